/*
 * Binds the rank fragment's search field and ranking list to the views with ids etSearch and
 * rvRank under the given root, and clears them again on unbind.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PolicyEaxmResultRankFragment_ViewBinding implements Unbinder {
    private PolicyEaxmResultRankFragment target;

    @UiThread
    public PolicyEaxmResultRankFragment_ViewBinding(PolicyEaxmResultRankFragment target, View source) {
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.rvRank = Utils.findRequiredViewAsType(source, R.id.rvRank, "field 'rvRank'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PolicyEaxmResultRankFragment target = this.target;
        // unbind works only once. A second call throws because the first one already set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.rvRank = null;
    }
}
