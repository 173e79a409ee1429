/*
 * Binds the views of one PartolProcessAdp row holder, and later clears them. The constructor looks
 * up each required view in the row and assigns it to the matching holder field. unbind sets those
 * fields back to null and may run only once for each binding object.
 */
package com.welvenia.teach.android.course.mvp.Main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;
import com.ruffian.library.widget.RImageView;

public class PartolProcessAdp$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null by unbind, which marks this binding as cleared.
   */
  private PartolProcessAdp.ViewHolder target;

  /**
   * Fills the six holder fields from source. findRequiredViewAsType fails if an id is missing or
   * the view has another type, so the row layout must contain all of these views.
   */
  @UiThread
  public PartolProcessAdp$ViewHolder_ViewBinding(PartolProcessAdp.ViewHolder target, View source) {
    this.target = target;

    target.imgUserHeadico = Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.imgExpan = Utils.findRequiredViewAsType(source, R.id.imgExpan, "field 'imgExpan'", ImageView.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.linContent, "field 'linContent'", LinearLayout.class);
    target.relCount = Utils.findRequiredViewAsType(source, R.id.relCount, "field 'relCount'", RelativeLayout.class);
  }

  /**
   * The stored target is cleared before the fields, so a second call hits the
   * IllegalStateException instead of silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    PartolProcessAdp.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserHeadico = null;
    target.tvName = null;
    target.tvTime = null;
    target.imgExpan = null;
    target.linContent = null;
    target.relCount = null;
  }
}
