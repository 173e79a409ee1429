/*
 * Binds the views of a business trip detail screen to fields of BusinessTripDetailAty and sends
 * clicks on its four buttons to the target's clickEvent method. unbind tears all of this down
 * again. The constructor finds each view by id under the source view, and Utils throws if a view
 * is missing or has the wrong type. It keeps the four button views so unbind can detach their
 * listeners. unbind may run only once, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity;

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

public class BusinessTripDetailAty_ViewBinding implements Unbinder {
  private BusinessTripDetailAty target;

  /**
   * Button views are held here, apart from the target's fields, so unbind can still reach them to
   * clear their click listeners after the target has been released.
   */
  private View btnModifyView;

  private View btnWithdrawView;

  private View btnRefuseView;

  private View btnConsentView;

  @UiThread
  public BusinessTripDetailAty_ViewBinding(BusinessTripDetailAty target) {
    // The search root is the window's decor view, so every id looked up below must be in the
    // activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessTripDetailAty_ViewBinding(final BusinessTripDetailAty target, View source) {
    this.target = target;

    View view;
    target.rvApprovalFlow = Utils.findRequiredViewAsType(source, R.id.rv_approval_flow, "field 'rvApprovalFlow'", RecyclerView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    // Utils puts this description into its exception message when the id is absent, naming both
    // the field and the click handler bound to it.
    view = Utils.findRequiredView(source, R.id.btn_modify, "field 'btnModify' and method 'clickEvent'");
    target.btnModify = Utils.castView(view, R.id.btn_modify, "field 'btnModify'", Button.class);
    btnModifyView = view;
    // The debouncing listener drops clicks that arrive while another debounced click is still
    // being handled, so a quick double tap does not call clickEvent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four buttons share one handler, and clickEvent tells them apart by the view it
        // receives.
        target.clickEvent(p0);
      }
    });
    target.iv_head_img = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'iv_head_img'", RImageView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btn_withdraw' and method 'clickEvent'");
    target.btn_withdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btn_withdraw'", Button.class);
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'btn_refuse' and method 'clickEvent'");
    target.btn_refuse = Utils.castView(view, R.id.btn_refuse, "field 'btn_refuse'", Button.class);
    btnRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_consent, "field 'btn_consent' and method 'clickEvent'");
    target.btn_consent = Utils.castView(view, R.id.btn_consent, "field 'btn_consent'", Button.class);
    btnConsentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.tvApproveState = Utils.findRequiredViewAsType(source, R.id.tv_approve_state, "field 'tvApproveState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessTripDetailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the null check above.
    this.target = null;

    target.rvApprovalFlow = null;
    target.rvDetail = null;
    target.btnModify = null;
    target.iv_head_img = null;
    target.tv_user = null;
    target.iv_state = null;
    target.tv_state = null;
    target.ll_bottom = null;
    target.btn_withdraw = null;
    target.btn_refuse = null;
    target.btn_consent = null;
    target.tvApproveState = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable after unbind.
    btnModifyView.setOnClickListener(null);
    btnModifyView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    btnRefuseView.setOnClickListener(null);
    btnRefuseView = null;
    btnConsentView.setOnClickListener(null);
    btnConsentView = null;
  }
}
