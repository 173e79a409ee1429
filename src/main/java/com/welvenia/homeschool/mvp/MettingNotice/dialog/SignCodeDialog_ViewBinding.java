/*
 * Connects SignCodeDialog's annotated fields and click handler to the views in its layout. The
 * constructor looks up each required view by id, assigns the four view fields and routes clicks on
 * btn_close, ll_save_code and ll_wechat_share to onViewClicked through DebouncingOnClickListener.
 * unbind reverses this by clearing the fields and the listeners, and it may be called only once.
 */
package com.welvenia.homeschool.mvp.MettingNotice.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class SignCodeDialog_ViewBinding implements Unbinder {
  private SignCodeDialog target;

  /**
   * Kept, like the other two view fields below, so that unbind can detach the listener installed
   * here.
   */
  private View btnCloseView;

  private View llSaveCodeView;

  private View llWechatShareView;

  @UiThread
  public SignCodeDialog_ViewBinding(SignCodeDialog target) {
    // When only the dialog is given, its window's decor view becomes the root searched for the
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignCodeDialog_ViewBinding(final SignCodeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is not in the layout, so a
    // layout that drops an id fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btn_close' and method 'onViewClicked'");
    // btn_close is both a bound field and a click source, so one lookup serves both.
    target.btn_close = Utils.castView(view, R.id.btn_close, "field 'btn_close'", ImageButton.class);
    btnCloseView = view;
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
    llSaveCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat_share, "method 'onViewClicked'");
    llWechatShareView = view;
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
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_close = null;
    target.iv_qrcode = null;
    target.tv_content = null;
    target.tv_time = null;

    // Each listener is removed before its view reference is dropped.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    llSaveCodeView.setOnClickListener(null);
    llSaveCodeView = null;
    llWechatShareView.setOnClickListener(null);
    llWechatShareView = null;
  }
}
