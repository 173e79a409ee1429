/*
 * ButterKnife view binding for TeacherExerciseHistoryAty. It looks up the tab layout, the pager
 * and the arrange-homework image, then assigns them to the activity's fields. It nulls them again
 * on unbind.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;

public class TeacherExerciseHistoryAty_ViewBinding implements Unbinder {
  private TeacherExerciseHistoryAty target;

  @UiThread
  public TeacherExerciseHistoryAty_ViewBinding(TeacherExerciseHistoryAty target) {
    // With no root given, views are looked up from the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherExerciseHistoryAty_ViewBinding(TeacherExerciseHistoryAty target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing from the layout or the view has a different
    // type, so layout and fields must stay in step.
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ExtendedViewPager.class);
    target.ivArrangeHomework = Utils.findRequiredViewAsType(source, R.id.iv_arrange_homework, "field 'ivArrangeHomework'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherExerciseHistoryAty target = this.target;
    // The binding can be cleared only once; a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtabLayout = null;
    target.viewpager = null;
    target.ivArrangeHomework = null;
  }
}
