/*
 * Binds the semester recycler view of a TimeSemesterFragment from its inflated root, and unbind
 * clears that binding exactly once.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.statistics_fragment.time;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class TimeSemesterFragment_ViewBinding implements Unbinder {
  private TimeSemesterFragment target;

  @UiThread
  public TimeSemesterFragment_ViewBinding(TimeSemesterFragment target, View source) {
    this.target = target;

    // Throws if the recycler view id is missing from source or is not a RecyclerView.
    target.recyclerView_decreeStatistics_timeSemester = Utils.findRequiredViewAsType(source, R.id.recyclerView_decreeStatistics_timeSemester, "field 'recyclerView_decreeStatistics_timeSemester'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeSemesterFragment target = this.target;
    // The target is cleared before the field is nulled, so a second call throws instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_decreeStatistics_timeSemester = null;
  }
}
