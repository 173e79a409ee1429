/*
 * Attaches the seven views of the create-album dialog to its fields by resource id and detaches
 * them on unbind. Lookups search the dialog window's decor view unless another root is given. Each
 * uses findRequiredViewAsType, so a missing id or a view of another class makes construction fail,
 * with the quoted field name in the error message.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class CreateClassPhotoAlbumDialog_ViewBinding implements Unbinder {
  private CreateClassPhotoAlbumDialog target;

  @UiThread
  public CreateClassPhotoAlbumDialog_ViewBinding(CreateClassPhotoAlbumDialog target) {
    // Delegates to the two-argument constructor with the decor view, which must already hold the
    // dialog's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateClassPhotoAlbumDialog_ViewBinding(CreateClassPhotoAlbumDialog target, View source) {
    // Stored first so unbind can later find and clear the same instance.
    this.target = target;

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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the check above and throws instead
    // of clearing the views twice.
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
