/*
 * Connects the search layout's views to ChooseTeacherSearchAty's annotated fields and sends clicks
 * from the clear icon and the cancel text to its onViewClicked. unbind clears fields and
 * listeners, and a second call is rejected.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class ChooseTeacherSearchAty_ViewBinding implements Unbinder {
  private ChooseTeacherSearchAty target;

  /**
   * Kept only so unbind can detach the clear icon's listener; the next field does the same for the
   * cancel text.
   */
  private View view2131494495;

  private View view2131499108;

  @UiThread
  public ChooseTeacherSearchAty_ViewBinding(ChooseTeacherSearchAty target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTeacherSearchAty_ViewBinding(final ChooseTeacherSearchAty target, View source) {
    this.target = target;

    View view;
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
    // One lookup serves both the imgSearchClean field and its click handler; castView throws if
    // the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    view2131494495 = view;
    // The debouncing listener ignores a repeated tap arriving before the previous one is
    // processed, so clearing or cancelling runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131499108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last, after both listeners are attached; the id rv_searcg must match the layout
    // exactly.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_searcg, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTeacherSearchAty target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSearch = null;
    target.imgSearchClean = null;
    target.tvCancle = null;
    target.mRecyclerview = null;

    // Removing the listeners drops the views' references to the activity, after which the held
    // views are released.
    view2131494495.setOnClickListener(null);
    view2131494495 = null;
    view2131499108.setOnClickListener(null);
    view2131499108 = null;
  }
}
