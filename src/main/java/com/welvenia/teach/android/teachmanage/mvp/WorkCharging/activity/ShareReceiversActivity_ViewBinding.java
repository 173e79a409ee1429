/*
 * Binds ShareReceiversActivity's lvData field to the lv_data PullToRefreshListView found under the
 * given root, and clears that field on unbind, which may only be called once.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;

public class ShareReceiversActivity_ViewBinding implements Unbinder {
  private ShareReceiversActivity target;

  @UiThread
  public ShareReceiversActivity_ViewBinding(ShareReceiversActivity target) {
    // Searching from the decor view requires the activity's layout to be set already, or the
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareReceiversActivity_ViewBinding(ShareReceiversActivity target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareReceiversActivity target = this.target;
    // A repeated unbind throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
