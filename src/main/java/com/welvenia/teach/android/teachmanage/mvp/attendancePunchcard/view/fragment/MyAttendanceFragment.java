/*
 * Shows one week of a user's attendance: a weekday strip with a state per day, and below it the
 * chosen day's punch records, shifts and leave entries. initView builds both lists and asks for
 * today's state, whose callback supplies the gid that detail requests pass along. weekDataCallback
 * picks the week to show; showWeekText then sets the title and requests the month's weeks, and
 * setCalendarViewData fills the dates, checks a day and requests the week's states and that day's
 * details. The title's first eight characters are its year-month prefix, which later methods cut
 * off with substring(8).
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity.BusinessTripDeclarationAty;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity.BusinessTripDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity.AttendanceDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity.TeacherAttendanceReportAty;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity.WorkOvertimeApprovalDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IMyAttendanceContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.MyAttendanceRecordAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.WeekStatisticsAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceStateDataBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.PushCardDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.PushCardDetailsDataBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StateDateBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.UserLeaveBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.WeekAttendanceBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.HandleExceptionDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.LateRemarkDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.MyAttendancePresenter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.ApplyReplaceCardAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.ReplaceCardDetailsAty;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.events.UpdatePageEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的考勤
 */
public class MyAttendanceFragment extends BaseFragment<IMyAttendanceContract.Presenter> implements IMyAttendanceContract.View {


    @BindView(R.id.rv_attendance_record)
    RecyclerView mRvAttendanceRecord;

    /**
     * Week title; its first eight characters are the yyyy年MM月 prefix that setDateTitleBySelelctDay
     * and weekOfMonthCallback cut off with substring(8).
     */
    @BindView(R.id.tv_week_date)
    TextView tv_week_date;

    @BindView(R.id.rv_statistics)
    RecyclerView rv_statistics;

    /**
     * Holds one inflated row per shift name of the selected day; emptied on every detail update.
     */
    @BindView(R.id.ll_shift)
    LinearLayout llShift;

    /**
     * Holds one row per leave, overtime or business-trip entry of the selected day; hidden when
     * there are none.
     */
    @BindView(R.id.ll_leave)
    LinearLayout ll_leave;
    @BindView(R.id.tv_push_card_number)
    TextView mTvPushCardNumber;


    private WeekStatisticsAdp weekStatisticsAdp;

    /**
     * One cell per weekday string; setCalendarViewData gives cell i the i-th date from Monday to
     * Sunday, so the weekday array's order must match. Cells are changed in place and then the
     * adapter is notified.
     */
    private List<WeekAttendanceBean> calendarWeekList = new ArrayList<>();

    /**
     * Reassigned to the checkins list of every detail response; the null check in setPushCardInfo
     * covers a response without records.
     */
    private List<PushCardDetailsBean> mPushCardDetailsList = new ArrayList<>();

    /**
     * All selectable weeks; weekPosition indexes into it, and the previous and next buttons move
     * only within its bounds.
     */
    private List<PerformanceWeekBean> weekbeanList = new ArrayList<>();


    /**
     * Keeps its old value when weekDataCallback finds no matching week.
     */
    private int weekPosition = 0;  //获取考勤列表要用到的周

    private String[] weekdays = {};


    private MyAttendanceRecordAdp mAdapter;
    private String userid;
    private String gid;
    private String yearMonthDateStr;
    private String departid;

    /**
     * Index into the month-week list after weekOfMonthCallback has reversed it; keeps its previous
     * value when no entry matches the title.
     */
    private int datePosition = 0;   //当前周在月每周列表中的位置
    private StatisticsWeekBean statisticsWeekBean;
    /**
     * Specific day to open on, as yyyy-MM-dd; an empty string means no specific day.
     */
    private String oneDateStr;

    private boolean other = false;//是否是查看其他人的考勤


    /**
     * Week requested by the caller, possibly null; weekDataCallback matches it against
     * weekbeanList by its result text.
     */
    private PerformanceWeekBean weekBean;


