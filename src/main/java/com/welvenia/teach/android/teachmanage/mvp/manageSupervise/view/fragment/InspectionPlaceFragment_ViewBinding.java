/*
 * Butter Knife binder for InspectionPlaceFragment. It finds the required list, label and submit
 * views by id and sends clicks on the label and submit views to onViewClicked. unbind clears those
 * fields and listeners and may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class InspectionPlaceFragment_ViewBinding implements Unbinder {
  private InspectionPlaceFragment target;

  /**
   * Kept so that unbind can detach the click listeners after the fragment's fields are set to
   * null.
   */
  private View tvSelPersonView;
  private View tvSubmitView;

  @UiThread
  public InspectionPlaceFragment_ViewBinding(InspectionPlaceFragment target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type stops binding at once, naming the quoted field.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'tvSelPerson' and method 'onViewClicked'");
    target.tvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    tvSelPersonView = view;
    // The debouncing listener drops a rapid repeat tap, so submit is not handled twice for one
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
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
    InspectionPlaceFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.tvSelPerson = null;
    target.tvSubmit = null;

    // Listeners are removed first so the views stop calling into the fragment.
    tvSelPersonView.setOnClickListener(null);
    tvSelPersonView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
