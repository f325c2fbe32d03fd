package com.evritor.appstore;

import com.evritor.data.Config;

public class AppConfig {
	/**
	 * SharePref key of the cached apps list (its JSON text).
	 */
	public static String PREF_KEY = "apps_list";
	/**
	 * Alt names holding these keys are app links, not photos: the first and second app menus.
	 */
	public static String FIRST_APP_KEY = "firstapp";
	public static String SECOND_APP_KEY = "secondapp";
	public static String extraIconLink = "http://apps.example/store/firstapp";
	public static String TATTOO_PATH = "http://apps.example/store/secondapp";
	public static String tempFolder = Config.WORK_DIR;
	public static String folderPath = Config.WORK_DIR;

	/**
	 * The promoted app shown when there is no apps list; it is also the photo editor.
	 */
	public static String getAppName() {
		return "Photo Editor";
	}

	public static String getPackageName() {
		return "com.example.photoeditor";
	}

	/**
	 * Whether a package carries the photo editor itself.
	 */
	public static boolean isKnownPackage(String pkg) {
		return getPackageName().equals(pkg);
	}
}
