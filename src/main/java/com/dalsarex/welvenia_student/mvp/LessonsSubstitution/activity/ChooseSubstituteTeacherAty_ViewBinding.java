/*
 * Connects the layout views to ChooseSubstituteTeacherAty's annotated fields and sends clicks from
 * the back and search views to its onViewClicked. unbind reverses this, and a second call is
 * rejected.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class ChooseSubstituteTeacherAty_ViewBinding implements Unbinder {
  private ChooseSubstituteTeacherAty target;

  /**
   * Kept only so unbind can detach its click listener; the same applies to the field below.
   */
  private View view2131494809;

  private View view2131497053;

  @UiThread
  public ChooseSubstituteTeacherAty_ViewBinding(ChooseSubstituteTeacherAty target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseSubstituteTeacherAty_ViewBinding(final ChooseSubstituteTeacherAty target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type.
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'mTvHint'", TextView.class);
    target.mTvChooseTitle = Utils.findRequiredViewAsType(source, R.id.tv_choose_title, "field 'mTvChooseTitle'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_teacher, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_action, "method 'onViewClicked'");
    view2131494809 = view;
    // The debouncing listener ignores a repeated click arriving before the previous one has been
    // processed, so one back tap cannot call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relSearch, "method 'onViewClicked'");
    view2131497053 = view;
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
    ChooseSubstituteTeacherAty target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHint = null;
    target.mTvChooseTitle = null;
    target.mRecyclerview = null;

    // Removing the listeners drops the views' references to the activity.
    view2131494809.setOnClickListener(null);
    view2131494809 = null;
    view2131497053.setOnClickListener(null);
    view2131497053 = null;
  }
}
