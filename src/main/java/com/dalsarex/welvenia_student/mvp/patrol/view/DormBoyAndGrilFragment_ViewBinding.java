/*
 * Connects the fragment's RecyclerView and count TextView to views found in a root view and routes
 * clicks on the count and submit views to onViewClicked. unbind clears these links and can run
 * only once.
 */
package com.dalsarex.welvenia_student.mvp.patrol.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class DormBoyAndGrilFragment_ViewBinding implements Unbinder {
  private DormBoyAndGrilFragment target;

  private View tvSelPersonView;

  private View tvSubmitView;

  @UiThread
  public DormBoyAndGrilFragment_ViewBinding(final DormBoyAndGrilFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the view ID is missing, and the description string names the
    // field or method in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'tvSelPerson' and method 'onViewClicked'");
    target.tvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    tvSelPersonView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view has no field on the fragment; it is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
    tvSubmitView = view;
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
    DormBoyAndGrilFragment target = this.target;
    // Nulling target makes a second unbind call throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvSelPerson = null;

    tvSelPersonView.setOnClickListener(null);
    tvSelPersonView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
