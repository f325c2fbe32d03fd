/*
 * Resizes the overlay image to cover the grid container plus the caption. It is posted with a
 * delay so that both views have been measured again.
 */
package com.evritor.main;

import android.widget.FrameLayout;

class CaptionLayoutRunnable implements Runnable {

    final CaptionReadyListener parent;

    CaptionLayoutRunnable(CaptionReadyListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // The height is the sum of the two measured heights. For example, a 1080 px container and
        // a 60 px caption give a 1140 px overlay.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                parent.parent.activity.layoutContainer.getMeasuredHeight() + parent.parent.activity.captionText.getMeasuredHeight());
        parent.parent.activity.overlayImage.setLayoutParams(params);
    }
}
