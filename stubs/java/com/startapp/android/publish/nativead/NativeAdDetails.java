// Stand-in for the StartApp ad SDK (not served): no ad is ever shown, so every screen shows its own fallback.
package com.startapp.android.publish.nativead;

import android.content.Context;

public interface NativeAdDetails {
	String getTitle();

	String getDescription();

	String getImageUrl();

	String getInstalls();

	void sendImpression(Context context);

	void sendClick(Context context);
}
