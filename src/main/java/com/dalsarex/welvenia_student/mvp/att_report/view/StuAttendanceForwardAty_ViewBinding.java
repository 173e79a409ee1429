/*
 * Binds the activity's one RecyclerView field to the view with id data_list_view and clears it on
 * unbind. The binding can be cleared only once.
 */
package com.dalsarex.welvenia_student.mvp.att_report.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class StuAttendanceForwardAty_ViewBinding implements Unbinder {
  private StuAttendanceForwardAty target;

  @UiThread
  public StuAttendanceForwardAty_ViewBinding(StuAttendanceForwardAty target) {
    // Uses the window's decor view as the search root, so the content layout must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuAttendanceForwardAty_ViewBinding(StuAttendanceForwardAty target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuAttendanceForwardAty target = this.target;
    // Throws on a second unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
