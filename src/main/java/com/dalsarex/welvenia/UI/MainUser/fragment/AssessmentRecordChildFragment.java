/*
 * Shows one student's assessment record as a scrolling page of charts, rank tables and lists, all
 * filled from server responses. newFragment stores typeId and userId as arguments, and
 * onCreateView reads them back, binds the views and attaches the radio-group listeners. Each time
 * the page becomes visible, onFragmentVisibleChange sends six requests. Their callbacks parse the
 * JSON with the shared Gson and draw the header, trend chart, bar chart, rank line chart, rank
 * table, dimension list and improved-behavior list. The selection fields resultDataType, ranktype
 * and timetype are shared between the listeners and the callbacks, so a later redraw uses the
 * period the user last picked.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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
import com.dalsarex.welvenia.Model.MainUser.AssessmentRMD;
import com.dalsarex.welvenia.Model.MainUser.AssessmentResultsMold;
import com.dalsarex.welvenia.Model.MainUser.AssessmentResultsMoldData;
import com.dalsarex.welvenia.Model.MainUser.AssessmentrankingsChildData;
import com.dalsarex.welvenia.Model.MainUser.AssessmentrankingsData;
import com.dalsarex.welvenia.Model.MainUser.AssmentDatastudent;
import com.dalsarex.welvenia.Model.MainUser.DimensionTotalMold;
import com.dalsarex.welvenia.Model.MainUser.DimensionTotalMoldData;
import com.dalsarex.welvenia.Model.MainUser.ImprovedBehaviorMold;
import com.dalsarex.welvenia.Model.MainUser.ImprovedBehaviorMoldData;
import com.dalsarex.welvenia.Model.MainUser.NewClassLineChart;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.activity.ClassDimensionalityActivity;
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

/**
 * Describe:测评记录详情
 */
public class AssessmentRecordChildFragment extends ViewPagerFragment {
    @BindView(R.id.two_sit_hint)
    TextView twoSitHint;
    /**
     * Second header item; isClassScoreUp sets its text to the class rank and its arrow.
     */
    @BindView(R.id.two_sit)
    SImageText twoSIT;
    /**
     * Third header item; isClassScoreUp sets its text to the school rank and its arrow.
     */
    @BindView(R.id.three_sit)
    SImageText threeSIT;
    @BindView(R.id.three_sit_hint)
    TextView threeSitHint;
    /**
     * Scrolled by the three section-header taps in onViewClicked.
     */
    @BindView(R.id.total_drag_sv)
    ScrollView mScrollView;
    /**
     * Has no click action until the first successful dimension response; onCLick then installs one
     * that opens ClassDimensionalityActivity.
     */
    @BindView(R.id.parent_title_view)
    RelativeLayout title_view;
    /**
     * Set to the student name from the report response.
     */
    @BindView(R.id.sign_login_guide_title)
    TextView title_name;
    @BindView(R.id.sign_login_guide_hint)
    TextView guide_content;

    /**
     * First header item; its text is the student score and its arrow comes from the score trend
     * code.
     */
    @BindView(R.id.one_sit)
    SImageText oneSIT;
    @BindView(R.id.one_sit_hint)
    TextView oneSitHint;

    // 评测结果控件
    @BindView(R.id.bar_chart_one)
    BarChart mBarChart;
    /**
     * Shows the score of the third (current-period) item from the result response.
     */
    @BindView(R.id.complex_score)
    TextView complexScoreTV;
    @BindView(R.id.complex_comment)
    TextView complexCommentTV;
    /**
     * Switches the bar chart between week (1) and month (2) and records the choice in
     * resultDataType.
     */
    @BindView(R.id.bar_chart_total_rg)
    RadioGroup barChartrTotalRG;

    // 评测排名周、月、学期、排名全局变量
    @BindView(R.id.ass_ranking_line_chart)
    LineChart assRankingLineChart;
    /**
     * Chooses class (1), grade (2) or school (3) ranking for the rank line chart and writes
     * ranktype.
     */
    @BindView(R.id.ass_ranking_one_rg)
    RadioGroup assRankingOneRG;
    @BindView(R.id.semester_title_tv)
    TextView semestertitle;
    /**
     * changeColumndata writes the class row's third value (the semester slot) into this view.
     */
    @BindView(R.id.semester_month_tv)
    TextView classsemstertv_month;
    /**
     * Tapping this cell highlights the week column of the rank table; the other three column cells
     * behave the same for their own columns.
     */
    @BindView(R.id.class_week_ll)
    LinearLayout classWeekLL;
    @BindView(R.id.class_week_tv)
    TextView classWeekTV;
    @BindView(R.id.class_month_ll)
    LinearLayout classMonthLL;
    @BindView(R.id.class_month_tv)
    TextView classMonthTV;
    @BindView(R.id.class_semester_ll)
    LinearLayout classsemesterSCLL;
    @BindView(R.id.class_infor_sc_ll)
    LinearLayout classInforSCLL;
    @BindView(R.id.class_infor_sc_tv)
    TextView classInforScTV;
    @BindView(R.id.week_title_tv)
    TextView weekTitleTV;
    @BindView(R.id.month_title_tv)
    TextView monthTitleTV;
    @BindView(R.id.infor_sc_title_tv)
    TextView inforScTitleTV;
    /**
     * No text is set on this view here; changeColumnColor recolors it together with the other week
     * values.
     */
    @BindView(R.id.dep_week_tv)
    TextView depWeekTV;
    @BindView(R.id.dep_month_tv)
    TextView depMonthTV;
    @BindView(R.id.dep_infor_sc_tv)
    TextView depInforScTV;
    @BindView(R.id.grade_week_tv)
    TextView gradeWeekTV;
    @BindView(R.id.grade_month_tv)
    TextView gradeMonthTV;
    @BindView(R.id.grade_semester_tv)
    TextView gradesemestertv;
    @BindView(R.id.grade_infor_sc_tv)
    TextView gradeInforScTV;
    @BindView(R.id.school_week_tv)
    TextView schoolWeekTV;
    @BindView(R.id.school_month_tv)
    TextView schoolMonthTV;
    @BindView(R.id.school_semester_tv)
    TextView schoolsemestertv;
    @BindView(R.id.school_infor_sc_tv)
    TextView schoolInforScTV;

