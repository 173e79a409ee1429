/*
 * Connects CommitteeFragment's annotated view fields and its confirm handler to views found under
 * a given root view. The constructor looks up each required view by id and gives the confirm
 * button a debouncing listener that calls onViewClicked. unbind nulls those fields, detaches the
 * listener and may run only once.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class CommitteeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind throws.
     */
    private CommitteeFragment target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View btSelectedConfirmView;

    @UiThread
    public CommitteeFragment_ViewBinding(final CommitteeFragment target, View source) {
        this.target = target;

        // Throws if a view is missing or of the wrong type; the text names the field in that
        // error.
        target.mRlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'mRlHead'", RelativeLayout.class);
        target.mRvHouseCommittee = Utils.findRequiredViewAsType(source, R.id.rv_house_committee, "field 'mRvHouseCommittee'", RecyclerView.class);
        target.mTvSelectedPerson =Utils.findRequiredViewAsType(source, R.id.tv_selected_person, "field 'mTvSelectedPerson'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_selected_confirm, "field 'mBtSelectedConfirm' and method 'onViewClicked'");
        target.mBtSelectedConfirm = Utils.castView(view, R.id.bt_selected_confirm, "field 'mBtSelectedConfirm'", Button.class);
        btSelectedConfirmView = view;
        // Collapses rapid repeat taps, so one double tap does not run the confirm handler twice.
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
        CommitteeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRlHead = null;
        target.mRvHouseCommittee = null;
        target.mTvSelectedPerson = null;
        target.mBtSelectedConfirm = null;
        btSelectedConfirmView.setOnClickListener(null);
        btSelectedConfirmView = null;
    }
}
