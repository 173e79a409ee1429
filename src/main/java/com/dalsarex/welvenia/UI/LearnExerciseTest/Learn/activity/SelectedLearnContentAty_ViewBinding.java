/*
 * Attaches SelectedLearnContentAty's recycler view, count label and submit button to the views
 * with matching ids, failing at once through findRequiredViewAsType if any is missing or of the
 * wrong type. unbind nulls the three fields and may run only once; a second call throws
 * IllegalStateException.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class SelectedLearnContentAty_ViewBinding implements Unbinder {
  private SelectedLearnContentAty target;

  @UiThread
  public SelectedLearnContentAty_ViewBinding(SelectedLearnContentAty target) {
    // Looks the views up from the window's decor view, so the activity's layout must already be
    // set.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mTvSelPerson = null;
    target.mTvSubmit = null;
  }
}
