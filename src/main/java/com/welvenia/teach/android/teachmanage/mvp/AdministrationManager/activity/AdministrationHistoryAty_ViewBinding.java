/*
 * Binds the tab layout and view pager of AdministrationHistoryAty to their layout views and clears
 * them again on unbind; the one-argument constructor uses the window's decor view as the lookup
 * root.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.teach.android.teachmanage.R;

public class AdministrationHistoryAty_ViewBinding implements Unbinder {
  private AdministrationHistoryAty target;

  @UiThread
  public AdministrationHistoryAty_ViewBinding(AdministrationHistoryAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministrationHistoryAty_ViewBinding(AdministrationHistoryAty target, View source) {
    this.target = target;

    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ExtendedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdministrationHistoryAty target = this.target;
    // A second unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's view references after unbinding.
    target.xtabLayout = null;
    target.viewpager = null;
  }
}
