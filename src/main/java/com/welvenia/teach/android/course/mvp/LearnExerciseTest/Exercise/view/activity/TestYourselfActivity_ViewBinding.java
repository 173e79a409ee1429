/*
 * Binds TestYourselfActivity's course list and commit button to views found under a root view, and
 * sends commit-button clicks to the activity's onViewClicked. The constructor must run after the
 * layout is set. unbind clears both fields and removes the listener, and it throws if it is called
 * a second time.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class TestYourselfActivity_ViewBinding implements Unbinder {
  private TestYourselfActivity target;

  /**
   * Holds the btn_commit view so unbind can detach its click listener.
   */
  private View view2131493228;

  @UiThread
  public TestYourselfActivity_ViewBinding(TestYourselfActivity target) {
    // The decor view is the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestYourselfActivity_ViewBinding(final TestYourselfActivity target, View source) {
    this.target = target;

    View view;
    target.mReclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'mReclerview'", RecyclerView.class);
    // The button is looked up once and used for both the mBtnCommit field and the click binding. A
    // missing id, or a view that is not an AppCompatButton, throws IllegalStateException naming
    // the quoted field.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", AppCompatButton.class);
    view2131493228 = view;
    // The debouncing listener ignores a rapid second tap, so one tap starts AddCourseActivity only
    // once.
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
    TestYourselfActivity target = this.target;
    // target doubles as the bound flag: it is nulled first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReclerview = null;
    target.mBtnCommit = null;

    // Detaching the listener stops the button from calling into the activity once the bindings are
    // cleared.
    view2131493228.setOnClickListener(null);
    view2131493228 = null;
  }
}
