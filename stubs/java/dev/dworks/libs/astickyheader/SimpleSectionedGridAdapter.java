// Stand-in for the sticky-header grid library (not served): wraps a grid's adapter and shows each
// section's title as a header cell before the item at the section's first position.
package dev.dworks.libs.astickyheader;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SimpleSectionedGridAdapter extends BaseAdapter {

	public static class Section {
		final int firstPosition;
		final CharSequence title;

		public Section(int firstPosition, CharSequence title) {
			this.firstPosition = firstPosition;
			this.title = title;
		}
	}

	private final Context context;
	private final BaseAdapter baseAdapter;
	private Section[] sections = new Section[0];
	/** One entry a cell: an Integer is a position of the wrapped adapter, a CharSequence a header. */
	private final List<Object> cells = new ArrayList<Object>();

	public SimpleSectionedGridAdapter(Context context, BaseAdapter baseAdapter) {
		this.context = context;
		this.baseAdapter = baseAdapter;
		baseAdapter.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				build();
				notifyDataSetChanged();
			}
		});
	}

	/** The real library pins headers in its own grid view; a plain GridView needs nothing. */
	public void setGridView(GridView gridView) {
	}

	public void setSections(Section[] sections) {
		this.sections = sections;
		build();
		notifyDataSetChanged();
	}

	private void build() {
		cells.clear();
		int next = 0;
		for (int i = 0; i < baseAdapter.getCount(); i++) {
			for (; next < sections.length && sections[next].firstPosition == i; next++)
				cells.add(sections[next].title);
			cells.add(i);
		}
	}

	@Override
	public int getCount() {
		return cells.size();
	}

	@Override
	public Object getItem(int position) {
		Object cell = cells.get(position);
		return cell instanceof Integer ? baseAdapter.getItem((Integer) cell) : cell;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return cells.get(position) instanceof Integer ? 0 : 1;
	}

	@Override
	public boolean isEnabled(int position) {
		return cells.get(position) instanceof Integer;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Object cell = cells.get(position);
		if (cell instanceof Integer)
			return baseAdapter.getView((Integer) cell, convertView, parent);
		TextView header = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		header.setText((CharSequence) cell);
		header.setPadding(8, 16, 8, 8);
		header.setTextColor(0xFFECEFF1);
		return header;
	}
}
