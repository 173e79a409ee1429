/*
 * Builds a student's weekly report screen from many independent POST requests, one per section,
 * each carrying the same start and end dates. initData works out the current Monday-based week and
 * initView starts every default loader; each reply is parsed with gson and written straight into
 * text views, recycler lists and MPAndroidChart bar, pie and radar charts. The startTime and
 * endtime fields are the shared state: every loader, every RadioGroup listener and every "more"
 * screen reads them, and a posted SomWeekData event replaces them and reloads all default
 * sections. Tab groups toggle view visibility and call the matching loader again for the same
 * range. Some loaders keep their parsed lists in fields or in listener closures, so later tab or
 * item clicks can swap adapter data without a new request; item clicks open detail activities
 * using ids from the tapped row.
 */
package com.dalsarex.welvenia.UI.Main.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.JianDuItemData;
import com.dalsarex.welvenia.UI.Main.Model.QuantitativeData;
import com.dalsarex.welvenia.UI.Main.Model.SomWeekData;
import com.dalsarex.welvenia.UI.Main.Model.StrartPulish;
import com.dalsarex.welvenia.UI.Main.adapter.CustomAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.JianDuAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.QuantitativeRecyclerAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.StartAdapter;
import com.dalsarex.welvenia.UI.MainTask.adapter.SchoolOrganizationAdapter;
import com.dalsarex.welvenia.UI.MainUser.fragment.ViewPagerFragment;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.TransFragmentUtil;
import com.dalsarex.welvenia.Utils.WeekDateUtils;
import com.dalsarex.welvenia.Widget.CircularProgressView;
import com.ruffian.library.widget.RImageView;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChangerItemChild;
import android.content.Intent;
import android.widget.AdapterView;
import butterknife.OnClick;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.UI.Main.Model.Awardlist;
import com.dalsarex.welvenia.UI.Main.Model.Honorlist;
import com.dalsarex.welvenia.UI.Main.Model.Punishlist;
import com.dalsarex.welvenia.UI.Main.Model.PunishmentsHonorData;
import com.dalsarex.welvenia.UI.Main.Model.PunishmentsHonorItemData;
import com.dalsarex.welvenia.UI.Main.Model.ResponsibilityData;
import com.dalsarex.welvenia.UI.Main.Model.SomWeekTeacherStudnetData;
import com.dalsarex.welvenia.UI.Main.Model.SomWeekTeacherStudnetItemData;
import com.dalsarex.welvenia.UI.Main.activity.MorePunishmenHonorActivity;
import com.dalsarex.welvenia.UI.MainTool.activity.TypeParticularsAty;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.BaseRecyclerAdapter;
import java.util.HashMap;
import java.util.Map;
import android.graphics.Color;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.dalsarex.welvenia.UI.Main.Model.GrowthDimensionData;
import com.dalsarex.welvenia.UI.Main.Model.GrowthDimensionDataitem;
import com.dalsarex.welvenia.UI.Main.Model.WebTaskTeacher;
import com.dalsarex.welvenia.UI.Main.Model.WebTaskTeacherItem;
import com.dalsarex.welvenia.UI.Main.Model.WeekComparedata;
import com.dalsarex.welvenia.UI.Main.Model.WeekComparedataItem;
import com.dalsarex.welvenia.UI.Main.Model.AttendanceAnomal;
import com.dalsarex.welvenia.UI.Main.Model.EnrollmentData;
import com.dalsarex.welvenia.UI.Main.Model.EnrollmentItemData;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChanger;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChangerItem;
import com.dalsarex.welvenia.UI.Main.adapter.QuanativeAdapter;
import com.dalsarex.welvenia.UI.Examine.activity.ExamDetailAty;
import com.dalsarex.welvenia.UI.Main.Model.HistoricalContrastData;
import com.dalsarex.welvenia.UI.Main.Model.JianDuData;
import com.dalsarex.welvenia.UI.Main.Model.JianDuItemDatalist;
import com.dalsarex.welvenia.UI.Main.Model.Mistakelist;
import com.dalsarex.welvenia.UI.Main.Model.StartedData;
import com.dalsarex.welvenia.UI.Main.Model.StartedItemData;
import com.dalsarex.welvenia.UI.Main.activity.MoreWorkErrorActivity;
import com.dalsarex.welvenia.UI.Main.adapter.StartedAdapter;
import com.dalsarex.welvenia.UI.Main.utils.WorkExceptionUtils;
import com.dalsarex.welvenia.Utils.ToastUtil;
import java.text.DecimalFormat;
import android.text.TextUtils;
import com.github.mikephil.charting.data.PieEntry;
import com.dalsarex.welvenia.UI.Main.Model.AbnormalData;
import com.dalsarex.welvenia.UI.Main.Model.AbnormalItemData;
import com.dalsarex.welvenia.UI.Main.Model.ComprehensiveSurveyData;
import com.dalsarex.welvenia.UI.Main.Model.CreditScoreData;
import com.dalsarex.welvenia.UI.Main.Model.CreditScoreItemData;
import com.dalsarex.welvenia.UI.Main.Model.ScorchData;
import com.dalsarex.welvenia.UI.Main.Model.ScorchItemData;
import com.dalsarex.welvenia.UI.Main.adapter.NewStudentTotalAdapter;
import com.dalsarex.welvenia.Utils.ListViewSetParamsUtil;
import com.dalsarex.welvenia.Utils.PieChartManagger;
import com.dalsarex.welvenia.Widget.SinceAbnormalBarManager;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.dalsarex.welvenia.UI.AttReport.activity.AttendanceReportInfoActivity;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.Main.Model.Creditdata;
import com.dalsarex.welvenia.UI.Main.Model.Creditdatalist;
import com.dalsarex.welvenia.UI.Main.activity.ExchangeClsDomDetailAty;
import com.dalsarex.welvenia.UI.Main.activity.NExchangeClsFDetailActivity;
import com.dalsarex.welvenia.UI.Main.activity.PeopleChangeAty;
import com.dalsarex.welvenia.UI.Main.activity.StuCheckAty;
import com.dalsarex.welvenia.Utils.StringUtils;

/**
 * 学生周统计页面
 * SOM周报学生分析
 * Week summary screen for a student: initView() first loads every section for the
 * startTime..endtime range, then wires each RadioGroup so that switching a tab sets which section
 * views show and reloads that section for the same range.
 * student weekly report data, work-error and supervision views, bar chart of historical contrast, and open detail on list click
 * Weekly student statistics: loads credit scores and grade counts, fills the pie and bar
 * charts, and handles clicks and navigation.
 */
public class SomWeekStudentFragment extends ViewPagerFragment
{

    /**
     * Sent as rangeType by setStudentQuantitative, which reads this field instead of taking a
     * parameter. The radio_group_quantitative listener stores 1, 2 or 3 here before it calls the
     * loader, so the value must be set first. The starting value 1 matches
     * bar_chart_quantitative_1, the button that onEvent checks.
     */
    int typequantitative =1;//默认是什么雷达图的数据
    /**
     * Despite the name this is a RecyclerView. On each reply setStudentQuantitative gives it a new
     * QuanativeAdapter holding the serious-discipline list, and hides it when that list is null.
     * Quantitative tab 1 shows it; tabs 2 and 3 hide it.
     */
    @BindView(R.id.bar_chart_quantitative_serious)
    RecyclerView bar_chart_quantitative_serious;//详情
    /**
     * setWeekshowSinceAbnormal and setWeekClassDetails both give this list a fresh StartedAdapter
     * on every reply. Whichever reply arrives last decides what the list shows and which item
     * click routing it uses.
     */
    @BindView(R.id.recyler_som_week_resumption)
    RecyclerView recyler_som_week_resumption;
    /**
     * Shows the children of one people-change group. Its adapter, customAdapterday_1, is created
     * once in initView and is then refilled by PersonnelSomWeek and by taps on the
     * headlistview_som_day_1 name strip.
     */
    @BindView(R.id.recycler_som_week_1)
    RecyclerView recycler_som_week_1;
    /**
     * Gets a new QuantitativeRecyclerAdapter on every quantitative reply. The
     * bar_chart_quantitative_group listener later feeds that adapter one of the two stored
     * key-point lists.
     */
    @BindView(R.id.som_week_quantitative)
    RecyclerView som_week_quantitative;
    /**
     * Animated over 1200 ms to the quantitative average score cut down to an int, or to 0 when the
     * reply has no average.
     */
    @BindView(R.id.lay_som_week_quantitative_circle)
    CircularProgressView lay_som_week_quantitative_circle;
    private SomWeekFragment somWeekFragment;
    private TransFragmentUtil tf;
    /**
     * Kept after the first inflate, so later onCreateView calls return the same view tree instead
     * of inflating a new one. ButterKnife still rebinds every field to it on each call.
     */
    private View rootView;
    private SimpleDateFormat simpdateformat;

    /**
     * startTime and endtime are passed unchanged to every loader; nothing here assigns them, so
     * they must be set before initView() runs or every request goes out with null bounds.
     */
    // 周期
    private  String  startTime;
    /**
     * Paired with startTime. initData fills both from the current Monday-based week, and onEvent
     * replaces both from the posted week. Every loader, tab listener and "more" screen reads this
     * pair, so changing only one of them sends a mixed range.
     */
    private String endtime;
    /**
     * Caption above the supervision score row. The rg_som_week_type listener switches it between
     * the student, class and dorm words together with the list and the two scores.
     */
    @BindView(R.id.text_view)
    TextView text_view;

    /**
     * Null until the first quantitative reply creates it. The bar_chart_quantitative_group
     * listener checks for null because a tab click can come before any reply.
     */
    private QuantitativeRecyclerAdapter quantitativeRecyclerAdapter;
    private StartAdapter customAdapter_punishmen_honor;
    /**
     * One list instance shared by the reward loader, its tab clicks and
     * customAdapter_punishmen_honor. Each refill clears it, adds the new rows and hands the same
     * list to the adapter again.
     */
    private List<StrartPulish> strartPulishes_punishmen_honor;
    private CustomAdapter customAdapterday_1;
    /**
     * Created once in initView and reused. The inspection-detail reply and the student/class/dorm
     * tab listener only swap its data.
     */
    private JianDuAdapter studentJianDuAdapter;
    /**
     * Assigned only by the inspection-detail reply. The rg_som_week_type listener reads it without
     * a null check, so that reply must arrive before any type tab changes.
     */
    private JianDuItemData jianDuItemData;
    //扣分
    @BindView(R.id.one_sit)
    TextView student_one_sit;//总分派度
    //得分
    @BindView(R.id.two_sit)
    TextView student_two_sit;//巡课巡寝

    @BindView(R.id.text_suffix_one)
    TextView textsuffixOne;//扣分后缀
    @BindView(R.id.text_suffix_two)
    TextView textsuffixTwo;//得分后缀


    /**
     * Attendance circle. SomWeekAttendance animates it to the integer rate from the reply, or to 0
     * when the reply has no rate.
     */
    @BindView(R.id.cirCleView)
    CircularProgressView cirCleView;
    @BindView(R.id.avg_scrore)
    TextView avg_scrore;
    @BindView(R.id.sorce_data)
    TextView scoce_data;
    @BindView(R.id.link_score)
    TextView link_score;
    /**
     * Shown only on the grow tab of the abnormal group, which fills the work-error list through
     * setWeekClassDetails; the other two tabs hide it.
     */
    @BindView(R.id.linear_som_week_detail)
    LinearLayout linear_som_week_detail;

    /**
     * Turned to the main_text colour by quantitative tab 3, together with the other comprehensive
     * score labels beside it.
     */
    @BindView(R.id.avg_scrore_1)
    TextView avg_scrore_1;
    @BindView(R.id.sorce_data_1)
    TextView sorce_data_1;
    @BindView(R.id.link_score_1)
    TextView link_score_1;
    @BindView(R.id.on_year_on_yearbasis_1)
    TextView on_year_on_yearbasis_1;

    /**
     * Sent as type with the people-change request and passed as type to PeopleChangeAty. Nothing
     * in this class assigns it again, so both always use 4.
     */
    private int Personneltype = 4;//默认就是综合考评

    /**
     * Made visible when the quantitative reply has no serious-discipline list, taking the place of
     * bar_chart_quantitative_serious.
     */
    @BindView(R.id.text_great)
    TextView textGreat;
    /**
     * setRresponsibility writes the responsibility total here; text_total_number beside it gets
     * the contribution total.
     */
    @BindView(R.id.text_total)
    TextView text_total;
    @BindView(R.id.text_total_number)
    TextView text_total_number;


    // 学生类型考试成绩情况
    @BindView(R.id.text_source_subject)
    TextView text_source_subject;
    /**
     * Receives the contribution count, with the same weekly prefix that souce_title uses.
     */
    @BindView(R.id.text_souce_1)
    TextView text_souce_1;
    /**
     * Holds the attendance-rate circle. SomWeekAttendance and the task tab of radio_group_cob_web
     * show it; the grow tab hides it and shows bar_abnormal_student instead.
     */
    @BindView(R.id.relCircle)
    RelativeLayout relativeLayout; //出勤率布局
    /**
     * Like lineard and relCircle_som_seek_credits, visible on the class and course exam tabs and
     * hidden on the grade tab, which shows grade_reltivelayout instead.
     */
    @BindView(R.id.linear_test_score)
    LinearLayout linear_test_score;
    @BindView(R.id.lineard)
    LinearLayout lineard;
    /**
     * Visible only on quantitative tab 2, together with the top-three bar chart.
     */
    @BindView(R.id.lineae)
    LinearLayout lineae;
    /**
     * Switches the quantitative section between ranges 1, 2 and 3. onEvent resets it to button 1.
     */
    @BindView(R.id.radio_group_quantitative)
    RadioGroup radio_group_quantitative;


    //所有的个人雷达图
    @BindView(R.id.self_growth_student)
    RadarChart self_growth__teacher;
    /**
     * Caption for the first exam count. CreditScore writes a class wording here and CreditScore2 a
     * course wording.
     */
    @BindView(R.id.som_week_score_subject_1)
    TextView som_week_score_subject_1;

    //班级雷达图
    @BindView(R.id.self_growth_student_2)
    RadarChart self_growth_teacher_2;
    /**
     * Caption for the second exam count, switched between class and course wording in the same way
     * as som_week_score_subject_1.
     */
    @BindView(R.id.som_week_score_subject_2)
    TextView som_week_score_subject_2;

    //成长值接口
    @BindView(R.id.self_growth_student_3)
    BarChart self_growth_teacher_3;
    /**
     * Name of the first grade entry from CreditScore3; som_week_score_subject_4 and
     * som_week_score_subject_5 take the second and third names.
     */
    @BindView(R.id.som_week_score_subject_3)
    TextView som_week_score_subject_3;

    @BindView(R.id.som_week_score_subject_4)
    TextView som_week_score_subject_4;

    @BindView(R.id.som_week_score_subject_5)
    TextView som_week_score_subject_5;

    //----------------------------------------------------------------------年级班级
    @BindView(R.id.tvSiestChainProcess)
    TextView tvSiestChainProcess;
    @BindView(R.id.tvSiestHintScore)
    TextView tvSiestHintScore;
    /**
     * Receives the average score of the second comprehensive entry; tvSiestSameProcess and
     * tvSiestChainProcess get that entry's same-period and chain values.
     */
    @BindView(R.id.tvSiestSubScore)
    TextView tvSiestSubScore;
    //="年级排名"
    @BindView(R.id.tvSiestSameProcess)
    TextView tvSiestSameProcess;
    /**
     * Quantitative tab 3 clears its background to transparent and sets its text to main_text, and
     * does the same to tvDormTopTwoTitle.
     */
    @BindView(R.id.tvDormTopOneTitle)
    TextView tvDormTopOneTitle;
    @BindView(R.id.tvDormTopTwoTitle)
    TextView tvDormTopTwoTitle;
    @BindView(R.id.tvDormHintScore)
    TextView tvDormHintScore;
    /**
     * Receives the average score of the first comprehensive entry; tvSameProcess and
     * tvChainProcess get that entry's same-period and chain values.
     */
    @BindView(R.id.tvDormSubScore)
    TextView tvDormSubScore;
    //----------------------------------------------------------------------年级班级

    @BindView(R.id.linear_quanative)
    RelativeLayout linear_quanative;


    /**
     * 维修，体育，卫生
     */
    @BindView(R.id.tv_more_work_error)
    TextView tv_more_work_error;

    /**
     * Records which ranking source radio_group_student_1 chose last: 1 for staff appraisal, 2 for
     * student appraising, 3 for explicit evaluation. The facultyrating group reads it to reload
     * the same source after switching between top and bottom ranking. initData checks
     * bar_chart_staff_1 before initView attaches that group's listener, so the early check leaves
     * this value at 1.
     */
    int typeteacherteaching =1;

    //---------------------------------------考勤数据-------------------------
    @BindView(R.id.text_absenteeism_som_week)
    TextView text_absenteeism_som_week;
    /**
     * With its _1 partner, shows the fourth value and label that a tap on a bar_abnormal_student
     * bar writes. SomWeekAttendance does not write it.
     */
    @BindView(R.id.text_absenteeism_som_week_1)
    TextView text_absenteeism_som_week_1;
    @BindView(R.id.text_sick_som_week)
    TextView text_sick_som_week;
    @BindView(R.id.text_sick_som_week_1)
    TextView text_sick_som_week_1;
    /**
     * First attendance value. SomWeekAttendance writes it from list item 0, and a tap on a bar
     * writes the tapped item's first pair; text_s_1 holds the matching label.
     */
    @BindView(R.id.text_leave_som_week)
    TextView text_leave_som_week;
    @BindView(R.id.text_overtime_som_week)
    TextView text_overtime_som_week;
    @BindView(R.id.text_overtime_som_week_1)
    TextView text_overtime_som_week_1;
    @BindView(R.id.text_other_som_week)
    TextView text_other_som_week;
    @BindView(R.id.text_other_som_week_1)
    TextView text_other_som_week_1;
    /**
     * Shown by the task tab of the abnormal group and hidden by the other two tabs.
     */
    @BindView(R.id.general_linear_week_abnormal)
    LinearLayout general_linear_week_abnormal;
    //--------------------班级考勤-----------------------
    @BindView(R.id.grade_reltivelayout)
    RelativeLayout grade_reltivelayout;
    /**
     * Shows the quantitative average score with the points suffix, or "0分" when the reply has no
     * average.
     */
    @BindView(R.id.tvProcess_quantitative_quantative)
    TextView tvProcess_quantitative_quantative;

