/*
 * Binds an edit text, a clear icon and a submit button from a view tree into a ModifyNickAty's
 * fields, and nulls those fields again through ButterKnife's Unbinder. Call unbind at most once
 * after binding.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ModifyNickAty_ViewBinding implements Unbinder {
  private ModifyNickAty target;

  @UiThread
  public ModifyNickAty_ViewBinding(ModifyNickAty target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyNickAty_ViewBinding(ModifyNickAty target, View source) {
    this.target = target;

    // Throws if an id is missing or its view has another type, naming the field.
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_csica_et, "field 'editText'", EditText.class);
    target.img_tv_clean = Utils.findRequiredViewAsType(source, R.id.img_tv_clean, "field 'img_tv_clean'", ImageView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.activity_login_btn3, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyNickAty target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.img_tv_clean = null;
    target.btnSubmit = null;
  }
}
