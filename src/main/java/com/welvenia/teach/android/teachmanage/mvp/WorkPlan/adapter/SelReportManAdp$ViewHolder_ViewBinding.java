/*
 * Looks up the ViewHolder's department label and nested list in an item view by id, failing if
 * either is absent or of another type. unbind later nulls both fields so the holder no longer
 * references those views.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SelReportManAdp$ViewHolder_ViewBinding implements Unbinder {
  private SelReportManAdp.ViewHolder target;

  @UiThread
  public SelReportManAdp$ViewHolder_ViewBinding(SelReportManAdp.ViewHolder target, View source) {
    this.target = target;

    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tvDepartment, "field 'tvDepartment'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lvData, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelReportManAdp.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDepartment = null;
    target.lvData = null;
  }
}
