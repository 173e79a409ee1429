/*
 * Connects the fragment's list and no-data fields to views in its inflated layout, and clears them
 * again. The constructor looks up each view by id in source and assigns it to target. It throws
 * when a required view is missing or has another type. unbind drops the target and sets both
 * fields to null.
 */
package com.welvenia.homeschool.mvp.classAccountBook.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class CABookHomeIncomeClassFeeFragment_ViewBinding implements Unbinder {
  private CABookHomeIncomeClassFeeFragment target;

  @UiThread
  public CABookHomeIncomeClassFeeFragment_ViewBinding(CABookHomeIncomeClassFeeFragment target,
      View source) {
    this.target = target;

    target.recycleview_classAccountBookKome_income_list = Utils.findRequiredViewAsType(source, R.id.recycleview_classAccountBookKome_income_list, "field 'recycleview_classAccountBookKome_income_list'", RecyclerView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CABookHomeIncomeClassFeeFragment target = this.target;
    // A second unbind finds target already null and throws, rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview_classAccountBookKome_income_list = null;
    target.tv_no_data = null;
  }
}
