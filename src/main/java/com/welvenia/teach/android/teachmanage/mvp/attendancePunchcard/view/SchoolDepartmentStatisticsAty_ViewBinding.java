/*
 * Connects SchoolDepartmentStatisticsAty to its layout by finding the view with id rv_time_tab,
 * casting it to RecyclerView and storing it in the activity's field; unbind later clears that
 * field again.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SchoolDepartmentStatisticsAty_ViewBinding implements Unbinder {
  private SchoolDepartmentStatisticsAty target;

  @UiThread
  public SchoolDepartmentStatisticsAty_ViewBinding(SchoolDepartmentStatisticsAty target) {
    // Without an explicit root view, lookups run against the activity window's decor view, so the
    // whole window's view tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolDepartmentStatisticsAty_ViewBinding(SchoolDepartmentStatisticsAty target,
      View source) {
    this.target = target;

    target.rv_time_tab = Utils.findRequiredViewAsType(source, R.id.rv_time_tab, "field 'rv_time_tab'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolDepartmentStatisticsAty target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_time_tab = null;
  }
}
