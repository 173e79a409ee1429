/*
 * Connects the parent-picking fragment's view fields to its layout by id and routes clicks on
 * three views to onViewClicked. Each clickable view is kept in its own field, so unbind can detach
 * its listener after clearing the fragment's view fields. unbind may run only once.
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

public class CheckSolitaireParentsFragment_ViewBinding implements Unbinder {
  private CheckSolitaireParentsFragment target;

  /**
   * These three fields hold the views that have click listeners, so unbind can remove those
   * listeners.
   */
  private View view2131499208;
  private View view2131499241;
  private View view2131497478;

  @UiThread
  public CheckSolitaireParentsFragment_ViewBinding(final CheckSolitaireParentsFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'mRecyclerview'", RecyclerView.class);
    // This view is fetched once and then used both for the mTvSelePerson field and for its click
    // handler.
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelePerson' and method 'onViewClicked'");
    target.mTvSelePerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelePerson'", TextView.class);
    view2131499208 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap on submit posts the result once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    view2131499241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_empty = Utils.findRequiredView(source, R.id.view_empty, "field 'view_empty'");
    target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
    target.ll_search_out = Utils.findRequiredViewAsType(source, R.id.ll_search_out, "field 'll_search_out'", LinearLayout.class);
    // rel_search gets only a click handler; the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.rel_search, "method 'onViewClicked'");
    view2131497478 = view;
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
    CheckSolitaireParentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any later unbind call fail at the check above.
    this.target = null;

    target.mTvTips = null;
    target.mRecyclerview = null;
    target.mTvSelePerson = null;
    target.mTvSubmit = null;
    target.view_empty = null;
    target.lin_bottom = null;
    target.ll_search_out = null;

    // Removing the listeners drops the anonymous handlers, which hold a reference to the fragment.
    view2131499208.setOnClickListener(null);
    view2131499208 = null;
    view2131499241.setOnClickListener(null);
    view2131499241 = null;
    view2131497478.setOnClickListener(null);
    view2131497478 = null;
  }
}
