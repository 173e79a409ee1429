/*
 * Binds the fragment's RecyclerView from the inflated view and clears it again on unbind. The
 * constructor looks the view up by id and fails if it is missing or of another type; unbind nulls
 * the field and throws if called a second time.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
  }
}
