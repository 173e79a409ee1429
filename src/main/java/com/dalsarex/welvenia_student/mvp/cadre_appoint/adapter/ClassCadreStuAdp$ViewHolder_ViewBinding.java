/*
 * Binds the four child views of one ClassCadreStuAdp row holder from its inflated row view and
 * later clears them. The constructor fills the holder's fields, and unbind() drops both the holder
 * and those fields.
 */
package com.dalsarex.welvenia_student.mvp.cadre_appoint.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class ClassCadreStuAdp$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind(); a null value here marks the bindings as already cleared.
   */
  private ClassCadreStuAdp.ViewHolder target;

  @UiThread
  public ClassCadreStuAdp$ViewHolder_ViewBinding(ClassCadreStuAdp.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the row view by id and checks the type, so a layout without one of
    // these ids or with a different widget type fails here rather than later during binding.
    target.imgIco = Utils.findRequiredViewAsType(source, R.id.imgIco, "field 'imgIco'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassCadreStuAdp.ViewHolder target = this.target;
    // Calling unbind() a second time throws instead of silently doing nothing, because target was
    // nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIco = null;
    target.tvName = null;
    target.imgDelete = null;
    target.tvLine = null;
  }
}
