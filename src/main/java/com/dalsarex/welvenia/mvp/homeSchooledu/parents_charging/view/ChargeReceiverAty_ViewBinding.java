/*
 * Fills ChargeReceiverAty's lvData field from its layout and clears it on unbind. The one-argument
 * constructor searches the activity window's decor view, so the content view must already be set.
 * The lookup throws if lv_data is missing or is not a PullToRefreshListView, and a second unbind
 * throws as well.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class ChargeReceiverAty_ViewBinding implements Unbinder {
  private ChargeReceiverAty target;

  @UiThread
  public ChargeReceiverAty_ViewBinding(ChargeReceiverAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeReceiverAty_ViewBinding(ChargeReceiverAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeReceiverAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
