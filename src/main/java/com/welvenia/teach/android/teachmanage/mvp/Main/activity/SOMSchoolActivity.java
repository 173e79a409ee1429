/*
 * Shows a school SOM report screen in daily or weekly form, with separate student, staff and
 * function views. initView reads today's date into datestartTime, builds the date and week
 * pickers, and sends many POST requests through ToolsUtil.needLogicIsLoginForPost. Each reply is
 * parsed with gson and fills one section's labels, adapters or charts. The mode methods studentsom
 * and teacherSom, and the function branch of the radioGroup listener, set shared fields such as
 * typestaff, types, typechange, startunusual and jiandutype; later requests and the date picker
 * read those fields. Several replies are cached (jianDuItemData, somStatementItemDatas,
 * reportListDataList, the dormitory maps) so tab listeners can switch rows without a new request.
 */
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
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.web.EduWebViewAty;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity.DetailsOfCourseReviewAty;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.MessageEvent;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChangerItemChild;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomStatementItemReport;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.WorkingItemDataChild;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.MeetingMinutesDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.SchoolBoardDetailAty;
import org.greenrobot.eventbus.EventBus;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import butterknife.OnClick;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.PieChartManagger;
import com.welvenia.basic.Utils.PlatformShareManager;
import com.welvenia.basic.Utils.ScreenShoot;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.teach.android.teachmanage.R2;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.ShareDialog;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.BaseTeacherSomtoday;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.TeacherSomTodayData;
import com.github.mikephil.charting.data.PieEntry;
import java.util.HashMap;
import java.util.Map;
import android.content.res.Resources;
import android.support.v4.app.FragmentTransaction;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.PopPairTimeCallBack;
import com.welvenia.basic.Utils.WeekDateUtils;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChanger;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMTeacherStudent;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomWeekData;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.content.Intent;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.JianDuData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.JianDuItemDatalist;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Mistakelist;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.StartedData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.StartedItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.StartedAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.utils.WorkExceptionUtils;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.StudentCadreAdapter;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity.NewTeacherReportedCcAty;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import android.app.Activity;
import android.util.Log;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Awardlist;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.CourseData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.CourseItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.GuestData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.GuestItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Honorlist;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Punishlist;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.PunishmentsHonorData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.PunishmentsHonorItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.WorkingData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.WorkingItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.PingkeAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.activity.TypeParticularsAty;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.EvaluationData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.EvaluationItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomStatementData;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.EvaluationAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.RemarkAdapter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.EnrollmentData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.EnrollmentItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.EnrollmentItemDataList;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.LivingDormitoryData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.LivingDormitoryDataItem;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.LouDongData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.ResponsibilityData;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.LouDongAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.SomEnrollmentAdapter;
import java.text.ParseException;

/**
 * Registered under the ARouter path shown, so other modules open this screen by that path string.
 * Fields used below but not declared here, such as gson and mContext, come from BaseRequActivity.
 */
@Route(path = "/teachManage/Main/SOMSchoolActivity", name = "SOM报告")
public class SOMSchoolActivity extends BaseRequActivity {

    /**
     * setCareerData gives this list a new CustomAdapter3 only when its reply has rows, so an empty
     * reply leaves the earlier rows on screen.
     */
    @BindView(2131492875)
    RecyclerView Career_recycler;
    /**
     * Holds the three ranking tabs. Its listener swaps jianDuAdapter between the three lists
     * cached in jianDuItemData and relabels the column header according to jiandutypea.
     */
    @BindView(2131492993)
    RadioGroup ass_raking;
    /**
     * setjiandu replaces this label with the day's deduction total, and the label of
     * ass_ranking_school_ra with the addition total.
     */
    @BindView(2131492985)
    RadioButton ass_ranking_one_grade;
    @BindView(2131492988)
    RadioButton ass_ranking_school_ra;
    /**
     * Shows the children of the fourth or fifth group of the getCheckChange reply, depending on
     * which of the two attendance buttons is checked.
     */
    private AttendanceAdapter attendanceAdapter;
    /**
     * updateContrative draws the counts of the first three groups of the getCheckChange reply
     * here.
     */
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
    /**
     * getCheckChange sets this button's text to the fourth group's name and the next button's text
     * to the fifth group's name.
     */
    @BindView(2131493077)
    RadioButton bar_chart_attendance_button;
    @BindView(2131493078)
    RadioButton bar_chart_attendance_button_1;
    @BindView(2131493079)
    RadioGroup bar_chart_attendance_day;
    /**
     * Checking this shows two pie charts built from maleMap and womanMap, so both must be loaded
     * by setDormitory first.
     */
    @BindView(2131493080)
    RadioButton bar_chart_boys_girls;//男女
    @BindView(2131493102)
    RadioButton bar_chart_situation;
    @BindView(2131493103)
    RadioButton bar_chart_staff;//教职员工
    /**
     * Created in initView and read by getDataTime and weekYear. weekYear also sets Monday as its
     * first day of the week and resets its time to now.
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
     * Held as "year-month-day" with no zero padding, because it is joined from plain ints. Most
     * requests send it as both start and end. The date picker replaces it, and the daily teacher
     * branch of changeDateOrWeek resets it to today.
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
    /**
     * Whole-school dormitory figures cached by setDormitory. The situation tab of the dormitory
     * group reads it with no null check, so that tab needs a loaded reply.
     */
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
     * Set to true when a date is picked and never reset in this class. rank_one_group's listener
     * branches on it.
     */
    public boolean isfasle;
    @BindView(2131494853)
    ImageView iv_back;
    /**
     * Created in initView with type 0. setjiandu fills it with the student or staff list, and the
     * ass_raking listener swaps in the other two lists.
     */
    private SupervisionSomDayAdapter jianDuAdapter;
    /**
     * Last supervision reply. The ass_raking listener returns early while it is null, and the
     * supervision "more" click reads its totals.
     */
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
    /**
     * Two-column year and week wheel built in weekYear. It opens from imgFilter or date_week only
     * while type is 1.
     */
    private WheelBottomPopWindow mPopupTypeWindow;
    /**
     * Replaced only when a dormitory reply contains a male map, so a reply without one leaves the
     * previous value in place. womanMap works the same way.
     */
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
    /**
     * Day picker built in getDatafour. It opens from imgFilter or date_week only while type is 0.
     */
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
    /**
     * Meeting groups from setMetting. Index 0 feeds the notice tab and index 1 the minutes tab.
     * setorganizational and setExamine declare locals with this name and do not touch this field.
     */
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
    /**
     * Fourth group of the getCheckChange reply. The first attendance button shows its children,
     * and somPeopleChangerItemChildren4 holds the fifth group for the second button.
     */
    private SOMPeopleChangerItem somPeopleChangerItemChildren;
    private SOMPeopleChangerItem somPeopleChangerItemChildren4;
    /**
     * Statement groups cached by setStatement. The first statement tab reads index 0 and the
     * second tab reads index 1.
     */
    private List<SomStatementItemData> somStatementItemDatas;
    /**
     * Created and added to layout_som_week the first time setView runs.
     */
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
    /**
     * One list shared with customAdapter_punishmen_honor. Each reward reply and each mode switch
     * clears it, then refills it in place.
     */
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
     * 0 for the daily report and 1 for the weekly report. It is set by the tab strip and by the
     * title wheel, and changeDateOrWeek and the filter click branch on it.
     */
    private int type;
    /**
     * 0 for staff, 1 for student and 3 for the function view. The date picker uses it to choose
     * which sections to reload, and any value other than 0 or 1 reloads the function sections.
     */
    private int typestaff;
    private String weekSelectTime;
    private String weekdaraTimeStr;
    /**
     * Week of the year counted with Monday as the first day, computed once in weekYear and shown
     * in the weekly label.
     */
    private int weeks;
    private WheelBottomPopWindow wheelBottomPopWindow;
    private LivingDormitoryDataItemitem womanMap;
    private int year;
    /**
     * Labels for the two-item tab strip. The tab position becomes type.
     */
    private List<String> tabDatas = new ArrayList<>();
    /**
     * Sent as queryFlag in the supervision request: 1 after the first rank_one_group button, 2
     * after the second.
     */
    private int queryFlag = 1;
    /**
     * Sent as type to the people-date endpoint: teacherSom sets 1 and studentsom sets 3.
     */
    int typechange = 1;
    /**
     * Type for the work-error and reward requests, also passed to the "more" pages: 2 in staff
     * mode, 1 in student mode.
     */
    int startunusual = 2;
    /**
     * Flag for the duty request: 2 in staff mode, 1 in student mode. setRresponsibility runs only
     * from initView and from the picker's staff branch.
     */
    int responsibility = 1;
    /**
     * Records which work-error category is on screen, in the order complaint 0, appeal 1,
     * accountability 2, mistake 3.
     */
    private int workFlag = 0;
    /**
     * 0 for the honour board and 1 for the improvement board. It is sent as "notice" and passed on
     * as noticeType to the billboard page.
     */
    int typeredblack = 0;
    /**
     * The two title-wheel entries with ids "0" and "1". The id is parsed straight into type.
     */
    private List<GradeTarget> gradeTargets = new ArrayList<>();
    /**
     * Year entries for the week wheel's left column, filled by getYear. twoData holds week entries
     * 1 to 52 for the right column, filled by getWeek.
     */
    private List<GradeTarget> oneData = new ArrayList<>();
    private List<GradeTarget> twoData = new ArrayList<>();
    /**
     * Sent as type to the people-change request and to PeopleChangeAty: 1 staff by day, 2 staff by
     * week, 3 student by day, 4 student by week.
     */
    private int typeTeacher = 1;
    /**
     * Sent as type to the supervision request and to SupervisionAndCheckAty: 1 in student mode, 2
     * in staff mode.
     */
    private int jiandutype = 1;
    /**
     * True while the honour-board tab is selected. The tab clicks flip it and send a request only
     * when the selection actually changes.
     */
    private boolean isInitDormSiestSelLeft = true;
    /**
     * 1 for staff and 2 for student. changeDateOrWeek picks its branch from it. The function view
     * leaves it unchanged.
     */
    private int types = 1;
    /**
     * Bar entries and axis labels kept as fields. updateContrative clears both before refilling
     * them for each reply.
     */
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
    private List<String> barChartrValueList = new ArrayList<>();
    /**
     * Lesson-review view sent as type: 1 for both columns, 2 for teacher only, 3 for course only.
     */
    private int pingkeType = 1;
    /**
     * Chooses the ranking column wording: 1 gives staff labels and 2 gives student labels. Its
     * numbering runs opposite to jiandutype.
     */
    private int jiandutypea = 1;
    /**
     * 0 while the notice tab is selected, so a meeting row opens SchoolBoardDetailAty. 1 while the
     * minutes tab is selected, so a row opens MeetingMinutesDetailAty.
     */
    private int tabMettingFlag = 0;
    /**
     * Chosen by the statement tabs. 0 opens the web page as type 18 with the item's relationid; 1
     * opens it as type 19 with the title as relationid plus rtype.
     */
    private int mTypeReport = 0;
    /**
     * Index of the supervision rank tab, 0 or 1, passed as "pos" to SupervisionAndCheckAty.
     */
    private int mPostion = 0;
    private SchoolOrganizationAdapter schoolO_day_1 = null;
    /**
     * Name list shared by every teacher-attendance header adapter. getTeacherCheckChange clears
     * and refills it on each reply that has data.
     */
    List<String> som_teacher_list = new ArrayList<>();

    /**
     * Layout id the base class inflates before the views are bound.
     */
    @Override
    public int setContentView() {
        return R.layout.activity_somschool;
    }

