/*
 * Connects HomeworkActivity's pager and number text to a view tree through ButterKnife's Utils
 * helpers. It routes clicks on the number, commit and back views to onViewClicked through
 * debouncing listeners. Only the pager and number view become fields; the commit and back views
 * are kept just here so that unbind can detach their listeners. Call unbind only once: a second
 * call finds target null and throws.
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

public class HomeworkActivity_ViewBinding implements Unbinder {
  private HomeworkActivity target;

  private View tvNumView;

  private View tvCommitView;

  private View ivBackView;

  @UiThread
  public HomeworkActivity_ViewBinding(HomeworkActivity target) {
    // Uses the window's decor view as the search root for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeworkActivity_ViewBinding(final HomeworkActivity target, View source) {
    this.target = target;

    View view;
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);
    // tv_num is both assigned to mTvNum and given a click route, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'mTvNum' and method 'onViewClicked'");
    target.mTvNum = Utils.castView(view, R.id.tv_num, "field 'mTvNum'", TextView.class);
    tvNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No field is set for the commit view; the activity only receives its clicks.
    view = Utils.findRequiredView(source, R.id.tv_comit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    HomeworkActivity target = this.target;
    // Stops a second unbind from clearing fields that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
    target.mTvNum = null;

    // Clearing each listener drops the view's hold on the activity through the anonymous listener.
    tvNumView.setOnClickListener(null);
    tvNumView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
