/*
 * Binds SelectBusinnessActivity's list, its two filter rows, their two labels and the state view
 * to its fields. It attaches no listeners, because the activity sets them itself in initView.
 * unbind clears the target reference and then nulls those six fields; a second call throws
 * IllegalStateException because target is already null.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.MultiStateView;
import com.welvenia.teach.android.teachmanage.R;

public class SelectBusinnessActivity_ViewBinding implements Unbinder {
  private SelectBusinnessActivity target;

  @UiThread
  public SelectBusinnessActivity_ViewBinding(SelectBusinnessActivity target) {
    // Uses the window's decor view as the root for the lookups, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectBusinnessActivity_ViewBinding(SelectBusinnessActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws here instead of
    // leaving a null field.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.linType = Utils.findRequiredViewAsType(source, R.id.linType, "field 'linType'", LinearLayout.class);
    target.linDataTime = Utils.findRequiredViewAsType(source, R.id.linDataTime, "field 'linDataTime'", LinearLayout.class);
    target.tvDataTime = Utils.findRequiredViewAsType(source, R.id.tvDataTime, "field 'tvDataTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.msv = Utils.findRequiredViewAsType(source, R.id.activity_detail_msv, "field 'msv'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBusinnessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.linType = null;
    target.linDataTime = null;
    target.tvDataTime = null;
    target.tvType = null;
    target.msv = null;
  }
}
