/*
 * Connects the RecyclerView field of SinglePolicyDepartGeneralFragment to its view: the
 * constructor looks it up by id in the source view, and unbind clears it.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SinglePolicyDepartGeneralFragment_ViewBinding implements Unbinder {
  private SinglePolicyDepartGeneralFragment target;

  @UiThread
  public SinglePolicyDepartGeneralFragment_ViewBinding(SinglePolicyDepartGeneralFragment target,
      View source) {
    this.target = target;

    // Lookup fails with an exception when the layout has no view with this id.
    target.rvPersonStatistics = Utils.findRequiredViewAsType(source, R.id.rvPersonStatistics, "field 'rvPersonStatistics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SinglePolicyDepartGeneralFragment target = this.target;
    // A second unbind is an error, because the target reference is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPersonStatistics = null;
  }
}
