/*
 * Drives a weekly report screen whose content depends on a role value. Role 1 fills the staff
 * sections, role 2 hides them and shows a nested SomWeekStudentFragment, and role 3 shows the
 * functional-department sections. initView computes the current week's start and end strings,
 * wires every tab group and fires the first POST requests. Each request goes through
 * ToolsUtil.needLogicIsLoginForPost, and its login callback parses the response with Gson and
 * fills TextViews, adapters or MPAndroidChart charts. startTime, endtime and a set of int flags
 * are shared state: tab listeners and EventBus handlers write them, and the request builders send
 * them as parameters. EventBus registration happens in onCreateView and unregistration in
 * onDestroy.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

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
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.JianDuItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.SomCheckItemdata;
import com.dalsarex.welvenia_student.mvp.main.Model.SomStatementItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.StrartPulish;
import com.dalsarex.welvenia_student.mvp.main.adapter.CustomAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.CustomMeetingAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.JianDuAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.SomWeekCheckAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.StartAdapter;
import com.dalsarex.welvenia_student.mvp.main_task.adapter.SchoolOrganizationAdapter;
import com.ruffian.library.widget.RImageView;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Utils.WeekDateUtils;
import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.dalsarex.welvenia_student.mvp.main.Model.Hiscomparlist;
import com.dalsarex.welvenia_student.mvp.main.Model.Hiscomparprgobj;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChangerItemChild;
import com.dalsarex.welvenia_student.mvp.main.Model.SomStatementItemReport;
import java.util.Calendar;
import java.util.Date;
import android.graphics.Color;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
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
import com.dalsarex.welvenia_student.mvp.main.Model.Dimensiondata;
import com.dalsarex.welvenia_student.mvp.main.Model.DimensiondataItem;
import com.dalsarex.welvenia_student.mvp.main.Model.GrowthDimensionData;
import com.dalsarex.welvenia_student.mvp.main.Model.GrowthDimensionDataitem;
import com.dalsarex.welvenia_student.mvp.main.Model.GrowthScoreData;
import com.dalsarex.welvenia_student.mvp.main.Model.Historicaldata;
import com.dalsarex.welvenia_student.mvp.main.Model.ScorchData;
import com.dalsarex.welvenia_student.mvp.main.Model.ScorchItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.SomWeekTeacherStudnetData;
import com.dalsarex.welvenia_student.mvp.main.Model.SomWeekTeacherStudnetItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.WebTaskTeacher;
import com.dalsarex.welvenia_student.mvp.main.Model.WebTaskTeacherItem;
import com.dalsarex.welvenia_student.mvp.main.adapter.GrowthScoreAdapter;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.SinceAbnormalBarManager;
import java.util.HashMap;
import java.util.Map;
import android.content.Intent;
import android.widget.AdapterView;
import butterknife.OnClick;
import com.welvenia.basic.Utils.ToastUtil;
import com.dalsarex.welvenia_student.mvp.main.Model.Awardlist;
import com.dalsarex.welvenia_student.mvp.main.Model.Honorlist;
import com.dalsarex.welvenia_student.mvp.main.Model.Mistakelist;
import com.dalsarex.welvenia_student.mvp.main.Model.Punishlist;
import com.dalsarex.welvenia_student.mvp.main.Model.PunishmentsHonorData;
import com.dalsarex.welvenia_student.mvp.main.Model.PunishmentsHonorItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.StartedData;
import com.dalsarex.welvenia_student.mvp.main.Model.StartedItemData;
import com.dalsarex.welvenia_student.mvp.main.adapter.StartedAdapter;
import com.dalsarex.welvenia_student.mvp.main.utils.WorkExceptionUtils;
import java.text.DecimalFormat;
import com.dalsarex.welvenia_student.mvp.main.Model.WeekComparedata;
import com.dalsarex.welvenia_student.mvp.main.Model.WeekComparedataItem;
import com.dalsarex.welvenia_student.mvp.main.Model.AbnormalData;
import com.dalsarex.welvenia_student.mvp.main.Model.AbnormalItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.AttendanceAnomal;
import com.dalsarex.welvenia_student.mvp.main.Model.EnrollmentData;
import com.dalsarex.welvenia_student.mvp.main.Model.EnrollmentItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.JianDuData;
import com.dalsarex.welvenia_student.mvp.main.Model.JianDuItemDatalist;
import com.dalsarex.welvenia_student.mvp.main.Model.SomCheckdata;
import com.welvenia.basic.Utils.CustomXAxisRenderer;
import com.welvenia.basic.Utils.StringUtils;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.dalsarex.welvenia_student.mvp.main.Model.LineMarkdata;
import com.dalsarex.welvenia_student.mvp.main.Model.LineMarkdata1;
import com.dalsarex.welvenia_student.mvp.main.Model.LineMarkdata2;
import com.dalsarex.welvenia_student.mvp.main.Model.MessageEvent;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChanger;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChangerItem;
import com.dalsarex.welvenia_student.mvp.old_class.views.MyMarkerView;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.dalsarex.welvenia_student.mvp.main.Model.Organizatiinbean;
import com.dalsarex.welvenia_student.mvp.main.Model.OrganizationalDataWeek;
import com.dalsarex.welvenia_student.mvp.main.Model.SomStatementData;
import com.dalsarex.welvenia_student.mvp.main.bean.SweekOrtainbean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.text.TextUtils;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PieChartManagger;
import com.github.mikephil.charting.data.PieEntry;
import com.dalsarex.welvenia_student.mvp.main.Model.ComprehensiveSurveyData;
import com.dalsarex.welvenia_student.mvp.main.Model.EnrollmentItemDataList;
import com.dalsarex.welvenia_student.mvp.main.Model.ResponsibilityData;
import com.dalsarex.welvenia_student.mvp.main.Model.SomWeekData;
import com.dalsarex.welvenia_student.mvp.main.adapter.SomEnrollmentAdapter;

public class SomWeekFragment extends Fragment {

    /**
     * Cached across view rebuilds. onCreateView inflates only while this is null, so later calls
     * reuse the same hierarchy and ButterKnife rebinds the fields to the same views.
     */
    View rootView;

    @BindView(R.id.first_rname_2_facultyrating)
    TextView first_rname_2_facultyrating;
    @BindView(R.id.first_im_1_facultyrating)
    RImageView first_im_1_facultyrating;


    @BindView(R.id.rname_som_week_2_facultyrating)
    TextView rname_som_week_2_facultyrating;
    @BindView(R.id.secord_som_week_image_2_facultyrating)
    RImageView secord_som_week_image_2_facultyrating;
    @BindView(R.id.third_rimage_3_facultyrating)
    RImageView third_rimage_3_facultyrating;
    @BindView(R.id.third_name_3_facultyrating)
    TextView third_name_3_facultyrating;
    /**
     * Ranking tabs for the evaluation block. The first asks for the top three with
     * typeteachertopthress 0 and shows the rank badges; the second sends 1 and hides them.
     */
    @BindView(R.id.radio_group_som_week_facultyrating)
    RadioGroup radio_group_som_week_facultyrating;


    /**
     * Shown only while the summary side of the plan/summary toggle is active. Its three buttons
     * switch the list between staff and student summaries or show the history line chart, all read
     * from the cached somCheckItemdata.
     */
    @BindView(R.id.radio_group_1_check)
    RadioGroup radio_group_1_check;
    /**
     * Picks the evaluation source. Its listener stores 1, 2 or 3 in typeteacherteaching and sends
     * the matching ranking request.
     */
    @BindView(R.id.radio_group_student_1)
    RadioGroup radio_group_student_1;
    @BindView(R.id.layout_som_week_1)
    LinearLayout layout_som_week_1;
    @BindView(R.id.layout_som_week_2)
    LinearLayout layout_som_week_2;
    @BindView(R.id.layout_som_week_3)
    LinearLayout layout_som_week_3;
    @BindView(R.id.layout_som_week_4)
    LinearLayout layout_som_week_4;
    /**
     * Gets the ResponList of the comparison response in setWeekComparison.
     */
    @BindView(R.id.bar_chart_one_anvinoal)
    BarChart bar_chart_one_anvinoal;
    /**
     * Gets the ManTimeList of the comparison response in setWeekComparison.
     */
    @BindView(R.id.barchart_som_week_record__anvinoal)
    BarChart barchart_som_week_record__anvinoal;
    /**
     * Drawn by updataOrtainweek with three fixed bars for the organizational post counts.
     */
    @BindView(2131493090)
    BarChart mBarChart;


    /**
     * Drawn by setDataLinNew from the approval statistics response.
     */
    @BindView(2131495540)
    LineChart mLineChart;
    /**
     * Three-series history chart drawn by upweek_histry when the third button of
     * radio_group_1_check is picked.
     */
    @BindView(R.id.bar_chart_historical_comparison)
    LineChart bar_chart_historical_comparison;

    @BindView(R.id.linear1_historical_layout)
    LinearLayout linear1_historical_layout;
    /**
     * Tab strip for PersonnelSomWeek with one tab per group name. Tapping a tab lists that group's
     * children in recycler_som_week_1.
     */
    @BindView(R.id.headlistview_som_day_1)
    HorizontalListView headlistview_som_day_1;
    @BindView(R.id.general_linear_week_abnormal)
    LinearLayout general_linear_week_abnormal;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    /**
     * Shows customAdapterday_1, the children of the selected people-change group.
     */
    @BindView(R.id.recycler_som_week_1)
    RecyclerView recycler_som_week_1;
    /**
     * Shows somweekchcek: the plan list, the summary list, or the student summary, depending on
     * the toggle and tabs.
     */
    @BindView(R.id.recycler_summary_week)
    RecyclerView recycler_summary_week;
    @BindView(2131497887)
    TextView scoce_data;
    @BindView(R.id.souce_title)
    TextView souce_title;
    @BindView(R.id.sorce_data_1)
    TextView sorce_data_1;


    @BindView(R.id.text_souce_1)
    TextView text_souce_1;
    @BindView(R.id.text_s_1)
    TextView text_s_1;
    /**
     * textS1 holds the name of the first attendance entry; textS2 to textS8 below hold the next
     * seven.
     */
    @BindView(2131498230)
    TextView textS1;
    @BindView(R.id.text_sum_count)
    TextView text_sum_count;
    @BindView(R.id.text_total)
    TextView text_total;
    @BindView(R.id.text_sum_submint)
    TextView text_sum_submint;
    @BindView(R.id.text_total_number)
    TextView text_total_number;
    @BindView(R.id.text_sum_accomplish)
    TextView text_sum_accomplish;


    @BindView(R.id.lienar_doughbut)
    LinearLayout lienar_doughbut;

    /**
     * text_ci_1 to text_ci_5 are hidden once the contrast response arrives while attendancetype is
     * 3, the value a role 2 message sets.
     */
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
     * text1 to text8 hold the values of the first eight attendance entries, paired by index with
     * textS1 to textS8 and filled in SomWeekAttendance.
     */
    @BindView(R.id.text1)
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
    @BindView(2131498183)
    TextView textS2;
    @BindView(2131498184)
    TextView textS3;
    @BindView(2131498185)
    TextView textS4;
    @BindView(2131498186)
    TextView textS5;
    @BindView(2131498187)
    TextView textS6;
    @BindView(2131498188)
    TextView textS7;
    @BindView(2131498189)
    TextView textS8;


    /**
     * Supervision tabs; only the second button triggers any work.
     */
    @BindView(R.id.radio_group_som_week_supervision)
    RadioGroup radio_group_som_week_supervision;
    @BindView(R.id.recy_som_week_supervision)
    RecyclerView recy_som_week_supervision;
    /**
     * Five count and label pairs for the contrast view. The count views get V1 to V5 with a suffix
     * and the label views K1 to K5. They are filled first from the last list entry and then from
     * whichever bar is tapped.
     */
    @BindView(R.id.text_absenteeism_som_week_1)
    TextView text_absenteeism_som_week_1;
    @BindView(R.id.text_absenteeism_som_week)
    TextView text_absenteeism_som_week;
    @BindView(R.id.text_leave_som_week)
    TextView text_leave_som_week;
    @BindView(R.id.text_sick_som_week_1)
    TextView text_sick_som_week_1;
    @BindView(R.id.text_sick_som_week)
    TextView text_sick_som_week;
    @BindView(R.id.text_overtime_som_week_1)
    TextView text_overtime_som_week_1;
    @BindView(R.id.text_overtime_som_week)
    TextView text_overtime_som_week;
    @BindView(R.id.text_other_som_week_1)
    TextView text_other_som_week_1;
    @BindView(R.id.text_other_som_week)
    TextView text_other_som_week;

    /**
     * Count and percentage pairs for the four abnormal categories, filled by
     * setWeekshowSinceAbnormal. Percentages are rewritten only when the total is non-zero.
     */
    @BindView(R.id.text_som_week_complaint_title_num_abnormal)
    TextView text_som_week_complaint_title_num_abnormal;
    @BindView(R.id.text_som_week_complaint_percentage_abnormal)
    TextView text_som_week_complaint_percentage_abnormal;

    @BindView(R.id.text_som_week_Error_title_num_abnormal)
    TextView text_som_week_Error_title_num_abnormal;
    @BindView(R.id.text_som_week_Error_percentage_abnormal)
    TextView text_som_week_Error_percentage_abnormal;

    @BindView(R.id.text_som_week_claim_title_num_abnormal)
    TextView text_som_week_claim_title_num_abnormal;
    @BindView(R.id.text_som_week_claim_percentage_abnormal)
    TextView text_som_week_claim_percentage_abnormal;

    @BindView(R.id.text_som_week_appeal_title_num_abnormal)
    TextView text_som_week_appeal_title_num_abnormal;
    @BindView(R.id.text_som_week_appeal_percentage_abnormal)
    TextView text_som_week_appeal_percentage_abnormal;

    @BindView(R.id.text_facultyation)
    TextView text_facultyation;
    /**
     * Ring chart filled by showSupervision with four slices and a centre text.
     */
    @BindView(R.id.mpiechart_som_week_abnormal)
    PieChart mpiechart_som_week_abnormal;
    @BindView(R.id.view_doughnut_1)
    View view_doughnut_1;
    @BindView(R.id.view_doughnut_2)
    View view_doughnut_2;

    /**
     * one_sit_cubwek_1, two_sit_cubwek_2 and thress_sit_cubwek_3 are written by both
     * getWebTaskTeacher and getGrowthDimension. Whichever response arrives last decides the three
     * numbers shown.
     */
    @BindView(R.id.one_sit_cubwek_1)
    TextView one_sit_cubwek_1;
    /**
     * Score pair for supervision. It is set from the staff pair when the supervision response
     * arrives, and from the staff, department or faculty pair when week_teacher_quantitative_group
     * changes.
     */
    @BindView(R.id.one_som_week_1)
    TextView one_som_week_1;
    /**
     * one_sit_envation, two_sit_envation and thress_sit_envation show target, count and finish
     * rate from the enrollment response.
     */
    @BindView(R.id.one_sit_envation)
    TextView one_sit_envation;
    @BindView(R.id.one_som_week_2)
    TextView one_som_week_2;
    @BindView(R.id.two_sit_cubwek_2)
    TextView two_sit_cubwek_2;
    @BindView(R.id.two_sit_envation)
    TextView two_sit_envation;
    @BindView(R.id.thress_sit_cubwek_3)
    TextView thress_sit_cubwek_3;
    @BindView(R.id.thress_sit_envation)
    TextView thress_sit_envation;
    @BindView(R.id.recycler_envation)
    RecyclerView recycler_envation;


    @BindView(R.id.bar_group_cob_web_task_teacher)
    RadioButton bar_group_cob_web_task_teacher;
    /**
     * Three career tabs: the dimension radar from setzhiyeweidu, the score list from
     * setscoredetails, and the history bars from setHistorica.
     */
    @BindView(2131496696)
    RadioGroup radio_group_career;
    /**
     * Attendance tabs. The first shows the ring view loaded by SomWeekAttendance; the second shows
     * the contrast bar chart loaded by SomWeekAttendanceContrast.
     */
    @BindView(2131496697)
    RadioGroup radio_group_cob_web;
    /**
     * Abnormal tabs: overview, detail list, and comparison charts.
     */
    @BindView(R.id.radio_group_cob_web_abnormal)
    RadioGroup radio_group_cob_web_abnormal;
    /**
     * Growth tabs: task radar, growth radar, and one of two comparison bar charts chosen by
     * typeContrastive.
     */
    @BindView(R.id.radio_group_cob_web_teacher)
    RadioGroup radio_group_cob_web_teacher;
    @BindView(R.id.raderchart_som_week_career)
    RadarChart raderchart_som_week_career;
    /**
     * List of score details, filled by setscoredetails with a fresh GrowthScoreAdapter on each
     * response.
     */
    @BindView(R.id.raderchart_som_week_career_2)
    RecyclerView raderchart_som_week_career_2;
    @BindView(R.id.self_growth_id)
    TextView self_growth_id;


    /**
     * Touch-enabled contrast chart. Tapping a bar rewrites the five detail rows through the
     * listener set in upBarUpdate1.
     */
    @BindView(R.id.bar_abnormal)
    BarChart bar_abnormal;

    /**
     * Shown unless every reward, punishment and honor total in the latest response is below five.
     */
    @BindView(R.id.view_more)
    LinearLayout view_more;

    /**
     * Six-axis radar drawn by getTaskitemdata and setDataweekitemdata.
     */
    @BindView(R.id.self_growth__teacher)
    RadarChart self_growth__teacher;

    /**
     * Level tabs for the supervision list: staff, department, faculty. Their texts carry the
     * per-level counts.
     */
    @BindView(R.id.week_teacher_quantitative_group)
    RadioGroup week_teacher_quantitative_group;
    @BindView(R.id.week_teacher_quantitative_radio_1)
    RadioButton week_teacher_quantitative_radio_1;
    @BindView(R.id.week_teacher_quantitative_radio_2)
    RadioButton week_teacher_quantitative_radio_2;
    @BindView(R.id.week_teacher_quantitative_radio_3)
    RadioButton week_teacher_quantitative_radio_3;
    /**
     * History bar chart drawn by setHiitemdata.
     */
    @BindView(R.id.raderchart_som_week_career_3)
    BarChart raderchart_som_week_career_3;

    /**
     * Visibility is decided on every setMetting response from meeting counts.
     */
    @BindView(R.id.tv_more_metting)
    TextView tv_more_metting;

    /**
     * Visibility is decided on every setWeekClassDetails response from the four category totals.
     */
    @BindView(R.id.tv_more_work_error)
    TextView tv_more_work_error;


    /**
     * Section containers whose visibility showLayoutType sets for each role.
     */
    @BindView(R.id.som_week_cobweb)
    LinearLayout som_week_cobweb;
    @BindView(R.id.som_week_comparison)
    LinearLayout som_week_comparison;
    @BindView(R.id.som_week_since_abnormal)
    LinearLayout som_week_since_abnormal;
    @BindView(R.id.som_week_facultyrating)
    LinearLayout som_week_facultyrating;
    @BindView(R.id.som_week_functions)
    LinearLayout som_week_functions;
    @BindView(R.id.som_week_teacher)
    LinearLayout som_week_teacher;
    @BindView(R.id.som_week_footview)
    LinearLayout som_week_footview;
    @BindView(R.id.somDougstudent)
    LinearLayout somDougstudent;
    @BindView(R.id.som_week_career_development_points)
    LinearLayout som_week_career_development_points;
    /**
     * Shows the attendance rate followed by a percent sign, or 0% when the response has no rate.
     */
    @BindView(R.id.tvProcess)
    TextView tvProcess;
    /**
     * tvDormHouse and tvSiesta form the plan/summary toggle wired in getWeekSummary. Their
     * selected state mirrors isInitDormSiestSelLeft.
     */
    @BindView(R.id.tvDormHouse)
    TextView tvDormHouse;
    @BindView(R.id.tvSiesta)
    TextView tvSiesta;

    /**
     * Staff evaluation button, made visible for role 1 by showLayoutType.
     */
    @BindView(R.id.bar_chart_staff_0)
    RadioButton bar_chart_staff_0;
    /**
     * Detail block made visible when the second supervision tab is picked.
     */
    @BindView(R.id.linear_details)
    LinearLayout linear_details;
    @BindView(R.id.linear_som_week_detail)
    LinearLayout linear_som_week_detail;
    /**
     * Hidden when the people-change response reports a total of 0. A click opens PeopleChangeAty
     * through onViewClicked.
     */
    @BindView(R.id.ll_people_change)
    LinearLayout ll_people_change;
    /**
     * Meeting list backed by remarkAdapter; the checked meeting tab decides which group it shows.
     */
    @BindView(R.id.som_funation_recycler_meeting)
    RecyclerView som_funation_recycler_meeting;
    /**
     * Abnormal detail list. setWeekClassDetails gives it a new StartedAdapter on each response.
     */
    @BindView(2131496940)
    RecyclerView recyler_som_week_resumption;

    /**
     * "Look more" row for supervision, hidden when every level has at most five items.
     */
    @BindView(R.id.llLookMoreChech)
    LinearLayout llLookMoreChech;

    /**
     * Ring block of the attendance tab. SomWeekAttendance makes it visible before its request is
     * sent.
     */
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    /**
     * Rank badges, visible only while the top-three ranking tab is checked.
     */
    @BindView(R.id.ranking_num_one)
    ImageView ranking_num_one;
    @BindView(R.id.ranking_num_two)
    ImageView ranking_num_two;
    @BindView(R.id.ranking_num_thress)
    ImageView ranking_num_thress;

    /**
     * Tab strip for rewards, punishments and honors; som_week_rewards_recycler below lists the
     * rows of the picked tab.
     */
    @BindView(R.id.som_week_rewards)
    HorizontalListView som_week_rewards;
    @BindView(R.id.som_week_rewards_recycler)
    RecyclerView som_week_rewards_recycler;
    @BindView(R.id.som_week_rewardss)
    LinearLayout som_week_rewardss;

    /**
     * Animated by SomWeekAttendance to the integer part of the attendance rate over 1200 ms.
     */
    @BindView(R.id.cirCleView)
    CircularProgressView cirCleView;

    /**
     * Tab strip for the abnormal detail categories built in setWeekClassDetails.
     */
    @BindView(R.id.som_week_resumption_horizontal)
    HorizontalListView som_week_resumption_horizontal;

    /**
     * linear_view_4 and linear_view_5 are hidden for attendancetype 3 together with the extra
     * labels.
     */
    @BindView(R.id.linear_view_4)
    LinearLayout linear_view_4;
    @BindView(R.id.linear_view_5)
    LinearLayout linear_view_5;

    /**
     * Meeting tabs. Tab 0 reads group 0 of reportListDataList and tab 1 reads group 1.
     */
    @BindView(R.id.radio_group_meeting)
    RadioGroup radio_group_meeting;
    @BindView(2131496694)
    RadioButton radioButton_meeting_1;
    @BindView(2131496695)
    RadioButton radioButton_meeting_2;
    /**
     * Holds the plan/summary list. radio_group_1_check hides it only for the history chart button.
     */
    @BindView(R.id.linear_chcek)
    LinearLayout linear_chcek;


    /**
     * Column header whose text follows the level picked in week_teacher_quantitative_group.
     */
    @BindView(R.id.jiaozhi_gong)
    TextView jiaozhi_gong;

    /**
     * Container id used when adding the nested student fragment.
     */
    @BindView(R.id.somweek_student)
    LinearLayout somweek_student;


    /**
     * Sent as type by PersonnelSomWeek and passed to PeopleChangeAty. onEventMessage sets 2 for
     * role 1 and 3 for role 2.
     */
    int Personneltype = 2;
    /**
     * Role selector read by initView, showLayoutType and updateDataByType: 1 shows staff sections,
     * 2 the nested student fragment, 3 the functional sections. It starts at 2, and only
     * onEventMessage changes it.
     */
    int weekteacherstudentfunction = 2;
    /**
     * Sent as type by somweekrewardList and forwarded to the reward detail and "more" screens.
     * Role 1 sets it to 2, so the first request after creation uses 1.
     */
    int punishments = 1;

    /**
     * Sent as type by both attendance requests. Role 1 uses 1 and role 2 uses 3; the contrast view
     * also hides its extra columns for 3.
     */
    int attendancetype = 1;
    private TransFragmentUtil tf;

    private FragmentTransaction transaction;
    private SimpleDateFormat simpdateformat;

    /**
     * Sent as type by staff_week_som_supervision2. Role 1 sets 2 and role 2 sets 1.
     */
    int typestaff = 2;

    /**
     * True while the plan side of the toggle is selected. It stops a tap on the already selected
     * side from sending another request.
     */
    private boolean isInitDormSiestSelLeft = true;
    /**
     * Rebuilt on each onCreateView. showDialog and dissMissDialog check it for null and showing
     * state before acting.
     */
    public WaitRequestDialog waitRequestDialog;
    /**
     * Created the first time a code path needs it (initView, onEventMessage or updateDataByType)
     * and reused after that.
     */
    SomWeekStudentFragment studentFragment;

    /**
     * 1 selects the weekly plan and 2 the weekly summary. It is sent as type to the plan endpoint
     * and passed to WeekPlanSumUpAty when a row is opened.
     */
    int typeredblack = 1;

    /**
     * Sent as subType with the plan and summary requests. radio_group_1_check sets 1 for staff, 2
     * for students and 3 for the history chart.
     */
    int typestatistics = 1;

    /**
     * Records the abnormal detail tab last shown: 0 complain list, 1 appeal list, 2 respon list, 3
     * mistake list.
     */
    private int workFlag = 0;

    /**
     * The row list is a single instance that somweekrewardList clears and refills on every
     * response and tab click. The adapter is handed that same list object each time.
     */
    private StartAdapter customAdapter_punishmen_honor;
    private List<StrartPulish> strartPulishes_punishmen_honor;
    /**
     * Week bounds from WeekDateUtils. initView sets them, onEvent replaces them, and every request
     * and "more" screen reads them.
     */
    private String startTime;
    private String endtime;


    @BindView(R.id.self_growth_teacher_2)
    RadarChart self_growth_teacher_2;

    @BindView(R.id.self_growth_teacher_3)
    BarChart self_growth_teacher_3;

    @BindView(R.id.self_growth_student_5)
    BarChart self_growth_student_5;


    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
    private List<String> barChartrValueList = new ArrayList<>();

    /**
     * Sent as ranking by the three evaluation requests: 0 asks for the top three, 1 for the other
     * ranking.
     */
    private int typeteachertopthress = 0;

    /**
     * Evaluation source last picked: 1 appraisal, 2 SEARCH_APPRAISING, 3 SEARCH_EVALUATE. The
     * ranking tabs repeat the request for this source.
     */
    int typeteacherteaching = 1;

    int typequantitative = 1;

    /**
     * Supervision list adapter. Its rows come from the staff, department or faculty list of
     * jianDuItemData.
     */
    private JianDuAdapter jianDuAdapter;

    private JianDuAdapter studentJianDuAdapter;

    /**
     * Current meeting tab: 0 routes item clicks to the notice detail, 1 to the minutes detail.
     */
    private int tabMettingFlag = 0;

    /**
     * Sent as type by the abnormal requests and the "more" screen. The comparison view is loaded
     * only when it is 2.
     */
    private int typelvzhijiandu = 2;

    /**
     * Chooses the comparison chart and is sent as type: 1 fills self_growth_student_5, 2 fills
     * self_growth_teacher_3.
     */
    private int typeContrastive = 2;

    private int queryFlag = 1;

    /**
     * People-change child list adapter. It is created once in initView and refilled by
     * PersonnelSomWeek and tab clicks.
     */
    private CustomAdapter customAdapterday_1;

    /**
     * Last summary response. Only setWeekSummary writes it, and radio_group_1_check reads it
     * without sending a request.
     */
    private SomCheckItemdata somCheckItemdata;
    /**
     * Plan/summary list adapter shared by setWeekplan, setWeekSummary and radio_group_1_check.
     */
    private SomWeekCheckAdapter somweekchcek;

    /**
     * Replaced by a fresh adapter on every PersonnelSomWeek response, so the tab strip never shows
     * groups from an earlier week.
     */
    private SchoolOrganizationAdapter schoolO_day_1 = null;
    /**
     * Meeting list adapter, fed by setMetting and by the meeting tabs from reportListDataList.
     */
    private CustomMeetingAdapter remarkAdapter;
    /**
     * Meeting groups from setMetting. Index 0 feeds the first meeting tab and index 1 the second.
     */
    private List<SomStatementItemData> reportListDataList;
    /**
     * Last supervision response. The level tabs switch lists and score pairs from it without a
     * request.
     */
    private JianDuItemData jianDuItemData;


    /**
     * Created in initView before any request is sent. Every callback in this class parses its
     * response with it.
     */
    private Gson gson;


    /**
     * Registers with EventBus before the view is built, so the role and week messages handled by
     * onEventMessage and onEvent can arrive from here on. The isRegistered check stops a later
     * onCreateView, after the view was torn down but before onDestroy, from registering twice.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // the view is inflated once and reused when the fragment's view is recreated
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_som_week, null);
        }
        // Binding runs on every call, even when rootView is reused, so the fields point at the
        // current hierarchy before initView uses them.
        ButterKnife.bind(this, rootView);
        // A new wait dialog with the fixed loading text is built each time the view is created.
        waitRequestDialog = new WaitRequestDialog(getActivity(), R.style.dialog, "请稍后...", R.layout.dialog_waitrequest);
        // initView sends requests and installs listeners again on every call, so a rebuilt view
        // gets fresh data for the current week.
        initView();
        return rootView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Sets up the whole screen in a fixed order. Dates come first because every request reads
     * startTime and endtime. Then come the first requests, then adapters and tab listeners, and
     * last the plan, reward and abnormal requests. gson is created before any request so that
     * callbacks can parse responses.
     */
    private void initView() {
        tf = new TransFragmentUtil(getActivity());
        gson = new Gson();
        tv_tips.setText("查询教职工完成情况");
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Monday becomes the first day before WEEK_OF_YEAR is read, so weeks count from Monday.
        // The rule for how many days week 1 needs stays at the locale default.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(new Date());
        // The week number comes from today's date, and the year read above is paired with it. In
        // the last days of December WEEK_OF_YEAR can already be 1, so the year is moved forward
        // then.
        int weekNo = calendar.get(Calendar.WEEK_OF_YEAR);
        if (weekNo == 1 && calendar.get(Calendar.MONTH) == Calendar.DECEMBER) {
            year++;
        }
        simpdateformat = new SimpleDateFormat("yyyy-MM-dd");
        // Both bounds come from the adjusted year and week number. They become the shared
        // startTime and endtime that every request below and the "more" screens read.
        startTime = WeekDateUtils.getStartDayOfWeekNo(year, weekNo);
        endtime = WeekDateUtils.getEndDayOfWeekNo(year, weekNo);
        // These four calls do not depend on the role, so they run for every role before the role
        // branch.
        setRresponsibility(startTime, endtime);
        getWeekSummary();
        SomWeekAttendance(startTime, endtime);
        staff_week_som_supervision2(startTime, endtime);
        jianDuAdapter = new JianDuAdapter(getActivity());
        recy_som_week_supervision.setAdapter(jianDuAdapter);

        customAdapterday_1 = new CustomAdapter(getActivity());
        customAdapterday_1.setType(2);
        recycler_som_week_1.setAdapter(customAdapterday_1);
        // Only children whose show flag is 1 open a detail screen; taps on other rows do nothing.
        customAdapterday_1.setOnClikListenner(new CustomAdapter.OnClikListenner() {
            @Override
            public void click(SOMPeopleChangerItemChild item) {
                if (item.getShow() == 1) {
                    jumToDetail(item);
                }
            }
        });

        remarkAdapter = new CustomMeetingAdapter(getActivity());
        som_funation_recycler_meeting.setLayoutManager(new LinearLayoutManager(getActivity()));
        som_funation_recycler_meeting.setAdapter(remarkAdapter);
        // tabMettingFlag tells which meeting tab is current. With 0 the same adapter routes to the
        // notice detail; with 1 it routes to the minutes detail with pageType 1 and the item's
        // stype.
        remarkAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport>() {
            @Override
            public void onItemClick(int i, SomStatementItemReport item) {
                if (tabMettingFlag == 0) {
                    //会议详情
                    Bundle mBundle = new Bundle();
                    mBundle.putString("meetingId", item.getRid());
                    ARouterHelper.getInstance().build("/homeschool/MettingNotice/SchoolBoardDetailAty", mBundle);
                } else {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("meetingId", item.getRid());
                    mBundle.putInt("pageType", 1);
                    mBundle.putInt("stype", item.getStype());
                    ARouterHelper.getInstance().build("/homeschool/MettingNotice/MeetingMinutesDetailAty", mBundle);
                }
            }
        });


        // The field starts at 2, so a first creation takes the student branch. The staff branch
        // runs here only after an earlier "1" message changed it.
        if (weekteacherstudentfunction == 1) {//教职工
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
            //查询教职工完成情况
            PersonnelSomWeek(startTime, endtime);
            setWeekshowSinceAbnormal(startTime, endtime);
            getWebTaskTeacher(startTime, endtime);
            setzhiyeweidu(startTime, endtime);
            setWeekSomAppraisal(startTime, endtime);
        } else if (weekteacherstudentfunction == 2) {//学生
            som_week_teacher.setVisibility(View.GONE);
            // The nested fragment is created only once. Later passes reuse the existing instance
            // instead of adding another copy.
            if (studentFragment == null) {
                studentFragment = new SomWeekStudentFragment();
                tf.addFragment(R.id.somweek_student, studentFragment);
                tf.showFragment(studentFragment);
            } else {
                tf.showFragment(studentFragment);
            }
        } else if (weekteacherstudentfunction == 3) {

        }


        //查看工作总览
        somweekchcek = new SomWeekCheckAdapter(getActivity());
        recycler_summary_week.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_summary_week.setAdapter(somweekchcek);
        // Opening a row passes the row's name and id, the current week bounds, typeredblack (1
        // plan, 2 summary) and a fixed 1 to the plan and summary screen.
        somweekchcek.setOnItemClickListenner(new SomWeekCheckAdapter.OnItemClickListenner() {
            @Override
            public void click(Hiscomparlist item) {
                WeekPlanSumUpAty.startWeekPlan(getActivity(), item.getDname(), startTime, endtime, item.getDid(), typeredblack, 1);
            }

        });

        // The first tab shows the attendance ring and reloads it. The second swaps in the contrast
        // bar chart with its rounded background and loads the contrast data. Both requests read
        // attendancetype when they are sent.
        radio_group_cob_web.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                int checknum = radioGroup.getCheckedRadioButtonId();
                if (checknum == R.id.bar_group_cob_web_task) {
                    relativeLayout.setVisibility(View.VISIBLE);
                    bar_abnormal.setVisibility(View.GONE);
                    lienar_doughbut.setVisibility(View.GONE);
                    somDougstudent.setVisibility(View.VISIBLE);
                    SomWeekAttendance(startTime, endtime);
                } else if (checknum == R.id.bar_group_cob_web_grow) {
                    relativeLayout.setVisibility(View.GONE);
                    lienar_doughbut.setVisibility(View.VISIBLE);
                    somDougstudent.setVisibility(View.GONE);
                    lienar_doughbut.setBackgroundResource(R.drawable.abnormal_som_week_circle);
                    bar_abnormal.setVisibility(View.VISIBLE);
                    SomWeekAttendanceContrast(startTime, endtime);
                }
            }
        });

        // The chosen source is stored in typeteacherteaching so the ranking tabs below can repeat
        // the same request with a different ranking value.
        radio_group_student_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                int checknum = radioGroup.getCheckedRadioButtonId();
                if (checknum == R.id.bar_chart_staff_0) {
                    typeteacherteaching = 1;
                    setWeekSomAppraisal(startTime, endtime);
                } else if (checknum == R.id.bar_chart_staff_1) {
                    typeteacherteaching = 2;
                    setReviewsPingjia(startTime, endtime);
                } else if (checknum == R.id.bar_chart_student_evaluation_2) {
                    typeteacherteaching = 3;
                    setExplicitPingXian(startTime, endtime);
                }
            }
        });


        // Ranking value 0 asks for the top three and shows the three rank badges; value 1 hides
        // them. In both cases the request matches the evaluation source last picked in
        // radio_group_student_1.
        radio_group_som_week_facultyrating.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                int checknum = radioGroup.getCheckedRadioButtonId();
                if (checknum == R.id.bar_group_som_week_top_thress_1_facultyrating) {
                    ranking_num_one.setVisibility(View.VISIBLE);
                    ranking_num_two.setVisibility(View.VISIBLE);
                    ranking_num_thress.setVisibility(View.VISIBLE);
                    typeteachertopthress = 0;//0 查询前三
                    if (typeteacherteaching == 1) {
                        setWeekSomAppraisal(startTime, endtime);
                    } else if (typeteacherteaching == 2) {
                        setReviewsPingjia(startTime, endtime);
                    } else if (typeteacherteaching == 3) {
                        setExplicitPingXian(startTime, endtime);
                    }
                } else if (checknum == R.id.bar_group_som_week_top_thress_2_facultyrating) {
                    ranking_num_one.setVisibility(View.GONE);
                    ranking_num_two.setVisibility(View.GONE);
                    ranking_num_thress.setVisibility(View.GONE);
                    typeteachertopthress = 1;
                    if (typeteacherteaching == 1) {
                        setWeekSomAppraisal(startTime, endtime);
                    } else if (typeteacherteaching == 2) {
                        Log.d("xxxxxxxxxxxx", "评语评价");
                        setReviewsPingjia(startTime, endtime);
                    } else if (typeteacherteaching == 3) {
                        Log.d("xxxxxxxxxxxx", "评语评价");
                        setExplicitPingXian(startTime, endtime);
                    }
                }

            }
        });

        //监督
        /*** 质量统计*/
        week_teacher_quantitative_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                int checknum = radioGroup.getCheckedRadioButtonId();
                if (checknum == R.id.week_teacher_quantitative_radio_1) {
                    jiaozhi_gong.setText("教职工");
                    if (jianDuItemData != null) {
                        one_som_week_1.setText(jianDuItemData.getStuDecScore());
                        one_som_week_2.setText(jianDuItemData.getStuScore());
                    }
                    if (jianDuItemData != null && jianDuItemData.getStList() != null) {
                        jianDuAdapter.setData(jianDuItemData.getStList());
                        jianDuAdapter.notifyDataSetChanged();
                    }

                } else if (checknum == R.id.week_teacher_quantitative_radio_2) {
                    if (jianDuItemData != null) {
                        one_som_week_1.setText(jianDuItemData.getCdDecScore());
                        one_som_week_2.setText(jianDuItemData.getCdScore());
                    }
                    jiaozhi_gong.setText("部门");
                    if (jianDuItemData != null && jianDuItemData.getCdList() != null) {
                        jianDuAdapter.setData(jianDuItemData.getCdList());
                        jianDuAdapter.notifyDataSetChanged();
                    }
                } else if (checknum == R.id.week_teacher_quantitative_radio_3) {
                    if (jianDuItemData != null) {
                        one_som_week_1.setText(jianDuItemData.getDmDecScore());
                        one_som_week_2.setText(jianDuItemData.getDmScore());
                    }
                    jiaozhi_gong.setText("院系");
                    if (jianDuItemData != null && jianDuItemData.getDmList() != null) {
                        jianDuAdapter.setData(jianDuItemData.getDmList());
                        jianDuAdapter.notifyDataSetChanged();
                    }
                }
            }
        });


        // typestatistics set here becomes the subType of the next plan or summary request. The
        // list itself is switched from the cached somCheckItemdata without a request, so nothing
        // changes until setWeekSummary has stored a response.
        radio_group_1_check.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                int checknum = radioGroup.getCheckedRadioButtonId();
                if (checknum == R.id.bar_chart_staff) {
                    linear1_historical_layout.setVisibility(View.GONE);
                    linear_chcek.setVisibility(View.VISIBLE);
                    typestatistics = 1;
                    text_sum_count.setText("总人数");
                    text_sum_submint.setText("已提交");
                    text_sum_accomplish.setText("完成率");
                    if (somCheckItemdata != null) {
                        if (somCheckItemdata.getWorkSummaryList() != null) {
                            List<Hiscomparlist> hiscomparlists = somCheckItemdata.getWorkSummaryList();
                            somweekchcek.setData(hiscomparlists);
                            somweekchcek.notifyDataSetChanged();
                        }
                    }
                } else if (checknum == R.id.bar_chart_student) {
                    linear_chcek.setVisibility(View.VISIBLE);
                    linear1_historical_layout.setVisibility(View.GONE);
                    text_sum_count.setText("质量");
                    text_sum_submint.setText("进度");
                    text_sum_accomplish.setText("得分");
                    typestatistics = 2;
                    //学生
                    if (somCheckItemdata != null) {
                        if (somCheckItemdata.getResAnayList() != null) {
                            List<Hiscomparlist> hiscomparlists = somCheckItemdata.getResAnayList();
                            somweekchcek.setData(hiscomparlists);
                            somweekchcek.notifyDataSetChanged();
                        }
                    }

                } else if (checknum == R.id.bar_chart_function) {
                    linear1_historical_layout.setVisibility(View.VISIBLE);
                    linear_chcek.setVisibility(View.GONE);
                    typestatistics = 3;
                    bar_chart_historical_comparison.clear();
                    bar_chart_historical_comparison.fitScreen();
                    if (somCheckItemdata != null) {
                        //进度
                        List<Hiscomparprgobj> hisComparPrgObj = somCheckItemdata.getHisComparPrgObj();
                        List<Hiscomparprgobj> hisComparQuaObj = somCheckItemdata.getHisComparQuaObj();

                        List<Hiscomparprgobj> hisComparScoreObj = somCheckItemdata.getHisComparScoreObj();
                        upweek_histry(hisComparPrgObj, hisComparQuaObj,hisComparScoreObj);
                    }
                }
            }
        });

        // Only the second button does work: it shows the detail block and reloads the supervision
        // list for the current week.
        radio_group_som_week_supervision.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                int checknum = radioGroup.getCheckedRadioButtonId();
                if (checknum == R.id.bar_group_som_week_supervision_1) {
                } else if (checknum == R.id.bar_group_som_week_supervision_2) {
                    linear_details.setVisibility(View.VISIBLE);
                    staff_week_som_supervision2(startTime, endtime);
                } else if (checknum == R.id.bar_group_som_week_supervision_3) {
                }


            }
        });


        // Three views share one area, so each branch hides the other two. The comparison view is
        // shown and loaded only when typelvzhijiandu is 2, the value role 1 sets; with 1 the area
        // stays empty.
        radio_group_cob_web_abnormal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                int checknum = radioGroup.getCheckedRadioButtonId();
                if (checknum == R.id.bar_group_cob_web_task_abnormal) {
                    general_linear_week_abnormal.setVisibility(View.VISIBLE);
                    linear_som_week_detail.setVisibility(View.GONE);
                    som_week_comparison.setVisibility(View.GONE);
                    setWeekshowSinceAbnormal(startTime, endtime);
                } else if (checknum == R.id.bar_group_cob_web_grow_abnormal) {
                    general_linear_week_abnormal.setVisibility(View.GONE);
                    linear_som_week_detail.setVisibility(View.VISIBLE);
                    som_week_comparison.setVisibility(View.GONE);
                    setWeekClassDetails(startTime, endtime);
                } else if (checknum == R.id.bar_group_cob_web_contrast_abnormal) {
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

        // The comparison tab uses typeContrastive to choose both the chart and the loader. 1 shows
        // self_growth_student_5 filled by getContrastiveteacher, and 2 shows self_growth_teacher_3
        // filled by getContrastive. Both loaders call the same endpoint with that type.
        radio_group_cob_web_teacher.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                int checknum = radioGroup.getCheckedRadioButtonId();
                if (checknum == R.id.bar_group_cob_web_task_teacher) {
                    self_growth__teacher.setVisibility(View.VISIBLE);
                    self_growth_teacher_2.setVisibility(View.GONE);
                    self_growth_teacher_3.setVisibility(View.GONE);
                    self_growth_student_5.setVisibility(View.GONE);
                    getWebTaskTeacher(startTime, endtime);
                } else if (checknum == R.id.bar_group_cob_web_grow_teacher) {
                    self_growth_teacher_3.setVisibility(View.GONE);
                    self_growth__teacher.setVisibility(View.GONE);
                    self_growth_teacher_2.setVisibility(View.VISIBLE);
                    self_growth_student_5.setVisibility(View.GONE);
                    getGrowthDimension(startTime, endtime);
                } else if (checknum == R.id.bar_group_cob_web_contrast_teacher) {
                    self_growth__teacher.setVisibility(View.GONE);
                    self_growth_teacher_2.setVisibility(View.GONE);
                    if (typeContrastive == 1) {
                        self_growth_teacher_3.setVisibility(View.GONE);
                        self_growth_student_5.setVisibility(View.VISIBLE);
                        getContrastiveteacher(startTime, endtime);
                    } else if (typeContrastive == 2) {
                        self_growth_student_5.setVisibility(View.GONE);
                        self_growth_teacher_3.setVisibility(View.VISIBLE);
                        getContrastive(startTime, endtime);
                    }
                }
            }
        });
