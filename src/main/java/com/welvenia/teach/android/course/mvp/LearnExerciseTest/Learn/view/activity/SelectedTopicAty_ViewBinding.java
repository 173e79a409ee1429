/*
 * Connects SelectedTopicAty's recycler view field to the view with id reclerview under a given
 * root, which defaults to the activity's decor view. The lookup is required, so a layout without
 * that id fails at bind time. unbind nulls the field and drops the activity reference.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class SelectedTopicAty_ViewBinding implements Unbinder {
  private SelectedTopicAty target;

  @UiThread
  public SelectedTopicAty_ViewBinding(SelectedTopicAty target) {
    // Searches the decor view, so the activity's content view must already be set.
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
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
  }
}
