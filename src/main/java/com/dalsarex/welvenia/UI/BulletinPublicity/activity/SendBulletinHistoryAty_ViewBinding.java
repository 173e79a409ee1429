/*
 * Binds the bulletin-history activity's pull-to-refresh list and MultiStateView into its fields.
 * There are no click handlers. unbind nulls both fields and throws if it is called a second time.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.MultiStateView;

public class SendBulletinHistoryAty_ViewBinding implements Unbinder {
  private SendBulletinHistoryAty target;

  @UiThread
  public SendBulletinHistoryAty_ViewBinding(SendBulletinHistoryAty target) {
    // With no explicit root, lookups search the window's decor view, which requires the content
    // view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendBulletinHistoryAty_ViewBinding(SendBulletinHistoryAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    // The field name and the layout id differ, so the description names the field to make a failed
    // lookup traceable.
    target.msv = Utils.findRequiredViewAsType(source, R.id.activity_detail_msv, "field 'msv'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendBulletinHistoryAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This guard and the null assignment together allow only one unbind per binding.
    this.target = null;

    target.lvData = null;
    target.msv = null;
  }
}
