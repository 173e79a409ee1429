/*
 * ButterKnife binding for HonorRecordAty. It finds the lv_data view under the window's decor view,
 * or under a given root, and assigns it to lvData. unbind clears that field.
 */
package com.welvenia.teach.android.teachmanage.mvp.OtherData.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;

public class HonorRecordAty_ViewBinding implements Unbinder {
  private HonorRecordAty target;

  @UiThread
  public HonorRecordAty_ViewBinding(HonorRecordAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HonorRecordAty_ViewBinding(HonorRecordAty target, View source) {
    this.target = target;

    // If lv_data is missing or not a PullToRefreshListView, this throws at bind time instead of
    // leaving lvData null.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HonorRecordAty target = this.target;
    // Unbinding twice throws, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
