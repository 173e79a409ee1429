/*
 * Binds the three view fields of PaymentRecordAdapter's row holder to the title text, the action
 * icon and the inner list of an inflated row, and clears them on unbind. Each lookup throws when
 * the id is missing or the view is of another class. unbind can run only once; after that it
 * throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PaymentRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentRecordAdapter.ViewHolder target;

  @UiThread
  public PaymentRecordAdapter$ViewHolder_ViewBinding(PaymentRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnHandle = Utils.findRequiredViewAsType(source, R.id.btn_handle, "field 'btnHandle'", ImageView.class);
    target.rvInner = Utils.findRequiredViewAsType(source, R.id.rv_inner, "field 'rvInner'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields lets the null check above catch a repeated
    // unbind.
    this.target = null;

    target.tvTitle = null;
    target.btnHandle = null;
    target.rvInner = null;
  }
}
