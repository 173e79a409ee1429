/*
 * Shows school-wide attendance statistics for one kind of period. It has a strip of date-range
 * tabs, an attendance-rate ring and bar chart, five abnormal-attendance counters, grouped detail
 * cards, department/level/role tables and a per-type ranking of teachers. initView reads date_type
 * and departid from the arguments, wires every RecyclerView to its adapter, then builds or
 * requests the date tabs for that mode. Selecting a tab calls reqAttendanceData, which sends two
 * presenter requests for that range; the presenter answers through the View callbacks, which
 * refill the shared lists and adapters. date_type, departid, currentDateStr and the tab adapter's
 * current position are all passed to the drill-down screens, so they must stay in step with the
 * selected tab.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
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
import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.ITimeSectionStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.DateTimeTabAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.DepartStatisticsAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.HorizontalTextLabelAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.ListRightArrowAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.StatisticsChartAdapter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.StatisticsGeneralAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.TextLabelBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.UserAttandenceRankAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AtendanceRankBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttStaDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.DepartStatisticsItemBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.GraphDataBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MyAttStatisticsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SchoolStDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SchoolStatisticsResultBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.UserAtendanceRankBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.SchoolStatisticsDescDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.TimeSectionStatisticsPresenter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.util.DateModel;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.SchoolDepartmentStatisticsAty;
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
 * Acts as the View side of ITimeSectionStatisticsContract. initView already calls mPresenter for
 * date types 1 and 3, so the presenter supplied by setPresenter has to be in place before initView
 * runs.
 */
public class SchoolTimeSecitionFragment extends BaseFragment<ITimeSectionStatisticsContract.Presenter> implements ITimeSectionStatisticsContract.View {

    /**
     * Horizontal strip of date-range tabs backed by dateTabList. Its adapter's current position is
     * the period index handed to every drill-down screen.
     */
    @BindView(R.id.rv_datetime)
    RecyclerView rv_datetime;
    /**
     * Bar chart row whose items are replaced with the graph list from updateStatisticsVIew.
     */
    @BindView(R.id.rv_analysis)
    RecyclerView rv_analysis;
    /**
     * Horizontal row of detail cards rebuilt by setTargetData from the data1 or data2 half of the
     * detail result.
     */
    @BindView(R.id.rv_genneral)
    RecyclerView rv_genneral;
    /**
     * Department table; its adapter is set to type 1, and that same number is passed as the
     * classify type when a row is clicked.
     */
    @BindView(R.id.rv_departSt)
    RecyclerView rv_departSt;
    /**
     * Level table, adapter type 2 and classify type 2 on click.
     */
    @BindView(R.id.rv_levelSt)
    RecyclerView rv_levelSt;
    /**
     * Role table, adapter type 3 and classify type 3 on click.
     */
    @BindView(R.id.rv_roleSt)
    RecyclerView rv_roleSt;
    //右侧组箭头
    @BindView(R.id.rv_depart_arrow)
    RecyclerView rv_depart_arrow;
    /**
     * Each arrow column gets a new ListRightArrowAdp over the same list as the table beside it
     * every time updateStatisticsVIew runs, so both have the same number of rows.
     */
    @BindView(R.id.rv_level_arrow)
    RecyclerView rv_level_arrow;
    @BindView(R.id.rv_role_arrow)
    RecyclerView rv_role_arrow;


    /**
     * Tab strip of abnormal types; a tab's position indexes rankBeanList when it is selected.
     */
    @BindView(R.id.rv_rank)
    RecyclerView rv_rank;
    /**
     * Ranking of teachers for the selected abnormal type; hidden in favour of ll_no_abnormal when
     * that type has no rows.
     */
    @BindView(R.id.rv_teacherSt)
    RecyclerView rv_teacherSt;
    /**
     * Switches the five counters between data1 (STATE_TOTAL) and data2 (STATE_PER) of
     * schoolStDetailBean.
     */
    @BindView(R.id.xml_attd)
    SwitchStateView sw_attd;
    /**
     * Switches the detail cards between data1 and data2, independently of sw_attd.
     */
    @BindView(R.id.xml_attd_detail)
    SwitchStateView sw_attd_detail;
    /**
     * Shows the percent string from the statistics result with a "%" appended.
     */
    @BindView(R.id.tv_rate)
    TextView tv_rate;
    /**
     * Ring drawn from the same percent, truncated to a whole number.
     */
    @BindView(R.id.circle_analysis)
    CircularProgressView progress_circle;

    /**
     * Owns the selected-tab position that getStatrtEndTime and the click handlers read.
     */
    private DateTimeTabAdp dateTimeTabAdp;
    /**
     * Adapter for rv_rank; its labels come from rankTabList.
     */
    private HorizontalTextLabelAdp horizontalTextLabelAdp;

    private StatisticsChartAdapter mChartItemAdapter;
    /**
     * Cleared and then replaced by the callbacks with the presenter's own list. Adapters that were
     * given the old list only see the new one through setDataList.
     */
    private List<StatisticsWeekBean> dateTabList = new ArrayList<>();
    /**
     * Initial backing list for the chart adapter; later data goes in through setNewData rather
     * than this field.
     */
    private List<GraphDataBean> chartList = new ArrayList<>();

    /**
     * Latest detail result. It stays null until the first schoolStatisticsDetailCallback, which is
     * why both switch listeners skip work while it is null.
     */
    private SchoolStDetailBean schoolStDetailBean;
    /**
     * Adapter for the detail cards; its click listener is set again on every setTargetData call.
     */
    private StatisticsGeneralAdp statisticsGeneralAdp;
    /**
     * Cleared and refilled with six cards on every setTargetData call.
     */
    private List<AttStaDetailBean> generalList = new ArrayList<>();

