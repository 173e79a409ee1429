/*
 * Connects the fragment to its inflated layout: it looks up the list, count label and submit views
 * by id and fails if any is missing. Taps on the label and the submit view are routed to
 * onViewClicked through debounced listeners. unbind reverses this and can run only once.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class SelPartolClsDomFragment_ViewBinding implements Unbinder {
  private SelPartolClsDomFragment target;

  private View tvSelPersonView;
  private View tvSubmitView;

  @UiThread
  public SelPartolClsDomFragment_ViewBinding(final SelPartolClsDomFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is absent, naming the field in the message.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'lvData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'tvSelPerson' and method 'onViewClicked'");
    target.tvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    // Kept so unbind can detach the listener.
    tvSelPersonView = view;
    // Debouncing ignores repeated taps until the current one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    SelPartolClsDomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.tvSelPerson = null;
    target.tvSubmit = null;

    // Detaches the listeners so the views no longer reach the fragment.
    tvSelPersonView.setOnClickListener(null);
    tvSelPersonView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
