/*
 * Generated ButterKnife binding for SelPartolSendManAty. It binds one field and no click handlers:
 * the constructor finds the ListView with id lv_data and stores it in lvData, and unbind clears
 * it.
 */
package com.dalsarex.welvenia.mvp.Associations.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class SelPartolSendManAty_ViewBinding implements Unbinder {
  private SelPartolSendManAty target;

  @UiThread
  public SelPartolSendManAty_ViewBinding(SelPartolSendManAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelPartolSendManAty_ViewBinding(SelPartolSendManAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if lv_data is missing or is not a ListView.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelPartolSendManAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field lets the activity drop its view reference. A second unbind throws just
    // above.
    target.lvData = null;
  }
}
