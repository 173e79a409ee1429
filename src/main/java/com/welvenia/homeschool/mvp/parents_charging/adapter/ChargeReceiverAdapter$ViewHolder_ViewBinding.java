/*
 * Binds the two views of a ChargeReceiverAdapter row holder. The constructor looks up the group
 * name text and the child RecyclerView by id in the source view. unbind clears both fields and the
 * target, so the holder no longer references those views.
 */
package com.welvenia.homeschool.mvp.parents_charging.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class ChargeReceiverAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChargeReceiverAdapter.ViewHolder target;

  @UiThread
  public ChargeReceiverAdapter$ViewHolder_ViewBinding(ChargeReceiverAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_head_name = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tv_head_name'", TextView.class);
    target.recycler_child = Utils.findRequiredViewAsType(source, R.id.recycler_child, "field 'recycler_child'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeReceiverAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first one sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_head_name = null;
    target.recycler_child = null;
  }
}
