/*
 * Shows one student's assessment report inside a view pager: summary score and ranks, a
 * term-average line chart, a three-period score bar chart, a rank line chart, a rank table, and
 * dimension and improvement lists. Each time the page becomes visible, onFragmentVisibleChange
 * fires seven independent POST requests. Each response callback parses its JSON with the shared
 * Gson and fills only its own views, so the responses may finish in any order. Radio groups
 * registered in initView re-issue single requests with period codes, and the rank chart combines
 * the ranktype and timetype fields that two of those groups update. newFragment must supply the
 * arguments that onCreateView reads.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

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
import com.dalsarex.welvenia_student.Model.MainUser.AssessmentRMD;
import com.dalsarex.welvenia_student.Model.MainUser.AssessmentResultsMoldData;
import com.dalsarex.welvenia_student.Model.MainUser.AssessmentrankingsChildData;
import com.dalsarex.welvenia_student.Model.MainUser.AssessmentrankingsData;
import com.dalsarex.welvenia_student.Model.MainUser.AssmentDatastudent;
import com.dalsarex.welvenia_student.Model.MainUser.DepartBean;
import com.dalsarex.welvenia_student.Model.MainUser.DepartResult;
import com.dalsarex.welvenia_student.Model.MainUser.DimensionTotalMold;
import com.dalsarex.welvenia_student.Model.MainUser.DimensionTotalMoldData;
import com.dalsarex.welvenia_student.Model.MainUser.ImprovedBehaviorMold;
import com.dalsarex.welvenia_student.Model.MainUser.ImprovedBehaviorMoldData;
import com.dalsarex.welvenia_student.Model.MainUser.NewClassLineChart;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.ImprovedBehaviorAdapter;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.NewDimensionTotalAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评估记录子页面
 */


//用于视图翻页
public class AssessmentRecordChildFragment extends ViewPagerFragment {

    /**
     * The three summary tiles get their text in queryAssessmentReportData: total score, class rank
     * and school rank, in that order. Their arrow images are set afterwards by isClassScoreUp.
     */
    @BindView(R.id.one_sit)
    SImageText oneSIT;
    @BindView(R.id.two_sit)
    SImageText twoSIT;
    @BindView(R.id.three_sit)
    SImageText threeSIT;
    /**
     * One Gson instance parses the JSON of every response handled in this class.
     */
    private Gson gson = new Gson();
    //柱状图
    @BindView(R.id.mBarChart)
    BarChart mBarChart;

    @BindView(R.id.mLineChartOne)
    LineChart mLineChartOne;

    /**
     * Week or month switch for the bar chart. Its listener writes resultDataType before
     * requesting, because updataXBarChartNew reads that field to choose its axis labels.
     */
    @BindView(R.id.bar_chart_rd_group)
    RadioGroup barChartrTotalRG;

    //上周、月周、学期、全校
    @BindView(R.id.class_week_ll)
    LinearLayout classWeekLL;

    /**
     * The week, month, semester and info columns each have a clickable container. onViewClicked
     * gives the chosen one the rounded background and recolors all columns through
     * changeColumnColor.
     */
    @BindView(R.id.class_week_tv)
    TextView classWeekTV;

    //评估报告标题
    @BindView(R.id.title_week_tv)
    TextView weekTitleTV;

    @BindView(R.id.class_month_ll)
    LinearLayout classMonthLL;

    @BindView(R.id.class_month_tv)
    TextView classMonthTV;

    //评估报告标题月
    @BindView(R.id.title_month_tv)
    TextView monthTitleTV;

    @BindView(R.id.class_infor_sc_title_tv)
    TextView inforScTitleTV;

    /**
     * In the rank table, changeColumndata fills each row's week, month, semester and info cells
     * from indexes 0, 1, 2 and 3 of that row's list.
     */
    @BindView(R.id.class_infor_sc_ll)
    LinearLayout classInforSCLL;

    @BindView(R.id.class_infor_sc_tv)
    TextView classInforScTV;

    @BindView(R.id.grade_week_tv)
    TextView gradeWeekTV;

    @BindView(R.id.grade_infor_sc_tv)
    TextView gradeInforScTV;

    @BindView(R.id.grade_month_tv)
    TextView gradeMonthTV;

    //评估报告标题学期
    @BindView(R.id.title_semester_tv)
    TextView semestertitle;

    @BindView(R.id.class_semester_ll)
    LinearLayout classsemesterSCLL;

    @BindView(R.id.grade_semester_tv)
    TextView gradesemestertv;

    @BindView(R.id.class_semester_tv_month)
    TextView classsemstertv_month;

    //学校
    @BindView(R.id.school_week_tv)
    TextView schoolWeekTV;

    @BindView(R.id.school_infor_sc_tv)
    TextView schoolInforScTV;

    @BindView(R.id.school_month_tv)
    TextView schoolMonthTV;

    @BindView(R.id.school_semester_tv)
    TextView schoolsemestertv;

    //部门
    @BindView(R.id.dep_week_tv)
    TextView depWeekTV;

    /**
     * The department row never gets text from changeColumndata. It is only recolored by
     * changeColumnColor and shown or hidden by requestDepart according to the open flag.
     */
    @BindView(R.id.dep_infor_sc_tv)
    TextView depInforScTV;

    @BindView(R.id.dep_month_tv)
    TextView depMonthTV;

    @BindView(R.id.dep_semester_tv)
    TextView depSementerTV;

    @BindView(R.id.semester_title_view)
    RelativeLayout title_view;

    /**
     * These three header containers serve as scroll targets in onViewClicked. The scroll offset
     * comes from getBottom of the first two containers.
     */
    @BindView(R.id.heand_result_total_ll)
    LinearLayout heandResultTotalLL;

    @BindView(R.id.heand_ranking_total_ll)
    LinearLayout heandRankingTotalLL;

    @BindView(R.id.heand_improve_total_ll)
    LinearLayout heandImproveTotalLL;

