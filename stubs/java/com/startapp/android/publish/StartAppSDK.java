// Stand-in for the StartApp ad SDK (not served): no ad is ever shown, so every screen shows its own fallback.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK {
	/** Records nothing. */
	public static void init(Activity activity, String appId, boolean returnAds) {
	}
}
