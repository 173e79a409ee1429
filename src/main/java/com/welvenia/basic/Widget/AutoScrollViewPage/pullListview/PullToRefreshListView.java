/*
 * Wraps a ListView as the refreshable content of PullToRefreshBase and tells the base when a pull
 * may start at either end: at the top when the first row sits fully in view, and at the bottom
 * when the last row does. The inner list gets one empty, unselectable header row when it is
 * created, so every list position is one higher than its adapter position. The public list methods
 * pass their arguments straight to the inner list.
 */
package com.welvenia.basic.Widget.AutoScrollViewPage.pullListview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Pull-to-refresh around a ListView; the list methods callers use are passed on to it.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView lv = new ListView(context, attrs);
        // The attrs may carry the layout's id; clearing it stops the inner list from holding that
        // id as well.
        lv.setId(View.NO_ID);
        // the row the pull indicator stands in: callers count it (position - 1, getItemAtPosition)
        lv.addHeaderView(new FrameLayout(context), null, false);
        return lv;
    }

    @Override
    protected boolean isReadyForPullStart() {
        ListView lv = getRefreshableView();
        // A list that is empty or not yet laid out counts as being at the top, so a pull is
        // allowed.
        if (lv.getCount() == 0 || lv.getChildCount() == 0) {
            return true;
        }
        // Position 0 must be the first visible row, and its top must have reached the list's top
        // padding. A row partly scrolled off has its top above the padding.
        return lv.getFirstVisiblePosition() == 0 && lv.getChildAt(0).getTop() >= lv.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ListView lv = getRefreshableView();
        // A list that is empty or not yet laid out counts as being at the bottom, the same rule as
        // for the top.
        if (lv.getCount() == 0 || lv.getChildCount() == 0) {
            return true;
        }
        View last = lv.getChildAt(lv.getChildCount() - 1);
        // The last position must be visible, and its bottom must lie no lower than the height
        // minus the bottom padding.
        return lv.getLastVisiblePosition() == lv.getCount() - 1 && last.getBottom() <= lv.getHeight() - lv.getPaddingBottom();
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        getRefreshableView().setOnScrollListener(listener);
    }

    public void setEmptyView(View emptyView) {
        getRefreshableView().setEmptyView(emptyView);
    }

    public void addHeaderView(View view) {
        getRefreshableView().addHeaderView(view);
    }

    public boolean removeHeaderView(View view) {
        return getRefreshableView().removeHeaderView(view);
    }

    /** Scrolls the list to position over duration milliseconds. */
    public void smoothScrollTo(int position, long duration) {
        // The position counts the header row. The row is scrolled to the list top (offset 0), and
        // the duration is narrowed to int.
        getRefreshableView().smoothScrollToPositionFromTop(position, 0, (int) duration);
    }
}
