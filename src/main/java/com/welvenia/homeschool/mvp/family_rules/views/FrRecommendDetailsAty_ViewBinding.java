/*
 * Connects FrRecommendDetailsAty's bound fields to the views in its layout by resource id, and
 * clears them on unbind. The single-argument constructor searches from the activity's window decor
 * view.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class FrRecommendDetailsAty_ViewBinding implements Unbinder {
    private FrRecommendDetailsAty target;

    @UiThread
    public FrRecommendDetailsAty_ViewBinding(FrRecommendDetailsAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FrRecommendDetailsAty_ViewBinding(FrRecommendDetailsAty target, View source) {
        this.target = target;

        // Each lookup requires the view to exist with the given class. The quoted field name
        // labels the field if the lookup fails.
        target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
        target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FrRecommendDetailsAty target = this.target;
        // Calling unbind twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnClose = null;
        target.llClose = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.tvAdd = null;
    }
}
