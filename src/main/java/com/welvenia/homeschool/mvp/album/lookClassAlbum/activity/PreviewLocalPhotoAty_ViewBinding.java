/*
 * ButterKnife binding for PreviewLocalPhotoAty. It finds the web view and the close button under
 * the given root and forwards debounced close-button clicks, with the clicked view, to clickView.
 * On unbind it nulls both fields and removes that listener.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class PreviewLocalPhotoAty_ViewBinding implements Unbinder {
  private PreviewLocalPhotoAty target;

  /**
   * Close button kept here so unbind can remove its listener after the activity's field has been
   * nulled.
   */
  private View view2131495184;

  @UiThread
  public PreviewLocalPhotoAty_ViewBinding(PreviewLocalPhotoAty target) {
    // The decor view of the activity's window is the search root, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewLocalPhotoAty_ViewBinding(final PreviewLocalPhotoAty target, View source) {
    this.target = target;

    View view;
    target.webview_previewPhoto_local = Utils.findRequiredViewAsType(source, R.id.webview_previewPhoto_local, "field 'webview_previewPhoto_local'", BridgeWebView.class);
    // One lookup serves both the field, through castView's type check, and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_previewPhoto_local_close, "field 'iv_previewPhoto_local_close' and method 'clickView'");
    target.iv_previewPhoto_local_close = Utils.castView(view, R.id.iv_previewPhoto_local_close, "field 'iv_previewPhoto_local_close'", ImageView.class);
    view2131495184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewLocalPhotoAty target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview_previewPhoto_local = null;
    target.iv_previewPhoto_local_close = null;

    // Removing the listener also drops its captured reference to the activity.
    view2131495184.setOnClickListener(null);
    view2131495184 = null;
  }
}