    /**
     * Startup sequence: read today's date, build the pickers and tab strip, send the first
     * requests, create the section adapters and attach the listeners. The order matters because
     * getDataTime must set datestartTime before any request reads it.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initView() {
        // Both title backgrounds start fully transparent, and the scroll listener below raises
        // their alpha.
        tvBgLayout.getBackground().setAlpha(0);
        tvRgLayout.getBackground().setAlpha(0);
        radio_group_margan_dormation.setTag("");
        // Must come before getDataTime and weekYear, which both read this calendar.
        calendar = Calendar.getInstance();
        getDataTime();
        // PopuWindows, getDatafour and weekYear only build the title wheel, the day picker and the
        // week wheel. Nothing is shown until a click opens them.
        PopuWindows();
       getDatafour();
       weekYear();
        initTitleTab();
        // At this point responsibility, jiandutype, typechange and typeTeacher still hold their
        // initial values. studentsom, called further down, sends several of the same requests
        // again with student values, and both replies write to the same views.
        setRresponsibility(datestartTime,datestartTime);
        getTeacherStudentNumber(datestartTime,datestartTime);
        setjiandu(jiandutype,datestartTime);
        setpunishmen_honor(startunusual,datestartTime);
        setpingkepingyou(pingkeType,datestartTime);
        //-------------------------------------------班级检查------------------------------------------
        jianDuAdapter = new SupervisionSomDayAdapter(SOMSchoolActivity.this);
        // Type 0 is passed to the adapter, whose handling of it is inside
        // SupervisionSomDayAdapter.
        jianDuAdapter.setType(0);
        recyclerView_jiandu.setAdapter(jianDuAdapter);
        //------------------------------------------昨日出勤统计---------------------------------------------------
        getCheckChange(typechange,datestartTime);
        getTeacherCheckChange(typechange,datestartTime);
        //------------------------------------------到访宾客---------------------------------------------------
        recyclerView_guest.setLayoutManager(new LinearLayoutManager(mContext));
        guestAdapter = new GuestAdapter(mContext);
        recyclerView_guest.setAdapter(guestAdapter);
        //-----------------------------------------教师考勤统计----------------------------------------------------
        attendanceAdapter = new AttendanceAdapter(SOMSchoolActivity.this);
        recycler_kaoqin.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
        recycler_kaoqin.setAdapter(attendanceAdapter);
       // typeTeacher is still 1 here, so the first people-change request uses the staff-by-day
       // type.
       getPeopleNumber(typeTeacher,datestartTime);
        //--------------------------------------------重要事件提醒------------------------------------------------------
        customAdapterday_1 = new CustomAdapter3(SOMSchoolActivity.this);
        recyclerView_1.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
        recyclerView_1.setAdapter(customAdapterday_1);
        customAdapterday_1.setOnItemClickListenner(new CustomAdapter3.OnItemClickListenner() {
            @Override
            public void click(SOMPeopleChangerItemChild child) {
                  // A row opens its detail page only when its show value is 1; other rows ignore
                  // the tap.
                  if (child.getShow()==1){
                      jumToDetail(child);
                  }
            }
        });
        //--------------------------------------------考勤统计老师---------------------------------------------------
        customAdapter3checkTeacher = new  CustomAdapter3(SOMSchoolActivity.this);
        recycler_kaoqin_teacher.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
        recycler_kaoqin_teacher.setAdapter(customAdapter3checkTeacher);
        // ----------------------------------------------- 报告----------------------------------
         remarkAdapter1 = new CustomAdapter2(SOMSchoolActivity.this);
         remarkAdapter1.setOnSomItemClickListenner(new CustomAdapter2.OnSomItemClickListenner() {
             @Override
             public void onItemClick(View view, SomStatementItemReport itemBean, int position) {
                 // The target page type and the meaning of relationid both depend on which
                 // statement tab set mTypeReport.
                 Bundle bundle=new Bundle();
                 if(mTypeReport==0){
                     bundle.putInt("type", 18);
                     bundle.putInt("state", itemBean.getState());
                     bundle.putString("time", itemBean.getTime());
                     bundle.putString("relationid", itemBean.getRelationid());
                     NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, EduWebViewAty.class, 1,bundle);
                 }else if(mTypeReport==1){
                     bundle.putInt("type", 19);
                     bundle.putInt("state", itemBean.getState());
                     bundle.putString("time", itemBean.getTime());
                     bundle.putString("relationid", itemBean.getTitle());
                     bundle.putInt("rtype",itemBean.getRtype());
                     NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, EduWebViewAty.class,1,bundle);
                 }
             }
         });
        //--------------------------------------奖惩考核优秀--------------------------------------------------
         strartPulishes_punishmen_honor = new ArrayList<>();
         customAdapter_punishmen_honor = new StartAdapter(SOMSchoolActivity.this);
         recycler_punishmen_honor.setAdapter(customAdapter_punishmen_honor);
        // ---------------------------------------------工作计划总结----------------------------------------------------
        getCheckworking(datestartTime);
        custAdapter_workingAdapter = new CustomAdapter1(SOMSchoolActivity.this);
        recyclers_working.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
        recyclers_working.setAdapter(custAdapter_workingAdapter);
        custAdapter_workingAdapter.setOnItemClickListenner(new CustomAdapter1.OnItemClickListenner() {
            @Override
            public void click(WorkingItemDataChild child) {
                // Rows with show 0 do nothing. Any other value opens the course review detail with
                // mode 1.
                if (child.show==0){
                }else {
                   DetailsOfCourseReviewAty.startDetailAty(SOMSchoolActivity.this, child.getId(),1);
                }
            }
        });
        //------------------------------------------黑榜-------------------------------------------------------
        getInventoryHeiBang();
        //------------------------------------------考核评优---------------------------------------------------------------
        SetEvaluationAppraisal(datestartTime);
        // SetEvaluationAppraisal and SetRemarkAppraisal each install a new adapter when their
        // reply arrives.
        SetRemarkAppraisal(datestartTime);
        //------------------------------------------------会议------------------------------------------------
        remarkAdapter = new  CustomMeetingAdapter(SOMSchoolActivity.this);
        som_funation_recycler_meeting.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
        som_funation_recycler_meeting.setAdapter(remarkAdapter);
        remarkAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport >() {
            @Override
            public void onItemClick(int position,SomStatementItemReport reportBean) {
                // tabMettingFlag tells which meeting tab produced the tapped row, so notices and
                // minutes open different detail pages.
                if(tabMettingFlag==0){
                    Bundle bundle=new Bundle();
                    bundle.putString("meetingId", reportBean.getRid());
                    NewIntentUtil.ParamtoNewActivity(mContext, SchoolBoardDetailAty.class, bundle);
                }else {
                    Bundle bundle=new Bundle();
                    bundle.putString("meetingId", reportBean.getRid());
                    bundle.putInt("pageType", 1);
                    bundle.putInt("stype", reportBean.getStype());
                    NewIntentUtil.ParamtoNewActivity(mContext, MeetingMinutesDetailAty.class, bundle);
                }
            }
        });
        //----------------------------------自我成长--------------------------------------
        setTeacherSelf(datestartTime,datestartTime);
        som_day_ziwochengzhang.setText("学生自我成长");
        // Sends page 1 with size 5, so at most five career rows are requested for the day.
        setCareerData(datestartTime);
        // fade the title bars in between 80 and 300 dp of scroll
        scroll_view.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The scroll offset is converted to pixels and back to dp through DensityUtil
                // before it is compared.
                int dip2px= DensityUtil.dip2px(SOMSchoolActivity.this,scrollY);
                int dip_y=DensityUtil.px2dip(SOMSchoolActivity.this, dip2px);
                if (dip_y<80){
                    tvBgLayout.getBackground().setAlpha(0);
                    tvRgLayout.getBackground().setAlpha(0);
                }else if (dip_y>=80&&dip_y<300){
                    // For example, dip_y 170 gives alpha (170-80)/3 = 30 and dip_y 299 gives 73.
                    // From 300 on, the alpha is set to 255.
                    tvBgLayout.getBackground().setAlpha((dip_y-80)/3);
                    tvRgLayout.getBackground().setAlpha((dip_y-80)/3);
                }else {
                    tvBgLayout.getBackground().setAlpha(255);
                    tvRgLayout.getBackground().setAlpha(255);
                }
            }
        });
        //----------------监听考勤统计
        bar_chart_attendance_day.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                        // Reads the checked id from the group instead of the callback argument. If
                        // the cached group for a button is still null, the attendance list keeps
                        // its current rows.
                        int checkedid = group.getCheckedRadioButtonId();
                        if (checkedid == R.id.bar_chart_attendance_button) {
                            text_day_2.setVisibility(View.GONE);
                            if (somPeopleChangerItemChildren != null) {
                                attendanceAdapter.setdata(somPeopleChangerItemChildren.getChild());
                                attendanceAdapter.notifyDataSetChanged();
                            }

                        } else if (checkedid == R.id.bar_chart_attendance_button_1) {
                            text_day_2.setVisibility(View.VISIBLE);
                            if (somPeopleChangerItemChildren4 != null) {
                                attendanceAdapter.setdata(somPeopleChangerItemChildren4.getChild());
                                attendanceAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
          // Called directly, before radioGroup gets its listener, so the student layout and its
          // requests are set up without any button event.
          studentsom();
        //-------------------监听radioButton-----------------------
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // bar_chart_staff leads to studentsom and bar_chart_student leads to teacherSom.
                // The function button hides every day section, shows the function panel and loads
                // its six sections.
                int checkid = group.getCheckedRadioButtonId();
                if (checkid==R.id.bar_chart_staff){
                    studentsom();
                }else if (checkid==R.id.bar_chart_student){
                    teacherSom();
                }else if (checkid==R.id.bar_chart_function){
                    typestaff = 3; //3表示功能报告 SOM报告
                    linearlist_1.setVisibility(View.GONE);
                    attendance_som_day_2.setVisibility(View.GONE);
                    linear_3.setVisibility(View.GONE);
                    guest_som_layout.setVisibility(View.GONE);
                    student_growh_layout.setVisibility(View.GONE);
                    student_creditscores_layout.setVisibility(View.GONE);
                    studen_heibang_layout.setVisibility(View.GONE);
                    linear_4.setVisibility(View.GONE);
                    som_day_layout_5.setVisibility(View.GONE);
                    som_day_layout_6.setVisibility(View.GONE);
                    som_day_layout_7.setVisibility(View.GONE);
                    linear_8.setVisibility(View.GONE);
                    linear_9.setVisibility(View.GONE);
                    linear_10.setVisibility(View.GONE);
                    linear_11.setVisibility(View.GONE);
                    linear_12.setVisibility(View.GONE);
                    som_day_footview.setVisibility(View.GONE);
                    som_day_funacation_manager.setVisibility(View.VISIBLE); //功能
                    //-----------------------------------功能报告数据  请求接口----------------------------
                     setStatement(datestartTime); //报告
                     setMetting(datestartTime); //议题
                     setorganizational(datestartTime); //组织
                     setExamine(datestartTime); //考资核证总结
                     enrollment(datestartTime); // 招生
                     setDormitory(datestartTime); // 宿舍管理
                    // Posts "3" on the default EventBus, as teacherSom posts "1" and studentsom
                    // posts "2".
                    EventBus.getDefault().post(new MessageEvent("3"));
                }
            }
        });
        //------------------------------SOM 报告功能 状态---------------------------------------
         som_funation_statement_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
             @Override
             public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                 // Switching tabs only swaps rows from the cached statement groups; no new request
                 // is sent.
                 int checkedid = group.getCheckedRadioButtonId();
                 if (checkedid == R.id.som_funation_statement_radiobutton_1) {
                     mTypeReport = 0;
                     // Needs somStatementItemDatas to be non-null and to hold at least one entry;
                     // the second button below shows no rows when it holds only one.
                     remarkAdapter1.setData((somStatementItemDatas.get(0)).getReport());
                     remarkAdapter1.notifyDataSetChanged();
                 }else if(checkedid == R.id.som_funation_statement_radiobutton_2) {
                     mTypeReport = 1;
                     remarkAdapter1.setData(somStatementItemDatas.size() > 1 ? (somStatementItemDatas.get(1)).getReport() : null);
                     // A new layout manager is set on each switch to the second tab, while the
                     // first tab keeps the current one.
                     recycler_statement.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                     remarkAdapter1.notifyDataSetChanged();
                 }
             }
         });


        //-------------------监听检查排名RadioButton-----------------------
        rank_one_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Both rank buttons reset the ranking tabs to the week tab, set queryFlag and
                // mPostion, and then reload supervision data with the new queryFlag.
                int checkid = group.getCheckedRadioButtonId();
                if (checkid == R.id.ass_ranking_one_grade_ra) {
                    // Checking the week button here fires the ass_raking listener at once. That
                    // listener runs before queryFlag and mPostion are updated, and it does
                    // nothing while jianDuItemData is not loaded yet.
                    ass_raking.check(R.id.ass_ranking_two_week_rb); //周
                    queryFlag = 1;
                    mPostion = 0;
                        if(isfasle){
                            setjiandu(jiandutype,datestartTime);
                        }else {
                            setjiandu(jiandutype,datestartTime);
                        }
                } else if (checkid == R.id.ass_ranking_one_school_ra) {
                            //周
                    ass_raking.check(R.id.ass_ranking_two_week_rb);
                    queryFlag= 2;
                    mPostion = 1;
                        if(isfasle){
                            setjiandu(jiandutype,datestartTime);
                        }else {
                            setjiandu(jiandutype,datestartTime);
                        }
                }
            }
        });

        ass_raking.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                        // Uses only the cached jianDuItemData. The header word depends on
                        // jiandutypea, and the "more" link is shown when the tab's total exceeds
                        // 5, the page size the request asks for.
                        int checkid = group.getCheckedRadioButtonId();
                        if (jianDuItemData == null) {
                            return;
                        }
                        if (checkid == R.id.ass_ranking_two_week_rb) {
                            if (jiandutypea==1){
                                jianzhi_gong.setText("教职工");
                            }else if (jiandutypea==2){
                                jianzhi_gong.setText("学生");
                            }
                          // For example, a total of 6 shows the link and a total of 5 hides it.
                          if( jianDuItemData.getStTotal()<=5){
                              ll_look_super_check.setVisibility(View.GONE);
                          }else {
                              ll_look_super_check.setVisibility(View.VISIBLE );
                          }
                            jianDuAdapter.setData(jianDuItemData.getStList());
                            jianDuAdapter.notifyDataSetChanged();
                        } else if (checkid == R.id.ass_ranking_day_koufen) {
                            if (jiandutypea==1){
                                jianzhi_gong.setText("部门");
                            }else if (jiandutypea==2){
                                jianzhi_gong.setText("班级");
                            }
                            if( jianDuItemData.getCdTotal()<=5){
                                ll_look_super_check.setVisibility(View.GONE);
                            }else {
                                ll_look_super_check.setVisibility(View.VISIBLE );
                            }
                            jianDuAdapter.setData(jianDuItemData.getCdList());
                            jianDuAdapter.notifyDataSetChanged();
                        } else if (checkid == R.id.ass_ranking_day_jiafen) {

                            if (jiandutypea==1){
                                jianzhi_gong.setText("院系");
                            }else if (jiandutypea==2){
                                jianzhi_gong.setText("宿舍");
                            }
                            if( jianDuItemData.getDmTotal()<=5){
                                ll_look_super_check.setVisibility(View.GONE);
                            }else {
                                ll_look_super_check.setVisibility(View.VISIBLE );
                            }
                            jianDuAdapter.setData(jianDuItemData.getDmList());
                            jianDuAdapter.notifyDataSetChanged();
                        }
                    }
                });
        //-----------------评课评优RadioButton-----------------------------
      som_day_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                        // Sets pingkeType, shows or hides the course and teacher columns, and
                        // reloads the review list for that view.
                        int checkid = group.getCheckedRadioButtonId();
                        if (checkid==R.id.som_day_synthesize){
                            pingkeType = 1;
                            findViewById(R.id.tv_course).setVisibility(View.VISIBLE);
                            findViewById(R.id.tv_course_teacher).setVisibility(View.VISIBLE);
                            setpingkepingyou(pingkeType,datestartTime);
                        }else if (checkid==R.id.som_day_teacher){
                            pingkeType = 2;
                            findViewById(R.id.tv_course).setVisibility(View.GONE);
                            findViewById(R.id.tv_course_teacher).setVisibility(View.VISIBLE);
                            setpingkepingyou(pingkeType,datestartTime);
                        }else if (checkid==R.id.som_day_course){
                            pingkeType = 3;
                            findViewById(R.id.tv_course_teacher).setVisibility(View.GONE);
                            findViewById(R.id.tv_course).setVisibility(View.VISIBLE);
                            setpingkepingyou(pingkeType,datestartTime);
                        }
                    }
                });

        //-----------------SOM 功能模块 会议RadioButton切换---------------
           radio_group_meeting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                   @Override
                   public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                       // A tab shows the matching cached group's meetings, or an empty list when
                       // that group is missing. If the group exists but its meeting list is null,
                       // the adapter keeps its previous rows.
                       int checkedid = group.getCheckedRadioButtonId();
                       if (checkedid == R.id.radio_group_button_meeting_1) {
                           tabMettingFlag = 0;
                           if(reportListDataList!=null&&reportListDataList.size()>0){
                            List<SomStatementItemReport> book = reportListDataList.get(0).getMeeting();
                             if(book!=null){
                                 remarkAdapter.setData(book);
                             }
                           }else {
                               remarkAdapter.setData(new ArrayList<SomStatementItemReport>());
                           }
                           remarkAdapter.notifyDataSetChanged();
                       } else if (checkedid == R.id.radio_group_button_meeting_2) {
                           tabMettingFlag = 1;
                           if(reportListDataList!=null&&reportListDataList.size()>1){
                               List<SomStatementItemReport> book = reportListDataList.get(1).getMeeting();
                               if(book!=null){
                                   remarkAdapter.setData(book);
                               }
                           }else {
                               remarkAdapter.setData(new ArrayList<SomStatementItemReport>());
                           }
                           remarkAdapter.notifyDataSetChanged();
                       }
                   }
               });


        // ----------------------学生管理(住宿、就寝、宿管)--------------------------
        radio_group_margan_dormation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                        // The situation tab uses entiretyMap, the boys-and-girls tab uses maleMap
                        // and womanMap, and the building tab sends a fresh floor request. The
                        // first two tabs need setDormitory's reply cached first.
                        int checkid = group.getCheckedRadioButtonId();
                        if (checkid == R.id.bar_chart_situation) {
                            situation_layout.setVisibility(View.VISIBLE);
                            son_gril_layout.setVisibility(View.GONE);
                            dormitory_building_layout.setVisibility(View.GONE);
                            String CheckingInPerson =entiretyMap.getCheckingInPerson();
                            String NoCheckingIn =  entiretyMap.getNoCheckingIn();
                            // Drops the last character of the percentage text before parsing, so
                            // for example "85%" becomes 85 for the pie chart. Text that is still
                            // not numeric makes parseFloat throw.
                            String Doubleg  = entiretyMap.getCheckInProbability().substring(0, (entiretyMap.getCheckInProbability().length() - 1));
                            String Probability  = entiretyMap.getEmptyProbability().substring(0, entiretyMap.getEmptyProbability().length() - 1);
                            float f_checmkInPerson=Float.parseFloat(CheckingInPerson);
                            float f_NoCheckingIn=Float.parseFloat(NoCheckingIn);

                            prople_number.setText(entiretyMap.getCheckingInPerson());
                            baifenbi.setText("(" + entiretyMap.getCheckInProbability()  + ")");
                            prople_number_1.setText(entiretyMap.getNoCheckingIn());
                            baifenbi_1.setText("(" + entiretyMap.getEmptyProbability() + ")");
                            // Shows bed total over checked-in persons, then dormitory count over
                            // checked-in dormitories.
                            text_bili.setText(entiretyMap.getBedTotal()+"/" + entiretyMap.getCheckingInPerson());
                            doraiton_num_sum.setText(entiretyMap.getDormitoryCount()+"/"+entiretyMap.getDormitoryCheckIn());
                            showPieChart(  Float.parseFloat(Doubleg),Float.parseFloat(Probability));
                        } else if (checkid == R.id.bar_chart_boys_girls) {
                            situation_layout.setVisibility(View.GONE);
                            son_gril_layout.setVisibility(View.VISIBLE);
                            dormitory_building_layout.setVisibility(View.GONE);
                            String CheckingInPerson =maleMap.getCheckingInPerson();
                            String NoCheckingIn =  maleMap.getNoCheckingIn();
                            // Removes the final character of the male percentages the same way as
                            // the situation tab before they are charted.
                            String Doubleg  = maleMap.getCheckInProbability().substring(0, (maleMap.getCheckInProbability().length() - 1));
                            String Probability  = maleMap.getEmptyProbability().substring(0, maleMap.getEmptyProbability().length() - 1);
                            float f_checmkInPerson=Float.parseFloat(CheckingInPerson);
                            float f_NoCheckingIn=Float.parseFloat(NoCheckingIn);
                            prople_number_son.setText(maleMap.getCheckingInPerson());
                            baifenbi_son.setText("(" + maleMap.getCheckInProbability()  + ")");
                            doration_son_bed.setText(maleMap.getBedTotal()+"/" + maleMap.getCheckingInBed());
                            doration_son_bed_dorm.setText(maleMap.getDormitoryCount()+"/"+maleMap.getDormitoryCheckIn()); //宿舍
                            prople_number_girl.setText(womanMap.getCheckingInPerson());
                            prople_number_2.setText(maleMap.getNoCheckingIn());
                            baifenbi_2.setText("(" + maleMap.getEmptyProbability() + ")");
                            text_bili.setText(maleMap.getBedTotal()+"/" + maleMap.getCheckingInPerson());
                            doraiton_num_sum.setText(maleMap.getDormitoryCount()+"/"+maleMap.getDormitoryCheckIn()); //宿舍
                            // Removes the final character of the female check-in and empty
                            // percentages before they are parsed for the female chart.
                            String CheckingInPerson_wf =womanMap.getCheckInProbability().substring(0, (womanMap.getCheckInProbability().length() - 1));
                            String NoCheckingIn_wf =  womanMap.getEmptyProbability().substring(0, (womanMap.getEmptyProbability().length() - 1));
                            String CheckInProbability_wf =womanMap.getCheckingInPerson();
                            String EmptyProbability_00_wf = womanMap.getNoCheckingIn();

                            float f_CheckInProbability_wf=Float.parseFloat(CheckInProbability_wf);
                            float f_EmptyProbability_00_wf=Float.parseFloat(EmptyProbability_00_wf);

                            baifenbi_girl_1.setText("(" +womanMap.getEmptyProbability() + ")");
                            prople_number_girl_1.setText(womanMap.getNoCheckingIn());
                            baifenbi_girl.setText("(" + womanMap.getCheckInProbability() + ")");
                            som_doratin_gril_bed.setText(womanMap.getBedTotal()+"/"+womanMap.getCheckingInBed());
                            som_doratin_gril_living.setText(womanMap.getDormitoryCount()+"/"+womanMap.getDormitoryCheckIn());

                                // The male chart gets the male check-in and empty percentages, and
                                // the female chart gets the female ones.
                                showBoyPieChart( Float.parseFloat(Doubleg),Float.parseFloat(Probability));
                                showGrilPieChart(  Float.parseFloat(CheckingInPerson_wf),Float.parseFloat(NoCheckingIn_wf));

                        } else if (checkid == R.id.bar_building) {
                            situation_layout.setVisibility(View.GONE);
                            son_gril_layout.setVisibility(View.GONE);
                            dormitory_building_layout.setVisibility(View.VISIBLE);
                            // Sends a new floor request on every switch to this tab.
                            setLouDong();
                        }
                    }
                });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        jianzhi_gong.setText("学生");
    }

    /**
     * Builds the two tabs for the daily and weekly report. A tap stores the position in type and
     * applies it through changeDateOrWeek.
     */
    private void initTitleTab() {
        tabDatas.add("日报");
        tabDatas.add("周报");
        tabAdapter = new TabDateWeekAdapter(this, tabDatas);
        horizontal_tab_view.setAdapter(tabAdapter);
        horizontal_tab_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                tabAdapter.setCurrentPosition(position);
                type = position;
                changeDateOrWeek();
            }
        });
        // Runs once after layout to give each tab half of lin_tab's width. For example, a 1080 px
        // strip gives each tab 540 px.
        lin_tab.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // From API 16 the listener is removed with removeOnGlobalLayoutListener, and older
                // systems use the earlier method name. Removing it stops the width from being set
                // again on later layouts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    lin_tab.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    lin_tab.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                int linParentWidth = lin_tab.getWidth();
                int widthItem = linParentWidth / 2;
                tabAdapter.setItemWidth(widthItem);
                tabAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Draws two solid slices on the female chart. The call site passes the female check-in
     * percentage first and the empty percentage second, whatever the parameter names say.
     */
    private void showGrilPieChart(float allGrilValue, float allboyValue) {
        List<PieEntry> values = new ArrayList<>();
        values.add(new PieEntry(allGrilValue, ""));
        values.add(new PieEntry(allboyValue, ""));
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#002fa7"));
        colors.add(Color.parseColor("#FFAB19"));
        PieChartManagger mChartManage = new PieChartManagger(mipiechart_gril);
        mChartManage.showSolidPieChart(values, colors);
    }

    /**
     * Same two-slice chart on mpiechart_1, called with the male check-in and empty percentages.
     */
    private void showBoyPieChart(float all_boy, float allGirl) {
        List<PieEntry> values = new ArrayList<>();
        values.add(new PieEntry(all_boy, ""));
        values.add(new PieEntry(allGirl, ""));
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#002fa7"));
        colors.add(Color.parseColor("#FFAB19"));
        PieChartManagger mChartManage = new PieChartManagger(mpiechart_1);
        mChartManage.showSolidPieChart(values, colors);
    }

    /**
     * Chooses the detail page from the row's flag: 1 to 3 open web type 2, 4 and 5 open web type
     * 3, 6 to 8 open the exchange detail with jumpType 1 to 3, and 9 opens the attendance report.
     * Any other flag does nothing.
     */
    private void jumToDetail(SOMPeopleChangerItemChild somPeopleChangerItem) {
        Bundle bundle = new Bundle();
        switch (somPeopleChangerItem.getFlag()) {
            case 1:
            case 2:
            case 3:
                bundle.putInt("type", 2);
                bundle.putString("userId", somPeopleChangerItem.getRelationid());

                NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, EduWebViewAty.class, 1, bundle);

                break;
            case 4:
            case 5:
                bundle.putInt("type", 3);
                bundle.putString("userId", somPeopleChangerItem.getRelationid());

                NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, EduWebViewAty.class, 1, bundle);
                break;
            case 6:
                bundle.putInt("ar", 0);
                bundle.putString("id", somPeopleChangerItem.getRelationid());
                bundle.putInt("jumpType", 1);
                ARouterHelper.getInstance().build(SOMSchoolActivity.this, "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
                break;
            case 7:
                bundle.putInt("ar", 0);
                bundle.putString("id", somPeopleChangerItem.getRelationid());
                bundle.putInt("jumpType", 2);
                ARouterHelper.getInstance().build(SOMSchoolActivity.this, "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
                break;
            case 8:
                bundle.putInt("ar", 0);
                bundle.putString("id", somPeopleChangerItem.getRelationid());
                bundle.putInt("jumpType", 3);
                ARouterHelper.getInstance().build(SOMSchoolActivity.this, "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
                break;
            case 9:
                // Only this case stores the id with putSerializable. The other cases use
                // putString.
                bundle.putSerializable("id", somPeopleChangerItem.getRelationid());
                ARouterHelper.getInstance().build(SOMSchoolActivity.this, "/studentModule/att_report/AttendanceReportInfoActivity", bundle, 1);
                break;
        }
    }

    /**
     * Requests career rows for datestartTime, page 1 with size 5. Only a reply with rows replaces
     * the list, and a failure is ignored.
     */
    private void setCareerData(String datestartTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("start", datestartTime);
        params.put("page", 1);
        params.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_DAY_DATE, params, new IsLoginCallback() {
            @Override
            public void login(String responseInfo) {
                SOMPeopleChangerItem somPeopleChangerItem = gson.fromJson(responseInfo, SOMPeopleChangerItem.class);

                List<SOMPeopleChangerItemChild> datas = somPeopleChangerItem.getData();
                if (datas != null && datas.size() > 0) {
                    CustomAdapter3 customAdapter3 = new CustomAdapter3(SOMSchoolActivity.this);
                    customAdapter3.setData(somPeopleChangerItem.getData());
                    Career_recycler.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    Career_recycler.setAdapter(customAdapter3);
                    customAdapter3.notifyDataSetChanged();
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
     * Sends the day range with an empty teacherName. It fills the target, done and rate labels and
     * installs a new CustomAdapter2 with type 2 for the rows.
     */
    private void setTeacherSelf(String datestartTime, String endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("start", datestartTime);
        params.put("end", endTime);
        params.put("teacherName", "");
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_DAY_TEACHERDAILY, params, new IsLoginCallback() {
            @Override
            public void login(String responseInfo) {

                BaseTeacherSomtoday baseInventoryDormTode = gson.fromJson(responseInfo, BaseTeacherSomtoday.class);
                if (baseInventoryDormTode.getData() != null) {
                    TeacherSomTodayData inventoryDormTode = baseInventoryDormTode.getData();
                    one_sit_teacher.setText(inventoryDormTode.getTodayTarget() + "");
                    two_sit_teacher.setText(inventoryDormTode.getRealFinishCount() + "");
                    thress_sit_teacher.setText(inventoryDormTode.getAchievingRate() + "");
                    List<SomStatementItemReport> report_data = inventoryDormTode.getData();

                    CustomAdapter2 customAdapter2 = new CustomAdapter2(SOMSchoolActivity.this);
                    customAdapter2.setData(report_data);
                    customAdapter2.setType(2);
                    recycler_teacher_sit.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    recycler_teacher_sit.setAdapter(customAdapter2);
                    customAdapter2.notifyDataSetChanged();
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
     * The student version of setTeacherSelf. It sends an empty departid, uses adapter type 1, and
     * also hands the start date to the adapter.
     */
    private void setStudentSelf(String datestartTime, String endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("start", datestartTime);
        params.put("end", endTime);
        params.put("departid", "");
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_DAY_STUDENTDAILY, params, new IsLoginCallback() {
            @Override
            public void login(String responseInfo) {
                BaseTeacherSomtoday baseInventoryDormTode = gson.fromJson(responseInfo, BaseTeacherSomtoday.class);
                if (baseInventoryDormTode.getData() != null) {
                    TeacherSomTodayData inventoryDormTode = baseInventoryDormTode.getData();
                    one_sit.setText(inventoryDormTode.getTodayTarget() + "");
                    two_sit.setText(inventoryDormTode.getRealFinishCount() + "");
                    thress_sit.setText(inventoryDormTode.getAchievingRate() + "");
                    List<SomStatementItemReport> report_data = inventoryDormTode.getData();


                    CustomAdapter2 customAdapter2 = new CustomAdapter2(SOMSchoolActivity.this);
                    customAdapter2.setData(report_data);
                    customAdapter2.setType(1);
                    customAdapter2.setStartTime(datestartTime);
                    recyclerView_growh.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    recyclerView_growh.setAdapter(customAdapter2);
                    customAdapter2.notifyDataSetChanged();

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
     * Labels the two board tabs and highlights the left one at start. Each tab's click works only
     * when switching away from the other tab, then loads that board for datestartTime.
     */
    private void getInventoryHeiBang() {
        if (isInitDormSiestSelLeft) {
            tvDormHouse.setSelected(isInitDormSiestSelLeft);
            tvSiesta.setSelected(!isInitDormSiestSelLeft);
        }

        tvDormHouse.setText("光荣榜");
        tvSiesta.setText("改进榜");
        tvDormHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isInitDormSiestSelLeft) {
                    isInitDormSiestSelLeft = true;
                    tvDormHouse.setSelected(isInitDormSiestSelLeft);
                    tvSiesta.setSelected(!isInitDormSiestSelLeft);
                    typeredblack = 0;
                    setStudentRedBLACK(typeredblack, datestartTime);

                }
            }
        });
        tvSiesta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInitDormSiestSelLeft) {
                    isInitDormSiestSelLeft = false;
                    tvDormHouse.setSelected(isInitDormSiestSelLeft);
                    tvSiesta.setSelected(!isInitDormSiestSelLeft);
                    typeredblack = 1;
                    setStudentRedBLACK(typeredblack, datestartTime);
                }
            }
        });
    }

    /**
     * MONTH is zero-based, so 1 is added. datestartTime is built without padding, so month 3, day
     * 5 appear as "3" and "5".
     */
    private void getDataTime() {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String date = year + "-" + month + "-" + day;
        String weekStr = ToolsUtil.getWeek(date);
        date_week.setText(date + "  " + weekStr);
        datestartTime = year + "-" + month + "-" + day;
        // Stores the arithmetic sum of year, month and day, not their digits joined. The date
        // picker compares its joined value against this number.
        timestartT = year + month + day;
    }

    /**
     * The ButterKnife annotation lists R2 ids, and the body compares the view id against R ids of
     * the same names.
     */
    @OnClick({R2.id.iv_share, R2.id.linTopCut, R2.id.imgFilter, R2.id.rl_credit_see_more, R2.id.rl_reviews_see_more, R2.id.rl_evaluate_see_more,
            R2.id.ll_people_change, R2.id.ll_show_career_data_more, R2.id.ll_show_red_black_more, R2.id.ll_show_approval_more, R2.id.ll_look_more_position, R2.id.ll_look_super_check, R2.id.date_week})
    public void onViewClicked(View view) {
        Bundle bundle;
        int id = view.getId();
        // Shows the progress dialog, then after 300 ms captures the header, the whole scroll view
        // and an inflated QR layout. These are combined into one bitmap, saved as mergeSOM.jpg in
        // external storage, and the path is given to the share dialog.
        if (id == R.id.iv_share) {
            final RelativeLayout rl_layout = (RelativeLayout) findViewById(R.id.rl_layout);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap1 = ScreenShoot.getViewBitmap(rl_layout);
                    Bitmap bitmap2 = ScreenShoot.getScrollViewBitmap(scroll_view);
                    Bitmap bitmap3 = ScreenShoot.createBitmap(getLayoutInflater().inflate(R.layout.layout_qr_code, null), -1);
                    Bitmap bitmap = ScreenShoot.combineBitmap(bitmap1, bitmap2, bitmap3);//合并生成新图层
                    final String path = Environment.getExternalStorageDirectory().getPath() + "/mergeSOM.jpg";
                    ScreenShoot.saveBitmapToPic(bitmap, path);
                    dissMissDialog();
                    new ShareDialog.Builder(SOMSchoolActivity.this)
                            .setAutoDismiss(false)
                            .setListener(new ShareDialog.OnListener() {
                                @Override
                                public void wechatShare(BaseDialog dialog) {
                                    PlatformShareManager manager = new PlatformShareManager(mContext);
                                    manager.shareWechat("", "", path);
                                    dialog.dismiss();
                                }

                                @Override
                                public void qqShare(BaseDialog dialog) {
                                    PlatformShareManager manager = new PlatformShareManager(mContext);
                                    manager.shareQQ("", "", path);
                                    dialog.dismiss();
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            }, 300);
            showDialog();
        } else if (id == R.id.linTopCut) {
            // Opens the daily or weekly title wheel. Its Confirm sets type and runs
            // changeDateOrWeek.
            if (wheelBottomPopWindow != null) {
                wheelBottomPopWindow.showPopWindow(view);
            }
        } else if (id == R.id.imgFilter || id == R.id.date_week) {
            // The same filter button opens the day picker in daily mode and the week wheel in
            // weekly mode.
            if (type == 0) {
                if (picker != null)
                    picker.show();
            } else if (type == 1) {
                if (mPopupTypeWindow != null) {
                    mPopupTypeWindow.showPopWindow(view);
                }
            }
        } else if (id == R.id.rl_evaluate_see_more) {
            bundle = new Bundle();
            bundle.putString("startTime", datestartTime);
            bundle.putString("endTime", datestartTime);
            ARouterHelper.getInstance().build(SOMSchoolActivity.this, "/studentModule/main/ShowEvaluateMoreAty", bundle, 1);
        } else if (id == R.id.rl_reviews_see_more) {
            bundle = new Bundle();
            bundle.putString("startTime", datestartTime);
            bundle.putString("endTime", datestartTime);
            ARouterHelper.getInstance().build(SOMSchoolActivity.this, "/studentModule/main/ShowReviewsMoreAty", bundle, 1);
        } else if (id == R.id.rl_credit_see_more) {
            bundle = new Bundle();
            bundle.putString("startTime", datestartTime);
            ARouterHelper.getInstance().build(SOMSchoolActivity.this, "/studentModule/main/ShowStuCreditMoreAty", bundle, 1);
        } else if (id == R.id.ll_people_change) {
            // This page reads the end date under the lowercase key "endtime", and also receives
            // typeTeacher as type.
            bundle = new Bundle();
            bundle.putString("startTime", datestartTime);
            bundle.putString("endtime", datestartTime);
            bundle.putInt("type", typeTeacher);
            NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, PeopleChangeAty.class, 1, bundle);
        } else if (id == R.id.ll_show_career_data_more) {
            bundle = new Bundle();
            bundle.putString("startTime", datestartTime);
            NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, ShowCareerDataMoreAty.class, 1, bundle);
        } else if (id == R.id.ll_show_red_black_more) {
            bundle = new Bundle();
            bundle.putString("startTime", datestartTime);
            bundle.putInt("noticeType", typeredblack);
            NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, ShowStuBillboardAty.class, 1, bundle);
        } else if (id == R.id.ll_show_approval_more) {
            bundle = new Bundle();
            bundle.putString("startTime", datestartTime);
            NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, ShowApprovalMoreAty.class, 1, bundle);
        } else if (id == R.id.ll_look_more_position) {
            bundle = new Bundle();
            bundle.putString("startTime", datestartTime);
            NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, LookMorePositionAty.class, 1, bundle);
        } else if (id == R.id.ll_look_super_check) {
            bundle = new Bundle();
            bundle.putString("begin", datestartTime);
            bundle.putString("end", datestartTime);
            // Needs jianDuItemData. The link is made visible only in setjiandu's reply handling,
            // after that field is set.
            bundle.putString("add", "今日加分" + jianDuItemData.getIncreaseTotal() + "分");
            bundle.putString("dedu", "今日扣分 " + jianDuItemData.getDecreaseTotal() + "分");
            bundle.putInt("type", jiandutype);
            bundle.putInt("pos", mPostion);
            ARouterHelper.getInstance().build(SOMSchoolActivity.this, "/studentModule/main/SupervisionAndCheckAty", bundle, 1);
        }
    }

    /**
     * Fills the title wheel with two entries whose ids "0" and "1" become type on Confirm. Confirm
     * does not move the tab strip's highlight.
     */
    public void PopuWindows() {
        gradeTargets.add(new GradeTarget("0", "学校SOM日志"));
        gradeTargets.add(new GradeTarget("1", "学校SOM周报"));
        wheelBottomPopWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object item) {
                GradeTarget gradeTagert = (GradeTarget) item;
                tvTitle.setText(gradeTagert.getSname());
                type = Integer.valueOf(gradeTagert.getSid());
                changeDateOrWeek();
            }

            @Override
            public void Cancle() {

            }
        });
        wheelBottomPopWindow.setData(gradeTargets);
    }

    /**
     * 日期切换,分为日期和周
     */
    private void changeDateOrWeek() {

        // types picks staff or student and type picks day or week. Staff by day resets
        // datestartTime to the calendar's date and reloads only the head counts. Both weekly
        // branches check bar_chart_staff; if it was not checked, radioGroup's listener runs
        // studentsom, which sets types to 2.
        if (types == 1) { //老师
            if (type == 0) { //日期
                typeTeacher = 1;
                linear_som_day.setVisibility(View.VISIBLE);
                layout_som_week.setVisibility(View.GONE);
                weekdaraTimeStr = ToolsUtil.getWeek(datestartTime);
                date_week.setText(datestartTime + " " + weekdaraTimeStr);
                int mDay;//获取当前月份的日期号码
                int mYear = calendar.get(Calendar.YEAR);
                int mMonth = calendar.get(Calendar.MONTH) + 1;
                mDay = calendar.get(Calendar.DAY_OF_MONTH);
                String curTime = mYear + "-" + mMonth + "-" + mDay;   //当前时间
                String week = ToolsUtil.getWeek(curTime);
                date_week.setText(curTime + "  " + week);
                datestartTime = mYear + "-" + mMonth + "-" + mDay;
                getTeacherStudentNumber(datestartTime, datestartTime);

            } else {
                typeTeacher = 2;
                linear_som_day.setVisibility(View.GONE);
                layout_som_week.setVisibility(View.VISIBLE);
                bar_chart_staff.setChecked(true);
                // year and weeks come from weekYear, so the label shows the current week, not one
                // picked on the week wheel.
                date_week.setText(year + "年  第" + (weeks) + "周");

                Calendar calendar = Calendar.getInstance();
                int yearNum = calendar.get(Calendar.YEAR);  //获取制定 年 周 的开始日期和结束日期
                calendar.setFirstDayOfWeek(Calendar.MONDAY);
                calendar.setTime(new Date());
                int weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // Head counts for the current week, with start and end dates taken from
                // WeekDateUtils for this year and week number.
                getTeacherStudentNumber(WeekDateUtils.getStartDayOfWeekNo(yearNum, weekOfYear), WeekDateUtils.getEndDayOfWeekNo(yearNum, weekOfYear));
                setView(); //替换fragment

            }
        } else if (types == 2) {
            // In student day mode, only the label and the visible layout change. No request is
            // sent and datestartTime keeps its value.
            if (type == 0) {
                typeTeacher = 3;
                linear_som_day.setVisibility(View.VISIBLE);
                layout_som_week.setVisibility(View.GONE);
                weekdaraTimeStr = ToolsUtil.getWeek(datestartTime);
                date_week.setText(datestartTime + " " + weekdaraTimeStr);
            } else {
                typeTeacher = 4;
                linear_som_day.setVisibility(View.GONE);
                layout_som_week.setVisibility(View.VISIBLE);
                bar_chart_staff.setChecked(true);
                date_week.setText(year + "年  第" + (weeks) + "周");
                Calendar calendar = Calendar.getInstance();
                int yearNum = calendar.get(Calendar.YEAR);  //获取制定 年 周 的开始日期和结束日期
                calendar.setFirstDayOfWeek(Calendar.MONDAY);
                calendar.setTime(new Date());
                int weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                getTeacherStudentNumber(WeekDateUtils.getStartDayOfWeekNo(yearNum, weekOfYear), WeekDateUtils.getEndDayOfWeekNo(yearNum, weekOfYear));
                setView();
                setView(); //替换fragment

            }
        }
    }

    /**
     * On the first call it creates SomWeekFragment, adds it into layout_som_week and commits. The
     * title text is set on every call.
     */
    public void setView() {
        //开启事务
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (somWeekFragment == null) {
            somWeekFragment = new SomWeekFragment();
            transaction.add(R.id.layout_som_week, somWeekFragment);
            transaction.show(somWeekFragment);
            transaction.commit();
        } else {
            if (somWeekFragment != null) transaction.hide(somWeekFragment);

        }
        title_layout.setText("周而复始  砥砺前行");

    }

    private void hideFragments(FragmentTransaction transaction) {
        if (somWeekFragment != null) transaction.hide(somWeekFragment);
    }


    /**
     * 人员 数量
     */

    public void getTeacherStudentNumber(String start, String end) {
        // Posts the range and writes the student and teacher head counts. A failure message is
        // shown as a toast.
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("end", end);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_NUMBER, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                SOMTeacherStudent cc = gson.fromJson(data, SOMTeacherStudent.class);
                if (cc.getData() != null) {
                    SOMTeacherStudent.SOMTeacherStudentItem tStudentItem = cc.getData();
                    student_num.setText("" + tStudentItem.getStudent());
                    teacher_num.setText("" + tStudentItem.getTeacher());
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }


    /*
    人员异动
     */

    private void getPeopleNumber(int type, String date) {
        // Sends the people-change request with the given type and date, page 1 and size 5. The
        // link is hidden when total is 0. The list is cleared and a new empty header adapter is
        // installed before the data check, so a reply with no groups leaves both empty.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("start", date);
        map.put("end", date);
        map.put("page", 1);
        map.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, HttpUrlUtil.STUDENT_SOM_PEOPLE, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                SOMPeopleChanger cc = gson.fromJson(data, SOMPeopleChanger.class);
                int num = cc.getTotal();
                ll_people_change.setVisibility(View.VISIBLE);
                if (num == 0) {
                    ll_people_change.setVisibility(View.GONE);
                }
                customAdapterday_1.clearData();
                customAdapterday_1.notifyDataSetChanged();
                List<String> horizon_list = new ArrayList<>();
                horizon_list.clear();
                schoolO_day_1 = new SchoolOrganizationAdapter(SOMSchoolActivity.this, horizon_list);
                headlistview_som_day_1.setAdapter(schoolO_day_1);
                if (cc.getData() != null && cc.getData().size() > 0) {

                    List<SOMPeopleChangerItem> Sompchangeritem = cc.getData();
                    // The first group's children are shown at once. Each header name maps by
                    // position to its group, so a tap loads that group's children and moves the
                    // highlight.
                    customAdapterday_1.setData(Sompchangeritem.get(0).getChild());
                    customAdapterday_1.notifyDataSetChanged();
                    for (int i = 0; i < cc.getData().size(); i++) {
                        horizon_list.add(cc.getData().get(i).getName());
                    }
                    schoolO_day_1.setImages(horizon_list);
                    schoolO_day_1.notifyDataSetChanged();
                    headlistview_som_day_1.setOnItemClickListener(new AdapterView.OnItemClickListener() { //改变选中状态
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            SOMPeopleChangerItem itemchange = Sompchangeritem.get(position);
                            customAdapterday_1.setData(itemchange.getChild());
                            customAdapterday_1.notifyDataSetChanged();
                            schoolO_day_1.setCurrentPosition(position);
                            schoolO_day_1.notifyDataSetChanged();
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
     * 年 月 日 精确到日
     */


    public void getDatafour() { //日
        // Builds the day picker at a third of the screen height, with dates from 1990 up to the
        // current year. A picked date updates datestartTime and the label, then reloads the
        // sections of the current view chosen by typestaff.
        Calendar c = Calendar.getInstance();
        picker = new DatePicker(this, 0);
        int height = MyApp.getInstance().getScreenHeight();
        Resources res = MyApp.getInstance().getResources();
        picker.setHeight(height / 3);
        picker.setCancelTextColor(res.getColor(R.color.main_color));
        picker.setSubmitTextColor(res.getColor(R.color.main_color));
        picker.setTopBackgroundColor(res.getColor(R.color.date_pick_top_bg));
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setRangeStart(1990, 1, 1);
        picker.setRangeEnd(year, 12, day);
        picker.setSelectedItem(2020, month, day);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Joins the picked year, month and day strings and parses them as one number,
                // which is compared with timestartT.
                long test = Long.parseLong(year + month + day);
                datestartTime = year + "-" + month + "-" + day;
                weekdaraTimeStr = ToolsUtil.getWeek(datestartTime);
                date_week.setText(datestartTime + " " + weekdaraTimeStr);
                // The date, label and isfasle change before the comparison, so a pick that is
                // turned down by the toast still changes the date later taps send.
                isfasle = true;
                if (test - timestartT < 0) {
                    MyApp.getInstance().ShowToast("结束时间必须大于开始时间");
                    return;
                }
                getTeacherStudentNumber(datestartTime, datestartTime);
                // Staff view: reloads attendance, people change, duty posts, supervision, work
                // errors, rewards, self-growth, career, reviews, evaluation, remarks and duty
                // totals.
                if (typestaff == 0) {//老师
                    getTeacherCheckChange(typechange, datestartTime);
                    getPeopleNumber(typeTeacher, datestartTime);
                    getCheckworking(datestartTime);
                    setjiandu(jiandutype, datestartTime);
                    setWorkError(startunusual, datestartTime);
                    setpunishmen_honor(startunusual, datestartTime);
                    setTeacherSelf(datestartTime, datestartTime);
                    setCareerData(datestartTime);
                    setpingkepingyou(pingkeType, datestartTime);
                    SetEvaluationAppraisal(datestartTime);
                    SetRemarkAppraisal(datestartTime);
                    setRresponsibility(datestartTime, datestartTime);
                } else if (typestaff == 1) { //学生
                    getPeopleNumber(typeTeacher, datestartTime);
                    getCheckChange(typechange, datestartTime);
                    setguest(datestartTime);
                    setStudentSelf(datestartTime, datestartTime);
                    setstudentsouce(datestartTime);
                    setStudentRedBLACK(typeredblack, datestartTime);
                    setjiandu(jiandutype, datestartTime);
                    setWorkError(startunusual, datestartTime);
                    setpunishmen_honor(startunusual, datestartTime);
                } else { //其他安排
                    enrollment(datestartTime);
                    setorganizational(datestartTime);
                    setMetting(datestartTime);
                    setExamine(datestartTime);
                    setDormitory(datestartTime);
                    setStatement(datestartTime);
                }

            }
        });

    }


    /**
     * Reads the year before changing the calendar's week settings, then takes the week of the year
     * with Monday first. It fills the wheel lists and builds the week wheel with the current year
     * and week preselected.
     */
    public void weekYear() {
        year = calendar.get(Calendar.YEAR);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(new Date());
        weeks = calendar.get(Calendar.WEEK_OF_YEAR);
        getYear();
        getWeek();

        /**
         * 开启时间选择器
         */
        mPopupTypeWindow = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window_two_lable, new PopPairTimeCallBack() {

            @Override
            public void Confirm(Object obj, Object obj2) {
                GradeTarget leftGt = (GradeTarget) obj;
                GradeTarget rightGt = (GradeTarget) obj2;
                // The label joins the left entry's name, "年" and the right entry's name. The
                // request uses the year and week ids parsed to ints.
                weekSelectTime = leftGt.getSname() + "年" + rightGt.getSname();
                date_week.setText(leftGt.getSname() + "年" + rightGt.getSname());
                SomWeekData somWeek = new SomWeekData(leftGt.getSname(), rightGt.getSid());
                Calendar calendar = Calendar.getInstance();
                calendar.setFirstDayOfWeek(Calendar.MONDAY);
                calendar.setTime(new Date());
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String start = WeekDateUtils.getStartDayOfWeekNo(Integer.parseInt(leftGt.getSid()), Integer.parseInt(rightGt.getSid()));
                String end = WeekDateUtils.getEndDayOfWeekNo(Integer.parseInt(leftGt.getSid()), Integer.parseInt(rightGt.getSid()));
                getTeacherStudentNumber(start, end);
                // Posts a SomWeekData with the year name and week id on the default EventBus.
                EventBus.getDefault().post(somWeek);
            }

            @Override
            public void Cancle() {

            }
        });
        // With years starting at 2016, the current year's index is year minus 2016. Week n sits at
        // index n-1. A week missing from the list falls back to index 0.
        int i = getNumFormList(oneData, year);
        int j = getNumFormList(twoData, weeks);
        mPopupTypeWindow.setDefaultSel(i, j);
        mPopupTypeWindow.setData(oneData, twoData);//二维数据   第一列第二列数据

    }



    /**
     * 教师检查
     */
    private void getTeacherCheckChange(int type, String date) {
        // A new name adapter is built on the shared som_teacher_list, which is cleared and refilled
        // on each reply with data.
        som_day_teacher_statistics = new SchoolOrganizationAdapter(this, som_teacher_list);
        // Clears the teacher-attendance rows before the request. When the shared name list is
        // empty, the header is also emptied and hidden, and it is shown again only by a reply that
        // has groups.
        if (customAdapter3checkTeacher != null && customAdapter3checkTeacher.getmData() != null) {
            customAdapter3checkTeacher.clearData();
            customAdapter3checkTeacher.notifyDataSetChanged();
        }
        if (som_day_teacher_statistics.getData().size() == 0) {
            som_day_teacher_statistics.removeall();
            som_day_teacher_statistics.notifyDataSetChanged();
            headlistview_teacher.setVisibility(View.GONE);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("start", date);
        map.put("end", date);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_PEOPLE_DATE, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                SOMPeopleChanger cc = gson.fromJson(data, SOMPeopleChanger.class);
                if (cc.getData() != null && cc.getData().size() > 0) {
                    headlistview_teacher.setVisibility(View.VISIBLE);
                    List<SOMPeopleChangerItem> Sompchangeritem = cc.getData();

                    // The first group's children are shown at once, and each header tap loads the
                    // children of the group at that position.
                    customAdapter3checkTeacher.setData(Sompchangeritem.get(0).getChild());
                    customAdapter3checkTeacher.notifyDataSetChanged();

                    som_teacher_list.clear();
                    for (int i = 0; i < cc.getData().size(); i++) {
                        SOMPeopleChangerItem itemchange = cc.getData().get(i);
                        som_teacher_list.add(itemchange.getName());
                    }
                    // The adapter is attached after the names are appended, so it shows the whole
                    // list of names from this reply.
                    headlistview_teacher.setAdapter(som_day_teacher_statistics);


                    headlistview_teacher.setOnItemClickListener(new AdapterView.OnItemClickListener() { //改变选中状态
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            SOMPeopleChangerItem itemchange = Sompchangeritem.get(position);
                            som_day_teacher_statistics.setCurrentPosition(position);
                            som_day_teacher_statistics.notifyDataSetChanged();
                            customAdapter3checkTeacher.setData(itemchange.getChild());
                            customAdapter3checkTeacher.notifyDataSetChanged();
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

    //获取异动曲线
    private void getCheckChange(final int useLastYear, String date) {
        // The first argument is sent as type. A reply with groups redraws the bar chart from
        // groups 0 to 2, and groups 3 and 4 feed the two attendance buttons. A reply with fewer
        // than four groups leaves the attendance rows as they were.
        Map<String,Object> map = new HashMap<>();
        map.put("type", useLastYear);
        map.put("start", date);
        map.put("end", date);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_PEOPLE_DATE, map, new IsLoginCallback() {
            @Override
            public void onFailure(String strJson) {

            }

            @Override
            public void login(String strJson) {
                SOMPeopleChanger somPeopleChanger = gson.fromJson(strJson, SOMPeopleChanger.class);
                if (somPeopleChanger.getData()==null || somPeopleChanger.getData().size()<=0){

                }else{
                    List<SOMPeopleChangerItem> listweekcompdataitem = somPeopleChanger.getData();
                    updateContrative(listweekcompdataitem);
                    for (int i=0;i<listweekcompdataitem.size();i++){
                        if (i==3){
                            bar_chart_attendance_button.setText(listweekcompdataitem.get(3).getName());
                            somPeopleChangerItemChildren = listweekcompdataitem.get(3);
                            attendanceAdapter.setdata(listweekcompdataitem.get(3).getChild());
                            attendanceAdapter.notifyDataSetChanged();
                        }
                        if (i==4){
                            bar_chart_attendance_button_1.setText(listweekcompdataitem.get(4).getName());
                            somPeopleChangerItemChildren4 = listweekcompdataitem.get(4);
                        }
                    }


                }
            }

            @Override
            public void noLogin() {

            }
        });


    }

    /**
     * Bars go at x = 1, 2 and 3 for the first three groups. If fewer than three groups arrive, the
     * exception from the missing index is printed and the earlier bars remain; for example, two
     * groups give bars at 1 and 2.
     */
    private void updateContrative(final List<SOMPeopleChangerItem> listweekcompdataitem) {
        barChartrEntries.clear();
        barChartrValueList.clear();
        try {
            barChartrEntries.add(new BarEntry(1, listweekcompdataitem.get(0).getCount()));
            barChartrEntries.add(new BarEntry(2, listweekcompdataitem.get(1).getCount()));
            barChartrEntries.add(new BarEntry(3, listweekcompdataitem.get(2).getCount()));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Label index 0 is left empty, so label index i lines up with the bar at x = i. Labels are
        // added for every group, including ones that have no bar.
        barChartrValueList.add("");
        for (int i=0;i<listweekcompdataitem.size();i++){
            String name = listweekcompdataitem.get(i).getName();
            // Names are cut to at most five characters. A seven-character name keeps its first
            // five, and a three-character name stays whole because of Math.min.
            String x_big_string = name.substring(0,Math.min(5, name.length()));
            barChartrValueList.add(x_big_string);
        }

        BarDataSet barDataSet= new BarDataSet(barChartrEntries, "");
        barDataSet.setColors(new int[]{getResources().getColor(R.color.main_color)});
        // The formatter shows each bar's own value followed by "人次". An empty list gives an
        // empty label.
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (listweekcompdataitem.size()>0){
                    // Rounds the bar value to a whole number, for example 12.6 gives "13人次".
                    String myval = String.valueOf(Math.round(value) + "人次");
                    return myval;
                }else{
                    return "";
                }

            }
        });


        BarData barData = new BarData(barDataSet);
        barData.setValueTextColor(getResources().getColor(R.color.dark_color));
        barData.setValueTextSize(12f);
        barData.setBarWidth(.6f);//设置条形宽度

        attendance_barchart.getDescription().setEnabled(false); //不显示描述文本
        attendance_barchart.setDrawGridBackground(false);//不显示网格
        attendance_barchart.setDrawBarShadow(false);
        attendance_barchart.setPinchZoom(false);
        attendance_barchart.setMaxVisibleValueCount(5);
        attendance_barchart.setTouchEnabled(false);
        XAxis xAxis = attendance_barchart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //设置x轴位置 默认在顶部
        xAxis.setAxisMinimum(0f);//设置x轴的最小值
        xAxis.setGranularity(1f);//设置间隔尺寸
        xAxis.setTextSize(12f);//字体大小
        xAxis.setTextColor(Color.BLACK);
        // One x-axis label slot per bar, so with three bars three labels are drawn.
        xAxis.setLabelCount(barChartrEntries.size());//设置x轴标签数量
        xAxis.setDrawGridLines(false);//不显示网格
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        //xAxis的自定义数值
        xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));

        YAxis left = attendance_barchart.getAxisLeft();
        left.setSpaceTop(20);
        left.setAxisMinimum(0);
        // The y axis is fixed to 0 to 100 and hidden, so bar heights are drawn against that fixed
        // range.
        left.setAxisMaximum(100);
        left.setLabelCount(5,false);
        left.setEnabled(false);//不显示y轴

        YAxis rightAxis = attendance_barchart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = attendance_barchart.getLegend();
        l.setDrawInside(false);
        l.setFormSize(0);

        attendance_barchart.setScaleEnabled(false);//禁止缩放
        attendance_barchart.setFitBars(true);
        attendance_barchart.setExtraBottomOffset(10);
        attendance_barchart.setExtraRightOffset(10);
        attendance_barchart.animateY(700);
        // The data is set last, after every chart and axis option has been applied.
        attendance_barchart.setData(barData);

    }


    //获取校园监督
    public void setjiandu (final int typejiandu,String date ) {
        // Sends the day, page 1, size 5, the given type and queryFlag as it is when the call runs.
        // The reply is cached in jianDuItemData, writes the totals into the rank buttons and shows
        // the first list, whichever ranking tab is checked.
        Map<String,Object> map = new HashMap<>();
        map.put("begin",date);
        map.put("end", date);
        map.put("page", 1);
        map.put("size", 5);
        map.put("type", typejiandu);
        map.put("queryFlag", queryFlag);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_JIANDUJIANCHA, map, new IsLoginCallback() {
            @Override
            public void onFailure(String strJson) {

            }

            @Override
            public void login(String strJson) {

                JianDuData jianDuDataq = gson.fromJson(strJson, JianDuData.class);
                if (jianDuDataq.getData()==null ){

                }else{
                    jianDuItemData = jianDuDataq.getData();
                    ass_ranking_one_grade.setText("今日扣分 "+jianDuItemData.getDecreaseTotal()+"分");
                    ass_ranking_school_ra.setText("今日加分"+jianDuItemData.getIncreaseTotal()+"分");
                    // A type of 1 gives student, class and dormitory wording; 2 gives staff,
                    // department and faculty wording.
                    if (typejiandu== 1){
                        teacher_radiobutton.setText("学生 " + jianDuItemData.getStTotal() + "人次");
                        student_houfen.setText("班级"+jianDuItemData.getCdTotal()+"次");
                        college_houfen.setText("宿舍"+jianDuItemData.getDmTotal()+"次");
                    }else if(typejiandu==2){
                        teacher_radiobutton.setText("教职工 "+jianDuItemData.getStTotal() + "人次");
                        student_houfen.setText("部门 "+jianDuItemData.getCdTotal()+"次");
                        college_houfen.setText("院系 "+jianDuItemData.getDmTotal()+"次");
                    }

                    // Here the "more" link depends on getStListCount, while the ranking tab
                    // listener uses getStTotal.
                    if (jianDuItemData.getStListCount() <= 5){
                        ll_look_super_check.setVisibility(View.GONE);
                    }else{
                        ll_look_super_check.setVisibility(View.VISIBLE);
                    }
                    jianDuAdapter.setData(jianDuItemData.getStList());
                    recyclerView_jiandu.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    jianDuAdapter.notifyDataSetChanged();
                    jianDuAdapter.setOnitemClickListener(new SupervisionSomDayAdapter.OnitemClickListener() {
                        @Override
                        public void onItemClick(int position, JianDuItemDatalist jianDuItemDatalist) {
                            // Staff rows open the teacher report page. Student rows open the exam
                            // detail, and childcheck is parsed with Integer.parseInt, so a
                            // non-numeric value throws.
                            if (typejiandu == 2){
                                Bundle bundle = new Bundle();
                                bundle.putString("type","1");
                                bundle.putString("rid",jianDuItemDatalist.getRid());
                                bundle.putString("cid",jianDuItemDatalist.getCid());
                                bundle.putString("teacherid",jianDuItemDatalist.getTid());
                                NewIntentUtil.ParamtoNewActivity(mContext, NewTeacherReportedCcAty.class,bundle);
                            }
                            else if (typejiandu ==1){

                                Bundle bundle =new Bundle();
                                bundle.putString("cid",jianDuItemDatalist.getCid());
                                bundle.putString("fid","0");
                                bundle.putString("classid",jianDuItemDatalist.getClassid());
                                bundle.putString("ruleid",jianDuItemDatalist.getRuleid());
                                bundle.putInt("childcheck",Integer.parseInt(jianDuItemDatalist.getChildcheck()));
                                bundle.putString("source",jianDuItemDatalist.getSource());
                                bundle.putInt("type", 3);
                                ARouterHelper.getInstance().build(SOMSchoolActivity.this, "/studentModule/examine/ExamDetailAty",bundle,1);


                            }

                        }
                    });
                }
            }

            @Override
            public void noLogin() {

            }
        });

    }


    // 工作异常
    public void setWorkError (int type ,String date){
        // Posts the work-error query for the day. A new StartedAdapter is attached before the data
        // check, so a reply with no data shows an empty list.
        Map<String,Object> map = new HashMap<>();

        map.put("begin", date);
        map.put("end", date);
        map.put("page", 1);
        map.put("size", 5);
        map.put("type", type);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_WOEKERROR, map, new IsLoginCallback() {
            @Override
            public void onFailure(String strJson) {

            }

            @Override
            public void login(String strJson) {
                StartedData startedData = gson.fromJson(strJson, StartedData.class);
                final StartedAdapter customAdapter = new StartedAdapter(mContext);
                recycler_unusual.setLayoutManager(new LinearLayoutManager(mContext));
                recycler_unusual.setAdapter(customAdapter);
                customAdapter.notifyDataSetChanged();
                if (startedData.getData()==null){
                }else{
                    final StartedItemData startedItemData = startedData.getData();
                    final List<Mistakelist> complainlists = startedItemData.getComplainList();
                    final List<Mistakelist> mistakelists = startedItemData.getMistakeList();
                    final List<Mistakelist> appeallists = startedItemData.getAppealList();
                    final List<Mistakelist> responlists = startedItemData.getResponList();
                    startedItemData.getTotal();
                    int complainListTotal = startedItemData.getComplainListTotal();
                    int appealListTotal = startedItemData.getAppealListTotal();
                    int responListTotal = startedItemData.getResponListTotal();
                    int mistakeListTotal = startedItemData.getMistakeListTotal();
                    // The section is hidden when all four totals are 0. The "more" link is hidden
                    // when each total is 5 or less.
                    if (complainListTotal+appealListTotal+responListTotal+mistakeListTotal == 0){
                        som_day_layout_6.setVisibility(View.GONE);

                    }else{
                        som_day_layout_6.setVisibility(View.VISIBLE);
                    }
                    tv_more_workerror.setVisibility(View.VISIBLE);
                    if (complainListTotal<= 5 && appealListTotal <=5 && responListTotal<=5 && mistakeListTotal<=5){
                        tv_more_workerror.setVisibility(View.GONE);

                    }
                    final List<String> mlist = new ArrayList<>();
                    // Tab titles are added only for non-zero categories, in the fixed order
                    // complaint, appeal, accountability, mistake. For example, with no complaints
                    // and 3 appeals, the first tab is the appeal tab and its list is shown first.
                    if (complainListTotal != 0){
                        mlist.add("被投诉"+  complainListTotal+"人");
                    }
                    if(appealListTotal !=0){
                        mlist.add("被申诉"+ appealListTotal+"人");
                    }
                    if (responListTotal != 0){
                        mlist.add("被追责"+  responListTotal+"人");
                    }
                    if (mistakeListTotal != 0){
                        mlist.add("履职差错登记"+  startedItemData.getMistakeListTotal()+"人");
                    }

                    if (mlist.size()>0) {
                        String one = mlist.get(0);
                        if (one.contains("被投诉")) {
                            workFlag = 0;
                            customAdapter.setData(complainlists);
                            customAdapter.notifyDataSetChanged();
                        } else if (one.contains("被申诉")) {
                            workFlag = 1;
                            customAdapter.setData(appeallists);
                            customAdapter.notifyDataSetChanged();
                        } else if (one.contains("被追责")) {
                            workFlag = 2;
                            customAdapter.setData(responlists);
                            customAdapter.notifyDataSetChanged();
                        } else if (one.contains("履职差错登记")) {
                            workFlag = 3;
                            customAdapter.setData(mistakelists);
                            customAdapter.notifyDataSetChanged();
                        }
                    }
                    customAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {
                        @Override
                        public void onItemClick(int position, Mistakelist mistakeLis) {
                            // State 2 only shows the no-permission toast. Otherwise the row's type
                            // picks the page: 4 complaint, 3 student appeal, 6 teacher appeal, 2
                            // accountability, 1 student mistake, 5 teacher mistake.
                            if (mistakeLis.getState() == 2) {
                                ToastUtil.showLogToast(mContext, getResources().getString(R.string.no_permission_to_view_detail));
                                return;
                            }

                            int cIdType = mistakeLis.getType();
                            if (cIdType == 4) {
                                //查看被投诉信息
                                WorkExceptionUtils.toComplaintAcy(mContext, mistakeLis.getId(), mistakeLis.getsName());
                            } else if (cIdType == 3) {
                                //查看被申诉学生信息
                                WorkExceptionUtils.toAppealStuAcy(mContext, mistakeLis.getId());
                            } else if (cIdType == 6) {
                                //查看被申诉教师信息
                                WorkExceptionUtils.toAppealTeacherAcy(mContext, mistakeLis.getId());
                            } else if (cIdType == 2) {
                                //查看被追责信息
                                WorkExceptionUtils.toResponsAcy(mContext, startunusual, mistakeLis.getId());
                            } else if (cIdType == 1) {
                                //查看履职差错学生登记信息
                                WorkExceptionUtils.toMistakeStuAcy(mContext, mistakeLis.getId(), mistakeLis.getsName());
                            } else if (cIdType == 5) {
                                //查看履职差错教师登记信息
                                WorkExceptionUtils.toMistakeTeacherAcy(mContext, mistakeLis.getId());

                            }

                        }
                    });
                    final StudentCadreAdapter headerAdapter = new StudentCadreAdapter(mContext, mlist);
                    headerListView_nuusal.setAdapter(headerAdapter);
                    headerListView_nuusal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The tapped tab's title text decides which cached list is shown,
                            // matching the first-tab choice above.
                            if (mlist.size() > 0) {
                                String one = mlist.get(position);
                                if (one.contains("被投诉")) {
                                    workFlag = 0;
                                    customAdapter.setData(complainlists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (one.contains("被申诉")) {
                                    workFlag = 1;
                                    customAdapter.setData(appeallists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (one.contains("被追责")) {
                                    workFlag = 2;
                                    customAdapter.setData(responlists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (one.contains("履职差错登记")) {
                                    workFlag = 3;
                                    customAdapter.setData(mistakelists);
                                    customAdapter.notifyDataSetChanged();
                                }
                            }
                            headerAdapter.setCurrentPosition(position);
                            headerAdapter.notifyDataSetChanged();
                        }
                    });

                }
            }

            @Override
            public void noLogin() {

            }
        });

    }
    @OnClick({R.id.tv_more_workerror})
    public void onMoreWorkErrorClick(){
        // Passes datestartTime as both start and end, and startunusual as the type.
        Intent intent=new  Intent(SOMSchoolActivity.this,MoreWorkErrorActivity.class);
        intent.putExtra("startTime",datestartTime);
        intent.putExtra("endTime", datestartTime);
        intent.putExtra("type", startunusual);
        startActivity(intent);

    }


    /***
     * 奖惩荣誉数据
     * @param typejiandu
     */
    public void setpunishmen_honor(final int typejiandu, String startTime) {
        // Posts the reward query for the day with the given type. Titles are added only for
        // non-zero categories, in the order award, punishment, honour, and the first title's list
        // is copied into StrartPulish rows.
        Map<String, Object> Info = new HashMap<String, Object>();
        Info.put("begin", startTime);
        Info.put("end", startTime);
        Info.put("page", 1);
        Info.put("size", 5);
        Info.put("type", typejiandu);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_REWARDLIST,
                Info, new IsLoginCallback() {
                    @Override
                    public void login(String onResponse) {
                        YLWLog.i("setpunishmen_honor==" + onResponse);
                        PunishmentsHonorData data = gson.fromJson(onResponse, PunishmentsHonorData.class);
                        if (data.getData() != null) {
                            final PunishmentsHonorItemData startedItemData = data.getData();
                            startedItemData.getTotal();
                            int punishListTotal = startedItemData.getPunishListTotal();
                            int awardListTotal = startedItemData.getAwardListTotal();
                            int honorListTotal = startedItemData.getHonorListTotal();
                            LinearLayout viewMore = (LinearLayout) findViewById(R.id.view_more);

                            viewMore.setVisibility(View.VISIBLE);

                            // Unlike the other sections this uses < 5, so a category with exactly
                            // 5 items keeps the "more" link visible.
                            if (punishListTotal < 5 && awardListTotal < 5 && honorListTotal < 5) {
                                viewMore.setVisibility(View.GONE);
                            }

                            final java.util.List<String> titles = new java.util.ArrayList<>();

                            if (awardListTotal != 0) {
                                titles.add("奖励" + awardListTotal + "项");
                            }

                            if (punishListTotal != 0) {
                                titles.add("惩戒" + punishListTotal + "项");
                            }

                            if (honorListTotal != 0) {
                                titles.add("荣誉" + honorListTotal + "项");
                            }

                            // The shared list is cleared in place, and the adapter keeps the same
                            // list object, so refilling it also changes what the adapter holds.
                            if (strartPulishes_punishmen_honor != null) {
                                strartPulishes_punishmen_honor.clear();
                            }
                            if (titles.size() > 0) {
                                String title = titles.get(0);
                                if (title.contains("奖励")) {
                                    for (int i = 0; i < startedItemData.getAwardList().size(); i++) {
                                        StrartPulish strartPulish = new StrartPulish();
                                        Awardlist awardlist = startedItemData.getAwardList().get(i);
                                        strartPulish.setName(awardlist.getsName());
                                        strartPulish.setScore(awardlist.getsContent());
                                        strartPulish.setId(awardlist.getId());
                                        strartPulish.setRid(awardlist.getRid());
                                        strartPulish.setType(awardlist.getType());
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
                                        Honorlist honorlist = startedItemData.getHonorList().get(i);
                                        strartPulish.setName(honorlist.getsName());
                                        strartPulish.setScore(honorlist.getsContent());
                                        strartPulish.setId(honorlist.getId());
                                        strartPulish.setRid(honorlist.getRid());
                                        strartPulish.setType(honorlist.getType());

                                        strartPulishes_punishmen_honor.add(strartPulish);
                                    }
                                }
                            }
                            recycler_punishmen_honor.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                            customAdapter_punishmen_honor.setData(strartPulishes_punishmen_honor);
                            customAdapter_punishmen_honor.notifyDataSetChanged();
                            customAdapter_punishmen_honor.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<StrartPulish>() {
                                @Override
                                public void onItemClick(int position, StrartPulish data) {
                                    // Kind "4" is sent when the name or content contains "集体" or
                                    // the row's type is 4, otherwise "3". The section's type is
                                    // passed on as teacgertype.
                                    String kind = "3";
                                    if (data.getName().contains("集体") || data.getScore().contains("集体") || data.getType() == 4) {
                                        kind = "4";
                                    }
                                    Bundle b = new Bundle();
                                    b.putString("id", data.getRid());
                                    b.putString("type", kind);
                                    b.putInt("teacgertype", typejiandu); // type == teacherType==来自那个界面
                                    NewIntentUtil.ParamtoNewActivity(SOMSchoolActivity.this, TypeParticularsAty.class, b);
                                }
                            });
                            final SchoolOrganizationAdapter schoolO = new SchoolOrganizationAdapter(SOMSchoolActivity.this, titles);
                            headlistview_punishmen_honor.setAdapter(schoolO);
                            headlistview_punishmen_honor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    strartPulishes_punishmen_honor.clear();
                                    // A tab tap rebuilds the shared list from the matching
                                    // category of this reply, then moves the highlight.
                                    String title = titles.get(position);
                                    if (title.contains("奖励")) {
                                        for (int i = 0; i < startedItemData.getAwardList().size(); i++) {
                                            StrartPulish strartPulish = new StrartPulish();
                                            Awardlist awardlist = startedItemData.getAwardList().get(i);
                                            strartPulish.setName(awardlist.getsName());
                                            strartPulish.setScore(awardlist.getsContent());
                                            strartPulish.setId(awardlist.getId());
                                            strartPulish.setRid(awardlist.getRid());
                                            strartPulish.setType(awardlist.getType());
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
                                            Honorlist honorlist = startedItemData.getHonorList().get(i);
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
                    public void onFailure(String msg) {
                    }

                    @Override
                    public void noLogin() {
                    }
                });

    }

    @OnClick(R.id.more_punish_honor)
    public void onMorePunishHonorClick() {
        // Passes datestartTime as both start and end, and startunusual as loadtype.
        Intent intent = new Intent(SOMSchoolActivity.this, MorePunishmenHonorActivity.class);
        intent.putExtra("dateEndTimeTime", datestartTime);
        intent.putExtra("dateStartTime", datestartTime);
        intent.putExtra("loadtype", startunusual);
        startActivity(intent);
    }


    /***
     * 值星值周
     * @param dateEndTime
     */
    private void getCheckworking(String dateEndTime) {
        // Empties the duty rows and builds a new header adapter over a local list that the reply
        // fills. The "more" link is hidden first and shown only when the reply's total exceeds 5.
        final java.util.List<String> list = new java.util.ArrayList<>();
        school_orkingadapter = new SchoolOrganizationAdapter(SOMSchoolActivity.this, list);
        if (custAdapter_workingAdapter != null && custAdapter_workingAdapter.getmData() != null) {
            custAdapter_workingAdapter.clearData();
            custAdapter_workingAdapter.notifyDataSetChanged();
        }
        if (school_orkingadapter.getData() != null) {
            school_orkingadapter.removeAll();
            school_orkingadapter.notifyDataSetChanged();
        }

        Map<String, Object> Info = new HashMap<String, Object>();
        Info.put("start", dateEndTime);
        Info.put("page", 1);
        Info.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_POST_DATE,
                Info, new IsLoginCallback() {
                    @Override
                    public void login(String onResponse) {
                        YLWLog.d("bbbbbbbbbbbbbb");
                        ll_look_more_position.setVisibility(View.GONE);
                        WorkingData data = gson.fromJson(onResponse, WorkingData.class);
                        if (data.getData() != null && data.getData().size() > 0) {
                            int total = data.getTotal();
                            if (total <= 5) {
                                ll_look_more_position.setVisibility(View.GONE);
                            } else {
                                ll_look_more_position.setVisibility(View.VISIBLE);
                            }
                            final List<WorkingItemData> Sompchangeritem = data.getData();
                            recyclers_working.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                            // The first duty group's children are shown. Header names are appended
                            // before the adapter is attached, so all groups appear as tabs.
                            custAdapter_workingAdapter.setData(Sompchangeritem.get(0).getChild());
                            recyclers_working.setAdapter(custAdapter_workingAdapter);
                            custAdapter_workingAdapter.notifyDataSetChanged();

                            for (int i = 0; i < data.getData().size(); i++) {
                                WorkingItemData workingItemData = data.getData().get(i);
                                list.add(workingItemData.getName());
                            }
                            headlistview_working.setAdapter(school_orkingadapter);
                            headlistview_working.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // The tapped position reloads rows from its own group, and
                                    // the header highlight moves to the tapped item.
                                    if (position < Sompchangeritem.size()) {
                                        WorkingItemData workingItemData = Sompchangeritem.get(position);
                                        custAdapter_workingAdapter.setData(workingItemData.getChild());
                                        custAdapter_workingAdapter.notifyDataSetChanged();
                                    }
                                    school_orkingadapter.setCurrentPosition(position);
                                    school_orkingadapter.notifyDataSetChanged();
                                }
                            });
                            custAdapter_workingAdapter.notifyDataSetChanged();

                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        YLWLog.d("getCheckworking" + msg);
                    }

                    @Override
                    public void noLogin() {

                    }
                });

    }

    /**
     * 留校
     *
     * @param startTime
     */
    public void setguest(String startTime) {
        // Requests page 1 with size 5 and an empty search. An empty reply hides the "more" link
        // and empties the list.
        Map<String, Object> parmt = new HashMap<>();
        parmt.put("start", startTime);
        parmt.put("search", "");
        parmt.put("page", 1);
        parmt.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_STAY_DAY,
                parmt, new IsLoginCallback() {
                    @Override
                    public void login(String onResponse) {
                        GuestData data = gson.fromJson(onResponse, GuestData.class);

                        if (data.getData() != null && data.getData().size() > 0) {
                            List<GuestItemData> guestItemDatas = data.getData();
                            // The link is shown whenever the returned rows do not exceed total.
                            // For example, 5 rows with total 12 show it, and 3 rows with total 3
                            // also show it.
                            if (guestItemDatas.size() <= data.getTotal()) {
                                more_guest.setVisibility(View.VISIBLE);
                            } else {
                                more_guest.setVisibility(View.GONE);
                            }
                            guestAdapter.setData(guestItemDatas);
                            guestAdapter.notifyDataSetChanged();
                            guestAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<GuestItemData>() {
                                @Override
                                public void onItemClick(int position, GuestItemData data) {
                                    // Only rows with show 1 open the attendance report. Other rows
                                    // show the no-permission toast.
                                    if (data.getShow() == 1) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", data.getRid());
                                        ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/att_report/AttendanceReportInfoActivity", bundle, 1);
                                    } else {
                                        ToastUtil.showLogToast(mContext, mContext.getString(R.string.no_permission_to_view_detail));
                                    }

                                }
                            });

                        } else {
                            more_guest.setVisibility(View.GONE);
                            guestAdapter.setData(new ArrayList<GuestItemData>());
                            guestAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("setguest", msg);
                    }

                    @Override
                    public void noLogin() {

                    }
                });
    }

    /**
     * 更多留校
     */
    @OnClick(R.id.more_guest)
    public void onMoreGuestClick() {
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("startTime", datestartTime);
        ARouterHelper.getInstance().build(this, "/studentModule/main/MoreGuestStudentActivity", bundle, 1);
    }

    /**
     * 评课评友的数据
     *
     * @param currtype
     * @param startTime
     */
    private void setpingkepingyou(final int currtype, final String startTime) {
        // Each reply installs a new PingkeAdapter with the current view type. The text_look link
        // opens the full review page for datestartTime.
        Map<String, Object> Info = new HashMap<String, Object>();
        Info.put("start", startTime);
        Info.put("end", startTime);
        Info.put("type", currtype);
        Info.put("page", 1);
        Info.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_EVALUATION_DATE,
                Info, new IsLoginCallback() {
                    @Override
                    public void login(String onResponse) {
                        CourseData data = gson.fromJson(onResponse, CourseData.class);
                        TextView textView = (TextView) findViewById(R.id.text_look);
                        final java.util.List<CourseItemData> courseItemDatas = data.getData();
                        PingkeAdapter pingkeAdapter = new PingkeAdapter(SOMSchoolActivity.this, courseItemDatas);
                        pingkeAdapter.setType(currtype);
                        recycler_pingkepingjiao.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                        recycler_pingkepingjiao.setAdapter(pingkeAdapter);
                        pingkeAdapter.setOnItemClickListen(new PingkeAdapter.OnItemClickListen() {
                            @Override
                            public void onItemClick(int position, CourseItemData courseItemData) {
                                // A row whose show is "0" only shows the no-permission toast.
                                if ("0".equals(courseItemData.show)) {
                                    ToastUtil.showLogToast(mContext, getResources().getString(R.string.no_permission_to_view_detail));
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("startTime", startTime);
                                    bundle.putInt("type", pingkeType);
                                    bundle.putString("tid", courseItemData.getTid());
                                    bundle.putString("sid", courseItemData.getSid());
                                    bundle.putString("average", courseItemData.getScore());
                                    bundle.putString("courseName", courseItemData.getSn());
                                    bundle.putString("teacher", courseItemData.getTn());
                                    bundle.putString("img", courseItemData.getImg());
                                }

                            }
                        });
                        int total = data.getTotal();
                        textView.setVisibility(View.VISIBLE);
                        // The link is hidden once the returned rows cover the total. For example,
                        // total 8 with 5 rows keeps it visible.
                        if (total <= courseItemDatas.size()) {
                            textView.setVisibility(View.GONE);
                        }
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("dateStartTime", datestartTime);
                                ARouterHelper.getInstance().build(SOMSchoolActivity.this, "/studentModule/main/MoreTeachingEvaluationActivity", bundle, 1);
                            }
                        });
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
     * Sends the day, page 1, size 5, and installs a new EvaluationAdapter on the returned list as
     * it is.
     */
    public void SetEvaluationAppraisal(String starTime) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("start", starTime);
        params.put("end", starTime);
        params.put("page", 1);
        params.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_APPRAISING_DATE, params, new IsLoginCallback() {
            @Override
            public void login(String content) {
                EvaluationData evaluationData = gson.fromJson(content, EvaluationData.class);
                List<EvaluationItemData> data = evaluationData.getData();

                EvaluationAdapter Adapter = new EvaluationAdapter(SOMSchoolActivity.this, data);
                recycler_evaluation.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                recycler_evaluation.setAdapter(Adapter);
            }
            @Override
            public void noLogin() {}

            @Override
            public void onFailure(String errorMsg) {}
        });
    }

    /**
     * Same query shape on the comment endpoint. The rows go to a RemarkAdapter with type "".
     */
    public void SetRemarkAppraisal(String starTime) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("start", starTime);
        params.put("end", starTime);
        params.put("page", 1);
        params.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_COMMENT_DATE, params, new IsLoginCallback() {
            @Override
            public void login(String content) {
                CourseData someanStyleData = gson.fromJson(content, CourseData.class);
                List<CourseItemData> data = someanStyleData.getData();

                RemarkAdapter remarkAdapter = new RemarkAdapter(SOMSchoolActivity.this, data);
                remarkAdapter.setType("");
                recycler_Reviews.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                recycler_Reviews.setAdapter(remarkAdapter);
                remarkAdapter.notifyDataSetChanged();

            }
            @Override
            public void noLogin() {}

            @Override
            public void onFailure(String errorMsg) {}
        });
    }

    /**
     * Credit rows use RemarkAdapter type "1". The see-more link is shown only when total exceeds
     * 5.
     */
    public void setstudentsouce(String starTime) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("start", starTime);
        params.put("page",1);
        params.put("size",5);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_SCORE_DATE, params, new IsLoginCallback() {
            @Override
            public void login(String content) {
                CourseData someanStyleData = gson.fromJson(content, CourseData.class);
                if (someanStyleData != null) {
                    List<CourseItemData> data = someanStyleData.getData();
                    if (someanStyleData.getTotal()<=5){
                        rlCreditSeeMore.setVisibility(View.GONE);
                    }else{
                        rlCreditSeeMore.setVisibility(View.VISIBLE);
                    }
                    RemarkAdapter remarkAdapter = new RemarkAdapter(SOMSchoolActivity.this, data);
                    remarkAdapter.setType("1");
                    recycler_Credit.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    recycler_Credit.setAdapter(remarkAdapter);
                    remarkAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public void noLogin() {}

            @Override
            public void onFailure(String errorMsg) {}
        });
    }

    /**
     * Board rows use RemarkAdapter type "2", and the adapter also gets the date and the board
     * type. The "more" link is shown only when total exceeds 5.
     */
    public void setStudentRedBLACK(final int noticetype, final String startTime) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("start", startTime);
        params.put("notice", noticetype);
        params.put("page",1);
        params.put("size",5);
        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, HttpUrlUtil.STUDENT_SOM_DAILY_EADANDBLACK, params, new IsLoginCallback() {
            @Override
            public void login(String content) {
                CourseData someanStyleData = gson.fromJson(content, CourseData.class);
                if (someanStyleData.getData() != null) {
                    if (someanStyleData.getTotal()<=5){
                        llShowRedBlackMore.setVisibility(View.GONE);
                    }else{
                        llShowRedBlackMore.setVisibility(View.VISIBLE);
                    }
                    RemarkAdapter remarkAdapter = new RemarkAdapter(SOMSchoolActivity.this, someanStyleData.getData());
                    remarkAdapter.setType("2");
                    remarkAdapter.setTime(startTime);
                    remarkAdapter.setRedBlackType(noticetype);
                    recycler_red_blak.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    recycler_red_blak.setAdapter(remarkAdapter);
                }
            }
            @Override
            public void noLogin() {}

            @Override
            public void onFailure(String errorMsg) {}
        });
    }

    /**
     * Sends only the start date. A reply with groups replaces somStatementItemDatas and fills the
     * list from the first group, whichever statement tab is checked. mTypeReport keeps its value.
     */
    public void setStatement(String starTime) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("start", starTime);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_MANAGER_REPORT, params, new IsLoginCallback() {

            @Override
            public void login(String content) {
                SomStatementData someanStyleData = gson.fromJson(content, SomStatementData.class);
                if(someanStyleData.getData()!=null&&someanStyleData.getData().size()>0) {
                    somStatementItemDatas = someanStyleData.getData();

                    SomStatementItemData statementData=somStatementItemDatas.get(0);
                    List<SomStatementItemReport> data1 =statementData.getReport();
                    // The first entry feeds the statement list and the first tab label; the
                    // second, when present, only its tab label.
                    som_funation_statement_radiobutton_1.setText(somStatementItemDatas.get(0).getCount());
                    if (somStatementItemDatas.size() > 1) {
                        som_funation_statement_radiobutton_2.setText(somStatementItemDatas.get(1).getCount());
                    }

                    remarkAdapter1.setData(data1);
                    recycler_statement.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    recycler_statement.setAdapter(remarkAdapter1);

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
     * 显示会议通知
     */
    public void setMetting(String starTime)  {
        // Both meeting labels are reset to zero counts and the link is shown before parsing, so a
        // reply with null data keeps those zero labels.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("start", starTime);
        params.put("end", starTime);
        params.put("page",1);
        params.put("size",5);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_MEETING, params, new IsLoginCallback() {
            @Override
            public void login(String content) {
                radioButton_meeting_1.setText("会议通知0份");
                radioButton_meeting_2.setText("会议纪要0份");
                TextView tvMoreMetting = findViewById(R.id.tv_more_metting);
                tvMoreMetting.setVisibility(View.VISIBLE);

                SomStatementData someanStyleData = gson.fromJson(content, SomStatementData.class);
                if(someanStyleData.getData()!=null){
                    reportListDataList = someanStyleData.getData();
                    List<SomStatementItemData>  list = someanStyleData.getData();
                    int pos = list.size();
                    // One group sets only the first label. Two groups set both labels. Any other
                    // count hides the link.
                    if (StringUtils.isNotNull(list)) {
                        if (pos == 1) {
                            SomStatementItemData somStatementItemData = list.get(0);
                            if(StringUtils.isNotNull(somStatementItemData)){
                                radioButton_meeting_1.setText(StringUtils.valueStr(somStatementItemData.getName()));
                                if(somStatementItemData.getMeeting().size()<5){
                                    tvMoreMetting.setVisibility(View.GONE);
                                }
                                try {
                                    // 名称中的数字即为条数
                                    String key1 = StringUtils.valueStr(somStatementItemData.getName());
                                    // Removes every non-digit from the name and parses the rest.
                                    // For example, "会议通知12份" gives 12, which keeps the link
                                    // visible. A name with no digits makes parseInt throw, the
                                    // exception is caught, and the visibility stays as it is.
                                    Pattern p = Pattern.compile("[^0-9]");
                                    Matcher m1 = p.matcher(key1);
                                    String key = m1.replaceAll("").trim();
                                    YLWLog.d("====num=="+key);
                                    if(Integer.parseInt(key)<=5){
                                        tvMoreMetting.setVisibility(View.GONE);
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                            }

                        }else if (pos == 2) {
                            SomStatementItemData somStatementItemData = list.get(0);
                            if(StringUtils.isNotNull(somStatementItemData)){
                                radioButton_meeting_1.setText(StringUtils.valueStr(somStatementItemData.getName()));
                            }
                            SomStatementItemData somStatementItemData2 = list.get(1);
                            if(StringUtils.isNotNull(somStatementItemData2)){
                                radioButton_meeting_2.setText(StringUtils.valueStr(somStatementItemData2.getName()));
                            }

                            // The link is hidden only when both groups have fewer than 5 meetings,
                            // or when both names hold counts of 5 or less.
                            if(somStatementItemData.getMeeting().size()<5&&somStatementItemData2.getMeeting().size()<5){
                                tvMoreMetting.setVisibility(View.GONE);
                            }

                            try {
                                String key1 = StringUtils.valueStr(somStatementItemData.getName());
                                Pattern p = Pattern.compile("[^0-9]");
                                Matcher m1 = p.matcher(key1);
                                String key = m1.replaceAll("").trim();
                                YLWLog.d("====num1=="+key);
                                String key2 = StringUtils.valueStr(somStatementItemData2.getName());
                                Pattern p2 = Pattern.compile("[^0-9]");
                                Matcher m2 = p2.matcher(key2);
                                String name2 = m2.replaceAll("").trim();
                                YLWLog.d("====num2=="+name2);
                                if(Integer.parseInt(key)<=5&&Integer.parseInt(name2)<=5){
                                    tvMoreMetting.setVisibility(View.GONE);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }else {
                            tvMoreMetting.setVisibility(View.GONE);
                        }
                    }

                    if (list != null && list.size()>0) {
                        // The notice group's meetings are shown first, matching tabMettingFlag 0
                        // only if the notice tab is the one checked.
                        remarkAdapter.setData(list.get(0).getMeeting());
                    } else {
                        remarkAdapter.setData(new ArrayList<SomStatementItemReport>());
                        tvMoreMetting.setVisibility(View.GONE);
                    }
                    remarkAdapter.notifyDataSetChanged();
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
     * 会议通知 更多页面
     */
    @OnClick(R.id.tv_more_metting)
    public void onMoreMettingClick(){
        // Passes datestartTime as both start and end.
        Intent intent = new Intent(SOMSchoolActivity.this, MoreMettingActivity.class);
        intent.putExtra("startTime", datestartTime);
        intent.putExtra("endTime", datestartTime);
        startActivity(intent);
    }

    /**
     * 显示创建组织
     */
    public void setorganizational(String startTime)  {
        // Sends the day, page 1 and size 5. A null group list installs an empty adapter. Otherwise
        // the first category's items are shown and the category names become header tabs.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("start", startTime);
        params.put("page",1);
        params.put("size",5);
        params.put("end", startTime);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_ORGANIZATION, params, new IsLoginCallback() {

            @Override
            public void login(String content) {

                boolean ifShowMore = false;
                SomStatementData someanStyleData = gson.fromJson(content, SomStatementData.class);
                someanStyleData.getTotal();
                final List<SomStatementItemData> reportListDataList = someanStyleData.getData();
                List<SomStatementItemData> reportListDataList2 = someanStyleData.getData();

                if (reportListDataList2==null){
                    List<String> mReportStreinglist = new ArrayList<String>();
                    mReportStreinglist.add("");
                    mReportStreinglist.add("");
                    mReportStreinglist.add("");
                    mReportStreinglist.set(0, "制度管理");
                    mReportStreinglist.set(1, "通知通告");
                    mReportStreinglist.set(2, "新闻快讯");
                    final CustomMeetingAdapter remarkAdapter = new CustomMeetingAdapter(SOMSchoolActivity.this);
                    som_funation_recycler_organizational.setAdapter(remarkAdapter);
                    som_funation_recycler_organizational.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                }else  {
                    if (someanStyleData.getData() != null) {


                        final CustomMeetingAdapter remarkAdapter = new CustomMeetingAdapter(SOMSchoolActivity.this);
                        som_funation_recycler_organizational.setAdapter(remarkAdapter);
                        som_funation_recycler_organizational.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                        if(reportListDataList !=null && reportListDataList.size()>0){
                            remarkAdapter.setData(reportListDataList.get(0).getOrganizational());
                        }

                        // 任一分类超过五条时显示更多按钮
                        for (int i = 0; i <reportListDataList.size() ; i++) {
                            // For example, counts "3" and "7" show the link at the second
                            // category. getCount is parsed with Integer.parseInt, so non-numeric
                            // text throws.
                            if (Integer.parseInt(reportListDataList.get(i).getCount())>5){
                                ifShowMore = true;
                                break;
                            }
                        }
                        TextView tvMoreOrganization = findViewById(R.id.tv_more_organization);
                        tvMoreOrganization.setVisibility(View.VISIBLE);
                        if(!ifShowMore){
                            tvMoreOrganization.setVisibility(View.GONE);
                        }
                        remarkAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport>() {
                            @Override
                            public void onItemClick(int position, SomStatementItemReport data) {
                                // Type 1 opens the regulation detail through ARouter, type 2 opens
                                // web page 16 and type 3 opens web page 17, each with the row's
                                // rid. Other types do nothing.
                                int type = data.getType();
                                Bundle bundle = new Bundle();
                                if (type ==1){
                                    bundle.putInt("into_type", 2);
                                    bundle.putString("rid", data.getRid());
                                    ARouterHelper.getInstance().build("/teachManage/regulation/RegulationsDetailsAty", bundle);
                                }else if(type ==2){
                                    bundle.putInt("type", 16);
                                    bundle.putString("cid", data.getRid());
                                    NewIntentUtil.ParamtoNewActivity(mContext, EduWebViewAty.class, bundle);
                                }else if(type ==3){
                                    bundle.putInt("type", 17);
                                    bundle.putString("cid", data.getRid());
                                    NewIntentUtil.ParamtoNewActivity(mContext, EduWebViewAty.class, bundle);
                                }
                            }
                        });
                        List<String> mReportStreinglist = new ArrayList<String>();
                        for (int i = 0; i <reportListDataList.size() ; i++) {
                            mReportStreinglist.add(reportListDataList.get(i).getName());
                        }
                        final SchoolOrganizationAdapter comOrganizeAdapter = new SchoolOrganizationAdapter(SOMSchoolActivity.this,mReportStreinglist);
                        comOrganizeAdapter.notifyDataSetChanged();
                        headlistview_organizational.setAdapter(comOrganizeAdapter);
                        headlistview_organizational.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                SomStatementItemData somStatementItemData = reportListDataList.get(position);
                                remarkAdapter.setData(somStatementItemData.getOrganizational());
                                remarkAdapter.notifyDataSetChanged();

                                comOrganizeAdapter.setCurrentPosition(position);
                                comOrganizeAdapter.notifyDataSetChanged();
                            }
                        });
                        remarkAdapter.notifyDataSetChanged();
                    }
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
     * 更多创建组织
     * */
    @OnClick(R.id.tv_more_organization)
    public void onOrganizationClick(){
        Bundle bundle = new Bundle();
        bundle.putString("startTime", datestartTime);
        NewIntentUtil.ParamtoNewActivity(mContext, MoreOrganizationActivity.class, bundle);
    }

    /**
     * 显示工作审核
     */
    public void setExamine(String startTime)  {
        // Installs a new adapter with the first group's meetings and header tabs for every group.
        // A tab tap also passes that group's show value to the adapter through getShowAuthority.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("start", startTime);
        params.put("end", startTime);
        params.put("page",1);
        params.put("size",5);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_APPROVE, params, new IsLoginCallback() {

            @Override
            public void login(String content) {
                SomStatementData someanStyleData = gson.fromJson(content, SomStatementData.class);
                if (someanStyleData.getData() != null) {
                    final List<SomStatementItemData> reportListDataList = someanStyleData.getData();

                    final CustomMeetingAdapter remarkAdapter = new CustomMeetingAdapter(SOMSchoolActivity.this);
                    som_funation_recycler_examine.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    som_funation_recycler_examine.setAdapter(remarkAdapter);
                    remarkAdapter.setData(reportListDataList.get(0).getMeeting());

                    List<String> mReportStreinglist = new ArrayList<String>();
                    for (int i = 0; i < reportListDataList.size(); i++) {
                        SomStatementItemData springItem = reportListDataList.get(i);
                        // Visibility is set again on each pass, so the last group's meeting count
                        // decides. For example, sizes 8 then 2 hide the link.
                        if(reportListDataList.get(i).getMeeting().size()<=5){
                            llShowApprovalMore.setVisibility(View.GONE);
                        }else {
                            llShowApprovalMore.setVisibility(View.VISIBLE);
                        }

                        mReportStreinglist.add(springItem.getName());
                    }
                    final SchoolOrganizationAdapter comOrganizeAdapter = new SchoolOrganizationAdapter(SOMSchoolActivity.this, mReportStreinglist);
                    headlistview_examine.setAdapter(comOrganizeAdapter);
                    headlistview_examine.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            SomStatementItemData somStatementItemData = reportListDataList.get(position);
                            remarkAdapter.setData(somStatementItemData.getMeeting());
                            remarkAdapter.getShowAuthority(somStatementItemData.getShow());
                            remarkAdapter.notifyDataSetChanged();

                            comOrganizeAdapter.setCurrentPosition(position);
                            comOrganizeAdapter.notifyDataSetChanged();
                        }
                    });

                    remarkAdapter.notifyDataSetChanged();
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
     * Sends only the start date. The three labels get the target, count and rate strings as they
     * are, and the list gets a new SomEnrollmentAdapter.
     */
    public void enrollment(String start) {
        Map<String, Object> params = new HashMap<>();
        params.put("start", start);
        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, HttpUrlUtil.STUDENT_SOM_RECRUIT, params, new IsLoginCallback() {
            @Override
            public void login(String jsonData) {
                EnrollmentData enrollmentData = gson.fromJson(jsonData, EnrollmentData.class);
                if (enrollmentData.getData() == null) return;
                EnrollmentItemData enrollmentItemData = enrollmentData.getData();

                one_sit_envation.setText(enrollmentItemData.getTarget());
                two_sit_envation.setText(enrollmentItemData.getCount());
                thress_sit_envation.setText(enrollmentItemData.getFinishRate());

                List<EnrollmentItemDataList> list = enrollmentItemData.getList();
                SomEnrollmentAdapter adapter=new SomEnrollmentAdapter(SOMSchoolActivity.this,list);
                    recycler_envation.setAdapter(adapter);
                    recycler_envation.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                adapter.notifyDataSetChanged();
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
     * The whole-school part is written to the labels and the main pie at once. The male and female
     * maps are only cached, and are drawn when the boys-and-girls tab is checked.
     */
    public void setDormitory(String startTimes) {
        Map<String, Object> params = new HashMap<>();
        params.put("start", startTimes);
        params.put("end", startTimes);
        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, HttpUrlUtil.STUDENT_SOM_MENAGER_ENTIRETY, params, new IsLoginCallback() {
            @Override
            public void login(String jsonData) {
               LivingDormitoryData  livingDormitoryData= gson.fromJson(jsonData, LivingDormitoryData.class);
                 if(livingDormitoryData.getData()==null)return;
                 LivingDormitoryDataItem dormitoryDataItem=livingDormitoryData.getData();

                 if(dormitoryDataItem.getEntiretyMap()!=null){
                     entiretyMap=dormitoryDataItem.getEntiretyMap();
                     String Persons=entiretyMap.getCheckingInPerson();
                     String noCheckingIn=entiretyMap.getNoCheckingIn();
                     float Persons_val=Float.parseFloat(Persons);
                     float noCheckingIn_val=Float.parseFloat(noCheckingIn);

                     prople_number.setText(entiretyMap.getCheckingInPerson());
                     baifenbi.setText("("+entiretyMap.getCheckInProbability()+")");

                     prople_number_1.setText(entiretyMap.getNoCheckingIn());
                     baifenbi_1.setText("("+entiretyMap.getEmptyProbability()+")");

                     text_bili.setText(entiretyMap.getBedTotal()+"/"+entiretyMap.getCheckingInPerson());//床位
                     doraiton_num_sum.setText(entiretyMap.getDormitoryCount()+"/"+entiretyMap.getDormitoryCheckIn());

                     // Cuts the last character off both percentages before charting, the same way
                     // as the dormitory situation tab.
                     String check= entiretyMap.getCheckInProbability().substring(0,entiretyMap.getCheckInProbability().length()-1);
                     String unCheck=entiretyMap.getEmptyProbability().substring(0,entiretyMap.getEmptyProbability().length()-1);
                     showPieChart(Float.parseFloat(check),Float.parseFloat(unCheck));
                 }

                    if(dormitoryDataItem.getMaleMap()!=null){
                        maleMap=dormitoryDataItem.getMaleMap();
                    }
                    if(dormitoryDataItem.getWomanMap()!=null){
                        womanMap=dormitoryDataItem.getWomanMap();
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
     * Blanks the four labels first, so old numbers do not stay while the request is pending or
     * after it fails. The flag comes from the responsibility field and uid is sent empty.
     */
    public void setRresponsibility(String beginData,String endData) {
        souce_title.setText("");
        text_total.setText("");
        text_souce_1.setText("");
        text_total_number.setText("");
        Map<String, Object> params = new HashMap<>();
        params.put("start", beginData);
        params.put("end", endData);
        params.put("flag",responsibility);
        params.put("uid","");
        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, HttpUrlUtil.STUDENT_SOM_DUTY_CONSTRBUTION, params, new IsLoginCallback() {
            @Override
            public void login(String jsonData) {
                ResponsibilityData data = gson.fromJson(jsonData, ResponsibilityData.class);
                YLWLog.d(jsonData);
                if(data.getData()==null)return;
                ResponsibilityData.ResponsibilityItemData rid=data.getData();
                // The counts get a "今日" prefix, and the totals are shown unchanged.
                souce_title.setText("今日"+rid.getResponsibilityTimeCount());
                text_total.setText(rid.getResponsibilityTotal());
                text_souce_1.setText("今日"+rid.getContributiconcTimeCount());
                text_total_number.setText(rid.getContributiconcTotal());

            }
            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {
              YLWLog.d("setRresponsibility"+msg);
            }
        });

    }
    /**
     * Sends only datestartTime as start, and installs a new LouDongAdapter on each reply that has
     * data.
     */
    public void setLouDong() {
        Map<String, Object> params = new HashMap<>();
        params.put("start", datestartTime);

        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, HttpUrlUtil.STUDENT_SOM_MENAGER_FLOOR, params, new IsLoginCallback() {
            @Override
            public void login(String jsonData) {
                LouDongData louDongData = gson.fromJson(jsonData, LouDongData.class);
                if (louDongData.getData() == null) return;

                LouDongAdapter louDongAdapter = new LouDongAdapter(SOMSchoolActivity.this, louDongData.getData());
                recycler_building.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                recycler_building.setAdapter(louDongAdapter);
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
     * Draws the whole-school dormitory pie with the check-in share as the first slice and the
     * empty share as the second.
     */
    private void showPieChart(float per_1,float per_2) {
        final List<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(per_1, ""));
        entries.add(new PieEntry(per_2, ""));
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#002fa7"));
        colors.add(Color.parseColor("#FFAB19"));
        PieChartManagger pieChartManagger = new PieChartManagger(mpiechart);
        pieChartManagger.showSolidPieChart(entries, colors);
    }

    /**
     * Returns the index of the first entry whose sid equals num as text, or 0 when none matches or
     * the list is empty.
     */
    private int getNumFormList(List<GradeTarget> list, int num) {
        if (list != null && list.size() > 0) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if (list.get(i).getSid().equals(num + "")) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Appends one entry per year from 2016 up to and including the current year, with the same
     * text as id and name.
     */
    private void getYear() {
        int yearOne = 2016;
        int lastYear = year + 1;
        for (int i = yearOne; i < lastYear; i++) {
            GradeTarget dataNew = new GradeTarget(i + "", i + "");
            oneData.add(dataNew);
        }
    }

    /**
     * Appends weeks 1 to 52, with ids "1" to "52" and names "第n周". weekYear is the only caller, so
     * the list is filled once.
     */
    private void getWeek() {
        for (int i = 1; i < 53; i++) {
            GradeTarget dataNew = new GradeTarget(i + "", "第" + i + "周");
            twoData.add(dataNew);
        }
    }

    /**
     * Empty: this screen loads its data from initView and the listeners.
     */
    @Override
    public void getData() {
    }

    /**
     * Switches to the staff view. jiandutype, startunusual and typeTeacher are set before the
     * requests that read them, and the reward list is cleared so old rows disappear while the new
     * reply loads.
     */
    public void teacherSom() {
        jiandutype=2;
        setjiandu(jiandutype,datestartTime);
        typestaff=0;
        types = 1;
        typechange=1;
        startunusual=2;
        responsibility=2;
        strartPulishes_punishmen_honor.clear();
        customAdapter_punishmen_honor.notifyDataSetChanged();
        typeTeacher=1;
        getPeopleNumber(typeTeacher,datestartTime);
        getTeacherCheckChange(typechange,datestartTime);
        setWorkError(startunusual,datestartTime);
        setpunishmen_honor(startunusual,datestartTime);
        getCheckworking(datestartTime);
        guest_som_layout.setVisibility(View.GONE);
        linearlist_1.setVisibility(View.VISIBLE);
        studen_heibang_layout.setVisibility(View.GONE);//学生班级排名
        attendance_som_day_2.setVisibility(View.GONE);

        linear_3.setVisibility(View.VISIBLE);
        linear_4.setVisibility(View.VISIBLE);
        linear_8.setVisibility(View.VISIBLE);
        linear_9.setVisibility(View.VISIBLE);
        linear_10.setVisibility(View.VISIBLE);
        linear_11.setVisibility(View.VISIBLE);
        linear_12.setVisibility(View.VISIBLE);

        student_creditscores_layout.setVisibility(View.GONE);
        som_day_layout_5.setVisibility(View.VISIBLE);
        som_day_layout_6.setVisibility(View.VISIBLE);

        som_day_footview.setVisibility(View.VISIBLE);//封面
        som_day_text.setText("履职异常");
        som_day_ziwochengzhang.setText("教师自我成长");
        som_day_funacation_manager.setVisibility(View.GONE);
        student_growh_layout.setVisibility(View.GONE);
        tv_tips.setText("可以搜索某一教职工的完成情况，弹跳出对话框");
        text_downmore.setText("查看今日未完成名单");
         // Staff self-growth is reloaded for the current day, and "1" is posted on the EventBus.
         setTeacherSelf(datestartTime, datestartTime);
        EventBus.getDefault().post(new MessageEvent("1"));
        // The ranking header wording changes here, but the ranking tab listener applies staff
        // labels to its three tabs only when the checked tab changes.
        jiandutypea = 1;
        jianzhi_gong.setText("教职工");
    }
    /**
     * Switches to the student view and reloads its sections. startunusual is set to 1 before
     * setWorkError and setpunishmen_honor read it, and jiandutype to 1 before setjiandu.
     */
    public void studentsom() {
        typestaff=1;

        types=2;
        typechange=3;
        responsibility=1;
        strartPulishes_punishmen_honor.clear();
        customAdapter_punishmen_honor.notifyDataSetChanged();
        typeTeacher=3;
        getPeopleNumber(typeTeacher,datestartTime);
        // guests are only shown on Fridays
        if(getWeektime(datestartTime).equals("星期五")){
            guest_som_layout.setVisibility(View.VISIBLE);
        }
        getCheckChange(typechange,datestartTime);
        startunusual=1;
        setWorkError(startunusual,datestartTime);
        setpunishmen_honor(startunusual,datestartTime);
        setguest(datestartTime);
        setstudentsouce(datestartTime);
        jiandutype=1;
        setjiandu(jiandutype,datestartTime);

        linearlist_1.setVisibility(View.VISIBLE);
        attendance_som_day_2.setVisibility(View.VISIBLE);

        linear_3.setVisibility(View.GONE);
        linear_4.setVisibility(View.GONE);
        linear_8.setVisibility(View.GONE);
        linear_9.setVisibility(View.GONE);
        linear_10.setVisibility(View.GONE);
        linear_11.setVisibility(View.GONE);
        linear_12.setVisibility(View.GONE);
        student_growh_layout.setVisibility(View.VISIBLE);
        student_creditscores_layout.setVisibility(View.VISIBLE);
        som_day_layout_5.setVisibility(View.VISIBLE);
        som_day_layout_6.setVisibility(View.VISIBLE);
        som_day_text.setText("学生干部履职异常");
        text_downmore.setText("查看各班级完成情况");
        som_day_ziwochengzhang.setText("学生自我成长");
        tv_tips.setText("查询班级完成情况");
        studen_heibang_layout.setVisibility(View.VISIBLE);

        som_day_footview.setVisibility(View.GONE);
        som_day_layout_7.setVisibility(View.VISIBLE);
        som_day_funacation_manager.setVisibility(View.GONE);
        setStudentRedBLACK(typeredblack,datestartTime);
        setStudentSelf(datestartTime, datestartTime);
        jiandutypea = 2;
        EventBus.getDefault().post(new MessageEvent("2"));
        jianzhi_gong.setText("学生");
        text_day_2.setVisibility(View.GONE);
        // Selects the first attendance button. If it is already checked, RadioGroup.check does not
        // fire the listener, so the rows stay as they are.
        bar_chart_attendance_day.check(R.id.bar_chart_attendance_button);
    }

    /**
     * Parses a "yyyy-MM-dd" date and returns its weekday name. On a ParseException the calendar
     * keeps the current time, so today's weekday is returned. Exactly one DAY_OF_WEEK check
     * matches, so the result is one name.
     */
    public static  String  getWeektime(String datetime){
        String Week="";
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
        Calendar c=Calendar.getInstance();
        try{
            c.setTime(format.parse(datetime));
        }catch (ParseException e){
            e.printStackTrace();
        }
        int   wek=c.get(Calendar.DAY_OF_WEEK);
        if(wek==Calendar.SUNDAY){
            Week+="星期日";
        }
        if(wek==Calendar.MONDAY){
            Week+="星期一";
        }
        if(wek==Calendar.TUESDAY){
            Week+="星期二";
        }
        if(wek==Calendar.WEDNESDAY){
            Week+="星期三";
        }
        if(wek==Calendar.THURSDAY){
            Week+="星期四";
        }
        if(wek==Calendar.FRIDAY){
            Week+="星期五";
        }
        if(wek==Calendar.SATURDAY){
            Week+="星期六";
        }
        return Week;
    }
}
