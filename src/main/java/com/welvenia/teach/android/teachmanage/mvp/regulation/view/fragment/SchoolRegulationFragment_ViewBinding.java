/*
 * Connects SchoolRegulationFragment to its layout. The constructor finds the RecyclerView with id
 * rvPersonStatistics in the given root view and assigns it to the fragment's field. unbind clears
 * that field and the stored target. Calling unbind a second time throws IllegalStateException
 * because the target is already null.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SchoolRegulationFragment_ViewBinding implements Unbinder {
  private SchoolRegulationFragment target;

  @UiThread
  public SchoolRegulationFragment_ViewBinding(SchoolRegulationFragment target, View source) {
    this.target = target;

    target.rvPersonStatistics = Utils.findRequiredViewAsType(source, R.id.rvPersonStatistics, "field 'rvPersonStatistics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolRegulationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPersonStatistics = null;
  }
}
