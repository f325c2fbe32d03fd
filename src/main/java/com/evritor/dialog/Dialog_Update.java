/*
 * Shows the dialog_update layout; its only button cancels the dialog, and a tap outside closes it
 * too.
 */
package com.evritor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.evritor.collagelibs.R;

public class Dialog_Update extends Dialog
{
	Activity activity;
	@Override  
	public void onCreate(Bundle savedInstanceState)
	{  
		super.onCreate(savedInstanceState);  
		
		setContentView(R.layout.dialog_update);	     
		
		Button button = (Button) findViewById(R.id.button1);

		button.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// cancel() rather than dismiss(), so a cancel listener set by the caller also
				// runs.
				cancel();
			}
		});
		
		setCanceledOnTouchOutside(true);		
	}  
	
	public Dialog_Update(Activity activity)
	{  
		super(activity, R.style.DialogTheme);
		this.activity = activity;
	}  
}
