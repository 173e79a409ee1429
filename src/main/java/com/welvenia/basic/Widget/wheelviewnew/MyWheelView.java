/*
 * Wraps the base WheelView so it takes a BaseWheelAdapter and listeners typed on this class. It
 * also sizes its own height from a row count whenever the layout leaves that height open.
 */
package com.welvenia.basic.Widget.wheelviewnew;

import android.content.Context;
import android.util.AttributeSet;

import com.welvenia.basic.Widget.Wheelview.OnWheelChangedListener;
import com.welvenia.basic.Widget.Wheelview.WheelView;

/**
 * Wheel of the texts of a BaseWheelAdapter, showing a given number of rows.
 */
public class MyWheelView extends WheelView {
    /**
     * Rows used for the height in onMeasure; 5 until setVisibleItems changes it.
     */
    private int visibleItems = 5;

    public MyWheelView(Context context) {
        super(context);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Shows the adapter's items; null empties the wheel. */
    public void setViewAdapter(BaseWheelAdapter<?> adapter) {
        setAdapter(adapter);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        // requestLayout makes onMeasure run again with the new count; setting the field alone
        // keeps the old height until some later layout pass.
        requestLayout();
    }

    public void addChangingListener(final MyOnWheelChangedListener listener) {
        // Each call wraps the given listener anew, so it receives this MyWheelView instead of the
        // base WheelView type.
        addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                listener.onChanged(MyWheelView.this, oldValue, newValue);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // An EXACTLY height from the parent is kept as measured; otherwise the height is
        // (int)(TEXT_SIZE * 2.2) per row times the row count, e.g. a TEXT_SIZE of 20 gives 44 per
        // row and 220 for 5 rows.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(getMeasuredWidth(), (int) (TEXT_SIZE * 2.2f) * visibleItems);
        }
    }
}
