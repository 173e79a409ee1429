/*
 * Binds FlowPartrolHistoryAty's lvData field to the PullToRefreshListView with id lv_data. The
 * one-argument constructor searches the activity window's decor view; the two-argument one
 * searches any given root. unbind nulls target before clearing the field, so a second unbind
 * throws IllegalStateException.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class FlowPartrolHistoryAty_ViewBinding implements Unbinder {
  private FlowPartrolHistoryAty target;

  @UiThread
  public FlowPartrolHistoryAty_ViewBinding(FlowPartrolHistoryAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowPartrolHistoryAty_ViewBinding(FlowPartrolHistoryAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowPartrolHistoryAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
