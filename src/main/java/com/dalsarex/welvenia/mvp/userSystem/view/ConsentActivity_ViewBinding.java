/*
 * Connects ConsentActivity's editText and submit fields to views found by id under a root view. No
 * click listeners are attached here, because ConsentActivity sets its own listener in onCreate.
 * unbind nulls both fields and throws if called a second time.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ConsentActivity_ViewBinding implements Unbinder {
  private ConsentActivity target;

  @UiThread
  public ConsentActivity_ViewBinding(ConsentActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsentActivity_ViewBinding(ConsentActivity target, View source) {
    this.target = target;

    // Both lookups are required, and a missing id throws instead of leaving the field null.
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.submit = null;
  }
}
