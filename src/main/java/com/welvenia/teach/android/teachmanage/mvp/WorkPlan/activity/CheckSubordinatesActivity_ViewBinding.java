/*
 * Attaches CheckSubordinatesActivity to its layout. It finds the tab strip and the pager by id in
 * the root view, which is the window's decor view by default, and stores them on the activity
 * after a type check. unbind clears both fields and throws IllegalStateException if the bindings
 * were already cleared.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.teach.android.teachmanage.R;

public class CheckSubordinatesActivity_ViewBinding implements Unbinder {
  private CheckSubordinatesActivity target;

  @UiThread
  public CheckSubordinatesActivity_ViewBinding(CheckSubordinatesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckSubordinatesActivity_ViewBinding(CheckSubordinatesActivity target, View source) {
    this.target = target;

    // A missing id, or a view of a different type, fails with the given field description.
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ExtendedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckSubordinatesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtabLayout = null;
    target.mViewPager = null;
  }
}
