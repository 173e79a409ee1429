/*
 * Connects WorkHisFragment's list, empty-state layout and two tip text fields to the views with
 * matching ids, and nulls them on unbind so the fragment holds none of these views afterward.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class WorkHisFragment_ViewBinding implements Unbinder {
  private WorkHisFragment target;

  @UiThread
  public WorkHisFragment_ViewBinding(WorkHisFragment target, View source) {
    this.target = target;

    // Each view is required and type-checked; a missing id or a wrong class fails with the quoted
    // field name in the message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llNoDataEmpty = Utils.findRequiredViewAsType(source, R.id.ll_no_data_empty, "field 'llNoDataEmpty'", LinearLayout.class);
    target.tvNoDataTip = Utils.findRequiredViewAsType(source, R.id.tv_noData, "field 'tvNoDataTip'", TextView.class);
    target.tvNoDataTip2 = Utils.findRequiredViewAsType(source, R.id.tv_noDataSecend, "field 'tvNoDataTip2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkHisFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.llNoDataEmpty = null;
    target.tvNoDataTip = null;
    target.tvNoDataTip2 = null;
  }
}
