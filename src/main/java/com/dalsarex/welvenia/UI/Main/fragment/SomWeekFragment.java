/*
 * Builds a weekly summary dashboard. On creation it works out the current Monday-to-Sunday week
 * and sends a batch of login-checked POST requests through ToolsUtil. Each JSON response is parsed
 * with Gson and bound into charts, lists and text views. A mode field, changed by MessageEvent
 * posts ("1", "2" or anything else), decides whether the staff sections, an embedded
 * SomWeekStudentFragment or the functional sections are shown; showLayoutType and updateDataByType
 * then reload for that mode, and a SomWeekData event moves the window to another week. Many int
 * fields serve both as tab state and as request parameters, so a listener usually sets a field and
 * then calls a loader that reads it, while the empty no-login and failure callbacks leave the
 * views as they were.
 */
package com.dalsarex.welvenia.UI.Main.fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.Gson;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.JianDuItemData;
import com.dalsarex.welvenia.UI.Main.Model.SomCheckItemdata;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementItemData;
import com.dalsarex.welvenia.UI.Main.Model.StrartPulish;
import com.dalsarex.welvenia.UI.Main.adapter.CustomAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.CustomMeetingAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.JianDuAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.SomWeekCheckAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.StartAdapter;
import com.dalsarex.welvenia.UI.MainTask.adapter.SchoolOrganizationAdapter;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.TransFragmentUtil;
import com.dalsarex.welvenia.Widget.CircularProgressView;
import com.dalsarex.welvenia.Widget.Dialog.WaitRequestDialog;
import com.ruffian.library.widget.RImageView;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import com.dalsarex.welvenia.UI.Main.Model.Hiscomparlist;
import com.dalsarex.welvenia.UI.Main.Model.Hiscomparprgobj;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChangerItemChild;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementItemReport;
import com.dalsarex.welvenia.UI.Main.activity.WeekPlanSumUpAty;
import com.dalsarex.welvenia.UI.MettingNotice.activity.MeetingMinutesDetailAty;
import com.dalsarex.welvenia.UI.MettingNotice.activity.SchoolBoardDetailAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.WeekDateUtils;
import com.dalsarex.welvenia.Widget.BaseRecyclerAdapter;
import java.util.Calendar;
import java.util.Date;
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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.UI.Main.Model.Dimensiondata;
import com.dalsarex.welvenia.UI.Main.Model.GrowthDimensionData;
import com.dalsarex.welvenia.UI.Main.Model.GrowthDimensionDataitem;
import com.dalsarex.welvenia.UI.Main.Model.GrowthScoreData;
import com.dalsarex.welvenia.UI.Main.Model.Historicaldata;
import com.dalsarex.welvenia.UI.Main.Model.SomWeekTeacherStudnetData;
import com.dalsarex.welvenia.UI.Main.Model.SomWeekTeacherStudnetItemData;
import com.dalsarex.welvenia.UI.Main.Model.WebTaskTeacher;
import com.dalsarex.welvenia.UI.Main.Model.WebTaskTeacherItem;
import com.dalsarex.welvenia.UI.Main.adapter.GrowthScoreAdapter;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import java.util.HashMap;
import java.util.Map;
import android.content.Intent;
import android.widget.AdapterView;
import butterknife.OnClick;
import com.dalsarex.welvenia.UI.Main.Model.Mistakelist;
import com.dalsarex.welvenia.UI.Main.Model.ScorchData;
import com.dalsarex.welvenia.UI.Main.Model.ScorchItemData;
import com.dalsarex.welvenia.UI.Main.Model.StartedData;
import com.dalsarex.welvenia.UI.Main.Model.StartedItemData;
import com.dalsarex.welvenia.UI.Main.activity.MoreWorkErrorActivity;
import com.dalsarex.welvenia.UI.Main.adapter.StartedAdapter;
import com.dalsarex.welvenia.UI.Main.utils.WorkExceptionUtils;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Widget.SinceAbnormalBarManager;
import java.text.DecimalFormat;
import com.dalsarex.welvenia.UI.Main.Model.Awardlist;
import com.dalsarex.welvenia.UI.Main.Model.Honorlist;
import com.dalsarex.welvenia.UI.Main.Model.Punishlist;
import com.dalsarex.welvenia.UI.Main.Model.PunishmentsHonorData;
import com.dalsarex.welvenia.UI.Main.Model.PunishmentsHonorItemData;
import com.dalsarex.welvenia.UI.Main.Model.WeekComparedata;
import com.dalsarex.welvenia.UI.Main.Model.WeekComparedataItem;
import com.dalsarex.welvenia.UI.Main.activity.MorePunishmenHonorActivity;
import com.dalsarex.welvenia.UI.MainTool.activity.TypeParticularsAty;
import com.dalsarex.welvenia.UI.Main.Model.AttendanceAnomal;
import com.dalsarex.welvenia.UI.Main.Model.EnrollmentData;
import com.dalsarex.welvenia.UI.Main.Model.EnrollmentItemData;
import com.dalsarex.welvenia.UI.Main.Model.JianDuData;
import com.dalsarex.welvenia.UI.Main.Model.JianDuItemDatalist;
import com.dalsarex.welvenia.UI.Main.Model.SomCheckdata;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity.NewTeacherReportedCcAty;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.dalsarex.welvenia.UI.Main.Model.AbnormalData;
import com.dalsarex.welvenia.UI.Main.Model.AbnormalItemData;
import com.dalsarex.welvenia.UI.Main.Model.LineMarkdata;
import com.dalsarex.welvenia.UI.Main.Model.LineMarkdata1;
import com.dalsarex.welvenia.UI.Main.Model.LineMarkdata2;
import com.dalsarex.welvenia.Utils.CustomXAxisRenderer;
import com.dalsarex.welvenia.Utils.MyMarkerView;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.UI.Main.Model.MessageEvent;
import com.dalsarex.welvenia.UI.Main.Model.OrganizationalData;
import com.dalsarex.welvenia.UI.Main.Model.OrganizationalItemData;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChanger;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChangerItem;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementData;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.text.TextUtils;
import android.util.Log;
import com.github.mikephil.charting.data.PieEntry;
import com.dalsarex.welvenia.UI.AttReport.activity.AttendanceReportInfoActivity;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.Main.Model.ComprehensiveSurveyData;
import com.dalsarex.welvenia.UI.Main.Model.EnrollmentItemDataList;
import com.dalsarex.welvenia.UI.Main.Model.ResponsibilityData;
import com.dalsarex.welvenia.UI.Main.Model.SomWeekData;
import com.dalsarex.welvenia.UI.Main.activity.ExchangeClsDomDetailAty;
import com.dalsarex.welvenia.UI.Main.activity.MoreMettingActivity;
import com.dalsarex.welvenia.UI.Main.activity.PeopleChangeAty;
import com.dalsarex.welvenia.UI.Main.activity.StuCheckAty;
import com.dalsarex.welvenia.UI.Main.adapter.SomEnrollmentAdapter;
import com.dalsarex.welvenia.Utils.PieChartManagger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Weekly summary screen holding many charts, lists and tab groups bound from fragment_som_week.
 * The int fields below act as the selected-tab state for the radio groups. Each starts at a fixed
 * default (mostly 1 or 2, a few at 0), and those defaults decide which tab's data shows first.
 * 周总览
 * Weekly statistics screen: loads growth, task, history, score, dimension and
 * appraisal data and binds it to the charts, the list and the avatar views.
 */
public class SomWeekFragment extends Fragment {
    /**
     * Records which work-error list the resumption recycler was last given: 0 for the complain
     * list, 1 the appeal list, 2 the respon list, 3 the mistake list. setWeekClassDetails sets it
     * when it picks the first tab after a response and again whenever a category tab is tapped.
     */
    private int workFlag = 0;//职务处理
    /**
     * Sent as the type parameter of the workPlan request and forwarded to WeekPlanSumUpAty when a
     * table row is tapped. The plan and summary toggles in getWeekSummary switch it between 1 and
     * 2, and showLayoutType puts it back to 1 when staff or student mode is applied.
     */
    int typeredblack = 1;  //1 计划  2 总结
    /**
     * Written by the attendance-contrast code with the K1 label of the shown item; the first
     * attendance name from SomWeekAttendance goes to textS1 instead.
     */
    @BindView(R.id.text_s_1)
    TextView text_s_1;
    @BindView(R.id.text_s_2)
    TextView textS2;
    @BindView(R.id.text_s_3)
    TextView textS3;
    @BindView(R.id.text_s_4)
    TextView textS4;
    @BindView(R.id.text_s_5)
    TextView textS5;
    @BindView(R.id.text_s_6)
    TextView textS6;
    @BindView(R.id.text_s_7)
    TextView textS7;
    @BindView(R.id.text_s_8)
    TextView textS8;
    /**
     * Field name and view id differ: this field is bound to text_ss_1 and receives the first
     * attendance item's name from SomWeekAttendance, while the field called text_s_1 belongs to
     * the contrast counts.
     */
    @BindView(R.id.text_ss_1)
    TextView textS1;
    @BindView(R.id.text_ci_1)
    TextView text_ci_1;
    @BindView(R.id.text_ci_2)
    TextView text_ci_2;
    @BindView(R.id.text_ci_3)
    TextView text_ci_3;
    @BindView(R.id.text_ci_4)
    TextView text_ci_4;
    @BindView(R.id.text_ci_5)
    TextView text_ci_5;
    /**
     * Lists the child rows of one people-change group. PersonnelSomWeek fills it first with group
     * 0, and the horizontal strip above it swaps in another group when a name is tapped.
     */
    @BindView(R.id.recycler_som_week_1)
    RecyclerView recycler_som_week_1;
    @BindView(R.id.recycler_summary_week)
    RecyclerView recycler_summary_week;
    @BindView(R.id.souce_title)
    TextView souce_title;
    @BindView(R.id.sorce_data)
    TextView scoce_data;
    //教师自我成长
    @BindView(R.id.self_growth_id)
    TextView self_growth_id;
    @BindView(R.id.sorce_data_1)
    TextView sorce_data_1;
    @BindView(R.id.text_souce_1)
    TextView text_souce_1;
    //周自我督导评分变量
     @BindView(R.id.week_teacher_quantitative_radio_1)
     RadioButton week_teacher_quantitative_radio_1;
    @BindView(R.id.week_teacher_quantitative_radio_2)
    RadioButton week_teacher_quantitative_radio_2;
    @BindView(R.id.week_teacher_quantitative_radio_3)
    RadioButton week_teacher_quantitative_radio_3;
    /**
     * Its three buttons switch the supervision list among the St, Cd and Dm lists already held in
     * jianDuItemData, so a tab change needs no new request. staff_week_som_supervision2 rewrites
     * the three button labels with each list's count on every response.
     */
    @BindView(R.id.week_teacher_quantitative_group)
    RadioGroup week_teacher_quantitative_group;

    /**
     * Sent as type to the people-change request and forwarded to PeopleChangeAty. onEventMessage
     * sets it to 3 for message "2" and to 2 for message "1"; any other message leaves it as it
     * was.
     */
    int Personneltype = 2;
    /**
     * Screen mode that initView, showLayoutType and updateDataByType branch on: 1 shows the staff
     * sections, 2 hides them and shows the embedded SomWeekStudentFragment, 3 shows only the
     * functional sections. Starting at 2 means the first initView call adds the student fragment;
     * onEventMessage is the only place that changes it.
     */
    int weekteacherstudentfunction = 2;
    /**
     * Type parameter of the rewardList request, also forwarded as teacgertype to
     * TypeParticularsAty and as loadtype to MorePunishmenHonorActivity. It is 1 for the first load
     * from initView and becomes 2 once showLayoutType or updateDataByType applies staff mode.
     */
    int punishments = 1;
    /**
     * Type parameter shared by both week attendance requests. onEventMessage sets 3 in student
     * mode and 1 in staff mode; with 3 the contrast response hides the fourth and fifth legend
     * rows and the doughnut dividers.
     */
    int attendancetype = 1;
    /**
     * Type parameter of the supervisionCheck request: 2 in staff mode, 1 after showLayoutType
     * applies student mode.
     */
    int typestaff = 2;
    /**
     * The plan and summary click handlers only reload when a tap flips this flag, so tapping the
     * side that is already selected sends no request.
     */
    private boolean isInitDormSiestSelLeft = true;   //是否选中左侧（周工作计划）

    //人员变化
    @BindView(R.id.ll_people_change)
    LinearLayout ll_people_change;
    /**
     * Together with one_som_week_2 it shows the two scores of whichever supervision list is in
     * view: the DecScore and Score values of the St, Cd or Dm group.
     */
    @BindView(R.id.one_som_week_1)
    TextView one_som_week_1;
    @BindView(R.id.text_other_som_week)
    TextView text_other_som_week;
    @BindView(R.id.one_som_week_2)
    TextView one_som_week_2;
    @BindView(R.id.text_leave_som_week)
    TextView text_leave_som_week;
    /**
     * Right-hand toggle of the plan/summary pair; getWeekSummary labels it and uses View selection
     * state to mark which side is active, always opposite to tvDormHouse.
     */
    @BindView(R.id.tvSiesta_1s)
    TextView tvSiesta;
    /**
     * Left-hand toggle of the plan/summary pair; selected at start because isInitDormSiestSelLeft
     * begins true.
     */
    @BindView(R.id.tvDormHouse_1s)
    TextView tvDormHouse;
    //考勤异常
    @BindView(R.id.text_overtime_som_week)
    TextView text_overtime_som_week;//超时
    @BindView(R.id.text_sick_som_week)
    TextView text_sick_som_week;//病假
    @BindView(R.id.text_absenteeism_som_week)
    TextView text_absenteeism_som_week; //旷课
    /**
     * Receives the contribution total from setRresponsibility, while text_total receives the
     * responsibility total and souce_title and text_souce_1 the two weekly counts.
     */
    @BindView(R.id.text_total_number)
    TextView text_total_number;
    @BindView(R.id.text_total)
    TextView text_total;
    /**
     * Horizontal strip of people-change group names; tapping position i loads group i's children
     * into recycler_som_week_1 and highlights that position in the strip adapter.
     */
    @BindView(R.id.headlistview_som_day_1)
    HorizontalListView headlistview_som_day_1;

    //周考勤统计
    @BindView(R.id.text_1)
    TextView text1;
    /**
     * text1 to text8 pair with textS1 to textS8 by slot: SomWeekAttendance writes item k's value
     * and name into slot k+1 for the first eight items, and slots beyond the list length keep
     * their earlier text.
     */
    @BindView(R.id.text_2)
    TextView text2;
    @BindView(R.id.text_3)
    TextView text3;
    @BindView(R.id.text_4)
    TextView text4;
    @BindView(R.id.text_5)
    TextView text5;
    @BindView(R.id.text_6)
    TextView text6;
    @BindView(R.id.text_7)
    TextView text7;
    @BindView(R.id.text_8)
    TextView text8;

    //切换条件
    @BindView(R.id.radio_group_career)
    RadioGroup radio_group_career;
    @BindView(R.id.raderchart_som_week_career)
    RadarChart raderchart_som_week_career;//雷达图
    /**
     * A BarChart despite the radar-style name; setHiitemdata draws the historical comparison bars
     * here when the third career tab is chosen.
     */
    @BindView(R.id.raderchart_som_week_career_3)
    BarChart raderchart_som_week_career_3;
    /**
     * A RecyclerView despite the chart-style name; setscoredetails installs a new
     * GrowthScoreAdapter and layout manager on it with each response.
     */
    @BindView(R.id.raderchart_som_week_career_2)
    RecyclerView raderchart_som_week_career_2;
    /**
     * A LineChart despite its name; upweek_histry draws three weekly series here when the third
     * tab of radio_group_1_check is chosen.
     */
    @BindView(R.id.bar_chart_historical_comparison)
    LineChart bar_chart_historical_comparison;
    @BindView(R.id.radio_group_cob_web)
    RadioGroup radio_group_cob_web;
    @BindView(R.id.bar_group_cob_web_task_teacher)
    RadioButton bar_group_cob_web_task_teacher;
    @BindView(R.id.bar_chart_staff_0)
    RadioButton bar_chart_staff_0;
    /**
     * Receives the respon-list chart that setWeekComparison hands to a SinceAbnormalBarManager.
     */
    @BindView(R.id.bar_chart_one_anvinoal)//周自检数据
    BarChart bar_chart_one_anvinoal;
    /**
     * Radar chart of the six daily-task completion rates drawn by getTaskitemdata and
     * setDataweekitemdata.
     */
    @BindView(R.id.self_growth__teacher)
    RadarChart self_growth__teacher;

    //折线图定制
    @BindView(R.id.line_chart_approval_management)
    LineChart mLineChart;

    //堆积图定制
    @BindView(R.id.bar_chart_organization_construction)
    BarChart mBarChart;
    /**
     * Receives the man-time list chart from setWeekComparison.
     */
    @BindView(R.id.barchart_som_week_record__anvinoal)//周自检数据
    BarChart barchart_som_week_record__anvinoal;
    /**
     * Holds the circular attendance progress; SomWeekAttendance shows it before sending its
     * request, and the growth tab of radio_group_cob_web hides it again.
     */
    @BindView(R.id.relCircle)
    RelativeLayout relativeLayout;
    /**
     * Bar chart of student contrast rates, shown by the contrast tab when typeContrastive is 1.
     */
    @BindView(R.id.self_growth_student_5)
    BarChart self_growth_student_5;


    //出勤率不正常提醒
    @BindView(R.id.som_week_since_abnormal)
    LinearLayout som_week_since_abnormal;
    //德育数据
    @BindView(R.id.self_growth_teacher_2)
    RadarChart self_growth_teacher_2;
    /**
     * Bound to self_growth_teacher_5 although the field ends in 3; updateContrative draws the
     * staff contrast rates here when typeContrastive is 2.
     */
    @BindView(R.id.self_growth_teacher_5)
    BarChart self_growth_teacher_3;
    /**
     * Horizontal strip of the award, punishment and honor tabs built by somweekrewardList; only
     * categories with a nonzero total get a tab.
     */
    @BindView(R.id.som_week_rewards)
    HorizontalListView som_week_rewards;
    @BindView(R.id.som_week_rewards_recycler)
    RecyclerView som_week_rewards_recycler;
    @BindView(R.id.linear_som_week_detail)
    LinearLayout linear_som_week_detail;

    //班级表扬
    @BindView(R.id.som_week_rewardss)
    LinearLayout som_week_rewardss;
    /**
     * Meeting list; setMetting fills it from response group 0, and the two meeting tabs switch
     * between group 0 and group 1.
     */
    @BindView(R.id.som_funation_recycler_meeting)//述职报告  会议
            RecyclerView som_funation_recycler_meeting;

