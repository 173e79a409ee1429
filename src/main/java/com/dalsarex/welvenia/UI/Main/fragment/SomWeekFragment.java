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

/**
 * Weekly summary screen holding many charts, lists and tab groups bound from fragment_som_week.
 * The int fields below act as the selected-tab state for the radio groups. Each starts at a fixed
 * default (mostly 1 or 2, a few at 0), and those defaults decide which tab's data shows first.
 */
public class SomWeekFragment extends Fragment {
    /**
     * Tab state flag that starts at 0. Like the other int selectors here, its value picks which
     * data set is shown.
     */
    private int workFlag = 0;

    int typeredblack = 1;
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
     * This field bound to text_ss_1 is named textS1, while text_s_1 is bound to text_s_1. The
     * names do not follow the ids one to one, so look up the id rather than the field name when
     * editing.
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
    @BindView(R.id.recycler_som_week_1)
    RecyclerView recycler_som_week_1;
    @BindView(R.id.recycler_summary_week)
    RecyclerView recycler_summary_week;
    @BindView(R.id.souce_title)
    TextView souce_title;
    @BindView(R.id.sorce_data)
    TextView scoce_data;


    @BindView(R.id.self_growth_id)
    TextView self_growth_id;
    @BindView(R.id.sorce_data_1)
    TextView sorce_data_1;
    @BindView(R.id.text_souce_1)
    TextView text_souce_1;
    @BindView(R.id.week_teacher_quantitative_radio_1)
    RadioButton week_teacher_quantitative_radio_1;
    @BindView(R.id.week_teacher_quantitative_radio_2)
    RadioButton week_teacher_quantitative_radio_2;
    @BindView(R.id.week_teacher_quantitative_radio_3)
    RadioButton week_teacher_quantitative_radio_3;
    @BindView(R.id.week_teacher_quantitative_group)
    RadioGroup week_teacher_quantitative_group;

    /**
     * This and the following ints are selector defaults that record the current choice in their
     * radio groups. Changing a default changes which tab is active when the screen opens.
     */
    int Personneltype = 2;
    int weekteacherstudentfunction = 2;
    int punishments = 1;
    int attendancetype = 1;
    int typestaff = 2;
    /**
     * Starts true, so the left option of the dorm/siesta pair counts as chosen on the first load.
     */
    private boolean isInitDormSiestSelLeft = true;

    //人员变化
    @BindView(R.id.ll_people_change)
    LinearLayout ll_people_change;
    @BindView(R.id.one_som_week_1)
    TextView one_som_week_1;
    @BindView(R.id.text_other_som_week)
    TextView text_other_som_week;
    @BindView(R.id.one_som_week_2)
    TextView one_som_week_2;
    @BindView(R.id.text_leave_som_week)
    TextView text_leave_som_week;
    @BindView(R.id.tvSiesta_1s)
    TextView tvSiesta;
    @BindView(R.id.tvDormHouse_1s)
    TextView tvDormHouse;
    //考勤异常
    @BindView(R.id.text_overtime_som_week)
    TextView text_overtime_som_week;//超时
    @BindView(R.id.text_sick_som_week)
    TextView text_sick_som_week;//病假
    @BindView(R.id.text_absenteeism_som_week)
    TextView text_absenteeism_som_week; //旷课
    @BindView(R.id.text_total_number)
    TextView text_total_number;
    @BindView(R.id.text_total)
    TextView text_total;
    @BindView(R.id.headlistview_som_day_1)
    HorizontalListView headlistview_som_day_1;
    @BindView(R.id.text_1)
    TextView text1;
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
    @BindView(R.id.radio_group_career)
    RadioGroup radio_group_career;
    @BindView(R.id.raderchart_som_week_career)
    RadarChart raderchart_som_week_career;
    @BindView(R.id.raderchart_som_week_career_3)
    BarChart raderchart_som_week_career_3;
    @BindView(R.id.raderchart_som_week_career_2)
    RecyclerView raderchart_som_week_career_2;
    @BindView(R.id.bar_chart_historical_comparison)
    LineChart bar_chart_historical_comparison;
    @BindView(R.id.radio_group_cob_web)
    RadioGroup radio_group_cob_web;
    @BindView(R.id.bar_group_cob_web_task_teacher)
    RadioButton bar_group_cob_web_task_teacher;
    @BindView(R.id.bar_chart_staff_0)
    RadioButton bar_chart_staff_0;
    @BindView(R.id.bar_chart_one_anvinoal)
    BarChart bar_chart_one_anvinoal;
    @BindView(R.id.self_growth__teacher)
    RadarChart self_growth__teacher;
    @BindView(R.id.line_chart_approval_management)
    LineChart mLineChart;

