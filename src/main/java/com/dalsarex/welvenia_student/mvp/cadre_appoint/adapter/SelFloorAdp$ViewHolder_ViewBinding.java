/*
 * Binds the avatar and the three text views of one SelFloorAdp row holder and clears them on
 * release. unbind() may run only once, since it nulls the target as it clears.
 */
package com.dalsarex.welvenia_student.mvp.cadre_appoint.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class SelFloorAdp$ViewHolder_ViewBinding implements Unbinder {
  private SelFloorAdp.ViewHolder target;

  @UiThread
  public SelFloorAdp$ViewHolder_ViewBinding(SelFloorAdp.ViewHolder target, View source) {
    this.target = target;

    // If any of these ids is missing from the row layout or has another widget type, the lookup
    // fails when the holder is created.
    target.imgIco = Utils.findRequiredViewAsType(source, R.id.imgIco, "field 'imgIco'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvRname = Utils.findRequiredViewAsType(source, R.id.tvRname, "field 'tvRname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelFloorAdp.ViewHolder target = this.target;
    // A second unbind() throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIco = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvRname = null;
  }
}
