/*
 * Binds SeleEvaluationCourseAty's list, count label, submit button and bottom bar to views in the
 * activity's window. Clicks on the label and on the submit button go to its onViewClicked. Both
 * clickable views are kept in fields so that unbind can remove their listeners before it clears
 * the bound fields.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class SeleEvaluationCourseAty_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, so a second unbind throws.
   */
  private SeleEvaluationCourseAty target;

  private View view2131498850;

  private View view2131498887;

  @UiThread
  public SeleEvaluationCourseAty_ViewBinding(SeleEvaluationCourseAty target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeleEvaluationCourseAty_ViewBinding(final SeleEvaluationCourseAty target,
      View source) {
    this.target = target;

    View view;
    target.mReclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'mReclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelPerson' and method 'onViewClicked'");
    target.mTvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
    view2131498850 = view;
    // The debouncing listener drops repeat clicks that arrive right after one is handled, so a
    // double tap on the label or on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    view2131498887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom bar is only looked up and gets no click handler.
    target.mLinBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'mLinBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeleEvaluationCourseAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReclerview = null;
    target.mTvSelPerson = null;
    target.mTvSubmit = null;
    target.mLinBottom = null;

    // Detaching the listeners keeps later clicks from calling into the activity once the binding
    // ends.
    view2131498850.setOnClickListener(null);
    view2131498850 = null;
    view2131498887.setOnClickListener(null);
    view2131498887 = null;
  }
}
