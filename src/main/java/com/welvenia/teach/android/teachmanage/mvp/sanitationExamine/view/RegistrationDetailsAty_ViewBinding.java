/*
 * Connects RegistrationDetailsAty to its layout by id. The constructor stores twenty views in the
 * activity's fields. For the cancel and ok buttons, it both fills the field and sets a
 * DebouncingOnClickListener that calls onViewClicked. Those two button views are also kept here so
 * unbind can detach their listeners. unbind then nulls every field it set and refuses a second
 * call.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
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

public class RegistrationDetailsAty_ViewBinding implements Unbinder {

  private RegistrationDetailsAty target;

  /**
   * The cancel and ok buttons, kept so unbind can remove their listeners.
   */
  private View view2131493237;
  private View view2131493311;

  @UiThread
  public RegistrationDetailsAty_ViewBinding(RegistrationDetailsAty target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationDetailsAty_ViewBinding(final RegistrationDetailsAty target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type, so the layout must contain all of these views.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.imgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'imgState'", ImageView.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    target.clHead = Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'clHead'", ConstraintLayout.class);
    target.tvResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_result_title, "field 'tvResultTitle'", TextView.class);
    target.tvReasonContent = Utils.findRequiredViewAsType(source, R.id.tv_reason_content, "field 'tvReasonContent'", TextView.class);
    target.rvPicRegister = Utils.findRequiredViewAsType(source, R.id.rv_pic_register, "field 'rvPicRegister'", RecyclerView.class);
    target.llRegister = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'llRegister'", LinearLayout.class);
    target.tvResultKey = Utils.findRequiredViewAsType(source, R.id.tv_result_key, "field 'tvResultKey'", TextView.class);
    target.tvHandler = Utils.findRequiredViewAsType(source, R.id.tv_handler, "field 'tvHandler'", TextView.class);
    target.tvHandleReason = Utils.findRequiredViewAsType(source, R.id.tv_handle_reason, "field 'tvHandleReason'", TextView.class);
    target.rvPicHandleResult = Utils.findRequiredViewAsType(source, R.id.rv_pic_handle_result, "field 'rvPicHandleResult'", RecyclerView.class);
    target.rvExamine = Utils.findRequiredViewAsType(source, R.id.rv_examine, "field 'rvExamine'", RecyclerView.class);
    target.rvAuditProcess = Utils.findRequiredViewAsType(source, R.id.rv_audit_process, "field 'rvAuditProcess'", RecyclerView.class);
    // The cancel button is both a field and a click target. It is found once with
    // findRequiredView, then cast with castView for the field, and the same view gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", TextView.class);
    view2131493237 = view;
    // Clicks are debounced: one arriving too soon after another is dropped before onViewClicked
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    view2131493311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up after the buttons; the order of lookups does not matter as long as each id exists.
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationDetailsAty target = this.target;
    // Clearing the target first makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is nulled, so the activity no longer holds these views after unbinding.
    target.imgHead = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvState = null;
    target.imgState = null;
    target.rvItem = null;
    target.clHead = null;
    target.tvResultTitle = null;
    target.tvReasonContent = null;
    target.rvPicRegister = null;
    target.llRegister = null;
    target.tvResultKey = null;
    target.tvHandler = null;
    target.tvHandleReason = null;
    target.rvPicHandleResult = null;
    target.rvExamine = null;
    target.rvAuditProcess = null;
    target.btnCancle = null;
    target.btnOk = null;
    target.linBottom = null;

    // Listeners are removed from the kept button views before those references are dropped.
    view2131493237.setOnClickListener(null);
    view2131493237 = null;
    view2131493311.setOnClickListener(null);
    view2131493311 = null;
  }
}
