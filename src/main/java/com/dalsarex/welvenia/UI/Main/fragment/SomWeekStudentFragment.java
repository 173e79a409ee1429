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

/**
 * 学生周统计页面
 */
public class SomWeekStudentFragment extends ViewPagerFragment
{

    int typequantitative =1;//默认是什么雷达图的数据
    @BindView(R.id.bar_chart_quantitative_serious)
    RecyclerView bar_chart_quantitative_serious;//详情
    @BindView(R.id.recyler_som_week_resumption)
    RecyclerView recyler_som_week_resumption;
    @BindView(R.id.recycler_som_week_1)
    RecyclerView recycler_som_week_1;
    @BindView(R.id.som_week_quantitative)
    RecyclerView som_week_quantitative;
    @BindView(R.id.lay_som_week_quantitative_circle)
    CircularProgressView lay_som_week_quantitative_circle;
    private SomWeekFragment somWeekFragment;
    private TransFragmentUtil tf;
    private View rootView;
    private SimpleDateFormat simpdateformat;
    private String startTime;
    private String endtime;
    @BindView(R.id.text_view)
    TextView text_view;

    private QuantitativeRecyclerAdapter quantitativeRecyclerAdapter;
    private StartAdapter customAdapter_punishmen_honor;
    private List<StrartPulish> strartPulishes_punishmen_honor;
    private CustomAdapter customAdapterday_1;
    private JianDuAdapter studentJianDuAdapter;
    private JianDuItemData jianDuItemData;
    @BindView(R.id.one_sit)
    TextView student_one_sit;//总分派度
    @BindView(R.id.two_sit)
    TextView student_two_sit;//巡课巡寝
    @BindView(R.id.text_suffix_one)
    TextView textsuffixOne;
    @BindView(R.id.text_suffix_two)
    TextView textsuffixTwo;


    @BindView(R.id.cirCleView)
    CircularProgressView cirCleView;
    @BindView(R.id.avg_scrore)
    TextView avg_scrore;
    @BindView(R.id.sorce_data)
    TextView scoce_data;
    @BindView(R.id.link_score)
    TextView link_score;
    @BindView(R.id.linear_som_week_detail)
    LinearLayout linear_som_week_detail;

    @BindView(R.id.avg_scrore_1)
    TextView avg_scrore_1;
    @BindView(R.id.sorce_data_1)
    TextView sorce_data_1;
    @BindView(R.id.link_score_1)
    TextView link_score_1;
    @BindView(R.id.on_year_on_yearbasis_1)
    TextView on_year_on_yearbasis_1;

    private int Personneltype = 4;//默认就是综合考评

    @BindView(R.id.text_great)
    TextView textGreat;
    @BindView(R.id.text_total)
    TextView text_total;
    @BindView(R.id.text_total_number)
    TextView text_total_number;
    @BindView(R.id.text_source_subject)
    TextView text_source_subject;
    @BindView(R.id.text_souce_1)
    TextView text_souce_1;
    @BindView(R.id.relCircle)
    RelativeLayout relativeLayout;
    @BindView(R.id.linear_test_score)
    LinearLayout linear_test_score;
    @BindView(R.id.lineard)
    LinearLayout lineard;
    @BindView(R.id.lineae)
    LinearLayout lineae;
    @BindView(R.id.radio_group_quantitative)
    RadioGroup radio_group_quantitative;


    //所有的个人雷达图
    @BindView(R.id.self_growth_student)
    RadarChart self_growth__teacher;
    @BindView(R.id.som_week_score_subject_1)
    TextView som_week_score_subject_1;

    //班级雷达图
    @BindView(R.id.self_growth_student_2)
    RadarChart self_growth_teacher_2;
    @BindView(R.id.som_week_score_subject_2)
    TextView som_week_score_subject_2;

    //成长值接口
    @BindView(R.id.self_growth_student_3)
    BarChart self_growth_teacher_3;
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
    @BindView(R.id.tvSiestSubScore)
    TextView tvSiestSubScore;
    //="年级排名"
    @BindView(R.id.tvSiestSameProcess)
    TextView tvSiestSameProcess;
    @BindView(R.id.tvDormTopOneTitle)
    TextView tvDormTopOneTitle;
    @BindView(R.id.tvDormTopTwoTitle)
    TextView tvDormTopTwoTitle;
    @BindView(R.id.tvDormHintScore)
    TextView tvDormHintScore;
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

