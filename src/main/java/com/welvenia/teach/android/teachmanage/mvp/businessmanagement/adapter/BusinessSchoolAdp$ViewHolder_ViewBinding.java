/*
 * Connects a BusinessSchoolAdp row holder to its eight text views and two tap areas, then later
 * disconnects them. The constructor looks up each required id under the source view and stores it
 * in the holder's field. unbind nulls those fields a single time and rejects any later call.
 */
package com.welvenia.teach.android.teachmanage.mvp.businessmanagement.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class BusinessSchoolAdp$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets it to null so that a repeated call can be
   * detected.
   */
  private BusinessSchoolAdp.ViewHolder target;

  @UiThread
  public BusinessSchoolAdp$ViewHolder_ViewBinding(BusinessSchoolAdp.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or has
    // another view type, so the item layout and the holder fields must stay in step.
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", LinearLayout.class);
    target.tvSc1 = Utils.findRequiredViewAsType(source, R.id.tv_sc_1, "field 'tvSc1'", TextView.class);
    target.tvSc2 = Utils.findRequiredViewAsType(source, R.id.tv_sc_2, "field 'tvSc2'", TextView.class);
    target.tvSc3 = Utils.findRequiredViewAsType(source, R.id.tv_sc_3, "field 'tvSc3'", TextView.class);
    target.tvSc4 = Utils.findRequiredViewAsType(source, R.id.tv_sc_4, "field 'tvSc4'", TextView.class);
    target.tvSc5 = Utils.findRequiredViewAsType(source, R.id.tv_sc_5, "field 'tvSc5'", TextView.class);
    target.tvSc6 = Utils.findRequiredViewAsType(source, R.id.tv_sc_6, "field 'tvSc6'", TextView.class);
    target.tvSc7 = Utils.findRequiredViewAsType(source, R.id.tv_sc_7, "field 'tvSc7'", TextView.class);
    target.tvSc8 = Utils.findRequiredViewAsType(source, R.id.tv_sc_8, "field 'tvSc8'", TextView.class);
    target.llScLeft = Utils.findRequiredViewAsType(source, R.id.ll_sc_left, "field 'llScLeft'", LinearLayout.class);
    target.llScRight = Utils.findRequiredViewAsType(source, R.id.ll_sc_right, "field 'llScRight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessSchoolAdp.ViewHolder target = this.target;
    // A second unbind reaches this line with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.root_view = null;
    target.tvSc1 = null;
    target.tvSc2 = null;
    target.tvSc3 = null;
    target.tvSc4 = null;
    target.tvSc5 = null;
    target.tvSc6 = null;
    target.tvSc7 = null;
    target.tvSc8 = null;
    target.llScLeft = null;
    target.llScRight = null;
  }
}
