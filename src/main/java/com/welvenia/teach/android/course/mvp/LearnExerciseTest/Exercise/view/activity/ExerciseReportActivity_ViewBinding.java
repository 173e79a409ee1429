/*
 * Binds an ExerciseReportActivity to its views. The constructor looks up the recycler view and
 * three clickable views in a source view, and sends every click on those three to the activity's
 * onViewClicked. Each clickable view is kept in a field so that unbind can detach its listener
 * later. The one-argument constructor uses the window's decor view as the source. unbind may run
 * once; a second call throws.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class ExerciseReportActivity_ViewBinding implements Unbinder {
  private ExerciseReportActivity target;

  private View view7f0c05d0;

  private View view7f0c1664;

  private View view7f0c17b7;

  @UiThread
  public ExerciseReportActivity_ViewBinding(ExerciseReportActivity target) {
    // Searches the whole window hierarchy, so the activity's layout must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseReportActivity_ViewBinding(final ExerciseReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // text names the member in that error.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view7f0c05d0 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_analysis, "method 'onViewClicked'");
    view7f0c1664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_err_analysis, "method 'onViewClicked'");
    view7f0c17b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseReportActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails here instead of touching
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer reference it.
    view7f0c05d0.setOnClickListener(null);
    view7f0c05d0 = null;
    view7f0c1664.setOnClickListener(null);
    view7f0c1664 = null;
    view7f0c17b7.setOnClickListener(null);
    view7f0c17b7 = null;
  }
}
