/*
 * ButterKnife view binding for ApprovalRecordlAty. The constructor finds each required view by id,
 * assigns it to the activity's field, and attaches debouncing click listeners that send taps on
 * the back, funnel and search views to onViewClicked. It keeps those three clickable views so that
 * unbind can remove their listeners after clearing the activity's fields. unbind may be called
 * only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;

public class ApprovalRecordlAty_ViewBinding implements Unbinder {
  private ApprovalRecordlAty target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131494853;

  private View view2131495025;

  private View view2131497476;

  @UiThread
  public ApprovalRecordlAty_ViewBinding(ApprovalRecordlAty target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalRecordlAty_ViewBinding(final ApprovalRecordlAty target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the view is missing from the layout or has a
    // different type.
    target.etTips = Utils.findRequiredViewAsType(source, R.id.et_tips, "field 'etTips'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131494853 = view;
    // The debouncing listener ignores a repeated tap that comes before its reset runs, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_funnel, "field 'ivFunnel' and method 'onViewClicked'");
    target.ivFunnel = Utils.castView(view, R.id.iv_funnel, "field 'ivFunnel'", ImageView.class);
    view2131495025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTopSearch = Utils.findRequiredViewAsType(source, R.id.ll_top_search, "field 'llTopSearch'", LinearLayout.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    // rel_search is bound only for its click and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.rel_search, "method 'onViewClicked'");
    view2131497476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalRecordlAty target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTips = null;
    target.ivBack = null;
    target.xtabLayout = null;
    target.ivFunnel = null;
    target.llTopSearch = null;
    target.lvData = null;

    view2131494853.setOnClickListener(null);
    view2131494853 = null;
    view2131495025.setOnClickListener(null);
    view2131495025 = null;
    view2131497476.setOnClickListener(null);
    view2131497476 = null;
  }
}
