/*
 * Connects a WaitApprovalMatterAdp row holder to its row view: the constructor looks up the
 * required tt_notify view as a HostWaitNotifyItemView and stores it in ttNotify, and unbind()
 * clears that field and drops the holder.
 */
package com.dalsarex.welvenia.mvp.common.waitapproval.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.common.waitapproval.view.HostWaitNotifyItemView;

public class WaitApprovalMatterAdp$ViewHolder_ViewBinding implements Unbinder {
  private WaitApprovalMatterAdp.ViewHolder target;

  @UiThread
  public WaitApprovalMatterAdp$ViewHolder_ViewBinding(WaitApprovalMatterAdp.ViewHolder target,
      View source) {
    this.target = target;

    target.ttNotify = Utils.findRequiredViewAsType(source, R.id.tt_notify, "field 'ttNotify'", HostWaitNotifyItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitApprovalMatterAdp.ViewHolder target = this.target;
    // A second unbind() finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttNotify = null;
  }
}
