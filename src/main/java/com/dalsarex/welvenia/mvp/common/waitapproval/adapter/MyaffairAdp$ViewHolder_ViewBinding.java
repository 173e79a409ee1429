/*
 * Binds the ViewHolder's ttNotify field to the row's tt_notify view and clears it again on unbind.
 */
package com.dalsarex.welvenia.mvp.common.waitapproval.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.common.waitapproval.view.HostWaitNotifyItemView;

public class MyaffairAdp$ViewHolder_ViewBinding implements Unbinder {
  private MyaffairAdp.ViewHolder target;

  @UiThread
  public MyaffairAdp$ViewHolder_ViewBinding(MyaffairAdp.ViewHolder target, View source) {
    this.target = target;

    // Fails if the row layout has no tt_notify view, or if that view is not a
    // HostWaitNotifyItemView.
    target.ttNotify = Utils.findRequiredViewAsType(source, R.id.tt_notify, "field 'ttNotify'", HostWaitNotifyItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyaffairAdp.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttNotify = null;
  }
}
