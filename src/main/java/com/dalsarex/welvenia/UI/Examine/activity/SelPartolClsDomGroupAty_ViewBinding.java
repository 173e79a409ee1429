/*
 * Connects SelPartolClsDomGroupAty's crumbView to the CrumbView with id crumb_view and clears it
 * on unbind. The lookup fails when the view is missing or has another type.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.CrumbView;

public class SelPartolClsDomGroupAty_ViewBinding implements Unbinder {
  private SelPartolClsDomGroupAty target;

  @UiThread
  public SelPartolClsDomGroupAty_ViewBinding(SelPartolClsDomGroupAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelPartolClsDomGroupAty_ViewBinding(SelPartolClsDomGroupAty target, View source) {
    this.target = target;

    target.crumbView = Utils.findRequiredViewAsType(source, R.id.crumb_view, "field 'crumbView'", CrumbView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelPartolClsDomGroupAty target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crumbView = null;
  }
}
