/*
 * Loads one week of school management statistics and shows them in a single scrolling dashboard.
 * Each loader posts the week range plus some selection fields through
 * ToolsUtil.needLogicIsLoginForPost, parses the JSON reply with one shared Gson and writes bound
 * text views, lists and MPAndroidChart charts. The field weekteacherstudentfunction picks the
 * mode: 1 shows the staff sections, 2 hides them and hosts a SomWeekStudentFragment, and 3 shows
 * the som_week_functions section with enrollment, organization, meeting and approval data.
 * EventBus drives the changes: a MessageEvent switches mode through showLayoutType and then
 * updateDataByType, and a SomWeekData event replaces startTime and endtime before a reload. Radio
 * groups and tabs either send a new request or redraw from cached replies such as jianDuItemData,
 * somCheckItemdata and reportListDataList. Many int fields hold the current selection and are read
 * when a request is built, so they must be set before the call that sends it.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.fragment;

import com.welvenia.teach.android.teachmanage.mvp.Main.Model.DimensiondataItem;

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
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.TransFragmentUtil;
import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.JianDuItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomCheckItemdata;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomStatementItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.StrartPulish;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.CustomAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.CustomMeetingAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.JianDuAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.SomWeekCheckAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.StartAdapter;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.SchoolOrganizationAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.Gson;
import com.ruffian.library.widget.RImageView;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.WeekDateUtils;
import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Hiscomparlist;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Hiscomparprgobj;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChangerItemChild;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomStatementItemReport;
import com.welvenia.teach.android.teachmanage.mvp.Main.activity.WeekPlanSumUpAty;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.MeetingMinutesDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.SchoolBoardDetailAty;
import java.util.Calendar;
import java.util.Date;
import android.graphics.Color;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Dimensiondata;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.GrowthDimensionData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.GrowthDimensionDataitem;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.GrowthScoreData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Historicaldata;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomWeekTeacherStudnetData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomWeekTeacherStudnetItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.WebTaskTeacher;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.WebTaskTeacherItem;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.GrowthScoreAdapter;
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
import java.util.HashMap;
import java.util.Map;
import android.content.Intent;
import android.widget.AdapterView;
import butterknife.OnClick;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.teach.android.teachmanage.Widget.SinceAbnormalBarManager;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Mistakelist;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.ScorchData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.ScorchItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.StartedData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.StartedItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.activity.MoreWorkErrorActivity;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.StartedAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.utils.WorkExceptionUtils;
import java.text.DecimalFormat;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Awardlist;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Honorlist;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Punishlist;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.PunishmentsHonorData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.PunishmentsHonorItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.WeekComparedata;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.WeekComparedataItem;
import com.welvenia.teach.android.teachmanage.mvp.Main.activity.MorePunishmenHonorActivity;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.activity.TypeParticularsAty;
import android.annotation.SuppressLint;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.AttendanceAnomal;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.EnrollmentData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.EnrollmentItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.JianDuData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.JianDuItemDatalist;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomCheckdata;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity.NewTeacherReportedCcAty;
import com.welvenia.basic.Utils.CustomXAxisRenderer;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.teachmanage.Utils.MyMarkerView;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.AbnormalData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.AbnormalItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.LineMarkdata;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.LineMarkdata1;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.LineMarkdata2;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChanger;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChangerItem;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import android.util.Log;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.MessageEvent;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.OrganizationalData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.OrganizationalItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomStatementData;
import com.welvenia.teach.android.teachmanage.mvp.Main.activity.MoreMettingActivity;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.text.TextUtils;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Utils.PieChartManagger;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.web.EduWebViewAty;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.ComprehensiveSurveyData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.EnrollmentItemDataList;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.ResponsibilityData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomWeekData;
import com.welvenia.teach.android.teachmanage.mvp.Main.activity.PeopleChangeAty;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.SomEnrollmentAdapter;
import com.github.mikephil.charting.data.PieEntry;

/**
 * The fragment instance outlives its view. rootView and every plain field survive a view rebuild,
 * and onCreateView binds the views again and reruns initView, which re-sends the opening requests
 * and re-attaches every listener to the same widgets.
 */
public class SomWeekFragment extends Fragment {




    /**
     * The view tree is inflated on the first onCreateView and returned again on later calls. A
     * rebuilt view therefore still shows the texts and chart data written into it before, until
     * the new replies overwrite them.
     */
    View rootView;

    /**
     * This helper is made in initView from the host activity. It adds studentFragment to the
     * somweek_student container once, then only shows or hides it. onEventMessage and
     * updateDataByType use it, so initView must have run first.
     */
    private TransFragmentUtil tf;

    @BindView(R.id.scoce_data)
    TextView scoce_data;

    /**
     * A reward reply shows this link when any award, punishment or honor total is five or more,
     * and hides it otherwise. A tap opens MorePunishmenHonorActivity through
     * onMorePunishHonorClick.
     */
    @BindView(R.id.view_more)
    LinearLayout view_more;

    /**
     * These two strings hold the current week boundaries. initView sets them from today and
     * onEvent sets them from a SomWeekData event. Every request, list-item launch and more link
     * reads them at the moment it runs, so changing the week only takes these two assignments
     * followed by a reload.
     */
    private String endtime, startTime;
    private SimpleDateFormat simpdateformat;


    @BindView(R.id.text_s_1)
    TextView text_s_1;

    /**
     * setRresponsibility writes the contribution time count here, prefixed with 本周.
     */
    @BindView(R.id.text_souce_1)
    TextView text_souce_1;

    /**
     * setRresponsibility writes the responsibility time count here, prefixed with 本周.
     */
    @BindView(R.id.souce_title)
    TextView souce_title;

    /**
     * This is the attendance circle area. SomWeekAttendance always makes it visible, the task tab
     * of radio_group_cob_web shows it and the grow tab hides it.
     */
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    /**
     * The supervision reply shows this row only when one of the staff, department or faculty
     * counts is above five.
     */
    @BindView(R.id.llLookMoreChech)
    LinearLayout llLookMoreChech;
    /**
     * Holds the work plan and summary list. The plan tab, the summary tab and the first two
     * sub-tabs make it visible, and the history sub-tab hides it in favour of
     * linear1_historical_layout.
     */
    @BindView(R.id.linear_chcek)
    LinearLayout linear_chcek;
    /**
     * The supervision radio group makes this detail area visible when its second option is picked.
     * No code in this class hides it again.
     */
    @BindView(R.id.linear_details)
    LinearLayout linear_details;
    /**
     * Sub-tabs of the week summary: staff list, result analysis list and the history line chart.
     * The plan tab hides the group and the summary tab shows it, so it can only be used while
     * summaries are listed.
     */
    @BindView(R.id.radio_group_1_check)
    RadioGroup radio_group_1_check;


    /**
     * Eight-axis career radar. setDimensiondta fills it on the first career tab and in staff mode.
     */
    @BindView(R.id.raderchart_som_week_career)
    RadarChart raderchart_som_week_career;

    /**
     * Career tabs that switch between the radar, the score detail list and the history bar chart.
     * Each tab sends its own request.
     */
    @BindView(R.id.radio_group_career)
    RadioGroup radio_group_career;
    /**
     * Organization bar chart for mode 3, drawn by updataXBarChartNew from the organization reply.
     */
    @BindView(R.id.mBarChart)
    BarChart mBarChart;
    /**
     * This footer is made visible in staff mode and hidden in mode 3.
     */
    @BindView(R.id.som_week_footview)
    LinearLayout som_week_footview;

    /**
     * The second career tab shows the score details in this list. setscoredetails gives it a new
     * adapter and layout manager on every reply.
     */
    @BindView(R.id.raderchart_som_week_career_2)
    RecyclerView raderchart_som_week_career_2;

    /**
     * The work-error section is shown in staff mode and hidden in mode 3.
     */
    @BindView(R.id.som_week_since_abnormal)
    LinearLayout som_week_since_abnormal;

    /**
     * The attendance tabs, task and grow. The listener is attached in initView and also fires when
     * showLayoutType checks a different button.
     */
    @BindView(R.id.radio_group_cob_web)
    RadioGroup radio_group_cob_web;
    /**
     * The three work-error tabs: overview, paged detail and comparison.
     */
    @BindView(R.id.radio_group_cob_web_abnormal)
    RadioGroup radio_group_cob_web_abnormal;

    /**
     * The meeting notice and minutes tabs. They redraw from reportListDataList and send no
     * request.
     */
    @BindView(R.id.radio_group_meeting)
    RadioGroup radio_group_meeting;
    /**
     * The meeting list. A vertical layout manager is set once in initView, and remarkAdapter is
     * shared by both tabs.
     */
    @BindView(R.id.som_funation_recycler_meeting)
    RecyclerView som_funation_recycler_meeting;
    //柱状图
    @BindView(R.id.raderchart_som_week_career_3)
    BarChart raderchart_som_week_career_3;
    //槱块图
    @BindView(R.id.mpiechart_som_week_abnormal)
    PieChart mpiechart_som_week_abnormal;

    /**
     * The supervision list. It uses jianDuAdapter, which the supervision reply and the
     * quantitative radio group both feed.
     */
    @BindView(R.id.recy_som_week_supervision)
    RecyclerView recy_som_week_supervision;
    /**
     * Supervision options. Only the second one has any effect.
     */
    @BindView(R.id.radio_group_som_week_supervision)
    RadioGroup radio_group_som_week_supervision;

    /**
     * The comparison area with the two bar charts from setWeekComparison. It is shown only on the
     * comparison tab when typelvzhijiandu is 2.
     */
    @BindView(R.id.som_week_comparison)
    LinearLayout som_week_comparison;
    /**
     * The staff rating section, with the podium and the ranking-type tabs. It is shown in staff
     * mode and hidden in mode 3.
     */
    @BindView(R.id.som_week_facultyrating)
    LinearLayout som_week_facultyrating;
    /**
     * The ranking-type tabs. They set typeteachertopthress and repeat whichever rating request
     * typeteacherteaching names.
     */
    @BindView(R.id.radio_group_som_week_facultyrating )
    RadioGroup radio_group_som_week_facultyrating;
    /**
     * Every assignment in this class writes the same 教职工评比 caption here.
     */
    @BindView(R.id.text_facultyation )
    TextView text_facultyation;

    /**
     * The approval line chart, drawn by setDataLinNew in mode 3.
     */
    @BindView(R.id.mLineChart)
    LineChart mLineChart;//历史数据对比科室 统计


    /**
     * Podium slots filled by the three rating replies. Name and image at index 0 go to the first
     * slots, index 1 to these second slots and index 2 to the third.
     */
    @BindView(R.id.rname_som_week_2_facultyrating)
    TextView rname_som_week_2_facultyrating;

    @BindView(R.id.secord_som_week_image_2_facultyrating)
    RImageView secord_som_week_image_2_facultyrating;

    @BindView(R.id.first_rname_2_facultyrating)
    TextView first_rname_2_facultyrating;

    @BindView(R.id.first_im_1_facultyrating)
    RImageView first_im_1_facultyrating;

    @BindView(R.id.third_name_3_facultyrating)
    TextView third_name_3_facultyrating;

    @BindView(R.id.third_rimage_3_facultyrating)
    RImageView third_rimage_3_facultyrating;

    /**
     * 老师  得分教员管理   绩效模块的id  刷新的时候  只刷新某一个
     */
    @BindView(R.id.self_growth__teacher)
    RadarChart self_growth__teacher;

    /**
     * Seven-axis growth radar, shown on the grow tab of radio_group_cob_web_teacher.
     */
    @BindView(R.id.self_growth_teacher_2)
    RadarChart self_growth_teacher_2;

    /**
     * Teacher comparison bar chart, used when typeContrastive is 2.
     */
    @BindView(R.id.self_growth_teacher_3)
    BarChart self_growth_teacher_3;

    /**
     * Three-line history chart on the third sub-tab of radio_group_1_check. It is cleared and its
     * zoom reset before each redraw.
     */
    @BindView(R.id.bar_chart_historical_comparison)
    LineChart bar_chart_historical_comparison;

    /**
     * Per-week attendance bars. Touch is enabled, and a selected bar changes the five count
     * labels.
     */
    @BindView(R.id.bar_abnormal)//超时统计学科
    BarChart bar_abnormal;

    /**
     * Visibility is set to VISIBLE in staff mode. radio_group_student_1 treats this id as its
     * first rating tab.
     */
    @BindView(R.id.bar_chart_staff_0)//超时统计教员
    RadioButton bar_chart_staff_0;

    @BindView(R.id.bar_group_cob_web_task_teacher)//任务清单教员
    RadioButton bar_group_cob_web_task_teacher;

    /**
     * setWeekComparison draws the responList comparison here.
     */
    @BindView(R.id.bar_chart_one_anvinoal)
    BarChart bar_chart_one_anvinoal;

    /**
     * setWeekComparison draws the manTimeList comparison here.
     */
    @BindView(R.id.barchart_som_week_record__anvinoal)//超时统计教员
    BarChart barchart_som_week_record__anvinoal;

    /**
     * Score text from the supervision reply. The quantitative radio group switches it between the
     * staff, department and faculty scores.
     */
    @BindView(R.id.one_som_week_1)//顶部总室
    TextView one_som_week_1;

    /**
     * Second score text, switched together with one_som_week_1.
     */
    @BindView(R.id.one_som_week_2)
    TextView one_som_week_2;

    /**
     * The people-change group tabs. Each reply gives them a new adapter, and a tap shows that
     * group's children in recycler_som_week_1.
     */
    @BindView(R.id.headlistview_som_day_1)//教员 同科室 任务清单
            HorizontalListView headlistview_som_day_1;

    /**
     * Finished count. getWebTaskTeacher, getGrowthDimension and the two student loaders all write
     * it, so it shows whichever of those replies arrived last.
     */
    @BindView(R.id.two_sit_cubwek_2)//教员
            TextView two_sit_cubwek_2;
    /**
     * Target text, shared the same way as two_sit_cubwek_2.
     */
    @BindView(R.id.one_sit_cubwek_1)//教员
            TextView one_sit_cubwek_1;

    /**
     * Achieving-rate text, shared the same way as two_sit_cubwek_2.
     */
    @BindView(R.id.thress_sit_cubwek_3)//教员
            TextView thress_sit_cubwek_3;

    /**
     * Enrollment finish rate, written by enrollment in mode 3.
     */
    @BindView(R.id.thress_sit_envation)//教员
            TextView thress_sit_envation;

    /**
     * Enrollment target, written by enrollment.
     */
    @BindView(R.id.one_sit_envation)//教员
            TextView one_sit_envation;

    /**
     * Enrollment count, written by enrollment.
     */
    @BindView(R.id.two_sit_envation)//教员
            TextView two_sit_envation;

    /**
     * Caption of the supervision scores. The quantitative radio group sets it to 教职工, 部门 or 院系.
     */
    @BindView(R.id.jiaozhi_gong)//教员
            TextView jiaozhi_gong;

    /**
     * Notice tab label. setMetting resets it to the zero label and then replaces it with the first
     * group's name.
     */
    @BindView(R.id.radioButton_meeting_1)//周教员
            RadioButton radioButton_meeting_1;
    /**
     * Minutes tab label. setMetting replaces it only when the reply has two groups.
     */
    @BindView(R.id.radioButton_meeting_2)//周教员
            RadioButton radioButton_meeting_2;

    //超时统计教员
    @BindView(R.id.circleView)
    CircularProgressView cirCleView;

    /**
     * setRresponsibility writes the responsibility total here.
     */
    @BindView(R.id.text_total)
    TextView text_total;

    /**
     * Link to MoreMettingActivity. setMetting decides its visibility on each reply.
     */
    @BindView(R.id.tv_more_metting) //会议更多
    TextView tv_more_metting;

    /**
     * People-change children of the selected group, fed through customAdapterday_1.
     */
    @BindView(R.id.recycler_som_week_1)//周数据考勤明细
            RecyclerView recycler_som_week_1;

    /**
     * These four staff blocks are shown in staff mode and hidden in mode 3.
     */
    @BindView(R.id.layout_som_week_1)
    LinearLayout layout_som_week_1;

    @BindView(R.id.layout_som_week_2)
    LinearLayout layout_som_week_2;

    @BindView(R.id.layout_som_week_3)
    LinearLayout layout_som_week_3;

    @BindView(R.id.layout_som_week_4)
    LinearLayout layout_som_week_4;

    /**
     * Summary tab, selected when isInitDormSiestSelLeft is false.
     */
    @BindView(R.id.tvSiesta)
    TextView tvSiesta;

    /**
     * Plan tab, selected while isInitDormSiestSelLeft is true.
     */
    @BindView(R.id.tvDormHouse)
    TextView tvDormHouse;

    /**
     * Raw attendance rate with % added, written next to the animated circle.
     */
    @BindView(R.id.tvProcess)
    TextView tvProcess;

    /**
     * Work-error overview area, the first tab of radio_group_cob_web_abnormal.
     */
    @BindView(R.id.general_linear_week_abnormal)
    LinearLayout general_linear_week_abnormal;

    /**
     * Paged work-error detail area, the second tab of radio_group_cob_web_abnormal.
     */
    @BindView(R.id.linear_som_week_detail)
    LinearLayout linear_som_week_detail;

    /**
     * initView sets this text twice, and both times it is the same.
     */
    @BindView(R.id.tv_tips)     //考勤异常提议
            TextView tv_tips;
    @BindView(R.id.recycler_summary_week)//周数据汇总
            RecyclerView recycler_summary_week;

    /**
     * SomWeekAttendanceContrast hides this when attendancetype is 3, and no code in this class
     * shows it again.
     */
    @BindView(R.id.view_doughnut_1)//圆环滚动条
            View view_doughnut_1;
    @BindView(R.id.view_doughnut_2)//圆环滚动条
            View view_doughnut_2;

    /**
     * Doughnut label area. The grow tab shows it with the abnormal_som_week_circle background, and
     * the task tab hides it.
     */
    @BindView(R.id.lienar_doughbut)//圆环滚动条
            LinearLayout lienar_doughbut;

    /**
     * The fourth and fifth count rows. They are hidden for attendancetype 3.
     */
    @BindView(R.id.linear_view_4)
    LinearLayout linear_view_4;

    @BindView(R.id.linear_view_5)
    LinearLayout linear_view_5;

    /**
     * Task and growth radar section, shown in staff mode and hidden in mode 3.
     */
    @BindView(R.id.som_week_cobweb)
    LinearLayout som_week_cobweb;

    /**
     * Career section, shown in staff mode and hidden in mode 3.
     */
    @BindView(R.id.som_week_career_development_points)
    LinearLayout som_week_career_development_points;


