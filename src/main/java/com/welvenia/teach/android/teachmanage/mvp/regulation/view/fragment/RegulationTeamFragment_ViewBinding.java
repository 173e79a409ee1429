/*
 * Binds the team-statistics fragment's layout views into its fields by id and sends debounced
 * clicks on the department-change row to the fragment's onClickEvent. The constructor must run
 * before the fragment touches those fields, and unbind reverses every assignment. A missing
 * required id fails in the lookup helpers rather than leaving a null field.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Widget.DateSwitcherView;

public class RegulationTeamFragment_ViewBinding implements Unbinder {
  private RegulationTeamFragment target;

  /**
   * Keeps the clickable row separately so unbind can remove its listener after the fragment's own
   * llChangeDepart field has been nulled.
   */
  private View llChangeDepartView;

  @UiThread
  public RegulationTeamFragment_ViewBinding(final RegulationTeamFragment target, View source) {
    this.target = target;

    View view;
    target.dateSwicher = Utils.findRequiredViewAsType(source, R.id.dateSwicher, "field 'dateSwicher'", DateSwitcherView.class);
    target.rvDepart = Utils.findRequiredViewAsType(source, R.id.rvDepart, "field 'rvDepart'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llChangeDepart, "field 'llChangeDepart' and method 'onClickEvent'");
    target.llChangeDepart = Utils.castView(view, R.id.llChangeDepart, "field 'llChangeDepart'", LinearLayout.class);
    llChangeDepartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.tvDepart = Utils.findRequiredViewAsType(source, R.id.tvDepart, "field 'tvDepart'", TextView.class);
    target.rvTeamStatistics = Utils.findRequiredViewAsType(source, R.id.rvTeamStatistics, "field 'rvTeamStatistics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegulationTeamFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateSwicher = null;
    target.rvDepart = null;
    target.llChangeDepart = null;
    target.tvDepart = null;
    target.rvTeamStatistics = null;

    // Removing the listener drops the anonymous class that captured target, so the row no longer
    // references the fragment.
    llChangeDepartView.setOnClickListener(null);
    llChangeDepartView = null;
  }
}
