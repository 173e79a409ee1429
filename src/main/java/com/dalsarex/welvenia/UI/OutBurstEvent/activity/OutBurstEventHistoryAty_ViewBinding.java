/*
 * Binds the history activity's tab layout and pager views into its fields and clears them again on
 * unbind. Both lookups are required, so a missing view or a view of the wrong type stops binding
 * with an exception.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;

public class OutBurstEventHistoryAty_ViewBinding implements Unbinder {
  private OutBurstEventHistoryAty target;

  @UiThread
  public OutBurstEventHistoryAty_ViewBinding(OutBurstEventHistoryAty target) {
    // With no root given, views are looked up from the window's decor view, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutBurstEventHistoryAty_ViewBinding(OutBurstEventHistoryAty target, View source) {
    this.target = target;

    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ExtendedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutBurstEventHistoryAty target = this.target;
    // unbind may run only once per binding. A second call throws, because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtabLayout = null;
    target.viewpager = null;
  }
}
