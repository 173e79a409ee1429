/*
 * Looks up five views of an image-picker list item by resource id and stores them in the fields of
 * an ExChangeSocietyAdp.ViewHolder. The constructor fills those fields and unbind clears them.
 * unbind can succeed only once per binding, because a second call finds target null and throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class ExChangeSocietyAdp$ViewHolder_ViewBinding implements Unbinder {
  private ExChangeSocietyAdp.ViewHolder target;

  @UiThread
  public ExChangeSocietyAdp$ViewHolder_ViewBinding(ExChangeSocietyAdp.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when source has no view with
    // that id or the view has another type. A layout missing any of these five ids therefore
    // cannot be bound.
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgPic, "field 'imgPic'", RImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    target.addImage = Utils.findRequiredViewAsType(source, R.id.addImage, "field 'addImage'", RImageView.class);
    target.relAdd = Utils.findRequiredViewAsType(source, R.id.relAdd, "field 'relAdd'", RelativeLayout.class);
    target.relImageData = Utils.findRequiredViewAsType(source, R.id.relImageData, "field 'relImageData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExChangeSocietyAdp.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind stops at the null check above
    // instead of clearing the fields a second time.
    this.target = null;

    target.imgPic = null;
    target.imgDelete = null;
    target.addImage = null;
    target.relAdd = null;
    target.relImageData = null;
  }
}
