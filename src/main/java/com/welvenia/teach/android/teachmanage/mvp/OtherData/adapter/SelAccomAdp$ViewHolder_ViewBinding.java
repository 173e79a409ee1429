/*
 * Connects the five view fields of a SelAccomAdp row holder to views found by id in an inflated
 * row, and releases them in unbind. unbind nulls the stored holder first, so a second call throws
 * instead of clearing again.
 */
package com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class SelAccomAdp$ViewHolder_ViewBinding implements Unbinder {
  private SelAccomAdp.ViewHolder target;

  @UiThread
  public SelAccomAdp$ViewHolder_ViewBinding(SelAccomAdp.ViewHolder target, View source) {
    this.target = target;

    // imgIco must be an RImageView in the layout; the typed lookup stops with an exception if the
    // view is missing or of another class.
    target.imgIco = Utils.findRequiredViewAsType(source, R.id.imgIco, "field 'imgIco'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tvRole, "field 'tvRole'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tvPerson, "field 'tvPerson'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelAccomAdp.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIco = null;
    target.tvName = null;
    target.tvRole = null;
    target.tvContent = null;
    target.tvPerson = null;
  }
}
