/*
 * Binds the two RecyclerView fields of SingleMoreTeachersAty from a view tree and clears them
 * again on unbind.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SingleMoreTeachersAty_ViewBinding implements Unbinder {
  private SingleMoreTeachersAty target;

  @UiThread
  public SingleMoreTeachersAty_ViewBinding(SingleMoreTeachersAty target) {
    // With no source given, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleMoreTeachersAty_ViewBinding(SingleMoreTeachersAty target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a RecyclerView.
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    target.rvArrow = Utils.findRequiredViewAsType(source, R.id.rvArrow, "field 'rvArrow'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleMoreTeachersAty target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
    target.rvArrow = null;
  }
}
