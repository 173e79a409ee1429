/*
 * Wires MajorFragment's three views from the inflated layout and sends clicks on the count label
 * and the submit button to onViewClicked. unbind clears those fields and listeners, and may run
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

public class MajorFragment_ViewBinding implements Unbinder {
  private MajorFragment target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View view2131498850;

  private View view2131498887;

  @UiThread
  public MajorFragment_ViewBinding(final MajorFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequired lookups throw if the id is missing from the layout, so a layout
    // without these views fails here.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'tvSelPerson' and method 'onViewClicked'");
    target.tvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    view2131498850 = view;
    // ButterKnife's debouncing listener ignores a rapid repeat click, so submit is not handled
    // twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view2131498887 = view;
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
    MajorFragment target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.tvSelPerson = null;
    target.tvSubmit = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    view2131498850.setOnClickListener(null);
    view2131498850 = null;
    view2131498887.setOnClickListener(null);
    view2131498887 = null;
  }
}
