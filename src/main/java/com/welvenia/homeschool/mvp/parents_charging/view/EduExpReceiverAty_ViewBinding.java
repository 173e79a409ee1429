/*
 * Finds lvData in EduExpReceiverAty's view tree and assigns it. The one-argument constructor uses
 * the window's decor view as the root. unbind clears the field and throws on a second call.
 */
package com.welvenia.homeschool.mvp.parents_charging.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.homeschool.R;

public class EduExpReceiverAty_ViewBinding implements Unbinder {
  private EduExpReceiverAty target;

  @UiThread
  public EduExpReceiverAty_ViewBinding(EduExpReceiverAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EduExpReceiverAty_ViewBinding(EduExpReceiverAty target, View source) {
    this.target = target;

    // This throws if lv_data is missing or is not a PullToRefreshListView.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduExpReceiverAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
