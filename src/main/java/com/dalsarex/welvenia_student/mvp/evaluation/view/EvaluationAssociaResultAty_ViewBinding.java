/*
 * Binds `rvResult` for the activity. It looks the view up by id in the given source view, which
 * defaults to the window's decor view, and fails if the view is absent. `unbind` nulls the field
 * and throws when called a second time.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class EvaluationAssociaResultAty_ViewBinding implements Unbinder {
  private EvaluationAssociaResultAty target;

  @UiThread
  public EvaluationAssociaResultAty_ViewBinding(EvaluationAssociaResultAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationAssociaResultAty_ViewBinding(EvaluationAssociaResultAty target, View source) {
    this.target = target;

    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rvResult, "field 'rvResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationAssociaResultAty target = this.target;
    // `target` is nulled on the first unbind, so this guard catches a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvResult = null;
  }
}
