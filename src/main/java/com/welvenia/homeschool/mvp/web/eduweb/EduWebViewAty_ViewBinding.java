/*
 * Binds the activity's web view, back button and progress bar to its fields, and sends back-button
 * clicks to OnViewClicked. The constructor does all lookups up front, and unbind undoes them.
 * unbind may run only once per binding.
 */
package com.welvenia.homeschool.mvp.web.eduweb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;
import com.ycbjie.webviewlib.view.X5WebView;
import com.ycbjie.webviewlib.widget.WebProgress;

public class EduWebViewAty_ViewBinding implements Unbinder {
  private EduWebViewAty target;

  private View ivBackView;

  @UiThread
  public EduWebViewAty_ViewBinding(EduWebViewAty target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EduWebViewAty_ViewBinding(final EduWebViewAty target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", X5WebView.class);
    // Required lookups fail with an exception naming the field if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'OnViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // Kept only so unbind can detach the click listener from it later.
    ivBackView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled.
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
    EduWebViewAty target = this.target;
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.ivBack = null;
    target.progress = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
