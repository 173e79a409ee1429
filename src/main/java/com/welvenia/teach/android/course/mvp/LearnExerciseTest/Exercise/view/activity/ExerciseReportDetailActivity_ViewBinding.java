/*
 * Connects ExerciseReportDetailActivity's view fields and click handling to a view tree using
 * ButterKnife's Utils helpers. The constructor finds each required view by id under the source
 * view and assigns the typed fields on the target. Clicks on the number, collect, commit and back
 * views all go to the single onViewClicked method through debouncing listeners. The binding keeps
 * its own references to those four clickable views so that unbind can detach their listeners. Call
 * unbind only once: a second call finds target null and throws.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.teach.android.course.R;

public class ExerciseReportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the bindings as cleared.
   */
  private ExerciseReportDetailActivity target;

  private View tvNumView;

  private View tvCollectView;

  private View tvCommitView;

  private View ivBackView;

  @UiThread
  public ExerciseReportDetailActivity_ViewBinding(ExerciseReportDetailActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseReportDetailActivity_ViewBinding(final ExerciseReportDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an ExtendedViewPager; the quoted text only
    // appears in that error.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'mTvNum' and method 'onViewClicked'");
    target.mTvNum = Utils.castView(view, R.id.tv_num, "field 'mTvNum'", TextView.class);
    // Kept so that unbind can remove this listener later; the collect, commit and back views are
    // kept the same way.
    tvNumView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvErrorNum = Utils.findRequiredViewAsType(source, R.id.tv_error_num, "field 'tvErrorNum'", TextView.class);
    target.tvCorrectNum = Utils.findRequiredViewAsType(source, R.id.tv_correct_num, "field 'tvCorrectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_comit, "field 'mTvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no field on the activity and is bound only for its click, so this
    // reference is the only one the binding holds.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    ExerciseReportDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that have already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
    target.mTvNum = null;
    target.tvErrorNum = null;
    target.tvCorrectNum = null;
    target.tvCollect = null;
    target.mTvCommit = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    tvNumView.setOnClickListener(null);
    tvNumView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
