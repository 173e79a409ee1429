/*
 * A RecyclerView that measures its height against a very large at-most limit, so it grows to fit
 * its items whatever height the parent allows.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class SAutoHeightRecycleView extends RecyclerView {
    public SAutoHeightRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SAutoHeightRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SAutoHeightRecycleView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Shifting right by 2 keeps the size within the 30 bits a measure spec uses for size; the
        // top two bits hold the mode.
        heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}
