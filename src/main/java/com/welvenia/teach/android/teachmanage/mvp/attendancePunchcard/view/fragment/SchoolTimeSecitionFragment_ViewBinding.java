/*
 * Connects a SchoolTimeSecitionFragment to the widgets of its inflated layout and releases them
 * again, as a ButterKnife Unbinder. The constructor looks up every required view by id inside
 * source and assigns it straight into the fragment's fields. It also wires eight clickable views
 * to the fragment's single onClickEvent handler, keeping each of them here. unbind() later
 * detaches those listeners and nulls every reference on both sides. The constructor must run once
 * after the layout exists and before the fragment touches its fields, and unbind() may run only
 * once after that.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.helper.SwitchStateView;

/**
 * 分区统计学校信息
 */
public class SchoolTimeSecitionFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; it is set to null by unbind(), which is how a repeated
   * unbind is detected.
   */
  private SchoolTimeSecitionFragment target;

  /**
   * The eight click-target views are held here only so that unbind() can remove their listeners;
   * the fragment itself has no fields for them.
   */
  private View tvStGeneralDescript;
  private View ivLastTime;
  private View ivNextTime;
  private View rlLate;
  private View rlLeaveEarly;
  private View rlAbsence;
  private View rlAbsenteeism;
  private View rlLeave;

  /**
   * Must be called on the UI thread with source being the root that holds every id below; a
   * missing id stops binding with an exception whose message contains the quoted field or method
   * description.
   */
  @UiThread
  public SchoolTimeSecitionFragment_ViewBinding(final SchoolTimeSecitionFragment target,
      View source) {
    this.target = target;

    // One local is reused for each click target in turn, and its value is copied into the matching
    // field before the listener is attached.
    View view;
    // Each findRequiredViewAsType call both locates the id and casts it to the given class, so a
    // layout that uses another widget type for an id fails here rather than later in the fragment.
    target.ll_noterm_data = Utils.findRequiredViewAsType(source, R.id.ll_noterm_data, "field 'll_noterm_data'", LinearLayout.class);
    target.ll_data_view = Utils.findRequiredViewAsType(source, R.id.ll_data_view, "field 'll_data_view'", NestedScrollView.class);
    //学校区间
    target.ll_switch_year_month = Utils.findRequiredViewAsType(source, R.id.ll_switch_year_month, "field 'll_switch_year_month'", LinearLayout.class);
    target.tv_statistics_date = Utils.findRequiredViewAsType(source, R.id.tv_statistics_date, "field 'tv_statistics_date'", TextView.class);
    target.rv_datetime = Utils.findRequiredViewAsType(source, R.id.rv_datetime, "field 'rv_datetime'", RecyclerView.class);
    target.progress_circle = Utils.findRequiredViewAsType(source, R.id.progress_circle, "field 'progress_circle'", CircularProgressView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.ll_comparative_analysis = Utils.findRequiredViewAsType(source, R.id.ll_comparative_analysis, "field 'll_comparative_analysis'", LinearLayout.class);
    target.rv_analysis = Utils.findRequiredViewAsType(source, R.id.rv_analysis, "field 'rv_analysis'", RecyclerView.class);
    target.tv_late_count = Utils.findRequiredViewAsType(source, R.id.tv_late_count, "field 'tv_late_count'", TextView.class);
    target.tv_leave_early_count = Utils.findRequiredViewAsType(source, R.id.tv_leave_early_count, "field 'tv_leave_early_count'", TextView.class);
    target.tv_absence_count = Utils.findRequiredViewAsType(source, R.id.tv_absence_count, "field 'tv_absence_count'", TextView.class);
    target.tv_absenteeism_count = Utils.findRequiredViewAsType(source, R.id.tv_absenteeism_count, "field 'tv_absenteeism_count'", TextView.class);
    target.tv_leave_count = Utils.findRequiredViewAsType(source, R.id.tv_leave_count, "field 'tv_leave_count'", TextView.class);
    target.sw_attd = Utils.findRequiredViewAsType(source, R.id.sw_attd, "field 'sw_attd'", SwitchStateView.class);
    target.sw_attd_detail = Utils.findRequiredViewAsType(source, R.id.sw_attd_detail, "field 'sw_attd_detail'", SwitchStateView.class);
    target.rv_genneral = Utils.findRequiredViewAsType(source, R.id.rv_genneral, "field 'rv_genneral'", RecyclerView.class);
    target.rv_departSt = Utils.findRequiredViewAsType(source, R.id.rv_departSt, "field 'rv_departSt'", RecyclerView.class);
    target.rv_depart_arrow = Utils.findRequiredViewAsType(source, R.id.rv_depart_arrow, "field 'rv_depart_arrow'", RecyclerView.class);
    target.rv_levelSt = Utils.findRequiredViewAsType(source, R.id.rv_levelSt, "field 'rv_levelSt'", RecyclerView.class);
    target.rv_level_arrow = Utils.findRequiredViewAsType(source, R.id.rv_level_arrow, "field 'rv_level_arrow'", RecyclerView.class);
    target.rv_roleSt = Utils.findRequiredViewAsType(source, R.id.rv_roleSt, "field 'rv_roleSt'", RecyclerView.class);
    target.rv_role_arrow = Utils.findRequiredViewAsType(source, R.id.rv_role_arrow, "field 'rv_role_arrow'", RecyclerView.class);
    target.ll_no_abnormal = Utils.findRequiredViewAsType(source, R.id.ll_no_abnormal, "field 'll_no_abnormal'", LinearLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.rv_rank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rv_rank'", RecyclerView.class);
    target.rv_teacherSt = Utils.findRequiredViewAsType(source, R.id.rv_teacherSt, "field 'rv_teacherSt'", RecyclerView.class);
    // The "method 'onClickEvent'" text only feeds the error message if tv_st_general_descript is
    // missing; the view is kept as a plain View because only its click is needed.
    view = Utils.findRequiredView(source, R.id.tv_st_general_descript, "method 'onClickEvent'");
    tvStGeneralDescript = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // and it passes the tapped view on, so onClickEvent must tell the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // The previous and next arrows share the same handler as every other click target here, so
    // stepping the statistics period back or forward depends on onClickEvent checking the id.
    view = Utils.findRequiredView(source, R.id.iv_last_time, "method 'onClickEvent'");
    ivLastTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_time, "method 'onClickEvent'");
    ivNextTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // The five count rows (late, leave early, absence, absenteeism, leave) are wired the same way
    // and go to the same handler as the other click targets.
    view = Utils.findRequiredView(source, R.id.rl_late, "method 'onClickEvent'");
    rlLate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_leave_early, "method 'onClickEvent'");
    rlLeaveEarly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_absence, "method 'onClickEvent'");
    rlAbsence = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_absenteeism, "method 'onClickEvent'");
    rlAbsenteeism = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_leave, "method 'onClickEvent'");
    rlLeave = view;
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
    SchoolTimeSecitionFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so an exception part way through still
    // leaves this binding marked as used.
    this.target = null;

    // Nulling the fragment's fields stops it holding the old view tree after its view is
    // destroyed, and any later use of a field shows up as a NullPointerException.
    target.ll_noterm_data = null;
    target.ll_data_view = null;
    //学校区间
    target.ll_switch_year_month = null;
    target.tv_statistics_date = null;
    target.rv_datetime = null;
    target.progress_circle = null;
    target.tv_rate = null;
    target.ll_comparative_analysis = null;
    target.rv_analysis = null;
    target.tv_late_count = null;
    target.tv_leave_early_count = null;
    target.tv_absence_count = null;
    target.tv_absenteeism_count = null;
    target.tv_leave_count = null;
    target.sw_attd = null;
    target.sw_attd_detail = null;
    target.rv_genneral = null;
    target.rv_departSt = null;
    target.rv_depart_arrow = null;
    target.rv_levelSt = null;
    target.rv_level_arrow = null;
    target.rv_roleSt = null;
    target.rv_role_arrow = null;
    target.ll_no_abnormal = null;
    target.tv_tips = null;
    target.rv_rank = null;
    target.rv_teacherSt = null;

    // Each listener is removed before the reference is dropped; the listener holds the fragment
    // through target, so a view that outlives this binding would otherwise keep the fragment
    // reachable.
    tvStGeneralDescript.setOnClickListener(null);
    tvStGeneralDescript = null;
    ivLastTime.setOnClickListener(null);
    ivLastTime = null;
    ivNextTime.setOnClickListener(null);
    ivNextTime = null;
    rlLate.setOnClickListener(null);
    rlLate = null;
    rlLeaveEarly.setOnClickListener(null);
    rlLeaveEarly = null;
    rlAbsence.setOnClickListener(null);
    rlAbsence = null;
    rlAbsenteeism.setOnClickListener(null);
    rlAbsenteeism = null;
    rlLeave.setOnClickListener(null);
    rlLeave = null;
  }
}
