package com.evritor.funtion;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.Locale;

public class FileControl {
	public static void deleteFile(String path) {
		new File(path).delete();
	}

	public static boolean exists(String path) {
		return new File(path).exists();
	}

	/**
	 * Has the gallery read the file again (or drop it when it is gone).
	 */
	public static void refreshGallery(Context context, String path) {
		MediaScannerConnection.scanFile(context, new String[] { path }, null, null);
	}

	/**
	 * The file path of a file or media Uri, or null.
	 */
	public static String getPath(Activity activity, Uri uri) {
		if ("file".equals(uri.getScheme()))
			return uri.getPath();
		String path = null;
		Cursor cursor = activity.getContentResolver().query(uri,
				new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		if (cursor != null) {
			if (cursor.moveToFirst())
				path = cursor.getString(0);
			cursor.close();
		}
		return path;
	}

	/**
	 * For example 512 B, 2.0 KB, 1.5 MB.
	 */
	public static String formatFileSize(long size) {
		if (size < 1024)
			return size + " B";
		String[] units = { "KB", "MB", "GB" };
		double value = size / 1024.0;
		int unit = 0;
		while (value >= 1024 && unit < units.length - 1) {
			value /= 1024;
			unit++;
		}
		return String.format(Locale.US, "%.1f %s", value, units[unit]);
	}
}
