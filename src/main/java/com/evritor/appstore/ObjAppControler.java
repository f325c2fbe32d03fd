package com.evritor.appstore;

import android.app.Activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps list: the promoted apps, the update menu, the editor app and the first and second app
 * menus. Only the apps are required; a missing entry is null.
 */
public class ObjAppControler {
	private List<ObjApps> apps = new ArrayList<ObjApps>();
	private ObjAppMenu menu;
	private ObjApps editorApp;
	private ObjAppMenu firstAppMenu;
	private ObjAppMenu secondAppMenu;

	public ObjAppControler(JSONObject json) throws JSONException {
		JSONArray list = json.getJSONArray("apps");
		for (int i = 0; i < list.length(); i++)
			apps.add(new ObjApps(list.getJSONObject(i)));
		menu = menu(json, "menu");
		if (json.has("editor"))
			editorApp = new ObjApps(json.getJSONObject("editor"));
		firstAppMenu = menu(json, "firstApp");
		secondAppMenu = menu(json, "secondApp");
	}

	private static ObjAppMenu menu(JSONObject json, String name) throws JSONException {
		return json.has(name) ? new ObjAppMenu(json.getJSONObject(name)) : null;
	}

	public final List<ObjApps> getApps(Activity activity) {
		return apps;
	}

	public final ObjAppMenu getMenu(Activity activity) {
		return menu;
	}

	public final ObjApps getEditorApp() {
		return editorApp;
	}

	public final ObjAppMenu getFirstAppMenu() {
		return firstAppMenu;
	}

	public final ObjAppMenu getSecondAppMenu() {
		return secondAppMenu;
	}
}
