/*
 * Attaches the activity's tab layout and view pager fields to views found in its layout, and later
 * sets them back to null; unbind may be called only once.
 */
package com.dalsarex.welvenia.UI.WorkPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;

public class CheckSubordinatesActivity_ViewBinding implements Unbinder {
    private CheckSubordinatesActivity target;

    @UiThread
    public CheckSubordinatesActivity_ViewBinding(CheckSubordinatesActivity target) {
        // Searches the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckSubordinatesActivity_ViewBinding(CheckSubordinatesActivity target, View source) {
        this.target = target;

        // A missing id or wrong view type throws here instead of leaving a null field.
        target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ExtendedViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckSubordinatesActivity target = this.target;
        // Clearing target first makes any second unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xtabLayout = null;
        target.mViewPager = null;
    }
}
