/*
 * Fills a banner view with a promoted app and turns it into a tap-to-install link. The constructor
 * asks the app controller for its app list and picks one entry at random. When the controller is
 * null or the list is empty, it passes null, and showBanner then falls back to this app's own
 * name, the camera icon and this app's package. Views are looked up in the dialog when one is
 * given, and otherwise in the activity, so the same ids work for both hosts.
 */
package com.evritor.ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evritor.appstore.AInstall;
import com.evritor.appstore.AppCommon;
import com.evritor.appstore.AppConfig;
import com.evritor.appstore.ObjApps;
import com.evritor.collagelibs.R;

import it.sephiroth.android.library.picasso.Picasso;

import java.util.List;
import java.util.Random;

public class Banner {
	public Banner(Activity activity, Dialog dialog, int layoutViewId, int imageId, int texId){
		if(new AppCommon().getAppControler(activity) != null){
			List<ObjApps> apps = new AppCommon().getAppControler(activity).getApps(activity);
			if(apps.size() > 0){
				// nextInt(size) gives an index from 0 to size-1; for three apps that is 0, 1 or 2.
				showBanner(activity, dialog, layoutViewId, imageId, texId,  apps.get(new Random().nextInt(apps.size())));
			}else {
				showBanner(activity, dialog, layoutViewId, imageId, texId, null);
			}				
		}else{
			showBanner(activity, dialog, layoutViewId, imageId, texId, null);
		}
			
	}
	
	
	
	private void showBanner(final Activity activity, Dialog dialog, int layoutViewId, int imageId, int texId, final ObjApps appInfo){
		ImageView imgLogo = null;
		TextView tvText = null;
		LinearLayout lLayout = null;
		boolean successful = true;
		
		try {
			if(dialog != null) {
				imgLogo = (ImageView) dialog.findViewById(imageId);
				tvText = (TextView) dialog.findViewById(texId);
				lLayout = (LinearLayout) dialog.findViewById(layoutViewId);
			} else {
				imgLogo = (ImageView) activity.findViewById(imageId);
				tvText = (TextView) activity.findViewById(texId);
				lLayout = (LinearLayout) activity.findViewById(layoutViewId);
			}
			

			// A missing layout view makes this call throw; the catch turns that into an early
			// return, so the icon, text and click listener are never set.
			lLayout.setVisibility(View.VISIBLE);
		} catch(NullPointerException t) {
			successful = false;
		}
		
		if(!successful) {
			return;
		}
		
		if(appInfo != null) {
			// Picasso loads the icon from its URL and shows the gift drawable until the download
			// arrives.
			if(imgLogo != null)
				Picasso.with(activity).load(appInfo.getIconUrl()).placeholder(R.drawable.ico_gift).into(imgLogo);
			
			
			if(tvText != null)
			tvText.setText(appInfo.getName());
			
			if(lLayout != null)
			lLayout.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					new AInstall(activity).install(appInfo.getPackageName(), appInfo.getLink());
				}
			});
		}else { 
			if(imgLogo != null)
			imgLogo.setImageResource(R.drawable.icon_z_camera);
			
			if(tvText != null)
			tvText.setText(AppConfig.getAppName());
			
			if(lLayout != null)
			lLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					new AInstall(activity).install(AppConfig.getPackageName(),
							AppConfig.getPackageName());
				}
			});
		}
	}
	
}
