/*
 * Binds ShowCareerDataMoreAty's lvData to the PullToRefreshListView with id lv_data and throws if
 * it is missing. unbind clears that field once and fails on a second call.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;

public class ShowCareerDataMoreAty_ViewBinding implements Unbinder {
  private ShowCareerDataMoreAty target;

  @UiThread
  public ShowCareerDataMoreAty_ViewBinding(ShowCareerDataMoreAty target) {
    // Lookups search the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowCareerDataMoreAty_ViewBinding(ShowCareerDataMoreAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowCareerDataMoreAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
