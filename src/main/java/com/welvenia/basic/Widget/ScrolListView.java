/*
 * A ListView that always measures to its full content height, letting an enclosing scroll
 * container show every item instead of the list scrolling on its own.
 */
package com.welvenia.basic.Widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

@SuppressLint("NewApi")
public class ScrolListView extends ListView{

    public ScrolListView(Context context) {
        super(context);
    }

    public ScrolListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrolListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Width passes through unchanged; the height size is shifted by two to leave room for the mode
     * bits.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //重写onMeasure方法,高度设为AT_MOST的最大值，让内容全部展开显示
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
