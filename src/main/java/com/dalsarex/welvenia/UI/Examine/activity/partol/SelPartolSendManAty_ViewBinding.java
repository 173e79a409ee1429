/*
 * Binds SelPartolSendManAty's lvData field to the lv_data view and clears it again on unbind.
 */
package com.dalsarex.welvenia.UI.Examine.activity.partol;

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
    // Without an explicit source view, lookups use the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelPartolSendManAty_ViewBinding(SelPartolSendManAty target, View source) {
    this.target = target;

    // Throws if no view with this id exists or if it is not a ListView.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelPartolSendManAty target = this.target;
    // unbind may run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
