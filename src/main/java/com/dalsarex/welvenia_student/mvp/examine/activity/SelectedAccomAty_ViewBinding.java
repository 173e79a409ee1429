/*
 * Looks up linBottom, tvAddperson and lvData in SelectedAccomAty by resource id, throwing if any
 * id is missing from the layout. No click listeners are bound, so unbind only nulls those fields.
 * A second unbind call throws.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class SelectedAccomAty_ViewBinding implements Unbinder {
  private SelectedAccomAty target;

  @UiThread
  public SelectedAccomAty_ViewBinding(SelectedAccomAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectedAccomAty_ViewBinding(SelectedAccomAty target, View source) {
    this.target = target;

    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.tvAddperson = Utils.findRequiredViewAsType(source, R.id.tv_addPerson, "field 'tvAddperson'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedAccomAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.linBottom = null;
    target.tvAddperson = null;
    target.lvData = null;
  }
}
