/*
 * Connects the RecyclerView and the empty-data TextView of
 * CABookHomeExpenditureCollectiveActivityFragment to views in the inflated layout, and drops them
 * again on unbind. The constructor finds each view by id in source and writes it into the
 * fragment's matching field. unbind clears those fields and rejects a second call.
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

public class CABookHomeExpenditureCollectiveActivityFragment_ViewBinding implements Unbinder {
  private CABookHomeExpenditureCollectiveActivityFragment target;

  @UiThread
  public CABookHomeExpenditureCollectiveActivityFragment_ViewBinding(
      CABookHomeExpenditureCollectiveActivityFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the expected type. The quoted
    // field name appears in that error.
    target.recycleview_classAccountBookKome_expenditure_list = Utils.findRequiredViewAsType(source, R.id.recycleview_classAccountBookKome_expenditure_list, "field 'recycleview_classAccountBookKome_expenditure_list'", RecyclerView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CABookHomeExpenditureCollectiveActivityFragment target = this.target;
    // Because target is nulled before the fields, calling unbind twice ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview_classAccountBookKome_expenditure_list = null;
    target.tv_no_data = null;
  }
}
