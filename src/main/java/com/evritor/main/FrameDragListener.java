/*
 * Handles drag events on a slot's image view, taking the dragged ImageZoom from the event's local
 * state. Entering a target highlights its frame border and leaving restores the activity's border
 * drawable and tint. Dropping swaps the two bitmaps and the matching entries in the activity's
 * photoPaths. In layout types 1000 to 1100, only the slot at position 0 gets the highlight and the
 * border reset.
 */
package com.evritor.main;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.view.DragEvent;
import android.view.View;

import com.evritor.bean.Obj_slot;
import com.evritor.photogirdcollage.R;
import com.evritor.view.imagezoom.ImageZoom;

class FrameDragListener
  implements View.OnDragListener
{
  private final GridCollageActivity activity;
  private final int position;
  private final Obj_slot slot;

  FrameDragListener(GridCollageActivity activity, int position, Obj_slot slot)
  {
    this.activity = activity;
    this.position = position;
    this.slot = slot;
  }

  @Override
  public boolean onDrag(View view, DragEvent event)
  {
    switch (event.getAction())
    {
    case DragEvent.ACTION_DROP: // drop: swap images and paths of the two slots
    {
      View localState = (View)event.getLocalState();
      ImageZoom target = (ImageZoom)view;
      ImageZoom source = (ImageZoom)localState;
      if ((view instanceof ImageZoom) && !view.equals(source))
      {
        // The target's bitmap is kept before it is overwritten so it can go to the source; both
        // drawables are cast to BitmapDrawable.
        Bitmap targetBitmap = ((BitmapDrawable)target.getDrawable()).getBitmap();
        target.setImageBitmap(((BitmapDrawable)source.getDrawable()).getBitmap());
        source.setImageBitmap(targetBitmap);
        target.clearAnimation();
        // Finds the slot whose zoom view is the drag source, so the paths swap by slot index along
        // with the images; if no slot matches, photoPaths stays unchanged.
        for (int i = 0; i < this.activity.currentLayout.getSlots().size(); i++)
        {
          Obj_slot other = this.activity.currentLayout.getSlots().get(i);
          if (other.getZoomView().equals(source))
          {
            String swapPath = this.activity.photoPaths[this.slot.getIndex()];
            this.activity.photoPaths[this.slot.getIndex()] = this.activity.photoPaths[other.getIndex()];
            this.activity.photoPaths[other.getIndex()] = swapPath;
            break;
          }
        }
        // In layouts 1000 to 1100 a slot at a nonzero position returns without touching its
        // border; every other drop breaks to the shared border reset after the switch.
        if ((this.activity.currentLayout.getType() >= 1000) && (this.activity.currentLayout.getType() <= 1100) && (this.position != 0))
          return true;
        break;
      }
      // Dropping onto the dragged view itself changes nothing.
      return true;
    }
    case DragEvent.ACTION_DRAG_ENTERED: // drag entered: highlight the slot
    {
      ImageZoom localState = (ImageZoom)event.getLocalState();
      if ((view instanceof ImageZoom) && !view.equals(localState))
      {
        // In these layouts only position 0 is highlighted; other positions keep their border.
        if ((this.activity.currentLayout.getType() >= 1000) && (this.activity.currentLayout.getType() <= 1100))
        {
          if (this.position == 0)
            this.slot.getFrameView().setBackgroundResource(R.drawable.border8_border);
          return true;
        }
        this.slot.getFrameView().setBackgroundResource(R.drawable.border8_border);
      }
      return true;
    }
    case DragEvent.ACTION_DRAG_EXITED: // drag exited: restore the slot's border
    {
      ImageZoom localState = (ImageZoom)event.getLocalState();
      if ((view instanceof ImageZoom) && !view.equals(localState))
      {
        if ((this.activity.currentLayout.getType() >= 1000) && (this.activity.currentLayout.getType() <= 1100))
        {
          // Position 0 breaks to the shared reset below; other positions in these layouts were
          // never highlighted, so they are left alone.
          if (this.position == 0)
            break;
          return true;
        }
        // The border resource is set first and then tinted with borderColor using MULTIPLY.
        this.slot.getFrameView().setBackgroundResource(this.activity.borderDrawableRes);
        this.slot.getFrameView().getBackground().setColorFilter(this.activity.borderColor, PorterDuff.Mode.MULTIPLY);
      }
      return true;
    }
    // Other actions, including drag start, return true so the view keeps receiving events for this
    // drag.
    default:
      return true;
    }
    // Reached from a drop and from an exit at position 0 in layouts 1000 to 1100.
    this.slot.getFrameView().setBackgroundResource(this.activity.borderDrawableRes);
    this.slot.getFrameView().getBackground().setColorFilter(this.activity.borderColor, PorterDuff.Mode.MULTIPLY);
    return true;
  }
}
