package com.evritor.ads;

import android.app.Activity;

import com.evritor.collagelibs.R;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MobicoreControl {
	public static void refresh(){};
	
	/**
	 * The app id comes from the startappid string resource.
	 */
	public static void initSdk(final Activity activity){
		StartAppSDK.init(activity, activity.getString(R.string.startappid), true);
		
    }
	
	public static void showInterstitial(Activity activity){
    	StartAppAd startAppAd = new StartAppAd(activity);
    	startAppAd.showAd();
    	// loadAd runs after showAd on the same instance.
    	startAppAd.loadAd();
    }
	
	/**
	 * The activity is finished whether the ad is closed or never displayed, so callers must not
	 * use it afterwards.
	 */
	public static void showInterstitialThenFinish(final Activity activity){
    	StartAppAd startAppAd = new StartAppAd(activity);
    	
    	startAppAd.showAd(new AdDisplayListener() {
			
			@Override
			public void adNotDisplayed(Ad arg0) {
				activity.finish();
			}
			
			@Override
			public void adHidden(Ad arg0) {
				activity.finish();
			}
			
			@Override
			public void adDisplayed(Ad arg0) {	}
			
			@Override
			public void adClicked(Ad arg0) {}
		});
    	
    	startAppAd.loadAd();
    }
	


}
