/*
 * Binds WorkPlaceFCHisAty's pager and tab layout fields from a root view, the window's decor view
 * by default, and clears both in unbind. Each lookup throws if its id is missing or the view has
 * another type. unbind throws on a second call because target is already null.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Widget.NoScrollViewPager;
import com.welvenia.teach.android.teachmanage.R;

public class WorkPlaceFCHisAty_ViewBinding implements Unbinder {
  private WorkPlaceFCHisAty target;

  @UiThread
  public WorkPlaceFCHisAty_ViewBinding(WorkPlaceFCHisAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkPlaceFCHisAty_ViewBinding(WorkPlaceFCHisAty target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkPlaceFCHisAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
