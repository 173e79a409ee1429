/*
 * Binds the views of SinglePolicyDepartStatisticsFragment from an inflated layout root through
 * ButterKnife. It writes the department RecyclerView, the department TextView and the
 * change-department LinearLayout into the fragment's fields, and routes taps on that row to the
 * fragment's onClickEvent. unbind may run only once: it nulls the fields and detaches the click
 * listener, so the binding no longer holds the fragment or its views.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SinglePolicyDepartStatisticsFragment_ViewBinding implements Unbinder {
    private SinglePolicyDepartStatisticsFragment target;

    /**
     * Holds the clickable row apart from the fragment's field, so unbind can still detach its
     * listener after it has cleared that field.
     */
    private View llChangeDepartView;

    @UiThread
    public SinglePolicyDepartStatisticsFragment_ViewBinding(final SinglePolicyDepartStatisticsFragment target, View source) {
        this.target = target;

        View view;
        target.rvDepart = Utils.findRequiredViewAsType(source, R.id.rvDepart, "field 'rvDepart'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.llChangeDepart, "field 'llChangeDepart' and method 'onClickEvent'");
        target.llChangeDepart = Utils.castView(view, R.id.llChangeDepart, "field 'llChangeDepart'", LinearLayout.class);
        llChangeDepartView = view;
        // ButterKnife's debouncing listener drops a second tap that arrives before the first has
        // been handled, so onClickEvent does not run twice for one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEvent(v);
            }
        });
        target.tvDepart = Utils.findRequiredViewAsType(source, R.id.tvDepart, "field 'tvDepart'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SinglePolicyDepartStatisticsFragment target = this.target;
        // target is null after the first unbind, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDepart = null;
        target.llChangeDepart = null;
        target.tvDepart = null;

        llChangeDepartView.setOnClickListener(null);
        llChangeDepartView = null;
    }
}
