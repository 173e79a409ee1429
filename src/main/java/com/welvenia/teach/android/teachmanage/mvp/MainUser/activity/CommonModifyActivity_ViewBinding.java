/*
 * Binds CommonModifyActivity's edit text, clear icon and submit button by id under a root view,
 * and requires each one to exist with the declared type. The one-argument constructor uses the
 * window's decor view as that root.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class CommonModifyActivity_ViewBinding implements Unbinder {
  private CommonModifyActivity target;

  @UiThread
  public CommonModifyActivity_ViewBinding(CommonModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonModifyActivity_ViewBinding(CommonModifyActivity target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_csica_et, "field 'editText'", EditText.class);
    target.img_tv_clean = Utils.findRequiredViewAsType(source, R.id.img_tv_clean, "field 'img_tv_clean'", ImageView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.activity_login_btn3, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonModifyActivity target = this.target;
    // target is null only after an earlier unbind, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the view fields, so the activity is no longer referenced
    // once unbind returns.
    this.target = null;

    target.editText = null;
    target.img_tv_clean = null;
    target.btnSubmit = null;
  }
}
