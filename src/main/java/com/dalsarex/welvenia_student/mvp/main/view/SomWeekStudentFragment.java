package com.dalsarex.welvenia_student.mvp.main.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.RequiresApi;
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
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.activity.ExamDetailAty;
import com.dalsarex.welvenia_student.mvp.main.Model.AbnormalData;
import com.dalsarex.welvenia_student.mvp.main.Model.AbnormalItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.AttendanceAnomal;
import com.dalsarex.welvenia_student.mvp.main.Model.Awardlist;
import com.dalsarex.welvenia_student.mvp.main.Model.ComprehensiveSurveyData;
import com.dalsarex.welvenia_student.mvp.main.Model.CreditScoreData;
import com.dalsarex.welvenia_student.mvp.main.Model.CreditScoreItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.Creditdata;
import com.dalsarex.welvenia_student.mvp.main.Model.Creditdatalist;
import com.dalsarex.welvenia_student.mvp.main.Model.EnrollmentData;
import com.dalsarex.welvenia_student.mvp.main.Model.EnrollmentItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.GrowthDimensionData;
import com.dalsarex.welvenia_student.mvp.main.Model.GrowthDimensionDataitem;
import com.dalsarex.welvenia_student.mvp.main.Model.HistoricalContrastData;
import com.dalsarex.welvenia_student.mvp.main.Model.Honorlist;
import com.dalsarex.welvenia_student.mvp.main.Model.JianDuData;
import com.dalsarex.welvenia_student.mvp.main.Model.JianDuItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.JianDuItemDatalist;
import com.dalsarex.welvenia_student.mvp.main.Model.Mistakelist;
import com.dalsarex.welvenia_student.mvp.main.Model.Punishlist;
import com.dalsarex.welvenia_student.mvp.main.Model.PunishmentsHonorData;
import com.dalsarex.welvenia_student.mvp.main.Model.PunishmentsHonorItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.QuantitativeData;
import com.dalsarex.welvenia_student.mvp.main.Model.ResponsibilityData;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChanger;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChangerItem;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChangerItemChild;
import com.dalsarex.welvenia_student.mvp.main.Model.ScorchData;
import com.dalsarex.welvenia_student.mvp.main.Model.ScorchItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.SomWeekData;
import com.dalsarex.welvenia_student.mvp.main.Model.SomWeekTeacherStudnetData;
import com.dalsarex.welvenia_student.mvp.main.Model.SomWeekTeacherStudnetItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.StartedData;
import com.dalsarex.welvenia_student.mvp.main.Model.StartedItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.StrartPulish;
import com.dalsarex.welvenia_student.mvp.main.Model.WebTaskTeacher;
import com.dalsarex.welvenia_student.mvp.main.Model.WebTaskTeacherItem;
import com.dalsarex.welvenia_student.mvp.main.Model.WeekComparedata;
import com.dalsarex.welvenia_student.mvp.main.Model.WeekComparedataItem;
import com.dalsarex.welvenia_student.mvp.main.adapter.CustomAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.JianDuAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.NewStudentTotalAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.QuanativeAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.QuantitativeRecyclerAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.StartAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.StartedAdapter;
import com.dalsarex.welvenia_student.mvp.main.utils.WorkExceptionUtils;
import com.dalsarex.welvenia_student.mvp.main_task.adapter.SchoolOrganizationAdapter;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.SinceAbnormalBarManager;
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

//学生周报
public class SomWeekStudentFragment extends ViewPagerFragment {
    @BindView(R.id.som_week_comparison)
    LinearLayout som_week_comparison;       //箭头图
    /**
     * Made visible only when the contrast tab of radio_group_cob_web_abnormal is checked;
     * setWeekComparisonstudent then fills the two bar charts bar_chart_one_anvinoal_student and
     * barchart_som_week_record_anvinoal_student.
     */
    @BindView(R.id.som_week_comparison_student)
    LinearLayout som_week_comparison_student;       //箭头图--学生
    /**
     * Visible only while bar_group_cob_web_grow_abnormal is checked; the other two abnormal tabs
     * set it to GONE before loading their own data.
     */
    @BindView(R.id.linear_som_week_detail)
    LinearLayout linear_som_week_detail;    //班级详情的布局
    /**
     * Visible only for quantitative tab 2, where typequantitative is 2; setquantaivetopthress
     * draws it from the top-three key point list of the quantitative result.
     */
    @BindView(R.id.bar_chart_quantitative_histogram)
    BarChart bar_chart_quantitative_histogram;   //科目的柱状图
    /**
     * Shown for quantitative tabs 1 and 2 and hidden on tab 3, where sushe_som_week takes its
     * place.
     */
    @BindView(R.id.linear_quanative)
    RelativeLayout linear_quanative;    //量化
    /**
     * Written by setRresponsibility from getContributiconcTotal; a result with null data leaves
     * the previous text in place.
     */
    @BindView(R.id.text_total_number)
    TextView text_total_number;     //接受表扬的总人数
    /**
     * Animated by SomWeekAttendance to the attendance rate, which must be a whole-number string
     * because it goes through Integer.parseInt; a null rate animates to 0.
     */
    @BindView(2131493491)
    CircularProgressView cirCleView;
    /**
     * The five attendance rows below have two writers. SomWeekAttendance fills only the leave,
     * sick and other rows from the first three list entries. Selecting a bar in
     * bar_abnormal_student overwrites all five rows, including this one and
     * text_overtime_som_week, from the V1..V5 and K1..K5 fields of that bar's item.
     */
    @BindView(R.id.text_absenteeism_som_week)
    TextView text_absenteeism_som_week; //事假
    @BindView(R.id.text_absenteeism_som_week_1)
    TextView text_absenteeism_som_week_1;   //事假的姓名
    @BindView(R.id.text_leave_som_week)
    TextView text_leave_som_week; //病假
    @BindView(R.id.text_s_1)
    TextView text_s_1;  //病假的姓名
    @BindView(R.id.text_sick_som_week)
    TextView text_sick_som_week;    //婚假
    @BindView(R.id.text_sick_som_week_1)
    TextView text_sick_som_week_1;  //婚假的姓名
    @BindView(R.id.text_other_som_week)
    TextView text_other_som_week;   //其他
    @BindView(R.id.text_other_som_week_1)
    TextView text_other_som_week_1; //其他的姓名
    @BindView(R.id.text_overtime_som_week)
    TextView text_overtime_som_week;    //迟到
    @BindView(R.id.text_overtime_som_week_1)
    TextView text_overtime_som_week_1;  //迟到的姓名
    /**
     * Set to 学生, 班级 or 宿舍 by rg_som_week_type, naming the inspection tab whose scores are shown in
     * student_one_sit and student_two_sit.
     */
    @BindView(2131498260)
    TextView text_view;     //年度 学期  的类型
    /**
     * Receives the DecScore value of the selected inspection tab (student, class or dorm), both
     * from setStudentWeekshowInspectionDetails and from the rg_som_week_type listener.
     */
    @BindView(2131496496)
    TextView student_one_sit;  //运行的总分
    /**
     * Receives the plain Score value of the selected inspection tab, paired with student_one_sit.
     */
    @BindView(2131500635)
    TextView student_two_sit;   //运行的总分
    /**
     * Both suffix views are always set to 分 at the same moment as the two score views, so they
     * never show without a number.
     */
    @BindView(2131498235)
    TextView textsuffixOne;
    @BindView(2131498236)
    TextView textsuffixTwo;
    /**
     * These three views are shared by getWebTaskStudent and getGrowthStudent: each writes
     * workTarget, realFinishCount and achievingRate into them, so whichever of those results
     * arrives last decides what they show.
     */
    @BindView(R.id.one_sit_cubwek_1)
    TextView one_sit_cubwek_1;  //运行的总分1
    @BindView(R.id.two_sit_cubwek_2)
    TextView two_sit_cubwek_2;  //计划
    @BindView(R.id.thress_sit_cubwek_3)
    TextView thress_sit_cubwek_3; //完成率
    /**
     * Three tabs that choose which of self_growth__teacher, self_growth_teacher_2 or
     * self_growth_teacher_3 is visible; each tab also reloads its own chart.
     */
    @BindView(R.id.radio_group_cob_web_student)
    RadioGroup radio_group_cob_web_student;

    /**
     * Picks the ranking source through typeteacherteaching: tab 0 stores 1 and loads nothing, tab
     * 1 stores 2 and loads praise, the evaluation tab stores 3 and loads the explicit/implicit
     * evaluation ranking.
     */
    @BindView(R.id.radio_group_student_1)
    RadioGroup radio_group_student_1;
    /**
     * Hidden in initData, so only bar_chart_staff_1 and the evaluation tab can be chosen from the
     * screen.
     */
    @BindView(R.id.bar_chart_staff_0)
    RadioButton bar_chart_staff_0;
    @BindView(R.id.bar_chart_staff_1)
    RadioButton bar_chart_staff_1;
    /**
     * Switches the ranking kind sent as "ranking": the first tab sends 0 and shows the three medal
     * images, the second sends 1 and hides them.
     */
    @BindView(R.id.radio_group_som_week_facultyrating)
    RadioGroup radio_group_som_week_facultyrating;
    /**
     * The three medal images are visible only while typeteachertopthress is 0.
     */
    @BindView(R.id.ranking_num_one)
    ImageView ranking_num_one;
    @BindView(R.id.ranking_num_thress)
    ImageView ranking_num_thress;
    @BindView(R.id.ranking_num_two)
    ImageView ranking_num_two;
    /**
     * The three inspection tab buttons get their labels rewritten with the counts from each
     * setStudentWeekshowInspectionDetails result.
     */
    @BindView(R.id.rb_rg_som_week_1)
    RadioButton rb_rg_som_week_1;
    /**
     * Ranking slots are paired by list index: names 0, 1, 2 go to first_rname_2_facultyrating,
     * rname_som_week_2_facultyrating and third_name_3_facultyrating, while images 0, 1, 2 go to
     * secord_som_week_image_2_facultyrating, first_im_1_facultyrating and
     * third_rimage_3_facultyrating.
     */
    @BindView(R.id.first_rname_2_facultyrating)
    TextView first_rname_2_facultyrating;
    @BindView(R.id.rname_som_week_2_facultyrating)
    TextView rname_som_week_2_facultyrating;
    @BindView(R.id.third_name_3_facultyrating)
    TextView third_name_3_facultyrating;
    @BindView(R.id.secord_som_week_image_2_facultyrating)
    RImageView secord_som_week_image_2_facultyrating;
    @BindView(R.id.first_im_1_facultyrating)
    RImageView first_im_1_facultyrating;
    @BindView(R.id.third_rimage_3_facultyrating)
    RImageView third_rimage_3_facultyrating;

    /**
     * Visible only on the credit tab (ass_ranking_day_jiafen) of assRankingTwoClassSubjectsGrade;
     * the class and course tabs hide it.
     */
    @BindView(R.id.grade_reltivelayout)
    RelativeLayout grade_reltivelayout; //班级科目
    /**
     * Three tabs: ass_ranking_two_week_rb loads CreditScore, ass_ranking_day_koufen loads
     * CreditScore2 and ass_ranking_day_jiafen loads CreditScore3, each also toggling the matching
     * panels.
     */
    @BindView(2131492995)
    RadioGroup assRankingTwoClassSubjectsGrade;
    @BindView(2131492982)
    RadioGroup ass_ranking_daya;

    /**
     * Set by setRresponsibility to 本周 followed by the contribution time count, so a count of 3
     * shows 本周3.
     */
    @BindView(R.id.text_souce_1)
    TextView text_souce_1;  //获得表扬的人数
    /**
     * Hidden together with lineard and relCircle_som_seek_credits on the credit tab, and shown
     * again on the class and course tabs.
     */
    @BindView(R.id.linear_test_score)
    LinearLayout linear_test_score;
    @BindView(2131496990)
    RelativeLayout relCircle_som_seek_credits;  //圆形进度条的高
    /**
     * Two-slice ring drawn by credScore: examined count first, unexamined count second, with the
     * rate as centre text.
     */
    @BindView(R.id.ciedit_scores_teacher)
    PieChart ciedit_scores_teacher;
    /**
     * Animated by setStudentQuantitative to the average score truncated to an int, or to 0 when
     * the average is null.
     */
    @BindView(R.id.lay_som_week_quantitative_circle)
    CircularProgressView lay_som_week_quantitative_circle;  //量化点

    /**
     * Solid pie drawn by creditdata, one slice per credit entry.
     */
    @BindView(R.id.mpiechart_class_subjects_grade)
    PieChart mpiechart_class_subjects_grade;    //班级科目
    /**
     * The three rows show up to three credit entries; CreditScore3 makes rows 1 to size visible
     * for a size of 1, 2 or 3 and makes none visible for any other size.
     */
    @BindView(R.id.som_week_layout_1)
    LinearLayout som_week_layout_1;
    @BindView(R.id.som_week_layout_2)
    LinearLayout som_week_layout_2;
    @BindView(R.id.som_week_layout_3)
    LinearLayout som_week_layout_3;

    /**
     * Labelled 考试班级 by CreditScore and 考试科目 by CreditScore2, so the same view serves both the
     * class and the course tab.
     */
    @BindView(R.id.som_week_score_subject_1)
    TextView som_week_score_subject_1;      //考试班级
    @BindView(R.id.text_source_subject)     //组织了几次考试
    TextView text_source_subject;
    @BindView(R.id.som_week_score_subject_2)
    TextView som_week_score_subject_2;      //未考试班级
    @BindView(R.id.som_week_score_subject_3)
    TextView som_week_score_subject_3;
    @BindView(R.id.som_week_score_subject_4)
    TextView som_week_score_subject_4;
    @BindView(R.id.som_week_score_subject_5)
    TextView som_week_score_subject_5;
    /**
     * The five count labels, linear_view_4, linear_view_5 and the two doughnut views are hidden in
     * initView and hidden again after each attendance contrast result.
     */
    @BindView(R.id.text_ci_1)
    TextView text_ci_1;     //第一个次数
    @BindView(R.id.text_ci_2)
    TextView text_ci_2;     //第2个次数
    @BindView(R.id.text_ci_3)
    TextView text_ci_3;      //第3个次数
    @BindView(R.id.text_ci_4)
    TextView text_ci_4;      //第4个次数
    @BindView(R.id.text_ci_5)
    TextView text_ci_5;      //第5个次数
    @BindView(R.id.linear_view_4)
    LinearLayout linear_view_4;
    @BindView(R.id.linear_view_5)
    LinearLayout linear_view_5;
    @BindView(R.id.view_doughnut_1)
    View view_doughnut_1;
    @BindView(R.id.view_doughnut_2)
    View view_doughnut_2;
    /**
     * On the class and course tabs this view takes c2 and text_som_week_Error_percentage takes c2
     * as a percentage of c1; on the credit tab the _3 views are reused for the first credit entry.
     */
    @BindView(R.id.text_som_week_Error_title_num)
    TextView text_som_week_Error_title_num;    //执行错误的次数
    @BindView(R.id.text_som_week_Error_percentage)
    TextView text_som_week_Error_percentage;       //占总次比例
    @BindView(R.id.text_som_week_Error_title_num_3)
    TextView text_som_week_Error_title_num_3;

    /**
     * Takes c3 on the class and course tabs, with its share of c1 in
     * text_som_week_complaint_percentage.
     */
    @BindView(R.id.text_som_week_complaint_title_num)
    TextView text_som_week_complaint_title_num; //投诉的次数
    @BindView(R.id.text_som_week_complaint_percentage)
    TextView text_som_week_complaint_percentage;    //占被投诉的比例
    @BindView(R.id.text_som_week_complaint_title_num_3)
    TextView text_som_week_complaint_title_num_3;
    @BindView(R.id.text_som_week_complaint_title_num_5)
    TextView text_som_week_complaint_title_num_5;

    /**
     * Visible only on the first abnormal tab, which loads setWeekshowSinceAbnormal.
     */
    @BindView(R.id.general_linear_week_abnormal)
    LinearLayout general_linear_week_abnormal;      //一般异常
    /**
     * Filled by setWeekComparisonstudent from the respon list of the comparison result.
     */
    @BindView(R.id.bar_chart_one_anvinoal_student)
    BarChart bar_chart_one_anvinoal_student;        //追责
    /**
     * Filled by setWeekComparisonstudent from the man-time list of the comparison result.
     */
    @BindView(R.id.barchart_som_week_record_anvinoal_student)
    BarChart barchart_som_week_record_anvinoal_student;    //记错的次数

    /**
     * The four count/percentage pairs below are written by setWeekshowSinceAbnormal; the
     * percentages are each count divided by the overall total.
     */
    @BindView(R.id.text_som_week_Error_title_num_abnormal)
    TextView text_som_week_Error_title_num_abnormal;    //执行错误的次数
    @BindView(R.id.text_som_week_Error_percentage_abnormal)
    TextView text_som_week_Error_percentage_abnormal;       //占总次比例

    @BindView(R.id.text_som_week_complaint_title_num_abnormal)
    TextView text_som_week_complaint_title_num_abnormal; //投诉的次数
    @BindView(R.id.text_som_week_complaint_percentage_abnormal)
    TextView text_som_week_complaint_percentage_abnormal;    //占被投诉的比例

    @BindView(R.id.text_som_week_claim_title_num_abnormal)
    TextView text_som_week_claim_title_num_abnormal; //追责的次数
    @BindView(R.id.text_som_week_claim_percentage_abnormal)
    TextView text_som_week_claim_percentage_abnormal;    //占总次比例

