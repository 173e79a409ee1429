/*
 * Shows one user's attendance statistics for a week, month, term or year, picked by the date_type
 * extra. Each period change sends two presenter requests: getMyAttendanceData for the summary
 * counts, which come back through updateMyAttStatisticsView, and getMyAttendanceList for the
 * per-day rows, which come back through updateStatisticsListView. Week and term modes first load
 * their period lists through updateWeekData and updateTermData and then keep an index into them.
 * Month and year modes keep the period in currentDateStr as "yyyy-MM". In year and term modes a
 * month picker narrows only the daily list, while the summary covers the whole period. Tapping a
 * summary card or count opens SoreStatisticsAty, and tapping a row opens PersonAttendanceAty.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.Widget.pickerview.OptionsPickerView;
import com.welvenia.basic.Widget.pickerview.TimePickerView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.TermBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IMyAttdStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.StatisticsGeneralAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.StatisticsLeftAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.StatisticsRightAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttStaDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MyAttStatisticsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MyAttStatisticsItemBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MyAttStatisticsItemChildBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TermDataBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.StatisticsDescDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.MyAttdStatisticsPresenter;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.events.UpdatePageEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的考勤数据统计
 */
public class MyAttendanceStatisticsAty  extends BaseActivity<IMyAttdStatisticsContract.Presenter> implements IMyAttdStatisticsContract.View {

    /**
     * Count views filled by updateMyAttStatisticsView; tv_leave_count shows the bean's atthour
     * value, not a leave number.
     */
    @BindView(R.id.tv_leave_count)
    TextView tv_leave_count;
    @BindView(R.id.ll_header)
    LinearLayout ll_header;
    @BindView(R.id.tv_statistics_date)
    TextView tv_statistics_date;
    @BindView(R.id.ll_select_month)
    LinearLayout ll_select_month;
    @BindView(R.id.tv_change_date)
    TextView tv_change_date;
    @BindView(R.id.tv_late_count)
    TextView tv_late_count;
    @BindView(R.id.tv_leave_early_count)
    TextView tv_leave_early_count;
    @BindView(R.id.tv_absence_count)
    TextView tv_absence_count;
    @BindView(R.id.tv_absenteeism_count)
    TextView tv_absenteeism_count;
    /**
     * The data card and the no-data card are switched against each other by
     * updateStatisticsListView, depending on whether the row list is empty.
     */
    @BindView(R.id.cv_data_view)
    CardView cv_data_view;
    @BindView(R.id.cd_nodata_view)
    CardView cd_nodata_view;

    /**
     * Horizontal strip of summary cards, fed from generalList.
     */
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    /**
     * The left and right row lists share one list object, so row i in each always belongs to the
     * same day.
     */
    @BindView(R.id.rv_list_left)
    RecyclerView rv_list_left;
    @BindView(R.id.rv_list_right)
    RecyclerView rv_list_right;

    private StatisticsGeneralAdp statisticsGeneralAdp;
    /**
     * Rebuilt from scratch on each setTargetData call: six summary groups in a fixed order.
     */
    private List<AttStaDetailBean> generalList = new ArrayList<>();
    /**
     * Row data shared by leftAdp and rightAdp. After the first list response it points at the
     * presenter's list plus a header row inserted at index 0.
     */
    private List<MyAttStatisticsItemBean> leftList = new ArrayList<>();

    private StatisticsRightAdp rightAdp;
    private StatisticsLeftAdp leftAdp;

    private String userId;
    private String userimg;
    private String realname;
    private String departid;
    /**
     * When false, the header is hidden, and classifiedStatistics opens the department view type
     * instead of the personal one.
     */
    private boolean showHeader;

    /**
     * Weeks from the presenter; weekPosition is the index of the week on screen and is kept within
     * 0..size-1 by the prev/next handlers.
     */
    private List<PerformanceWeekBean> weekbeanList=new ArrayList<>();
    private int weekPosition=0;
    private PerformanceWeekBean weekBean;

    /**
     * Terms from the presenter; termPosition indexes the term on screen, bounded the same way as
     * weekPosition.
     */
    List<TermBean> termList=new ArrayList<>();
    private TermBean termDtaBean;
    private int termPosition=0;

    /**
     * Only built by initYearMonthPicker, which only the year-mode paths call.
     */
    private TimePickerView startPicker;
    /**
     * Only built by initTermMonthPicker, so it stays null outside term mode; the click handler
     * checks it.
     */
    private OptionsPickerView mTermPickerView;
    /**
     * Month and year modes keep the current period here as "yyyy-MM"; week and term modes never
     * assign it in this class unless the caller passed it.
     */
    private String currentDateStr;

