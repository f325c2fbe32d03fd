/*
 * Click handler bound to one slot while frames load. It makes that slot the selected one before
 * opening the edit menu, so the menu's actions apply to it.
 */
package com.evritor.main;

import android.view.View;

import com.evritor.bean.Obj_slot;

class LoadingFrameEditClickListener implements View.OnClickListener {

    final GridCollageActivity.LoadingFramesAsync parent;
    /**
     * The slot this handler was built for; it is fixed for the life of the instance.
     */
    private final Obj_slot slot;

    LoadingFrameEditClickListener(GridCollageActivity.LoadingFramesAsync parent, Obj_slot slot) {
        this.parent = parent;
        this.slot = slot;
    }

    public void onClick(View v) {
        parent.activity.selectedSlot = slot;
        parent.activity.showEditMenu(v, parent.activity.editMenuId);
    }

}
