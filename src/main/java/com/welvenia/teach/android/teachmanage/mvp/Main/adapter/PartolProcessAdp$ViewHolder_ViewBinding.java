/*
 * Fills the six view fields of PartolProcessAdp.ViewHolder from a row view and clears them in
 * unbind. Each lookup requires the id to exist and the view to have the declared class, including
 * RImageView for the head image, or it throws. unbind nulls all six fields and throws if called a
 * second time.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class PartolProcessAdp$ViewHolder_ViewBinding implements Unbinder {
  private PartolProcessAdp.ViewHolder target;

  @UiThread
  public PartolProcessAdp$ViewHolder_ViewBinding(PartolProcessAdp.ViewHolder target, View source) {
    this.target = target;

    // The error text names the field, so a layout that lacks imgUserHeadico, or holds it as
    // another class, fails with a message pointing at that field.
    target.imgUserHeadico = Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.imgExpan = Utils.findRequiredViewAsType(source, R.id.imgExpan, "field 'imgExpan'", ImageView.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.linContent, "field 'linContent'", LinearLayout.class);
    target.relCount = Utils.findRequiredViewAsType(source, R.id.relCount, "field 'relCount'", RelativeLayout.class);
  }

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
