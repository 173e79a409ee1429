/*
 * Connects TimeYearFragment's RecyclerView field to its view by id and later clears it. The
 * constructor looks the view up in the given root and fails if it is missing or of another type.
 * unbind drops both the fragment reference and the field, and a second call throws because the
 * reference is already null.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.statistics_fragment.time;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class TimeYearFragment_ViewBinding implements Unbinder {
  private TimeYearFragment target;

  @UiThread
  public TimeYearFragment_ViewBinding(TimeYearFragment target, View source) {
    this.target = target;

    target.recyclerView_decreeStatistics_timeYear = Utils.findRequiredViewAsType(source, R.id.recyclerView_decreeStatistics_timeYear, "field 'recyclerView_decreeStatistics_timeYear'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeYearFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_decreeStatistics_timeYear = null;
  }
}