    @BindView(R.id.text_som_week_appeal_title_num_abnormal)
    TextView text_som_week_appeal_title_num_abnormal; //申诉的次数
    @BindView(R.id.text_som_week_appeal_percentage_abnormal)
    TextView text_som_week_appeal_percentage_abnormal;    //占总次比例

    /**
     * Visible only on quantitative tab 2; tabs 1 and 3 hide it.
     */
    @BindView(R.id.lineae)
    LinearLayout lineae;    //对科目的量化，是否显示宿舍警纪的布局
    /**
     * Visible only on quantitative tab 1.
     */
    @BindView(R.id.linearlayout_som_week_2)
    LinearLayout linearlayout_som_week_2;   //科目量化的布局
    @BindView(R.id.layout_som_week_2)
    LinearLayout layout_som_week_2;
    /**
     * Made visible when a quantitative result has no greater-discipline list, at the same time as
     * bar_chart_quantitative_serious is hidden.
     */
    @BindView(2131498133)
    TextView textGreat;
    //宿舍警纪，
    @BindView(R.id.sushe_som_week)
    LinearLayout sushe_som_week;
    /**
     * Lists the greater-discipline entries through a QuanativeAdapter built in each
     * setStudentQuantitative result; hidden on tabs 2 and 3 and when the list is null.
     */
    @BindView(R.id.bar_chart_quantitative_serious)
    RecyclerView bar_chart_quantitative_serious;    //科目量化的隐藏布局里列表内容
    /**
     * Filled with samePeriodPre, and text_quantitative_score_2 with chain, from the top level of
     * the quantitative result; the two arrow images next to them follow chainUp and samePeriodUp.
     */
    @BindView(R.id.text_quantitative_score_1)
    TextView text_quantitative_score_1;         //本周绩效得分
    @BindView(R.id.text_quantitative_score_2)
    TextView text_quantitative_score_2;         //环比得分
    @BindView(R.id.text_quantitative_image_1)
    ImageView text_quantitative_image_1;        //绩效得分值
    @BindView(R.id.text_quantitative_image_2)
    ImageView text_quantitative_image_2;            //环比得分值

    /**
     * text_total and souce_title hold the responsibility total and 本周 plus the responsibility time
     * count from setRresponsibility.
     */
    @BindView(R.id.text_total)
    TextView text_total;
    @BindView(R.id.souce_title)
    TextView souce_title;
    @BindView(2131497887)
    TextView scoce_data;
    @BindView(2131497888)
    TextView sorce_data_1;
    /**
     * Three tabs that set typequantitative to 1, 2 or 3 and reload; the value is sent as
     * rangeType.
     */
    @BindView(R.id.radio_group_quantitative)
    RadioGroup radio_group_quantitative;
    /**
     * Swaps the quantitative list between the aimprove list (bar_1) and the bimprove list (bar_2)
     * kept from the last result, without a new request.
     */
    @BindView(R.id.bar_chart_quantitative_group)
    RadioGroup bar_chart_quantitative_group;
    /**
     * Shows the quantitative average plus 分, or 0分 when the average is null.
     */
    @BindView(R.id.tv_process_quantitative)
    TextView tvProcess_quantitative_quantative;

    /**
     * Shows the attendance rate plus %, or 0% when the rate is null.
     */
    @BindView(R.id.tv_process)
    TextView tvProcess;

    /**
     * Takes the first comprehensive item's samePeriodPre; tvChainProcess takes its chain.
     */
    @BindView(R.id.tv_same_process)
    TextView tvSameProcess;

    @BindView(R.id.tv_chain_process)
    TextView tvChainProcess;

    @BindView(R.id.rb_rg_som_week_2)
    RadioButton rb_rg_som_week_2;
    @BindView(R.id.rb_rg_som_week_3)
    RadioButton rb_rg_som_week_3;

    /**
     * Uses studentJianDuAdapter, whose rows switch between student, class and dorm lists via
     * rg_som_week_type.
     */
    @BindView(2131497882)
    RecyclerView student_som_week_supvison_recyclerview;

    /**
     * Reset to the student tab each time the supervision details tab is chosen, before the details
     * load.
     */
    @BindView(R.id.rg_som_week_type)
    RadioGroup rg_som_week_type;

    /**
     * Visible on the attendance rate tab and on every SomWeekAttendance call; hidden on the
     * attendance contrast tab, where bar_abnormal_student shows instead.
     */
    @BindView(2131496989)
    RelativeLayout relativeLayout;
    /**
     * Set to GONE at the start of every SomWeekAttendance call.
     */
    @BindView(2131497845)
    LinearLayout somDougstudent;
    /**
     * Kept visible on both attendance tabs; its background is set to the abnormal circle drawable
     * in initView and again on the contrast tab.
     */
    @BindView(R.id.lienar_doughbut)
    LinearLayout lienar_doughbut;

    // 新加的控件
    @BindView(R.id.on_year_on_yearbasis)
    TextView on_year_on_yearbasis;  //同比绩效课
    @BindView(R.id.on_year_on_yearbasis_1)
    TextView on_year_on_yearbasis_1;
    /**
     * The dorm panel views below are filled from the first comprehensive item and the siest views
     * from the second; on quantitative tab 3 all of them are recoloured to main_text and the two
     * titles get a transparent background.
     */
    @BindView(R.id.tv_dorm_top_one_title)
    TextView tvDormTopOneTitle;     //绩效量化（本周）
    @BindView(R.id.tv_dorm_sub_score)
    TextView tvDormSubScore;        //分数
    @BindView(R.id.tv_dorm_hint_score)
    TextView tvDormHintScore;   //绩效得分
    @BindView(R.id.tv_dorm_top_two_title)
    TextView tvDormTopTwoTitle;    //绩效量化（本周）
    @BindView(R.id.tv_siest_sub_score)
    TextView tvSiestSubScore;        //分数
    @BindView(R.id.tv_siest_hint_score)
    TextView tvSiestHintScore;   //绩效得分
    @BindView(R.id.link_score)
    TextView link_score;    //环比分数
    @BindView(R.id.link_score_1)
    TextView link_score_1;

    @BindView(R.id.tv_siest_same_process)
    TextView tvSiestSameProcess;    //同比

    @BindView(R.id.tv_siest_chain_process)
    TextView tvSiestChainProcess;  //环比
    @BindView(R.id.avg_score)
            TextView     avg_scrore;
    @BindView(R.id.avg_score_1)
    TextView avg_scrore_1;


    /**
     * Hidden only on the credit tab of assRankingTwoClassSubjectsGrade.
     */
    @BindView(R.id.lineard)
    LinearLayout lineard;
    /**
     * Ring chart drawn by showSupervision with four slices and the anomaly total in the centre.
     */
    @BindView(R.id.mpiechart_som_week_abnormal)
    PieChart mpiechart_som_week_abnormal;   //履职异常饼图
    /**
     * Shown by the abnormal loaders only when some category total is above 5; tapping it opens
     * MoreWorkErrorActivity.
     */
    @BindView(2131499806)   //查看更多异常
    TextView tv_more_work_error;
    /**
     * Shown only on the supervision details tab, and then only when some inspection count is above
     * 5.
     */
    @BindView(R.id.ll_look_more_check)     //看更多宿舍检查或班级自理
    LinearLayout llLookMoreChech;
    /**
     * Hidden when the staff-change total is 0; tapping it opens PeopleChangeAty for the current
     * week.
     */
    @BindView(R.id.ll_people_change)
    LinearLayout ll_people_change;
    /**
     * Two attendance tabs: the rate tab reloads SomWeekAttendance, the grow tab loads the
     * attendance contrast bar chart.
     */
    @BindView(R.id.radio_group_cob_web)
    RadioGroup radio_group_cob_web;

    /**
     * Three abnormal tabs: general anomalies, this week's class details, and the comparison
     * charts.
     */
    @BindView(R.id.radio_group_cob_web_abnormal)
    RadioGroup radio_group_cob_web_abnormal;

    /**
     * Radar chart of six daily-task rates, filled by getTaskitemdata.
     */
    @BindView(R.id.self_growth__teacher)
    RadarChart self_growth__teacher;

    /**
     * Radar chart of five growth items, filled by setgrowhweekdataitem.
     */
    @BindView(R.id.self_growth_teacher_2)
    RadarChart    self_growth_teacher_2;

    /**
     * Bar chart of weekly rates, filled by updateContrativestudent.
     */
    @BindView(R.id.self_growth_teacher_3)
    BarChart self_growth_teacher_3;
    //考勤
    @BindView(R.id.headlistview_som_day_1)
    HorizontalListView headlistview_som_day_1;
    /**
     * Lists the children of the selected staff-change group through customAdapterday_1.
     */
    @BindView(R.id.recycler_som_week_1)
    RecyclerView recycler_som_week_1;
    //绩效量化
    @BindView(R.id.som_week_quantitative)
    RecyclerView som_week_quantitative;
//系统检查
    @BindView(R.id.som_week_sup_piechart_inspection_student)
    PieChart som_week_sup_piechart_inspection_student;
    /**
     * Lists the check items of the system check through a NewStudentTotalAdapter; hidden on the
     * details and history tabs.
     */
    @BindView(R.id.dimension_hv)
    ListView dimension_hv;
    /**
     * Shows samePeriodPre and inspection_som_week_same_2 shows chain, each falling back to "0"
     * when empty.
     */
    @BindView(R.id.inspection_som_week_same_1)
    TextView inspection_som_week_same_1;
    @BindView(R.id.inspection_som_week_same_2)
    TextView inspection_som_week_same_2;
    /**
     * Arrow set to blue_arrow when chainUp is "1" and red_arrow when it is "2"; any other value
     * keeps the previous drawable.
     */
    @BindView(R.id.iv_inspection_som_week_same_2)
    ImageView iv_inspection_som_week_same_2;

    /**
     * Visible only on the supervision details tab.
     */
    @BindView(R.id.layout_supervison_student)
    LinearLayout layout_supervison_student;

    /**
     * Visible only on the supervision history tab, drawn by updataXBarChartNew.
     */
    @BindView(R.id.bar_chart_supervision_student)
    BarChart bar_chart_supervision_student;

    @BindView(R.id.som_week_supervison_group)
    RadioGroup som_week_supervison_group;   //督导检查切换
    /**
     * Visible only on the first supervision tab.
     */
    @BindView(R.id.relative_som_week)
    RelativeLayout relative_som_week;       //督导检查的布局
    @BindView(R.id.som_week_supvison_list)
    HorizontalListView som_week_supvison_list;  //督导检查
    @BindView(2131497875)
    LinearLayout somweekstudent;
    @BindView(2131497884)
    LinearLayout somweekteacher;
    /**
     * Attendance contrast bar chart; unlike the other bar charts here it keeps touch enabled so a
     * bar can be selected.
     */
    @BindView(R.id.bar_abnormal_student)
    BarChart bar_abnormal_student;   //一般异常的柱状图
//作息奖惩
    @BindView(R.id.recyler_som_week_resumption)
    RecyclerView recyler_som_week_resumption;       //异常的列表
    /**
     * Tab strip whose labels are built from the non-zero anomaly totals; a tap swaps the list in
     * recyler_som_week_resumption.
     */
    @BindView(R.id.som_week_resumption_horizontal)
    HorizontalListView som_week_resumption_horizontal;  //动态切换的组建
    /**
     * Records which anomaly list is shown: 0 complaints, 1 appeals, 2 accountability, 3 mistakes;
     * written by both abnormal loaders and their tab strips.
     */
    private int workFlag = 0;           //异常的类型

    /**
     * Tab strip with one label per non-zero reward, punishment or honour total.
     */
    @BindView(R.id.som_week_rewards)
    HorizontalListView som_week_rewards;    //动态切换的组建
    @BindView(R.id.som_week_rewards_recycler)
    RecyclerView som_week_rewards_recycler;
    /**
     * The adapter and list are shared by the first fill in somweekrewardList and by its tab
     * clicks; the list is cleared and refilled each time, so the adapter always sees the same list
     * object.
     */
    private StartAdapter customAdapter_punishmen_honor;
    private List<StrartPulish> strartPulishes_punishmen_honor;

    /**
     * Kept after the first inflation so later onCreateView calls reuse the same view tree instead
     * of inflating again.
     */
    private View rootView;
    private TransFragmentUtil tf;
    /**
     * Sent as "type" to the staff-change request and passed on as "type" when opening
     * PeopleChangeAty.
     */
    private int Personneltype = 4;
    /**
     * Created in initView and refilled by PersonnelSomWeek; tapping a child with show == 1 opens
     * its detail through jumToDetail.
     */
    private CustomAdapter customAdapterday_1;
    /**
     * startTime and endtime bound the shown week; initData and onEvent write them, and every
     * loader, tab listener and click handler reads them.
     */
    private String startTime;
    private String endtime;
    private SimpleDateFormat simpdateformat ;

    /**
     * Set only by a setStudentWeekshowInspectionDetails result and read by the rg_som_week_type
     * listener to switch among its student, class and dorm lists and scores.
     */
    private JianDuItemData jianDuItemData;
    /**
     * Created in initView and fed by setStudentWeekshowInspectionDetails and the rg_som_week_type
     * tabs.
     */
    private JianDuAdapter studentJianDuAdapter;
    /**
     * Stays null until the first quantitative result; the bar_chart_quantitative_group listener
     * returns early while it is null, and each result replaces it with a new adapter.
     */
    private QuantitativeRecyclerAdapter quantitativeRecyclerAdapter;

    /**
     * Shown unless all three reward, punishment and honour totals are below 5; tapping it opens
     * MorePunishmenHonorActivity.
     */
    @BindView(R.id.view_more)
    LinearLayout view_more;     //查看更多

    /**
     * Kept from the last quantitative result so bar_chart_quantitative_group can swap lists
     * without a new request; the aimprove list is the one shown first.
     */
    private List<QuantitativeData.
            Aimprovekeypointlist> aimprovekeypointlistdata;
    private List<QuantitativeData.
            Aimprovekeypointlist> bimprovekeypointlistdata;
    /**
     * Comprehensive averages from the last quantitative result; only the first two items are
     * shown.
     */
    private List<QuantitativeData.ComprehensiveData> comprehensivedata;

