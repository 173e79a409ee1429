/*
 * Connects FrRecommendAty's bound view fields to the views in its layout by resource id, and
 * clears them again on unbind. The single-argument constructor uses the activity's window decor
 * view as the root to search.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FrRecommendAty_ViewBinding implements Unbinder {
    private FrRecommendAty target;

    @UiThread
    public FrRecommendAty_ViewBinding(FrRecommendAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FrRecommendAty_ViewBinding(FrRecommendAty target, View source) {
        this.target = target;

        // Each lookup requires the view to be present and of the given class. The quoted field
        // name is the label that identifies the field if the lookup fails.
        target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
        target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
        target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.flNoData = Utils.findRequiredViewAsType(source, R.id.fl_no_data, "field 'flNoData'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FrRecommendAty target = this.target;
        // A second unbind throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each field to null drops the activity's references to its views.
        target.ivHeadBg = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.rb1 = null;
        target.rb2 = null;
        target.rb3 = null;
        target.rg = null;
        target.rv = null;
        target.refreshLayout = null;
        target.flNoData = null;
    }
}
