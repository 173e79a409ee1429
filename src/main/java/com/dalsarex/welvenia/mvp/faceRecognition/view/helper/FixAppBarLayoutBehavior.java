/*
 * Stops a fling-driven (non-touch) nested scroll on the app bar once it is already fully expanded
 * while scrolling toward expansion, or fully collapsed while scrolling toward collapse. Both
 * nested-scroll callbacks run the default AppBarLayout handling first and then apply this check to
 * their vertical delta. The two-argument constructor lets the behavior be named in layout XML.
 */
package com.dalsarex.welvenia.mvp.faceRecognition.view.helper;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * 在 AppBarLayout 已完全展开或完全折叠时停止非触摸（惯性）的嵌套滚动
 */

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {


    public FixAppBarLayoutBehavior() {
        super();
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Uses the vertical distance the scrolling child could not consume.
        stopNestedScrollIfNeeded(dyUnconsumed, child, target, type);


    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        stopNestedScrollIfNeeded(dy, child, target, type);


    }

    private void stopNestedScrollIfNeeded(int dy, AppBarLayout child, View target, int type) {
        // Touch-driven scrolls are never interrupted; only the non-touch type is checked.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            final int curOffset = getTopAndBottomOffset();
            // Offset 0 means fully expanded and minus the total scroll range means fully
            // collapsed. For example, with a range of 300, an offset of -300 and a positive dy
            // stops the fling.
            if ((dy < 0 && curOffset == 0) || (dy > 0 && curOffset == -child.getTotalScrollRange())
                    ) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }

    }
}
