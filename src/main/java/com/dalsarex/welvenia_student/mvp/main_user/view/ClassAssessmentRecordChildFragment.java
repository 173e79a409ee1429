/*
 * Shows one class's assessment record on a pager page. The page has a summary with score, level
 * and rank arrows, a three-bar score chart, a yearly chart with two average lines, a three-point
 * ranking chart, the top dimension scores, the top improvement entries, and grade, school and
 * department ranking columns. Each time the page becomes visible, onFragmentVisibleChange fires
 * eight requests at once. Each callback parses its JSON with the shared Gson instance and fills
 * only its own views, so sections fill in whatever order replies arrive. Radio groups wired in
 * initView re-send single requests with a new period or scope. The class id comes from the
 * arguments bundle built by newFragment and is read in onCreateView.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.ViewPagerFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.NetworkPostCallBack;
import com.welvenia.basic.Utils.CustomXAxisRenderer;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ListViewSetParamsUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.XUtilsNetwork;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SImageText;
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
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.Model.MainUser.AssessmentReportMoldData;
import com.dalsarex.welvenia_student.Model.MainUser.AssessmentResultsMoldData;
import com.dalsarex.welvenia_student.Model.MainUser.AssessmentrankingsChildData;
import com.dalsarex.welvenia_student.Model.MainUser.AssessmentrankingsData;
import com.dalsarex.welvenia_student.Model.MainUser.BClassImp;
import com.dalsarex.welvenia_student.Model.MainUser.ClassAverage;
import com.dalsarex.welvenia_student.Model.MainUser.ClassAverageData;
import com.dalsarex.welvenia_student.Model.MainUser.ClassAverageDataReport;
import com.dalsarex.welvenia_student.Model.MainUser.ClassImprovement;
import com.dalsarex.welvenia_student.Model.MainUser.DepartBean;
import com.dalsarex.welvenia_student.Model.MainUser.DepartResult;
import com.dalsarex.welvenia_student.Model.MainUser.DimensionTotalMold;
import com.dalsarex.welvenia_student.Model.MainUser.DimensionTotalMoldData;
import com.dalsarex.welvenia_student.Model.MainUser.ImprovedBehaviorMold;
import com.dalsarex.welvenia_student.Model.MainUser.ImprovedBehaviorMoldData;
import com.dalsarex.welvenia_student.Model.MainUser.NewClassLineChart;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.ClassImprovedBehaviorAdapter;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.ImprovedBehaviorAdapter;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.NewDimensionTotalAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every request except queryAssessmentReportData sends classId as the classid parameter;
 * requestDepart sends it only when it is non-empty.
 */
public class ClassAssessmentRecordChildFragment extends ViewPagerFragment {

    /**
     * Shows at most three dimension rows, and queryDimensionData attaches a new adapter to it on
     * every successful reply.
     */
    @BindView(R.id.mDimensionHV)
    ListView mDimensionHV;//维度总分数listView
    /**
     * Holds the full improvement list of up to ten entries and is shown or hidden opposite
     * improvedBehaviorSmall when the panel is toggled.
     */
    @BindView(R.id.improved_behavior_HV)
    HeaderListView improvedBehaviorHV;//班级综合排名listView
    /**
     * Its checked button sets resultDataType to 1 for week or 2 for month, then re-requests the
     * score bars.
     */
    @BindView(R.id.bar_chart_rg)
    RadioGroup barChartrTotalRG;//综合得分时间RG
    /**
     * Its four buttons map to request types 1 to 4 for queryDimensionData.
     */
    @BindView(R.id.dimension_rg)
    RadioGroup dimensionRG;//维度总分数时间RG
    /**
     * Filled by updataXBarChartNew with three bars at x 1 to 3.
     */
    @BindView(R.id.bar_chart)
    BarChart mBarChart;//综合得分柱状图
    /**
     * Drawn by setDataLinNew with one line of school averages and one of class averages, one point
     * per term.
     */
    @BindView(R.id.mLineChart)
    LineChart mLineChartOne;//近一年综合得分变化折线图
    /**
     * Drawn by setAssRankingDataLin with three points for the chosen scope and period.
     */
    @BindView(R.id.assranking_lineChart)
    LineChart assRankingLineChart;//排名折线图
    /**
     * Its four buttons map to request types 1 to 4 for queryImprovedBehaviorData.
     */
    @BindView(R.id.improved_behavior_rg)
    RadioGroup improvedBehaviorRG;//进步表现时间RG
    /**
     * oneSIT, twoSIT and threeSIT get score, level and rank text from averageClass, and
     * isClassScoreUp picks their arrow icons.
     */
    @BindView(R.id.one_sit)
    SImageText oneSIT;//班级综合评分sit
    @BindView(R.id.two_sit)
    SImageText twoSIT;//班级分层groupsit
    @BindView(R.id.three_sit)
    SImageText threeSIT;//班级排名groupsit
    @BindView(R.id.guide_title)
    TextView guide_title;//引导标题
    @BindView(R.id.guide_content)
    TextView guide_content;//引导内容
    @BindView(R.id.one_sit_hint)
    TextView oneSitHint;//班级综合评
    @BindView(R.id.two_sit_hint)
    TextView twoSitHint;
    /**
     * Its text is replaced by requestDepart with the school or department wording.
     */
    @BindView(R.id.three_sit_hint)
    TextView threeSitHint;
    @BindView(R.id.tv_teacher_name)
    TextView tv_teacher_name;//班主任
    @BindView(R.id.tv_people_num)
    TextView tv_people_num;//班级人数
    /**
     * Set to the score of the current period, which is the third item of the score reply.
     */
    @BindView(R.id.complex_score_tv)
    TextView complexScoreTV;//综合得分
    /**
     * Set to the period word followed by the tmp text of the current period.
     */
    @BindView(R.id.complex_comment_tv)
    TextView complexCommentTV;//综合评语
    /**
     * All four week value views (class, grade, school, department) share one color, the second
     * argument of changeColumnColor.
     */
    @BindView(R.id.class_week_tv)
    TextView classWeekTV;//班级本周
    @BindView(R.id.grade_week_tv)
    TextView gradeWeekTV; //年级本周
    @BindView(R.id.school_week_tv)
    TextView schoolWeekTV; //全校本周
    @BindView(R.id.class_month_tv)
    TextView classMonthTV; //班级本月
    @BindView(R.id.grade_month_tv)
    TextView gradeMonthTV; //年级本月
    @BindView(R.id.school_month_tv)
    TextView schoolMonthTV; //全校本月
    /**
     * The time-range values share the eighth argument of changeColumnColor.
     */
    @BindView(R.id.class_infor_sc_tv)
    TextView classInforScTV;//班级时间段成绩
    @BindView(R.id.grade_infor_sc_tv)
    TextView gradeInforScTV;//年级时间段成绩
    @BindView(R.id.school_infor_sc_tv)
    TextView schoolInforScTV; //全校时间段成绩
    /**
     * The grade and school semester values are filled from index 2 of the ranking lists in
     * changeColumndata.
     */
    @BindView(R.id.grade_semester_tv)
    TextView gradesemestertv;//年级上学期的成绩
    @BindView(R.id.school_semester_tv)
    TextView schoolsemestertv;//全校上学期成绩
    @BindView(R.id.week_title_tv)
    TextView weekTitleTV;//本周标题
    @BindView(R.id.month_title_tv)
    TextView monthTitleTV;//本月标题
    @BindView(R.id.semester_title_tv)
    TextView semestertitle;//学期成绩标题
    @BindView(R.id.inforSc_title_tv)
    TextView inforScTitleTV;//时间段成绩标题
    /**
     * Tap target for the week column; it gets the rounded highlight background when picked.
     */
    @BindView(R.id.class_week_ll)
    LinearLayout classWeekLL;
    @BindView(R.id.class_semester_ll)
    LinearLayout classsemesterSCLL; //班级上学期的成绩
    @BindView(R.id.class_infor_sc_ll)
    LinearLayout classInforSCLL;  //班级时间段的成绩选择
    @BindView(R.id.class_month_ll)
    LinearLayout classMonthLL;
    /**
     * Compact panel with up to three KeyValueView rows, shown while isShow is false.
     */
    @BindView(R.id.improved_behavior_small)
    LinearLayout improvedBehaviorSmall; //进步表现小面板
    @BindView(R.id.improved_behavior_one)
    KeyValueView improvedBehaviorOne; //进步表现小面板第一条
    @BindView(R.id.improved_behavior_two)
    KeyValueView improvedBehaviorTwo;
    @BindView(R.id.improved_behavior_three)
    KeyValueView improvedBehaviorThree;
    /**
     * Its click listener is set again by onCLick after each successful dimension reply.
     */
    @BindView(R.id.title_view)
    RelativeLayout title_view; //维度总分数详情入口
    /**
     * Sets ranktype: the grade button gives 1 and the school button gives 2.
     */
    @BindView(R.id.ass_ranking_one_rg)
    RadioGroup assRankingOneRG; //班级排名radioGroup一
    /**
     * Sets timetype: week gives 1, month gives 2 and semester gives 3.
     */
    @BindView(R.id.ass_ranking_two_rg)
    RadioGroup assRankingTwoRG; //班级排名radioGroup二
    @BindView(R.id.improved_behavior_many)
    RelativeLayout improvedBehaviorMany;//进步表现展开布局
    /**
     * Text becomes the whole-school word or the department name, depending on the type in the
     * department reply.
     */
    @BindView(R.id.whole_school_smt)
    SImageText whole_school_smt;//班级分层SImageText
    /**
     * The department views are shown or hidden together by requestDepart according to the open
     * flag.
     */
    @BindView(R.id.dep_week_tv)
    TextView depWeekTV;//部门本周
    @BindView(R.id.dep_month_tv)
    TextView depMonthTV;//部门本月
    @BindView(R.id.dep_semester_tv)
    TextView dep_semester_tv;//部门上学期
    @BindView(R.id.dep_infor_sc_tv)
    TextView depInforScTV;//部门时间段成绩
    @BindView(R.id.tv_dep_label)
    TextView tv_dep_label;//部门标签
    @BindView(R.id.tv_school_label)
    TextView tv_school_label;//学校标签

