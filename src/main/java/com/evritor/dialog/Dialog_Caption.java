/*
 * Edits a caption in a dialog whose field starts from a given text view's colour, typeface and
 * gravity. The user can change the style, alignment, font, colour and size, and tapping OK hands
 * the EditText back through ReadyListener. The caption text and size persist in SharePref under
 * fixed keys, so the next dialog opens with the last text and size. A date picker, a font pop-up
 * and a colour dialog open from here and write their results straight into the field. Every way
 * the dialog closes saves the current text.
 */
package com.evritor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evritor.funtion.SharePref;
import com.evritor.main.TimeConvest;
import com.evritor.photogirdcollage.R;
import com.evritor.quickaction.ActionItemFont;
import com.evritor.quickaction.QuickActionFont;
import com.evritor.view.ButtonIcon;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class Dialog_Caption extends Dialog implements View.OnClickListener {

	Activity activity;
	private Button btnOk;
	private Button btnDate;
	private Button btnBold;
	private Button btnItalic;
	private Button btnBoldItalic;
	private Button btnNormal;

	private ButtonIcon btnLeft;

	private ButtonIcon btnCenter;
	private ButtonIcon btnColor;
	private Button btnFont;
	private ButtonIcon btnAdd;
	private ButtonIcon btnSub;
	private TextView fontSizeText;
	private TextView sourceText;
	/**
	 * Caption size as passed to setTextSize, loaded from and saved under KEY_TEXTSIZE.
	 */
	private int textSize;
	EditText captionEdit;
	/**
	 * Font picked from the pop-up; it is null until one is picked, and the style buttons apply
	 * their style on top of it.
	 */
	Typeface typeface;
	private final String keyCaptionText = "KEY_CAPTIONTEXT";
	private SharePref prefs;
	int backgroundColor = Color.parseColor("#ffffff");
	/**
	 * Built on the first font tap and kept, so later taps reuse the same pop-up with its items.
	 */
	QuickActionFont quickAction;
	private ReadyListener readyListener;

	/**
	 * backgroundColor is applied as the edit field's background; the text colour is copied from
	 * sourceText.
	 */
	public Dialog_Caption(Activity activity, TextView sourceText,
			int backgroundColor, ReadyListener readyListener) {
		super(activity, R.style.DialogTheme);
		this.activity = activity;
		this.sourceText = sourceText;
		this.backgroundColor = backgroundColor;
		this.readyListener = readyListener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_caption);
		prefs = new SharePref(this.activity);
		captionEdit = (EditText) findViewById(R.id.tvw);

		btnOk = (Button) findViewById(R.id.btnSetWallpaper);
		btnDate = (Button) findViewById(R.id.btnClear);

		btnBold = (Button) findViewById(R.id.btnB);
		btnItalic = (Button) findViewById(R.id.btnI);
		btnBoldItalic = (Button) findViewById(R.id.btnBI);
		btnNormal = (Button) findViewById(R.id.btnN);

		btnLeft = (ButtonIcon) findViewById(R.id.btnLeft);
		btnCenter = (ButtonIcon) findViewById(R.id.btnCenter);
		btnColor = (ButtonIcon) findViewById(R.id.btnColor);
		btnFont = (Button) findViewById(R.id.btnF);
		btnAdd = (ButtonIcon) findViewById(R.id.btnAdd);
		btnSub = (ButtonIcon) findViewById(R.id.btnSub);

		fontSizeText = (TextView) findViewById(R.id.tvwFontSize);

		// Defaults to 18 when no size has been saved yet.
		textSize = prefs.getInt("KEY_TEXTSIZE", 18);
		captionEdit.setTextSize(textSize);
		captionEdit.setTextColor(sourceText.getTextColors());
		captionEdit.setTypeface(sourceText.getTypeface());
		captionEdit.setGravity(sourceText.getGravity());
		// The size copied from sourceText is replaced by the later setTextSize(textSize), so the
		// saved size decides the field's final size.
		captionEdit.setTextSize(sourceText.getTextSize());
		captionEdit.setText(prefs.getString(keyCaptionText, ""));

		captionEdit.setBackgroundColor(backgroundColor);
		fontSizeText.setText(this.activity.getString(R.string.FontSize) + ": "
				+ textSize);
		captionEdit.setTextSize(textSize);
		captionEdit.setText(prefs.getString(keyCaptionText, ""));

		fontSizeText.setText(this.activity.getString(R.string.FontSize) + ": "
				+ textSize);
		btnOk.setOnClickListener(this);
		btnDate.setOnClickListener(this);
		btnBold.setOnClickListener(this);
		btnBoldItalic.setOnClickListener(this);
		btnNormal.setOnClickListener(this);
		btnItalic.setOnClickListener(this);
		btnLeft.setOnClickListener(this);
		btnCenter.setOnClickListener(this);
		btnFont.setOnClickListener(this);
		btnColor.setOnClickListener(this);
		btnAdd.setOnClickListener(this);
		btnSub.setOnClickListener(this);
		setCanceledOnTouchOutside(true);
	}

	@Override
	public void dismiss() {
		// captionEdit is assigned only in onCreate, so it is null if the dialog was never shown;
		// there is then nothing to save.
		if (captionEdit != null) {
			prefs.putString(keyCaptionText, captionEdit.getText().toString());
		}
		super.dismiss();
	}

	@Override
	public void cancel() {
		if (captionEdit != null) {
			prefs.putString(keyCaptionText, captionEdit.getText().toString());
		}
		super.cancel();
	}

	/**
	 * Last date picked here, reused so the date picker reopens on it; it is null until the first
	 * date tap.
	 */
	Calendar calendar = null;

	@Override
	public void onClick(View v) {

		// The listener runs before dismiss, so it sees the field with its current styles; dismiss
		// then saves the text.
		if (v.equals(btnOk)) {
			readyListener.onReady(captionEdit);
			this.dismiss();
		}
		if (v.equals(btnDate)) {
			if (calendar == null) {
				calendar = GregorianCalendar.getInstance();
			}
			Dialog_Time dialog_Time = new Dialog_Time(
					this.activity, calendar,
					new Dialog_Time.ReadyListener() {

						@Override
						public void onDateSet(Calendar calendar) {
							Dialog_Caption.this.calendar = calendar;
							String text = TimeConvest.formatDate(
									Dialog_Caption.this.activity, calendar);
							// The formatted date replaces the whole caption text rather than being
							// added to it.
							captionEdit.setText(text);
						}
					});
			dialog_Time.show();
		}

		if (v.equals(btnBold)) {
			// While typeface is still null, the style is applied to the default font family.
			captionEdit.setTypeface(typeface, Typeface.BOLD);

		}
		if (v.equals(btnItalic)) {
			captionEdit.setTypeface(typeface, Typeface.ITALIC);

		}
		if (v.equals(btnNormal)) {
			captionEdit.setTypeface(typeface, Typeface.NORMAL);

		}
		if (v.equals(btnBoldItalic)) {
			captionEdit.setTypeface(typeface, Typeface.BOLD_ITALIC);

		}

		if (v.equals(btnLeft)) {

			// CENTER_VERTICAL leaves horizontal gravity at its default, so the text sits at the
			// start edge.
			captionEdit.setGravity(Gravity.CENTER_VERTICAL);
		}
		if (v.equals(btnCenter)) {
			captionEdit.setGravity(Gravity.CENTER);
		}
		if (v.equals(btnFont)) {
			// Items are added only once; their ids are not in order, and the click handler below
			// looks an item up by the pos it is given.
			if (quickAction == null) {

				quickAction = new QuickActionFont(this.activity);
				quickAction.initialize();
				quickAction.addActionItem(new ActionItemFont(1, "Impact",
						"fonts/impact2.otf"));
				quickAction.addActionItem(new ActionItemFont(26, "Aachen",
						"fonts/aachenb.ttf"));
				quickAction.addActionItem(new ActionItemFont(21, "CODE Bold",
						"fonts/CODE Bold.otf"));
				quickAction.addActionItem(new ActionItemFont(22, "Quick End",
						"fonts/quick_end_jerk.ttf"));
				quickAction.addActionItem(new ActionItemFont(23, "Top Secret",
						"fonts/Top_Secret.ttf"));
				quickAction.addActionItem(new ActionItemFont(24, "Troika",
						"fonts/troika.otf"));
				quickAction.addActionItem(new ActionItemFont(25, "Utm Avo",
						"fonts/utm-avo.ttf"));

				quickAction.addActionItem(new ActionItemFont(19, "Roboto Condensed",
						"fonts/Roboto-Condensed.ttf"));
				quickAction.addActionItem(new ActionItemFont(20, "Roboto Thin",
						"fonts/Roboto-Thin.ttf"));
				quickAction.addActionItem(new ActionItemFont(2, "Amazone",
						"fonts/amazone.ttf"));
				quickAction.addActionItem(new ActionItemFont(3, "Brush",
						"fonts/brushsbi.ttf"));
				quickAction.addActionItem(new ActionItemFont(4, "Fiolex Girl",
						"fonts/FiolexGirlVH.ttf"));
				quickAction.addActionItem(new ActionItemFont(7, "Century",
						"fonts/UVF Century 2.ttf"));
				quickAction.addActionItem(new ActionItemFont(8, "Daddys Girl",
						"fonts/UVF Daddys Girl.ttf"));
				quickAction.addActionItem(new ActionItemFont(9, "Dartangnon",
						"fonts/UVF DartangnonStd.ttf"));
				quickAction.addActionItem(new ActionItemFont(10, "Frosting",
						"fonts/UVF Frosting-for-Breakfast_regular.otf"));
				quickAction.addActionItem(new ActionItemFont(11, "Mussica Swash",
						"fonts/UVF MussicaSwash.ttf"));
				quickAction.addActionItem(new ActionItemFont(12, "Porcelain",
						"fonts/UVF Porcelain.ttf"));
				quickAction.addActionItem(new ActionItemFont(13, "Quattrocento",
						"fonts/UVF Quattrocento-Regular.ttf"));
				quickAction.addActionItem(new ActionItemFont(14, "Souci",
						"fonts/UVF SouciSansNF.ttf"));
				quickAction.addActionItem(new ActionItemFont(15, "Verdanai",
						"fonts/verdanai.ttf"));
				quickAction.addActionItem(new ActionItemFont(16, "Victoria",
						"fonts/victoria.ttf"));
				quickAction.addActionItem(new ActionItemFont(17, "Zapfchmi",
						"fonts/zapfchmi.ttf"));
				
				

				quickAction
						.setOnActionItemClickListener(new QuickActionFont.OnActionItemFontClickListener() {
							@Override
							public void onItemClick(int pos) {
								// Loads the font file from the app's assets using the item's path,
								// and keeps it in typeface so later style buttons build on it.
								typeface = Typeface
										.createFromAsset(
												Dialog_Caption.this.activity
														.getAssets(),
												quickAction.getActionItem(pos).getFontPath());
								captionEdit.setTypeface(typeface);
							}

						});

			}
			quickAction.show(v);
		}
		if (v.equals(btnColor)) {
			Dialog_Color dialog_Color = new Dialog_Color(this.activity,
					new Dialog_Color.ReadyListener() {

						@Override
						public void onColorSelected(int color) {
							// A colour of 0, which is fully transparent, is ignored, so the text
							// keeps its previous colour.
							if (color != 0) {

								captionEdit.setTextColor(color);

							}
						}
					});
			dialog_Color.show();
		}

		if (v.equals(btnAdd)) {
			// Example: at 18, one tap makes 19, saves it, and updates both the label and the
			// field.
			textSize++;
			prefs.putInt("KEY_TEXTSIZE", textSize);
			fontSizeText.setText(this.activity.getString(R.string.FontSize)
					+ ": " + textSize);
			captionEdit.setTextSize(textSize);

		}
		// The size stops at 1, so the caption never vanishes.
		if (v.equals(btnSub) && textSize > 1) {
			textSize--;
			prefs.putInt("KEY_TEXTSIZE", textSize);
			fontSizeText.setText(this.activity.getString(R.string.FontSize)
					+ ": " + textSize);
			captionEdit.setTextSize(textSize);
		}

	}

	/**
	 * Receives the caption's EditText when OK is tapped; the caller reads the text and styles from
	 * it.
	 */
	public interface ReadyListener {
		void onReady(EditText editText);
	}
}
