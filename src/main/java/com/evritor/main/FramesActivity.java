/*
 * Shows the frame layouts as thumbnails in a grid split into headed sections by photo count, and
 * starts GridCollageActivity once a frame and its photos are known. onCreate builds the frame
 * list, the section headers whose offsets index into that list and the image loader, then wires
 * them to the grid; it also turns images shared to the activity into file paths. Tapping a
 * thumbnail either passes those shared paths straight on or opens MultiChoiceActivity to pick one
 * or many photos, and onActivityResult finishes that second route. The tapped frame and the
 * collected paths are held in fields between the tap and the result.
 */
package com.evritor.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evritor.ads.MobicoreControl;
import com.evritor.bean.Obj_Layout;
import com.evritor.data.Config;
import com.evritor.funtion.FileControl;
import com.evritor.photogirdcollage.R;
import com.evritor.pickphotomulti.MultiChoiceActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import dev.dworks.libs.astickyheader.SimpleSectionedGridAdapter;

import java.util.ArrayList;
import java.util.List;

public class FramesActivity extends Activity {
	/**
	 * Replaced in onCreate by the built list; the adapter reads it by position, so its order has
	 * to stay in step with sectionOffsets.
	 */
	public List<Obj_Layout> frames = new ArrayList<Obj_Layout>();
	/**
	 * Set by every thumbnail tap and read in onActivityResult to build the launch intent; it lives
	 * only in memory, so a result that arrives while it is null starts nothing.
	 */
	private Obj_Layout selectedFrame;
	/**
	 * null means photos still have to be picked; non-null holds shared or picked paths. A share
	 * fills it in onCreate, and onActivityResult resets it to null after each launch.
	 */
	String[] selectedPaths = null;
	int frameIndex =0;
	/**
	 * Built once in onCreate and reused by every getView call.
	 */
	DisplayImageOptions displayImageOptions;
	public void onMenuClick(View v) {
	}
	private ImageAdapter imageAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frames);
			
			// Also called from onResume, which on a first start runs right after onCreate, so it
			// is called twice then.
			MobicoreControl.refresh();
		// Frames grouped by the number of photo slots they hold
		List<Obj_Layout> list = new ArrayList<Obj_Layout>();
		list.clear();
			
				// A group ends where the third argument changes, and the index of each group's
				// first entry must appear in sectionOffsets: the five one-slot entries take
				// indices 0 to 4, so the next header sits at 5. Inserting or removing an entry
				// shifts every later offset.
				list.add(new Obj_Layout(0, R.drawable.mf1,1));
				
				list.add(new Obj_Layout(63, R.drawable.mf1a,1));
				list.add(new Obj_Layout(64, R.drawable.mf1b,1));
				list.add(new Obj_Layout(65, R.drawable.mf1c,1));
				list.add(new Obj_Layout(120, R.drawable.mf1d,1));

				// Two-slot group: 21 entries, indices 5 to 25.
				list.add(new Obj_Layout(66, R.drawable.mf2a,2));
				list.add(new Obj_Layout(67, R.drawable.mf2b,2));
				list.add(new Obj_Layout(68, R.drawable.mf2c,2));
				list.add(new Obj_Layout(69, R.drawable.mf2d,2));
				list.add(new Obj_Layout(70, R.drawable.mf2e,2));
				list.add(new Obj_Layout(71, R.drawable.mf2f,2));
				list.add(new Obj_Layout(78, R.drawable.mf2g,2));

				list.add(new Obj_Layout(1, R.drawable.mf2,2));
				list.add(new Obj_Layout(11, R.drawable.mf12,2));
				list.add(new Obj_Layout(12, R.drawable.mf13,2));
				list.add(new Obj_Layout(15, R.drawable.mf16,2));
				list.add(new Obj_Layout(24, R.drawable.mf25,2));
				list.add(new Obj_Layout(25, R.drawable.mf26,2));
				list.add(new Obj_Layout(26, R.drawable.mf27,2));
				list.add(new Obj_Layout(27, R.drawable.mf28,2));
				list.add(new Obj_Layout(28, R.drawable.mf29,2));
				list.add(new Obj_Layout(29, R.drawable.mf30,2));
				list.add(new Obj_Layout(30, R.drawable.mf31,2));
				list.add(new Obj_Layout(31, R.drawable.mf32,2));
				list.add(new Obj_Layout(32, R.drawable.mf33,2));
				list.add(new Obj_Layout(33, R.drawable.mf34,2));
				
				// Three-slot group: 20 entries, indices 26 to 45.
				list.add(new Obj_Layout(72, R.drawable.mf3a,3));
				list.add(new Obj_Layout(73, R.drawable.mf3b,3));
				list.add(new Obj_Layout(74, R.drawable.mf3c,3));
				list.add(new Obj_Layout(75, R.drawable.mf3d,3));
				list.add(new Obj_Layout(76, R.drawable.mf3e,3));
				list.add(new Obj_Layout(77, R.drawable.mf3f,3));

				list.add(new Obj_Layout(2, R.drawable.mf3,3));
				list.add(new Obj_Layout(4, R.drawable.mf5,3));
				list.add(new Obj_Layout(6, R.drawable.mf7,3));
				list.add(new Obj_Layout(16, R.drawable.mf17,3));
				list.add(new Obj_Layout(18, R.drawable.mf19,3));
				list.add(new Obj_Layout(19, R.drawable.mf20,3));
				list.add(new Obj_Layout(34, R.drawable.mf35,3));
				list.add(new Obj_Layout(35, R.drawable.mf36,3));
				list.add(new Obj_Layout(36, R.drawable.mf37,3));
				list.add(new Obj_Layout(37, R.drawable.mf38,3));
				list.add(new Obj_Layout(38, R.drawable.mf39,3));
				list.add(new Obj_Layout(60, R.drawable.mf61,3));
				list.add(new Obj_Layout(61, R.drawable.mf62,3));
				list.add(new Obj_Layout(62, R.drawable.mf63,3));
				
				
				

				// Four-slot group: 19 entries, indices 46 to 64.
				list.add(new Obj_Layout(3, R.drawable.mf4,4));
				list.add(new Obj_Layout(5, R.drawable.mf6,4));
				list.add(new Obj_Layout(7, R.drawable.mf8,4));
				list.add(new Obj_Layout(8, R.drawable.mf9,4));
				list.add(new Obj_Layout(17, R.drawable.mf18,4));
				list.add(new Obj_Layout(20, R.drawable.mf21,4));
				list.add(new Obj_Layout(21, R.drawable.mf22,4));
				list.add(new Obj_Layout(39, R.drawable.mf40,4));
				list.add(new Obj_Layout(40, R.drawable.mf41,4));
				list.add(new Obj_Layout(42, R.drawable.mf43,4));
				list.add(new Obj_Layout(43, R.drawable.mf44,4));
				list.add(new Obj_Layout(48, R.drawable.mf49,4));
				list.add(new Obj_Layout(49, R.drawable.mf50,4));
				list.add(new Obj_Layout(50, R.drawable.mf51,4));
				list.add(new Obj_Layout(51, R.drawable.mf52,4));
				list.add(new Obj_Layout(56, R.drawable.mf57,4));
				list.add(new Obj_Layout(57, R.drawable.mf58,4));
				list.add(new Obj_Layout(58, R.drawable.mf59,4));
				list.add(new Obj_Layout(59, R.drawable.mf60,4));
				
				
				
				
				// Five-slot group: 13 entries, indices 65 to 77.
				list.add(new Obj_Layout(9, R.drawable.mf10,5));
				list.add(new Obj_Layout(10, R.drawable.mf11,5));
				list.add(new Obj_Layout(22, R.drawable.mf23,5));
				list.add(new Obj_Layout(23, R.drawable.mf24,5));
				list.add(new Obj_Layout(41, R.drawable.mf42,5));
				list.add(new Obj_Layout(44, R.drawable.mf45,5));
				list.add(new Obj_Layout(45, R.drawable.mf46,5));
				list.add(new Obj_Layout(46, R.drawable.mf47,5));
				list.add(new Obj_Layout(47, R.drawable.mf48,5));
				list.add(new Obj_Layout(116, R.drawable.mf111,5));
				list.add(new Obj_Layout(117, R.drawable.mf112,5));
				list.add(new Obj_Layout(118, R.drawable.mf113,5));
				list.add(new Obj_Layout(119, R.drawable.mf114,5));
				
				
				// Six-slot group, split over two runs: 6 plus 11 entries, indices 78 to 94.
				list.add(new Obj_Layout(13, R.drawable.mf14,6));
				list.add(new Obj_Layout(14, R.drawable.mf15,6));
				list.add(new Obj_Layout(52, R.drawable.mf53,6));
				list.add(new Obj_Layout(53, R.drawable.mf54,6));
				list.add(new Obj_Layout(54, R.drawable.mf55,6));
				list.add(new Obj_Layout(55, R.drawable.mf56,6));
				
				
				

				list.add(new Obj_Layout(79, R.drawable.mf64,6));
				list.add(new Obj_Layout(80, R.drawable.mf65,6));
				list.add(new Obj_Layout(81, R.drawable.mf66,6));
				list.add(new Obj_Layout(82, R.drawable.mf67,6));
				list.add(new Obj_Layout(83, R.drawable.mf68,6));
				list.add(new Obj_Layout(84, R.drawable.mf69,6));
				list.add(new Obj_Layout(85, R.drawable.mf70,6));
				list.add(new Obj_Layout(86, R.drawable.mf71,6));
				list.add(new Obj_Layout(87, R.drawable.mf72,6));
				list.add(new Obj_Layout(88, R.drawable.mf73,6));
				list.add(new Obj_Layout(89, R.drawable.mf74,6));
				
				
				
				// Seven-slot group: 9 entries, indices 95 to 103.
				list.add(new Obj_Layout(90, R.drawable.mf75,7));
				list.add(new Obj_Layout(91, R.drawable.mf76,7));
				list.add(new Obj_Layout(92, R.drawable.mf77,7));
				list.add(new Obj_Layout(93, R.drawable.mf78,7));
				list.add(new Obj_Layout(94, R.drawable.mf79,7));
				list.add(new Obj_Layout(95, R.drawable.mf80,7));
				list.add(new Obj_Layout(96, R.drawable.mf81,7));
				list.add(new Obj_Layout(97, R.drawable.mf82,7));
				list.add(new Obj_Layout(98, R.drawable.mf83,7));
				
				
				

				// Eight-slot group: 10 entries, indices 104 to 113.
				list.add(new Obj_Layout(99, R.drawable.mf84,8));
				list.add(new Obj_Layout(100, R.drawable.mf85,8));
				list.add(new Obj_Layout(101, R.drawable.mf86,8));
				list.add(new Obj_Layout(102, R.drawable.mf87,8));
				list.add(new Obj_Layout(103, R.drawable.mf88,8));
				list.add(new Obj_Layout(104, R.drawable.mf89,8));
				list.add(new Obj_Layout(105, R.drawable.mf90,8));
				list.add(new Obj_Layout(106, R.drawable.mf91,8));
				list.add(new Obj_Layout(107, R.drawable.mf92,8));
				list.add(new Obj_Layout(115, R.drawable.mf100,8));
				
				
				
				// Nine-slot group: 7 entries, indices 114 to 120, giving 121 frames in all.
				list.add(new Obj_Layout(108, R.drawable.mf93,9));
				list.add(new Obj_Layout(109, R.drawable.mf94,9));
				list.add(new Obj_Layout(110, R.drawable.mf95,9));
				list.add(new Obj_Layout(111, R.drawable.mf96,9));
				list.add(new Obj_Layout(112, R.drawable.mf97,9));
				list.add(new Obj_Layout(113, R.drawable.mf98,9));
				list.add(new Obj_Layout(114, R.drawable.mf99,9));
	
		frames = list;
		// Power-of-two sampling and RGB_565, at 2 bytes per pixel instead of the 4 of ARGB_8888,
		// keep thumbnail memory low; the none drawable shows while loading and bgimgloaderor shows
		// for an empty URI or a failure.
		displayImageOptions = new DisplayImageOptions.Builder()
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.showImageOnLoading(R.drawable.none).showImageForEmptyUri(R.drawable.bgimgloaderor)
				.showImageOnFail(R.drawable.bgimgloaderor)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		// Has to run before the grid is given its adapter, since every getView calls displayImage
		// on this singleton.
		ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this).build());
		GridView view = (GridView) findViewById(R.id.grid);

		imageAdapter = new ImageAdapter();
		
		// Pairs offset i with title i; both arrays hold nine entries. They are declared at the end
		// of the class, but field initializers run at construction, so they are already filled
		// here.
		for (int i = 0; i < sectionOffsets.length; i++) {
	        sections.add(new SimpleSectionedGridAdapter.Section(sectionOffsets[i], sectionTitles[i]));
	    }
		
		// The wrapper inserts a header cell before each section offset; the offsets refer to
		// positions in imageAdapter, that is, indices into frames.
		SimpleSectionedGridAdapter adapter = new SimpleSectionedGridAdapter(this, imageAdapter);
	    adapter.setGridView(view);
	    adapter.setSections(sections.toArray(new SimpleSectionedGridAdapter.Section[0]));
	    view.setAdapter(adapter);
		Intent intent = getIntent();
		String action = intent.getAction();
		String type = intent.getType();

		// Only a multi-image share with an image/ MIME type fills selectedPaths; any other launch
		// leaves it null, so taps go to the picker.
		if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
			if (type.startsWith("image/")) {
				ArrayList<Uri> imageUris = intent
						.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
				if (imageUris != null) {

					// One slot per shared URI, so the array length is the number of shared images
					// and not the slot count of any frame.
					selectedPaths = new String[imageUris.size()];
					for (int i = 0; i < selectedPaths.length; i++) {
						// Resolve each shared image URI to its file path
						Cursor cursor = getContentResolver().query(
								imageUris.get(i), 
								new String[] { "_data" }, 
								null, null, null);
						
						// One path is stored per URI, in the order the URIs were shared: the row's
						// "_data" column, or the URI's own path where there is no such row or
						// column (a file URI has no provider to ask).
						selectedPaths[i] = imageUris.get(i).getPath();
						if (cursor != null) {
							int index = cursor.getColumnIndex("_data");
							if (index >= 0 && cursor.moveToFirst())
								selectedPaths[i] = cursor.getString(index);
							cursor.close();
						}
					}
				}
			}
		}
		
	}

	/**
	 * Serves frames by raw position to the sectioned wrapper, which adds the header cells around
	 * these items.
	 */
	public class ImageAdapter extends BaseAdapter {

		/**
		 * Caches the two child views so a recycled row skips findViewById; it is stored as the
		 * row's tag.
		 */
		class ViewHolder {
			ImageView imageView;
			TextView textView;
		}

		@Override
		public Object getItem(int position) {
			return frames.get(position);
		}

		@Override
		public int getCount() {
			return frames.size();
		}

		@Override
		public long getItemId(int position) {
			// The position doubles as the id, as the list never changes after onCreate.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder vh;
			// A fresh row is inflated only when there is no recycled one; otherwise the holder
			// comes back from the tag set below.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(
						R.layout.item_frames, parent, false);
				vh = new ViewHolder();
				assert convertView != null;
				vh.imageView = (ImageView) convertView
						.findViewById(R.id.imageView1);
				vh.textView = (TextView) convertView
						.findViewById(R.id.textView1);

				convertView.setTag(vh);
			} else {
				vh = (ViewHolder) convertView.getTag();
			}

			final Obj_Layout frame = frames.get(position);
			ImageLoader.getInstance().displayImage("drawable://" + frame.getThumbRes(),
					vh.imageView, displayImageOptions,
					new SimpleImageLoadingListener() {
						@Override
						public final void onLoadingStarted(String imageUri,
								View view) {
							super.onLoadingStarted(imageUri, view);
						}

						@Override
						public final void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {
							// Fades the loaded thumbnail in over 700 ms.
							FadeInBitmapDisplayer.animate(view,
									700);
							super.onLoadingComplete(imageUri, view,
									loadedImage);
						}
					});
			// The listener is set again on every bind so that a recycled row captures the frame
			// for its current position, not the one it showed before.
			vh.imageView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					selectedFrame = frame;
					
					// With shared paths already present the collage screen starts at once; the
					// array is passed as it is and stays set, so later taps reuse the same photos.
					if (selectedPaths != null) {
						if (selectedFrame != null) {
							Intent intent = new Intent(FramesActivity.this,
									GridCollageActivity.class);
							intent.putExtra("ID_FRAME",
									selectedFrame.getType());
							intent.putExtra("NUM_SLOT",
									selectedFrame.getSlotCount());
							intent.putExtra("LIST_PHOTO",
									selectedPaths);

							startActivity(intent);
						}
					} else {
						// One slot asks for a single pick under request code 100; more slots ask
						// for a multiple pick under 200. onActivityResult tells the two apart by
						// these codes.
						if (selectedFrame.getSlotCount() == 1) {
							Intent intent = new Intent(FramesActivity.this,
									MultiChoiceActivity.class);
							intent.setAction("at.ACTION_PICK");
							intent.putExtra("KEY_NUMBER_PHOTO",
									selectedFrame.getSlotCount());
							startActivityForResult(intent, 100);
						} else {
							Intent intent = new Intent(FramesActivity.this,
									MultiChoiceActivity.class);
							intent.setAction("at.ACTION_MULTIPLE_PICK");
							intent.putExtra("KEY_NUMBER_PHOTO",
									selectedFrame.getSlotCount());
							startActivityForResult(intent, 200);
						}
					}
				}
			});
			return convertView;

		}

	}

	@Override
	protected void onResume() {
		MobicoreControl.refresh();
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {
		// Removes temp.jpg in Config.FOLDER_PATH when the activity is destroyed.
		FileControl.deleteFile(Config.FOLDER_PATH + "temp.jpg");
		super.onDestroy();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		
		// Multiple-pick result: the whole path array comes from the all_path extra and goes on
		// with the frame's type and slot count.
		if(requestCode == 200 && resultCode==RESULT_OK){
			selectedPaths = data.getStringArrayExtra("all_path") ;
			if (selectedFrame != null) {
				Intent intent = new Intent(FramesActivity.this,
						GridCollageActivity.class);
				intent.putExtra("ID_FRAME", selectedFrame.getType());
				intent.putExtra("NUM_SLOT", selectedFrame.getSlotCount());
				intent.putExtra("LIST_PHOTO", selectedPaths);
				// Cleared before the launch so the next tap opens the picker again instead of
				// reusing these photos.
				selectedPaths = null;
				startActivity(intent);
			}
		}
		
		if (requestCode == 100 && resultCode == RESULT_OK) {

		
			// Single-pick result: one path from the single_path extra.
			String selectedPath = data.getStringExtra("single_path");
			// Wrapped into a one-element array only when no paths are held; an existing array is
			// sent instead.
			if (selectedPaths == null) {
				selectedPaths = new String[] {selectedPath};
			}
			
			if (selectedFrame != null) {
				Intent intent = new Intent(FramesActivity.this,
						GridCollageActivity.class);
				intent.putExtra("ID_FRAME", selectedFrame.getType());
				intent.putExtra("NUM_SLOT", selectedFrame.getSlotCount());
				intent.putExtra("LIST_PHOTO", selectedPaths);
				selectedPaths = null;
				startActivity(intent);
			}
		}
		// Code 305 forwards one image path to the go.com.atsdev.hdphotoeditor action in the patch
		// extra; a missing handler only shows a toast.
		if (requestCode == 305 && resultCode == RESULT_OK) {
			if (data != null) {
				String imgPath = data.getStringExtra("single_path");
				// With no single_path extra, the path is resolved from the result's data URI
				// through FileControl.getPath instead.
				if (imgPath == null || imgPath.equals("")) {
					try {
						Intent intent = new Intent(
								"go.com.atsdev.hdphotoeditor");
						intent.putExtra("patch",
								FileControl.getPath(
										FramesActivity.this,
										data.getData()));
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(getBaseContext(),
								"ActivityNotFoundException",
								Toast.LENGTH_LONG).show();
					}
				} else {
					try {
						Intent intent = new Intent(
								"go.com.atsdev.hdphotoeditor");
						intent.putExtra("patch", imgPath);
						
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(getBaseContext(),
								"ActivityNotFoundException",
								Toast.LENGTH_LONG).show();
					}
				}
			}
		}
	}
	
	/**
	 * Header texts, one per entry in sectionOffsets and in the same order.
	 */
	private String[] sectionTitles = { 
				"for 1 photo", 
		
				"for 2 photo",
				"for 3 photo",
				"for 4 photo",
				"for 5 photo",
				"for 6 photo",
				"for 7 photo",
				"for 8 photo",
				"for 9 photo"
		
	};

	/**
	 * Start index of each group in frames: 0, 5, 26, 46, 65, 78, 95, 104, 114. The last section
	 * therefore covers indices 114 to 120.
	 */
	private Integer[] sectionOffsets = { 
			0, 
	
			5,
			26, 
			46,
			65,78,95,
			104,114
	};

	/**
	 * Filled in onCreate from the two arrays above and handed to the sectioned adapter as an
	 * array.
	 */
	private ArrayList<SimpleSectionedGridAdapter.Section> sections = new ArrayList<SimpleSectionedGridAdapter.Section>();
}
