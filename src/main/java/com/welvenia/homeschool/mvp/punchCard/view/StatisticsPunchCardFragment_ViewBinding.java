/*
 * Connects the fragment's list, refresh layout and empty view fields to views found by id in the
 * inflated layout, and nulls them again on unbind. findRequiredViewAsType fails when a view is
 * missing or has the wrong type, so these ids must exist in the fragment's layout.
 */
package com.welvenia.homeschool.mvp.punchCard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class StatisticsPunchCardFragment_ViewBinding implements Unbinder {
  private StatisticsPunchCardFragment target;

  @UiThread
  public StatisticsPunchCardFragment_ViewBinding(StatisticsPunchCardFragment target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsPunchCardFragment target = this.target;
    // unbind may run only once; a second call throws, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mRefreshLayout = null;
    target.mNoDataView = null;
  }
}
