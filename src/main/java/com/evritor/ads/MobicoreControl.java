package com.evritor.ads;

import android.app.Activity;

import com.evritor.collagelibs.R;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MobicoreControl {
	/** Loaded at initSdk and again after each show, so the next interstitial has an ad ready. */
	static StartAppAd startAppAd;

	public static void refresh(){};
	
	/**
	 * The app id comes from the startappid string resource.
	 */
	public static void initSdk(final Activity activity){
		StartAppSDK.init(activity, activity.getString(R.string.startappid), true);
		startAppAd = new StartAppAd(activity.getApplicationContext());
		startAppAd.loadAd();
    }
	
	/** Shows the ad that initSdk loaded, then loads the next one on the same instance. */
	public static void showInterstitial(Activity activity){
    	startAppAd.showAd();
    	startAppAd.loadAd();
    }
	
	/**
	 * The activity is finished whether the ad is closed or never displayed, so callers must not
	 * use it afterwards.
	 */
	public static void showInterstitialThenFinish(final Activity activity){
    	startAppAd.showAd(new AdDisplayListener() {
			
			@Override
			public void adNotDisplayed(Ad ad) {
				activity.finish();
			}
			
			@Override
			public void adHidden(Ad ad) {
				activity.finish();
			}
			
			@Override
			public void adDisplayed(Ad ad) {	}
			
			@Override
			public void adClicked(Ad ad) {}
		});
    	
    	startAppAd.loadAd();
    }
	


}
