/*
 * Binds TeacherExerciseHistoryAty's tab strip, arrange-homework icon and pager to views found by
 * id, and clears those three fields on unbind; no listeners are set.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.teach.android.course.R;

public class TeacherExerciseHistoryAty_ViewBinding implements Unbinder {
  private TeacherExerciseHistoryAty target;

  @UiThread
  public TeacherExerciseHistoryAty_ViewBinding(TeacherExerciseHistoryAty target) {
    // The decor view is the root, so the lookups search the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherExerciseHistoryAty_ViewBinding(TeacherExerciseHistoryAty target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is missing or
    // the view's type differs.
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
    target.ivArrangeHomework = Utils.findRequiredViewAsType(source, R.id.iv_arrange_homework, "field 'ivArrangeHomework'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ExtendedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherExerciseHistoryAty target = this.target;
    // target doubles as the bound flag: nulling it first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtabLayout = null;
    target.ivArrangeHomework = null;
    target.viewpager = null;
  }
}
