/*
 * Binds and releases the views of MyMailBoxNotifyAty. The one-argument constructor uses the
 * window's decor view as the root. The two-argument constructor looks up seven views by id and
 * assigns them to the activity's fields, and unbind sets them back to null.
 */
package com.dalsarex.welvenia.mvp.common.MailBox.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.R;

public class MyMailBoxNotifyAty_ViewBinding implements Unbinder {
  private MyMailBoxNotifyAty target;

  @UiThread
  public MyMailBoxNotifyAty_ViewBinding(MyMailBoxNotifyAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMailBoxNotifyAty_ViewBinding(MyMailBoxNotifyAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing from the layout or has another type, so
    // the layout must contain every one of these ids.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvbg = Utils.findRequiredViewAsType(source, R.id.tvbg, "field 'tvbg'", ImageView.class);
    target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMailBoxNotifyAty target = this.target;
    // Unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.tvBgLayout = null;
    target.tv_title = null;
    target.tvbg = null;
    target.imgbg = null;
    target.ivBack = null;
    target.tvEmpty = null;
  }
}