    /**
     * Its text is replaced by requestDepart so the scope button names the school or the
     * department.
     */
    @BindView(R.id.ass_ranking_one_school_ra)
    RadioButton ass_ranking_one_school_ra; //全校名次


    /**
     * Scrolled by the header shortcuts in onViewClicked.
     */
    @BindView(R.id.mScrollView)
    ScrollView mScrollView; //ScrollView

    /**
     * Header shortcut; its bottom edge is used as the scroll offset.
     */
    @BindView(R.id.heand_result_total_ll) //头部结果总览
            LinearLayout heandResultTotalLL;
    @BindView(R.id.heand_ranking_total_ll) //头部名次总览
            LinearLayout heandRankingTotalLL;
    @BindView(R.id.heand_improve_total_ll) //头部伟大历程
            LinearLayout heandImproveTotalLL;

    //-------------------------------------------------------------------
    private Gson gson = new Gson();
    /**
     * Reused on every bar update and cleared at the start of updataXBarChartNew.
     */
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>(); //综合得分
    /**
     * Index 0 is a blank label, so labels 1 to 3 line up with the bar x values 1 to 3.
     */
    private List<String> barChartrValueList = new ArrayList<>(); //综合得分
    /**
     * Replaced by a new instance on each call to queryDimensionData.
     */
    private NewDimensionTotalAdapter dimensionTotalAdapter; //维度总分数
    /**
     * Every new dimension adapter gets this same list; it is cleared and refilled in place.
     */
    private List<DimensionTotalMold> dataTemp = new ArrayList<>(); //维度总分数临时数据存储
    /**
     * false while the compact panel is shown; flipped on each panel toggle.
     */
    private boolean isShow = false; //小面板是否被展开
    private List<ImprovedBehaviorMold> dataSmall = new ArrayList<>(); //折叠的进步表现面板
    private List<ImprovedBehaviorMold> dataMany = new ArrayList<>(); //展开的进步表现面板


    /**
     * Created once in initView over dataclassImpro, before any reply arrives.
     */
    private ClassImprovedBehaviorAdapter classImprovedBehaviorAdapter;
    private ImprovedBehaviorAdapter improvedBehaviorAdapter; //班级综合排名
    /**
     * The same list object goes to the adapter at creation and again on each reply.
     */
    private List<ClassImprovement> dataclassImpro = new ArrayList<>();
    private String classId; //班级id
    private String typeId; //类型id
    /**
     * Read when a reply arrives, not when it is sent; 1 gives week labels and any other value
     * gives month labels.
     */
    private int resultDataType = 1; //综合得分时间类型 1周 2月

    /**
     * Ranking scope, 1 for grade and 2 for school; it holds 0 until a radio choice or linechart
     * sets it.
     */
    private int ranktype; //排名班级类型
    /**
     * Ranking period, 1 week, 2 month, 3 semester; it also decides the x labels of the ranking
     * chart.
     */
    private int timetype; //排名时间类型
    private int StrType;
    //-------------------------------------------------------------------

    public ClassAssessmentRecordChildFragment() {

    }

