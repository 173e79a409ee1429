/*
 * Shows a team's attendance for one chosen day inside a chosen week, with a seven-cell day grid,
 * summary counts and a progress circle, department tabs and a member list that can be searched.
 * initView reads the arguments, builds the day cells and adapters, and asks the presenter for the
 * week list. updateWeekData picks a week, then showWeekText sets the header and asks for the
 * month's weeks, and setCalendarViewData picks a day and requests that day's data.
 * updateTeamAttendance then fills the counts, tabs and members. The header text in tv_week_date is
 * written first and later read back by weekOfMonthCallback and setDateTitleBySelelctDay, so
 * showWeekText must have run before either of them.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.ITeamAttendanceContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.AttendanceDepartAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.TeamUserAttendanceAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.WeekStatisticsAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamAttdCheckBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamAttendanceDataBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamDepCheckinBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamUserAttdBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.WeekAttendanceBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.TeamAttendancePresenter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.AttendanceOfDetailsAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.SubUserAttendanceAty;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Acts as the view side of the team attendance contract. setPresenter supplies the presenter, and
 * the views are bound in onCreateView.
 */
public class TeamAttendanceFragment extends BaseFragment<ITeamAttendanceContract.Presenter> implements ITeamAttendanceContract.View {


    @BindView(R.id.tv_normal_count)
    TextView tv_normal_count;

    @BindView(R.id.progress_circle)
    CircularProgressView progress_circle;

    @BindView(R.id.tv_rate)
    TextView tv_rate;

    @BindView(R.id.tv_abnormal_count)
    TextView tv_abnormal_count;

    @BindView(R.id.rv_depart)
    RecyclerView rv_depart;

    @BindView(R.id.tv_attd_sts)
    TextView tv_attd_sts;

    @BindView(R.id.etSearch)
    EditText etSearch;

    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    @BindView(R.id.tv_week_date)
    TextView tv_week_date;

    @BindView(R.id.rv_statistics)
    RecyclerView rv_statistics;

    @BindView(R.id.iv_normal_arrow)
    ImageView iv_normal_arrow;

    @BindView(R.id.iv_abnormal_arrow)
    ImageView iv_abnormal_arrow;

    /**
     * Given to departAdp when it is created. Later data reaches the adapter through setDataList,
     * not through this list.
     */
    private List<TeamDepCheckinBean> depList = new ArrayList<>();

    /**
     * Holds the unfiltered members of the selected department. A search filters into a new list
     * and leaves this one as it is, so clearing the search can restore it. It is replaced with the
     * bean's own user list, or a new empty list in place of null or empty.
     */
    private List<TeamUserAttdBean> userAttdList = new ArrayList<>();

    private AttendanceDepartAdp departAdp;

    private TeamUserAttendanceAdp teamAttendanceAdp;

    /**
     * The number of labels sets the number of day cells. setCalendarViewData reads weekDays.get(i)
     * for each cell, so there can be at most seven labels.
     */
    private String[] weekdays = {};

    private String userid;

    private String departid;

    /**
     * The weeks the arrows move through. weekPosition indexes into this list.
     */
    private List<PerformanceWeekBean> weekbeanList = new ArrayList<>();

    private PerformanceWeekBean weekBean;

    /**
     * Index of the week on screen. The arrow handler keeps it between 0 and size - 1.
     */
    private int weekPosition = 0;

    /**
     * One bean per weekday label, reused for every week. Only the date, check flag and state are
     * written again on each week change.
     */
    private List<WeekAttendanceBean> calendarWeekList = new ArrayList<>();

    private WeekStatisticsAdp weekStatisticsAdp;

    /**
     * A yyyy-MM-dd date from the arguments. When it falls inside the week on screen it wins over
     * today as the selected day, and this still holds after moving to another week and back.
     */
    private String selectTime;

    @BindView(R.id.ll_normal_attendance)
    LinearLayout llNormalAttendance;

    @BindView(R.id.ll_abnormal_attendance)
    LinearLayout llAbnormalAttendance;

    Unbinder unbinder;

    /**
     * Checked and missed records of the day loaded last. Both are passed to the detail screen
     * together, whichever row is tapped.
     */
    private List<TeamAttdCheckBean> teamAttdCheckList = new ArrayList<>();

    private List<TeamAttdCheckBean> teamMissCheckList = new ArrayList<>();

    /**
     * Index of the current week in the reversed month list, set in weekOfMonthCallback. It is also
     * handed to the member detail screen.
     */
    private int datePosition = 0;

