/*
 * Binds views from the attendance detail layout to AttendanceDetailAty's fields and sends clicks
 * on eight of them to the activity's single onViewClicked(View) handler. The constructor looks up
 * each view by resource id under a source view, which defaults to the window's decor view, and
 * casts it to the field's type. For each clickable view it also keeps the view in a private field
 * and attaches a debouncing listener. unbind reverses all of this once: it nulls the activity's
 * fields, detaches the kept listeners and drops them, and throws IllegalStateException if called a
 * second time.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class AttendanceDetailAty_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null here is how unbind recognises that bindings were
   * already cleared.
   */
  private AttendanceDetailAty target;

  /**
   * These eight fields keep the clickable views separately, because unbind nulls the activity's
   * fields before it detaches the listeners and must reach the views through these copies.
   */
  private View tvForwardView;
  private View tvRevokeView;
  private View tvAgreeView;
  private View tvRejectView;
  private View tvWithdrawView;
  private View llSpecialApproveView;
  private View llComparedDetailView;
  private View tvModifyView;

  /**
   * Uses the activity's decor view as the lookup root, so the content layout must already be set,
   * or the required lookups below fail.
   */
  @UiThread
  public AttendanceDetailAty_ViewBinding(AttendanceDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceDetailAty_ViewBinding(final AttendanceDetailAty target, View source) {
    this.target = target;

    // Reused for each clickable lookup, so that one View can be cast into the activity field, kept
    // for unbind and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle1'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.imgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'imgState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_forward, "field 'tvForward' and method 'onViewClicked'");
    target.tvForward = Utils.castView(view, R.id.tv_forward, "field 'tvForward'", TextView.class);
    tvForwardView = view;
    // The debouncing listener filters out rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method, so onViewClicked must tell the views apart by
        // the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_revoke, "field 'tvRevoke' and method 'onViewClicked'");
    target.tvRevoke = Utils.castView(view, R.id.tv_revoke, "field 'tvRevoke'", TextView.class);
    tvRevokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tvReject' and method 'onViewClicked'");
    target.tvReject = Utils.castView(view, R.id.tv_reject, "field 'tvReject'", TextView.class);
    tvRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMultiTextviewContainer = Utils.findRequiredViewAsType(source, R.id.ll_multi_textview_container, "field 'llMultiTextviewContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_special_approve, "field 'll_special_approve' and method 'onViewClicked'");
    target.ll_special_approve = Utils.castView(view, R.id.ll_special_approve, "field 'll_special_approve'", LinearLayout.class);
    llSpecialApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_special_approve_time = Utils.findRequiredViewAsType(source, R.id.tv_special_approve_time, "field 'tv_special_approve_time'", TextView.class);
    target.ll_special_reason = Utils.findRequiredViewAsType(source, R.id.ll_special_reason, "field 'll_special_reason'", LinearLayout.class);
    target.tv_special_approve_reason = Utils.findRequiredViewAsType(source, R.id.tv_special_approve_reason, "field 'tv_special_approve_reason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_compared_detail, "field 'llComparedDetail' and method 'onViewClicked'");
    target.llComparedDetail = Utils.castView(view, R.id.ll_compared_detail, "field 'llComparedDetail'", LinearLayout.class);
    llComparedDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvApprovalFlow = Utils.findRequiredViewAsType(source, R.id.rv_approval_flow, "field 'rvApprovalFlow'", RecyclerView.class);
    target.ivArrowIcon = Utils.findRequiredViewAsType(source, R.id.iv_arrow_icon, "field 'ivArrowIcon'", ImageView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_modify, "field 'tvModify' and method 'onViewClicked'");
    target.tvModify = Utils.castView(view, R.id.tv_modify, "field 'tvModify'", TextView.class);
    tvModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvApproveState = Utils.findRequiredViewAsType(source, R.id.tv_approve_state, "field 'tvApproveState'", TextView.class);
    target.rvResultPrediction = Utils.findRequiredViewAsType(source, R.id.rv_result_prediction, "field 'rvResultPrediction'", RecyclerView.class);
  }

  /**
   * Call at most once, after the activity no longer needs its views; afterwards every bound field
   * of the activity is null.
   */
  @Override
  @CallSuper
  public void unbind() {
    AttendanceDetailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that any later call hits the exception above rather than nulling fields
    // twice.
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvTitle1 = null;
    target.tvState = null;
    target.imgState = null;
    target.tvForward = null;
    target.tvRevoke = null;
    target.tvAgree = null;
    target.tvReject = null;
    target.linBottom = null;
    target.tvWithdraw = null;
    target.llMultiTextviewContainer = null;
    target.ll_special_approve = null;
    target.tv_special_approve_time = null;
    target.ll_special_reason = null;
    target.tv_special_approve_reason = null;
    target.llComparedDetail = null;
    target.rvApprovalFlow = null;
    target.ivArrowIcon = null;
    target.rvContent = null;
    target.tvModify = null;
    target.tvApproveState = null;
    target.rvResultPrediction = null;

    // Listeners are removed through the kept views, because the matching activity fields were
    // already nulled above.
    tvForwardView.setOnClickListener(null);
    tvForwardView = null;
    tvRevokeView.setOnClickListener(null);
    tvRevokeView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvRejectView.setOnClickListener(null);
    tvRejectView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    llSpecialApproveView.setOnClickListener(null);
    llSpecialApproveView = null;
    llComparedDetailView.setOnClickListener(null);
    llComparedDetailView = null;
    tvModifyView.setOnClickListener(null);
    tvModifyView = null;
  }
}
