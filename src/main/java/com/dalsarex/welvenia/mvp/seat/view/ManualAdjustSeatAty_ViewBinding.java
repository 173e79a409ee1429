/*
 * Connects ManualAdjustSeatAty to its layout. Each bound field is looked up by id under a source
 * view and cast to its type. The next, back and allow-transferred views get click listeners that
 * forward to onViewClicked. Those three views are kept so unbind can detach their listeners and
 * null every bound field, after which a second unbind throws.
 */
package com.dalsarex.welvenia.mvp.seat.view;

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

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.StepView;

public class ManualAdjustSeatAty_ViewBinding implements Unbinder {
  private ManualAdjustSeatAty target;

  private View viewBtNext;

  private View viewBtBack;

  private View viewTvAllowTransferred;

  @UiThread
  public ManualAdjustSeatAty_ViewBinding(ManualAdjustSeatAty target) {
    // Uses the window's decor view as root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManualAdjustSeatAty_ViewBinding(final ManualAdjustSeatAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is absent or the
    // view has another type.
    target.mRvManualAdjustSeat = Utils.findRequiredViewAsType(source, R.id.rv_manual_adjust_seat, "field 'mRvManualAdjustSeat'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onViewClicked'");
    target.mBtNext = Utils.castView(view, R.id.bt_next, "field 'mBtNext'", Button.class);
    viewBtNext = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on next is not
    // handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'mBtBack' and method 'onViewClicked'");
    target.mBtBack = Utils.castView(view, R.id.bt_back, "field 'mBtBack'", Button.class);
    viewBtBack = view;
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
    viewTvAllowTransferred = view;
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
    // Nulling target on the first call is what makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvManualAdjustSeat = null;
    target.mBtNext = null;
    target.mBtBack = null;
    target.mRlToRvList = null;
    target.mStepManualAdjustSeat = null;
    target.mTvAllowTransferred = null;
    target.mTvManualTitle = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // listener classes.
    viewBtNext.setOnClickListener(null);
    viewBtNext = null;
    viewBtBack.setOnClickListener(null);
    viewBtBack = null;
    viewTvAllowTransferred.setOnClickListener(null);
    viewTvAllowTransferred = null;
  }
}
