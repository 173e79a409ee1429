/*
 * Connects PreviewVideoAty's six annotated fields to views found under a source view. Clicks on
 * four of them (back, overlay frame, play icon and save) go to onBack, rePlay, play and onSave
 * through debouncing listeners. Each clickable view is kept in its own field so unbind can remove
 * its listener. unbind also nulls every bound field on the activity and throws if called twice.
 * The one-argument constructor searches the activity's decor view, so the layout must already be
 * inflated.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class PreviewVideoAty_ViewBinding implements Unbinder {
  private PreviewVideoAty target;

  /**
   * These hold the clickable views only so their listeners can be detached in unbind, in binding
   * order: back, frame, play icon, save.
   */
  private View view2131757460;

  private View view2131757674;

  private View view2131757478;

  private View view2131757675;

  @UiThread
  public PreviewVideoAty_ViewBinding(PreviewVideoAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewVideoAty_ViewBinding(final PreviewVideoAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, so a layout without one of these
    // views fails at binding time rather than on first use.
    view = Utils.findRequiredView(source, R.id.iv_lookPhoto_back, "field 'iv_lookPhoto_back' and method 'onBack'");
    target.iv_lookPhoto_back = Utils.castView(view, R.id.iv_lookPhoto_back, "field 'iv_lookPhoto_back'", ImageView.class);
    view2131757460 = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap does not toggle
    // playback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // These are plain lookups: the thumbnail image and the VideoView get no click handler.
    target.iv_preview_video = Utils.findRequiredViewAsType(source, R.id.iv_preview_video, "field 'iv_preview_video'", ImageView.class);
    target.vv_preview_video = Utils.findRequiredViewAsType(source, R.id.vv_preview_video, "field 'vv_preview_video'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.fl_preview_video, "field 'fl_preview_video' and method 'rePlay'");
    target.fl_preview_video = Utils.castView(view, R.id.fl_preview_video, "field 'fl_preview_video'", FrameLayout.class);
    view2131757674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rePlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lookPhotoContentGridItem_play, "field 'iv_lookPhotoContentGridItem_play' and method 'play'");
    target.iv_lookPhotoContentGridItem_play = Utils.castView(view, R.id.iv_lookPhotoContentGridItem_play, "field 'iv_lookPhotoContentGridItem_play'", ImageView.class);
    view2131757478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.play();
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_preview_video_save, "field 'lv_preview_video_save' and method 'onSave'");
    target.lv_preview_video_save = Utils.castView(view, R.id.lv_preview_video_save, "field 'lv_preview_video_save'", LinearLayout.class);
    view2131757675 = view;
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
    PreviewVideoAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_lookPhoto_back = null;
    target.iv_preview_video = null;
    target.vv_preview_video = null;
    target.fl_preview_video = null;
    target.iv_lookPhotoContentGridItem_play = null;
    target.lv_preview_video_save = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the unbound activity.
    view2131757460.setOnClickListener(null);
    view2131757460 = null;
    view2131757674.setOnClickListener(null);
    view2131757674 = null;
    view2131757478.setOnClickListener(null);
    view2131757478 = null;
    view2131757675.setOnClickListener(null);
    view2131757675 = null;
  }
}
