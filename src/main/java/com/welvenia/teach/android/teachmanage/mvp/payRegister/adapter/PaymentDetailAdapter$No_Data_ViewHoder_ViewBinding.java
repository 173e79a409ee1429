/*
 * Binds the no-data holder's layoutNoData field to the row's layout_no_data view and clears it
 * again on unbind. The constructor must get the inflated row; unbind works once, and a second call
 * throws IllegalStateException because target is already null.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PaymentDetailAdapter$No_Data_ViewHoder_ViewBinding implements Unbinder {
  private PaymentDetailAdapter.No_Data_ViewHoder target;

  @UiThread
  public PaymentDetailAdapter$No_Data_ViewHoder_ViewBinding(PaymentDetailAdapter.No_Data_ViewHoder target,
      View source) {
    this.target = target;

    // Throws with a message naming layoutNoData if the row has no LinearLayout with this id.
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentDetailAdapter.No_Data_ViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNoData = null;
  }
}