    /**
     * Bar chart of attendance-contrast rates with touch enabled, so tapping a bar rewrites the
     * five counts and labels below for that item.
     */
    @BindView(R.id.bar_abnormal)
    BarChart bar_abnormal;

    //进度条
    @BindView(R.id.cirCleView)
    CircularProgressView cirCleView;
    /**
     * First of three podium slots; each ranking request fills slots 1, 2 and 3 from indices 0, 1
     * and 2 of the returned name and image lists.
     */
    @BindView(R.id.first_im_1_facultyrating)
    RImageView first_im_1_facultyrating;
    @BindView(R.id.first_rname_2_facultyrating)
    TextView first_rname_2_facultyrating;
    /**
     * Counts panel of the abnormal tabs; each of the three tabs shows at most one of this panel,
     * linear_som_week_detail and som_week_comparison.
     */
    @BindView(R.id.general_linear_week_abnormal)
    LinearLayout general_linear_week_abnormal;
    /**
     * Heading over the supervision list, rewritten to match the chosen quantitative tab.
     */
    @BindView(R.id.jiaozhi_gong)
    TextView jiaozhi_gong;

    //隐藏和显示父布局
    @BindView(R.id.layout_som_week_1)
    LinearLayout layout_som_week_1;
    @BindView(R.id.layout_som_week_2)
    LinearLayout layout_som_week_2;
    @BindView(R.id.layout_som_week_3)
    LinearLayout layout_som_week_3;
    @BindView(R.id.layout_som_week_4)
    LinearLayout layout_som_week_4;
    /**
     * Doughnut legend container; the growth tab of radio_group_cob_web shows it with a circle
     * background and the task tab hides it.
     */
    @BindView(R.id.lienar_doughbut)
    LinearLayout lienar_doughbut;
    /**
     * Container of the history line chart; only the third radio_group_1_check tab shows it, and
     * the first two show linear_chcek instead.
     */
    @BindView(R.id.linear1_historical_layout)
    LinearLayout linear1_historical_layout;
    @BindView(R.id.linear_chcek)
    LinearLayout linear_chcek;
    @BindView(R.id.linear_details)
    LinearLayout linear_details;
    @BindView(R.id.linear_view_4)
    LinearLayout linear_view_4;
    @BindView(R.id.linear_view_5)
    LinearLayout linear_view_5;
    /**
     * Link to the full supervision results; hidden when the St list has at most 5 rows and the Cd
     * and Dm counts are at most 5, shown otherwise.
     */
    @BindView(R.id.ll_look_more_check)
    LinearLayout llLookMoreChech;
    /**
     * Ring chart of the four work-error counts built by showSupervision.
     */
    @BindView(R.id.mpiechart_som_week_abnormal)
    PieChart mpiechart_som_week_abnormal;
    @BindView(R.id.one_sit_cubwek_1)
    TextView one_sit_cubwek_1;
    @BindView(R.id.one_sit_envation)
    TextView one_sit_envation;
    /**
     * Labels of the two meeting tabs; setMetting writes zero-count defaults first, then replaces
     * them with group names from the response.
     */
    @BindView(R.id.radio_group_button_meeting_1)
    RadioButton radioButton_meeting_1;
    @BindView(R.id.radio_group_button_meeting_2)
    RadioButton radioButton_meeting_2;
    @BindView(R.id.radio_group_1_check)
    RadioGroup radio_group_1_check;
    @BindView(R.id.radio_group_cob_web_abnormal)
    RadioGroup radio_group_cob_web_abnormal;
    @BindView(R.id.radio_group_cob_web_teacher)
    RadioGroup radio_group_cob_web_teacher;
    @BindView(R.id.radio_group_meeting)
    RadioGroup radio_group_meeting;
    @BindView(R.id.radio_group_som_week_facultyrating)
    RadioGroup radio_group_som_week_facultyrating;
    @BindView(R.id.radio_group_som_week_supervision)
    RadioGroup radio_group_som_week_supervision;
    @BindView(R.id.radio_group_student_1)
    RadioGroup radio_group_student_1;
    /**
     * Rank badges over the podium, visible on the top-three tab and hidden on the other ranking
     * tab.
     */
    @BindView(R.id.ranking_num_one)
    ImageView ranking_num_one;
    @BindView(R.id.ranking_num_thress)
    ImageView ranking_num_thress;
    @BindView(R.id.ranking_num_two)
    ImageView ranking_num_two;
    /**
     * Supervision list; staff_week_som_supervision2 sets its layout manager and the St list, and
     * the quantitative tabs swap lists on the same adapter.
     */
    @BindView(R.id.recy_som_week_supervision)
    RecyclerView recy_som_week_supervision;
    @BindView(R.id.recycler_envation)
    RecyclerView recycler_envation;
    /**
     * Gets a new StartedAdapter each time setWeekClassDetails receives data, so click listeners
     * from earlier responses go away with the old adapter.
     */
    @BindView(R.id.recyler_som_week_resumption)//item列表
    RecyclerView recyler_som_week_resumption;
    @BindView(R.id.rname_som_week_2_facultyrating)
    TextView rname_som_week_2_facultyrating;
    /**
     * Inflated once and kept for the fragment's lifetime; later onCreateView calls return this
     * same view with its current state.
     */
    View rootView;
    @BindView(R.id.secord_som_week_image_2_facultyrating)
    RImageView secord_som_week_image_2_facultyrating;
    @BindView(R.id.som_dougstudent)
    LinearLayout somDougstudent;

    //职业发展
    @BindView(R.id.som_week_career_development_points)
    LinearLayout som_week_career_development_points;
    //蜘蛛网
    @BindView(R.id.som_week_cobweb)
    LinearLayout som_week_cobweb;
    @BindView(R.id.som_week_comparison)
    LinearLayout som_week_comparison;
    //教职工评比
    @BindView(R.id.som_week_facultyrating)
    LinearLayout som_week_facultyrating;
    @BindView(R.id.som_week_footview)
    LinearLayout som_week_footview;
    @BindView(R.id.som_week_functions)
    LinearLayout som_week_functions;
    /**
     * Horizontal strip of work-error category tabs; setWeekClassDetails gives it a new adapter and
     * click listener with each response.
     */
    @BindView(R.id.som_week_resumption_horizontal)//复工任务
    HorizontalListView som_week_resumption_horizontal;
    @BindView(R.id.som_week_teacher)
    LinearLayout som_week_teacher;
    /**
     * Container that tf adds the student fragment into.
     */
    @BindView(R.id.somweek_student)
    LinearLayout somweek_student;
    /**
     * Created the first time student mode is entered, then only shown or hidden through tf; every
     * creation path checks for null first, so it is added once.
     */
    SomWeekStudentFragment studentFragment;
    @BindView(R.id.text_absenteeism_som_week_1)
    TextView text_absenteeism_som_week_1;
    //教职工
    @BindView(R.id.text_facultyation)
    TextView text_facultyation;
    @BindView(R.id.text_other_som_week_1)
    TextView text_other_som_week_1;
    @BindView(R.id.text_overtime_som_week_1)
    TextView text_overtime_som_week_1;
    @BindView(R.id.text_sick_som_week_1)
    TextView text_sick_som_week_1;
    /**
     * This view and the seven after it show each work-error category's count and its share of the
     * total; setWeekshowSinceAbnormal writes all eight.
     */
    @BindView(R.id.text_som_week_Error_percentage_abnormal)
    TextView text_som_week_Error_percentage_abnormal;
    @BindView(R.id.text_som_week_Error_title_num_abnormal)
    TextView text_som_week_Error_title_num_abnormal;
    @BindView(R.id.text_som_week_appeal_percentage_abnormal)
    TextView text_som_week_appeal_percentage_abnormal;
    @BindView(R.id.text_som_week_appeal_title_num_abnormal)
    TextView text_som_week_appeal_title_num_abnormal;
    @BindView(R.id.text_som_week_claim_percentage_abnormal)
    TextView text_som_week_claim_percentage_abnormal;
    @BindView(R.id.text_som_week_claim_title_num_abnormal)
    TextView text_som_week_claim_title_num_abnormal;
    @BindView(R.id.text_som_week_complaint_percentage_abnormal)
    TextView text_som_week_complaint_percentage_abnormal;
    @BindView(R.id.text_som_week_complaint_title_num_abnormal)
    TextView text_som_week_complaint_title_num_abnormal;
    /**
     * Column headings of the check table; the first two tabs of radio_group_1_check rewrite them.
     */
    @BindView(R.id.text_sum_accomplish)
    TextView text_sum_accomplish;
    @BindView(R.id.text_sum_count)
    TextView text_sum_count;
    @BindView(R.id.text_sum_submint)
    TextView text_sum_submint;
    @BindView(R.id.third_name_3_facultyrating)
    TextView third_name_3_facultyrating;
    @BindView(R.id.third_rimage_3_facultyrating)
    RImageView third_rimage_3_facultyrating;
    @BindView(R.id.thress_sit_cubwek_3)
    TextView thress_sit_cubwek_3;
    @BindView(R.id.thress_sit_envation)
    TextView thress_sit_envation;
    /**
     * Percentage text beside cirCleView, set from the same rate string that drives the progress
     * animation.
     */
    @BindView(R.id.tvProcess)
    TextView tvProcess;
    @BindView(R.id.tv_more_metting)
    TextView tv_more_metting;
    /**
     * Link to the full work-error list; shown when any of the four category totals exceeds 5.
     */
    @BindView(R.id.tv_more_work_error)
    TextView tv_more_work_error;
    /**
     * Bound to the view id tv_tipssss.
     */
    @BindView(R.id.tv_tipssss)
    TextView tv_tips;
    @BindView(R.id.two_sit_cubwek_2)
    TextView two_sit_cubwek_2;
    @BindView(R.id.two_sit_envation)
    TextView two_sit_envation;
    @BindView(R.id.view_doughnut_1)
    View view_doughnut_1;
    @BindView(R.id.view_doughnut_2)
    View view_doughnut_2;
    /**
     * Link to the full reward list; hidden when all three category totals are below 5, so a total
     * of exactly 5 still shows it.
     */
    @BindView(R.id.view_more)
    LinearLayout view_more;
    /**
     * Created in onCreateView; showDialog and dissMissDialog only act when its showing state
     * differs from the one they want.
     */
    public WaitRequestDialog waitRequestDialog;
    /**
     * Filled by setMetting; index 0 backs the first meeting tab and index 1 the second.
     */
    private List<SomStatementItemData> reportListDataList;// 述职报告实体类对象
    /**
     * A single list refilled in place on each reward tab change; the adapter is handed this same
     * list every time.
     */
    private List<StrartPulish> strartPulishes_punishmen_honor;//奖惩荣誉
    private CustomMeetingAdapter remarkAdapter;//会议adapter
    /**
     * Adapter of the plan/summary table; setWeekplan, setWeekSummary and the first two tabs of
     * radio_group_1_check all write to it, so the last write decides what is shown.
     */
    private SomWeekCheckAdapter somweekchcek;
    /**
     * Only setWeekSummary assigns this field; setWeekplan parses into a local of the same name.
     * The check-table tabs therefore read the latest summary response and leave the table as it is
     * until one has arrived.
     */
    private SomCheckItemdata somCheckItemdata;//考勤实体类对象
    private SimpleDateFormat simpdateformat;
    /**
     * Adapter of recycler_som_week_1; its row listener opens detail screens through jumToDetail.
     */
    private CustomAdapter customAdapterday_1;
    /**
     * Helper used to add, show and hide the student fragment in somweek_student.
     */
    private TransFragmentUtil tf;
    private StartAdapter customAdapter_punishmen_honor;//奖惩
    /**
     * End date of the current week window; initView derives it together with startTime and onEvent
     * replaces both. Listeners and click handlers read these fields rather than parameters, so
     * they use the latest window.
     */
    private String endtime;
    /**
     * Created in initView before any request is sent, so each response callback can parse with it.
     */
    private Gson gson;
    /**
     * Shows whichever of the St, Cd or Dm lists is chosen; the row listener set in
     * staff_week_som_supervision2 opens NewTeacherReportedCcAty.
     */
    private JianDuAdapter jianDuAdapter;//部门学院 adapter
    /**
     * Assigned by each supervisionCheck response; null until the first one arrives, and while null
     * the quantitative tabs leave the view as it is.
     */
    private JianDuItemData jianDuItemData;   //督导数据
    /**
     * Start date of the current week window, paired with endtime.
     */
    private String startTime;
    private JianDuAdapter studentJianDuAdapter;
    private FragmentTransaction transaction;
    /**
     * radio_group_1_check also sets 3 on its history tab; the value is sent as subType by
     * setWeekplan and setWeekSummary.
     */
    int typestatistics = 1;   // 判断默认全校是1 ，部门时2


    /**
     * Bar entries and the value labels drawn above the bars are kept in two parallel lists. They
     * must stay the same length and in the same order so that each label lines up with its bar.
     */
    //条形图
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>(); //BarChart的数据
    private List<String> barChartrValueList = new ArrayList<>(); //记录BarChart上面的数字
    //排名
    private int typeteachertopthress = 0;//老师排行前三
    /**
     * Which ranking source the staff tabs last chose: 1 setWeekSomAppraisal, 2
     * setExplicitPingXian, 3 setReviewsPingjia. The top-three group reads it to repeat the same
     * request with the new ranking value.
     */
    int typeteacherteaching = 1;
    int typequantitative = 1;
    /**
     * 0 while the first meeting tab is active, 1 for the second; meeting row clicks use it to pick
     * SchoolBoardDetailAty or MeetingMinutesDetailAty.
     */
    private int tabMettingFlag = 0;
    /**
     * Sent as type by the work-error requests and forwarded to MoreWorkErrorActivity and the
     * accountability screen. It is 2 in staff mode and 1 in student mode; the contrast tab shows
     * som_week_comparison only for 2.
     */
    private int    typelvzhijiandu             = 2;//旅职自检，异常次数
    /**
     * 1 selects the student contrast chart and getContrastivestudent, 2 the staff chart and
     * getContrastive; both requests also send it as their type parameter.
     */
    private int typeContrastive = 2;
    private int queryFlag = 1;
    /**
     * Replaced with a new adapter on every people-change response; the strip's click listener
     * reads this field, so it always highlights on the newest adapter.
     */
    private SchoolOrganizationAdapter schoolO_day_1 = null;

