/*
 * ButterKnife binding for UpdateAlbumDialog. The constructor looks up the five dialog views and
 * assigns them to the dialog's package-visible fields, and unbind clears them again.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.homeschool.R;

public class UpdateAlbumDialog_ViewBinding implements Unbinder {
  private UpdateAlbumDialog target;

  @UiThread
  public UpdateAlbumDialog_ViewBinding(UpdateAlbumDialog target) {
    // With only the dialog given, its window's decor view is the root searched for the views, so
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateAlbumDialog_ViewBinding(UpdateAlbumDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, instead of leaving the field null.
    target.close = Utils.findRequiredViewAsType(source, R.id.iv_dialog_update_album_close, "field 'close'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.et_dialog_update_album_name, "field 'name'", EditText.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.et_dialog_update_album_description, "field 'description'", ScrollEditText.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.tv_dialog_update_album_save, "field 'save'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.tv_dialog_update_album_delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateAlbumDialog target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call fails fast with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.name = null;
    target.description = null;
    target.save = null;
    target.delete = null;
  }
}
