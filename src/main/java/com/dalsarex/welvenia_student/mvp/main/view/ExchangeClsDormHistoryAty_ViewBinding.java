/*
 * Binds ExchangeClsDormHistoryAty's lvData field to the lv_data view, and clears it again on
 * unbind.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class ExchangeClsDormHistoryAty_ViewBinding implements Unbinder {
  private ExchangeClsDormHistoryAty target;

  @UiThread
  public ExchangeClsDormHistoryAty_ViewBinding(ExchangeClsDormHistoryAty target) {
    // Without a source view, the lookup searches the activity's decor view, which covers the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeClsDormHistoryAty_ViewBinding(ExchangeClsDormHistoryAty target, View source) {
    this.target = target;

    // Throws if lv_data is missing from the layout or is not a PullToRefreshListView.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeClsDormHistoryAty target = this.target;
    // A second unbind throws, because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
