/*
 * GridView that measures itself at the full height of its content rather than as a scrolling
 * viewport, so all its items are laid out at once.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class MyGridView extends GridView {
    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //高度几乎不受限制，使GridView展开显示全部条目
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the mode in the top two bits, so the size must fit in the low 30.
        // Shifting right by 2 gives 536870911, which fits. AT_MOST then lets the grid take only
        // the height its rows need.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);//取32位整型的最大值右移2位
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
