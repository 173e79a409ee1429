/*
 * Measures a GridView tall enough for every row, so a scrolling parent, not the grid, does the
 * scrolling.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that shows all its rows (for use inside a scrolling parent).
 */
public class SAutoHeightGridView extends GridView {

    public SAutoHeightGridView(Context context) {
        super(context);
    }

    public SAutoHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SAutoHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge size lets the grid take its full content height; shifting by 2 keeps
        // the size within the bits a MeasureSpec leaves for it after the mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