    //待改进列表
    @BindView(R.id.improved_behavior_title_view)
    RelativeLayout improvedBehaviorMany;

    /**
     * The compact block and the full list improvedBehaviorHV are shown alternately when the
     * improvement title is clicked, and isShow records which one is visible.
     */
    @BindView(R.id.improved_behavior_small)
    LinearLayout improvedBehaviorSmall;

    @BindView(R.id.improved_behavior_one)
    KeyValueView improvedBehaviorOne;

    @BindView(R.id.improved_behavior_two)
    KeyValueView improvedBehaviorTwo;

    @BindView(R.id.improved_behavior_three)
    KeyValueView improvedBehaviorThree;

    @BindView(R.id.improved_behavior_lv)
    HeaderListView improvedBehaviorHV;


    /**
     * A plain ListView holding at most three dimension rows. queryDimensionData passes it to
     * ListViewSetParamsUtil.setParams before setting the adapter.
     */
    @BindView(R.id.dimension_listview)
    ListView mDimensionHV;

    /**
     * The first group picks the rank scope, stored in ranktype. The second group picks the period,
     * stored in timetype. Either change redraws the rank chart with both current values.
     */
    @BindView(R.id.ass_ranking_one_rg)
    RadioGroup assRankingOneRG;

    @BindView(R.id.ass_ranking_two_rg)
    RadioGroup assRankingTwoRG;

    @BindView(R.id.improved_behavior_rd_group)
    RadioGroup improvedBehaviorRG;

    @BindView(R.id.dimension_rd_group)
    RadioGroup dimensionRG;

    /**
     * The text of this radio button, whole_school_smt, threeSitHint and tv_school_label is
     * rewritten by requestDepart from the department type in its response.
     */
    @BindView(R.id.ass_ranking_one_school_ra)
    RadioButton ass_ranking_one_school_ra;

    @BindView(R.id.ass_ranking_one_depart_ra)
    RadioButton ass_ranking_one_depart_ra;

    @BindView(R.id.ass_ranking_line_chart1)
    LineChart assRankingLineChart;

    @BindView(R.id.school_infor_sc_title_tv)
    TextView title_name;

    @BindView(R.id.whole_school_smt)
    SImageText whole_school_smt;

    @BindView(R.id.scrollview)
    ScrollView mScrollView;

    @BindView(R.id.one_sit_hint)
    TextView oneSitHint;

    @BindView(R.id.two_sit_hint)
    TextView twoSitHint;

    @BindView(R.id.three_sit_hint)
    TextView threeSitHint;

    /**
     * Shows the score of the third bar-chart item, the current week or month, next to the chart.
     */
    @BindView(R.id.complex_score_tv)
    TextView complexScoreTV;

    @BindView(R.id.guide_content)
    TextView guide_content;

    @BindView(R.id.complex_comments_tv)
    TextView complexCommentTV;


    @BindView(R.id.tv_school_label)
    TextView tv_school_label;

    @BindView(R.id.tv_depart_label)
    TextView tv_depart_label;

    /**
     * A new adapter is created at the start of every queryDimensionData call, so no rows carry
     * over between periods.
     */
    private NewDimensionTotalAdapter dimensionTotalAdapter;
    private ImprovedBehaviorAdapter improvedBehaviorAdapter;
    /**
     * classid is only forwarded to the dimension detail page. userId, when non-empty, is sent as
     * "uid" with every request.
     */
    private String classid;
    private String userId;

    //1周 2月
    private int resultDataType = 1;

    //1周2月3学期4全校
    private int types;
    private int strType;

    /**
     * This list is reused. Each successful dimension response clears it and refills it with at
     * most three items, and the new adapter receives this same list object.
     */
    private List<DimensionTotalMold> dataTemp = new ArrayList<>();

    /**
     * Bar entries and their x labels are cleared and rebuilt on every bar response, so earlier
     * results never accumulate.
     */
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
    private List<String> barChartrValueList = new ArrayList<>();

    /**
     * Starts false. The first click on the improvement title hides the compact block and shows the
     * full list, and later clicks alternate.
     */
    private boolean isShow = false;

    private List<ImprovedBehaviorMold> dataSmall = new ArrayList<>();
    private List<ImprovedBehaviorMold> dataMany = new ArrayList<>();

    /**
     * ranktype:1:班级2.年级3.全校4.部门
     * timetype:1周2月3学期
     */
    private int ranktype = 1, timetype = 1;
    private String typeId;

    /**
     * The three strings are stored under the keys "typeId", "userId" and "classid", which
     * onCreateView reads back. setArguments runs before the fragment is returned, since arguments
     * must be set before the fragment is attached.
     */
    public static AssessmentRecordChildFragment newFragment(String typeId, String uid, String classid) {
        AssessmentRecordChildFragment fragmentDemo02 = new AssessmentRecordChildFragment();
        Bundle args = new Bundle();
        args.putString("typeId", typeId);
        args.putString("userId", uid);
        args.putString("classid", classid);
        fragmentDemo02.setArguments(args);
        return fragmentDemo02;
    }

