/*
 * Connects ExerciseActivity's list field to the view with id reclerview and later releases it. The
 * one-argument constructor searches the activity's window decor view, and unbind clears the field
 * and can succeed only once per instance.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ExerciseActivity_ViewBinding implements Unbinder {
  private ExerciseActivity target;

  @UiThread
  public ExerciseActivity_ViewBinding(ExerciseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseActivity_ViewBinding(ExerciseActivity target, View source) {
    this.target = target;

    // Throws if the view is absent or is not a RecyclerView, instead of leaving the field null.
    target.mReclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'mReclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReclerview = null;
  }
}
