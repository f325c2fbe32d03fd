package com.evritor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.evritor.collagelibs.R;

/**
 * Busy dialog: a spinner with a message, shown while a long job runs.
 */
public class Dialog_Processing extends Dialog {

	public Dialog_Processing(Activity activity) {
		super(activity, R.style.DialogTheme);
		setContentView(R.layout.dialog_processing);
	}

	public void setMessage(int resId) {
		((TextView) findViewById(R.id.tvwProcessing)).setText(resId);
	}
}
