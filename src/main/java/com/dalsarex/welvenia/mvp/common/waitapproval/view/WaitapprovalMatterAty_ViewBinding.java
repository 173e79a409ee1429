/*
 * Fills the seven view fields of the pending-items activity by resource ID from a root view, and
 * nulls them again on unbind. The one-argument constructor roots the search at the window's decor
 * view.
 */
package com.dalsarex.welvenia.mvp.common.waitapproval.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.R;

public class WaitapprovalMatterAty_ViewBinding implements Unbinder {
  private WaitapprovalMatterAty target;

  @UiThread
  public WaitapprovalMatterAty_ViewBinding(WaitapprovalMatterAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitapprovalMatterAty_ViewBinding(WaitapprovalMatterAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
    // rel_layout and imgRule are used by initView for the full-screen setup and the rule button; a
    // missing ID or mismatched view class makes the lookup throw.
    target.rel_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rel_layout'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.imgRule = Utils.findRequiredViewAsType(source, R.id.imgRule, "field 'imgRule'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitapprovalMatterAty target = this.target;
    // Nulling target before the fields means a second unbind finds null and throws, so each
    // binding is released only once; after that the activity's view fields are null and must not
    // be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.tvBgLayout = null;
    target.rel_layout = null;
    target.tv_title = null;
    target.ivBack = null;
    target.imgRule = null;
    target.tvEmpty = null;
  }
}