    private DepartStatisticsAdp departAdp;
    /**
     * Reassigned by updateStatisticsVIew and by sorting. It always holds a blank item at index 0
     * ahead of the server rows.
     */
    private List<DepartStatisticsItemBean> departList = new ArrayList<>();
    private DepartStatisticsAdp levelAdp;
    /**
     * Same rules as departList, for the level table.
     */
    private List<DepartStatisticsItemBean> levelList = new ArrayList<>();
    private DepartStatisticsAdp roltAdp;
    /**
     * Same rules as departList, for the role table.
     */
    private List<DepartStatisticsItemBean> postList = new ArrayList<>();
    /**
     * Starts with five default labels, the first selected. updateStatisticsVIew replaces them with
     * the names from the ranking result.
     */
    private List<TextLabelBean> rankTabList = new ArrayList<>();
    /**
     * One entry per abnormal type from the server; a rank tab's position is used directly as an
     * index into it.
     */
    private List<AtendanceRankBean> rankBeanList = new ArrayList<>();
    /**
     * Rows currently shown in the ranking; points at the data list of one rankBeanList entry.
     */
    private List<UserAtendanceRankBean> rankList = new ArrayList<>();
    /**
     * Adapter for rv_teacherSt; it is also told date_type and the selected attend type.
     */
    private UserAttandenceRankAdp userAttandenceRankAdp;
    //当前选中的是第几个角标
    private int checkIndex;
    /**
     * Shown with a formatted "no records" message when the chosen type has no ranked users.
     */
    @BindView(R.id.ll_no_abnormal)
    LinearLayout ll_no_abnormal;
    /**
     * Message text built from teach_str_abnormal_text with the type name substituted.
     */
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    /**
     * Missing-card counter, filled from getMissingnum.
     */
    @BindView(R.id.tv_absence_count)
    TextView tv_absence_count;
    /**
     * Early-leave counter, filled from getLeaveearlynum.
     */
    @BindView(R.id.tv_leave_early_count)
    TextView tv_leave_early_count;
    /**
     * Late counter, filled from getLatenum.
     */
    @BindView(R.id.tv_late_count)
    TextView tv_late_count;
    /**
     * Absenteeism counter, filled from getAbnum.
     */
    @BindView(R.id.tv_absenteeism_count)
    TextView tv_absenteeism_count;
    /**
     * Leave counter; it shows getAtthour and is the only counter never coloured orange.
     */
    @BindView(R.id.tv_leave_count)
    TextView tv_leave_count;
    /**
     * Label of the month or year being browsed; rewritten whenever currentDateStr changes in modes
     * 1, 2 and 4.
     */
    @BindView(R.id.tv_statistics_date)
    TextView tv_statistics_date;

    /**
     * Made visible only by noTermDataCallback and hidden again by termDataCallback.
     */
    @BindView(R.id.ll_noterm_data)
    LinearLayout ll_noterm_data;
    /**
     * Scrollable data area, swapped with ll_noterm_data in term mode.
     */
    @BindView(R.id.ll_data_view)
    NestedScrollView ll_data_view;
    /**
     * Comparison section, hidden while an aggregate tab ("all terms" or "all years") is shown.
     */
    @BindView(R.id.ll_comparative_analysis)
    LinearLayout ll_comparative_analysis;
    /**
     * Previous/next switcher, shown only in the two modes that onClickEvent can step through.
     */
    @BindView(R.id.ll_switch_year_month)
    LinearLayout ll_switch_year_month;


    //日期类型 1:月。2：年月  3：学期  4：历史年份
    private int date_type = 1;
    /**
     * Department filter sent with every request and drill-down; "" when the caller gave none.
     */
    private String departid = "";
    //以月为单位，或以年为单位的查询的日期
    private String currentDateStr = "";

    /**
     * Packs the mode and department into the fragment arguments that initView reads back. This
     * lets the system recreate the fragment with the same values.
     */
    public static SchoolTimeSecitionFragment newInstance(int date_type,String departid) {

        Bundle args = new Bundle();
        args.putInt("date_type", date_type);
        args.putString("departid", departid);
        SchoolTimeSecitionFragment fragment = new SchoolTimeSecitionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // Layout that supplies every @BindView id used here.
        return R.layout.teach_fragment_school_time_secition;
    }

