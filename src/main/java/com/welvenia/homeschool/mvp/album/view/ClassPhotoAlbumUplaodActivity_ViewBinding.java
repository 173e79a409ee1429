/*
 * Binds the upload activity's list, submit button, album chooser row and album name label to its
 * fields. Clicks on the submit button and the chooser row both go to onViewClicked, which tells
 * them apart by view id. The two clickable views are kept in fields so that unbind can remove
 * their listeners, and unbind may run only once.
 */
package com.welvenia.homeschool.mvp.album.view;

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

import com.welvenia.homeschool.R;

/**
 * 上传
 */
public class ClassPhotoAlbumUplaodActivity_ViewBinding implements Unbinder {
  /**
   * This activity receives the bound views. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ClassPhotoAlbumUplaodActivity target;

  private View view2131497088;

  private View view2131497709;

  @UiThread
  public ClassPhotoAlbumUplaodActivity_ViewBinding(ClassPhotoAlbumUplaodActivity target) {
    // The decor view is used as the root, so the activity's layout must already be set before this
    // binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassPhotoAlbumUplaodActivity_ViewBinding(final ClassPhotoAlbumUplaodActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRvPhotoAlbumUpload = Utils.findRequiredViewAsType(source, R.id.rv_photo_album_upload, "field 'mRvPhotoAlbumUpload'", RecyclerView.class);
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and the method in that error message.
    view = Utils.findRequiredView(source, R.id.rb_class_photo_album_upload_sumit, "field 'mRbUploadSumit' and method 'onViewClicked'");
    target.mRbUploadSumit = Utils.castView(view, R.id.rb_class_photo_album_upload_sumit, "field 'mRbUploadSumit'", RadioButton.class);
    view2131497088 = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a quick double tap submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_photo_album, "field 'mRlChoosePhotoAlbum' and method 'onViewClicked'");
    target.mRlChoosePhotoAlbum = Utils.castView(view, R.id.rl_choose_photo_album, "field 'mRlChoosePhotoAlbum'", RelativeLayout.class);
    view2131497709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The album name label has no click handler and is bound with one typed lookup.
    target.mTvAlbumName = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'mTvAlbumName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassPhotoAlbumUplaodActivity target = this.target;
    // This guard makes a repeated unbind fail instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPhotoAlbumUpload = null;
    target.mRbUploadSumit = null;
    target.mRlChoosePhotoAlbum = null;
    target.mTvAlbumName = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listener classes.
    view2131497088.setOnClickListener(null);
    view2131497088 = null;
    view2131497709.setOnClickListener(null);
    view2131497709 = null;
  }
}
