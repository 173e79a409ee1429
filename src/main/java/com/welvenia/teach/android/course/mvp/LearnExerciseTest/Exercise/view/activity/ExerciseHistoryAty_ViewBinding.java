/*
 * Binds the views of ExerciseHistoryAty to its annotated fields and routes clicks on the search
 * hint, the funnel and the do-exercise button to onViewClicked. unbind reverses every field
 * assignment and listener. The three click views are kept in fields so that unbind can detach
 * their listeners.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity;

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

public class ExerciseHistoryAty_ViewBinding implements Unbinder {
  private ExerciseHistoryAty target;

  private View etTipsClickView;
  private View ivFunnelClickView;
  private View tvDoExerciseClickView;

  @UiThread
  public ExerciseHistoryAty_ViewBinding(ExerciseHistoryAty target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseHistoryAty_ViewBinding(final ExerciseHistoryAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the layout lacks the
    // id, so every bound view must exist in the layout.
    view = Utils.findRequiredView(source, R.id.et_tips, "field 'etTips' and method 'onViewClicked'");
    target.etTips = Utils.castView(view, R.id.et_tips, "field 'etTips'", TextView.class);
    etTipsClickView = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread has
    // run, so a quick double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relSearch = Utils.findRequiredViewAsType(source, R.id.rel_search, "field 'relSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_funnel, "field 'ivFunnel' and method 'onViewClicked'");
    target.ivFunnel = Utils.castView(view, R.id.iv_funnel, "field 'ivFunnel'", ImageView.class);
    ivFunnelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTopSearch = Utils.findRequiredViewAsType(source, R.id.ll_top_search, "field 'llTopSearch'", LinearLayout.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.tv_do_exercise, "field 'tvDoExercise' and method 'onViewClicked'");
    target.tvDoExercise = Utils.castView(view, R.id.tv_do_exercise, "field 'tvDoExercise'", TextView.class);
    tvDoExerciseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseHistoryAty target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTips = null;
    target.relSearch = null;
    target.ivFunnel = null;
    target.llTopSearch = null;
    target.lvData = null;
    target.tvDoExercise = null;
    target.llEmptyView = null;
    target.rvContainer = null;

    // Clearing the listeners drops the references to the activity that the anonymous listeners
    // hold.
    etTipsClickView.setOnClickListener(null);
    etTipsClickView = null;
    ivFunnelClickView.setOnClickListener(null);
    ivFunnelClickView = null;
    tvDoExerciseClickView.setOnClickListener(null);
    tvDoExerciseClickView = null;
  }
}
