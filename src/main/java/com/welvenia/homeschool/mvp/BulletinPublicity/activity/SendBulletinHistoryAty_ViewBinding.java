/*
 * Binds the two views of SendBulletinHistoryAty, its pull-to-refresh list and its MultiStateView,
 * by id from a root view. ButterKnife's Utils fail if either id is missing or has another type.
 * Nothing here listens for clicks, so unbind only nulls the two fields. It clears target first and
 * throws if it is called a second time.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.MultiStateView;
import com.welvenia.homeschool.R;

public class SendBulletinHistoryAty_ViewBinding implements Unbinder {
  private SendBulletinHistoryAty target;

  @UiThread
  public SendBulletinHistoryAty_ViewBinding(SendBulletinHistoryAty target) {
    // With the decor view as the root, the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendBulletinHistoryAty_ViewBinding(SendBulletinHistoryAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.msv = Utils.findRequiredViewAsType(source, R.id.activity_detail_msv, "field 'msv'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendBulletinHistoryAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.msv = null;
  }
}
