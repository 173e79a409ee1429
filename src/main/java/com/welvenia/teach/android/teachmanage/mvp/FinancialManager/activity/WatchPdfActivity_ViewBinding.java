/*
 * Binds the three views that WatchPdfActivity marks with @BindView by finding their ids in a root
 * view, which is the window's decor view in the one-argument constructor; unbind sets them back to
 * null.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.TBSWebView;
import com.welvenia.teach.android.teachmanage.R;

public class WatchPdfActivity_ViewBinding implements Unbinder {
  private WatchPdfActivity target;

  @UiThread
  public WatchPdfActivity_ViewBinding(WatchPdfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatchPdfActivity_ViewBinding(WatchPdfActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // field name identifies it in that error.
    target.x5WebView = Utils.findRequiredViewAsType(source, R.id.x5WebView, "field 'x5WebView'", TBSWebView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.look_pictter = Utils.findRequiredViewAsType(source, R.id.look_pictter, "field 'look_pictter'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchPdfActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.x5WebView = null;
    target.rlRoot = null;
    target.look_pictter = null;
  }
}
