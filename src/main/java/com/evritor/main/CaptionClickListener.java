/*
 * On click, opens the caption dialog with the activity's caption view and border color. The
 * dialog's result is applied by CaptionReadyListener.
 */
package com.evritor.main;

import android.view.View;

import com.evritor.dialog.Dialog_Caption;

class CaptionClickListener implements View.OnClickListener {

    final GridCollageActivity activity;

    CaptionClickListener(GridCollageActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        new Dialog_Caption(activity, activity.captionText, activity.borderColor, new CaptionReadyListener(this)).show();
    }
}
