/*
 * Binds the fragment's empty-state layout, its list and the tvSotis text view from an inflated
 * view, sends clicks on tvSotis to the fragment's onViewClicked, and clears those references in
 * unbind. The constructor needs the fragment's view to exist already, and unbind may run only
 * once.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view.fragment;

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

public class EvaHistoryRightFragment_ViewBinding implements Unbinder {
  private EvaHistoryRightFragment target;

  /**
   * Kept separately so unbind can detach the click listener after the fragment's own field has
   * been nulled.
   */
  private View tvSotisView;

  @UiThread
  public EvaHistoryRightFragment_ViewBinding(final EvaHistoryRightFragment target, View source) {
    this.target = target;

    View view;
    target.relNoData = Utils.findRequiredViewAsType(source, R.id.relNoData, "field 'relNoData'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSotis, "field 'tvSotis' and method 'onViewClicked'");
    target.tvSotis = Utils.castView(view, R.id.tvSotis, "field 'tvSotis'", TextView.class);
    tvSotisView = view;
    // DebouncingOnClickListener filters out rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaHistoryRightFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relNoData = null;
    target.rvList = null;
    target.tvSotis = null;

    tvSotisView.setOnClickListener(null);
    tvSotisView = null;
  }
}
