/*
 * Connects CheckSolitaireStudentFragment to its inflated layout. The constructor finds each
 * required view by id, stores it in the fragment's bound fields, and routes clicks on tvSelPerson,
 * tvSubmit and rel_search to onViewClicked. unbind undoes this exactly once by clearing those
 * fields and removing the three click listeners.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

// Generated code from Butter Knife. Do not modify!
public class CheckSolitaireStudentFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a second call.
   */
  private CheckSolitaireStudentFragment target;

  /**
   * This field and the two below keep the three clicked views so that unbind can remove their
   * listeners.
   */
  private View view2131498437;

  private View view2131498470;

  private View view2131496842;

  @UiThread
  public CheckSolitaireStudentFragment_ViewBinding(final CheckSolitaireStudentFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is absent or the view
    // has another class.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelePerson' and method 'onViewClicked'");
    target.mTvSelePerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelePerson'", TextView.class);
    view2131498437 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous one has
    // finished dispatching, so one burst of taps reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    view2131498470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEmptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'mEmptyView'");
    target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
    target.ll_search_out = Utils.findRequiredViewAsType(source, R.id.ll_search_out, "field 'll_search_out'", LinearLayout.class);
    // rel_search has no field in the fragment; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.rel_search, "method 'onViewClicked'");
    view2131496842 = view;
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
    // A second unbind throws instead of running on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mRecyclerview = null;
    target.mTvSelePerson = null;
    target.mTvSubmit = null;
    target.mEmptyView = null;
    target.lin_bottom = null;
    target.ll_search_out = null;

    // Removing the listeners stops the views from calling back into a fragment whose fields are
    // already null.
    view2131498437.setOnClickListener(null);
    view2131498437 = null;
    view2131498470.setOnClickListener(null);
    view2131498470 = null;
    view2131496842.setOnClickListener(null);
    view2131496842 = null;
  }
}
