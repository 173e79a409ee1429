/*
 * Binds the activity's list view: the constructors find rvResult in the window's decor view, or in
 * a given root, and assign it to the activity field. unbind clears that field.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class EvaluationCourseResultAty_ViewBinding implements Unbinder {
  private EvaluationCourseResultAty target;

  @UiThread
  public EvaluationCourseResultAty_ViewBinding(EvaluationCourseResultAty target) {
    // Uses the activity's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationCourseResultAty_ViewBinding(EvaluationCourseResultAty target, View source) {
    this.target = target;

    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rvResult, "field 'rvResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationCourseResultAty target = this.target;
    // A second unbind call fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvResult = null;
  }
}
