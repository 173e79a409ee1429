/*
 * Binds rvResult of EvaluationCustomResultAty to the view with id rvResult, searched in the given
 * source view or, through the one-argument constructor, in the activity's decor view; unbind
 * clears the field.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class EvaluationCustomResultAty_ViewBinding implements Unbinder {
  private EvaluationCustomResultAty target;

  @UiThread
  public EvaluationCustomResultAty_ViewBinding(EvaluationCustomResultAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationCustomResultAty_ViewBinding(EvaluationCustomResultAty target, View source) {
    this.target = target;

    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rvResult, "field 'rvResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationCustomResultAty target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvResult = null;
  }
}
