// Stand-in for the StartApp ad SDK (not served): no ad is ever shown, so every screen shows its own fallback.
package com.startapp.android.publish.nativead;

public class NativeAdPreferences {
	public NativeAdPreferences setAdsNumber(int number) {
		return this;
	}

	public NativeAdPreferences setAutoBitmapDownload(boolean auto) {
		return this;
	}

	public NativeAdPreferences setPrimaryImageSize(int size) {
		return this;
	}

	public NativeAdPreferences setSecondaryImageSize(int size) {
		return this;
	}
}
