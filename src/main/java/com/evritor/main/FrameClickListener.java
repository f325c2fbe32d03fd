/*
 * Click handler for one collage slot: it records that slot as the activity's selected slot, then
 * opens the activity's edit menu anchored at the clicked view.
 */
package com.evritor.main;

import android.view.View;

import com.evritor.bean.Obj_slot;

class FrameClickListener
  implements View.OnClickListener
{
  private final GridCollageActivity activity;
  private final Obj_slot slot;

  FrameClickListener(GridCollageActivity activity, Obj_slot slot)
  {
    this.activity = activity;
    this.slot = slot;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.selectedSlot = this.slot;
    this.activity.showEditMenu(view, this.activity.editMenuId);
  }
}