    @BindView(R.id.bar_chart_organization_construction)
    BarChart mBarChart;
    @BindView(R.id.barchart_som_week_record__anvinoal)
    BarChart barchart_som_week_record__anvinoal;
    @BindView(R.id.relCircle)
    RelativeLayout relativeLayout;
    @BindView(R.id.self_growth_student_5)
    BarChart self_growth_student_5;

    @BindView(R.id.som_week_since_abnormal)
    LinearLayout som_week_since_abnormal;

    @BindView(R.id.self_growth_teacher_2)
    RadarChart self_growth_teacher_2;
    /**
     * The field name ends in 3, but the bound id ends in 5. Go by the id.
     */
    @BindView(R.id.self_growth_teacher_5)
    BarChart self_growth_teacher_3;
    @BindView(R.id.som_week_rewards)
    HorizontalListView som_week_rewards;
    @BindView(R.id.som_week_rewards_recycler)
    RecyclerView som_week_rewards_recycler;
    @BindView(R.id.linear_som_week_detail)
    LinearLayout linear_som_week_detail;
    @BindView(R.id.som_week_rewardss)
    LinearLayout som_week_rewardss;
    @BindView(R.id.som_funation_recycler_meeting)
    RecyclerView som_funation_recycler_meeting;

    @BindView(R.id.bar_abnormal)
    BarChart bar_abnormal;
    @BindView(R.id.cirCleView)
    CircularProgressView cirCleView;
    @BindView(R.id.first_im_1_facultyrating)
    RImageView first_im_1_facultyrating;
    @BindView(R.id.first_rname_2_facultyrating)
    TextView first_rname_2_facultyrating;
    @BindView(R.id.general_linear_week_abnormal)
    LinearLayout general_linear_week_abnormal;
    @BindView(R.id.jiaozhi_gong)
    TextView jiaozhi_gong;
    @BindView(R.id.layout_som_week_1)
    LinearLayout layout_som_week_1;
    @BindView(R.id.layout_som_week_2)
    LinearLayout layout_som_week_2;
    @BindView(R.id.layout_som_week_3)
    LinearLayout layout_som_week_3;
    @BindView(R.id.layout_som_week_4)
    LinearLayout layout_som_week_4;
    @BindView(R.id.lienar_doughbut)
    LinearLayout lienar_doughbut;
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
    @BindView(R.id.ll_look_more_check)
    LinearLayout llLookMoreChech;
    @BindView(R.id.mpiechart_som_week_abnormal)
    PieChart mpiechart_som_week_abnormal;
    @BindView(R.id.one_sit_cubwek_1)
    TextView one_sit_cubwek_1;
    @BindView(R.id.one_sit_envation)
    TextView one_sit_envation;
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
    @BindView(R.id.ranking_num_one)
    ImageView ranking_num_one;
    @BindView(R.id.ranking_num_thress)
    ImageView ranking_num_thress;
    @BindView(R.id.ranking_num_two)
    ImageView ranking_num_two;
    @BindView(R.id.recy_som_week_supervision)
    RecyclerView recy_som_week_supervision;
    @BindView(R.id.recycler_envation)
    RecyclerView recycler_envation;
    @BindView(R.id.recyler_som_week_resumption)
    RecyclerView recyler_som_week_resumption;
    @BindView(R.id.rname_som_week_2_facultyrating)
    TextView rname_som_week_2_facultyrating;
    View rootView;
    @BindView(R.id.secord_som_week_image_2_facultyrating)
    RImageView secord_som_week_image_2_facultyrating;
    @BindView(R.id.som_dougstudent)
    LinearLayout somDougstudent;
    @BindView(R.id.som_week_career_development_points)
    LinearLayout som_week_career_development_points;
    @BindView(R.id.som_week_cobweb)
    LinearLayout som_week_cobweb;
    @BindView(R.id.som_week_comparison)
    LinearLayout som_week_comparison;
    @BindView(R.id.som_week_facultyrating)
    LinearLayout som_week_facultyrating;
    @BindView(R.id.som_week_footview)
    LinearLayout som_week_footview;
    @BindView(R.id.som_week_functions)
    LinearLayout som_week_functions;
    @BindView(R.id.som_week_resumption_horizontal)
    HorizontalListView som_week_resumption_horizontal;
    @BindView(R.id.som_week_teacher)
    LinearLayout som_week_teacher;
    @BindView(R.id.somweek_student)
    LinearLayout somweek_student;
    /**
     * This is not a bound view. It holds a child fragment reference and stays null until it is
     * assigned.
     */
    SomWeekStudentFragment studentFragment;
    @BindView(R.id.text_absenteeism_som_week_1)
    TextView text_absenteeism_som_week_1;
    @BindView(R.id.text_facultyation)
    TextView text_facultyation;
    @BindView(R.id.text_other_som_week_1)
    TextView text_other_som_week_1;
    @BindView(R.id.text_overtime_som_week_1)
    TextView text_overtime_som_week_1;
    @BindView(R.id.text_sick_som_week_1)
    TextView text_sick_som_week_1;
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
    @BindView(R.id.tvProcess)
    TextView tvProcess;
    @BindView(R.id.tv_more_metting)
    TextView tv_more_metting;
    @BindView(R.id.tv_more_work_error)
    TextView tv_more_work_error;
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
    @BindView(R.id.view_more)
    LinearLayout view_more;
    /**
     * Public so that code outside this fragment can show or dismiss the same wait dialog. It is
     * replaced each time onCreateView runs.
     */
    public WaitRequestDialog waitRequestDialog;


