/*
 * Binds RegulationSchoolStatisticsAty's two @BindView fields, the tab RecyclerView and the
 * DateSwitcherView, by looking up their ids in a source view. unbind sets both fields back to null
 * and can run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Widget.DateSwitcherView;

public class RegulationSchoolStatisticsAty_ViewBinding implements Unbinder {
  private RegulationSchoolStatisticsAty target;

  @UiThread
  public RegulationSchoolStatisticsAty_ViewBinding(RegulationSchoolStatisticsAty target) {
    // Uses the activity window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegulationSchoolStatisticsAty_ViewBinding(RegulationSchoolStatisticsAty target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has the wrong type.
    target.rvDateSection = Utils.findRequiredViewAsType(source, R.id.rvDateSection, "field 'rvDateSection'", RecyclerView.class);
    target.dateSwicher = Utils.findRequiredViewAsType(source, R.id.dateSwicher, "field 'dateSwicher'", DateSwitcherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegulationSchoolStatisticsAty target = this.target;
    // A second unbind throws because target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDateSection = null;
    target.dateSwicher = null;
  }
}
