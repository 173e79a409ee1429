/*
 * Connects ForwardPeopleSeleAty's annotated fields and click handler to the views in its layout.
 * The constructor looks up each view by id and stores it in the activity's field. It also routes
 * clicks on the person label, the submit button and the search row to onViewClicked. unbind
 * reverses this and may run only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ForwardPeopleSeleAty_ViewBinding implements Unbinder {
  private ForwardPeopleSeleAty target;

  private View tvSelPersonView;

  private View tvSubmitView;

  private View llSearchView;

  @UiThread
  public ForwardPeopleSeleAty_ViewBinding(ForwardPeopleSeleAty target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForwardPeopleSeleAty_ViewBinding(final ForwardPeopleSeleAty target, View source) {
    this.target = target;

    View view;
    // These required lookups throw an exception naming the field when an id is missing or the view
    // has the wrong type, rather than leaving the field null.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelPerson' and method 'onViewClicked'");
    target.mTvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
    tvSelPersonView = view;
    // The debouncing listener ignores a click that follows another too quickly, so one quick
    // double tap cannot start the next screen twice.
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
    target.mTextTip = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTextTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    // Kept only so unbind can detach the listener; the search row has no field in the activity.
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
    ForwardPeopleSeleAty target = this.target;
    // Because target is cleared on the first call, a second unbind fails fast instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mTvSelPerson = null;
    target.mTvSubmit = null;
    target.mTextTip = null;

    tvSelPersonView.setOnClickListener(null);
    tvSelPersonView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
