/*
 * WheelView whose range listeners get the RangeWheelView itself, through a wrapper listener
 * registered with the base class.
 */
package com.welvenia.basic.Widget.Wheelview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * WheelView of the range pickers, whose listeners receive the RangeWheelView.
 */
public class RangeWheelView extends WheelView {

    public RangeWheelView(Context context) {
        super(context);
    }

    public RangeWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RangeWheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addChangingListener(final OnWheelRangeChangedListener listener) {
        // Each call adds a new anonymous wrapper, so removeChangingListener given the range
        // listener does not find it. The wrapper forwards the old and new item indices unchanged.
        super.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                listener.onChanged(RangeWheelView.this, oldValue, newValue);
            }
        });
    }
}
