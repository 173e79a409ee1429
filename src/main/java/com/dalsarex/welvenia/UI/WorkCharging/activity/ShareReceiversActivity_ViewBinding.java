/*
 * Looks up the single required list view in a ShareReceiversActivity layout and stores it in
 * lvData; unbind nulls that field and the held activity, and throws IllegalStateException if
 * called twice.
 */
package com.dalsarex.welvenia.UI.WorkCharging.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class ShareReceiversActivity_ViewBinding implements Unbinder {
  private ShareReceiversActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must be set before this runs.
   */
  @UiThread
  public ShareReceiversActivity_ViewBinding(ShareReceiversActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareReceiversActivity_ViewBinding(ShareReceiversActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if lv_data is missing or is not a PullToRefreshListView.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareReceiversActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
