/*
 * Shows a title and message with two buttons; each button calls onConfirm or onCancel on the
 * listener and then closes the dialog. Button labels come from the layout unless the six-argument
 * constructor supplies non-empty texts. Closing with an outside touch or the back key calls
 * neither listener method.
 */
package com.evritor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evritor.collagelibs.R;

public class Dialog_Confirm extends Dialog
{

	public interface ReadyListener
	{
		public void onConfirm();
		public void onCancel();
	}

	String title = "";
	String message = "";
	/**
	 * null keeps the layout's label; onCreate treats an empty string the same way.
	 */
	String positiveText = null;
	String negativeText = null;
	ReadyListener readyListener;

	public Dialog_Confirm(Activity activity, ReadyListener readyListener, String title, String message)
	{
		super(activity, R.style.DialogTheme);
		this.readyListener = readyListener;
		this.message = message;
		this.title = title;

	}
	public Dialog_Confirm(Activity activity, ReadyListener readyListener, String title, String message, String positiveText, String negativeText)
	{
		super(activity, R.style.DialogTheme);
		this.readyListener = readyListener;
		this.message = message;
		this.title = title;
		this.positiveText = positiveText;
		this.negativeText = negativeText;

	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_confirm);

		Button btnNo = (Button) findViewById(R.id.btnNo);
		Button btnOk = (Button) findViewById(R.id.btnOk);
		
		TextView textTitle = (TextView) findViewById(R.id.tvwTitle);
		textTitle.setText(title);

		TextView textView = (TextView) findViewById(R.id.tvwMess);
		textView.setText(message);
		if(positiveText != null && !positiveText.equals(""))
		{
			btnOk.setText(positiveText);
		}
		if(negativeText != null && !negativeText.equals(""))
		{
			btnNo.setText(negativeText);
		}

		
		btnNo.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// readyListener must not be null, because both buttons call it without a check.
				readyListener.onCancel();
				dismiss();
			}
		});

		btnOk.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				readyListener.onConfirm();
				dismiss();
			}
		});
		setCanceledOnTouchOutside(true);
	}
}
