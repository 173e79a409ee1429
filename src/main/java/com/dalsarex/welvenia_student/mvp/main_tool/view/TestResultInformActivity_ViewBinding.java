/*
 * Binds the state view and the pull-to-refresh list of TestResultInformActivity to their layout
 * views and clears them again. unbind may run only once, after construction.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.MultiStateView;
import com.dalsarex.welvenia_student.R;

public class TestResultInformActivity_ViewBinding implements Unbinder {
  private TestResultInformActivity target;

  @UiThread
  public TestResultInformActivity_ViewBinding(TestResultInformActivity target) {
    // Searching the decor view requires the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestResultInformActivity_ViewBinding(TestResultInformActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here. initView in the activity uses both
    // fields right away.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.msv = Utils.findRequiredViewAsType(source, R.id.activity_detail_msv, "field 'msv'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestResultInformActivity target = this.target;
    // Calling unbind twice throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.msv = null;
  }
}
