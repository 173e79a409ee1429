/*
 * Builds a quantitative assessment report screen that shows one of three report kinds, chosen by
 * reportType "0", "1" or "2", which the picker labels as the student, class and dormitory reports,
 * and shows extra sections to users whose type is 2. initView reads the launch bundle and wires
 * the adapters, pager fragments, radio-group listeners and both pop-up windows. getData then calls
 * studentAndTeacherShowReport, which sets section visibility, runs switchReportType and calls
 * getTimeDimension(year, true). When that time-dimension request succeeds, it fills the filter
 * pop-up and fires a batch of POST requests for the current report, whose callbacks store lists in
 * fields and push them into adapters, fragments and charts. The toggles in onViewClicked mostly
 * swap between those stored lists without a new request, and request parameters come from the
 * shared fields atype, num, year, rankType and classid, which the filter callbacks rewrite before
 * each reload.
 */
package com.dalsarex.welvenia.UI.QuanAssessReport.activity;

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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.SelRangeCallback;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.QuanAssessReport.AEListData;
import com.dalsarex.welvenia.Model.QuanAssessReport.CharHisTop;
import com.dalsarex.welvenia.Model.QuanAssessReport.CheckModuleRank;
import com.dalsarex.welvenia.Model.QuanAssessReport.CheckModuleRankBean;
import com.dalsarex.welvenia.Model.QuanAssessReport.ClsCharHisTop;
import com.dalsarex.welvenia.Model.QuanAssessReport.ClsGradeMajorCompared;
import com.dalsarex.welvenia.Model.QuanAssessReport.ClsGradeMajorComparedBean;
import com.dalsarex.welvenia.Model.QuanAssessReport.ClsGradeScoreRank;
import com.dalsarex.welvenia.Model.QuanAssessReport.ClsGradeScoreRankBean;
import com.dalsarex.welvenia.Model.QuanAssessReport.DormComAvg;
import com.dalsarex.welvenia.Model.QuanAssessReport.DormTargetCharRank;
import com.dalsarex.welvenia.Model.QuanAssessReport.DormTargetCharRankBean;
import com.dalsarex.welvenia.Model.QuanAssessReport.GradeScoreRank;
import com.dalsarex.welvenia.Model.QuanAssessReport.GradeScoreRankBean;
import com.dalsarex.welvenia.Model.QuanAssessReport.MajorClsCharRank;
import com.dalsarex.welvenia.Model.QuanAssessReport.MajorClsCharRankBean;
import com.dalsarex.welvenia.Model.QuanAssessReport.MngWarnCharClsRank;
import com.dalsarex.welvenia.Model.QuanAssessReport.MngWarnCharRank;
import com.dalsarex.welvenia.Model.QuanAssessReport.MngWarnCharRankBean;
import com.dalsarex.welvenia.Model.QuanAssessReport.MngWarnCharRankClsBean;
import com.dalsarex.welvenia.Model.QuanAssessReport.QuanAssTerm;
import com.dalsarex.welvenia.Model.QuanAssessReport.RedBlackCharClsRank;
import com.dalsarex.welvenia.Model.QuanAssessReport.RedBlackCharRank;
import com.dalsarex.welvenia.Model.QuanAssessReport.RedBlackCharRankBean;
import com.dalsarex.welvenia.Model.QuanAssessReport.RedBlackCharRankClsBean;
import com.dalsarex.welvenia.Model.QuanAssessReport.ScoreHisCharRank;
import com.dalsarex.welvenia.Model.QuanAssessReport.ScoreHisCharRankBean;
import com.dalsarex.welvenia.Model.QuanAssessReport.TimeDimension;
import com.dalsarex.welvenia.Model.QuanAssessReport.TimeDimensionBean;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.QuanAssessReport.PopUpWindow.QuanAssessFilterPop;
import com.dalsarex.welvenia.UI.QuanAssessReport.adapter.AddSubScoreAdp;
import com.dalsarex.welvenia.UI.QuanAssessReport.adapter.AeScoreAdp;
import com.dalsarex.welvenia.UI.QuanAssessReport.adapter.CollClsAdp;
import com.dalsarex.welvenia.UI.QuanAssessReport.adapter.DormTargetCharAdp;
import com.dalsarex.welvenia.UI.QuanAssessReport.adapter.FiveDataAdp;
import com.dalsarex.welvenia.UI.QuanAssessReport.adapter.ImproveTargetAdp;
import com.dalsarex.welvenia.UI.QuanAssessReport.adapter.RedBlackRankAdp;
import com.dalsarex.welvenia.UI.QuanAssessReport.fragment.AfterThereFrag;
import com.dalsarex.welvenia.UI.QuanAssessReport.fragment.BeforeThereFrag;
import com.dalsarex.welvenia.UI.QuanAssessReport.fragment.PieDataFrag;
import com.dalsarex.welvenia.UI.QuanAssessReport.fragment.RingDataFrag;
import com.dalsarex.welvenia.Utils.CustomXAxisRenderer;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.ScrolListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 量化考核报告
 */
public class QuanAssessReportAty extends BaseRequActivity {

