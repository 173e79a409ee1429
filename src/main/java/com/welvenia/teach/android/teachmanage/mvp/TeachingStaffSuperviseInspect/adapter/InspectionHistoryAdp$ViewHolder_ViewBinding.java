/*
 * Wires an inspection-history row holder to its views and releases them afterwards. The
 * constructor looks up each of the five views by resource id inside the row and stores it in the
 * matching holder field. unbind clears those fields again. unbind only works after the constructor
 * has run and only once, because the first call drops the target reference.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.LinearLayoutListview.LinearListView;
import com.welvenia.teach.android.teachmanage.R;

public class InspectionHistoryAdp$ViewHolder_ViewBinding implements Unbinder {
  private InspectionHistoryAdp.ViewHolder target;

  @UiThread
  public InspectionHistoryAdp$ViewHolder_ViewBinding(InspectionHistoryAdp.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class. The quoted field name appears in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.imgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'imgState'", ImageView.class);
    target.tvViewDetails = Utils.findRequiredViewAsType(source, R.id.tv_view_details, "field 'tvViewDetails'", TextView.class);
    target.verticalList = Utils.findRequiredViewAsType(source, R.id.vertical_list, "field 'verticalList'", LinearListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionHistoryAdp.ViewHolder target = this.target;
    // A second unbind ends here, because the reference was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means a failure below still leaves the binding marked as cleared.
    this.target = null;

    target.tvTitle = null;
    target.tvState = null;
    target.imgState = null;
    target.tvViewDetails = null;
    target.verticalList = null;
  }
}
