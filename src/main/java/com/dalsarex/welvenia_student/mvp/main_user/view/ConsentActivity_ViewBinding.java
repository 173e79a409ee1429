/*
 * Fills ConsentActivity's editText and submit fields by looking up views by id under a root view,
 * which is the window's decor view by default. unbind sets both fields back to null and throws if
 * it is called a second time.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class ConsentActivity_ViewBinding implements Unbinder {
  private ConsentActivity target;

  @UiThread
  public ConsentActivity_ViewBinding(ConsentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsentActivity_ViewBinding(ConsentActivity target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later unbind fails the null
    // check.
    this.target = null;

    target.editText = null;
    target.submit = null;
  }
}
