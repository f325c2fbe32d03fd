/*
 * Records the outcome of loading an image into the selected slot. On success it marks that slot's
 * index as loaded and stores the photo URI's path for it. On failure it marks the slot as not
 * loaded.
 */
package com.evritor.main;

import it.sephiroth.android.library.picasso.Callback;

class SlotLoadCallback implements Callback {

    final GridCollageActivity activity;

    SlotLoadCallback(GridCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        // The index is read from selectedSlot when the callback runs, so that slot must still be
        // the one that was loading.
        activity.loadedSlots.setValueAt(activity.selectedSlot.getIndex(), true);
        activity.photoPaths[activity.selectedSlot.getIndex()] = activity.photoUri.getPath();
    }

    @Override
    public final void onError() {
        activity.loadedSlots.setValueAt(activity.selectedSlot.getIndex(), false);
    }
}
