/*
 * Binds ViewReportUserAty's pull-to-refresh list to the view with id lv_data and clears that
 * reference on unbind. The one-argument constructor searches the activity window's decor view, so
 * the content view must be set before binding. A second unbind throws IllegalStateException.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.homeschool.R;

public class ViewReportUserAty_ViewBinding implements Unbinder {
  private ViewReportUserAty target;

  @UiThread
  public ViewReportUserAty_ViewBinding(ViewReportUserAty target) {
    // Searching the decor view finds lv_data anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewReportUserAty_ViewBinding(ViewReportUserAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewReportUserAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.lvData = null;
  }
}
