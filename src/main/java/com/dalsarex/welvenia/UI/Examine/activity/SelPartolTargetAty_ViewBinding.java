/*
 * Looks up the RecyclerView, the all-select image and the submit text of SelPartolTargetAty by id
 * and assigns them to its fields, failing with the field's name in the message if a view is
 * missing or has the wrong type. unbind clears those fields and may run only once per binding.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class SelPartolTargetAty_ViewBinding implements Unbinder {
  private SelPartolTargetAty target;

  @UiThread
  public SelPartolTargetAty_ViewBinding(SelPartolTargetAty target) {
    // With no root view given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelPartolTargetAty_ViewBinding(SelPartolTargetAty target, View source) {
    this.target = target;

    target.indicatorExplainRL = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'indicatorExplainRL'", RecyclerView.class);
    target.imgAllSel = Utils.findRequiredViewAsType(source, R.id.imgAllSel, "field 'imgAllSel'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelPartolTargetAty target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorExplainRL = null;
    target.imgAllSel = null;
    target.tvSubmit = null;
  }
}
