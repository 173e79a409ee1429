/*
 * Binds the preview screen's image view and three tap targets onto a PreviewPhotoAty, wiring the
 * high-definition toggle, cover and save views to onHighClick, onCover and onSave. Each clickable
 * view is kept in a field so that unbind, called once, can remove its listener after nulling the
 * target's four view fields.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class PreviewPhotoAty_ViewBinding implements Unbinder {
  private PreviewPhotoAty target;

  private View view2131757669;

  private View view2131757670;

  private View view2131757671;

  @UiThread
  public PreviewPhotoAty_ViewBinding(PreviewPhotoAty target) {
    // Searching from the decor view covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewPhotoAty_ViewBinding(final PreviewPhotoAty target, View source) {
    this.target = target;

    View view;
    // The image view is bound without a click handler.
    target.iv_preview_photo = Utils.findRequiredViewAsType(source, R.id.iv_preview_photo, "field 'iv_preview_photo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_preview_photo_highDefinition, "field 'tv_preview_photo_highDefinition' and method 'onHighClick'");
    target.tv_preview_photo_highDefinition = Utils.castView(view, R.id.tv_preview_photo_highDefinition, "field 'tv_preview_photo_highDefinition'", TextView.class);
    view2131757669 = view;
    // Debounced so quick repeat taps do not call the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHighClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_preview_photo_cover, "field 'lv_preview_photo_cover' and method 'onCover'");
    target.lv_preview_photo_cover = Utils.castView(view, R.id.lv_preview_photo_cover, "field 'lv_preview_photo_cover'", LinearLayout.class);
    view2131757670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCover();
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_preview_photo_save, "field 'lv_preview_photo_save' and method 'onSave'");
    target.lv_preview_photo_save = Utils.castView(view, R.id.lv_preview_photo_save, "field 'lv_preview_photo_save'", LinearLayout.class);
    view2131757671 = view;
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
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_preview_photo = null;
    target.tv_preview_photo_highDefinition = null;
    target.lv_preview_photo_cover = null;
    target.lv_preview_photo_save = null;

    // Detaching each listener releases the reference to target that the view holds through it.
    view2131757669.setOnClickListener(null);
    view2131757669 = null;
    view2131757670.setOnClickListener(null);
    view2131757670 = null;
    view2131757671.setOnClickListener(null);
    view2131757671 = null;
  }
}
