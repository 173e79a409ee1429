/*
 * Butter Knife view binding for EvaluationResultNotifyAty. The constructor finds data_list_view in
 * the source view and assigns it to mRecyclerview. The single-argument form searches the window's
 * decor view. findRequiredViewAsType fails if the view is missing or has the wrong type. unbind
 * clears both the field and the stored target.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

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
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
  }
}
