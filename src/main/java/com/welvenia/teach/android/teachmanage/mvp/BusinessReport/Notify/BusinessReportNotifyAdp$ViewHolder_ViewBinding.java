/*
 * Binds and releases the one NotifyItemView of the notify adapter's row holder for ButterKnife.
 * The constructor finds the view by id inside the row, and unbind clears the field and the stored
 * target.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.Notify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.NotifyItemView;
import com.welvenia.teach.android.teachmanage.R;

public class BusinessReportNotifyAdp$ViewHolder_ViewBinding implements Unbinder {
  private BusinessReportNotifyAdp.ViewHolder target;

  @UiThread
  public BusinessReportNotifyAdp$ViewHolder_ViewBinding(BusinessReportNotifyAdp.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the row layout has no tt_notify view or that view is not a
    // NotifyItemView, so a layout mismatch fails when the row is built.
    target.ttNotify = Utils.findRequiredViewAsType(source, R.id.tt_notify, "field 'ttNotify'", NotifyItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessReportNotifyAdp.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttNotify = null;
  }
}
