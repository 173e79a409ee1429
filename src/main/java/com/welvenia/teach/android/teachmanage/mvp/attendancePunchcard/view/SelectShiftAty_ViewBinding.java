/*
 * Binds SelectShiftAty's shift list and its no-data container by view id with ButterKnife, and
 * clears both fields in unbind(). No click listeners are attached here, so unbinding only nulls
 * fields.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SelectShiftAty_ViewBinding implements Unbinder {
  private SelectShiftAty target;

  @UiThread
  public SelectShiftAty_ViewBinding(SelectShiftAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectShiftAty_ViewBinding(SelectShiftAty target, View source) {
    this.target = target;

    // Each lookup fails if the layout lacks the id or the view is not of the stated type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.flNoData = Utils.findRequiredViewAsType(source, R.id.fl_no_data, "field 'flNoData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectShiftAty target = this.target;
    // Calling unbind() twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.flNoData = null;
  }
}
