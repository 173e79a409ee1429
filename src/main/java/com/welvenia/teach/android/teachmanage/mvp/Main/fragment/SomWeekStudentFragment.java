/*
 * Builds a weekly student report screen in which each panel posts the shared startTime and endtime
 * week bounds to its own endpoint through ToolsUtil.needLogicIsLoginForPost. Each login callback
 * parses the JSON result and fills text views, lists or MPAndroidChart charts. onCreateView binds
 * the views, then runs initData, which derives the current week's bounds, and then initView, which
 * starts each panel's first request and attaches the RadioGroup listeners that switch panels and
 * request again. A SomWeekData event on EventBus replaces the bounds and reloads the panels.
 * typequantitative, typeteachertopthress and typeteacherteaching carry tab choices into request
 * parameters, and jianDuItemData caches the inspection details for local tab switching.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.ViewPagerFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ListViewSetParamsUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PieChartManagger;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.TransFragmentUtil;
import com.welvenia.basic.Utils.WeekDateUtils;
import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Widget.SinceAbnormalBarManager;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.web.EduWebViewAty;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.AbnormalData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.AbnormalItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.AttendanceAnomal;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Awardlist;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.ComprehensiveSurveyData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.CreditScoreData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.CreditScoreItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Creditdata;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Creditdatalist;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.EnrollmentData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.EnrollmentItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.GrowthDimensionData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.GrowthDimensionDataitem;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.HistoricalContrastData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Honorlist;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.JianDuData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.JianDuItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.JianDuItemDatalist;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Mistakelist;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Punishlist;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.PunishmentsHonorData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.PunishmentsHonorItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.QuantitativeData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.ResponsibilityData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChanger;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChangerItem;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChangerItemChild;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.ScorchData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.ScorchItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomWeekData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomWeekTeacherStudnetData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomWeekTeacherStudnetItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.StartedData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.StartedItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.StrartPulish;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.WebTaskTeacher;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.WebTaskTeacherItem;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.WeekComparedata;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.WeekComparedataItem;
import com.welvenia.teach.android.teachmanage.mvp.Main.activity.MorePunishmenHonorActivity;
import com.welvenia.teach.android.teachmanage.mvp.Main.activity.MoreWorkErrorActivity;
import com.welvenia.teach.android.teachmanage.mvp.Main.activity.PeopleChangeAty;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.CustomAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.JianDuAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.NewStudentTotalAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.QuanativeAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.QuantitativeRecyclerAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.StartAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.StartedAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.utils.WorkExceptionUtils;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.activity.TypeParticularsAty;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.SchoolOrganizationAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.ruffian.library.widget.RImageView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:学生本周月报
 */

public class SomWeekStudentFragment extends ViewPagerFragment {

    /**
     * Inflated only on the first onCreateView and reused afterwards. A later onCreateView rebinds
     * ButterKnife to the same hierarchy and runs initData and initView on it again.
     */
    private View rootView;

    @BindView(R.id.sorce_data)
    TextView scoce_data;

    @BindView(R.id.sorce_data_1)
    TextView sorce_data_1;

    /**
     * Shows "本周" followed by the responsibility time count from setRresponsibility. text_total
     * holds the matching responsibility total.
     */
    @BindView(2131498295)
    TextView souce_title;

    /**
     * text_ci_1 to text_ci_5 are hidden by initView and again after every attendance comparison
     * response. Nothing in this class makes them visible.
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
     * Chooses the grade analysis source. ass_ranking_two_week_rb loads CreditScore and
     * ass_ranking_day_koufen loads CreditScore2, and both use the ring chart views.
     * ass_ranking_day_jiafen loads CreditScore3 and switches to grade_reltivelayout.
     */
    @BindView(R.id.assRankingTwoClassSubjectsGrade)
    RadioGroup assRankingTwoClassSubjectsGrade;

    /**
     * Only reset in onEvent, to the same button id that is used for
     * assRankingTwoClassSubjectsGrade. No listener is attached to it here.
     */
    @BindView(R.id.ass_ranking_daya)
    RadioGroup ass_ranking_daya;

    /**
     * Visible only while the first tab of radio_group_cob_web_abnormal is selected. It holds the
     * counts, percentages and ring chart that setWeekshowSinceAbnormal fills.
     */
    @BindView(R.id.general_linear_week_abnormal)
    LinearLayout general_linear_week_abnormal;

    /**
     * text_leave_som_week and text_s_1 form the first value/name pair of the attendance breakdown,
     * and both fill paths append "次" to the value. SomWeekAttendance fills the first three pairs
     * from its list. A tap on a bar in bar_abnormal_student fills all five pairs from that bar's
     * entry.
     */
    @BindView(R.id.text_leave_som_week)
    TextView text_leave_som_week;

    @BindView(R.id.text_s_1)
    TextView text_s_1;

    @BindView(R.id.text_sick_som_week)
    TextView text_sick_som_week;

    @BindView(R.id.text_sick_som_week_1)
    TextView text_sick_som_week_1;

    @BindView(R.id.text_other_som_week)
    TextView text_other_som_week;

    @BindView(R.id.text_other_som_week_1)
    TextView text_other_som_week_1;

    /**
     * The fourth and fifth pairs, the absenteeism and overtime views, are written only by the bar
     * selection handler in upBarUpdate2.
     */
    @BindView(R.id.text_absenteeism_som_week)
    TextView text_absenteeism_som_week;

    @BindView(R.id.text_absenteeism_som_week_1)
    TextView text_absenteeism_som_week_1;

    @BindView(R.id.text_overtime_som_week)
    TextView text_overtime_som_week;

    @BindView(R.id.text_overtime_som_week_1)
    TextView text_overtime_som_week_1;

    /**
     * avg_scrore, link_score and on_year_on_yearbasis, like their _1 counterparts, are only
     * touched when the third quantitative tab resets them to main_text.
     */
    @BindView(R.id.avg_scrore)
    TextView avg_scrore;
    @BindView(R.id.link_score)
    TextView link_score;
    @BindView(R.id.on_year_on_yearbasis)
    TextView on_year_on_yearbasis;

    /**
     * Receives c2 from CreditScore or CreditScore2. text_som_week_Error_percentage shows c2 as a
     * share of c1.
     */
    @BindView(R.id.text_som_week_Error_title_num)
    TextView text_som_week_Error_title_num;

    /**
     * The four _abnormal count views show the mistake, complaint, respon and appeal totals from
     * setWeekshowSinceAbnormal. Each _percentage_abnormal partner shows that total as a share of
     * data.getTotal().
     */
    @BindView(R.id.text_som_week_Error_title_num_abnormal)
    TextView text_som_week_Error_title_num_abnormal;

    /**
     * Together with text_som_week_complaint_title_num_3 and _5, shows the values of the first
     * three grade entries from CreditScore3. A slot is written only when the list has exactly the
     * sizes handled there.
     */
    @BindView(R.id.text_som_week_Error_title_num_3)
    TextView text_som_week_Error_title_num_3;

    /**
     * Receives c3 from CreditScore or CreditScore2. text_som_week_complaint_percentage shows its
     * share of c1.
     */
    @BindView(R.id.text_som_week_complaint_title_num)
    TextView text_som_week_complaint_title_num;

    @BindView(R.id.text_som_week_complaint_title_num_3)
    TextView text_som_week_complaint_title_num_3;

    @BindView(R.id.text_som_week_complaint_title_num_5)
    TextView text_som_week_complaint_title_num_5;

    @BindView(R.id.text_som_week_Error_percentage)
    TextView text_som_week_Error_percentage;

    @BindView(R.id.text_som_week_Error_percentage_abnormal)
    TextView text_som_week_Error_percentage_abnormal;

    /**
     * Summary sentence built from c1 and c2. It counts classes when set by CreditScore and
     * subjects when set by CreditScore2.
     */
    @BindView(R.id.text_source_subject)
    TextView text_source_subject;

    @BindView(R.id.text_som_week_complaint_title_num_abnormal)
    TextView text_som_week_complaint_title_num_abnormal;

    @BindView(R.id.text_som_week_claim_title_num_abnormal)
    TextView text_som_week_claim_title_num_abnormal;

    @BindView(R.id.text_som_week_appeal_title_num_abnormal)
    TextView text_som_week_appeal_title_num_abnormal;

    @BindView(R.id.text_som_week_complaint_percentage_abnormal)
    TextView text_som_week_complaint_percentage_abnormal;

    @BindView(R.id.text_som_week_claim_percentage_abnormal)
    TextView text_som_week_claim_percentage_abnormal;

    @BindView(R.id.text_som_week_appeal_percentage_abnormal)
    TextView text_som_week_appeal_percentage_abnormal;

    /**
     * text_souce_1 shows "本周" plus the contribution time count, and text_total_number shows the
     * contribution total, both from setRresponsibility.
     */
    @BindView(R.id.text_souce_1)
    TextView text_souce_1;

    @BindView(R.id.text_total)
    TextView text_total;

    @BindView(R.id.text_total_number)
    TextView text_total_number;

    @BindView(R.id.text_som_week_complaint_percentage)
    TextView text_som_week_complaint_percentage;

    /**
     * text_quantitative_score_1 takes samePeriodPre and text_quantitative_score_2 takes chain from
     * the quantitative response. The two arrow images next to them follow chainUp and
     * samePeriodUp.
     */
    @BindView(R.id.text_quantitative_score_1)
    TextView text_quantitative_score_1;

    @BindView(R.id.text_quantitative_score_2)
    TextView text_quantitative_score_2;

    /**
     * Made visible when a quantitative response has no greater-discipline list, in place of
     * bar_chart_quantitative_serious.
     */
    @BindView(R.id.textGreat)
    TextView textGreat;

    @BindView(R.id.text_quantitative_image_1)
    ImageView text_quantitative_image_1;

    @BindView(R.id.text_quantitative_image_2)
    ImageView text_quantitative_image_2;

    /**
     * Names the inspection category currently listed. The rg_som_week_type listener sets it to
     * "学生", "班级" or "宿舍".
     */
    @BindView(R.id.text_view)
    TextView text_view;

    /**
     * Lists the survey's about-list through NewStudentTotalAdapter. setSupervisionAndInspectionUi
     * makes it visible and sizes it with ListViewSetParamsUtil, and the second and third
     * supervision tabs hide it.
     */
    @BindView(2131493761)
    ListView dimension_hv;

    /**
     * inspection_som_week_same_1 shows samePeriodPre and inspection_som_week_same_2 shows chain
     * from the comprehensive survey, each as "0" when empty. iv_inspection_som_week_same_2 carries
     * the arrow chosen from chainUp.
     */
    @BindView(R.id.inspection_som_week_same_1)
    TextView inspection_som_week_same_1;

    @BindView(R.id.inspection_som_week_same_2)
    TextView inspection_som_week_same_2;

    @BindView(R.id.iv_inspection_som_week_same_2)
    ImageView iv_inspection_som_week_same_2;

    /**
     * Container of the attendance ring. initView and the grow tab of radio_group_cob_web set its
     * background, and both attendance tabs keep it visible.
     */
    @BindView(R.id.lienar_doughbut)
    LinearLayout lienar_doughbut;
    /**
     * Link to the full inspection list. The second supervision tab shows it, and a detail response
     * shows it only if some category count exceeds 5. The first and third tabs hide it.
     */
    @BindView(R.id.ll_look_more_check)
    LinearLayout llLookMoreChech;
    @BindView(R.id.linear_view_4)
    LinearLayout linear_view_4;
    @BindView(R.id.linear_view_5)
    LinearLayout linear_view_5;

    /**
     * Percentage label inside cirCleView, set from the attendance rate.
     */
    @BindView(R.id.tvProcess)
    TextView tvProcess;

    /**
     * Score label inside lay_som_week_quantitative_circle, shown with the suffix "分".
     */
    @BindView(R.id.tvProcess_quantitative_quantative)
    TextView tvProcess_quantitative_quantative;

    /**
     * tvSameProcess and tvChainProcess show samePeriodPre and chain of comprehensive entry 0.
     * tvSiestSameProcess and tvSiestChainProcess show the same fields of entry 1.
     */
    @BindView(R.id.tvSameProcess)
    TextView tvSameProcess;

    @BindView(R.id.tvChainProcess)
    TextView tvChainProcess;

    /**
     * one_sit_cubwek_1 to thress_sit_cubwek_3 show workTarget, realFinishCount and achievingRate.
     * getWebTaskStudent and getGrowthStudent both write them, so whichever response is handled
     * last decides their text.
     */
    @BindView(R.id.one_sit_cubwek_1)
    TextView one_sit_cubwek_1;

    @BindView(R.id.two_sit_cubwek_2)
    TextView two_sit_cubwek_2;

    @BindView(R.id.thress_sit_cubwek_3)
    TextView thress_sit_cubwek_3;

    @BindView(R.id.som_week_supvison_list)
    HorizontalListView som_week_supvison_list;

    private TransFragmentUtil tf;
    private SomWeekFragment somWeekFragment;
    /**
     * Adapter of the inspection detail list. Its rows come from the student, class or dm list of
     * jianDuItemData, whichever rg_som_week_type selects.
     */
    private JianDuAdapter studentJianDuAdapter;

    /**
     * Selects the student evaluation source and records it in typeteacherteaching:
     * bar_chart_staff_0 gives 1, bar_chart_staff_1 gives 2 and bar_chart_student_evaluation_2
     * gives 3.
     */
    @BindView(R.id.radio_group_student_1)
    RadioGroup radio_group_student_1;

    /**
     * Switches between top-three mode and the other ranking mode. Top-three mode sets
     * typeteachertopthress to 0 and shows the medal images, the other mode sets 1 and hides them.
     * Either way the evaluation endpoint chosen in radio_group_student_1 runs again.
     */
    @BindView(R.id.radio_group_som_week_facultyrating)
    RadioGroup radio_group_som_week_facultyrating;

    /**
     * ranking_num_one, ranking_num_two and ranking_num_thress are the medal images that
     * radio_group_som_week_facultyrating toggles.
     */
    @BindView(2131497053)
    ImageView ranking_num_one;

    @BindView(2131497055)
    ImageView ranking_num_two;

    @BindView(2131497054)
    ImageView ranking_num_thress;

    /**
     * initData hides this button and checks bar_chart_staff_1, which matches the initial
     * typeteacherteaching value of 2.
     */
    @BindView(R.id.bar_chart_staff_0)
    RadioButton bar_chart_staff_0;

    @BindView(R.id.bar_chart_staff_1)
    RadioButton bar_chart_staff_1;

    /**
     * Shares visibility with linear_test_score and relCircle_som_seek_credits. They are shown on
     * the first two grade tabs and hidden on the third.
     */
    @BindView(R.id.lineard)
    LinearLayout lineard;

    /**
     * Shown only on the second quantitative tab, together with the top-three histogram.
     */
    @BindView(R.id.lineae)
    LinearLayout lineae;

    /**
     * Top-three key point histogram. setquantaivetopthress rebuilds it on every quantitative
     * response that carries that list, but it is visible only on the second quantitative tab.
     */
    @BindView(R.id.bar_chart_quantitative_histogram)
    BarChart bar_chart_quantitative_histogram;

    /**
     * Switches the quantitative recycler between the A and B key point lists kept from the last
     * response, without sending a request.
     */
    @BindView(2131493096)
    RadioGroup bar_chart_quantitative_group;

    /**
     * aimprovekeypointlistdata and bimprovekeypointlistdata hold the two key point lists of the
     * latest quantitative response. Each new response replaces both.
     */
    private List<QuantitativeData.Aimprovekeypointlist> aimprovekeypointlistdata;

