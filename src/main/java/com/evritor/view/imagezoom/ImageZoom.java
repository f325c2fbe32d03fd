package com.evritor.view.imagezoom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * The picture of a collage slot: placed by its scale type, zoomed with two fingers and panned
 * with one. Its zoom state can be read from the attacher and set back with setScale.
 */
public class ImageZoom extends ImageView {

	public interface OnLayoutListener {
		void onLayout();
	}

	private PhotoViewAttacher attacher;
	private OnLayoutListener layoutListener;

	public ImageZoom(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The ImageView constructor may already have set a scale type, before the attacher
		// exists: hand it over.
		ScaleType type = super.getScaleType();
		attacher = new PhotoViewAttacher(this);
		attacher.setScaleType(type);
		super.setScaleType(ScaleType.MATRIX);
	}

	public final PhotoViewAttacher getAttacher() {
		return attacher;
	}

	/** Zoom over the base placement, centred on (focusX, focusY) in view pixels. */
	public final void setScale(float zoom, float focusX, float focusY) {
		attacher.setScale(zoom, focusX, focusY);
	}

	public final void setOnMatrixChangeListener(PhotoViewAttacher.OnMatrixChangedListener listener) {
		attacher.setOnMatrixChangeListener(listener);
	}

	public final void setOnLayoutListener(OnLayoutListener listener) {
		layoutListener = listener;
	}

	@Override
	public ScaleType getScaleType() {
		return attacher == null ? super.getScaleType() : attacher.getScaleType();
	}

	@Override
	public void setScaleType(ScaleType scaleType) {
		if (attacher == null)
			super.setScaleType(scaleType);
		else
			attacher.setScaleType(scaleType);
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		if (attacher != null)
			attacher.update(true);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (changed)
			attacher.update(false);
		if (layoutListener != null)
			layoutListener.onLayout();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
			getParent().requestDisallowInterceptTouchEvent(true);
		attacher.onTouch(event);
		super.onTouchEvent(event);
		return true;
	}
}
