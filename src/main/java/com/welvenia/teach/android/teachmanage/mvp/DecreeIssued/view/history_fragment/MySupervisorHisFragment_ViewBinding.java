/*
 * Attaches MySupervisorHisFragment's four bound view fields and its clickView handler to an
 * inflated view tree, and detaches them again. The constructor resolves each view by id, casts it
 * to the field's type and assigns it to the fragment. It hooks the report button and the add
 * layout to clickView through click listeners and keeps both views so their listeners can be
 * removed. unbind clears the fields and those listeners, and a second call is rejected.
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

public class MySupervisorHisFragment_ViewBinding implements Unbinder {
  private MySupervisorHisFragment target;

  /**
   * Kept so unbind can detach the report button's click listener.
   */
  private View view2131493257;

  /**
   * Kept for the same purpose for the add layout.
   */
  private View view2131496101;

  @UiThread
  public MySupervisorHisFragment_ViewBinding(final MySupervisorHisFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if source lacks the id, so all
    // four ids must exist in the layout.
    target.rv_decressHistory_mySupervisor = Utils.findRequiredViewAsType(source, R.id.rv_decressHistory_mySupervisor, "field 'rv_decressHistory_mySupervisor'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_decressHistory_mySupervisor_lookReport, "field 'btn_decressHistory_mySupervisor_lookReport' and method 'clickView'");
    target.btn_decressHistory_mySupervisor_lookReport = Utils.castView(view, R.id.btn_decressHistory_mySupervisor_lookReport, "field 'btn_decressHistory_mySupervisor_lookReport'", Button.class);
    view2131493257 = view;
    // DebouncingOnClickListener from ButterKnife ignores a quick repeat click, so clickView runs
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.ll_decressHistory_mySupervisor_noData = Utils.findRequiredViewAsType(source, R.id.ll_decressHistory_mySupervisor_noData, "field 'll_decressHistory_mySupervisor_noData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_decressHistory_mySupervisor_add, "field 'll_decressHistory_mySupervisor_add' and method 'clickView'");
    target.ll_decressHistory_mySupervisor_add = Utils.castView(view, R.id.ll_decressHistory_mySupervisor_add, "field 'll_decressHistory_mySupervisor_add'", LinearLayout.class);
    view2131496101 = view;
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
    MySupervisorHisFragment target = this.target;
    // A null target marks bindings already cleared, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_decressHistory_mySupervisor = null;
    target.btn_decressHistory_mySupervisor_lookReport = null;
    target.ll_decressHistory_mySupervisor_noData = null;
    target.ll_decressHistory_mySupervisor_add = null;

    view2131493257.setOnClickListener(null);
    view2131493257 = null;
    view2131496101.setOnClickListener(null);
    view2131496101 = null;
  }
}
