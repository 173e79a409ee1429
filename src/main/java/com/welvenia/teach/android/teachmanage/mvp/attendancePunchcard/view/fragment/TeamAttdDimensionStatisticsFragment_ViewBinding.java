/*
 * Binds TeamAttdDimensionStatisticsFragment's view fields and routes clicks on seven views to its
 * onClickEvent method. The constructor looks up sixteen field views by id and type. It also looks
 * up seven click targets, keeps each one in a private field, and gives it a debouncing click
 * listener that forwards to the fragment. unbind nulls the fragment fields, then removes those
 * listeners and forgets the click views. The kept click views are what let unbind reach the
 * listeners.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.helper.SwitchStateView;

public class TeamAttdDimensionStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means unbind has already run.
   */
  private TeamAttdDimensionStatisticsFragment target;

  /**
   * Each of these seven fields holds a view that received a click listener, so that unbind can
   * remove it later. They are not exposed to the fragment.
   */
  private View viewIvLastTime;

  private View viewIvNextTime;

  private View viewRlLate;

  private View viewRlLeaveEarly;

  private View viewRlAbsence;

  private View viewRlAbsenteeism;

  private View viewRlLeave;

  /**
   * target is final because the anonymous listeners below capture it and call its onClickEvent
   * when a click arrives.
   */
  @UiThread
  public TeamAttdDimensionStatisticsFragment_ViewBinding(final TeamAttdDimensionStatisticsFragment target,
      View source) {
    this.target = target;

    // One local variable is reused for each click target. Each one is copied into its own field
    // right after lookup, before the variable is reassigned.
    View view;
    target.ll_noterm_data = Utils.findRequiredViewAsType(source, R.id.ll_noterm_data, "field 'll_noterm_data'", LinearLayout.class);
    // ll_data_view is typed as NestedScrollView, so the layout must declare that id with this
    // class or a subclass of it.
    target.ll_data_view = Utils.findRequiredViewAsType(source, R.id.ll_data_view, "field 'll_data_view'", NestedScrollView.class);
    target.ll_switch_year_month = Utils.findRequiredViewAsType(source, R.id.ll_switch_year_month, "field 'll_switch_year_month'", LinearLayout.class);
    target.tv_statistics_date = Utils.findRequiredViewAsType(source, R.id.tv_statistics_date, "field 'tv_statistics_date'", TextView.class);
    target.rv_datetime = Utils.findRequiredViewAsType(source, R.id.rv_datetime, "field 'rv_datetime'", RecyclerView.class);
    target.tv_late_count = Utils.findRequiredViewAsType(source, R.id.tv_late_count, "field 'tv_late_count'", TextView.class);
    target.tv_leave_early_count = Utils.findRequiredViewAsType(source, R.id.tv_leave_early_count, "field 'tv_leave_early_count'", TextView.class);
    target.tv_absence_count = Utils.findRequiredViewAsType(source, R.id.tv_absence_count, "field 'tv_absence_count'", TextView.class);
    target.tv_absenteeism_count = Utils.findRequiredViewAsType(source, R.id.tv_absenteeism_count, "field 'tv_absenteeism_count'", TextView.class);
    target.tv_leave_count = Utils.findRequiredViewAsType(source, R.id.tv_leave_count, "field 'tv_leave_count'", TextView.class);
    // The two switch fields must be SwitchStateView instances in the layout, or the typed lookup
    // fails.
    target.sw_attd = Utils.findRequiredViewAsType(source, R.id.sw_attd, "field 'sw_attd'", SwitchStateView.class);
    target.sw_attd_detail = Utils.findRequiredViewAsType(source, R.id.sw_attd_detail, "field 'sw_attd_detail'", SwitchStateView.class);
    target.rv_genneral = Utils.findRequiredViewAsType(source, R.id.rv_genneral, "field 'rv_genneral'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rv_depart = Utils.findRequiredViewAsType(source, R.id.rv_depart, "field 'rv_depart'", RecyclerView.class);
    target.rv_attendance = Utils.findRequiredViewAsType(source, R.id.rv_attendance, "field 'rv_attendance'", RecyclerView.class);
    // Click targets are looked up without a type, because only setOnClickListener is needed. The
    // quoted method name appears in the exception if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_last_time, "method 'onClickEvent'");
    viewIvLastTime = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous one is still being
    // handled, so rapid double taps reach onClickEvent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, so the fragment's onClickEvent has to tell the seven
        // sources apart, for example by id.
        target.onClickEvent(v);
      }
    });
    // This target and the next five are wired exactly like the first one. All seven share the same
    // handler, so adding a new click source only needs another block of this shape.
    view = Utils.findRequiredView(source, R.id.iv_next_time, "method 'onClickEvent'");
    viewIvNextTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_late, "method 'onClickEvent'");
    viewRlLate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_leave_early, "method 'onClickEvent'");
    viewRlLeaveEarly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_absence, "method 'onClickEvent'");
    viewRlAbsence = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_absenteeism, "method 'onClickEvent'");
    viewRlAbsenteeism = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_leave, "method 'onClickEvent'");
    viewRlLeave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamAttdDimensionStatisticsFragment target = this.target;
    // A repeated unbind throws here. This also keeps the listener removal below from running on
    // already-null click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The sixteen field views are released first. The click views are handled separately because
    // they also carry listeners.
    target.ll_noterm_data = null;
    target.ll_data_view = null;
    target.ll_switch_year_month = null;
    target.tv_statistics_date = null;
    target.rv_datetime = null;
    target.tv_late_count = null;
    target.tv_leave_early_count = null;
    target.tv_absence_count = null;
    target.tv_absenteeism_count = null;
    target.tv_leave_count = null;
    target.sw_attd = null;
    target.sw_attd_detail = null;
    target.rv_genneral = null;
    target.etSearch = null;
    target.rv_depart = null;
    target.rv_attendance = null;

    // Each listener captures the fragment, so it is removed before the view reference is dropped.
    // Otherwise the views would keep a path to the fragment.
    viewIvLastTime.setOnClickListener(null);
    viewIvLastTime = null;
    viewIvNextTime.setOnClickListener(null);
    viewIvNextTime = null;
    viewRlLate.setOnClickListener(null);
    viewRlLate = null;
    viewRlLeaveEarly.setOnClickListener(null);
    viewRlLeaveEarly = null;
    viewRlAbsence.setOnClickListener(null);
    viewRlAbsence = null;
    viewRlAbsenteeism.setOnClickListener(null);
    viewRlAbsenteeism = null;
    viewRlLeave.setOnClickListener(null);
    viewRlLeave = null;
  }
}
