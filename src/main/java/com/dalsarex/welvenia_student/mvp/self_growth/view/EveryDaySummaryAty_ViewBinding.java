/*
 * Fills the five view fields of EveryDaySummaryAty by finding each one by id under a source view,
 * which by default is the activity window's decor view. A view that is missing or of the wrong
 * type makes the binding fail at once. No click listeners are wired here. unbind clears all five
 * fields, and calling it a second time throws.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class EveryDaySummaryAty_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; once it is null, later unbind calls are refused.
   */
  private EveryDaySummaryAty target;

  @UiThread
  public EveryDaySummaryAty_ViewBinding(EveryDaySummaryAty target) {
    // Needs the layout to be set already, since the lookup searches the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EveryDaySummaryAty_ViewBinding(EveryDaySummaryAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMonthMeet = Utils.findRequiredViewAsType(source, R.id.tvMonthMeet, "field 'tvMonthMeet'", TextView.class);
    target.ll_listen_noData = Utils.findRequiredViewAsType(source, R.id.ll_listen_noData, "field 'll_listen_noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EveryDaySummaryAty target = this.target;
    // Guards against a second unbind, which has no binding left to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.ivBack = null;
    target.tvName = null;
    target.tvMonthMeet = null;
    target.ll_listen_noData = null;
  }
}
