// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.teach.android.course.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects the single list view of a StudentLearnHistoryAty and clears it on unbind. No click
 * handling is bound.
 */
public class StudentLearnHistoryAty_ViewBinding implements Unbinder {
  private StudentLearnHistoryAty target;

  @UiThread
  public StudentLearnHistoryAty_ViewBinding(StudentLearnHistoryAty target) {
    // Searches the window's decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentLearnHistoryAty_ViewBinding(StudentLearnHistoryAty target, View source) {
    this.target = target;

    // Throws IllegalStateException if recycleview is missing or not a RecyclerView.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentLearnHistoryAty target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's reference to the list found at bind time.
    target.recycleview = null;
  }
}
