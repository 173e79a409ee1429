package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView placed inside a scroll view: it lays out all its rows (full height) and leaves scrolling to the
 * parent.
 */
public class Stu_NestedLogRecyclerView extends RecyclerView {

    public Stu_NestedLogRecyclerView(Context context) {
        this(context, null);
    }

    public Stu_NestedLogRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Turned off so the enclosing scroll view receives the scroll and fling gestures.
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can carry, because its top two
        // bits hold the mode. AT_MOST with it makes every row get laid out.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
