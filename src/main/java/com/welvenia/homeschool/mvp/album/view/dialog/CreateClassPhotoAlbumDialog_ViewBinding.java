/*
 * Binds the album creation dialog's seven annotated views. The one-argument constructor uses the
 * dialog window's decor view as the root, so the dialog must already have its content set, as its
 * constructor does before binding. Each view is looked up by id and assigned straight to the
 * dialog's package-visible fields. unbind nulls every field and the target, and a second call
 * throws.
 */
package com.welvenia.homeschool.mvp.album.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class CreateClassPhotoAlbumDialog_ViewBinding implements Unbinder {
  private CreateClassPhotoAlbumDialog target;

  @UiThread
  public CreateClassPhotoAlbumDialog_ViewBinding(CreateClassPhotoAlbumDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateClassPhotoAlbumDialog_ViewBinding(CreateClassPhotoAlbumDialog target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or not of the expected type, naming the field in
    // the message.
    target.ib_close = Utils.findRequiredViewAsType(source, R.id.ib_close, "field 'ib_close'", ImageButton.class);
    target.tv_photo_album_title = Utils.findRequiredViewAsType(source, R.id.tv_photo_album_title, "field 'tv_photo_album_title'", TextView.class);
    target.et_photo_album_name = Utils.findRequiredViewAsType(source, R.id.et_photo_album_name, "field 'et_photo_album_name'", EditText.class);
    target.et_photo_album_desc = Utils.findRequiredViewAsType(source, R.id.et_photo_album_desc, "field 'et_photo_album_desc'", EditText.class);
    target.bt_photo_album_sumit = Utils.findRequiredViewAsType(source, R.id.bt_photo_album_sumit, "field 'bt_photo_album_sumit'", Button.class);
    target.bt_photo_album_delete = Utils.findRequiredViewAsType(source, R.id.bt_photo_album_delete, "field 'bt_photo_album_delete'", Button.class);
    target.tv_middle_line = Utils.findRequiredViewAsType(source, R.id.tv_middle_line, "field 'tv_middle_line'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateClassPhotoAlbumDialog target = this.target;
    // A repeated unbind throws IllegalStateException, because target was set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_close = null;
    target.tv_photo_album_title = null;
    target.et_photo_album_name = null;
    target.et_photo_album_desc = null;
    target.bt_photo_album_sumit = null;
    target.bt_photo_album_delete = null;
    target.tv_middle_line = null;
  }
}
