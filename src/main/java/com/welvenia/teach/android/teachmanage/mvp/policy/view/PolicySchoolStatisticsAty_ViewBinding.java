/*
 * Binds rvDateSection and dateSwicher by id, from the decor view or from a given root, and throws
 * if either is missing or has another type. unbind sets both fields to null.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Widget.DateSwitcherView;

public class PolicySchoolStatisticsAty_ViewBinding implements Unbinder {
  private PolicySchoolStatisticsAty target;

  @UiThread
  public PolicySchoolStatisticsAty_ViewBinding(PolicySchoolStatisticsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PolicySchoolStatisticsAty_ViewBinding(PolicySchoolStatisticsAty target, View source) {
    this.target = target;

    target.rvDateSection = Utils.findRequiredViewAsType(source, R.id.rvDateSection, "field 'rvDateSection'", RecyclerView.class);
    target.dateSwicher = Utils.findRequiredViewAsType(source, R.id.dateSwicher, "field 'dateSwicher'", DateSwitcherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicySchoolStatisticsAty target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDateSection = null;
    target.dateSwicher = null;
  }
}
