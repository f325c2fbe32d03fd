/*
 * Switches the collage area, when the toggle changes, between a square as wide as the screen and a
 * panel that fills the remaining height. Each slot's zoom state is saved before the layout change
 * and applied again after it. PhotoScaleToggleRunnable then resizes the overlay 200 ms later, once
 * the new sizes have been measured.
 */
package com.evritor.main;

import android.os.Handler;
import android.util.DisplayMetrics;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evritor.bean.Obj_slot;

class PhotoScaleToggleListener implements CompoundButton.OnCheckedChangeListener {

    final GridCollageActivity activity;

    PhotoScaleToggleListener(GridCollageActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Store each slot's current scale type, zoom and offsets
        for (Obj_slot slot : activity.currentLayout.getSlots()) {
            slot.setScaleType(slot.getZoomView().getScaleType());
            slot.setZoom(slot.getZoomView().getAttacher().getZoom());
            slot.setOffsetX(slot.getZoomView().getAttacher().getOffsetX());
            slot.setOffsetY(slot.getZoomView().getAttacher().getOffsetY());
        }

        FrameLayout.LayoutParams params;

        // Checked makes the main panel wrap its content and the container a square of the screen
        // width. For example, a 1080 px wide screen gives a 1080 × 1080 container with weight 0.
        if (isChecked) {
            params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            activity.mainPanel.setLayoutParams(params);

            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(width, width, 0);
            activity.layoutContainer.setLayoutParams(containerParams);
        } else {
            // Unchecked makes the main panel fill its parent.
            params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            activity.mainPanel.setLayoutParams(params);

            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            // A zero height with weight 1 lets the enclosing LinearLayout give the container all
            // of the leftover height. The width still follows the screen.
            LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(width, 0, 1);
            activity.layoutContainer.setLayoutParams(containerParams);

        }

        // Resize the overlay to the new measured heights after a short delay
        new Handler().postDelayed(new PhotoScaleToggleRunnable(this), 200);

        // Restore each slot's scale type, zoom and offsets
        for (Obj_slot slot : activity.currentLayout.getSlots()) {
            // The saved values are set back right after the new params, so each photo keeps its
            // earlier zoom and offsets across the switch.
            slot.getZoomView().setScaleType(slot.getScaleType());
            slot.getZoomView().setScale(slot.getZoom(), slot.getOffsetX(), slot.getOffsetY());
        }

    }
}
