/*
 * Binds the views of TeamAttendanceStatisticsAty's layout to the activity's fields and sends
 * clicks on eight views to its onClickEvent method. The constructor looks up each id in the source
 * view and casts it to the field's type. For each clickable id it also attaches a debouncing
 * listener and keeps the view in a private field. unbind reverses this: it clears the activity's
 * fields, detaches each stored listener and drops the stored views. It may run only once per
 * binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class TeamAttendanceStatisticsAty_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private TeamAttendanceStatisticsAty target;

  private View tvPerSummaryView;

  /**
   * Click views are kept here so unbind can remove their listeners; iv_last_time and the other
   * views found only for clicks have no field on the activity, so these are the only references to
   * them.
   */
  private View ivLastTimeView;

  private View ivNextTimeView;

  private View rlLateView;

  private View rlLeaveEarlyView;

  private View rlAbsenceView;

  private View rlAbsenteeismView;

  private View rlLeaveView;

  @UiThread
  public TeamAttendanceStatisticsAty_ViewBinding(TeamAttendanceStatisticsAty target) {
    // The decor view is the root of the activity's window, so every id in the content layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamAttendanceStatisticsAty_ViewBinding(final TeamAttendanceStatisticsAty target,
                                                 View source) {
    this.target = target;

    // Scratch holder reused for each clickable id before it is cast or stored.
    View view;
    // findRequiredViewAsType fails with an error naming the quoted field if the id is absent from
    // source or the view is not of the given class, so every id here must exist in the bound
    // layout.
    target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", LinearLayout.class);
    target.tv_statistics_date = Utils.findRequiredViewAsType(source, R.id.tv_statistics_date, "field 'tv_statistics_date'", TextView.class);
    // tv_per_summary is both a field and a click target, so it is looked up once without a type,
    // then cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_per_summary, "field 'tv_per_summary' and method 'onClickEvent'");
    target.tv_per_summary = Utils.castView(view, R.id.tv_per_summary, "field 'tv_per_summary'", TextView.class);
    tvPerSummaryView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick; every click
    // target here goes to the same onClickEvent, which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.tv_late_count = Utils.findRequiredViewAsType(source, R.id.tv_late_count, "field 'tv_late_count'", TextView.class);
    target.tv_leave_early_count = Utils.findRequiredViewAsType(source, R.id.tv_leave_early_count, "field 'tv_leave_early_count'", TextView.class);
    target.tv_absence_count = Utils.findRequiredViewAsType(source, R.id.tv_absence_count, "field 'tv_absence_count'", TextView.class);
    target.tv_absenteeism_count = Utils.findRequiredViewAsType(source, R.id.tv_absenteeism_count, "field 'tv_absenteeism_count'", TextView.class);
    target.tv_leave_count = Utils.findRequiredViewAsType(source, R.id.tv_leave_count, "field 'tv_leave_count'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    target.rv_depart = Utils.findRequiredViewAsType(source, R.id.rv_depart, "field 'rv_depart'", RecyclerView.class);
    target.rv_attendance = Utils.findRequiredViewAsType(source, R.id.rv_attendance, "field 'rv_attendance'", RecyclerView.class);
    // The arrows and the five count rows need only clicks, so they are found without a cast and
    // not assigned to the activity.
    view = Utils.findRequiredView(source, R.id.iv_last_time, "method 'onClickEvent'");
    ivLastTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_time, "method 'onClickEvent'");
    ivNextTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_late, "method 'onClickEvent'");
    rlLateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_leave_early, "method 'onClickEvent'");
    rlLeaveEarlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_absence, "method 'onClickEvent'");
    rlAbsenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_absenteeism, "method 'onClickEvent'");
    rlAbsenteeismView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_leave, "method 'onClickEvent'");
    rlLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamAttendanceStatisticsAty target = this.target;
    // Because target is cleared first, any later call reaches this check and throws instead of
    // clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these leaves the activity with no references to the bound layout's views.
    target.ll_header = null;
    target.tv_statistics_date = null;
    target.tv_per_summary = null;
    target.tv_late_count = null;
    target.tv_leave_early_count = null;
    target.tv_absence_count = null;
    target.tv_absenteeism_count = null;
    target.tv_leave_count = null;
    target.etSearch = null;
    target.reclerview = null;
    target.rv_depart = null;
    target.rv_attendance = null;

    // Each anonymous listener captures target, so removing it stops the view from keeping the
    // activity reachable.
    tvPerSummaryView.setOnClickListener(null);
    tvPerSummaryView = null;
    ivLastTimeView.setOnClickListener(null);
    ivLastTimeView = null;
    ivNextTimeView.setOnClickListener(null);
    ivNextTimeView = null;
    rlLateView.setOnClickListener(null);
    rlLateView = null;
    rlLeaveEarlyView.setOnClickListener(null);
    rlLeaveEarlyView = null;
    rlAbsenceView.setOnClickListener(null);
    rlAbsenceView = null;
    rlAbsenteeismView.setOnClickListener(null);
    rlAbsenteeismView = null;
    rlLeaveView.setOnClickListener(null);
    rlLeaveView = null;
  }
}