    /**
     * Packs every argument into a Bundle so it survives re-creation; initView reads them back,
     * except gid, which is filled from initStateDataCallback instead.
     */
    public static MyAttendanceFragment newInstance(String gid, String userid, String departid, PerformanceWeekBean weekBean,
                                                   String oneDateStr, boolean other) {
        MyAttendanceFragment myAttendanceFragment = new MyAttendanceFragment();


        Bundle bundle = new Bundle();
        bundle.putString("gid", gid);
        bundle.putString("userid", userid);
        bundle.putString("departid", departid);
        bundle.putString("oneDateStr", oneDateStr);
        bundle.putBoolean("other", other);

        bundle.putSerializable("weekBean", weekBean);

        myAttendanceFragment.setArguments(bundle);


        return myAttendanceFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_my_attendance;
    }

    @Override
    protected void initView(View view) {

        // Missing string arguments default to empty, so an absent oneDateStr behaves as no
        // specific day.
        userid = getArguments().getString("userid", "");
        departid = getArguments().getString("departid", "");
        oneDateStr = getArguments().getString("oneDateStr", "");
        other = getArguments().getBoolean("other", false);
        weekBean = (PerformanceWeekBean) getArguments().getSerializable("weekBean");


        // The number of calendar cells equals this array's length; the grid below lays out seven
        // per row.
        weekdays = getResources().getStringArray(R.array.teach_weekday_array);


        mAdapter = new MyAttendanceRecordAdp(getActivity(), mPushCardDetailsList);

        // When viewing another user, exception handling is hidden in the adapter, and the listener
        // below checks the same flag again.
        mAdapter.setCanHandleException(!other);

        mRvAttendanceRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvAttendanceRecord.setAdapter(mAdapter);

        mAdapter.setOnItemOperateListener(new MyAttendanceRecordAdp.OnItemSelectListener() {
            @Override
            public void onExceptions(PushCardDetailsBean pushCardDetailsBean) {
                if (!other)
                    handleExceptions(pushCardDetailsBean);
            }

            @Override
            public void onViewDetail(PushCardDetailsBean pushCardDetailsBean) {

                Bundle bundle = new Bundle();

                // The detail screen looks up the replacement-card record by this rid.
                bundle.putString("rid", pushCardDetailsBean.rid);

                NewIntentUtil.ParamtoNewActivity(getActivity(), ReplaceCardDetailsAty.class, bundle);

            }

            @Override
            public void onViewLateRemark(PushCardDetailsBean pushCardDetailsBean) {

                LateRemarkDialog.Builder builder = new LateRemarkDialog.Builder(MyAttendanceFragment.this.getActivity());
                builder.setData(pushCardDetailsBean.remark, pushCardDetailsBean.imgs, pushCardDetailsBean.checkstatus);
                builder.show();
            }
        });


        rv_statistics.setLayoutManager(new GridLayoutManager(getActivity(), 7));

        // Cleared first so that running initView again on the same instance does not add a second
        // set of weekday cells.
        calendarWeekList.clear();
        for (int i = 0; i < weekdays.length; i++) {
            WeekAttendanceBean weekAttendanceBean = new WeekAttendanceBean(weekdays[i]);
            calendarWeekList.add(weekAttendanceBean);
        }

        weekStatisticsAdp = new WeekStatisticsAdp(getActivity(), calendarWeekList);
        rv_statistics.setAdapter(weekStatisticsAdp);
        weekStatisticsAdp.setOnItemSelectListener(new WeekStatisticsAdp.OnItemSelectListener() {//获取点击的某一天考勤明细
            @Override
            public void onSelect(WeekAttendanceBean weekAttendanceBean, int position) {

                // A tapped cell switches the title's year-month to that day's month and reloads
                // the punch details for that date.
                setDateTitleBySelelctDay(weekAttendanceBean.getDate());

                mPresenter.atendanceCheckinDetail(gid, userid, weekAttendanceBean.getDate());

            }
        });


        String today = DateUtils.format(new Date(), "yyyy-MM-dd");
        // Start and end are both today, so this asks only for today's state; initStateDataCallback
        // stores the gid used by later detail requests.
        mPresenter.initStateData(userid, today, today, departid);//获取当天的考勤状态数据


    }


