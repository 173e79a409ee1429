/*
 * Binds views from a seat-adjust activity's layout to the activity's fields and sends their click
 * and checked-change events to its onViewClicked and onCheckedChanged handlers. The constructor
 * looks up each view by id and casts it to its field's type. It also keeps the five views that
 * carry listeners, so unbind can detach those listeners later. unbind clears the activity's fields
 * and listeners, and it may run only once per binding, because the target reference also serves as
 * the "still bound" flag.
 */
package com.dalsarex.welvenia_student.mvp.seat.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.SCheckBox;
import com.dalsarex.welvenia_student.R;

public class SeatAdjustActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled in; it is set to null in unbind, which is how a repeated
   * unbind is detected.
   */
  private SeatAdjustActivity target;

  /**
   * This and the four View fields below hold the views that got listeners, so unbind can remove
   * each listener; all five are assigned in the constructor.
   */
  private View view7f09016a;

  private View view7f090171;

  private View view7f090019;

  private View view7f09001c;

  private View view7f090174;

  @UiThread
  public SeatAdjustActivity_ViewBinding(SeatAdjustActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set, or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeatAdjustActivity_ViewBinding(final SeatAdjustActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception when the id is missing; the quoted text only names
    // the field or method for that error message.
    target.mRvClassSeat = Utils.findRequiredViewAsType(source, R.id.rv_class_seat, "field 'mRvClassSeat'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rb_next, "field 'mRbNext' and method 'onViewClicked'");
    target.mRbNext = Utils.castView(view, R.id.rb_next, "field 'mRbNext'", RadioButton.class);
    view7f09016a = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRlToRvList = Utils.findRequiredViewAsType(source, R.id.rl_rv_list, "field 'mRlToRvList'", RelativeLayout.class);
    target.mRlFoot = Utils.findRequiredViewAsType(source, R.id.rl_button, "field 'mRlFoot'", RelativeLayout.class);
    target.mSwopTyp = Utils.findRequiredViewAsType(source, R.id.tv_swop_type, "field 'mSwopTyp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fine_tuning, "field 'mTvFineTuning' and method 'onViewClicked'");
    target.mTvFineTuning = Utils.castView(view, R.id.tv_fine_tuning, "field 'mTvFineTuning'", TextView.class);
    view7f090171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLineTopExplain = Utils.findRequiredViewAsType(source, R.id.rl_line_top_explain, "field 'mLineTopExplain'", RelativeLayout.class);
    target.mSeatAdjustExplain = Utils.findRequiredViewAsType(source, R.id.tv_seat_adjust_explain, "field 'mSeatAdjustExplain'", TextView.class);
    target.mCbSwitchSwop = Utils.findRequiredViewAsType(source, R.id.cb_switch_swop, "field 'mCbSwitchSwop'", SCheckBox.class);
    // Both week and month check boxes report to the same handler, which must tell them apart by
    // the buttonView it receives.
    view = Utils.findRequiredView(source, R.id.cb_switch, "field 'mCbSwitchWeekSwop' and method 'onCheckedChanged'");
    target.mCbSwitchWeekSwop = Utils.castView(view, R.id.cb_switch, "field 'mCbSwitchWeekSwop'", CheckBox.class);
    view7f09001c = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_month_switch, "field 'mCbSwitchMonthSwop' and method 'onCheckedChanged'");
    target.mCbSwitchMonthSwop = Utils.castView(view, R.id.cb_month_switch, "field 'mCbSwitchMonthSwop'", CheckBox.class);
    view7f090019 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    target.mEtSettingPeriod = Utils.findRequiredViewAsType(source, R.id.et_setting_period, "field 'mEtSettingPeriod'", EditText.class);
    target.mEtSettingMonthPeriod = Utils.findRequiredViewAsType(source, R.id.et_setting_month_period, "field 'mEtSettingMonthPeriod'", EditText.class);
    target.mHsSeatAdjust = Utils.findRequiredViewAsType(source, R.id.hs, "field 'mHsSeatAdjust'", HorizontalScrollView.class);
    target.mRlWeek = Utils.findRequiredViewAsType(source, R.id.rl_week, "field 'mRlWeek'", RelativeLayout.class);
    target.mRlMonth = Utils.findRequiredViewAsType(source, R.id.rl_month, "field 'mRlMonth'", RelativeLayout.class);
    target.mTvWeekLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'mTvWeekLine'", TextView.class);
    target.mTvMonthLine = Utils.findRequiredViewAsType(source, R.id.tv_button_line, "field 'mTvMonthLine'", TextView.class);
    // This view has no activity field, only a click handler, so the retained field below is its
    // only reference here.
    view = Utils.findRequiredView(source, R.id.iv_question_mark, "method 'onViewClicked'");
    view7f090174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeatAdjustActivity target = this.target;
    // A second call fails here instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call hits the check above.
    this.target = null;

    // Nulling every bound field lets the activity drop its references to the layout's views.
    target.mRvClassSeat = null;
    target.mRbNext = null;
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

    // Each anonymous listener captures the activity, so removing the listeners stops these views
    // from keeping the activity reachable.
    view7f09016a.setOnClickListener(null);
    view7f09016a = null;
    view7f090171.setOnClickListener(null);
    view7f090171 = null;
    ((CompoundButton) view7f09001c).setOnCheckedChangeListener(null);
    view7f09001c = null;
    ((CompoundButton) view7f090019).setOnCheckedChangeListener(null);
    view7f090019 = null;
    // The question-mark view is released last, in the same way as the other click views.
    view7f090174.setOnClickListener(null);
    view7f090174 = null;
  }
}
