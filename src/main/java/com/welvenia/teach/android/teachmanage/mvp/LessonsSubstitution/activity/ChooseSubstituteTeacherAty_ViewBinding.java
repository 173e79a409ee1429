/*
 * Connects ChooseSubstituteTeacherAty to its layout through ButterKnife. The constructor looks up
 * the title, hint and list views by id under a root view and stores them in the activity's fields.
 * It also sends clicks on the back and search views to onViewClicked. unbind undoes all of this
 * once. The one-argument constructor uses the window's decor view as the root.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ChooseSubstituteTeacherAty_ViewBinding implements Unbinder {
  private ChooseSubstituteTeacherAty target;

  /**
   * Keeps the back view so that unbind can remove its click listener.
   */
  private View view2131494855;

  /**
   * Keeps the search view for the same reason.
   */
  private View view2131497400;

  @UiThread
  public ChooseSubstituteTeacherAty_ViewBinding(ChooseSubstituteTeacherAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseSubstituteTeacherAty_ViewBinding(final ChooseSubstituteTeacherAty target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the id is absent from the
    // layout.
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'mTvHint'", TextView.class);
    target.mTvChooseTitle = Utils.findRequiredViewAsType(source, R.id.tv_choose_title, "field 'mTvChooseTitle'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_teacher, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_action, "method 'onViewClicked'");
    view2131494855 = view;
    // The debouncing listener ignores a second click that arrives in quick succession, so a double
    // tap cannot call finish or open the search screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relSearch, "method 'onViewClicked'");
    view2131497400 = view;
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
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHint = null;
    target.mTvChooseTitle = null;
    target.mRecyclerview = null;

    // Removing the listeners drops their captured references to the activity.
    view2131494855.setOnClickListener(null);
    view2131494855 = null;
    view2131497400.setOnClickListener(null);
    view2131497400 = null;
  }
}
