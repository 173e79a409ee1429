/*
 * Wires PreviewVideoAty2 to its layout. The constructor finds the player and save views under
 * source, assigns them to the activity's fields and attaches a debouncing click listener that
 * calls onSave; unbind reverses this. The one-argument constructor searches the window's decor
 * view, so it must run after the content view is set.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.nc.videoplayer.NCVideoPlayer;

public class PreviewVideoAty2_ViewBinding implements Unbinder {
  private PreviewVideoAty2 target;

  /**
   * The save view is kept here so unbind can detach its listener.
   */
  private View view2131757675;

  @UiThread
  public PreviewVideoAty2_ViewBinding(PreviewVideoAty2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewVideoAty2_ViewBinding(final PreviewVideoAty2 target, View source) {
    this.target = target;

    View view;
    target.vp_preview_video = Utils.findRequiredViewAsType(source, R.id.vp_preview_video, "field 'vp_preview_video'", NCVideoPlayer.class);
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
    PreviewVideoAty2 target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_preview_video = null;
    target.lv_preview_video_save = null;

    view2131757675.setOnClickListener(null);
    view2131757675 = null;
  }
}
