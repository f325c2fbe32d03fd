package com.evritor.main;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import com.evritor.bean.Obj_slot;
import com.evritor.dialog.Dialog_Caption;

/**
 * Applies the caption dialog result. Empty text hides the caption; otherwise text and style are
 * copied from the dialog's field.
 */
class CaptionReadyListener implements Dialog_Caption.ReadyListener {

    final CaptionClickListener parent;

    CaptionReadyListener(CaptionClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onReady(EditText text) {
        // Store each slot's scale type, zoom and offsets
        for (Obj_slot slot : parent.activity.currentLayout.getSlots()) {
            slot.setScaleType(slot.getZoomView().getScaleType());
            slot.setZoom(slot.getZoomView().getAttacher().getZoom());
            slot.setOffsetX(slot.getZoomView().getAttacher().getOffsetX());
            slot.setOffsetY(slot.getZoomView().getAttacher().getOffsetY());
        }

        // Input that is only whitespace trims to empty and hides the caption.
        String caption = text.getText().toString().trim();
        if (caption == null || caption.equals("")) {
            parent.activity.captionText.setVisibility(View.GONE);

            // Set the scale types, zoom and offsets back to the slots
            for (Obj_slot slot : parent.activity.currentLayout.getSlots()) {
                // Slot state is put back only on this path. The non-empty path saves the values
                // but does not reapply them.
                slot.getZoomView().setScaleType(slot.getScaleType());
                slot.getZoomView().setScale(slot.getZoom(), slot.getOffsetX(), slot.getOffsetY());
            }

            // Resize the overlay to the new measured height after a short delay
            new Handler().postDelayed(new CaptionResetRunnable(this), 200);
        } else {
            parent.activity.captionText.setText(caption);
            // Only a non-empty caption calls setSavedState(false); hiding the caption does not.
            parent.activity.setSavedState(false);
            parent.activity.captionText.setTypeface(text.getTypeface());
            parent.activity.captionText.setGravity(text.getGravity());
            // Text size comes from the KEY_TEXTSIZE preference, 18 when unset, not from the dialog
            // field.
            parent.activity.captionText.setTextSize(parent.activity.prefs.getInt("KEY_TEXTSIZE", 18));
            parent.activity.captionText.setTextColor(text.getTextColors());

            // Resize the overlay to the new measured heights after a short delay
            new Handler().postDelayed(new CaptionLayoutRunnable(this), 200);

        }
    }
}
