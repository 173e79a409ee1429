/*
 * Offsets and dividers for each item come from its adapter position alone. getItemOffsets reserves
 * a strip on each side that should get a divider. onDraw calls it again for every child, so the
 * painted strips match the reserved space. Thickness comes from vSize and hSize, and is zero when
 * no drawable is set. Every item is treated as taking one span, and layout managers other than
 * GridLayoutManager count as one column.
 */
package com.dalsarex.welvenia.mvp.tool.view.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * Grid dividers: a vertical divider between columns and a horizontal one between rows. With a
 * border, the outer edges of the grid get a divider too. A divider without its own size (e.g. a
 * colour) is drawn one dp thick.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int defaultSize;
    private boolean hasBorder;
    private Drawable verticalDivider;
    private Drawable horizontalDivider;

    public GridItemDecoration(Context context) {
        // 1dp in pixels, at least 1: at a density of 0.75 the cast gives 0, which is raised to 1.
        defaultSize = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                context.getResources().getDisplayMetrics()));
    }

    public void setHasBorder(boolean hasBorder) {
        this.hasBorder = hasBorder;
    }

    public void setVerticalDivider(Drawable verticalDivider) {
        this.verticalDivider = verticalDivider;
    }

    public void setHorizontalDivider(Drawable horizontalDivider) {
        this.horizontalDivider = horizontalDivider;
    }

    private int vSize() {
        if (verticalDivider == null) return 0;
        // Vertical dividers use the drawable's width, horizontal ones its height; a width or
        // height of 0 or less, as colour drawables report, falls back to defaultSize.
        return verticalDivider.getIntrinsicWidth() > 0 ? verticalDivider.getIntrinsicWidth() : defaultSize;
    }

    private int hSize() {
        if (horizontalDivider == null) return 0;
        return horizontalDivider.getIntrinsicHeight() > 0 ? horizontalDivider.getIntrinsicHeight() : defaultSize;
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // With one column every item is both first and last column, so only row dividers remain.
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int span = spanCount(parent);
        int count = state.getItemCount();
        int column = position % span;
        boolean lastColumn = column == span - 1;
        boolean firstRow = position < span;
        // Example, span 3 and 7 items: position 6 is column 0 of row 6/3 = 2, and (7-1)/3 = 2, so
        // it is in the last row. Position 4 is column 1 of row 1, so it is not.
        boolean lastRow = position / span == (count - 1) / span;
        // Without a border each item gets only right and bottom strips, skipped in the last column
        // and last row, so dividers sit only between items. With a border every item gets both.
        // The first column and the first row also get left and top strips.
        outRect.set(hasBorder && column == 0 ? vSize() : 0,
                hasBorder && firstRow ? hSize() : 0,
                !lastColumn || hasBorder ? vSize() : 0,
                !lastRow || hasBorder ? hSize() : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm == null) {
            return;
        }
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(offsets, child, parent, state);
            // Decorated bounds include the offsets, so each strip lies between a decorated edge
            // and the view's own edge.
            int left = lm.getDecoratedLeft(child);
            int top = lm.getDecoratedTop(child);
            int right = lm.getDecoratedRight(child);
            int bottom = lm.getDecoratedBottom(child);
            if (verticalDivider != null) {
                // Vertical strips run the full decorated height, so they cross the horizontal
                // strips at the corners.
                draw(c, verticalDivider, left, top, left + offsets.left, bottom);
                draw(c, verticalDivider, right - offsets.right, top, right, bottom);
            }
            if (horizontalDivider != null) {
                draw(c, horizontalDivider, left, top, right, top + offsets.top);
                draw(c, horizontalDivider, left, bottom - offsets.bottom, right, bottom);
            }
        }
    }

    private void draw(Canvas c, Drawable d, int l, int t, int r, int b) {
        // Sides with no offset give an empty rectangle, and nothing is drawn there.
        if (r > l && b > t) {
            d.setBounds(l, t, r, b);
            d.draw(c);
        }
    }
}
