/*
 * Binds a WebActivity's views for ButterKnife: the constructor finds the web view, error layout,
 * hint text and no-network button under a root view and stores them on the activity, then sends
 * button clicks to onViewClicked. unbind clears every field again.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View activityNonetBtnView;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // With no root given, the window's decor view is searched, so each id must exist somewhere in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // The button is first fetched as a plain View so the same reference gets the listener and is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.activity_nonet_btn, "field 'activityNonetBtn' and method 'onViewClicked'");
    target.activityNonetBtn = Utils.castView(view, R.id.activity_nonet_btn, "field 'activityNonetBtn'", TextView.class);
    activityNonetBtnView = view;
    // ButterKnife's debouncing listener ignores further clicks in the same frame as one already
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.llError = null;
    target.tvHint = null;
    target.activityNonetBtn = null;

    // Removing the listener drops the anonymous class that still holds the activity.
    activityNonetBtnView.setOnClickListener(null);
    activityNonetBtnView = null;
  }
}
