/*
 * Attaches each view field of AddPaymentAdp.ViewHolder to its view in a row layout through
 * ButterKnife, and detaches them again. The constructor looks up every id under the given source
 * view and fails at once if one is absent or has the wrong type. unbind empties the fields, and
 * may run only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.R;

public class AddPaymentAdp$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null marks the binding as cleared.
   */
  private AddPaymentAdp.ViewHolder target;

  @UiThread
  public AddPaymentAdp$ViewHolder_ViewBinding(AddPaymentAdp.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not a
    // TextView. The quoted field name goes into that error message.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tvPayment, "field 'tvPayment'", TextView.class);
    target.tvCostH = Utils.findRequiredViewAsType(source, R.id.tvCostH, "field 'tvCostH'", TextView.class);
    target.tvCauseH = Utils.findRequiredViewAsType(source, R.id.tvCauseH, "field 'tvCauseH'", TextView.class);
    target.etCost = Utils.findRequiredViewAsType(source, R.id.etCost, "field 'etCost'", EditText.class);
    target.etCause = Utils.findRequiredViewAsType(source, R.id.etCause, "field 'etCause'", EditText.class);
    target.key_depart = Utils.findRequiredViewAsType(source, R.id.key_depart, "field 'key_depart'", KeyValueView.class);
    target.key_pay_type = Utils.findRequiredViewAsType(source, R.id.key_pay_type, "field 'key_pay_type'", KeyValueView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPaymentAdp.ViewHolder target = this.target;
    // Copying target into a local first lets a repeated unbind be caught before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so they can be
    // collected with the row.
    target.tv1 = null;
    target.tv2 = null;
    target.tvPayment = null;
    target.tvCostH = null;
    target.tvCauseH = null;
    target.etCost = null;
    target.etCause = null;
    target.key_depart = null;
    target.key_pay_type = null;
    target.tvDelete = null;
  }
}
