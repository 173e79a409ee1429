/*
 * Finds the history activity's tab layout and pager in a view tree, casts them, and assigns them
 * to its fields. unbind clears those fields.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.teach.android.teachmanage.R;

public class OutBurstEventHistoryAty_ViewBinding implements Unbinder {
  private OutBurstEventHistoryAty target;

  @UiThread
  public OutBurstEventHistoryAty_ViewBinding(OutBurstEventHistoryAty target) {
    // With no explicit root, the activity window's decor view is searched, so both ids must be in
    // the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutBurstEventHistoryAty_ViewBinding(OutBurstEventHistoryAty target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not the expected class; the string names the
    // field in that error.
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ExtendedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutBurstEventHistoryAty target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtabLayout = null;
    target.viewpager = null;
  }
}
