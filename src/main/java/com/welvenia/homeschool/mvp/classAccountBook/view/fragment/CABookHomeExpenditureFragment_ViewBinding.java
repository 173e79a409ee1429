/*
 * Connects the XTabLayout and ExtendedViewPager fields of CABookHomeExpenditureFragment to views
 * in its layout, and releases them again. The constructor looks up each view by id in source and
 * assigns it to the fragment. unbind nulls both fields and may be called only once per binding.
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

public class CABookHomeExpenditureFragment_ViewBinding implements Unbinder {
  private CABookHomeExpenditureFragment target;

  @UiThread
  public CABookHomeExpenditureFragment_ViewBinding(CABookHomeExpenditureFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted text names the field in that error.
    target.tablayout_classAccountBookHome_expenditure = Utils.findRequiredViewAsType(source, R.id.tablayout_classAccountBookHome_expenditure, "field 'tablayout_classAccountBookHome_expenditure'", XTabLayout.class);
    target.viewpager_classAccountBookHome_expenditure = Utils.findRequiredViewAsType(source, R.id.viewpager_classAccountBookHome_expenditure, "field 'viewpager_classAccountBookHome_expenditure'", ExtendedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CABookHomeExpenditureFragment target = this.target;
    // target is cleared before the fields are reset, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout_classAccountBookHome_expenditure = null;
    target.viewpager_classAccountBookHome_expenditure = null;
  }
}
