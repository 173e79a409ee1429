/*
 * Binds the fragment's views by id and sends taps on the selected-count label, the submit button
 * and the search row to onViewClicked through ButterKnife's debouncing listener. unbind clears the
 * view fields and listeners.
 */
package com.welvenia.basic.mvp.common.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class CheckMeetingStudentFragment_ViewBinding implements Unbinder {
  private CheckMeetingStudentFragment target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View tvSelPersonView;
  private View tvSubmitView;
  private View relSearchView;

  @UiThread
  public CheckMeetingStudentFragment_ViewBinding(final CheckMeetingStudentFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookup: binding fails with an error naming the field if the id is missing or the
    // view has the wrong type.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelePerson' and method 'onViewClicked'");
    target.mTvSelePerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelePerson'", TextView.class);
    tvSelPersonView = view;
    // The debouncing listener drops a second tap that arrives in the same frame, so a quick double
    // tap on submit does not post twice.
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
    // The search row has no field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.rel_search, "method 'onViewClicked'");
    relSearchView = view;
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
    CheckMeetingStudentFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is why the fragment checks mTvSelePerson for null before writing the
    // count.
    target.mTvTips = null;
    target.mRecyclerview = null;
    target.mTvSelePerson = null;
    target.mTvSubmit = null;

    tvSelPersonView.setOnClickListener(null);
    tvSelPersonView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    relSearchView.setOnClickListener(null);
    relSearchView = null;
  }
}
