/*
 * Binds the class album activity's views to its fields and sends clicks on the create button, the
 * class name label and the back button to its OnViewClicked method. The constructor looks up each
 * view under a root view and keeps the three clickable ones in fields so that unbind can detach
 * their listeners later. unbind may run only once, and afterwards the activity's bound view fields
 * are null.
 */
package com.welvenia.homeschool.mvp.album.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

/**
 * 班级相册
 */
public class ClassPhotoAlbumActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. unbind sets it to null, and a second unbind call
   * detects that null and throws.
   */
  private ClassPhotoAlbumActivity target;

  private View view2131494354;

  private View view2131499621;

  private View view2131494352;

  @UiThread
  public ClassPhotoAlbumActivity_ViewBinding(ClassPhotoAlbumActivity target) {
    // The decor view is used as the search root, so the whole window is searched. The activity's
    // content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassPhotoAlbumActivity_ViewBinding(final ClassPhotoAlbumActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and the method in that error message.
    view = Utils.findRequiredView(source, R.id.ib_create_class_photo_album, "field 'mIbCreateClassPhotoAlbum' and method 'OnViewClicked'");
    target.mIbCreateClassPhotoAlbum = Utils.castView(view, R.id.ib_create_class_photo_album, "field 'mIbCreateClassPhotoAlbum'", ImageButton.class);
    // The view is kept so that unbind can clear its click listener.
    view2131494354 = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a quick double tap calls OnViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The title label gets no click listener, so it is bound with a single typed lookup.
    target.mTvClassPhotoAlbumTitle = Utils.findRequiredViewAsType(source, R.id.tv_class_photo_album_title, "field 'mTvClassPhotoAlbumTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_class_name, "field 'mTvClassName' and method 'OnViewClicked'");
    target.mTvClassName = Utils.castView(view, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
    view2131499621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'OnViewClicked'");
    target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    view2131494352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The list view is bound last and has no click handling.
    target.mRvClassPhotoAlbum = Utils.findRequiredViewAsType(source, R.id.rv_class_photo_album, "field 'mRvClassPhotoAlbum'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassPhotoAlbumActivity target = this.target;
    // This guard turns a repeated unbind into an error instead of silently clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbCreateClassPhotoAlbum = null;
    target.mTvClassPhotoAlbumTitle = null;
    target.mTvClassName = null;
    target.mIbBack = null;
    target.mRvClassPhotoAlbum = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    view2131494354.setOnClickListener(null);
    view2131494354 = null;
    view2131499621.setOnClickListener(null);
    view2131499621 = null;
    view2131494352.setOnClickListener(null);
    view2131494352 = null;
  }
}
