/*
 * Binder for EvaluationResultAty that finds the RecyclerView with id lv_result and assigns it to
 * lvResult. A call to unbind drops the activity reference and clears that field.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class EvaluationResultAty_ViewBinding implements Unbinder {
  private EvaluationResultAty target;

  @UiThread
  public EvaluationResultAty_ViewBinding(EvaluationResultAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationResultAty_ViewBinding(EvaluationResultAty target, View source) {
    this.target = target;

    target.lvResult = Utils.findRequiredViewAsType(source, R.id.lv_result, "field 'lvResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationResultAty target = this.target;
    // Calling unbind twice throws IllegalStateException, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvResult = null;
  }
}
