/*
 * Connects the activity's date-tab RecyclerView to the view with id rvDateSection, looked up from
 * the window's decor view by default, and clears the field again on unbind.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SchoolDepartRegulationStatisticsAty_ViewBinding implements Unbinder {
  private SchoolDepartRegulationStatisticsAty target;

  @UiThread
  public SchoolDepartRegulationStatisticsAty_ViewBinding(SchoolDepartRegulationStatisticsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolDepartRegulationStatisticsAty_ViewBinding(SchoolDepartRegulationStatisticsAty target,
      View source) {
    this.target = target;

    // Throws at bind time if the layout has no such view or it is not a RecyclerView.
    target.rvDateSection = Utils.findRequiredViewAsType(source, R.id.rvDateSection, "field 'rvDateSection'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolDepartRegulationStatisticsAty target = this.target;
    // A second unbind call fails because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDateSection = null;
  }
}
