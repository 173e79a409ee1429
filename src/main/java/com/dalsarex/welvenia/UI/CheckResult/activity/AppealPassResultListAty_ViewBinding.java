/*
 * Looks up a pull-to-refresh list and a button by ID in a root view, and stores them in the
 * activity's fields. Unbinding nulls those fields and drops the activity reference, and it is
 * allowed only once.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class AppealPassResultListAty_ViewBinding implements Unbinder {
  private AppealPassResultListAty target;

  @UiThread
  public AppealPassResultListAty_ViewBinding(AppealPassResultListAty target) {
    // The window's decor view is the search root, so the activity's content view must be set
    // before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealPassResultListAty_ViewBinding(AppealPassResultListAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.btnAllList = Utils.findRequiredViewAsType(source, R.id.btnAllList, "field 'btnAllList'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealPassResultListAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes a second unbind call throw above.
    this.target = null;

    target.lvData = null;
    target.btnAllList = null;
  }
}
