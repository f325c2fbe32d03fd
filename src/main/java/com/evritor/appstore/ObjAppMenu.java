package com.evritor.appstore;

import org.json.JSONObject;

/**
 * A menu of the apps list: the update menu (version code, update package, store package and link)
 * or an app menu (link). Absent entries are null.
 */
public class ObjAppMenu {
	private String link;
	private String versionCode;
	private String updatePackage;
	private String storePackage;
	private String storeLink;

	public ObjAppMenu(JSONObject json) {
		link = json.optString("link", null);
		versionCode = json.optString("versionCode", null);
		updatePackage = json.optString("updatePackage", null);
		storePackage = json.optString("storePackage", null);
		storeLink = json.optString("storeLink", null);
	}

	public final String getLink() {
		return link;
	}

	public final String getVersionCode() {
		return versionCode;
	}

	public final String getUpdatePackage() {
		return updatePackage;
	}

	public final String getStorePackage() {
		return storePackage;
	}

	public final String getStoreLink() {
		return storeLink;
	}
}