    // 出勤异常情况
    @BindView(R.id.text_ci_1)
    TextView text_ci_1;
    /**
     * Receives the quantitative same-period value; text_quantitative_score_2 receives the chain
     * value.
     */
    @BindView(R.id.text_quantitative_score_1)
    TextView text_quantitative_score_1;
    @BindView(R.id.text_quantitative_score_2)
    TextView text_quantitative_score_2;
    /**
     * Arrow beside the chain value: blue when chainUp is 0 or 1, red when it is 2.
     */
    @BindView(R.id.text_quantitative_image_1)
    ImageView text_quantitative_image_1;
    /**
     * Arrow beside the same-period value: blue when samePeriodUp is 0 or 1, red when it is 2. Each
     * of those three cases also makes it visible.
     */
    @BindView(R.id.text_quantitative_image_2)
    ImageView text_quantitative_image_2;


    /**
     * Hidden by initView, and again after each right-side attendance reply, together with the
     * other text_ci views and the doughnut spacers.
     */
    @BindView(R.id.text_ci_2)
    TextView text_ci_2;
    @BindView(R.id.text_ci_3)
    TextView text_ci_3;
    @BindView(R.id.text_ci_4)
    TextView text_ci_4;
    /**
     * Solid pie that creditdata fills with one slice per grade entry.
     */
    @BindView(R.id.mpiechart_class_subjects_grade)
    PieChart mpiechart_class_subjects_grade;
    /**
     * Chooses top ranking (0) or bottom ranking (1) for the podium, then reloads whichever source
     * typeteacherteaching names.
     */
    @BindView(R.id.radio_group_som_week_facultyrating)
    RadioGroup radio_group_som_week_facultyrating;

    //---------------------------讯息课课--------------------------
    @BindView(R.id.text_s_1)
    TextView text_s_1;


    /**
     * Hidden, with linear_view_5, in initView and after each right-side attendance reply.
     */
    @BindView(R.id.linear_view_4)
    LinearLayout linear_view_4;
    @BindView(R.id.linear_view_5)
    LinearLayout linear_view_5;

    //实习老师参加环评
    @BindView(R.id.tvChainProcess)
    TextView tvChainProcess;  //环比
    /**
     * Attendance rate with a percent sign, or "0%" when the reply has no rate.
     */
    @BindView(R.id.tvProcess)
    TextView tvProcess;
    @BindView(R.id.tvSameProcess)
    TextView tvSameProcess;

    //实习老师得到的镀锡评价
    @BindView(R.id.rname_som_week_2_facultyrating)
    TextView rname_som_week_2_facultyrating;
    /**
     * Switches the attendance section between the rate circle (task) and the per-item rate bar
     * chart (grow).
     */
    @BindView(R.id.radio_group_cob_web)
    RadioGroup radio_group_cob_web;

    /**
     * A SinceAbnormalBarManager draws this chart from the reply's man-time list;
     * bar_chart_one_anvinoal_student gets the responsibility list the same way.
     */
    @BindView(R.id.barchart_som_week_record__anvinoal_student)
    BarChart barchart_som_week_record_anvinoal_student;
    /**
     * Ring pie of the two exam counts with the rate in the centre. credScore draws it for both the
     * class and the course exam tabs.
     */
    @BindView(R.id.credit_scores_teacher)
    PieChart ciedit_scores_teacher;

/**
 * 异常
 */

    // 学生类型本周监督检查
    @BindView(R.id.mpiechart_som_week_abnormal)
    PieChart mpiechart_som_week_abnormal;
    /**
     * Receives c3 from the class or course exam reply; text_som_week_complaint_percentage shows it
     * as a share of c1.
     */
    @BindView(R.id.text_som_week_complaint_title_num)
    TextView text_som_week_complaint_title_num;
    /**
     * Receives c2 from the class or course exam reply; text_som_week_Error_percentage shows it as
     * a share of c1.
     */
    @BindView(R.id.text_som_week_Error_title_num)
    TextView text_som_week_Error_title_num;

    @BindView(R.id.text_som_week_complaint_percentage)
    TextView text_som_week_complaint_percentage;
    @BindView(R.id.text_som_week_Error_percentage)
    TextView text_som_week_Error_percentage;
    /**
     * Complaint count in the work-error summary; its percentage partner shows that count as a
     * share of the reply's total.
     */
    @BindView(R.id.text_som_week_complaint_title_num_abnormal)
    TextView text_som_week_complaint_title_num_abnormal;
    @BindView(R.id.text_som_week_complaint_percentage_abnormal)
    TextView text_som_week_complaint_percentage_abnormal;
    @BindView(R.id.text_som_week_Error_title_num_abnormal)
    TextView text_som_week_Error_title_num_abnormal;
    @BindView(R.id.text_som_week_Error_percentage_abnormal)
    TextView text_som_week_Error_percentage_abnormal;
    @BindView(R.id.text_som_week_appeal_title_num_abnormal)
    TextView text_som_week_appeal_title_num_abnormal;
    @BindView(R.id.text_som_week_appeal_percentage_abnormal)
    TextView text_som_week_appeal_percentage_abnormal;
    @BindView(R.id.text_som_week_claim_title_num_abnormal)
    TextView text_som_week_claim_title_num_abnormal;
    @BindView(R.id.text_som_week_claim_percentage_abnormal)
    TextView text_som_week_claim_percentage_abnormal;
    /**
     * Value of the second grade entry with the times suffix.
     */
    @BindView(R.id.text_som_week_complaint_title_num_3)
    TextView text_som_week_complaint_title_num_3;
    /**
     * Value of the first grade entry with the times suffix.
     */
    @BindView(R.id.text_som_week_Error_title_num_3)
    TextView text_som_week_Error_title_num_3;
    /**
     * Value of the third grade entry with the times suffix.
     */
    @BindView(R.id.text_som_week_complaint_title_num_5)
    TextView text_som_week_complaint_title_num_5;

    /**
     * Rank badge; the facultyrating group shows all three badges for top ranking and hides them
     * for bottom ranking.
     */
    @BindView(R.id.ranking_num_one)
    ImageView ranking_num_one;
    /**
     * getWebTaskStudent and getGrowthStudent both write a work target here, so whichever reply
     * arrives last wins. two_sit_cubwek_2 and thress_sit_cubwek_3 follow the same rule for the
     * finished count and the achieving rate.
     */
    @BindView(R.id.one_sit_cubwek_1_student)
    TextView one_sit_cubwek_1;


    @BindView(R.id.ranking_num_two)
    ImageView ranking_num_two;
    @BindView(R.id.ranking_num_thress)
    ImageView ranking_num_thress;

    @BindView(R.id.text_ci_5)
    TextView text_ci_5;
    @BindView(R.id.thress_sit_cubwek_3_student)
    TextView thress_sit_cubwek_3;
    /**
     * Receives the weekly responsibility count from setRresponsibility.
     */
    @BindView(R.id.souce_title)
    TextView souce_title;


    /**
     * Summary block of the supervision section, visible only on that section's first tab.
     */
    @BindView(R.id.relative_som_week)
    RelativeLayout relative_som_week;

    @BindView(R.id.two_sit_cubwek_2_student)
    TextView two_sit_cubwek_2;
    /**
     * Student, class and dorm tabs of the inspection detail list. Switching tabs swaps data taken
     * from jianDuItemData without a new request.
     */
    @BindView(R.id.rg_som_week_type)
    RadioGroup rg_som_week_type;


    //检查细则表格
    @BindView(R.id.rb_rg_som_week_1)
    RadioButton rb_rg_som_week_1;//学生
    /**
     * The inspection-detail reply relabels the three buttons with counts; for example, a student
     * count of 7 gives "学生 7人次".
     */
    @BindView(R.id.rb_rg_som_week_2)
    RadioButton rb_rg_som_week_2;//班级
    @BindView(R.id.rb_rg_som_week_3)
    RadioButton rb_rg_som_week_3;//宿舍

    /**
     * "More" row for rewards. It is shown unless all three reward totals are under 5, and a click
     * opens MorePunishmenHonorActivity.
     */
    @BindView(R.id.view_more)
    LinearLayout view_more;
    /**
     * Kept from the last quantitative reply so the first bar button can put it back into the
     * adapter without a request; bimprovekeypointlistdata serves the second button the same way.
     */
    private List<QuantitativeData.Aimprovekeypointlist>  aimprovekeypointlistdata;
    private List<QuantitativeData.Aimprovekeypointlist> bimprovekeypointlistdata;
    /**
     * Kept from the last quantitative reply; only its first two entries reach the screen.
     */
    private List<QuantitativeData.ComprehensiveData> comprehensivedata;
    /**
     * Exam tabs: class counts, course counts, or the grade list.
     */
    @BindView(R.id.ass_ranking_two_class_subjects_grade)
    RadioGroup assRankingTwoClassSubjectsGrade;
    @BindView(R.id.ass_ranking_daya)
    RadioGroup ass_ranking_daya;
    /**
     * Per-item attendance rate bars from the right-side attendance reply; tapping a bar fills the
     * five detail rows.
     */
    @BindView(R.id.bar_abnormal_student)
    BarChart bar_abnormal_student;
    @BindView(R.id.bar_chart_one_anvinoal_student)
    BarChart bar_chart_one_anvinoal_student;
    /**
     * Picks which of the two stored key-point lists the quantitative list shows.
     */
    @BindView(R.id.bar_chart_quantitative_group)
    RadioGroup bar_chart_quantitative_group;
    //柱形图
    @BindView(R.id.bar_chart_quantitative_histogram)
    BarChart bar_chart_quantitative_histogram;
    /**
     * Hidden by initData, which checks bar_chart_staff_1 instead.
     */
    @BindView(R.id.bar_chart_staff_0)
    RadioButton bar_chart_staff_0;
    @BindView(R.id.bar_chart_staff_1)
    RadioButton bar_chart_staff_1;
    /**
     * Bar chart of weekly supervision totals, shown only on the supervision group's third tab.
     */
    @BindView(R.id.bar_chart_supervision_student)
    BarChart bar_chart_supervision_student;
    /**
     * Dimension list. The supervision summary reply shows it, and the second and third supervision
     * tabs hide it.
     */
    @BindView(R.id.dimension_hv)
    ListView dimension_hv;
    /**
     * Podium images: first_im_1 is first place, secord_som_week_image_2 second, third_rimage_3
     * third. Only setWeekSomAppraisal loads returned images; the other two sources only reset them
     * to the default head when the reply has no data.
     */
    @BindView(R.id.first_im_1_facultyrating)
    RImageView first_im_1_facultyrating;
    @BindView(R.id.first_rname_2_facultyrating)
    TextView first_rname_2_facultyrating;
    @BindView(R.id.secord_som_week_image_2_facultyrating)
    RImageView secord_som_week_image_2_facultyrating;
    @BindView(R.id.third_name_3_facultyrating)
    TextView third_name_3_facultyrating;
    @BindView(R.id.third_rimage_3_facultyrating)
    RImageView third_rimage_3_facultyrating;
    /**
     * Tab strip of people-change group names; every people-change reply replaces its adapter.
     */
    @BindView(R.id.headlistview_som_day_1)
    HorizontalListView headlistview_som_day_1;


    // 学生类型同期对比
    @BindView(R.id.inspection_som_week_same_1)
    TextView inspection_som_week_same_1;
    /**
     * Receives the summary chain value, or "0" when it is empty; inspection_som_week_same_1 gets
     * the same-period value in the same way.
     */
    @BindView(R.id.inspection_som_week_same_2)
    TextView inspection_som_week_same_2;
    /**
     * Arrow beside the chain value: blue for chainUp "1", red for "2", and unchanged for any other
     * value.
     */
    @BindView(R.id.iv_inspection_som_week_same_2)
    ImageView iv_inspection_som_week_same_2;
    @BindView(R.id.layout_som_week_2)
    LinearLayout layout_som_week_2;
    /**
     * Inspection detail block, visible only on the supervision group's second tab.
     */
    @BindView(R.id.layout_supervison_student)
    LinearLayout layout_supervison_student;
    /**
     * Doughnut container of the attendance section; both attendance tabs keep it visible.
     */
    @BindView(R.id.lienar_doughbut)
    LinearLayout lienar_doughbut;
    @BindView(R.id.linearlayout_som_week_2)
    LinearLayout linearlayout_som_week_2;
    /**
     * "Look more" row for inspection details. The second supervision tab shows it, and the detail
     * reply hides it again when no side has more than 5 entries.
     */
    @BindView(R.id.ll_look_more_check)
    LinearLayout llLookMoreChech;
    /**
     * Opens PeopleChangeAty; hidden when the people-change reply has a total of 0.
     */
    @BindView(R.id.ll_people_change)
    LinearLayout ll_people_change;
    @BindView(R.id.on_year_on_yearbasis)
    TextView on_year_on_yearbasis;
    @BindView(R.id.radio_group_cob_web_abnormal)
    RadioGroup radio_group_cob_web_abnormal;
    /**
     * Switches the growth area between the task radar, the growth radar and the contrast bars.
     */
    @BindView(R.id.radio_group_cob_web_student)
    RadioGroup radio_group_cob_web_student;
    /**
     * Picks the ranking source and stores its number in typeteacherteaching.
     */
    @BindView(R.id.radio_group_student_1)
    RadioGroup radio_group_student_1;
    @BindView(R.id.relCircle_som_seek_credits)
    RelativeLayout relCircle_som_seek_credits;
    /**
     * Hidden every time SomWeekAttendance runs.
     */
    @BindView(R.id.som_dougstudent)
    LinearLayout somDougstudent;
    @BindView(R.id.som_week_comparison)
    LinearLayout som_week_comparison;
    /**
     * Comparison charts, visible only on the third abnormal tab.
     */
    @BindView(R.id.som_week_comparison_student)
    LinearLayout som_week_comparison_student;
    /**
     * First grade row; CreditScore3 makes one row visible for each returned entry, up to three.
     */
    @BindView(R.id.som_week_layout_1)
    LinearLayout som_week_layout_1;
    @BindView(R.id.som_week_layout_2)
    LinearLayout som_week_layout_2;
    @BindView(R.id.som_week_layout_3)
    LinearLayout som_week_layout_3;


    // 学生类型履职情况
    @BindView(R.id.som_week_resumption_horizontal)
    HorizontalListView som_week_resumption_horizontal;
    /**
     * Tab strip of reward labels; every reward reply replaces its adapter.
     */
    @BindView(R.id.som_week_rewards)
    HorizontalListView som_week_rewards;
    /**
     * Reward rows for the selected tab. initView attaches the adapter, but the LayoutManager is
     * only set in the reward reply.
     */
    @BindView(R.id.som_week_rewards_recycler)
    RecyclerView som_week_rewards_recycler;
    /**
     * Ring pie of the five supervision sources with the total in the centre.
     */
    @BindView(R.id.som_week_sup_piechart_inspection_student)
    PieChart som_week_sup_piechart_inspection_student;
    @BindView(R.id.som_week_supervison_group)
    RadioGroup som_week_supervison_group;
    @BindView(R.id.som_week_supvison_list)
    HorizontalListView som_week_supvison_list;
    @BindView(R.id.som_week_student)
    LinearLayout somweekstudent;
    @BindView(R.id.som_week_teacher_s)
    LinearLayout somweekteacher;
    /**
     * Inspection detail rows for the student, class or dorm tab.
     */
    @BindView(R.id.som_week_supvison_recyclerview)
    RecyclerView student_som_week_supvison_recyclerview;
    /**
     * Dorm block, shown only on quantitative tab 3.
     */
    @BindView(R.id.sushe_som_week)
    LinearLayout sushe_som_week;
    @BindView(R.id.view_doughnut_1)
    View view_doughnut_1;
    @BindView(R.id.view_doughnut_2)
    View view_doughnut_2;
    private List<String> barChartrValueList = new ArrayList<>();
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();

// 教师学生排行
private int typeteachertopthress = 0;
    /**
     * Name-strip adapter for people-change groups, replaced on each people-change reply. The two
     * work-error loaders declare a local of the same name, and that local is what they use.
     */
    private SchoolOrganizationAdapter schoolO_day_1 = null;

    /**
     * Updated every time the work-error list changes, both when the first label is picked and on
     * tab clicks, so it tracks which list the adapter holds.
     */
    private int workFlag = 0;    // 0 投诉 1 申诉 2追责 3履职失误

