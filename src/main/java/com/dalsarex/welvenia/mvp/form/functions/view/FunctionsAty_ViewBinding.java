/*
 * ButterKnife view binding for FunctionsAty: the constructor looks up the RecyclerView by id and
 * assigns it to the activity's field, and unbind clears it.
 */
package com.dalsarex.welvenia.mvp.form.functions.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class FunctionsAty_ViewBinding implements Unbinder {
  private FunctionsAty target;

  @UiThread
  public FunctionsAty_ViewBinding(FunctionsAty target) {
    // The one-argument form searches the activity's window decor view.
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
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
  }
}
