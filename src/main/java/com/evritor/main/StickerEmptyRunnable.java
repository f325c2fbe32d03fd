/*
 * Presses the frame radio on the activity. CheckedRadioListener posts it after a delay when there
 * are no stickers.
 */
package com.evritor.main;

class StickerEmptyRunnable implements Runnable {

    final CheckedRadioListener parent;

    StickerEmptyRunnable(CheckedRadioListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.pressRadio(parent.activity.frameRadio);
    }
}
