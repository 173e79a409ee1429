/*
 * Binds SelectExecutionObjAty's single pull-to-refresh list by id and clears it on unbind. The
 * one-argument constructor looks it up under the window's decor view.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;

public class SelectExecutionObjAty_ViewBinding implements Unbinder {
  private SelectExecutionObjAty target;

  @UiThread
  public SelectExecutionObjAty_ViewBinding(SelectExecutionObjAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectExecutionObjAty_ViewBinding(SelectExecutionObjAty target, View source) {
    this.target = target;

    // Throws if R.id.lv_data is missing or is not a PullToRefreshListView.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectExecutionObjAty target = this.target;
    // Unbinding twice throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
