/*
 * Connects and disconnects the fragment's RecyclerView field: the constructor looks the view up in
 * the given layout and assigns it, and unbind clears the field again.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PolicySchoolReceiverFragment_ViewBinding implements Unbinder {
  private PolicySchoolReceiverFragment target;

  @UiThread
  public PolicySchoolReceiverFragment_ViewBinding(PolicySchoolReceiverFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView, so a
    // wrong layout fails at bind time.
    target.rvPersonStatistics = Utils.findRequiredViewAsType(source, R.id.rvPersonStatistics, "field 'rvPersonStatistics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicySchoolReceiverFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPersonStatistics = null;
  }
}
