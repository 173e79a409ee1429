/*
 * Wires SelectTheApplicantAty's annotated fields and click handler to views found in the layout,
 * and undoes that wiring on unbind. The constructor looks up each view, stores it in the target's
 * field, and for the three clickable ids keeps the view so that unbind can detach its listener.
 * Calls must run on the UI thread, and unbind may be called once.
 */
package com.welvenia.basic.mvp.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class SelectTheApplicantAty_ViewBinding implements Unbinder {
  private SelectTheApplicantAty target;

  private View selPersonView;
  private View submitView;
  private View searchView;

  @UiThread
  public SelectTheApplicantAty_ViewBinding(SelectTheApplicantAty target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTheApplicantAty_ViewBinding(final SelectTheApplicantAty target, View source) {
    this.target = target;

    View view;
    // The required lookup throws if the id is missing or the view has the wrong type, naming the
    // field in the message.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelPerson' and method 'onViewClicked'");
    target.mTvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
    selPersonView = view;
    // The debouncing listener drops repeat clicks until the main thread re-enables it, then
    // forwards the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextTip = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTextTip'", TextView.class);
    // ll_search has no field, only the click method, so just the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    searchView = view;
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
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mTvSelPerson = null;
    target.mTvSubmit = null;
    target.mTextTip = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    selPersonView.setOnClickListener(null);
    selPersonView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
