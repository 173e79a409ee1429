/*
 * Binds InspectionDetailAdp.ViewHolder fields tvCheckUser and tvAreaRange by looking them up in
 * the row view. findRequiredViewAsType fails when a view is absent or of another type. unbind
 * nulls both fields and the target.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class InspectionDetailAdp$ViewHolder_ViewBinding implements Unbinder {
  private InspectionDetailAdp.ViewHolder target;

  @UiThread
  public InspectionDetailAdp$ViewHolder_ViewBinding(InspectionDetailAdp.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCheckUser = Utils.findRequiredViewAsType(source, R.id.tvCheckUser, "field 'tvCheckUser'", TextView.class);
    target.tvAreaRange = Utils.findRequiredViewAsType(source, R.id.tvAreaRange, "field 'tvAreaRange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionDetailAdp.ViewHolder target = this.target;
    // The target is cleared just below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckUser = null;
    target.tvAreaRange = null;
  }
}
