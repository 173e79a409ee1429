/*
 * Finds the empty-state layout and the pull-to-refresh list by id and stores them in
 * LookVotingFragment's fields; unbind clears them and fails if it is called a second time.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;

public class LookVotingFragment_ViewBinding implements Unbinder {
  private LookVotingFragment target;

  @UiThread
  public LookVotingFragment_ViewBinding(LookVotingFragment target, View source) {
    this.target = target;

    // Each lookup throws with the field name in the message if the id is missing or the view is of
    // another type.
    target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookVotingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_empty_view = null;
    target.lvData = null;
  }
}
