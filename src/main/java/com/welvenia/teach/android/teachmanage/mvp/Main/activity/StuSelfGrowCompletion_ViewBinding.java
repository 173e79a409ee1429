/*
 * Connects the StuSelfGrowCompletion screen's views to its fields and its click handler, and
 * undoes that link in unbind. The constructor finds each view by id under the given root and
 * stores it in the target's fields. It gives the clickable row a debouncing listener that calls
 * the target's no-argument onViewClicked. unbind may run once; a second call fails.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;

public class StuSelfGrowCompletion_ViewBinding implements Unbinder {
  private StuSelfGrowCompletion target;

  private View llShowGenerApprovalMoreView;

  @UiThread
  public StuSelfGrowCompletion_ViewBinding(StuSelfGrowCompletion target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuSelfGrowCompletion_ViewBinding(final StuSelfGrowCompletion target, View source) {
    this.target = target;

    View view;
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.ll_show_gener_approval_more, "field 'llShowGenerApprovalMore' and method 'onViewClicked'");
    target.llShowGenerApprovalMore = Utils.castView(view, R.id.ll_show_gener_approval_more, "field 'llShowGenerApprovalMore'", LinearLayout.class);
    // The view is also kept here so that unbind can remove its listener.
    llShowGenerApprovalMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StuSelfGrowCompletion target = this.target;
    // A second unbind throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.llShowGenerApprovalMore = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    llShowGenerApprovalMoreView.setOnClickListener(null);
    llShowGenerApprovalMoreView = null;
  }
}
