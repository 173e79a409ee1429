/*
 * Binds the attendance-statistics fragment's views from an inflated layout into its fields and
 * routes ten clickable views to its single onViewClicked handler. The constructor looks up every
 * view once, stores it on the fragment, and keeps its own reference to each clickable view so that
 * unbind can detach the listeners later. Clicks go through debouncing listeners that call back
 * into the fragment. unbind reverses the work: it nulls every fragment field, removes every
 * listener, and may run only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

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

import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.teach.android.teachmanage.R;

public class DaySchoolAttendanceStatisticsFrag_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value means the bindings are already
     * cleared, so a second unbind call throws.
     */
    private DaySchoolAttendanceStatisticsFrag target;

    /**
     * Each of these fields holds one view that received a click listener, because unbind must
     * reach those views again to detach the listeners, and five of them are never stored on the
     * fragment.
     */
    private View view2131690093;
    private View view2131690094;
    private View view2131690370;
    private View view2131690108;
    private View view2131690130;
    private View view2131690116;
    private View view2131690124;
    private View view2131690136;
    private View view2131690121;
    private View view2131690141;

    /**
     * Must run on the UI thread after the layout is inflated into source; any id missing from that
     * layout makes a lookup throw, so the layout has to contain every view named here.
     */
    @UiThread
    public DaySchoolAttendanceStatisticsFrag_ViewBinding(final DaySchoolAttendanceStatisticsFrag target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the exception message when the id is not found;
        // castView then checks the view's type against ImageView before it is assigned.
        view = Utils.findRequiredView(source, R.id.iv_last_time, "field 'ivLastTime' and method 'onViewClicked'");
        target.ivLastTime = Utils.castView(view, R.id.iv_last_time, "field 'ivLastTime'", ImageView.class);
        view2131690093 = view;
        // The anonymous listener captures the constructor's final target parameter rather than
        // this.target, so it keeps a reference to the fragment until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All ten click sources call this one handler, and the view passed in is the only
                // thing that tells them apart.
                target.onViewClicked(p0);
            }
        });
        // For views with no click binding, a single call both finds the view and checks its type.
        target.tvWeekDate = Utils.findRequiredViewAsType(source, R.id.tv_week_date, "field 'tvWeekDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_next_time, "field 'ivNextTime' and method 'onViewClicked'");
        target.ivNextTime = Utils.castView(view, R.id.iv_next_time, "field 'ivNextTime'", ImageView.class);
        view2131690094 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
        // The fragment gets two RecyclerView fields, rvStatistics and reclerview, bound to
        // distinct ids.
        target.rvStatistics = Utils.findRequiredViewAsType(source, R.id.rv_statistics, "field 'rvStatistics'", RecyclerView.class);
        target.tvNormalCount = Utils.findRequiredViewAsType(source, R.id.tv_normal_count, "field 'tvNormalCount'", TextView.class);
        target.tvNormalText = Utils.findRequiredViewAsType(source, R.id.tv_normal_text, "field 'tvNormalText'", TextView.class);
        target.ivNormalArrow = Utils.findRequiredViewAsType(source, R.id.iv_normal_arrow, "field 'ivNormalArrow'", ImageView.class);
        target.llAttendanceRate = Utils.findRequiredViewAsType(source, R.id.ll_attendance_rate, "field 'llAttendanceRate'", LinearLayout.class);
        // The type check here is against the custom CircularProgressView, so the layout must
        // declare that widget class at this id.
        target.progressCircle = Utils.findRequiredViewAsType(source, R.id.progress_circle, "field 'progressCircle'", CircularProgressView.class);
        target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
        target.tvAbnormalCount = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_count, "field 'tvAbnormalCount'", TextView.class);
        target.tvAbnormalText = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_text, "field 'tvAbnormalText'", TextView.class);
        target.ivAbnormalArrow = Utils.findRequiredViewAsType(source, R.id.iv_abnormal_arrow, "field 'ivAbnormalArrow'", ImageView.class);
        target.llAbnormal = Utils.findRequiredViewAsType(source, R.id.ll_abnormal, "field 'llAbnormal'", LinearLayout.class);
        target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
        // ivDesc is bound after the statistics views; swapping the order of lookups changes
        // nothing, because each one reads from source independently.
        view = Utils.findRequiredView(source, R.id.iv_desc, "field 'ivDesc' and method 'onViewClicked'");
        target.ivDesc = Utils.castView(view, R.id.iv_desc, "field 'ivDesc'", ImageView.class);
        view2131690370 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLateCount = Utils.findRequiredViewAsType(source, R.id.tv_late_count, "field 'tvLateCount'", TextView.class);
        target.tvLeaveEarlyCount = Utils.findRequiredViewAsType(source, R.id.tv_leave_early_count, "field 'tvLeaveEarlyCount'", TextView.class);
        target.tvAbsenceCount = Utils.findRequiredViewAsType(source, R.id.tv_absence_count, "field 'tvAbsenceCount'", TextView.class);
        target.tvAbsenteeismCount = Utils.findRequiredViewAsType(source, R.id.tv_absenteeism_count, "field 'tvAbsenteeismCount'", TextView.class);
        target.tvLeaveCount = Utils.findRequiredViewAsType(source, R.id.tv_leave_count, "field 'tvLeaveCount'", TextView.class);
        // The two attendance rows are stored on the fragment as LinearLayout fields and are also
        // clickable.
        view = Utils.findRequiredView(source, R.id.ll_normal_attendance, "field 'llNormalAttendance' and method 'onViewClicked'");
        target.llNormalAttendance = Utils.castView(view, R.id.ll_normal_attendance, "field 'llNormalAttendance'", LinearLayout.class);
        view2131690108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_abnormal_attendance, "field 'llAbnormalAttendance' and method 'onViewClicked'");
        target.llAbnormalAttendance = Utils.castView(view, R.id.ll_abnormal_attendance, "field 'llAbnormalAttendance'", LinearLayout.class);
        view2131690130 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The five rl_ rows have no fragment field; they are looked up only to attach a listener,
        // and the binding's own field is the sole reference kept for unbind.
        view = Utils.findRequiredView(source, R.id.rl_late, "method 'onViewClicked'");
        view2131690116 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_absence, "method 'onViewClicked'");
        view2131690124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_absenteeism, "method 'onViewClicked'");
        view2131690136 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_leave_early, "method 'onViewClicked'");
        view2131690121 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_leave, "method 'onViewClicked'");
        view2131690141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Marked CallSuper, so an override has to call this version for the fields and listeners to be
     * released.
     */
    @Override
    @CallSuper
    public void unbind() {
        DaySchoolAttendanceStatisticsFrag target = this.target;
        // Repeated calls fail fast instead of working on an already cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind call hit the check above, even if
        // something below throws.
        this.target = null;

        // Nulling the fragment's 24 view fields stops the fragment from keeping views that belong
        // to a destroyed view hierarchy.
        target.ivLastTime = null;
        target.tvWeekDate = null;
        target.ivNextTime = null;
        target.tvWeek = null;
        target.rvStatistics = null;
        target.tvNormalCount = null;
        target.tvNormalText = null;
        target.ivNormalArrow = null;
        target.llAttendanceRate = null;
        target.progressCircle = null;
        target.tvRate = null;
        target.tvAbnormalCount = null;
        target.tvAbnormalText = null;
        target.ivAbnormalArrow = null;
        target.llAbnormal = null;
        target.reclerview = null;
        target.ivDesc = null;
        target.tvLateCount = null;
        target.tvLeaveEarlyCount = null;
        target.tvAbsenceCount = null;
        target.tvAbsenteeismCount = null;
        target.tvLeaveCount = null;
        target.llNormalAttendance = null;
        target.llAbnormalAttendance = null;

        // Removing each listener breaks the link from a view to the fragment that the captured
        // target would otherwise keep; the field is then nulled so the binding drops the view too.
        view2131690093.setOnClickListener(null);
        view2131690093 = null;
        view2131690094.setOnClickListener(null);
        view2131690094 = null;
        view2131690370.setOnClickListener(null);
        view2131690370 = null;
        view2131690108.setOnClickListener(null);
        view2131690108 = null;
        view2131690130.setOnClickListener(null);
        view2131690130 = null;
        view2131690116.setOnClickListener(null);
        view2131690116 = null;
        view2131690124.setOnClickListener(null);
        view2131690124 = null;
        view2131690136.setOnClickListener(null);
        view2131690136 = null;
        view2131690121.setOnClickListener(null);
        view2131690121 = null;
        view2131690141.setOnClickListener(null);
        view2131690141 = null;
    }
}