    /**
     * The yyyy-MM of the shown week's Sunday, set in showWeekText.
     */
    private String yearMonthDateStr;

    @BindView(R.id.iv_last_time)
    ImageView ivLastTime;

    @BindView(R.id.iv_next_time)
    ImageView ivNextTime;

    private StatisticsWeekBean statisticsWeekBean;


    /**
     * The day to load when the presenter returns no weeks. initView sets it.
     */
    private String queryDateStr = "";

    /**
     * Puts four values into the arguments bundle under the keys that initView reads back.
     */
    public static TeamAttendanceFragment newInstance(String userid, String departid, PerformanceWeekBean weekBean, String selectTime) {
        TeamAttendanceFragment teamAttendanceFragment = new TeamAttendanceFragment();
        Bundle args = new Bundle();
        args.putString("userid", userid);
        args.putString("departid", departid);
        args.putSerializable("weekBean", weekBean);
        args.putString("selectTime", selectTime);
        teamAttendanceFragment.setArguments(args);
        return teamAttendanceFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_team_attendance;
    }

    @Override
    protected void initView(View view) {

        // A missing string key falls back to the empty string.
        userid = getArguments().getString("userid", "");

        // Falls back to 0 when the bundle has no datePosition key.
        datePosition = getArguments().getInt("datePosition", 0);

        userid = getArguments().getString("userid", "");

        departid = getArguments().getString("departid", "");

        weekBean = (PerformanceWeekBean) getArguments().getSerializable("weekBean");

        selectTime = getArguments().getString("selectTime", "");

        weekdays = getResources().getStringArray(R.array.teach_weekday_array);

        // Seven columns, so one week's cells fill a single row.
        rv_statistics.setLayoutManager(new GridLayoutManager(getActivity(), 7));

        calendarWeekList.clear();

        // Each cell starts with only its label. setCalendarViewData fills in dates, check flags
        // and states once a week is known.
        for (int i = 0; i < weekdays.length; i++) {
            WeekAttendanceBean weekAttendanceBean = new WeekAttendanceBean(weekdays[i]);

            calendarWeekList.add(weekAttendanceBean);
        }

        weekStatisticsAdp = new WeekStatisticsAdp(getActivity(), calendarWeekList);

        rv_statistics.setAdapter(weekStatisticsAdp);

        // A tapped day updates the year-month prefix of the header to that day's month and reloads
        // team data for that date. The third argument is the empty string.
        weekStatisticsAdp.setOnItemSelectListener(new WeekStatisticsAdp.OnItemSelectListener() {
            @Override
            public void onSelect(WeekAttendanceBean weekAttendanceBean, int position) {

                //无论打卡异常与否都需要更新组织架构列表
                setDateTitleBySelelctDay(weekAttendanceBean.getDate());

                mPresenter.teamAttendanceData(userid, weekAttendanceBean.getDate(), "");
            }
        });

        // MaxLengthWatcher is given a limit of 50 for this field.
        etSearch.addTextChangedListener(new MaxLengthWatcher(50, etSearch, getActivity()));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once the field is empty again, the full department list is shown. Typing alone
                // does not filter; filtering waits for the search action below.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    teamAttendanceAdp.setDataList(userAttdList);
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Filters only on the IME search action, keeping members whose realname contains
                // the text. String.contains is case-sensitive, so "an" matches "Jan" but not
                // "Ann". Members with empty names are skipped.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchContent = etSearch.getText().toString();

                    // Empty search text leaves the list as it is.
                    if (!TextUtils.isEmpty(searchContent)) {

                        List<TeamUserAttdBean> userList = new ArrayList<>();

                        if (userAttdList != null && userAttdList.size() > 0) {

                            for (int i = 0; i < userAttdList.size(); i++) {
                                TeamUserAttdBean userAttdBean = userAttdList.get(i);

                                if (!TextUtils.isEmpty(userAttdBean.getRealname())) {

                                    if (userAttdBean.getRealname().contains(searchContent)) {
                                        userList.add(userAttdBean);
                                    }

                                }

                            }
                        }

                        // Only the adapter gets the filtered list, so userAttdList stays whole for
                        // later searches and restores.
                        teamAttendanceAdp.setDataList(userList);
                    }


                }
                // Returning false lets the default editor action handling go on.
                return false;
            }
        });

        rv_depart.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

        departAdp = new AttendanceDepartAdp(getActivity(), depList);

        rv_depart.setAdapter(departAdp);

        departAdp.setOnItemSelectListener(new AttendanceDepartAdp.OnItemSelectListener() {
            @Override
            public void onSelect(TeamDepCheckinBean teamDepCheckinBean, int position) {

                // Selecting a tab refills the department header from the resource format with the
                // check count, the miss count and the rate plus "%". It also swaps the member list
                // to that department's users. Search text already in the field is not applied
                // again.
                departAdp.setCurrentPosition(position);

                String headContent = getResources().getString(R.string.teach_str_depart_user_attd_count);

                String rate = teamDepCheckinBean.getRate() + "";

                String headStr = String.format(headContent, teamDepCheckinBean.getChecknum(), teamDepCheckinBean.getMissnum(), rate + "%");

                tv_attd_sts.setText(headStr);

                userAttdList = teamDepCheckinBean.getUsers();

                if (userAttdList == null || userAttdList.size() == 0) {
                    userAttdList = new ArrayList<>();
                }

                teamAttendanceAdp.setDataList(userAttdList);

            }
        });

        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

        reclerview.addItemDecoration(new CommItemDecoration(getActivity(), 1, getResources().getColor(R.color.color_dddddd), 1));

        teamAttendanceAdp = new TeamUserAttendanceAdp(getActivity(), userAttdList);

        reclerview.setAdapter(teamAttendanceAdp);

        teamAttendanceAdp.setOnItemClickEvent(new TeamUserAttendanceAdp.OnItemClickEvent() {
            @Override
            public void onItemClick(TeamUserAttdBean teamUserAttdBean) {

                // Stays "" when no cell is checked. If several cells were checked, the loop keeps
                // the last one.
                String selectDate = "";

                if (calendarWeekList != null) {

                    for (int i = 0; i < calendarWeekList.size(); i++) {
                        WeekAttendanceBean date = calendarWeekList.get(i);

                        if (date.isCheck()) {
                            selectDate = date.getDate();
                        }
                    }
                }

                // Passes mode 1, the shown month, the week index from the month lookup, the
                // member's identity, the department and the chosen day.
                SubUserAttendanceAty.startAty(getActivity(), 1, yearMonthDateStr, datePosition, teamUserAttdBean.getUserid(), teamUserAttdBean.getRealname(), teamUserAttdBean.getUserimg(), departid, selectDate);

            }
        });

        // Asks the presenter for the week list, which this view receives through updateWeekData.
        mPresenter.getWeekData();

        // Defaults to today. With a weekBean it becomes selectTime when that date is one of the
        // week's seven days, or the week's Monday when selectTime is empty. When selectTime lies
        // outside the week, it stays today.
        queryDateStr = DateUtils.format(new Date(), "yyyy-MM-dd");

        if (this.weekBean != null) {
            if (!TextUtils.isEmpty(selectTime)) {


                List<String> weekDays = getMonday2Sunday(this.weekBean);

                for (String week : weekDays) {

                    if (week.equals(selectTime)) {
                        queryDateStr = selectTime;

                    }
                }


            } else {
                queryDateStr = this.weekBean.getMonday();
            }
        }
    }


    @Override
    public void updateWeekData(List<PerformanceWeekBean> weeks) {


        // The list is kept even when null or empty, and the arrow handler checks for both.
        weekbeanList = weeks;

        if (weeks != null && weeks.size() > 0) {


            // Finds the passed week by comparing result text. With no match, weekPosition keeps
            // its old value, which is 0 on first load.
            if (weekBean != null) {

                for (int i = 0; i < weekbeanList.size(); i++) {

                    PerformanceWeekBean weekBean = weekbeanList.get(i);

                    if (weekBean.getResult().equals(this.weekBean.getResult())) {

                        weekPosition = i;

                        break;
                    }
                }
            } else {

                // With no week passed in, the last entry is used; ten weeks give index 9.
                weekPosition = weeks.size() - 1;

            }


            PerformanceWeekBean weekBeanData = weeks.get(weekPosition);

            showWeekText(weekBeanData);

            // Passes true unless the chosen element is null. The first day's data load therefore
            // comes from setCalendarViewData.
            setCalendarViewData(weekBeanData, weekBeanData != null ? true : false);
        } else {

            // With no weeks there is no calendar to fill, so the day from initView is loaded
            // directly.
            mPresenter.teamAttendanceData(userid, queryDateStr, "");
        }
    }


    private void showWeekText(PerformanceWeekBean week) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            String result = week.getResult();


            // Keeps result up to and including the first 周 character. If it is missing, indexOf
            // gives -1 and this yields "", so substring(5) below throws and is caught.
            result = result.substring(0, result.indexOf("周") + 1);

            // The year and month come from the Sunday, so a week that crosses a month end is
            // labelled with the later month.
            Date monday = sdf.parse(week.getSunday());

            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月");

            String format = sdf2.format(monday);


            // The header is the eight-character year-month prefix plus result from index 5 on.
            // Later code depends on that fixed eight-character prefix.
            tv_week_date.setText(format + result.substring(5));

            yearMonthDateStr = new SimpleDateFormat("yyyy-MM").format(monday);


            String[] split = yearMonthDateStr.split("-");

            // The month's first and last dates come from the year and month parsed out of
            // yearMonthDateStr. The reply goes to weekOfMonthCallback.
            String monthStartDate = DateUtils.getMonthStart(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
            String monthEndDate = DateUtils.getMonthend(Integer.parseInt(split[0]), Integer.parseInt(split[1]));

            mPresenter.getMonthWeekList(monthStartDate, monthEndDate);

        } catch (Exception e) {
            // Any parse or substring failure stops here, leaving the header and month request from
            // before.
            e.printStackTrace();
        }
    }

    /**
     * Calendar.add moves one day forward and rolls over month and year ends, so the last day of a
     * month gives the 1st of the next. The result is formatted as yyyy-MM-dd.
     */
    public String nextDay(Date date) {

        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd");

        Calendar myCal = Calendar.getInstance();

        myCal.setTime(date);

        myCal.add(Calendar.DATE, +1);// 后一天

        return format.format(myCal.getTime());
    }

    @OnClick({R.id.iv_last_time, R.id.iv_next_time, R.id.ll_normal_attendance,
            R.id.ll_abnormal_attendance})
    public void onClickEvent(View view) {

        if (view.getId() == R.id.iv_last_time) {
            if (weekbeanList != null && weekbeanList.size() > 0) {


                // The bound is checked before weekPosition changes, so a tap at the first or last
                // week does nothing and the list never wraps around.
                int index = weekPosition - 1;

                if (index < 0) {
                    return;
                }

                PerformanceWeekBean weekBeanData = weekbeanList.get(index);

                weekPosition -= 1;

                showWeekText(weekBeanData);

                // Passing true makes the new week choose a day and reload team data.
                setCalendarViewData(weekBeanData, true);
            }

        } else if (view.getId() == R.id.iv_next_time) {

            if (weekbeanList != null && weekbeanList.size() > 0) {


                int index = weekPosition + 1;

                if (index > weekbeanList.size() - 1) {
                    return;
                }


                PerformanceWeekBean weekBeanData = weekbeanList.get(index);

                weekPosition += 1;

                showWeekText(weekBeanData);

                setCalendarViewData(weekBeanData, true);

            }
        } else if (view.getId() == R.id.ll_normal_attendance) {

            // Opens the detail screen in mode 1 for checked records and mode 2 for missed ones,
            // only when that list is non-empty.
            if (teamAttdCheckList != null && teamAttdCheckList.size() > 0) {
                AttendanceOfDetailsAty.startAttendanceOfDetailAty(getActivity(), 1, teamAttdCheckList, teamMissCheckList,departid);

            }

        } else if (view.getId() == R.id.ll_abnormal_attendance) {

            if (teamMissCheckList != null && teamMissCheckList.size() > 0) {
                AttendanceOfDetailsAty.startAttendanceOfDetailAty(getActivity(), 2, teamAttdCheckList, teamMissCheckList,departid);

            }


        }

    }

    private List<String> getMonday2Sunday(PerformanceWeekBean performanceWeekBean) {

        List<String> weekDays = new ArrayList<>();

        try {

            // Monday is taken from the bean. The next five days come from chaining nextDay, and
            // Sunday is taken from the bean, not computed.
            String monday = performanceWeekBean.getMonday();

            weekDays.add(monday);


            String nextDay1 = nextDay(DateUtils.stringToDate(monday, "yyyy-MM-dd"));

            weekDays.add(nextDay1);

            String nextDay2 = nextDay(DateUtils.stringToDate(nextDay1, "yyyy-MM-dd"));

            weekDays.add(nextDay2);

            String nextDay3 = nextDay(DateUtils.stringToDate(nextDay2, "yyyy-MM-dd"));

            weekDays.add(nextDay3);

            String nextDay4 = nextDay(DateUtils.stringToDate(nextDay3, "yyyy-MM-dd"));

            weekDays.add(nextDay4);

            String nextDay5 = nextDay(DateUtils.stringToDate(nextDay4, "yyyy-MM-dd"));

            weekDays.add(nextDay5);

            weekDays.add(performanceWeekBean.getSunday());

        } catch (Exception e) {
            // If a date fails to parse, the list holds only the days added before the failure.
            e.printStackTrace();
        }

        // Normally seven yyyy-MM-dd strings, Monday first.
        return weekDays;
    }

    /**
     * Resets every cell, writes the week's dates, and picks the checked day. A selectTime inside
     * the week comes first, then today if it is in the week, then Monday. When isUpdateDepartList
     * is true, it also loads that day's team data and updates the header month.
     */
    private void setCalendarViewData(PerformanceWeekBean weekBeanData, boolean isUpdateDepartList) {

        List<String> weekDays = getMonday2Sunday(weekBeanData);


        String todayData = DateUtils.format(new Date(), "yyyy-MM-dd");

        boolean hasTodayDate = false;

        int selectDayIndex = -1;

        for (int i = 0; i < calendarWeekList.size(); i++) {

            WeekAttendanceBean weekAttendanceBean = calendarWeekList.get(i);

            // All flags are cleared first so no selection carries over from the last week.
            weekAttendanceBean.setCheck(false);

            weekAttendanceBean.setDate(weekDays.get(i));

            String weekDay = weekDays.get(i);

            if (weekDay.equals(todayData)) {

                // Today is checked in the loop only when selectTime is empty or equals today.
                // Otherwise the selectTime cell is checked after the loop.
                if (!TextUtils.isEmpty(selectTime)) {

                    if (weekDay.equals(selectTime)) {
                        weekAttendanceBean.setCheck(true);
                    }

                } else {

                    weekAttendanceBean.setCheck(true);

                }

                hasTodayDate = true;

            }

            if (weekDay.equals(selectTime)) {
                selectDayIndex = i;

            }

            // Indices 5 and 6 are the last two cells, Saturday and Sunday in this Monday-first
            // order, and get state 2. The weekdays get state 1.
            if (i == 5 || i == 6) {
                weekAttendanceBean.setState(2);
            } else {
                weekAttendanceBean.setState(1);
            }

        }

        if (selectDayIndex != -1) {

            if (!TextUtils.isEmpty(selectTime)) {

                WeekAttendanceBean weekAttendanceBean = calendarWeekList.get(selectDayIndex);

                weekAttendanceBean.setCheck(true);

            }
        }


        if (isUpdateDepartList) {


            // Neither today nor selectTime is in this week, so Monday (index 0) is checked and
            // loaded.
            if (hasTodayDate == false) {

                if (selectDayIndex == -1) {

                    WeekAttendanceBean weekAttendanceBean = calendarWeekList.get(0);

                    weekAttendanceBean.setCheck(true);

                    mPresenter.teamAttendanceData(userid, weekDays.get(0), "");

                    setDateTitleBySelelctDay(weekDays.get(0));

                } else {

                    mPresenter.teamAttendanceData(userid, selectTime, "");

                    //更新时间
                    setDateTitleBySelelctDay(selectTime);

                }

            } else {

                if (selectDayIndex == -1) {
                    // Today is in the week but selectTime is not, so today's cell is checked here.
                    // This is needed because the loop skips it whenever selectTime is non-empty.
                    calendarWeekList.get(weekDays.indexOf(todayData)).setCheck(true);

                    mPresenter.teamAttendanceData(userid, todayData, "");

                    //更新时间
                    setDateTitleBySelelctDay(todayData);
                } else {
                    mPresenter.teamAttendanceData(userid, selectTime, "");

                    //更新时间
                    setDateTitleBySelelctDay(selectTime);
                }
            }
        }

        // Called once, after all dates, flags and states are set.
        weekStatisticsAdp.notifyDataSetChanged();
    }


    //打卡详情
    @Override
    public void updateTeamAttendance(TeamAttendanceDataBean teamAttendanceDataBean) {

        // Kept for the count rows' tap handler.
        teamAttdCheckList = teamAttendanceDataBean.getChecklist();

        teamMissCheckList = teamAttendanceDataBean.getMisses();


        int checkNum = teamAttendanceDataBean.getChecknum();

        int missNum = teamAttendanceDataBean.getMissnum();

        tv_normal_count.setText(checkNum + "");

        tv_abnormal_count.setText(missNum + "");

        // An arrow is shown only when its count is above zero.
        if (checkNum > 0) {

            iv_normal_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_normal_arrow.setVisibility(View.GONE);

        }


        if (missNum > 0) {

            iv_abnormal_arrow.setVisibility(View.VISIBLE);

        } else {
            iv_abnormal_arrow.setVisibility(View.GONE);
        }


        String rate = teamAttendanceDataBean.getRate();

        tv_rate.setText(rate + "%");


        try {
            //圆圈的进度
            int sweep = (int) Float.parseFloat(rate);

            progress_circle.setCurrent(sweep);

            progress_circle.setCircleColor(getActivity().getResources().getColor(R.color.color_002FA7));
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<TeamDepCheckinBean> checkins = teamAttendanceDataBean.getCheckins();

        if (checkins != null && checkins.size() > 0) {

            // With a single department the tab strip is emptied and its header hidden. The first
            // department's members are still listed below.
            if(checkins.size() == 1){
                departAdp.setDataList(new ArrayList<>());

                tv_attd_sts.setVisibility(View.GONE);

            }else{

                departAdp.setDataList(checkins);

                // With several departments the first tab is selected, matching the header and
                // members filled in below.
                departAdp.setCurrentPosition(0);

                tv_attd_sts.setVisibility(View.VISIBLE);
            }


            TeamDepCheckinBean teamDepCheckinBean = checkins.get(0);


            String headContent = getResources().getString(R.string.teach_str_depart_user_attd_count);

            String rateDepart = teamDepCheckinBean.getRate() + "";

            String headStr = String.format(headContent, teamDepCheckinBean.getChecknum(), teamDepCheckinBean.getMissnum(), rateDepart + "%");

            // The header text is set even when hidden, so it is current if a later load shows it.
            tv_attd_sts.setText(headStr);

            userAttdList = teamDepCheckinBean.getUsers();

            if (userAttdList == null || userAttdList.size() == 0) {
                userAttdList = new ArrayList<>();
            }

            teamAttendanceAdp.setDataList(userAttdList);


        } else {

            // No departments means both lists and the header are cleared.
            departAdp.setDataList(new ArrayList<>());

            teamAttendanceAdp.setDataList(new ArrayList<>());

            tv_attd_sts.setText("");
        }

    }

    @Override
    public void weekOfMonthCallback(List<StatisticsWeekBean> weekList) {


        if (weekList != null) {
            // Reverses the caller's list in place before looking it up.
            Collections.reverse(weekList);

            for (int i = 0; i < weekList.size(); i++) {

                StatisticsWeekBean statisticsWeekBean = weekList.get(i);

                String headText = tv_week_date.getText().toString();

                if (!TextUtils.isEmpty(headText)) {

                    // Skips the eight-character year-month prefix and compares the remaining week
                    // text with each sname. The first match sets datePosition and
                    // statisticsWeekBean. With no match, both keep their earlier values.
                    String msg = headText.substring(8, headText.length());

                    if (msg.equals(statisticsWeekBean.getSname())) {

                        datePosition = i;

                        this.statisticsWeekBean = statisticsWeekBean;

                        break;
                    }
                }
            }
        }
    }

    //设置标题日期
    private void setDateTitleBySelelctDay(String selectDay) {

        try {

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

            // Rebuilds the header from this day's year-month and keeps the week text after the
            // first eight characters. A day in the next month of a crossing week therefore changes
            // only the prefix.
            Date date = simpleDateFormat.parse(selectDay);

            String headDate = tv_week_date.getText().toString();

            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月");

            String format = sdf2.format(date);

            String msg = headDate.substring(8, headDate.length());

            tv_week_date.setText(format + msg);

        } catch (Exception e) {
            // An unparsable date leaves the header unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Returns the index found by the last matching month lookup.
     */
    public int getDatePosition() {
        return datePosition;
    }

    /**
     * Returns the month of the last week passed to showWeekText, or null before one is shown.
     */
    public String getSelectMonth() {
        return yearMonthDateStr;
    }

    public StatisticsWeekBean getSelectWeekBean() {
        return statisticsWeekBean;
    }

    @Override
    protected ITeamAttendanceContract.Presenter setPresenter() {
        return new TeamAttendancePresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound after the superclass has produced the root view. The Unbinder is kept so
        // onDestroyView can release the bindings.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(TeamAttendanceFragment.this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }
}
