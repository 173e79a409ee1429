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

public class SomWeekFragment extends Fragment {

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
    @BindView(R.id.radio_group_som_week_facultyrating)
    RadioGroup radio_group_som_week_facultyrating;


    @BindView(R.id.radio_group_1_check)
    RadioGroup radio_group_1_check;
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
    @BindView(R.id.bar_chart_one_anvinoal)
    BarChart bar_chart_one_anvinoal;
    @BindView(R.id.barchart_som_week_record__anvinoal)
    BarChart barchart_som_week_record__anvinoal;
    @BindView(2131493090)
    BarChart mBarChart;


    @BindView(2131495540)
    LineChart mLineChart;
    @BindView(R.id.bar_chart_historical_comparison)
    LineChart bar_chart_historical_comparison;

    @BindView(R.id.linear1_historical_layout)
    LinearLayout linear1_historical_layout;
    @BindView(R.id.headlistview_som_day_1)
    HorizontalListView headlistview_som_day_1;
    @BindView(R.id.general_linear_week_abnormal)
    LinearLayout general_linear_week_abnormal;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.recycler_som_week_1)
    RecyclerView recycler_som_week_1;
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


    @BindView(R.id.radio_group_som_week_supervision)
    RadioGroup radio_group_som_week_supervision;
    @BindView(R.id.recy_som_week_supervision)
    RecyclerView recy_som_week_supervision;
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
    @BindView(R.id.mpiechart_som_week_abnormal)
    PieChart mpiechart_som_week_abnormal;
    @BindView(R.id.view_doughnut_1)
    View view_doughnut_1;
    @BindView(R.id.view_doughnut_2)
    View view_doughnut_2;

    @BindView(R.id.one_sit_cubwek_1)
    TextView one_sit_cubwek_1;
    @BindView(R.id.one_som_week_1)
    TextView one_som_week_1;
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
    @BindView(2131496696)
    RadioGroup radio_group_career;
    @BindView(2131496697)
    RadioGroup radio_group_cob_web;
    @BindView(R.id.radio_group_cob_web_abnormal)
    RadioGroup radio_group_cob_web_abnormal;
    @BindView(R.id.radio_group_cob_web_teacher)
    RadioGroup radio_group_cob_web_teacher;
    @BindView(R.id.raderchart_som_week_career)
    RadarChart raderchart_som_week_career;
    @BindView(R.id.raderchart_som_week_career_2)
    RecyclerView raderchart_som_week_career_2;
    @BindView(R.id.self_growth_id)
    TextView self_growth_id;


    @BindView(R.id.bar_abnormal)
    BarChart bar_abnormal;

    @BindView(R.id.view_more)
    LinearLayout view_more;

    @BindView(R.id.self_growth__teacher)
    RadarChart self_growth__teacher;

    @BindView(R.id.week_teacher_quantitative_group)
    RadioGroup week_teacher_quantitative_group;
    @BindView(R.id.week_teacher_quantitative_radio_1)
    RadioButton week_teacher_quantitative_radio_1;
    @BindView(R.id.week_teacher_quantitative_radio_2)
    RadioButton week_teacher_quantitative_radio_2;
    @BindView(R.id.week_teacher_quantitative_radio_3)
    RadioButton week_teacher_quantitative_radio_3;
    @BindView(R.id.raderchart_som_week_career_3)
    BarChart raderchart_som_week_career_3;

    @BindView(R.id.tv_more_metting)
    TextView tv_more_metting;

    @BindView(R.id.tv_more_work_error)
    TextView tv_more_work_error;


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
    @BindView(R.id.tvProcess)
    TextView tvProcess;
    @BindView(R.id.tvDormHouse)
    TextView tvDormHouse;
    @BindView(R.id.tvSiesta)
    TextView tvSiesta;

    @BindView(R.id.bar_chart_staff_0)
    RadioButton bar_chart_staff_0;
    @BindView(R.id.linear_details)
    LinearLayout linear_details;
    @BindView(R.id.linear_som_week_detail)
    LinearLayout linear_som_week_detail;
    @BindView(R.id.ll_people_change)
    LinearLayout ll_people_change;
    @BindView(R.id.som_funation_recycler_meeting)
    RecyclerView som_funation_recycler_meeting;
    @BindView(2131496940)
    RecyclerView recyler_som_week_resumption;

    @BindView(R.id.llLookMoreChech)
    LinearLayout llLookMoreChech;

    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    @BindView(R.id.ranking_num_one)
    ImageView ranking_num_one;
    @BindView(R.id.ranking_num_two)
    ImageView ranking_num_two;
    @BindView(R.id.ranking_num_thress)
    ImageView ranking_num_thress;

    @BindView(R.id.som_week_rewards)
    HorizontalListView som_week_rewards;
    @BindView(R.id.som_week_rewards_recycler)
    RecyclerView som_week_rewards_recycler;
    @BindView(R.id.som_week_rewardss)
    LinearLayout som_week_rewardss;

    @BindView(R.id.cirCleView)
    CircularProgressView cirCleView;

    @BindView(R.id.som_week_resumption_horizontal)
    HorizontalListView som_week_resumption_horizontal;

    @BindView(R.id.linear_view_4)
    LinearLayout linear_view_4;
    @BindView(R.id.linear_view_5)
    LinearLayout linear_view_5;

    @BindView(R.id.radio_group_meeting)
    RadioGroup radio_group_meeting;
    @BindView(2131496694)
    RadioButton radioButton_meeting_1;
    @BindView(2131496695)
    RadioButton radioButton_meeting_2;
    @BindView(R.id.linear_chcek)
    LinearLayout linear_chcek;


    @BindView(R.id.jiaozhi_gong)
    TextView jiaozhi_gong;

    @BindView(R.id.somweek_student)
    LinearLayout somweek_student;


    /**
     * Selection state starts at these defaults whenever a new fragment instance is created.
     */
    int Personneltype = 2;
    int weekteacherstudentfunction = 2;
    int punishments = 1;

    int attendancetype = 1;
    private TransFragmentUtil tf;

    private FragmentTransaction transaction;
    private SimpleDateFormat simpdateformat;

    int typestaff = 2;

    private boolean isInitDormSiestSelLeft = true;
    public WaitRequestDialog waitRequestDialog;
    SomWeekStudentFragment studentFragment;

    int typeredblack = 1;

    int typestatistics = 1;

    private int workFlag = 0;

    private StartAdapter customAdapter_punishmen_honor;
    private List<StrartPulish> strartPulishes_punishmen_honor;
    private String startTime;
    private String endtime;


    @BindView(R.id.self_growth_teacher_2)
    RadarChart self_growth_teacher_2;

    @BindView(R.id.self_growth_teacher_3)
    BarChart self_growth_teacher_3;

    @BindView(R.id.self_growth_student_5)
    BarChart self_growth_student_5;


    /**
     * These lists start out empty and are created together with the fragment instance, not in
     * onCreateView.
     */
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
    private List<String> barChartrValueList = new ArrayList<>();

    private int typeteachertopthress = 0;

    int typeteacherteaching = 1;

    int typequantitative = 1;

    private JianDuAdapter jianDuAdapter;

    private JianDuAdapter studentJianDuAdapter;

    private int tabMettingFlag = 0;

    private int typelvzhijiandu = 2;

    private int typeContrastive = 2;

    private int queryFlag = 1;

    private CustomAdapter customAdapterday_1;

    private SomCheckItemdata somCheckItemdata;
    private SomWeekCheckAdapter somweekchcek;

    /**
     * This field starts explicitly as null until an adapter is assigned.
     */
    private SchoolOrganizationAdapter schoolO_day_1 = null;
    private CustomMeetingAdapter remarkAdapter;
    private List<SomStatementItemData> reportListDataList;
    private JianDuItemData jianDuItemData;


    private Gson gson;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // the view is inflated once and reused when the fragment's view is recreated
        if (rootView == null) {
            // With a null parent, the layout's root attributes are not resolved against the
            // container, and the view is not attached here. The fragment attaches the returned
            // view itself.
            rootView = inflater.inflate(R.layout.fragment_som_week, null);
        }
        // This bind runs on every call, including when rootView was kept from an earlier call. The
        // fields are then bound again to the views inside that same cached hierarchy.
        ButterKnife.bind(this, rootView);
        // A fresh dialog is created each time the view is created, replacing any earlier instance
        // held in waitRequestDialog.
        waitRequestDialog = new WaitRequestDialog(getActivity(), R.style.dialog, "请稍后...", R.layout.dialog_waitrequest);
        // initView runs after binding so it can use the bound view fields.
        initView();
        // Returning the cached rootView keeps any state already set on its child views when the
        // fragment's view is recreated.
        return rootView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


}
