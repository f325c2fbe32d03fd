/*
 * Scans the folder named in the launching intent once in onCreate, keeps its JPEG and PNG files in
 * sorted order, and shows them as cropped thumbnails in a grid. The photos list is the one state
 * shared by the adapter and both item listeners, so a grid position points to the same file in all
 * three.
 */
package com.evritor.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.evritor.dialog.Dialog_Detail;
import com.evritor.photogirdcollage.R;

import it.sephiroth.android.library.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the image files of the folder in the KEY_PATCH_PICTURE extra, where collages are saved. A
 * tap opens the file on the result screen, a long press shows its details.
 */
public class SavedPhotoActivity extends Activity {

	List<File> photos = new ArrayList<File>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_savedphoto);

		String folder = getIntent().getStringExtra("KEY_PATCH_PICTURE");
		// A missing extra, or a path that is not a readable folder, gives null here; the list then
		// stays empty and the empty view shows.
		File[] files = folder == null ? null : new File(folder).listFiles();
		if (files != null) {
			// File.compareTo orders by path name, so the grid follows the file names, with a.png
			// before b.jpg.
			Arrays.sort(files);
			for (File f : files) {
				// Lower-casing makes the extension test ignore case, so IMG.JPG is kept; folders
				// and other extensions are skipped.
				String name = f.getName().toLowerCase();
				if (f.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")))
					photos.add(f);
			}
		}

		// One pixel size is both the cell height and the decode size of each thumbnail, so every
		// cell holds a square image cropped to fit.
		final int size = getResources().getDimensionPixelOffset(R.dimen.whmuiltichoice);
		GridView grid = (GridView) findViewById(R.id.gvPhotos);
		grid.setEmptyView(findViewById(R.id.tvwEmpty));
		grid.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				return photos.size();
			}

			@Override
			public Object getItem(int position) {
				return photos.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A recycled cell is reused as it is, and only a new cell needs layout params; a
				// new Picasso request into a reused view replaces the one it had.
				ImageView image = (ImageView) convertView;
				if (image == null) {
					image = new ImageView(SavedPhotoActivity.this);
					image.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
				}
				Picasso.with(SavedPhotoActivity.this).load(photos.get(position)).placeholder(R.color.grey)
						.resize(size, size).centerCrop().into(image);
				return image;
			}
		});
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ResuiltPhotoSaveActivity.startWithPath(SavedPhotoActivity.this, photos.get(position).getAbsolutePath());
			}
		});
		grid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				// Returning true consumes the long press, so the click listener does not also open
				// the result screen.
				new Dialog_Detail(SavedPhotoActivity.this, photos.get(position)).show();
				return true;
			}
		});
	}
}
