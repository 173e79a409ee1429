/*
 * Finds R.id.recycleView in the given root view, assigns it to the fragment's mRecycleView, and
 * clears that field on unbind.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class LearnCourseDetailFrag_ViewBinding implements Unbinder {
  private LearnCourseDetailFrag target;

  @UiThread
  public LearnCourseDetailFrag_ViewBinding(LearnCourseDetailFrag target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnCourseDetailFrag target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
  }
}