    /**
     * Holds at most three dimension rows built from the dimension response.
     */
    @BindView(R.id.dimension_hv)
    ListView mDimensionHV;
    /**
     * Full improved-behavior list; its visibility is swapped with improvedBehaviorSmall when the
     * title row is tapped.
     */
    @BindView(R.id.improved_behavior_hv)
    HeaderListView improvedBehaviorHV;
    @BindView(R.id.heand_result_total_ll)
    LinearLayout heandResultTotalLL;
    @BindView(R.id.heand_ranking_total_ll)
    LinearLayout heandRankingTotalLL;
    @BindView(R.id.heand_improve_total_ll)
    LinearLayout heandImproveTotalLL;

    @BindView(R.id.dimension_total_rg)
    RadioGroup dimensionRG;
    @BindView(R.id.improved_behavior_total_rg)
    RadioGroup improvedBehaviorRG;
    @BindView(R.id.ass_ranking_two_rg)
    RadioGroup assRankingTwoRG;
    @BindView(R.id.improved_behavior_title_view)
    RelativeLayout improvedBehaviorMany;
    @BindView(R.id.improved_behavior_sc_one)
    KeyValueView improvedBehaviorOne;
    @BindView(R.id.improved_behavior_sc_two)
    KeyValueView improvedBehaviorTwo;
    @BindView(R.id.improved_behavior_sc_three)
    KeyValueView improvedBehaviorThree;
    @BindView(R.id.improved_behavior_list_total)
    LinearLayout improvedBehaviorSmall;
    private String typeId;
    /**
     * When this is empty, no request adds the uid and id parameters, so the server receives only
     * the period or rank codes.
     */
    private String userId;

    /**
     * Replaced by a new adapter on every dimension query, and the callback fills that new
     * instance.
     */
    private NewDimensionTotalAdapter dimensionTotalAdapter;

    private ImprovedBehaviorAdapter improvedBehaviorAdapter;

    /**
     * One parser shared by every response callback in the fragment.
     */
    private Gson gson = new Gson();

    /**
     * Reused across bar chart refreshes; updataXBarChartNew clears it before adding the three new
     * bars.
     */
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
    private List<String> barChartrValueList = new ArrayList<>();

    /**
     * Shared buffer for the dimension rows, cleared before each refill and then handed to the
     * adapter.
     */
    private List<DimensionTotalMold> dataTemp = new ArrayList<>();
    /**
     * Read by the title-row toggle: false shows the full list and hides the short one.
     */
    private boolean isShow = false;
    /**
     * Period code of the last dimension request; the success callback reads it to set up the title
     * click.
     */
    private int types;
    private int strType;

    private List<ImprovedBehaviorMold> dataSmall = new ArrayList<>();
    private List<ImprovedBehaviorMold> dataMany = new ArrayList<>();


    /**
     * Puts both ids into the argument bundle under the same keys that onCreateView reads, so the
     * fragment must be created through this method or given equivalent arguments.
     */
    public static AssessmentRecordChildFragment newFragment(String typeId, String userId) {
        AssessmentRecordChildFragment fragment = new AssessmentRecordChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Bar chart period: 1 is week, 2 is month. updataXBarChartNew reads it to choose the axis
     * labels and the comment prefix.
     */
    private int resultDataType = 1;
    /**
     * Ranking scope for the rank line chart: 1 class, 2 grade, 3 school.
     */
    private int ranktype = 1;
    /**
     * Period for the rank line chart: 1 week, 2 month, 3 semester, matching the label sets in
     * setAssRankingDataLin.
     */
    private int timetype = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is kept across calls, so the layout is inflated only once and later calls
        // return the same view tree.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_child_ass_record, container, false);

        // Binding must come before initView, because every listener below is attached to a bound
        // radio group.
        ButterKnife.bind(this, rootView);

        // getArguments() is assumed non-null; newFragment always supplies it with both keys.
        typeId = getArguments().getString("typeId");
        userId = getArguments().getString("userId");

        initView();
        return rootView;
    }

