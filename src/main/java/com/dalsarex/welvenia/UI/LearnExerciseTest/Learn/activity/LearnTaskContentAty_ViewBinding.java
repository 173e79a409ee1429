/*
 * ButterKnife binding for LearnTaskContentAty. On construction it looks up the RecyclerView in the
 * given view tree and assigns it to the activity's field, and unbind clears that field so the
 * activity no longer holds the view.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class LearnTaskContentAty_ViewBinding implements Unbinder {
  private LearnTaskContentAty target;

  @UiThread
  public LearnTaskContentAty_ViewBinding(LearnTaskContentAty target) {
    // Without an explicit root view, the activity window's decor view is used as the tree to
    // search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearnTaskContentAty_ViewBinding(LearnTaskContentAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists or if it is not a RecyclerView.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnTaskContentAty target = this.target;
    // Unbinding twice is rejected, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
  }
}
