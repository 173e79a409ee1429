/*
 * Binds twenty views of an activity's layout to the activity's fields and routes clicks on six of
 * them to its clickEvent method. The two-argument constructor finds each required id under a root
 * view, casts it and assigns it. For clickable views it also installs a forwarding listener and
 * remembers the view. unbind clears the fields, then detaches and forgets the remembered views.
 * The layout must exist before construction, and unbind works only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class WorkOvertimeApprovalDetailAty_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; it is nulled by unbind, and that null is what makes a repeated
   * unbind throw.
   */
  private WorkOvertimeApprovalDetailAty target;

  /**
   * Views holding a listener are kept separately from the activity's fields, so that unbind can
   * detach each listener from the exact view it was set on.
   */
  private View btnWithdrawClickView;

  private View btnRefuseClickView;

  private View btnConsentClickView;

  private View llSpecialApproveClickView;

  private View btnModifyClickView;

  private View btnInvalidClickView;

  /**
   * Uses the window's decor view as the search root, which requires the activity's content view to
   * be set already.
   */
  @UiThread
  public WorkOvertimeApprovalDetailAty_ViewBinding(WorkOvertimeApprovalDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Plain fields are found and cast in one step. Clickable ones are found first, cast, stored and
   * then given a listener. Any missing id or mismatched type throws IllegalStateException naming
   * the field.
   */
  @UiThread
  public WorkOvertimeApprovalDetailAty_ViewBinding(final WorkOvertimeApprovalDetailAty target,
      View source) {
    this.target = target;

    View view;
    target.rvApprovalFlow = Utils.findRequiredViewAsType(source, R.id.rv_approval_flow, "field 'rvApprovalFlow'", RecyclerView.class);
    target.iv_head_img = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'iv_head_img'", RImageView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.file_recycler = Utils.findRequiredViewAsType(source, R.id.file_recycler, "field 'file_recycler'", RecyclerView.class);
    target.ll_special_reason = Utils.findRequiredViewAsType(source, R.id.ll_special_reason, "field 'll_special_reason'", LinearLayout.class);
    target.tv_special_approve_reason = Utils.findRequiredViewAsType(source, R.id.tv_special_approve_reason, "field 'tv_special_approve_reason'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // Six views share one handler: three buttons here, then the special-approve row and two more
    // buttons. clickEvent gets the tapped view to decide which action applies.
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btn_withdraw' and method 'clickEvent'");
    target.btn_withdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btn_withdraw'", Button.class);
    btnWithdrawClickView = view;
    // The listener captures target, keeping the activity reachable from the view until unbind. Its
    // debouncing drops a rapid second tap on any debounced view, which guards against firing an
    // approval action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'btn_refuse' and method 'clickEvent'");
    target.btn_refuse = Utils.castView(view, R.id.btn_refuse, "field 'btn_refuse'", Button.class);
    btnRefuseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_consent, "field 'btn_consent' and method 'clickEvent'");
    target.btn_consent = Utils.castView(view, R.id.btn_consent, "field 'btn_consent'", Button.class);
    btnConsentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // A LinearLayout is made clickable the same way as the buttons; the cast checks only that the
    // found view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_special_approve, "field 'll_special_approve' and method 'clickEvent'");
    target.ll_special_approve = Utils.castView(view, R.id.ll_special_approve, "field 'll_special_approve'", LinearLayout.class);
    llSpecialApproveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.tv_special_text = Utils.findRequiredViewAsType(source, R.id.tv_special_text, "field 'tv_special_text'", TextView.class);
    target.tv_special_approve_time = Utils.findRequiredViewAsType(source, R.id.tv_special_approve_time, "field 'tv_special_approve_time'", TextView.class);
    // The description strings use the activity's field names, so an error message names btnModify
    // rather than the id.
    view = Utils.findRequiredView(source, R.id.btn_modify, "field 'btnModify' and method 'clickEvent'");
    target.btnModify = Utils.castView(view, R.id.btn_modify, "field 'btnModify'", Button.class);
    btnModifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invalid, "field 'btnInvalid' and method 'clickEvent'");
    target.btnInvalid = Utils.castView(view, R.id.btn_invalid, "field 'btnInvalid'", Button.class);
    btnInvalidClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // These two views are bound after the last listener and have no handler, so unbind only nulls
    // them.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvApproveState = Utils.findRequiredViewAsType(source, R.id.tv_approve_state, "field 'tvApproveState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first turns a second unbind into an IllegalStateException rather than a
    // NullPointerException partway through.
    WorkOvertimeApprovalDetailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty fields are nulled, so the activity drops its view references; any later access to
    // them yields null.
    target.rvApprovalFlow = null;
    target.iv_head_img = null;
    target.tv_user = null;
    target.tv_title = null;
    target.iv_state = null;
    target.tv_state = null;
    target.file_recycler = null;
    target.ll_special_reason = null;
    target.tv_special_approve_reason = null;
    target.ll_bottom = null;
    target.btn_withdraw = null;
    target.btn_refuse = null;
    target.btn_consent = null;
    target.ll_special_approve = null;
    target.tv_special_text = null;
    target.tv_special_approve_time = null;
    target.btnModify = null;
    target.btnInvalid = null;
    target.rvContent = null;
    target.tvApproveState = null;

    // Every stored click view is non-null at this point, since the constructor either set all six
    // or threw. Removing each listener breaks the view-to-activity reference that the captured
    // target created.
    btnWithdrawClickView.setOnClickListener(null);
    btnWithdrawClickView = null;
    btnRefuseClickView.setOnClickListener(null);
    btnRefuseClickView = null;
    btnConsentClickView.setOnClickListener(null);
    btnConsentClickView = null;
    llSpecialApproveClickView.setOnClickListener(null);
    llSpecialApproveClickView = null;
    btnModifyClickView.setOnClickListener(null);
    btnModifyClickView = null;
    btnInvalidClickView.setOnClickListener(null);
    btnInvalidClickView = null;
  }
}
