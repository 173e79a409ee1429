/*
 * Fills EduExpReceiverAty's lvData field from a root view and clears it on unbind. The
 * one-argument constructor uses the activity window's decor view as that root. The lookup throws
 * if lv_data is absent or is not a PullToRefreshListView, and calling unbind twice throws
 * IllegalStateException.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class EduExpReceiverAty_ViewBinding implements Unbinder {
  private EduExpReceiverAty target;

  @UiThread
  public EduExpReceiverAty_ViewBinding(EduExpReceiverAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EduExpReceiverAty_ViewBinding(EduExpReceiverAty target, View source) {
    this.target = target;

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
