package com.welvenia.teach.android.teachmanage.mvp.Main.fragment;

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

/**
 * Weekly statistics screen. Almost every view comes from fragment_som_week through ButterKnife.
 * The int fields below select which tab or period a section shows, and initView, called from
 * onCreateView, relies on them.
 */
public class SomWeekFragment extends Fragment {




    /**
     * Kept across view recreation so the layout is inflated only once per fragment instance; see
     * onCreateView.
     */
    View rootView;

    private TransFragmentUtil tf;

    @BindView(R.id.scoce_data)
    TextView scoce_data;

    @BindView(R.id.view_more)
    LinearLayout view_more;

    private String endtime, startTime;
    private SimpleDateFormat simpdateformat;


    @BindView(R.id.text_s_1)
    TextView text_s_1;

    @BindView(R.id.text_souce_1)
    TextView text_souce_1;

    @BindView(R.id.souce_title)
    TextView souce_title;

    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.llLookMoreChech)
    LinearLayout llLookMoreChech;
    @BindView(R.id.linear_chcek)
    LinearLayout linear_chcek;
    @BindView(R.id.linear_details)
    LinearLayout linear_details;
    @BindView(R.id.radio_group_1_check)
    RadioGroup radio_group_1_check;


    @BindView(R.id.raderchart_som_week_career)
    RadarChart raderchart_som_week_career;

    @BindView(R.id.radio_group_career)
    RadioGroup radio_group_career;
    @BindView(R.id.mBarChart)
    BarChart mBarChart;
    @BindView(R.id.som_week_footview)
    LinearLayout som_week_footview;

    @BindView(R.id.raderchart_som_week_career_2)
    RecyclerView raderchart_som_week_career_2;

    @BindView(R.id.som_week_since_abnormal)
    LinearLayout som_week_since_abnormal;

    @BindView(R.id.radio_group_cob_web)
    RadioGroup radio_group_cob_web;
    @BindView(R.id.radio_group_cob_web_abnormal)
    RadioGroup radio_group_cob_web_abnormal;

    @BindView(R.id.radio_group_meeting)
    RadioGroup radio_group_meeting;
    @BindView(R.id.som_funation_recycler_meeting)
    RecyclerView som_funation_recycler_meeting;
    //柱状图
    @BindView(R.id.raderchart_som_week_career_3)
    BarChart raderchart_som_week_career_3;
    //槱块图
    @BindView(R.id.mpiechart_som_week_abnormal)
    PieChart mpiechart_som_week_abnormal;

    @BindView(R.id.recy_som_week_supervision)
    RecyclerView recy_som_week_supervision;
    @BindView(R.id.radio_group_som_week_supervision)
    RadioGroup radio_group_som_week_supervision;

    @BindView(R.id.som_week_comparison)
    LinearLayout som_week_comparison;
    @BindView(R.id.som_week_facultyrating)
    LinearLayout som_week_facultyrating;
    @BindView(R.id.radio_group_som_week_facultyrating )
    RadioGroup radio_group_som_week_facultyrating;
    @BindView(R.id.text_facultyation )
    TextView text_facultyation;

    @BindView(R.id.mLineChart)
    LineChart mLineChart;//历史数据对比科室 统计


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

    @BindView(R.id.self_growth_teacher_2)
    RadarChart self_growth_teacher_2;

    @BindView(R.id.self_growth_teacher_3)
    BarChart self_growth_teacher_3;

    @BindView(R.id.bar_chart_historical_comparison)
    LineChart bar_chart_historical_comparison;

    @BindView(R.id.bar_abnormal)//超时统计学科
    BarChart bar_abnormal;

    @BindView(R.id.bar_chart_staff_0)//超时统计教员
    RadioButton bar_chart_staff_0;

    @BindView(R.id.bar_group_cob_web_task_teacher)//任务清单教员
    RadioButton bar_group_cob_web_task_teacher;

    @BindView(R.id.bar_chart_one_anvinoal)
    BarChart bar_chart_one_anvinoal;

    @BindView(R.id.barchart_som_week_record__anvinoal)//超时统计教员
    BarChart barchart_som_week_record__anvinoal;

    @BindView(R.id.one_som_week_1)//顶部总室
    TextView one_som_week_1;

    @BindView(R.id.one_som_week_2)
    TextView one_som_week_2;

    @BindView(R.id.headlistview_som_day_1)//教员 同科室 任务清单
            HorizontalListView headlistview_som_day_1;

    @BindView(R.id.two_sit_cubwek_2)//教员
            TextView two_sit_cubwek_2;
    @BindView(R.id.one_sit_cubwek_1)//教员
            TextView one_sit_cubwek_1;

    @BindView(R.id.thress_sit_cubwek_3)//教员
            TextView thress_sit_cubwek_3;

    @BindView(R.id.thress_sit_envation)//教员
            TextView thress_sit_envation;

    @BindView(R.id.one_sit_envation)//教员
            TextView one_sit_envation;

    @BindView(R.id.two_sit_envation)//教员
            TextView two_sit_envation;

    @BindView(R.id.jiaozhi_gong)//教员
            TextView jiaozhi_gong;

    @BindView(R.id.radioButton_meeting_1)//周教员
            RadioButton radioButton_meeting_1;
    @BindView(R.id.radioButton_meeting_2)//周教员
            RadioButton radioButton_meeting_2;

    //超时统计教员
    @BindView(R.id.circleView)
    CircularProgressView cirCleView;

    @BindView(R.id.text_total)
    TextView text_total;

    @BindView(R.id.tv_more_metting) //会议更多
    TextView tv_more_metting;

    @BindView(R.id.recycler_som_week_1)//周数据考勤明细
            RecyclerView recycler_som_week_1;

    @BindView(R.id.layout_som_week_1)
    LinearLayout layout_som_week_1;

    @BindView(R.id.layout_som_week_2)
    LinearLayout layout_som_week_2;

    @BindView(R.id.layout_som_week_3)
    LinearLayout layout_som_week_3;

    @BindView(R.id.layout_som_week_4)
    LinearLayout layout_som_week_4;

    @BindView(R.id.tvSiesta)
    TextView tvSiesta;

    @BindView(R.id.tvDormHouse)
    TextView tvDormHouse;

    @BindView(R.id.tvProcess)
    TextView tvProcess;

    @BindView(R.id.general_linear_week_abnormal)
    LinearLayout general_linear_week_abnormal;

    @BindView(R.id.linear_som_week_detail)
    LinearLayout linear_som_week_detail;

    @BindView(R.id.tv_tips)     //考勤异常提议
            TextView tv_tips;
    @BindView(R.id.recycler_summary_week)//周数据汇总
            RecyclerView recycler_summary_week;

    @BindView(R.id.view_doughnut_1)//圆环滚动条
            View view_doughnut_1;
    @BindView(R.id.view_doughnut_2)//圆环滚动条
            View view_doughnut_2;

    @BindView(R.id.lienar_doughbut)//圆环滚动条
            LinearLayout lienar_doughbut;

    @BindView(R.id.linear_view_4)
    LinearLayout linear_view_4;

    @BindView(R.id.linear_view_5)
    LinearLayout linear_view_5;

    @BindView(R.id.som_week_cobweb)
    LinearLayout som_week_cobweb;

    @BindView(R.id.som_week_career_development_points)
    LinearLayout som_week_career_development_points;


    /**
     * Period selector for personnel data, 0, 1 or 2 for day, week or month per the inline note. It
     * starts at 2.
     */
    int Personneltype = 2;//日周月sa 0 1 2
    /**
     * Starts at 2 and, per the inline note, switches the weekly section between teacher and
     * student.
     */
    int weekteacherstudentfunction = 2;// 老师  学生
    /**
     * 1 shows honours and commendations, 2 shows student punishments.
     */
    int punishments = 1;  //1荣誉表彰 2学生处罚
    /**
     * 1 selects the staff view of attendance, ratings and commendations; other values select the
     * student view.
     */
    int attendancetype = 1; //考勤 评比 表彰  1教员 .学生
    int typestaff = 2;
    private FragmentTransaction transaction;
    /**
     * Starts true, so the first selection in the dorm and siesta area is the left-hand one.
     */
    private boolean isInitDormSiestSelLeft = true;
    //评优  1 批评 2 表彰 3通报表彰
    int typeredblack = 1;
    int typestatistics = 1;
    @BindView(R.id.recycler_envation)
    RecyclerView recycler_envation;

    @BindView(R.id.som_week_rewards)//评优表彰
            HorizontalListView som_week_rewards;
    @BindView(R.id.som_week_rewardss)//评优表彰
            LinearLayout som_week_rewardss;
    private StartAdapter customAdapter_punishmen_honor;
    private List<StrartPulish> strartPulishes_punishmen_honor;


    @BindView(R.id.som_week_rewards_recycler)//评优表彰
            RecyclerView som_week_rewards_recycler;

    @BindView(R.id.ranking_num_one)//评优表彰
            ImageView ranking_num_one;
    @BindView(R.id.ranking_num_two)//评优表彰
            ImageView ranking_num_two;
    @BindView(R.id.ranking_num_thress)//评优表彰
            ImageView ranking_num_thress;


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

    @BindView(R.id.som_week_functions)//周老师  备课 听课 批改
            LinearLayout som_week_functions;

    //班会优秀案例
    @BindView(R.id.radio_group_cob_web_teacher)//周 老师  学生  年老师   年 学生  1 2 3 4
            RadioGroup radio_group_cob_web_teacher;

    @BindView(R.id.som_week_teacher)//周 老师  学生  年老师   年 学生  1 2 3 4
            LinearLayout som_week_teacher;

    @BindView(R.id.somweek_student)
    LinearLayout somweek_student;

    @BindView(R.id.somDougstudent)
    LinearLayout somDougstudent;

    @BindView(R.id.ll_people_change)//人员异动
            LinearLayout ll_people_change;

    @BindView(R.id.text_total_number)//人员异动
            TextView text_total_number;

    @BindView(R.id.linear1_historical_layout)//历史数据比较
            LinearLayout linear1_historical_layout;

    @BindView(R.id.recyler_som_week_resumption)//安全点检  打扫
            RecyclerView recyler_som_week_resumption;

    @BindView(R.id.som_week_resumption_horizontal)//安全点检  打扫  头部
            HorizontalListView som_week_resumption_horizontal;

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

    @BindView(R.id.text_sum_count)
    TextView text_sum_count;//总数

    @BindView(R.id.text_sum_submint)
    TextView text_sum_submint;//提交

    @BindView(R.id.text_sum_accomplish)
    TextView text_sum_accomplish;//完成

    @BindView(R.id.text_absenteeism_som_week_1)
    TextView text_absenteeism_som_week_1;
    @BindView(R.id.text_other_som_week_1)
    TextView text_other_som_week_1;
    @BindView(R.id.text_overtime_som_week_1)
    TextView text_overtime_som_week_1;

    //考勤
    @BindView(R.id.text_absenteeism_som_week)
    TextView text_absenteeism_som_week;
    @BindView(R.id.text_sick_som_week)
    TextView text_sick_som_week;
    @BindView(R.id.text_leave_som_week)
    TextView text_leave_som_week;
    @BindView(R.id.text_other_som_week)
    TextView text_other_som_week;
    @BindView(R.id.text_overtime_som_week)
    TextView text_overtime_som_week;

    //绩效评分
    @BindView(R.id.textNum_1)
    TextView sorce_data_1;
    @BindView(R.id.text_sick_som_week_1)
    TextView text_sick_som_week_1;


    @BindView(R.id.self_growth_id)
    TextView self_growth_id;

    @BindView(R.id.radio_group_student_1)//学生   安全点检 文明检查
            RadioGroup radio_group_student_1;

    @BindView(R.id.self_growth_student_5)//BarChart学生柱状图正文
            BarChart self_growth_student_5;


    int typequantitative = 1;

    private int tabMettingFlag = 0;
    /**
     * Period for this supervision section, per its note week, month or quarter. It starts at 2.
     */
    private int typelvzhijiandu = 2;//周期 月 季

    private int typeContrastive = 2;

    /**
     * 1, 2 or 3 selects the record type shown inside personnel changes. It starts at 1.
     */
    private int queryFlag = 1;// 1 2 3 分别对应的 人员异动内的类型

    /**
     * Starts null and is only created once the department list is set up.
     */
    private SchoolOrganizationAdapter schoolO_day_1 = null;//给科师设置


    @BindView(R.id.week_teacher_quantitative_group)
    RadioGroup week_teacher_quantitative_group;


    @BindView(R.id.week_teacher_quantitative_radio_1)//周 月 季 选择
            RadioButton week_teacher_quantitative_radio_1;

    @BindView(R.id.week_teacher_quantitative_radio_2)//周 月 季 选择
            RadioButton week_teacher_quantitative_radio_2;

    @BindView(R.id.week_teacher_quantitative_radio_3)//周 月 季 选择
            RadioButton week_teacher_quantitative_radio_3;

    /**
     * Public so other code can show or dismiss it. It is replaced on each onCreateView, so a
     * reference taken earlier may point to a dialog for an older activity.
     */
    public WaitRequestDialog waitRequestDialog;


    /**
     * Which work item is counted: 0 evening tutoring, 1 lesson preparation, 2 marking, 3 lesson
     * observation. It starts at 0.
     */
    private int workFlag = 0; //0 晚辅 1 备课 2 批改 3 听课

    /**
     * Bar entries and their labels are filled as a pair, so index i in barChartrValueList names
     * barChartrEntries entry i. Both start empty rather than null.
     */
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
    private List<String> barChartrValueList = new ArrayList<>();


    @BindView(R.id.tv_more_work_error)//超时统计
            TextView tv_more_work_error;


    @BindView(R.id.text_som_week_complaint_percentage_abnormal) //申述比例
            TextView text_som_week_complaint_percentage_abnormal;
    @BindView(R.id.text_som_week_appeal_percentage_abnormal)// 投诉比例
            TextView text_som_week_appeal_percentage_abnormal;
    @BindView(R.id.text_som_week_claim_percentage_abnormal)  // 报修
            TextView text_som_week_claim_percentage_abnormal;
    @BindView(R.id.text_som_week_Error_percentage_abnormal)  // 排错
            TextView text_som_week_Error_percentage_abnormal;

    @BindView(R.id.text_som_week_complaint_title_num_abnormal) //申述排名
            TextView text_som_week_complaint_title_num_abnormal;
    @BindView(R.id.text_som_week_appeal_title_num_abnormal)// 投诉排名
            TextView text_som_week_appeal_title_num_abnormal;
    @BindView(R.id.text_som_week_claim_title_num_abnormal)  // 报修排名
            TextView text_som_week_claim_title_num_abnormal;
    @BindView(R.id.text_som_week_Error_title_num_abnormal)  // 排错排名
            TextView text_som_week_Error_title_num_abnormal;

    private int typeteachertopthress = 0;
    int typeteacherteaching = 1;


    private CustomAdapter customAdapterday_1;

    private JianDuAdapter jianDuAdapter;
    private JianDuItemData jianDuItemData;

    private SomCheckItemdata somCheckItemdata;
    private SomWeekCheckAdapter somweekchcek;
    private JianDuAdapter studentJianDuAdapter;
    private CustomMeetingAdapter remarkAdapter;
    private List<SomStatementItemData> reportListDataList;
    private Gson gson;

    //日周月学生对象
    SomWeekStudentFragment studentFragment;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Registration happens on every call, before the view exists, so any subscriber method on
        // this fragment can be delivered while the bound views below are still unbound or stale.
        EventBus.getDefault().register(this);
        // rootView is a field, so it outlives the view when the fragment is only detached or put
        // on the back stack. Inflating only while it is null keeps the same view tree, and any
        // chart or list state held in it, across repeated onCreateView calls.
        if (null == rootView) {
            //防止多次创建View
            rootView = inflater.inflate(R.layout.fragment_som_week, null);
        }
        // Binding runs on every call, even when rootView was reused, so all @BindView fields point
        // into the current rootView before initView touches them. Moving this below initView would
        // make those fields null on first creation.
        ButterKnife.bind(this, rootView);
        // A new dialog is built on every call and tied to the current activity, so it is never
        // shown against an activity from an earlier onCreateView.
        waitRequestDialog = new WaitRequestDialog(getActivity(), R.style.dialog, "请稍后...", R.layout.dialog_waitrequest);


        // Must stay after ButterKnife.bind, because it works on the bound view fields.
        initView();
        // The same rootView instance is returned each time it has been kept. It must not still be
        // attached to another parent when the framework adds it again.
        return rootView;
    }

    /**
     * Adds nothing beyond the framework call; all setup happens in onCreateView.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
