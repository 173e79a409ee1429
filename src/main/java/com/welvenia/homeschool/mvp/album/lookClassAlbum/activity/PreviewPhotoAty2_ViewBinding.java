/*
 * Connects PreviewPhotoAty2's fields to the views of its layout and routes taps on the close icon
 * to onViewClicked. The one-argument constructor searches the activity's decor view, so the
 * content view must already be set. A missing id makes findRequiredView fail with the quoted
 * description. unbind clears the fields and the listener, and a second call throws
 * IllegalStateException.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class PreviewPhotoAty2_ViewBinding implements Unbinder {
  private PreviewPhotoAty2 target;

  private View closeView;

  @UiThread
  public PreviewPhotoAty2_ViewBinding(PreviewPhotoAty2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewPhotoAty2_ViewBinding(final PreviewPhotoAty2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_previewPhotoFragment_close, "field 'iv_previewPhotoFragment_close' and method 'onViewClicked'");
    target.iv_previewPhotoFragment_close = Utils.castView(view, R.id.iv_previewPhotoFragment_close, "field 'iv_previewPhotoFragment_close'", ImageView.class);
    closeView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pager_preview_photo = Utils.findRequiredViewAsType(source, R.id.pager_preview_photo, "field 'pager_preview_photo'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewPhotoAty2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_previewPhotoFragment_close = null;
    target.pager_preview_photo = null;

    // Removing the listener drops its reference to the activity, which the anonymous class
    // captured as target.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
