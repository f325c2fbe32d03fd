/*
 * Receives the bitmap drawn in the painting dialog and adds it to the collage through the activity
 * held by PaintingOpenListener.
 */
package com.evritor.main;

import android.graphics.Bitmap;

import com.evritor.dialog.Dialog_Painting;

class PaintingBitmapListener implements Dialog_Painting.ReadyListener {

    final PaintingOpenListener parent;

    PaintingBitmapListener(PaintingOpenListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        parent.activity.addBitmapPhoto(bitmap);
    }
}
