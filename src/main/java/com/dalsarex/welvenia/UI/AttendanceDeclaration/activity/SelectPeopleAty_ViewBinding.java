/*
 * Binds SelectPeopleAty's views by resource id and routes taps on the count label, the submit
 * button and the search row to onViewClicked. The constructor keeps each clickable view so unbind
 * can clear its listener; unbind nulls the target's fields and may run only once.
 */
package com.dalsarex.welvenia.UI.AttendanceDeclaration.activity;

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

public class SelectPeopleAty_ViewBinding implements Unbinder {
  private SelectPeopleAty target;

  private View tvSelPersonView;
  private View tvSubmitView;
  private View llSearchView;

  @UiThread
  public SelectPeopleAty_ViewBinding(SelectPeopleAty target) {
    // With no root view given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPeopleAty_ViewBinding(final SelectPeopleAty target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if the id is missing from the layout, naming the field in
    // the message.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelPerson' and method 'onViewClicked'");
    target.mTvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
    tvSelPersonView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mTextTip = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTextTip'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom,"field 'llBottom'",LinearLayout.class);
    // The search row is only wired to the click method; no field holds it.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPeopleAty target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mTvSelPerson = null;
    target.mTvSubmit = null;
    target.mTextTip = null;
    target.llBottom = null;

    // Listeners are removed so the views no longer reference the activity.
    tvSelPersonView.setOnClickListener(null);
    tvSelPersonView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
