package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager placed inside a scroll view: it measures to the height of its tallest page instead of needing a fixed
 * height.
 */
public class Stu_NestedViewPager extends ViewPager {

    public Stu_NestedViewPager(Context context) {
        super(context);
    }

    public Stu_NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only pages currently attached as children are measured.
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // UNSPECIFIED lets each page report its natural height.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // With no attached pages, or only pages of zero height, the parent's spec is passed
        // through unchanged.
        if (height > 0) {
            // Pages of 300 and 500 px give an exact height of 500.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
