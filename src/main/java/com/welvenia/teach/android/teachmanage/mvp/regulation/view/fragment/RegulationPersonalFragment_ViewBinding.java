/*
 * Connects RegulationPersonalFragment's two @BindView fields to views looked up by id in the given
 * root view, and clears them again on unbind. The constructor must run before the fragment touches
 * those fields.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Widget.DateSwitcherView;

public class RegulationPersonalFragment_ViewBinding implements Unbinder {
  private RegulationPersonalFragment target;

  @UiThread
  public RegulationPersonalFragment_ViewBinding(RegulationPersonalFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, naming the
    // field in the error.
    target.dateSwicher = Utils.findRequiredViewAsType(source, R.id.dateSwicher, "field 'dateSwicher'", DateSwitcherView.class);
    target.rvPersonStatistics = Utils.findRequiredViewAsType(source, R.id.rvPersonStatistics, "field 'rvPersonStatistics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegulationPersonalFragment target = this.target;
    // Clearing target makes a second unbind throw, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateSwicher = null;
    target.rvPersonStatistics = null;
  }
}
