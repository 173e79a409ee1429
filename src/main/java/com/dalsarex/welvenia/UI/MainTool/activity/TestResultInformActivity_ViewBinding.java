/*
 * Assigns TestResultInformActivity's pull-to-refresh list and multi-state view from views found by
 * id under a source view, and sets both fields back to null on unbind. Each lookup fails if the id
 * is missing or the view has the wrong type; the quoted field name appears in that error.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.MultiStateView;

public class TestResultInformActivity_ViewBinding implements Unbinder {
  private TestResultInformActivity target;

  @UiThread
  public TestResultInformActivity_ViewBinding(TestResultInformActivity target) {
    // The decor view is used as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestResultInformActivity_ViewBinding(TestResultInformActivity target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.msv = Utils.findRequiredViewAsType(source, R.id.activity_detail_msv, "field 'msv'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestResultInformActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.msv = null;
  }
}
