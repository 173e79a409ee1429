/*
 * Connects the dialog builder's fields to views in its layout and routes clicks on four of those
 * views to the builder's onViewClicked. The constructor looks up each view by id, failing if a
 * required one is absent or of the wrong type, stores it on the target, and keeps the clickable
 * ones in its own fields. unbind reverses this once: it clears the target's view fields and
 * detaches the click listeners, so the views no longer reach back to the builder.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view.dialog;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public final class DutyArrangementSettingDialog$Builder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here is how a second unbind call is detected.
     */
    private DutyArrangementSettingDialog.Builder target;

    /**
     * Kept only so unbind can remove the click listener from this view; the other three view
     * fields below serve the same purpose for their views.
     */
    private View rlAddGroupLeaderView;
    private View rlAddGroupMembersView;
    private View btCancelView;
    private View btConfirmView;

    @UiThread
    public DutyArrangementSettingDialog$Builder_ViewBinding(final DutyArrangementSettingDialog.Builder target, View source) {
        this.target = target;

        View view;
        target.mEtGroupPosition = Utils.findRequiredViewAsType(source, R.id.et_group_position, "field 'mEtGroupPosition'", EditText.class);
        // Looked up as a plain View first so the same reference can both be cast into the typed
        // field and receive the click listener.
        view = Utils.findRequiredView(source, R.id.rl_add_group_leader, "field 'mRlAddGroupLeader' and method 'onViewClicked'");
        target.mRlAddGroupLeader = Utils.castView(view, R.id.rl_add_group_leader, "field 'mRlAddGroupLeader'", RelativeLayout.class);
        rlAddGroupLeaderView = view;
        // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_add_group_members, "field 'mRlAddGroupMembers' and method 'onViewClicked'");
        target.mRlAddGroupMembers = Utils.castView(view, R.id.rl_add_group_members, "field 'mRlAddGroupMembers'", RelativeLayout.class);
        rlAddGroupMembersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRvGroupLeader = Utils.findRequiredViewAsType(source, R.id.rv_group_leader, "field 'mRvGroupLeader'", RecyclerView.class);
        target.mRvGroupMembers = Utils.findRequiredViewAsType(source, R.id.rv_group_members, "field 'mRvGroupMembers'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'mBtCancel' and method 'onViewClicked'");
        target.mBtCancel = Utils.castView(view, R.id.bt_cancel, "field 'mBtCancel'", Button.class);
        btCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onViewClicked'");
        target.mBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'mBtConfirm'", Button.class);
        btConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DutyArrangementSettingDialog.Builder target = this.target;
        // A second call stops here with an exception, before any of the views already set to null
        // below would be used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtGroupPosition = null;
        target.mRlAddGroupLeader = null;
        target.mRlAddGroupMembers = null;
        target.mRvGroupLeader = null;
        target.mRvGroupMembers = null;
        target.mBtCancel = null;
        target.mBtConfirm = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures target and would otherwise keep the builder reachable from the view.
        rlAddGroupLeaderView.setOnClickListener(null);
        rlAddGroupLeaderView = null;
        rlAddGroupMembersView.setOnClickListener(null);
        rlAddGroupMembersView = null;
        btCancelView.setOnClickListener(null);
        btCancelView = null;
        btConfirmView.setOnClickListener(null);
        btConfirmView = null;
    }
}
