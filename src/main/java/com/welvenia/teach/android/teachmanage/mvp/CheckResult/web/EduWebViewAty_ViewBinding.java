/*
 * Binds the web page activity's views: an X5WebView, a back ImageView and a WebProgress bar, all
 * looked up by id in a source view. A missing id makes the lookup throw. The back button gets a
 * debounced click listener that forwards to the activity's OnViewClicked. unbind() nulls the three
 * fields and removes the listener through the saved ivBackView reference. unbind() can run only
 * once.
 */
package com.welvenia.teach.android.teachmanage.mvp.CheckResult.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ycbjie.webviewlib.view.X5WebView;
import com.ycbjie.webviewlib.widget.WebProgress;

public class EduWebViewAty_ViewBinding implements Unbinder {
  private EduWebViewAty target;

  private View ivBackView;

  @UiThread
  public EduWebViewAty_ViewBinding(EduWebViewAty target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EduWebViewAty_ViewBinding(final EduWebViewAty target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", X5WebView.class);
    // The back view is looked up and cast in two steps so the plain View can be kept in ivBackView
    // for removing its listener later.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'OnViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", WebProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears this.target first, so a second unbind() throws instead of touching fields that are
    // already null.
    EduWebViewAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.ivBack = null;
    target.progress = null;

    // The listener is removed through the saved view, because target.ivBack has already been set
    // to null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
