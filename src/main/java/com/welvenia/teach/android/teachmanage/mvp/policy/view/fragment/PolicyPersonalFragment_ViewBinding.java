/*
 * Connects PolicyPersonalFragment's two @BindView fields to their views: the constructor looks up
 * each id in the source view as a required view of the stated type and assigns it, and unbind sets
 * both fields back to null.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Widget.DateSwitcherView;

public class PolicyPersonalFragment_ViewBinding implements Unbinder {
  private PolicyPersonalFragment target;

  @UiThread
  public PolicyPersonalFragment_ViewBinding(PolicyPersonalFragment target, View source) {
    this.target = target;

    // The required lookup fails when the id is missing or the view has another type, naming the
    // field in the error.
    target.dateSwicher = Utils.findRequiredViewAsType(source, R.id.dateSwicher, "field 'dateSwicher'", DateSwitcherView.class);
    target.rvPersonStatistics = Utils.findRequiredViewAsType(source, R.id.rvPersonStatistics, "field 'rvPersonStatistics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyPersonalFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateSwicher = null;
    target.rvPersonStatistics = null;
  }
}
