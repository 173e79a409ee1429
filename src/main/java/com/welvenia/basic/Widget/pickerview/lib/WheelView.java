package com.welvenia.basic.Widget.pickerview.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.welvenia.basic.Widget.Wheelview.OnWheelChangedListener;
import com.welvenia.basic.Widget.pickerview.listener.OnItemSelectedListener;

/**
 * Wheel of a picker whose item listener hears only the user's turning (a drag or fling); items
 * set in code with setCurrentItem are not reported.
 */
public class WheelView extends com.welvenia.basic.Widget.Wheelview.WheelView {
    private boolean byUser;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(com.welvenia.basic.Widget.Wheelview.WheelView wheel, int oldValue, int newValue) {
                if (byUser && onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(newValue);
                }
            }
        });
    }

    /** Text size of the items in dp. */
    public void setTextSize(float size) {
        if (size > 0) {
            TEXT_SIZE = (int) (getContext().getResources().getDisplayMetrics().density * size);
            requestLayout();
            invalidate();
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        byUser = true;
        try {
            return super.onTouchEvent(event);
        } finally {
            byUser = false;
        }
    }

    @Override
    public void computeScroll() {
        byUser = true;
        try {
            super.computeScroll();
        } finally {
            byUser = false;
        }
    }
}
