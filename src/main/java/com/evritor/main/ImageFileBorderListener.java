/*
 * Receives the bitmap produced by the image border dialog and adds it to the collage as a new
 * photo through the task's activity.
 */
package com.evritor.main;

import android.graphics.Bitmap;

import com.evritor.dialog.Dialog_PicImgBorder;

class ImageFileBorderListener implements Dialog_PicImgBorder.ReadyListener {

    final GridCollageActivity.ImageFileAsync parent;

    ImageFileBorderListener(GridCollageActivity.ImageFileAsync parent) {
        this.parent = parent;
    }

    @Override
    public final void onBorderReady(Bitmap bitmap) {
        parent.activity.addBitmapPhoto(bitmap);
    }
}
