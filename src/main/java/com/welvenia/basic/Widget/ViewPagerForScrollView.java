package com.welvenia.basic.Widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager inside a ScrollView: it takes the height of the page shown (pages register their
 * views with setObjectForPosition, and resetHeight is called when the page changes).
 */
public class ViewPagerForScrollView extends ViewPager {

    private final Map<Integer, View> mChildrenViews = new HashMap<>();
    private int mCurrentPosition;
    private int mHeight;

    public ViewPagerForScrollView(Context context) {
        super(context);
    }

    public ViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = mChildrenViews.get(mCurrentPosition);
        if (child != null) {
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // mHeight keeps the last page height, so it is reused when no page is registered for
            // the current position.
            mHeight = child.getMeasuredHeight();
        }
        // Until some page has been measured, the parent's height spec passes through unchanged.
        if (mHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Takes the height of the page at position. */
    public void resetHeight(int position) {
        mCurrentPosition = position;
        View child = mChildrenViews.get(position);
        if (child != null) {
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params != null) {
                // The page is measured at the pager's current width. params.height then fixes the
                // pager's height in its parent's layout as well.
                child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                params.height = child.getMeasuredHeight();
                setLayoutParams(params);
            }
        }
        // The layout is requested even when no page is registered, so onMeasure runs again for the
        // new position.
        requestLayout();
    }

    /** A page registers its root view for its position. */
    public void setObjectForPosition(View view, int position) {
        // A later registration for the same position replaces the earlier view.
        mChildrenViews.put(position, view);
    }
}
