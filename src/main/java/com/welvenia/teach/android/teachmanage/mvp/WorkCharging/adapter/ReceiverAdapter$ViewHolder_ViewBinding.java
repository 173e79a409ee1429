/*
 * Fills the avatar and name fields of a ReceiverAdapter.ViewHolder with views found in its row,
 * and clears them again on unbind.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class ReceiverAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReceiverAdapter.ViewHolder target;

  @UiThread
  public ReceiverAdapter$ViewHolder_ViewBinding(ReceiverAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class; the quoted
    // field name is used in that error message.
    target.iv_head_img = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'iv_head_img'", RImageView.class);
    target.tv_receive_name = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'tv_receive_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiverAdapter.ViewHolder target = this.target;
    // Unbinding works only once; a second call fails because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping references to the row's views.
    target.iv_head_img = null;
    target.tv_receive_name = null;
  }
}
