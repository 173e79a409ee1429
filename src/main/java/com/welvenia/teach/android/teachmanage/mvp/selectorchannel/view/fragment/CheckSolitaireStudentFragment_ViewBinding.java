/*
 * Wires CheckSolitaireStudentFragment to its layout through ButterKnife. The constructor looks up
 * seven views in source and stores them in the fragment's fields. It also attaches a click
 * listener to three views (tvSelPerson, tvSubmit, rel_search), and each listener forwards every
 * click to the fragment's onViewClicked. Those three views are also kept in this object's own
 * fields, because unbind must later detach their listeners. Call unbind once, when the fragment's
 * views go away; it nulls the fragment's fields and removes the listeners.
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

public class CheckSolitaireStudentFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private CheckSolitaireStudentFragment target;

  /**
   * These three View fields hold the tvSelPerson, tvSubmit and rel_search views, in that order,
   * only so unbind can remove their click listeners.
   */
  private View view2131499284;

  private View view2131499322;

  private View view2131497476;

  @UiThread
  public CheckSolitaireStudentFragment_ViewBinding(final CheckSolitaireStudentFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'mRecyclerview'", RecyclerView.class);
    // findRequiredView throws if the id is absent from source, and the description string only
    // feeds that error message. The view is fetched untyped first because it serves both as a
    // field value and as a click target.
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelePerson' and method 'onViewClicked'");
    target.mTvSelePerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelePerson'", TextView.class);
    view2131499284 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished with the
    // current one, so a quick double tap calls onViewClicked only once.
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
    target.mEmptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'mEmptyView'");
    target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
    target.ll_search_out = Utils.findRequiredViewAsType(source, R.id.ll_search_out, "field 'll_search_out'", LinearLayout.class);
    // rel_search has no field in the fragment; it is looked up only to receive the click listener.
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
    CheckSolitaireStudentFragment target = this.target;
    // A second unbind fails fast here instead of dereferencing the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below so the guard above trips on any later call.
    this.target = null;

    target.mTvTips = null;
    target.mRecyclerview = null;
    target.mTvSelePerson = null;
    target.mTvSubmit = null;
    target.mEmptyView = null;
    target.lin_bottom = null;
    target.ll_search_out = null;

    view2131499284.setOnClickListener(null);
    view2131499284 = null;
    view2131499322.setOnClickListener(null);
    view2131499322 = null;
    view2131497476.setOnClickListener(null);
    view2131497476 = null;
  }
}
