/*
 * Binds the report activity's text and list fields to views looked up by id under a root view, and
 * clears them again when unbound. The constructor fills five TextView fields and one RecyclerView
 * field in one pass. unbind then nulls the same fields and may run only once per binding instance.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class JudgementAccuracyRateAty_ViewBinding implements Unbinder {
  private JudgementAccuracyRateAty target;

  @UiThread
  public JudgementAccuracyRateAty_ViewBinding(JudgementAccuracyRateAty target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set, or the required lookups fail and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JudgementAccuracyRateAty_ViewBinding(JudgementAccuracyRateAty target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the requested type,
    // so a layout change shows up here rather than as a later null.
    target.tv_accuracy_rate = Utils.findRequiredViewAsType(source, R.id.tv_accuracy_rate, "field 'tv_accuracy_rate'", TextView.class);
    target.tv_degree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'tv_degree'", TextView.class);
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    target.tv_correct_answer = Utils.findRequiredViewAsType(source, R.id.tv_correct_answer, "field 'tv_correct_answer'", TextView.class);
    target.tv_analysis = Utils.findRequiredViewAsType(source, R.id.tv_analysis, "field 'tv_analysis'", TextView.class);
    target.reclerview_option = Utils.findRequiredViewAsType(source, R.id.reclerview_option, "field 'reclerview_option'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudgementAccuracyRateAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so a second unbind call hits the check above
    // instead of silently running again.
    this.target = null;

    target.tv_accuracy_rate = null;
    target.tv_degree = null;
    target.tv_topic = null;
    target.tv_correct_answer = null;
    target.tv_analysis = null;
    target.reclerview_option = null;
  }
}
