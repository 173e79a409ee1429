/*
 * Connects SelectedLearnContentAty's recycler view, count label and submit button to the views
 * with matching ids under a given root, which defaults to the activity's decor view. Each lookup
 * is required, so a layout missing any of those ids fails at bind time. unbind nulls the three
 * fields and drops the activity reference.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class SelectedLearnContentAty_ViewBinding implements Unbinder {
  private SelectedLearnContentAty target;

  @UiThread
  public SelectedLearnContentAty_ViewBinding(SelectedLearnContentAty target) {
    // Delegates using the window's decor view as the search root, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectedLearnContentAty_ViewBinding(SelectedLearnContentAty target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mTvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedLearnContentAty target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mTvSelPerson = null;
    target.mTvSubmit = null;
  }
}
