/*
 * Looks up the list view with id lv_data in the activity's view tree and stores it in the
 * activity's lvData field; unbind clears that field again.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.R;

public class FeedbackHistoryAty_ViewBinding implements Unbinder {
  private FeedbackHistoryAty target;

  @UiThread
  public FeedbackHistoryAty_ViewBinding(FeedbackHistoryAty target) {
    // With no source view given, the search runs from the window's decor view, so the activity's
    // content must be set before this call or the required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackHistoryAty_ViewBinding(FeedbackHistoryAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackHistoryAty target = this.target;
    // A binding can be cleared only once; a second unbind throws instead of touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
