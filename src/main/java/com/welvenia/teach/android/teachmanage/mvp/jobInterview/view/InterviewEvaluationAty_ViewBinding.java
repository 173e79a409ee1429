/*
 * Binds InterviewEvaluationAty's views for ButterKnife: the constructor looks up the recycler view
 * and the submit button, stores them in the activity's fields and routes debounced clicks on the
 * button to onViewClicked. unbind reverses this exactly once by nulling the fields and detaching
 * the listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class InterviewEvaluationAty_ViewBinding implements Unbinder {
  private InterviewEvaluationAty target;

  private View tvSubmitView;

  @UiThread
  public InterviewEvaluationAty_ViewBinding(InterviewEvaluationAty target) {
    // The window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterviewEvaluationAty_ViewBinding(final InterviewEvaluationAty target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has the wrong type, so layout
    // mismatches fail at bind time rather than later.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // The button is kept here so that unbind can remove its click listener.
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InterviewEvaluationAty target = this.target;
    // A binder can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.tvSubmit = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
