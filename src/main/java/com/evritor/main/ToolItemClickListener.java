/*
 * Runs the action of the tool item at the tapped position, chosen by its type code. Type 9 does
 * nothing, 3 shares the app, 4 opens AppStoActivity, 5 shows the quick image picker and 6 calls
 * the item's listener. Type 8 first calls the listener. Then, like every other type, it flips the
 * effects view forward and loads the item into the object list.
 */
package com.evritor.main;

import android.content.Intent;
import android.view.View;

import com.evritor.adapters.AdapterObj;
import com.evritor.appstore.AppCommon;
import com.evritor.bean.ObjHLFuns;

import it.sephiroth.android.library.widget.AdapterView;

class ToolItemClickListener implements AdapterView.OnItemClickListener {

    final GridCollageActivity activity;

    ToolItemClickListener(GridCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
        ObjHLFuns hlItem = activity.toolItems.get(position);

        if (hlItem.getType() == 9) {
            return;
        } else if (hlItem.getType() == 3) {
            AppCommon.shareApp(activity);
        } else if (hlItem.getType() == 4) {

            Intent i = new Intent(activity, AppStoActivity.class);
            activity.startActivity(i);

        } else if (hlItem.getType() == 5) {
            activity.showQaPickImage(v);

        } else if (hlItem.getType() == 6) {
            hlItem.getListener().onDone();
        } else if (hlItem.getType() == 8) {
            hlItem.getListener().onDone();

            activity.effectsFlipper.flipForward(1);

            // The adapter is created and attached only on first use. Later taps reuse it, swap its
            // data to this item and scroll the list back to the top.
            if (activity.objAdapter == null) {
                activity.objAdapter = new AdapterObj(activity);
                activity.objectList.setAdapter(activity.objAdapter);
            }

            activity.objAdapter.setData(hlItem);
            activity.objectList.setSelection(0);

        } else {

            activity.effectsFlipper.flipForward(1);

            // Same lazy setup as above, so both branches share one adapter instance.
            if (activity.objAdapter == null) {
                activity.objAdapter = new AdapterObj(activity);
                activity.objectList.setAdapter(activity.objAdapter);
            }

            activity.objAdapter.setData(hlItem);
            activity.objectList.setSelection(0);
        }
    }
}
