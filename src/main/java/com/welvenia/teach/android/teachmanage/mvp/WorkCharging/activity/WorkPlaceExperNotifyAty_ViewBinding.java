/*
 * Binds WorkPlaceExperNotifyAty's @BindView fields for ButterKnife: the constructor looks up each
 * id under a root view and casts it to the field's type. unbind nulls every field again so the
 * activity's views are not kept by this object. No click listeners are set here.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.MultiStateView;
import com.welvenia.teach.android.teachmanage.R;

public class WorkPlaceExperNotifyAty_ViewBinding implements Unbinder {
  private WorkPlaceExperNotifyAty target;

  @UiThread
  public WorkPlaceExperNotifyAty_ViewBinding(WorkPlaceExperNotifyAty target) {
    // With only the activity given, the window's decor view is used as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkPlaceExperNotifyAty_ViewBinding(WorkPlaceExperNotifyAty target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so the layout must
    // contain all seven ids.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvbg = Utils.findRequiredViewAsType(source, R.id.tvbg, "field 'tvbg'", TextView.class);
    target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.msv = Utils.findRequiredViewAsType(source, R.id.activity_detail_msv, "field 'msv'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkPlaceExperNotifyAty target = this.target;
    // The first call clears target, so a second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same seven fields the constructor set.
    target.lvData = null;
    target.tvBgLayout = null;
    target.tv_title = null;
    target.tvbg = null;
    target.imgbg = null;
    target.ivBack = null;
    target.msv = null;
  }
}
