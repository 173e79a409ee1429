/*
 * Connects SelectTheApplicantAty's fields to views in its layout and routes clicks on the count
 * label, the submit button and the search bar to onViewClicked. The one-argument constructor binds
 * against the activity's decor view. unbind releases the views and listeners and may run only
 * once.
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

public class SelectTheApplicantAty_ViewBinding implements Unbinder {
  private SelectTheApplicantAty target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View view2131499284;
  private View view2131499322;
  private View view2131496451;

  @UiThread
  public SelectTheApplicantAty_ViewBinding(SelectTheApplicantAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTheApplicantAty_ViewBinding(final SelectTheApplicantAty target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the id is missing from the layout or the view has the
    // wrong type.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelPerson' and method 'onViewClicked'");
    target.mTvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
    view2131499284 = view;
    // The debouncing listener ignores clicks that arrive before the main thread has finished with
    // the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    view2131499322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextTip = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTextTip'", TextView.class);
    // ll_search has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    view2131496451 = view;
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
    SelectTheApplicantAty target = this.target;
    // A second call throws; target is cleared straight after the check so the check works next
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mTvSelPerson = null;
    target.mTvSubmit = null;
    target.mTextTip = null;

    view2131499284.setOnClickListener(null);
    view2131499284 = null;
    view2131499322.setOnClickListener(null);
    view2131499322 = null;
    view2131496451.setOnClickListener(null);
    view2131496451 = null;
  }
}
