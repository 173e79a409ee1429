/*
 * Binds mRecyclerview of EvaluationDetailNotifyAty to the view with id lv_result, searched in the
 * given source view or, through the one-argument constructor, in the activity's decor view; unbind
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

public class EvaluationDetailNotifyAty_ViewBinding implements Unbinder {
  private EvaluationDetailNotifyAty target;

  @UiThread
  public EvaluationDetailNotifyAty_ViewBinding(EvaluationDetailNotifyAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationDetailNotifyAty_ViewBinding(EvaluationDetailNotifyAty target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.lv_result, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationDetailNotifyAty target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
  }
}
