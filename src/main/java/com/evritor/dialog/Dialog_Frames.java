/*
 * Shows a grid of photos and returns the tapped one through ReadyListener, then closes. Each cell
 * loads the photo's main URL with Universal Image Loader and, if that fails, its remote URL. A
 * shared failure counter decides when cells skip the main URL and ask for the remote one first.
 * Each URL fades in only on its first successful load. setReadyListener must be called before a
 * cell is tapped, because the constructor leaves the listener null.
 */
package com.evritor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.evritor.bean.ObjPhoto;
import com.evritor.photogirdcollage.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class Dialog_Frames extends Dialog {

	private GridView gridView;
	private ImageAdapter adapter;
	List<ObjPhoto> photos = new ArrayList<ObjPhoto>();
	private DisplayImageOptions displayOptions;

	/**
	 * Net count of main-URL failures: each failure adds one and each success takes one off while
	 * useOriginal is true.
	 */
	int failCount = 0;
	/**
	 * Once it turns false, it stays false for this dialog, and later cells load the remote URL
	 * first.
	 */
	boolean useOriginal = true;

	public Dialog_Frames(Activity activity, List<ObjPhoto> photos) {
		super(activity, R.style.DialogTheme);
		this.activity = activity;
		this.photos = photos;
		readyListener = null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_frames);
		// The editor can open this before anything else has set the loader up; a second init is
		// ignored.
		ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(activity).build());

		// Power-of-two down-sampling and RGB_565 (two bytes per pixel instead of four for
		// ARGB_8888) keep grid thumbnails small in memory; results are cached in memory and on
		// disk.
		displayOptions = new DisplayImageOptions.Builder()
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.showImageOnLoading(com.evritor.collagelibs.R.drawable.bgimgloadingframe)
				.showImageForEmptyUri(R.drawable.bgimgloaderor)
				.showImageOnFail(R.drawable.bgimgloaderor).resetViewBeforeLoading().cacheInMemory().cacheOnDisc()
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		gridView = (GridView) findViewById(R.id.lvItem);
		// With a null or empty list, no adapter or click handler is set, so the grid stays empty.
		if (photos != null && photos.size() != 0) {
			adapter = new ImageAdapter();
			gridView.setAdapter(adapter);
			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v,
						int position, long id) {

					readyListener.onPhotoClick(photos.get(position));
					dismiss();
				}
			});
		}
		setCanceledOnTouchOutside(true);
	}

	private Activity activity;

	public class ImageAdapter extends BaseAdapter {

		/**
		 * URLs that have already faded in, kept in a synchronized wrapper; a recycled cell that
		 * shows the same URL again appears without a second fade.
		 */
		final List<String> loadedUrls = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public int getCount() {
			return photos.size();
		}

		@Override
		public Object getItem(int position) {
			// The click handler reads photos directly by position, so no item object is needed.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;

			// Rows are recycled; the holder spares a findViewById call whenever a row is reused.
			if (convertView == null) {
				convertView = activity.getLayoutInflater().inflate(
						R.layout.item_dialogframes, parent, false);
				holder = new ViewHolder();
				assert convertView != null;
				holder.imageView = (ImageView) convertView
						.findViewById(R.id.img1);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			final ObjPhoto photo = photos.get(position);
			String url = photo.getUrl();
			// after too many failed loads, go straight to the fallback URL
			if (failCount > 10 && !useOriginal) {
				url = photo.getRemoteUrl();
			}
			final ViewHolder currentHolder = holder;
			ImageLoader.getInstance().displayImage(
					url,
					holder.imageView,
					displayOptions,
					new SimpleImageLoadingListener() {

						@Override
						public void onLoadingStarted(String imageUri, View view) {
						}

						@Override
						public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
							// failCount rises on each failure while useOriginal is true. Once
							// it exceeds 10, useOriginal is turned off for the life of this
							// dialog.
							if (failCount > 10) {
								useOriginal = false;
							}

							// Trace from 0: ten failures reach 10, the eleventh is counted to 11
							// because the check above ran first, and the twelfth turns useOriginal
							// off without counting.
							if (useOriginal) {
								failCount++;
							}

							// Retries the same cell with the remote URL; this retry has no retry
							// of its own, so a second failure leaves the loader's fail image in
							// place.
							ImageLoader
									.getInstance()
									.displayImage(
											photo.getRemoteUrl(),
											currentHolder.imageView,
											displayOptions,
											new SimpleImageLoadingListener() {

												@Override
												public void onLoadingStarted(
														String imageUri,
														View view) {
												}

												@Override
												public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
												}

												@Override
												public void onLoadingComplete(
														String imageUri,
														View view,
														Bitmap loadedImage) {
													// Applies the same first-time fade rule as the main
													// load.
													if (loadedImage != null
															&& !loadedUrls
																	.contains(imageUri)) {
														FadeInBitmapDisplayer
																.animate(currentHolder.imageView,
																		300);
														loadedUrls
																.add(imageUri);
													}
												}
											});
						}

						@Override
						public void onLoadingComplete(String imageUri, View view,
								Bitmap loadedImage) {

							// A success cancels one earlier failure and never takes the count
							// below 0, so scattered failures do not pile up to the limit.
							if (useOriginal) {
								if (failCount > 0) {
									failCount--;
								}
							}
							if (loadedImage != null
									&& !loadedUrls.contains(imageUri)) {
								FadeInBitmapDisplayer.animate(
										currentHolder.imageView, 300);
								loadedUrls.add(imageUri);
							}
						}
					});

			return convertView;
		}

		class ViewHolder {
			ImageView imageView;
		}

	}

	/**
	 * The adapter reads the photos field on every call, so replacing the list and notifying shows
	 * the new one; notifying happens only if onCreate built an adapter.
	 */
	public final void setPhotos(List<ObjPhoto> photos) {
		this.photos = photos;
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	ReadyListener readyListener;

	public interface ReadyListener {
		void onPhotoClick(ObjPhoto objPhoto);
	}

	/**
	 * Must be set before a tap reaches onItemClick, which calls the listener without a null check.
	 */
	public final void setReadyListener(ReadyListener readyListener) {
		this.readyListener = readyListener;
	}
}
