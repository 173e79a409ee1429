/*
 * Assigns PreviewPhotoAty's four view fields from its layout and routes taps on the label and on
 * the cover and save rows to onHighClick, onCover and onSave. The one-argument constructor
 * searches the activity's decor view, so the binding must be created after the content view is
 * set. findRequiredView fails with the quoted field and method names if an id is missing from the
 * layout. Each clickable view is also kept in its own field, so unbind can remove that view's
 * listener. unbind can run only once.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class PreviewPhotoAty_ViewBinding implements Unbinder {
  private PreviewPhotoAty target;

  private View highDefinitionView;

  private View coverView;

  private View saveView;

  @UiThread
  public PreviewPhotoAty_ViewBinding(PreviewPhotoAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewPhotoAty_ViewBinding(final PreviewPhotoAty target, View source) {
    this.target = target;

    View view;
    // The image view has no click handler, so it is looked up and cast in one step and no
    // reference to it is kept.
    target.iv_preview_photo = Utils.findRequiredViewAsType(source, R.id.iv_preview_photo, "field 'iv_preview_photo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_preview_photo_highDefinition, "field 'tv_preview_photo_highDefinition' and method 'onHighClick'");
    target.tv_preview_photo_highDefinition = Utils.castView(view, R.id.tv_preview_photo_highDefinition, "field 'tv_preview_photo_highDefinition'", TextView.class);
    highDefinitionView = view;
    // Debouncing ignores a second tap until the first has been handled, so a quick double tap
    // cannot run onHighClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHighClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_preview_photo_cover, "field 'lv_preview_photo_cover' and method 'onCover'");
    target.lv_preview_photo_cover = Utils.castView(view, R.id.lv_preview_photo_cover, "field 'lv_preview_photo_cover'", LinearLayout.class);
    coverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCover();
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_preview_photo_save, "field 'lv_preview_photo_save' and method 'onSave'");
    target.lv_preview_photo_save = Utils.castView(view, R.id.lv_preview_photo_save, "field 'lv_preview_photo_save'", LinearLayout.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewPhotoAty target = this.target;
    // The null check makes a second unbind throw, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_preview_photo = null;
    target.tv_preview_photo_highDefinition = null;
    target.lv_preview_photo_cover = null;
    target.lv_preview_photo_save = null;

    // Removing each listener breaks its captured reference to the activity, so the views no longer
    // keep the activity alive.
    highDefinitionView.setOnClickListener(null);
    highDefinitionView = null;
    coverView.setOnClickListener(null);
    coverView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
