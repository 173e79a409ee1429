/*
 * Binds StuSelfGrowCompletion's views. The constructor looks up lvData and llShowGenerApprovalMore
 * in the given root view and attaches a click listener that calls onViewClicked. The one-argument
 * constructor uses the activity window's decor view as that root, and unbind clears the fields and
 * the listener again.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class StuSelfGrowCompletion_ViewBinding implements Unbinder {
  private StuSelfGrowCompletion target;

  private View llShowGenerApprovalMoreView;

  @UiThread
  public StuSelfGrowCompletion_ViewBinding(StuSelfGrowCompletion target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuSelfGrowCompletion_ViewBinding(final StuSelfGrowCompletion target, View source) {
    this.target = target;

    View view;
    // The "required" lookups throw when a view id is missing from the layout, and the description
    // string names the field in that error.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.ll_show_gener_approval_more, "field 'llShowGenerApprovalMore' and method 'onViewClicked'");
    target.llShowGenerApprovalMore = Utils.castView(view, R.id.ll_show_gener_approval_more, "field 'llShowGenerApprovalMore'", LinearLayout.class);
    // Kept so that unbind can still remove the listener after the target's fields have been
    // cleared.
    llShowGenerApprovalMoreView = view;
    // The debouncing listener drops clicks that arrive right after one it has just handled, so a
    // quick double tap does not request two pages.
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
    // Because target is cleared on the first call, calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.llShowGenerApprovalMore = null;

    llShowGenerApprovalMoreView.setOnClickListener(null);
    llShowGenerApprovalMoreView = null;
  }
}
