/*
 * Butter Knife binding for the fragment: the constructor finds the RecyclerView with id
 * rvPersonStatistics in the source view and assigns it to the fragment's field, failing if the
 * view is missing or of another type.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SingleDepartGeneralFragment_ViewBinding implements Unbinder {
  private SingleDepartGeneralFragment target;

  @UiThread
  public SingleDepartGeneralFragment_ViewBinding(SingleDepartGeneralFragment target, View source) {
    this.target = target;

    target.rvPersonStatistics = Utils.findRequiredViewAsType(source, R.id.rvPersonStatistics, "field 'rvPersonStatistics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleDepartGeneralFragment target = this.target;
    // A second unbind throws here, because the first call already nulled the target and the
    // fragment's view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPersonStatistics = null;
  }
}
