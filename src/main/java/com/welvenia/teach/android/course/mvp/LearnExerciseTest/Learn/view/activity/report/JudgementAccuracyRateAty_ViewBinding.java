/*
 * Connects the six view fields of JudgementAccuracyRateAty to views in a layout, and releases them
 * again. The one-argument constructor searches the activity window's decor view, and the
 * two-argument constructor searches any given root. unbind nulls the stored target before clearing
 * the fields, so the object can be unbound only once.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class JudgementAccuracyRateAty_ViewBinding implements Unbinder {
  private JudgementAccuracyRateAty target;

  @UiThread
  public JudgementAccuracyRateAty_ViewBinding(JudgementAccuracyRateAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JudgementAccuracyRateAty_ViewBinding(JudgementAccuracyRateAty target, View source) {
    this.target = target;

    // A view that is missing or of another type makes the lookup throw; the quoted field name
    // identifies the failing field in that error.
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
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds its views after unbinding.
    target.tv_accuracy_rate = null;
    target.tv_degree = null;
    target.tv_topic = null;
    target.tv_correct_answer = null;
    target.tv_analysis = null;
    target.reclerview_option = null;
  }
}
