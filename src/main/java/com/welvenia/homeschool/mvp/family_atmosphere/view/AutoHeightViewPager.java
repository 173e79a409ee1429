package com.welvenia.homeschool.mvp.family_atmosphere.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager whose height follows its pages: the height of the page selected last (updateHeight),
 * or before that the tallest page. initIndexList gives the page count and forgets known heights.
 */
public class AutoHeightViewPager extends ViewPager {
    /**
     * heights[i] is 0 until page i is measured. Because 0 means unknown, a page truly 0 px tall
     * falls back to the tallest page.
     */
    private int[] heights = new int[0];
    /**
     * Starts at -1. Any value outside heights also makes onMeasure use the tallest page.
     */
    private int shownPosition = -1;

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initIndexList(int count) {
        // A negative count is treated as 0, leaving no known heights.
        heights = new int[Math.max(0, count)];
        shownPosition = -1;
        requestLayout();
    }

    /** Fits the pager to the page at this position (measured now if it is laid out). */
    public void updateHeight(int position) {
        View page = findPage(position);
        // If the page is not laid out yet or the position is out of range, no height is stored.
        // The position is still remembered, so the tallest page is used until a later call
        // succeeds.
        if (page != null && position >= 0 && position < heights.length) {
            heights[position] = measurePage(page, getMeasuredWidth());
        }
        shownPosition = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (shownPosition >= 0 && shownPosition < heights.length && heights[shownPosition] > 0) {
            height = heights[shownPosition];
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                height = Math.max(height, measurePage(getChildAt(i), width));
            }
        }
        // A height of 0 (no children, or only empty pages) leaves the parent's spec untouched.
        if (height > 0) {
            // Pages are measured without padding, so it is added back. For example, a 400 px page
            // with 16 px top and bottom padding gives 432.
            height += getPaddingTop() + getPaddingBottom();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int measurePage(View page, int width) {
        int childWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        // An UNSPECIFIED height lets the page report its full content height.
        page.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return page.getMeasuredHeight();
    }

    /** Pages lie side by side, one page width plus the page margin apart. */
    private View findPage(int position) {
        // For example, width 1080 with no padding or margin gives a step of 1080, so a page at
        // left 2160 is position 2. Before the first measure the step is 0, and no page is found.
        int step = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() + getPageMargin();
        if (step <= 0) {
            return null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (Math.round((child.getLeft() - getPaddingLeft()) / (float) step) == position) {
                return child;
            }
        }
        return null;
    }
}
