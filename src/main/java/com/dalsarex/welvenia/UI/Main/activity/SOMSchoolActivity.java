package com.dalsarex.welvenia.UI.Main.activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.qqtheme.framework.picker.DatePicker;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.JianDuItemData;
import com.dalsarex.welvenia.UI.Main.Model.LivingDormitoryDataItemitem;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChangerItem;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementItemData;
import com.dalsarex.welvenia.UI.Main.Model.StrartPulish;
import com.dalsarex.welvenia.UI.Main.adapter.AttendanceAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.CustomAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.CustomAdapter1;
import com.dalsarex.welvenia.UI.Main.adapter.CustomAdapter2;
import com.dalsarex.welvenia.UI.Main.adapter.CustomAdapter3;
import com.dalsarex.welvenia.UI.Main.adapter.CustomMeetingAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.GuestAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.StartAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.SupervisionSomDayAdapter;
import com.dalsarex.welvenia.UI.Main.fragment.SomWeekFragment;
import com.dalsarex.welvenia.UI.MainTask.adapter.SchoolOrganizationAdapter;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.StickyScrollView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SOMSchoolActivity extends BaseRequActivity {
    @BindView(R.id.radio_group_1)
    RadioGroup radioGroup;
    @BindView(R.id.headlistview_punishmen_honor)
    HorizontalListView headlistview_punishmen_honor;
    @BindView(R.id.recycler_punishmen_honor)
    RecyclerView recycler_punishmen_honor;
    @BindView(R.id.som_head)
    LinearLayout som_head;
    @BindView(R.id.headlistview_organizational)
    HorizontalListView headlistview_organizational;
    @BindView(R.id.recycler_red_blak)
    RecyclerView recycler_red_blak;
    @BindView(R.id.situation_layout)
    LinearLayout situation_layout;
    @BindView(R.id.title_layout)
    TextView title_layout;
    /**
     * The field name differs from its id. Binding goes by the id in the annotation, so renaming
     * the field does not change which view it receives.
     */
    @BindView(R.id.rl_layout)
    RelativeLayout linTopCut;
    @BindView(R.id.dormitory_building_layout)
    LinearLayout dormitory_building_layout;
    @BindView(R.id.ass_ranking_two_)
    RadioGroup ass_raking;
    /**
     * Two of the three buttons bound here use ids ending in _ra, but the group above them uses a
     * different id. Keep each id matched to the layout, not to the field name.
     */
    @BindView(R.id.ass_ranking_one_grade_ra)
    RadioButton ass_ranking_one_grade;//年级
    @BindView(R.id.ass_ranking_one_school_ra)
    RadioButton ass_ranking_school_ra;//学校
    @BindView(R.id.ass_ranking_two_week_rb)
    RadioButton teacher_radiobutton;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.souce_title)
    TextView souce_title;
    @BindView(R.id.sorce_data)
    TextView sorce_data;
    @BindView(R.id.iv_back)
    ImageView iv_back;//返回按钮
    @BindView(R.id.imgFilter)
    ImageView imgFilter;//筛选按钮
    @BindView(R.id.headlistview_examine)
    HorizontalListView headlistview_examine;
    @BindView(R.id.scroll_view)
    StickyScrollView scroll_view;
    @BindView(R.id.headlistview_unusual)
    HorizontalListView headerListView_nuusal;
    @BindView(R.id.radio_group_meeting)
    RadioGroup radio_group_meeting;
    @BindView(R.id.radio_group_button_meeting_1)
    RadioButton radioButton_meeting_1;
    @BindView(R.id.radio_group_button_meeting_2)
    RadioButton radioButton_meeting_2;
    @BindView(R.id.headlistview_working)
    HorizontalListView headlistview_working;
    @BindView(R.id.tv_more_workerror)
    TextView tv_more_workerror; //查看更多
    @BindView(R.id.headlistview_teacher)
    HorizontalListView headlistview_teacher;
    @BindView(R.id.Career_recycler)
    RecyclerView Career_recycler;
    @BindView(R.id.guest_som_layout)
    LinearLayout guest_som_layout; // visiter
    @BindView(R.id.more_guest)
    TextView more_guest;//view more
    @BindView(R.id.recyclers_working)
    RecyclerView recyclers_working;//working
    @BindView(R.id.recycler_unusual)
    RecyclerView recycler_unusual; //unusual
    @BindView(R.id.recycler_guest)
    RecyclerView recyclerView_guest;//visiter
    @BindView(R.id.som_funation_recycler_meeting)
    RecyclerView som_funation_recycler_meeting;
    @BindView(R.id.recycler_kaoqin_teacher)
    RecyclerView recycler_kaoqin_teacher;

    /**
     * Group is bound by id only. Any listener or checked state must be attached after binding has
     * run, or this field is still null.
     */
    @BindView(R.id.radio_group_margan_dormation)
    RadioGroup radio_group_margan_dormation;

    /**
     * The two pie charts and the one below are separate MPAndroidChart instances. Each needs its
     * own data and styling set before it draws anything.
     */
    @BindView(R.id.mpiechart)
    PieChart mpiechart;
    @BindView(R.id.mpiechart_1)
    PieChart mpiechart_1;
    @BindView(R.id.tvDormHouse_1)
    TextView tvDormHouse;//暂无寝室
    @BindView(R.id.tvSiesta_1)
    TextView tvSiesta;//暂无午休
    //女生统计
    @BindView(R.id.mpiechart_gril)
    PieChart mipiechart_gril;
    @BindView(R.id.son_gril_layout)
    LinearLayout son_gril_layout;
    @BindView(R.id.one_sit)
    TextView one_sit;

    @BindView(R.id.bar_chart_boys_girls)
    RadioButton bar_chart_boys_girls;
    @BindView(R.id.bar_chart_staff)
    RadioButton bar_chart_staff;
    @BindView(R.id.bar_building)
    RadioButton bar_building;
    @BindView(R.id.bar_chart_situation)
    RadioButton bar_chart_situation;
    @BindView(R.id.bar_chart_attendance_button)
    RadioButton bar_chart_attendance_button;
    @BindView(R.id.bar_chart_attendance_button_1)
    RadioButton bar_chart_attendance_button_1;
    @BindView(R.id.bar_chart_attendance_day)
    RadioGroup bar_chart_attendance_day;
    @BindView(R.id.prople_number)
    TextView prople_number;
    @BindView(R.id.baifenbi)
    TextView baifenbi;
    @BindView(R.id.prople_number_girl)
    TextView prople_number_girl;
    @BindView(R.id.baifenbi_girl)
    TextView baifenbi_girl;

    @BindView(R.id.two_sit)
    TextView two_sit;
    @BindView(R.id.prople_number_1)
    TextView prople_number_1;
    @BindView(R.id.baifenbi_1)
    TextView baifenbi_1;
    @BindView(R.id.thress_sit)
    TextView thress_sit;
    @BindView(R.id.prople_number_2)
    TextView prople_number_2;
    @BindView(R.id.baifenbi_2)
    TextView baifenbi_2;

    @BindView(R.id.prople_number_son)
    TextView prople_number_son;
    @BindView(R.id.baifenbi_son)
    TextView baifenbi_son;
    @BindView(R.id.prople_number_girl_1)
    TextView prople_number_girl_1;
    @BindView(R.id.baifenbi_girl_1)
    TextView baifenbi_girl_1;
    @BindView(R.id.one_sit_envation)
    TextView one_sit_envation;
    @BindView(R.id.two_sit_envation)
    TextView two_sit_envation;
    @BindView(R.id.thress_sit_envation)
    TextView thress_sit_envation;
    @BindView(R.id.recycler_envation)
    RecyclerView recycler_envation;
    @BindView(R.id.recycler_building)
    RecyclerView recycler_building;


    @BindView(R.id.one_sit_teacher)
    TextView one_sit_teacher;
    @BindView(R.id.two_sit_teacher)
    TextView two_sit_teacher;
    @BindView(R.id.thress_sit_teacher)
    TextView thress_sit_teacher;
    @BindView(R.id.doration_son_bed_dorm)
    TextView doration_son_bed_dorm;
    @BindView(R.id.recycler_teacher_sit)
    RecyclerView recycler_teacher_sit;


    @BindView(R.id.student_num)
    TextView student_num;   //student num
    @BindView(R.id.teacher_num)
    TextView teacher_num;   //teacher num
    @BindView(R.id.tv_tipssssss)
    TextView tv_tips;
    @BindView(R.id.doraiton_num_sum)
    TextView doraiton_num_sum;


    @BindView(R.id.ll_look_super_check)
    LinearLayout ll_look_super_check;

    @BindView(R.id.recycler_kaoqin)
    RecyclerView recycler_kaoqin;

    @BindView(R.id.ll_people_change)
    LinearLayout ll_people_change;//人员异动
    @BindView(R.id.liearlist_1)
    LinearLayout linearlist_1;

    @BindView(R.id.text_total)
    TextView text_total;
    @BindView(R.id.text_total_number)
    TextView text_total_number;
    @BindView(R.id.text_bili)
    TextView text_bili;
    @BindView(R.id.text_downmore)
    TextView text_downmore;//查看更多


    @BindView(R.id.doration_son_bed)
    TextView doration_son_bed;
    @BindView(R.id.som_doratin_gril_bed)
    TextView som_doratin_gril_bed;
    @BindView(R.id.som_doratin_gril_living)
    TextView som_doratin_gril_living;
    @BindView(R.id.jiaozhi_gong)
    TextView jianzhi_gong;

    @BindView(R.id.ass_ranking_daya)
    RadioGroup rank_one_group;
    @BindView(R.id.recycler_som_week_1)
    RecyclerView recyclerView_1;
    @BindView(R.id.som_day_layout_5)
    LinearLayout som_day_layout_5;
    @BindView(R.id.headlistview_som_day_1)
    HorizontalListView headlistview_som_day_1;
    @BindView(R.id.som_day_layout_6)
    LinearLayout som_day_layout_6;
    @BindView(R.id.som_day_funcation_manager)
    LinearLayout som_day_funacation_manager;
    @BindView(R.id.som_funation_recycler_examine)
    RecyclerView som_funation_recycler_examine;
    @BindView(R.id.som_funation_recycler_organizational)
    RecyclerView som_funation_recycler_organizational;
    @BindView(R.id.som_day_layout_7)
    LinearLayout som_day_layout_7;
    @BindView(R.id.som_funation_statement_radiobutton_2)
    RadioButton som_funation_statement_radiobutton_2;
    @BindView(R.id.som_funation_statement_radiogroup)
    RadioGroup som_funation_statement_radiogroup;
    @BindView(R.id.som_funation_statement_radiobutton_1)
    RadioButton som_funation_statement_radiobutton_1;
    @BindView(R.id.recycler_statement)
    RecyclerView recycler_statement;
    @BindView(R.id.som_day_ziwochengzhang)
    TextView som_day_ziwochengzhang;
    @BindView(R.id.som_day_footview)
    LinearLayout som_day_footview;


    @BindView(R.id.layout_som_week)
    LinearLayout layout_som_week;
    @BindView(R.id.linear_som_day)
    LinearLayout linear_som_day;
    @BindView(R.id.text_day_2)
    TextView text_day_2;
    @BindView(R.id.som_day_text)
    TextView som_day_text;
    /**
     * MPAndroidChart bar chart. Its entries come from barChartrEntries, declared further down, and
     * the chart shows nothing until data is set.
     */
    @BindView(R.id.attendance_barchart)
    BarChart attendance_barchart; //考勤
    @BindView(R.id.date_week)
    TextView date_week;
    @BindView(R.id.attendance_som_day_2)
    LinearLayout attendance_som_day_2;

    @BindView(R.id.ass_ranking_day_koufen)
    RadioButton student_houfen;//学生扣分
    @BindView(R.id.ass_ranking_day_jiafen)
    RadioButton college_houfen;

    @BindView(R.id.recycler_jiandu)
    RecyclerView recyclerView_jiandu;
    /**
     * Both statement lists start null, unlike the ArrayList fields below. Check for null before
     * iterating either one.
     */
    private List<SomStatementItemData> somStatementItemDatas;
    private List<SomStatementItemData> reportListDataList;
    /**
     * 人员异动
     */
    private SOMPeopleChangerItem somPeopleChangerItemChildren;
    private SOMPeopleChangerItem somPeopleChangerItemChildren4;


    private SupervisionSomDayAdapter jianDuAdapter;
    private SomWeekFragment somWeekFragment;
    /**
     * The int flags in this block begin at fixed non-zero or zero values. Until code changes them,
     * they are what any request or tab state built from them uses, so changing a starting value
     * changes the first load.
     */
    private int queryFlag = 1;
    int typechange = 1;
    int startunusual = 2;
    private CustomAdapter custAdapter;
    private CustomAdapter2 remarkAdapter1;
    private CustomMeetingAdapter remarkAdapter;
    int responsibility = 1;
    private WheelBottomPopWindow wheelBottomPopWindow;
    private WheelBottomPopWindow mPopupTypeWindow;
    private StartAdapter customAdapter_punishmen_honor;
    private List<StrartPulish> strartPulishes_punishmen_honor;
    private CustomAdapter1 custAdapter_workingAdapter;
    private int workFlag = 0;
    private GuestAdapter guestAdapter;
    private SchoolOrganizationAdapter school_orkingadapter;
    private SchoolOrganizationAdapter som_day_teacher_statistics;
    private CustomAdapter3 customAdapter3checkTeacher;


    int typeredblack = 0;
    /**
     * These three lists are created at construction, so they are never null before first use.
     * Refill them with clear() and addAll() rather than reassigning if an adapter already holds
     * the reference.
     */
    private List<GradeTarget> gradeTargets = new ArrayList<>();
    private List<GradeTarget> oneData = new ArrayList<>();
    private List<GradeTarget> twoData = new ArrayList<>();
    private CustomAdapter3 customAdapterday_1;
    private LivingDormitoryDataItemitem entiretyMap;
    private LivingDormitoryDataItemitem womanMap;
    private LivingDormitoryDataItemitem maleMap;
    /**
     * Fields in this group get the Java defaults: 0 for int and null for String, until assigned.
     */
    private int type;
    private String weekdaraTimeStr;
    private String weekSelectTime;
    private int weeks;
    private AttendanceAdapter attendanceAdapter;
    private int typeTeacher = 1;
    private int jiandutype = 1;

    @BindView(R.id.recycler_Credit)
    RecyclerView recycler_Credit;
    @BindView(R.id.student_creditscores_layout)
    LinearLayout student_creditscores_layout;

    @BindView(R.id.recycler_Reviews)
    RecyclerView recycler_Reviews;
    /**
     * Starts true, so the first selection state for the dorm or siesta choice is the left-hand
     * option.
     */
    private boolean isInitDormSiestSelLeft = true;
    @BindView(R.id.rl_credit_see_more)
    RelativeLayout rlCreditSeeMore;
    @BindView(R.id.rl_reviews_see_more)
    RelativeLayout rlReviewsSeeMore;
    @BindView(R.id.rl_evaluate_see_more)
    RelativeLayout rlEvaluateSeeMore;
    @BindView(R.id.rel_null)
    RelativeLayout rel_null;

    /**
     * Public and not initialised here, so it stays null until assigned. Callers outside the class
     * must not assume it is set.
     */
    public Calendar calendar;
    private int year;
    private String datestartTime;
    /**
     * Long default of 0 until assigned. Treat 0 as "not yet set" only if no real timestamp can be
     * 0.
     */
    private long timestartT;
    /**
     * Public flag with default false.
     */
    public boolean isfasle;


    private int types = 1;


    @BindView(R.id.recycler_Evaluation)
    RecyclerView recycler_evaluation;

    /**
     * Entries and labels are kept as two lists. When both describe the same bars, keep them the
     * same length and in the same order.
     */
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
    private List<String> barChartrValueList = new ArrayList<>();
    private int pingkeType = 1;


    @BindView(R.id.recycler_pingkepingjiao)
    RecyclerView recycler_pingkepingjiao;
    private int jiandutypea = 1;

    /**
     * 会议情况
     */
    private int tabMettingFlag = 0;

    private int mTypeReport = 0;
    private int mPostion = 0;

    @BindView(R.id.recycler_growh)
    RecyclerView recyclerView_growh;
    /**
     * Explicit null is the same as the field default. The adapter exists only after it is created
     * elsewhere.
     */
    private SchoolOrganizationAdapter schoolO_day_1 = null;

    @BindView(R.id.student_growh_layout)
    LinearLayout student_growh_layout;
    @BindView(R.id.studen_heibang_layout)
    LinearLayout studen_heibang_layout;//黑榜
    @BindView(R.id.text_souce_1)
    TextView text_souce_1;
    @BindView(R.id.sorce_data_1)
    TextView sorce_data_1;


    @BindView(R.id.ll_show_career_data_more)
    LinearLayout llShowCareerDataMore;

    @BindView(R.id.ll_show_red_black_more)
    LinearLayout llShowRedBlackMore;

    @BindView(R.id.ll_show_approval_more)
    LinearLayout llShowApprovalMore;

    @BindView(R.id.linear_3)
    LinearLayout linear_3;

    @BindView(R.id.linear_4)
    LinearLayout linear_4;


    @BindView(R.id.linear_8)
    LinearLayout linear_8;

    @BindView(R.id.linear_9)
    LinearLayout linear_9;

    @BindView(R.id.linear_10)
    LinearLayout linear_10;

    @BindView(R.id.linear_11)
    LinearLayout linear_11;

    @BindView(R.id.linear_12)
    LinearLayout linear_12;

    @BindView(R.id.ll_look_more_position)
    LinearLayout ll_look_more_position;
    @BindView(R.id.tvRgLayout)
    TextView tvRgLayout;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;


    @BindView(R.id.som_day_group)
    RadioGroup som_day_group;

    /**
     * Picker is null until created, so any show or dismiss call on it needs a null check.
     */
    private DatePicker picker;
    private int typestaff;
    private JianDuItemData jianDuItemData;

    /**
     * Created empty at construction, so it can be appended to without a null check.
     */
    List<String> som_teacher_list = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_somschool;
    }

}
