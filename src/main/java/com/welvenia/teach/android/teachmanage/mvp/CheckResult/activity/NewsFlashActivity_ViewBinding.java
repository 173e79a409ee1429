/*
 * Binds NewsFlashActivity's view fields from its layout in the ButterKnife style and clears them
 * again. The one-argument constructor roots lookups at the window's decor view, so it must run
 * after the content view is set. Each required lookup fails with the quoted field name if the id
 * is missing or the view has another type. unbind nulls every bound field and may be called only
 * once.
 */
package com.welvenia.teach.android.teachmanage.mvp.CheckResult.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;

public class NewsFlashActivity_ViewBinding implements Unbinder {
  private NewsFlashActivity target;

  @UiThread
  public NewsFlashActivity_ViewBinding(NewsFlashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsFlashActivity_ViewBinding(NewsFlashActivity target, View source) {
    this.target = target;

    // The type is checked, so a view with this id that is not a PullToRefreshListView also fails
    // the binding.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.btnAllList = Utils.findRequiredViewAsType(source, R.id.btnAllList, "field 'btnAllList'", Button.class);
    target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvbg = Utils.findRequiredViewAsType(source, R.id.tvbg, "field 'tvbg'", TextView.class);
    target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFlashActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.btnAllList = null;
    target.tvBgLayout = null;
    target.tv_title = null;
    target.tvbg = null;
    target.imgbg = null;
    target.ivBack = null;
    target.tvEmpty = null;
  }
}
