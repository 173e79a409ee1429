/*
 * Connects DepartmentAty's annotated fields and submit handler to the inflated layout and clears
 * them again on unbind. The lookup fails fast if a required view id is absent, and submit clicks
 * go through a debouncing listener.
 */
package com.dalsarex.welvenia.mvp.form.department.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class DepartmentAty_ViewBinding implements Unbinder {
    private DepartmentAty target;
    private View submitView;

    @UiThread
    public DepartmentAty_ViewBinding(DepartmentAty target) {
        // Uses the window's decor view as the root for all view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DepartmentAty_ViewBinding(final DepartmentAty target, View source) {
        this.target = target;

        target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_departmentForm_list, "field 'mRvSearch'", RecyclerView.class);
        target.mTvPerson = Utils.findRequiredViewAsType(source, R.id.tv_departmentForm_data, "field 'mTvPerson'", TextView.class);
        View view;
        // Kept in a field so unbind can detach the listener later.
        view = Utils.findRequiredView(source, R.id.btn_departmentForm_sumbit, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DepartmentAty target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvSearch = null;
        target.mTvPerson = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
