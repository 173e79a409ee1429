/*
 * Binds the web view and close icon of the local photo preview to the activity's fields and routes
 * clicks on the icon to the activity's clickView. The close view is also kept in its own field so
 * that unbind can remove the click listener set on it. The one-argument constructor searches the
 * activity's decor view, so the layout must already be set.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class PreviewLocalPhotoAty_ViewBinding implements Unbinder {
  private PreviewLocalPhotoAty target;

  private View view7f0c08d3;

  @UiThread
  public PreviewLocalPhotoAty_ViewBinding(PreviewLocalPhotoAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewLocalPhotoAty_ViewBinding(final PreviewLocalPhotoAty target, View source) {
    this.target = target;

    View view;
    target.webview_previewPhoto_local = Utils.findRequiredViewAsType(source, R.id.webview_previewPhoto_local, "field 'webview_previewPhoto_local'", BridgeWebView.class);
    view = Utils.findRequiredView(source, R.id.iv_previewPhoto_local_close, "field 'iv_previewPhoto_local_close' and method 'clickView'");
    target.iv_previewPhoto_local_close = Utils.castView(view, R.id.iv_previewPhoto_local_close, "field 'iv_previewPhoto_local_close'", ImageView.class);
    view7f0c08d3 = view;
    // The debouncing listener drops a click that follows another in quick succession, so a double
    // tap does not call clickView twice.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview_previewPhoto_local = null;
    target.iv_previewPhoto_local_close = null;

    // Removing the listener drops its reference to the activity, which the anonymous listener
    // captured as the final target parameter.
    view7f0c08d3.setOnClickListener(null);
    view7f0c08d3 = null;
  }
}
