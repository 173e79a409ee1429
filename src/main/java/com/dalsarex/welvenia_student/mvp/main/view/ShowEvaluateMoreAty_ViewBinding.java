/*
 * Looks up the list view by id in ShowEvaluateMoreAty's layout and stores it in the activity's
 * lvData field, and unbind sets that field back to null. The one-argument constructor searches
 * from the window's decor view, so the content view must already be set.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class ShowEvaluateMoreAty_ViewBinding implements Unbinder {
  private ShowEvaluateMoreAty target;

  @UiThread
  public ShowEvaluateMoreAty_ViewBinding(ShowEvaluateMoreAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowEvaluateMoreAty_ViewBinding(ShowEvaluateMoreAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowEvaluateMoreAty target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
