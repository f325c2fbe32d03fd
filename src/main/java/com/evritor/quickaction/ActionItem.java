package com.evritor.quickaction;

/**
 * One icon of a QuickAction popup. A title id of NO_TITLE (-2) shows the icon alone; a sticky
 * item leaves the popup open when tapped.
 */
public class ActionItem {
	public static final int NO_TITLE = -2;
	final int actionId;
	final int titleResId;
	final int iconResId;
	boolean sticky;

	public ActionItem(int actionId, int titleResId, int iconResId) {
		this.actionId = actionId;
		this.titleResId = titleResId;
		this.iconResId = iconResId;
	}

	public void setSticky() {
		sticky = true;
	}
}
