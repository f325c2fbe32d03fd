/*
 * Handles taps on items in the activity's object grid and picks the action by the adapter's type
 * code. Types 7 and 8 pass the tapped position to the current item's listener. Type 1 adds the
 * photo at the item's path. Type 2 opens a message dialog, and the bitmap it builds comes back
 * through MessageBitmapListener. Type 10 either opens an app or adds a photo from the item's
 * alternate URL. Any other type does nothing.
 */
package com.evritor.main;

import android.view.View;

import com.evritor.appstore.AppCommon;
import com.evritor.appstore.AppConfig;
import com.evritor.appstore.ObjAppMenu;
import com.evritor.bean.ObjPhoto;
import com.evritor.bean.ObjSMS;
import com.evritor.dialog.Dialog_Message;

import it.sephiroth.android.library.widget.AdapterView;

class AdapterItemClickListener implements AdapterView.OnItemClickListener {

    final GridCollageActivity activity;

    AdapterItemClickListener(GridCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        if (activity.objAdapter.getType() == 7) {
            activity.objAdapter.getCurrent().getListener().onProgress(position);
        } else if (activity.objAdapter.getType() == 10) {
            ObjPhoto p = activity.objAdapter.getPhoto(position);
            String name = p.getAltName();

            // Names that contain either app key open an app instead of adding a photo.
            if (name.contains(AppConfig.FIRST_APP_KEY) || name.contains(AppConfig.SECOND_APP_KEY)) {
                // With no controller loaded, the app is opened by its name and the controller is
                // loaded on a background thread, so this tap does not wait for it.
                if (AppCommon.appControler == null) {
                    AppCommon.openApp(activity, name);
                    new Thread(new AppStartRunnable(this)).start();
                } else {
                    ObjAppMenu m = null;
                    // The first key is tested first, so a name that contains both keys uses the
                    // first app's menu.
                    if (name.contains(AppConfig.FIRST_APP_KEY)) {
                        m = AppCommon.appControler.getFirstAppMenu();
                    } else if (name.contains(AppConfig.SECOND_APP_KEY)) {
                        m = AppCommon.appControler.getSecondAppMenu();
                    }
                    // A null menu falls back to opening the app by the name itself.
                    if (m != null) {
                        AppCommon.openApp(activity, m.getLink());
                    } else {
                        AppCommon.openApp(activity, name);
                    }
                }
            } else {
                activity.addPhotoFromUrl(p.getAltUrl());
            }
        } else if (activity.objAdapter.getType() == 8) {
            activity.objAdapter.getCurrent().getListener().onProgress(position);
        } else if (activity.objAdapter.getType() == 1) {
            String path = activity.objAdapter.getPath(position);
            activity.addPhotoFromUrl(path);
        } else if (activity.objAdapter.getType() == 2) {
            ObjSMS sms = activity.objAdapter.getSms(position);
            Dialog_Message dialog = new Dialog_Message(activity, new MessageBitmapListener(this), sms, activity.objAdapter.getSmsList());
            dialog.show();
        }
    }
}
