/*
 * Connects and disconnects the fragment's RecyclerView field: the constructor finds the view in
 * the given layout and assigns it, and unbind sets the field back to null.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PolicySchoolRegFragment_ViewBinding implements Unbinder {
  private PolicySchoolRegFragment target;

  @UiThread
  public PolicySchoolRegFragment_ViewBinding(PolicySchoolRegFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView, so a
    // mismatched layout fails when binding.
    target.rvPersonStatistics = Utils.findRequiredViewAsType(source, R.id.rvPersonStatistics, "field 'rvPersonStatistics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicySchoolRegFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPersonStatistics = null;
  }
}
