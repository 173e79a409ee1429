/*
 * Binds WorkMeNewFragment's views from an inflated layout and sends clicks on three of them to its
 * onViewClicked method, then undoes all of it in unbind. The constructor looks up each required
 * view by ID in source and casts it into the target's field. For the submit bar, the add image and
 * the second no-data text, it also attaches a debouncing click listener. Those three views are
 * kept in this object's own fields as well, so unbind can still detach their listeners after the
 * target's fields are cleared.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.fragment;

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

import com.welvenia.teach.android.teachmanage.R;

public class WorkMeNewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private WorkMeNewFragment target;

  /**
   * Held separately from the target's fields because unbind nulls those first and still needs
   * these views to remove their click listeners.
   */
  private View linBottomBtnSubmitView;
  private View imgAddWorkPlanView;
  private View tvNoDataTip2View;

  @UiThread
  public WorkMeNewFragment_ViewBinding(final WorkMeNewFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.work_me_recyclervie, "field 'recyclerview'", RecyclerView.class);
    // Found as a plain View first so one reference serves as both the typed field and the click
    // source; a missing ID throws, and this description names the field and method in the message.
    view = Utils.findRequiredView(source, R.id.lin_bottom_btnSubmit, "field 'linBottomBtnSubmit' and method 'onViewClicked'");
    target.linBottomBtnSubmit = Utils.castView(view, R.id.lin_bottom_btnSubmit, "field 'linBottomBtnSubmit'", LinearLayout.class);
    linBottomBtnSubmitView = view;
    // The debouncing listener ignores a second tap that arrives before the main thread re-enables
    // clicks, so a quick double tap calls onViewClicked once.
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
    // Clearing target first makes a repeated unbind throw instead of running again; the view
    // fields below would already be null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.linBottomBtnSubmit = null;
    target.tvBtnSubmitTip = null;
    target.imgAddWorkPlan = null;
    target.llNoDataEmpty = null;
    target.tvNoDataTip = null;
    target.tvNoDataTip2 = null;

    linBottomBtnSubmitView.setOnClickListener(null);
    linBottomBtnSubmitView = null;
    imgAddWorkPlanView.setOnClickListener(null);
    imgAddWorkPlanView = null;
    tvNoDataTip2View.setOnClickListener(null);
    tvNoDataTip2View = null;
  }
}
