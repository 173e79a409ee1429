/*
 * Shows a team's attendance statistics for one period: a week, month, term or year, chosen by the
 * date_type extra. initView reads the extras, wires the three lists and the search box, then
 * starts loading. Month and year modes request data at once; week and term modes first fetch the
 * list of periods, and updateWeekData or updateTermData picks one and requests it. Each period
 * load makes two presenter calls: one for the summary counts, handled by
 * updateTeamAttStatisticsView and setTargetData, and one for the per-department person lists,
 * handled by updateStatisticsListView. weekPosition, termPosition and currentDateStr record the
 * current period, which the arrows, the per-capita toggle and the drill-down screens all read.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.os.Bundle;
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

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.TermBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.ITeamAttendanceStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.StatisticsGeneralAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.TeamAttdDepartAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.TeamStatisticsAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttStaDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MyAttStatisticsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamAttStatisticsItemBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamPersonStatisticsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TermDataBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.TeamAttendanceStatisticsPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 团队考勤统计
 * 周 月 学期 年
 */
public class TeamAttendanceStatisticsAty extends BaseActivity<ITeamAttendanceStatisticsContract.Presenter> implements ITeamAttendanceStatisticsContract.View {

    @BindView(R.id.tv_statistics_date)
    TextView tv_statistics_date;

    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    @BindView(R.id.rv_depart)
    RecyclerView rv_depart;

    @BindView(R.id.ll_header)
    LinearLayout ll_header;

    /**
     * Department chips; updateStatisticsListView fills them only when the response holds more than
     * one department.
     */
    private TeamAttdDepartAdp departAdp;

    /**
     * Read from the showHeader extra; only decides whether ll_header is visible.
     */
    private boolean showHeader;

    private StatisticsGeneralAdp statisticsGeneralAdp;//考勤综合统计
    private List<AttStaDetailBean> generalList = new ArrayList<>();


    /**
     * Starts empty and is handed to departAdp; later department data arrives through
     * departAdp.setDataList, not through this list.
     */
    List<TeamAttStatisticsItemBean> depList = new ArrayList<>();

    @BindView(R.id.rv_attendance)
    RecyclerView rv_attendance;

    /**
     * Lists the people of the selected department; its contents are always pushed through
     * setDataList when stDataList changes.
     */
    private TeamStatisticsAdp teamStatisticsAdp;


    @BindView(R.id.tv_late_count)
    TextView tv_late_count;//迟到

    @BindView(R.id.tv_leave_early_count)
    TextView tv_leave_early_count;//早退

    @BindView(R.id.tv_absence_count)
    TextView tv_absence_count;//缺卡

    @BindView(R.id.tv_absenteeism_count)
    TextView tv_absenteeism_count;//旷工

    @BindView(R.id.tv_leave_count)
    TextView tv_leave_count;//请假


    /**
     * The unfiltered person list of the selected department. Search filtering, clearing the search
     * and department switching all read or replace it, and the list adapter is refreshed from it.
     */
    private List<TeamPersonStatisticsBean> stDataList = new ArrayList<>();

    @BindView(R.id.etSearch)
    EditText etSearch;


    /**
     * Toggle label for perSummaryState, which is passed only to getTeamAttendanceData.
     */
    @BindView(R.id.tv_per_summary)
    TextView tv_per_summary;

    /**
     * 1表示人均，2表示合计，初始化人均统计
     */
    private int perSummaryState = 1;

    /**
     * 周列表数据
     */

    private List<PerformanceWeekBean> weekbeanList = new ArrayList<>();
    /**
     * 当前选中的周
     */
    private int weekPosition = 0;

    /**
     * 学期列表
     */
    List<TermBean> termList = new ArrayList<>();
    /**
     * 当前选中的学期
     */
    private int termPosition = 0;

    private TermBean termDtaBean;//接收前一个界面传递进来的学期数据

    private PerformanceWeekBean weekBean;//接收前一个界面传递进来的周数据

    private int date_type = 0;//1周2月3学期4年

    private String departid;//院系id
    private String userId;//用户id

    private String currentDateStr;//月统计和年统计-传入当前选择的时间
    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_team_ttendance_statistics;
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing extra gives 0, which matches no branch here or in initTitle, so no title is
        // set and nothing is loaded.
        date_type = getIntent().getIntExtra("date_type", 0);
        departid = getIntent().getStringExtra("departid");
        userId = getIntent().getStringExtra("userid");
        // Defaults to true, so the header shows unless a caller turns it off.
        showHeader = getIntent().getBooleanExtra("showHeader", true);

