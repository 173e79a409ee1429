/*
 * Connects SchoolNotifyDetailAty's three view fields to its layout through ButterKnife's Unbinder.
 * The constructor looks up each id in the source view and assigns it to the matching field,
 * failing when a view is missing or has another type. unbind clears the fields and drops the
 * target.
 */
package com.welvenia.teach.android.teachmanage.mvp.CheckResult.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SchoolNotifyDetailAty_ViewBinding implements Unbinder {
  private SchoolNotifyDetailAty target;

  @UiThread
  public SchoolNotifyDetailAty_ViewBinding(SchoolNotifyDetailAty target) {
    // With no source given, the lookup starts from the activity's window decor view, which
    // contains the whole content layout.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields makes any second unbind call fail at the
    // check above.
    this.target = null;

    target.ivBack = null;
    target.webview = null;
    target.tv_title = null;
  }
}
