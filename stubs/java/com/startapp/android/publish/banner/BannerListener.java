// Stand-in for the StartApp ad SDK (not served): no ad is ever shown, so every screen shows its own fallback.
package com.startapp.android.publish.banner;

import android.view.View;

public interface BannerListener {
	void onReceiveAd(View banner);

	void onFailedToReceiveAd(View banner);

	void onClick(View banner);
}
