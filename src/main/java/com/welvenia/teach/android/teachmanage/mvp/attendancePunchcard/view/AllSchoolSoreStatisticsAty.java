/*
 * Shows attendance records for one category at a time, such as 迟到, 早退, 旷工 or the leave types, over
 * a chosen week, month, term or year. The records appear either as a list of departments or
 * people, or as one person's records. initView reads the launch bundle written by startAty, then
 * builds the header, the three tab rows and the list adapter, and finally loads the period.
 * Loading a period fills dateTabList, either locally or through the presenter's week and term
 * callbacks, then sets startTime and endTime and calls queryStatisticsData. The response arrives
 * in one of the set…List or set…Detail callbacks. Those callbacks cache the per-category lists in
 * teamData or personData, so picking another category re-slices the cache by tabType without a new
 * request.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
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
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAllSchoolSoreStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.DateTimeTabAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.PersonStatisticsAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.RankTypeAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.SoreStatisticsAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.TimeTabAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.RankTypeBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SoreStatisticsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsRecordBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TimeTabBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.HandleExceptionDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.AllSchoolSoreStatisticsPresenter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.util.DateModel;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.util.TopSmoothScroller;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for the statistics contract and has two modes chosen by type. The team modes,
 * all_school_classified_statistics and sore_statistics, use SoreStatisticsAdp and teamData. The
 * person modes, person_statistics and attendance_sore_statistics, use PersonStatisticsAdp and
 * personData.
 */
