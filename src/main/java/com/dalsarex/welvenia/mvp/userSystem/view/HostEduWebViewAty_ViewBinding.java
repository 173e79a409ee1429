/*
 * Attaches the activity's web view, back icon and progress widget by id, and routes clicks on the
 * back icon through a debounced listener into the activity's OnViewClicked. unbind nulls the three
 * fields and removes the click listener so the view no longer calls into the activity.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.ycbjie.webviewlib.view.X5WebView;
import com.ycbjie.webviewlib.widget.WebProgress;

public class HostEduWebViewAty_ViewBinding implements Unbinder {
  private HostEduWebViewAty target;

  /**
   * Keeps the back icon view so unbind can detach its click listener after the activity's own
   * field has been cleared.
   */
  private View view2131298503;

  @UiThread
  public HostEduWebViewAty_ViewBinding(HostEduWebViewAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HostEduWebViewAty_ViewBinding(final HostEduWebViewAty target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'OnViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131298503 = view;
    // The debouncing listener ignores repeat taps that arrive in quick succession before passing
    // the click on.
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
    HostEduWebViewAty target = this.target;
    // A second unbind throws rather than working on bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.ivBack = null;
    target.progress = null;

    view2131298503.setOnClickListener(null);
    view2131298503 = null;
  }
}
