/*
 * Shows one class's assessment record: a three-period score bar chart, a ranking line chart, a
 * term-by-term average line chart, ranking columns, a short dimension list and a progress top
 * list. Nothing loads when the view is created. initView only wires the RadioGroups, and each time
 * onFragmentVisibleChange reports the page visible, seven POST requests go out. Every callback
 * parses its JSON with the shared Gson into a model type and writes the result straight into views
 * bound by ButterKnife. The fields resultDataType, ranktype and timetype remember the last choice
 * in each RadioGroup. A later response or a click on the other group reuses these values, so they
 * are shared state between listeners and network callbacks.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.NetworkPostCallBack;
import com.dalsarex.welvenia.Model.MainUser.AssessmentReportMoldData;
import com.dalsarex.welvenia.Model.MainUser.AssessmentResultsMoldData;
import com.dalsarex.welvenia.Model.MainUser.AssessmentrankingsChildData;
import com.dalsarex.welvenia.Model.MainUser.AssessmentrankingsData;
import com.dalsarex.welvenia.Model.MainUser.BClassImp;
import com.dalsarex.welvenia.Model.MainUser.ClassAverage;
import com.dalsarex.welvenia.Model.MainUser.ClassAverageData;
import com.dalsarex.welvenia.Model.MainUser.ClassAverageDataReport;
import com.dalsarex.welvenia.Model.MainUser.ClassImprovement;
import com.dalsarex.welvenia.Model.MainUser.DimensionTotalMold;
import com.dalsarex.welvenia.Model.MainUser.DimensionTotalMoldData;
import com.dalsarex.welvenia.Model.MainUser.ImprovedBehaviorMold;
import com.dalsarex.welvenia.Model.MainUser.ImprovedBehaviorMoldData;
import com.dalsarex.welvenia.Model.MainUser.NewClassLineChart;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.activity.ClassDimensionalityActivity;
import com.dalsarex.welvenia.UI.MainUser.adapter.ClassImprovedBehaviorAdapter;
import com.dalsarex.welvenia.UI.MainUser.adapter.ImprovedBehaviorAdapter;
import com.dalsarex.welvenia.UI.MainUser.adapter.NewDimensionTotalAdapter;
import com.dalsarex.welvenia.Utils.CustomXAxisRenderer;
import com.dalsarex.welvenia.Utils.ListViewSetParamsUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.XUtilsNetwork;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.SImageText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassAssessmentRecordChildFragment extends ViewPagerFragment {

    @BindView(R.id.class_week_ll)
    LinearLayout classWeekLL;
    @BindView(R.id.class_month_ll)
    LinearLayout classMonthLL;
    @BindView(R.id.class_semester_ll)
    LinearLayout classsemesterSCLL;
    @BindView(R.id.class_infor_sc_ll)
    LinearLayout classInforSCLL;

    @BindView(R.id.week_title_tv)
    TextView weekTitleTV;
    @BindView(R.id.class_week_tv)
    TextView classWeekTV;
    @BindView(R.id.grade_week_tv)
    TextView gradeWeekTV;
    @BindView(R.id.school_week_tv)
    TextView schoolWeekTV;
    @BindView(R.id.dep_week_tv)
    TextView depWeekTV;

    @BindView(R.id.month_title_tv)
    TextView monthTitleTV;
    @BindView(R.id.class_month_tv)
    TextView classMonthTV;
    @BindView(R.id.grade_month_tv)
    TextView gradeMonthTV;
    @BindView(R.id.school_month_tv)
    TextView schoolMonthTV;
    @BindView(R.id.dep_month_tv)
    TextView depMonthTV;

    @BindView(R.id.semester_title_tv)
    TextView semestertitle;
    @BindView(R.id.grade_semester_tv)
    TextView gradesemestertv;
    @BindView(R.id.school_semester_tv)
    TextView schoolsemestertv;

    @BindView(R.id.infor_sc_title_tv)
    TextView inforScTitleTV;
    @BindView(R.id.class_infor_sc_tv)
    TextView classInforScTV;
    @BindView(R.id.grade_infor_sc_tv)
    TextView gradeInforScTV;
    @BindView(R.id.school_infor_sc_tv)
    TextView schoolInforScTV;
    @BindView(R.id.dep_infor_sc_tv)
    TextView depInforScTV;

    @BindView(R.id.bar_chart_one)
    BarChart mBarChart;
    @BindView(R.id.line_Chart_one)
    LineChart mLineChartOne;

    @BindView(R.id.dimension_total_rg)
    RadioGroup dimensionRG;
    @BindView(R.id.dimension_hv)
    ListView mDimensionHV;

    @BindView(R.id.improved_behavior_hv)
    HeaderListView improvedBehaviorHV;
    @BindView(R.id.improved_behavior_sc_one)
    KeyValueView improvedBehaviorOne;
    @BindView(R.id.improved_behavior_sc_two)
    KeyValueView improvedBehaviorTwo;
    @BindView(R.id.improved_behavior_sc_three)
    KeyValueView improvedBehaviorThree;
    @BindView(R.id.improved_behavior_list_total)
    LinearLayout improvedBehaviorSmall;

    @BindView(R.id.one_sit)
    SImageText oneSIT;
    @BindView(R.id.one_sit_hint)
    TextView oneSitHint;
    @BindView(R.id.two_sit)
    SImageText twoSIT;
    @BindView(R.id.two_sit_hint)
    TextView twoSitHint;
    @BindView(R.id.three_sit)
    SImageText threeSIT;
    @BindView(R.id.three_sit_hint)
    TextView threeSitHint;

    @BindView(R.id.complex_score)
    TextView complexScoreTV;
    @BindView(R.id.complex_comment)
    TextView complexCommentTV;

    @BindView(R.id.total_drag_sv)
    ScrollView mScrollView;

    @BindView(R.id.heand_result_total_ll)
    LinearLayout heandResultTotalLL;
    @BindView(R.id.heand_ranking_total_ll)
    LinearLayout heandRankingTotalLL;
    @BindView(R.id.heand_improve_total_ll)
    LinearLayout heandImproveTotalLL;

    /**
     * Read from the arguments bundle under the key "typeId" in onCreateView.
     */
    private String typeId;
    private Gson gson = new Gson();

    /**
     * Read from the arguments bundle in onCreateView and sent as "classid" with every request
     * except the evaluation-scheme query.
     */
    private String classId;

    /**
     * Replaced by a new adapter on every queryDimensionData call and attached to mDimensionHV only
     * when that request succeeds.
     */
    private NewDimensionTotalAdapter dimensionTotalAdapter;

    /**
     * Rebuilt by updataXBarChartNew with exactly three bars at x = 1, 2 and 3, or left empty when
     * the response has too few rows.
     */
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
    /**
     * Axis labels for the bar chart. Index 0 holds an empty string so that label index i lines up
     * with bar x = i.
     */
    private List<String> barChartrValueList = new ArrayList<>();

    /**
     * Holds at most the first three dimension rows of the latest successful response. It is
     * cleared before each refill.
     */
    private List<DimensionTotalMold> dataTemp = new ArrayList<>();
    @BindView(R.id.improved_behavior_total_rg)
    RadioGroup improvedBehaviorRG;
    @BindView(R.id.ass_ranking_one_rg)
    RadioGroup assRankingOneRG;
    @BindView(R.id.ass_ranking_two_rg)
    RadioGroup assRankingTwoRG;
    @BindView(R.id.ass_ranking_line_chart)
    LineChart assRankingLineChart;
    @BindView(R.id.bar_chart_total_rg)
    RadioGroup barChartrTotalRG;
    @BindView(R.id.parent_title_view)
    RelativeLayout title_view;
    @BindView(R.id.sign_login_guide_title)
    TextView guide_title;
    @BindView(R.id.sign_login_guide_hint)
    TextView guide_content;
    @BindView(R.id.improved_behavior_title_view)
    RelativeLayout improvedBehaviorMany;


    /**
     * False while the compact three-row progress view is shown; each click on the
     * improved-behavior title flips it and swaps which view is visible.
     */
    private boolean isShow = false;

    private List<ImprovedBehaviorMold> dataSmall = new ArrayList<>();
    private List<ImprovedBehaviorMold> dataMany = new ArrayList<>();
    /**
     * Backing list for classImprovedBehaviorAdapter, which receives the same list object in
     * initView. The progress callback clears and refills it in place with at most ten rows.
     */
    private List<ClassImprovement> dataclassImpro = new ArrayList<>();
    private ClassImprovedBehaviorAdapter classImprovedBehaviorAdapter;
    private ImprovedBehaviorAdapter improvedBehaviorAdapter;
    private int StrType;

    /**
     * Bar-chart period, 1 for weeks and 2 for months. updataXBarChartNew reads this field when the
     * response arrives, so the labels follow the latest selection, not the one that sent the
     * request.
     */
    private int resultDataType = 1;
    /**
     * Ranking scope sent as "rankType": 1 for the grade button, 2 for the school button. It stays
     * 0 until linechart first runs.
     */
    private int ranktype;
    /**
     * Ranking period sent as "timeType": 1 weeks, 2 months, 3 semesters, matching the label sets
     * in setAssRankingDataLin.
     */
    private int timetype;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is inherited. The view is inflated only once and reused when the fragment's
        // view is created again, but ButterKnife is bound on every call so the fields point at the
        // current view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_class_assessment_record_child, container, false);
        }
        ButterKnife.bind(this, rootView);
        // The arguments come from newFragment. If the fragment is built any other way,
        // getArguments() returns null and this line throws a NullPointerException.
        typeId = getArguments().getString("typeId");
        classId = getArguments().getString("classId");
        initView();
        return rootView;
    }

    /**
     * Factory that stores both ids in the arguments bundle under the same keys onCreateView reads
     * back, so the values survive fragment re-creation.
     */
    public static ClassAssessmentRecordChildFragment newFragment(String typeId, String classId) {
        ClassAssessmentRecordChildFragment fragment = new ClassAssessmentRecordChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        bundle.putString("classId", classId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only registers listeners and the progress adapter; no request is sent here. Each listener
     * turns a checked button into the integer code the server expects and reloads that one
     * section.
     */
    private void initView() {

        //点击状况
        barChartrTotalRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.bar_chart_rd_week_btn:
                        // Stored before the request so the response callback picks week labels;
                        // the same value is sent as "type".
                        resultDataType = 1;
                        queryResultData(resultDataType);
                        break;
                    case R.id.bar_chart_rd_month_btn:
                        resultDataType = 2;
                        queryResultData(resultDataType);
                        break;
                    default:
                        break;
                }
            }
        });
        //进步之星
        improvedBehaviorRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.improved_behavior_rd_week_btn:
                        // Codes 1 to 4 go to the server unchanged as "type"; any other checked id
                        // sends nothing.
                        queryImprovedBehaviorData(1);
                        break;
                    case R.id.improved_behavior_rd_month_btn:
                        queryImprovedBehaviorData(2);
                        break;
                    case R.id.improved_behavior_rd_semester_btn:
                        queryImprovedBehaviorData(3);
                        break;
                    case R.id.improved_behavior_rd_school_btn:
                        queryImprovedBehaviorData(4);
                        break;
                    default:
                        break;
                }
            }
        });
        //班级排名
        assRankingOneRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.ass_ranking_one_grade_ra:
                        // Only the scope changes here; the period comes from the last choice in
                        // assRankingTwoRG, so both groups together decide what linechart requests.
                        ranktype = 1;
                        linechart(ranktype, timetype);
                        break;
                    case R.id.ass_ranking_one_school_ra:
                        ranktype = 2;
                        linechart(ranktype, timetype);
                        break;
                    default:
                        break;
                }
            }
        });

        assRankingTwoRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.ass_ranking_two_week_rb:
                        // Only the period changes here; the scope comes from the last choice in
                        // assRankingOneRG.
                        timetype = 1;
                        linechart(ranktype, timetype);
                        break;
                    case R.id.ass_ranking_two_month_rb:
                        timetype = 2;
                        linechart(ranktype, timetype);
                        break;
                    case R.id.ass_ranking_thress_xueqi:
                        timetype = 3;
                        linechart(ranktype, timetype);
                        break;
                    default:
                        break;
                }
            }
        });
        // The adapter holds dataclassImpro itself, so queryImprovedBehaviorData must refill this
        // list, not assign a new one, for the adapter to see the rows.
        classImprovedBehaviorAdapter = new ClassImprovedBehaviorAdapter(getActivity(), dataclassImpro);
        improvedBehaviorHV.setAdapter(classImprovedBehaviorAdapter);
        //班级维度
        dimensionRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.dimension_rd_week_btn:
                        // Codes 1 to 4 reach queryDimensionData, which also stores the code on the
                        // title click that opens the detail screen.
                        queryDimensionData(1);
                        break;
                    case R.id.dimension_rd_month_btn:
                        queryDimensionData(2);
                        break;
                    case R.id.dimension_rd_semester_btn:
                        queryDimensionData(3);
                        break;
                    case R.id.dimension_rd_school_btn:
                        queryDimensionData(4);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 班级排名
     */
    public void Assessmentrankings() {
        // Fetches the grade and school rank lists for the ranking columns. noLogin and onFailure
        // leave the columns unchanged without telling the user.
        Map<String, Object> map = new HashMap<>();
        map.put("classid", classId);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://api.school.example:32070/moral/target/tools/findclasscoresrank", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                AssessmentrankingsData assessmentrankingsData = gson.fromJson(returnStr, AssessmentrankingsData.class);
                // With no data object the columns keep their previous text. Otherwise
                // changeColumndata reads four entries from each list.
                if (null != assessmentrankingsData.getData()) {
                    AssessmentrankingsChildData assessmentrankingsChildData = assessmentrankingsData.getData();
                    List<Integer> gradelist = assessmentrankingsChildData.getGrade();
                    List<Integer> schoollist = assessmentrankingsChildData.getSchool();
                    changeColumndata(gradelist, schoollist);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    //班级平均分
    public void averageClass() {
        // Opens the progress dialog; each of the three callbacks closes it, so every outcome of
        // the request removes the dialog.
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("classid", classId);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://api.school.example:32070/moral/target/tools/queryClassScoreRankChange", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                ClassAverage assessmentrankingsData = gson.fromJson(returnStr, ClassAverage.class);
                if (null != assessmentrankingsData.getData()) {
                    ClassAverageData classAverageData = assessmentrankingsData.getData();
                    // Appending "" turns the numeric score and rank into text; the level is set as
                    // returned.
                    oneSIT.setText(classAverageData.getClassScore() + "");
                    twoSIT.setText(classAverageData.getClassLevel());
                    threeSIT.setText(classAverageData.getClassRank() + "");
                    guide_title.setText(classAverageData.getClassName());
                    guide_content.setText(classAverageData.getTip());
                    List<ClassAverageDataReport> classAverageDataReportList = classAverageData.getReport();
                    // The term line chart is redrawn only when a report list is present; otherwise
                    // the previous chart stays.
                    if (classAverageDataReportList != null) {
                        setDataLinNew(classAverageDataReportList);
                    }
                    // Runs even when the report is null, so the arrows are updated whenever the
                    // data object exists.
                    isClassScoreUp(classAverageData);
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
     * Code 1 shows the blue arrow and code 2 the red arrow. Any other value leaves whatever image
     * the view already had. The score arrow goes on oneSIT, the rank arrow on threeSIT and the
     * level arrow on twoSIT.
     */
    public void isClassScoreUp(ClassAverageData classAverageData) {
        if (classAverageData.getClassScoreUp() == 1) {
            oneSIT.setImage(R.mipmap.bulue_arrow);
        } else if (classAverageData.getClassScoreUp() == 2) {
            oneSIT.setImage(R.mipmap.red_arrow);
        }
        if (classAverageData.getClassRankUp() == 1) {
            threeSIT.setImage(R.mipmap.bulue_arrow);
        } else if (classAverageData.getClassRankUp() == 2) {
            threeSIT.setImage(R.mipmap.red_arrow);
        }
        if (classAverageData.getClassLevelUp() == 1) {
            twoSIT.setImage(R.mipmap.bulue_arrow);
        } else if (classAverageData.getClassLevelUp() == 2) {
            twoSIT.setImage(R.mipmap.red_arrow);
        }
    }

    /**
     * 班级排名折线图
     */
    public void linechart(int rankType, int timeType) {
        // Both values are saved so a later click in either ranking RadioGroup sends the other
        // group's last value with its own.
        ranktype = rankType;
        timetype = timeType;
        Map<String, Object> map = new HashMap<>();
        map.put("classid", classId);
        map.put("rankType", ranktype);
        map.put("timeType", timetype);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://api.school.example:32070/moral/target/tools/findclasscoresrankLineChar", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                NewClassLineChart classLineChart = gson.fromJson(returnStr, NewClassLineChart.class);
                if (null != classLineChart.getData()) {
                    List<String> ss = classLineChart.getData();
                    // The timeType argument, not the field, picks the labels, so the labels match
                    // the period that was requested even if the field changes before the reply.
                    setAssRankingDataLin(timeType, ss);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * The four column cases highlight one column and recolor all text through changeColumnColor.
     * The title case toggles the progress views.
     */
    @OnClick({R.id.class_week_ll, R.id.class_month_ll, R.id.class_infor_sc_ll,
            R.id.improved_behavior_title_view, R.id.class_semester_ll})
    public void onViewClicked(View view) {
        // A quick second tap is dropped, so a double tap does not toggle the progress views twice.
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.class_week_ll:
                // Exactly one of the four columns gets the rounded highlight background, and the
                // other three are cleared. The color pairs passed next are in the order week,
                // month, semester, info.
                classWeekLL.setBackground(getResources().getDrawable(R.drawable.bg_corner_tr_main_color_5));
                classMonthLL.setBackground(null);
                classInforSCLL.setBackground(null);
                classsemesterSCLL.setBackground(null);
                changeColumnColor(getResources().getColor(R.color.main_color), getResources().getColor(R.color.main_color),
                        getResources().getColor(R.color.main_text), getResources().getColor(R.color.main_grey_color),
                        getResources().getColor(R.color.main_text), getResources().getColor(R.color.main_grey_color),
                        getResources().getColor(R.color.main_text), getResources().getColor(R.color.main_grey_color));
                break;
            case R.id.class_month_ll:
                classWeekLL.setBackground(null);
                classMonthLL.setBackground(getResources().getDrawable(R.drawable.bg_corner_tr_main_color_5));
                classInforSCLL.setBackground(null);
                classsemesterSCLL.setBackground(null);
                changeColumnColor(getResources().getColor(R.color.main_text), getResources().getColor(R.color.main_grey_color),
                        getResources().getColor(R.color.main_color), getResources().getColor(R.color.main_color),
                        getResources().getColor(R.color.main_text), getResources().getColor(R.color.main_grey_color),
                        getResources().getColor(R.color.main_text), getResources().getColor(R.color.main_grey_color));

                break;
            case R.id.class_semester_ll:
                classWeekLL.setBackground(null);
                classMonthLL.setBackground(null);
                classsemesterSCLL.setBackground(getResources().getDrawable(R.drawable.bg_corner_tr_main_color_5));
                classInforSCLL.setBackground(null);
                changeColumnColor(getResources().getColor(R.color.main_text), getResources().getColor(R.color.main_grey_color),
                        getResources().getColor(R.color.main_text), getResources().getColor(R.color.main_grey_color),
                        getResources().getColor(R.color.main_color), getResources().getColor(R.color.main_color),
                        getResources().getColor(R.color.main_text), getResources().getColor(R.color.main_grey_color));
                break;
            case R.id.class_infor_sc_ll:
                classsemesterSCLL.setBackground(null);
                classWeekLL.setBackground(null);
                classMonthLL.setBackground(null);
                classInforSCLL.setBackground(getResources().getDrawable(R.drawable.bg_corner_tr_main_color_5));
                changeColumnColor(getResources().getColor(R.color.main_text), getResources().getColor(R.color.main_grey_color),
                        getResources().getColor(R.color.main_text), getResources().getColor(R.color.main_grey_color),
                        getResources().getColor(R.color.main_text), getResources().getColor(R.color.main_grey_color),
                        getResources().getColor(R.color.main_color), getResources().getColor(R.color.main_color));
                break;
            case R.id.heand_result_total_ll:
                // Posted so the scroll runs after the pending layout pass, when getBottom() has a
                // real value.
                mScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        mScrollView.scrollTo(0, heandResultTotalLL.getBottom());
                    }
                });
                break;
            case R.id.heand_ranking_total_ll:

                mScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        mScrollView.scrollTo(0, heandRankingTotalLL.getBottom());
                    }
                });
                break;

            case R.id.heand_improve_total_ll:
                mScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
                break;

            case R.id.improved_behavior_title_view:
                // First click shows the full list and hides the three-row summary; the next click
                // reverses it.
                if (isShow == false) {
                    improvedBehaviorSmall.setVisibility(View.GONE);
                    improvedBehaviorHV.setVisibility(View.VISIBLE);
                } else {
                    improvedBehaviorSmall.setVisibility(View.VISIBLE);
                    improvedBehaviorHV.setVisibility(View.GONE);
                }
                isShow = !isShow;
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
        // Closes a progress dialog that averageClass may still have open when the fragment goes
        // away.
        dissMissDialog();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            queryAssessmentReportData();
            queryDimensionData(1);
            queryImprovedBehaviorData(1);
            queryResultData(resultDataType);
            linechart(1, 1);
            Assessmentrankings();
            averageClass();
        }
    }

    //查询考评方案
    private void queryAssessmentReportData() {
        // Posts without parameters. Only the success flag and message are read; a failed flag
        // shows the server's message as a toast.
        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://api.school.example:32070/moral/target/tools/findtargetlist", null, new NetworkPostCallBack() {
            @Override
            public void onSuccess(Object result) {
                result.toString();
                AssessmentReportMoldData assessmentReportMoldData = gson.fromJson(result.toString(), AssessmentReportMoldData.class);
                if (!assessmentReportMoldData.isSuccess()) {
                    MyApp.getInstance().ShowToast(assessmentReportMoldData.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }

            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long totai, long current, boolean isUpLoad) {

            }
        });
    }

    //获取柱状图数据
    private void queryResultData(int type) {
        // The period code and class id are sent. A successful reply goes to updataXBarChartNew,
        // and a failed flag shows the server message.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("classid", classId);
        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://api.school.example:32070/moral/target/tools/findclassscorelist", map, new NetworkPostCallBack() {
            @Override
            public void onSuccess(Object result) {
                AssessmentResultsMoldData assResultsMoldData = gson.fromJson(result.toString(), AssessmentResultsMoldData.class);
                if (!assResultsMoldData.isSuccess()) {
                    MyApp.getInstance().ShowToast(assResultsMoldData.getMsg());
                } else {
                    updataXBarChartNew(assResultsMoldData);
                }
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }

            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long totai, long current, boolean isUpLoad) {

            }
        });
    }

    //获取维度列表数据
    private void queryDimensionData(final int type) {
        // pageNum and pageSize are inherited and sent as "page" and "size". The adapter is created
        // before the request and bound only after a successful reply.
        dimensionTotalAdapter = new NewDimensionTotalAdapter<>(getActivity());
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("classid", classId);
        map.put("page", pageNum);
        map.put("size", pageSize);
        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://api.school.example:32070/moral/target/tools/findclasstargetlist", map, new NetworkPostCallBack() {
            @Override
            public void onSuccess(Object result) {
                DimensionTotalMoldData dimensionTotalMoldData = gson.fromJson(result.toString(), DimensionTotalMoldData.class);
                if (dimensionTotalMoldData.isSuccess()) {
                    List<DimensionTotalMold> mData = dimensionTotalMoldData.getData();
                    // Re-registers the title click with this type, so the detail screen always
                    // opens for the last type that loaded successfully, with "typeclass" fixed to
                    // "2".
                    onCLick(type, "2");
                    dataTemp.clear();
                    // Copies at most three rows. With five rows, i = 0, 1 and 2 are added and the
                    // loop stops at i = 3; with two rows, both are copied.
                    for (int i = 0; i < mData.size(); i++) {
                        if (i <= 2) {
                            dataTemp.add(new DimensionTotalMold(mData.get(i).getType(), mData.get(i).getNam(), mData.get(i).getScore(), mData.get(i).getAbsscore()));
                        }
                        if (i >= 3) {
                            break;
                        }
                    }
                    dimensionTotalAdapter.setData(dataTemp);
                    mDimensionHV.setAdapter(dimensionTotalAdapter);
                    ListViewSetParamsUtil.setParams(mDimensionHV);
                } else {
                    MyApp.getInstance().ShowToast(dimensionTotalMoldData.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }

            @Override
            public void onPostStart() {
            }

            @Override
            public void onPostLoading(long totai, long current, boolean isUpLoad) {
            }
        });
    }

    /**
     * Replaces any earlier click listener on the title view, so only the latest type and typeClass
     * are used when it is tapped.
     */
    public void onCLick(final int type, final String typeClass) {
        title_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("typeclass", typeClass);
                bundle.putInt("type", type);
                NewIntentUtil.ParamtoNewActivity(getActivity(), ClassDimensionalityActivity.class, bundle);
            }
        });
    }

    //取进步之星的数据
    private void queryImprovedBehaviorData(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("classid", classId);
        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://api.school.example:32070/moral/target/tools/findclasstargetlistbytype", map, new NetworkPostCallBack() {
            @Override
            public void onSuccess(Object result) {
                // The same response is parsed into two model types; the success flag, message and
                // rows come from the BClassImp result.
                BClassImp improvedBehaviorMoldData = gson.fromJson(result.toString(), BClassImp.class);
                ImprovedBehaviorMoldData data = gson.fromJson(result.toString(), ImprovedBehaviorMoldData.class);
                if (!improvedBehaviorMoldData.isSuccess()) {
                    MyApp.getInstance().ShowToast(improvedBehaviorMoldData.getMsg());
                } else {
                    if (improvedBehaviorMoldData.getData() != null) {
                        List<ClassImprovement> mData = improvedBehaviorMoldData.getData();
                        int i;
                        // Fills the three summary rows from the first three entries and stops at i
                        // = 2. With only two entries, rows one and two are updated and row three
                        // keeps its earlier content and visibility.
                        for (i = 0; i < mData.size(); i++) {
                            if (i == 0) {
                                improvedBehaviorOne.setVisibility(View.VISIBLE);
                                improvedBehaviorOne.setImgValue("1");
                                improvedBehaviorOne.setKey(mData.get(0).getName());
                                improvedBehaviorOne.setValue(mData.get(0).getScore() + "");
                            } else if (i == 1) {
                                improvedBehaviorTwo.setVisibility(View.VISIBLE);
                                improvedBehaviorTwo.setImgValue("2");
                                improvedBehaviorTwo.setKey(mData.get(1).getName());
                                improvedBehaviorTwo.setValue(mData.get(1).getScore() + "");
                            } else if (i == 2) {
                                improvedBehaviorThree.setVisibility(View.VISIBLE);
                                improvedBehaviorThree.setImgValue("3");
                                improvedBehaviorThree.setKey(mData.get(2).getName());
                                improvedBehaviorThree.setValue(mData.get(2).getScore() + "");
                                break;
                            }
                        }
                        // Copies at most ten entries. i = 0 to 9 are added, and the loop stops at
                        // i = 10.
                        dataclassImpro.clear();
                        for (i = 0; i < mData.size(); i++) {
                            if (i <= 9) {
                                dataclassImpro.add(new ClassImprovement(mData.get(i).getRank(), mData.get(i).getScore(), mData.get(i).getName()));
                            }
                            if (i >= 10) {
                                break;
                            }
                        }
                    }
                    // Runs even when getData() is null. In that case the list was not cleared, so
                    // the adapter keeps the previous rows.
                    classImprovedBehaviorAdapter.setData(dataclassImpro);
                }
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }

            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long totai, long current, boolean isUpLoad) {

            }
        });
    }

    //班级分析折线图
    private void setDataLinNew(List<ClassAverageDataReport> mData) {
        //1.折线图
        mLineChartOne.getDescription().setEnabled(false);
        // Each series starts with a point at (0, 0), so report i sits at x = i + 1 and lines up
        // with label index i + 1.
        List<Entry> schoolEntries = new ArrayList<>();
        schoolEntries.add(new Entry(0, 0));
        if (mData != null) {
            for (int i = 1; i < mData.size() + 1; i++) {
                double dd = mData.get(i - 1).getSchoolAvg();
                // The average is cut to an int before plotting: 85.7 becomes 85, and a negative
                // -2.5 becomes -2.
                int num = new Double(dd).intValue();
                schoolEntries.add(new Entry(i, num));
            }
        }
        List<Entry> classEntries = new ArrayList<>();
        classEntries.add(new Entry(0, 0));
        if (mData != null) {
            for (int i = 1; i < mData.size() + 1; i++) {
                double dd = mData.get(i - 1).getClassAvg();
                int numclass = new Double(dd).intValue();
                classEntries.add(new Entry(i, numclass));
            }
        }

        LineDataSet schoolSet = new LineDataSet(schoolEntries, "");
        schoolSet.setColor(Color.parseColor("#00CCFF"));
        schoolSet.setCircleRadius(4);
        schoolSet.setCircleHoleRadius(0);
        schoolSet.setLineWidth(2);
        schoolSet.setCircleColor(Color.parseColor("#00CCFF"));
        schoolSet.enableDashedLine(0f, 0f, 0f);
        schoolSet.setValueTextColor(Color.parseColor("#00CCFF"));

        LineDataSet classSet = new LineDataSet(classEntries, "");
        classSet.setColor(Color.parseColor("#FFC600"));
        classSet.setCircleRadius(4);
        classSet.setCircleHoleRadius(0);
        classSet.setLineWidth(2);
        classSet.setCircleColor(Color.parseColor("#FFC600"));
        classSet.enableDashedLine(0f, 0f, 0f);
        classSet.setValueTextColor(Color.parseColor("#FFC600"));

        mLineChartOne.getDescription().setEnabled(false);
        mLineChartOne.setDrawGridBackground(false);
        mLineChartOne.setExtraRightOffset(30);
        XAxis xAxis = mLineChartOne.getXAxis();

        // Replaces the chart's x-axis renderer with CustomXAxisRenderer, built from this chart's
        // view port and left-axis transformer.
        mLineChartOne.setXAxisRenderer(new CustomXAxisRenderer(mLineChartOne.getViewPortHandler(),
                mLineChartOne.getXAxis(), mLineChartOne.getTransformer(YAxis.AxisDependency.LEFT)));

        ArrayList<String> xValueList = new ArrayList<>();
        String kk = "";
        xValueList.add(kk);
        // This loop reads mData without a null check, so the method relies on averageClass passing
        // only a non-null list.
        for (int i = 1; i < mData.size() + 1; i++) {
            // Each label is the term year and term name joined by a line break. Index 0 stays
            // empty to match the (0, 0) starting points.
            xValueList.add(mData.get(i - 1).getTermYear() + "\n" + mData.get(i - 1).getTermName());
        }
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValueList));
        xAxis.setTextColor(getResources().getColor(R.color.white));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setLabelCount(5, false);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setAxisLineColor(Color.WHITE);


        YAxis leftAxis = mLineChartOne.getAxisLeft();
        leftAxis.setAxisLineColor(Color.parseColor("#00000000"));
        leftAxis.setTextColor(getResources().getColor(R.color.white));
        leftAxis.setLabelCount(5, false);
        // The y axis starts at zero, so the (0, 0) starting points always lie on the bottom edge.
        leftAxis.setAxisMinimum(0f);
        YAxis rightAxis = mLineChartOne.getAxisRight();
        rightAxis.setEnabled(false);
        List<ILineDataSet> dataSetsTo = new ArrayList<>();
        dataSetsTo.add(schoolSet);
        dataSetsTo.add(classSet);
        LineData lineData = new LineData(dataSetsTo);

        mLineChartOne.setDragEnabled(true);
        mLineChartOne.setPinchZoom(false);
        mLineChartOne.setMaxVisibleValueCount(60);

        mLineChartOne.setScaleEnabled(false);
        mLineChartOne.setDragEnabled(true); // 表格的拖动
        mLineChartOne.setHighlightPerDragEnabled(true);


        mLineChartOne.setDrawGridBackground(false);
        mLineChartOne.setBorderColor(Color.WHITE);

        Legend legend = mLineChartOne.getLegend();
        legend.setDrawInside(false);
        legend.setFormSize(0f);

        // Roughly four labels fit in one screen width, and dragging shows the rest. For example,
        // seven reports give eight labels, so ratio = 8 / 4 = 2 and the chart opens at twice the
        // width. fitScreen first resets any earlier zoom so repeated loads do not multiply it.
        float ratio = xValueList.size() / (float) (4);
        mLineChartOne.fitScreen();
        mLineChartOne.zoom(ratio, 1f, 0, 0);

        mLineChartOne.setExtraBottomOffset(10f);
        mLineChartOne.animateX(750);
        mLineChartOne.setData(lineData);
        mLineChartOne.invalidate();
    }

    /**
     * Needs at least three score rows: rows 0, 1 and 2 become bars at x = 1, 2 and 3. A shorter
     * list or a null data list throws inside the try, so the method returns with the lists cleared
     * and the chart still showing the previous data.
     */
    public void updataXBarChartNew(AssessmentResultsMoldData moldData) {
        barChartrEntries.clear();
        barChartrValueList.clear();
        try {
            barChartrEntries.add(new BarEntry(1f, moldData.getData().get(0).getScore()));
            barChartrEntries.add(new BarEntry(2f, moldData.getData().get(1).getScore()));
            barChartrEntries.add(new BarEntry(3f, moldData.getData().get(2).getScore()));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Row index 2 is the current period. Its score fills the score text, and its tmp text
        // follows the word for this week or this month.
        complexScoreTV.setText(moldData.getData().get(2).getScore() + "");
        // Label index 0 is empty so the labels for the week before last, last week and this week
        // sit under bars 1 to 3; any value other than 1 uses the month labels.
        if (resultDataType == 1) {
            barChartrValueList.add("");
            barChartrValueList.add("上上周");
            barChartrValueList.add("上周");
            barChartrValueList.add("本周");
            complexCommentTV.setText("本周" + moldData.getData().get(2).getTmp());
        } else {
            barChartrValueList.add("");
            barChartrValueList.add("上上月");
            barChartrValueList.add("上月");
            barChartrValueList.add("本月");
            complexCommentTV.setText("本月" + moldData.getData().get(2).getTmp());
        }

        BarDataSet barDataSet = new BarDataSet(barChartrEntries, "");
        barDataSet.setColors(new int[]{getResources().getColor(R.color.main_color)});
        BarData mBarData = new BarData(barDataSet);
        mBarData.setBarWidth(0.6f);


        mBarChart.getDescription().setEnabled(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setDrawBarShadow(false);

        mBarChart.setPinchZoom(false);
        mBarChart.setMaxVisibleValueCount(5);
        // Touch is off, so the chart cannot be dragged or highlighted; the fixed 0 to 100 y range
        // below keeps the three bars comparable between loads.
        mBarChart.setTouchEnabled(false);
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // With the minimum at 0 and granularity 1, x = 1 reads label index 1 from
        // barChartrValueList, keeping the empty index 0 off the bars.
        xAxis.setAxisMinimum(0);
        xAxis.setGranularity(1f);
        xAxis.setTextSize(5f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setLabelCount(barChartrEntries.size());
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));

        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setSpaceTop(20f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(100f);
        leftAxis.setLabelCount(5, false);
        mBarChart.getAxisRight().setEnabled(false);

        Legend legend = mBarChart.getLegend();
        legend.setDrawInside(false);
        legend.setFormSize(0f);
        mBarChart.setScaleEnabled(false);

        mBarChart.setFitBars(true);  //设置居中
        mBarChart.setExtraBottomOffset(10f);
        mBarChart.setExtraRightOffset(10f);
        mBarChart.animateY(700);
        mBarChart.setData(mBarData);

    }

    //班级排名折线图返回数据
    private void setAssRankingDataLin(int timetype, List<String> classLineChartdata) {

        assRankingLineChart.getDescription().setEnabled(false);
        List<Entry> entries = new ArrayList<Entry>();
        // Points are placed at x = 1, 2 and 3 so they line up with label indexes 1 to 3 after the
        // empty index 0.
        entries.add(new Entry(1, Float.parseFloat(classLineChartdata.get(0))));
        entries.add(new Entry(2, Float.parseFloat(classLineChartdata.get(1))));
        entries.add(new Entry(3, Float.parseFloat(classLineChartdata.get(2))));
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setColor(getResources().getColor(R.color.green_fluorescent));
        dataSet.setCircleRadius(4);
        dataSet.setCircleHoleRadius(0);
        dataSet.setLineWidth(2);
        dataSet.setCircleColor(getResources().getColor(R.color.main_color));
        dataSet.enableDashedLine(0f, 0f, 0f);
        assRankingLineChart.getDescription().setEnabled(false);
        assRankingLineChart.setDrawGridBackground(false);
        XAxis xAxis = assRankingLineChart.getXAxis();
        ArrayList<String> xValueList = new ArrayList<>();
        xValueList.add("");
        // Periods 1, 2 and 3 add week, month or semester labels. Any other value leaves only the
        // empty label, so the three points have no text under them.
        if (timetype == 1) {
            xValueList.add("上上周");
            xValueList.add("上周");
            xValueList.add("本周");
        } else if (timetype == 2) {
            xValueList.add("上上月");
            xValueList.add("上月");
            xValueList.add("本月");
        } else if (timetype == 3) {
            xValueList.add("上上学期");
            xValueList.add("上学期");
            xValueList.add("本学期");
        }
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValueList));
        xAxis.setTextColor(Color.BLACK);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setLabelCount(5, false);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setAxisLineColor(Color.WHITE);
        YAxis leftAxis = assRankingLineChart.getAxisLeft();
        leftAxis.setLabelCount(5, false);
        leftAxis.setAxisMinimum(0f);
        // The ranking values are drawn on a fixed 0 to 100 scale, the same as the bar chart.
        leftAxis.setAxisMaximum(100f);
        YAxis rightAxis = assRankingLineChart.getAxisRight();
        rightAxis.setEnabled(false);
        List<ILineDataSet> dataSetsTo = new ArrayList<>();
        dataSetsTo.add(dataSet);
        LineData lineData = new LineData(dataSetsTo);
        assRankingLineChart.setDragEnabled(true);
        assRankingLineChart.setPinchZoom(false);
        assRankingLineChart.setMaxVisibleValueCount(60);
        assRankingLineChart.setScaleEnabled(false);
        assRankingLineChart.setDragEnabled(true); // 表格的拖动
        assRankingLineChart.setHighlightPerDragEnabled(true);


        assRankingLineChart.setDrawGridBackground(false);
        assRankingLineChart.setBorderColor(Color.WHITE);

        Legend legend = assRankingLineChart.getLegend();
        legend.setDrawInside(false);
        legend.setFormSize(0f);

        // For periods 1 to 3 there are four labels, so ratio = 4 / 4 = 1 and zoom(1, …) leaves the
        // scale unchanged. No fitScreen call comes first here.
        float ratio = xValueList.size() / (float) (4);
        assRankingLineChart.zoom(ratio, 1f, 0, 0);
        assRankingLineChart.setExtraBottomOffset(10f);
        assRankingLineChart.animateX(750);
        assRankingLineChart.setData(lineData);
        assRankingLineChart.invalidate();


    }


    /**
     * Each column has a title color and a value color. The week, month and info columns color the
     * class, grade, school and dep values. The semester column has only grade and school values.
     */
    private void changeColumnColor(int weekTitleColor, int weekColor, int MonthTitleColor, int MonthColor,
                                   int semesterTitleColor, int semestercolot, int inforScTitleColor, int inforScColor) {
        weekTitleTV.setTextColor(weekTitleColor);
        classWeekTV.setTextColor(weekColor);
        gradeWeekTV.setTextColor(weekColor);
        schoolWeekTV.setTextColor(weekColor);
        depWeekTV.setTextColor(weekColor);
        monthTitleTV.setTextColor(MonthTitleColor);
        classMonthTV.setTextColor(MonthColor);
        gradeMonthTV.setTextColor(MonthColor);
        schoolMonthTV.setTextColor(MonthColor);
        depMonthTV.setTextColor(MonthColor);
        inforScTitleTV.setTextColor(inforScTitleColor);
        classInforScTV.setTextColor(inforScColor);
        gradeInforScTV.setTextColor(inforScColor);
        schoolInforScTV.setTextColor(inforScColor);
        depInforScTV.setTextColor(inforScColor);
        semestertitle.setTextColor(semesterTitleColor);
        gradesemestertv.setTextColor(semestercolot);
        schoolsemestertv.setTextColor(semestercolot);
    }

    /**
     * Index 0 fills the week column, 1 the month, 2 the semester and 3 the info column, for grade
     * and school alike. Each list must have at least four entries, and the class and dep values
     * are not touched here.
     */
    public void changeColumndata(List<Integer> gradelist, List<Integer> schoollist) {
        gradeWeekTV.setText("" + String.valueOf(gradelist.get(0)));
        gradeMonthTV.setText("" + String.valueOf(gradelist.get(1)));
        gradesemestertv.setText("" + String.valueOf(gradelist.get(2)));
        gradeInforScTV.setText("" + String.valueOf(gradelist.get(3)));
        schoolWeekTV.setText("" + String.valueOf(schoollist.get(0)));
        schoolMonthTV.setText("" + String.valueOf(schoollist.get(1)));
        schoolsemestertv.setText("" + String.valueOf(schoollist.get(2)));
        schoolInforScTV.setText("" + String.valueOf(schoollist.get(3)));

    }

    /**
     * Axis formatter that maps the exact values 1, 2 and 3 to the Chinese numerals for one, two
     * and three, and any other value to an empty string. For example, 1.5 and 4 both give "". The
     * stored Context is not read when formatting.
     */
    class XFormattedValue implements IAxisValueFormatter {

        private Context context;

        public XFormattedValue(Context c) {
            context = c;
        }

        /**
         * Called when a value from an axis is to be formatted
         * before being drawn.
         *
         * @param value the value to be formatted
         * @param axis  the axis the value belongs to
         */
        @Override
        public String getFormattedValue(float value, AxisBase axis) {

            String strVal = "";

            // Compares floats exactly, so only whole values 1, 2 and 3 get a numeral.
            if (value == 1) {
                strVal = "一";
            } else if (value == 2) {
                strVal = "二";

            } else if (value == 3) {
                strVal = "三";
            }

            return strVal;
        }
    }
}
