/*
 * Binds ConsentActivity's edit text and submit view by id under a root view, which is the window's
 * decor view in the one-argument constructor. Each view must exist with the declared type. unbind
 * nulls both fields and the stored target.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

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
    // target is null only after an earlier unbind, so calling unbind twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.submit = null;
  }
}
