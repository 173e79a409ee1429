/*
 * A GridView that measures itself to its full content height so every row shows, suited to sitting
 * inside another scrolling parent.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ScrolGridView extends GridView{

    public ScrolGridView(Context context) {
        super(context);
    }

    public ScrolGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrolGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The size is shifted right by two because a MeasureSpec keeps its mode in the top two bits.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //重写onMeasure方法,高度设为AT_MOST的最大值，让内容全部展开显示
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
