/*
 * Binds NotSelfEvaluationActivity's single list field to the view under a root view and clears it
 * on unbind, which may run only once.
 */
package com.dalsarex.welvenia.UI.WorkPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class NotSelfEvaluationActivity_ViewBinding implements Unbinder {
  private NotSelfEvaluationActivity target;

  @UiThread
  public NotSelfEvaluationActivity_ViewBinding(NotSelfEvaluationActivity target) {
    // The window's decor view is the root, so the list id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotSelfEvaluationActivity_ViewBinding(NotSelfEvaluationActivity target, View source) {
    this.target = target;

    target.lvOtherReport = Utils.findRequiredViewAsType(source, R.id.lv_other_report, "field 'lvOtherReport'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotSelfEvaluationActivity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvOtherReport = null;
  }
}
