/*
 * ButterKnife binding for AddWorkPlanAty. The constructor looks up each required view by id, casts
 * it, and stores it in the activity's fields; it also attaches a debounced click listener to the
 * submit view that calls onViewClicked. unbind clears those fields and the listener, and can be
 * called only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.R;

public class AddWorkPlanAty_ViewBinding implements Unbinder {
    private AddWorkPlanAty target;

    private View tvSubmitView;

    @UiThread
    public AddWorkPlanAty_ViewBinding(AddWorkPlanAty target) {
        // This one-argument form uses the activity window's decor view as the root for every
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddWorkPlanAty_ViewBinding(final AddWorkPlanAty target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        // The view is kept so unbind can detach its click listener later.
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edImpPlanMatter = Utils.findRequiredViewAsType(source, R.id.edImpPlanMatter, "field 'edImpPlanMatter'", EditText.class);
        target.edImpPlanAims = Utils.findRequiredViewAsType(source, R.id.edImpPlanAims, "field 'edImpPlanAims'", EditText.class);
        target.edWeights = Utils.findRequiredViewAsType(source, R.id.edWeights, "field 'edWeights'", EditText.class);
        target.tvExecIde = Utils.findRequiredViewAsType(source, R.id.tvExecIde, "field 'tvExecIde'", KeyValueView.class);
        target.tvEvalMan = Utils.findRequiredViewAsType(source, R.id.tvEvalMan, "field 'tvEvalMan'", KeyValueView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddWorkPlanAty target = this.target;
        // A second call to unbind finds target already cleared and throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSubmit = null;
        target.edImpPlanMatter = null;
        target.edImpPlanAims = null;
        target.edWeights = null;
        target.tvExecIde = null;
        target.tvEvalMan = null;

        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