    /**
     * Only attaches listeners, so no data is loaded here. The first load comes from
     * onFragmentVisibleChange, and each listener re-queries its own section when the selection
     * changes.
     */
    private void initView() {

        barChartrTotalRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // The switch reads the group's current checked id rather than the checkedId
                // argument. An id not listed leaves the chart unchanged.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.bar_chart_rd_week_btn:
                        // The code is stored before the query, because the bar chart callback
                        // reads resultDataType, not the request argument, to pick its labels.
                        resultDataType = 1;
                        queryResultData(resultDataType);
                        break;
                    case R.id.bar_chart_rd_month_btn:
                        resultDataType = 2;
                        queryResultData(resultDataType);
                        break;
                }
            }
        });
        // The four buttons map to period codes 1 to 4, in the same order the dimension group uses
        // below.
        improvedBehaviorRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (group.getCheckedRadioButtonId()) {
                    case R.id.improved_behavior_rd_week_btn:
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
                }

            }
        });
        // Each change sends a new dimension request with codes 1 to 4 for week, month, semester
        // and the last button.
        dimensionRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (group.getCheckedRadioButtonId()) {
                    case R.id.dimension_rd_week_btn:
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

                }
            }
        });
// 折线图排名事件---班级、年级、校级
        assRankingOneRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {

                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.ass_ranking_one_as_ra:
                        // Each radio group updates only its own field and reuses the last value of
                        // the other. ranktype and timetype start at 1, matching the default
                        // shown. The call made on visibility uses explicit (1, 1) and does not
                        // update these fields.
                        ranktype = 1;
                        linechart(ranktype, timetype);
                        break;
                    case R.id.ass_ranking_one_grade_ra:
                        ranktype = 2;
                        linechart(ranktype, timetype);
                        break;
                    case R.id.ass_ranking_one_school_ra:
                        ranktype = 3;
                        linechart(ranktype, timetype);
                        break;
                }
            }
        });

        // Sets the period half of the rank chart request and keeps ranktype from the other group.
        assRankingTwoRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {

                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.ass_ranking_two_week_rb:
                        timetype = 1;
                        linechart(ranktype, timetype);
                        break;
                    case R.id.ass_ranking_two_month_rb:
                        timetype = 2;
                        linechart(ranktype, timetype);
                        break;
                    // This button selects code 3, which setAssRankingDataLin labels as semesters.
                    case R.id.ass_Paper:
                        timetype = 3;
                        linechart(ranktype, timetype);
                        break;
                }
            }
        });
    }

    /**
     * Sends rankType and timeType to the rank-chart endpoint and draws the returned string list.
     * timeType is final because the anonymous callback captures it to choose the axis labels.
     */
    public void linechart(int rankType, final int timeType) {
        Map<String, Object> map = new HashMap<>();
        map.put("rankType", rankType);
        map.put("timeType", timeType);

        // uid and id are added only together, so the server gets either both or neither.
        if (!TextUtils.isEmpty(userId)) {
            map.put("uid", userId);
            map.put("id", MyApp.getInstance().getUserId_2());
        }

        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://api.example:32070/moral/target/tools/findstudentscoresrankLineChar", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // The response is expected to hold a data list of numeric strings, which
                // setAssRankingDataLin parses.
                NewClassLineChart classLineChart = gson.fromJson(returnStr, NewClassLineChart.class);
                List<String> dataList = classLineChart.getData();
                setAssRankingDataLin(timeType, dataList);
            }
            // Failure and no-login are ignored, so the previous rank chart stays on screen.
            @Override
            public void onFailure(String err) {
            }

            @Override
            public void noLogin() {

            }

        });
    }

    /**
     * 折叠分段
     */


    @OnClick({R.id.heand_result_total_ll, R.id.heand_ranking_total_ll, R.id.heand_improve_total_ll, R.id.class_week_ll, R.id.class_month_ll,
            R.id.class_semester_ll, R.id.class_infor_sc_ll, R.id.improved_behavior_title_view})
    public void onViewClicked(View view) {
        // The check comes before the switch, so a fast second tap is dropped for every view this
        // handler covers.
        if (PreventRepeatCilck.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.heand_result_total_ll:

                // Posting the scroll runs it after pending layout passes, so getBottom() returns
                // the header's laid-out position instead of a stale one.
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
                        // The improvement section sits at the end of the page, so it scrolls all
                        // the way down instead of to a header's bottom.
                        mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
                break;
            case R.id.class_week_ll:

                // Exactly one of the four column cells gets the highlight drawable, and the other
                // three have their background cleared.
                classWeekLL.setBackground(getResources().getDrawable(R.drawable.bg_corner_tr_main_color_5));
                classMonthLL.setBackground(null);
                classInforSCLL.setBackground(null);
                classsemesterSCLL.setBackground(null);

                // Arguments come in title/value pairs for week, month, semester and the last
                // column. The chosen column gets main_color for both, and the others get main_text
                // titles with grey values.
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
            case R.id.improved_behavior_title_view:

                // isShow false shows the full list; isShow true shows the short block instead.
                if (!isShow) {
                    improvedBehaviorSmall.setVisibility(View.GONE);
                    improvedBehaviorHV.setVisibility(View.VISIBLE);
                } else {
                    improvedBehaviorSmall.setVisibility(View.VISIBLE);
                    improvedBehaviorHV.setVisibility(View.GONE);
                }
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

        // Any progress dialog still open is dismissed here.
        dissMissDialog();
    }

    /**
     * Every time the page becomes visible, all six sections are re-queried. Only the report query
     * shows a progress dialog.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            queryAssessmentReportData();
            // Dimension and improved-behavior sections always reload with period 1 here, whatever
            // button is currently checked.
            queryDimensionData(1);
            queryImprovedBehaviorData(1);
            // The bar chart reuses resultDataType, so it keeps the period last picked by the user.
            queryResultData(resultDataType);
            // The rank chart is requested as class and week here, without writing ranktype or
            // timetype.
            linechart(1, 1);
            AssessmentrankingsStudent();
        }
    }

    /**
     * 班级排名
     */
    private void AssessmentrankingsStudent() {

        // Posts only the uid and id parameters, and only when userId is set; otherwise the body is
        // empty.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(userId)) {
            map.put("uid", userId);
            map.put("id", MyApp.getInstance().getUserId_2());
        }

        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://api.example:32070/moral/target/tools/scorerank", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // The response carries three integer lists, grade, school and cls, one per table
                // row.
                AssessmentrankingsData assessmentrankingsData = gson.fromJson(returnStr, AssessmentrankingsData.class);
                AssessmentrankingsChildData assessmentrankingsChildData = assessmentrankingsData.getData();
                List<Integer> gradelist = assessmentrankingsChildData.getGrade();
                List<Integer> schoollist = assessmentrankingsChildData.getSchool();
                List<Integer> classList = assessmentrankingsChildData.getCls();

                // Arguments are passed as grade, school, class, the order the changeColumndata
                // signature expects.
                changeColumndata(gradelist, schoollist, classList);
            }

            @Override
            public void onFailure(String err) {
            }

            @Override
            public void noLogin() {
            }
        });
    }

    /**
     * 修改排名控件Data，一周、月、学期
     */

    public void changeColumndata(List<Integer> gradelist, List<Integer> schoollist, List<Integer> classList) {

        // 班级
        classWeekTV.setText("" + String.valueOf(classList.get(0)));
        // Each list is read by position: 0 week, 1 month, 2 semester, 3 the last column. A list
        // shorter than four throws IndexOutOfBoundsException, and cells after the failing index
        // keep their old text. For example, cls [3, 5, 4, 7] puts 3, 5, 4 and 7 across the class
        // row.
        classMonthTV.setText("" + String.valueOf(classList.get(1)));
        classsemstertv_month.setText("" + String.valueOf(classList.get(2)));
        classInforScTV.setText("" + String.valueOf(classList.get(3)));
        // 年级
        gradeWeekTV.setText("" + String.valueOf(gradelist.get(0)));
        gradeMonthTV.setText("" + String.valueOf(gradelist.get(1)));
        gradesemestertv.setText("" + String.valueOf(gradelist.get(2)));
        gradeInforScTV.setText("" + String.valueOf(gradelist.get(3)));

        // 学校
        schoolWeekTV.setText("" + String.valueOf(schoollist.get(0)));
        schoolMonthTV.setText("" + String.valueOf(schoollist.get(1)));
        schoolsemestertv.setText("" + String.valueOf(schoollist.get(2)));
        schoolInforScTV.setText("" + String.valueOf(schoollist.get(3)));
    }

    /**
     * Loads the header (name, tip, score, class and school rank) and the term-average trend chart
     * from one response.
     */
    private void queryAssessmentReportData() {
        // The dialog opens before the request, and each of the three callback paths closes it.
        showProgDialog();

        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(userId)) {
            map.put("uid", userId);
            map.put("id", MyApp.getInstance().getUserId_2());
        }

        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://api.example:32070/moral/target/tools/findtargetlist", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // The dialog is dismissed on every outcome: success, failure and no login.
                dissMissDialog();
                AssmentDatastudent ass = gson.fromJson(returnStr, AssmentDatastudent.class);
                AssessmentRMD assessmentReportMoldData = ass.getData();
                // The name, tip and three header texts are set before the arrows and the chart, so
                // they still show if the chart step returns early on an empty list.
                title_name.setText(assessmentReportMoldData.getStudentNameX());
                guide_content.setText(assessmentReportMoldData.getTipX());
                oneSIT.setText(assessmentReportMoldData.getStudentScoreX());
                twoSIT.setText(assessmentReportMoldData.getStudentInClsRankX());
                threeSIT.setText(assessmentReportMoldData.getStudentInSchlRankX());
                isClassScoreUp(assessmentReportMoldData);
                setDataLinNew(assessmentReportMoldData);
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                // The server error text is shown as a toast, and the header keeps its previous
                // values.
                MyApp.getInstance().ShowToast(err);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }
        });

    }

    /**
     * 状态箭头
     */
    public void isClassScoreUp(AssessmentRMD classAverageData) {
        // For each header item, trend code 1 sets the blue arrow and 2 the red arrow. Any other
        // value leaves whatever image the view already had.
        if (classAverageData.getStudentScoreUpX() == 1) {
            oneSIT.setImage(R.mipmap.bulue_arrow);
        } else if (classAverageData.getStudentScoreUpX() == 2) {
            oneSIT.setImage(R.mipmap.red_arrow);
        }
        if (classAverageData.getStudentInClsUpX() == 1) {
            twoSIT.setImage(R.mipmap.bulue_arrow);
        } else if (classAverageData.getStudentInClsUpX() == 2) {
            twoSIT.setImage(R.mipmap.red_arrow);
        }
        if (classAverageData.getStudentInSchlRankUpX() == 1) {
            threeSIT.setImage(R.mipmap.bulue_arrow);
        } else if (classAverageData.getStudentInSchlRankUpX() == 2) {
            threeSIT.setImage(R.mipmap.red_arrow);
        }
    }

    /**
     * Posts the period code directly through XUtilsNetwork, without the login wrapper the report
     * queries use, and checks the success flag in the parsed body.
     */
    private void queryResultData(int type) {

        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        if (!TextUtils.isEmpty(userId)) {
            map.put("uid", userId);
            map.put("id", MyApp.getInstance().getUserId_2());
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://api.example:32070/moral/target/tools/findscorelist",
                map,
                new NetworkPostCallBack() {
                    @Override
                    public void onPostStart() {
                    }

                    @Override
                    public void onPostLoading(long totai, long current, boolean isUpLoad) {

                    }

                    @Override
                    public void onSuccess(Object o) {

                        // The callback object is turned into text with toString() before parsing.
                        // If the success flag is false, the server message is toasted and the
                        // chart is left as it was.
                        AssessmentResultsMoldData assResultsMoldData = gson.fromJson(o.toString(), AssessmentResultsMoldData.class);

                        if (!assResultsMoldData.isSuccess()) {
                            MyApp.getInstance().ShowToast(assResultsMoldData.getMsg());
                        } else {
                            // Needs at least three items in the data list; updataXBarChartNew
                            // reads positions 0 to 2.
                            updataXBarChartNew(assResultsMoldData);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        MyApp.getInstance().ShowToast(error);
                    }
                });
    }


    /**
     * Requests the dimension list for one period, with paging parameters, and shows up to three
     * rows.
     */
    private void queryDimensionData(int type) {

        dimensionTotalAdapter = new NewDimensionTotalAdapter<DimensionTotalMold>(getActivity());

        // Saved in a field because the callback reads types, not the request argument, when it
        // sets up the title click.
        types = type;
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("page", pageNum);
        map.put("size", pageSize);
        if (!TextUtils.isEmpty(userId)) {
            map.put("uid", userId);
            map.put("id", MyApp.getInstance().getUserId_2());
        }

        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://api.example:32070/moral/target/tools/findtargetlistbyid",
                map,
                new NetworkPostCallBack() {
                    @Override
                    public void onPostStart() {
                    }

                    @Override
                    public void onPostLoading(long totai, long current, boolean isUpLoad) {

                    }

                    @Override
                    public void onSuccess(Object o) {
                        DimensionTotalMoldData dimensionTotalMoldData = gson.fromJson(o.toString(), DimensionTotalMoldData.class);

                        if (!dimensionTotalMoldData.isSuccess()) {
                            MyApp.getInstance().ShowToast(dimensionTotalMoldData.getMsg());
                        } else {
                            List<DimensionTotalMold> mData = dimensionTotalMoldData.getData();
                            // The title row's click is re-registered on each success, with the
                            // latest period and class code "1".
                            onCLick(types, "1");
                            // Clearing first keeps rows from an earlier response from being added
                            // again.
                            dataTemp.clear();
                            // Only indices 0 to 2 are copied, and the loop stops at index 4. With
                            // six items, rows 0, 1 and 2 are kept, index 3 is skipped, and the
                            // loop breaks at 4.
                            for (int i = 0; i < mData.size(); i++) {
                                if (i < 3) {
                                    dataTemp.add(new DimensionTotalMold(mData.get(i).getType(), mData.get(i).getNam(),
                                            mData.get(i).getScore(), mData.get(i).getAbsscore()));
                                }
                                if (i >= 4) break;
                            }
                            // The adapter keeps a reference to the shared dataTemp list, which the
                            // next response clears and refills.
                            dimensionTotalAdapter.setData(dataTemp);
                            ListViewSetParamsUtil.setParams(mDimensionHV);
                            mDimensionHV.setAdapter(dimensionTotalAdapter);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        MyApp.getInstance().ShowToast("error");
                    }
                });
    }

    /**
     * Each call replaces the previous click listener. The captured type and typeClass go into the
     * bundle under "type" and "typeclass" for ClassDimensionalityActivity.
     */
    public void onCLick(final int type, final String typeClass) {
        title_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("typeclass", typeClass);
                bundle.putInt("type", type);
                NewIntentUtil.ParamtoNewActivity(getActivity(), ClassDimensionalityActivity.class, bundle);
            }
        });
    }

    /**
     * Loads the improved-behavior list for period codes 1 to 4 and gives it to a freshly built
     * adapter each time.
     */
    private void queryImprovedBehaviorData(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        if (!TextUtils.isEmpty(userId)) {
            map.put("uid", userId);
            map.put("id", MyApp.getInstance().getUserId_2());
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://api.example:32070/moral/target/tools/findtargetlistbytype",
                map,
                new NetworkPostCallBack() {
                    @Override
                    public void onPostStart() {

                    }

                    @Override
                    public void onPostLoading(long totai, long current, boolean isUpLoad) {

                    }

                    @Override
                    public void onSuccess(Object o) {

                        ImprovedBehaviorMoldData improvedBehaviorMoldData = gson.fromJson(o.toString(), ImprovedBehaviorMoldData.class);
                        if (!improvedBehaviorMoldData.isSuccess()) {
                            MyApp.getInstance().ShowToast(improvedBehaviorMoldData.getMsg());
                        } else {

                            List<ImprovedBehaviorMold> mData = improvedBehaviorMoldData.getData();

                            // The list is passed both to the constructor and to setData, and the
                            // new adapter replaces the old one on the list view.
                            improvedBehaviorAdapter = new ImprovedBehaviorAdapter(getActivity(), mData);
                            improvedBehaviorAdapter.setData(mData);
                            improvedBehaviorHV.setAdapter(improvedBehaviorAdapter);
                        }


                    }

                    @Override
                    public void onFailure(String error) {

                        MyApp.getInstance().ShowToast(error);
                    }
                });
    }

    @BindView(R.id.line_Chart_one)
    LineChart mLineChartOne;

    /**
     * 折线赋值
     *
     * @param mData
     */
    private void setDataLinNew(AssessmentRMD mData) {

        // Draws three series (school, self and class averages) over the terms in the report's
        // average list.
        final List<AssessmentRMD.AvgListBean> classAverageDataReportList = mData.getAvgListX();

        // An empty list returns before any chart call, so the previous chart stays as it was.
        if (classAverageDataReportList.size() == 0)
            return;

        mLineChartOne.getDescription().setEnabled(false);
        // 学校
        List<Entry> schoolEntries = new ArrayList<>();
        // Every series starts with an extra point at (0, 0), so the real terms start at x = 1.
        schoolEntries.add(new Entry(0, 0));

        // 自己
        List<Entry> myEntries = new ArrayList<>();
        myEntries.add(new Entry(0, 0));

        // 班级
        List<Entry> classEntries = new ArrayList<>();
        classEntries.add(new Entry(0, 0));

        // i runs from 1 to n, and term i-1 goes to x = i. With two terms the points are x = 0, 1,
        // 2 and the list is read at indices 0 and 1.
        for (int i = 1; i < classAverageDataReportList.size() + 1; i++) {
            schoolEntries.add(new Entry(i, (float) classAverageDataReportList.get(i - 1).getSchoolAvg()));// 学校

            myEntries.add(new Entry(i, (float) classAverageDataReportList.get(i - 1).getSelfAvg()));// 自己

            classEntries.add(new Entry(i, (float) classAverageDataReportList.get(i - 1).getClassAvg()));// 班级
        }

        // 配置学校数据
        LineDataSet schoolSet = new LineDataSet(schoolEntries, "");
        // The school, self and class series differ only in color; radius, hole and line width are
        // the same, and the dash call with zero lengths draws them solid.
        schoolSet.setColor(Color.parseColor("#00CCFF"));
        schoolSet.setCircleRadius(4f);
        schoolSet.setCircleHoleRadius(0f);
        schoolSet.setLineWidth(2f);
        schoolSet.setCircleColor(Color.parseColor("#00CCFF"));
        schoolSet.setValueTextColor(Color.parseColor("#00CCFF"));
        schoolSet.enableDashedLine(0f, 0f, 0f);

        // 配置自己数据
        LineDataSet mySet = new LineDataSet(myEntries, "");
        mySet.setColor(Color.parseColor("#00FFD8"));
        mySet.setCircleRadius(4f);
        mySet.setCircleHoleRadius(0f);
        mySet.setLineWidth(2f);
        mySet.setCircleColor(Color.parseColor("#00FFD8"));
        mySet.enableDashedLine(0f, 0f, 0f);
        mySet.setValueTextColor(Color.parseColor("#00FFD8"));

        // 配置班级数据
        LineDataSet classSet = new LineDataSet(classEntries, "");
        classSet.setColor(Color.parseColor("#FFC600"));
        classSet.setCircleRadius(4f);
        classSet.setCircleHoleRadius(0f);
        classSet.setLineWidth(2f);
        classSet.setCircleColor(Color.parseColor("#FFC600"));
        classSet.enableDashedLine(0f, 0f, 0f);
        // Only the class series uses a color resource for its value text; the other two reuse
        // their line color.
        classSet.setValueTextColor(ContextCompat.getColor(getActivity(), R.color.white));

        mLineChartOne.getDescription().setEnabled(false);
        mLineChartOne.setDrawGridBackground(false);
        mLineChartOne.setExtraRightOffset(30f);
        final XAxis xAxis = mLineChartOne.getXAxis();
        // The labels built next put the term year and the term name on either side of a \n, and
        // the chart gets CustomXAxisRenderer for its x axis.
        mLineChartOne.setXAxisRenderer(new CustomXAxisRenderer(mLineChartOne.getViewPortHandler(), mLineChartOne.getXAxis(), mLineChartOne.getTransformer(YAxis.AxisDependency.LEFT)));
        final ArrayList<String> xValueList = new ArrayList<>();
        // The empty label at index 0 lines up with the (0, 0) origin point, so term i gets label i
        // through the index formatter.
        xValueList.add("");
        for (int i = 1; i < classAverageDataReportList.size() + 1; i++) {
            xValueList.add(classAverageDataReportList.get(i - 1).getTermYear() + "\n" + classAverageDataReportList.get(i - 1).getTermName());
        }
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValueList));
        xAxis.setTextSize(10);
        xAxis.setTextColor(Color.parseColor("#ffffff"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setLabelCount(5, false);
        // Granularity 1 keeps the axis from labelling fractional x values, which have no label in
        // the index list.
        xAxis.setGranularity(1.0f);
        xAxis.setGranularityEnabled(true);
        xAxis.setAxisLineColor(Color.WHITE);// x坐标轴颜色

        YAxis leftAxis = mLineChartOne.getAxisLeft();
        leftAxis.setAxisLineColor(Color.parseColor("#00000000"));
        leftAxis.setTextColor(Color.parseColor("#ffffff"));
        leftAxis.setLabelCount(5, false);
        // The left axis always starts at 0; its top is left to the chart's automatic range.
        leftAxis.setAxisMinimum(0);

        YAxis rightAxis = mLineChartOne.getAxisRight();
        rightAxis.setAxisMaximum(100);
        rightAxis.setEnabled(false);

        List<ILineDataSet> dataSetsTo = new ArrayList<>();
        dataSetsTo.add(schoolSet);
        dataSetsTo.add(mySet);
        dataSetsTo.add(classSet);

        LineData lineData = new LineData(dataSetsTo);

        // 加载数据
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
        legend.setFormSize(0f);
        // The zoom factor is the label count over 4, so about four labels fit in the view and the
        // rest are reached by dragging. For 6 terms there are 7 labels, giving 1.75.
        float ratio = (float) xValueList.size() / (float) 4;
        // fitScreen resets any earlier zoom first, so repeated refreshes do not multiply the zoom
        // factor.
        mLineChartOne.fitScreen();
        mLineChartOne.zoom(ratio, 1f, 0, 0);
        mLineChartOne.setExtraBottomOffset(10);
        mLineChartOne.animateX(750);
        // The data is attached after the axes, legend and zoom are configured, and invalidate()
        // redraws with it.
        mLineChartOne.setData(lineData);
        mLineChartOne.invalidate();
    }

    /***
     * 评测结果--柱状图配置
     */

    public void updataXBarChartNew(AssessmentResultsMoldData moldData) {
        // Both buffers are cleared so that a refresh draws exactly three bars and four labels.
        barChartrEntries.clear();
        barChartrValueList.clear();
        // Items 0, 1 and 2 become bars at x = 1, 2 and 3, with item 2 being the current period.
        // Each item is cast to AssessmentResultsMold before its score is read.
        barChartrEntries.add(new BarEntry(1, ((AssessmentResultsMold) moldData.getData().get(0)).getScore()));// 前
        barChartrEntries.add(new BarEntry(2, ((AssessmentResultsMold) moldData.getData().get(1)).getScore()));// 上
        barChartrEntries.add(new BarEntry(3, ((AssessmentResultsMold) moldData.getData().get(2)).getScore()));// 后

        // The headline score repeats the value of the third bar.
        complexScoreTV.setText("" + ((AssessmentResultsMold) moldData.getData().get(2)).getScore());


        // The label list starts with "" because the index formatter maps x to a list position and
        // the axis starts at 0. Bars 1, 2 and 3 get the labels for two periods ago, the last
        // period and the current period.
        if (resultDataType == 1) {
            barChartrValueList.add("");
            barChartrValueList.add("上上周");
            barChartrValueList.add("上周");
            barChartrValueList.add("本周");
            // The comment is the current-period word followed by the third item's getTmp() text.
            complexCommentTV.setText("本周" + ((AssessmentResultsMold) moldData.getData().get(2)).getTmp());
        } else {
            barChartrValueList.add("");
            barChartrValueList.add("上上月");
            barChartrValueList.add("上月");
            barChartrValueList.add("本月");
            complexCommentTV.setText("本月" + ((AssessmentResultsMold) moldData.getData().get(2)).getTmp());
        }
//赋值
        BarDataSet barDataSet = new BarDataSet(barChartrEntries, "");
        // A one-element color array gives every bar the same main_color.
        barDataSet.setColors(new int[]{getResources().getColor(R.color.main_color)});

        BarData mBarData = new BarData(barDataSet);
        mBarData.setBarWidth(0.6f);
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setPinchZoom(false);
        mBarChart.setMaxVisibleValueCount(5);
        // Touch is disabled, so the bar chart cannot be dragged or highlighted.
        mBarChart.setTouchEnabled(false);

        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setTextSize(5f);
        xAxis.setTextColor(Color.BLACK);
        // The label count equals the number of bars, which is always three here.
        xAxis.setLabelCount(barChartrEntries.size());
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));

        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setSpaceTop(20f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setLabelCount(5, false);

        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend legend = mBarChart.getLegend();
        legend.setDrawInside(false);
        legend.setFormSize(0f);

        mBarChart.setScaleEnabled(false);
        mBarChart.setFitBars(true); // make the x-axis fit exactly all bars
        mBarChart.setExtraBottomOffset(10);
        mBarChart.setExtraRightOffset(10);
        mBarChart.animateY(700);
        mBarChart.setData(mBarData);
    }


    /**
     * Draws one series of three points from a newest-first string list and labels the axis by
     * timetype.
     */
    private void setAssRankingDataLin(int timetype, List<String> classLineChartdata) {

        assRankingLineChart.getDescription().setEnabled(false);//图表描述
        //没有数据直接return
        if (classLineChartdata.size() == 0)
            return;

        // 数据按从新到旧排列，倒序放入图表
        List<Entry> entries = new ArrayList<>();
        // Position 2 goes to x = 1 and position 0 to x = 3. For ["12", "15", "20"] the points are
        // (1, 20), (2, 15) and (3, 12). A list of one or two entries throws
        // IndexOutOfBoundsException, and a non-numeric entry throws NumberFormatException.
        entries.add(new Entry(1, Float.parseFloat(classLineChartdata.get(2))));
        entries.add(new Entry(2, Float.parseFloat(classLineChartdata.get(1))));
        entries.add(new Entry(3, Float.parseFloat(classLineChartdata.get(0))));

        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setColor(getResources().getColor(R.color.green_fluorescent));//图标颜色
        dataSet.setCircleRadius(4f);
        dataSet.setCircleHoleRadius(0f);
        dataSet.setLineWidth(2f);
        dataSet.setCircleColor(getResources().getColor(R.color.main_color));
        dataSet.enableDashedLine(0f, 0f, 0f);


        assRankingLineChart.getDescription().setEnabled(false);
        assRankingLineChart.setDrawGridBackground(false);
        final XAxis xAxis = assRankingLineChart.getXAxis();
        final ArrayList<String> xValueList = new ArrayList<>();
        // As in the bar chart, the leading empty label takes x = 0, so the three period labels
        // fall on x = 1 to 3.
        xValueList.add("");
        // A timetype outside 1 to 3 adds no period labels, leaving only the empty one.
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
        xAxis.setAxisLineColor(Color.WHITE);// x坐标轴颜色

        YAxis leftAxis = assRankingLineChart.getAxisLeft();
        leftAxis.setLabelCount(5, false);
        leftAxis.setAxisMinimum(0);
        // The y range is fixed at 0 to 100 whatever the returned values are.
        leftAxis.setAxisMaximum(100);

        YAxis rightAxis = assRankingLineChart.getAxisRight();
        rightAxis.setEnabled(false);

        List<ILineDataSet> dataSetsTo = new ArrayList<>();
        dataSetsTo.add(dataSet);
        LineData lineData = new LineData(dataSetsTo);

        // 加载数据
        assRankingLineChart.setDragEnabled(true);
        assRankingLineChart.setPinchZoom(false);
        assRankingLineChart.setMaxVisibleValueCount(60);
        assRankingLineChart.setScaleEnabled(false);
        assRankingLineChart.setDragEnabled(true);
        assRankingLineChart.setHighlightPerDragEnabled(true);
        assRankingLineChart.setDrawGridBackground(false);
        assRankingLineChart.setBorderColor(Color.WHITE);

        Legend legend = assRankingLineChart.getLegend();
        legend.setDrawInside(false);
        legend.setFormSize(0f);
        // For timetypes 1 to 3 the label list has four entries, so ratio is 1.
        float ratio = (float) xValueList.size() / (float) 4;
        assRankingLineChart.zoom(ratio, 1f, 0, 0);
        assRankingLineChart.setExtraBottomOffset(10);
        assRankingLineChart.animateX(750);
        assRankingLineChart.setData(lineData);
        assRankingLineChart.invalidate();
    }

    /**
     * Each column has a title color and a value color. Value colors go to the class, grade, school
     * and dep views of that column.
     */
    private void changeColumnColor(int weekTitleColor, int weekColor, int monthTitleColor, int monthColor, int semesterTitleColor, int semestercolot,
                                   int inforScTitleColor, int inforScColor) {

        weekTitleTV.setTextColor(weekTitleColor);
        classWeekTV.setTextColor(weekColor);
        gradeWeekTV.setTextColor(weekColor);
        schoolWeekTV.setTextColor(weekColor);
        depWeekTV.setTextColor(weekColor);

        monthTitleTV.setTextColor(monthTitleColor);
        classMonthTV.setTextColor(monthColor);
        gradeMonthTV.setTextColor(monthColor);
        schoolMonthTV.setTextColor(monthColor);
        depMonthTV.setTextColor(monthColor);

        inforScTitleTV.setTextColor(inforScTitleColor);
        classInforScTV.setTextColor(inforScColor);
        gradeInforScTV.setTextColor(inforScColor);
        schoolInforScTV.setTextColor(inforScColor);
        depInforScTV.setTextColor(inforScColor);

        // The semester column recolors its title and the grade and school values only.
        semestertitle.setTextColor(semesterTitleColor);
        gradesemestertv.setTextColor(semestercolot);
        schoolsemestertv.setTextColor(semestercolot);
    }


    /**
     * x轴设置month
     */
    class XFormattedValue implements IAxisValueFormatter {

        /**
         * Stored by the constructor but not read by getFormattedValue.
         */
        private Context context;

        public XFormattedValue(Context context) {
            this.context = context;
        }

        /**
         * Maps x = 1, 2 and 3 to the Chinese numerals one, two and three, and any other value to
         * "". For example, 2f returns "二" and 4f returns "".
         */
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return value == 1f ? "一" : value == 2f ? "二" : value == 3f ? "三" : "";
        }
    }

}
