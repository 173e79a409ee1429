/*
 * Binds the RecyclerView field of SinglePolicyReceiverFragment to the view with id
 * rvPersonStatistics and clears it on unbind. findRequiredViewAsType fails when the view is
 * missing or of another type, and a second unbind throws IllegalStateException because the first
 * one nulls the target.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SinglePolicyReceiverFragment_ViewBinding implements Unbinder {
  private SinglePolicyReceiverFragment target;

  @UiThread
  public SinglePolicyReceiverFragment_ViewBinding(SinglePolicyReceiverFragment target,
      View source) {
    this.target = target;

    target.rvPersonStatistics = Utils.findRequiredViewAsType(source, R.id.rvPersonStatistics, "field 'rvPersonStatistics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SinglePolicyReceiverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPersonStatistics = null;
  }
}
