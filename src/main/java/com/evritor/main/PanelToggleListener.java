/*
 * Keeps the layer panels and the mode radios in step with the hide toggle.
 */
package com.evritor.main;

import android.view.View;
import android.widget.CompoundButton;

class PanelToggleListener implements CompoundButton.OnCheckedChangeListener {

    final GridCollageActivity activity;

    PanelToggleListener(GridCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked hides the layer list and slot panel and presses the frame radio. Unchecked shows
        // both panels and presses the sticker radio.
        if (isChecked) {
            activity.layerList.setVisibility(View.GONE);
            activity.slotPanel.setVisibility(View.GONE);
            activity.pressRadio(activity.frameRadio);
        } else {
            activity.layerList.setVisibility(View.VISIBLE);
            activity.slotPanel.setVisibility(View.VISIBLE);
            activity.pressRadio(activity.stickerRadio);
        }
    }
}
