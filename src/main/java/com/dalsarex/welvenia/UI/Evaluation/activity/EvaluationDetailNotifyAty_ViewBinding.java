/*
 * Butter Knife view binding for EvaluationDetailNotifyAty: the lv_result RecyclerView is looked up
 * in the source view tree and stored in mRecyclerview. unbind later nulls that field and the held
 * activity.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class EvaluationDetailNotifyAty_ViewBinding implements Unbinder {
  private EvaluationDetailNotifyAty target;

  @UiThread
  public EvaluationDetailNotifyAty_ViewBinding(EvaluationDetailNotifyAty target) {
    // The one-argument form searches the window's whole decor view, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationDetailNotifyAty_ViewBinding(EvaluationDetailNotifyAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if lv_result is absent or not a
    // RecyclerView.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.lv_result, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationDetailNotifyAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
  }
}
