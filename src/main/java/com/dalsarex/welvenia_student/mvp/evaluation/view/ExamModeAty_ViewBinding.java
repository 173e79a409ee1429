/*
 * Generated ButterKnife binder that finds data_list_view under a root view, stores it in the
 * activity's mRecyclerview field, and clears that field on unbind.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class ExamModeAty_ViewBinding implements Unbinder {
  private ExamModeAty target;

  @UiThread
  public ExamModeAty_ViewBinding(ExamModeAty target) {
    // Uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamModeAty_ViewBinding(ExamModeAty target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamModeAty target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
  }
}
