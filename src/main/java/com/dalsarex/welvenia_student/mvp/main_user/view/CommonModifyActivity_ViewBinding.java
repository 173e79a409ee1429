/*
 * Fills CommonModifyActivity's three view fields by looking up views by id under a root view, and
 * sets them back to null on unbind. Utils.findRequiredViewAsType uses the field description in its
 * error when a view is missing or has the wrong type.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class CommonModifyActivity_ViewBinding implements Unbinder {
  private CommonModifyActivity target;

  @UiThread
  public CommonModifyActivity_ViewBinding(CommonModifyActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the lookups fail.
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
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.img_tv_clean = null;
    target.btnSubmit = null;
  }
}