        // Reads "weekBean" from the extras in every mode; week mode reads it again below through
        // getSerializableExtra.
        weekBean = (PerformanceWeekBean) getIntent().getExtras().get("weekBean");
        if(date_type==1){//接收前一个界面传递进来的周数据
           weekBean = (PerformanceWeekBean) getIntent().getSerializableExtra("weekBean");
        }else if(date_type==2){
            currentDateStr = getIntent().getStringExtra("currentDateStr");
        }else if(date_type==3){
            termDtaBean = (TermBean) getIntent().getSerializableExtra("termBean");
        }else if(date_type==4){
            currentDateStr = getIntent().getStringExtra("currentDateStr");
        }


        if(showHeader){
            ll_header.setVisibility(View.VISIBLE);
        }else {
            ll_header.setVisibility(View.GONE);
        }


        initTitle();

        // Passes a limit argument of 50 to the shared MaxLengthWatcher; it is registered ahead of
        // the clearing watcher below.
        etSearch.addTextChangedListener(new MaxLengthWatcher(50, etSearch, getActivity()));
        // Listeners read teamStatisticsAdp only when an event fires, after the adapter has been
        // assigned further down.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box restores the full list of the selected department, which undoes
                // a previous search.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                   teamStatisticsAdp.setDataList(stDataList);
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Filtering runs only on the keyboard search action, not on each keystroke.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String STR=etSearch.getText().toString();
                    // An empty query on search does nothing; the empty-text watcher above already
                    // restored the full list.
                    if (!TextUtils.isEmpty(STR)) {

                        List<TeamPersonStatisticsBean> disList=new ArrayList<>();

                        if(stDataList!=null &&stDataList.size()>0){
                            for(int i=0;i<stDataList.size();i++){
                                TeamPersonStatisticsBean disBean=stDataList.get(i);
                                if(!TextUtils.isEmpty(disBean.getRealname())){
                                    // Case-sensitive substring match on realname; people with an
                                    // empty name are skipped.
                                    if(disBean.getRealname().contains(STR)){
                                        disList.add(disBean);
                                    }
                                }
                            }
                        }

                        teamStatisticsAdp.setDataList(disList);

                    }
                }
                // Returning false lets the framework continue its default handling of the action.
                return false;
            }
        });

        // Horizontal strip of the six summary groups built in setTargetData.
        reclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        statisticsGeneralAdp = new StatisticsGeneralAdp(this, generalList);
        reclerview.setAdapter(statisticsGeneralAdp);
        // Builds the six groups from an empty bean so the strip shows before the first response;
        // it needs statisticsGeneralAdp from the line above.
        setTargetData(new MyAttStatisticsBean());

        rv_depart.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        depList.clear();
        departAdp = new TeamAttdDepartAdp(getActivity(), depList);
        rv_depart.setAdapter(departAdp);

        departAdp.setOnItemSelectListener(new TeamAttdDepartAdp.OnItemSelectListener() {
            @Override
            public void onSelect(TeamAttStatisticsItemBean removeBean, int position) {
                // Switching department swaps stDataList for that department's people, or for an
                // empty list when it has none, and does not reapply any search text.
                departAdp.setCurrentPosition(position);
                stDataList = removeBean.getData();
                if (stDataList == null) {
                    stDataList = new ArrayList<>();
                }

                teamStatisticsAdp.setDataList(stDataList);
            }
        });

        rv_attendance.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the current stDataList instance; later replacements of the field
        // are sent to it through setDataList.
        teamStatisticsAdp = new TeamStatisticsAdp(this, stDataList);
        rv_attendance.setAdapter(teamStatisticsAdp);
        teamStatisticsAdp.setOnItemClickEventListener(new TeamStatisticsAdp.OnItemClickEventListener() {
            @Override
            public void onItemClick(TeamPersonStatisticsBean task) {

                // Person and period passed to TeamPersonAttendanceAty; the period key depends on
                // date_type, matching what initView reads back.
                Bundle bundle=new Bundle();
                bundle.putString("departid",task.getDepartid());
                bundle.putString("userid",task.getUserid());
                bundle.putString("userimg",task.getImg());
                bundle.putString("realname",task.getRealname());

                bundle.putInt("date_type",date_type);

                if(date_type==1){
                    // weekPosition and termPosition index lists that were loaded asynchronously.
                    // They are only valid once updateWeekData or updateTermData has filled the
                    // lists; without weeks the tap does nothing.
                    if(weekbeanList==null||weekbeanList.size()<=0){
                        return;
                    }
                    bundle.putSerializable("weekBean",weekbeanList.get(weekPosition));
                }else if(date_type==2){
                    bundle.putString("currentDateStr",currentDateStr);
                }else if(date_type==3){
                    // Passes the term at termPosition, which updateTermData or the arrows set.
                    bundle.putSerializable("termBean",termList.get(termPosition));
                }else if(date_type==4){
                    bundle.putString("currentDateStr",currentDateStr);
                }


                NewIntentUtil.ParamtoNewActivity(getActivity(), TeamPersonAttendanceAty.class, bundle);
            }

            @Override
            public void onClassifiedStatistics(TeamPersonStatisticsBean task, String classifyName) {
                // Drill-down for one person: uses the tapped person's ids and isSore false, so the
                // source is attendance_sore_statistics.
                classifiedStatistics(classifyName,task.getUserid(),task.getDepartid(),false);
            }
        });


        if(date_type==1){
            // Week mode loads nothing yet; updateWeekData picks the week and then requests its
            // data.
            mPresenter.getWeekData();
        }else if(date_type==2){
            // With no passed month, the current month in yyyy-MM form is used.
            SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM");
            if(TextUtils.isEmpty(currentDateStr)){
                currentDateStr = sim.format(new Date());
            }

            // Splits yyyy-MM into year and month; a month part of "07" parses to 7.
            String[] dateItems=currentDateStr.split("-");

            //本月第一天
            String monthStart= DateUtils.getMonthStart(Integer.parseInt(dateItems[0]), Integer.parseInt(dateItems[1]));

            //本月最后一天
            String monthend= DateUtils.getMonthend(Integer.parseInt(dateItems[0]), Integer.parseInt(dateItems[1]));

            try {
                // The parse and format only set the label; a failure is logged and the requests
                // below are still sent.
                Date utilDate = sim.parse(currentDateStr);
                SimpleDateFormat sftTime = new SimpleDateFormat("yyyy年MM月");
                tv_statistics_date.setText(sftTime.format(utilDate));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The summary call carries perSummaryState; the list call passes an empty string as
            // its last argument.
            mPresenter.getTeamAttendanceData(userId,departid,monthStart,monthend,perSummaryState);
            mPresenter.getTeamAttendanceList(userId,departid,monthStart,monthend,"");

        }else if(date_type==3){
            //获取学期数据
            mPresenter.getTermDatas();
        }else if(date_type==4){
            //获取当前年份
            SimpleDateFormat sim = new SimpleDateFormat("yyyy");
            // With no passed year, the current year in yyyy form is used.
            if(TextUtils.isEmpty(currentDateStr)){
                currentDateStr = sim.format(new Date());
            }

            try {
                Date utilDate = sim.parse(currentDateStr);
                SimpleDateFormat sftTime = new SimpleDateFormat("yyyy年");
                tv_statistics_date.setText(sftTime.format(utilDate));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The year range is built as strings: the year followed by "-01-01" up to the year
            // followed by "-12-31".
            mPresenter.getTeamAttendanceData(userId,departid,currentDateStr+"-01-01",currentDateStr+"-12-31",perSummaryState);
            mPresenter.getTeamAttendanceList(userId,departid,currentDateStr+"-01-01",currentDateStr+"-12-31","");
        }
    }


    /**
     * Picks the title string by date_type; any other value leaves the head layout without a title.
     */
    private void initTitle() {
        WelveniaHeadLayout headLayout = new WelveniaHeadLayout(this);
        if(date_type==1){
            headLayout.setTitle(getString(R.string.teach_str_team_week_statistics));
        }else if(date_type==2){
            headLayout.setTitle(getString(R.string.teach_str_team_month_statistics));
        }else if(date_type==3){
            headLayout.setTitle(getString(R.string.teach_str_team_term_statistics));
        }else if(date_type==4){
            headLayout.setTitle(getString(R.string.teach_str_team_year_statistics));
        }
    }


    /**
     * @param weekbeanListParam 服务器获取所有周数据成功
     */
    @Override
    public void updateWeekData(List<PerformanceWeekBean> weekbeanListParam) {
        // The field is replaced even by a null or empty result, which leaves week-mode taps,
        // arrows and reloads inert.
        weekbeanList = weekbeanListParam;
        if (weekbeanList != null && weekbeanList.size() > 0) {

            if(weekBean!=null){//如果传递了周的数据，则选中传递进来的周，否则选中最后一周

                for(int i=0;i<weekbeanList.size();i++){
                    // Matches the passed week by its getResult text; if nothing matches,
                    // weekPosition keeps its earlier value, 0 on first load.
                    if(weekbeanList.get(i).getResult().equals(weekBean.getResult())){
                        weekPosition = i;
                        break;
                    }
                }
            }else {
                //默认选中
                weekPosition = weekbeanList.size() - 1;
            }



            PerformanceWeekBean currentBean = weekbeanList.get(weekPosition);

            //显示周文字
            showWeekText(currentBean);

            //切换周后刷新界面数据
            setCalendarViewData(currentBean, false);
        }

    }

    /**
     * Builds the week label from the month of getSunday plus part of getResult: the text up to and
     * including the first "周", minus its first five characters. For example, with "周" at index 7,
     * the prefix has 8 characters and its last 3 are appended.
     */
    private void showWeekText(PerformanceWeekBean currentBean) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            String stringSrc = currentBean.getResult();
            // If "周" is missing, indexOf gives -1 and the prefix is empty, so substring(5) throws;
            // the catch below logs it and the label stays as it was.
            String subString = stringSrc.substring(0, stringSrc.indexOf("周") + 1);

            Date utilDate = sf.parse(currentBean.getSunday());

            SimpleDateFormat sftTime = new SimpleDateFormat("yyyy年MM月");
            tv_statistics_date.setText(sftTime.format(utilDate) + subString.substring(5));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param termDataBean 服务器获取学期数据成功
     */
    @Override
    public void updateTermData(TermDataBean termDataBean) {
        // Replaces the term list with the server's; an empty or null list leaves the screen
        // without a term and without data.
        termList = termDataBean.getTermList();
        if (termList != null && termList.size() > 0) {
            if(termDtaBean!=null){
                for(int i=0;i<termList.size();i++){
                    // Matches the passed term by termid; if nothing matches, termPosition keeps
                    // its earlier value.
                    if(termList.get(i).getTermid().equals(termDtaBean.getTermid())){
                        termPosition = i;
                        break;
                    }
                }
            }else {
                // With no passed term, the first term in the list is used.
                termPosition = 0;
            }

            TermBean currentBean = termList.get(termPosition);//默认选中第一项
            tv_statistics_date.setText(currentBean.getTermname());

            //切换学期后刷新界面数据
            mPresenter.getTeamAttendanceData(userId, departid,currentBean.getStarttime(),currentBean.getEndtime(),perSummaryState);
            mPresenter.getTeamAttendanceList(userId, departid,currentBean.getStarttime(),currentBean.getEndtime(),"");
        }
    }

    /**
     * @param myAttStatisticsBean 服务器获取团队考勤统计数据成功
     */
    @Override
    public void updateTeamAttStatisticsView(MyAttStatisticsBean myAttStatisticsBean) {
        // A null result is ignored, so the counts and summary strip keep showing the previous
        // period.
        if (myAttStatisticsBean != null) {


            // An empty count from the server is shown as "0".
            tv_late_count.setText(TextUtils.isEmpty(myAttStatisticsBean.getLatenum()) ? "0" : myAttStatisticsBean.getLatenum());//迟到
            tv_leave_early_count.setText(TextUtils.isEmpty(myAttStatisticsBean.getLeaveearlynum()) ? "0" : myAttStatisticsBean.getLeaveearlynum());//早退
            tv_absence_count.setText(TextUtils.isEmpty(myAttStatisticsBean.getMissingnum()) ? "0" : myAttStatisticsBean.getMissingnum());//缺卡
            tv_absenteeism_count.setText(TextUtils.isEmpty(myAttStatisticsBean.getAbnum()) ? "0" : myAttStatisticsBean.getAbnum());//旷工
            // The leave view shows getAtthour, and below it is the one count view that is never
            // highlighted.
            tv_leave_count.setText(TextUtils.isEmpty(myAttStatisticsBean.getAtthour()) ? "0" : myAttStatisticsBean.getAtthour());//请假

            // Every count is reset to grey first because the same views are reused across periods;
            // without this, an orange highlight from an earlier period would remain.
            tv_late_count.setTextColor(getResources().getColor(R.color.black_666666));
            tv_leave_early_count.setTextColor(getResources().getColor(R.color.black_666666));
            tv_absence_count.setTextColor(getResources().getColor(R.color.black_666666));
            tv_absenteeism_count.setTextColor(getResources().getColor(R.color.black_666666));
            tv_leave_count.setTextColor(getResources().getColor(R.color.black_666666));
            // Highlights only a value that is non-empty and not exactly "0"; the check is a string
            // comparison, so "0.0" is still orange.
            if (!TextUtils.isEmpty(myAttStatisticsBean.getLatenum()) && !"0".equals(myAttStatisticsBean.getLatenum())) {
                tv_late_count.setTextColor(getResources().getColor(R.color.teach_color_FF9638));
            }
            if (!TextUtils.isEmpty(myAttStatisticsBean.getLeaveearlynum()) && !"0".equals(myAttStatisticsBean.getLeaveearlynum())) {
                tv_leave_early_count.setTextColor(getResources().getColor(R.color.teach_color_FF9638));
            }
            if (!TextUtils.isEmpty(myAttStatisticsBean.getMissingnum()) && !"0".equals(myAttStatisticsBean.getMissingnum())) {
                tv_absence_count.setTextColor(getResources().getColor(R.color.teach_color_FF9638));
            }
            if (!TextUtils.isEmpty(myAttStatisticsBean.getAbnum()) && !"0".equals(myAttStatisticsBean.getAbnum())) {
                tv_absenteeism_count.setTextColor(getResources().getColor(R.color.teach_color_FF9638));
            }



            // Rebuilds the summary strip from the same response.
            setTargetData(myAttStatisticsBean);//展示综合统计界面
        }
    }


    /**
     * 综合统计结果展示
     *
     * @param myAttStatisticsBean
     */
    private void setTargetData(MyAttStatisticsBean myAttStatisticsBean) {
        // generalList is the list the adapter was built with, so it is cleared and refilled in
        // place rather than replaced.
        generalList.clear();

        // Each group holds a total, a label and a type number from 1 to 6, and children carry the
        // component counts.
        AttStaDetailBean staDetailBean1 = new AttStaDetailBean(myAttStatisticsBean.getEtotal(), "考勤纪律", 1);
        List<AttStaDetailBean> staDetailBean1List = new ArrayList<>();
        staDetailBean1List.add(new AttStaDetailBean(myAttStatisticsBean.getLatenum(), "迟到"));
        staDetailBean1List.add(new AttStaDetailBean(myAttStatisticsBean.getLeaveearlynum(), "早退"));
        staDetailBean1List.add(new AttStaDetailBean(myAttStatisticsBean.getAbnum(), "旷工"));
        staDetailBean1.setChild(staDetailBean1List);
        generalList.add(staDetailBean1);

        AttStaDetailBean staDetailBean2 = new AttStaDetailBean(myAttStatisticsBean.getMissingtotal(), "缺卡次数", 2);
        List<AttStaDetailBean> staDetailBean2List = new ArrayList<>();
        staDetailBean2List.add(new AttStaDetailBean(myAttStatisticsBean.getNocheck(), "免打卡"));
        staDetailBean2List.add(new AttStaDetailBean(myAttStatisticsBean.getRepair(), "已补卡"));
        staDetailBean2List.add(new AttStaDetailBean(myAttStatisticsBean.getWait(), "待补卡"));
        staDetailBean2.setChild(staDetailBean2List);
        generalList.add(staDetailBean2);

        AttStaDetailBean staDetailBean3 = new AttStaDetailBean(myAttStatisticsBean.getRest(), "休假休息", 3);
        List<AttStaDetailBean> staDetailBean3List = new ArrayList<>();
        staDetailBean3List.add(new AttStaDetailBean(myAttStatisticsBean.getPa(), "事假"));
        staDetailBean3List.add(new AttStaDetailBean(myAttStatisticsBean.getIa(), "病假"));
        staDetailBean3List.add(new AttStaDetailBean(myAttStatisticsBean.getMa(), "有薪假"));
        staDetailBean3List.add(new AttStaDetailBean(myAttStatisticsBean.getDa(), "消积假"));
        staDetailBean3List.add(new AttStaDetailBean(myAttStatisticsBean.getHa(), "节假日"));
        staDetailBean3List.add(new AttStaDetailBean(myAttStatisticsBean.getRa(), "休息"));
        staDetailBean3.setChild(staDetailBean3List);
        generalList.add(staDetailBean3);

        AttStaDetailBean staDetailBean4 = new AttStaDetailBean(myAttStatisticsBean.getOtotal(), "非工作时间上班", 4);
        List<AttStaDetailBean> staDetailBean4List = new ArrayList<>();
        staDetailBean4List.add(new AttStaDetailBean(myAttStatisticsBean.getOt(), "加班"));
        staDetailBean4List.add(new AttStaDetailBean(myAttStatisticsBean.getAa(), "积假"));
        staDetailBean4.setChild(staDetailBean4List);
        generalList.add(staDetailBean4);

        AttStaDetailBean staDetailBean5 = new AttStaDetailBean(myAttStatisticsBean.getAtotal(), "实际出勤", 5);
        List<AttStaDetailBean> staDetailBean5List = new ArrayList<>();
        staDetailBean5List.add(new AttStaDetailBean(myAttStatisticsBean.getAtt(), "正勤"));
        staDetailBean5List.add(new AttStaDetailBean(myAttStatisticsBean.getRatt(), "外勤"));
        staDetailBean5.setChild(staDetailBean5List);
        generalList.add(staDetailBean5);

        // The sixth group, total punch-in time, has no child rows.
        AttStaDetailBean staDetailBean6 = new AttStaDetailBean(myAttStatisticsBean.getChecktotal(), "打卡总时长", 6);
        generalList.add(staDetailBean6);

        statisticsGeneralAdp.setDataList(generalList);
        // Tapping a group drills down for the whole page, using this page's userId and departid
        // with isSore true, so the source is sore_statistics; the group's getTarget text selects
        // the tab.
        statisticsGeneralAdp.setOnItemClickEventListenr(new StatisticsGeneralAdp.OnItemClickEventListenr() {
            @Override
            public void onItemClick(AttStaDetailBean detailBean) {
                classifiedStatistics(detailBean.getTarget(),userId,departid,true);
            }
        });
    }


    /**
     * @param statisticsList 获取部门统计列表信息成功
     */
    @Override
    public void updateStatisticsListView(List<TeamAttStatisticsItemBean> statisticsList) {
        // Clears the previous list in place before it is replaced, so an empty response shows no
        // people.
        if(stDataList!=null){
            stDataList.clear();
        }

        if(statisticsList!=null && statisticsList.size()>0){
            // A single department gets an empty chip list, which hides department selection while
            // its people are still shown.
            if (statisticsList.size() == 1) {//只有一个部门则隐藏部门选择
                departAdp.setDataList(new ArrayList<>());
            } else {
                departAdp.setDataList(statisticsList);
                departAdp.setCurrentPosition(0);
            }

            // The first department's people are shown, matching setCurrentPosition(0) above; a
            // null data list becomes an empty one.
            stDataList = statisticsList.get(0).getData();
            if (stDataList == null) {
                stDataList = new ArrayList<>();
            }
        }else {
            // No departments: chips are emptied and the people list stays cleared.
            departAdp.setDataList(new ArrayList<>());
        }

        teamStatisticsAdp.setDataList(stDataList);
    }


    /**
     * 切换周后刷新数据
     *
     * @param currentBean
     */
    private void setCalendarViewData(PerformanceWeekBean currentBean, boolean isReload) {
        // The week range runs from getMonday to getSunday; both requests use the same range.
        String weekStartT = currentBean.getMonday();
        String weekEndT = currentBean.getSunday();

        mPresenter.getTeamAttendanceData(userId, departid, weekStartT, weekEndT,perSummaryState);
        mPresenter.getTeamAttendanceList(userId, departid,weekStartT, weekEndT,"");
    }


    /**
     * 分类统计
     *
     * @param key
     */
    private void classifiedStatistics(String key, String targetUserId, String targetDepartId,boolean isSore){
        // The locals shadow the fields weekBean and termBean; only the current week or term from
        // the loaded lists is passed on.
        PerformanceWeekBean weekBean=null;
        TermBean termBean=null;

        if(date_type==1){
            // Week mode needs the loaded week list, otherwise the drill-down is skipped.
            if(weekbeanList==null||weekbeanList.size()<=0){
                return;
            }
            weekBean = weekbeanList.get(weekPosition);
        }else if(date_type==3){
            termBean = termList.get(termPosition);
        }

        // Finds the tab index by matching key against the classify string array; an unmatched key
        // falls back to tab 0.
        String[] tabArrayResId = getResources().getStringArray(R.array.teach_attendance_classify_array);

        int item = 0;
        for (int i = 0; i < tabArrayResId.length; i++) {
            if (tabArrayResId[i].equals(key)) {//找出对应的key索引
                item = i;
                break;
            }
        }

        // isSore selects the source string: true for page-level taps, false for a tapped person.
        String sources =  "sore_statistics";
        if(!isSore){
            sources = "attendance_sore_statistics";
        }

        // currentDateStr is assigned only in month and year mode, so week and term mode pass null
        // here.
        SoreStatisticsAty.startSoreStatisticsAty(getActivity(),sources,date_type,weekBean,termBean,currentDateStr,targetDepartId,targetUserId,item);
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.tv_per_summary,
            R.id.iv_last_time, R.id.iv_next_time, R.id.rl_late, R.id.rl_leave_early, R.id.rl_absence, R.id.rl_absenteeism, R.id.rl_leave
    })
    public void onClickEvent(View view) {
        // Each count row opens the drill-down under a fixed classify key; the absence row uses the
        // wait-replace-card key and the leave row uses the personal-leave key.
        if(view.getId()==R.id.rl_late){
            classifiedStatistics(getString(R.string.str_late),userId,departid,true);
        }else if(view.getId()==R.id.rl_leave_early){
            classifiedStatistics(getString(R.string.str_leave_early),userId,departid,true);
        }else if(view.getId()==R.id.rl_absence){
            classifiedStatistics(getString(R.string.teach_str_wait_replace_card),userId,departid,true);
        }else if(view.getId()==R.id.rl_absenteeism){
            classifiedStatistics(getString(R.string.str_absenteeism),userId,departid,true);
        }else if(view.getId()==R.id.rl_leave){
            classifiedStatistics(getString(R.string.teach_str_personal_leave),userId,departid,true);
        }else if(view.getId()==R.id.tv_per_summary){//人均统计，合计统计
            // Flips perSummaryState between 1 and 2 and updates the label to match the new state.
            if (perSummaryState == 1) {
                tv_per_summary.setText(getString(R.string.teach_str_summary));
                perSummaryState = 2;
            } else {
                tv_per_summary.setText(getString(R.string.teach_str_per_capita));
                perSummaryState = 1;
            }

            // Reloads the current period so the summary reflects the new state; the list request
            // is reissued too.
            if(date_type==1){
                // In week mode this only reloads once the week list is loaded.
                if (weekbeanList != null && weekbeanList.size() > 0) {
                    setCalendarViewData(weekbeanList.get(weekPosition), true);
                }
            }else if(date_type==2){
                // currentDateStr already holds the month shown, set in initView or by the arrows.
                changeMonth(currentDateStr);
            }else if(date_type==3){
                if (termList != null && termList.size() > 0) {
                    TermBean currentBean = termList.get(termPosition);
                    mPresenter.getTeamAttendanceData(userId, departid, currentBean.getStarttime(),currentBean.getEndtime(), perSummaryState);
                    mPresenter.getTeamAttendanceList(userId, departid,currentBean.getStarttime(),currentBean.getEndtime(),"");
                }
            }else if(date_type==4){
                // Reuses the year range from initView with the current year.
                mPresenter.getTeamAttendanceData(userId,departid,currentDateStr+"-01-01",currentDateStr+"-12-31",perSummaryState);
                mPresenter.getTeamAttendanceList(userId,departid,currentDateStr+"-01-01",currentDateStr+"-12-31","");
            }

        }else if (view.getId() == R.id.iv_last_time) {
            if(date_type==1){
                if (weekbeanList != null && weekbeanList.size() > 0) {
                    // Stops at the first week; there is no wrap-around.
                    int previousPosition = weekPosition - 1;
                    if (previousPosition < 0) {
                        return;
                    }

                    PerformanceWeekBean currentBean = weekbeanList.get(previousPosition);
                    weekPosition = previousPosition;
                    showWeekText(currentBean);
                    setCalendarViewData(currentBean, true);
                }
            }else if(date_type==2){
                // Steps back one month through Calendar, with no lower limit.
                SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM");
                try {

                    Date date = bartDateFormat.parse(currentDateStr);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.add(Calendar.MONTH, -1);
                    String lastDataStr = bartDateFormat.format(calendar.getTime());

                    // Loads before currentDateStr is updated, which works because changeMonth uses
                    // its argument, not the field.
                    changeMonth(lastDataStr);
                    currentDateStr =lastDataStr;
                    Date utilDate = bartDateFormat.parse(currentDateStr);
                    SimpleDateFormat sftTime = new SimpleDateFormat("yyyy年MM月");
                    tv_statistics_date.setText(sftTime.format(utilDate));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if(date_type==3){
                if (termList != null && termList.size() > 0) {
                    // Stops at the first term in the list.
                    int previousPosition = termPosition - 1;
                    if (previousPosition < 0) {
                        return;
                    }
                    TermBean currentBean = termList.get(previousPosition);
                    tv_statistics_date.setText(currentBean.getTermname());
                    termPosition = previousPosition;
                    mPresenter.getTeamAttendanceData(userId, departid, currentBean.getStarttime(),currentBean.getEndtime(), perSummaryState);
                    mPresenter.getTeamAttendanceList(userId, departid,currentBean.getStarttime(),currentBean.getEndtime(),"");
                }
            }else if(date_type==4){
                // Steps back one calendar year with no lower limit; the year range is rebuilt from
                // the new year string.
                SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy");
                try {
                    Date date = bartDateFormat.parse(currentDateStr);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.add(Calendar.YEAR, -1);
                    String lastDataStr = bartDateFormat.format(calendar.getTime());
                    currentDateStr = lastDataStr;
                    mPresenter.getTeamAttendanceData(userId,departid,currentDateStr+"-01-01",currentDateStr+"-12-31",perSummaryState);
                    mPresenter.getTeamAttendanceList(userId,departid,currentDateStr+"-01-01",currentDateStr+"-12-31","");
                    Date utilDate = bartDateFormat.parse(currentDateStr);
                    SimpleDateFormat sftTime = new SimpleDateFormat("yyyy年");
                    tv_statistics_date.setText(sftTime.format(utilDate));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (view.getId() == R.id.iv_next_time) {
            if(date_type==1){
                if (weekbeanList != null && weekbeanList.size() > 0) {
                    int nextPosition = weekPosition + 1;
                    // Stops at the last week in the list.
                    if (nextPosition >= weekbeanList.size()) {
                        return;
                    }

                    PerformanceWeekBean currentBean = weekbeanList.get(nextPosition);
                    weekPosition = nextPosition;
                    showWeekText(currentBean);

                    setCalendarViewData(currentBean, true);
                }
            }else if(date_type==2){

                SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM");
                try {

                    Date date = bartDateFormat.parse(currentDateStr);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.add(Calendar.MONTH, 1);
                    String lastDataStr = bartDateFormat.format(calendar.getTime());

                    SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM");
                    String curretDate = sim.format(new Date());

                    // A plain string comparison works because both values are zero-padded yyyy-MM
                    // of equal length; within the same year, a month of "10" against "09" compares
                    // greater because '1' > '0', so the move is refused with a toast.
                    if(lastDataStr.compareTo(curretDate)>0){
                        ToastUtil.showLogToast(getActivity(),getString(R.string.str_unable_view_future_dates));
                        return;
                    }

                    changeMonth(lastDataStr);
                    currentDateStr = lastDataStr;
                    Date utilDate = bartDateFormat.parse(currentDateStr);
                    SimpleDateFormat sftTime = new SimpleDateFormat("yyyy年MM月");
                    tv_statistics_date.setText(sftTime.format(utilDate));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if(date_type==3){
                if (termList != null && termList.size() > 0) {
                    int nextPosition = termPosition + 1;
                    // Stops at the last term in the list.
                    if (nextPosition >= termList.size()) {
                        return;
                    }
                    TermBean currentBean = termList.get(nextPosition);
                    tv_statistics_date.setText(currentBean.getTermname());
                    termPosition = nextPosition;
                    mPresenter.getTeamAttendanceData(userId, departid, currentBean.getStarttime(),currentBean.getEndtime(), perSummaryState);
                    mPresenter.getTeamAttendanceList(userId, departid,currentBean.getStarttime(),currentBean.getEndtime(),"");
                }
            }else if(date_type==4){
                SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy");
                try {

                    Date date = bartDateFormat.parse(currentDateStr);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.add(Calendar.YEAR, 1);

                    String lastDataStr = bartDateFormat.format(calendar.getTime());
                    SimpleDateFormat sim = new SimpleDateFormat("yyyy");
                    String curretDate = sim.format(new Date());
                    // Same check for yyyy: a year after the current year is refused, and
                    // currentDateStr stays unchanged.
                    if(lastDataStr.compareTo(curretDate)>0){
                        ToastUtil.showLogToast(getActivity(),getString(R.string.str_unable_view_future_dates));
                        return;
                    }

                    currentDateStr = lastDataStr;

                    mPresenter.getTeamAttendanceData(userId,departid,currentDateStr+"-01-01",currentDateStr+"-12-31",perSummaryState);
                    mPresenter.getTeamAttendanceList(userId,departid,currentDateStr+"-01-01",currentDateStr+"-12-31","");

                    Date utilDate = bartDateFormat.parse(currentDateStr);
                    SimpleDateFormat sftTime = new SimpleDateFormat("yyyy年");
                    tv_statistics_date.setText(sftTime.format(utilDate));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 切换月份后刷新数据
     */
    private void changeMonth(String currentDate) {

        // Expects currentDate as yyyy-MM; the year and month parts give the month's first and last
        // day through DateUtils.
        String[] dateItems=currentDate.split("-");

        //本月第一天
        String monthStart= DateUtils.getMonthStart(Integer.parseInt(dateItems[0]), Integer.parseInt(dateItems[1]));

        //本月最后一天
        String monthend= DateUtils.getMonthend(Integer.parseInt(dateItems[0]), Integer.parseInt(dateItems[1]));


        // Uses perSummaryState, so a month change keeps the per-capita or total choice.
        mPresenter.getTeamAttendanceData(userId, departid,monthStart,monthend, perSummaryState);
        mPresenter.getTeamAttendanceList(userId, departid,monthStart,monthend,"");
    }


    @Override
    protected ITeamAttendanceStatisticsContract.Presenter setPresenter() {
        // Returns a new TeamAttendanceStatisticsPresenter as this screen's contract presenter.
        return new TeamAttendanceStatisticsPresenter();
    }
}
