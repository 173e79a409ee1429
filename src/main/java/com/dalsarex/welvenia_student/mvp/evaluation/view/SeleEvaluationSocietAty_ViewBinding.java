/*
 * Connects SeleEvaluationSocietAty's view fields to the layout and routes clicks on the selection
 * label and the submit button to its onViewClicked. Each lookup fails with an exception naming the
 * field if the id is missing. DebouncingOnClickListener drops a second click that comes right
 * after the first. unbind clears the fields and listeners and may run only once.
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

public class SeleEvaluationSocietAty_ViewBinding implements Unbinder {
  private SeleEvaluationSocietAty target;

  private View tvSelPersonView;

  private View tvSubmitView;

  @UiThread
  public SeleEvaluationSocietAty_ViewBinding(SeleEvaluationSocietAty target) {
    // With no source view given, ids are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeleEvaluationSocietAty_ViewBinding(final SeleEvaluationSocietAty target, View source) {
    this.target = target;

    View view;
    target.mReclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'mReclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelPerson' and method 'onViewClicked'");
    target.mTvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
    // The view is kept so unbind can remove its listener.
    tvSelPersonView = view;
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
    SeleEvaluationSocietAty target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReclerview = null;
    target.mTvSelPerson = null;
    target.mTvSubmit = null;
    target.mLinBottom = null;

    // Removing the listeners drops their references to the activity, so the closed screen is not
    // kept in memory by its views.
    tvSelPersonView.setOnClickListener(null);
    tvSelPersonView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
