/*
 * Passes each scroll position change of a ScrollView on to one optional listener after the base
 * class has handled it.
 */
package com.dalsarex.welvenia.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class SomSchoolScrollView  extends ScrollView {
    public SomSchoolScrollView(Context context) {
        this(context, null);
    }

    public SomSchoolScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SomSchoolScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener receives this view together with the new and previous horizontal and
        // vertical offsets, in the order the base method gets them.
        if (onScrollListenter != null) {
            onScrollListenter.setonScrollChanger(this,l,t,oldl,oldt);
        }
    }
    //滑动监听
    public onScrollListenter onScrollListenter;

    /**
     * Only one listener is kept; setting another replaces it, and null stops the callbacks.
     */
    public void setOnScrollListenter(onScrollListenter onScrollListenter) {
        this.onScrollListenter = onScrollListenter;
    }
    public interface onScrollListenter {
        void setonScrollChanger(ScrollView cannotScrollViewPager, int l, int t, int oldl, int oldt);
    }
}
