/*
 * Binds FunctionsAty's list view: the constructors look up R.id.rv_functions_list in the given
 * root view, or in the window's decor view by default, and store it in mRecyclerview. unbind
 * clears the field and the target, so a second call throws.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.functions.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class FunctionsAty_ViewBinding implements Unbinder {
  private FunctionsAty target;

  @UiThread
  public FunctionsAty_ViewBinding(FunctionsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunctionsAty_ViewBinding(FunctionsAty target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_functions_list, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionsAty target = this.target;
    // The target is nulled once, so this guard rejects repeated unbind calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
  }
}
