/*
 * ButterKnife binding for SelPartolSendManAty. It finds lv_data under the window's decor view, or
 * under a given root, and assigns it to lvData. unbind clears that field and throws if called a
 * second time.
 */
package com.welvenia.teach.android.teachmanage.mvp.OtherData.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SelPartolSendManAty_ViewBinding implements Unbinder {
  private SelPartolSendManAty target;

  @UiThread
  public SelPartolSendManAty_ViewBinding(SelPartolSendManAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelPartolSendManAty_ViewBinding(SelPartolSendManAty target, View source) {
    this.target = target;

    // If lv_data is missing or is not a ListView, binding throws here.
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