public class AllSchoolSoreStatisticsAty extends BaseActivity<IAllSchoolSoreStatisticsContract.Presenter> implements IAllSchoolSoreStatisticsContract.View {

    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    @BindView(R.id.iv_last_time)
    ImageView ivLastTime;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_next_time)
    ImageView ivNextTime;
    @BindView(R.id.rv_datetime)
    RecyclerView rvDatetime;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.ll_main_content)
    LinearLayout llMainContent;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.ll_switch_year_month)
    LinearLayout llSwitchYearMonth;
    @BindView(R.id.tv_accumulate)
    TextView tvAccumulate;
    @BindView(R.id.tv_no_accumulate)
    TextView tvNoAccumulate;
    @BindView(R.id.tv_count)
    TextView tvCount;

    private WelveniaHeadLayout headLayout;
    private SoreStatisticsAdp soreAdp;
    private PersonStatisticsAdp personAdp;
    private DateTimeTabAdp dateTimeTabAdp;
    /**
     * Category labels in display order. An index into this array is the tabType used by the chip
     * row and to index teamData and personData. It is also the index tested elsewhere: 0, 1, 2 and
     * 5 allow exception handling, 6 to 9 open leave records, 12 opens overtime, and 9 and 13 show
     * accumulated-leave links.
     */
    public static String[] title = {"迟到", "早退", "旷工", "免打卡", "已补卡", "待补卡", "事假", "病假", "有薪假", "消积假", "节假日", "休息", "加班", "积假", "正勤", "外勤"};
    /**
     * type selects the screen mode. rid is sent as "rid" in all-school mode and as "uid"
     * otherwise. img and userid start unset and are filled from detail responses before being
     * forwarded to the person attendance screen.
     */
    private String type = "", startTime = "", endTime = "", departId = "", rid = "", img, userid;
    /**
     * tabType is the selected index into title. stype is sent only in all-school mode, where it
     * also picks the header text. datePosition is the period tab index last chosen or passed in,
     * and it is forwarded on drill-down.
     */
    private int tabType, stype, datePosition;
    /**
     * Period kind matching the top tabs: 1 is the weeks within a month, 2 the months within a
     * year, 3 the terms and 4 the years.
     */
    int date_type;
    private List<SoreStatisticsBean> personData, teamData;
    /**
     * Period tabs currently shown. The week and term callbacks replace this list with the one they
     * receive, while the month and year builders clear and refill it in place.
     */
    private List<StatisticsWeekBean> dateTabList = new ArrayList<>();
    /**
     * Remembered period index per date_type, written by setDataPosition. The month, term and year
     * builders read their own field, but weekDataCallback reads datePosition instead.
     */
    private int weekPosition = 0, monthPosition = 0, termPosition = 0, yearPosition = 0;
    /**
     * Period being browsed: a yyyy-MM string in week mode, or a yyyy string in month and year
     * modes. Empty means the current month or year.
     */
    private String currentDateStr = "";
    /**
     * Request parameters shared by every query. The map is never cleared here, so a key put by an
     * earlier query stays until it is overwritten.
     */
    Map<String, Object> map = new HashMap<>();
    private String username, userImg;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_all_school_sore_statistics;
    }

    /**
     * type = all_school_classified_statistics  全校分类统计
     * sore_statistics 分类统计
     *
     */
    public static void startAty(Context context, String type, int date_type, String currentDateStr,
                                String startTime, String endTime, String departId, String rid,
                                int tabType, int stype, int datePosition, String userName, String userImg) {
        // Keys must match the ones initView reads back; note that date_type travels under
        // "dateType".
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("dateType", date_type);
        bundle.putString("currentDateStr", currentDateStr);
        bundle.putString("startTime", startTime);
        bundle.putString("endTime", endTime);
        bundle.putString("departId", departId);
        bundle.putString("rid", rid);
        bundle.putInt("tabType", tabType);
        bundle.putInt("stype", stype);
        bundle.putInt("datePosition", datePosition);
        bundle.putString("userName", userName);
        bundle.putString("userImg", userImg);
        NewIntentUtil.ParamtoNewActivity(context, AllSchoolSoreStatisticsAty.class, bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        // Reads back what startAty packed; any int that is absent reads as 0.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        type = bundle.getString("type");
        date_type = bundle.getInt("dateType");
        currentDateStr = bundle.getString("currentDateStr");
        startTime = bundle.getString("startTime");
        endTime = bundle.getString("endTime");
        departId = bundle.getString("departId");
        rid = bundle.getString("rid");
        tabType = bundle.getInt("tabType");
        stype = bundle.getInt("stype");
        datePosition = bundle.getInt("datePosition");
        username = bundle.getString("userName");
        userImg = bundle.getString("userImg");
        // Runs after date_type is read so the passed index lands in the field for that period
        // kind. For example, date_type 2 with position 3 sets monthPosition to 3.
        setDataPosition(datePosition);
        initTitle();
        initAdp();
        // Must come after initAdp, because the month and year branches call dateTimeTabAdp
        // directly. initTitle has already made tvCount visible in the person modes.
        initDate();
    }

    /**
     * Fills the period tabs for date_type. Weeks of a month are requested from the presenter and
     * return through weekDataCallback, and terms return through termDataCallback. Months are built
     * by setUpMonthTabData and years are built here, and both of those local branches query at
     * once.
     */
    private void initDate() {
        if (date_type == 1) {
            String nowDateStr = new SimpleDateFormat("yyyy-MM").format(new Date());
            // Turns a yyyy-MM string into the label by replacing the dash and appending 月, so year
            // Y with month 03 reads Y年03月.
            tvDate.setText(TextUtils.isEmpty(currentDateStr) ? nowDateStr.replace("-", "年") + "月" : currentDateStr.replace("-", "年") + "月");
            String[] tipsStrArr = TextUtils.isEmpty(currentDateStr) ? nowDateStr.split("-") : currentDateStr.split("-");
            // The year and month parts give the first-day and last-day bounds used to ask for that
            // month's weeks.
            String start = DateUtils.getMonthStart(Integer.parseInt(tipsStrArr[0]), Integer.parseInt(tipsStrArr[1]));
            String end = DateUtils.getMonthend(Integer.parseInt(tipsStrArr[0]), Integer.parseInt(tipsStrArr[1]));
            mPresenter.getWeekList(start, end);
        } else if (date_type == 2) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy");
            if (TextUtils.isEmpty(currentDateStr)) {
                // Month mode defaults to the current year, so the arrows always have a yyyy string
                // to parse.
                currentDateStr = format.format(new Date());
            }
            tvDate.setText(currentDateStr + "年");
            setUpMonthTabData();
        } else if (date_type == 3) {
            mPresenter.getTermDataList();
        } else if (date_type == 4) {
            // Year mode ignores any passed currentDateStr and always starts from the current year.
            currentDateStr = new SimpleDateFormat("yyyy").format(new Date());
            tvDate.setText(currentDateStr + "年");
            dateTabList.clear();
            dateTabList.add(new StatisticsWeekBean(currentDateStr + "年", currentDateStr + "-01-01",
                    currentDateStr + "-12-31", date_type, false));
            // Adds the four previous years using offsets 1 to 4, giving five single-year entries,
            // newest first.
            for (int i = 0; i < 4; i++) {
                String date = DateModel.getLastYear(currentDateStr, i + 1);
                String startTime = date + "-01-01";
                String endTime = date + "-12-31";
                dateTabList.add(new StatisticsWeekBean(date + "年", startTime, endTime, 4, false));
            }
            String month11 = dateTabList.get(dateTabList.size() - 1).getStarttime();
            // Prepends an all-years entry that runs from the oldest listed year's start to the
            // current year's end. The list then holds six entries, and yearPosition 0 means all
            // years.
            dateTabList.add(0, new StatisticsWeekBean("所有年份", month11, currentDateStr + "-12-31", date_type, true));

            dateTimeTabAdp.setDataList(dateTabList);
            dateTimeTabAdp.setCurrentPosition(yearPosition);
            startTime = dateTabList.get(yearPosition).getStarttime();
            endTime = dateTabList.get(yearPosition).getEndtime();
            queryStatisticsData();
        }

        // Only weeks and months have an enclosing month or year to step through, so the arrows are
        // hidden for terms and years.
        llSwitchYearMonth.setVisibility(date_type == 1 || date_type == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets up the period-kind tabs, the period tabs, the category chips and, depending on type,
     * the list adapter with its click handling.
     */
    private void initAdp() {
        rvTab.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        List<TimeTabBean> tabList = new ArrayList<>();
        tabList.add(new TimeTabBean("周统计", true));
        tabList.add(new TimeTabBean("月报表", false));
        tabList.add(new TimeTabBean("学期报告", false));
        tabList.add(new TimeTabBean("年度分析", false));
        TimeTabAdp timeAdp = new TimeTabAdp(getActivity(), tabList);
        // Each tab gets a quarter of the screen width so the four tabs fill one row.
        timeAdp.setItemWidth(getActivity().getWindowManager().getDefaultDisplay().getWidth() / 4);
        // Tab index is date_type minus one, and a date_type of 0 also selects the first tab.
        int defaultTabIndex = date_type == 0 ? 0 : date_type - 1;
        timeAdp.setCurrentPosition(defaultTabIndex);
        rvTab.setAdapter(timeAdp);

        timeAdp.setOnItemSelectListener(new TimeTabAdp.OnItemSelectListener() {
            @Override
            public void onSelect(TimeTabBean bean, int position) {
                if (position == 0) {
                    rvTab.smoothScrollToPosition(0);//position为自己想去的地方
                }
                if (position == tabList.size() - 1) {
                    rvTab.smoothScrollToPosition(tabList.size() - 1);//position为自己想去的地方
                }

                // Tab position p maps to date_type p+1, so 月报表 at position 1 gives 2. Clearing
                // currentDateStr and datePosition makes the week and month modes start from the
                // current month or year.
                date_type = position + 1;
                currentDateStr = "";
                datePosition = 0;
                initDate();
            }
        });

        rvDatetime.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        dateTimeTabAdp = new DateTimeTabAdp(getActivity(), dateTabList);
        rvDatetime.setAdapter(dateTimeTabAdp);
        dateTimeTabAdp.setOnItemSelectListener(new DateTimeTabAdp.OnItemSelectListener() {
            @Override
            public void onSelect(StatisticsWeekBean bean, int position) {
                YLWLog.d("switch time ==" + bean.getStarttime() + ">>>" + bean.getEndtime());
                // Stores the index in datePosition and in the field for the current date_type,
                // then queries the chosen period's bounds.
                datePosition = position;
                setDataPosition(position);
                startTime = bean.getStarttime();
                endTime = bean.getEndtime();
                queryStatisticsData();
            }
        });

        List<RankTypeBean> rankList = new ArrayList<>();
        for (int i = 0; i < title.length; i++) {
            RankTypeBean bean = new RankTypeBean();
            bean.title = title[i];
            rankList.add(bean);
        }
        RankTypeAdp rankAdp = new RankTypeAdp(rankList);
        rvType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvType.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(this, 7), 0));
        rvType.setAdapter(rankAdp);
        // Preselects and scrolls to the category passed in, so a drill-down opens on the same
        // category as its parent screen.
        rankAdp.setSelectPosition(tabType);
        TopSmoothScroller scroller = new TopSmoothScroller(this);
        scroller.setTargetPosition(tabType);
        rvType.getLayoutManager().startSmoothScroll(scroller);

        rankAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_type:
                        rankAdp.setSelectPosition(position);
                        rankAdp.notifyDataSetChanged();

                        // Changing category only re-slices the cached response in switchData; no
                        // request is sent.
                        tabType = position;
                        switchData(position);
                        break;
                }
            }
        });

        // The team modes list departments or people and drill down on a tap. The person modes list
        // one person's records.
        if ("all_school_classified_statistics".equals(type) || "sore_statistics".equals(type)) {
            soreAdp = new SoreStatisticsAdp(null);
            rvList.setLayoutManager(new LinearLayoutManager(this));
            rvList.setAdapter(soreAdp);
            soreAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    StatisticsRecordBean bean = (StatisticsRecordBean) adapter.getItem(position);
                    // Opens this screen again in attendance_sore_statistics mode for the tapped
                    // row, passing its userid as rid together with its departid. It keeps the
                    // current period, period index and category, and sets stype to 0.
                    AllSchoolSoreStatisticsAty.startAty(AllSchoolSoreStatisticsAty.this, "attendance_sore_statistics",
                            date_type, currentDateStr, startTime, endTime, bean.departid, bean.userid, tabType, 0, datePosition, bean.username, bean.img);
                }
            });
        } else if ("person_statistics".equals(type) || "attendance_sore_statistics".equals(type)) {
            initPersonStatisticsAdp();
        }
    }

    /**
     * 切换数据
     *
     * @param position
     */
    private void switchData(int position) {
        // Both branches index the cached list by position, which is the same index as title. If
        // nothing is cached yet, the view is left unchanged.
        switch (type) {
            case "all_school_classified_statistics":
            case "sore_statistics":
                if (StringUtils.isNotNull(teamData)) {
                    setData(teamData.get(position).data);
                }
                break;
            case "person_statistics":
            case "attendance_sore_statistics":
                if (StringUtils.isNotNull(personData)) {
                    SoreStatisticsBean bean = personData.get(position);
                    String date = bean.describe;
                    // The category's describe text is shown in the count line above the list.
                    tvCount.setText(date);
                    List<StatisticsRecordBean> data = bean.data;
                    // The adapter is given the new category and mode before it receives the rows.
                    personAdp.setTabType(position);
                    personAdp.setType(type);
                    setPersonData(data);
                }
                break;
        }
    }

    /**
     * Creates the person-record adapter. Its handle button offers exception handling, and a row
     * tap opens a detail screen chosen by tabType.
     */
    private void initPersonStatisticsAdp() {
        personAdp = new PersonStatisticsAdp(null);
        personAdp.setTabType(tabType);
        personAdp.setType(type);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(personAdp);
        personAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                StatisticsRecordBean bean = (StatisticsRecordBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_handle:
                        //迟到 早退 旷工 待补卡 可处理异常
                        if (tabType == 0 || tabType == 1
                                || tabType == 2 || tabType == 5) {
                            handleExceptions(bean);
                        }
                        break;
                }
            }
        });

        personAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StatisticsRecordBean bean = (StatisticsRecordBean) adapter.getItem(position);
                // Indices 6 to 9 (事假, 病假, 有薪假, 消积假) open the leave record by relationid for result
                // with request code 1. Index 12 (加班) opens the overtime approval. Every other
                // category opens the person's daily attendance for bean.time.
                if (tabType == 6 || tabType == 7 || tabType == 8 || tabType == 9) {
                    Bundle bundle = new Bundle();
                    bundle.putString("rid", bean.relationid);
                    NewIntentUtil.haveResultNewActivity(getActivity(), AttendanceDetailAty.class, 1, bundle);
                } else if (tabType == 12) {
                    WorkOvertimeApprovalDetailAty.startAty(AllSchoolSoreStatisticsAty.this, bean.relationid, 1);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("realname", username);
                    bundle.putString("departid", departId);
                    bundle.putString("oneDateStr", TextUtils.isEmpty(bean.time) ? "" : bean.time);
                    // img and userid are set only after a detail response has arrived, so they are
                    // added only when present.
                    if (!TextUtils.isEmpty(img)) {
                        bundle.putString("userimg", img);
                    }
                    if (!TextUtils.isEmpty(userid)) {
                        bundle.putString("userid", userid);
                    }
                    NewIntentUtil.ParamtoNewActivity(getActivity(), PersonAttendanceAty.class, bundle);
                }
            }
        });

    }

    /**
     * Shows the exception dialog for one record and routes its actions to the replacement-card,
     * business-trip and leave-report screens; cancel does nothing.
     */
    private void handleExceptions(final StatisticsRecordBean bean) {
        HandleExceptionDialog.Builder builder = new HandleExceptionDialog.Builder(AllSchoolSoreStatisticsAty.this);
        builder.setOnDialogCallBackListner(new HandleExceptionDialog.Builder.OnDialogCallBackListner() {
            //补签卡
            @Override
            public void onReplaceCard(String message) {
                // A non-empty message from the dialog is shown as a toast instead of opening the
                // replacement-card screen.
                if (!TextUtils.isEmpty(message)) {
                    MyApp.getInstance().ShowToast(message);
                } else {
                    ApplyReplaceCardAty.startApplyReplaceCardAty(getActivity(), "");
                }
            }

            //出差申请
            @Override
            public void onTravelApply() {
                NewIntentUtil.noParamtoNewActivity(AllSchoolSoreStatisticsAty.this, BusinessTripDeclarationAty.class);
            }

            //请假申请
            @Override
            public void onAttendanceLeave() {
                Bundle bundle = new Bundle();
                // The leave report receives the record's relationid as sid and is opened for
                // result with request code 1.
                bundle.putString("sid", bean.relationid);
                NewIntentUtil.haveResultNewActivity(getActivity(), TeacherAttendanceReportAty.class, 1, bundle);
            }

            @Override
            public void onCancel() {
            }
        });
        // The dialog header shows the record's describe and shittime values.
        builder.setDateAndCount(bean.describe, bean.shittime);
        builder.show();
    }

    /**
     * Styles the header white on the main colour, then sets the title and avatar by type. The
     * person modes also show tvCount, which switchData and setPersonStatisticsDetail later fill.
     */
    private void initTitle() {
        headLayout = new WelveniaHeadLayout(this);
        headLayout.setRlHeadBg(R.color.main_color);
        TextView title = findViewById(R.id.tv_title);
        title.setTextColor(getResources().getColor(R.color.white));

        ImageButton ibBack = findViewById(R.id.ib_back);
        Drawable leftDrawable = getResources().getDrawable(R.drawable.ic_arrow_small_left_ffffff_25_25);
        ibBack.setImageDrawable(leftDrawable);
        ImageView ivHead = findViewById(R.id.iv_title_left_icon);
        switch (type) {
            case "sore_statistics":
                headLayout.setTitle("分类统计");
                ivHead.setVisibility(View.GONE);
                break;
            case "all_school_classified_statistics":
                headLayout.setTitle(stype == 0 ? "全校分类统计" : "分类统计");
                ivHead.setVisibility(View.GONE);
                break;
            case "person_statistics":
                headLayout.setTitle("分类统计");
                tvCount.setVisibility(View.VISIBLE);
                ivHead.setVisibility(View.GONE);
                break;
            case "attendance_sore_statistics":
                // username comes from the launch bundle here and is replaced by the server's name
                // once setPersonStatisticsDetail runs.
                headLayout.setTitle(username + "的考勤分类统计");
                ivHead.setVisibility(View.VISIBLE);
                //加载人员的头像
                ImageLoadUtils.loadCircle(this, ivHead, userImg, R.mipmap.default_avatar_bg);
                tvCount.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Puts the current period, ids and mode-specific keys into the shared map and passes it to the
     * presenter together with type.
     */
    public void queryStatisticsData() {
        // Empty values are skipped rather than sent blank, so an earlier value for the same key
        // stays in the map.
        if (!TextUtils.isEmpty(startTime)) {
            map.put("starttime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("endtime", endTime);
        }
        // All-school mode sends stype and sends the id as rid. Every other mode sends the id as
        // uid.
        if ("all_school_classified_statistics".equals(type)) {
            map.put("stype", stype);
            if (!TextUtils.isEmpty(rid)) {
                map.put("rid", rid);
            }
        } else {
            if (!TextUtils.isEmpty(rid)) {
                map.put("uid", rid);
            }
        }
        if (!TextUtils.isEmpty(departId)) {
            map.put("departid", departId);
        }
        YLWLog.d("参数：" + new Gson().toJson(map));
        mPresenter.getStatisticsList(map, type);
    }

    @Override
    public void weekDataCallback(List<StatisticsWeekBean> dateTabList) {
        // Empties the previous list before the field is pointed at the new one.
        this.dateTabList.clear();
        this.dateTabList = dateTabList;
        if (StringUtils.isNotNull(dateTabList)) {
            int currentSelectPosition = datePosition;
            if (this.dateTabList != null && this.dateTabList.size() > 0) {
                Collections.reverse(this.dateTabList);//反向排列
                // With index 0, selects the week whose yyyy-MM-dd bounds contain today. The
                // fixed-width strings compare in date order, so a week from the 08th to the 14th
                // matches the 10th. If no week matches, as in a past month, index 0 stays, which
                // after the reversal is the original list's last week.
                if (datePosition == 0) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    String curStr = format.format(new Date());
                    for (int i = 0; i < this.dateTabList.size(); i++) {
                        StatisticsWeekBean bean = this.dateTabList.get(i);
                        if (bean.getStarttime().compareTo(curStr) <= 0 && bean.getEndtime().compareTo(curStr) >= 0) {
                            currentSelectPosition = i;
                            this.dateTabList.get(i).setCheck(true);
                            break;
                        }
                    }
                }
                // Also marks the passed-in index when the search was skipped.
                this.dateTabList.get(currentSelectPosition).setCheck(true);
            }

            dateTimeTabAdp.setDataList(this.dateTabList);
            dateTimeTabAdp.setCurrentPosition(currentSelectPosition);
            // The parameter and the field now refer to the same reversed list.
            StatisticsWeekBean bean = dateTabList.get(currentSelectPosition);
            startTime = bean.getStarttime();
            endTime = bean.getEndtime();
            queryStatisticsData();
        }
    }

    @Override
    public void termDataCallback(List<StatisticsWeekBean> dateTabList) {
        this.dateTabList.clear();
        this.dateTabList = dateTabList;
        if (StringUtils.isNotNull(this.dateTabList)) {
            String termMore_start = this.dateTabList.get(this.dateTabList.size() - 1).getStarttime();
            String termMore_end = this.dateTabList.get(0).getEndtime();
            this.dateTabList.add(0, new StatisticsWeekBean("全部学期", termMore_start, termMore_end, date_type, true));

            dateTimeTabAdp.setDataList(this.dateTabList);
            dateTimeTabAdp.setCurrentPosition(termPosition);
            StatisticsWeekBean bean = this.dateTabList.get(termPosition);
            startTime = bean.getStarttime();
            endTime = bean.getEndtime();
            queryStatisticsData();
        }
    }

    @Override
    public void setAllSchoolStatisticsList(StatisticsBean bean) {
        teamData = bean.data;
        if (StringUtils.isNotNull(teamData)) {
            setData(teamData.get(tabType).data);
        }
    }

    @Override
    public void setTeamStatisticsDetail(StatisticsBean bean) {
        teamData = bean.data;
        // Keeps userid and img for the person attendance screen opened from a row tap.
        userid = bean.userid;
        img = bean.img;
        if (StringUtils.isNotNull(teamData)) {
            setData(teamData.get(tabType).data);
        }
    }

    @Override
    public void setPersonStatisticsDetail(StatisticsBean bean) {
        username = bean.username;
        img = bean.img;
        personData = bean.data;
        userid = bean.userid;
        int mtype = bean.mtype;
        // Passes the response's mtype to the adapter before any rows are bound.
        personAdp.setMeType(mtype);
        if (StringUtils.isNotNull(personData)) {
            SoreStatisticsBean soreBean = personData.get(tabType);
            String date = soreBean.describe;
            tvCount.setText(date);
            if (StringUtils.isNotNull(soreBean)) {
                setPersonData(soreBean.data);
            }
        }

        // Only this mode puts the person's name in the title.
        if ("attendance_sore_statistics".equals(type)) {
            headLayout.setTitle(username + "的考勤分类统计");
        }
    }

    /**
     * Shows the rows or the empty state. A null or empty list leaves the adapter's previous rows
     * in place but hides the list.
     */
    public void setPersonData(List<StatisticsRecordBean> list) {
        if (StringUtils.isNotNull(list)) {
            setNoDataVisibility(false);
            personAdp.setNewData(list);
        } else {
            setNoDataVisibility(true);
        }
    }

    public void setData(List<StatisticsRecordBean> list) {
        // Team counterpart of setPersonData. soreAdp exists only in the team modes, and only the
        // team callbacks and switchData branches call this.
        if (StringUtils.isNotNull(list)) {
            setNoDataVisibility(false);
            soreAdp.setNewData(list);
        } else {
            setNoDataVisibility(true);
        }
    }

    /**
     * Swaps the empty text against the list. In the person modes on categories 9 (消积假) and 13
     * (积假), it also shows a link to the accumulated-leave records: tvAccumulate next to rows, or
     * tvNoAccumulate in the empty state. The link is labelled 积假流水 for person_statistics and 积假清单
     * otherwise.
     */
    public void setNoDataVisibility(boolean isNoData) {
        tvNoData.setVisibility(isNoData ? View.VISIBLE : View.GONE);
        if ((tabType == 9 || tabType == 13) && ("person_statistics".equals(type) || "attendance_sore_statistics".equals(type))) {
            if (!isNoData) {
                tvAccumulate.setVisibility(View.VISIBLE);
                tvAccumulate.setText("person_statistics".equals(type) ? "积假流水" : "积假清单");
            } else {
                tvAccumulate.setVisibility(View.GONE);
            }
            tvNoAccumulate.setVisibility(isNoData ? View.VISIBLE : View.GONE);
            tvNoAccumulate.setText("person_statistics".equals(type) ? "积假流水" : "积假清单");
        } else {
            tvAccumulate.setVisibility(View.GONE);
            tvNoAccumulate.setVisibility(View.GONE);
        }
        rvList.setVisibility(isNoData ? View.GONE : View.VISIBLE);
    }

    @Override
    protected IAllSchoolSoreStatisticsContract.Presenter setPresenter() {
        return new AllSchoolSoreStatisticsPresenter();
    }

    /**
     * The arrows step the browsed month in week mode or the browsed year in month mode, then
     * reload the tabs. The accumulate links open the leave detail for the current category.
     */
    @OnClick({R.id.iv_last_time, R.id.iv_next_time, R.id.tv_accumulate, R.id.tv_no_accumulate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_last_time:
                if (date_type == 1) {
                    //上个月
                    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM");
                    try {
                        String nowDateStr = f.format(new Date());

                        // Falls back to the current month when nothing is browsed yet. Calendar
                        // handles the rollover, so month 01 of year Y steps back to month 12 of
                        // Y-1.
                        Date date = f.parse(TextUtils.isEmpty(currentDateStr) ? nowDateStr : currentDateStr);
                        Calendar c = Calendar.getInstance();
                        c.setTime(date);
                        c.add(Calendar.MONTH, -1);//+是下个月，-是上个月
                        currentDateStr = f.format(c.getTime());
                        Date date2 = f.parse(currentDateStr);
                        SimpleDateFormat f2 = new SimpleDateFormat("yyyy年MM月");
                        tvDate.setText(f2.format(date2));
                        String[] tipsStrArr = currentDateStr.split("-");
                        String start = DateUtils.getMonthStart(Integer.parseInt(tipsStrArr[0]), Integer.parseInt(tipsStrArr[1]));
                        String end = DateUtils.getMonthend(Integer.parseInt(tipsStrArr[0]), Integer.parseInt(tipsStrArr[1]));
                        // Reset so that weekDataCallback again looks for the week containing
                        // today.
                        datePosition = 0;
                        mPresenter.getWeekList(start, end);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (date_type == 2) {
                    //上一年
                    SimpleDateFormat f = new SimpleDateFormat("yyyy");
                    try {
                        Date date = f.parse(currentDateStr);
                        Calendar c = Calendar.getInstance();
                        c.setTime(date);
                        // Month mode steps a whole year and rebuilds its month tabs, keeping
                        // monthPosition subject to the clamp there.
                        c.add(Calendar.YEAR, -1);//+是下一年，-是上一年

                        currentDateStr = f.format(c.getTime());
                        Date date2 = f.parse(currentDateStr);
                        SimpleDateFormat f2 = new SimpleDateFormat("yyyy年");
                        tvDate.setText(f2.format(date2));

                        setUpMonthTabData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case R.id.iv_next_time:
                if (date_type == 1) {
                    //下个月
                    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM");
                    try {
                        Date date = f.parse(currentDateStr);
                        Calendar c = Calendar.getInstance();
                        c.setTime(date);
                        c.add(Calendar.MONTH, 1);//+是下个月，-是上个月
                        String datestr = f.format(c.getTime());
                        // Fixed-width yyyy-MM strings compare in date order, so a step past the
                        // current month is refused with a toast and nothing changes.
                        if (datestr.compareTo(f.format(new Date())) > 0) {
                            ToastUtil.showLogToast(getActivity(), getString(R.string.str_unable_view_future_dates));
                        } else {
                            currentDateStr = datestr;

                            Date date2 = f.parse(currentDateStr);
                            SimpleDateFormat f2 = new SimpleDateFormat("yyyy年MM月");
                            tvDate.setText(f2.format(date2));
                            String[] tipsStrArr = currentDateStr.split("-");
                            String start = DateUtils.getMonthStart(Integer.parseInt(tipsStrArr[0]), Integer.parseInt(tipsStrArr[1]));
                            String end = DateUtils.getMonthend(Integer.parseInt(tipsStrArr[0]), Integer.parseInt(tipsStrArr[1]));
                            datePosition = 0;
                            mPresenter.getWeekList(start, end);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (date_type == 2) {
                    //下一年
                    SimpleDateFormat f = new SimpleDateFormat("yyyy");
                    try {
                        Date date = f.parse(currentDateStr);
                        Calendar c = Calendar.getInstance();
                        c.setTime(date);
                        c.add(Calendar.YEAR, 1);//+是下一年，-是上一年
                        String datestr = f.format(c.getTime());
                        // The same check by year: stepping beyond the current year shows the toast
                        // and leaves the view unchanged.
                        if (datestr.compareTo(f.format(new Date())) > 0) {
                            ToastUtil.showLogToast(getActivity(), getString(R.string.str_unable_view_future_dates));
                        } else {
                            currentDateStr = f.format(c.getTime());
                            Date date2 = f.parse(currentDateStr);
                            SimpleDateFormat f2 = new SimpleDateFormat("yyyy年");
                            tvDate.setText(f2.format(date2));

                            setUpMonthTabData();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.tv_accumulate:
            case R.id.tv_no_accumulate:
                // tabType 9 opens the clear-vacation records and 13 the accumulated-vacation
                // records, both for the id in rid.
                if (tabType == 9) {
                    AccumulateDetailAty.start(this, "me_accumulate_detail", "clear_vacation", rid);
                } else if (tabType == 13) {
                    AccumulateDetailAty.start(this, "me_accumulate_detail", "accumulate_vacation", rid);
                }
                break;
        }
    }

    /**
     * Builds month tabs for the year in currentDateStr, newest first, leaving out months after the
     * current one. For the current year in month 3 this gives 03, 02, 01, while a past year gets
     * all twelve.
     */
    private void setUpMonthTabData() {
        dateTabList.clear();
        for (int i = 11; i >= 0; i--) {
            String month = "";
            // i runs from 11 down to 0 for months 12 down to 1. Values below 9 are months 1 to 9,
            // which get a leading zero so the yyyy-MM comparison below follows date order.
            if (i < 9) {
                month = "0" + (i + 1);
            } else {
                month = (i + 1) + "";
            }
            String curMonth = new SimpleDateFormat("yyyy-MM").format(new Date());
            if ((currentDateStr + "-" + month).compareTo(curMonth) <= 0) {
                String start = DateUtils.getMonthStart(Integer.parseInt(currentDateStr), Integer.parseInt(month));
                String end = DateUtils.getMonthend(Integer.parseInt(currentDateStr), Integer.parseInt(month));
                dateTabList.add(new StatisticsWeekBean(month + "月", start, end, date_type, false));
            }
        }

        // Clamps a remembered index that a shorter current-year list no longer has; for example,
        // monthPosition 5 with three months becomes 2.
        if (monthPosition >= dateTabList.size()) {
            monthPosition = dateTabList.size() - 1;
        }
        dateTimeTabAdp.setDataList(dateTabList);
        dateTimeTabAdp.setCurrentPosition(monthPosition);
        startTime = dateTabList.get(monthPosition).getStarttime();
        endTime = dateTabList.get(monthPosition).getEndtime();
        queryStatisticsData();
    }

    /**
     * Stores a period index in the field for the current date_type. A date_type outside 1 to 4
     * stores nothing.
     */
    public void setDataPosition(int position) {
        if (date_type == 1) {
            weekPosition = position;
        } else if (date_type == 2) {
            monthPosition = position;
        } else if (date_type == 3) {
            termPosition = position;
        } else if (date_type == 4) {
            yearPosition = position;
        }
    }
}
