/*
 * Links EmergenciesNotifyAty's annotated view fields to the views with the matching ids, and
 * clears them again on unbind. The one-argument constructor searches the activity's window decor
 * view, and the other searches the given root. Each lookup goes through findRequiredViewAsType,
 * which fails with the quoted field name if the view is missing or of another type.
 */
package com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.activity;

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

public class EmergenciesNotifyAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private EmergenciesNotifyAty target;

  @UiThread
  public EmergenciesNotifyAty_ViewBinding(EmergenciesNotifyAty target) {
    // Searches the whole window, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergenciesNotifyAty_ViewBinding(EmergenciesNotifyAty target, View source) {
    this.target = target;

    // Each id must exist in the inflated layout with the listed type, or binding stops with an
    // error naming the field.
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
    EmergenciesNotifyAty target = this.target;
    // A second call throws instead of clearing fields on an activity it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they can be collected after the screen is
    // gone.
    target.lvData = null;
    target.tvBgLayout = null;
    target.tv_title = null;
    target.tvbg = null;
    target.imgbg = null;
    target.ivBack = null;
    target.msv = null;
  }
}
