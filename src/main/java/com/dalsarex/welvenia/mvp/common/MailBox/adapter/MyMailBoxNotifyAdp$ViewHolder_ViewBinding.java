/*
 * Binds and releases the single NotifyItemView of a MyMailBoxNotifyAdp row holder. The constructor
 * looks up R.id.tt_notify in the row view and stores it on the holder, and unbind clears it.
 * Unbind works once, because a second call finds target null and throws.
 */
package com.dalsarex.welvenia.mvp.common.MailBox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.NotifyItemView;
import com.dalsarex.welvenia.R;

public class MyMailBoxNotifyAdp$ViewHolder_ViewBinding implements Unbinder {
  private MyMailBoxNotifyAdp.ViewHolder target;

  @UiThread
  public MyMailBoxNotifyAdp$ViewHolder_ViewBinding(MyMailBoxNotifyAdp.ViewHolder target,
      View source) {
    this.target = target;

    target.ttNotify = Utils.findRequiredViewAsType(source, R.id.tt_notify, "field 'ttNotify'", NotifyItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMailBoxNotifyAdp.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttNotify = null;
  }
}
