/*
 * Keeps the colour as separate hue, saturation, value and alpha fields. Touches on the square, the
 * hue bar or the alpha bar set them, onDraw paints gradients and trackers from them, and getColor
 * rebuilds an int from them. onMeasure derives the height from the width, and onLayout places the
 * three rects that both drawing and touch use. Every change goes through changed, which redraws
 * and notifies the listener.
 */
package com.evritor.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Picks a colour: a saturation (left to right) and value (top to bottom) square, a hue bar on
 * its right and, unless hidden, an alpha bar below (transparent at the left). With the alpha
 * bar hidden the colour is always opaque. The listener is told of every change; read getColor.
 */
public class ColorPickerView extends View {

	public interface OnColorChangedListener {
		void onColorChanged();
	}

	/**
	 * The panel a gesture started on; it stays fixed until the gesture ends, so dragging out of
	 * that panel still changes its value.
	 */
	private static final int NONE = 0, SAT_VAL = 1, HUE = 2, ALPHA = 3;
	private final float density;
	private final float drawingOffset;
	private final float spacing;
	private final float hueWidth;
	private final float alphaHeight;
	private int alpha = 0xff;
	private float hue = 360f;
	private float sat = 0f;
	private float val = 0f;
	private boolean showAlpha = true;
	private int tracking = NONE;
	private final RectF satValRect = new RectF();
	private final RectF hueRect = new RectF();
	private final RectF alphaRect = new RectF();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint trackerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private OnColorChangedListener listener;

	public ColorPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		density = getResources().getDisplayMetrics().density;
		drawingOffset = 6 * density;
		spacing = 10 * density;
		hueWidth = 30 * density;
		alphaHeight = 20 * density;
		trackerPaint.setStyle(Paint.Style.STROKE);
		trackerPaint.setStrokeWidth(2 * density);
		trackerPaint.setColor(0xFFDDDDDD);
	}

	/** Margin round the drawn panels, so others can line up with them. */
	public float getDrawingOffset() {
		return drawingOffset;
	}

	public void setOnColorChangedListener(OnColorChangedListener listener) {
		this.listener = listener;
	}

	public int getColor() {
		return Color.HSVToColor(alpha, new float[] { hue, sat, val });
	}

	public void setColor(int color) {
		float[] hsv = new float[3];
		Color.colorToHSV(color, hsv);
		hue = hsv[0];
		sat = hsv[1];
		val = hsv[2];
		alpha = showAlpha ? Color.alpha(color) : 0xff;
		changed();
	}

	public void setAlphaSliderVisible(boolean visible) {
		showAlpha = visible;
		if (!visible)
			alpha = 0xff;
		requestLayout();
		changed();
	}

	private void changed() {
		invalidate();
		if (listener != null)
			listener.onColorChanged();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The width is 260 density units only when the parent leaves it unspecified; otherwise it
		// takes the spec's size.
		int width = getDefaultSize((int) (260 * density), widthMeasureSpec);
		// The square is as tall as it is wide.
		float square = width - 2 * drawingOffset - spacing - hueWidth;
		// For example, at density 1 and width 260 the square is 260 - 12 - 10 - 30 = 208, so the
		// height is 208 + 12 + 10 + 20 = 250 with the alpha bar and 220 without.
		float height = square + 2 * drawingOffset + (showAlpha ? spacing + alphaHeight : 0);
		setMeasuredDimension(width, resolveSize(Math.round(height), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		int w = right - left;
		int h = bottom - top;
		float panelsBottom = h - drawingOffset - (showAlpha ? spacing + alphaHeight : 0);
		hueRect.set(w - drawingOffset - hueWidth, drawingOffset, w - drawingOffset, panelsBottom);
		// The square runs from the left margin to one spacing before the hue bar; it is only
		// square when the height came from onMeasure's formula.
		satValRect.set(drawingOffset, drawingOffset, hueRect.left - spacing, panelsBottom);
		alphaRect.set(drawingOffset, h - drawingOffset - alphaHeight, w - drawingOffset, h - drawingOffset);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int pureHue = Color.HSVToColor(new float[] { hue, 1f, 1f });
		Shader valShader = new LinearGradient(0, satValRect.top, 0, satValRect.bottom,
				Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
		Shader satShader = new LinearGradient(satValRect.left, 0, satValRect.right, 0,
				Color.WHITE, pureHue, Shader.TileMode.CLAMP);
		// Multiplying the white-to-black vertical gradient by the white-to-hue horizontal one
		// gives white at top left, the pure hue at top right and black along the bottom.
		paint.setShader(new ComposeShader(valShader, satShader, PorterDuff.Mode.MULTIPLY));
		canvas.drawRect(satValRect, paint);
		canvas.drawCircle(satValRect.left + sat * satValRect.width(),
				satValRect.top + (1 - val) * satValRect.height(), 5 * density, trackerPaint);

		int[] hues = new int[7];
		for (int i = 0; i < hues.length; i++)
			hues[i] = Color.HSVToColor(new float[] { 360f - i * 60f, 1f, 1f });
		paint.setShader(new LinearGradient(0, hueRect.top, 0, hueRect.bottom, hues, null, Shader.TileMode.CLAMP));
		canvas.drawRect(hueRect, paint);
		// For example, hue 90 on a 300-pixel bar sits 270 / 360 × 300 = 225 pixels below the top.
		float hueY = hueRect.top + (360f - hue) / 360f * hueRect.height();
		canvas.drawRect(hueRect.left, hueY - density, hueRect.right, hueY + density, trackerPaint);

		if (showAlpha) {
			int opaque = Color.HSVToColor(new float[] { hue, sat, val });
			paint.setShader(new LinearGradient(alphaRect.left, 0, alphaRect.right, 0,
					opaque & 0x00FFFFFF, opaque, Shader.TileMode.CLAMP));
			canvas.drawRect(alphaRect, paint);
			float alphaX = alphaRect.left + alpha / 255f * alphaRect.width();
			canvas.drawRect(alphaX - density, alphaRect.top, alphaX + density, alphaRect.bottom, trackerPaint);
		}
		paint.setShader(null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Panels are tested as square, hue bar, then alpha bar; a down outside all of them
			// returns false so the gesture goes elsewhere.
			tracking = satValRect.contains(x, y) ? SAT_VAL : hueRect.contains(x, y) ? HUE
					: showAlpha && alphaRect.contains(x, y) ? ALPHA : NONE;
			if (tracking == NONE)
				return false;
			getParent().requestDisallowInterceptTouchEvent(true);
			break;
		case MotionEvent.ACTION_MOVE:
			break;
		default:
			// Up, cancel and any other action end the gesture without changing the colour.
			tracking = NONE;
			return true;
		}
		if (tracking == SAT_VAL) {
			sat = fraction(x, satValRect.left, satValRect.right);
			val = 1f - fraction(y, satValRect.top, satValRect.bottom);
		} else if (tracking == HUE) {
			// The top of the bar gives 360 and the bottom 0: y a quarter of the way down gives
			// 270.
			hue = 360f - 360f * fraction(y, hueRect.top, hueRect.bottom);
		} else if (tracking == ALPHA) {
			// For example, x at the bar's midpoint gives round(127.5) = 128.
			alpha = Math.round(255 * fraction(x, alphaRect.left, alphaRect.right));
		}
		changed();
		return true;
	}

	private static float fraction(float p, float start, float end) {
		return Math.max(0f, Math.min(1f, (p - start) / (end - start)));
	}
}
