/*
 * Binds each view field of DecreeSupNotifyAty, including the MultiStateView bound to
 * activity_detail_msv, from a view tree. unbind sets those fields back to null. Without a root
 * view, lookups run under the window's decor view. Every listed id must be present with the
 * declared class, or binding fails. unbind works once and throws on a repeat call. After that, any
 * later use of the activity's view fields sees null.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view;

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

public class DecreeSupNotifyAty_ViewBinding implements Unbinder {
  private DecreeSupNotifyAty target;

  @UiThread
  public DecreeSupNotifyAty_ViewBinding(DecreeSupNotifyAty target) {
    // The activity's content must already be set, because views are looked up under its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecreeSupNotifyAty_ViewBinding(DecreeSupNotifyAty target, View source) {
    this.target = target;

    // lv_data must be a PullToRefreshListView, since the activity calls its pull-mode and header
    // methods.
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
    DecreeSupNotifyAty target = this.target;
    // The binder keeps no target after the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the activity's views be released. After this, code in the
    // activity must not use them.
    target.lvData = null;
    target.tvBgLayout = null;
    target.tv_title = null;
    target.tvbg = null;
    target.imgbg = null;
    target.ivBack = null;
    target.msv = null;
  }
}
