/*
 * Links PwdSafeAty's two fields to its layout and routes clicks on both the bind-phone row and the
 * modify-password row to onClickEvent, which tells them apart by view id. The lookups are required
 * and throw if a view is missing or has the wrong type. unbind clears the fields and both
 * listeners, and throws if called twice.
 */
package com.welvenia.teach.android.course.mvp.Login.view.avtivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.SCheckBox;

public class PwdSafeAty_ViewBinding implements Unbinder {
  private PwdSafeAty target;

  private View rlBindMobileView;
  private View rlModifyPwdView;

  @UiThread
  public PwdSafeAty_ViewBinding(PwdSafeAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PwdSafeAty_ViewBinding(final PwdSafeAty target, View source) {
    this.target = target;

    View view;
    target.tv_bind_tips = Utils.findRequiredViewAsType(source, R.id.tv_bind_tips, "field 'tv_bind_tips'", TextView.class);
    target.scheckBox = Utils.findRequiredViewAsType(source, R.id.scheckBox, "field 'scheckBox'", SCheckBox.class);
    // The rows are bound only for clicks and have no fields. The views are kept here so unbind can
    // detach their listeners.
    view = Utils.findRequiredView(source, R.id.rl_bind_mobile, "method 'onClickEvent'");
    rlBindMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modify_pwd, "method 'onClickEvent'");
    rlModifyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PwdSafeAty target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bind_tips = null;
    target.scheckBox = null;

    // Detaching both row listeners stops the views from keeping this binding and the activity
    // reachable.
    rlBindMobileView.setOnClickListener(null);
    rlBindMobileView = null;
    rlModifyPwdView.setOnClickListener(null);
    rlModifyPwdView = null;
  }
}