    int typeteacherteaching =1;

    //---------------------------------------考勤数据-------------------------
    @BindView(R.id.text_absenteeism_som_week)
    TextView text_absenteeism_som_week;
    @BindView(R.id.text_absenteeism_som_week_1)
    TextView text_absenteeism_som_week_1;
    @BindView(R.id.text_sick_som_week)
    TextView text_sick_som_week;
    @BindView(R.id.text_sick_som_week_1)
    TextView text_sick_som_week_1;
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
    @BindView(R.id.general_linear_week_abnormal)
    LinearLayout general_linear_week_abnormal;
    //--------------------班级考勤-----------------------
    @BindView(R.id.grade_reltivelayout)
    RelativeLayout grade_reltivelayout;
    @BindView(R.id.tvProcess_quantitative_quantative)
    TextView tvProcess_quantitative_quantative;


    @BindView(R.id.text_ci_1)
    TextView text_ci_1;
    @BindView(R.id.text_quantitative_score_1)
    TextView text_quantitative_score_1;
    @BindView(R.id.text_quantitative_score_2)
    TextView text_quantitative_score_2;
    @BindView(R.id.text_quantitative_image_1)
    ImageView text_quantitative_image_1;
    @BindView(R.id.text_quantitative_image_2)
    ImageView text_quantitative_image_2;


    @BindView(R.id.text_ci_2)
    TextView text_ci_2;
    @BindView(R.id.text_ci_3)
    TextView text_ci_3;
    @BindView(R.id.text_ci_4)
    TextView text_ci_4;
    @BindView(R.id.mpiechart_class_subjects_grade)
    PieChart mpiechart_class_subjects_grade;
    @BindView(R.id.radio_group_som_week_facultyrating)
    RadioGroup radio_group_som_week_facultyrating;

    //---------------------------讯息课课--------------------------
    @BindView(R.id.text_s_1)
    TextView text_s_1;


    @BindView(R.id.linear_view_4)
    LinearLayout linear_view_4;
    @BindView(R.id.linear_view_5)
    LinearLayout linear_view_5;

    //实习老师参加环评
    @BindView(R.id.tvChainProcess)
    TextView tvChainProcess;
    @BindView(R.id.tvProcess)
    TextView tvProcess;
    @BindView(R.id.tvSameProcess)
    TextView tvSameProcess;

    //实习老师得到的镀锡评价
    @BindView(R.id.rname_som_week_2_facultyrating)
    TextView rname_som_week_2_facultyrating;
    @BindView(R.id.radio_group_cob_web)
    RadioGroup radio_group_cob_web;

    @BindView(R.id.barchart_som_week_record__anvinoal_student)
    BarChart barchart_som_week_record_anvinoal_student;
    @BindView(R.id.credit_scores_teacher)
    PieChart ciedit_scores_teacher;

/**
 * 异常
 */

    @BindView(R.id.mpiechart_som_week_abnormal)
    PieChart mpiechart_som_week_abnormal;
    @BindView(R.id.text_som_week_complaint_title_num)
    TextView text_som_week_complaint_title_num;
    @BindView(R.id.text_som_week_Error_title_num)
    TextView text_som_week_Error_title_num;

    @BindView(R.id.text_som_week_complaint_percentage)
    TextView text_som_week_complaint_percentage;
    @BindView(R.id.text_som_week_Error_percentage)
    TextView text_som_week_Error_percentage;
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
    @BindView(R.id.text_som_week_complaint_title_num_3)
    TextView text_som_week_complaint_title_num_3;
    @BindView(R.id.text_som_week_Error_title_num_3)
    TextView text_som_week_Error_title_num_3;
    @BindView(R.id.text_som_week_complaint_title_num_5)
    TextView text_som_week_complaint_title_num_5;

    @BindView(R.id.ranking_num_one)
    ImageView ranking_num_one;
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
    @BindView(R.id.souce_title)
    TextView souce_title;


    @BindView(R.id.relative_som_week)
    RelativeLayout relative_som_week;

    @BindView(R.id.two_sit_cubwek_2_student)
    TextView two_sit_cubwek_2;
    @BindView(R.id.rg_som_week_type)
    RadioGroup rg_som_week_type;
    @BindView(R.id.rb_rg_som_week_1)
    RadioButton rb_rg_som_week_1;
    @BindView(R.id.rb_rg_som_week_2)
    RadioButton rb_rg_som_week_2;
    @BindView(R.id.rb_rg_som_week_3)
    RadioButton rb_rg_som_week_3;

