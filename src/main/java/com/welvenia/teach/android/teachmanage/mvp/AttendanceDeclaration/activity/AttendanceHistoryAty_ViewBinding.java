/*
 * Binds the list, tab layout and empty-state text view of AttendanceHistoryAty by resource id, and
 * nulls those three fields again on unbind.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;

public class AttendanceHistoryAty_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is how unbind detects a repeated call.
   */
  private AttendanceHistoryAty target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set.
   */
  @UiThread
  public AttendanceHistoryAty_ViewBinding(AttendanceHistoryAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceHistoryAty_ViewBinding(AttendanceHistoryAty target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceHistoryAty target = this.target;
    // A second call to unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.xtabLayout = null;
    target.tvEmpty = null;
  }
}
