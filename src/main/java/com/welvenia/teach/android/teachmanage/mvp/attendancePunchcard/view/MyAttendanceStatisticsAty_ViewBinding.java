/*
 * Wires MyAttendanceStatisticsAty's views by id through ButterKnife. The constructor assigns the
 * activity's view fields and attaches debounced click listeners that all forward to the single
 * onClickEvent method, and unbind reverses both. Some views are bound both as a field and as a
 * click target, while others only receive a listener. The nine listener views are kept in private
 * fields solely so that unbind can detach them.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class MyAttendanceStatisticsAty_ViewBinding implements Unbinder {
    private MyAttendanceStatisticsAty target;

    /**
     * Held only for unbind; the activity's fields are nulled separately, so these are the only
     * route back to the attached listeners.
     */
    private View viewSelectMonth;
    private View viewChangeDate;
    private View viewLastTime;
    private View viewNextTime;
    private View viewLate;
    private View viewLeaveEarly;
    private View viewLeave;
    private View viewAbsence;
    private View viewAbsenteeism;

    @UiThread
    public MyAttendanceStatisticsAty_ViewBinding(MyAttendanceStatisticsAty target) {
        // Uses the decor view as the search root, so the content view must already be set or every
        // required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAttendanceStatisticsAty_ViewBinding(final MyAttendanceStatisticsAty target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout or the view is not of
        // the given class; the description string names the field in that error.
        target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", LinearLayout.class);
        target.tv_statistics_date = Utils.findRequiredViewAsType(source, R.id.tv_statistics_date, "field 'tv_statistics_date'", TextView.class);
        target.tv_late_count = Utils.findRequiredViewAsType(source, R.id.tv_late_count, "field 'tv_late_count'", TextView.class);
        target.tv_leave_early_count = Utils.findRequiredViewAsType(source, R.id.tv_leave_early_count, "field 'tv_leave_early_count'", TextView.class);
        target.tv_absence_count = Utils.findRequiredViewAsType(source, R.id.tv_absence_count, "field 'tv_absence_count'", TextView.class);
        target.tv_absenteeism_count = Utils.findRequiredViewAsType(source, R.id.tv_absenteeism_count, "field 'tv_absenteeism_count'", TextView.class);
        target.tv_leave_count = Utils.findRequiredViewAsType(source, R.id.tv_leave_count, "field 'tv_leave_count'", TextView.class);

        // One lookup serves both the field and the click handler; castView then checks the type
        // for the field.
        View view = Utils.findRequiredView(source, R.id.ll_select_month, "field 'll_select_month' and method 'onClickEvent'");
        target.ll_select_month = Utils.castView(view, R.id.ll_select_month, "field 'll_select_month'", LinearLayout.class);
        viewSelectMonth = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // current one, so a rapid double tap calls onClickEvent once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener here forwards to the same method with the clicked view, so
                // onClickEvent has to tell the sources apart, for example by view id.
                target.onClickEvent(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_change_date, "field 'tv_change_date' and method 'onClickEvent'");
        target.tv_change_date = Utils.castView(view, R.id.tv_change_date, "field 'tv_change_date'", TextView.class);
        viewChangeDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });

        target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
        target.cv_data_view = Utils.findRequiredViewAsType(source, R.id.cv_data_view, "field 'cv_data_view'", CardView.class);
        target.rv_list_left = Utils.findRequiredViewAsType(source, R.id.rv_list_left, "field 'rv_list_left'", RecyclerView.class);
        target.rv_list_right = Utils.findRequiredViewAsType(source, R.id.rv_list_right, "field 'rv_list_right'", RecyclerView.class);
        target.cd_nodata_view = Utils.findRequiredViewAsType(source, R.id.cd_nodata_view, "field 'cd_nodata_view'", CardView.class);

        // These views have no field in the activity; they are looked up here only to receive
        // clicks.
        viewLastTime = Utils.findRequiredView(source, R.id.iv_last_time, "method 'onClickEvent'");
        viewLastTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });

        viewNextTime = Utils.findRequiredView(source, R.id.iv_next_time, "method 'onClickEvent'");
        viewNextTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });

        // The five row views from rl_late to rl_leave each get the same forwarding listener; the
        // order they are bound in does not change behaviour.
        viewLate = Utils.findRequiredView(source, R.id.rl_late, "method 'onClickEvent'");
        viewLate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });

        viewLeaveEarly = Utils.findRequiredView(source, R.id.rl_leave_early, "method 'onClickEvent'");
        viewLeaveEarly.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });

        viewAbsence = Utils.findRequiredView(source, R.id.rl_absence, "method 'onClickEvent'");
        viewAbsence.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });

        viewAbsenteeism = Utils.findRequiredView(source, R.id.rl_absenteeism, "method 'onClickEvent'");
        viewAbsenteeism.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });

        viewLeave = Utils.findRequiredView(source, R.id.rl_leave, "method 'onClickEvent'");
        viewLeave.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAttendanceStatisticsAty target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once unbound.
        target.ll_header = null;
        target.tv_statistics_date = null;
        target.tv_late_count = null;
        target.tv_leave_early_count = null;
        target.tv_absence_count = null;
        target.tv_absenteeism_count = null;
        target.tv_leave_count = null;
        target.ll_select_month = null;
        target.tv_change_date = null;
        target.reclerview = null;
        target.cv_data_view = null;
        target.rv_list_left = null;
        target.rv_list_right = null;
        target.cd_nodata_view = null;

        // Each listener is an inner class that captures target, so removing it stops the views
        // from keeping the activity reachable; each field is nulled only after its listener is
        // removed.
        viewSelectMonth.setOnClickListener(null);
        viewSelectMonth = null;
        viewChangeDate.setOnClickListener(null);
        viewChangeDate = null;
        viewLastTime.setOnClickListener(null);
        viewLastTime = null;
        viewNextTime.setOnClickListener(null);
        viewNextTime = null;
        viewLate.setOnClickListener(null);
        viewLate = null;
        viewLeaveEarly.setOnClickListener(null);
        viewLeaveEarly = null;
        viewAbsence.setOnClickListener(null);
        viewAbsence = null;
        viewAbsenteeism.setOnClickListener(null);
        viewAbsenteeism = null;
        viewLeave.setOnClickListener(null);
        viewLeave = null;
    }
}