    /**
     * EventBus delivers a posted SomWeekData here on the main thread. The handler replaces the
     * shared range, sets each tab group back to its default button and reloads every default
     * section for the new week.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SomWeekData somWeekData)
    {
        String onesid = somWeekData.getSid();
        String twosid = somWeekData.getSid2();

        // Both sids must be numeric strings; otherwise Integer.parseInt throws
        // NumberFormatException and nothing below runs. The two numbers go into the same argument
        // positions where initData passes year and week number.
        int onesidint  = Integer.parseInt(onesid);
        int twosidint  = Integer.parseInt(twosid);
        startTime = WeekDateUtils.getStartDayOfWeekNo(onesidint,twosidint);
        endtime = WeekDateUtils.getEndDayOfWeekNo(onesidint,twosidint);
        PersonnelSomWeek(startTime,endtime);
        // RadioGroup.check only calls a group's listener when the selection really changes. These
        // calls therefore reset tabs and visibility only where another tab was open, and in those
        // groups the section loads twice, once from the listener and once from the explicit calls
        // below.
        radio_group_cob_web.check(R.id.bar_group_cob_web_task);
        assRankingTwoClassSubjectsGrade.check(R.id.ass_ranking_two_week_rb);
        ass_ranking_daya.check(R.id.ass_ranking_two_week_rb);
        som_week_supervison_group.check(R.id.som_week_supervison_radnbutton_bar_1);
        radio_group_quantitative.check(R.id.bar_chart_quantitative_1);
        radio_group_cob_web_abnormal.check(R.id.bar_group_cob_web_task_abnormal);
        radio_group_cob_web_student.check(R.id.bar_group_cob_web_task_student);
        // Explicit loads for every default section. These cover the groups that were already on
        // their default button, because for them check() did not fire a listener.
        SomWeekAttendance(startTime,endtime);
        CreditScore(startTime,endtime);
        setStudentWeekshowSupervisionAndInspection(startTime,endtime);//排名详情
        setStudentQuantitative(startTime,endtime);
        setWeekshowSinceAbnormal(startTime,endtime);
        getWebTaskStudent(startTime,endtime);
        somweekrewardList(startTime,endtime);
        setWeekSomAppraisal(startTime,endtime);
        setRresponsibility(startTime,endtime);
    }

    /**
     * Registers for events, inflates or reuses the layout, binds the views, then runs initData and
     * initView, in that order, on every call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // 视图重建时不重复注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (rootView == null) {
            // attachToRoot is false because onCreateView must return a view that is not yet
            // attached; the container only supplies layout parameters.
            rootView = inflater.inflate(R.layout.fragment_som_week_student, container,false);
        }
        // Binding again on a reused rootView points every @BindView field at the same cached
        // views.
        ButterKnife.bind(this,rootView);
        // initData must run first: it sets the range that every loader started in initView sends,
        // and it checks bar_chart_staff_1 before any listener exists.
        initData();
        initView();
        return rootView;
    }
    private void initData()
    {
        // Start of initData, which sets up the shared range for the current week before any loader
        // runs.
        tf = new TransFragmentUtil(getActivity());
        Calendar calendar = Calendar.getInstance();

        // The year is read before the first day of the week is changed. Near new year, the
        // Monday-based week number can belong to the neighbouring year; late December dates in
        // week 1 are moved to the next year below.
        int year = calendar.get(Calendar.YEAR);
        //每周从星期一开始
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // setTime comes after setFirstDayOfWeek, so WEEK_OF_YEAR is computed with Monday as the
        // first day; the minimal days in the first week stay at the locale default.
        calendar.setTime(new Date());
        int weeks = calendar.get(Calendar.WEEK_OF_YEAR);
        if (weeks == 1 && calendar.get(Calendar.MONTH) == Calendar.DECEMBER) {
            year++;
        }

        simpdateformat = new SimpleDateFormat("yyyy-MM-dd");

        // The year and week number are handed to WeekDateUtils, and its results become the shared
        // range that initView sends with every request.
        startTime = WeekDateUtils.getStartDayOfWeekNo(year,weeks);
        endtime = WeekDateUtils.getEndDayOfWeekNo(year,weeks);
        // The listener for this group is only attached later in initView, so these two calls
        // change the buttons without loading anything.
        bar_chart_staff_0.setVisibility(View.GONE);
        bar_chart_staff_1.setChecked(true);
    }

    @Override
    public void onDestroyView()
    {
        // Only forwards to super. The cached rootView and the EventBus registration both outlive
        // the view; the registration ends in onDestroy.
        super.onDestroyView();
    }


    private void initView() {
        // Start of initView. It starts each section's request, creates the reused adapters and
        // attaches every tab listener.
        PersonnelSomWeek(startTime,endtime);
        customAdapterday_1 = new CustomAdapter(getActivity());
        recycler_som_week_1.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_som_week_1.setAdapter(customAdapterday_1);
        customAdapterday_1.setType(3);
        // Only children whose show flag is 1 open a detail screen; taps on other children do
        // nothing.
        customAdapterday_1.setOnClikListenner(new CustomAdapter.OnClikListenner() {
            @Override
            public void click(SOMPeopleChangerItemChild somPeopleChangerItemChild) {
                if (somPeopleChangerItemChild.getShow()==1){
                    jumToDetail(somPeopleChangerItemChild);
                }
            }
        });
        SomWeekAttendance(startTime,endtime);
        // Sets the doughnut background that the grow tab of radio_group_cob_web also applies.
        lienar_doughbut.setBackgroundResource(R.drawable.abnormal_som_week_circle);
        // Hides the doughnut labels and spacers at start; SomWeekAttendanceContraststudent hides
        // the same set again after each reply.
        text_ci_1.setVisibility(View.GONE);
        text_ci_2.setVisibility(View.GONE);
        text_ci_3.setVisibility(View.GONE);
        text_ci_4.setVisibility(View.GONE);
        text_ci_5.setVisibility(View.GONE);
        linear_view_4.setVisibility(View.GONE);
        linear_view_5.setVisibility(View.GONE);
        view_doughnut_1.setVisibility(View.GONE);
        view_doughnut_2.setVisibility(View.GONE);
        llLookMoreChech.setVisibility(View.GONE);
        CreditScore(startTime,endtime);  //学分统计
        setStudentWeekshowSupervisionAndInspection(startTime,endtime);
        setStudentQuantitative(startTime,endtime);
        setWeekshowSinceAbnormal(startTime,endtime);
        getWebTaskStudent(startTime,endtime);
        somweekrewardList(startTime,endtime);
        setWeekSomAppraisal(startTime,endtime);
        setRresponsibility(startTime,endtime);  //履职
        // The supervision adapter is created once here; the inspection-detail reply and the type
        // tab listener only replace its data.
        studentJianDuAdapter = new JianDuAdapter(getActivity());//监督事项
        student_som_week_supvison_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        student_som_week_supvison_recyclerview.setAdapter(studentJianDuAdapter);
        // Created after somweekrewardList has sent its request; the reward reply clears and
        // refills this list.
        strartPulishes_punishmen_honor=new ArrayList<>();  //奖罚
        customAdapter_punishmen_honor = new StartAdapter(getActivity());
        som_week_rewards_recycler.setAdapter(customAdapter_punishmen_honor);

        // The task tab shows the rate circle and reloads the left-side attendance; the grow tab
        // shows the per-item bar chart and loads the right-side attendance. Both keep the doughnut
        // container visible.
        radio_group_cob_web.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.bar_group_cob_web_task:
                        relativeLayout.setVisibility(View.VISIBLE);
                        bar_abnormal_student.setVisibility(View.GONE);
                        lienar_doughbut.setVisibility(View.VISIBLE);
                        SomWeekAttendance(startTime,endtime);
                        break;
                    case R.id.bar_group_cob_web_grow:
                        relativeLayout.setVisibility(View.GONE);
                        bar_abnormal_student.setVisibility(View.VISIBLE);
                        lienar_doughbut.setVisibility(View.VISIBLE);
                        lienar_doughbut.setBackgroundResource(R.drawable.abnormal_som_week_circle);
                        SomWeekAttendanceContraststudent(startTime,endtime);
                        break;
                }
            }
        });
        // These two buttons only switch between the two lists kept from the last quantitative
        // reply; they send no request.
        bar_chart_quantitative_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // notifyDataSetChanged() runs after the new list is set; if the list or the
                // adapter is null, the adapter keeps its current list. quantitativeRecyclerAdapter
                // is not created here but by the quantitative loader.
                switch (radioGroup.getCheckedRadioButtonId()){
                    case  R.id.bar_chart_quantitative_bar_1:
                        if (quantitativeRecyclerAdapter != null && aimprovekeypointlistdata!=null){
                            quantitativeRecyclerAdapter.setAimprovekeypointlistdata(aimprovekeypointlistdata);
                            quantitativeRecyclerAdapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.bar_chart_quantitative_bar_2:
                        if (quantitativeRecyclerAdapter != null && bimprovekeypointlistdata!=null){
                            quantitativeRecyclerAdapter.setAimprovekeypointlistdata(bimprovekeypointlistdata);
                            quantitativeRecyclerAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });

        // The class and course tabs share the same views and both end in credScore. The grade tab
        // hides those views and shows grade_reltivelayout, which CreditScore3 fills.
        assRankingTwoClassSubjectsGrade.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.ass_ranking_two_week_rb:
                        lineard.setVisibility(View.VISIBLE);
                        linear_test_score.setVisibility(View.VISIBLE);
                        relCircle_som_seek_credits.setVisibility(View.VISIBLE);
                        grade_reltivelayout.setVisibility(View.GONE);
                        CreditScore(startTime,endtime);
                        break;
                    case R.id.ass_ranking_day_koufen:
                        lineard.setVisibility(View.VISIBLE);
                        linear_test_score.setVisibility(View.VISIBLE);
                        relCircle_som_seek_credits.setVisibility(View.VISIBLE);
                        grade_reltivelayout.setVisibility(View.GONE);
                        CreditScore2(startTime,endtime);
                        break;
                    case R.id.ass_ranking_day_jiafen:
                        lineard.setVisibility(View.GONE);
                        linear_test_score.setVisibility(View.GONE);
                        relCircle_som_seek_credits.setVisibility(View.GONE);
                        grade_reltivelayout.setVisibility(View.VISIBLE);
                        CreditScore3(startTime,endtime);
                        break;
                }
            }
        });


        // Three supervision views: summary, detail list and history chart. Each case sets the
        // visibility of all of them, then loads its own data.
        som_week_supervison_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (radioGroup.getCheckedRadioButtonId()){
                    case R.id.som_week_supervison_radnbutton_bar_1:
                        relative_som_week.setVisibility(View.VISIBLE);
                        layout_supervison_student.setVisibility(View.GONE);
                        bar_chart_supervision_student.setVisibility(View.GONE);
                        llLookMoreChech.setVisibility(View.GONE);
                        setStudentWeekshowSupervisionAndInspection(startTime,endtime);
                        break;
                    case R.id.som_week_supervison_radnbutton_bar_2:
                        // Resets the type tabs to the student tab first. If that changes the
                        // selection, the rg_som_week_type listener runs at once and reads
                        // jianDuItemData from the previous detail reply.
                        rg_som_week_type.check(R.id.rb_rg_som_week_1);
                        dimension_hv.setVisibility(View.GONE);
                        relative_som_week.setVisibility(View.GONE);
                        layout_supervison_student.setVisibility(View.VISIBLE);
                        bar_chart_supervision_student.setVisibility(View.GONE);
                        llLookMoreChech.setVisibility(View.VISIBLE);
                        setStudentWeekshowInspectionDetails(startTime,endtime);//督查明细
                        break;
                    case R.id.som_week_supervison_radnbutton_bar_3:
                        relative_som_week.setVisibility(View.GONE);
                        dimension_hv.setVisibility(View.GONE);
                        layout_supervison_student.setVisibility(View.GONE);
                        bar_chart_supervision_student.setVisibility(View.VISIBLE);
                        llLookMoreChech.setVisibility(View.GONE);
                        setStudentWeekshowHistoricalContrast(startTime,endtime);//历史对比
                        break;
                }
            }
        });
        // Swaps the list and the two scores between the student, class and dorm parts of
        // jianDuItemData; no request is made.
        rg_som_week_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_rg_som_week_1:
                        studentJianDuAdapter.setData(jianDuItemData.getStList());
                        studentJianDuAdapter.notifyDataSetChanged();
                        student_one_sit.setText(jianDuItemData.getStuDecScore());
                        student_two_sit.setText(jianDuItemData.getStuScore());
                        textsuffixOne.setText("分");
                        textsuffixTwo.setText("分");
                        text_view.setText("学生");
                        break;
                    case R.id.rb_rg_som_week_2:
                        studentJianDuAdapter.setData(jianDuItemData.getCdList());
                        studentJianDuAdapter.notifyDataSetChanged();
                        student_one_sit.setText(jianDuItemData.getCdDecScore());
                        student_two_sit.setText(jianDuItemData.getCdScore());
                        textsuffixOne.setText("分");
                        textsuffixTwo.setText("分");
                        text_view.setText("班级");
                        break;
                    case R.id.rb_rg_som_week_3:
                        student_one_sit.setText(jianDuItemData.getDmDecScore());
                        student_two_sit.setText(jianDuItemData.getDmScore());
                        textsuffixOne.setText("分");
                        textsuffixTwo.setText("分");
                        studentJianDuAdapter.setData(jianDuItemData.getDmList());
                        studentJianDuAdapter.notifyDataSetChanged();
                        text_view.setText("宿舍");
                        break;
                }
            }
        });
        // Task shows the task radar, growth the growth radar, contrast the bar chart; each tab
        // then loads its own data.
        radio_group_cob_web_student.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.bar_group_cob_web_task_student:  //任务
                        self_growth__teacher.setVisibility(View.VISIBLE);
                        self_growth_teacher_2.setVisibility(View.GONE);
                        self_growth_teacher_3.setVisibility(View.GONE);
                        self_growth_teacher_3.setVisibility(View.GONE);
                        getWebTaskStudent(startTime,endtime);
                        break;
                    case R.id.bar_group_cob_web_grow_student:  //成长
                        self_growth_teacher_3.setVisibility(View.GONE);
                        self_growth__teacher.setVisibility(View.GONE);
                        self_growth_teacher_2.setVisibility(View.VISIBLE);
                        self_growth_teacher_3.setVisibility(View.GONE);
                        getGrowthStudent(startTime,endtime);
                        break;
                    case R.id.bar_group_cob_web_contrast_student:  //对比
                        self_growth__teacher.setVisibility(View.GONE);
                        self_growth_teacher_2.setVisibility(View.GONE);
                        self_growth_teacher_3.setVisibility(View.GONE);
                        self_growth_teacher_3.setVisibility(View.VISIBLE);
                        getContrastivestudent(startTime,endtime);
                        break;
                }

            }
        });
        // Task shows the summary counts and pie, grow the work-error list, contrast the two
        // comparison bar charts; each tab loads its own data.
        radio_group_cob_web_abnormal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.bar_group_cob_web_task_abnormal:
                        general_linear_week_abnormal.setVisibility(View.VISIBLE);
                        linear_som_week_detail.setVisibility(View.GONE);
                        som_week_comparison.setVisibility(View.GONE);
                        som_week_comparison_student.setVisibility(View.GONE);
                        setWeekshowSinceAbnormal(startTime,endtime);
                        break;
                    case R.id.bar_group_cob_web_grow_abnormal:
                        general_linear_week_abnormal.setVisibility(View.GONE);
                        linear_som_week_detail.setVisibility(View.VISIBLE);
                        som_week_comparison.setVisibility(View.GONE);
                        som_week_comparison_student.setVisibility(View.GONE);
                        setWeekClassDetails(startTime,endtime);
                        break;
                    case R.id.bar_group_cob_web_contrast_abnormal:
                        general_linear_week_abnormal.setVisibility(View.GONE);
                        linear_som_week_detail.setVisibility(View.GONE);
                        som_week_comparison.setVisibility(View.GONE);
                        som_week_comparison_student.setVisibility(View.VISIBLE);
                        setWeekComparisonstudent(startTime,endtime);
                        break;
                }
            }
        });
        // Each case stores its range in typequantitative before reloading, because
        // setStudentQuantitative reads the field. Tab 2 shows the top-three histogram; tab 3 shows
        // the dorm block.
        radio_group_quantitative.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.bar_chart_quantitative_1:
                        lineae.setVisibility(View.GONE);
                        bar_chart_quantitative_histogram.setVisibility(View.GONE);
                        linear_quanative.setVisibility(View.VISIBLE);
                        sushe_som_week.setVisibility(View.GONE);
                        linearlayout_som_week_2.setVisibility(View.VISIBLE);
                        bar_chart_quantitative_serious.setVisibility(View.VISIBLE);
                        typequantitative=1;
                        setStudentQuantitative(startTime,endtime);
                        break;
                    case R.id.bar_chart_quantitative_2:
                        lineae.setVisibility(View.VISIBLE);
                        bar_chart_quantitative_histogram.setVisibility(View.VISIBLE);
                        linear_quanative.setVisibility(View.VISIBLE);
                        sushe_som_week.setVisibility(View.GONE);
                        linearlayout_som_week_2.setVisibility(View.GONE);
                        bar_chart_quantitative_serious.setVisibility(View.GONE);
                        typequantitative=2;
                        setStudentQuantitative(startTime,endtime);
                        break;
                    case R.id.bar_chart_quantitative_3:
                        lineae.setVisibility(View.GONE);
                        bar_chart_quantitative_histogram.setVisibility(View.GONE);
                        // Tab 3 sets the comprehensive score labels to the main_text colour and
                        // clears the two title backgrounds.
                        tvDormTopOneTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
                        tvDormTopOneTitle.setTextColor(getResources().getColor(R.color.main_text));
                        tvDormSubScore.setTextColor(getResources().getColor(R.color.main_text));
                        tvDormHintScore.setTextColor(getResources().getColor(R.color.main_text));
                        avg_scrore.setTextColor(getResources().getColor(R.color.main_text));
                        tvSameProcess.setTextColor(getResources().getColor(R.color.main_text));
                        on_year_on_yearbasis.setTextColor(getResources().getColor(R.color.main_text));
                        tvChainProcess.setTextColor(getResources().getColor(R.color.main_text));
                        link_score.setTextColor(getResources().getColor(R.color.main_text));
                        tvDormTopTwoTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
                        tvDormTopTwoTitle.setTextColor(getResources().getColor(R.color.main_text));
                        tvSiestSubScore.setTextColor(getResources().getColor(R.color.main_text));
                        tvSiestHintScore.setTextColor(getResources().getColor(R.color.main_text));
                        avg_scrore_1.setTextColor(getResources().getColor(R.color.main_text));
                        tvSiestSameProcess.setTextColor(getResources().getColor(R.color.main_text));
                        on_year_on_yearbasis_1.setTextColor(getResources().getColor(R.color.main_text));
                        tvSiestChainProcess.setTextColor(getResources().getColor(R.color.main_text));
                        link_score_1.setTextColor(getResources().getColor(R.color.main_text));
                        linear_quanative.setVisibility(View.GONE);
                        sushe_som_week.setVisibility(View.VISIBLE);
                        typequantitative=3;
                        linearlayout_som_week_2.setVisibility(View.GONE);
                        bar_chart_quantitative_serious.setVisibility(View.GONE);
                        setStudentQuantitative(startTime,endtime);
                        break;
                }
            }
        });

        // Stores the chosen source in typeteacherteaching before loading it, so a later top/bottom
        // switch reloads the same source.
        radio_group_student_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (radioGroup.getCheckedRadioButtonId()){
                    case R.id.bar_chart_staff_0:
                        typeteacherteaching=1;
                        setWeekSomAppraisal(startTime,endtime);
                        break;
                    case R.id.bar_chart_staff_1:
                        typeteacherteaching=2;
                        setReviewsstudent(startTime,endtime);
                        break;
                    case R.id.bar_chart_student_evaluation_2:
                        typeteacherteaching=3;
                        setExplicitPingXianstduent(startTime,endtime);
                        break;
                }
            }
        });

        // Both cases store the ranking direction before reloading, because the three ranking
        // loaders send typeteachertopthress. For example, with source 2 chosen, picking the second
        // button sends ranking 1 to setReviewsstudent.
        radio_group_som_week_facultyrating.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (radioGroup.getCheckedRadioButtonId()){
                    case R.id.bar_group_som_week_top_thress_1_facultyrating:
                        ranking_num_one.setVisibility(View.VISIBLE);
                        ranking_num_two.setVisibility(View.VISIBLE);
                        ranking_num_thress.setVisibility(View.VISIBLE);
                        typeteachertopthress=0;
                        if (typeteacherteaching==1){
                            setWeekSomAppraisal(startTime,endtime);
                        }else if (typeteacherteaching==2){
                            setReviewsstudent(startTime,endtime);
                        }else if (typeteacherteaching==3){
                            setExplicitPingXianstduent(startTime,endtime);
                        }
                        break;
                    case R.id.bar_group_som_week_top_thress_2_facultyrating:
                        ranking_num_one.setVisibility(View.GONE);
                        ranking_num_two.setVisibility(View.GONE);
                        ranking_num_thress.setVisibility(View.GONE);
                        typeteachertopthress=1;
                        if (typeteacherteaching==1){
                            setWeekSomAppraisal(startTime,endtime);
                        }else if (typeteacherteaching==2){
                            setReviewsstudent(startTime,endtime);
                        }else if (typeteacherteaching==3){
                            setExplicitPingXianstduent(startTime,endtime);
                        }
                        break;
                }
            }
        });
    }

// 责任贡献
public void setRresponsibility(String startTime, String endtime) {
    // Sends an empty uid, flag 1 and the range. When the reply has data it writes the weekly
    // responsibility count and total, then the weekly contribution count and total; a null data
    // object, no login or a failure leaves the views unchanged.
    Map<String, Object> map = new HashMap<>();
    map.put("uid", "");
    map.put("start", startTime);
    map.put("end", endtime);
    map.put("flag", "1");
    ToolsUtil.needLogicIsLoginForPost(getContext(), "https://school-api.example:32070/app/som/student/log/Liability/contribution", map, new IsLoginCallback() {
        @Override
        public void login(String returnStr) {
            ResponsibilityData responsibitydata = gson.fromJson(returnStr, ResponsibilityData.class);
            if (responsibitydata.getData() != null) {
                ResponsibilityData.ResponsibilityItemData resitemdata = responsibitydata.getData();
                // Counts get the weekly prefix; totals are written as they come.
                souce_title.setText("本周" + resitemdata.getResponsibilityTimeCount());
                text_total.setText(resitemdata.getResponsibilityTotal());
                text_souce_1.setText("本周" + resitemdata.getContributiconcTimeCount());
                text_total_number.setText(resitemdata.getContributiconcTotal());
            }

        }

        @Override
        public void noLogin() {

        }

        @Override
        public void onFailure(String err) {

        }
    });

}

/**
 * Loads the student appraising podium for the ranking direction in typeteachertopthress. Only
 * names are written when data exists, so the images keep whatever was loaded before; a reply
 * without data clears all three names and resets the three images to the default head.
 */
private void setReviewsstudent(String startTime, String startTime1) {
    Map<String, Object> map = new HashMap<>();
    map.put("startDate", startTime);
    map.put("endDate", endtime);
    // 0 asks for the top ranking and 1 for the bottom one, as set by the facultyrating group.
    map.put("ranking", typeteachertopthress);
    ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://school-api.example:32070/app/som/student/week/appraising", map, new IsLoginCallback() {
        @Override
        public void login(String returnStr) {
            SomWeekTeacherStudnetData somweekteacherstudent = gson.fromJson(returnStr, SomWeekTeacherStudnetData.class);
            if (somweekteacherstudent.getData() != null) {
                SomWeekTeacherStudnetItemData somweekItemdata = somweekteacherstudent.getData();
                List<String> namelist = somweekItemdata.getName();
                // Only indexes 0 to 2 are written. With two names, for example, first and second
                // place change and third place keeps its earlier text.
                for (int i = 0; i < namelist.size(); i++) {
                    if (i == 0) {
                        first_rname_2_facultyrating.setText("" + namelist.get(0));
                    } else if (i == 1) {
                        rname_som_week_2_facultyrating.setText("" + namelist.get(1));
                    } else if (i == 2) {
                        third_name_3_facultyrating.setText("" + namelist.get(2));
                    }
                }

            } else {
                // No data: all three names are blanked and every podium image goes back to the
                // default head.
                first_rname_2_facultyrating.setText("");
                rname_som_week_2_facultyrating.setText("");
                third_name_3_facultyrating.setText("");
                ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),
                        secord_som_week_image_2_facultyrating, R.mipmap.img_head_defaut);
                ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), first_im_1_facultyrating, R.mipmap.img_head_defaut);
                ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), third_rimage_3_facultyrating, R.mipmap.img_head_defaut);

            }
        }

        @Override
        public void noLogin() {

        }

        @Override
        public void onFailure(String err) {

        }
    });

}

