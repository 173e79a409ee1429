/*
 * Connects an AssociationInfoFragment to the views of its layout and releases them again. The
 * constructor looks up each required view in source, assigns ten of them to the fragment's fields,
 * and wires four views to the fragment's onEditClick, onQrCodeClick, onAdjustmentClick and
 * onExitClick handlers. Those four views are also kept in this object's own fields so that unbind,
 * which may run only once, can detach their listeners and clear every reference.
 */
package com.dalsarex.welvenia.mvp.Associations.view.fragment;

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
   * The fragment being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private AssociationInfoFragment target;

  /**
   * Edit view, kept only so unbind can remove its click listener. The other three view fields
   * below do the same for the QR code, adjustment and exit views.
   */
  private View view2131304877;

  private View view2131298988;

  private View view2131296636;

  private View view2131296715;

  @UiThread
  public AssociationInfoFragment_ViewBinding(final AssociationInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method in this description when
    // the layout lacks the id. A missing or renamed id therefore shows up here at bind time rather
    // than later as a null field.
    view = Utils.findRequiredView(source, R.id.tv_edit_assoc, "field 'tv_edit_assoc' and method 'onEditClick'");
    target.tv_edit_assoc = Utils.castView(view, R.id.tv_edit_assoc, "field 'tv_edit_assoc'", TextView.class);
    view2131304877 = view;
    // Clicks pass through DebouncingOnClickListener, which drops taps that arrive in quick
    // succession, before the fragment's handler is called.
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
    view2131298988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQrCodeClick();
      }
    });
    target.tv_qr_text = Utils.findRequiredViewAsType(source, R.id.tv_qr_text, "field 'tv_qr_text'", TextView.class);
    target.btn_state = Utils.findRequiredViewAsType(source, R.id.btn_state, "field 'btn_state'", Button.class);
    target.ll_change = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'll_change'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.mLlEwm = Utils.findRequiredViewAsType(source, R.id.ll_ewm, "field 'mLlEwm'", LinearLayout.class);
    // The adjustment and exit buttons have no field on the fragment. Only their click handlers are
    // bound, so the view is held here purely for unbind.
    view = Utils.findRequiredView(source, R.id.btn_adjustment, "method 'onAdjustmentClick'");
    view2131296636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdjustmentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onExitClick'");
    view2131296715 = view;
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
    // Clearing this.target before anything else makes a repeated unbind throw instead of nulling
    // the fields twice.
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
    target.llBottom = null;
    target.mLlEwm = null;

    // Removing each listener drops the anonymous listener's reference to the fragment, so these
    // views no longer hold the fragment after unbind.
    view2131304877.setOnClickListener(null);
    view2131304877 = null;
    view2131298988.setOnClickListener(null);
    view2131298988 = null;
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
  }
}
