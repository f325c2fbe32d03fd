/*
 * Click handler made by the image-file task. It opens the activity's edit menu anchored at the
 * clicked view.
 */
package com.evritor.main;

import android.view.View;

class ImageFileClickListener implements View.OnClickListener {

    final GridCollageActivity.ImageFileAsync parent;

    ImageFileClickListener(GridCollageActivity.ImageFileAsync parent) {
        this.parent = parent;
    }

    public void onClick(View v) {
        parent.activity.showEditMenu(v, parent.activity.editMenuId);
    }
}
