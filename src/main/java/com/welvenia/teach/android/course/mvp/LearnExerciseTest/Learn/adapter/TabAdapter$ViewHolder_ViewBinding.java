/*
 * Connects TabAdapter.ViewHolder fields to views found by id in a row view, and clears them again
 * on unbind. The constructor fills relContent, tvName and tv_indicator with ButterKnife's required
 * lookup, which fails when an id is absent or belongs to a view of another type.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class TabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TabAdapter.ViewHolder target;

  @UiThread
  public TabAdapter$ViewHolder_ViewBinding(TabAdapter.ViewHolder target, View source) {
    this.target = target;

    target.relContent = Utils.findRequiredViewAsType(source, R.id.relContent, "field 'relContent'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tv_indicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tv_indicator'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relContent = null;
    target.tvName = null;
    target.tv_indicator = null;
  }
}
