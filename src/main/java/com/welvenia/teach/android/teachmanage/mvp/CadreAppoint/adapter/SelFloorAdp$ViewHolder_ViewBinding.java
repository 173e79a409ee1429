/*
 * Binds the image, name, phone and tvRname views of a SelFloorAdp row holder from the row layout
 * and clears them on unbind. All four ids must be present with matching view types, or the
 * constructor throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.CadreAppoint.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class SelFloorAdp$ViewHolder_ViewBinding implements Unbinder {
  private SelFloorAdp.ViewHolder target;

  @UiThread
  public SelFloorAdp$ViewHolder_ViewBinding(SelFloorAdp.ViewHolder target, View source) {
    this.target = target;

    target.imgIco = Utils.findRequiredViewAsType(source, R.id.imgIco, "field 'imgIco'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvRname = Utils.findRequiredViewAsType(source, R.id.tvRname, "field 'tvRname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelFloorAdp.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIco = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvRname = null;
  }
}
