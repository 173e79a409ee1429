/*
 * Binder for EvaluationResultNotifyAty that finds the RecyclerView with id data_list_view under
 * the given root and stores it in mRecyclerview. The one-argument constructor uses the activity's
 * decor view as the root. A call to unbind clears the field, and a second call throws.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class EvaluationResultNotifyAty_ViewBinding implements Unbinder {
  private EvaluationResultNotifyAty target;

  @UiThread
  public EvaluationResultNotifyAty_ViewBinding(EvaluationResultNotifyAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationResultNotifyAty_ViewBinding(EvaluationResultNotifyAty target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationResultNotifyAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
  }
}
