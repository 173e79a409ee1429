/*
 * Fills a list row holder's title, delete and input fields from a row view, and clears them again
 * on unbind. A missing or mistyped view throws IllegalStateException during construction, and a
 * second unbind throws because the target is already null.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class AddContractDetailAdp$ViewHolder_ViewBinding implements Unbinder {
  private AddContractDetailAdp.ViewHolder target;

  @UiThread public AddContractDetailAdp$ViewHolder_ViewBinding(
      AddContractDetailAdp.ViewHolder target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", EditText.class);
  }

  @Override
  @CallSuper public void unbind() {
    AddContractDetailAdp.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.tv1 = null;
    target.tvDelete = null;
    target.et1 = null;
  }
}