    /**
     * Radio group of the five-item chart header; every branch of switchReportType hides it, so no
     * report shows it.
     */
    @BindView(R.id.bar_chart_five_rg)
    RadioGroup barChartrFiveRG;
    /**
     * Its listener in initView switches between the chart scroll view (svChart) and the list
     * scroll view (svLists).
     */
    @BindView(R.id.bar_chart_total_rg)
    RadioGroup barChartrTotalRG;
    /**
     * getMap rewrites this button's text on every call, so it names the period matching atype
     * (previous week, month or term).
     */
    @BindView(R.id.bar_chart_rd_month_btn)
    RadioButton barChartrdWMT;
    /**
     * Chain-comparison arrow of the first dormitory panel; dormCompCharRank makes it visible
     * before showScoreArrow may hide it again for a zero value.
     */
    @BindView(R.id.imgChainArrow)
    ImageView imgChainArrow;
    /**
     * Tapping it opens quanAssessFilterPop, whose callbacks change the time range and class and
     * then reload the report.
     */
    @BindView(R.id.imgFilter)
    ImageView imgFilter;
    /**
     * Same-period arrow beside the ring chart, driven by showScoreArrow with the samePeriodPre
     * value.
     */
    @BindView(R.id.imgLeftArrow)
    ImageView imgLeftArrow;
    /**
     * Its selected state mirrors isPeopleUp, so the drawable state shows the current direction of
     * the people-count sort.
     */
    @BindView(R.id.imgPeopleTotal)
    ImageView imgPeopleTotal;
    /**
     * Chain arrow beside the ring chart, driven by showScoreArrow with the chain value.
     */
    @BindView(R.id.imgRightArrow)
    ImageView imgRightArrow;
    /**
     * Same-period arrow of the first dormitory panel, filled from element 0 of the comprehensive
     * average list.
     */
    @BindView(R.id.imgSameArrow)
    ImageView imgSameArrow;
    /**
     * Its selected state mirrors isScoreUp, the direction of the score sort.
     */
    @BindView(R.id.imgScoreTotal)
    ImageView imgScoreTotal;
    /**
     * Chain arrow of the second dormitory panel, filled only when the average list has exactly two
     * entries.
     */
    @BindView(R.id.imgSiestChainProcess)
    ImageView imgSiestChainProcess;
    @BindView(R.id.imgSiestSameProcess)
    ImageView imgSiestSameProcess;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Add/subtract score section; studentAndTeacherShowReport shows it only for non-student users
     * on report "0".
     */
    @BindView(R.id.linAddSubtract)
    LinearLayout linAddSubtract;
    @BindView(R.id.linAeBottomDetail)
    LinearLayout linAeBottomDetail;
    /**
     * "Load more" row under the A/E list; the student report shows it only when the shown list has
     * more than ten rows.
     */
    @BindView(R.id.linAeBottomLoadMore)
    LinearLayout linAeBottomLoadMore;
    /**
     * Excellent/passed tab header; shown only for non-student users and hidden by switchReportType
     * for reports "1" and "2".
     */
    @BindView(R.id.linAeTopCut)
    LinearLayout linAeTopCut;
    /**
     * Holds the major/class podium and the improvement list filled by showMajorClsData.
     */
    @BindView(R.id.linComparedClass)
    LinearLayout linComparedClass;
    /**
     * Holds the grade-level line chart filled by setDataLinNew; visible only while the grade tab
     * is selected.
     */
    @BindView(R.id.linComparedGrade)
    LinearLayout linComparedGrade;
    @BindView(R.id.linComparison)
    LinearLayout linComparison;
    @BindView(R.id.linDormCut)
    LinearLayout linDormCut;
    @BindView(R.id.linDormReport)
    LinearLayout linDormReport;
    /**
     * Five-data section showing histopList or hisLastList; hidden for the dormitory report.
     */
    @BindView(R.id.linFive)
    LinearLayout linFive;
    @BindView(R.id.linImproveTarget)
    LinearLayout linImproveTarget;
    @BindView(R.id.linManagerFocus)
    LinearLayout linManagerFocus;
    @BindView(R.id.linMngWarnCharContent)
    LinearLayout linMngWarnCharContent;
    @BindView(R.id.linMngWarnCharTitle)
    LinearLayout linMngWarnCharTitle;
    @BindView(R.id.linRedBlack)
    LinearLayout linRedBlack;
    @BindView(R.id.linTopCut)
    LinearLayout linTopCut;
    /**
     * List of bonus or deduction items; which of the four check-module lists it shows depends on
     * isAddScoreItem and isCheckType.
     */
    @BindView(R.id.lvAddSubData)
    ScrolListView lvAddSubData;
    /**
     * A/E score list whose adapter is told the report type so it can lay rows out per report.
     */
    @BindView(R.id.lvAeScoreData)
    ScrolListView lvAeScoreData;
    @BindView(R.id.lvCollClsData)
    ScrolListView lvCollClsData;
    @BindView(R.id.lvDormData)
    ScrolListView lvDormData;
    @BindView(R.id.lvFiveData)
    ScrolListView lvFiveData;
    @BindView(R.id.lvImproveTargetData)
    ScrolListView lvImproveTargetData;
    @BindView(R.id.lvRedBlackData)
    ScrolListView lvRedBlackData;
    /**
     * Bar chart of the top key-point items, rebuilt in full by updataXBarChartFocus on each load.
     */
    @BindView(R.id.barChartFocus)
    BarChart mBarChartFocus;
    /**
     * Line chart of grade-level scores, rebuilt by setDataLinNew.
     */
    @BindView(R.id.lineChartCompared)
    LineChart mLineChartOne;
    @BindView(R.id.relPeopleTotal)
    RelativeLayout relPeopleTotal;
    @BindView(R.id.relScoreTotal)
    RelativeLayout relScoreTotal;
    @BindView(R.id.relSearch)
    RelativeLayout relSearch;
    /**
     * Per-person score versus count selector; only the student report shows it, because only its
     * data carries both variants.
     */
    @BindView(R.id.rgChartMajorCls)
    RadioGroup rgChartMajorCls;
    /**
     * Module versus content selector for the add/subtract list; it also sets isCheckType, which
     * changes orderType on the next sort request.
     */
    @BindView(R.id.rgListCheckCut)
    RadioGroup rgListCheckCut;
    @BindView(R.id.svChart)
    ScrollView svChart;
    @BindView(R.id.svLists)
    ScrollView svLists;
    @BindView(R.id.tvAddScore)
    TextView tvAddScore;
    @BindView(R.id.tvBlack)
    TextView tvBlack;
    @BindView(R.id.tvChainProcess)
    TextView tvChainProcess;
    @BindView(R.id.tvClassMngWarnCharTitle)
    TextView tvClassMngWarnCharTitle;
    @BindView(R.id.tvCls)
    TextView tvCls;
    @BindView(R.id.tvColl)
    TextView tvColl;
    @BindView(R.id.tvDormHouse)
    TextView tvDormHouse;
    @BindView(R.id.tvDormSubScore)
    TextView tvDormSubScore;
    @BindView(R.id.tvDormTopOneTitle)
    TextView tvDormTopOneTitle;
    @BindView(R.id.tvDormTopTwoTitle)
    TextView tvDormTopTwoTitle;
    @BindView(R.id.tvExcellent)
    TextView tvExcellent;
    @BindView(R.id.tvFocusTarget)
    TextView tvFocusTarget;
    @BindView(R.id.tvGrade)
    TextView tvGrade;
    @BindView(R.id.tvGradeSpace)
    TextView tvGradeSpace;
    @BindView(R.id.tvJb)
    TextView tvJb;
    @BindView(R.id.tvJpItem)
    TextView tvJpItem;
    @BindView(R.id.tvJpNum)
    TextView tvJpNum;
    @BindView(R.id.tvLeftProcess)
    TextView tvLeftProcess;
    /**
     * Heading above the improvement list; both branches of showMajorClsData set it to the same
     * text.
     */
    @BindView(R.id.tvMajorClsRankNum)
    TextView tvMajorClsRankNum;
    @BindView(R.id.tvMajorTip)
    TextView tvMajorTip;
    @BindView(R.id.tvPassed)
    TextView tvPassed;
    @BindView(R.id.tvRed)
    TextView tvRed;
    @BindView(R.id.tvRightProcess)
    TextView tvRightProcess;
    @BindView(R.id.tvSameProcess)
    TextView tvSameProcess;
    @BindView(R.id.tvSearchTip)
    TextView tvSearchTip;
    @BindView(R.id.tvSiestChainProcess)
    TextView tvSiestChainProcess;
    @BindView(R.id.tvSiestSameProcess)
    TextView tvSiestSameProcess;
    @BindView(R.id.tvSiestSubScore)
    TextView tvSiestSubScore;
    @BindView(R.id.tvSiesta)
    TextView tvSiesta;
    @BindView(R.id.tvSubScore)
    TextView tvSubScore;
    @BindView(R.id.tvTb)
    TextView tvTb;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTpItem)
    TextView tvTpItem;
    @BindView(R.id.tvTpNum)
    TextView tvTpNum;
    @BindView(R.id.tvYpItem)
    TextView tvYpItem;
    @BindView(R.id.tvYpNum)
    TextView tvYpNum;
    /**
     * Pager for the ring and pie fragments in mFragments; hidden for the dormitory report.
     */
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    /**
     * Pager for the top-three and, for non-students, bottom-three fragments; initView sets its
     * height to match.
     */
    @BindView(R.id.view_pager_list)
    ViewPager view_pager_list;

    /**
     * Read from the launch bundle and used only in initView to choose rankType for users of type
     * 2.
     */
    private int category;
    /**
     * Time dimension code: 1 is week, 2 is month, 3 is term, as the branches in getMap and
     * getClsMap show. The filter's onRange callback overwrites it.
     */
    private int atype;
    /**
     * Year used in every request map; the filter's onYear callback replaces it.
     */
    private int year;
    /**
     * Week or month number as text for atype 1 or 2, where it is passed to Integer.parseInt, or a
     * term id for atype 3, where it is sent as-is.
     */
    private String num;
    /**
     * False only for users of type 2; it decides which list fragments exist, which sections show
     * and which request batch getTimeDimension fires.
     */
    private boolean isStudentType = true;
    /**
     * Picker items whose sid values "0", "1" and "2" become reportType when confirmed.
     */
    private List<GradeTarget> typeData = new ArrayList<>();
    /**
     * Replaced in initView by the bundle's "state" string; every branch compares it with equals,
     * so the bundle must supply it.
     */
    private String reportType = "0";
    /**
     * Wheel picker for the report type; confirming an item reloads the whole report.
     */
    private WheelBottomPopWindow mProgressPopupWindow;
    /**
     * Adapter of view_pager_list; its fragment list has one entry for students and two for other
     * users.
     */
    private TabFragmentAdapter threeCutFragmentAdp; //前三后三Fragment的adp
    private FiveDataAdp fiveDataAdp;
    private AeScoreAdp aeScoreAdp;
    /**
     * Starts empty in initView; switchReportType hands it to aeScoreAdp for report "0", so the
     * list is blank until findStudentGradeRank answers.
     */
    private List<AEListData> aeListDatas;
    private List<AEListData> clsListDatas;
    private List<AEListData> dormListDatas;
    /**
     * Ring fragment at page 0 and pie fragment at page 1, in the order initView adds them.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * beforeThreeFrag always, and afterThreeFrag only when isStudentType is false.
     */
    private List<Fragment> mFragmentForLists = new ArrayList<>();
    private QuanAssessFilterPop quanAssessFilterPop;
    /**
     * True shows histopList with tvJb selected; false shows hisLastList with tvTb selected.
     */
    private boolean isInitFiveSelLeft = true;
    /**
     * Comparison tab state: 1 is grade comparison, 2 is major ranking, 3 is class ranking. A tap
     * on the tab already selected does nothing.
     */
    private int isInitGrDeClsSelLeft = 2;
    /**
     * True shows redList with adapter type 1; false shows blackList with type 2.
     */
    private boolean isInitRedBlackSelLeft = true;
    /**
     * True shows improveKeyPointList; false shows greaterDisciplineList.
     */
    private boolean isInitFocusMajorSelLeft = true;
    /**
     * True shows aCheckGradeList and sends load-more type "a"; false shows eCheckGradeList and
     * sends type "b".
     */
    private boolean isInitAESelLeft = true;
    /**
     * True selects the bonus lists and false the deduction lists; it moves together with
     * isAddScoreItem.
     */
    private boolean isInitAddSubSelLeft = true;
    /**
     * True shows aimproveKeyPointList under tvDormHouse; false shows bimproveKeyPointList under
     * tvSiesta.
     */
    private boolean isInitDormSiestSelLeft = true;
    /**
     * 1 selects the major lists and 2 the class lists in showMajorClsData.
     */
    private int majorClsType = 1;
    /**
     * 1 selects per-person average lists with unit "/分"; 2 selects count lists with unit "次/人".
     */
    private int manScoreCount = 1;
    /**
     * 1 means bonus items and 2 means deduction items in the add/subtract list.
     */
    public int isAddScoreItem = 1;
    /**
     * 1 means check modules and 2 means check contents; it picks both the shown list and the
     * orderType range 1–4 or 5–8.
     */
    public int isCheckType = 1;
    /**
     * Sort choice 0–3 set by the people and score toggles; findStudentCheckModuleRank turns it
     * into orderType.
     */
    public int scoreOrderType = 1;
    /**
     * Value sent as "orderType"; it keeps its last value when scoreOrderType falls outside 0–3.
     */
    public int orderType = 2;

    /**
     * Receives the top-three list from whichever report request answers, together with a type code
     * 1, 2 or 3.
     */
    private BeforeThereFrag beforeThreeFrag;
    /**
     * Created only for non-student users; every call on it is guarded by !isStudentType.
     */
    private AfterThereFrag afterThreeFrag;
    /**
     * Five category values from the score history response, passed together to
     * pieDataFrag.setData.
     */
    private String classSelfMng;
    private String fullTimeCheck;
    private String flowCheck;
    private String adminCheck;
    private String showCheck;
    /**
     * Optional class filter; getMap omits it when empty, and getTimeDimension fills it for
     * rankType 1 from the privilege list.
     */
    private String classid;
    private String timeNum;
    private int timeType;
    private int state;
    /**
     * Direction of the people-count sort; each tap flips it and picks scoreOrderType 0 (true) or 1
     * (false).
     */
    private boolean isPeopleUp = false;
    /**
     * Direction of the score sort; each tap flips it and picks scoreOrderType 2 (true) or 3
     * (false).
     */
    private boolean isScoreUp = false;
    private AddSubScoreAdp addSubScoreAdp;
    private DormTargetCharAdp dormTargetCharAdp;
    /**
     * Sent as "rankType" by getMap. initView sets it to 1 or 3, onRange sets it to 3 only for
     * range type 3, and the dormitory requests override the map entry with 2.
     */
    private int rankType;
    private RedBlackRankAdp redBlackrankAdp;
    private ImproveTargetAdp improveTargetAdp;
    private CollClsAdp collclsAdp;
    /**
     * Latest time-dimension response; its privilege list supplies the default class id.
     */
    private TimeDimension timeDimensions;
    /**
     * Calendar month plus one, so 1–12, passed with the day to the filter pop-up.
     */
    private int currentMonth;
    private int currentDay;
    private RingDataFrag ringDataFrag;
    private PieDataFrag pieDataFrag;
    /**
     * Top list of the five-data section; the score history handlers replace a null with an empty
     * list so the tvJb toggle never passes null.
     */
    private List<CharHisTop> histopList;
    /**
     * Bottom list for the tvTb toggle, also replaced by an empty list when the response has none.
     */
    private List<CharHisTop> hisLastList;
    //学生
    //前三后三
    public List<CharHisTop> topThirdRankList;
    /**
     * Bottom-three list, passed only to afterThreeFrag and so only used for non-student users.
     */
    public List<CharHisTop> lastThirdRankList;
    /**
     * Excellent list of the A/E section; it also holds the whole ranking list for the class and
     * dormitory reports.
     */
    public List<CharHisTop> aCheckGradeList;
    /**
     * Passed list of the A/E section, set only by findStudentGradeRank.
     */
    public List<CharHisTop> eCheckGradeList;
    //Top三个重点关注项目
    public List<CharHisTop> topThreeKeyPointList;
    //待改进KeyPoint项目
    public List<CharHisTop> improveKeyPointList;
    /**
     * Shown by the tvMajorTip toggle; findStudentMngWarnCharRank replaces a null with an empty
     * list.
     */
    public List<CharHisTop> greaterDisciplineList;
    //红黑榜
    public List<CharHisTop> redList;
    public List<CharHisTop> blackList;
    //加分扣分项目
    public List<CharHisTop> bonusCheckContenList;
    /**
     * One of four check-module lists; the shown one is picked by isAddScoreItem (bonus or
     * deduction) and isCheckType (module or content).
     */
    public List<CharHisTop> bonusCheckModuleList;
    public List<CharHisTop> deductionCheckContentList;
    public List<CharHisTop> deductionCheckModuleList;
    //专业、班级排名
    public List<CharHisTop> majorManAvgTopList;
    /**
     * The Top lists supply the three podium entries and the Last lists the improvement list, for
     * the student report.
     */
    public List<CharHisTop> majorManAvgLastList;
    public List<CharHisTop> majorRecTopList;
    public List<CharHisTop> majorRecLastList;
    public List<CharHisTop> classManAvgTopList;
    public List<CharHisTop> classManAvgLastList;
    public List<CharHisTop> classRecTopList;
    public List<CharHisTop> classRecLastList;
    //class
    public List<CharHisTop> classTopList;
    /**
     * The class and dormitory requests both write these five lists, so whichever answered last
     * feeds showMajorClsData(int) and the line chart.
     */
    public List<CharHisTop> classQueenList;
    public List<CharHisTop> majorTopList;
    public List<CharHisTop> majorQueenList;
    public List<CharHisTop> gredeTopList;
    //宿舍
    private List<CharHisTop> aimproveKeyPointList;
    /**
     * Dormitory key-point lists for the two tabs, whose labels come from the same response.
     */
    private List<CharHisTop> bimproveKeyPointList;

    /**
     * Reused across calls; updataXBarChartFocus clears it first so entries don't pile up.
     */
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
    /**
     * X-axis labels for the focus bar chart, with one empty label in front to line up with the
     * bars starting at x = 1.
     */
    private List<String> barChartrValueList = new ArrayList<>();


    @Override
    public int setContentView() {
        // Layout resource the base activity inflates for this screen.
        return R.layout.aty_quan_assess_report;
    }

    @Override
    public void initView() {
        // Every extra comes from the Bundle stored under "bundle", so the launching intent must
        // carry that bundle.
        reportType = getIntent().getBundleExtra("bundle").getString("state");
        category = getIntent().getBundleExtra("bundle").getInt("category");
        atype = getIntent().getBundleExtra("bundle").getInt("atype");
        year = getIntent().getBundleExtra("bundle").getInt("year");
        num = getIntent().getBundleExtra("bundle").getString("num");
        // Users of type 2 see the extended report. For them, category 1 or 4 gives rankType 3 and
        // category 2, 3 or 5 gives rankType 1; any other category leaves the default 0.
        if (MyApp.getInstance().getUserType() == 2) {
            isStudentType = false;
            if (category == 1) {
                rankType = 3;
            } else if (category == 2) {
                rankType = 1;
            } else if (category == 3) {
                rankType = 1;
            } else if (category == 4) {
                rankType = 3;
            } else if (category == 5) {
                rankType = 1;
            }
        } else {
            rankType = 3;
        }
        // Created early because the filter callbacks and getTimeDimension both reach it through
        // this field.
        quanAssessFilterPop = new QuanAssessFilterPop(this);
        typeData.add(new GradeTarget("0", "学生量化考核报告"));
        typeData.add(new GradeTarget("1", "班级量化考核报告"));
        typeData.add(new GradeTarget("2", "宿舍量化考核报告"));
        // Confirming a picker item sets reportType and the title, then reruns the whole
        // show-and-load path for that report.
        mProgressPopupWindow = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget gradeTarget = (GradeTarget) obj;
                reportType = gradeTarget.getSid();
                tvTitle.setText(gradeTarget.getSname());
                studentAndTeacherShowReport();
            }

            @Override
            public void Cancle() {

            }
        });
        // Loads the three report types into the wheel before it can be shown.
        mProgressPopupWindow.setData(typeData);
        barChartrTotalRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the checked id from the group and switches between the chart and list
                // scroll views; ids outside the two cases change nothing.
                switch (group.getCheckedRadioButtonId()) {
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
        // Ring first and pie second, so page 0 of view_pager is the ring chart.
        ringDataFrag = new RingDataFrag();
        pieDataFrag = new PieDataFrag();
        mFragments.add(ringDataFrag);
        mFragments.add(pieDataFrag);
        view_pager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), mFragments));

        fiveDataAdp = new FiveDataAdp(this);
        lvFiveData.setAdapter(fiveDataAdp);
        // The flag still has its initial true value here, so this marks tvJb as the starting tab;
        // the other isInit blocks below do the same for their pairs.
        if (isInitFiveSelLeft) {
            tvJb.setSelected(isInitFiveSelLeft);
            tvTb.setSelected(!isInitFiveSelLeft);
        }
        rgChartMajorCls.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching between per-person score and count redraws from the stored student
                // lists, keeping the current majorClsType, without a new request.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rbChartManScore: //人均分
                        manScoreCount = 1;
                        showMajorClsData(majorClsType, manScoreCount);
                        break;
                    case R.id.rbChartCountScore: //人次
                        manScoreCount = 2;
                        showMajorClsData(majorClsType, manScoreCount);
                        break;
                }
            }
        });
        collclsAdp = new CollClsAdp(this);
        lvCollClsData.setAdapter(collclsAdp);

        if (isInitRedBlackSelLeft) { //默认 红榜
            tvRed.setSelected(isInitRedBlackSelLeft);
            tvBlack.setSelected(!isInitRedBlackSelLeft);
        }
        redBlackrankAdp = new RedBlackRankAdp(this);
        lvRedBlackData.setAdapter(redBlackrankAdp);
        improveTargetAdp = new ImproveTargetAdp(this);
        lvImproveTargetData.setAdapter(improveTargetAdp);
        if (isInitFocusMajorSelLeft) {
            tvFocusTarget.setSelected(isInitFocusMajorSelLeft);
            tvMajorTip.setSelected(!isInitFocusMajorSelLeft);
        }
        // The fragment learns the user type before it is added to the pager.
        beforeThreeFrag = new BeforeThereFrag();
        beforeThreeFrag.isStudentType(isStudentType);
        mFragmentForLists.add(beforeThreeFrag);
        // The cast assumes the pager sits in a LinearLayout. Non-students get 220 dp because their
        // pager holds the extra bottom-three page; students get 180 dp.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view_pager_list.getLayoutParams();
        if (!isStudentType) {
            params.height = DensityUtil.dip2px(this, 220); // 设置列表ViewPager的高度
            view_pager_list.setLayoutParams(params);
            afterThreeFrag = new AfterThereFrag();
            mFragmentForLists.add(afterThreeFrag);
        } else {
            params.height = DensityUtil.dip2px(this, 180); // 设置列表ViewPager的高度
            view_pager_list.setLayoutParams(params);
        }
        // FragmentPagerAdapter over one or two fragments, depending on the user type.
        threeCutFragmentAdp = new TabFragmentAdapter(getSupportFragmentManager(), mFragmentForLists);
        view_pager_list.setAdapter(threeCutFragmentAdp);
        aeScoreAdp = new AeScoreAdp(this);
        // The adapter gets the report type here, and switchReportType updates it again whenever
        // the report changes.
        aeScoreAdp.setReportType(reportType);
        lvAeScoreData.setAdapter(aeScoreAdp);
        aeListDatas = new ArrayList<>();
        if (isInitAESelLeft) {
            tvExcellent.setSelected(isInitAESelLeft);
            tvPassed.setSelected(!isInitAESelLeft);
        }
        addSubScoreAdp = new AddSubScoreAdp(this);
        lvAddSubData.setAdapter(addSubScoreAdp);
        if (isInitAddSubSelLeft) {
            tvAddScore.setSelected(isInitAddSubSelLeft);
            tvSubScore.setSelected(!isInitAddSubSelLeft);
        }
        rgListCheckCut.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Sets isCheckType and shows the matching bonus or deduction list from the stored
                // fields; no request is sent, so a null list reaches the adapter as null.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rbCheckMoudle: //项目
                        isCheckType = 1;
                        if (isAddScoreItem == 1) {
                            addSubScoreAdp.setData(bonusCheckModuleList);
                        } else {
                            addSubScoreAdp.setData(deductionCheckModuleList);
                        }
                        break;
                    case R.id.rbCheckContent: //参数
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

        // Both flags are still true here, so tvDormHouse starts selected and tvSiesta unselected.
        if (isInitAddSubSelLeft) {
            tvDormHouse.setSelected(isInitDormSiestSelLeft);
            tvSiesta.setSelected(!isInitDormSiestSelLeft);
        }
        dormTargetCharAdp = new DormTargetCharAdp(this);
        lvDormData.setAdapter(dormTargetCharAdp);

        // Calendar.MONTH counts from 0, so the +1 gives 1–12.
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // The filter starts on the year passed in the bundle and on today's month and day.
        quanAssessFilterPop.setYMD(year, currentMonth, currentDay);
        quanAssessFilterPop.setSelYearCallBack(new SelRangeCallback() {
            // A year change only reloads the time dimensions (isSettingData false), so the report
            // stays unchanged until a range is chosen.
            @Override
            public void onYear(int selYear) {
                year = selYear;
                getTimeDimension(selYear,false);
            }

            @Override
            public void onRange(int rangeType, String weekNum, String monthNum, String termId, String childClassId) {
                // -1 leaves rankType and classid as they are; 3 sets rankType to 3 and drops the
                // class id; any other type keeps rankType and takes childClassId.
                if (rangeType != -1) {
                    if (rangeType == 3) {
                        rankType = rangeType;
                        classid = "";
                    } else {
                        classid = childClassId;
                    }
                }
                // Week wins over month and month over term; if all three are empty, atype and num
                // stay as before.
                if (!TextUtils.isEmpty(weekNum)) {
                    atype = 1;
                    num = weekNum;
                } else if (!TextUtils.isEmpty(monthNum)) {
                    atype = 2;
                    num = monthNum;
                } else if (!TextUtils.isEmpty(termId)) {
                    atype = 3;
                    num = termId;
                }
                // Uses the field year, which an earlier onYear call may have changed.
                getTimeDimension(year,true);
            }
        });
    }

    private void getTimeDimension(int year,final boolean isSettingData) {
        // Each request opens the progress dialog and each of its three callback paths dismisses
        // it; several requests may be in flight at once.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("year", year);
        // The helper posts the map and answers through login on success, noLogin when no session
        // exists, or onFailure with an error text.
        ToolsUtil.needLogicIsLoginForPost(this, "https://report.example:32070/org/report/date/privilege/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // The wrapper is parsed first, and its data part is turned back into JSON and
                // parsed again into the concrete model; every handler below uses the same two
                // steps.
                TimeDimensionBean bean = gsonUtil.getRequestEntity(returnStr, TimeDimensionBean.class);
                if (bean != null) {
                    timeDimensions = gsonUtil.getRequestEntity(gson.toJson(bean.getData()), TimeDimension.class);
                    if (quanAssessFilterPop != null) {
                        quanAssessFilterPop.setData(timeDimensions);
                        // With isSettingData false only the filter is refreshed; true also
                        // resolves the class and fires the report requests.
                        if(isSettingData) {
                            // For rankType 1 with no class chosen, takes the first privilege entry
                            // whose sid is non-empty and not "-1". Example: sids "-1", "" and "12"
                            // give classid "12"; if none qualifies, classid stays empty and getMap
                            // leaves it out.
                            if (rankType == 1 && TextUtils.isEmpty(classid)) {
                                List<QuanAssTerm> classList = timeDimensions.getPrivilegeList();
                                if (classList != null && classList.size() > 0) {
                                    int size = classList.size();
                                    for (int i = 0; i < size; i++) {
                                        QuanAssTerm item = classList.get(i);
                                        if (item != null && !TextUtils.isEmpty(item.getSid()) && !"-1".equals(item.getSid())) {
                                            classid = classList.get(i).getSid();
                                            break;
                                        }
                                    }
                                }
                            }
                            // The filter is told the resolved class only when one was found.
                            if (!TextUtils.isEmpty(classid)) {
                                quanAssessFilterPop.setClassId(classid);
                            }
                            // Students get three requests for reports "0" and "1" and four for
                            // "2"; other users get six for "0" and four each for "1" and "2",
                            // adding check-module, warning and red/black data.
                            if (isStudentType) {
                                if (reportType.equals("0")) { //学生量化考核报告
                                    findStudentScoreHisCharRank();
                                    findStudentMajorClsCharRank();
                                    findStudentGradeRank();
                                } else if (reportType.equals("1")) { //班级量化考核报告
                                    findClsScoreHisCharRank();
                                    clsGradeMajorCompared();
                                    clsDataReportRank();
                                } else if (reportType.equals("2")) { //宿舍量化考核报告
                                    dormCompCharRank();
                                    dormGradeMajorCompared();
                                    dormTargetChartRank();
                                    dormDataReportRank();
                                }
                            } else {
                                if (reportType.equals("0")) { //学生量化考核报告
                                    findStudentScoreHisCharRank();
                                    findStudentCheckModuleRank();
                                    findStudentMajorClsCharRank();
                                    findStudentGradeRank();
                                    findStudentMngWarnCharRank();
                                    findStudentRedBlackCharRank();
                                } else if (reportType.equals("1")) { //班级量化考核报告
                                    findClsScoreHisCharRank();
                                    clsGradeMajorCompared();
                                    clsMngWarnCharRank();
                                    clsDataReportRank();
                                } else if (reportType.equals("2")) { //宿舍量化考核报告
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
                // No session: the dialog is dismissed and nothing else changes.
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                // Failure shows the error text as a toast; the fields keep their previous data.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


    /**
     * 学生量化考核报告-----------------------------
     */
    private void findStudentScoreHisCharRank() {
        // Posts getMap() and fills the pie, ring, both comparison arrows and the five-data list
        // from one ScoreHisCharRank response.
        showDialog();
        Map<String, Object> map = getMap();
        ToolsUtil.needLogicIsLoginForPost(this, "https://report.example:32070/moral/target/tools/rp/findStudentScoreHisCharRank", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                ScoreHisCharRankBean bean = gsonUtil.getRequestEntity(returnStr, ScoreHisCharRankBean.class);
                if (bean != null) {
                    ScoreHisCharRank scoreHisCharRank = gsonUtil.getRequestEntity(
                            gson.toJson(bean.getData()), ScoreHisCharRank.class);
                    if (scoreHisCharRank != null) {
                        //班级自主管理
                        classSelfMng = scoreHisCharRank.getClassSelfMng();
                        //全勤检查
                        fullTimeCheck = scoreHisCharRank.getFullTimeCheck();
                        //流动检查
                        flowCheck = scoreHisCharRank.getFlowCheck();
                        //行政检查
                        adminCheck = scoreHisCharRank.getAdminCheck();
                        //表彰参数
                        showCheck = scoreHisCharRank.getShowCheck();
                        // The five category values move together into the pie fragment; the ring
                        // gets the average score along with atype.
                        pieDataFrag.setData(classSelfMng, fullTimeCheck, flowCheck, adminCheck, showCheck);
                        ringDataFrag.setData(scoreHisCharRank.getAvgScore(), atype);
                        // Made visible before showScoreArrow because it hides an arrow when the
                        // value is zero and never shows it again; without this an arrow hidden by
                        // an earlier load would stay hidden.
                        imgLeftArrow.setVisibility(View.VISIBLE);
                        imgRightArrow.setVisibility(View.VISIBLE);
                        //同比
                        showScoreArrow(imgLeftArrow, tvLeftProcess, scoreHisCharRank.getSamePeriodPre());
                        //环比
                        showScoreArrow(imgRightArrow, tvRightProcess, scoreHisCharRank.getChain());
                        histopList = scoreHisCharRank.getHisTopList();
                        hisLastList = scoreHisCharRank.getHisLastList();
                        if (histopList == null) {
                            histopList = new ArrayList<>();
                        }
                        if (hisLastList == null) {
                            hisLastList = new ArrayList<>();
                        }
                        // Loads the top list whatever tab is selected.
                        fiveDataAdp.setData(histopList);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    //班级量化考核报告--------------------
    private void findClsScoreHisCharRank() {
        showDialog();
        Map<String, Object> map = getClsMap();
        // Same handling as the student score history, but the request is built from getClsMap and
        // sent to the class report endpoint; the answer uses the same ScoreHisCharRank model.
        ToolsUtil.needLogicIsLoginForPost(this, "https://report.example:32070/org/class/assessment/report/one/chart/analyse/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                ScoreHisCharRankBean bean = gsonUtil.getRequestEntity(returnStr, ScoreHisCharRankBean.class);
                if (bean != null) {
                    ScoreHisCharRank scoreHisCharRank = gsonUtil.getRequestEntity(
                            gson.toJson(bean.getData()), ScoreHisCharRank.class);
                    if (scoreHisCharRank != null) {
                        //班级自主管理
                        classSelfMng = scoreHisCharRank.getClassSelfMng();
                        //全勤检查
                        fullTimeCheck = scoreHisCharRank.getFullTimeCheck();
                        //流动检查
                        flowCheck = scoreHisCharRank.getFlowCheck();
                        //行政检查
                        adminCheck = scoreHisCharRank.getAdminCheck();
                        //表彰参数
                        showCheck = scoreHisCharRank.getShowCheck();
                        pieDataFrag.setData(classSelfMng, fullTimeCheck, flowCheck, adminCheck, showCheck);
                        ringDataFrag.setData(scoreHisCharRank.getAvgScore(), atype);
                        // Re-shows the arrows that a previous zero value may have hidden.
                        imgLeftArrow.setVisibility(View.VISIBLE);
                        imgRightArrow.setVisibility(View.VISIBLE);
                        //同比
                        showScoreArrow(imgLeftArrow, tvLeftProcess, scoreHisCharRank.getSamePeriodPre());
                        //环比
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
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    //宿舍量化考核报告--------------------
    private void dormCompCharRank() {
        showDialog();
        Map<String, Object> map = getMap();
        // Replaces the rankType that getMap put in with the string "2" for this dormitory request.
        map.put("rankType", "2");
        ToolsUtil.needLogicIsLoginForPost(this, "https://report.example:32070/moral/target/tools/rp/findDormitoryCompCharRank", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                ScoreHisCharRankBean bean = gsonUtil.getRequestEntity(returnStr, ScoreHisCharRankBean.class);
                if (bean != null) {
                    ScoreHisCharRank scoreHisCharRank = gsonUtil.getRequestEntity(
                            gson.toJson(bean.getData()), ScoreHisCharRank.class);
                    if (scoreHisCharRank != null) {
                        // All four dormitory arrows are reset to visible before showScoreArrow,
                        // which may hide any of them for a zero value.
                        imgSameArrow.setVisibility(View.VISIBLE);
                        imgChainArrow.setVisibility(View.VISIBLE);
                        imgSiestSameProcess.setVisibility(View.VISIBLE);
                        imgSiestChainProcess.setVisibility(View.VISIBLE);
                        List<DormComAvg> comavgList = scoreHisCharRank.getComprehensiveAvgList();
                        // Element 0 fills the first panel. The second panel is filled only when
                        // the list has exactly two entries, so with one or three entries it keeps
                        // its earlier text.
                        if (comavgList != null && comavgList.size() > 0) {
                            if (comavgList.get(0) != null) {
                                DormComAvg topItem = comavgList.get(0);
                                tvDormTopOneTitle.setText(topItem.getName());
                                tvDormSubScore.setText(topItem.getAvgScore());
                                showScoreArrow(imgSameArrow, tvSameProcess, topItem.getSamePeriodPre());
                                showScoreArrow(imgChainArrow, tvChainProcess, topItem.getChain());
                            }
                            if (comavgList.size() == 2 && comavgList.get(1) != null) {
                                DormComAvg bottomItem = comavgList.get(1);
                                tvDormTopTwoTitle.setText(bottomItem.getName());
                                tvSiestSubScore.setText(bottomItem.getAvgScore());
                                showScoreArrow(imgSiestSameProcess, tvSiestSameProcess, bottomItem.getSamePeriodPre());
                                showScoreArrow(imgSiestChainProcess, tvSiestChainProcess, bottomItem.getChain());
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
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * 学生量化考核报告---------------------------
     * 专业、班级排名
     */
    private void findStudentMajorClsCharRank() {
        showDialog();
        Map<String, Object> map = getMap();
        // Stores eight lists, major and class by per-person average and by count, each as a top
        // and a last list, then renders the current choice.
        ToolsUtil.needLogicIsLoginForPost(this, "https://report.example:32070/moral/target/tools/rp/findStudentMajorClsCharRank", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                MajorClsCharRankBean bean = gsonUtil.getRequestEntity(returnStr, MajorClsCharRankBean.class);
                if (bean != null) {
                    MajorClsCharRank majorClsCharRank = gsonUtil.getRequestEntity(
                            gson.toJson(bean.getData()), MajorClsCharRank.class);
                    if (majorClsCharRank != null) {
                        majorManAvgTopList = majorClsCharRank.getMajorManAvgTopList();
                        majorManAvgLastList = majorClsCharRank.getMajorManAvgLastList();
                        majorRecTopList = majorClsCharRank.getMajorRecTopList();
                        majorRecLastList = majorClsCharRank.getMajorRecLastList();

                        classManAvgTopList = majorClsCharRank.getClassManAvgTopList();
                        classManAvgLastList = majorClsCharRank.getClassManAvgLastList();
                        classRecTopList = majorClsCharRank.getClassRecTopList();
                        classRecLastList = majorClsCharRank.getClassRecLastList();
                        // Redraws with the current tab and unit selection, so a reload keeps what
                        // the user had chosen.
                        showMajorClsData(majorClsType, manScoreCount);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    //班级量化考核报告-----------------------
    private void clsGradeMajorCompared() {
        showDialog();
        Map<String, Object> map = getClsMap();
        // Converts every list with classBean2CharHisTop into the shared CharHisTop fields, so the
        // class and dormitory reports share one display path.
        ToolsUtil.needLogicIsLoginForPost(this, "https://report.example:32070/org/class/assessment/report/three/chart/analyse/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                ClsGradeMajorComparedBean bean = gsonUtil.getRequestEntity(returnStr, ClsGradeMajorComparedBean.class);
                if (bean != null) {
                    ClsGradeMajorCompared clsgradeMajorCompared = gsonUtil.getRequestEntity(
                            gson.toJson(bean.getData()), ClsGradeMajorCompared.class);
                    if (clsgradeMajorCompared != null) {
                        classTopList = ToolsUtil.classBean2CharHisTop(clsgradeMajorCompared.getClassTopList());
                        classQueenList = ToolsUtil.classBean2CharHisTop(clsgradeMajorCompared.getClassQueenList());
                        majorTopList = ToolsUtil.classBean2CharHisTop(clsgradeMajorCompared.getMajorTopList());
                        majorQueenList = ToolsUtil.classBean2CharHisTop(clsgradeMajorCompared.getMajorQueenList());
                        gredeTopList = ToolsUtil.classBean2CharHisTop(clsgradeMajorCompared.getGradeTopList());
                        // The line chart is drawn only for a non-empty grade list; an empty result
                        // keeps the previous chart.
                        if (gredeTopList != null && gredeTopList.size() > 0) {
                            setDataLinNew(gredeTopList);
                        }
                        // Always renders the major lists here, even if the class tab was selected
                        // before the reload.
                        showMajorClsData(1);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    //宿舍量化考核报告---------------------------
    private void dormGradeMajorCompared() {
        showDialog();
        Map<String, Object> map = getMap();
        // Reuses the MajorClsCharRank model and copies its per-person average lists into the same
        // fields the class report fills, so showMajorClsData(int) and setDataLinNew work for both.
        ToolsUtil.needLogicIsLoginForPost(this, "https://report.example:32070/moral/target/tools/rp/findDormitoryGradeMajorClsCharRank", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                MajorClsCharRankBean bean = gsonUtil.getRequestEntity(returnStr, MajorClsCharRankBean.class);
                if (bean != null) {
                    MajorClsCharRank clsgradeMajorCompared = gsonUtil.getRequestEntity(
                            gson.toJson(bean.getData()), MajorClsCharRank.class);
                    if (clsgradeMajorCompared != null) {
                        classTopList = clsgradeMajorCompared.getClassManAvgTopList();
                        classQueenList = clsgradeMajorCompared.getClassManAvgLastList();
                        majorTopList = clsgradeMajorCompared.getMajorManAvgTopList();
                        majorQueenList = clsgradeMajorCompared.getMajorManAvgLastList();
                        // The grade line chart here is drawn from the grade "last" list of the
                        // response.
                        gredeTopList = clsgradeMajorCompared.getGradeManAvgLastList();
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
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    private void findStudentMngWarnCharRank() {
        showDialog();
        Map<String, Object> map = getMap();
        // Stores the top-three, improve and discipline lists, shows the improve list and redraws
        // the focus bar chart when top-three data exists.
        ToolsUtil.needLogicIsLoginForPost(this, "https://report.example:32070/moral/target/tools/rp/findStudentMngWarnCharRank", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                MngWarnCharRankBean bean = gsonUtil.getRequestEntity(returnStr, MngWarnCharRankBean.class);
                if (bean != null) {
                    MngWarnCharRank mngWarnCharRank = gsonUtil.getRequestEntity(
                            gson.toJson(bean.getData()), MngWarnCharRank.class);
                    if (mngWarnCharRank != null) {
                        topThreeKeyPointList = mngWarnCharRank.getTopThreeKeyPointList();
                        improveKeyPointList = mngWarnCharRank.getImproveKeyPointList();
                        greaterDisciplineList = mngWarnCharRank.getGreaterDisciplineList();
                        // The two lists behind the focus/major-tip toggle are never left null
                        // after a response.
                        if (improveKeyPointList == null) {
                            improveKeyPointList = new ArrayList<>();
                        }
                        if (greaterDisciplineList == null) {
                            greaterDisciplineList = new ArrayList<>();
                        }
                        // Shows the improve list whatever tab is selected.
                        improveTargetAdp.setData(improveKeyPointList);

                        // With no top-three data the old chart stays and its visibility is left
                        // unchanged.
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
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    private void findStudentRedBlackCharRank() {
        showDialog();
        Map<String, Object> map = getMap();
        // Stores both lists and shows the red list with adapter type 1, the same type the tvRed
        // toggle uses.
        ToolsUtil.needLogicIsLoginForPost(this, "https://report.example:32070/moral/target/tools/rp/findStudentRedBlackCharRank", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                RedBlackCharRankBean bean = gsonUtil.getRequestEntity(returnStr, RedBlackCharRankBean.class);
                if (bean != null) {
                    RedBlackCharRank redBlackCharRank = gsonUtil.getRequestEntity(
                            gson.toJson(bean.getData()), RedBlackCharRank.class);
                    if (redBlackCharRank != null) {
                        redList = redBlackCharRank.getRedList();
                        blackList = redBlackCharRank.getBlackList();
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
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    private void findStudentGradeRank() {
        showDialog();
        Map<String, Object> map = getMap();
        // Asks for one row more than the ten the screen shows; getting an eleventh row is how the
        // size check below knows to show "load more".
        map.put("page", 1);
        map.put("size", 11);
        ToolsUtil.needLogicIsLoginForPost(this, "https://report.example:32070/moral/target/tools/rp/findStudentGradeScoreRank", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                GradeScoreRankBean bean = gsonUtil.getRequestEntity(returnStr, GradeScoreRankBean.class);
                if (bean != null) {
                    GradeScoreRank gradeScoreRank = gsonUtil.getRequestEntity(
                            gson.toJson(bean.getData()), GradeScoreRank.class);
                    if (gradeScoreRank != null) {
                        topThirdRankList = gradeScoreRank.getTopThirdRankList();
                        aCheckGradeList = gradeScoreRank.getaCheckGradeList();
                        lastThirdRankList = gradeScoreRank.getLastThirdRankList();
                        eCheckGradeList = gradeScoreRank.geteCheckGradeList();
                        // Type 1 tells the fragment the rows come from the student report; the
                        // class and dormitory handlers pass 2 and 3.
                        beforeThreeFrag.setTopThirdRankList(topThirdRankList, 1);
                        if (!isStudentType) {
                            afterThreeFrag.setLastThirdRankList(lastThirdRankList, 1);
                        }
                        aeScoreAdp.setData(aCheckGradeList);
                        // Example: 11 rows show the load-more row, 10 or fewer hide it. Only this
                        // student handler and the student tab clicks change that row.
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
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    private void findStudentCheckModuleRank() {
        showDialog();
        // Builds the map for the add/subtract list, ten rows per page.
        Map<String, Object> map = getMap();
        map.put("page", 1);
        map.put("size", 10);
        // Maps scoreOrderType 0–3 to orderType 1–4 for modules and 5–8 for contents. Example:
        // isCheckType 2 and scoreOrderType 2 give orderType 7.
        if (isCheckType == 1) { //项目
            if (scoreOrderType == 0) {
                orderType = 1;
            }
            if (scoreOrderType == 1) {
                orderType = 2;
            }
            if (scoreOrderType == 2) {
                orderType = 3;
            }
            if (scoreOrderType == 3) {
                orderType = 4;
            }
        } else {
            if (scoreOrderType == 0) {
                orderType = 5;
            }
            if (scoreOrderType == 1) {
                orderType = 6;
            }
            if (scoreOrderType == 2) {
                orderType = 7;
            }
            if (scoreOrderType == 3) {
                orderType = 8;
            }
        }
        map.put("orderType", orderType);
        ToolsUtil.needLogicIsLoginForPost(this, "https://report.example:32070/moral/target/tools/rp/findStudentCheckModuleRank", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                CheckModuleRankBean bean = gsonUtil.getRequestEntity(returnStr, CheckModuleRankBean.class);
                if (bean != null) {
                    CheckModuleRank checkModuleRank = gsonUtil.getRequestEntity(
                            gson.toJson(bean.getData()), CheckModuleRank.class);
                    // Stores all four lists, then picks the shown one from isAddScoreItem and
                    // isCheckType as they stand when the answer arrives.
                    if (checkModuleRank != null) {
                        bonusCheckContenList = checkModuleRank.getBonusCheckContenList();
                        bonusCheckModuleList = checkModuleRank.getBonusCheckModuleList();
                        deductionCheckContentList = checkModuleRank.getDeductionCheckContentList();
                        deductionCheckModuleList = checkModuleRank.getDeductionCheckModuleList();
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
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


    private void clsRedBlackCharRank() {
        showDialog();
        Map<String, Object> map = getClsMap();
        // Rebuilds red and black lists from the class billboards, copying rank, name, rate into
        // ratio and count into score for each row.
        ToolsUtil.needLogicIsLoginForPost(this, "https://report.example:32070/org/class/assessment/report/four/chart/analyse/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                RedBlackCharRankClsBean bean = gsonUtil.getRequestEntity(returnStr, RedBlackCharRankClsBean.class);
                if (bean != null) {
                    RedBlackCharClsRank redBlackCharRank = gsonUtil.getRequestEntity(
                            gson.toJson(bean.getData()), RedBlackCharClsRank.class);
                    if (redBlackCharRank != null) {
                        if (redList != null)
                            redList.clear();
                        if (redList != null)
                            blackList.clear();
                        // Fresh lists are built, so the conversion below starts empty even when
                        // the response has no billboard.
                        redList = new ArrayList<>();
                        blackList = new ArrayList<>();
                        if (redBlackCharRank.getRedBillboard() != null && redBlackCharRank.getRedBillboard().size() > 0) {
                            int redSize = redBlackCharRank.getRedBillboard().size();
                            for (int i = 0; i < redSize; i++) {
                                ClsCharHisTop item = redBlackCharRank.getRedBillboard().get(i);
                                CharHisTop chtp = new CharHisTop();
                                chtp.setRank(item.getRank());//排名
                                chtp.setName(item.getName());// 小组/班级/宿舍名称
                                chtp.setRatio(item.getRate());// 比例
                                chtp.setScore(item.getCount());// 人数
                                redList.add(chtp);
                            }
                        }
                        if (redBlackCharRank.getBlackBillBoard() != null && redBlackCharRank.getBlackBillBoard().size() > 0) {
                            int blackSize = redBlackCharRank.getBlackBillBoard().size();
                            for (int i = 0; i < blackSize; i++) {
                                ClsCharHisTop item = redBlackCharRank.getBlackBillBoard().get(i);
                                CharHisTop chtp = new CharHisTop();
                                chtp.setRank(item.getRank());//排名
                                chtp.setName(item.getName());// 小组/班级/宿舍名称
                                chtp.setRatio(item.getRate());// 比例
                                chtp.setScore(item.getCount());// 人数
                                blackList.add(chtp);
                            }
                        }
                        // Shows the red list with adapter type 1.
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
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    private void clsMngWarnCharRank() {
        showDialog();
        Map<String, Object> map = getClsMap();
        // The class id goes out as "idStr", with "-1" sent when no class is chosen.
        if (TextUtils.isEmpty(classid)) {
            map.put("idStr", "-1");
        } else {
            map.put("idStr", classid);
        }
        ToolsUtil.needLogicIsLoginForPost(this, "https://report.example:32070/org/class/assessment/report/five/chart/analyse/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                MngWarnCharRankClsBean bean = gsonUtil.getRequestEntity(returnStr, MngWarnCharRankClsBean.class);
                if (bean != null) {
                    MngWarnCharClsRank mngWarnCharRank = gsonUtil.getRequestEntity(
                            gson.toJson(bean.getData()), MngWarnCharClsRank.class);
                    if (mngWarnCharRank != null) {
                        // The old lists are emptied and the top and improve lists are rebuilt from
                        // the response. greaterDisciplineList is only emptied here, so the
                        // major-tip tab shows it empty, or null if it was never loaded.
                        if (topThreeKeyPointList != null)
                            topThreeKeyPointList.clear();
                        if (improveKeyPointList != null)
                            improveKeyPointList.clear();
                        if (greaterDisciplineList != null)
                            greaterDisciplineList.clear();
                        topThreeKeyPointList = new ArrayList<>();
                        improveKeyPointList = new ArrayList<>();
                        // Each key-point target row becomes a CharHisTop: rank and name copied,
                        // rate into ratio and count into score.
                        if (mngWarnCharRank.getKeyPointTarget() != null && mngWarnCharRank.getKeyPointTarget().size() > 0) {
                            int redSize = mngWarnCharRank.getKeyPointTarget().size();
                            for (int i = 0; i < redSize; i++) {
                                ClsCharHisTop item = mngWarnCharRank.getKeyPointTarget().get(i);
                                CharHisTop chtp = new CharHisTop();
                                chtp.setRank(item.getRank());//排名
                                chtp.setName(item.getName());// 小组/班级/宿舍名称
                                chtp.setRatio(item.getRate());// 比例
                                chtp.setScore(item.getCount());// 人数
                                topThreeKeyPointList.add(chtp);
                            }
                        }

                        if (mngWarnCharRank.getKeyPointTargetRule() != null && mngWarnCharRank.getKeyPointTargetRule().size() > 0) {
                            int redSize = mngWarnCharRank.getKeyPointTargetRule().size();
                            for (int i = 0; i < redSize; i++) {
                                ClsCharHisTop item = mngWarnCharRank.getKeyPointTargetRule().get(i);
                                CharHisTop chtp = new CharHisTop();
                                chtp.setRank(item.getRank());//排名
                                chtp.setName(item.getName());// 小组/班级/宿舍名称
                                chtp.setRatio(item.getRate());// 比例
                                chtp.setScore(item.getCount());// 人数
                                improveKeyPointList.add(chtp);
                            }
                        }
                        // Shows the improve list whatever tab is selected.
                        improveTargetAdp.setData(improveKeyPointList);

                        // Unlike the student handler, this one also hides the chart when the top
                        // list is empty.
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
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    private void dormTargetChartRank() {
        showDialog();
        Map<String, Object> map = getMap();
        // Sets both tab labels from the response and shows the first tab's list; the second list
        // waits for the tvSiesta toggle.
        ToolsUtil.needLogicIsLoginForPost(this, "https://report.example:32070/moral/target/tools/rp/findDormitoryTargetCharRank", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                DormTargetCharRankBean bean = gsonUtil.getRequestEntity(returnStr, DormTargetCharRankBean.class);
                if (bean != null) {
                    DormTargetCharRank dormTargetCharRank = gsonUtil.getRequestEntity(
                            gson.toJson(bean.getData()), DormTargetCharRank.class);
                    if (dormTargetCharRank != null) {
                        tvDormHouse.setText(dormTargetCharRank.getAname());
                        tvSiesta.setText(dormTargetCharRank.getBname());
                        aimproveKeyPointList = ToolsUtil.dormBean2CharHisTop(dormTargetCharRank.getAimproveKeyPointList());
                        bimproveKeyPointList = ToolsUtil.dormBean2CharHisTop(dormTargetCharRank.getBimproveKeyPointList());
                        dormTargetCharAdp.setData(aimproveKeyPointList);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    private void clsDataReportRank() {
        showDialog();
        // Class ranking, page 1 with 11 rows; the three lists are converted with
        // classBean2CharHisTopForDataTop.
        Map<String, Object> map = getClsMap();
        map.put("page", 1);
        map.put("size", 11);
        ToolsUtil.needLogicIsLoginForPost(this, "https://report.example:32070/org/class/assessment/report/data/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                ClsGradeScoreRankBean bean = gsonUtil.getRequestEntity(returnStr, ClsGradeScoreRankBean.class);
                if (bean != null) {
                    ClsGradeScoreRank gradeScoreRank = gsonUtil.getRequestEntity(
                            gson.toJson(bean.getData()), ClsGradeScoreRank.class);
                    if (gradeScoreRank != null) {
                        topThirdRankList = ToolsUtil.classBean2CharHisTopForDataTop(gradeScoreRank.getTopThreeRankList());
                        lastThirdRankList = ToolsUtil.classBean2CharHisTopForDataTop(gradeScoreRank.getQueenThreeRankList());
                        aCheckGradeList = ToolsUtil.classBean2CharHisTopForDataTop(gradeScoreRank.getList());
                        // Type 2 marks rows as class-report rows for the fragment.
                        beforeThreeFrag.setTopThirdRankList(topThirdRankList, 2);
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
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    private void dormDataReportRank() {
        showDialog();
        Map<String, Object> map = getMap();
        // Dormitory ranking with rankType given as the integer 2 and 15 rows per page.
        map.put("rankType", 2);
        map.put("page", 1);
        map.put("size", 15);
        ToolsUtil.needLogicIsLoginForPost(this, "https://report.example:32070/moral/target/tools/rp/findDormitoryScoreRank", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                GradeScoreRankBean bean = gsonUtil.getRequestEntity(returnStr, GradeScoreRankBean.class);
                if (bean != null) {
                    GradeScoreRank gradeScoreRank = gsonUtil.getRequestEntity(
                            gson.toJson(bean.getData()), GradeScoreRank.class);
                    if (gradeScoreRank != null) {
                        topThirdRankList = gradeScoreRank.getTopThirdRankList();
                        aCheckGradeList = gradeScoreRank.getaCheckGradeList();
                        lastThirdRankList = gradeScoreRank.getLastThirdRankList();
                        // Type 3 marks rows as dormitory rows.
                        beforeThreeFrag.setTopThirdRankList(topThirdRankList, 3);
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
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    private void showScoreArrow(ImageView imgArrow, TextView tv, String scoreStr) {
        // A null or empty value counts as "0", which hides the arrow and shows the text "0".
        if (TextUtils.isEmpty(scoreStr)) {
            scoreStr = "0";
        }
        // A value that isn't a number makes parseFloat throw inside the response callback.
        float score = Float.parseFloat(scoreStr);
        // Example: "2.5" shows the blue arrow, "-1.5" the red one, and "0" hides the arrow; the
        // text is always the string as given.
        if (score > 0) { //大于零
            imgArrow.setImageResource(R.mipmap.bulue_arrow);
        } else if (score == 0) { //没有箭头
            imgArrow.setVisibility(View.GONE);
        } else { //小于零
            imgArrow.setImageResource(R.mipmap.red_arrow);
        }
        tv.setText(scoreStr);
    }

    /**
     * 取列表中指定位置的项，不存在时返回null
     */
    private CharHisTop returnItemPp(List<CharHisTop> list, int position) {
        try {
            // A position past the end throws IndexOutOfBoundsException, which the catch turns into
            // null. Example: a list of two items at position 2 gives null.
            return list == null || list.size() == 0 || list.get(position) == null ? null : list.get(position);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                return null;
            } catch (Exception e1) {
                return null;
            }
        }
    }

    private void showMajorClsData(int majorClsType, int manScoreCount) {
        // Student-report variant: the first three entries of the chosen top list fill the three
        // podium slots, and the chosen last list fills the improvement adapter.
        CharHisTop itemJp = null;
        CharHisTop itemYp = null;
        CharHisTop itemTp = null;
        List<CharHisTop> improveds = new ArrayList<>();
        String unit = null;
        // Example: score "85.5" with manScoreCount 1 shows "85.5/分", with 2 shows "85.5次/人".
        if (manScoreCount == 1) {
            unit = "/分";
        } else {
            unit = "次/人";
        }
        // majorClsType 1 reads the major lists and any other value the class lists.
        if (majorClsType == 1) {//专业排名
            tvMajorClsRankNum.setText("待改进后三名");
            if (manScoreCount == 1) { //人均分
                itemJp = returnItemPp(majorManAvgTopList, 0);
                itemYp = returnItemPp(majorManAvgTopList, 1);
                itemTp = returnItemPp(majorManAvgTopList, 2);
                improveds = majorManAvgLastList;
            } else {
                itemJp = returnItemPp(majorRecTopList, 0);
                itemYp = returnItemPp(majorRecTopList, 1);
                itemTp = returnItemPp(majorRecTopList, 2);
                improveds = majorRecLastList;
            }
        } else { //班级排名
            tvMajorClsRankNum.setText("待改进后三名");
            if (manScoreCount == 1) { //人均分
                itemJp = returnItemPp(classManAvgTopList, 0);
                itemYp = returnItemPp(classManAvgTopList, 1);
                itemTp = returnItemPp(classManAvgTopList, 2);
                improveds = classManAvgLastList;
            } else {
                itemJp = returnItemPp(classRecTopList, 0);
                itemYp = returnItemPp(classRecTopList, 1);
                itemTp = returnItemPp(classRecTopList, 2);
                improveds = classRecLastList;
            }
        }
        // A missing entry shows the placeholder name "xxxx" with "0" plus the unit.
        if (itemJp != null) {
            tvJpItem.setText(itemJp.getName());
            tvJpNum.setText(itemJp.getScore() + unit);
        } else {
            tvJpItem.setText("xxxx");
            tvJpNum.setText("0"+unit);
        }
        if (itemYp != null) {
            tvYpItem.setText(itemYp.getName());
            tvYpNum.setText(itemYp.getScore() + unit);
        } else {
            tvYpItem.setText("xxxx");
            tvYpNum.setText("0"+unit);
        }
        if (itemTp != null) {
            tvTpItem.setText(itemTp.getName());
            tvTpNum.setText(itemTp.getScore() + unit);
        } else {
            tvTpItem.setText("xxxx");
            tvTpNum.setText("0"+unit);
        }
        // The adapter always gets a list, never null.
        if (improveds == null) {
            improveds = new ArrayList<>();
        }
        collclsAdp.setData(improveds);
    }

    private void showMajorClsData(int majorClsType) {
        // Class and dormitory variant: it reads the shared top and queen lists and always uses the
        // unit "分".
        CharHisTop itemJp = null;
        CharHisTop itemYp = null;
        CharHisTop itemTp = null;
        List<CharHisTop> improveds = new ArrayList<>();
        if (majorClsType == 1) {//专业排名
            tvMajorClsRankNum.setText("待改进后三名");
            itemJp = returnItemPp(majorTopList, 0);
            itemYp = returnItemPp(majorTopList, 1);
            itemTp = returnItemPp(majorTopList, 2);
            improveds = majorQueenList;
        } else { //班级排名
            tvMajorClsRankNum.setText("待改进后三名");
            itemJp = returnItemPp(classTopList, 0);
            itemYp = returnItemPp(classTopList, 1);
            itemTp = returnItemPp(classTopList, 2);
            improveds = classQueenList;
        }
        // A missing entry shows "xxxx" and only the unit, without the "0" that the student variant
        // adds.
        if (itemJp != null) {
            tvJpItem.setText(itemJp.getName());
            tvJpNum.setText(itemJp.getScore() + "分");
        } else {
            tvJpItem.setText("xxxx");
            tvJpNum.setText("分");
        }
        if (itemYp != null) {
            tvYpItem.setText(itemYp.getName());
            tvYpNum.setText(itemYp.getScore() + "分");
        } else {
            tvYpItem.setText("xxxx");
            tvYpNum.setText("分");
        }
        if (itemTp != null) {
            tvTpItem.setText(itemTp.getName());
            tvTpNum.setText(itemTp.getScore() + "分");
        } else {
            tvTpItem.setText("xxxx");
            tvTpNum.setText("分");
        }
        if (improveds == null) {
            improveds = new ArrayList<>();
        }
        collclsAdp.setData(improveds);
    }

    @Override
    public void getData() {
        // The loading hook runs the same show-and-load path that a picker confirmation uses.
        studentAndTeacherShowReport();
    }

    @OnClick({R.id.iv_back, R.id.linTopCut, R.id.imgFilter, R.id.relSearch, R.id.tvExcellent, R.id.tvPassed, R.id.linAeBottomLoadMore, R.id.tvAddScore, R.id.tvSubScore
            , R.id.relPeopleTotal, R.id.relScoreTotal, R.id.tvGrade, R.id.tvColl, R.id.tvCls, R.id.tvDormHouse, R.id.tvSiesta, R.id.tvJb, R.id.tvTb
            , R.id.tvFocusTarget, R.id.tvMajorTip, R.id.tvRed, R.id.tvBlack})
    public void onViewClicked(View view) {
        // ButterKnife calls this for each listed id. Each two-way toggle acts only when switching
        // sides, so tapping the side already selected changes nothing.
        switch (view.getId()) {
            case R.id.iv_back://返回
                Goback();
                break;
            case R.id.linTopCut: //切换报告
                // Opens the report-type wheel; confirming reloads everything.
                if (mProgressPopupWindow != null) {
                    mProgressPopupWindow.showPopWindow(view);
                }
                break;
            case R.id.imgFilter: //筛选
                // Opens the filter, whose range callback rewrites the request fields and reloads.
                if (quanAssessFilterPop != null) {
                    quanAssessFilterPop.showPopWindow(view);
                }
                break;
            case R.id.relSearch: //搜索
                // The class report sends the class map with type "c" and the dormitory report the
                // getMap map with type "d"; the student report sends an empty bundle. HashMap is
                // Serializable, so the cast holds.
                Bundle searchBundle = new Bundle();
                if (reportType.equals("0")) { //学生量化考核报告

                } else if (reportType.equals("1")) { //班级量化考核报告
                    searchBundle.putSerializable("map", (Serializable) getClsMap());
                    searchBundle.putString("type", "c");
                } else if (reportType.equals("2")) { //宿舍量化考核报告
                    searchBundle.putSerializable("map", (Serializable) getMap());
                    searchBundle.putString("type", "d");
                }
                NewIntentUtil.haveResultNewActivity(this, QuanLoadMoreAty.class, 1, searchBundle);
                break;
            case R.id.tvExcellent: //优秀
                // The list and the load-more row change only for the student report; for the
                // others only the tab highlight moves.
                if (!isInitAESelLeft) {
                    isInitAESelLeft = true;
                    tvExcellent.setSelected(isInitAESelLeft);
                    tvPassed.setSelected(!isInitAESelLeft);
                    if (reportType.equals("0")) { //学生量化考核报告
                        aeScoreAdp.setData(aCheckGradeList);
                        if (aCheckGradeList != null && aCheckGradeList.size() > 10) {
                            linAeBottomLoadMore.setVisibility(View.VISIBLE);
                        } else {
                            linAeBottomLoadMore.setVisibility(View.GONE);
                        }
                    } else if (reportType.equals("1")) { //班级量化考核报告

                    } else if (reportType.equals("2")) { //宿舍量化考核报告

                    }
                }
                break;
            case R.id.tvPassed:
                // Shows the passed list and applies the same more-than-ten rule to the load-more
                // row.
                if (isInitAESelLeft) {
                    isInitAESelLeft = false;
                    tvExcellent.setSelected(isInitAESelLeft);
                    tvPassed.setSelected(!isInitAESelLeft);
                    if (reportType.equals("0")) { //学生量化考核报告
                        aeScoreAdp.setData(eCheckGradeList);
                        if (eCheckGradeList != null && eCheckGradeList.size() > 10) {
                            linAeBottomLoadMore.setVisibility(View.VISIBLE);
                        } else {
                            linAeBottomLoadMore.setVisibility(View.GONE);
                        }
                    } else if (reportType.equals("1")) { //班级量化考核报告

                    } else if (reportType.equals("2")) { //宿舍量化考核报告

                    }
                }
                break;
            case R.id.linAeBottomLoadMore: //AE查看 加载更多
                // Passes the student map and "a" or "b" for the selected tab; the other reports
                // launch with an empty bundle.
                Bundle bundle = new Bundle();
                if (reportType.equals("0")) { //学生量化考核报告
                    bundle.putSerializable("map", (Serializable) getMap());
                    if (isInitAESelLeft) {
                        bundle.putString("type", "a");
                    } else {
                        bundle.putString("type", "b");
                    }
                }
                NewIntentUtil.haveResultNewActivity(this, QuanLoadMoreAty.class, 1, bundle);
                break;
            case R.id.tvAddScore: //加分项目
                // Switches to the bonus side and shows the module or content list for the current
                // isCheckType, with no request.
                if (!isInitAddSubSelLeft) {
                    isInitAddSubSelLeft = true;
                    tvAddScore.setSelected(isInitAddSubSelLeft);
                    tvSubScore.setSelected(!isInitAddSubSelLeft);
                    isAddScoreItem = 1;
                    if (isCheckType == 1) {
                        addSubScoreAdp.setData(bonusCheckModuleList);
                    } else {
                        addSubScoreAdp.setData(bonusCheckContenList);
                    }
                }
                break;
            case R.id.tvSubScore: //扣分项目
                // Switches to the deduction side in the same way.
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
            case R.id.relPeopleTotal: //人次排序
                // Flips the people sort. From the default false, a tap sets true and
                // scoreOrderType 0, which becomes orderType 1 for modules or 5 for contents; then
                // the list is fetched again.
                if (isPeopleUp) {
                    isPeopleUp = false;
                    scoreOrderType = 1;
                    imgPeopleTotal.setSelected(isPeopleUp);
                } else {
                    isPeopleUp = true;
                    scoreOrderType = 0;
                    imgPeopleTotal.setSelected(isPeopleUp);
                }
                findStudentCheckModuleRank();
                break;
            case R.id.relScoreTotal: //分数排序
                // Flips the score sort: true gives scoreOrderType 2 (orderType 3 or 7), false
                // gives 3 (orderType 4 or 8), followed by a fresh request.
                if (isScoreUp) {
                    isScoreUp = false;
                    scoreOrderType = 3;
                    imgScoreTotal.setSelected(isScoreUp);
                } else {
                    isScoreUp = true;
                    scoreOrderType = 2;
                    imgScoreTotal.setSelected(isScoreUp);
                }
                findStudentCheckModuleRank();
                break;
            case R.id.tvGrade: //同级比较
                // Only the visible container changes; the line chart keeps the data from the last
                // grade response.
                if (isInitGrDeClsSelLeft != 1) {
                    isInitGrDeClsSelLeft = 1;
                    tvGrade.setSelected(true);
                    tvColl.setSelected(false);
                    tvCls.setSelected(false);
                    linComparedGrade.setVisibility(View.VISIBLE);
                    linComparedClass.setVisibility(View.GONE);
                }
                break;
            case R.id.tvColl: //专业排名
                // Selects the major lists; the student report redraws with its unit choice, and
                // the class and dormitory reports use the shared major lists.
                if (isInitGrDeClsSelLeft != 2) {
                    isInitGrDeClsSelLeft = 2;
                    tvGrade.setSelected(false);
                    tvColl.setSelected(true);
                    tvCls.setSelected(false);
                    majorClsType = 1;
                    linComparedGrade.setVisibility(View.GONE);
                    linComparedClass.setVisibility(View.VISIBLE);
                    showMajorClsData(majorClsType, manScoreCount);

                    if (reportType.equals("0")) { //学生量化考核报告
                        showMajorClsData(majorClsType, manScoreCount);
                    } else if (reportType.equals("1")) { //班级量化考核报告
                        showMajorClsData(1);
                    } else if (reportType.equals("2")) { //宿舍量化考核报告
                        showMajorClsData(1);
                    }
                }
                break;
            case R.id.tvCls: //班级排名
                // Selects the class lists through majorClsType 2, with the same split by report
                // type.
                if (isInitGrDeClsSelLeft != 3) {
                    isInitGrDeClsSelLeft = 3;
                    tvGrade.setSelected(false);
                    tvColl.setSelected(false);
                    tvCls.setSelected(true);
                    majorClsType = 2;
                    linComparedGrade.setVisibility(View.GONE);
                    linComparedClass.setVisibility(View.VISIBLE);

                    if (reportType.equals("0")) { //学生量化考核报告
                        showMajorClsData(majorClsType, manScoreCount);
                    } else if (reportType.equals("1")) { //班级量化考核报告
                        showMajorClsData(2);
                    } else if (reportType.equals("2")) { //宿舍量化考核报告
                        showMajorClsData(2);
                    }
                }
                break;
            case R.id.tvDormHouse: //寝室
                // Shows the first dormitory list, whose tab label came from getAname.
                if (!isInitDormSiestSelLeft) {
                    isInitDormSiestSelLeft = true;
                    tvDormHouse.setSelected(isInitDormSiestSelLeft);
                    tvSiesta.setSelected(!isInitDormSiestSelLeft);
                    dormTargetCharAdp.setData(aimproveKeyPointList);
                }
                break;
            case R.id.tvSiesta: //午休
                // Shows the second dormitory list, whose tab label came from getBname.
                if (isInitDormSiestSelLeft) {
                    isInitDormSiestSelLeft = false;
                    tvDormHouse.setSelected(isInitDormSiestSelLeft);
                    tvSiesta.setSelected(isInitDormSiestSelLeft ? false : true);
                    dormTargetCharAdp.setData(bimproveKeyPointList);
                }
                break;
            case R.id.tvJb:
                // Back to the five-data top list.
                if (!isInitFiveSelLeft) {
                    isInitFiveSelLeft = true;
                    tvJb.setSelected(isInitFiveSelLeft);
                    tvTb.setSelected(!isInitFiveSelLeft);
                    fiveDataAdp.setData(histopList);
                }
                break;
            case R.id.tvTb:
                // Shows the bottom list of the five-data section.
                if (isInitFiveSelLeft) {
                    isInitFiveSelLeft = false;
                    tvJb.setSelected(isInitFiveSelLeft);
                    tvTb.setSelected(isInitFiveSelLeft ? false : true);
                    fiveDataAdp.setData(hisLastList);
                }
                break;
            case R.id.tvFocusTarget://重点关注目标
                // Shows the improve list filled by the warning request.
                if (!isInitFocusMajorSelLeft) {
                    isInitFocusMajorSelLeft = true;
                    tvFocusTarget.setSelected(isInitFocusMajorSelLeft);
                    tvMajorTip.setSelected((isInitFocusMajorSelLeft) ? false : true);
                    improveTargetAdp.setData(improveKeyPointList);
                }
                break;
            case R.id.tvMajorTip:
                // Shows the discipline list, which only the student warning request fills.
                if (isInitFocusMajorSelLeft) {
                    isInitFocusMajorSelLeft = false;
                    tvFocusTarget.setSelected(isInitFocusMajorSelLeft);
                    tvMajorTip.setSelected((isInitFocusMajorSelLeft) ? false : true);
                    improveTargetAdp.setData(greaterDisciplineList);
                }
                break;
            case R.id.tvRed: //红榜
                // Only the student report swaps the list back; the class report's red list is the
                // one shown on load.
                if (!isInitRedBlackSelLeft) {
                    isInitRedBlackSelLeft = true;
                    tvRed.setSelected(isInitRedBlackSelLeft);
                    tvBlack.setSelected(!isInitRedBlackSelLeft);

                    if (reportType.equals("0")) { //学生量化考核报告
                        redBlackrankAdp.setType(1);
                        redBlackrankAdp.setData(redList);
                    } else if (reportType.equals("1")) { //班级量化考核报告
                    } else if (reportType.equals("2")) { //宿舍量化考核报告

                    }
                }
                break;
            case R.id.tvBlack: //黑榜
                // Type 2 tells the adapter it is showing the black list.
                if (isInitRedBlackSelLeft) {
                    isInitRedBlackSelLeft = false;
                    tvRed.setSelected(isInitRedBlackSelLeft);
                    tvBlack.setSelected(isInitRedBlackSelLeft ? false : true);
                    if (reportType.equals("0")) { //学生量化考核报告
                        redBlackrankAdp.setType(2);
                        redBlackrankAdp.setData(blackList);
                    } else if (reportType.equals("1")) { //班级量化考核报告
                    } else if (reportType.equals("2")) { //宿舍量化考核报告
                    }
                }
                break;
        }
    }

    /**
     * 切换三种报告
     */
    private void switchReportType(String reportType) {
        // Sets the title, the fragment type 1–3 and which blocks each report shows, and resets the
        // comparison tabs: report "0" starts on major ranking, reports "1" and "2" on grade
        // comparison.
        if (reportType.equals("0")) { //学生量化考核报告
            tvTitle.setText("学生量化考核报告");
            beforeThreeFrag.setType(1);
            view_pager.setVisibility(View.VISIBLE);
            linComparison.setVisibility(View.VISIBLE);
            linDormReport.setVisibility(View.GONE);
            relSearch.setVisibility(View.GONE);
            tvGrade.setVisibility(View.GONE);
            tvGradeSpace.setVisibility(View.GONE);
            rgChartMajorCls.setVisibility(View.VISIBLE);
            linComparedGrade.setVisibility(View.GONE);
            linComparedClass.setVisibility(View.VISIBLE);
            barChartrFiveRG.setVisibility(View.GONE);
            linMngWarnCharTitle.setVisibility(View.VISIBLE);
            tvClassMngWarnCharTitle.setVisibility(View.GONE);
            linMngWarnCharContent.setBackgroundResource(R.drawable.white_bg_lb_rb_cir);
            // Comparison state goes back to major ranking, so the student report's first render
            // uses the major lists.
            isInitGrDeClsSelLeft = 2;
            majorClsType = 1;
            tvGrade.setSelected(false);
            tvColl.setSelected(true);
            tvCls.setSelected(false);
            aeScoreAdp.setReportType(reportType);
            // The A/E list is blanked until the grade request answers; linAeTopCut for this report
            // was already set by studentAndTeacherShowReport.
            aeScoreAdp.setData(aeListDatas);
        } else if (reportType.equals("1")) { //班级量化考核报告
            tvTitle.setText("班级量化考核报告");
            beforeThreeFrag.setType(2);
            view_pager.setVisibility(View.VISIBLE);
            linComparison.setVisibility(View.VISIBLE);
            linDormReport.setVisibility(View.GONE);
            linAeTopCut.setVisibility(View.GONE);
            linAeBottomDetail.setBackgroundResource(R.drawable.bg_corner_white_5);
            relSearch.setVisibility(View.VISIBLE);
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
            // Grade comparison is the default tab here, matching the grade line chart container
            // shown above.
            isInitGrDeClsSelLeft = 1;
            tvGrade.setSelected(true);
            tvColl.setSelected(false);
            tvCls.setSelected(false);
            aeScoreAdp.setReportType(reportType);
        } else if (reportType.equals("2")) { //宿舍量化考核报告
            tvTitle.setText("宿舍量化考核报告");
            beforeThreeFrag.setType(3);
            // The dormitory report replaces the ring/pie pager and the comparison block with its
            // own two-panel block.
            view_pager.setVisibility(View.GONE);
            linComparison.setVisibility(View.GONE);
            linDormReport.setVisibility(View.VISIBLE);
            linAeTopCut.setVisibility(View.GONE);
            linAeBottomDetail.setBackgroundResource(R.drawable.bg_corner_white_5);
            relSearch.setVisibility(View.VISIBLE);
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
            aeScoreAdp.setReportType(reportType);
        }
    }

    private Map<String, Object> getMap() {
        // Builds the parameters shared by the student and dormitory endpoints; as a side effect it
        // also relabels the comparison button for the current period.
        Map<String, Object> map = new HashMap<>();
        map.put("rankType", rankType);
        // An empty class id is left out of the map rather than sent empty.
        if (!TextUtils.isEmpty(classid)) {
            map.put("classid", classid);
        }
        map.put("timeType", atype);
        if (atype == 1) {  //周
            barChartrdWMT.setText("与上周相比");
            // Week and month numbers go out as the year, a dash and ToolsUtil.addZero of the
            // parsed number; a num that isn't numeric makes parseInt throw. Terms send num
            // unchanged, and any other atype sends no timeNum.
            map.put("timeNum", year + "-" + ToolsUtil.addZero(Integer.parseInt(num)));
        } else if (atype == 2) { //月
            barChartrdWMT.setText("与上月相比");
            map.put("timeNum", year + "-" + ToolsUtil.addZero(Integer.parseInt(num)));
        } else if (atype == 3) { //学期
            barChartrdWMT.setText("与上学期相比");
            map.put("timeNum", num);
        }
        return map;
    }

    private Map<String, Object> getClsMap() {
        // The class endpoints use different keys: "type" and "year", then "timeNum" without the
        // year prefix or "termId" for terms; rankType and classid aren't included.
        Map<String, Object> map = new HashMap<>();
        map.put("type", atype);
        map.put("year", year);
        if (atype == 1) {  //周
            map.put("timeNum", ToolsUtil.addZero(Integer.parseInt(num)));
        } else if (atype == 2) { //月
            map.put("timeNum", ToolsUtil.addZero(Integer.parseInt(num)));
        } else if (atype == 3) { //学期
            map.put("termId", num);
        }
        return map;
    }

    public void updataXBarChartFocus(List<CharHisTop> topThreeKeyPointList) { //重点关注目标更新数据
        // Clears the reused entry and label lists so each call draws only the new items.
        barChartrEntries.clear();
        barChartrValueList.clear();
        for (int i = 0; i < topThreeKeyPointList.size(); i++) {
            CharHisTop item = topThreeKeyPointList.get(i);
            // Bars sit at x = 1, 2, 3…, and each score must parse as a float. Example: items A, B,
            // C give bars at x 1–3 with labels "", A, B, C.
            BarEntry be = new BarEntry(i + 1, Float.parseFloat(item.getScore()));
            barChartrEntries.add(be);
            // The empty first label takes index 0, so IndexAxisValueFormatter, which maps the x
            // value to a list index, puts label k under the bar at x = k.
            if (i == 0) {
                barChartrValueList.add("");
            }
            barChartrValueList.add(item.getName());
        }

        // Empty label, and the legend form size 0 below hides its marker.
        BarDataSet barDataSet = new BarDataSet(barChartrEntries, "");
        barDataSet.setColors(new int[]{getResources().getColor(R.color.main_color)});
        barDataSet.setValueTextColor(getResources().getColor(R.color.main_color));
        barDataSet.setValueTextSize(12f);

        BarData mBarData = new BarData(barDataSet);
        // A bar width of 0.4 on a spacing of 1 leaves gaps between the bars.
        mBarData.setBarWidth(0.4f);

        mBarChartFocus.getDescription().setEnabled(false);
        mBarChartFocus.setDrawGridBackground(false);
        mBarChartFocus.setDrawBarShadow(false);
        mBarChartFocus.setPinchZoom(false);
        mBarChartFocus.setMaxVisibleValueCount(5);
        // With touch and scaling off, the chart is display-only.
        mBarChartFocus.setTouchEnabled(false);

        XAxis xAxis = mBarChartFocus.getXAxis();

        //设置X轴的位置(默认在上方)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // X轴最小值从0开始
        xAxis.setAxisMinimum(0f);
        // 标签间隔为1
        xAxis.setGranularity(1f);

        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.BLACK);
        // One label per bar.
        xAxis.setLabelCount(barChartrEntries.size());
        xAxis.setDrawGridLines(false);

        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));
        YAxis leftAxis = mBarChartFocus.getAxisLeft();
        // Leaves 20 percent of the axis range above the tallest bar so its value text fits.
        leftAxis.setSpaceTop(20f);
        // Bars grow from zero even when all scores are high.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setLabelCount(5, false);

        YAxis rightAxis = mBarChartFocus.getAxisRight();
        rightAxis.setEnabled(false);
        Legend legend = mBarChartFocus.getLegend();
        legend.setDrawInside(false);
        legend.setFormSize(0);
        mBarChartFocus.setScaleEnabled(false);

        mBarChartFocus.setFitBars(true);

        // Extra bottom and right room keeps labels from being clipped.
        mBarChartFocus.setExtraBottomOffset(10f);
        mBarChartFocus.setExtraRightOffset(10f);
        //动画：数据变化的渐变动画
        mBarChartFocus.animateY(700);
        //柱状图设置数据
        mBarChartFocus.setData(mBarData);
    }

    /**
     * 同级比较
     */
    private void setDataLinNew(List<CharHisTop> mData) {
        // Draws the grade line chart: one point per item at x = 0, 1, 2… with the score cut to an
        // int, and item names as x labels.
        mLineChartOne.getDescription().setEnabled(false);
        List<Entry> schoolEntries = new ArrayList<>();
        if (mData != null) {
            for (int i = 1; i < mData.size() + 1; i++) {
                // Example: score "87.9" becomes 87; a score that isn't a number makes parseFloat
                // throw.
                float dd = Float.parseFloat(mData.get(i - 1).getScore());
                // intValue truncates toward zero, so decimals are dropped, not rounded.
                int num = new Double(dd).intValue();
                schoolEntries.add(new Entry(i - 1, num));
            }
        }

        LineDataSet schoolSet = new LineDataSet(schoolEntries, "");
        schoolSet.setColor(Color.parseColor("#00CCFF"));
        schoolSet.setCircleRadius(4f);
        schoolSet.setCircleHoleRadius(0f);
        schoolSet.setLineWidth(2f);
        schoolSet.setCircleColor(Color.parseColor("#00CCFF"));
        schoolSet.enableDashedLine(0, 0, 0);
        schoolSet.setValueTextColor(Color.parseColor("#00CCFF"));

        mLineChartOne.getDescription().setEnabled(false);
        mLineChartOne.setDrawGridBackground(false);
        mLineChartOne.setExtraRightOffset(30f);

        XAxis xAxis = mLineChartOne.getXAxis();


        List<String> xValueList = new ArrayList<>();
        // This loop reads mData without the null check used above; both callers pass only
        // non-empty lists.
        for (int i = 0; i < mData.size(); i++) {
            xValueList.add(mData.get(i).getName());
        }

        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValueList));
        //初始化Render
        CustomXAxisRenderer mXAxisRenderer = new CustomXAxisRenderer(mLineChartOne.getViewPortHandler(), mLineChartOne.getXAxis(),
                mLineChartOne.getTransformer(YAxis.AxisDependency.LEFT));

        mLineChartOne.setXAxisRenderer(mXAxisRenderer);


        xAxis.setTextColor(getResources().getColor(R.color.black));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(9f);
        xAxis.setLabelCount(5, false);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        // A white axis line and a transparent left axis line leave only the plotted line visible.
        xAxis.setAxisLineColor(Color.WHITE);


        YAxis leftAxis = mLineChartOne.getAxisLeft();
        leftAxis.setAxisLineColor(Color.parseColor("#00000000"));
        leftAxis.setTextColor(getResources().getColor(R.color.black));

        leftAxis.setLabelCount(5, false);
        // The y axis starts at zero.
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = mLineChartOne.getAxisRight();
        rightAxis.setEnabled(false);


        List<ILineDataSet> dataSetsTo = new ArrayList<>();
        dataSetsTo.add(schoolSet);

        LineData lineData = new LineData(dataSetsTo);

        // Dragging stays on while scaling is off, so the zoom below sets a fixed window the user
        // can pan through.
        mLineChartOne.setDragEnabled(true);
        mLineChartOne.setPinchZoom(false);
        mLineChartOne.setMaxVisibleValueCount(60);
        mLineChartOne.setScaleEnabled(false);
        mLineChartOne.setDragEnabled(true);
        mLineChartOne.setHighlightPerDragEnabled(true);
        mLineChartOne.setDrawGridBackground(false);
        mLineChartOne.setBorderColor(Color.WHITE);


        Legend legend = mLineChartOne.getLegend();
        legend.setDrawInside(false);
        legend.setFormSize(0);

        // Zooms x so that about four labels fit on screen. Example: 10 names give a factor of 2.5.
        float ratio = xValueList.size() / (float) 4;
        mLineChartOne.zoom(ratio, 1f, 0, 0);

        mLineChartOne.setExtraBottomOffset(10f);
        mLineChartOne.animateX(750);

        // Data is set after the styling and zoom, and invalidate asks for a redraw with it.
        mLineChartOne.setData(lineData);
        mLineChartOne.invalidate();
    }

    private void studentAndTeacherShowReport() {
        // Students never see red/black, manager focus, improvement or add/subtract sections; the
        // report type only decides between the five-data and dormitory panels.
        if (isStudentType) { //学生
            linRedBlack.setVisibility(View.GONE);
            linManagerFocus.setVisibility(View.GONE);
            linImproveTarget.setVisibility(View.GONE);
            linAddSubtract.setVisibility(View.GONE);
            if (reportType.equals("0")) { //学生量化考核报告
                linDormCut.setVisibility(View.GONE);
                linFive.setVisibility(View.VISIBLE);
            } else if (reportType.equals("1")) { //班级量化考核报告
                linDormCut.setVisibility(View.GONE);
                linFive.setVisibility(View.VISIBLE);
            } else if (reportType.equals("2")) { //宿舍量化考核报告
                linDormCut.setVisibility(View.VISIBLE);
                linFive.setVisibility(View.GONE);

            }
            // Students get the A/E list without its tab header, and the list block takes the
            // rounded background.
            linAeTopCut.setVisibility(View.GONE);
            linAeBottomDetail.setBackgroundResource(R.drawable.bg_corner_white_5);
        } else { //教师
            // Non-students see red/black and add/subtract only on report "0", focus and
            // improvement on reports "0" and "1", and the dormitory panels only on "2".
            if (reportType.equals("0")) { //学生量化考核报告
                linRedBlack.setVisibility(View.VISIBLE);
                linAddSubtract.setVisibility(View.VISIBLE);
                linDormCut.setVisibility(View.GONE);
                linFive.setVisibility(View.VISIBLE);
                linManagerFocus.setVisibility(View.VISIBLE);
                linImproveTarget.setVisibility(View.VISIBLE);
            } else if (reportType.equals("1")) { //班级量化考核报告
                linRedBlack.setVisibility(View.GONE);
                linAddSubtract.setVisibility(View.GONE);
                linDormCut.setVisibility(View.GONE);
                linFive.setVisibility(View.VISIBLE);
                linManagerFocus.setVisibility(View.VISIBLE);
                linImproveTarget.setVisibility(View.VISIBLE);
            } else if (reportType.equals("2")) { //宿舍量化考核报告
                linRedBlack.setVisibility(View.GONE);
                linAddSubtract.setVisibility(View.GONE);
                linDormCut.setVisibility(View.VISIBLE);
                linFive.setVisibility(View.GONE);
                linManagerFocus.setVisibility(View.GONE);
                linImproveTarget.setVisibility(View.GONE);
            }
            linAeTopCut.setVisibility(View.VISIBLE);
            linAeBottomDetail.setBackgroundResource(R.drawable.white_bg_lb_rb_cir);
        }
        // Layout and adapter report type are set before the fetch, so the responses fill views
        // that are already shown and configured.
        switchReportType(reportType);
        getTimeDimension(year,true);
    }

    /**
     * Pager adapter over a fixed fragment list handed in by initView.
     */
    class TabFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;

        public TabFragmentAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            // The fragment is taken from the list by position; FragmentPagerAdapter asks for it
            // only when that page has no fragment yet.
            return list.get(position);
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return (list != null ? list.size() : 0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed after finishing the activity; other keys go to the default
        // handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Goback();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    private void Goback() {
        // Closes the screen; both the back icon and the back key go through here.
        finish();
    }

}
