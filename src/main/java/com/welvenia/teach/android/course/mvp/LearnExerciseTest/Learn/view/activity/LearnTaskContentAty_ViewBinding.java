/*
 * Looks up the activity's RecyclerView by id in a root view, the decor view by default, and
 * assigns it to mRecycleView. unbind clears that field and throws if called a second time.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class LearnTaskContentAty_ViewBinding implements Unbinder {
  private LearnTaskContentAty target;

  @UiThread
  public LearnTaskContentAty_ViewBinding(LearnTaskContentAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearnTaskContentAty_ViewBinding(LearnTaskContentAty target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not a RecyclerView.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnTaskContentAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
  }
}
