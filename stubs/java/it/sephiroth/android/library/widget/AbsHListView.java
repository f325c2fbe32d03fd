// Stand-in for the HListView library's AbsHListView (not served on Maven Central): the owner of
// OnScrollListener, as the app's callers use it.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;

public abstract class AbsHListView extends AdapterView<ListAdapter> {

	public interface OnScrollListener {
		int SCROLL_STATE_IDLE = 0;
		int SCROLL_STATE_TOUCH_SCROLL = 1;
		int SCROLL_STATE_FLING = 2;

		void onScrollStateChanged(AbsHListView view, int scrollState);

		void onScroll(AbsHListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
	}

	public AbsHListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
