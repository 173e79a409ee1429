/*
 * A ScrollView that intercepts touches only when its own logic would and a gesture detector
 * reports a scroll whose vertical movement exceeds the horizontal movement, which leaves mostly
 * horizontal drags to child views. It also passes every scroll-position change to an optional
 * listener set through setScrollViewListener.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class YScrollview extends ScrollView {
	
    public YScrollview(Context context) {
        this(context, null);
    }

    public YScrollview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YScrollview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mGestureDetector = new GestureDetector(context, new YScrollDetetor());
    }

    private GestureDetector mGestureDetector;

    class YScrollDetetor extends GestureDetector.SimpleOnGestureListener{
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {

            // With distanceX 5 and distanceY 12 this returns true, with 8 and 3 it returns false,
            // and equal distances return false.
            return Math.abs(distanceY)>Math.abs(distanceX);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(YScrollview scrollView, int x, int y, int oldx, int oldy);
    }

    private ScrollViewListener scrollViewListener = null;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Because of the short-circuit &&, the detector only receives events for which
        // super.onInterceptTouchEvent returned true.
        return super.onInterceptTouchEvent(ev)&&mGestureDetector.onTouchEvent(ev);
    }


    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The superclass runs first, so the listener is called after the ScrollView has handled
        // the change.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }
}
