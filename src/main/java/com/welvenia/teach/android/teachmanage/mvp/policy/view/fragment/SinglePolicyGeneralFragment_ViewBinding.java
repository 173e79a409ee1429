/*
 * Binds SinglePolicyGeneralFragment's statistics RecyclerView from the inflated layout root into
 * the fragment's field through ButterKnife. unbind clears that field and the stored target, and
 * throws if it is called a second time.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SinglePolicyGeneralFragment_ViewBinding implements Unbinder {
    private SinglePolicyGeneralFragment target;

    @UiThread
    public SinglePolicyGeneralFragment_ViewBinding(SinglePolicyGeneralFragment target, View source) {
        this.target = target;

        // The lookup fails with an error naming the field if the layout has no view with this id
        // or the view is not a RecyclerView.
        target.rvPersonStatistics = Utils.findRequiredViewAsType(source, R.id.rvPersonStatistics, "field 'rvPersonStatistics'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SinglePolicyGeneralFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPersonStatistics = null;

    }
}
