/*
 * Looks up the activity's pull-to-refresh list in a view tree and stores it in the activity's
 * lvData field, then clears that field when unbind is called. One unbind per instance is allowed,
 * because a second call throws.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class ShowStuCreditMoreAty_ViewBinding implements Unbinder {
  private ShowStuCreditMoreAty target;

  @UiThread
  public ShowStuCreditMoreAty_ViewBinding(ShowStuCreditMoreAty target) {
    // The search root is the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowStuCreditMoreAty_ViewBinding(ShowStuCreditMoreAty target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not this list type.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowStuCreditMoreAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail.
    this.target = null;

    target.lvData = null;
  }
}
