/*
 * Binds the rvPersonStatistics RecyclerView from the inflated layout into a
 * SingleReceiverFragment, and clears that field again on unbind, which may run only once per
 * binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SingleReceiverFragment_ViewBinding implements Unbinder {
  private SingleReceiverFragment target;

  @UiThread
  public SingleReceiverFragment_ViewBinding(SingleReceiverFragment target, View source) {
    this.target = target;

    target.rvPersonStatistics = Utils.findRequiredViewAsType(source, R.id.rvPersonStatistics, "field 'rvPersonStatistics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleReceiverFragment target = this.target;
    // A second unbind finds target already null and throws, so the fragment must release each
    // binding exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPersonStatistics = null;
  }
}
