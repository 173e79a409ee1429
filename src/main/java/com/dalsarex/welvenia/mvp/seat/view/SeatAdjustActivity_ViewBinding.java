/*
 * Uses ButterKnife to connect the seat adjustment screen's views to fields on the activity, and
 * sends their clicks and check changes back to it. The constructor looks up each required view
 * under source, casts it to the field's type and stores it on target. It gives four views click
 * listeners and three checkboxes checked-change listeners, all of which call methods on target.
 * Views that carry listeners are also kept in this object's view fields so unbind can detach those
 * listeners. unbind works once after construction; a second call throws.
 */
package com.dalsarex.welvenia.mvp.seat.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

/**
 * Implements Unbinder so the activity can release every binding in one call when its views go
 * away.
 */
public class SeatAdjustActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private SeatAdjustActivity target;

  /**
   * Kept only so unbind can remove the click listener from the rb_next button; the other view
   * fields do the same for their own views.
   */
  private View view2131757804;

  private View view2131758251;

  private View view2131758256;

  private View view2131758264;

  private View view2131758258;

  private View view2131758255;

  @UiThread
  public SeatAdjustActivity_ViewBinding(SeatAdjustActivity target) {
    // Searches the window's decor view, so ids are looked up across the whole activity layout; the
    // content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeatAdjustActivity_ViewBinding(final SeatAdjustActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the same instance can be
    // cast, stored and given its listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing
    // from source or the view has another type, so a layout change fails here rather than as a
    // later null.
    target.mRvClassSeat = Utils.findRequiredViewAsType(source, R.id.rv_class_seat, "field 'mRvClassSeat'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rb_next, "field 'mRbNext' and method 'onViewClicked'");
    target.mRbNext = Utils.castView(view, R.id.rb_next, "field 'mRbNext'", RadioButton.class);
    view2131757804 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click listener calls the same target method with the clicked view, so the activity
        // must tell the views apart by id.
        target.onViewClicked(p0);
      }
    });
    target.mIvQuest = Utils.findRequiredViewAsType(source, R.id.imgQuest, "field 'mIvQuest'", ImageView.class);
    target.mRlToRvList = Utils.findRequiredViewAsType(source, R.id.rl_rv_list, "field 'mRlToRvList'", RelativeLayout.class);
    target.mRlFoot = Utils.findRequiredViewAsType(source, R.id.rl_button, "field 'mRlFoot'", RelativeLayout.class);
    target.mSwopTyp = Utils.findRequiredViewAsType(source, R.id.tv_swop_type, "field 'mSwopTyp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fine_tuning, "field 'mTvFineTuning' and method 'onViewClicked'");
    target.mTvFineTuning = Utils.castView(view, R.id.tv_fine_tuning, "field 'mTvFineTuning'", TextView.class);
    view2131758251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLineTopExplain = Utils.findRequiredViewAsType(source, R.id.rl_line_top_explain, "field 'mLineTopExplain'", RelativeLayout.class);
    target.mSeatAdjustExplain = Utils.findRequiredViewAsType(source, R.id.tv_seat_adjust_explain, "field 'mSeatAdjustExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_switch_swop, "field 'mCbSwitchSwop' and method 'onCheckedChanged'");
    target.mCbSwitchSwop = Utils.castView(view, R.id.cb_switch_swop, "field 'mCbSwitchSwop'", CheckBox.class);
    view2131758256 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // All three checkboxes share target.onCheckedChanged, which receives the button and its
        // new checked state.
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_switch, "field 'mCbSwitchWeekSwop' and method 'onCheckedChanged'");
    target.mCbSwitchWeekSwop = Utils.castView(view, R.id.cb_switch, "field 'mCbSwitchWeekSwop'", CheckBox.class);
    view2131758258 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_month_switch, "field 'mCbSwitchMonthSwop' and method 'onCheckedChanged'");
    target.mCbSwitchMonthSwop = Utils.castView(view, R.id.cb_month_switch, "field 'mCbSwitchMonthSwop'", CheckBox.class);
    view2131758264 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.mEtSettingPeriod = Utils.findRequiredViewAsType(source, R.id.et_setting_period, "field 'mEtSettingPeriod'", EditText.class);
    target.mEtSettingMonthPeriod = Utils.findRequiredViewAsType(source, R.id.et_setting_month_period, "field 'mEtSettingMonthPeriod'", EditText.class);
    target.mHsSeatAdjust = Utils.findRequiredViewAsType(source, R.id.hs, "field 'mHsSeatAdjust'", HorizontalScrollView.class);
    target.mRlWeek = Utils.findRequiredViewAsType(source, R.id.rl_week, "field 'mRlWeek'", RelativeLayout.class);
    target.mRlMonth = Utils.findRequiredViewAsType(source, R.id.rl_month, "field 'mRlMonth'", RelativeLayout.class);
    target.mTvWeekLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'mTvWeekLine'", TextView.class);
    target.mTvMonthLine = Utils.findRequiredViewAsType(source, R.id.tv_button_line, "field 'mTvMonthLine'", TextView.class);
    // Only a listener is attached here, because no field on target holds this view.
    view = Utils.findRequiredView(source, R.id.iv_question_mark, "method 'onViewClicked'");
    view2131758255 = view;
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
    SeatAdjustActivity target = this.target;
    // This guard makes unbind one-shot: a repeat call throws instead of touching views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so a reentrant call during teardown is caught by the
    // guard.
    this.target = null;

    // Nulls the activity's view fields so it stops holding views after unbinding.
    target.mRvClassSeat = null;
    target.mRbNext = null;
    target.mIvQuest = null;
    target.mRlToRvList = null;
    target.mRlFoot = null;
    target.mSwopTyp = null;
    target.mTvFineTuning = null;
    target.mLineTopExplain = null;
    target.mSeatAdjustExplain = null;
    target.mCbSwitchSwop = null;
    target.mCbSwitchWeekSwop = null;
    target.mCbSwitchMonthSwop = null;
    target.mEtSettingPeriod = null;
    target.mEtSettingMonthPeriod = null;
    target.mHsSeatAdjust = null;
    target.mRlWeek = null;
    target.mRlMonth = null;
    target.mTvWeekLine = null;
    target.mTvMonthLine = null;

    // Removes the listeners so the views no longer keep the anonymous listeners, and through them
    // target, reachable.
    view2131757804.setOnClickListener(null);
    view2131757804 = null;
    view2131758251.setOnClickListener(null);
    view2131758251 = null;
    ((CompoundButton) view2131758256).setOnCheckedChangeListener(null);
    view2131758256 = null;
    ((CompoundButton) view2131758258).setOnCheckedChangeListener(null);
    view2131758258 = null;
    ((CompoundButton) view2131758264).setOnCheckedChangeListener(null);
    view2131758264 = null;
    view2131758255.setOnClickListener(null);
    view2131758255 = null;
  }
}
