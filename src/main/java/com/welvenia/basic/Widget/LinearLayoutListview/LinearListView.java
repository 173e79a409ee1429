package com.welvenia.basic.Widget.LinearLayoutListview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A vertical LinearLayout that shows every row of a ListAdapter (for lists inside a scrolling
 * row, where a ListView would not size itself); rows are rebuilt when the data changes.
 */
public class LinearListView extends LinearLayout {

    private ListAdapter adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillRows();
        }

        @Override
        public void onInvalidated() {
            fillRows();
        }
    };

    public LinearListView(Context context) {
        this(context, null);
    }

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(ListAdapter adapter) {
        // Stop listening to the old adapter so its changes no longer rebuild this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Rows are rebuilt at once, also when the adapter is null, which clears them.
        fillRows();
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    private void fillRows() {
        // All rows are rebuilt from scratch; getView always receives a null convertView, so
        // nothing is recycled.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // Every row is created, however long the list is.
            addView(adapter.getView(i, null, this));
        }
    }
}
