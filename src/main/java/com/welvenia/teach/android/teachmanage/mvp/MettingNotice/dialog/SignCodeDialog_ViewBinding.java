/*
 * Connects SignCodeDialog to its layout: it looks up the close button, QR image and two text views
 * by id and sends clicks on close, save and share to the dialog's onViewClicked. The one-argument
 * constructor uses the dialog window's decor view as the root, so it must run after
 * setContentView. unbind reverses every step and can run only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SignCodeDialog_ViewBinding implements Unbinder {
  private SignCodeDialog target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View view2131493243;

  private View view2131496440;

  private View view2131496577;

  @UiThread
  public SignCodeDialog_ViewBinding(SignCodeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignCodeDialog_ViewBinding(final SignCodeDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing from the layout, rather than
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btn_close' and method 'onViewClicked'");
    target.btn_close = Utils.castView(view, R.id.btn_close, "field 'btn_close'", ImageButton.class);
    view2131493243 = view;
    // Debouncing here works on top of the dialog's own double-click check in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_save_code, "method 'onViewClicked'");
    view2131496440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat_share, "method 'onViewClicked'");
    view2131496577 = view;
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
    SignCodeDialog target = this.target;
    // A second unbind throws; clearing target first makes that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_close = null;
    target.iv_qrcode = null;
    target.tv_content = null;
    target.tv_time = null;

    // Removing the listeners stops the views from holding the dialog after it is released.
    view2131493243.setOnClickListener(null);
    view2131493243 = null;
    view2131496440.setOnClickListener(null);
    view2131496440 = null;
    view2131496577.setOnClickListener(null);
    view2131496577 = null;
  }
}
