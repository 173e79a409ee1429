/*
 * Fills the four view fields of a MyMandatoryHisFragment from an inflated layout and sends clicks
 * on the look-report button and the add row to its clickView method. The two clickable views are
 * also kept in this class's fields so that unbind can remove their listeners, and a second unbind
 * throws.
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

public class MyMandatoryHisFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MyMandatoryHisFragment target;

  /**
   * These two fields keep the clickable views only so their listeners can be cleared later.
   */
  private View view2131493255;

  private View view2131496087;

  @UiThread
  public MyMandatoryHisFragment_ViewBinding(final MyMandatoryHisFragment target, View source) {
    this.target = target;

    View view;
    target.rv_decressHistory_myMandatory = Utils.findRequiredViewAsType(source, R.id.rv_decressHistory_myMandatory, "field 'rv_decressHistory_myMandatory'", RecyclerView.class);
    // Each lookup fails with the quoted field and method names if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.btn_decressHistory_myMandatory_lookReport, "field 'btn_decressHistory_myMandatory_lookReport' and method 'clickView'");
    target.btn_decressHistory_myMandatory_lookReport = Utils.castView(view, R.id.btn_decressHistory_myMandatory_lookReport, "field 'btn_decressHistory_myMandatory_lookReport'", Button.class);
    view2131493255 = view;
    // The debounced listener drops rapid repeat clicks; both listeners call clickView, which tells
    // the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The no-data container is bound without a listener here; the fragment sets one itself when it
    // shows the empty state.
    target.ll_decressHistory_myMandatory_noData = Utils.findRequiredViewAsType(source, R.id.ll_decressHistory_myMandatory_noData, "field 'll_decressHistory_myMandatory_noData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_decressHistory_myMandatory_add, "field 'll_decressHistory_myMandatory_add' and method 'clickView'");
    target.ll_decressHistory_myMandatory_add = Utils.castView(view, R.id.ll_decressHistory_myMandatory_add, "field 'll_decressHistory_myMandatory_add'", LinearLayout.class);
    view2131496087 = view;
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
    MyMandatoryHisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeated call fail at the check above.
    this.target = null;

    target.rv_decressHistory_myMandatory = null;
    target.btn_decressHistory_myMandatory_lookReport = null;
    target.ll_decressHistory_myMandatory_noData = null;
    target.ll_decressHistory_myMandatory_add = null;

    // Listeners are removed because they capture the fragment and would keep it reachable from the
    // views.
    view2131493255.setOnClickListener(null);
    view2131493255 = null;
    view2131496087.setOnClickListener(null);
    view2131496087 = null;
  }
}
