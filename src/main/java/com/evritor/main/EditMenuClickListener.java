/*
 * On click, opens the edit menu anchored at the clicked view with the activity's edit menu id. It
 * leaves the selected slot as it is.
 */
package com.evritor.main;

import android.view.View;

class EditMenuClickListener implements View.OnClickListener {

    final GridCollageActivity activity;

    EditMenuClickListener(GridCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showEditMenu(view, activity.editMenuId);
    }
}
