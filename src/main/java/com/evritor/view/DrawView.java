package com.evritor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.evritor.collagelibs.R;

/**
 * Finger painting on a transparent canvas: strokes in the chosen colour and brush size, or
 * clearing strokes in erase mode.
 */
public class DrawView extends View {
	private final Path drawPath = new Path();
	private final Paint drawPaint = new Paint();
	private final Paint canvasPaint = new Paint(Paint.DITHER_FLAG);
	private Canvas drawCanvas;
	private Bitmap canvasBitmap;
	/** Brush sizes are in dp, as the size buttons give them. */
	private float lastBrushSize;
	private boolean erase = false;

	public DrawView(Context context, AttributeSet attrs) {
		super(context, attrs);
		drawPaint.setColor(Color.BLACK);
		drawPaint.setAntiAlias(true);
		drawPaint.setStyle(Paint.Style.STROKE);
		drawPaint.setStrokeJoin(Paint.Join.ROUND);
		drawPaint.setStrokeCap(Paint.Cap.ROUND);
		lastBrushSize = getResources().getInteger(R.integer.medium_size);
		setBrushSize(lastBrushSize);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		drawCanvas = new Canvas(canvasBitmap);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(canvasBitmap, 0, 0, canvasPaint);
		// An erasing stroke is applied to the bitmap as it goes; drawn here it would clear the
		// screen under the view instead.
		if (!erase)
			canvas.drawPath(drawPath, drawPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			drawPath.moveTo(x, y);
			break;
		case MotionEvent.ACTION_MOVE:
			drawPath.lineTo(x, y);
			if (erase)
				drawCanvas.drawPath(drawPath, drawPaint);
			break;
		case MotionEvent.ACTION_UP:
			drawPath.lineTo(x, y);
			drawCanvas.drawPath(drawPath, drawPaint);
			drawPath.reset();
			break;
		default:
			return false;
		}
		invalidate();
		return true;
	}

	/** Takes the "#rrggbb" tag of a palette button. */
	public void setColor(String newColor) {
		drawPaint.setColor(Color.parseColor(newColor));
		invalidate();
	}

	public void setBrushSize(float newSize) {
		drawPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, newSize,
				getResources().getDisplayMetrics()));
	}

	public void setLastBrushSize(float lastSize) {
		lastBrushSize = lastSize;
	}

	public float getLastBrushSize() {
		return lastBrushSize;
	}

	public void setErase(boolean isErase) {
		erase = isErase;
		drawPaint.setXfermode(erase ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
	}

	public void startNew() {
		drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		invalidate();
	}
}
