package com.evritor.appstore;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.evritor.collagelibs.R;
import com.evritor.funtion.SharePref;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * The apps list (a JSON document at the apps_url setting) and the store and share actions.
 */
public class AppCommon {
	/**
	 * The last list read, or null when there is none.
	 */
	public static ObjAppControler appControler;

	private static final String STORE_WEB = "https://play.google.com/store/apps/details?id=";

	/**
	 * Fetches the list (blocking: call it off the main thread), caches its text under
	 * AppConfig.PREF_KEY and returns it; null on any failure.
	 */
	public ObjAppControler loadAppControler(Activity activity) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(activity.getString(R.string.apps_url))
					.openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			InputStream in = connection.getInputStream();
			String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
			in.close();
			appControler = new ObjAppControler(new JSONObject(json));
			new SharePref(activity).putString(AppConfig.PREF_KEY, json);
		} catch (Exception e) {
			appControler = null;
		}
		return appControler;
	}

	/**
	 * The cached list, fetched first when the cache is empty.
	 */
	public ObjAppControler getAppControler(Activity activity) {
		String json = new SharePref(activity).getString(AppConfig.PREF_KEY, "");
		if (json.length() == 0)
			return loadAppControler(activity);
		try {
			appControler = new ObjAppControler(new JSONObject(json));
		} catch (JSONException e) {
			appControler = null;
		}
		return appControler;
	}

	public static void openApp(Activity activity, String link) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
	}

	public static void rateApp(Activity activity) {
		new AInstall(activity).install(activity.getPackageName(), STORE_WEB + activity.getPackageName());
	}

	public static void shareApp(Activity activity) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT, STORE_WEB + activity.getPackageName());
		activity.startActivity(Intent.createChooser(share, activity.getString(R.string.Share)));
	}
}
