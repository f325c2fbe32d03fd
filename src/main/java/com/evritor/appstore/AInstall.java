package com.evritor.appstore;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Checks, opens and installs other apps.
 */
public class AInstall {
	private Activity activity;

	public AInstall(Activity activity) {
		this.activity = activity;
	}

	public boolean isInstalled(String pkg) {
		try {
			activity.getPackageManager().getPackageInfo(pkg, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * Opens the store page of the package; with no store app, the web link.
	 */
	public void install(String pkg, String link) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
		} catch (ActivityNotFoundException e) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
		}
	}

	/**
	 * Launches the package when it is installed, otherwise opens its store page.
	 */
	public void openApp(String pkg, String link) {
		Intent launch = activity.getPackageManager().getLaunchIntentForPackage(pkg);
		if (launch != null)
			activity.startActivity(launch);
		else
			install(pkg, link);
	}
}
