/*
 * Shows a vertical picker of an adapter's text items, with the current item drawn in the middle
 * row between two grey lines and the other items stacked above and below it. onMeasure measures
 * every item unconstrained to find the widest width and the tallest height, and that height then
 * drives both drawing and touch handling. A drag adds pixels to offset, and onTouchEvent turns
 * each half item of travel into a one-item step through setCurrentItem, which tells the listeners.
 * When the finger lifts, settle animates what is left of offset back to zero. selectItem uses the
 * same offset and settle path to show a jump. One cached view is refilled for every item that is
 * measured or drawn.
 */
package com.evritor.wheel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evritor.wheel.adapters.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: the current item sits between two lines in the middle and a
 * drag turns the wheel item by item. Listeners are told of every change of the current item.
 */
public class WheelView extends View {
	/**
	 * Null until setViewAdapter is called; measuring, drawing and touch do nothing without it,
	 * while setCurrentItem and selectItem require it.
	 */
	private AbstractWheelTextAdapter adapter;
	/**
	 * Index drawn in the middle row; setCurrentItem keeps it inside 0 to count-1.
	 */
	private int currentItem = 0;
	/**
	 * Rows the measured height is meant to hold; onDraw draws visibleItems/2+1 rows on each side.
	 */
	private int visibleItems = 5;
	/**
	 * Called in the order they were added; a listener added twice is called twice.
	 */
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	/**
	 * Set only by onMeasure. It is zero before the first measure or when there are no items, and
	 * then onDraw draws nothing and selectItem does not animate.
	 */
	private int itemHeight;
	/** How far, in pixels, the items are drawn below their place (during drags and animations). */
	private float offset;
	/**
	 * Y of the previous touch event, so each move adds only the distance moved since then.
	 */
	private float lastY;
	/**
	 * The one view the adapter refills for each item; cleared when the adapter changes so a view
	 * built by the old adapter is not handed to the new one.
	 */
	private View cachedView;
	/**
	 * Running settle animation, if any; cancelled before a new one starts or when a finger goes
	 * down, so that two writers never fight over offset.
	 */
	private ValueAnimator settler;
	private final Paint linePaint = new Paint();

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		linePaint.setColor(0xFF888888);
		// One dp, in pixels, so the lines keep the same physical thickness at any screen density.
		linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
	}

	public void setViewAdapter(AbstractWheelTextAdapter adapter) {
		this.adapter = adapter;
		cachedView = null;
		requestLayout();
		invalidate();
	}

	public AbstractWheelTextAdapter getViewAdapter() {
		return adapter;
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/** Makes the item current (held within the adapter's items) and tells the listeners. */
	public void setCurrentItem(int index) {
		// Example with 10 items: 12 becomes 9 and -3 becomes 0. With no items the range collapses
		// to 0. An index equal to the current one tells no listener.
		index = Math.max(0, Math.min(adapter.getItemsCount() - 1, index));
		if (index == currentItem)
			return;
		currentItem = index;
		invalidate();
		for (OnWheelChangedListener listener : changingListeners)
			listener.onChanged();
	}

	/** As setCurrentItem; animated, the wheel is seen turning to the item. */
	public void selectItem(int index, boolean animated) {
		// Saved before setCurrentItem clamps the index, so the jump below is the real distance
		// moved.
		int old = currentItem;
		setCurrentItem(index);
		if (animated && itemHeight > 0) {
			// Example with itemHeight 40, going from item 2 to item 5: offset grows by 120, so the
			// old item is still drawn in the middle, and settle then slides the wheel to the new
			// item.
			offset += (currentItem - old) * itemHeight;
			settle();
		}
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	private View item(int index) {
		cachedView = adapter.getItem(index, cachedView, null);
		return cachedView;
	}

	/**
	 * Animates offset from its current value to 0 over 300 ms, redrawing the view on each frame.
	 */
	private void settle() {
		if (settler != null)
			settler.cancel();
		settler = ValueAnimator.ofFloat(offset, 0);
		settler.setDuration(300);
		settler.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				offset = (Float) animation.getAnimatedValue();
				invalidate();
			}
		});
		settler.start();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = 0;
		// Reset here so that a view with no adapter measures and draws as empty.
		itemHeight = 0;
		if (adapter != null) {
			int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			for (int i = 0; i < adapter.getItemsCount(); i++) {
				View view = item(i);
				view.measure(unspecified, unspecified);
				width = Math.max(width, view.getMeasuredWidth());
				itemHeight = Math.max(itemHeight, view.getMeasuredHeight());
			}
		}
		// The wanted size is the widest item plus padding by visibleItems rows, for example 5 rows
		// of 40 px give 200 px; resolveSize then fits this to the parent's spec.
		setMeasuredDimension(
				resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
				resolveSize(itemHeight * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (adapter == null || itemHeight == 0)
			return;
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		// Top of the middle row; with a height of 200 and items of 40 it is 80.
		float centerTop = getHeight() / 2f - itemHeight / 2f;
		// Number of whole items the offset covers, so the window of drawn indices follows a large
		// offset. With offset 120 and itemHeight 40 the shift is 3, and the loop moves three items
		// up.
		int shift = Math.round(offset / itemHeight);
		// One row more than half on each side, so rows partly visible at the edges are still drawn
		// while the wheel moves; 5 visible items give 3.
		int half = visibleItems / 2 + 1;
		int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		int heightSpec = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY);
		for (int k = -half - shift; k <= half - shift; k++) {
			int index = currentItem + k;
			if (index < 0 || index >= adapter.getItemsCount())
				continue;
			View view = item(index);
			// Measured again at exact size, because the shared view was last measured
			// unconstrained in onMeasure.
			view.measure(widthSpec, heightSpec);
			view.layout(0, 0, width, itemHeight);
			canvas.save();
			// Row k sits k item heights from the middle row, moved by the drag or animation
			// offset.
			canvas.translate(getPaddingLeft(), centerTop + k * itemHeight + offset);
			view.draw(canvas);
			canvas.restore();
		}
		// Drawn after the items so the lines stay on top of them.
		canvas.drawLine(getPaddingLeft(), centerTop, getWidth() - getPaddingRight(), centerTop, linePaint);
		canvas.drawLine(getPaddingLeft(), centerTop + itemHeight, getWidth() - getPaddingRight(),
				centerTop + itemHeight, linePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (adapter == null)
			return false;
		// -1 when there are no items, which stops both step loops.
		int last = adapter.getItemsCount() - 1;
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			if (settler != null)
				settler.cancel();
			lastY = event.getY();
			// Keeps a scrolling parent from taking over the vertical drag.
			getParent().requestDisallowInterceptTouchEvent(true);
			break;
		case MotionEvent.ACTION_MOVE:
			// Dragging down brings the items above to the middle.
			offset += event.getY() - lastY;
			lastY = event.getY();
			// Each half item of downward travel moves the current item one up and takes one
			// itemHeight off offset, so the drawn items do not jump. Example: itemHeight 40 and
			// offset 50 give offset 10 and current-1. The loop handles fast moves that cover
			// several items.
			while (offset > itemHeight / 2f && currentItem > 0) {
				offset -= itemHeight;
				setCurrentItem(currentItem - 1);
			}
			while (offset < -itemHeight / 2f && currentItem < last) {
				offset += itemHeight;
				setCurrentItem(currentItem + 1);
			}
			// The wheel cannot be pulled past the first or the last item.
			if ((currentItem == 0 && offset > 0) || (currentItem == last && offset < 0))
				offset = 0;
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// What is left, under half an item, slides back so the current item lines up between
			// the lines.
			settle();
			break;
		default:
			break;
		}
		// Returning true keeps the move and up events of the gesture coming to this view.
		return true;
	}
}