    /**
     * Sent as type with the people-change request and passed to PeopleChangeAty. onEventMessage
     * sets it to 3 for message 2 and to 2 for message 1, and leaves it alone for any other
     * message.
     */
    int Personneltype = 2;//日周月sa 0 1 2
    /**
     * Current mode, read by initView, showLayoutType and updateDataByType. 1 shows the staff
     * sections, 2 hosts the student fragment and 3 shows som_week_functions. It starts at 2, so
     * the first initView takes the student branch until a MessageEvent changes it.
     */
    int weekteacherstudentfunction = 2;// 老师  学生
    /**
     * Sent as type with the reward list, as loadtype to MorePunishmenHonorActivity and as
     * teacgertype to TypeParticularsAty. It starts at 1, and staff-mode reloads set it to 2.
     */
    int punishments = 1;  //1荣誉表彰 2学生处罚
    /**
     * Type parameter of both attendance requests. onEventMessage sets 3 for the student message
     * and 1 for the staff message. When it is 3, the contrast reply hides the extra labels and
     * rows.
     */
    int attendancetype = 1; //考勤 评比 表彰  1教员 .学生
    /**
     * Type parameter of the supervision request. Staff mode sets 2 and showLayoutType sets 1 for
     * student mode.
     */
    int typestaff = 2;
    private FragmentTransaction transaction;
    /**
     * True while the plan tab is selected. Both tab handlers act only when the tapped tab differs
     * from this state, so tapping the selected tab sends no request.
     */
    private boolean isInitDormSiestSelLeft = true;
    //评优  1 批评 2 表彰 3通报表彰
    int typeredblack = 1;
    /**
     * Sent as subType with both work-plan requests and set by radio_group_1_check to 1, 2 or 3.
     * Changing it sends nothing: it only takes effect on the next setWeekplan or setWeekSummary
     * call.
     */
    int typestatistics = 1;
    @BindView(R.id.recycler_envation)
    RecyclerView recycler_envation;

    @BindView(R.id.som_week_rewards)//评优表彰
            HorizontalListView som_week_rewards;
    @BindView(R.id.som_week_rewardss)//评优表彰
            LinearLayout som_week_rewardss;
    /**
     * One adapter serves every reward reply and every reward tab click. It is built in initView
     * only after somweekrewardList has sent its request.
     */
    private StartAdapter customAdapter_punishmen_honor;
    /**
     * This list is shared by the adapter and the tab handler. Each fill clears it and copies in
     * the chosen category, so it always holds exactly one category.
     */
    private List<StrartPulish> strartPulishes_punishmen_honor;


    @BindView(R.id.som_week_rewards_recycler)//评优表彰
            RecyclerView som_week_rewards_recycler;

    /**
     * Rank icons. They are visible when typeteachertopthress is 0 and hidden when it is 1.
     */
    @BindView(R.id.ranking_num_one)//评优表彰
            ImageView ranking_num_one;
    @BindView(R.id.ranking_num_two)//评优表彰
            ImageView ranking_num_two;
    @BindView(R.id.ranking_num_thress)//评优表彰
            ImageView ranking_num_thress;


