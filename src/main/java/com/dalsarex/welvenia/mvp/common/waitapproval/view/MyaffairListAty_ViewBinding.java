/*
 * Looks up six views of the list activity by resource ID and stores them in its fields, then nulls
 * those fields again on unbind. The lookups search either a given root view or, by default, the
 * activity window's decor view. A binding can be unbound only once.
 */
package com.dalsarex.welvenia.mvp.common.waitapproval.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.R;

public class MyaffairListAty_ViewBinding implements Unbinder {
  private MyaffairListAty target;

  @UiThread
  public MyaffairListAty_ViewBinding(MyaffairListAty target) {
    // With no explicit root, the whole window is searched, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyaffairListAty_ViewBinding(MyaffairListAty target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing under the source view or the view has another type;
    // the quoted string names the field in that error.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.btnAllList = Utils.findRequiredViewAsType(source, R.id.btnAllList, "field 'btnAllList'", Button.class);
    target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyaffairListAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.btnAllList = null;
    target.tvBgLayout = null;
    target.tv_title = null;
    target.ivBack = null;
    target.tvEmpty = null;
  }
}
