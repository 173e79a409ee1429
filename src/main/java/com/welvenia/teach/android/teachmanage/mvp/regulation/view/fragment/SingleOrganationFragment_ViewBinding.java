/*
 * Assigns the fragment's RecyclerView field from the inflated layout by id and clears it again on
 * unbind, following the ButterKnife binding pattern.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SingleOrganationFragment_ViewBinding implements Unbinder {
  private SingleOrganationFragment target;

  @UiThread
  public SingleOrganationFragment_ViewBinding(SingleOrganationFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view has another type.
    target.rvPersonStatistics = Utils.findRequiredViewAsType(source, R.id.rvPersonStatistics, "field 'rvPersonStatistics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleOrganationFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPersonStatistics = null;
  }
}
