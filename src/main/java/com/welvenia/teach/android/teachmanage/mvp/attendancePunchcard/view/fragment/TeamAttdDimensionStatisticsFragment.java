/*
 * Shows team attendance statistics for one department or user over a chosen period. initView reads
 * the arguments and, by date_type, builds a row of period tabs either locally (types 2 and 4) or
 * through presenter callbacks (weekDataCallback for type 1, termDataCallback for type 3). Every
 * tab that gets selected leads to reqAttendanceData, which asks the presenter for a totals summary
 * (shown by schoolStatisticsDetailCallback) and a per-department list of people (shown by
 * updateStatisticsListView). dateTabList, datePosition and currentDateStr are shared by these
 * paths. Taps on summary rows or people open classified statistics or a person's attendance screen
 * for the currently selected period.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.ITeamAttdDimensionStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.DateTimeTabAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.DepartLevelStatisticsAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.StatisticsGeneralAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.TeamAttdDepartAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttStaDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MyAttStatisticsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SchoolStDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamAttStatisticsItemBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamPersonStatisticsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.TeamAttdDimensionStatisticsPresenter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.util.DateModel;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.SchoolPersonAttendanceAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.helper.StatisticsIntentHelper;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.helper.SwitchStateView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements the View callbacks of ITeamAttdDimensionStatisticsContract and sends all requests
 * through mPresenter.
 */
public class TeamAttdDimensionStatisticsFragment extends BaseFragment<ITeamAttdDimensionStatisticsContract.Presenter> implements ITeamAttdDimensionStatisticsContract.View{

