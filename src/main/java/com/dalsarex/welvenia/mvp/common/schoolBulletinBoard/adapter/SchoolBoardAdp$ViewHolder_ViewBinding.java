/*
 * Binds SchoolBoardAdp.ViewHolder's ttNotify field to the tt_notify view of a row and nulls it on
 * unbind; a second unbind throws because target is already cleared.
 */
package com.dalsarex.welvenia.mvp.common.schoolBulletinBoard.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.NotifyItemView;
import com.dalsarex.welvenia.R;

public class SchoolBoardAdp$ViewHolder_ViewBinding implements Unbinder {
  private SchoolBoardAdp.ViewHolder target;

  @UiThread
  public SchoolBoardAdp$ViewHolder_ViewBinding(SchoolBoardAdp.ViewHolder target, View source) {
    this.target = target;

    // The row layout must contain tt_notify as a NotifyItemView, or binding fails here.
    target.ttNotify = Utils.findRequiredViewAsType(source, R.id.tt_notify, "field 'ttNotify'", NotifyItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolBoardAdp.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttNotify = null;
  }
}