//周发展
        radio_group_career.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                int checknum = radioGroup.getCheckedRadioButtonId();
                if (checknum == R.id.bar_chart_career_points_1) {
                    raderchart_som_week_career.setVisibility(View.VISIBLE);
                    raderchart_som_week_career_2.setVisibility(View.GONE);
                    raderchart_som_week_career_3.setVisibility(View.GONE);
                    setzhiyeweidu(startTime, endtime);
                } else if (checknum == R.id.bar_chart_career_points_2) {
                    raderchart_som_week_career.setVisibility(View.GONE);
                    raderchart_som_week_career_2.setVisibility(View.VISIBLE);
                    raderchart_som_week_career_3.setVisibility(View.GONE);
                    setscoredetails(startTime, endtime);
                } else if (checknum == R.id.bar_chart_career_points_3) {
                    raderchart_som_week_career.setVisibility(View.GONE);
                    raderchart_som_week_career_2.setVisibility(View.GONE);
                    raderchart_som_week_career_3.setVisibility(View.VISIBLE);
                    setHistorica(startTime, endtime);
                }

            }
        });
        /**
         * 本周 系统工会议
         */
        radio_group_meeting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                int checknum = radioGroup.getCheckedRadioButtonId();
                if (checknum == R.id.radio_group_button_meeting_1) {//系统
                    tabMettingFlag = 0;
                    if (reportListDataList != null && reportListDataList.size() > 0) {
                        SomStatementItemData modeldata = reportListDataList.get(0);
                        List<SomStatementItemReport> listmodle = modeldata.getMeeting();
                        if (listmodle != null) {
                            remarkAdapter.setData(listmodle);
                        }
                    } else {
                        remarkAdapter.setData(new ArrayList<>());
                    }
                    remarkAdapter.notifyDataSetChanged();
                } else if (checknum == R.id.radio_group_button_meeting_2) {//公文

                    tabMettingFlag = 1;
                    if (reportListDataList != null && reportListDataList.size() > 1) {
                        SomStatementItemData modeldata = reportListDataList.get(1);
                        List<SomStatementItemReport> listmodle = modeldata.getMeeting();
                        if (listmodle != null) {
                            remarkAdapter.setData(listmodle);
                        }
                    } else {
                        remarkAdapter.setData(new ArrayList<>());
                    }
                    remarkAdapter.notifyDataSetChanged();
                }
            }
        });


        //获取学生和老师周学习计划数据；
        setWeekplan(typeredblack, startTime, endtime);

        //学生奖罚励志
        somweekrewardList(startTime, endtime);
        // Creates the shared reward row list and its adapter. somweekrewardList clears and refills
        // this list on each response and hands it to the adapter.
        strartPulishes_punishmen_honor = new ArrayList<>();
        customAdapter_punishmen_honor = new StartAdapter(getActivity());
        som_week_rewards_recycler.setAdapter(customAdapter_punishmen_honor);
        //异常
        setWeekshowSinceAbnormal(startTime, endtime);
    }



    /**
     * 根据选择的日期获取学生成长信息
     */
    private void getGrowthStudent(String stime,String etime) {

        Map<String,Object> parms = new HashMap<>();
        parms.put("studentName","");
        parms.put("start",stime);
        parms.put("end",etime);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_TEACHERWOEKDATAGROWTH, parms, new IsLoginCallback() {
            @Override
            public void login(String result) {

                GrowthDimensionData dimensionData = gson.fromJson(result,GrowthDimensionData.class);

                if(dimensionData != null) {
                    GrowthDimensionDataitem dataitem = dimensionData.getData();

                    one_sit_cubwek_1.setText(dataitem.getWorkTarget());
                    two_sit_cubwek_2.setText(dataitem.getRealFinishCount());
                    thress_sit_cubwek_3.setText(dataitem.getAchievingRate());
                    setgrowhweekdataitem(dataitem);
                }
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
     * 作业自评测
     */

    private void getWebTaskStudent(String begin,String end) {


        Map<String,Object> parms = new HashMap<>();
        parms.put("studentName","");
        parms.put("start",begin);
        parms.put("end",end);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_WEEK_STUDENTWORKDATA, parms, new IsLoginCallback() {
            @Override
            public void login(String result) {

                WebTaskTeacher teacherItem = gson.fromJson(result,WebTaskTeacher.class);

                if(teacherItem != null) {
                    WebTaskTeacherItem webTaskTeacherItem = teacherItem.getData();

                    one_sit_cubwek_1.setText(webTaskTeacherItem.getWorkTarget());
                    two_sit_cubwek_2.setText(webTaskTeacherItem.getRealFinishCount());
                    thress_sit_cubwek_3.setText(webTaskTeacherItem.getAchievingRate());

                    getTaskitemdata(webTaskTeacherItem);
                }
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
     * Loads the history comparison for the week and passes its item list to setHiitemdata. A
     * response without data leaves the chart as it was.
     */
    private void setHistorica(String begin,String end) {

        Map<String,Object> parms = new HashMap<>();
        parms.put("start",begin);
        parms.put("end",end);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WEEK_COMPARE, parms, new IsLoginCallback() {
            @Override
            public void login(String result) {

                Historicaldata historical = gson.fromJson(result,Historicaldata.class);

                if(historical.getData() == null) {
                    return;
                }

               List<Historicaldata.HistoricalItemdata> itemdatas = historical.getData();

                setHiitemdata(itemdatas);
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
     * Bars sit at x = 1..n while the label list starts with an empty string, so
     * IndexAxisValueFormatter's index x lands on item x - 1. For items A = "3.5" and B = "7" the
     * entries are (1, 3.5) and (2, 7) with labels ["", "A", "B"], and x = 1 reads "A".
     */
    private void setHiitemdata(List<Historicaldata.HistoricalItemdata> itemdatas) {


        ArrayList<BarEntry> radar_date = new ArrayList<>();
        List<String> radar_date_x_lables = new ArrayList<>();

        // A value Float.parseFloat cannot read ends the loop at that item. Earlier bars stay and
        // later ones are dropped, while the label loop below still adds every name.
        try {
            for (int i = 0; i < itemdatas.size(); i++) {
                radar_date.add(new BarEntry(i+1,Float.parseFloat(itemdatas.get(i).getValue())));
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        radar_date_x_lables.add("");
        for(int i = 0 ;i < itemdatas.size();i++) {
            radar_date_x_lables.add(itemdatas.get(i).getName());
        }
        BarDataSet radar_dataSet_cedule1 = new BarDataSet(radar_date,"");
        radar_dataSet_cedule1.setColors(new int[]{getResources().getColor(R.color.main_color)});

        BarData data = new BarData(radar_dataSet_cedule1);
        data.setBarWidth(0.6f);

        raderchart_som_week_career_3.getDescription().setEnabled(false);
        raderchart_som_week_career_3.setDrawGridBackground(false);
        raderchart_som_week_career_3.setDrawBarShadow(false);
        raderchart_som_week_career_3.setPinchZoom(false);
        raderchart_som_week_career_3.setMaxVisibleValueCount(5);
        raderchart_som_week_career_3.setTouchEnabled(false);
        XAxis rader = raderchart_som_week_career_3.getXAxis();
        rader.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The axis starts at 0 so the empty label slot and the left half of the first bar fit.
        // Each bar is 0.6 wide and centred on its integer x.
        rader.setAxisMinimum(0f);
        rader.setGranularity(1f);
        rader.setTextSize(12f);
        rader.setTextColor(0xff000000);
        rader.setLabelCount(radar_date.size());
        rader.setDrawGridLines(false);
        rader.setDrawAxisLine(true);
        rader.setDrawLabels(true);
        rader.setGranularityEnabled(true);
        rader.setValueFormatter(new IndexAxisValueFormatter(radar_date_x_lables));
        YAxis leftAxis = raderchart_som_week_career_3.getAxisLeft();
        leftAxis.setSpaceTop(20f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setLabelCount(5,false);


        YAxis rightAxis = raderchart_som_week_career_3.getAxisRight();
        rightAxis.setEnabled(false);
        Legend l = raderchart_som_week_career_3.getLegend();
        l.setDrawInside(false);
        l.setFormSize(0f);


        raderchart_som_week_career_3.setScaleEnabled(false);
        raderchart_som_week_career_3.setFitBars(true);
        raderchart_som_week_career_3.setExtraBottomOffset(10);
        raderchart_som_week_career_3.setExtraRightOffset(10);
        raderchart_som_week_career_3.animateY(700);

        if (raderchart_som_week_career_3.getBarData() != null) {
            raderchart_som_week_career_3.getBarData().notifyDataChanged();
        }
        // setData followed by invalidate redraws with the new set. Touch and scaling are off, so
        // this chart is display only.
        raderchart_som_week_career_3.setData(data);
        raderchart_som_week_career_3.invalidate();
    }
    /**
     * 一周成长得分明细
     */

    private void setscoredetails(String begin,String end) {

        // Asks for the first page of five score details. Each response gets a new
        // GrowthScoreAdapter and a new layout manager, so the list shows only the latest week's
        // rows.
        Map<String,Object> parms = new HashMap<>();
        parms.put("start",begin);
        parms.put("end",end);
        parms.put("page",1);
        parms.put("size",5);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WEEK_DETAILS, parms, new IsLoginCallback() {
            @Override
            public void login(String result) {

                GrowthScoreData scoreData = gson.fromJson(result,GrowthScoreData.class);

                if(scoreData == null) {
                    return;
                }

                GrowthScoreAdapter adapter = new GrowthScoreAdapter(getActivity(),scoreData.getData());
                raderchart_som_week_career_2.setLayoutManager(new LinearLayoutManager(getActivity()));
                raderchart_som_week_career_2.setAdapter(adapter);
                adapter.notifyDataSetChanged();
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
     * 维度分析  雷达图
     * @param begin
     * @param end
     */
    private void setzhiyeweidu(String begin,String end) {

        // Loads the eight dimension scores for the week and draws them on the career radar. A
        // failure only logs the error text through YLWLog.
        Map<String,Object> parms = new HashMap<>();
        parms.put("start",begin);
        parms.put("end",end);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_ANALYSIS, parms, new IsLoginCallback() {
            @Override
            public void login(String result) {

                Dimensiondata dimensiondata = gson.fromJson(result,Dimensiondata.class);

                if(dimensiondata.getData() == null) {
                    return;
                }

                DimensiondataItem dataItem = dimensiondata.getData();
                setDimensiondta(dataItem);
            }

            @Override
            public void onFailure(String error) {
                YLWLog.d(error);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * Styles the radar web, loads the entries, then labels the axes; the legend is turned off. The
     * formatter maps each axis index to one of eight labels with a modulo, so index 9 would read 9
     * % 8 = 1, the second label.
     */
    private void setDimensiondta(DimensiondataItem dataItem) {
        raderchart_som_week_career.getDescription().setEnabled(false);

        raderchart_som_week_career.setWebLineWidth(1f);
        raderchart_som_week_career.setWebColor(Color.LTGRAY);
        raderchart_som_week_career.setWebLineWidthInner(1f);
        raderchart_som_week_career.setWebAlpha(100);

        setDimensiondtacareer(dataItem);

        Legend l = raderchart_som_week_career.getLegend();
        l.setEnabled(false);

        XAxis xAxis = raderchart_som_week_career.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {

            private final String[] mActivities = new String[]{"为人师表", "行为世范", "尽忠职守", "奉公守纪", "团队建设", "突出业绩", "社会责任","创造效益"};

            @Override
            public String getFormattedValue(float value) {
                return mActivities[(int) value % mActivities.length];
            }
        });
        xAxis.setTextColor(0xff000000);
        YAxis yAxis = raderchart_som_week_career.getYAxis();
        yAxis.setLabelCount(8, false);
        yAxis.setTextSize(9f);
        yAxis.setDrawLabels(false);

        Legend l_radario = raderchart_som_week_career.getLegend();
        l_radario.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l_radario.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l_radario.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l_radario.setDrawInside(false);
        l_radario.setXEntrySpace(7f);
        l_radario.setYEntrySpace(12f);
        l_radario.setTextColor(0xffffffff);
    }

    /**
     * Builds eight entries in C1 to C8 order, the same order as the eight axis labels in
     * setDimensiondta. A value Float.parseFloat cannot read throws NumberFormatException here, and
     * nothing on this path catches it.
     */
    private void setDimensiondtacareer(DimensiondataItem dataItem) {
        ArrayList<RadarEntry> entries = new ArrayList<>();

        entries.add(new RadarEntry(Float.parseFloat(dataItem.getC1())));
        entries.add(new RadarEntry(Float.parseFloat(dataItem.getC2())));
        entries.add(new RadarEntry(Float.parseFloat(dataItem.getC3())));
        entries.add(new RadarEntry(Float.parseFloat(dataItem.getC4())));
        entries.add(new RadarEntry(Float.parseFloat(dataItem.getC5())));
        entries.add(new RadarEntry(Float.parseFloat(dataItem.getC6())));
        entries.add(new RadarEntry(Float.parseFloat(dataItem.getC7())));
        entries.add(new RadarEntry(Float.parseFloat(dataItem.getC8())));

        RadarDataSet set24 = new RadarDataSet(entries, "");
        set24.setColor(Color.rgb(0,204,255));
        set24.setFillColor(Color.rgb(204,245,255));
        set24.setDrawFilled(true);
        // Integer arithmetic gives 255 * 180 / 255 = 45900 / 255 = 180, the same alpha the other
        // radars set directly.
        set24.setFillAlpha(255 * 180/255);
        set24.setLineWidth(2f);
        set24.setDrawHighlightCircleEnabled(true);
        set24.setDrawHighlightIndicators(false);
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set24);
        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        data.setValueTextColor(getResources().getColor(R.color.stu_color_77ee4ff));
        raderchart_som_week_career.setData(data);
        raderchart_som_week_career.invalidate();
    }

    /**
     * 点评--点评
     * @param begin
     * @param end
     */

    private void setReviewsPingjia(String begin,String end) {
        // Evaluation source 2. It sends the ranking value from typeteachertopthress and passes the
        // returned names and image URLs to evaluationdata. A response without data leaves the
        // three rank slots unchanged.
        Map<String,Object> parm = new HashMap<>();
        parm.put("startDate",begin);
        parm.put("endDate",endtime);
        parm.put("ranking",typeteachertopthress);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_APPRAISING, parm, new IsLoginCallback() {
            @Override
            public void login(String result) {

                SomWeekTeacherStudnetData data = gson.fromJson(result,SomWeekTeacherStudnetData.class);

                if(data.getData() == null) {
                    return;
                }

                SomWeekTeacherStudnetItemData itemData = data.getData();
                List<String> teacherheader = itemData.getName();
                List<String> teacherconnt = itemData.getImgs();

                evaluationdata(teacherheader,teacherconnt);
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
     * 显性评
     * @param begin
     * @param end
     */
    private void setExplicitPingXian(String begin,String end) {

        // Evaluation source 3, with the same flow and response shape as the other two sources but
        // a different endpoint.
        Map<String,Object> parm = new HashMap<>();
        parm.put("startDate",begin);
        parm.put("endDate",end);
        parm.put("ranking",typeteachertopthress);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_EVALUATE, parm, new IsLoginCallback() {
            @Override
            public void login(String result) {

                SomWeekTeacherStudnetData data = gson.fromJson(result,SomWeekTeacherStudnetData.class);

                if(data.getData() == null) {
                    return;
                }

                SomWeekTeacherStudnetItemData itemData = data.getData();
                List<String> teacherheader = itemData.getName();
                List<String> teacherconnt = itemData.getImgs();

                evaluationdata(teacherheader,teacherconnt);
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
     * 一周点评里评价
     * @param startDate
     * @param endDate
     */
    private void setWeekSomAppraisal(String startDate,String endDate) {
        // Evaluation source 1 and the default after a role switch. It posts with the application
        // context instead of getActivity(), so the context passed does not depend on the fragment
        // being attached.
        Map<String,Object> parms = new HashMap<>();
        parms.put("startDate",startDate);
        parms.put("endDate",endDate);
        parms.put("ranking",typeteachertopthress);
        ToolsUtil.needLogicIsLoginForPost(MyApp.getInstance().getApplicationContext(), HttpUrlUtil.SEARCH_EVALUTAION_APPRAISAL, parms, new IsLoginCallback() {
            @Override
            public void login(String result) {
                SomWeekTeacherStudnetData data = gson.fromJson(result,SomWeekTeacherStudnetData.class);
                if(data.getData() == null) {
                    return;
                }

                SomWeekTeacherStudnetItemData itemData = data.getData();
                List<String> teacherheader = itemData.getName();
                List<String> teacherconnt = itemData.getImgs();

                evaluationdata(teacherheader,teacherconnt);
            }

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * 作息正常 柱状图
     * @param begin
     * @param end
     */
    private void setWeekComparison(String begin,String end) {


        // Loads the comparison data for the week with typelvzhijiandu as type. Each of its two
        // lists goes to a SinceAbnormalBarManager built with its own chart.
        Map<String,Object> parm = new HashMap<>();
        parm.put("begin",begin);
        parm.put("end",end);
        parm.put("type",typelvzhijiandu);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_WORK_ERROR_COMP, parm, new IsLoginCallback() {
            @Override
            public void login(String result) {

                ScorchData scorchData = gson.fromJson(result,ScorchData.class);

                if(scorchData == null) {
                    return;
                }

                // A response without data returns early.
                ScorchItemData itemData = scorchData.getData();
                if (itemData == null) {
                    return;
                }

                new SinceAbnormalBarManager(MyApp.getInstance().getApplicationContext(), barchart_som_week_record__anvinoal, itemData.getManTimeList());
                new SinceAbnormalBarManager(MyApp.getInstance().getApplicationContext(), bar_chart_one_anvinoal, itemData.getResponList());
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
     * Loads the first five items of each abnormal category for the detail tab. It builds one tab
     * per non-empty category and shows the list of the first tab; tab clicks then swap the list
     * held by a fresh StartedAdapter.
     */
    private void setWeekClassDetails(String start, String endtime) {
        Map<String, Object> params = new HashMap<>();
        params.put("begin", start);
        params.put("end", endtime);
        params.put("page", 1);
        params.put("size", 5);
        params.put("type", typelvzhijiandu);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WOEKERROR, params, new IsLoginCallback() {
            @Override
            public void onFailure(String errMsg) {
            }

            @Override
            public void login(String results) {
                StartedData startedDat = gson.fromJson(results, StartedData.class);
                if (startedDat.getData() != null) {
                    StartedItemData startedItemData=startedDat.getData();
                    List complainlists = startedItemData.getComplainList();
                    List mistakelists = startedItemData.getMistakeList();
                    List appeallists = startedItemData.getAppealList();
                    List responlists = startedItemData.getResponList();

                    final StartedAdapter customAdapter = new StartedAdapter(getActivity());
                    int totalCount=startedItemData.getTotal();
                    int complainListTotal=startedItemData.getComplainListTotal();
                    int appealListTotal=startedItemData.getAppealListTotal();
                    int responListTotal=startedItemData.getResponListTotal();
                    int mistakeListTotal=startedItemData.getMistakeListTotal();
                    tv_more_work_error.setVisibility(View.VISIBLE);

                    // The "more" link stays only when some category holds more than five items.
                    // With totals 3, 6, 0 and 2 it stays, because 6 > 5.
                    if(complainListTotal<=5&&appealListTotal<=5&&responListTotal<=5&&mistakeListTotal<=5){
                        tv_more_work_error.setVisibility(View.GONE);
                    }
                    recyler_som_week_resumption.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyler_som_week_resumption.setAdapter(customAdapter);
                    // Tabs follow a fixed order (complain, appeal, respon, mistake) and skip zero
                    // totals. Each label embeds its count, so the branches below match on the
                    // label words with contains rather than equals.
                    final List<String> tempList= new ArrayList<>();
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
                    // With totals 0, 2, 0 and 4 the tabs are the appeal and mistake ones, so the
                    // list starts with appeallists and workFlag 1. With all totals 0 the adapter
                    // keeps no data.
                    if (tempList.size() > 0) {
                        String tabText = tempList.get(0);
                        if (tabText.contains("被投诉")) {
                            workFlag = 0;
                            customAdapter.setData(complainlists);
                            customAdapter.notifyDataSetChanged();
                        } else if (tabText.contains("被申诉")) {
                            workFlag = 1;
                            customAdapter.setData(appeallists);
                            customAdapter.notifyDataSetChanged();
                        } else if (tabText.contains("被追责")) {
                            workFlag = 2;
                            customAdapter.setData(responlists);
                            customAdapter.notifyDataSetChanged();
                        } else if (tabText.contains("履职差错登记")) {
                            workFlag = 3;
                            customAdapter.setData(mistakelists);
                            customAdapter.notifyDataSetChanged();
                        }
                    }
                    customAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {
                        @Override
                        public void onItemClick(int position, Mistakelist model) {
                            // A state of 2 shows the no-permission toast instead of opening a
                            // detail screen.
                            if (model.getState() == 2) {
                                ToastUtil.showLogToast(getActivity(), getResources().getString(R.string.no_permission_to_view_detail));
                                return;
                            }
                            // Type picks the detail screen: 4 complaint, 3 and 6 appeals, 2
                            // accountability (with typelvzhijiandu), 1 and 5 mistake records. Any
                            // other type does nothing.
                            int type = model.getType();
                            if (type == 4) {//对学生的投诉
                                WorkExceptionUtils.toComplaintAcy(getActivity(), model.getId(), model.getsName());
                            } else if (type == 3) {//被学生申诉
                                WorkExceptionUtils.toAppealStuAcy(getActivity(), model.getId());
                            } else if (type == 6) {//被老师申诉
                                WorkExceptionUtils.toAppealTeacherAcy(getActivity(), model.getId());
                            } else if (type == 2) {
                                WorkExceptionUtils.toResponsAcy(getActivity(), typelvzhijiandu,model.getId());
                            } else if (type == 1) {//登记对学生履职差错
                                WorkExceptionUtils.toMistakeStuAcy(getActivity(), model.getId(), model.getsName());
                            } else if (type == 5) {//登记对老师履职差错
                                WorkExceptionUtils.toMistakeTeacherAcy(getActivity(), model.getId());
                            }
                        }
                    });
                    // This local adapter hides the field of the same name, so the people-change
                    // tabs held in that field are not affected.
                    final SchoolOrganizationAdapter schoolO_day_1 = new SchoolOrganizationAdapter(getActivity(), tempList);
                    som_week_resumption_horizontal.setAdapter(schoolO_day_1);
                    som_week_resumption_horizontal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // position indexes tempList directly, because the strip adapter was
                            // built from that same list.
                            if (tempList.size() > 0) {
                                String tabText = tempList.get(position);
                                if (tabText.contains("被投诉")) {
                                    workFlag = 0;
                                    customAdapter.setData(complainlists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (tabText.contains("被申诉")) {
                                    workFlag = 1;
                                    customAdapter.setData(appeallists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (tabText.contains("被追责")) {
                                    workFlag = 2;
                                    customAdapter.setData(responlists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (tabText.contains("履职差错登记")) {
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
        });
    }
    /**
     * Loads the abnormal overview, asking for the first three items per category. It writes the
     * four totals, their shares of the overall total, and the ring chart.
     */
    private void  setWeekshowSinceAbnormal(String start, String end) {
        Map<String, Object> params = new HashMap<>();
        params.put("begin", start);
        params.put("end", end);
        params.put("page", 1);
        params.put("size", 3);
        params.put("type", typelvzhijiandu);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WOEKERROR, params, new IsLoginCallback() {
            @Override
            public void onFailure(String errMsg) {
            }

            @Override
            public void login(String results) {
                StartedData startedDat = gson.fromJson(results, StartedData.class);
                if (startedDat.getData() != null) {
                    StartedItemData startedItemData=startedDat.getData();
                    List complainlists = startedItemData.getComplainList();
                    List mistakelists = startedItemData.getMistakeList();
                    List appeallists = startedItemData.getAppealList();
                    List responlists = startedItemData.getResponList();




                    text_som_week_Error_title_num_abnormal.setText(startedItemData.getMistakeListTotal()+"");
                    text_som_week_complaint_title_num_abnormal.setText(startedItemData.getComplainListTotal()+"");
                    text_som_week_claim_title_num_abnormal.setText(startedItemData.getResponListTotal()+"");
                    text_som_week_appeal_title_num_abnormal.setText(startedItemData.getAppealListTotal()+"");



                    // The pattern ##0.0 always gives one decimal. Mistakes 3 of total 8 give 3 / 8
                    // * 100 = 37.5 and the text "(37.5%)".
                    DecimalFormat decimalFormat=new DecimalFormat("##0.0");

                    int totalCount=startedItemData.getTotal();
                    float totalCount_f=(float)totalCount;
                    int mistakeListTotal=startedItemData.getMistakeListTotal();

                    // When the total is 0 the division is skipped and the four percentage views
                    // keep their previous text. The counts and the ring are still updated.
                    if(totalCount_f!=0){
                        String errorPercent=decimalFormat.format(((float)mistakeListTotal/totalCount_f)*100f);
                        text_som_week_Error_percentage_abnormal.setText("("+errorPercent+"%)");

                        String complaintPercent=decimalFormat.format(((float)startedItemData.getComplainListTotal()/totalCount_f)*100f);
                        text_som_week_complaint_percentage_abnormal.setText("("+complaintPercent+"%)");

                        String claimPercent=decimalFormat.format(((float)startedItemData.getResponListTotal()/totalCount_f)*100f);
                        text_som_week_claim_percentage_abnormal.setText("("+claimPercent+"%)");

                        String appealPercent=decimalFormat.format(((float)startedItemData.getAppealListTotal()/totalCount_f)*100f);
                        text_som_week_appeal_percentage_abnormal.setText("("+appealPercent+"%)");

                    }
                    // The argument order fixes slice order and colour in showSupervision:
                    // mistakes, complaints, accountability, appeals.
                    showSupervision(startedItemData.getMistakeListTotal(),
                            startedItemData.getComplainListTotal(),
                            startedItemData.getResponListTotal(),
                            startedItemData.getAppealListTotal(),
                            totalCount);



                }
            }

            @Override

            public void noLogin() {
            }
        });
    }
    /**
     * Opens the full abnormal list for the same week and the same typelvzhijiandu that the
     * overview used.
     */
    @OnClick(R.id.tv_more_work_error)
    public void onMoreworkErrorClick() {
        Intent intent=new Intent(getActivity(),MoreWorkErrorActivity.class);
        intent.putExtra("startTime",startTime);
        intent.putExtra("endTime",endtime);
        intent.putExtra("type",typelvzhijiandu);
        startActivity(intent);
    }
    /**
     * Loads the first five rewards, punishments and honors for the week and builds one tab per
     * non-empty kind. It copies the first tab's items into StrartPulish rows; tab clicks rebuild
     * the rows from the same response.
     */
    private void somweekrewardList(String start, String end) {
        Map<String, Object> params = new HashMap<>();
        params.put("begin", start);
        params.put("end", end);
        params.put("page", 1);
        params.put("size", 5);
        params.put("type", punishments);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_REWARDLIST, params, new IsLoginCallback() {
            @Override
            public void onFailure(String errMsg) {
            }

            @Override
            public void login(String results) {

                PunishmentsHonorData punishmentsHonorData = gson.fromJson(results, PunishmentsHonorData.class);
                if (punishmentsHonorData.getData() != null) {
                    PunishmentsHonorItemData startedItemData=punishmentsHonorData.getData();
                    int totalCount = startedItemData.getTotal();
                    int punishListTotal = startedItemData.getPunishListTotal();
                    int awardListTotal = startedItemData.getAwardListTotal();
                    int honorListTotal = startedItemData.getHonorListTotal();
                    view_more.setVisibility(View.VISIBLE);
                    // The view is hidden when every total is below five, so a total of exactly 5
                    // keeps it visible.
                    if (punishListTotal < 5 && awardListTotal < 5 && honorListTotal < 5) {
                        view_more.setVisibility(View.GONE);
                    }
                    //表头
                    final List<String> tabDataList = new ArrayList<>();
                    if (awardListTotal != 0) {
                        tabDataList.add("奖励" + awardListTotal + "项");
                    }
                    if (punishListTotal != 0) {
                        tabDataList.add("惩戒" + punishListTotal + "项");
                    }
                    if (honorListTotal != 0) {
                        tabDataList.add("荣誉" + honorListTotal + "项");
                    }

                    // The shared row list is cleared before refilling, so rows from an earlier
                    // week or tab never mix with new ones. With no tabs it stays empty and the
                    // adapter shows nothing.
                    strartPulishes_punishmen_honor.clear();
                    if (tabDataList.size() > 0) {
                        String tabText = tabDataList.get(0);
                        // Each source item becomes a StrartPulish with sName as name, sContent as
                        // score, and its id, rid and type. This is the shape StartAdapter and the
                        // click handler read.
                        if (tabText.contains("奖励")) {
                            for(int i=0;i<startedItemData.getAwardList().size();i++){
                                StrartPulish strartPulish=new StrartPulish();
                                Awardlist awardlist=startedItemData.getAwardList().get(i);
                                strartPulish.setName(awardlist.getsName());
                                strartPulish.setScore(awardlist.getsContent());
                                strartPulish.setId(awardlist.getId());
                                strartPulish.setRid(awardlist.getRid());
                                strartPulish.setType(awardlist.getType());
                                strartPulishes_punishmen_honor.add(strartPulish);
                            }

                        } else if (tabText.contains("惩戒")) {
                            for(int i=0;i<startedItemData.getPunishList().size();i++){
                                StrartPulish strartPulish=new StrartPulish();
                                Punishlist punishlist=startedItemData.getPunishList().get(i);
                                strartPulish.setName(punishlist.getsName());
                                strartPulish.setScore(punishlist.getsContent());
                                strartPulish.setId(punishlist.getId());
                                strartPulish.setRid(punishlist.getRid());
                                strartPulish.setType(punishlist.getType());
                                strartPulishes_punishmen_honor.add(strartPulish);
                            }
                        } else if (tabText.contains("荣誉")) {
                            for(int i=0;i<startedItemData.getHonorList().size();i++){
                                StrartPulish strartPulish=new StrartPulish();
                                Honorlist honorlist=startedItemData.getHonorList().get(i);
                                strartPulish.setName(honorlist.getsName());
                                strartPulish.setScore(honorlist.getsContent());
                                strartPulish.setId(honorlist.getId());
                                strartPulish.setRid(honorlist.getRid());
                                strartPulish.setType(honorlist.getType());
                                strartPulishes_punishmen_honor.add(strartPulish);
                            }
                        }
                    }
                    som_week_rewards_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                    customAdapter_punishmen_honor.setData(strartPulishes_punishmen_honor);
                    customAdapter_punishmen_honor.notifyDataSetChanged();
                    customAdapter_punishmen_honor.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<StrartPulish>() {
                        @Override
                        public void onItemClick(int position, StrartPulish model) {
                            // Type "4" is chosen when the name or score contains the collective
                            // marker text or the item type is 4; otherwise it is "3". The detail
                            // route gets rid as id and punishments as teacgertype.
                            String type="3";
                            if (model.getName().contains("集体") || model.getScore().contains("集体")||model.getType()==4) {
                                type = "4";
                            } else {
                                type = "3";
                            }
                            Bundle bundle=new Bundle();
                            bundle.putString("id",model.getRid());
                            bundle.putString("type", type);
                            bundle.putInt("teacgertype",punishments);
                            ARouterHelper.getInstance().build("/studentModule/main_user/TypeParticularsAty", bundle);
                        }
                    });
                    SchoolOrganizationAdapter schoolO = new SchoolOrganizationAdapter(getActivity(), tabDataList);
                    som_week_rewards.setAdapter(schoolO);
                    som_week_rewards.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // startedItemData is captured from this response, so a tab click
                            // rebuilds rows from this week's data until a newer response installs
                            // its own listener.
                            strartPulishes_punishmen_honor.clear();
                            String tabText = tabDataList.get(position);
                            if (tabText.contains("奖励")) {
                                for(int i=0;i<startedItemData.getAwardList().size();i++){
                                    StrartPulish strartPulish=new StrartPulish();
                                    Awardlist awardlist=startedItemData.getAwardList().get(i);
                                    strartPulish.setName(awardlist.getsName());
                                    strartPulish.setScore(awardlist.getsContent());
                                    strartPulish.setId(awardlist.getId());
                                    strartPulish.setRid(awardlist.getRid());
                                    strartPulish.setType(awardlist.getType());
                                    strartPulishes_punishmen_honor.add(strartPulish);
                                }

                            } else if (tabText.contains("惩戒")) {
                                for(int i=0;i<startedItemData.getPunishList().size();i++){
                                    StrartPulish strartPulish=new StrartPulish();
                                    Punishlist punishlist=startedItemData.getPunishList().get(i);
                                    strartPulish.setName(punishlist.getsName());
                                    strartPulish.setScore(punishlist.getsContent());
                                    strartPulish.setId(punishlist.getId());
                                    strartPulish.setRid(punishlist.getRid());
                                    strartPulish.setType(punishlist.getType());
                                    strartPulishes_punishmen_honor.add(strartPulish);
                                }
                            } else if (tabText.contains("荣誉")) {
                                for(int i=0;i<startedItemData.getHonorList().size();i++){
                                    StrartPulish strartPulish=new StrartPulish();
                                    Honorlist honorlist=startedItemData.getHonorList().get(i);
                                    strartPulish.setName(honorlist.getsName());
                                    strartPulish.setScore(honorlist.getsContent());
                                    strartPulish.setId(honorlist.getId());
                                    strartPulish.setRid(honorlist.getRid());
                                    strartPulish.setType(honorlist.getType());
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
        });
    }
    /**
     * Opens the full reward list for the current week, passing punishments as the load type.
     */
    @OnClick(R.id.tv_morepunishmenst_honornull)
    public void onMorePunishHonorClick() {
        Intent intent = new Intent(getActivity(), MorePunishmenHonorActivity.class);
        intent.putExtra("dateEndTimeTime", endtime);
        intent.putExtra("dateStartTime", startTime);
        intent.putExtra("loadtype",punishments);
        startActivity(intent);
    }

    /**
     * Loads comparison rates with typeContrastive as type for the student comparison chart. The
     * try block wraps only the call that sends the request, not the callback.
     */
    private void getContrastiveteacher(String startTime, String endtime) {
        Map<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("start", startTime);
        stringObjectHashMap.put("end", endtime);
        stringObjectHashMap.put("type", typeContrastive);
        try {
            ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_WEEK_ANALYSIS, stringObjectHashMap, new IsLoginCallback() {
                @Override
                public void login(String json) {
                    WeekComparedata sentWebStatistics = gson.fromJson(json, WeekComparedata.class);
                    if (sentWebStatistics.getData() != null) {
                        List<WeekComparedataItem> data = sentWebStatistics.getData();
                        updateContrativestudent(data);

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

    /**
     * Rates arrive as text such as "85%". The percent sign is stripped and "85" becomes a bar of
     * height 85 at x = i + 1 under a 0 to 100 axis. The whole build sits in one try block, so one
     * unreadable rate stops everything and the chart keeps what it showed before.
     */
    private void updateContrativestudent(List<WeekComparedataItem> data) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        List<String> list = new ArrayList<>();

        try {
            for (int i = 0; i < data.size(); i++) {
                String rate = data.get(i).getRate().replace("%", "");

                entries.add(new BarEntry(i + 1, Float.parseFloat(rate)));
            }

            list.add(0, "");
            for (int i = 0; i < data.size(); i++) {

                list.add(data.get(i).getName());

            }

            BarDataSet dataSet = new BarDataSet(entries, "");


            dataSet.setColors(new int[]{getResources().getColor(R.color.main_color)});
            BarData data2 = new BarData(dataSet);
            data2.setBarWidth(0.6f);
            self_growth_student_5.getDescription().setEnabled(false);
            self_growth_student_5.setDrawGridBackground(false);
            self_growth_student_5.setDrawBarShadow(false);
            self_growth_student_5.setPinchZoom(false);
            self_growth_student_5.setMaxVisibleValueCount(5);
            self_growth_student_5.setTouchEnabled(false);

            XAxis xAxis = self_growth_student_5.getXAxis();

            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setAxisMinimum(0f);
            xAxis.setGranularity(1f);
            xAxis.setTextSize(12f);
            xAxis.setTextColor(Color.BLACK);
            xAxis.setLabelCount(entries.size());
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawLabels(true);
            xAxis.setGranularityEnabled(true);
            xAxis.setValueFormatter(new IndexAxisValueFormatter(list));

            YAxis leftAxis = self_growth_student_5.getAxisLeft();
            leftAxis.setSpaceTop(20f);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setAxisMaximum(100);
            leftAxis.setLabelCount(5, false);

            YAxis rightAxis = self_growth_student_5.getAxisRight();
            rightAxis.setEnabled(false);

            Legend l = self_growth_student_5.getLegend();
            l.setDrawInside(false);
            l.setFormSize(0f);

            // make the x-axis fit exactly all bars
            self_growth_student_5.setScaleEnabled(false);
            self_growth_student_5.setFitBars(true);
            self_growth_student_5.setExtraBottomOffset(10f);
            self_growth_student_5.setExtraRightOffset(10f);


            self_growth_student_5.animateY(700);
            self_growth_student_5.setData(data2);


            self_growth_student_5.getBarData().notifyDataChanged();
            self_growth_student_5.notifyDataSetChanged();
            self_growth_student_5.invalidate();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Loads comparison rates with typeContrastive as type and draws them on self_growth_teacher_3
     * when data is present.
     */
    private void getContrastive(String startTime, String endtime) {
        Map<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("start", startTime);
        stringObjectHashMap.put("end", endtime);
        stringObjectHashMap.put("type", typeContrastive);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_WEEK_ANALYSIS, stringObjectHashMap, new IsLoginCallback() {
            @Override
            public void login(String json) {
                WeekComparedata sentWebStatistics = gson.fromJson(json, WeekComparedata.class);
                if (sentWebStatistics.getData() != null) {
                    List<WeekComparedataItem> data = sentWebStatistics.getData();
                    updateContrative(data);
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
     * Uses the same parsing as updateContrativestudent, but only the parse loop is inside try. A
     * bad rate drops that bar and the ones after it, and the chart is still redrawn with the bars
     * parsed before it and with every label.
     */
    private void updateContrative(List<WeekComparedataItem> data) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        List<String> list = new ArrayList<>();
        try {
            for (int i = 0; i < data.size(); i++) {


                String rate = data.get(i).getRate().replace("%", "");

                entries.add(new BarEntry(i + 1, Float.parseFloat(rate)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        list.add(0, "");

        for (int i = 0; i < data.size(); i++) {

            list.add(data.get(i).getName());

        }

        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setColors(new int[]{getResources().getColor(R.color.main_color)});
        BarData data2 = new BarData(dataSet);
        data2.setBarWidth(0.6f);
        self_growth_teacher_3.getDescription().setEnabled(false);
        self_growth_teacher_3.setDrawGridBackground(false);
        self_growth_teacher_3.setDrawBarShadow(false);
        self_growth_teacher_3.setPinchZoom(false);
        self_growth_teacher_3.setMaxVisibleValueCount(5);
        self_growth_teacher_3.setTouchEnabled(false);

        XAxis xAxis = self_growth_teacher_3.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setLabelCount(entries.size());
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(list));

        YAxis leftAxis = self_growth_teacher_3.getAxisLeft();
        leftAxis.setSpaceTop(20f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(100);
        leftAxis.setLabelCount(5, false);

        YAxis rightAxis = self_growth_teacher_3.getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = self_growth_teacher_3.getLegend();
        l.setDrawInside(false);
        l.setFormSize(0f);

        // make the x-axis fit exactly all bars
        self_growth_teacher_3.setScaleEnabled(false);
        self_growth_teacher_3.setFitBars(true);
        self_growth_teacher_3.setExtraBottomOffset(10f);
        self_growth_teacher_3.setExtraRightOffset(10f);


        self_growth_teacher_3.animateY(700);
        self_growth_teacher_3.setData(data2);


        self_growth_teacher_3.getBarData().notifyDataChanged();
        self_growth_teacher_3.notifyDataSetChanged();
        self_growth_teacher_3.invalidate();


    }

    //（我的成长）实施相关
    private void getGrowthDimension(String startTime, String endtime) {

        // Loads the growth figures for the week with teacherName left empty. It writes target,
        // finished count and rate to the three shared summary views and then draws the seven-axis
        // radar.
        Map<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("teacherName", "");
        stringObjectHashMap.put("start", startTime);
        stringObjectHashMap.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_TEACHERWOEKDATAGROWTH, stringObjectHashMap, new IsLoginCallback() {
            @Override
            public void login(String json) {

                GrowthDimensionData 实施相关 = gson.fromJson(json, GrowthDimensionData.class);
                if (实施相关 != null) {
                    GrowthDimensionDataitem data = 实施相关.getData();
                    one_sit_cubwek_1.setText(data.getWorkTarget());
                    two_sit_cubwek_2.setText(data.getRealFinishCount());
                    thress_sit_cubwek_3.setText(data.getAchievingRate());
                    setgrowhweekdataitem(data);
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
     * Loads task completion for the week. It writes the three shared summary views and draws the
     * six-axis radar only when both the response and its data are non-null.
     */
    private void getWebTaskTeacher(String startTime, String endtime) {
        Map<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("teacherName", "");
        stringObjectHashMap.put("start", startTime);
        stringObjectHashMap.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_GETTEACHERWORKTASK, stringObjectHashMap, new IsLoginCallback() {
            @Override
            public void login(String json) {
                WebTaskTeacher sentWebTeacherData = gson.fromJson(json, WebTaskTeacher.class);
                if (sentWebTeacherData != null && sentWebTeacherData.getData() != null) {
                    WebTaskTeacherItem data = sentWebTeacherData.getData();
                    one_sit_cubwek_1.setText(data.getWorkTarget());
                    two_sit_cubwek_2.setText(data.getRealFinishCount());
                    thress_sit_cubwek_3.setText(data.getAchievingRate());
                    getTaskitemdata(data);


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
   实施相关__item
    */
    private void setgrowhweekdataitem(GrowthDimensionDataitem data) {
        // Data is set through setDataweekitemdata2 before the axis formatter is installed, and the
        // final notifyDataSetChanged makes the chart recompute with the formatter in place. The
        // modulo wraps index 7 to the first of the seven labels.
        self_growth_teacher_2.getDescription().setEnabled(false);
        self_growth_teacher_2.setWebLineWidth(1f);
        self_growth_teacher_2.setWebColor(Color.LTGRAY);
        self_growth_teacher_2.setWebLineWidthInner(1f);
        self_growth_teacher_2.setWebAlpha(100);
        setDataweekitemdata2(data);
        XAxis xAxis = self_growth_teacher_2.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {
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
        Legend l = self_growth_teacher_2.getLegend();
        l.setEnabled(false);
        self_growth_teacher_2.notifyDataSetChanged();
    }

    /**
     * Entries go to explicit positions 0 to 6, so Item1 to Item7 line up with the seven labels,
     * and values are drawn in white. A value Float.parseFloat cannot read throws before setData,
     * so the radar is not updated.
     */
    private void setDataweekitemdata2(GrowthDimensionDataitem data212) {
        ArrayList<RadarEntry> entries1 = new ArrayList<>();

        entries1.add(0, new RadarEntry(Float.parseFloat(data212.getItem1())));
        entries1.add(1, new RadarEntry(Float.parseFloat(data212.getItem2())));
        entries1.add(2, new RadarEntry(Float.parseFloat(data212.getItem3())));
        entries1.add(3, new RadarEntry(Float.parseFloat(data212.getItem4())));
        entries1.add(4, new RadarEntry(Float.parseFloat(data212.getItem5())));
        entries1.add(5, new RadarEntry(Float.parseFloat(data212.getItem6())));
        entries1.add(6, new RadarEntry(Float.parseFloat(data212.getItem7())));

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
        data.setDrawValues(true);
        data.setValueTextColor(Color.WHITE);

        self_growth_teacher_2.setData(data);

        self_growth_teacher_2.invalidate();

    }

    /**
     * Follows the same pattern as setgrowhweekdataitem with six labels and a label count of six.
     * The label order matches the order of the rates in setDataweekitemdata.
     */
    private void getTaskitemdata(WebTaskTeacherItem data3) {
        self_growth__teacher.getDescription().setEnabled(false);

        self_growth__teacher.setWebLineWidth(1f);
        self_growth__teacher.setWebColor(Color.LTGRAY);
        self_growth__teacher.setWebLineWidthInner(1f);
        self_growth__teacher.setWebAlpha(100);
        setDataweekitemdata(data3);
        Legend l = self_growth__teacher.getLegend();
        l.setEnabled(false);


        XAxis xAxis = self_growth__teacher.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {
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
     * Six rates in fixed order: sign, listen, good deed, finished walk, introspection, daily
     * summary. Values are hidden, so only the shape of the web is shown.
     */
    private void setDataweekitemdata(WebTaskTeacherItem data13) {
        ArrayList<RadarEntry> entries1 = new ArrayList<>();

        entries1.add(0, new RadarEntry(Float.parseFloat(data13.getSignRate())));
        entries1.add(1, new RadarEntry(Float.parseFloat(data13.getListenRate())));
        entries1.add(2, new RadarEntry(Float.parseFloat(data13.getGoodDeedRate())));
        entries1.add(3, new RadarEntry(Float.parseFloat(data13.getFinishWalkRate())));
        entries1.add(4, new RadarEntry(Float.parseFloat(data13.getIntrospectionRate())));
        entries1.add(5, new RadarEntry(Float.parseFloat(data13.getDailySummaryRate())));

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
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);

        self_growth__teacher.setData(data);

        self_growth__teacher.invalidate();

    }

    /**
     * Loads the first five supervision items per level with typestaff as type and a fixed
     * queryFlag of 3. It caches the response in jianDuItemData and shows the staff level.
     */
    private void staff_week_som_supervision2(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endtime);
        map.put("type", typestaff);
        map.put("page", 1);
        map.put("size", 5);
        map.put("queryFlag", 3);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_JIANDUJIANCHA, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                JianDuData jianDuData = gson.fromJson(result, JianDuData.class);
                if (jianDuData.getData() != null) {
                    jianDuItemData = jianDuData.getData();
                    one_som_week_1.setText(jianDuItemData.getStuDecScore());
                    one_som_week_2.setText(jianDuItemData.getStuScore());
                    // Each tab button shows its level's count, so the counts are visible before
                    // the user switches levels.
                    week_teacher_quantitative_radio_1.setText("教职工 " + jianDuItemData.getStListCount() + "人次");
                    week_teacher_quantitative_radio_2.setText("部门" + jianDuItemData.getCdListCount() + "人次");
                    week_teacher_quantitative_radio_3.setText("院系" + jianDuItemData.getDmListCount() + "人次");
                    llLookMoreChech.setVisibility(View.VISIBLE);
                    int dataTecCount = jianDuItemData.getStListCount();
                    // The "look more" row stays only when some level has more than five items;
                    // counts 5, 5 and 5 hide it.
                    if (jianDuItemData.getStListCount() <= 5
                            && jianDuItemData.getCdListCount() <= 5
                            && jianDuItemData.getDmListCount() <= 5) {
                        llLookMoreChech.setVisibility(View.GONE);
                    }
                    // The staff list is shown whichever level tab is checked. The tab listener
                    // rereads the cached data when the user switches.
                    jianDuAdapter.setData(jianDuItemData.getStList());
                    recy_som_week_supervision.setLayoutManager(new LinearLayoutManager(getActivity()));
                    jianDuAdapter.notifyDataSetChanged();
                    jianDuAdapter.setOnitemClickListener(new JianDuAdapter.OnitemClickListener() {
                        @Override
                        public void onItemClick(int position, JianDuItemDatalist jianDuItemDatalist) {
                            // The detail screen receives a fixed type "1" plus the item's rid, cid
                            // and tid.
                            Bundle mBundle = new Bundle();
                            mBundle.putString("type", "1");
                            mBundle.putString("rid", jianDuItemDatalist.getRid());
                            mBundle.putString("cid", jianDuItemDatalist.getCid());
                            mBundle.putString("teacherid", jianDuItemDatalist.getTid());
                            ARouterHelper.getInstance().build("/teachManage/TeachingStaffSuperviseInspect/NewTeacherReportedCcAty", mBundle);
                        }
                    });
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String message) {

            }
        });

    }

    /**
     * Sets up the plan/summary toggle and selects the plan side on first setup.
     * isInitDormSiestSelLeft records the selected side, so tapping the side already selected sends
     * no request and leaves typeredblack as it is.
     */
    private void getWeekSummary() {
        tvDormHouse.setText("周工作计划");
        tvSiesta.setText("周工作总结");
        if (isInitDormSiestSelLeft) { //初始化选中周工作计划
            tvDormHouse.setSelected(isInitDormSiestSelLeft);
            tvSiesta.setSelected(!isInitDormSiestSelLeft);
        }
        tvDormHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plan side hides radio_group_1_check even when it was already selected; the
                // summary side below shows it.
                radio_group_1_check.setVisibility(View.GONE);
                if (!isInitDormSiestSelLeft) {
                    isInitDormSiestSelLeft = true;
                    tvDormHouse.setSelected(isInitDormSiestSelLeft);
                    tvSiesta.setSelected(!isInitDormSiestSelLeft);
                    typeredblack = 1;
                    recycler_summary_week.setVisibility(View.VISIBLE);
                    linear_chcek.setVisibility(View.VISIBLE);
                    //设置周工作计划
                    setWeekplan(typeredblack, startTime, endtime);
                }
            }
        });
        tvSiesta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radio_group_1_check.setVisibility(View.VISIBLE);
                if (isInitDormSiestSelLeft) {
                    isInitDormSiestSelLeft = false;
                    tvDormHouse.setSelected(isInitDormSiestSelLeft);
                    tvSiesta.setSelected(!isInitDormSiestSelLeft);
                    //设置周工作总结 typeredblack为2
                    typeredblack = 2;
                    linear_chcek.setVisibility(View.VISIBLE);
                    setWeekSummary(typeredblack, startTime, endtime);
                }
            }
        });
    }

    //周工作计划
    private void setWeekplan(int typeredblack, String startTime, String endTime) {
        // The typeredblack parameter shadows the field of the same name. The plan list comes from
        // getWorkPlanList, and this response is not cached, so radio_group_1_check keeps reading
        // the last summary response.
        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endTime);
        map.put("page", 1);
        map.put("size", 5);
        map.put("searchKey", "");
        map.put("type", typeredblack);
        map.put("subType", typestatistics);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.WORK_PLAN_WEEK_WPRKPLAN, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                SomCheckdata checkdata = gson.fromJson(result, SomCheckdata.class);
                if (checkdata.getData() != null) {
                    List<Hiscomparlist> checklist = checkdata.getData().getWorkPlanList();
                    somweekchcek.setData(checklist);
                    somweekchcek.notifyDataSetChanged();
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String message) {

            }
        });


    }

    /**
     * Uses the same endpoint and parameters as setWeekplan with type 2. This response is cached in
     * somCheckItemdata and its work summary list is shown.
     */
    private void setWeekSummary(int typeredblack, String startTime, String endTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endTime);
        map.put("page", 1);
        map.put("size", 5);
        map.put("searchKey", "");
        map.put("type", typeredblack);
        map.put("subType", typestatistics);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.WORK_PLAN_WEEK_WPRKPLAN, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                SomCheckdata checkdata = gson.fromJson(result, SomCheckdata.class);
                if (checkdata.getData() != null) {
                    somCheckItemdata = checkdata.getData();
                    List<Hiscomparlist> checklist = somCheckItemdata.getWorkSummaryList();
                    somweekchcek.setData(checklist);
                    somweekchcek.notifyDataSetChanged();
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Loads the attendance overview with attendancetype. It shows the rate as text and as a 1200
     * ms ring animation, then copies up to eight name/value pairs into the slot views.
     */
    private void SomWeekAttendance(String startTime, String endtime) {
        relativeLayout.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        map.put("type", attendancetype);
        map.put("start", startTime);
        map.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WEEK_LEFT_ATTENDANCE, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                EnrollmentData enrollmentData = gson.fromJson(result, EnrollmentData.class);
                if (enrollmentData.getData() != null) {
                    EnrollmentItemData enrollmentItemData = enrollmentData.getData();
                    if(enrollmentItemData.getRate()!=null){
                        tvProcess.setText(enrollmentItemData.getRate() + "%");
                        // "85" animates the ring to 85 over 1200 ms, "85.5" is cut to 85 and ""
                        // counts as 0.
                        cirCleView.startAnimProgress(checkEmpty(enrollmentItemData.getRate()).intValue(), 1200);
                    }else{
                        // A missing rate shows 0% and animates the ring to 0, so the old value
                        // does not remain.
                        tvProcess.setText("0%");
                        cirCleView.startAnimProgress(0, 1200);
                    }

                    // Slots are filled by index from the first eight entries. With fewer entries
                    // the higher slots keep their earlier text, and entries after the eighth are
                    // not shown.
                    List<AttendanceAnomal> rightlists = enrollmentItemData.getData();
                    for (int i = 0; i < rightlists.size(); i++) {
                        if (rightlists.size() > 0 && rightlists.get(0) != null) {
                            text1.setText(rightlists.get(0).getValue());
                            textS1.setText(rightlists.get(0).getName());
                        }
                        if (rightlists.size() > 1 && rightlists.get(1) != null) {
                            text2.setText(rightlists.get(1).getValue());
                            textS2.setText(rightlists.get(1).getName());
                        }
                        if (rightlists.size() > 2 && rightlists.get(2) != null) {
                            text3.setText(rightlists.get(2).getValue());
                            textS3.setText(rightlists.get(2).getName());
                        }
                        if (rightlists.size() > 3 && rightlists.get(3) != null) {
                            text4.setText(rightlists.get(3).getValue());
                            textS4.setText(rightlists.get(3).getName());
                        }
                        if (rightlists.size() > 4 && rightlists.get(4) != null) {
                            text5.setText(rightlists.get(4).getValue());
                            textS5.setText(rightlists.get(4).getName());
                        }
                        if (rightlists.size() > 5 && rightlists.get(5) != null) {
                            text6.setText(rightlists.get(5).getValue());
                            textS6.setText(rightlists.get(5).getName());
                        }
                        if (rightlists.size() > 6 && rightlists.get(6) != null) {
                            text7.setText(rightlists.get(6).getValue());
                            textS7.setText(rightlists.get(6).getName());
                        }
                        if (rightlists.size() > 7 && rightlists.get(7) != null) {
                            text8.setText(rightlists.get(7).getValue());
                            textS8.setText(rightlists.get(7).getName());
                        }

                    }
                }

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Loads per-item attendance rates and draws them with upBarUpdate1. It hides the extra columns
     * for attendancetype 3 and fills the five detail rows from the last entry.
     */
    private void SomWeekAttendanceContrast(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", attendancetype);
        map.put("start", startTime);
        map.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WEEK_RIGHT_ATTENDANCE, map,
                new IsLoginCallback() {
                    @Override
                    public void login(String result) {
                        AbnormalData abnormalData = gson.fromJson(result, AbnormalData.class);
                        if (abnormalData.getData() != null) {
                            List<AbnormalItemData> rightlist = abnormalData.getData();
                            upBarUpdate1(rightlist);
                            // For attendancetype 3, which a role 2 message sets, the fourth and
                            // fifth columns, their labels and the doughnut markers are hidden.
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
                            for (int i = 0; i < rightlist.size(); i++) {
                                // The rows come from the last entry of the list. Tapping a bar
                                // later replaces them through the listener installed in
                                // upBarUpdate1.
                                AbnormalItemData abnormalItemData = rightlist.get(rightlist.size() - 1);
                                text_leave_som_week.setText(abnormalItemData.getV1() + "次");
                                text_s_1.setText(abnormalItemData.getK1());

                                text_sick_som_week.setText(abnormalItemData.getV2() + "次");
                                text_sick_som_week_1.setText(abnormalItemData.getK2());

                                text_other_som_week.setText(abnormalItemData.getV3() + "次");
                                text_other_som_week_1.setText(abnormalItemData.getK3());

                                text_absenteeism_som_week.setText(abnormalItemData.getV4() + "次");
                                text_absenteeism_som_week_1.setText(abnormalItemData.getK4());

                                text_overtime_som_week.setText(abnormalItemData.getV5()+"次");
                                text_overtime_som_week_1.setText(abnormalItemData.getK5());
                            }
                        }
                    }

                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });

    }

    /**
     * Draws one bar per item at x = i + 1 on a 0 to 100 axis. The empty first label makes x map to
     * item x - 1, and values are labelled as whole percentages. A null list returns before the
     * chart is touched.
     */
    private void upBarUpdate1(final List<AbnormalItemData> enrollmentItemData){
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        List<String> name = new ArrayList<>();
        if (enrollmentItemData == null){
            return;
        }
        // An unreadable rate ends parsing at that item. The earlier bars remain and every name is
        // still labelled.
        try {

            for (int i = 0; i < enrollmentItemData.size(); i++) {
                float val = Float.parseFloat( StringUtils.isEmtyReturnZero(enrollmentItemData.get(i).getRate()));
                yVals1.add(new BarEntry(i+1, val));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        name.add(0,"");
        for (int i = 0; i < enrollmentItemData.size(); i++) {
            name.add(enrollmentItemData.get(i).getName());
        }
        BarDataSet set1 = new BarDataSet(yVals1, "");
        set1.setColors(new int[] {getResources().getColor(R.color.main_color)});
        BarData data = new BarData(set1);

        // The int cast truncates, so 66.7 prints as "66%".
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                return String.valueOf((int)value) + "%";
            }
        });

        bar_abnormal.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Bars sit at x = i + 1, so the selected x minus one is the list index; tapping
                // the bar at x = 3 shows item 2.
                int postion = (int) e.getX();
                if(enrollmentItemData==null||enrollmentItemData.size()==0){
                    return;
                }
                AbnormalItemData abnormalItemData = enrollmentItemData.get(postion - 1);

                text_leave_som_week.setText(abnormalItemData.getV1()+"次");
                text_s_1.setText(abnormalItemData.getK1());
                text_sick_som_week.setText(abnormalItemData.getV2()+"次");
                text_sick_som_week_1.setText(abnormalItemData.getK2());
                text_other_som_week.setText(abnormalItemData.getV3()+"次");
                text_other_som_week_1.setText(abnormalItemData.getK3());
                text_absenteeism_som_week.setText(abnormalItemData.getV4()+"次");
                text_absenteeism_som_week_1.setText(abnormalItemData.getK4());
                text_overtime_som_week.setText(abnormalItemData.getV5()+"次");
                text_overtime_som_week_1.setText(abnormalItemData.getK5());
            }
            @Override
            public void onNothingSelected() {
            }
        });
        data.setBarWidth(0.6f);
        bar_abnormal.getDescription().setEnabled(false);

        bar_abnormal.setDrawGridBackground(false);
        bar_abnormal.setDrawBarShadow(false);
        bar_abnormal.setPinchZoom(false);
        bar_abnormal.setMaxVisibleValueCount(5);
        // Touch stays on for this chart so bar taps reach the selection listener above; the other
        // bar charts here turn touch off.
        bar_abnormal.setTouchEnabled(true);
        XAxis xAxis = bar_abnormal.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);//设置x轴坐标之间的最小间隔
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.BLACK);//设置x轴标签的颜色
        xAxis.setLabelCount(yVals1.size());//设置x轴标签的个数
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(name));


        //实例化y轴并设置y轴标签的个数
        YAxis leftAxis = bar_abnormal.getAxisLeft();
        leftAxis.setSpaceTop(20f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(100f);
        leftAxis.setLabelCount(5, false);
        bar_abnormal.getAxisRight().setEnabled(false);
        Legend mLegend = bar_abnormal.getLegend(); // 设置比例图标示
        mLegend.setDrawInside(false);
        mLegend.setFormSize(0f);// 设置比例图标大小
        bar_abnormal.setScaleEnabled(false);
        bar_abnormal.setFitBars(true);
        bar_abnormal.setExtraBottomOffset(10f);
        bar_abnormal.setExtraRightOffset(10f);
        bar_abnormal.animateY(700);//设置y轴动画
        bar_abnormal.setData(data);
        bar_abnormal.invalidate();

    }

    /**
     * Plots three weekly series on one line chart at x = 0..n-1: the first list in blue, the third
     * in orange, the second in yellow. Each point's y is the total cut to an int (7.9 becomes 7).
     * Each point carries a marker object with that total, the same-period value as text1 and the
     * chain value as text2.
     */
    private void upweek_histry(final List<Hiscomparprgobj> enrollmentItemData, final List<Hiscomparprgobj> enrollmentItemData2, final List<Hiscomparprgobj> enrollmentItemData3){
        bar_chart_historical_comparison.getDescription().setEnabled(false);
        List<Entry> yVals1 = new ArrayList<>();
        if (enrollmentItemData != null) {
            for (int i = 0; i < enrollmentItemData.size(); i++) {

                double num = enrollmentItemData.get(i).getTotal();
                Double aDouble1 = new Double(num);
                int val = aDouble1.intValue();
                String Totle = String.valueOf(val);
                String result_mom = String.valueOf(enrollmentItemData.get(i).getChain());
                String result_yoy = String.valueOf(enrollmentItemData.get(i).getSamePeriodPre());
                LineMarkdata markerView= new LineMarkdata();
                markerView.setTotle(Totle);
                markerView.setText1(result_yoy);
                markerView.setText2(result_mom);
                Entry e = new Entry(i, val,markerView);
                yVals1.add(e);
            }
        }


        List<Entry> yVals3 = new ArrayList<>();
        if (enrollmentItemData2 != null && enrollmentItemData2 != null) {
            for (int i = 0; i < enrollmentItemData2.size(); i++) {
                double num = enrollmentItemData2.get(i).getTotal();

                Double aDouble1 = new Double(num);
                int val = aDouble1.intValue();

                String Totle = String.valueOf(val);
                String result_mom = String.valueOf(enrollmentItemData2.get(i).getChain());
                String result_yoy = String.valueOf(enrollmentItemData2.get(i).getSamePeriodPre());

                LineMarkdata1 markerView= new LineMarkdata1();
                markerView.setTotle(Totle);
                markerView.setText1(result_yoy);
                markerView.setText2(result_mom);

                Entry e3 = new Entry(i, val,markerView);
                yVals3.add(e3);

            }
        }

        List<Entry> yVals4 = new ArrayList<>();
        if (enrollmentItemData3 != null && enrollmentItemData3 != null) {
            for (int i = 0; i < enrollmentItemData3.size(); i++) {

                double a1 = enrollmentItemData3.get(i).getTotal();
                Double aDouble2 = new Double(a1);
                int val4 = aDouble2.intValue();

                String Totle = String.valueOf(val4);
                String result_mom = String.valueOf(enrollmentItemData3.get(i).getChain());
                String result_yoy = String.valueOf(enrollmentItemData3.get(i).getSamePeriodPre());

                LineMarkdata2 markerView= new LineMarkdata2();
                markerView.setTotle(Totle);
                markerView.setText1(result_yoy);
                markerView.setText2(result_mom);

                Entry e4 = new Entry(i, val4,markerView);
                yVals4.add(e4);
            }
        }
        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(yVals1, "");

        set1.setColor(Color.parseColor("#00CCFF"));
        set1.setCircleRadius(4f);//设置圆点半径
        set1.setCircleHoleRadius(0f);
        set1.setLineWidth(2f);
        set1.setCircleColor(Color.parseColor("#00CCFF"));
        set1.enableDashedLine(0f, 0f, 0f);//虚线
        set1.setValueTextColor(Color.parseColor("#00CCFF"));//设置显示值的颜色

        LineDataSet set3 = new LineDataSet(yVals4, "");
        set3.setColor(Color.parseColor("#FE713A"));
        set3.setCircleRadius(4f);//设置圆点半径
        set3.setCircleHoleRadius(0f);
        set3.setLineWidth(2f);
        set3.setCircleColor(Color.parseColor("#FE713A"));
        set3.enableDashedLine(0f, 0f, 0f);//虚线
        set3.setValueTextColor(Color.parseColor("#FE713A"));//设置显示值的颜色

        LineDataSet set4 = new LineDataSet(yVals3, "");
        set4.setColor(Color.parseColor("#FFC600"));
        set4.setCircleRadius(4f);//设置圆点半径
        set4.setCircleHoleRadius(0f);
        set4.setLineWidth(2f);
        set4.setCircleColor(Color.parseColor("#FFC600"));
        set4.enableDashedLine(0f, 0f, 0f);//虚线
        set4.setValueTextColor(Color.parseColor("#FFC600"));//设置显示值的颜色

        bar_chart_historical_comparison.getDescription().setEnabled(false);
        bar_chart_historical_comparison.setDrawGridBackground(false);
        bar_chart_historical_comparison.setExtraRightOffset(30f);

        XAxis xAxis = bar_chart_historical_comparison.getXAxis();

        bar_chart_historical_comparison.setXAxisRenderer(new CustomXAxisRenderer(bar_chart_historical_comparison.getViewPortHandler(),
                bar_chart_historical_comparison.getXAxis(), bar_chart_historical_comparison.getTransformer(YAxis.AxisDependency.LEFT)));

        // Week labels from all three lists are appended in turn, each with a fixed prefix. Index i
        // reads xlab entry i, which comes from the first list while that list has entries.
        List<String> xlab = new ArrayList<>();
        if (enrollmentItemData != null) {
            for (int i = 0; i < enrollmentItemData.size(); i++) {
                String week = enrollmentItemData.get(i).getWeek();
                xlab.add("第"+week);
            }
        }
        if (enrollmentItemData2 != null && enrollmentItemData2 != null) {
            for (int i = 0; i < enrollmentItemData2.size(); i++) {
                String week = enrollmentItemData2.get(i).getWeek();
                xlab.add("第"+week);
            }
        }
        if (enrollmentItemData3 != null && enrollmentItemData3 != null) {
            for (int i = 0; i < enrollmentItemData3.size(); i++) {
                String week = enrollmentItemData3.get(i).getWeek();
                xlab.add("第"+week);
            }
        }
        // The marker view shows the data attached to a tapped point. It is bound to this chart
        // before being set as its marker.
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);

        mv.setChartView(bar_chart_historical_comparison);
        bar_chart_historical_comparison.setMarker(mv);

        xAxis.setValueFormatter(new IndexAxisValueFormatter(xlab));
        xAxis.setTextColor(getResources().getColor(R.color.main_text));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setLabelCount(5, false);//设置显示值的个数
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setAxisLineColor(Color.WHITE);//设置x轴线的颜色

        YAxis leftAxis = bar_chart_historical_comparison.getAxisLeft();
        leftAxis.setAxisLineColor(Color.parseColor("#00000000"));//设置y轴线的颜色
        leftAxis.setTextColor(getResources().getColor(R.color.main_text));
        leftAxis.setLabelCount(5, false);//设置y轴标签个数
        leftAxis.setAxisMinimum(0);//设置y轴最小值
        YAxis rightAxis = bar_chart_historical_comparison.getAxisRight();
        rightAxis.setEnabled(false);


        List<ILineDataSet> dataSets = new ArrayList<>();

        dataSets.add(set1); // add the datasets
        dataSets.add(set3);
        dataSets.add(set4);

        // create a data object with the datasets
        LineData data = new LineData(dataSets);

        bar_chart_historical_comparison.setDragEnabled(true);
        bar_chart_historical_comparison.setPinchZoom(false);
        bar_chart_historical_comparison.setMaxVisibleValueCount(60);
        bar_chart_historical_comparison.setScaleEnabled(true);
        bar_chart_historical_comparison.setDragEnabled(true);
        bar_chart_historical_comparison.setHighlightPerDragEnabled(true);
        bar_chart_historical_comparison.setDrawGridBackground(false);
        bar_chart_historical_comparison.setBorderColor(Color.WHITE);

        Legend mlegend = bar_chart_historical_comparison.getLegend(); // 设置比例图标示
        mlegend.setDrawInside(false);
        mlegend.setFormSize(0f);// 设置比例图标大小
        xlab.size();
        bar_chart_historical_comparison.zoom(0f,1f,0f,0f);
        bar_chart_historical_comparison.setExtraBottomOffset(10f);
        bar_chart_historical_comparison.animateX(750);
        bar_chart_historical_comparison.setData(data);
        bar_chart_historical_comparison.invalidate();
    }


    /**
     * Loads staff-change groups for the week with Personneltype as type. The section hides when
     * the total is 0, the list and tab strip are emptied before parsing, and then the first
     * group's children are listed with one tab per group name.
     */
    private void PersonnelSomWeek(String start, String end){
        Map<String, Object> parms = new HashMap<>();
        parms.put("type", Personneltype);
        parms.put("start", start);
        parms.put("end", end);
        parms.put("page", 1);
        parms.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_PEOPLE, parms, new IsLoginCallback() {
            @Override
            public void login(String result) {
                SOMPeopleChanger enrollmentItemDataResponse = gson.fromJson(result, SOMPeopleChanger.class);
                int total = enrollmentItemDataResponse.getTotal();

                ll_people_change.setVisibility(View.VISIBLE);
                if (total == 0){
                    ll_people_change.setVisibility(View.GONE);
                }
                // Clearing first and installing an empty tab adapter means a response without
                // groups leaves no rows or tabs from an earlier week.
                customAdapterday_1.clearData();
                customAdapterday_1.notifyDataSetChanged();
                final List<String> images = new ArrayList<>();
                images.clear();
                schoolO_day_1 = new SchoolOrganizationAdapter(getActivity(), images);
                headlistview_som_day_1.setAdapter(schoolO_day_1);

                if (enrollmentItemDataResponse.getData() != null && enrollmentItemDataResponse.getData().size() > 0) {
                    final List<SOMPeopleChangerItem> Sompchangeritem = enrollmentItemDataResponse.getData();
                    recycler_som_week_1.setLayoutManager(new LinearLayoutManager(getActivity()));
                    customAdapterday_1.setData(Sompchangeritem.get(0).getChild());
                    customAdapterday_1.notifyDataSetChanged();
                    for (int j = 0; j < enrollmentItemDataResponse.getData().size(); j++) {
                        images.add(enrollmentItemDataResponse.getData().get(j).getName());
                    }
                    schoolO_day_1.setImages(images);
                    schoolO_day_1.notifyDataSetChanged();

                    headlistview_som_day_1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Tab position equals list position because the tab names were added
                            // in list order.
                            SOMPeopleChangerItem s = Sompchangeritem.get(position);

                            schoolO_day_1.setCurrentPosition(position);
                            schoolO_day_1.notifyDataSetChanged();
                            customAdapterday_1.setData(s.getChild());
                            customAdapterday_1.notifyDataSetChanged();
                        }
                    });
                }


            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void noLogin() {

            }
        });
    }



    /**
     * Maps the message text to a role. "2" selects the student view and sets Personneltype and
     * attendancetype to 3. "1" selects the staff view with 2 and 1. Any other text selects role 3
     * and leaves those two values as they were. showLayoutType then applies the role.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(MessageEvent messageEvent) {
        String message = messageEvent.getMessage();
        if (message.equals("2")){
            weekteacherstudentfunction = 2;
            Personneltype = 3;
            attendancetype = 3;
            som_week_teacher.setVisibility(View.GONE);
            if (studentFragment==null){
                studentFragment = new SomWeekStudentFragment();
                tf.addFragment(R.id.somweek_student,studentFragment);
                tf.showFragment(studentFragment);
            }else {
                tf.showFragment(studentFragment);
            }
        }else if(message.equals("1")){
            weekteacherstudentfunction = 1;
            Personneltype = 2;
            attendancetype = 1;
            som_week_teacher.setVisibility(View.VISIBLE);
            if (studentFragment!=null){
                tf.hideFragment(studentFragment);
            }
        }else {
            weekteacherstudentfunction = 3;
            som_week_teacher.setVisibility(View.GONE);
            if (studentFragment!=null){
                tf.hideFragment(studentFragment);
            }
        }
        showLayoutType();
    }
    /**
     * Applies section visibility and flag values for the current role, then calls updateDataByType
     * for every role. RadioGroup.check calls the change listener only when the checked id changes,
     * so the explicit requests after each check also reload tabs that were already selected.
     */
    private void showLayoutType(){

        if (weekteacherstudentfunction ==  1){  // 教师
            layout_som_week_1.setVisibility(View.VISIBLE);
            layout_som_week_2.setVisibility(View.VISIBLE);
            layout_som_week_3.setVisibility(View.VISIBLE);
            layout_som_week_4.setVisibility(View.VISIBLE);
            som_week_since_abnormal.setVisibility(View.VISIBLE);//任务完成情况

            self_growth_id.setText("教师自我成长");
            som_week_cobweb.setVisibility(View.VISIBLE);//自我成长 蜘蛛网
            som_week_career_development_points.setVisibility(View.VISIBLE);//自我成长 履职得分排名
            som_week_rewardss.setVisibility(View.VISIBLE);//自我成长 表彰奖励
            som_week_facultyrating.setVisibility(View.VISIBLE);//教师考核
            text_facultyation.setText("教职工评比");
            bar_chart_staff_0.setVisibility(View.VISIBLE);//教师考核
            som_week_footview.setVisibility(View.VISIBLE);//老师周报最后角标

            SomWeekAttendance(startTime,endtime);
            som_week_functions.setVisibility(View.GONE);

            // These flags are sent as request types, so they are set before the requests below
            // read them.
            typeContrastive  =2;
            typelvzhijiandu = 2  ;
            typeredblack = 1;
            typestaff = 2 ;
            punishments=2;
            typeteachertopthress = 0;
            PersonnelSomWeek(startTime,endtime);// 人员评比

            radio_group_cob_web.check(R.id.bar_group_cob_web_task);
            tvDormHouse.setSelected(true);
            tvSiesta.setSelected(false);
            setWeekplan(typeredblack,startTime,endtime);
            radio_group_som_week_supervision.check(R.id.bar_group_som_week_supervision_2);//履职积分排名
            radio_group_cob_web_abnormal.check(R.id.bar_group_cob_web_task_abnormal);//任务完成情况
            getWebTaskTeacher(startTime,endtime);//任务完成情况
            radio_group_career.check(R.id.bar_chart_career_points_1);
            radio_group_student_1.check(R.id.bar_chart_staff_0);
            setWeekshowSinceAbnormal(startTime,endtime);
            setzhiyeweidu(startTime,endtime);
            setWeekSomAppraisal(startTime,endtime);//教师考评
        }else if (weekteacherstudentfunction ==  2) {// 学生
            // Role 2 only resets flags here; the nested student fragment shown elsewhere handles
            // its own content.
            typeredblack  =1;
            typelvzhijiandu  = 1;
            typeContrastive  =1;
            typestaff  =1;
            typequantitative  =1 ;
            typeteachertopthress = 0;

            som_week_functions.setVisibility(View.GONE);

        }else if (weekteacherstudentfunction ==  3) {// 职能
            // Role 3 hides every staff section and shows only the functional-department block.
            som_week_teacher.setVisibility(View.GONE);//教师
            layout_som_week_1.setVisibility(View.GONE);
            layout_som_week_2.setVisibility(View.GONE);
            layout_som_week_3.setVisibility(View.GONE);
            layout_som_week_4.setVisibility(View.GONE);
            som_week_since_abnormal.setVisibility(View.GONE);//任务完成情况

            self_growth_id.setText("教师自我成长");
            som_week_cobweb.setVisibility(View.GONE);//自我成长 蜘蛛网
            som_week_career_development_points.setVisibility(View.GONE);//自我成长 履职得分排名
            som_week_rewardss.setVisibility(View.GONE);//自我成长 表彰奖励
            som_week_facultyrating.setVisibility(View.GONE);//教师考核
            text_facultyation.setText("教职工评比");

            som_week_footview.setVisibility(View.GONE);//老师周报最后角标
            som_week_functions.setVisibility(View.VISIBLE);//职能部门自我成长

        }
        updateDataByType(startTime,endtime);
    }

    /**
     * 考核统计
     * @param startTime
     * @param endTime
     */
    public void setExamine(String startTime,String endTime){
        // Loads the approval statistics for the week (page 1, five items) and plots them with
        // setDataLinNew when data is present.
        Map<String, Object> params = new HashMap<>();
        params.put("start", startTime);
        params.put("end",endTime);
        params.put("page",1);
        params.put("size",5);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_APPROVE, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                SomStatementData statementData = gson.fromJson(result,SomStatementData.class);
                if (statementData.getData() != null){
                    setDataLinNew(statementData);
                }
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
     * Each name is split on spaces. The first part becomes the x label, and the second part, with
     * 单 removed, becomes the y value: for "W3 12单" the label is "W3" and the point is (0, 12). An
     * empty list returns before the chart is touched.
     */
    private  void  setDataLinNew(SomStatementData data){
        List<SomStatementItemData> datalist = data.getData();
        if (datalist.size() == 0){
            return;
        }
        List<Float> listx = new ArrayList<>();
        List<String> listy = new ArrayList<>();
        for (int i =0; i < datalist.size();i++){
            String listx_s = datalist.get(i).getName();
            // A name without a second part adds a label but no point.
            String[] arr = listx_s.split(" ");
            listy.add(arr[0]);
            if (arr.length > 1)
                listx.add(Float.parseFloat(arr[1].replace("单","")));
        }
        mLineChart.getDescription().setEnabled(false);//是否展示描述
        List<Entry> values = new ArrayList<>();

        for (int i = 0; i < listx.size(); i++) {
            Entry entry = new Entry(i, listx.get(i));
            values.add(entry);
        }

        LineDataSet set1;

        set1 = new LineDataSet(values, "");
        set1.setDrawFilled(true);
        set1.setFillColor(Color.parseColor("#00CCFF"));
        set1.setColor(Color.parseColor("#00CCFF"));
        set1.setCircleRadius(4f);
        set1.setCircleHoleRadius(0f);
        set1.setLineWidth(2);
        set1.setCircleColor(Color.parseColor("#00CCFF"));
        set1.setValueTextColor(Color.parseColor("#00CCFF"));
        set1.enableDashedLine(0,0,0);
        mLineChart.getDescription().setEnabled(false);//是否展示描述
        mLineChart.setDrawGridBackground(false);//是否展示网格线
        mLineChart.setExtraRightOffset(30);


        XAxis xAxis = mLineChart.getXAxis();
        mLineChart.setXAxisRenderer(new CustomXAxisRenderer(mLineChart.getViewPortHandler(), mLineChart.getXAxis(), mLineChart.getTransformer(YAxis.AxisDependency.LEFT)));
        ArrayList<String> xValues = new ArrayList<>();
        for (int i=0;i<listy.size();i++){
            xValues.add(listy.get(i));
        }
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValues));

        xAxis.setTextSize(10f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);//是否绘制刻度
        xAxis.setLabelCount(5,false);
        xAxis.setGranularity(1f);//横坐标间距
        xAxis.setGranularityEnabled(true);

        xAxis.setAxisLineColor(Color.WHITE);

        YAxis yAxis = mLineChart.getAxisLeft();
        yAxis.setAxisLineColor(Color.parseColor("#00000000"));
        yAxis.setTextColor(Color.parseColor("#ffffff"));
        yAxis.setLabelCount(5,false);
        yAxis.setAxisMinimum(0f);

        YAxis rightAxis = mLineChart.getAxisRight();
        rightAxis.setAxisMaximum(100f);
        rightAxis.setEnabled(false);

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data2 = new LineData(dataSets);


        mLineChart.setDragEnabled(true);// 是否可以拖动
        mLineChart.setPinchZoom(false);
        mLineChart.setMaxVisibleValueCount(60);//设置显示label最大个数
        mLineChart.setScaleEnabled(false);// 是否可以缩放

        mLineChart.setDragEnabled(true);// 是否可以拖动
        mLineChart.setHighlightPerDragEnabled(true);// 能否拖动高亮线(数据点与坐标的提示线)
        mLineChart.setDrawGridBackground(false);// 是否显示表格颜色
        mLineChart.setBorderColor(Color.WHITE); // 表格的的边框颜色

        Legend l = mLineChart.getLegend();
        l.setDrawInside(false);
        l.setFormSize(0f);
        // The zoom ratio is the label count over four, so eight labels give 2 and about four
        // labels fit on screen. fitScreen resets the previous zoom first, so repeated loads do not
        // multiply it.
        float ratio = (xValues.size()/4f);
        mLineChart.fitScreen();
        mLineChart.zoom(ratio,1f,0f,0f);//chart.zoom(x轴的缩放比例，纵轴缩放比例，0f,0f);

        mLineChart.setExtraBottomOffset(10);

        mLineChart.animateX(750);

        //为图表加载数据
        mLineChart.setData(data2);

        mLineChart.invalidate();
    }

    /**
     * 组织
     * @param startTime
     * @param endTime
     */

    public void setorganizational(String startTime,String endTime){
        // Loads the counts for the three kinds of organizational posts and draws them with
        // updataOrtainweek when data is present.
        Map<String, Object> params = new HashMap<>();
        params.put("start", startTime);
        params.put("end",endTime);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_ORGANIZATION_WEEK, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                OrganizationalDataWeek statementData = gson.fromJson(result,OrganizationalDataWeek.class);
                if (statementData.getData() != null){
                    Organizatiinbean data = statementData.getData();
                    updataOrtainweek(data);
                }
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
     * 组织统计
     * @param organizatiinbeans
     */
    public void updataOrtainweek(Organizatiinbean  organizatiinbeans){
        // Builds exactly three bars at x = 1, 2 and 3 from the news, notice and rules counts, with
        // an empty first label for the x-to-label offset. The value formatter prints whole
        // numbers, and the value text uses the trans_parent colour resource.
        ArrayList<BarEntry> values = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        List<SweekOrtainbean> listnews = new ArrayList<>();
        int newsnum = organizatiinbeans.getNewsnum();
        int notifynum  =organizatiinbeans.getNotifynum();
        int rulesnum = organizatiinbeans.getRulesnum();
        for (int i = 0; i < 3; i++) {
           if (i == 0){
               SweekOrtainbean sweekOrtainbean = new SweekOrtainbean();
               sweekOrtainbean.setNums(newsnum);
               sweekOrtainbean.setName("要闻快讯");
               listnews.add(sweekOrtainbean);
           }else if (i == 1){
               SweekOrtainbean sweekOrtainbean = new SweekOrtainbean();
               sweekOrtainbean.setNums(notifynum);
               sweekOrtainbean.setName("通知公告");
               listnews.add(sweekOrtainbean);
           }else if (i == 2){
               SweekOrtainbean sweekOrtainbean = new SweekOrtainbean();
               sweekOrtainbean.setNums(rulesnum);
               sweekOrtainbean.setName("制度颁布");
               listnews.add(sweekOrtainbean);
           }
        }
        labels.add("");
        for (int i = 0; i < listnews.size(); i++) {
            labels.add(listnews.get(i).getName());
            BarEntry entry = new BarEntry(i + 1,listnews.get(i).getNums());
            values.add(entry);
        }
        BarDataSet set1;
        set1 = new BarDataSet(values, "");
        set1.setColors(new int[]{getResources().getColor(R.color.main_color)});
        set1.setValueTextColor(getResources().getColor(R.color.trans_parent));
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int posi=(int)value;
                return posi+"";
            }
        });
        BarData data = new BarData(set1);
        data.setBarWidth(0.6f);

        mBarChart.getDescription().setEnabled(false);//是否展示描述
        mBarChart.setDrawGridBackground(false);//是否展示网格线和刻度
        mBarChart.setDrawBarShadow(false);//背景阴影
        mBarChart.setPinchZoom(false);//双指缩放
        mBarChart.setMaxVisibleValueCount(5);//设置显示label最大个数
        mBarChart.setTouchEnabled(false);//是否可以触摸
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setLabelCount(values.size());//设置显示label最大个数
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);//是否绘制刻度
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));

        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setSpaceTop(20f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setLabelCount(5,false);

        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);//设置false则右侧纵坐标消失
        //图例不显示
        Legend l = mBarChart.getLegend();
        l.setDrawInside(false);
        l.setFormSize(0f);

        mBarChart.setScaleEnabled(false);

        mBarChart.setFitBars(true);

        mBarChart.setExtraBottomOffset(10);
        mBarChart.setExtraRightOffset(10);
        mBarChart.animateY(700);
        mBarChart.setData(data);
        mBarChart.invalidate();
    }

    /**
     * 会议纪要
     * @param startTime
     * @param endTime
     */
    public void setMetting(String startTime,String endTime){
        // Loads the week's meeting groups and stores them in reportListDataList for the meeting
        // tabs. It names the two tab buttons, decides whether "more" is shown, and lists the first
        // group's meetings.
        Map<String, Object> params = new HashMap<>();
        params.put("start", startTime);
        params.put("end",endTime);
        params.put("page",1);
        params.put("size",5);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_MEETING, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                // Both tab texts and the "more" link are reset before parsing, so a response with
                // fewer groups does not keep old labels.
                radioButton_meeting_1.setText("会议通知0份");
                radioButton_meeting_2.setText("会议纪要0份");
                tv_more_metting.setVisibility(View.VISIBLE);
                SomStatementData statementData = gson.fromJson(result,SomStatementData.class);
                if (statementData.getData() != null){
                    reportListDataList= statementData.getData();

                    List<SomStatementItemData> list = statementData.getData();
                    int size = list.size();
                    if(StringUtils.isNotNull(list)){

                        if(size == 1){//如果只有一个会议通知或者会议纪要
                            SomStatementItemData itemData1 = list.get(0);
                            if(StringUtils.isNotNull(itemData1)){
                                radioButton_meeting_1.setText(StringUtils.valueStr(itemData1.getName()));
                                // With one group, the link hides if the group holds fewer than
                                // five meetings, or if the digits in its name form a number of at
                                // most five.
                                if(itemData1.getMeeting().size()<5 ){
                                    tv_more_metting.setVisibility(View.GONE);
                                }
                                try {
                                    // All non-digits are removed and the rest is read as one
                                    // number, so a name containing 7 gives 7 and keeps the link.
                                    // Digits in two places join, so a 1 and a 2 give 12. A name
                                    // with no digits makes parseInt throw, and the catch leaves
                                    // the visibility as set above.
                                    Pattern pattern = Pattern.compile("[^0-9]");
                                    Matcher matcher = pattern.matcher(StringUtils.valueStr(itemData1.getName()));
                                    String num1 = matcher.replaceAll("");
                                    num1 = num1.trim();
                                    Log.d("====num==",num1);


                                    if(Integer.parseInt(num1) <= 5){
                                        tv_more_metting.setVisibility(View.GONE);
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }else if(size == 2) {//两个类型都有
                            SomStatementItemData itemData1 = list.get(0);
                            if(StringUtils.isNotNull(itemData1)){
                                radioButton_meeting_1.setText(StringUtils.valueStr(itemData1.getName()));
                            }
                            SomStatementItemData itemData2 = list.get(1);
                            if(StringUtils.isNotNull(itemData2)){
                                radioButton_meeting_2.setText(StringUtils.valueStr(itemData2.getName()));
                            }
                            // With two groups, the link hides when both hold fewer than five
                            // meetings, or when both name counts are at most five. getMeeting must
                            // return a list for both groups here.
                            if(itemData1.getMeeting().size()<5 && itemData2.getMeeting().size()<5 ){
                                tv_more_metting.setVisibility(View.GONE);
                            }

                            try {
                                Pattern pattern = Pattern.compile("[^0-9]");
                                Matcher matcher = pattern.matcher(StringUtils.valueStr(itemData1.getName()));
                                String num1 = matcher.replaceAll("");
                                num1 = num1.trim();
                                Log.d("====num1==",num1);

                                Pattern pattern2 = Pattern.compile("[^0-9]");
                                Matcher matcher2 = pattern2.matcher(StringUtils.valueStr(itemData2.getName()));
                                String num2 = matcher2.replaceAll("");
                                num2 = num2.trim();
                                Log.d("====num2==",num2);

                                if(Integer.parseInt(num1) <= 5 && Integer.parseInt(num2) <= 5 ){
                                    tv_more_metting.setVisibility(View.GONE);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    }
                    // The adapter shows group 0, which matches tab 0; an empty or missing list
                    // clears the rows and hides the link.
                    if(list != null && list.size() > 0){
                        remarkAdapter.setData(list.get(0).getMeeting());
                    }else {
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
            public void onFailure(String error) {

            }
        });
    }

    // 更多会议
    @OnClick({R.id.tv_more_metting})
    public void onMoreMettingClick(){
        // Opens the full meeting list for the current week.
        Intent intent = new Intent(getActivity(), MoreMettingActivity.class);
        intent.putExtra("startTime",startTime);
        intent.putExtra("endTime",endtime);
        startActivity(intent);
    }

    /**
     * The people-change row opens PeopleChangeAty for a result with request code 1 and
     * Personneltype as type. The check row opens the supervision screen with a fixed 2.
     */
    @OnClick({R.id.ll_people_change, R.id.ll_look_more_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_people_change:
                Bundle bundle = new Bundle();
                bundle.putString("startTime", startTime);
                bundle.putString("endtime", endtime);
                bundle.putInt("type", Personneltype);
                NewIntentUtil.haveResultNewActivity(getActivity(), PeopleChangeAty.class, 1, bundle);
                break;

            case R.id.ll_look_more_check:
                StuCheckAty.startSuperAndCheck(getActivity(), startTime, endtime, 2);
                break;
        }
    }

    /**
     * Sends only the start date, then writes target, count and finish rate and lists the plan
     * items in a new SomEnrollmentAdapter.
     */
    public void enrollment(String time) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", time);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_RECRUIT, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                EnrollmentData enrollmentData = gson.fromJson(result, EnrollmentData.class);
                if (enrollmentData.getData() != null) {
                    EnrollmentItemData itemData = enrollmentData.getData();
                    /**
                     * 获取招录计划数据
                     */
                    one_sit_envation.setText(itemData.getTarget());
                    two_sit_envation.setText(itemData.getCount());
                    thress_sit_envation.setText(itemData.getFinishRate());

                    List<EnrollmentItemDataList> list = itemData.getList();
                    SomEnrollmentAdapter somEnrollmentAdapter = new SomEnrollmentAdapter(getActivity(), list);
                    recycler_envation.setAdapter(somEnrollmentAdapter);
                    recycler_envation.setLayoutManager(new LinearLayoutManager(getActivity()));
                    somEnrollmentAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    /**
     * sid is read as the year and sid2 as the week number; both must be integer text, or parseInt
     * throws. The new bounds replace startTime and endtime before updateDataByType runs, so every
     * later request and "more" screen uses the chosen week.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SomWeekData weekData) {
        String sid = weekData.getSid();
        String sid2 = weekData.getSid2();
        int select_year = Integer.parseInt(sid);
        int select_moth = Integer.parseInt(sid2);
        startTime = WeekDateUtils.getStartDayOfWeekNo(select_year, select_moth);
        endtime = WeekDateUtils.getEndDayOfWeekNo(select_year, select_moth);
        updateDataByType(startTime, endtime);
    }

    /**
     * Reloads the sections of the current role for the given bounds. setRresponsibility runs for
     * every role at the end.
     */
    private void updateDataByType(String startTime, String endTime) {
        // Role 1 resets its flags, reloads people changes, attendance, the plan list and
        // supervision, and checks the default tabs. Each check loads its tab only if it changes
        // the selection.
        if (weekteacherstudentfunction == 1) {
            typeContrastive = 2;
            typelvzhijiandu = 2;
            typestaff = 2;
            punishments = 2;
            typeteachertopthress = 0;
            PersonnelSomWeek(startTime, endTime);
            SomWeekAttendance(startTime, endTime);

            radio_group_cob_web.check(R.id.bar_group_cob_web_task);
            tvDormHouse.setSelected(true);
            tvSiesta.setSelected(false);
            setWeekplan(typeredblack, startTime, endTime);

            radio_group_som_week_supervision.check(R.id.bar_group_som_week_supervision_2);
            radio_group_cob_web_abnormal.check(R.id.bar_group_cob_web_task_abnormal);

            radio_group_cob_web_teacher.check(R.id.bar_group_cob_web_task_teacher);

            //职业生涯规划
            radio_group_career.check(R.id.bar_chart_career_points_1);
            radio_group_student_1.check(R.id.bar_chart_staff_0);

            //班级监督检查
            staff_week_som_supervision2(startTime, endTime);
        } else if (weekteacherstudentfunction == 2) {
            // Role 2 only makes sure the nested student fragment exists and is shown.
            if (studentFragment == null) {
                studentFragment = new SomWeekStudentFragment();
                tf.addFragment(R.id.somweek_student, studentFragment);
                tf.showFragment(studentFragment);
            } else {
                tf.showFragment(studentFragment);
            }
        } else if (weekteacherstudentfunction == 3) {
            //招录计划
            enrollment(startTime);
            // Role 3 loads enrollment, organizational counts, meetings and approval statistics.
            // Enrollment receives only the start date.
            setorganizational(startTime, endTime);
            setMetting(startTime, endTime);
            setExamine(startTime, endTime);
        }
        setRresponsibility(startTime, endTime);
    }

    /**
     * Builds four ring slices in argument order with four fixed colours, and a centre text of the
     * total followed by a fixed label, then hands them to PieChartManagger.
     */
    public void showSupervision(int a, int b, int c, int d, int total) {
        List<PieEntry> sListData = new ArrayList<PieEntry>();
        sListData.add(new PieEntry(a));
        sListData.add(new PieEntry(b));
        sListData.add(new PieEntry(c));
        sListData.add(new PieEntry(d));
        List<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.parseColor("#00CCFF"));
        colors.add(Color.parseColor("#2485FE"));
        colors.add(Color.parseColor("#2E52EE"));
        colors.add(Color.parseColor("#FE713A"));
        String centerText = total + "人次\n" + "本周履职异常";
        PieChartManagger mPieChartManagger = new PieChartManagger(mpiechart_som_week_abnormal);
        mPieChartManagger.showRingPieChart(sListData, colors, centerText);
    }

    /**
     * Returns 0 for null or empty text and otherwise the parsed float, so "12.5" gives 12.5. Any
     * other unreadable text throws NumberFormatException.
     */
    public Float checkEmpty(String content) {
        String y = null;
        if (TextUtils.isEmpty(content)) {
            y = "0";
        } else {
            y = content;
        }
        return Float.parseFloat(y);
    }

    /**
     * Loads the responsibility and contribution figures with flag "2" and an empty uid. The two
     * count texts get a fixed prefix, and the totals are written as returned.
     */
    public void setRresponsibility(String startTime, String endTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", endTime);
        map.put("flag", "2");
        map.put("uid", "");
        ToolsUtil.needLogicIsLoginForPost(getContext(), HttpUrlUtil.STUDENT_SOM_DUTY_CONSTRBUTION, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                ResponsibilityData data = gson.fromJson(result, ResponsibilityData.class);
                if (data.getData() != null) {
                    ResponsibilityData.ResponsibilityItemData itemData = data.getData();

                    souce_title.setText("本周" + itemData.getResponsibilityTimeCount());
                    text_total.setText(itemData.getResponsibilityTotal());
                    text_souce_1.setText("本周" + itemData.getContributiconcTimeCount());
                    text_total_number.setText(itemData.getContributiconcTotal());
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    public void setSupervisionAndInspectionUi(final ComprehensiveSurveyData.ComprehensiveSurveyItemData comprehensiveSurveyItemData) {

    }

    /**
     * Shows the dialog only when it exists and is not showing, so repeated calls never show it
     * twice.
     */
    public void showDialog() {
        if (waitRequestDialog != null && !waitRequestDialog.isShowing()) {
            waitRequestDialog.show();
        }
    }

    /**
     * Dismisses only a dialog that exists and is showing, so extra calls do nothing.
     */
    public void dissMissDialog() {
        if (waitRequestDialog != null && waitRequestDialog.isShowing()) {
            waitRequestDialog.dismiss();
        }
    }

    /**
     * Routes by flag. Flags 1 to 3 open the web view with type 2, 4 and 5 with type 3, and 6 to 8
     * open the exchange detail with jumpType 1, 2 or 3; these pass getActivity() and request code
     * 1. Flag 9 opens the attendance report, and any other flag does nothing.
     */
    private void jumToDetail(SOMPeopleChangerItemChild itemData) {
        Bundle bundle = new Bundle();
        switch (itemData.getFlag()) {
            case 1:
            case 2:
            case 3:
                bundle.putInt("type", 2);
                bundle.putString("userId", itemData.getRelationid());
                ARouterHelper.getInstance().build(getActivity(), "/studentModule/old_class/StuEduWebViewAty", bundle, 1);


                break;
            case 4:
            case 5:
                bundle.putInt("type", 3);
                bundle.putString("userId", itemData.getRelationid());
                ARouterHelper.getInstance().build(getActivity(), "/studentModule/old_class/StuEduWebViewAty", bundle, 1);

                break;
            case 6:
                bundle.putInt("ar", 0);
                bundle.putString("id", itemData.getRelationid());
                bundle.putInt("jumpType", 1);

                ARouterHelper.getInstance().build(getActivity(), "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
                break;
            case 7:
                bundle.putInt("ar", 0);
                bundle.putString("id", itemData.getRelationid());
                bundle.putInt("jumpType", 2);
                ARouterHelper.getInstance().build(getActivity(), "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
                break;
            case 8:
                bundle.putInt("ar", 0);
                bundle.putString("id", itemData.getRelationid());
                bundle.putInt("jumpType", 3);
                ARouterHelper.getInstance().build(getActivity(), "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
                break;
            case 9://出勤
                bundle.putSerializable("id", itemData.getRelationid());
                ARouterHelper.getInstance().build("/studentModule/att_report/AttendanceReportInfoActivity", bundle);
                break;

        }

    }

    /**
     * Unregisters in onDestroy, not onDestroyView, in line with the isRegistered check in
     * onCreateView. The fragment stays subscribed while its view is gone, so messages can update
     * the role and week in between.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fills three rank slots by index: names go to the three name views and image URLs to the
     * three avatars, and empty strings give a blank name or the default head image. Only an empty
     * list resets all three slots. With one or two entries the later slots keep earlier values,
     * and entries past the third are ignored.
     */
    public void evaluationdata(List<String> vs, List<String> images) {

        if (vs.size() == 0) {
            first_rname_2_facultyrating.setText("");
            rname_som_week_2_facultyrating.setText("");
            third_name_3_facultyrating.setText("");
        }
        if (images.size() == 0) {
            ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), first_im_1_facultyrating, R.mipmap.img_head_defaut);
            ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), secord_som_week_image_2_facultyrating, R.mipmap.img_head_defaut);
            ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), third_rimage_3_facultyrating, R.mipmap.img_head_defaut);
        }
        for (int i = 0; i < vs.size(); i++) {
            String s = vs.get(i);
            if (i == 0) {
                if (!TextUtils.isEmpty(s)) {
                    first_rname_2_facultyrating.setText("" + vs.get(0));
                } else {
                    first_rname_2_facultyrating.setText("");
                }
            } else if (i == 1) {
                if (!TextUtils.isEmpty(s)) {
                    rname_som_week_2_facultyrating.setText("" + vs.get(1));
                } else {
                    rname_som_week_2_facultyrating.setText("");
                }
            } else if (i == 2) {
                if (!TextUtils.isEmpty(s)) {
                    third_name_3_facultyrating.setText("" + vs.get(2));
                } else {
                    third_name_3_facultyrating.setText("");
                }
            }
        }

        for (int i = 0; i < images.size(); i++) {
            String s = images.get(i);
            if (i == 0) {
                if (!TextUtils.isEmpty(s)) {
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), first_im_1_facultyrating, "" + images.get(0));
                } else {
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), first_im_1_facultyrating, R.mipmap.img_head_defaut);
                }
            }
            if (i == 1) {
                if (!TextUtils.isEmpty(s)) {
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), secord_som_week_image_2_facultyrating, "" + images.get(1));
                } else {
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), secord_som_week_image_2_facultyrating, R.mipmap.img_head_defaut);
                }
            } else if (i == 2) {
                if (!TextUtils.isEmpty(s)) {
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), third_rimage_3_facultyrating, "" + images.get(2));
                } else {
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), third_rimage_3_facultyrating, R.mipmap.img_head_defaut);
                }
            }
        }
    }


}
