/*
 * Shows one person's attendance statistics for a chosen period and lets the user move between
 * periods. A horizontal tab strip lists the periods: weeks of a month, months of a year, terms, or
 * years. Above it sit a count summary and grouped totals, and below it a per-day detail table
 * drawn by a left and a right list. initView reads the arguments and builds the first tabs, either
 * locally or through the presenter callbacks weekDataCallback and termDataCallback. Choosing a tab
 * asks the presenter for the summary (getMyAttendanceData) and the detail rows
 * (getMyAttendanceList), which come back through updateMyAttStatisticsView and
 * updateStatisticsListView. In term and all-years modes a month picker narrows only the detail
 * rows to one month, while the summary keeps the whole tab range; dateTabList, the adapter's
 * current position and currentDateStr are the shared state every handler reads.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.Widget.pickerview.OptionsPickerView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.R2;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IMyAttdDimesionStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.DateTimeTabAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.StatisticsGeneralAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.StatisticsLeftAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.StatisticsRightAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttStaDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MyAttStatisticsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MyAttStatisticsItemBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MyAttStatisticsItemChildBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.MyAttdDimensionStatisticsPresenter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.util.DateModel;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.PersonAttendanceAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.helper.StatisticsIntentHelper;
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
 * Implements the View side of the contract: requests go out on mPresenter, which setPresenter
 * creates, and results come back through the overridden callbacks, which rebuild tabs, labels and
 * lists in place.
 */
public class MyAttdDimesionStatisticsFragment extends BaseFragment<IMyAttdDimesionStatisticsContract.Presenter> implements IMyAttdDimesionStatisticsContract.View {

    /**
     * The five count labels are filled by updateMyAttStatisticsView, which shows "0" when a bean
     * value is empty; the row around each label opens a classified statistics page through
     * onClickEvent.
     */
    @BindView(R2.id.tv_late_count)
    TextView tv_late_count;
    @BindView(R2.id.tv_leave_early_count)
    TextView tv_leave_early_count;
    @BindView(R2.id.tv_absence_count)
    TextView tv_absence_count;
    @BindView(R2.id.tv_absenteeism_count)
    TextView tv_absenteeism_count;
    @BindView(R2.id.tv_leave_count)
    TextView tv_leave_count;

    /**
     * Period tabs backed by dateTabList; the adapter's current position is the index that
     * getStatrtEndTime and the click handlers use to read the selected period.
     */
    @BindView(R2.id.rv_datetime)
    RecyclerView rv_datetime;
    @BindView(R2.id.rv_genneral)
    RecyclerView rv_genneral;
    /**
     * The left and right detail lists get the same leftList, so their rows line up; a click on
     * either opens PersonAttendanceAty for the clicked date.
     */
    @BindView(R2.id.rv_list_left)
    RecyclerView rv_list_left;
    @BindView(R2.id.rv_list_right)
    RecyclerView rv_list_right;
    @BindView(R2.id.tv_statistics_date)
    TextView tv_statistics_date;

    /**
     * cv_data_view and ll_nodata are switched as a pair by updateStatisticsListView, depending on
     * whether detail rows arrived.
     */
    @BindView(R2.id.cv_data_view)
    CardView cv_data_view;
    @BindView(R2.id.ll_nodata)
    LinearLayout ll_nodata;
    /**
     * Shown instead of ll_data_view by noTermDataCallback, and hidden again by termDataCallback.
     */
    @BindView(R2.id.ll_noterm_data)
    LinearLayout ll_noterm_data;
    @BindView(R2.id.ll_select_month)
    LinearLayout ll_select_month;
    @BindView(R2.id.tv_change_date)
    TextView tv_change_date;    //选择的日期

    @BindView(R2.id.ll_data_view)
    NestedScrollView ll_data_view;  //数据视图
    @BindView(R2.id.ll_switch_year_month)
    LinearLayout ll_switch_year_month;  //切换年月面板

    private DateTimeTabAdp dateTimeTabAdp;
    private StatisticsGeneralAdp statisticsGeneralAdp;
    private StatisticsRightAdp rightAdp;
    private StatisticsLeftAdp leftAdp;
    /**
     * Replaced wholesale by the week and term callbacks, so each of them hands the new list to
     * dateTimeTabAdp.setDataList again.
     */
    private List<StatisticsWeekBean> dateTabList = new ArrayList<>();
    private List<AttStaDetailBean> generalList = new ArrayList<>();
    /**
     * Detail rows, with a header row at index 0 once data arrive; updateStatisticsListView
     * replaces this list and passes it to both adapters after every change.
     */
    private List<MyAttStatisticsItemBean> leftList = new ArrayList<>();

    /**
     * Holds "yyyy-MM" in month mode and "yyyy" in year and all-years modes; the prev/next arrows
     * parse it with the matching pattern, so its format must follow date_type. It stays "" in term
     * mode.
     */
    private String currentDateStr = "";   //当前月份或年份
    private int date_type = 1;  //dateType(日期类型；1：月,2:年、3:学期、4:所有年)
    /**
     * Index into dateTabList for the initial selection, reset to 0 by the arrows; it must be
     * smaller than the number of tabs built, or the get calls that use it throw.
     */
    private int datePosition = 0;   //默认选中第0项
    private String departid = "";
    /**
     * Passed on to StatisticsIntentHelper, with 4 turned into 3 first in
     * classifiedStatisticsIntent.
     */
    private int classifyType = 1;

    private String realname;
    private String userid;
    private String userimg;
    private String selectDateStr;  //选中的日期；月分类格式：yyyy-MM;学期、年的格式：2022

    /**
     * startPicker is built from yearDataList and mTermPickerView from termDataList; both hold
     * "yyyy年MM月" labels, newest month first within each year or term.
     */
    private OptionsPickerView startPicker;  //日期选择器
    private OptionsPickerView mTermPickerView;  //学期选择器
    private ArrayList<String> yearDataList = new ArrayList<>();
    private ArrayList<String> termDataList = new ArrayList<>();

    /**
     * Packs the arguments into a Bundle under keys that initView reads back by name, so a key must
     * be spelled the same in both places; the parameter order does not matter.
     */
    public static MyAttdDimesionStatisticsFragment newInstance(int date_type,
                                                               String selectDateStr,
                                                               int datePosition,
                                                               String userid,
                                                               String realname,
                                                               String userimg,
                                                               int classifyType,
                                                               String departid
                                                               ) {
        MyAttdDimesionStatisticsFragment fragmeng = new MyAttdDimesionStatisticsFragment();
        Bundle bundle  = new Bundle();
        bundle.putInt("date_type", date_type);
        bundle.putString("selectDateStr", selectDateStr);
        bundle.putInt("datePosition",datePosition);
        bundle.putString("departid",departid);
        bundle.putString("userid",userid);
        bundle.putString("realname",realname);
        bundle.putString("userimg",userimg);
        bundle.putInt("classifyType",classifyType);
        fragmeng.setArguments(bundle);
        return fragmeng;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_frgment_my_attd_dimension_statistics;
    }

