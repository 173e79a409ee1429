/*
 * A ButterKnife binding for AGoodDayRecordAty: the constructor fills the activity's four @BindView
 * fields from views looked up by id under a root view, and unbind sets them back to null.
 * findRequiredViewAsType fails with an exception naming the field when a view is missing or has
 * the wrong type. A second unbind throws, because the first one clears target.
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

public class AGoodDayRecordAty_ViewBinding implements Unbinder {
  private AGoodDayRecordAty target;

  @UiThread
  public AGoodDayRecordAty_ViewBinding(AGoodDayRecordAty target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AGoodDayRecordAty_ViewBinding(AGoodDayRecordAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvMonthMeet = Utils.findRequiredViewAsType(source, R.id.tvMonthMeet, "field 'tvMonthMeet'", TextView.class);
    target.ll_listen_noData = Utils.findRequiredViewAsType(source, R.id.ll_listen_noData, "field 'll_listen_noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AGoodDayRecordAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.ivBack = null;
    target.tvMonthMeet = null;
    target.ll_listen_noData = null;
  }
}
