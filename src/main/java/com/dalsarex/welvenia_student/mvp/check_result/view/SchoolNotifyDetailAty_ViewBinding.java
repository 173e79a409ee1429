/*
 * Binds SchoolNotifyDetailAty's ivBack, webview and tv_title fields to the views with ids iv_back,
 * webview and tv_title. The search root is the window decor view unless a source view is given,
 * and findRequiredViewAsType throws if a view is missing or of the wrong type. unbind drops the
 * target and nulls all three fields.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class SchoolNotifyDetailAty_ViewBinding implements Unbinder {
  private SchoolNotifyDetailAty target;

  @UiThread
  public SchoolNotifyDetailAty_ViewBinding(SchoolNotifyDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolNotifyDetailAty_ViewBinding(SchoolNotifyDetailAty target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolNotifyDetailAty target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.webview = null;
    target.tv_title = null;
  }
}
