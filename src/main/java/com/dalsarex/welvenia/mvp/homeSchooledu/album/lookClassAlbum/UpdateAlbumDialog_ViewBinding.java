/*
 * Finds the update-album dialog's five views by id, assigns them to the dialog's fields, and
 * clears them again on unbind. findRequiredViewAsType fails when an id is missing or a view has
 * the wrong type.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class UpdateAlbumDialog_ViewBinding implements Unbinder {
  private UpdateAlbumDialog target;

  @UiThread
  public UpdateAlbumDialog_ViewBinding(UpdateAlbumDialog target) {
    // getDecorView needs the dialog's content to be set, so this constructor must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateAlbumDialog_ViewBinding(UpdateAlbumDialog target, View source) {
    this.target = target;

    target.close = Utils.findRequiredViewAsType(source, R.id.iv_dialog_update_album_close, "field 'close'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.et_dialog_update_album_name, "field 'name'", EditText.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.et_dialog_update_album_description, "field 'description'", EditText.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.tv_dialog_update_album_save, "field 'save'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.tv_dialog_update_album_delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateAlbumDialog target = this.target;
    // A second unbind call fails fast instead of quietly nulling an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields lets the binding release the dialog.
    this.target = null;

    target.close = null;
    target.name = null;
    target.description = null;
    target.save = null;
    target.delete = null;
  }
}