    /**
     * Restores the arguments, wires the four adapters, then branches on date_type to build the
     * first tab list and send the first requests; the branches use dateTimeTabAdp, so the adapters
     * must exist first.
     */
    @Override
    protected void initView(View view) {
        date_type = getArguments().getInt("date_type",1);
        selectDateStr = getArguments().getString("selectDateStr");
        datePosition = getArguments().getInt("datePosition",0);
        departid = getArguments().getString("departid","");
        userid = getArguments().getString("userid","");
        realname = getArguments().getString("realname","");
        userimg = getArguments().getString("userimg","");
        classifyType = getArguments().getInt("classifyType",1);
        ll_switch_year_month.setVisibility(View.GONE);
        // The arrow panel is shown only for month and year modes, the only modes whose arrows
        // onClickEvent handles.
        if (date_type==1 || date_type==2) ll_switch_year_month.setVisibility(View.VISIBLE);

        rv_datetime.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        dateTimeTabAdp = new DateTimeTabAdp(getActivity(), dateTabList);
        rv_datetime.setAdapter(dateTimeTabAdp);
        // Routes on the tab's own type, not on date_type. Tabs built in all-years mode carry 4 and
        // term tabs carry 3; these also rebuild the month picker. Any other type simply requests
        // summary and detail for the tab's range.
        dateTimeTabAdp.setOnItemSelectListener((item, position) -> {

            YLWLog.d("Statistics_date=="+ item.getStarttime() + ">>>" + item.getEndtime());
            //更新tab页当前选中位置
            dateTimeTabAdp.setCurrentPosition(position);
            if(item.getType() == 4) {   //年类型
                // sf is the tab's end date, for example "2021-12-31": substring(0,4) gives "2021"
                // and substring(0,7) gives "2021-12". The all-years tab ends on the current year's
                // December 31, so its year is the current year.
                String sf = item.getEndtime();

                try {
                    SimpleDateFormat sft = new SimpleDateFormat("yyyy-MM");
                    SimpleDateFormat sft_b = new SimpleDateFormat("yyyy年MM月");
                    if (position==0) {  //底部选到全部年份
                        // Position 0 builds a picker over that year and the four before it; any
                        // other position builds a twelve-month picker for the tab's year alone.
                        initAllYearMonthPicker(sf.substring(0,4));
                    } else {
                        java.util.Date endTime = sft.parse( sf.substring(0,7));
                        initYearMonthPicker(sf.substring(0,4), endTime);

                    }
                    // The summary covers the whole tab range, while the detail list below is
                    // limited to one month.
                    mPresenter.getMyAttendanceData(userid, departid, item.getStarttime(), item.getEndtime());

                    //查询选中项目在集合中的位置
                    int selectYearMonth = -1;
                    if (yearDataList != null) {
                        for (int i = 0; i < yearDataList.size(); i++) {
                            if (yearDataList.get(i).equals(sft_b.format(new java.util.Date()))) {    //当前日期
                                selectYearMonth = i;
                                break;
                            }
                        }
                        java.util.Date endTime = sft.parse((sf.substring(0, 4))+"-12" );   //切换日期时先默认显示12月
                        String defaultYearMonth = selectYearMonth != -1 ? yearDataList.get(selectYearMonth) : sft_b.format(endTime);  //如果当前连月份也没有进来，显示12月
                        tv_change_date.setText(defaultYearMonth);  //月份
                        if (startPicker != null) {
                            startPicker.setSelectOptions(selectYearMonth);
                        }

                        // Turns the display label back into numbers: "2021年12月" becomes "2021-12",
                        // then ["2021","12"], and DateUtils gives the first and last day strings
                        // of that month.
                        String [] month_aa = sft.format(sft_b.parse(defaultYearMonth)).split("-");

                        String nowFirstDate = DateUtils.getMonthStart(Integer.parseInt(month_aa[0]),Integer.parseInt(month_aa[1]) );
                        String nowLastDate = DateUtils.getMonthend(Integer.parseInt(month_aa[0]),Integer.parseInt(month_aa[1]) );
                        //查员工报表详情列表数据
                        mPresenter.getMyAttendanceList(userid, departid, nowFirstDate, nowLastDate);

                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (item.getType() == 3){    //学期
                // Position 0 is the all-terms tab, whose picker joins the months of every term;
                // other tabs get the months of their own term.
                if (position==0) {  //全部学期
                    initAllTermMonthPicker();
                } else {
                    initTermMonthPicker(item.getStarttime(), item.getEndtime());
                }

                try {
                    mPresenter.getMyAttendanceData(userid, departid, item.getStarttime(), item.getEndtime());
                    // Term end dates are parsed as "yyyy-MM-dd", so term tab times must use that
                    // format. The fallback month is the term's end month, for example "2023年01月"
                    // for a term ending 2023-01-15 when today's month is outside the term.
                    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                    java.util.Date endTime = sf.parse(item.getEndtime());
                    SimpleDateFormat sft = new SimpleDateFormat("yyyy年MM月");

                    //查询选中项目在集合中的位置
                    int selectYearMonth = -1;
                    if (termDataList != null) {
                        for (int i = 0; i < termDataList.size(); i++) {
                            if (termDataList.get(i).equals(sft.format(new java.util.Date()))) {    //当前日期
                                selectYearMonth = i;
                                break;
                            }
                        }
                        String defaultYearMonth = selectYearMonth != -1 ? termDataList.get(selectYearMonth) : sft.format(endTime);
                        tv_change_date.setText(defaultYearMonth);  //月份
                        if (mTermPickerView != null) {
                            mTermPickerView.setSelectOptions(selectYearMonth);
                        }

                        java.util.Date showDate = sft.parse(defaultYearMonth);
                        SimpleDateFormat sft2 = new SimpleDateFormat("yyyy-MM");
                        String [] month_aa = sft2.format(showDate).split("-");

                        String nowFirstDate = DateUtils.getMonthStart(Integer.parseInt(month_aa[0]),Integer.parseInt(month_aa[1]) );
                        String nowLastDate = DateUtils.getMonthend(Integer.parseInt(month_aa[0]),Integer.parseInt(month_aa[1]) );
                        //查员工报表详情列表数据
                        mPresenter.getMyAttendanceList(userid, departid, nowFirstDate, nowLastDate);

                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Week tabs from month mode and month tabs from year mode end here; both requests
                // use the tab's own range.
                reqAttendanceData(item.getStarttime(),  item.getEndtime());
            }

        });

        // Grouped totals strip; setTargetData with an empty bean fills it with placeholder groups
        // until the first summary arrives.
        rv_genneral.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        statisticsGeneralAdp = new StatisticsGeneralAdp(getActivity(),generalList);
        rv_genneral.setAdapter(statisticsGeneralAdp);
        setTargetData(new MyAttStatisticsBean());

        rv_list_right.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Both detail lists use the same one-unit divider so their rows stay the same height.
        rv_list_right.addItemDecoration(new CommItemDecoration(getActivity(),1,getResources().getColor(R.color.color_dddddd),1));
        rightAdp = new StatisticsRightAdp(getActivity(),leftList);
        rv_list_right.setAdapter(rightAdp);
        rightAdp.setOnItemClickEvent(new StatisticsRightAdp.OnItemClickEvent() {
            @Override
            public void onItemClick(String oneDateStr) {
                jumpPersonAttendance(oneDateStr);
            }
        });

        rv_list_left.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_list_left.addItemDecoration(new CommItemDecoration(getActivity(),1,getResources().getColor(R.color.color_dddddd),1));
        leftAdp = new StatisticsLeftAdp(getActivity(),leftList);
        rv_list_left.setAdapter(leftAdp);
        leftAdp.setOnItemClickEvent(new StatisticsLeftAdp.OnItemClickEvent() {
            @Override
            public void onItemClick(String oneDateStr) {
                jumpPersonAttendance(oneDateStr);
            }
        });

        // Month mode: a title like "2023-05" is shown as "2023年05月", and the tabs arrive later in
        // weekDataCallback after getWeekList receives the month's first and last day.
        if(date_type==1) {
            ll_select_month.setVisibility(View.GONE);
            // selectDateStr must be "yyyy-MM" here: split("-") has to give two numeric parts, and
            // a parseInt failure is not caught in this branch.
            String nowDateStr = TextUtils.isEmpty(selectDateStr)?new SimpleDateFormat("yyyy-MM").format(new Date()):selectDateStr;
            tv_statistics_date.setText(nowDateStr.replace("-", "年") + "月");
            String [] month_aa = nowDateStr.split("-");
            String nowFirstDate = DateUtils.getMonthStart(Integer.parseInt(month_aa[0]),Integer.parseInt(month_aa[1]) );
            String nowLastDate = DateUtils.getMonthend(Integer.parseInt(month_aa[0]),Integer.parseInt(month_aa[1]) );
            //查周
            mPresenter.getWeekList(nowFirstDate, nowLastDate);
            currentDateStr = nowDateStr;
        } else if (date_type==2){
            ll_select_month.setVisibility(View.GONE);
            String nowYearStr = TextUtils.isEmpty(selectDateStr)?new SimpleDateFormat("yyyy").format(new Date()):selectDateStr;
            currentDateStr = nowYearStr;
            tv_statistics_date.setText(currentDateStr+"年");
            setUpMonthTabData();
        } else if (date_type==3){  //学期
            ll_select_month.setVisibility(View.VISIBLE);
            mPresenter.getTermDataList();
        } else if (date_type==4){  //所有年
            ll_select_month.setVisibility(View.VISIBLE);
            String nowYearStr = new SimpleDateFormat("yyyy").format(new Date());
            currentDateStr = nowYearStr;
            tv_statistics_date.setText(currentDateStr+"年");
            // Builds the current year, then the years DateModel.getLastYear returns for offsets 1
            // to 4, then inserts the all-years tab at index 0. It runs from the last tab's start
            // to the current year's end, giving six tabs in all.
            dateTabList.clear();
            dateTabList.add(new StatisticsWeekBean(currentDateStr+"年", currentDateStr+"-01-01", currentDateStr+ "-12-31", date_type, false));
            for(int i=0; i<4; i++) {
                String lastYearStr = DateModel.getLastYear(currentDateStr,i+1);
                String firstDate = lastYearStr+"-01-01";
                String lastDate = lastYearStr + "-12-31";
                dateTabList.add(new StatisticsWeekBean(lastYearStr+"年", firstDate, lastDate, date_type, false));
            }

            String starttime = dateTabList.get(dateTabList.size() - 1).getStarttime();  //最后一条
            dateTabList.add(0, new StatisticsWeekBean("所有年份", starttime, currentDateStr+ "-12-31", date_type, false));   //恒定插0号位置
            dateTimeTabAdp.setDataList(dateTabList);
            // datePosition indexes the final list with the all-years tab at 0, so 0 to 5 are the
            // valid values.
            dateTabList.get(datePosition).setCheck(true);
            dateTimeTabAdp.setCurrentPosition(datePosition);

            mPresenter.getMyAttendanceData(userid, departid, dateTabList.get(datePosition).getStarttime(), dateTabList.get(datePosition).getEndtime());


            try {
                SimpleDateFormat sft = new SimpleDateFormat("yyyy-MM");
                SimpleDateFormat sft_b = new SimpleDateFormat("yyyy年MM月");

                // nextYearStr is the year whose December is the fallback default month;
                // selectDateStr holds a "yyyy" year in this mode.
                String nextYearStr = selectDateStr;
                if (TextUtils.isEmpty(selectDateStr)) {
                    nextYearStr = currentDateStr;
                    initAllYearMonthPicker(currentDateStr);
                } else {
                    // With position 0 the picker spans selectDateStr and the four years before it;
                    // other positions get the twelve months of selectDateStr only.
                    if (datePosition==0) {  //底部选到全部年份
                        initAllYearMonthPicker(selectDateStr);
                    } else {
                        java.util.Date endTime = sft.parse(selectDateStr+"-12" );
                        initYearMonthPicker(selectDateStr, endTime);
                    }

                }

                //查询选中项目在集合中的位置
                int selectYearMonth = -1;
                if (yearDataList != null) {
                    for (int i = 0; i < yearDataList.size(); i++) {
                        if (yearDataList.get(i).equals(sft_b.format(new java.util.Date()))) {    //当前日期
                            selectYearMonth = i;
                            break;
                        }
                    }
                    // Same default-month choice as in the tab listener: today's label when listed,
                    // otherwise December of nextYearStr.
                    java.util.Date endTime = sft.parse(nextYearStr+"-12");
                    String defaultYearMonth = selectYearMonth != -1 ? yearDataList.get(selectYearMonth) : sft_b.format(endTime);  //今年12月
                    tv_change_date.setText(defaultYearMonth);  //月份
                    if (startPicker != null) {
                        startPicker.setSelectOptions(selectYearMonth);
                    }


                    String [] month_aa = sft.format(sft_b.parse(defaultYearMonth)).split("-");

                    String nowFirstDate = DateUtils.getMonthStart(Integer.parseInt(month_aa[0]),Integer.parseInt(month_aa[1]) );
                    String nowLastDate = DateUtils.getMonthend(Integer.parseInt(month_aa[0]),Integer.parseInt(month_aa[1]) );
                    //查员工报表详情列表数据
                    mPresenter.getMyAttendanceList(userid, departid, nowFirstDate, nowLastDate);

                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rebuilds the year-mode tabs, newest month first, for currentDateStr, then selects
     * datePosition and loads its data. For 2023 with today in 2023-05, months 12 down to 06 are
     * skipped, leaving 05, 04, 03, 02, 01; a past year keeps all twelve.
     */
    private void setUpMonthTabData() {
        dateTabList.clear();
        for (int i=11; i>=0; i--)
        {
            // Zero-pads the month: i from 0 to 8 gives "01" to "09", and i from 9 to 11 gives "10"
            // to "12".
            String monthString = i<9 ? "0"+(i+1) : ""+(i+1);
            String nowDateStr = new SimpleDateFormat("yyyy-MM").format(new Date());
            String monthTimeStr = currentDateStr+"-" + monthString;

            // Fixed-width "yyyy-MM" strings compare in date order, so a plain string comparison
            // finds future months.
            if (monthTimeStr.compareTo(nowDateStr) > 0 ) {   //不能查看未来月份数据
                continue;
            }
            String nowFirstDate = DateUtils.getMonthStart(Integer.parseInt(currentDateStr),Integer.parseInt(monthString) );
            String nowLastDate = DateUtils.getMonthend(Integer.parseInt(currentDateStr),Integer.parseInt(monthString) );
            dateTabList.add(new StatisticsWeekBean(monthString+"月", nowFirstDate, nowLastDate, date_type, false));
        }
        // datePosition must be below the tab count: in a current year up to May only five tabs
        // exist, so position 5 or more throws here.
        dateTabList.get(datePosition).setCheck(true);
        dateTimeTabAdp.setDataList(dateTabList);
        dateTimeTabAdp.setCurrentPosition(datePosition);
        reqAttendanceData(dateTabList.get(datePosition).getStarttime(),  dateTabList.get(datePosition).getEndtime());
    }

    /**
     * Receives the weeks of the requested month, shows them latest first, selects a tab and loads
     * its range; an empty or null list leaves no tab selected and sends no request.
     */
    @Override
    public void weekDataCallback(List<StatisticsWeekBean> dateList) {
        dateTabList.clear();
        // The old list is cleared before the field is pointed at the presenter's list.
        dateTabList = dateList;
        if (dateTabList == null) dateTabList = new ArrayList<>();
        int position = datePosition;  // datePosition默认是0，表示选中第一个
        if (dateTabList != null && dateTabList.size() > 0) {
            //数据翻转，正常数据是从月或是学期第一周开始，现在由后往前
            Collections.reverse(dateTabList);


            // Only at position 0 (first load or after an arrow) does it look for the week holding
            // today, comparing "yyyy-MM-dd" strings: today "2023-05-17" falls in
            // "2023-05-15".."2023-05-21". If no week matches, as in a past month, position stays
            // 0, the latest week.
            if (datePosition == 0) {  //查本月
                String nowDateStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                //本周显示勾选
                for (int i = 0; i < dateTabList.size(); i++) {
                    StatisticsWeekBean weekBean = dateTabList.get(i);
                    if (weekBean.getStarttime().compareTo(nowDateStr)<=0 && weekBean.getEndtime().compareTo(nowDateStr)>=0 ){
                        //设置底部当前周上的勾
                        dateTabList.get(i).setCheck(true);
                        position = i;
                        break;
                    }
                }
            }
            // With a non-zero datePosition that index is checked directly and must exist in the
            // reversed list.
            dateTabList.get(position).setCheck(true);
        }
        dateTimeTabAdp.setDataList(dateTabList);
        // A tab is selected and data requested only when the week list is not empty.
        if (dateTabList.size() > 0) {
            dateTimeTabAdp.setCurrentPosition(position);
            reqAttendanceData(dateTabList.get(position).getStarttime(),  dateTabList.get(position).getEndtime());
        }
    }

    /**
     * Builds term tabs from the presenter's list, adds an all-terms tab at 0, marks datePosition,
     * then sets up the month picker and loads data. It first restores the data view, which
     * noTermDataCallback may have hidden.
     */
    @Override  //学期
    public void termDataCallback(List<StatisticsWeekBean> dateList) {
        ll_noterm_data.setVisibility(View.GONE);
        ll_data_view.setVisibility(View.VISIBLE);
        dateTabList.clear();
        dateTabList = dateList;
        if  (dateTabList == null) dateTabList = new ArrayList<>();
        if (dateTabList.size() > 0) {
            // The all-terms tab runs from the last entry's start to the first entry's end.
            String firstTime = dateTabList.get(dateTabList.size() - 1).getStarttime();  //最后一条
            String lastTime = dateTabList.get(0).getEndtime();  //第一条
            dateTabList.add(0, new StatisticsWeekBean("全部学期", firstTime, lastTime, date_type, false));

            //更新tab页日期选中状态
            for (int i = 0; i < dateTabList.size(); i++) {
                StatisticsWeekBean cmb = dateTabList.get(i);
                // Each tab's type is overwritten with date_type so the tab listener sends these
                // tabs to its term branch.
                cmb.setType(date_type);
                if (i == datePosition) {
                    cmb.setCheck(true);
                }
            }

            //按选中的学期初始化月份选择器并请求数据
            StatisticsWeekBean timeBean = dateTabList.get(datePosition);
            if (datePosition==0) {  //全部学期
                initAllTermMonthPicker();
            } else {
                initTermMonthPicker(timeBean.getStarttime(), timeBean.getEndtime());
            }

            // Runs after the picker builders because updateTermStData reads the termDataList they
            // fill.
            updateTermStData(timeBean.getStarttime(), timeBean.getEndtime());

        }
        // Also runs for an empty list so the strip is emptied; the current position is set to
        // datePosition either way.
        dateTimeTabAdp.setDataList(dateTabList);
        dateTimeTabAdp.setCurrentPosition(datePosition);
    }

    @Override
    public void noTermDataCallback() {
        ll_noterm_data.setVisibility(View.VISIBLE);
        ll_data_view.setVisibility(View.GONE);

    }

    /**
     * Same steps as the term branch of the tab listener: summary for the full term range, then
     * detail rows for the default month, which is today's month when the term contains it and the
     * term's end month otherwise.
     */
    private void updateTermStData(String tStarttime,String tEndtime) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sft = new SimpleDateFormat("yyyy年MM月");
        try {
            mPresenter.getMyAttendanceData(userid, departid,tStarttime , tEndtime);
            //查询选中项目在集合中的位置
            int selectYearMonth = -1;
            if (termDataList != null) {
                for (int i = 0; i < termDataList.size(); i++) {
                    if (termDataList.get(i).equals(sft.format(new java.util.Date()))) {    //当前日期
                        selectYearMonth = i;
                        break;
                    }
                }
                java.util.Date endTime = sf.parse(tEndtime );
                // The end date must be "yyyy-MM-dd"; a parse failure is printed after the summary
                // request was already sent.
                String defaultYearMonth = selectYearMonth != -1 ? termDataList.get(selectYearMonth) : sft.format(endTime);
                tv_change_date.setText(defaultYearMonth);  //月份
                if (mTermPickerView != null) {
                    mTermPickerView.setSelectOptions(selectYearMonth);
                }

                java.util.Date showDate = sft.parse(defaultYearMonth);
                SimpleDateFormat sft2 = new SimpleDateFormat("yyyy-MM");
                String [] month_aa = sft2.format(showDate).split("-");

                String nowFirstDate = DateUtils.getMonthStart(Integer.parseInt(month_aa[0]),Integer.parseInt(month_aa[1]) );
                String nowLastDate = DateUtils.getMonthend(Integer.parseInt(month_aa[0]),Integer.parseInt(month_aa[1]) );


                //查员工报表详情列表数据
                mPresenter.getMyAttendanceList(userid, departid, nowFirstDate, nowLastDate);

            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null bean is ignored. Otherwise an UpdatePageEvent carrying the bean's stype is posted on
     * the default EventBus for its subscribers, then the counts and groups are refreshed.
     */
    @Override
    public void updateMyAttStatisticsView(MyAttStatisticsBean bean) {
        if (bean != null) {
            int res_type = bean.getStype();
            EventBus.getDefault().post(new UpdatePageEvent(res_type,"reflesh_tab"));
            tv_late_count.setText(TextUtils.isEmpty(bean.getLatenum())?"0":bean.getLatenum());
            tv_leave_early_count.setText(TextUtils.isEmpty(bean.getLeaveearlynum())?"0":bean.getLeaveearlynum());
            tv_absence_count.setText(TextUtils.isEmpty(bean.getMissingnum())?"0":bean.getMissingnum());
            tv_absenteeism_count.setText(TextUtils.isEmpty(bean.getAbnum())?"0":bean.getAbnum());
            tv_leave_count.setText(TextUtils.isEmpty(bean.getAtthour())?"0":bean.getAtthour());

            //重置文案颜色默认值
            tv_late_count.setTextColor(getResources().getColor(R.color.black_666666));
            tv_leave_early_count.setTextColor(getResources().getColor(R.color.black_666666));
            tv_absence_count.setTextColor(getResources().getColor(R.color.black_666666));
            tv_absenteeism_count.setTextColor(getResources().getColor(R.color.black_666666));
            tv_leave_count.setTextColor(getResources().getColor(R.color.black_666666));

            //更新文案颜色
            if (!TextUtils.isEmpty(bean.getLatenum()) && !"0".equals(bean.getLatenum())) {
                tv_late_count.setTextColor(getResources().getColor(R.color.teach_color_FF9638));
            }
            if (!TextUtils.isEmpty(bean.getLeaveearlynum()) && !"0".equals(bean.getLeaveearlynum())) {
                tv_leave_early_count.setTextColor(getResources().getColor(R.color.teach_color_FF9638));
            }
            if (!TextUtils.isEmpty(bean.getMissingnum()) && !"0".equals(bean.getMissingnum())) {
                tv_absence_count.setTextColor(getResources().getColor(R.color.teach_color_FF9638));
            }
            if (!TextUtils.isEmpty(bean.getAbnum()) && !"0".equals(bean.getAbnum())) {
                tv_absenteeism_count.setTextColor(getResources().getColor(R.color.teach_color_FF9638));
            }

            // The grouped totals are rebuilt from the same bean.
            setTargetData(bean);
        }
    }

    /**
     * Makes every row the same width and adds a header row so both adapters draw a grid; an empty
     * or null result shows the no-data view instead.
     */
    @Override
    public void updateStatisticsListView(List<MyAttStatisticsItemBean > list_a) {
        leftList.clear();
        if (list_a != null && list_a.size() > 0) {
            cv_data_view.setVisibility(View.VISIBLE);
            ll_nodata.setVisibility(View.GONE);
            leftList = list_a;

            // The column count is the longest child list, but at least 2. Rows with 1, 3 and 2
            // children give 3 columns.
            int maxToday = 2;
            for (int i=0; i<leftList.size(); i++) {
                List<MyAttStatisticsItemChildBean> list_child = leftList.get(i).getData();
                if (list_child != null) {
                    int dayNum = list_child.size();
                    if (dayNum > maxToday)  maxToday = dayNum;
                }
            }

            for (int i=0; i<leftList.size(); i++) {
                MyAttStatisticsItemBean a_item_bean = leftList.get(i);
                List<MyAttStatisticsItemChildBean> list_child_a = a_item_bean.getData();
                if (list_child_a == null)  list_child_a = new ArrayList<>();
                //先排序显示
                Collections.sort(list_child_a, new Comparator<MyAttStatisticsItemChildBean>() {
                    @Override
                    public int compare(MyAttStatisticsItemChildBean t1, MyAttStatisticsItemChildBean t2) {
                        int b = t1.getSnum()-t2.getSnum(); //按snum升序排列
                        if(b>0){
                            return 1;
                        }
                        if(b==0){
                            return 0;
                        }
                        return -1;
                    }
                });

                // Shorter rows get filler children up to maxToday. Since maxToday is at least 2, a
                // row whose data was null always gets padded, and setData stores the new list.
                if (list_child_a.size() < maxToday) {
                    int diffSize =  maxToday - list_child_a.size();
                    for (int j=0; j < diffSize; j++) {
                        list_child_a.add(new MyAttStatisticsItemChildBean(1,-1));
                    }
                    a_item_bean.setData(list_child_a);
                }
            }
            // Header row with maxToday header children, inserted at 0 so both adapters draw it
            // first.
            MyAttStatisticsItemBean base_aa = new MyAttStatisticsItemBean("", 1, 6, "日期", 1);

            List<MyAttStatisticsItemChildBean> list_child_p = new ArrayList<>();
            for (int j=0; j < maxToday; j++) {
                list_child_p.add(new MyAttStatisticsItemChildBean(1,-2));
            }
            base_aa.setData(list_child_p);

            leftList.add(0, base_aa);
        } else {
            cv_data_view.setVisibility(View.GONE);
            ll_nodata.setVisibility(View.VISIBLE);
        }
        // Both adapters get the same list so left and right rows stay in step.
        rightAdp.setDataList(leftList);
        leftAdp.setDataList(leftList);
    }

    /**
     * Requests the summary and the detail list for the same range, as used for week and month
     * tabs.
     */
    private void reqAttendanceData(String start_date, String end_date){
        mPresenter.getMyAttendanceData(userid, departid, start_date, end_date);
        mPresenter.getMyAttendanceList(userid, departid, start_date, end_date);
    }

    /**
     * Rebuilds the six totals groups from the bean, with target ids 1 to 6; the first five carry
     * child items and the last has none. Values are taken straight from the bean, so an empty bean
     * yields groups with empty values.
     */
    private void setTargetData(MyAttStatisticsBean bean) {

        generalList.clear();

        AttStaDetailBean totalBean = new AttStaDetailBean(bean.getEtotal(), "考勤纪律",1);
        List<AttStaDetailBean> subList = new ArrayList<>();
        subList.add(new AttStaDetailBean(bean.getLatenum(), "迟到"));
        subList.add(new AttStaDetailBean(bean.getLeaveearlynum(), "早退"));
        subList.add(new AttStaDetailBean(bean.getAbnum(), "旷工"));
        totalBean.setChild(subList);
        generalList.add(totalBean);

        AttStaDetailBean total_b = new AttStaDetailBean(bean.getMissingtotal(), "缺卡次数",2);
        List<AttStaDetailBean> sublist_b = new ArrayList<>();
        sublist_b.add(new AttStaDetailBean(bean.getNocheck(), "免打卡"));
        sublist_b.add(new AttStaDetailBean(bean.getRepair(), "已补卡"));
        sublist_b.add(new AttStaDetailBean(bean.getWait(), "待补卡"));
        total_b.setChild(sublist_b);
        generalList.add(total_b);


        AttStaDetailBean total_c = new AttStaDetailBean(bean.getRest(), "休假休息",3);
        List<AttStaDetailBean> sublist_c = new ArrayList<>();
        sublist_c.add(new AttStaDetailBean(bean.getPa(), "事假"));
        sublist_c.add(new AttStaDetailBean(bean.getIa(), "病假"));
        sublist_c.add(new AttStaDetailBean(bean.getMa(), "有薪假"));
        sublist_c.add(new AttStaDetailBean(bean.getDa(), "消积假"));
        sublist_c.add(new AttStaDetailBean(bean.getHa(), "节假日"));
        sublist_c.add(new AttStaDetailBean(bean.getRa(), "休息"));
        total_c.setChild(sublist_c);
        generalList.add(total_c);


        AttStaDetailBean total_d = new AttStaDetailBean(bean.getOtotal(), "非工作时间上班",4);
        List<AttStaDetailBean> sublist_d = new ArrayList<>();
        sublist_d.add(new AttStaDetailBean(bean.getOt(), "加班"));
        sublist_d.add(new AttStaDetailBean(bean.getAa(), "积假"));
        total_d.setChild(sublist_d);
        generalList.add(total_d);


        AttStaDetailBean total_f = new AttStaDetailBean(bean.getAtotal(), "实际出勤",5);
        List<AttStaDetailBean> sublist_f = new ArrayList<>();
        sublist_f.add(new AttStaDetailBean(bean.getAtt(), "正勤"));
        sublist_f.add(new AttStaDetailBean(bean.getRatt(), "外勤"));
        total_f.setChild(sublist_f);
        generalList.add(total_f);


        AttStaDetailBean total_g = new AttStaDetailBean(bean.getChecktotal(), "打卡总时长",6);
        generalList.add(total_g);



        statisticsGeneralAdp.setDataList(generalList);
        // The listener is set again on every call; tapping a group passes its target on as the
        // title for classifiedStatisticsIntent.
        statisticsGeneralAdp.setOnItemClickEventListenr(new StatisticsGeneralAdp.OnItemClickEventListenr() {
            @Override
            public void onItemClick(AttStaDetailBean attBean) {
                classifiedStatisticsIntent(attBean.getTarget(),realname,userimg);
            }
        });
    }

    /**
     * Returns the tab at the adapter's current position, or null when there is no adapter or no
     * tab; that position must lie within dateTabList.
     */
    private StatisticsWeekBean getStatrtEndTime() {
        StatisticsWeekBean weekBean = null;
        if (dateTimeTabAdp != null) {
            int position = dateTimeTabAdp.getCurrentPosition();
            if (dateTabList.size() > 0) {
                weekBean = dateTabList.get(position);
            }
        }
        return  weekBean;
    }

    /**
     * Does nothing when no tab is selected; otherwise it forwards mode, currentDateStr, the tab's
     * range, the user and the tab position to StatisticsIntentHelper.
     */
    private void classifiedStatisticsIntent(String bus_title, String realname,String user_url) {
        StatisticsWeekBean weekTimeBean = getStatrtEndTime();
        if (weekTimeBean == null) return;
        // classifyType 4 is treated as 3 for the type lookup; every other value is passed
        // unchanged.
        int classify_type = classifyType == 4?3:classifyType;
        String st_type = StatisticsIntentHelper.getStatisticsType(classify_type);
        StatisticsIntentHelper.classifiedStatisticsAllSchool(getActivity(),st_type,date_type, bus_title, currentDateStr, weekTimeBean.getStarttime(), weekTimeBean.getEndtime(), departid,userid,realname,user_url,0,dateTimeTabAdp.getCurrentPosition());

    }

    @Override
    protected IMyAttdDimesionStatisticsContract.Presenter setPresenter() {
        return new MyAttdDimensionStatisticsPresenter();
    }

    @OnClick({R2.id.ll_select_month, R2.id.tv_change_date, R2.id.rl_late, R2.id.rl_leave_early, R2.id.rl_absence, R2.id.rl_absenteeism, R2.id.rl_leave,R2.id.iv_last_time, R2.id.iv_next_time })
    public void onClickEvent(View view) {
        // date_type 4 shows the year-month picker and every other type the term picker; the button
        // is visible only in modes 3 and 4. A picker that was never built, or was cleared, makes
        // the tap do nothing.
        if (view.getId() == R.id.ll_select_month || view.getId() == R.id.tv_change_date) {

            if (date_type==4) {
                if (startPicker!=null) startPicker.show();
            } else {
                if (mTermPickerView!=null) mTermPickerView.show();
            }
        } else if (view.getId() == R.id.rl_late) {
            classifiedStatisticsIntent(getString(R.string.str_late),realname,userimg);
        } else if (view.getId() == R.id.rl_leave_early) {
            classifiedStatisticsIntent(getString(R.string.str_leave_early),realname,userimg);
        } else if (view.getId() == R.id.rl_absence) {
            classifiedStatisticsIntent(getString(R.string.teach_str_wait_replace_card),realname,userimg);
        } else if (view.getId() == R.id.rl_absenteeism) {
            classifiedStatisticsIntent(getString(R.string.str_absenteeism),realname,userimg);
        } else if (view.getId() == R.id.rl_leave) {
            classifiedStatisticsIntent(getString(R.string.teach_str_personal_leave),realname,userimg);
        } else if (view.getId() == R.id.iv_last_time) {    //上一月，年
            // Calendar carries the year over: "2023-01" minus one month gives "2022-12". There is
            // no lower bound on going back.
            if (date_type == 1) {
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");
                try {
                    java.util.Date currentTime = sf.parse(currentDateStr);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(currentTime);
                    //使用add方法减一个月
                    calendar.add(Calendar.MONTH, -1);
                    //获得上一个月
                    java.util.Date nowTime = calendar.getTime();
                    currentDateStr = sf.format(nowTime);


                    java.util.Date currentTime_a = sf.parse(currentDateStr);
                    SimpleDateFormat new_sf = new SimpleDateFormat("yyyy年MM月");
                    tv_statistics_date.setText(new_sf.format(currentTime_a));

                    String [] month_aa = currentDateStr.split("-");
                    String nowFirstDate = DateUtils.getMonthStart(Integer.parseInt(month_aa[0]),Integer.parseInt(month_aa[1]) );
                    String nowLastDate = DateUtils.getMonthend(Integer.parseInt(month_aa[0]),Integer.parseInt(month_aa[1]) );
                    // Reset to 0 so weekDataCallback selects today's week, or the latest week of a
                    // past month.
                    datePosition = 0;
                    mPresenter.getWeekList(nowFirstDate, nowLastDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (date_type == 2) {
                // Year back: "2023" becomes "2022", and the tabs are rebuilt with all twelve
                // months of the earlier year.
                SimpleDateFormat sf = new SimpleDateFormat("yyyy");
                try {
                    java.util.Date currentTime = sf.parse(currentDateStr);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(currentTime);
                    //使用add方法减一年
                    calendar.add(Calendar.YEAR, -1);
                    //获得上一年
                    java.util.Date nowTime = calendar.getTime();
                    currentDateStr = sf.format(nowTime);


                    java.util.Date currentTime_a = sf.parse(currentDateStr);
                    SimpleDateFormat new_sf = new SimpleDateFormat("yyyy年");
                    tv_statistics_date.setText(new_sf.format(currentTime_a));
                    datePosition = 0;
                    setUpMonthTabData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else if (view.getId() == R.id.iv_next_time) {    //下一月，年
            if (date_type == 1) {
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");
                try {
                    java.util.Date currentTime = sf.parse(currentDateStr);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(currentTime);
                    //使用add方法加一个月
                    calendar.add(Calendar.MONTH, 1);
                    //获得下一个月
                    java.util.Date nowTime = calendar.getTime();
                    // The next month is checked before it is applied: with currentDateStr
                    // "2023-05" and today in May, "2023-06" is rejected with a toast and
                    // currentDateStr is unchanged.
                    String checkNowMonthStr = sf.format(nowTime);

                    String nowDateStr = new SimpleDateFormat("yyyy-MM").format(new Date());
                    if (checkNowMonthStr.compareTo(nowDateStr) > 0) {   //不能查看未来月份数据
                        ToastUtil.showLogToast(getActivity(), getString(R.string.str_unable_view_future_dates));
                        return;
                    }
                    currentDateStr = checkNowMonthStr;
                    java.util.Date currentTime_a = sf.parse(currentDateStr);
                    SimpleDateFormat new_sf = new SimpleDateFormat("yyyy年MM月");
                    tv_statistics_date.setText(new_sf.format(currentTime_a));

                    String [] month_aa = currentDateStr.split("-");
                    String nowFirstDate = DateUtils.getMonthStart(Integer.parseInt(month_aa[0]),Integer.parseInt(month_aa[1]) );
                    String nowLastDate = DateUtils.getMonthend(Integer.parseInt(month_aa[0]),Integer.parseInt(month_aa[1]) );
                    datePosition = 0;
                    mPresenter.getWeekList(nowFirstDate, nowLastDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if (date_type == 2) {
                SimpleDateFormat sf = new SimpleDateFormat("yyyy");
                try {
                    java.util.Date currentTime = sf.parse(currentDateStr);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(currentTime);
                    //使用add方法加一年
                    calendar.add(Calendar.YEAR, 1);
                    //获得下一年
                    java.util.Date nowTime = calendar.getTime();
                    String checkNowMonthStr = sf.format(nowTime);

                    String nowDateStr = sf.format(new Date());
                    // Four-digit years compare correctly as strings, so the next year is refused
                    // once it passes the current year.
                    if (checkNowMonthStr.compareTo(nowDateStr) > 0) {   //不能查看未来年份数据
                        ToastUtil.showLogToast(getActivity(), getString(R.string.str_unable_view_future_dates));
                        return;
                    }
                    currentDateStr = checkNowMonthStr;
                    java.util.Date currentTime_a = sf.parse(currentDateStr);
                    SimpleDateFormat new_sf = new SimpleDateFormat("yyyy年");
                    tv_statistics_date.setText(new_sf.format(currentTime_a));
                    datePosition = 0;
                    setUpMonthTabData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }


    }
    //某一年的月份选择器
    private void initYearMonthPicker(String nextYear, java.util.Date currentTime) {

        // Replaces yearDataList with the twelve months of the given year, December first, and
        // builds a new startPicker on it.
        yearDataList = getAllmonthOfYear(nextYear);

        initYearMonthPickerView(yearDataList);
    }

    /**
     * Collects 60 labels: the given year, then the four years DateModel.getLastYear returns for
     * offsets 1 to 4, each from December down to January.
     */
    private void initAllYearMonthPicker(String currentYearStr) {
        yearDataList = new ArrayList<>();
        ArrayList<String> cruurentYearData = getAllmonthOfYear(currentYearStr);
        yearDataList.addAll(cruurentYearData);

        for(int i=0; i<4; i++) {
            String lastYearStr = DateModel.getLastYear(currentYearStr,i+1);
            ArrayList<String> lastYearData = getAllmonthOfYear(lastYearStr);
            yearDataList.addAll(lastYearData);
        }

        initYearMonthPickerView(yearDataList);
    }

    /**
     * For "2023" this returns "2023年12月", "2023年11月" … "2023年01月", reversed from the January-first
     * order it was built in.
     */
    private ArrayList<String> getAllmonthOfYear(String nextYear) {
        ArrayList<String> dataList = new ArrayList<>();
        for (int i=0; i<12; i++) {
            String monthString = i<9 ? "0"+(i+1) : ""+(i+1);
            dataList.add(nextYear+"年"+monthString+"月");
        }
        Collections.reverse(dataList);
        return dataList;
    }
    /**
     * Builds a new picker on every call. The listener holds the datas list it was built with, so
     * the picked index is looked up there; picking a month reloads only the detail list, and the
     * summary keeps the tab's range.
     */
    private void initYearMonthPickerView(ArrayList<String> datas) {
        startPicker = new OptionsPickerView<>(getActivity());
        startPicker.setPicker(datas);
        startPicker.setTitle("");
        startPicker.setCyclic(false);
        startPicker.setCancelable(true);
        startPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener()  {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                try {
                    //返回的分别是选择项的索引
                    String selectTime= datas.get(options1);
                    tv_change_date.setText(selectTime);  //月份

                    java.util.Date startTime = new SimpleDateFormat("yyyy年MM月").parse(selectTime );
                    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");
                    String [] month_aa = sf.format(startTime).split("-");

                    String nowFirstDate = DateUtils.getMonthStart(Integer.parseInt(month_aa[0]),Integer.parseInt(month_aa[1]) );
                    String nowLastDate = DateUtils.getMonthend(Integer.parseInt(month_aa[0]),Integer.parseInt(month_aa[1]) );
                    //查员工报表详情列表数据
                    mPresenter.getMyAttendanceList(userid, departid, nowFirstDate, nowLastDate);
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    //学期选择器
    private void initTermMonthPicker(String tStarttime,String tEndtime) {
        // Lists every month from the term's start to its end, inclusive. A term from 2022-09-01 to
        // 2023-01-15 gives 2022年09月 through 2023年01月, five labels, shown 2023年01月 first.
        termDataList = new ArrayList<>();
        try {
            SimpleDateFormat sft = new SimpleDateFormat("yyyy年MM月");
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
            java.util.Date starttime = sf.parse(tStarttime);
            java.util.Date endTime = sf.parse(tEndtime);
            String startTimeStr =  sft.format(starttime);
            String endTimeStr = sft.format(endTime);
            java.util.Date currentTime =   sft.parse(startTimeStr);
            termDataList.add(startTimeStr);

            // Fixed-width "yyyy年MM月" labels compare in date order, so the loop stops on the end
            // month's label.
            while (startTimeStr.compareTo(endTimeStr)<0) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(currentTime);
                //使用add方法加一个月
                calendar.add(Calendar.MONTH, 1);
                //获得下一个月
                java.util.Date nowTime = calendar.getTime();
                startTimeStr = sft.format(nowTime);
                currentTime = nowTime;
                termDataList.add(startTimeStr);
            }
            if (termDataList.size() == 0) {
                clearPageData();
                return;
            }
            Collections.reverse(termDataList);
            setUpTermPicker(termDataList);

        } catch (Exception e) {
            // A start or end date that fails to parse clears the page data and leaves no new
            // picker.
            e.printStackTrace();
            clearPageData();
        }
    }

    /**
     * Joins the months of every term tab into one picker list, each term newest month first, in
     * tab order.
     */
    private void initAllTermMonthPicker() {
        List<StatisticsWeekBean> dateList_a = new ArrayList<>();
        termDataList = new ArrayList<>();
        for (StatisticsWeekBean bean: dateTabList) {
            if (!TextUtils.isEmpty(bean.getStarttime()) && !TextUtils.isEmpty(bean.getEndtime())) {
                dateList_a.add(bean);
            }
        }

        // The first tab with both dates set is skipped; in term mode that is the all-terms tab,
        // whose range covers the others.
        for (int i=0; i<dateList_a.size(); i++) {
            if (i>0) {
                StatisticsWeekBean timeBean = dateList_a.get(i);
                ArrayList<String> aa_b_dataList = new ArrayList<>();
                try {
                    SimpleDateFormat sft = new SimpleDateFormat("yyyy年MM月");
                    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                    java.util.Date starttime = sf.parse(timeBean.getStarttime());
                    java.util.Date endTime = sf.parse(timeBean.getEndtime());
                    String startTimeStr = sft.format(starttime);
                    String endTimeStr = sft.format(endTime);
                    java.util.Date currentTime = sft.parse(startTimeStr);
                    aa_b_dataList.add(startTimeStr);

                    while (startTimeStr.compareTo(endTimeStr)<0) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(currentTime);
                        //使用add方法加一个月
                        calendar.add(Calendar.MONTH, 1);
                        //获得下一个月
                        java.util.Date nowTime = calendar.getTime();
                        startTimeStr = sft.format(nowTime);
                        currentTime = nowTime;
                        aa_b_dataList.add(startTimeStr);
                    }
                    Collections.reverse(aa_b_dataList);  //倒序后合并
                    termDataList.addAll(aa_b_dataList);

                } catch (Exception e) {
                    // A failing term clears the page but the loop goes on, so later terms can
                    // still fill the list and rebuild the picker.
                    e.printStackTrace();
                    clearPageData();
                }
            }
        }
        if (termDataList.size() == 0) {
            clearPageData();
            return;
        }
        setUpTermPicker(termDataList);

    }

    /**
     * Builds a new term picker on datas with index 2 preselected; updateTermStData and the tab
     * listener then set the selection with setSelectOptions.
     */
    private void setUpTermPicker(ArrayList<String> datas) {
        mTermPickerView = new OptionsPickerView<>(getActivity());
        mTermPickerView.setPicker(datas);
        mTermPickerView.setSelectOptions(2);
        mTermPickerView.setTitle("");
        mTermPickerView.setCyclic(false);
        mTermPickerView.setCancelable(true);
        // Like the year picker: the picked label is shown and the detail list reloads for that
        // month only.
        mTermPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener()  {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                try {
                    //返回的分别是选择项的索引
                    String selectTime= datas.get(options1);
                    tv_change_date.setText(selectTime);  //月份

                    java.util.Date startTime = new SimpleDateFormat("yyyy年MM月").parse(selectTime );
                    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");
                    String [] month_aa = sf.format(startTime).split("-");

                    String nowFirstDate = DateUtils.getMonthStart(Integer.parseInt(month_aa[0]),Integer.parseInt(month_aa[1]) );
                    String nowLastDate = DateUtils.getMonthend(Integer.parseInt(month_aa[0]),Integer.parseInt(month_aa[1]) );
                    //查员工报表详情列表数据
                    mPresenter.getMyAttendanceList(userid, departid, nowFirstDate, nowLastDate);
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Drops the term picker, so the month button does nothing, then empties the month label and
     * resets the totals and both detail lists to empty.
     */
    private void clearPageData() {
        mTermPickerView = null;
        tv_change_date.setText("");
        setTargetData(new MyAttStatisticsBean());
        leftList.clear();
        rightAdp.setDataList(leftList);
        leftAdp.setDataList(leftList);
    }

    /**
     * Opens the one-day attendance page for this user, passing the clicked date string with the
     * identity fields through NewIntentUtil.ParamtoNewActivity.
     */
    private void jumpPersonAttendance(String oneDateStr) {
        Bundle bundle = new Bundle();
        bundle.putString("userid", userid);
        bundle.putString("userimg", userimg);
        bundle.putString("realname", realname);
        bundle.putString("departid", departid);
        bundle.putString("oneDateStr", oneDateStr);

        NewIntentUtil.ParamtoNewActivity(getActivity(), PersonAttendanceAty.class, bundle);
    }

}
