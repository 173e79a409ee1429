/*
 * Connects the income host fragment's tab layout and pager fields to views in its layout, and
 * clears them again. The constructor finds each view by id in source and assigns it to target,
 * throwing if a view is missing or has another type. unbind sets both fields to null.
 */
package com.welvenia.homeschool.mvp.classAccountBook.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.homeschool.R;

public class CABookHomeIncomeFragment_ViewBinding implements Unbinder {
  private CABookHomeIncomeFragment target;

  @UiThread
  public CABookHomeIncomeFragment_ViewBinding(CABookHomeIncomeFragment target, View source) {
    this.target = target;

    target.tablayout_classAccountBookHome_income = Utils.findRequiredViewAsType(source, R.id.tablayout_classAccountBookHome_income, "field 'tablayout_classAccountBookHome_income'", XTabLayout.class);
    target.viewpager_classAccountBookHome_income = Utils.findRequiredViewAsType(source, R.id.viewpager_classAccountBookHome_income, "field 'viewpager_classAccountBookHome_income'", ExtendedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CABookHomeIncomeFragment target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout_classAccountBookHome_income = null;
    target.viewpager_classAccountBookHome_income = null;
  }
}
