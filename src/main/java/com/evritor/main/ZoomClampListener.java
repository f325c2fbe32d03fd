package com.evritor.main;

import android.graphics.RectF;

import com.evritor.bean.Obj_slot;
import com.evritor.view.imagezoom.PhotoViewAttacher;

/**
 * One-shot listener that zooms the slot's image so it fills the slot view, then detaches itself.
 */
class ZoomClampListener implements PhotoViewAttacher.OnMatrixChangedListener {

    final GridCollageActivity activity;
    private final Obj_slot slot;

    ZoomClampListener(GridCollageActivity activity, Obj_slot slot) {
        this.activity = activity;
        this.slot = slot;
    }

    // Zoom in until the image covers the view (at most 4x), then stop listening
    public final void onMatrixChanged(RectF rect) {
        float scale = 0;
        if (slot.getZoomView().getMeasuredWidth() > rect.right - rect.left) {
            // Example: a 400 px wide view showing a 100 px wide image gives 4.0; a 50 px image
            // would give 8.0, which is clamped to 4.0.
            scale = (slot.getZoomView().getMeasuredWidth()) / (rect.right - rect.left);
            if (scale > 4.0f) {
                scale = 4.0f;
            }
            slot.getZoomView().setScale(scale, (rect.right) / 2, 0);
            slot.setZoom(scale);
        }
        // Height is checked after width; when both apply, the larger scale is the one left
        // applied and stored, so the image covers both ways.
        if (slot.getZoomView().getMeasuredHeight() > rect.bottom - rect.top
                && slot.getZoomView().getMeasuredHeight() / (rect.bottom - rect.top) > scale) {
            scale = (slot.getZoomView().getMeasuredHeight()) / (rect.bottom - rect.top);
            if (scale > 4.0f) {
                scale = 4.0f;
            }
            slot.getZoomView().setScale(scale, (rect.right) / 2, 0);
            slot.setZoom(scale);
        }
        slot.getZoomView().setOnMatrixChangeListener(null);
    }

}
