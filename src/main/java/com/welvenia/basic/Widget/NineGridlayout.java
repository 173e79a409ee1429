/*
 * Shows up to nine adapter cells as equal squares, each a third of the width minus two gaps, in
 * rows of three, or rows of two when there are exactly four. setAdapter syncs the children with
 * the adapter, reusing each existing child as the convert view. It also gives each cell a click
 * listener that reports the cell's position. Measuring and layout then read only the child count.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays out up to nine square cells, three a row (four images go two a row), with a small gap;
 * the cells come from a NineGridAdapter and a tap reports the cell's position.
 */
public class NineGridlayout extends ViewGroup {

    private static final int GAP_DP = 4;
    private NineGridAdapter adapter;
    private OnItemClickListerner onItemClickListerner;

    public interface OnItemClickListerner {
        void onItemClick(View view, int position);
    }

    public NineGridlayout(Context context) {
        super(context);
    }

    public NineGridlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListerner(OnItemClickListerner onItemClickListerner) {
        this.onItemClickListerner = onItemClickListerner;
    }

    public void setAdapter(NineGridAdapter adapter) {
        this.adapter = adapter;
        // Cells past the ninth are ignored; a null adapter yields zero cells and clears all
        // children.
        int count = adapter == null ? 0 : Math.min(adapter.getCount(), 9);
        for (int i = 0; i < count; i++) {
            View old = i < getChildCount() ? getChildAt(i) : null;
            View cell = adapter.getView(i, old);
            // When the adapter returns a new view instead of the old one, the new view takes the
            // old child's index.
            if (cell != old) {
                if (old != null) {
                    removeViewAt(i);
                }
                addView(cell, i, generateDefaultLayoutParams());
            }
            // The captured index makes each listener report its own cell. The listener field is
            // read at tap time, so a listener set later still gets the taps.
            final int position = i;
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListerner != null) {
                        onItemClickListerner.onItemClick(v, position);
                    }
                }
            });
        }
        // Drops leftover children from the end when the new list is shorter.
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        requestLayout();
    }

    private int columns() {
        // Four cells are laid out 2 by 2, any other count in rows of three.
        return getChildCount() == 4 ? 2 : 3;
    }

    private int gap() {
        // 4 dp converted to pixels and truncated, e.g. 8 at density 2.
        return (int) (GAP_DP * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        // Cell size always assumes three columns, so a 2 by 2 grid keeps the same square size.
        // E.g. width 300 and gap 8 give (300 - 16) / 3 = 94.
        int cell = (width - gap() * 2) / 3;
        // Rounds up: 5 cells in rows of three need 2 rows, giving a height of 2 * 94 + 8 = 196.
        int rows = count == 0 ? 0 : (count + columns() - 1) / columns();
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Height is the rows of cells plus the gaps between them; the width is taken from the spec
        // as is.
        setMeasuredDimension(width, rows == 0 ? 0 : rows * cell + (rows - 1) * gap());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = (getMeasuredWidth() - gap() * 2) / 3;
        int cols = columns();
        for (int i = 0; i < getChildCount(); i++) {
            // Column and row come from the index. E.g. with two columns, cell 3 sits in column 1
            // of row 1, at left 102 and top 102 for cell 94 and gap 8.
            int left = (i % cols) * (cell + gap());
            int top = (i / cols) * (cell + gap());
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
