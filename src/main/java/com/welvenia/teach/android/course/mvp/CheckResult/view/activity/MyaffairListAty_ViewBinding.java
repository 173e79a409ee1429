/*
 * Connects MyaffairListAty's ButterKnife fields to views by id and clears them again. Construction
 * looks up each of six ids in the given root, by default the window's decor view, and assigns the
 * typed view. unbind nulls the same fields and can succeed only once.
 */
package com.welvenia.teach.android.course.mvp.CheckResult.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.course.R;

public class MyaffairListAty_ViewBinding implements Unbinder {
  private MyaffairListAty target;

  @UiThread
  public MyaffairListAty_ViewBinding(MyaffairListAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyaffairListAty_ViewBinding(MyaffairListAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view is not of the
    // stated class, so the layout must provide all six.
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
    // A second unbind fails here because the first one nulled target.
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
