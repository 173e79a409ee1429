// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.teach.android.course.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class TheTopicFragment_ViewBinding implements Unbinder {
  private TheTopicFragment target;

  @UiThread
  public TheTopicFragment_ViewBinding(TheTopicFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the layout has no view with this id or that view is not a
    // RecyclerView, so the fragment's layout must provide one.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheTopicFragment target = this.target;
    // unbind sets target to null, so calling it a second time fails here rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field keeps the fragment from holding on to its view after the bindings are
    // released.
    target.mRecyclerView = null;
  }
}
