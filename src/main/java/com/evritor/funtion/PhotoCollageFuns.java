package com.evritor.funtion;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evritor.view.ScaleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Bitmap and file helpers of the editors.
 */
public class PhotoCollageFuns {
	private static long lastName = 0;

	/**
	 * A JPEG file name from the clock, never the same twice in a run.
	 */
	public static synchronized String newFileName() {
		lastName = Math.max(System.currentTimeMillis(), lastName + 1);
		return "Photo_" + lastName + ".jpg";
	}

	/**
	 * A mirrored copy: mode 1 flips top to bottom, mode 2 left to right.
	 */
	public static Bitmap flip(Bitmap bitmap, int mode) {
		Matrix matrix = new Matrix();
		if (mode == 1)
			matrix.preScale(1, -1);
		else if (mode == 2)
			matrix.preScale(-1, 1);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	/**
	 * A copy turned 90 degrees clockwise.
	 */
	public static Bitmap rotate(Bitmap bitmap) {
		Matrix matrix = new Matrix();
		matrix.postRotate(90);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	/**
	 * Decodes the picture of a Uri; null when there is none or it cannot be read. Sampled, it is
	 * reduced by the largest power of two that keeps its longer side at least the screen width /
	 * part (a photo for half a screen for part 2); otherwise it is decoded whole and part is not
	 * used.
	 */
	public static Bitmap decodeBitmap(Activity activity, Uri uri, boolean sampled, int part) {
		if (uri == null)
			return null;
		try {
			ContentResolver resolver = activity.getContentResolver();
			BitmapFactory.Options options = new BitmapFactory.Options();
			if (sampled) {
				options.inJustDecodeBounds = true;
				InputStream in = resolver.openInputStream(uri);
				BitmapFactory.decodeStream(in, null, options);
				in.close();
				int target = activity.getResources().getDisplayMetrics().widthPixels / part;
				int sample = 1;
				while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= target)
					sample *= 2;
				options = new BitmapFactory.Options();
				options.inSampleSize = sample;
			}
			InputStream in = resolver.openInputStream(uri);
			Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
			in.close();
			return bitmap;
		} catch (IOException e) {
			return null;
		} catch (OutOfMemoryError e) {
			return null;
		}
	}

	public static Bitmap loadBitmap(Activity activity, Uri uri, boolean sampled) {
		return decodeBitmap(activity, uri, sampled, 1);
	}

	/**
	 * Writes the bitmap as a JPEG named name in the folder dir (made if missing), has the gallery
	 * read it, and returns its file Uri; null when it cannot be written.
	 */
	public static Uri saveImage(Activity activity, String dir, String name, Bitmap bitmap) {
		File folder = new File(dir);
		folder.mkdirs();
		File file = new File(folder, name);
		try {
			FileOutputStream out = new FileOutputStream(file);
			boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
			out.close();
			if (!written)
				return null;
		} catch (IOException e) {
			return null;
		}
		FileControl.refreshGallery(activity, file.getPath());
		return Uri.fromFile(file);
	}

	/**
	 * Fits the single-photo editor to its picture: the main panel, the layer panel, the other
	 * layers and the overlay take scaleImage's size. Nothing changes while there is no measured
	 * picture.
	 */
	public static void refreshPanels(FrameLayout mainPanel, FrameLayout panel, ScaleImageView scaleImage,
			List<View> layers, ImageView overlay) {
		if (scaleImage == null || scaleImage.getWidth() == 0)
			return;
		List<View> views = new ArrayList<View>(layers);
		views.remove(scaleImage);
		views.add(mainPanel);
		views.add(panel);
		views.add(overlay);
		for (View view : views) {
			ViewGroup.LayoutParams params = view.getLayoutParams();
			params.width = scaleImage.getWidth();
			params.height = scaleImage.getHeight();
			view.setLayoutParams(params);
		}
	}
}
