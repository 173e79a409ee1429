/*
 * Binds the PullToRefreshListView of FlowPartrolHistoryAty with ButterKnife and clears it on
 * unbind, which may run only once.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class FlowPartrolHistoryAty_ViewBinding implements Unbinder {
  private FlowPartrolHistoryAty target;

  @UiThread
  public FlowPartrolHistoryAty_ViewBinding(FlowPartrolHistoryAty target) {
    // Searches from the decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowPartrolHistoryAty_ViewBinding(FlowPartrolHistoryAty target, View source) {
    this.target = target;

    // Throws if lv_data is missing or is not a PullToRefreshListView.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowPartrolHistoryAty target = this.target;
    // Calling unbind a second time throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
