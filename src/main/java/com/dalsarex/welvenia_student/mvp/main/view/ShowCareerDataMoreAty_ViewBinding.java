/*
 * Binds the lvData field of ShowCareerDataMoreAty to the required PullToRefreshListView with id
 * lv_data, using the window's decor view when no source is given. unbind clears the field and
 * throws if it is called a second time.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class ShowCareerDataMoreAty_ViewBinding implements Unbinder {
  private ShowCareerDataMoreAty target;

  @UiThread
  public ShowCareerDataMoreAty_ViewBinding(ShowCareerDataMoreAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowCareerDataMoreAty_ViewBinding(ShowCareerDataMoreAty target, View source) {
    this.target = target;

    // A missing view or one of another type fails here, with "field 'lvData'" in the error
    // message.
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
