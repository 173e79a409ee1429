/*
 * Connects PolicySchoolDepartFragment to its layout. The constructor looks up four required views
 * in source, stores them in the fragment's fields, and routes clicks on the department row to
 * onClickEvent. unbind reverses this by clearing those fields and the click listener, and it may
 * run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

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

public class PolicySchoolDepartFragment_ViewBinding implements Unbinder {
  private PolicySchoolDepartFragment target;

  private View llChangeDepartView;

  @UiThread
  public PolicySchoolDepartFragment_ViewBinding(final PolicySchoolDepartFragment target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws when the id is absent from source or the view has a different type.
    target.dateSwicher = Utils.findRequiredViewAsType(source, R.id.dateSwicher, "field 'dateSwicher'", DateSwitcherView.class);
    view = Utils.findRequiredView(source, R.id.llChangeDepart, "field 'llChangeDepart' and method 'onClickEvent'");
    target.llChangeDepart = Utils.castView(view, R.id.llChangeDepart, "field 'llChangeDepart'", LinearLayout.class);
    // The view is kept here so unbind can detach its listener after the fragment field is cleared.
    llChangeDepartView = view;
    // Repeat clicks arriving in quick succession are dropped, so rapid taps do not call
    // onClickEvent several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEvent(clicked);
      }
    });
    target.tvDepart = Utils.findRequiredViewAsType(source, R.id.tvDepart, "field 'tvDepart'", TextView.class);
    target.rvPersonStatistics = Utils.findRequiredViewAsType(source, R.id.rvPersonStatistics, "field 'rvPersonStatistics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicySchoolDepartFragment target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateSwicher = null;
    target.llChangeDepart = null;
    target.tvDepart = null;
    target.rvPersonStatistics = null;

    // Detaching the listener stops the view from holding the fragment through the anonymous
    // listener.
    llChangeDepartView.setOnClickListener(null);
    llChangeDepartView = null;
  }
}
