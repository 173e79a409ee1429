/*
 * Binds the pull-to-refresh list into SelectCandidatesAty and sends debounced clicks on the top
 * search bar to onClickEvent. unbind clears both, and it can run only once. The one-argument
 * constructor searches the activity's decor view, so the layout must already be set.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;

public class SelectCandidatesAty_ViewBinding implements Unbinder {
  private SelectCandidatesAty target;

  /**
   * Held only so unbind can detach the search bar's listener.
   */
  private View view2131498059;

  @UiThread
  public SelectCandidatesAty_ViewBinding(SelectCandidatesAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCandidatesAty_ViewBinding(final SelectCandidatesAty target, View source) {
    this.target = target;

    View view;
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    // The search bar has a click handler but no field, so it is found and not cast.
    view = Utils.findRequiredView(source, R.id.ll_top_search, "method 'onClickEvent'");
    view2131498059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCandidatesAty target = this.target;
    // A repeated unbind throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;

    view2131498059.setOnClickListener(null);
    view2131498059 = null;
  }
}
