/*
 * Connects AddCourseActivity to its layout under the window's decor view. It fills the
 * RecyclerView field and sends taps on tv_sure to onCommit. unbind reverses both steps and works
 * only once.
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

public class AddCourseActivity_ViewBinding implements Unbinder {
  private AddCourseActivity target;

  private View tvSureView;

  @UiThread
  public AddCourseActivity_ViewBinding(AddCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCourseActivity_ViewBinding(final AddCourseActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here instead of leaving the field null.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onCommit'");
    tvSureView = view;
    // The debouncing listener ignores taps that follow too closely, so a quick double tap reaches
    // onCommit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCourseActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