    /**
     * Vertical list of the people in the selected department; also the list the name search
     * filters.
     */
    @BindView(R.id.rv_attendance)
    RecyclerView rv_attendance;
    /**
     * Horizontal row of period tabs (weeks, months, terms or years, depending on date_type).
     */
    @BindView(R.id.rv_datetime)
    RecyclerView rv_datetime;
    /**
     * Horizontal department tabs; updateStatisticsListView leaves it empty when the response has
     * only one department.
     */
    @BindView(R.id.rv_depart)
    RecyclerView rv_depart;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_statistics_date)
    TextView tv_statistics_date;
    /**
     * Toggles the five count views between data1 and data2 of the last summary; it does not touch
     * the grouped grid.
     */
    @BindView(R.id.sw_attd)
    SwitchStateView sw_attd;
    /**
     * Toggles only the grouped grid in rv_genneral between data1 and data2, independently of
     * sw_attd.
     */
    @BindView(R.id.sw_attd_detail)
    SwitchStateView sw_attd_detail;
    @BindView(R.id.rv_genneral)
    RecyclerView rv_genneral;
    @BindView(R.id.tv_late_count)
    TextView tv_late_count;
    @BindView(R.id.tv_leave_early_count)
    TextView tv_leave_early_count;
    @BindView(R.id.tv_absence_count)
    TextView tv_absence_count;
    @BindView(R.id.tv_absenteeism_count)
    TextView tv_absenteeism_count;
    @BindView(R.id.tv_leave_count)
    TextView tv_leave_count;
    /**
     * Shown by noTermDataCallback in place of ll_data_view, and hidden again when terms arrive.
     */
    @BindView(R.id.ll_noterm_data)
    LinearLayout ll_noterm_data;
    @BindView(R.id.ll_data_view)
    NestedScrollView ll_data_view;
    /**
     * Holds the previous and next arrows; visible only for date_type 1 and 2, the only types
     * onClickEvent pages.
     */
    @BindView(R.id.ll_switch_year_month)
    LinearLayout ll_switch_year_month;


    private DateTimeTabAdp dateTimeTabAdp;
    /**
     * Tabs shown in rv_datetime; the callbacks replace this reference with the presenter's list,
     * so each replacement is followed by dateTimeTabAdp.setDataList.
     */
    private List<StatisticsWeekBean> dateTabList = new ArrayList<>();
    private DepartLevelStatisticsAdp teamStatisticsAdp;
    private StatisticsGeneralAdp statisticsGeneralAdp;
    /**
     * Six summary groups rebuilt by setTargetData; the adapter is handed this same list.
     */
    private List<AttStaDetailBean> generalList = new ArrayList<>();
    List<TeamAttStatisticsItemBean> depList = new ArrayList<>();
    private TeamAttdDepartAdp departAdp;

    /**
     * People of the currently selected department; the search restores from it when the text is
     * cleared.
     */
    private List<TeamPersonStatisticsBean> stDataList = new ArrayList<>();

    /**
     * Period kind: 1 is a month split into weeks, 2 a year split into months, 3 terms, 4 whole
     * years; defaults to 1.
     */
    private int date_type = 1;

    /**
     * Last summary response, kept so the two switches can swap between data1 and data2 without a
     * new request.
     */
    private SchoolStDetailBean schoolStDetailBean;
    private String selectDateStr;
    /**
     * Index of the tab to select whenever a tab list is built; onClickEvent resets it to 0 when
     * paging.
     */
    private int datePosition;
    /**
     * Holds "yyyy-MM" for type 1 and "yyyy" for types 2 and 4; type 3 never sets it, so it stays
     * "". Passed on to detail screens.
     */
    private String currentDateStr = "";

    /**
     * departid and userid come from the arguments and are sent with every statistics request.
     */
    private String departid="";
    private String userid;
    /**
     * A value of 4 makes classifiedStatisticsIntent use participant 2.
     */
    private int classifyType=1;
    private int pageType=1;

    /**
     * Packs the arguments under the keys initView reads back; pageType is not among them.
     */
    public static TeamAttdDimensionStatisticsFragment newInstance(int date_type, String selectDateStr, int datePosition,String userid,int classifyType,String departid) {
        TeamAttdDimensionStatisticsFragment fragment = new TeamAttdDimensionStatisticsFragment();
        Bundle args = new Bundle();
        args.putInt("date_type",date_type);
        args.putString("selectDateStr",selectDateStr);
        args.putInt("datePosition",datePosition);
        args.putString("departid",departid);
        args.putString("userid",userid);
        args.putInt("classifyType",classifyType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_frgment_school_depart_statistics;
    }

    @Override
    protected void initView(View view) {

        // Missing arguments fall back to date_type 1, datePosition 0, classifyType 1 and empty
        // ids. selectDateStr has no fallback and may be null, which the TextUtils.isEmpty checks
        // below handle.
        date_type=getArguments().getInt("date_type",1);
        YLWLog.d("date_type =="+date_type);
        selectDateStr=getArguments().getString("selectDateStr");
        datePosition=getArguments().getInt("datePosition",0);

        departid=getArguments().getString("departid","");
        userid=getArguments().getString("userid","");
        classifyType=getArguments().getInt("classifyType",1);

        ll_switch_year_month.setVisibility(View.GONE);
        // month (1) and year (2) views can page backwards and forwards
        if (date_type==1||date_type==2){
            ll_switch_year_month.setVisibility(View.VISIBLE);
        }

        // The search listeners use teamStatisticsAdp only when they fire, so attaching them before
        // that adapter is created further down works.
        initSearch();
        rv_datetime.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        dateTimeTabAdp = new DateTimeTabAdp(getActivity(), dateTabList);
        rv_datetime.setAdapter(dateTimeTabAdp);
        // Tapping a period tab moves the highlight first, then reloads both the summary and the
        // people list for that tab's start and end.
        dateTimeTabAdp.setOnItemSelectListener(new DateTimeTabAdp.OnItemSelectListener() {
            @Override
            public void onSelect(StatisticsWeekBean weekBean, int position) {

                YLWLog.d("Statistics_date=="+weekBean.getStarttime()+">>>"+weekBean.getEndtime());

                dateTimeTabAdp.setCurrentPosition(position);
                reqAttendanceData(weekBean.getStarttime(),weekBean.getEndtime());
            }
        });

        // Both switch listeners do nothing until the first summary has arrived and set
        // schoolStDetailBean.
        sw_attd.setOnButtonSwitchChangeListner(new SwitchStateView.OnButtonSwitchChangeListner() {
            @Override
            public void onSwitchChange(int switchState) {

                //全体
                if(switchState==SwitchStateView.STATE_TOTAL) {
                    if (schoolStDetailBean!=null)
                        setStatisticsDetailData(schoolStDetailBean.getData1());
                }else if(switchState==SwitchStateView.STATE_PER){
                    if (schoolStDetailBean!=null)
                        setStatisticsDetailData(schoolStDetailBean.getData2());
                }
            }
        });
        sw_attd_detail.setOnButtonSwitchChangeListner(new SwitchStateView.OnButtonSwitchChangeListner() {
            @Override
            public void onSwitchChange(int switchState) {

                //全体
                if(switchState==SwitchStateView.STATE_TOTAL) {
                    if (schoolStDetailBean!=null)
                        setTargetData(schoolStDetailBean.getData1());
                }else if(switchState==SwitchStateView.STATE_PER){
                    if (schoolStDetailBean!=null)
                        setTargetData(schoolStDetailBean.getData2());
                }
            }
        });

        rv_genneral.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        statisticsGeneralAdp = new StatisticsGeneralAdp(getActivity(), generalList);
        rv_genneral.setAdapter(statisticsGeneralAdp);
        // Fills the count views and the six grid groups from a fresh bean, so the screen has its
        // layout before the first response; empty values show as "0".
        MyAttStatisticsBean ddtaStatisticsBean=new MyAttStatisticsBean();
        setStatisticsDetailData(ddtaStatisticsBean);
        setTargetData(ddtaStatisticsBean);


        rv_depart.setVisibility(View.VISIBLE);
        rv_depart.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter below is handed depList itself, so it must be the same list object
        // afterwards.
        depList.clear();
        departAdp = new TeamAttdDepartAdp(getActivity(), depList);
        rv_depart.setAdapter(departAdp);
        // Selecting a department swaps stDataList to that department's people, using an empty list
        // when the bean has none, so the search also works on the new department.
        departAdp.setOnItemSelectListener(new TeamAttdDepartAdp.OnItemSelectListener() {
            @Override
            public void onSelect(TeamAttStatisticsItemBean statisticsItemBean, int position) {

                departAdp.setCurrentPosition(position);
                stDataList=statisticsItemBean.getData();
                if (stDataList==null){
                    stDataList=new ArrayList<>();
                }
                teamStatisticsAdp.setDataList(stDataList);
            }
        });


        rv_attendance.setLayoutManager(new LinearLayoutManager(getActivity()));
        teamStatisticsAdp = new DepartLevelStatisticsAdp(getActivity(), stDataList);
        rv_attendance.setAdapter(teamStatisticsAdp);
        // Person rows either open the person's attendance screen or a classified statistic for
        // that person.
        teamStatisticsAdp.setOnItemClickEventListener(new DepartLevelStatisticsAdp.OnItemClickEventListener() {
            @Override
            public void onItemClick(TeamPersonStatisticsBean statisticsBean) {

                // This local value shadows the field and reads the tab the user currently has
                // selected, which may differ from the field after taps.
                int datePosition = dateTimeTabAdp.getCurrentPosition();

                Bundle bundle = new Bundle();
                bundle.putString("departid", statisticsBean.getDepartid());
                bundle.putString("userid", statisticsBean.getUserid());
                bundle.putString("userimg", statisticsBean.getImg());
                bundle.putString("realname", statisticsBean.getRealname());
                bundle.putInt("date_type", date_type);
                // currentDateStr is passed under the selectDateStr key, the same key this fragment
                // reads in initView, together with the tab index and classifyType 3.
                bundle.putString("selectDateStr", currentDateStr);
                bundle.putInt("datePosition", datePosition);
                bundle.putInt("classifyType",3);
                NewIntentUtil.ParamtoNewActivity(getActivity(), SchoolPersonAttendanceAty.class, bundle);
            }

            @Override
            public void onClassifiedStatistics(TeamPersonStatisticsBean statisticsBean, String type) {
                //具体到个人的分类统计
                StatisticsWeekBean statrtEndTimeBean = getStatrtEndTime();
                String participant = StatisticsIntentHelper.getStatisticsType(3);
                StatisticsIntentHelper.classifiedStatisticsAllSchool(getActivity(), participant, date_type, type, currentDateStr,
                        statrtEndTimeBean.getStarttime(), statrtEndTimeBean.getEndtime(), statisticsBean.getDepartid(), statisticsBean.getUserid(),
                        statisticsBean.getRealname(), statisticsBean.getImg(), 0, dateTimeTabAdp.getCurrentPosition());
            }
        });


        // Month view: the month comes from selectDateStr or, when that is empty, from the current
        // date as "yyyy-MM". The title replaces "-" with 年 and appends 月.
        if(date_type==1){

            String dateTime="";
            if (TextUtils.isEmpty(selectDateStr)){
                dateTime=new SimpleDateFormat("yyyy-MM").format(new Date());
            }else {
                dateTime=selectDateStr;
            }

            tv_statistics_date.setText(dateTime.replace("-","年")+"月");
            String[] split = dateTime.split("-");
            // Here dateTime must be "yyyy-MM", or parseInt fails. The presenter answers
            // getWeekList through weekDataCallback, which builds the week tabs and makes the first
            // request.
            String firstMonthDate = DateUtils.getMonthStart(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
            String lastMonthDate = DateUtils.getMonthend(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
            mPresenter.getWeekList(firstMonthDate,lastMonthDate);
            currentDateStr=dateTime;
        }else if(date_type==2){

            if (TextUtils.isEmpty(selectDateStr)){
                currentDateStr=new SimpleDateFormat("yyyy").format(new Date());
            }else {
                currentDateStr=selectDateStr;
            }
            tv_statistics_date.setText(currentDateStr+"年");
            setUpMonthTabData();
        }else if(date_type==3){
            // Term view: the presenter answers with either termDataCallback or noTermDataCallback.
            mPresenter.getTermDataList();
        }else if(date_type==4){

            // Year-range view always starts from the current year; selectDateStr is ignored here.
            currentDateStr=new SimpleDateFormat("yyyy").format(new Date());
            tv_statistics_date.setText(currentDateStr+"年");

            dateTabList.clear();
            // The first tab covers the whole current year, from 01-01 to 12-31.
            dateTabList.add(new StatisticsWeekBean(currentDateStr+"年",currentDateStr+"-01-01",currentDateStr+"-12-31",date_type,false));

            // Adds the four previous years, using offsets 1 to 4 in DateModel.getLastYear, so the
            // list holds five year tabs, newest first.
            for (int i=0;i<4;i++){
                String lastYear = DateModel.getLastYear(currentDateStr, i + 1);
                String stattTimeStr=lastYear+"-01-01";
                String endTimeStr=lastYear+"-12-31";
                dateTabList.add(new StatisticsWeekBean(lastYear+"年",stattTimeStr,endTimeStr,4,false));
            }
            // The "所有年份" tab is prepended and spans from the start of the oldest year tab to the
            // end of the current year. That makes six tabs: index 0 is all years and index 1 the
            // current year.
            String starttimeStr = dateTabList.get(dateTabList.size() - 1).getStarttime();
            String endTimeStr=currentDateStr+"-12-31";
            dateTabList.add(0,new StatisticsWeekBean("所有年份",starttimeStr,endTimeStr,date_type,false));

            dateTimeTabAdp.setDataList(dateTabList);
            dateTimeTabAdp.setCurrentPosition(datePosition);
            // datePosition must be 0 to 5 here, matching the six tabs just built.
            reqAttendanceData(dateTabList.get(datePosition).getStarttime(),dateTabList.get(datePosition).getEndtime());
        }
    }

    /**
     * Builds month tabs for the year in currentDateStr from December down to January, newest
     * first, and requests data for the tab at datePosition.
     */
    private void setUpMonthTabData(){
        dateTabList.clear();
        for (int i=11;i>=0;i--){
            String monthStr="";
            // Pads to two digits: i = 8 gives "09" and i = 9 gives "10", so month strings compare
            // correctly as text.
            if (i<9){
                monthStr="0"+(i+1);
            }else {
                monthStr=""+(i+1);
            }
            String format = new SimpleDateFormat("yyyy-MM").format(new Date());
            // Both sides are fixed-width "yyyy-MM", so the string compare orders them by date.
            // Months after the current one are skipped: a past year yields 12 tabs, and the
            // current year yields one tab per month up to now.
            if ((currentDateStr+"-"+monthStr).compareTo(format)<=0){
                String firstMonthDate = DateUtils.getMonthStart(Integer.parseInt(currentDateStr), Integer.parseInt(monthStr));
                String lastMonthDate = DateUtils.getMonthend(Integer.parseInt(currentDateStr), Integer.parseInt(monthStr));

                dateTabList.add(new StatisticsWeekBean(monthStr+"月",firstMonthDate,lastMonthDate,date_type,false));
            }
        }

        // datePosition indexes the newest-first list, so 0 is the latest month included and the
        // value must be below the number of tabs built.
        dateTabList.get(datePosition).setCheck(true);
        dateTimeTabAdp.setDataList(dateTabList);
        dateTimeTabAdp.setCurrentPosition(datePosition);
        reqAttendanceData(dateTabList.get(datePosition).getStarttime(),dateTabList.get(datePosition).getEndtime());
    }


    //选择的月份重新加载日期列表
    @Override
    public void weekDataCallback(List<StatisticsWeekBean> dateList) {

        // The old list is emptied before the reference moves to the presenter's list, which is
        // then reversed in place so the presenter's last entry becomes index 0.
        dateTabList.clear();
        dateTabList=dateList!=null?dateList:new ArrayList<StatisticsWeekBean>();
        if (dateTabList!=null&&dateTabList.size()>0) {
            Collections.reverse(dateTabList);
            dateTabList.get(datePosition).setCheck(true);


        }
        dateTimeTabAdp.setDataList(dateTabList);
        // A tab is selected and this request runs only when the week list has entries.
        if (dateTabList.size()>0) {
            dateTimeTabAdp.setCurrentPosition(datePosition);
            reqAttendanceData(dateTabList.get(datePosition).getStarttime(),dateTabList.get(datePosition).getEndtime());
        }
    }



    @Override
    public void termDataCallback(List<StatisticsWeekBean> dateList) {
        // Undoes a previous noTermDataCallback by showing the data area again.
        ll_noterm_data.setVisibility(View.GONE);
        ll_data_view.setVisibility(View.VISIBLE);
        dateTabList.clear();
        dateTabList=dateList;
        if (dateTabList!=null&&dateTabList.size()>0) {


            // Expects the terms newest first: the "全部学期" tab runs from the last entry's start to
            // the first entry's end.
            String starttimeStr = dateTabList.get(dateTabList.size() - 1).getStarttime();
            String endtimeStr = dateTabList.get(0).getEndtime();
            // Inserting at 0 shifts every term by one, so datePosition 0 selects all terms and 1
            // the first term from the presenter.
            dateTabList.add(0,new StatisticsWeekBean("全部学期",starttimeStr,endtimeStr,date_type,false));
            dateTabList.get(datePosition).setCheck(true);
            // The first request uses the range of the tab at datePosition, so tab highlight and
            // data match.
            reqAttendanceData(dateTabList.get(datePosition).getStarttime(),dateTabList.get(datePosition).getEndtime());
        }

        dateTimeTabAdp.setDataList(dateTabList);
        dateTimeTabAdp.setCurrentPosition(datePosition);
    }

    @Override
    public void noTermDataCallback() {
        // Only swaps the visible area; no request is made, and earlier data stays in the hidden
        // views.
        ll_noterm_data.setVisibility(View.VISIBLE);
        ll_data_view.setVisibility(View.GONE);
    }

    /**
     * Every tab change goes through here; both requests use the same userid, departid and range.
     */
    private void reqAttendanceData(String starttime,String endtime){
        //获取打卡统计数据
        mPresenter.getTeamAttdStatisticsDetail(userid,departid,starttime,endtime);
        //获取部门，老师考勤数据数据
        mPresenter.getTeamAttendanceList(userid,departid,starttime,endtime,"");
    }

    //老师考勤统计明细
    @Override
    public void schoolStatisticsDetailCallback(SchoolStDetailBean stDetailBean) {
        // Stores the response so the switches can use it later, and resets both switches to total
        // so they match the data1 shown. stDetailBean must not be null, since getData1 is called
        // on it directly.
        schoolStDetailBean=stDetailBean;
        sw_attd.setButtonState(SwitchStateView.STATE_TOTAL);
        sw_attd_detail.setButtonState(SwitchStateView.STATE_TOTAL);
        setStatisticsDetailData(schoolStDetailBean.getData1());
        setTargetData(schoolStDetailBean.getData1());
    }

    /**
     * Writes five counts, with empty values shown as "0". A null bean leaves the views unchanged.
     */
    private void setStatisticsDetailData(MyAttStatisticsBean myStatisticsBean){
        if (myStatisticsBean!=null) {
            tv_late_count.setText(TextUtils.isEmpty(myStatisticsBean.getLatenum()) ? "0" : myStatisticsBean.getLatenum());
            tv_leave_early_count.setText(TextUtils.isEmpty(myStatisticsBean.getLeaveearlynum()) ? "0" : myStatisticsBean.getLeaveearlynum());
            tv_absence_count.setText(TextUtils.isEmpty(myStatisticsBean.getMissingnum()) ? "0" : myStatisticsBean.getMissingnum());
            tv_absenteeism_count.setText(TextUtils.isEmpty(myStatisticsBean.getAbnum()) ? "0" : myStatisticsBean.getAbnum());
            tv_leave_count.setText(TextUtils.isEmpty(myStatisticsBean.getAtthour())?"0":myStatisticsBean.getAtthour());

            // Colors are reset to grey first because the views are reused across responses;
            // otherwise a count that dropped to zero would keep the highlight color.
            tv_late_count.setTextColor(getResources().getColor(R.color.black_666666));
            tv_leave_early_count.setTextColor(getResources().getColor(R.color.black_666666));
            tv_absence_count.setTextColor(getResources().getColor(R.color.black_666666));
            tv_absenteeism_count.setTextColor(getResources().getColor(R.color.black_666666));
            tv_leave_count.setTextColor(getResources().getColor(R.color.black_666666));

            // Only the four counts above turn the highlight color when not empty and not "0"; the
            // atthour value always stays grey.
            if (!TextUtils.isEmpty(myStatisticsBean.getLatenum())&&!"0".equals(myStatisticsBean.getLatenum()))
                tv_late_count.setTextColor(getResources().getColor(R.color.teach_color_FF9638));

            if (!TextUtils.isEmpty(myStatisticsBean.getLeaveearlynum())&&!"0".equals(myStatisticsBean.getLeaveearlynum()))
                tv_leave_early_count.setTextColor(getResources().getColor(R.color.teach_color_FF9638));

            if (!TextUtils.isEmpty(myStatisticsBean.getMissingnum())&&!"0".equals(myStatisticsBean.getMissingnum()))
                tv_absence_count.setTextColor(getResources().getColor(R.color.teach_color_FF9638));

            if (!TextUtils.isEmpty(myStatisticsBean.getAbnum())&&!"0".equals(myStatisticsBean.getAbnum()))
                tv_absenteeism_count.setTextColor(getResources().getColor(R.color.teach_color_FF9638));

        }
    }


    /**
     * Rebuilds generalList into six groups passed in with the values 1 to 6; the first five get
     * child rows and the sixth has none. myStatisticsBean is dereferenced directly, so callers
     * pass a non-null bean.
     */
    private void setTargetData(MyAttStatisticsBean myStatisticsBean){

        // Cleared rather than replaced because the adapter was created with this same list.
        generalList.clear();

        AttStaDetailBean attStaDetailBeanOne=new AttStaDetailBean(myStatisticsBean.getEtotal(),"考勤纪律",1);
        List<AttStaDetailBean> childListOne=new ArrayList<>();
        childListOne.add(new AttStaDetailBean(myStatisticsBean.getLatenum(),"迟到"));
        childListOne.add(new AttStaDetailBean(myStatisticsBean.getLeaveearlynum(),"早退"));
        childListOne.add(new AttStaDetailBean(myStatisticsBean.getAbnum(),"旷工"));
        attStaDetailBeanOne.setChild(childListOne);
        generalList.add(attStaDetailBeanOne);

        AttStaDetailBean attStaDetailBeanTwo=new AttStaDetailBean(myStatisticsBean.getMissingtotal(),"缺卡次数",2);
        List<AttStaDetailBean> childListTwo=new ArrayList<>();
        childListTwo.add(new AttStaDetailBean(myStatisticsBean.getNocheck(),"免打卡"));
        childListTwo.add(new AttStaDetailBean(myStatisticsBean.getRepair(),"已补卡"));
        childListTwo.add(new AttStaDetailBean(myStatisticsBean.getWait(),"待补卡"));
        attStaDetailBeanTwo.setChild(childListTwo);
        generalList.add(attStaDetailBeanTwo);

        AttStaDetailBean attStaDetailBeanThree=new AttStaDetailBean(myStatisticsBean.getRest(),"休假休息",3);
        List<AttStaDetailBean> childListThree=new ArrayList<>();
        childListThree.add(new AttStaDetailBean(myStatisticsBean.getPa(),"事假"));  //pa
        childListThree.add(new AttStaDetailBean(myStatisticsBean.getIa(),"病假"));  //ia
        childListThree.add(new AttStaDetailBean(myStatisticsBean.getMa(),"有薪假"));  //ma
        childListThree.add(new AttStaDetailBean(myStatisticsBean.getDa(),"消积假"));  //da
        childListThree.add(new AttStaDetailBean(myStatisticsBean.getHa(),"节假日"));  //ha
        childListThree.add(new AttStaDetailBean(myStatisticsBean.getRa(),"休息"));  //ra
        attStaDetailBeanThree.setChild(childListThree);
        generalList.add(attStaDetailBeanThree);

        AttStaDetailBean attStaDetailBeanFour=new AttStaDetailBean(myStatisticsBean.getOtotal(),"非工作时间上班",4);
        List<AttStaDetailBean> childListFour=new ArrayList<>();
        childListFour.add(new AttStaDetailBean(myStatisticsBean.getOt(),"加班"));
        childListFour.add(new AttStaDetailBean(myStatisticsBean.getAa(),"积假"));
        attStaDetailBeanFour.setChild(childListFour);
        generalList.add(attStaDetailBeanFour);

        AttStaDetailBean attStaDetailBeanFive=new AttStaDetailBean(myStatisticsBean.getAtotal(),"实际出勤",5);
        List<AttStaDetailBean> childListFive=new ArrayList<>();
        childListFive.add(new AttStaDetailBean(myStatisticsBean.getAtt(),"正勤"));
        childListFive.add(new AttStaDetailBean(myStatisticsBean.getRatt(),"外勤"));
        attStaDetailBeanFive.setChild(childListFive);
        generalList.add(attStaDetailBeanFive);

        AttStaDetailBean attStaDetailBeanSix=new AttStaDetailBean(myStatisticsBean.getChecktotal(),"打卡总时长",6);
        generalList.add(attStaDetailBeanSix);

        statisticsGeneralAdp.setDataList(generalList);
        // The listener is set again on every rebuild. A tap passes the group's getTarget() value
        // as the statistic type with participant 2.
        statisticsGeneralAdp.setOnItemClickEventListenr(new StatisticsGeneralAdp.OnItemClickEventListenr() {
            @Override
            public void onItemClick(AttStaDetailBean detailBean) {
                classifiedStatisticsIntent(detailBean.getTarget(),2,"","");
            }
        });

    }


    @Override
    public void updateStatisticsListView(List<TeamAttStatisticsItemBean> depDataList) {
        // Empties the current people list before the new department data is taken in.
        if (stDataList!=null)
            stDataList.clear();
        if (depDataList!=null&&depDataList.size()>0){

            // One department gets no tab row; several get tabs with the first selected. In both
            // cases the list shows the first department's people, e.g. three departments give
            // three tabs with tab 0 active.
            if (depDataList.size()==1){
                departAdp.setDataList(new ArrayList<>());
            }else {
                departAdp.setDataList(depDataList);
                departAdp.setCurrentPosition(0);
            }

            // stDataList now refers to the first department's own list, or to a new empty list if
            // that is null.
            stDataList=depDataList.get(0).getData();

            if (stDataList==null){
                stDataList=new ArrayList<>();
            }

        }else {
            // A null or empty response clears the department tabs, and the people list shows the
            // emptied stDataList.
            departAdp.setDataList(new ArrayList<>());
        }
        teamStatisticsAdp.setDataList(stDataList);
    }

    private void initSearch(){

        // Limits the search text to 50 characters.
        etSearch.addTextChangedListener(new MaxLengthWatcher(50,etSearch,getActivity()));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text restores the full list of the selected department; typing
                // alone does not filter.
                if (TextUtils.isEmpty(etSearch.getText().toString())){
                    teamStatisticsAdp.setDataList(stDataList);
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Filtering runs only on the keyboard search action. It keeps people whose real
                // name contains the key, a case-sensitive substring match, and people with empty
                // names never match.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    String key = etSearch.getText().toString();
                    if (!TextUtils.isEmpty(key)) {
                        List<TeamPersonStatisticsBean> list=new ArrayList<>();
                        if (stDataList!=null&&stDataList.size()>0){
                            for (int i=0;i<stDataList.size();i++){
                                TeamPersonStatisticsBean bean=stDataList.get(i);
                                if (!TextUtils.isEmpty(bean.getRealname())){
                                    if (bean.getRealname().contains(key)){
                                        list.add(bean);
                                    }
                                }
                            }

                        }
                        // Only the adapter gets the filtered list; stDataList keeps every person
                        // so a later empty search can restore them.
                        teamStatisticsAdp.setDataList(list);
                    }
                }
                // Returning false lets the default keyboard handling of the action continue.
                return false;
            }
        });


    }

    /**
     * Returns the tab at the adapter's current position, or an empty bean when there is no adapter
     * or no tabs. The position must be inside dateTabList.
     */
    private StatisticsWeekBean getStatrtEndTime() {
        StatisticsWeekBean weekBean = new StatisticsWeekBean();
        if (dateTimeTabAdp != null) {
            int datePosition = dateTimeTabAdp.getCurrentPosition();

            if (dateTabList.size() > 0)
                weekBean = dateTabList.get(datePosition);
        }
        return weekBean;
    }


    /**
     * Opens a classified statistic for this fragment's departid and userid over the selected tab's
     * range, passing currentDateStr and the current tab index.
     */
    private void classifiedStatisticsIntent(String type, int participant, String realName,String userImg){

        StatisticsWeekBean statrtEndTimeBean = getStatrtEndTime();

        // Every call in this file already passes 2, so for these calls the override leaves the
        // value unchanged.
        if (classifyType==4){
            //部门更居分类统计
            participant=2;
        }
        String participantStr = StatisticsIntentHelper.getStatisticsType(participant);
        StatisticsIntentHelper.classifiedStatisticsAllSchool(getActivity(), participantStr, date_type, type, currentDateStr, statrtEndTimeBean.getStarttime(),
                statrtEndTimeBean.getEndtime(), departid, userid, realName, userImg, 0, dateTimeTabAdp.getCurrentPosition());
    }


    /**
     * The five count rows open classified statistics, with a string resource as the type. The
     * arrows page the period only for date_type 1 and 2; other types ignore them.
     */
    @OnClick({R.id.rl_late, R.id.rl_leave_early, R.id.rl_absence, R.id.rl_absenteeism, R.id.rl_leave,R.id.iv_last_time,R.id.iv_next_time})
    public void onClickEvent(View view) {

        if (view.getId() == R.id.rl_late) {
            classifiedStatisticsIntent(getString(R.string.str_late),2,"","");
        } else if (view.getId() == R.id.rl_leave_early) {
            classifiedStatisticsIntent(getString(R.string.str_leave_early),2,"","");
        } else if (view.getId() == R.id.rl_absence) {
            classifiedStatisticsIntent(getString(R.string.teach_str_wait_replace_card),2,"","");
        } else if (view.getId() == R.id.rl_absenteeism) {
            classifiedStatisticsIntent(getString(R.string.str_absenteeism),2,"","");
        } else if (view.getId() == R.id.rl_leave) {
            classifiedStatisticsIntent(getString(R.string.teach_str_personal_leave),2,"","");
        }else if (view.getId() == R.id.iv_last_time) {

            // Previous month: Calendar handles the year change, so month 01 goes back to month 12
            // of the year before. There is no lower limit.
            if (date_type==1){
                SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM");
                try {
                    Date stringCurrentData = dateFormat.parse(currentDateStr);
                    Calendar lastCalendar= Calendar.getInstance();
                    lastCalendar.setTime(stringCurrentData);
                    lastCalendar.add(Calendar.MONTH, -1);
                    currentDateStr=dateFormat.format(lastCalendar.getTime());

                    Date objectCurrentData = dateFormat.parse(currentDateStr);
                    SimpleDateFormat dFormat=new SimpleDateFormat("yyyy年MM月");
                    tv_statistics_date.setText(dFormat.format(objectCurrentData));
                    String[] split = currentDateStr.split("-");
                    String firstMonthDate = DateUtils.getMonthStart(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
                    String lastMonthDate = DateUtils.getMonthend(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
                    // Set before getWeekList because weekDataCallback selects the tab at
                    // datePosition, so the new month opens on its first tab.
                    datePosition=0;
                    mPresenter.getWeekList(firstMonthDate,lastMonthDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }else if (date_type==2){

                // Previous year: the year goes back by one, and setUpMonthTabData rebuilds all 12
                // month tabs for that past year and requests its first tab.
                SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy");
                try {
                    Date stringCurrentData = dateFormat.parse(currentDateStr);
                    Calendar lastCalendar= Calendar.getInstance();
                    lastCalendar.setTime(stringCurrentData);

                    lastCalendar.add(Calendar.YEAR, -1);
                    currentDateStr=dateFormat.format(lastCalendar.getTime());

                    Date objectCurrentData = dateFormat.parse(currentDateStr);
                    SimpleDateFormat dFormat=new SimpleDateFormat("yyyy年");
                    tv_statistics_date.setText(dFormat.format(objectCurrentData));
                    datePosition=0;
                    setUpMonthTabData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (view.getId() == R.id.iv_next_time) {

            // Next month: the candidate is compared with the current "yyyy-MM". A later month
            // shows a toast and changes nothing, so currentDateStr never passes the current month.
            if (date_type==1){

                SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM");
                try {
                    Date stringCurrentData = dateFormat.parse(currentDateStr);
                    Calendar lastCalendar= Calendar.getInstance();
                    lastCalendar.setTime(stringCurrentData);

                    lastCalendar.add(Calendar.MONTH, 1);
                    String lastDateStr=dateFormat.format(lastCalendar.getTime());

                    String newDateStr = dateFormat.format(new Date());
                    if (lastDateStr.compareTo(newDateStr)>0){
                        ToastUtil.showLogToast(getActivity(),getString(R.string.str_unable_view_future_dates));
                        return;
                    }
                    // Committed only after the check, so a rejected step leaves the title, tabs
                    // and data as they were.
                    currentDateStr=lastDateStr;

                    Date objectCurrentData = dateFormat.parse(currentDateStr);
                    SimpleDateFormat dFormat=new SimpleDateFormat("yyyy年MM月");
                    tv_statistics_date.setText(dFormat.format(objectCurrentData));
                    String[] split = currentDateStr.split("-");
                    String firstMonthDate = DateUtils.getMonthStart(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
                    String lastMonthDate = DateUtils.getMonthend(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
                    datePosition=0;
                    mPresenter.getWeekList(firstMonthDate,lastMonthDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }else if (date_type==2){
                // Next year: the same check against the current "yyyy" allows the current year,
                // whose tabs then stop at the current month.
                SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy");
                try {
                    Date stringCurrentData = dateFormat.parse(currentDateStr);
                    Calendar lastCalendar= Calendar.getInstance();
                    lastCalendar.setTime(stringCurrentData);
                    lastCalendar.add(Calendar.YEAR, 1);
                    String lastDateStr=dateFormat.format(lastCalendar.getTime());

                    String newDateStr = dateFormat.format(new Date());
                    if (lastDateStr.compareTo(newDateStr)>0){
                        ToastUtil.showLogToast(getActivity(),getString(R.string.str_unable_view_future_dates));
                        return;
                    }
                    currentDateStr=lastDateStr;
                    Date objectCurrentData = dateFormat.parse(currentDateStr);
                    SimpleDateFormat dFormat=new SimpleDateFormat("yyyy年");
                    tv_statistics_date.setText(dFormat.format(objectCurrentData));

                    datePosition=0;
                    setUpMonthTabData();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    @Override
    protected ITeamAttdDimensionStatisticsContract.Presenter setPresenter() {
        return new TeamAttdDimensionStatisticsPresenter();
    }
}