    private int date_type=0; //数据类型  1 考勤周统计  2 考勤月统计 3 学期统计  4 考勤年统计

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_my_ttendance_statistics;
    }


    @Override
    protected void initView() {
        super.initView();

        // date_type decides which of the extras below are read; any value other than 1 to 4 loads
        // nothing and sets no title.
        date_type=getIntent().getIntExtra("date_type",0);
        departid=getIntent().getStringExtra("departid");
        userId=getIntent().getStringExtra("userid");
        realname=getIntent().getStringExtra("realname");
        userimg=getIntent().getStringExtra("userimg");
        showHeader=getIntent().getBooleanExtra("showHeader",true);

        if(date_type==1){ //周
            weekBean=(PerformanceWeekBean) getIntent().getSerializableExtra("weekBean");
        }else if(date_type==2){ //月
            currentDateStr=getIntent().getStringExtra("currentDateStr");
        }else if(date_type==3){ //学期
            termDtaBean=(TermBean) getIntent().getSerializableExtra("termBean");
        }else if(date_type==4){ //年
            // A year caller passes only the year, so "-01" is appended to make it parse as
            // "yyyy-MM". For example "YYYY" becomes "YYYY-01", and January becomes the first month
            // whose daily list is shown.
            currentDateStr=getIntent().getStringExtra("currentDateStr");
            if(!TextUtils.isEmpty(currentDateStr)){
                currentDateStr=currentDateStr+"-01";
            }
        }

        // showHeader defaults to true when the extra is absent.
        if(showHeader){
            ll_header.setVisibility(View.VISIBLE);
        }else{
            ll_header.setVisibility(View.GONE);
        }


        initTitle();

        // The summary cards scroll sideways; vertical row lists are set up below.
        reclerview.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        statisticsGeneralAdp =new StatisticsGeneralAdp(this,generalList);
        reclerview.setAdapter(statisticsGeneralAdp);

        // Fills the cards with an empty bean so the six groups appear before the first response
        // arrives.
        setTargetData(new MyAttStatisticsBean());
        
        
        rv_list_right.setLayoutManager(new LinearLayoutManager(this));
        rv_list_right.addItemDecoration(new CommItemDecoration(this,1,getResources().getColor(R.color.color_dddddd),1));
        rightAdp=new StatisticsRightAdp(this,leftList);
        rv_list_right.setAdapter(rightAdp);

        // A row tap in either list passes that row's date string to jumpPersonAttendance.
        rightAdp.setOnItemClickEvent(new StatisticsRightAdp.OnItemClickEvent() {
            @Override
            public void onItemClick(String str) {
                jumpPersonAttendance(str);
            }
        });

        rv_list_left.setLayoutManager(new LinearLayoutManager(this));
        rv_list_left.addItemDecoration(new CommItemDecoration(this,1,getResources().getColor(R.color.color_dddddd),1));
        leftAdp=new StatisticsLeftAdp(this,leftList);
        rv_list_left.setAdapter(leftAdp);

        leftAdp.setOnItemClickEvent(new StatisticsLeftAdp.OnItemClickEvent() {
            @Override
            public void onItemClick(String str) {
                jumpPersonAttendance(str);
            }
        });

        // Week mode only requests the week list here; the attendance requests follow in
        // updateWeekData once the weeks arrive.
        if(date_type==1){ //周统计
            ll_select_month.setVisibility(View.GONE);
            mPresenter.getWeekData();
        }else if(date_type==2){
            ll_select_month.setVisibility(View.GONE);
            SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy-MM");
            // With no month passed in, the current month is used.
            if(TextUtils.isEmpty(currentDateStr)){
                currentDateStr=simpleDateFormat.format(new Date());
            }

            // currentDateStr must split into a numeric year and month here, or Integer.parseInt
            // throws outside any catch.
            String[] dates=currentDateStr.split("-");

            String startDate= DateUtils.getMonthStart(Integer.parseInt(dates[0]),Integer.parseInt(dates[1]));
            String endDate=DateUtils.getMonthend(Integer.parseInt(dates[0]),Integer.parseInt(dates[1]));

            // A parse failure only leaves the title text unset; the requests below still go out.
            try{
                Date one_date=simpleDateFormat.parse(currentDateStr);
                SimpleDateFormat nextSimpleDateFormat=new SimpleDateFormat("yyyy年MM月");
                tv_statistics_date.setText(nextSimpleDateFormat.format(one_date));

            }catch (Exception e){
                e.printStackTrace();
            }


            // In month mode the summary and the daily list both cover the same month.
            mPresenter.getMyAttendanceData(userId,departid,startDate,endDate);
            mPresenter.getMyAttendanceList(userId,departid,startDate,endDate);
        }else if(date_type==3){
            // Term mode waits for updateTermData, which picks the term and sends both requests.
            mPresenter.getTermDatas();
        }else if(date_type==4){
            // Only year mode shows the month selector from the start, because its daily list
            // covers one month of the year.
            ll_select_month.setVisibility(View.VISIBLE);

            SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM");
            if(TextUtils.isEmpty(currentDateStr)){
                currentDateStr=simpleDateFormat.format(new Date());
            }

            String[] dates=currentDateStr.split("-");

            String startDate=DateUtils.getMonthStart(Integer.parseInt(dates[0]),Integer.parseInt(dates[1]));
            String endDate=DateUtils.getMonthend(Integer.parseInt(dates[0]),Integer.parseInt(dates[1]));

            try {
                Date oneDate=simpleDateFormat.parse(currentDateStr);

                SimpleDateFormat nextSimpleDateFormat=new SimpleDateFormat("yyyy年");
                tv_statistics_date.setText(nextSimpleDateFormat.format(oneDate));
            }catch (Exception e){
                e.printStackTrace();
            }

            try {
                Date oneDate=simpleDateFormat.parse(currentDateStr);

                SimpleDateFormat nextSimpleDateFormat=new SimpleDateFormat("yyyy年MM月");
                tv_change_date.setText(nextSimpleDateFormat.format(oneDate));

                // The month picker is limited to the shown year and opens on the current month.
                initYearMonthPicker(dates[0],oneDate);
            }catch (Exception e){
                e.printStackTrace();
            }

            // The summary spans the whole year, from January 1 to December 31, while the daily
            // list covers just the selected month.
            mPresenter.getMyAttendanceData(userId,departid,dates[0]+"-01-01",dates[0]+"-12-31");
            mPresenter.getMyAttendanceList(userId,departid,startDate,endDate);
        }

    }


    /**
     * Opens the per-person attendance page for one day, carrying the same user and department this
     * screen was opened with.
     */
    private void jumpPersonAttendance(String date_str){
        Bundle bundle=new Bundle();
        bundle.putString("userid",userId);
        bundle.putString("userimg",userimg);
        bundle.putString("realname",realname);
        bundle.putString("departid",departid);
        bundle.putString("oneDateStr",date_str);

        NewIntentUtil.ParamtoNewActivity(getActivity(),PersonAttendanceAty.class,bundle);
    }


    /**
     * The title follows date_type. The right-hand question icon opens a dialog built from
     * StatisticsDescDialog.
     */
    private void initTitle() {
        WelveniaHeadLayout headLayout = new WelveniaHeadLayout(this);

        if(date_type==1){
            headLayout.setTitle(getString(R.string.teach_str_week_statistics));
        }else if(date_type==2){
            headLayout.setTitle(getString(R.string.teach_str_month_statistics));
        }else if(date_type==3){
            headLayout.setTitle(getString(R.string.teach_str_term_statistics));
        }else if(date_type==4){
            headLayout.setTitle(getString(R.string.teach_str_year_statistics));
        }

        headLayout.setTitleRightIcon(R.drawable.ic_question_999999);
        headLayout.setTitleRightIconListener(new WelveniaHeadLayout.TitleRightIconListener() {
            @Override
            public void onClick(View parent) {
                StatisticsDescDialog.Builder builder =new StatisticsDescDialog.Builder(MyAttendanceStatisticsAty.this);
                builder.show();
            }
        });
    }


    /**
     * Week-list callback. It picks the week to show and starts both attendance requests for it.
     */
    @Override
    public void updateWeekData(List<PerformanceWeekBean> list) {
        this.weekbeanList=list;

        // An empty or null list stops here, and the prev/next and classify paths then return early
        // because of the same check.
        if(weekbeanList==null||weekbeanList.size()<=0){
            return;
        }

        // A week passed in by the caller is found by equal getResult text. If none matches,
        // weekPosition keeps its earlier value, which starts at 0.
        if(weekBean!=null){ //如果传进来的不为空
            for (int i=0;i<weekbeanList.size();i++){
                if(weekbeanList.get(i).getResult().equals(weekBean.getResult())){
                    weekPosition=i;
                    break;
                }
            }
        }else{
            // Without a passed-in week, the last entry in the list is shown.
            weekPosition=weekbeanList.size()-1;
        }

        PerformanceWeekBean date=weekbeanList.get(weekPosition);

        showWeekText(date);
        setCalendarViewData(date,false);
    }

    /**
     * Term-list callback: it selects a term, rebuilds the month picker for it and requests the
     * whole-term summary plus the first month's list.
     */
    @Override
    public void updateTermData(TermDataBean bean) {
        termList=bean.getTermList();


        if(termList==null||termList.size()<=0){
            return;
        }

        // Matched by termid. Without a passed-in term, or when none matches, the first term (or
        // the earlier position) is used.
        if(termDtaBean!=null){ //如果传进来的不为空
            for (int i=0;i<termList.size();i++){
                if(termList.get(i).getTermid().equals(termDtaBean.getTermid())){
                    termPosition=i;
                    break;
                }
            }
        }else{
            termPosition=0;
        }

        TermBean termBean=termList.get(termPosition);
        tv_statistics_date.setText(termBean.getTermname());

        // This must come before reading tv_change_date, because initTermMonthPicker sets that
        // label to the term's first month.
        initTermMonthPicker(termBean.getStarttime(),termBean.getEndtime());

        try {
            // The label is read back as "yyyy年MM月" and turned into "yyyy-MM" to get the year and
            // month for the daily range.
            String chagneDateStr=tv_change_date.getText().toString();
            Date dateTemp=new SimpleDateFormat("yyyy年MM月").parse(chagneDateStr);

            SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM");
            String tempStr=simpleDateFormat.format(dateTemp);

            mPresenter.getMyAttendanceData(userId,departid,termBean.getStarttime(),termBean.getEndtime());

            String[] dateArray=tempStr.split("-");

            String startDate= DateUtils.getMonthStart(Integer.parseInt(dateArray[0]),Integer.parseInt(dateArray[1]));
            String endDate=DateUtils.getMonthend(Integer.parseInt(dateArray[0]),Integer.parseInt(dateArray[1]));

            mPresenter.getMyAttendanceList(userId,departid,startDate,endDate);
        }catch (Exception e){
            e.printStackTrace();
        }
        
    }


    /**
     * Both requests use the week's Monday-to-Sunday range, so the summary and the rows match.
     */
    private void setCalendarViewData(PerformanceWeekBean weekBean, boolean isNextOrLast) {
        String startDateStr=weekBean.getMonday();
        String endDateStr=weekBean.getSunday();

        mPresenter.getMyAttendanceData(userId,departid,startDateStr,endDateStr);
        mPresenter.getMyAttendanceList(userId,departid,startDateStr,endDateStr);
    }


    /**
     * Summary callback. A null bean changes nothing on screen.
     */
    @Override
    public void updateMyAttStatisticsView(MyAttStatisticsBean bean) {
        if(bean!=null){
            int stype=bean.getStype();
            // Tells other pages through EventBus to refresh the tab matching the bean's stype.
            EventBus.getDefault().post(new UpdatePageEvent(stype,"reflesh_tab"));

            // Empty counts are shown as "0".
            tv_late_count.setText(TextUtils.isEmpty(bean.getLatenum())?"0":bean.getLatenum());
            tv_leave_early_count.setText(TextUtils.isEmpty(bean.getLeaveearlynum())?"0":bean.getLeaveearlynum());
            tv_absence_count.setText(TextUtils.isEmpty(bean.getMissingnum())?"0":bean.getMissingnum());
            tv_absenteeism_count.setText(TextUtils.isEmpty(bean.getAbnum())?"0":bean.getAbnum());

            tv_leave_count.setText(TextUtils.isEmpty(bean.getAtthour())?"0":bean.getAtthour());

            // All counts go back to gray first, because these views keep the orange from an
            // earlier period otherwise.
            tv_late_count.setTextColor(getResources().getColor(R.color.black_666666));
            tv_leave_early_count.setTextColor(getResources().getColor(R.color.black_666666));
            tv_absence_count.setTextColor(getResources().getColor(R.color.black_666666));
            tv_absenteeism_count.setTextColor(getResources().getColor(R.color.black_666666));
            tv_leave_count.setTextColor(getResources().getColor(R.color.black_666666));


            // Only a non-empty value other than "0" turns orange, so "0" and empty stay gray.
            if(!TextUtils.isEmpty(bean.getLatenum())&&!"0".equals(bean.getLatenum())){
                tv_late_count.setTextColor(getResources().getColor(R.color.teach_color_FF9638));
            }

            if(!TextUtils.isEmpty(bean.getLeaveearlynum())&&!"0".equals(bean.getLeaveearlynum())){
                tv_leave_early_count.setTextColor(getResources().getColor(R.color.teach_color_FF9638));
            }

            if(!TextUtils.isEmpty(bean.getMissingnum())&&!"0".equals(bean.getMissingnum())){
                tv_absence_count.setTextColor(getResources().getColor(R.color.teach_color_FF9638));
            }

            if(!TextUtils.isEmpty(bean.getAbnum())&&!"0".equals(bean.getAbnum())){
                tv_absenteeism_count.setTextColor(getResources().getColor(R.color.teach_color_FF9638));
            }

            setTargetData(bean);
        }
    }

    /**
     * Builds the six summary groups from the bean's totals and sub-counts; a null bean is treated
     * as all-empty.
     */
    private void setTargetData(MyAttStatisticsBean bean){
        if(bean==null){
            bean=new MyAttStatisticsBean();
        }
        generalList.clear();

        // Groups carry a target number 1 to 6 as their third argument; child items have none.
        AttStaDetailBean bean1=new AttStaDetailBean(bean.getEtotal(),"考勤纪律",1);
        List<AttStaDetailBean> list1=new ArrayList<>();
        list1.add(new AttStaDetailBean(bean.getLatenum(),"迟到"));
        list1.add(new AttStaDetailBean(bean.getLeaveearlynum(),"早退"));
        list1.add(new AttStaDetailBean(bean.getAbnum(),"旷工"));
        bean1.setChild(list1);
        generalList.add(bean1);

        AttStaDetailBean bean2=new AttStaDetailBean(bean.getMissingtotal(),"缺卡次数",2);
        List<AttStaDetailBean> list2=new ArrayList<>();
        list2.add(new AttStaDetailBean(bean.getNocheck(),"免打卡"));
        list2.add(new AttStaDetailBean(bean.getRepair(),"已补卡"));
        list2.add(new AttStaDetailBean(bean.getWait(),"待补卡"));
        bean2.setChild(list2);
        generalList.add(bean2);
        
        AttStaDetailBean bean3=new AttStaDetailBean(bean.getRest(),"休假休息",3);
        List<AttStaDetailBean> list3=new ArrayList<>();
        list3.add(new AttStaDetailBean(bean.getPa(),"事假"));
        list3.add(new AttStaDetailBean(bean.getIa(),"病假"));
        list3.add(new AttStaDetailBean(bean.getMa(),"有薪假"));
        list3.add(new AttStaDetailBean(bean.getDa(),"消积假"));
        list3.add(new AttStaDetailBean(bean.getHa(),"节假日"));
        list3.add(new AttStaDetailBean(bean.getRa(),"休息"));
        bean3.setChild(list3);
        generalList.add(bean3);

        AttStaDetailBean bean4=new AttStaDetailBean(bean.getOtotal(),"非工作时间上班",4);
        List<AttStaDetailBean> list4=new ArrayList<>();
        list4.add(new AttStaDetailBean(bean.getOt(),"加班"));
        list4.add(new AttStaDetailBean(bean.getAa(),"积假"));
        bean4.setChild(list4);
        generalList.add(bean4);

        AttStaDetailBean bean5=new AttStaDetailBean(bean.getAtotal(),"实际出勤",5);
        List<AttStaDetailBean> list5=new ArrayList<>();
        list5.add(new AttStaDetailBean(bean.getAtt(),"正勤"));
        list5.add(new AttStaDetailBean(bean.getRatt(),"外勤"));
        bean5.setChild(list5);
        generalList.add(bean5);

        // The sixth group, total clock-in time, is the only one without child items.
        AttStaDetailBean bean6=new AttStaDetailBean(bean.getChecktotal(),"打卡总时长",6);
        generalList.add(bean6);

        statisticsGeneralAdp.setDataList(generalList);

        // The listener is attached again on each rebuild. A card tap passes the card's getTarget
        // value as the name to look up in classifiedStatistics.
        statisticsGeneralAdp.setOnItemClickEventListenr(new StatisticsGeneralAdp.OnItemClickEventListenr() {
            @Override
            public void onItemClick(AttStaDetailBean bean) {
                classifiedStatistics(bean.getTarget());
            }
        });


    }


    /**
     * Row-list callback. It pads every row to the same number of cells and puts a header row on
     * top, so the left and right lists line up as a grid.
     */
    @Override
    public void updateStatisticsListView(List<MyAttStatisticsItemBean> list) {
        // Clears the list the adapters hold now, before the field is pointed at the new one.
        leftList.clear();
        if(list!=null&&list.size()>0) {
            cv_data_view.setVisibility(View.VISIBLE);
            cd_nodata_view.setVisibility(View.GONE);


            leftList=list;

            // The grid is at least two columns wide, even when every row has fewer children.
            int max_column=2; //最大列数

            // Widest row wins. For example, rows with 3 children, 1 child and null give max_column
            // 3.
            for(int i=0;i<leftList.size();i++) {
                List<MyAttStatisticsItemChildBean> itemChildBeans = leftList.get(i).getData();
                if (itemChildBeans != null) {
                    int itemSize = itemChildBeans.size();
                    if (itemSize > max_column) {
                        max_column = itemSize;
                    }
                }
            }

            // Each row's children are sorted by ascending snum, then padded with filler cells. In
            // the example above, the 1-child row gets 2 fillers and the null row gets 3.
            for(int i=0;i<leftList.size();i++){ //给布局补位
                MyAttStatisticsItemBean bean=leftList.get(i);
                List<MyAttStatisticsItemChildBean> itemChildBeans=bean.getData();

                if(itemChildBeans==null){
                    itemChildBeans=new ArrayList<>();
                }

                Collections.sort(itemChildBeans, new Comparator<MyAttStatisticsItemChildBean>() {
                    @Override
                    public int compare(MyAttStatisticsItemChildBean o1, MyAttStatisticsItemChildBean o2) {
                        int result = o1.getSnum() - o2.getSnum();
                        if (result > 0) {
                            return 1;
                        }else if (result < 0) {
                            return -1;
                        }else {
                            return 0;
                        }
                    }
                });

                if(itemChildBeans.size()<max_column){
                    int diffric_number=max_column-itemChildBeans.size();
                    for(int j=0;j<diffric_number;j++){
                        // Filler cells use constructor values (1,-1), which differ from the header
                        // cells' (1,-2).
                        itemChildBeans.add(new MyAttStatisticsItemChildBean(1,-1)); //补位
                    }
                    bean.setData(itemChildBeans);
                }
            }


            // The header row goes at index 0 of the list the presenter passed in, so that list
            // itself is changed.
            MyAttStatisticsItemBean item_title_bean=new MyAttStatisticsItemBean("",1,6,"日期",1); //补上第一个表头

            List<MyAttStatisticsItemChildBean> itemChildBeans=new ArrayList<>();
            for(int j=0;j<max_column;j++){
                itemChildBeans.add(new MyAttStatisticsItemChildBean(1,-2));
            }

            item_title_bean.setData(itemChildBeans);

            leftList.add(0,item_title_bean);
        }else{
            cv_data_view.setVisibility(View.GONE);
            cd_nodata_view.setVisibility(View.VISIBLE);
        }

        // Both adapters get the same list, even when it is empty, so stale rows are cleared too.
        rightAdp.setDataList(leftList);
        leftAdp.setDataList(leftList);
    }



    /**
     * One handler for the month selector, the five count tiles and the previous/next arrows.
     */
    @OnClick({R.id.ll_select_month,R.id.tv_change_date,R.id.iv_last_time,R.id.iv_next_time,
            R.id.rl_late,R.id.rl_leave_early,R.id.rl_absence,R.id.rl_absenteeism,R.id.rl_leave})
    public void onClickEvent(View view){
        if(view.getId()==R.id.ll_select_month||view.getId()==R.id.tv_change_date){
            // Year mode uses the year-month picker; term mode uses the term month list. Week and
            // month modes have no picker, so the null check makes the tap do nothing.
            if(date_type==4){
                startPicker.show();
            }else{
                if(mTermPickerView!=null){
                    mTermPickerView.show();
                }
            }
        }else if(view.getId()==R.id.rl_late){
            // Each count tile opens the classified view at the entry of the classify array that
            // matches its string.
            classifiedStatistics(getString(R.string.str_late));
        }else if(view.getId()==R.id.rl_leave_early){
            classifiedStatistics(getString(R.string.str_leave_early));
        }else if(view.getId()==R.id.rl_absence){
            classifiedStatistics(getString(R.string.teach_str_wait_replace_card));
        }else if(view.getId()==R.id.rl_absenteeism){
            classifiedStatistics(getString(R.string.str_absenteeism));
        }else if(view.getId()==R.id.rl_leave){
            classifiedStatistics(getString(R.string.teach_str_personal_leave));
        }else if(view.getId()==R.id.iv_last_time){ //上一
            // Previous week: it stops at index 0 and never wraps around.
            if(date_type==1){
                if(weekbeanList==null||weekbeanList.size()<=0){
                    return;
                }
                int lastPosition=weekPosition-1;

                if(lastPosition<0){
                    return;
                }

                PerformanceWeekBean dateString=weekbeanList.get(lastPosition);
                weekPosition=lastPosition;

                showWeekText(dateString);
                setCalendarViewData(dateString,true);
            }else if(date_type==2){
                SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy-MM");
                try{
                    Date one_date=simpleDateFormat.parse(currentDateStr);
                    Calendar calendar=Calendar.getInstance();
                    calendar.setTime(one_date);
                    calendar.add(Calendar.MONTH,-1);

                    String last_month_str=simpleDateFormat.format(calendar.getTime());

                    changeMonth(last_month_str);

                    currentDateStr=last_month_str;

                    one_date=simpleDateFormat.parse(currentDateStr);

                    SimpleDateFormat nextSimpleDateFormat=new SimpleDateFormat("yyyy年MM月");
                    tv_statistics_date.setText(nextSimpleDateFormat.format(one_date));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if(date_type==3){
                if(termList==null||termList.size()<=0){
                    return;
                }

                int lastPosition=termPosition-1;
                if(lastPosition<0){ //超出范围
                    return;
                }

                TermBean bean=termList.get(lastPosition);
                tv_statistics_date.setText(bean.getTermname());

                termPosition=lastPosition;

                initTermMonthPicker(bean.getStarttime(),bean.getEndtime());

                try {
                    String chagneDateStr=tv_change_date.getText().toString();
                    Date dateTemp=new SimpleDateFormat("yyyy年MM月").parse(chagneDateStr);

                    SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM");
                    String tempStr=simpleDateFormat.format(dateTemp);

                    mPresenter.getMyAttendanceData(userId,departid,bean.getStarttime(),bean.getEndtime());

                    String[] dateArray=tempStr.split("-");

                    String startDate= DateUtils.getMonthStart(Integer.parseInt(dateArray[0]),Integer.parseInt(dateArray[1]));
                    String endDate=DateUtils.getMonthend(Integer.parseInt(dateArray[0]),Integer.parseInt(dateArray[1]));

                    mPresenter.getMyAttendanceList(userId,departid,startDate,endDate);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if(date_type==4){ //年

                SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy-MM");
                try{
                    Date one_date=simpleDateFormat.parse(currentDateStr);
                    Calendar calendar=Calendar.getInstance();
                    calendar.setTime(one_date);
                    calendar.add(Calendar.YEAR,-1);

                    String last_month_str=simpleDateFormat.format(calendar.getTime());

                    String[] dates=last_month_str.split("-");

                    String startDate= DateUtils.getMonthStart(Integer.parseInt(dates[0]),Integer.parseInt(dates[1]));
                    String endDate=DateUtils.getMonthend(Integer.parseInt(dates[0]),Integer.parseInt(dates[1]));

                    mPresenter.getMyAttendanceData(userId,departid,dates[0]+"-01-01",dates[0]+"-12-31");
                    mPresenter.getMyAttendanceList(userId,departid,startDate,endDate);

                    currentDateStr=last_month_str;

                    Date show_date=simpleDateFormat.parse(currentDateStr);

                    SimpleDateFormat nextSimpleDateFormat=new SimpleDateFormat("yyyy年");
                    tv_statistics_date.setText(nextSimpleDateFormat.format(show_date));

                     show_date=simpleDateFormat.parse(currentDateStr);
                     SimpleDateFormat nextSimpleDateFormat1=new SimpleDateFormat("yyyy年MM月");
                     tv_change_date.setText(nextSimpleDateFormat1.format(show_date));

                    // The picker is rebuilt with its range set to the new year.
                    initYearMonthPicker(dates[0],one_date);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }else if(view.getId()==R.id.iv_next_time) { //下一
            // Next week: it stops at the last index.
            if(date_type==1){
                if(weekbeanList==null||weekbeanList.size()<=0){
                    return;
                }

                int nextPosition=weekPosition+1;
                if(nextPosition>weekbeanList.size()-1){
                    return;
                }

                PerformanceWeekBean dateString=weekbeanList.get(nextPosition);
                weekPosition=nextPosition;

                showWeekText(dateString);
                setCalendarViewData(dateString,true);
            }else if(date_type==2){ //下一个月

                SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy-MM");
                try{
                    Date one_date=simpleDateFormat.parse(currentDateStr);
                    Calendar calendar=Calendar.getInstance();
                    calendar.setTime(one_date);
                    calendar.add(Calendar.MONTH,1);

                    String last_month_str=simpleDateFormat.format(calendar.getTime());

                    // "yyyy-MM" strings are fixed-width and zero-padded, so string order equals
                    // date order, and any month after the current one is refused with a toast.
                    if(last_month_str.compareTo(simpleDateFormat.format(new Date()))>0){
                        ToastUtil.showLogToast(getActivity(),getString(R.string.str_unable_view_future_dates));
                        return;
                    }

                    changeMonth(last_month_str);
                    currentDateStr=last_month_str;

                    one_date=simpleDateFormat.parse(currentDateStr);

                    SimpleDateFormat nextSimpleDateFormat=new SimpleDateFormat("yyyy年MM月");
                    tv_statistics_date.setText(nextSimpleDateFormat.format(one_date));
                }catch (Exception e){
                    e.printStackTrace();
                }

            }else if(date_type==3){
                if(termList==null||termList.size()<=0){
                    return;
                }

                int lastPosition=termPosition+1;
                if(lastPosition>termList.size()-1){ //超出范围
                    return;
                }

                TermBean bean=termList.get(lastPosition);
                tv_statistics_date.setText(bean.getTermname());

                termPosition=lastPosition;

                initTermMonthPicker(bean.getStarttime(),bean.getEndtime());

                try {
                    String chagneDateStr=tv_change_date.getText().toString();
                    Date dateTemp=new SimpleDateFormat("yyyy年MM月").parse(chagneDateStr);

                    SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM");
                    String tempStr=simpleDateFormat.format(dateTemp);

                    mPresenter.getMyAttendanceData(userId,departid,bean.getStarttime(),bean.getEndtime());

                    String[] dateArray=tempStr.split("-");

                    String startDate= DateUtils.getMonthStart(Integer.parseInt(dateArray[0]),Integer.parseInt(dateArray[1]));
                    String endDate=DateUtils.getMonthend(Integer.parseInt(dateArray[0]),Integer.parseInt(dateArray[1]));

                    mPresenter.getMyAttendanceList(userId,departid,startDate,endDate);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if(date_type==4){ //年

                SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy-MM");
                try{
                    Date one_date=simpleDateFormat.parse(currentDateStr);
                    Calendar calendar=Calendar.getInstance();
                    calendar.setTime(one_date);
                    calendar.add(Calendar.YEAR,1);

                    String last_month_str=simpleDateFormat.format(calendar.getTime());

                    // The check compares year and month together. If the current month is 03 and
                    // the view is on month 05 of last year, moving forward gives month 05 of this
                    // year, which sorts after 03 and is refused.
                    if(last_month_str.compareTo(simpleDateFormat.format(new Date()))>0){
                        ToastUtil.showLogToast(getActivity(),getString(R.string.str_unable_view_future_dates));
                        return;
                    }

                    String[] dates=last_month_str.split("-");

                    String startDate= DateUtils.getMonthStart(Integer.parseInt(dates[0]),Integer.parseInt(dates[1]));
                    String endDate=DateUtils.getMonthend(Integer.parseInt(dates[0]),Integer.parseInt(dates[1]));

                    mPresenter.getMyAttendanceData(userId,departid,dates[0]+"-01-01",dates[0]+"-12-31");
                    mPresenter.getMyAttendanceList(userId,departid,startDate,endDate);

                    currentDateStr=last_month_str;

                    Date show_date=simpleDateFormat.parse(currentDateStr);

                    SimpleDateFormat nextSimpleDateFormat=new SimpleDateFormat("yyyy年");
                    tv_statistics_date.setText(nextSimpleDateFormat.format(show_date));
                    
                     show_date=simpleDateFormat.parse(currentDateStr);
                     SimpleDateFormat nextSimpleDateFormat1=new SimpleDateFormat("yyyy年MM月");
                     tv_change_date.setText(nextSimpleDateFormat1.format(show_date));

                    initYearMonthPicker(dates[0],one_date);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Opens the per-category statistics for the period on screen. The category is the index of
     * targetName in the classify array, and it stays 0 when no entry matches.
     */
    private void classifiedStatistics(String targetName){
        PerformanceWeekBean weekBean=null;
        TermBean termBean=null;

        // Week and term modes pass the current week or term and return if their list has not
        // loaded. Other modes pass null for both.
        if(date_type==1){ //周
            if(weekbeanList==null||weekbeanList.size()<=0){
                return;
            }
            weekBean=weekbeanList.get(weekPosition);
        }else if(date_type==3){
            if(termList==null||termList.size()<=0){
                return;
            }
            termBean=termList.get(termPosition);
        }

        String[] itemName=getResources().getStringArray(R.array.teach_attendance_classify_array);
        int position=0;
        for(int i=0;i<itemName.length;i++){
            if(itemName[i].equals(targetName)){
                position=i;
                break;
            }
        }

        // The personal header state and the department state open different view types of
        // SoreStatisticsAty.
        String typeStr=showHeader?"person_statistics":"attendance_sore_statistics";
        SoreStatisticsAty.startSoreStatisticsAty(getActivity(),typeStr,date_type,weekBean,termBean,currentDateStr,departid,userId,position);
    }

    /**
     * The label is the Sunday's "yyyy年MM月" plus the week text up to and including the first "周",
     * with its first five characters removed.
     */
    private void showWeekText(PerformanceWeekBean dateString) {
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
        try{
             String curWeekStr=dateString.getResult();
             // If "周" is missing, indexOf gives -1, this yields an empty string, and substring(5)
             // then throws. The catch below leaves the label unchanged.
             String weekStr=curWeekStr.substring(0,curWeekStr.indexOf("周")+1);

             Date oneDate=simpleDateFormat.parse(dateString.getSunday());

             SimpleDateFormat nextSimpleDateFormat=new SimpleDateFormat("yyyy年MM月");
             String monthStr=nextSimpleDateFormat.format(oneDate);

            tv_statistics_date.setText(monthStr+weekStr.substring(5));
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Month mode: both requests cover the whole of the given "yyyy-MM" month.
     */
    private void changeMonth(String dateStr) {
        String[] dates=dateStr.split("-");

        String startDate= DateUtils.getMonthStart(Integer.parseInt(dates[0]),Integer.parseInt(dates[1]));
        String endDate=DateUtils.getMonthend(Integer.parseInt(dates[0]),Integer.parseInt(dates[1]));

        mPresenter.getMyAttendanceData(userId,departid,startDate,endDate);
        mPresenter.getMyAttendanceList(userId,departid,startDate,endDate);
    }


    /**
     * The picker's year range is the single year yearStr, so only months within the shown year can
     * be chosen.
     */
    private void initYearMonthPicker(String yearStr, Date defaultDate) {
        startPicker=new TimePickerView(this);
        startPicker.initView(TimePickerView.Type.YEAR_MONTH);
        startPicker.setRange(Integer.parseInt(yearStr),Integer.parseInt(yearStr));
        startPicker.setTime(defaultDate);
        startPicker.setCyclic(false);
        startPicker.setTitle("");
        startPicker.setCancelable(true);
        startPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String time) {
                try{
                    Date date=new SimpleDateFormat("yyyy-MM").parse(time);
                    SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy年MM月");
                    tv_change_date.setText(simpleDateFormat.format(date));
                }catch (Exception e){
                    e.printStackTrace();
                }

                // The selected string is split on "-", and its first two parts are parsed as year
                // and month.
                String[] dates=time.split("-");

                String startDate= DateUtils.getMonthStart(Integer.parseInt(dates[0]),Integer.parseInt(dates[1]));
                String endDate=DateUtils.getMonthend(Integer.parseInt(dates[0]),Integer.parseInt(dates[1]));


                mPresenter.getMyAttendanceList(userId,departid,startDate,endDate);
            }
        });
    }


    /**
     * Builds one "yyyy年MM月" label per month from the term's start month to its end month, both
     * included. The month label is reset to the first of them.
     */
    private void initTermMonthPicker(String startDateStr,String endDateStr){
        final List<String> list=new ArrayList<>();

        try
        {
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy年MM月");
            SimpleDateFormat dateSimpleFormat = new SimpleDateFormat("yyyy-MM-dd");

            Date startDateForm =dateSimpleFormat.parse(startDateStr);
            Date endDateForm=dateSimpleFormat.parse(endDateStr);

            tv_change_date.setText(simpleDateFormat.format(startDateForm));

            String startDate=simpleDateFormat.format(startDateForm);
            String endDate=simpleDateFormat.format(endDateForm);

            // Stepping from the month-level parse of the start date means the loop works on whole
            // months, whatever day the term starts on.
            Date sDate = simpleDateFormat.parse(startDate);

            list.add(startDate);

            // Fixed-width labels compare in date order. A term from the 9th month of one year to
            // the 1st month of the next gives five labels; a start after the end gives only the
            // start label.
            while (startDate.compareTo(endDate) < 0)
            {
                //月份加1
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(sDate);
                calendar.add(Calendar.MONTH,1);

                sDate = calendar.getTime();
                startDate = simpleDateFormat.format(sDate);
                list.add(startDate);
            }

            // If a date fails to parse, the code does not get this far, and the earlier picker, or
            // null, stays in place.
            mTermPickerView=new OptionsPickerView(this);
            mTermPickerView.setPicker(list);
            mTermPickerView.setTitle("");
            mTermPickerView.setCyclic(false);
            mTermPickerView.setCancelable(true);
            mTermPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3) {
                    try{
                        // options1 indexes the label list built above; the picker is given only
                        // that one level.
                        String dateStr=list.get(options1);
                        tv_change_date.setText(dateStr);

                        Date date=new SimpleDateFormat("yyyy年MM月").parse(dateStr);
                        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM");

                        String[] dates=simpleDateFormat.format(date).split("-");

                        String startDate=DateUtils.getMonthStart(Integer.parseInt(dates[0]),Integer.parseInt(dates[1]));
                        String endDate=DateUtils.getMonthend(Integer.parseInt(dates[0]),Integer.parseInt(dates[1]));

                        // As in year mode, a picked month reloads only the daily list, and the
                        // summary still covers the whole term.
                        mPresenter.getMyAttendanceList(userId,departid,startDate,endDate);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    @Override
    protected IMyAttdStatisticsContract.Presenter setPresenter() {
        return new MyAttdStatisticsPresenter();
    }


}
