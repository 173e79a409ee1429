/*
 * Binds SeleEvaluationCourseChildAty's views with Butter Knife. The constructor finds each
 * required view by id under the source view and stores it in the activity's field. It also
 * attaches debounced click listeners to tvSelPerson and tvSubmit, both calling onViewClicked.
 * unbind reverses this by clearing the fields and detaching the listeners, and it may be called
 * only once.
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

public class SeleEvaluationCourseChildAty_ViewBinding implements Unbinder {
  private SeleEvaluationCourseChildAty target;

  private View viewTvSelPerson;

  private View viewTvSubmit;

  @UiThread
  public SeleEvaluationCourseChildAty_ViewBinding(SeleEvaluationCourseChildAty target) {
    // With no source view given, lookups start from the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeleEvaluationCourseChildAty_ViewBinding(final SeleEvaluationCourseChildAty target,
      View source) {
    this.target = target;

    View view;
    target.mReclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'mReclerview'", RecyclerView.class);
    // The description names both the field and the method, so a missing view fails with an error
    // that says which binding needed it.
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelPerson' and method 'onViewClicked'");
    target.mTvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
    // Kept so unbind can still detach the listener after the activity's field is cleared.
    viewTvSelPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    viewTvSubmit = view;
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
    SeleEvaluationCourseChildAty target = this.target;
    // A second call finds target already null and throws rather than unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReclerview = null;
    target.mTvSelPerson = null;
    target.mTvSubmit = null;
    target.mLinBottom = null;

    viewTvSelPerson.setOnClickListener(null);
    viewTvSelPerson = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
