/*
 * Reorders the layers after a drag-and-drop in the DragSortListView. It moves one entry of the
 * activity's photo view list from one index to another and shifts the entries between them. When
 * the moved view is a PhotoView, touch is turned off for every view and turned back on only for
 * that one, which becomes the current photo view. The slot panel is then rebuilt in the new order
 * and the collage is marked unsaved.
 */
package com.evritor.main;

import android.view.View;

import com.evritor.view.PhotoView;
import com.mobeta.android.dslv.DragSortListView;

class SlotDropListener implements DragSortListView.DropListener {

    final GridCollageActivity activity;

    SlotDropListener(GridCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void drop(int from, int to) {

        View v;
        // Moving up the list, for example from 3 to 1: entry 3 is held, entries 2 and 1 shift to 3
        // and 2, and the held view lands at 1.
        if (from > to) {
            v = activity.photoViews.get(from);
            for (int i = from - 1; i >= to; --i) {
                activity.photoViews.set(i + 1, activity.photoViews.get(i));
            }
            activity.photoViews.set(to, v);
            // disable touch on all views, then enable it on the moved one
            if (v instanceof PhotoView) {
                for (View view : activity.photoViews) {
                    view.setClickable(false);
                    view.setOnTouchListener(null);
                }
                try {
                    activity.currentPhotoView = (PhotoView) v;
                    v.setClickable(true);
                    v.setOnTouchListener(activity);
                    // Resetting the drag position clears any drag still in progress once the new
                    // current view owns touch.
                    activity.dragPosition = -1;
                } catch (ClassCastException e) {
                    activity.currentPhotoView = null;
                }
            }
            activity.layerAdapter.notifyDataSetChanged();
        } else if (from < to) {
            v = activity.photoViews.get(from);
            for (int i = from; i < to; ++i) {
                activity.photoViews.set(i, activity.photoViews.get(i + 1));
            }
            activity.photoViews.set(to, v);
            // disable touch on all views, then enable it on the moved one
            if (v instanceof PhotoView) {
                for (View view : activity.photoViews) {
                    view.setClickable(false);
                    view.setOnTouchListener(null);
                }
                try {
                    activity.currentPhotoView = (PhotoView) v;
                    v.setClickable(true);
                    v.setOnTouchListener(activity);
                    activity.dragPosition = -1;
                } catch (ClassCastException e) {
                    activity.currentPhotoView = null;
                }
            }
            activity.layerAdapter.notifyDataSetChanged();
        }
        // Removing and re-adding every view makes the panel's child order match the list. This
        // also runs when from equals to, where the adapter is not notified.
        activity.slotPanel.removeAllViews();
        for (View view : activity.photoViews) {
            activity.slotPanel.addView(view);
        }
        if (activity.dragPosition != -1) {
            activity.dragPosition = -1;
        }
        activity.setSavedState(false);
    }

}
