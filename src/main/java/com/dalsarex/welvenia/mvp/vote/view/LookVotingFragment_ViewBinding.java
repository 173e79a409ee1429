/*
 * Binds LookVotingFragment's empty-state layout and pull-to-refresh list from the source view into
 * its fields, and clears both fields in unbind. A second unbind call throws IllegalStateException.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class LookVotingFragment_ViewBinding implements Unbinder {
  private LookVotingFragment target;

  @UiThread
  public LookVotingFragment_ViewBinding(LookVotingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when either id is missing or the view found isn't of the given
    // class.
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
