/*
 * Binds the activity's annotated fields to views found under a root view and routes confirm-button
 * clicks to onViewClicked; unbind undoes both.
 */
package com.welvenia.homeschool.mvp.notice.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class HouseCommitteeSelectorAty_ViewBinding implements Unbinder {
    private HouseCommitteeSelectorAty target;

    private View view2131493194;

    @UiThread
    public HouseCommitteeSelectorAty_ViewBinding(HouseCommitteeSelectorAty target) {
        // With no root given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseCommitteeSelectorAty_ViewBinding(final HouseCommitteeSelectorAty target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if the id is missing, with a message naming the field.
        target.mRvHouseCommittee = Utils.findRequiredViewAsType(source, R.id.rv_house_committee, "field 'mRvHouseCommittee'", RecyclerView.class);
        target.mTvSelectedPerson = Utils.findRequiredViewAsType(source, R.id.tv_selected_person, "field 'mTvSelectedPerson'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_selected_confirm, "field 'mBtSelectedConfirm' and method 'onViewClicked'");
        target.mBtSelectedConfirm = Utils.castView(view, R.id.bt_selected_confirm, "field 'mBtSelectedConfirm'", Button.class);
        // The button is kept so unbind can remove its listener.
        view2131493194 = view;
        // Butterknife's debouncing listener drops clicks that come too quickly after an accepted
        // one, so a double tap does not confirm twice.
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
        HouseCommitteeSelectorAty target = this.target;
        // A second unbind throws, because the target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvHouseCommittee = null;
        target.mTvSelectedPerson = null;
        target.mBtSelectedConfirm = null;

        // Removing the listener stops the button from keeping a reference to the activity.
        view2131493194.setOnClickListener(null);
        view2131493194 = null;
    }
}
