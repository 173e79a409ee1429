/*
 * Connects a CheckSolitaireTeacherFragment to its inflated layout. The constructor looks up each
 * required view in the source tree and casts it into the fragment's fields. It routes clicks on
 * the person-count label, the submit label and the search row to the fragment's single
 * onViewClicked, which must tell them apart by view id. unbind reverses this: it clears the
 * fragment's fields and detaches the three click listeners, and it may succeed only once per
 * binding.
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

import com.welvenia.basic.R;

public class CheckSolitaireTeacherFragment_ViewBinding implements Unbinder {
  private CheckSolitaireTeacherFragment target;

  /**
   * Each view with a click handler is kept in its own field so unbind can remove its listener
   * later; views bound only as fields need no such handle.
   */
  private View view2131496179;

  private View view2131498470;

  private View view2131496833;

  @UiThread
  public CheckSolitaireTeacherFragment_ViewBinding(final CheckSolitaireTeacherFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // class; the quoted text names the field in that error.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'mRecyclerview'", RecyclerView.class);
    // One lookup serves both the field and the click handler, so the same view object gets the
    // listener that unbind removes.
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelePerson' and method 'onViewClicked'");
    target.mTvSelePerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelePerson'", TextView.class);
    view2131496179 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // the UI thread has moved on, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    view2131498470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEmptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'mEmptyView'");
    target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
    target.ll_search_out = Utils.findRequiredViewAsType(source, R.id.ll_search_out, "field 'll_search_out'", LinearLayout.class);
    // rel_search has a click handler but no field in the fragment, so the local handle is the only
    // reference unbind can use.
    view = Utils.findRequiredView(source, R.id.rel_search, "method 'onViewClicked'");
    view2131496833 = view;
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
    CheckSolitaireTeacherFragment target = this.target;
    // Reading and then nulling target makes a second unbind fail fast here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mRecyclerview = null;
    target.mTvSelePerson = null;
    target.mTvSubmit = null;
    target.mEmptyView = null;
    target.lin_bottom = null;
    target.ll_search_out = null;

    view2131496179.setOnClickListener(null);
    view2131496179 = null;
    view2131498470.setOnClickListener(null);
    view2131498470 = null;
    view2131496833.setOnClickListener(null);
    view2131496833 = null;
  }
}
