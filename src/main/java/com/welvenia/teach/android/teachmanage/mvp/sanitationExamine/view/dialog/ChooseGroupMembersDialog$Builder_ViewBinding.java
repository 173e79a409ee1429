/*
 * Connects the views of the choose-group-members dialog layout to a
 * ChooseGroupMembersDialog.Builder and later detaches them. The constructor looks up each id in
 * the given source view and stores it in the matching builder field. It also sends clicks on the
 * close, cancel and confirm views to the builder's onViewClicked. unbind clears those fields and
 * listeners, and can run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view.dialog;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public final class ChooseGroupMembersDialog$Builder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses the null to detect a second call.
   */
  private ChooseGroupMembersDialog.Builder target;

  /**
   * The three clickable views are kept here, apart from the target's fields, so unbind can still
   * remove their listeners after it has cleared the target fields.
   */
  private View ibCloseView;

  private View btCancelView;

  private View btConfirmView;

  @UiThread
  public ChooseGroupMembersDialog$Builder_ViewBinding(final ChooseGroupMembersDialog.Builder target,
      View source) {
    this.target = target;

    View view;
    target.mTvGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'mTvGroupTitle'", TextView.class);
    target.mRlTitleHead = Utils.findRequiredViewAsType(source, R.id.rl_title_head, "field 'mRlTitleHead'", RelativeLayout.class);
    target.mRlTips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'mRlTips'", RelativeLayout.class);
    // One lookup serves both the field and the click listener, and the description string names
    // both uses of this id.
    view = Utils.findRequiredView(source, R.id.ib_close, "field 'mIbClose' and method 'onViewClicked'");
    target.mIbClose = Utils.castView(view, R.id.ib_close, "field 'mIbClose'", ImageView.class);
    ibCloseView = view;
    // Each click reaches onViewClicked with the clicked view, so the builder tells close, cancel
    // and confirm apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvGoupMembers = Utils.findRequiredViewAsType(source, R.id.rv_group_members, "field 'mRvGoupMembers'", RecyclerView.class);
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
    target.mLlButtonOperation = Utils.findRequiredViewAsType(source, R.id.ll_button_operation, "field 'mLlButtonOperation'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseGroupMembersDialog.Builder target = this.target;
    // A second unbind call fails here instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGroupTitle = null;
    target.mRlTitleHead = null;
    target.mRlTips = null;
    target.mIbClose = null;
    target.mRvGoupMembers = null;
    target.mBtCancel = null;
    target.mBtConfirm = null;
    target.mLlButtonOperation = null;

    // Listeners are removed so the views no longer hold references back to the builder.
    ibCloseView.setOnClickListener(null);
    ibCloseView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
