/*
 * A ListView that lays out every row instead of scrolling inside itself. onMeasure swaps the
 * height spec for a huge AT_MOST bound, so the list takes its full content height inside an outer
 * scroll view.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class DetailsListView extends ListView {
    public DetailsListView(Context context) {
        super(context);
    }

    public DetailsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 展开全部条目，以便嵌套在ScrollView中显示
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is the largest size that fits the 30 size bits of a MeasureSpec,
        // leaving the top two bits for the mode.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
