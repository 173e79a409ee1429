/*
 * Binds the teacher learn-history screen's tab layout, paging view and add-task image into fields
 * of TeacherLearnHistoryAty, and clears them again in unbind, which may run only once per binding.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;

public class TeacherLearnHistoryAty_ViewBinding implements Unbinder {
  private TeacherLearnHistoryAty target;

  @UiThread
  public TeacherLearnHistoryAty_ViewBinding(TeacherLearnHistoryAty target) {
    // With no root view given, lookups start at the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherLearnHistoryAty_ViewBinding(TeacherLearnHistoryAty target, View source) {
    this.target = target;

    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ExtendedViewPager.class);
    target.ivAddTask = Utils.findRequiredViewAsType(source, R.id.ivAddTask, "field 'ivAddTask'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherLearnHistoryAty target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtabLayout = null;
    target.viewpager = null;
    target.ivAddTask = null;
  }
}
