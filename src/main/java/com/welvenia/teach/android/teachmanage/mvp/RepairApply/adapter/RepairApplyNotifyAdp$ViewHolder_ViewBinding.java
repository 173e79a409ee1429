/*
 * Wires RepairApplyNotifyAdp.ViewHolder's ttNotify field to the view with id tt_notify inside the
 * given row, failing if that view is absent or is not a TeachNotifyItemView. unbind clears the
 * field again. It may run only once; a second call throws IllegalStateException because target is
 * already null.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.notify.view.TeachNotifyItemView;

public class RepairApplyNotifyAdp$ViewHolder_ViewBinding implements Unbinder {
  private RepairApplyNotifyAdp.ViewHolder target;

  @UiThread
  public RepairApplyNotifyAdp$ViewHolder_ViewBinding(RepairApplyNotifyAdp.ViewHolder target, View source) {
    this.target = target;

    target.ttNotify = Utils.findRequiredViewAsType(source, R.id.tt_notify, "field 'ttNotify'", TeachNotifyItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairApplyNotifyAdp.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttNotify = null;
  }
}
