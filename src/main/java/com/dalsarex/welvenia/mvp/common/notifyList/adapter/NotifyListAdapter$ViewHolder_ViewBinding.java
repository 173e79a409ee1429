/*
 * Binds the tt_notify NotifyItemView of an inflated row into NotifyListAdapter.ViewHolder when the
 * holder is built, and clears it on unbind; the lookup fails when the layout lacks that id.
 */
package com.dalsarex.welvenia.mvp.common.notifyList.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.NotifyItemView;
import com.dalsarex.welvenia.R;

public class NotifyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotifyListAdapter.ViewHolder target;

  @UiThread
  public NotifyListAdapter$ViewHolder_ViewBinding(NotifyListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ttNotify = Utils.findRequiredViewAsType(source, R.id.tt_notify, "field 'ttNotify'", NotifyItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyListAdapter.ViewHolder target = this.target;
    // target is nulled after the first unbind, so a second call throws instead of clearing the
    // field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttNotify = null;
  }
}