    /**
     * Without a requested week or day, the last week in the list is shown; otherwise the first
     * week whose result text equals the requested week's, or whose Monday-to-Sunday range contains
     * oneDateStr, is chosen. A null or empty list leaves the screen untouched.
     */
    @Override
    public void weekDataCallback(List<PerformanceWeekBean> list) {
        weekbeanList = list;
        if (weekbeanList != null && weekbeanList.size() > 0) {


            if (weekBean == null && TextUtils.isEmpty(oneDateStr)) {
                weekPosition = weekbeanList.size() - 1;
            } else {

                //匹配当前传过来的 日期，是在哪一周中，并获取这周的位置
                for (int i = 0; i < weekbeanList.size(); i++) {

                    PerformanceWeekBean weekBeanBean = weekbeanList.get(i);
                    // Per entry, the requested week is tested first; the date test runs only on
                    // entries whose result text differs.
                    if (weekBean != null && weekBeanBean.getResult().equals(weekBean.getResult())) {
                        weekPosition = i;
                        break;
                    } else {
                        if (!TextUtils.isEmpty(oneDateStr) && isBetweenWeek(oneDateStr, weekBeanBean)) {
                            weekPosition = i;
                            break;
                        }
                    }
                }
            }

            PerformanceWeekBean performanceWeekBean = weekbeanList.get(weekPosition);
            showWeekText(performanceWeekBean);
            setCalendarViewData(performanceWeekBean);
        }
    }


    /**
     * Compares yyyy-MM-dd strings lexicographically, which orders them as dates only because year,
     * month and day have fixed, zero-padded widths; both ends are inclusive, so Monday and Sunday
     * count as inside.
     */
    private boolean isBetweenWeek(String dateStr, PerformanceWeekBean weekBean) {
        if (TextUtils.isEmpty(dateStr)) {
            return false;
        } else {

            if (dateStr.compareTo(weekBean.getMonday()) >= 0 && dateStr.compareTo(weekBean.getSunday()) <= 0) {
                return true;
            } else {
                return false;
            }
        }
    }


