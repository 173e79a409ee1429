/*
 * Connects the four annotated view fields of SchoolDepartFragment to views looked up by id in the
 * inflated layout, and sends clicks on the department row to onClickEvent. The constructor does
 * the lookups and sets the listener; unbind clears them, and the stored target makes a second
 * unbind fail.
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

public class SchoolDepartFragment_ViewBinding implements Unbinder {
  private SchoolDepartFragment target;

  private View llChangeDepartView;

  @UiThread
  public SchoolDepartFragment_ViewBinding(final SchoolDepartFragment target, View source) {
    this.target = target;

    // Each required lookup fails with a message naming the field if the layout lacks that id or
    // the view has another type.
    target.dateSwicher = Utils.findRequiredViewAsType(source, R.id.dateSwicher, "field 'dateSwicher'", DateSwitcherView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.llChangeDepart, "field 'llChangeDepart' and method 'onClickEvent'");
    target.llChangeDepart = Utils.castView(view, R.id.llChangeDepart, "field 'llChangeDepart'", LinearLayout.class);
    llChangeDepartView = view;
    // Passes each click to onClickEvent and drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.tvDepart = Utils.findRequiredViewAsType(source, R.id.tvDepart, "field 'tvDepart'", TextView.class);
    target.rvPersonStatistics = Utils.findRequiredViewAsType(source, R.id.rvPersonStatistics, "field 'rvPersonStatistics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolDepartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a later unbind fails the check above.
    this.target = null;

    target.dateSwicher = null;
    target.llChangeDepart = null;
    target.tvDepart = null;
    target.rvPersonStatistics = null;

    // Removing the listener ends the view's reference to the fragment.
    llChangeDepartView.setOnClickListener(null);
    llChangeDepartView = null;
  }
}
