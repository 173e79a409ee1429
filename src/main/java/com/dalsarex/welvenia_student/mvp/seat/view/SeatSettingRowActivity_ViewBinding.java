/*
 * Binds SeatSettingRowActivity's fields to views under a source view and wires their events. The
 * three click views send clicks through a debouncing listener to onViewCliked, and the two radio
 * buttons send check changes to onRadioCheck. Each view with a listener is also kept in a field of
 * this class so unbind can detach it. unbind nulls the activity's fields and removes those
 * listeners, and a second call throws.
 */
package com.dalsarex.welvenia_student.mvp.seat.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class SeatSettingRowActivity_ViewBinding implements Unbinder {
  private SeatSettingRowActivity target;

  /**
   * Each of these five fields holds one view that received a listener; the RadioGroup,
   * RecyclerView, title text and list container get none, so they need no reference here.
   */
  private View view2131757854;

  private View view2131757848;

  private View view2131757849;

  private View view2131757855;

  private View view2131756045;

  @UiThread
  public SeatSettingRowActivity_ViewBinding(SeatSettingRowActivity target) {
    // With one argument, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeatSettingRowActivity_ViewBinding(final SeatSettingRowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing under the source or
    // the view has another type.
    target.mRaSeatSettingType = Utils.findRequiredViewAsType(source, R.id.rg_seat_setting_type, "field 'mRaSeatSettingType'", RadioGroup.class);
    target.mRvManualRandomSeat = Utils.findRequiredViewAsType(source, R.id.rv_manual_random_seat, "field 'mRvManualRandomSeat'", RecyclerView.class);
    // Found and cast in two steps because the same view is both stored in a field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_look_assign_student, "field 'mTvLookAsssignStudent' and method 'onViewCliked'");
    target.mTvLookAsssignStudent = Utils.castView(view, R.id.tv_look_assign_student, "field 'mTvLookAsssignStudent'", TextView.class);
    view2131757854 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one is handled,
    // which blocks double submits on the next button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliked(p0);
      }
    });
    target.mTvTitleTip = Utils.findRequiredViewAsType(source, R.id.tv_title_tip, "field 'mTvTitleTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onViewCliked'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", Button.class);
    view2131757855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNex' and method 'onViewCliked'");
    target.mBtnNex = Utils.castView(view, R.id.btn_next, "field 'mBtnNex'", Button.class);
    view2131756045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliked(p0);
      }
    });
    // Check-change listeners are not debounced, and they fire for unchecking as well as checking,
    // so onRadioCheck sees both events.
    view = Utils.findRequiredView(source, R.id.rb_manual_adjust_seat, "field 'mRbManualAdjustSeat' and method 'onRadioCheck'");
    target.mRbManualAdjustSeat = Utils.castView(view, R.id.rb_manual_adjust_seat, "field 'mRbManualAdjustSeat'", RadioButton.class);
    view2131757848 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_random_adjust_seat, "field 'mRbRandomAdjustSeat' and method 'onRadioCheck'");
    target.mRbRandomAdjustSeat = Utils.castView(view, R.id.rb_random_adjust_seat, "field 'mRbRandomAdjustSeat'", RadioButton.class);
    view2131757849 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    target.mRlToRvList = Utils.findRequiredViewAsType(source, R.id.rl_rv_list, "field 'mRlToRvList'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeatSettingRowActivity target = this.target;
    // Guards against a second unbind, which throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the guard above trips on any later call.
    this.target = null;

    target.mRaSeatSettingType = null;
    target.mRvManualRandomSeat = null;
    target.mTvLookAsssignStudent = null;
    target.mTvTitleTip = null;
    target.mBtnBack = null;
    target.mBtnNex = null;
    target.mRbManualAdjustSeat = null;
    target.mRbRandomAdjustSeat = null;
    target.mRlToRvList = null;

    // Removing each listener ends the views' hold on the activity through the anonymous listeners.
    view2131757854.setOnClickListener(null);
    view2131757854 = null;
    view2131757855.setOnClickListener(null);
    view2131757855 = null;
    view2131756045.setOnClickListener(null);
    view2131756045 = null;
    ((CompoundButton) view2131757848).setOnCheckedChangeListener(null);
    view2131757848 = null;
    ((CompoundButton) view2131757849).setOnCheckedChangeListener(null);
    view2131757849 = null;
  }
}
