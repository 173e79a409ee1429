/*
 * Shows one department's attendance for a single day picked from a week strip. newInstance stores
 * the department id, an optional starting week and an optional selected date as arguments.
 * initView reads them, builds the day cells and asks the presenter for the list of weeks.
 * updateWeekData picks a week, setCalendarViewData gives each cell its date, checks one and
 * requests that day's figures, and setDaySchoolAttendance fills the rate ring, the counts and the
 * five abnormal-type rows. Tapping a cell or stepping weeks repeats the request, and queryDateStr,
 * weekBean and weekPosition carry the current selection between these calls.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IDaySchoolAttendanceContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.DaySchoolAttendanceStatisticsAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.WeekStatisticsAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AbnormalAttendanceBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AbnormalTypeBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendancePersonBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.DaySchoolAttendanceBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.WeekAttendanceBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.SchoolStatisticsDescDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.DaySchoolAttendancePresenter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.AllSchoolAttendanceDetailsAty;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DaySchoolAttendanceStatisticsFrag extends BaseFragment<IDaySchoolAttendanceContract.Presenter> implements IDaySchoolAttendanceContract.View {
    @BindView(R.id.tv_normal_text)
    TextView tvNormalText;
    @BindView(R.id.tv_normal_count)
    TextView tvNormalCount;
    @BindView(R.id.iv_normal_arrow)
    ImageView ivNormalArrow;
    @BindView(R.id.ll_normal_attendance)
    LinearLayout llNormalAttendance;
    @BindView(R.id.tv_abnormal_text)
    TextView tvAbnormalText;
    @BindView(R.id.tv_abnormal_count)
    TextView tvAbnormalCount;
    @BindView(R.id.iv_abnormal_arrow)
    ImageView ivAbnormalArrow;
    @BindView(R.id.ll_abnormal_attendance)
    LinearLayout llAbnormalAttendance;
    @BindView(R.id.tv_late_count)
    TextView tvLateCount;
    @BindView(R.id.tv_leave_early_count)
    TextView tvLeaveEarlyCount;
    @BindView(R.id.tv_absence_count)
    TextView tvAbsenceCount;
    @BindView(R.id.tv_absenteeism_count)
    TextView tvAbsenteeismCount;
    @BindView(R.id.tv_leave_count)
    TextView tvLeaveCount;
    @BindView(R.id.ll_abnormal)
    LinearLayout llAbnormal;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    private DaySchoolAttendanceStatisticsAdp statisticsAdp;//全校考勤adp


    @BindView(R.id.ll_attendance_rate)
    LinearLayout llAttendanceRate;
    @BindView(R.id.progress_circle)
    CircularProgressView progressCircle;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.rv_statistics)
    RecyclerView rvStatistics;


    private WeekStatisticsAdp weekStatisticsAdp;
    /**
     * Weeks from the presenter in display order; weekPosition indexes into this list, and the
     * arrow buttons move only within its bounds.
     */
    private List<PerformanceWeekBean> weekbeanList = new ArrayList<>();
    private PerformanceWeekBean weekBean;
    private int weekPosition = 0;
    /**
     * One cell per entry of the weekday resource array, created once in initView and reused for
     * every week; setCalendarViewData overwrites each cell's date, check and state in place.
     */
    private List<WeekAttendanceBean> calendarWeekList = new ArrayList<>();
    private String[] weekdays = new String[]{};
    private String queryDateStr;//查询的日期 yyyy-MM-dd
    /**
     * Order matters: setDaySchoolAttendance maps index 0 to 4 onto the late, leave-early,
     * missing-punch, leave and absenteeism lists, so reordering these entries mislabels the rows.
     */
    String[] typeList = new String[]{"迟到","早退","缺卡","请假","旷工"};
    private String departId ="";
    private String selectTime;
    @Override
    protected int getLayoutId() {
        return R.layout.teach_frag_day_school_attendance_statistics;
    }

    /**
     * weekbean may be null, in which case updateWeekData picks the last week; a null or empty
     * selectTime makes initView use today's date.
     */
    public static DaySchoolAttendanceStatisticsFrag newInstance(int requCode, String departid, PerformanceWeekBean weekbean, String selectTime) {
        DaySchoolAttendanceStatisticsFrag frag = new DaySchoolAttendanceStatisticsFrag();
        Bundle bund = new Bundle();
        bund.putInt("requCode", requCode);
        bund.putString("departid", departid);
        bund.putSerializable("WeekBean", weekbean);
        bund.putString("selectTime",selectTime);
        frag.setArguments(bund);
        return frag;
    }

    @Override
    protected void initView(View parentView) {
        // departId is sent with every attendance request this fragment makes.
        departId = getArguments().getString("departid");
        weekBean = (PerformanceWeekBean) getArguments().getSerializable("WeekBean");
        selectTime =  getArguments().getString("selectTime");

        weekdays = getResources().getStringArray(R.array.teach_weekday_array);
        // Seven columns, so the seven day cells fill a single row.
        rvStatistics.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        calendarWeekList.clear();
        for (int i = 0; i < weekdays.length; i++) {
            calendarWeekList.add(new WeekAttendanceBean(weekdays[i]));
        }

        initweekStatisticsAdp();
        // The presenter answers through updateWeekData, which picks the week and triggers the
        // first day request.
        mPresenter.getWeekData();

        initAdp();
        initTypeList();

        // The query date defaults to today unless a date was passed in.
        if (TextUtils.isEmpty(selectTime)){
            queryDateStr=  DateUtils.format(new Date(),"yyyy-MM-dd");
        } else {
            queryDateStr=selectTime;
        }
    }

    /**
     * The abnormal-type list starts empty; its rows arrive through setNewData in
     * setDaySchoolAttendance.
     */
    private void initAdp() {

        statisticsAdp = new DaySchoolAttendanceStatisticsAdp(null);
        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        reclerview.setAdapter(statisticsAdp);

        statisticsAdp.setDate(queryDateStr,weekBean);

    }

    /**
     * Tapping a day cell makes its date the query date, passes it to the row adapter and requests
     * that day's figures for the department.
     */
    private void initweekStatisticsAdp() {
        weekStatisticsAdp = new WeekStatisticsAdp(getActivity(), calendarWeekList);
        weekStatisticsAdp.setType("all_school_statistics_of_day");
        rvStatistics.setAdapter(weekStatisticsAdp);
        weekStatisticsAdp.setOnItemSelectListener(new WeekStatisticsAdp.OnItemSelectListener() {
            @Override
            public void onSelect(WeekAttendanceBean bean, int pos) {

                queryDateStr = bean.getDate();

                statisticsAdp.setDate(queryDateStr,weekBean);

                mPresenter.getDaySchoolAttendance(bean.getDate(),departId);
            }
        });
    }

    /**
     * With a starting week, its position is found by matching getResult text; if nothing matches,
     * weekPosition keeps its previous value, initially 0. Without a starting week, the last entry
     * is chosen. A null or empty list skips the calendar and requests queryDateStr directly.
     */
    @Override
    public void updateWeekData(List<PerformanceWeekBean> weekList) {
        weekbeanList = weekList;
        if (null != weekList && weekList.size() > 0) {
            boolean dataFlag = false;
            if (null != weekBean) {
                for (int i = 0; i < weekbeanList.size(); i++) {
                    if (weekbeanList.get(i).getResult().equals(weekBean.getResult())) {
                        weekPosition = i;
                        break;
                    }
                }
            } else {
                weekPosition = weekList.size() - 1;
            }

            weekBean = weekList.get(weekPosition);

            showWeekText(weekBean);

            // dataFlag is true only when the chosen entry is non-null, and it decides whether
            // setCalendarViewData sends a day request.
            if (null != weekBean)
                dataFlag = true;
            setCalendarViewData(weekBean, dataFlag);
        }else {

            mPresenter.getDaySchoolAttendance(queryDateStr,departId);

        }
    }

    /**
     * Appends one type bean per typeList entry to the list field, using the index as its type; the
     * list is not cleared first.
     */
    public void initTypeList(){
        for (int i=0;i<typeList.length;i++){
            AbnormalTypeBean bean = new AbnormalTypeBean();
            bean.type = i;
            bean.typeName = typeList[i];
            list.add(bean);
        }
    }

    List<AbnormalTypeBean> list = new ArrayList<>();
    @Override
    public void setDaySchoolAttendance(DaySchoolAttendanceBean beans) {

        // percent is a fraction. For "0.856", finalPercent is 85.6, shown as "85.6%" with one
        // decimal, and the ring gets (int) 85.6 = 85, truncated rather than rounded.
        String percent = beans.percent;
         if (!TextUtils.isEmpty(percent)) {

             double finalPercent = Double.parseDouble(percent) * 100;
             if (!"0".equals(percent)) {
                 DecimalFormat dformat=new DecimalFormat("#.0");//保留的位数
                 String format = dformat.format(finalPercent);
                 tvRate.setText(format + "%");
             } else {
                 tvRate.setText("0%");
             }

             // The ring update is wrapped, so a failure such as getActivity() returning null after
             // detach is logged instead of crashing.
             try {
                 progressCircle.setCurrent((int) finalPercent);
                 progressCircle.setCircleColor(getActivity().getResources().getColor(R.color.color_002FA7));
             } catch (Exception e) {
                 e.printStackTrace();
             }
         } else {
             tvRate.setText("0%");
         }



        int anum = beans.anum;
        tvNormalCount.setText(anum+"");
        int bnum = beans.bnum;
        tvAbnormalCount.setText(bnum+"");
        // Each arrow shows only when its count is above zero, which matches the list taps that
        // open the detail screen.
        ivNormalArrow.setVisibility(anum > 0 ? View.VISIBLE : View.GONE);
        ivAbnormalArrow.setVisibility(bnum > 0 ? View.VISIBLE : View.GONE);

        String late = beans.late;
        tvLateCount.setText(TextUtils.isEmpty(late)?"0":late);
        String leaveearly = beans.leaveearly;
        tvLeaveEarlyCount.setText(TextUtils.isEmpty(leaveearly)?"0":leaveearly);

        String lack = beans.lack;
        tvAbsenceCount.setText(TextUtils.isEmpty(lack)?"0":lack);

        String abnum = beans.abnum;
        tvAbsenteeismCount.setText(TextUtils.isEmpty(abnum)?"0":abnum);

        String leave = beans.leave;
        tvLeaveCount.setText(TextUtils.isEmpty(leave)?"0":leave);

        // All five counts are reset to the base colour first, because the views keep the colour
        // from the previous day. Late, leave-early, missing-punch and absenteeism are then
        // highlighted when non-empty and not "0"; the leave count has no highlight branch.
        tvLateCount.setTextColor(getResources().getColor(R.color.black_666666));
        tvLeaveEarlyCount.setTextColor(getResources().getColor(R.color.black_666666));
        tvAbsenceCount.setTextColor(getResources().getColor(R.color.black_666666));
        tvAbsenteeismCount.setTextColor(getResources().getColor(R.color.black_666666));
        tvLeaveCount.setTextColor(getResources().getColor(R.color.black_666666));

        if (!TextUtils.isEmpty(late)&&!"0".equals(late))
        tvLateCount.setTextColor(getResources().getColor(R.color.teach_color_FF9638));
        if (!TextUtils.isEmpty(leaveearly)&&!"0".equals(leaveearly))
        tvLeaveEarlyCount.setTextColor(getResources().getColor(R.color.teach_color_FF9638));
        if (!TextUtils.isEmpty(lack)&&!"0".equals(lack))
        tvAbsenceCount.setTextColor(getResources().getColor(R.color.teach_color_FF9638));
        if (!TextUtils.isEmpty(abnum)&&!"0".equals(abnum))
        tvAbsenteeismCount.setTextColor(getResources().getColor(R.color.teach_color_FF9638));

        List<AbnormalAttendanceBean> lateList = beans.lateList;
        List<AbnormalAttendanceBean> leaveearlyList = beans.leaveearlyList;
        List<AbnormalAttendanceBean> lackList = beans.lackList;
        List<AbnormalAttendanceBean> leaveList = beans.leaveList;
        List<AbnormalAttendanceBean> abList = beans.abList;

        // Kept for onViewClicked, which passes both lists to the detail screen.
        normalList = beans.alist;
        abnormalList = beans.blist;

        List<AbnormalTypeBean> listAll = new ArrayList<>();

        // A fresh row list is built on each call, so setNewData replaces the previous day's rows
        // instead of editing them.
        for (int i=0;i<typeList.length;i++){
           AbnormalTypeBean data = new AbnormalTypeBean();
            data.type = i;
            data.typeName = typeList[i];
            switch (i){
                case 0:
                    buildData(data,lateList);
                    break;
                case 1:
                    buildData(data,leaveearlyList);
                    break;
                case 2:
                    buildData(data,lackList);
                    break;
                case 3:
                    buildData(data,leaveList);
                    break;
                case 4:
                    buildData(data,abList);
                    break;
            }
            listAll.add(data);
        }

        statisticsAdp.setNewData(listAll);

    }

    /**
     * Uses the server list when StringUtils.isNotNull accepts it. Otherwise it flags the row as
     * having no data and gives it a one-item placeholder list, so abList is never left unset.
     */
    private void buildData(AbnormalTypeBean data,List<AbnormalAttendanceBean>  alist){
        if (StringUtils.isNotNull(alist)){
            data.abList = alist;
        } else {
            data.isNoData = true;
            data.abList = newList();
        }
    }

    /**
     * Returns a list holding one empty bean, used as the placeholder row content in buildData.
     */
    public  List<AbnormalAttendanceBean> newList(){
        List<AbnormalAttendanceBean> list =  new ArrayList<>();
        AbnormalAttendanceBean bean = new AbnormalAttendanceBean();
        list.add(bean);
        return list;
    }

    /**
     * 设置日历数据
     *
     * @param weekBean
     */
    private void setCalendarViewData(PerformanceWeekBean weekBean, boolean queryFlag) {
        // The loop below needs one date per cell; if getMonday2Sunday returns a short list after a
        // parse failure, date_list.get(i) throws.
        List<String> date_list = getMonday2Sunday(weekBean);
        String todayString = DateUtils.format(new Date(), "yyyy-MM-dd");
        boolean todayFlag = false;
        int positionData = -1;
        for (int i = 0; i < calendarWeekList.size(); i++) {

            WeekAttendanceBean bean = calendarWeekList.get(i);
            // Each cell is unchecked first. Today's cell is then checked when no selectTime is
            // set, or when selectTime is today.
            bean.setCheck(false);
            bean.setDate(date_list.get(i));
            String dataStr = date_list.get(i);
            if(dataStr.equals(todayString)){
                if (!TextUtils.isEmpty(selectTime)){
                    if (dataStr.equals(selectTime)){
                        bean.setCheck(true);
                    }
                }else {
                    bean.setCheck(true);
                }

                todayFlag = true;
            }

            // positionData records where selectTime falls in this week, or stays -1 if it falls
            // outside.
            if (dataStr.equals(selectTime)){
                positionData = i;
            }

            // The dates run Monday to Sunday, so indexes 5 and 6 are the weekend and get state 2;
            // weekdays get 1.
            if(i==5||i==6){
                bean.setState(2);
            }else{
                bean.setState(1);
            }
        }

        if (positionData!=-1){
            if (!TextUtils.isEmpty(selectTime)){
                calendarWeekList.get(positionData).setCheck(true);
            }
        }

        // A day is requested only when queryFlag is set. The request uses today if today lies in
        // this week, otherwise selectTime's day if that lies in it, otherwise Monday at index 0,
        // which is also checked. For example, stepping to a past week with no selectTime checks
        // cell 0 and queries that week's Monday.
        if (queryFlag) {
            if (!todayFlag) {
                if (positionData == -1) {
                    calendarWeekList.get(0).setCheck(true);
                    queryDateStr = weekBean.getMonday();
                    mPresenter.getDaySchoolAttendance(weekBean.getMonday(),departId);
                } else {
                    queryDateStr = date_list.get(positionData);
                    mPresenter.getDaySchoolAttendance(date_list.get(positionData),departId);
                }

            } else {
                queryDateStr = todayString;
                mPresenter.getDaySchoolAttendance(todayString,departId);
            }
        }

        // Redraws the cells and hands the final query date to the row adapter.
        weekStatisticsAdp.notifyDataSetChanged();

        statisticsAdp.setDate(queryDateStr,weekBean);

    }

    /**
     * Monday and Sunday come straight from the bean; Tuesday to Saturday are each built by parsing
     * the previous string and adding one day. Any exception is logged and the partial list is
     * returned.
     */
    private List<String> getMonday2Sunday(PerformanceWeekBean bean) {
        List<String> d_list = new ArrayList<>();
        try {
            d_list.add(bean.getMonday());

            String tuesday = this.nextDay(DateUtils.stringToDate(bean.getMonday(), "yyyy-MM-dd"));
            d_list.add(tuesday);
            String wednesday = this.nextDay(DateUtils.stringToDate(tuesday, "yyyy-MM-dd"));
            d_list.add(wednesday);
            String thursday = this.nextDay(DateUtils.stringToDate(wednesday, "yyyy-MM-dd"));
            d_list.add(thursday);
            String friday = this.nextDay(DateUtils.stringToDate(thursday, "yyyy-MM-dd"));
            d_list.add(friday);
            String saturday = this.nextDay(DateUtils.stringToDate(friday, "yyyy-MM-dd"));
            d_list.add(saturday);
            d_list.add(bean.getSunday());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d_list;
    }

    /**
     * Calendar.add rolls over month and year ends, so the last day of a month yields the first day
     * of the next, formatted yyyy-MM-dd.
     */
    public String nextDay(Date date) {
        SimpleDateFormat str2Date = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DATE, 1);
        return str2Date.format(c.getTime());
    }


    @Override
    protected IDaySchoolAttendanceContract.Presenter setPresenter() {
        return new DaySchoolAttendancePresenter();
    }

    @OnClick({R.id.iv_last_time, R.id.iv_next_time,R.id.iv_desc, R.id.ll_normal_attendance, R.id.ll_abnormal_attendance, R.id.tv_late, R.id.tv_early, R.id.tv_absent, R.id.tv_gonkint, R.id.tv_leave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_last_time://上一周
                // Stepping stops at the first entry. The new week is redrawn with queryFlag true,
                // so a day is requested at once.
                if (null != weekbeanList && weekbeanList.size() > 0) {
                    int w = weekPosition - 1;
                    if (w < 0)
                        return;

                    weekBean = weekbeanList.get(w);
                    weekPosition = w;
                    showWeekText(weekBean);

                    setCalendarViewData(weekBean, true);
                }
                break;
            case R.id.iv_next_time://下一周
                if (null != weekbeanList && weekbeanList.size() > 0) {
                    // Stepping stops at the last entry; otherwise this mirrors the previous-week
                    // branch.
                    int w = weekPosition + 1;
                    if (w > weekbeanList.size() - 1)
                        return;

                    weekBean = weekbeanList.get(w);
                    weekPosition = w;
                    showWeekText(weekBean);
                    setCalendarViewData(weekBean, true);
                }
                break;

            case R.id.iv_desc:

                new SchoolStatisticsDescDialog.Builder(getActivity()).show();

                break;
            case R.id.ll_normal_attendance:

                // The detail screen opens in mode 1 for the normal list and mode 2 for the
                // abnormal one, only when the tapped list passes StringUtils.isNotNull; both lists
                // are passed either way.
                if(StringUtils.isNotNull(normalList))
                AllSchoolAttendanceDetailsAty.startAty(getActivity(),1, normalList, abnormalList);

                break;
            case R.id.ll_abnormal_attendance:

                if(StringUtils.isNotNull(abnormalList))
                AllSchoolAttendanceDetailsAty.startAty(getActivity(),2, normalList, abnormalList);

                break;
        }
    }

    /**
     * The title takes the getResult text up to and including its first 周, drops the first five
     * characters of that, and prefixes Sunday's year followed by 年. The subtitle shows Monday to
     * Sunday as MM月dd日. Any parse or substring failure is logged and leaves the old text in place.
     */
    private void showWeekText(PerformanceWeekBean bean) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            String weekremark = bean.getResult();

            String week = weekremark.substring(0, weekremark.indexOf("周") + 1);


            Date sundayDate = sdf.parse(bean.getSunday());
            SimpleDateFormat sdf5 = new SimpleDateFormat("yyyy年");
            tvWeekDate.setText(sdf5.format(sundayDate) +week.substring(5));

            Date dd = sdf.parse(bean.getMonday());
            SimpleDateFormat sdf4 = new SimpleDateFormat("MM月dd日");
            tvWeek.setText(sdf4.format(dd) + "-" + sdf4.format(sundayDate));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    Unbinder unbinder;
    @BindView(R.id.iv_last_time)
    ImageView ivLastTime;
    @BindView(R.id.iv_next_time)
    ImageView ivNextTime;
    @BindView(R.id.iv_desc)
    ImageView ivDesc;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_week_date)
    TextView tvWeekDate;

    /**
     * Set by setDaySchoolAttendance, so both stay null until the first day result arrives.
     */
    private List<AttendancePersonBean> normalList;
    private List<AttendancePersonBean> abnormalList;

}
