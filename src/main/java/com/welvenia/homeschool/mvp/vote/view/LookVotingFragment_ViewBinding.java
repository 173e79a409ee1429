/*
 * Assigns the empty-state layout and the pull-to-refresh list from the inflated view to the fields
 * of LookVotingFragment. Binding fails with the quoted description if either id is missing or the
 * view has another type. unbind clears both fields and throws IllegalStateException on a second
 * call.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.homeschool.R;

public class LookVotingFragment_ViewBinding implements Unbinder {
  private LookVotingFragment target;

  @UiThread
  public LookVotingFragment_ViewBinding(LookVotingFragment target, View source) {
    this.target = target;

    target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookVotingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target is what lets the check above detect a repeated unbind.
    this.target = null;

    target.ll_empty_view = null;
    target.lvData = null;
  }
}
