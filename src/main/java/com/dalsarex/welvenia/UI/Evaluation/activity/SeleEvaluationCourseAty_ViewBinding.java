/*
 * Wires SeleEvaluationCourseAty's ButterKnife-annotated fields to views looked up by id, and
 * routes taps on the two text views to its onViewClicked. unbind reverses this by clearing the
 * fields and detaching the listeners.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class SeleEvaluationCourseAty_ViewBinding implements Unbinder {
  private SeleEvaluationCourseAty target;

  private View tvSelPersonView;
  private View tvSubmitView;

  @UiThread
  public SeleEvaluationCourseAty_ViewBinding(SeleEvaluationCourseAty target) {
    // When no root view is given, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeleEvaluationCourseAty_ViewBinding(final SeleEvaluationCourseAty target, View source) {
    this.target = target;

    View view;
    target.mReclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'mReclerview'", RecyclerView.class);
    // findRequiredView throws if the id is missing from the layout, so a renamed view fails at
    // bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelPerson' and method 'onViewClicked'");
    target.mTvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
    tvSelPersonView = view;
    // The debouncing listener drops a tap that follows another too quickly, which keeps a double
    // tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'mLinBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeleEvaluationCourseAty target = this.target;
    // A second unbind call throws, because target has already been set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReclerview = null;
    target.mTvSelPerson = null;
    target.mTvSubmit = null;
    target.mLinBottom = null;

    // The listeners are removed so the views no longer hold a reference back to the activity.
    tvSelPersonView.setOnClickListener(null);
    tvSelPersonView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
