/*
 * Binds the history activity's views from its layout and wires taps on the search hint and the
 * funnel icon to onViewClicked. The one-argument constructor looks the views up in the window's
 * decor view, so it must run after the content view is set. unbind clears every field, detaches
 * both click listeners and throws if called a second time.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Test.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.course.R;

public class TestHistoryAty_ViewBinding implements Unbinder {
  private TestHistoryAty target;

  private View etTipsView;

  private View ivFunnelView;

  @UiThread
  public TestHistoryAty_ViewBinding(TestHistoryAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestHistoryAty_ViewBinding(final TestHistoryAty target, View source) {
    this.target = target;

    View view;
    // Looked up untyped first so the same view can be cast into the field and also given a click
    // listener; the description names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.et_tips, "field 'etTips' and method 'onViewClicked'");
    target.etTips = Utils.castView(view, R.id.et_tips, "field 'etTips'", TextView.class);
    // Kept so unbind can remove the listener from this view.
    etTipsView = view;
    // The debouncing listener ignores further clicks until the main thread resets it, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relSearch = Utils.findRequiredViewAsType(source, R.id.rel_search, "field 'relSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_funnel, "field 'ivFunnel' and method 'onViewClicked'");
    target.ivFunnel = Utils.castView(view, R.id.iv_funnel, "field 'ivFunnel'", ImageView.class);
    ivFunnelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTopSearch = Utils.findRequiredViewAsType(source, R.id.ll_top_search, "field 'llTopSearch'", LinearLayout.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.tvDoExercise = Utils.findRequiredViewAsType(source, R.id.tv_do_exercise, "field 'tvDoExercise'", TextView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestHistoryAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTips = null;
    target.relSearch = null;
    target.ivFunnel = null;
    target.llTopSearch = null;
    target.lvData = null;
    target.tvDoExercise = null;
    target.llEmptyView = null;
    target.tvTip = null;

    // Listeners are removed so the views no longer reference the activity after unbinding.
    etTipsView.setOnClickListener(null);
    etTipsView = null;
    ivFunnelView.setOnClickListener(null);
    ivFunnelView = null;
  }
}
