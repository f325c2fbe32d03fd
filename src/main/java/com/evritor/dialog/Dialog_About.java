/*
 * Shows an about dialog with the app name and version, and wires three buttons: one opens a
 * licence link, one opens a more-apps link, and one only shows a short notice. Each link first
 * tries the address from the string resources. If no app can handle that address, it falls back to
 * a Play Store web page. Touching outside the dialog closes it.
 */
package com.evritor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.evritor.collagelibs.R;

public class Dialog_About extends Dialog {

	/**
	 * Host activity; it supplies the strings and package info, and it starts the link activities.
	 */
	Activity activity;

	public Dialog_About(Activity activity) {
		super(activity, R.style.DialogTheme);
		this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.dialog_about);

        TextView txtVersion = (TextView) findViewById(R.id.ver);
        Button btnUpdate = (Button) findViewById(R.id.update);
        Button btnReview = (Button) findViewById(R.id.review);
        Button btnMoreApp = (Button) findViewById(R.id.moreapp);
        // The version text is the app name, a space, and versionName from the package's own
        // PackageInfo; if the package lookup fails, the name is shown alone.
        String versionName = null;
        try {
            versionName = activity.getString(R.string.app_name) + " " + activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), 0).versionName;

        } catch (PackageManager.NameNotFoundException e) {
            versionName = activity.getString(R.string.app_name);
        }
        txtVersion.setText(versionName);
        
        btnReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Read at click time; only the fallback page uses it, as the id in the store
                // details URL.
                final String appPackageName = activity.getPackageName();

                try {
                    // ACTION_VIEW lets any app registered for the URI's scheme open it;
                    // ActivityNotFoundException means no such app is installed.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse(activity.getString(R.string.licence_url))));
                } catch (android.content.ActivityNotFoundException anfe) {
                    activity.startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + appPackageName)));
                }

            }
        });
        
        btnMoreApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse(activity.getString(R.string.more_url))));
                } catch (android.content.ActivityNotFoundException anfe) {
                    anfe.printStackTrace();
                    // With no store app, the same search opens as a Play Store web page.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse(activity.getString(R.string.more_url).replace("market://", "http://play.google.com/store/"))));
                }

            }
        });

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The update button checks nothing; it only shows a short toast.
                Toast.makeText(activity, "Coming soon!", Toast.LENGTH_SHORT).show();

            }
        });
        setCanceledOnTouchOutside(true);
    }
}
