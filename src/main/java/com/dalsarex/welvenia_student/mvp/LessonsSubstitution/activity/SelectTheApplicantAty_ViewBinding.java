/*
 * Binds the views of a SelectTheApplicantAty screen to its fields and sends clicks from three
 * views to its onViewClicked method. Unbind later undoes all of this. The constructor looks up
 * each required view by id under a source view and stores the RecyclerView and TextView references
 * on the target. It keeps each clickable view in its own field so unbind can detach the listeners.
 * Unbind may run only once per binding.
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

public class SelectTheApplicantAty_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind nulls it, and a null value makes any later unbind call fail.
   */
  private SelectTheApplicantAty target;

  /**
   * These three views are kept only so unbind can clear their listeners; ll_search has no matching
   * field on the target.
   */
  private View tvSelPersonView;
  private View tvSubmitView;
  private View llSearchView;

  @UiThread
  public SelectTheApplicantAty_ViewBinding(SelectTheApplicantAty target) {
    // The decor view is used as the root, so the whole window is searched; the content view must
    // already be set, or a required view cannot be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTheApplicantAty_ViewBinding(final SelectTheApplicantAty target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.mRecyclerview, "field 'mRecyclerview'", RecyclerView.class);
    View view;
    // The description string only feeds the error message when the id is missing or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelPerson' and method 'onViewClicked'");
    target.mTvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
    tvSelPersonView = view;
    // The debouncing listener ignores a click that comes right after another, so a rapid double
    // tap reaches onViewClicked once.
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
    target.mTextTip = Utils.findRequiredViewAsType(source, R.id.mTextTip, "field 'mTextTip'", TextView.class);
    // ll_search is bound for its click only; it is never stored on the target.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mTvSelPerson = null;
    target.mTvSubmit = null;
    target.mTextTip = null;

    // Clearing the listeners drops the anonymous classes that capture the target, so the views
    // stop holding it.
    tvSelPersonView.setOnClickListener(null);
    tvSelPersonView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
