/*
 * Binds three views of SmartApprovalHisAty into its fields and sets them back to null on unbind.
 */
package com.welvenia.teach.android.teachmanage.mvp.smartApproval.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.teach.android.teachmanage.R;

public class SmartApprovalHisAty_ViewBinding implements Unbinder {
    private SmartApprovalHisAty target;

    @UiThread
    public SmartApprovalHisAty_ViewBinding(SmartApprovalHisAty target) {
        // Uses the window's decor view as the root to search, so the activity's content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SmartApprovalHisAty_ViewBinding(SmartApprovalHisAty target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type fails here rather than
        // leaving a null field.
        target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SmartApprovalHisAty target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xtabLayout = null;
        target.recycleView = null;
        target.tvNoData = null;
    }
}
