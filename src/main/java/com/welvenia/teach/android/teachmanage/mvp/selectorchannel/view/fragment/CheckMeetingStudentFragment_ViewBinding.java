/*
 * Connects the views of a CheckMeetingStudentFragment's root view to its fields and its
 * onViewClicked method, and later disconnects them. The tips label and list are only assigned to
 * fields; select-person and submit are assigned and also get listeners, and the search row only
 * gets a listener. Each listener is debounced and forwards the clicked view. unbind clears the
 * fields, drops every listener and may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class CheckMeetingStudentFragment_ViewBinding implements Unbinder {
  private CheckMeetingStudentFragment target;

  private View view7f0c1914;

  private View view7f0c193a;

  private View view7f0c1204;

  @UiThread
  public CheckMeetingStudentFragment_ViewBinding(final CheckMeetingStudentFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from source; the quoted text names the field in
    // that error.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'mRecyclerview'", RecyclerView.class);
    // This view is both a field and a click target, so it is found once, cast for the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelePerson' and method 'onViewClicked'");
    target.mTvSelePerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelePerson'", TextView.class);
    view7f0c1914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    view7f0c193a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search row has no field, so only its listener and view reference are kept.
    view = Utils.findRequiredView(source, R.id.rel_search, "method 'onViewClicked'");
    view7f0c1204 = view;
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
    // Reading target into a local lets the field be nulled first while the fragment's view fields
    // are still cleared below; a second call finds null and throws.
    CheckMeetingStudentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mRecyclerview = null;
    target.mTvSelePerson = null;
    target.mTvSubmit = null;

    // Each listener holds the fragment, so it is removed before the view reference is dropped.
    view7f0c1914.setOnClickListener(null);
    view7f0c1914 = null;
    view7f0c193a.setOnClickListener(null);
    view7f0c193a = null;
    view7f0c1204.setOnClickListener(null);
    view7f0c1204 = null;
  }
}
