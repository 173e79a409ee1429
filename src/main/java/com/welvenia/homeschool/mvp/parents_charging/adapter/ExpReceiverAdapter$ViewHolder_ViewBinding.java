/*
 * Binds the avatar image and name text of an ExpReceiverAdapter row holder by id from the source
 * view. unbind nulls both fields and drops the target reference, so the holder stops pointing at
 * those views.
 */
package com.welvenia.homeschool.mvp.parents_charging.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;
import com.ruffian.library.widget.RImageView;

public class ExpReceiverAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpReceiverAdapter.ViewHolder target;

  @UiThread
  public ExpReceiverAdapter$ViewHolder_ViewBinding(ExpReceiverAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_head_img = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'iv_head_img'", RImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpReceiverAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head_img = null;
    target.tv_user_name = null;
  }
}
