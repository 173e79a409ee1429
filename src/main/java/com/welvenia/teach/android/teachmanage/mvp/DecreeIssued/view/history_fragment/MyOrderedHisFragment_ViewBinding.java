/*
 * Connects MyOrderedHisFragment's bound view fields and its clickView handler to an inflated
 * layout, and later disconnects them. The constructor finds each required view by id, casts it and
 * stores it in the fragment. It also attaches listeners that forward clicks on the report button
 * and the add layout to clickView. unbind reverses all of this, and it may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.history_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class MyOrderedHisFragment_ViewBinding implements Unbinder {
  private MyOrderedHisFragment target;

  /**
   * Holds the report button so unbind can remove the listener set on it.
   */
  private View view2131493256;

  /**
   * Holds the add layout for the same reason.
   */
  private View view2131496094;

  @UiThread
  public MyOrderedHisFragment_ViewBinding(final MyOrderedHisFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an exception naming the field when the id is absent from source, so
    // the layout must contain all four ids.
    target.rv_decressHistory_myOrdered = Utils.findRequiredViewAsType(source, R.id.rv_decressHistory_myOrdered, "field 'rv_decressHistory_myOrdered'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_decressHistory_myOrdered_lookReport, "field 'btn_decressHistory_myOrdered_lookReport' and method 'clickView'");
    target.btn_decressHistory_myOrdered_lookReport = Utils.castView(view, R.id.btn_decressHistory_myOrdered_lookReport, "field 'btn_decressHistory_myOrdered_lookReport'", Button.class);
    view2131493256 = view;
    // ButterKnife's DebouncingOnClickListener drops a rapid repeat click before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.ll_decressHistory_myOrdered_noData = Utils.findRequiredViewAsType(source, R.id.ll_decressHistory_myOrdered_noData, "field 'll_decressHistory_myOrdered_noData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_decressHistory_myOrdered_add, "field 'll_decressHistory_myOrdered_add' and method 'clickView'");
    target.ll_decressHistory_myOrdered_add = Utils.castView(view, R.id.ll_decressHistory_myOrdered_add, "field 'll_decressHistory_myOrdered_add'", LinearLayout.class);
    view2131496094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderedHisFragment target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_decressHistory_myOrdered = null;
    target.btn_decressHistory_myOrdered_lookReport = null;
    target.ll_decressHistory_myOrdered_noData = null;
    target.ll_decressHistory_myOrdered_add = null;

    view2131493256.setOnClickListener(null);
    view2131493256 = null;
    view2131496094.setOnClickListener(null);
    view2131496094 = null;
  }
}
