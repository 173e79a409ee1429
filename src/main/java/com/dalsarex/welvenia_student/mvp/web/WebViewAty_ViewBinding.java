// Generated code from Butter Knife. Do not modify!
package com.dalsarex.welvenia_student.mvp.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalsarex.welvenia_student.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class WebViewAty_ViewBinding implements Unbinder {
  private WebViewAty target;

  @UiThread
  public WebViewAty_ViewBinding(WebViewAty target) {
    // Binds against the activity's decor view, so the content view must already be set or the
    // webview lookup finds nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewAty_ViewBinding(WebViewAty target, View source) {
    this.target = target;

    // Optional lookup: when the layout has no R.id.webview, the field is set to null instead of
    // failing, so the activity must check it.
    target.webview = Utils.findOptionalViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewAty target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
