/*
 * Binds SelectedTopicAty's reclerview field to the view with the same id, failing at once when
 * that view is absent or not a RecyclerView; unbind nulls the field and throws
 * IllegalStateException on a second call.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class SelectedTopicAty_ViewBinding implements Unbinder {
  private SelectedTopicAty target;

  @UiThread
  public SelectedTopicAty_ViewBinding(SelectedTopicAty target) {
    // Uses the window's decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectedTopicAty_ViewBinding(SelectedTopicAty target, View source) {
    this.target = target;

    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedTopicAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
  }
}
