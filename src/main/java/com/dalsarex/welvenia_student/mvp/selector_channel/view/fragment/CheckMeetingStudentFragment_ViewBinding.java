/*
 * Binding class for the student-selection fragment. The constructor fills the fragment's four view
 * fields and attaches click listeners to three of its views, each forwarding to onViewClicked. It
 * keeps those views so unbind can detach the listeners. unbind nulls the fragment's view fields as
 * well and may run only once.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class CheckMeetingStudentFragment_ViewBinding implements Unbinder {
  private CheckMeetingStudentFragment target;

  private View tvSelPersonView;
  private View tvSubmitView;
  private View relSearchView;

  @UiThread
  public CheckMeetingStudentFragment_ViewBinding(final CheckMeetingStudentFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type, so a broken layout fails on
    // bind.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'mRecyclerview'", RecyclerView.class);
    // One lookup serves both the field and the click listener; castView checks that the view is a
    // TextView before assigning it.
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelePerson' and method 'onViewClicked'");
    target.mTvSelePerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelePerson'", TextView.class);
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
    // The search row gets only a click listener and no field, which matches the fragment having no
    // rel_search field.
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
    // The local copy keeps the fragment reachable after the field is cleared, so its view fields
    // can still be nulled below.
    CheckMeetingStudentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields keeps the fragment from holding views after they are destroyed. Code
    // that runs later, such as setChooseNum, checks mTvSelePerson for null for this reason.
    target.mTvTips = null;
    target.mRecyclerview = null;
    target.mTvSelePerson = null;
    target.mTvSubmit = null;

    // Detaching the listeners drops the last references from the views back to the fragment.
    tvSelPersonView.setOnClickListener(null);
    tvSelPersonView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    relSearchView.setOnClickListener(null);
    relSearchView = null;
  }
}
