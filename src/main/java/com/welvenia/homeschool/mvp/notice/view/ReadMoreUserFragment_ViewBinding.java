/*
 * Binds the lvData list of a ReadMoreUserFragment from the given root view and sets it back to
 * null on unbind. unbind throws if the bindings were already cleared.
 */
package com.welvenia.homeschool.mvp.notice.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.homeschool.R;

public class ReadMoreUserFragment_ViewBinding implements Unbinder {
  private ReadMoreUserFragment target;

  @UiThread
  public ReadMoreUserFragment_ViewBinding(ReadMoreUserFragment target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadMoreUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its field, so a repeated unbind fails at the check above.
    this.target = null;

    target.lvData = null;
  }
}
