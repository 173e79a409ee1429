/*
 * Shows a quantitative assessment report in one of three kinds, where reportType "0" is the
 * student report, "1" the class report and "2" the dormitory report, and lets the user switch
 * kinds, time ranges and tabs. initView reads the launch bundle, derives rankType from the user
 * type and category, and wires the adapters, fragments, pop-ups and radio groups. getData then
 * runs studentAndTeacherShowReport, which sets section visibility and calls getTimeDimension; once
 * the time dimension arrives, it fires several POST requests chosen by report kind and role. Each
 * request builds its parameters from the shared fields year, atype, num, rankType and classid
 * through getMap or getClsMap, parses a wrapper bean and then its data, and keeps the lists in
 * fields. Tab clicks later re-show those stored lists without a new request, except the two
 * ordering headers, which fetch the add/subtract ranking again.
 */
package com.dalsarex.welvenia_student.mvp.quan_assess_report.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.SelRangeCallback;
import com.welvenia.basic.Utils.CustomXAxisRenderer;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.AEListData;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.CharHisTop;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.CheckModuleRank;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.CheckModuleRankBean;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.ClsCharHisTop;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.ClsGradeMajorCompared;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.ClsGradeMajorComparedBean;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.ClsGradeScoreRank;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.ClsGradeScoreRankBean;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.DormComAvg;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.DormTargetCharRank;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.DormTargetCharRankBean;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.GradeScoreRank;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.GradeScoreRankBean;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.MajorClsCharRank;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.MajorClsCharRankBean;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.MngWarnCharClsRank;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.MngWarnCharRank;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.MngWarnCharRankBean;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.MngWarnCharRankClsBean;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.QuanAssTerm;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.RedBlackCharClsRank;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.RedBlackCharRank;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.RedBlackCharRankBean;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.RedBlackCharRankClsBean;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.ScoreHisCharRank;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.ScoreHisCharRankBean;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.TimeDimension;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.TimeDimensionBean;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.StuToolsUtil;
import com.dalsarex.welvenia_student.mvp.quan_assess_report.adapter.AddSubScoreAdp;
import com.dalsarex.welvenia_student.mvp.quan_assess_report.adapter.AeScoreAdp;
import com.dalsarex.welvenia_student.mvp.quan_assess_report.adapter.CollClsAdp;
import com.dalsarex.welvenia_student.mvp.quan_assess_report.adapter.DormTargetCharAdp;
import com.dalsarex.welvenia_student.mvp.quan_assess_report.adapter.FiveDataAdp;
import com.dalsarex.welvenia_student.mvp.quan_assess_report.adapter.ImproveTargetAdp;
import com.dalsarex.welvenia_student.mvp.quan_assess_report.adapter.RedBlackRankAdp;
import com.dalsarex.welvenia_student.mvp.quan_assess_report.popup_window.QuanAssessFilterPop;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuanAssessReportAty extends BaseRequActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvLeftProcess)
    TextView tvLeftProcess;
    @BindView(R.id.imgLeftArrow)
    ImageView imgLeftArrow;
    @BindView(R.id.tvRightProcess)
    TextView tvRightProcess;
    @BindView(R.id.imgRightArrow)
    ImageView imgRightArrow;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imgFilter)
    ImageView imgFilter;
    @BindView(R.id.linComparison)
    LinearLayout linComparison;
    @BindView(R.id.linRedBlack)
    LinearLayout linRedBlack;
    @BindView(R.id.tvRed)
    TextView tvRed;
    @BindView(R.id.tvBlack)
    TextView tvBlack;
    @BindView(R.id.tvExcellent)
    TextView tvExcellent;
    @BindView(R.id.tvPassed)
    TextView tvPassed;
    @BindView(R.id.linAeTopCut)
    LinearLayout linAeTopCut;
    @BindView(R.id.linAddSubtract)
    LinearLayout linAddSubtract;
    @BindView(R.id.tvAddScore)
    TextView tvAddScore;
    @BindView(R.id.tvSubScore)
    TextView tvSubScore;
    @BindView(R.id.linManagerFocus)
    LinearLayout linManagerFocus;
    @BindView(R.id.tvTpNum)
    TextView tvTpNum;
    @BindView(R.id.tvYpNum)
    TextView tvYpNum;
    @BindView(R.id.tvJpNum)
    TextView tvJpNum;
    @BindView(R.id.rgChartMajorCls)
    RadioGroup rgChartMajorCls;
    @BindView(R.id.tvTpItem)
    TextView tvTpItem;
    @BindView(R.id.tvYpItem)
    TextView tvYpItem;
    @BindView(R.id.tvJpItem)
    TextView tvJpItem;
    @BindView(R.id.linImproveTarget)
    LinearLayout linImproveTarget;
    @BindView(R.id.tvFocusTarget)
    TextView tvFocusTarget;
    @BindView(R.id.tvMajorTip)
    TextView tvMajorTip;
    @BindView(R.id.relPeopleTotal)
    RelativeLayout relPeopleTotal;
    @BindView(R.id.relScoreTotal)
    RelativeLayout relScoreTotal;
    @BindView(R.id.linDormCut)
    LinearLayout linDormCut;
    @BindView(R.id.tvDormHouse)
    TextView tvDormHouse;
    @BindView(R.id.tvSiesta)
    TextView tvSiesta;
    @BindView(R.id.linComparedGrade)
    LinearLayout linComparedGrade;
    @BindView(R.id.linComparedClass)
    LinearLayout linComparedClass;
    @BindView(R.id.tvTb)
    TextView tvTb;
    @BindView(R.id.tvJb)
    TextView tvJb;
    @BindView(R.id.linTopCut)
    LinearLayout linTopCut;
    @BindView(R.id.tvGrade)
    TextView tvGrade;
    @BindView(R.id.tvColl)
    TextView tvColl;
    @BindView(R.id.tvCls)
    TextView tvCls;
    @BindView(R.id.tvMajorClsRankNum)
    TextView tvMajorClsRankNum;
    @BindView(R.id.barChartrTotalRG)
    RadioGroup barChartrTotalRG;
    @BindView(R.id.barChartrdWMT)
    RadioButton barChartrdWMT;
    @BindView(R.id.imgPeopleTotal)
    ImageView imgPeopleTotal;
    @BindView(R.id.imgScoreTotal)
    ImageView imgScoreTotal;
    @BindView(R.id.tvGradeSpace)
    TextView tvGradeSpace;
    @BindView(R.id.mBarChartFocus)
    BarChart mBarChartFocus;
    @BindView(R.id.mLineChartOne)
    LineChart mLineChartOne;
    @BindView(R.id.lvFiveData)
    ScrolListView lvFiveData;
    @BindView(R.id.barChartrFiveRG)
    RadioGroup barChartrFiveRG;
    @BindView(R.id.lvCollClsData)
    ScrolListView lvCollClsData;
    @BindView(R.id.lvRedBlackData)
    ScrolListView lvRedBlackData;
    @BindView(R.id.view_pager_list)
    ViewPager view_pager_list;
    @BindView(R.id.lvImproveTargetData)
    ScrolListView lvImproveTargetData;
    @BindView(R.id.lvAddSubData)
    ScrolListView lvAddSubData;
    @BindView(R.id.lvAeScoreData)
    ScrolListView lvAeScoreData;
    @BindView(R.id.tvSameProcess)
    TextView tvSameProcess;
    @BindView(R.id.imgSameArrow)
    ImageView imgSameArrow;
    @BindView(R.id.tvChainProcess)
    TextView tvChainProcess;
    @BindView(R.id.imgChainArrow)
    ImageView imgChainArrow;
    @BindView(R.id.linDormReport)
    LinearLayout linDormReport;
    @BindView(R.id.tvDormTopOneTitle)
    TextView tvDormTopOneTitle;
    @BindView(R.id.tvDormSubScore)
    TextView tvDormSubScore;
    @BindView(R.id.tvDormTopTwoTitle)
    TextView tvDormTopTwoTitle;
    @BindView(R.id.tvSiestSubScore)
    TextView tvSiestSubScore;
    @BindView(R.id.lvDormData)
    ScrolListView lvDormData;
    @BindView(R.id.tvSiestSameProcess)
    TextView tvSiestSameProcess;
    @BindView(R.id.imgSiestSameProcess)
    ImageView imgSiestSameProcess;
    @BindView(R.id.tvSiestChainProcess)
    TextView tvSiestChainProcess;
    @BindView(R.id.imgSiestChainProcess)
    ImageView imgSiestChainProcess;
    @BindView(R.id.relSearch)
    RelativeLayout relSearch;
    @BindView(R.id.tvSearchTip)
    TextView tvSearchTip;
    @BindView(R.id.linAeBottomDetail)
    LinearLayout linAeBottomDetail;
    @BindView(R.id.linAeBottomLoadMore)
    LinearLayout linAeBottomLoadMore;
    @BindView(R.id.rgListCheckCut)
    RadioGroup rgListCheckCut;
    @BindView(R.id.svLists)
    ScrollView svLists;
    @BindView(R.id.svChart)
    ScrollView svChart;
    @BindView(R.id.linFive)
    LinearLayout linFive;
    @BindView(R.id.linMngWarnCharTitle)
    LinearLayout linMngWarnCharTitle;
    @BindView(R.id.linMngWarnCharContent)
    LinearLayout linMngWarnCharContent;
    @BindView(R.id.tvClassMngWarnCharTitle)
    TextView tvClassMngWarnCharTitle;


    /**
     * Becomes false only when MyApp reports user type 2. It decides which sections are visible,
     * which requests run, and whether afterThreeFrag exists at all.
     */
    private boolean isStudentType = true;
    private QuanAssessFilterPop quanAssessFilterPop;
    private List<GradeTarget> typeData = new ArrayList<>();
    /**
     * Starts as "0" but is replaced from the launch bundle and by the wheel pop-up. Every branch
     * compares it with "0", "1" or "2" through equals, so any other value shows none of the
     * report-specific content.
     */
    private String reportType = "0";
    private TabFragmentAdapter threeCutFragmentAdp;
    /**
     * mFragments feeds the top pager with the ring fragment and then the pie fragment.
     * mFragmentForLists feeds the ranking pager with the top-three fragment, plus the bottom-three
     * fragment for teachers only.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<Fragment> mFragmentForLists = new ArrayList<>();
    private BeforeThereFrag beforeThreeFrag;
    private AfterThereFrag afterThreeFrag;
    private RingDataFrag ringDataFrag;
    private PieDataFrag pieDataFrag;
    private FiveDataAdp fiveDataAdp;
    private CollClsAdp collclsAdp;
    private RedBlackRankAdp redBlackrankAdp;
    private ImproveTargetAdp improveTargetAdp;
    private DormTargetCharAdp dormTargetCharAdp;
    private AddSubScoreAdp addSubScoreAdp;
    private AeScoreAdp aeScoreAdp;
    private WheelBottomPopWindow mProgressPopupWindow;

    //选中的周号、月份或学期
    private String num;
    //选中年
    private int year;
    //筛选 判断是周月学期 周1  月2   学期3
    private int atype;
    //选中班级
    private String classid;
    private int category;
    //时间维度集合
    private TimeDimension timeDimensions;

    /**
     * Sent as "rankType" by getMap. A value of 1 with no classid makes getTimeDimension choose a
     * class from the privilege list. The onRange callback can overwrite it.
     */
    private int rankType;
    /**
     * Marks which comparison tab is selected: 1 for grade, 2 for the tvColl tab and 3 for class.
     * The click handler compares against it so that re-tapping the current tab does nothing.
     */
    private int isInitGrDeClsSelLeft = 2;
    /**
     * Each flag is true while the left tab of its pair is selected. The paired click cases flip
     * the flag only on a real change and then swap the adapter's list.
     */
    private boolean isInitFiveSelLeft = true, isInitRedBlackSelLeft = true,
            isInitFocusMajorSelLeft = true, isInitAESelLeft = true,
            isInitAddSubSelLeft = true, isInitDormSiestSelLeft = true;
    private int state,timeType;
    /**
     * Holds the current month as 1–12, because it is incremented after being read from the
     * zero-based Calendar.MONTH. Together with currentDay, it seeds the filter pop-up's default
     * date.
     */
    private int currentMonth;
    private int currentDay;
    private String timeNum;
    //科目1 班级2
    private int majorClsType = 1;
    //平均分1 总人次2
    private int manScoreCount = 1;
    /**
     * isAddScoreItem picks bonus (1) or deduction (2) lists, and isCheckType picks module (1) or
     * content (2) lists. scoreOrderType is 0–3 from the ordering headers, and
     * findStudentCheckModuleRank maps it to orderType 1–8.
     */
    public int isAddScoreItem = 1;
    public int isCheckType = 1;
    public int scoreOrderType = 1;
    public int orderType = 2;
    /**
     * Track whether the people-count and score-total headers are in their "up" state. Each tap
     * flips the flag and sends a different scoreOrderType.
     */
    private boolean isPeopleUp = false, isScoreUp = false;

    /**
     * Five per-check values taken from the score history response and passed together to
     * pieDataFrag.setData. Both the student and class first-row requests overwrite them.
     */
    private String showCheck, adminCheck, flowCheck, fullTimeCheck, classSelfMng;

    //五项数据
    private List<CharHisTop> histopList, hisLastList;
    //宿舍改进重点
    private List<CharHisTop> aimproveKeyPointList, bimproveKeyPointList;

    @Override
    public int setContentView() {
        return R.layout.aty_quan_assess_report;
    }

    @Override
    public void initView() {
        // Requires the launching intent to carry a Bundle under "bundle". getBundleExtra returns
        // null when it is absent, and the first getString would then throw a NullPointerException.
        reportType = getIntent().getBundleExtra("bundle").getString("state");
        category = getIntent().getBundleExtra("bundle").getInt("category");

        atype = getIntent().getBundleExtra("bundle").getInt("atype");//周月学期

        year = getIntent().getBundleExtra("bundle").getInt("year");//年
        num = getIntent().getBundleExtra("bundle").getString("num");//周号、月份或学期

        // Only teachers (user type 2) get a category-dependent rankType: categories 1 and 4 give
        // 3, and categories 2, 3 and 5 give 1. Any other category leaves the field at its default
        // 0. Students always use 3.
        if (MyApp.getInstance().getUserType() == 2) {
            isStudentType = false;
            //教师端
            if (category == 1) {
                rankType = 3;
            } else if (category == 2 || category == 3) {
                rankType = 1;
            } else if (category == 4) {
                rankType = 3;
            } else if (category == 5) {
                rankType = 1;
            }
        } else {
            //学生端
            rankType = 3;
        }
        // The filter pop-up is created before its callbacks are set further down. getTimeDimension
        // checks it for null before pushing time data into it.
        quanAssessFilterPop = new QuanAssessFilterPop(this);

        typeData.add(new GradeTarget("0", "学生量化考核报告"));
        typeData.add(new GradeTarget("1", "班级量化考核报告"));
        typeData.add(new GradeTarget("2", "宿舍量化考核报告"));
        // On confirm, the selected GradeTarget's id becomes reportType and its name becomes the
        // title. studentAndTeacherShowReport then rebuilds visibility and reloads all data for the
        // new kind.
        mProgressPopupWindow = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                GradeTarget target = (GradeTarget) o;
                reportType = target.getSid();
                tvTitle.setText(target.getSname());
                studentAndTeacherShowReport();
            }

            @Override
            public void Cancle() {

            }
        });
        mProgressPopupWindow.setData(typeData);

        // Switches the total section between the chart scroll view and the list scroll view. It
        // only toggles visibility, so both views keep whatever data they were last given.
        barChartrTotalRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.ass_ranking_two_week_rb:
                        svChart.setVisibility(View.VISIBLE);
                        svLists.setVisibility(View.GONE);
                        break;
                    case R.id.ass_ranking_two_month_rb:
                        svChart.setVisibility(View.GONE);
                        svLists.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });


        //==============================第一行==========================
        ringDataFrag = new RingDataFrag();
        pieDataFrag = new PieDataFrag();
        mFragments.add(ringDataFrag);
        mFragments.add(pieDataFrag);
        // Index 0 is the ring fragment and index 1 the pie fragment. The first-row responses fill
        // both directly through the fields, so this order only affects which page is shown first.
        view_pager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), mFragments));
        //第二行：（五项数据）
        fiveDataAdp = new FiveDataAdp<>(this);
        lvFiveData.setAdapter(fiveDataAdp);
        // The flag is always true here, so the Jb tab starts selected, matching fiveDataAdp later
        // being filled with histopList.
        if (isInitFiveSelLeft) {
            tvJb.setSelected(isInitFiveSelLeft);
            tvTb.setSelected(!isInitFiveSelLeft);
        }
        //==============================第三行==========================
        rgChartMajorCls.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rbChartManScore:
                        manScoreCount = 1;
                        showMajorClsData(majorClsType, manScoreCount);
                        break;
                    case R.id.rbChartCountScore:
                        manScoreCount = 2;
                        showMajorClsData(majorClsType, manScoreCount);
                        break;
                }
            }
        });

        collclsAdp = new CollClsAdp<>(this);
        lvCollClsData.setAdapter(collclsAdp);
        //==============================第四行==========================
        if (isInitRedBlackSelLeft) {
            tvRed.setSelected(isInitRedBlackSelLeft);
            tvBlack.setSelected(!isInitRedBlackSelLeft);
        }
        redBlackrankAdp = new RedBlackRankAdp<>(this);
        lvRedBlackData.setAdapter(redBlackrankAdp);
        //==============================第五行==========================
        improveTargetAdp = new ImproveTargetAdp<>(this);
        lvImproveTargetData.setAdapter(improveTargetAdp);
        if (isInitFocusMajorSelLeft) {
            tvFocusTarget.setSelected(isInitFocusMajorSelLeft);
            tvMajorTip.setSelected(!isInitFocusMajorSelLeft);
        }
        //前三名/后三名，后三名只给教师端
        beforeThreeFrag = new BeforeThereFrag();
        beforeThreeFrag.isStudentType(isStudentType);
        mFragmentForLists.add(beforeThreeFrag);
        // Teachers get a taller ranking pager (220 dp) holding two pages. Students get 180 dp and
        // only the top-three page. afterThreeFrag therefore stays null for students, which is why
        // every call on it is guarded by !isStudentType.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view_pager_list.getLayoutParams();
        if (!isStudentType) {
            lp.height = DensityUtil.dip2px(this, 220);
            view_pager_list.setLayoutParams(lp);
            afterThreeFrag = new AfterThereFrag();
            mFragmentForLists.add(afterThreeFrag);
        } else {
            lp.height = DensityUtil.dip2px(this, 180);
            view_pager_list.setLayoutParams(lp);
        }
        threeCutFragmentAdp = new TabFragmentAdapter(getSupportFragmentManager(), mFragmentForLists);
        view_pager_list.setAdapter(threeCutFragmentAdp);

        //==============================第6行==========================
        aeScoreAdp = new AeScoreAdp<>(this);
        // The adapter receives the launch reportType here. switchReportType sets it again whenever
        // the report kind changes.
        aeScoreAdp.setReportType(reportType);
        lvAeScoreData.setAdapter(aeScoreAdp);
        // This empty list is what switchReportType shows in the A–E list for the student report,
        // clearing old rows until findStudentGradeRank delivers aCheckGradeList.
        aeListDatas = new ArrayList<>();
        if (isInitAESelLeft) {
            tvExcellent.setSelected(isInitAESelLeft);
            tvPassed.setSelected(!isInitAESelLeft);
        }
        //==============================第7行==========================
        addSubScoreAdp = new AddSubScoreAdp<>(this);
        lvAddSubData.setAdapter(addSubScoreAdp);
        if (isInitAddSubSelLeft) {
            tvAddScore.setSelected(isInitAddSubSelLeft);
            tvSubScore.setSelected(!isInitAddSubSelLeft);
        }
        // Picks one of four stored lists from the add/subtract choice and the module/content
        // choice. Before the first check-module response these fields are still null, and that
        // null is passed straight to the adapter.
        rgListCheckCut.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rbCheckMoudle:
                        isCheckType = 1;
                        if (isAddScoreItem == 1) {
                            addSubScoreAdp.setData(bonusCheckModuleList);
                        } else {
                            addSubScoreAdp.setData(deductionCheckModuleList);
                        }

                        break;
                    case R.id.rbCheckContent:
                        isCheckType = 2;
                        if (isAddScoreItem == 1) {
                            addSubScoreAdp.setData(bonusCheckContenList);
                        } else {
                            addSubScoreAdp.setData(deductionCheckContentList);
                        }
                        break;
                }
            }
        });

        //==============================底部==========================
        if (isInitAddSubSelLeft) {
            tvDormHouse.setSelected(isInitDormSiestSelLeft);
            tvSiesta.setSelected(!isInitDormSiestSelLeft);
        }
        dormTargetCharAdp = new DormTargetCharAdp<>(this);
        lvDormData.setAdapter(dormTargetCharAdp);

        //筛选的默认日期
        currentMonth = calendar.get(Calendar.MONTH);
        // Calendar.MONTH counts from 0, so a value of 2 becomes 3 here, giving the 1-based month
        // the filter pop-up expects.
        currentMonth = currentMonth + 1;
        currentDay = calendar.get(Calendar.DATE);
        // The year comes from the launch bundle, while month and day come from the current
        // calendar, so the default filter date mixes both sources.
        quanAssessFilterPop.setYMD(year, currentMonth, currentDay);
        quanAssessFilterPop.setSelYearCallBack(new SelRangeCallback() {
            /**
             * 选择年
             * @param year
             */
            @Override
            public void onYear(int year) {
                // Stores the chosen year and refreshes only the time dimension (isSettingData
                // false). The filter's options update but no report request runs until a range is
                // confirmed.
                QuanAssessReportAty.this.year = year;
                getTimeDimension(year, false);
            }

            /**
             * 选择范围
             * @param rankType 排名类型
             * @param weekNum
             * @param monthNum
             * @param termNum
             * @param classId
             */
            @Override
            public void onRange(int rankType, String weekNum, String monthNum, String termNum, String classId) {
                // A rankType of -1 means no range choice was made, so both rankType and classid
                // are kept. A value of 3 switches to rank type 3 and clears the class. Any other
                // value sets that rank type and replaces classid.
                if (rankType != -1) {
                    if (rankType == 3) {
                        QuanAssessReportAty.this.rankType = rankType;
                        //重置班级
                        QuanAssessReportAty.this.classid = "";
                    } else {
                        QuanAssessReportAty.this.rankType = rankType;
                        //设置班级
                        QuanAssessReportAty.this.classid = classId;
                    }
                }
                // Only the first non-empty of week, month and term is used, in that order. If all
                // three are empty, atype and num keep their previous values and the reload uses
                // the old period.
                if (!TextUtils.isEmpty(weekNum)) {
                    // 周
                    QuanAssessReportAty.this.atype = 1;
                    QuanAssessReportAty.this.num = weekNum;
                } else if (!TextUtils.isEmpty(monthNum)) {
                    //月
                    QuanAssessReportAty.this.atype = 2;
                    QuanAssessReportAty.this.num = monthNum;
                } else if (!TextUtils.isEmpty(termNum)) {
                    //学期
                    QuanAssessReportAty.this.atype = 3;
                    QuanAssessReportAty.this.num = termNum;
                }

                // Reloads with isSettingData true, so after the time dimension arrives the
                // requests for the current report kind run with the updated rankType, classid,
                // atype and num.
                getTimeDimension(QuanAssessReportAty.this.year, true);
            }
        });
    }

    /**
     * 获取时间维度
     *
     * @param year
     * @param isSettingData 是否随后加载报告数据
     */
    private void getTimeDimension(int year, boolean isSettingData) {
        // Every request in this class calls showDialog before posting and dissMissDialog in each
        // of its three callbacks (login, noLogin and onFailure), so each request's own dialog call
        // is paired whatever the outcome.
        showDialog();
        Map<String, Object> map = new HashMap<>();

        map.put("year", year);

        ToolsUtil.needLogicIsLoginForPost(QuanAssessReportAty.this, HttpUrlUtil.GET_TIME_DIMENSION, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                // Responses are parsed in two steps: first into a wrapper bean, then its getData()
                // is re-serialised with gson and parsed into the model type. A null wrapper or a
                // null model skips all updates without any message.
                TimeDimensionBean timeDimensionBean = gsonUtil.getRequestEntity(result, TimeDimensionBean.class);
                if (timeDimensionBean != null) {
                    timeDimensions = gsonUtil.getRequestEntity(gson.toJson(timeDimensionBean.getData()), TimeDimension.class);
                    // When the pop-up is null, neither the time options nor any of the report
                    // requests run, even though the time dimension was received.
                    if (quanAssessFilterPop != null) {
                        //设置时间
                        quanAssessFilterPop.setData(timeDimensions);
                        //设置默认时间
                        if (isSettingData) {
                            //没有选中班级时，取权限列表中第一个有效的班级
                            if (rankType == 1 && TextUtils.isEmpty(classid)) {
                                // Picks the first privilege entry whose sid is non-empty and not
                                // "-1". For example, sids "-1", "" and "12" give classid "12". If
                                // none qualifies, classid stays empty and is left out of getMap.
                                List<QuanAssTerm> privileageList = timeDimensions.getPrivilegeList();
                                if (privileageList != null && privileageList.size() > 0) {
                                    for (int i = 0, size = privileageList.size(); i < size; i++) {
                                        QuanAssTerm quanAssTerm = privileageList.get(i);
                                        if (quanAssTerm != null && !TextUtils.isEmpty(quanAssTerm.getSid()) && !"-1".equals(quanAssTerm.getSid())) {
                                            classid = privileageList.get(i).getSid();
                                            break;
                                        }
                                    }
                                }
                            }
                            // Passing the chosen class back keeps the filter pop-up's selection in
                            // line with the class used by the requests that follow.
                            if (!TextUtils.isEmpty(classid)) {
                                quanAssessFilterPop.setClassId(classid);
                            }
                            // Students get three requests for the student and class reports and
                            // four for the dormitory report. Teachers additionally get
                            // check-module, management-warning and red/black requests. The
                            // requests run concurrently, and each callback fills its own section,
                            // though several share list fields across report kinds.
                            if (isStudentType) {
                                //如果是学生
                                if (reportType.equals("0")) {
                                    //学生量化考核报告
                                    findStudentScoreHisCharRank();
                                    findStudentMajorClsCharRank();
                                    findStudentGradeRank();
                                } else if (reportType.equals("1")) {
                                    //班级量化考核报告
                                    findClsScoreHisCharRank();
                                    clsGradeMajorCompared();
                                    clsDataReportRank();
                                } else if (reportType.equals("2")) {
                                    //宿舍量化考核报告
                                    dormCompCharRank();
                                    dormGradeMajorCompared();
                                    dormTargetChartRank();
                                    dormDataReportRank();
                                }
                            } else {
                                if (reportType.equals("0")) {
                                    //学生量化考核报告
                                    findStudentScoreHisCharRank();
                                    findStudentCheckModuleRank();
                                    findStudentMajorClsCharRank();
                                    findStudentGradeRank();
                                    findStudentMngWarnCharRank();
                                    findStudentRedBlackCharRank();
                                } else if (reportType.equals("1")) {
                                    //班级量化考核报告
                                    findClsScoreHisCharRank();
                                    clsGradeMajorCompared();
                                    clsMngWarnCharRank();
                                    clsDataReportRank();
                                } else if (reportType.equals("2")) {
                                    //宿舍量化考核报告
                                    dormCompCharRank();
                                    dormGradeMajorCompared();
                                    dormTargetChartRank();
                                    dormDataReportRank();
                                }
                            }

                        }

                    }
                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * 第一行：学生
     */
    private void findStudentScoreHisCharRank() {
        showDialog();
        // Uses getMap, so the request carries rankType, an optional classid, timeType and timeNum.
        // getMap also sets the comparison button's label as a side effect.
        Map<String, Object> map = getMap();

        ToolsUtil.needLogicIsLoginForPost(QuanAssessReportAty.this, HttpUrlUtil.FIND_STUDENT_SCORE_HIS_RANK, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                ScoreHisCharRankBean scoreHisCharRankBean = gsonUtil.getRequestEntity(result, ScoreHisCharRankBean.class);
                if (scoreHisCharRankBean != null) {
                    ScoreHisCharRank scoreHisCharRank = gsonUtil.getRequestEntity(gson.toJson(scoreHisCharRankBean.getData()), ScoreHisCharRank.class);
                    if (scoreHisCharRank != null) {
                        classSelfMng = scoreHisCharRank.getClassSelfMng();
                        fullTimeCheck = scoreHisCharRank.getFullTimeCheck();
                        flowCheck = scoreHisCharRank.getFlowCheck();
                        adminCheck = scoreHisCharRank.getAdminCheck();
                        showCheck = scoreHisCharRank.getShowCheck();
                        // The same five check values go to the pie fragment, and the average score
                        // goes to the ring fragment together with atype, so the ring can reflect
                        // the period kind.
                        pieDataFrag.setData(classSelfMng, fullTimeCheck, flowCheck, adminCheck, showCheck);

                        ringDataFrag.setData(scoreHisCharRank.getAvgScore(), atype);

                        // Arrows are made visible again before each update because showScoreArrow
                        // hides an arrow when its value is zero. Without this reset, an arrow
                        // hidden by an earlier zero would stay hidden after a non-zero result.
                        imgLeftArrow.setVisibility(View.VISIBLE);
                        imgRightArrow.setVisibility(View.VISIBLE);
                        showScoreArrow(imgLeftArrow, tvLeftProcess, scoreHisCharRank.getSamePeriodPre());
                        showScoreArrow(imgRightArrow, tvRightProcess, scoreHisCharRank.getChain());
                        histopList = scoreHisCharRank.getHisTopList();
                        hisLastList = scoreHisCharRank.getHisLastList();
                        // Null top or bottom lists are replaced with empty lists, so the Jb/Tb tab
                        // clicks never hand null to fiveDataAdp. The adapter is always refilled
                        // with the top list here.
                        if (histopList == null) {
                            histopList = new ArrayList<>();
                        }
                        if (hisLastList == null) {
                            hisLastList = new ArrayList<>();
                        }
                        fiveDataAdp.setData(histopList);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * 第一行：班级
     */
    private void findClsScoreHisCharRank() {
        showDialog();
        // Same handling as the student first row, but parameters come from getClsMap (type, year
        // and timeNum or termId) and the class endpoint is called.
        Map<String, Object> map = getClsMap();

        ToolsUtil.needLogicIsLoginForPost(QuanAssessReportAty.this, HttpUrlUtil.FIND_CLS_SCORE_HIS_RANK, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                ScoreHisCharRankBean scoreHisCharRankBean = gsonUtil.getRequestEntity(result, ScoreHisCharRankBean.class);
                if (scoreHisCharRankBean != null) {
                    ScoreHisCharRank scoreHisCharRank = gsonUtil.getRequestEntity(gson.toJson(scoreHisCharRankBean.getData()), ScoreHisCharRank.class);
                    if (scoreHisCharRank != null) {
                        classSelfMng = scoreHisCharRank.getClassSelfMng();
                        fullTimeCheck = scoreHisCharRank.getFullTimeCheck();
                        flowCheck = scoreHisCharRank.getFlowCheck();
                        adminCheck = scoreHisCharRank.getAdminCheck();
                        showCheck = scoreHisCharRank.getShowCheck();
                        pieDataFrag.setData(classSelfMng, fullTimeCheck, flowCheck, adminCheck, showCheck);

                        ringDataFrag.setData(scoreHisCharRank.getAvgScore(), atype);

                        imgLeftArrow.setVisibility(View.VISIBLE);
                        imgRightArrow.setVisibility(View.VISIBLE);
                        showScoreArrow(imgLeftArrow, tvLeftProcess, scoreHisCharRank.getSamePeriodPre());
                        showScoreArrow(imgRightArrow, tvRightProcess, scoreHisCharRank.getChain());

                        histopList = scoreHisCharRank.getHisTopList();
                        hisLastList = scoreHisCharRank.getHisLastList();
                        if (histopList == null) {
                            histopList = new ArrayList<>();
                        }
                        if (hisLastList == null) {
                            hisLastList = new ArrayList<>();
                        }
                        fiveDataAdp.setData(histopList);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * Eight lists from the major/class ranking response: major or class by average or by count,
     * each split into top and bottom. showMajorClsData reads them by the current majorClsType and
     * manScoreCount.
     */
    public List<CharHisTop> majorManAvgTopList, majorManAvgLastList, classManAvgTopList, classManAvgLastList;
    public List<CharHisTop> majorRecTopList, majorRecLastList, classRecTopList, classRecLastList;

    /**
     * 第三行：科目/班级排名
     */
    private void findStudentMajorClsCharRank() {
        showDialog();
        Map<String, Object> map = getMap();

        ToolsUtil.needLogicIsLoginForPost(QuanAssessReportAty.this, HttpUrlUtil.FIND_STUDENT_MAJOR_CLS_RANK, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                MajorClsCharRankBean majorClsCharRankBean = gsonUtil.getRequestEntity(result, MajorClsCharRankBean.class);
                if (majorClsCharRankBean != null) {
                    MajorClsCharRank majorClsCharRank = gsonUtil.getRequestEntity(gson.toJson(majorClsCharRankBean.getData()), MajorClsCharRank.class);
                    if (majorClsCharRank != null) {
                        majorManAvgTopList = majorClsCharRank.getMajorManAvgTopList();
                        majorManAvgLastList = majorClsCharRank.getMajorManAvgLastList();
                        majorRecTopList = majorClsCharRank.getMajorRecTopList();
                        majorRecLastList = majorClsCharRank.getMajorRecLastList();
                        classManAvgTopList = majorClsCharRank.getClassManAvgTopList();
                        classManAvgLastList = majorClsCharRank.getClassManAvgLastList();
                        classRecTopList = majorClsCharRank.getClassRecTopList();
                        classRecLastList = majorClsCharRank.getClassRecLastList();

                        // Renders whichever combination is currently selected, so a tab or radio
                        // change made before the response arrives is honoured.
                        showMajorClsData(majorClsType, manScoreCount);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * 第五行：管理者关注
     */
    public List<CharHisTop> topThreeKeyPointList, improveKeyPointList, greaterDisciplineList;

    /**
     * The improvement list goes straight to improveTargetAdp whatever focus tab is selected. The
     * bar chart is redrawn only when the top-three list is non-empty, otherwise it keeps its
     * previous bars.
     */
    private void findStudentMngWarnCharRank() {
        showDialog();
        Map<String, Object> map = getMap();

        ToolsUtil.needLogicIsLoginForPost(QuanAssessReportAty.this, HttpUrlUtil.FIND_STUDENT_MNG_WARN_RANK, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                MngWarnCharRankBean mngWarnCharRankBean = gsonUtil.getRequestEntity(result, MngWarnCharRankBean.class);
                if (mngWarnCharRankBean != null) {
                    MngWarnCharRank mngWarnCharRank = gsonUtil.getRequestEntity(gson.toJson(mngWarnCharRankBean.getData()), MngWarnCharRank.class);
                    if (mngWarnCharRank != null) {
                        topThreeKeyPointList = mngWarnCharRank.getTopThreeKeyPointList();
                        improveKeyPointList = mngWarnCharRank.getImproveKeyPointList();
                        greaterDisciplineList = mngWarnCharRank.getGreaterDisciplineList();

                        // Only the improvement and discipline lists get empty-list defaults,
                        // because those are the two the focus-tab clicks pass to improveTargetAdp.
                        if (improveKeyPointList == null) {
                            improveKeyPointList = new ArrayList<>();
                        }
                        if (greaterDisciplineList == null) {
                            greaterDisciplineList = new ArrayList<>();
                        }
                        improveTargetAdp.setData(improveKeyPointList);
                        if (topThreeKeyPointList != null && topThreeKeyPointList.size() > 0) {
                            updataXBarChartFocus(topThreeKeyPointList);
                        }
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * 第四行：红黑榜
     */
    public List<CharHisTop> blackList, redList;

    private void findStudentRedBlackCharRank() {
        showDialog();
        Map<String, Object> map = getMap();

        ToolsUtil.needLogicIsLoginForPost(QuanAssessReportAty.this, HttpUrlUtil.FIND_STUDENT_RED_BLACK_RANK, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                RedBlackCharRankBean redBlackCharRankBean = gsonUtil.getRequestEntity(result, RedBlackCharRankBean.class);
                if (redBlackCharRankBean != null) {
                    RedBlackCharRank redBlackCharRank = gsonUtil.getRequestEntity(gson.toJson(redBlackCharRankBean.getData()), RedBlackCharRank.class);
                    if (redBlackCharRank != null) {
                        redList = redBlackCharRank.getRedList();
                        blackList = redBlackCharRank.getBlackList();
                        // Type 1 with redList matches the initial red-tab selection. blackList is
                        // kept for the black tab, whose click passes type 2.
                        redBlackrankAdp.setType(1);
                        redBlackrankAdp.setData(redList);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * Shared by the student, class and dormitory ranking requests. The most recent response of any
     * kind replaces them, and the top-three fragment and A–E adapter read whatever is stored.
     */
    public List<CharHisTop> topThirdRankList, lastThirdRankList, aCheckGradeList, eCheckGradeList;

    /**
     * 第6行：积分排名
     */
    private void findStudentGradeRank() {
        showDialog();
        Map<String, Object> map = getMap();
        // Requesting 11 rows lets the response show whether there are more than ten. For example,
        // 11 returned rows show the load-more row, while 10 or fewer hide it.
        map.put("page", 1);
        map.put("size", 11);

        ToolsUtil.needLogicIsLoginForPost(QuanAssessReportAty.this, HttpUrlUtil.FIND_STUDENT_GRADE_RANK, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                GradeScoreRankBean gradeScoreRankBean = gsonUtil.getRequestEntity(result, GradeScoreRankBean.class);
                if (gradeScoreRankBean != null) {
                    GradeScoreRank gradeScoreRank = gsonUtil.getRequestEntity(gson.toJson(gradeScoreRankBean.getData()), GradeScoreRank.class);
                    if (gradeScoreRank != null) {
                        topThirdRankList = gradeScoreRank.getTopThirdRankList();
                        aCheckGradeList = gradeScoreRank.getaCheckGradeList();

                        lastThirdRankList = gradeScoreRank.getLastThirdRankList();
                        eCheckGradeList = gradeScoreRank.geteCheckGradeList();

                        // The second argument tells the ranking fragments the report kind: 1 here,
                        // 2 for class and 3 for dormitory, matching the values switchReportType
                        // passes to setType.
                        beforeThreeFrag.setTopThirdRankList(topThirdRankList, 1);
                        //学生端不需要底下的tab
                        if (!isStudentType) {
                            afterThreeFrag.setLastThirdRankList(lastThirdRankList, 1);
                        }
                        aeScoreAdp.setData(aCheckGradeList);
                        // The load-more row only appears for the student report, where both this
                        // response and the Excellent/Passed tabs apply the same more-than-ten
                        // rule.
                        if (aCheckGradeList != null && aCheckGradeList.size() > 10) {
                            linAeBottomLoadMore.setVisibility(View.VISIBLE);
                        } else {
                            linAeBottomLoadMore.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * 第7行：加扣分信息, isCheckType:1模块 2内容 isAddScoreItem 1加分项 2扣分项
     */
    public List<CharHisTop> bonusCheckContenList, bonusCheckModuleList;
    public List<CharHisTop> deductionCheckContentList, deductionCheckModuleList;
    private List<AEListData> aeListDatas;
    private List<AEListData> clsListDatas;
    private List<AEListData> dormListDatas;

    private void findStudentCheckModuleRank() {
        showDialog();
        Map<String, Object> map = getMap();
        map.put("page", 1);
        // Unlike the ranking requests, this one asks for exactly 10 rows, and no load-more row
        // depends on its size.
        map.put("size", 10);
        // Maps the header ordering choice to the server's orderType. The module view uses 1–4 for
        // scoreOrderType 0–3, and the content view uses 5–8. For example, content view with
        // scoreOrderType 2 sends 7. Any other scoreOrderType leaves orderType at its last value,
        // which starts at 2.
        if (isCheckType == 1) {
            if (scoreOrderType == 0)
                orderType = 1;
            if (scoreOrderType == 1)
                orderType = 2;
            if (scoreOrderType == 2)
                orderType = 3;
            if (scoreOrderType == 3)
                orderType = 4;
        } else {
            if (scoreOrderType == 0)
                orderType = 5;
            if (scoreOrderType == 1)
                orderType = 6;
            if (scoreOrderType == 2)
                orderType = 7;
            if (scoreOrderType == 3)
                orderType = 8;
        }
        map.put("orderType", orderType);

        ToolsUtil.needLogicIsLoginForPost(QuanAssessReportAty.this, HttpUrlUtil.FIND_STUDENT_CHECK_MODULE_RANK, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                CheckModuleRankBean checkModuleRankBean = gsonUtil.getRequestEntity(result, CheckModuleRankBean.class);
                if (checkModuleRankBean != null) {
                    CheckModuleRank checkModuleRank = gsonUtil.getRequestEntity(gson.toJson(checkModuleRankBean.getData()), CheckModuleRank.class);
                    if (checkModuleRank != null) {
                        bonusCheckContenList = checkModuleRank.getBonusCheckContenList();
                        bonusCheckModuleList = checkModuleRank.getBonusCheckModuleList();

                        deductionCheckContentList = checkModuleRank.getDeductionCheckContentList();
                        deductionCheckModuleList = checkModuleRank.getDeductionCheckModuleList();
                        // Re-shows the list that matches the current add/subtract and
                        // module/content choices, so a refetch triggered by an ordering tap keeps
                        // the user's selected view.
                        if (isAddScoreItem == 1) {
                            if (isCheckType == 1) {
                                addSubScoreAdp.setData(bonusCheckModuleList);
                            } else {
                                addSubScoreAdp.setData(bonusCheckContenList);
                            }

                        } else {
                            if (isCheckType == 1) {
                                addSubScoreAdp.setData(deductionCheckModuleList);
                            } else {
                                addSubScoreAdp.setData(deductionCheckContentList);
                            }
                        }
                    }
                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * 第三行：班级端 年级/科目/班级对比
     */
    public List<CharHisTop> classTopList, classQueenList, majorTopList, majorQueenList, gredeTopList;

    private void clsGradeMajorCompared() {
        showDialog();
        Map<String, Object> map = getClsMap();

        ToolsUtil.needLogicIsLoginForPost(QuanAssessReportAty.this, HttpUrlUtil.CLS_GRADE_MAJOR_COMPARED, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                ClsGradeMajorComparedBean clsGradeMajorComparedBean = gsonUtil.getRequestEntity(result, ClsGradeMajorComparedBean.class);
                if (clsGradeMajorComparedBean != null) {
                    ClsGradeMajorCompared clsGradeMajorCompared = gsonUtil.getRequestEntity(gson.toJson(clsGradeMajorComparedBean.getData()), ClsGradeMajorCompared.class);
                    if (clsGradeMajorCompared != null) {
                        // The class response uses its own bean type, so each list is converted
                        // into CharHisTop with StuToolsUtil. This lets the shared adapters, charts
                        // and showMajorClsData handle all report kinds alike.
                        classTopList = StuToolsUtil.classBean2CharHisTop(clsGradeMajorCompared.getClassTopList());
                        classQueenList = StuToolsUtil.classBean2CharHisTop(clsGradeMajorCompared.getClassQueenList());
                        majorTopList = StuToolsUtil.classBean2CharHisTop(clsGradeMajorCompared.getMajorTopList());
                        majorQueenList = StuToolsUtil.classBean2CharHisTop(clsGradeMajorCompared.getMajorQueenList());
                        gredeTopList = StuToolsUtil.classBean2CharHisTop(clsGradeMajorCompared.getGradeTopList());

                        // The grade line chart is redrawn only for a non-empty grade list. An
                        // empty one leaves the previous chart in place.
                        if (gredeTopList != null && gredeTopList.size() > 0) {
                            setDataLinNew(gredeTopList);
                        }
                        // Always renders the major lists (type 1), whatever comparison tab is
                        // currently selected.
                        showMajorClsData(1);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * 第四行：红黑榜 班级端
     */
    private void clsRedBlackCharRank() {
        showDialog();
        Map<String, Object> map = getClsMap();

        ToolsUtil.needLogicIsLoginForPost(QuanAssessReportAty.this, HttpUrlUtil.CLS_RED_BLACK_RANK, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                RedBlackCharRankClsBean redBlackCharRankClsBean = gsonUtil.getRequestEntity(result, RedBlackCharRankClsBean.class);
                if (redBlackCharRankClsBean != null) {
                    RedBlackCharClsRank redBlackCharClsRank = gsonUtil.getRequestEntity(gson.toJson(redBlackCharRankClsBean.getData()), RedBlackCharClsRank.class);
                    if (redBlackCharClsRank != null) {
                        // Clearing empties the old list objects, including any the adapter may
                        // still hold, before fresh lists replace the fields.
                        if (redList != null) {
                            redList.clear();
                        }
                        if (blackList != null) {
                            blackList.clear();
                        }

                        redList = new ArrayList<>();
                        blackList = new ArrayList<>();

                        if (redBlackCharClsRank.getRedBillboard() != null && redBlackCharClsRank.getRedBillboard().size() > 0) {
                            for (int i = 0, size = redBlackCharClsRank.getRedBillboard().size(); i < size; i++) {
                                ClsCharHisTop clsCharHisTop = redBlackCharClsRank.getRedBillboard().get(i);
                                CharHisTop tmCharHisTop = new CharHisTop();
                                tmCharHisTop.setRank(clsCharHisTop.getRank());
                                tmCharHisTop.setName(clsCharHisTop.getName());
                                // Class entries carry rate and count. These are copied into ratio
                                // and score so that RedBlackRankAdp can display them like student
                                // entries.
                                tmCharHisTop.setRatio(clsCharHisTop.getRate());
                                tmCharHisTop.setScore(clsCharHisTop.getCount());
                                redList.add(tmCharHisTop);
                            }
                        }

                        if (redBlackCharClsRank.getBlackBillBoard() != null && redBlackCharClsRank.getBlackBillBoard().size() > 0) {
                            for (int i = 0, size = redBlackCharClsRank.getBlackBillBoard().size(); i < size; i++) {
                                ClsCharHisTop clsCharHisTop = redBlackCharClsRank.getBlackBillBoard().get(i);
                                CharHisTop tmCharHisTop = new CharHisTop();
                                tmCharHisTop.setRank(clsCharHisTop.getRank());
                                tmCharHisTop.setName(clsCharHisTop.getName());
                                tmCharHisTop.setRatio(clsCharHisTop.getRate());
                                tmCharHisTop.setScore(clsCharHisTop.getCount());
                                blackList.add(tmCharHisTop);
                            }
                        }

                        redBlackrankAdp.setType(1);
                        redBlackrankAdp.setData(redList);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * 第五行：管理者关注 班级端
     */
    private void clsMngWarnCharRank() {
        showDialog();
        Map<String, Object> map = getClsMap();
        // When no class is chosen, "-1" is sent as idStr; otherwise the selected class id is sent.
        if (TextUtils.isEmpty(classid)) {
            map.put("idStr", "-1");
        } else {
            map.put("idStr", classid);
        }

        ToolsUtil.needLogicIsLoginForPost(QuanAssessReportAty.this, HttpUrlUtil.CLS_MNG_WARN_RANK, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                MngWarnCharRankClsBean mngWarnCharRankClsBean = gsonUtil.getRequestEntity(result, MngWarnCharRankClsBean.class);
                if (mngWarnCharRankClsBean != null) {
                    MngWarnCharClsRank mngWarnCharClsRank = gsonUtil.getRequestEntity(gson.toJson(mngWarnCharRankClsBean.getData()), MngWarnCharClsRank.class);
                    if (mngWarnCharClsRank != null) {
                        if (topThreeKeyPointList != null) {
                            topThreeKeyPointList.clear();
                        }
                        if (improveKeyPointList != null) {
                            improveKeyPointList.clear();
                        }
                        // The discipline list is emptied but not rebuilt from this response. After
                        // a class request, the MajorTip tab therefore shows an empty list if that
                        // field held one.
                        if (greaterDisciplineList != null) {
                            greaterDisciplineList.clear();
                        }
                        topThreeKeyPointList = new ArrayList<>();
                        improveKeyPointList = new ArrayList<>();

                        if (mngWarnCharClsRank.getKeyPointTarget() != null && mngWarnCharClsRank.getKeyPointTarget().size() > 0) {
                            for (int i = 0, size = mngWarnCharClsRank.getKeyPointTarget().size(); i < size; i++) {
                                ClsCharHisTop clsCharHisTop = mngWarnCharClsRank.getKeyPointTarget().get(i);
                                CharHisTop charHisTop = new CharHisTop();
                                charHisTop.setRank(clsCharHisTop.getRank());
                                charHisTop.setName(clsCharHisTop.getName());
                                charHisTop.setRatio(clsCharHisTop.getRate());
                                charHisTop.setScore(clsCharHisTop.getCount());
                                topThreeKeyPointList.add(charHisTop);
                            }
                        }
                        // The key-point targets feed the bar chart, and the key-point rule entries
                        // feed the improvement list. Both use the same rate→ratio and count→score
                        // copy.
                        if (mngWarnCharClsRank.getKeyPointTargetRule() != null && mngWarnCharClsRank.getKeyPointTargetRule().size() > 0) {
                            for (int i = 0, size = mngWarnCharClsRank.getKeyPointTargetRule().size(); i < size; i++) {
                                ClsCharHisTop clsCharHisTop = mngWarnCharClsRank.getKeyPointTargetRule().get(i);
                                CharHisTop charHisTop = new CharHisTop();
                                charHisTop.setRank(clsCharHisTop.getRank());
                                charHisTop.setName(clsCharHisTop.getName());
                                charHisTop.setRatio(clsCharHisTop.getRate());
                                charHisTop.setScore(clsCharHisTop.getCount());
                                improveKeyPointList.add(charHisTop);
                            }
                        }

                        improveTargetAdp.setData(improveKeyPointList);
                        // The chart is hidden when there are no key points, rather than keeping
                        // stale bars as the student request does.
                        if (topThreeKeyPointList != null && topThreeKeyPointList.size() > 0) {
                            mBarChartFocus.setVisibility(View.VISIBLE);
                            updataXBarChartFocus(topThreeKeyPointList);
                        } else {
                            mBarChartFocus.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * 第6行：积分排名 班级端
     */
    private void clsDataReportRank() {
        showDialog();
        Map<String, Object> map = getClsMap();
        map.put("page", 1);
        // Asks for 11 rows like the student ranking. This response does not change the load-more
        // row, whose visibility is left as it was.
        map.put("size", 11);

        ToolsUtil.needLogicIsLoginForPost(QuanAssessReportAty.this, HttpUrlUtil.CLS_DATA_REPORT_RANK, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                ClsGradeScoreRankBean clsGradeScoreRankBean = gsonUtil.getRequestEntity(result, ClsGradeScoreRankBean.class);
                if (clsGradeScoreRankBean != null) {
                    ClsGradeScoreRank clsGradeScoreRank = gsonUtil.getRequestEntity(gson.toJson(clsGradeScoreRankBean.getData()), ClsGradeScoreRank.class);
                    if (clsGradeScoreRank != null) {
                        // Top three, bottom three and the full list are converted to CharHisTop.
                        // The full list goes into aCheckGradeList, so the A–E adapter shows class
                        // rows.
                        topThirdRankList = StuToolsUtil.classBean2CharHisTopForDataTop(clsGradeScoreRank.getTopThreeRankList());

                        lastThirdRankList = StuToolsUtil.classBean2CharHisTopForDataTop(clsGradeScoreRank.getQueenThreeRankList());

                        aCheckGradeList = StuToolsUtil.classBean2CharHisTopForDataTop(clsGradeScoreRank.getList());

                        beforeThreeFrag.setTopThirdRankList(topThirdRankList, 2);
                        //学生端不需要底下的tab
                        if (!isStudentType) {
                            afterThreeFrag.setLastThirdRankList(lastThirdRankList, 2);
                        }

                        aeScoreAdp.setData(aCheckGradeList);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }


    /**
     * 第一行：宿舍综合对比，最多两项，各带同比和环比
     */
    private void dormCompCharRank() {
        showDialog();
        Map<String, Object> map = getMap();
        // Overrides getMap's rankType with the String "2". The dormitory ranking request later
        // uses the integer 2 for the same key.
        map.put("rankType", "2");

        ToolsUtil.needLogicIsLoginForPost(QuanAssessReportAty.this, HttpUrlUtil.DORM_COMP_CHAR_RANK, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                ScoreHisCharRankBean scoreHisCharRankBean = gsonUtil.getRequestEntity(result, ScoreHisCharRankBean.class);
                if (scoreHisCharRankBean != null) {
                    ScoreHisCharRank scoreHisCharRank = gsonUtil.getRequestEntity(gson.toJson(scoreHisCharRankBean.getData()), ScoreHisCharRank.class);
                    if (scoreHisCharRank != null) {
                        // All four dormitory arrows are shown again before updating, because
                        // showScoreArrow hides any arrow whose value is zero.
                        imgSameArrow.setVisibility(View.VISIBLE);
                        imgChainArrow.setVisibility(View.VISIBLE);
                        imgSiestSameProcess.setVisibility(View.VISIBLE);
                        imgSiestChainProcess.setVisibility(View.VISIBLE);

                        List<DormComAvg> DormComAvgList = scoreHisCharRank.getComprehensiveAvgList();
                        // The first entry fills the upper dormitory block. The second block is
                        // filled only when the list has exactly two entries, so longer lists leave
                        // it unchanged.
                        if (DormComAvgList != null && DormComAvgList.size() > 0) {
                            if (DormComAvgList.get(0) != null) {
                                DormComAvg dormComAvg = DormComAvgList.get(0);
                                tvDormTopOneTitle.setText(dormComAvg.getName());
                                tvDormSubScore.setText(dormComAvg.getAvgScore());
                                showScoreArrow(imgSameArrow, tvSameProcess, dormComAvg.getSamePeriodPre());
                                showScoreArrow(imgChainArrow, tvChainProcess, dormComAvg.getChain());
                            }

                            if (DormComAvgList.size() == 2) {
                                if (DormComAvgList.get(1) != null) {
                                    DormComAvg dormComAvg = DormComAvgList.get(1);
                                    tvDormTopTwoTitle.setText(dormComAvg.getName());
                                    tvSiestSubScore.setText(dormComAvg.getAvgScore());
                                    showScoreArrow(imgSiestSameProcess, tvSiestSameProcess, dormComAvg.getSamePeriodPre());
                                    showScoreArrow(imgSiestChainProcess, tvSiestChainProcess, dormComAvg.getChain());
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * 第三行：宿舍端 年级/科目/班级对比
     */
    private void dormGradeMajorCompared() {
        showDialog();
        Map<String, Object> map = getMap();

        ToolsUtil.needLogicIsLoginForPost(QuanAssessReportAty.this, HttpUrlUtil.DORM_GRADE_MAJOR_CLS_RANK, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                MajorClsCharRankBean majorClsCharRankBean = gsonUtil.getRequestEntity(result, MajorClsCharRankBean.class);
                if (majorClsCharRankBean != null) {
                    MajorClsCharRank majorClsCharRank = gsonUtil.getRequestEntity(gson.toJson(majorClsCharRankBean.getData()), MajorClsCharRank.class);
                    if (majorClsCharRank != null) {
                        // The dormitory response reuses the student model, and its average-score
                        // lists are mapped onto the class/major top and bottom fields that the
                        // single-argument showMajorClsData reads.
                        classTopList = majorClsCharRank.getClassManAvgTopList();
                        classQueenList = majorClsCharRank.getClassManAvgLastList();

                        majorTopList = majorClsCharRank.getMajorManAvgTopList();
                        majorQueenList = majorClsCharRank.getMajorManAvgLastList();

                        // The grade line chart for dormitories is drawn from the grade list
                        // returned by getGradeManAvgLastList.
                        gredeTopList = majorClsCharRank.getGradeManAvgLastList();
                        if (gredeTopList != null && gredeTopList.size() > 0) {
                            setDataLinNew(gredeTopList);
                        }
                        showMajorClsData(1);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * 宿舍端：改进重点
     */
    private void dormTargetChartRank() {
        showDialog();
        Map<String, Object> map = getMap();

        ToolsUtil.needLogicIsLoginForPost(QuanAssessReportAty.this, HttpUrlUtil.DORM_TARGET_CHART_RANK, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                DormTargetCharRankBean dormTargetCharRankBean = gsonUtil.getRequestEntity(result, DormTargetCharRankBean.class);
                if (dormTargetCharRankBean != null) {
                    DormTargetCharRank dormTargetCharRank = gsonUtil.getRequestEntity(gson.toJson(dormTargetCharRankBean.getData()), DormTargetCharRank.class);
                    if (dormTargetCharRank != null) {
                        // The two target names label the dormitory and siesta tabs. Both lists are
                        // stored, and the first one is shown, matching the initially selected
                        // tvDormHouse.
                        tvDormHouse.setText(dormTargetCharRank.getAname());
                        tvSiesta.setText(dormTargetCharRank.getBname());
                        aimproveKeyPointList = StuToolsUtil.dormBean2CharHisTop(dormTargetCharRank.getAimproveKeyPointList());
                        bimproveKeyPointList = StuToolsUtil.dormBean2CharHisTop(dormTargetCharRank.getBimproveKeyPointList());

                        dormTargetCharAdp.setData(aimproveKeyPointList);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * 宿舍端，第6行：积分排名数据
     */
    private void dormDataReportRank() {
        showDialog();
        Map<String, Object> map = getMap();
        map.put("rankType", 2);
        map.put("page", 1);
        // The dormitory ranking sends the integer rankType 2 and asks for 15 rows. Its full list
        // fills the A–E adapter without changing the load-more row.
        map.put("size", 15);

        ToolsUtil.needLogicIsLoginForPost(QuanAssessReportAty.this, HttpUrlUtil.DORM_SCORE_RAK, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                GradeScoreRankBean gradeScoreRankBean = gsonUtil.getRequestEntity(result, GradeScoreRankBean.class);
                if (gradeScoreRankBean != null) {
                    GradeScoreRank gradeScoreRank = gsonUtil.getRequestEntity(gson.toJson(gradeScoreRankBean.getData()), GradeScoreRank.class);
                    if (gradeScoreRank != null) {
                        topThirdRankList = gradeScoreRank.getTopThirdRankList();
                        aCheckGradeList = gradeScoreRank.getaCheckGradeList();

                        lastThirdRankList = gradeScoreRank.getLastThirdRankList();

                        beforeThreeFrag.setTopThirdRankList(topThirdRankList, 3);
                        //学生端不需要底下的tab
                        if (!isStudentType) {
                            afterThreeFrag.setLastThirdRankList(lastThirdRankList, 3);
                        }

                        aeScoreAdp.setData(aCheckGradeList);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * Treats an empty value as "0". A positive value shows the blue arrow, zero hides the arrow
     * and a negative value shows the red arrow, and the text keeps the original string. For
     * example, "-1.5" gives the red arrow and the text "-1.5". Text that Float.parseFloat cannot
     * read throws NumberFormatException.
     */
    private void showScoreArrow(ImageView img, TextView tv, String arrowScore) {
        if (TextUtils.isEmpty(arrowScore))
            arrowScore = "0";

        float score = Float.parseFloat(arrowScore);
        if (score > 0) {
            img.setImageResource(R.mipmap.bulue_arrow);
        } else if (score == 0) {
            img.setVisibility(View.GONE);
        } else {
            img.setImageResource(R.mipmap.red_arrow);
        }
        tv.setText(arrowScore);
    }

    /**
     * Returns null for a null or empty list, a null element, or an index past the end. For
     * example, a two-item list with index 2 throws IndexOutOfBoundsException, which is caught,
     * printed and turned into null.
     */
    private CharHisTop returnItemPp(List<CharHisTop> list, int index) {
        try {
            if (list == null || list.size() == 0)
                return null;
            if (list.get(index) == null)
                return null;
            return list.get(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fills the three top slots from the selected top list and the right-hand adapter from the
     * matching bottom list. manScoreCount 1 adds "/分" and any other value adds "次/人", so a score
     * "85" with average selected shows "85/分".
     */
    private void showMajorClsData(int majorClsType, int manScoreCount) {
        List<CharHisTop> rightLists = new ArrayList<>();
        CharHisTop a, b, c;
        String suffix;
        if (manScoreCount == 1) {
            suffix = "/分";
        } else {
            suffix = "次/人";
        }
        if (majorClsType == 1) {
            //科目最优/年级最优
            tvMajorClsRankNum.setText("待改进后三名");
            if (manScoreCount == 1) {

                a = returnItemPp(majorManAvgTopList, 0);
                b = returnItemPp(majorManAvgTopList, 1);
                c = returnItemPp(majorManAvgTopList, 2);

                rightLists = majorManAvgLastList;
            } else {

                a = returnItemPp(majorRecTopList, 0);
                b = returnItemPp(majorRecTopList, 1);
                c = returnItemPp(majorRecTopList, 2);

                rightLists = majorRecLastList;
            }

        } else {
            tvMajorClsRankNum.setText("待改进后三名");

            if (manScoreCount == 1) {

                a = returnItemPp(classManAvgTopList, 0);
                b = returnItemPp(classManAvgTopList, 1);
                c = returnItemPp(classManAvgTopList, 2);

                rightLists = classManAvgLastList;
            } else {

                a = returnItemPp(classRecTopList, 0);
                b = returnItemPp(classRecTopList, 1);
                c = returnItemPp(classRecTopList, 2);

                rightLists = classRecLastList;
            }

        }


        // Item 0 goes to the Jp views, item 1 to Yp and item 2 to Tp. A missing item shows "xxxx"
        // and "0" plus the suffix, so a short list never leaves older text in place.
        if (a == null) {
            tvJpItem.setText("xxxx");
            tvJpNum.setText("0" + suffix);
        } else {
            tvJpItem.setText(a.getName());
            tvJpNum.setText(a.getScore() + suffix);
        }

        if (b == null) {
            tvYpItem.setText("xxxx");
            tvYpNum.setText("0" + suffix);
        } else {
            tvYpItem.setText(b.getName());
            tvYpNum.setText(b.getScore() + suffix);
        }

        if (c == null) {
            tvTpItem.setText("xxxx");
            tvTpNum.setText("0" + suffix);
        } else {
            tvTpItem.setText(c.getName());
            tvTpNum.setText(c.getScore() + suffix);
        }

        // A null bottom list is replaced with an empty one so the adapter is always cleared
        // instead of keeping rows from an earlier selection.
        if (rightLists == null) {
            rightLists = new ArrayList<>();
        }
        collclsAdp.setData(rightLists);
    }


    /**
     * Class and dormitory variant. It reads the comparison lists and always uses the "分" suffix. A
     * missing item shows "xxxx" and a bare "分" with no number.
     */
    private void showMajorClsData(int majorClsType) {
        List<CharHisTop> rightLists = new ArrayList<>();
        CharHisTop a, b, c;
        if (majorClsType == 1) {
            //科目最优/年级最优
            tvMajorClsRankNum.setText("待改进后三名");
            a = returnItemPp(majorTopList, 0);
            b = returnItemPp(majorTopList, 1);
            c = returnItemPp(majorTopList, 2);

            rightLists = majorQueenList;
        } else {
            tvMajorClsRankNum.setText("待改进后三名");
            a = returnItemPp(classTopList, 0);
            b = returnItemPp(classTopList, 1);
            c = returnItemPp(classTopList, 2);

            rightLists = classQueenList;
        }

        if (a == null) {
            tvJpItem.setText("xxxx");
            tvJpNum.setText("分");
        } else {
            tvJpItem.setText(a.getName());
            tvJpNum.setText(a.getScore() + "分");
        }

        if (b == null) {
            tvYpItem.setText("xxxx");
            tvYpNum.setText("分");
        } else {
            tvYpItem.setText(b.getName());
            tvYpNum.setText(b.getScore() + "分");
        }

        if (c == null) {
            tvTpItem.setText("xxxx");
            tvTpNum.setText("分");
        } else {
            tvTpItem.setText(c.getName());
            tvTpNum.setText(c.getScore() + "分");
        }

        if (rightLists == null) {
            rightLists = new ArrayList<>();
        }
        collclsAdp.setData(rightLists);
    }

    @Override
    public void getData() {
        // Runs the full visibility setup and data load once the base activity asks for data, using
        // the reportType and year read in initView.
        studentAndTeacherShowReport();
    }

    @OnClick({R.id.iv_back, R.id.linTopCut, R.id.imgFilter, R.id.tvJb, R.id.tvTb, R.id.tvGrade, R.id.tvColl, R.id.tvCls,
            R.id.tvRed, R.id.tvBlack, R.id.tvFocusTarget, R.id.tvMajorTip, R.id.tvExcellent, R.id.tvPassed,
            R.id.tvAddScore, R.id.tvSubScore, R.id.tvDormHouse, R.id.tvSiesta, R.id.relPeopleTotal, R.id.relScoreTotal,
            R.id.linAeBottomLoadMore, R.id.relSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relPeopleTotal:
                // The people header alternates between scoreOrderType 0 (first tap, flag up) and
                // 1. The score header alternates between 2 and 3. Each tap refetches the
                // check-module ranking. For example, module view plus a first people tap sends
                // orderType 1.
                if (isPeopleUp) {
                    isPeopleUp = false;
                    scoreOrderType = 1;
                    imgPeopleTotal.setSelected(isPeopleUp);
                } else {
                    scoreOrderType = 0;
                    isPeopleUp = true;
                    imgPeopleTotal.setSelected(isPeopleUp);
                }
                findStudentCheckModuleRank();
                break;
            case R.id.relScoreTotal:
                if (isScoreUp) {
                    isScoreUp = false;
                    scoreOrderType = 3;
                    imgScoreTotal.setSelected(isScoreUp);
                } else {
                    scoreOrderType = 2;
                    isScoreUp = true;
                    imgScoreTotal.setSelected(isScoreUp);
                }
                findStudentCheckModuleRank();
                break;
            case R.id.iv_back:
                Goback();
                break;
            case R.id.linTopCut:
                if (mProgressPopupWindow != null)
                    mProgressPopupWindow.showPopWindow(view);
                break;
            case R.id.tvJb:
                // These tab cases act only when the selection actually changes. They update both
                // tabs' selected state and then re-show a stored list without a new request.
                if (!isInitFiveSelLeft) {
                    isInitFiveSelLeft = true;
                    tvJb.setSelected(isInitFiveSelLeft);
                    tvTb.setSelected(!isInitFiveSelLeft);

                    fiveDataAdp.setData(histopList);
                }
                break;
            case R.id.tvTb:
                if (isInitFiveSelLeft) {
                    isInitFiveSelLeft = false;
                    tvJb.setSelected(isInitFiveSelLeft);
                    tvTb.setSelected(!isInitFiveSelLeft);

                    fiveDataAdp.setData(hisLastList);
                }
                break;
            case R.id.tvGrade:
                if (isInitGrDeClsSelLeft != 1) {
                    isInitGrDeClsSelLeft = 1;
                    tvGrade.setSelected(true);
                    tvColl.setSelected(false);
                    tvCls.setSelected(false);

                    linComparedGrade.setVisibility(View.VISIBLE);
                    linComparedClass.setVisibility(View.GONE);

                }
                break;
            case R.id.tvColl:
                if (isInitGrDeClsSelLeft != 2) {
                    isInitGrDeClsSelLeft = 2;
                    tvGrade.setSelected(false);
                    tvColl.setSelected(true);
                    tvCls.setSelected(false);
                    // Choosing this tab sets majorClsType to 1 and shows the class comparison
                    // area. For report "0", the two-argument renderer uses the average or count
                    // choice. For reports "1" and "2", the comparison lists are used.
                    majorClsType = 1;

                    linComparedGrade.setVisibility(View.GONE);
                    linComparedClass.setVisibility(View.VISIBLE);

                    showMajorClsData(majorClsType, manScoreCount);

                    if (reportType.equals("0")) {
                        //学生量化考核报告
                        showMajorClsData(majorClsType, manScoreCount);

                    } else if (reportType.equals("1")) {
                        //班级量化考核报告
                        showMajorClsData(1);

                    } else if (reportType.equals("2")) {
                        //宿舍量化考核报告
                        showMajorClsData(1);
                    }
                }
                break;
            case R.id.tvCls:
                if (isInitGrDeClsSelLeft != 3) {
                    isInitGrDeClsSelLeft = 3;
                    tvGrade.setSelected(false);
                    tvColl.setSelected(false);
                    tvCls.setSelected(true);
                    majorClsType = 2;

                    linComparedGrade.setVisibility(View.GONE);
                    linComparedClass.setVisibility(View.VISIBLE);

                    if (reportType.equals("0")) {
                        //学生量化考核报告
                        showMajorClsData(majorClsType, manScoreCount);

                    } else if (reportType.equals("1")) {
                        //班级量化考核报告
                        showMajorClsData(2);

                    } else if (reportType.equals("2")) {
                        //宿舍量化考核报告
                        showMajorClsData(2);
                    }
                }
                break;
            case R.id.tvRed:
                if (!isInitRedBlackSelLeft) {
                    isInitRedBlackSelLeft = true;
                    tvRed.setSelected(isInitRedBlackSelLeft);
                    tvBlack.setSelected(!isInitRedBlackSelLeft);
                    // Switching red or black re-renders only for the student report. For the other
                    // kinds the branches leave the list as it is.
                    if (reportType.equals("0")) {
                        //学生量化考核报告
                        redBlackrankAdp.setType(1);
                        redBlackrankAdp.setData(redList);

                    } else if (reportType.equals("1")) {
                        //班级量化考核报告


                    } else if (reportType.equals("2")) {
                        //宿舍量化考核报告


                    }
                }
                break;
            case R.id.tvBlack:
                if (isInitRedBlackSelLeft) {
                    isInitRedBlackSelLeft = false;
                    tvRed.setSelected(isInitRedBlackSelLeft);
                    tvBlack.setSelected(!isInitRedBlackSelLeft);
                    if (reportType.equals("0")) {
                        //学生量化考核报告
                        redBlackrankAdp.setType(2);
                        redBlackrankAdp.setData(blackList);

                    } else if (reportType.equals("1")) {
                        //班级量化考核报告


                    } else if (reportType.equals("2")) {
                        //宿舍量化考核报告


                    }
                }
                break;
            case R.id.tvFocusTarget:
                if (!isInitFocusMajorSelLeft) {
                    isInitFocusMajorSelLeft = true;
                    tvFocusTarget.setSelected(isInitFocusMajorSelLeft);
                    tvMajorTip.setSelected(!isInitFocusMajorSelLeft);

                    improveTargetAdp.setData(improveKeyPointList);
                }
                break;
            case R.id.tvMajorTip:
                if (isInitFocusMajorSelLeft) {
                    isInitFocusMajorSelLeft = false;
                    tvFocusTarget.setSelected(isInitFocusMajorSelLeft);
                    tvMajorTip.setSelected(!isInitFocusMajorSelLeft);

                    improveTargetAdp.setData(greaterDisciplineList);
                }
                break;
            case R.id.relSearch:
                // For the class report, the getClsMap parameters and type "c" are passed; for the
                // dormitory report, the getMap parameters and type "d". HashMap is Serializable,
                // so the cast holds. For report "0", the bundle stays empty. QuanLoadMoreAty is
                // started with request code 1.
                Bundle bundle = new Bundle();
                if (reportType.equals("1")) {
                    bundle.putSerializable("map", (Serializable) getClsMap());
                    bundle.putString("type", "c");
                } else if (reportType.equals("2")) {
                    bundle.putSerializable("map", (Serializable) getMap());
                    bundle.putString("type", "d");
                }

                NewIntentUtil.haveResultNewActivity(this, QuanLoadMoreAty.class, 1, bundle);
                break;
            case R.id.linAeBottomLoadMore:
                Bundle bundleLoad = new Bundle();
                // Only the student report fills this bundle, with type "a" for the Excellent tab
                // and "b" for the Passed tab, so the next screen loads the matching list.
                if (reportType.equals("0")) {
                    bundleLoad.putSerializable("map", (Serializable) getMap());
                    if (isInitAESelLeft) {
                        bundleLoad.putString("type", "a");
                    } else {
                        bundleLoad.putString("type", "b");
                    }
                }
                NewIntentUtil.haveResultNewActivity(this, QuanLoadMoreAty.class, 1, bundleLoad);
                break;
            case R.id.tvExcellent:
                if (!isInitAESelLeft) {
                    isInitAESelLeft = true;
                    tvExcellent.setSelected(isInitAESelLeft);
                    tvPassed.setSelected(!isInitAESelLeft);
                    // Uses the same more-than-ten rule as the grade ranking response, so the
                    // load-more row tracks whichever list is now shown.
                    if (reportType.equals("0")) {
                        aeScoreAdp.setData(aCheckGradeList);
                        if (aCheckGradeList != null && aCheckGradeList.size() > 10) {
                            linAeBottomLoadMore.setVisibility(View.VISIBLE);
                        } else {
                            linAeBottomLoadMore.setVisibility(View.GONE);
                        }
                    } else if (reportType.equals("1")) {
                        //班级量化考核报告

                    } else if (reportType.equals("2")) {
                        //宿舍量化考核报告


                    }
                }
                break;
            case R.id.tvPassed:
                if (isInitAESelLeft) {
                    isInitAESelLeft = false;
                    tvExcellent.setSelected(isInitAESelLeft);
                    tvPassed.setSelected(!isInitAESelLeft);
                    if (reportType.equals("0")) {
                        aeScoreAdp.setData(eCheckGradeList);
                        if (eCheckGradeList != null && eCheckGradeList.size() > 10) {
                            linAeBottomLoadMore.setVisibility(View.VISIBLE);
                        } else {
                            linAeBottomLoadMore.setVisibility(View.GONE);
                        }
                    } else if (reportType.equals("1")) {
                        //班级量化考核报告

                    } else if (reportType.equals("2")) {
                        //宿舍量化考核报告


                    }
                }
                break;
            case R.id.tvAddScore:
                if (!isInitAddSubSelLeft) {
                    isInitAddSubSelLeft = true;
                    tvAddScore.setSelected(isInitAddSubSelLeft);
                    tvSubScore.setSelected(!isInitAddSubSelLeft);
                    // Sets isAddScoreItem to match the tab, so later module/content changes and
                    // check-module responses keep showing bonus rather than deduction lists.
                    isAddScoreItem = 1;

                    if (isCheckType == 1) {
                        addSubScoreAdp.setData(bonusCheckModuleList);
                    } else {
                        addSubScoreAdp.setData(bonusCheckContenList);
                    }

                }
                break;
            case R.id.tvSubScore:
                if (isInitAddSubSelLeft) {
                    isInitAddSubSelLeft = false;
                    tvAddScore.setSelected(isInitAddSubSelLeft);
                    tvSubScore.setSelected(!isInitAddSubSelLeft);
                    isAddScoreItem = 2;

                    if (isCheckType == 1) {
                        addSubScoreAdp.setData(deductionCheckModuleList);
                    } else {
                        addSubScoreAdp.setData(deductionCheckContentList);
                    }
                }
                break;
            case R.id.tvDormHouse:
                if (!isInitDormSiestSelLeft) {
                    isInitDormSiestSelLeft = true;
                    tvDormHouse.setSelected(isInitDormSiestSelLeft);
                    tvSiesta.setSelected(!isInitDormSiestSelLeft);
                    dormTargetCharAdp.setData(aimproveKeyPointList);


                }
                break;
            case R.id.tvSiesta:
                if (isInitDormSiestSelLeft) {
                    isInitDormSiestSelLeft = false;
                    tvDormHouse.setSelected(isInitDormSiestSelLeft);
                    tvSiesta.setSelected(!isInitDormSiestSelLeft);
                    dormTargetCharAdp.setData(bimproveKeyPointList);

                }
                break;
            case R.id.imgFilter:
                // The filter pop-up's choices come back through the onYear and onRange callbacks
                // set in initView.
                if (quanAssessFilterPop != null) {
                    quanAssessFilterPop.showPopWindow(view);
                }
                break;
        }
    }

    /**
     * 切换报告类型时切换页面标题、筛选头和各图表区域
     */
    private void switchReportType(String s) {
        // Handles only "0", "1" and "2"; a null value would throw here. The student report starts
        // the comparison tabs on tvColl (state 2, majorClsType 1), while class and dormitory
        // reports start on tvGrade (state 1) with the grade chart visible.
        if (s.equals("0")) {
            //学生量化考核报告
            tvTitle.setText("学生量化考核报告");

            //设置下面的TAB类型
            beforeThreeFrag.setType(1);

            //上半部分
            view_pager.setVisibility(View.VISIBLE);
            linComparison.setVisibility(View.VISIBLE);
            linDormReport.setVisibility(View.GONE);
            relSearch.setVisibility(View.GONE);
            //班级比较:
            tvGrade.setVisibility(View.GONE);
            tvGradeSpace.setVisibility(View.GONE);

            rgChartMajorCls.setVisibility(View.VISIBLE);
            linComparedGrade.setVisibility(View.GONE);
            linComparedClass.setVisibility(View.VISIBLE);

            barChartrFiveRG.setVisibility(View.GONE);

            linMngWarnCharTitle.setVisibility(View.VISIBLE);

            tvClassMngWarnCharTitle.setVisibility(View.GONE);
            linMngWarnCharContent.setBackgroundResource(R.drawable.white_bg_lb_rb_cir);

            isInitGrDeClsSelLeft = 2;
            majorClsType = 1;
            tvGrade.setSelected(false);
            tvColl.setSelected(true);
            tvCls.setSelected(false);

            //A-E级别得分列表
            aeScoreAdp.setReportType(s);
            // Shows the empty list created in initView, clearing A–E rows from an earlier report
            // kind until the new ranking response arrives.
            aeScoreAdp.setData(aeListDatas);
        } else if (s.equals("1")) {
            //班级量化考核报告
            tvTitle.setText("班级量化考核报告");
            //设置下面的TAB类型
            beforeThreeFrag.setType(2);

            //上半部分
            view_pager.setVisibility(View.VISIBLE);
            linComparison.setVisibility(View.VISIBLE);
            linDormReport.setVisibility(View.GONE);
            // Hides the A–E tab header even when the teacher branch of studentAndTeacherShowReport
            // just made it visible, because that method calls this one afterwards.
            linAeTopCut.setVisibility(View.GONE);

            linAeBottomDetail.setBackgroundResource(R.drawable.bg_corner_white_5);
            relSearch.setVisibility(View.VISIBLE);
            //班级比较:
            tvGrade.setVisibility(View.VISIBLE);
            tvGradeSpace.setVisibility(View.VISIBLE);

            rgChartMajorCls.setVisibility(View.GONE);
            linComparedGrade.setVisibility(View.VISIBLE);
            linComparedClass.setVisibility(View.GONE);

            barChartrFiveRG.setVisibility(View.GONE);

            linMngWarnCharTitle.setVisibility(View.GONE);

            tvClassMngWarnCharTitle.setVisibility(View.VISIBLE);
            tvClassMngWarnCharTitle.setSelected(true);
            tvSearchTip.setText(getString(R.string.class_quan_search_hint));
            linMngWarnCharContent.setBackgroundResource(R.drawable.white_bg_lb_rb_cir);

            isInitGrDeClsSelLeft = 1;
            tvGrade.setSelected(true);
            tvColl.setSelected(false);
            tvCls.setSelected(false);
            aeScoreAdp.setReportType(s);
        } else if (s.equals("2")) {
            tvTitle.setText("宿舍量化考核报告");
            //设置下面的TAB类型
            beforeThreeFrag.setType(3);
            //宿舍量化考核报告
            //上半部分
            view_pager.setVisibility(View.GONE);
            // The dormitory report replaces the ring and pie pager and the comparison header with
            // the dormitory block that dormCompCharRank fills.
            linComparison.setVisibility(View.GONE);
            linDormReport.setVisibility(View.VISIBLE);
            linAeTopCut.setVisibility(View.GONE);

            linAeBottomDetail.setBackgroundResource(R.drawable.bg_corner_white_5);
            relSearch.setVisibility(View.VISIBLE);
            //班级比较:
            tvGrade.setVisibility(View.VISIBLE);
            tvGradeSpace.setVisibility(View.VISIBLE);

            rgChartMajorCls.setVisibility(View.GONE);

            barChartrFiveRG.setVisibility(View.GONE);

            linComparedGrade.setVisibility(View.VISIBLE);
            linComparedClass.setVisibility(View.GONE);
            tvClassMngWarnCharTitle.setVisibility(View.GONE);

            tvSearchTip.setText(getString(R.string.dorm_quan_search_hint));
            isInitGrDeClsSelLeft = 1;
            tvGrade.setSelected(true);
            tvColl.setSelected(false);
            tvCls.setSelected(false);
            aeScoreAdp.setReportType(s);
        }
    }

    /**
     * Builds the shared parameter map and sets the comparison button label as a side effect. For
     * weeks and months, timeNum is the year, a hyphen and num passed through ToolsUtil.addZero, so
     * num must parse as an int. Terms send num unchanged. For any other atype, timeNum is omitted.
     */
    private Map<String, Object> getMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("rankType", rankType);
        if (!TextUtils.isEmpty(classid)) {
            map.put("classid", classid);
        }
        map.put("timeType", atype);

        if (atype == 1) {
            barChartrdWMT.setText("与上周相比");
            map.put("timeNum", year + "-" + ToolsUtil.addZero(Integer.parseInt(num)));
        } else if (atype == 2) {
            barChartrdWMT.setText("与上月相比");
            map.put("timeNum", year + "-" + ToolsUtil.addZero(Integer.parseInt(num)));
        } else if (atype == 3) {
            barChartrdWMT.setText("与上学期相比");
            map.put("timeNum", num);
        }
        return map;
    }

    /**
     * Class endpoints use different keys: "type" instead of "timeType", a separate "year", and
     * "termId" for terms. Neither rankType nor classid is sent.
     */
    private Map<String, Object> getClsMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", atype);
        map.put("year", year);

        if (atype == 1) {
            map.put("timeNum", ToolsUtil.addZero(Integer.parseInt(num)));
        } else if (atype == 2) {
            map.put("timeNum", ToolsUtil.addZero(Integer.parseInt(num)));
        } else if (atype == 3) {
            map.put("termId", num);
        }
        return map;
    }

    /**
     * Reused buffers for the focus bar chart. Both are cleared at the start of every
     * updataXBarChartFocus call.
     */
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();

    private List<String> barChartrValueList = new ArrayList<>();

    /**
     * 更新柱状图-管理者关注重点
     * 柱子从x=1开始绘制，x轴标签首位留空
     */

    public void updataXBarChartFocus(List<CharHisTop> list) {
        barChartrEntries.clear();
        barChartrValueList.clear();

        for (int i = 0; i < list.size(); i++) {
            CharHisTop item = list.get(i);
            BarEntry barEntryTwo = new BarEntry(i + 1, Float.parseFloat(item.getScore()));
            barChartrEntries.add(barEntryTwo);
            if (i == 0) {
                barChartrValueList.add("");
            }
            barChartrValueList.add(item.getName());
        }

        BarDataSet barDataSet2 = new BarDataSet(barChartrEntries, "");
        barDataSet2.setColors(new int[]{getResources().getColor(R.color.main_color)});
        barDataSet2.setValueTextColor(getResources().getColor(R.color.main_color));

        float valueTextSize = 12f;
        barDataSet2.setValueTextSize(valueTextSize);

        BarData barData = new BarData(barDataSet2);
        float barWidth = 0.4f;//柱状图的宽度
        barData.setBarWidth(barWidth);


        mBarChartFocus.getDescription().setEnabled(false);
        mBarChartFocus.setDrawGridBackground(false);
        mBarChartFocus.setDrawBarShadow(false);
        mBarChartFocus.setPinchZoom(false);
        // Touch, pinch and scaling are all disabled, so the bar chart is display-only.
        mBarChartFocus.setMaxVisibleValueCount(5);
        mBarChartFocus.setTouchEnabled(false);//设置触摸无效
        XAxis xAxis = mBarChartFocus.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Starting the axis at 0 leaves room for the empty label slot before the first bar.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setLabelCount(barChartrEntries.size());
        //设置外格子的线条
        xAxis.setDrawGridLines(false);
        //坐标轴是否显示
        xAxis.setDrawAxisLine(true);
        //是否显示值
        xAxis.setDrawLabels(true);
        //这个重要, 能确保一一对应
        xAxis.setGranularityEnabled(true);
        //设置Label的数据
        xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));


        YAxis leftAxis = mBarChartFocus.getAxisLeft();
        //Y轴顶部留出余量，避免柱子上方的值超出界限
        leftAxis.setSpaceTop(20f);
        leftAxis.setAxisMinimum(0);
        leftAxis.setLabelCount(5, false);

        YAxis rightAxis = mBarChartFocus.getAxisRight();
        //将右边的坐标刻度隐藏掉
        rightAxis.setEnabled(false);

        Legend legend = mBarChartFocus.getLegend();
        legend.setDrawInside(false);
        legend.setFormSize(0);

        mBarChartFocus.setScaleEnabled(false);//设置不能缩放x,y轴

        mBarChartFocus.setFitBars(true);
        //设置表格右下的间距
        mBarChartFocus.setExtraBottomOffset(10f);
        mBarChartFocus.setExtraRightOffset(10f);

        // The Y animation is set up before setData. The chart draws the new data with that
        // animation once the data is set.
        mBarChartFocus.animateY(700);
        //设置数据
        mBarChartFocus.setData(barData);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through Goback, which finishes the activity, and the event is consumed
        // so the default handling does not run as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    /**
     * 按身份(学生/教师)和报告类型显示各区域, 再按类型切换页面并请求时间维度数据
     */
    private void studentAndTeacherShowReport() {
        // Students never see the red/black, focus, improvement or add/subtract sections, and the
        // A–E header is hidden. Teachers see red/black and add/subtract only for report "0", and
        // focus and improvement for every kind except dormitory. Dormitory shows linDormCut in
        // place of linFive for both roles.
        if (isStudentType) { //学生
            linRedBlack.setVisibility(View.GONE);
            linManagerFocus.setVisibility(View.GONE);
            linImproveTarget.setVisibility(View.GONE);
            linAddSubtract.setVisibility(View.GONE);
            linDormCut.setVisibility(reportType.equals("2") ? View.VISIBLE : View.GONE);
            linFive.setVisibility(reportType.equals("2") ? View.GONE : View.VISIBLE);
            linAeTopCut.setVisibility(View.GONE);
            linAeBottomDetail.setBackgroundResource(R.drawable.bg_corner_white_5);
        } else { //教师
            boolean stu = reportType.equals("0"), dorm = reportType.equals("2");
            linRedBlack.setVisibility(stu ? View.VISIBLE : View.GONE);
            linAddSubtract.setVisibility(stu ? View.VISIBLE : View.GONE);
            linDormCut.setVisibility(dorm ? View.VISIBLE : View.GONE);
            linFive.setVisibility(dorm ? View.GONE : View.VISIBLE);
            linManagerFocus.setVisibility(dorm ? View.GONE : View.VISIBLE);
            linImproveTarget.setVisibility(dorm ? View.GONE : View.VISIBLE);
            linAeTopCut.setVisibility(View.VISIBLE);
            linAeBottomDetail.setBackgroundResource(R.drawable.white_bg_lb_rb_cir);
        }
        // Must run after the visibility block above, since switchReportType overrides some of it
        // (the A–E header for class and dormitory). The time dimension request then triggers all
        // data loading.
        switchReportType(reportType);
        getTimeDimension(year, true);
    }

    /**
     * Serves fragments straight from the given list. getCount returns 0 for a null list, so an
     * empty adapter is safe to attach.
     */
    class TabFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;

        public TabFragmentAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list != null ? list.size() : 0;
        }
    }

    /**
     * 折线图：年级对比
     */
    private void setDataLinNew(List<CharHisTop> list) {
        // Plots one point per item at x = index from 0. Each score is truncated toward zero, so
        // "87.6" gives 87 and "-2.5" gives -2. The x-axis labels are the item names in the same
        // order.
        mLineChartOne.getDescription().setEnabled(false);
        List<Entry> entries = new ArrayList<>();
        //分数取整作为y值
        if (list != null) {
            for (int index = 1; index < list.size() + 1; index++) {

                float value = Float.parseFloat(list.get(index - 1).getScore());
                Double d = new Double(value);
                int intValue = d.intValue();

                entries.add(new Entry(index - 1, intValue));
            }
        }

        LineDataSet mLineDataTwo = new LineDataSet(entries, "");

        mLineDataTwo.setColor(Color.parseColor("#00CCFF"));
        mLineDataTwo.setCircleRadius(4f);
        mLineDataTwo.setCircleHoleRadius(0f);
        mLineDataTwo.setLineWidth(2f);
        mLineDataTwo.setCircleColor(Color.parseColor("#00CCFF"));
        mLineDataTwo.enableDashedLine(0f, 0f, 0f);
        mLineDataTwo.setValueTextColor(Color.parseColor("#00CCFF"));

        mLineChartOne.getDescription().setEnabled(false);
        //是否禁止绘制框架数据
        mLineChartOne.setDrawGridBackground(false);

        mLineChartOne.setExtraRightOffset(30f);
        //横坐标的显示
        XAxis xAxis = mLineChartOne.getXAxis();
        ArrayList<String> xAxisValsString = new ArrayList<>();
        // Unlike the entry loop, this loop reads list without a null guard. Callers only pass
        // non-empty lists.
        for (int index = 0; index < list.size(); index++) {
            xAxisValsString.add(list.get(index).getName());
        }

        xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisValsString));

        // A CustomXAxisRenderer draws the x-axis labels in place of the default renderer, using
        // the chart's viewport and the left-axis transformer.
        mLineChartOne.setXAxisRenderer(new CustomXAxisRenderer(mLineChartOne.getViewPortHandler(),
                mLineChartOne.getXAxis(), mLineChartOne.getTransformer(YAxis.AxisDependency.LEFT)));

        xAxis.setTextColor(getResources().getColor(R.color.black));

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setDrawGridLines(false);
        //坐标轴是否显示
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        //x 轴文字大小
        xAxis.setTextSize(9f);
        xAxis.setLabelCount(5, false);
        xAxis.setGranularity(1);

        xAxis.setGranularityEnabled(true);
        //设置x轴颜色

        xAxis.setAxisLineColor(Color.WHITE);

        YAxis leftYAxis = mLineChartOne.getAxisLeft();

        leftYAxis.setAxisLineColor(Color.parseColor("#00000000"));
        leftYAxis.setTextColor(getResources().getColor(R.color.black));
        leftYAxis.setLabelCount(5, false);
        leftYAxis.setAxisMinimum(0f);

        YAxis rightYAxis = mLineChartOne.getAxisRight();
        rightYAxis.setEnabled(false);//右侧Y轴不显示

        List<ILineDataSet> lineDataSets = new ArrayList<>();

        lineDataSets.add(mLineDataTwo);

        LineData lineData = new LineData(lineDataSets);
        //可以拖动
        mLineChartOne.setDragEnabled(true);

        mLineChartOne.setPinchZoom(false);
        mLineChartOne.setMaxVisibleValueCount(60);//能显示值的最大个数，超过就不显示值了
        mLineChartOne.setScaleEnabled(false);//设置不能缩放x,y轴
        mLineChartOne.setDragEnabled(true);
        mLineChartOne.setHighlightPerDragEnabled(true);

        mLineChartOne.setDrawGridBackground(false);//是否禁止绘制框架数据
        mLineChartOne.setBorderColor(Color.WHITE);//设置边框线颜色

        //获取Legend对象
        Legend legend = mLineChartOne.getLegend();
        legend.setDrawInside(false);
        legend.setFormSize(0);//图例中线的长度

        //按每屏4个点横向放大
        float lableSize = xAxisValsString.size() / 4f;

        // fitScreen clears the previous zoom before zooming again, because zoom scales relative to
        // the current zoom and repeated calls would otherwise compound. Zooming by the label count
        // divided by 4 shows about four points per screen width, so 8 names give a factor of 2.
        mLineChartOne.fitScreen();
        mLineChartOne.zoom(lableSize, 1f, 0f, 0f);

        mLineChartOne.setExtraBottomOffset(10);

        //x轴的动画时间
        mLineChartOne.animateX(750);
        mLineChartOne.setData(lineData);

        // setData is called after all styling, and invalidate forces a redraw with the new line
        // data.
        mLineChartOne.invalidate();
    }

}
