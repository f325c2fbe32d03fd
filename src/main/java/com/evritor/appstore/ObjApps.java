/*
 * Holds one app of the apps list, read from a JSON object; all four keys are required, so the
 * constructor throws JSONException when any is missing or null.
 */
package com.evritor.appstore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An app of the apps list.
 */
public class ObjApps {
	private String iconUrl;
	private String name;
	private String packageName;
	private String link;

	public ObjApps(JSONObject json) throws JSONException {
		iconUrl = json.getString("icon");
		name = json.getString("name");
		packageName = json.getString("package");
		link = json.getString("link");
	}

	public final String getIconUrl() {
		return iconUrl;
	}

	public final String getName() {
		return name;
	}

	public final String getPackageName() {
		return packageName;
	}

	public final String getLink() {
		return link;
	}
}
