/*
 * Connects ExerciseHistoryAty's annotated fields and click handler to the views in its layout. The
 * constructor looks up each view by id and assigns it into the activity. It routes clicks on three
 * views to onViewClicked, keeping those views so unbind can detach them later.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity;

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

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class ExerciseHistoryAty_ViewBinding implements Unbinder {
  private ExerciseHistoryAty target;

  /**
   * These three fields keep the views with click listeners so that unbind can remove exactly those
   * listeners.
   */
  private View view2131757193;

  private View view2131757194;

  private View view2131757397;

  @UiThread
  public ExerciseHistoryAty_ViewBinding(ExerciseHistoryAty target) {
    // Uses the window's decor view as the root, so every id is searched across the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseHistoryAty_ViewBinding(final ExerciseHistoryAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming this field and method if the layout lacks
    // the id, so a renamed or removed view surfaces at bind time.
    view = Utils.findRequiredView(source, R.id.et_tips, "field 'etTips' and method 'onViewClicked'");
    target.etTips = Utils.castView(view, R.id.et_tips, "field 'etTips'", TextView.class);
    view2131757193 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not open two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relSearch = Utils.findRequiredViewAsType(source, R.id.rel_search, "field 'relSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_funnel, "field 'ivFunnel' and method 'onViewClicked'");
    target.ivFunnel = Utils.castView(view, R.id.iv_funnel, "field 'ivFunnel'", ImageView.class);
    view2131757194 = view;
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
    view2131757397 = view;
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
    // A second unbind throws; the target is nulled first so the binding can only be cleared once.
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

    // Removing the listeners breaks the references from the views back to the activity, since each
    // listener holds the target.
    view2131757193.setOnClickListener(null);
    view2131757193 = null;
    view2131757194.setOnClickListener(null);
    view2131757194 = null;
    view2131757397.setOnClickListener(null);
    view2131757397 = null;
  }
}
