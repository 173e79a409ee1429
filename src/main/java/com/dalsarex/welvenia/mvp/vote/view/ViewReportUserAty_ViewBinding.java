/*
 * Binds ViewReportUserAty's pull-to-refresh list by id, from the activity's decor view or a given
 * view, and nulls the field on unbind, which may happen only once.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class ViewReportUserAty_ViewBinding implements Unbinder {
  private ViewReportUserAty target;

  @UiThread
  public ViewReportUserAty_ViewBinding(ViewReportUserAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewReportUserAty_ViewBinding(ViewReportUserAty target, View source) {
    this.target = target;

    // ButterKnife throws if source holds no view with lv_data or that view is not a
    // PullToRefreshListView; the quoted text names the field in that error.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewReportUserAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
