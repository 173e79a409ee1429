/*
 * Attaches PersonnelHistoryAty's tab layout and view pager from a root view to its fields, and
 * unbind nulls them again. No listeners are attached, so clearing the target and those two fields
 * is all unbind has to do.
 */
package com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.teach.android.teachmanage.R;

/**
 * 人事审批记录
 */
public class PersonnelHistoryAty_ViewBinding implements Unbinder {
  private PersonnelHistoryAty target;

  @UiThread
  public PersonnelHistoryAty_ViewBinding(PersonnelHistoryAty target) {
    // Takes the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonnelHistoryAty_ViewBinding(PersonnelHistoryAty target, View source) {
    this.target = target;

    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ExtendedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelHistoryAty target = this.target;
    // A second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtabLayout = null;
    target.viewpager = null;
  }
}
