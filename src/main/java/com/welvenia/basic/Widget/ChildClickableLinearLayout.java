package com.welvenia.basic.Widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * LinearLayout whose children can be made unclickable: with setChildClickable(false) every touch
 * goes to the layout itself (its own click listener) instead of the children.
 */
public class ChildClickableLinearLayout extends LinearLayout {
    private boolean childClickable = true;

    public ChildClickableLinearLayout(Context context) {
        super(context);
    }

    public ChildClickableLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildClickableLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This applies from the next touch event on.
     */
    public void setChildClickable(boolean clickable) {
        this.childClickable = clickable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting a down means the children never see the gesture. Turning it off mid-gesture
        // sends them a cancel. The layout then handles the touch only if it is clickable itself.
        return !childClickable || super.onInterceptTouchEvent(ev);
    }
}
