/*
 * Connects the fields of ManualAdjustSeatAty to views found by id under a root view and sends
 * clicks on next, back and allow-transferred to onViewClicked. The three clickable views are kept
 * in fields so unbind can detach their listeners. unbind also nulls the activity's bound fields
 * and may run only once.
 */
package com.dalsarex.welvenia_student.mvp.seat.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.StepView;
import com.dalsarex.welvenia_student.R;

public class ManualAdjustSeatAty_ViewBinding implements Unbinder {
  private ManualAdjustSeatAty target;

  private View view2131493177;

  private View view2131499021;

  private View view2131493165;

  @UiThread
  public ManualAdjustSeatAty_ViewBinding(ManualAdjustSeatAty target) {
    // Uses the window decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManualAdjustSeatAty_ViewBinding(final ManualAdjustSeatAty target, View source) {
    this.target = target;

    View view;
    // A missing id throws, and the message names the field being bound.
    target.mRvManualAdjustSeat = Utils.findRequiredViewAsType(source, R.id.rv_manual_adjust_seat, "field 'mRvManualAdjustSeat'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onViewClicked'");
    target.mBtNext = Utils.castView(view, R.id.bt_next, "field 'mBtNext'", Button.class);
    view2131493177 = view;
    // DebouncingOnClickListener drops rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'mBtBack' and method 'onViewClicked'");
    target.mBtBack = Utils.castView(view, R.id.bt_back, "field 'mBtBack'", Button.class);
    view2131493165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlToRvList = Utils.findRequiredViewAsType(source, R.id.rl_rv_list, "field 'mRlToRvList'", RelativeLayout.class);
    target.mStepManualAdjustSeat = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepManualAdjustSeat'", StepView.class);
    view = Utils.findRequiredView(source, R.id.tv_allow_transferred, "field 'mTvAllowTransferred' and method 'onViewClicked'");
    target.mTvAllowTransferred = Utils.castView(view, R.id.tv_allow_transferred, "field 'mTvAllowTransferred'", TextView.class);
    view2131499021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvManualTitle = Utils.findRequiredViewAsType(source, R.id.manual_title, "field 'mTvManualTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManualAdjustSeatAty target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvManualAdjustSeat = null;
    target.mBtNext = null;
    target.mBtBack = null;
    target.mRlToRvList = null;
    target.mStepManualAdjustSeat = null;
    target.mTvAllowTransferred = null;
    target.mTvManualTitle = null;

    // Clearing the listeners stops the views from keeping a reference to the activity.
    view2131493177.setOnClickListener(null);
    view2131493177 = null;
    view2131499021.setOnClickListener(null);
    view2131499021 = null;
    view2131493165.setOnClickListener(null);
    view2131493165 = null;
  }
}
