/*
 * Connects the seven view fields of the payment-record row holder to views found by id in the
 * inflated row, and clears them on unbind. The holder's constructor starts this binding through
 * ButterKnife.bind. A row layout that lacks one of these ids, or holds a view of another class
 * under it, therefore fails as soon as the holder is built, not when the field is first used.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PaymentDetailAdapter$Type_One_ViewHoder_ViewBinding implements Unbinder {
  private PaymentDetailAdapter.Type_One_ViewHoder target;

  @UiThread
  public PaymentDetailAdapter$Type_One_ViewHoder_ViewBinding(
      PaymentDetailAdapter.Type_One_ViewHoder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", ImageView.class);
    target.rvInner = Utils.findRequiredViewAsType(source, R.id.rv_inner, "field 'rvInner'", RecyclerView.class);
    // The placeholders are looked up as plain View, so a view of any class with these ids is
    // accepted.
    target.topViewPlaceholder = Utils.findRequiredView(source, R.id.top_view_placeholder, "field 'topViewPlaceholder'");
    target.bottomViewPlaceholder = Utils.findRequiredView(source, R.id.bottom_view_placeholder, "field 'bottomViewPlaceholder'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentDetailAdapter.Type_One_ViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of clearing the fields
    // twice.
    this.target = null;

    target.tvTitle = null;
    target.llRight = null;
    target.btnDelete = null;
    target.btnEdit = null;
    target.rvInner = null;
    target.topViewPlaceholder = null;
    target.bottomViewPlaceholder = null;
  }
}
