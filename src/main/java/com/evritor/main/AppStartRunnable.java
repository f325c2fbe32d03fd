/*
 * Runs on the worker thread started by AdapterItemClickListener and loads the app controller for
 * that listener's activity.
 */
package com.evritor.main;

import com.evritor.appstore.AppCommon;

class AppStartRunnable implements Runnable {

    final AdapterItemClickListener parent;

    AppStartRunnable(AdapterItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        synchronized (this) {
            new AppCommon().loadAppControler(parent.activity);
        }
    }
}
