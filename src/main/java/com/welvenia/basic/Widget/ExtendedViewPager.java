package com.welvenia.basic.Widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping can be limited to one direction or switched off
 * (setAllowedSwipeDirection); pages can still be changed with setCurrentItem.
 */
public class ExtendedViewPager extends ViewPager {
    private float initialX;
    private SwipeDirection direction = SwipeDirection.all;

    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        this.direction = direction;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the swipe is refused, the pager neither consumes nor intercepts the event, so it
        // does not scroll.
        return isSwipeAllowed(event) && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onInterceptTouchEvent(event);
    }

    private boolean isSwipeAllowed(MotionEvent event) {
        if (direction == SwipeDirection.all) {
            return true;
        }
        if (direction == SwipeDirection.none) {
            return false;
        }
        // Remember where the finger went down; every later move is measured from here.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = event.getX();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Example: down at x=100, move to x=140 gives diffX 40; that is a swipe to the right,
            // refused for left.
            float diffX = event.getX() - initialX;
            // left: only a swipe to the left (finger moving left) is allowed, right: the other way
            if (diffX > 0 && direction == SwipeDirection.left) {
                return false;
            } else if (diffX < 0 && direction == SwipeDirection.right) {
                return false;
            }
        }
        // Up, cancel and moves in the allowed direction pass through.
        return true;
    }
}
