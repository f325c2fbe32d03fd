package com.evritor.data;

import android.os.Environment;

public class Config {
	/**
	 * The camera's temp folder, where temp.jpg is written.
	 */
	public static String WORK_DIR = Environment.getExternalStorageDirectory().toString() + "/Android/temp/";
	public static String FOLDER_PATH = WORK_DIR;
	/**
	 * Where collages are saved.
	 */
	public static String SAVE_DIR = ConfigApp.photoDirectory;
}
