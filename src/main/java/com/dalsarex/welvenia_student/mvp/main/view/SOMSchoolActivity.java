/*
 * Builds the school SOM report screen: one long scrolling page whose sections each fill from their
 * own request sent through ToolsUtil.needLogicIsLoginForPost. Each reply is parsed with gson
 * inside the login callback. The selected day string datestartTime is shared state. So are the
 * mode fields typestaff, types, typeTeacher, startunusual, jiandutype and responsibility:
 * teacherSom, studentsom and the function branch of the mode switch set them, show or hide
 * sections, and re-send the matching requests. Day mode picks a date with a date picker and week
 * mode picks a year and week in a popup; a picked date re-sends the requests of the current mode,
 * and a picked week is posted on EventBus. Radio groups and header tab strips mostly re-slice data
 * kept from the last reply, so that reply has to arrive before their tabs show anything.
 */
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
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity.DetailsOfCourseReviewAty;
import com.dalsarex.welvenia_student.mvp.main.Model.MessageEvent;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChangerItemChild;
import com.dalsarex.welvenia_student.mvp.main.Model.SomStatementItemReport;
import com.dalsarex.welvenia_student.mvp.main.Model.WorkingItemDataChild;
import org.greenrobot.eventbus.EventBus;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import butterknife.OnClick;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PieChartManagger;
import com.welvenia.basic.Utils.PlatformShareManager;
import com.welvenia.basic.Utils.ScreenShoot;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.github.mikephil.charting.data.PieEntry;
import com.dalsarex.welvenia_student.mvp.dialogs.ShareDialog;
import com.dalsarex.welvenia_student.mvp.main.Model.BaseTeacherSomtoday;
import com.dalsarex.welvenia_student.mvp.main.Model.TeacherSomTodayData;
import java.util.HashMap;
import java.util.Map;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.PopPairTimeCallBack;
import com.welvenia.basic.Utils.WeekDateUtils;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChanger;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMTeacherStudent;
import com.dalsarex.welvenia_student.mvp.main.Model.SomWeekData;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.content.Intent;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.dalsarex.welvenia_student.mvp.examine.activity.ExamDetailAty;
import com.dalsarex.welvenia_student.mvp.main.Model.JianDuData;
import com.dalsarex.welvenia_student.mvp.main.Model.JianDuItemDatalist;
import com.dalsarex.welvenia_student.mvp.main.Model.Mistakelist;
import com.dalsarex.welvenia_student.mvp.main.Model.StartedData;
import com.dalsarex.welvenia_student.mvp.main.Model.StartedItemData;
import com.dalsarex.welvenia_student.mvp.main.adapter.StartedAdapter;
import com.dalsarex.welvenia_student.mvp.main.utils.WorkExceptionUtils;
import com.dalsarex.welvenia_student.mvp.main_task.adapter.StudentCadreAdapter;
import android.util.Log;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.dalsarex.welvenia_student.mvp.main.Model.Awardlist;
import com.dalsarex.welvenia_student.mvp.main.Model.CourseData;
import com.dalsarex.welvenia_student.mvp.main.Model.CourseItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.EvaluationData;
import com.dalsarex.welvenia_student.mvp.main.Model.EvaluationItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.GuestData;
import com.dalsarex.welvenia_student.mvp.main.Model.GuestItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.Honorlist;
import com.dalsarex.welvenia_student.mvp.main.Model.Punishlist;
import com.dalsarex.welvenia_student.mvp.main.Model.PunishmentsHonorData;
import com.dalsarex.welvenia_student.mvp.main.Model.PunishmentsHonorItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.WorkingData;
import com.dalsarex.welvenia_student.mvp.main.Model.WorkingItemData;
import com.dalsarex.welvenia_student.mvp.main.adapter.EvaluationAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.PingkeAdapter;
import android.app.Activity;
import com.welvenia.basic.Utils.StringUtils;
import com.dalsarex.welvenia_student.mvp.main.Model.SomStatementData;
import com.dalsarex.welvenia_student.mvp.main.adapter.RemarkAdapter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.dalsarex.welvenia_student.mvp.main.Model.EnrollmentData;
import com.dalsarex.welvenia_student.mvp.main.Model.EnrollmentItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.EnrollmentItemDataList;
import com.dalsarex.welvenia_student.mvp.main.Model.LivingDormitoryData;
import com.dalsarex.welvenia_student.mvp.main.Model.LivingDormitoryDataItem;
import com.dalsarex.welvenia_student.mvp.main.Model.LouDongData;
import com.dalsarex.welvenia_student.mvp.main.Model.ResponsibilityData;
import com.dalsarex.welvenia_student.mvp.main.adapter.LouDongAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.SomEnrollmentAdapter;
import java.text.ParseException;