    private List<QuantitativeData.Aimprovekeypointlist> bimprovekeypointlistdata;

    /**
     * Latest comprehensive-average list. Entry 0 feeds the tvDorm views and entry 1 feeds the
     * tvSiest views.
     */
    private List<QuantitativeData.ComprehensiveData> comprehensivedata;


    /**
     * Hidden by every tab of radio_group_cob_web_abnormal. som_week_comparison_student is the
     * comparison container shown instead.
     */
    @BindView(R.id.som_week_comparison)
    LinearLayout som_week_comparison;

    //人员变化
    private SchoolOrganizationAdapter schoolO_day_1;
    /**
     * Child-row adapter of the people change section, set to type 3. PersonnelSomWeek replaces its
     * rows with the children of one group.
     */
    private CustomAdapter customAdapterday_1;

    /**
     * Shows the children of the people change group selected in headlistview_som_day_1.
     */
    @BindView(2131497257)
    RecyclerView recycler_som_week_1;

    /**
     * relative_som_week, layout_supervison_student and bar_chart_supervision_student are the three
     * supervision tab bodies. The supervision listener leaves exactly one of them visible.
     */
    @BindView(R.id.relative_som_week)
    RelativeLayout relative_som_week;

    @BindView(2131495491)
    LinearLayout layout_supervison_student;

    @BindView(2131493111)
    BarChart bar_chart_supervision_student;

    @BindView(2131495486)
    LinearLayout layout_som_week_2;

    @BindView(R.id.linear_test_score)
    LinearLayout linear_test_score;

    /**
     * Grade layout that replaces the ring chart views on the third grade tab. CreditScore3 fills
     * its rows.
     */
    @BindView(2131494116)
    RelativeLayout grade_reltivelayout;

    /**
     * Attendance comparison bar chart, shown on the grow tab of radio_group_cob_web. Tapping a bar
     * fills the five attendance value/name pairs.
     */
    @BindView(R.id.bar_abnormal_student)
    BarChart bar_abnormal_student;

    /**
     * Shown on the attendance task tab and at the start of SomWeekAttendance. It is hidden on the
     * grow tab, where bar_abnormal_student takes its place.
     */
    @BindView(2131497337)
    RelativeLayout relativeLayout;

    /**
     * Hidden every time SomWeekAttendance starts.
     */
    @BindView(2131498251)
    LinearLayout somDougstudent;

    @BindView(2131498281)
    LinearLayout somweekstudent;

    @BindView(2131498290)
    LinearLayout somweekteacher;

    /**
     * Chooses among the work-data radar, the growth radar and the contrast bar chart of the
     * student growth panel.
     */
    @BindView(R.id.radio_group_cob_web_student)
    RadioGroup radio_group_cob_web_student;

    /**
     * Chooses among the work error overview, the class detail list and the comparison charts.
     */
    @BindView(2131497019)
    RadioGroup radio_group_cob_web_abnormal;

    /**
     * Three supervision tabs: the survey ring chart, the inspection details and the historical
     * contrast chart.
     */
    @BindView(R.id.som_week_supervison_group)
    RadioGroup som_week_supervison_group;

    /**
     * This chart receives the respon list and barchart_som_week_record_anvinoal_student receives
     * the man-time list. SinceAbnormalBarManager draws both.
     */
    @BindView(R.id.bar_chart_one_anvinoal_student)
    BarChart bar_chart_one_anvinoal_student;
    @BindView(R.id.barchart_som_week_record_anvinoal_student)
    BarChart barchart_som_week_record_anvinoal_student;
    /**
     * Radar chart of the six work-data rates. self_growth_teacher_2 is the growth radar and
     * self_growth_teacher_3 is the contrast bar chart.
     */
    @BindView(R.id.self_growth__teacher)
    RadarChart self_growth__teacher;

    @BindView(R.id.self_growth_teacher_2)
    RadarChart self_growth_teacher_2;
    @BindView(R.id.self_growth_teacher_3)
    BarChart self_growth_teacher_3;

    /**
     * Switches the attendance panel between the ring summary and the comparison bar chart.
     */
    @BindView(R.id.radio_group_cob_web)
    RadioGroup radio_group_cob_web;


    /**
     * Null until the first quantitative response, and each later response replaces it with a new
     * adapter. The A/B listener returns early while it is null.
     */
    private QuantitativeRecyclerAdapter quantitativeRecyclerAdapter;

    @BindView(R.id.som_week_quantitative)
    RecyclerView som_week_quantitative;

    @BindView(R.id.linear_quanative)
    RelativeLayout linear_quanative;

    /**
     * Greater-discipline list. Every response that has that list installs a new QuanativeAdapter
     * here.
     */
    @BindView(R.id.bar_chart_quantitative_serious)
    RecyclerView bar_chart_quantitative_serious;

    /**
     * Picks the quantitative range. Tabs 1, 2 and 3 set typequantitative to the same number before
     * requesting, and the request sends it as rangeType.
     */
    @BindView(R.id.radio_group_quantitative)
    RadioGroup radio_group_quantitative;

    @BindView(R.id.linearlayout_som_week_2)
    LinearLayout linearlayout_som_week_2;

    /**
     * Award, punishment and honor rows for the selected category, fed from
     * strartPulishes_punishmen_honor.
     */
    @BindView(R.id.som_week_rewards_recycler)
    RecyclerView som_week_rewards_recycler;

    /**
     * Tab strip of the nonzero award, punishment and honor categories.
     */
    @BindView(2131498272)
    HorizontalListView som_week_rewards;

    /**
     * Opens MorePunishmenHonorActivity. The rewards response hides it when all three category
     * totals are below 5.
     */
    @BindView(2131501477)
    LinearLayout view_more;

    /**
     * Work error rows for the selected category. Each work error response installs a new
     * StartedAdapter here.
     */
    @BindView(R.id.recyler_som_week_resumption)
    RecyclerView recyler_som_week_resumption;

    /**
     * Tab strip of the nonzero work error categories.
     */
    @BindView(2131498271)
    HorizontalListView som_week_resumption_horizontal;

    /**
     * Opens MoreWorkErrorActivity. It is hidden when all four work error totals are at most 5.
     */
    @BindView(2131500456)
    TextView tv_more_work_error;

    /**
     * Shown only on the detail tab of radio_group_cob_web_abnormal.
     */
    @BindView(R.id.linear_som_week_detail)
    LinearLayout linear_som_week_detail;

    /**
     * Selects which cached inspection list is shown. Switching it never sends a request.
     */
    @BindView(R.id.rg_som_week_type)
    RadioGroup rg_som_week_type;

    /**
     * rb_rg_som_week_1 to _3 are relabelled with the student, class and dm counts whenever a
     * detail response arrives.
     */
    @BindView(R.id.rb_rg_som_week_1)
    RadioButton rb_rg_som_week_1;

    @BindView(R.id.rb_rg_som_week_2)
    RadioButton rb_rg_som_week_2;

    @BindView(R.id.rb_rg_som_week_3)
    RadioButton rb_rg_som_week_3;

    /**
     * student_one_sit shows the DecScore value and student_two_sit shows the Score value of the
     * selected category. Each is followed by the suffix in textsuffixOne or textsuffixTwo.
     */
    @BindView(R.id.student_one_sit)
    TextView student_one_sit;

    @BindView(R.id.student_two_sit)
    TextView student_two_sit;

    @BindView(R.id.student_som_week_supvison_recyclerview)
    RecyclerView student_som_week_supvison_recyclerview;

    @BindView(R.id.som_week_comparison_student)
    LinearLayout som_week_comparison_student;

    /**
     * view_doughnut_1 and view_doughnut_2 are hidden in initView and after every attendance
     * comparison response.
     */
    @BindView(R.id.view_doughnut_1)
    View view_doughnut_1;

    @BindView(R.id.view_doughnut_2)
    View view_doughnut_2;

    /**
     * Attendance ring, animated to the integer rate over 1200 ms.
     */
    @BindView(2131493506)
    CircularProgressView cirCleView;

    /**
     * Quantitative ring, animated to the integer part of avgScore over 1200 ms.
     */
    @BindView(2131495447)
    CircularProgressView lay_som_week_quantitative_circle;

    /**
     * Sent as type by PersonnelSomWeek and passed as type to PeopleChangeAty, so the preview and
     * the full list ask for the same kind of record.
     */
    private int Personneltype = 4;

    @BindView(R.id.avg_scrore_1)
    TextView avg_scrore_1;

    @BindView(R.id.link_score_1)
    TextView link_score_1;

    @BindView(R.id.on_year_on_yearbasis_1)
    TextView on_year_on_yearbasis_1;

    /**
     * Body of the third quantitative tab. The first two tabs hide it.
     */
    @BindView(R.id.sushe_som_week)
    LinearLayout sushe_som_week;

    /**
     * tvDormTopOneTitle, tvDormSubScore and tvDormHintScore form the panel for comprehensive entry
     * 0. The third quantitative tab resets their colors.
     */
    @BindView(R.id.tvDormTopOneTitle)
    TextView tvDormTopOneTitle;

    @BindView(R.id.tvDormSubScore)
    TextView tvDormSubScore;

    @BindView(R.id.tvDormHintScore)
    TextView tvDormHintScore;

    /**
     * tvDormTopTwoTitle, tvSiestSubScore and tvSiestHintScore form the panel for comprehensive
     * entry 1.
     */
    @BindView(R.id.tvDormTopTwoTitle)
    TextView tvDormTopTwoTitle;

    @BindView(R.id.tvSiestSubScore)
    TextView tvSiestSubScore;

    @BindView(R.id.tvSiestHintScore)
    TextView tvSiestHintScore;

    @BindView(R.id.tvSiestSameProcess)
    TextView tvSiestSameProcess;

    @BindView(R.id.tvSiestChainProcess)
    TextView tvSiestChainProcess;


    /**
     * Adapter of som_week_rewards_recycler. It is created once in initView and refilled by every
     * rewards response and tab click.
     */
    private StartAdapter customAdapter_punishmen_honor;
    /**
     * Single list instance that every rewards refill clears and repopulates before handing it back
     * to the adapter.
     */
    private List<StrartPulish> strartPulishes_punishmen_honor;

    private List<String> barChartrValueList = new ArrayList<>();
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();

    /**
     * startTime and endtime are the week bounds from WeekDateUtils that every request, listener
     * and launched screen uses. initData sets them to the current week and onEvent replaces them.
     */
    private String startTime;
    private String endtime;
    private SimpleDateFormat simpdateformat; //年月日
    /**
     * Last inspection detail response. It stays null until one arrives, and until then the
     * rg_som_week_type listener does nothing.
     */
    private JianDuItemData jianDuItemData;
    /**
     * Range type 1, 2 or 3 sent with the quantitative request, kept in step with
     * radio_group_quantitative.
     */
    int typequantitative = 1;
    /**
     * Ranking parameter of all three evaluation requests: 0 in top-three mode, 1 in the other
     * mode.
     */
    private int typeteachertopthress = 0;
    /**
     * Which evaluation endpoint is current: 1 for appraisal, 2 for student appraise and 3 for
     * student evaluate. onEvent and the ranking listener read it to run the same endpoint again.
     */
    int typeteacherteaching = 2;

