/*
 * Plays the scale-press animation on the selected slot's menu button.
 */
package com.evritor.main;

import android.view.animation.AnimationUtils;

import com.evritor.collagelibs.R;

class ScalePressRunnable implements Runnable {

    final GridCollageActivity activity;

    ScalePressRunnable(GridCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        // A NullPointerException, for instance when no slot is selected, is caught and ignored,
        // and the animation is skipped.
        try {
            activity.selectedSlot.getMenuButton().startAnimation(AnimationUtils.loadAnimation(activity.getBaseContext(), R.anim.scale_press));
        } catch (NullPointerException e) { }

    }
}
