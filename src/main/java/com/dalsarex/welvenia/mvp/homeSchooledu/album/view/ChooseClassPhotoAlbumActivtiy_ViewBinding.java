/*
 * Binds the RecyclerView field of ChooseClassPhotoAlbumActivtiy for ButterKnife and clears it
 * again on unbind.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ChooseClassPhotoAlbumActivtiy_ViewBinding implements Unbinder {
  private ChooseClassPhotoAlbumActivtiy target;

  @UiThread
  public ChooseClassPhotoAlbumActivtiy_ViewBinding(ChooseClassPhotoAlbumActivtiy target) {
    // Uses the window's decor view as the root to search for the bound view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseClassPhotoAlbumActivtiy_ViewBinding(ChooseClassPhotoAlbumActivtiy target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a RecyclerView.
    target.mRvChoosePhotoAlbum = Utils.findRequiredViewAsType(source, R.id.rv_choose_photo_album, "field 'mRvChoosePhotoAlbum'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseClassPhotoAlbumActivtiy target = this.target;
    // A second unbind is rejected because the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvChoosePhotoAlbum = null;
  }
}
