/*
 * Shows a tutorial dialog with one image and one text, taken from imageRes and textRes, over a
 * fully dimmed background; the close button or a tap outside dismisses it.
 */
package com.evritor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.evritor.photogirdcollage.R;
import com.evritor.view.ScaleImageView;

public class Dialog_Tut extends Dialog
{
	/**
	 * The image comes from the app's resources, while the text, layout, ids and theme come from
	 * the collagelibs library's R.
	 */
	int imageRes = R.drawable.tut1;
	int textRes = com.evritor.collagelibs.R.string.tutorial1;
	@Override  
	public void onCreate(Bundle savedInstanceState)
	{  
		super.onCreate(savedInstanceState);  
		
		setContentView(com.evritor.collagelibs.R.layout.dialog_tut);	

		WindowManager.LayoutParams attributes = getWindow().getAttributes();
    	attributes.dimAmount = 1f;
		getWindow().setAttributes(attributes);     
		
		((TextView) findViewById(com.evritor.collagelibs.R.id.textView1)).setText(textRes);
		((ScaleImageView) findViewById(com.evritor.collagelibs.R.id.img)).setImageResource(imageRes);
		Button button = (Button) findViewById(com.evritor.collagelibs.R.id.btnClose);

		View.OnClickListener onClosedialog = new View.OnClickListener() {

			public void onClick(View v) {
				dismiss();
			}
		};
		button.setOnClickListener(onClosedialog);
		
		setCanceledOnTouchOutside(true);		
	}  
	
	public Dialog_Tut(Activity activity)
	{  
		super(activity, com.evritor.collagelibs.R.style.DialogTheme);		
	}  
}
