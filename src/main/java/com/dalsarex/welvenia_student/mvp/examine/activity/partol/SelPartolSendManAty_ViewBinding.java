/*
 * Finds SelPartolSendManAty's lvData ListView in the window's decor view or a given source view,
 * and nulls it in unbind. The lookup throws if the id is missing or not a ListView. A second
 * unbind throws IllegalStateException because target is cleared on the first call.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity.partol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class SelPartolSendManAty_ViewBinding implements Unbinder {
  private SelPartolSendManAty target;

  @UiThread
  public SelPartolSendManAty_ViewBinding(SelPartolSendManAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelPartolSendManAty_ViewBinding(SelPartolSendManAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelPartolSendManAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
