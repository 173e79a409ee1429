package com.dalsarex.welvenia_student.mvp.main.view;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.qqtheme.framework.picker.DatePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Widget.StickyScrollView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.JianDuItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.LivingDormitoryDataItemitem;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChangerItem;
import com.dalsarex.welvenia_student.mvp.main.Model.SomStatementItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.StrartPulish;
import com.dalsarex.welvenia_student.mvp.main.adapter.AttendanceAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.CustomAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.CustomAdapter1;
import com.dalsarex.welvenia_student.mvp.main.adapter.CustomAdapter2;
import com.dalsarex.welvenia_student.mvp.main.adapter.CustomAdapter3;
import com.dalsarex.welvenia_student.mvp.main.adapter.CustomMeetingAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.GuestAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.StartAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.SupervisionSomDayAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.TabDateWeekAdapter;
import com.dalsarex.welvenia_student.mvp.main_task.adapter.SchoolOrganizationAdapter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * ARouter registers this screen under this path; callers navigate by the string, so renaming the
 * path breaks every route lookup that uses the old value.
 */
@Route(path = "/studentModule/main/SOMSchoolActivity", name = "SOM报告")
public class SOMSchoolActivity extends BaseRequActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.linearlist_1)
    LinearLayout linearlist_1;
    @BindView(R.id.recycler_building)
    RecyclerView recycler_building;//宿舍建筑评分
    @BindView(R.id.recycler_envation)
    RecyclerView recycler_envation;//班级环境
    @BindView(R.id.recycler_pingkepingjiao)
    RecyclerView recycler_pingkepingjiao;//学科等级评价
    @BindView(R.id.recycler_punishmen_honor)
    RecyclerView recycler_punishmen_honor;//学生荣誉奖惩
    @BindView(R.id.recycler_statement)
    RecyclerView recycler_statement;//学校日常事务公示
    @BindView(R.id.recyclers_working)
    RecyclerView recyclers_working;//学校工作在学校动态
    @BindView(R.id.recycler_kaoqin_teacher)
    RecyclerView recycler_kaoqin_teacher;//考勤教师
    @BindView(R.id.recycler_kaoqin)
    RecyclerView recycler_kaoqin;//考勤学生
    @BindView(R.id.recyclerView_jiandu)
    RecyclerView recyclerView_jiandu;//监督周报
    @BindView(R.id.recyclerView_1)
    RecyclerView recyclerView_1;//基础信息异动
    @BindView(R.id.Career_recycler)
    RecyclerView Career_recycler;//教师履历
    @BindView(R.id.recycler_teacher_sit)
    RecyclerView recycler_teacher_sit;//教师学历
    @BindView(R.id.recycler_red_blak)
    RecyclerView recycler_red_blak;//学生红黑榜
    @BindView(R.id.recycler_growh)
    RecyclerView recyclerView_growh;//学生成长档案
    @BindView(R.id.recycler_Credit)
    RecyclerView recycler_Credit;//学生学分成绩
    @BindView(R.id.recycler_Reviews)
    RecyclerView recycler_Reviews;//学生点评汇总
    @BindView(R.id.recycler_evaluation)
    RecyclerView recycler_evaluation;//学生贡献值评价
    @BindView(R.id.recyclerView_guest)
    RecyclerView recyclerView_guest;//学生宾馆
    @BindView(R.id.recycler_unusual)
    RecyclerView recycler_unusual;//考勤异常
    @BindView(R.id.tab_date_week_layout)
    LinearLayout layout_som_week;
    @BindView(R.id.horizontal_tab_view)
    HorizontalListView horizontal_tab_view;
    @BindView(R.id.souce_title)
    TextView souce_title;
    @BindView(R.id.tv_title)
    TextView tvTitle;//标题
    @BindView(R.id.date_week)
    TextView date_week;
    @BindView(R.id.rank_one_group)
    RadioGroup rank_one_group;
    @BindView(R.id.college_houfen)
    RadioButton college_houfen;
    @BindView(R.id.student_houfen)
    RadioButton student_houfen;
    @BindView(R.id.teacher_radiobutton)
    RadioButton teacher_radiobutton;
    @BindView(R.id.text_souce_1)
    TextView text_souce_1;
    @BindView(R.id.text_bili)
    TextView text_bili;
    @BindView(R.id.text_total)
    TextView text_total;
    @BindView(R.id.ass_raking)
    RadioGroup ass_raking;
    @BindView(R.id.ass_ranking_school_ra)
    RadioButton ass_ranking_school_ra;//校内排行
    @BindView(R.id.ass_ranking_one_grade)
    RadioButton ass_ranking_one_grade;//年级排行
    @BindView(R.id.text_total_number)
    TextView text_total_number;
    @BindView(R.id.linear_10)
    LinearLayout linear_10;
    @BindView(R.id.headlistview_organizational)
    HorizontalListView headlistview_organizational;//采访对象
    @BindView(R.id.headlistview_working)
    HorizontalListView headlistview_working;//学校日常事务公示
    @BindView(R.id.headlistview_examine)
    HorizontalListView headlistview_examine;//考勤学生
    @BindView(R.id.headerListView_nuusal)
    HorizontalListView headerListView_nuusal;//考勤异常
    @BindView(R.id.headlistview_punishmen_honor)
    HorizontalListView headlistview_punishmen_honor;//学生荣誉奖惩
    @BindView(R.id.linear_11)
    LinearLayout linear_11;
    @BindView(R.id.linear_12)
    LinearLayout linear_12;
    @BindView(R.id.headlistview_teacher)
    HorizontalListView headlistview_teacher;//教师
    @BindView(R.id.linear_3)
    LinearLayout linear_3;
    @BindView(R.id.teacher_num)
    TextView teacher_num;
    /**
     * Bound by a raw numeric id rather than an R constant; the number must match the generated id
     * for this layout, and it can shift when resources change, so a rebuild that renumbers ids
     * leaves this binding pointing at the wrong view or failing.
     */
    @BindView(2131497951)
    TextView student_num;
    @BindView(R.id.baifenbi)
    TextView baifenbi;
    @BindView(R.id.baifenbi_1)
    TextView baifenbi_1;
    @BindView(R.id.baifenbi_2)
    TextView baifenbi_2;
    @BindView(R.id.prople_number)
    TextView prople_number;
    @BindView(R.id.prople_number_1)
    TextView prople_number_1;
    @BindView(R.id.prople_number_2)
    TextView prople_number_2;
    @BindView(R.id.jianzhi_gong)
    TextView jianzhi_gong;
    @BindView(R.id.one_sit)
    TextView one_sit;
    @BindView(R.id.one_sit_envation)
    TextView one_sit_envation;
    @BindView(R.id.one_sit_teacher)
    TextView one_sit_teacher;
    @BindView(R.id.linear_4)
    LinearLayout linear_4;
    @BindView(R.id.two_sit)
    TextView two_sit;
    @BindView(R.id.two_sit_envation)
    TextView two_sit_envation;
    @BindView(R.id.two_sit_teacher)
    TextView two_sit_teacher;
    @BindView(R.id.thress_sit)
    TextView thress_sit;
    @BindView(R.id.thress_sit_envation)
    TextView thress_sit_envation;
    @BindView(R.id.thress_sit_teacher)
    TextView thress_sit_teacher;

    @BindView(R.id.sorce_data)
    TextView sorce_data;
    @BindView(R.id.linear_8)
    LinearLayout linear_8;
    @BindView(R.id.sorce_data_1)
    TextView sorce_data_1;
    @BindView(R.id.linear_9)
    LinearLayout linear_9;
    @BindView(R.id.som_funation_statement_radiogroup)
    RadioGroup som_funation_statement_radiogroup;
    @BindView(R.id.som_funation_statement_radiobutton_1)
    RadioButton som_funation_statement_radiobutton_1;
    @BindView(R.id.som_funation_statement_radiobutton_2)
    RadioButton som_funation_statement_radiobutton_2;

    @BindView(R.id.student_creditscores_layout)
    LinearLayout student_creditscores_layout;
    @BindView(R.id.student_growh_layout)
    LinearLayout student_growh_layout;
    @BindView(R.id.studen_heibang_layout)
    LinearLayout studen_heibang_layout;
    @BindView(R.id.rel_null)
    RelativeLayout rel_null;
    @BindView(R.id.lin_tab)
    LinearLayout lin_tab;
    @BindView(R.id.ll_look_more_position)
    LinearLayout ll_look_more_position;
    @BindView(R.id.ll_look_super_check)
    LinearLayout ll_look_super_check;
    @BindView(R.id.scroll_view)
    StickyScrollView scroll_view;
    @BindView(R.id.doraiton_num_sum)
    TextView doraiton_num_sum;
    @BindView(R.id.prople_number_son)
    TextView prople_number_son;
    @BindView(R.id.baifenbi_son)
    TextView baifenbi_son;
    @BindView(R.id.doration_son_bed)
    TextView doration_son_bed;
    @BindView(R.id.som_doratin_gril_bed)
    TextView som_doratin_gril_bed;
    @BindView(R.id.prople_number_girl)
    TextView prople_number_girl;
    @BindView(R.id.baifenbi_girl)
    TextView baifenbi_girl;
    @BindView(R.id.doration_son_bed_dorm)
    TextView doration_son_bed_dorm;
    @BindView(R.id.prople_number_girl_1)
    TextView prople_number_girl_1;
    @BindView(R.id.baifenbi_girl_1)
    TextView baifenbi_girl_1;
    @BindView(R.id.som_doratin_gril_living)
    TextView som_doratin_gril_living;
    @BindView(R.id.mpiechart_gril)
    PieChart mipiechart_gril;
    @BindView(R.id.mpiechart)
    PieChart mpiechart;
    @BindView(R.id.mpiechart_1)
    PieChart mpiechart_1;
    @BindView(R.id.tv_more_workerror)
    TextView tv_more_workerror;
    @BindView(R.id.linear_som_day)
    LinearLayout linear_som_day;
    @BindView(R.id.text_day_2)
    TextView text_day_2;
    /**
     * Raw numeric id, same rule as above: it has to stay in step with the generated resource ids.
     */
    @BindView(2131498127)
    TextView text_downmore;

    @BindView(R.id.situation_layout)
    LinearLayout situation_layout;
    @BindView(R.id.imgFilter)
    ImageView imgFilter;
    @BindView(R.id.bar_chart_situation)
    RadioButton bar_chart_situation;
    @BindView(R.id.bar_chart_staff)
    RadioButton bar_chart_staff;
    @BindView(R.id.attendance_barchart)
    BarChart attendance_barchart;
    /**
     * Raw numeric id; a mismatch with the layout makes ButterKnife fail when it binds this
     * required view.
     */
    @BindView(2131493041)
    LinearLayout attendance_som_day_2;
    @BindView(R.id.bar_chart_attendance_day)
    RadioGroup bar_chart_attendance_day;
    @BindView(R.id.bar_chart_attendance_button)
    RadioButton bar_chart_attendance_button;
    @BindView(R.id.bar_chart_attendance_button_1)
    RadioButton bar_chart_attendance_button_1;
    /**
     * Raw numeric ids on these radio buttons and groups follow the same rule; keep them in step
     * with the resources or switch them together.
     */
    @BindView(2131493080)
    RadioButton bar_chart_boys_girls;
    @BindView(2131493076)
    RadioButton bar_building;
    @BindView(2131496692)
    RadioGroup radioGroup;
    @BindView(R.id.radio_group_margan_dormation)
    RadioGroup radio_group_margan_dormation;
    @BindView(R.id.dormitory_building_layout)
    LinearLayout dormitory_building_layout;
    @BindView(R.id.son_gril_layout)
    LinearLayout son_gril_layout;
    @BindView(R.id.headlistview_som_day_1)
    HorizontalListView headlistview_som_day_1;
    @BindView(R.id.som_day_text)
    TextView som_day_text;
    @BindView(2131497838)
    TextView som_day_ziwochengzhang;
    @BindView(2131497831)
    RadioGroup som_day_group;
    @BindView(R.id.som_day_layout_6)
    LinearLayout som_day_layout_6;
    @BindView(R.id.som_funation_recycler_organizational)
    RecyclerView som_funation_recycler_organizational;
    @BindView(R.id.som_funation_recycler_examine)
    RecyclerView som_funation_recycler_examine;
    @BindView(R.id.som_funation_recycler_meeting)
    RecyclerView som_funation_recycler_meeting;
    @BindView(R.id.som_day_funacation_manager)
    LinearLayout som_day_funacation_manager;

    @BindView(R.id.som_day_footview)
    LinearLayout som_day_footview;
    @BindView(R.id.radio_group_meeting)
    RadioGroup radio_group_meeting;
    @BindView(R.id.radioButton_meeting_1)
    RadioButton radioButton_meeting_1;
    @BindView(R.id.radioButton_meeting_2)
    RadioButton radioButton_meeting_2;

    @BindView(R.id.tvDormHouse)
    TextView tvDormHouse;

    /**
     * The remaining raw numeric ids in this block carry the same dependency on the generated
     * resource table.
     */
    @BindView(2131494139)
    LinearLayout guest_som_layout;
    @BindView(2131496432)
    TextView more_guest;
    @BindView(2131498334)
    TextView title_layout;
    @BindView(2131500399)
    TextView tv_tips;


    private List<SomStatementItemData> reportListDataList;
    private List<SomStatementItemData> somStatementItemDatas;
    /**
     * Year and week together select the report period; they are kept as plain ints and start at
     * zero until set.
     */
    private int year;
    private int weeks;
    private int type;
    /**
     * Public and unset here; anything reading it before assignment gets null.
     */
    public Calendar calendar;//获取当前的日期
    /**
     * Tab labels for the week strip; starts empty, so an adapter built on it shows no tabs until
     * it is filled.
     */
    private List<String> tabDatas = new ArrayList<>();
    private TabDateWeekAdapter tabAdapter;
    private SomWeekFragment somWeekFragment;
    private DatePicker picker;
    private long timestartT;

    /**
     * Starts at 1 rather than 0, so any query using it defaults to the first mode.
     */
    private int queryFlag = 1;

    /*******************************************教师*****************************************************************/
    private CustomAdapter custAdapter;
    private CustomAdapter1 custAdapter_workingAdapter;
    private SchoolOrganizationAdapter school_orkingadapter;//学校工作动态教师adapter
    /**
     * Package-private counters default to 1, 2 and 1; code that branches on them sees these values
     * until changed.
     */
    int typechange = 1;
    /**
     * Public flag left at the Java default of false.
     */
    public boolean isfasle;
    //考勤教师
    private CustomAdapter3 customAdapter3checkTeacher;
    int startunusual = 2;
    int responsibility = 1;
    private SupervisionSomDayAdapter jianDuAdapter;//督查周报adapter
    private JianDuItemData jianDuItemData;
    private int workFlag = 0;
    /**
     * Red and black list type starts at 0.
     */
    int typeredblack = 0;//红黑榜类型
    private int typestaff;

    /*******************************************学生*****************************************************************/
    private AttendanceAdapter attendanceAdapter;//考勤规范
    /**
     * These lists start empty rather than null, so they can be iterated or added to without a null
     * check.
     */
    private List<GradeTarget> gradeTargets = new ArrayList<>();
    private List<GradeTarget> oneData = new ArrayList<>();
    private List<GradeTarget> twoData = new ArrayList<>();
    private int typeTeacher = 1;
    private int jiandutype = 1;
    /**
     * True means the left option of the dormitory and siesta choice is selected first.
     */
    private boolean isInitDormSiestSelLeft = true; //宿舍 午休 选择 左 右  默认选择 左侧
    private int types = 1;
    /**
     * Bar entries and their labels are kept in two parallel lists; an index in one is meant to
     * match the same index in the other, so add and clear them together.
     */
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
    private List<String> barChartrValueList = new ArrayList<>();//考勤规范


    /**
     * These item fields start null until data arrives; reading them earlier needs a null check.
     */
    private SOMPeopleChangerItem somPeopleChangerItemChildren;//人员变动item实体类（学生）
    private SOMPeopleChangerItem somPeopleChangerItemChildren4;//自我成长
    private StartAdapter customAdapter_punishmen_honor;
    private List<StrartPulish> strartPulishes_punishmen_honor;
    private CustomAdapter3 customAdapterday_1;

    //评优评先
    private GuestAdapter guestAdapter;
    private CustomAdapter2 remarkAdapter1;
    private String weekdaraTimeStr;
    private int pingkeType = 1;
    private int jiandutypea = 1;
    private String datestartTime;
    private WheelBottomPopWindow wheelBottomPopWindow;
    private WheelBottomPopWindow mPopupTypeWindow;
    private String weekSelectTime;//监督周报 日常示例事务公示选择日期

    //学校工作动态
    private SchoolOrganizationAdapter som_day_teacher_statistics;
    private int tabMettingFlag = 0;

    /*******************************************生活*****************************************************************/

    private CustomMeetingAdapter remarkAdapter;
    /**
     * Three dormitory data holders start null until data is loaded.
     */
    private LivingDormitoryDataItemitem womanMap, maleMap, entiretyMap;


    /**
     * Report type and selected position both start at 0.
     */
    private int mTypeReport = 0;

    private int mPostion = 0;

    /**
     * Explicitly null until an adapter is created for it.
     */
    private SchoolOrganizationAdapter schoolO_day_1 = null;

    @BindView(R.id.som_day_layout_5)
    LinearLayout som_day_layout_5;

    @BindView(R.id.som_day_layout_7)
    LinearLayout som_day_layout_7;


    @BindView(R.id.som_head)
    LinearLayout som_head;

    /**
     * Starts empty rather than null.
     */
    List<String> som_teacher_list = new ArrayList<>();


    @BindView(R.id.tvCareerNoData)
    TextView tvCareerNoData;

    @BindView(R.id.tvCredNoData)
    TextView tvCredNoData;
    @BindView(R.id.tvRevNoData)
    TextView tvRevNoData;

    @BindView(R.id.tvEvaNoData)
    TextView tvEvaNoData;
    @BindView(R.id.tvHonorNoData)
    TextView tvHonorNoData;
    @BindView(R.id.llShowCareerDataMore)
    LinearLayout llShowCareerDataMore;
    @BindView(R.id.llShowApprovalMore)
    LinearLayout llShowApprovalMore;
    @BindView(R.id.llShowRedBlackMore)
    LinearLayout llShowRedBlackMore;
    @BindView(R.id.tvAttdanceNoData)
    TextView tvAttdanceNoData;
    @BindView(R.id.ll_people_change)
    LinearLayout ll_people_change;

    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.tvRgLayout)
    TextView tvRgLayout;
    @BindView(R.id.rlCreditSeeMore)
    RelativeLayout rlCreditSeeMore;
    @BindView(R.id.tvSomWeekNoData)
    TextView tvSomWeekNoData;
    @BindView(R.id.rlReviewsSeeMore)
    RelativeLayout rlReviewsSeeMore;
    @BindView(R.id.tvSiesta)
    TextView tvSiesta;
    @BindView(R.id.rlEvaluateSeeMore)
    RelativeLayout rlEvaluateSeeMore;

    @BindView(R.id.rl_top_cut)
    RelativeLayout linTopCut;

    /**
     * Layout used for this screen; every BindView id above must exist in it, or binding fails at
     * startup.
     */
    @Override
    public int setContentView() {
        return R.layout.stu_activity_somschool;
    }

}
