/*
 * Wires RewardPunNoticeListAty's lvData to the PullToRefreshListView with id lv_data and
 * btnAllList to the Button with id btnAllList. The search root is the window decor view unless a
 * source view is passed. unbind nulls both fields and the stored target.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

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
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.btnAllList = null;
  }
}
