/*
 * Wires the four row views of a ClassCadreStuAdp holder to widgets in a row layout and releases
 * them later. The constructor looks up each id in source and casts it to the expected type, and
 * unbind clears the same fields; a binding can be unbound only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.CadreAppoint.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class ClassCadreStuAdp$ViewHolder_ViewBinding implements Unbinder {
  private ClassCadreStuAdp.ViewHolder target;

  @UiThread
  public ClassCadreStuAdp$ViewHolder_ViewBinding(ClassCadreStuAdp.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if an id is missing from the layout, or the view there has another
    // class, it throws at bind time and the message names the field.
    target.imgIco = Utils.findRequiredViewAsType(source, R.id.imgIco, "field 'imgIco'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassCadreStuAdp.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIco = null;
    target.tvName = null;
    target.imgDelete = null;
    target.tvLine = null;
  }
}
