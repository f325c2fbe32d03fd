/*
 * Builds one fixed external-storage folder path, ending with a slash.
 */
package com.evritor.data;

import android.os.Environment;

public class ConfigApp {
	public final static String photoDirectory = Environment
			.getExternalStorageDirectory().toString() + "/Pictures/DiaminDog Photos/";
}
