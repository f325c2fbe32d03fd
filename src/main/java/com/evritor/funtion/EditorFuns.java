/*
 * Opens an external photo editor, or the image picker, from a view, choosing which editor package
 * to use. launchEditor is the shared end point: it checks whether the package is installed, then
 * starts the editor by a fixed intent action or shows an install message and starts installing.
 * startEditor and pickImage consult the shared AppCommon.appControler; when it is null they act at
 * once with AppConfig's defaults and load it in the background, otherwise they reload it first and
 * act on the UI thread once loading ends.
 */
package com.evritor.funtion;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.evritor.appstore.AInstall;
import com.evritor.appstore.AppCommon;
import com.evritor.appstore.AppConfig;
import com.evritor.collagelibs.R;

public class EditorFuns {
	
	/**
	 * The installed check uses pkg, but the intent is addressed by its fixed action, so whichever
	 * app handles that action receives the "patch" extra; if none does, the install message is
	 * shown without starting an install.
	 */
	public static void launchEditor(Activity activity, String pkg, String appName, String patch){
		if(new AInstall(activity).isInstalled(pkg)){
			try{
				Intent intent = new Intent("go.com.atsdev.hdphotoeditor");
				intent.putExtra("patch", patch);
				activity.startActivity(intent);
			}
			catch(ActivityNotFoundException e){
				// The message's format string gets the app name with any "-focus" removed.
				Toast.makeText(activity, 
						String.format(
						activity.getResources().getString(R.string.installPhotoEditor),
						appName.replace("-focus", "")
					), Toast.LENGTH_LONG).show();
			}
		}else{
			Toast.makeText(activity, 
					String.format(
					activity.getResources().getString(R.string.installPhotoEditor),
					appName.replace("-focus", "")
				), Toast.LENGTH_LONG).show();
			new AInstall(activity).install(pkg, "");
		}
	}
	
	public static void startEditor(final Activity activity, 
			final View view,
			final String patch, final String buttonText){
		final String packName = activity.getPackageName();
		// When this app is the configured package or a known one, the editor is launched at once,
		// with no controller load and no button changes.
		if(packName.equals(AppConfig.getPackageName())){
			launchEditor(activity, AppConfig.getPackageName(), AppConfig.getAppName(), patch);
		}else if(AppConfig.isKnownPackage(packName)){
			// Here the running app's own package is checked and launched, not the configured one.
			launchEditor(activity, packName, AppConfig.getAppName(), patch);
		}else{
			// The label switches to Loading only when a text to restore is supplied.
			if(buttonText != null && view instanceof Button){
				((Button) view).setText(R.string.Loading);
			}
			// With no controller loaded, this launches the default editor when it is installed, else
			// prompts for it, and starts loading data in the background. The view is re-enabled
			// immediately and does not wait for the load.
			if(AppCommon.appControler == null){
				final String pkg = AppConfig.getPackageName();
				final String appName = AppConfig.getAppName();
				launchEditor(activity, pkg, appName, patch);
				new Thread(new Runnable() {
					public void run() {
						synchronized (this) {
							new AppCommon().loadAppControler(activity);
						}
					}
				}).start();
				view.setEnabled(true);
				if(buttonText != null && view instanceof Button){
					((Button) view).setText(buttonText);
				}
			}else{
				// The view stays disabled until the reload finishes, so it takes no further clicks
				// while loading.
				view.setEnabled(false);
				new Thread(new Runnable() {
					public void run() {
						synchronized (this) {
							// reload data
							new AppCommon().loadAppControler(activity);
							// The view changes and the launch are posted back to the UI thread.
							activity.runOnUiThread(new Runnable() {
								public void run() {
									view.setEnabled(true);
									if(buttonText != null && view instanceof Button){
										((Button) view).setText(buttonText);
									}
									if(AppCommon.appControler != null && AppCommon.appControler.getEditorApp() != null){
										// The controller's editor package has "-focus" stripped
										// before the install check; without a controller editor
										// the configured defaults are used.
										String pkg = AppCommon.appControler.getEditorApp().getPackageName().replace("-focus", "");
										String appName = AppCommon.appControler.getEditorApp().getName();
										launchEditor(activity, pkg, appName, patch);
									}else{
										launchEditor(activity, AppConfig.getPackageName(), AppConfig.getAppName(), patch);
									}
								}
							});
						}
					}
				}).start();
			}
		}
	}
	
	/**
	 * Same loading scheme as startEditor, but it opens a chooser over ACTION_PICK for images,
	 * whose result reaches the activity's onActivityResult with request code 305; the chooser
	 * opens only when the editor package is installed, otherwise the install message and install
	 * run instead.
	 */
	public static void pickImage(final Activity activity, final View view){
		if(AppCommon.appControler == null){
			final String pkg = AppConfig.getPackageName();
			final String appName = AppConfig.getAppName();
			if(new AInstall(activity).isInstalled(pkg)){
				Intent photoPickerIntent = new Intent();
			    photoPickerIntent.setType("image/*");
			    photoPickerIntent.setAction(Intent.ACTION_PICK);
			    activity.startActivityForResult(Intent.createChooser(photoPickerIntent, "Pick photo using"), 305);
			}else{
				Toast.makeText(activity, 
						String.format(
						activity.getResources().getString(R.string.installPhotoEditor),
						appName.replace("-focus", "")
					), Toast.LENGTH_LONG).show();
				new AInstall(activity).install(pkg, "");
			}
			new Thread(new Runnable() {
				public void run() {
					synchronized (this) {
						new AppCommon().loadAppControler(activity);
					}
				}
			}).start();
			// Enabled right away; the background load is not awaited, so a later call finds the
			// controller only once loading has finished.
			view.setEnabled(true);
		}else{
			view.setEnabled(false);
			new Thread(new Runnable() {
				public void run() {
					synchronized (this) {
						// reload data
						new AppCommon().loadAppControler(activity);
						activity.runOnUiThread(new Runnable() {
							public void run() {
								view.setEnabled(true);
								String pkg = AppConfig.getPackageName();
								String appName = AppConfig.getAppName();
								
								if(AppCommon.appControler != null && AppCommon.appControler.getEditorApp() != null){
									pkg = AppCommon.appControler.getEditorApp().getPackageName().replace("-focus", "");
									appName = AppCommon.appControler.getEditorApp().getName();
								}
								
								if(new AInstall(activity).isInstalled(pkg)){
									Intent photoPickerIntent = new Intent();
								    photoPickerIntent.setType("image/*");
								    photoPickerIntent.setAction(Intent.ACTION_PICK);
								    activity.startActivityForResult(Intent.createChooser(photoPickerIntent, "Pick photo using"), 305);
								}else{
									Toast.makeText(activity, 
											String.format(
											activity.getResources().getString(R.string.installPhotoEditor),
											appName.replace("-focus", "")
										), Toast.LENGTH_LONG).show();
									new AInstall(activity).install(pkg, "");
								}
							}
						});
					}
				}
			}).start();
		}
	}

}
