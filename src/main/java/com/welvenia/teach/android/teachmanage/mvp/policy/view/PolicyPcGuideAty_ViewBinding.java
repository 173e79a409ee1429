/*
 * Looks up the header, four step icons, three connecting lines and the pager of PolicyPcGuideAty
 * under a root view and stores them in the activity's fields; unbind clears them again. No click
 * listeners are set, so the fields are all it has to undo.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class PolicyPcGuideAty_ViewBinding implements Unbinder {
    private PolicyPcGuideAty target;

    @UiThread
    public PolicyPcGuideAty_ViewBinding(PolicyPcGuideAty target) {
        // The window's decor view is the root for the lookups, so the activity's layout must be
        // set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PolicyPcGuideAty_ViewBinding(PolicyPcGuideAty target, View source) {
        this.target = target;

        // Each required lookup throws if its id is missing or has another view type, so a layout
        // change that drops a strip view fails here at bind time.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView1, "field 'mTitleView'", TitleHeadView.class);
        target.iconQ1 = Utils.findRequiredViewAsType(source, R.id.iconQ1, "field 'iconQ1'", ImageView.class);
        target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tvLine1, "field 'tvLine1'", TextView.class);
        target.iconQ2 = Utils.findRequiredViewAsType(source, R.id.iconQ2, "field 'iconQ2'", ImageView.class);
        target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tvLine2, "field 'tvLine2'", TextView.class);
        target.iconQ3 = Utils.findRequiredViewAsType(source, R.id.iconQ3, "field 'iconQ3'", ImageView.class);
        target.tvLine3 = Utils.findRequiredViewAsType(source, R.id.tvLine3, "field 'tvLine3'", TextView.class);
        target.iconQ4 = Utils.findRequiredViewAsType(source, R.id.iconQ4, "field 'iconQ4'", ImageView.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PolicyPcGuideAty target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleView = null;
        target.iconQ1 = null;
        target.tvLine1 = null;
        target.iconQ2 = null;
        target.tvLine2 = null;
        target.iconQ3 = null;
        target.tvLine3 = null;
        target.iconQ4 = null;
        target.mViewpager = null;
    }
}