    /**
     * Reloads the whole screen for the week chosen elsewhere; EventBus delivers the event on the
     * main thread, so views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SomWeekData somWeekData) {
            // sid is parsed as the year and sid2 as the week number; both must be decimal
            // integers, or Integer.parseInt throws before any field or section changes.
            String year = somWeekData.getSid();
            String monthOfYear = somWeekData.getSid2();
            int newyear = Integer.parseInt(year);
            int weekOfYear = Integer.parseInt(monthOfYear);
            // Both bounds are replaced before any loader runs, because the loaders and every tab
            // listener read the fields rather than local values.
            startTime = WeekDateUtils.getStartDayOfWeekNo(newyear, weekOfYear);
            endtime = WeekDateUtils.getEndDayOfWeekNo(newyear, weekOfYear);
            PersonnelSomWeek(startTime, endtime);
            // Resets each tab group to its first tab. RadioGroup.check does nothing when that
            // button is already checked, so the direct calls below are what reload an unchanged
            // section; when a tab does change, its listener also runs its own loader, so that
            // section is requested from both places.
            radio_group_cob_web.check(R.id.bar_group_cob_web_task);
            assRankingTwoClassSubjectsGrade.check(R.id.ass_ranking_two_week_rb);
            ass_ranking_daya.check(R.id.ass_ranking_two_week_rb);
            som_week_supervison_group.check(R.id.som_week_supervison_radnbutton_bar_1);
            // This check must stay before setStudentQuantitative below: if another tab was
            // checked, its listener puts typequantitative back to 1, which is the rangeType the
            // call below sends.
            radio_group_quantitative.check(R.id.bar_chart_quantitative_1);
            radio_group_cob_web_abnormal.check(R.id.bar_group_cob_web_task_abnormal);
            radio_group_cob_web_student.check(R.id.bar_group_cob_web_task_student);
            // The ranking tabs are not reset, so setReviewsstudent below uses whatever
            // typeteachertopthress the ranking tab last set.
            SomWeekAttendance(startTime, endtime);
            CreditScore(startTime, endtime);    //班级考核
            setStudentWeekshowSupervisionAndInspection(startTime,endtime);  //学生的督导检查
            setStudentQuantitative(startTime,endtime);  //学生的绩效量化
        setWeekshowSinceAbnormal(startTime,endtime);    //一般异常
        getWebTaskStudent(startTime,endtime);   //强网络
        somweekrewardList(startTime,endtime);
        setReviewsstudent(startTime,endtime);   //表扬
        setRresponsibility(startTime,endtime);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering here pairs with the unregister in onDestroy. onCreateView can run more than
        // once for one fragment instance, while onDestroy runs once, so it registers only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // rootView is inflated only once; binding, initData and initView still run on every
        // onCreateView, which rebuilds the adapters and listeners and reloads every section.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_som_week_student, container, false);
        }
        ButterKnife.bind(this, rootView);
        // initData must run first, since it sets startTime, endtime and tf before initView loads
        // anything with them.
        initData();
        initView();
        return rootView;
    }

    /**
     * Works out the current week and sets the default ranking tab before initView runs.
     */
    private void initData() {
        tf = new TransFragmentUtil(getActivity());
        Calendar calendar = Calendar.getInstance();
        // The year is read before setFirstDayOfWeek, and WEEK_OF_YEAR then counts weeks starting
        // on Monday, with the minimal days of the first week still taken from the default locale.
        int newyear = calendar.get(Calendar.YEAR);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(new Date());
        int weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR);   //当前日期是今年的第几周
        // In the last days of December the week can already be week 1 of the next year.
        if (weekOfYear == 1 && calendar.get(Calendar.MONTH) == Calendar.DECEMBER) {
            newyear++;
        }
         simpdateformat = new SimpleDateFormat("yyyy-MM-dd");
        startTime = WeekDateUtils.getStartDayOfWeekNo(newyear, weekOfYear);
        endtime = WeekDateUtils.getEndDayOfWeekNo(newyear, weekOfYear);
        // The radio_group_student_1 listener is attached later in initView, so on the first call
        // this check loads nothing; typeteacherteaching starts at 2, which matches this tab.
        bar_chart_staff_0.setVisibility(View.GONE);
        bar_chart_staff_1.setChecked(true);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Creates the adapters, starts the first load of every section with the default tabs, and
     * attaches the listeners that switch panels and reload one section when a tab changes.
     */
    private void initView() {
        PersonnelSomWeek(startTime, endtime);
        customAdapterday_1 = new CustomAdapter(getActivity());
        recycler_som_week_1.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_som_week_1.setAdapter(customAdapterday_1);
        customAdapterday_1.setType(3);
        customAdapterday_1.setOnClikListenner(new CustomAdapter.OnClikListenner() {
            @Override
            public void click(SOMPeopleChangerItemChild data) {
                // Only children whose show is 1 open a detail page; taps on other rows are
                // ignored.
                if (data.getShow()==1){
                    jumToDetail(data);
                }
            }
        });

        SomWeekAttendance(startTime, endtime);
        lienar_doughbut.setBackgroundResource(R.drawable.abnormal_som_week_circle);

        // The five count labels and the doughnut decorations start hidden;
        // SomWeekAttendanceContraststudent hides them again after each result.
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
        // Each section is loaded once here with its default tab: class exams, system check,
        // quantitative tab 1, general anomalies, the task radar, rewards, praise ranking with
        // ranking 0, and responsibility.
        CreditScore(startTime,endtime); //班级考核
        setStudentWeekshowSupervisionAndInspection(startTime,endtime);  //学生的督导检查
        setStudentQuantitative(startTime,endtime);  //学生的绩效量化
        setWeekshowSinceAbnormal(startTime,endtime);    //一般异常
        getWebTaskStudent(startTime,endtime);   //强网络
        somweekrewardList(startTime,endtime);
        setReviewsstudent(startTime,endtime);
        setRresponsibility(startTime,endtime);
        // This adapter is only used by setStudentWeekshowInspectionDetails and the
        // rg_som_week_type tabs, which run only after the supervision details tab is chosen.
        studentJianDuAdapter = new JianDuAdapter(getActivity());
        student_som_week_supvison_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        student_som_week_supvison_recyclerview.setAdapter(studentJianDuAdapter);

        // The shared list and adapter that somweekrewardList's callback refills; the layout
        // manager is set in that callback.
        strartPulishes_punishmen_honor=new ArrayList<>();
        customAdapter_punishmen_honor = new StartAdapter(getActivity());
        som_week_rewards_recycler.setAdapter(customAdapter_punishmen_honor);


        //考勤
        radio_group_cob_web.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // Reads the checked button from the group instead of using the id passed in; both
                // give the newly checked button.
                int id = radioGroup.getCheckedRadioButtonId();
                // Rate tab: shows the ring layout, hides the contrast bar chart and reloads the
                // rate.
                if (id == R.id.bar_group_cob_web_task) {
                    relativeLayout.setVisibility(View.VISIBLE);
                    bar_abnormal_student.setVisibility(View.GONE);
                    lienar_doughbut.setVisibility(View.VISIBLE);
                    SomWeekAttendance(startTime, endtime);

                } else if (id == R.id.bar_group_cob_web_grow) {
                    relativeLayout.setVisibility(View.GONE);
                    bar_abnormal_student.setVisibility(View.VISIBLE);
                    lienar_doughbut.setVisibility(View.VISIBLE);
                    lienar_doughbut.setBackgroundResource(R.drawable.abnormal_som_week_circle);
                    SomWeekAttendanceContraststudent(startTime,endtime);    //考勤

                }
            }
        });
        bar_chart_quantitative_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                int id = radioGroup.getCheckedRadioButtonId();
                // Until a quantitative result has created the adapter, toggling these tabs does
                // nothing.
                if (quantitativeRecyclerAdapter == null) {
                    return;
                }
                // bar_1 shows the aimprove list and bar_2 the bimprove list; when the chosen list
                // is null the adapter keeps showing whichever list it had.
                if (id == R.id.bar_chart_quantitative_bar_1) {
                    quantitativeRecyclerAdapter.notifyDataSetChanged();
                    if (null!=aimprovekeypointlistdata) {
                        quantitativeRecyclerAdapter.setAimprovekeypointlistdata(aimprovekeypointlistdata);
                    }
                } else if (id == R.id.bar_chart_quantitative_bar_2) {
                    quantitativeRecyclerAdapter.notifyDataSetChanged();
                    if (null!=bimprovekeypointlistdata) {
                        quantitativeRecyclerAdapter.setAimprovekeypointlistdata(bimprovekeypointlistdata);
                    }

                }
            }
        });
        assRankingTwoClassSubjectsGrade.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int id = radioGroup.getCheckedRadioButtonId();
                // Class tab: shows the ring and score panels, hides the credit pie and loads
                // CreditScore.
                if (id == R.id.ass_ranking_two_week_rb) {
                    lineard.setVisibility(View.VISIBLE);
                    linear_test_score.setVisibility(View.VISIBLE);
                    relCircle_som_seek_credits.setVisibility(View.VISIBLE);
                    grade_reltivelayout.setVisibility(View.GONE);
                    CreditScore(startTime, endtime);

                } else if (id == R.id.ass_ranking_day_koufen) {
                    lineard.setVisibility(View.VISIBLE);
                    linear_test_score.setVisibility(View.VISIBLE);
                    relCircle_som_seek_credits.setVisibility(View.VISIBLE);
                    grade_reltivelayout.setVisibility(View.GONE);
                    CreditScore2(startTime, endtime);
                } else if (id == R.id.ass_ranking_day_jiafen) {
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
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                int id = radioGroup.getCheckedRadioButtonId();
                // First tab: shows the system check layout and reloads it; the details list,
                // history chart and more-link are hidden.
                if (id == R.id.som_week_supervison_radnbutton_bar_1) {
                    relative_som_week.setVisibility(View.VISIBLE);
                    layout_supervison_student.setVisibility(View.GONE);
                    bar_chart_supervision_student.setVisibility(View.GONE);
                    llLookMoreChech.setVisibility(View.GONE);
                    setStudentWeekshowSupervisionAndInspection(startTime,endtime);  //学生的督导检查

                } else if (id == R.id.som_week_supervison_radnbutton_bar_2) {
                    // The inner tab is reset to students first; on the very first visit
                    // jianDuItemData is still null, so that check changes nothing and the details
                    // result fills the student list itself.
                    rg_som_week_type.check(R.id.rb_rg_som_week_1);
                    dimension_hv.setVisibility(View.GONE);
                    relative_som_week.setVisibility(View.GONE);
                    layout_supervison_student.setVisibility(View.VISIBLE);
                    bar_chart_supervision_student.setVisibility(View.GONE);
                    llLookMoreChech.setVisibility(View.VISIBLE);
                    setStudentWeekshowInspectionDetails(startTime,endtime);
                } else if (id == R.id.som_week_supervison_radnbutton_bar_3) {
                    relative_som_week.setVisibility(View.GONE);
                    dimension_hv.setVisibility(View.GONE);
                    layout_supervison_student.setVisibility(View.GONE);
                    bar_chart_supervision_student.setVisibility(View.VISIBLE);
                    llLookMoreChech.setVisibility(View.GONE);
                    setStudentWeekshowHistoricalContrast(startTime,endtime);   //往期对比
                }
            }
        });

        //学生、班级、宿舍切换
        rg_som_week_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Each tab swaps both the adapter's list and the two score views to the student,
                // class or dorm part of the last details result.
                int id = group.getCheckedRadioButtonId();
                // jianDuItemData is set only by the inspection-details response; until then the
                // tabs change nothing.
                if (jianDuItemData == null) {
                    return;
                }
                if (id == R.id.rb_rg_som_week_1){
                    studentJianDuAdapter.setData(jianDuItemData.getStList());
                    studentJianDuAdapter.notifyDataSetChanged();
                    student_one_sit.setText(jianDuItemData.getStuDecScore());
                    student_two_sit.setText(jianDuItemData.getStuScore());
                    textsuffixOne.setText("分");
                    textsuffixTwo.setText("分");
                    text_view.setText("学生");


                }else if (id == R.id.rb_rg_som_week_2){
                    studentJianDuAdapter.setData(jianDuItemData.getCdList());
                    studentJianDuAdapter.notifyDataSetChanged();
                    student_one_sit.setText(jianDuItemData.getCdDecScore());
                    student_two_sit.setText(jianDuItemData.getCdScore());
                    textsuffixOne.setText("分");
                    textsuffixTwo.setText("分");
                    text_view.setText("班级");;
                }else if (id == R.id.rb_rg_som_week_3){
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
        //强化考核
        radio_group_cob_web_student.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Reads the checked button from the field, which is the same group the listener is
                // attached to.
                int id = radio_group_cob_web_student.getCheckedRadioButtonId();
                // Task tab: only the six-rate radar is visible, and getWebTaskStudent also
                // rewrites the three shared total views.
                if (id == R.id.bar_group_cob_web_task_student) {
                        self_growth__teacher.setVisibility(View.VISIBLE);
                        self_growth_teacher_2.setVisibility(View.GONE);
                        self_growth_teacher_3.setVisibility(View.GONE);
                        self_growth_teacher_3.setVisibility(View.GONE);
                        getWebTaskStudent(startTime,endtime);   //强网络

                } else if (id == R.id.bar_group_cob_web_grow_student) {

                    self_growth_teacher_3.setVisibility(View.GONE);
                    self_growth__teacher.setVisibility(View.GONE);
                    self_growth_teacher_2.setVisibility(View.VISIBLE);
                    self_growth_teacher_3.setVisibility(View.GONE);
                    getGrowthStudent(startTime,endtime);

                } else if (id == R.id.bar_group_cob_web_contrast_student) {
                    self_growth__teacher.setVisibility(View.GONE);
                    self_growth_teacher_2.setVisibility(View.GONE);
                    self_growth_teacher_3.setVisibility(View.GONE);
                    self_growth_teacher_3.setVisibility(View.VISIBLE);
                    getContrastivestudent(startTime, endtime);

                }
            }
        });

        //一般异常
        radio_group_cob_web_abnormal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int id = radio_group_cob_web_abnormal.getCheckedRadioButtonId();
                // General tab: shows the anomaly panel and reloads counts, percentages, the ring
                // and the list.
                if (id == R.id.bar_group_cob_web_task_abnormal) {
                    general_linear_week_abnormal.setVisibility(View.VISIBLE);  //一般异常
                    linear_som_week_detail.setVisibility(View.GONE);
                    som_week_comparison.setVisibility(View.GONE);
                    som_week_comparison_student.setVisibility(View.GONE);
                    setWeekshowSinceAbnormal(startTime,endtime);
                } else if (id == R.id.bar_group_cob_web_grow_abnormal) {
                    general_linear_week_abnormal.setVisibility(View.GONE);  //一般异常
                    linear_som_week_detail.setVisibility(View.VISIBLE);
                    som_week_comparison.setVisibility(View.GONE);
                    som_week_comparison_student.setVisibility(View.GONE);
                    setWeekClassDetails(startTime,endtime);
                } else if (id == R.id.bar_group_cob_web_contrast_abnormal) {
                    general_linear_week_abnormal.setVisibility(View.GONE);  //一般异常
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
                // Each branch sets typequantitative before calling setStudentQuantitative, because
                // the request sends that field as rangeType.
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.bar_chart_quantitative_1) {
                    lineae.setVisibility(View.GONE); //科目量化
                    bar_chart_quantitative_histogram.setVisibility(View.GONE);
                    linear_quanative.setVisibility(View.VISIBLE);
                    sushe_som_week.setVisibility(View.GONE);
                    linearlayout_som_week_2.setVisibility(View.VISIBLE);
                    bar_chart_quantitative_serious.setVisibility(View.VISIBLE);
                    typequantitative = 1;
                    setStudentQuantitative(startTime,endtime);
                } else if (id == R.id.bar_chart_quantitative_2) {
                    // Tab 2 shows the top-three histogram and hides the greater-discipline list.
                    lineae.setVisibility(View.VISIBLE); //科目量化
                    bar_chart_quantitative_histogram.setVisibility(View.VISIBLE);
                    linear_quanative.setVisibility(View.VISIBLE);
                    sushe_som_week.setVisibility(View.GONE);
                    linearlayout_som_week_2.setVisibility(View.GONE);
                    bar_chart_quantitative_serious.setVisibility(View.GONE);
                    typequantitative = 2;
                    setStudentQuantitative(startTime,endtime);
                } else if (id == R.id.bar_chart_quantitative_3) {
                    lineae.setVisibility(View.GONE); //科目量化
                    bar_chart_quantitative_histogram.setVisibility(View.GONE);
                    //字体更改颜色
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
                    setStudentQuantitative(startTime,endtime);

                }
            }
        });

        //学生的绩效评定
        radio_group_student_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int id = group.getCheckedRadioButtonId();
                // Tab 0 only records type 1, so nothing reloads and later ranking changes reload
                // nothing either.
                if (id == R.id.bar_chart_staff_0){
                    typeteacherteaching = 1;
                }else if (id == R.id.bar_chart_staff_1){
                    typeteacherteaching = 2;
                    setReviewsstudent(startTime,endtime);   //表扬

                }else if (id == R.id.bar_chart_student_evaluation_2){
                    typeteacherteaching = 3;
                    setExplicitPingXianstduent(startTime,endtime);
                }
            }
        });

        //部门top3
        radio_group_som_week_facultyrating.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int id = group.getCheckedRadioButtonId();
                // The new ranking kind is stored before the reload because both ranking loaders
                // send typeteachertopthress as "ranking"; with typeteacherteaching 1 no loader is
                // called.
                if (id == R.id.bar_group_som_week_top_thress_1_facultyrating){
                    ranking_num_one.setVisibility(View.VISIBLE);
                    ranking_num_two.setVisibility(View.VISIBLE);
                    ranking_num_thress.setVisibility(View.VISIBLE);
                    typeteachertopthress = 0;
                    if (typeteacherteaching == 1){

                    }else if (typeteacherteaching == 2){
                        setReviewsstudent(startTime,endtime);   //表扬
                    }else if (typeteacherteaching == 3){
                        setExplicitPingXianstduent(startTime,endtime);

                    }
                }else if (id == R.id.bar_group_som_week_top_thress_2_facultyrating){
                    ranking_num_one.setVisibility(View.GONE);
                    ranking_num_two.setVisibility(View.GONE);
                    ranking_num_thress.setVisibility(View.GONE);
                    typeteachertopthress = 1;
                    if (typeteacherteaching == 1){

                    }else if (typeteacherteaching == 2){
                        setReviewsstudent(startTime,endtime);   //表扬
                    }else if (typeteacherteaching == 3){
                        setExplicitPingXianstduent(startTime,endtime);

                    }

                }
            }
        });

    }

    /**
     * Loads responsibility and contribution totals for the week; uid is sent empty and flag as
     * "1". Unlike the other loaders it passes getContext rather than getActivity, and a result
     * with null data, noLogin or a failure leaves the four views unchanged.
     */
    public  void   setRresponsibility(String  startTime,String endTime){
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("uid","");
        objectMap.put("start",startTime);
        objectMap.put("end",endTime);
        objectMap.put("flag","1");
        ToolsUtil.needLogicIsLoginForPost(getContext(), HttpUrlUtil.STUDENT_SOM_DUTY_CONSTRBUTION, objectMap , new IsLoginCallback() {
            @Override
            public void login(String data) {
                ResponsibilityData responsibilityData=gson.fromJson(data,ResponsibilityData.class);
                if ( responsibilityData.getData() !=null){
                    ResponsibilityData.ResponsibilityItemData responsibilityItemData=   responsibilityData.getData();

                    // Counts are shown after the prefix 本周, so a responsibility time count of 4
                    // shows 本周4 above the total.
                    souce_title.setText("本周"+responsibilityItemData.getResponsibilityTimeCount());
                    text_total.setText(responsibilityItemData.getResponsibilityTotal());

                text_souce_1.setText("本周"+responsibilityItemData.getContributiconcTimeCount());
                text_total_number.setText(responsibilityItemData.getContributiconcTotal());
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String info) {

            }
        });


    }
    //接受表扬的学生
    private  void  setReviewsstudent(String  startTime,String endTime){
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("startDate", startTime);
        objectMap.put("endDate", endtime);
        objectMap.put("ranking", typeteachertopthress);    //类型
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_DAY_STUDENT_APPRAIS, objectMap, new IsLoginCallback() {
            @Override
            public void login(String data) {
                SomWeekTeacherStudnetData somWeekTeacherStudnetData=gson.fromJson(data, SomWeekTeacherStudnetData.class);
                if (somWeekTeacherStudnetData.getData() !=null){
                    SomWeekTeacherStudnetItemData somWeekTeacherStudnetItemData=somWeekTeacherStudnetData.getData();
                    // At most three names are used; extra names are ignored, and with fewer than
                    // three the remaining slots keep their earlier text.
                    if (somWeekTeacherStudnetItemData.getName() !=null && somWeekTeacherStudnetItemData.getName().size()>0){
                        List<String>  strings=somWeekTeacherStudnetItemData.getName();
                        for (int i = 0; i <strings.size() ; i++) {
                            if (i == 0){
                                first_rname_2_facultyrating.setText(""+strings.get(0));
                            }else if (i ==1){
                                rname_som_week_2_facultyrating.setText(""+strings.get(1));
                            }else if (i == 2){
                                third_name_3_facultyrating.setText(""+strings.get(2));
                            }
                        }

                    }else {
                        first_rname_2_facultyrating.setText("");
                        rname_som_week_2_facultyrating.setText("");
                        third_name_3_facultyrating.setText("");
                    }

                    // Images follow the same index rule as names; when the list is null or empty
                    // all three slots get the default head image.
                    if (somWeekTeacherStudnetItemData.getImgs() !=null && somWeekTeacherStudnetItemData.getImgs().size()>0){
                        for (int i = 0; i <somWeekTeacherStudnetItemData.getImgs().size() ; i++) {
                            List<String> imgs = somWeekTeacherStudnetItemData.getImgs();
                            if (i==0){
                                ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),secord_som_week_image_2_facultyrating,imgs.get(0));

                            }else if (i ==1){
                                ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),first_im_1_facultyrating,imgs.get(1));

                            }else if (i ==2){
                                ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),third_rimage_3_facultyrating,imgs.get(2));
                            }
                        }

                    }else {
                        ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),secord_som_week_image_2_facultyrating,R.mipmap.img_head_defaut);
                        ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),first_im_1_facultyrating,R.mipmap.img_head_defaut);
                        ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),third_rimage_3_facultyrating,R.mipmap.img_head_defaut);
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
            public void onFailure(String info) {

            }
        });
    }


    //学生明暗评
    private  void  setExplicitPingXianstduent(String  startTime,String endTime){
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("startDate", startTime);
        objectMap.put("endDate", endTime);
        objectMap.put("ranking", typeteachertopthress);    //类型
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_DAY_STUDENT_EVALUATE, objectMap, new IsLoginCallback() {
            @Override
            public void login(String data) {
                SomWeekTeacherStudnetData somWeekTeacherStudnetData=gson.fromJson(data, SomWeekTeacherStudnetData.class);
                if (somWeekTeacherStudnetData.getData() !=null){
                    SomWeekTeacherStudnetItemData somWeekTeacherStudnetItemData=somWeekTeacherStudnetData.getData();
                    if (somWeekTeacherStudnetItemData.getName() !=null && somWeekTeacherStudnetItemData.getName().size()>0){
                        List<String>  strings=somWeekTeacherStudnetItemData.getName();
                        for (int i = 0; i <strings.size() ; i++) {
                            if (i == 0){
                                first_rname_2_facultyrating.setText(""+strings.get(0));
                            }else if (i ==1){
                                rname_som_week_2_facultyrating.setText(""+strings.get(1));
                            }else if (i == 2){
                                third_name_3_facultyrating.setText(""+strings.get(2));
                            }
                        }

                    }else {
                        first_rname_2_facultyrating.setText("");
                        rname_som_week_2_facultyrating.setText("");
                        third_name_3_facultyrating.setText("");
                    }

                    if (somWeekTeacherStudnetItemData.getImgs() !=null && somWeekTeacherStudnetItemData.getImgs().size()>0){
                        for (int i = 0; i <somWeekTeacherStudnetItemData.getImgs().size() ; i++) {
                            List<String> imgs = somWeekTeacherStudnetItemData.getImgs();
                            if (i==0){
                                ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),secord_som_week_image_2_facultyrating,imgs.get(0));

                            }else if (i ==1){
                                ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),first_im_1_facultyrating,imgs.get(1));

                            }else if (i ==2){
                                ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),third_rimage_3_facultyrating,imgs.get(2));
                            }
                        }

                    }else {
                        ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),secord_som_week_image_2_facultyrating,R.mipmap.img_head_defaut);
                        ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),first_im_1_facultyrating,R.mipmap.img_head_defaut);
                        ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),third_rimage_3_facultyrating,R.mipmap.img_head_defaut);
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
            public void onFailure(String info) {

            }
        });

    }
