/*
 * Switches the editing panels between frame mode and sticker mode as the radio selection changes.
 * Frame mode checks the hide toggle and hides the layer list and slot panel. Sticker mode unchecks
 * the toggle and shows both panels.
 */
package com.evritor.main;

import android.os.Handler;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.evritor.photogirdcollage.R;

class CheckedRadioListener implements RadioGroup.OnCheckedChangeListener {

    final GridCollageActivity activity;

    CheckedRadioListener(GridCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the two radios are ignored.
        switch (checkedId) {
            case R.id.rdiFrame:
                activity.hideLayerToggle.setChecked(true);
                activity.layerList.setVisibility(View.GONE);
                activity.slotPanel.setVisibility(View.GONE);
                break;
            case R.id.rdiStickee:
                // With no photo views there is nothing to arrange. A toast is shown, and two
                // seconds later StickerEmptyRunnable presses the frame radio to switch back. The
                // panels below are still shown in the meantime.
                if (activity.photoViews.size() == 0) {
                    Toast.makeText(activity.getBaseContext(), "no have sticker", Toast.LENGTH_LONG).show();
                    new Handler().postDelayed(new StickerEmptyRunnable(this), 2000L);
                }
                activity.hideLayerToggle.setChecked(false);
                activity.layerList.setVisibility(View.VISIBLE);
                activity.slotPanel.setVisibility(View.VISIBLE);
                break;
        }
    }
}
