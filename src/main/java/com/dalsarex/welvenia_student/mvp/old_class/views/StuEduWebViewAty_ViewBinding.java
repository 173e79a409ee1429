/*
 * Binds the web view screen's web view, back icon and progress bar to its fields and sends
 * back-icon taps to OnViewClicked. The one-argument constructor uses the activity window's decor
 * view as the lookup root, so it must run after the activity's content view is set. unbind clears
 * the fields and the listener, and only once.
 */
package com.dalsarex.welvenia_student.mvp.old_class.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;
import com.ycbjie.webviewlib.view.X5WebView;
import com.ycbjie.webviewlib.widget.WebProgress;

public class StuEduWebViewAty_ViewBinding implements Unbinder {
  private StuEduWebViewAty target;

  private View ivBackView;

  @UiThread
  public StuEduWebViewAty_ViewBinding(StuEduWebViewAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuEduWebViewAty_ViewBinding(final StuEduWebViewAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is missing from source, naming the field in the
    // message.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'OnViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClicked(clicked);
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", WebProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuEduWebViewAty target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.ivBack = null;
    target.progress = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
