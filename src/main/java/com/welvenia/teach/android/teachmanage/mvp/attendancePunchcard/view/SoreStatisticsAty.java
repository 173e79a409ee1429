/*
 * Shows attendance records grouped by category for one period (a week, month, term or year), as a
 * team list or as one person's list depending on the launch type. initView reads the launch
 * bundle, and initTime picks the starting period: it either queries directly or first asks the
 * presenter for the week or term list, whose callbacks pick a position and query. queryData sends
 * the range through the presenter, and setStatisticsDetail or setPersonStatisticsDetail caches the
 * returned per-category list and shows the entry at tabType, the category selected in the
 * horizontal tab strip. The previous and next arrows move weekPosition, termPosition or
 * currentDateStr and query again, while tapping a tab re-renders from the cached list without a
 * new request.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity.BusinessTripDeclarationAty;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity.AttendanceDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity.TeacherAttendanceReportAty;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity.WorkOvertimeApprovalDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.TermBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.ISoreStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.PersonStatisticsAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.SoreStatisticsAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.SoreTypeAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SignCardBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SoreStatisticsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SoreTypeBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsRecordBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TermDataBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.HandleExceptionDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.SoreStatisticsPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分类统计 - dateType：1 周 2 月 3 学期 4 年
 */
public class SoreStatisticsAty extends BaseActivity<ISoreStatisticsContract.Presenter> implements ISoreStatisticsContract.View {
    @BindView(R.id.iv_last_time)
    ImageView ivLastTime;
    @BindView(R.id.iv_next_time)
    ImageView ivNextTime;
    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_accumulate)
    TextView tvAccumulate;
    /**
     * Tab labels. The index of a label is the tabType value, and the same index reads the server
     * lists in teamData and personData, so checks such as tabType 9, 12 or 13 refer to positions
     * in this array.
     */
    String [] title={"迟到","早退","旷工","免打卡","已补卡","待补卡","事假","病假","有薪假","消积假","节假日","休息","加班","积假","正勤","外勤"};
    /**
     * Launch mode. "sore_statistics" shows the team list through soreAdp, while
     * "person_statistics" and "attendance_sore_statistics" show a person list through personAdp;
     * the value also goes to the presenter with every query.
     */
    private String type="";
    int dateType;
    private PerformanceWeekBean weekBean;
    private TermBean termBean;
    /**
     * Filled by setStatisticsDetail and null until the first team response, so tab clicks before
     * then only move the selection.
     */
    private List<SoreStatisticsBean>teamData;
    /**
     * Filled by setPersonStatisticsDetail; indexed by tabType the same way as teamData.
     */
    private List<SoreStatisticsBean>personData;
    /**
     * Replaced by updateWeekData; weekPosition is the index of the week currently shown.
     */
    private List<PerformanceWeekBean> weekbeanList = new ArrayList<>();
    private int weekPosition=0;
    /**
     * Replaced by updateTermData; termPosition is the index of the term currently shown.
     */
    List<TermBean> termList=new ArrayList<>();
    private int termPosition=0;
    /**
     * Period passed in at launch; month mode reads it as "yyyy-MM", year mode uses only its first
     * four characters.
     */
    private String time;
    private String departId="",uid="";
    private int tabType;
    /**
     * Cursor for month and year modes: after initTime it holds "yyyy-MM" in month mode and "yyyy"
     * in year mode, and the switch methods parse it with the matching pattern.
     */
    private String currentDateStr;
    private HeadLayoutModel model;
    private String signCardCount="",explain="";
    private SoreStatisticsAdp soreAdp;
    private PersonStatisticsAdp personAdp;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_sore_statistics;
    }

    /**
     * Keys written here must match those read in initView; NewIntentUtil delivers the bundle,
     * which initView reads back from the intent extra "bundle".
     */
    public static void startSoreStatisticsAty(Context context,String type,int dateType, PerformanceWeekBean weekBean, TermBean termBean,String time,String departId,String uid,int tabType){
        Bundle bundle=new Bundle();
        bundle.putString("type",type);
        bundle.putInt("dateType",dateType);
        bundle.putSerializable("weekBean",weekBean);
        bundle.putSerializable("termBean",termBean);
        bundle.putString("time",time);
        bundle.putString("departId",departId);
        bundle.putString("uid",uid);
        bundle.putInt("tabType",tabType);
        NewIntentUtil.ParamtoNewActivity(context,SoreStatisticsAty.class,bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        // Reads the launch bundle from the "bundle" extra; the getString calls below depend on
        // this bundle being present.
        Bundle params=getIntent().getBundleExtra("bundle");
        type=params.getString("type");
        dateType=params.getInt("dateType");
        weekBean= (PerformanceWeekBean) params.getSerializable("weekBean");
        termBean= (TermBean) params.getSerializable("termBean");
        time= params.getString("time");
        departId=params.getString("departId");
        uid=params.getString("uid");
        tabType=params.getInt("tabType");
        // Starting value only; initTime overwrites currentDateStr in month and year modes.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        currentDateStr =formatter.format(new Date(System.currentTimeMillis()));
        // initTime can start the first request before initAdp has created the list adapter that
        // the result callbacks write into.
        initTime();
        initTitle();
        initAdp();
        setAccumulateTextVisiable();
    }

    private void initTitle() {
        model = new HeadLayoutModel(this);
        // Title and the visibility of tvCount, which holds the per-category description, depend on
        // type; any other type keeps the default title and visibility.
        if("sore_statistics".equals(type)){
            model.setTitle("分类统计");
            tvCount.setVisibility(View.GONE);
        }else if("person_statistics".equals(type)){
            model.setTitle("分类统计");
            tvCount.setVisibility(View.VISIBLE);
        }else if("attendance_sore_statistics".equals(type)){//考勤统计的分类统计
            // username is still "" at this point; setPersonStatisticsDetail sets the title again
            // once the name arrives.
            model.setTitle(username+"的考勤分类统计");
            tvCount.setVisibility(View.VISIBLE);
        }
           model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
               @Override
               public void back(View view) {
                   finish();
               }
           });
    }

    public void setAccumulateTextVisiable(){
        // Tabs 9 and 13 are the two accumulated-leave categories; the link text differs between
        // person_statistics and the other types.
        if(tabType==9||tabType==13){//消积假、积假
            tvAccumulate.setVisibility(View.VISIBLE);
            tvAccumulate.setText("person_statistics".equals(type)?"积假流水":"积假清单");
        }else{
            tvAccumulate.setVisibility(View.GONE);
        }
    }
    private void initAdp() {
        List<SoreTypeBean>sortDatas=new ArrayList<>();
        for(int i=0 ;i< title.length; i++){
            SoreTypeBean bean=new SoreTypeBean(title[i]);
            // Only the tab at tabType starts selected; a tabType of 16 or more leaves no tab
            // selected.
            if(i==tabType){
                bean.isSelect=true;
            }else{
                bean.isSelect=false;
            }
            sortDatas.add(bean);
        }
        SoreTypeAdp sortTypeAdp=new SoreTypeAdp(null);
        rvTab.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        rvTab.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(this,33),0));
        rvTab.setAdapter(sortTypeAdp);
        sortTypeAdp.setNewData(sortDatas);
        // Scrolls the tab strip so the selected tab lands at its start edge, e.g. tabType 12
        // brings the thirteenth label to the left side.
        TopSmoothScroller scroller=new TopSmoothScroller(this);
        scroller.setTargetPosition(tabType);
        rvTab.getLayoutManager().startSmoothScroll(scroller);
        sortTypeAdp.setSelectPosition(tabType);
        sortTypeAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the selection to the tapped tab, updates tabType and re-renders from the
                // cached response at the same index; nothing is requested again.
                List<SoreTypeBean> datas=sortTypeAdp.getData();
                for(int i=0;i<datas.size();i++){
                    SoreTypeBean bean=datas.get(i);
                    if(position==i){
                        bean.isSelect=true;
                    }else{
                        bean.isSelect=false;
                    }
                }
                sortTypeAdp.notifyDataSetChanged();
                tabType=position;
                setAccumulateTextVisiable();
                if("sore_statistics".equals(type)){
                    if(StringUtils.isNotNull(teamData)){
                        // Assumes the cached list has an entry for every tab index; a shorter list
                        // makes get(tabType) throw.
                        List<StatisticsRecordBean> beans=teamData.get(tabType).data;
                        setTeamData(beans);
                    }
                }else{
                    if(StringUtils.isNotNull(personData)){
                        SoreStatisticsBean bean= personData.get(tabType);
                        String describe=bean.describe;
                        tvCount.setText(describe);
                        List<StatisticsRecordBean> beans=bean.data;
                        // The adapter is given the new tab and type before its data changes, so
                        // the rows render for the selected category.
                        personAdp.setTabType(tabType);
                        personAdp.setType(type);
                        setPersonData(beans);
                    }
                }
            }
        });
        if("sore_statistics".equals(type)){
            List<SoreStatisticsBean> teamData=new ArrayList<>();
            SoreStatisticsBean bean=new SoreStatisticsBean();
            SoreStatisticsBean bean1=new SoreStatisticsBean();
            teamData.add(bean);
            teamData.add(bean1);
            // In team mode only soreAdp is created and personAdp stays null; in person mode the
            // reverse, so setTeamData and setPersonData must only be reached in their own mode.
            soreAdp=new SoreStatisticsAdp(null);
            rvList.setLayoutManager(new LinearLayoutManager(this));
            rvList.setAdapter(soreAdp);
        }else{
            List<SoreStatisticsBean> teamData=new ArrayList<>();
            SoreStatisticsBean bean=new SoreStatisticsBean();
            teamData.add(bean);
            // Person mode: rows can be tapped for details and have a handle button for exceptions.
            personAdp=new PersonStatisticsAdp(null);
            personAdp.setTabType(tabType);
            personAdp.setType(type);
            rvList.setLayoutManager(new LinearLayoutManager(this));
            rvList.setAdapter(personAdp);
            personAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    StatisticsRecordBean bean= (StatisticsRecordBean) adapter.getItem(position);
                    switch (view.getId()){
                        case R.id.tv_handle:
                             // The handle button acts only on tabs 0, 1, 2 and 5; on any other tab
                             // the tap does nothing.
                             if(tabType==0||tabType==1||tabType==2||tabType==5){
                                 handleExceptions(bean);//处理异常
                             }
                            break;
                    }
                }
            });
            personAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    StatisticsRecordBean bean= (StatisticsRecordBean) adapter.getItem(position);
                    // The detail screen depends on the tab: tabs 6 to 9 open the leave detail with
                    // rid = relationid and request code 1, tab 12 opens the overtime approval
                    // detail, and every other tab opens the person's attendance for the row's day
                    // (bean.time).
                    if(tabType==6||tabType==7
                            ||tabType==8||tabType==9){//请假详情
                        Bundle params=new Bundle();
                        params.putString("rid",bean.relationid);
                        NewIntentUtil.haveResultNewActivity(getActivity(), AttendanceDetailAty.class,1,params);
                    }else if(tabType==12){//加班详情
                        WorkOvertimeApprovalDetailAty.startAty(SoreStatisticsAty.this,bean.relationid,1);
                    }else{//考勤记录详情
                        Bundle params=new Bundle();
                        params.putString("realname",username);
                        params.putString("departid",departId);
                        params.putSerializable("weekBean",weekBean);
                        params.putString("oneDateStr",bean.time);
                        // Only in attendance_sore_statistics are the image and user id from the
                        // last person response added.
                        if ("attendance_sore_statistics".equals(type)){//考勤统计的分类统计
                            params.putString("userimg",img);
                            params.putString("userid",userid);
                        }
                        NewIntentUtil.ParamtoNewActivity(getActivity(), PersonAttendanceAty.class,params);
                    }

                }
            });
        }
    }
    //处理异常
    private void handleExceptions(StatisticsRecordBean bean) {
        // Each dialog callback except onCancel opens another screen for the tapped record.
        HandleExceptionDialog.Builder builder=new HandleExceptionDialog.Builder(this);
        builder.setOnDialogCallBackListner(new HandleExceptionDialog.Builder.OnDialogCallBackListner() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onReplaceCard(String time) {
                // A non-empty time is shown as a toast instead of opening the re-punch screen; an
                // empty one opens ApplyReplaceCardAty with "".
                if(!TextUtils.isEmpty(time)){
                    MyApp.getInstance().ShowToast(time);
                }else{
                    ApplyReplaceCardAty.startApplyReplaceCardAty(getActivity(),"");
                }
            }

            @Override
            public void onTravelApply() {
                NewIntentUtil.noParamtoNewActivity(SoreStatisticsAty.this, BusinessTripDeclarationAty.class);
            }

            @Override
            public void onAttendanceLeave() {
                Bundle params=new Bundle();
                params.putString("sid",bean.relationid);
                NewIntentUtil.haveResultNewActivity(getActivity(), TeacherAttendanceReportAty.class,1,params);
            }
        });
        // The record's describe and shittime values fill the dialog before it is shown.
        builder.setDateAndCount(bean.describe,bean.shittime);
        builder.show();
    }
    private void initTime() {
        // Week and term modes need the presenter's list first and query from updateWeekData or
        // updateTermData; month and year modes query at once.
        if(dateType==1){//周
            mPresenter.getWeekData();
        }else if(dateType==2){//月
            tvDate.setText(time);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
            currentDateStr =formatter.format(new Date());//当前日期字符串
             // An empty time falls back to the current month. Otherwise time must be "yyyy-MM":
             // splitting on "-" gives the year and the month number, which DateUtils turns into
             // the first and last day of that month. tvDate shows the raw time, so it stays blank
             // when time is empty.
             String dateStr=TextUtils.isEmpty(time)?currentDateStr:time;
            currentDateStr=dateStr;
            String[] dates=dateStr.split("-");
            String startdate= DateUtils.getMonthStart(Integer.parseInt(dates[0]),Integer.parseInt(dates[1]));
            String enddate= DateUtils.getMonthend(Integer.parseInt(dates[0]),Integer.parseInt(dates[1]));
            try {
                Date currentDate = formatter.parse(currentDateStr);// 当前月份
                SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy年MM月");
            } catch (Exception e) {
                e.printStackTrace();
            }
            queryData(startdate,enddate);
        }else if(dateType==3){//学期
            mPresenter.getTermData();
        }else if(dateType==4){//年
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
            currentDateStr =formatter.format(new Date());//当前日期字符串
            // A time longer than four characters supplies its first four as the year; a null time,
            // or one of four characters or fewer, uses the current year. The range then covers the
            // whole year, from "-01-01" to "-12-31".
            String year=time!=null&&time.length()>4?time.substring(0,4):currentDateStr;
            String startTime=year+"-01-01";
            String endTime=year+"-12-31";
            tvDate.setText(year+"年");
            queryData(startTime, endTime);
        }
    }

    @OnClick({R.id.iv_last_time, R.id.iv_next_time, R.id.tv_accumulate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_last_time:
                switchLastTime();
                break;
            case R.id.iv_next_time:
                switchNextTime();
                break;
            case R.id.tv_accumulate:
                // The accumulated-leave link opens the detail screen for this uid, with a mode
                // string chosen by tab 9 or 13.
                if(tabType==9){//消积假
                    AccumulateDetailAty.start(this,"me_accumulate_detail","clear_vacation",uid);
                }else if(tabType==13){//积假
                    AccumulateDetailAty.start(this,"me_accumulate_detail","accumulate_vacation",uid);

                }
                break;
        }
    }

    private void switchNextTime() {
        // Week mode moves one index later and stops at the last week without wrapping.
        if(dateType == 1){//周
            if(weekbeanList!=null&&weekbeanList.size()>0){
                int position=weekPosition+1;
                if(position>weekbeanList.size()-1){
                    return;
                }
                PerformanceWeekBean performanceWeekBean=weekbeanList.get(position);
                weekPosition=position;
                showWeekText(performanceWeekBean);
                queryData(performanceWeekBean.getMonday(),performanceWeekBean.getSunday());
            }
        }else if(dateType == 2){//月
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
            try {
                Date currentDate = formatter.parse(currentDateStr);// 当前月份
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(currentDate);
                calendar.add(Calendar.MONTH, 1);
                Date nextDate = calendar.getTime();
                String compareDate=formatter.format(nextDate);
                String nowDate=formatter.format(new Date());
                // Comparing zero-padded "yyyy-MM" strings orders them like dates, so a next month
                // later than the current one is refused with a toast and no query.
                if(compareDate.compareTo(nowDate)>0){
                    ToastUtil.showLogToast(getActivity(),this.getString(R.string.str_unable_view_future_dates));
                }else{
                    // changeMonth gets the new month string directly, so querying before
                    // currentDateStr is updated is fine; tvDate is then shown as "yyyy年MM月".
                    changeMonth(compareDate);
                    currentDateStr=compareDate;
                    Date currentDate2 = formatter.parse(currentDateStr);// 当前月份
                    SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy年MM月");
                    tvDate.setText(dateFormat2.format(currentDate2));
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }else if(dateType == 3){//学期
            if(termList!=null&&termList.size()>0){
                // Term mode moves one index later and stops at the last term.
                int position=termPosition+1;
                if(position>termList.size()-1){
                    return;
                }
                TermBean termBean=termList.get(position);
                tvDate.setText(termBean.getTermname());
                termPosition=position;
                queryData(termBean.getStarttime(),termBean.getEndtime());
            }
        }else if(dateType == 4){//年
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
            try {
                Date currentDate = formatter.parse(currentDateStr);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(currentDate);
                calendar.add(Calendar.YEAR, 1);
                Date nextDate = calendar.getTime();
                String compareDate=formatter.format(nextDate);
                String nowDate=formatter.format(new Date());
                // Same future check for years, comparing four-digit "yyyy" strings.
                if(compareDate.compareTo(nowDate)>0){
                    ToastUtil.showLogToast(getActivity(),this.getString(R.string.str_unable_view_future_dates));
                }else{
                    // compareDate holds no "-", so split returns the whole year as dates[0].
                    String[] dates=compareDate.split("-");
                    String startTime= dates[0]+"-01-01";
                    String endTime= dates[0]+"-12-31";
                    queryData(startTime,endTime);
                    currentDateStr=compareDate;
                    Date currentDate2 = formatter.parse(currentDateStr);
                    SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy年");
                    tvDate.setText(dateFormat2.format(currentDate2));
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Mirrors switchNextTime, but month and year modes have no lower limit, while week and term
     * modes stop at index 0.
     */
    private void switchLastTime() {
        if(dateType == 1){//周
            if(weekbeanList!=null&&weekbeanList.size()>0){
                int position=weekPosition-1;
                if(position<0){
                    return;
                }
                PerformanceWeekBean performanceWeekBean=weekbeanList.get(position);
                weekPosition=position;
                showWeekText(performanceWeekBean);
                queryData(performanceWeekBean.getMonday(),performanceWeekBean.getSunday());
            }
        }else if(dateType == 2){//月
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
            try {
                Date currentDate = formatter.parse(currentDateStr);// 当前月份
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(currentDate);
                calendar.add(Calendar.MONTH, -1);
                Date nextDate = calendar.getTime();
                String compareDate=formatter.format(nextDate);
                changeMonth(compareDate);
                currentDateStr=compareDate;
                Date currentDate2 = formatter.parse(currentDateStr);// 当前月份
                SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy年MM月");
                tvDate.setText(dateFormat2.format(currentDate2));
            }catch (Exception e) {
                e.printStackTrace();
            }
        }else if(dateType == 3){//学期
            if(termList!=null&&termList.size()>0){
                int position=termPosition-1;
                if(position<0){
                    return;
                }
                TermBean termBean=termList.get(position);
                tvDate.setText(termBean.getTermname());
                termPosition=position;
                queryData(termBean.getStarttime(),termBean.getEndtime());
            }
        } else if(dateType == 4){//年
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
            try {
                Date currentDate = formatter.parse(currentDateStr);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(currentDate);
                calendar.add(Calendar.YEAR, -1);
                Date nextDate = calendar.getTime();
                String compareDate=formatter.format(nextDate);
                    String[] dates=compareDate.split("-");
                    String startTime= dates[0]+"-01-01";
                    String endTime= dates[0]+"-12-31";
                    queryData(startTime,endTime);
                currentDateStr=compareDate;
                Date currentDate2 = formatter.parse(currentDateStr);
                SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy年");
                tvDate.setText(dateFormat2.format(currentDate2));
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Expects "yyyy-MM"; the year and month are parsed as integers so DateUtils can build the
     * month's first and last day for the query.
     */
    private void changeMonth(String date) {
        String[] dates=date.split("-");
        String startdate= DateUtils.getMonthStart(Integer.parseInt(dates[0]),Integer.parseInt(dates[1]));
        String enddate= DateUtils.getMonthend(Integer.parseInt(dates[0]),Integer.parseInt(dates[1]));
        queryData(startdate,enddate);
    }

    @Override
    protected ISoreStatisticsContract.Presenter setPresenter() {
        return new SoreStatisticsPresenter();
    }

    /**
     * Team response: caches the full per-category list and shows the entry for the current tab.
     */
    @Override
    public void setStatisticsDetail(StatisticsBean bean) {
        teamData=bean.data;
        if(StringUtils.isNotNull(teamData)){
            setTeamData(teamData.get(tabType).data);
        }
    }

    /**
     * An empty or null list shows the no-data text in place of the list.
     */
    public void setTeamData(List<StatisticsRecordBean> teamData) {
        if(StringUtils.isNotNull(teamData)){
            setNoDataVisibility(false);
            soreAdp.setNewData(teamData);
        }else{
            setNoDataVisibility(true);
        }
    }

    private String username="";
    private String userid="";
    private String img;
    @Override
    public void setPersonStatisticsDetail(StatisticsBean bean) {
        username=bean.username;
        img=bean.img;
        personData=bean.data;
        userid=bean.userid;
        int mtype=bean.mtype;
        if(StringUtils.isNotNull(personData)){
            SoreStatisticsBean sorebean= personData.get(tabType);
            String describe=sorebean.describe;
            tvCount.setText(describe);
            if(StringUtils.isNotNull(sorebean)){
                setPersonData(sorebean.data);
            }
        }
        if("attendance_sore_statistics".equals(type)) {//考勤统计的分类统计
            model.setTitle(username+"的考勤分类统计");
        }
    }

    public void setPersonData(List<StatisticsRecordBean> beans) {
        if(StringUtils.isNotNull(beans)){
            setNoDataVisibility(false);
            personAdp.setNewData(beans);
        }else{
            setNoDataVisibility(true);
        }
    }

    /**
     * Exactly one of the no-data text and the list is visible after this call.
     */
    public void setNoDataVisibility(boolean visibility) {
          tvNoData.setVisibility(visibility?View.VISIBLE:View.GONE);
          rvList.setVisibility(visibility?View.GONE:View.VISIBLE);
    }

    @Override
    public void updateWeekData(List<PerformanceWeekBean> weekbeanList) {
        this.weekbeanList = weekbeanList;
        if (weekbeanList!=null&&weekbeanList.size()>0) {
            if(weekBean!=null){
                for (int i = 0; i < this.weekbeanList.size(); i++) {
                    if(this.weekbeanList.get(i).getResult().equals(weekBean.getResult())){
                        weekPosition=i;
                        break;
                    }
                }
            }else{
                int position =weekbeanList.size( )-1;//默认选最后一周
                weekPosition=position;
            }
            PerformanceWeekBean performanceWeekBean=weekbeanList.get(weekPosition);
            showWeekText(performanceWeekBean);
            queryData(performanceWeekBean.getMonday(),performanceWeekBean.getSunday());
        }

    }

    private void showWeekText(PerformanceWeekBean performanceWeekBean) {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            String weekdays=performanceWeekBean.getResult();
            // Keeps getResult up to and including the first "周", drops its first five characters
            // and appends the rest to the year and month of the week's Sunday. Without a "周", week
            // is "" and substring(5) throws; the catch then leaves the label unchanged.
            String week=weekdays.substring(0,weekdays.indexOf("周") + 1);
            Date currentDate = dateFormat1.parse(performanceWeekBean.getSunday());
            SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy年MM月");
            tvDate.setText(dateFormat2.format(currentDate)+week.substring(5));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateTermData(TermDataBean termDataBean) {
         termList=termDataBean.getTermList();
         if(termList!=null&&termList.size()>0){
             if(termBean!=null){
                 for (int i = 0; i < termList.size(); i++) {
                     if(termList.get(i).getTermid().equals(termBean.getTermid())){
                         termPosition=i;
                         break;
                     }
                 }
             }else{
                 int position=0;//默认加载第一个学期
                 termPosition=position;
             }
             TermBean atermBean=termList.get(termPosition);
             tvDate.setText(atermBean.getTermname());
             queryData(atermBean.getStarttime(),atermBean.getEndtime());
         }
    }
    //查询数据
    Map<String,Object>map=new HashMap<>();
    /**
     * The map field is reused by every query: starttime and endtime are overwritten each call, and
     * uid is added only when non-empty and then stays in the map.
     */
    private void queryData(String startDate,String enddate) {
        map.put("starttime",startDate);
        map.put("endtime",enddate);
        if(!TextUtils.isEmpty(uid)){
            map.put("uid", uid);
        }
        // Sends the map and the launch type to the presenter; the results arrive through
        // setStatisticsDetail or setPersonStatisticsDetail.
        mPresenter.getStatisticsDetailList(map,type);
    }


    @Override
    public void setSignCardData(SignCardBean signcardBean) {
        signCardCount=signcardBean.time;
        explain=signcardBean.explain;
    }

    /**
     * LinearSmoothScroller normally snaps a target to whichever edge it comes in from; returning
     * SNAP_TO_START for both axes always aligns the target with the start edge.
     */
    public static class TopSmoothScroller extends LinearSmoothScroller {
        TopSmoothScroller(Context context){
            super(context);
        }
        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }
        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }

    }
}
