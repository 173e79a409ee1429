package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class TeamAttdDimensionStatisticsAty_ViewBinding implements Unbinder {
  private TeamAttdDimensionStatisticsAty target;

  @UiThread
  public TeamAttdDimensionStatisticsAty_ViewBinding(TeamAttdDimensionStatisticsAty target) {
    // Looks the view up from the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamAttdDimensionStatisticsAty_ViewBinding(TeamAttdDimensionStatisticsAty target,
      View source) {
    this.target = target;

    // Throws if rv_time_tab is missing or is not a RecyclerView.
    target.rv_time_tab = Utils.findRequiredViewAsType(source, R.id.rv_time_tab, "field 'rv_time_tab'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamAttdDimensionStatisticsAty target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_time_tab = null;
  }
}
