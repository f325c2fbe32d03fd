package com.evritor.view.imagezoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Zoom and pan of an ImageView: a base matrix places the picture by the view's scale type, and
 * a zoom matrix (changed by pinch, drag and setScale) is applied on top. The picture is kept
 * centred while smaller than the view and kept over the view's edges while larger.
 */
public class PhotoViewAttacher {

	public interface OnMatrixChangedListener {
		void onMatrixChanged(RectF displayRect);
	}

	static final float MIN_ZOOM = 1.0f;
	static final float MAX_ZOOM = 4.0f;

	private final ImageView imageView;
	private final Matrix baseMatrix = new Matrix();
	private final Matrix zoomMatrix = new Matrix();
	private final Matrix drawMatrix = new Matrix();
	private final float[] values = new float[9];
	private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
	private OnMatrixChangedListener matrixListener;
	private boolean notifying;
	private final ScaleGestureDetector scaleDetector;
	private final GestureDetector dragDetector;

	PhotoViewAttacher(ImageView imageView) {
		this.imageView = imageView;
		scaleDetector = new ScaleGestureDetector(imageView.getContext(),
				new ScaleGestureDetector.SimpleOnScaleGestureListener() {
					@Override
					public boolean onScale(ScaleGestureDetector detector) {
						float zoom = getZoom();
						float target = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor()));
						zoomMatrix.postScale(target / zoom, target / zoom, detector.getFocusX(), detector.getFocusY());
						PhotoViewAttacher.this.imageView.cancelLongPress();
						apply();
						return true;
					}
				});
		dragDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				zoomMatrix.postTranslate(-distanceX, -distanceY);
				PhotoViewAttacher.this.imageView.cancelLongPress();
				apply();
				return true;
			}
		});
	}

	/** Zoom over the base placement (1 = as the scale type places it). */
	public float getZoom() {
		zoomMatrix.getValues(values);
		return values[Matrix.MSCALE_X];
	}

	/**
	 * The point the current zoom is centred on, so that setScale(getZoom(), getOffsetX(),
	 * getOffsetY()) gives back the same view; 0 at zoom 1.
	 */
	public float getOffsetX() {
		zoomMatrix.getValues(values);
		return values[Matrix.MSCALE_X] == 1 ? 0 : values[Matrix.MTRANS_X] / (1 - values[Matrix.MSCALE_X]);
	}

	public float getOffsetY() {
		zoomMatrix.getValues(values);
		return values[Matrix.MSCALE_Y] == 1 ? 0 : values[Matrix.MTRANS_Y] / (1 - values[Matrix.MSCALE_Y]);
	}

	void setScale(float zoom, float focusX, float focusY) {
		zoomMatrix.setScale(zoom, zoom, focusX, focusY);
		apply();
	}

	ImageView.ScaleType getScaleType() {
		return scaleType;
	}

	void setScaleType(ImageView.ScaleType scaleType) {
		this.scaleType = scaleType;
		update(false);
	}

	void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
		matrixListener = listener;
	}

	void onTouch(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		dragDetector.onTouchEvent(event);
	}

	/** Places the picture anew after a size or scale type change; a new picture starts unzoomed. */
	void update(boolean newPicture) {
		if (newPicture)
			zoomMatrix.reset();
		Drawable d = imageView.getDrawable();
		int vw = viewWidth();
		int vh = viewHeight();
		baseMatrix.reset();
		if (d == null || vw <= 0 || vh <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
			imageView.setImageMatrix(baseMatrix);
			return;
		}
		float dw = d.getIntrinsicWidth();
		float dh = d.getIntrinsicHeight();
		RectF src = new RectF(0, 0, dw, dh);
		RectF dst = new RectF(0, 0, vw, vh);
		// The slots' layouts leave the views' FIT_CENTER; a slot whose scale type was never saved
		// is given back its default CENTER_INSIDE, which does not enlarge the picture.
		if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
			float s = Math.min(1.0f, Math.min(vw / dw, vh / dh));
			baseMatrix.postScale(s, s);
			baseMatrix.postTranslate((vw - dw * s) / 2, (vh - dh * s) / 2);
		} else {
			baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
		}
		apply();
	}

	private int viewWidth() {
		return imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
	}

	private int viewHeight() {
		return imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
	}

	private RectF getDisplayRect() {
		Drawable d = imageView.getDrawable();
		RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		drawMatrix.mapRect(rect);
		return rect;
	}

	private void apply() {
		if (imageView.getDrawable() == null)
			return;
		keepInView();
		drawMatrix.set(baseMatrix);
		drawMatrix.postConcat(zoomMatrix);
		imageView.setImageMatrix(drawMatrix);
		// A listener that changes the zoom itself is not called again for its own change.
		if (matrixListener != null && !notifying) {
			notifying = true;
			matrixListener.onMatrixChanged(getDisplayRect());
			notifying = false;
		}
	}

	private void keepInView() {
		drawMatrix.set(baseMatrix);
		drawMatrix.postConcat(zoomMatrix);
		RectF r = getDisplayRect();
		zoomMatrix.postTranslate(shift(r.left, r.right, viewWidth()), shift(r.top, r.bottom, viewHeight()));
	}

	private static float shift(float start, float end, int size) {
		if (end - start <= size)
			return (size - (end - start)) / 2 - start;
		if (start > 0)
			return -start;
		if (end < size)
			return size - end;
		return 0;
	}
}
