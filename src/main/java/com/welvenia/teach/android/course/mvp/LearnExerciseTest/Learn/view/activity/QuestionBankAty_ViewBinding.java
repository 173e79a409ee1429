/*
 * Finds QuestionBankAty's three bound views under a root view. Binding throws if any view is
 * missing or has the wrong type. unbind nulls the fields and throws if it is called a second time.
 * No click listeners are set here; the filter row's listener comes from QuestionBankAty itself.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class QuestionBankAty_ViewBinding implements Unbinder {
  private QuestionBankAty target;

  @UiThread
  public QuestionBankAty_ViewBinding(QuestionBankAty target) {
    // Searches from the window's decor view, so the layout must already be set.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_course_filter = null;
    target.tv_course_name = null;
    target.reclerview = null;
  }
}
