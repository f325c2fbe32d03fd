/*
 * Supplies image rows for the current function entry, whose type decides which list feeds them:
 * types 0, 8 and 10 show photos, 2 and 7 show drawable resources, and 1 shows paths. setData
 * copies the entry's list into the matching field and redraws. getView then loads each row's image
 * through the shared Universal ImageLoader, with a progress bar that starts at a random value
 * below 20. Photo rows try the local url first and retry with the remote url, and errorCount and
 * useFallback decide when new rows skip the local url. shownUrls makes each uri fade in only on
 * its first successful load.
 */
package com.evritor.adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evritor.bean.ObjHLFuns;
import com.evritor.bean.ObjPhoto;
import com.evritor.bean.ObjSMS;
import com.evritor.collagelibs.R;
import com.evritor.view.NumberProgressBar;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public class AdapterObj extends BaseAdapter {
    /**
     * URIs that have finished loading at least once, shared by the callbacks of every row so a uri
     * fades in only on its first display; contains scans the whole list.
     */
    private final List<String> shownUrls = Collections.synchronizedList(new LinkedList<String>());
    private List<ObjPhoto> photos = new ArrayList<ObjPhoto>();
    private List<String> paths = new ArrayList<String>();
    private List<ObjSMS> sms = new ArrayList<ObjSMS>();
    private ObjHLFuns current;
    public DisplayImageOptions displayOptions;
    private Activity activity;
    int itemLayout = R.layout.item_hl_obj;
    /**
     * -111 means no background resource, and rows are painted transparent; any other value is
     * applied to each row as its background.
     */
    int backgroundRes = -111;
    /**
     * Net count of local photo failures: each failure adds one while useFallback is on, and each
     * local success removes one, down to zero.
     */
    int errorCount = 0;
    /**
     * Stays true until a failure arrives with errorCount above 10. After that, failures are no
     * longer counted and new photo rows request the remote url first.
     */
    boolean useFallback = true;

    public AdapterObj(Activity aActivity) {
        activity = aActivity;

        // Init Universal ImageLoader.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(activity).build();
        // Initialises the singleton loader with default settings; every displayImage call below
        // depends on this having run.
        ImageLoader.getInstance().init(config);

        // Provide DisplayOptions
        displayOptions = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .showImageOnLoading(R.drawable.none)
                .showImageForEmptyUri(R.drawable.bgimgloaderor)
                .showImageOnFail(R.drawable.bgimgloaderor)
                .resetViewBeforeLoading().cacheInMemory().cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    /**
     * Takes effect only when rows are next bound, because no redraw is requested here.
     */
    public final void clearBackground() {
        backgroundRes = -111;
    }

    public final int getBackgroundRes() {
        return backgroundRes;
    }

    public final ObjHLFuns getCurrent() {
        return current;
    }

    /**
     * Returns the field itself, not a copy, and setData clears and refills that same list.
     */
    public final List<ObjSMS> getSmsList() {
        return sms;
    }

    /**
     * Type of the current entry, or 0 when none is set, which is the same value a photo entry has.
     */
    public final int getType() {
        return current != null ? current.getType() : 0;
    }

    @Override
    public int getCount() {
        // Counts from the entry's own lists, not from the copies made by setData: photos for types
        // 0, 8 and 10, the sms list for 2 and 7, texts for 1, and 0 for any other type or when no
        // entry is set. For example, a type 7 entry with five items gives five rows.
        return (current != null && (current.getType() == 0 ||
                current.getType() == 8 ||
                current.getType() == 10))
                ? current.getPhotos().size() : (current != null && (current.getType() == 2 || current.getType() == 7))
                ? current.getSmsList().size() : (current != null && current.getType() == 1) ? current.getTexts().size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // Only types 0, 10, 2 and 1 return an element; type 7, type 8, any other type and no entry
        // all give null.
        return (current != null && current.getType() == 0) ? photos.get(i)
                : (current != null && current.getType() == 10) ? photos.get(i)
                : (current != null && current.getType() == 2) ? sms.get(i)
                : (current != null && current.getType() == 1) ? paths.get(i) : null;
    }

    public final ObjPhoto getPhoto(int position) {
        // Returns null when no entry is set or the list is empty; otherwise position must be
        // within the list.
        return (current != null && photos != null && photos.size() > 0) ? photos.get(position) : null;
    }

    public final String getPath(int position) {
        return (current != null && paths != null && paths.size() > 0) ? paths.get(position) : null;
    }

    public final ObjSMS getSms(int position) {
        return (current != null && sms != null && sms.size() > 0) ? sms.get(position) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Clears all three copies before filling one, so items from the previous entry never feed the
     * new one. Passing null empties everything and leaves the adapter with zero rows.
     */
    public final void setData(ObjHLFuns obj) {
        photos.clear();
        sms.clear();
        paths.clear();
        current = obj;
        if (current != null && current.getType() == 0) {
            photos.addAll(current.getPhotos());
        }
        if (current != null && current.getType() == 10) {
            photos.addAll(current.getPhotos());
        }
        if (current != null && current.getType() == 8) {
            photos.addAll(current.getPhotos());
        }
        if (current != null && current.getType() == 2) {
            sms.addAll(current.getSmsList());
        }
        if (current != null && current.getType() == 7) {
            sms.addAll(current.getSmsList());
        }
        if (current != null && current.getType() == 1) {
            paths.addAll(current.getTexts());
        }
        // Redraws so getCount and getView pick up the new entry.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View contentView, ViewGroup viewGroup) {
        // get view holder
        ViewHolder holder;
        // Inflates the row and stores its icon and progress bar in a holder only when no recycled
        // view is given; recycled rows reuse the holder stored in their tag.
        if (contentView == null) {
            contentView = activity.getLayoutInflater().inflate(itemLayout, viewGroup, false);
            holder = new ViewHolder();
            assert contentView != null;
            holder.icon = (ImageView) contentView.findViewById(R.id.img);
            holder.progressBar = (NumberProgressBar) contentView.findViewById(R.id.prbLoader);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }

        // Set background color
        if (backgroundRes != -111) contentView.setBackgroundResource(backgroundRes);
        else contentView.setBackgroundColor(Color.TRANSPARENT);

        // Photo
        if (current != null && (current.getType() == 0 ||
                current.getType() == 8 ||
                current.getType() == 10)) {
            // Reads the copy made in setData, while getCount reads the entry's own list, so both
            // must still have the same size.
            final ObjPhoto photo = photos.get(position);

            // Create Random
            int min = new Random().nextInt(20);

            // Load photo
            String urlImg = photo.getUrl();
            // Once useFallback is off and more than 10 failures were counted, the local url is
            // skipped. For example, errorCount 11 with useFallback false loads getRemoteUrl
            // directly.
            if (errorCount > 10 && !useFallback) urlImg = photo.getRemoteUrl();

            // Load Image.
            ImageLoader.getInstance().displayImage(urlImg, holder.icon, displayOptions, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            // Starts the bar at the random floor min, between 0 and 19, so some
                            // progress shows before any bytes arrive.
                            holder.progressBar.setProgress(min);
                            holder.progressBar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            holder.progressBar.setVisibility(View.GONE);
                            // A local success pays back one counted failure, but only while
                            // fallback counting is still on.
                            if (useFallback && errorCount > 0) errorCount--;
                            if (loadedImage != null) {
                                boolean firstDisplay = !shownUrls.contains(imageUri);
                                if (firstDisplay) {
                                    // Fades the image in over 300 milliseconds, then records the
                                    // uri so later loads of it appear without the animation.
                                    FadeInBitmapDisplayer.animate(holder.icon, 300);
                                    shownUrls.add(imageUri);
                                }
                            }
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            // Local load failed: count the failure and try the remote url
                            holder.progressBar.setVisibility(View.GONE);

                            // Checked before counting, so the switch flips one failure late.
                            // Failures 1 to 11 raise errorCount to 11, and failure 12 sees 11 > 10
                            // and turns useFallback off without counting.
                            if (errorCount > 10) {
                                useFallback = false;
                            }
                            if (useFallback) {
                                errorCount++;
                            }

                            // Retries the same row with the remote url; success or failure of this
                            // retry leaves errorCount unchanged.
                            ImageLoader.getInstance().displayImage(photo.getRemoteUrl(), holder.icon, displayOptions, new SimpleImageLoadingListener() {
                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                    holder.progressBar.setVisibility(View.GONE);
                                    if (loadedImage != null) {
                                        boolean firstDisplay = !shownUrls.contains(imageUri);
                                        if (firstDisplay) {
                                            FadeInBitmapDisplayer.animate(holder.icon, 300);
                                            shownUrls.add(imageUri);
                                        }
                                    }
                                }

                                @Override
                                public void onLoadingStarted(String imageUri, View view) {
                                    holder.progressBar.setProgress(min);
                                    holder.progressBar.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                    holder.progressBar.setVisibility(View.GONE);
                                }
                            }, new ImageLoadingProgressListener() {
                                @Override
                                public void onProgressUpdate(String imageUri, View view, int current, int total) {
                                    // Percentage of bytes received; for example, 30 of 200 gives
                                    // 15. It is shown only if it is at least min, so the bar never
                                    // drops below its starting value.
                                    int progress = Math.round(100.0f * current / total);
                                    if (progress >= min) holder.progressBar.setProgress(progress);
                                }
                            });
                        }
                    }, new ImageLoadingProgressListener() {
                        @Override
                        public void onProgressUpdate(String imageUri, View view, int current, int total) {
                            // If total is 0, the float division gives infinity or NaN, which
                            // Math.round turns into Integer.MAX_VALUE or 0.
                            int progress = Math.round(100.0f * current / total);
                            if (progress >= min) holder.progressBar.setProgress(progress);
                        }
                    }
            );
        }

        // SCRATCH TYPE 2
        if (current != null && current.getType() == 2) {
            final ObjSMS smsItem = sms.get(position);
            // Create Random
            int min = new Random().nextInt(20);

            // Load Image.
            ImageLoader.getInstance().displayImage("drawable://" + smsItem.getDrawableRes(), holder.icon, displayOptions, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            holder.progressBar.setProgress(min);
                            holder.progressBar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            holder.progressBar.setVisibility(View.GONE);
                            if (loadedImage != null) {
                                boolean firstDisplay = !shownUrls.contains(imageUri);
                                if (firstDisplay) {
                                    FadeInBitmapDisplayer.animate(holder.icon, 300);
                                    shownUrls.add(imageUri);
                                }
                            }
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            // Hides the bar and leaves the error drawable from displayOptions in
                            // place.
                            holder.progressBar.setVisibility(View.GONE);
                        }
                    }, new ImageLoadingProgressListener() {
                        @Override
                        public void onProgressUpdate(String imageUri, View view, int current, int total) {
                            int progress = Math.round(100.0f * current / total);
                            if (progress >= min) holder.progressBar.setProgress(progress);
                        }
                    }
            );
        }

        // LOG TYPE 7
        if (current != null && current.getType() == 7) {
            // Type 7 rows take the same path as type 2, reading from the copied sms list.
            final ObjSMS smsItem = sms.get(position);
            // Create Random
            int min = new Random().nextInt(20);

            // Load Image.
            ImageLoader.getInstance().displayImage("drawable://" + smsItem.getDrawableRes(), holder.icon, displayOptions, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            holder.progressBar.setProgress(min);
                            holder.progressBar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            holder.progressBar.setVisibility(View.GONE);
                            if (loadedImage != null) {
                                boolean firstDisplay = !shownUrls.contains(imageUri);
                                if (firstDisplay) {
                                    FadeInBitmapDisplayer.animate(holder.icon, 300);
                                    shownUrls.add(imageUri);
                                }
                            }
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            holder.progressBar.setVisibility(View.GONE);
                        }
                    }, new ImageLoadingProgressListener() {
                        @Override
                        public void onProgressUpdate(String imageUri, View view, int current, int total) {
                            int progress = Math.round(100.0f * current / total);
                            if (progress >= min) holder.progressBar.setProgress(progress);
                        }
                    }
            );
        }

        // TEXT TYPE 1
        if (current != null && current.getType() == 1) {
            // Type 1 rows load the path string exactly as stored, with no fallback on failure.
            final String path = paths.get(position);

            // Create Random
            int min = new Random().nextInt(20);

            // Load Image.
            ImageLoader.getInstance().displayImage(path, holder.icon, displayOptions, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            holder.progressBar.setProgress(min);
                            holder.progressBar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            holder.progressBar.setVisibility(View.GONE);
                            if (loadedImage != null) {
                                boolean firstDisplay = !shownUrls.contains(imageUri);
                                if (firstDisplay) {
                                    FadeInBitmapDisplayer.animate(holder.icon, 300);
                                    shownUrls.add(imageUri);
                                }
                            }
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            holder.progressBar.setVisibility(View.GONE);
                        }
                    }, new ImageLoadingProgressListener() {
                        @Override
                        public void onProgressUpdate(String imageUri, View view, int current, int total) {
                            int progress = Math.round(100.0f * current / total);
                            if (progress >= min) holder.progressBar.setProgress(progress);
                        }
                    }
            );
        }

        // Rows of any other type, or with no entry set, come back with only their background
        // updated and whatever image the recycled view held.
        return contentView;
    }

    /**
     * Stored in the row's tag so recycled rows skip the findViewById lookups.
     */
    class ViewHolder {
        ImageView icon;
        NumberProgressBar progressBar;
    }
}
