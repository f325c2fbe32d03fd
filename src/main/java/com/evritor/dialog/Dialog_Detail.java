/*
 * Shows a file's name, extension, parent folder, last-modified time and size in a dialog closed by
 * its OK button or an outside touch. With a null file, the labels keep their layout text.
 */
package com.evritor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evritor.collagelibs.R;
import com.evritor.funtion.FileControl;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Dialog_Detail extends Dialog
{

	Activity activity;
	File file;

	public Dialog_Detail(Activity activity, File file)
	{
		super(activity, R.style.DialogTheme);
		this.file = file;
		this.activity = activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_detail);

		TextView tvwName = (TextView) findViewById(R.id.textView2);
		TextView tvwFolder = (TextView) findViewById(R.id.tvwv2);
		TextView tvwDate = (TextView) findViewById(R.id.tvwv4);
		TextView tvwType = (TextView) findViewById(R.id.tvwv1);
		TextView tvwSize = (TextView) findViewById(R.id.tvwv3);
		if (file != null)
		{
			// split takes a regex, so the dot is escaped; the last piece is the type, so
			// "a.tar.gz" gives "GZ", and a name with no dot gives the whole name in upper case.
			String[] list = file.getName().split("\\.");

			tvwType.setText(list[list.length - 1].toUpperCase());
			tvwName.setText(file.getName());
			// Parent path with a trailing slash added, so a file in /sdcard/Pictures shows
			// "/sdcard/Pictures/".
			tvwFolder.setText(file.getParent() + "/");

			// HH is a 24-hour clock, so afternoon times read apart from morning ones; the locale
			// is fixed to US.
			tvwDate.setText(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss",
					Locale.US).format(new Date(file.lastModified())));

			tvwSize.setText(FileControl.formatFileSize(file.length()));
		}

		Button btnOk = (Button) findViewById(R.id.btnOk_DialogCP);
		btnOk.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dismiss();
			}
		});

		tvwFolder.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{

			}
		});

		setCanceledOnTouchOutside(true);
	}
}
