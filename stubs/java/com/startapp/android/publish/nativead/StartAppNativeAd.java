// Stand-in for the StartApp ad SDK (not served): no ad is ever shown, so every screen shows its own fallback.
package com.startapp.android.publish.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
	public StartAppNativeAd(Context context) {
	}

	/** Every load fails, reported on the main thread as a real load would be. */
	public void loadAd(NativeAdPreferences preferences, final AdEventListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onFailedToReceiveAd(StartAppNativeAd.this);
			}
		});
	}

	public ArrayList<NativeAdDetails> getNativeAds() {
		return new ArrayList<NativeAdDetails>();
	}
}
