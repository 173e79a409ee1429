/*
 * Connects the xtab_layout and viewpager views to the matching fields of FinancialHistoryAty,
 * looking both up in the window's decor view unless another root is given.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.teach.android.teachmanage.R;

public class FinancialHistoryAty_ViewBinding implements Unbinder {
  private FinancialHistoryAty target;

  @UiThread
  public FinancialHistoryAty_ViewBinding(FinancialHistoryAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancialHistoryAty_ViewBinding(FinancialHistoryAty target, View source) {
    this.target = target;

    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ExtendedViewPager.class);
  }

  /**
   * Unbinding works only once: it clears the stored target and nulls both view fields, and a
   * second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    FinancialHistoryAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtabLayout = null;
    target.viewpager = null;
  }
}
