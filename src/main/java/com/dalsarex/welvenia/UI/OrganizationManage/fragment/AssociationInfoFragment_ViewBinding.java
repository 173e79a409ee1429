/*
 * Uses ButterKnife to find views in a fragment's inflated layout by resource id. The constructor
 * stores eight of them in the fragment's fields and adds click listeners to four, which pass taps
 * to the fragment's handlers. The four clickable views are also kept here so that unbind can
 * remove their listeners. unbind must run once, after binding.
 */
package com.dalsarex.welvenia.UI.OrganizationManage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class AssociationInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields and handlers are bound; unbind sets this to null to mark the binding
   * as cleared.
   */
  private AssociationInfoFragment target;

  /**
   * Clickable views are kept here because the adjustment and exit buttons have no fragment field,
   * so unbind could not otherwise reach their listeners.
   */
  private View tvEditAssocView;

  private View ivQrcodeView;

  private View btnAdjustmentView;

  private View btnExitView;

  @UiThread
  public AssociationInfoFragment_ViewBinding(final AssociationInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the error names both the field
    // and the handler that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_edit_assoc, "field 'tv_edit_assoc' and method 'onEditClick'");
    target.tv_edit_assoc = Utils.castView(view, R.id.tv_edit_assoc, "field 'tv_edit_assoc'", TextView.class);
    tvEditAssocView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so rapid
    // repeated taps lead to a single onEditClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
    target.iv_assoc_img = Utils.findRequiredViewAsType(source, R.id.iv_assoc_img, "field 'iv_assoc_img'", ImageView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_assoc_qr_title = Utils.findRequiredViewAsType(source, R.id.tv_assoc_qr_title, "field 'tv_assoc_qr_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'iv_qrcode' and method 'onQrCodeClick'");
    target.iv_qrcode = Utils.castView(view, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
    ivQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQrCodeClick();
      }
    });
    target.tv_qr_text = Utils.findRequiredViewAsType(source, R.id.tv_qr_text, "field 'tv_qr_text'", TextView.class);
    target.btn_state = Utils.findRequiredViewAsType(source, R.id.btn_state, "field 'btn_state'", Button.class);
    target.ll_change = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'll_change'", LinearLayout.class);
    // Only a listener is attached here; no fragment field receives this button, so
    // btnAdjustmentView is its only reference.
    view = Utils.findRequiredView(source, R.id.btn_adjustment, "method 'onAdjustmentClick'");
    btnAdjustmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdjustmentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onExitClick'");
    btnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociationInfoFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_edit_assoc = null;
    target.iv_assoc_img = null;
    target.tv_desc = null;
    target.tv_assoc_qr_title = null;
    target.iv_qrcode = null;
    target.tv_qr_text = null;
    target.btn_state = null;
    target.ll_change = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable after unbinding.
    tvEditAssocView.setOnClickListener(null);
    tvEditAssocView = null;
    ivQrcodeView.setOnClickListener(null);
    ivQrcodeView = null;
    btnAdjustmentView.setOnClickListener(null);
    btnAdjustmentView = null;
    btnExitView.setOnClickListener(null);
    btnExitView = null;
  }
}
