/*
 * Binds the upload dialog's two text views: the one-argument constructor searches the dialog
 * window's decor view by id and assigns the results to the dialog's fields, and unbind clears
 * them.
 */
package com.welvenia.homeschool.mvp.album.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class ClassPhotoAlbumUplaodDialog_ViewBinding implements Unbinder {
  private ClassPhotoAlbumUplaodDialog target;

  @UiThread
  public ClassPhotoAlbumUplaodDialog_ViewBinding(ClassPhotoAlbumUplaodDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassPhotoAlbumUplaodDialog_ViewBinding(ClassPhotoAlbumUplaodDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or of another type, naming the field in
    // the message.
    target.mTvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'mTvUpload'", TextView.class);
    target.mTvUploadResult = Utils.findRequiredViewAsType(source, R.id.tv_upload_result, "field 'mTvUploadResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassPhotoAlbumUplaodDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above and throw.
    this.target = null;

    target.mTvUpload = null;
    target.mTvUploadResult = null;
  }
}
