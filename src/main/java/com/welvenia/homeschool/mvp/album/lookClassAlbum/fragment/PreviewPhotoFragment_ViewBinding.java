/*
 * Connects PreviewPhotoFragment's fields to views found under a root view, and sends clicks on
 * four of them to the fragment's handlers. unbind undoes both.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.nc.videoplayer.NCVideoPlayer;

public class PreviewPhotoFragment_ViewBinding implements Unbinder {
  private PreviewPhotoFragment target;

  /**
   * Each of the four view fields keeps a clickable view so that unbind can remove its listener
   * after the target's fields are cleared.
   */
  private View view2131500379;

  private View view2131496643;

  private View view2131496644;

  private View view2131496390;

  @UiThread
  public PreviewPhotoFragment_ViewBinding(final PreviewPhotoFragment target, View source) {
    this.target = target;

    target.rl_previewPhoto_picture = Utils.findRequiredViewAsType(source, R.id.rl_previewPhoto_picture, "field 'rl_previewPhoto_picture'", RelativeLayout.class);
    target.webview_preview_photo = Utils.findRequiredViewAsType(source, R.id.webview_preview_photo, "field 'webview_preview_photo'", BridgeWebView.class);
    View view;
    // The view is found once and then cast. This lets one lookup serve both the field assignment
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_preview_photo_highDefinition, "field 'tv_preview_photo_highDefinition' and method 'onHighClick'");
    target.tv_preview_photo_highDefinition = Utils.castView(view, R.id.tv_preview_photo_highDefinition, "field 'tv_preview_photo_highDefinition'", TextView.class);
    view2131500379 = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap does not call
    // onHighClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHighClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_preview_photo_cover, "field 'lv_preview_photo_cover' and method 'onCover'");
    target.lv_preview_photo_cover = Utils.castView(view, R.id.lv_preview_photo_cover, "field 'lv_preview_photo_cover'", LinearLayout.class);
    view2131496643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCover();
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_preview_photo_save, "field 'lv_preview_photo_save' and method 'onSavePicture'");
    target.lv_preview_photo_save = Utils.castView(view, R.id.lv_preview_photo_save, "field 'lv_preview_photo_save'", LinearLayout.class);
    view2131496644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSavePicture();
      }
    });
    target.rl_previewPhoto_video = Utils.findRequiredViewAsType(source, R.id.rl_previewPhoto_video, "field 'rl_previewPhoto_video'", RelativeLayout.class);
    target.vp_preview_video = Utils.findRequiredViewAsType(source, R.id.vp_preview_video, "field 'vp_preview_video'", NCVideoPlayer.class);
    view = Utils.findRequiredView(source, R.id.ll_preview_video_save, "field 'll_preview_video_save' and method 'onSaveVideo'");
    target.ll_preview_video_save = Utils.castView(view, R.id.ll_preview_video_save, "field 'll_preview_video_save'", LinearLayout.class);
    view2131496390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveVideo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewPhotoFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything else is released, which marks the binding as cleared even
    // if a later step fails.
    this.target = null;

    target.rl_previewPhoto_picture = null;
    target.webview_preview_photo = null;
    target.tv_preview_photo_highDefinition = null;
    target.lv_preview_photo_cover = null;
    target.lv_preview_photo_save = null;
    target.rl_previewPhoto_video = null;
    target.vp_preview_video = null;
    target.ll_preview_video_save = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so the views
    // no longer keep it reachable.
    view2131500379.setOnClickListener(null);
    view2131500379 = null;
    view2131496643.setOnClickListener(null);
    view2131496643 = null;
    view2131496644.setOnClickListener(null);
    view2131496644 = null;
    view2131496390.setOnClickListener(null);
    view2131496390 = null;
  }
}
