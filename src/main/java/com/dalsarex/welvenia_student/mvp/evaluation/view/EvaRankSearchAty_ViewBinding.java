/*
 * Butter Knife view binding for EvaRankSearchAty. The constructor finds the search box, empty-data
 * text and result list in the given root view and stores them in the activity's fields. It also
 * attaches debouncing click listeners to the back icon and cancel text that forward to
 * onViewClicked. unbind clears those fields and listeners and may run only once per binding.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class EvaRankSearchAty_ViewBinding implements Unbinder {
    private EvaRankSearchAty target;

    /**
     * Kept so unbind can remove the listeners set here.
     */
    private View viewBack;
    private View viewCancel;

    @UiThread
    public EvaRankSearchAty_ViewBinding(EvaRankSearchAty target) {
        // Uses the window's decor view as the root, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvaRankSearchAty_ViewBinding(final EvaRankSearchAty target, View source) {
        this.target = target;

        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.rvResult = Utils.findRequiredViewAsType(source, R.id.rvResult, "field 'rvResult'", RecyclerView.class);
        // findRequiredView fails when the id is missing from the layout, so layout ids and these
        // lookups must stay in step.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        // Debouncing stops a fast double tap from calling onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaRankSearchAty target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.tvNoData = null;
        target.rvResult = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
