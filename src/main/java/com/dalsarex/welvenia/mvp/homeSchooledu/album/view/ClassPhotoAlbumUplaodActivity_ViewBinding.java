/*
 * Binds the upload activity's four view fields by id and routes clicks on the submit button and
 * the album row to onViewClicked. Each lookup uses the required-view helpers, which throw if the
 * id is missing or the view has the wrong type. unbind clears the fields and detaches both
 * listeners; a second call throws IllegalStateException.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ClassPhotoAlbumUplaodActivity_ViewBinding implements Unbinder {
  private ClassPhotoAlbumUplaodActivity target;

  /**
   * Kept so unbind can detach the click listeners.
   */
  private View sumitView;
  private View chooseAlbumView;

  @UiThread
  public ClassPhotoAlbumUplaodActivity_ViewBinding(ClassPhotoAlbumUplaodActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassPhotoAlbumUplaodActivity_ViewBinding(final ClassPhotoAlbumUplaodActivity target, View source) {
    this.target = target;

    View view;
    target.mRvPhotoAlbumUpload = Utils.findRequiredViewAsType(source, R.id.rv_photo_album_upload, "field 'mRvPhotoAlbumUpload'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rb_class_photo_album_upload_sumit, "field 'mRbUploadSumit' and method 'onViewClicked'");
    target.mRbUploadSumit = Utils.castView(view, R.id.rb_class_photo_album_upload_sumit, "field 'mRbUploadSumit'", RadioButton.class);
    sumitView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_photo_album, "field 'mRlChoosePhotoAlbum' and method 'onViewClicked'");
    target.mRlChoosePhotoAlbum = Utils.castView(view, R.id.rl_choose_photo_album, "field 'mRlChoosePhotoAlbum'", RelativeLayout.class);
    chooseAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAlbumName = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'mTvAlbumName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassPhotoAlbumUplaodActivity target = this.target;
    // target is cleared first, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPhotoAlbumUpload = null;
    target.mRbUploadSumit = null;
    target.mRlChoosePhotoAlbum = null;
    target.mTvAlbumName = null;

    // Removing the listeners drops the references they hold to the activity.
    sumitView.setOnClickListener(null);
    sumitView = null;
    chooseAlbumView.setOnClickListener(null);
    chooseAlbumView = null;
  }
}
