/*
 * Plays the scale-press animation on the selected slot's menu button for the activity's image-file
 * task.
 */
package com.evritor.main;

import android.view.animation.AnimationUtils;

import com.evritor.collagelibs.R;

class ImageFileAnimRunnable implements Runnable {

    final GridCollageActivity.ImageFileAsync parent;

    ImageFileAnimRunnable(GridCollageActivity.ImageFileAsync parent) {
        this.parent = parent;
    }

    @Override
    public void run() {

        // A NullPointerException, for instance when no slot is selected, is caught and ignored, so
        // the animation is just skipped.
        try {
            parent.activity.selectedSlot.getMenuButton().startAnimation(AnimationUtils.loadAnimation(parent.activity.getBaseContext(), R.anim.scale_press));
        } catch (NullPointerException e) { }
    }
}
