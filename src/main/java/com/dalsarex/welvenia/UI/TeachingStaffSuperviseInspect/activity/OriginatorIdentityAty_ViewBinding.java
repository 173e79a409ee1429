/*
 * Generated ButterKnife binding that sets the single list field lvData of OriginatorIdentityAty by
 * id lookup and clears it on unbind; the one-argument constructor searches the window decor view.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class OriginatorIdentityAty_ViewBinding implements Unbinder {
  private OriginatorIdentityAty target;

  @UiThread
  public OriginatorIdentityAty_ViewBinding(OriginatorIdentityAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OriginatorIdentityAty_ViewBinding(OriginatorIdentityAty target, View source) {
    this.target = target;

    // ButterKnife throws if lv_data is absent from the searched view tree or is not a ListView.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OriginatorIdentityAty target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
