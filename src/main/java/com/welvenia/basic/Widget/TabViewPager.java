/*
 * Sizes the pager to one page. The view registered for the current position is measured with
 * unlimited height, and that height is then imposed on the pager. A position without a registered
 * view, or a view that measures 0, leaves the incoming height spec unchanged.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewPager for form tabs that takes the height of the page shown: each page registers its view
 * with setObjectForPosition, and resetHeight(position) re-measures for that page.
 */
public class TabViewPager extends ExtendedViewPager {
    private final Map<Integer, View> objs = new HashMap<>();
    private int current = 0;

    public TabViewPager(Context context) {
        super(context);
    }

    public TabViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectForPosition(View view, int position) {
        // A second registration for the same position replaces the first.
        objs.put(position, view);
    }

    public void resetHeight(int position) {
        current = position;
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            // Only requests a layout once the pager has layout params; the new height is then
            // taken in onMeasure.
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = objs.get(current);
        if (child != null) {
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            if (h > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
