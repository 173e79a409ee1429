/*
 * Binds the test activity's single bridge web view field to its layout view and nulls it on
 * unbind, searching the window decor view when no root is given.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dalsarex.welvenia_student.R;

public class TestAty_ViewBinding implements Unbinder {
  private TestAty target;

  @UiThread
  public TestAty_ViewBinding(TestAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestAty_ViewBinding(TestAty target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestAty target = this.target;
    // Guards against a double unbind, so the field is cleared only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