// 显性评现状 学生排行榜
private void setExplicitPingXianstduent(String startTime, String endtime) {

    // Same podium filling as setReviewsstudent, but from the explicit evaluation request; when
    // data exists only names are written, and without data all three slots are reset.
    Map<String, Object> map = new HashMap<>();
    map.put("startDate", startTime);
    map.put("endDate", endtime);
    map.put("ranking", typeteachertopthress);
    ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://school-api.example:32070/app/som/student/week/evaluation/evaluate", map, new IsLoginCallback() {
        @Override
        public void login(String returnStr) {
            SomWeekTeacherStudnetData somweekteacherstudent = gson.fromJson(returnStr, SomWeekTeacherStudnetData.class);
            if (somweekteacherstudent.getData() != null) {
                SomWeekTeacherStudnetItemData somweekItemdata = somweekteacherstudent.getData();
                List<String> namelist = somweekItemdata.getName();
                for (int i = 0; i < namelist.size(); i++) {
                    if (i == 0) {
                        first_rname_2_facultyrating.setText("" + namelist.get(0));
                    } else if (i == 1) {
                        rname_som_week_2_facultyrating.setText("" + namelist.get(1));
                    } else if (i == 2) {
                        third_name_3_facultyrating.setText("" + namelist.get(2));
                    }
                }

            } else {
                first_rname_2_facultyrating.setText("");
                rname_som_week_2_facultyrating.setText("");
                third_name_3_facultyrating.setText("");
                ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), secord_som_week_image_2_facultyrating, R.mipmap.img_head_defaut);
                ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), first_im_1_facultyrating, R.mipmap.img_head_defaut);
                ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), third_rimage_3_facultyrating, R.mipmap.img_head_defaut);

            }

        }

        @Override
        public void noLogin() {

        }

        @Override
        public void onFailure(String err) {

        }
    });
}

// 员工评星
private void setWeekSomAppraisal(String startTime, String endtime) {
    // Staff appraisal podium, loaded with the application context rather than the activity. Unlike
    // the other two sources, it loads both the names and the head images.
    Map<String, Object> map = new HashMap<>();
    map.put("startDate", startTime);
    map.put("endDate", endtime);
    map.put("ranking", typeteachertopthress);
    ToolsUtil.needLogicIsLoginForPost(MyApp.getInstance().getApplicationContext(), "https://school-api.example:32070/app/som/staff/week/evaluation/appraisal", map, new IsLoginCallback() {
        @Override
        public void login(String returnStr) {
            SomWeekTeacherStudnetData somweekteacherstudent = gson.fromJson(returnStr, SomWeekTeacherStudnetData.class);
            if (somweekteacherstudent.getData() != null) {
                SomWeekTeacherStudnetItemData somweekItemdata = somweekteacherstudent.getData();
                List<String> namelist = somweekItemdata.getName();
                List<String> imglist = somweekItemdata.getImgs();
                // Names fill the first three slots by index; extra names are ignored and missing
                // ones leave their slot unchanged.
                for (int i = 0; i < namelist.size(); i++) {
                    if (i == 0) {
                        first_rname_2_facultyrating.setText("" + namelist.get(0));
                    } else if (i == 1) {
                        rname_som_week_2_facultyrating.setText("" + namelist.get(1));
                    } else if (i == 2) {
                        third_name_3_facultyrating.setText("" + namelist.get(2));
                    }
                }
                // Images are placed by index into first, second and third place; a list shorter
                // than three leaves the later images as they were.
                for (int i = 0; i < imglist.size(); i++) {
                    if (i == 1) {
                        ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), secord_som_week_image_2_facultyrating, "" + imglist.get(1));
                    } else if (i == 0) {
                        ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), first_im_1_facultyrating, "" + imglist.get(0));
                    } else if (i == 2) {
                        ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), third_rimage_3_facultyrating, "" + imglist.get(2));
                    }
                }

            } else {
                first_rname_2_facultyrating.setText("");
                rname_som_week_2_facultyrating.setText("");
                third_name_3_facultyrating.setText("");
                ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), secord_som_week_image_2_facultyrating, R.mipmap.img_head_defaut);
                ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), first_im_1_facultyrating, R.mipmap.img_head_defaut);
                ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), third_rimage_3_facultyrating, R.mipmap.img_head_defaut);

            }

        }

        @Override
        public void noLogin() {

        }

        @Override
        public void onFailure(String err) {

        }
    });

}

// 周期奖惩荣誉
private void somweekrewardList(String startTime, String endtime) {
    // Asks for page 1 with size 5 of type 1 rewards. The reply builds one tab label for each
    // non-empty category, fills the list for the first label and attaches listeners that refill
    // the list for whichever tab is tapped.
    Map<String, Object> map = new HashMap<>();
    map.put("begin", startTime);
    map.put("end", endtime);
    map.put("page", 1);
    map.put("size", 5);
    map.put("type", 1);
    ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://school-api.example:32070/moral/target/reports/rewardList", map, new IsLoginCallback() {
        @Override
        public void login(String returnStr) {
            PunishmentsHonorData jianDuData = gson.fromJson(returnStr, PunishmentsHonorData.class);
            if (jianDuData.getData() != null) {
                PunishmentsHonorItemData startedItemData = jianDuData.getData();
                startedItemData.getTotal();
                // 处罚
                int punishlisttotal = startedItemData.getPunishListTotal();
                //奖励
                int awardlisttotal = startedItemData.getAwardListTotal();
                // 荣誉
                int honorListTotal = startedItemData.getHonorListTotal();
                //合计
                int realtotal = punishlisttotal + awardlisttotal + honorListTotal;
                // The "more" row stays visible if any total is 5 or more. For example, totals 3, 4
                // and 4 hide it, while 5, 0, 0 keep it.
                view_more.setVisibility(View.VISIBLE);
                if (punishlisttotal < 5 && awardlisttotal < 5 && honorListTotal < 5) {
                    view_more.setVisibility(View.GONE);
                }
                // Labels are added in the order award, punishment, honour, and categories with a
                // total of 0 are skipped. For example, totals 0, 2, 1 give the punishment label
                // first and then the honour label, so the list opens on punishments.
                List<String> strartPulishes = new ArrayList<>();

                if (awardlisttotal != 0) {
                    strartPulishes.add("奖励" + awardlisttotal + "项");
                }
                if (punishlisttotal != 0) {
                    strartPulishes.add("惩戒" + punishlisttotal + "项");
                }
                if (honorListTotal != 0) {
                    strartPulishes.add("荣誉" + honorListTotal + "项");
                }

                // 保存点击item标识
                final List<String> tabDataList = strartPulishes;

                // Cleared before refilling, because the adapter holds this same list instance.
                strartPulishes_punishmen_honor.clear();
                int tabsize = strartPulishes.size();
                // With all three totals at 0 no label exists, so the reward list stays empty.
                if (tabsize > 0) {
                    String tabName = strartPulishes.get(0);
                    // 处罚 奖励 荣誉
                    if (tabName.contains("奖励")) {
                        // Each award row copies sName as the name and sContent as the score, plus
                        // id, rid and type; the punishment and honour branches copy the same
                        // fields.
                        for (int i = 0; i < startedItemData.getAwardList().size(); i++) {
                            StrartPulish strartPulish = new StrartPulish();
                            Awardlist mistakelist = startedItemData.getAwardList().get(i);
                            strartPulish.setName(mistakelist.getsName());
                            strartPulish.setScore(mistakelist.getsContent());
                            strartPulish.setId(mistakelist.getId());
                            strartPulish.setRid(mistakelist.getRid());
                            strartPulish.setType(mistakelist.getType());
                            strartPulishes_punishmen_honor.add(strartPulish);

                        }
                    } else if (tabName.contains("惩戒")) {

                        for (int i = 0; i < startedItemData.getPunishList().size(); i++) {
                            StrartPulish strartPulish = new StrartPulish();
                            Punishlist mistakelist = startedItemData.getPunishList().get(i);
                            strartPulish.setName(mistakelist.getsName());
                            strartPulish.setScore(mistakelist.getsContent());
                            strartPulish.setId(mistakelist.getId());
                            strartPulish.setRid(mistakelist.getRid());
                            strartPulish.setType(mistakelist.getType());
                            strartPulishes_punishmen_honor.add(strartPulish);
                        }
                    } else if (tabName.contains("荣誉")) {
                        for (int i = 0; i < startedItemData.getHonorList().size(); i++) {
                            StrartPulish strartPulish = new StrartPulish();
                            Honorlist mistakelist = startedItemData.getHonorList().get(i);
                            strartPulish.setName(mistakelist.getsName());
                            strartPulish.setScore(mistakelist.getsContent());
                            strartPulish.setId(mistakelist.getId());
                            strartPulish.setRid(mistakelist.getRid());
                            strartPulish.setType(mistakelist.getType());
                            strartPulishes_punishmen_honor.add(strartPulish);
                        }
                    }
                }
                // The LayoutManager is set here rather than in initView, so the list cannot lay
                // out until the first reply arrives.
                som_week_rewards_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                customAdapter_punishmen_honor.setData(strartPulishes_punishmen_honor);
                customAdapter_punishmen_honor.notifyDataSetChanged();
                // A tap opens TypeParticularsAty with the row's rid, not its id. The type is "4"
                // when the name or score contains 集体 or the row's type is 4, and "3" otherwise.
                customAdapter_punishmen_honor.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<StrartPulish>() {
                    @Override
                    public void onItemClick(int position, StrartPulish data) {
                        String mType = "3";
                        if (data.getName().contains("集体") || data.getScore().contains("集体") || data.getType() == 4) {
                            mType = "4";
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", data.getRid());
                        bundle.putString("type", mType);
                        // The teacgertype value 1 is passed along with id and type for the detail
                        // screen.
                        bundle.putInt("teacgertype", 1);//判断是否是老师
                        NewIntentUtil.ParamtoNewActivity(getActivity(), TypeParticularsAty.class, bundle);

                    }
                });

                // The tab adapter gets the same label list as tabDataList, so a tapped position
                // always points at the label shown in that tab.
                final SchoolOrganizationAdapter schoolO = new SchoolOrganizationAdapter(getActivity(), strartPulishes);
                som_week_rewards.setAdapter(schoolO);
                som_week_rewards.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        //替换数据源
                        strartPulishes_punishmen_honor.clear();
                        // The tapped label decides which category refills the shared row list; the
                        // matching is by contained text, so the label wording and these tests must
                        // stay in step.
                        String tabName = tabDataList.get(position);
                        if (tabName.contains("奖励")) {
                            for (int i = 0; i < startedItemData.getAwardList().size(); i++) {
                                StrartPulish strartPulish = new StrartPulish();
                                Awardlist mistakelist = startedItemData.getAwardList().get(i);
                                strartPulish.setName(mistakelist.getsName());
                                strartPulish.setScore(mistakelist.getsContent());
                                strartPulish.setId(mistakelist.getId());
                                strartPulish.setRid(mistakelist.getRid());
                                strartPulish.setType(mistakelist.getType());
                                strartPulishes_punishmen_honor.add(strartPulish);

                            }
                        } else if (tabName.contains("惩戒")) {
                            startedItemData.getPunishList();
                            for (int i = 0; i < startedItemData.getPunishList().size(); i++) {
                                StrartPulish strartPulish = new StrartPulish();
                                Punishlist mistakelist = startedItemData.getPunishList().get(i);
                                strartPulish.setName(mistakelist.getsName());
                                strartPulish.setScore(mistakelist.getsContent());
                                strartPulish.setId(mistakelist.getId());
                                strartPulish.setRid(mistakelist.getRid());
                                strartPulish.setType(mistakelist.getType());
                                strartPulishes_punishmen_honor.add(strartPulish);
                            }
                        } else if (tabName.contains("荣誉")) {
                            for (int i = 0; i < startedItemData.getHonorList().size(); i++) {
                                StrartPulish strartPulish = new StrartPulish();
                                Honorlist mistakelist = startedItemData.getHonorList().get(i);
                                strartPulish.setName(mistakelist.getsName());
                                strartPulish.setScore(mistakelist.getsContent());
                                strartPulish.setId(mistakelist.getId());
                                strartPulish.setRid(mistakelist.getRid());
                                strartPulish.setType(mistakelist.getType());
                                strartPulishes_punishmen_honor.add(strartPulish);
                            }
                        }
                        // The same shared list is handed back to the adapter before notifying it.
                        customAdapter_punishmen_honor.setData(strartPulishes_punishmen_honor);
                        customAdapter_punishmen_honor.notifyDataSetChanged();
                        //改变状态
                        schoolO.setCurrentPosition(position);
                        // Marks the tapped tab as current so its look updates.
                        schoolO.notifyDataSetChanged();
                    }
                });

            }

        }

        @Override
        public void noLogin() {

        }

        @Override
        public void onFailure(String err) {

        }
    });
}

