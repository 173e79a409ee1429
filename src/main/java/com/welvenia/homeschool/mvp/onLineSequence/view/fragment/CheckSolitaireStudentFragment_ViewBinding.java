/*
 * Connects CheckSolitaireStudentFragment to its layout. The constructor looks up each required
 * view, stores it in the fragment's fields, and routes the search, count and submit clicks to
 * onViewClicked; unbind reverses all of it.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class CheckSolitaireStudentFragment_ViewBinding implements Unbinder {
  private CheckSolitaireStudentFragment target;

  /**
   * Clickable views are kept so unbind can detach their listeners; the search row has no fragment
   * field, only this reference.
   */
  private View tvSelePersonView;
  private View tvSubmitView;
  private View relSearchView;

  @UiThread
  public CheckSolitaireStudentFragment_ViewBinding(final CheckSolitaireStudentFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when an id is missing from the layout or
    // has the wrong type, so a layout change fails at bind time.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelePerson' and method 'onViewClicked'");
    target.mTvSelePerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelePerson'", TextView.class);
    tvSelePersonView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable post runs on the main
    // thread, which helps stop a double tap on submit from posting the result twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEmptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'mEmptyView'");
    target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
    target.ll_search_out = Utils.findRequiredViewAsType(source, R.id.ll_search_out, "field 'll_search_out'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rel_search, "method 'onViewClicked'");
    relSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckSolitaireStudentFragment target = this.target;
    // The target is cleared just below, so a second call to unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment stops holding views after its view is gone, and listeners
    // are removed so the views stop holding the fragment.
    target.mTvTips = null;
    target.mRecyclerview = null;
    target.mTvSelePerson = null;
    target.mTvSubmit = null;
    target.mEmptyView = null;
    target.lin_bottom = null;
    target.ll_search_out = null;

    tvSelePersonView.setOnClickListener(null);
    tvSelePersonView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    relSearchView.setOnClickListener(null);
    relSearchView = null;
  }
}
