/*
 * Wraps ScrollView so a listener hears about every vertical scroll change. onScrollChanged filters
 * out horizontal-only changes and passes the old offset, the new offset and the direction to the
 * single listener set through setOnScrollListener.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports each scroll: the previous and the new vertical offset, and whether the
 * content moved up (offset decreasing).
 */
public class ObservableScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScroll(int oldy, int dy, boolean isUp);
    }

    private ScrollViewListener scrollViewListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // When y equals oldy the vertical offset did not move, so nothing is reported; a null
        // listener means nobody is notified.
        if (scrollViewListener != null && y != oldy) {
            // The second argument is the new offset, not a delta: scrolling from 200 to 150 gives
            // onScroll(200, 150, true).
            scrollViewListener.onScroll(oldy, y, y < oldy);
        }
    }
}
