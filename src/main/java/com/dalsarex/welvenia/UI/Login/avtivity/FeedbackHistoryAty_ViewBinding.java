/*
 * Binds a FeedbackHistoryAty to its layout by looking up the required lv_data view and storing it
 * in lvData. No listeners are attached here, so unbind only clears that field, and a second unbind
 * call throws.
 */
package com.dalsarex.welvenia.UI.Login.avtivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class FeedbackHistoryAty_ViewBinding implements Unbinder {
  private FeedbackHistoryAty target;

  @UiThread
  public FeedbackHistoryAty_ViewBinding(FeedbackHistoryAty target) {
    // The window's decor view is the search root, so the activity's content must already be set.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
