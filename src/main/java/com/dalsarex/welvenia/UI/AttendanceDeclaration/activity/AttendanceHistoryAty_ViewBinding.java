/*
 * Looks up the activity's pull-to-refresh list and tab layout by id, assigns them to its fields,
 * and clears those fields again on unbind, which may run only once.
 */
package com.dalsarex.welvenia.UI.AttendanceDeclaration.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class AttendanceHistoryAty_ViewBinding implements Unbinder {
  private AttendanceHistoryAty target;

  @UiThread
  public AttendanceHistoryAty_ViewBinding(AttendanceHistoryAty target) {
    // Without an explicit source view, lookups search the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceHistoryAty_ViewBinding(AttendanceHistoryAty target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or the view has another type.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceHistoryAty target = this.target;
    // Target is nulled below, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.xtabLayout = null;
  }
}
