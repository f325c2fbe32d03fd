package com.evritor.quickaction;

/**
 * One font of a QuickActionFont popup: its name and its path under assets.
 */
public class ActionItemFont {
	final int actionId;
	private final String title;
	private final String fontPath;

	public ActionItemFont(int actionId, String title, String fontPath) {
		this.actionId = actionId;
		this.title = title;
		this.fontPath = fontPath;
	}

	String getTitle() {
		return title;
	}

	public String getFontPath() {
		return fontPath;
	}
}
