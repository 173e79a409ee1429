/*
 * Binds the four view fields of ToViewWPDAty to their layout ids in the constructor and nulls them
 * in unbind. No click listeners are attached here, so unbind only clears fields.
 */
package com.dalsarex.welvenia.UI.BusinessReport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.TBSWebView;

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
    // iv_back_action is declared as a plain View, so it is found without a type cast.
    target.iv_back_action = Utils.findRequiredView(source, R.id.iv_back_action, "field 'iv_back_action'");
    target.look_pictter = Utils.findRequiredViewAsType(source, R.id.look_pictter, "field 'look_pictter'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToViewWPDAty target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.x5WebView = null;
    target.rlRoot = null;
    target.iv_back_action = null;
    target.look_pictter = null;
  }
}
