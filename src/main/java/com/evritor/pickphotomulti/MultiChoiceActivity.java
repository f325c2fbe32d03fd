/*
 * Lets the user pick device images from the media store, either returning one path at once or
 * collecting several up to a limit. onCreate reads the limit and intent action, then starts
 * LoadPhoto once storage permission is held. LoadPhoto's background half fills allPhotos and
 * folders, and its main-thread half binds every view and listener, so view fields stay null until
 * it finishes. The grid shows all photos or one album chosen from the folder grid. Picks live both
 * as flags on shared PhotoChoice objects and in selectedPhotos, which feeds the preview strip and
 * the result.
 */
package com.evritor.pickphotomulti;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewFlipper;

import com.evritor.collagelibs.R;
import com.evritor.funtion.SharePref;
import com.evritor.funtion.ViewFliperEffects;

import it.sephiroth.android.library.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class MultiChoiceActivity extends Activity
{

	/**
	 * Limit used when extras exist but carry no KEY_NUMBER_PHOTO.
	 */
	static public int defaultPhotoCount = 3;

	int imageSize;

	/**
	 * Most photos the multiple-pick mode accepts; it is compared with defaultMaxCount to decide
	 * whether a count is shown.
	 */
	int maxPhotoCount = 3;

	/**
	 * Limit used when the intent has no extras; whenever maxPhotoCount equals it, the button and
	 * message show no count, so an explicit request for 20 shows no count either.
	 */
	final int defaultMaxCount = 20;

	GridView photoGrid;

	ViewFliperEffects effects;

	MultiChoiceAdapter photoAdapter;

	Button backButton, nextButton;

	Handler handler;

	ToggleButton modeToggle;

	TextView noMediaText;

	String action;

	ViewFlipper viewFlipper;

	ArrayList<FolderChoice> folders = new ArrayList<FolderChoice>();

	ArrayList<PhotoChoice> allPhotos = new ArrayList<PhotoChoice>();

	/**
	 * Kept in picking order, which is also the order of paths in the returned "all_path" array.
	 */
	ArrayList<PhotoChoice> selectedPhotos = new ArrayList<PhotoChoice>();

	TextView titleText;

	TextView messageText;

	String modeKey = "KEY_MODE_PHOTOCHOICE";

	/**
	 * true shows all photos in the grid, false the folder grid; it is read from and written to
	 * SharePref under modeKey.
	 */
	boolean photoMode = true;

	LinearLayout previewLayout;

	PhotoChoice lastChoice = null;

	public String numberText;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.multichoice_activity);

		Bundle extras = getIntent().getExtras();
		if (extras != null)
		{
			// With extras present but no number, the limit becomes 3, not 20.
			maxPhotoCount = extras.getInt("KEY_NUMBER_PHOTO", defaultPhotoCount);
			numberText = extras.getString("KEY_NUMBER_STR_PHOTO");
		}
		else
		{
			maxPhotoCount = defaultMaxCount;
		}

		imageSize = getResources().getDimensionPixelOffset(R.dimen.whmuiltichoice);

		// The action later selects single or multiple pick in onPostExecute; without one the
		// screen has nothing to do.
		action = getIntent().getAction();

		if (action == null)
		{
			finish();
			return;
		}

		modeToggle = (ToggleButton) findViewById(R.id.tbMode);

		{
			photoMode = new SharePref(getBaseContext()).getBoolean(modeKey, true);
			modeToggle.setChecked(photoMode);
		}

		// Before API 23 the install-time grant is enough, so loading starts at once.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
			{
				// Request code 1 is matched in onRequestPermissionsResult; until it is granted
				// nothing is loaded.
				ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1);
			}
			else
			{
				loadPhotos();
			}
		}
		else
		{
			loadPhotos();
		}

	}

	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode)
		{
			case 1:
			{
				// Only a granted first result starts the load; otherwise LoadPhoto never runs and
				// no adapter is bound.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
				{
					loadPhotos();
				}
			}
		}
	}

	private void loadPhotos()
	{
		// The media scan runs off the main thread, and the screen is wired in onPostExecute.
		new LoadPhoto().execute(0);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	/**
	 * Installed only for the multiple-pick action.
	 */
	OnItemClickListener multiSelectListener = new OnItemClickListener()
	{

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
			// toggleSelection has already flipped the photo's flag and mark, so the branches below
			// test the new state.
			PhotoChoice choice = photoAdapter.toggleSelection(view, position);
			if (choice != null)
			{
				if (choice.isSelected())
				{
					// At the limit the flip is undone: with maxPhotoCount 3 and three picked, a
					// fourth tap sets the flag, 3 < 3 fails, and deselectPhoto clears it again.
					if (selectedPhotos.size() < maxPhotoCount)
					{
						selectedPhotos.add(choice);
						addPreview(view, choice, position);
						// The first pick flips the preview flipper from child 0 to child 1; later
						// picks leave it there.
						if (effects.getDisplayedChild() == 0)
						{
							effects.flipForward(1);
						}
					}
					else
					{
						photoAdapter.deselectPhoto(view, position);
					}
				}
				else
				{
					selectedPhotos.remove(choice);
					choice.setSelected(false);
					// The preview was tagged with this same PhotoChoice, so findViewWithTag finds
					// its view.
					previewLayout.removeView(previewLayout.findViewWithTag(choice));
					// Removing the last pick returns the preview flipper to child 0.
					if (selectedPhotos.size() == 0 && effects.getDisplayedChild() != 0)
					{
						effects.flipBackward(0);
					}
				}
				updateNextButton();
			}
		}
	};

	/**
	 * Adds one thumbnail for choice to the preview strip; its delete button undoes the pick the
	 * same way a grid tap does.
	 */
	public final void addPreview(final View anchor, final PhotoChoice choice, final int position)
	{

		LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View previewView = vi.inflate(R.layout.multichoice_item_preview, null);
		// Tagged with its photo, so unpicking the photo in the grid finds it.
		previewView.setTag(choice);
		ImageView image = (ImageView) previewView.findViewById(R.id.img);
		Button deleteButton = (Button) previewView.findViewById(R.id.btnDelete);

		// MediaStore DATA holds a plain filesystem path, so it is turned into a file URI; the
		// image is resized so its longer side fits imageSize.
		Picasso.with(this).load("file://" + choice.getPath()).placeholder(R.color.grey).resize(imageSize,imageSize).resizeByMaxSide().into(image);
		deleteButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				previewLayout.removeView(previewView);
				selectedPhotos.remove(choice);
				choice.setSelected(false);
				// The grid may now show another album, so it is redrawn from the flags.
				photoAdapter.notifyDataSetChanged();
				updateNextButton();
				// Deleting the last preview hides the strip again by returning to child 0.
				if (selectedPhotos.size() == 0 && effects.getDisplayedChild() != 0)
				{
					effects.flipBackward(0);
				}
			}
		});
		previewLayout.addView(previewView);
		// scroll the preview strip to its newest item once it is laid out
		new Handler().postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				((HorizontalScrollView) findViewById(R.id.horizontalScrollView1)).fullScroll(View.FOCUS_RIGHT);
			}
		}, 100L);

	}

	/**
	 * With maxPhotoCount 5 and two picks the label reads "NEXT" with "[2/5]" on a second line;
	 * with the default 20 it reads only "NEXT".
	 */
	public final void updateNextButton()
	{
		if (maxPhotoCount != defaultMaxCount)
		{
			nextButton.setText("NEXT\n[" + selectedPhotos.size() + "/" + maxPhotoCount + "]");
		}
		else
		{
			nextButton.setText("NEXT");
		}
	}

	/**
	 * Returns the tapped photo's path as "single_path" and closes; it is the grid's default
	 * listener, replaced only in multiple-pick mode.
	 */
	OnItemClickListener singlePickListener = new OnItemClickListener()
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
			PhotoChoice p = photoAdapter.getPhoto(position);
			Intent result = new Intent().putExtra("single_path", p.getPath());
			setResult(Activity.RESULT_OK, result);
			finish();
		}
	};

	/**
	 * Builds allPhotos and folders from the external image table, then wires up the whole screen
	 * on the main thread.
	 */
	class LoadPhoto extends AsyncTask<Object, Object, Object>
	{

		@Override
		protected Object doInBackground(Object... params)
		{
			try
			{
				// Clearing at the start keeps a repeated load from duplicating entries.
				allPhotos.clear();
				folders.clear();

				String[] proj = { MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID };

				// Rows come sorted by ascending _ID; the reverse at the end puts the highest IDs
				// first.
				Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj, null, null, MediaStore.Images.Media._ID);

				if (cursor != null && cursor.getCount() > 0)
				{
					while (cursor.moveToNext())
					{
						int id = cursor.getColumnIndex(MediaStore.Images.Media._ID);
						int path = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
						int bname = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
						int bid = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);

						String sid = cursor.getString(id);
						String spath = cursor.getString(path);
						String sbname = cursor.getString(bname);
						String sbid = cursor.getString(bid);

						FolderChoice folder = null;

						// Find folder
						for (FolderChoice f : folders)
						{
							// Linear search by bucket id, so the scan costs rows times folders.
							if (f.getBucketId().equals(sbid))
							{
								folder = f;
								break;
							}
						}
						// Add folder to list
						if (folder == null)
						{
							// The first photo of a bucket creates its folder, using this photo's
							// path as thumbnail.
							folder = new FolderChoice(sbid, sbname, spath);
							folders.add(folder);
						}
						else
						{
							// Count one more photo in the existing folder
							folder.setThumbnailPath(spath);
							folder.setCount(folder.getCount() + 1);
						}

						PhotoChoice photo = new PhotoChoice(sid, spath, sbid);
						allPhotos.add(photo);

					}
				}
				cursor.close();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			// Runs even after a caught failure; the grid gets newest first, while folders keep
			// first-seen order.
			Collections.reverse(allPhotos);
			return null;
		}

		@Override
		protected void onPostExecute(Object result)
		{
			// Initialize other components
			effects = new ViewFliperEffects(MultiChoiceActivity.this, R.id.viewFlipper2);

			viewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper1);
			backButton = (Button) findViewById(R.id.btnBack);
			photoGrid = (GridView) findViewById(R.id.gridGallery);
			titleText = (TextView) findViewById(R.id.tvwTitle);
			previewLayout = (LinearLayout) findViewById(R.id.llPreview);

			messageText = (TextView) findViewById(R.id.tvwMess);
			if (numberText != null)
			{
				messageText.setText(numberText);
			}
			else if (maxPhotoCount != defaultMaxCount)
			{
				messageText.setText(String.format(getResources().getString(R.string.choicephotomes), maxPhotoCount + ""));
			}

			// Created on the main thread, so runnables posted to it from the folder-click worker
			// threads run on the main thread.
			handler = new Handler();
			// prepare adapter

			if (photoAdapter == null)
			{
				photoAdapter = new MultiChoiceAdapter(getApplicationContext());
				photoGrid.setAdapter(photoAdapter);
			}

			if (photoMode)
			{
				showPhotos();
			}
			else
			{
				showFolders();
			}

			// Attached after onCreate's setChecked, so restoring the saved mode fires no change
			// callback.
			modeToggle.setOnCheckedChangeListener(new OnCheckedChangeListener()
			{

				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
				{
					if (isChecked)
					{
						showPhotos();
					}
					else
					{
						showFolders();
					}
					photoMode = isChecked;
					new SharePref(getBaseContext()).putBoolean(modeKey, isChecked);
				}
			});

			// Stays in effect for any action other than the two matched below.
			photoGrid.setOnItemClickListener(singlePickListener);

			// Multiple pick shows the preview area, swaps in the toggling listener and makes the
			// adapter draw selection marks.
			if (action.equalsIgnoreCase("at.ACTION_MULTIPLE_PICK"))
			{
				effects.getView().setVisibility(View.VISIBLE);
				photoGrid.setOnItemClickListener(multiSelectListener);
				photoAdapter.setMultiSelectMode(true);
			}
			else if (action.equalsIgnoreCase("at.ACTION_PICK"))
			{
				effects.getView().setVisibility(View.GONE);
				photoGrid.setOnItemClickListener(singlePickListener);

				photoAdapter.setMultiSelectMode(false);
			}

			noMediaText = (TextView) findViewById(R.id.tvwNoMedia);

			nextButton = (Button) findViewById(R.id.btnGalleryOk);
			nextButton.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Paths are copied in pick order; an empty selection returns an empty array
					// with RESULT_OK.
					String[] all_path = new String[selectedPhotos.size()];

					for (int i = 0; i < all_path.length; i++)
					{
						all_path[i] = selectedPhotos.get(i).getPath();
					}

					Intent result = new Intent().putExtra("all_path", all_path);
					setResult(Activity.RESULT_OK, result);
					finish();
				}
			});

			GridView listFolder = (GridView) findViewById(R.id.listView1);
			if (folderAdapter == null)
			{
				folderAdapter = new FolderAdapter(MultiChoiceActivity.this);
			}
			listFolder.setAdapter(folderAdapter);
			// Same handler as the one set in showFolders; whichever ran last is in effect.
			listFolder.setOnItemClickListener(new OnItemClickListener()
			{
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id)
				{
					backButton.setVisibility(View.VISIBLE);
					final FolderChoice f = folders.get(position);
					titleText.setText(f.getName());

					// Filtering keeps allPhotos' newest-first order within the album.
					final ArrayList<PhotoChoice> photos = new ArrayList<PhotoChoice>();
					for (PhotoChoice p : allPhotos)
					{
						if (p.getBucketId().equals(f.getBucketId()))
						{
							photos.add(p);
						}
					}
					// The list is built here on the main thread; the worker only posts the swap to
					// handler, which applies it on the main thread and switches to the photo grid,
					// child 1.
					Thread thread = new Thread()
					{
						@Override
						public void run()
						{
							Looper.prepare();
							handler.post(new Runnable()
							{
								@Override
								public void run()
								{
									photoAdapter.setPhotos(photos);
									if (photoAdapter.isEmpty())
									{
										noMediaText.setVisibility(View.VISIBLE);
									}
									else
									{
										noMediaText.setVisibility(View.GONE);
									}
									viewFlipper.setDisplayedChild(1);
								}
							});
							// Nothing else comes to this thread's queue, so its loop ends at once.
							Looper.myLooper().quitSafely();
							Looper.loop();
						}
					};
					thread.start();
				}
			});

			backButton.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					handleBack();
				}
			});

			// An empty folder list, as after a query with no rows, shows the no-media text.
			if (folderAdapter.isEmpty())
			{
				noMediaText.setVisibility(View.VISIBLE);
			}
			else
			{
				noMediaText.setVisibility(View.GONE);
			}

		}

		@Override
		protected void onProgressUpdate(Object... values)
		{
		}

		@Override
		protected void onPreExecute()
		{

		}

	}

	final List<String> lockedPaths = Collections.synchronizedList(new LinkedList<String>());

	/**
	 * Shows every loaded photo in the grid, child 1 of the main flipper.
	 */
	final void showPhotos()
	{
		titleText.setText("");
		viewFlipper.setDisplayedChild(1);
		photoAdapter.setPhotos(allPhotos);
	}

	/**
	 * Shows the folder grid, child 0, and rebinds its adapter and album click handler.
	 */
	final void showFolders()
	{
		titleText.setText("");
		viewFlipper.setDisplayedChild(0);

		GridView listFolder = (GridView) findViewById(R.id.listView1);
		if (folderAdapter == null)
		{
			folderAdapter = new FolderAdapter(MultiChoiceActivity.this);
		}
		listFolder.setAdapter(folderAdapter);
		listFolder.setOnItemClickListener(new OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				backButton.setVisibility(View.VISIBLE);
				final FolderChoice f = folders.get(position);
				titleText.setText(f.getName());

				final ArrayList<PhotoChoice> photos = new ArrayList<PhotoChoice>();
				for (PhotoChoice p : allPhotos)
				{
					if (p.getBucketId().equals(f.getBucketId()))
					{
						photos.add(p);
					}
				}
				Thread thread = new Thread()
				{
					@Override
					public void run()
					{
						Looper.prepare();
						handler.post(new Runnable()
						{
							@Override
							public void run()
							{
								photoAdapter.setPhotos(photos);
								if (photoAdapter.isEmpty())
								{
									noMediaText.setVisibility(View.VISIBLE);
								}
								else
								{
									noMediaText.setVisibility(View.GONE);
								}
								viewFlipper.setDisplayedChild(1);
							}
						});
						// Nothing else comes to this thread's queue, so its loop ends at once.
						Looper.myLooper().quitSafely();
						Looper.loop();
					}
				};
				thread.start();
			}
		});
	}

	/**
	 * Reads the activity's folders list directly, so it reflects whatever the last LoadPhoto
	 * filled in.
	 */
	public class FolderAdapter extends BaseAdapter
	{

		private LayoutInflater inflater = null;
		/**
		 * Holds only the most recently bound holder; getView reassigns it on each call.
		 */
		private ViewHolder holder;

		public FolderAdapter(Context context)
		{
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount()
		{
			return folders.size();
		}

		@Override
		public Object getItem(int position)
		{
			return null;
		}

		@Override
		public long getItemId(int position)
		{
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent)
		{
			if (convertView == null)
			{
				convertView = inflater.inflate(R.layout.multichoice_item_folder, null);
				holder = new ViewHolder();
				holder.image = (ImageView) convertView.findViewById(R.id.img);
				holder.nameText = (TextView) convertView.findViewById(R.id.name);
				holder.countText = (TextView) convertView.findViewById(R.id.count);
				convertView.setTag(holder);
			}
			else
			{
				holder = (ViewHolder) convertView.getTag();
			}

			FolderChoice folder = folders.get(position);
			holder.nameText.setText(folder.getName());
			// The count is shown in brackets, for example "[12]".
			holder.countText.setText("[" + folder.getCount() + "]");
			Picasso.with(getBaseContext()).load("file://" + folder.getThumbnailPath()).placeholder(R.color.grey).resize(imageSize,imageSize).resizeByMaxSide().into(holder.image);

			return convertView;
		}

		class ViewHolder
		{
			ImageView image;
			TextView nameText, countText;
		}
	}

	/**
	 * Shared by the back key and the back button; inside an album in folder mode it returns to the
	 * folder grid, otherwise it closes the activity.
	 */
	final void handleBack()
	{
		if (titleText != null)
		{
			titleText.setText("");
		}
		if (backButton != null)
		{
			backButton.setVisibility(View.GONE);
		}

		// Example: in folder mode showing an album (child 1), back goes to child 0; in photo mode,
		// or already on the folder grid, the activity finishes. The null check covers a back press
		// before LoadPhoto has bound the views.
		if (photoMode || viewFlipper == null || viewFlipper.getDisplayedChild() == 0)
		{
			finish();
		}
		else
		{
			viewFlipper.setDisplayedChild(0);
		}
	}

	FolderAdapter folderAdapter;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back is routed to handleBack and always consumed; the menu key is swallowed.
		switch (keyCode)
		{
			case KeyEvent.KEYCODE_BACK:
				handleBack();
				return true;
			case KeyEvent.KEYCODE_MENU:
				return true;
			default:
				break;
		}
		return super.onKeyDown(keyCode, event);
	}
}
