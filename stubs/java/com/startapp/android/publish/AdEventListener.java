// Stand-in for the StartApp ad SDK (not served): no ad is ever shown, so every screen shows its own fallback.
package com.startapp.android.publish;

public interface AdEventListener {
	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad);
}