//作息奖惩
    private void somweekrewardList(String start, String end) {
        // Loads the first page of five reward, punishment and honour records for the week, then
        // builds tabs and list from the result.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("begin", start);
        objectMap.put("end", end);
        objectMap.put("page", 1);
        objectMap.put("size", 5);
        objectMap.put("type", 1);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_REWARDLIST, objectMap, new IsLoginCallback() {
            @Override
            public void login(String data) {
                PunishmentsHonorData punishmentsHonorData =gson.fromJson(data, PunishmentsHonorData.class);
                if (punishmentsHonorData.getData() !=null){
                    PunishmentsHonorItemData startedItemData =punishmentsHonorData.getData();
                    int total=startedItemData.getTotal();
                    int punishListTotal =startedItemData.getPunishListTotal();
                    int awardListTotal =startedItemData.getAwardListTotal();
                    int honorListTotal =startedItemData.getHonorListTotal();
                    // The more-link is hidden only when every total is below the page size of 5;
                    // for example totals 3, 5 and 0 keep it visible, since 5 is not below 5.
                    view_more.setVisibility(View.VISIBLE);
                    if (punishListTotal<5 && awardListTotal < 5 && honorListTotal <5){
                        view_more.setVisibility(View.GONE);
                    }

                    // Tabs are built in the order award, punishment, honour, skipping zero totals:
                    // award 0, punishment 3, honour 7 gives the two tabs 惩戒3项 and 荣誉7项.
                    List<String> tabDataList =new ArrayList<>();
                    if (awardListTotal!=0) { tabDataList.add("奖励" + awardListTotal + "项"); }
                    if (punishListTotal!=0) { tabDataList.add("惩戒" + punishListTotal + "项");  }
                    if (honorListTotal!=0) {  tabDataList.add("荣誉" + honorListTotal + "项");  }

                    // The shared list is cleared even when no tab exists, so an empty week shows
                    // an empty list instead of the previous week's rows.
                    strartPulishes_punishmen_honor.clear();
                    if (tabDataList.size()>0){
                        // The list for the first tab is shown first; that category's list from the
                        // result must be non-null, since its size is read directly.
                        String title = tabDataList.get(0);
                        if (title.contains("奖励")) {
                            for (int i = 0; i < startedItemData.getAwardList().size(); i++) {
                                StrartPulish strartPulish = new StrartPulish();
                                Awardlist punishlist = startedItemData.getAwardList().get(i);
                                strartPulish.setName(punishlist.getsName());
                                strartPulish.setScore(punishlist.getsContent());
                                strartPulish.setId(punishlist.getId());
                                strartPulish.setRid(punishlist.getRid());
                                strartPulish.setType(punishlist.getType());
                                strartPulishes_punishmen_honor.add(strartPulish);
                            }
                        } else if (title.contains("惩戒")) {
                            for (int i = 0; i < startedItemData.getPunishList().size(); i++) {
                                StrartPulish strartPulish = new StrartPulish();
                                Punishlist punishlist = startedItemData.getPunishList().get(i);
                                strartPulish.setName(punishlist.getsName());
                                strartPulish.setScore(punishlist.getsContent());
                                strartPulish.setId(punishlist.getId());
                                strartPulish.setRid(punishlist.getRid());
                                strartPulish.setType(punishlist.getType());
                                strartPulishes_punishmen_honor.add(strartPulish);
                            }
                        } else if (title.contains("荣誉")) {
                            for (int i = 0; i < startedItemData.getHonorList().size(); i++) {
                                StrartPulish strartPulish = new StrartPulish();
                                Honorlist punishlist = startedItemData.getHonorList().get(i);
                                strartPulish.setName(punishlist.getsName());
                                strartPulish.setScore(punishlist.getsContent());
                                strartPulish.setId(punishlist.getId());
                                strartPulish.setRid(punishlist.getRid());
                                strartPulish.setType(punishlist.getType());
                                strartPulishes_punishmen_honor.add(strartPulish);
                            }
                        }

                    }
                    // The layout manager is set again on every result, replacing the previous one.
                    som_week_rewards_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                    customAdapter_punishmen_honor.setData(strartPulishes_punishmen_honor);
                    customAdapter_punishmen_honor.notifyDataSetChanged();

                    customAdapter_punishmen_honor.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<StrartPulish>() {
                        @Override
                        public void onItemClick(int position, StrartPulish strartPulish) {
                            String states;
                            // A record counts as collective, sent as type "4", when its name or
                            // content contains 集体 or its type is 4; every other record is sent as
                            // "3". Its rid, not its id, is passed as "id".
                            if (strartPulish.getName().contains("集体")|| strartPulish.getScore().contains("集体")|| strartPulish.getType() == 4 ){
                                states = "4";
                            }else {
                                states = "3";   //代表个人
                            }

                            Bundle bundle = new Bundle();
                            bundle.putString("id", strartPulish.getRid());
                            bundle.putString("type", states);
                            bundle.putInt("teacgertype", 1);    //学生的类型
                            ARouterHelper.getInstance().build(getActivity(),"/studentModule/main_user/TypeParticularsAty",bundle,1);
                        }
                    });




                    // A new tab adapter is built from this result's labels, so old tabs disappear;
                    // a tap finds the label by position and rebuilds the list for that category.
                    SchoolOrganizationAdapter schoolO = new SchoolOrganizationAdapter(getActivity(), tabDataList);
                    som_week_rewards.setAdapter(schoolO);
                    som_week_rewards.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            // Clearing and refilling the same list keeps the adapter bound to one
                            // list object; setCurrentPosition then highlights the tapped tab.
                            strartPulishes_punishmen_honor.clear();
                            String title = tabDataList.get(position);
                            if (title.contains("奖励")) {
                                for (int i = 0; i < startedItemData.getAwardList().size(); i++) {
                                    StrartPulish strartPulish = new StrartPulish();
                                    Awardlist punishlist = startedItemData.getAwardList().get(i);
                                    strartPulish.setName(punishlist.getsName());
                                    strartPulish.setScore(punishlist.getsContent());
                                    strartPulish.setId(punishlist.getId());
                                    strartPulish.setRid(punishlist.getRid());
                                    strartPulish.setType(punishlist.getType());
                                    strartPulishes_punishmen_honor.add(strartPulish);
                                }
                            } else if (title.contains("惩戒")) {
                                List<Punishlist> punishList = startedItemData.getPunishList();
                                for (int i = 0; i < startedItemData.getPunishList().size(); i++) {
                                    StrartPulish strartPulish = new StrartPulish();
                                    Punishlist punishlist = startedItemData.getPunishList().get(i);
                                    strartPulish.setName(punishlist.getsName());
                                    strartPulish.setScore(punishlist.getsContent());
                                    strartPulish.setId(punishlist.getId());
                                    strartPulish.setRid(punishlist.getRid());
                                    strartPulish.setType(punishlist.getType());
                                    strartPulishes_punishmen_honor.add(strartPulish);
                                }
                            } else if (title.contains("荣誉")) {
                                for (int i = 0; i < startedItemData.getHonorList().size(); i++) {
                                    StrartPulish strartPulish = new StrartPulish();
                                    Honorlist punishlist = startedItemData.getHonorList().get(i);
                                    strartPulish.setName(punishlist.getsName());
                                    strartPulish.setScore(punishlist.getsContent());
                                    strartPulish.setId(punishlist.getId());
                                    strartPulish.setRid(punishlist.getRid());
                                    strartPulish.setType(punishlist.getType());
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
            public void onFailure(String info) {

            }
        });
    }

    //查看更多的作息奖惩
    @OnClick(R.id.view_more)
    public void onMorePunishHonorClick(){
        // Opens the full reward and punishment page for the current week; loadtype 1 is passed
        // with it.
        Intent intent=new Intent(getActivity(), MorePunishmenHonorActivity.class);
        intent.putExtra("dateEndTimeTime",endtime);
        intent.putExtra("dateStartTime",startTime);
        intent.putExtra("loadtype",1);
        startActivity(intent);

    }
//往期对比
    private void getContrastivestudent(String started, String endTime) {
        // Requests the weekly rates for the contrast bar chart with type 1; a result with null
        // data leaves the chart as it was.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("start", started);
        objectMap.put("end", endTime);
        objectMap.put("type", 1);
        try {
            ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_WEEK_ANALYSIS, objectMap, new IsLoginCallback() {
                @Override
                public void login(String data) {
                    WeekComparedata dimensionData = gson.fromJson(data, WeekComparedata.class);
                    if (dimensionData.getData() != null) {
                        List<WeekComparedataItem> growthContrastiDataItem = dimensionData.getData();
                        updateContrativestudent(growthContrastiDataItem);
                    }
                }

                @Override
                public void noLogin() {

                }

                @Override
                public void onFailure(String info) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Turns each item into a bar at x = index + 1 whose height is its rate. If any rate fails to
     * parse, the catch skips the whole chart setup, so nothing from this result is drawn.
     */
    private void updateContrativestudent(final List<WeekComparedataItem> growthContrastiDataItemList) {
        ArrayList<BarEntry> entries1 = new ArrayList<>();
        List<String> xValueList = new ArrayList<>();
        try {
            for (int i = 0; i <growthContrastiDataItemList.size() ; i++) {
                List<WeekComparedataItem> growthcontrastiItemList = growthContrastiDataItemList;
                // The rate is parsed without its percent sign, so "85" plots as 85 against the
                // fixed 0–100 axis set below.
                String a = growthcontrastiItemList.get(i).getRate().replace("%", "");
                entries1.add(new BarEntry(i + 1, Float.parseFloat(a)));
            }
            // The empty label at index 0 pairs with bars starting at x = 1: for items A and B the
            // bars sit at x 1 and 2, the labels are "", A, B, and IndexAxisValueFormatter turns x
            // 1 into A.
            xValueList.add(0, "");
            for (int i = 0; i <growthContrastiDataItemList.size() ; i++) {         //x轴对比数值
                xValueList.add(growthContrastiDataItemList.get(i).getName());
            }
            BarDataSet set1 = new BarDataSet(entries1, "");
            set1.setColors(new int[]{getResources().getColor(R.color.main_color)});
            set1.setValueTextColor(getResources().getColor(R.color.trans_parent));
            BarData data = new BarData(set1);
            data.setBarWidth(0.6f);
            self_growth_teacher_3.getDescription().setEnabled(false);//设置是否可见。Description
            self_growth_teacher_3.setDrawGridBackground(false);//如果设置为true，则绘制图表后面的网格背景。这是区域填充之后的部分，绘制在网格线（如果启用）和图表数据之前。
            self_growth_teacher_3.setDrawBarShadow(false);//如果设置为true，则绘制条形的阴影区域。
            self_growth_teacher_3.setPinchZoom(false);// 如果设置为true，则如果双指缩放启用。如果禁用，x和y轴可以分别缩放。
            self_growth_teacher_3.setMaxVisibleValueCount(5);//设置图表中可以使用值绘制的最大可见条目（点，条、饼图切片等）的数量。
            self_growth_teacher_3.setTouchEnabled(false);//设置所有触屏相关的手势是否可用
            XAxis xAxis = self_growth_teacher_3.getXAxis();//返回此图表的 XAxis 对象
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴轴的位置
            xAxis.setAxisMinimum(0f);// 设置此轴的最小值。如果设置，该值将不再根据提供的数据自动计算。它是硬编码的最小值，不能被溢出。
            xAxis.setGranularity(1f);// 设置最小间隔（interval）标签。当放大到不能再放大的时候。系统不会再绘制小于这个最小间距的标签，
            xAxis.setTextSize(12f);//设置文字大小
            xAxis.setTextColor(Color.BLACK);//设置文本颜色
            // One label per bar, matching the number of items.
            xAxis.setLabelCount(entries1.size());//label个数
            xAxis.setDrawGridLines(false);//如果设置为true，则绘制此轴的网格线。
            xAxis.setDrawAxisLine(true);//如果设置为true，绘制轴线。
            xAxis.setDrawLabels(true);//如果设置为true，则绘制此轴的标签。
            xAxis.setGranularityEnabled(true);//设置是否应遵守粒度
            xAxis.setValueFormatter(new IndexAxisValueFormatter(xValueList));
            YAxis leftAxis = self_growth_teacher_3.getAxisLeft();//决定左侧轴线（主轴）的呈现方式。
            leftAxis.setSpaceTop(20f);//设置一个空间上轴的值。是下面的一个的百分比。
            leftAxis.setAxisMinimum(0f);// 设置此轴的最小值。如果设置，该值将不再根据提供的数据自动计算。它是硬编码的最小值，不能被溢出。
            // The y axis is fixed to 0..100 regardless of the data, so rates above 100 run past
            // the top.
            leftAxis.setAxisMaximum(100f);//设置此轴的最大值
            leftAxis.setLabelCount(5, false);//设置此轴标签的数量（每个轴的最大值是25）。
            YAxis rightAxis = self_growth_teacher_3.getAxisRight();//决定右侧轴的呈现方式（次要）
            rightAxis.setEnabled(false);
            Legend l = self_growth_teacher_3.getLegend();//返回图列对象
            l.setDrawInside(false); //图列内显示
            l.setFormSize(0f);//设置图例形状的大小
            self_growth_teacher_3.setScaleEnabled(false);//启用/禁用缩放图表上的两个轴。
            self_growth_teacher_3.setFitBars(true);//图表将自动调整在x轴的开始/结束，使左/右条完全适合。
            self_growth_teacher_3.setExtraBottomOffset(10f);//设置底部外的偏移量（以像素为单位）。x轴上额外再调整offset像素
            self_growth_teacher_3.setExtraRightOffset(10f);
            self_growth_teacher_3.animateY(700);
            self_growth_teacher_3.setData(data);
            // setData is followed by both notifies and invalidate so the new bars are drawn with
            // the settings above.
            self_growth_teacher_3.getBarData().notifyDataChanged();
            self_growth_teacher_3.notifyDataSetChanged();
            self_growth_teacher_3.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    //工作绩效
    private  void getGrowthStudent(String started, String entime){
        // Loads the five growth item scores and the shared totals; studentName is sent empty.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("studentName", "");
        objectMap.put("start",started);
        objectMap.put("end",entime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_WEEK_STUDENTGROWTH, objectMap, new IsLoginCallback() {
            @Override
            public void login(String data) {
                    GrowthDimensionData dimensionData=gson.fromJson(data,  GrowthDimensionData.class);
                // Both the parsed object and its data are checked, so an empty or null result
                // leaves the shared totals and the radar unchanged.
                if (dimensionData != null && dimensionData.getData() != null){
                    GrowthDimensionDataitem growthDimensionDataitem=dimensionData.getData();
                    one_sit_cubwek_1.setText(growthDimensionDataitem.getWorkTarget());  //运行的总分
                    two_sit_cubwek_2.setText(growthDimensionDataitem.getRealFinishCount());
                    thress_sit_cubwek_3.setText(growthDimensionDataitem.getAchievingRate());

                    setgrowhweekdataitem(growthDimensionDataitem);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String info) {

            }
        });

    }


    /**
     * Styles the growth radar; the data is set before the axis is configured, and
     * notifyDataSetChanged at the end applies the formatter and label settings.
     */
    private  void   setgrowhweekdataitem(GrowthDimensionDataitem  growthDimensionDataitem){
        self_growth_teacher_2.getDescription().setEnabled(false);
        self_growth_teacher_2.setWebLineWidth(1f);
        self_growth_teacher_2.setWebColor(Color.LTGRAY);
        self_growth_teacher_2.setWebLineWidthInner(1f);
        self_growth_teacher_2.setWebAlpha(100);
        setDataweekitemdata2(growthDimensionDataitem);
        XAxis xAxis = self_growth_teacher_2.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {
            // Five labels for radar indexes 0..4, in the same order as items 1..5 in
            // setDataweekitemdata2; the modulo keeps any index inside the array.
            final String[] mActivities = new String[]{"学习表现", "品德操守", "社会公德", "行为习惯", "感恩尽孝"};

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
     * Builds five radar points from item1..item5; each must be a number string, or
     * Float.parseFloat throws and the chart keeps its old data.
     */
    private void setDataweekitemdata2(GrowthDimensionDataitem growthDimensionDataitem1) {
        ArrayList<RadarEntry> entries = new ArrayList<>();
        entries.add(0,new RadarEntry(Float.parseFloat(growthDimensionDataitem1.getItem1())));
        entries.add(1,new RadarEntry(Float.parseFloat(growthDimensionDataitem1.getItem2())));
        entries.add(2,new RadarEntry(Float.parseFloat(growthDimensionDataitem1.getItem3())));
        entries.add(3,new RadarEntry(Float.parseFloat(growthDimensionDataitem1.getItem4())));
        entries.add(4,new RadarEntry(Float.parseFloat(growthDimensionDataitem1.getItem5())));

        RadarDataSet set = new RadarDataSet(entries, "");
        set.setColor(Color.rgb(00,204,255));
        set.setFillColor(Color.rgb(204,245,255));
        set.setDrawFilled(true);
        set.setFillAlpha(180);
        set.setLineWidth(2f);
        set.setDrawHighlightCircleEnabled(true);
        set.setDrawHighlightIndicators(false);
        set.setValueTextColor(getResources().getColor(R.color.stu_color_77ee4ff));
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set);

        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        data.setDrawValues(true);
        // ChartData.setValueTextColor applies to every data set in the data, so white replaces the
        // value colour set on the data set above.
        data.setValueTextColor(Color.WHITE);
        self_growth_teacher_2.setData(data);
        self_growth_teacher_2.invalidate();
    }


/*
    强网络
    * */

    private void getWebTaskStudent(String started, String endTime) {
        // Loads the six daily-task rates and the shared totals; studentName is sent empty.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("studentName", "");
        objectMap.put("start",started);
        objectMap.put("end",endTime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_WEEK_STUDENTWORKDATA, objectMap, new IsLoginCallback() {
            @Override
            public void login(String data) {
                WebTaskTeacher dimensionData=gson.fromJson(data,  WebTaskTeacher.class);
                // Both the parsed object and its data are checked, so a null result leaves the
                // shared totals and the task radar unchanged.
                if (dimensionData != null && dimensionData.getData() != null){
                    WebTaskTeacherItem  webTaskTeacherItem=dimensionData.getData();
                    one_sit_cubwek_1.setText(webTaskTeacherItem.getWorkTarget());  //运行的总分
                    two_sit_cubwek_2.setText(webTaskTeacherItem.getRealFinishCount());
                    thress_sit_cubwek_3.setText(webTaskTeacherItem.getAchievingRate());

                        getTaskitemdata(webTaskTeacherItem);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String info) {

            }
        });

 }

///强网络
 private  void   getTaskitemdata(WebTaskTeacherItem  webTaskTeacherItem){
     // Styles the task radar after setDataweekitemdata has put the six points in; the legend is
     // hidden and y labels are not drawn.
     self_growth__teacher.getDescription().setEnabled(false);
     self_growth__teacher.setWebLineWidth(1f);
     self_growth__teacher.setWebColor(Color.LTGRAY);
     self_growth__teacher.setWebLineWidthInner(1f);
     self_growth__teacher.setWebAlpha(100);
     setDataweekitemdata(webTaskTeacherItem);
     Legend l = self_growth__teacher.getLegend();
     l.setEnabled(false);
     XAxis xAxis = self_growth__teacher.getXAxis();
     xAxis.setTextSize(9f);
     xAxis.setYOffset(0f);
     xAxis.setXOffset(0f);
     xAxis.setValueFormatter(new ValueFormatter() {
         // Six labels for radar indexes 0..5, in the order setDataweekitemdata adds the rates.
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

    private void setDataweekitemdata(WebTaskTeacherItem  webTaskTeacherItem) {
        ArrayList<RadarEntry> entries = new ArrayList<>();
        // Entry order must match the label array in getTaskitemdata: sign, listen, good deed, then
        // walking, introspection and the summary. Each rate must be a parseable number.
        entries.add(0,new RadarEntry(Float.parseFloat(webTaskTeacherItem.getSignRate())));
        entries.add(1,new RadarEntry(Float.parseFloat(webTaskTeacherItem.getListenRate())));
        entries.add(2,new RadarEntry(Float.parseFloat(webTaskTeacherItem.getGoodDeedRate())));
        entries.add(3,new RadarEntry(Float.parseFloat(webTaskTeacherItem.getFinishWalkRate())));
        entries.add(4,new RadarEntry(Float.parseFloat(webTaskTeacherItem.getIntrospectionRate())));
        entries.add(5,new RadarEntry(Float.parseFloat(webTaskTeacherItem.getDailySummaryRate())));

        RadarDataSet set = new RadarDataSet(entries, "");
        set.setColor(Color.rgb(00,204,255));
        set.setFillColor(Color.rgb(204,245,255));
        set.setDrawFilled(true);
        set.setFillAlpha(180);
        set.setLineWidth(2f);
        set.setDrawHighlightCircleEnabled(true);
        set.setDrawHighlightIndicators(false);
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set);

        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        // Point values are not drawn on this radar, unlike the growth radar, which draws them.
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);
        self_growth__teacher.setData(data);
        self_growth__teacher.invalidate();
    }
    private List<String> barChartrValueList = new ArrayList<>();
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
    /**
     * Loads the quantitative section for typequantitative (1, 2 or 3) with type 1. The wait dialog
     * opened here is closed on every callback path, including noLogin and onFailure.
     */
    private void setStudentQuantitative(String   starTime,final String  endTime) {
        showDialog();
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("begin", starTime);
        objectMap.put("end", endTime);
        objectMap.put("type", 1);   //1学生，2班级
        objectMap.put("rangeType", typequantitative);   //绩效量化查询的类型
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_QUANTITATIVE, objectMap, new IsLoginCallback() {
            @Override
            public void login(String data) {
                dissMissDialog();
                QuantitativeData quantitativeData=gson.fromJson(data, QuantitativeData.class);
                if (quantitativeData.getData() !=null){
                    QuantitativeData.QuantitativeItemData quantitativeItemData=quantitativeData.getData();
                     // Both key point lists are kept in fields for bar_chart_quantitative_group;
                     // the new adapter always starts on the aimprove list, whichever bar tab is
                     // checked.
                     aimprovekeypointlistdata = quantitativeItemData.getAimprovekeypointlist();      //扣分理由
                    bimprovekeypointlistdata = quantitativeItemData.getBimproveKeyPointList();      //加分理由
                    quantitativeRecyclerAdapter = new QuantitativeRecyclerAdapter(getActivity());
                    som_week_quantitative.setLayoutManager(new LinearLayoutManager(getActivity()));
                    som_week_quantitative.setAdapter(quantitativeRecyclerAdapter);
                    quantitativeRecyclerAdapter.setAimprovekeypointlistdata(aimprovekeypointlistdata);
                        if (quantitativeItemData.getComprehensiveAvgList() !=null){
                            comprehensivedata = quantitativeItemData.getComprehensiveAvgList();
                        // Only the first two comprehensive items are used: index 0 fills the dorm
                        // panel, index 1 the siest panel, and later items are ignored.
                        for (int i = 0; i <comprehensivedata.size() ; i++) {
                            if (i == 0){
                                QuantitativeData.ComprehensiveData comprehensiveData=comprehensivedata.get(i);
                                tvDormSubScore.setText(comprehensiveData.getAvgScore());
                                tvSameProcess.setText(""+ comprehensiveData.getSamePeriodPre());
                                tvChainProcess.setText(comprehensiveData.getChain());
                            }else if (i == 1){
                                QuantitativeData.ComprehensiveData comprehensiveData=comprehensivedata.get(i);
                                tvSiestSubScore.setText(comprehensiveData.getAvgScore());
                                tvSiestSameProcess.setText(""+ comprehensiveData.getSamePeriodPre());
                                tvSiestChainProcess.setText(comprehensiveData.getChain());
                            }

                        }

                        }

                    text_quantitative_score_1.setText(quantitativeItemData.getSamePeriodPre());     //本周绩效得分
                    text_quantitative_score_2.setText(quantitativeItemData.getChain());     //环比得分
                    int chainUp=quantitativeItemData.getChainUp();
                    int samePeriodUp=quantitativeItemData.getSamePeriodUp();
                    // chainUp 0 and 1 both give a blue arrow and 2 a red one; only the 0 case also
                    // makes the image visible, and any other value leaves it as it was.
                    if (chainUp == 0){
                        text_quantitative_image_1.setVisibility(View.VISIBLE);
                        text_quantitative_image_1.setBackgroundResource(R.mipmap.blue_arrow);

                    }else if (chainUp == 1){
                        text_quantitative_image_1.setBackgroundResource(R.mipmap.blue_arrow);

                    }else if (chainUp == 2){
                        text_quantitative_image_1.setBackgroundResource(R.mipmap.red_arrow);

                    }
                    // samePeriodUp follows the same arrow rule, but every one of its three cases
                    // makes the image visible.
                    if (samePeriodUp == 0){
                        text_quantitative_image_2.setVisibility(View.VISIBLE);
                        text_quantitative_image_2.setBackgroundResource(R.mipmap.blue_arrow);

                    }else if (samePeriodUp == 1){
                        text_quantitative_image_2.setVisibility(View.VISIBLE);
                        text_quantitative_image_2.setBackgroundResource(R.mipmap.blue_arrow);

                    }else if (samePeriodUp == 2){
                        text_quantitative_image_2.setVisibility(View.VISIBLE);
                        text_quantitative_image_2.setBackgroundResource(R.mipmap.red_arrow);

                    }
                       // The average string must be numeric; it is shown as-is with 分, and
                       // truncated for the ring, so "87.6" shows 87.6分 and animates to 87.
                       if (quantitativeItemData.getAvgScore() !=null){
                           tvProcess_quantitative_quantative.setText(quantitativeItemData.getAvgScore()+"分");
                           int b = (int) Float.parseFloat(quantitativeItemData.getAvgScore());
                           lay_som_week_quantitative_circle.startAnimProgress(b, 1200);
                       }else {
                           tvProcess_quantitative_quantative.setText("0分");
                           lay_som_week_quantitative_circle.startAnimProgress(0, 1200);
                       }
                      // A non-null greater-discipline list is shown in a new QuanativeAdapter; a
                      // null one hides the list and shows textGreat.
                      if (quantitativeItemData.getGreaterDisciplineList() !=null){
                            bar_chart_quantitative_serious.setVisibility(View.VISIBLE);
                            List<QuantitativeData.Greaterdisciplinelist>  greaterdisciplinelists=quantitativeItemData.getGreaterDisciplineList();
                          QuanativeAdapter quanativeAdapter=new QuanativeAdapter(getActivity());
                          bar_chart_quantitative_serious.setLayoutManager(new LinearLayoutManager(getActivity()));
                          quanativeAdapter.setData(greaterdisciplinelists);
                          bar_chart_quantitative_serious.setAdapter(quanativeAdapter);

                      }else{
                          bar_chart_quantitative_serious.setVisibility(View.GONE);
                          textGreat.setVisibility(View.VISIBLE);

                      }
                    // A null top-three list leaves the histogram with its previous data.
                    if (quantitativeItemData.getTopThreeKeyPointList() !=null){
                            List<QuantitativeData.Topthreekeypointlist> topthreekeypointlists=quantitativeItemData.getTopThreeKeyPointList();
                        setquantaivetopthress(topthreekeypointlists);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String info) {
                dissMissDialog();
            }
        });
    }

    /**
     * Draws one bar per top-three key point at x = index + 1, with its man-time as height. A parse
     * failure stops adding bars, but the labels below are still built for every item.
     */
    private void setquantaivetopthress(List<QuantitativeData.Topthreekeypointlist>  list) {
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        List<String> xValueList = new ArrayList<>();
        try {
            for (int i = 0; i <list.size() ; i++) {
                barEntries.add(new BarEntry(i + 1, Float.parseFloat(list.get(i).getfManTime())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Index 0 holds an empty label so the bar at x 1 is labelled with the first item's name.
        xValueList.add("");
        for (int i = 0; i < list.size(); i++) {         //x轴对比数值
            xValueList.add(list.get(i).getfName());
        }
        BarDataSet set1 = new BarDataSet(barEntries, "");
        set1.setColors(new int[]{getResources().getColor(R.color.main_color)});
        BarData data = new BarData(set1);
        data.setBarWidth(0.6f);
        bar_chart_quantitative_histogram.getDescription().setEnabled(false);//设置是否可见。Description
        bar_chart_quantitative_histogram.setDrawGridBackground(false);//如果设置为true，则绘制图表后面的网格背景。这是区域填充之后的部分，绘制在网格线（如果启用）和图表数据之前。
        bar_chart_quantitative_histogram.setDrawBarShadow(false);//如果设置为true，则绘制条形的阴影区域。
        bar_chart_quantitative_histogram.setPinchZoom(false);// 如果设置为true，则如果双指缩放启用。如果禁用，x和y轴可以分别缩放。
        bar_chart_quantitative_histogram.setMaxVisibleValueCount(5);//设置图表中可以使用值绘制的最大可见条目（点，条、饼图切片等）的数量。
        bar_chart_quantitative_histogram.setTouchEnabled(false);//设置所有触屏相关的手势是否可用
        XAxis xAxis = bar_chart_quantitative_histogram.getXAxis();//返回此图表的 XAxis 对象
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴轴的位置
        xAxis.setAxisMinimum(0f);// 设置此轴的最小值。如果设置，该值将不再根据提供的数据自动计算。它是硬编码的最小值，不能被溢出。
        xAxis.setGranularity(1f);// 设置最小间隔（interval）标签。当放大到不能再放大的时候。系统不会再绘制小于这个最小间距的标签，
        xAxis.setTextSize(12f);//设置文字大小
        xAxis.setTextColor(Color.BLACK);//设置文本颜色
        xAxis.setLabelCount(barEntries.size());//label个数
        xAxis.setDrawGridLines(false);//如果设置为true，则绘制此轴的网格线。
        xAxis.setDrawAxisLine(true);//如果设置为true，绘制轴线。
        xAxis.setDrawLabels(true);//如果设置为true，则绘制此轴的标签。
        xAxis.setGranularityEnabled(true);//设置是否应遵守粒度
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValueList));
        YAxis leftAxis = bar_chart_quantitative_histogram.getAxisLeft();//决定左侧轴线（主轴）的呈现方式。
        leftAxis.setSpaceTop(20f);//设置一个空间上轴的值。是下面的一个的百分比。
        leftAxis.setAxisMinimum(0f);// 设置此轴的最小值。如果设置，该值将不再根据提供的数据自动计算。它是硬编码的最小值，不能被溢出。
        leftAxis.setLabelCount(5, false);//设置此轴标签的数量（每个轴的最大值是25）。
        YAxis rightAxis = bar_chart_quantitative_histogram.getAxisRight();//决定右侧轴的呈现方式（次要）
        rightAxis.setEnabled(false);
        Legend l = bar_chart_quantitative_histogram.getLegend();//返回图列对象
        l.setDrawInside(false); //图列内显示
        l.setFormSize(0f);//设置图例形状的大小
        bar_chart_quantitative_histogram.setScaleEnabled(false);//启用/禁用缩放图表上的两个轴。
        bar_chart_quantitative_histogram.setFitBars(true);//图表将自动调整在x轴的开始/结束，使左/右条完全适合。
        bar_chart_quantitative_histogram.setExtraBottomOffset(10f);//设置底部外的偏移量（以像素为单位）。x轴上额外再调整offset像素
        bar_chart_quantitative_histogram.setExtraRightOffset(10f);
        bar_chart_quantitative_histogram.animateY(700);
        bar_chart_quantitative_histogram.setData(data);

    }
    /**
     * Sent as "ranking" by both ranking loaders: 0 for the medal tab, 1 for the other tab.
     */
    private int   typeteachertopthress = 0; //排名的类型
    /**
     * Which ranking the ranking tabs reload: 1 none, 2 praise, 3 evaluation; starts at 2 to match
     * the tab checked in initData.
     */
    int   typeteacherteaching = 2; //评价的类型
    /**
     * Sent as rangeType by setStudentQuantitative; starts at 1 to match the first quantitative
     * tab.
     */
    int   typequantitative = 1;



    /**
     * Replaced by each staff-change result; setWeekshowSinceAbnormal and setWeekClassDetails
     * declare locals with the same name, so they never touch this field.
     */
    private SchoolOrganizationAdapter schoolO_day_1 = null ;
    //人员变动
    private void PersonnelSomWeek(String startTime, String endtime) {
        // Loads the first five staff-change groups of the week, each with a name and a child list.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("type", Personneltype);
        objectMap.put("start", startTime);
        objectMap.put("end", endtime);
        objectMap.put("page", 1);
        objectMap.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_PEOPLE, objectMap, new IsLoginCallback() {
            @Override
            public void login(String data) {
                dissMissDialog();
                SOMPeopleChanger  somPeopleChanger=gson.fromJson(data, SOMPeopleChanger.class);
                // A total of 0 hides the whole staff-change block, including its more-link.
                int total= somPeopleChanger.getTotal();
                ll_people_change.setVisibility(View.VISIBLE);
                if (total == 0){
                    ll_people_change.setVisibility(View.GONE);
                }
                // The list and tab strip are emptied before any data is checked, so a result
                // without groups shows nothing from the previous week.
                customAdapterday_1.clearData();
                customAdapterday_1.notifyDataSetChanged();

                List<String>  list  = new ArrayList<>();
                list.clear();
                schoolO_day_1 = new SchoolOrganizationAdapter(getActivity(),list);
                headlistview_som_day_1.setAdapter(schoolO_day_1);

                if (somPeopleChanger.getData()!=null && somPeopleChanger.getData().size() > 0) {
                        List<SOMPeopleChangerItem> list1= somPeopleChanger.getData();
                        recycler_som_week_1.setLayoutManager(new LinearLayoutManager(getActivity()));
                        // The first group's children are shown first, and the tab strip gets one
                        // name per group in the same order as list1.
                        customAdapterday_1.setData(list1.get(0).getChild());
                        customAdapterday_1.notifyDataSetChanged();
                        for (int i = 0;i<somPeopleChanger.getData().size();i++){
                            list.add(somPeopleChanger.getData().get(i).getName());
                        }
                        schoolO_day_1.setImages(list);
                        schoolO_day_1.notifyDataSetChanged();
                        headlistview_som_day_1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                // The tapped position indexes list1, which works because the tab
                                // names were added in list1's order.
                                SOMPeopleChangerItem somPeopleChangerItem=  list1.get(position);
                                schoolO_day_1.setCurrentPosition(position);
                                schoolO_day_1.notifyDataSetChanged();
                                customAdapterday_1.setData(somPeopleChangerItem.getChild());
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
            public void onFailure(String info) {

            }
        });


    }

    //辅导员日常考勤
    private void SomWeekAttendance(String startTime, String endtime) {
        // Loads the weekly attendance rate and the first three leave counts with type 3, showing
        // the ring layout first.
        relativeLayout.setVisibility(View.VISIBLE);
        somDougstudent.setVisibility(View.GONE);
        lienar_doughbut.setVisibility(View.VISIBLE);
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("type", 3);
        objectMap.put("start", startTime);
        objectMap.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WEEK_LEFT_ATTENDANCE, objectMap, new IsLoginCallback() {
            @Override
            public void login(String data) {
                EnrollmentData  enrollmentData=gson.fromJson(data, EnrollmentData.class);
                if (enrollmentData.getData() !=null){
                    EnrollmentItemData enrollmentItemData=enrollmentData.getData();
                    // The rate goes through Integer.parseInt, so it must be a whole number such as
                    // "92"; a value like "92.5" throws.
                    if (enrollmentItemData.getRate() !=null) {
                          tvProcess.setText(enrollmentItemData.getRate() + "%");
                          cirCleView.startAnimProgress(Integer.parseInt(enrollmentItemData.getRate()), 1200);
                      }else {
                          tvProcess.setText("0%");
                          cirCleView.startAnimProgress(0, 1200);
                      }
                    // The list must be non-null. Each pass rewrites all rows up to index i, so
                    // after the loop rows 1 to min(size, 3) hold entries 0 to 2; with two entries
                    // only the first two rows change, and entries past index 2 are ignored.
                    List<AttendanceAnomal>  list=enrollmentItemData.getData();
                    for (int i = 0; i <list.size() ; i++) {
                        if (i == 0){
                            text_leave_som_week.setText(list.get(0).getValue()+"次");
                            text_s_1.setText(list.get(0).getName());
                        }
                        if (i == 1){
                            text_leave_som_week.setText(list.get(0).getValue()+"次");
                            text_s_1.setText(list.get(0).getName());
                            text_sick_som_week.setText(list.get(1).getValue()+"次");
                            text_sick_som_week_1.setText(list.get(1).getName());
                        }
                        if (i == 2){
                            text_leave_som_week.setText(list.get(0).getValue()+"次");
                            text_s_1.setText(list.get(0).getName());
                            text_sick_som_week.setText(list.get(1).getValue()+"次");
                            text_sick_som_week_1.setText(list.get(1).getName());
                            text_other_som_week.setText(list.get(2).getValue()+"次");
                            text_other_som_week_1.setText(list.get(2).getName());
                        }

                    }

                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String info) {

            }
        });
    }

/*
   一般异常
 */
    private void setWeekshowSinceAbnormal(String   starTime, String endTime) {
        // Loads the first page of five general anomalies for the week with type 1, then fills the
        // list, its tab strip, the four counts, their percentages and the ring chart.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("begin",starTime);
        objectMap.put("end",endTime);
        objectMap.put("page",1);
        objectMap.put("size",5);
        objectMap.put("type",1);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WOEKERROR, objectMap, new IsLoginCallback() {
            @Override
            public void login(String data) {
                StartedData  startedData=gson.fromJson(data, StartedData.class);
                if (startedData.getData() !=null){
                    StartedItemData  startedItemData=startedData.getData();
                    //投诉,差错,申诉,追责
                    List complainlists=startedItemData.getComplainList();
                    List mistakelists=startedItemData.getMistakeList();
                    List appeallists=startedItemData.getAppealList();
                    List responlists=startedItemData.getResponList();
                    int mistakeListTotal=startedItemData.getMistakeListTotal();
                    int complainListTotal=startedItemData.getComplainListTotal();
                    int appealListTotal=startedItemData.getAppealListTotal();
                    int responListTotal=startedItemData.getResponListTotal();
                    tv_more_work_error.setVisibility(View.VISIBLE);
                    // The more-link is hidden when no total exceeds the page size of 5; a total of
                    // exactly 5 still hides it.
                    if (complainListTotal<=5 && appealListTotal <=5 && responListTotal <= 5 && mistakeListTotal <=5){
                        tv_more_work_error.setVisibility(View.GONE);
                    }
                    // A new adapter is built for every result, so the tab strip and item click
                    // handler below always refer to this week's lists.
                    StartedAdapter  customAdapter = new StartedAdapter(getActivity());
                    recyler_som_week_resumption.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyler_som_week_resumption.setAdapter(customAdapter);
                    customAdapter.notifyDataSetChanged();


                    // Labels are built in the order complaints, appeals, accountability, mistakes,
                    // skipping zero totals; with totals 0, 2, 0, 4 the tabs are 被申诉2人次 and
                    // 履职差错登记4人次 and the appeal list shows first.
                    List<String> labelList = new ArrayList<>();
                    if (complainListTotal!=0){
                        labelList.add("被投诉"+complainListTotal+"人次");
                    }
                    if (appealListTotal!=0){
                        labelList.add("被申诉"+appealListTotal+"人次");
                    }
                    if (responListTotal!=0){
                        labelList.add("被追责"+responListTotal+"人次");
                    }
                    if (mistakeListTotal!=0){
                        labelList.add("履职差错登记"+startedItemData.getMistakeListTotal()+"人次");
                    }
                    if (labelList.size()>0){
                        String title = labelList.get(0);
                        if (title.contains("被投诉")){
                            workFlag=0;
                            customAdapter.setData(complainlists);
                            customAdapter.notifyDataSetChanged();
                        }else if (title.contains("被申诉")){
                            workFlag=1;
                            customAdapter.setData(appeallists);
                            customAdapter.notifyDataSetChanged();
                        }else if (title.contains("被追责")){
                            workFlag=2;
                            customAdapter.setData(responlists);
                            customAdapter.notifyDataSetChanged();
                        }else if (title.contains("履职差错登记")){
                            workFlag=3;
                            customAdapter.setData(mistakelists);
                            customAdapter.notifyDataSetChanged();
                        }
                    }

                    // Items with state 2 only show a no-permission toast. Others open a detail
                    // page by type: 4 complaint, 3 student appeal, 6 teacher appeal, 2
                    // accountability, 1 student mistake, 5 teacher mistake; other types do
                    // nothing.
                    customAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {
                        @Override
                        public void onItemClick(int position, Mistakelist data) {
                            if (data.getState() == 2){
                                ToastUtil.showLogToast(getActivity(), getResources().getString(R.string.no_permission_to_view_detail));
                            }else {
                                int type = data.getType();
                                if (type == 4){//投诉
                                    WorkExceptionUtils.toComplaintAcy(getActivity(),data.getId(),data.getsName());
                                }else if (type == 3){//申诉
                                    WorkExceptionUtils.toAppealStuAcy(getActivity(),data.getId());
                                }else if (type == 6){//申诉
                                    WorkExceptionUtils.toAppealTeacherAcy(getActivity(),data.getId());
                                }else if (type == 2){//追责
                                    WorkExceptionUtils. toResponsAcy(getActivity(),1,data.getId());
                                }else if (type == 1){//差错
                                    WorkExceptionUtils.toMistakeStuAcy(getActivity(),data.getId(),data.getsName());
                                }else if (type == 5){//差错
                                    WorkExceptionUtils.toMistakeTeacherAcy(getActivity(),data.getId());
                                }
                            }
                        }
                    });


                    // A local tab adapter with the same name as the field; a tap finds its label
                    // by position and swaps the list, so tabs and lists stay in the same order.
                    SchoolOrganizationAdapter  schoolO_day_1 = new SchoolOrganizationAdapter(getActivity(),labelList);
                    som_week_resumption_horizontal.setAdapter(schoolO_day_1);
                    som_week_resumption_horizontal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            if (labelList.size()>0){
                                String title = labelList.get(position);
                                if (title.contains("被投诉")){
                                    workFlag=0;
                                    customAdapter.setData(complainlists);
                                    customAdapter.notifyDataSetChanged();
                                }else if (title.contains("被申诉")){
                                    workFlag=1;
                                    customAdapter.setData(appeallists);
                                    customAdapter.notifyDataSetChanged();
                                }else if (title.contains("被追责")){
                                    workFlag=2;
                                    customAdapter.setData(responlists);
                                    customAdapter.notifyDataSetChanged();

                                }else if (title.contains("履职差错登记")){
                                    workFlag=3;
                                    customAdapter.setData(mistakelists);
                                    customAdapter.notifyDataSetChanged();
                                }
                            }

                            schoolO_day_1.setCurrentPosition(position);
                            schoolO_day_1.notifyDataSetChanged();
                        }

                    });


                    text_som_week_Error_title_num_abnormal.setText(startedItemData.getMistakeListTotal()+"");
                    text_som_week_complaint_title_num_abnormal.setText(startedItemData.getComplainListTotal()+"");
                    text_som_week_claim_title_num_abnormal.setText(startedItemData.getResponListTotal()+"");
                    text_som_week_appeal_title_num_abnormal.setText(startedItemData.getAppealListTotal()+"");

                    // Each share is count / total × 100 with one decimal: 3 mistakes out of 20
                    // gives 15.0 and shows (15.0%).
                    DecimalFormat df = new DecimalFormat("##0.0");
                    int total=startedItemData.getTotal();
                    // With a total of 0 the percentage views keep their previous text, but the
                    // counts above and the ring below are still updated.
                    if (total != 0){
                        String mistakeListTotal2 = df.format(((float) mistakeListTotal / total) * 100);
                        text_som_week_Error_percentage_abnormal.setText("("+mistakeListTotal2+"%)");

                        String complainListTotal2= df.format(((float) startedItemData.getComplainListTotal() / total) * 100);
                        text_som_week_complaint_percentage_abnormal.setText("("+complainListTotal2+"%)");

                        String responListTotal2 = df.format(((float) startedItemData.getResponListTotal() / total) * 100);
                        text_som_week_claim_percentage_abnormal.setText("("+responListTotal2+"%)");


                        String appealListTotal2 = df.format(((float) startedItemData.getAppealListTotal() / total) * 100);
                        text_som_week_appeal_percentage_abnormal.setText("("+appealListTotal2+"%)");

                    }

                    showSupervision(mistakeListTotal, complainListTotal, responListTotal, appealListTotal, total);

                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String info) {

            }
        });

    }

    @OnClick(2131499806)
    public void onMoreworkErrorClick(){
        // Bound to the same id as tv_more_work_error; opens the full anomaly list for the current
        // week with type 1.
        Intent intent=new Intent(getActivity(), MoreWorkErrorActivity.class);
        intent.putExtra("startTime",startTime);
        intent.putExtra("endTime",endtime);
        intent.putExtra("type",1);
        startActivity(intent);


    }

    /*
    往期对比
     */
    private void setStudentWeekshowHistoricalContrast(String   starTime, String endTime) {
        // Loads weekly totals of earlier weeks for the history bar chart with type "1"; the wait
        // dialog is closed on every callback path.
        showDialog();
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("begin",starTime);
        objectMap.put("end",endTime);
        objectMap.put("type","1");
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_HISTORICAL_CONTRAST, objectMap, new IsLoginCallback() {
            @Override
            public void login(String data) {
                dissMissDialog();
                HistoricalContrastData  historicalContrastData=gson.fromJson(data, HistoricalContrastData.class);
                if (historicalContrastData.getData() !=null){
                   List<HistoricalContrastData.ItemData>   itemDataList=   historicalContrastData.getData();
                    //往期对比柱状图
                    updataXBarChartNew(historicalContrastData);

                }
            }
            @Override
            public void noLogin() {
                dissMissDialog();

            }

            @Override
            public void onFailure(String info) {
                dissMissDialog();

            }
        });
    }

  /*
    往期对比的数据
   */
    public void updataXBarChartNew(HistoricalContrastData  historicalContrastData) {
        // Draws one bar per past week at x = index + 1, using its total, which must be a number
        // string, and its week name as label; index 0 holds an empty label for the same offset.
        ArrayList<BarEntry> entries1 = new ArrayList<>();
        List<String> xValueList = new ArrayList<>();
        List<HistoricalContrastData.ItemData>   growthContrastiDataItemList = historicalContrastData.getData();
        xValueList.add("");
        for (int i = 0; i < growthContrastiDataItemList.size(); i++) {
            entries1.add(new BarEntry(i + 1, Float.parseFloat(growthContrastiDataItemList.get(i).getTotal())));
            xValueList.add(growthContrastiDataItemList.get(i).getWeekName());
        }
        BarDataSet set1 = new BarDataSet(entries1, "");
        set1.setColors(new int[]{getResources().getColor(R.color.main_color)});
        BarData data = new BarData(set1);
        data.setBarWidth(0.6f);
        bar_chart_supervision_student.getDescription().setEnabled(false);//设置是否可见。Description
        bar_chart_supervision_student.setDrawGridBackground(false);//如果设置为true，则绘制图表后面的网格背景。这是区域填充之后的部分，绘制在网格线（如果启用）和图表数据之前。
        bar_chart_supervision_student.setDrawBarShadow(false);//如果设置为true，则绘制条形的阴影区域。
        bar_chart_supervision_student.setPinchZoom(false);// 如果设置为true，则如果双指缩放启用。如果禁用，x和y轴可以分别缩放。
        bar_chart_supervision_student.setMaxVisibleValueCount(5);//设置图表中可以使用值绘制的最大可见条目（点，条、饼图切片等）的数量。
        bar_chart_supervision_student.setTouchEnabled(false);//设置所有触屏相关的手势是否可用
        XAxis xAxis = bar_chart_supervision_student.getXAxis();//返回此图表的 XAxis 对象
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴轴的位置
        xAxis.setAxisMinimum(0f);// 设置此轴的最小值。如果设置，该值将不再根据提供的数据自动计算。它是硬编码的最小值，不能被溢出。
        xAxis.setGranularity(1f);// 设置最小间隔（interval）标签。当放大到不能再放大的时候。系统不会再绘制小于这个最小间距的标签，
        xAxis.setTextSize(12f);//设置文字大小
        xAxis.setTextColor(Color.BLACK);//设置文本颜色
        xAxis.setLabelCount(entries1.size());//label个数
        xAxis.setDrawGridLines(false);//如果设置为true，则绘制此轴的网格线。
        xAxis.setDrawAxisLine(true);//如果设置为true，绘制轴线。
        xAxis.setDrawLabels(true);//如果设置为true，则绘制此轴的标签。
        xAxis.setGranularityEnabled(true);//设置是否应遵守粒度
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValueList));
        YAxis leftAxis = bar_chart_supervision_student.getAxisLeft();//决定左侧轴线（主轴）的呈现方式。
        leftAxis.setSpaceTop(20f);//设置一个空间上轴的值。是下面的一个的百分比。
        leftAxis.setAxisMinimum(0f);// 设置此轴的最小值。如果设置，该值将不再根据提供的数据自动计算。它是硬编码的最小值，不能被溢出。
        leftAxis.setLabelCount(5, false);//设置此轴标签的数量（每个轴的最大值是25）。

        YAxis rightAxis = bar_chart_supervision_student.getAxisRight();//决定右侧轴的呈现方式（次要）
        rightAxis.setEnabled(false);
        Legend l = bar_chart_supervision_student.getLegend();//返回图列对象
        l.setDrawInside(false); //图列内显示
        l.setFormSize(0f);//设置图例形状的大小
        bar_chart_supervision_student.setScaleEnabled(false);//启用/禁用缩放图表上的两个轴。
        bar_chart_supervision_student.setFitBars(true);//图表将自动调整在x轴的开始/结束，使左/右条完全适合。
        bar_chart_supervision_student.setExtraBottomOffset(10f);//设置底部外的偏移量（以像素为单位）。x轴上额外再调整offset像素
        bar_chart_supervision_student.setExtraRightOffset(10f);
        bar_chart_supervision_student.animateY(700);
        bar_chart_supervision_student.setData(data);
        bar_chart_supervision_student.invalidate();

    }

    /*
  督导检查
   */
    private void setStudentWeekshowInspectionDetails(String   starTime, String endTime) {
        // Loads the first five student, class and dorm inspection records with type 1 and
        // queryFlag "3", and keeps the result in jianDuItemData for the inner tabs.
        showDialog();
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("begin",starTime);
        objectMap.put("end",endTime);
        objectMap.put("page",1);
        objectMap.put("size",5);
        objectMap.put("type",1);
        objectMap.put("queryFlag","3");
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_JIANDUJIANCHA, objectMap, new IsLoginCallback() {
            @Override
            public void login(String data) {
                dissMissDialog();
                JianDuData  jianDuData=gson.fromJson(data, JianDuData.class);
                if (jianDuData.getData() !=null){
                     jianDuItemData=jianDuData.getData();

                    student_one_sit.setText(jianDuItemData.getStuDecScore());
                    student_two_sit.setText(jianDuItemData.getStuScore());
                    textsuffixOne.setText("分");
                    textsuffixTwo.setText("分");
                    // Tab labels carry the counts: counts 12, 3 and 0 give 学生 12人次, 班级 3次 and 宿舍
                    // 0次.
                    rb_rg_som_week_1.setText("学生 "+jianDuItemData.getStListCount()+"人次");
                    rb_rg_som_week_2.setText("班级 "+jianDuItemData.getCdListCount()+"次");
                    rb_rg_som_week_3.setText("宿舍 "+jianDuItemData.getDmListCount()+"次");

                    llLookMoreChech.setVisibility(View.VISIBLE);
                   int sce1=jianDuItemData.getStListCount();
                    int sce2=jianDuItemData.getCdListCount();
                    int sce3=jianDuItemData.getDmListCount();
                    // The student, class and dorm counts together decide whether more than the
                    // first page of 5 exists.
                    if (sce1<=5 && sce2 <= 5 && sce3 <=5){
                        llLookMoreChech.setVisibility(View.GONE);
                    }

                    // The student list is shown first, which matches the student tab checked
                    // before this request started.
                    studentJianDuAdapter.setData(jianDuItemData.getStList());
                    student_som_week_supvison_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
                    studentJianDuAdapter.notifyDataSetChanged();
                    studentJianDuAdapter.setOnitemClickListener(new JianDuAdapter.OnitemClickListener() {
                        @Override
                        public void onItemClick(int position, JianDuItemDatalist jianDuItemDatalist) {
                            // childcheck must be a decimal integer string, since it goes through
                            // Integer.parseInt before the detail page opens.
                            ExamDetailAty.startDetail(getActivity(), jianDuItemDatalist.getCid(),
                                    "0", jianDuItemDatalist.getClassid(),
                                    jianDuItemDatalist.getRuleid(), Integer.parseInt(jianDuItemDatalist.getChildcheck()),
                                    jianDuItemDatalist.getSource(), 3);
                        }
                    });
                }

            }
            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String info) {
                dissMissDialog();
            }
        });


    }
    /*
    系统检查
     */
    private void setStudentWeekshowSupervisionAndInspection(String   starTime, String endTime) {
        // Loads the system check overview for the week with type 1; a result with null data leaves
        // the section unchanged.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("begin",starTime);
        objectMap.put("end",endTime);
        objectMap.put("type",1);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_COMPREHENSIVE_SURVEY, objectMap, new IsLoginCallback() {
            // Marked for API 21 because setSupervisionAndInspectionUi calls
            // Context.getDrawable(int), which exists from that level.
            @RequiresApi(api = 21)
            @Override
            public void login(String data) {
                ComprehensiveSurveyData  comprehensivesurveydata=gson.fromJson(data, ComprehensiveSurveyData.class);
                if (comprehensivesurveydata.getData() !=null){
                  ComprehensiveSurveyData.ComprehensiveSurveyItemData  comprehensiveSurveyItemData=  comprehensivesurveydata.getData();
                    setSupervisionAndInspectionUi(comprehensiveSurveyItemData);

                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String info) {

            }
        });

    }
    /*
    系统检查的界面
     */
    @RequiresApi(api = 21)
    public void setSupervisionAndInspectionUi(ComprehensiveSurveyData.ComprehensiveSurveyItemData somSupervisionAndInspectionData1) {
        // Fills the check item list, the same-period and chain values with their arrow, and a ring
        // of five check counts with the total in the centre.
        String classSelfMng = somSupervisionAndInspectionData1.getClassSelfMng();   //班级自理
        String fullTimeCheck = somSupervisionAndInspectionData1.getFullTimeCheck(); //全时段检查
        String flowCheck = somSupervisionAndInspectionData1.getFlowCheck(); //班级流动检查
        String adminCheck = somSupervisionAndInspectionData1.getAdminCheck();   //会议检查
        String showReg = somSupervisionAndInspectionData1.getShowReg();     //到课检查
        String total = somSupervisionAndInspectionData1.getTotal();     //总数
        String chain = somSupervisionAndInspectionData1.getChain();     //环比得分
        String chainUp = somSupervisionAndInspectionData1.getChainUp();     //环比得分
        String samePeriodPre = somSupervisionAndInspectionData1.getSamePeriodPre();   //同比得分
        String samePeriodUp= somSupervisionAndInspectionData1.getSamePeriodUp();   //同比得分


        //关于检查项目的列表
        dimension_hv.setVisibility(View.VISIBLE);
        NewStudentTotalAdapter mdimensionadapter = new NewStudentTotalAdapter(getActivity());
        dimension_hv.setAdapter(mdimensionadapter);
        mdimensionadapter.setData(somSupervisionAndInspectionData1.getAboutList());
        // Called after the adapter has its data, so the util sees the final rows.
        ListViewSetParamsUtil.setParams(dimension_hv);

        inspection_som_week_same_1.setText(TextUtils.isEmpty(samePeriodPre)?"0":samePeriodPre);   //同比得分值
        inspection_som_week_same_2.setText(TextUtils.isEmpty(chain)?"0":chain); //环比得分值
        // chainUp must be non-null since equals is called on it; "1" picks blue_arrow, "2"
        // red_arrow, and any other value keeps the previous arrow.
        if (chainUp.equals("1")){
            iv_inspection_som_week_same_2.setImageDrawable(getActivity().getDrawable(R.mipmap.blue_arrow));
        }else if (chainUp.equals("2")){
            iv_inspection_som_week_same_2.setImageDrawable(getActivity().getDrawable(R.mipmap.red_arrow));
        }
        List<PieEntry> list = new ArrayList<>();
        // Five slices in a fixed order (class self-management, full-time, flow, admin, attendance)
        // matched by position to the five colours below; an empty or null count becomes 0 through
        // checkEmpty.
        list.add(new PieEntry(checkEmpty(classSelfMng)));
        list.add(new PieEntry(checkEmpty(fullTimeCheck)));
        list.add(new PieEntry(checkEmpty(flowCheck)));
        list.add(new PieEntry(checkEmpty(adminCheck)));
        list.add(new PieEntry(checkEmpty(showReg)));
        List<Integer> listcolor = new ArrayList<>();
        listcolor.add(Color.parseColor("#00CCFF"));
        listcolor.add(Color.parseColor("#2485FE"));
        listcolor.add(Color.parseColor("#2E52EE"));
        listcolor.add(Color.parseColor("#FE713A"));
        listcolor.add(Color.parseColor("#FFAB19"));
        // With a total of "18" the centre text is 18次 on one line and 监督检查总计 on the next.
        String centerText = total+"次\n监督检查总计";
        PieChartManagger pieChartManagger = new PieChartManagger(som_week_sup_piechart_inspection_student);
        pieChartManagger.showRingPieChart(list, listcolor, centerText);




    }

    /**
     * Loads the anomaly comparison with type 1 and hands its two lists to SinceAbnormalBarManager,
     * one chart each; the manager instances are not kept.
     */
    private void setWeekComparisonstudent(String   starTime, String endTime) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("begin",starTime);
        objectMap.put("end",endTime);
        objectMap.put("type",1);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_WORK_ERROR_COMP, objectMap, new IsLoginCallback() {
            @Override
            public void login(String data) {
                ScorchData  scorchData=gson.fromJson(data, ScorchData.class);
                if (scorchData !=null && scorchData.getData() !=null){
                   ScorchItemData  scorchItemData=scorchData.getData();
                    new SinceAbnormalBarManager(MyApp.getInstance().getApplicationContext(),barchart_som_week_record_anvinoal_student,scorchItemData.getManTimeList());
                    new SinceAbnormalBarManager(MyApp.getInstance().getApplicationContext(),bar_chart_one_anvinoal_student,scorchItemData.getResponList());

                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String info) {

            }
        });

    }
/*
 本周异常
 */

    private void setWeekClassDetails(String   starTime, String endTime) {
        // Sends the same request as setWeekshowSinceAbnormal, but only rebuilds the list and its
        // tab strip; counts, percentages and the ring are left alone.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("begin",starTime);
        objectMap.put("end",endTime);
        objectMap.put("page",1);
        objectMap.put("size",5);
        objectMap.put("type",1);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WOEKERROR, objectMap, new IsLoginCallback() {
            @Override
            public void login(String data) {
                StartedData  startedData=gson.fromJson(data, StartedData.class);
                if (startedData.getData() !=null){
                    StartedItemData  startedItemData=startedData.getData();
                    List complainlists=startedItemData.getComplainList();
                    List mistakelists=startedItemData.getMistakeList();
                    List appeallists=startedItemData.getAppealList();
                    List responlists=startedItemData.getResponList();
                    StartedAdapter  customAdapter = new StartedAdapter(getActivity());
                    int total=startedItemData.getTotal();
                    int complainListTotal=startedItemData.getComplainListTotal();
                    int appealListTotal=startedItemData.getAppealListTotal();
                    int responListTotal=startedItemData.getResponListTotal();
                    int mistakeListTotal=startedItemData.getMistakeListTotal();
                    tv_more_work_error.setVisibility(View.VISIBLE);

                    // The more-link follows the same rule as in setWeekshowSinceAbnormal: hidden
                    // unless some total is above 5.
                    if (complainListTotal<=5 && appealListTotal <=5 && responListTotal <= 5 && mistakeListTotal <=5){
                        tv_more_work_error.setVisibility(View.GONE);
                    }

                    recyler_som_week_resumption.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyler_som_week_resumption.setAdapter(customAdapter);
                    List<String> labelList = new ArrayList<>();
                    if (complainListTotal!=0){
                        labelList.add("被投诉"+complainListTotal+"人次");
                    }
                    if (appealListTotal!=0){
                        labelList.add("被申诉"+appealListTotal+"人次");
                    }
                        if (responListTotal!=0){
                            labelList.add("被追责"+responListTotal+"人次");
                        }
                    if (mistakeListTotal!=0){
                        labelList.add("履职差错登记"+mistakeListTotal+"人次");
                    }
                    if (labelList.size()>0){
                        String title = labelList.get(0);
                        if (title.contains("被投诉")){
                            workFlag=0;
                            customAdapter.setData(complainlists);
                            customAdapter.notifyDataSetChanged();
                        }else if (title.contains("被申诉")){
                            workFlag=1;
                            customAdapter.setData(appeallists);
                            customAdapter.notifyDataSetChanged();
                        }else if (title.contains("被追责")){
                            workFlag=2;
                            customAdapter.setData(responlists);
                            customAdapter.notifyDataSetChanged();
                        }else if (title.contains("履职差错登记")){
                            workFlag=3;
                            customAdapter.setData(mistakelists);
                            customAdapter.notifyDataSetChanged();
                        }
                    }

                    // Routing here groups types: 4 complaint, 3 or 6 appeal, 2 accountability, 1
                    // or 5 mistake, each opened in mode 1; state 2 only shows the no-permission
                    // toast.
                    customAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {
                        @Override
                        public void onItemClick(int position, Mistakelist data) {
                            if (data.getState() == 2){
                                ToastUtil.showLogToast(getActivity(), getResources().getString(R.string.no_permission_to_view_detail));
                            }else {
                                int type = data.getType();
                                if (type == 4){//投诉
                                    WorkExceptionUtils.toComplaintAcy(getActivity(),data.getId(),data.getsName());
                                }else if (type == 3|| type == 6 ){//申诉
                                    WorkExceptionUtils.toAppealAcy(getActivity(),1, data.getId());
                                }else if (type == 2){//追责
                                    WorkExceptionUtils. toResponsAcy(getActivity(),1,data.getId());
                                }else if (type == 1 || type == 5){//差错
                                    WorkExceptionUtils.toMistakeAcy(getActivity(),1,data.getId(),data.getsName());
                                }
                            }
                        }
                    });

                    // A local tab adapter with the field's name; label order and the list each
                    // label selects match the first fill above.
                    SchoolOrganizationAdapter  schoolO_day_1 = new SchoolOrganizationAdapter(getActivity(),labelList);
                    som_week_resumption_horizontal.setAdapter(schoolO_day_1);
                    som_week_resumption_horizontal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            if (labelList.size()>0){
                                String title = labelList.get(position);
                                if (title.contains("被投诉")){
                                    workFlag=0;
                                    customAdapter.setData(complainlists);
                                    customAdapter.notifyDataSetChanged();
                                }else if (title.contains("被申诉")){
                                    workFlag=1;
                                    customAdapter.setData(appeallists);
                                    customAdapter.notifyDataSetChanged();
                                }else if (title.contains("被追责")){
                                    workFlag=2;
                                    customAdapter.setData(responlists);
                                    customAdapter.notifyDataSetChanged();

                                }else if (title.contains("履职差错登记")){
                                    workFlag=3;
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
            public void onFailure(String info) {

            }
        });
    }










    /**
     * Draws the anomaly ring with four slices in the order mistakes, complaints, accountability,
     * appeals, matched by position to four colours, and the total plus 人次 in the centre.
     */
    public void showSupervision(int mistakeListTotal, int complainListTotal, int responListTotal, int appealListTotal, int total) {
        List<PieEntry> list = new ArrayList<>();
        list.add(new PieEntry(mistakeListTotal));
        list.add(new PieEntry((complainListTotal)));
        list.add(new PieEntry(responListTotal));
        list.add(new PieEntry(appealListTotal));
        List<Integer> listcolor = new ArrayList<>();
        listcolor.add(Color.parseColor("#00CCFF"));
        listcolor.add(Color.parseColor("#2485FE"));
        listcolor.add(Color.parseColor("#2E52EE"));
        listcolor.add(Color.parseColor("#FE713A"));
        String centerText = total+"人次\n本周履职异常";
        PieChartManagger pieChartManagger = new PieChartManagger(mpiechart_som_week_abnormal);
        pieChartManagger.showRingPieChart(list, listcolor, centerText);

    }
    /*
   对比
   */
    private void SomWeekAttendanceContraststudent(String   starTime, String endTime) {
        // Loads per-item attendance rates with type 3 for the contrast bar chart, then hides the
        // count labels and doughnut decorations again.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("type", 3);
        objectMap.put("start", starTime);
        objectMap.put("end", endTime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WEEK_RIGHT_ATTENDANCE, objectMap, new IsLoginCallback() {
            @Override
            public void login(String data) {
                AbnormalData teaAbnormalData = gson.fromJson(data, AbnormalData.class);
                if (teaAbnormalData.getData() != null) {
                    List<AbnormalItemData> teaAbnormalItemData = teaAbnormalData.getData();
                        upBarUpdate2(teaAbnormalItemData);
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
            public void onFailure(String info) {

            }
        });
    }
//班级考核
    private  void  CreditScore(String startTime,String endTime){
        // Loads the class exam counts for the week and writes the summary text, two counts with
        // percentages, and the ring chart.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("start", startTime);
        objectMap.put("end", endTime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WEEK_CLASS, objectMap, new IsLoginCallback() {
            @Override
            public void login(String data) {
                CreditScoreData  creditScoreData=gson.fromJson(data, CreditScoreData.class);
                if (creditScoreData.getData() !=null){
                    CreditScoreItemData creditScoreItemData=creditScoreData.getData();
                    int c1=creditScoreItemData.getC1();
                    int c2=creditScoreItemData.getC2();
                    int c3=creditScoreItemData.getC3();
                    // With c1 = 40, c2 = 30 and c3 = 10 the text reads 全校40个班,本周组织了30次考试, and the
                    // percentages are 30/40 × 100 = (75.0%) and 10/40 × 100 = (25.0%).
                    text_source_subject.setText("全校"+c1+"个班,本周组织了"+c2+"次考试");
                    som_week_score_subject_1.setText("考试班级");
                    som_week_score_subject_2.setText("未考试班级");
                    text_som_week_Error_title_num.setText(c2+"");
                    DecimalFormat df = new DecimalFormat("##0.0");
                    // The division is done in float, so c1 = 0 does not throw.
                    String  name1 = df.format(((float) c2 / c1) * 100);
                    text_som_week_Error_percentage.setText("("+name1+"%)");
                    String name3 = df.format(((float)c3/ c1) * 100);
                    text_som_week_complaint_title_num.setText(c3+"");
                    text_som_week_complaint_percentage.setText("("+name3+"%)");
                    credScore(creditScoreItemData.getC2(),creditScoreItemData.getC3(),creditScoreItemData.getRate());
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String info) {

            }
        });

    }
    //课程考核
    private void CreditScore2(String startTime, String endTime) {
        // Same flow as CreditScore on the course URL, with subject wording in the summary and
        // labels.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("start", startTime);
        objectMap.put("end", endTime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WEEK_COURSE, objectMap, new IsLoginCallback() {
            @Override
            public void login(String data) {
                CreditScoreData  creditScoreData=gson.fromJson(data, CreditScoreData.class);
                if (creditScoreData.getData() !=null){
                    CreditScoreItemData creditScoreItemData=creditScoreData.getData();
                    int c1=creditScoreItemData.getC1();
                    int c2=creditScoreItemData.getC2();
                    int c3=creditScoreItemData.getC3();
                    text_source_subject.setText("全校"+c1+"个科目,本周组织了"+c2+"次考试");
                    som_week_score_subject_1.setText("考试科目");
                    som_week_score_subject_2.setText("未考试科目");
                    text_som_week_Error_title_num.setText(c2+"");
                    DecimalFormat df = new DecimalFormat("##0.0");
                    String  name1 = df.format(((float) c2 / c1) * 100);
                    text_som_week_Error_percentage.setText("("+name1+"%)");
                    String name3 = df.format(((float) c3 / c1) * 100);
                    text_som_week_complaint_title_num.setText(c3+"");
                    text_som_week_complaint_percentage.setText("("+name3+"%)");
                    credScore(creditScoreItemData.getC2(),creditScoreItemData.getC3(),creditScoreItemData.getRate());
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String info) {

            }
        });
    }

    /**
     * Two-slice ring for the exam tabs: examined count first, unexamined second; the third
     * argument is the rate string, shown above 考核率.
     */
    public void   credScore(int examinedCount,int  unexaminedCount,String  total){
        List<PieEntry> entries1 = new ArrayList<>();
        entries1.add(new PieEntry(examinedCount));
        entries1.add(new PieEntry(unexaminedCount));
        List<Integer> listcolor = new ArrayList<>();
        listcolor.add(Color.parseColor("#00CCFF"));
        listcolor.add(Color.parseColor("#2485FE"));
        String centerText = total+"\n考核率";
        PieChartManagger pieChartManagger = new PieChartManagger(ciedit_scores_teacher);
        pieChartManagger.showRingPieChart(entries1, listcolor, centerText);

    }
    //学分考核
    private void CreditScore3(String startTime, String endTime) {
        // Loads credit entries and shows rows and pie slices for them; a result with null data
        // leaves both unchanged.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("start", startTime);
        objectMap.put("end", endTime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WEEK_grade, objectMap, new IsLoginCallback() {
            @Override
            public void login(String data) {
                Creditdata creditData=gson.fromJson(data, Creditdata.class);
                if (creditData.getData() !=null){
                    List<Creditdatalist> creditdatalists=creditData.getData();
                    int  size=creditdatalists.size();
                    // Sizes 1, 2 and 3 make the first one, two or three rows visible and fill them
                    // by index; other sizes change no rows, but every entry still becomes a slice
                    // in creditdata.
                    if (size == 1){
                        som_week_layout_1.setVisibility(View.VISIBLE);
                        som_week_score_subject_3.setText(creditdatalists.get(0).getName());
                        text_som_week_Error_title_num_3.setText(creditdatalists.get(0).getValue()+"次");
                    }else if (size == 2){
                        som_week_layout_1.setVisibility(View.VISIBLE);
                        som_week_layout_2.setVisibility(View.VISIBLE);
                        som_week_score_subject_3.setText(creditdatalists.get(0).getName());
                        text_som_week_Error_title_num_3.setText(creditdatalists.get(0).getValue()+"次");
                        som_week_score_subject_4.setText(creditdatalists.get(1).getName());
                        text_som_week_complaint_title_num_3.setText(creditdatalists.get(1).getValue()+"次");
                    }else if (size == 3){
                        som_week_layout_1.setVisibility(View.VISIBLE);
                        som_week_layout_2.setVisibility(View.VISIBLE);
                        som_week_layout_3.setVisibility(View.VISIBLE);
                        for (int i = 0; i <creditdatalists.size() ; i++) {
                            som_week_score_subject_3.setText(creditdatalists.get(0).getName());
                            text_som_week_Error_title_num_3.setText(creditdatalists.get(0).getValue()+"次");
                            som_week_score_subject_4.setText(creditdatalists.get(1).getName());
                            text_som_week_complaint_title_num_3.setText(creditdatalists.get(1).getValue()+"次");
                            som_week_score_subject_5.setText(creditdatalists.get(2).getName());
                            text_som_week_complaint_title_num_5.setText(creditdatalists.get(2).getValue()+"次");
                        }
                    }
                    creditdata(creditdatalists);

                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String info) {

            }
        });
    }

    /*
      学分考核图标
       */
    private void creditdata(List<Creditdatalist>  creditdatalists) {
        // One slice per credit entry, with an empty value counted as 0; the five colours below are
        // given to the pie in order.
        List<PieEntry> entries1 = new ArrayList<>();
        for (int i = 0; i < creditdatalists.size(); i++) {
            entries1.add(new PieEntry(checkEmpty(creditdatalists.get(i).getValue())));
        }
        List<Integer> listcolor = new ArrayList<>();
        listcolor.add(Color.parseColor("#00CCFF"));
        listcolor.add(Color.parseColor("#2485FE"));
        listcolor.add(Color.parseColor("#2E52EE"));
        listcolor.add(Color.parseColor("#FE713A"));
        listcolor.add(Color.parseColor("#FFAB19"));
        PieChartManagger pieChartManagger = new PieChartManagger(mpiechart_class_subjects_grade);
        pieChartManagger.showSolidPieChart1(entries1, listcolor);
    }
        /*
    考勤对比柱状图
     */
    private void upBarUpdate2( List<AbnormalItemData>  abnormalItemData) {
        // Draws one bar per attendance item at x = index + 1 and lets a tapped bar fill all five
        // attendance rows from that item.
        ArrayList<BarEntry> entries = new ArrayList<>();
        List<String> xValueList = new ArrayList<>();
        // A null list returns before anything is drawn, so the chart keeps its previous data.
        if (abnormalItemData == null){
            return;
        }
        try {
            for (int i = 0; i < abnormalItemData.size(); i++) {
                float value = StringUtils.string2Float(abnormalItemData.get(i).getRate());
                entries.add(new BarEntry(i + 1, value));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Index 0 holds an empty label so the bar at x 1 is labelled with the first item's name.
        xValueList.add(0, "");
        for (int i = 0; i < abnormalItemData.size(); i++) {         //x轴对比数值
            xValueList.add(abnormalItemData.get(i).getName());
        }
        BarDataSet set1 = new BarDataSet(entries, "");
        set1.setColors(new int[]{getResources().getColor(R.color.main_color)});
        BarData data = new BarData(set1);
        data.setBarWidth(0.6f);
        // Bar values are drawn with a percent sign: 12.5 is shown as 12.5%.
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf(value) + "%";
            }
        });
        bar_abnormal_student.getDescription().setEnabled(false);//设置是否可见。Description
        bar_abnormal_student.setDrawGridBackground(false);//如果设置为true，则绘制图表后面的网格背景。这是区域填充之后的部分，绘制在网格线（如果启用）和图表数据之前。
        bar_abnormal_student.setDrawBarShadow(false);//如果设置为true，则绘制条形的阴影区域。
        bar_abnormal_student.setPinchZoom(false);// 如果设置为true，则如果双指缩放启用。如果禁用，x和y轴可以分别缩放。
        bar_abnormal_student.setMaxVisibleValueCount(5);//设置图表中可以使用值绘制的最大可见条目（点，条、饼图切片等）的数量。
        bar_abnormal_student.setTouchEnabled(true);
        bar_abnormal_student.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Bars start at x 1, so the selected item is index - 1: tapping the bar at x 2
                // shows the second item's five counts and names.
                int index = (int) e.getX();
                if (abnormalItemData == null || abnormalItemData.size() == 0) {
                    return;
                }
                AbnormalItemData abnormalData = abnormalItemData.get(index - 1);

                text_leave_som_week.setText(abnormalData.getV1()+"次");
                text_s_1.setText(abnormalData.getK1());

                text_sick_som_week.setText(abnormalData.getV2()+"次");
                text_sick_som_week_1.setText(abnormalData.getK2());

                text_other_som_week.setText(abnormalData.getV3()+"次");
                text_other_som_week_1.setText(abnormalData.getK3());

                text_absenteeism_som_week.setText(abnormalData.getV4()+"次");
                text_absenteeism_som_week_1.setText(abnormalData.getK4());

                text_overtime_som_week.setText(abnormalData.getV5()+"次");
                text_overtime_som_week_1.setText(abnormalData.getK5());


            }
            @Override
            public void onNothingSelected() {

            }
        });
        XAxis xAxis = bar_abnormal_student.getXAxis();//返回此图表的 XAxis 对象
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴轴的位置
        xAxis.setAxisMinimum(0f);// 设置此轴的最小值。如果设置，该值将不再根据提供的数据自动计算。它是硬编码的最小值，不能被溢出。
        xAxis.setGranularity(1f);// 设置最小间隔（interval）标签。当放大到不能再放大的时候。系统不会再绘制小于这个最小间距的标签，
        xAxis.setTextSize(12f);//设置文字大小
        xAxis.setTextColor(Color.BLACK);//设置文本颜色
        xAxis.setLabelCount(entries.size());//label个数
        xAxis.setDrawGridLines(false);//如果设置为true，则绘制此轴的网格线。
        xAxis.setDrawAxisLine(true);//如果设置为true，绘制轴线。
        xAxis.setDrawLabels(true);//如果设置为true，则绘制此轴的标签。
        xAxis.setGranularityEnabled(true);//设置是否应遵守粒度
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValueList));
        YAxis leftAxis = bar_abnormal_student.getAxisLeft();//决定左侧轴线（主轴）的呈现方式。
        leftAxis.setSpaceTop(20f);//设置一个空间上轴的值。是下面的一个的百分比。
        leftAxis.setAxisMinimum(0f);// 设置此轴的最小值。如果设置，该值将不再根据提供的数据自动计算。它是硬编码的最小值，不能被溢出。
        // Fixed to 0..100 because the bars are rates.
        leftAxis.setAxisMaximum(100f);//设置此轴的最大值
        leftAxis.setLabelCount(5, false);//设置此轴标签的数量（每个轴的最大值是25）。

        YAxis rightAxis = bar_abnormal_student.getAxisRight();//决定右侧轴的呈现方式（次要）
        rightAxis.setEnabled(false);
        Legend l = bar_abnormal_student.getLegend();//返回图列对象
        l.setDrawInside(false); //图列内显示
        l.setFormSize(0f);//设置图例形状的大小
        bar_abnormal_student.setScaleEnabled(false);//启用/禁用缩放图表上的两个轴。
        bar_abnormal_student.setFitBars(true);//图表将自动调整在x轴的开始/结束，使左/右条完全适合。
        bar_abnormal_student.setExtraBottomOffset(10f);//设置底部外的偏移量（以像素为单位）。x轴上额外再调整offset像素
        bar_abnormal_student.setExtraRightOffset(10f);
        bar_abnormal_student.animateY(700);
        bar_abnormal_student.setData(data);
        bar_abnormal_student.invalidate();
    }

    /**
     * Turns an empty or null string into 0 and parses anything else as a float; a non-numeric
     * string throws NumberFormatException.
     */
    public  Float   checkEmpty(String  values){
        return   Float.parseFloat(TextUtils.isEmpty(values) ? "0" : values);
    }


    /**
     * Shows the wait dialog only if it exists and is not already showing, so repeated calls do not
     * stack it.
     */
    public void showDialog() {
        if (null != waitRequestDialog && !waitRequestDialog.isShowing()) {
            waitRequestDialog.show();
        }
    }

    @Override
    public void dissMissDialog() {
        // Dismisses only an existing dialog that is showing, so it is safe to call from every
        // callback path even without a matching showDialog.
        if (null != waitRequestDialog && waitRequestDialog.isShowing()) {
            waitRequestDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the one-time register in onCreateView; events stop arriving after this.
        super.onDestroy();
        EventBus.getDefault().unregister(SomWeekStudentFragment.this);
    }

    @OnClick({R.id.ll_people_change, R.id.ll_look_more_check})
    public void onViewClicked(View view) {
        // The staff-change block opens PeopleChangeAty for the current week and Personneltype; the
        // more-checks link opens StuCheckAty for the same week with 1.
        int id = view.getId();
        if (id == R.id.ll_people_change) {
            Bundle bundle = new Bundle();
            bundle.putString("startTime", startTime);
            bundle.putString("endtime", endtime);
            bundle.putInt("type", Personneltype);
            NewIntentUtil.haveResultNewActivity(getActivity(), PeopleChangeAty.class, 1,bundle);
        } else if (id == R.id.ll_look_more_check) {
            StuCheckAty.startSuperAndCheck(getActivity(), startTime, endtime,   1);
        }
    }

    /**
     * Opens the detail page for a staff-change child by flag: 1 to 3 open StuEduWebViewAty with
     * type 2, 4 and 5 with type 3, 6 to 8 open exchange details with jumpType 1, 2 or 3, and 9
     * opens the attendance report; other flags do nothing.
     */
    private  void   jumToDetail(SOMPeopleChangerItemChild  data){
        Bundle bundle = new Bundle();
        switch (data.getFlag()) {
            case 1:
            case 2:
            case 3:
                bundle.putInt("type", 2);
                bundle.putString("userId",data.getRelationid());
                ARouterHelper.getInstance().build(getActivity(),"/studentModule/old_class/StuEduWebViewAty",bundle,1);
                break; //优
            case 4:
            case 5:
                bundle.putInt("type", 3);
                bundle.putString("userId",data.getRelationid());
                ARouterHelper.getInstance().build(getActivity(),"/studentModule/old_class/StuEduWebViewAty",bundle,1);
                break;//不及
            case 6:
                bundle.putInt("ar", 0);
                bundle.putString("id",data.getRelationid());
                bundle.putInt("jumpType", 1);
                ARouterHelper.getInstance().build(getActivity(),"/studentModule/main/ExchangeClsDomDetailAty",bundle,1);
                break;//人员更换
            case 7:
                bundle.putInt("ar", 0);
                bundle.putString("id",data.getRelationid());
                bundle.putInt("jumpType", 2);
                ARouterHelper.getInstance().build(getActivity(),"/studentModule/main/ExchangeClsDomDetailAty",bundle,1);
                break;//班级更换
            case 8:
                bundle.putInt("ar", 0);
                bundle.putString("id",data.getRelationid());
                bundle.putInt("jumpType", 3);
                ARouterHelper.getInstance().build(getActivity(),"/studentModule/main/NExchangeClsFDetailActivity",bundle,1);
                break;//宿舍更换
            case 9://  通知通报跳转详情
                bundle.putSerializable("id", data.getRelationid());
                ARouterHelper.getInstance().build("/studentModule/att_report/AttendanceReportInfoActivity",bundle);
                break;
        }
    }



}
