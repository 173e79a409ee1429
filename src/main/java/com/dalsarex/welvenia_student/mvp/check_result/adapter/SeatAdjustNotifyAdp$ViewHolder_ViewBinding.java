/*
 * Binds and releases the views of a SeatAdjustNotifyAdp.ViewHolder. The constructor looks up each
 * required child of the inflated row by resource id and stores it in the matching holder field.
 * unbind() later nulls those same fields, so the holder no longer refers to the row. The two must
 * run in that order, and unbind() may run only once per binding.
 */
package com.dalsarex.welvenia_student.mvp.check_result.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class SeatAdjustNotifyAdp$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind() sets this to null, which is how a second unbind() call is
   * detected.
   */
  private SeatAdjustNotifyAdp.ViewHolder target;

  @UiThread
  public SeatAdjustNotifyAdp$ViewHolder_ViewBinding(SeatAdjustNotifyAdp.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is absent from source or the view is
    // not of the requested class, so a layout missing one of these ids fails here rather than
    // later.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Looked up without a class, so rightCorner may be any kind of View.
    target.rightCorner = Utils.findRequiredView(source, R.id.right_corner, "field 'rightCorner'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.linTopDetail = Utils.findRequiredViewAsType(source, R.id.linTopDetail, "field 'linTopDetail'", RelativeLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.linTopContent = Utils.findRequiredViewAsType(source, R.id.linTopContent, "field 'linTopContent'", LinearLayout.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.img8 = Utils.findRequiredViewAsType(source, R.id.img_8, "field 'img8'", ImageView.class);
    target.relDetail = Utils.findRequiredViewAsType(source, R.id.relDetail, "field 'relDetail'", RelativeLayout.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
    target.tvErrorLabel = Utils.findRequiredViewAsType(source, R.id.tvErrorLabel, "field 'tvErrorLabel'", TextView.class);
    target.img9 = Utils.findRequiredViewAsType(source, R.id.img_9, "field 'img9'", ImageView.class);
    target.relError = Utils.findRequiredViewAsType(source, R.id.relError, "field 'relError'", RelativeLayout.class);
    target.relContent = Utils.findRequiredViewAsType(source, R.id.relContent, "field 'relContent'", LinearLayout.class);
  }

  /**
   * Clears every field that the constructor set.
   */
  @Override
  @CallSuper
  public void unbind() {
    SeatAdjustNotifyAdp.ViewHolder target = this.target;
    // Guards against a repeat call, so the holder fields are cleared only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvTitle = null;
    target.rightCorner = null;
    target.ivIcon = null;
    target.linTopDetail = null;
    target.llContainer = null;
    target.linTopContent = null;
    target.tvDetail = null;
    target.tvState = null;
    target.img8 = null;
    target.relDetail = null;
    target.tvLine = null;
    target.tvErrorLabel = null;
    target.img9 = null;
    target.relError = null;
    target.relContent = null;
  }
}
