/*
 * Binds SignSuccessDialog's four view fields to its layout by id and routes taps on
 * tv_metting_detail to onViewClicked through a DebouncingOnClickListener. unbind clears these
 * fields and the listener and may run only once.
 */
package com.welvenia.homeschool.mvp.MettingNotice.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;
import com.ruffian.library.widget.RImageView;

public class SignSuccessDialog_ViewBinding implements Unbinder {
  private SignSuccessDialog target;

  /**
   * Kept so that unbind can detach the click listener it installed.
   */
  private View tvMettingDetailView;

  @UiThread
  public SignSuccessDialog_ViewBinding(SignSuccessDialog target) {
    // When only the dialog is given, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignSuccessDialog_ViewBinding(final SignSuccessDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the expected class,
    // so a layout mismatch fails at bind time.
    target.iv_user_img = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'iv_user_img'", RImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_metting_detail, "method 'onViewClicked'");
    tvMettingDetailView = view;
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
    SignSuccessDialog target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_user_img = null;
    target.tv_username = null;
    target.tv_content = null;
    target.tv_time = null;

    // The listener is removed before the view reference is dropped.
    tvMettingDetailView.setOnClickListener(null);
    tvMettingDetailView = null;
  }
}
