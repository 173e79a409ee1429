/*
 * Connects a CheckSolitaireStudentFragment to its inflated layout. The constructor looks up each
 * required view by id and stores it in the fragment's fields. The three clickable views get
 * debounced listeners that all forward to the fragment's single onViewClicked handler. Those three
 * views are also kept here, so unbind can later detach their listeners. unbind clears every field
 * it set and throws if it is called a second time.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class CheckSolitaireStudentFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private CheckSolitaireStudentFragment target;

  /**
   * Holds the tvSelPerson view; the next two fields hold tvSubmit and rel_search, so that unbind
   * can remove their listeners.
   */
  private View view2131498850;

  private View view2131498887;

  private View view2131497123;

  @UiThread
  public CheckSolitaireStudentFragment_ViewBinding(final CheckSolitaireStudentFragment target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent or the view has the wrong type; the quoted
    // text names the field in that error.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'mRecyclerview'", RecyclerView.class);
    // This view is both a field and a click target, so it is fetched once as a plain View, then
    // cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelePerson' and method 'onViewClicked'");
    target.mTvSelePerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelePerson'", TextView.class);
    view2131498850 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes in straight after another
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    view2131498887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEmptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'mEmptyView'");
    target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
    target.ll_search_out = Utils.findRequiredViewAsType(source, R.id.ll_search_out, "field 'll_search_out'", LinearLayout.class);
    // rel_search has no field in the fragment, so the only reference to it is kept here.
    view = Utils.findRequiredView(source, R.id.rel_search, "method 'onViewClicked'");
    view2131497123 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mRecyclerview = null;
    target.mTvSelePerson = null;
    target.mTvSubmit = null;
    target.mEmptyView = null;
    target.lin_bottom = null;
    target.ll_search_out = null;

    // Detaching the listeners drops the anonymous classes that still point at the fragment.
    view2131498850.setOnClickListener(null);
    view2131498850 = null;
    view2131498887.setOnClickListener(null);
    view2131498887 = null;
    view2131497123.setOnClickListener(null);
    view2131497123 = null;
  }
}
