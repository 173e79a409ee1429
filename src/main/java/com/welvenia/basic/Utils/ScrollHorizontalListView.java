package com.welvenia.basic.Utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A sideways RecyclerView inside a vertically scrolling page: while it is touched the page does not
 * take the gesture from it, so the row scrolls sideways.
 */
public class ScrollHorizontalListView extends RecyclerView {

    public ScrollHorizontalListView(Context context) {
        super(context);
    }

    public ScrollHorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Asking the parents not to intercept from the first touch keeps the vertical page
            // from taking a sideways drag away from this row.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Given back on up or cancel, so the page can scroll vertically again on the next
            // gesture.
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }
}
