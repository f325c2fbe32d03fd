/*
 * Fetches the app controller as a background task and, once that finishes, may prompt the user to
 * update. doInBackground returns the controller, and onPostExecute hands it to the ready listener
 * before reading the controller's menu. The menu decides between two prompts: one offers a package
 * other than this app's own, the other compares the installed version code with the menu's
 * version. Both dialog buttons go through AInstall with the menu's store package and store link.
 */
package com.evritor.appstore;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import com.evritor.collagelibs.R;

import net.sjava.advancedasynctask.AdvancedAsyncTask;
import net.sjava.advancedasynctask.AdvancedAsyncTaskCancelTimer;
import net.sjava.advancedasynctask.QueuePriority;
import net.sjava.advancedasynctask.ThreadPriority;

public class CheckUpdate extends AdvancedAsyncTask {
	
	Activity activity;
	private ReadyListener listener;
	
    public interface ReadyListener{
    	public void onReady(ObjAppControler instance);
    }
	
	@Override
    protected final Object doInBackground(Object... params) {
        // The result is the controller or null; onPostExecute below casts it back.
        return new AppCommon().getAppControler(activity);
    }

    @Override
    protected final void onPostExecute(Object result) {
    	ObjAppControler instance = (ObjAppControler) result;
    	
    	// The listener hears every result, null included, before any update check runs, so callers
    	// can carry on even without a controller.
    	if(listener != null)
    		listener.onReady(instance);
    	
    	if(instance == null)
    		return;
    	try{
    		ObjAppMenu objMenu = instance.getMenu(activity);
        
	        if (objMenu != null) {
	        	int versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(),
				        0).versionCode;
	        	
	            String ver = objMenu.getVersionCode();
	            
	            // A missing update package, or the literal "no", switches the update prompt off.
	            if(objMenu.getUpdatePackage() == null || objMenu.getUpdatePackage().equals("no"))
	            	return;
	            
	            // When the menu names a different package, the prompt is shown without any version
	            // comparison.
	            if (!objMenu.getUpdatePackage().equals(activity.getPackageName())) {
	
	                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
	                builder.setTitle(R.string.Update);
	                builder.setMessage(R.string.updatemes);
	                builder.setIcon(android.R.drawable.ic_dialog_info);
	                builder.setPositiveButton(R.string.updategp,
	                		new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int id) {
	                    	// A missing store activity is ignored, so the dialog still closes.
	                    	try{
	                    		new AInstall(activity).install(objMenu.getStorePackage(), objMenu.getStoreLink());
	                		}catch(android.content.ActivityNotFoundException anfe){
	                		}
	                		dialog.dismiss();
	                    }
	                });
	                builder.show();
	            } else {
	
	                // An empty or absent version string gives no prompt.
	                if (ver == null || ver.equals(""))
	                    return;
	
	                // Integer.valueOf parses the menu value. Installed 5 against "7" shows the
	                // dialog, while 7 against "7" does not, and a non-numeric value ends in the
	                // NumberFormatException catch below.
	                if (versionCode < Integer.valueOf(ver)) {
	
	                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
	                    builder.setTitle(R.string.Update);
	                    builder.setMessage(R.string.updatemes);
	                    builder.setIcon(android.R.drawable.ic_dialog_info);
	                    builder.setPositiveButton(R.string.updategp,
	                    		new DialogInterface.OnClickListener() {
	                        public void onClick(DialogInterface dialog, int id) {
	                        	try{
		                    		new AInstall(activity).install(objMenu.getStorePackage(), objMenu.getStoreLink());
		                		}catch(android.content.ActivityNotFoundException anfe){
		                		}
	                            dialog.dismiss();
	                        }
	                    });
	                    builder.show();
	
	                }
	            }
	        }
    	}catch(NullPointerException exp){
    		// Failures here only log a stack trace; the listener has already been told the result.
    		exp.printStackTrace();
    	}catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch(NumberFormatException ne){
    		ne.printStackTrace();
    	}
    }
    
    public CheckUpdate(Activity activity, CheckUpdate.ReadyListener listener, AdvancedAsyncTaskCancelTimer timerListener){
    	// The task is queued and run at medium priority, and the timer listener is handed to the
    	// base task.
    	super(QueuePriority.MEDIUM, ThreadPriority.MEDIUM, timerListener);
    	this.activity = activity;
    	this.listener = listener;
    }
}