    /**
     * Runs on the main thread because it updates views. sid and sid2 go to WeekDateUtils in the
     * same positions as initData's year and week. A non-numeric value makes Integer.parseInt throw
     * before the bounds change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SomWeekData su) {

        String sid = su.getSid();
        String sid2 = su.getSid2();
        int sidint = Integer.parseInt(sid);
        int sidint2 = Integer.parseInt(sid2);

        // Both bounds are replaced before any request, so every reload below uses the new week.
        startTime = WeekDateUtils.getStartDayOfWeekNo(sidint, sidint2);
        endtime = WeekDateUtils.getEndDayOfWeekNo(sidint, sidint2);

        PersonnelSomWeek(startTime, endtime);
        // RadioGroup.check notifies its listener only when the selection actually changes. In that
        // case the listener also requests with the new bounds, besides the direct calls below;
        // otherwise only the direct calls reload.
        radio_group_cob_web.check(R.id.bar_group_cob_web_task);
        assRankingTwoClassSubjectsGrade.check(R.id.ass_ranking_two_week_rb);
        ass_ranking_daya.check(R.id.ass_ranking_two_week_rb);
        som_week_supervison_group.check(R.id.som_week_supervison_radnbutton_bar_1);
        radio_group_quantitative.check(R.id.bar_chart_quantitative_1);
        radio_group_cob_web_abnormal.check(R.id.bar_group_cob_web_task_abnormal);
        radio_group_cob_web_student.check(R.id.bar_group_cob_web_task_student);
        SomWeekAttendance(startTime, endtime);
        CreditScore(startTime, endtime);
        setStudentWeekshowSupervisionAndInspection(startTime, endtime);
        setStudentQuantitative(startTime, endtime);
        setWeekshowSinceAbnormal(startTime, endtime);
        getWebTaskStudent(startTime, endtime);
        somweekrewardList(startTime, endtime);
        // radio_group_student_1 is not reset here, so the endpoint matching its current choice is
        // the one that runs again.
        if (typeteacherteaching == 1) {
            setWeekSomAppraisal(startTime, endtime);
        } else if (typeteacherteaching == 2) {
            setReviewsstudent(startTime, endtime);
        } else if (typeteacherteaching == 3) {
            setExplicitPingXianstduent(startTime, endtime);
        }
        setRresponsibility(startTime, endtime);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView can run again while the fragment lives, and unregistering happens only in
        // onDestroy. The check keeps EventBus from rejecting a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_som_week_student, container, false);
        }
        // Binding has to come before initData and initView, because both touch bound views.
        ButterKnife.bind(this, rootView);
        initData();
        initView();
        return rootView;

    }


    private void initData() {
        tf = new TransFragmentUtil(getActivity());
        // The year is taken from a separate calendar with default settings. In the last days of
        // December the week number can already be 1, so the year is moved forward below then.
        Calendar calendar1 = Calendar.getInstance();
        int year = calendar1.get(Calendar.YEAR);
        Calendar calendar = Calendar.getInstance();
        // Monday as first day changes how WEEK_OF_YEAR is counted for this calendar only.
        // calendar1 keeps default settings and supplies just the year.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(new Date());
        int week = calendar.get(Calendar.WEEK_OF_YEAR);
        if (week == 1 && calendar.get(Calendar.MONTH) == Calendar.DECEMBER) {
            year++;
        }
        simpdateformat = new SimpleDateFormat("yyyy-MM-dd");
        // WeekDateUtils turns the year and week pair into the start and end strings that every
        // request sends as its date bounds.
        startTime = WeekDateUtils.getStartDayOfWeekNo(year, week);
        endtime = WeekDateUtils.getEndDayOfWeekNo(year, week);
        // This check runs before initView attaches the radio_group_student_1 listener, so it
        // triggers no request. initView calls the matching setReviewsstudent directly.
        bar_chart_staff_0.setVisibility(View.GONE);
        bar_chart_staff_1.setChecked(true);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    private void initView() {

        // Started before customAdapterday_1 is assigned. The response handler clears and fills
        // that adapter, so the adapter must exist before the response is handled.
        PersonnelSomWeek(startTime, endtime);
        customAdapterday_1 = new CustomAdapter(getActivity());
        recycler_som_week_1.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_som_week_1.setAdapter(customAdapterday_1);
        customAdapterday_1.setType(3);
        // Only children whose show value is 1 open a detail screen. jumToDetail picks that screen
        // from the child's flag.
        customAdapterday_1.setOnClikListenner(new CustomAdapter.OnClikListenner() {
            @Override
            public void click(SOMPeopleChangerItemChild item) {
                if (item.getShow() == 1) {
                    jumToDetail(item);
                }
            }
        });


        SomWeekAttendance(startTime, endtime);

        // Initial state of the ring panel: the background is set and the extra labels are hidden.
        // The comparison response later hides the same labels again.
        lienar_doughbut.setBackgroundResource(R.drawable.abnormal_som_week_circle);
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
        // Each panel's first tab is loaded directly here, because the listeners attached below
        // only react to later selection changes.
        CreditScore(startTime, endtime);
        setStudentWeekshowSupervisionAndInspection(startTime, endtime);
        setStudentQuantitative(startTime, endtime);
        setWeekshowSinceAbnormal(startTime, endtime);
        getWebTaskStudent(startTime, endtime);
        somweekrewardList(startTime, endtime);
        setReviewsstudent(startTime, endtime);
        setRresponsibility(startTime, endtime);
        // Created after the first requests. setStudentWeekshowInspectionDetails, which fills this
        // adapter, is started only from the supervision tab listener.
        studentJianDuAdapter = new JianDuAdapter(getActivity());
        student_som_week_supvison_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        student_som_week_supvison_recyclerview.setAdapter(studentJianDuAdapter);

        // somweekrewardList was already started above, and its handler clears this list and fills
        // this adapter. Both must therefore exist before its response is handled.
        strartPulishes_punishmen_honor = new ArrayList<>();
        customAdapter_punishmen_honor = new StartAdapter(getActivity());
        som_week_rewards_recycler.setAdapter(customAdapter_punishmen_honor);
        radio_group_cob_web.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // The checked id is read back from the group rather than from the callback
                // argument. For a single-choice group the two are the same.
                int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                if (checkedRadioButtonId == R.id.bar_group_cob_web_task) {
                    relativeLayout.setVisibility(View.VISIBLE);
                    bar_abnormal_student.setVisibility(View.GONE);
                    lienar_doughbut.setVisibility(View.VISIBLE);
                    SomWeekAttendance(startTime, endtime);
                } else if (checkedRadioButtonId == R.id.bar_group_cob_web_grow) {


                    relativeLayout.setVisibility(View.GONE);
                    bar_abnormal_student.setVisibility(View.VISIBLE);
                    lienar_doughbut.setVisibility(View.VISIBLE);
                    lienar_doughbut.setBackgroundResource(R.drawable.abnormal_som_week_circle);
                    // The comparison response fills bar_abnormal_student and hides the ring's
                    // extra labels.
                    SomWeekAttendanceContraststudent(startTime, endtime);

                }
            }
        });

        bar_chart_quantitative_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                // The adapter exists only after a quantitative response, so a switch before that
                // is ignored.
                if (quantitativeRecyclerAdapter == null) {
                    return;
                }

                // Tab 1 shows the A list and tab 2 the B list of the last response. A null list
                // leaves the current rows in place.
                if (checkedRadioButtonId == R.id.bar_chart_quantitative_bar_1) {
                    quantitativeRecyclerAdapter.notifyDataSetChanged();
                    if (aimprovekeypointlistdata != null) {
                        quantitativeRecyclerAdapter.setAimprovekeypointlistdata(aimprovekeypointlistdata);
                    }

                } else if (checkedRadioButtonId == R.id.bar_chart_quantitative_bar_2) {
                    quantitativeRecyclerAdapter.notifyDataSetChanged();
                    if (bimprovekeypointlistdata != null) {
                        quantitativeRecyclerAdapter.setAimprovekeypointlistdata(bimprovekeypointlistdata);
                    }

                }

            }
        });

        assRankingTwoClassSubjectsGrade.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                if (checkedRadioButtonId == R.id.ass_ranking_two_week_rb) {
                    lineard.setVisibility(View.VISIBLE);
                    linear_test_score.setVisibility(View.VISIBLE);
                    relCircle_som_seek_credits.setVisibility(View.VISIBLE);
                    grade_reltivelayout.setVisibility(View.GONE);

                    CreditScore(startTime, endtime);
                } else if (checkedRadioButtonId == R.id.ass_ranking_day_koufen) {
                    lineard.setVisibility(View.VISIBLE);
                    linear_test_score.setVisibility(View.VISIBLE);
                    relCircle_som_seek_credits.setVisibility(View.VISIBLE);
                    grade_reltivelayout.setVisibility(View.GONE);
                    CreditScore2(startTime, endtime);
                } else if (checkedRadioButtonId == R.id.ass_ranking_day_jiafen) {
                    // The third tab hides the ring views and shows grade_reltivelayout for
                    // CreditScore3 to fill.
                    lineard.setVisibility(View.GONE);
                    linear_test_score.setVisibility(View.GONE);
                    relCircle_som_seek_credits.setVisibility(View.GONE);
                    grade_reltivelayout.setVisibility(View.VISIBLE);
                    CreditScore3(startTime, endtime);
                }
            }
        });

        som_week_supervison_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                if (checkedRadioButtonId == R.id.som_week_supervison_radnbutton_bar_1) {
                    relative_som_week.setVisibility(View.VISIBLE);
                    layout_supervison_student.setVisibility(View.GONE);
                    bar_chart_supervision_student.setVisibility(View.GONE);
                    llLookMoreChech.setVisibility(View.GONE);
                    setStudentWeekshowSupervisionAndInspection(startTime, endtime);

                } else if (checkedRadioButtonId == R.id.som_week_supervison_radnbutton_bar_2) {
                    // The type tab is reset first. If that changes the selection, its listener
                    // briefly refills from the cached jianDuItemData, which still holds the
                    // previous response or null, until the new detail response replaces it.
                    rg_som_week_type.check(R.id.rb_rg_som_week_1);
                    dimension_hv.setVisibility(View.GONE);
                    relative_som_week.setVisibility(View.GONE);
                    layout_supervison_student.setVisibility(View.VISIBLE);
                    bar_chart_supervision_student.setVisibility(View.GONE);
                    llLookMoreChech.setVisibility(View.VISIBLE);
                    setStudentWeekshowInspectionDetails(startTime, endtime);
                } else if (checkedRadioButtonId == R.id.som_week_supervison_radnbutton_bar_3) {
                    relative_som_week.setVisibility(View.GONE);
                    dimension_hv.setVisibility(View.GONE);
                    layout_supervison_student.setVisibility(View.GONE);
                    bar_chart_supervision_student.setVisibility(View.VISIBLE);
                    llLookMoreChech.setVisibility(View.GONE);
                    setStudentWeekshowHistoricalContrast(startTime, endtime);
                }

            }
        });

        rg_som_week_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                // Switching is local: it only reads the cached response again, so a response must
                // have arrived first.
                if (jianDuItemData == null) {
                    return;
                }
                if (checkedRadioButtonId == R.id.rb_rg_som_week_1) {
                    // Each category swaps both the list rows and the two score values, and keeps
                    // both suffixes at "分".
                    studentJianDuAdapter.setData(jianDuItemData.getStList());
                    studentJianDuAdapter.notifyDataSetChanged();
                    student_one_sit.setText(jianDuItemData.getStuDecScore());
                    student_two_sit.setText(jianDuItemData.getStuScore());
                    textsuffixOne.setText("分");
                    textsuffixTwo.setText("分");
                    text_view.setText("学生");
                } else if (checkedRadioButtonId == R.id.rb_rg_som_week_2) {
                    studentJianDuAdapter.setData(jianDuItemData.getCdList());
                    studentJianDuAdapter.notifyDataSetChanged();
                    student_one_sit.setText(jianDuItemData.getCdDecScore());
                    student_two_sit.setText(jianDuItemData.getCdScore());
                    textsuffixOne.setText("分");
                    textsuffixTwo.setText("分");
                    text_view.setText("班级");
                } else if (checkedRadioButtonId == R.id.rb_rg_som_week_3) {

                    student_one_sit.setText(jianDuItemData.getDmDecScore());
                    student_two_sit.setText(jianDuItemData.getDmScore());

                    textsuffixOne.setText("分");
                    textsuffixTwo.setText("分");
                    studentJianDuAdapter.setData(jianDuItemData.getDmList());
                    studentJianDuAdapter.notifyDataSetChanged();
                    text_view.setText("宿舍");
                }


            }
        });


        radio_group_cob_web_student.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                if (checkedRadioButtonId == R.id.bar_group_cob_web_task_student) {
                    // Each tab leaves exactly one of the three growth charts visible and requests
                    // data only for that chart.
                    self_growth__teacher.setVisibility(View.VISIBLE);
                    self_growth_teacher_2.setVisibility(View.GONE);
                    self_growth_teacher_3.setVisibility(View.GONE);
                    self_growth_teacher_3.setVisibility(View.GONE);
                    getWebTaskStudent(startTime, endtime);
                } else if (checkedRadioButtonId == R.id.bar_group_cob_web_grow_student) {
                    self_growth_teacher_3.setVisibility(View.GONE);
                    self_growth__teacher.setVisibility(View.GONE);
                    self_growth_teacher_2.setVisibility(View.VISIBLE);
                    self_growth_teacher_3.setVisibility(View.GONE);
                    getGrowthStudent(startTime, endtime);

                } else if (checkedRadioButtonId == R.id.bar_group_cob_web_contrast_student) {
                    self_growth__teacher.setVisibility(View.GONE);
                    self_growth_teacher_2.setVisibility(View.GONE);
                    self_growth_teacher_3.setVisibility(View.GONE);
                    self_growth_teacher_3.setVisibility(View.VISIBLE);
                    getContrastivestudent(startTime, endtime);


                }


            }
        });


        radio_group_cob_web_abnormal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int checkedRadioButtonId = group.getCheckedRadioButtonId();

                // Each tab shows one of the overview, detail and comparison-student containers.
                // som_week_comparison stays hidden on all three.
                if (checkedRadioButtonId == R.id.bar_group_cob_web_task_abnormal) {
                    general_linear_week_abnormal.setVisibility(View.VISIBLE);
                    linear_som_week_detail.setVisibility(View.GONE);
                    som_week_comparison.setVisibility(View.GONE);
                    som_week_comparison_student.setVisibility(View.GONE);
                    setWeekshowSinceAbnormal(startTime, endtime);
                } else if (checkedRadioButtonId == R.id.bar_group_cob_web_grow_abnormal) {
                    general_linear_week_abnormal.setVisibility(View.GONE);
                    linear_som_week_detail.setVisibility(View.VISIBLE);
                    som_week_comparison.setVisibility(View.GONE);
                    som_week_comparison_student.setVisibility(View.GONE);
                    setWeekClassDetails(startTime, endtime);

                } else if (checkedRadioButtonId == R.id.bar_group_cob_web_contrast_abnormal) {
                    general_linear_week_abnormal.setVisibility(View.GONE);
                    linear_som_week_detail.setVisibility(View.GONE);
                    som_week_comparison.setVisibility(View.GONE);
                    som_week_comparison_student.setVisibility(View.VISIBLE);
                    setWeekComparisonstudent(startTime, endtime);


                }
            }
        });


        radio_group_quantitative.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                // typequantitative is set before the request because setStudentQuantitative sends
                // it as rangeType.
                if (checkedRadioButtonId == R.id.bar_chart_quantitative_1) {
                    lineae.setVisibility(View.GONE);
                    bar_chart_quantitative_histogram.setVisibility(View.GONE);
                    linear_quanative.setVisibility(View.VISIBLE);
                    sushe_som_week.setVisibility(View.GONE);
                    linearlayout_som_week_2.setVisibility(View.VISIBLE);
                    bar_chart_quantitative_serious.setVisibility(View.VISIBLE);
                    typequantitative = 1;
                    setStudentQuantitative(startTime, endtime);
                } else if (checkedRadioButtonId == R.id.bar_chart_quantitative_2) {
                    lineae.setVisibility(View.VISIBLE);
                    bar_chart_quantitative_histogram.setVisibility(View.VISIBLE);
                    linear_quanative.setVisibility(View.VISIBLE);
                    sushe_som_week.setVisibility(View.GONE);
                    linearlayout_som_week_2.setVisibility(View.GONE);
                    bar_chart_quantitative_serious.setVisibility(View.GONE);
                    typequantitative = 2;
                    setStudentQuantitative(startTime, endtime);
                } else if (checkedRadioButtonId == R.id.bar_chart_quantitative_3) {
                    lineae.setVisibility(View.GONE);
                    bar_chart_quantitative_histogram.setVisibility(View.GONE);

                    // The third tab resets both the tvDorm and tvSiest panels to main_text on a
                    // transparent title background before reloading.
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
                    typequantitative = 3;
                    linearlayout_som_week_2.setVisibility(View.GONE);
                    bar_chart_quantitative_serious.setVisibility(View.GONE);
                    setStudentQuantitative(startTime, endtime);
                }
            }
        });


        radio_group_student_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                if (checkedRadioButtonId == R.id.bar_chart_staff_0) {

                    typeteacherteaching = 1;
                    setWeekSomAppraisal(startTime, endtime);

                } else if (checkedRadioButtonId == R.id.bar_chart_staff_1) {
                    typeteacherteaching = 2;
                    setReviewsstudent(startTime, endtime);
                } else if (checkedRadioButtonId == R.id.bar_chart_student_evaluation_2) {
                    typeteacherteaching = 3;
                    setExplicitPingXianstduent(startTime, endtime);
                }
            }
        });


        radio_group_som_week_facultyrating.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();

                // Top-three mode shows the medals and sends ranking 0, and the other mode hides
                // them and sends 1. Either way the endpoint recorded in typeteacherteaching
                // reloads.
                if (checkedRadioButtonId == R.id.bar_group_som_week_top_thress_1_facultyrating) {
                    ranking_num_one.setVisibility(View.VISIBLE);
                    ranking_num_two.setVisibility(View.VISIBLE);
                    ranking_num_thress.setVisibility(View.VISIBLE);
                    typeteachertopthress = 0;


                    if (typeteacherteaching == 1) {
                        setWeekSomAppraisal(startTime, endtime);
                    } else if (typeteacherteaching == 2) {
                        setReviewsstudent(startTime, endtime);
                    } else if (typeteacherteaching == 3) {
                        setExplicitPingXianstduent(startTime, endtime);
                    }

                } else if (checkedRadioButtonId == R.id.bar_group_som_week_top_thress_2_facultyrating) {
                    ranking_num_one.setVisibility(View.GONE);
                    ranking_num_two.setVisibility(View.GONE);
                    ranking_num_thress.setVisibility(View.GONE);
                    typeteachertopthress = 1;
                    if (typeteacherteaching == 1) {
                        setWeekSomAppraisal(startTime, endtime);
                    } else if (typeteacherteaching == 2) {
                        setReviewsstudent(startTime, endtime);
                    } else if (typeteacherteaching == 3) {
                        setExplicitPingXianstduent(startTime, endtime);
                    }
                }
            }
        });

    }

    /**
     * The three ranking slots pair a name with an image. first_* is position 0, rname_som_week_2
     * with secord_* is position 1, and third_* is position 2.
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

    public void setRresponsibility(String starttime, String endtime) {
        // Sends an empty uid, flag "1" and the week as start and end.
        Map<String, Object> maps = new HashMap<>();
        maps.put("uid", "");
        maps.put("start", starttime);
        maps.put("end", endtime);
        maps.put("flag", "1");
        ToolsUtil.needLogicIsLoginForPost(getContext(), HttpUrlUtil.STUDENT_SOM_DUTY_CONSTRBUTION, maps, new IsLoginCallback() {
            @Override
            public void login(String result) {
                ResponsibilityData responsibilityData = gson.fromJson(result, ResponsibilityData.class);
                // Without data the four responsibility views keep their previous text.
                if (responsibilityData.getData() != null) {
                    ResponsibilityData.ResponsibilityItemData data = responsibilityData.getData();
                    String responsibilityTimeCount = data.getResponsibilityTimeCount();
                    String responsibilityTotal = data.getResponsibilityTotal();
                    String contributiconcTimeCount = data.getContributiconcTimeCount();
                    String contributiconcTotal = data.getContributiconcTotal();

                    // Each count is prefixed with "本周"; a count of "3" shows as "本周3".
                    souce_title.setText("本周" + responsibilityTimeCount);
                    text_total.setText(responsibilityTotal);
                    text_souce_1.setText("本周" + contributiconcTimeCount);
                    text_total_number.setText(contributiconcTotal);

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

    private void setReviewsstudent(String starttime, String endtime) {

        // Posts the week and the current ranking mode to the student appraise endpoint. The
        // response fills up to three ranking names.
        Map<String, Object> maps = new HashMap<>();
        maps.put("startDate", starttime);
        maps.put("endDate", endtime);
        maps.put("ranking", typeteachertopthress);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_DAY_STUDENT_APPRAIS, maps, new IsLoginCallback() {
            @Override
            public void login(String result) {
                SomWeekTeacherStudnetData somweekdata = gson.fromJson(result, SomWeekTeacherStudnetData.class);
                if (somweekdata.getData() != null) {
                    SomWeekTeacherStudnetItemData data = somweekdata.getData();
                    List<String> names = data.getName();

                    // Name i goes to slot i for i from 0 to 2. With fewer than three names the
                    // remaining slots keep their previous text, and names after the third are
                    // ignored.
                    for (int i = 0; i < names.size(); i++) {
                        if (i == 0) {
                            first_rname_2_facultyrating.setText("" + names.get(0));
                        } else if (i == 1) {
                            rname_som_week_2_facultyrating.setText("" + names.get(1));
                        } else if (i == 2) {
                            third_name_3_facultyrating.setText("" + names.get(2));
                        }
                    }

                } else {
                    // No data clears all three names and puts the default head image into every
                    // slot.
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
            public void onFailure(String msg) {

            }
        });
    }

    private void setExplicitPingXianstduent(String starttime, String endtime) {

        // Same flow as setReviewsstudent, against the student evaluate endpoint.
        Map<String, Object> maps = new HashMap<>();
        maps.put("startDate", starttime);
        maps.put("endDate", endtime);
        maps.put("ranking", typeteachertopthress);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_DAY_STUDENT_EVALUATE, maps, new IsLoginCallback() {
            @Override
            public void login(String result) {

                SomWeekTeacherStudnetData somweekdata = gson.fromJson(result, SomWeekTeacherStudnetData.class);
                if (somweekdata.getData() != null) {
                    SomWeekTeacherStudnetItemData data = somweekdata.getData();
                    List<String> names = data.getName();

                    for (int i = 0; i < names.size(); i++) {
                        if (i == 0) {
                            first_rname_2_facultyrating.setText("" + names.get(0));
                        } else if (i == 1) {
                            rname_som_week_2_facultyrating.setText("" + names.get(1));
                        } else if (i == 2) {
                            third_name_3_facultyrating.setText("" + names.get(2));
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
            public void onFailure(String msg) {

            }
        });
    }

    private void setWeekSomAppraisal(String starttime, String endtime) {

        // Appraisal variant of the ranking request. Besides names it loads head images into the
        // same slots, and it posts with the application context instead of the activity.
        Map<String, Object> maps = new HashMap<>();
        maps.put("startDate", starttime);
        maps.put("endDate", endtime);
        maps.put("ranking", typeteachertopthress);
        ToolsUtil.needLogicIsLoginForPost(MyApp.getInstance().getApplicationContext(), HttpUrlUtil.SEARCH_EVALUTAION_APPRAISAL, maps, new IsLoginCallback() {
            @Override
            public void login(String result) {
                SomWeekTeacherStudnetData somweekdata = gson.fromJson(result, SomWeekTeacherStudnetData.class);
                if (somweekdata.getData() != null) {
                    SomWeekTeacherStudnetItemData data = somweekdata.getData();
                    List<String> names = data.getName();
                    List<String> imags = data.getImgs();


                    for (int i = 0; i < names.size(); i++) {
                        if (i == 0) {
                            first_rname_2_facultyrating.setText("" + names.get(0));
                        } else if (i == 1) {
                            rname_som_week_2_facultyrating.setText("" + names.get(1));
                        } else if (i == 2) {
                            third_name_3_facultyrating.setText("" + names.get(2));
                        }
                    }
                    // Image i goes to the same slot as name i, so names and images stay paired by
                    // position.
                    for (int i = 0; i < imags.size(); i++) {
                        if (i == 0) {
                            ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), first_im_1_facultyrating, "" + imags.get(0));
                        } else if (i == 1) {
                            ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), secord_som_week_image_2_facultyrating, "" + imags.get(1));
                        } else if (i == 2) {
                            ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), third_rimage_3_facultyrating, "" + imags.get(2));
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
            public void onFailure(String msg) {

            }
        });


    }


    /**
     * ****************           表彰与处罚           *********************
     */

