/*
 * A ScrollView that takes over a touch gesture from its children once the finger has moved
 * vertically farther than the system touch slop. The down position is recorded on ACTION_DOWN and
 * compared on each ACTION_MOVE; other cases fall back to ScrollView's own interception.
 */
package com.welvenia.basic.Widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class ScrollInterceptScrollView extends ScrollView {

    private int downX;
    private int downY;
    /**
     * Smallest distance in pixels that counts as a drag, read from ViewConfiguration in both
     * constructors that call super.
     */
    private int mTouchSlop;

    public ScrollInterceptScrollView(Context context) {
        this(context, null);
    }

    public ScrollInterceptScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollInterceptScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop(); //获得最小滑动距离

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ScrollInterceptScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveYy = (int) ev.getRawY();
                // E.g. with a slop of 24, a 30-pixel vertical move returns true, so the children
                // receive a cancel and this view scrolls; horizontal movement alone never
                // intercepts here.
                if (Math.abs(moveYy - downY) > mTouchSlop) { //判断竖直方向移动并进行拦截
                    return true;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
