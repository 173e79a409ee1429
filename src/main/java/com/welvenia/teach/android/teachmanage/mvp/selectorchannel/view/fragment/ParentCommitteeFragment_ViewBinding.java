/*
 * Connects ParentCommitteeFragment's annotated fields and click handler to the inflated layout,
 * and undoes that in unbind. The constructor looks up each view by id, failing if a required one
 * is absent. It routes clicks on the submit and search views to onViewClicked through debouncing
 * listeners. The two view fields keep those views so unbind can detach their listeners.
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

public class ParentCommitteeFragment_ViewBinding implements Unbinder {
  private ParentCommitteeFragment target;

  /**
   * Holds the search row view so unbind can clear its listener.
   */
  private View view2131497467;

  /**
   * Holds the submit view for the same purpose.
   */
  private View view2131499322;

  @UiThread
  public ParentCommitteeFragment_ViewBinding(final ParentCommitteeFragment target, View source) {
    this.target = target;

    View view;
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.tvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view2131499322 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_null, "method 'onViewClicked'");
    view2131497467 = view;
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
    ParentCommitteeFragment target = this.target;
    // A second unbind fails at once instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearch = null;
    target.tvSelPerson = null;
    target.tvSubmit = null;
    target.linBottom = null;
    target.tv_tip = null;

    // Removing the listeners leaves the views without a reference to the fragment.
    view2131499322.setOnClickListener(null);
    view2131499322 = null;
    view2131497467.setOnClickListener(null);
    view2131497467 = null;
  }
}
