/*
 * Shows attendance statistics for a department, level or post over a chosen period, and lets the
 * user open per-person or per-category detail. initView reads the fragment arguments and wires the
 * adapters and the two switch views. It then builds a strip of period tabs according to date_type:
 * week tabs for a month and term tabs both come from the presenter, while month tabs for a year
 * and year tabs are built locally. The initial tab at datePosition, or any tab the user picks,
 * calls reqAttendanceData, whose results arrive through the contract callbacks that fill the
 * summary rows, the six-group overview list and the member list. schoolStDetailBean keeps the last
 * summary so the total/daily switches can redraw without a new request. stDataList keeps the
 * unfiltered member list, which the search box filters by name.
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
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.ISchoolDepartStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.DateTimeTabAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.DepartLevelStatisticsAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.StatisticsGeneralAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttStaDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MyAttStatisticsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SchoolStDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamPersonStatisticsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.SchoolDepartStatisticsPresenter;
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

public class SchoolDepartStatisticsFragment extends BaseFragment<ISchoolDepartStatisticsContract.Presenter> implements ISchoolDepartStatisticsContract.View  {
    /**
     * Switch over the summary count row; STATE_TOTAL shows data1 and STATE_PER shows data2 of
     * schoolStDetailBean.
     */
    @BindView(R.id.rl_attd)
    SwitchStateView sw_attd;
    /**
     * Switch over the six-group overview list, with the same total/daily mapping as sw_attd but
     * redrawing through setTargetData.
     */
    @BindView(R.id.rl_attd_detail)
    SwitchStateView sw_attd_detail;
    @BindView(R.id.tv_part_detail)
    TextView tv_part_detail;
    @BindView(R.id.tv_statistics_date)
    TextView tv_statistics_date;
    @BindView(R.id.ll_switch_year_month)
    LinearLayout ll_switch_year_month;
    @BindView(R.id.rv_datetime)
    RecyclerView rv_datetime;
    @BindView(R.id.ll_data_view)
    NestedScrollView ll_data_view;
    @BindView(R.id.ll_noterm_data)
    LinearLayout  ll_noterm_data;

    //统计详情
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

    @BindView(R.id.rv_data)
    RecyclerView rv_genneral;
    @BindView(R.id.rv_attendance)
    RecyclerView rv_attendance;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Adapter for the horizontal overview list; it is fed the six groups that setTargetData
     * rebuilds into generalList.
     */
    private StatisticsGeneralAdp statisticsGeneralAdp;
    //统计明细 RecyclerView
    private List<AttStaDetailBean> generalList = new ArrayList<>();
    //日历tab
    private List<StatisticsWeekBean> dateTabList = new ArrayList<>();
    /**
     * Adapter for the period tab strip; its current position is read back whenever a detail screen
     * is opened, so the new screen gets the selected tab's range.
     */
    private DateTimeTabAdp dateTimeTabAdp;
    //统计详情列表适配
    private DepartLevelStatisticsAdp teamStatisticsAdp;
    /**
     * Full member list from the last statisticsUserListCallback; search results are built from it
     * without replacing it, so clearing the search box can restore it.
     */
    private List<TeamPersonStatisticsBean> stDataList = new ArrayList<>();
    // 1-周  2-查看月份  3-全学期  4-按年
    private String currentDateStr = ""; //当前选中月份
    /**
     * Initial period passed in through the arguments; it is read only in initView, and only
     * branches 1 and 2 use it, falling back to the current month or year when empty.
     */
    private String selectDateStr; //当前选中月份
    private int date_type = 1;
    /**
     * Index of the tab selected when a tab list is first shown; the arrow buttons reset it to 0 so
     * a newly loaded period starts on its first tab.
     */
    private int datePosition = 0;
    /**
     * Last summary received; it stays null until the first schoolStatisticsDetailCallback, so
     * switch changes before then do nothing.
     */
    private SchoolStDetailBean schoolStDetailBean;
    private String departid = "";
    /**
     * Read from the "stype" argument; values 1, 2 and 3 choose the heading in initView, and the
     * value is sent with every statistics request.
     */
    private int stype;
    private String rid;

    /**
     * Packs every parameter into the argument bundle under the keys initView reads back; the
     * parameter type is stored under "stype".
     */
    public static SchoolDepartStatisticsFragment newInstance(int date_type, String selectDateStr, int datePosition, int type, String rid, String departid) {
        SchoolDepartStatisticsFragment fragment = new SchoolDepartStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("date_type", date_type);
        bundle.putString("selectDateStr", selectDateStr);
        bundle.putInt("datePosition", datePosition);
        bundle.putInt("stype", type);
        bundle.putString("rid", rid);
        bundle.putString("departid", departid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_frgment_school_depart_statistics;
    }

    @Override
    protected void initView(View view) {
        // A missing "date_type" argument falls back to 1, and a missing "stype" falls back to 1
        // below.
        date_type = getArguments().getInt("date_type",1);
        YLWLog.d("date_type =="+date_type);
        selectDateStr = getArguments().getString("selectDateStr");
        datePosition = getArguments().getInt("datePosition", 0);
        stype = getArguments().getInt("stype", 1);
        rid = getArguments().getString("rid","");
        departid = getArguments().getString("departid","");
        // The month/year arrow row is hidden first and shown again only for date_type 1 and 2,
        // because the arrow handlers only act on those two types.
        ll_switch_year_month.setVisibility(View.GONE);
        if (date_type == 1 || date_type == 2) {
            ll_switch_year_month.setVisibility(View.VISIBLE);
        }
        initSearch();
        // Picks the heading for the member list: department members for 1, level members for 2,
        // post members for 3; any other value leaves the layout's text.
        if (stype == 1) {
            tv_part_detail.setText("部门成员考勤详情");
        }else if (stype == 2) {
            tv_part_detail.setText("层级成员考勤详情");
        }else if (stype == 3) {
            tv_part_detail.setText("岗位成员考勤详情");
        }

        rv_datetime.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        dateTimeTabAdp = new DateTimeTabAdp(getActivity(), dateTabList);
        rv_datetime.setAdapter(dateTimeTabAdp);
        // Tapping a tab marks it current and reloads both the summary and the member list for that
        // tab's start and end times.
        dateTimeTabAdp.setOnItemSelectListener(new DateTimeTabAdp.OnItemSelectListener() {
            @Override
            public void onSelect(StatisticsWeekBean bean,int position) {
                YLWLog.d("Statistics_date=="+bean.getStarttime()+">>>"+bean.getEndtime());
                dateTimeTabAdp.setCurrentPosition(position);
                reqAttendanceData(bean.getStarttime(), bean.getEndtime());
            }
        });


        // Switch callbacks only redraw from the cached bean; no new request is made when toggling
        // between total and daily average.
        sw_attd.setOnButtonSwitchChangeListner(new SwitchStateView.OnButtonSwitchChangeListner() {
            @Override
            public void onSwitchChange(int i) {
                if (i== SwitchStateView.STATE_TOTAL) {
                    //切换 合计
                    if (schoolStDetailBean != null) {
                        setStatisticsDetailData(schoolStDetailBean.getData1());
                    }
                }else if (i==SwitchStateView.STATE_PER){
                    //切换 日均
                    if (schoolStDetailBean != null) {
                        setStatisticsDetailData(schoolStDetailBean.getData2());
                    }
                }
            }
        });

        sw_attd_detail.setOnButtonSwitchChangeListner(new SwitchStateView.OnButtonSwitchChangeListner() {
            @Override
            public void onSwitchChange(int i) {
                if (i==SwitchStateView.STATE_TOTAL) {
                    //切换 合计
                    if (schoolStDetailBean != null) {
                        setTargetData(schoolStDetailBean.getData1());
                    }
                }else if (i==SwitchStateView.STATE_PER){
                    //切换 日均
                    if (schoolStDetailBean != null) {
                        setTargetData(schoolStDetailBean.getData2());
                    }
                }
            }
        });

        rv_genneral.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        statisticsGeneralAdp = new StatisticsGeneralAdp(getActivity(), generalList);
        rv_genneral.setAdapter(statisticsGeneralAdp);
        //空数据初始化
        MyAttStatisticsBean bean = new MyAttStatisticsBean();
        setStatisticsDetailData(bean);
        setTargetData(bean);

        //统计详情列表
        rv_attendance.setLayoutManager(new LinearLayoutManager(getActivity()));
        teamStatisticsAdp = new DepartLevelStatisticsAdp(getActivity(), stDataList);
        rv_attendance.setAdapter(teamStatisticsAdp);
        // Row clicks open a person's attendance screen or a category statistics screen; both read
        // the currently selected tab so the new screen covers the same period.
        teamStatisticsAdp.setOnItemClickEventListener(new DepartLevelStatisticsAdp.OnItemClickEventListener() {
            @Override
            public void onItemClick(TeamPersonStatisticsBean bean) {
                // This local shadows the field and takes the tab currently selected in the
                // adapter, not the initial datePosition.
                int datePosition = dateTimeTabAdp.getCurrentPosition();
                Bundle bundle = new Bundle();
                bundle.putString("departid",bean.getDepartid());
                bundle.putString("userid",bean.getUserid());
                bundle.putString("userimg",bean.getImg());
                bundle.putString("realname",bean.getRealname());
                bundle.putInt("date_type",date_type);
                bundle.putString("selectDateStr",currentDateStr);
                bundle.putInt("datePosition",datePosition);
                // classifyType is fixed at 4 for every person opened from this list.
                bundle.putInt("classifyType",4);
                NewIntentUtil.ParamtoNewActivity(getActivity(), SchoolPersonAttendanceAty.class,bundle);
            }

            @Override
            public void onClassifiedStatistics(TeamPersonStatisticsBean bean, String type) {
                // getStatrtEndTime returns an empty bean when there are no tabs, so the start and
                // end passed on may be unset.
                StatisticsWeekBean statrtEndTime = getStatrtEndTime();
                String sTypeName = StatisticsIntentHelper.getStatisticsType(3);
                // Unlike classifiedStatisticsIntent, this call passes the row's department and
                // user, and passes 0 where that method passes stype.
                StatisticsIntentHelper.classifiedStatisticsAllSchool(getActivity(),sTypeName,date_type,type,currentDateStr,statrtEndTime.getStarttime(),statrtEndTime.getEndtime(),bean.getDepartid(),bean.getUserid(),bean.getRealname(),bean.getImg(),0,dateTimeTabAdp.getCurrentPosition());
            }
        });

        if (date_type==1) {
            //月考勤列表,传入当前日期
            String str_date = TextUtils.isEmpty(selectDateStr) ? new SimpleDateFormat("yyyy-MM").format(new Date()) : selectDateStr;
            // Turns "yyyy-MM" into "yyyy年MM月" by replacing the dash with 年 and appending 月.
            tv_statistics_date.setText(str_date.replace("-","年")+"月");
            // Splitting on "-" gives year and month; for month "03", Integer.parseInt gives 3.
            String []dates = str_date.split("-");
            String starttime = DateUtils.getMonthStart(Integer.parseInt(dates[0]), Integer.parseInt(dates[1]));
            String endtime = DateUtils.getMonthend(Integer.parseInt(dates[0]), Integer.parseInt(dates[1]));
            // The week tabs are not built here; weekDataCallback receives them and then makes the
            // first data request.
            mPresenter.getWeekList(starttime, endtime);
            currentDateStr = str_date;

        } else if (date_type== 2) {
            //整年月考勤列表
            currentDateStr = TextUtils.isEmpty(selectDateStr) ? new SimpleDateFormat("yyyy").format(new Date()) : selectDateStr;
            tv_statistics_date.setText(currentDateStr+"年");
            setUpMonthTabData();

        }else if (date_type==3) {
            //全学期
            mPresenter.getTermDataList();
        } else if (date_type == 4) {
            //按学年
            //年月考勤列表
            currentDateStr = new SimpleDateFormat("yyyy").format(new Date());
            tv_statistics_date.setText(currentDateStr + "年");
            dateTabList.clear();
            // The list starts with the current year spanning from January 1 to December 31.
            dateTabList.add(new StatisticsWeekBean(currentDateStr + "年", currentDateStr + "-01-01", currentDateStr + "-12-31", date_type, false));
            // Adds four earlier years, using DateModel.getLastYear with offsets 1 to 4, each as a
            // full-year tab.
            for (int i = 0; i < 4; i++) {
                String yearStr = DateModel.getLastYear(currentDateStr, i+1);
                String starttime = yearStr+"-01-01" ;
                String endtime = yearStr+"-12-31" ;
                dateTabList.add(new StatisticsWeekBean(yearStr + "年", starttime, endtime, 4,false));

            }
            // The earliest start is taken from the last entry added, which is the oldest year.
            String last_starttime = dateTabList.get(dateTabList.size() - 1).getStarttime();
            // The "所有年份" (all years) tab is inserted at index 0 and spans from the oldest year's
            // start to the end of the current year, so six tabs result: all years, the current
            // year, then four earlier years.
            dateTabList.add(0,new StatisticsWeekBean("所有年份",last_starttime,currentDateStr+"-12-31",date_type,false));
            dateTimeTabAdp.setDataList(dateTabList);
            // datePosition indexes the final list, including the all-years tab at 0.
            dateTabList.get(datePosition).setCheck(true);
            dateTimeTabAdp.setCurrentPosition(datePosition);
            reqAttendanceData(dateTabList.get(datePosition).getStarttime(), dateTabList.get(datePosition).getEndtime());
        }


    }

    /**
     * 填充月份数据
     */
    private void setUpMonthTabData() {
        // Rebuilds the month tabs for the year in currentDateStr, newest month first, then selects
        // datePosition and requests that month's data.
        dateTabList.clear();
        // Counting i down from 11 to 0 gives months 12 down to 01, so the newest month is at index
        // 0.
        for (int i = 11; i>= 0; i--) {
            String monthStr = "";
            // Pads to two digits: i = 8 gives "09", i = 9 gives "10". The padding keeps the string
            // comparison below in calendar order.
            if (i <9) {
                monthStr = "0" +(i+1);
            }else {
                monthStr = ""+(i+1);
            }
            //只保留不晚于当前月份的月份
            String endDateStr = new SimpleDateFormat("yyyy-MM").format(new Date());
            String compareDateStr = currentDateStr+"-"+monthStr;
            // Both strings are fixed-width "yyyy-MM", so compareTo orders them by date; in the
            // current year, if today is in month 03, only tabs 03, 02 and 01 are kept, and a past
            // year keeps all twelve.
            int endComparetResult = compareDateStr.compareTo(endDateStr);
            if (endComparetResult<=0) {
                String starttime = DateUtils.getMonthStart(Integer.parseInt(currentDateStr), Integer.parseInt(monthStr) );
                String endtime = DateUtils.getMonthend(Integer.parseInt(currentDateStr), Integer.parseInt(monthStr) );
                dateTabList.add(new StatisticsWeekBean(monthStr + "月", starttime, endtime, date_type,false));

            }
        }
        // datePosition must index the filtered list, which can hold fewer than twelve months in
        // the current year.
        dateTabList.get(datePosition).setCheck(true);
        dateTimeTabAdp.setDataList(dateTabList);
        dateTimeTabAdp.setCurrentPosition(datePosition);
        reqAttendanceData(dateTabList.get(datePosition).getStarttime(), dateTabList.get(datePosition).getEndtime());
    }

    @Override
    public void weekDataCallback(List<StatisticsWeekBean> list) {
        // Replaces the tab list with the week list for the month in currentDateStr; a null list
        // becomes an empty one, and with no weeks no data request is made.
        dateTabList.clear();
        dateTabList = list != null ? list : new ArrayList<StatisticsWeekBean>();
        if (dateTabList != null && dateTabList.size() > 0) {
            // The list is reversed before selection, so index 0 is the last entry the presenter
            // returned.
            Collections.reverse(dateTabList);
            dateTabList.get(datePosition).setCheck(true);
        }
        dateTimeTabAdp.setDataList(dateTabList);
        // Requests data only when at least one week exists, so get(datePosition) is never reached
        // on an empty list.
        if (dateTabList.size() > 0) {
            dateTimeTabAdp.setCurrentPosition(datePosition);
            reqAttendanceData(dateTabList.get(datePosition).getStarttime(), dateTabList.get(datePosition).getEndtime());
        }
    }

    @Override
    public void termDataCallback(List<StatisticsWeekBean> list) {
        // Having terms switches the screen from the no-term placeholder back to the data view.
        ll_noterm_data.setVisibility(View.GONE);
        ll_data_view.setVisibility(View.VISIBLE);
        dateTabList.clear();
        dateTabList = list;
        if (dateTabList != null && dateTabList.size() > 0) {

            //取最大日期和最小日期
            String starttime = dateTabList.get(dateTabList.size() - 1).getStarttime();
            String endtime = dateTabList.get(0).getEndtime();
            dateTabList.add(0,new StatisticsWeekBean("全部学期",starttime,endtime,date_type,false));
            // Because of the inserted tab, datePosition 0 selects all terms and 1 selects the
            // first term returned.
            dateTabList.get(datePosition).setCheck(true);
        }
        dateTimeTabAdp.setDataList(dateTabList);
        dateTimeTabAdp.setCurrentPosition(datePosition);
        reqAttendanceData(dateTabList.get(datePosition).getStarttime(), dateTabList.get(datePosition).getEndtime());
    }

    @Override
    public void noTermDataCallback() {
        ll_noterm_data.setVisibility(View.VISIBLE);
        ll_data_view.setVisibility(View.GONE);
    }

    /**
     * 请求统计数据
     *
     * @param startTime
     * @param endTime
     */
    private void reqAttendanceData(String startTime, String endTime) {
        // Sends two independent requests for the same range: the summary returns through
        // schoolStatisticsDetailCallback and the member list through statisticsUserListCallback,
        // in whatever order they finish.
        mPresenter.getSchoolStatisticsDetail(stype, rid,departid, startTime, endTime);
        // The last argument is always "" here; name filtering happens locally in initSearch
        // instead.
        mPresenter.getDepartStatisticsUserList(stype, rid, departid, startTime, endTime,"");
    }


    @Override
    public void schoolStatisticsDetailCallback(SchoolStDetailBean data) {
        schoolStDetailBean = data;
        // Both switches go back to total on new data, so the views show data1 and match the switch
        // state.
        sw_attd.setButtonState(SwitchStateView.STATE_TOTAL);
        sw_attd_detail.setButtonState(SwitchStateView.STATE_TOTAL);
        setStatisticsDetailData(schoolStDetailBean.getData1());
        setTargetData(schoolStDetailBean.getData1());
    }

    /**
     * Fills the five summary counts, showing "0" for an empty value, and colours a count orange
     * when it is non-empty and not "0". Every colour is reset to grey first, because a switch from
     * a non-zero total to zero daily values would otherwise keep the old orange. The fifth field
     * shows getAtthour and is never highlighted.
     */
    private void setStatisticsDetailData(MyAttStatisticsBean bean) {
        if (bean != null) {
            tv_late_count.setText(TextUtils.isEmpty(bean.getLatenum()) ? "0" : bean.getLatenum());
            tv_leave_early_count.setText(TextUtils.isEmpty(bean.getLeaveearlynum()) ? "0" : bean.getLeaveearlynum());
            tv_absence_count.setText(TextUtils.isEmpty(bean.getMissingnum()) ? "0" : bean.getMissingnum());
            tv_absenteeism_count.setText(TextUtils.isEmpty(bean.getAbnum()) ? "0" : bean.getAbnum());
            tv_leave_count.setText(TextUtils.isEmpty(bean.getAtthour()) ? "0" : bean.getAtthour());
            tv_late_count.setTextColor(getResources().getColor(R.color.black_666666));
            tv_leave_early_count.setTextColor(getResources().getColor(R.color.black_666666));
            tv_absence_count.setTextColor(getResources().getColor(R.color.black_666666));
            tv_absenteeism_count.setTextColor(getResources().getColor(R.color.black_666666));
            tv_leave_count.setTextColor(getResources().getColor(R.color.black_666666));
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
        }
    }

    /**
     * Rebuilds generalList as six groups, each with a total, a label and an id from 1 to 6; the
     * first five carry child rows (3, 3, 6, 2 and 2 children) and the sixth, total punch time, has
     * none. Any field may be null or empty, because the bean can be the blank one from initView.
     */
    private void setTargetData(MyAttStatisticsBean bean) {
        generalList.clear();
        //第一条
        AttStaDetailBean sd_1 = new AttStaDetailBean(bean.getEtotal(), "考勤纪律",1);
        List<AttStaDetailBean> sd_1List = new ArrayList<>();
        sd_1List.add(new AttStaDetailBean(bean.getLatenum(), "迟到"));
        sd_1List.add(new AttStaDetailBean(bean.getLeaveearlynum(), "早退"));
        sd_1List.add(new AttStaDetailBean(bean.getAbnum(), "旷工"));
        sd_1.setChild(sd_1List);
        generalList.add(sd_1);
        //第二条
        AttStaDetailBean sd_2 = new AttStaDetailBean(bean.getMissingtotal(), "缺卡次数",2);
        List<AttStaDetailBean> sd_2List = new ArrayList<>();
        sd_2List.add(new AttStaDetailBean(bean.getNocheck(), "免打卡"));
        sd_2List.add(new AttStaDetailBean(bean.getRepair(), "已补卡"));
        sd_2List.add(new AttStaDetailBean(bean.getWait(), "待补卡"));
        sd_2.setChild(sd_2List);
        generalList.add(sd_2);

        //第三条
        AttStaDetailBean sd_3 = new AttStaDetailBean(bean.getRest(), "休假休息",3);
        List<AttStaDetailBean> sd_3List = new ArrayList<>();
        sd_3List.add(new AttStaDetailBean(bean.getPa(), "事假"));
        sd_3List.add(new AttStaDetailBean(bean.getIa(), "病假"));
        sd_3List.add(new AttStaDetailBean(bean.getMa(), "有薪假"));
        sd_3List.add(new AttStaDetailBean(bean.getDa(), "消积假"));
        sd_3List.add(new AttStaDetailBean(bean.getHa(), "节假日"));
        sd_3List.add(new AttStaDetailBean(bean.getRa(), "休息"));
        sd_3.setChild(sd_3List);
        generalList.add(sd_3);
        //第四条
        AttStaDetailBean sd_4 = new AttStaDetailBean(bean.getOtotal(), "非工作时间上班",4);
        List<AttStaDetailBean> sd_4List = new ArrayList<>();
        sd_4List.add(new AttStaDetailBean(bean.getOt(), "加班"));
        sd_4List.add(new AttStaDetailBean(bean.getAa(), "积假"));
        sd_4.setChild(sd_4List);
        generalList.add(sd_4);
        //第五条
        AttStaDetailBean sd_5 = new AttStaDetailBean(bean.getAtotal(), "实际出勤",5);
        List<AttStaDetailBean> sd_5List = new ArrayList<>();
        sd_5List.add(new AttStaDetailBean(bean.getAtt(), "正勤"));
        sd_5List.add(new AttStaDetailBean(bean.getRatt(), "外勤"));
        sd_5.setChild(sd_5List);
        generalList.add(sd_5);
        //第六条
        AttStaDetailBean sd_6 = new AttStaDetailBean(bean.getChecktotal(), "打卡总时长",6);
        generalList.add(sd_6);

        statisticsGeneralAdp.setDataList(generalList);
        // The click listener is set again on every rebuild; a tapped item opens category
        // statistics for its target with no user filter.
        statisticsGeneralAdp.setOnItemClickEventListenr(new StatisticsGeneralAdp.OnItemClickEventListenr() {
            @Override
            public void onItemClick(AttStaDetailBean item) {
                classifiedStatisticsIntent(item.getTarget(),"","");
            }
        });

    }

    @Override
    public void statisticsUserListCallback(List<TeamPersonStatisticsBean> list) {
        // A null list is replaced by an empty one so the search loop and adapter always get a
        // list.
        stDataList = list;
        if (stDataList == null) {
            stDataList = new ArrayList<>();
        }
        teamStatisticsAdp.setDataList(stDataList);
    }

    private void initSearch() {
        // Two watchers are attached: MaxLengthWatcher with a limit of 50, and one that restores
        // the full member list when the box becomes empty.
        etSearch.addTextChangedListener(new MaxLengthWatcher(50,etSearch,getActivity()));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the text shows stDataList again, undoing any earlier filtered result.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    teamStatisticsAdp.setDataList(stDataList);
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Filtering runs only on the keyboard's search action and only for non-empty text.
                // A member matches when the real name contains the text, which is case-sensitive,
                // and members with no name never match.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchStr = etSearch.getText().toString();
                    if (!TextUtils.isEmpty(searchStr)) {
                        List<TeamPersonStatisticsBean> searchList = new ArrayList<>();
                        if (stDataList != null && stDataList.size() > 0) {
                            for (int i=0;i<stDataList.size();i++) {
                                TeamPersonStatisticsBean item = stDataList.get(i);
                                if (!TextUtils.isEmpty(item.getRealname()) &&item.getRealname().contains(searchStr) ) {
                                    searchList.add(item);
                                }
                            }
                        }
                        teamStatisticsAdp.setDataList(searchList);
                    }

                }
                // Returning false leaves the editor action to the default handling.
                return false;
            }
        });
    }

    /**
     * 获取选中日期开始时间和结束时间
     */
    private StatisticsWeekBean getStatrtEndTime() {
        // Returns an empty bean if the adapter is not set up or there are no tabs; otherwise it
        // returns the tab at the adapter's current position, which the caller uses for its start
        // and end times.
        StatisticsWeekBean bean = new StatisticsWeekBean();
        if (dateTimeTabAdp != null) {
            int datePosition = dateTimeTabAdp.getCurrentPosition();
            if (dateTabList.size() > 0) {
                bean = dateTabList.get(datePosition);
            }
        }
        return bean;
    }

    /**
     * 分类统计数据跳转
     */
    private void classifiedStatisticsIntent(String type, String userid, String realname) {
        StatisticsWeekBean bean = getStatrtEndTime();
        StatisticsIntentHelper.classifiedStatisticsAllSchool(getActivity(), "all_school_classified_statistics", date_type, type, currentDateStr, bean.getStarttime(), bean.getEndtime(),departid, rid, userid, realname,stype,dateTimeTabAdp.getCurrentPosition());

    }


    /**
     * 按钮点击
     * @param view
     */
    @OnClick({R.id.iv_last_time, R.id.iv_next_time, R.id.rl_late, R.id.rl_leave_early, R.id.rl_absence, R.id.rl_absenteeism, R.id.rl_leave})
    public void onClickEvent(View view) {
        // The five summary rows open category statistics keyed by the matching string resource;
        // the two arrows step the period.
        if (view.getId() == R.id.rl_late) {
            //迟到
            classifiedStatisticsIntent(getString(R.string.str_late), "", "");
        } else if (view.getId() == R.id.rl_leave_early) {
            //早退
            classifiedStatisticsIntent(getString(R.string.str_leave_early), "", "");
        } else if (view.getId() == R.id.rl_absence) {
            //待补卡
            classifiedStatisticsIntent(getString(R.string.teach_str_wait_replace_card), "", "");
        } else if (view.getId() == R.id.rl_absenteeism) {
            //旷工
            classifiedStatisticsIntent(getString(R.string.str_absenteeism), "", "");
        } else if (view.getId() == R.id.rl_leave) {
            //事假
            classifiedStatisticsIntent(getString(R.string.teach_str_personal_leave), "", "");
        } else if (view.getId() == R.id.iv_last_time) {
            // Month mode steps back one month. Calendar rolls across a year boundary, so month 01
            // becomes month 12 of the previous year. Earlier periods are not limited, and the new
            // week list is loaded through weekDataCallback.
            if (date_type == 1) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                try {
                    Date date = sdf.parse(currentDateStr);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.add(Calendar.MONTH, -1);
                    // The stepped value is formatted back to "yyyy-MM" and then parsed again to
                    // build the "yyyy年MM月" label.
                    currentDateStr = sdf.format(calendar.getTime());
                    Date tempDate = sdf.parse(currentDateStr);
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月");
                    String showDateStr = sdf2.format(tempDate);
                    tv_statistics_date.setText(showDateStr);
                    String[] dates = currentDateStr.split("-");
                    String starttime = DateUtils.getMonthStart(Integer.parseInt(dates[0]), Integer.parseInt(dates[1]));
                    String endtime = DateUtils.getMonthend(Integer.parseInt(dates[0]), Integer.parseInt(dates[1]));
                    // Resetting to 0 makes the first tab of the new period the selected one.
                    datePosition = 0;
                    mPresenter.getWeekList(starttime, endtime);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (date_type == 2) {
                // Year mode steps back one year and rebuilds the month tabs locally for it.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
                try {
                    Date date = sdf.parse(currentDateStr);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.add(Calendar.YEAR, -1);
                    currentDateStr = sdf.format(calendar.getTime());
                    Date tempDate = sdf.parse(currentDateStr);
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年");
                    String showDateStr = sdf2.format(tempDate);
                    tv_statistics_date.setText(showDateStr);
                    datePosition = 0;
                    setUpMonthTabData();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } else if (view.getId() == R.id.iv_next_time) {

            // Moving forward is checked before state changes, so currentDateStr and the label stay
            // put when the move is refused.
            if (date_type == 1) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                try {
                    Date date = sdf.parse(currentDateStr);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.add(Calendar.MONTH, 1);
                    String nextDateStr = sdf.format(calendar.getTime());
                    String endDateStr = sdf.format(new Date());
                    // Both strings are fixed-width "yyyy-MM", so a result above 0 means the next
                    // month is after the current month; a toast is shown and nothing reloads.
                    int endComparetResult = nextDateStr.compareTo(endDateStr);
                    if (endComparetResult > 0) {
                        ToastUtil.showLogToast(getActivity(), getString(R.string.str_unable_view_future_dates));
                        return ;
                    }
                    currentDateStr = nextDateStr;
                    Date tempDate = sdf.parse(currentDateStr);
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月");
                    String showDateStr = sdf2.format(tempDate);

                    tv_statistics_date.setText(showDateStr);
                    String[] dates = currentDateStr.split("-");
                    String starttime = DateUtils.getMonthStart(Integer.parseInt(dates[0]), Integer.parseInt(dates[1]));
                    String endtime = DateUtils.getMonthend(Integer.parseInt(dates[0]), Integer.parseInt(dates[1]));
                    datePosition = 0;
                    mPresenter.getWeekList(starttime, endtime);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (date_type == 2) {
                // Same guard for years: the next year is refused once it passes the current year,
                // so the last reachable year is the current one.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
                try {
                    Date date = sdf.parse(currentDateStr);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.add(Calendar.YEAR, 1);
                    String nextDateStr = sdf.format(calendar.getTime());
                    String endDateStr = sdf.format(new Date());
                    int endComparetResult = nextDateStr.compareTo(endDateStr);
                    if (endComparetResult > 0) {
                        ToastUtil.showLogToast(getActivity(), getString(R.string.str_unable_view_future_dates));
                        return ;
                    }
                    currentDateStr = nextDateStr;
                    Date tempDate = sdf.parse(currentDateStr);
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年");
                    String showDateStr = sdf2.format(tempDate);

                    tv_statistics_date.setText(showDateStr);
                    datePosition = 0;
                    // setUpMonthTabData keeps only months up to today when stepping into the
                    // current year.
                    setUpMonthTabData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        }
    }


    @Override
    protected ISchoolDepartStatisticsContract.Presenter setPresenter() {
        // Supplies the presenter that BaseFragment keeps in mPresenter, which every data request
        // in this class calls.
        return new SchoolDepartStatisticsPresenter();
    }

}
