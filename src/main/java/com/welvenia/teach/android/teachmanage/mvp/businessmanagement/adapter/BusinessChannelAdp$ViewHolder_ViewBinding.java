/*
 * Connects a BusinessChannelAdp row holder to its views and later disconnects them. The
 * constructor looks up each required id under the source view and stores it in the matching holder
 * field. unbind nulls those fields a single time and rejects any later call.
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

public class BusinessChannelAdp$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets it to null so that a repeated call can be
   * detected.
   */
  private BusinessChannelAdp.ViewHolder target;

  @UiThread
  public BusinessChannelAdp$ViewHolder_ViewBinding(BusinessChannelAdp.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or has
    // another view type, so the item layout and the holder fields must stay in step.
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", LinearLayout.class);
    target.tvCh1 = Utils.findRequiredViewAsType(source, R.id.tv_ch_1, "field 'tvCh1'", TextView.class);
    target.tvCh2 = Utils.findRequiredViewAsType(source, R.id.tv_ch_2, "field 'tvCh2'", TextView.class);
    target.tvCh3 = Utils.findRequiredViewAsType(source, R.id.tv_ch_3, "field 'tvCh3'", TextView.class);
    target.tvCh4 = Utils.findRequiredViewAsType(source, R.id.tv_ch_4, "field 'tvCh4'", TextView.class);
    target.tvCh5 = Utils.findRequiredViewAsType(source, R.id.tv_ch_5, "field 'tvCh5'", TextView.class);
    target.tvCh6 = Utils.findRequiredViewAsType(source, R.id.tv_ch_6, "field 'tvCh6'", TextView.class);
    target.tvCh7 = Utils.findRequiredViewAsType(source, R.id.tv_ch_7, "field 'tvCh7'", TextView.class);
    target.llChLeft = Utils.findRequiredViewAsType(source, R.id.ll_ch_left, "field 'llChLeft'", LinearLayout.class);
    target.llChRight = Utils.findRequiredViewAsType(source, R.id.ll_ch_right, "field 'llChRight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessChannelAdp.ViewHolder target = this.target;
    // A second unbind reaches this line with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_view = null;
    target.tvCh1 = null;
    target.tvCh2 = null;
    target.tvCh3 = null;
    target.tvCh4 = null;
    target.tvCh5 = null;
    target.tvCh6 = null;
    target.tvCh7 = null;
    target.llChLeft = null;
    target.llChRight = null;
  }
}