    /**
     * rootView is held by the base class and survives view destruction, so the layout is inflated
     * only on the first call and reused afterwards. ButterKnife.bind, the argument reads and
     * initView still run on every call, so the bindings and listeners are refreshed for the
     * current root.
     */
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_child_ass_record, container, false);
        }
        ButterKnife.bind(this, rootView);
        typeId = getArguments().getString("typeId");
        userId = getArguments().getString("userId");
        classid = getArguments().getString("classid");
        initView();
        return rootView;
    }

    /**
     * Radio-group listeners fire only when the checked button changes, so tapping an already
     * checked button sends no request. The first data for every section comes from
     * onFragmentVisibleChange instead.
     */
    private void initView() {

        // The id is re-read from the group rather than taken from viewId. Any other id, such as -1
        // when the group is cleared, triggers no request.
        barChartrTotalRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int viewId) {
                int id = radioGroup.getCheckedRadioButtonId();
                if (id == R.id.bar_chart_rd_week_btn) {
                    //周
                    resultDataType = 1;
                    // The field is set before the request because updataXBarChartNew reads the
                    // field, not this argument. A response therefore gets week labels only while
                    // resultDataType is 1.
                    queryResultData(resultDataType);
                } else if (id == R.id.bar_chart_rd_month_btn) {
                    //月
                    resultDataType = 2;
                    queryResultData(resultDataType);
                }
            }
        });

        // Each period choice fetches a fresh list. The response replaces the adapter of
        // improvedBehaviorHV, so nothing from the previous period remains.
        improvedBehaviorRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int viewId) {
                int id = radioGroup.getCheckedRadioButtonId();
                if (id == R.id.improved_behavior_rd_week_btn) {
                    //周
                    queryImprovedBehaviorData(1);
                } else if (id == R.id.improved_behavior_rd_month_btn) {
                    //月
                    queryImprovedBehaviorData(2);
                } else if (id == R.id.improved_behavior_rd_semester_btn) {
                    //学期
                    queryImprovedBehaviorData(3);
                } else if (id == R.id.improved_behavior_rd_school_btn) {
                    //全校
                    queryImprovedBehaviorData(4);
                }
            }
        });

        // queryDimensionData also stores the chosen code in types. The title click set up after
        // the response then opens the detail page for the same period.
        dimensionRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int viewId) {
                int id = radioGroup.getCheckedRadioButtonId();
                if (id == R.id.dimension_rd_week_btn) {
                    //周
                    queryDimensionData(1);
                } else if (id == R.id.dimension_rd_month_btn) {
                    //月
                    queryDimensionData(2);
                } else if (id == R.id.dimension_rd_semester_btn) {
                    //学期
                    queryDimensionData(3);
                } else if (id == R.id.dimension_rd_school_btn) {
                    //全校
                    queryDimensionData(4);
                }
            }
        });

        assRankingOneRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.ass_ranking_one_as_ra) {
                    //班级
                    ranktype = 1;
                    // The current time type is sent as well. It starts at 1, the week shown by
                    // default.
                    linechart(ranktype, timetype);
                } else if (id == R.id.ass_ranking_one_grade_ra) {
                    //年级
                    ranktype = 2;
                    linechart(ranktype, timetype);
                } else if (id == R.id.ass_ranking_one_depart_ra){
                    //部门
                    ranktype=4;
                    // The department option is only visible when requestDepart has received an
                    // open value of 1. Its rank scope code is 4, while the school option uses 3.
                    linechart(ranktype, timetype);
                } else if (id == R.id.ass_ranking_one_school_ra) {
                    ranktype = 3;
                    linechart(ranktype, timetype);
                }

            }
        });

        // Time type codes are 1 for week, 2 for month and 3 for semester. The current rank type
        // goes with it, and it starts at 1, the class shown by default.
        assRankingTwoRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The period code changes here while ranktype keeps whatever scope was chosen
                // last, so switching period redraws the same scope.
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.ass_ranking_two_week_rb) {
                    //周排名
                    timetype = 1;
                    linechart(ranktype, timetype);
                } else if (id == R.id.ass_ranking_two_month_rb) {
                    //月排名
                    timetype = 2;
                    linechart(ranktype, timetype);
                } else if (id == R.id.ass_Paper) {
                    //学期
                    timetype = 3;
                    linechart(ranktype, timetype);
                }
            }
        });
    }

    /**
     * Posts rankType and timeType to the rank-line endpoint. The response's data list of strings
     * goes to setAssRankingDataLin together with timeType, which picks the axis labels. The
     * parameters are final so the anonymous callback can capture timeType. noLogin and onFailure
     * leave the chart as it was.
     */
    public void linechart(final int rankType, final int timeType) {
        Map<String, Object> params = new HashMap<>();
        params.put("rankType", rankType);
        params.put("timeType", timeType);
        if (!TextUtils.isEmpty(userId)) {
            params.put("uid", userId);
            params.put("id", MyApp.getInstance().getUserId_2());
        }
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.QUA_ASS_STUDENTRANKLINE, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                NewClassLineChart hisResultTotal = gson.fromJson(result, NewClassLineChart.class);
                List<String> listData = hisResultTotal.getData();

                setAssRankingDataLin(timeType, listData);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Column containers highlight one rank-table column, and the improvement title toggles between
     * the compact and full views. The header cases scroll the page.
     */
    @OnClick({R.id.class_week_ll, R.id.class_month_ll, R.id.class_infor_sc_ll, R.id.improved_behavior_title_view, R.id.class_semester_ll})
    public void onViewClicked(View view) {
        // When the guard reports a fast repeat click, the click is dropped before any branch runs.
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.class_week_ll:
                //上周点击事件
                classWeekLL.setBackground(getResources().getDrawable(R.drawable.bg_corner_tr_main_color_5));
                classMonthLL.setBackground(null);
                classInforSCLL.setBackground(null);
                classsemesterSCLL.setBackground(null);
                // Arguments come in title/value pairs in the order week, month, semester, info.
                // The chosen column gets main_color for both its title and values, and every other
                // column gets main_text titles with main_grey_color values.
                changeColumnColor(getResources().getColor(R.color.main_color),
                        getResources().getColor(R.color.main_color),
                        getResources().getColor(R.color.main_text),
                        getResources().getColor(R.color.main_grey_color),
                        getResources().getColor(R.color.main_text),
                        getResources().getColor(R.color.main_grey_color),
                        getResources().getColor(R.color.main_text),
                        getResources().getColor(R.color.main_grey_color));
                break;
            case R.id.class_month_ll:
                //月点击事件
                classWeekLL.setBackground(null);
                classMonthLL.setBackground(getResources().getDrawable(R.drawable.bg_corner_tr_main_color_5));
                classInforSCLL.setBackground(null);
                classsemesterSCLL.setBackground(null);

                changeColumnColor(getResources().getColor(R.color.main_text),
                        getResources().getColor(R.color.main_grey_color),
                        getResources().getColor(R.color.main_color),
                        getResources().getColor(R.color.main_color),
                        getResources().getColor(R.color.main_text),
                        getResources().getColor(R.color.main_grey_color),
                        getResources().getColor(R.color.main_text),
                        getResources().getColor(R.color.main_grey_color));
                break;
            case R.id.class_semester_ll:
                //学期
                classWeekLL.setBackground(null);
                classMonthLL.setBackground(null);
                classsemesterSCLL.setBackground(getResources().getDrawable(R.drawable.bg_corner_tr_main_color_5));
                classInforSCLL.setBackground(null);

                changeColumnColor(getResources().getColor(R.color.main_text),
                        getResources().getColor(R.color.main_grey_color),
                        getResources().getColor(R.color.main_text),
                        getResources().getColor(R.color.main_grey_color),
                        getResources().getColor(R.color.main_color),
                        getResources().getColor(R.color.main_color),
                        getResources().getColor(R.color.main_text),
                        getResources().getColor(R.color.main_grey_color));
                break;

            case R.id.class_infor_sc_ll:
                classsemesterSCLL.setBackground(null);
                classWeekLL.setBackground(null);
                classMonthLL.setBackground(null);
                classInforSCLL.setBackground(getResources().getDrawable(R.drawable.bg_corner_tr_main_color_5));

                changeColumnColor(getResources().getColor(R.color.main_text),
                        getResources().getColor(R.color.main_grey_color),
                        getResources().getColor(R.color.main_text),
                        getResources().getColor(R.color.main_grey_color),
                        getResources().getColor(R.color.main_text),
                        getResources().getColor(R.color.main_grey_color),
                        getResources().getColor(R.color.main_color),
                        getResources().getColor(R.color.main_color));
                break;

            case R.id.improved_behavior_title_view:
                //待改进行为信息展示切换
                if (!isShow) {
                    improvedBehaviorSmall.setVisibility(View.GONE);
                    improvedBehaviorHV.setVisibility(View.VISIBLE);
                } else {
                    improvedBehaviorSmall.setVisibility(View.VISIBLE);
                    improvedBehaviorHV.setVisibility(View.GONE);
                }
                isShow = !isShow;
                break;
            case R.id.heand_result_total_ll:
                // The scroll is posted to the UI thread's queue instead of running inside the
                // click handler, and it reads the header's bottom edge when the runnable executes.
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
                        // The improvements section is reached by scrolling to the very end of the
                        // ScrollView rather than to a container's bottom edge.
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

    /**
     * Dismisses the progress dialog that queryAssessmentReportData may still be showing when the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dissMissDialog();
    }

    /**
     * Every time the page turns visible, all seven requests are sent again. Dimension and
     * improvement data go back to period 1, the bar chart keeps resultDataType, and the rank chart
     * is requested with class scope and week, independent of the ranktype and timetype fields.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            queryAssessmentReportData();
            queryDimensionData(1);
            queryImprovedBehaviorData(1);
            queryResultData(resultDataType);
            linechart(1, 1);
            AssessmentrankingsStudent();
            requestDepart();
        }
    }

    /**
     * Fetches three rank lists for grade, school and class, and hands them to changeColumndata in
     * that order. noLogin and onFailure do nothing, so the table keeps its previous text.
     */
    private void AssessmentrankingsStudent() {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(userId)) {
            params.put("uid", userId);
            params.put("id", MyApp.getInstance().getUserId_2());
        }
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.QUA_ASS_STUDENT_RANk, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                AssessmentrankingsData rankingsData =gson.fromJson(result,AssessmentrankingsData.class);
                AssessmentrankingsChildData rankingsChildData =rankingsData.getData();
                List<Integer> rankgrade = rankingsChildData.getGrade();
                List<Integer> rankschool  = rankingsChildData.getSchool();
                List<Integer> rankcls = rankingsChildData.getCls();
                changeColumndata(rankgrade,rankschool,rankcls);

            }
            @Override
            public void noLogin() {

            }
            @Override
            public void onFailure(String error) {

            }
        });
    }
    /**
     * Each list must hold at least four items, or get throws IndexOutOfBoundsException. Indexes 0
     * to 3 go to the week, month, semester and info cells. For example, cls [5, 7, 6, 4] shows 5,
     * 7, 6 and 4 across the class row. A null element resolves to String.valueOf(Object) and shows
     * "null".
     */
    public void changeColumndata(List<Integer> grade, List<Integer> school, List<Integer> cls){
            classWeekTV.setText("" + String.valueOf(cls.get(0)));
            classMonthTV.setText("" + String.valueOf(cls.get(1)));
            classsemstertv_month.setText("" + String.valueOf(cls.get(2)));
            classInforScTV.setText("" + String.valueOf(cls.get(3)));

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
     * The progress dialog shown here is paired with a dismiss in all three callbacks. The parsed
     * report fills the name, the one-line tip, the three summary tiles, their arrows and the
     * term-average line chart.
     */
    private void queryAssessmentReportData() {
        showProgDialog();
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(userId)) {
            params.put("uid", userId);
            params.put("id", MyApp.getInstance().getUserId_2());
        }
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.QUA_ASS_REPPRT, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                // The progress dialog opened above is dismissed on every outcome.
                dissMissDialog();
                AssessmentRMD evaluationReportData;
                // The response wraps the report in a data field. getData yields the AssessmentRMD
                // that every following view reads from.
                AssmentDatastudent qualityAssessmentReportData = gson.fromJson(result, AssmentDatastudent.class);
                evaluationReportData = qualityAssessmentReportData.getData();
                title_name.setText(evaluationReportData.getStudentNameX());
                //一句话
                guide_content.setText(evaluationReportData.getTipX());
                //总分
                oneSIT.setText(evaluationReportData.getStudentScoreX());
                //班级排名
                twoSIT.setText(evaluationReportData.getStudentInClsRankX());
                //学校排名
                threeSIT.setText(evaluationReportData.getStudentInSchlRankX());
                //判断总分上升下降
                isClassScoreUp(evaluationReportData);

                setDataLinNew(evaluationReportData);//折线图

            }
            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }
        });
    }

    /**
     * Each of the three change codes is checked separately. Code 1 sets bulue_arrow and code 2
     * sets red_arrow on its tile. Any other value leaves whatever image the tile already has.
     */
    public void isClassScoreUp(AssessmentRMD quaAssessmentReportData) {
        if (quaAssessmentReportData.getStudentScoreUpX() == 1) {
            oneSIT.setImage(R.mipmap.bulue_arrow);
        } else if (quaAssessmentReportData.getStudentScoreUpX() == 2) {
            oneSIT.setImage(R.mipmap.red_arrow);
        }

        if (quaAssessmentReportData.getStudentInClsUpX() == 1) {
            twoSIT.setImage(R.mipmap.bulue_arrow);
        } else if (quaAssessmentReportData.getStudentInClsUpX() == 2) {
            twoSIT.setImage(R.mipmap.red_arrow);
        }

        if (quaAssessmentReportData.getStudentInSchlRankUpX() == 1) {
            threeSIT.setImage(R.mipmap.bulue_arrow);
        } else if (quaAssessmentReportData.getStudentInSchlRankUpX() == 2) {
            threeSIT.setImage(R.mipmap.red_arrow);
        }
    }

    /**
     * Posts the period code through doPostNotHeadRequest rather than the login-checking helper.
     * The result's toString is parsed, and when isSuccess is false only the response's msg is
     * shown as a toast.
     */
    private void queryResultData(final int type) {

//        ●成绩表现图表
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        if (!TextUtils.isEmpty(userId)) {
            params.put("uid", userId);
            params.put("id", MyApp.getInstance().getUserId_2());
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.QUA_ASS_RESULT, params, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long total, long current, boolean isLoading) {

            }

            @Override
            public void onSuccess(Object result) {
                AssessmentResultsMoldData assessmentResultsMoldData = gson.fromJson(result.toString(), AssessmentResultsMoldData.class);
                if (assessmentResultsMoldData.isSuccess()) {
                    updataXBarChartNew(assessmentResultsMoldData);
                } else {
                    MyApp.getInstance().ShowToast(assessmentResultsMoldData.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast(error);
            }
        });
    }

    /**
     * Stores the period code in the types field before posting, so the success callback can pass
     * it to onCLick. The page number and size come from the inherited pageNum and pageSize.
     */
    private void queryDimensionData(int types) {
        dimensionTotalAdapter = new NewDimensionTotalAdapter(getActivity());
        this.types = types;
        Map<String, Object> params = new HashMap<>();
        params.put("type", types);
        params.put("page", pageNum);
        params.put("size", pageSize);
        if (!TextUtils.isEmpty(userId)) {
            params.put("uid", userId);
            params.put("id", MyApp.getInstance().getUserId_2());
        }

        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.QUA_ASS_DIMENSION, params, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {
            }

            @Override
            public void onPostLoading(long total, long current, boolean isLoading) {
            }

            @Override
            public void onSuccess(Object result) {
                DimensionTotalMoldData dimensionTotalMoldData = gson.fromJson(result.toString(), DimensionTotalMoldData.class);
                if (dimensionTotalMoldData.isSuccess()) {
                    final List<DimensionTotalMold> dimensionTotalMoldList = dimensionTotalMoldData.getData();
                    //点击事件
                    onCLick(AssessmentRecordChildFragment.this.types, "1");
                    // Only the first three items are copied. For a list of six, items 0, 1 and 2
                    // are added, i = 3 adds nothing, and the loop stops at i = 4. A list of two
                    // yields two rows, and an empty list yields an empty adapter.
                    dataTemp.clear();
                    for (int i = 0; i < dimensionTotalMoldList.size(); i++) {
                        if (i < 3) {
                            dataTemp.add(new DimensionTotalMold(dimensionTotalMoldList.get(i).getType(),
                                    dimensionTotalMoldList.get(i).getNam(),
                                    dimensionTotalMoldList.get(i).getScore(),
                                    dimensionTotalMoldList.get(i).getAbsscore()));
                        }
                        if (i >= 4) {
                            break;
                        }
                    }
                    dimensionTotalAdapter.setData(dataTemp);
                    ListViewSetParamsUtil.setParams(mDimensionHV);
                    mDimensionHV.setAdapter(dimensionTotalAdapter);
                } else {
                    MyApp.getInstance().ShowToast(dimensionTotalMoldData.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast("error");
            }
        });
    }

    /**
     * @desc: 点击事件
     */
    public void onCLick(final int type, final String typeClass) {
        // Replaces title_view's click listener on every successful dimension response, so the
        // detail page opens with the period of the most recent response. The bundle carries
        // typeclass, which queryDimensionData always passes as "1", along with type and classid.
        title_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle b = new Bundle();
                b.putString("typeclass", typeClass);
                b.putInt("type", type);
                b.putString("classid", classid);
                NewIntentUtil.ParamtoNewActivity(getActivity(), ClassDimensionalityActivity.class, b);
            }
        });
    }

    /**
     * Posts the period code and, on success, builds a new ImprovedBehaviorAdapter. The same
     * dataList goes both to the constructor and to setData before the adapter is set on the full
     * list.
     */
    private void queryImprovedBehaviorData(int type) {
//        ●待改进行为表现
//        type  1周2月3学期4全校

        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        if (!TextUtils.isEmpty(userId)) {
            params.put("uid", userId);
            params.put("id", MyApp.getInstance().getUserId_2());
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.QUA_IMP_BEHAVOIR, params, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long total, long current, boolean isLoading) {

            }

            @Override
            public void onSuccess(Object result) {
                ImprovedBehaviorMoldData improvedBehaviorMoldData = gson.fromJson(result.toString(), ImprovedBehaviorMoldData.class);
                if (improvedBehaviorMoldData.isSuccess()) {
                    List<ImprovedBehaviorMold> dataList = improvedBehaviorMoldData.getData();
                    improvedBehaviorAdapter = new ImprovedBehaviorAdapter(getActivity(), dataList);
                    improvedBehaviorAdapter.setData(dataList);
                    improvedBehaviorHV.setAdapter(improvedBehaviorAdapter);

                } else {
                    MyApp.getInstance().ShowToast(improvedBehaviorMoldData.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast(error);
            }
        });
    }

    /**
     * Builds three series from avgList: school average, the student's own average and class
     * average. Each series starts with a point at (0, 0), so the average from avgList index i-1
     * sits at x = i. The label list gets "" at index 0 to keep label indexes aligned with x.
     */
    private void setDataLinNew(AssessmentRMD quaAssessmentReportData) {
        List<AssessmentRMD.AvgListBean> avgList = quaAssessmentReportData.getAvgListX();
        mLineChartOne.getDescription().setEnabled(false);

        List<Entry> entries3 = new ArrayList<>();
        entries3.add(new Entry(0, 0));
        List<Entry> entries2 = new ArrayList<>();
        entries2.add(new Entry(0, 0));
        List<Entry> entries1 = new ArrayList<>();
        entries1.add(new Entry(0, 0));
        // Worked example: with two terms, each series becomes (0,0), (1, term0), (2, term1), and
        // the labels become "", "year0\nname0", "year1\nname1".
        for (int i = 1; i < avgList.size() + 1; i++) {
            entries3.add(new Entry(i, (float) avgList.get(i - 1).getSchoolAvg()));
            entries2.add(new Entry(i, (float) avgList.get(i - 1).getSelfAvg()));
            entries1.add(new Entry(i, (float) avgList.get(i - 1).getClassAvg()));
        }
        LineDataSet linedSet3;
        linedSet3 = new LineDataSet(entries3, "");
        linedSet3.setColor(Color.parseColor("#00CCFF"));
        linedSet3.setCircleRadius(4f);
        linedSet3.setCircleHoleRadius(0f);
        linedSet3.setLineWidth(2f);
        linedSet3.setCircleColor(Color.parseColor("#00CCFF"));
        linedSet3.setValueTextColor(Color.parseColor("#00CCFF"));
        linedSet3.enableDashedLine(0, 0, 0);

        LineDataSet linedSet2;
        linedSet2 = new LineDataSet(entries2, "");
        linedSet2.setColor(Color.parseColor("#00FFD8"));
        linedSet2.setCircleRadius(4f);
        linedSet2.setCircleHoleRadius(0f);
        linedSet2.setLineWidth(2f);
        linedSet2.setCircleColor(Color.parseColor("#00FFD8"));
        linedSet2.enableDashedLine(0, 0, 0);
        linedSet2.setValueTextColor(Color.parseColor("#00FFD8"));

        LineDataSet linedSet1;
        linedSet1 = new LineDataSet(entries1, "");
        linedSet1.setColor(Color.parseColor("#FFC600"));
        linedSet1.setCircleRadius(4f);
        linedSet1.setCircleHoleRadius(0f);
        linedSet1.setLineWidth(2f);
        linedSet1.setCircleColor(Color.parseColor("#FFC600"));
        linedSet1.enableDashedLine(0, 0, 0);
        linedSet1.setValueTextColor(ContextCompat.getColor(getActivity(), R.color.white));

        mLineChartOne.getDescription().setEnabled(false);
        mLineChartOne.setDrawGridBackground(false);
        mLineChartOne.setExtraRightOffset(30);
        XAxis xAxis = mLineChartOne.getXAxis();
        CustomXAxisRenderer line = new CustomXAxisRenderer(mLineChartOne.getViewPortHandler(), mLineChartOne.getXAxis(), mLineChartOne.getTransformer(YAxis.AxisDependency.LEFT));
        mLineChartOne.setXAxisRenderer(line);

        List<String> xValListNew = new ArrayList<>();
        xValListNew.add("");
        for (int i = 1; i < avgList.size() + 1; i++) {
            // Each label joins the term year and term name with a newline, so the two parts sit on
            // separate lines under the axis.
            xValListNew.add(avgList.get(i - 1).getTermYear() + "\n" + avgList.get(i - 1).getTermName());
        }
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValListNew));
        xAxis.setTextSize(10f);
        xAxis.setTextColor(Color.parseColor("#ffffff"));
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
        leftAxis.setTextColor(Color.parseColor("#ffffff"));
        leftAxis.setLabelCount(5, false);
        // Only the minimum of the left axis is fixed at 0, so the top of the axis follows the
        // largest average. The right axis is disabled.
        leftAxis.setAxisMinimum(0f);
        YAxis rightAxis = mLineChartOne.getAxisRight();
        rightAxis.setAxisMaximum(100f);
        rightAxis.setEnabled(false);
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(linedSet3);
        dataSets.add(linedSet2);
        dataSets.add(linedSet1);
        LineData data = new LineData(dataSets);
        mLineChartOne.setDragEnabled(true);
        mLineChartOne.setPinchZoom(false);
        mLineChartOne.setMaxVisibleValueCount(60);
        mLineChartOne.setScaleEnabled(false);
        mLineChartOne.setDragEnabled(true);
        mLineChartOne.setHighlightPerDragEnabled(true);
        mLineChartOne.setDrawGridBackground(false);
        mLineChartOne.setBorderColor(Color.WHITE);

        Legend left = mLineChartOne.getLegend();
        left.setDrawInside(false);
        left.setFormSize(0f);

        // The zoom factor is label count divided by 4. Three terms give 4 labels and a zoom of 1,
        // while seven terms give 8 labels and a zoom of 2, so about half the points are visible
        // and the rest are reached by dragging.
        int size = xValListNew.size();
        float zoomLevel = (float)size / (float)4;
        // fitScreen resets any earlier zoom first. Without it, the relative zoom call below would
        // multiply the previous scale each time a report arrives.
        mLineChartOne.fitScreen();
        mLineChartOne.zoom(zoomLevel, 1f, 0f, 0f);
        mLineChartOne.setExtraBottomOffset(10f);
        mLineChartOne.animateX(750);
        mLineChartOne.setData(data);
        mLineChartOne.invalidate();
    }

    /**
     * 评估报告，历史成绩表现
     */
    public void updataXBarChartNew(AssessmentResultsMoldData assessmentResultsMoldData) {
        //获取数据
        barChartrEntries.clear();
        // The response must hold at least three items, or get throws IndexOutOfBoundsException.
        // Items 0, 1 and 2 become bars at x = 1, 2 and 3. The label list starts with "", so
        // IndexAxisValueFormatter maps x = 1 to the first period label.
        barChartrValueList.clear();

        barChartrEntries.add(new BarEntry(1, assessmentResultsMoldData.getData().get(0).getScore()));
        barChartrEntries.add(new BarEntry(2, assessmentResultsMoldData.getData().get(1).getScore()));
        barChartrEntries.add(new BarEntry(3, assessmentResultsMoldData.getData().get(2).getScore()));

        complexScoreTV.setText("" + assessmentResultsMoldData.getData().get(2).getScore());
        // The labels follow the resultDataType field as it stands when the response arrives: 1
        // gives the week labels, and any other value gives the month labels. The comment text is
        // item 2's tmp value prefixed with this week or this month.
        if (resultDataType == 1) {
            barChartrValueList.add("");
            barChartrValueList.add("上上周");
            barChartrValueList.add("上周");
            barChartrValueList.add("本周");
            complexCommentTV.setText("本周" + assessmentResultsMoldData.getData().get(2).getTmp());
        } else {
            barChartrValueList.add("");
            barChartrValueList.add("上上月");
            barChartrValueList.add("上月");
            barChartrValueList.add("本月");
            complexCommentTV.setText("本月" + assessmentResultsMoldData.getData().get(2).getTmp());
        }

        BarDataSet datas = new BarDataSet(barChartrEntries, "");
        datas.setColors(new int[]{getResources().getColor(R.color.main_color)});
        BarData data = new BarData(datas);

        // With granularity 1, a bar width of 0.6 leaves a gap of 0.4 between neighboring bars.
        data.setBarWidth(0.6f);

        mBarChart.getDescription().setEnabled(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setPinchZoom(false);
        mBarChart.setMaxVisibleValueCount(5);
        // Touch is disabled, so the bar chart cannot be dragged, highlighted or zoomed.
        mBarChart.setTouchEnabled(false);

        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Starting the axis at 0 leaves an empty slot with the "" label to the left of the first
        // bar at x = 1.
        xAxis.setAxisMinimum(0);
        xAxis.setGranularity(1);
        xAxis.setTextSize(5);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setLabelCount(barChartrEntries.size());
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));

        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setSpaceTop(20);
        leftAxis.setAxisMinimum(0);
        leftAxis.setLabelCount(5, false);
        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend left = mBarChart.getLegend();
        left.setDrawInside(false);
        left.setFormSize(0f);

        mBarChart.setScaleEnabled(false);

        mBarChart.setFitBars(true);
        mBarChart.setExtraBottomOffset(10f);
        mBarChart.setExtraRightOffset(10f);
        mBarChart.animateY(700);
        mBarChart.setData(data);
    }

    /**
     * Maps axis values that exactly equal 1, 2 or 3 to Chinese numerals and returns an empty
     * string for any other value. The float comparison is exact, so 1.5 gives "".
     */
    class XFormattedValue implements IAxisValueFormatter {
        private Context context;

        public XFormattedValue(Context context) {
            this.context = context;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            if (value == 1) {
                return "一";
            } else if (value == 2) {
                return "二";
            } else if (value == 3) {
                return "三";
            } else {
                return "";
            }
        }
    }

    /**
     * 历史排名，班级总排名
     *
     * @param timeType 1周2月3学期
     * @param data     排名数据
     */
    //班级界面折线图
    private void setAssRankingDataLin(int timeType, List<String> data) {
        // An empty list returns early after only disabling the description, so the chart keeps its
        // previous data. A non-empty list needs at least three numeric strings, or get or
        // Float.parseFloat throws.
        assRankingLineChart.getDescription().setEnabled(false);
        if (data.size() == 0) {
            return;
        }
        List<Entry> entries1 = new ArrayList<>();
        // The list is plotted in reverse. For ["12", "15", "20"] the points are (1, 20), (2, 15)
        // and (3, 12), so data index 0 lands at x = 3, under the label for the current period.
        entries1.add(new Entry(1, Float.parseFloat(data.get(2))));
        entries1.add(new Entry(2, Float.parseFloat(data.get(1))));
        entries1.add(new Entry(3, Float.parseFloat(data.get(0))));

        LineDataSet linedSet1;
        linedSet1 = new LineDataSet(entries1, "");

        linedSet1.setColor(getResources().getColor(R.color.green_fluorescent));
        linedSet1.setCircleRadius(4f);
        linedSet1.setCircleHoleRadius(0f);
        linedSet1.setLineWidth(2f);
        linedSet1.setCircleColor(getResources().getColor(R.color.main_color));
        linedSet1.enableDashedLine(0, 0, 0);
        assRankingLineChart.getDescription().setEnabled(false);
        assRankingLineChart.setDrawGridBackground(false);
        XAxis xAxis = assRankingLineChart.getXAxis();
        List<String> xValListNew = new ArrayList<>();
        xValListNew.add("");
        // Time type 1 gives week labels, 2 gives month labels and 3 gives semester labels. Any
        // other value leaves only "", so x positions 1 to 3 get no label.
        if (timeType == 1) {
            xValListNew.add("上上周");
            xValListNew.add("上周");
            xValListNew.add("本周");
        } else if (timeType == 2) {
            xValListNew.add("上上月");
            xValListNew.add("上月");
            xValListNew.add("本月");
        } else if (timeType == 3) {
            xValListNew.add("上上学期");
            xValListNew.add("上学期");
            xValListNew.add("本学期");
        }

        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValListNew));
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
        // The left axis is fixed to the range 0 to 100, so rank values above 100 fall outside the
        // drawn range.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(100f);
        YAxis rightAxis = assRankingLineChart.getAxisRight();
        rightAxis.setEnabled(false);
        List<ILineDataSet> dataSets = new ArrayList<>();

        dataSets.add(linedSet1);
        LineData data1 = new LineData(dataSets);
        assRankingLineChart.setDragEnabled(true);
        assRankingLineChart.setPinchZoom(false);
        assRankingLineChart.setMaxVisibleValueCount(60);
        assRankingLineChart.setScaleEnabled(false);
        assRankingLineChart.setDragEnabled(true);
        assRankingLineChart.setHighlightPerDragEnabled(true);
        assRankingLineChart.setDrawGridBackground(false);
        assRankingLineChart.setBorderColor(Color.WHITE);

        Legend left = assRankingLineChart.getLegend();
        left.setDrawInside(false);
        left.setFormSize(0f);

        // With a known time type the label list has four entries, so the zoom factor is 4 / 4 = 1.
        int size = xValListNew.size();
        float zoomLevel = (float)size / (float)4;
        assRankingLineChart.zoom(zoomLevel, 1f, 0f, 0f);
        assRankingLineChart.setExtraBottomOffset(10f);
        assRankingLineChart.animateX(750);
        assRankingLineChart.setData(data1);
        assRankingLineChart.invalidate();
    }

    /**
     * Each column's title color goes to its title view, and its value color goes to that column's
     * cells. In the semester column, only the grade and school cells are recolored. The class
     * semester cell and the department semester cell keep their current color.
     */
    private void changeColumnColor(int weekTitleColor, int weekValueColor,
                                   int monthTitleColor, int monthValueColor,
                                   int semesterTitleColor, int semesterValueColor,
                                   int infoTitleColor, int infoValueColor) {
        weekTitleTV.setTextColor(weekTitleColor);
        classWeekTV.setTextColor(weekValueColor);
        gradeWeekTV.setTextColor(weekValueColor);
        schoolWeekTV.setTextColor(weekValueColor);
        depWeekTV.setTextColor(weekValueColor);

        monthTitleTV.setTextColor(monthTitleColor);
        classMonthTV.setTextColor(monthValueColor);
        gradeMonthTV.setTextColor(monthValueColor);
        schoolMonthTV.setTextColor(monthValueColor);
        depMonthTV.setTextColor(monthValueColor);

        inforScTitleTV.setTextColor(infoTitleColor);
        classInforScTV.setTextColor(infoValueColor);
        gradeInforScTV.setTextColor(infoValueColor);
        schoolInforScTV.setTextColor(infoValueColor);
        depInforScTV.setTextColor(infoValueColor);

        semestertitle.setTextColor(semesterTitleColor);
        gradesemestertv.setTextColor(semesterValueColor);
        schoolsemestertv.setTextColor(semesterValueColor);

    }

    /**
     * 设置我的部门，全校
     */
    public void requestDepart() {
        // Only uid is sent here, without the id parameter the other requests add. Type 0 sets the
        // school wording on four labels, and type 1 uses the returned department name on them.
        // Open 1 shows the department option and row, and open 2 hides them. Other values of
        // either field change nothing.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(userId)) {
            params.put("uid", userId);
        }
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.ASSIGNED_DEPART, params, new IsLoginCallback() {

            @Override
            public void login(String result) {
                YLWLog.d("requestDepart=" + result);
                DepartResult departResult = gson.fromJson(result, DepartResult.class);
                // Gson returns null for an empty body, and data may be absent. Both are checked,
                // so neither case changes any view.
                if (null != departResult) {
                    DepartBean data = departResult.getData();
                    if (null != data) {
                        int type = data.getType();
                        if (type == 0) {
                            threeSitHint.setText("月学校排名");
                            whole_school_smt.setText("全校");
                            ass_ranking_one_school_ra.setText("全校排名");
                            tv_school_label.setText("全校");
                        } else if (type == 1) {
                            threeSitHint.setText(data.getDname()+"排名");
                            whole_school_smt.setText(data.getDname());
                            ass_ranking_one_school_ra.setText(data.getDname()+"排名");
                            tv_school_label.setText(data.getDname());
                        }
                        int open = data.getOpen();
                        if (open == 1){
                            ass_ranking_one_depart_ra.setVisibility(View.VISIBLE);
                            tv_depart_label.setVisibility(View.VISIBLE);
                            depWeekTV.setVisibility(View.VISIBLE);
                            depMonthTV.setVisibility(View.VISIBLE);
                            depSementerTV.setVisibility(View.VISIBLE);
                            depInforScTV.setVisibility(View.VISIBLE);
                        }else if (open == 2){
                            ass_ranking_one_depart_ra.setVisibility(View.GONE);
                            tv_depart_label.setVisibility(View.GONE);
                            depWeekTV.setVisibility(View.GONE);
                            depMonthTV.setVisibility(View.GONE);
                            depSementerTV.setVisibility(View.GONE);
                            depInforScTV.setVisibility(View.GONE);

                        }
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                // Unlike the report request, a failure here goes to ToastUtil.showLogToast rather
                // than MyApp's toast.
                ToastUtil.showLogToast(getActivity(), error);
            }

            @Override
            public void noLogin() {

            }
        });
    }
}