/**
 * Registered under this route path, so other modules open the screen by the path string through
 * ARouter rather than by class.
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
    /**
     * Its scroll position drives the header transparency set up in initView, and the share action
     * draws its whole content into one bitmap.
     */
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
    @BindView(2131493041)
    LinearLayout attendance_som_day_2;
    @BindView(R.id.bar_chart_attendance_day)
    RadioGroup bar_chart_attendance_day;
    @BindView(R.id.bar_chart_attendance_button)
    RadioButton bar_chart_attendance_button;
    @BindView(R.id.bar_chart_attendance_button_1)
    RadioButton bar_chart_attendance_button_1;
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

    @BindView(2131494139)
    LinearLayout guest_som_layout;
    @BindView(2131496432)
    TextView more_guest;
    @BindView(2131498334)
    TextView title_layout;
    @BindView(2131500399)
    TextView tv_tips;


    /**
     * Meeting groups from the last setMetting reply; radio_group_meeting reads index 0 for the
     * notice tab and index 1 for the minutes tab.
     */
    private List<SomStatementItemData> reportListDataList;
    /**
     * Statement groups from the last setStatement reply; the statement radio group reads index 0
     * for its first tab and index 1, when present, for its second.
     */
    private List<SomStatementItemData> somStatementItemDatas;
    /**
     * Year shown in week mode. weekYear sets it and moves it one ahead when today's week already
     * counts as week 1 of the coming year.
     */
    private int year;
    /**
     * Today's week number with Monday as the first day, computed by weekYear; it preselects the
     * week column of the week popup and appears in the week label.
     */
    private int weeks;
    /**
     * 0 selects the daily report and 1 the weekly report. The title tabs and the report-type popup
     * set it, and changeDateOrWeek and the date click read it.
     */
    private int type;
    /**
     * Created in initView before getDataTime and weekYear read it; weekYear later sets Monday as
     * its first day and resets it to the current time.
     */
    public Calendar calendar;//获取当前的日期
    private List<String> tabDatas = new ArrayList<>();
    private TabDateWeekAdapter tabAdapter;
    /**
     * Created and attached to layout_som_week on the first setView call; it stays null while only
     * day mode has been used.
     */
    private SomWeekFragment somWeekFragment;
    /**
     * Built by getDatafour and shown by the date click in day mode; its pick handler re-sends the
     * requests of the current mode.
     */
    private DatePicker picker;
    /**
     * Set by getDataTime to the arithmetic sum of today's year, month and day numbers; the pick
     * handler subtracts it from the picked digits and stops on a negative result.
     */
    private long timestartT;

    /**
     * Sent as queryFlag by setjiandu. The ranking scope group sets 1 for the grade tab and 2 for
     * the school tab before it re-requests.
     */
    private int queryFlag = 1;

    /*******************************************教师*****************************************************************/
    private CustomAdapter custAdapter;
    private CustomAdapter1 custAdapter_workingAdapter;
    private SchoolOrganizationAdapter school_orkingadapter;//学校工作动态教师adapter
    /**
     * Type sent by getCheckChange and getTeacherCheckChange; teacherSom sets it to 1 and
     * studentsom to 3.
     */
    int typechange = 1;
    /**
     * Set to true by the date pick handler once a day has been picked; the ranking scope listener
     * reads it.
     */
    public boolean isfasle;
    //考勤教师
    private CustomAdapter3 customAdapter3checkTeacher;
    /**
     * 1 in student mode and 2 in staff mode. It is sent as the type of the work-exception and
     * honour requests and passed on to their see-more screens and to the accountability page.
     */
    int startunusual = 2;
    /**
     * Sent as flag by setRresponsibility; studentsom sets 1 and teacherSom sets 2.
     */
    int responsibility = 1;
    private SupervisionSomDayAdapter jianDuAdapter;//督查周报adapter
    /**
     * Last supervision reply kept by setjiandu. The supervision tabs and the super-check see-more
     * click read its lists and totals, so both depend on a reply having arrived.
     */
    private JianDuItemData jianDuItemData;
    /**
     * Set by setWorkError and its header tabs to 0 for complaints, 1 for appeals, 2 for
     * accountability and 3 for mistakes, following the tab being shown.
     */
    private int workFlag = 0;
    /**
     * 0 selects the glory list and 1 the improvement list; it is sent as notice by
     * setStudentRedBLACK and passed as noticeType to the billboard screen.
     */
    int typeredblack = 0;//红黑榜类型
    /**
     * 0 for staff, 1 for students and 3 for the function panel. The three mode switches set it,
     * and the date pick handler reads it to choose which requests to re-send.
     */
    private int typestaff;

    /*******************************************学生*****************************************************************/
    private AttendanceAdapter attendanceAdapter;//考勤规范
    /**
     * The two report types offered by the title popup, with sids 0 and 1 that PopuWindows turns
     * into type.
     */
    private List<GradeTarget> gradeTargets = new ArrayList<>();
    /**
     * Year column of the week popup, filled once by getYear.
     */
    private List<GradeTarget> oneData = new ArrayList<>();
    /**
     * Week column of the week popup, filled once by getWeek with sids 1 to 52.
     */
    private List<GradeTarget> twoData = new ArrayList<>();
    /**
     * Type sent by getPeopleNumber and passed to PeopleChangeAty. changeDateOrWeek sets 1 or 2 for
     * staff day or week and 3 or 4 for student day or week; teacherSom resets it to 1 and
     * studentsom to 3.
     */
    private int typeTeacher = 1;
    /**
     * Supervision type sent by setjiandu: 1 means students and 2 means staff.
     */
    private int jiandutype = 1;
    private boolean isInitDormSiestSelLeft = true; //宿舍 午休 选择 左 右  默认选择 左侧
    /**
     * 1 after teacherSom and 2 after studentsom; changeDateOrWeek branches on it to choose
     * typeTeacher and the week handling.
     */
    private int types = 1;
    /**
     * Bars of the attendance chart. updateContrative clears and refills this list and
     * barChartrValueList on each getCheckChange reply.
     */
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
    private List<String> barChartrValueList = new ArrayList<>();//考勤规范


    /**
     * Fourth group of the last getCheckChange reply; the first attendance toggle shows its
     * children.
     */
    private SOMPeopleChangerItem somPeopleChangerItemChildren;//人员变动item实体类（学生）
    /**
     * Fifth group of the last getCheckChange reply; the second attendance toggle shows its
     * children.
     */
    private SOMPeopleChangerItem somPeopleChangerItemChildren4;//自我成长
    private StartAdapter customAdapter_punishmen_honor;
    /**
     * Row list of the honour section. The first fill and the tab clicks of setpunishmen_honor both
     * write it, and the mode switches clear it so old rows vanish at once.
     */
    private List<StrartPulish> strartPulishes_punishmen_honor;
    private CustomAdapter3 customAdapterday_1;

    //评优评先
    private GuestAdapter guestAdapter;
    private CustomAdapter2 remarkAdapter1;
    /**
     * Weekday text for datestartTime, shown after it in date_week.
     */
    private String weekdaraTimeStr;
    /**
     * Evaluation type sent by setpingkepingyou: 1, 2 or 3 for the three choices of som_day_group.
     */
    private int pingkeType = 1;
    /**
     * 1 after teacherSom and 2 after studentsom; it picks the heading words of the supervision
     * tabs. Its numbering runs opposite to jiandutype, where 1 means students.
     */
    private int jiandutypea = 1;
    /**
     * The selected day written as year-month-day without zero padding, built by getDataTime,
     * changeDateOrWeek and the pick handler; most requests send it as both start and end of the
     * range.
     */
    private String datestartTime;
    private WheelBottomPopWindow wheelBottomPopWindow;
    private WheelBottomPopWindow mPopupTypeWindow;
    private String weekSelectTime;//监督周报 日常示例事务公示选择日期

    //学校工作动态
    private SchoolOrganizationAdapter som_day_teacher_statistics;
    /**
     * 0 while the notice tab of the meeting group is active and 1 for minutes; the meeting row
     * click uses it to pick the detail route.
     */
    private int tabMettingFlag = 0;

    /*******************************************生活*****************************************************************/

    private CustomMeetingAdapter remarkAdapter;
    /**
     * Overall, male and female dormitory figures kept by setDormitory. The dormitory radio group
     * reads them, so that reply has to arrive before one of its tabs is checked.
     */
    private LivingDormitoryDataItemitem womanMap, maleMap, entiretyMap;


    /**
     * 0 or 1 for the active statement tab; the statement row click picks web-view type 18 or 19
     * from it.
     */
    private int mTypeReport = 0;

    /**
     * 0 for the grade scope and 1 for the school scope; passed to SupervisionAndCheckAty by the
     * super-check click.
     */
    private int mPostion = 0;

    /**
     * Header tab adapter of the people-change groups, replaced on every getPeopleNumber reply.
     */
    private SchoolOrganizationAdapter schoolO_day_1 = null;

    @BindView(R.id.som_day_layout_5)
    LinearLayout som_day_layout_5;

    @BindView(R.id.som_day_layout_7)
    LinearLayout som_day_layout_7;


    @BindView(R.id.som_head)
    LinearLayout som_head;

    /**
     * Group names shown by the staff attendance header tabs.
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

    /**
     * Header background whose alpha follows the scroll position; initView starts it fully
     * transparent.
     */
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

    @Override
    public int setContentView() {
        return R.layout.stu_activity_somschool;
    }

    /**
     * Needs API 23 because View.setOnScrollChangeListener, used below on the scroll view, exists
     * only from that level. Order matters here: calendar is created first, getDataTime then fills
     * datestartTime, and only after that are requests sent, since every request reads that string.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView() {
        radio_group_margan_dormation.setTag("");

        // Both header backgrounds start fully transparent; the scroll listener below raises their
        // alpha as the page scrolls.
        tvBgLayout.getBackground().setAlpha(0);
        tvRgLayout.getBackground().setAlpha(0);

        calendar = Calendar.getInstance();


        // Has to run before any request below, since they all send datestartTime.
        getDataTime();
        // Builds the report-type popup that the title click shows.
        PopuWindows();
        // Builds the date picker that the date click shows in day mode.
        getDatafour();

        // Sets year and weeks and builds the week popup. It also resets calendar to now with
        // Monday as the first day, which changeDateOrWeek later reads.
        weekYear();

        initTitleTab();


        // The first requests use today as both ends of every range.
        setRresponsibility(datestartTime, datestartTime);
        getTeacherStudentNumber(datestartTime, datestartTime);
        setjiandu(jiandutype,datestartTime);
        setpunishmen_honor(startunusual, datestartTime);

        setpingkepingyou(pingkeType, datestartTime);

        // setjiandu's reply handler fills this adapter and sets its click listener, so the adapter
        // must exist before that reply is handled.
        jianDuAdapter = new SupervisionSomDayAdapter(this);
        jianDuAdapter.setType(0);
        recyclerView_jiandu.setAdapter(jianDuAdapter);

        getCheckChange(typechange, datestartTime);
        getTeacherCheckChange(typechange, datestartTime);
        //访客
        recyclerView_guest.setLayoutManager(new LinearLayoutManager(mContext));
        guestAdapter = new GuestAdapter(mContext);
        recyclerView_guest.setAdapter(guestAdapter);

        attendanceAdapter = new AttendanceAdapter(this);
        recycler_kaoqin.setLayoutManager(new LinearLayoutManager(this));
        recycler_kaoqin.setAdapter(attendanceAdapter);

        // getPeopleNumber's reply clears and fills customAdapterday_1, created on the next line.
        getPeopleNumber(typeTeacher, datestartTime);
        customAdapterday_1 = new CustomAdapter3(this);

        recyclerView_1.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_1.setAdapter(customAdapterday_1);
        // Only rows whose show value is 1 react to a tap; they open a detail page chosen by the
        // row's flag in jumToDetail.
        customAdapterday_1.setOnItemClickListenner(new CustomAdapter3.OnItemClickListenner() {
            @Override
            public void click(SOMPeopleChangerItemChild map) {
                if (map.getShow() == 1) {
                    jumToDetail(map);
                }

            }
        });


        //教职工出勤
        customAdapter3checkTeacher = new CustomAdapter3(this);
        recycler_kaoqin_teacher.setLayoutManager(new LinearLayoutManager(this));
        recycler_kaoqin_teacher.setAdapter(customAdapter3checkTeacher);

        // Statement adapter; setStatement attaches it to recycler_statement when its reply
        // arrives, and the statement tabs swap its rows.
        remarkAdapter1 = new CustomAdapter2(this);


        // mTypeReport, set by the statement tabs, decides the page. Tab 0 opens web-view type 18
        // with the row's relation id. Tab 1 opens type 19, puts the row's title in relationid and
        // adds its rtype. Both pass state and time.
        remarkAdapter1.setOnSomItemClickListenner(new CustomAdapter2.OnSomItemClickListenner() {
            @Override
            public void onItemClick(View view,  SomStatementItemReport item, int positiion) {
                Bundle bundle0 = new Bundle();
                if (mTypeReport==0){
                    bundle0.putInt("type", 18);
                    bundle0.putInt("state",  item.getState());
                    bundle0.putString("time",  item.getTime());
                    bundle0.putString("relationid",  item.getRelationid());
                    ARouterHelper.getInstance().build(SOMSchoolActivity .this, "/studentModule/old_class/StuEduWebViewAty", bundle0, 1);
                }else if (mTypeReport==1){
                    bundle0.putInt("type", 19);
                    bundle0.putInt("state",  item.getState());
                    bundle0.putString("time",  item.getTime());
                    bundle0.putString("relationid",  item.getTitle());
                    bundle0.putInt("rtype", item.getRtype());
                    ARouterHelper.getInstance().build(SOMSchoolActivity .this, "/studentModule/old_class/StuEduWebViewAty", bundle0, 1);

                }

            }
        });


        //荣誉榜单
        strartPulishes_punishmen_honor = new ArrayList<>();
        customAdapter_punishmen_honor = new StartAdapter(this);
        recycler_punishmen_honor.setAdapter(customAdapter_punishmen_honor);
        // Sent before custAdapter_workingAdapter exists. getCheckworking checks that adapter for
        // null before clearing it, and its reply fills it.
        getCheckworking(datestartTime);


        custAdapter_workingAdapter = new CustomAdapter1(this);
        recyclers_working.setLayoutManager(new LinearLayoutManager(this));
        recyclers_working.setAdapter(custAdapter_workingAdapter);

        // A row with show equal to 0 gets a no-permission toast; any other value opens the course
        // review detail for the row's id with mode 1.
        custAdapter_workingAdapter.setOnItemClickListenner(new CustomAdapter1.OnItemClickListenner() {
            @Override
            public void click(WorkingItemDataChild item) {
                if(item.show == 0){
                    ToastUtil. showLogToast(SOMSchoolActivity.this.mContext,getResources().getString(R.string.no_permission_to_view_detail));
                }else {

                    //跳转详情页面
                    DetailsOfCourseReviewAty.startDetailAty(SOMSchoolActivity.this, item.getId(), 1);
                }
            }
        });

        // Sets up the glory and improvement toggles. No red-black request is sent from here;
        // studentsom or a toggle click sends it.
        getInventoryHeiBang();


        SetEvaluationAppraisal(datestartTime);


        SetRemarkAppraisal(datestartTime);

        remarkAdapter = new CustomMeetingAdapter(this);
        som_funation_recycler_meeting.setLayoutManager(new LinearLayoutManager(this));
        som_funation_recycler_meeting.setAdapter(remarkAdapter);

        // tabMettingFlag, set by the meeting tabs, routes the row: 0 opens the notice detail with
        // the row's rid, 1 opens the minutes detail with pageType 1 and the row's stype.
        remarkAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport>() {
            @Override
            public void onItemClick(int position, SomStatementItemReport item) {

                if (tabMettingFlag==0){
                    Bundle bundle0 = new Bundle();
                    bundle0.putString("meetingId", item.getRid());
                    ARouterHelper.getInstance().build("/homeschool/MettingNotice/SchoolBoardDetailAty", bundle0);
                }else {
                    Bundle bundle0 = new Bundle();
                    bundle0.putString("meetingId", item.getRid());
                    bundle0.putInt("pageType", 1);
                    bundle0.putInt("stype", item.getStype());
                    ARouterHelper.getInstance().build("/homeschool/MettingNotice/MeetingMinutesDetailAty", bundle0);
                }


            }
        });


        setTeacherSelf(datestartTime,  datestartTime);


        // A starting label only; teacherSom and studentsom overwrite it when the mode changes.
        som_day_ziwochengzhang .setText("学生自我成长");
        setCareerData(datestartTime);

        ////////////////scrollView 滚动事件//////////////////////////////////////////////////////////////////////////////////
        scroll_view.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The raw scroll offset goes through dip2px and then px2dip, and the result is
                // compared with the thresholds below.
                int scrollYdp = DensityUtil.dip2px(SOMSchoolActivity.this, scrollY);
                int hightbadp=DensityUtil.px2dip(SOMSchoolActivity.this,scrollYdp);
                    // Alpha rises in three bands. Below 80 it is 0. From 80 to 299 it is (value −
                    // 80) / 3 with integer division, so 80 gives 0, 170 gives 30 and 299 gives 73.
                    // From 300 on it is 255.
                    if (hightbadp < 80) {

                        //注意：背景色透明度都是0-255；
                        tvBgLayout.getBackground().setAlpha(0);
                        tvRgLayout.getBackground().setAlpha(0);
                    } else if (hightbadp>=80&& hightbadp < 300) {
                        tvBgLayout.getBackground().setAlpha((hightbadp - 80) / 3);
                        tvRgLayout.getBackground().setAlpha((hightbadp - 80) / 3);
                    } else {
                        //设置完全不透明
                        tvBgLayout.getBackground().setAlpha(255);
                        tvRgLayout.getBackground().setAlpha(255);
                    }

            }
        });


        // Swaps the attendance rows between the fourth and fifth groups stored by getCheckChange;
        // text_day_2 shows only for the second. While a group is still null the current rows stay.
        bar_chart_attendance_day.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
                int rid = radioGroup.getCheckedRadioButtonId();
                if (rid == R.id.bar_chart_attendance_button) {
                    text_day_2.setVisibility(View.GONE);

                    if (somPeopleChangerItemChildren != null){
                        attendanceAdapter.setdata(somPeopleChangerItemChildren.getChild());
                        attendanceAdapter.notifyDataSetChanged();
                    }

                } else if (rid == R.id.bar_chart_attendance_button_1) {
                    text_day_2.setVisibility(View.VISIBLE);
                    if (somPeopleChangerItemChildren4 != null){
                        attendanceAdapter.setdata(somPeopleChangerItemChildren4.getChild());
                        attendanceAdapter.notifyDataSetChanged();
                    }


                }


            }
        });
        // Called after the attendance listener is registered, because studentsom checks
        // bar_chart_attendance_button at its end and that check must reach the listener. It also
        // makes student mode the starting mode.
        studentsom();

        //学生、教职工、职能切换
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
                // Mode switch. The button bound as bar_chart_staff runs studentsom, the one with
                // id bar_chart_student runs teacherSom, and bar_chart_function shows the function
                // panel.
                int rid = radioGroup.getCheckedRadioButtonId();
                if (rid == R.id.bar_chart_staff) {
                    studentsom();

                } else if (rid == R.id.bar_chart_student) {

                    teacherSom();

                } else if (rid == R.id.bar_chart_function) {
                    // typestaff 3 makes the date pick handler re-send only the six function-panel
                    // requests.
                    typestaff=3;

                    linearlist_1.setVisibility(View.GONE);
                    attendance_som_day_2.setVisibility(View.GONE);
                    linear_3.setVisibility(View.GONE);

                    guest_som_layout.setVisibility(View.GONE);
                    student_growh_layout .setVisibility(View.GONE);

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
                    //som功能-影藏
                    som_day_footview.setVisibility(View.GONE);

                    // Only the function panel stays visible after the hides above; the requests
                    // below fill its sections for datestartTime.
                    som_day_funacation_manager.setVisibility(View.VISIBLE);
                    //公文
                    setStatement(datestartTime);

                    //会议纪要
                  setMetting(  datestartTime);


                    setorganizational(datestartTime);

                    setExamine(datestartTime);//考试成绩

                enrollment(datestartTime);

                    setDormitory(datestartTime);

                    // Each mode posts its own MessageEvent text on EventBus: teacherSom "1",
                    // studentsom "2" and this branch "3".
                    EventBus.getDefault().post(new MessageEvent("3"));
                }

            }
        });

        som_funation_statement_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
                int rid = radioGroup.getCheckedRadioButtonId();
                if (rid == R.id.som_funation_statement_radiobutton_1) {

                    mTypeReport=0;
                    // This assumes the statement list holds at least one entry. The second tab
                    // below shows no rows when the reply held only one.
                    remarkAdapter1.setData(somStatementItemDatas.get(0).getReport());
                    remarkAdapter1.notifyDataSetChanged();

                } else if (rid == R.id.som_funation_statement_radiobutton_2) {

                    mTypeReport=1;
                    remarkAdapter1.setData(somStatementItemDatas.size() > 1 ? somStatementItemDatas.get(1).getReport() : null);

                    recycler_statement .setLayoutManager(new LinearLayoutManager(SOMSchoolActivity .this));
                    remarkAdapter1.notifyDataSetChanged();

                }

            }
        });



        // The ranking scope listener sets queryFlag and mPostion before calling setjiandu, because
        // setjiandu reads queryFlag when it builds the request. Grade gives 1 and 0, school gives
        // 2 and 1.
        rank_one_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int rid = group.getCheckedRadioButtonId();
                if (rid == R.id.ass_ranking_one_grade_ra) {
                    // Checking the week tab fires the ass_raking listener below, and that listener
                    // does nothing while jianDuItemData is not loaded yet.
                    ass_raking.check(R.id.ass_ranking_two_week_rb);
                    //年级
                     queryFlag=1;
                    mPostion=0;
                    if (isfasle==true){
                        setjiandu(jiandutype,datestartTime);
                    }else {
                        setjiandu(jiandutype,datestartTime);
                    }

                } else if (rid ==  R.id.ass_ranking_one_school_ra) {
                    ass_raking.check(R.id.ass_ranking_two_week_rb);
                     queryFlag=2;
                     mPostion=1;
                    if (isfasle==true){
                        setjiandu(jiandutype,datestartTime);
                    }else {
                        setjiandu(jiandutype,datestartTime);
                    }

                }
            }
        });

        // Re-slices the stored supervision reply without a new request. The week tab shows the St
        // list, the deduction tab the Cd list and the addition tab the Dm list. Headings use staff
        // words when jiandutypea is 1 and student words when it is 2.
        ass_raking.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int rid = group.getCheckedRadioButtonId();
                if (jianDuItemData == null) {
                    return;
                }
                if (rid == R.id.ass_ranking_two_week_rb) {
                    //周
                    if (jiandutypea==1){
                        jianzhi_gong.setText("教职工");
                    }else if (jiandutypea==2){
                        jianzhi_gong.setText("学生");

                    }
                    // The list shows at most five rows, so see-more appears only for a total above
                    // 5: a total of 6 shows it and a total of 5 hides it.
                    if (jianDuItemData.getStTotal()<=5){
                        ll_look_super_check .setVisibility(View.GONE);
                    }else {
                        ll_look_super_check .setVisibility(View.VISIBLE);
                    }
                    jianDuAdapter.setData(jianDuItemData.getStList());
                    jianDuAdapter.notifyDataSetChanged();
                } else if (rid ==  R.id.ass_ranking_day_koufen) {

                    if (jiandutypea==1){
                        jianzhi_gong.setText("部门");

                    }else if (jiandutypea==2){
                        jianzhi_gong.setText("班级");

                    }
                    if (jianDuItemData.getCdTotal()<=5){
                        ll_look_super_check .setVisibility(View.GONE);
                    }else {
                        ll_look_super_check .setVisibility(View.VISIBLE);
                    }
                    jianDuAdapter.setData(jianDuItemData.getCdList());
                    jianDuAdapter.notifyDataSetChanged();
                }else if (rid ==  R.id.ass_ranking_day_jiafen) {

                    if (jiandutypea==1){
                        jianzhi_gong.setText("院系");

                    }else if (jiandutypea==2){
                        jianzhi_gong.setText("宿舍");

                    }
                    if (jianDuItemData.getDmTotal()<=5){
                        ll_look_super_check .setVisibility(View.GONE);
                    }else {
                        ll_look_super_check .setVisibility(View.VISIBLE);
                    }
                    jianDuAdapter.setData(jianDuItemData.getDmList());
                    jianDuAdapter.notifyDataSetChanged();
                }
            }
        });




        // 测评选择 综合素质、教职工、课程
        som_day_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Each choice stores pingkeType and re-requests. The overall choice shows both
                // column headers, the staff choice hides the course header, and the course choice
                // hides the course-teacher header.
                int rid = group.getCheckedRadioButtonId();
                if (rid == R.id.som_day_synthesize) {
                    pingkeType=1;
                    findViewById(R.id.tv_course).setVisibility(View.VISIBLE);
                    findViewById(R.id.tv_course_teacher).setVisibility(View.VISIBLE);
                    setpingkepingyou(pingkeType, datestartTime);
                } else if (rid ==  R.id.som_day_teacher) {
                    pingkeType=2;
                    findViewById(R.id.tv_course).setVisibility(View.GONE);
                    findViewById(R.id.tv_course_teacher).setVisibility(View.VISIBLE);
                    setpingkepingyou(pingkeType, datestartTime);
                }else if (rid ==  R.id.som_day_course) {
                    pingkeType=3;
                    findViewById(R.id.tv_course_teacher).setVisibility(View.GONE);
                    findViewById(R.id.tv_course).setVisibility(View.VISIBLE);
                    setpingkepingyou(pingkeType, datestartTime);
                }
            }
        });

        //会议纪要
        radio_group_meeting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Swaps meeting rows between index 0 (notices) and index 1 (minutes) of the stored
                // setMetting groups; when that index does not exist, the adapter gets an empty
                // list.
                int rid = group.getCheckedRadioButtonId();
                if (rid == R.id.radio_group_button_meeting_1) {
                    //通知
                    tabMettingFlag=0;
                    if (reportListDataList!=null && reportListDataList.size()>0){
                        List<SomStatementItemReport> data = reportListDataList.get(0).getMeeting();
                        if (data != null) {
                            remarkAdapter.setData(data);
                        }
                    }else {
                        remarkAdapter.setData(new ArrayList<SomStatementItemReport>());
                    }
                    remarkAdapter.notifyDataSetChanged();


                } else if (rid ==  R.id.radio_group_button_meeting_2) {
                    tabMettingFlag=1;

                    if (reportListDataList!=null && reportListDataList.size()>1){
                        List<SomStatementItemReport> data = reportListDataList.get(1).getMeeting();
                        if (data != null) {
                            remarkAdapter.setData(data);
                        }
                    }else {
                        remarkAdapter.setData(new ArrayList<SomStatementItemReport>());
                    }
                    remarkAdapter.notifyDataSetChanged();
                }
            }
        });


        // Dormitory tabs: overall, boys and girls, or buildings. The first two only read maps
        // stored by setDormitory, and the third sends setLouDong.
        radio_group_margan_dormation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
                int rid = radioGroup.getCheckedRadioButtonId();
                if (rid == R.id.bar_chart_situation) {
                    situation_layout .setVisibility(View.VISIBLE);
                    son_gril_layout .setVisibility(View.GONE);
                    dormitory_building_layout .setVisibility(View.GONE);

                    //去除百分号：
                    String strtype1=entiretyMap.getCheckingInPerson();//当前已经入住
                    String strtype2=entiretyMap.getNoCheckingIn();//目前空置床位
                    // The last character of each percentage is cut off before parsing: "85%"
                    // becomes "85" and then 85f for the chart.
                    String strtype3=entiretyMap.getCheckInProbability().substring(0,entiretyMap.getCheckInProbability().length()-1);//当前入住百分比
                    String strtype4=entiretyMap.getEmptyProbability().substring(0,entiretyMap.getEmptyProbability().length()-1);//目前空置百分比

                    // the counts must be numeric
                    Float.parseFloat(strtype1);
                    Float.parseFloat(strtype2);

                    prople_number .setText(entiretyMap.getCheckingInPerson());
                    baifenbi .setText("("+entiretyMap.getCheckInProbability()+")");
                    prople_number_1.setText(entiretyMap.getNoCheckingIn());
                    baifenbi_1.setText("("+entiretyMap.getEmptyProbability()+")");

                    text_bili .setText(entiretyMap.getBedTotal()+"/"+entiretyMap.getCheckingInPerson());
                    doraiton_num_sum.setText(entiretyMap.getDormitoryCount()+"/"+entiretyMap.getDormitoryCheckIn());

                    // The check-in percentage is the first slice and the vacancy percentage the
                    // second, so they take the first and second colours in showPieChart.
                    showPieChart(Float.parseFloat(strtype3), Float.parseFloat(strtype4));


                } else if (rid == R.id.bar_chart_boys_girls) {
                    situation_layout .setVisibility(View.GONE);
                    son_gril_layout .setVisibility(View.VISIBLE);
                    dormitory_building_layout .setVisibility(View.GONE);


                    //男生


                    String boyCheckedIn=maleMap.getCheckingInPerson();//当前已经入住
                    String boyVacantBeds=maleMap.getNoCheckingIn();//目前空置床位
                    // Same cut for the boys' percentages, e.g. "40%" gives 40f.
                    String boyCheckInPercent=maleMap.getCheckInProbability().substring(0,maleMap.getCheckInProbability().length()-1);//当前入住百分比
                    String boyVacantPercent=maleMap.getEmptyProbability().substring(0,maleMap.getEmptyProbability().length()-1);//目前空置百分比

                    Float.parseFloat(boyCheckedIn);
                    Float.parseFloat(boyVacantBeds);
                    prople_number_son .setText(maleMap.getCheckingInPerson());
                    baifenbi_son .setText("("+maleMap.getCheckInProbability()+")");

                    doration_son_bed .setText(maleMap.getBedTotal()+"/"+maleMap.getCheckingInBed());
                    doration_son_bed_dorm.setText(maleMap.getDormitoryCount()+"/"+maleMap.getDormitoryCheckIn());



                    //女生


                    prople_number_girl.setText(womanMap.getCheckingInPerson());//当前入住


                    prople_number_2 .setText(maleMap.getNoCheckingIn());
                    baifenbi_2.setText("("+maleMap.getEmptyProbability()+")");

                    text_bili .setText(maleMap.getBedTotal()+"/"+maleMap.getCheckingInPerson());
                    doraiton_num_sum.setText(maleMap.getDormitoryCount()+"/"+maleMap.getDormitoryCheckIn());


                    String girlCheckInPercent=womanMap.getCheckInProbability().substring(0,womanMap.getCheckInProbability().length()-1);//当前入住百分比
                    String girlVacantPercent=womanMap.getEmptyProbability().substring(0,womanMap.getEmptyProbability().length()-1);//目前空置百分比


                    String girlCheckedIn=womanMap.getCheckingInPerson();//当前已经入住
                    String girlVacantBeds=womanMap.getNoCheckingIn();//目前空置床位
                    Float.parseFloat(girlCheckedIn);
                    Float.parseFloat(girlVacantBeds);


                    baifenbi_girl_1.setText("("+womanMap.getEmptyProbability()+")");
                    prople_number_girl_1.setText(womanMap.getNoCheckingIn());
                    baifenbi_girl .setText("("+womanMap .getCheckInProbability()+")");
                    som_doratin_gril_bed.setText(womanMap.getBedTotal()+"/"+womanMap.getCheckingInBed());
                    som_doratin_gril_living.setText(womanMap.getDormitoryCount()+"/"+womanMap.getDormitoryCheckIn());


                    // Each gender has its own chart: mpiechart_1 for boys and mipiechart_gril for
                    // girls, both with check-in first and vacancy second.
                    showBoyPieChart(Float.parseFloat(boyCheckInPercent),Float.parseFloat(boyVacantPercent));
                    showGrilPieChart(Float.parseFloat(girlCheckInPercent), Float.parseFloat(girlVacantPercent));



                } else if (rid == R.id.bar_building) {
                    situation_layout .setVisibility(View.GONE);
                    son_gril_layout .setVisibility(View.GONE);
                    dormitory_building_layout .setVisibility(View.VISIBLE);


                    // Building figures are fetched only when this tab is chosen, for the current
                    // datestartTime.
                    setLouDong();

                }


            }
        });


        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        jianzhi_gong.setText("学生");


    }

    /**
     * Two title tabs, daily at position 0 and weekly at 1. A tapped position becomes type
     * directly, so the tab order must match the values changeDateOrWeek expects.
     */
    private void initTitleTab() {
        tabDatas.add("日报");
        tabDatas.add("周报");
        tabAdapter = new TabDateWeekAdapter(this, tabDatas);
        horizontal_tab_view.setAdapter(tabAdapter);
        horizontal_tab_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tabAdapter.setCurrentPosition(position);
                type = position;
                changeDateOrWeek();
            }
        });

        ViewTreeObserver vto = lin_tab.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call so the widths are set once; the
                // older removal method covers platforms below API 16.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    lin_tab.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    lin_tab.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                //布局完成后才能拿到 lin_tab 的宽度，每个标签占一半
                int mWidth = lin_tab.getWidth();
                // A 720 px strip gives 360 per tab; integer division drops an odd pixel, e.g. 721
                // also gives 360.
                int itemWidth = mWidth / 2;
                tabAdapter.setItemWidth(itemWidth);
                tabAdapter.notifyDataSetChanged();

            }
        });

    }

    /**
     * Girls' chart: val1 is the check-in percentage and val2 the vacancy percentage, drawn as two
     * unlabelled slices in the two colours the other dormitory charts also use.
     */
    private void showGrilPieChart(float val1, float val2) {
        List<PieEntry> list = new ArrayList<>();
        list.add(new PieEntry(val1, ""));
        list.add(new PieEntry(val2, ""));

        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#00CCFF"));
        colors.add(Color.parseColor("#FFAB19"));

        new PieChartManagger(mipiechart_gril).showSolidPieChart(list, colors);
    }

    /**
     * Boys' chart, built the same way as the girls' chart but drawn into mpiechart_1.
     */
    private void showBoyPieChart(float val1, float val2) {
        List<PieEntry> list = new ArrayList<>();
        list.add(new PieEntry(val1, ""));
        list.add(new PieEntry(val2, ""));

        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#00CCFF"));
        colors.add(Color.parseColor("#FFAB19"));

        new PieChartManagger(mpiechart_1).showSolidPieChart(list, colors);
    }

    /**
     * Routes a people-change row by its flag. Flags 1 to 3 open the web view as type 2 and flags 4
     * and 5 as type 3, both with the relation id as userId. Flags 6, 7 and 8 open the exchange
     * detail with jumpType 1, 2 and 3, and flag 9 opens the attendance report. Any other flag does
     * nothing.
     */
    private void jumToDetail(SOMPeopleChangerItemChild data) {

        Bundle bundle = new Bundle();
        switch (data.getFlag()) {
            case 1:
            case 2:
            case 3:
                bundle.putInt("type", 2);
                bundle.putString("userId",data.getRelationid());
                ARouterHelper.getInstance().build(this, "/studentModule/old_class/StuEduWebViewAty",bundle,1);
                break;
            case 4:
            case 5:
                bundle.putInt("type",3);
                bundle.putString("userId",data.getRelationid());
                ARouterHelper.getInstance().build(this, "/studentModule/old_class/StuEduWebViewAty",bundle,1);
                break;
            case 6:
                bundle.putInt("ar",0);
                bundle.putString("id",data.getRelationid());
                bundle.putInt("jumpType",1);
                ARouterHelper.getInstance().build(this, "/studentModule/main/ExchangeClsDomDetailAty",bundle,1);

                break;
            case 7:
                bundle.putInt("ar",0);
                bundle.putString("id",data.getRelationid());
                bundle.putInt("jumpType",2);
                ARouterHelper.getInstance().build(this, "/studentModule/main/ExchangeClsDomDetailAty",bundle,1);
                break;
            case 8:
                bundle.putInt("ar",0);
                bundle.putString("id",data.getRelationid());
                bundle.putInt("jumpType",3);
                // Flag 8 starts the exchange detail class directly for a result instead of going
                // through the route string.
                NewIntentUtil.haveResultNewActivity(this, ExchangeClsDomDetailAty.class,1,bundle);
                break;

            case 9:
                bundle.putSerializable("id",data.getRelationid());
                ARouterHelper.getInstance().build("/studentModule/att_report/AttendanceReportInfoActivity",bundle);
                break;
        }
    }


    /**
     * Fetches the first page of five career rows for the given day. With data, a new adapter
     * replaces Career_recycler's. With an empty or null list only the no-data text shows and
     * see-more hides. getPeopleNumber sets the same two views, so whichever reply comes later
     * decides them.
     */
    private void setCareerData(String startTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("start", startTime);
        params.put("page", 1);
        params.put("size", 5);

        // Failure and no-login leave the section as it was; only the login callback changes views.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_DAY_DATE, params, new IsLoginCallback() {
            @Override
            public void login(String json) {
                SOMPeopleChangerItem obj = gson.fromJson(json, SOMPeopleChangerItem.class);
                List<SOMPeopleChangerItemChild> data = obj.getData();
                llShowCareerDataMore.setVisibility(ToolsUtil.isListNull(data) ? View.GONE : View.VISIBLE);
                tvCareerNoData.setVisibility(ToolsUtil.isListNull(data) ? View.VISIBLE : View.GONE);
                if (!ToolsUtil.isListNull(data)) {
                    CustomAdapter3 customAdapter3 = new CustomAdapter3<>(SOMSchoolActivity.this);
                    customAdapter3.setData(obj.getData());
                    Career_recycler.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    Career_recycler.setAdapter(customAdapter3);
                    customAdapter3.notifyDataSetChanged();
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
     * Staff self-growth for the range. It fills the target, finished count and rate, then attaches
     * a new CustomAdapter2 in type 2 for the rows. teacherName is sent empty. A reply with null
     * data changes nothing.
     */
    private void setTeacherSelf(String startTime, String endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("start", startTime);
        params.put("end", endTime);
        params.put("teacherName", "");

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_DAY_TEACHERDAILY, params, new IsLoginCallback() {
            @Override
            public void login(String json) {
                BaseTeacherSomtoday somtoday = gson.fromJson(json, BaseTeacherSomtoday.class);
                if (somtoday.getData() != null) {
                    TeacherSomTodayData todayTarget = somtoday.getData();
                    one_sit_teacher.setText(todayTarget.getTodayTarget() + "");
                    two_sit_teacher.setText(todayTarget.getRealFinishCount() + "");
                    thress_sit_teacher.setText(todayTarget.getAchievingRate() + "");

                    List<SomStatementItemReport> data = todayTarget.getData();
                    CustomAdapter2 customAdapter2 = new CustomAdapter2<>(SOMSchoolActivity.this);
                    customAdapter2.setData(data);
                    customAdapter2.setType(2);
                    recycler_teacher_sit.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    recycler_teacher_sit.setAdapter(customAdapter2);
                    customAdapter2.notifyDataSetChanged();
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
     * Student self-growth: the same figures go into one_sit, two_sit and thress_sit, and the rows
     * go into recyclerView_growh through a new CustomAdapter2 in type 1 that also receives the
     * start day.
     */
    private void setStudentSelf(String startTime, String endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("start", startTime);
        params.put("end", endTime);
        params.put("departid", "");


        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_DAY_STUDENTDAILY, params, new IsLoginCallback() {
            @Override
            public void login(String json) {
                BaseTeacherSomtoday somtoday = gson.fromJson(json, BaseTeacherSomtoday.class);
                if (somtoday.getData() != null) {
                    TeacherSomTodayData todayTarget = somtoday.getData();
                    one_sit.setText(todayTarget.getTodayTarget() + "");
                    two_sit.setText(todayTarget.getRealFinishCount() + "");
                    thress_sit.setText(todayTarget.getAchievingRate() + "");

                    List<SomStatementItemReport> data = todayTarget.getData();
                    CustomAdapter2 customAdapter2 = new CustomAdapter2<>(SOMSchoolActivity.this);
                    customAdapter2.setData(data);
                    customAdapter2.setType(1);
                    customAdapter2.setStartTime(startTime);
                    recyclerView_growh.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    recyclerView_growh.setAdapter(customAdapter2);
                    customAdapter2.notifyDataSetChanged();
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
     * 设置光荣榜 / 改进榜的切换
     */
    private void getInventoryHeiBang() {
        if(isInitDormSiestSelLeft){
            tvDormHouse.setSelected(isInitDormSiestSelLeft);
            tvSiesta.setSelected(!isInitDormSiestSelLeft);
        }
        tvDormHouse.setText("光荣榜");
        tvSiesta.setText("改进榜");
        // Each click acts only when it changes the selection, so tapping the active side sends
        // nothing. The new side's typeredblack (0 glory, 1 improvement) is sent with
        // datestartTime.
        tvDormHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isInitDormSiestSelLeft) {
                    isInitDormSiestSelLeft = true;
                    tvDormHouse.setSelected(isInitDormSiestSelLeft);
                    tvSiesta.setSelected(!isInitDormSiestSelLeft);
                    typeredblack = 0;
                    setStudentRedBLACK(typeredblack,datestartTime);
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

                    setStudentRedBLACK(typeredblack,datestartTime);
                }
            }
        });
    }

    /**
     * Builds today's date as year-month-day. Month is Calendar's zero-based value plus one and
     * nothing is zero-padded, so month 3 day 7 give "-3-7". The same string is shown with its
     * weekday and stored as datestartTime.
     */
    private void getDataTime() {
        int nowYear = calendar.get(Calendar.YEAR);
        int nowMonth = calendar.get(Calendar.MONTH) + 1;
        int nowDay = calendar.get(Calendar.DAY_OF_MONTH);

        String time = nowYear + "-" + nowMonth + "-" + nowDay;
        String weekDay = ToolsUtil.getWeek(time);
        date_week.setText(time + "  " + weekDay);
        datestartTime = nowYear + "-" + nowMonth + "-" + nowDay;
        // This is numeric addition, not joining: year Y, month 3 and day 7 give Y + 10.
        timestartT = nowYear + nowMonth + nowDay;
    }

    /**
     * Handles the header and see-more taps. Most see-more cases pass datestartTime as both start
     * and end of the range, so the detail screens show the same single day.
     */
    @OnClick({R.id.iv_share, R.id.linTopCut, R.id.imgFilter, R.id.rl_evaluate_see_more, R.id.rl_credit_see_more,
            R.id.rl_reviews_see_more, R.id.ll_people_change, R.id.ll_show_career_data_more,
            R.id.ll_show_red_black_more, R.id.ll_show_approval_more, R.id.ll_look_more_position, R.id.ll_look_super_check,  R.id.date_week})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                RelativeLayout rl_layout = findViewById(R.id.rl_layout);
                // The progress dialog shows at once and the capture runs 300 ms later. The header,
                // the whole scroll view and an inflated QR-code layout are drawn to bitmaps,
                // joined by combineBitmap and saved as mergeSOM.jpg on external storage. The share
                // dialog then offers two platform shares of that file, each of which closes the
                // dialog.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = ScreenShoot.getViewBitmap(rl_layout);

                        Bitmap bitmap2 = ScreenShoot.getScrollViewBitmap(scroll_view);
                        View logoView = getLayoutInflater().inflate(R.layout.layout_qr_code, null);
                        Bitmap bitmap3 = ScreenShoot.createBitmap(logoView, -1);
                        Bitmap mergeBitmap = ScreenShoot.combineBitmap(bitmap, bitmap2, bitmap3);

                        // Both share callbacks read the file from this path, so the bitmap must be
                        // saved before the dialog is shown.
                        final String path = Environment.getExternalStorageDirectory().getPath() + "/mergeSOM.jpg";
                        ScreenShoot.saveBitmapToPic(mergeBitmap, path);
                        // 关闭进度条
                        dissMissDialog();

                        new ShareDialog.Builder(SOMSchoolActivity.this)
                                .setAutoDismiss(false)
                                .setListener(new ShareDialog.OnListener() {
                                    @Override
                                    public void wechatShare(BaseDialog dialog) {
                                        //调微信分享
                                        new PlatformShareManager(mContext).shareWechat("", "", path);
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void qqShare(BaseDialog dialog) {
                                        new PlatformShareManager(mContext).shareQQ("", "", path);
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
                //显示进度条
                showDialog();


                break;
            // Opens the report-type popup; its confirm sets the title and type and calls
            // changeDateOrWeek.
            case R.id.linTopCut://选择器
                if (wheelBottomPopWindow != null) {
                    wheelBottomPopWindow.showPopWindow(view);
                }

                break;

            // imgFilter has no break, so it falls through and opens the same picker as date_week:
            // the date picker when type is 0 and the year-and-week popup when type is 1.
            case R.id.imgFilter:

            case R.id.date_week:
                if(type==0){
                    //日历弹窗
                    if(picker!=null){
                        picker.show();
                    }
                }else if(type==1){
                    if(mPopupTypeWindow!=null){
                        mPopupTypeWindow.showPopWindow(view);
                    }
                }

                break;
            case R.id.rl_evaluate_see_more://点评 更多

                Bundle bundle4Comment = new Bundle();
                bundle4Comment.putString("startTime",datestartTime);
                bundle4Comment.putString("endTime",datestartTime);
                ARouterHelper.getInstance().build(this, "/studentModule/main/ShowEvaluateMoreAty",bundle4Comment,1);
                break;
            case R.id.rl_reviews_see_more://考核、考评 更多

                Bundle bundle4Asses = new Bundle();
                bundle4Asses.putString("startTime",datestartTime);
                bundle4Asses.putString("endTime",datestartTime);

                ARouterHelper.getInstance().build(this, "/studentModule/main/ShowReviewsMoreAty",bundle4Asses,1);
                break;
            case R.id.rl_credit_see_more://学籍积分 更多

                Bundle bundle4Credit = new Bundle();
                bundle4Credit.putString("startTime",datestartTime);
                ARouterHelper.getInstance().build(this, "/studentModule/main/ShowStuCreditMoreAty",bundle4Credit,1);

                break;
            case R.id.ll_people_change:

                Bundle bundle4Post = new Bundle();
                bundle4Post.putString("startTime",datestartTime);
                bundle4Post.putString("endtime",datestartTime);
                // typeTeacher is passed on so the detail screen lists the same type as the
                // section.
                bundle4Post.putInt("type",typeTeacher);

                NewIntentUtil.haveResultNewActivity(this, PeopleChangeAty.class, 1,bundle4Post);

                break;

            case R.id.ll_show_career_data_more://职业数据

                Bundle bundle4Job = new Bundle();
                bundle4Job.putString("startTime",datestartTime);

                NewIntentUtil.haveResultNewActivity(this, ShowCareerDataMoreAty.class, 1,bundle4Job);
                break;
            case R.id.ll_show_red_black_more://光荣榜/改进榜

                Bundle bundle4RB = new Bundle();
                bundle4RB.putString("startTime",datestartTime);
                // noticeType carries typeredblack, so the billboard opens on the side that is
                // active here.
                bundle4RB.putInt("noticeType",typeredblack);

                NewIntentUtil.haveResultNewActivity(this, ShowStuBillboardAty.class, 1,bundle4RB);

                break;
            case R.id.ll_show_approval_more://审批

                Bundle bundle4approval = new Bundle();
                bundle4approval.putString("startTime",datestartTime);
                bundle4approval.putString("endTime",datestartTime); // ShowApprovalMoreAty asks for start to end
                NewIntentUtil.haveResultNewActivity(this, ShowApprovalMoreAty.class, 1,bundle4approval);
                break;
            case R.id.ll_look_more_position:

                Bundle bundle4ShowMore = new Bundle();
                bundle4ShowMore.putString("startTime",datestartTime);

                NewIntentUtil.haveResultNewActivity(this, LookMorePositionAty.class, 1,bundle4ShowMore);
                break;

            case R.id.ll_look_super_check:


                // Headings use the stored reply's addition and deduction totals, and jiandutype
                // and mPostion are passed so the detail opens on the same type and scope.
                SupervisionAndCheckAty.startSuperAndCheck(this,datestartTime,datestartTime,"今日加分"+jianDuItemData.getIncreaseTotal()+"分","今日扣分 "+jianDuItemData.getDecreaseTotal()+"分",jiandutype,mPostion);


                break;
        }
    }

    /**
     * The two report types have sids 0 and 1. On confirm the sid is parsed back to an int and
     * becomes type, and the chosen name becomes the title.
     */
    public void PopuWindows(){
        gradeTargets.add(new GradeTarget("0", "学校SOM日志"));
        gradeTargets.add(new GradeTarget("1", "学校SOM周报"));
        wheelBottomPopWindow = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                GradeTarget gradeTarget = (GradeTarget) o;
                tvTitle.setText(gradeTarget.getSname());
                int postion = Integer.valueOf(gradeTarget.getSid());
                type = postion;
                changeDateOrWeek();
            }

            @Override
            public void Cancle() {

            }
        });
        wheelBottomPopWindow.setData(gradeTargets);
    }


    /**
     * Applies type for the current mode. types 1 (staff) uses typeTeacher 1 for day and 2 for
     * week; types 2 (students) uses 3 and 4. Day shows linear_som_day and week shows
     * layout_som_week.
     */
    private void changeDateOrWeek() {
        if (types == 1) {
            if (type == 0) {

                //日
                typeTeacher = 1;
                linear_som_day.setVisibility(View.VISIBLE);
                layout_som_week.setVisibility(View.GONE);

                weekdaraTimeStr = ToolsUtil.getWeek(datestartTime);
                // Staff day mode resets to today. The second setText replaces the first, and
                // datestartTime becomes calendar's date, so an earlier picked day is replaced.
                date_week.setText(datestartTime + " " + weekdaraTimeStr);
                int systemYear = calendar.get(Calendar.YEAR);
                int mouth = calendar.get(Calendar.MONTH) + 1;//第一个月从0开始 所以得到月份＋1
                int data = calendar.get(Calendar.DAY_OF_MONTH);
                String systemTime = systemYear + "-" + mouth + "-" + data;
                String weekData = ToolsUtil.getWeek(systemTime);
                date_week.setText(systemTime + "  " + weekData);
                datestartTime = systemYear + "-" + mouth + "-" + data;

                getTeacherStudentNumber(datestartTime, datestartTime);
            } else {
                //周
                typeTeacher = 2;
                linear_som_day.setVisibility(View.GONE);
                layout_som_week.setVisibility(View.VISIBLE);
                // Checking bar_chart_staff fires the mode switch listener, and so runs studentsom,
                // when that button was not already checked.
                bar_chart_staff.setChecked(true);
                int endDay = getWeekEndDayFormYeay();
                // The label uses the year of this week's Sunday when it is later than year, so a
                // week that runs from late December into January shows the new year.
                if (endDay > year) {
                    date_week.setText(endDay + "年" + "  第" + weeks + "周");
                } else {
                    date_week.setText(year + "年" + "  第" + weeks + "周");
                }

                Calendar c = Calendar.getInstance();
                int systemYear = c.get(Calendar.YEAR);
                c.setFirstDayOfWeek(Calendar.MONDAY);
                c.setTime(new Date());

                int firstStartWeek = c.get(Calendar.WEEK_OF_YEAR);
                // The last days of December can already be week 1 of the next year.
                if (firstStartWeek == 1 && c.get(Calendar.MONTH) == Calendar.DECEMBER) {
                    systemYear++;
                }
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                // WeekDateUtils turns the computed year and week into the start and end day
                // strings sent with the head-count request.
                String startTime = WeekDateUtils.getStartDayOfWeekNo(systemYear, firstStartWeek);
                String endTime = WeekDateUtils.getEndDayOfWeekNo(systemYear, firstStartWeek);
                getTeacherStudentNumber(startTime, endTime);

                setView();
            }
        } else if (types == 2) {
            if (type == 0) {
                //日
                typeTeacher = 3;
                linear_som_day.setVisibility(View.VISIBLE);
                layout_som_week.setVisibility(View.GONE);
                weekdaraTimeStr = ToolsUtil.getWeek(datestartTime);
                // Student day mode only relabels date_week with the stored day; no request is sent
                // here.
                date_week.setText(datestartTime + " " + weekdaraTimeStr);


            } else {
                //周
                typeTeacher = 4;
                linear_som_day.setVisibility(View.GONE);
                layout_som_week.setVisibility(View.VISIBLE);
                bar_chart_staff.setChecked(true);
                int endDay = getWeekEndDayFormYeay();
                if (endDay > year) {
                    date_week.setText(endDay + "年" + "  第" + weeks + "周");
                } else {
                    date_week.setText(year + "年" + "  第" + weeks + "周");
                }
                Calendar c = Calendar.getInstance();
                c.setFirstDayOfWeek(Calendar.MONDAY);
                c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                c.setMinimalDaysInFirstWeek(7);//一年中的第一周至少包含7天
                c.setTime(new Date());
                int firstStartWeek = c.get(Calendar.WEEK_OF_YEAR);


                Calendar cal = Calendar.getInstance();
                int systemYear22 = cal.get(Calendar.YEAR);
                cal.setFirstDayOfWeek(Calendar.MONDAY);
                cal.setTime(new Date());

                int firstStartWeek22 = cal.get(Calendar.WEEK_OF_YEAR);
                // The last days of December can already be week 1 of the next year.
                if (firstStartWeek22 == 1 && cal.get(Calendar.MONTH) == Calendar.DECEMBER) {
                    systemYear22++;
                }
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String startTime = WeekDateUtils.getStartDayOfWeekNo(systemYear22, firstStartWeek22);
                String endTime = WeekDateUtils.getEndDayOfWeekNo(systemYear22, firstStartWeek22);
                getTeacherStudentNumber(startTime, endTime);


                setView();


                setView();
            }


        }

    }

    /**
     * On the first call the week fragment is created, added into layout_som_week and committed.
     * The title text is set on every call.
     */
    public void setView() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        if (somWeekFragment == null) {
            somWeekFragment = new SomWeekFragment();
            transaction.add(R.id.layout_som_week, somWeekFragment);
            transaction.show(somWeekFragment);
            transaction.commit();
        } else {
            if (null != somWeekFragment) {
                transaction.hide(somWeekFragment);
            }
        }
        title_layout.setText("周而复始  砥砺前行");
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (null != somWeekFragment) {
            transaction.hide(somWeekFragment);
        }
    }


    /**
     * Requests the staff and student head counts for the range and writes them into the two header
     * counters. A reply with null data leaves the counters unchanged, and a failure shows the
     * server message as a toast.
     */
    public void getTeacherStudentNumber(String startTime, String endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("start", startTime);
        params.put("end", endTime);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_NUMBER, params, new IsLoginCallback() {
            @Override
            public void login(String json) {
                SOMTeacherStudent somTeacherStudent = gson.fromJson(json, SOMTeacherStudent.class);
                if (null != somTeacherStudent.getData()) {
                    SOMTeacherStudent.SOMTeacherStudentItem stu = somTeacherStudent.getData();
                    student_num.setText("" + stu.getStudent());
                    teacher_num.setText("" + stu.getTeacher());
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


    /**
     * Grouped people-change rows for one day, first page of five, with type typeTeacher. The reply
     * sets the career see-more and no-data views from total, empties the rows and builds a new
     * header adapter. The first group's children are shown, and tapping a tab shows that group's
     * children and highlights it. Failure and no-login show the no-data text.
     */
    private void getPeopleNumber(int type, String startTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("start", startTime);
        params.put("end", startTime);
        params.put("page", 1);
        params.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_PEOPLE, params, new IsLoginCallback() {
            @Override
            public void login(String json) {
                SOMPeopleChanger sompChanger = gson.fromJson(json, SOMPeopleChanger.class);

                int total = sompChanger.getTotal();
                llShowCareerDataMore.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
                tvCareerNoData.setVisibility(total == 0 ? View.VISIBLE : View.GONE);

                // Old rows are cleared before the groups are read, so an empty reply leaves the
                // list blank rather than showing the previous day.
                customAdapterday_1.clearData();
                customAdapterday_1.notifyDataSetChanged();


                List<String> labListdata = new ArrayList<>();
                labListdata.clear();
                schoolO_day_1 = new SchoolOrganizationAdapter(SOMSchoolActivity.this, labListdata);
                headlistview_som_day_1.setAdapter(schoolO_day_1);
                if (sompChanger.getData() != null && sompChanger.getData().size() > 0) {
                    List<SOMPeopleChangerItem> Sompchangeritem = sompChanger.getData();
                    customAdapterday_1.setData(Sompchangeritem.get(0).getChild());
                    customAdapterday_1.notifyDataSetChanged();
                    for (int i = 0; i < sompChanger.getData().size(); i++) {
                        SOMPeopleChangerItem item = sompChanger.getData().get(i);
                        labListdata.add(item.getName());
                    }
                    schoolO_day_1.setImages(labListdata);
                    schoolO_day_1.notifyDataSetChanged();
                    headlistview_som_day_1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            // The click reads Sompchangeritem from this reply, so tabs and rows
                            // stay matched until the next reply replaces both.
                            SOMPeopleChangerItem item = Sompchangeritem.get(position);
                            customAdapterday_1.setData(item.getChild());
                            customAdapterday_1.notifyDataSetChanged();
                            schoolO_day_1.setCurrentPosition(position);
                            schoolO_day_1.notifyDataSetChanged();

                        }
                    });


                }


            }

            @Override
            public void noLogin() {
                llShowCareerDataMore.setVisibility(View.GONE);
                tvCareerNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(String msg) {
                llShowCareerDataMore.setVisibility(View.GONE);
                tvCareerNoData.setVisibility(View.VISIBLE);

            }
        });
    }





    /**
     * Date picker at a third of the screen height, with cancel and submit in the main colour.
     * Picks are handled by the listener set at the end.
     */
    public void getDatafour() {
        Calendar c = Calendar.getInstance();
        picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        MyApp myApp = MyApp.getInstance();
        int screenHeight = myApp.getScreenHeight();

        picker.setHeight(screenHeight / 3);
        picker.setCancelTextColor(myApp.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(myApp.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(myApp.getResources().getColor(R.color.date_pick_top_bg));

        int systemYear = c.get(Calendar.YEAR);
        int mouth = c.get(Calendar.MONTH) + 1;//第一个月从0开始 所以得到月份＋1
        int data = c.get(Calendar.DAY_OF_MONTH);

        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);

        // The range ends in December of this year on today's day number, and the first selection
        // uses the fixed year in the call with today's month and day.
        picker.setRangeStart(1990, 1, 1);//开始时间
        picker.setRangeEnd(systemYear, 12, data);//结束时间
        picker.setSelectedItem(2020, mouth, data);

        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked parts are joined as plain digits for the range check and as
                // year-month-day for datestartTime. datestartTime and date_week are updated before
                // that check.
                String dateStr = year + month + day;
                long dateInt = Long.parseLong(dateStr);
                datestartTime = year + "-" + month + "-" + day;
                weekdaraTimeStr = ToolsUtil.getWeek(datestartTime);
                date_week.setText(datestartTime + " " + weekdaraTimeStr);
                isfasle = true;
                long timestartTime = timestartT;

                // A negative difference shows a toast and returns, so none of the requests below
                // are sent.
                if (dateInt - timestartTime < 0) {
                    MyApp.getInstance().ShowToast("结束时间必须大于开始时间");
                    return;
                }
                // Head counts refresh in every mode. typestaff then decides the rest: 0 re-sends
                // the staff sections, 1 the student sections, and any other value the six
                // function-panel requests.
                getTeacherStudentNumber(datestartTime, datestartTime);

                if (typestaff == 0) {//教职工
                    getTeacherCheckChange(typechange, datestartTime);

                    getPeopleNumber(typeTeacher, datestartTime);   //人员变更

                    getCheckworking(datestartTime);

                    setjiandu(jiandutype, datestartTime);

                    setWorkError(startunusual, datestartTime);

                    setpunishmen_honor(startunusual, datestartTime);

                    setTeacherSelf(datestartTime, datestartTime);

                    setCareerData(datestartTime);

                    setpingkepingyou(pingkeType, datestartTime);    //评课评优

                    SetEvaluationAppraisal(datestartTime);        //评优评先

                    SetRemarkAppraisal(datestartTime);        //点评统计

                    setRresponsibility(datestartTime, datestartTime);
                } else if (typestaff == 1) {    //学生

                    getPeopleNumber(typeTeacher, datestartTime);   //人员变更

                    getCheckChange(typechange, datestartTime);

                    setguest(datestartTime);        //来访接待

                    setStudentSelf(datestartTime, datestartTime);

                    setstudentsouce(datestartTime);

                    setStudentRedBLACK(typeredblack, datestartTime);       // 学生 红黑榜 统计

                    setjiandu(jiandutype, datestartTime);

                    setWorkError(startunusual, datestartTime);

                    setpunishmen_honor(startunusual, datestartTime);     //学生 学生处分

                } else {        //学校概况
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
     * 获取年周list数据
     */
    public void weekYear() {
        // year is read before setFirstDayOfWeek and setTime, so it is the current calendar year;
        // weeks is then today's Monday-based week number.
        year = calendar.get(Calendar.YEAR);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(new Date());
        weeks = calendar.get(Calendar.WEEK_OF_YEAR);
        // The last days of December can already be week 1 of the next year.
        if (weeks == 1 && calendar.get(Calendar.MONTH) == Calendar.DECEMBER) {
            year++;
        }
        // getYear and getWeek must fill oneData and twoData before getNumFormList and setData
        // below read them.
        getYear();
        getWeek();
        mPopupTypeWindow = new WheelBottomPopWindow<GradeTarget>(this,
                R.layout.show_time_popup_window_two_lable,
                new PopPairTimeCallBack() {
                    @Override
                    public void Confirm(Object fromData, Object toData) {
                        // The label joins the year item's name and the week item's name ("第N周").
                        // The sids, which are the year and the plain week number, are parsed to
                        // ints for WeekDateUtils.
                        GradeTarget gradeTarget1 = (GradeTarget) fromData;
                        GradeTarget gradeTarget2 = (GradeTarget) toData;
                        weekSelectTime = gradeTarget1.getSname() + "年" + gradeTarget2.getSname();
                        date_week.setText(gradeTarget1.getSname() + "年" + gradeTarget2.getSname());
                        SomWeekData data = new SomWeekData(gradeTarget1.getSname(), gradeTarget2.getSid());
                        Calendar c = Calendar.getInstance();
                        c.setFirstDayOfWeek(Calendar.MONDAY);
                        c.setTime(new Date());
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        String startTime = WeekDateUtils.getStartDayOfWeekNo(Integer.parseInt(gradeTarget1.getSid()),
                                Integer.parseInt(gradeTarget2.getSid()));
                        String endTime = WeekDateUtils.getEndDayOfWeekNo(Integer.parseInt(gradeTarget1.getSid()),
                                Integer.parseInt(gradeTarget2.getSid()));
                        getTeacherStudentNumber(startTime, endTime);
                        // The SomWeekData is posted after the head-count request is sent, so
                        // EventBus subscribers get the chosen year and week sid.
                        EventBus.getDefault().post(data);
                    }

                    @Override
                    public void Cancle() {

                    }
                });
        // Preselects today's year and week. getNumFormList falls back to index 0 when a value is
        // missing, as for week 53.
        int firstSel = getNumFormList(oneData, year);
        int twoSel = getNumFormList(twoData, weeks);

        mPopupTypeWindow.setDefaultSel(firstSel, twoSel);
        mPopupTypeWindow.setData(oneData, twoData);
    }

    //监考班主任
    private void getTeacherCheckChange(int currentType, String startTime) {
        // A new adapter is made on every call on the shared som_teacher_list, which is cleared and
        // refilled on each response with data.
        som_day_teacher_statistics = new SchoolOrganizationAdapter(this, som_teacher_list);


        // Staff attendance groups for one day. Old rows are cleared at once, before the request
        // goes out.
        if (null != customAdapter3checkTeacher) {
            if (customAdapter3checkTeacher.getmData() != null) {
                customAdapter3checkTeacher.clearData();
                customAdapter3checkTeacher.notifyDataSetChanged();
            }
        }
        // When the new adapter reports no data, the header strip is hidden until a reply with data
        // makes it visible again.
        if (som_day_teacher_statistics.getData().size() == 0) {
            som_day_teacher_statistics.removeall();
            som_day_teacher_statistics.notifyDataSetChanged();
            headlistview_teacher.setVisibility(View.GONE);

        }
        Map<String, Object> params = new HashMap<>();
        params.put("type", currentType);
        params.put("start", startTime);
        params.put("end", startTime);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_PEOPLE_DATE, params, new IsLoginCallback() {
            @Override
            public void login(String json) {
                SOMPeopleChanger sompChanger = gson.fromJson(json, SOMPeopleChanger.class);
                if (sompChanger.getData() != null && sompChanger.getData().size() > 0) {
                    headlistview_teacher.setVisibility(View.VISIBLE);
                    List<SOMPeopleChangerItem> Sompchangeritem = sompChanger.getData();
                    List<SOMPeopleChangerItemChild> child = Sompchangeritem.get(0).getChild();
                    // The no-data text follows only the first group's children, which are also the
                    // rows shown first.
                    tvAttdanceNoData.setVisibility(ToolsUtil.isListNull(child) ? View.VISIBLE : View.GONE);
                    customAdapter3checkTeacher.setData(Sompchangeritem.get(0).getChild());
                    customAdapter3checkTeacher.notifyDataSetChanged();

                    som_teacher_list.clear();
                    for (int i = 0; i < sompChanger.getData().size(); i++) {
                        SOMPeopleChangerItem item = sompChanger.getData().get(i);
                        som_teacher_list.add(item.getName());
                    }
                    // The adapter is attached after the names are refilled, so the strip shows
                    // this reply's groups.
                    headlistview_teacher.setAdapter(som_day_teacher_statistics);

                    headlistview_teacher.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Tab position i indexes into the item list from this response, whose
                            // names alone fill the shared name list.
                            SOMPeopleChangerItem item = Sompchangeritem.get(i);
                            som_day_teacher_statistics.setCurrentPosition(i);
                            som_day_teacher_statistics.notifyDataSetChanged();
                            customAdapter3checkTeacher.setData(item.getChild());
                            customAdapter3checkTeacher.notifyDataSetChanged();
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
     * Student attendance groups for one day. Groups 0 to 2 feed the bar chart, group 3 gives the
     * first toggle its label and default rows, and group 4 gives the second toggle its label. An
     * empty or null reply returns before the chart or toggles change, and fewer than four groups
     * leave the toggles as they were.
     */
    private void getCheckChange( int type, String dateTime) {
        Map map = new HashMap();
        map.put("type", type);
        map.put("start", dateTime);   //时间
        map.put("end", dateTime);
        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, HttpUrlUtil.STUDENT_SOM_PEOPLE_DATE,map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                SOMPeopleChanger peopleChanger = gson.fromJson(data, SOMPeopleChanger.class);
                if (peopleChanger.getData() == null || peopleChanger.getData().size() <= 0)
                {
                    return;
                }
                List<SOMPeopleChangerItem> listweekcompdataitem = peopleChanger.getData();

                updateContrative(listweekcompdataitem);

                for (int i = 0; i < listweekcompdataitem.size(); i++) { //填充人次异动条形图数据
                    if (i == 3) {
                        SOMPeopleChangerItem weekcompdataitem = listweekcompdataitem.get(3);
                        bar_chart_attendance_button.setText(listweekcompdataitem.get(3).getName());
                        somPeopleChangerItemChildren = weekcompdataitem;
                        attendanceAdapter.setdata(listweekcompdataitem.get(3).getChild());
                        attendanceAdapter.notifyDataSetChanged();
                    }
                    if (i == 4) //第二个
                    {
                        SOMPeopleChangerItem weekcompdataitem = listweekcompdataitem.get(4);
                        bar_chart_attendance_button_1.setText(listweekcompdataitem.get(4).getName());

                        somPeopleChangerItemChildren4 = weekcompdataitem;
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String data) {

            }
        });

    }




    /**
     * Draws the three-bar attendance chart. Bars sit at x 1, 2 and 3 with the counts of groups 0,
     * 1 and 2. With only two groups the third add throws and the catch keeps the two bars already
     * added.
     */
    private void updateContrative(List<SOMPeopleChangerItem> listweekcompdataitem) {
        barChartrEntries.clear();
        barChartrValueList.clear();
        try {
            barChartrEntries.add(new BarEntry(1, listweekcompdataitem.get(0).getCount()));
            barChartrEntries.add(new BarEntry(2, listweekcompdataitem.get(1).getCount()));
            barChartrEntries.add(new BarEntry(3, listweekcompdataitem.get(2).getCount()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A blank label at index 0 pairs with the x axis minimum of 0, so IndexAxisValueFormatter
        // gives x 1 the first group's name, x 2 the second, and so on.
        barChartrValueList.add("");
        for (int i = 0; i < listweekcompdataitem.size(); i++) {
            // Each item's name is cut to at most five characters. Labels are added for all
            // items even though only the first three get bars, so index 4 and later never line
            // up with a bar.
            String mm = listweekcompdataitem.get(i).getName().substring(0, Math.min(5, listweekcompdataitem.get(i).getName().length()));
            barChartrValueList.add(mm);

        }




        BarDataSet setComp1 = new BarDataSet(barChartrEntries, "");

        int[] colorsss= {getResources().getColor(R.color.main_color)};
        setComp1.setColors(colorsss);
        // Every bar label shows the bar's own value, plus "人次". An empty list gives blank labels.
        setComp1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (listweekcompdataitem.size()>0){
                    // Math.round turns 12.6 into 13 before the suffix is added, so labels never
                    // show fractions.
                    return String.valueOf(Math.round(value)+"人次");
                }else {
                    return "";

                }

            }
        });//点的数字
        BarData data = new BarData(setComp1);
        data.setValueTextColor(getResources().getColor(R.color.dark_color)); //点的数字颜色
        data.setValueTextSize(12);
        data.setBarWidth(0.60f);
        attendance_barchart.getDescription().setEnabled(false);//下面的label详情
        attendance_barchart.setDrawGridBackground(false);
        attendance_barchart.setDrawBarShadow(false);
        attendance_barchart.setPinchZoom(false);
        attendance_barchart.setMaxVisibleValueCount(5); // 最多显示5个上面的数值
        attendance_barchart.setTouchEnabled(false);

        XAxis xAxis = attendance_barchart.getXAxis(); // 横轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //轴对齐
        xAxis.setAxisMinimum(0f); // 设置轴最小值
        xAxis.setGranularity(1f); // 禁止放大后x轴标签重绘
        xAxis.setTextSize(12);

        xAxis.setTextColor(Color.BLACK); //数字颜色
        xAxis.setLabelCount(barChartrEntries.size()); // 这样才能显示正确 --- 这个才是 index 个数，不是distance
        xAxis.setDrawGridLines(false); // 与格子线有关系
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));


        YAxis yAxis = attendance_barchart.getAxisLeft(); // 禁用左边纵轴
        yAxis.setSpaceTop(20f);
        yAxis.setAxisMinimum(0f);// 设置轴最小值
        // The left axis is fixed from 0 to 100 and hidden, and the right axis is hidden too, so
        // only the bars, their value labels and the x labels show.
        yAxis.setAxisMaximum(100f);
        yAxis.setLabelCount(5, false);
        yAxis.setEnabled(false);

        YAxis rightYAxis = attendance_barchart.getAxisRight(); // 禁用右边纵轴
        rightYAxis.setEnabled(false);
        Legend l = attendance_barchart.getLegend();
        l.setDrawInside(false);
        l.setFormSize(0);
        attendance_barchart.setScaleEnabled(false);
        attendance_barchart.setFitBars(true);
        attendance_barchart.setExtraBottomOffset(10f);
        attendance_barchart.setExtraRightOffset(10f);

        attendance_barchart.animateY(700);
        attendance_barchart.setData(data);
    }
    /**
     * Supervision figures for one day, with type 1 for students or 2 for staff and the scope from
     * queryFlag. The reply is stored in jianDuItemData, the labels of the addition, deduction and
     * three tab buttons are rewritten, and the St list is shown as the default tab. A null data
     * field leaves everything from the previous reply.
     */
    public void setjiandu(final int typejiandu, String dateTime) {
        Map map = new HashMap();
        map.put("begin", dateTime);
        map.put("end", dateTime);
        map.put("page", 1);
        map.put("size", 5);
        map.put("type", typejiandu);  //1 学生 2 教职工
        // queryFlag is read here, when the request is built, which is why the scope listener sets
        // it first.
        map.put("queryFlag", queryFlag);
        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, HttpUrlUtil.STUDENT_SOM_JIANDUJIANCHA,map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                JianDuData jianDuData = gson.fromJson(data, JianDuData.class);
                if (jianDuData.getData() != null) {
                    //检查
                    jianDuItemData = jianDuData.getData();
                    // The deduction total goes on ass_ranking_one_grade and the addition total on
                    // ass_ranking_school_ra.
                    ass_ranking_one_grade.setText("今日扣分 " + jianDuItemData.getDecreaseTotal() + "分");
                    ass_ranking_school_ra.setText("今日加分" + jianDuItemData.getIncreaseTotal() + "分");
                    if (typejiandu == 1) {
                        teacher_radiobutton.setText("学生 " + jianDuItemData.getStTotal() + "人次");
                        student_houfen.setText("班级" + jianDuItemData.getCdTotal() + "次");
                        college_houfen.setText("宿舍" + jianDuItemData.getDmTotal() + "次");
                    } else if (typejiandu == 2) {
                        teacher_radiobutton.setText("教职工 " + jianDuItemData.getStTotal() + "人次");
                        student_houfen.setText("部门 " + jianDuItemData.getCdTotal() + "次");
                        college_houfen.setText("院系 " + jianDuItemData.getDmTotal() + "次");
                    }
                    // Here see-more follows getStListCount against the same limit of 5 used by the
                    // tabs.
                    if (jianDuItemData.getStListCount() <= 5) {
                        ll_look_super_check.setVisibility(View.GONE);
                    } else {
                        ll_look_super_check.setVisibility(View.VISIBLE);
                    }
                    jianDuAdapter.setData(jianDuItemData.getStList());
                    recyclerView_jiandu.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    jianDuAdapter.notifyDataSetChanged();
                    // Row clicks use the typejiandu captured by this call. Staff rows open the web
                    // view with the row's rid, cid and teacher id. Student rows open the exam
                    // detail with cid, class, rule, the child-check value parsed to int, and
                    // source.
                    jianDuAdapter.setOnitemClickListener(new SupervisionSomDayAdapter.OnitemClickListener() {
                        @Override
                        public void onItemClick(int position, JianDuItemDatalist jianDuItemDatalist) { ///studentModule/old_class/StuEduWebViewAty
                            if (typejiandu == 2){
                                Bundle bundle=new Bundle();
                                bundle.putString("type","1");
                                bundle.putString("rid",jianDuItemDatalist.getRid());
                                bundle.putString("cid",jianDuItemDatalist.getCid());
                                bundle.putString("teacherid",jianDuItemDatalist.getTid());
                                ARouterHelper.getInstance()
                                        .build(SOMSchoolActivity.this,"/studentModule/old_class/StuEduWebViewAty",bundle,1);
                            }else  if (typejiandu == 1){
                                ExamDetailAty.startDetail(SOMSchoolActivity.this,
                                        jianDuItemDatalist.getCid(), "0",
                                        jianDuItemDatalist.getClassid(), jianDuItemDatalist.getRuleid(),
                                        Integer.parseInt(jianDuItemDatalist.getChildcheck()),jianDuItemDatalist.getSource(),3);
                            }


                        }
                    });

                }


            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String data) {

            }
        });

    }
    /**
     * Duty exceptions for one day, with type 1 for students or 2 for staff. Each reply attaches a
     * new StartedAdapter. Tabs exist only for non-zero totals, in the order complaint, appeal,
     * accountability, mistake, and the first tab's list is shown. Totals 0, 3, 7 and 0 give tabs
     * for appeal and accountability, appeals shown first, and see-more stays since 7 is above 5.
     */
    public void setWorkError(int type, String dateTime) {
        Map map = new HashMap();
        map.put("begin", dateTime);   //时间
        map.put("end", dateTime);
        map.put("page", 1);
        map.put("size", 5);
        map.put("type", type);
        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, HttpUrlUtil.STUDENT_SOM_WOEKERROR,map, new IsLoginCallback() {
            @Override
            public void login(String data) {

                final StartedData startedData = gson.fromJson(data, StartedData.class);
                final StartedAdapter customAdapter = new StartedAdapter(mContext);
                recycler_unusual.setLayoutManager(new LinearLayoutManager(mContext));
                recycler_unusual.setAdapter(customAdapter);

                customAdapter.notifyDataSetChanged();


                if (startedData.getData() != null) {
                    StartedItemData startedItemData = startedData.getData();
                    final List<Mistakelist> complainlists = startedItemData.getComplainList();
                    final List<Mistakelist> mistakelists = startedItemData.getMistakeList();
                    final List<Mistakelist> appeallists = startedItemData.getAppealList();
                    final List<Mistakelist> responlists = startedItemData.getResponList();
                    startedItemData.getTotal();  //总共的数量
                    int complainTotal = startedItemData.getComplainListTotal();
                    int appealtotal = startedItemData.getAppealListTotal();
                    int responseTotal = startedItemData.getResponListTotal();
                    int mistakeListTotal = startedItemData.getMistakeListTotal();
                    // The whole section hides when all four totals are 0.
                    if (complainTotal + appealtotal + responseTotal + mistakeListTotal == 0) { //都等于0
                        som_day_layout_6.setVisibility(View.GONE);
                    } else {
                        som_day_layout_6.setVisibility(View.VISIBLE);
                    }
                    tv_more_workerror.setVisibility(View.VISIBLE); //跟多异常显示
                    // See-more is set visible first and hidden only when no total is above 5.
                    if (complainTotal <= 5 && appealtotal <= 5 && responseTotal <= 5 && mistakeListTotal <= 5) { //说明都显示完了
                        tv_more_workerror.setVisibility(View.GONE);
                    }

                    final List<String> tempList = new ArrayList<>();
                    if (complainTotal != 0) {
                        tempList.add("被投诉" + complainTotal + "人");
                    }
                    if (appealtotal != 0) {
                        tempList.add("被申诉" + appealtotal + "人");
                    }

                    if (responseTotal != 0) {
                        tempList.add("被追责" + responseTotal + "人");
                    }
                    if (mistakeListTotal != 0) {
                        tempList.add("履职差错登记" + startedItemData.getMistakeListTotal() + "人");
                    }
                    // The first tab's text decides the starting list, so this matches the order in
                    // which the tabs were added.
                    if (tempList.size() > 0) {
                        String category = tempList.get(0);
                        if (category.contains("被投诉")) {
                            workFlag=0;

                            customAdapter.setData(complainlists);
                            customAdapter.notifyDataSetChanged();
                        } else if (category.contains("被申诉")) {
                            workFlag=1;

                            customAdapter.setData(appeallists);
                            customAdapter.notifyDataSetChanged();
                        } else if (category.contains("被追责")) {
                            workFlag=2;

                            customAdapter.setData(responlists);
                            customAdapter.notifyDataSetChanged();
                        } else if (category.contains("履职差错登记")) {
                            workFlag=3;

                            customAdapter.setData(mistakelists);

                            customAdapter.notifyDataSetChanged();
                        }
                    }
                    // A row with state 2 gets a no-permission toast. Otherwise type 4 opens the
                    // complaint, 3 the student appeal, 6 the staff appeal, 2 accountability with
                    // startunusual, 1 the student mistake and 5 the staff mistake; other types do
                    // nothing.
                    customAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {
                        @Override
                        public void onItemClick(int position, Mistakelist data) { //识别工作异常的类型 1是失误 2 责任  3 申诉
                            if (data.getState() == 2) {
                                ToastUtil.showLogToast(mContext, getResources().getString(R.string.no_permission_to_view_detail));
                                return;
                            }

                            int type = data.getType();
                            if (type == 4) {
                                WorkExceptionUtils.toComplaintAcy(mContext, data.getId(), data.getsName());
                            } else if (type == 3) {
                                WorkExceptionUtils.toAppealStuAcy(mContext, data.getId());
                            } else if (type == 6) {
                                WorkExceptionUtils.toAppealTeacherAcy(mContext, data.getId());
                            } else if (type == 2) {
                                WorkExceptionUtils.toResponsAcy(mContext, startunusual, data.getId());
                            } else if (type == 1) {
                                WorkExceptionUtils.toMistakeStuAcy(mContext, data.getId(), data.getsName());
                            } else if (type == 5) {
                                WorkExceptionUtils.toMistakeTeacherAcy(mContext, data.getId());
                            }
                        }
                    });
                    final StudentCadreAdapter schoolO_day_0 = new StudentCadreAdapter(mContext, tempList);
                    headerListView_nuusal.setAdapter(schoolO_day_0);
                    // Tabs are matched by the category word in their text rather than by a fixed
                    // position, so each tab finds its list whichever totals were 0.
                    headerListView_nuusal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (tempList.size() > 0) {
                                String ss = tempList.get(position);
                                if (ss.contains("被投诉")) {
                                    workFlag=0;

                                    customAdapter.setData(complainlists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (ss.contains("被申诉")) {
                                    workFlag=1;

                                    customAdapter.setData(appeallists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (ss.contains("被追责")) {
                                    workFlag=2;

                                    customAdapter.setData(responlists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (ss.contains("履职差错登记")) {
                                    workFlag=3;

                                    customAdapter.setData(mistakelists);
                                    customAdapter.notifyDataSetChanged();
                                }
                            }
                            schoolO_day_0.setCurrentPosition(position);
                            schoolO_day_0.notifyDataSetChanged();

                        }
                    });


                }


            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String data) {

            }
        });


    }

    /**
     * Opens the full duty-exception list for the same day and the same type as the section.
     */
    @OnClick(R.id.tv_more_workerror)
    public void onMoreWorkErrorClick(){
        Intent intent=new Intent(this,MoreWorkErrorActivity.class);
        intent.putExtra("startTime",datestartTime);
        intent.putExtra("endTime",datestartTime);
        intent.putExtra("type",startunusual);
        startActivity(intent);
    }

    /**
     * Awards, punishments and honours for one day; callers pass startunusual as the type. Tabs
     * exist only for non-zero totals, in the order award, punishment, honour, and the first tab's
     * entries are copied into StrartPulish rows with name, content, ids and type.
     */
    public void setpunishmen_honor(final int typejiandu, String datestartTime) {

        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("begin", datestartTime);
        maps.put("end", datestartTime);
        maps.put("page", 1);
        maps.put("size", 5);
        maps.put("type", typejiandu);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_REWARDLIST,maps , new IsLoginCallback() {
            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void login(String datas) {

                YLWLog.i("setpunishmen_honor==" + datas);
                PunishmentsHonorData punishHonor = gson.fromJson(datas, PunishmentsHonorData.class);
                if (punishHonor.getData() != null) {
                    final PunishmentsHonorItemData punishitem = punishHonor.getData();

                    int total = punishitem.getTotal();
                    int punishlist = punishitem.getPunishListTotal();
                    int awardlist = punishitem.getAwardListTotal();
                    int honorlist = punishitem.getHonorListTotal();
                    LinearLayout view = (LinearLayout) findViewById(R.id.view_more);
                    view.setVisibility(View.VISIBLE);
                    // See-more hides only when all three totals are below 5, so a total of exactly
                    // 5 keeps it visible.
                    if (punishlist < 5 && awardlist < 5 && honorlist < 5) {
                        view.setVisibility(View.GONE);
                    }
                    final List<String> tabDataList = new ArrayList<>();
                    if (awardlist != 0) {
                        tabDataList.add("奖励" + awardlist + "项");
                    }

                    if (punishlist != 0) {
                        tabDataList.add("惩戒" + punishlist + "项");
                    }

                    if (honorlist != 0) {
                        tabDataList.add("荣誉" + honorlist + "项");
                    }
                    // The shared list is cleared before refilling, so rows from the previous reply
                    // or tab do not stay.
                    if (strartPulishes_punishmen_honor != null){
                        strartPulishes_punishmen_honor.clear();
                    }

                    if (tabDataList.size() > 0) {
                        String currstr = tabDataList.get(0).toString();
                        if (currstr.contains("奖励")) {
                            for (int i = 0; i < punishitem.getAwardList().size(); i++) {
                                StrartPulish strartPulish = new StrartPulish();
                                Awardlist awardlist_1 = punishitem.getAwardList().get(i);
                                strartPulish.setName(awardlist_1.getsName());
                                strartPulish.setScore(awardlist_1.getsContent());
                                strartPulish.setId(awardlist_1.getId());
                                strartPulish.setRid(awardlist_1.getRid());
                                strartPulish.setType(awardlist_1.getType());
                                strartPulishes_punishmen_honor.add(strartPulish);
                            }

                        }else if (currstr.contains("惩戒")){
                            for (int i = 0; i < punishitem.getPunishList().size(); i++) {
                                StrartPulish strartPulish = new StrartPulish();
                                Punishlist punishlist_1  = punishitem.getPunishList().get(i);
                                strartPulish.setName( punishlist_1.getsName());
                                strartPulish.setScore(  punishlist_1.getsContent());
                                strartPulish.setId(  punishlist_1.getId());
                                strartPulish.setRid(  punishlist_1.getRid());
                                strartPulish.setType(  punishlist_1.getType());
                                strartPulishes_punishmen_honor.add(strartPulish);
                            }
                        }else if (currstr.contains("荣誉")){
                            for (int i = 0; i < punishitem.getHonorList().size(); i++) {
                                StrartPulish strartPulish = new StrartPulish();
                                Honorlist punishlist_1 = punishitem.getHonorList().get(i);
                                strartPulish.setName(punishlist_1.getsName());
                                strartPulish.setScore(punishlist_1.getsContent());
                                strartPulish.setId(punishlist_1.getId());
                                strartPulish.setRid(punishlist_1.getRid());
                                strartPulish.setType(punishlist_1.getType());
                                strartPulishes_punishmen_honor.add(strartPulish);
                            }
                        }
                    }
                    // The no-data text follows the filled list, so it shows when every total was
                    // 0.
                    tvHonorNoData.setVisibility(ToolsUtil.isListNull(strartPulishes_punishmen_honor) ? View.VISIBLE : View.GONE);
                    recycler_punishmen_honor.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    customAdapter_punishmen_honor.setData(strartPulishes_punishmen_honor);
                    customAdapter_punishmen_honor.notifyDataSetChanged();
                    customAdapter_punishmen_honor.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<StrartPulish>() {


                        @Override
                        public void onItemClick(int position, StrartPulish obj) {

                            // An entry whose name or content contains 集体, or whose type is 4,
                            // opens as type 4; every other entry opens as type 3. teacgertype
                            // carries the section's type.
                            String type =(obj.getName().contains("集体")||obj.getScore().contains("集体")||obj.getType()==4)?"4":"3";
                            Bundle bundle = new Bundle();
                            bundle.putString("id", obj.getRid());
                            bundle.putString("type", type);
                            bundle.putInt("teacgertype", typejiandu);


                            ARouterHelper.getInstance().build(SOMSchoolActivity.this,"/studentModule/main_user/TypeParticularsAty",bundle,1);
                        }
                    });


                    // Header tabs rebuild the rows from the tapped tab's category, using the lists
                    // of this reply.
                    final SchoolOrganizationAdapter schoolO = new SchoolOrganizationAdapter(SOMSchoolActivity.this, tabDataList);
                    headlistview_punishmen_honor.setAdapter(schoolO);
                    headlistview_punishmen_honor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            strartPulishes_punishmen_honor.clear();
                            String currstr = tabDataList.get(position).toString();
                            if (currstr.contains("奖励")) {
                                for (int i = 0; i < punishitem.getAwardList().size(); i++) {
                                    StrartPulish strartPulish = new StrartPulish();
                                    Awardlist awardlist_1 = punishitem.getAwardList().get(i);
                                    strartPulish.setName(awardlist_1.getsName());
                                    strartPulish.setScore(awardlist_1.getsContent());
                                    strartPulish.setId(awardlist_1.getId());
                                    strartPulish.setRid(awardlist_1.getRid());
                                    strartPulish.setType(awardlist_1.getType());
                                    strartPulishes_punishmen_honor.add(strartPulish);
                                }

                            }else if (currstr.contains("惩戒")){
                                for (int i = 0; i < punishitem.getPunishList().size(); i++) {
                                    StrartPulish strartPulish = new StrartPulish();
                                    Punishlist punishlist_1  = punishitem.getPunishList().get(i);
                                    strartPulish.setName( punishlist_1.getsName());
                                    strartPulish.setScore(  punishlist_1.getsContent());
                                    strartPulish.setId(  punishlist_1.getId());
                                    strartPulish.setRid(  punishlist_1.getRid());
                                    strartPulish.setType(  punishlist_1.getType());
                                    strartPulishes_punishmen_honor.add(strartPulish);
                                }
                            }else if (currstr.contains("荣誉")){
                                for (int i = 0; i < punishitem.getHonorList().size(); i++) {
                                    StrartPulish strartPulish = new StrartPulish();
                                    Honorlist punishlist_1 = punishitem.getHonorList().get(i);
                                    strartPulish.setName(punishlist_1.getsName());
                                    strartPulish.setScore(punishlist_1.getsContent());
                                    strartPulish.setId(punishlist_1.getId());
                                    strartPulish.setRid(punishlist_1.getRid());
                                    strartPulish.setType(punishlist_1.getType());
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
        });
    }

    /**
     * Passes the same day as both ends of the range and startunusual as loadtype.
     */
    @OnClick(R.id.view_more_position_teacher)
    public void onMorePunishHonorClick() {
        Intent i = new Intent(SOMSchoolActivity.this, MorePunishmenHonorActivity.class);
        i.putExtra("dateEndTimeTime", datestartTime);
        i.putExtra("dateStartTime", datestartTime);
        i.putExtra("loadtype", startunusual);
        startActivity(i);
    }
    /**
     * School work posts for one day, first page of five. Each call makes a fresh name list and
     * header adapter and clears the current rows at once. The reply shows see-more only for a
     * total above 5, shows the first group's rows, and fills the header names.
     */
    private void getCheckworking(String start) {
        final List<String> schoolUserList = new ArrayList<>();
        school_orkingadapter = new SchoolOrganizationAdapter(this, schoolUserList);
        if (custAdapter_workingAdapter != null) {

            if (custAdapter_workingAdapter.getmData() != null) {
                custAdapter_workingAdapter.clearData();
                custAdapter_workingAdapter.notifyDataSetChanged();
            }
        }

        if (school_orkingadapter.getData() != null) {
            school_orkingadapter.removeAll();
            school_orkingadapter.notifyDataSetChanged();
        }

        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("start", start);
        maps.put("page", 1);
        maps.put("size", 5);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_POST_DATE,maps , new IsLoginCallback() {
            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {
                YLWLog.e("getCheckworking" + msg);
            }

            @Override
            public void login(String datas) {
                YLWLog.e("bbbbbbbbbbbbbb");
                // See-more is hidden before the data check, so an empty reply leaves it hidden.
                ll_look_more_position.setVisibility(View.GONE);
                final WorkingData mWorkingData = gson.fromJson(datas, WorkingData.class);
                if (mWorkingData.getData() == null || mWorkingData.getData().size() <= 0) {
                    return;
                } else {
                    int total = mWorkingData.getTotal();
                    // The list holds five rows, so a total of 6 or more turns see-more on.
                    if (total <= 5) {
                        ll_look_more_position.setVisibility(View.GONE);
                    } else {
                        ll_look_more_position.setVisibility(View.VISIBLE);
                    }

                    final List<WorkingItemData> Sompchangeritem = mWorkingData.getData();

                    recyclers_working.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));

                    custAdapter_workingAdapter.setData(Sompchangeritem.get(0).getChild());
                    recyclers_working.setAdapter(custAdapter_workingAdapter);
                    custAdapter_workingAdapter.notifyDataSetChanged();

                    for (int i = 0; i < mWorkingData.getData().size(); i++) {

                        WorkingItemData workingItemData = mWorkingData.getData().get(i);
                        schoolUserList.add(workingItemData.getName());
                    }
                    headlistview_working.setAdapter(school_orkingadapter);
                    headlistview_working.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The tapped position reloads rows from its own group, and the header
                            // highlight moves to it.
                            if (position < Sompchangeritem.size()) {
                                WorkingItemData strartExamItemData = Sompchangeritem.get(position);
                                custAdapter_workingAdapter.setData(strartExamItemData.getChild());
                                custAdapter_workingAdapter.notifyDataSetChanged();
                            }

                            school_orkingadapter.setCurrentPosition(position);
                            school_orkingadapter.notifyDataSetChanged();

                        }
                    });

                    custAdapter_workingAdapter.notifyDataSetChanged();

                }


            }

        });


    }

    /**
     * Visitors for one day, first page of five, with an empty search. An empty or null reply
     * empties the list and hides see-more.
     */
    public void setguest(String start) {


        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("start", start);
        maps.put("search", "");
        maps.put("page", 1);

        maps.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_STAY_DAY,maps , new IsLoginCallback() {
            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {
                Log.e("setguest", msg);
            }

            @Override
            public void login(String datas) {
                GuestData lookMoreTodayData = gson.fromJson(datas, GuestData.class);
                if (lookMoreTodayData.getData() == null || lookMoreTodayData.getData().size() <= 0) {
                    more_guest.setVisibility(View.GONE);
                    guestAdapter.setData(new ArrayList<GuestItemData>());
                    guestAdapter.notifyDataSetChanged();
                    return;

                } else {
                    final List<GuestItemData> guestItemDatas = lookMoreTodayData.getData();

                    // See-more shows when the returned count does not exceed total, e.g. 5 of 12
                    // and also 5 of 5; it hides only when more rows come back than total.
                    if (guestItemDatas.size() <= lookMoreTodayData.getTotal()) {
                        more_guest.setVisibility(View.VISIBLE);

                    } else {
                        more_guest.setVisibility(View.GONE);
                    }

                    guestAdapter.setData(guestItemDatas);
                    guestAdapter.notifyDataSetChanged();
                    guestAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<GuestItemData>() {
                        @Override
                        public void onItemClick(int position, GuestItemData obj) {
                            // show 1 opens the attendance report for the row's rid; any other
                            // value gives the no-permission toast.
                            if(obj.getShow()==1){
                                Bundle bundle = new Bundle();
                                bundle.putString("id",obj.getRid());
                                ARouterHelper.getInstance().build("/studentModule/att_report/AttendanceReportInfoActivity",bundle);
                            }else {
                                ToastUtil.showLogToast(mContext,mContext.getString(R.string.no_permission_to_view_detail));
                            }

                        }
                    });
                }
            }
        });

    }
    /**
     * isFastDoubleClick drops rapid repeat taps, so the page opens once per burst.
     */
    @OnClick(R.id.more_guest)
    public void onMoreGuestClick() {
        if (ViewUtil.isFastDoubleClick())
            return;
        Bundle bundle = new Bundle();
        bundle.putString("startTime", datestartTime);
        ARouterHelper.getInstance().build("/studentModule/main/MoreGuestStudentActivity",bundle);
    }

    /**
     * Evaluation rows for one day and the chosen type, first page of five. Each reply attaches a
     * new PingkeAdapter with that type. The text_look view is the see-more link for this section.
     */
    private void setpingkepingyou(final int currtype, final String startTime) {

        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("start", startTime);
        maps.put("end", startTime);
        maps.put("type", currtype);
        maps.put("page", 1);
        maps.put("size", 5);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_EVALUATION_DATE,maps , new IsLoginCallback() {
            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void login(String datas) {
                CourseData pocketMoneyData = gson.fromJson(datas, CourseData.class);

                TextView ts = (TextView) findViewById(R.id.text_look);

                final List<CourseItemData> pocketMoneyItemDatas = pocketMoneyData.getData();
                PingkeAdapter pingkeAdapter = new PingkeAdapter(SOMSchoolActivity.this, pocketMoneyItemDatas);
                pingkeAdapter.setType(currtype);
                recycler_pingkepingjiao.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                recycler_pingkepingjiao.setAdapter(pingkeAdapter);
                pingkeAdapter.setOnItemClickListen(new PingkeAdapter.OnItemClickListen() {
                    @Override
                    public void onItemClick(int size, final CourseItemData obj) {
                        // The show field is compared as text, so only the string "0" blocks the
                        // detail; the detail gets the row's ids, score, names and image plus this
                        // request's day and type.
                        if ("0".equals(obj.show)) {
                            ToastUtil.showLogToast(mContext, getResources().getString(R.string.no_permission_to_view_detail));
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("startTime", startTime);
                            bundle.putInt("type", currtype);
                            bundle.putString("tid", obj.getTid());
                            bundle.putString("sid", obj.getSid());
                            bundle.putString("average", obj.getScore());
                            bundle.putString("courseName", obj.getSn());
                            bundle.putString("teacherName", obj.getTn());
                            bundle.putString("img", obj.getImg());
                            ARouterHelper.getInstance().build("/studentModule/main/TeachingEvaluationDetailActivity", bundle);
                        }
                    }
                });
                int total = pocketMoneyData.getTotal();

                // The "see more" text is shown first and then hidden when the total does not
                // exceed the returned count.
                ts.setVisibility(View.VISIBLE);
                if (total <= pocketMoneyItemDatas.size()) {
                    ts.setVisibility(View.GONE);
                }
                // The see-more link reads datestartTime when tapped, not the day this request
                // used.
                ts.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        String dateStart = datestartTime;
                        bundle.putString("dateStartTime", dateStart);
                        ARouterHelper.getInstance().build("/studentModule/main/MoreTeachingEvaluationActivity", bundle);
                    }
                });

            }
        });




    }

    //评价评价 数据请求
    public void SetEvaluationAppraisal(String start) {

        // First page of five evaluations for one day. With an empty or null list only the no-data
        // text shows and the previous adapter stays attached; otherwise a new EvaluationAdapter
        // replaces it.
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("start", start);
        maps.put("end", start);
        maps.put("page", 1);
        maps.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_APPRAISING_DATE,maps , new IsLoginCallback() {
            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void login(String datas) {
                EvaluationData evluation = gson.fromJson(datas, EvaluationData.class);
                List<EvaluationItemData> evaluationItemDataList = evluation.getData();

                // Both views come from the same list check, so exactly one of see-more and the
                // no-data text is visible.
                rlEvaluateSeeMore.setVisibility(ToolsUtil.isListNull(evaluationItemDataList) ? View.GONE : View.VISIBLE);
                tvEvaNoData.setVisibility(ToolsUtil.isListNull(evaluationItemDataList) ? View.VISIBLE : View.GONE);
                if (!ToolsUtil.isListNull(evaluationItemDataList)) {
                    EvaluationAdapter evaluationAdapter = new EvaluationAdapter(SOMSchoolActivity.this, evaluationItemDataList);
                    recycler_evaluation.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    recycler_evaluation.setAdapter(evaluationAdapter);
                }

            }
        });

    }


    /**
     * Reviews
     */
    public void SetRemarkAppraisal(String issuetime) {
        // Reviews for one day, first page of five, in the same pattern as evaluations but with a
        // RemarkAdapter of type "" that is built only when the list has rows.
        Map<String, Object> map1 = new HashMap<>();
        map1.put("start", issuetime);
        map1.put("end", issuetime);
        map1.put("page", 1);
        map1.put("size", 5);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_COMMENT_DATE, map1, new IsLoginCallback() {
            @Override
            public void login(String data) {
                final CourseData remarkbean = gson.fromJson(data, CourseData.class);
                List<CourseItemData> datelist = remarkbean.getData();

                rlReviewsSeeMore.setVisibility(ToolsUtil.isListNull(datelist) ? View.GONE : View.VISIBLE);
                tvRevNoData.setVisibility(ToolsUtil.isListNull(datelist) ? View.VISIBLE : View.GONE);

                if (!ToolsUtil.isListNull(datelist)) {
                    RemarkAdapter remarkAdapter = new RemarkAdapter(SOMSchoolActivity.this, datelist);
                    remarkAdapter.setType("");
                    recycler_Reviews.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    recycler_Reviews.setAdapter(remarkAdapter);
                    remarkAdapter.notifyDataSetChanged();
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
     * Credit   Credit_recycler
     */
    public void setstudentsouce(String issuetime) {
        // Credit rows for one day, first page of five. A null parse result returns. A new
        // RemarkAdapter of type "1" is attached even when the list is empty.
        Map<String, Object> map1 = new HashMap<>();
        map1.put("start", issuetime);
        map1.put("page", 1);
        map1.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_SCORE_DATE, map1, new IsLoginCallback() {
            @Override
            public void login(String data) {
                final CourseData remarkbean = gson.fromJson(data, CourseData.class);
                if (remarkbean == null)
                    return;

                List<CourseItemData> datelist = remarkbean.getData();
                int total = remarkbean.getTotal();

                rlCreditSeeMore.setVisibility(total != 0 ? View.VISIBLE : View.GONE);
                // The no-data view set here is tvCareerNoData, the same one the career section
                // uses, so it shows when total is 0.
                tvCareerNoData.setVisibility(total != 0 ? View.GONE : View.VISIBLE);
                // This second check decides rlCreditSeeMore: total 3 first makes it visible and
                // then hides it, total 8 keeps it visible.
                if (total <= 5) rlCreditSeeMore.setVisibility(View.GONE);
                else rlCreditSeeMore.setVisibility(View.VISIBLE);

                RemarkAdapter remarkAdapter = new RemarkAdapter(SOMSchoolActivity.this, datelist);
                remarkAdapter.setType("1");
                recycler_Credit.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                recycler_Credit.setAdapter(remarkAdapter);
                remarkAdapter.notifyDataSetChanged();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }


    /*
     *
     *daily record
     */
    public void setStudentRedBLACK(final int noticetype, final String startTime) {

        // Glory or improvement list for one day, with noticetype 0 or 1 from typeredblack. With
        // data, see-more shows for a total above 5, and a new RemarkAdapter of type "2" gets the
        // day and the list type. A null data field changes nothing.
        Map<String, Object> map1 = new HashMap<>();
        map1.put("start", startTime);
        map1.put("notice", noticetype);
        map1.put("page", 1);
        map1.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_DAILY_EADANDBLACK, map1, new IsLoginCallback() {
            @Override
            public void login(String data) {
                final CourseData remarkbean = gson.fromJson(data, CourseData.class);
                if (remarkbean.getData() != null) {
                    if (remarkbean.getTotal() <= 5) llShowRedBlackMore.setVisibility(View.GONE);
                    else llShowRedBlackMore.setVisibility(View.VISIBLE);

                    RemarkAdapter remarkAdapter = new RemarkAdapter(SOMSchoolActivity.this, remarkbean.getData());
                    remarkAdapter.setType("2");
                    remarkAdapter.setTime(startTime);
                    remarkAdapter.setRedBlackType(noticetype);
                    recycler_red_blak.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    recycler_red_blak.setAdapter(remarkAdapter);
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
     * Internal affairs
     */
    public void setStatement(String issuetime) {
        // Internal statements for one day; only start is sent. A reply with at least one group
        // stores all groups for the statement tabs, labels the tabs with their counts, and
        // attaches remarkAdapter1 showing group 0.
        Map<String, Object> map1 = new HashMap<>();
        map1.put("start", issuetime);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_MANAGER_REPORT, map1, new IsLoginCallback() {
            @Override
            public void login(String data) {
                SomStatementData statementData = gson.fromJson(data, SomStatementData.class);
                List<SomStatementItemReport> reportListData = null;

                // Index 0 supplies the rows, and indexes 0 and 1 (when present) supply the two radio
                // labels. The counts arrive as strings and are set as text directly.
                if (statementData.getData() != null && statementData.getData().size() > 0) {
                    somStatementItemDatas = statementData.getData();
                    reportListData = somStatementItemDatas.get(0).getReport();

                    som_funation_statement_radiobutton_1.setText(somStatementItemDatas.get(0).getCount());
                    if (somStatementItemDatas.size() > 1) {
                        som_funation_statement_radiobutton_2.setText(somStatementItemDatas.get(1).getCount());
                    }

                    remarkAdapter1.setData(reportListData);
                    recycler_statement.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    recycler_statement.setAdapter(remarkAdapter1);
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
     * meeting
     */
    public void setMetting(String issuetime) {
        // Meeting notices and minutes for one day, first page of five. The groups are stored in
        // reportListDataList for the meeting tabs, and the rows reset to group 0's meetings.
        Map<String, Object> map1 = new HashMap<>();
        map1.put("start", issuetime);
        map1.put("end", issuetime);
        map1.put("page", 1);
        map1.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_MEETING, map1, new IsLoginCallback() {
            @Override
            public void login(String data) {

                //setting textView default text
                radioButton_meeting_1.setText("会议通知0份");
                radioButton_meeting_2.setText("会议纪要0份");

                TextView tv_more_metting = findViewById(R.id.tv_more_metting);
                // See-more starts visible on every reply, and the checks below hide it.
                tv_more_metting.setVisibility(View.VISIBLE);
                SomStatementData statementData = gson.fromJson(data, SomStatementData.class);
                if (statementData.getData() != null) {

                    reportListDataList = statementData.getData();
                    List<SomStatementItemData> datalist = statementData.getData();

                    String pattern = "";
                    Matcher m = null;
                    String num = "";
                    if (StringUtils.isNotNull(datalist)) {
                        if (datalist.size() == 1) {

                            SomStatementItemData companyMettingData0 = datalist.get(0);
                            if (StringUtils.isNotNull(companyMettingData0)) {
                                radioButton_meeting_1.setText(StringUtils.valueStr(companyMettingData0.getName()));
                                if (companyMettingData0.getMeeting().size() < 5) {
                                    tv_more_metting.setVisibility(View.GONE);
                                }
                                // the count is taken from the digits in the name
                                try {
                                    // Every non-digit is removed from the group name, so "会议通知12份"
                                    // gives "12" and 12 keeps see-more. A name without digits
                                    // gives "", parseInt throws, and the catch leaves visibility
                                    // as the size check set it.
                                    pattern = "[^0-9]";
                                    m = Pattern.compile(pattern).matcher(StringUtils.valueStr(companyMettingData0.getName()));
                                    num = m.replaceAll("").trim();
                                    YLWLog.d("====num==" + num);
                                    int mb1Num = Integer.parseInt(num);
                                    //result
                                    if (mb1Num <= 5) {
                                        tv_more_metting.setVisibility(View.GONE);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        } else if (datalist.size() == 2) {

                            SomStatementItemData companyMettingData0 = datalist.get(0);
                            if (StringUtils.isNotNull(companyMettingData0)) {
                                radioButton_meeting_1.setText(StringUtils.valueStr(companyMettingData0.getName()));
                            }

                            SomStatementItemData companyMettingData1 = datalist.get(1);
                            if (StringUtils.isNotNull(companyMettingData1)) {
                                radioButton_meeting_2.setText(StringUtils.valueStr(companyMettingData1.getName()));
                            }

                            // With two groups, see-more hides when both meeting lists hold fewer
                            // than five rows, or when both parsed counts are at most 5.
                            if (companyMettingData0.getMeeting().size() < 5 && companyMettingData1.getMeeting().size() < 5) {
                                tv_more_metting.setVisibility(View.GONE);
                            }

                            //message 1
                            try {
                                pattern = "[^0-9]";
                                m = Pattern.compile(pattern).matcher(StringUtils.valueStr(companyMettingData0.getName()));
                                num = m.replaceAll("").trim();
                                YLWLog.d("====num1==" + num);
                                int mb1Num = Integer.parseInt(num);
                                //message2
                                m = Pattern.compile(pattern).matcher(StringUtils.valueStr(companyMettingData1.getName()));
                                num = m.replaceAll("").trim();
                                YLWLog.d("====num2==" + num);
                                //result
                                int mb2Num = Integer.parseInt(num);
                                if (mb1Num <= 5 && mb2Num <= 5) {
                                    tv_more_metting.setVisibility(View.GONE);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            tv_more_metting.setVisibility(View.GONE);
                        }
                    }

                    // Group 0 is shown regardless of which meeting tab was checked before.
                    if (datalist != null && datalist.size() > 0) {
                        remarkAdapter.setData(datalist.get(0).getMeeting());
                    } else {
                        remarkAdapter.setData(new ArrayList<>());
                        tv_more_metting.setVisibility(View.GONE);
                    }
                    remarkAdapter.notifyDataSetChanged();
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
     * Organization items for one day, first page of five. A null group list attaches an empty
     * adapter. Otherwise group 0's items are shown, header tabs list the group names, and each tab
     * shows its group's items.
     */
    public void setorganizational(String issuetime) {
        Map<String, Object> map1 = new HashMap<>();
        map1.put("start", issuetime);
        map1.put("page", 1);
        map1.put("size", 5);
        map1.put("end", issuetime);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_ORGANIZATION, map1, new IsLoginCallback() {
            @Override
            public void login(String data) {
                SomStatementData statementData = gson.fromJson(data, SomStatementData.class);
                statementData.getTotal();
                List<SomStatementItemReport> reportListData = null;
                List<SomStatementItemData> reportListDataList = statementData.getData();
                // The three local names built in this branch are not handed to any view; only the
                // empty adapter is attached.
                if (reportListDataList == null) {
                    List<String> mDataList = new ArrayList<String>();
                    mDataList.add("制度管理");
                    mDataList.add("通知通告");
                    mDataList.add("新闻快讯");
                    CustomMeetingAdapter metingRemarkAdapterorganizational = new CustomMeetingAdapter(SOMSchoolActivity.this);
                    som_funation_recycler_organizational.setAdapter(metingRemarkAdapterorganizational);
                    som_funation_recycler_organizational.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                } else if (statementData.getData() != null) {

                    CustomMeetingAdapter metingRemarkAdapterorganizational = new CustomMeetingAdapter(SOMSchoolActivity.this);
                    som_funation_recycler_organizational.setAdapter(metingRemarkAdapterorganizational);
                    som_funation_recycler_organizational.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));

                    if (reportListDataList != null && reportListDataList.size() > 0) {
                        SomStatementItemData companyMettingData = reportListDataList.get(0);
                        reportListData = companyMettingData.getOrganizational();
                        metingRemarkAdapterorganizational.setData(reportListData);
                    }

                    // See-more shows when any group's count, parsed from text, is above 5: counts
                    // "3" then "8" stop the loop at the second with datelist 1.
                    int datelist = 0;
                    //companyMettings size > 5
                    for (int i = 0; i < reportListDataList.size(); i++) {
                        SomStatementItemData companyMettingDatas = reportListDataList.get(i);
                        String size = companyMettingDatas.getCount();
                        int companyMettingSize = Integer.parseInt(size);
                        if (companyMettingSize > 5) {
                            datelist = 1;
                            break;
                        } else {
                            datelist = 0;
                        }
                    }

                    final TextView tv_more_metting = findViewById(R.id.tv_more_organization);
                    tv_more_metting.setVisibility(View.VISIBLE);
                    if (datelist == 0) {
                        tv_more_metting.setVisibility(View.GONE);
                    }

                    metingRemarkAdapterorganizational.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport>() {

                        @Override
                        public void onItemClick(int pos, SomStatementItemReport statementData) {
                            // Item type 1, 2 or 3 opens the web view as type 15, 16 or 17 with the
                            // row's rid as cid; other types do nothing.
                            int type = statementData.getType();
                            if (type == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 15);
                                bundle.putString("cid", statementData.getRid());
                                ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/old_class/StuEduWebViewAty", bundle, 1);
                            } else if (type == 2) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 16);
                                bundle.putString("cid", statementData.getRid());
                                ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/old_class/StuEduWebViewAty", bundle, 1);
                            } else if (type == 3) {

                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 17);
                                bundle.putString("cid", statementData.getRid());
                                ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/old_class/StuEduWebViewAty", bundle, 1);
                            }
                        }
                    });

                    List<String> mDataList = new ArrayList<String>();
                    for (int i = 0; i < reportListDataList.size(); i++) {
                        mDataList.add(reportListDataList.get(i).getName());
                    }
                    SchoolOrganizationAdapter adapter = new SchoolOrganizationAdapter(SOMSchoolActivity.this, mDataList);
                    adapter.notifyDataSetChanged();
                    headlistview_organizational.setAdapter(adapter);
                    headlistview_organizational.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The tab click reads the reply's group list captured here, so tab
                            // positions match the names built from the same list.
                            SomStatementItemData companyMettingData = reportListDataList.get(position);
                            metingRemarkAdapterorganizational.setData(companyMettingData.getOrganizational());
                            //update
                            metingRemarkAdapterorganizational.notifyDataSetChanged();
                            adapter.setCurrentPosition(position);
                            adapter.notifyDataSetChanged();
                        }
                    });

                    metingRemarkAdapterorganizational.notifyDataSetChanged();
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
     * Approval items for one day, first page of five. Group 0's items are shown first, and the
     * header tabs list every group's name.
     */
    public void setExamine(String issuetime) {
        Map<String, Object> map1 = new HashMap<>();
        map1.put("start", issuetime);
        map1.put("end", issuetime);
        map1.put("page", 1);
        map1.put("size", 5);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_APPROVE, map1, new IsLoginCallback() {
            @Override
            public void login(String data) {
                SomStatementData statementData = gson.fromJson(data, SomStatementData.class);
                List<SomStatementItemReport> reportListData = null;
                if (statementData.getData() != null) {

                    final List<SomStatementItemData> datelist = statementData.getData();

                    CustomMeetingAdapter metingRemarkAdapterexamine = new CustomMeetingAdapter(SOMSchoolActivity.this);
                    som_funation_recycler_examine.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    som_funation_recycler_examine.setAdapter(metingRemarkAdapterexamine);

                    // Group 0 supplies the first rows, so the first header tab and the shown list
                    // match.
                    SomStatementItemData approveData = datelist.get(0);
                    reportListData = approveData.getMeeting();
                    //set data
                    metingRemarkAdapterexamine.setData(reportListData);

                    //define list for store name
                    List<String> mDataList = new ArrayList<String>();
                    for (int i = 0; i < datelist.size(); i++) {
                        final SomStatementItemData approveDatas = datelist.get(i);
                        if (datelist.get(i).getMeeting().size() <= 5)
                            llShowApprovalMore.setVisibility(View.GONE);
                        else llShowApprovalMore.setVisibility(View.VISIBLE);
                        mDataList.add(approveDatas.getName());
                    }

                    final SchoolOrganizationAdapter adapter = new SchoolOrganizationAdapter(SOMSchoolActivity.this, mDataList);
                    headlistview_examine.setAdapter(adapter);
                    headlistview_examine.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            // A tab click shows the tapped group's items and passes that group's
                            // show value to the adapter through getShowAuthority.
                            SomStatementItemData approveData = datelist.get(position);
                            //set data
                            metingRemarkAdapterexamine.setData(approveData.getMeeting());

                            metingRemarkAdapterexamine.getShowAuthority(approveData.getShow());
                            //update
                            metingRemarkAdapterexamine.notifyDataSetChanged();
                            adapter.setCurrentPosition(position);
                            adapter.notifyDataSetChanged();
                        }
                    });

                    metingRemarkAdapterexamine.notifyDataSetChanged();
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
     * Opens the full meeting list with the current day as both ends.
     */
    @OnClick(R.id.tvLMMore)
    public void onMoreMettingClick() {
        Intent intent = new Intent(this, MoreMettingActivity.class);
        intent.putExtra("startTime", datestartTime);
        intent.putExtra("endTime", datestartTime);
        startActivity(intent);
    }

    /**
     * Opens the full organization list for the current day.
     */
    @OnClick(R.id.tvLMOMore)
    public void onOrganizationClick() {
        Bundle bundle = new Bundle();
        bundle.putString("startTime", datestartTime);

        NewIntentUtil.ParamtoNewActivity(mContext, MoreOrganizationActivity.class, bundle);
    }

    /**
     * 招生
     */
    public void enrollment(String startTime) {

        // Recruitment figures for one day. Target, count and finish rate are set as text as
        // received, and each reply attaches a new SomEnrollmentAdapter for the list.
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);//开始时间
        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, HttpUrlUtil.STUDENT_SOM_RECRUIT, map, new IsLoginCallback() {
            @Override
            public void login(String model) {

                EnrollmentData enrollmentData = gson.fromJson(model, EnrollmentData.class);
                if (enrollmentData.getData() != null) {
                    EnrollmentItemData enrollmentItemData = enrollmentData.getData();
                    one_sit_envation.setText(enrollmentItemData.getTarget());
                    two_sit_envation.setText(enrollmentItemData.getCount());
                    thress_sit_envation.setText(enrollmentItemData.getFinishRate());
                    List<EnrollmentItemDataList> enrollmentItemDataLists = enrollmentItemData.getList();
                    SomEnrollmentAdapter somEnrollmentAdapter = new SomEnrollmentAdapter(SOMSchoolActivity.this, enrollmentItemDataLists);
                    recycler_envation.setAdapter(somEnrollmentAdapter);
                    recycler_envation.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    somEnrollmentAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String e) {

            }
        });

    }
    //宿舍
    public void setDormitory(String starTime) {
        // Dormitory occupancy for one day. The overall map is shown at once and drawn in
        // mpiechart; the male and female maps are only stored for the gender tab. A null map in
        // the reply keeps the value from an earlier reply.
        Map<String, Object> map = new HashMap<>();
        map.put("start", starTime);
        map.put("end", starTime);
        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, HttpUrlUtil.STUDENT_SOM_MENAGER_ENTIRETY, map, new IsLoginCallback() {
            @Override
            public void login(String model) {

                LivingDormitoryData livingDormitoryData =gson.fromJson(model, LivingDormitoryData.class);
                if (livingDormitoryData.getData() != null) {
                    LivingDormitoryDataItem livingDormitoryDataItem = livingDormitoryData.getData();
                    if(livingDormitoryDataItem.getEntiretyMap()!=null){
                        entiretyMap = livingDormitoryDataItem.getEntiretyMap();
                        String  checkingInPerson = entiretyMap.getCheckingInPerson();//入住人数
                        String   noCheckingIn = entiretyMap.getNoCheckingIn();//未入住人数
                        Float.parseFloat(checkingInPerson);
                        Float.parseFloat(noCheckingIn);
                        prople_number.setText(entiretyMap.getCheckingInPerson());
                        baifenbi.setText("(" + entiretyMap.getCheckInProbability() + ")");
                        prople_number_1.setText(entiretyMap.getNoCheckingIn());
                        baifenbi_1.setText("(" + entiretyMap.getEmptyProbability() + ")");
                        text_bili.setText(entiretyMap.getBedTotal() + "/" + entiretyMap.getCheckingInPerson());
                        doraiton_num_sum.setText(entiretyMap.getDormitoryCount()+ "/" + entiretyMap.getDormitoryCheckIn());
                        String checkying = entiretyMap.getCheckInProbability();
                        String checkying_cor = entiretyMap.getEmptyProbability();
                        // Each percentage loses its last character before parsing, so "60%"
                        // becomes 60f.
                        checkying =checkying.substring(0,checkying.length()-1);
                        checkying_cor=   checkying_cor.substring(0,checkying_cor.length()-1);
                        float  sumyed_people= Float.parseFloat(checkying);
                        float  cheeked= Float.parseFloat(checkying_cor);
                        showPieChart(sumyed_people, cheeked);//刷新宿舍饼状图数据
                    }
                    if(livingDormitoryDataItem.getMaleMap()!=null){
                        maleMap= livingDormitoryDataItem.getMaleMap();
                    }
                    if(livingDormitoryDataItem.getWomanMap()!=null){
                        womanMap = livingDormitoryDataItem.getWomanMap();
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String e) {

            }
        });

    }
    //责任贡献度
    public void setRresponsibility(String startTime, String endTime) {
        // The four figures are cleared first, so values from the previous day do not stay while
        // the request runs or after it fails.
        souce_title.setText("");//贡献度责任
        text_total.setText("");//责任贡献度
        text_souce_1.setText("");//贡献度
        text_total_number.setText("");//贡献度数量
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", endTime);
        // flag is responsibility (1 in student mode, 2 in staff mode); uid is sent empty.
        map.put("flag", responsibility);
        map.put("uid", "");//职务id
        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, HttpUrlUtil.STUDENT_SOM_DUTY_CONSTRBUTION, map, new IsLoginCallback() {
            @Override
            public void login(String model) {
                ResponsibilityData  responsibilityData =gson.fromJson(model, ResponsibilityData.class);
                YLWLog.e(model);
                if (responsibilityData.getData() != null) {
                    ResponsibilityData.ResponsibilityItemData  responsibilityItemData = responsibilityData.getData();
                    // Time counts get the 今日 prefix; the totals are set as received.
                    souce_title.setText("今日"+responsibilityItemData.getResponsibilityTimeCount());//贡献度责任
                    text_total.setText(responsibilityItemData.getResponsibilityTotal());//责任贡献度
                    text_souce_1.setText("今日"+responsibilityItemData.getContributiconcTimeCount());//贡献度
                    text_total_number.setText(responsibilityItemData.getContributiconcTotal());//贡献度数量
                }
            }

            @Override
            public void onFailure(String e) {
                YLWLog.e("setRresponsibility" +e);
            }

            @Override
            public void noLogin() {

            }
        });
    }
    //楼栋
    public void setLouDong() {
        // Building list for the current datestartTime; each reply attaches a new LouDongAdapter.
        Map<String, Object> map = new HashMap<>();
        map.put("start",datestartTime);
        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, HttpUrlUtil.STUDENT_SOM_MENAGER_FLOOR, map, new IsLoginCallback() {
            @Override
            public void login(String model) {

                LouDongData loudongData =gson.fromJson(model, LouDongData.class);
                if (loudongData.getData() != null) {
                    LouDongAdapter  yuanqutlAdapter  = new LouDongAdapter  (SOMSchoolActivity.this,loudongData.getData());
                    recycler_building.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    recycler_building.setAdapter(yuanqutlAdapter);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String e) {

            }
        });
    }
    //宿舍入住情况
    /**
     * 设置饼状图的数据
     */
    private void showPieChart( float sumyed_people, float cheeked) {
        // Overall chart: the first slice is check-in and the second vacancy, in the same two
        // colours the gender charts use.
        List<PieEntry> list = new ArrayList<>();
        list.add(new PieEntry(sumyed_people, ""));
        list.add(new PieEntry(cheeked, ""));
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#00CCFF"));
        colors.add(Color.parseColor("#FFAB19"));
        new PieChartManagger(mpiechart).showSolidPieChart(list, colors);
    }

    /**
     * 返回sid等于cha的条目下标，找不到时返回0
     */
    private int getNumFormList(List<GradeTarget> datas, int cha) {
        // Compares each sid with cha as text: in twoData, week 10 matches sid "10" at index 9, and
        // week 53 has no entry, so 0 comes back.
        if (datas != null && datas.size() > 0) {
            for (int i = 0, mun = datas.size(); i < mun; i++)
                if (datas.get(i).getSid().equals(cha + "")) {
                    return i;
                }
        }
        return 0;
    }

    /**
     * 获取2016年到今年的数据，刷新到年份
     */
    private void getYear() {
        // One entry per year from the loop's fixed start year through year inclusive, with sid and
        // name both the year number. weekYear calls it once, and each call appends.
        for (int i = 2016, l = year + 1; i < l; i++) {
            GradeTarget ge = new GradeTarget(i + "", i + "");
            oneData.add(ge);
        }
    }

    /**
     * 1-52 数据刷新
     */
    private void getWeek() {
        // 52 entries with sids "1" to "52" and names 第N周; a week 53 has no entry.
        for (int i = 1; i < 53; i++) {
            GradeTarget ge = new GradeTarget(i + "", "第" + i + "周");
            twoData.add(ge);
        }
    }

    /**
     * 0 教职工 切换
     */
    public void teacherSom() {
        // Staff mode. jiandutype 2 is set and setjiandu sent first; then typestaff 0, types 1,
        // typechange 1, startunusual 2, responsibility 2 and typeTeacher 1 are set before the
        // requests that send them. The staff layouts are shown, and MessageEvent "1" is posted.
        jiandutype =2;
        setjiandu(jiandutype, datestartTime);//今日监督情况
         typestaff = 0;//0 教工
         types=1;
         typechange =1;//今日异常
         startunusual=2;//履职
         responsibility = 2;
         // The honour rows are emptied at once, so the student rows do not stay while the staff
         // request runs.
         strartPulishes_punishmen_honor.clear();
         customAdapter_punishmen_honor.notifyDataSetChanged();

          typeTeacher=1;
         getPeopleNumber(typeTeacher, datestartTime);//人员
         getTeacherCheckChange(typechange, datestartTime);//异常
         setWorkError(startunusual, datestartTime);//履职
         setpunishmen_honor(startunusual, datestartTime);//表彰
         getCheckworking(datestartTime);
        guest_som_layout.setVisibility(View.GONE);//来访
       linearlist_1.setVisibility(View.VISIBLE);//异常图表
        studen_heibang_layout.setVisibility(View.GONE);//学生红黑榜
        attendance_som_day_2.setVisibility(View.GONE);//学生出勤
       linear_3.setVisibility(View.VISIBLE);//招生
       linear_4.setVisibility(View.VISIBLE);
       linear_8.setVisibility(View.VISIBLE);
       linear_9.setVisibility(View.VISIBLE);
       linear_10.setVisibility(View.VISIBLE);
       linear_11.setVisibility(View.VISIBLE);
       linear_12.setVisibility(View.VISIBLE);
       student_creditscores_layout.setVisibility(View.GONE);//学生履职
       som_day_layout_5.setVisibility(View.VISIBLE);//责任贡献度
       som_day_layout_6.setVisibility(View.VISIBLE);//今日表彰
       som_day_footview.setVisibility(View.VISIBLE);//教师表彰
       som_day_text.setText("履职异常");
        som_day_ziwochengzhang.setText("教师自我成长");
          som_day_funacation_manager.setVisibility(View.GONE);
          student_growh_layout.setVisibility(View.GONE);
        tv_tips.setText("可以搜索某一教职工的完成情况，弹跳出对话框");
        text_downmore.setText("查看今日未完成名单");
        setTeacherSelf(datestartTime,datestartTime);
        EventBus.getDefault().post(new MessageEvent("1"));
        jiandutypea =1;
        jianzhi_gong.setText("教职工");
    }


    /**
     * 学生数据
     */
    public void studentsom() {
        // Student mode, also the starting mode. typestaff 1, types 2, typechange 3, responsibility
        // 1, typeTeacher 3, startunusual 1 and jiandutype 1 are each set before the request that
        // sends them.
        typestaff = 1;//学生切换 1
        types=2;//监督 2
        typechange = 3;//到校时间
        responsibility = 1;
      strartPulishes_punishmen_honor.clear();
      customAdapter_punishmen_honor.notifyDataSetChanged();
        typeTeacher=3;//3是到校时间
        getPeopleNumber(typeTeacher, datestartTime);//到校时间
        // getWeektime returns 星期五 for a Friday; on other days the visitor block keeps its current
        // visibility.
        if (getWeektime(datestartTime).equals("星期五")) {
            guest_som_layout.setVisibility(View.VISIBLE);//来访
        }
        getCheckChange(typechange, datestartTime);//今日异常
        startunusual =1;
        setWorkError(startunusual, datestartTime);//履职
        setpunishmen_honor(startunusual, datestartTime);//今日表彰
        setguest(datestartTime);//来访
        setstudentsouce(datestartTime);//学生上课
        jiandutype=1;
        setjiandu(jiandutype, datestartTime);//今日监督情况
       linearlist_1.setVisibility(View.VISIBLE);//异常
        attendance_som_day_2.setVisibility(View.VISIBLE);//学生出勤
       linear_3.setVisibility(View.GONE);
       linear_4.setVisibility(View.GONE);
       linear_8.setVisibility(View.GONE);
       linear_9.setVisibility(View.GONE);
       linear_10.setVisibility(View.GONE);
       linear_11.setVisibility(View.GONE);
       linear_12.setVisibility(View.GONE);
       student_growh_layout.setVisibility(View.VISIBLE);

        student_creditscores_layout.setVisibility(View.VISIBLE);//学生履职
       som_day_layout_5.setVisibility(View.VISIBLE);//责任贡献度
       som_day_layout_6.setVisibility(View.VISIBLE);//今日表彰
       som_day_text.setText("学生干部履职异常");
        text_downmore.setText("查看各班级完成情况");
        som_day_ziwochengzhang.setText("学生自我成长");
        tv_tips.setText("查询班级完成情况");
       studen_heibang_layout.setVisibility(View.VISIBLE);
      som_day_footview.setVisibility(View.GONE);
      som_day_layout_7.setVisibility(View.VISIBLE);
      som_day_funacation_manager.setVisibility(View.GONE);
        setStudentRedBLACK(typeredblack,datestartTime);//学生红黑榜
        setStudentSelf(datestartTime,datestartTime);
      jiandutypea=2;
       EventBus.getDefault().post(new MessageEvent("2"));
       jianzhi_gong.setText("学生");
        text_day_2.setVisibility(View.GONE);
        // Checking the first attendance tab fires its listener only when another tab was checked,
        // and then shows the fourth group's rows again.
        bar_chart_attendance_day.check(R.id.bar_chart_attendance_button);
    }

    /**
     * 获取指定日期是星期几
     */
    public static String getWeektime(String time) {
        // Parses a year-month-day string and returns its weekday name in Chinese. DAY_OF_WEEK is
        // always 1 to 7, so exactly one branch adds text.
        String Week = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            // On a parse failure the exception is printed and the calendar keeps the current time,
            // so today's weekday comes back.
            c.setTime(sdf.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int wek = c.get(Calendar.DAY_OF_WEEK);
        if (wek == Calendar.SUNDAY) {
            Week += "星期日";

        }
        if (wek == Calendar.MONDAY) {

            Week += "星期一";
        }
        if (wek == Calendar.TUESDAY) {
            Week += "星期二";

        }
        if (wek == Calendar.WEDNESDAY) {
            Week += "星期三";

        }
        if (wek == Calendar.THURSDAY) {
            Week += "星期四";

        }
        if (wek == Calendar.FRIDAY) {

            Week += "星期五";
        }
        if (wek == Calendar.SATURDAY) {
            Week += "星期六";
        }

        return Week;
    }

    /**
     * 本周（以周一开始）最后一天所在的年份
     */
    public static int getWeekEndDayFormYeay() {
        // Returns the year of the Sunday that ends the current Monday-based week; in the last week
        // of December that year can be the next one.
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTime(new Date());
        // Monday is 2, so the field is set to 8. The lenient calendar counts that as six days
        // after the week's Monday, which is the Sunday.
        c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek() + 6);
        return c.get(Calendar.YEAR);
    }

    /**
     * Left empty; loading starts from initView and the mode switches.
     */
    @Override
    public void getData() {

    }

}
