/*
 * Binds the history activity's list view. The one-argument constructor searches the window's decor
 * view, the two-argument one finds the required PullToRefreshListView by id under the given root
 * and stores it on the activity, and unbind clears that field.
 */
package com.dalsarex.welvenia.mvp.Associations.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.R;

public class ExchangeClsDormHistoryAty_ViewBinding implements Unbinder {
  private ExchangeClsDormHistoryAty target;

  @UiThread
  public ExchangeClsDormHistoryAty_ViewBinding(ExchangeClsDormHistoryAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeClsDormHistoryAty_ViewBinding(ExchangeClsDormHistoryAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeClsDormHistoryAty target = this.target;
    // A second unbind call finds target null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
