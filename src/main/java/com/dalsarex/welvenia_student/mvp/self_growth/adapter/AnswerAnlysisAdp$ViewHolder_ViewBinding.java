/*
 * Connects the four TextView fields of AnswerAnlysisAdp.ViewHolder to views in a row found by id,
 * and unbind sets those fields back to null. Each binding can be unbound only once.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class AnswerAnlysisAdp$ViewHolder_ViewBinding implements Unbinder {
  private AnswerAnlysisAdp.ViewHolder target;

  @UiThread
  public AnswerAnlysisAdp$ViewHolder_ViewBinding(AnswerAnlysisAdp.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted field name is used in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvAnswerAnalysis = Utils.findRequiredViewAsType(source, R.id.tvAnswerAnalysis, "field 'tvAnswerAnalysis'", TextView.class);
    target.tvMeAnswer = Utils.findRequiredViewAsType(source, R.id.tvMeAnswer, "field 'tvMeAnswer'", TextView.class);
    target.tvCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.tvCorrectAnswer, "field 'tvCorrectAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerAnlysisAdp.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAnswerAnalysis = null;
    target.tvMeAnswer = null;
    target.tvCorrectAnswer = null;
  }
}