    /**
     * Values of the eight attendance counters, paired by index with textS1 to textS8. Value i goes
     * here and name i goes to the matching textS view.
     */
    @BindView(R.id.text1)//旷工1
            TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.text6)
    TextView text6;
    @BindView(R.id.text7)
    TextView text7;
    @BindView(R.id.text8)
    TextView text8;


    /**
     * Names of the eight attendance counters, filled in the same pass as text1 to text8.
     */
    @BindView(R.id.text_S1)//本系
            TextView textS1;
    @BindView(R.id.text_S2)
    TextView textS2;
    @BindView(R.id.text_S3)
    TextView textS3;
    @BindView(R.id.text_S4)
    TextView textS4;
    @BindView(R.id.text_S5)
    TextView textS5;
    @BindView(R.id.text_S6)
    TextView textS6;
    @BindView(R.id.text_S7)
    TextView textS7;
    @BindView(R.id.text_S8)
    TextView textS8;

    /**
     * This section is visible only in mode 3. Modes 1 and 2 hide it.
     */
    @BindView(R.id.som_week_functions)//周老师  备课 听课 批改
            LinearLayout som_week_functions;

    //班会优秀案例
    @BindView(R.id.radio_group_cob_web_teacher)//周 老师  学生  年老师   年 学生  1 2 3 4
            RadioGroup radio_group_cob_web_teacher;

    /**
     * The staff column. It is hidden in modes 2 and 3, and only a message of 1 shows it again.
     */
    @BindView(R.id.som_week_teacher)//周 老师  学生  年老师   年 学生  1 2 3 4
            LinearLayout som_week_teacher;

    /**
     * Container where tf adds SomWeekStudentFragment.
     */
    @BindView(R.id.somweek_student)
    LinearLayout somweek_student;

    /**
     * Shown on the task tab of radio_group_cob_web and hidden on the grow tab.
     */
    @BindView(R.id.somDougstudent)
    LinearLayout somDougstudent;

    /**
     * People-change block. It is hidden when the reply's total is 0, and a tap opens
     * PeopleChangeAty.
     */
    @BindView(R.id.ll_people_change)//人员异动
            LinearLayout ll_people_change;

    /**
     * setRresponsibility writes the contribution total here.
     */
    @BindView(R.id.text_total_number)//人员异动
            TextView text_total_number;

    /**
     * History chart area, visible only on the third sub-tab of radio_group_1_check.
     */
    @BindView(R.id.linear1_historical_layout)//历史数据比较
            LinearLayout linear1_historical_layout;

    /**
     * Work-error rows for the selected category. setWeekClassDetails gives it a new adapter on
     * every reply.
     */
    @BindView(R.id.recyler_som_week_resumption)//安全点检  打扫
            RecyclerView recyler_som_week_resumption;

    /**
     * Category tabs for the work-error list, one per non-zero category.
     */
    @BindView(R.id.som_week_resumption_horizontal)//安全点检  打扫  头部
            HorizontalListView som_week_resumption_horizontal;

    /**
     * These five labels are hidden when attendancetype is 3.
     */
    @BindView(R.id.text_ci_1)//值日  案例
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
     * First header of the summary list. It reads 总人数 on the first sub-tab and 质量 on the second.
     */
    @BindView(R.id.text_sum_count)
    TextView text_sum_count;//总数

    /**
     * Second header. It reads 已提交 or 进度.
     */
    @BindView(R.id.text_sum_submint)
    TextView text_sum_submint;//提交

    /**
     * Third header. It reads 完成率 or 得分.
     */
    @BindView(R.id.text_sum_accomplish)
    TextView text_sum_accomplish;//完成

    /**
     * Category label of the fourth attendance count, taken from K4.
     */
    @BindView(R.id.text_absenteeism_som_week_1)
    TextView text_absenteeism_som_week_1;
    /**
     * Category label taken from K3.
     */
    @BindView(R.id.text_other_som_week_1)
    TextView text_other_som_week_1;
    /**
     * Category label taken from K5.
     */
    @BindView(R.id.text_overtime_som_week_1)
    TextView text_overtime_som_week_1;

    //考勤
    @BindView(R.id.text_absenteeism_som_week)
    TextView text_absenteeism_som_week;
    /**
     * Second attendance count, V2 followed by 次.
     */
    @BindView(R.id.text_sick_som_week)
    TextView text_sick_som_week;
    /**
     * First attendance count, V1 followed by 次.
     */
    @BindView(R.id.text_leave_som_week)
    TextView text_leave_som_week;
    /**
     * Third attendance count, V3 followed by 次.
     */
    @BindView(R.id.text_other_som_week)
    TextView text_other_som_week;
    /**
     * Fifth attendance count, V5 followed by 次.
     */
    @BindView(R.id.text_overtime_som_week)
    TextView text_overtime_som_week;

    //绩效评分
    @BindView(R.id.textNum_1)
    TextView sorce_data_1;
    /**
     * Category label taken from K2.
     */
    @BindView(R.id.text_sick_som_week_1)
    TextView text_sick_som_week_1;


    /**
     * Modes 1 and 3 write the same heading here.
     */
    @BindView(R.id.self_growth_id)
    TextView self_growth_id;

    /**
     * Rating tabs. Each one records typeteacherteaching and then sends its own request.
     */
    @BindView(R.id.radio_group_student_1)//学生   安全点检 文明检查
            RadioGroup radio_group_student_1;

    /**
     * Student comparison bar chart, used when typeContrastive is 1.
     */
    @BindView(R.id.self_growth_student_5)//BarChart学生柱状图正文
            BarChart self_growth_student_5;


    int typequantitative = 1;

    /**
     * 0 while the notice tab is active and 1 for minutes. The meeting item click opens
     * SchoolBoardDetailAty for 0 and MeetingMinutesDetailAty otherwise.
     */
    private int tabMettingFlag = 0;
    /**
     * Type sent with all work-error requests and to MoreWorkErrorActivity. It also gates the
     * comparison tab: only 2 shows and loads som_week_comparison. Staff mode sets 2 and student
     * mode sets 1.
     */
    private int typelvzhijiandu = 2;//周期 月 季

    /**
     * Sent as type with the week analysis request. 1 draws self_growth_student_5 and 2 draws
     * self_growth_teacher_3.
     */
    private int typeContrastive = 2;

    private int queryFlag = 1;// 1 2 3 分别对应的 人员异动内的类型

    /**
     * People-change tab adapter, replaced on every people-change reply. setWeekClassDetails
     * declares a local of the same name, so its tabs never reach this field.
     */
    private SchoolOrganizationAdapter schoolO_day_1 = null;//给科师设置


    /**
     * Quantitative radio group. It redraws the supervision scores and list from jianDuItemData
     * without a request.
     */
    @BindView(R.id.week_teacher_quantitative_group)
    RadioGroup week_teacher_quantitative_group;


    /**
     * The supervision reply writes 教职工 plus the staff count and 人次 here.
     */
    @BindView(R.id.week_teacher_quantitative_radio_1)//周 月 季 选择
            RadioButton week_teacher_quantitative_radio_1;

    @BindView(R.id.week_teacher_quantitative_radio_2)//周 月 季 选择
            RadioButton week_teacher_quantitative_radio_2;

    @BindView(R.id.week_teacher_quantitative_radio_3)//周 月 季 选择
            RadioButton week_teacher_quantitative_radio_3;

    /**
     * Recreated on every onCreateView. showDialog and dissMissDialog check isShowing, so repeated
     * calls neither stack nor fail.
     */
    public WaitRequestDialog waitRequestDialog;


    /**
     * setWeekClassDetails writes it: 0 when complainList is on screen, 1 for appealList, 2 for
     * responList and 3 for mistakeList.
     */
    private int workFlag = 0; //0 晚辅 1 备课 2 批改 3 听课

    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
    private List<String> barChartrValueList = new ArrayList<>();


    /**
     * Work-error more link. It is shown when any category total passes five.
     */
    @BindView(R.id.tv_more_work_error)//超时统计
            TextView tv_more_work_error;


    /**
     * Going by the writes in setWeekshowSinceAbnormal, the complaint view gets the complain share,
     * the appeal view the appeal share, the claim view the responList share and the Error view the
     * mistake share.
     */
    @BindView(R.id.text_som_week_complaint_percentage_abnormal) //申述比例
            TextView text_som_week_complaint_percentage_abnormal;
    @BindView(R.id.text_som_week_appeal_percentage_abnormal)// 投诉比例
            TextView text_som_week_appeal_percentage_abnormal;
    @BindView(R.id.text_som_week_claim_percentage_abnormal)  // 报修
            TextView text_som_week_claim_percentage_abnormal;
    @BindView(R.id.text_som_week_Error_percentage_abnormal)  // 排错
            TextView text_som_week_Error_percentage_abnormal;

    /**
     * The title_num views get the raw totals in the same pairing as the percentage views.
     */
    @BindView(R.id.text_som_week_complaint_title_num_abnormal) //申述排名
            TextView text_som_week_complaint_title_num_abnormal;
    @BindView(R.id.text_som_week_appeal_title_num_abnormal)// 投诉排名
            TextView text_som_week_appeal_title_num_abnormal;
    @BindView(R.id.text_som_week_claim_title_num_abnormal)  // 报修排名
            TextView text_som_week_claim_title_num_abnormal;
    @BindView(R.id.text_som_week_Error_title_num_abnormal)  // 排错排名
            TextView text_som_week_Error_title_num_abnormal;

    /**
     * Ranking type sent with all three rating requests and set to 0 or 1 by
     * radio_group_som_week_facultyrating. Staff-mode reloads reset it to 0.
     */
    private int typeteachertopthress = 0;
    /**
     * Remembers which rating request radio_group_student_1 chose last: 1 appraisal, 2 explicit, 3
     * reviews. The ranking-type tabs use it to repeat the same request with the new ranking value.
     */
    int typeteacherteaching = 1;


    /**
     * People-change child list. Its click opens a detail page only for items whose show value is
     * 1.
     */
    private CustomAdapter customAdapterday_1;

    /**
     * Supervision list adapter. It is made in initView after the first supervision request is
     * sent, and the reply handler only calls setData on it.
     */
    private JianDuAdapter jianDuAdapter;
    /**
     * The last supervision reply. It is cached so the quantitative radio group can switch between
     * its three lists. Before the first reply it is null, and those radio buttons then change only
     * the caption.
     */
    private JianDuItemData jianDuItemData;

    /**
     * Cached from setWeekSummary replies only, because setWeekplan does not store its reply.
     * radio_group_1_check, which is visible only on the summary tab, redraws from it.
     */
    private SomCheckItemdata somCheckItemdata;
    /**
     * One list adapter for both plan and summary replies. A click opens WeekPlanSumUpAty for the
     * clicked department.
     */
    private SomWeekCheckAdapter somweekchcek;
    private JianDuAdapter studentJianDuAdapter;
    /**
     * Meeting adapter shared by both meeting tabs and by setMetting.
     */
    private CustomMeetingAdapter remarkAdapter;
    /**
     * Meeting groups from the last setMetting reply. Index 0 feeds the notice tab and index 1 the
     * minutes tab.
     */
    private List<SomStatementItemData> reportListDataList;
    /**
     * Made once in initView and used to parse every reply.
     */
    private Gson gson;

    //日周月学生对象
    SomWeekStudentFragment studentFragment;


    /**
     * Runs on every view creation. It keeps rootView, binds the views, builds the wait dialog and
     * runs initView, which sends the opening requests for the current week and mode.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Registration happens once, before the view exists, so any subscriber method on
        // this fragment can be delivered while the bound views below are still unbound or stale.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (null == rootView) {
            //防止多次创建View
            rootView = inflater.inflate(R.layout.fragment_som_week, null);
        }
        // Binding runs every time, also when rootView is reused, so the bound fields always point
        // into the view returned here.
        ButterKnife.bind(this, rootView);
        // A new dialog is built on each call and replaces the previous instance.
        waitRequestDialog = new WaitRequestDialog(getActivity(), R.style.dialog, "请稍后...", R.layout.dialog_waitrequest);


        // initView needs the bindings above, because almost every statement in it touches a bound
        // view.
        initView();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Computes the current week, sends the requests every mode shares, builds the shared adapters,
     * runs the mode branch and wires every radio group and tab. Listener setup comes after the
     * first requests are sent, and replies that arrive first only write views, never listeners.
     */
    private void initView() {
        // tf is created here and used by the student branch below, so it exists before any event
        // handler needs it.
        tf = new TransFragmentUtil(getActivity());
        gson = new Gson();
        tv_tips.setText("查询教职工完成情况");
        Calendar c = Calendar.getInstance();
        // The year is read as the calendar year. In late December WEEK_OF_YEAR can already be 1
        // while YEAR is still the old year, so the year is moved forward below in that case.
        int year = c.get(Calendar.YEAR);
        // WEEK_OF_YEAR is read after Monday is made the first day of the week. The resulting year
        // and week pair goes to WeekDateUtils for both boundaries.
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTime(new Date());
        int week = c.get(Calendar.WEEK_OF_YEAR);
        if (week == 1 && c.get(Calendar.MONTH) == Calendar.DECEMBER) {
            year++;
        }
        simpdateformat = new SimpleDateFormat("yyyy-MM-dd");
        // Start and end come from the same year and week pair, so they bound one week. onEvent
        // repeats this computation with the event's values.
        startTime = WeekDateUtils.getStartDayOfWeekNo(year, week);
        endtime = WeekDateUtils.getEndDayOfWeekNo(year, week);
        // These four requests go out in every mode, before the mode branch runs.
        setRresponsibility(startTime, endtime);
        getWeekSummary();//汇报接口
        SomWeekAttendance(startTime, endtime);//个人的历史考勤
        staff_week_som_supervision2(startTime, endtime);//巡查详情
        // The supervision request has already been sent. Its reply handler calls setData on this
        // adapter, so it relies on this assignment running before the reply is handled.
        jianDuAdapter = new JianDuAdapter(getActivity());
        recy_som_week_supervision.setAdapter(jianDuAdapter);
        // The people-change adapter uses type 2 and is attached before any people-change reply
        // arrives.
        customAdapterday_1 = new CustomAdapter<SOMPeopleChangerItemChild>(getActivity());
        customAdapterday_1.setType(2);
        recycler_som_week_1.setAdapter(customAdapterday_1);
        // The click only opens a detail page for items whose show value is 1. All others ignore
        // the tap.
        customAdapterday_1.setOnClikListenner(new CustomAdapter.OnClikListenner() {
            @Override
            public void click(SOMPeopleChangerItemChild item) {
                if (item.getShow() == 1) {
                    jumToDetail(item);
                }
            }
        });
        //会议通知和纪要
        remarkAdapter = new CustomMeetingAdapter(getActivity());
        som_funation_recycler_meeting.setLayoutManager(new LinearLayoutManager(getActivity()));


        som_funation_recycler_meeting.setAdapter(remarkAdapter);

        // The list holds whichever tab's meetings were set last. tabMettingFlag decides whether
        // the item's rid opens the notice or the minutes page.
        remarkAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport>() {
            @Override
            public void onItemClick(int i, SomStatementItemReport somStatementItemReport) {
                if (tabMettingFlag == 0) {
                    //会议通知详情页
                    Bundle bundle = new Bundle();
                    bundle.putString("meetingId", somStatementItemReport.getRid());
                    NewIntentUtil.ParamtoNewActivity(getActivity(), SchoolBoardDetailAty.class, bundle);
                } else {
                    //会议纪要
                    Bundle bundle = new Bundle();
                    bundle.putString("meetingId", somStatementItemReport.getRid());
                    bundle.putInt("pageType", 1);
                    bundle.putInt("stype", somStatementItemReport.getStype());
                    NewIntentUtil.ParamtoNewActivity(getActivity(), MeetingMinutesDetailAty.class, bundle);
                }
            }
        });

        // Staff branch: it shows every staff section and sends the staff requests. With the
        // default mode of 2 it runs only when the view is rebuilt after a message of 1 has changed
        // the mode.
        if (weekteacherstudentfunction == 1) {
            //教职工显示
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
            setWeekshowSinceAbnormal(startTime, endtime);//异常考勤
            getWebTaskTeacher(startTime, endtime);
            setzhiyeweidu(startTime, endtime);
            setzhiyeweidu(startTime, endtime);
            setWeekSomAppraisal(startTime, endtime);

        } else if (weekteacherstudentfunction == 2) {

            // Student branch: the fragment is added once and only shown on later calls, so a
            // rebuilt view never gets a second instance.
            som_week_teacher.setVisibility(View.GONE);

            if (studentFragment == null) {
                studentFragment = new SomWeekStudentFragment();

                tf.addFragment(R.id.somweek_student, studentFragment);
                tf.showFragment(studentFragment);
            } else {
                tf.showFragment(studentFragment);
            }


        } else {
            if (weekteacherstudentfunction == 3) {

            }
        }
        //汇报功能
        somweekchcek = new SomWeekCheckAdapter(getActivity());
        recycler_summary_week.setLayoutManager(new LinearLayoutManager(getContext()));//汇报
        recycler_summary_week.setAdapter(somweekchcek);
        // The click opens WeekPlanSumUpAty with the department name and id, the current week,
        // typeredblack and a fixed 1.
        somweekchcek.setOnItemClickListenner(new SomWeekCheckAdapter.OnItemClickListenner() {
            @Override
            public void click(Hiscomparlist item) {

                WeekPlanSumUpAty.startWeekPlan(getActivity(), item.getDname(), startTime, endtime, item.getDid(), typeredblack, 1);
            }
        });
        // The task tab shows the circle and eight counters and reloads SomWeekAttendance. The grow
        // tab shows the bar chart and doughnut labels and loads the per-week contrast.
        radio_group_cob_web.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.bar_group_cob_web_task) {
                    relativeLayout.setVisibility(View.VISIBLE);
                    bar_abnormal.setVisibility(View.GONE);
                    lienar_doughbut.setVisibility(View.GONE);
                    somDougstudent.setVisibility(View.VISIBLE);
                    SomWeekAttendance(startTime, endtime);
                } else if (id == R.id.bar_group_cob_web_grow) {
                    relativeLayout.setVisibility(View.GONE);
                    lienar_doughbut.setVisibility(View.VISIBLE);
                    somDougstudent.setVisibility(View.GONE);
                    lienar_doughbut.setBackgroundResource(R.drawable.abnormal_som_week_circle);
                    bar_abnormal.setVisibility(View.VISIBLE);
                    SomWeekAttendanceContrast(startTime, endtime);
                }
            }
        });
        // Each tab stores its choice in typeteacherteaching before requesting, so a later
        // ranking-type change repeats the same request.
        radio_group_student_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int id = group.getCheckedRadioButtonId();

                if (id == R.id.bar_chart_staff_0) {
                    //教学创造能力
                    typeteacherteaching = 1;
                    setWeekSomAppraisal(startTime, endtime);
                } else if (id == R.id.bar_chart_staff_1) {
                    //显性评鉴
                    typeteacherteaching = 2;
                    setExplicitPingXian(startTime, endtime);
                } else if (id == R.id.bar_chart_student_evaluation_2) {
                    typeteacherteaching = 3;
                    //履职评鉴
                    setReviewsPingjia(startTime, startTime);
                }
            }
        });

        // Each tab sets typeteachertopthress first, because the repeated request sends that field
        // as ranking. Then it calls whichever request typeteacherteaching names.
        radio_group_som_week_facultyrating.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int id = group.getCheckedRadioButtonId();

                if (id == R.id.bar_group_som_week_top_thress_1_facultyrating) {
                    //排名图标显示隐藏
                    ranking_num_one.setVisibility(View.VISIBLE);
                    ranking_num_two.setVisibility(View.VISIBLE);
                    ranking_num_thress.setVisibility(View.VISIBLE);
                    typeteachertopthress = 0;
                    if (typeteacherteaching == 1) {
                        //教学创造能力
                        setWeekSomAppraisal(startTime, endtime);

                    } else if (typeteacherteaching == 2) {
                        //显性评鉴
                        setExplicitPingXian(startTime, endtime);
                    } else if (typeteacherteaching == 3) {
                        //历史履职
                        setReviewsPingjia(startTime, startTime);
                    }
                } else if (id == R.id.bar_group_som_week_top_thress_2_facultyrating) {
                    ranking_num_one.setVisibility(View.GONE);
                    ranking_num_two.setVisibility(View.GONE);
                    ranking_num_thress.setVisibility(View.GONE);
                    typeteachertopthress = 1;
                    if (typeteacherteaching == 1) {
                        //教学创造能力
                        setWeekSomAppraisal(startTime, endtime);

                    } else if (typeteacherteaching == 2) {
                        //显性评鉴
                        setExplicitPingXian(startTime, endtime);
                    } else if (typeteacherteaching == 3) {
                        //历史履职
                        setReviewsPingjia(startTime, startTime);
                    }
                }
            }
        });
        // Radio 1 uses the staff score and list, radio 2 the department ones and radio 3 the
        // faculty ones, all from jianDuItemData. A null list leaves the adapter as it was.
        week_teacher_quantitative_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int id = group.getCheckedRadioButtonId();

                if (id == R.id.week_teacher_quantitative_radio_1) {
                    jiaozhi_gong.setText("教职工");
                    if (jianDuItemData != null) {
                        one_som_week_1.setText(jianDuItemData.getStuDecScore());
                        one_som_week_2.setText(jianDuItemData.getStuScore());
                    }

                    //系室表现
                    if (jianDuItemData != null) {
                        if (jianDuItemData.getStList() != null) {
                            jianDuAdapter.setData(jianDuItemData.getStList());
                            jianDuAdapter.notifyDataSetChanged();

                        }

                    }
                } else if (id == R.id.week_teacher_quantitative_radio_2) {
                    if (jianDuItemData != null) {
                        one_som_week_1.setText(jianDuItemData.getCdDecScore());
                        one_som_week_2.setText(jianDuItemData.getCdScore());
                    }
                    jiaozhi_gong.setText("部门");

                    //系室表现
                    if (jianDuItemData != null) {
                        if (jianDuItemData.getCdList() != null) {

                            jianDuAdapter.setData(jianDuItemData.getCdList());
                            jianDuAdapter.notifyDataSetChanged();

                        }

                    }
                } else if (id == R.id.week_teacher_quantitative_radio_3) {
                    if (jianDuItemData != null) {
                        one_som_week_1.setText(jianDuItemData.getDmDecScore());
                        one_som_week_2.setText(jianDuItemData.getDmScore());
                    }
                    jiaozhi_gong.setText("院系");

                    //系室表现
                    if (jianDuItemData != null) {
                        if (jianDuItemData.getDmList() != null) {
                            jianDuAdapter.setData(jianDuItemData.getDmList());
                            jianDuAdapter.notifyDataSetChanged();

                        }
                    }

                }
            }
        });
        // The sub-tabs redraw from somCheckItemdata and change the header texts. They send no
        // request, so before any summary reply the list keeps its previous rows.
        radio_group_1_check.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.bar_chart_staff) {
                    linear1_historical_layout.setVisibility(View.GONE);
                    linear_chcek.setVisibility(View.VISIBLE);
                    typestatistics = 1;
                    text_sum_count.setText("总人数");
                    text_sum_submint.setText("已提交");
                    text_sum_accomplish.setText("完成率");
                    if (somCheckItemdata != null && somCheckItemdata.getWorkSummaryList() != null) {
                        List<Hiscomparlist> workSummaryList = somCheckItemdata.getWorkSummaryList();
                        somweekchcek.setData(workSummaryList);
                        somweekchcek.notifyDataSetChanged();
                    }
                } else if (id == R.id.bar_chart_student) {
                    linear_chcek.setVisibility(View.VISIBLE);
                    linear1_historical_layout.setVisibility(View.GONE);
                    text_sum_count.setText("质量");
                    text_sum_submint.setText("进度");
                    text_sum_accomplish.setText("得分");
                    typestatistics = 2;
                    if (somCheckItemdata != null && somCheckItemdata.getResAnayList() != null) {
                        List<Hiscomparlist> resAnayList = somCheckItemdata.getResAnayList();
                        somweekchcek.setData(resAnayList);
                        somweekchcek.notifyDataSetChanged();
                    }
                } else if (id == R.id.bar_chart_function) {
                    //历史对比
                    linear1_historical_layout.setVisibility(View.VISIBLE);
                    linear_chcek.setVisibility(View.GONE);
                    typestatistics = 3;
                    // The history chart is cleared and its zoom reset, so a redraw does not start
                    // from a previous zoom level.
                    bar_chart_historical_comparison.clear();
                    bar_chart_historical_comparison.fitScreen();
                    if (somCheckItemdata != null) {
                        List<Hiscomparprgobj> hisComparPrgObj = somCheckItemdata.getHisComparPrgObj();
                        List<Hiscomparprgobj> hisComparQuaObj = somCheckItemdata.getHisComparQuaObj();
                        List<Hiscomparprgobj> hisComparScoreObj = somCheckItemdata.getHisComparScoreObj();
                        upweek_histry(hisComparPrgObj, hisComparQuaObj, hisComparScoreObj);
                    }
                }
            }
        });

        // The first and third options do nothing. The second shows the detail area and reloads the
        // supervision list.
        radio_group_som_week_supervision.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int id = group.getCheckedRadioButtonId();

                if (id == R.id.bar_group_som_week_supervision_1) {
                } else if (id == R.id.bar_group_som_week_supervision_2) {
                    linear_details.setVisibility(View.VISIBLE);

                    staff_week_som_supervision2(startTime, endtime);
                } else if (id == R.id.bar_group_som_week_supervision_3) {

                }
            }
        });
        // The comparison tab hides the overview and detail areas. It then shows
        // som_week_comparison only when typelvzhijiandu is 2, and with any other value all three
        // areas stay hidden.
        radio_group_cob_web_abnormal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.bar_group_cob_web_task_abnormal) {

                    general_linear_week_abnormal.setVisibility(View.VISIBLE);
                    linear_som_week_detail.setVisibility(View.GONE);
                    som_week_comparison.setVisibility(View.GONE);
                    setWeekshowSinceAbnormal(startTime, endtime);
                } else if (id == R.id.bar_group_cob_web_grow_abnormal) {
                    general_linear_week_abnormal.setVisibility(View.GONE);
                    linear_som_week_detail.setVisibility(View.VISIBLE);
                    som_week_comparison.setVisibility(View.GONE);
                    setWeekClassDetails(startTime, endtime);
                } else if (id == R.id.bar_group_cob_web_contrast_abnormal) {
                    general_linear_week_abnormal.setVisibility(View.GONE);
                    linear_som_week_detail.setVisibility(View.GONE);
                    if (typelvzhijiandu == 1) {
                        som_week_comparison.setVisibility(View.GONE);
                    } else if (typelvzhijiandu == 2) {
                        som_week_comparison.setVisibility(View.VISIBLE);
                        setWeekComparison(startTime, endtime);
                    }
                }
            }
        });

        // The third tab's chart and request depend on typeContrastive. The other two tabs always
        // use their fixed radar charts.
        radio_group_cob_web_teacher.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.bar_group_cob_web_task_teacher) {

                    self_growth__teacher.setVisibility(View.VISIBLE);
                    self_growth_teacher_2.setVisibility(View.GONE);
                    self_growth_teacher_3.setVisibility(View.GONE);
                    self_growth_student_5.setVisibility(View.GONE);

                    getWebTaskTeacher(startTime, endtime);
                } else if (id == R.id.bar_group_cob_web_grow_teacher) {

                    self_growth_teacher_3.setVisibility(View.GONE);
                    self_growth__teacher.setVisibility(View.GONE);
                    self_growth_teacher_2.setVisibility(View.VISIBLE);
                    self_growth_student_5.setVisibility(View.GONE);
                    getGrowthDimension(startTime, endtime);
                } else if (id == R.id.bar_group_cob_web_contrast_teacher) {
                    self_growth__teacher.setVisibility(View.GONE);
                    self_growth_teacher_2.setVisibility(View.GONE);
                    if (typeContrastive == 1) {
                        self_growth_teacher_3.setVisibility(View.GONE);
                        self_growth_student_5.setVisibility(View.VISIBLE);
                        getContrastivestudent(startTime, endtime);
                    } else if (typeContrastive == 2) {
                        self_growth_student_5.setVisibility(View.GONE);
                        self_growth_teacher_3.setVisibility(View.VISIBLE);
                        getContrastive(startTime, endtime);
                    }
                }
            }
        });

        // Each tab shows one of the three career views and sends the matching request.
        radio_group_career.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.bar_chart_career_points_1) {
                    raderchart_som_week_career.setVisibility(View.VISIBLE);
                    raderchart_som_week_career_2.setVisibility(View.GONE);
                    raderchart_som_week_career_3.setVisibility(View.GONE);
                    setzhiyeweidu(startTime, endtime);
                } else if (id == R.id.bar_chart_career_points_2) {
                    raderchart_som_week_career.setVisibility(View.GONE);
                    raderchart_som_week_career_2.setVisibility(View.VISIBLE);
                    raderchart_som_week_career_3.setVisibility(View.GONE);
                    setscoredetails(startTime, endtime);
                } else if (id == R.id.bar_chart_career_points_3) {
                    raderchart_som_week_career.setVisibility(View.GONE);
                    raderchart_som_week_career_2.setVisibility(View.GONE);
                    raderchart_som_week_career_3.setVisibility(View.VISIBLE);
                    setHistorica(startTime, endtime);
                }
            }
        });
        // The notice tab needs at least one group in reportListDataList and the minutes tab at
        // least two, otherwise the list is emptied. If the group exists but its meeting list is
        // null, the adapter keeps its previous rows.
        radio_group_meeting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.radio_group_button_meeting_1) {
                    tabMettingFlag = 0;
                    if (reportListDataList != null && reportListDataList.size() > 0) {
                        List<SomStatementItemReport> meeting = reportListDataList.get(0).getMeeting();
                        if (meeting != null) {
                            remarkAdapter.setData(meeting);
                        }
                    } else {
                        remarkAdapter.setData(new ArrayList<>());
                    }

                    remarkAdapter.notifyDataSetChanged();
                } else if (id == R.id.radio_group_button_meeting_2) {
                    tabMettingFlag = 1;
                    if (reportListDataList != null && reportListDataList.size() > 1) {
                        List<SomStatementItemReport> meeting = reportListDataList.get(1).getMeeting();
                        if (meeting != null)
                            remarkAdapter.setData(meeting);
                    } else {
                        remarkAdapter.setData(new ArrayList<>());
                    }


                    remarkAdapter.notifyDataSetChanged();
                }
            }
        });
        // The plan list and reward list are requested only after every listener is attached.
        setWeekplan(typeredblack, startTime, endtime);
        somweekrewardList(startTime, endtime);
        // These are created after somweekrewardList has been called. Its reply clears this list
        // and sets it on this adapter, so both must exist before that reply is handled.
        strartPulishes_punishmen_honor = new ArrayList<>();
        customAdapter_punishmen_honor = new StartAdapter<StrartPulish>(getActivity());
        som_week_rewards_recycler.setAdapter(customAdapter_punishmen_honor);
        // Sent in every mode with the current typelvzhijiandu. It fills the overview counts, the
        // percentages and the ring chart.
        setWeekshowSinceAbnormal(startTime, endtime);//部门统计异常


    }

    /**
     * Student task loader. It sends an empty name filter with the range, fills the three shared
     * summary texts and passes the reply item to getTaskitemdata for the six-axis radar.
     */
    private void getWebTaskStudent(String startime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("studentName", "");
        map.put("start", startime);
        map.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_WEEK_STUDENTWORKDATA, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                WebTaskTeacher webTaskTeacher = gson.fromJson(response, WebTaskTeacher.class);
                if (null != webTaskTeacher) {
                    WebTaskTeacherItem listBeans = webTaskTeacher.getData();
                    one_sit_cubwek_1.setText(listBeans.getWorkTarget());//目标
                    two_sit_cubwek_2.setText(listBeans.getRealFinishCount());//完成
                    thress_sit_cubwek_3.setText(listBeans.getAchievingRate());//达成率
                    getTaskitemdata(listBeans);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String errTode) {

            }
        });
    }

    /**
     * Student growth loader. It uses the same endpoint as getGrowthDimension with studentName
     * instead of teacherName, and fills the shared summary texts and the seven-axis radar.
     */
    private void getGrowthStudent(String startime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("studentName", "");
        map.put("start", startime);
        map.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_TEACHERWOEKDATAGROWTH, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                GrowthDimensionData webTaskTeacher = gson.fromJson(response, GrowthDimensionData.class);
                if (null != webTaskTeacher) {
                    GrowthDimensionDataitem listBeans = webTaskTeacher.getData();
                    one_sit_cubwek_1.setText(listBeans.getWorkTarget());//目标
                    two_sit_cubwek_2.setText(listBeans.getRealFinishCount());//完成
                    thress_sit_cubwek_3.setText(listBeans.getAchievingRate());//达成率
                    setgrowhweekdataitem(listBeans);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String errTode) {

            }
        });
    }


    /**
     * Loads the history comparison for the range and passes the item list to setHiitemdata for
     * raderchart_som_week_career_3.
     */
    private void setHistorica(String time, String time1) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", time);
        map.put("end", time1);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WEEK_COMPARE, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                Historicaldata historicaldata = gson.fromJson(response, Historicaldata.class);
                if (null != historicaldata.getData()) {
                    List<Historicaldata.HistoricalItemdata> historicalItemdatas = historicaldata.getData();
                    setHiitemdata(historicalItemdatas);
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String errTode) {
            }
        });

    }

    /**
     * Bars sit at x = i + 1 and the label list starts with an empty entry, so the label at index x
     * is the name of item x - 1. Example: items A with "3" and B with "5" give entries (1,3) and
     * (2,5) under labels "", A and B.
     */
    private void setHiitemdata(List<Historicaldata.HistoricalItemdata> y) {
        final List<BarEntry> entries = new ArrayList<>();//
        final List<String> labelString = new ArrayList<>(); // 设置x轴的文字信息
        // A value that fails to parse stops the loop, and the bars before it are kept. The label
        // loop below still adds every name, so later names sit over empty slots.
        try {
            for (int i = 0; i < y.size(); i++) {//x
                entries.add(new BarEntry(i + 1, Float.parseFloat(y.get(i).getValue())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        labelString.add("");
        for (int i = 0; i < y.size(); i++) {
            labelString.add(y.get(i).getName());//x轴 信息
        }
        BarDataSet set1 = new BarDataSet(entries, "");//补色设置
        set1.setColors(new int[]{getResources().getColor(R.color.main_color)});//设置一个 显示一个颜色
        BarData data = new BarData(set1);
        data.setBarWidth(0.6f); // set custom bar width

        raderchart_som_week_career_3.getDescription().setEnabled(false);//不显示描述信息

        raderchart_som_week_career_3.setDrawGridBackground(false);
        raderchart_som_week_career_3.setDrawBarShadow(false);
        raderchart_som_week_career_3.setPinchZoom(false);//是否可以在x轴做放大或者铺满
        // The left axis has no maximum. It scales to the largest bar plus the 20 percent top space
        // set below.
        raderchart_som_week_career_3.setMaxVisibleValueCount(5);
        raderchart_som_week_career_3.setTouchEnabled(false);//是否支持触摸


        /**================================ x轴  文字和样式  start================================**/
        XAxis xAxis = raderchart_som_week_career_3.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);//0 开始
        xAxis.setGranularity(1f);//间隔
        xAxis.setTextSize(12);//大小
        xAxis.setTextColor(Color.BLACK);//字体颜色
        xAxis.setLabelCount(entries.size());//labe的个数
        xAxis.setDrawGridLines(false);//设置x轴线  以x轴单位分
        xAxis.setDrawAxisLine(true);//绘制轴线
        xAxis.setDrawLabels(true);//是否绘制标签 自定义x 和 y
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labelString));//x轴 总单位Y 的 文字
        /**================================ x轴  文字和样式  end ================================**/


        /**================================ y轴  文字和样式  start ================================**/
        final YAxis leftAxis = raderchart_som_week_career_3.getAxisLeft();//左侧标签，标签在左侧控制
        leftAxis.setSpaceTop(20f);//顶部留白
        leftAxis.setAxisMinimum(0f);//y轴以0 开始
        leftAxis.setLabelCount(5, false);//y轴标签个数
        final YAxis rightAxis = raderchart_som_week_career_3.getAxisRight();//右侧标签或者图例
        rightAxis.setEnabled(false);
        /**================================ y轴  文字和样式  end ================================**/


        /** ================================Legend start 图标 颜色================================**/
        Legend legend = raderchart_som_week_career_3.getLegend();//图例颜色
        legend.setDrawInside(false);//是否绘制比重形状内
        legend.setFormSize(0f);//图例形状的大小
        raderchart_som_week_career_3.setScaleEnabled(false);//是否可以缩放 x和y轴 左右滑动
        /** ================================Legend end 图标 颜色================================**/

        raderchart_som_week_career_3.setFitBars(true);// 将标签x轴坐标归位

        raderchart_som_week_career_3.setExtraBottomOffset(10f);//可以影响到最大最小值距离末端间距
        raderchart_som_week_career_3.setExtraRightOffset(10f);
        raderchart_som_week_career_3.animateY(700);//y轴动画

        // This refreshes the data already on the chart. The new BarData is attached just after.
        if (raderchart_som_week_career_3.getBarData() != null) {
            raderchart_som_week_career_3.getBarData().notifyDataChanged();//动态改变数据
        }
        raderchart_som_week_career_3.setData(data);
        raderchart_som_week_career_3.invalidate();
    }

    /**
     * Requests the first page of five score details. Each reply gets a new GrowthScoreAdapter and
     * layout manager, so the list shows only the latest page.
     */
    private void setscoredetails(String time, String time1) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", time);
        map.put("end", time1);
        map.put("page", 1);
        map.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WEEK_DETAILS, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                GrowthScoreData evaluationTimesData = gson.fromJson(response, GrowthScoreData.class);
                if (null != evaluationTimesData) {
                    GrowthScoreAdapter homeworkAdapter = new GrowthScoreAdapter(getActivity(), evaluationTimesData.getData());
                    raderchart_som_week_career_2.setLayoutManager(new LinearLayoutManager(getActivity()));
                    raderchart_som_week_career_2.setAdapter(homeworkAdapter);
                    homeworkAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String errTode) {

            }
        });

    }


    /**
     * 本周 职业 维度
     **/

    private void setzhiyeweidu(String startDate, String endDate) {
        // Career dimension request for the range. The reply's data object goes to setDimensiondta,
        // and a null data object leaves the radar as it was.
        Map<String, Object> map = new HashMap<>();
        map.put("start", startDate);
        map.put("end", endDate);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_ANALYSIS, map, new IsLoginCallback() {
            @Override
            public void login(String response) {

                Dimensiondata dimensiondata = gson.fromJson(response, Dimensiondata.class);

                if (null != dimensiondata.getData()) {
                    Dimensiondata.DimensiondataItem dimensiondataItems = dimensiondata.getData();
                    setDimensiondta(dimensiondataItems);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String errTode) {

            }
        });
    }

    /**
     * Styles the radar web, attaches the data through setDimensiondtacareer, then sets the axis
     * labels. The legend is disabled, so its later styling calls do not show anything.
     */
    private void setDimensiondta(final Dimensiondata.DimensiondataItem dimensiondataItems) {
        raderchart_som_week_career.getDescription().setEnabled(false);
        raderchart_som_week_career.setWebLineWidth(1f);
        raderchart_som_week_career.setWebColor(Color.LTGRAY);
        raderchart_som_week_career.setWebLineWidthInner(1f);
        raderchart_som_week_career.setWebAlpha(100);
        setDimensiondtacareer(dimensiondataItems);
        Legend l = raderchart_som_week_career.getLegend();
        l.setEnabled(false);
        XAxis xAxis = raderchart_som_week_career.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {
            private final String[] mActivities = {"为人师表", "行为世范", "尽忠职守", "奉公守纪", "团队建设", "突出业绩", "社会责任", "创造效益"};

            @Override
            public String getFormattedValue(float value) {
                // (int) value % 8 picks the title: axis 0 gets the first, axis 7 the last, and the
                // modulo keeps any larger index inside the array.
                return mActivities[(int) value % mActivities.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);
        YAxis yAxis = raderchart_som_week_career.getYAxis();
        yAxis.setLabelCount(8, false);
        yAxis.setTextSize(9f);
        yAxis.setDrawLabels(false);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(12f);
        l.setTextColor(Color.WHITE);
    }


    /**
     * Builds eight radar entries in axis order 0 to 7, one per title of the formatter, from C1 to
     * C8 of the item. They are drawn as one filled set with values in white text.
     */
    private void setDimensiondtacareer(Dimensiondata.DimensiondataItem dimensiondataItems) {
        //雷达图
        ArrayList<RadarEntry> entries1 = new ArrayList<>();
        entries1.add(new RadarEntry(0, dimensiondataItems.getC1()));
        entries1.add(new RadarEntry(1, dimensiondataItems.getC2()));
        entries1.add(new RadarEntry(2, dimensiondataItems.getC3()));
        entries1.add(new RadarEntry(3, dimensiondataItems.getC4()));
        entries1.add(new RadarEntry(4, dimensiondataItems.getC5()));
        entries1.add(new RadarEntry(5, dimensiondataItems.getC6()));
        entries1.add(new RadarEntry(6, dimensiondataItems.getC7()));
        entries1.add(new RadarEntry(7, dimensiondataItems.getC8()));


        RadarDataSet set1 = new RadarDataSet(entries1, "");
        set1.setColor(Color.rgb(0, 204, 255));
        set1.setFillColor(Color.rgb(0xcc, 0xf5, 0xff));
        set1.setDrawFilled(true);
        set1.setFillAlpha(180);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);
        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        data.setValueTextColor(Color.WHITE);
        raderchart_som_week_career.setData(data);
        raderchart_som_week_career.invalidate();
    }

    /**
     * 本周 评价
     **/

    private void setReviewsPingjia(String startDate, String endDate) {
        // Reviews ranking request. It shows up to three names and images in the podium slots. With
        // no data it blanks the names and loads default heads. Slots past the end of a short list
        // keep text from an earlier reply.
        Map<String, Object> map = new HashMap<>();
        map.put("startDate", startDate);
        // The end date sent here is the field endtime, not the parameter endDate.
        map.put("endDate", endtime);
        map.put("ranking", typeteachertopthress);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_APPRAISING, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                SomWeekTeacherStudnetData somWeekTeacherStudnetData = gson.fromJson(response, SomWeekTeacherStudnetData.class);
                if (somWeekTeacherStudnetData.getData() != null) {
                    SomWeekTeacherStudnetItemData somWeekTeacherStudnetItemData = somWeekTeacherStudnetData.getData();
                    List<String> name = somWeekTeacherStudnetItemData.getName();
                    List<String> imgs = somWeekTeacherStudnetItemData.getImgs();
                    // Index 0 goes to the first slot, 1 to the second and 2 to the third. The size
                    // checks keep each read inside the list, and an empty list writes nothing.
                    for (int i = 0; i < name.size(); i++) {
                        first_rname_2_facultyrating.setText("" + name.get(0));
                        if (name.size() > 1) rname_som_week_2_facultyrating.setText("" + name.get(1));
                        if (name.size() > 2) third_name_3_facultyrating.setText("" + name.get(2));
                    }

                    for (int i = 0; i < imgs.size(); i++) {
                        // Images load through ImageLoadUtils with the application context, so the
                        // call does not hold the activity.
                        if (imgs.size() > 1) ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), secord_som_week_image_2_facultyrating, "" + imgs.get(1));
                        ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), first_im_1_facultyrating, "" + imgs.get(0));
                        if (imgs.size() > 2) ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), third_rimage_3_facultyrating, "" + imgs.get(2));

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
            public void onFailure(String errTode) {

            }
        });
    }


    /**
     * 本周 评价 显性表现
     **/

    private void setExplicitPingXian(String startDate, String endDate) {
        // Explicit ranking request. It fills the podium the same way as setReviewsPingjia, and
        // sends the endDate parameter as passed.
        Map<String, Object> map = new HashMap<>();
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("ranking", typeteachertopthress);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_EVALUATE, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                SomWeekTeacherStudnetData somWeekTeacherStudnetData = gson.fromJson(response, SomWeekTeacherStudnetData.class);
                if (somWeekTeacherStudnetData.getData() != null) {
                    SomWeekTeacherStudnetItemData somWeekTeacherStudnetItemData = somWeekTeacherStudnetData.getData();
                    List<String> name = somWeekTeacherStudnetItemData.getName();
                    List<String> imgs = somWeekTeacherStudnetItemData.getImgs();
                    for (int i = 0; i < name.size(); i++) {
                        first_rname_2_facultyrating.setText("" + name.get(0));
                        if (name.size() > 1) rname_som_week_2_facultyrating.setText("" + name.get(1));
                        if (name.size() > 2) third_name_3_facultyrating.setText("" + name.get(2));
                    }

                    for (int i = 0; i < imgs.size(); i++) {
                        if (imgs.size() > 1) ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), secord_som_week_image_2_facultyrating, "" + imgs.get(1));
                        ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), first_im_1_facultyrating, "" + imgs.get(0));
                        if (imgs.size() > 2) ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), third_rimage_3_facultyrating, "" + imgs.get(2));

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
            public void onFailure(String errTode) {

            }
        });
    }


    /**
     * Appraisal ranking request. The parameters hide the fields of the same names, and callers
     * pass those fields. Unlike the two sibling requests, it posts with the application context.
     */
    private void setWeekSomAppraisal(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("startDate", startTime);//查询开始时间
        map.put("endDate", endtime);//查询结束时间
        map.put("ranking", typeteachertopthress);//排行榜类型 0-历史排行榜，1-上周排行榜
        ToolsUtil.needLogicIsLoginForPost(MyApp.getInstance().getApplicationContext(), HttpUrlUtil.SEARCH_EVALUTAION_APPRAISAL,
                map, new IsLoginCallback() {
                    @Override
                    public void login(String string) {
                        SomWeekTeacherStudnetData schoolTeaStuCheckData = gson.fromJson(string, SomWeekTeacherStudnetData.class);
                        if (schoolTeaStuCheckData.getData() != null) {
                            SomWeekTeacherStudnetItemData data = schoolTeaStuCheckData.getData();
                            List<String> name = data.getName();
                            List<String> imgs = data.getImgs();
                            //教务周排行名字
                            for (int i = 0; i < name.size(); i++) {
                                first_rname_2_facultyrating.setText("" + name.get(0));
                                if (name.size() > 1) rname_som_week_2_facultyrating.setText("" + name.get(1));
                                if (name.size() > 2) third_name_3_facultyrating.setText("" + name.get(2));
                            }
                            for (int i = 0; i < imgs.size(); i++) {
                                if (imgs.size() > 1) ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), secord_som_week_image_2_facultyrating, "" + imgs.get(1));
                                ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), first_im_1_facultyrating, "" + imgs.get(0));
                                if (imgs.size() > 2) ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), third_rimage_3_facultyrating, "" + imgs.get(2));
                            }
                        } else {//没有数据加载默认图片
                            first_rname_2_facultyrating.setText("");
                            rname_som_week_2_facultyrating.setText("");
                            third_name_3_facultyrating.setText("");
                            ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),
                                    secord_som_week_image_2_facultyrating, R.mipmap.img_head_defaut);
                            ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),
                                    first_im_1_facultyrating, R.mipmap.img_head_defaut);
                            ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),
                                    third_rimage_3_facultyrating, R.mipmap.img_head_defaut);
                        }
                    }

                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void onFailure(String string) {

                    }
                });
    }

