/*
 * Opens the painting dialog when its tool item reports done. Progress updates are ignored.
 */
package com.evritor.main;

import com.evritor.bean.ObjHLFuns;
import com.evritor.dialog.Dialog_Painting;

class PaintingOpenListener implements ObjHLFuns.ReadyListener {

    final GridCollageActivity activity;

    PaintingOpenListener(GridCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(int progress) {
    }

    @Override
    public final void onDone() {
        // The dialog is created only once and kept on the activity, so later opens show the same
        // instance again.
        if (activity.paintingDialog == null) {
            activity.paintingDialog = new Dialog_Painting(activity, new PaintingBitmapListener(this));
        }
        activity.paintingDialog.show();
    }
}
