/*
 * Horizontal scroll view that passes each scroll change to a single optional listener, along with
 * itself, after the base class has handled it. This lets another view follow its offset.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroll view that reports each scroll change to a listener (e.g. to scroll a header along with it).
 */
public class MHorizontalScrollView extends HorizontalScrollView {
    private ScrollListener mScrollListener;

    public MHorizontalScrollView(Context context) {
        super(context);
    }

    public MHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only one listener is kept: setting another replaces it, and null stops the calls.
     */
    public void setScrollListener(ScrollListener scrollListener) {
        mScrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollListener != null) {
            mScrollListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public interface ScrollListener {
        /**
         * x and y are the new scroll offsets and oldx and oldy the previous ones, all in pixels.
         */
        void onScrollChanged(MHorizontalScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
