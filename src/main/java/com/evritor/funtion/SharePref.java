package com.evritor.funtion;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings. Screens create it in field initialisers, before their context is attached,
 * so the preferences are only opened on first use.
 */
public class SharePref {

	private final Context context;

	public SharePref(Context context) {
		this.context = context;
	}

	private SharedPreferences prefs() {
		return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
	}

	public int getInt(String key, int defValue) {
		return prefs().getInt(key, defValue);
	}

	public void putInt(String key, int value) {
		prefs().edit().putInt(key, value).apply();
	}

	public boolean getBoolean(String key, boolean defValue) {
		return prefs().getBoolean(key, defValue);
	}

	public void putBoolean(String key, boolean value) {
		prefs().edit().putBoolean(key, value).apply();
	}

	public String getString(String key, String defValue) {
		return prefs().getString(key, defValue);
	}

	public void putString(String key, String value) {
		prefs().edit().putString(key, value).apply();
	}
}
