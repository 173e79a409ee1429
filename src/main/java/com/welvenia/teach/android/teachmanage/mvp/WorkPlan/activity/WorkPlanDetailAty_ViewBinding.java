/*
 * Binds WorkPlanDetailAty's pager and tab strip by looking up R.id.view_pager and R.id.tablayout
 * under a root view, failing when either is missing or of the wrong type. The one-argument
 * constructor uses the window's decor view as that root.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Widget.NoScrollViewPager;
import com.welvenia.teach.android.teachmanage.R;

public class WorkPlanDetailAty_ViewBinding implements Unbinder {
  private WorkPlanDetailAty target;

  @UiThread
  public WorkPlanDetailAty_ViewBinding(WorkPlanDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkPlanDetailAty_ViewBinding(WorkPlanDetailAty target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkPlanDetailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind throw instead of nulling the fields again.
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
