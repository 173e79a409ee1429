/*
 * Connects TheTopicAnalysisActivity's ButterKnife-annotated fields and its onViewClicked handler
 * to views in the layout. The constructor looks up each view by id, failing if a required one is
 * absent, and stores it in the activity's field. Clicks on the collect, delete, back and explain
 * views are routed through debouncing listeners to onViewClicked. unbind reverses this by nulling
 * the activity fields and detaching the four listeners, and it may run only once.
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

public class TheTopicAnalysisActivity_ViewBinding implements Unbinder {
  private TheTopicAnalysisActivity target;

  private View tvCollectView;

  private View tvDeleView;

  private View ivBackView;

  private View tvComitView;

  @UiThread
  public TheTopicAnalysisActivity_ViewBinding(TheTopicAnalysisActivity target) {
    // Binding against an activity searches its window's decor view, so any id in the content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TheTopicAnalysisActivity_ViewBinding(final TheTopicAnalysisActivity target, View source) {
    this.target = target;

    View view;
    target.mTvErrorNum = Utils.findRequiredViewAsType(source, R.id.tv_error_num, "field 'mTvErrorNum'", TextView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);
    // tv_collect and tv_dele are both fields and click targets, so each is found once and then
    // used for both the cast and the listener.
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onViewClicked'");
    target.mTvCollect = Utils.castView(view, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    tvCollectView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double tap
    // does not send two collect or delete requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dele, "field 'tvDele' and method 'onViewClicked'");
    target.tvDele = Utils.castView(view, R.id.tv_dele, "field 'tvDele'", TextView.class);
    tvDeleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back and tv_comit have no fields; only the view reference is kept, so that unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comit, "method 'onViewClicked'");
    tvComitView = view;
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
    TheTopicAnalysisActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvErrorNum = null;
    target.mViewpager = null;
    target.mTvCollect = null;
    target.mTvNum = null;
    target.tvDele = null;

    // Detaching the listeners drops their references to the activity.
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    tvDeleView.setOnClickListener(null);
    tvDeleView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvComitView.setOnClickListener(null);
    tvComitView = null;
  }
}
