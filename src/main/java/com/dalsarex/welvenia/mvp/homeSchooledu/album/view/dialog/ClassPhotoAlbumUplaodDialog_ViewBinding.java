/*
 * Binds the upload dialog's two text views by id and clears them again on unbind. Unbind works
 * once: it drops the target reference, so a second call throws IllegalStateException.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ClassPhotoAlbumUplaodDialog_ViewBinding implements Unbinder {
  private ClassPhotoAlbumUplaodDialog target;

  @UiThread
  public ClassPhotoAlbumUplaodDialog_ViewBinding(ClassPhotoAlbumUplaodDialog target) {
    // Uses the window's decor view as the search root, so the dialog must have set its content
    // view before this runs, as its constructor does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassPhotoAlbumUplaodDialog_ViewBinding(ClassPhotoAlbumUplaodDialog target, View source) {
    this.target = target;

    target.mTvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'mTvUpload'", TextView.class);
    target.mTvUploadResult = Utils.findRequiredViewAsType(source, R.id.tv_upload_result, "field 'mTvUploadResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassPhotoAlbumUplaodDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUpload = null;
    target.mTvUploadResult = null;
  }
}
