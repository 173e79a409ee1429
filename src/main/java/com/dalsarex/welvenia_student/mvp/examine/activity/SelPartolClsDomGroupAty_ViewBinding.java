/*
 * Connects SelPartolClsDomGroupAty's crumbView field to its view by id and clears it, in the
 * ButterKnife Unbinder pattern.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.CrumbView;
import com.dalsarex.welvenia_student.R;

public class SelPartolClsDomGroupAty_ViewBinding implements Unbinder {
  private SelPartolClsDomGroupAty target;

  @UiThread
  public SelPartolClsDomGroupAty_ViewBinding(SelPartolClsDomGroupAty target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelPartolClsDomGroupAty_ViewBinding(SelPartolClsDomGroupAty target, View source) {
    this.target = target;

    // Throws if crumb_view is absent or is not a CrumbView.
    target.crumbView = Utils.findRequiredViewAsType(source, R.id.crumb_view, "field 'crumbView'", CrumbView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelPartolClsDomGroupAty target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crumbView = null;
  }
}
