package com.evritor.main;

import android.view.animation.AnimationUtils;

import com.evritor.collagelibs.R;

class ScalePressRunnableB implements Runnable {

    final GridCollageActivity activity;

    ScalePressRunnableB(GridCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        try {
            // A null selected slot or menu button is caught here, so the press animation is simply
            // skipped.
            activity.selectedSlot.getMenuButton().startAnimation(AnimationUtils.loadAnimation(activity.getBaseContext(), R.anim.scale_press));
        } catch (NullPointerException e) { }

    }
}
