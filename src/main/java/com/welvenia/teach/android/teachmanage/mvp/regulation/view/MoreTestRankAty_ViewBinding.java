/*
 * Attaches the ranking screen's two RecyclerView fields to views found under a source view, and
 * detaches them again in unbind. The one-argument constructor uses the activity window's decor
 * view as the source, so it must run after the layout is set, and a missing or wrongly typed view
 * throws at bind time.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class MoreTestRankAty_ViewBinding implements Unbinder {
  private MoreTestRankAty target;

  @UiThread
  public MoreTestRankAty_ViewBinding(MoreTestRankAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreTestRankAty_ViewBinding(MoreTestRankAty target, View source) {
    this.target = target;

    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    target.rvArrow = Utils.findRequiredViewAsType(source, R.id.rvArrow, "field 'rvArrow'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreTestRankAty target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
    target.rvArrow = null;
  }
}
