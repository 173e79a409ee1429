/*
 * Binds EvaViewMoreRankAty's one list view to its rvResult field when constructed, and fails if
 * the id is missing or is not a RecyclerView. unbind clears the field again.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class EvaViewMoreRankAty_ViewBinding implements Unbinder {
  private EvaViewMoreRankAty target;

  @UiThread
  public EvaViewMoreRankAty_ViewBinding(EvaViewMoreRankAty target) {
    // Uses the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaViewMoreRankAty_ViewBinding(EvaViewMoreRankAty target, View source) {
    this.target = target;

    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rvResult, "field 'rvResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaViewMoreRankAty target = this.target;
    // Only one unbind is allowed per binding: the nulled target makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvResult = null;
  }
}
