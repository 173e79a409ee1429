/*
 * Connects MyMailboxAty's annotated view fields to the views found by id, and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view. Each lookup fails with
 * an exception that names the field.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.MultiStateView;

public class MyMailboxAty_ViewBinding implements Unbinder {
  private MyMailboxAty target;

  @UiThread
  public MyMailboxAty_ViewBinding(MyMailboxAty target) {
    // The whole window's view tree is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMailboxAty_ViewBinding(MyMailboxAty target, View source) {
    this.target = target;

    // Each id must exist in the inflated layout and its view must be of the given class, or
    // binding fails at this point.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.btnAllList = Utils.findRequiredViewAsType(source, R.id.btnAllList, "field 'btnAllList'", Button.class);
    target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvbg = Utils.findRequiredViewAsType(source, R.id.tvbg, "field 'tvbg'", TextView.class);
    target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.msv = Utils.findRequiredViewAsType(source, R.id.activity_detail_msv, "field 'msv'", MultiStateView.class);
  }

  /**
   * unbind may run only once: the first call drops the target and nulls every view field, and a
   * second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyMailboxAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.btnAllList = null;
    target.tvBgLayout = null;
    target.tv_title = null;
    target.tvbg = null;
    target.imgbg = null;
    target.ivBack = null;
    target.msv = null;
  }
}
