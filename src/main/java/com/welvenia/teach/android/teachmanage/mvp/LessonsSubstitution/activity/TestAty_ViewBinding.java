/*
 * Sets TestAty's webview field from the layout, using the activity's decor view when only the
 * activity is given. unbind clears the field again and throws if it is called a second time.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class TestAty_ViewBinding implements Unbinder {
  private TestAty target;

  @UiThread
  public TestAty_ViewBinding(TestAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestAty_ViewBinding(TestAty target, View source) {
    this.target = target;

    // Fails with the quoted field description if the layout lacks the view or it is not a
    // BridgeWebView.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
