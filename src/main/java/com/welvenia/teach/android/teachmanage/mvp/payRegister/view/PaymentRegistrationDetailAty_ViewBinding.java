/*
 * Looks up PaymentRegistrationDetailAty's view fields with ButterKnife and routes clicks on the
 * two tab headers and the expand arrow to its onClickEvent, which dispatches by view id. Those
 * three views are kept in fields so unbind() can detach their DebouncingOnClickListeners after
 * nulling the activity's fields. The activity's layout must contain every bound id, because each
 * lookup is required.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

/**
 * Holds the activity plus the three clickable views until unbind() runs.
 */
public class PaymentRegistrationDetailAty_ViewBinding implements Unbinder {
  private PaymentRegistrationDetailAty target;

  /**
   * The payment-record tab header, kept to detach its listener.
   */
  private View view2131500579;

  /**
   * The track-record tab header, kept for the same reason.
   */
  private View view2131501157;

  /**
   * The expand arrow, kept for the same reason.
   */
  private View view2131495000;

  @UiThread
  public PaymentRegistrationDetailAty_ViewBinding(PaymentRegistrationDetailAty target) {
    // Searches the whole window through the decor view; this requires the activity's content to be
    // set before the binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentRegistrationDetailAty_ViewBinding(final PaymentRegistrationDetailAty target, View source) {
    this.target = target;

    View view;
    target.llSpSt = Utils.findRequiredViewAsType(source, R.id.ll_sp_st, "field 'llSpSt'", LinearLayout.class);
    // A single lookup provides both the field and the listener target, so onClickEvent receives
    // this very view and can compare its id.
    view = Utils.findRequiredView(source, R.id.tv_payment_record, "field 'tv_payment_record' and method 'onClickEvent'");
    target.tv_payment_record = Utils.castView(view, R.id.tv_payment_record, "field 'tv_payment_record'", TextView.class);
    view2131500579 = view;
    // Each listener captures the final target and forwards the clicked view, so all three clicks
    // reach one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.line_payment_record = Utils.findRequiredViewAsType(source, R.id.line_payment_record, "field 'line_payment_record'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_track_record, "field 'tv_track_record' and method 'onClickEvent'");
    target.tv_track_record = Utils.castView(view, R.id.tv_track_record, "field 'tv_track_record'", TextView.class);
    view2131501157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.line_track_record = Utils.findRequiredViewAsType(source, R.id.line_track_record, "field 'line_track_record'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", RImageView.class);
    target.llExpandInfo = Utils.findRequiredViewAsType(source, R.id.ll_expand_info, "field 'llExpandInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_expand, "field 'ivExpand' and method 'onClickEvent'");
    target.ivExpand = Utils.castView(view, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    view2131495000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // The fee-type labels and the empty view are plain fields; paymentDetailCallback toggles their
    // visibility.
    target.tvLable1 = Utils.findRequiredViewAsType(source, R.id.tv_lable_1, "field 'tvLable1'", TextView.class);
    target.tvLable2 = Utils.findRequiredViewAsType(source, R.id.tv_lable_2, "field 'tvLable2'", TextView.class);
    target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentRegistrationDetailAty target = this.target;
    // Fails on a repeated unbind() before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSpSt = null;
    target.tv_payment_record = null;
    target.line_payment_record = null;
    target.tv_track_record = null;
    target.line_track_record = null;
    target.tvUser = null;
    target.tvSubTitle = null;
    target.tvState = null;
    target.ivHeadImg = null;
    target.llExpandInfo = null;
    target.ivExpand = null;
    target.tvLable1 = null;
    target.tvLable2 = null;
    target.ll_empty_view = null;

    // Removing the listeners drops their captured activity reference, and nulling each field
    // releases the view itself.
    view2131500579.setOnClickListener(null);
    view2131500579 = null;
    view2131501157.setOnClickListener(null);
    view2131501157 = null;
    view2131495000.setOnClickListener(null);
    view2131495000 = null;
  }
}
