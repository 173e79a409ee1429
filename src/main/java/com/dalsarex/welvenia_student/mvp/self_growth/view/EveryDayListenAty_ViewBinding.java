/*
 * Binds the five annotated views of EveryDayListenAty by looking each one up by id under a root
 * view and assigning it to the activity's field. unbind sets those fields back to null and can run
 * only once.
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

public class EveryDayListenAty_ViewBinding implements Unbinder {
  private EveryDayListenAty target;

  @UiThread
  public EveryDayListenAty_ViewBinding(EveryDayListenAty target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EveryDayListenAty_ViewBinding(EveryDayListenAty target, View source) {
    this.target = target;

    // The call fails if the id is absent or the view has another type; the quoted field name is
    // used in that error message.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMonthMeet = Utils.findRequiredViewAsType(source, R.id.tvMonthMeet, "field 'tvMonthMeet'", TextView.class);
    target.ll_listen_noData = Utils.findRequiredViewAsType(source, R.id.ll_listen_noData, "field 'll_listen_noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EveryDayListenAty target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.ivBack = null;
    target.tvName = null;
    target.tvMonthMeet = null;
    target.ll_listen_noData = null;
  }
}
