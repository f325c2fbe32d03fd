// Stand-in for the HListView library's horizontal list (not served on Maven Central): a
// scrolling row holding one view per adapter item, rebuilt when the adapter's data changes;
// a tap on an item without its own click listener goes to the OnItemClickListener with its
// position. Only the members the app calls.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class HListView extends AbsHListView {
	private ListAdapter adapter;
	private final LinearLayout row;
	private OnItemClickListener itemClickListener;
	private OnScrollListener scrollListener;
	private int scrollState = OnScrollListener.SCROLL_STATE_IDLE;
	private boolean touching;
	private int pendingSelection = -1;

	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			rebuild();
		}

		@Override
		public void onInvalidated() {
			rebuild();
		}
	};

	/** Runs once scrolling has paused; the list is idle if no finger is down. */
	private final Runnable idleCheck = new Runnable() {
		@Override
		public void run() {
			if (!touching)
				reportScrollState(OnScrollListener.SCROLL_STATE_IDLE);
		}
	};

	public HListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		addView(row, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null)
			this.adapter.unregisterDataSetObserver(observer);
		this.adapter = adapter;
		if (adapter != null)
			adapter.registerDataSetObserver(observer);
		rebuild();
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		itemClickListener = listener;
	}

	public void setOnScrollListener(OnScrollListener listener) {
		scrollListener = listener;
	}

	/** Scrolls the item to the left edge at the next layout. */
	public void setSelection(int position) {
		pendingSelection = position;
		requestLayout();
	}

	public int getFirstVisiblePosition() {
		for (int i = 0; i < row.getChildCount(); i++) {
			if (row.getChildAt(i).getRight() > getScrollX())
				return i;
		}
		return 0;
	}

	/**
	 * Makes a view for every adapter item at once, always passing a null convertView, and keeps
	 * them all in the row. The library's HListView, like ListView, makes views only for the
	 * visible items and reuses scrapped ones.
	 */
	private void rebuild() {
		row.removeAllViews();
		if (adapter == null)
			return;
		for (int i = 0; i < adapter.getCount(); i++) {
			final int position = i;
			View child = adapter.getView(i, null, row);
			if (!child.hasOnClickListeners()) {
				child.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (isEnabled() && itemClickListener != null)
							itemClickListener.onItemClick(HListView.this, v, position, adapter.getItemId(position));
					}
				});
			}
			row.addView(child);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (pendingSelection >= 0 && pendingSelection < row.getChildCount())
			scrollTo(row.getChildAt(pendingSelection).getLeft(), 0);
		pendingSelection = -1;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int action = ev.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			touching = true;
		} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			touching = false;
			removeCallbacks(idleCheck);
			postDelayed(idleCheck, 100);
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (scrollListener == null)
			return;
		reportScrollState(touching ? OnScrollListener.SCROLL_STATE_TOUCH_SCROLL : OnScrollListener.SCROLL_STATE_FLING);
		removeCallbacks(idleCheck);
		postDelayed(idleCheck, 100);
		int first = getFirstVisiblePosition();
		int visible = 0;
		for (int i = first; i < row.getChildCount() && row.getChildAt(i).getLeft() < l + getWidth(); i++)
			visible++;
		scrollListener.onScroll(this, first, visible, row.getChildCount());
	}

	private void reportScrollState(int state) {
		if (state != scrollState && scrollListener != null) {
			scrollState = state;
			scrollListener.onScrollStateChanged(this, state);
		}
	}
}
