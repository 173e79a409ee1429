package com.welvenia.teach.android.teachmanage.mvp.Main.activity;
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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.JianDuItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.LivingDormitoryDataItemitem;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChangerItem;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomStatementItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.StrartPulish;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.AttendanceAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.CustomAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.CustomAdapter1;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.CustomAdapter2;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.CustomAdapter3;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.CustomMeetingAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.GuestAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.StartAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.SupervisionSomDayAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.TabDateWeekAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.fragment.SomWeekFragment;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.SchoolOrganizationAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * ARouter resolves this screen by the exact path string, so any caller navigating here must use
 * the same value; renaming the path breaks those calls without a compile error.
 */
@Route(path = "/teachManage/Main/SOMSchoolActivity", name = "SOM报告")
public class SOMSchoolActivity extends BaseRequActivity {

    /**
     * ButterKnife binds by raw integer id here, so each literal must equal the generated R id of
     * the matching view in activity_somschool; if resources are regenerated and ids shift, these
     * can bind the wrong view or fail.
     */
    @BindView(2131492875)
    RecyclerView Career_recycler;
    @BindView(2131492993)
    RadioGroup ass_raking;
    @BindView(2131492985)
    RadioButton ass_ranking_one_grade;
    @BindView(2131492988)
    RadioButton ass_ranking_school_ra;
    private AttendanceAdapter attendanceAdapter;
    @BindView(2131493038)
    BarChart attendance_barchart;
    @BindView(2131493041)
    LinearLayout attendance_som_day_2;
    @BindView(2131493057)
    TextView baifenbi;
    @BindView(2131493058)
    TextView baifenbi_1;
    @BindView(2131493059)
    TextView baifenbi_2;
    @BindView(2131493064)
    TextView baifenbi_girl;
    @BindView(2131493065)
    TextView baifenbi_girl_1;
    @BindView(2131493066)
    TextView baifenbi_son;
    @BindView(2131493076)
    RadioButton bar_building;
    @BindView(2131493077)
    RadioButton bar_chart_attendance_button;
    @BindView(2131493078)
    RadioButton bar_chart_attendance_button_1;
    @BindView(2131493079)
    RadioGroup bar_chart_attendance_day;
    /**
     * Several radio buttons in the same group switch one chart between categories, such as boys
     * and girls or staff.
     */
    @BindView(2131493080)
    RadioButton bar_chart_boys_girls;//男女
    @BindView(2131493102)
    RadioButton bar_chart_situation;
    @BindView(2131493103)
    RadioButton bar_chart_staff;//教职员工
    /**
     * Public and unset here, so it is null until something assigns it.
     */
    public Calendar calendar;
    @BindView(2131492979)
    RadioButton college_houfen;
    private CustomAdapter custAdapter;
    private CustomAdapter1 custAdapter_workingAdapter;
    private CustomAdapter3 customAdapter3checkTeacher;
    private StartAdapter customAdapter_punishmen_honor;
    private CustomAdapter3 customAdapterday_1;
    @BindView(2131493704)
    TextView date_week;
    /**
     * This start time is kept as a string, and timestartT below holds a long; keep the two in step
     * if either is changed.
     */
    private String datestartTime;
    @BindView(2131493803)
    TextView doraiton_num_sum;
    @BindView(2131493804)
    TextView doration_son_bed;
    @BindView(2131493805)
    TextView doration_son_bed_dorm;
    @BindView(2131493807)
    LinearLayout dormitory_building_layout;
    private LivingDormitoryDataItemitem entiretyMap;
    private GuestAdapter guestAdapter;
    @BindView(2131494149)
    LinearLayout guest_som_layout;
    @BindView(2131494200)
    HorizontalListView headerListView_nuusal;
    @BindView(2131494194)
    HorizontalListView headlistview_examine;
    @BindView(2131494195)
    HorizontalListView headlistview_organizational;
    @BindView(2131494196)
    HorizontalListView headlistview_punishmen_honor;
    @BindView(2131494198)
    HorizontalListView headlistview_som_day_1;
    @BindView(2131494199)
    HorizontalListView headlistview_teacher;
    @BindView(2131494201)
    HorizontalListView headlistview_working;
    @BindView(2131494225)
    HorizontalListView horizontal_tab_view;
    @BindView(2131494363)
    ImageView imgFilter;
    /**
     * Public and defaulting to false; the name is used as it stands.
     */
    public boolean isfasle;
    @BindView(2131494853)
    ImageView iv_back;
    private SupervisionSomDayAdapter jianDuAdapter;
    private JianDuItemData jianDuItemData;
    @BindView(2131495186)
    TextView jianzhi_gong;//兼职
    @BindView(2131495484)
    LinearLayout layout_som_week;
    @BindView(2131497778)
    RelativeLayout linTopCut;
    @BindView(2131495633)
    LinearLayout lin_tab;
    @BindView(2131495700)
    LinearLayout linear_10;
    @BindView(2131495701)
    LinearLayout linear_11;
    @BindView(2131495702)
    LinearLayout linear_12;
    @BindView(2131495704)
    LinearLayout linear_3;
    @BindView(2131495705)
    LinearLayout linear_4;
    @BindView(2131495706)
    LinearLayout linear_8;
    @BindView(2131495707)
    LinearLayout linear_9;
    @BindView(2131495736)
    LinearLayout linear_som_day;
    @BindView(2131495516)
    LinearLayout linearlist_1;
    @BindView(2131496468)
    LinearLayout llShowApprovalMore;
    @BindView(2131496471)
    LinearLayout llShowCareerDataMore;
    @BindView(2131496478)
    LinearLayout llShowRedBlackMore;
    @BindView(2131496299)
    LinearLayout ll_look_more_position;
    @BindView(2131496300)
    LinearLayout ll_look_super_check;
    @BindView(2131496368)
    LinearLayout ll_people_change;
    private WheelBottomPopWindow mPopupTypeWindow;
    private LivingDormitoryDataItemitem maleMap;
    @BindView(2131496722)
    PieChart mipiechart_gril;
    @BindView(2131496712)
    TextView more_guest;
    @BindView(2131496718)
    PieChart mpiechart;
    @BindView(2131496719)
    PieChart mpiechart_1;
    @BindView(2131496776)
    TextView one_sit;
    @BindView(2131496779)
    TextView one_sit_envation;
    @BindView(2131496781)
    TextView one_sit_teacher;
    private DatePicker picker;
    @BindView(2131496868)
    TextView prople_number;
    @BindView(2131496869)
    TextView prople_number_1;
    @BindView(2131496870)
    TextView prople_number_2;
    @BindView(2131496877)
    TextView prople_number_girl;
    @BindView(2131496878)
    TextView prople_number_girl_1;
    @BindView(2131496879)
    TextView prople_number_son;
    @BindView(2131497015)
    RadioButton radioButton_meeting_1;
    @BindView(2131497016)
    RadioButton radioButton_meeting_2;
    @BindView(2131497013)
    RadioGroup radioGroup;
    @BindView(2131497023)
    RadioGroup radio_group_margan_dormation;
    @BindView(2131497024)
    RadioGroup radio_group_meeting;
    @BindView(2131492981)
    RadioGroup rank_one_group;
    @BindView(2131497257)
    RecyclerView recyclerView_1;
    @BindView(2131497231)
    RecyclerView recyclerView_growh;
    @BindView(2131497232)
    RecyclerView recyclerView_guest;
    @BindView(2131497237)
    RecyclerView recyclerView_jiandu;
    @BindView(2131497216)
    RecyclerView recycler_Credit;
    @BindView(2131497218)
    RecyclerView recycler_Reviews;
    @BindView(2131497221)
    RecyclerView recycler_building;
    @BindView(2131497228)
    RecyclerView recycler_envation;
    @BindView(2131497217)
    RecyclerView recycler_evaluation;
    @BindView(2131497239)
    RecyclerView recycler_kaoqin;
    @BindView(2131497240)
    RecyclerView recycler_kaoqin_teacher;
    @BindView(2131497249)
    RecyclerView recycler_pingkepingjiao;
    @BindView(2131497251)
    RecyclerView recycler_punishmen_honor;
    @BindView(2131497254)
    RecyclerView recycler_red_blak;
    @BindView(2131497258)
    RecyclerView recycler_statement;
    @BindView(2131497262)
    RecyclerView recycler_teacher_sit;
    @BindView(2131497264)
    RecyclerView recycler_unusual;
    @BindView(2131497267)
    RecyclerView recyclers_working;
    @BindView(2131497467)
    RelativeLayout rel_null;
    private CustomMeetingAdapter remarkAdapter;
    private CustomAdapter2 remarkAdapter1;
    private List<SomStatementItemData> reportListDataList;
    @BindView(2131497711)
    RelativeLayout rlCreditSeeMore;
    @BindView(2131497740)
    RelativeLayout rlEvaluateSeeMore;
    @BindView(2131497833)
    RelativeLayout rlReviewsSeeMore;
    private SchoolOrganizationAdapter school_orkingadapter;
    @BindView(2131498134)
    StickyScrollView scroll_view;
    @BindView(2131498221)
    LinearLayout situation_layout;
    private SOMPeopleChangerItem somPeopleChangerItemChildren;
    private SOMPeopleChangerItem somPeopleChangerItemChildren4;
    private List<SomStatementItemData> somStatementItemDatas;
    private SomWeekFragment somWeekFragment;
    @BindView(2131498235)
    LinearLayout som_day_footview;
    @BindView(2131498236)
    LinearLayout som_day_funacation_manager;
    @BindView(2131498237)
    RadioGroup som_day_group;
    @BindView(2131498238)
    LinearLayout som_day_layout_5;
    @BindView(2131498239)
    LinearLayout som_day_layout_6;
    @BindView(2131498240)
    LinearLayout som_day_layout_7;
    private SchoolOrganizationAdapter som_day_teacher_statistics;
    @BindView(2131498243)
    TextView som_day_text;
    @BindView(2131498244)
    TextView som_day_ziwochengzhang;
    @BindView(2131498245)
    TextView som_doratin_gril_bed;
    @BindView(2131498246)
    TextView som_doratin_gril_living;
    @BindView(2131498252)
    RecyclerView som_funation_recycler_examine;
    @BindView(2131498253)
    RecyclerView som_funation_recycler_meeting;
    @BindView(2131498254)
    RecyclerView som_funation_recycler_organizational;
    @BindView(2131498255)
    RadioButton som_funation_statement_radiobutton_1;
    @BindView(2131498256)
    RadioButton som_funation_statement_radiobutton_2;
    @BindView(2131498257)
    RadioGroup som_funation_statement_radiogroup;
    @BindView(2131498258)
    LinearLayout som_head;
    @BindView(2131498292)
    LinearLayout son_gril_layout;
    @BindView(2131498293)
    TextView sorce_data;
    @BindView(2131498294)
    TextView sorce_data_1;
    @BindView(2131498295)
    TextView souce_title;
    private List<StrartPulish> strartPulishes_punishmen_honor;
    @BindView(2131498336)
    LinearLayout studen_heibang_layout;
    @BindView(2131498343)
    LinearLayout student_creditscores_layout;
    @BindView(2131498346)
    LinearLayout student_growh_layout;
    @BindView(2131492980)
    RadioButton student_houfen;
    @BindView(2131498353)
    TextView student_num;//学生数
    private TabDateWeekAdapter tabAdapter;
    @BindView(2131498436)
    TextView teacher_num;
    @BindView(2131492997)
    RadioButton teacher_radiobutton;
    @BindView(2131498500)
    TextView text_bili;
    @BindView(2131498529)
    TextView text_day_2;
    @BindView(2131498531)
    TextView text_downmore;
    @BindView(2131498626)
    TextView text_souce_1;
    @BindView(2131498653)
    TextView text_total;
    @BindView(2131498654)
    TextView text_total_number;
    @BindView(2131498695)
    TextView thress_sit;
    @BindView(2131498698)
    TextView thress_sit_envation;
    @BindView(2131498699)
    TextView thress_sit_teacher;
    //开始时间
    private long timestartT;
    @BindView(2131498735)
    TextView title_layout;//标题
    @BindView(2131498849)
    TextView tvBgLayout;
    @BindView(2131499023)
    TextView tvDormHouse;
    @BindView(2131499255)
    TextView tvRgLayout;
    @BindView(2131499299)
    TextView tvSiesta;
    @BindView(2131499364)
    TextView tvTitle;
    @BindView(2131500457)
    TextView tv_more_workerror;
    @BindView(2131501098)
    TextView tv_tips;
    @BindView(2131501344)
    TextView two_sit;
    @BindView(2131501347)
    TextView two_sit_envation;
    @BindView(2131501349)
    TextView two_sit_teacher;
    /**
     * Several selector fields (type, typestaff, typeTeacher, types) hold separate state and start
     * at different defaults: 0 for the unassigned ones and 1 for the assigned ones.
     */
    private int type;
    private int typestaff;
    private String weekSelectTime;
    private String weekdaraTimeStr;
    private int weeks;
    private WheelBottomPopWindow wheelBottomPopWindow;
    private LivingDormitoryDataItemitem womanMap;
    private int year;
    /**
     * Created eagerly, so adding tab labels never needs a null check.
     */
    private List<String> tabDatas = new ArrayList<>();
    /**
     * These int selectors start at fixed values (1, 2, 0); any code that reads them before user
     * input sees these defaults.
     */
    private int queryFlag = 1;
    int typechange = 1;
    int startunusual = 2;
    int responsibility = 1;
    private int workFlag = 0;
    int typeredblack = 0;
    /**
     * The three grade lists start empty rather than null, so iterating them before data arrives is
     * a no-op.
     */
    private List<GradeTarget> gradeTargets = new ArrayList<>();
    private List<GradeTarget> oneData = new ArrayList<>();
    private List<GradeTarget> twoData = new ArrayList<>();
    private int typeTeacher = 1;
    private int jiandutype = 1;
    /**
     * Starts true, so the first dorm selection begins on the left option until it is changed.
     */
    private boolean isInitDormSiestSelLeft = true;
    private int types = 1;
    /**
     * Bar entries and their labels are kept in two parallel lists; keep them the same length and
     * order so each label matches its bar.
     */
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
    private List<String> barChartrValueList = new ArrayList<>();
    private int pingkeType = 1;
    private int jiandutypea = 1;
    private int tabMettingFlag = 0;
    private int mTypeReport = 0;
    private int mPostion = 0;
    /**
     * Explicitly null until an adapter is built for it; callers must create it before use.
     */
    private SchoolOrganizationAdapter schoolO_day_1 = null;
    List<String> som_teacher_list = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_somschool;
    }
}
