package com.welvenia.basic.Autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The LinearLayout of layouts written in design pixels; the sizes are used as they are.
 */
public class AutoLinearLayout extends LinearLayout {

    public AutoLinearLayout(Context context) {
        super(context);
    }

    /**
     * The constructor used when inflated from XML.
     */
    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflation asks the parent for its children's params; returning this class makes every XML
     * child carry AutoLinearLayout.LayoutParams.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /**
     * The layout params its children get, so callers can cast to AutoLinearLayout.LayoutParams.
     */
    public static class LayoutParams extends LinearLayout.LayoutParams {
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
