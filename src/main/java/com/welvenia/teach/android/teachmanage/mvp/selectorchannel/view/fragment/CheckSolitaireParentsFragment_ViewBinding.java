/*
 * Binds CheckSolitaireParentsFragment's view fields to the inflated layout and routes clicks on
 * the search row, the selected-count label and the submit button to onViewClicked. The constructor
 * looks up each required view by id and casts it to the field's type. unbind reverses this by
 * clearing the fields and detaching the listeners. Each instance can be unbound once.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.fragment;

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

public class CheckSolitaireParentsFragment_ViewBinding implements Unbinder {
  private CheckSolitaireParentsFragment target;

  /**
   * Keeps the views that received click listeners so unbind can detach them. The names are used as
   * they stand.
   */
  private View view2131499284;

  private View view2131499322;

  private View view2131497476;

  @UiThread
  public CheckSolitaireParentsFragment_ViewBinding(final CheckSolitaireParentsFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'mRecyclerview'", RecyclerView.class);
    // tvSelPerson is bound both as a field and as a click source, so it is looked up once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelePerson' and method 'onViewClicked'");
    target.mTvSelePerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelePerson'", TextView.class);
    view2131499284 = view;
    // DebouncingOnClickListener drops clicks that repeat in quick succession, so a fast double tap
    // on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    view2131499322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_empty = Utils.findRequiredView(source, R.id.view_empty, "field 'view_empty'");
    target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
    target.ll_search_out = Utils.findRequiredViewAsType(source, R.id.ll_search_out, "field 'll_search_out'", LinearLayout.class);
    // rel_search has no field in the fragment and is only wired for clicks.
    view = Utils.findRequiredView(source, R.id.rel_search, "method 'onViewClicked'");
    view2131497476 = view;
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
    // Clearing target first makes a second unbind throw instead of touching views that are already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mRecyclerview = null;
    target.mTvSelePerson = null;
    target.mTvSubmit = null;
    target.view_empty = null;
    target.lin_bottom = null;
    target.ll_search_out = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    view2131499284.setOnClickListener(null);
    view2131499284 = null;
    view2131499322.setOnClickListener(null);
    view2131499322 = null;
    view2131497476.setOnClickListener(null);
    view2131497476 = null;
  }
}
