// Stand-in for the StartApp ad SDK (not served): no ad is ever shown, so every screen shows its own fallback.
package com.startapp.android.publish.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** An empty ad container (it wraps to nothing) whose load always fails. */
public class Banner extends FrameLayout {
	public Banner(Context context) {
		super(context);
	}

	public Banner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setBannerListener(final BannerListener listener) {
		post(new Runnable() {
			public void run() {
				listener.onFailedToReceiveAd(Banner.this);
			}
		});
	}
}