    @BindView(R.id.view_more)
    LinearLayout view_more;

    private List<QuantitativeData.Aimprovekeypointlist> aimprovekeypointlistdata;
    private List<QuantitativeData.Aimprovekeypointlist> bimprovekeypointlistdata;
    private List<QuantitativeData.ComprehensiveData> comprehensivedata;
    @BindView(R.id.ass_ranking_two_class_subjects_grade)
    RadioGroup assRankingTwoClassSubjectsGrade;
    @BindView(R.id.ass_ranking_daya)
    RadioGroup ass_ranking_daya;
    @BindView(R.id.bar_abnormal_student)
    BarChart bar_abnormal_student;
    @BindView(R.id.bar_chart_one_anvinoal_student)
    BarChart bar_chart_one_anvinoal_student;
    @BindView(R.id.bar_chart_quantitative_group)
    RadioGroup bar_chart_quantitative_group;
    @BindView(R.id.bar_chart_quantitative_histogram)
    BarChart bar_chart_quantitative_histogram;
    @BindView(R.id.bar_chart_staff_0)
    RadioButton bar_chart_staff_0;
    @BindView(R.id.bar_chart_staff_1)
    RadioButton bar_chart_staff_1;
    @BindView(R.id.bar_chart_supervision_student)
    BarChart bar_chart_supervision_student;
    @BindView(R.id.dimension_hv)
    ListView dimension_hv;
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
    @BindView(R.id.headlistview_som_day_1)
    HorizontalListView headlistview_som_day_1;
    @BindView(R.id.inspection_som_week_same_1)
    TextView inspection_som_week_same_1;
    @BindView(R.id.inspection_som_week_same_2)
    TextView inspection_som_week_same_2;
    @BindView(R.id.iv_inspection_som_week_same_2)
    ImageView iv_inspection_som_week_same_2;
    @BindView(R.id.layout_som_week_2)
    LinearLayout layout_som_week_2;
    @BindView(R.id.layout_supervison_student)
    LinearLayout layout_supervison_student;
    @BindView(R.id.lienar_doughbut)
    LinearLayout lienar_doughbut;
    @BindView(R.id.linearlayout_som_week_2)
    LinearLayout linearlayout_som_week_2;
    @BindView(R.id.ll_look_more_check)
    LinearLayout llLookMoreChech;
    @BindView(R.id.ll_people_change)
    LinearLayout ll_people_change;
    @BindView(R.id.on_year_on_yearbasis)
    TextView on_year_on_yearbasis;
    @BindView(R.id.radio_group_cob_web_abnormal)
    RadioGroup radio_group_cob_web_abnormal;
    @BindView(R.id.radio_group_cob_web_student)
    RadioGroup radio_group_cob_web_student;
    @BindView(R.id.radio_group_student_1)
    RadioGroup radio_group_student_1;
    @BindView(R.id.relCircle_som_seek_credits)
    RelativeLayout relCircle_som_seek_credits;
    @BindView(R.id.som_dougstudent)
    LinearLayout somDougstudent;
    @BindView(R.id.som_week_comparison)
    LinearLayout som_week_comparison;
    @BindView(R.id.som_week_comparison_student)
    LinearLayout som_week_comparison_student;
    @BindView(R.id.som_week_layout_1)
    LinearLayout som_week_layout_1;
    @BindView(R.id.som_week_layout_2)
    LinearLayout som_week_layout_2;
    @BindView(R.id.som_week_layout_3)
    LinearLayout som_week_layout_3;
    @BindView(R.id.som_week_resumption_horizontal)
    HorizontalListView som_week_resumption_horizontal;
    @BindView(R.id.som_week_rewards)
    HorizontalListView som_week_rewards;
    @BindView(R.id.som_week_rewards_recycler)
    RecyclerView som_week_rewards_recycler;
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
    @BindView(R.id.som_week_supvison_recyclerview)
    RecyclerView student_som_week_supvison_recyclerview;
    @BindView(R.id.sushe_som_week)
    LinearLayout sushe_som_week;
    @BindView(R.id.view_doughnut_1)
    View view_doughnut_1;
    @BindView(R.id.view_doughnut_2)
    View view_doughnut_2;
    private List<String> barChartrValueList = new ArrayList<>();
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
    private int typeteachertopthress = 0;
    private SchoolOrganizationAdapter schoolO_day_1 = null;
    private int workFlag = 0;