    private void somweekrewardList(String starttime, String endtime) {
        // Asks for page 1 with five rows per category for the week, with type 1.
        Map<String, Object> params = new HashMap<>();
        params.put("begin", starttime);
        params.put("end", endtime);
        params.put("page", 1);
        params.put("size", 5);
        params.put("type", 1);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_REWARDLIST, params,
                new IsLoginCallback() {
                    @Override
                    public void login(String result) {
                        PunishmentsHonorData ppdata = gson.fromJson(result, PunishmentsHonorData.class);
                        if (ppdata.getData() != null) {

                            PunishmentsHonorItemData data = ppdata.getData();
                            data.getTotal();
                            int punishListTotal = data.getPunishListTotal();
                            int awardListTotal = data.getAwardListTotal();
                            int honorListTotal = data.getHonorListTotal();

                            // The link is shown unless all three totals are below 5. Totals 5, 0,
                            // 0 keep it visible, while 4, 4, 4 hide it.
                            view_more.setVisibility(View.VISIBLE);

                            if (punishListTotal < 5 && awardListTotal < 5 && honorListTotal < 5) {
                                view_more.setVisibility(View.GONE);
                            }

                            // Only nonzero categories get a tab, in the fixed order award,
                            // punishment, honor, with labels such as "奖励3项". The label text is
                            // later matched with contains to find its category.
                            List<String> tabDataList = new ArrayList<>();
                            if (awardListTotal != 0) {
                                tabDataList.add("奖励" + awardListTotal + "项");
                            }
                            if (punishListTotal != 0) {
                                tabDataList.add("惩戒" + punishListTotal + "项");
                            }

                            if (honorListTotal != 0) {
                                tabDataList.add("荣誉" + honorListTotal + "项");
                            }

                            // The list is emptied even when no tab exists, so a week without
                            // entries shows an empty list.
                            strartPulishes_punishmen_honor.clear();
                            if (tabDataList.size() > 0) {
                                // The first tab decides the initial rows. Totals 0, 2, 1 produce
                                // the tabs punishment then honor, and the punishment list is
                                // shown.
                                String s = tabDataList.get(0);

                                if (s.contains("奖励")) {
                                    for (int i = 0; i < data.getAwardList().size(); i++) {
                                        StrartPulish pulish = new StrartPulish();
                                        Awardlist awardlist = data.getAwardList().get(i);
                                        pulish.setName(awardlist.getsName());
                                        pulish.setScore(awardlist.getsContent());
                                        pulish.setId(awardlist.getId());
                                        pulish.setRid(awardlist.getRid());
                                        pulish.setType(awardlist.getType());
                                        strartPulishes_punishmen_honor.add(pulish);
                                    }

                                } else if (s.contains("惩戒")) {

                                    for (int i = 0; i < data.getPunishList().size(); i++) {
                                        StrartPulish pulish = new StrartPulish();
                                        Punishlist punishlist = data.getPunishList().get(i);
                                        pulish.setName(punishlist.getsName());
                                        pulish.setScore(punishlist.getsContent());
                                        pulish.setId(punishlist.getId());
                                        pulish.setRid(punishlist.getRid());
                                        pulish.setType(punishlist.getType());
                                        strartPulishes_punishmen_honor.add(pulish);
                                    }
                                } else if (s.contains("荣誉")) {
                                    for (int i = 0; i < data.getHonorList().size(); i++) {
                                        StrartPulish pulish = new StrartPulish();
                                        Honorlist honorlist = data.getHonorList().get(i);
                                        pulish.setName(honorlist.getsName());
                                        pulish.setScore(honorlist.getsContent());
                                        pulish.setId(honorlist.getId());
                                        pulish.setRid(honorlist.getRid());
                                        pulish.setType(honorlist.getType());
                                        strartPulishes_punishmen_honor.add(pulish);
                                    }
                                }
                            }


                            som_week_rewards_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

                            customAdapter_punishmen_honor.setData(strartPulishes_punishmen_honor);
                            customAdapter_punishmen_honor.notifyDataSetChanged();
                            customAdapter_punishmen_honor.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<StrartPulish>() {

                                @Override
                                public void onItemClick(int position, StrartPulish data) {

                                    String type;

                                    // Collective entries, detected by "集体" in the name or content
                                    // or by type 4, open TypeParticularsAty with type "4"; all
                                    // others use "3". The record's rid is sent as id.
                                    if (data.getName().contains("集体") || data.getScore().contains("集体") || data.getType() == 4) {
                                        type = "4";
                                    } else {
                                        type = "3";
                                    }

                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", data.getRid());
                                    bundle.putString("type", type);
                                    bundle.putInt("teacgertype", 1);
                                    NewIntentUtil.ParamtoNewActivity(getActivity(), TypeParticularsAty.class, bundle);

                                }
                            });

                            // Each response installs a new tab adapter and click handler. The
                            // handler captures this response's data and tabDataList, so clicks
                            // work on the latest loaded week.
                            SchoolOrganizationAdapter sc = new SchoolOrganizationAdapter(getActivity(), tabDataList);
                            som_week_rewards.setAdapter(sc);
                            som_week_rewards.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // A tab click rebuilds the shared list from that tab's
                                    // category and then moves the highlight to the clicked
                                    // position.
                                    strartPulishes_punishmen_honor.clear();
                                    String s = tabDataList.get(position);
                                    if (s.contains("奖励")) {
                                        for (int i = 0; i < data.getAwardList().size(); i++) {
                                            StrartPulish pulish = new StrartPulish();
                                            Awardlist awardlist = data.getAwardList().get(i);
                                            pulish.setName(awardlist.getsName());
                                            pulish.setScore(awardlist.getsContent());
                                            pulish.setId(awardlist.getId());
                                            pulish.setRid(awardlist.getRid());
                                            pulish.setType(awardlist.getType());
                                            strartPulishes_punishmen_honor.add(pulish);
                                        }
                                    } else if (s.contains("惩戒")) {
                                        data.getPunishList();
                                        for (int i = 0; i < data.getPunishList().size(); i++) {
                                            StrartPulish pulish = new StrartPulish();
                                            Punishlist punishlist = data.getPunishList().get(i);
                                            pulish.setName(punishlist.getsName());
                                            pulish.setScore(punishlist.getsContent());
                                            pulish.setId(punishlist.getId());
                                            pulish.setRid(punishlist.getRid());
                                            pulish.setType(punishlist.getType());
                                            strartPulishes_punishmen_honor.add(pulish);
                                        }
                                    } else if (s.contains("荣誉")) {
                                        for (int i = 0; i < data.getHonorList().size(); i++) {
                                            StrartPulish pulish = new StrartPulish();
                                            Honorlist honorlist = data.getHonorList().get(i);
                                            pulish.setName(honorlist.getsName());
                                            pulish.setScore(honorlist.getsContent());
                                            pulish.setId(honorlist.getId());
                                            pulish.setRid(honorlist.getRid());
                                            pulish.setType(honorlist.getType());
                                            strartPulishes_punishmen_honor.add(pulish);
                                        }
                                    }
                                    customAdapter_punishmen_honor.setData(strartPulishes_punishmen_honor);
                                    customAdapter_punishmen_honor.notifyDataSetChanged();
                                    sc.setCurrentPosition(position);
                                    sc.notifyDataSetChanged();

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

    @OnClick(R.id.view_more)
    public void onMorePunishHonorClick() {

        // Passes the current week bounds and loadtype 1 to the full list screen.
        Intent intent = new Intent(getActivity(), MorePunishmenHonorActivity.class);
        intent.putExtra("dateEndTimeTime", endtime);
        intent.putExtra("dateStartTime", startTime);
        intent.putExtra("loadtype", 1);
        startActivity(intent);
    }


    /*****************   历史对比**********************************************/
    private void getContrastivestudent(String starttime, String endtime) {

        // Requests the week analysis with type 1. updateContrativestudent plots the response.
        Map<String, Object> maps = new HashMap<>();
        maps.put("start", starttime);
        maps.put("end", endtime);
        maps.put("type", 1);
        // The try/catch covers only what is thrown while the request call itself runs.
        try {
            ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_WEEK_ANALYSIS, maps, new IsLoginCallback() {
                @Override
                public void login(String result) {
                    WeekComparedata dataitem = gson.fromJson(result, WeekComparedata.class);
                    if (dataitem.getData() != null) {
                        List<WeekComparedataItem> list = dataitem.getData();

                        updateContrativestudent(list);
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

    private void updateContrativestudent(List<WeekComparedataItem> list) {
        ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
        //X轴的标示
        List<String> xVals = new ArrayList<String>();

        try {
            for (int i = 0; i < list.size(); i++) {
                String rate = list.get(i).getRate();
                // The rate is plotted without its percent sign. For example, "85%" becomes 85. An
                // empty rate throws, and the surrounding try/catch then skips drawing the whole
                // chart.
                String substring = rate.replace("%", "");
                barChartrEntries.add(new BarEntry(i + 1, Float.parseFloat(substring)));
            }
            // Label 0 is blank because bars start at x = 1. With names A and B, xVals is "", A, B,
            // so IndexAxisValueFormatter labels x = 1 as A and x = 2 as B.
            xVals.add(0, "");
            for (int i = 0; i < list.size(); i++) {
                xVals.add(list.get(i).getName());
            }
            // A single data set in main_color, with bars 0.6 wide on unit x spacing.
            BarDataSet dataSetOne = new BarDataSet(barChartrEntries, "");
            int[] mColors = new int[]{getResources().getColor(R.color.main_color)};
            dataSetOne.setColors(mColors);
            BarData lineChartData = new BarData(dataSetOne);
            lineChartData.setBarWidth(0.6f);
            self_growth_teacher_3.getDescription().setEnabled(false);
            self_growth_teacher_3.setDrawGridBackground(false);
            self_growth_teacher_3.setDrawBarShadow(false);
            self_growth_teacher_3.setPinchZoom(false);
            self_growth_teacher_3.setMaxVisibleValueCount(5);
            // Touch and scaling are both off, so this chart only displays data.
            self_growth_teacher_3.setTouchEnabled(false);

            XAxis xAxis = self_growth_teacher_3.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // The axis starts at 0 so that the blank label slot sits left of the first bar.
            xAxis.setAxisMinimum(0f);
            xAxis.setGranularity(1f);
            xAxis.setTextSize(12f);
            xAxis.setTextColor(Color.BLACK);
            //设置X轴个数
            xAxis.setLabelCount(barChartrEntries.size());
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawLabels(true);
            xAxis.setGranularityEnabled(true);
            xAxis.setValueFormatter(new IndexAxisValueFormatter(xVals));

            YAxis YAxisLeft = self_growth_teacher_3.getAxisLeft();
            YAxisLeft.setSpaceTop(20f);
            YAxisLeft.setAxisMinimum(0f);//设置Y轴的起始为为0
            YAxisLeft.setAxisMaximum(100f);//设置Y轴的最大值为100
            YAxis YAxisRight = self_growth_teacher_3.getAxisRight();
            YAxisRight.setEnabled(false);
            YAxisLeft.setLabelCount(5, false);
            Legend legend = self_growth_teacher_3.getLegend();
            legend.setDrawInside(false);
            // A form size of 0 hides the legend's color key for the unnamed data set.
            legend.setFormSize(0f);

            self_growth_teacher_3.setScaleEnabled(false);

            self_growth_teacher_3.setFitBars(true);
            self_growth_teacher_3.setExtraBottomOffset(10);
            self_growth_teacher_3.setExtraRightOffset(10);
            self_growth_teacher_3.animateY(700);
            self_growth_teacher_3.setData(lineChartData);
            // The data is marked changed before the chart recalculates and redraws.
            self_growth_teacher_3.getBarData().notifyDataChanged();
            self_growth_teacher_3.notifyDataSetChanged();
            self_growth_teacher_3.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*************学生的成长维度****************************/
    private void getGrowthStudent(String starttime, String endTime) {
        // Requests growth dimension data with an empty studentName. The response fills the three
        // shared summary views and the growth radar.
        Map<String, Object> maps = new HashMap<>();
        maps.put("studentName", "");
        maps.put("start", starttime);
        maps.put("end", endTime);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_WEEK_STUDENTGROWTH, maps, new IsLoginCallback() {
            @Override
            public void login(String result) {
                GrowthDimensionData data = gson.fromJson(result, GrowthDimensionData.class);
                // Both the parse result and its data field must be present before the item is
                // read below.
                if (data != null && data.getData() != null) {
                    GrowthDimensionDataitem dataitem = data.getData();
                    String workTarget = dataitem.getWorkTarget();
                    String realFinishCount = dataitem.getRealFinishCount();
                    String achievingRate = dataitem.getAchievingRate();

                    one_sit_cubwek_1.setText(workTarget);
                    two_sit_cubwek_2.setText(realFinishCount);
                    thress_sit_cubwek_3.setText(achievingRate);
                    setgrowhweekdataitem(dataitem);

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

    private void setgrowhweekdataitem(GrowthDimensionDataitem dataitem) {

        // Styles the growth radar, sets its data through setDataweekitemdata2, then configures the
        // axes and refreshes. Only self_growth_teacher_2 is touched.
        self_growth_teacher_2.getDescription().setEnabled(false);
        self_growth_teacher_2.setWebLineWidth(1f);
        self_growth_teacher_2.setWebColor(Color.LTGRAY);
        self_growth_teacher_2.setWebLineWidthInner(1f);
        self_growth_teacher_2.setWebAlpha(100);
        setDataweekitemdata2(dataitem);
        XAxis xAxis = self_growth_teacher_2.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {
            private final String[] mActivities = new String[]{"学习表现", "品德操守", "社会公德", "行为习惯", "感恩尽孝"};

            @Override
            public String getFormattedValue(float value) {
                return mActivities[(int) value % mActivities.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);
        YAxis yAxis = self_growth_teacher_2.getYAxis();
        yAxis.setTextSize(9f);
        yAxis.setLabelCount(5, false);
        // Value-axis labels are hidden, so only the web and the spoke labels are drawn.
        yAxis.setDrawLabels(false);
        Legend l = self_growth_teacher_2.getLegend();
        l.setEnabled(false);

        self_growth_teacher_2.notifyDataSetChanged();

    }

    private void setDataweekitemdata2(GrowthDimensionDataitem dataitem) {

        // Seven spokes are built from item1 to item7 in order. Each string must parse as a float,
        // because Float.parseFloat is used here with no fallback.
        ArrayList<RadarEntry> entries1 = new ArrayList<>();

        entries1.add(0, new RadarEntry(Float.parseFloat(dataitem.getItem1())));
        entries1.add(1, new RadarEntry(Float.parseFloat(dataitem.getItem2())));
        entries1.add(2, new RadarEntry(Float.parseFloat(dataitem.getItem3())));
        entries1.add(3, new RadarEntry(Float.parseFloat(dataitem.getItem4())));
        entries1.add(4, new RadarEntry(Float.parseFloat(dataitem.getItem5())));
        entries1.add(5, new RadarEntry(Float.parseFloat(dataitem.getItem6())));
        entries1.add(6, new RadarEntry(Float.parseFloat(dataitem.getItem7())));

        // Filled series with a cyan line over a lighter fill at alpha 180. Highlight circles are
        // on and crosshair indicators are off.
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
        // Values are drawn in white on this radar, whereas the work-data radar hides them.
        data.setDrawValues(true);
        data.setValueTextColor(Color.WHITE);

        self_growth_teacher_2.setData(data);
        self_growth_teacher_2.invalidate();
    }


    /***********************学生的工作数据*******************/
    private void getWebTaskStudent(String starttime, String endTime) {
        // Requests the student work data for the week with an empty studentName.
        Map<String, Object> maps = new HashMap<>();
        maps.put("studentName", "");
        maps.put("start", starttime);
        maps.put("end", endTime);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_WEEK_STUDENTWORKDATA, maps, new IsLoginCallback() {
            @Override
            public void login(String result) {
                WebTaskTeacher webTeacher = gson.fromJson(result, WebTaskTeacher.class);
                // Both the object and its data field are checked before the item is read.
                if (webTeacher != null && webTeacher.getData() != null) {

                    WebTaskTeacherItem item = webTeacher.getData();

                    String workTarget = item.getWorkTarget();
                    String realFinishCount = item.getRealFinishCount();
                    String achievingRate = item.getAchievingRate();


                    one_sit_cubwek_1.setText(workTarget);
                    two_sit_cubwek_2.setText(realFinishCount);
                    thress_sit_cubwek_3.setText(achievingRate);

                    getTaskitemdata(item);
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

    private void getTaskitemdata(WebTaskTeacherItem item) {

        // Applies the same web styling as the growth radar to self_growth__teacher, which has six
        // labelled spokes.
        self_growth__teacher.getDescription().setEnabled(false);
        self_growth__teacher.setWebLineWidth(1f);
        self_growth__teacher.setWebColor(Color.LTGRAY);
        self_growth__teacher.setWebLineWidthInner(1f);
        self_growth__teacher.setWebAlpha(100);

        setDataweekitemdata(item);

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

        // Six value-axis label steps are set but not drawn.
        yAxis.setLabelCount(6, false);
        yAxis.setTextSize(9f);
        yAxis.setDrawLabels(false);
        self_growth__teacher.notifyDataSetChanged();
    }

    private void setDataweekitemdata(WebTaskTeacherItem item) {
        ArrayList<RadarEntry> entries = new ArrayList<>();

        // The order of these six entries must match the label array in getTaskitemdata, since
        // spoke i takes label i. Labels 3 and 4 there read as the step-count and reflection
        // entries, so walking is at 3 and introspection at 4.
        entries.add(0, new RadarEntry(Float.parseFloat(item.getSignRate())));
        entries.add(1, new RadarEntry(Float.parseFloat(item.getListenRate())));
        entries.add(2, new RadarEntry(Float.parseFloat(item.getGoodDeedRate())));
        entries.add(3, new RadarEntry(Float.parseFloat(item.getFinishWalkRate())));
        entries.add(4, new RadarEntry(Float.parseFloat(item.getIntrospectionRate())));
        entries.add(5, new RadarEntry(Float.parseFloat(item.getDailySummaryRate())));

        // Uses the same line and fill colors as the growth radar.
        RadarDataSet set1 = new RadarDataSet(entries, "");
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
        // Values are not drawn on this radar.
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);

        self_growth__teacher.setData(data);
        self_growth__teacher.invalidate();
    }

    /***********************定量分析***********************/
    private void setStudentQuantitative(String starttime, String endttime) {
        // The wait dialog is shown here, and each of the three callbacks dismisses it.
        showDialog();
        Map<String, Object> maps = new HashMap<>();
        maps.put("begin", starttime);
        maps.put("end", endttime);
        maps.put("type", 1);
        // rangeType carries the tab chosen in radio_group_quantitative.
        maps.put("rangeType", typequantitative);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_QUANTITATIVE, maps, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                QuantitativeData data = gson.fromJson(result, QuantitativeData.class);
                if (data.getData() != null) {
                    QuantitativeData.QuantitativeItemData dataitem = data.getData();
                    aimprovekeypointlistdata = dataitem.getAimprovekeypointlist();
                    bimprovekeypointlistdata = dataitem.getBimproveKeyPointList();

                    // Each response creates a fresh adapter that starts on the A list, whatever
                    // bar_chart_quantitative_group currently selects.
                    quantitativeRecyclerAdapter = new QuantitativeRecyclerAdapter(getActivity());
                    som_week_quantitative.setLayoutManager(new LinearLayoutManager(getActivity()));
                    som_week_quantitative.setAdapter(quantitativeRecyclerAdapter);
                    quantitativeRecyclerAdapter.setAimprovekeypointlistdata(aimprovekeypointlistdata);

                    // Only the first two comprehensive entries are shown: index 0 in the tvDorm
                    // views and index 1 in the tvSiest views.
                    if (dataitem.getComprehensiveAvgList() != null) {
                        comprehensivedata = dataitem.getComprehensiveAvgList();
                        for (int i = 0; i < comprehensivedata.size(); i++) {
                            if (i == 0) {
                                QuantitativeData.ComprehensiveData comprehensiveData = comprehensivedata.get(i);
                                tvDormSubScore.setText(comprehensiveData.getAvgScore());
                                tvSameProcess.setText("" + comprehensiveData.getSamePeriodPre());
                                tvChainProcess.setText(comprehensiveData.getChain());
                            } else if (i == 1) {
                                QuantitativeData.ComprehensiveData comprehensiveData = comprehensivedata.get(i);
                                tvSiestSubScore.setText(comprehensiveData.getAvgScore());
                                tvSiestSameProcess.setText("" + comprehensiveData.getSamePeriodPre());
                                tvSiestChainProcess.setText(comprehensiveData.getChain());
                            }
                        }
                    }
                    text_quantitative_score_1.setText(dataitem.getSamePeriodPre());
                    text_quantitative_score_2.setText(dataitem.getChain());


                    // chainUp picks the arrow next to the chain value and samePeriodUp the one
                    // next to the same-period value. 0 or 1 give the blue arrow and 2 the red one;
                    // other values leave the image unchanged.
                    int chainUp = dataitem.getChainUp();
                    int samePeriodUp = dataitem.getSamePeriodUp();
                    //表示环比
                    if (chainUp == 0) {
                        text_quantitative_image_1.setVisibility(View.VISIBLE);
                        text_quantitative_image_1.setBackgroundResource(R.mipmap.blue_arrow);
                    } else if (chainUp == 1) {
                        text_quantitative_image_1.setBackgroundResource(R.mipmap.blue_arrow);
                    } else if (chainUp == 2) {
                        text_quantitative_image_1.setBackgroundResource(R.mipmap.red_arrow);
                    }


                    if (samePeriodUp == 0) {
                        text_quantitative_image_2.setVisibility(View.VISIBLE);
                        text_quantitative_image_2.setBackgroundResource(R.mipmap.blue_arrow);
                    } else if (samePeriodUp == 1) {
                        text_quantitative_image_2.setVisibility(View.VISIBLE);
                        text_quantitative_image_2.setBackgroundResource(R.mipmap.blue_arrow);
                    } else if (samePeriodUp == 2) {
                        text_quantitative_image_2.setVisibility(View.VISIBLE);
                        text_quantitative_image_2.setBackgroundResource(R.mipmap.red_arrow);
                    }

                    // The ring takes the integer part of the score. An avgScore of "86.7" shows
                    // "86.7分" and animates to 86, and a null score shows "0分" and animates to 0.
                    if (dataitem.getAvgScore() != null) {
                        tvProcess_quantitative_quantative.setText(dataitem.getAvgScore() + "分");
                        int score = (int) (Float.parseFloat(dataitem.getAvgScore()));
                        lay_som_week_quantitative_circle.startAnimProgress(score, 1200);
                    } else {
                        tvProcess_quantitative_quantative.setText("0分");
                        lay_som_week_quantitative_circle.startAnimProgress(0, 1200);
                    }

                    // Without a greater-discipline list the recycler is hidden and textGreat is
                    // shown. With one, a new QuanativeAdapter is installed.
                    if (dataitem.getGreaterDisciplineList() != null) {
                        List<QuantitativeData.Greaterdisciplinelist> greaterdisciplinelists = dataitem.getGreaterDisciplineList();
                        bar_chart_quantitative_serious.setVisibility(View.VISIBLE);
                        QuanativeAdapter serousAdapter = new QuanativeAdapter(getActivity());
                        bar_chart_quantitative_serious.setLayoutManager(new LinearLayoutManager(getActivity()));
                        serousAdapter.setData(greaterdisciplinelists);
                        bar_chart_quantitative_serious.setAdapter(serousAdapter);

                    } else {
                        bar_chart_quantitative_serious.setVisibility(View.GONE);
                        textGreat.setVisibility(View.VISIBLE);
                    }
                    // The top-three histogram is rebuilt only when the response includes that
                    // list.
                    if (dataitem.getTopThreeKeyPointList() != null) {
                        List<QuantitativeData.Topthreekeypointlist> topthreekeypointlist = dataitem.getTopThreeKeyPointList();
                        setquantaivetopthress(topthreekeypointlist);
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
            }
        });


    }

    private void setquantaivetopthress(List<QuantitativeData.Topthreekeypointlist> topthreekeypointlist) {
        // Builds the top-three histogram, using each entry's fManTime as the bar height and fName
        // as its label.
        ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
        //X轴的标示
        List<String> xVals = new ArrayList<String>();
        // A parse failure stops adding bars at that entry, while the labels below are still built
        // for every entry.
        try {
            for (int i = 0; i < topthreekeypointlist.size(); i++) {
                String time = topthreekeypointlist.get(i).getfManTime();
                barChartrEntries.add(new BarEntry(i + 1, Float.parseFloat(time)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The blank label 0 matches bars that start at x = 1, as in the other bar charts here.
        xVals.add("");
        for (int i = 0; i < topthreekeypointlist.size(); i++) {
            xVals.add(topthreekeypointlist.get(i).getfName());
        }

        BarDataSet dataSetOne = new BarDataSet(barChartrEntries, "");
        int[] mColors = new int[]{getResources().getColor(R.color.main_color)};
        dataSetOne.setColors(mColors);
        BarData lineChartData = new BarData(dataSetOne);
        lineChartData.setBarWidth(0.6f);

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
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.BLACK);
        //设置X轴个数
        xAxis.setLabelCount(barChartrEntries.size());
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xVals));

        YAxis YAxisLeft = bar_chart_quantitative_histogram.getAxisLeft();
        YAxisLeft.setSpaceTop(20f);
        // Only the minimum is fixed; the top follows the data with 20 percent of the range as
        // headroom.
        YAxisLeft.setAxisMinimum(0f);//设置Y轴的起始为为0

        YAxis YAxisRight = bar_chart_quantitative_histogram.getAxisRight();
        YAxisRight.setEnabled(false);
        YAxisLeft.setLabelCount(5, false);
        Legend legend = bar_chart_quantitative_histogram.getLegend();
        legend.setDrawInside(false);
        legend.setFormSize(0f);

        bar_chart_quantitative_histogram.setScaleEnabled(false);
        bar_chart_quantitative_histogram.setFitBars(true);
        bar_chart_quantitative_histogram.setExtraBottomOffset(10);
        bar_chart_quantitative_histogram.setExtraRightOffset(10);
        bar_chart_quantitative_histogram.animateY(700);
        bar_chart_quantitative_histogram.setData(lineChartData);
    }

    /**********************班级人员变化************************/

    private void PersonnelSomWeek(String starttime, String endtime) {
        // Requests the first five people change groups of kind Personneltype for the week.
        Map<String, Object> maps = new HashMap<>();
        maps.put("type", Personneltype);
        maps.put("start", starttime);
        maps.put("end", endtime);
        maps.put("page", 1);
        maps.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_PEOPLE, maps, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                SOMPeopleChanger theSomPeopleData = gson.fromJson(result, SOMPeopleChanger.class);

                // A total of 0 hides the whole section, and any other total shows it.
                int total = theSomPeopleData.getTotal();
                ll_people_change.setVisibility(View.VISIBLE);
                if (total == 0) {
                    ll_people_change.setVisibility(View.GONE);
                }
                // Rows and tabs are reset before the data check below, so an empty response leaves
                // an empty list and an empty tab strip.
                customAdapterday_1.clearData();
                customAdapterday_1.notifyDataSetChanged();
                List<String> oList = new ArrayList<>();
                oList.clear();
                // The new tab adapter starts from the empty oList. That list is then filled with
                // the group names and passed in through setImages.
                schoolO_day_1 = new SchoolOrganizationAdapter(getActivity(), oList);
                headlistview_som_day_1.setAdapter(schoolO_day_1);
                if (theSomPeopleData.getData() != null && theSomPeopleData.getData().size() > 0) {
                    List<SOMPeopleChangerItem> Sompchangeritem = theSomPeopleData.getData();
                    recycler_som_week_1.setLayoutManager(new LinearLayoutManager(getActivity()));
                    // The first group's children are shown at first. A tab click shows the
                    // children of the group at that position and moves the highlight.
                    customAdapterday_1.setData(Sompchangeritem.get(0).getChild());
                    customAdapterday_1.notifyDataSetChanged();
                    for (int i = 0; i < theSomPeopleData.getData().size(); i++) {
                        oList.add(theSomPeopleData.getData().get(i).getName());
                    }

                    schoolO_day_1.setImages(oList);
                    schoolO_day_1.notifyDataSetChanged();
                    headlistview_som_day_1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            SOMPeopleChangerItem item = Sompchangeritem.get(position);
                            schoolO_day_1.setCurrentPosition(position);
                            schoolO_day_1.notifyDataSetChanged();
                            List<SOMPeopleChangerItemChild> child = item.getChild();
                            customAdapterday_1.setData(child);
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
            public void onFailure(String msg) {

            }
        });


    }

    @BindView(R.id.headlistview_som_day_1)
    HorizontalListView headlistview_som_day_1;

    @BindView(R.id.ll_people_change)
    LinearLayout ll_people_change;

    /**
     * 考勤异常统计数据
     *
     * @param starttime
     * @param endtime
     */

    private void SomWeekAttendance(String starttime, String endtime) {
        // Sets the ring panel visible before the request, so switching back from the comparison
        // view shows the ring right away.
        relativeLayout.setVisibility(View.VISIBLE);
        somDougstudent.setVisibility(View.GONE);
        lienar_doughbut.setVisibility(View.VISIBLE);

        Map<String, Object> maps = new HashMap<>();
        // The comparison request also sends type 3, so both attendance views query the same kind
        // of records.
        maps.put("type", 3);
        maps.put("start", starttime);
        maps.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WEEK_LEFT_ATTENDANCE, maps, new IsLoginCallback() {
            @Override
            public void login(String result) {
                EnrollmentData enrollmentData = gson.fromJson(result, EnrollmentData.class);
                if (enrollmentData.getData() != null) {
                    EnrollmentItemData data = enrollmentData.getData();

                    // The rate is shown with "%" and must be a whole-number string, because
                    // Integer.parseInt feeds the ring. A null rate shows "0%" and an empty ring.
                    if (data.getRate() != null) {
                        tvProcess.setText(data.getRate() + "%");
                        cirCleView.startAnimProgress(Integer.parseInt(data.getRate()), 1200);

                    } else {
                        tvProcess.setText("0%");
                        cirCleView.startAnimProgress(0, 1200);
                    }
                    // Entry i fills the i-th value/name pair for i up to 2, each value followed by
                    // "次". Entries after the third are not shown here, and a shorter list leaves
                    // the later pairs with their previous text.
                    List<AttendanceAnomal> ants = data.getData();
                    for (int i = 0; i < ants.size(); i++) {
                        if (i == 0) {
                            String value = ants.get(0).getValue();
                            text_leave_som_week.setText("" + value + "次");
                            String name = ants.get(0).getName();
                            text_s_1.setText(name);


                        }

                        if (i == 1) {
                            String value = ants.get(0).getValue();
                            text_leave_som_week.setText("" + value + "次");
                            String name = ants.get(0).getName();
                            text_s_1.setText(name);


                            String value2 = ants.get(1).getValue();
                            text_sick_som_week.setText("" + value2 + "次");
                            String name2 = ants.get(1).getName();
                            text_sick_som_week_1.setText(name2);
                        }
                        if (i == 2) {
                            String value = ants.get(0).getValue();
                            text_leave_som_week.setText("" + value + "次");
                            String name = ants.get(0).getName();
                            text_s_1.setText(name);


                            String value2 = ants.get(1).getValue();
                            text_sick_som_week.setText("" + value2 + "次");
                            String name2 = ants.get(1).getName();
                            text_sick_som_week_1.setText(name2);

                            String value3 = ants.get(2).getValue();
                            text_other_som_week.setText("" + value3 + "次");
                            String name3 = ants.get(2).getName();
                            text_other_som_week_1.setText(name3);
                        }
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


    /**********************班级履职异常********************************************************************************/

    private void setWeekshowSinceAbnormal(String starttime, String endtime) {

        // Requests the first page of five rows per work error category for the week, with type 1.
        Map<String, Object> maps = new HashMap<>();
        maps.put("begin", starttime);
        maps.put("end", endtime);
        maps.put("page", 1);
        maps.put("size", 5);
        maps.put("type", 1);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WOEKERROR, maps, new IsLoginCallback() {
            @Override
            public void login(String result) {
                StartedData somworkdata = gson.fromJson(result, StartedData.class);
                if (somworkdata.getData() != null) {
                    StartedItemData data = somworkdata.getData();

                    int total = 0;
                    List complainlists = data.getComplainList();
                    List mistakelists = data.getMistakeList();
                    List appeallists = data.getAppealList();
                    List responlist = data.getResponList();

                    int mistakeListTotal = data.getMistakeListTotal();
                    int complainListTotal = data.getComplainListTotal();
                    int appealListTotal = data.getAppealListTotal();
                    int responListTotal = data.getResponListTotal();
                    // The link is shown unless every total is at most 5. Totals 6, 0, 0, 0 keep it
                    // visible.
                    tv_more_work_error.setVisibility(View.VISIBLE);

                    if (complainListTotal <= 5 && appealListTotal <= 5 && responListTotal <= 5 && mistakeListTotal <= 5) {
                        tv_more_work_error.setVisibility(View.GONE);
                    }

                    // A new adapter is installed before any data arrives, so a week with no
                    // nonzero category shows an empty list.
                    StartedAdapter somStarteredAdapter = new StartedAdapter(getActivity());
                    recyler_som_week_resumption.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyler_som_week_resumption.setAdapter(somStarteredAdapter);
                    somStarteredAdapter.notifyDataSetChanged();
                    final List<String> tabDataList = new ArrayList<>();
                    // Only nonzero categories get a tab, in the fixed order complaint, appeal,
                    // respon, mistake, each label carrying its count.
                    if (complainListTotal != 0) {
                        tabDataList.add("被投诉" + complainListTotal + "人次");
                    }
                    if (appealListTotal != 0) {
                        tabDataList.add("被申诉" + appealListTotal + "人次");
                    }
                    if (responListTotal != 0) {
                        tabDataList.add("被追责" + responListTotal + "人次");
                    }
                    if (mistakeListTotal != 0) {
                        tabDataList.add("履职差错登记" + data.getMistakeListTotal() + "人次");
                    }

                    // The first tab chooses the initial list. workFlag records that category as 0
                    // to 3, in the same order as the tabs.
                    if (tabDataList.size() > 0) {
                        String s = tabDataList.get(0);
                        if (s.contains("被投诉")) {
                            workFlag = 0;
                            somStarteredAdapter.setData(complainlists);
                            somStarteredAdapter.notifyDataSetChanged();

                        } else if (s.contains("被申诉")) {
                            workFlag = 1;
                            somStarteredAdapter.setData(appeallists);
                            somStarteredAdapter.notifyDataSetChanged();

                        } else if (s.contains("被追责")) {
                            workFlag = 2;
                            somStarteredAdapter.setData(responlist);
                            somStarteredAdapter.notifyDataSetChanged();
                        } else if (s.contains("履职差错登记")) {
                            workFlag = 3;
                            somStarteredAdapter.setData(mistakelists);
                            somStarteredAdapter.notifyDataSetChanged();
                        }
                    }
                    // Rows with state 2 only show a no-permission toast. Otherwise the type routes
                    // the row: 4 complaint, 3 student appeal, 6 teacher appeal, 2 the respon
                    // screen with flag 1, 1 student mistake, 5 teacher mistake. Any other type
                    // does nothing.
                    somStarteredAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {
                        @Override
                        public void onItemClick(int position, Mistakelist data) {
                            if (data.getState() == 2) {
                                ToastUtil.showLogToast(getActivity(), getResources().getString(R.string.no_permission_to_view_detail));
                                return;
                            }
                            int type = data.getType();
                            if (type == 4) {// 被投诉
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
                    });

                    // A tab click swaps the list to that category, updates workFlag and moves the
                    // highlight. The handler keeps this response's lists.
                    SchoolOrganizationAdapter sc = new SchoolOrganizationAdapter(getActivity(), tabDataList);
                    som_week_resumption_horizontal.setAdapter(sc);
                    som_week_resumption_horizontal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (tabDataList.size() > 0) {
                                String s = tabDataList.get(position);
                                if (s.contains("被投诉")) {
                                    workFlag = 0;
                                    somStarteredAdapter.setData(complainlists);
                                    somStarteredAdapter.notifyDataSetChanged();

                                } else if (s.contains("被申诉")) {
                                    workFlag = 1;
                                    somStarteredAdapter.setData(appeallists);
                                    somStarteredAdapter.notifyDataSetChanged();

                                } else if (s.contains("被追责")) {
                                    workFlag = 2;
                                    somStarteredAdapter.setData(responlist);
                                    somStarteredAdapter.notifyDataSetChanged();
                                } else if (s.contains("履职差错登记")) {
                                    workFlag = 3;
                                    somStarteredAdapter.setData(mistakelists);
                                    somStarteredAdapter.notifyDataSetChanged();
                                }
                            }
                            sc.setCurrentPosition(position);
                            sc.notifyDataSetChanged();
                        }
                    });
                    // The plain counts are written on every response, including one whose total is
                    // 0.
                    text_som_week_Error_title_num_abnormal.setText("" + data.getMistakeListTotal());
                    text_som_week_complaint_title_num_abnormal.setText("" + data.getComplainListTotal());
                    text_som_week_claim_title_num_abnormal.setText("" + data.getResponListTotal());
                    text_som_week_appeal_title_num_abnormal.setText("" + data.getAppealListTotal());

                    // Each share is count / total * 100 with one decimal; 3 mistakes out of a
                    // total of 8 give "(37.5%)". With a total of 0 the percentage labels keep
                    // their previous text.
                    final DecimalFormat fnum = new DecimalFormat("##0.0");
                    total = data.getTotal();
                    if (total != 0) {
                        String MistakepersonpPrec = fnum.format(mistakeListTotal / (float) total * 100);
                        text_som_week_Error_percentage_abnormal.setText("(" + MistakepersonpPrec + "%)");
                        String ComplaintpersonpPrec = fnum.format(data.getComplainListTotal() / (float) total * 100);
                        text_som_week_complaint_percentage_abnormal.setText("(" + ComplaintpersonpPrec + "%)");
                        String HortationpersonpPrec = fnum.format(data.getResponListTotal() / (float) total * 100);
                        text_som_week_claim_percentage_abnormal.setText("(" + HortationpersonpPrec + "%)");
                        String AppealpersonpPrec = fnum.format(data.getAppealListTotal() / (float) total * 100);
                        text_som_week_appeal_percentage_abnormal.setText("(" + AppealpersonpPrec + "%)");
                    }

                    // Slices are passed in the order mistake, complaint, respon, appeal, with the
                    // total for the center text.
                    showSupervision(mistakeListTotal, complainListTotal, responListTotal, appealListTotal, total);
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
     * Category of the work error tab last selected: 0 complaint, 1 appeal, 2 respon, 3 mistake.
     * Both work error handlers write it.
     */
    private int workFlag = 0;

    @OnClick(R.id.tv_more_work_error)
    public void onMoreworkErrorClick() {
        // Passes the current week bounds with type 1.
        Intent intent = new Intent(getActivity(), MoreWorkErrorActivity.class);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endtime);
        intent.putExtra("type", 1);
        startActivity(intent);
    }


    private void setStudentWeekshowHistoricalContrast(String starttime, String endtime) {
        // Shows the wait dialog, which all three callbacks dismiss. type is sent as the string
        // "1".
        showDialog();
        Map<String, Object> maps = new HashMap<>();
        maps.put("begin", starttime);
        maps.put("end", endtime);
        maps.put("type", "1");
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_HISTORICAL_CONTRAST, maps, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                HistoricalContrastData dataitem = gson.fromJson(result, HistoricalContrastData.class);
                if (dataitem.getData() != null) {
                    dataitem.getData();

                    updataXBarChartNew(dataitem);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
            }
        });
    }


    public void updataXBarChartNew(HistoricalContrastData dataitem) {
        ArrayList<BarEntry> leng = new ArrayList<>();
        List<String> times = new ArrayList<>();
        List<HistoricalContrastData.ItemData> list = dataitem.getData();

        // Label 0 is blank, and bar i+1 takes week name i as its label. Each total must parse as a
        // float.
        times.add("");
        for (int i = 0; i < list.size(); i++) {
            leng.add(new BarEntry(i + 1, Float.parseFloat(list.get(i).getTotal())));
            times.add(list.get(i).getWeekName());
        }
        BarDataSet dataSetOne = new BarDataSet(leng, "");
        int[] mColors = new int[]{getResources().getColor(R.color.main_color)};
        dataSetOne.setColors(mColors);
        BarData lineChartData = new BarData(dataSetOne);
        lineChartData.setBarWidth(0.6f);
        bar_chart_supervision_student.getDescription().setEnabled(false);
        bar_chart_supervision_student.setDrawGridBackground(false);
        bar_chart_supervision_student.setDrawBarShadow(false);
        bar_chart_supervision_student.setPinchZoom(false);
        bar_chart_supervision_student.setMaxVisibleValueCount(5);
        bar_chart_supervision_student.setTouchEnabled(false);
        XAxis xAxis = bar_chart_supervision_student.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.BLACK);
        //设置X轴个数
        xAxis.setLabelCount(leng.size());
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(times));

        YAxis YAxisLeft = bar_chart_supervision_student.getAxisLeft();
        // Leaves 20 percent headroom above the tallest bar. There is no fixed maximum here, unlike
        // the 0 to 100 rate charts.
        YAxisLeft.setSpaceTop(20f);
        YAxisLeft.setAxisMinimum(0f);//设置Y轴的起始为为0
        YAxis YAxisRight = bar_chart_supervision_student.getAxisRight();
        YAxisRight.setEnabled(false);
        YAxisLeft.setLabelCount(5, false);
        Legend legend = bar_chart_supervision_student.getLegend();
        legend.setDrawInside(false);
        legend.setFormSize(0f);

        bar_chart_supervision_student.setScaleEnabled(false);

        bar_chart_supervision_student.setFitBars(true);
        bar_chart_supervision_student.setExtraBottomOffset(10);
        bar_chart_supervision_student.setExtraRightOffset(10);
        bar_chart_supervision_student.animateY(700);
        bar_chart_supervision_student.setData(lineChartData);
        bar_chart_supervision_student.invalidate();
    }


    private void setStudentWeekshowInspectionDetails(String starttime, String endtime) {

        // Shows the wait dialog, which all three callbacks dismiss, and requests the first five
        // rows per category with queryFlag "3".
        showDialog();
        Map<String, Object> maps = new HashMap<>();
        maps.put("begin", starttime);
        maps.put("end", endtime);
        maps.put("page", 1);
        maps.put("size", 5);
        maps.put("type", 1);
        maps.put("queryFlag", "3");
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_JIANDUJIANCHA, maps, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                JianDuData jiandudata = gson.fromJson(result, JianDuData.class);
                if (jiandudata.getData() != null) {
                    // The response is cached so that rg_som_week_type can switch among its lists
                    // without another request.
                    jianDuItemData = jiandudata.getData();
                    student_one_sit.setText(jianDuItemData.getStuDecScore());
                    student_two_sit.setText(jianDuItemData.getStuScore());

                    textsuffixOne.setText("分");
                    textsuffixTwo.setText("分");

                    // The type tabs are relabelled with the three counts; a student count of 12
                    // shows "学生 12人次".
                    rb_rg_som_week_1.setText("学生 " + jianDuItemData.getStListCount() + "人次");
                    rb_rg_som_week_2.setText("班级 " + jianDuItemData.getCdListCount() + "次");
                    rb_rg_som_week_3.setText("宿舍 " + jianDuItemData.getDmListCount() + "次");
                    llLookMoreChech.setVisibility(View.VISIBLE);
                    jianDuItemData.getStListCount();
                    // The link to the full list stays visible only if some count exceeds 5.
                    if (jianDuItemData.getStListCount() <= 5 && jianDuItemData.getCdListCount() <= 5 && jianDuItemData.getDmListCount() <= 5) {
                        llLookMoreChech.setVisibility(View.GONE);
                    }

                    // The student list is shown first, matching the type tab that the supervision
                    // listener checked before the request.
                    studentJianDuAdapter.setData(jianDuItemData.getStList());
                    student_som_week_supvison_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
                    studentJianDuAdapter.notifyDataSetChanged();
                    studentJianDuAdapter.setOnitemClickListener(new JianDuAdapter.OnitemClickListener() {
                        @Override
                        public void onItemClick(int position, JianDuItemDatalist data) {
                            // Opens the exam detail route with the row's ids, fid "0" and type 3.
                            // childcheck must be an integer string because it goes through
                            // Integer.parseInt.
                            Bundle bundle = new Bundle();
                            bundle.putString("cid", data.getCid());
                            bundle.putString("fid", "0");
                            bundle.putString("classid", data.getClassid());
                            bundle.putString("ruleid", data.getRuleid());
                            bundle.putInt("childcheck", Integer.parseInt(data.getChildcheck()));
                            bundle.putString("source", data.getSource());
                            bundle.putInt("type", 3);
                            ARouterHelper.getInstance().build(getActivity(), "/studentModule/examine/ExamDetailAty", bundle, 1);
                        }
                    });
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
            }
        });
    }


    private void setStudentWeekshowSupervisionAndInspection(String starttime, String endtime) {

        // Requests the comprehensive survey for the week with type 1 and hands the data to
        // setSupervisionAndInspectionUi.
        Map<String, Object> maps = new HashMap<>();
        maps.put("begin", starttime);
        maps.put("end", endtime);
        maps.put("type", 1);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_COMPREHENSIVE_SURVEY, maps, new IsLoginCallback() {
            @Override
            public void login(String result) {
                ComprehensiveSurveyData csurveydata = gson.fromJson(result, ComprehensiveSurveyData.class);
                if (csurveydata.getData() != null) {
                    ComprehensiveSurveyData.ComprehensiveSurveyItemData data = csurveydata.getData();
                    setSupervisionAndInspectionUi(data);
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


    //督察督导
    @BindView(R.id.som_week_sup_piechart_inspection_student)
    PieChart som_week_sup_piechart_inspection_student;


    /**
     * Ring chart of the four work error categories, drawn by showSupervision.
     */
    @BindView(R.id.mpiechart_som_week_abnormal)
    PieChart mpiechart_som_week_abnormal;

    /**
     * Suffix views after the two inspection scores. Every fill sets them to "分".
     */
    @BindView(R.id.textsuffixOne)
    TextView textsuffixOne;
    @BindView(R.id.textsuffixTwo)
    TextView textsuffixTwo;


    /**
     * Shown with lineard on the first two grade tabs and hidden on the third.
     */
    @BindView(R.id.relCircle_som_seek_credits)
    RelativeLayout relCircle_som_seek_credits;

    public void setSupervisionAndInspectionUi(ComprehensiveSurveyData.ComprehensiveSurveyItemData data) {

        // The five counts arrive as strings. checkEmpty turns an empty or null count into 0 before
        // it becomes a slice.
        String classSelfMng = data.getClassSelfMng();
        String fullTimeCheck = data.getFullTimeCheck();
        String flowCheck = data.getFlowCheck();
        String adminCheck = data.getAdminCheck();
        String showReg = data.getShowReg();
        String ascats = data.getTotal();
        String chain = data.getChain();
        String chainUp = data.getChainUp();
        String samePeriodPre = data.getSamePeriodPre();
        data.getSamePeriodUp();


        // The list is made visible and sized here because the other supervision tabs hide it.
        dimension_hv.setVisibility(View.VISIBLE);
        NewStudentTotalAdapter study = new NewStudentTotalAdapter(getActivity());
        dimension_hv.setAdapter(study);
        study.setData(data.getAboutList());
        ListViewSetParamsUtil.setParams(dimension_hv);

        // Empty values are shown as "0".
        inspection_som_week_same_1.setText(TextUtils.isEmpty(samePeriodPre) ? "0" : samePeriodPre);
        inspection_som_week_same_2.setText(TextUtils.isEmpty(chain) ? "0" : chain);

        // chainUp "1" shows the blue arrow and "2" the red one; any other value keeps the previous
        // image.
        if ("1".equals(chainUp)) {
            iv_inspection_som_week_same_2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.blue_arrow));
        } else if ("2".equals(chainUp)) {
            iv_inspection_som_week_same_2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.red_arrow));
        }

        // Slice i takes color i, in the order classSelfMng, fullTimeCheck, flowCheck, adminCheck,
        // showReg.
        List<PieEntry> entries1 = new ArrayList<>();
        entries1.add(new PieEntry(checkEmpty(classSelfMng)));
        entries1.add(new PieEntry(checkEmpty(fullTimeCheck)));
        entries1.add(new PieEntry(checkEmpty(flowCheck)));
        entries1.add(new PieEntry(checkEmpty(adminCheck)));
        entries1.add(new PieEntry(checkEmpty(showReg)));

        List<Integer> mycolors = new ArrayList<>();

        mycolors.add(Color.parseColor("#002fa7"));
        mycolors.add(Color.parseColor("#2485FE"));
        mycolors.add(Color.parseColor("#2E52EE"));
        mycolors.add(Color.parseColor("#FE713A"));
        mycolors.add(Color.parseColor("#FFAB19"));

        // The center text puts the total on the first line and the label on the second.
        String centerText = ascats + "次\n监督检查总计";
        PieChartManagger caratP = new PieChartManagger(som_week_sup_piechart_inspection_student);
        caratP.showRingPieChart(entries1, mycolors, centerText);
    }


    @BindView(R.id.som_week_score_subject_1)
    TextView som_week_score_subject_1;

    @BindView(R.id.som_week_score_subject_2)
    TextView som_week_score_subject_2;

    private void setWeekComparisonstudent(String starttime, String endtime) {


        // Requests the work error comparison for the week with type 1.
        Map<String, Object> maps = new HashMap<>();
        maps.put("begin", starttime);
        maps.put("end", endtime);
        maps.put("type", 1);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_WORK_ERROR_COMP, maps, new IsLoginCallback() {
            @Override
            public void login(String result) {
                ScorchData scorchdata = gson.fromJson(result, ScorchData.class);
                // Both the parse result and its data field must be present before the lists are
                // read.
                if (scorchdata != null && scorchdata.getData() != null) {
                    ScorchItemData data = scorchdata.getData();
                    data.getManTimeList();
                    data.getResponList();

                    // The man-time list goes to the record chart and the respon list to the other
                    // chart. Each SinceAbnormalBarManager is created only to draw its chart.
                    new SinceAbnormalBarManager(MyApp.getInstance().getApplicationContext(), barchart_som_week_record_anvinoal_student, data.getManTimeList());
                    new SinceAbnormalBarManager(MyApp.getInstance().getApplicationContext(), bar_chart_one_anvinoal_student, data.getResponList());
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

    private void setWeekClassDetails(String starttime, String endtime) {

        // Sends the same request as setWeekshowSinceAbnormal. The response here refreshes only the
        // list, the tabs and the link, not the counts or the ring chart.
        Map<String, Object> maps = new HashMap<>();
        maps.put("begin", starttime);
        maps.put("end", endtime);
        maps.put("page", 1);
        maps.put("size", 5);
        maps.put("type", 1);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WOEKERROR, maps, new IsLoginCallback() {
            @Override
            public void login(String result) {
                StartedData somworkdata = gson.fromJson(result, StartedData.class);
                if (somworkdata.getData() != null) {
                    StartedItemData data = somworkdata.getData();
                    List complainlists = data.getComplainList();
                    List mistakelists = data.getMistakeList();
                    List appeallists = data.getAppealList();
                    List responlists = data.getResponList();

                    StartedAdapter somStarteredAdapter = new StartedAdapter(getActivity());
                    data.getTotal();

                    int complainListTotal = data.getComplainListTotal();
                    int appealListTotal = data.getAppealListTotal();
                    int responListTotal = data.getResponListTotal();
                    int mistakeListTotal = data.getMistakeListTotal();
                    tv_more_work_error.setVisibility(View.VISIBLE);

                    if (complainListTotal <= 5 && appealListTotal <= 5 && responListTotal <= 5 && mistakeListTotal <= 5) {
                        tv_more_work_error.setVisibility(View.GONE);
                    }

                    recyler_som_week_resumption.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyler_som_week_resumption.setAdapter(somStarteredAdapter);
                    final List<String> tabDataList = new ArrayList<>();

                    if (complainListTotal != 0) {
                        tabDataList.add("被投诉" + complainListTotal + "人次");
                    }
                    if (appealListTotal != 0) {
                        tabDataList.add("被申诉" + appealListTotal + "人次");
                    }
                    if (responListTotal != 0) {
                        tabDataList.add("被追责" + responListTotal + "人次");
                    }
                    if (mistakeListTotal != 0) {
                        tabDataList.add("履职差错登记" + mistakeListTotal + "人次");
                    }

                    if (tabDataList.size() > 0) {
                        String s = tabDataList.get(0);
                        if (s.contains("被投诉")) {
                            workFlag = 0;
                            somStarteredAdapter.setData(complainlists);
                            somStarteredAdapter.notifyDataSetChanged();

                        } else if (s.contains("被申诉")) {
                            workFlag = 1;
                            somStarteredAdapter.setData(appeallists);
                            somStarteredAdapter.notifyDataSetChanged();

                        } else if (s.contains("被追责")) {
                            workFlag = 2;
                            somStarteredAdapter.setData(responlists);
                            somStarteredAdapter.notifyDataSetChanged();
                        } else if (s.contains("履职差错登记")) {
                            workFlag = 3;
                            somStarteredAdapter.setData(mistakelists);
                            somStarteredAdapter.notifyDataSetChanged();
                        }
                    }

                    somStarteredAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {
                        @Override
                        public void onItemClick(int position, Mistakelist data) {
                            if (data.getState() == 2) {
                                ToastUtil.showLogToast(getActivity(), getResources().getString(R.string.no_permission_to_view_detail));
                                return;
                            }
                            int type = data.getType();
                            // Routing differs from the overview. Appeals of type 3 or 6 share
                            // toAppealAcy and mistakes of type 1 or 5 share toMistakeAcy, each
                            // with flag 1.
                            if (type == 4) {// 被投诉
                                WorkExceptionUtils.toComplaintAcy(getActivity(), data.getId(), data.getsName());
                            } else if (type == 3 || type == 6) {// 申诉
                                WorkExceptionUtils.toAppealAcy(getActivity(), 1, data.getId());
                            } else if (type == 2) {
                                WorkExceptionUtils.toResponsAcy(getActivity(), 1, data.getId());

                            } else if (type == 1 || type == 5) {
                                WorkExceptionUtils.toMistakeAcy(getActivity(), 1, data.getId(), data.getsName());
                            }
                        }
                    });

                    SchoolOrganizationAdapter sc = new SchoolOrganizationAdapter(getActivity(), tabDataList);
                    som_week_resumption_horizontal.setAdapter(sc);
                    som_week_resumption_horizontal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            if (tabDataList.size() > 0) {
                                String s = tabDataList.get(position);

                                if (s.contains("被投诉")) {
                                    workFlag = 0;
                                    somStarteredAdapter.setData(complainlists);
                                    somStarteredAdapter.notifyDataSetChanged();

                                } else if (s.contains("被申诉")) {
                                    workFlag = 1;
                                    somStarteredAdapter.setData(appeallists);
                                    somStarteredAdapter.notifyDataSetChanged();

                                } else if (s.contains("被追责")) {
                                    workFlag = 2;
                                    somStarteredAdapter.setData(responlists);
                                    somStarteredAdapter.notifyDataSetChanged();
                                } else if (s.contains("履职差错登记")) {
                                    workFlag = 3;
                                    somStarteredAdapter.setData(mistakelists);
                                    somStarteredAdapter.notifyDataSetChanged();
                                }
                            }
                            sc.setCurrentPosition(position);
                            sc.notifyDataSetChanged();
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
     * Draws four slices, each in the color at the same index. Callers pass mistake, complaint,
     * respon and appeal in that order, and all is used only in the center text.
     */
    public void showSupervision(int note, int insert, int cut, int insertPub, int all) {

        List<PieEntry> pieEntries = new ArrayList<>();
        pieEntries.add(new PieEntry(note));
        pieEntries.add(new PieEntry(insert));
        pieEntries.add(new PieEntry(cut));
        pieEntries.add(new PieEntry(insertPub));

        List<Integer> t = new ArrayList<>();
        t.add(Color.parseColor("#002fa7"));
        t.add(Color.parseColor("#2485FE"));
        t.add(Color.parseColor("#2E52EE"));
        t.add(Color.parseColor("#FE713A"));

        //中间文字
        String centerText = all + "人次\n本周履职异常";
        PieChartManagger caratP = new PieChartManagger(mpiechart_som_week_abnormal);
        caratP.showRingPieChart(pieEntries, t, centerText);

    }

    private void SomWeekAttendanceContraststudent(String starttime, String endtime) {

        // Requests per-item attendance rates for the week with type 3 and hands the list to
        // upBarUpdate2.
        Map<String, Object> maps = new HashMap<>();
        maps.put("type", 3);
        maps.put("start", starttime);
        maps.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WEEK_RIGHT_ATTENDANCE, maps, new IsLoginCallback() {
            @Override
            public void login(String result) {

                AbnormalData enrollmentData = gson.fromJson(result, AbnormalData.class);
                if (enrollmentData.getData() != null) {
                    List<AbnormalItemData> data = enrollmentData.getData();
                    upBarUpdate2(data);

                    // The extra ring labels are hidden again after each comparison response.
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
            public void onFailure(String msg) {

            }
        });

    }

    private void CreditScore(String starttime, String endtime) {

        // Requests the class exam summary for the week.
        Map<String, Object> maps = new HashMap<>();
        maps.put("start", starttime);
        maps.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WEEK_CLASS, maps, new IsLoginCallback() {
            @Override
            public void login(String result) {
                CreditScoreData data = gson.fromJson(result, CreditScoreData.class);
                if (data.getData() != null) {
                    CreditScoreItemData itemdata = data.getData();
                    // c1 is the total, c2 the examined count and c3 the count not examined, as the
                    // labels set below name them.
                    int c1 = itemdata.getC1();
                    int c2 = itemdata.getC2();
                    int c3 = itemdata.getC3();

                    text_source_subject.setText("全校" + c1 + "个班,本周组织了" + c2 + "次考试");
                    som_week_score_subject_1.setText("考试班级");
                    som_week_score_subject_2.setText("未考试班级");
                    text_som_week_Error_title_num.setText("" + c2);
                    final DecimalFormat fnum = new DecimalFormat("##0.0");
                    // Each share is c / c1 * 100 with one decimal. c1 = 40, c2 = 30 and c3 = 10
                    // give "(75.0%)" and "(25.0%)".
                    String complainperc = fnum.format(c2 / (float) c1 * 100);
                    text_som_week_Error_percentage.setText("(" + complainperc + "%)");

                    String complainper = fnum.format(c3 / (float) c1 * 100);
                    text_som_week_complaint_title_num.setText("" + c3);
                    text_som_week_complaint_percentage.setText("(" + complainper + "%)");
                    // The ring gets c2 and c3 as its two slices and the rate as its center text.
                    credScore(itemdata.getC2(), itemdata.getC3(), itemdata.getRate());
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

    private void CreditScore2(String starttime, String endtime) {

        // Subject variant of CreditScore, sent to the course endpoint; only the wording of the
        // labels differs.
        Map<String, Object> maps = new HashMap<>();
        maps.put("start", starttime);
        maps.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WEEK_COURSE, maps, new IsLoginCallback() {
            @Override
            public void login(String result) {
                CreditScoreData data = gson.fromJson(result, CreditScoreData.class);
                if (data.getData() != null) {
                    CreditScoreItemData itemdata = data.getData();
                    int c1 = itemdata.getC1();
                    int c2 = itemdata.getC2();
                    int c3 = itemdata.getC3();

                    text_source_subject.setText("全校" + c1 + "个科目,本周组织了" + c2 + "次考试");
                    som_week_score_subject_1.setText("考试科目");
                    som_week_score_subject_2.setText("未考试科目");
                    text_som_week_Error_title_num.setText("" + c2);
                    final DecimalFormat fnum = new DecimalFormat("##0.0");
                    String complainperc = fnum.format(c2 / (float) c1 * 100);
                    text_som_week_Error_percentage.setText("(" + complainperc + "%)");

                    String complainper = fnum.format(c3 / (float) c1 * 100);
                    text_som_week_complaint_title_num.setText("" + c3);
                    text_som_week_complaint_percentage.setText("(" + complainper + "%)");
                    credScore(itemdata.getC2(), itemdata.getC3(), itemdata.getRate());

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
     * 成绩分析
     *
     * @param todayAttendance
     * @param absentDayCount
     * @param chFullRate
     */

    public void credScore(int todayAttendance, int absentDayCount, String chFullRate) {

        // Two slices, examined then not examined, with the rate and "考核率" in the center.
        List<PieEntry> pieEntries = new ArrayList<>();
        pieEntries.add(new PieEntry(todayAttendance));
        pieEntries.add(new PieEntry(absentDayCount));
        List<Integer> t = new ArrayList<>();
        int today = Color.parseColor("#002fa7");
        int absence = Color.parseColor("#2485FE");
        t.add(today);
        t.add(absence);

        //中间文字
        String centerText = chFullRate + "\n考核率";
        PieChartManagger caratP = new PieChartManagger(ciedit_scores_teacher);
        caratP.showRingPieChart(pieEntries, t, centerText);

    }


    @BindView(R.id.ciedit_scores_teacher)
    PieChart ciedit_scores_teacher;


    @BindView(R.id.mpiechart_class_subjects_grade)
    PieChart mpiechart_class_subjects_grade;

    @BindView(R.id.som_week_layout_1)
    LinearLayout som_week_layout_1;
    @BindView(R.id.som_week_layout_2)
    LinearLayout som_week_layout_2;
    @BindView(R.id.som_week_layout_3)
    LinearLayout som_week_layout_3;

    @BindView(R.id.som_week_score_subject_3)
    TextView som_week_score_subject_3;
    @BindView(R.id.som_week_score_subject_4)
    TextView som_week_score_subject_4;
    @BindView(R.id.som_week_score_subject_5)
    TextView som_week_score_subject_5;


    private void CreditScore3(String starttime, String endtime) {

        // Requests the grade breakdown list for the week.
        Map<String, Object> maps = new HashMap<>();
        maps.put("start", starttime);
        maps.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WEEK_grade, maps, new IsLoginCallback() {
            @Override
            public void login(String result) {
                Creditdata data = gson.fromJson(result, Creditdata.class);

                if (data.getData() != null) {
                    List<Creditdatalist> lists = data.getData();
                    // Lists of 1, 2 or 3 entries fill that many slots and make their rows visible.
                    // Other sizes fill no slot, and rows shown earlier are not hidden again here.
                    if (lists.size() == 1) {
                        som_week_layout_1.setVisibility(View.VISIBLE);
                        som_week_score_subject_3.setText(lists.get(0).getName());
                        text_som_week_Error_title_num_3.setText(lists.get(0).getValue() + "次");
                    } else if (lists.size() == 2) {
                        som_week_layout_1.setVisibility(View.VISIBLE);
                        som_week_layout_2.setVisibility(View.VISIBLE);
                        som_week_score_subject_3.setText(lists.get(0).getName());
                        text_som_week_Error_title_num_3.setText(lists.get(0).getValue() + "次");
                        som_week_score_subject_4.setText(lists.get(1).getName());
                        text_som_week_complaint_title_num_3.setText(lists.get(1).getValue() + "次");

                    } else if (lists.size() == 3) {
                        som_week_layout_1.setVisibility(View.VISIBLE);
                        som_week_layout_2.setVisibility(View.VISIBLE);
                        som_week_layout_3.setVisibility(View.VISIBLE);
                        for (int i = 0; i < lists.size(); i++) {
                            som_week_score_subject_3.setText(lists.get(0).getName());
                            text_som_week_Error_title_num_3.setText(lists.get(0).getValue() + "次");

                            som_week_score_subject_4.setText(lists.get(1).getName());
                            text_som_week_complaint_title_num_3.setText(lists.get(1).getValue());

                            som_week_score_subject_5.setText(lists.get(2).getName());
                            text_som_week_complaint_title_num_5.setText(lists.get(2).getValue() + "次");
                        }
                    }

                    // The pie is built from whatever the list holds, whatever its size.
                    creditdata(lists);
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

    private void creditdata(List<Creditdatalist> list) {
        // Adds one solid-pie slice per entry, with an empty value counting as 0, and draws it with
        // the five colors below.
        List<PieEntry> entries1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            entries1.add(new PieEntry(checkEmpty(list.get(i).getValue())));
        }
        List<Integer> mycolors = new ArrayList<>();
        mycolors.add(Color.parseColor("#002fa7"));
        mycolors.add(Color.parseColor("#2485FE"));
        mycolors.add(Color.parseColor("#2E52EE"));
        mycolors.add(Color.parseColor("#FE713A"));
        mycolors.add(Color.parseColor("#FFAB19"));
        PieChartManagger caratP = new PieChartManagger(mpiechart_class_subjects_grade);
        caratP.showSolidPieChart1(entries1, mycolors);
    }


    private void upBarUpdate2(List<AbnormalItemData> data) {
        ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
        //X轴的标示
        List<String> xVals = new ArrayList<String>();
        // A null list returns before any chart is changed.
        if (data == null) return;
        try {
            for (int i = 0; i < data.size(); i++) {
                int index = i + 1;
                // StringUtils.string2Float converts each rate. If it throws, bars stop at that
                // entry and the catch below still lets the labels be built.
                float rate = StringUtils.string2Float(data.get(i).getRate());
                barChartrEntries.add(new BarEntry(index, rate));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        xVals.add(0, "");
        for (int i = 0; i < data.size(); i++) {
            xVals.add(data.get(i).getName());
        }

        BarDataSet dataSetOne = new BarDataSet(barChartrEntries, "");
        int[] mColors = new int[]{getResources().getColor(R.color.main_color)};
        dataSetOne.setColors(mColors);
        BarData lineChartData = new BarData(dataSetOne);
        lineChartData.setBarWidth(0.6f);
        // Bar values are printed with a percent sign, so 87.5 shows as "87.5%".
        lineChartData.setValueFormatter(new ValueFormatter() {

                                            @Override
                                            public String getFormattedValue(float value) {
                                                return String.valueOf(value) + "%";
                                            }
                                        }
        );
        bar_abnormal_student.getDescription().setEnabled(false);
        bar_abnormal_student.setDrawGridBackground(false);
        bar_abnormal_student.setDrawBarShadow(false);
        bar_abnormal_student.setPinchZoom(false);
        bar_abnormal_student.setMaxVisibleValueCount(5);
        // Touch stays on here, unlike the other bar charts, so bars can be selected.
        bar_abnormal_student.setTouchEnabled(true);

        bar_abnormal_student.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Bars sit at x = index + 1, so subtracting 1 gives the list index; tapping the
                // bar at x = 2 shows entry 1.
                int x = (int) e.getX() - 1;

                if (null == data || data.size() == 0) return;

                AbnormalItemData dataitem = data.get(x);
                // All five value/name pairs come from the tapped entry's k1 to k5 and v1 to v5,
                // each value followed by "次".
                text_leave_som_week.setText(dataitem.getV1() + "次");
                text_s_1.setText(dataitem.getK1());

                text_sick_som_week.setText(dataitem.getV2() + "次");
                text_sick_som_week_1.setText(dataitem.getK2());

                text_other_som_week.setText(dataitem.getV3() + "次");
                text_other_som_week_1.setText(dataitem.getK3());

                text_absenteeism_som_week.setText(dataitem.getV4() + "次");
                text_absenteeism_som_week_1.setText(dataitem.getK4());

                text_overtime_som_week.setText(dataitem.getV5() + "次");
                text_overtime_som_week_1.setText(dataitem.getK5());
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
        //设置X轴个数
        xAxis.setLabelCount(barChartrEntries.size());
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xVals));

        YAxis YAxisLeft = bar_abnormal_student.getAxisLeft();
        YAxisLeft.setSpaceTop(20f);
        YAxisLeft.setAxisMinimum(0f);//设置Y轴的起始为为0
        YAxisLeft.setAxisMaximum(100f);//设置Y轴的最大值为100

        YAxis YAxisRight = bar_abnormal_student.getAxisRight();
        YAxisRight.setEnabled(false);
        YAxisLeft.setLabelCount(5, false);
        Legend legend = bar_abnormal_student.getLegend();
        legend.setDrawInside(false);
        legend.setFormSize(0f);

        bar_abnormal_student.setScaleEnabled(false);

        bar_abnormal_student.setFitBars(true);
        bar_abnormal_student.setExtraBottomOffset(10);
        bar_abnormal_student.setExtraRightOffset(10);
        bar_abnormal_student.animateY(700);
        bar_abnormal_student.setData(lineChartData);

        bar_abnormal_student.invalidate();

    }


    /**
     * Float转换
     *
     * @param num
     * @return
     */
    public Float checkEmpty(String num) {
        // Null or empty input gives 0. Any other text must parse as a float, or Float.parseFloat
        // throws.
        num = TextUtils.isEmpty(num) ? "0" : num;
        return Float.parseFloat(num);
    }

    public void showDialog() {
        // Shows the wait dialog only when one exists and is not already showing, so repeated calls
        // do nothing more.
        if (waitRequestDialog != null && !waitRequestDialog.isShowing()) {
            waitRequestDialog.show();
        }
    }

    /**
     * 让dialog消失
     */
    @Override
    public void dissMissDialog() {
        // Dismisses only a showing dialog, so a call from a callback whose request never showed it
        // does nothing.
        if (waitRequestDialog != null && waitRequestDialog.isShowing()) {
            waitRequestDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.ll_people_change, R.id.ll_look_more_check})
    public void onViewClicked(View view) {
        // The people change link opens PeopleChangeAty for a result, with the week bounds and
        // Personneltype. The inspection link routes to the check screen with the bounds as begin
        // and end and type 1.
        switch (view.getId()) {
            case R.id.ll_people_change:
                Bundle bundle = new Bundle();
                bundle.putString("startTime", startTime);
                bundle.putString("endtime", endtime);
                bundle.putInt("type", Personneltype);
                NewIntentUtil.haveResultNewActivity(getActivity(), PeopleChangeAty.class, 1, bundle);
                break;
            case R.id.ll_look_more_check:
                Bundle bundles = new Bundle();
                bundles.putString("begin", startTime);
                bundles.putString("end", endtime);
                bundles.putInt("type", 1);
                ARouterHelper.getInstance().build(getActivity(), "/studentModule/main/StuCheckAty", bundles, 1);
                break;

        }
    }


    private void jumToDetail(SOMPeopleChangerItemChild item) {
        Bundle bundle = new Bundle();

        // Flags 1 to 3 open EduWebViewAty with type 2 and flags 4 and 5 with type 3, passing
        // relationid as userId. Flags 6 and 7 open the exchange detail route with jumpType 1 and
        // 2, flag 8 opens the other exchange route with jumpType 3, and flag 9 opens the
        // attendance report. Any other flag does nothing.
        switch (item.getFlag()) {
            case 1:
            case 2:
            case 3:
                bundle.putInt("type", 2);
                bundle.putString("userId", item.getRelationid());
                NewIntentUtil.haveResultNewActivity(getActivity(), EduWebViewAty.class, 1, bundle);
                break;
            case 4:
            case 5:
                bundle.putInt("type", 3);
                bundle.putString("userId", item.getRelationid());
                NewIntentUtil.haveResultNewActivity(getActivity(), EduWebViewAty.class, 1, bundle);
                break;
            case 6:
                bundle.putInt("ar", 0);
                bundle.putString("id", item.getRelationid());
                bundle.putInt("jumpType", 1);
                ARouterHelper.getInstance().build(getActivity(), "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
                break;
            case 7:
                bundle.putInt("ar", 0);
                bundle.putString("id", item.getRelationid());
                bundle.putInt("jumpType", 2);
                ARouterHelper.getInstance().build(getActivity(), "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
                break;
            case 8:
                bundle.putInt("ar", 0);
                bundle.putString("id", item.getRelationid());
                bundle.putInt("jumpType", 3);
                ARouterHelper.getInstance().build(getActivity(), "/studentModule/main/NExchangeClsFDetailActivity", bundle, 1);
                break;
            case 9:
                bundle.putSerializable("id", item.getRelationid());
                ARouterHelper.getInstance().build(getActivity(), "/studentModule/att_report/AttendanceReportInfoActivity", bundle, 1);
                break;
        }
    }
}
