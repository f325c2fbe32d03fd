/*
 * Backs a list of function entries, choosing one of three row layouts from each entry's type and
 * resource id. The constructor reads the icon size and starts loading StartApp native ads. When
 * ads arrive, one is picked at random into nativeAd and the list is redrawn. The ad row then shows
 * that ad, or an install prompt for the configured app while no ad has loaded. shownAd records
 * which ad has already reported an impression.
 */
package com.evritor.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evritor.appstore.AInstall;
import com.evritor.appstore.AppConfig;
import com.evritor.bean.ObjHLFuns;
import com.evritor.collagelibs.R;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.nativead.NativeAdDetails;
import com.startapp.android.publish.nativead.NativeAdPreferences;
import com.startapp.android.publish.nativead.StartAppNativeAd;

import it.sephiroth.android.library.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AdapterFuns extends BaseAdapter {
    /**
     * After construction this holds the very list the caller passed in, so changes the caller
     * makes to it show up after notifyDataSetChanged.
     */
    private List<ObjHLFuns> items = new ArrayList<ObjHLFuns>();
    private Activity activity;
    int funLayout = R.layout.item_hl_fun;
    int spaLayout = R.layout.item_hl_spa;
    /**
     * Null until a load delivers at least one ad; while it is null the ad row shows the install
     * prompt instead.
     */
    NativeAdDetails nativeAd;
    /** The ad whose impression has been sent, so a rebound row does not send it again. */
    NativeAdDetails shownAd;
    /**
     * Square size in pixels used when resizing the ad icon and every function icon loaded through
     * Picasso.
     */
    int iconSize;

    public AdapterFuns(Activity aActivity, List<ObjHLFuns> aItems) {
        activity = aActivity;
        items = aItems;
        iconSize = activity.getResources().getDimensionPixelOffset(R.dimen.iconfuntion);

        // StartApp
        loadNativeAds();
    }

    /**
     * Loading StartApp Native Ads
     */
    public final void loadNativeAds() {
        final StartAppNativeAd startAppNativeAd = new StartAppNativeAd(activity);
        // Asks for three ads with automatic bitmap download off; the ad row fetches the image
        // itself from getImageUrl through Picasso.
        startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(3).setAutoBitmapDownload(false).setPrimaryImageSize(1).setSecondaryImageSize(2),
                new AdEventListener() {
                    @Override
                    public void onFailedToReceiveAd(Ad ad) {
                    }

                    @Override
                    public void onReceiveAd(Ad ad) {
                        ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds();
                        if (ads != null && ads.size() > 0) {
                            // Picks one returned ad at random; for example, with three ads
                            // nextInt(3) gives index 0, 1 or 2. The redraw then rebinds the ad row
                            // with it.
                            nativeAd = ads.get(new Random().nextInt(ads.size()));
                            notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every position, so row data is reachable only through the list given to
        // the constructor.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // get item
        ObjHLFuns item = items.get(i);
        // type 9: ad slot
        if (item.getType() == 9) {
            // Within type 9, a resource id of -1 marks the ad row; any other id is loaded as an
            // image into the spacer layout.
            if (item.getResId() == -1) {
                view = activity.getLayoutInflater().inflate(R.layout.item_hl_ads, viewGroup, false);
                ImageView icon = (ImageView) view.findViewById(R.id.icon);
                TextView title = (TextView) view.findViewById(R.id.title);

                if (nativeAd != null) {
                    // An impression is sent once per ad, not each time this row is bound.
                    if (shownAd != nativeAd) {
                        nativeAd.sendImpression(activity);
                        shownAd = nativeAd;
                    }
                    Picasso.with(activity).load(nativeAd.getImageUrl())
                            .resize(iconSize, iconSize).centerCrop().noFade().into(icon);
                    title.setText(nativeAd.getTitle());
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the nativeAd field when the click happens, so if a newer ad
                            // was picked after binding, the click is sent for that newer ad.
                            nativeAd.sendClick(activity);
                        }
                    });
                } else {
                    icon.setImageResource(R.drawable.icon_z_camera);
                    title.setText(AppConfig.getAppName());
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AInstall inst = new AInstall(activity);
                            // Passes the configured package name as both arguments to the
                            // installer.
                            inst.install(AppConfig.getPackageName(), AppConfig.getPackageName());
                        }
                    });
                }
            } else {
                view = activity.getLayoutInflater().inflate(spaLayout, viewGroup, false);
                ImageView icon = (ImageView) view.findViewById(R.id.icon);
                Picasso.with(activity).load(item.getResId()).into(icon);
            }
        } else {
            // Every type other than 9 uses the function layout, with an icon and a name.
            view = activity.getLayoutInflater().inflate(funLayout, viewGroup, false);
            ImageView icon = (ImageView) view.findViewById(R.id.icon);
            TextView name = (TextView) view.findViewById(R.id.name);
            // Loads the entry's drawable resource, scaled to the square icon size and
            // center-cropped.
            Picasso.with(activity).load(item.getResId()).resize(iconSize, iconSize).centerCrop().noFade().into(icon);
            name.setText(item.getName());

            // darken the icon when the item is not shown
            if (!item.isShown()) {
                icon.setColorFilter(Color.DKGRAY, PorterDuff.Mode.MULTIPLY);
            }
        }
        return view;
    }
}
