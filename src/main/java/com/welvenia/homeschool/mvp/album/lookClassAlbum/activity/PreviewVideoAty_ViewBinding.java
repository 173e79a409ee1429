/*
 * Binds PreviewVideoAty's six views by id and routes clicks, each through a debouncing listener:
 * the back arrow to onBack, the frame overlay to rePlay, the play icon to play and the save row to
 * onSave. The four clickable views are also kept in private fields, so unbind can detach their
 * listeners after it nulls the activity's fields. unbind works once: target being null marks a
 * cleared binding, and a second call throws.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum.activity;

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

import com.welvenia.homeschool.R;

public class PreviewVideoAty_ViewBinding implements Unbinder {
  private PreviewVideoAty target;

  @UiThread
  public PreviewVideoAty_ViewBinding(PreviewVideoAty target) {
    // Binds against the window's decor view, so the layout must be set first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewVideoAty_ViewBinding(final PreviewVideoAty target, View source) {
    this.target = target;

    // One local is reused for each clickable view before its reference is stored.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_lookPhoto_back, "field 'iv_lookPhoto_back' and method 'onBack'");
    target.iv_lookPhoto_back = Utils.castView(view, R.id.iv_lookPhoto_back, "field 'iv_lookPhoto_back'",   ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // The thumbnail and the VideoView get no listener, so they are looked up directly as their
    // types.
    target.iv_preview_video = Utils.findRequiredViewAsType(source, R.id.iv_preview_video, "field 'iv_preview_video'", ImageView.class);
    target.vv_preview_video = Utils.findRequiredViewAsType(source, R.id.vv_preview_video, "field 'vv_preview_video'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.fl_preview_video, "field 'fl_preview_video' and method 'rePlay'");
    target.fl_preview_video = Utils.castView(view, R.id.fl_preview_video, "field 'fl_preview_video'", FrameLayout.class);
    // The overlay frame is stored in viewPlay and routed to rePlay, while viewRePlay below holds
    // the play icon routed to play; unbind clears all four.
    viewPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rePlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lookPhotoContentGridItem_play, "field 'iv_lookPhotoContentGridItem_play' and method 'play'");
    target.iv_lookPhotoContentGridItem_play = Utils.castView(view, R.id.iv_lookPhotoContentGridItem_play, "field 'iv_lookPhotoContentGridItem_play'",   ImageView.class);
    viewRePlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.play();
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_preview_video_save, "field 'lv_preview_video_save' and method 'onSave'");
    target.lv_preview_video_save = Utils.castView(view, R.id.lv_preview_video_save, "field 'lv_preview_video_save'",   LinearLayout.class);
    viewSave = view;
    // Debouncing lets only one click through until the current one has been handled, so a quick
    // double tap calls onSave once.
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
    // A null target marks bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_lookPhoto_back = null;
    target.iv_preview_video = null;
    target.vv_preview_video = null;
    target.fl_preview_video = null;
    target.iv_lookPhotoContentGridItem_play = null;
    target.lv_preview_video_save = null;

    // Detaching each listener stops the views from keeping the activity reachable through it.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewRePlay.setOnClickListener(null);
    viewRePlay = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }

  private View viewBack;
  private View viewPlay;
  private View viewRePlay;
  private View viewSave;
}