    /**
     * The layout is inflated only once and rootView is reused after that. Views are still rebound,
     * the arguments reread and the listeners set again on every call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.stu_fragment_class_assessment_record_child, container, false);
        }
        ButterKnife.bind(this, rootView);
        // getArguments returns null unless setArguments was called, as newFragment does, so both
        // reads depend on that factory.
        typeId = getArguments().getString("typeId");
        classId = getArguments().getString("classId");
        initView();

        return rootView;
    }
    /**
     * Stores page under the typeId key and classId under the classId key; onCreateView reads both
     * back from the same keys.
     */
    public static ClassAssessmentRecordChildFragment newFragment(String page,String classId) {
        ClassAssessmentRecordChildFragment mFragment = new ClassAssessmentRecordChildFragment();
        Bundle b = new Bundle();
        b.putString("typeId",page);
        b.putString("classId",classId);
        mFragment.setArguments(b);
        return mFragment;
    }
    /**
     * Attaches listeners to the five radio groups and creates the improvement adapter. No request
     * is sent here; the first load happens in onFragmentVisibleChange.
     */
    private void initView() {
        barChartrTotalRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switches on the group's checked id rather than the checkedId argument; an id not
                // listed causes no request.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.bar_chart_rd_week_btn: //按周
                        // Set before the request because updataXBarChartNew reads this field to
                        // choose between week and month labels.
                        resultDataType = 1;
                        queryResultData(resultDataType);
                        break;
                    case R.id.bar_chart_rd_month_btn: //按月
                        resultDataType = 2;
                        queryResultData(resultDataType);
                        break;
                }
            }
        });
        improvedBehaviorRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.improved_behavior_rd_week_btn: //进步表现本周
                        queryImprovedBehaviorData(1);
                        break;
                    case R.id.improved_behavior_rd_month_btn: //进步表现本月
                        queryImprovedBehaviorData(2);
                        break;
                    case R.id.improved_behavior_rd_semester_btn: //进步表现本学期
                        queryImprovedBehaviorData(3);
                        break;
                    case R.id.improved_behavior_rd_school_btn: //进步表现全校
                        queryImprovedBehaviorData(4);
                        break;
                }
            }
        });
        assRankingOneRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.ass_ranking_one_grade_ra: //年级
                        // Only the scope changes here; the last stored timetype is reused. For
                        // example, picking school after month sends rankType 2 and timeType 2.
                        ranktype = 1;
                        linechart(ranktype, timetype);
                        break;
                    case R.id.ass_ranking_one_school_ra: //全校
                        ranktype = 2;
                        linechart(ranktype, timetype);
                        break;
                }
            }
        });
        assRankingTwoRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.ass_ranking_two_week_rb: //本周
                        // Only the period changes here; the last stored ranktype is reused, so the
                        // two ranking groups combine.
                        timetype = 1;
                        linechart(ranktype, timetype);
                        break;
                    case R.id.ass_ranking_two_month_rb: //本月
                        timetype = 2;
                        linechart(ranktype, timetype);

                        break;
                    case R.id.ass_ranking_thress_xueqi: //本学期
                        timetype = 3;
                        linechart(ranktype, timetype);
                        break;
                }
            }
        });
        // Exists before any reply, so the improvement callback can always call setData on it.
        classImprovedBehaviorAdapter = new ClassImprovedBehaviorAdapter(getActivity(), dataclassImpro);
        improvedBehaviorHV.setAdapter(classImprovedBehaviorAdapter);
        dimensionRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.dimension_rd_week_btn: //维度本周
                        queryDimensionData(1);
                        break;
                    case R.id.dimension_rd_month_btn: //维度本月
                        queryDimensionData(2);

                        break;
                    case R.id.dimension_rd_semester_btn: //维度本学期
                        queryDimensionData(3);
                        break;
                    case R.id.dimension_rd_school_btn: //维度全校
                        queryDimensionData(4);
                        break;
                }
            }
        });
    }

    //班级班比排名
    @SuppressWarnings("all")
    public void Assessmentrankings() {
        // Requests the grade and school rank lists and passes them to changeColumndata. When data
        // is null, or on noLogin or onFailure, the columns keep their earlier text.
        Map<String, Object> map = new HashMap<>();
        map.put("classid", classId);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.RESPONS_CLASS_RANKINGS, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                AssessmentrankingsData assessmentrankingsData = gson.fromJson(result, AssessmentrankingsData.class);
                if (assessmentrankingsData.getData() != null) {
                    AssessmentrankingsChildData assessmentrankingsChildData = assessmentrankingsData.getData();
                    List<Integer> grade = assessmentrankingsChildData.getGrade();
                    List<Integer> school = assessmentrankingsChildData.getSchool();
                    changeColumndata(grade, school);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String s) {

            }
        });
    }

    //平均加权和班级综合评分
    @SuppressWarnings("all")
    public void averageClass() {
        // The dialog opened here is dismissed in each of the three callbacks, and once more in
        // onDestroy.
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("classid", classId);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.RESPONS_CLASS_AVG, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                ClassAverage classAverage = gson.fromJson(result, ClassAverage.class);
                // With null data none of the views below change, so the summary keeps earlier
                // values.
                if (classAverage.getData() != null) {
                    ClassAverageData mClassAverageData = classAverage.getData();
                    //班级综合评分
                    oneSIT.setText(mClassAverageData.getClassScore() + "");
                    twoSIT.setText(mClassAverageData.getClassLevel());
                    threeSIT.setText(mClassAverageData.getClassRank() + "");
                    //引导提示
                    guide_title.setText(mClassAverageData.getClassName()); //班级名称
                    guide_content.setText(mClassAverageData.getTip()); //提示语

                    // The count is wrapped in parentheses with the 人 suffix, so a count of 42
                    // shows as (42人).
                    tv_people_num.setText("(" + mClassAverageData.getCount() + "人)"); //班级人数
                    tv_teacher_name.setText("班主任:" + mClassAverageData.getTeacher());


                    //折线图数据
                    List<ClassAverageDataReport> classAverageDataReports = mClassAverageData.getReport();

                    //近一年综合得分变化折线图
                    if (classAverageDataReports != null) {
                        // A null report list leaves the yearly chart as it was; setDataLinNew also
                        // needs a non-null list for its label loop.
                        setDataLinNew(classAverageDataReports);
                    }
                    //班级综合评分箭头图标变化
                    isClassScoreUp(mClassAverageData);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String s) {
                dissMissDialog();
            }
        });
    }

    //班级综合评分箭头图标变化
    public void isClassScoreUp(ClassAverageData mClassAverageData) {
        // All three flags work alike: 1 sets bulue_arrow, 2 sets red_arrow, and any other value
        // leaves the current icon.
        if (mClassAverageData.getClassScoreUp() == 1) {
            oneSIT.setImage(R.mipmap.bulue_arrow);
        } else if (mClassAverageData.getClassScoreUp() == 2) {
            oneSIT.setImage(R.mipmap.red_arrow);
        }
        if (mClassAverageData.getClassLevelUp() == 1) {
            twoSIT.setImage(R.mipmap.bulue_arrow);
        } else if (mClassAverageData.getClassLevelUp() == 2) {
            twoSIT.setImage(R.mipmap.red_arrow);
        }
        if (mClassAverageData.getClassRankUp() == 1) {
            threeSIT.setImage(R.mipmap.bulue_arrow);
        } else if (mClassAverageData.getClassRankUp() == 2) {
            threeSIT.setImage(R.mipmap.red_arrow);
        }
    }

    @SuppressWarnings("all")
    public void linechart(final int ranktype, final int timetype) { //班级排名切换请求
        // Both arguments are stored so that a later change in either radio group reuses the other
        // value.
        this.ranktype = ranktype;
        this.timetype = timetype;
        Map<String, Object> map = new HashMap<>();
        map.put("classid", classId);
        map.put("rankType", this.ranktype);
        map.put("timeType", this.timetype);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.RESPONS_CLASS_LINE_CHAR, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                // The callback uses the timetype parameter captured when the request was sent, not
                // the field, so the labels match the period that was asked for.
                NewClassLineChart newClassLineChart = gson.fromJson(result, NewClassLineChart.class);
                List<String> data = newClassLineChart.getData();

                // With null data the ranking chart keeps its earlier points.
                if (newClassLineChart.getData() != null) {
                    //班级排名折线图
                    setAssRankingDataLin(timetype, data);
                }

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String s) {

            }
        });

    }

    //班级排名折线图
    private void setAssRankingDataLin(int timetype, List<String> data) {
        // Needs at least three strings that Float.parseFloat accepts. Fewer items throw
        // IndexOutOfBoundsException, a non-number throws NumberFormatException, and neither is
        // caught here.
        assRankingLineChart.getDescription().setEnabled(false); //取消文字描述s
        List<Entry> assLineEntries = new ArrayList<>();
        // The points sit at x 1, 2 and 3 to match label indexes 1 to 3; index 0 is the blank label
        // that no point uses.
        assLineEntries.add(new Entry(1, Float.parseFloat(data.get(0))));
        assLineEntries.add(new Entry(2, Float.parseFloat(data.get(1))));
        assLineEntries.add(new Entry(3, Float.parseFloat(data.get(2))));

        LineDataSet mAssDataSet = new LineDataSet(assLineEntries, "");
        mAssDataSet.setColor(getResources().getColor(R.color.green_fluorescent));// 针对y值的数据线
        mAssDataSet.setCircleRadius(4f); // 点的大小
        mAssDataSet.setCircleHoleRadius(0f);
        mAssDataSet.setLineWidth(2f); // 设置y轴数据线宽
        mAssDataSet.setCircleColor(getResources().getColor(R.color.main_color)); // 点的颜色
        mAssDataSet.enableDashedLine(0f, 0f, 0f);
        assRankingLineChart.getDescription().setEnabled(false);
        assRankingLineChart.setDrawGridBackground(false);
        XAxis xAssAxis = assRankingLineChart.getXAxis();//得到X坐标轴内容
        final List<String> assValueList = new ArrayList<>();
        assValueList.add("");
        // A timetype outside 1 to 3 leaves only the blank label, so the three points get no x
        // text.
        if (timetype == 1) {
            assValueList.add("上上周");
            assValueList.add("上周");
            assValueList.add("本周");
        } else if (timetype == 2) {
            assValueList.add("上上月");
            assValueList.add("上月");
            assValueList.add("本月");
        } else if (timetype == 3) {
            assValueList.add("上上学期");
            assValueList.add("上学期");
            assValueList.add("本学期");
        }
        xAssAxis.setValueFormatter(new IndexAxisValueFormatter(assValueList));
        xAssAxis.setTextColor(Color.BLACK);
        xAssAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//把X轴的显示位置设置成底部 默认是顶部
        xAssAxis.setDrawGridLines(false);//不显示坐标内部的横线 默认是true
        xAssAxis.setDrawAxisLine(true);
        xAssAxis.setDrawLabels(true);
        xAssAxis.setLabelCount(5, false); //强制设置坐标轴的数据个数
        // Granularity 1 keeps label steps at whole x values, one label per point.
        xAssAxis.setGranularity(1.0f);
        xAssAxis.setGranularityEnabled(true);
        xAssAxis.setAxisLineColor(Color.WHITE);
        // This is the left axis, held at 0 to 100; the right axis is turned off below.
        YAxis axisRight = assRankingLineChart.getAxisLeft();
        axisRight.setLabelCount(5, false); //强制设置坐标轴的数据个数
        axisRight.setAxisMinimum(0f); //设置左边y轴从0开始
        axisRight.setAxisMaximum(100f); //设置左边y轴最大值100
        assRankingLineChart.getAxisRight().setEnabled(false); //去除右边y轴的数据

        List<ILineDataSet> sets = new ArrayList<>();
        sets.add(mAssDataSet);
        LineData lineData = new LineData(sets);

        assRankingLineChart.setDragEnabled(true);
        assRankingLineChart.setPinchZoom(false);
        assRankingLineChart.setMaxVisibleValueCount(60);
        assRankingLineChart.setScaleEnabled(false);
        assRankingLineChart.setDragEnabled(true);
        assRankingLineChart.setHighlightPerDragEnabled(true);
        assRankingLineChart.setDrawGridBackground(false);
        assRankingLineChart.setBorderColor(Color.WHITE);

        Legend mBarLegend = assRankingLineChart.getLegend();
        mBarLegend.setDrawInside(false); // 设置掩饰图是否在内容的内或外
        mBarLegend.setFormSize(0f); //  设置掩饰注解字体的大小或形状
        // The blank label plus three period labels make 4 items, so ratio = 4 / 4 = 1 and the zoom
        // call leaves the scale unchanged.
        float ratio = (float) assValueList.size() / (float) 4;
        assRankingLineChart.zoom(ratio, 1f, 0f, 0f);
        assRankingLineChart.setExtraBottomOffset(10f);
        assRankingLineChart.animateX(750);
        assRankingLineChart.setData(lineData);
        assRankingLineChart.invalidate();
    }

    /**
     * Bound by ButterKnife to the ids in the annotation; the switch picks a branch by the tapped
     * view's id.
     */
    @OnClick({R.id.class_week_ll, R.id.class_month_ll, R.id.class_infor_sc_ll,
             R.id.improved_behavior_many, R.id.class_semester_ll})
    public void onViewClicked(View view) {
        // Returns before any change when PreventRepeatCilck reports a fast double click.
        if (PreventRepeatCilck.isFastDoubleClick()) {    //防多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.class_week_ll: //班级综合得分周
                 // Only the picked column keeps the rounded highlight; the other three backgrounds
                 // are set to null.
                 classWeekLL.setBackground(getResources().getDrawable(R.drawable.bg_corner_tr_main_color_5)); //左上右上
                classMonthLL.setBackground(null);
                classInforSCLL.setBackground(null);
                classsemesterSCLL.setBackground(null);
                // The colors come in pairs of title and values, in the order week, month,
                // semester, time range. Here the week pair gets main_color and each other pair
                // gets main_text and main_grey_color.
                changeColumnColor(getResources().getColor(R.color.main_color), getResources().getColor(R.color.main_color),
                        getResources().getColor(R.color.main_text), getResources().getColor(R.color.main_grey_color),
                        getResources().getColor(R.color.main_text), getResources().getColor(R.color.main_grey_color),

                        getResources().getColor(R.color.main_text), getResources().getColor(R.color.main_grey_color));
                break;
            case R.id.class_month_ll: //班级综合得分月
                 classWeekLL.setBackground(null);
                classMonthLL.setBackground(getResources().getDrawable(R.drawable.bg_corner_tr_main_color_5)); //左上右上
                classInforSCLL.setBackground(null);
                classsemesterSCLL.setBackground(null);

                // The second pair, month, gets main_color; the week, semester and range pairs go
                // back to the plain colors.
                changeColumnColor(getResources().getColor(R.color.main_text), getResources().getColor(R.color.main_grey_color),
                        getResources().getColor(R.color.main_color), getResources().getColor(R.color.main_color),
                        getResources().getColor(R.color.main_text), getResources().getColor(R.color.main_grey_color),

                        getResources().getColor(R.color.main_text), getResources().getColor(R.color.main_grey_color));

                break;
            case R.id.class_semester_ll: //学期成绩
                classWeekLL.setBackground(null);
                classMonthLL.setBackground(null);
                classsemesterSCLL.setBackground(getResources().getDrawable(R.drawable.bg_corner_tr_main_color_5)); //左上右上
                classInforSCLL.setBackground(null);
                // The third pair, semester, gets main_color, and the other three columns are
                // reset.
                changeColumnColor(getResources().getColor(R.color.main_text), getResources().getColor(R.color.main_grey_color),
                        getResources().getColor(R.color.main_text), getResources().getColor(R.color.main_grey_color),
                        getResources().getColor(R.color.main_color), getResources().getColor(R.color.main_color),

                        getResources().getColor(R.color.main_text), getResources().getColor(R.color.main_grey_color));

                break;
            case R.id.class_infor_sc_ll: //部门综合得分时间段

                classsemesterSCLL.setBackground(null);
                classWeekLL.setBackground(null);
                classMonthLL.setBackground(null);
                classInforSCLL.setBackground(getResources().getDrawable(R.drawable.bg_corner_tr_main_color_5)); //左上右上
                // The last pair, the time-range column, gets main_color, and the other three are
                // reset.
                changeColumnColor(getResources().getColor(R.color.main_text), getResources().getColor(R.color.main_grey_color),
                        getResources().getColor(R.color.main_text), getResources().getColor(R.color.main_grey_color),
                        getResources().getColor(R.color.main_text), getResources().getColor(R.color.main_grey_color),

                        getResources().getColor(R.color.main_color), getResources().getColor(R.color.main_color));

                break;
            // Each tap flips isShow, so the small panel and the full list take turns.
            case R.id.improved_behavior_title_view: //大面板切换

                if (!isShow) {
                    improvedBehaviorSmall.setVisibility(View.GONE);
                    improvedBehaviorHV.setVisibility(View.VISIBLE);
                } else {
                    improvedBehaviorSmall.setVisibility(View.VISIBLE);
                    improvedBehaviorHV.setVisibility(View.GONE);
                }
                isShow = !isShow;
                break;
            //-------------------------------------------点击滚动到指定位置-----------------------------------------------
            case R.id.heand_result_total_ll: //结果总览
                // post puts the scroll on the view's message queue instead of running it inside
                // the click handler. The offset is the header's bottom edge in its parent's
                // coordinates.
                mScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        int offset = heandResultTotalLL.getBottom();
                        mScrollView.scrollTo(0, offset);
                    }
                });
                break;
            case R.id.heand_ranking_total_ll: //名次总览
                mScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        int offset = heandRankingTotalLL.getBottom();
                        mScrollView.scrollTo(0, offset);
                    }
                });
                break;
            case R.id.heand_improve_total_ll: //伟大历程
                mScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        // fullScroll with FOCUS_DOWN moves to the end of the ScrollView content.
                        mScrollView.fullScroll(View.FOCUS_DOWN);
                    }
                });
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog that averageClass left open, so it does not outlive the fragment.
        dissMissDialog();


    }

    /**
     * Runs each time the page becomes visible, not just the first time. Dimensions and
     * improvements are requested again with type 1 and the ranking chart with grade and week. The
     * score bars keep the last resultDataType.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
               queryAssessmentReportData();
               queryDimensionData(1);
               queryImprovedBehaviorData(1);
               queryResultData(resultDataType);
               // Besides sending the request, this call resets the stored ranktype and timetype to
               // 1.
               linechart(1, 1);
               Assessmentrankings();
               averageClass();
               requestDepart();
        }
    }

    //信息统计
    private void queryAssessmentReportData() {
        // Posts with no parameters and parses the reply; only a failed status has a visible
        // effect, showing the server message as a toast.
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.QUA_ASS_REPPRT,
                null,
                new NetworkPostCallBack() {
                    @Override
                    public void onPostStart() {
                    }

                    @Override
                    public void onPostLoading(long len, long total, boolean isLoading) {
                    }

                    @Override
                    public void onSuccess(Object o) {
                        o.toString();
                        AssessmentReportMoldData assReportData = gson.fromJson(o.toString(), AssessmentReportMoldData.class);
                        if (!assReportData.isSuccess()) { //失败时提示
                            MyApp.getInstance().ShowToast(assReportData.getMsg());
                            return;
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                    }
                });
    }

    //综合得分
    private void queryResultData(int type) {
        // type 1 asks for weekly scores and 2 for monthly ones; the reply should hold three
        // periods, oldest first.
        Map<String, Object> params = new HashMap<>();
        params.put("type", type); //1周，2月
        params.put("classid", classId);

        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.RESPONS_CLASS_SCORE_LIST,
                params,
                new NetworkPostCallBack() {
                    @Override
                    public void onPostStart() {
                    }

                    @Override
                    public void onPostLoading(long len, long total, boolean isLoading) {
                    }

                    @Override
                    public void onSuccess(Object o) {

                        // A reply with isSuccess false shows its message and leaves the chart as
                        // it was.
                        AssessmentResultsMoldData assResultsData = gson.fromJson(o.toString(), AssessmentResultsMoldData.class);
                        if (!assResultsData.isSuccess()) { //失败时提示
                            MyApp.getInstance().ShowToast(assResultsData.getMsg());
                            return;
                        }
                        updataXBarChartNew(assResultsData); //更新综合得分的柱状图
                    }

                    @Override
                    public void onFailure(String error) {
                    }
                });
    }

    //维度总分数
    private void queryDimensionData(int type) {
        // A new adapter is made on each call and attached only when a successful reply arrives; it
        // is filled from the shared dataTemp.
        dimensionTotalAdapter = new NewDimensionTotalAdapter(getActivity());
        Map<String, Object> params = new HashMap<>();
        params.put("type", type); //1本周，2本月，3本学期
        params.put("classid", classId);
        params.put("page", pageNum);
        params.put("size", pageSize);
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.RESPONS_CLASS_FIND,
                params,
                new NetworkPostCallBack() {
                    @Override
                    public void onPostStart() {
                    }

                    @Override
                    public void onPostLoading(long len, long total, boolean isLoading) {
                    }

                    @Override
                    public void onSuccess(Object o) {

                        // When isSuccess is false, only the toast is shown; the title listener and
                        // the rows stay as they were.
                        DimensionTotalMoldData dimensionTotalMoldData = gson.fromJson(o.toString(), DimensionTotalMoldData.class);
                        if (!dimensionTotalMoldData.isSuccess()) { //失败时提示
                            MyApp.getInstance().ShowToast(dimensionTotalMoldData.getMsg());
                            return;
                        }

                        //维度总分数数据集合

                        List<DimensionTotalMold> dimensionDataList = dimensionTotalMoldData.getData();

                        //全校班级点击监听

                        onCLick(type, "2");
                        dataTemp.clear(); //防止数据叠加

                        // Copies at most three items. For example, five dimensions give rows for
                        // indexes 0 to 2, and the loop breaks at index 3; an empty list leaves no
                        // rows.
                        for (int x = 0; x < dimensionDataList.size(); x++) {
                            if (x <= 2) {
                                // Each row is rebuilt from its type, name, score and absscore.
                                dataTemp.add(new DimensionTotalMold(dimensionDataList.get(x).getType(),
                                        dimensionDataList.get(x).getName(),
                                        dimensionDataList.get(x).getScore(),
                                        dimensionDataList.get(x).getAbsscore()));
                            }
                            if (x >= 3) {
                                break;
                            }
                        }

                        //适配器

                        dimensionTotalAdapter.setData(dataTemp);
                        mDimensionHV.setAdapter(dimensionTotalAdapter);
                        ListViewSetParamsUtil.setParams(mDimensionHV);
                    }

                    @Override
                    public void onFailure(String error) {
                    }
                });
    }


    //班级总览点击监听
    public void onCLick(final int mType, final String typeClass) {
        // Sets title_view's listener again on each successful dimension reply, so a tap opens
        // ClassDimensionalityActivity with the latest type, the typeclass passed in, and classid.
        title_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle mBundle = new Bundle();
                mBundle.putString("typeclass", typeClass);
                mBundle.putInt("type", mType);
                mBundle.putString("classid", classId);
                NewIntentUtil.ParamtoNewActivity(getActivity(), ClassDimensionalityActivity.class, mBundle);
            }
        });
    }

    //进步表现
    private void queryImprovedBehaviorData(final int type) {

        Map<String, Object> params = new HashMap<>();
        params.put("type", type); //1本周，2本月，3本学期
        params.put("classid", classId);
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.RESPONS_CLASS_IMPROVE,
                params,
                new NetworkPostCallBack() {
                    @Override
                    public void onPostStart() {
                    }

                    @Override
                    public void onPostLoading(long len, long total, boolean isLoading) {
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The reply is parsed as BClassImp; its isSuccess, getMsg and getData
                        // drive the rest of this method.
                        BClassImp improvedBehaviorData = gson.fromJson(o.toString(), BClassImp.class); //小面板总数据
                        ImprovedBehaviorMoldData improvedBehaviorMoldData = gson.fromJson(o.toString(), ImprovedBehaviorMoldData.class); //小面板总数据
                        if (!improvedBehaviorData.isSuccess()) { //失败时提示
                            MyApp.getInstance().ShowToast(improvedBehaviorData.getMsg());
                            return;
                        }
                        // With null data no panel row changes, and setData below gets the list
                        // left from the previous reply.
                        if (improvedBehaviorData.getData() != null) {
                            List<ClassImprovement> data = improvedBehaviorData.getData();
                            //处理小面板数据
                            improvedBehaviorOne.setVisibility(View.GONE);
                            // All three compact rows are hidden first, so a short list keeps the
                            // later rows hidden. For example, two entries show rows one and two
                            // and keep row three gone.
                            improvedBehaviorTwo.setVisibility(View.GONE);
                            improvedBehaviorThree.setVisibility(View.GONE);
                            for (int x = 0; x < data.size(); x++) {
                                if (x == 0) {
                                    improvedBehaviorOne.setVisibility(View.VISIBLE);
                                    improvedBehaviorOne.setImgValue("1");
                                    improvedBehaviorOne.setKey(data.get(0).getName());
                                    improvedBehaviorOne.setValue(data.get(0).getScore() + "");

                                } else if (x == 1) {
                                    improvedBehaviorTwo.setVisibility(View.VISIBLE);
                                    improvedBehaviorTwo.setImgValue("2");
                                    improvedBehaviorTwo.setKey(data.get(1).getName());
                                    improvedBehaviorTwo.setValue(data.get(1).getScore() + "");
                                } else if (x == 2) {
                                    improvedBehaviorThree.setVisibility(View.VISIBLE);
                                    improvedBehaviorThree.setImgValue("3");
                                    improvedBehaviorThree.setKey(data.get(2).getName());
                                    improvedBehaviorThree.setValue(data.get(2).getScore() + "");
                                    // Breaking at index 2 stops after three rows, even for longer
                                    // lists.
                                    break;
                                }
                            }
                            //大面板数据，最多10条
                            dataclassImpro.clear();
                            // Copies at most ten entries, indexes 0 to 9, with rank, score and
                            // name; the loop breaks at index 10.
                            for (int x = 0; x < data.size(); x++) {
                                if (x <= 9) {
                                    dataclassImpro.add(new ClassImprovement(data.get(x).getRank(), data.get(x).getScore(), data.get(x).getName()));
                                }
                                if (x >= 10) {
                                    break;
                                }
                            }
                        }
                        classImprovedBehaviorAdapter.setData(dataclassImpro);
                    }


                    @Override
                    public void onFailure(String error) {
                    }
                });
    }

    //班级综合评分折线图(新)
    private void setDataLinNew(List<ClassAverageDataReport> classAverageDataReports) {

        // Builds a school-average line and a class-average line from the term reports. Each line
        // starts with an extra point at (0, 0) before the first term.
        mLineChartOne.getDescription().setEnabled(false); //取消文字描述s
        List<Entry> lineEntries = new ArrayList<>();
        // The (0, 0) point pairs with the blank label at index 0, and the report at list index k
        // is drawn at x = k + 1.
        lineEntries.add(new Entry(0, 0));
        if (classAverageDataReports != null) {
            for (int x = 1; x < classAverageDataReports.size() + 1; x++) {
                double score = classAverageDataReports.get(x - 1).getSchoolAvg();
                // intValue drops the fraction, so an average of 87.9 is plotted as 87.
                int schoolScore = new Double(score).intValue();
                lineEntries.add(new Entry(x, schoolScore));
            }
        }
        List<Entry> dataOneEntries = new ArrayList<>();
        dataOneEntries.add(new Entry(0, 0));
        if (classAverageDataReports != null) {
            for (int x = 1; x < classAverageDataReports.size() + 1; x++) {
                double score = classAverageDataReports.get(x - 1).getClassAvg();
                int schoolScore = new Double(score).intValue();
                dataOneEntries.add(new Entry(x, schoolScore));
            }
        }
        // mDataSet holds the school averages and mClassDataSet the class averages; each uses one
        // color for its line, points and value text.
        LineDataSet mDataSet = new LineDataSet(lineEntries, "");
        mDataSet.setColor(Color.parseColor("#00CCFF"));// 针对y值的数据线
        mDataSet.setCircleRadius(4f); // 点的大小
        mDataSet.setCircleHoleRadius(0f);
        mDataSet.setLineWidth(2.0f); // 设置y轴数据线宽
        mDataSet.setCircleColor(Color.parseColor("#00CCFF")); // 点的颜色
        mDataSet.enableDashedLine(0f, 0f, 0f);
        mDataSet.setValueTextColor(Color.parseColor("#00CCFF"));
        //班级组
        LineDataSet mClassDataSet = new LineDataSet(dataOneEntries, "");
        mClassDataSet.setColor(Color.parseColor("#FFC600"));// 针对y值的数据线
        mClassDataSet.setCircleRadius(4f); // 点的大小
        mClassDataSet.setCircleHoleRadius(0f);
        mClassDataSet.setLineWidth(2.0f); // 设置y轴数据线宽
        mClassDataSet.setCircleColor(Color.parseColor("#FFC600")); // 点的颜色
        mClassDataSet.enableDashedLine(0f, 0f, 0f);
        mClassDataSet.setValueTextColor(Color.parseColor("#FFC600"));

        mLineChartOne.getDescription().setEnabled(false);
        mLineChartOne.setDrawGridBackground(false);
        mLineChartOne.setExtraRightOffset(30f);
        XAxis xAxis = mLineChartOne.getXAxis();//得到X坐标轴内容

        // Sets CustomXAxisRenderer as the x-axis renderer, given this chart's viewport handler, x
        // axis and left-axis transformer.
        mLineChartOne.setXAxisRenderer(new CustomXAxisRenderer(mLineChartOne.getViewPortHandler(),
                mLineChartOne.getXAxis(),
                mLineChartOne.getTransformer(YAxis.AxisDependency.LEFT)));
        final List<String> xOneValueList = new ArrayList<>();
        xOneValueList.add("");
        // Each label is the term year, a newline, then the term name; index 0 stays blank. This
        // loop has no null check, so the list must not be null.
        for (int x = 1; x < classAverageDataReports.size() + 1; x++) {
            xOneValueList.add(classAverageDataReports.get(x - 1).getTermYear() + "\n"
                    + classAverageDataReports.get(x - 1).getTermName());
        }

        xAxis.setValueFormatter(new IndexAxisValueFormatter(xOneValueList));
        xAxis.setTextColor(getResources().getColor(R.color.white));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//把X轴的显示位置设置成底部 默认是顶部
        xAxis.setDrawGridLines(false);//不显示坐标内部的横线 默认是true
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setLabelCount(5, false);//强制设置坐标轴的数据个数
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setAxisLineColor(Color.WHITE);
        YAxis axisLeft = mLineChartOne.getAxisLeft();
        axisLeft.setAxisLineColor(Color.parseColor("#00000000")); //设置左边y轴为透明色
        axisLeft.setTextColor(getResources().getColor(R.color.white));
        axisLeft.setLabelCount(5, false); //强制设置坐标轴的数据个数
        axisLeft.setAxisMinimum(0f); //设置左边y轴从0开始
        mLineChartOne.getAxisRight().setEnabled(false); //去除右边y轴的数据
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(mDataSet);
        dataSets.add(mClassDataSet);
        LineData lineData = new LineData(dataSets);
        mLineChartOne.setDragEnabled(true);
        mLineChartOne.setPinchZoom(false);
        mLineChartOne.setMaxVisibleValueCount(60);
        mLineChartOne.setScaleEnabled(false);
        mLineChartOne.setDragEnabled(true);
        mLineChartOne.setHighlightPerDragEnabled(true);
        mLineChartOne.setDrawGridBackground(false);
        mLineChartOne.setBorderColor(Color.WHITE);
        Legend mBarLegend = mLineChartOne.getLegend();
        mBarLegend.setDrawInside(false); // 设置掩饰图是否在内容的内或外
        mBarLegend.setFormSize(0f); //  设置掩饰注解字体的大小或形状
        // ratio grows with the number of terms: 7 terms give 8 labels, 8 / 4 = 2, so about half
        // the points fit on screen and the rest are reached by dragging.
        float ratio = (float) xOneValueList.size() / (float) 4;
        // fitScreen resets any earlier zoom first, so a repeated call scales from the base view
        // instead of multiplying the previous zoom.
        mLineChartOne.fitScreen();
        mLineChartOne.zoom(ratio, 1f, 0f, 0f);
        mLineChartOne.setExtraBottomOffset(10f);
        mLineChartOne.animateX(750);
        mLineChartOne.setData(lineData);
        mLineChartOne.invalidate();


    }


    //综合得分更新
    public void updataXBarChartNew(AssessmentResultsMoldData assResultsData) {
        // Both lists are fields reused across replies, so they are emptied before the new bars and
        // labels are added.
        barChartrEntries.clear();
        barChartrValueList.clear();
        try {
            // Any of these can fail on missing data; the catch below then returns before the
            // chart and the score are updated.
            barChartrEntries.add(new BarEntry(1, assResultsData.getData().get(0).getScore()));
            barChartrEntries.add(new BarEntry(2, assResultsData.getData().get(1).getScore()));
            barChartrEntries.add(new BarEntry(3, assResultsData.getData().get(2).getScore()));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Index 2 is the current period; its score fills complexScoreTV.
        complexScoreTV.setText(assResultsData.getData().get(2).getScore() + "");
        // Reads the field, not the request type. 1 gives week labels and any other value gives
        // month labels, so resultDataType 2 yields blank, 上上月, 上月, 本月.
        if (resultDataType == 1) {
            barChartrValueList.add("");
            barChartrValueList.add("上上周");
            barChartrValueList.add("上周");
            barChartrValueList.add("本周");
            complexCommentTV.setText("本周" + assResultsData.getData().get(2).getTmp());
        } else {
            barChartrValueList.add("");
            barChartrValueList.add("上上月");
            barChartrValueList.add("上月");
            barChartrValueList.add("本月");
            complexCommentTV.setText("本月" + assResultsData.getData().get(2).getTmp());
        }

        BarDataSet mDataSet = new BarDataSet(barChartrEntries, "");
        // One color is given, so all three bars share it.
        mDataSet.setColors(new int[]{getResources().getColor(R.color.main_color),});//设置图表中柱状图的颜色
        BarData mBarData = new BarData(mDataSet);
        // A bar width of 0.6 of an x unit leaves gaps between the bars at x 1, 2 and 3.
        mBarData.setBarWidth(0.6f);

        mBarChart.getDescription().setEnabled(false); //成绩增长对比 取消文字描述
        mBarChart.setDrawGridBackground(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setPinchZoom(false);
        mBarChart.setMaxVisibleValueCount(5); //如果显示了的会进行缩放
        // Touch is off, so the bars cannot be dragged, scaled or highlighted.
        mBarChart.setTouchEnabled(false);
        //得到X坐标轴内容
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // An x minimum of 0 with granularity 1 keeps the blank label slot at x 0 and labels on
        // whole numbers.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setTextSize(5);
        xAxis.setTextColor(Color.BLACK);
        // The label count equals the number of bars, which is 3 after a full parse.
        xAxis.setLabelCount(barChartrEntries.size());
        xAxis.setDrawGridLines(false);//不显示坐标内部的横线 默认是true
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));
        YAxis axisLeft = mBarChart.getAxisLeft();
        axisLeft.setSpaceTop(20f);
        axisLeft.setAxisMinimum(0f); //设置左边y轴从0开始
        axisLeft.setAxisMaximum(100f); //设置左边y轴最大值100
        axisLeft.setLabelCount(5, false); //强制设置坐标轴的数据个数
        mBarChart.getAxisRight().setEnabled(false); //去除右边y轴的数据


        Legend mBarLegend = mBarChart.getLegend();
        mBarLegend.setDrawInside(false); // 设置掩饰图是否在内容的内或外
        mBarLegend.setFormSize(0f); //  设置掩饰注解字体的大小或形状
        mBarChart.setScaleEnabled(false);
        mBarChart.setFitBars(true); //使得左右的宽度能够完整的展示
        mBarChart.setExtraBottomOffset(10f); //设置X轴下方空白
        mBarChart.setExtraRightOffset(10f);
        mBarChart.animateY(700);
        mBarChart.setData(mBarData);

    }


    //修改颜色状态的方法
    private void changeColumnColor(int text1, int text2, int text3, int text4,
                                   int text5, int text6, int text7, int text8) {
        // The arguments are positional: text1 and text2 color the week title and values, text3 and
        // text4 the month, text5 and text6 the semester, text7 and text8 the time range.
        weekTitleTV.setTextColor(text1);

        classWeekTV.setTextColor(text2);
        gradeWeekTV.setTextColor(text2);
        schoolWeekTV.setTextColor(text2);
        depWeekTV.setTextColor(text2);

        monthTitleTV.setTextColor(text3);
        classMonthTV.setTextColor(text4);
        gradeMonthTV.setTextColor(text4);
        schoolMonthTV.setTextColor(text4);
        depMonthTV.setTextColor(text4);

        inforScTitleTV.setTextColor(text7);
        classInforScTV.setTextColor(text8);
        gradeInforScTV.setTextColor(text8);
        schoolInforScTV.setTextColor(text8);
        depInforScTV.setTextColor(text8);

        // The semester pair colors only the semester title and the grade and school semester
        // values.
        semestertitle.setTextColor(text5);
        gradesemestertv.setTextColor(text6);
        schoolsemestertv.setTextColor(text6);

    }

    //设置年级和全校的排名数据
    public void changeColumndata(List<Integer> grade, List<Integer> school) {  //修改数据的方法
        // Both lists need at least four items: index 0 week, 1 month, 2 semester, 3 time range.
        // Fewer items throw IndexOutOfBoundsException.
        gradeWeekTV.setText("" + String.valueOf(grade.get(0)));
        gradeMonthTV.setText("" + String.valueOf(grade.get(1)));
        gradesemestertv.setText("" + String.valueOf(grade.get(2)));
        gradeInforScTV.setText("" + String.valueOf(grade.get(3)));

        schoolWeekTV.setText("" + String.valueOf(school.get(0)));
        schoolMonthTV.setText("" + String.valueOf(school.get(1)));
        schoolsemestertv.setText("" + String.valueOf(school.get(2)));
        schoolInforScTV.setText("" + String.valueOf(school.get(3)));


    }

    /**
     * 获取部门
     */
    @SuppressWarnings("all")
    public void requestDepart() {
        // classid is added only when classId is non-empty; otherwise the request is sent with an
        // empty map.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(classId)) {
            map.put("classid", classId);
        }
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.ASSIGNED_CLASS_DEPART, map, new IsLoginCallback() {

            @Override
            public void onFailure(String s) {
                // A failure here shows the error text through ToastUtil.
                ToastUtil.showLogToast(getActivity(), s);
            }

            @Override
            public void login(String result) {
                YLWLog.d("requestDepart=" + result);
                DepartResult departResult = gson.fromJson(result, DepartResult.class);
                if (departResult != null) {
                    DepartBean departBean = departResult.getData();
                    if (departBean != null) {
                        int type = departBean.getType();
                        // type 0 uses the whole-school wording. Type 1 uses the department name,
                        // adding 排名 on the hint and the scope button. Any other type leaves the
                        // text unchanged.
                        if (type == 0) {
                            threeSitHint.setText("月学校排名");  //一,二,三标签
                            whole_school_smt.setText("全校");
                            ass_ranking_one_school_ra.setText("全校排名");
                            tv_school_label.setText("全校"); //全校成绩标签

                        } else if (type == 1) {
                            threeSitHint.setText(departBean.getDname() + "排名");  //一,二,三标签
                            whole_school_smt.setText(departBean.getDname());
                            ass_ranking_one_school_ra.setText(departBean.getDname() + "排名");
                            tv_school_label.setText(departBean.getDname()); //全校成绩标签
                        }
                        int open = departBean.getOpen();
                        // open 1 shows the department label and its four value views, 2 hides
                        // them, and any other value leaves their visibility as it was.
                        if (open == 1) {
                            tv_dep_label.setVisibility(View.VISIBLE); //部门标签
                            depWeekTV.setVisibility(View.VISIBLE); //部门本周
                            depMonthTV.setVisibility(View.VISIBLE); //部门本月
                            dep_semester_tv.setVisibility(View.VISIBLE); //部门上学期
                            depInforScTV.setVisibility(View.VISIBLE);//部门时间段成绩

                        } else if (open == 2) {
                            tv_dep_label.setVisibility(View.GONE); //部门标签
                            depWeekTV.setVisibility(View.GONE); //部门本周
                            depMonthTV.setVisibility(View.GONE); //部门本月
                            dep_semester_tv.setVisibility(View.GONE); //部门上学期
                            depInforScTV.setVisibility(View.GONE);//部门时间段成绩
                        }
                    }
                }
            }

            @Override
            public void noLogin() {

            }
        });
    }

}
