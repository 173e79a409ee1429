/*
 * Connects the activity's three annotated view fields to views in the layout and clears them
 * again. The one-argument constructor searches the window's decor view, the two-argument one any
 * given root. Each lookup throws if the id is missing or the view has a different type. unbind
 * clears target before nulling the fields, so it can succeed only once.
 */
package com.welvenia.homeschool.mvp.punchCard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class PunchCardRecordAty_ViewBinding implements Unbinder {
    private PunchCardRecordAty target;

    @UiThread
    public PunchCardRecordAty_ViewBinding(PunchCardRecordAty target) {
        // Uses the whole window as the search root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PunchCardRecordAty_ViewBinding(PunchCardRecordAty target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.tvSubmitCout = Utils.findRequiredViewAsType(source, R.id.tv_submit_cout, "field 'tvSubmitCout'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PunchCardRecordAty target = this.target;
        // A second unbind, or one after clearing, fails here instead of silently nulling nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.llNoData = null;
        target.tvSubmitCout = null;
    }
}