    /**
     * Runs on the main thread because every step below writes to bound views. Both ids are parsed
     * as ints, so a non-numeric or null sid throws here before any view is touched. The first
     * value is passed where initData passes the year, and the second where it passes the week
     * number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SomWeekData somWeekData)
    {
        String onesid = somWeekData.getSid();
        String twosid = somWeekData.getSid2();

        // Integer.parseInt throws NumberFormatException on null, empty or non-numeric text, and
        // the exception leaves startTime and endtime unchanged.
        int onesidint  = Integer.parseInt(onesid);
        int twosidint  = Integer.parseInt(twosid);
        // Both bounds are recomputed from the same pair of numbers, so the start and end always
        // describe one week.
        startTime = WeekDateUtils.getStartDayOfWeekNo(onesidint,twosidint);
        endtime = WeekDateUtils.getEndDayOfWeekNo(onesidint,twosidint);
        // The fields are assigned before any loader runs, so every request below uses the same
        // week range.
        PersonnelSomWeek(startTime,endtime);
        // Each radio group is reset to its first tab when a new week arrives. A tab that stays
        // selected from the previous week would otherwise sit above charts that are about to show
        // the new week.
        radio_group_cob_web.check(R.id.bar_group_cob_web_task);
        assRankingTwoClassSubjectsGrade.check(R.id.ass_ranking_two_week_rb);
        ass_ranking_daya.check(R.id.ass_ranking_two_week_rb);
        som_week_supervison_group.check(R.id.som_week_supervison_radnbutton_bar_1);
        radio_group_quantitative.check(R.id.bar_chart_quantitative_1);
        radio_group_cob_web_abnormal.check(R.id.bar_group_cob_web_task_abnormal);
        radio_group_cob_web_student.check(R.id.bar_group_cob_web_task_student);
        // These loaders all receive the same startTime and endtime. If a new section is added, it
        // needs the same pair so that every block on the page covers one week.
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
     * This can run again for the same fragment instance after its view has been destroyed. The
     * guard keeps EventBus from throwing on a second registration of one subscriber.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // 视图重建时不重复注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The inflated view is cached in rootView and reused when the view is recreated, so the
        // layout is inflated only once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_som_week_student, container,false);
        }
        // Binding runs on every call, including when the cached rootView is reused, so the
        // annotated fields always point into the current root view.
        ButterKnife.bind(this,rootView);
        // initData must run after binding because it touches bar_chart_staff_0 and
        // bar_chart_staff_1. Called earlier, those fields would still be null.
        initData();
        initView();
        return rootView;
    }
    /**
     * Sets the default range to the current week. Each call resets startTime and endtime, so a
     * week picked through onEvent is replaced whenever the view is recreated.
     */
    private void initData()
    {
        tf = new TransFragmentUtil(getActivity());
        Calendar calendar = Calendar.getInstance();

        // The year is read before the first day of the week is changed. Near new year, the
        // Monday-based week number can belong to the neighbouring year while this value still
        // holds the calendar year.
        int year = calendar.get(Calendar.YEAR);
        //每周从星期一开始
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // The calendar already holds the current time from getInstance, so this call only resets
        // it to now.
        calendar.setTime(new Date());
        // The week number depends on the first-day rule set above. For example, the same date can
        // fall in week 10 with a Monday start and week 11 with a Sunday start.
        int weeks = calendar.get(Calendar.WEEK_OF_YEAR);

        // This pattern gives dates such as 2024-03-04. No locale is passed, so the default locale
        // is used.
        simpdateformat = new SimpleDateFormat("yyyy-MM-dd");

        startTime = WeekDateUtils.getStartDayOfWeekNo(year,weeks);
        endtime = WeekDateUtils.getEndDayOfWeekNo(year,weeks);
        // The first staff option is hidden and the second is checked, so this page always starts
        // on the second option.
        bar_chart_staff_0.setVisibility(View.GONE);
        bar_chart_staff_1.setChecked(true);
    }

    /**
     * EventBus is not unregistered here. Because registration is guarded in onCreateView, the
     * instance stays subscribed between view destruction and recreation.
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }
}