    /**
     * Each call rebinds ButterKnife to the kept view and runs initView in full, so listeners are
     * set again, startTime and endtime return to the current week, and the first batch of requests
     * is sent again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers with the default EventBus only when not yet registered. The view can be created
        // again while the fragment lives on, and EventBus rejects a duplicate registration of the
        // same subscriber; the unregister in onDestroy pairs with this single registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Inflating with a null root does not attach the view to the container; the fragment
        // manager adds the returned view itself.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_som_week, null);
        }

        ButterKnife.bind(this, rootView);
        // A new dialog replaces any earlier one on every call.
        waitRequestDialog = new WaitRequestDialog(getActivity(), R.style.dialog, "请稍后...", R.layout.dialog_waitrequest);
        initView();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Creates the helpers, computes the current week, sends the first requests, wires every
     * adapter and radio-group listener, and finally loads the plan table, the reward list and the
     * abnormal counts. The listeners only set state fields and call loaders; none of them runs
     * until a tab changes or a later check() call selects another tab.
     */
    private void initView() {
        tf = new TransFragmentUtil(getActivity());
        gson = new Gson();
        tv_tips.setText("查询教职工完成情况");
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // Monday is set as the first day before setTime so the week number is computed for a
        // Monday-to-Sunday week; the year read above and this week number are handed to
        // WeekDateUtils for both ends of the window.
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setTime(new Date());
        int weeks = cal.get(Calendar.WEEK_OF_YEAR);
        simpdateformat = new SimpleDateFormat("yyyy-MM-dd");
        startTime = WeekDateUtils.getStartDayOfWeekNo(year, weeks);
        endtime = WeekDateUtils.getEndDayOfWeekNo(year, weeks);
        // First batch for the current week, sent whatever the mode: responsibility counts, the
        // plan/summary toggle setup, attendance and supervision.
        setRresponsibility(startTime, endtime);
        getWeekSummary();
        SomWeekAttendance(startTime, endtime);
        staff_week_som_supervision2(startTime, endtime);
        // Supervision list adapter; the supervisionCheck callback and the quantitative tabs both
        // feed it.
        jianDuAdapter = new JianDuAdapter(getActivity());
        recy_som_week_supervision.setAdapter(jianDuAdapter);
        customAdapterday_1 = new CustomAdapter(getActivity());
        customAdapterday_1.setType(2);
        recycler_som_week_1.setAdapter(customAdapterday_1);
        // Rows whose show value is 1 open a detail screen chosen by flag in jumToDetail; other
        // rows ignore taps.
        customAdapterday_1.setOnClikListenner(new CustomAdapter.OnClikListenner() {
            @Override
            public void click(SOMPeopleChangerItemChild child) {
                if (child.getShow() == 1) jumToDetail(child);
            }
        });
        remarkAdapter = new CustomMeetingAdapter(getActivity());
        som_funation_recycler_meeting.setLayoutManager(new LinearLayoutManager(getActivity()));
        som_funation_recycler_meeting.setAdapter(remarkAdapter);
        // The active meeting tab decides which detail screen opens; both receive the row's rid
        // under the key meetingId.
        remarkAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport>() {

            @Override
            public void onItemClick(int position, SomStatementItemReport item) {
                if (tabMettingFlag == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("meetingId", item.getRid());
                    NewIntentUtil.ParamtoNewActivity(getActivity(), SchoolBoardDetailAty.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("meetingId", item.getRid());
                    NewIntentUtil.ParamtoNewActivity(getActivity(), MeetingMinutesDetailAty.class, bundle);
                }
            }
        });
        // Skipped on the first run, where the mode starts at 2; it runs when the view is rebuilt
        // after onEventMessage has switched to staff mode.
        if (weekteacherstudentfunction == 1) {
            layout_som_week_1.setVisibility(View.VISIBLE);
            layout_som_week_2.setVisibility(View.VISIBLE);
            layout_som_week_3.setVisibility(View.VISIBLE);
            layout_som_week_4.setVisibility(View.VISIBLE);
            som_week_since_abnormal.setVisibility(View.VISIBLE);
            som_week_cobweb.setVisibility(View.VISIBLE);
            som_week_career_development_points.setVisibility(View.VISIBLE);
            som_week_facultyrating.setVisibility(View.VISIBLE);
            som_week_footview.setVisibility(View.VISIBLE);
            text_facultyation.setText("教职工评比");
            tv_tips.setText("查询教职工完成情况");
            typelvzhijiandu = 2;
            PersonnelSomWeek(startTime, endtime);
            setWeekshowSinceAbnormal(startTime, endtime);
            getWebTaskTeacher(startTime, endtime);
            setzhiyeweidu(startTime, endtime);
            setzhiyeweidu(startTime, endtime);
            setWeekSomAppraisal(startTime, endtime);

        } else if (weekteacherstudentfunction == 2) {
            som_week_teacher.setVisibility(View.GONE);
            if (studentFragment == null) {
                studentFragment = new SomWeekStudentFragment();
                tf.addFragment(R.id.somweek_student, studentFragment);
                tf.showFragment(studentFragment);
            } else {
                tf.showFragment(studentFragment);
            }
        } else if (weekteacherstudentfunction == 3) {
        }

        //考勤adapter
        somweekchcek = new SomWeekCheckAdapter(getActivity());
        recycler_summary_week.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_summary_week.setAdapter(somweekchcek);
        // A table row opens WeekPlanSumUpAty with the row's dname and did, the current window and
        // typeredblack, so the same row opens plan or summary data depending on the active toggle.
        somweekchcek.setOnItemClickListenner(new SomWeekCheckAdapter.OnItemClickListenner() {
            @Override
            public void click(Hiscomparlist item) {
                WeekPlanSumUpAty.startWeekPlan(getActivity(), item.getDname(), startTime, endtime, item.getDid(), typeredblack, 1);
            }
        });
        //周教师，学生分组切换开始
        radio_group_cob_web.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The task tab shows the progress circle and reloads attendance; the growth tab
                // shows the rate bar chart and doughnut and loads the contrast data. Both requests
                // send attendancetype.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.bar_group_cob_web_task://任务
                        relativeLayout.setVisibility(View.VISIBLE);
                        bar_abnormal.setVisibility(View.GONE);
                        lienar_doughbut.setVisibility(View.GONE);
                        somDougstudent.setVisibility(View.VISIBLE);
                        SomWeekAttendance(startTime, endtime);
                        break;
                    case R.id.bar_group_cob_web_grow://成长
                        relativeLayout.setVisibility(View.GONE);
                        lienar_doughbut.setVisibility(View.VISIBLE);
                        somDougstudent.setVisibility(View.GONE);
                        lienar_doughbut.setBackgroundResource(R.drawable.abnormal_som_week_circle);
                        bar_abnormal.setVisibility(View.VISIBLE);
                        SomWeekAttendanceContrast(startTime, endtime);
                        break;

                }
            }
        });
        //周教职工学生评价开始
        radio_group_student_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Each tab stores its source in typeteacherteaching before requesting, so the
                // ranking group below can repeat the same source.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.bar_chart_staff_0:
                        typeteacherteaching = 1;
                        setWeekSomAppraisal(startTime, endtime);
                        break;
                    case R.id.bar_chart_staff_1:
                        typeteacherteaching = 2;
                        setExplicitPingXian(startTime, endtime);
                        break;
                    case R.id.bar_chart_student_evaluation_2:
                        typeteacherteaching = 3;
                        setReviewsPingjia(startTime, startTime);
                        break;
                }
            }
        });
        //周教职工评比开始
        radio_group_som_week_facultyrating.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Both tabs set typeteachertopthress and then repeat the request for the current
                // source; only the first shows the rank badges.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.bar_group_som_week_top_thress_1_facultyrating:
                        ranking_num_one.setVisibility(View.VISIBLE);
                        ranking_num_two.setVisibility(View.VISIBLE);
                        ranking_num_thress.setVisibility(View.VISIBLE);
                        typeteachertopthress = 0;
                        if (typeteacherteaching == 1) {
                            setWeekSomAppraisal(startTime, endtime);
                        } else if (typeteacherteaching == 2) {
                            setExplicitPingXian(startTime, endtime);
                        } else if (typeteacherteaching == 3) {
                            setReviewsPingjia(startTime, startTime);
                        }

                        break;
                    case R.id.bar_group_som_week_top_thress_2_facultyrating:
                        ranking_num_one.setVisibility(View.GONE);
                        ranking_num_two.setVisibility(View.GONE);
                        ranking_num_thress.setVisibility(View.GONE);
                        typeteachertopthress = 1;
                        if (typeteacherteaching == 1) {
                            setWeekSomAppraisal(startTime, endtime);
                        } else if (typeteacherteaching == 2) {
                            setExplicitPingXian(startTime, endtime);
                        } else if (typeteacherteaching == 3) {
                            setReviewsPingjia(startTime, startTime);
                        }
                        break;
                }
            }
        });
        //周教职工定量分组开始
        week_teacher_quantitative_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Each tab writes the two scores and swaps the adapter to the matching list from
                // the last supervision response; a null list leaves the previous rows in place.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.week_teacher_quantitative_radio_1://教职工
                        jiaozhi_gong.setText("教职工");
                        //教职工
                        if (jianDuItemData != null) {
                            one_som_week_1.setText(jianDuItemData.getStuDecScore());
                            one_som_week_2.setText(jianDuItemData.getStuScore());
                            if (jianDuItemData.getStList() != null) {
                                jianDuAdapter.setData(jianDuItemData.getStList());
                                jianDuAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    case R.id.week_teacher_quantitative_radio_2://部门
                        if (jianDuItemData != null) {
                            one_som_week_1.setText(jianDuItemData.getCdDecScore());
                            one_som_week_2.setText(jianDuItemData.getCdScore());
                        }
                        jiaozhi_gong.setText("部门");
                        if (jianDuItemData != null) {//部门
                            if (jianDuItemData.getCdList() != null) {
                                jianDuAdapter.setData(jianDuItemData.getCdList());
                                jianDuAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    case R.id.week_teacher_quantitative_radio_3://院系
                        if (jianDuItemData != null) {
                            one_som_week_1.setText(jianDuItemData.getDmDecScore());
                            one_som_week_2.setText(jianDuItemData.getDmScore());
                        }
                        jiaozhi_gong.setText("院系");
                        if (jianDuItemData != null) {//院系
                            if (jianDuItemData.getDmList() != null) {
                                jianDuAdapter.setData(jianDuItemData.getDmList());
                                jianDuAdapter.notifyDataSetChanged();
                            }
                        }
                        break;

                }
            }
        });
        //周考勤开始
        radio_group_1_check.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The first two tabs reuse the last summary response: WorkSummaryList for tab 1
                // and ResAnayList for tab 2, with the headings rewritten. Tab 3 draws the three
                // history lists of the same response. typestatistics changes, but no request is
                // sent here.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.bar_chart_staff:
                        linear1_historical_layout.setVisibility(View.GONE);
                        linear_chcek.setVisibility(View.VISIBLE);
                        typestatistics = 1;
                        text_sum_count.setText("总人数");
                        text_sum_submint.setText("已提交");
                        text_sum_accomplish.setText("完成率");
                        if (somCheckItemdata != null) {
                            if (somCheckItemdata.getWorkSummaryList() != null) {
                                List<Hiscomparlist> hiscomparlistss = somCheckItemdata.getWorkSummaryList();
                                somweekchcek.setData(hiscomparlistss);
                                somweekchcek.notifyDataSetChanged();
                            }
                        }
                        break;
                    case R.id.bar_chart_student:
                        linear_chcek.setVisibility(View.VISIBLE);
                        linear1_historical_layout.setVisibility(View.GONE);
                        text_sum_count.setText("质量");
                        text_sum_submint.setText("进度");
                        text_sum_accomplish.setText("得分");
                        typestatistics = 2;
                        if (somCheckItemdata != null) {
                            if (somCheckItemdata.getResAnayList() != null) {
                                List<Hiscomparlist> hiscomparlistss = somCheckItemdata.getResAnayList();
                                somweekchcek.setData(hiscomparlistss);
                                somweekchcek.notifyDataSetChanged();
                            }
                        }
                        break;
                    case R.id.bar_chart_function:
                        linear1_historical_layout.setVisibility(View.VISIBLE);
                        linear_chcek.setVisibility(View.GONE);
                        typestatistics = 3;
                        // Clearing and resetting zoom removes the previous lines and any zoom left
                        // from an earlier draw before upweek_histry installs a new LineData.
                        bar_chart_historical_comparison.clear();
                        bar_chart_historical_comparison.fitScreen();
                        if (somCheckItemdata != null) {
                            List<Hiscomparprgobj> HisComparPrgObj, HisComparQuaObj, HisComparScoreObj;
                            HisComparPrgObj = somCheckItemdata.getHisComparPrgObj();
                            HisComparQuaObj = somCheckItemdata.getHisComparQuaObj();
                            HisComparScoreObj = somCheckItemdata.getHisComparScoreObj();
                            upweek_histry(HisComparPrgObj, HisComparQuaObj, HisComparScoreObj);
                        }
                        break;

                }
            }
        });
        //周督导分组开始
        radio_group_som_week_supervision.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Only one id is handled; any other checked button does nothing.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.bar_group_som_week_supervision_2:
                        linear_details.setVisibility(View.VISIBLE);
                        staff_week_som_supervision2(startTime, endtime);
                        break;
                }
            }
        });
        //周异常分组切换开始
        radio_group_cob_web_abnormal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The task tab shows the counts panel and reloads it, the detail tab shows the
                // list and loads its first page, and the contrast tab loads comparison charts only
                // in staff mode.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.bar_group_cob_web_task_abnormal://异常
                        general_linear_week_abnormal.setVisibility(View.VISIBLE);
                        linear_som_week_detail.setVisibility(View.GONE);
                        som_week_comparison.setVisibility(View.GONE);
                        setWeekshowSinceAbnormal(startTime, endtime);
                        break;
                    case R.id.bar_group_cob_web_grow_abnormal://详情
                        general_linear_week_abnormal.setVisibility(View.GONE);
                        linear_som_week_detail.setVisibility(View.VISIBLE);
                        som_week_comparison.setVisibility(View.GONE);
                        setWeekClassDetails(startTime, endtime);
                        break;
                    case R.id.bar_group_cob_web_contrast_abnormal:
                        general_linear_week_abnormal.setVisibility(View.GONE);
                        linear_som_week_detail.setVisibility(View.GONE);
                        if (typelvzhijiandu == 1) {
                            som_week_comparison.setVisibility(View.GONE);
                        } else if (typelvzhijiandu == 2) {
                            som_week_comparison.setVisibility(View.VISIBLE);
                            setWeekComparison(startTime, endtime);
                        }
                        break;

                }
            }
        });
        //周教职工成长分组切换开始
        radio_group_cob_web_teacher.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The task tab shows the task radar, the growth tab the growth radar, and the
                // contrast tab one of two bar charts chosen by typeContrastive; each shown view
                // gets a fresh request.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.bar_group_cob_web_task_teacher://任务
                        self_growth__teacher.setVisibility(View.VISIBLE);
                        self_growth_teacher_2.setVisibility(View.GONE);
                        self_growth_teacher_3.setVisibility(View.GONE);
                        self_growth_student_5.setVisibility(View.GONE);
                        //任务完成情况
                        getWebTaskTeacher(startTime, endtime);
                        break;
                    case R.id.bar_group_cob_web_grow_teacher://成长
                        self_growth_teacher_3.setVisibility(View.GONE);
                        self_growth__teacher.setVisibility(View.GONE);
                        self_growth_teacher_2.setVisibility(View.VISIBLE);
                        self_growth_student_5.setVisibility(View.GONE);
                        //成长
                        getGrowthDimension(startTime, endtime);
                        break;
                    case R.id.bar_group_cob_web_contrast_teacher:
                        self_growth__teacher.setVisibility(View.GONE);
                        self_growth_teacher_2.setVisibility(View.GONE);
                        if (typeContrastive == 1) {
                            self_growth_teacher_3.setVisibility(View.GONE);
                            self_growth_student_5.setVisibility(View.VISIBLE);
                            //学生
                            getContrastivestudent(startTime, endtime);
                        } else if (typeContrastive == 2) {
                            self_growth_student_5.setVisibility(View.GONE);
                            self_growth_teacher_3.setVisibility(View.VISIBLE);
                            //教职工
                            getContrastive(startTime, endtime);
                        }
                        break;

                }
            }
        });
        //周职业成长分组开始
        radio_group_career.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Each tab shows one of the radar chart, the score list and the history bar chart,
                // and loads only that one.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.bar_chart_career_points_1:
                        raderchart_som_week_career.setVisibility(View.VISIBLE);
                        raderchart_som_week_career_2.setVisibility(View.GONE);
                        raderchart_som_week_career_3.setVisibility(View.GONE);
                        setzhiyeweidu(startTime, endtime);
                        break;
                    case R.id.bar_chart_career_points_2:
                        raderchart_som_week_career.setVisibility(View.GONE);
                        raderchart_som_week_career_2.setVisibility(View.VISIBLE);
                        raderchart_som_week_career_3.setVisibility(View.GONE);
                        setscoredetails(startTime, endtime);
                        break;
                    case R.id.bar_chart_career_points_3:
                        raderchart_som_week_career.setVisibility(View.GONE);
                        raderchart_som_week_career_2.setVisibility(View.GONE);
                        raderchart_som_week_career_3.setVisibility(View.VISIBLE);
                        setHistorica(startTime, endtime);
                        break;
                }
            }
        });
        //会议conferenceNotice 最新公告  MeetingMinutes 会议纪要
        radio_group_meeting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Tab 1 shows meeting group 0 and tab 2 group 1 from the last setMetting response;
                // when the group is missing the list is emptied, but a group whose meeting list is
                // null leaves the old rows.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.radio_group_button_meeting_1://最新公告
                        tabMettingFlag = 0;
                        if (reportListDataList != null && reportListDataList.size() > 0) {
                            SomStatementItemData somStatementItemData = reportListDataList.get(0);
                            List<SomStatementItemReport> meeting = somStatementItemData.getMeeting();
                            if (meeting != null) {
                                remarkAdapter.setData(meeting);
                            }
                        } else {
                            remarkAdapter.setData(new ArrayList<SomStatementItemReport>());
                        }
                        remarkAdapter.notifyDataSetChanged();
                        break;
                    case R.id.radio_group_button_meeting_2://会议纪要
                        tabMettingFlag = 1;
                        if (reportListDataList != null && reportListDataList.size() > 1) {
                            SomStatementItemData somStatementItemData = reportListDataList.get(1);
                            List<SomStatementItemReport> meeting = somStatementItemData.getMeeting();
                            if (meeting != null) {
                                remarkAdapter.setData(meeting);
                            }
                        } else {
                            remarkAdapter.setData(new ArrayList<SomStatementItemReport>());
                        }
                        remarkAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        //周基本职责
        setWeekplan(typeredblack, startTime, endtime);
        //表彰奖惩
        somweekrewardList(startTime, endtime);
        // somweekrewardList's callback clears this list and feeds this adapter, so both are
        // created here in the same initView run.
        strartPulishes_punishmen_honor = new ArrayList<>();
        customAdapter_punishmen_honor = new StartAdapter(getActivity());
        som_week_rewards_recycler.setAdapter(customAdapter_punishmen_honor);
        // In staff mode the block above already requested these counts; in other modes this is the
        // only request from initView.
        setWeekshowSinceAbnormal(startTime, endtime);
    }
    /**
     * Sends an empty studentName with the window; on a parsed response it writes the target,
     * finish count and achieving rate into the three summary views and redraws the growth radar
     * through setgrowhweekdataitem.
     */
    private void getGrowthStudent(String startTime, String endtime) {

        //获取学生成长
        Map<String,Object> map = new HashMap<>();
        map.put("studentName","");
        map.put("start", startTime);
        map.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://api.school.example:32070/educiotaction/teacherManagement/work/self/growth/getTeacherWorkDataGrowth", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

            GrowthDimensionData  growhdisments = gson.fromJson(returnStr,GrowthDimensionData.class);
            if(growhdisments!=null) {
                GrowthDimensionDataitem growhdismensiondataitem = growhdisments.getData();
                one_sit_cubwek_1.setText(growhdismensiondataitem.getWorkTarget());
                two_sit_cubwek_2.setText(growhdismensiondataitem.getRealFinishCount());
                thress_sit_cubwek_3.setText(growhdismensiondataitem.getAchievingRate());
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
     * Same flow as getWebTaskTeacher but for the student task data with an empty studentName:
     * fills the three summary views and draws the six-rate radar.
     */
    private void getWebTaskStudent(String startTime, String endtime) { //任务获取学生

        Map<String,Object> map = new HashMap<>();
        map.put("studentName","");
        map.put("start", startTime);
        map.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://api.school.example:32070/educiotaction/studentManagement/work/self/growth/getStudentWorkDataTask", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                WebTaskTeacher  webtaskteacher = gson.fromJson(returnStr,WebTaskTeacher.class);
                if(webtaskteacher!=null) {
                    WebTaskTeacherItem webtaskitem = webtaskteacher.getData();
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
     * Posts only the window; a response with non-null data goes to setHiitemdata for the history
     * bar chart.
     */
    private void setHistorica(String startTime, String endtime) {
        //历史对比
        Map<String,Object> map = new HashMap<>();

        map.put("start", startTime);
        map.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://api.school.example:32070/app/som/people/dev/week/compare", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                Historicaldata historical = gson.fromJson(returnStr,Historicaldata.class);
                if(historical.getData()!=null) {

                    List<Historicaldata.HistoricalItemdata> historitemdata = historical.getData();
                    setHiitemdata(historitemdata);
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
     * Builds one bar per item at x = i + 1 and a label list whose index 0 is blank, so each bar's
     * x picks its own name. Example: items A with value "3" and B with "5.5" give bars (1, 3) and
     * (2, 5.5) and labels ["", "A", "B"], so x = 1 reads "A".
     */
    private void setHiitemdata(List<Historicaldata.HistoricalItemdata> historitemdata) {
        //柱状图对比
        ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
        List<String> barChartrValueList = new ArrayList<>();
        // A value that fails to parse ends the loop at that item; bars before it stay, while all
        // names are still added below.
        try {
            for (int i = 0; i < historitemdata.size(); i++) {
                barChartrEntries.add(new BarEntry(i + 1, Float.parseFloat(historitemdata.get(i).getValue())));
            }
        }catch ( Exception e){
            e.printStackTrace();
        }
        // The blank at index 0 fills the axis position x = 0, the axis minimum, and shifts every
        // name to the x of its bar.
        barChartrValueList.add("");
        for (int i = 0; i < historitemdata.size(); i++) {
            barChartrValueList.add(historitemdata.get(i).getName());
        }
        BarDataSet barDataSet = new BarDataSet(barChartrEntries, "");
        barDataSet.setColors(new int[]{getResources().getColor(R.color.main_color)});
        BarData mBarData = new BarData(barDataSet);
        mBarData.setBarWidth(0.6f);
        raderchart_som_week_career_3.getDescription().setEnabled(false);
        raderchart_som_week_career_3.setDrawGridBackground(false);
        raderchart_som_week_career_3.setDrawBarShadow(false);
        raderchart_som_week_career_3.setPinchZoom(false);
        raderchart_som_week_career_3.setMaxVisibleValueCount(5);
        raderchart_som_week_career_3.setTouchEnabled(false);

        XAxis xAxis = raderchart_som_week_career_3.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setTextSize(12);
        xAxis.setTextColor(Color.BLACK);//设置交点字体颜色
        // One label per bar; granularity 1 keeps labels on whole x values.
        xAxis.setLabelCount(barChartrEntries.size());
        xAxis.setDrawGridLines(false);//设置竖线不显示
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));
        YAxis leftAxis = raderchart_som_week_career_3.getAxisLeft();
        leftAxis.setSpaceTop(20);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setLabelCount(5, false);
        raderchart_som_week_career_3.getAxisRight().setEnabled(false);// 右边的y轴不显示

        Legend legend = raderchart_som_week_career_3.getLegend();
        legend.setDrawInside(false);
        legend.setFormSize(0f);
        raderchart_som_week_career_3.setScaleEnabled(false);
        raderchart_som_week_career_3.setFitBars(true);
        raderchart_som_week_career_3.setExtraBottomOffset(10);
        raderchart_som_week_career_3.setExtraRightOffset(10);
        raderchart_som_week_career_3.animateY(700);

        // Marks any previous data as changed before setData installs the new set; invalidate then
        // redraws.
        if (raderchart_som_week_career_3.getBarData() != null) {
            raderchart_som_week_career_3.getBarData().notifyDataChanged();
        }
        raderchart_som_week_career_3.setData(mBarData);
        raderchart_som_week_career_3.invalidate();
    }

    /**
     * Asks for page 1 with 5 items and shows them through a new GrowthScoreAdapter; the recycler
     * also gets a new layout manager with each response.
     */
    private void setscoredetails(String startTime, String endtime) {
        //成长分数详情
        Map<String,Object> map = new HashMap<>();

        map.put("start", startTime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 5);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://api.school.example:32070/app/som/people/dev/week/details", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                GrowthScoreData growhscoredata = gson.fromJson(returnStr,GrowthScoreData.class);
                if(growhscoredata!=null) {
                    final GrowthScoreAdapter growthScoreAdapter = new GrowthScoreAdapter(getActivity(), growhscoredata.getData());
                    raderchart_som_week_career_2.setLayoutManager(new LinearLayoutManager(getActivity()));
                    raderchart_som_week_career_2.setAdapter(growthScoreAdapter);
                    growthScoreAdapter.notifyDataSetChanged();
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
     * Posts the window and passes a non-null data item to setDimensiondta for the eight-axis
     * radar.
     */
    private void setzhiyeweidu(String startTime, String endtime) {
        //成长维度
        Map<String, Object> map = new HashMap<>();

        map.put("start", startTime);
        map.put("end", endtime);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://api.school.example:32070/app/som/people/dev/week/analysis", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                Dimensiondata dimensiondata = gson.fromJson(returnStr,Dimensiondata.class);
                if(dimensiondata.getData()!=null) {
                    Dimensiondata.DimensiondataItem dimensiondataItem = dimensiondata.getData();
                    setDimensiondta(dimensiondataItem);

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
     * Styles the web, loads the data through setDimensiondtacareer, then labels the axes, hides
     * the y-axis labels and configures the legend.
     */
    private void setDimensiondta(Dimensiondata.DimensiondataItem dimensiondataItem) {

        raderchart_som_week_career.getDescription().setEnabled(false);

        raderchart_som_week_career.setWebLineWidth(1f);
        raderchart_som_week_career.setWebColor(Color.LTGRAY);
        raderchart_som_week_career.setWebLineWidthInner(1f);
        raderchart_som_week_career.setWebAlpha(100);
        setDimensiondtacareer(dimensiondataItem);
        //Legend隐藏
        Legend l = raderchart_som_week_career.getLegend();
        l.setEnabled(false);

        XAxis xAxis = raderchart_som_week_career.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {

            // Eight labels, one per entry from setDimensiondtacareer; the modulo maps any axis
            // value into range, so 9 gives index 1.
            private final String[] mActivities = new String[]{"为人师表", "行为世范", "尽忠职守", "奉公守纪", "团队建设", "突出业绩", "社会责任", "创造效益"};

            @Override
            public String getFormattedValue(float value) {
                return mActivities[(int) value % mActivities.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);

        YAxis yAxis = raderchart_som_week_career.getYAxis();
        yAxis.setLabelCount(8, false);
        yAxis.setTextSize(9f);
        yAxis.setDrawLabels(false);

        l = raderchart_som_week_career.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(12f);
        l.setTextColor(Color.WHITE);

    }

    /**
     * Places c1 to c8 at x = 0 to 7 in order, so c1 lines up with the first label of
     * setDimensiondta's formatter.
     */
    private void setDimensiondtacareer(Dimensiondata.DimensiondataItem dimensiondataItem) {

        ArrayList<RadarEntry> entries2 = new ArrayList<>();

        entries2.add(new RadarEntry(0, dimensiondataItem.getC1()));
        entries2.add(new RadarEntry(1, dimensiondataItem.getC2()));
        entries2.add(new RadarEntry(2, dimensiondataItem.getC3()));
        entries2.add(new RadarEntry(3, dimensiondataItem.getC4()));
        entries2.add(new RadarEntry(4, dimensiondataItem.getC5()));
        entries2.add(new RadarEntry(5, dimensiondataItem.getC6()));
        entries2.add(new RadarEntry(6, dimensiondataItem.getC7()));
        entries2.add(new RadarEntry(7, dimensiondataItem.getC8()));

        RadarDataSet set2 = new RadarDataSet(entries2, "");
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
        data.setValueTextColor(Color.WHITE);

        raderchart_som_week_career.setData(data);
        raderchart_som_week_career.invalidate();
    }

    /**
     * Same response handling as setWeekSomAppraisal, posted to the appraising endpoint with the
     * current ranking value.
     */
    private void setReviewsPingjia(String startTime, String startTime1) {
        //评议考评
        Map<String, Object> map = new HashMap<>();

        map.put("startDate", startTime);
        map.put("endDate", endtime);
        map.put("ranking", typeteachertopthress);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://api.school.example:32070/app/som/staff/week/appraising", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                SomWeekTeacherStudnetData somweekteacherstudent = gson.fromJson(returnStr,SomWeekTeacherStudnetData.class);
                if(somweekteacherstudent.getData()!=null) {
                    SomWeekTeacherStudnetItemData somweekItemdata = somweekteacherstudent.getData();
                    List<String> namelist = somweekItemdata.getName();
                    List<String> imglist = somweekItemdata.getImgs();
                    // Each pass writes index 0, and index 1 and 2 when present, so the podium
                    // shows at most the first three names; an empty list leaves the names
                    // unchanged.
                    for(int i =0;i<namelist.size();i++){
                        first_rname_2_facultyrating.setText(""+namelist.get(0));
                        if (namelist.size() > 1) {
                            rname_som_week_2_facultyrating.setText(""+namelist.get(1));
                        }
                        if (namelist.size() > 2) {
                            third_name_3_facultyrating.setText(""+namelist.get(2));
                        }
                    }
                    // Loads image 0, and 1 and 2 when present, into the three podium images; an
                    // empty list leaves the images unchanged.
                    for(int i =0;i<imglist.size();i++){
                        if (imglist.size() > 1) {
                            ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),secord_som_week_image_2_facultyrating,""+imglist.get(1));
                        }
                        ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),first_im_1_facultyrating,""+imglist.get(0));
                        if (imglist.size() > 2) {
                            ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),third_rimage_3_facultyrating,""+imglist.get(2));
                        }
                    }
                }else {
                    first_rname_2_facultyrating.setText("");
                    rname_som_week_2_facultyrating.setText("");
                    third_name_3_facultyrating.setText("");
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),secord_som_week_image_2_facultyrating,R.mipmap.img_head_defaut);
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),first_im_1_facultyrating,R.mipmap.img_head_defaut);
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),third_rimage_3_facultyrating,R.mipmap.img_head_defaut);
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
     * Same request shape and podium handling as setReviewsPingjia, sent to the evaluate endpoint.
     */
    private void setExplicitPingXian(String startTime, String endtime) {
        //显性考评
        Map<String, Object> map = new HashMap<>();

        map.put("startDate", startTime);
        map.put("endDate", endtime);
        map.put("ranking", typeteachertopthress);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://api.school.example:32070/app/som/staff/week/evaluation/evaluate", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                SomWeekTeacherStudnetData somweekteacherstudent = gson.fromJson(returnStr,SomWeekTeacherStudnetData.class);
                if(somweekteacherstudent.getData()!=null) {
                    SomWeekTeacherStudnetItemData somweekItemdata = somweekteacherstudent.getData();
                    List<String> namelist = somweekItemdata.getName();
                    List<String> imglist = somweekItemdata.getImgs();
                    for(int i =0;i<namelist.size();i++){
                        first_rname_2_facultyrating.setText(""+namelist.get(0));
                        if (namelist.size() > 1) {
                            rname_som_week_2_facultyrating.setText(""+namelist.get(1));
                        }
                        if (namelist.size() > 2) {
                            third_name_3_facultyrating.setText(""+namelist.get(2));
                        }
                    }
                    for(int i =0;i<imglist.size();i++){
                        if (imglist.size() > 1) {
                            ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),secord_som_week_image_2_facultyrating,""+imglist.get(1));
                        }
                        ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),first_im_1_facultyrating,""+imglist.get(0));
                        if (imglist.size() > 2) {
                            ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),third_rimage_3_facultyrating,""+imglist.get(2));
                        }
                    }
                }else {
                    first_rname_2_facultyrating.setText("");
                    rname_som_week_2_facultyrating.setText("");
                    third_name_3_facultyrating.setText("");
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),secord_som_week_image_2_facultyrating,R.mipmap.img_head_defaut);
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),first_im_1_facultyrating,R.mipmap.img_head_defaut);
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),third_rimage_3_facultyrating,R.mipmap.img_head_defaut);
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
     * 周-老师获得表扬前三名
     */
    private void setWeekSomAppraisal(String startTime, String endtime){
        // Posts startDate, endDate and the ranking value and fills the podium from the name and
        // image lists; a response without data resets the podium to blanks and default heads.
        Map<String, Object> map = new HashMap<>();
        map.put("startDate", startTime);
        map.put("endDate", endtime);
        map.put("ranking", typeteachertopthress);
        ToolsUtil.needLogicIsLoginForPost(MyApp.getInstance().getApplicationContext(), "https://school-app.example:32070/app/som/staff/week/evaluation/appraisal", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                SomWeekTeacherStudnetData somweekteacherstudent = gson.fromJson(returnStr, SomWeekTeacherStudnetData.class);
                if (somweekteacherstudent.getData() != null){
                    SomWeekTeacherStudnetItemData somweekItemdata = somweekteacherstudent.getData();
                    List<String> namelist = somweekItemdata.getName();
                    List<String> imglist = somweekItemdata.getImgs();
                    for (int i = 0; i < namelist.size(); i++) {
                        first_rname_2_facultyrating.setText("" + namelist.get(0));
                        if (namelist.size() > 1) {
                            rname_som_week_2_facultyrating.setText("" + namelist.get(1));
                        }
                        if (namelist.size() > 2) {
                            third_name_3_facultyrating.setText("" + namelist.get(2));
                        }
                    }
                    for (int i = 0; i < imglist.size(); i++) {
                        if (imglist.size() > 1) {
                            ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), secord_som_week_image_2_facultyrating, "" + imglist.get(1));
                        }
                        ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), first_im_1_facultyrating, "" + imglist.get(0));
                        if (imglist.size() > 2) {
                            ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), third_rimage_3_facultyrating, "" + imglist.get(2));
                        }
                    }
                }else {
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

    /**
     * 周自检数据对比
     */
    private void setWeekComparison(String startTime, String endtime) {
        // Requests the comparison for typelvzhijiandu and hands the man-time list and the respon
        // list to a SinceAbnormalBarManager with one chart each; nothing else in this method
        // touches the charts.
        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endtime);
        map.put("type", typelvzhijiandu);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://school-app.example:32070/moral/target/reports/week/his/workErrorComparison", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                ScorchData scochadata = gson.fromJson(returnStr, ScorchData.class);
                if (scochadata != null) {
                    ScorchItemData scorchItemdata = scochadata.getData();
                    SinceAbnormalBarManager mscachebarnamanaert = new SinceAbnormalBarManager(MyApp.getInstance().getApplicationContext(), barchart_som_week_record__anvinoal, scorchItemdata.getManTimeList());
                    SinceAbnormalBarManager    scachmanageone        = new SinceAbnormalBarManager(MyApp.getInstance().getApplicationContext(), bar_chart_one_anvinoal, scorchItemdata.getResponList());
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
     * 周自检数据查看
     */
    private void setWeekClassDetails(String startTime, String endtime) {
        // Loads page 1 with 5 rows per category and rebuilds the category strip and list. Example:
        // complain 0, appeal 2, respon 7, mistake 1 give three tabs in order appeal, respon,
        // mistake; the first tab selects the appeal list with workFlag 1, and the more link stays
        // because 7 exceeds 5.
        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 5);
        map.put("type", typelvzhijiandu);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://school-app.example:32070/moral/target/reports/workError", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                StartedData jianDuData = gson.fromJson(returnStr, StartedData.class);
                if (jianDuData.getData() != null) {
                    StartedItemData startedItemData = jianDuData.getData();
                    final List<Mistakelist> complainlists = startedItemData.getComplainList();
                    final List<Mistakelist> mistakelists = startedItemData.getMistakeList();
                    final List<Mistakelist> appeallists = startedItemData.getAppealList();
                    final List<Mistakelist> responlists = startedItemData.getResponList();
                    final StartedAdapter customAdapter = new StartedAdapter(getActivity());

                    int listsize = startedItemData.getTotal();
                    final int complainListTotal = startedItemData.getComplainListTotal();
                    final int appealListTotal = startedItemData.getAppealListTotal();
                    final int responListTotal = startedItemData.getResponListTotal();
                    final int mistakeListTotal = startedItemData.getMistakeListTotal();

                    int errortotal = complainListTotal+appealListTotal+responListTotal+mistakeListTotal;
                    tv_more_work_error.setVisibility(View.VISIBLE);
                    // The more link is hidden only when every category fits in the 5 rows
                    // requested.
                    if(complainListTotal<=5 &&
                            appealListTotal<=5
                            && responListTotal<=5
                            && mistakeListTotal<=5 ){
                        tv_more_work_error.setVisibility(View.GONE);
                    }

                    recyler_som_week_resumption.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyler_som_week_resumption.setAdapter(customAdapter);
                    final List<String> list = new ArrayList<>();
                    // A category gets a tab only when its total is nonzero, in the fixed order
                    // complain, appeal, respon, mistake, so a tab's position does not identify its
                    // category; each label joins a fixed prefix with the count.
                    if (complainListTotal != 0) {
                        list.add("\u88ab\u6295\u8bc9" + complainListTotal + "\u4eba\u6b21");
                    }
                    if (appealListTotal != 0) {
                        list.add("\u88ab\u7533\u8bc9" + appealListTotal + "\u4eba\u6b21");
                    }
                    if (responListTotal != 0) {
                        list.add("\u88ab\u8ffd\u8d23" + responListTotal + "\u4eba\u6b21");
                    }
                    if (mistakeListTotal != 0) {
                        list.add("\u5c65\u804c\u5dee\u9519\u767b\u8bb0" + mistakeListTotal + "\u4eba\u6b21");
                    }

                    //复工任务数据适配器
                    if(list.size()>0){
                        final String firstTabName = list.get(0);
                        // The list is chosen by matching the label's prefix, which keeps the
                        // choice right whatever position the tab ended up in.
                        if (firstTabName.contains("\u88ab\u6295\u8bc9")) {
                            workFlag = 0;
                            customAdapter.setData(complainlists);
                            customAdapter.notifyDataSetChanged();
                        } else if (firstTabName.contains("\u88ab\u7533\u8bc9")) {
                            workFlag = 1;
                            customAdapter.setData(appeallists);
                            customAdapter.notifyDataSetChanged();
                        } else if (firstTabName.contains("\u88ab\u8ffd\u8d23")) {
                            workFlag = 2;
                            customAdapter.setData(responlists);
                            customAdapter.notifyDataSetChanged();
                        }else if (firstTabName.contains("\u5c65\u804c\u5dee\u9519\u767b\u8bb0")) {
                            workFlag = 3;
                            customAdapter.setData(mistakelists);
                            customAdapter.notifyDataSetChanged();
                        }
                    }
                    //复工任务数据的item点击事件
                    customAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {
                        @Override
                        public void onItemClick(int position, Mistakelist data) {
                            int state = data.getState();//状态2：无法查看
                            if (state == 2) {
                                ToastUtil.showLogToast(getActivity(), getResources().getString(R.string.no_permission_to_view_detail));
                            } else {
                                int type = data.getType();//类型1：履职差错，2：追责，3：申诉，4：投诉，5：老师履职差错，6：老师申诉
                                // Each type opens its own WorkExceptionUtils screen; types other
                                // than 1 to 6 do nothing.
                                if (type == 4) {
                                    WorkExceptionUtils.toComplaintAcy(getActivity(), data.getId(), data.getsName());//进入投诉
                                } else if (type == 3) {
                                    WorkExceptionUtils.toAppealStuAcy(getActivity(), data.getId());//进入申诉
                                } else if (type == 6) {
                                    WorkExceptionUtils.toAppealTeacherAcy(getActivity(), data.getId());//进入老师申诉
                                } else if (type == 2) {
                                    // The accountability screen is the only one here that is also
                                    // given typelvzhijiandu.
                                    WorkExceptionUtils.toResponsAcy(getActivity(), typelvzhijiandu,  data.getId());//进入追责
                                } else if (type == 1) {
                                    WorkExceptionUtils.toMistakeStuAcy(getActivity(), data.getId(), data.getsName());//跳转到履职差错登记学生
                                } else if (type == 5) {
                                    WorkExceptionUtils.toMistakeTeacherAcy(getActivity(), data.getId());//老师履职差错登记
                                }
                            }
                        }
                    });

                    //复工任务的横向列表适配器
                    final SchoolOrganizationAdapter schoolO_day_1 = new SchoolOrganizationAdapter(getActivity(), list);
                    som_week_resumption_horizontal.setAdapter(schoolO_day_1);
                    //复工任务的横向列表切换事件
                    som_week_resumption_horizontal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // position indexes the same label list the strip adapter shows, so it
                            // maps to the tapped tab.
                            if (list.size() > 0) {
                                final String tabName = list.get(position);
                                if (tabName.contains("\u88ab\u6295\u8bc9")) {
                                    workFlag = 0;
                                    customAdapter.setData(complainlists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (tabName.contains("\u88ab\u7533\u8bc9")) {
                                    workFlag = 1;
                                    customAdapter.setData(appeallists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (tabName.contains("\u88ab\u8ffd\u8d23")) {
                                    workFlag = 2;
                                    customAdapter.setData(responlists);
                                    customAdapter.notifyDataSetChanged();
                                }else if (tabName.contains("\u5c65\u804c\u5dee\u9519\u767b\u8bb0")) {
                                    workFlag = 3;
                                    customAdapter.setData(mistakelists);
                                    customAdapter.notifyDataSetChanged();
                                }
                            }
                            schoolO_day_1.setCurrentPosition(position);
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
     * 周自检异常次数查看
     */
    private void setWeekshowSinceAbnormal(String startTime, String endtime) {
        // Same endpoint as setWeekClassDetails but with 3 rows per category; only the totals are
        // used, to fill the count and share views and the ring chart.
        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 3);
        map.put("type", typelvzhijiandu);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://school-app.example:32070/moral/target/reports/workError", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                StartedData jianDuData = gson.fromJson(returnStr, StartedData.class);
                if (jianDuData.getData() != null) {
                    StartedItemData startedItemData = jianDuData.getData();
                    List<Mistakelist> complainlists = startedItemData.getComplainList();
                    List<Mistakelist> mistakelists = startedItemData.getMistakeList();
                    List<Mistakelist> appeallists = startedItemData.getAppealList();
                    List<Mistakelist> responlists = startedItemData.getResponList();

                    text_som_week_Error_title_num_abnormal.setText(""+startedItemData.getMistakeListTotal());
                    text_som_week_complaint_title_num_abnormal.setText(""+startedItemData.getComplainListTotal());
                    text_som_week_claim_title_num_abnormal.setText(""+startedItemData.getResponListTotal());
                    text_som_week_appeal_title_num_abnormal.setText(""+startedItemData.getAppealListTotal());

                    // "##0.0" keeps one decimal and at least one integer digit: 15 prints as
                    // "15.0" and 66.666 as "66.7".
                    DecimalFormat df = new DecimalFormat("##0.0");
                    int tousuitem = startedItemData.getTotal();
                    float itemtotal = (float) tousuitem;

                    int cuowutotalcishu = startedItemData.getMistakeListTotal();
                    // Shares are computed only for a nonzero total; otherwise the percentage views
                    // keep their earlier text. Dividing an int by the float total keeps the
                    // fraction: mistakes 3 of total 20 give 0.15, times 100 is 15, shown as
                    // "(15.0%)".
                    if(itemtotal!=0){
                        float itemcuowu = cuowutotalcishu/itemtotal;
                        String decl = df.format(itemcuowu*100);
                        text_som_week_Error_percentage_abnormal.setText("("+decl+"%)");
                        int touzhuitotal =		startedItemData.getComplainListTotal();
                        float itemcomplain = touzhuitotal/itemtotal;
                      String dec2 = df.format(itemcomplain*100);
                        text_som_week_complaint_percentage_abnormal.setText("("+dec2+"%)");

                        int zhuize =		startedItemData.getResponListTotal();
                        float zhuizeper = zhuize/itemtotal;
                        String dec3 = df.format(zhuizeper*100);
                        text_som_week_claim_percentage_abnormal.setText("("+dec3+"%)");


                        int shensu =		startedItemData.getAppealListTotal();
                        float shensuper = shensu/itemtotal;
                        String dec4 = df.format(shensuper*100);
                        text_som_week_appeal_percentage_abnormal.setText("("+dec4+"%)");
                    }
                    // The ring chart is drawn whatever the total, including zero.
                    showSupervision(startedItemData.getMistakeListTotal(),
                            startedItemData.getComplainListTotal(),
                            startedItemData.getResponListTotal(),
                            startedItemData.getAppealListTotal(),tousuitem);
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
     * 周-查看履职异常具体数据
     */

    @OnClick({R.id.tv_more_work_error})
    public void onMoreworkErrorClick() {
        // Opens the full work-error list for the current window and typelvzhijiandu.
        Intent intent = new Intent(getActivity(), MoreWorkErrorActivity.class);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endtime);
        intent.putExtra("type", typelvzhijiandu);
        startActivity(intent);
    }

    /**
     * Loads page 1 with 5 rows per category for the punishments type, builds a tab per nonzero
     * category and shows the first tab's rows. Example: awards 0, punishments 3, honors 6 give
     * tabs punishment then honor; the first tab shows the 3 punishment rows, and the more link
     * stays because 6 is not below 5.
     */
    private void somweekrewardList(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 5);
        map.put("type", punishments);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://server.example:32070/moral/target/reports/rewardList", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                PunishmentsHonorData jianDuData = gson.fromJson(returnStr, PunishmentsHonorData.class);
                if (jianDuData.getData() != null) {
                    PunishmentsHonorItemData startedItemData = jianDuData.getData();
                    startedItemData.getTotal();
                    int punishListTotal = startedItemData.getPunishListTotal();
                    int awardListTotal = startedItemData.getAwardListTotal();
                    int honorListTotal = startedItemData.getHonorListTotal();
                    int itemCount = punishListTotal + awardListTotal + honorListTotal;
                    view_more.setVisibility(View.VISIBLE);
                    if (punishListTotal < 5 && awardListTotal < 5 && honorListTotal < 5) {
                        view_more.setVisibility(View.GONE);
                    }

                    //处理tab的个数
                    List<String> strartPulishes = new ArrayList<>();
                    // Tabs are added in the fixed order award, punishment, honor, each label
                    // carrying its total.
                    if (awardListTotal != 0) {
                        strartPulishes.add("奖励" + awardListTotal + "项");
                    }
                    if (punishListTotal != 0) {
                        strartPulishes.add("惩戒" + punishListTotal + "项");
                    }
                    if (honorListTotal != 0) {
                        strartPulishes.add("荣誉" + honorListTotal + "项");
                    }
                    final List<String> tabDataList = strartPulishes;

                    //默认显示第一个tab的数据
                    strartPulishes_punishmen_honor.clear();
                    int size = strartPulishes.size();
                    if (size > 0) {
                        String s = strartPulishes.get(0);
                        if (s.contains("奖励")) {
                            // Each source row is copied into a StrartPulish with its name, its
                            // content as score, id, rid and type, the shape the adapter and click
                            // handler read.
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
                        } else if (s.contains("惩戒")) {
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
                        } else if (s.contains("荣誉")) {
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

                    som_week_rewards_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                    customAdapter_punishmen_honor.setData(strartPulishes_punishmen_honor);
                    customAdapter_punishmen_honor.notifyDataSetChanged();
                    // The listener is set again with every response on the adapter created once in
                    // initView.
                    customAdapter_punishmen_honor.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<StrartPulish>() {
                        @Override
                        public void onItemClick(int i, StrartPulish data) {
                            // The rid goes out as id. The type is "3" unless the name or content
                            // contains 集体 or the row type is 4, which gives "4".
                            String mType = "3";//如果是个人的
                            if (data.getName().contains("集体") || data.getScore().contains("集体") || data.getType() == 4) {
                                mType = "4";
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("id", data.getRid());
                            bundle.putString("type", mType);
                            bundle.putInt("teacgertype", punishments);
                            NewIntentUtil.ParamtoNewActivity(getActivity(), TypeParticularsAty.class, bundle);
                        }
                    });

                    // The tab adapter and tabDataList are the same list, so a tapped position
                    // reads the label it shows.
                    final SchoolOrganizationAdapter schoolO = new SchoolOrganizationAdapter(getActivity(), strartPulishes);
                    som_week_rewards.setAdapter(schoolO);
                    som_week_rewards.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            //处理点击item事件
                            strartPulishes_punishmen_honor.clear();
                            // The tapped label's prefix picks the category to copy, repeating the
                            // first-tab logic above.
                            String s = tabDataList.get(position);
                            if (s.contains("奖励")) {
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
                            } else if (s.contains("惩戒")) {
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
                            } else if (s.contains("荣誉")) {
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
                            customAdapter_punishmen_honor.setData(strartPulishes_punishmen_honor);
                            customAdapter_punishmen_honor.notifyDataSetChanged();

                            schoolO.setCurrentPosition(position);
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

    /**
     * Opens the full reward list for the current window; punishments is passed as loadtype.
     */
    @OnClick(R.id.view_more)
    public void onMorePunishHonorClick() {
        Intent intent = new Intent(getActivity(), MorePunishmenHonorActivity.class);
        intent.putExtra("dateEndTimeTime", endtime);
        intent.putExtra("dateStartTime", startTime);
        intent.putExtra("loadtype", punishments);
        startActivity(intent);
    }

    /**
     * Posts the window with typeContrastive; the response list goes to updateContrativestudent.
     * The try only guards sending the request, not the response handling.
     */
    private void getContrastivestudent(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();

        map.put("start", startTime);
        map.put("end", endtime);
        map.put("type", typeContrastive);
        try {
            ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://server.example:32070/appaction/app/som/teacherstudent/week/analysis", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    WeekComparedata weekcompdata = gson.fromJson(returnStr, WeekComparedata.class);
                    if (weekcompdata.getData() != null) {
                        List<WeekComparedataItem> listweekcompdataitem = weekcompdata.getData();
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
     * Turns each rate string into a bar at x = i + 1 after removing the percent sign, so "85%"
     * becomes 85. The whole chart build sits inside the try, so a rate that fails to parse skips
     * drawing entirely.
     */
    private void updateContrativestudent(List<WeekComparedataItem> listweekcompdataitem) {
        ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
        List<String> barChartrValueList = new ArrayList<>();

        try {
            for (int i = 0; i < listweekcompdataitem.size(); i++) {
                //取比率字符串的数值部分
                String eates = listweekcompdataitem.get(i).getRate().replace("%", "");
                barChartrEntries.add(new BarEntry((i + 1), Float.parseFloat(eates)));
            }
            // A blank label at index 0 so that the bar at x = i + 1 reads item i's name.
            barChartrValueList.add(0, "");
            for (int i = 0; i < listweekcompdataitem.size(); i++) {
                barChartrValueList.add(listweekcompdataitem.get(i).getName());
            }
            // 每一个BarDataSet代表一类柱状图
            BarDataSet barDataSet = new BarDataSet(barChartrEntries, "");

            barDataSet.setColors(new int[]{getResources().getColor(R.color.main_color)});

            // 获取BarData
            BarData mBarData = new BarData(barDataSet);
            mBarData.setBarWidth(0.6f);
            //隐藏表格介绍
            self_growth_student_5.getDescription().setEnabled(false);


            //是否绘制条形背景
            self_growth_student_5.setDrawGridBackground(false);
            //绘制柱形阴影
            self_growth_student_5.setDrawBarShadow(false);
            //双指缩放
            self_growth_student_5.setPinchZoom(false);
            //最大显示个数
            self_growth_student_5.setMaxVisibleValueCount(5);
            //触摸
            self_growth_student_5.setTouchEnabled(false);
            XAxis xAxis = self_growth_student_5.getXAxis();
            //设置X轴的位置在底部
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            //设置最小的偏移量
            xAxis.setAxisMinimum(0f);
            //间隔
            xAxis.setGranularity(1f);
            //设置字体大小
            xAxis.setTextSize(12f);
            //设置字体颜色
            xAxis.setTextColor(Color.BLACK);
            //设置横坐标标签的数量
            xAxis.setLabelCount(barChartrEntries.size());
            //不绘制网格线
            xAxis.setDrawGridLines(false);
            //绘制x坐标
            xAxis.setDrawAxisLine(true);
            //绘制标签
            xAxis.setDrawLabels(true);
            //启用间隔
            xAxis.setGranularityEnabled(true);
            xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));

            YAxis leftAxis = self_growth_student_5.getAxisLeft();
            //纵坐标轴居最顶部的距离
            leftAxis.setSpaceTop(20);
            //设置坐标最小值 ，就是从y轴那个坐标开始
            leftAxis.setAxisMinimum(0);
            // The axis is fixed at 0 to 100 because the values are percentages.
            leftAxis.setAxisMaximum(100);
            leftAxis.setLabelCount(5, false);


            //对于右边的坐标轴，我们这里设置不绘制，默认情况下是绘制的
            self_growth_student_5.getAxisRight().setEnabled(false);

            Legend legend = self_growth_student_5.getLegend();
            //是否在内部
            legend.setDrawInside(false);
            //图例标示的大小
            legend.setFormSize(0f);


            //不允许缩放
            self_growth_student_5.setScaleEnabled(false);

            //设置够不够满一屏，如果不够显示，则居中显示
            self_growth_student_5.setFitBars(true);
            //扩展
            self_growth_student_5.setExtraBottomOffset(10f);
            self_growth_student_5.setExtraRightOffset(10f);


            self_growth_student_5.animateY(700);
            // 设置chart显示的数据，将BarData设置到chart中
            self_growth_student_5.setData(mBarData);

            // After setData the chart holds mBarData, so getBarData is not null here.
            self_growth_student_5.getBarData().notifyDataChanged();
            self_growth_student_5.notifyDataSetChanged();
            self_growth_student_5.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same endpoint and parameters as getContrastivestudent, but the response goes to
     * updateContrative for the staff chart.
     */
    private void getContrastive(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();

        map.put("start", startTime);
        map.put("end", endtime);
        map.put("type", typeContrastive);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://server.example:32070/appaction/app/som/teacherstudent/week/analysis", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                WeekComparedata weekcompdata = gson.fromJson(returnStr, WeekComparedata.class);
                if (weekcompdata.getData() != null) {
                    List<WeekComparedataItem> listweekcompdataitem = weekcompdata.getData();
                    updateContrative(listweekcompdataitem);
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
     * Same chart build as updateContrativestudent for self_growth_teacher_3, except that only
     * parsing is inside the try: a bad rate stops adding bars, but the chart is still drawn with
     * those already parsed.
     */
    private void updateContrative(List<WeekComparedataItem> listweekcompdataitem) {
        ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
        List<String> barChartrValueList = new ArrayList<>();

        try {
            for (int i = 0; i < listweekcompdataitem.size(); i++) {
                //取比率字符串的数值部分
                String eates = listweekcompdataitem.get(i).getRate().replace("%", "");
                barChartrEntries.add(new BarEntry((i + 1), Float.parseFloat(eates)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        barChartrValueList.add(0, "");
        for (int i = 0; i < listweekcompdataitem.size(); i++) {
            barChartrValueList.add(listweekcompdataitem.get(i).getName());
        }
        // 每一个BarDataSet代表一类柱状图
        BarDataSet barDataSet = new BarDataSet(barChartrEntries, "");

        barDataSet.setColors(new int[]{getResources().getColor(R.color.main_color)});

        // 获取BarData
        BarData mBarData = new BarData(barDataSet);
        mBarData.setBarWidth(0.6f);
        //隐藏表格介绍
        self_growth_teacher_3.getDescription().setEnabled(false);


        //是否绘制条形背景
        self_growth_teacher_3.setDrawGridBackground(false);
        //绘制柱形阴影
        self_growth_teacher_3.setDrawBarShadow(false);
        //双指缩放
        self_growth_teacher_3.setPinchZoom(false);
        //最大显示个数
        self_growth_teacher_3.setMaxVisibleValueCount(5);
        //触摸
        self_growth_teacher_3.setTouchEnabled(false);
        XAxis xAxis = self_growth_teacher_3.getXAxis();
        //设置X轴的位置在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置最小的偏移量
        xAxis.setAxisMinimum(0f);
        //间隔
        xAxis.setGranularity(1f);
        //设置字体大小
        xAxis.setTextSize(12f);
        //设置字体颜色
        xAxis.setTextColor(Color.BLACK);
        //设置横坐标标签的数量
        xAxis.setLabelCount(barChartrEntries.size());
        //不绘制网格线
        xAxis.setDrawGridLines(false);
        //绘制x坐标
        xAxis.setDrawAxisLine(true);
        //绘制标签
        xAxis.setDrawLabels(true);
        //启用间隔
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));

        YAxis leftAxis = self_growth_teacher_3.getAxisLeft();
        //纵坐标轴居最顶部的距离
        leftAxis.setSpaceTop(20);
        //设置坐标最小值 ，就是从y轴那个坐标开始
        leftAxis.setAxisMinimum(0);
        leftAxis.setAxisMaximum(100);
        leftAxis.setLabelCount(5, false);


        //对于右边的坐标轴，我们这里设置不绘制，默认情况下是绘制的
        self_growth_teacher_3.getAxisRight().setEnabled(false);

        Legend legend = self_growth_teacher_3.getLegend();
        //是否在内部
        legend.setDrawInside(false);
        //图例标示的大小
        legend.setFormSize(0f);


        //不允许缩放
        self_growth_teacher_3.setScaleEnabled(false);

        //设置够不够满一屏，如果不够显示，则居中显示
        self_growth_teacher_3.setFitBars(true);
        //扩展
        self_growth_teacher_3.setExtraBottomOffset(10f);
        self_growth_teacher_3.setExtraRightOffset(10f);


        self_growth_teacher_3.animateY(700);
        // 设置chart显示的数据，将BarData设置到chart中
        self_growth_teacher_3.setData(mBarData);

        self_growth_teacher_3.getBarData().notifyDataChanged();
        self_growth_teacher_3.notifyDataSetChanged();
        self_growth_teacher_3.invalidate();
    }

    /**
     * Loads the staff growth data with an empty teacherName, writes the three summary values and
     * redraws the seven-axis growth radar.
     */
    private void getGrowthDimension(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("teacherName", "");
        map.put("start", startTime);
        map.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://server.example:32070/appaction/teacherManagement/work/self/growth/getTeacherWorkDataGrowth", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                GrowthDimensionData growhdisments = gson.fromJson(returnStr, GrowthDimensionData.class);
                if (growhdisments != null) {
                    GrowthDimensionDataitem growhdismensiondataitem = growhdisments.getData();
                    one_sit_cubwek_1.setText(growhdismensiondataitem.getWorkTarget());
                    two_sit_cubwek_2.setText(growhdismensiondataitem.getRealFinishCount());
                    thress_sit_cubwek_3.setText(growhdismensiondataitem.getAchievingRate());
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
     * Loads the staff task data with an empty teacherName, writes the three summary values and
     * redraws the six-rate task radar.
     */
    private void getWebTaskTeacher(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("teacherName", "");
        map.put("start", startTime);
        map.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://server.example:32070/appaction/teacherManagement/work/self/growth/getTeacherWorkDataTask", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                WebTaskTeacher webtaskteacher = gson.fromJson(returnStr, WebTaskTeacher.class);
                if (webtaskteacher != null) {
                    WebTaskTeacherItem webtaskitem = webtaskteacher.getData();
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
     * Styles the growth radar, loads its data through setDataweekitemdata2, then labels the seven
     * axes and hides the legend.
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

            // Seven labels for the seven entries from setDataweekitemdata2; the modulo keeps any
            // axis value in range.
            private final String[] mActivities = new String[]{"忠于职守", "立己达人", "学生培育", "班级管理", "教学技能", "视野情怀", "公益责任"};

            @Override
            public String getFormattedValue(float value) {
                return mActivities[(int) value % mActivities.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);
        YAxis yAxis = self_growth_teacher_2.getYAxis();
        yAxis.setLabelCount(5, false);
        yAxis.setTextSize(9f);
        yAxis.setDrawLabels(false);

        self_growth_teacher_2.getLegend().setEnabled(false);

        self_growth_teacher_2.notifyDataSetChanged();

    }

    /**
     * Parses item1 to item7 into radar entries in order; a null or non-numeric item makes
     * parseFloat throw, and nothing in this method catches it.
     */
    private void setDataweekitemdata2(GrowthDimensionDataitem growhdismensiondataitem) {

        ArrayList<RadarEntry> entries1 = new ArrayList<RadarEntry>();

        entries1.add(0, new RadarEntry(Float.parseFloat(growhdismensiondataitem.getItem1())));
        entries1.add(1, new RadarEntry(Float.parseFloat(growhdismensiondataitem.getItem2())));
        entries1.add(2, new RadarEntry(Float.parseFloat(growhdismensiondataitem.getItem3())));
        entries1.add(3, new RadarEntry(Float.parseFloat(growhdismensiondataitem.getItem4())));
        entries1.add(4, new RadarEntry(Float.parseFloat(growhdismensiondataitem.getItem5())));
        entries1.add(5, new RadarEntry(Float.parseFloat(growhdismensiondataitem.getItem6())));
        entries1.add(6, new RadarEntry(Float.parseFloat(growhdismensiondataitem.getItem7())));

        RadarDataSet set1 = new RadarDataSet(entries1, "");
        set1.setColor(Color.rgb(0, 204, 255));
        set1.setFillColor(Color.rgb(204, 245, 255));
        set1.setDrawFilled(true);
        set1.setFillAlpha(180);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<IRadarDataSet>();
        sets.add(set1);
        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        data.setDrawValues(true);
        data.setValueTextColor(Color.WHITE);

        self_growth_teacher_2.setData(data);
        self_growth_teacher_2.invalidate();
    }
    //周任务完成率雷达图
    private void getTaskitemdata(WebTaskTeacherItem webtaskitem) {
        // Styles the task radar, loads the six rates through setDataweekitemdata, then labels the
        // axes in the entry order: sign, listen, good-deed, walk, introspection and daily-summary
        // rates.
        self_growth__teacher.getDescription().setEnabled(false);

        self_growth__teacher.setWebLineWidth(1f);
        self_growth__teacher.setWebColor(Color.LTGRAY);
        self_growth__teacher.setWebLineWidthInner(1f);
        self_growth__teacher.setWebAlpha(100);
        setDataweekitemdata(webtaskitem);

        self_growth__teacher.getLegend().setEnabled(false);

        XAxis xAxis = self_growth__teacher.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {

            // Six labels in the same order as the six entries, one per rate.
            private final String[] mActivities = new String[]{"早起签到", "每日一听", "日行一善", "日行6000步", "每日三省", "每日总结"};

            @Override
            public String getFormattedValue(float value) {
                return mActivities[(int) value % mActivities.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);
        YAxis yAxis = self_growth__teacher.getYAxis();
        yAxis.setLabelCount(6, false);
        yAxis.setTextSize(9f);
        yAxis.setDrawLabels(false);
        self_growth__teacher.notifyDataSetChanged();

    }

    /**
     * Parses the six rates in the order the axis labels use; value text is hidden here, unlike the
     * growth radar, which draws its values.
     */
    private void setDataweekitemdata(WebTaskTeacherItem webtaskitem) {
        ArrayList<RadarEntry> entries1 = new ArrayList<RadarEntry>();
        entries1.add(0, new RadarEntry(Float.parseFloat(webtaskitem.getSignRate())));
        entries1.add(1, new RadarEntry(Float.parseFloat(webtaskitem.getListenRate())));
        entries1.add(2, new RadarEntry(Float.parseFloat(webtaskitem.getGoodDeedRate())));
        entries1.add(3, new RadarEntry(Float.parseFloat(webtaskitem.getFinishWalkRate())));
        entries1.add(4, new RadarEntry(Float.parseFloat(webtaskitem.getIntrospectionRate())));
        entries1.add(5, new RadarEntry(Float.parseFloat(webtaskitem.getDailySummaryRate())));
        RadarDataSet set2 = new RadarDataSet(entries1, "");


        set2.setColor(Color.rgb(0, 204, 255));
        set2.setFillColor(Color.rgb(204, 245, 255));
        set2.setDrawFilled(true);
        set2.setFillAlpha(180);
        set2.setLineWidth(2f);
        set2.setDrawHighlightCircleEnabled(true);
        set2.setDrawHighlightIndicators(false);
        ArrayList<IRadarDataSet> sets = new ArrayList<IRadarDataSet>();


        sets.add(set2);


        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);

        self_growth__teacher.setData(data);
        self_growth__teacher.invalidate();

    }


    //周自我督导评分的请求数据
    private void staff_week_som_supervision2(String startTime, String endtime) {

        // Posts page 1, size 5 and queryFlag 3 for typestaff. On data it stores jianDuItemData,
        // shows the St scores and list, writes each list's count into the three tab labels and
        // decides whether the more link shows. Example: St list of 4 rows, Cd count 6, Dm count 2
        // keeps the link, because 6 exceeds 5.
        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endtime);
        map.put("type", typestaff);
        map.put("page", 1);
        map.put("size", 5);
        map.put("queryFlag", 3);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://campus-platform.example:32070/moral/target/reports/supervisionCheck", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                JianDuData jianDuData = gson.fromJson(returnStr, JianDuData.class);
                if (jianDuData.getData() != null) {

                    jianDuItemData = jianDuData.getData();
                    one_som_week_1.setText(jianDuItemData.getStuDecScore());
                    one_som_week_2.setText(jianDuItemData.getStuScore());
                    week_teacher_quantitative_radio_1.setText("教职工 " + jianDuItemData.getStListCount() + "人次");
                    week_teacher_quantitative_radio_2.setText("部门" + jianDuItemData.getCdListCount() + "人次");
                    week_teacher_quantitative_radio_3.setText("院系" + jianDuItemData.getDmListCount() + "人次");
                    llLookMoreChech.setVisibility(View.VISIBLE);
                    jianDuItemData.getStListCount();
                    if ((jianDuItemData.getStList().size() <= 5) && (jianDuItemData.getCdListCount() <= 5) && (jianDuItemData.getDmListCount()<=5)) {
                        llLookMoreChech.setVisibility(View.GONE);
                    }

                    jianDuAdapter.setData(jianDuItemData.getStList());
                    recy_som_week_supervision.setLayoutManager(new LinearLayoutManager(getActivity()));
                    jianDuAdapter.notifyDataSetChanged();

                    // The row listener opens NewTeacherReportedCcAty with type "1" and the row's
                    // rid, cid and tid, the last under the key teacherid.
                    jianDuAdapter.setOnitemClickListener(new JianDuAdapter.OnitemClickListener() {
                        @Override
                        public void onItemClick(int position, JianDuItemDatalist jianDuItemDatalist) {
                            //教学周自我督导详情
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "1");
                            bundle.putString("rid", jianDuItemDatalist.getRid());
                            bundle.putString("cid", jianDuItemDatalist.getCid());
                            bundle.putString("teacherid", jianDuItemDatalist.getTid());
                            NewIntentUtil.ParamtoNewActivity(getActivity(), NewTeacherReportedCcAty.class, bundle);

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

    //周工作计划与总结切换
    private void getWeekSummary() {

        //最外层，常驻字眼
        tvDormHouse.setText("周工作计划");
        tvSiesta.setText("周工作总结");
        // Selection is applied here only when the left side is active; after that the click
        // handlers keep the two views' selection opposite.
        if (isInitDormSiestSelLeft) {
            tvDormHouse.setSelected(isInitDormSiestSelLeft);
            tvSiesta.setSelected(!isInitDormSiestSelLeft);
        }

        tvDormHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Tapping the plan side hides the check-table tabs even when plan was already
               // selected; the reload only happens on a real change.
               radio_group_1_check.setVisibility(View.GONE);

                if (!isInitDormSiestSelLeft) {
                    isInitDormSiestSelLeft = true;
                    tvDormHouse.setSelected(isInitDormSiestSelLeft);
                    tvSiesta.setSelected(!isInitDormSiestSelLeft);
                    typeredblack = 1;
                    recycler_summary_week.setVisibility(View.VISIBLE);
                    linear_chcek.setVisibility(View.VISIBLE);
                    setWeekplan(typeredblack, startTime, endtime);
                }
            }
        });


        tvSiesta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the summary side shows the check-table tabs, whose first two tabs and
                // history view read the summary response this tap requests.
                radio_group_1_check.setVisibility(View.VISIBLE);
                if (isInitDormSiestSelLeft) {
                    isInitDormSiestSelLeft = false;
                    tvDormHouse.setSelected(isInitDormSiestSelLeft);
                    tvSiesta.setSelected(!isInitDormSiestSelLeft);
                    typeredblack = 2;
                    linear_chcek.setVisibility(View.VISIBLE);
                    setWeekSummary(typeredblack, startTime, endtime);
                }
            }
        });




    }

    /**
     * The typeredblack parameter hides the field of the same name. Sends page 1, size 5, an empty
     * searchKey and typestatistics as subType, and shows WorkPlanList in the table without storing
     * the response in the field somCheckItemdata.
     */
    private void setWeekplan(int typeredblack, String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 5);
        map.put("searchKey", "");
        map.put("type", typeredblack);    //1 代表计划  2 代表总结
        map.put("subType", typestatistics);   //1 全校  2 部门

        // Same endpoint and parameters as setWeekSummary; the two differ only in which list they
        // show and whether they keep the response.
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://campus-platform.example:32070/moral/target//week/workPlan", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                SomCheckdata somcheckitemdata = gson.fromJson(returnStr, SomCheckdata.class);

                if (somcheckitemdata.getData() != null) {

                    SomCheckItemdata somCheckItemdata = somcheckitemdata.getData();

                    List<Hiscomparlist> hiscomparlists = somCheckItemdata.getWorkPlanList();

                    somweekchcek.setData(hiscomparlists);
                    somweekchcek.notifyDataSetChanged();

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
     * Same request as setWeekplan; the response is kept in somCheckItemdata so the check-table
     * tabs can switch lists and draw history without another request, and its WorkSummaryList is
     * shown.
     */
    private void setWeekSummary(int typeredblack, String startTime, String endTime){

        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endTime);
        map.put("page", 1);
        map.put("size", 5);
        map.put("searchKey", "");
        map.put("type", typeredblack);    //1 代表计划  2 代表总结
        map.put("subType", typestatistics);   //1 全校  2 部门

        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://campus-platform.example:32070/moral/target//week/workPlan", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                SomCheckdata somcheckitemdata = gson.fromJson(returnStr, SomCheckdata.class);
                if (somcheckitemdata.getData() != null) {

                    somCheckItemdata = somcheckitemdata.getData();

                    List<Hiscomparlist> hiscomparlists = somCheckItemdata.getWorkSummaryList();

                        somweekchcek.setData(hiscomparlists);
                        somweekchcek.notifyDataSetChanged();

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
    //周考勤
    private void SomWeekAttendance(String startweek, String endweek) {
        // Shows the progress circle, then posts attendancetype and the window. On data the rate
        // string is shown with a percent sign and animated over 1200 ms; a null rate shows 0.
        relativeLayout.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        map.put("type", attendancetype);
        map.put("start", startweek);
        map.put("end", endweek);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://campus-platform.example:32070/app/som/people/attendance/week/left", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                EnrollmentData enrollmentData = gson.fromJson(returnStr, EnrollmentData.class);
                if (enrollmentData.getData() != null) {
                    EnrollmentItemData enrollmentItemData = enrollmentData.getData();
                    if (enrollmentItemData.getRate() != null) { //当请求值不为null的时候
                        tvProcess.setText(enrollmentItemData.getRate() + "%");
                        // The rate must be a whole number: "85" animates to 85, while a decimal
                        // string makes parseInt throw.
                        cirCleView.startAnimProgress(Integer.parseInt(enrollmentItemData.getRate()), 1200);
                    } else {    //当请求值为null的时候
                        tvProcess.setText("0%");
                        cirCleView.startAnimProgress(0, 1200);
                    }
                    List<AttendanceAnomal> list = enrollmentItemData.getData();
                    // Each pass writes the same slots, so the result equals a single pass over the
                    // first eight items; an empty list leaves all slots unchanged.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.size() > 0 && list.get(0) != null) {
                            text1.setText(list.get(0).getValue());
                            textS1.setText(list.get(0).getName());
                        }
                        if (list.size() > 1 && list.get(1) != null) {
                            text2.setText(list.get(1).getValue());
                            textS2.setText(list.get(1).getName());
                        }
                        if (list.size() > 2 && list.get(2) != null) {
                            text3.setText(list.get(2).getValue());
                            textS3.setText(list.get(2).getName());
                        }
                        if (list.size() > 3 && list.get(3) != null) {
                            text4.setText(list.get(3).getValue());
                            textS4.setText(list.get(3).getName());
                        }
                        if (list.size() > 4 && list.get(4) != null) {
                            text5.setText(list.get(4).getValue());
                            textS5.setText(list.get(4).getName());
                        }
                        if (list.size() > 5 && list.get(5) != null) {
                            text6.setText(list.get(5).getValue());
                            textS6.setText(list.get(5).getName());
                        }
                        if (list.size() > 6 && list.get(6) != null) {
                            text7.setText(list.get(6).getValue());
                            textS7.setText(list.get(6).getName());
                        }
                        if (list.size() > 7 && list.get(7) != null) {
                            text8.setText(list.get(7).getValue());
                            textS8.setText(list.get(7).getName());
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
     * Posts attendancetype and the window, draws the rate bars through upBarUpdate1 and shows the
     * last item's five counts and labels.
     */
    private void SomWeekAttendanceContrast(String startweek,String endweek) {

        Map<String, Object> map = new HashMap<>();
        map.put("type", attendancetype);
        map.put("start",startweek);
        map.put("end", endweek);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://api.example:32070/app/som/people/attendance/week/right", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                AbnormalData enrollmentData  = gson.fromJson(returnStr,AbnormalData.class);

                if(enrollmentData.getData()!=null){
                    List<AbnormalItemData> enrollmentItemData = enrollmentData.getData();
                    upBarUpdate1(enrollmentItemData);

                    // With type 3 the fourth and fifth rows and both dividers are hidden; nothing
                    // in this class makes them visible again.
                    if(attendancetype==3){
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

                    // 显示最后一项的数据
                    for (int i =0;i<enrollmentItemData.size();i++){
                        AbnormalItemData cred = enrollmentItemData.get(enrollmentItemData.size()-1);
                        text_leave_som_week.setText(cred.getV1()+"次");//请假
                        text_s_1.setText(cred.getK1());
                        text_sick_som_week.setText(cred.getV2()+"次");//病假
                        text_sick_som_week_1.setText(cred.getK2());
                        text_other_som_week.setText(cred.getV3()+"次");//其他
                        text_other_som_week_1.setText(cred.getK3());
                        text_absenteeism_som_week.setText(cred.getV4()+"次");//旷工
                        text_absenteeism_som_week_1.setText(cred.getK4());
                        text_overtime_som_week.setText(cred.getV5()+"次");//加班
                        text_overtime_som_week_1.setText(cred.getK5());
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
     * Builds bars at x = i + 1 from each item's rate and a label list with a blank at index 0; bar
     * values show as whole percentages. Example: rates "40" and "75.6" give bars (1, 40) and (2,
     * 75.6), labelled "40%" and "75%" because the formatter truncates.
     */
    private void upBarUpdate1(List<AbnormalItemData> enrollmentItemData) {
        ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
        List<String> barChartrValueList = new ArrayList<>();

        if(enrollmentItemData!=null){
            // A parse failure ends the loop at that item; bars before it remain and all names are
            // still labelled.
            try {
                for (int i=0;i<enrollmentItemData.size();i++){
                    float x = i+1;
                    String str1 = enrollmentItemData.get(i).getRate();
                    String str =  StringUtils.isEmtyReturnZero(str1);
                    float y = Float.parseFloat(str);
                    barChartrEntries.add(new BarEntry( x, y));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            barChartrValueList.add(0, "");
            for (int i =0;i<enrollmentItemData.size();i++){
                barChartrValueList.add(enrollmentItemData.get(i).getName());
            }

            BarDataSet barDataSet = new BarDataSet(barChartrEntries, "");
            barDataSet.setColors(new int[]{getResources().getColor(R.color.main_color)});

            final BarData mBarData = new BarData(barDataSet);
            //设置每个柱状图上的文字
            mBarData.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.valueOf((int) value) + "%";
                }
            });

            bar_abnormal.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    // Bars sit at x = i + 1, so x - 1 recovers the list index: tapping the bar at
                    // x = 2 shows item 1.
                    float x = e.getX();
                    int index = (int) x;
                    if(enrollmentItemData!=null&&enrollmentItemData.size()!=0){
                        AbnormalItemData cred = enrollmentItemData.get(index-1);
                        text_leave_som_week.setText(cred.getV1()+"次");//请假
                        text_s_1.setText(cred.getK1());
                        text_sick_som_week.setText(cred.getV2()+"次");//病假
                        text_sick_som_week_1.setText(cred.getK2());
                        text_other_som_week.setText(cred.getV3()+"次");//其他
                        text_other_som_week_1.setText(cred.getK3());
                        text_absenteeism_som_week.setText(cred.getV4()+"次");//旷工
                        text_absenteeism_som_week_1.setText(cred.getK4());
                        text_overtime_som_week.setText(cred.getV5()+"次");//加班
                        text_overtime_som_week_1.setText(cred.getK5());
                    }
                }

                @Override
                public void onNothingSelected() {

                }
            });

            mBarData.setBarWidth(0.6f);
            bar_abnormal.getDescription().setEnabled(false);
            bar_abnormal.setDrawGridBackground(false);
            bar_abnormal.setDrawBarShadow(false);
            bar_abnormal.setPinchZoom(false);
            bar_abnormal.setMaxVisibleValueCount(5);
            bar_abnormal.setTouchEnabled(true);

            //设置X轴
            XAxis xAxis = bar_abnormal.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setAxisMinimum(0f);
            xAxis.setGranularity(1f);//设置间隔
            xAxis.setTextSize(12);
            xAxis.setTextColor(Color.BLACK);
            xAxis.setLabelCount(barChartrEntries.size());
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawLabels(true);
            xAxis.setGranularityEnabled(true);
            xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));

            // 设置左侧Y轴
            YAxis leftAxis = bar_abnormal.getAxisLeft();
            leftAxis.setSpaceTop(20f);
            leftAxis.setAxisMinimum(0);
            // Fixed at 0 to 100 because the values are percentages.
            leftAxis.setAxisMaximum(100);
            leftAxis.setLabelCount(5, false);

            //隐藏右侧y轴
            YAxis rightAxis = bar_abnormal.getAxisRight();
            rightAxis.setEnabled(false);

            Legend legend = bar_abnormal.getLegend();
            legend.setDrawInside(false);
            legend.setFormSize(0f);

            //禁止缩放
            bar_abnormal.setScaleEnabled(false);
            //设置适应
            bar_abnormal.setFitBars(true);
            //x轴偏移量
            bar_abnormal.setExtraBottomOffset(10f);
            bar_abnormal.setExtraRightOffset(10f);
            bar_abnormal.animateY(700);
            bar_abnormal.setData(mBarData);
            bar_abnormal.invalidate();
        }
    }

    /**
     * Draws three lines from the Prg, Qua and Score history lists, each point at x = i carrying
     * marker data with its total as an integer string, its samePeriodPre and its chain. The Prg
     * line is cyan, the Score line orange and the Qua line yellow; a null list gives an empty
     * line.
     */
    private void upweek_histry(List<Hiscomparprgobj> HisComparPrgObj,List<Hiscomparprgobj> HisComparQuaObj,List<Hiscomparprgobj> HisComparScoreObj) {
        bar_chart_historical_comparison.getDescription().setEnabled(false);

        List<Entry> schoolEntries = new ArrayList<>();// 折线图1
        if(HisComparPrgObj!=null){
            for (int i = 0; i<HisComparPrgObj.size(); i++){
                double dd = HisComparPrgObj.get(i).getTotal();
                // The total is truncated toward zero, so 87.9 plots as 87.
                int num = new Double(dd).intValue();

                String total = String.valueOf(num);
                String chain = String.valueOf(HisComparPrgObj.get(i).getChain());
                String sameperiodPre = String.valueOf(HisComparPrgObj.get(i).getSamePeriodPre());
                LineMarkdata lineMarkdata = new LineMarkdata();
                lineMarkdata.setTotle(total);
                lineMarkdata.setText1(sameperiodPre);
                lineMarkdata.setText2(chain);
                schoolEntries.add(new Entry(i, num,lineMarkdata ));
            }
        }

        List<Entry> classEntries = new ArrayList<>();
        if(HisComparQuaObj!=null){
            for (int i = 0; i<HisComparQuaObj.size(); i++){
                double dd = HisComparQuaObj.get(i).getTotal();
                int numclass = new Double(dd).intValue();

                String total = String.valueOf(numclass);
                String chain = String.valueOf(HisComparQuaObj.get(i).getChain());
                String sameperiodPre = String.valueOf(HisComparQuaObj.get(i).getSamePeriodPre());
                LineMarkdata1 lineMarkdata = new LineMarkdata1();
                lineMarkdata.setTotle(total);
                lineMarkdata.setText1(sameperiodPre);
                lineMarkdata.setText2(chain);
                classEntries.add(new Entry(i, numclass,lineMarkdata ));
            }
        }

        List<Entry> classsourceEntries = new ArrayList<>();
        if(HisComparScoreObj!=null){
            for (int i = 0; i<HisComparScoreObj.size(); i++){
                double dd = HisComparScoreObj.get(i).getTotal();
                int numclass = new Double(dd).intValue();

                String total = String.valueOf(numclass);
                String chain = String.valueOf(HisComparScoreObj.get(i).getChain());
                String sameperiodPre = String.valueOf(HisComparScoreObj.get(i).getSamePeriodPre());
                LineMarkdata2 lineMarkdata = new LineMarkdata2();
                lineMarkdata.setTotle(total);
                lineMarkdata.setText1(sameperiodPre);
                lineMarkdata.setText2(chain);
                classsourceEntries.add(new Entry(i, numclass,lineMarkdata ));
            }
        }

        LineDataSet  schoolSet = new LineDataSet(schoolEntries,"");
        schoolSet.setColor(Color.parseColor("#00CCFF"));
        schoolSet.setCircleRadius(4f);//数据点圆形的半径
        schoolSet.setCircleHoleRadius(0f);//空心的肚子，不设置成0就设置成其他颜色，数据限制不会明显
        schoolSet.setLineWidth(2f);//默认宽度是2.5f
        schoolSet.setCircleColor(Color.parseColor("#00CCFF"));
        schoolSet.enableDashedLine(0f,0f,0f);
        schoolSet.setValueTextColor(Color.parseColor("#00CCFF"));

        LineDataSet  mySet = new LineDataSet(classsourceEntries,"");
        mySet.setColor(Color.parseColor("#FE713A"));
        mySet.setCircleRadius(4f);//数据点圆形的半径
        mySet.setCircleHoleRadius(0f);//空心的肚子，不设置成0就设置成其他颜色，数据限制不会明显
        mySet.setLineWidth(2f);//默认宽度是2.5f
        mySet.setCircleColor(Color.parseColor("#FE713A"));
        mySet.enableDashedLine(0f,0f,0f);
        mySet.setValueTextColor(Color.parseColor("#FE713A"));

        LineDataSet classSet = new LineDataSet(classEntries,"");
        classSet.setColor(Color.parseColor("#FFC600"));
        classSet.setCircleRadius(4f);//数据点圆形的半径
        classSet.setCircleHoleRadius(0f);//空心的肚子，不设置成0就设置成其他颜色，数据限制不会明显
        classSet.setLineWidth(2f);//默认宽度是2.5f
        classSet.setCircleColor(Color.parseColor("#FFC600"));
        classSet.enableDashedLine(0f,0f,0f);
        classSet.setValueTextColor(Color.parseColor("#FFC600"));

        bar_chart_historical_comparison.getDescription().setEnabled(false);  //不显示描述
        bar_chart_historical_comparison.setDrawGridBackground(false);
        bar_chart_historical_comparison.setExtraRightOffset(30);

        //获得x轴
        XAxis xAxis = bar_chart_historical_comparison.getXAxis();
        // A CustomXAxisRenderer bound to the chart's viewport, x axis and left-axis transformer
        // replaces the default x-axis renderer.
        bar_chart_historical_comparison.setXAxisRenderer(new CustomXAxisRenderer(bar_chart_historical_comparison.getViewPortHandler(),
                bar_chart_historical_comparison.getXAxis(), bar_chart_historical_comparison.getTransformer(YAxis.AxisDependency.LEFT)));

        final ArrayList<String> xValueList = new ArrayList<String>();
        if(HisComparPrgObj!=null){
            for (int i = 0; i < HisComparPrgObj.size(); i++) {
                xValueList.add("第"+HisComparPrgObj.get(i).getWeek());
            }
        }
        if(HisComparQuaObj!=null&&HisComparQuaObj!=null){
            for (int i = 0; i < HisComparQuaObj.size(); i++) {
                xValueList.add("第"+HisComparQuaObj.get(i).getWeek());
            }
        }

        if(HisComparScoreObj!=null&&HisComparScoreObj!=null){
            for (int i = 0; i < HisComparScoreObj.size(); i++) {
                xValueList.add("第"+HisComparScoreObj.get(i).getWeek());
            }
        }

        // The marker view is attached to this chart; each entry built above carries a LineMarkdata
        // object as its data.
        MyMarkerView myMarkerView = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        myMarkerView.setChartView(bar_chart_historical_comparison);      //绑定MPchart图表
        bar_chart_historical_comparison.setMarker(myMarkerView);

        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValueList));
        xAxis.setTextColor(getResources().getColor(R.color.main_text));
        //设置x轴的显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //x轴不绘制网格线
        xAxis.setDrawGridLines(false);
        //显示x轴轴线
        xAxis.setDrawAxisLine(true);
        //显示x轴的值
        xAxis.setDrawLabels(true);
        // About five x labels are drawn, each on a whole x value.
        xAxis.setLabelCount(5, false);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setAxisLineColor(Color.WHITE);

        //获取左边y轴的信息
        YAxis leftAxis = bar_chart_historical_comparison.getAxisLeft();
        leftAxis.setAxisLineColor(Color.parseColor("#00000000"));
        leftAxis.setTextColor(getResources().getColor(R.color.main_text));
        leftAxis.setLabelCount(5, false);
        leftAxis.setAxisMinimum(0f);
        //设置右边的y轴禁用
        YAxis rightAxis = bar_chart_historical_comparison.getAxisRight();
        rightAxis.setEnabled(false);

        List<ILineDataSet> dataSetsTo = new ArrayList<>();
        dataSetsTo.add(schoolSet);
        dataSetsTo.add(mySet);
        dataSetsTo.add(classSet);
        LineData lineData = new LineData(dataSetsTo);

        //设置可拖拽缩放
        bar_chart_historical_comparison.setDragEnabled(true);//是否可以拖动
        bar_chart_historical_comparison.setPinchZoom(false); //y轴和x轴是否同时压缩放大
        bar_chart_historical_comparison.setMaxVisibleValueCount(60); //超过60个数据点就不显示数值
        bar_chart_historical_comparison.setScaleEnabled(true);
        bar_chart_historical_comparison.setDragEnabled(true);
        bar_chart_historical_comparison.setHighlightPerDragEnabled(true);
        bar_chart_historical_comparison.setDrawGridBackground(false);// 设置背景是否为灰色，默认false
        bar_chart_historical_comparison.setBorderColor(Color.WHITE);// if disabled, does not take effect.设置外边框颜色
        Legend legend = bar_chart_historical_comparison.getLegend();
        legend.setDrawInside(false);
        legend.setFormSize(0f);
        float fff =xValueList.size()/4f;
        bar_chart_historical_comparison.zoom(0f, 1f, 0, 0);
        //x轴偏移量
        bar_chart_historical_comparison.setExtraBottomOffset(10f);
        bar_chart_historical_comparison.animateX(750);
        bar_chart_historical_comparison.setData(lineData);
        bar_chart_historical_comparison.invalidate();
    }

    /**
     * Message "2" selects student mode, "1" staff mode, anything else functional mode. Each branch
     * sets the mode and related type fields and shows or hides the student fragment, then
     * showLayoutType applies the layout and reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(final MessageEvent messageEvent)
    {
        String message = messageEvent.getMessage();
        if(message.equals("2")){
            weekteacherstudentfunction = 2 ;
            Personneltype = 3 ;
            attendancetype = 3 ;
            som_week_teacher.setVisibility(View.GONE);
            if(studentFragment == null)
            {
                studentFragment = new SomWeekStudentFragment();
                tf.addFragment(R.id.somweek_student,studentFragment);
                tf.showFragment(studentFragment);
            }else{
                tf.showFragment(studentFragment) ;
            }

        }else if(message.equals("1")){
            weekteacherstudentfunction = 1 ;
            Personneltype = 2 ;
            attendancetype = 1 ;
            som_week_teacher.setVisibility(View.VISIBLE);
            if(studentFragment != null){
                tf.hideFragment(studentFragment) ;
            }
        }else{
            weekteacherstudentfunction = 3 ;
            som_week_teacher.setVisibility(View.GONE);
            if(studentFragment != null){
                tf.hideFragment(studentFragment) ;
            }
        }
        showLayoutType();
    }
    /**
     * Mode 1 shows every staff section, resets the type fields to staff values, checks the default
     * tabs and reloads; mode 2 resets the type fields to student values; mode 3 hides the staff
     * sections and shows som_week_functions. updateDataByType then reloads for the mode.
     */
    private void showLayoutType() {
        if(weekteacherstudentfunction == 1){
            layout_som_week_1.setVisibility(View.VISIBLE);
            layout_som_week_2.setVisibility(View.VISIBLE);
            layout_som_week_3.setVisibility(View.VISIBLE);
            layout_som_week_4.setVisibility(View.VISIBLE);
            som_week_since_abnormal.setVisibility(View.VISIBLE);
            self_growth_id.setText("教师自我成长");
            som_week_cobweb.setVisibility(View.VISIBLE);
            som_week_career_development_points.setVisibility(View.VISIBLE);
            som_week_rewardss.setVisibility(View.VISIBLE);
            som_week_facultyrating.setVisibility(View.VISIBLE);
            text_facultyation.setText("教职工评比");
            bar_chart_staff_0.setVisibility(View.VISIBLE);
            som_week_footview.setVisibility(View.VISIBLE);
            SomWeekAttendance(startTime,endtime);
            som_week_functions.setVisibility(View.GONE);

            //常量值数据初始化
            typeContrastive = 2;
            typelvzhijiandu = 2 ;
            typeredblack = 1 ;
            typestaff = 2 ;
            punishments = 2 ;
            typeteachertopthress = 0 ;
            //其他调用的方法
            PersonnelSomWeek(startTime,endtime);
            // RadioGroup.check on the id already checked returns without calling the listener, so
            // these calls reload a section only when another tab was selected.
            radio_group_cob_web.check(R.id.bar_group_cob_web_task);
            tvDormHouse.setSelected(true);
            tvSiesta.setSelected(false);
            setWeekplan(typeredblack,startTime,endtime);

            radio_group_som_week_supervision.check(R.id.bar_group_som_week_supervision_2);

            radio_group_cob_web_abnormal.check(R.id.bar_group_cob_web_task_abnormal);
            getWebTaskTeacher(startTime,endtime);

            radio_group_career.check(R.id.bar_chart_career_points_1);
            somweekrewardList(startTime,endtime);

            radio_group_student_1.check(R.id.bar_chart_staff_0);
            setWeekshowSinceAbnormal(startTime,endtime);
            //蜘蛛网
            setzhiyeweidu(startTime,endtime);
            //教职工评比
            setWeekSomAppraisal(startTime,endtime);

        }else if(weekteacherstudentfunction == 2 ) {
            typeredblack = 1 ;
            typelvzhijiandu = 1 ;
            typeContrastive = 1 ;
            typestaff = 1 ;
            typequantitative = 1 ;
            typeteachertopthress = 0 ;
            som_week_functions.setVisibility(View.GONE);
        }else if(weekteacherstudentfunction == 3){
            som_week_teacher.setVisibility(View.GONE);
            layout_som_week_1.setVisibility(View.GONE);
            layout_som_week_2.setVisibility(View.GONE);
            layout_som_week_3.setVisibility(View.GONE);
            layout_som_week_4.setVisibility(View.GONE);
            som_week_since_abnormal.setVisibility(View.GONE);
            self_growth_id.setText("教师自我成长");
            som_week_cobweb.setVisibility(View.GONE);
            som_week_career_development_points.setVisibility(View.GONE);
            som_week_rewardss.setVisibility(View.GONE);
            som_week_facultyrating.setVisibility(View.GONE);
            text_facultyation.setText("教职工评比");
            som_week_footview.setVisibility(View.GONE);
            som_week_functions.setVisibility(View.VISIBLE);
        }
        updateDataByType(startTime,endtime);
    }
    /**
     * Posts Personneltype with page 1 and size 5. Each response first empties the child list and
     * the group strip and hides the section when the total is 0, then fills the strip with every
     * group name and the list with group 0's children.
     */
    private void PersonnelSomWeek(String startweek, String endweek) {
        Map<String, Object> map = new HashMap<>();
        map.put("type",Personneltype);
        map.put("start",startweek);
        map.put("end",endweek);
        map.put("page",1);
        map.put("size",5);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://school-api.example:32070/app/som/people/change", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
              SOMPeopleChanger sompeoplechanger = gson.fromJson(returnStr, SOMPeopleChanger.class);
              int total = sompeoplechanger.getTotal();
              ll_people_change.setVisibility(View.VISIBLE);
              if(total == 0){
                  ll_people_change.setVisibility(View.GONE);
              }
                customAdapterday_1.clearData();
                customAdapterday_1.notifyDataSetChanged();
                List<String> list = new ArrayList<>() ;
                list.clear() ;
                // A fresh strip adapter is built around this empty list before it is filled, so a
                // response without data leaves an empty strip rather than an earlier week's names.
                schoolO_day_1 = new SchoolOrganizationAdapter(getActivity(),list) ;
                headlistview_som_day_1.setAdapter(schoolO_day_1);
              if(sompeoplechanger.getData() != null && sompeoplechanger.getData().size()>0){
                  final List<SOMPeopleChangerItem> Sompchangeritem = sompeoplechanger.getData() ;
                  recycler_som_week_1.setLayoutManager(new LinearLayoutManager(getActivity()));
                  customAdapterday_1.setData(Sompchangeritem.get(0).getChild());
                  customAdapterday_1.notifyDataSetChanged();

                  for(int i=0 ; i<sompeoplechanger.getData().size() ;  i++){
                      SOMPeopleChangerItem som = sompeoplechanger.getData().get(i) ;
                      list.add(som.getName());
                  }
                    schoolO_day_1.setImages(list);
                    schoolO_day_1.notifyDataSetChanged();
                  headlistview_som_day_1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                      @Override
                      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // position indexes the same data list whose names fill the strip.
                            SOMPeopleChangerItem sompchangeritem= Sompchangeritem.get(position) ;
                          schoolO_day_1.setCurrentPosition(position);
                          schoolO_day_1.notifyDataSetChanged();
                          customAdapterday_1.setData(sompchangeritem.getChild());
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
     * Loads page 1 with 5 items of approval data and draws them as a line through setDataLinNew.
     */
    public void setExamine(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("start",startTime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://school-api.example:32070/app/som/functional/management/approve", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                final SomStatementData courseData = gson.fromJson(returnStr , SomStatementData.class) ;
                if(courseData.getData() != null ){
                    setDataLinNew(courseData);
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
     * Each item name is split on spaces: the first part becomes the x label and the second, with
     * "单" removed, the y value. Example: "周一 12单" gives label "周一" and point (0, 12). An empty
     * list returns before the chart is touched.
     */
    private void setDataLinNew(SomStatementData mData) {
        List<SomStatementItemData> data = mData.getData();
        if(data.size() == 0){
            return;
        }
        List<Float> yVaule = new ArrayList<>();
        List<String> xName = new ArrayList<>();
        for(int i=0 ; i<data.size() ; i++){
            String name = data.get(i).getName();
            String[] s = name.split(" ");
            xName.add(s[0]);
            // Names without a second part add a label but no point.
            if(s.length>1){
                yVaule.add(Float.parseFloat(s[1].replace("单","")));
            }
        }
        mLineChart.getDescription().setEnabled(false);
        List<Entry> schoolEntries = new ArrayList<Entry>();
        for (int i = 0; i < yVaule.size(); i++) {
            schoolEntries.add(new Entry(i, yVaule.get(i)));
        }
        LineDataSet schoolSet = new LineDataSet(schoolEntries, "");
        schoolSet.setDrawFilled(true);
        schoolSet.setFillColor(Color.parseColor("#00CCFF"));
        schoolSet.setColor(Color.parseColor("#00CCFF"));//线条的颜色
        schoolSet.setCircleRadius(4f);
        schoolSet.setCircleHoleRadius(0f);
        schoolSet.setLineWidth(2f);
        schoolSet.setCircleColor(Color.parseColor("#00CCFF"));//设置焦点圆心的颜色
        schoolSet.setValueTextColor(Color.parseColor("#00CCFF"));
        schoolSet.enableDashedLine(0f,0f,0f);

        mLineChart.getDescription().setEnabled(false);
        mLineChart.setDrawGridBackground(false);
        mLineChart.setExtraRightOffset(30f);

        XAxis xAxis = mLineChart.getXAxis();
        mLineChart.setXAxisRenderer(new CustomXAxisRenderer(mLineChart.getViewPortHandler(), mLineChart.getXAxis(), mLineChart.getTransformer(YAxis.AxisDependency.LEFT)));
        ArrayList<String> xValueList = new ArrayList<>();
        for (int i = 0; i <xName.size(); i++) {
            xValueList.add( xName.get(i));
        }
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValueList));
        xAxis.setTextSize(10f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setLabelCount(5, false);
        xAxis.setGranularity(1.0f);
        xAxis.setGranularityEnabled(true);
        xAxis.setAxisLineColor(Color.WHITE);

        YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.setAxisLineColor(Color.parseColor("#00000000"));
        leftAxis.setTextColor(Color.parseColor("#ffffff"));
        leftAxis.setLabelCount(5,false);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = mLineChart.getAxisRight();
        rightAxis.setAxisMaximum(100f);
        rightAxis.setEnabled(false);

        List<ILineDataSet> dataSetsTo = new ArrayList<>();
        dataSetsTo.add(schoolSet);
        LineData lineData = new LineData(dataSetsTo);
        mLineChart.setDragEnabled(true);
        mLineChart.setPinchZoom(false);
        mLineChart.setMaxVisibleValueCount(60);
        mLineChart.setScaleEnabled(false);
        mLineChart.setDragEnabled(true);
        mLineChart.setHighlightPerDragEnabled(true);
        mLineChart.setDrawGridBackground(false);
        mLineChart.setBorderColor(Color.WHITE);

        Legend legend = mLineChart.getLegend();
        legend.setDrawInside(false);
        legend.setFormSize(0);

        // Zooms x by the label count over 4 so that about four labels fit on screen: 8 labels give
        // a 2x zoom, and drag is enabled to reach the rest.
        float ratio = (float) xValueList.size() / (float) 4;
        mLineChart.zoom(ratio, 1f, 0f, 0f);
        mLineChart.setExtraBottomOffset(10f);
        mLineChart.animateX(750);
        mLineChart.setData(lineData);
        mLineChart.invalidate();

    }


    /**
     * Loads page 1 with 5 items of organization data and draws each count as a bar.
     */
    public void setorganizational(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("start",startTime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://school-api.example:32070/app/som/functional/management/organization", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                OrganizationalData organizationalData = gson.fromJson(returnStr, OrganizationalData.class);
                if(organizationalData.getData() != null){
                    updataXBarChartNew(organizationalData);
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
     * Builds bars at x = i + 1 with a blank label at index 0, as the other bar charts here do, and
     * shows each value as a whole number, so a count of 3 reads "3".
     */
    public void updataXBarChartNew(OrganizationalData moldData) {

        final ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
        List<String> barChartrValueList = new ArrayList<>();
        final List<OrganizationalItemData> data = moldData.getData();
        barChartrValueList.add("");
        for(int i=0 ; i<data.size() ; i++){
            barChartrEntries.add(new BarEntry(i+1,data.get(i).getCount()));
            barChartrValueList.add(data.get(i).getName());
        }
        BarDataSet barDataSet = new BarDataSet(barChartrEntries, "");
        barDataSet.setColors(new int[]{getResources().getColor(R.color.main_color)});
        barDataSet.setValueTextSize(10f);
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });

        BarData mBarData = new BarData(barDataSet);
        mBarData.setBarWidth(0.6f);
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setPinchZoom(false);
        mBarChart.setMaxVisibleValueCount(5);
        mBarChart.setTouchEnabled(false);

        XAxis xAxis = mBarChart.getXAxis();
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

        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setSpaceTop(20f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setLabelCount(5,false);

        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend legend = mBarChart.getLegend();
        legend.setDrawInside(false);
        legend.setFormSize(0);

        mBarChart.setScaleEnabled(false);
        mBarChart.setFitBars(true);
        mBarChart.setExtraBottomOffset(10f);
        mBarChart.setExtraRightOffset(10f);
        mBarChart.animateY(700);
        mBarChart.setData(mBarData);
        mBarChart.invalidate();
    }

    /**
     * Posts page 1 with size 5; the response sets the two tab labels, decides whether the more
     * link shows and puts group 0 in the meeting list. The groups are also kept in
     * reportListDataList for the meeting tabs.
     */
    public void setMetting(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 5);
        IsLoginCallback isLoginCallback = new IsLoginCallback() {
            @Override
            public void login(final String returnStr) {
                // Defaults are written first so that a response without groups still shows zero
                // counts.
                radioButton_meeting_1.setText("会议通知0份");
                radioButton_meeting_2.setText("会议纪要0份");
                tv_more_metting.setVisibility(View.VISIBLE);
                SomStatementData courseData = gson.fromJson(returnStr, SomStatementData.class);
                if (null != courseData.getData()) {
                    reportListDataList = courseData.getData();
                    // This local shadows the field but refers to the same list just stored in it.
                    List<SomStatementItemData> reportListDataList = courseData.getData();
                    int size = reportListDataList.size();
                    if (StringUtils.isNotNull(reportListDataList)) {
                        if (size == 1) {
                            SomStatementItemData itemData = reportListDataList.get(0);
                            if (StringUtils.isNotNull(itemData)) {
                                radioButton_meeting_1.setText(StringUtils.valueStr(itemData.getName()));
                                if (itemData.getMeeting().size() < 5) {
                                    tv_more_metting.setVisibility(View.GONE);
                                }
                                try {
                                    // Removing every non-digit leaves the count inside the label:
                                    // a label whose only digit is 3 yields "3" and hides the more
                                    // link, since 3 is at most 5. A label with no digits leaves an
                                    // empty string, parseInt throws, and the catch keeps the
                                    // current visibility.
                                    Pattern p = Pattern.compile("[^0-9]");
                                    Matcher numStr = p.matcher(StringUtils.valueStr(itemData.getName()));
                                    String num = numStr.replaceAll("").trim();
                                    Log.d("====num==", num);
                                    if (Integer.parseInt(num) <= 5) {
                                        tv_more_metting.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if (size == 2) {
                            SomStatementItemData itemData0 = reportListDataList.get(0);
                            if (StringUtils.isNotNull(itemData0)) {
                                radioButton_meeting_1.setText(StringUtils.valueStr(itemData0.getName()));
                            }
                            SomStatementItemData itemData1 = reportListDataList.get(1);
                            if (StringUtils.isNotNull(itemData1)) {
                                radioButton_meeting_2.setText(StringUtils.valueStr(itemData1.getName()));
                            }
                            // With two groups the link is hidden when both hold fewer than 5 rows,
                            // and again below when both label counts are at most 5.
                            if (itemData0.getMeeting().size() < 5 && itemData1.getMeeting().size() < 5) {
                                tv_more_metting.setVisibility(View.GONE);
                            }
                            try {
                                Pattern p1 = Pattern.compile("[^0-9]");
                                Matcher numStr1 = p1.matcher(StringUtils.valueStr(itemData0.getName()));
                                String num1 = numStr1.replaceAll("").trim();
                                Log.d("====num1==", num1);
                                Pattern p2 = Pattern.compile("[^0-9]");
                                Matcher numStr2 = p2.matcher(StringUtils.valueStr(itemData1.getName()));
                                String num2 = numStr2.replaceAll("").trim();
                                Log.d("====num2==", num2);
                                if (Integer.parseInt(num1) <= 5 && Integer.parseInt(num2) <= 5) {
                                    tv_more_metting.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Group 0 fills the list; without groups the list is emptied and the more link
                    // hidden.
                    if (reportListDataList != null && reportListDataList.size() > 0) {
                        remarkAdapter.setData(reportListDataList.get(0).getMeeting());
                    } else {
                        remarkAdapter.setData(new ArrayList<>());
                        tv_more_metting.setVisibility(View.GONE);
                    }
                    remarkAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
            }
        };
        ToolsUtil.needLogicIsLoginForPost(getActivity(),
                "https://server.example:32070/app/som/functional/management/meeting", map, isLoginCallback);
    }

    @OnClick(R.id.tv_more_metting)
    public void onMoreMettingClick() {
        // Opens the full meeting list for the current window.
        Intent intent = new Intent(getActivity(), MoreMettingActivity.class);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endtime);
        startActivity(intent);
    }

    /**
     * Posts only the start date; writes target, count and finish rate and shows the list through a
     * new SomEnrollmentAdapter.
     */
    public void enrollment(String startTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        IsLoginCallback isLoginCallback = new IsLoginCallback() {
            @Override
            public void login(final String returnStr) {
                EnrollmentData courseData = gson.fromJson(returnStr, EnrollmentData.class);
                if (null != courseData.getData()) {
                    EnrollmentItemData enrollmentItemData = courseData.getData();
                    one_sit_envation.setText(enrollmentItemData.getTarget());
                    two_sit_envation.setText(enrollmentItemData.getCount());
                    thress_sit_envation.setText(enrollmentItemData.getFinishRate());
                    List<EnrollmentItemDataList> enrollmentItemDataLists = enrollmentItemData.getList();
                    SomEnrollmentAdapter customMeetingAdapter = new SomEnrollmentAdapter(getActivity(), enrollmentItemDataLists);
                    recycler_envation.setAdapter(customMeetingAdapter);
                    recycler_envation.setLayoutManager(new LinearLayoutManager(getActivity()));
                    customMeetingAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
            }
        };
        ToolsUtil.needLogicIsLoginForPost(getActivity(),
                "https://server.example:32070/app/som/functional/management/recruit", map, isLoginCallback);
    }

    /**
     * Parses sid and sid2 as integers and passes them in the year and week-number positions that
     * initView also uses, then reloads the current mode for that window. A non-numeric sid makes
     * parseInt throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SomWeekData somWeekData) {
        String onesid = somWeekData.getSid();
        String twosid = somWeekData.getSid2();
        int onesidint = Integer.parseInt(onesid);
        int twosidint = Integer.parseInt(twosid);
        startTime = WeekDateUtils.getStartDayOfWeekNo(onesidint, twosidint);
        endtime = WeekDateUtils.getEndDayOfWeekNo(onesidint, twosidint);

        updateDataByType(startTime, endtime);
    }

    /**
     * Reloads the current mode's sections for the given window, then refreshes the responsibility
     * counts in every mode. Mode 1 resets the staff type fields, reloads the directly loaded
     * sections and checks the default tabs; mode 2 only makes sure the student fragment is shown;
     * mode 3 loads enrollment, organization, meetings and approvals.
     */
    private void updateDataByType(String startTime, String endtime) {
        if (weekteacherstudentfunction == 1) {
            typeContrastive = 2;
            typelvzhijiandu = 2;
            typestaff = 2;
            punishments = 2;
            typeteachertopthress = 0;
            PersonnelSomWeek(startTime, endtime);
            SomWeekAttendance(startTime, endtime);
            radio_group_cob_web.check(R.id.bar_group_cob_web_task);
            tvDormHouse.setSelected(true);
            tvSiesta.setSelected(false);
            setWeekplan(typeredblack, startTime, endtime);
            radio_group_som_week_supervision.check(R.id.bar_group_som_week_supervision_2);
            radio_group_cob_web_abnormal.check(R.id.bar_group_cob_web_task_abnormal);
            radio_group_cob_web_teacher.check(R.id.bar_group_cob_web_task_teacher);
            radio_group_career.check(R.id.bar_chart_career_points_1);
            somweekrewardList(startTime, endtime);
            radio_group_student_1.check(R.id.bar_chart_staff_0);

            // Called directly because checking the supervision tab that is already selected does
            // not fire its listener.
            staff_week_som_supervision2(startTime, endtime);
        } else if (weekteacherstudentfunction == 2) {
            if(null == studentFragment){
                studentFragment = new SomWeekStudentFragment();
                tf.addFragment(R.id.somweek_student, studentFragment);
                tf.showFragment(studentFragment);
            }else{
                tf.showFragment(studentFragment);
            }

        } else if (weekteacherstudentfunction == 3) {
            enrollment(startTime);
            setorganizational(startTime, endtime);
            setMetting(startTime, endtime);
            setExamine(startTime, endtime);
        }

        // Runs in every mode, after the mode-specific loads.
        setRresponsibility(startTime, endtime);
    }

    /**
     * Draws four ring slices in the order mistake, complain, respon, appeal, each with the color
     * at the same index; total only feeds the center text, a count followed by a fixed caption.
     */
    public void showSupervision(int mistakeListTotal, int complainListTotal, int responListTotal, int appealListTotal, int total) {
        List<PieEntry> yvals = new ArrayList<>();
        yvals.add(new PieEntry(mistakeListTotal));
        yvals.add(new PieEntry(complainListTotal));
        yvals.add(new PieEntry(responListTotal));
        yvals.add(new PieEntry(appealListTotal));
        List<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.parseColor("#00CCFF"));
        colors.add(Color.parseColor("#2485FE"));
        colors.add(Color.parseColor("#2E52EE"));
        colors.add(Color.parseColor("#FE713A"));
        String totals = total + "人次" + "\n" + "本周履职异常";

        PieChartManagger pieChartManagger = new PieChartManagger(mpiechart_som_week_abnormal);
        pieChartManagger.showRingPieChart(yvals, colors, totals);
    }


    /**
     * Empty or null input reads as 0; any other non-numeric text makes parseFloat throw.
     */
    public Float checkEmpty(String str) {
        return Float.parseFloat(TextUtils.isEmpty(str) ? "0" : str);
    }

    public void setSupervisionAndInspectionUi(ComprehensiveSurveyData.ComprehensiveSurveyItemData data) {


    }


    /**
     * Posts the window with flag "2" and an empty uid; writes each weekly count after a fixed
     * prefix and the two totals into their views.
     */
    public void setRresponsibility(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", endtime);
        map.put("flag", "2");
        map.put("uid", "");
        IsLoginCallback isLoginCallback = new IsLoginCallback() {
            @Override
            public void login(final String returnStr) {
                ResponsibilityData responsibitydata = gson.fromJson(returnStr, ResponsibilityData.class);
                if (null != responsibitydata.getData()) {
                    ResponsibilityData.ResponsibilityItemData resitemdata = responsibitydata.getData();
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
        };
        ToolsUtil.needLogicIsLoginForPost(getContext(),
                "https://server.example:32070/app/som/student/log/Liability/contribution", map, isLoginCallback);
    }

    /**
     * Shows the dialog only if it exists and is hidden, so repeated calls do not show it twice.
     */
    public void showDialog() {
        if (waitRequestDialog != null) {
            if (!waitRequestDialog.isShowing()) {
                waitRequestDialog.show();
            }
        }
    }

    /**
     * Dismisses only a dialog that exists and is showing.
     */
    public void dissMissDialog() {
        if (waitRequestDialog != null) {
            if (waitRequestDialog.isShowing()) {
                waitRequestDialog.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreateView.
        EventBus.getDefault().unregister(this);
    }


    @OnClick({R.id.ll_look_more_check, R.id.ll_people_change})
    public void onViewClicked(View view) {
        // The people-change link opens PeopleChangeAty for a result with the window and
        // Personneltype; the more-check link opens StuCheckAty for the window with mode 2.
        switch (view.getId()) {
            case R.id.ll_people_change:  //人员调整
                Bundle bundlePeopleChange = new Bundle();
                bundlePeopleChange.putString("startTime", startTime);
                bundlePeopleChange.putString("endtime", endtime);
                bundlePeopleChange.putInt("type", Personneltype);
                NewIntentUtil.haveResultNewActivity(getActivity(), PeopleChangeAty.class, 1, bundlePeopleChange);
                break;
            case R.id.ll_look_more_check:
                StuCheckAty.startSuperAndCheck(getActivity(), startTime, endtime, 2);
                break;
        }
    }

    /**
     * Opens a detail screen by flag: 1 to 3 the exam report with type 2, 4 and 5 the same screen
     * with type 3, 6 to 8 the exchange detail with jumpType 1 to 3, and 9 the attendance report.
     * Other flags do nothing. Each passes the row's relationid, as userId for the exam report and
     * as id elsewhere.
     */
    private void jumToDetail(SOMPeopleChangerItemChild somPeopleChangerItemChild) {
        Bundle bundle1 = new Bundle();
        switch (somPeopleChangerItemChild.getFlag()) {
            case 1:
            case 2:
            case 3:
                bundle1.putInt("type", 2);
                bundle1.putString("userId", somPeopleChangerItemChild.getRelationid());
                NewIntentUtil.haveResultNewActivity(getActivity(), WebSuperVisionExamReportAty.class, 1, bundle1);
                break;
            case 4:
            case 5:
                bundle1.putInt("type", 3);
                bundle1.putString("userId", somPeopleChangerItemChild.getRelationid());
                NewIntentUtil.haveResultNewActivity(getActivity(), WebSuperVisionExamReportAty.class, 1, bundle1);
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
                NewIntentUtil.haveResultNewActivity(getActivity(), ExchangeClsDomDetailAty.class, 1, bundle1);
                break;
            case 9:
                bundle1.putSerializable("id", somPeopleChangerItemChild.getRelationid());
                NewIntentUtil.ParamtoNewActivity(getActivity(), AttendanceReportInfoActivity.class, bundle1);
                break;
        }
    }

}
