// Stand-in for the device's media provider (Robolectric has none), for runs and tests only.
package com.evritor.stubs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * Stand-in for Android's media provider, which Robolectric lacks: registered only in runs and
 * tests, it answers MediaStore image queries from the image files under one folder, each
 * sub-folder a bucket, ordered by path (that order gives the _ID); an item's Uri
 * (.../media/<_ID>) answers with its row alone.
 */
public class MediaStoreStandIn extends ContentProvider {

	static File root;

	/** Serves the images under dir to every MediaStore query of this process. */
	public static void register(File dir) {
		root = dir;
		Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		List<File> images = new ArrayList<File>();
		collect(root, images);
		MatrixCursor cursor = new MatrixCursor(projection);
		String last = uri.getLastPathSegment();
		boolean item = last != null && last.matches("\\d+");
		for (int i = 0; i < images.size(); i++) {
			if (item && Integer.parseInt(last) != i + 1) continue;
			File f = images.get(i);
			File dir = f.getParentFile();
			Object[] row = new Object[projection.length];
			for (int c = 0; c < projection.length; c++) {
				switch (projection[c]) {
				case MediaStore.Images.Media._ID: row[c] = i + 1; break;
				case MediaStore.Images.Media.DATA: row[c] = f.getAbsolutePath(); break;
				case MediaStore.Images.Media.BUCKET_DISPLAY_NAME: row[c] = dir.getName(); break;
				case MediaStore.Images.Media.BUCKET_ID: row[c] = String.valueOf(dir.getAbsolutePath().hashCode()); break;
				default: row[c] = null;
				}
			}
			cursor.addRow(row);
		}
		return cursor;
	}

	private static void collect(File dir, List<File> out) {
		File[] files = dir == null ? null : dir.listFiles();
		if (files == null) return;
		Arrays.sort(files);
		for (File f : files) {
			String name = f.getName().toLowerCase();
			if (f.isDirectory()) collect(f, out);
			else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) out.add(f);
		}
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
