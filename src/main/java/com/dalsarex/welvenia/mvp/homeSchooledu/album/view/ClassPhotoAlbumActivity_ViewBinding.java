/*
 * Binds ClassPhotoAlbumActivity's five annotated view fields and routes clicks on the create
 * button, the class-name label and the back button to its OnViewClicked. Each clickable view is
 * also kept in its own field, so that unbind can detach its listener after it clears the target's
 * fields.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ClassPhotoAlbumActivity_ViewBinding implements Unbinder {
  private ClassPhotoAlbumActivity target;

  private View ibCreateClassPhotoAlbumView;
  private View tvClassNameView;
  private View ibBackView;

  @UiThread
  public ClassPhotoAlbumActivity_ViewBinding(ClassPhotoAlbumActivity target) {
    // Searches from the window's decor view, so it must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassPhotoAlbumActivity_ViewBinding(final ClassPhotoAlbumActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and the method, if the id is absent; castView then
    // checks the type.
    view = Utils.findRequiredView(source, R.id.ib_create_class_photo_album, "field 'mIbCreateClassPhotoAlbum' and method 'OnViewClicked'");
    target.mIbCreateClassPhotoAlbum = Utils.castView(view, R.id.ib_create_class_photo_album, "field 'mIbCreateClassPhotoAlbum'", ImageButton.class);
    ibCreateClassPhotoAlbumView = view;
    // ButterKnife's debouncing listener ignores further clicks, across all such listeners, until
    // the main thread has handled the current one, then forwards to OnViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.mTvClassPhotoAlbumTitle = Utils.findRequiredViewAsType(source, R.id.tv_class_photo_album_title, "field 'mTvClassPhotoAlbumTitle'", TextView.class);
    // The same pattern applies to the class-name label, whose click opens the class picker.
    view = Utils.findRequiredView(source, R.id.tv_class_name, "field 'mTvClassName' and method 'OnViewClicked'");
    target.mTvClassName = Utils.castView(view, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
    tvClassNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'OnViewClicked'");
    target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The grid is only looked up here; clicks on its items are handled by the adapter.
    target.mRvClassPhotoAlbum = Utils.findRequiredViewAsType(source, R.id.rv_class_photo_album, "field 'mRvClassPhotoAlbum'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassPhotoAlbumActivity target = this.target;
    // Rejects a second unbind because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbCreateClassPhotoAlbum = null;
    target.mTvClassPhotoAlbumTitle = null;
    target.mTvClassName = null;
    target.mIbBack = null;
    target.mRvClassPhotoAlbum = null;

    // Removes the listeners from the kept views so they no longer reach the activity.
    ibCreateClassPhotoAlbumView.setOnClickListener(null);
    ibCreateClassPhotoAlbumView = null;
    tvClassNameView.setOnClickListener(null);
    tvClassNameView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
