/*
 * Tests that the message dialog, on OK, renders the chosen card with the typed text into a bitmap
 * for its listener and closes. Native graphics mode gives real pixels, so two results can be
 * compared and sampled.
 */
package com.evritor.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.EditText;

import com.evritor.bean.ObjSMS;
import com.evritor.collagelibs.R;
import com.evritor.data.DataMes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Dialog_MessageTest {

	/**
	 * Opens on cards.get(1) as the chosen card, idles so the layout settles, types the text and
	 * presses OK; returns the bitmap the listener got, or null if none came.
	 */
	private Bitmap okWith(Activity activity, List<ObjSMS> cards, String typed) {
		final Bitmap[] result = new Bitmap[1];
		Dialog_Message dialog = new Dialog_Message(activity, new Dialog_Message.ReadyListener() {
			public void onBitmapReady(Bitmap bitmap) { result[0] = bitmap; }
		}, cards.get(1), cards);
		dialog.show();
		shadowOf(Looper.getMainLooper()).idle();
		((EditText) dialog.findViewById(R.id.edtMessage)).setText(typed);
		dialog.findViewById(R.id.btnOk).performClick();
		assertFalse(dialog.isShowing());
		return result[0];
	}

	@Test
	public void returnsTheChosenCardWithTheTypedText() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		List<ObjSMS> cards = DataMes.getMessages();
		Bitmap empty = okWith(activity, cards, "");
		Bitmap typed = okWith(activity, cards, "Hello");

		// The top-left pixel matches the card's own image, so the card is the background; the
		// empty and typed results differ, so the text is drawn onto it.
		int cardColor = BitmapFactory.decodeResource(activity.getResources(), cards.get(1).getImageRes()).getPixel(0, 0);
		assertEquals(cardColor, typed.getPixel(0, 0));
		assertFalse(empty.sameAs(typed));
	}
}
