/*
 * Finds the list view by id under a root view and assigns it to ShowReviewsMoreAty.lvData, and
 * unbind clears that field again. The single-argument constructor uses the activity window's decor
 * view as the root, so the layout must already be inflated.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class ShowReviewsMoreAty_ViewBinding implements Unbinder {
  private ShowReviewsMoreAty target;

  @UiThread
  public ShowReviewsMoreAty_ViewBinding(ShowReviewsMoreAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowReviewsMoreAty_ViewBinding(ShowReviewsMoreAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowReviewsMoreAty target = this.target;
    // Stops a second unbind, since the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
