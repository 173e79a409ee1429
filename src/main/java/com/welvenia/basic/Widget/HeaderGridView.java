/*
 * Lets a GridView show full-width header rows above its items by wrapping its adapter: each header
 * takes as many cells as there are columns. The first of those cells holds the header view,
 * stretched to the grid's inner width, and the rest stay blank at the header's height. Headers are
 * only kept in a list, and setAdapter decides whether to wrap, so headers must be added before it
 * is called. The wrapper maps every position by subtracting the header cells and relays data
 * change events from the inner adapter to the grid.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of people the cadre/assign screens show (layouts name it for gv_man). Header views
 * added before setAdapter take a full row each above the items; a header row's cells hold no item
 * (getItemAtPosition gives null there), so item positions start after numColumns cells per header.
 */
public class HeaderGridView extends GridView {

    public HeaderGridView(Context context) {
        super(context);
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Filled by addHeaderView and read by every position mapping in the wrapper.
     */
    private final List<View> headers = new ArrayList<>();

    public void addHeaderView(View v) {
        headers.add(v);
    }

    public int getHeaderViewCount() {
        return headers.size();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // With no headers, or with a null adapter, the adapter goes to the grid unwrapped.
        super.setAdapter(headers.isEmpty() || adapter == null ? adapter : new HeaderAdapter(adapter));
    }

    /**
     * Falls back to one column so the divisions and remainders by the column count never see zero
     * or a negative value.
     */
    private int columns() {
        int n = getNumColumns();
        return n > 0 ? n : 1;
    }

    /** Puts numColumns cells before the items for every header: the first shows it, the rest are blank. */
    private class HeaderAdapter extends BaseAdapter {
        private final ListAdapter wrapped;

        HeaderAdapter(ListAdapter wrapped) {
            this.wrapped = wrapped;
            // The grid observes only this wrapper, so changes in the wrapped adapter are forwarded
            // to it.
            wrapped.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        /**
         * E.g. 2 headers in a 3-column grid fill positions 0 to 5, so grid position 7 is item 1 of
         * the wrapped adapter.
         */
        private int headerCells() {
            return headers.size() * columns();
        }

        @Override
        public int getCount() {
            return headerCells() + wrapped.getCount();
        }

        @Override
        public Object getItem(int position) {
            return position < headerCells() ? null : wrapped.getItem(position - headerCells());
        }

        @Override
        public long getItemId(int position) {
            return position < headerCells() ? -1 : wrapped.getItemId(position - headerCells());
        }

        @Override
        public boolean isEnabled(int position) {
            // Header cells are disabled so they cannot be clicked or selected.
            return position >= headerCells() && wrapped.isEnabled(position - headerCells());
        }

        @Override
        public int getViewTypeCount() {
            // One extra view type, numbered just past the wrapped adapter's own types, is kept for
            // header cells. This way the grid never passes an item view to a header cell as
            // convertView, or the reverse.
            return wrapped.getViewTypeCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position < headerCells() ? wrapped.getViewTypeCount() : wrapped.getItemViewType(position - headerCells());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position >= headerCells()) {
                return wrapped.getView(position - headerCells(), convertView, parent);
            }
            // With 3 columns, position 3 is the first cell of header 1 and holds it, while
            // position 4 also belongs to header 1 but stays blank.
            final View header = headers.get(position / columns());
            final boolean first = position % columns() == 0;
            // A new cell is built on every call; convertView is not reused for header cells.
            FrameLayout cell = new FrameLayout(getContext()) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // The header spans the grid's width; the blank cells of its row take its height.
                    int width = HeaderGridView.this.getMeasuredWidth() - HeaderGridView.this.getPaddingLeft() - HeaderGridView.this.getPaddingRight();
                    if (first) {
                        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
                    } else {
                        // A blank cell measures the header itself and reports its height, so the
                        // whole row has one height.
                        header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
                        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), header.getMeasuredHeight());
                    }
                }
            };
            if (first) {
                // A view can have only one parent, so the header is detached from the cell that
                // held it before it is added to this one.
                if (header.getParent() instanceof ViewGroup) {
                    ((ViewGroup) header.getParent()).removeView(header);
                }
                cell.addView(header);
            }
            return cell;
        }
    }
}
