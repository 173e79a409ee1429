/*
 * Binds the general fragment's rvPersonStatistics field to the RecyclerView with that id in the
 * given view tree, and sets it back to null on unbind.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PolicySchoolGeneralFragment_ViewBinding implements Unbinder {
  private PolicySchoolGeneralFragment target;

  @UiThread
  public PolicySchoolGeneralFragment_ViewBinding(PolicySchoolGeneralFragment target, View source) {
    this.target = target;

    // Throws if the view with that id is missing or is not a RecyclerView, with the field name in
    // the message.
    target.rvPersonStatistics = Utils.findRequiredViewAsType(source, R.id.rvPersonStatistics, "field 'rvPersonStatistics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicySchoolGeneralFragment target = this.target;
    // A second unbind fails here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPersonStatistics = null;
  }
}
