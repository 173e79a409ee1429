/*
 * Assigns FinancialHistoryAty's three view fields from views found by id under a root view, and
 * nulls them again on unbind.
 */
package com.dalsarex.welvenia.UI.FinancialManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;

public class FinancialHistoryAty_ViewBinding implements Unbinder {
  private FinancialHistoryAty target;

  @UiThread
  public FinancialHistoryAty_ViewBinding(FinancialHistoryAty target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancialHistoryAty_ViewBinding(FinancialHistoryAty target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is not of the expected
    // type.
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ExtendedViewPager.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialHistoryAty target = this.target;
    // A second unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtabLayout = null;
    target.viewpager = null;
    target.ivRight = null;
  }
}