//教师周错误连接

    private void setWeekComparison(String strartTime, String endTime) {
        // Comparison request for typelvzhijiandu. It builds one SinceAbnormalBarManager per chart
        // from the manTime and respon lists and does not keep the manager instances.
        Map<String, Object> map = new HashMap<>();
        map.put("begin", strartTime);//查询开始时间
        map.put("end", endTime);//查询结束时间
        map.put("type", typelvzhijiandu);//类型 0-老师每日，1-校长每日，2-老师每周
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_WORK_ERROR_COMP,
                map, new IsLoginCallback() {
                    @Override
                    public void login(String string) {
                        ScorchData scorchData = gson.fromJson(string, ScorchData.class);
                        // A response without data is ignored.
                        if (scorchData != null && scorchData.getData() != null) {
                            ScorchItemData dataScorchItemData = scorchData.getData();

                            //考勤统计
                            new SinceAbnormalBarManager(MyApp.getInstance().getApplicationContext(),
                                    barchart_som_week_record__anvinoal, dataScorchItemData.getManTimeList());
                            //工作统计
                            new SinceAbnormalBarManager(MyApp.getInstance().getApplicationContext(),
                                    bar_chart_one_anvinoal, dataScorchItemData.getResponList());
                        }
                    }

                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void onFailure(String string) {

                    }
                });
    }

    /**
     * 教务周任务的错误详情
     *
     * @param startTime
     * @param endtime
     */
    private void setWeekClassDetails(String startTime, String endtime) {

        // Loads five work errors per category. It builds tab labels only for categories with a
        // non-zero total and shows the first tab's list. Both adapters are new on each reply, and
        // their handlers capture this reply's lists.
        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);//查询开始时间
        map.put("end", endtime);//查询结束时间
        map.put("page", 1);//查询页数
        map.put("size", 5);//每页显示条数
        map.put("type", typelvzhijiandu);//类型 0-老师每日，1-校长每日，2-教务每周
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WOEKERROR, map, new IsLoginCallback() {
            @Override
            public void login(String string) {
                StartedData schooTimeCheckData = gson.fromJson(string, StartedData.class);
                if (schooTimeCheckData.getData() != null) {
                    StartedItemData schooData = schooTimeCheckData.getData();
                    //工作异常类别
                    final List<Mistakelist> complainlists = schooData.getComplainList();//投诉
                    final List<Mistakelist> mistakelists = schooData.getMistakeList();//履职差错
                    final List<Mistakelist> appeallists = schooData.getAppealList();//申诉
                    final List<Mistakelist> responlists = schooData.getResponList();//追责
                    //老师显示列表内容
                    final StartedAdapter customAdapter = new StartedAdapter(getActivity());

                    int total = schooData.getTotal(); //总数

                    int complainListTotal = schooData.getComplainListTotal();//被投诉总数
                    int appealListTotal = schooData.getAppealListTotal();//申诉总数
                    int responListTotal = schooData.getResponListTotal();//追责总数
                    int mistakeListTotal = schooData.getMistakeListTotal();//犯错总数

                    // The more link stays visible when any category total is above the five-row
                    // page. Totals 6, 0, 2 and 0 keep it, and 5, 5, 5 and 5 hide it.
                    tv_more_work_error.setVisibility(View.VISIBLE);
                    //都没有超出范围的时候， 不显示查看更多异常的布局
                    if (complainListTotal <= 5 && appealListTotal <= 5 && responListTotal <= 5 && mistakeListTotal <= 5) {
                        tv_more_work_error.setVisibility(View.GONE);
                    }

                    // 周监督的时候
                    recyler_som_week_resumption.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyler_som_week_resumption.setAdapter(customAdapter);
                    final List<String> tempList = new ArrayList<>();
                    // Tab order is fixed as complaint, appeal, responsibility, mistake, and zero
                    // totals are skipped. With complaint 0 and appeal 3, the first tab reads
                    // 被申诉3人次, so the appeal list shows and workFlag becomes 1.
                    if (complainListTotal != 0) {
                        tempList.add("被投诉" + complainListTotal + "人次");
                    }
                    if (appealListTotal != 0) {
                        tempList.add("被申诉" + appealListTotal + "人次");
                    }
                    if (responListTotal != 0) {
                        tempList.add("被追责" + responListTotal + "人次");
                    }
                    if (mistakeListTotal != 0) {
                        tempList.add("履职差错登记" + mistakeListTotal + "人次");
                    }

                    // The first tab's keyword picks the starting list. When every total is 0 no
                    // list is set and the new adapter stays empty.
                    if (tempList.size() > 0) {
                        String txt = tempList.get(0);
                        if (txt.contains("被投诉")) {
                            workFlag = 0;
                            customAdapter.setData(complainlists);
                            customAdapter.notifyDataSetChanged();
                        } else if (txt.contains("被申诉")) {
                            workFlag = 1;
                            customAdapter.setData(appeallists);
                            customAdapter.notifyDataSetChanged();
                        } else if (txt.contains("被追责")) {
                            workFlag = 2;
                            customAdapter.setData(responlists);
                            customAdapter.notifyDataSetChanged();
                        } else if (txt.contains("履职差错登记")) {
                            workFlag = 3;
                            customAdapter.setData(mistakelists);
                            customAdapter.notifyDataSetChanged();
                        }
                    }
                    //item中事件点击跳转到履职Activity根据返回参数类型进行跳转:
                    customAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {

                        @Override
                        public void onItemClick(int position, Mistakelist model) {
                            // State 2 stops with a no-permission toast before the type is read.
                            if (model.getState() == 2) {
                                ToastUtil.showLogToast(getActivity(), getResources().getString(R.string.no_permission_to_view_detail));
                                return;
                            }

                            // Each type value opens its own WorkExceptionUtils screen. Values
                            // other than 1 to 6 open nothing.
                            int type = model.getType();
                            if (type == 4) {//被投诉
                                WorkExceptionUtils.toComplaintAcy(getActivity(), model.getId(), model.getsName());
                            } else if (type == 3) {//被申诉学生
                                WorkExceptionUtils.toAppealStuAcy(getActivity(), model.getId());
                            } else if (type == 6) {//被申诉老师
                                WorkExceptionUtils.toAppealTeacherAcy(getActivity(), model.getId());
                            } else if (type == 2) {//被追责
                                WorkExceptionUtils.toResponsAcy(getActivity(), typelvzhijiandu, model.getId());
                            } else if (type == 1) {//工作错误学生
                                WorkExceptionUtils.toMistakeStuAcy(getActivity(), model.getId(), model.getsName());
                            } else if (type == 5) {//工作错误老师
                                WorkExceptionUtils.toMistakeTeacherAcy(getActivity(), model.getId());
                            }
                        }
                    });


                    //横向显示异常类型：
                    final SchoolOrganizationAdapter schoolO_day_1 = new SchoolOrganizationAdapter(getActivity(), tempList);
                    som_week_resumption_horizontal.setAdapter(schoolO_day_1);
                    som_week_resumption_horizontal.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {

                            // The tab click repeats the keyword match used for the first tab, then
                            // marks the tapped position in the header adapter.
                            if (tempList.size() > 0) {
                                String txt = tempList.get(position);
                                if (txt.contains("被投诉")) {
                                    workFlag = 0;
                                    customAdapter.setData(complainlists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (txt.contains("被申诉")) {
                                    workFlag = 1;
                                    customAdapter.setData(appeallists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (txt.contains("被追责")) {
                                    workFlag = 2;
                                    customAdapter.setData(responlists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (txt.contains("履职差错登记")) {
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
            public void onFailure(String string) {

            }
        });
    }


    //教务周监督 发现异常片段
    private void setWeekshowSinceAbnormal(String begin, String end) {
        // Requests three work errors but uses only the totals. The four category totals go to the
        // count views, their shares to the percentage views, and all five values to the ring
        // chart.
        Map<String, Object> map = new HashMap<>();
        map.put("begin", begin);
        map.put("end", end);
        map.put("page", 1);
        map.put("size", 3);//每页显示条数
        map.put("type", typelvzhijiandu);//类型 0-老师每日，1-校长每日，2-教务每周
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WOEKERROR, map, new IsLoginCallback() {
            @Override
            public void login(String string) {
                StartedData schooTimeCheckData = gson.fromJson(string, StartedData.class);
                if (schooTimeCheckData.getData() != null) {
                    StartedItemData schooData = schooTimeCheckData.getData();
                    //工作异常
                    List<Mistakelist> complainlists = schooData.getComplainList();//投诉
                    List<Mistakelist> mistakelists = schooData.getMistakeList();//犯错误
                    List<Mistakelist> appeallists = schooData.getAppealList();//申诉
                    List<Mistakelist> responlists = schooData.getResponList();//追责
                    text_som_week_Error_title_num_abnormal.setText("" + schooData.getMistakeListTotal());
                    text_som_week_complaint_title_num_abnormal.setText(schooData.getComplainListTotal() + "");
                    text_som_week_claim_title_num_abnormal.setText(schooData.getResponListTotal() + "");
                    text_som_week_appeal_title_num_abnormal.setText(schooData.getAppealListTotal() + "");
                    //百分比
                    DecimalFormat df = new DecimalFormat("##0.0");
                    int total = schooData.getTotal();//总数
                    float allLen = total;
                    float numlen = schooData.getMistakeListTotal();
                    // Each share is category / total × 100 with one decimal. Total 8 and mistakes
                    // 2 give 25.0, shown as (25.0%). With total 0 the percentage views keep their
                    // earlier text while the ring chart is still redrawn.
                    if (allLen != 0) {
                        //错误百分比
                        String mistakelen = df.format((numlen / allLen) * 100);
                        text_som_week_Error_percentage_abnormal.setText("(" + mistakelen + "%)");
                        //投诉百分比
                        float alternativelen = schooData.getComplainListTotal();
                        String complzinen = df.format((alternativelen / allLen) * 100);
                        text_som_week_complaint_percentage_abnormal.setText("(" + complzinen + "%)");
                        //追责百分比
                        String ziren = df.format((schooData.getResponListTotal() / allLen) * 100);
                        text_som_week_claim_percentage_abnormal.setText("(" + ziren + "%)");
                        //申诉百分比
                        float suqulen = schooData.getAppealListTotal();
                        String sunly = df.format((suqulen / allLen) * 100);
                        text_som_week_appeal_percentage_abnormal.setText("(" + sunly + "%)");
                    }
                    //更新监督统计数据
                    showSupervision(schooData.getMistakeListTotal(), schooData.getComplainListTotal(),
                            schooData.getResponListTotal(), schooData.getAppealListTotal(), total);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String string) {

            }
        });
    }

    //查看更多异常
    @OnClick(R.id.tv_more_work_error)
    public void onMoreworkErrorClick() {
        // The full list gets the current week and typelvzhijiandu, so it queries the same errors
        // as the five-row preview.
        Intent intent = new Intent(getActivity(), MoreWorkErrorActivity.class);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endtime);
        intent.putExtra("type", typelvzhijiandu);
        startActivity(intent);
    }
    // 奖惩列表
    private  void  somweekrewardList(String dateStartTime,String dateEndTimeTime ) {

        // Loads five items per reward category with type punishments. It builds tabs for the
        // non-zero categories in the order award, punishment, honor, and fills the shared list
        // with the first tab's category.
        Map<String, Object> params = new HashMap<>();
        params.put("begin", dateStartTime);
        params.put("end", dateEndTimeTime);
        params.put("page", 1);
        params.put("size", 5);
        params.put("type", punishments);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_REWARDLIST, params, new IsLoginCallback() {
            @Override
            public void onFailure(String msg) {

            }
            @Override
            public void login(String json) {
                // 成员奖惩 荣誉 Bean 类
                PunishmentsHonorData punishmentsHonorData = gson.fromJson(json, PunishmentsHonorData.class);

                if (punishmentsHonorData.getData() != null) {
                    PunishmentsHonorItemData startedItemData=punishmentsHonorData.getData();

                    startedItemData.getTotal();

                    int listPunishHonorTotal=   startedItemData.getPunishListTotal();
                    int listAwardHonorTotal=   startedItemData.getAwardListTotal();
                    int listHonorTotal=   startedItemData.getHonorListTotal();

                    // The link stays visible when any of the three totals is five or more. Totals
                    // 5, 0, 0 keep it, and 4, 4, 4 hide it.
                    view_more.setVisibility(View.VISIBLE);
                    if(listPunishHonorTotal<5&&listAwardHonorTotal<5&&listHonorTotal<5){
                        view_more.setVisibility(View.GONE);
                    }
                    /*****************  奖惩  荣誉  tab界面******************************** */
                    final List<String> tabDataList = new ArrayList<>();
                    if (listAwardHonorTotal != 0) {
                        tabDataList.add("奖励" + listAwardHonorTotal + "项");
                    }
                    if (listPunishHonorTotal != 0) {
                        tabDataList.add("惩戒" + listPunishHonorTotal + "项");
                    }
                    if (listHonorTotal != 0) {
                        tabDataList.add("荣誉" + listHonorTotal + "项");
                    }

                    /*****************  奖惩  荣誉  列表界面******************************** */
                    strartPulishes_punishmen_honor.clear();
                    if (tabDataList.size() > 0) {
                        String first_item = tabDataList.get(0);
                        // Every category is copied the same way: sName becomes name, sContent
                        // becomes score, and id, rid and type are copied as they are.
                        if (first_item.contains("奖励")) {
                            for (int i = 0; i < startedItemData.getAwardList().size(); i++) {
                                StrartPulish startbean = new StrartPulish();
                                Awardlist awardlist = startedItemData.getAwardList().get(i);
                                startbean.setName(awardlist.getsName());
                                startbean.setScore(awardlist.getsContent());
                                startbean.setId(awardlist.getId());
                                startbean.setRid(awardlist.getRid());
                                startbean.setType(awardlist.getType());
                                strartPulishes_punishmen_honor.add(startbean);

                            }
                        } else if (first_item.contains("惩戒")) {
                            for (int i = 0; i < startedItemData.getPunishList().size(); i++) {
                                StrartPulish startbean = new StrartPulish();
                                Punishlist punishlist = startedItemData.getPunishList().get(i);
                                startbean.setName(punishlist.getsName());
                                startbean.setScore(punishlist.getsContent());
                                startbean.setId(punishlist.getId());
                                startbean.setRid(punishlist.getRid());
                                startbean.setType(punishlist.getType());
                                strartPulishes_punishmen_honor.add(startbean);
                            }
                        } else if (first_item.contains("荣誉")) {
                            for (int i = 0; i < startedItemData.getHonorList().size(); i++) {
                                StrartPulish startbean = new StrartPulish();
                                Honorlist honorlist = startedItemData.getHonorList().get(i);
                                startbean.setName(honorlist.getsName());
                                startbean.setScore(honorlist.getsContent());
                                startbean.setId(honorlist.getId());
                                startbean.setRid(honorlist.getRid());
                                startbean.setType(honorlist.getType());
                                strartPulishes_punishmen_honor.add(startbean);
                            }
                        }
                    }
                    /*****************奖惩 荣誉  列表的数据设置******************************** */
                    som_week_rewards_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                    customAdapter_punishmen_honor.setData(strartPulishes_punishmen_honor);
                    customAdapter_punishmen_honor.notifyDataSetChanged();
                    customAdapter_punishmen_honor.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<StrartPulish>() {
                        @Override
                        public void onItemClick(int position, StrartPulish item) {
                            String punishments = "3";


                            // Detail type "4" is chosen when the name or content contains 集体 or
                            // the item type is 4, and "3" otherwise. The local String shadows the
                            // int field, which is why teacgertype reads
                            // SomWeekFragment.this.punishments.
                            if (item.getName().contains("集体")||item.getScore().contains("集体")||item.getType()==4) {

                                punishments = "4";
                            } else {

                                punishments = "3";
                            }

                            Bundle bundle=new Bundle();
                            bundle.putString("id",item.getRid());
                            bundle.putString("type",punishments);
                            bundle.putInt("teacgertype",SomWeekFragment.this.punishments);
                            NewIntentUtil.ParamtoNewActivity(getActivity(), TypeParticularsAty.class, bundle);
                        }
                    });

                    /*****************  顶部 奖惩   荣誉  tab  界面******************************** */
                    SchoolOrganizationAdapter schoolOrganizationAdapter = new SchoolOrganizationAdapter(getActivity(), tabDataList);

                    // This tab adapter belongs to this reply only. Its click handler refills the
                    // shared list from this reply's item data and marks the tapped tab.
                    som_week_rewards.setAdapter(schoolOrganizationAdapter);


                    som_week_rewards.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                            /*****************  底部 奖惩  荣誉列表界面******************************** */
                            strartPulishes_punishmen_honor.clear();
                            String item = tabDataList.get(position);

                            if (item.contains("奖励")) {
                                for (int i = 0; i < startedItemData.getAwardList().size(); i++) {
                                    StrartPulish startbean = new StrartPulish();
                                    Awardlist awardlist = startedItemData.getAwardList().get(i);
                                    startbean.setName(awardlist.getsName());
                                    startbean.setScore(awardlist.getsContent());
                                    startbean.setId(awardlist.getId());
                                    startbean.setRid(awardlist.getRid());
                                    startbean.setType(awardlist.getType());
                                    strartPulishes_punishmen_honor.add(startbean);

                                }
                            } else if (item.contains("惩戒")) {

                                for (int i = 0; i < startedItemData.getPunishList().size(); i++) {
                                    StrartPulish startbean = new StrartPulish();
                                    Punishlist punishlist = startedItemData.getPunishList().get(i);
                                    startbean.setName(punishlist.getsName());
                                    startbean.setScore(punishlist.getsContent());
                                    startbean.setId(punishlist.getId());
                                    startbean.setRid(punishlist.getRid());
                                    startbean.setType(punishlist.getType());

                                    strartPulishes_punishmen_honor.add(startbean);

                                }
                            } else if (item.contains("荣誉")) {

                                for (int i = 0; i < startedItemData.getHonorList().size(); i++) {
                                    StrartPulish startbean = new StrartPulish();
                                    Honorlist honorlist = startedItemData.getHonorList().get(i);
                                    startbean.setName(honorlist.getsName());
                                    startbean.setScore(honorlist.getsContent());
                                    startbean.setId(honorlist.getId());
                                    startbean.setRid(honorlist.getRid());
                                    startbean.setType(honorlist.getType());

                                    strartPulishes_punishmen_honor.add(startbean);
                                }
                            }
                            customAdapter_punishmen_honor.setData(strartPulishes_punishmen_honor);
                            customAdapter_punishmen_honor.notifyDataSetChanged();
                            schoolOrganizationAdapter.setCurrentPosition(position);
                            //更改标题背景
                            schoolOrganizationAdapter.notifyDataSetChanged();

                        }
                    });

                }
            }


            @Override
            public void noLogin() {

            }
        });

    }


    //跳转其个人奖惩荣誉页面
    @OnClick(R.id.view_more)
    public void onMorePunishHonorClick() {

            // Passes the week and punishments as loadtype, so the full page queries the same
            // category type as the preview.
            Intent intent = new Intent(getActivity(), MorePunishmenHonorActivity.class);
            intent.putExtra("dateEndTimeTime", endtime);
            intent.putExtra("dateStartTime", startTime);
            intent.putExtra("loadtype", punishments);

            startActivity(intent);
    }



    /****************************************学生 对比周数据******************************** */
    private  void  getContrastivestudent(String mStartime,String mEndTime){

        // Student comparison request with typeContrastive as type. The reply's item list goes to
        // updateContrativestudent.
        Map<String, Object> params = new HashMap<>();
        params.put("start", mStartime);
        params.put("end", mEndTime);
        params.put("type", typeContrastive);
        try {
            ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_WEEK_ANALYSIS, params, new IsLoginCallback() {
                @Override
                public void login(String json) {
                    WeekComparedata growthDimensionData = gson.fromJson(json, WeekComparedata.class);

                    if (growthDimensionData.getData() != null) {

                        List<WeekComparedataItem> weekComparedataItem = growthDimensionData.getData();
                        updateContrativestudent(weekComparedataItem);

                    }
                }

                @Override
                public void noLogin() {

                }

                @Override
                public void onFailure(String msg) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void  updateContrativestudent(List<WeekComparedataItem> list){

        // Bars at x = i + 1 with an empty first label. Rates 40% and 75% become entries (1,40) and
        // (2,75) under list names 0 and 1.
        List<BarEntry> values = new ArrayList<BarEntry>();
        List<String> xValues = new ArrayList<String>();

        try {

            for (int i = 0; i < list.size(); i++) {
                // The rate string is plotted without its percent sign, on an axis fixed to
                // 0..100. An empty rate string throws here,
                // and the catch below skips the whole chart update for this call.
                String nameB = list.get(i).getRate().replace("%", "");
                values.add(new BarEntry(i + 1, Float.parseFloat(nameB)));

            }
            xValues.add(0, "");
            for (int i = 0; i < list.size(); i++) {
                xValues.add( list.get(i).getName());
            }

            //显示的数据
            BarDataSet set = new BarDataSet(values, "");
            set.setColors(new int[]{getResources().getColor(R.color.main_color)});
            BarData data = new BarData(set);
            data.setBarWidth(0.6f);
            self_growth_student_5.getDescription().setEnabled(false);
            self_growth_student_5.setDrawGridBackground(false);
            self_growth_student_5.setDrawBarShadow(false);
            self_growth_student_5.setPinchZoom(false);
            self_growth_student_5.setMaxVisibleValueCount(5);
            self_growth_student_5.setTouchEnabled(false);

            // 设置x轴坐标内容
            XAxis xAxis = self_growth_student_5.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setAxisMinimum(0f);   // 设置xAxis的值轴的最小值
            xAxis.setGranularity(1f);      //设置轴标签的间隔
            xAxis.setTextSize(12);
            xAxis.setTextColor(Color.BLACK);
            xAxis.setLabelCount(values.size());
            xAxis.setDrawGridLines(false);    //设置是否显示网格
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawLabels(true);

            xAxis.setGranularityEnabled(true);
            xAxis.setValueFormatter(new IndexAxisValueFormatter(xValues));

            // 左侧y轴
            YAxis yAxis = self_growth_student_5.getAxisLeft();
            yAxis.setSpaceTop(20f);
            yAxis.setAxisMinimum(0f);
            // The scale is fixed at 0 to 100, matching a percentage rate.
            yAxis.setAxisMaximum(100f);
            yAxis.setLabelCount(5,false);
            YAxis rightAxis = self_growth_student_5.getAxisRight();
            rightAxis.setEnabled(false);
            Legend l = self_growth_student_5.getLegend();
            l.setDrawInside(false);
            l.setFormSize(0f);
            // 去缩放整个x轴y轴同时放大缩小
            self_growth_student_5.setScaleEnabled(false);
            /**设置间距 是指数据左右留点空隙空间，否则柱形图会占满竖线  假如显示一个数据，还占满整个图片 :**/
            self_growth_student_5.setFitBars(true);
            self_growth_student_5.setExtraBottomOffset(10f);
            self_growth_student_5.setExtraRightOffset(10f);
            self_growth_student_5.animateY(700);
            self_growth_student_5.setData(data);
            // getBarData is read after setData, so it returns the data just attached.
            self_growth_student_5.getBarData().notifyDataChanged();
            self_growth_student_5.notifyDataSetChanged();
            self_growth_student_5.invalidate();
        }catch (Exception e){


            e.printStackTrace();
        }



    }

    /****************************************教师 对比周数据******************************** */
    private  void  getContrastive(String mStartime,String mEndTime){

        // Teacher comparison request with the same endpoint and parameters as
        // getContrastivestudent. Only the chart it feeds differs.
        Map<String, Object> params = new HashMap<>();
        params.put("start", mStartime);
        params.put("end", mEndTime);
        params.put("type", typeContrastive);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_WEEK_ANALYSIS, params, new IsLoginCallback() {
            @Override
            public void login(String json) {
                WeekComparedata growthDimensionData = gson.fromJson(json, WeekComparedata.class);

                if (growthDimensionData.getData() != null) {

                    List<WeekComparedataItem> weekComparedataItem = growthDimensionData.getData();

                    updateContrative(weekComparedataItem);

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


    private void  updateContrative(List<WeekComparedataItem> list){

        // One bar per item on a fixed 0 to 100 axis. An empty first label puts name i under the
        // bar at x = i + 1.
        List<BarEntry> values = new ArrayList<BarEntry>();
        List<String> xValues = new ArrayList<String>();

        try {

            for (int i = 0; i < list.size(); i++) {
                // The rate string is kept without its percent sign, so "85%" gives 85. An empty
                // or non-numeric rate throws; because this catch wraps only the loop, the chart
                // below is still drawn with whatever entries were added before the failure.
                String nameB = list.get(i).getRate().replace("%", "");
                values.add(new BarEntry(i + 1, Float.parseFloat(nameB)));

            }



        }catch (Exception e){


            e.printStackTrace();
        }



        // Labels are built for every item even when parsing stopped early, so later names show
        // with no bar.
        xValues.add(0, "");
        for (int i = 0; i < list.size(); i++) {
            xValues.add( list.get(i).getName());
        }

        //显示的数据
        BarDataSet set = new BarDataSet(values, "");
        set.setColors(new int[]{getResources().getColor(R.color.main_color)});
        BarData data = new BarData(set);
        data.setBarWidth(0.6f);
        self_growth_teacher_3.getDescription().setEnabled(false);
        self_growth_teacher_3.setDrawGridBackground(false);
        self_growth_teacher_3.setDrawBarShadow(false);
        self_growth_teacher_3.setPinchZoom(false);
        self_growth_teacher_3.setMaxVisibleValueCount(5);
        self_growth_teacher_3.setTouchEnabled(false);

        // 设置x轴坐标内容
        XAxis xAxis = self_growth_teacher_3.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);   // 设置xAxis的值轴的最小值
        xAxis.setGranularity(1f);      //设置轴标签的间隔
        xAxis.setTextSize(12);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setLabelCount(values.size());
        xAxis.setDrawGridLines(false);    //设置是否显示网格
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);

        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValues));

        // 左侧y轴
        YAxis yAxis = self_growth_teacher_3.getAxisLeft();
        yAxis.setSpaceTop(20f);
        yAxis.setAxisMinimum(0f);
        // The maximum is fixed at 100, matching a percentage rate.
        yAxis.setAxisMaximum(100f);
        yAxis.setLabelCount(5,false);
        YAxis rightAxis = self_growth_teacher_3.getAxisRight();
        rightAxis.setEnabled(false);
        Legend l = self_growth_teacher_3.getLegend();
        l.setDrawInside(false);
        l.setFormSize(0f);
        // 去缩放整个x轴y轴同时放大缩小
        self_growth_teacher_3.setScaleEnabled(false);
        /**设置间距 是指数据左右留点空隙空间，否则柱形图会占满竖线  假如显示一个数据，还占满整个图片 :**/
        self_growth_teacher_3.setFitBars(true);
        self_growth_teacher_3.setExtraBottomOffset(10f);
        self_growth_teacher_3.setExtraRightOffset(10f);
        self_growth_teacher_3.animateY(700);
        self_growth_teacher_3.setData(data);
        self_growth_teacher_3.getBarData().notifyDataChanged();
        self_growth_teacher_3.notifyDataSetChanged();
        self_growth_teacher_3.invalidate();

    }


    /**************************************************老师成长维度数据*************************************************************************** */
    private  void getGrowthDimension(String dateStartTime,String dateEndTimeTime){

        // Growth dimension request with an empty teacher name filter. The three summary texts it
        // writes are the same views getWebTaskTeacher fills, so after tab changes they show
        // whichever reply came last.
        Map<String, Object> params = new HashMap<>();
        params.put("teacherName", "");
        params.put("start", dateStartTime);
        params.put("end", dateEndTimeTime);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_TEACHERWOEKDATAGROWTH, params, new IsLoginCallback() {
            @Override
            public void login(String json) {
                GrowthDimensionData growthDimensionData = gson.fromJson(json, GrowthDimensionData.class);

                if (growthDimensionData != null) {

                    GrowthDimensionDataitem growthDimensionDataitem = growthDimensionData.getData();

                    one_sit_cubwek_1.setText(growthDimensionDataitem.getWorkTarget());
                    two_sit_cubwek_2 .setText(growthDimensionDataitem.getRealFinishCount());
                    thress_sit_cubwek_3.setText(growthDimensionDataitem.getAchievingRate());
                    setgrowhweekdataitem(growthDimensionDataitem);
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


    /**************************************************  教师成长维度数据 （权重占比）***************************************************------*/
    private  void  getWebTaskTeacher(String dateStartTime,String dateEndTimeTime){
        // Task rate request with an empty teacher name filter. It fills the three summary texts
        // and draws the six-axis radar through getTaskitemdata.
        Map<String, Object> params = new HashMap<>();
        params.put("teacherName", "");
        params.put("start", dateStartTime);
        params.put("end", dateEndTimeTime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_GETTEACHERWORKTASK, params, new IsLoginCallback() {
            @Override
            public void login(String json) {
                WebTaskTeacher mWebTaskTeacher = gson.fromJson(json, WebTaskTeacher.class);
                // A null data object inside a non-null wrapper is skipped.
                if (mWebTaskTeacher != null && mWebTaskTeacher.getData() != null) {
                    WebTaskTeacherItem  webTaskTeacherItem=  mWebTaskTeacher.getData();
                    one_sit_cubwek_1.setText(webTaskTeacherItem.getWorkTarget());
                    two_sit_cubwek_2 .setText(webTaskTeacherItem.getRealFinishCount());
                    thress_sit_cubwek_3.setText(webTaskTeacherItem.getAchievingRate());
                    getTaskitemdata(webTaskTeacherItem);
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





    @SuppressLint("LongLogTag")
    private void setgrowhweekdataitem(GrowthDimensionDataitem growthDimensionDataitem2) {
        // setDataweekitemdata2 attaches the data before the axis formatter is set. The closing
        // notifyDataSetChanged makes the chart recompute with the new axis settings.
        self_growth_teacher_2.getDescription().setEnabled(false);
        self_growth_teacher_2.setWebLineWidth(1f);
        self_growth_teacher_2.setWebColor(Color.LTGRAY);
        self_growth_teacher_2.setWebLineWidthInner(1f);
        self_growth_teacher_2.setWebAlpha(100);
        setDataweekitemdata2(growthDimensionDataitem2);
        //  设置XAxis的位置信息，由于RadarChart里没有这个方法，所以只能通过get方式拿到XAXis对象之后再做setting
        XAxis xAxis = self_growth_teacher_2.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {

            private final String[] mActivities = new String[]{"忠于职守", "立己达人", "学生培育", "班级管理", "教学技能","视野情怀", "公益责任"};

            @Override
            public String getFormattedValue(float value){

                // Seven titles for seven entries. The modulo keeps any axis index inside the
                // array.
                return mActivities[(int) value % mActivities.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);
        //  设置Y轴相关参数
        YAxis yAxis = self_growth_teacher_2.getYAxis();
        yAxis.setLabelCount(5, false);
        yAxis.setTextSize(9f);
        yAxis.setDrawLabels(false);
        // 隐藏左下角的Legend（插图、图例）
        Legend l = self_growth_teacher_2.getLegend();
        l.setEnabled(false);
        self_growth_teacher_2.notifyDataSetChanged();




    }
    //图形填充,多边形
    @SuppressLint("ResourceType")
    private void setDataweekitemdata2(GrowthDimensionDataitem growthDimensionDataitem2) {
        // Seven values from item1 to item7 in axis order. Float.parseFloat throws on an empty or
        // non-numeric string before setData, and the radar then keeps its old data.
        ArrayList<RadarEntry> entries2 = new ArrayList<RadarEntry>();
        entries2.add(0,new RadarEntry(Float.parseFloat(growthDimensionDataitem2.getItem1())));
        entries2.add(1,new RadarEntry(Float.parseFloat(growthDimensionDataitem2.getItem2())));
        entries2.add(2,new RadarEntry(Float.parseFloat(growthDimensionDataitem2.getItem3())));
        entries2.add(3,new RadarEntry(Float.parseFloat(growthDimensionDataitem2.getItem4())));
        entries2.add(4,new RadarEntry(Float.parseFloat(growthDimensionDataitem2.getItem5())));
        entries2.add(5,new RadarEntry(Float.parseFloat(growthDimensionDataitem2.getItem6())));
        entries2.add(6,new RadarEntry(Float.parseFloat(growthDimensionDataitem2.getItem7())));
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
        // Values are drawn on this radar. The six-axis task radar turns them off.
        data.setDrawValues(true);
        data.setValueTextColor(Color.WHITE);
        self_growth_teacher_2.setData(data);
        self_growth_teacher_2.invalidate();

    }

    /**
     * Styles the task radar, attaches the six rates, then sets six fixed axis titles in the same
     * order as setDataweekitemdata adds its entries.
     */
    private void getTaskitemdata(WebTaskTeacherItem webTaskTeacherItem) {
        self_growth__teacher.getDescription().setEnabled(false);
        self_growth__teacher.setWebLineWidth(1f);
        self_growth__teacher.setWebColor(Color.LTGRAY);
        self_growth__teacher.setWebLineWidthInner(1f);
        self_growth__teacher.setWebAlpha(100);
        setDataweekitemdata(webTaskTeacherItem);
        // 隐藏左下角的Legend（插图、图例）
        Legend l = self_growth__teacher.getLegend();
        l.setEnabled(false);
        XAxis xAxis = self_growth__teacher.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {

            private final String[] mActivities = new String[]{"早起签到", "每日一听", "日行一善", "日行6000步", "每日三省","每日总结"};

            @Override
            public String getFormattedValue(float value) {
                return mActivities[(int) value % mActivities.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);
        //  设置Y轴相关参数
        YAxis yAxis = self_growth__teacher.getYAxis();
        yAxis.setLabelCount(6, false);
        yAxis.setTextSize(9f);
        yAxis.setDrawLabels(false);
        self_growth__teacher.notifyDataSetChanged();
    }
    //图形填充,多边形
    @SuppressLint("ResourceType")
    private void setDataweekitemdata(WebTaskTeacherItem webTaskTeacherItem) {
        // Six rates in fixed order: sign, listen, good deed, walk, introspection and daily
        // summary, matching the six titles in getTaskitemdata. They are parsed the same way as in
        // setDataweekitemdata2.
        ArrayList<RadarEntry> entries2 = new ArrayList<RadarEntry>();
        entries2.add(0,new RadarEntry(Float.parseFloat(webTaskTeacherItem.getSignRate())));
        entries2.add(1,new RadarEntry(Float.parseFloat(webTaskTeacherItem.getListenRate())));
        entries2.add(2,new RadarEntry(Float.parseFloat(webTaskTeacherItem.getGoodDeedRate())));
        entries2.add(3,new RadarEntry(Float.parseFloat(webTaskTeacherItem.getFinishWalkRate())));
        entries2.add(4,new RadarEntry(Float.parseFloat(webTaskTeacherItem.getIntrospectionRate())));
        entries2.add(5,new RadarEntry(Float.parseFloat(webTaskTeacherItem.getDailySummaryRate())));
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
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);
        self_growth__teacher.setData(data);
        self_growth__teacher.invalidate();
    }
    private void staff_week_som_supervision2(String startTime, String endtime) {
        // Requests five supervision entries with typestaff and queryFlag 3, caches the reply in
        // jianDuItemData, and puts the three group counts into the radio labels.
        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endtime);
        map.put("type", typestaff);  //0其他 1学生 2教职工 3部门
        map.put("page", 1);
        map.put("size", 5);
        map.put("queryFlag", 3);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_JIANDUJIANCHA, map, new IsLoginCallback() {

            @Override
            public void login(String json) {
                JianDuData jianDuData = gson.fromJson(json, JianDuData.class);
                if (jianDuData.getData() != null) {
                    jianDuItemData = jianDuData.getData();
                    // Each reply writes the staff scores and list whichever quantitative radio is
                    // checked.
                    one_som_week_1.setText(jianDuItemData.getStuDecScore());
                    one_som_week_2.setText(jianDuItemData.getStuScore());
                    week_teacher_quantitative_radio_1.setText("教职工 "+jianDuItemData.getStListCount()+"人次");
                    week_teacher_quantitative_radio_2.setText("部门"+jianDuItemData.getCdListCount()+"人次");
                    week_teacher_quantitative_radio_3.setText("院系"+jianDuItemData.getDmListCount()+"人次");
                    llLookMoreChech.setVisibility(View.VISIBLE);
                    jianDuItemData.getStListCount();
                    // The "look more" row stays visible when any of the three groups may exceed
                    // one page of five. All three groups test their counts, not the loaded list
                    // size, which the request caps at five.
                    if (jianDuItemData.getStListCount() <=5&&jianDuItemData.getCdListCount()<=5&&jianDuItemData.getDmListCount()<=5) {
                        llLookMoreChech.setVisibility(View.GONE);
                    }
                    jianDuAdapter.setData(jianDuItemData.getStList());
                    recy_som_week_supervision.setLayoutManager(new LinearLayoutManager(getActivity()));
                    jianDuAdapter.notifyDataSetChanged();
                    // The item click opens NewTeacherReportedCcAty with the item's rid, cid and
                    // tid. It is attached again on every reply.
                    jianDuAdapter.setOnitemClickListener(new JianDuAdapter.OnitemClickListener() {
                        @Override
                        public void onItemClick(int position, JianDuItemDatalist jianDuItemDatalist) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "1");//1 教职工日志  2部门日志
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
            public void onFailure(String callbackJson) {

            }

        });
    }
    /**
     * Sets up the plan and summary tabs. The plan tab hides radio_group_1_check and reloads plans,
     * and the summary tab shows it and loads summaries. The initial selection is applied only
     * while isInitDormSiestSelLeft is true.
     */
    private void getWeekSummary() {
        tvDormHouse.setText("周工作计划");
        tvSiesta.setText("周工作总结");
        if (isInitDormSiestSelLeft) {
            tvDormHouse.setSelected(isInitDormSiestSelLeft);
            tvSiesta.setSelected(!isInitDormSiestSelLeft);
        }

        tvDormHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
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
     * Posts the first five work plans with type and typestatistics as subType, then lists
     * getWorkPlanList. The reply is not cached.
     */
    private void setWeekplan(int type, String startime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("begin", startime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 5);
        map.put("searchKey", "");
        map.put("type", type);
        map.put("subType", typestatistics);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.WORK_PLAN_WEEK_WPRKPLAN, map, new IsLoginCallback() {

            @Override
            public void login(String json) {
                SomCheckdata somCheckdata = gson.fromJson(json, SomCheckdata.class);
                if (somCheckdata.getData() != null) {
                    List<Hiscomparlist> workplanlist = somCheckdata.getData().getWorkPlanList();
                    somweekchcek.setData(workplanlist);
                    somweekchcek.notifyDataSetChanged();
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String callbackJson) {

            }

        });
    }

    /**
     * Same endpoint and parameters as setWeekplan. The reply is stored in somCheckItemdata for the
     * sub-tabs of radio_group_1_check, and its summary list is shown.
     */
    private void setWeekSummary(int type, String startime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("begin", startime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 5);
        map.put("searchKey", "");
        map.put("type", type);
        map.put("subType", typestatistics);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.WORK_PLAN_WEEK_WPRKPLAN, map, new IsLoginCallback() {

            @Override
            public void login(String json) {
                SomCheckdata somCheckdata = gson.fromJson(json, SomCheckdata.class);
                if (somCheckdata.getData() != null) {
                    somCheckItemdata = somCheckdata.getData();
                    List<Hiscomparlist> worksummarylist = somCheckItemdata.getWorkSummaryList();
                    somweekchcek.setData(worksummarylist);
                    somweekchcek.notifyDataSetChanged();
                }

            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String callbackJson) {

            }

        });
    }//tab  attendancetype1代表出勤率
    /**
     * Posts attendancetype and the range, shows the rate as text and as a 1200 ms circle
     * animation, and writes up to eight name and value counters.
     */
    private void SomWeekAttendance(String stattime, String endtime) {
        relativeLayout.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        map.put("type", attendancetype);
        map.put("start", stattime);
        map.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WEEK_LEFT_ATTENDANCE, map, new IsLoginCallback() {

            @Override
            public void login(String json) {
                EnrollmentData enrollmentData = gson.fromJson(json, EnrollmentData.class);
                if (enrollmentData.getData() != null) {
                    EnrollmentItemData enrollmentItemData = enrollmentData.getData();
                    if (enrollmentItemData.getRate() != null) {
                        tvProcess.setText(enrollmentItemData.getRate()+"%");
                        // "85" animates to 85 over 1200 ms, "85.5" is cut to 85 and "" counts as
                        // 0. The label above shows the raw text with "%" added, so it can show a
                        // value the circle never reaches.
                        cirCleView.startAnimProgress(checkEmpty(enrollmentItemData.getRate()).intValue(), 1200);
                    } else {
                        // A null rate shows 0% and animates the circle to 0.
                        tvProcess.setText("0%");
                        cirCleView.startAnimProgress(0, 1200);
                    }
                    List<AttendanceAnomal> attendanceAnomalList = enrollmentItemData.getData();
                    // fills up to eight value/name pairs; missing entries are skipped
                    for (int i = 0; i < attendanceAnomalList.size(); i++) {
                        if (attendanceAnomalList.size() > 0 && attendanceAnomalList.get(0) != null) {
                            text1.setText(attendanceAnomalList.get(0).getValue());
                            textS1.setText(attendanceAnomalList.get(0).getName());
                        }
                        if (attendanceAnomalList.size() > 1 && attendanceAnomalList.get(1) != null) {
                            text2.setText(attendanceAnomalList.get(1).getValue());
                            textS2.setText(attendanceAnomalList.get(1).getName());
                        }
                        if (attendanceAnomalList.size() > 2 && attendanceAnomalList.get(2) != null) {
                            text3.setText(attendanceAnomalList.get(2).getValue());
                            textS3.setText(attendanceAnomalList.get(2).getName());
                        }
                        if (attendanceAnomalList.size() > 3 && attendanceAnomalList.get(3) != null) {
                            text4.setText(attendanceAnomalList.get(3).getValue());
                            textS4.setText(attendanceAnomalList.get(3).getName());
                        }
                        if (attendanceAnomalList.size() > 4 && attendanceAnomalList.get(4) != null) {
                            text5.setText(attendanceAnomalList.get(4).getValue());
                            textS5.setText(attendanceAnomalList.get(4).getName());
                        }
                        if (attendanceAnomalList.size() > 5 && attendanceAnomalList.get(5) != null) {
                            text6.setText(attendanceAnomalList.get(5).getValue());
                            textS6.setText(attendanceAnomalList.get(5).getName());
                        }
                        if (attendanceAnomalList.size() > 6 && attendanceAnomalList.get(6) != null) {
                            text7.setText(attendanceAnomalList.get(6).getValue());
                            textS7.setText(attendanceAnomalList.get(6).getName());
                        }
                        if (attendanceAnomalList.size() > 7 && attendanceAnomalList.get(7) != null) {
                            text8.setText(attendanceAnomalList.get(7).getValue());
                            textS8.setText(attendanceAnomalList.get(7).getName());
                        }
                    }
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String callbackJson) {

            }

        });
    }


    /**
     * 获取某个固定周出勤统计
     */
    private void SomWeekAttendanceContrast(String start,String end) {
        // Per-week attendance. The bar chart gets every item, and the five count labels start on
        // the last item, which is the rightmost bar. Tapping a bar moves them to that bar's item.
        Map<String, Object> params = new HashMap<>();
        params.put("type", attendancetype);
        params.put("start", start);
        params.put("end", end);
        final String url= HttpUrlUtil.STUDENT_SOM_WEEK_RIGHT_ATTENDANCE;
        ToolsUtil.needLogicIsLoginForPost(getActivity(), url, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                AbnormalData abnormal = gson.fromJson(result, AbnormalData.class);
                if (abnormal.getData() != null) {
                    List<AbnormalItemData> enrollmentItemData = abnormal.getData();
                    upBarUpdate1(enrollmentItemData);
                    // For type 3 the extra labels and rows are hidden. No code in this class shows
                    // them again for other types.
                    if (attendancetype == 3){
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
                    // Every pass reads the last item, so the labels end on that item. An empty
                    // list writes nothing.
                    for (int i = 0; i < enrollmentItemData.size(); i++) {
                        AbnormalItemData abnormal1 = enrollmentItemData.get(enrollmentItemData.size() - 1);
                        text_leave_som_week.setText(abnormal1.getV1() + "次");
                        text_s_1.setText(abnormal1.getK1()); //事假

                        text_sick_som_week.setText(abnormal1.getV2() + "次");
                        text_sick_som_week_1.setText(abnormal1.getK2());  //病假

                        text_other_som_week.setText(abnormal1.getV3() + "次");
                        text_other_som_week_1.setText(abnormal1.getK3());//其他假

                        text_absenteeism_som_week.setText(abnormal1.getV4() + "次");
                        text_absenteeism_som_week_1.setText(abnormal1.getK4());//旷课

                        text_overtime_som_week.setText(abnormal1.getV5() + "次");
                        text_overtime_som_week_1.setText(abnormal1.getK5());


                    }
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

    /*
    出勤点击数据
   */
    private void upBarUpdate1(final List<AbnormalItemData> enrollmentItemData) {
        // One bar per item at x = i + 1 on a fixed 0 to 100 axis, with % value labels. Touch is
        // enabled so a selected bar can update the count labels. A null list returns before the
        // chart is touched.
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        List<String> mAxisvalue = new ArrayList<>();
        if (enrollmentItemData == null) {
            return;
        }
        try {
            for (int i = 0; i < enrollmentItemData.size(); i++) {
                // Each rate passes through StringUtils.isEmtyReturnZero before parsing. A rate
                // that still fails ends the loop, leaving fewer bars than labels.
                float one = Float.parseFloat(StringUtils.isEmtyReturnZero(enrollmentItemData.get(i).getRate()));
                yVals1.add(new BarEntry(i + 1, one));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        mAxisvalue.add(0, "");
        for (int i = 0; i < enrollmentItemData.size(); i++) {
            mAxisvalue.add(enrollmentItemData.get(i).getName());
        }

        BarDataSet set1 = new BarDataSet(yVals1, "");
        set1.setColors(new int[]{
                getResources().getColor(R.color.main_color),
        });

        BarData data = new BarData(set1);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The cast truncates toward zero, so 80.6 prints as 80%.
                return ((int) value) + "%";
            }
        });

        bar_abnormal.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Bars sit at x = i + 1, so subtracting one gives the list index. Tapping the bar
                // at x = 3 shows item 2.
                int mfl = (int) e.getX();
                if (enrollmentItemData != null && enrollmentItemData.size() != 0) {
                    AbnormalItemData abnormal = enrollmentItemData.get(mfl - 1);
                    text_leave_som_week.setText(abnormal.getV1() + "次");
                    text_s_1.setText(abnormal.getK1()); //事假

                    text_sick_som_week.setText(abnormal.getV2() + "次");
                    text_sick_som_week_1.setText(abnormal.getK2());  //病假

                    text_other_som_week.setText(abnormal.getV3() + "次");
                    text_other_som_week_1.setText(abnormal.getK3());//其他假

                    text_absenteeism_som_week.setText(abnormal.getV4() + "次");
                    text_absenteeism_som_week_1.setText(abnormal.getK4());//旷课

                    text_overtime_som_week.setText(abnormal.getV5() + "次");
                    text_overtime_som_week_1.setText(abnormal.getK5());

                }

            }

            @Override
            public void onNothingSelected() {

            }
        });

        data.setBarWidth(0.6f);

        //条形图
        bar_abnormal.getDescription().setEnabled(false);
        bar_abnormal.setDrawGridBackground(false);
        bar_abnormal.setDrawBarShadow(false);
        bar_abnormal.setPinchZoom(false);
        bar_abnormal.setMaxVisibleValueCount(5);
        bar_abnormal.setTouchEnabled(true);

        XAxis xAxis = bar_abnormal.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setLabelCount(yVals1.size());
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(mAxisvalue));


        YAxis leftaxis = bar_abnormal.getAxisLeft();
        leftaxis.setSpaceTop(20f);
        leftaxis.setAxisMinimum(0f);
        leftaxis.setAxisMaximum(100f);
        //设置展现范围内,允许放几条横线
        leftaxis.setLabelCount(5, false);

        bar_abnormal.getAxisRight().setEnabled(false);
        //隐藏右边的线
        Legend l = bar_abnormal.getLegend();
        //设置显示类型，
        l.setDrawInside(false);
        l.setFormSize(0f);
        //缩放
        bar_abnormal.setScaleEnabled(false);
        bar_abnormal.setFitBars(true);
        bar_abnormal.setExtraBottomOffset(10f);
        bar_abnormal.setExtraRightOffset(10f);
        //动画
        bar_abnormal.animateY(700);

        bar_abnormal.setData(data);
        bar_abnormal.invalidate();


    }

    /*
     历史对比
    */
    private void upweek_histry(List<Hiscomparprgobj> lists, List<Hiscomparprgobj> lists2, List<Hiscomparprgobj> lists3) {

        // no description text
        bar_chart_historical_comparison.getDescription().setEnabled(false);
        // Series one: point i is at x = i with y the total cut to an int, so 12.9 gives 12. Its
        // LineMarkdata carries that total, samePeriodPre as text1 and chain as text2.
        List<Entry> yVals1 = new ArrayList<>();
        if (lists != null) {
            for (int i = 0; i < lists.size(); i++) {
                double total = lists.get(i).getTotal();
                int yy = new Double(total).intValue();
                String totle = String.valueOf(yy);
                String huan = String.valueOf(lists.get(i).getChain());
                String tong = String.valueOf(lists.get(i).getSamePeriodPre());

                LineMarkdata mv = new LineMarkdata();
                mv.setTotle(totle);
                mv.setText1(tong);
                mv.setText2(huan);
                yVals1.add(new Entry(i, yy, mv));

            }
        }

        List<Entry> yVals2 = new ArrayList<>();
        if (lists2 != null) {
            for (int i = 0; i < lists2.size(); i++) {
                double total = lists2.get(i).getTotal();
                int yy = new Double(total).intValue();
                String totle = String.valueOf(yy);
                String huan = String.valueOf(lists2.get(i).getChain());
                String tong = String.valueOf(lists2.get(i).getSamePeriodPre());
                LineMarkdata1 mv = new LineMarkdata1();
                mv.setTotle(totle);
                mv.setText1(tong);
                mv.setText2(huan);
                yVals2.add(new Entry(i, yy, mv));

            }
        }

        List<Entry> yVals3 = new ArrayList<>();
        if (lists3 != null) {
            for (int i = 0; i < lists3.size(); i++) {
                double total = lists3.get(i).getTotal();
                int yy = new Double(total).intValue();
                String totle = String.valueOf(yy);
                String huan = String.valueOf(lists3.get(i).getChain());
                String tong = String.valueOf(lists3.get(i).getSamePeriodPre());
                LineMarkdata2 mv = new LineMarkdata2();
                mv.setTotle(totle);
                mv.setText1(tong);
                mv.setText2(huan);
                yVals3.add(new Entry(i, yy, mv));

            }
        }

        // The first list is drawn in #002fa7, the third in #FE713A and the second in #FFC600. The
        // sets go into LineData in that order.
        LineDataSet setALine = new LineDataSet(yVals1, "");
        //线条颜色
        setALine.setColor(Color.parseColor("#002fa7"));
        setALine.setCircleRadius(4f);
        setALine.setCircleHoleRadius(0f);
        setALine.setLineWidth(2f);
        setALine.setCircleColor(Color.parseColor("#002fa7"));
        setALine.enableDashedLine(0f, 0f, 0f);
        setALine.setValueTextColor(Color.parseColor("#002fa7"));

        LineDataSet setBLine = new LineDataSet(yVals3, "");
        setBLine.setColor(Color.parseColor("#FE713A"));
        setBLine.setCircleRadius(4f);
        setBLine.setCircleHoleRadius(0f);
        setBLine.setLineWidth(2f);
        setBLine.setCircleColor(Color.parseColor("#FE713A"));
        setBLine.enableDashedLine(0f, 0f, 0f);
        setBLine.setValueTextColor(Color.parseColor("#FE713A"));

        LineDataSet setcLINE = new LineDataSet(yVals2, "");
        setcLINE.setColor(Color.parseColor("#FFC600"));
        setcLINE.setCircleRadius(4f);
        setcLINE.setCircleHoleRadius(0f);
        setcLINE.setLineWidth(2f);
        setcLINE.setCircleColor(Color.parseColor("#FFC600"));
        setcLINE.enableDashedLine(0f, 0f, 0f);
        setcLINE.setValueTextColor(Color.parseColor("#FFC600"));

        bar_chart_historical_comparison.getDescription().setEnabled(false);
        bar_chart_historical_comparison.setDrawGridBackground(false);
        //设置右边的偏移量，使得x轴最后一个标签能显示完全
        bar_chart_historical_comparison.setExtraRightOffset(30f);

        //设置x轴
        XAxis xAxis = bar_chart_historical_comparison.getXAxis();
        bar_chart_historical_comparison.setXAxisRenderer(new CustomXAxisRenderer(bar_chart_historical_comparison.getViewPortHandler(),
                bar_chart_historical_comparison.getXAxis(), bar_chart_historical_comparison.getTransformer(YAxis.AxisDependency.LEFT)));
        //设置x轴的数据
        ArrayList<String> list = new ArrayList<String>();
        // Week labels from all three lists go into one combined list, each prefixed with 第. X
        // position i therefore takes entry i of the combined list, which is the first list's week
        // i when that list is non-null and long enough.
        if (lists != null) {
            for (int i = 0; i < lists.size(); i++) {
                //循环添加数据
                list.add("第" + lists.get(i).getWeek());
            }
        }
        if (lists2 != null) {
            for (int i = 0; i < lists2.size(); i++) {
                //循环添加数据
                list.add("第" + lists2.get(i).getWeek());
            }
        }
        if (lists3 != null) {
            for (int i = 0; i < lists3.size(); i++) {
                //循环添加数据
                list.add("第" + lists3.get(i).getWeek());
            }
        }

        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        // Set the marker to the chart
        mv.setChartView(bar_chart_historical_comparison);
        bar_chart_historical_comparison.setMarker(mv);
        //把list集合内容赋值给x轴标签
        xAxis.setValueFormatter(new IndexAxisValueFormatter(list));
        xAxis.setTextColor(getResources().getColor(R.color.main_text));

        //设置x轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setDrawGridLines(false);

        //是否绘制轴线
        xAxis.setDrawAxisLine(true);

        //设置x轴的标签是否显示(轴线上的值)
        xAxis.setDrawLabels(true);

        xAxis.setLabelCount(5, false);

        xAxis.setGranularity(1f);

        xAxis.setGranularityEnabled(true);

        //轴线的颜色
        xAxis.setAxisLineColor(Color.WHITE);
        //实例化Y轴


        YAxis mLeft = bar_chart_historical_comparison.getAxisLeft();
        //设置轴线颜色
        mLeft.setAxisLineColor(Color.parseColor("#00000000"));
        //设置刻度的颜色
        mLeft.setTextColor(getResources().getColor(R.color.main_text));

        //设置展现范围内,允许放几条横线
        mLeft.setLabelCount(5, false);


        mLeft.setAxisMinimum(0f);

        //隐藏右边的刻度
        YAxis mRight = bar_chart_historical_comparison.getAxisRight();
        mRight.setEnabled(false);


        List<ILineDataSet> targetsets = new ArrayList<>();
        targetsets.add(setALine);
        targetsets.add(setBLine);
        targetsets.add(setcLINE);
        LineData data = new LineData(targetsets);
        bar_chart_historical_comparison.setDragEnabled(true);
        bar_chart_historical_comparison.setPinchZoom(false);
        bar_chart_historical_comparison.setMaxVisibleValueCount(60);

        bar_chart_historical_comparison.setScaleEnabled(true);
        //设置能否拖动
        bar_chart_historical_comparison.setDragEnabled(true);
        bar_chart_historical_comparison.setHighlightPerDragEnabled(true);
        bar_chart_historical_comparison.setDrawGridBackground(false);
        bar_chart_historical_comparison.setBorderColor(Color.WHITE);
        Legend mLegend = bar_chart_historical_comparison.getLegend();
        //设置显示类型，
        mLegend.setDrawInside(false);
        mLegend.setFormSize(0f);
        float ratio = (float) list.size() / (float) 5;

        //放大图表的时候，x轴的点的个数
        bar_chart_historical_comparison.zoom(0, 1f, 0, 0);
        bar_chart_historical_comparison.setExtraBottomOffset(10f);
        //动画
        bar_chart_historical_comparison.animateX(750);
        // don't forget to refresh the drawing
        bar_chart_historical_comparison.setData(data);
        bar_chart_historical_comparison.invalidate();


    }

    /**
     * Posts Personneltype and the range for five entries. It hides the block when total is 0,
     * resets the list and tabs, then builds one tab per returned group and shows the first group's
     * children.
     */
    private void PersonnelSomWeek(String start ,String end) {
        //学校组织架构  人员变动

        Map<String, Object> params = new HashMap<>();
        params.put("type", Personneltype);
        params.put("start", start);
        params.put("end", end);
        params.put("page", 1);
        params.put("size", 5);
        final String url = HttpUrlUtil.STUDENT_SOM_PEOPLE;
        ToolsUtil.needLogicIsLoginForPost(getActivity(), url, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                SOMPeopleChanger personnelchance = gson.fromJson(result, SOMPeopleChanger.class);
                int total = personnelchance.getTotal();
                ll_people_change.setVisibility(View.VISIBLE);
                if (total == 0) {
                    ll_people_change.setVisibility(View.GONE);
                }
                // The list and tab header are reset before the data check, so a reply without
                // groups leaves them empty instead of showing the previous week.
                customAdapterday_1.clearData();
                customAdapterday_1.notifyDataSetChanged();

                List<String> listday_1 = new ArrayList<>();
                listday_1.clear();
                schoolO_day_1 = new SchoolOrganizationAdapter(getActivity(), listday_1);
                headlistview_som_day_1.setAdapter(schoolO_day_1);
                if (personnelchance.getData() != null && personnelchance.getData().size() > 0) {
                    final List<SOMPeopleChangerItem> Sompchangeritem = personnelchance.getData();

                    recycler_som_week_1.setLayoutManager(new LinearLayoutManager(getActivity()));
                    customAdapterday_1.setData(Sompchangeritem.get(0).getChild());
                    customAdapterday_1.notifyDataSetChanged();

                    for (int i = 0; i < personnelchance.getData().size(); i++) {
                        listday_1.add(personnelchance.getData().get(i).getName());
                    }
                    schoolO_day_1.setImages(listday_1);
                    schoolO_day_1.notifyDataSetChanged();
                    // The tab position is the group index of this reply. The handler reads the
                    // list captured from this reply only.
                    headlistview_som_day_1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            SOMPeopleChangerItem Classhour = Sompchangeritem.get(position);
                            schoolO_day_1.setCurrentPosition(position);
                            schoolO_day_1.notifyDataSetChanged();
                            customAdapterday_1.setData(Classhour.getChild());
                            customAdapterday_1.notifyDataSetChanged();

                        }
                    });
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
     * Message "2" selects student mode with type 3 for people change and attendance. "1" selects
     * staff mode with types 2 and 1. Any other text selects mode 3. Every branch ends in
     * showLayoutType, and a null message throws at equals.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(MessageEvent event) {
        String message = event.getMessage();

        if (message.equals("2")){
            weekteacherstudentfunction = 2;
            Personneltype = 3;
            attendancetype = 3;

            som_week_teacher.setVisibility(View.GONE);

            if (studentFragment == null) {
                studentFragment = new SomWeekStudentFragment();
                tf.addFragment(R.id.somweek_student, studentFragment);
                tf.showFragment(studentFragment);
            } else {
                tf.showFragment(studentFragment);
            }
        } else if (message.equals("1")){
            weekteacherstudentfunction = 1;
            Personneltype = 2;
            attendancetype = 1;

            som_week_teacher.setVisibility(View.VISIBLE);
            if (studentFragment == null) {
            } else {
                tf.hideFragment(studentFragment);
            }

        }else {
            weekteacherstudentfunction = 3;
            som_week_teacher.setVisibility(View.GONE);
            if (studentFragment == null) {
            } else {
                tf.hideFragment(studentFragment);
            }

        }
        // Applies visibility and type fields for the new mode, then reloads through
        // updateDataByType.
        showLayoutType();
    }

    /**
     * 功能选中切换模块
     */
    private void showLayoutType() {

        // In staff mode the type fields are reset before the requests so each request sends the
        // staff values. updateDataByType then sends its own set of requests for the same mode.
        if (weekteacherstudentfunction == 1) {

            //显示教师端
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

            //考勤
            typeContrastive  = 2;
            //检查分
            typelvzhijiandu = 2;
            //计划
            typeredblack = 1;
            //检查扣分
            typestaff = 2;
            //奖惩评比
            punishments = 2;  //默认类型
            //教职工评比
            typeteachertopthress = 0;

            PersonnelSomWeek(startTime,endtime);
            //初始化教师工作计划选中
            radio_group_cob_web.check(R.id.bar_group_cob_web_task);
            tvDormHouse.setSelected(true);
            tvSiesta.setSelected(false);    //先清空所有
            setWeekplan(typeredblack, startTime, endtime); //教师工作计划
            //初始化只做类型选中
            radio_group_som_week_supervision.check(R.id.bar_group_som_week_supervision_2);
            //初始化今日动态选中
            radio_group_cob_web_abnormal.check(R.id.bar_group_cob_web_task_abnormal);
            getWebTaskTeacher(startTime, endtime);  //今日动态
            //初始化职业发展选中
            radio_group_career.check(R.id.bar_chart_career_points_1);
            somweekrewardList(startTime, endtime); //奖惩排行榜
            //初始化教职工
            radio_group_student_1.check(R.id.bar_chart_staff_0);
            setWeekshowSinceAbnormal(startTime, endtime); //教职工评比
            //初始化职业发展
            setzhiyeweidu(startTime, endtime);   //职业发展
            //科室
            setWeekSomAppraisal(startTime, endtime); //科室


        } else if (weekteacherstudentfunction == 2) {

            //学生考勤
            typeredblack = 1;
            // Student mode only resets the type fields here. The fragment is shown by
            // updateDataByType.
            typelvzhijiandu = 1;
            typeContrastive = 1;
            typestaff = 1;
            //日自习1 可选班级
            typequantitative = 1;
            //自习课点名
            typeteachertopthress = 0;

            som_week_functions.setVisibility(View.GONE);

        } else if (weekteacherstudentfunction == 3) {
            // Mode 3 hides every staff section and shows som_week_functions. Its data loads in
            // updateDataByType.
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
        //类型切换 清空界面所有数据
        updateDataByType(startTime, endtime);
    }


    /**
     * 会议通知
     */
    public void setMetting(String start, String end) {
        // Loads the meeting groups, puts each group's name on its tab, shows the first group's
        // meetings and decides whether the more link shows.
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("end", end);
        map.put("page", 1);
        map.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_MEETING, map, new IsLoginCallback() {

            @Override
            public void login(String data) {

                // Labels and the more link are reset before parsing, so a reply with one group
                // leaves the minutes tab on its zero label.
                radioButton_meeting_1.setText("会议通知0份");
                radioButton_meeting_2.setText("会议纪要0份");
                tv_more_metting.setVisibility(View.VISIBLE);

                SomStatementData somStatementData = gson.fromJson(data, SomStatementData.class);
                if (somStatementData.getData() != null) {
                    // Stored so the meeting tabs can switch groups without a request.
                    reportListDataList = somStatementData.getData();
                    List<SomStatementItemData> statementlist = somStatementData.getData();

                    int metingTeacherSize = statementlist.size();
                    if (StringUtils.isNotNull(statementlist)) {
                        if (metingTeacherSize == 1) {
                            //1个的情况
                             SomStatementItemData statementItemData = statementlist.get(0);
                                //暴力保护
                            if(StringUtils.isNotNull(statementItemData)){
                                String name = StringUtils.valueStr(statementItemData.getName());
                                radioButton_meeting_1.setText(name);
                                //控制更多按钮的显示与隐藏
                                if (statementItemData.getMeeting().size() < 5 ) {
                                    tv_more_metting.setVisibility(View.GONE);
                                }
                                //控制更多按钮的显示与隐藏 end
                                try {
                                    //匹配所有非数字
                                    //Pattern 一个正则表达式，编译成内部格式，然后应用于输入字符序列，以生成一个Matcher实例。
                                    Pattern pt = Pattern.compile("[^0-9]");
                                    //Matcher在输入字符串上解释一个模式，执行匹配操作的引擎
                                    Matcher mt = pt.matcher(StringUtils.valueStr(statementItemData.getName()));
                                    //去掉所有非数字
                                    String num = mt.replaceAll("").trim();
                                    Log.d("====num==", num);

                                    // Stripping every non-digit turns 会议通知12份 into 12, which keeps
                                    // the link. A name without digits gives an empty string,
                                    // Integer.parseInt throws, and the catch leaves the visibility
                                    // as the size check set it.
                                    if (Integer.parseInt(num) <= 5) {
                                        tv_more_metting.setVisibility(View.GONE);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }


                        } else if (metingTeacherSize == 2) {

                            //2个的情况
                            SomStatementItemData statementItemData = statementlist.get(0);
                                //暴力保护
                            if(StringUtils.isNotNull(statementItemData)){
                                radioButton_meeting_1.setText(StringUtils.valueStr(statementItemData.getName()));
                            }
                            statementItemData = statementlist.get(1);
                                //暴力保护
                            if(StringUtils.isNotNull(statementItemData)){
                                radioButton_meeting_2.setText(StringUtils.valueStr(statementItemData.getName()));
                            }

                            // With two groups, the link hides when both meeting lists are under
                            // five or both name numbers are at most 5. Sizes 5 and 2 keep it after
                            // the first check, and names holding 3 and 4 then hide it.
                            if (statementlist.get(0).getMeeting().size() < 5 && statementlist.get(1).getMeeting().size() < 5) {
                                tv_more_metting.setVisibility(View.GONE);
                            }
                            //控制更多按钮的显示与隐藏 end
                            try {
                                //匹配所有非数字
                                //Pattern 一个正则表达式，编译成内部格式，然后应用于输入字符序列，以生成一个Matcher实例。
                                Pattern pt = Pattern.compile("[^0-9]");
                                //Matcher在输入字符串上解释一个模式，执行匹配操作的引擎
                                Matcher mt = pt.matcher(StringUtils.valueStr(statementlist.get(0).getName()));
                                //去掉所有非数字
                                String num = mt.replaceAll("").trim();
                                Log.d("====num1==", num);

                                //匹配所有非数字
                                //Pattern 一个正则表达式，编译成内部格式，然后应用于输入字符序列，以生成一个Matcher实例。
                                Pattern pt2 = Pattern.compile("[^0-9]");
                                //Matcher在输入字符串上解释一个模式，执行匹配操作的引擎
                                Matcher mt2 = pt2.matcher(StringUtils.valueStr(statementlist.get(1).getName()));
                                //去掉所有非数字
                                String num2 = mt2.replaceAll("").trim();
                                Log.d("====num2==", num2);

                                if (Integer.parseInt(num) <= 5 && Integer.parseInt(num2) <= 5) {
                                    tv_more_metting.setVisibility(View.GONE);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // The first group's meetings go into the adapter, and tabMettingFlag is left
                    // as it was.
                    if (statementlist != null && statementlist.size() > 0) {
                        remarkAdapter.setData(statementlist.get(0).getMeeting());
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
            public void onFailure(String error_message) {

            }
        });

    }

    /**
     * 审批统计，绘制折线图
     */
    public void setExamine(String start, String end) {
        // Approval request for the range. The whole parsed reply goes to setDataLinNew when it has
        // data.
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("end", end);
        map.put("page",1);
        map.put("size",5);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_APPROVE, map, new IsLoginCallback() {

            @Override
            public void login(String data) {

                SomStatementData academicData = gson.fromJson(data, SomStatementData.class);
                if (academicData.getData() != null) {
                    setDataLinNew(academicData);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String error_message) {

            }
        });
    }

    private void setDataLinNew(SomStatementData academicData) {

        List<SomStatementItemData> academicDataData = academicData.getData();

        // An empty list returns before the chart is touched, leaving the previous drawing.
        if (academicDataData.size() == 0) {
            return;
        }

        List<Float> frequency1 = new ArrayList<>();
        List<String> time1 = new ArrayList<>();

        // 名称形如 "标签 数量单"，空格前为X轴标签，空格后为数值
        for (int i = 0; i < academicDataData.size(); i++) {
            // Example: 周一 12单 gives the label 周一 and the value 12. A name without a space adds a
            // label but no value, so the following values sit one position left of their own
            // labels.
            String[] strings = academicDataData.get(i).getName().split(" ");
            time1.add(strings[0]);
            if (strings.length > 1) {
                frequency1.add(Float.parseFloat(strings[1].replace("单","")));
            }

        }

        mLineChart.getDescription().setEnabled(false);

        List<Entry> values = new ArrayList<>();

        for (int i = 0; i < frequency1.size(); i++) {
            values.add(new Entry(i, frequency1.get(i)));
        }

        LineDataSet d = new LineDataSet(values, "");
        //填充折线下方区域
        d.setDrawFilled(true);
        d.setFillColor(Color.parseColor("#002fa7"));
        d.setColor(Color.parseColor("#002fa7"));
        d.setCircleRadius(4);
        d.setCircleHoleRadius(0);
        d.setLineWidth(2);      //折线线条宽度
        d.setCircleColor(Color.parseColor("#002fa7"));
        d.setValueTextColor(Color.parseColor("#002fa7"));

        // 唯一一条线，虚线设置
        d.enableDashedLine(0f, 0f, 0f);

        mLineChart.getDescription().setEnabled(false);
        mLineChart.setDrawGridBackground(false);
        mLineChart.setExtraRightOffset(30);

        XAxis xAxis = mLineChart.getXAxis();

        mLineChart.setXAxisRenderer(
                new CustomXAxisRenderer(mLineChart.getViewPortHandler(), mLineChart.getXAxis(), mLineChart.getTransformer(YAxis.AxisDependency.LEFT)));
        final ArrayList<String> xVals = new ArrayList<>();

        for (int i = 0; i < time1.size(); i++) {
            xVals.add(time1.get(i));
        }
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xVals));
        //X轴设置显示位置 轴线颜色
        xAxis.setTextSize(10);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        //X轴设置显示位置
        xAxis.setDrawAxisLine(true);
        //x轴刻度
        xAxis.setDrawLabels(true); // 绘制标签  指x轴上的对应数值
        xAxis.setLabelCount(5, false);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setAxisLineColor(Color.WHITE);

        //Y轴  左侧
        YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.setAxisLineColor(Color.parseColor("#00000000"));
        leftAxis.setTextColor(Color.parseColor("#ffffff"));
        leftAxis.setLabelCount(5, false);
        leftAxis.setAxisMinimum(0);

        //Y轴  右侧
        YAxis rightAxis = mLineChart.getAxisRight();
        rightAxis.setAxisMaximum(100);
        rightAxis.setEnabled(false);
        //初始化集合
        List<ILineDataSet> sets = new ArrayList<>();
        sets.add(d);

        LineData cd = new LineData(sets);

        mLineChart.setDragEnabled(true);
        mLineChart.setPinchZoom(false);
        mLineChart.setMaxVisibleValueCount(60);
        mLineChart.setScaleEnabled(false);
        mLineChart.setDragEnabled(true);
        mLineChart.setHighlightPerDragEnabled(true);
        mLineChart.setDrawGridBackground(false);
        mLineChart.setBorderColor(Color.WHITE);
        Legend l = mLineChart.getLegend();
        l.setDrawInside(false);
        l.setFormSize(0);

        // X zoom is labels / 4, so about four labels fit on screen: 8 labels zoom 2x. fitScreen
        // first resets any earlier zoom, so repeated calls do not multiply it.
        float ratio = (float) xVals.size()/(float)4;
        mLineChart.fitScreen();
        mLineChart.zoom(ratio, 1, 0, 0);
        mLineChart.setExtraBottomOffset(10f);

        // 动画
        mLineChart.animateX(750);

        // 设置数据
        mLineChart.setData(cd);
        // 刷新
        mLineChart.invalidate();
    }

    /**
     * 组织活动
     */
    public void setorganizational(String start, String end) {
        // Organization request for the range. The whole parsed reply goes to updataXBarChartNew
        // when it has data.
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("end", end);
        map.put("page",1);
        map.put("size",5);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_ORGANIZATION, map, new IsLoginCallback() {

            @Override
            public void login(String data) {

                OrganizationalData academicData = gson.fromJson(data, OrganizationalData.class);
                if (academicData.getData() != null) {

                    updataXBarChartNew(academicData);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String error_message) {

            }
        });
    }

    public void updataXBarChartNew(OrganizationalData academicData) {

        // One bar per item at x = i + 1 with an empty label at 0. Counts print as whole numbers,
        // so 3.0 shows 3.
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        List<String> leale = new ArrayList<>();
        List<OrganizationalItemData> organizationalDataData = academicData.getData();

        // 第0个位置留空，柱子从1开始
        leale.add("");
        for (int i = 0; i < organizationalDataData.size(); i++) {
            barEntries.add(new BarEntry(i + 1, organizationalDataData.get(i).getCount()));
            leale.add(organizationalDataData.get(i).getName());
        }

        BarDataSet barDataSet = new BarDataSet(barEntries, "");

        int color = getResources().getColor(R.color.main_color);
        barDataSet.setColors(new int[]{color}); //设置柱子颜色
        barDataSet.setValueTextSize(10);

        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });
        BarData barData = new BarData(barDataSet);

        barData.setBarWidth(0.6f);

        mBarChart.getDescription().setEnabled(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setPinchZoom(false);   //按x,y轴是否一起控制缩放
        mBarChart.setMaxVisibleValueCount(5);
        mBarChart.setTouchEnabled(false);       //是否支持触控

        XAxis xAxis = mBarChart.getXAxis();
        //X轴坐标点的设置***************************
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0);
        xAxis.setGranularity(1f);
        xAxis.setTextSize(12);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setLabelCount(barEntries.size());
        xAxis.setDrawGridLines(false);  //图表中x轴每个值所对应的竖线是否启用
        xAxis.setDrawAxisLine(true);    //设置图表中的x轴是否启用
        xAxis.setDrawLabels(true);      //设置X轴坐标点是否启用（每个刻度值）
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(leale));
        //        -----------------------------------------------
        //      Y轴参数设置
        //     ---------------------------------------------
        YAxis leftAxis = mBarChart.getAxisLeft(); // get left YAxis in YAxis class

        leftAxis.setSpaceTop(20);
        leftAxis.setAxisMinimum(0);                     //设置左侧轴的最小是0
        leftAxis.setLabelCount(5, false);

        YAxis rightAxis = mBarChart.getAxisRight(); // get secondary axis to the right of the chart
        rightAxis.setEnabled(false);   //设置图表右边的y轴禁用
        Legend legend = mBarChart.getLegend();          //图例
        legend.setDrawInside(false);                     //图例不绘制在图表内部
        legend.setFormSize(0);                          //设置为0大小不显示图例的小矩形

        mBarChart.setScaleEnabled(false);
        mBarChart.setFitBars(true);
        mBarChart.setExtraBottomOffset(10f);
        mBarChart.setExtraRightOffset(10f);
        mBarChart.animateY(700);                        //设置动画效果

        mBarChart.setData(barData);
        mBarChart.invalidate();
    }

    /**
     * 更多会议
     */
    @OnClick(R.id.tv_more_metting)
    public void onMoreMettingClick() {

        // The full meeting list gets the current week only.
        Intent homePageIntent = new Intent(getActivity(), MoreMettingActivity.class);
        homePageIntent.putExtra("startTime", startTime);
        homePageIntent.putExtra("endTime", endtime);
        startActivity(homePageIntent);
    }

    /**
     * Reloads the current mode's data for the range, then the responsibility counts, which every
     * mode shows. Staff mode resets its type fields again before sending.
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
            // These checks fire their listeners only when the checked button changes. The explicit
            // requests around them cover the case where the button was already checked.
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
            staff_week_som_supervision2(startTime, endtime);
        } else if (weekteacherstudentfunction == 2) {
            if (studentFragment == null) {
                studentFragment = new SomWeekStudentFragment();
                tf.addFragment(R.id.somweek_student, studentFragment);
                tf.showFragment(studentFragment);
            } else {
                tf.showFragment(studentFragment);
            }



        } else if (weekteacherstudentfunction == 3) {
            // Mode 3 sends the enrollment request with only the start date. The other three
            // requests get the full range.
            enrollment(startTime);
            setorganizational(startTime, endtime);
            setMetting(startTime, endtime);
            setExamine(startTime, endtime);
        }

        setRresponsibility(startTime, endtime);

    }


    /**
     * Posts only the start date. It fills the target, count and finish rate texts and installs a
     * new SomEnrollmentAdapter for the returned list.
     */
    public void enrollment(String startTime) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("start", startTime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_RECRUIT, objectMap, new IsLoginCallback() {
            @Override
            public void login(String json) {
                EnrollmentData enrollmentData =gson.fromJson(json, EnrollmentData.class);
                if(enrollmentData.getData()!=null){
                    EnrollmentItemData enrollmentItemData=enrollmentData.getData();

                    one_sit_envation.setText(enrollmentItemData.getTarget());
                    two_sit_envation.setText(enrollmentItemData.getCount());
                    thress_sit_envation.setText(enrollmentItemData.getFinishRate());
                    List<EnrollmentItemDataList> listenrollment=enrollmentItemData.getList();
                    SomEnrollmentAdapter somEnrollmentAdapter=new SomEnrollmentAdapter(getActivity(),listenrollment);

                    recycler_envation.setAdapter(somEnrollmentAdapter);
                    recycler_envation.setLayoutManager(new LinearLayoutManager(getActivity()));
                    somEnrollmentAdapter.notifyDataSetChanged();
                }



            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void noLogin() {

            }
        });

    }




    /**
     * sid goes in the year position and sid2 in the week position, as in initView.
     * Integer.parseInt throws on non-numeric text before the fields change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SomWeekData somWeekData) {

        String sid = somWeekData.getSid();
        String sid2 = somWeekData.getSid2();
        int sid3 = Integer.parseInt(sid);
        int sid4 = Integer.parseInt(sid2);
        startTime = WeekDateUtils.getStartDayOfWeekNo(sid3, sid4);
        endtime = WeekDateUtils.getEndDayOfWeekNo(sid3, sid4);
        updateDataByType(startTime, endtime);
    }


    /**
     * Four slices in parameter order, with colors paired by index. setWeekshowSinceAbnormal passes
     * the mistake, complaint, responsibility and appeal totals. The center text puts the total
     * over a fixed caption.
     */
    public void showSupervision(int zhengchang, int delay, int leavezao, int absense, int total) {
        List<PieEntry> abnormals = new ArrayList<PieEntry>();
        abnormals.add(new PieEntry(zhengchang));//实出勤
        abnormals.add(new PieEntry(delay));//迟到
        abnormals.add(new PieEntry(leavezao));//早退
        abnormals.add(new PieEntry(absense));//缺勤
        //设置颜色
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#002fa7"));
        colors.add(Color.parseColor("#2485FE"));
        colors.add(Color.parseColor("#2E52EE"));
        colors.add(Color.parseColor("#FE713A"));
        PieChartManagger abnormal = new PieChartManagger(mpiechart_som_week_abnormal);
        String center = total + "人次" + "\n" + "本周履职异常";
        abnormal.showRingPieChart(abnormals, colors, center);
    }

    /**
     * Null or empty becomes 0, and 85.5 gives 85.5. Other non-numeric text throws
     * NumberFormatException.
     */
    public Float checkEmpty(String data){
        Float floatData=Float.parseFloat(TextUtils.isEmpty(data)?"0":data);
        return floatData;
    }

    /**
     * Posts flag "2" with an empty uid for the range. It writes the responsibility and
     * contribution counts into four text views, with the time counts prefixed by 本周.
     */
    public void setRresponsibility(String startTime, String endtime) {
        Map<String, Object> obj = new HashMap<>();
        obj.put("start", startTime);
        obj.put("end", endtime);
        obj.put("flag", "2");
        obj.put("uid", "");
        ToolsUtil.needLogicIsLoginForPost(getContext(), HttpUrlUtil.STUDENT_SOM_DUTY_CONSTRBUTION, obj, new IsLoginCallback() {
            @Override
            public void login(String json) {
                ResponsibilityData responsibilityData = gson.fromJson(json, ResponsibilityData.class);
                if (responsibilityData.getData() != null) {
                    ResponsibilityData.ResponsibilityItemData responsibilityItemData = responsibilityData.getData();

                    souce_title.setText("本周" + responsibilityItemData.getResponsibilityTimeCount());
                    text_total.setText(responsibilityItemData.getResponsibilityTotal());
                    text_souce_1.setText("本周" + responsibilityItemData.getContributiconcTimeCount());
                    text_total_number.setText(responsibilityItemData.getContributiconcTotal());
                }
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * Shows only when a dialog exists and is hidden, so a second call does nothing.
     */
    public void showDialog() {
        if (waitRequestDialog != null && !waitRequestDialog.isShowing()) {
            waitRequestDialog.show();
        }
    }

    /**
     * Dismisses only a showing dialog, so a call without a matching show does nothing.
     */
    public void dissMissDialog() {
        if (waitRequestDialog != null && waitRequestDialog.isShowing()) {
            waitRequestDialog.dismiss();
        }
    }

    public void setSupervisionAndInspectionUi(ComprehensiveSurveyData.ComprehensiveSurveyItemData comprehensiveSurveyItemData) {

    }

    /**
     * Unregisters in onDestroy rather than onDestroyView, so EventBus events still reach the
     * fragment between the two.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Routes by flag. 1 to 3 open EduWebViewAty with type 2, and 4 and 5 with type 3. 6 to 8 use
     * the same route with jumpType 1, 2 and 3, and 9 opens the attendance report route. Other
     * flags open nothing, and every launch uses request code 1.
     */
    private void jumToDetail(SOMPeopleChangerItemChild table) {
        Bundle bundle = new Bundle();
        switch (table.getFlag()) {
            case 1:
            case 2:
            case 3:
                bundle.putInt("type", 2);
                bundle.putString("userId", table.getRelationid());
                NewIntentUtil.haveResultNewActivity(getActivity(), EduWebViewAty.class, 1, bundle);
                break;
            case 4:
            case 5:
                bundle.putInt("type", 3);
                bundle.putString("userId", table.getRelationid());
                NewIntentUtil.haveResultNewActivity(getActivity(), EduWebViewAty.class, 1, bundle);
                break;
            case 6:
                bundle.putInt("ar", 0);
                bundle.putString("id", table.getRelationid());
                bundle.putInt("jumpType", 1);
                ARouterHelper.getInstance().build(getActivity(), "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
                break;
            case 7:
                bundle.putInt("ar", 0);
                bundle.putString("id", table.getRelationid());
                bundle.putInt("jumpType", 2);
                ARouterHelper.getInstance().build(getActivity(), "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
                break;
            case 8:
                bundle.putInt("ar", 0);
                bundle.putString("id", table.getRelationid());
                bundle.putInt("jumpType", 3);
                ARouterHelper.getInstance().build(getActivity(), "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
                break;
            case 9:

                    // Only this branch stores the id with putSerializable. The others use
                    // putString.
                    bundle.putSerializable("id",table.getRelationid());
                    ARouterHelper.getInstance().build(getActivity(), "/studentModule/att_report/AttendanceReportInfoActivity", bundle, 1);
                break;

        }
    }


    @OnClick({R.id.ll_people_change, R.id.ll_look_more_check})
    public void onViewClicked(View view) {
        // The people-change case passes the week and Personneltype. The other case sends a fixed
        // type 2 to the route with the week as begin and end.
        switch (view.getId()) {
            case R.id.ll_people_change:
                Bundle bundle = new Bundle();
                bundle.putString("startTime", startTime);
                bundle.putString("endtime", endtime);
                bundle.putInt("type", Personneltype);
                NewIntentUtil.haveResultNewActivity(getActivity(), PeopleChangeAty.class, 1, bundle);
                break;
            case R.id.ll_look_more_check:
                Bundle bundle1 = new Bundle();
                bundle1.putString("begin", startTime);
                bundle1.putString("end", endtime);
                bundle1.putInt("type", 2);
                ARouterHelper.getInstance().build(getActivity(), "/studentModule/main/StuCheckAty", bundle1, 1);
                break;


        }
    }
}
