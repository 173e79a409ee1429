/*
 * Binds the pull-to-refresh list and the multi-state view of WorkPlaceExHisFrag from its layout,
 * and nulls both on unbind. Both lookups are required, so a layout without either id fails at
 * construction. unbind works once and throws on a second call.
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

public class WorkPlaceExHisFrag_ViewBinding implements Unbinder {
  private WorkPlaceExHisFrag target;

  @UiThread
  public WorkPlaceExHisFrag_ViewBinding(WorkPlaceExHisFrag target, View source) {
    this.target = target;

    // initView and the getData callback use these fields, so they must not run before this
    // constructor or after unbind.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.msv = Utils.findRequiredViewAsType(source, R.id.activity_detail_msv, "field 'msv'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkPlaceExHisFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.msv = null;
  }
}
