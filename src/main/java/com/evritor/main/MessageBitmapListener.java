/*
 * Receives the bitmap built by the message dialog that AdapterItemClickListener opens and adds it
 * to the collage through that listener's activity.
 */
package com.evritor.main;

import android.graphics.Bitmap;

import com.evritor.dialog.Dialog_Message;

class MessageBitmapListener implements Dialog_Message.ReadyListener {

    final AdapterItemClickListener parent;

    MessageBitmapListener(AdapterItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        parent.activity.addBitmapPhoto(bitmap);
    }
}
