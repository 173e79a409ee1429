/*
 * Connects the fragment's four view fields to views found by id in the given root, and sends taps
 * on the submit button to onViewClicked. unbind sets those fields back to null and removes the
 * click listener.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class FormSelPersonFrag_ViewBinding implements Unbinder {
  private FormSelPersonFrag target;

  private View tvSubmitView;

  @UiThread
  public FormSelPersonFrag_ViewBinding(final FormSelPersonFrag target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRecyclerview'", RecyclerView.class);
    target.mTvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    // The submit view is kept so unbind can remove its listener.
    tvSubmitView = view;
    // The debouncing listener ignores taps that come in quick succession, so a fast double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormSelPersonFrag target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mTvSelPerson = null;
    target.mTvSubmit = null;
    target.llBottom = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
