/*
 * Connects DepartmentAty's list and summary fields to their views and sends submit-button clicks
 * to onViewClicked; unbind undoes both and works only once per binding.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.department.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class DepartmentAty_ViewBinding implements Unbinder {
    private DepartmentAty target;

    private View view7f0800cf;

    @UiThread
    public DepartmentAty_ViewBinding(DepartmentAty target) {
        // Uses the activity window's decor view as the root for every view lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DepartmentAty_ViewBinding(final DepartmentAty target, View source) {
        this.target = target;

        View view;
        // Fails at once if the id is missing from the layout or the view has another type, so
        // layout ids and field types must stay in step.
        target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_departmentForm_list, "field 'mRvSearch'", RecyclerView.class);
        target.mTvPerson = Utils.findRequiredViewAsType(source, R.id.tv_departmentForm_data, "field 'mTvPerson'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_departmentForm_sumbit, "method 'onViewClicked'");
        view7f0800cf = view;
        // The debouncing listener drops a further click that arrives before the main thread's next
        // frame, which limits double submits.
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
        DepartmentAty target = this.target;
        // Because target is cleared on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvSearch = null;
        target.mTvPerson = null;

        view7f0800cf.setOnClickListener(null);
        view7f0800cf = null;
    }
}
