/*
 * Connects the reward fragment's list and no-data fields to views in its inflated layout, and
 * clears them again. The constructor finds each view by id in source and stores it on target,
 * throwing if a view is missing or of another type. unbind releases the target and nulls both
 * fields.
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

public class CABookHomeIncomeRewardFragment_ViewBinding implements Unbinder {
  private CABookHomeIncomeRewardFragment target;

  @UiThread
  public CABookHomeIncomeRewardFragment_ViewBinding(CABookHomeIncomeRewardFragment target,
      View source) {
    this.target = target;

    target.recycleview_classAccountBookKome_income_list = Utils.findRequiredViewAsType(source, R.id.recycleview_classAccountBookKome_income_list, "field 'recycleview_classAccountBookKome_income_list'", RecyclerView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CABookHomeIncomeRewardFragment target = this.target;
    // Because the first unbind set target to null, any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview_classAccountBookKome_income_list = null;
    target.tv_no_data = null;
  }
}
