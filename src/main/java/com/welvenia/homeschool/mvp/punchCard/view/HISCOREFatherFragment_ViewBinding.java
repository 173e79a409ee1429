/*
 * Connects HISCOREFatherFragment to its layout. The constructor finds the three radio buttons, the
 * radio group and the pager by id in source and stores them in the fragment's fields, and unbind
 * clears those fields again. findRequiredViewAsType fails when a view is missing or has another
 * type, and its message names the field.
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

public class HISCOREFatherFragment_ViewBinding implements Unbinder {
    private HISCOREFatherFragment target;

    @UiThread
    public HISCOREFatherFragment_ViewBinding(HISCOREFatherFragment target, View source) {
        this.target = target;

        target.mRbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'mRbLeft'", RadioButton.class);
        target.mRbMiddle = Utils.findRequiredViewAsType(source, R.id.rb_middle, "field 'mRbMiddle'", RadioButton.class);
        target.mRbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'mRbRight'", RadioButton.class);
        target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HISCOREFatherFragment target = this.target;
        // The first call clears target, so a second unbind throws here before it touches any
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRbLeft = null;
        target.mRbMiddle = null;
        target.mRbRight = null;
        target.mRg = null;
        target.mViewpager = null;
    }
}
