/*
 * Finds the three views the fragment binds and stores them in its fields, and sends clicks on the
 * department-change row to onClickEvent. unbind clears those fields and detaches the click
 * listener. unbind may run only once per binding.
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

public class DepartStatisticsFragment_ViewBinding implements Unbinder {
  private DepartStatisticsFragment target;

  /**
   * Holds the clickable row so that unbind can remove its listener.
   */
  private View view2131495807;

  @UiThread
  public DepartStatisticsFragment_ViewBinding(final DepartStatisticsFragment target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the layout lacks that id, naming the field in the
    // message.
    target.rvDepart = Utils.findRequiredViewAsType(source, R.id.rvDepart, "field 'rvDepart'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llChangeDepart, "field 'llChangeDepart' and method 'onClickEvent'");
    target.llChangeDepart = Utils.castView(view, R.id.llChangeDepart, "field 'llChangeDepart'", LinearLayout.class);
    view2131495807 = view;
    // The debouncing listener ignores rapid repeat clicks, so the picker is not shown twice from
    // one tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.tvDepart = Utils.findRequiredViewAsType(source, R.id.tvDepart, "field 'tvDepart'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartStatisticsFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDepart = null;
    target.llChangeDepart = null;
    target.tvDepart = null;

    view2131495807.setOnClickListener(null);
    view2131495807 = null;
  }
}
