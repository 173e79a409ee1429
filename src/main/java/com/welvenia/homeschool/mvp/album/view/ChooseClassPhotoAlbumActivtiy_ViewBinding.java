/*
 * Binds the RecyclerView field of ChooseClassPhotoAlbumActivtiy to the view with id
 * rv_choose_photo_album. The view is looked up under the activity's decor view unless another root
 * is passed in. findRequiredViewAsType fails if that view is absent or of another type. unbind
 * nulls both the field and the stored target, so a second call throws IllegalStateException.
 */
package com.welvenia.homeschool.mvp.album.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class ChooseClassPhotoAlbumActivtiy_ViewBinding implements Unbinder {
  private ChooseClassPhotoAlbumActivtiy target;

  @UiThread
  public ChooseClassPhotoAlbumActivtiy_ViewBinding(ChooseClassPhotoAlbumActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseClassPhotoAlbumActivtiy_ViewBinding(ChooseClassPhotoAlbumActivtiy target,
      View source) {
    this.target = target;

    target.mRvChoosePhotoAlbum = Utils.findRequiredViewAsType(source, R.id.rv_choose_photo_album, "field 'mRvChoosePhotoAlbum'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseClassPhotoAlbumActivtiy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvChoosePhotoAlbum = null;
  }
}
