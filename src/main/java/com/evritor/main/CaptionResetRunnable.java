/*
 * Resizes the overlay image to the grid container's measured height alone. It is posted after the
 * caption is hidden, so the overlay no longer leaves room for a caption.
 */
package com.evritor.main;

import android.widget.FrameLayout;

class CaptionResetRunnable implements Runnable {

    final CaptionReadyListener parent;

    CaptionResetRunnable(CaptionReadyListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                parent.parent.activity.layoutContainer.getMeasuredHeight());
        parent.parent.activity.overlayImage.setLayoutParams(params);
    }
}