//更多
@OnClick(R.id.view_more)
public void onMorePunishHonorClick() {
    // Passes the range under dateStartTime and dateEndTimeTime, with loadtype 1.
    Intent intent = new Intent(getActivity(), MorePunishmenHonorActivity.class);
    intent.putExtra("dateEndTimeTime", endtime);
    intent.putExtra("dateStartTime", startTime);
    intent.putExtra("loadtype", 1);
    startActivity(intent);

}


    /**
     * Requests the type 1 comparison rates for the range and draws them as bars when data exists.
     * Any exception thrown while sending is caught and printed, so it cannot end the tab switch
     * that started the call.
     */
    private void getContrastivestudent(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", endtime);
        map.put("type", 1);

        try {
            ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://campus.example:32070/appaction/app/som/teacherstudent/week/analysis", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    WeekComparedata weekcompdata = gson.fromJson(returnStr, WeekComparedata.class);
                    if (weekcompdata.getData() != null) {
                        List<WeekComparedataItem> listweekcompdataitem = weekcompdata.getData();
                        // The reply list goes straight to the bar drawing; an empty list draws a
                        // chart with no bars.
                        updateContrativestudent(listweekcompdataitem);
                    }
                }


                @Override
                public void noLogin() {

                }

                @Override
                public void onFailure(String err) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws one bar per item, with items at x = 1, 2, and so on. For example, rates "80%" and
     * "65.5" give bars (1, 80) and (2, 65.5) with labels "", first name, second name. Any
     * exception is caught and printed, and the chart is left as it was.
     */
    private void updateContrativestudent(final List<WeekComparedataItem> listweekcompdataitem) {

        // These locals hide the same-named fields, so each draw starts from empty lists.
        ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
        List<String> barChartrValueList = new ArrayList<>();

        try {

            for (int i = 0; i < listweekcompdataitem.size(); i++) {
                // The whole rate string is charted with any percent sign removed; an empty rate
                // throws and the whole chart update is abandoned in the catch below.
                String eates = listweekcompdataitem.get(i).getRate().replace("%", "");
                barChartrEntries.add(new BarEntry(i + 1, Float.parseFloat(eates)));
            }
            // Empty label for index 0 so the names line up with bars starting at x = 1
            barChartrValueList.add(0, "");
            // The label list ends up one longer than the bar list, so IndexAxisValueFormatter maps
            // x = i to the name of item i - 1.
            for (int x = 0; x < listweekcompdataitem.size(); x++) {
                barChartrValueList.add(listweekcompdataitem.get(x).getName());
            }

            // An empty label, together with the legend form size of 0 below, keeps the legend from
            // showing anything.
            BarDataSet barDataSet = new BarDataSet(barChartrEntries, "");

            barDataSet.setColors(new int[]{getResources().getColor(R.color.main_color)});
            BarData mBarData = new BarData(barDataSet);

            // Bars take 0.6 of each x unit, leaving gaps between neighbours.
            mBarData.setBarWidth(0.6f);
            self_growth_teacher_3.getDescription().setEnabled(false);
            self_growth_teacher_3.setDrawGridBackground(false);
            self_growth_teacher_3.setDrawBarShadow(false);

            self_growth_teacher_3.setPinchZoom(false);
            // MPAndroidChart stops drawing value labels once more than 5 entries are visible.
            self_growth_teacher_3.setMaxVisibleValueCount(5);

            self_growth_teacher_3.setTouchEnabled(false);
            XAxis xAxis = self_growth_teacher_3.getXAxis();

            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // The x axis starts at 0 with a granularity of 1, so labels fall only on whole x
            // values and slot 0 gets the blank label.
            xAxis.setAxisMinimum(0f);
            xAxis.setGranularity(1f);
            xAxis.setTextSize(12f);
            xAxis.setTextColor(Color.BLACK);
            // One label per bar; with the blank slot at x = 0 this covers labels 0 to n - 1.
            xAxis.setLabelCount(barChartrEntries.size());

            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawLabels(true);
            xAxis.setGranularityEnabled(true);

            xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));


            YAxis leftAxis = self_growth_teacher_3.getAxisLeft();

            leftAxis.setSpaceTop(20f);
            leftAxis.setAxisMinimum(0f);
            // The y range is fixed at 0 to 100 regardless of the data, matching percentage rates.
            leftAxis.setAxisMaximum(100f);
            leftAxis.setLabelCount(5, false);

            YAxis rightAxis = self_growth_teacher_3.getAxisRight();
            rightAxis.setEnabled(false);
            Legend legend = self_growth_teacher_3.getLegend();

            legend.setDrawInside(false);
            legend.setFormSize(0f);


            self_growth_teacher_3.setScaleEnabled(false);

            self_growth_teacher_3.setFitBars(true);
            self_growth_teacher_3.setExtraBottomOffset(10f);
            self_growth_teacher_3.setExtraRightOffset(10f);

            self_growth_teacher_3.animateY(700);
            // Data is set after styling; the following notifies and invalidate make the chart
            // recompute its ranges and redraw.
            self_growth_teacher_3.setData(mBarData);
            self_growth_teacher_3.getBarData().notifyDataChanged();
            self_growth_teacher_3.notifyDataSetChanged();
            self_growth_teacher_3.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests growth values for an empty student name and the range. When both the wrapper and
     * its data exist, it writes the three summary texts and redraws the growth radar.
     */
    private void getGrowthStudent(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();

        map.put("studentName", "");
        map.put("start", startTime);
        map.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://campus.example:32070/appaction/studentManagement/work/self/growth/getStudentWorkDataGrowth", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                GrowthDimensionData growhdisments = gson.fromJson(returnStr, GrowthDimensionData.class);
                // Both the wrapper and its data object are null-checked before the text updates
                // below.
                if (growhdisments != null && growhdisments.getData() != null) {
                    GrowthDimensionDataitem growhdismensiondataitem = growhdisments.getData();
                    one_sit_cubwek_1.setText(growhdismensiondataitem.getWorkTarget());
                    two_sit_cubwek_2.setText(growhdismensiondataitem.getRealFinishCount());
                    thress_sit_cubwek_3.setText(growhdismensiondataitem.getAchievingRate());

                    // Redraws the growth radar from the same reply whose summary texts were just
                    // written.
                    setgrowhweekdataitem(growhdismensiondataitem);
                }
            }


            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });

    }

    /**
     * Styles the growth radar, sets its data, and then formats axis labels from a fixed list of
     * five names.
     */
    private void setgrowhweekdataitem(GrowthDimensionDataitem growhdismensiondataitem) {
        self_growth_teacher_2.getDescription().setEnabled(false);
        self_growth_teacher_2.setWebLineWidth(1f);
        self_growth_teacher_2.setWebColor(Color.LTGRAY);
        self_growth_teacher_2.setWebLineWidthInner(1f);
        self_growth_teacher_2.setWebAlpha(100);
        setDataweekitemdata2(growhdismensiondataitem);
        XAxis xAxis = self_growth_teacher_2.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {
            private final String[] mActivities = new String[]{"学习表现", "品德操守", "社会公德", "行为习惯", "感恩尽孝"};

            @Override
            public String getFormattedValue(float value) {
                // The index is taken modulo 5, so with the seven entries from
                // setDataweekitemdata2, points 5 and 6 show the first and second names again.
                return mActivities[(int) value % mActivities.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);
        YAxis yAxis = self_growth_teacher_2.getYAxis();
        yAxis.setLabelCount(5, false);
        yAxis.setTextSize(9f);
        // Radial labels are hidden; only the web lines and the drawn point values show scale.
        yAxis.setDrawLabels(false);
        Legend legendweek = self_growth_teacher_2.getLegend();
        legendweek.setEnabled(false);
        self_growth_teacher_2.notifyDataSetChanged();
    }

    /**
     * Builds seven radar points from item1 to item7. Float.parseFloat throws on a null or
     * non-numeric item, and nothing here catches it.
     */
    private void setDataweekitemdata2(GrowthDimensionDataitem growhdismensiondataitem) {
        ArrayList<RadarEntry> entries1 = new ArrayList<>();
        entries1.add(0, new RadarEntry(Float.parseFloat(growhdismensiondataitem.getItem1())));
        entries1.add(1, new RadarEntry(Float.parseFloat(growhdismensiondataitem.getItem2())));
        entries1.add(2, new RadarEntry(Float.parseFloat(growhdismensiondataitem.getItem3())));
        entries1.add(3, new RadarEntry(Float.parseFloat(growhdismensiondataitem.getItem4())));
        entries1.add(4, new RadarEntry(Float.parseFloat(growhdismensiondataitem.getItem5())));
        entries1.add(5, new RadarEntry(Float.parseFloat(growhdismensiondataitem.getItem6())));
        entries1.add(6, new RadarEntry(Float.parseFloat(growhdismensiondataitem.getItem7())));

        // One filled data set with a light fill at alpha 180; highlight circles stay on, highlight
        // lines are off.
        RadarDataSet set1 = new RadarDataSet(entries1, "");
        set1.setColor(Color.rgb(0, 204, 255));
        set1.setFillColor(Color.rgb(204, 245, 255));
        set1.setDrawFilled(true);
        set1.setFillAlpha(180);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);

        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        // Values are drawn in white on the points, unlike the task radar, which hides them.
        data.setDrawValues(true);
        data.setValueTextColor(Color.WHITE);
        self_growth_teacher_2.setData(data);
        self_growth_teacher_2.invalidate();
    }


    /**
     * Requests task rates for an empty student name and the range, writes the same three summary
     * texts as the growth loader, then redraws the task radar.
     */
    private void getWebTaskStudent(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();

        map.put("studentName", "");
        map.put("start", startTime);
        map.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://campus.example:32070/appaction/studentManagement/work/self/growth/getStudentWorkDataTask", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                WebTaskTeacher webtaskteacher = gson.fromJson(returnStr, WebTaskTeacher.class);
                // Only the wrapper is checked for null; the data object is used directly.
                if (webtaskteacher != null) {
                    final WebTaskTeacherItem webtaskitem = webtaskteacher.getData();

                    one_sit_cubwek_1.setText(webtaskitem.getWorkTarget());
                    two_sit_cubwek_2.setText(webtaskitem.getRealFinishCount());
                    thress_sit_cubwek_3.setText(webtaskitem.getAchievingRate());
                    getTaskitemdata(webtaskitem);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });

    }

    /**
     * Styles the task radar, sets its six points and labels them from a fixed list of six names.
     */
    private void getTaskitemdata(WebTaskTeacherItem webtaskitem) {
        self_growth__teacher.getDescription().setEnabled(false);
        self_growth__teacher.setWebLineWidth(1f);
        self_growth__teacher.setWebColor(Color.LTGRAY);
        self_growth__teacher.setWebLineWidthInner(1f);
        self_growth__teacher.setWebAlpha(100);
        setDataweekitemdata(webtaskitem);

        Legend legendweek = self_growth__teacher.getLegend();
        legendweek.setEnabled(false);

        XAxis xAxis = self_growth__teacher.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {
            private final String[] mActivities = new String[]{"早起签到", "每日一听", "日行一善", "日行6000步", "每日三省", "每日总结"};

            @Override
            public String getFormattedValue(float value) {
                // Six names for six points, so the modulo maps point i to name i.
                return mActivities[(int) value % mActivities.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);
        YAxis yAxis = self_growth__teacher.getYAxis();
        // Six radial label steps, though the labels themselves are hidden below.
        yAxis.setLabelCount(6, false);
        yAxis.setTextSize(9f);
        yAxis.setDrawLabels(false);
        self_growth__teacher.notifyDataSetChanged();
    }

    private void setDataweekitemdata(WebTaskTeacherItem webtaskitem) {
        ArrayList<RadarEntry> entries1 = new ArrayList<>();
        // Entry order fixes which label each value sits under: index 3 is the walk rate under the
        // fourth name, and index 4 is the introspection rate under the fifth name.
        entries1.add(0, new RadarEntry(Float.parseFloat(webtaskitem.getSignRate())));
        entries1.add(1, new RadarEntry(Float.parseFloat(webtaskitem.getListenRate())));
        entries1.add(2, new RadarEntry(Float.parseFloat(webtaskitem.getGoodDeedRate())));
        entries1.add(3, new RadarEntry(Float.parseFloat(webtaskitem.getFinishWalkRate())));
        entries1.add(4, new RadarEntry(Float.parseFloat(webtaskitem.getIntrospectionRate())));
        entries1.add(5, new RadarEntry(Float.parseFloat(webtaskitem.getDailySummaryRate())));

        // Same colours and fill as the growth radar, but values are not drawn on the points.
        RadarDataSet set2 = new RadarDataSet(entries1, "");
        set2.setColor(Color.rgb(0, 204, 255));
        set2.setFillColor(Color.rgb(204, 245, 255));
        set2.setDrawFilled(true);
        set2.setFillAlpha(180);
        set2.setLineWidth(2f);
        set2.setDrawHighlightCircleEnabled(true);
        set2.setDrawHighlightIndicators(false);
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set2);
        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);
        self_growth__teacher.setData(data);
        self_growth__teacher.invalidate();
    }



    /**
     * Loads the quantitative section for the range type in typequantitative, showing the wait
     * dialog until any of the three callbacks dismisses it. The reply refreshes the key-point
     * list, comprehensive averages, trend arrows, average circle, serious-discipline list and
     * top-three chart.
     */
    private void setStudentQuantitative(String startTime, String endTime) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endTime);
        map.put("type", 1);
        map.put("rangeType", typequantitative);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://report-server.example:32070/moral/target/reports/week/quantitativeAnalysis", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // The dialog is dismissed before parsing, so a parse failure still leaves it
                // closed.
                dissMissDialog();
                QuantitativeData quanttativeData = gson.fromJson(returnStr, QuantitativeData.class);
                if (quanttativeData.getData() != null) {
                    QuantitativeData.QuantitativeItemData quantitemdata = quanttativeData.getData();
                    // Both lists are kept so the two bar buttons can switch between them later
                    // without a request.
                    aimprovekeypointlistdata = quantitemdata.getAimprovekeypointlist();
                    bimprovekeypointlistdata = quantitemdata.getBimproveKeyPointList();
                    // A new adapter is made on each reply and always starts on the first list,
                    // whichever bar button is currently checked.
                    quantitativeRecyclerAdapter = new QuantitativeRecyclerAdapter(getActivity());
                    som_week_quantitative.setLayoutManager(new LinearLayoutManager(getActivity()));
                    som_week_quantitative.setAdapter(quantitativeRecyclerAdapter);
                    quantitativeRecyclerAdapter.setAimprovekeypointlistdata(aimprovekeypointlistdata);
                    if (quantitemdata.getComprehensiveAvgList() != null) {
                        comprehensivedata = quantitemdata.getComprehensiveAvgList();
                        // Only the first two entries are used: index 0 fills the dorm row and
                        // index 1 the siesta row; further entries are ignored.
                        for (int i = 0; i < comprehensivedata.size(); i++) {
                            if (i == 0) {
                                QuantitativeData.ComprehensiveData comdata1 = comprehensivedata.get(i);
                                tvDormSubScore.setText(comdata1.getAvgScore());
                                tvSameProcess.setText(comdata1.getSamePeriodPre() + "");
                                tvChainProcess.setText(comdata1.getChain());
                            } else if (i == 1) {
                                QuantitativeData.ComprehensiveData comdata2 = comprehensivedata.get(i);
                                tvSiestSubScore.setText(comdata2.getAvgScore());
                                tvSiestSameProcess.setText(comdata2.getSamePeriodPre() + "");
                                tvSiestChainProcess.setText(comdata2.getChain());
                            }
                        }
                    }

                    // Same-period and chain values are written as they come; the arrows below show
                    // their direction.
                    text_quantitative_score_1.setText(quantitemdata.getSamePeriodPre());
                    text_quantitative_score_2.setText(quantitemdata.getChain());
                    int chainup = quantitemdata.getChainUp();
                    int sameperiodup = quantitemdata.getSamePeriodUp();
                    //本期对上期
                    if (chainup == 0) {
                        // For the chain value, 0 and 1 both pick the blue arrow and 2 the red one;
                        // only the 0 case also sets the image visible.
                        text_quantitative_image_1.setVisibility(View.VISIBLE);
                        text_quantitative_image_1.setBackgroundResource(R.mipmap.blue_arrow);
                    } else if (chainup == 1) {
                        text_quantitative_image_1.setBackgroundResource(R.mipmap.blue_arrow);
                    } else if (chainup == 2) {
                        text_quantitative_image_1.setBackgroundResource(R.mipmap.red_arrow);
                    }
                    //本期对同期
                    if (sameperiodup == 0) {
                        // All three known same-period values make the image visible; any other
                        // value leaves it as it was.
                        text_quantitative_image_2.setVisibility(View.VISIBLE);
                        text_quantitative_image_2.setBackgroundResource(R.mipmap.blue_arrow);
                    } else if (sameperiodup == 1) {
                        text_quantitative_image_2.setVisibility(View.VISIBLE);
                        text_quantitative_image_2.setBackgroundResource(R.mipmap.blue_arrow);
                    } else if (sameperiodup == 2) {
                        text_quantitative_image_2.setVisibility(View.VISIBLE);
                        text_quantitative_image_2.setBackgroundResource(R.mipmap.red_arrow);
                    }

                    //平均分
                    if (quantitemdata.getAvgScore() != null) {
                        // The average string is shown with the points suffix and parsed as a
                        // float, then cut to an int for the circle. For example, "87.6" shows
                        // "87.6分" and animates to 87.
                        tvProcess_quantitative_quantative.setText(quantitemdata.getAvgScore() + "分");
                        float avgFloat = Float.parseFloat(quantitemdata.getAvgScore());
                        int avgscore = (int) avgFloat;
                        lay_som_week_quantitative_circle.startAnimProgress(avgscore, 1200);
                    } else {
                        tvProcess_quantitative_quantative.setText("0" + "分");
                        lay_som_week_quantitative_circle.startAnimProgress(0, 1200);
                    }

                    //严重不守纪律
                    if (quantitemdata.getGreaterDisciplineList() != null) {
                        // The serious-discipline list gets a new adapter each time it is present;
                        // when it is null, the list is hidden and textGreat is shown instead.
                        bar_chart_quantitative_serious.setVisibility(View.VISIBLE);
                        List<QuantitativeData.Greaterdisciplinelist> greatesiaiplinelist = quantitemdata.getGreaterDisciplineList();
                        QuanativeAdapter quantadapter = new QuanativeAdapter(getActivity());
                        bar_chart_quantitative_serious.setLayoutManager(new LinearLayoutManager(getActivity()));
                        quantadapter.setData(greatesiaiplinelist);
                        bar_chart_quantitative_serious.setAdapter(quantadapter);
                    } else {
                        bar_chart_quantitative_serious.setVisibility(View.GONE);
                        textGreat.setVisibility(View.VISIBLE);
                    }


                    // The top-three chart is only redrawn when that list is present; otherwise it
                    // keeps the previous bars.
                    if (quantitemdata.getTopThreeKeyPointList() != null) {
                        List<QuantitativeData.Topthreekeypointlist> topthresslist = quantitemdata.getTopThreeKeyPointList();
                        setquantaivetopthress(topthresslist);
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
            }
        });
    }

    /**
     * Draws the top-three bars from each item's man-time count, with item names as labels. A parse
     * failure stops adding bars but labels are still added for every item; for example, three
     * items with the second unparsable give one bar at x = 1 and labels "", a, b, c.
     */
    private void setquantaivetopthress(List<QuantitativeData.Topthreekeypointlist> topthresslist) {
        ArrayList<BarEntry> barChartrEntries = new ArrayList<>();

        List<String> barChartrValueList = new ArrayList<>();
        try {
            for (int i = 0; i < topthresslist.size(); i++) {
                barChartrEntries.add(new BarEntry(i + 1, Float.parseFloat(topthresslist.get(i).getfManTime())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Blank label at index 0, so bar x = i + 1 lines up with name i.
        barChartrValueList.add("");
        for (int i = 0; i < topthresslist.size(); i++) {
            barChartrValueList.add(topthresslist.get(i).getfName());
        }
        BarDataSet barDataSet = new BarDataSet(barChartrEntries, "");
        barDataSet.setColors(new int[]{getResources().getColor(R.color.main_color)});
        BarData mBarData = new BarData(barDataSet);
        mBarData.setBarWidth(0.6f);

        bar_chart_quantitative_histogram.getDescription().setEnabled(false);
        bar_chart_quantitative_histogram.setDrawGridBackground(false);
        bar_chart_quantitative_histogram.setDrawBarShadow(false);
        bar_chart_quantitative_histogram.setPinchZoom(false);
        bar_chart_quantitative_histogram.setMaxVisibleValueCount(5);
        bar_chart_quantitative_histogram.setTouchEnabled(false);


        XAxis xAxis = bar_chart_quantitative_histogram.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setTextSize(12);  //设置字体大小
        xAxis.setTextColor(Color.BLACK);  //设置字体颜色
        xAxis.setLabelCount(barChartrEntries.size());
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));

        YAxis leftAxis = bar_chart_quantitative_histogram.getAxisLeft();
        leftAxis.setSpaceTop(20);
        // Only the minimum is fixed at 0; the top follows the data plus the 20 percent space
        // above.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setLabelCount(5, false);

        YAxis rightAxis = bar_chart_quantitative_histogram.getAxisRight();
        rightAxis.setEnabled(false);
        Legend legend = bar_chart_quantitative_histogram.getLegend();
        legend.setDrawInside(false);
        legend.setFormSize(0f);
        bar_chart_quantitative_histogram.setScaleEnabled(false);
        bar_chart_quantitative_histogram.setFitBars(true);
        bar_chart_quantitative_histogram.setExtraBottomOffset(10f);
        bar_chart_quantitative_histogram.setExtraRightOffset(10f);
        bar_chart_quantitative_histogram.animateY(700);

        // The chart receives its new data last, after all axis and legend settings.
        bar_chart_quantitative_histogram.setData(mBarData);

    }






    /**
     * Requests the first 5 people-change groups for type Personneltype. Each reply hides the
     * section when the total is 0, clears the child list and the name strip, and when groups exist
     * shows the first group's children and makes each name tap show that group's children.
     */
    private void PersonnelSomWeek(String startweek, String endweek) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", Personneltype);
        map.put("start", startweek);
        map.put("end", endweek);
        map.put("page", 1);
        map.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://report-server.example:32070/app/som/people/change", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // Dismisses the shared wait dialog even though this method does not show it.
                dissMissDialog();
                SOMPeopleChanger sompeoplechanger = gson.fromJson(returnStr, SOMPeopleChanger.class);
                // The section is made visible and then hidden again only when total is 0.
                int total = sompeoplechanger.getTotal();
                ll_people_change.setVisibility(View.VISIBLE);
                if (total == 0) {
                    ll_people_change.setVisibility(View.GONE);
                }
                // The child list and the name strip are emptied before the data check, so a reply
                // without groups leaves both empty.
                customAdapterday_1.clearData();
                customAdapterday_1.notifyDataSetChanged();
                List<String> list = new ArrayList<>();
                list.clear();
                schoolO_day_1 = new SchoolOrganizationAdapter(getActivity(), list);
                headlistview_som_day_1.setAdapter(schoolO_day_1);
                if (sompeoplechanger.getData() != null && sompeoplechanger.getData().size() > 0) {
                    List<SOMPeopleChangerItem> Sompchangeritem = sompeoplechanger.getData();
                    recycler_som_week_1.setLayoutManager(new LinearLayoutManager(getActivity()));
                    // The first group's children show until another name is tapped.
                    customAdapterday_1.setData(Sompchangeritem.get(0).getChild());
                    customAdapterday_1.notifyDataSetChanged();
                    // Labels are added in reply order, so strip position i matches group i.
                    for (int i = 0; i < sompeoplechanger.getData().size(); i++) {
                        SOMPeopleChangerItem som = sompeoplechanger.getData().get(i);
                        list.add(som.getName());
                    }
                    schoolO_day_1.setImages(list);
                    schoolO_day_1.notifyDataSetChanged();
                    headlistview_som_day_1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The tapped position indexes the same reply list the labels came
                            // from.
                            SOMPeopleChangerItem sompchangeritem = Sompchangeritem.get(position);
                            schoolO_day_1.setCurrentPosition(position);
                            schoolO_day_1.notifyDataSetChanged();
                            customAdapterday_1.setData(sompchangeritem.getChild());
                            recycler_som_week_1.setLayoutManager(new LinearLayoutManager(getActivity()));
                            customAdapterday_1.notifyDataSetChanged();

                        }
                    });
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });
    }


    /**
     * Shows the rate circle and loads the type 3 left-side attendance for the range. The reply
     * sets the rate text and circle, then writes the first up to three name/value pairs into the
     * leave, sick and other rows.
     */
    private void SomWeekAttendance(String startweek, String endweek) {
        relativeLayout.setVisibility(View.VISIBLE);
        somDougstudent.setVisibility(View.GONE);
        lienar_doughbut.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        map.put("type", 3);
        map.put("start", startweek);
        map.put("end", endweek);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://report-server.example:32070/app/som/people/attendance/week/left", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                EnrollmentData enrollmentData = gson.fromJson(returnStr, EnrollmentData.class);
                if (enrollmentData.getData() != null) {
                    EnrollmentItemData enrollmentItemData = enrollmentData.getData();
                    if (enrollmentItemData.getRate() != null) {
                        tvProcess.setText(enrollmentItemData.getRate() + "%");
                        // Integer.parseInt needs a whole-number string; a decimal rate such as
                        // "92.5" throws NumberFormatException and the rows below are not written.
                        cirCleView.startAnimProgress(Integer.parseInt(enrollmentItemData.getRate()), 1200);
                    } else {
                        tvProcess.setText("0" + "%");
                        cirCleView.startAnimProgress(0, 1200);
                    }
                    List<AttendanceAnomal> list = enrollmentItemData.getData();
                    // Later passes rewrite the earlier rows, so a list of two sets the leave and
                    // sick rows, and items after the third are ignored.
                    for (int i = 0; i < list.size(); i++) {
                        if (i == 0) {
                            text_leave_som_week.setText(list.get(0).getValue() + "次");
                            text_s_1.setText(list.get(0).getName());
                        }
                        if (i == 1) {
                            text_leave_som_week.setText(list.get(0).getValue() + "次");
                            text_s_1.setText(list.get(0).getName());
                            text_sick_som_week.setText(list.get(1).getValue() + "次");
                            text_sick_som_week_1.setText(list.get(1).getName());
                        }
                        if (i == 2) {
                            text_leave_som_week.setText(list.get(0).getValue() + "次");
                            text_s_1.setText(list.get(0).getName());
                            text_sick_som_week.setText(list.get(1).getValue() + "次");
                            text_sick_som_week_1.setText(list.get(1).getName());
                            text_other_som_week.setText(list.get(2).getValue() + "次");
                            text_other_som_week_1.setText(list.get(2).getName());
                        }
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });
    }



    /**
     * Loads page 1 with size 5 of type 1 work errors. The reply fills the summary counts and
     * percentages, draws the pie, builds the tab labels and list, and routes item taps to detail
     * screens.
     */
    private void setWeekshowSinceAbnormal(String startTime,String endtime) {


        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 5);
        map.put("type", 1);


        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://reports.example:32070/moral/target/reports/workError", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                StartedData jianDuData = gson.fromJson(returnStr, StartedData.class);
                // Nothing on screen changes when the reply has no data.
                if (null != jianDuData.getData()) {
                    StartedItemData startedItemData = jianDuData.getData();

                    List<Mistakelist> complainlists = startedItemData.getComplainList();
                    List<Mistakelist> mistakelists = startedItemData.getMistakeList();
                    List<Mistakelist> appeallists = startedItemData.getAppealList();
                    List<Mistakelist> responlists = startedItemData.getResponList();
                    int mistakeListTotal = startedItemData.getMistakeListTotal();
                    int complainListTotal = startedItemData.getComplainListTotal();
                    int appealListTotal = startedItemData.getAppealListTotal();
                    int responListTotal = startedItemData.getResponListTotal();



                    int i = complainListTotal + appealListTotal + responListTotal + mistakeListTotal;
                    // The "more" link stays visible only if some total is above 5; for example,
                    // totals 5, 5, 5, 5 hide it and 6, 0, 0, 0 keep it.
                    tv_more_work_error.setVisibility(View.VISIBLE);
                    if(!(complainListTotal>5)&&!(appealListTotal>5)&&!(responListTotal>5)&&!(mistakeListTotal>5)){
                        tv_more_work_error.setVisibility(View.GONE);
                    }
                    // A fresh adapter replaces whatever setWeekClassDetails last attached to the
                    // same list.
                    StartedAdapter customAdapter = new StartedAdapter(getActivity());
                    recyler_som_week_resumption.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyler_som_week_resumption.setAdapter(customAdapter);
                    customAdapter.notifyDataSetChanged();

                    // Labels are added in the order complaint, appeal, accountability, mistake,
                    // and zero totals are skipped; the first label decides the starting list and
                    // workFlag.
                    List<String> list = new ArrayList<>();
                    if (complainListTotal != 0)
                        list.add("被投诉" + complainListTotal + "人次");
                    if (appealListTotal != 0)
                        list.add("被申诉" + appealListTotal + "人次");
                    if (responListTotal != 0)
                        list.add("被追责" + responListTotal + "人次");
                    if (mistakeListTotal != 0)
                        list.add("履职差错登记" + startedItemData.getMistakeListTotal() + "人次");


                    // With every total at 0 no list is chosen, so the adapter stays empty.
                    if (list.size()>0) {
                        String firstTabName = list.get(0);
                        if (firstTabName.contains("被投诉")) {
                            workFlag = 0;
                            customAdapter.setData(complainlists);
                            customAdapter.notifyDataSetChanged();
                        } else if (firstTabName.contains("被申诉")) {
                            workFlag = 1;
                            customAdapter.setData(appeallists);
                            customAdapter.notifyDataSetChanged();
                        } else if (firstTabName.contains("被追责")) {
                            workFlag = 2;
                            customAdapter.setData(responlists);
                            customAdapter.notifyDataSetChanged();
                        } else if (firstTabName.contains("履职差错登记")) {
                            workFlag = 3;
                            customAdapter.setData(mistakelists);
                            customAdapter.notifyDataSetChanged();
                        }
                    }
                    // Same instance as list, which the tab adapter below also receives, so tapped
                    // positions match labels.
                    List<String>tempList = list;
                    customAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {
                        @Override
                        public void onItemClick(int position, Mistakelist data) {


                            // State 2 only shows a no-permission toast; any other state opens a
                            // screen chosen by type.
                            int state = data.getState();
                            if (state == 2) {
                                ToastUtil.showLogToast(getActivity(), getResources().getString(R.string.no_permission_to_view_detail));
                            } else {
                                // Type 4 opens the complaint screen, 3 the student appeal, 6 the
                                // teacher appeal, 2 the accountability screen, 1 the student
                                // mistake and 5 the teacher mistake; any other type does nothing.
                                int type = data.getType();
                                if (type == 4) {
                                    WorkExceptionUtils.toComplaintAcy(getActivity(), data.getId(), data.getsName());

                                } else if (type == 3) {
                                    WorkExceptionUtils.toAppealStuAcy(getActivity(), data.getId());

                                } else if (type == 6) {
                                    WorkExceptionUtils.toAppealTeacherAcy(getActivity(), data.getId());

                                } else if (type == 2) {
                                    WorkExceptionUtils.toResponsAcy(getActivity(), 1, data.getId());

                                } else if (type == 1) {
                                    WorkExceptionUtils.toMistakeStuAcy(getActivity(), data.getId(), data.getsName());

                                } else if (type == 5) {
                                    WorkExceptionUtils.toMistakeTeacherAcy(getActivity(), data.getId());

                                }
                            }

                        }
                    });

                    // A local name-strip adapter that hides the field of the same name.
                    final SchoolOrganizationAdapter schoolO_day_1 = new SchoolOrganizationAdapter(getActivity(), list);
                    som_week_resumption_horizontal.setAdapter(schoolO_day_1);
                    som_week_resumption_horizontal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The tapped label picks the list by contained text and updates
                            // workFlag to match.
                            if (tempList.size()>0){
                                String tabName = tempList.get(position);
                                if (tabName.contains("被投诉")) {
                                    workFlag = 0;
                                    customAdapter.setData(complainlists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (tabName.contains("被申诉")) {
                                    workFlag = 1;
                                    customAdapter.setData(appeallists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (tabName.contains("被追责")) {
                                    workFlag = 2;
                                    customAdapter.setData(responlists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (tabName.contains("履职差错登记")) {
                                    workFlag = 3;
                                    customAdapter.setData(mistakelists);
                                    customAdapter.notifyDataSetChanged();
                                }
                            }
                            schoolO_day_1.setCurrentPosition(position);
                            schoolO_day_1.notifyDataSetChanged();
                        }
                    });


                    // Raw totals for the four categories are written before the percentages.
                    text_som_week_Error_title_num_abnormal.setText(startedItemData.getMistakeListTotal() + "");
                    text_som_week_complaint_title_num_abnormal.setText(startedItemData.getComplainListTotal() + "");
                    text_som_week_claim_title_num_abnormal.setText(startedItemData.getResponListTotal() + "");
                    text_som_week_appeal_title_num_abnormal.setText(startedItemData.getAppealListTotal() + "");

                    // Each share is the category total divided by the reply total, times 100, to
                    // one decimal; for example, 3 mistakes out of 8 show "(37.5%)".
                    DecimalFormat decimalFormat = new DecimalFormat("##0.0");
                    int tousuitem = startedItemData.getTotal();
                    // Converting to float makes every division below a float division, so shares
                    // are not truncated to 0.
                    float total = tousuitem;
                    // With a total of 0 the percentages are skipped and keep their previous text.
                    if (total != 0) {

                        float s = mistakeListTotal / total;
                        String decl = decimalFormat.format(100 * s);
                        text_som_week_Error_percentage_abnormal.setText("(" + decl +"%" +")");

                        int ss1 = startedItemData.getComplainListTotal();
                        float s1 = ss1 / total;
                        String dec2 = decimalFormat.format(100 * s1);
                        text_som_week_complaint_percentage_abnormal.setText("(" + dec2 +"%" +")");

                        float s2 = startedItemData.getResponListTotal() / total;
                        String dec3 = decimalFormat.format(100 * s2);
                        text_som_week_claim_percentage_abnormal.setText("(" + dec3  +"%" +")");

                        float s3 = startedItemData.getAppealListTotal() / total;
                        String dec4 = decimalFormat.format(100 * s3);
                        text_som_week_appeal_percentage_abnormal.setText("(" + dec4 +"%" +")");
                    }
                    // The pie is drawn on every reply that has data, using the reply total for the
                    // centre text rather than the sum of the four counts.
                    showSupervision(mistakeListTotal,complainListTotal,responListTotal,appealListTotal,tousuitem);




                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }

        });


    }


    @OnClick(R.id.tv_more_work_error)
    public void onMoreworkErrorClick() {
        // Passes the range under startTime and endTime, with type 1.
        Intent intent = new Intent(getActivity(), MoreWorkErrorActivity.class);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endtime);
        intent.putExtra("type", 1);//区分学生和老师履职异常
        startActivity(intent);
    }

    /**
     * Loads the weekly supervision history for type "1" with the wait dialog shown; each of the
     * three callbacks dismisses it.
     */
    private void setStudentWeekshowHistoricalContrast(String startTime,String endtime) {
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endtime);
        map.put("type", "1");
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://reports.example:32070/moral/target/reports/week/his/supervisionCheck", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                HistoricalContrastData data = gson.fromJson(returnStr, HistoricalContrastData.class);

                if (null != data.getData()) {
                    List<HistoricalContrastData.ItemData> itemislist = data.getData();
                    // The bar chart reads the list from the whole reply object.
                    updataXBarChartNew(data);
                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();

            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();


            }

        });


    }


    /**
     * Draws one bar per week from each item's total, with week names as labels. Totals are parsed
     * with Float.parseFloat and nothing catches a failure; for example, totals "12" and "7" give
     * bars (1, 12) and (2, 7).
     */
    public void updataXBarChartNew(HistoricalContrastData moldData) {
        ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
        List<String> barChartrValueList = new ArrayList<>();
        List<HistoricalContrastData.ItemData> data = moldData.getData();
        // Blank label at index 0, so bar x = i + 1 lines up with week i.
        barChartrValueList.add("");
        for (int i = 0; i < data.size(); i++) {
            barChartrEntries.add(new BarEntry(i+1, Float.parseFloat(data.get(i).getTotal())));
            barChartrValueList.add(data.get(i).getWeekName());
        }

        BarDataSet barDataSet = new BarDataSet(barChartrEntries, "");
        barDataSet.setColors(new int[]{getResources().getColor(R.color.main_color)});
        BarData mBarData = new BarData(barDataSet);
        mBarData.setBarWidth(0.6f);
        bar_chart_supervision_student.getDescription().setEnabled(false);// 设置描述
        bar_chart_supervision_student.setDrawGridBackground(false);// 设置表格背景绘制为false
        bar_chart_supervision_student.setDrawBarShadow(false);// 不显示阴影
        bar_chart_supervision_student.setPinchZoom(false);//设置按比例放缩柱状图
        bar_chart_supervision_student.setMaxVisibleValueCount(5);//设置最多显示X轴上数据的个数，如果数据大于这个值，则不显示数值
        bar_chart_supervision_student.setTouchEnabled(false); //去除点击柱状图的阴影
        XAxis xAxis = bar_chart_supervision_student.getXAxis();// 获取X轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// 设置X轴显示位置
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);   // 设置最小间隔，防止当放大时，出现重复标签
        xAxis.setTextSize(12f);//设置轴标签的大小
        xAxis.setTextColor(Color.BLACK);//设置轴标签的颜色
        // One label per bar, so every week name can show.
        xAxis.setLabelCount(barChartrEntries.size());//设置X轴上的标签个数
        xAxis.setDrawGridLines(false);//是否显示X轴上的刻度竖线，默认是true
        xAxis.setDrawAxisLine(true);//是否绘制坐标轴的线，即含有坐标的那条线，默认是true
        xAxis.setDrawLabels(true);//是否显示X坐标轴上的刻度，默认是true
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));
        YAxis leftAxis = bar_chart_supervision_student.getAxisLeft();   //获取左边的轴线
        leftAxis.setSpaceTop(20f); //设置Y轴上值的空间
        leftAxis.setAxisMinimum(0f);//设置Y轴的最小值
        leftAxis.setLabelCount(5, false);
        YAxis rightAxis = bar_chart_supervision_student.getAxisRight(); //获取右边的轴线
        rightAxis.setEnabled(false);//不绘制右边的轴线
        Legend legend = bar_chart_supervision_student.getLegend();
        legend.setDrawInside(false); //设置在图内部还是外部
        legend.setFormSize(0f);//设置标示尺寸
        bar_chart_supervision_student.setScaleEnabled(false); //禁止X，Y移动放缩
        bar_chart_supervision_student.setFitBars(true);//设置柱子足够
        bar_chart_supervision_student.setExtraBottomOffset(10);//设置距离
        bar_chart_supervision_student.setExtraRightOffset(10);
        bar_chart_supervision_student.animateY(700);
        bar_chart_supervision_student.setData(mBarData);
        bar_chart_supervision_student.invalidate();
    }
    /**
     * Loads page 1 with size 5 of type 1 inspection details with queryFlag "3", showing the wait
     * dialog. The reply stores the result for the type tabs, relabels those tabs with counts and
     * shows the student part.
     */
    private void setStudentWeekshowInspectionDetails(String startTime,String endtime) {
        showDialog();


        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 5);
        map.put("type", 1);
        map.put("queryFlag", "3");


        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://reports.example:32070/moral/target/reports/supervisionCheck", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();

                JianDuData jianDuData = gson.fromJson(returnStr, JianDuData.class);
                if (null != jianDuData.getData()) {
                    // Kept for the rg_som_week_type listener, which reads it on every type switch.
                    jianDuItemData = jianDuData.getData();
                    student_one_sit.setText(jianDuItemData.getStuDecScore());
                    student_two_sit.setText(jianDuItemData.getStuScore());
                    textsuffixOne.setText("分");
                    textsuffixTwo.setText("分");

                    // Students are counted in person-times, classes and dorms in times.
                    rb_rg_som_week_1.setText("学生 " + jianDuItemData.getStListCount() + "人次");
                    rb_rg_som_week_2.setText("班级 " + jianDuItemData.getCdListCount() + "次");
                    rb_rg_som_week_3.setText("宿舍 " + jianDuItemData.getDmListCount() + "次");
                    // The row is made visible and then hidden again when no side has more than 5
                    // entries; the student side is measured by the returned list's size, the class
                    // and dorm sides by their counts.
                    llLookMoreChech.setVisibility(View.VISIBLE);
                    int stListCount =jianDuItemData.getStListCount();
                    List<JianDuItemDatalist> stList =  jianDuItemData.getStList();

                    if (!(stList.size()>5)&&!(jianDuItemData.getCdListCount() >5)&&!(jianDuItemData.getDmListCount()>5)){
                        llLookMoreChech.setVisibility(View.GONE);
                    }
                    // The student list is shown whichever type tab is checked; the supervision
                    // listener checks the student tab before calling this.
                    studentJianDuAdapter.setData(jianDuItemData.getStList());
                    student_som_week_supvison_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
                    studentJianDuAdapter.notifyDataSetChanged();
                    studentJianDuAdapter.setOnitemClickListener(new JianDuAdapter.OnitemClickListener() {
                        @Override
                        public void onItemClick(int position, JianDuItemDatalist jianDuItemDatalist) {
                            // childcheck is parsed with Integer.parseInt, so it must be a
                            // whole-number string; the other fields are passed through, with "0"
                            // and 3 fixed.
                            ExamDetailAty.startDetail(getActivity(), jianDuItemDatalist.getCid(), "0", jianDuItemDatalist.getClassid(),
                                    jianDuItemDatalist.getRuleid(), Integer.parseInt(jianDuItemDatalist.getChildcheck()), jianDuItemDatalist.getSource(),3);

                        }
                    });


                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
            }

        });


    }

    /**
     *  学生端 本周监督检查统计
     */
    private void setStudentWeekshowSupervisionAndInspection(String startTime, String endtime )
    {
        // Loads the type 1 weekly supervision summary and hands its data object to
        // setSupervisionAndInspectionUi; a null data object, no login or a failure leaves the
        // section unchanged.
        Map<String, Object> map = new HashMap<>();
        //开始时间日期
        map.put("begin", startTime );
        //结束时间日期
        map.put("end", endtime);
        //学生类型 1
        map.put("type", 1 );

        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://api.example:32070/moral/target/reports/week/supervisionCheck", map, new IsLoginCallback()
        {
            @Override
            public void login(String returnStr)
            {
                // The reply wrapper is dereferenced directly, so a null parse result is not
                // handled here.
                ComprehensiveSurveyData jianDuData = gson.fromJson(returnStr, ComprehensiveSurveyData.class);
                if (jianDuData.getData() != null)
                {
                    ComprehensiveSurveyData.ComprehensiveSurveyItemData data = jianDuData.getData();

                    setSupervisionAndInspectionUi(data);
                }
            }

            @Override
            public void noLogin()
            {

            }

            @Override
            public void onFailure(String err)
            {

            }
        });
    }


    /**
     * Fills the dimension list, the same-period and chain texts, the chain arrow and a five-slice
     * ring pie from one summary item.
     */
    public void setSupervisionAndInspectionUi(ComprehensiveSurveyData.ComprehensiveSurveyItemData data)
    {
        String classSelfMng = data.getClassSelfMng();
        String fullTimeCheck = data.getFullTimeCheck();
        String flowCheck = data.getFlowCheck();
        String adminCheck = data.getAdminCheck();
        String showReg = data.getShowReg();
        String total = data.getTotal();
        String chain = data.getChain();
        String chainUp = data.getChainUp();
        String samePeriodPre = data.getSamePeriodPre();
        data.getSamePeriodUp();

        // The list is shown and given a new adapter on each reply.
        dimension_hv.setVisibility(View.VISIBLE);
        NewStudentTotalAdapter studentTotalAdapter = new  NewStudentTotalAdapter(getActivity());
        dimension_hv.setAdapter(studentTotalAdapter);
        studentTotalAdapter.setData(data.getAboutList());
        ListViewSetParamsUtil.setParams(dimension_hv);

        // Empty or null values show "0" rather than a blank.
        inspection_som_week_same_1.setText(TextUtils.isEmpty(samePeriodPre)?"0":samePeriodPre);
        inspection_som_week_same_2.setText(TextUtils.isEmpty(chain)?"0":chain);

        // 设置同期对比升降
        if (chainUp.equals("1"))
        {
            // chainUp "1" picks the blue arrow and "2" the red one; other values leave the arrow
            // as it was, and equals needs chainUp to be present.
            iv_inspection_som_week_same_2.setImageDrawable(getActivity().getDrawable(R.mipmap.blue_arrow));
        } else if (chainUp.equals("2"))
        {
            iv_inspection_som_week_same_2.setImageDrawable(getActivity().getDrawable(R.mipmap.red_arrow));
        }

        // Slice order is class self-management, full-time check, flow check, admin check, show
        // registration; checkEmpty turns empty or null values into 0.
        List<PieEntry> yvals = new ArrayList<>();
        yvals.add(new PieEntry(checkEmpty(classSelfMng)));
        yvals.add(new PieEntry(checkEmpty(fullTimeCheck)));
        yvals.add(new PieEntry(checkEmpty(flowCheck)));
        yvals.add(new PieEntry(checkEmpty(adminCheck)));
        yvals.add(new PieEntry(checkEmpty(showReg)));

        // The five colours pair with the five slices in the same order.
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#00CCFF"));
        colors.add(Color.parseColor("#2485FE"));
        colors.add(Color.parseColor("#2E52EE"));
        colors.add(Color.parseColor("#FE713A"));
        colors.add(Color.parseColor("#FFAB19"));

        // The centre text has two lines; a total of "12" gives "12次" over the summary caption.
        String totals = total + "次\n监督检查总计";//拼接字符串
        PieChartManagger pieChartManagger = new PieChartManagger(som_week_sup_piechart_inspection_student);
        pieChartManagger.showRingPieChart(yvals, colors, totals);
    }


    /**
     *  履职异常 人次与追责对比柱状图
     */
    private void setWeekComparisonstudent(String startTime, String endtime )
    {
        // Loads the type 1 work-error comparison and hands its two lists to two bar chart
        // managers.
        Map<String, Object> map = new HashMap<>();
        //开始时间日期
        map.put("begin", startTime );
        //结束时间日期
        map.put("end", endtime);
        //学生类型 1
        map.put("type", 1 );
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://api.example:32070/moral/target/reports/week/his/workErrorComparison", map, new IsLoginCallback()
        {
            @Override
            public void login(String returnStr)
            {
                ScorchData scochadata = gson.fromJson(returnStr, ScorchData.class);

                if(scochadata != null)
                {
                    ScorchItemData scorchItemdata = scochadata.getData();

                    // Both managers get the application context; the first chart shows the
                    // man-time list and the second the responsibility list.
                    new SinceAbnormalBarManager(MyApp.getInstance().getApplicationContext(),barchart_som_week_record_anvinoal_student, scorchItemdata.getManTimeList());
                    new SinceAbnormalBarManager(MyApp.getInstance().getApplicationContext(),bar_chart_one_anvinoal_student, scorchItemdata.getResponList());
                }
            }

            @Override
            public void noLogin() {

            }
            @Override
            public void onFailure(String err) {

            }

        });
    }


    /**
     *  获取投诉，申诉，追责，履职差错登记列表
     */
    private void setWeekClassDetails(String startTime, String endtime )
    {
        // Loads the same type 1 work-error page as setWeekshowSinceAbnormal but only rebuilds the
        // list and tabs, without the counts and pie. Its tap routing sends types 3 and 6 to one
        // appeal screen and types 1 and 5 to one mistake screen.
        Map<String, Object> map = new HashMap<>();
        //开始时间日期
        map.put("begin", startTime );
        //结束时间日期
        map.put("end", endtime);
        //开始页
        map.put("page", 1);
        //条数
        map.put("size", 5);
        //学生类型 1
        map.put("type", 1 );

        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://api.example:32070/moral/target/reports/workError", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                StartedData jianDuData = gson.fromJson(returnStr, StartedData.class);
                if (jianDuData.getData() != null) {
                    StartedItemData startedItemData = jianDuData.getData();

                    List<Mistakelist> complainlists = startedItemData.getComplainList();
                    List<Mistakelist> mistakelists = startedItemData.getMistakeList();
                    List<Mistakelist> appeallists = startedItemData.getAppealList();
                    List<Mistakelist> responlists = startedItemData.getResponList();


                    // A fresh adapter replaces whatever setWeekshowSinceAbnormal last attached to
                    // the same list.
                    final StartedAdapter customAdapter = new StartedAdapter(getActivity());


                    int complainListTotal = startedItemData.getComplainListTotal();
                    int appealListTotal = startedItemData.getAppealListTotal();
                    int responListTotal = startedItemData.getResponListTotal();
                    int mistakeListTotal = startedItemData.getMistakeListTotal();

                    // The "more" link is hidden when every total is 5 or less, the same rule as
                    // the summary loader.
                    tv_more_work_error.setVisibility(View.VISIBLE);

                    if(complainListTotal<=5&&appealListTotal<=5&&responListTotal<=5&&mistakeListTotal<=5)
                    {
                        tv_more_work_error.setVisibility(View.GONE);
                    }


                    recyler_som_week_resumption.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyler_som_week_resumption.setAdapter(customAdapter);


                    // Labels in the order complaint, appeal, accountability, mistake; zero totals
                    // are skipped and the first label picks the starting list.
                    final List<String> tempList = new ArrayList<>();
                    //投诉
                    if (complainListTotal != 0) {
                        tempList.add("被投诉" + complainListTotal + "人次");
                    }
                    //申诉
                    if (appealListTotal != 0) {
                        tempList.add("被申诉" + appealListTotal + "人次");
                    }

                    //追责
                    if (responListTotal != 0) {
                        tempList.add("被追责" + responListTotal + "人次");
                    }

                    //履职差错登记
                    if (mistakeListTotal != 0) {
                        tempList.add("履职差错登记" + mistakeListTotal + "人次");
                    }

                    String firstTabName;
                    if (tempList.size() > 0) {
                        firstTabName = tempList.get(0);
                        if (firstTabName.contains("被投诉")) {
                            workFlag = 0;
                            customAdapter.setData(complainlists);
                            customAdapter.notifyDataSetChanged();
                        } else if (firstTabName.contains("被申诉")) {
                            workFlag = 1;
                            customAdapter.setData(appeallists);
                            customAdapter.notifyDataSetChanged();
                        } else if (firstTabName.contains("被追责")) {
                            workFlag = 2;
                            customAdapter.setData(responlists);
                            customAdapter.notifyDataSetChanged();
                        } else if (firstTabName.contains("履职差错登记")) {
                            workFlag = 3;
                            customAdapter.setData(mistakelists);
                            customAdapter.notifyDataSetChanged();
                        }

                    }
                    customAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {
                        @Override
                        public void onItemClick(int position, Mistakelist data) {
                            int state = data.getState();
                            if(state==2)
                            {
                                ToastUtil.showLogToast(getActivity(), getResources().getString(R.string.no_permission_to_view_detail));
                            }else {
                                // Type 4 opens the complaint screen, 3 or 6 the appeal screen, 2
                                // the accountability screen, and 1 or 5 the mistake screen, each
                                // with source 1; other types do nothing.
                                int type = data.getType();
                                if (type == 4) {    //被投诉
                                    WorkExceptionUtils.toComplaintAcy(getActivity(), data.getId(),data.getsName());
                                } else if (type == 3 || type == 6) {  //申诉

                                    WorkExceptionUtils.toAppealAcy(getActivity(), 1,data.getId());
                                } else if (type == 2) {   //追责

                                    WorkExceptionUtils.toResponsAcy(getActivity(), 1,data.getId());
                                } else if (type == 1 || type == 5) {   //履职差错登记

                                    WorkExceptionUtils.toMistakeAcy(getActivity(), 1,data.getId(),data.getsName());
                                }
                            }
                        }
                    });




                    // A local name-strip adapter hiding the field of the same name; it shares
                    // tempList with the tap handler.
                    final SchoolOrganizationAdapter schoolO_day_1 = new SchoolOrganizationAdapter(getActivity(), tempList );
                    som_week_resumption_horizontal.setAdapter(schoolO_day_1);

                    som_week_resumption_horizontal.setOnItemClickListener( new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                        {

                            // The tapped position indexes the same label list shown in the strip.
                            if (tempList.size() > 0) {
                                String tabName = tempList.get(position);
                                if (tabName.contains("被投诉")) {
                                    workFlag = 0;
                                    customAdapter.setData(complainlists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (tabName.contains("被申诉")) {
                                    workFlag = 1;
                                    customAdapter.setData(appeallists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (tabName.contains("被追责")) {
                                    workFlag = 2;
                                    customAdapter.setData(responlists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (tabName.contains("履职差错登记")) {
                                    workFlag = 3;
                                    customAdapter.setData(mistakelists);
                                    customAdapter.notifyDataSetChanged();
                                }
                            }

                            schoolO_day_1.setCurrentPosition(position );
                            schoolO_day_1.notifyDataSetChanged();
                        }

                    });

                }
            }

            @Override
            public void noLogin() {

            }
            @Override
            public void onFailure(String err) {

            }

        });
    }


    /**
     *  履职异常 饼形图
     */
    public void showSupervision(int mistakeListTotal, int complainListTotal, int responListTotal, int appealListTotal, int total)
    {

        // Draws the work-error ring pie with slices in the order mistake, complaint,
        // accountability, appeal, and the given total as centre text.
        List<PieEntry> yvals = new ArrayList<>();
        yvals.add(new PieEntry(mistakeListTotal));
        yvals.add(new PieEntry(complainListTotal));
        yvals.add(new PieEntry(responListTotal));
        yvals.add(new PieEntry(appealListTotal));

        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#00CCFF"));
        colors.add(Color.parseColor("#2485FE"));
        colors.add(Color.parseColor("#2E52EE"));
        colors.add(Color.parseColor("#FE713A"));

        // The total comes from the caller; setWeekshowSinceAbnormal passes the reply total, not
        // the sum of the four slices.
        String totals = total + "人次\n本周履职异常";

        PieChartManagger pieChartManagger = new PieChartManagger(mpiechart_som_week_abnormal);
        pieChartManagger.showRingPieChart(yvals, colors, totals);
    }



    /**
     *  监督管理 -  出勤异常数据
     */
    private void SomWeekAttendanceContraststudent(String startweek, String endweek)
    {
        // Loads the type 3 right-side attendance for the range, draws its rate bars, then hides
        // the doughnut labels and spacers.
        Map<String, Object> map = new HashMap<>();
        map.put("type", 3);
        map.put("start", startweek);
        map.put("end", endweek);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://api.example:32070/app/som/people/attendance/week/right", map, new IsLoginCallback()
        {
            @Override
            public void login(String returnStr) {
                AbnormalData enrollmentData = gson.fromJson(returnStr, AbnormalData.class);
                if (enrollmentData.getData() != null)
                {
                    List<AbnormalItemData> enrollmentItemData = enrollmentData.getData();

                    // The bars are drawn before the labels are hidden; a reply without data
                    // changes nothing.
                    upBarUpdate2(enrollmentItemData);
                    text_ci_1.setVisibility(View.GONE);
                    text_ci_2.setVisibility(View.GONE);
                    text_ci_3.setVisibility(View.GONE);
                    text_ci_4.setVisibility(View.GONE);
                    text_ci_5.setVisibility(View.GONE);
                    linear_view_4.setVisibility(View.GONE);
                    linear_view_5.setVisibility(View.GONE);
                    view_doughnut_1.setVisibility(View.GONE);
                    view_doughnut_2.setVisibility(View.GONE);
                }

            }

            @Override
            public void noLogin() {

            }
            @Override
            public void onFailure(String err) {

            }

        });
    }


    /**
     * 学生本周考试成绩
     */
    private void CreditScore(String startweek, String endweek)
	{
		// Loads the class exam counts for the range and writes the summary sentence, both counts
		// with their shares of c1, then the ring pie.
		Map<String, Object> map = new HashMap<>();
		map.put("start", startweek);
		map.put("end", endweek);
		ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://api.example:32070/app/som/people/score/week/class", map, new IsLoginCallback()
		{
			@Override
			public void login(String returnStr)
			{
				CreditScoreData creditScoreData = gson.fromJson(returnStr, CreditScoreData.class);

				if (creditScoreData.getData() != null)
				{
					CreditScoreItemData creditScoreItemData = creditScoreData.getData();
					int c1 = creditScoreItemData.getC1();
					int c2 = creditScoreItemData.getC2();
					int c3 = creditScoreItemData.getC3();

					// c1 fills the class count and c2 the exam count in the summary sentence.
					text_source_subject.setText("全校"+c1+"个班,本周组织了"+c2+"次考试");
					som_week_score_subject_1.setText("考试班级");
					som_week_score_subject_2.setText("未考试班级");
					text_som_week_Error_title_num.setText(c2+"");

					DecimalFormat decimalFormat = new DecimalFormat("##0.0");//保留一位小数
					float s = c2;
					float s1 = c1;
					// Because both operands are floats, a c1 of 0 does not throw; the division
					// yields Infinity or NaN, which is then formatted. For example, c1 = 40, c2 =
					// 30 and c3 = 10 give "(75.0%)" and "(25.0%)".
					float cc = s/s1;
					String dec1 = decimalFormat.format(cc*100);//format 返回的是字符串

					text_som_week_Error_percentage.setText("("+dec1+"%)");

					float ss1 = c3;
					float cc1 = ss1/s1;
					String dec2 = decimalFormat.format(cc1*100);//format 返回的是字符串
					text_som_week_complaint_title_num.setText(c3+"");
					text_som_week_complaint_percentage.setText("("+dec2+"%)");

					// The pie uses c2 and c3 as its two slices and the reply rate as centre text.
					credScore(creditScoreItemData.getC2(),creditScoreItemData.getC3(),creditScoreItemData.getRate());
				}
			}

			@Override
			public void noLogin()
			{

			}
			@Override
			public void onFailure(String err)
			{

			}
		});
	}

    /**
     * Same as CreditScore but for course counts, with course wording in the sentence and captions.
     */
    private void CreditScore2(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://school-api.example:32070/app/som/people/score/week/course", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                CreditScoreData creditScoreData = gson.fromJson(returnStr, CreditScoreData.class);
                if (creditScoreData.getData() != null) {
                    CreditScoreItemData creditScoreItemData = creditScoreData.getData();
                    int c1 = creditScoreItemData.getC1();
                    int c2 = creditScoreItemData.getC2();
                    int c3 = creditScoreItemData.getC3();
                    text_source_subject.setText("全校" + c1 + "个科目,本周组织了" + c2 + "次考试");
                    som_week_score_subject_1.setText("考试科目");
                    som_week_score_subject_2.setText("未考试科目");
                    text_som_week_Error_title_num.setText(c2 + "");
                    DecimalFormat decimalFormat = new DecimalFormat("##0.0");
                    float s = c2;
                    float s1 = c1;
                    float cc = s / s1;
                    String dec1 = decimalFormat.format(cc * 100);
                    text_som_week_Error_percentage.setText("(" + dec1 + "%)");

                    float ss1 = c3;
                    float cc1 = ss1 / s1;
                    String dec2 = decimalFormat.format(cc1 * 100);
                    text_som_week_complaint_title_num.setText(c3 + "");
                    text_som_week_complaint_percentage.setText("(" + dec2 + "%)");
                    credScore(creditScoreItemData.getC2(), creditScoreItemData.getC3(), creditScoreItemData.getRate());
                }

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
     * Draws a two-slice ring pie from num1 and num2, with the rate string above the fixed rate
     * caption.
     */
    public void credScore(int num1, int num2, String reat) {
        List<PieEntry> yvals = new ArrayList<>();
        yvals.add(new PieEntry(num1));
        yvals.add(new PieEntry(num2));
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#00CCFF"));
        colors.add(Color.parseColor("#2485FE"));
        // A rate of "75%" gives the centre text "75%" on one line and the caption on the next.
        String totals = reat + "\n考核率";
        PieChartManagger pieChartManagger = new PieChartManagger(ciedit_scores_teacher);
        pieChartManagger.showRingPieChart(yvals, colors, totals);
    }

    /**
     * Loads the grade list for the range, shows up to three grade rows with names and counts, then
     * draws one pie slice per entry.
     */
    private void CreditScore3(String startweek, String endweek) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", startweek);
        map.put("end", endweek);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://school-api.example:32070/app/som/people/score/week/grade", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Creditdata creditdata = gson.fromJson(returnStr, Creditdata.class);
                if (creditdata.getData() != null) {
                    List<Creditdatalist> cieddatalist = creditdata.getData();
                    // Lists of one, two or three entries fill that many rows; any other size
                    // writes no row text but still reaches the pie below.
                    if (cieddatalist.size() == 1) {
                        som_week_layout_1.setVisibility(View.VISIBLE);
                        som_week_score_subject_3.setText(cieddatalist.get(0).getName());
                        text_som_week_Error_title_num_3.setText(cieddatalist.get(0).getValue() + "次");
                    } else if (cieddatalist.size() == 2) {
                        som_week_layout_1.setVisibility(View.VISIBLE);
                        som_week_layout_2.setVisibility(View.VISIBLE);
                        som_week_score_subject_3.setText(cieddatalist.get(0).getName());
                        text_som_week_Error_title_num_3.setText(cieddatalist.get(0).getValue() + "次");
                        som_week_score_subject_4.setText(cieddatalist.get(1).getName());
                        text_som_week_complaint_title_num_3.setText(cieddatalist.get(1).getValue() + "次");
                    } else if (cieddatalist.size() == 3) {
                        som_week_layout_1.setVisibility(View.VISIBLE);
                        som_week_layout_2.setVisibility(View.VISIBLE);
                        som_week_layout_3.setVisibility(View.VISIBLE);
                        for (int i = 0; i < cieddatalist.size(); i++) {
                            som_week_score_subject_3.setText(cieddatalist.get(0).getName());
                            text_som_week_Error_title_num_3.setText(cieddatalist.get(0).getValue() + "次");
                            som_week_score_subject_4.setText(cieddatalist.get(1).getName());
                            text_som_week_complaint_title_num_3.setText(cieddatalist.get(1).getValue() + "次");
                            som_week_score_subject_5.setText(cieddatalist.get(2).getName());
                            text_som_week_complaint_title_num_5.setText(cieddatalist.get(2).getValue() + "次");
                        }
                    }
                    // Every entry becomes a slice, even when more than three entries came back.
                    creditdata(cieddatalist);
                }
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
     * Builds one pie slice per grade entry and draws a solid pie with five colours.
     */
    private void creditdata(List<Creditdatalist> cieddatalist) {
        List<PieEntry> yvals = new ArrayList<>();
        for (int i = 0; i < cieddatalist.size(); i++) {
            // checkEmpty turns an empty or null value into a 0 slice; a non-numeric value throws.
            yvals.add(new PieEntry(checkEmpty(cieddatalist.get(i).getValue())));
        }
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#00CCFF"));
        colors.add(Color.parseColor("#2485FE"));
        colors.add(Color.parseColor("#2E52EE"));
        colors.add(Color.parseColor("#FE713A"));
        colors.add(Color.parseColor("#FFAB19"));
        PieChartManagger pieChartManagger = new PieChartManagger(mpiechart_class_subjects_grade);
        pieChartManagger.showSolidPieChart1(yvals, colors);
    }

    /**
     * Draws the per-item attendance rate bars and makes each bar tappable to fill five detail
     * rows. A null list draws nothing and leaves the chart as it was.
     */
    private void upBarUpdate2(List<AbnormalItemData> enrollmentItemData) {
        ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
        List<String> barChartrValueList = new ArrayList<>();
        if (enrollmentItemData != null) {
            try {
                for (int i = 0; i < enrollmentItemData.size(); i++) {
                    float x = i + 1;
                    // A parse failure stops adding bars but the labels below are still built for
                    // every item.
                    float y = StringUtils.string2Float(enrollmentItemData.get(i).getRate());
                    barChartrEntries.add(new BarEntry(x, y));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Blank label at index 0, so bar x = i + 1 lines up with item i.
            barChartrValueList.add(0, "");
            for (int i = 0; i < enrollmentItemData.size(); i++) {
                barChartrValueList.add(enrollmentItemData.get(i).getName());
            }
            BarDataSet barDataSet = new BarDataSet(barChartrEntries, "");
            barDataSet.setColors(new int[]{getResources().getColor(R.color.main_color)});
            BarData mBarData = new BarData(barDataSet);
            mBarData.setBarWidth(0.6f);
            // Values show with a percent sign using the float's own text; for example, 80 becomes
            // "80.0%".
            mBarData.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.valueOf(value) + "%";
                }
            });

            bar_abnormal_student.getDescription().setEnabled(false);
            bar_abnormal_student.setDrawGridBackground(false);
            bar_abnormal_student.setDrawBarShadow(false);
            bar_abnormal_student.setPinchZoom(false);
            bar_abnormal_student.setMaxVisibleValueCount(5);
            // Touch stays on here, unlike the other bar charts, so bar taps reach the listener
            // below.
            bar_abnormal_student.setTouchEnabled(true);
            bar_abnormal_student.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    float x = e.getX();
                    int x1 = (int) x;
                    int index =  x1;
                    if(enrollmentItemData != null && enrollmentItemData.size() != 0){
                        // The tapped bar's x is cut to an int and reduced by one to index the
                        // list; for example, x = 3 shows the third item's five label/value pairs.
                        AbnormalItemData cred = enrollmentItemData.get(index - 1);
                        text_leave_som_week.setText(cred.getV1() + "次");
                        text_s_1.setText(cred.getK1());
                        text_sick_som_week.setText(cred.getV2() + "次");
                        text_sick_som_week_1.setText(cred.getK2());
                        text_other_som_week.setText(cred.getV3() + "次");
                        text_other_som_week_1.setText(cred.getK3());
                        text_absenteeism_som_week.setText(cred.getV4() + "次");
                        text_absenteeism_som_week_1.setText(cred.getK4());
                        text_overtime_som_week.setText(cred.getV5() + "次");
                        text_overtime_som_week_1.setText(cred.getK5());
                    }
                }

                @Override
                public void onNothingSelected() {

                }
            });
            XAxis xAxis = bar_abnormal_student.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setAxisMinimum(0f);
            xAxis.setGranularity(1f);
            xAxis.setTextSize(12f);
            xAxis.setTextColor(Color.BLACK);
            xAxis.setLabelCount(barChartrEntries.size());
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawLabels(true);
            xAxis.setGranularityEnabled(true);
            xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));
            YAxis leftAxis = bar_abnormal_student.getAxisLeft();
            leftAxis.setSpaceTop(20f);
            leftAxis.setAxisMinimum(0f);
            // The y axis is fixed at 0 to 100 to fit percentage rates.
            leftAxis.setAxisMaximum(100);
            leftAxis.setLabelCount(5, false);
            YAxis rightAxis = bar_abnormal_student.getAxisRight();
            rightAxis.setEnabled(false);
            Legend legend = bar_abnormal_student.getLegend();
            legend.setDrawInside(false);
            legend.setFormSize(0.0f);
            bar_abnormal_student.setScaleEnabled(false);
            bar_abnormal_student.setFitBars(true);// make the x-axis fit exactly all bars
            bar_abnormal_student.setExtraBottomOffset(10);
            bar_abnormal_student.setExtraRightOffset(10);
            bar_abnormal_student.animateY(700);
            bar_abnormal_student.setData(mBarData);
            bar_abnormal_student.invalidate();
        }
    }

    // Parses the string as a float, treating an empty string as 0
    public Float checkEmpty(String str) {
        // TextUtils.isEmpty also treats null as empty, so null becomes 0; any other non-numeric
        // text, such as "12%", makes parseFloat throw NumberFormatException.
        return Float.parseFloat(TextUtils.isEmpty(str) ? "0" : str);
    }


    public void showDialog() {
        // Showing only when the dialog exists and is not already showing keeps overlapping loaders
        // from calling show twice.
        if (waitRequestDialog != null && !waitRequestDialog.isShowing()) {
            waitRequestDialog.show();
        }
    }

    @Override
    public void dissMissDialog() {
        // Dismissing only when showing lets every callback call this freely, even when no dialog
        // was opened.
        if (waitRequestDialog != null && waitRequestDialog.isShowing()) {
            waitRequestDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in onCreateView, so onEvent can run until the
        // fragment itself is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.ll_people_change, R.id.ll_look_more_check})
    public void onViewClicked(View view) {
        // The people-change row and the inspection "more" row share this handler; each passes the
        // current range to its screen.
        Bundle bundlePeopleChange;
        switch (view.getId()) {
            case R.id.ll_people_change:
                bundlePeopleChange = new Bundle();
                bundlePeopleChange.putString("startTime", startTime);
                bundlePeopleChange.putString("endtime", endtime);
                bundlePeopleChange.putInt("type", Personneltype);
                // Opens PeopleChangeAty with request code 1, the range under startTime and
                // endtime, and Personneltype as type.
                NewIntentUtil.haveResultNewActivity(getActivity(), PeopleChangeAty.class, 1, bundlePeopleChange);
                break;
            case R.id.ll_look_more_check:
                // Opens the inspection list screen for the range with source 1.
                StuCheckAty.startSuperAndCheck(getActivity(), startTime, endtime, 1);
                break;

            default:
                break;
        }
    }

    private void jumToDetail(SOMPeopleChangerItemChild somPeopleChangerItemChild) {
        Bundle bundle1 = new Bundle();
        // Flags 1 to 3 open the exam report with type 2, flags 4 and 5 with type 3; flags 6 and 7
        // open the class/dorm exchange detail with jumpType 1 or 2, flag 8 opens the other
        // exchange detail with jumpType 3, and flag 9 opens the attendance report. Any other flag
        // does nothing.
        switch (somPeopleChangerItemChild.getFlag()) {
            case 1:
            case 2:
            case 3:
                bundle1.putInt("type", 2);
                bundle1.putString("userId", somPeopleChangerItemChild.getRelationid());
                NewIntentUtil.haveResultNewActivity(getActivity(), WebSuperVisionExamReportAty.class,
                        1, bundle1);
                break;
            case 4:
            case 5:
                bundle1.putInt("type", 3);
                bundle1.putString("userId", somPeopleChangerItemChild.getRelationid());
                NewIntentUtil.haveResultNewActivity(getActivity(), WebSuperVisionExamReportAty.class,
                        1, bundle1);
                break;
            case 6:
                bundle1.putInt("ar", 0);
                bundle1.putString("id", somPeopleChangerItemChild.getRelationid());
                bundle1.putInt("jumpType", 1);
                NewIntentUtil.haveResultNewActivity(getActivity(), ExchangeClsDomDetailAty.class, 1, bundle1);
                break;
            case 7:
                bundle1.putInt("ar", 0);
                bundle1.putString("id", somPeopleChangerItemChild.getRelationid());
                bundle1.putInt("jumpType", 2);
                NewIntentUtil.haveResultNewActivity(getActivity(), ExchangeClsDomDetailAty.class, 1, bundle1);
                break;
            case 8:
                bundle1.putInt("ar", 0);
                bundle1.putString("id", somPeopleChangerItemChild.getRelationid());
                bundle1.putInt("jumpType", 3);
                NewIntentUtil.haveResultNewActivity(getActivity(), NExchangeClsFDetailActivity.class, 1, bundle1);
                break;
            case 9:
                // The attendance report gets the relation id as a serializable extra rather than a
                // string extra.
                bundle1.putSerializable("id", somPeopleChangerItemChild.getRelationid());
                NewIntentUtil.ParamtoNewActivity(getActivity(), AttendanceReportInfoActivity.class, bundle1);
                break;

        }
    }

}
