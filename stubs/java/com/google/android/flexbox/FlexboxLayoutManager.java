// Stand-in for Flexbox (com.google.android.flexbox.FlexboxLayoutManager) on the support RecyclerView: lays the
// items out in rows (FlexDirection.ROW), each item at its own measured size, starting a new row when the next item
// does not fit (FlexWrap.WRAP), items packed at the start of each row (JustifyContent.FLEX_START); scrolls
// vertically and measures to its content when the RecyclerView wraps its height.
package com.google.android.flexbox;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private int flexDirection = FlexDirection.ROW;
    private int flexWrap = FlexWrap.WRAP;
    private int justifyContent = JustifyContent.FLEX_START;
    private final List<Rect> frames = new ArrayList<>();
    private int contentHeight;
    private int scrollY;

    public FlexboxLayoutManager(Context context) {
    }

    /**
     * Stored only: onLayoutChildren always lays out wrapping rows packed at the start, whatever is
     * set here, while Flexbox lays out by the chosen direction.
     */
    public void setFlexDirection(int flexDirection) {
        this.flexDirection = flexDirection;
        requestLayout();
    }

    /**
     * Stored only; the layout always wraps whatever is set, unlike Flexbox.
     */
    public void setFlexWrap(int flexWrap) {
        this.flexWrap = flexWrap;
        requestLayout();
    }

    /**
     * Stored only; items stay packed at the row start, unlike Flexbox.
     */
    public void setJustifyContent(int justifyContent) {
        this.justifyContent = justifyContent;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Plain RecyclerView params, so items carry no flex attributes such as flexGrow; Flexbox
        // returns its own LayoutParams type with them.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        frames.clear();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            if (x > 0 && x + w > width) {
                y += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            frames.add(new Rect(x, y, x + w, y + h));
            x += w;
            rowHeight = Math.max(rowHeight, h);
            removeAndRecycleView(view, recycler);
        }
        contentHeight = y + rowHeight;
        scrollY = Math.max(0, Math.min(scrollY, contentHeight - visibleHeight()));
        fill(recycler);
    }

    private int visibleHeight() {
        if (getHeightMode() == View.MeasureSpec.UNSPECIFIED) {
            return Integer.MAX_VALUE / 2;
        }
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /** Attaches the items that are within the visible part. */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int visible = visibleHeight();
        for (int i = 0; i < frames.size(); i++) {
            Rect frame = frames.get(i);
            if (frame.bottom <= scrollY || frame.top >= scrollY + visible) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int left = getPaddingLeft() + frame.left;
            int top = getPaddingTop() + frame.top - scrollY;
            layoutDecoratedWithMargins(view, left, top, left + frame.width(), top + frame.height());
        }
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, contentHeight - visibleHeight());
        int target = Math.max(0, Math.min(scrollY + dy, max));
        int consumed = target - scrollY;
        if (consumed != 0) {
            scrollY = target;
            fill(recycler);
        }
        return consumed;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return scrollY;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return Math.min(visibleHeight(), contentHeight);
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return contentHeight;
    }
}
