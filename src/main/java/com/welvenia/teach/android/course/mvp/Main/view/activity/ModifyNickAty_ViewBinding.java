/*
 * Assigns ModifyNickAty's text field, clear icon and submit button from views looked up by id in a
 * source view hierarchy, and sets them back to null on unbind. The one-argument constructor uses
 * the activity's window decor view as that source. Unbind works only once, because it nulls the
 * stored target and throws on a second call.
 */
package com.welvenia.teach.android.course.mvp.Main.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class ModifyNickAty_ViewBinding implements Unbinder {
  private ModifyNickAty target;

  @UiThread
  public ModifyNickAty_ViewBinding(ModifyNickAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyNickAty_ViewBinding(ModifyNickAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_csica_et, "field 'editText'", EditText.class);
    target.img_tv_clean = Utils.findRequiredViewAsType(source, R.id.img_tv_clean, "field 'img_tv_clean'", ImageView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.activity_login_btn3, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyNickAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.img_tv_clean = null;
    target.btnSubmit = null;
  }
}