    //显示周文字
    private void showWeekText(PerformanceWeekBean performanceWeekBean) {


        // The title is the Sunday's yyyy年MM月 plus the result text from character 5 up to and
        // including the first 周, so a week spanning two months is titled with the later one. A
        // result without 周, a short result or an unparsable Sunday throws and is caught, leaving
        // title and month unchanged.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        try {

            String result = performanceWeekBean.getResult();

            String weekDateStr = result.substring(0, result.indexOf("周") + 1);

            Date sunDate = simpleDateFormat.parse(performanceWeekBean.getSunday());

            SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月");

            tv_week_date.setText(sf.format(sunDate) + weekDateStr.substring(5));


            // The selected month also follows the Sunday; getSelectMonth returns it.
            yearMonthDateStr = new SimpleDateFormat("yyyy-MM").format(sunDate);

            String year = yearMonthDateStr.split("-")[0];
            String month = yearMonthDateStr.split("-")[1];
            //获取改月第一天
            String start = DateUtils.getMonthStart(Integer.parseInt(year), Integer.parseInt(month));
            //获取该月最后一天
            String end = DateUtils.getMonthend(Integer.parseInt(year), Integer.parseInt(month));

            // Requests every week of that month; weekOfMonthCallback matches them against the
            // title set just above.
            mPresenter.getMonthWeekList(start, end);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tuesday to Saturday are derived by adding one day at a time to Monday, while Sunday is taken
     * from the bean. If a date fails to parse, the list stops short of seven entries.
     */
    private List<String> getMonday2Sunday(PerformanceWeekBean performanceWeekBean) {

        List<String> mondaySundayList = new ArrayList<>();
        try {

            mondaySundayList.add(performanceWeekBean.getMonday());

            String nexTuesDayStr = nextDay(DateUtils.stringToDate(performanceWeekBean.getMonday(), "yyyy-MM-dd"));
            mondaySundayList.add(nexTuesDayStr);

            String nextWednesDayStr = nextDay(DateUtils.stringToDate(nexTuesDayStr, "yyyy-MM-dd"));
            mondaySundayList.add(nextWednesDayStr);

            String nextThursdayDayStr = nextDay(DateUtils.stringToDate(nextWednesDayStr, "yyyy-MM-dd"));
            mondaySundayList.add(nextThursdayDayStr);

            String nextFriDayStr = nextDay(DateUtils.stringToDate(nextThursdayDayStr, "yyyy-MM-dd"));
            mondaySundayList.add(nextFriDayStr);

            String nextSatDayStr = nextDay(DateUtils.stringToDate(nextFriDayStr, "yyyy-MM-dd"));
            mondaySundayList.add(nextSatDayStr);

            mondaySundayList.add(performanceWeekBean.getSunday());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return mondaySundayList;

    }

    //设置底部日历数据
    private void setCalendarViewData(PerformanceWeekBean performanceWeekBean) {


        // Cell i takes the i-th date, so this list must hold one date per cell.
        List<String> mondaySundayList = getMonday2Sunday(performanceWeekBean);

        String today = DateUtils.format(new Date(), "yyyy-MM-dd");
        int todayWeekIndex = -1;   //指定日期在本周中的位置，不在本周为 -1
        // Set when any cell's date equals today; it decides which branch below chooses the day to
        // load.
        boolean isWeekHasToday = false;

        //设置日历数据
        for (int i = 0; i < calendarWeekList.size(); i++) {
            WeekAttendanceBean weekAttendanceBean = calendarWeekList.get(i);
            // Every cell is unchecked first so that the previous week's selection does not carry
            // over.
            weekAttendanceBean.setCheck(false);
            weekAttendanceBean.setDate(mondaySundayList.get(i));


            String currentStr = mondaySundayList.get(i);

            // Today is checked only when no specific day was requested, or when the requested day
            // is today itself.
            if (currentStr.equals(today)) {


                if (!TextUtils.isEmpty(oneDateStr)) {   //如果是指定某天的考勤
                    if (currentStr.equals(oneDateStr)) {
                        weekAttendanceBean.setCheck(true);
                    }
                } else {
                    weekAttendanceBean.setCheck(true);
                }
                isWeekHasToday = true;
            }

            if (currentStr.equals(oneDateStr)) {
                todayWeekIndex = i;

            }


            // Provisional state until server data arrives: indices 5 and 6, Saturday and Sunday,
            // get 2 and the other days get 1; updateWeekView overwrites cells whose date the
            // server reports.
            if (i == 5 || i == 6) {
                weekAttendanceBean.setState(2);
            } else {
                weekAttendanceBean.setState(1);
            }

        }

        if (todayWeekIndex != -1 && !TextUtils.isEmpty(oneDateStr)) {
            //防止被覆盖掉
            calendarWeekList.get(todayWeekIndex).setCheck(true);
        }


        // Week without today: if the requested day is not in this week, Monday is checked and
        // loaded; otherwise the requested day, already checked above, is loaded. In both cases the
        // states for Monday to Sunday are requested.
        if (!isWeekHasToday) {

            mPresenter.attendanceStatedata(userid, performanceWeekBean.getMonday(), performanceWeekBean.getSunday(), departid);


            if (todayWeekIndex == -1) {
                WeekAttendanceBean weekAttendanceBeanClick = calendarWeekList.get(0);

                weekAttendanceBeanClick.setCheck(true);

                mPresenter.atendanceCheckinDetail(gid, userid, performanceWeekBean.getMonday());

                setDateTitleBySelelctDay(performanceWeekBean.getMonday());


            } else {


                mPresenter.atendanceCheckinDetail(gid, userid, oneDateStr);  //更新指定日期的考勤明细
                setDateTitleBySelelctDay(oneDateStr);
            }


        } else {

            // Week with today: load the requested day if it lies in this week, else today. When
            // oneDateStr is set but outside this week, today is loaded while no cell is checked,
            // so getSelectDateStr returns an empty string.
            mPresenter.attendanceStatedata(userid, performanceWeekBean.getMonday(), performanceWeekBean.getSunday(), departid);

            if (todayWeekIndex == -1) {
                mPresenter.atendanceCheckinDetail(gid, userid, today);  //更新考勤记录明细
                //回显标题
                setDateTitleBySelelctDay(today);
            } else {
                mPresenter.atendanceCheckinDetail(gid, userid, oneDateStr);  //更新考勤记录明细
                //回显标题
                setDateTitleBySelelctDay(oneDateStr);
            }


        }

        // Redraws the strip with the dates and checks set above.
        weekStatisticsAdp.notifyDataSetChanged();//更新底部日历


    }

    /**
     * 获取指定日期的后一天
     */
    public String nextDay(Date date) {
        // Calendar.add rolls over month and year ends, so the last day of a month yields the first
        // day of the next, and the last day of a year the first day of the new one.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, 1);
        return sdf.format(calendar.getTime());
    }


    @Override
    public void initStateDataCallback(AttendanceStateDataBean attendanceStateDataBean) {

        // Keeps gid, which every atendanceCheckinDetail call in this class passes along.
        gid = attendanceStateDataBean.getGid();

        // The listener is optional; if setFrgUpdate has not been called by now, these values are
        // dropped and not kept for later.
        if (frgUpdate != null)
            frgUpdate.onUpdate(attendanceStateDataBean.getStype(), attendanceStateDataBean.getAuthed(), attendanceStateDataBean.getIsManager());
    }


    /**
     * Each cell takes the state of the first entry whose date string equals its own; cells without
     * an entry keep the provisional 1 or 2. A null data list changes nothing and does not refresh
     * the adapter.
     */
    @Override
    public void updateWeekView(AttendanceStateDataBean attendanceStateDataBean) {

        List<StateDateBean> data = attendanceStateDataBean.getData();

        if (data != null) {
            for (int i = 0; i < calendarWeekList.size(); i++) {
                WeekAttendanceBean weekAttendanceBean = calendarWeekList.get(i);

                String tenDay = weekAttendanceBean.getDate();

                for (int j = 0; j < data.size(); j++) {

                    StateDateBean stateDateBean = data.get(j);
                    if (stateDateBean.getDate().equals(tenDay)) {

                        weekAttendanceBean.setState(stateDateBean.getState());
                        break;
                    }
                }


            }
            weekStatisticsAdp.setDataList(calendarWeekList);
        }


    }

    /**
     * Renders one day's details: shift names, the punch-count title, leave rows, the record list,
     * and an empty view whose message depends on daytype and leaves.
     */
    private void setPushCardInfo(PushCardDetailsDataBean pushCardDetailsBeanData) {

        YLWLog.d("isSelf===" + pushCardDetailsBeanData.isSelf);

        // The field is replaced rather than filled, so it holds exactly the latest response's
        // list, including null.
        mPushCardDetailsList = pushCardDetailsBeanData.checkins;

        List<String> snames = pushCardDetailsBeanData.snames;

        // Old rows are removed first; otherwise shift rows from previously viewed days would pile
        // up.
        llShift.removeAllViews();

        if (StringUtils.isNotNull(snames)) {


            View viewTime;
            TextView tv_shift;
            for (int i = 0; i < snames.size(); i++) {
                // Inflated with attachToRoot false and added explicitly below, so each row gets
                // llShift's layout parameters.
                viewTime = LayoutInflater.from(getActivity()).inflate(R.layout.teach_item_shift_list, llShift, false);
                tv_shift = viewTime.findViewById(R.id.tv_shift);

                String tenDay = snames.get(i);

                // A null or empty shift name becomes an empty row.
                if (TextUtils.isEmpty(tenDay)) {


                    tenDay = "";
                }

                tv_shift.setText(tenDay);

                llShift.addView(viewTime);
            }

        }

        mTvPushCardNumber.setText(pushCardDetailsBeanData.title);

        List<UserLeaveBean> leaves = pushCardDetailsBeanData.leaves;

        setLeaveList(leaves);


        mAdapter.setDataList(mPushCardDetailsList);

        // Searched in the hosting activity's whole view hierarchy rather than bound through this
        // fragment.
        LinearLayout llEmptyView = getActivity().findViewById(R.id.empty_view);
        if (mPushCardDetailsList == null || mPushCardDetailsList.size() == 0) {

            mTvPushCardNumber.setVisibility(View.GONE);

            llEmptyView.setVisibility(View.VISIBLE);

            TextView tv_empty_tips = llEmptyView.findViewById(R.id.tv_empty_tips);

            // daytype 1 with at least one leave shows the no-record message, daytype 1 without
            // leaves shows the rest-day message, and any other daytype shows the no-record
            // message.
            if (pushCardDetailsBeanData.daytype == 1) {
                if (leaves != null && leaves.size() != 0) {
                    tv_empty_tips.setText(R.string.str_current_day_not_push_card_record);
                } else {
                    tv_empty_tips.setText(R.string.str_day_rest);
                }


            } else {
                tv_empty_tips.setText(R.string.str_current_day_not_push_card_record);
            }


        } else {
            llEmptyView.setVisibility(View.GONE);
            mTvPushCardNumber.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Rebuilds the leave area from scratch: emptied and hidden first, then shown with one row per
     * entry when the list is non-empty.
     */
    private void setLeaveList(List<UserLeaveBean> leaves) {
        ll_leave.removeAllViews();
        ll_leave.setVisibility(View.GONE);
        if (leaves != null && leaves.size() > 0) {
            ll_leave.setVisibility(View.VISIBLE);

            for (UserLeaveBean bean : leaves) {
                View viewLeave = LayoutInflater.from(getActivity()).inflate(R.layout.teach_view_item_leaves, ll_leave, false);
                TextView tv_leave1 = viewLeave.findViewById(R.id.tv_leave1);
                TextView tv_leave_time = viewLeave.findViewById(R.id.tv_leave_time);
                RelativeLayout item_leave = viewLeave.findViewById(R.id.item_leave);

                tv_leave_time.setText(bean.getTime());
                String aid = bean.getAid();
                final String type = bean.getType();
                // Types 0, 1 and 2 give leave, overtime and business-trip labels; any other type
                // keeps the row layout's default label.
                if ("0".equals(type)) //请假
                {
                    tv_leave1.setText(getString(R.string.teach_str_ask_for_leave));

                } else if ("1".equals(type)) {  //加班
                    tv_leave1.setText(getString(R.string.teach_str_work_overtime));

                } else if ("2".equals(type)) { //出差
                    tv_leave1.setText(getString(R.string.teach_str_business_trip));

                }
                // The same rid bundle serves the leave and business-trip screens; the overtime
                // screen takes aid directly with a fixed 1.
                final Bundle bundle = new Bundle();
                bundle.putString("rid", aid);

                // type is tested again inside the listener, so each row opens the detail screen
                // that matches its own entry.
                item_leave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("0".equals(type)) //请假
                        {

                            NewIntentUtil.ParamtoNewActivity(getActivity(), AttendanceDetailAty.class, bundle);

                        } else if ("1".equals(type)) {  //加班

                            WorkOvertimeApprovalDetailAty.startAty(getActivity(), aid, 1);
                        } else if ("2".equals(type)) { //出差

                            NewIntentUtil.ParamtoNewActivity(getActivity(), BusinessTripDetailAty.class, bundle);

                        }
                    }
                });

                ll_leave.addView(viewLeave);
            }

        }
    }


    /**
     * Keeps everything after the first eight characters of the current title and replaces the
     * yyyy年MM月 prefix with the selected day's year and month. In a week running into the next
     * month, the title starts with the Sunday's month, and tapping the Monday switches the prefix
     * to the earlier month while the week text stays. Parse failures and titles under eight
     * characters are caught. yearMonthDateStr is not changed.
     */
    private void setDateTitleBySelelctDay(String selectDayStr) {
        try {


            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(selectDayStr);

            String weekDateStr = tv_week_date.getText().toString();

            SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月");

            tv_week_date.setText(sf.format(date) + weekDateStr.substring(8, weekDateStr.length()));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void setAttendanceCheckinDetail(PushCardDetailsDataBean pushCardDetailsBeanData) {

        setPushCardInfo(pushCardDetailsBeanData);

    }

    /**
     * Steps one position back or forward in weekbeanList and redraws that week; clicks at either
     * end, or with no weeks loaded, are ignored.
     */
    @OnClick({R.id.iv_last_time, R.id.iv_next_time})
    public void onClickEvent(View view) {

        if (view.getId() == R.id.iv_last_time) {
            if (weekbeanList == null || weekbeanList.size() == 0) {
                return;
            }

            //获取前一周
            int preWeekPosition = weekPosition - 1;
            if (preWeekPosition < 0) return;

            PerformanceWeekBean performanceWeekBean = weekbeanList.get(preWeekPosition);
            // weekPosition changes only after the bounds check, so an ignored click keeps the
            // current week.
            weekPosition = preWeekPosition;
            showWeekText(performanceWeekBean);
            setCalendarViewData(performanceWeekBean);

        } else if (view.getId() == R.id.iv_next_time) {

            if (weekbeanList == null || weekbeanList.size() == 0) {
                return;
            }

            //获取后一周
            int nextWeekPosition = weekPosition + 1;
            if (nextWeekPosition > weekbeanList.size() - 1) return;

            PerformanceWeekBean performanceWeekBean = weekbeanList.get(nextWeekPosition);
            weekPosition = nextWeekPosition;
            showWeekText(performanceWeekBean);
            setCalendarViewData(performanceWeekBean);

        }
    }


    /**
     * 处理异常
     *
     * @param pushCardDetailsBean
     */
    private void handleExceptions(PushCardDetailsBean pushCardDetailsBean) {
        // The dialog offers a replacement-card application, a business-trip declaration and a
        // leave report, started for a result with request code 1 and an empty bundle; cancel does
        // nothing.
        HandleExceptionDialog.Builder builder = new HandleExceptionDialog.Builder(getActivity());
        builder.setOnDialogCallBackListner(new HandleExceptionDialog.Builder.OnDialogCallBackListner() {
            @Override
            public void onReplaceCard(String replaceCardType) {

                // The replacement-card screen is opened with an empty argument, not with data from
                // the tapped record.
                ApplyReplaceCardAty.startApplyReplaceCardAty(getActivity(), "");
            }

            @Override
            public void onTravelApply() {

                NewIntentUtil.noParamtoNewActivity(mActivity, BusinessTripDeclarationAty.class);
            }

            @Override
            public void onAttendanceLeave() {
                Bundle bundle = new Bundle();

                NewIntentUtil.haveResultNewActivity(getActivity(), TeacherAttendanceReportAty.class, 1, bundle);

            }

            @Override
            public void onCancel() {

            }
        });
        // Only the record's date title and date string reach the dialog.
        builder.setDateAndCount(pushCardDetailsBean.datetitle, pushCardDetailsBean.datestr);
        builder.show();
    }


    /**
     * Finds the shown week in the month's weeks. The list is reversed in place first, so
     * datePosition counts in reversed order; the first entry whose sname equals the title minus
     * its eight-character year-month prefix is kept. With no match or a null list, datePosition
     * and the stored week keep their previous values.
     */
    @Override
    public void weekOfMonthCallback(List<StatisticsWeekBean> list) {

        if (list != null) {

            Collections.reverse(list);

            //从月每周列表，匹配当前显示的周，并获取这周的索引
            for (int i = 0; i < list.size(); i++) {

                StatisticsWeekBean statisticsWeekBean = list.get(i);

                String weekBeanTitle = tv_week_date.getText().toString();

                if (!TextUtils.isEmpty(weekBeanTitle)) {
                    String temStr = weekBeanTitle.substring(8, weekBeanTitle.length());
                    String weekDateStr = statisticsWeekBean.getSname();

                    if (temStr.equals(weekDateStr)) {
                        datePosition = i;

                        this.statisticsWeekBean = statisticsWeekBean;
                        break;
                    }
                }

            }


        }
    }

    public int getDatePosition() {
        return datePosition;
    }

    public String getSelectMonth() {
        return yearMonthDateStr;
    }

    public StatisticsWeekBean getSelectWeekBean() {
        return statisticsWeekBean;
    }

    /**
     * Returns the date of the last checked cell, or an empty string when none is checked.
     */
    public String getSelectDateStr() {
        String selectDate = "";
        if (calendarWeekList != null) {
            for (int i = 0; i < calendarWeekList.size(); i++) {
                WeekAttendanceBean weekAttendanceBean = calendarWeekList.get(i);
                if (weekAttendanceBean.isCheck()) {
                    selectDate = weekAttendanceBean.getDate();
                }
            }
        }
        return selectDate;
    }

    public PerformanceWeekBean getWeekBean() {

        // Returns null instead of throwing when the list is missing or weekPosition lies past its
        // end.
        return weekbeanList != null && weekPosition < weekbeanList.size() ? weekbeanList.get(weekPosition) : null;

    }

    @Override
    protected IMyAttendanceContract.Presenter setPresenter() {
        return new MyAttendancePresenter();
    }


    /**
     * Lets the host receive the stype, authed and isManager values from the initial state request.
     */
    public interface FrgUpdate {
        void onUpdate(int stype, int authed, int isManager);
    }

    private FrgUpdate frgUpdate;

    public void setFrgUpdate(FrgUpdate frgUpdate) {
        this.frgUpdate = frgUpdate;
    }


    /**
     * Runs on the main thread; an event with message id 88 redraws the current week and reloads
     * its states and details. A missing or empty week list throws inside the try and the exception
     * is only printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(UpdatePageEvent updatePageEvent) {

        if (updatePageEvent != null)
            if (updatePageEvent.getMessageId() == 88) {
                //刷新当前周的考勤记录
                try {
                    PerformanceWeekBean performanceWeekBean = weekbeanList.get(weekPosition);
                    showWeekText(performanceWeekBean);
                    setCalendarViewData(performanceWeekBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
    }
}
