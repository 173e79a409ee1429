/*
 * Binds the activity's three view fields from its decor view or from a given root, failing if any
 * id is missing or has the wrong type. unbind nulls those fields again.
 */
package com.welvenia.basic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.TBSWebView;

public class ToViewWPDAty_ViewBinding implements Unbinder {
  private ToViewWPDAty target;

  @UiThread
  public ToViewWPDAty_ViewBinding(ToViewWPDAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToViewWPDAty_ViewBinding(ToViewWPDAty target, View source) {
    this.target = target;

    target.x5WebView = Utils.findRequiredViewAsType(source, R.id.x5WebView, "field 'x5WebView'", TBSWebView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.look_pictter = Utils.findRequiredViewAsType(source, R.id.look_pictter, "field 'look_pictter'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToViewWPDAty target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.x5WebView = null;
    target.rlRoot = null;
    target.look_pictter = null;
  }
}
