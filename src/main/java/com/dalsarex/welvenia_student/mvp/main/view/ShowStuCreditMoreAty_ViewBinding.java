/*
 * Binds ShowStuCreditMoreAty's lvData to the view with id lv_data, found in the given source view
 * or, by default, the activity window's decor view. unbind clears the field again.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class ShowStuCreditMoreAty_ViewBinding implements Unbinder {
  private ShowStuCreditMoreAty target;

  @UiThread
  public ShowStuCreditMoreAty_ViewBinding(ShowStuCreditMoreAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowStuCreditMoreAty_ViewBinding(ShowStuCreditMoreAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowStuCreditMoreAty target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
