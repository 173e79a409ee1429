/*
 * Connects the paged list fragment to its layout. The constructor finds the pull-to-refresh list
 * and the MultiStateView by id under the root view and stores them in the fragment's fields.
 * unbind() sets both fields to null.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.MultiStateView;
import com.welvenia.teach.android.teachmanage.R;

public class WorkPlaceFCSendHisTwoFrag_ViewBinding implements Unbinder {
  private WorkPlaceFCSendHisTwoFrag target;

  @UiThread
  public WorkPlaceFCSendHisTwoFrag_ViewBinding(WorkPlaceFCSendHisTwoFrag target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    // If activity_detail_msv is missing or is not a MultiStateView, the lookup fails with a
    // message that names 'msv'.
    target.msv = Utils.findRequiredViewAsType(source, R.id.activity_detail_msv, "field 'msv'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkPlaceFCSendHisTwoFrag target = this.target;
    // Calling unbind() twice reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.msv = null;
  }
}
