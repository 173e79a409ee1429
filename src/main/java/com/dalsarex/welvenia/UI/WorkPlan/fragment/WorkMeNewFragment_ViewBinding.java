/*
 * Connects the views of a WorkMeNewFragment layout to the fragment's fields and sends clicks on
 * three of them to the fragment's onViewClicked. The constructor finds each view by id inside the
 * source view, casts it to the declared type and assigns it to the target. It also keeps the three
 * clickable views in its own fields, so that unbind can later detach their listeners. unbind works
 * only once; it drops the target reference first, so any later call throws.
 */
package com.dalsarex.welvenia.UI.WorkPlan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class WorkMeNewFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private WorkMeNewFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener without going through the
   * target's fields, which unbind has already cleared by then.
   */
  private View linBottomBtnSubmitView;

  private View imgAddWorkPlanView;

  private View tvNoDataTip2View;

  @UiThread
  public WorkMeNewFragment_ViewBinding(final WorkMeNewFragment target, View source) {
    this.target = target;

    // A required lookup throws if source has no view with that id, and the message names the
    // field. A layout without this id therefore fails when the fragment binds, not later.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.work_me_recyclervie, "field 'recyclerview'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lin_bottom_btnSubmit, "field 'linBottomBtnSubmit' and method 'onViewClicked'");
    target.linBottomBtnSubmit = Utils.castView(view, R.id.lin_bottom_btnSubmit, "field 'linBottomBtnSubmit'", LinearLayout.class);
    linBottomBtnSubmitView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so one fast double tap calls onViewClicked once. All three clickable views share
    // that handler, which must tell them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBtnSubmitTip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_btnSubmit_tip, "field 'tvBtnSubmitTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgAddWorkPlan, "field 'imgAddWorkPlan' and method 'onViewClicked'");
    target.imgAddWorkPlan = Utils.castView(view, R.id.imgAddWorkPlan, "field 'imgAddWorkPlan'", ImageView.class);
    imgAddWorkPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoDataEmpty = Utils.findRequiredViewAsType(source, R.id.ll_no_data_empty, "field 'llNoDataEmpty'", LinearLayout.class);
    target.tvNoDataTip = Utils.findRequiredViewAsType(source, R.id.tv_noData, "field 'tvNoDataTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_noDataSecend, "field 'tvNoDataTip2' and method 'onViewClicked'");
    target.tvNoDataTip2 = Utils.castView(view, R.id.tv_noDataSecend, "field 'tvNoDataTip2'", TextView.class);
    tvNoDataTip2View = view;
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
    WorkMeNewFragment target = this.target;
    // Guards against a second unbind, because by then the target and the saved views are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.linBottomBtnSubmit = null;
    target.tvBtnSubmitTip = null;
    target.imgAddWorkPlan = null;
    target.llNoDataEmpty = null;
    target.tvNoDataTip = null;
    target.tvNoDataTip2 = null;

    // The listeners are detached after the target's fields are nulled. Each anonymous listener
    // holds the target, so leaving one attached would keep the fragment reachable from the view.
    linBottomBtnSubmitView.setOnClickListener(null);
    linBottomBtnSubmitView = null;
    imgAddWorkPlanView.setOnClickListener(null);
    imgAddWorkPlanView = null;
    tvNoDataTip2View.setOnClickListener(null);
    tvNoDataTip2View = null;
  }
}
