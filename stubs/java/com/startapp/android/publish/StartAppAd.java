// Stand-in for the StartApp ad SDK (not served): no ad is ever shown, so every screen shows its own fallback.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd extends Ad {
	public StartAppAd(Context context) {
	}

	/** Shows nothing. */
	public void showAd() {
	}

	/** Shows nothing and says so. */
	public void showAd(AdDisplayListener listener) {
		listener.adNotDisplayed(this);
	}

	public void loadAd() {
	}
}
