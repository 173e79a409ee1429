/*
 * Copies the RecyclerView from the inflated layout into the fragment's field and clears that field
 * again on unbind.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class RegulationPushFragment_ViewBinding implements Unbinder {
    private RegulationPushFragment target;

    @UiThread
    public RegulationPushFragment_ViewBinding(RegulationPushFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when no view with this id exists or it is not a
        // RecyclerView, naming the quoted field in its message.
        target.mRvRegulationsUser = Utils.findRequiredViewAsType(source, R.id.rv_regulations_user, "field 'mRvRegulationsUser'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegulationPushFragment target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvRegulationsUser = null;
    }
}
