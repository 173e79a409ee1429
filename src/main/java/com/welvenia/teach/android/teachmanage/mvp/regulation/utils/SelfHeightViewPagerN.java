package com.welvenia.teach.android.teachmanage.mvp.regulation.utils;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ViewPager of fragments inside a list: it takes the height of the page at the position given
 * to resetHeight (the page's fragment view, measured at the pager's width).
 */
public class SelfHeightViewPagerN extends ViewPager {
    /**
     * The last measured page height. 0 means none yet, and the value is kept when the current page
     * has no view.
     */
    private int mHeight;

    public SelfHeightViewPagerN(Context context) {
        super(context);
    }

    public SelfHeightViewPagerN(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = pageView(getCurrentItem());
        if (page != null) { // the page's list comes after the pager is bound: its height then, not the empty page's
            // UNSPECIFIED lets the page report its full content height rather than the pager's.
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mHeight = page.getMeasuredHeight();
        }
        // Until some page has given a height, the pager measures with the spec from its parent.
        if (mHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Takes the height of the page at position. */
    public void resetHeight(int position) {
        View page = pageView(position);
        if (page != null) {
            // Before the first layout the measured width can be 0, so the laid-out width is tried
            // next. If both are 0, the page is measured at zero width.
            int width = getMeasuredWidth() > 0 ? getMeasuredWidth() : getWidth();
            page.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mHeight = page.getMeasuredHeight();
        }
        // Runs even without a page view; the new pass reaches onMeasure, which tries the current
        // page again.
        requestLayout();
    }

    private View pageView(int position) {
        PagerAdapter adapter = getAdapter();
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            return null;
        }
        Fragment fragment = null;
        if (adapter instanceof FragmentPagerAdapter) {
            // The view is found only when getItem returns a fragment whose view already exists;
            // otherwise the result is null.
            fragment = ((FragmentPagerAdapter) adapter).getItem(position);
        } else if (adapter instanceof FragmentStatePagerAdapter) {
            fragment = ((FragmentStatePagerAdapter) adapter).getItem(position);
        }
        // A fragment with no view yet is skipped, leaving mHeight as it was.
        return fragment == null ? null : fragment.getView();
    }
}
