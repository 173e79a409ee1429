/*
 * Connects HISCORESActy to its layout. The constructors find the three radio buttons, the radio
 * group and the pager by id and store them in the activity's fields, and unbind clears those
 * fields once.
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

public class HISCORESActy_ViewBinding implements Unbinder {
    private HISCORESActy target;

    /**
     * The one-argument form uses the window's decor view as the source. The ids are then searched
     * across the whole activity window, not in a single subtree.
     */
    @UiThread
    public HISCORESActy_ViewBinding(HISCORESActy target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HISCORESActy_ViewBinding(HISCORESActy target, View source) {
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
        HISCORESActy target = this.target;
        // Clearing target on the first call makes any second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRbLeft = null;
        target.mRbMiddle = null;
        target.mRbRight = null;
        target.mRg = null;
        target.mViewpager = null;
    }
}
