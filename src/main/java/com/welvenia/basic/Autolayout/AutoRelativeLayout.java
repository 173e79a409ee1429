package com.welvenia.basic.Autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The RelativeLayout of layouts written in design pixels; the sizes are used as they are.
 */
public class AutoRelativeLayout extends RelativeLayout {

    public AutoRelativeLayout(Context context) {
        super(context);
    }

    /**
     * The constructor used when inflated from XML.
     */
    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflation asks the parent for its children's params; returning this class makes every XML
     * child carry AutoRelativeLayout.LayoutParams.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /**
     * The layout params its children get, so callers can cast to AutoRelativeLayout.LayoutParams.
     */
    public static class LayoutParams extends RelativeLayout.LayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        /**
         * For children added in code: pixels, MATCH_PARENT or WRAP_CONTENT.
         */
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
