/*
 * Shows attendance statistics for either a month or a week and lets the user page backward and
 * forward through periods. Each period change does three things: it writes the label in
 * tv_statistics_date, turns the period into a start and end date, and sends them through
 * getStatisticsDatas to the presenter. updateView receives a StatisticsDataBean and rebuilds the
 * ten summary rows of the list adapter. The paging state is the label text, datetype and
 * selectedDateOfWeekStr together: month paging reads the yyyy-MM label, while week paging reads
 * selectedDateOfWeekStr. Paging forward past the current date is refused with a toast, and tapping
 * the group name opens a rules dialog for the gid from the last reply.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAttendanceStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.AttendanceStatisticsAdapter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsDataBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsItemBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.AttendanceRulesDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.AttendanceStatisticsPresenter;
import com.ruffian.library.widget.RImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 考勤统计
 */
public class AttendanceStatisticsFragment extends BaseFragment<IAttendanceStatisticsContract.Presenter> implements IAttendanceStatisticsContract.View {

    /**
     * Pattern of the month label; it is zero-padded, so comparing two such strings as text orders
     * them by month, which the forward-paging check relies on.
     */
    private String formatYM = "yyyy-MM";
    /**
     * Pattern of the full week bounds; substring(5) on such a value skips the four-digit year and
     * its dash, leaving MM-dd for the label.
     */
    private String formatYMD = "yyyy-MM-dd";
    @BindView(R.id.btn_week)
    TextView btn_week;
    @BindView(R.id.btn_month)
    TextView btn_month;
    @BindView(R.id.tv_statistics_date)
    TextView tv_statistics_date;
    @BindView(R.id.iv_last_time)
    ImageView iv_last_time;
    @BindView(R.id.iv_next_time)
    ImageView iv_next_time;
    @BindView(R.id.iv_user_head)
    RImageView iv_user_head;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_attendance_group)
    TextView tv_attendance_group;
    @BindView(R.id.rv_statistics)
    RecyclerView rv_statistics;

    /**
     * Built in initView over dataList, so the adapter and updateView share one list object.
     */
    private AttendanceStatisticsAdapter statisticsAdapter;
    private List<StatisticsItemBean> dataList = new ArrayList<>();
    /**
     * Full bounds of the shown week, joined as start + " - " + end in yyyy-MM-dd. It is set only
     * in the week branch, together with datetype 2, so week paging always finds two parts to
     * split.
     */
    private String selectedDateOfWeekStr = "";
    /**
     * Decides what the paging arrows act on; it starts in month mode, matching the selection state
     * set in initView.
     */
    private int datetype = 1; //1月，2周
    /**
     * Attendance group id from the latest updateView; it stays empty until the first reply.
     */
    private String gid = "";

    /**
     * Puts both values in the arguments bundle under the keys initView reads back; fragment
     * arguments survive recreation of the fragment.
     */
    public static AttendanceStatisticsFragment newInstance(int requCode, String departid) {
        AttendanceStatisticsFragment fragment = new AttendanceStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("requCode", requCode);
        bundle.putString("departid", departid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attendance_statistics;
    }

    @Override
    protected void initView(View view) {
        int requCode = getArguments().getInt("requCode");
        // Forwarded to the adapter below.
        departid = getArguments().getString("departid");
        // Opens in month mode so that the button state agrees with datetype 1.
        btn_month.setSelected(true);
        btn_week.setSelected(false);
        rv_statistics.setLayoutManager(new LinearLayoutManager(getActivity()));
        // dataList is a field and may still hold rows from an earlier view, so it is emptied
        // before the new adapter takes it.
        dataList.clear();
        statisticsAdapter = new AttendanceStatisticsAdapter(getActivity(), dataList);
        statisticsAdapter.setDepartid(departid);
        rv_statistics.setAdapter(statisticsAdapter);
        SimpleDateFormat sdf = new SimpleDateFormat(formatYM);
        String dateStr = sdf.format(new Date());
        tv_statistics_date.setText(dateStr);
        // The yyyy-MM label splits into a year part and a month part; parseInt turns a part such
        // as "03" into 3.
        String yearMonth[] = dateStr.split("-");
        // Loads the current month at once, the same way changeMonth does.
        getStatisticsDatas(DateUtils.getMonthStart(Integer.parseInt(yearMonth[0]), Integer.parseInt(yearMonth[1])), DateUtils.getMonthend(Integer.parseInt(yearMonth[0]), Integer.parseInt(yearMonth[1])));
    }

    /**
     * Turns a statistics reply into ten rows in a fixed order: working hours, attendance days,
     * shifts, rest, late, leaving early, missing punches, absenteeism, field work and overtime.
     * Each row takes its title from a string resource and its right-hand text and child list from
     * the bean's matching getter pair.
     */
    @Override
    public void updateView(StatisticsDataBean statisticsDataBean) {
        // Stored so the rules dialog later opens for this reply's group.
        gid = statisticsDataBean.getGid();
        ImageLoadUtils.load(getActivity(), iv_user_head, statisticsDataBean.getImg(), R.mipmap.default_avatar_bg);
        tv_user_name.setText(statisticsDataBean.getUsername());
        tv_attendance_group.setText(statisticsDataBean.getGname());
        // Clearing first makes each reply replace the previous period's rows instead of appending
        // to them.
        dataList.clear();
        StatisticsItemBean itemBean = new StatisticsItemBean();
        itemBean.setTitle(getString(R.string.str_average_working_hours));
        itemBean.setRightText(statisticsDataBean.getTime());
        itemBean.setChildList(statisticsDataBean.getTimeList());
        dataList.add(itemBean);

        StatisticsItemBean itemBean2 = new StatisticsItemBean();
        itemBean2.setTitle(getString(R.string.str_attendance_days));
        itemBean2.setRightText(statisticsDataBean.getAppear());
        itemBean2.setChildList(statisticsDataBean.getAppearList());
        dataList.add(itemBean2);
        StatisticsItemBean itemBean3 = new StatisticsItemBean();
        itemBean3.setTitle(getString(R.string.str_attendance_shift));
        itemBean3.setRightText(statisticsDataBean.getCount());
        itemBean3.setChildList(statisticsDataBean.getCountList());
        dataList.add(itemBean3);
        StatisticsItemBean itemBean4 = new StatisticsItemBean();
        itemBean4.setTitle(getString(R.string.str_rest_days));
        itemBean4.setRightText(statisticsDataBean.getRest());
        itemBean4.setChildList(statisticsDataBean.getRestList());
        dataList.add(itemBean4);
        StatisticsItemBean itemBean5 = new StatisticsItemBean();
        itemBean5.setTitle(getString(R.string.str_late));
        itemBean5.setRightText(statisticsDataBean.getLate());
        itemBean5.setChildList(statisticsDataBean.getLateList());
        dataList.add(itemBean5);
        StatisticsItemBean itemBean6 = new StatisticsItemBean();
        itemBean6.setTitle(getString(R.string.str_leave_early));
        itemBean6.setRightText(statisticsDataBean.getLeave());
        itemBean6.setChildList(statisticsDataBean.getLeaveList());
        dataList.add(itemBean6);
        StatisticsItemBean itemBean7 = new StatisticsItemBean();
        itemBean7.setTitle(getString(R.string.str_lack_card));
        itemBean7.setRightText(statisticsDataBean.getLack());
        itemBean7.setChildList(statisticsDataBean.getLackList());
        dataList.add(itemBean7);
        StatisticsItemBean itemBean8 = new StatisticsItemBean();
        itemBean8.setTitle(getString(R.string.str_absenteeism));
        itemBean8.setRightText(statisticsDataBean.getAbsenteeism());
        itemBean8.setChildList(statisticsDataBean.getAbsenteeismList());
        dataList.add(itemBean8);
        StatisticsItemBean itemBean9 = new StatisticsItemBean();
        itemBean9.setTitle(getString(R.string.str_out_work));
        itemBean9.setRightText(statisticsDataBean.getOutwork());
        itemBean9.setChildList(statisticsDataBean.getOutworkList());
        dataList.add(itemBean9);
        StatisticsItemBean itemBean10 = new StatisticsItemBean();
        itemBean10.setTitle(getString(R.string.str_work_overtime));
        itemBean10.setRightText(statisticsDataBean.getOvertime());
        itemBean10.setChildList(statisticsDataBean.getOvertimeList());
        dataList.add(itemBean10);
        // Hands the refilled list to the adapter; it is the same list object the adapter was built
        // with.
        statisticsAdapter.setDataList(dataList);
    }

    /**
     * Wraps the range under the keys starttime and endtime and asks the presenter to load it.
     * Nothing is returned here; the screen changes only when updateView is called with a reply.
     */
    private void getStatisticsDatas(String startTime, String endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("starttime", startTime);
        params.put("endtime", endTime);
        mPresenter.getStatisticsList(params);
    }

    /**
     * Department id read from the arguments in initView and passed to the adapter.
     */
    private String departid;

    /**
     * Single handler for all five clickable views, told apart by view id.
     */
    @OnClick({R.id.btn_week, R.id.btn_month, R.id.iv_last_time, R.id.iv_next_time, R.id.tv_attendance_group})
    public void OnClickEvent(View v) {
        int id = v.getId();
        if (id == R.id.btn_month) { //月
            btn_month.setSelected(true);
            btn_week.setSelected(false);
            // Switching to month always jumps to the current month, not to the month of the week
            // on show.
            datetype = 1;
            SimpleDateFormat sdf = new SimpleDateFormat(formatYM);
            String yearMonthStr = sdf.format(new Date());
            tv_statistics_date.setText(yearMonthStr);
            changeMonth(yearMonthStr);
        } else if (id == R.id.btn_week) { //周
            btn_week.setSelected(true);
            btn_month.setSelected(false);
            // Switching to week always starts at the week that contains today.
            datetype = 2;
            SimpleDateFormat sdfTime = new SimpleDateFormat(formatYMD);
            String currentDate = sdfTime.format(new Date());
            String startDay = DateUtils.getFirstDayOfWeek(currentDate);
            String endDay = DateUtils.getLastDayOfWeek(currentDate);
            // The label shows only MM-dd - MM-dd, because substring(5) drops each year.
            tv_statistics_date.setText(startDay.substring(5) + " - " + endDay.substring(5));
            // The full dates are kept apart from the label because the label has lost its years
            // and cannot be parsed back.
            selectedDateOfWeekStr = startDay + " - " + endDay;
            getStatisticsDatas(startDay, endDay);
        } else if (id == R.id.iv_last_time) {
            //左翻 以当前时间为基数
            String time = tv_statistics_date.getText().toString();
            if (datetype == 1) {   //月
                // The presenter gets the yyyy-MM label text and pattern; its result is both shown
                // and loaded. Paging backward has no lower limit.
                String lastTimeString = mPresenter.getLastDateOfMonth(time, formatYM);
                tv_statistics_date.setText(lastTimeString);
                changeMonth(lastTimeString);
            } else if (datetype == 2) { //周
                // Splitting on the same " - " separator that built the string gives the start at
                // index 0 and the end at index 1.
                String times[] = selectedDateOfWeekStr.split(" - ");
                // Both bounds go through the same call, so the start and end of the range move
                // together.
                String lastMonday = DateUtils.lastSevenDay(times[0], formatYMD);
                String lastSunday = DateUtils.lastSevenDay(times[1], formatYMD);
                tv_statistics_date.setText(lastMonday.substring(5) + " - " + lastSunday.substring(5));
                selectedDateOfWeekStr = lastMonday + " - " + lastSunday;
                getStatisticsDatas(lastMonday, lastSunday);
            }
        } else if (id == R.id.iv_next_time) {
            //右翻 以当前时间为基数
            String currentTimeStr = tv_statistics_date.getText().toString();
            if (datetype == 1) {  //月
                String nextTimeString = mPresenter.getNextDayOfMonth(currentTimeStr, formatYM);
                SimpleDateFormat sdfTime = new SimpleDateFormat(formatYM);
                String currentDate = sdfTime.format(new Date());
                // A text comparison works because both sides are zero-padded yyyy-MM: a later
                // month sorts higher, and the current month itself passes.
                if (nextTimeString.compareTo(currentDate) > 0) {
                    ToastUtil.showLogToast(getActivity(), getString(R.string.str_unable_view_future_dates));
                    // Returning before setText leaves the label, the state and the data on the
                    // period already shown.
                    return;
                }
                tv_statistics_date.setText(nextTimeString);
                changeMonth(nextTimeString);
            } else if (datetype == 2) { //周
                String times[] = selectedDateOfWeekStr.split(" - ");
                String nextMonday = DateUtils.nextSevenDay(times[0], formatYMD);
                String nextSunday = DateUtils.nextSevenDay(times[1], formatYMD);
                SimpleDateFormat sdfTime = new SimpleDateFormat(formatYMD);
                String currentDate = sdfTime.format(new Date());
                // Only the new start date is checked against today, so the week that contains
                // today can still be opened even though its end lies ahead.
                if (nextMonday.compareTo(currentDate) > 0) {
                    ToastUtil.showLogToast(getActivity(), getString(R.string.str_unable_view_future_dates));
                    return;
                }
                tv_statistics_date.setText(nextMonday.substring(5) + " - " + nextSunday.substring(5));
                selectedDateOfWeekStr = nextMonday + " - " + nextSunday;
                getStatisticsDatas(nextMonday, nextSunday);
            }
        } else if (id == R.id.tv_attendance_group) {
            // The dialog gets whichever gid updateView stored last, or the empty string before any
            // reply.
            new AttendanceRulesDialog.Builder(getActivity(), gid).show();
        }
    }

    /**
     * Turns a yyyy-MM string into the month's first and last dates from DateUtils and loads that
     * range. Text in any other shape makes split or parseInt throw.
     */
    private void changeMonth(String yearMonthStr) {
        String yearMonth[] = yearMonthStr.split("-");
        getStatisticsDatas(DateUtils.getMonthStart(Integer.parseInt(yearMonth[0]), Integer.parseInt(yearMonth[1])), DateUtils.getMonthend(Integer.parseInt(yearMonth[0]), Integer.parseInt(yearMonth[1])));

    }

    @Override
    protected IAttendanceStatisticsContract.Presenter setPresenter() {
        return new AttendanceStatisticsPresenter();
    }
}
