/*
 * Binds the list fragment's two view fields to views in its inflated layout and clears them again
 * on unbind. The constructor looks up lv_data and activity_detail_msv under the given root view
 * and casts each one to its widget type.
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

public class WorkPlaceFCSendHisFrag_ViewBinding implements Unbinder {
  private WorkPlaceFCSendHisFrag target;

  @UiThread
  public WorkPlaceFCSendHisFrag_ViewBinding(WorkPlaceFCSendHisFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names 'lvData' if source has no view with
    // this id, or if that view is not a PullToRefreshListView.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.msv = Utils.findRequiredViewAsType(source, R.id.activity_detail_msv, "field 'msv'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkPlaceFCSendHisFrag target = this.target;
    // unbind() works once per binding, because the stored target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.msv = null;
  }
}
