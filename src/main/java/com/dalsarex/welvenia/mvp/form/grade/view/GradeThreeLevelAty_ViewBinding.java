/*
 * Connects GradeThreeLevelAty's list, count label and submit label to its fields, and sends clicks
 * on both labels to onViewClicked. unbind reverses every step. Construction must happen on the UI
 * thread once the layout is set, since each required lookup fails if its id is missing from the
 * source view.
 */
package com.dalsarex.welvenia.mvp.form.grade.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class GradeThreeLevelAty_ViewBinding implements Unbinder {
  private GradeThreeLevelAty target;

  /**
   * view2131500157 holds the count label and view2131500158 holds the submit label. They are kept
   * only so unbind can remove their listeners.
   */
  private View view2131500157;

  private View view2131500158;

  @UiThread
  public GradeThreeLevelAty_ViewBinding(GradeThreeLevelAty target) {
    // Searching the decor view covers the whole window content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GradeThreeLevelAty_ViewBinding(final GradeThreeLevelAty target, View source) {
    this.target = target;

    View view;
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_gradeThree_list, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_gradeThree_selPerson, "field 'tvSelPerson' and method 'onViewClicked'");
    target.tvSelPerson = Utils.castView(view, R.id.tv_gradeThree_selPerson, "field 'tvSelPerson'", TextView.class);
    view2131500157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Unlike the submit view in ClassedOneLevelAty_ViewBinding, this label is also stored in the
    // activity's tvSubmit field.
    view = Utils.findRequiredView(source, R.id.tv_gradeThree_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_gradeThree_submit, "field 'tvSubmit'", TextView.class);
    view2131500158 = view;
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
    GradeThreeLevelAty target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.tvSelPerson = null;
    target.tvSubmit = null;

    view2131500157.setOnClickListener(null);
    view2131500157 = null;
    view2131500158.setOnClickListener(null);
    view2131500158 = null;
  }
}
