/*
 * Smooth scroller for a RecyclerView that brings the target item to the start of the list instead
 * of just into view.
 */
package com.dalsarex.stu_utils;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;

/**
 * RecycleView 定位到顶部效果
 */
public class TopSmoothScroller extends LinearSmoothScroller {

    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        // -1 equals LinearSmoothScroller.SNAP_TO_START, so horizontal lists also align the target
        // to the start.
        return -1;
    }
}
