/*
 * Connects SchoolOrganationFragment to its layout: the constructor finds the RecyclerView with id
 * rvPersonStatistics in the given root and stores it in the fragment, failing if it is missing or
 * of another type, and unbind clears both the stored target and that field.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SchoolOrganationFragment_ViewBinding implements Unbinder {
  private SchoolOrganationFragment target;

  @UiThread
  public SchoolOrganationFragment_ViewBinding(SchoolOrganationFragment target, View source) {
    this.target = target;

    target.rvPersonStatistics = Utils.findRequiredViewAsType(source, R.id.rvPersonStatistics, "field 'rvPersonStatistics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolOrganationFragment target = this.target;
    // Once cleared, target is null, so calling unbind again throws rather than silently repeating
    // the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPersonStatistics = null;
  }
}