    @Override
    protected void initView(View rootView) {
        // Falls back to month mode (1) when the argument is missing.
        date_type = getArguments().getInt("date_type", 1);
        YLWLog.d("date_type =="+date_type);
        // Defaults to "", which is then sent unchanged to the presenter.
        departid = getArguments().getString("departid", "");

        // Hidden first and shown only for types 1 and 2, because onClickEvent steps periods only
        // in those modes.
        ll_switch_year_month.setVisibility(View.GONE);
        if (date_type == 1 || date_type == 2) {
            ll_switch_year_month.setVisibility(View.VISIBLE);
        }


        // The date tabs scroll horizontally; dateTabList is still empty here and is filled later
        // by the mode branch below.
        rv_datetime.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        dateTimeTabAdp = new DateTimeTabAdp(getActivity(), dateTabList);
        rv_datetime.setAdapter(dateTimeTabAdp);
        // On a tab tap, the listener stores the position, decides whether to show the comparison
        // section, then requests data for the tab's own start and end dates.
        dateTimeTabAdp.setOnItemSelectListener(new DateTimeTabAdp.OnItemSelectListener() {
            @Override
            public void onSelect(StatisticsWeekBean stastisticaWeek, int position) {
                YLWLog.d("Statistics_date==" + stastisticaWeek.getStarttime() + ">>>" + stastisticaWeek.getEndtime());
                dateTimeTabAdp.setCurrentPosition(position);
                // Position 0 in term mode (3) and history-year mode (4) is the aggregate tab
                // inserted at index 0, so comparison is hidden there. For example, tapping tab 2
                // in mode 4 shows the section again.
                if (stastisticaWeek.getType() == 3 && position == 0) {
                    ll_comparative_analysis.setVisibility(View.GONE);
                } else if (stastisticaWeek.getType() == 4 && position == 0) {
                    ll_comparative_analysis.setVisibility(View.GONE);
                } else {
                    ll_comparative_analysis.setVisibility(View.VISIBLE);
                }

                String startTime = stastisticaWeek.getStarttime();
                String endTime = stastisticaWeek.getEndtime();
                reqAttendanceData(startTime, endTime);
            }
        });

        //初始化 柱状图
        rv_analysis.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The chart adapter is created over the empty chartList; updateStatisticsVIew supplies the
        // graph data.
        mChartItemAdapter = new StatisticsChartAdapter(R.layout.teach_item_chart_data, chartList);
        rv_analysis.setAdapter(mChartItemAdapter);

        // Each switch change only redraws data already held; it never sends a new request.
        sw_attd.setOnButtonSwitchChangeListner(new SwitchStateView.OnButtonSwitchChangeListner() {
            @Override
            public void onSwitchChange(int state) {
                // STATE_TOTAL draws data1 and STATE_PER draws data2; any other state leaves the
                // counters unchanged.
                if (state == SwitchStateView.STATE_TOTAL) {
                    if (schoolStDetailBean != null)
                        setStatisticsDetailData(schoolStDetailBean.getData1());
                } else if (state == SwitchStateView.STATE_PER) {
                    if (schoolStDetailBean != null)
                        setStatisticsDetailData(schoolStDetailBean.getData2());
                }
            }
        });

        // Same data1/data2 choice as sw_attd, but for the detail cards.
        sw_attd_detail.setOnButtonSwitchChangeListner(new SwitchStateView.OnButtonSwitchChangeListner() {
            @Override
            public void onSwitchChange(int state) {
                if (state == SwitchStateView.STATE_TOTAL) {
                    if (schoolStDetailBean != null)
                        setTargetData(schoolStDetailBean.getData1());
                } else if (state == SwitchStateView.STATE_PER) {
                    if (schoolStDetailBean != null)
                        setTargetData(schoolStDetailBean.getData2());
                }
            }
        });

        // Detail cards scroll horizontally.
        rv_genneral.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        statisticsGeneralAdp = new StatisticsGeneralAdp(getActivity(), generalList);
        rv_genneral.setAdapter(statisticsGeneralAdp);
        //初始化数据
        MyAttStatisticsBean myAttStatisticsBean = new MyAttStatisticsBean();
        // Fills the counters and the six cards from a blank bean, so the layout is complete before
        // any response arrives.
        setStatisticsDetailData(myAttStatisticsBean);
        setTargetData(myAttStatisticsBean);


        // Vertical department table with 1-unit color_dddddd dividers.
        rv_departSt.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_departSt.addItemDecoration(new CommItemDecoration(getActivity(), 1, getResources().getColor(R.color.color_dddddd), 1));
        departList.clear();
        // Blank item at index 0, matching what updateStatisticsVIew prepends to every server list.
        departList.add(0, new DepartStatisticsItemBean());
        departAdp = new DepartStatisticsAdp(departList);
        departAdp.setType(1);
        rv_departSt.setAdapter(departAdp);
        // Clicking a row opens SchoolDepartmentStatisticsAty with the mode, browsed date, selected
        // tab, classify type 1, the row's rid, the department filter and the row's name.
        departAdp.setOnItemClickEventListner(new DepartStatisticsAdp.OnItemClickEventListner() {
            @Override
            public void onItemClick(DepartStatisticsItemBean itemBean) {
                int currentPosition = dateTimeTabAdp.getCurrentPosition();
                SchoolDepartmentStatisticsAty.startAty(getActivity(), date_type, currentDateStr, currentPosition, 1, itemBean.getRid(),departid,itemBean.getName());
            }

            @Override
            public void onSortRank(int fromPosition, int toPosition) {
                List<DepartStatisticsItemBean> list = mPresenter.getSortDataList(departList, fromPosition, toPosition);
                departList = list;
                departAdp.setNewData(departList);
            }
        });


        // Level table, built like the department table with adapter type 2.
        rv_levelSt.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_levelSt.addItemDecoration(new CommItemDecoration(getActivity(), 1, getResources().getColor(R.color.color_dddddd), 1));
        levelList.clear();
        levelList.add(0, new DepartStatisticsItemBean());
        levelAdp = new DepartStatisticsAdp(levelList);
        levelAdp.setType(2);
        rv_levelSt.setAdapter(levelAdp);
        // Same click and sort behaviour as the department table, with classify type 2.
        levelAdp.setOnItemClickEventListner(new DepartStatisticsAdp.OnItemClickEventListner() {
            @Override
            public void onItemClick(DepartStatisticsItemBean itemBean) {
                int currentPosition = dateTimeTabAdp.getCurrentPosition();
                SchoolDepartmentStatisticsAty.startAty(getActivity(), date_type, currentDateStr, currentPosition, 2, itemBean.getRid(),departid,itemBean.getName());
            }

            @Override
            public void onSortRank(int fromPosition, int toPosition) {
                List<DepartStatisticsItemBean> list = mPresenter.getSortDataList(levelList, fromPosition, toPosition);
                levelList = list;
                levelAdp.setNewData(levelList);
            }
        });


        // Role table, built like the department table with adapter type 3.
        rv_roleSt.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_roleSt.addItemDecoration(new CommItemDecoration(getActivity(), 1, getResources().getColor(R.color.color_dddddd), 1));
        postList.clear();
        postList.add(0, new DepartStatisticsItemBean());
        roltAdp = new DepartStatisticsAdp(postList);
        roltAdp.setType(3);
        rv_roleSt.setAdapter(roltAdp);
        // Same click and sort behaviour as the department table, with classify type 3.
        roltAdp.setOnItemClickEventListner(new DepartStatisticsAdp.OnItemClickEventListner() {
            @Override
            public void onItemClick(DepartStatisticsItemBean itemBean) {
                int currentPosition = dateTimeTabAdp.getCurrentPosition();
                SchoolDepartmentStatisticsAty.startAty(getActivity(), date_type, currentDateStr, currentPosition, 3, itemBean.getRid(),departid,itemBean.getName());
            }

            @Override
            public void onSortRank(int fromPosition, int toPosition) {
                List<DepartStatisticsItemBean> list = mPresenter.getSortDataList(postList, fromPosition, toPosition);
                postList = list;
                roltAdp.setNewData(postList);
            }
        });


        // The arrow columns use transparent dividers of the same size as the tables' dividers, so
        // each arrow lines up with its table row.
        rv_depart_arrow.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_depart_arrow.addItemDecoration(new CommItemDecoration(getActivity(), 1, getResources().getColor(R.color.trans_parent), 1));
        rv_level_arrow.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_level_arrow.addItemDecoration(new CommItemDecoration(getActivity(), 1, getResources().getColor(R.color.trans_parent), 1));
        rv_role_arrow.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_role_arrow.addItemDecoration(new CommItemDecoration(getActivity(), 1, getResources().getColor(R.color.trans_parent), 1));


        // The ranking tabs scroll horizontally. They are seeded with five labels (late, leave
        // early, missing card, leave, absenteeism), the first selected.
        rv_rank.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rankTabList.clear();
        rankTabList.add(new TextLabelBean("迟到", true));
        rankTabList.add(new TextLabelBean("早退", false));
        rankTabList.add(new TextLabelBean("缺卡", false));
        rankTabList.add(new TextLabelBean("请假", false));
        rankTabList.add(new TextLabelBean("旷工 ", false));
        horizontalTextLabelAdp = new HorizontalTextLabelAdp(getActivity(), rankTabList);
        rv_rank.setAdapter(horizontalTextLabelAdp);
        // Ignores the tap's data when no ranking result has arrived and just clears the list.
        horizontalTextLabelAdp.setOnItemSelectListener(new HorizontalTextLabelAdp.OnItemSelectListener() {
            public void onSelect(TextLabelBean textLabelBean, int position) {
                if (rankBeanList != null && rankBeanList.size() > 0) {
                    // checkIndex is one-based: tapping the third tab (position 2) reads
                    // rankBeanList[2] and tells the adapter attend type 3.
                    checkIndex = position + 1;
                    AtendanceRankBean atendanceRankBean = rankBeanList.get(position);
                    rankList = atendanceRankBean.getData();

                    if (rankList != null && rankList.size() > 0) {
                        ll_no_abnormal.setVisibility(View.GONE);
                        rv_teacherSt.setVisibility(View.VISIBLE);
                        userAttandenceRankAdp.setNewData(rankList);
                    } else {
                        // With no users for the tapped type, the message names that tab's title
                        // and the list is hidden.
                        ll_no_abnormal.setVisibility(View.VISIBLE);
                        String abnormalTextStr = getString(R.string.teach_str_abnormal_text);
                        tv_tips.setText(String.format(abnormalTextStr, textLabelBean.getTextTitle()));
                        rv_teacherSt.setVisibility(View.GONE);
                    }

                    // Runs after either branch, so the adapter always has the current type and
                    // list, empty or not.
                    userAttandenceRankAdp.setAttendType(checkIndex);
                    userAttandenceRankAdp.setNewData(rankList);
                } else {
                    // No ranking result yet, so the list is emptied.
                    userAttandenceRankAdp.setNewData(new ArrayList<>());
                }
            }
        });


        // Vertical ranking list with grey dividers.
        rv_teacherSt.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_teacherSt.addItemDecoration(new CommItemDecoration(getActivity(), 1, getResources().getColor(R.color.color_dddddd), 1));
        userAttandenceRankAdp = new UserAttandenceRankAdp(rankList);
        // The adapter receives the mode once here; date_type does not change after initView.
        userAttandenceRankAdp.setDate_type(date_type);
        rv_teacherSt.setAdapter(userAttandenceRankAdp);
        // Tapping a user opens SchoolPersonAttendanceAty. The bundle carries the user's
        // department, id, image and name, plus the mode, browsed date, selected tab and classify
        // type 4.
        userAttandenceRankAdp.setOnUserItemClickListner(new UserAttandenceRankAdp.OnUserItemClickListner() {
            @Override
            public void onUserItemClick(UserAtendanceRankBean itemBean, int position) {
                int datePosition = dateTimeTabAdp.getCurrentPosition();
                Bundle bundle = new Bundle();
                bundle.putString("departid", itemBean.getDepartid());
                bundle.putString("userid", itemBean.getUserid());
                bundle.putString("userimg", itemBean.getImg());
                bundle.putString("realname", itemBean.getRealname());
                bundle.putInt("date_type", date_type);
                bundle.putString("selectDateStr", currentDateStr);
                bundle.putInt("datePosition", datePosition);
                bundle.putInt("classifyType", 4);
                NewIntentUtil.ParamtoNewActivity(getActivity(), SchoolPersonAttendanceAty.class, bundle);
            }
        });
        // Month mode formats today as "yyyy-MM" and shows it as year and month labels. It splits
        // the string into year and month integers for the month's start and end, and asks the
        // presenter for that month's weeks; weekDataCallback then builds the tabs.
        if (date_type == 1) { //月
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            String currentDate = sdf.format(new Date());
            // Turns the "yyyy-MM" value into the Chinese year-month label by swapping "-" for the
            // year character and appending the month character.
            tv_statistics_date.setText(currentDate.replace("-", "年") + "月");
            String[] split = currentDate.split("-");
            String startTime = DateUtils.getMonthStart(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
            String endtime = DateUtils.getMonthend(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
            mPresenter.getWeekList(startTime, endtime);
            this.currentDateStr = currentDate;
        } else if (date_type == 2) {//年月
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
            currentDateStr = sdf.format(new Date());
            tv_statistics_date.setText(currentDateStr + "年");
            setUpMonthTabData();
        } else if (date_type == 3) {
            mPresenter.getTermDataList();
        } else if (date_type == 4) {//历史年份
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
            currentDateStr = sdf.format(new Date());
            tv_statistics_date.setText(currentDateStr + "年");
            dateTabList.clear();
            // Each year tab spans from that year's "-01-01" to its "-12-31", as strings.
            dateTabList.add(new StatisticsWeekBean(currentDateStr + "年", currentDateStr + "-01-01", currentDateStr + "-12-31", date_type,false));
            for (int i = 0; i < 4; i++) {
                String yearStr = DateModel.getLastYear(currentDateStr, i + 1);
                String starttime = yearStr + "-01-01";
                String endtime = yearStr + "-12-31";
                dateTabList.add(new StatisticsWeekBean(yearStr + "年", starttime, endtime, date_type,false));
            }

            // The last tab at this point is the offset-4 year. Its start and the current year's
            // end give the aggregate tab a range covering all five years.
            String starttime = dateTabList.get(dateTabList.size() - 1).getStarttime();
            String endtime = currentDateStr + "-12-31";
            StatisticsWeekBean weekBean = new StatisticsWeekBean("所有年份", starttime, endtime, date_type,true);
            // Inserted at index 0, so the aggregate tab is the default and is the one requested
            // below.
            dateTabList.add(0, weekBean);
            dateTimeTabAdp.setDataList(dateTabList);
            // Hidden here as well, because the tab listener only runs on a tap and the default tab
            // is the aggregate one.
            ll_comparative_analysis.setVisibility(View.GONE);
            reqAttendanceData(dateTabList.get(0).getStarttime(), dateTabList.get(0).getEndtime());
        }
    }

    /**
     * 初始化选择月份数据
     */
    private void setUpMonthTabData() {
        // Builds month tabs from December down to January, so the newest month comes first.
        dateTabList.clear();
        for (int i = 11; i >= 0; i--) {
            // Pads to two digits: i = 8 gives "09" and i = 9 gives "10".
            String monthStr = (i<9)?("0"+(i+1)):(""+(i+1));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            String currentDate = sdf.format(new Date());
            String pre_currentDate = currentDateStr + "-" + monthStr;
            // Compares fixed-width "yyyy-MM" strings, so text order equals date order. For a past
            // year all 12 months pass; for the current year only months up to now pass.
            if (pre_currentDate.compareTo(currentDate) <= 0) {
                String startTime = DateUtils.getMonthStart(Integer.parseInt(currentDateStr), Integer.parseInt(monthStr));
                String endtime = DateUtils.getMonthend(Integer.parseInt(currentDateStr), Integer.parseInt(monthStr));
                dateTabList.add(new StatisticsWeekBean(monthStr + "月", startTime, endtime, date_type,false));
            }
        }
        //默认选择第一个日期
        dateTabList.get(0).setCheck(true);
        dateTimeTabAdp.setDataList(dateTabList);
        reqAttendanceData(dateTabList.get(0).getStarttime(), dateTabList.get(0).getEndtime());
    }

    @Override
    public void weekDataCallback(List<StatisticsWeekBean> weekBeans) {
        dateTabList.clear();
        // A null result becomes an empty list, so the checks below never see null.
        dateTabList = weekBeans != null ? weekBeans : new ArrayList<StatisticsWeekBean>();
        int currentPosition = 0;
        if (dateTabList != null && dateTabList.size() > 0) {
            // Reverses the presenter's order before searching, so index 0 is what the presenter
            // sent last.
            Collections.reverse(dateTabList);

            String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            for (int i = 0; i < dateTabList.size(); i++) {
                StatisticsWeekBean bean = dateTabList.get(i);
                String starttime = bean.getStarttime();
                String endtime = bean.getEndtime();
                // Compares "yyyy-MM-dd" strings, which works only because the week bounds use the
                // same fixed-width format.
                if (starttime.compareTo(currentDate) <= 0 && endtime.compareTo(currentDate) >= 0) {
                    dateTabList.get(i).setCheck(true);
                    currentPosition = i;
                    break;
                }
            }
            dateTabList.get(currentPosition).setCheck(true);
        }
        dateTimeTabAdp.setDataList(dateTabList);
        // Data is requested only when there is at least one week tab.
        if (dateTabList.size() > 0) {
            dateTimeTabAdp.setCurrentPosition(currentPosition);
            reqAttendanceData(dateTabList.get(currentPosition).getStarttime(), dateTabList.get(currentPosition).getEndtime());
        }
    }


    @Override
    public void termDataCallback(List<StatisticsWeekBean> weekBeans) {
        ll_noterm_data.setVisibility(View.GONE);
        ll_data_view.setVisibility(View.VISIBLE);

        dateTabList.clear();
        dateTabList = weekBeans;
        if (dateTabList != null && dateTabList.size() > 0) {

            for (int i = 0; i < dateTabList.size(); i++) {
                dateTabList.get(i).setType(date_type);
            }

            // The aggregate range takes its start from the last term and its end from the first,
            // which covers every term when the list is newest first.
            String startTime = dateTabList.get(dateTabList.size() - 1).getStarttime();
            String endTime = dateTabList.get(0).getEndtime();
            StatisticsWeekBean weekBean = new StatisticsWeekBean("全部学期", startTime, endTime, date_type,true);
            dateTabList.add(0, weekBean);
            // Requests data for the aggregate range right away, because the aggregate tab becomes
            // index 0 and is not tapped.
            reqAttendanceData(startTime, endTime);
        }

        // Hidden because the aggregate tab is shown by default.
        ll_comparative_analysis.setVisibility(View.GONE);
        dateTimeTabAdp.setDataList(dateTabList);
    }

    @Override
    public void noTermDataCallback() {
        ll_noterm_data.setVisibility(View.VISIBLE);
        ll_data_view.setVisibility(View.GONE);
    }

    @Override
    public void updateStatisticsVIew(SchoolStatisticsResultBean bean) {
        String percent = bean.getPercent();
        tv_rate.setText(percent + "%");
        try {
            // The percent is parsed as a float and truncated, so "87.6" draws 87. A value that
            // does not parse is caught, and then neither the ring value nor its colour is set.
            progress_circle.setCurrent((int) Float.parseFloat(percent));
            progress_circle.setCircleColor(getActivity().getResources().getColor(R.color.color_002FA7));
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<GraphDataBean> graphDataBeans = bean.getGraph();
        mChartItemAdapter.setNewData(graphDataBeans);

        if (bean != null) {
            // Each server list replaces the field, becomes an empty list when null, gets the blank
            // item at index 0, and gets a fresh arrow adapter over the same list.
            departList = bean.getDepartList();
            if (departList == null) departList = new ArrayList<>();
            departList.add(0, new DepartStatisticsItemBean());
            departAdp.setNewData(departList);

            ListRightArrowAdp dep_arrowAdapter = new ListRightArrowAdp(departList);
            rv_depart_arrow.setAdapter(dep_arrowAdapter);

            levelList = bean.getLevelList();
            if (levelList == null) levelList = new ArrayList<>();
            levelList.add(0, new DepartStatisticsItemBean());
            levelAdp.setNewData(levelList);
            ListRightArrowAdp level_arrowAdapter = new ListRightArrowAdp(levelList);
            rv_level_arrow.setAdapter(level_arrowAdapter);

            postList = bean.getPostList();
            if (postList == null) postList = new ArrayList<>();
            postList.add(0, new DepartStatisticsItemBean());
            roltAdp.setNewData(postList);
            ListRightArrowAdp role_arrowAdapter = new ListRightArrowAdp(postList);
            rv_role_arrow.setAdapter(role_arrowAdapter);

            // Rank tabs are rebuilt from the result, skipping entries of type 6. Only the entry at
            // index 0 is marked selected.
            rankBeanList = bean.getRanklist();
            if (rankBeanList != null) {
                rankTabList.clear();
                for (int i = 0; i < rankBeanList.size(); i++) {
                    AtendanceRankBean atendanceRankBean = rankBeanList.get(i);
                    if (atendanceRankBean.getType() != 6) {
                        if (i == 0) {
                            rankTabList.add(new TextLabelBean(atendanceRankBean.getName(), true));
                        } else {
                            rankTabList.add(new TextLabelBean(atendanceRankBean.getName(), false));
                        }
                    }
                }
            }
            horizontalTextLabelAdp.setDataList(rankTabList);
            // Empties the previous rows before pointing rankList at the first type's data.
            if (rankList != null) rankList.clear();

            if (rankBeanList != null && rankBeanList.size() > 0) {
                rankList = rankBeanList.get(0).getData();
            }

            // The ranking shows the first type by default. If it has no rows, the message uses the
            // "late" label, the first of the default tabs.
            if (rankList != null && rankList.size() != 0) {
                ll_no_abnormal.setVisibility(View.GONE);
                rv_teacherSt.setVisibility(View.VISIBLE);
                userAttandenceRankAdp.setNewData(rankList);
            } else {
                ll_no_abnormal.setVisibility(View.VISIBLE);
                String abnormalTextStr = getString(R.string.teach_str_abnormal_text);
                tv_tips.setText(String.format(abnormalTextStr, "迟到"));
                rv_teacherSt.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void schoolStatisticsDetailCallback(SchoolStDetailBean schoolStDetailBean) {
        this.schoolStDetailBean = schoolStDetailBean;
        sw_attd.setButtonState(SwitchStateView.STATE_TOTAL);
        sw_attd_detail.setButtonState(SwitchStateView.STATE_TOTAL);
        setStatisticsDetailData(this.schoolStDetailBean.getData1());
        setTargetData(this.schoolStDetailBean.getData1());
    }

    /**
     * 设置考勤统计基础数据
     *
     * @param myAttStatisticsBean
     */
    private void setStatisticsDetailData(MyAttStatisticsBean myAttStatisticsBean) {
        // A null bean leaves the counters as they were. Empty values are shown as "0".
        if (myAttStatisticsBean != null) {
            String late = myAttStatisticsBean.getLatenum();
            tv_late_count.setText(TextUtils.isEmpty(late) ? "0" : late);
            String leaveearlynum = myAttStatisticsBean.getLeaveearlynum();
            tv_leave_early_count.setText(TextUtils.isEmpty(leaveearlynum) ? "0" : leaveearlynum);

            tv_absence_count.setText((TextUtils.isEmpty(myAttStatisticsBean.getMissingnum()) ? "0" : myAttStatisticsBean.getMissingnum()));
            tv_absenteeism_count.setText((TextUtils.isEmpty(myAttStatisticsBean.getAbnum()) ? "0" : myAttStatisticsBean.getAbnum()));
            tv_leave_count.setText((TextUtils.isEmpty(myAttStatisticsBean.getAtthour()) ? "0" : myAttStatisticsBean.getAtthour()));

            // All counters are reset to grey first, so a colour from an earlier, non-zero value
            // does not stay.
            tv_late_count.setTextColor(getResources().getColor(R.color.black_666666));
            tv_leave_early_count.setTextColor(getResources().getColor(R.color.black_666666));
            tv_absence_count.setTextColor(getResources().getColor(R.color.black_666666));
            tv_absenteeism_count.setTextColor(getResources().getColor(R.color.black_666666));
            tv_leave_count.setTextColor(getResources().getColor(R.color.black_666666));
            // Orange only when the value is non-empty and not exactly "0"; a value like "0.0"
            // would still turn orange.
            if (!TextUtils.isEmpty(myAttStatisticsBean.getLatenum()) && !"0".equals(myAttStatisticsBean.getLatenum()))
                tv_late_count.setTextColor(getResources().getColor(R.color.teach_color_FF9638));
            if (!TextUtils.isEmpty(myAttStatisticsBean.getLeaveearlynum()) && !"0".equals(myAttStatisticsBean.getLeaveearlynum()))
                tv_leave_early_count.setTextColor(getResources().getColor(R.color.teach_color_FF9638));
            if (!TextUtils.isEmpty(myAttStatisticsBean.getMissingnum()) && !"0".equals(myAttStatisticsBean.getMissingnum()))
                tv_absence_count.setTextColor(getResources().getColor(R.color.teach_color_FF9638));
            if (!TextUtils.isEmpty(myAttStatisticsBean.getAbnum()) && !"0".equals(myAttStatisticsBean.getAbnum()))
                tv_absenteeism_count.setTextColor(getResources().getColor(R.color.teach_color_FF9638));
        }
    }

    /**
     * 设置详细数据值
     *
     * @param myAttStatisticsBean 考勤统计数据
     */
    private void setTargetData(MyAttStatisticsBean myAttStatisticsBean) {
        //清空集合内容
        generalList.clear();

        //第一项
        AttStaDetailBean staDetailBean = new AttStaDetailBean(myAttStatisticsBean.getEtotal(), "考勤纪律", 1);
        // The three-argument constructor gives each top card a position from 1 to 6; the children
        // use the two-argument form. This card totals late, leave early and absenteeism.
        List<AttStaDetailBean> childList = new ArrayList<>();
        childList.add(new AttStaDetailBean(myAttStatisticsBean.getLatenum(), "迟到"));
        childList.add(new AttStaDetailBean(myAttStatisticsBean.getLeaveearlynum(), "早退"));
        childList.add(new AttStaDetailBean(myAttStatisticsBean.getAbnum(), "旷工"));
        staDetailBean.setChild(childList);
        generalList.add(staDetailBean);

        //第二项
        AttStaDetailBean toroleBean = new AttStaDetailBean(myAttStatisticsBean.getMissingtotal(), "缺卡次数", 2);
        // Second card: the missing-card total, with exempt, already reissued and
        // waiting-for-reissue children.
        List<AttStaDetailBean> childList2 = new ArrayList<>();
        childList2.add(new AttStaDetailBean(myAttStatisticsBean.getNocheck(), "免打卡"));
        childList2.add(new AttStaDetailBean(myAttStatisticsBean.getRepair(), "已补卡"));
        childList2.add(new AttStaDetailBean(myAttStatisticsBean.getWait(), "待补卡"));
        toroleBean.setChild(childList2);
        generalList.add(toroleBean);

        //第三项
        AttStaDetailBean restBean = new AttStaDetailBean(myAttStatisticsBean.getRest(), "休假休息", 3);
        // Third card: the leave-and-rest total, with six leave or rest kinds as children.
        List<AttStaDetailBean> childList3 = new ArrayList<>();
        childList3.add(new AttStaDetailBean(myAttStatisticsBean.getPa(), "事假"));
        childList3.add(new AttStaDetailBean(myAttStatisticsBean.getIa(), "病假"));
        childList3.add(new AttStaDetailBean(myAttStatisticsBean.getMa(), "有薪假"));
        childList3.add(new AttStaDetailBean(myAttStatisticsBean.getDa(), "消积假"));
        childList3.add(new AttStaDetailBean(myAttStatisticsBean.getHa(), "节假日"));
        childList3.add(new AttStaDetailBean(myAttStatisticsBean.getRa(), "休息"));
        restBean.setChild(childList3);
        generalList.add(restBean);


        //第四项
        AttStaDetailBean emergencyBean = new AttStaDetailBean(myAttStatisticsBean.getOtotal(), "非工作时间上班", 4);
        // Fourth card: work outside working hours, with overtime and accrued-leave children.
        List<AttStaDetailBean> childList4 = new ArrayList<>();
        childList4.add(new AttStaDetailBean(myAttStatisticsBean.getOt(), "加班"));
        childList4.add(new AttStaDetailBean(myAttStatisticsBean.getAa(), "积假"));
        emergencyBean.setChild(childList4);
        generalList.add(emergencyBean);


        //实际出勤
        AttStaDetailBean astotalBean = new AttStaDetailBean(myAttStatisticsBean.getAtotal(), "实际出勤", 5);
        // Fifth card: actual attendance, split into regular and field attendance.
        List<AttStaDetailBean> childList5 = new ArrayList<>();
        childList5.add(new AttStaDetailBean(myAttStatisticsBean.getAtt(), "正勤"));
        childList5.add(new AttStaDetailBean(myAttStatisticsBean.getRatt(), "外勤"));
        astotalBean.setChild(childList5);
        generalList.add(astotalBean);

        //打卡总时长
        AttStaDetailBean checkTotolBean = new AttStaDetailBean(myAttStatisticsBean.getChecktotal(), "打卡总时长", 6);
        // Sixth card: total punch duration, with no children.
        generalList.add(checkTotolBean);

        //更新集合中的数据
        statisticsGeneralAdp.setDataList(generalList);
        // The listener is set again on every call. A tap sends the card's target, with no user, to
        // the classified statistics screen.
        statisticsGeneralAdp.setOnItemClickEventListenr(new StatisticsGeneralAdp.OnItemClickEventListenr() {
            @Override
            public void onItemClick(AttStaDetailBean itemBean) {
                classifiedStatisticsIntent(itemBean.getTarget(), "", "");
            }
        });
    }

    /**
     * Sends two requests for the same range and department: the detail request, with fixed 0 and
     * "" arguments, and the overall statistics request, which also carries the mode.
     */
    private void reqAttendanceData(String starttime, String endtime) {
        mPresenter.getSchoolStatisticsDetail(0, "", departid, starttime, endtime);
        mPresenter.getSchoolAttendanceStatistics(starttime, endtime, departid, date_type);
    }

    /**
     * Returns the tab at the adapter's current position. If there is no adapter or no tab, it
     * returns a new empty bean, whose start and end are whatever that bean holds by default.
     */
    private StatisticsWeekBean getStatrtEndTime(){
        StatisticsWeekBean bean = new StatisticsWeekBean();
        if (dateTimeTabAdp != null) {
            int position = dateTimeTabAdp.getCurrentPosition();
            if (dateTabList.size() > 0) {
                StatisticsWeekBean statisticsWeekBean = dateTabList.get(position);
                bean = statisticsWeekBean;
            }
        }
        return bean;
    }

    /**
     * 分类统计
     * @param target
     * @param userid
     * @param realname
     */
    private void classifiedStatisticsIntent(String target, String userid,String realname){
        // Uses the selected tab's range so the drill-down covers the same period shown here.
        StatisticsWeekBean timeBean = getStatrtEndTime();
        // Passes the fixed key "all_school_classified_statistics", the mode, target, browsed date,
        // range, department, user fields, 0 and the selected tab index, in the order
        // StatisticsIntentHelper expects.
        StatisticsIntentHelper.classifiedStatisticsAllSchool(getActivity(), "all_school_classified_statistics",
                date_type, target,currentDateStr, timeBean.getStarttime(), timeBean.getEndtime(), departid,"",userid,realname,0,dateTimeTabAdp.getCurrentPosition());
    }

    @OnClick({R.id.tv_st_general_descript,R.id.iv_last_time,R.id.iv_next_time,R.id.rl_late,R.id.rl_leave_early,R.id.rl_absence,R.id.rl_absenteeism,R.id.rl_leave})
    public void onClickEvent(View view) {
        // The description link opens a dialog. Each counter opens the classified screen for its
        // own type string; the missing-card counter passes the waiting-for-reissue string, and the
        // leave counter passes the personal-leave string.
        if (view.getId() == R.id.tv_st_general_descript) {
            new SchoolStatisticsDescDialog.Builder(getActivity()).show();
        }else if (view.getId() == R.id.rl_late){
            classifiedStatisticsIntent(getString(R.string.str_late),"","");
        }else if (view.getId() == R.id.rl_leave_early){
            classifiedStatisticsIntent(getString(R.string.str_leave_early),"","");
        }else if (view.getId() == R.id.rl_absence){
            classifiedStatisticsIntent(getString(R.string.teach_str_wait_replace_card),"","");
        }else if (view.getId() == R.id.rl_absenteeism){
            classifiedStatisticsIntent(getString(R.string.str_absenteeism),"","");
        }else if (view.getId() == R.id.rl_leave){
            classifiedStatisticsIntent(getString(R.string.teach_str_personal_leave),"","");
        }else if (view.getId() == R.id.iv_last_time) {
            // Previous in month mode steps back one month with Calendar, relabels, and requests
            // the new month's weeks. It has no lower limit, and year rollover is handled by
            // Calendar.
            if (date_type == 1) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                try {
                    Date currentDate = sdf.parse(currentDateStr);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(currentDate);
                    cal.add(Calendar.MONTH, -1);  //减一个月
                    currentDateStr = sdf.format(cal.getTime());

                    currentDate = sdf.parse(currentDateStr);
                    // Formats the label as year and month with the Chinese unit characters,
                    // zero-padded month.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
                    String reusltCurrentDateStr = format.format(currentDate);
                    tv_statistics_date.setText(reusltCurrentDateStr);
                    String[] split = currentDateStr.split("-");
                    String startTime = DateUtils.getMonthStart(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
                    String endtime = DateUtils.getMonthend(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
                    mPresenter.getWeekList(startTime, endtime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (date_type == 2) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
                try {
                    Date currentDate = sdf.parse(currentDateStr);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(currentDate);
                    cal.add(Calendar.YEAR, -1);  //减一年
                    currentDateStr = sdf.format(cal.getTime());
                    currentDate = sdf.parse(currentDateStr);
                    SimpleDateFormat format = new SimpleDateFormat("yyyy年");
                    String reusltCurrentDateStr = format.format(currentDate);
                    tv_statistics_date.setText(reusltCurrentDateStr);
                    setUpMonthTabData();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else if (view.getId() == R.id.iv_next_time) {
            // Next in month mode computes the candidate month first, without touching
            // currentDateStr.
            if (date_type == 1) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                try {
                    Date currentDate = sdf.parse(currentDateStr);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(currentDate);
                    cal.add(Calendar.MONTH, 1);  //加一个月
                    String nextDateStr = sdf.format(cal.getTime());

                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM");
                    String dateStr = sdf2.format(new Date());
                    // A candidate later than the current "yyyy-MM" is refused with a toast, so
                    // browsing from the current month never goes forward.
                    if (nextDateStr.compareTo(dateStr) > 0) {
                        ToastUtil.showLogToast(getActivity(), getString(R.string.str_unable_view_future_dates));
                        return;
                    }
                    // Only a permitted month is committed; the rest mirrors the Previous branch.
                    currentDateStr = nextDateStr;

                    currentDate = sdf.parse(currentDateStr);
                    SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
                    String reusltCurrentDateStr = format.format(currentDate);
                    tv_statistics_date.setText(reusltCurrentDateStr);
                    String[] split = currentDateStr.split("-");
                    String startTime = DateUtils.getMonthStart(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
                    String endtime = DateUtils.getMonthend(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
                    mPresenter.getWeekList(startTime, endtime);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (date_type == 2) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
                try {
                    Date currentDate = sdf.parse(currentDateStr);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(currentDate);
                    cal.add(Calendar.YEAR, 1);  //加一年
                    String nextDateStr = sdf.format(cal.getTime());

                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy");
                    String dateStr = sdf2.format(new Date());
                    if (nextDateStr.compareTo(dateStr) > 0) {
                        ToastUtil.showLogToast(getActivity(), getString(R.string.str_unable_view_future_dates));
                        return;
                    }
                    currentDateStr = nextDateStr;
                    currentDate = sdf.parse(currentDateStr);
                    SimpleDateFormat format = new SimpleDateFormat("yyyy年");
                    String reusltCurrentDateStr = format.format(currentDate);
                    tv_statistics_date.setText(reusltCurrentDateStr);
                    setUpMonthTabData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    @Override
    protected ITimeSectionStatisticsContract.Presenter setPresenter() {
        return new TimeSectionStatisticsPresenter();
    }
}
