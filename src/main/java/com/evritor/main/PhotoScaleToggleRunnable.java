/*
 * Resizes the overlay image to the container's measured height plus the caption's.
 * PhotoScaleToggleListener posts it with a delay, so the heights it reads are the ones after the
 * layout switch.
 */
package com.evritor.main;

import android.widget.FrameLayout;

class PhotoScaleToggleRunnable implements Runnable {

    final PhotoScaleToggleListener parent;

    PhotoScaleToggleRunnable(PhotoScaleToggleListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                parent.activity.layoutContainer.getMeasuredHeight() + parent.activity.captionText.getMeasuredHeight());
        parent.activity.overlayImage.setLayoutParams(params);
    }
}
