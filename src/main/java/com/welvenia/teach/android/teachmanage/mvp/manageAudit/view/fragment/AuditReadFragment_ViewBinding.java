/*
 * Binds AuditReadFragment's RecyclerView from a given source view and clears it again on unbind.
 * Unlike the activity binding, it has no decor-view constructor and sets no click listeners.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class AuditReadFragment_ViewBinding implements Unbinder {
    private AuditReadFragment target;

    @UiThread
    public AuditReadFragment_ViewBinding(AuditReadFragment target, View source) {
        this.target = target;

        target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        AuditReadFragment target = this.target;
        // A second call throws, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reclerview = null;
    }
}
