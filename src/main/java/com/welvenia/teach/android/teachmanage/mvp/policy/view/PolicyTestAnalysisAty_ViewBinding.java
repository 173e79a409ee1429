/*
 * Binds PolicyTestAnalysisAty's views through ButterKnife. The constructor looks up four required
 * views in a source view and assigns them to the activity's fields. It also routes clicks on both
 * tab views to onClickEvent. unbind reverses this by clearing the fields and listeners, and it may
 * run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PolicyTestAnalysisAty_ViewBinding implements Unbinder {
    private PolicyTestAnalysisAty target;

    /**
     * Kept so unbind can detach the click listeners it set.
     */
    private View viewTvMakeUp;
    private View viewTvNormal;

    @UiThread
    public PolicyTestAnalysisAty_ViewBinding(PolicyTestAnalysisAty target) {
        // Uses the window's decor view as the source, so the activity's layout must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PolicyTestAnalysisAty_ViewBinding(final PolicyTestAnalysisAty target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llTab = Utils.findRequiredViewAsType(source, R.id.llTab, "field 'llTab'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvNormal, "field 'tvNormal' and method 'onClickEvent'");
        target.tvNormal = Utils.castView(view, R.id.tvNormal, "field 'tvNormal'", TextView.class);
        viewTvNormal = view;
        // ButterKnife's debouncing listener drops rapid repeated clicks before calling
        // onClickEvent.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickEvent(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMakeUp, "field 'tvMakeUp' and method 'onClickEvent'");
        target.tvMakeUp = Utils.castView(view, R.id.tvMakeUp, "field 'tvMakeUp'", TextView.class);
        viewTvMakeUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickEvent(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PolicyTestAnalysisAty target = this.target;
        // Because target is nulled below, a second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.llTab = null;
        target.tvNormal = null;
        target.tvMakeUp = null;

        // Detaching the listeners stops the tab views from holding a reference back to the
        // activity.
        viewTvNormal.setOnClickListener(null);
        viewTvNormal = null;
        viewTvMakeUp.setOnClickListener(null);
        viewTvMakeUp = null;
    }
}
