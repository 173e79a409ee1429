/*
 * Connects the activity's two radio buttons, its radio group and its ExtendedViewPager to views in
 * the layout, and releases them in unbind. Lookups go through findRequiredViewAsType, which throws
 * if an id is missing or a view has another type. The activity must keep this object to call
 * unbind once, because a second call throws IllegalStateException.
 */
package com.welvenia.homeschool.mvp.punchCard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.homeschool.R;

public class PunchCardUserAty_ViewBinding implements Unbinder {
    private PunchCardUserAty target;

    @UiThread
    public PunchCardUserAty_ViewBinding(PunchCardUserAty target) {
        // Searches the window's decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PunchCardUserAty_ViewBinding(PunchCardUserAty target, View source) {
        this.target = target;

        target.mRbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'mRbLeft'", RadioButton.class);
        target.mRbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'mRbRight'", RadioButton.class);
        target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PunchCardUserAty target = this.target;
        // Clearing target first makes any repeat call fail here, before the fields are touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRbLeft = null;
        target.mRbRight = null;
        target.mRg = null;
        target.mViewpager = null;
    }
}