    private List<SomStatementItemData> reportListDataList;
    private List<StrartPulish> strartPulishes_punishmen_honor;//奖惩荣誉
    private CustomMeetingAdapter remarkAdapter;
    private SomWeekCheckAdapter somweekchcek;
    private SomCheckItemdata somCheckItemdata;
    private SimpleDateFormat simpdateformat;
    private CustomAdapter customAdapterday_1;
    private TransFragmentUtil tf;
    private StartAdapter customAdapter_punishmen_honor;
    private String endtime;
    private Gson gson;
    private JianDuAdapter jianDuAdapter;
    private JianDuItemData jianDuItemData;
    private String startTime;
    private JianDuAdapter studentJianDuAdapter;
    private FragmentTransaction transaction;
    int typestatistics = 1;


    /**
     * Bar entries and the value labels drawn above the bars are kept in two parallel lists. They
     * must stay the same length and in the same order so that each label lines up with its bar.
     */
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>(); //BarChart的数据
    /**
     * Index i here labels barChartrEntries at index i.
     */
    private List<String> barChartrValueList = new ArrayList<>(); //记录BarChart上面的数字
    private int typeteachertopthress = 0;
    int typeteacherteaching = 1;
    int typequantitative = 1;
    private int tabMettingFlag = 0;
    private int typelvzhijiandu = 2;
    private int typeContrastive = 2;
    private int queryFlag = 1;
    /**
     * Left explicitly null until an adapter is created, so code that uses it has to check for null
     * or create it first.
     */
    private SchoolOrganizationAdapter schoolO_day_1 = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers with the default EventBus on every view creation. If the view is created again
        // without a matching unregister, EventBus rejects the duplicate registration of the same
        // subscriber, so any unregister must pair with this call across each view lifecycle.
        EventBus.getDefault().register(this);
        // The inflated layout is cached in rootView and reused when the fragment's view is created
        // again. Inflation happens only on the first pass, so view state held by the layout
        // outlives a destroyed view.
        if (rootView == null) {
            // A null parent is passed, so layout params declared on the root element of
            // fragment_som_week are not resolved against the container. The view is also not
            // attached here, which leaves attachment to the fragment manager.
            rootView = inflater.inflate(R.layout.fragment_som_week, null);
        }

        // Binding runs on every pass, including when rootView was reused, so the @BindView fields
        // always point into the cached layout. Every view-touching step below depends on this
        // running first; initView before it would see null fields.
        ButterKnife.bind(this, rootView);
        // A fresh wait dialog is built each time the view is created, replacing any earlier
        // instance held in this public field. It needs a non-null activity, so this must stay in a
        // lifecycle step where the fragment is attached.
        waitRequestDialog = new WaitRequestDialog(getActivity(), R.style.dialog, "请稍后...", R.layout.dialog_waitrequest);
        // Runs after binding and after the dialog exists, so setup code may use both.
        initView();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
