/*
 * Attaches ReadMoreUserFragment's lvData field to the R.id.lv_data view inside the given root and
 * clears it again on unbind.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.notice.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class ReadMoreUserFragment_ViewBinding implements Unbinder {
  private ReadMoreUserFragment target;

  @UiThread
  public ReadMoreUserFragment_ViewBinding(ReadMoreUserFragment target, View source) {
    this.target = target;

    // Throws, naming the field in the message, if the view is missing or is not a
    // PullToRefreshListView.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadMoreUserFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
