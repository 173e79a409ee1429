/*
 * Connects RewardPunNoticeListAty's pull-to-refresh list and bottom button fields to their views
 * by id, and nulls both on unbind. The single-argument constructor searches the activity's decor
 * view. Each lookup fails if the id is absent or the view has another type, and the activity
 * should not touch these fields after unbind.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class RewardPunNoticeListAty_ViewBinding implements Unbinder {
  private RewardPunNoticeListAty target;

  @UiThread
  public RewardPunNoticeListAty_ViewBinding(RewardPunNoticeListAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardPunNoticeListAty_ViewBinding(RewardPunNoticeListAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.btnAllList = Utils.findRequiredViewAsType(source, R.id.btnAllList, "field 'btnAllList'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardPunNoticeListAty target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.btnAllList = null;
  }
}
