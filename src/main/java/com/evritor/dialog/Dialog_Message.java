package com.evritor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.evritor.bean.ObjSMS;
import com.evritor.collagelibs.R;

import java.util.List;

/**
 * Message card editor: the chosen card with a text field over it; OK hands a bitmap of the card
 * and its text to the listener.
 */
public class Dialog_Message extends Dialog {

	public interface ReadyListener {
		void onBitmapReady(Bitmap bitmap);
	}

	private ReadyListener listener;
	private ObjSMS message;
	private View card;
	private EditText text;

	public Dialog_Message(Activity activity, ReadyListener listener, ObjSMS selected, List<ObjSMS> all) {
		super(activity, R.style.DialogTheme);
		this.listener = listener;
		this.message = selected;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_message);
		card = findViewById(R.id.messageCard);
		text = (EditText) findViewById(R.id.edtMessage);
		card.setBackgroundResource(message.getImageRes());

		findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The hint and the cursor belong to the editor, not to the card.
				text.setHint(null);
				text.setCursorVisible(false);
				Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
				card.draw(new Canvas(bitmap));
				listener.onBitmapReady(bitmap);
				dismiss();
			}
		});
		setCanceledOnTouchOutside(true);
	}
}
