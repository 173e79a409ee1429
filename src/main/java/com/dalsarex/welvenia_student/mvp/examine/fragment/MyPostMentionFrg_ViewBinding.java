/*
 * Binds MyPostMentionFrg's record list and statistics link to its layout and forwards debounced
 * clicks on the link to onViewClicked; unbind clears the fields and the listener and may run only
 * once.
 */
package com.dalsarex.welvenia_student.mvp.examine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class MyPostMentionFrg_ViewBinding implements Unbinder {
    private MyPostMentionFrg target;

    private View tvSeeStatisticView;

    @UiThread
    public MyPostMentionFrg_ViewBinding(MyPostMentionFrg target, View source) {
        this.target = target;

        target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.tv_see_statistic, "field 'tvSeeStatistic' and method 'onViewClicked'");
        target.tvSeeStatistic = Utils.castView(view, R.id.tv_see_statistic, "field 'tvSeeStatistic'", TextView.class);
        // Kept so unbind can detach the click listener after it has cleared the target's field.
        tvSeeStatisticView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPostMentionFrg target = this.target;
        // Nulling this.target before clearing anything turns any second unbind into an
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvRecord = null;
        target.tvSeeStatistic = null;

        tvSeeStatisticView.setOnClickListener(null);
        tvSeeStatisticView = null;
    }
}
