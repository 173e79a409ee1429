/*
 * Connects QuestionBankAty's three view fields to their views by id and type, and clears them
 * again through the Butter Knife Unbinder contract.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class QuestionBankAty_ViewBinding implements Unbinder {
  private QuestionBankAty target;

  @UiThread
  public QuestionBankAty_ViewBinding(QuestionBankAty target) {
    // With only the activity given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionBankAty_ViewBinding(QuestionBankAty target, View source) {
    this.target = target;

    target.rl_course_filter = Utils.findRequiredViewAsType(source, R.id.rl_course_filter, "field 'rl_course_filter'", RelativeLayout.class);
    target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionBankAty target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_course_filter = null;
    target.tv_course_name = null;
    target.reclerview = null;
  }
}
