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
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.LessonsSubstitution.activity.DetailsOfCourseReviewAty;
import com.dalsarex.welvenia.UI.Main.Model.MessageEvent;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChangerItemChild;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementItemReport;
import com.dalsarex.welvenia.UI.Main.Model.WorkingItemDataChild;
import com.dalsarex.welvenia.UI.MettingNotice.activity.MeetingMinutesDetailAty;
import com.dalsarex.welvenia.UI.MettingNotice.activity.SchoolBoardDetailAty;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Widget.BaseRecyclerAdapter;
import org.greenrobot.eventbus.EventBus;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import butterknife.OnClick;
import com.github.mikephil.charting.data.PieEntry;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.UI.AttReport.activity.AttendanceReportInfoActivity;
import com.dalsarex.welvenia.UI.Dialogs.BaseDialog;
import com.dalsarex.welvenia.UI.Dialogs.ShareDialog;
import com.dalsarex.welvenia.UI.Main.Model.BaseTeacherSomtoday;
import com.dalsarex.welvenia.UI.Main.Model.TeacherSomTodayData;
import com.dalsarex.welvenia.Utils.PieChartManagger;
import com.dalsarex.welvenia.Utils.PlatformShareManager;
import com.dalsarex.welvenia.Utils.ScreenShoot;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import java.util.HashMap;
import java.util.Map;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.AdapterView;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChanger;
import com.dalsarex.welvenia.UI.Main.Model.SOMTeacherStudent;
import com.dalsarex.welvenia.Utils.WeekDateUtils;
import java.text.SimpleDateFormat;
import java.util.Date;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.dalsarex.welvenia.Interface.PopPairTimeCallBack;
import com.dalsarex.welvenia.UI.Examine.activity.ExamDetailAty;
import com.dalsarex.welvenia.UI.Main.Model.JianDuData;
import com.dalsarex.welvenia.UI.Main.Model.JianDuItemDatalist;
import com.dalsarex.welvenia.UI.Main.Model.SomWeekData;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity.NewTeacherReportedCcAty;
import android.content.Intent;
import android.util.Log;
import com.dalsarex.welvenia.UI.Main.Model.Awardlist;
import com.dalsarex.welvenia.UI.Main.Model.Honorlist;
import com.dalsarex.welvenia.UI.Main.Model.Mistakelist;
import com.dalsarex.welvenia.UI.Main.Model.Punishlist;
import com.dalsarex.welvenia.UI.Main.Model.PunishmentsHonorData;
import com.dalsarex.welvenia.UI.Main.Model.PunishmentsHonorItemData;
import com.dalsarex.welvenia.UI.Main.Model.StartedData;
import com.dalsarex.welvenia.UI.Main.Model.StartedItemData;
import com.dalsarex.welvenia.UI.Main.adapter.StartedAdapter;
import com.dalsarex.welvenia.UI.Main.utils.WorkExceptionUtils;
import com.dalsarex.welvenia.UI.MainTask.adapter.StudentCadreAdapter;
import com.dalsarex.welvenia.UI.MainTool.activity.TypeParticularsAty;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.UI.Main.Model.CourseData;
import com.dalsarex.welvenia.UI.Main.Model.CourseItemData;
import com.dalsarex.welvenia.UI.Main.Model.EvaluationData;
import com.dalsarex.welvenia.UI.Main.Model.EvaluationItemData;
import com.dalsarex.welvenia.UI.Main.Model.GuestData;
import com.dalsarex.welvenia.UI.Main.Model.GuestItemData;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementData;
import com.dalsarex.welvenia.UI.Main.Model.WorkingData;
import com.dalsarex.welvenia.UI.Main.Model.WorkingItemData;
import com.dalsarex.welvenia.UI.Main.adapter.EvaluationAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.PingkeAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.RemarkAdapter;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.UI.Main.Model.EnrollmentData;
import com.dalsarex.welvenia.UI.Main.Model.EnrollmentItemData;
import com.dalsarex.welvenia.UI.Main.Model.EnrollmentItemDataList;
import com.dalsarex.welvenia.UI.Main.adapter.SomEnrollmentAdapter;
import com.dalsarex.welvenia.Utils.StringUtils;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.dalsarex.welvenia.UI.Main.Model.LivingDormitoryData;
import com.dalsarex.welvenia.UI.Main.Model.LivingDormitoryDataItem;
import com.dalsarex.welvenia.UI.Main.Model.LouDongData;
import com.dalsarex.welvenia.UI.Main.Model.ResponsibilityData;
import com.dalsarex.welvenia.UI.Main.adapter.LouDongAdapter;
import java.text.ParseException;

/**
 * - 功能说明 : 学校SOM管理
 * Screen showing one day's work errors and reward/punishment/honor records. Each section has a
 * horizontal tab strip that picks the list shown in the RecyclerView below it.
 */
public class SOMSchoolActivity extends BaseRequActivity {
    /**
     * Top-level mode switch. The listener in initView maps bar_chart_staff to studentsom,
     * bar_chart_student to teacherSom and bar_chart_function to the functional-management block.
     * The ids do not match the method names, so treat that listener as the mapping.
     */
    @BindView(R.id.radio_group_1)
    RadioGroup radioGroup;
    /**
     * Tab strip for the reward, punishment and honor categories. setpunishmen_honor gives it a new
     * SchoolOrganizationAdapter and click listener on every response that carries data, so old
     * tabs stay until a new reply replaces them.
     */
    @BindView(R.id.headlistview_punishmen_honor)
    HorizontalListView headlistview_punishmen_honor;
    @BindView(R.id.recycler_punishmen_honor)
    RecyclerView recycler_punishmen_honor;
    @BindView(R.id.som_head)
    LinearLayout som_head;
    @BindView(R.id.headlistview_organizational)
    HorizontalListView headlistview_organizational;
    /**
     * Red/black board list. setStudentRedBLACK attaches a fresh RemarkAdapter of type "2" to it
     * each time the board request returns data.
     */
    @BindView(R.id.recycler_red_blak)
    RecyclerView recycler_red_blak;
    @BindView(R.id.situation_layout)
    LinearLayout situation_layout;
    @BindView(R.id.title_layout)
    TextView title_layout;
    /**
     * Bound to R.id.rl_layout. The share branch of onViewClicked also looks this layout up by id
     * and turns it into the header bitmap of the shared image.
     */
    @BindView(R.id.rl_layout)
    RelativeLayout linTopCut;

    /**
     * Building breakdown container. It is shown only by the bar_building branch of the dormitory
     * radio listener, which also loads the building list through setLouDong.
     */
    @BindView(R.id.dormitory_building_layout)//宿舍楼栋
            LinearLayout dormitory_building_layout;
    /**
     * Second-row ranking tabs: person count, class/department count and dorm/faculty count. Its
     * listener reads the cached jianDuItemData, so a tab change works only after setjiandu has
     * returned at least once.
     */
    @BindView(R.id.ass_ranking_two_)
    RadioGroup ass_raking;
    /**
     * Two of the three buttons bound here use ids ending in _ra, but the group above them uses a
     * different id. Keep each id matched to the layout, not to the field name.
     */
    //今日扣分
    @BindView(R.id.ass_ranking_one_grade_ra)
    RadioButton ass_ranking_one_grade;//年级
    //今日加分
    @BindView(R.id.ass_ranking_one_school_ra)
    RadioButton ass_ranking_school_ra;//学校
    /**
     * Label is rewritten by setjiandu to the person-count text, for example "学生 N人次" for students
     * or "教职工 N人次" for staff, with N taken from getStTotal.
     */
    @BindView(R.id.ass_ranking_two_week_rb)
    RadioButton teacher_radiobutton;       //学生/教职工人次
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
    /**
     * Tab strip of approval categories built by setExamine from the category names in the reply.
     */
    @BindView(R.id.headlistview_examine)
    HorizontalListView headlistview_examine;
    /**
     * Its scroll offset drives the alpha of the title backgrounds in initView. The share action
     * also renders its full content into a bitmap.
     */
    @BindView(R.id.scroll_view)
    StickyScrollView scroll_view;
    /**
     * Tab strip of work-error categories. setWorkError fills it only with categories whose total
     * is non-zero.
     */
    @BindView(R.id.headlistview_unusual)
    HorizontalListView headerListView_nuusal;
    /**
     * Switches the meeting list between index 0 and index 1 of reportListDataList, which
     * setMetting caches.
     */
    @BindView(R.id.radio_group_meeting)
    RadioGroup radio_group_meeting;
    @BindView(R.id.radio_group_button_meeting_1)
    RadioButton radioButton_meeting_1;
    @BindView(R.id.radio_group_button_meeting_2)
    RadioButton radioButton_meeting_2;
    /**
     * Tab strip of post-change groups. getCheckworking fills it from the group names in the reply.
     */
    @BindView(R.id.headlistview_working)
    HorizontalListView headlistview_working;
    /**
     * Link to MoreWorkErrorActivity. setWorkError shows it when at least one work-error category
     * total is above 5.
     */
    @BindView(R.id.tv_more_workerror)
    TextView tv_more_workerror; //查看更多
    /**
     * Staff attendance-change tab strip. getTeacherCheckChange hides it before each request and
     * shows it again only when the reply has groups.
     */
    @BindView(R.id.headlistview_teacher)
    HorizontalListView headlistview_teacher;
    /**
     * Position-change list. setCareerData builds a new CustomAdapter3 for it only when the reply
     * has rows, so an empty reply leaves the previous rows on screen.
     */
    @BindView(R.id.Career_recycler)
    RecyclerView Career_recycler;
    //来宾管理
    @BindView(R.id.guest_som_layout)
    LinearLayout guest_som_layout; // visiter
    /**
     * Opens MoreGuestStudentActivity. setguest decides its visibility from the guest count and
     * total in the reply.
     */
    @BindView(R.id.more_guest)
    TextView more_guest;//view more
    @BindView(R.id.recyclers_working)
    RecyclerView recyclers_working;//working
    @BindView(R.id.recycler_unusual)
    RecyclerView recycler_unusual; //unusual
    /**
     * Guest list. The single guestAdapter created in initView is reused, and setguest swaps its
     * data on each reply.
     */
    @BindView(R.id.recycler_guest)
    RecyclerView recyclerView_guest;//visiter
    /**
     * Meeting list. remarkAdapter is created once in initView, and both setMetting and the meeting
     * tab listener replace its data.
     */
    @BindView(R.id.som_funation_recycler_meeting)
    RecyclerView som_funation_recycler_meeting;
    /**
     * Staff attendance-change rows, filled by getTeacherCheckChange through
     * customAdapter3checkTeacher.
     */
    @BindView(R.id.recycler_kaoqin_teacher)
    RecyclerView recycler_kaoqin_teacher;

    /**
     * Dormitory tab group: overall occupancy, boys/girls and buildings. The first two tabs read
     * entiretyMap, maleMap and womanMap, which only setDormitory assigns.
     */
    @BindView(R.id.radio_group_margan_dormation)
    RadioGroup radio_group_margan_dormation;

    /**
     * Overall occupancy pie, drawn by showPieChart.
     */
    @BindView(R.id.mpiechart)
    PieChart mpiechart;
    /**
     * Male occupancy pie, drawn by showBoyPieChart when the boys/girls tab is picked.
     */
    @BindView(R.id.mpiechart_1)
    PieChart mpiechart_1;
    /**
     * Left half of the honor/improvement board switch. getInventoryHeiBang relabels it and keeps
     * its selected state in step with isInitDormSiestSelLeft.
     */
    @BindView(R.id.tvDormHouse_1)
    TextView tvDormHouse;//暂无寝室
    /**
     * Right half of the honor/improvement board switch, always in the opposite selected state to
     * tvDormHouse.
     */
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
    RadioButton bar_chart_boys_girls;//男女生统计
    @BindView(R.id.bar_chart_staff)
    RadioButton bar_chart_staff;

    @BindView(R.id.bar_building)
    RadioButton bar_building;//楼栋选中

    @BindView(R.id.bar_chart_situation)
    RadioButton bar_chart_situation;//入住情况
    @BindView(R.id.bar_chart_attendance_button)
    RadioButton bar_chart_attendance_button;
    @BindView(R.id.bar_chart_attendance_button_1)
    RadioButton bar_chart_attendance_button_1;
    /**
     * Two attendance buttons. getCheckChange sets their labels from the names of response groups 3
     * and 4, and the listener in initView shows the matching cached group.
     */
    @BindView(R.id.bar_chart_attendance_day)
    RadioGroup bar_chart_attendance_day;
    @BindView(R.id.prople_number)
    TextView prople_number;

    /**
     * Shows the overall check-in percentage string inside brackets, exactly as the dormitory reply
     * sends it.
     */
    @BindView(R.id.baifenbi)
    TextView baifenbi;//入住百分比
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


    /**
     * Student head count from getTeacherStudentNumber. It is refreshed on each date or week
     * change.
     */
    @BindView(R.id.student_num)
    TextView student_num;   //student num
    /**
     * Staff head count from the same reply as student_num.
     */
    @BindView(R.id.teacher_num)
    TextView teacher_num;   //teacher num
    @BindView(R.id.tv_tipssssss)
    TextView tv_tips;
    @BindView(R.id.doraiton_num_sum)
    TextView doraiton_num_sum;
    /**
     * "View more" for supervision scores. It is visible only when the active list total is above
     * 5, and tapping it opens SupervisionAndCheckAty with the cached totals.
     */
    @BindView(R.id.ll_look_super_check)
    LinearLayout ll_look_super_check;        //查看更多

    @BindView(R.id.recycler_kaoqin)
    RecyclerView recycler_kaoqin;

    /**
     * People-change block. getPeopleNumber hides it when the reply total is 0 and shows it
     * otherwise.
     */
    @BindView(R.id.ll_people_change)
    LinearLayout ll_people_change;//人员异动
    @BindView(R.id.liearlist_1)
    LinearLayout linearlist_1;

    /**
     * Responsibility total text. setRresponsibility clears it before each request.
     */
    @BindView(R.id.text_total)
    TextView text_total;
    @BindView(R.id.text_total_number)
    TextView text_total_number;
    @BindView(R.id.text_bili)
    TextView text_bili;
    /**
     * Link caption. teacherSom and studentsom rewrite it to the staff and student wording.
     */
    @BindView(R.id.text_downmore)
    TextView text_downmore;//查看更多


    @BindView(R.id.doration_son_bed)
    TextView doration_son_bed;
    @BindView(R.id.som_doratin_gril_bed)
    TextView som_doratin_gril_bed;
    @BindView(R.id.som_doratin_gril_living)
    TextView som_doratin_gril_living;
    /**
     * Column header above the supervision list. It switches between staff, student, department,
     * class, faculty and dorm wording, depending on jiandutypea and the active ass_raking tab.
     */
    @BindView(R.id.jiaozhi_gong)
    TextView jianzhi_gong;

    /**
     * First-row supervision tabs: today's deductions and today's additions. Its listener sets
     * queryFlag and mPostion and then reloads through setjiandu.
     */
    @BindView(R.id.ass_ranking_daya)
    RadioGroup rank_one_group;
    /**
     * People-change rows for the selected tab of headlistview_som_day_1.
     */
    @BindView(R.id.recycler_som_week_1)
    RecyclerView recyclerView_1;
    @BindView(R.id.som_day_layout_5)
    LinearLayout som_day_layout_5;
    /**
     * People-change tab strip. getPeopleNumber gives it a new adapter on every reply.
     */
    @BindView(R.id.headlistview_som_day_1)
    HorizontalListView headlistview_som_day_1;
    @BindView(R.id.som_day_layout_6)
    LinearLayout som_day_layout_6;
    @BindView(R.id.som_day_funcation_manager)
    LinearLayout som_day_funacation_manager;
    @BindView(R.id.som_funation_recycler_examine)
    RecyclerView som_funation_recycler_examine;
   /**
    * Organization-building list. setorganizational attaches a new CustomMeetingAdapter to it on
    * every reply.
    */
   @BindView(R.id.som_funation_recycler_organizational)  RecyclerView som_funation_recycler_organizational; //组织建设
    @BindView(R.id.som_day_layout_7)
    LinearLayout som_day_layout_7;
    @BindView(R.id.som_funation_statement_radiobutton_2)
    RadioButton som_funation_statement_radiobutton_2;
    /**
     * Statement tabs. Each tab reads one index of somStatementItemDatas, which setStatement
     * caches.
     */
    @BindView(R.id.som_funation_statement_radiogroup)
    RadioGroup som_funation_statement_radiogroup;
    @BindView(R.id.som_funation_statement_radiobutton_1)
    RadioButton som_funation_statement_radiobutton_1;
    /**
     * Statement list. setStatement attaches remarkAdapter1 to it, and the statement tabs swap that
     * adapter's data.
     */
    @BindView(R.id.recycler_statement)
    RecyclerView recycler_statement;
    @BindView(R.id.som_day_ziwochengzhang)
    TextView som_day_ziwochengzhang;
    @BindView(R.id.som_day_footview)
    LinearLayout som_day_footview;
    /**
     * Container that setView fills with SomWeekFragment when a weekly report is chosen.
     */
    @BindView(R.id.layout_som_week)  LinearLayout     layout_som_week;  //周报选择
    @BindView(R.id.linear_som_day)
    LinearLayout linear_som_day;
    @BindView(R.id.text_day_2)
    TextView text_day_2;
    @BindView(R.id.som_day_text)
    TextView som_day_text;
    /**
     * Attendance bar chart. updateContrative rebuilds its data from the first three attendance
     * groups.
     */
    @BindView(R.id.attendance_barchart)
    BarChart attendance_barchart; //考勤
    /**
     * Shows either the date and its weekday or the year and week label, depending on the last
     * picker or mode used.
     */
    @BindView(R.id.date_week)
    TextView date_week;
    @BindView(R.id.attendance_som_day_2)
    LinearLayout attendance_som_day_2;

    //班级/部门次数
    @BindView(R.id.ass_ranking_day_koufen)
    RadioButton student_houfen;//学生扣分
    @BindView(R.id.ass_ranking_day_jiafen)
    RadioButton college_houfen;         //宿舍/院系次数

    /**
     * Supervision score list. jianDuAdapter is created once in initView and attached here.
     */
    @BindView(R.id.recycler_jiandu)
    RecyclerView recyclerView_jiandu;
    /**
     * Functional-management statement categories cached by setStatement. The statement tabs read
     * index 0 and index 1 from it.
     */
    private List<SomStatementItemData> somStatementItemDatas;

    //会议统计
    private List<SomStatementItemData> reportListDataList;
    /**
     * 人员异动
     */
    private SOMPeopleChangerItem somPeopleChangerItemChildren;
    /**
     * Group at index 4 of the attendance reply, shown by the second attendance button. The field
     * above holds index 3. Both stay null until a reply has that many groups, which is why the
     * attendance listener checks them for null.
     */
    private SOMPeopleChangerItem somPeopleChangerItemChildren4;


    /**
     * Single adapter for supervision rows. setjiandu replaces its data and item click listener on
     * every reply that carries data.
     */
    private SupervisionSomDayAdapter jianDuAdapter;
    /**
     * Weekly report fragment. setView creates it on its first call and adds it to layout_som_week.
     */
    private SomWeekFragment somWeekFragment;
    /**
     * Sent as queryFlag to the supervision request: 1 for the deductions tab and 2 for the
     * additions tab.
     */
    private int queryFlag = 1;
    /**
     * Sent as type to the attendance-by-date request. teacherSom sets it to 1 and studentsom sets
     * it to 3.
     */
    int typechange = 1;

    /**
     * Type for the work-error and reward requests, also passed to the detail and "more" screens.
     * It is 2 in staff mode and 1 in student mode.
     */
    int startunusual=2;
    private CustomAdapter custAdapter;
    private CustomAdapter2 remarkAdapter1;
    private CustomMeetingAdapter remarkAdapter;
    /**
     * Sent as flag to the responsibility/contribution request. teacherSom sets it to 2 and
     * studentsom sets it to 1.
     */
    int responsibility = 1;
    /**
     * Pop-up that picks between the daily log and the weekly report. PopuWindows builds it, and
     * tapping linTopCut shows it.
     */
    private WheelBottomPopWindow wheelBottomPopWindow;

    /**
     * Built by weekYear with the year and week lists. imgFilter opens it when type is 1.
     */
    private WheelBottomPopWindow mPopupTypeWindow;     //选择年份周数
    /**
     * Adapter for the reward/punishment/honor rows, created once in initView and refilled by
     * setpunishmen_honor and its tab clicks.
     */
    private StartAdapter customAdapter_punishmen_honor;
    /**
     * One list shared with customAdapter_punishmen_honor. It is cleared and refilled in place on
     * each reply and tab click, and teacherSom and studentsom clear it when the mode changes.
     */
    private List<StrartPulish> strartPulishes_punishmen_honor;
    private CustomAdapter1 custAdapter_workingAdapter;
    /**
     * Records the active work-error tab: 0 complaints, 1 appeals, 2 accountability, 3 duty-error
     * records.
     */
    private int workFlag=0;
    private GuestAdapter guestAdapter;
    private SchoolOrganizationAdapter school_orkingadapter;
    /**
     * Tab adapter for staff attendance changes. getTeacherCheckChange recreates it on each call
     * over the shared som_teacher_list.
     */
    private SchoolOrganizationAdapter som_day_teacher_statistics;
    private CustomAdapter3 customAdapter3checkTeacher;


    /**
     * Board selector sent as notice to the red/black request: 0 for the honor board and 1 for the
     * improvement board. The "more" screen receives it as noticeType.
     */
    int typeredblack = 0;
    /**
     * Holds the two report choices added by PopuWindows, with sid "0" for the daily log and "1"
     * for the weekly report.
     */
    private List<GradeTarget> gradeTargets = new ArrayList<>();

    /**
     * Filled by getYear. Each sid is a year number as a string, which getNumFormList matches
     * against the current year.
     */
    private List<GradeTarget> oneData=new ArrayList<>(); //一项：年份
    /**
     * Filled by getWeek with sids "1" to "52". getNumFormList uses it to find the default week.
     */
    private List<GradeTarget> twoData=new ArrayList<>(); //两项：周数
    /**
     * Adapter for the people-change rows. Its click handler opens detail screens only for items
     * whose show value is 1.
     */
    private CustomAdapter3 customAdapterday_1;            //一级列表数据源
    /**
     * Whole-school occupancy block from setDormitory. The occupancy tab reads it again, so that
     * tab needs a prior dormitory reply.
     */
    private LivingDormitoryDataItemitem entiretyMap;
    /**
     * Female occupancy block from setDormitory, read by the boys/girls tab.
     */
    private LivingDormitoryDataItemitem womanMap;
    /**
     * Male occupancy block from setDormitory, read by the boys/girls tab.
     */
    private LivingDormitoryDataItemitem maleMap;
    /**
     * Report kind chosen in the mode pop-up, parsed from the GradeTarget sid: 0 for daily and 1
     * for weekly. imgFilter opens the date picker for 0 and the week picker for 1; its default of
     * 0 means the date picker.
     */
    private int type;
    /**
     * Weekday text from ToolsUtil.getWeek for the current datestartTime, shown next to the date.
     */
    private String weekdaraTimeStr;  // 日期转换成周
    /**
     * Label of the last confirmed week choice, built as the year name, "年", then the week name.
     */
    private String weekSelectTime ;                   //选中的年份时间
    /**
     * Current week of the year, with weeks starting on Monday, as computed in weekYear.
     */
    private int weeks;                                 //周数
    /**
     * Adapter of the student attendance list. getCheckChange and the attendance buttons swap its
     * rows.
     */
    private AttendanceAdapter attendanceAdapter;
    /**
     * Sent as type to the people-change request and passed to PeopleChangeAty. PopuWindows uses 1
     * for staff daily, 2 for staff weekly, 3 for student daily and 4 for student weekly.
     */
    private int typeTeacher = 1 ;//老师的类型
    /**
     * Supervision audience sent as type: 1 for students and 2 for staff. setjiandu also uses it to
     * choose labels and the detail screen.
     */
    private int jiandutype = 1;

    @BindView(R.id.recycler_Credit)
    RecyclerView recycler_Credit;
    @BindView(R.id.student_creditscores_layout)
    LinearLayout student_creditscores_layout;

    @BindView(R.id.recycler_Reviews)
    RecyclerView recycler_Reviews;
    /**
     * 红黑榜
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
     * Created in initView before getDataTime reads it. weekYear later sets Monday as its first day
     * and resets it to the current time.
     */
    public Calendar calendar;
    /**
     * Current year, from weekYear. getYear uses it as the last year in the picker list.
     */
    private int year;                                  //年份

    //柱形图的时间
    private String datestartTime;
    private long timestartT;
    /**
     * Set to true once a date has been picked in the date picker.
     */
    public boolean isfasle;


    /**
     * Current mode for the mode pop-up: teacherSom sets 1 and studentsom sets 2. Confirm reads it
     * to choose which typeTeacher pair to apply.
     */
    private int types = 1;


    @BindView(R.id.recycler_Evaluation)
    RecyclerView recycler_evaluation;

    /**
     * Entries and labels are kept as two lists. When both describe the same bars, keep them the
     * same length and in the same order.
     */
    //柱状图
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
    /**
     * IndexAxisValueFormatter maps x value i to label i. updateContrative puts a blank label at
     * index 0, so the bar at x=1 gets the first group's name.
     */
    private List<String> barChartrValueList = new ArrayList<>();
    /**
     * Evaluation view sent as type: 1 overall, 2 by teacher, 3 by course, as set by som_day_group.
     */
    private int pingkeType = 1;


    @BindView(R.id.recycler_pingkepingjiao)
    RecyclerView recycler_pingkepingjiao;
    /**
     * Chooses the header wording in the ass_raking listener: 1 gives staff, department and
     * faculty; 2 gives student, class and dorm. teacherSom sets 1 and studentsom sets 2.
     */
    private int jiandutypea = 1;

    /**
     * 会议情况
     */
    private int tabMettingFlag = 0;

    /**
     * Active statement tab: 0 opens report items as web type 18 and 1 opens them as web type 19.
     */
    private int mTypeReport = 0;
    /**
     * Index of the active deductions/additions tab, passed to SupervisionAndCheckAty: 0 for
     * deductions and 1 for additions.
     */
    private int mPostion = 0;

    @BindView(R.id.recycler_growh)
    RecyclerView recyclerView_growh;
    /**
     * Tab adapter for people-change groups. getPeopleNumber replaces it on each reply.
     */
    private SchoolOrganizationAdapter schoolO_day_1 = null;

    @BindView(R.id.student_growh_layout)
    LinearLayout student_growh_layout;
    @BindView(R.id.studen_heibang_layout)
    LinearLayout studen_heibang_layout;//黑榜


    //贡献值里面的

    @BindView(R.id.text_souce_1)
    TextView text_souce_1;
    @BindView(R.id.sorce_data_1)
    TextView sorce_data_1;


    @BindView(R.id.ll_show_career_data_more)
    LinearLayout llShowCareerDataMore;

    @BindView(R.id.ll_show_red_black_more)
    LinearLayout llShowRedBlackMore;
    /**
     * Approval "view more". setExamine sets its visibility while it loops over the approval
     * categories.
     */
    @BindView(R.id.ll_show_approval_more) LinearLayout llShowApprovalMore; //审批查看更多


    /**
     * Staff attendance section. teacherSom shows it, and studentsom and the function mode hide it.
     */
    @BindView(R.id.linear_3)
    LinearLayout linear_3;//出勤

    @BindView(R.id.linear_4)
    LinearLayout linear_4;//考核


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
    /**
     * One of the two title backgrounds whose alpha follows the scroll position.
     */
    @BindView(R.id.tvRgLayout)
    TextView tvRgLayout;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;


    /**
     * Evaluation view tabs. Its listener sets pingkeType, toggles the course and teacher columns,
     * and reloads the evaluations.
     */
    @BindView(R.id.som_day_group)
    RadioGroup som_day_group;

    /**
     * Picker is null until created, so any show or dismiss call on it needs a null check.
     */
    //选择日期
    private DatePicker picker;
    /**
     * Mode value read by the date picker: 0 is staff from teacherSom, 1 is student from
     * studentsom, and 3 is set by the function tab, which falls to the picker's last branch.
     */
    private int typestaff;
    /**
     * Last supervision payload from setjiandu. The ass_raking tabs and the supervision "view more"
     * read its lists and totals.
     */
    private JianDuItemData jianDuItemData;

    /**
     * Tab names for staff attendance changes. getTeacherCheckChange appends the group names of
     * each reply to it.
     */
    List<String> som_teacher_list = new ArrayList<>();

    /**
     * Layout inflated by the base activity.
     */
    @Override
    public int setContentView() {
        return R.layout.activity_somschool;
    }


    /**
     * Runs the first full load. getDataTime has to come first because every loader below reads
     * datestartTime. The pickers come next so the filter and title taps have something to open.
     * Adapters needed by early callbacks are created here as well.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView() {
         // Both title backgrounds start fully transparent, and the scroll listener fades them in.
         tvBgLayout.getBackground().setAlpha(0);
         tvRgLayout.getBackground().setAlpha(0);
        radio_group_margan_dormation.setTag("");
        calendar = Calendar.getInstance();
        // Sets datestartTime and the date label from calendar. All requests below depend on it.
        getDataTime();
        // Builds the daily/weekly pop-up before any tap on the title can ask for it.
        PopuWindows();
        // Builds the date picker that imgFilter opens while type is 0.
        getDatafour();
         // Computes year and weeks and builds the week picker. This must run after calendar
         // exists, because it reads that calendar.
         weekYear();
        // Loads the responsibility and contribution numbers for the single current day, with the
        // same start and end.
        setRresponsibility(  datestartTime, datestartTime);
        getTeacherStudentNumber(  datestartTime,   datestartTime );
       setjiandu( jiandutype,  datestartTime);
       setpunishmen_honor( startunusual, datestartTime);
        setpingkepingyou(pingkeType,datestartTime);
        // Supervision rows go through this one adapter. setjiandu swaps its data and click
        // listener when replies arrive.
        jianDuAdapter = new SupervisionSomDayAdapter(this);
        jianDuAdapter.setType(0);
        recyclerView_jiandu.setAdapter(jianDuAdapter);
        // Student attendance and staff attendance use the same endpoint with the same typechange
        // value on this first load.
        getCheckChange(typechange, datestartTime);
        getTeacherCheckChange(typechange, datestartTime);
         recyclerView_guest.setLayoutManager(new LinearLayoutManager(mContext));
         guestAdapter = new GuestAdapter(mContext);
         recyclerView_guest.setAdapter(guestAdapter);

        // Attendance adapter must exist before getCheckChange replies, because that callback
        // writes rows into it.
        attendanceAdapter = new AttendanceAdapter(this);
        recycler_kaoqin.setLayoutManager(new LinearLayoutManager(this));
        recycler_kaoqin.setAdapter(attendanceAdapter);
        getPeopleNumber(typeTeacher, datestartTime);
        customAdapterday_1 = new CustomAdapter3(this);
        recyclerView_1.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_1.setAdapter(customAdapterday_1);
        // Rows open a detail screen only when the server marks them with show 1.
        customAdapterday_1.setOnItemClickListenner(new CustomAdapter3.OnItemClickListenner() {
            @Override
            public void click(SOMPeopleChangerItemChild somPeopleChangerItemChild) {
                if (somPeopleChangerItemChild.getShow()==1){
                    jumToDetail(somPeopleChangerItemChild);
                }
            }
        });

        customAdapter3checkTeacher = new CustomAdapter3(this);
        recycler_kaoqin_teacher.setLayoutManager(new LinearLayoutManager(this));
        recycler_kaoqin_teacher.setAdapter(customAdapter3checkTeacher);

        remarkAdapter1 = new CustomAdapter2(this);
        // Statement report clicks open the web report. The first tab sends type 18 with the
        // relation id. The second sends type 19, uses the report title as relationid and adds
        // rtype.
        remarkAdapter1.setOnSomItemClickListenner(new CustomAdapter2.OnSomItemClickListenner() {
            @Override
            public void onItemClick(View v, SomStatementItemReport report, int position) {
                Bundle bundle = new Bundle();
                if (mTypeReport == 0) {
                    bundle.putInt("type", 18);
                    bundle.putInt("state", report.getState());
                    bundle.putString("time", report.getTime());
                    bundle.putString("relationid", report.getRelationid());
                    NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, WebSuperVisionExamReportAty.class, 1, bundle);
                } else if (mTypeReport == 1) {
                    bundle.putInt("type", 19);
                    bundle.putInt("state", report.getState());
                    bundle.putString("time", report.getTime());
                    bundle.putString("relationid", report.getTitle());
                    bundle.putInt("rtype", report.getRtype());
                    NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, WebSuperVisionExamReportAty.class, 1, bundle);
                }
            }
        });

         // Backing list for reward/punishment/honor rows. It must exist before setpunishmen_honor
         // or the mode switches clear it.
         strartPulishes_punishmen_honor =  new ArrayList<>();
       customAdapter_punishmen_honor = new StartAdapter(this);
       recycler_punishmen_honor.setAdapter(customAdapter_punishmen_honor);
      // getCheckworking checks custAdapter_workingAdapter for null before clearing it, because
      // that adapter is only created a few lines below.
      getCheckworking(datestartTime);

        custAdapter_workingAdapter = new CustomAdapter1(this);
        recyclers_working.setLayoutManager(new LinearLayoutManager(this));
        recyclers_working.setAdapter(custAdapter_workingAdapter);
        // Position-change rows open the course-review detail unless their show flag is 0.
        custAdapter_workingAdapter.setOnItemClickListenner(new CustomAdapter1.OnItemClickListenner() {
            @Override
            public void click(WorkingItemDataChild somPeopleChangerItemChild) {
                if (somPeopleChangerItemChild.show != 0) {
                    DetailsOfCourseReviewAty.startDetailAty(SOMSchoolActivity.this, somPeopleChangerItemChild.getId(), 1);
                }
            }
        });
        // Sets the honor/improvement board labels and click handlers. The board data itself is
        // loaded by studentsom.
        getInventoryHeiBang();

           SetEvaluationAppraisal(datestartTime);

           SetRemarkAppraisal(datestartTime);

              remarkAdapter = new CustomMeetingAdapter(this);
              som_funation_recycler_meeting.setLayoutManager(new LinearLayoutManager(this));
              som_funation_recycler_meeting.setAdapter(remarkAdapter);
              // Meeting row clicks pass the row's rid as meetingId. tabMettingFlag decides between
              // the notice detail and the minutes detail.
              remarkAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport>() {
            @Override
            public void onItemClick(int position, SomStatementItemReport data) {
                if (tabMettingFlag == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("meetingId", data.getRid());
                    NewIntentUtil.ParamtoNewActivity(mContext, SchoolBoardDetailAty.class, bundle);

                } else {

                    Bundle bundle = new Bundle();
                    bundle.putString("meetingId", data.getRid());
                    NewIntentUtil.ParamtoNewActivity(mContext, MeetingMinutesDetailAty.class, bundle);

                }


            }
        });


        setTeacherSelf(  datestartTime,   datestartTime);
        som_day_ziwochengzhang.setText("学生自我成长");

        setCareerData( datestartTime);

         // Fades the title backgrounds with scroll depth. Below 80 dp they stay at alpha 0, at 300
         // dp and above they are fully opaque, and in between they follow a linear ramp.
         scroll_view.setOnScrollChangeListener(new View.OnScrollChangeListener() {
             @Override
             public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                
                 // Converting scrollY as dp to pixels and back gives roughly scrollY again, so dp
                 // is effectively the scroll offset.
                 int i =DensityUtil.dip2px(SOMSchoolActivity.this, scrollY);
                 int dp =DensityUtil.px2dip(SOMSchoolActivity.this, i);
                 if(dp<80){
                     tvBgLayout.getBackground().setAlpha(0);
                     tvRgLayout.getBackground().setAlpha(0);
                 }else if(dp>=80&&dp<300){
                     // Between 80 and 299 the alpha is (dp-80)/3. For example, dp 200 gives 40 and
                     // dp 299 gives 73.
                     tvBgLayout.getBackground().setAlpha((dp-80)/3);
                     tvRgLayout.getBackground().setAlpha((dp-80)/3);
                 }else {
                     tvBgLayout.getBackground().setAlpha(255);
                     tvRgLayout.getBackground().setAlpha(255);
                 }
             }
         });
        // Switches the student attendance list between the cached groups 3 and 4. It shows
        // text_day_2 only for the second button.
        bar_chart_attendance_day.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.bar_chart_attendance_button:
                        text_day_2.setVisibility(View.GONE);
                         if (somPeopleChangerItemChildren != null) {
                             attendanceAdapter.setdata(somPeopleChangerItemChildren.getChild());
                             attendanceAdapter.notifyDataSetChanged();
                         }

                        break;
                    case R.id.bar_chart_attendance_button_1:

                        text_day_2.setVisibility(View.VISIBLE);
                        if (somPeopleChangerItemChildren4 != null) {
                            attendanceAdapter.setdata(somPeopleChangerItemChildren4.getChild());
                            attendanceAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });

         // Starts in student mode, so the sections and request types set by studentsom are the
         // ones first seen.
         studentsom();
         radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
             @Override
             public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()){
                    case R.id.bar_chart_staff:
                        studentsom();
                        break;
                    case R.id.bar_chart_student:
                         teacherSom();
                        break;
                    // Function-management mode: typestaff becomes 3 so later date picks reload
                    // only these sections. Every daily section is hidden, and six management
                    // loaders run for the current date.
                    case R.id.bar_chart_function:
                        //部门院系组织架构
                        typestaff=3;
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
                        som_day_funacation_manager.setVisibility(View.VISIBLE);
                        setStatement(datestartTime);
                        setMetting(datestartTime);
                        setorganizational(datestartTime);
                        setExamine(datestartTime);
                        enrollment(datestartTime);
                        setDormitory(datestartTime);
                        // The "3" event goes out over EventBus to subscribers such as the weekly
                        // fragment, matching the "1" and "2" events posted by teacherSom and
                        // studentsom.
                        EventBus.getDefault().post(new MessageEvent("3"));
                        break;
                }
             }
         });

        som_funation_statement_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()){

                    case R.id.som_funation_statement_radiobutton_1:
                        mTypeReport = 0;
                        // Index 0 holds the first statement category and index 1 the second.
                        // somStatementItemDatas must hold at least one entry before these tabs
                        // are tapped, or get() throws; the second tab shows no rows when only one came.
                        remarkAdapter1.setData(somStatementItemDatas.get(0).getReport());
                        remarkAdapter1.notifyDataSetChanged();

                        break;
                    // The second statement tab shows nothing when the reply had only one category.
                    case R.id.som_funation_statement_radiobutton_2:
                        mTypeReport = 1;
                        remarkAdapter1.setData(somStatementItemDatas.size() > 1 ? somStatementItemDatas.get(1).getReport() : null);
                        recycler_statement.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                        remarkAdapter1.notifyDataSetChanged();
                        break;

                }

            }
        });
        // Both branches move ass_raking back to the person tab and reload supervision with the new
        // queryFlag. mPostion records which of the two totals is active.
        rank_one_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()){
                    case R.id.ass_ranking_one_grade_ra:
                        ass_raking.check(R.id.ass_ranking_two_week_rb);
                        queryFlag=1;
                        mPostion=0;
                        if (isfasle){

                             setjiandu( jiandutype,  datestartTime);
                        }else {
                            setjiandu( jiandutype,  datestartTime);
                        }

                        break;
                    case R.id.ass_ranking_one_school_ra:
                        ass_raking.check(R.id.ass_ranking_two_week_rb);
                        queryFlag=2;
                        mPostion=1;
                        if (isfasle){

                            setjiandu( jiandutype,  datestartTime);
                        }else {
                            setjiandu( jiandutype,  datestartTime);
                        }
                        break;

                }
            }
        });

        // Each tab relabels the header for the current audience and shows "view more" when that
        // list's total is above 5. It then shows one of the three cached lists from
        // jianDuItemData.
        ass_raking.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()){
                    case R.id.ass_ranking_two_week_rb:

                        if (jiandutypea==1){
                            jianzhi_gong.setText("教职工");
                         }else if (jiandutypea==2){
                             jianzhi_gong.setText("学生");
                        }

                        // The person list uses getStTotal here, while setjiandu decides with
                        // getStListCount after a reload.
                        if (jianDuItemData.getStTotal()<=5) {
                            ll_look_super_check.setVisibility(View.GONE);
                        } else {
                            ll_look_super_check.setVisibility(View.VISIBLE);
                        }

                        jianDuAdapter.setData(jianDuItemData.getStList());
                        jianDuAdapter.notifyDataSetChanged();
                        break;
                    case R.id.ass_ranking_day_koufen:
                        if (jiandutypea==1){
                            jianzhi_gong.setText("部门");
                        }else if (jiandutypea==2){
                            jianzhi_gong.setText("班级");
                        }

                        if (jianDuItemData.getCdTotal()<=5) {
                            ll_look_super_check.setVisibility(View.GONE);
                        } else {
                            ll_look_super_check.setVisibility(View.VISIBLE);
                        }

                        jianDuAdapter.setData(jianDuItemData.getCdList());
                        jianDuAdapter.notifyDataSetChanged();
                        break;
                    case R.id.ass_ranking_day_jiafen:
                        if (jiandutypea==1){
                            jianzhi_gong.setText("院系");
                        }else if (jiandutypea==2){
                            jianzhi_gong.setText("宿舍");
                        }
                        if (jianDuItemData.getDmTotal()<=5) {
                            ll_look_super_check.setVisibility(View.GONE);
                        } else {
                            ll_look_super_check.setVisibility(View.VISIBLE);
                        }

                        jianDuAdapter.setData(jianDuItemData.getDmList());
                        jianDuAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        // The overall view shows both the course and teacher columns, the teacher view hides the
        // course column, and the course view hides the teacher column. Each choice reloads
        // evaluations with the new pingkeType.
        som_day_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()){

                    case R.id.som_day_synthesize:
                        pingkeType =1;
                         findViewById(R.id.tv_course).setVisibility(View.VISIBLE);
                        findViewById(R.id.tv_course_teacher).setVisibility(View.VISIBLE);
                        setpingkepingyou(pingkeType,datestartTime);
                         break;
                    case R.id.som_day_teacher:
                        pingkeType =2;
                        findViewById(R.id.tv_course).setVisibility(View.GONE);
                        findViewById(R.id.tv_course_teacher).setVisibility(View.VISIBLE);
                        setpingkepingyou(pingkeType,datestartTime);
                        break;
                    case R.id.som_day_course:
                        pingkeType =3;
                        findViewById(R.id.tv_course_teacher).setVisibility(View.GONE);
                        findViewById(R.id.tv_course).setVisibility(View.VISIBLE);
                        setpingkepingyou(pingkeType,datestartTime);
                        break;

                }
            }
        });

        // Notices come from category 0 and minutes from category 1. A missing category gives an
        // empty list. If the category exists but its meeting list is null, the adapter keeps its
        // previous rows.
        radio_group_meeting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()){
                    case R.id.radio_group_button_meeting_1:
                        tabMettingFlag=0;
                        if (reportListDataList!=null&&reportListDataList.size()>0){
                            List<SomStatementItemReport> mettingList=reportListDataList.get(0).getMeeting();
                            if (mettingList!=null){
                                remarkAdapter.setData(mettingList);
                            }
                        }else {
                            remarkAdapter.setData(new ArrayList<SomStatementItemReport>());
                        }
                        remarkAdapter.notifyDataSetChanged();
                        break;
                    case R.id.radio_group_button_meeting_2:
                        tabMettingFlag=1;
                        if (reportListDataList!=null&&reportListDataList.size()>1){
                            List<SomStatementItemReport> mettingList=reportListDataList.get(1).getMeeting();
                            if (mettingList!=null){
                                remarkAdapter.setData(mettingList);
                            }
                        }else {
                            remarkAdapter.setData(new ArrayList<SomStatementItemReport>());
                        }
                        remarkAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        // The occupancy and boys/girls tabs read the maps cached by setDormitory and need a reply
        // with those maps before they are tapped. The buildings tab starts its own request.
        radio_group_margan_dormation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()){
                    case R.id.bar_chart_situation:
                        situation_layout.setVisibility(View.VISIBLE);
                        son_gril_layout.setVisibility(View.GONE);
                        dormitory_building_layout.setVisibility(View.GONE);
                            //在寝
                        String checkinpobability =  entiretyMap.getCheckingInPerson();
                        //无寝
                        String emptypobability =  entiretyMap.getNoCheckingIn();
                           //入住率
                        String emptyCheckIn =  entiretyMap.getCheckInProbability().substring(0, entiretyMap.getCheckInProbability().length() - 1);
                        //空置率
                         String emptyproliity = entiretyMap.getEmptyProbability().substring(0, entiretyMap.getEmptyProbability().length() - 1);
                        float  checkIn= Float.parseFloat(checkinpobability);
                        float  emptyC= Float.parseFloat(emptypobability);

                        // People counts and bracketed percentages come straight from the reply.
                        // The two ratio labels are bed total over checked-in people and dormitory
                        // count over occupied dormitories.
                        prople_number.setText(entiretyMap.getCheckingInPerson());
                        baifenbi.setText("("+entiretyMap.getCheckInProbability()+")");
                        prople_number_1.setText(entiretyMap.getNoCheckingIn());
                        baifenbi_1.setText("("+entiretyMap.getEmptyProbability()+")");
                        text_bili.setText(entiretyMap.getBedTotal()+"/"+entiretyMap.getCheckingInPerson());

                        doraiton_num_sum.setText(entiretyMap.getDormitoryCount()+"/"+entiretyMap.getDormitoryCheckIn());
                        // The pie gets the percentage strings with their last character cut off,
                        // so a value like 62.5% becomes 62.5. Each string must be a number
                        // followed by exactly one suffix character, or the parse throws.
                        showPieChart(Float.parseFloat(emptyCheckIn), Float.parseFloat(emptyproliity));

                        break;
                    case R.id.bar_chart_boys_girls:
                        situation_layout.setVisibility(View.GONE);
                        son_gril_layout.setVisibility(View.VISIBLE);
                        dormitory_building_layout.setVisibility(View.GONE);
                        String malecheckinpobability =  maleMap.getCheckingInPerson();
                        //无寝
                        String maleemptypobability =  maleMap.getNoCheckingIn();
                        //入住率
                        String maleemptyCheckIn =  maleMap.getCheckInProbability().substring(0, maleMap.getCheckInProbability().length() - 1);
                        //空置率
                        String maleemptyproliity = maleMap.getEmptyProbability().substring(0, maleMap.getEmptyProbability().length() - 1);
                        float  checkboy= Float.parseFloat(malecheckinpobability);
                        float  emptyboy= Float.parseFloat(maleemptypobability);
                        // The male column shows checked-in people, the check-in rate, bed total
                        // over occupied beds and dormitory count over occupied dormitories.
                        prople_number_son.setText(maleMap.getCheckingInPerson());
                        baifenbi_son.setText("("+maleMap.getCheckInProbability()+")");
                        doration_son_bed.setText(maleMap.getBedTotal()+"/"+maleMap.getCheckingInBed());
                        doration_son_bed_dorm.setText(maleMap.getDormitoryCount()+"/"+maleMap.getDormitoryCheckIn());
                        // Female figures fill their own labels. The shared text_bili and
                        // doraiton_num_sum labels show the male values in this tab.
                        prople_number_girl.setText(womanMap.getCheckingInPerson());
                        prople_number_2.setText(maleMap.getNoCheckingIn());
                        baifenbi_2.setText("("+maleMap.getEmptyProbability()+")");
                        text_bili.setText(maleMap.getBedTotal()+"/"+maleMap.getCheckingInPerson());
                        doraiton_num_sum.setText(maleMap.getDormitoryCount()+"/"+maleMap.getDormitoryCheckIn());

                          //入住率
                          String womanMapemptyCheckIn =  womanMap.getCheckInProbability().substring(0, womanMap.getCheckInProbability().length() - 1);
                          //空置率
                        String womanMaptyproliity = womanMap.getEmptyProbability().substring(0, womanMap.getEmptyProbability().length() - 1);

                        String womancheck = womanMap.getCheckingInPerson();
                        //无寝
                        String womanlity= womanMap.getNoCheckingIn();
                        float  womanCheck= Float.parseFloat(womancheck);
                        float  womanNo= Float.parseFloat(womanlity);

                        baifenbi_girl_1.setText("("+womanMap.getEmptyProbability()+")");
                        prople_number_girl_1.setText(womanMap.getNoCheckingIn());
                        baifenbi_girl.setText("("+womanMap.getCheckInProbability()+")");
                        som_doratin_gril_bed.setText(womanMap.getBedTotal()+"/"+womanMap.getCheckingInBed());

                        som_doratin_gril_living.setText(womanMap.getDormitoryCount()+"/"+womanMap.getDormitoryCheckIn());
                         // Male and female pies get their percentages with the suffix character
                         // removed, the same way as the overall pie.
                         showBoyPieChart(Float.parseFloat(maleemptyCheckIn), Float.parseFloat(maleemptyproliity));

                        showGrilPieChart(Float.parseFloat(womanMapemptyCheckIn), Float.parseFloat(womanMaptyproliity));


                        break;
                    case R.id.bar_building:
                        situation_layout.setVisibility(View.GONE);
                        son_gril_layout.setVisibility(View.GONE);
                        dormitory_building_layout.setVisibility(View.VISIBLE);
                        // The building tab fetches its list on every selection rather than caching
                        // it.
                        setLouDong();
                        break;
                }
            }
        });

        // The back arrow closes the activity.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

         // The header starts with the student wording, to match the student mode chosen by
         // studentsom above.
         jianzhi_gong.setText("学生");

    }
    /**
     * Draws the female pie with two slices, occupied then empty. The two colors are applied in
     * that same order.
     */
    private void showGrilPieChart(float womancheckbabillty, float womanemptybabilty) {
        List<PieEntry> yvals = new ArrayList<>();
        yvals.add(new PieEntry(womancheckbabillty, ""));
        yvals.add(new PieEntry(womanemptybabilty, ""));
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#00CCFF"));
        colors.add(Color.parseColor("#FFAB19"));
        PieChartManagger pieChartManagger = new PieChartManagger(mipiechart_gril);
        pieChartManagger.showSolidPieChart(yvals, colors);
    }

    /**
     * Draws the male pie the same way as the female one, but on mpiechart_1.
     */
    private void showBoyPieChart(float malecheckbabillty, float maleemptybabilty) {

        List<PieEntry> yvals = new ArrayList<>();
        yvals.add(new PieEntry(malecheckbabillty, ""));
        yvals.add(new PieEntry(maleemptybabilty, ""));

        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#00CCFF"));

        colors.add(Color.parseColor("#FFAB19"));
        PieChartManagger pieChartManagger = new PieChartManagger(mpiechart_1);
        pieChartManagger.showSolidPieChart(yvals, colors);

    }
    /**
     * Left empty: all loading starts from initView and the listeners.
     */
    @Override
    public void getData() {

    }


    /**
     * Opens a detail screen chosen by the row flag. Flags 1–3 open web report type 2 and flags 4–5
     * open type 3, both with userId. Flags 6, 7 and 8 open ExchangeClsDomDetailAty with jumpType
     * 1, 2 and 3. Flag 9 opens the attendance report. Any other flag does nothing.
     */
    private void jumToDetail(SOMPeopleChangerItemChild somPeopleChangerItemChild) {
        Bundle bundle = null;
        Bundle bundle1 =null;
        switch (somPeopleChangerItemChild.getFlag()) {
            case 1:
            case 2:
            case 3:
                bundle1= new Bundle();
                bundle1.putInt("type",2);
                bundle1.putString("userId",somPeopleChangerItemChild.getRelationid());
                NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, WebSuperVisionExamReportAty.class, 1, bundle1);
                break;
            case 4:
            case 5:
                bundle1= new Bundle();
                bundle1.putInt("type",3);
                bundle1.putString("userId",somPeopleChangerItemChild.getRelationid());
                NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, WebSuperVisionExamReportAty.class, 1, bundle1);
                break;
            case 6:
                bundle = new Bundle();
                bundle.putInt("ar", 0);
                bundle.putString("id", somPeopleChangerItemChild.getRelationid());
                bundle.putInt("jumpType",1);
                NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, ExchangeClsDomDetailAty.class,1,bundle);
                break;
            case 7:
                bundle = new Bundle();
                bundle.putInt("ar", 0);
                bundle.putString("id", somPeopleChangerItemChild.getRelationid());
                bundle.putInt("jumpType",2);
                NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, ExchangeClsDomDetailAty.class,1,bundle);
                break;
            case 8:
                bundle = new Bundle();
                bundle.putInt("ar", 0);
                bundle.putString("id", somPeopleChangerItemChild.getRelationid());
                bundle.putInt("jumpType",3);
                NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, ExchangeClsDomDetailAty.class,1,bundle);
                break;
            case 9:
                bundle= new Bundle();
                bundle.putSerializable("id", somPeopleChangerItemChild.getRelationid());
                NewIntentUtil.ParamtoNewActivity(this, AttendanceReportInfoActivity.class, bundle);
                break;
        }

    }
    //岗位变动
    private void setCareerData(String start){
        // Requests the first page of five position changes for one day. Only a non-empty reply
        // replaces the list, with a newly built adapter.
        Map<String,Object> map = new HashMap<>();
        map.put("start",start);
        map.put("page",1);
        map.put("size",5);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api-server.example:32070/app/som/people/dev/date", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                SOMPeopleChangerItem sompeoplechangeitem = gson.fromJson(returnStr, SOMPeopleChangerItem.class);
                List<SOMPeopleChangerItemChild> data = sompeoplechangeitem.getData();
                if(null !=data&&data.size()>0){
                    CustomAdapter3 custadapter = new CustomAdapter3(SOMSchoolActivity.this);
                    custadapter.setData(sompeoplechangeitem.getData());
                    Career_recycler.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    Career_recycler.setAdapter(custadapter);
                    custadapter.notifyDataSetChanged();
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });

    }
    /**
     * Fetches staff self-growth figures for a date range: today's target, finished count and
     * achievement rate into three labels. A new CustomAdapter2 of type 2 lists the rows, and
     * nothing changes when data is null.
     */
    private void setTeacherSelf(String startTime, String endTime){
        Map<String,Object> map = new HashMap<>();
        map.put("start",startTime);
        map.put("end",endTime);
        map.put("teacherName","");
        ToolsUtil.needLogicIsLoginForPost(this, "https://api-server.example:32070/educiotaction/teacherManagement/daily/self/growth/getTeacherDailyIniData", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                BaseTeacherSomtoday teachersomtodaydata = gson.fromJson(returnStr, BaseTeacherSomtoday.class);
                if(null !=teachersomtodaydata.getData()){
                    TeacherSomTodayData somStatementItemReport = teachersomtodaydata.getData();
                    one_sit_teacher.setText(""+somStatementItemReport.getTodayTarget());
                    two_sit_teacher.setText(""+somStatementItemReport.getRealFinishCount());
                    thress_sit_teacher.setText(""+somStatementItemReport.getAchievingRate());
                    List<SomStatementItemReport> somdtaitemrepoort = somStatementItemReport.getData();

                    CustomAdapter2 custadaper2 = new CustomAdapter2(SOMSchoolActivity.this);
                    custadaper2.setData(somdtaitemrepoort);
                    custadaper2.setType(2);
                    recycler_teacher_sit.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    recycler_teacher_sit.setAdapter(custadaper2);
                    custadaper2.notifyDataSetChanged();
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });
    }
    /**
     * Student counterpart of setTeacherSelf. It uses CustomAdapter2 type 1 and also passes the
     * start time to the adapter so its rows can use it.
     */
    private void setStudentSelf(String startTime, String endTime){
        Map<String,Object> map = new HashMap<>();
        map.put("start",startTime);
        map.put("end",endTime);
        map.put("className","");
        ToolsUtil.needLogicIsLoginForPost(this, "https://api-server.example:32070/educiotaction/studentManagement/daily/self/growth/getStudentDailyIniData", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                BaseTeacherSomtoday teachersomtodaydata = gson.fromJson(returnStr, BaseTeacherSomtoday.class);
                if(null !=teachersomtodaydata.getData()){
                    TeacherSomTodayData teacherSomTodayData = teachersomtodaydata.getData();
                    one_sit.setText(""+teacherSomTodayData.getTodayTarget());
                    two_sit.setText(""+teacherSomTodayData.getRealFinishCount());
                    thress_sit.setText(""+teacherSomTodayData.getAchievingRate());
                    List<SomStatementItemReport> somdtaitemrepoort = teacherSomTodayData.getData();
                    CustomAdapter2 custadaper2 = new CustomAdapter2(SOMSchoolActivity.this);
                    custadaper2.setData(somdtaitemrepoort);
                    custadaper2.setType(1);
                    custadaper2.setStartTime(startTime);

                    recyclerView_growh.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    recyclerView_growh.setAdapter(custadaper2);
                    custadaper2.notifyDataSetChanged();
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    private void getInventoryHeiBang() {
        // Sets the initial highlight only when the left board is the active one, which is its
        // starting state.
        if (isInitDormSiestSelLeft) {
            tvDormHouse.setSelected(isInitDormSiestSelLeft);
            tvSiesta.setSelected(!isInitDormSiestSelLeft);
        }

        // The left label is the honor board and the right label is the improvement board, matching
        // typeredblack 0 and 1.
        tvDormHouse.setText("光荣榜");
        tvSiesta.setText("改进榜");

        tvDormHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the board that is already selected does nothing. Otherwise the
                // selection flips, typeredblack becomes 0, and the honor board reloads.
                if (!isInitDormSiestSelLeft) {
                    isInitDormSiestSelLeft = true;
                    tvDormHouse.setSelected(isInitDormSiestSelLeft);
                    tvSiesta.setSelected(isInitDormSiestSelLeft ? false : true);
                    typeredblack = 0;
                    setStudentRedBLACK(typeredblack,datestartTime);
                }
            }
        });

        tvSiesta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to the right board sets typeredblack to 1 and reloads the improvement
                // board for the current date.
                if (isInitDormSiestSelLeft) {
                    isInitDormSiestSelLeft = false;
                    tvDormHouse.setSelected(isInitDormSiestSelLeft);
                    tvSiesta.setSelected(!isInitDormSiestSelLeft ? true : false);
                    typeredblack = 1;
                    setStudentRedBLACK(typeredblack,datestartTime);
                }
            }
        });


    }

    private void getDataTime(){

        // Calendar.MONTH is zero-based, so 1 is added. Month and day are not zero-padded, so
        // single-digit values stay one digit in datestartTime.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH)+1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String data = year + "-" + month+"-"+day;
        // ToolsUtil.getWeek turns the date string into the weekday text shown after two spaces.
        String weekStr = ToolsUtil.getWeek(data);
        date_week.setText(data + "  " + weekStr);
        datestartTime = year + "-" + month+"-"+day;
        timestartT = year+month+day;

    }

    /**
     * One handler for the title, share, filter and every "view more" link. Each link passes
     * datestartTime, and some pass the current mode values, to its target screen.
     */
    @OnClick({R.id.linTopCut, R.id.iv_share, R.id.imgFilter, R.id.ll_show_red_black_more, R.id.ll_people_change,
            R.id.rl_evaluate_see_more, R.id.rl_reviews_see_more, R.id.ll_look_more_position, R.id.ll_look_super_check,
            R.id.ll_show_career_data_more, R.id.ll_show_approval_more, R.id.rl_credit_see_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linTopCut:
                if (null != wheelBottomPopWindow) {
                    wheelBottomPopWindow.showPopWindow(view);
                }
                break;
            case R.id.iv_share:
                // Sharing shows a progress dialog, then 300 ms later captures the header, the full
                // scroll content and an inflated QR layout, joins them into one bitmap, saves it
                // and opens the share dialog.
                final RelativeLayout rl_layout =  (RelativeLayout) findViewById(R.id.rl_layout);
                Handler handler1 = new Handler();
                showDialog();

                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        Bitmap bm1 = ScreenShoot.getViewBitmap(rl_layout);
                        Bitmap bm2 = ScreenShoot.getScrollViewBitmap(scroll_view);
                        View addView = SOMSchoolActivity.this.getLayoutInflater().inflate(R.layout.layout_qr_code, null);
                        Bitmap bmqr = ScreenShoot.createBitmap(addView, -1);
                        Bitmap resultBitmap = ScreenShoot.combineBitmap(bm1, bm2, bmqr);
                        // The same file name is used on every share, so each capture replaces the
                        // previous one on external storage.
                        final String sharePicPath = Environment.getExternalStorageDirectory().getPath() + "/mergeSOM.jpg";
                        ScreenShoot.saveBitmapToPic(resultBitmap, sharePicPath);

                        dissMissDialog();
                        ShareDialog shareDialog = new ShareDialog.Builder(SOMSchoolActivity.this).setAutoDismiss(false)
                                .setListener(new ShareDialog.OnListener() {
                                    @Override
                                    public void wechatShare(BaseDialog dialog) {
                                        // WeChat and QQ sharing send only the saved image path,
                                        // with empty title and text. Each share closes the dialog
                                        // afterwards.
                                        PlatformShareManager platformShareManager = new PlatformShareManager(mContext);
                                        platformShareManager.shareWechat("", "", sharePicPath);
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void qqShare(BaseDialog dialog) {
                                        PlatformShareManager platformShareManager = new PlatformShareManager(mContext);
                                        platformShareManager.shareQQ("", "", sharePicPath);
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                        dialog.dismiss();
                                    }
                                });
                        shareDialog.show();

                    }
                }, 300);


                break;
            case R.id.imgFilter:
                // The filter icon opens the date picker for the daily log (type 0) or the
                // year/week picker for the weekly report (type 1).
                if (type == 0) {
                    if (null != picker) {
                        picker.show();
                    }
                } else if (type == 1) {
                    if (null != mPopupTypeWindow) {
                        mPopupTypeWindow.showPopWindow(view);
                    }
                }
                break;
            case R.id.ll_show_red_black_more:
                Bundle bundleBillboard = new Bundle();
                bundleBillboard.putString("startTime", datestartTime);
                bundleBillboard.putInt("noticeType",typeredblack);
                // Passes the active board so the list screen opens on the same honor or
                // improvement board.
                NewIntentUtil.haveResultNewActivity(this, ShowStuBillboardAty.class, 1, bundleBillboard);
                break;
            case R.id.ll_people_change:
                Bundle bundlePeopleChange = new Bundle();
                bundlePeopleChange.putString("startTime", datestartTime);
                bundlePeopleChange.putString("endtime",datestartTime);
                bundlePeopleChange.putInt("type",typeTeacher);
                // Passes typeTeacher so the full people-change list uses the same audience and
                // period as the summary.
                NewIntentUtil.haveResultNewActivity(this, PeopleChangeAty.class, 1, bundlePeopleChange);
                break;
            case R.id.rl_evaluate_see_more:
                Bundle bundle = new Bundle();
                bundle.putString("startTime", datestartTime);
                bundle.putString("endTime", datestartTime);
                NewIntentUtil.haveResultNewActivity(this, ShowEvaluateMoreAty.class, 1, bundle);
                break;
            case R.id.rl_reviews_see_more:
                Bundle bundleReview = new Bundle();
                bundleReview.putString("startTime", datestartTime);
                bundleReview.putString("endTime", datestartTime);
                NewIntentUtil.haveResultNewActivity(this, ShowReviewsMoreAty.class, 1, bundleReview);
                break;
            case R.id.ll_look_more_position:
                Bundle bundlePosition = new Bundle();
                bundlePosition.putString("startTime", datestartTime);
                NewIntentUtil.haveResultNewActivity(this, LookMorePositionAty.class, 1, bundlePosition);

                break;
            // Reads jianDuItemData for both totals, so it needs a supervision reply first.
            // jiandutype and mPostion open the detail screen on the same audience and tab.
            case R.id.ll_look_super_check:
                SupervisionAndCheckAty.startSuperAndCheck(this, datestartTime, datestartTime,
                        "今日加分" + jianDuItemData.getIncreaseTotal() + "分",
                        "今日扣分 " +  jianDuItemData.getDecreaseTotal() + "分",jiandutype,mPostion);
                break;
            case R.id.ll_show_career_data_more:
                Bundle bundleCareer = new Bundle();
                bundleCareer.putString("startTime", datestartTime);
                NewIntentUtil.haveResultNewActivity(this, ShowCareerDataMoreAty.class, 1, bundleCareer);
                break;
            case R.id.ll_show_approval_more:
                Bundle bundleApproval = new Bundle();
                bundleApproval.putString("startTime", datestartTime);
                NewIntentUtil.haveResultNewActivity(this, ShowApprovalMoreAty.class, 1, bundleApproval);
                break;
            case R.id.rl_credit_see_more:
                Bundle bundleScore = new Bundle();
                bundleScore.putString("startTime", datestartTime);
                NewIntentUtil.haveResultNewActivity(this, ShowStuCreditMoreAty.class, 1, bundleScore);
                break;
        }
    }

    /**
     * Fills the daily/weekly choice list and builds its pop-up. Confirm sets the title and type,
     * then applies typeTeacher, layout visibility and counts according to types: 1 for staff and 2
     * for student.
     */
    public void PopuWindows() {
        gradeTargets.add(new GradeTarget("0", "学校SOM日志"));
        gradeTargets.add(new GradeTarget("1", "学校SOM周报"));
        wheelBottomPopWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new
                PopActionCallBack() {
            @Override
            public void Confirm(Object object) {
                GradeTarget gradeTarget = (GradeTarget) object;
                tvTitle.setText(gradeTarget.getSname());
                type = Integer.valueOf(gradeTarget.getSid());
                // Staff mode: daily sets typeTeacher 1 and weekly sets 2. Student mode below uses
                // 3 and 4.
                if(types==1) {
                    if (type == 0) {
                        typeTeacher = 1;
                        linear_som_day.setVisibility(View.VISIBLE);
                        layout_som_week.setVisibility(View.GONE);
                        weekdaraTimeStr  = ToolsUtil.getWeek(datestartTime);
                        date_week.setText(datestartTime + " " + weekdaraTimeStr);
                        // The daily branch rebuilds datestartTime from calendar. weekYear has
                        // reset that calendar to the current time, so a date chosen earlier in the
                        // picker is replaced by the calendar's date.
                        final int year = calendar.get(Calendar.YEAR);
                        final int month = calendar.get(Calendar.MONTH) + 1;
                        final int day = calendar.get(Calendar.DAY_OF_MONTH);
                        String data = year + "-" + month + "-" + day;
                        String weekStr = ToolsUtil.getWeek(data);
                        date_week.setText(data + "  " + weekStr);
                        datestartTime = year + "-" + month + "-" + day;
                        getTeacherStudentNumber(datestartTime,datestartTime);
                    } else {
                        typeTeacher = 2;
                        linear_som_day.setVisibility(View.GONE);
                        layout_som_week.setVisibility(View.VISIBLE);
                        // Checking bar_chart_staff fires the radioGroup listener, which runs
                        // studentsom, if that button was not already checked.
                        bar_chart_staff.setChecked(true);
                        // This label uses the year and weeks fields set by weekYear. The local
                        // year and weeks declared just below shadow them only after this line.
                        date_week.setText(year + "年  " + "第" + weeks + "周");
                        Calendar calendar1 = Calendar.getInstance();
                        int year = calendar1.get(Calendar.YEAR);
                        calendar1.setFirstDayOfWeek(Calendar.MONDAY);
                        calendar1.setTime(new Date());
                        int weeks = calendar1.get(Calendar.WEEK_OF_YEAR);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        // WeekDateUtils turns the current year and Monday-based week number into
                        // that week's first and last day, and the head counts are loaded for that
                        // range.
                        String startTime = WeekDateUtils.getStartDayOfWeekNo(year, weeks);
                        String endtime = WeekDateUtils.getEndDayOfWeekNo(year, weeks);
                        getTeacherStudentNumber(startTime, endtime);
                        // Puts the weekly fragment into layout_som_week the first time a weekly
                        // report is chosen.
                        setView();
                    }
                }else if(types==2){
                    // In student mode the daily choice only relabels the date with its weekday and
                    // switches layouts; it sends no request.
                    if (type == 0) {
                        typeTeacher= 3;
                        linear_som_day.setVisibility(View.VISIBLE);
                        layout_som_week.setVisibility(View.GONE);
                        weekdaraTimeStr  = ToolsUtil.getWeek(datestartTime);
                        date_week.setText(datestartTime + " " + weekdaraTimeStr);
                    } else {
                        typeTeacher = 4;
                        linear_som_day.setVisibility(View.GONE);
                        layout_som_week.setVisibility(View.VISIBLE);
                        bar_chart_staff.setChecked(true);
                        date_week.setText(year + "年  " + "第" + weeks + "周");
                        Calendar calendar1 = Calendar.getInstance();
                        int year = calendar1.get(Calendar.YEAR);
                        calendar1.setFirstDayOfWeek(Calendar.MONDAY);
                        calendar1.setTime(new Date());
                        int weeks = calendar1.get(Calendar.WEEK_OF_YEAR);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String startTime = WeekDateUtils.getStartDayOfWeekNo(year, weeks);
                        String endtime = WeekDateUtils.getEndDayOfWeekNo(year, weeks);
                        getTeacherStudentNumber(startTime, endtime);
                        setView();
                        setView();
                    }
                }
            }
            @Override
            public void Cancle() {
            }
        });
        wheelBottomPopWindow.setData(gradeTargets);
    }

    /**
     * On its first call, creates SomWeekFragment, adds it to layout_som_week and commits. Every
     * call sets the weekly motto title.
     */
    public void setView() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (somWeekFragment == null) {
            somWeekFragment = new SomWeekFragment();
            transaction.add(R.id.layout_som_week,somWeekFragment);
            transaction.show(somWeekFragment);
            transaction.commit();
        }else if (somWeekFragment != null) {
            transaction.hide(somWeekFragment);
        }
        title_layout.setText("周而复始  砥砺前行");
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (somWeekFragment != null) {
            transaction.hide(somWeekFragment);
        }
    }


//获取老师班级学生的人数
    public void getTeacherStudentNumber(String starttime, String endtime) {
        // Loads student and staff head counts for a start and end date. A day uses the same value
        // twice and a week uses its first and last day. Failures show the error text as a toast.
        Map<String, Object> map = new HashMap<>();
        map.put("start", starttime);
        map.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(this, "https://som-api.example:32070/app/som/people", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                SOMTeacherStudent somTeacherStudent =gson.fromJson(returnStr,SOMTeacherStudent.class);
                if(somTeacherStudent.getData()!=null){
                    SOMTeacherStudent.SOMTeacherStudentItem somTeacherStudentItem =somTeacherStudent.getData();
                    student_num.setText(somTeacherStudentItem.getStudent()+"");
                    teacher_num.setText(somTeacherStudentItem.getTeacher()+"");
                }
            }
            @Override
            public void noLogin() {
            }
            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });

    }

 //人员异常
    private void getPeopleNumber(int type, String endtime) {
        // Loads the first five people changes for one day and audience type. The list and tabs are
        // cleared first so stale groups never show under a new date. The tabs are then rebuilt
        // from group names, with group 0 selected.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("start",endtime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, "https://som-api.example:32070/app/som/people/change", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                SOMPeopleChanger sompeoplechanger =gson.fromJson(returnStr,SOMPeopleChanger.class);
                int total = sompeoplechanger.getTotal();
                // The block shows by default and hides only when total is 0. It is still shown
                // when total is non-zero but data is empty.
                ll_people_change.setVisibility(View.VISIBLE);
                if(total == 0 ){
                    ll_people_change.setVisibility(View.GONE);
                }
                customAdapterday_1.clearData();
                customAdapterday_1.notifyDataSetChanged();
                List<String> list = new ArrayList<>();
                list.clear();
                // The adapter holds the same list object that is filled below, and setImages
                // passes it the names once they are collected.
                schoolO_day_1 = new SchoolOrganizationAdapter(SOMSchoolActivity.this, list);
                headlistview_som_day_1.setAdapter(schoolO_day_1);
                if (null != sompeoplechanger.getData() && sompeoplechanger.getData().size() > 0) {
                    List<SOMPeopleChangerItem> Sompchangeritem = sompeoplechanger.getData();
                    customAdapterday_1.setData(Sompchangeritem.get(0).getChild());
                    customAdapterday_1.notifyDataSetChanged();
                    for (int i = 0;i< sompeoplechanger.getData().size();i++){
                        SOMPeopleChangerItem som = sompeoplechanger.getData().get(i);
                        list.add(som.getName());
                    }
                    schoolO_day_1.setImages(list);
                    schoolO_day_1.notifyDataSetChanged();
                    // A tab tap shows that group's rows and moves the highlight. Position maps
                    // directly to the group index in the reply.
                    headlistview_som_day_1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            SOMPeopleChangerItem sompchangeritem = Sompchangeritem.get(position);
                            customAdapterday_1.setData(sompchangeritem.getChild());
                            customAdapterday_1.notifyDataSetChanged();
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
            public void onFailure(String err) {
            }
        });

    }


    /**
     * Builds the date picker, with sizes and colors taken from the app instance. Its range starts
     * at 1990-01-01 and ends in December of the current year, on today's day-of-month. Picking a
     * date rebuilds datestartTime and reloads the sections of the current mode.
     */
    public void getDatafour() {
        Calendar c = Calendar.getInstance();
        picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        MyApp app = MyApp.getInstance();
        picker.setHeight(app.getScreenHeight() / 3);
        picker.setCancelTextColor(app.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(app.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(app.getResources().getColor(R.color.date_pick_top_bg));
        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        int mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setRangeStart(1990, 1, 1);
        picker.setRangeEnd(mYear, 12, mDay);
        picker.setSelectedItem(2020, mMonth, mDay);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                long endtimes = Long.parseLong(year + month + day);
                // The picker gives the parts as strings, so the new datestartTime takes whatever
                // padding the picker uses instead of getDataTime's unpadded form.
                datestartTime = year + "-" + month + "-" + day;
                weekdaraTimeStr  = ToolsUtil.getWeek(datestartTime);
                date_week.setText(datestartTime + " " + weekdaraTimeStr);
                isfasle = true;
                if ((endtimes - timestartT) < 0) {
                    MyApp.getInstance().ShowToast("结束时间必须大于开始时间");
                } else {
                    // Head counts reload for every mode. The other loaders depend on typestaff: 0
                    // for staff, 1 for student, anything else for function management.
                    getTeacherStudentNumber(datestartTime, datestartTime);
                    if(typestaff == 0 ){
                        getTeacherCheckChange(typechange, datestartTime);
                        getPeopleNumber( typeTeacher,datestartTime);
                        getCheckworking(datestartTime);
                        setjiandu( jiandutype, datestartTime);
                        setWorkError( startunusual, datestartTime);
                        setpunishmen_honor( startunusual, datestartTime);
                        setTeacherSelf(datestartTime, datestartTime);
                        setCareerData(datestartTime);
                        setpingkepingyou(pingkeType,datestartTime);
                        SetEvaluationAppraisal(datestartTime);
                        SetRemarkAppraisal(datestartTime);
                        setRresponsibility(datestartTime,datestartTime);
                    }else if(typestaff == 1){
                        getPeopleNumber( typeTeacher,datestartTime);
                        getCheckChange(typechange,datestartTime);
                        setguest(datestartTime);
                        setStudentSelf(datestartTime,datestartTime);
                        setstudentsouce(datestartTime);
                        setStudentRedBLACK(typeredblack,datestartTime);
                        setjiandu(jiandutype,datestartTime);
                        setWorkError( startunusual, datestartTime);
                        setpunishmen_honor( startunusual, datestartTime);
                    }else{
                        enrollment(datestartTime);
                        setorganizational(datestartTime);
                        setMetting(datestartTime);
                        setExamine(datestartTime);
                        setDormitory(datestartTime);
                        setStatement(datestartTime);
                    }
                }
            }
        });
    }



    /**
     * Computes the current year and Monday-based week, fills both wheel lists, and builds the
     * two-column picker. Confirm labels the date, loads head counts for that week's range and
     * posts a SomWeekData for subscribers such as the weekly fragment.
     */
    public void weekYear() {
        year = calendar.get(Calendar.YEAR);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(new Date());
        weeks=calendar.get(Calendar.WEEK_OF_YEAR);

        getYear();
        getWeek();
        mPopupTypeWindow = new WheelBottomPopWindow<>(SOMSchoolActivity.this, R.layout.show_time_popup_window_two_lable,
                new PopPairTimeCallBack()
                {
                    @Override
                    public void Confirm(Object objSta, Object objEnd)
                    {
                        GradeTarget one = (GradeTarget) objSta;
                        GradeTarget two = (GradeTarget) objEnd;

                        // For a year item "n" and the week item with name "第10周", the label
                        // becomes "n年第10周".
                        weekSelectTime=one.getSname() + "年" + two.getSname();
                        date_week.setText(one.getSname() + "年" + two.getSname());

                        SomWeekData somWeekData = new SomWeekData(one.getSname(),two.getSid());

                        Calendar calendar = Calendar.getInstance();
                        calendar.setFirstDayOfWeek(Calendar.MONDAY);
                        calendar.setTime(new Date());

                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        // The year sid and week sid are both parsed as ints. With week sid "10",
                        // WeekDateUtils returns the first and last day of week 10 of the chosen
                        // year.
                        String startTime= WeekDateUtils.getStartDayOfWeekNo(Integer.parseInt(one.getSid()),
                                Integer.parseInt(two.getSid()));
                        String endtime=WeekDateUtils.getEndDayOfWeekNo(Integer.parseInt(one.getSid()),
                                Integer.parseInt(two.getSid()));

                        getTeacherStudentNumber(startTime,endtime);

                        EventBus.getDefault().post(somWeekData);
                    }

                    @Override
                    public void Cancle() {

                    }
                });

        // Default wheel positions are the index of the current year and week. The year list starts
        // at 2016, so the current year sits at index year−2016, and week w sits at index w−1.
        int dyp = getNumFormList(oneData, year);
        int dwp = getNumFormList(twoData, weeks);
        mPopupTypeWindow.setDefaultSel(dyp, dwp);
        mPopupTypeWindow.setData(oneData, twoData);
    }

    /**
     * 历史人次变化
     */
    private void getTeacherCheckChange(int typechage, String startTime) {

         // Recreates the tab adapter over the shared som_teacher_list and clears the staff
         // attendance rows. The strip stays hidden until a reply with groups arrives.
         som_day_teacher_statistics = new SchoolOrganizationAdapter(this, som_teacher_list);
        if(customAdapter3checkTeacher!=null&&(customAdapter3checkTeacher.getmData()!=null) ){

            customAdapter3checkTeacher.clearData();
            customAdapter3checkTeacher.notifyDataSetChanged();

        }
        // A freshly built adapter over an empty som_teacher_list is cleared again and hides the
        // strip.
        if(som_day_teacher_statistics.getData().size()==0){
            som_day_teacher_statistics.removeall();
            som_day_teacher_statistics.notifyDataSetChanged();
            headlistview_teacher.setVisibility(View.GONE);
        }

        Map<String, Object> map = new HashMap<>();
        map.put("type", typechage);
        map.put("start", startTime);
        map.put("end", startTime);

        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, "https://api.campus.example:32070/app/som/people/attendance/date", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                SOMPeopleChanger sompeoplechanger = gson.fromJson(returnStr, SOMPeopleChanger.class);
                // With groups present, group 0 fills the rows, every group name is appended to
                // som_teacher_list, and tapping tab i shows group i.
                if (sompeoplechanger.getData() != null && sompeoplechanger.getData().size() > 0) {
                    headlistview_teacher.setVisibility(View.VISIBLE);
                    List<SOMPeopleChangerItem> Sompchangeritem = sompeoplechanger.getData();

                    customAdapter3checkTeacher.setData(Sompchangeritem.get(0).getChild());
                    customAdapter3checkTeacher.notifyDataSetChanged();

                    for (int i = 0; i < sompeoplechanger.getData().size(); i++) {
                        SOMPeopleChangerItem som = sompeoplechanger.getData().get(i);
                        som_teacher_list.add(som.getName());
                    }
                    headlistview_teacher.setAdapter(som_day_teacher_statistics);
                    headlistview_teacher.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            SOMPeopleChangerItem sompchangeritem = Sompchangeritem.get(position);
                            som_day_teacher_statistics.setCurrentPosition(position);
                            som_day_teacher_statistics.notifyDataSetChanged();

                            customAdapter3checkTeacher.setData(sompchangeritem.getChild());
                            customAdapter3checkTeacher.notifyDataSetChanged();

                        }
                    });
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    /**
     * 按日期查询人次数据，更新柱状图和考勤列表
     */
    private void getCheckChange(int typechange, String startTime) {
        // Fetches the attendance groups for one day with audience typechange. The first three
        // groups feed the bar chart, and groups 3 and 4 feed the two attendance buttons.
        Map<String, Object> map = new HashMap<>();
        map.put("type", typechange);
        map.put("start", startTime);
        map.put("end", startTime);

        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, "https://api.campus.example:32070/app/som/people/attendance/date", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                SOMPeopleChanger sompeoplechanger = gson.fromJson(returnStr, SOMPeopleChanger.class);

                if (sompeoplechanger.getData() != null && sompeoplechanger.getData().size() > 0) {
                    List<SOMPeopleChangerItem> Sompchangeritem = sompeoplechanger.getData();
                    updateContrative(Sompchangeritem);

                    // The loop acts only at i == 3 and i == 4. With four groups, only the first
                    // button and its list are updated, and somPeopleChangerItemChildren4 keeps its
                    // earlier value.
                    for (int i = 0; i < Sompchangeritem.size(); i++) {
                        if (i == 3) {
                            bar_chart_attendance_button.setText(Sompchangeritem.get(3).getName());

                            somPeopleChangerItemChildren = Sompchangeritem.get(3);          //拿到index == 3 的数据

                            attendanceAdapter.setdata(Sompchangeritem.get(3).getChild());
                            attendanceAdapter.notifyDataSetChanged();
                        }
                        if (i == 4) {
                            bar_chart_attendance_button_1.setText(Sompchangeritem.get(4).getName());

                            somPeopleChangerItemChildren4 = Sompchangeritem.get(4);          //拿到index == 4 的数据
                        }

                    }
                }
            }


            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });


    }


    /**
     * 返回的教师考勤 ，转换成柱状数据
     */
    private void updateContrative(List<SOMPeopleChangerItem> listweekcompdataitem)
    {
        // Rebuilds the chart from scratch: both lists are cleared and bars are placed at x = 1, 2
        // and 3 from the counts of groups 0–2.
        barChartrEntries.clear();

        barChartrValueList.clear();

        // With fewer than three groups, the get that runs out of range throws and is caught. The
        // bars already added stay, so two groups give bars at x=1 and x=2 only.
        try{

            barChartrEntries.add(new BarEntry(1, listweekcompdataitem.get(0).getCount()));
            barChartrEntries.add(new BarEntry(2, listweekcompdataitem.get(1).getCount()));
            barChartrEntries.add(new BarEntry(3, listweekcompdataitem.get(2).getCount()));

        }catch (Exception e){
            e.printStackTrace();
        }
        // The blank label at index 0 matches x=0, where the axis starts, so each group name lines
        // up with its bar.
        barChartrValueList.add("");

        for (int i = 0; i < listweekcompdataitem.size(); i++) {
            // Labels keep the first five characters of each group name. Every name must have at
            // least five characters or substring throws.
            String xAxisdata = listweekcompdataitem.get(i).getName().substring(0, 5);
            barChartrValueList.add(xAxisdata);
        }

        BarDataSet barDataSet = new BarDataSet(barChartrEntries, "");

        barDataSet.setColors(new int[] { getResources().getColor(R.color.main_color)});

        barDataSet.setValueFormatter(new ValueFormatter()
        {
            @Override
            public String getFormattedValue(float value)
            {
                for (int i = 0; i < listweekcompdataitem.size(); i++)
                {
                    if (i < 3)
                    {
                        return listweekcompdataitem.get(i).getCount() + "人次";
                    }
                    else
                        {
                        return "";
                    }

                }
                return "";
            }

        });

        BarData mBarData = new BarData(barDataSet);

        mBarData.setValueTextColor(getResources().getColor(R.color.dark_color));
        mBarData.setValueTextSize(12);
        mBarData.setBarWidth(0.6f);

        attendance_barchart.getDescription().setEnabled(false);
        attendance_barchart.setDrawGridBackground(false);
        attendance_barchart.setDrawBarShadow(false);
        attendance_barchart.setPinchZoom(false);
        attendance_barchart.setMaxVisibleValueCount(5);
        attendance_barchart.setTouchEnabled(false);

        XAxis xAxis = attendance_barchart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The x axis starts at 0 with step 1, so labels fall on whole numbers and x=0 shows the
        // blank label.
        xAxis.setAxisMinimum(0);
        xAxis.setGranularity(1);
        xAxis.setTextSize(12);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setLabelCount(barChartrEntries.size());

        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);

        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));


        YAxis leftAxis = attendance_barchart.getAxisLeft();
        leftAxis.setSpaceTop(20f);

        // The hidden left axis is fixed to 0–100 whatever the counts are.
        leftAxis.setAxisMinimum(0f);

        leftAxis.setAxisMaximum(100f);

        leftAxis.setLabelCount(5, false);
        leftAxis.setEnabled(false);

        attendance_barchart.getAxisRight().setEnabled(false);

        Legend legend = attendance_barchart.getLegend();
        legend.setDrawInside(false);
        legend.setFormSize(0f);
        attendance_barchart.setScaleEnabled(false);          //滑动放大

        attendance_barchart.setFitBars(true);
        attendance_barchart.setExtraBottomOffset(10f);
        attendance_barchart.setExtraRightOffset(10f);

        attendance_barchart.animateY(700);
        // Data is set last, after every axis, legend and touch option has been configured.
        attendance_barchart.setData(mBarData);
    }

    /**
     * 督查评分查询接口
     */
    public void setjiandu(int typejiandu, String startendtime) {
        // Loads the supervision summary for one day: audience type, tab queryFlag and the first
        // page of five. The reply is cached in jianDuItemData, which the tabs and "view more" then
        // read.
        Map<String, Object> map = new HashMap<>();

        map.put("begin", startendtime);
        map.put("end", startendtime);
        map.put("page", 1);
        map.put("size", 5);
        map.put("type", typejiandu);
        map.put("queryFlag", queryFlag);


        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, "https://api.campus.example:32070/moral/target/reports/supervisionCheck", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                JianDuData jianDuData = gson.fromJson(returnStr, JianDuData.class);
                if(jianDuData.getData()!=null){

                    jianDuItemData = jianDuData.getData();

                    // The two first-row tabs show today's total deductions and additions, in
                    // points, from the same reply.
                    ass_ranking_one_grade.setText("今日扣分 " + jianDuItemData.getDecreaseTotal() + "分");
                    ass_ranking_school_ra.setText("今日加分" + jianDuItemData.getIncreaseTotal() + "分");

                    // Type 1 labels the three count tabs for students, classes and dorms. Type 2
                    // labels them for staff, departments and faculties.
                    if(typejiandu==1){

                        teacher_radiobutton.setText("学生 " + jianDuItemData.getStTotal() + "人次");
                        student_houfen.setText("班级" + jianDuItemData.getCdTotal() + "次");
                        college_houfen.setText("宿舍" + jianDuItemData.getDmTotal() + "次");

                    }else if(typejiandu==2){

                        teacher_radiobutton.setText("教职工 " + jianDuItemData.getStTotal() + "人次");
                        student_houfen.setText("部门 " + jianDuItemData.getCdTotal() + "次");
                        college_houfen.setText("院系 " + jianDuItemData.getDmTotal() + "次");
                    }

                    //判断 列表的大小,看更多
                    if(jianDuItemData.getStListCount()<=5){

                        ll_look_super_check.setVisibility(View.GONE);

                    }else{
                        ll_look_super_check.setVisibility(View.VISIBLE);
                    }


                    //显示列表
                    jianDuAdapter.setData(jianDuItemData.getStList());

                    recyclerView_jiandu.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    jianDuAdapter.notifyDataSetChanged();
                    // Row clicks open NewTeacherReportedCcAty for staff (type 2), passing rid, cid
                    // and the teacher id. For students (type 1) they open ExamDetailAty, where
                    // getChildcheck must hold an integer string for parseInt.
                    jianDuAdapter.setOnitemClickListener(new SupervisionSomDayAdapter.OnitemClickListener() {
                        @Override
                        public void onItemClick(int position, JianDuItemDatalist jianDuItemDatalist) {

                            if(typejiandu==2){
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "1");
                                bundle.putString("rid", jianDuItemDatalist.getRid());
                                bundle.putString("cid", jianDuItemDatalist.getCid());
                                bundle.putString("teacherid", jianDuItemDatalist.getTid());
                                NewIntentUtil.ParamtoNewActivity(mContext, NewTeacherReportedCcAty.class, bundle);

                            }else if(typejiandu==1){

                                ExamDetailAty.startDetail(SOMSchoolActivity.this, jianDuItemDatalist.getCid(), "0", jianDuItemDatalist.getClassid(),
                                        jianDuItemDatalist.getRuleid(),
                                        Integer.parseInt(jianDuItemDatalist.getChildcheck()),
                                        jianDuItemDatalist.getSource(), 3);

                            }

                        }
                    });
                }

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });
    }


    /**
     * Loads the four work-error categories for one day. A new StartedAdapter is attached on every
     * reply. Tabs are built only for non-zero categories, in the order complaints, appeals,
     * accountability, duty errors, and the list starts on the first tab.
     */
    public void setWorkError(int typejiandu, String endtime) {

        Map<String, Object> map = new HashMap<>();

        map.put("begin", endtime);
        map.put("end",  endtime);

        map.put("page",  1);
        map.put("size", 5);
        map.put("type", typejiandu);


        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, "https://reports.example:32070/moral/target/reports/workError", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                StartedData jianDuData = gson.fromJson(returnStr, StartedData.class);

                
                final StartedAdapter customAdapter=new StartedAdapter(mContext);
                recycler_unusual.setLayoutManager(new LinearLayoutManager(mContext));
                recycler_unusual.setAdapter(customAdapter);
                customAdapter.notifyDataSetChanged();

                if (jianDuData.getData()!=null) {
                    final StartedItemData startedItemData = jianDuData.getData();
                    final List<Mistakelist> complainlists = startedItemData.getComplainList();
                    final List<Mistakelist> mistakelists = startedItemData.getMistakeList();
                    final List<Mistakelist> appeallists = startedItemData.getAppealList();
                    final List<Mistakelist> responlists = startedItemData.getResponList();


                    startedItemData.getTotal();
                    int complainListTotal = startedItemData.getComplainListTotal();
                    int appealListTotal = startedItemData.getAppealListTotal();
                    int responListTotal = startedItemData.getResponListTotal();
                    int mistakeListTotal = startedItemData.getMistakeListTotal();


                    int mTotal = complainListTotal + appealListTotal
                            + responListTotal + mistakeListTotal;

                    // The section hides when all four totals add up to zero.
                    if (mTotal == 0) {
                        som_day_layout_6.setVisibility(View.GONE);
                    } else {
                        som_day_layout_6.setVisibility(View.VISIBLE);

                    }

                    tv_more_workerror.setVisibility(View.VISIBLE);
                    // "View more" hides only when every category total is 5 or less. One category
                    // with 6 keeps it visible.
                    if (complainListTotal<=5&&appealListTotal<=5&&responListTotal<=5&&mistakeListTotal<=5){
                        tv_more_workerror.setVisibility(View.GONE);
                    }

                    final List<String> studentcadrelist = new ArrayList<String>();//定义一个数据集合
                    // Example: complaint 0, appeal 3, accountability 0, mistake 7 gives the tabs
                    // "被申诉3人" and "履职差错登记7人", so the list opens on appeals and workFlag becomes 1.
                    if (complainListTotal != 0) {
                        studentcadrelist.add("被投诉" + complainListTotal + "人");
                    }
                    if (appealListTotal != 0) {
                        studentcadrelist.add("被申诉" + appealListTotal + "人");
                    }
                    if (responListTotal != 0) {
                        studentcadrelist.add("被追责" + responListTotal + "人");
                    }
                    if (mistakeListTotal != 0) {
                        studentcadrelist.add("履职差错登记" + startedItemData.getMistakeListTotal() + "人");
                    }

                    if (studentcadrelist.size() > 0) {

                        final String firstTabName = studentcadrelist.get(0);
                        if (firstTabName.contains("被投诉")) {
                            workFlag=0;
                            customAdapter.setData(complainlists);
                            customAdapter.notifyDataSetChanged();
                        } else if (firstTabName.contains("被申诉")) {
                            workFlag=1;
                            customAdapter.setData(appeallists);
                            customAdapter.notifyDataSetChanged();
                        } else if (firstTabName.contains("被追责")) {
                            workFlag=2;
                            customAdapter.setData(responlists);
                            customAdapter.notifyDataSetChanged();
                        } else if (firstTabName.contains("履职差错登记")) {
                            workFlag=3;
                            customAdapter.setData(mistakelists);
                            customAdapter.notifyDataSetChanged();
                        }
                    }
                    final List<String> tempList = studentcadrelist;
                    // State 2 rows only show a no-permission toast. Otherwise the row type picks
                    // the screen: 4 complaint, 3 student appeal, 6 staff appeal, 2 accountability
                    // with startunusual, 1 student duty error, 5 staff duty error.
                    customAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {
                        @Override
                        public void onItemClick(int position, Mistakelist data) {
                            int state = data.getState();
                            if (state == 2) {
                                ToastUtil.showLogToast(mContext, getResources().getString(R.string.no_permission_to_view_detail));
                            } else {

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
                        }
                    });


                    final StudentCadreAdapter studentCadreAdapter = new StudentCadreAdapter(mContext, studentcadrelist);
                    headerListView_nuusal.setAdapter(studentCadreAdapter);
                    // Tabs hold only the non-zero categories, so a position is matched by label
                    // text, not used as a fixed category index.
                    headerListView_nuusal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            if (tempList.size() > 0) {
                                String tempname = tempList.get(position);

                                if (tempname.contains("被投诉")) {
                                    workFlag=0;
                                    customAdapter.setData(complainlists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (tempname.contains("被申诉")) {
                                    workFlag=1;
                                    customAdapter.setData(appeallists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (tempname.contains("被追责")) {
                                    workFlag=2;
                                    customAdapter.setData(responlists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (tempname.contains("履职差错登记")) {

                                    workFlag=3;
                                    customAdapter.setData(mistakelists);
                                    customAdapter.notifyDataSetChanged();
                                }
                            }

                            studentCadreAdapter.setCurrentPosition(position);
                            studentCadreAdapter.notifyDataSetChanged();

                        }
                    });
                }


            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String errorStr) {

            }
        });

    }


    //工作失误更多
    @OnClick(R.id.tv_more_workerror)
    public void onMoreWorkErrorClick() {
        // The full list gets the same single-day range and the current audience type.
        Intent intent = new Intent(SOMSchoolActivity.this, MoreWorkErrorActivity.class);
        intent.putExtra("startTime", datestartTime);
        intent.putExtra("endTime", datestartTime);
        intent.putExtra("type", startunusual);
        startActivity(intent);
    }


    //奖惩荣誉
    public void setpunishmen_honor(int typejiandu, String endtime) {
        // Loads reward, punishment and honor records for one day. Tabs are built for non-zero
        // categories in the order reward, punishment, honor. The first tab's items are copied into
        // the shared list as StrartPulish rows.
        Map<String, Object> map = new HashMap<>();
        map.put("begin", endtime);
        map.put("end",  endtime);

        map.put("page", 1);
        map.put("size", 5);
        map.put("type", typejiandu);
        


        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, "https://reports.example:32070/moral/target/reports/rewardList", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.i("setpunishmen_honor==", returnStr);
                PunishmentsHonorData jianDuData = gson.fromJson(returnStr, PunishmentsHonorData.class);
                if (jianDuData.getData() != null) {
                    PunishmentsHonorItemData startedItemData = jianDuData.getData();

                    startedItemData.getTotal();

                    int punishTotal = startedItemData.getPunishListTotal();
                    int awardTotal = startedItemData.getAwardListTotal();
                    int honorTotal = startedItemData.getHonorListTotal();
                    int totalCount = punishTotal + awardTotal + honorTotal;
                    LinearLayout view_more = (LinearLayout) findViewById(R.id.view_more);
                    view_more.setVisibility(View.VISIBLE);
                    // Here "view more" hides when every total is below 5, so a category with
                    // exactly 5 keeps it visible. The work-error section uses 5 or less instead.
                    if (punishTotal<5&&awardTotal<5&&honorTotal<5){
                        view_more.setVisibility(View.GONE);
                    }
                    List<String> strartPulishes = new ArrayList<>();//定义一个数据集合

                    if (awardTotal != 0) {
                        strartPulishes.add("奖励" + awardTotal + "项");
                    }
                    if (punishTotal != 0) {
                        strartPulishes.add("惩戒" + punishTotal + "项");
                    }
                    if (honorTotal != 0) {
                        strartPulishes.add("荣誉" + honorTotal + "项");
                    }

                    final List<String> tabDataList = strartPulishes;

                    // The shared list is cleared in place because the adapter holds this same
                    // object.
                    if (strartPulishes_punishmen_honor != null) {
                        strartPulishes_punishmen_honor.clear();
                    }
                    int tabSize = strartPulishes.size();
                    if (tabSize > 0) {
                        final String firstTabName = strartPulishes.get(0);
                        if (firstTabName.contains("奖励")) {
                            for (int x = 0; x < startedItemData.getAwardList().size(); x++) {
                                // Each record becomes a StrartPulish carrying name, content as
                                // score, id, rid and type. The punishment and honor loops below
                                // copy the same fields.
                                StrartPulish strartPulish = new StrartPulish();
                                Awardlist mistakelist = startedItemData.getAwardList().get(x);
                                strartPulish.setName(mistakelist.getsName());
                                strartPulish.setScore(mistakelist.getsContent());
                                strartPulish.setId(mistakelist.getId());
                                strartPulish.setRid(mistakelist.getRid());
                                strartPulish.setType(mistakelist.getType());
                                strartPulishes_punishmen_honor.add(strartPulish);
                            }
                        } else if (firstTabName.contains("惩戒")) {
                            for (int x = 0; x < startedItemData.getPunishList().size(); x++) {
                                StrartPulish strartPulish = new StrartPulish();
                                Punishlist mistakelist = startedItemData.getPunishList().get(x);
                                strartPulish.setName(mistakelist.getsName());
                                strartPulish.setScore(mistakelist.getsContent());
                                strartPulish.setId(mistakelist.getId());
                                strartPulish.setRid(mistakelist.getRid());
                                strartPulish.setType(mistakelist.getType());
                                strartPulishes_punishmen_honor.add(strartPulish);
                            }
                        } else if (firstTabName.contains("荣誉")) {
                            for (int x = 0; x < startedItemData.getHonorList().size(); x++) {
                                StrartPulish strartPulish = new StrartPulish();
                                Honorlist mistakelist = startedItemData.getHonorList().get(x);
                                strartPulish.setName(mistakelist.getsName());
                                strartPulish.setScore(mistakelist.getsContent());
                                strartPulish.setId(mistakelist.getId());
                                strartPulish.setRid(mistakelist.getRid());
                                strartPulish.setType(mistakelist.getType());
                                strartPulishes_punishmen_honor.add(strartPulish);
                            }
                        }
                    }

                    recycler_punishmen_honor.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    customAdapter_punishmen_honor.setData(strartPulishes_punishmen_honor);
                    customAdapter_punishmen_honor.notifyDataSetChanged();


                    // A click opens TypeParticularsAty with type "4" for collective records: those
                    // with "集体" in the name or content, or with type 4. Other records use "3". The
                    // rid and audience type are passed along.
                    customAdapter_punishmen_honor.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<StrartPulish>() {
                        @Override
                        public void onItemClick(int position, StrartPulish data) {
                            String mType = "3";
                            if (data.getName().contains("集体")||data.getScore().contains("集体")||data.getType()==4){
                                mType = "4";
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("id", data.getRid());
                            bundle.putString("type", mType);
                            bundle.putInt("teacgertype", typejiandu);
                            NewIntentUtil.ParamtoNewActivity(SOMSchoolActivity.this, TypeParticularsAty.class, bundle);

                        }
                    });


                    final SchoolOrganizationAdapter schoolO = new SchoolOrganizationAdapter(SOMSchoolActivity.this, strartPulishes);
                    headlistview_punishmen_honor.setAdapter(schoolO);
                    // Tapping a tab clears the shared list and refills it from the category named
                    // by that tab's label, then moves the highlight.
                    headlistview_punishmen_honor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            strartPulishes_punishmen_honor.clear();
                            String title = tabDataList.get(position);

                            if (title.contains("奖励")) {
                                for (int x = 0; x < startedItemData.getAwardList().size(); x++) {
                                    StrartPulish strartPulish = new StrartPulish();
                                    Awardlist mistakelist = startedItemData.getAwardList().get(x);
                                    strartPulish.setName(mistakelist.getsName());
                                    strartPulish.setScore(mistakelist.getsContent());
                                    strartPulish.setId(mistakelist.getId());
                                    strartPulish.setRid(mistakelist.getRid());
                                    strartPulish.setType(mistakelist.getType());
                                    strartPulishes_punishmen_honor.add(strartPulish);
                                }
                            } else if (title.contains("惩戒")) {
                                for (int x = 0; x < startedItemData.getPunishList().size(); x++) {
                                    StrartPulish strartPulish = new StrartPulish();
                                    Punishlist mistakelist = startedItemData.getPunishList().get(x);
                                    strartPulish.setName(mistakelist.getsName());
                                    strartPulish.setScore(mistakelist.getsContent());
                                    strartPulish.setId(mistakelist.getId());
                                    strartPulish.setRid(mistakelist.getRid());
                                    strartPulish.setType(mistakelist.getType());
                                    strartPulishes_punishmen_honor.add(strartPulish);
                                }
                            } else if (title.contains("荣誉")) {
                                for (int x = 0; x < startedItemData.getHonorList().size(); x++) {
                                    StrartPulish strartPulish = new StrartPulish();
                                    Honorlist mistakelist = startedItemData.getHonorList().get(x);
                                    strartPulish.setName(mistakelist.getsName());
                                    strartPulish.setScore(mistakelist.getsContent());
                                    strartPulish.setId(mistakelist.getId());
                                    strartPulish.setRid(mistakelist.getRid());
                                    strartPulish.setType(mistakelist.getType());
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
            public void onFailure(String errorStr) {

            }
        });
    }


    @OnClick(R.id.dateEndTime_punish_honor)
    public void onMorePunishHonorClick(){
        // Passes the current day as both start and end, plus the audience type as loadtype.
        Intent intent = new Intent(SOMSchoolActivity.this, MorePunishmenHonorActivity.class);
        intent.putExtra("dateEndTimeTime", datestartTime);
        intent.putExtra("dateStartTime", datestartTime);
        intent.putExtra("loadtype", startunusual);
        startActivity(intent);

    }


    @OnClick(R.id.more_guest)
    public void onMoreGuestClick() {
        // isFastDoubleClick filters out a quick second tap so the screen does not open twice.
        if (!ViewUtil.isFastDoubleClick()) {
            Intent intent = new Intent(this, MoreGuestStudentActivity.class);
            intent.putExtra("startTime", datestartTime);
            startActivity(intent);
        }
    }


    /**
     * Loads the first five post changes for one day. The tab adapter and row list are cleared
     * before the request. On a reply with groups, group 0 is shown, names are appended to the
     * adapter's list, and "view more" appears when total is above 5.
     */
    private void getCheckworking(final String startTime) {
        final List<String> list = new ArrayList<String>();
        school_orkingadapter = new SchoolOrganizationAdapter(this, list);
        if(custAdapter_workingAdapter!=null && custAdapter_workingAdapter.getmData()!=null){
            custAdapter_workingAdapter.clearData();
            custAdapter_workingAdapter.notifyDataSetChanged();
        }
        if (school_orkingadapter.getData() != null) {
            school_orkingadapter.removeAll();
            school_orkingadapter.notifyDataSetChanged();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("page", 1);
        map.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/app/som/people/post/date", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.e("aaaaaaaaaaaa", "bbbbbbbbbbbbbb");
                // "View more" starts hidden on each reply and is shown below only for a non-empty
                // reply with more than five rows.
                ll_look_more_position.setVisibility(View.GONE);
                WorkingData sompeoplechanger = gson.fromJson(returnStr, WorkingData.class);
                if (sompeoplechanger.getData() != null && sompeoplechanger.getData().size() > 0) {
                    if(sompeoplechanger.getTotal() <=5){
                        ll_look_more_position.setVisibility(View.GONE);
                    }else{
                        ll_look_more_position.setVisibility(View.VISIBLE);

                    }
                    List<WorkingItemData> Sompchangeritem = sompeoplechanger.getData();
                    recyclers_working.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    custAdapter_workingAdapter.setData(Sompchangeritem.get(0).getChild());
                    recyclers_working.setAdapter(custAdapter_workingAdapter);
                    custAdapter_workingAdapter.notifyDataSetChanged();
                    for (int i = 0; i < sompeoplechanger.getData().size(); i++) {
                        WorkingItemData som = sompeoplechanger.getData().get(i);
                        list.add(som.getName());
                    }
                    // The tab adapter already wraps the same list the names were just added to, so
                    // no separate set call is needed.
                    headlistview_working.setAdapter(school_orkingadapter);
                    headlistview_working.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            switch (position) {
                                case 0:
                                    WorkingItemData sompchangeritem = Sompchangeritem.get(0);
                                    custAdapter_workingAdapter.setData(sompchangeritem.getChild());
                                    custAdapter_workingAdapter.notifyDataSetChanged();
                                    break;

                            }
                            school_orkingadapter.setCurrentPosition(position);
                            school_orkingadapter.notifyDataSetChanged();
                        }
                    });
                    custAdapter_workingAdapter.notifyDataSetChanged();


                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                Log.e("getCheckworking", err);
            }
        });
    }
    /**
     * Loads today's first five guests with an empty search. An empty reply clears the list and
     * hides "view more". Otherwise the reply replaces the rows and sets a click handler.
     */
    public void setguest(String startTime) {
        Map<String, Object> mapMap = new HashMap<>();
        mapMap.put("start", startTime);
        mapMap.put("search", "");
        mapMap.put("page", 1);
        mapMap.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/app/som/people/stay/date", mapMap, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                GuestData guestData = gson.fromJson(returnStr, GuestData.class);
                if (guestData.getData() != null && guestData.getData().size() > 0) {
                    List<GuestItemData> guestItemDatas = guestData.getData();
                    if (guestItemDatas.size() <= guestData.getTotal()) {
                        more_guest.setVisibility(View.VISIBLE);
                    } else {
                        more_guest.setVisibility(View.GONE);
                    }
                    guestAdapter.setData(guestItemDatas);
                    guestAdapter.notifyDataSetChanged();
                    guestAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<GuestItemData>() {
                        @Override
                        public void onItemClick(int position, GuestItemData data) {
                            // Guest rows open the attendance report only when show is 1, and
                            // otherwise show the no-permission toast.
                            if (data.getShow() == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", data.getRid());

                                NewIntentUtil.ParamtoNewActivity(mContext, AttendanceReportInfoActivity.class, bundle);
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
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                Log.e("setguest", err);
            }
        });
    }

    // 评课评教
    private void setpingkepingyou(final int currtype, final String startTime) {

        // Loads the first five course evaluations for one day and view type. A new PingkeAdapter
        // is attached on every reply, and the "view more" text and its click handler are reset.
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", startTime);
        map.put("type", currtype);
        map.put("page", 1);
        map.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/app/som/evaluation/date", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                CourseData courseData = gson.fromJson(returnStr, CourseData.class);
                TextView text_look = (TextView) findViewById(R.id.text_look);
                List<CourseItemData> courseItemDataList = courseData.getData();
                PingkeAdapter pink = new PingkeAdapter(SOMSchoolActivity.this, courseItemDataList);
                pink.setType(currtype);
                recycler_pingkepingjiao.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                recycler_pingkepingjiao.setAdapter(pink);
                pink.setOnItemClickListen(new PingkeAdapter.OnItemClickListen() {
                    @Override
                    public void onItemClick(int position, CourseItemData courseItemData) {
                        // show is compared as a string: "0" blocks the detail, and any other
                        // value, including null, opens it.
                        if("0".equals(courseItemData.show)){
                            ToastUtil.showLogToast(mContext, getResources().getString(R.string.no_permission_to_view_detail));
                        }else{
                            Intent intent = new Intent(mContext, TeachingEvaluationDetailActivity.class);
                            intent.putExtra("startTime", startTime);
                            // The detail gets the pingkeType field read at click time, together
                            // with the teacher id, subject id, average score, names and image of
                            // the row.
                            intent.putExtra("type", pingkeType);
                            intent.putExtra("tid", courseItemData.getTid());
                            intent.putExtra("sid", courseItemData.getSid());
                            intent.putExtra("average", courseItemData.getScore());
                            intent.putExtra("courseName", courseItemData.getSn());
                            intent.putExtra("teacher", courseItemData.getTn());
                            intent.putExtra("img", courseItemData.getImg());
                            startActivity(intent);
                        }

                    }
                });

                int total = courseData.getTotal();
                text_look.setVisibility(View.VISIBLE);
                if (courseItemDataList.size() <= total) {
                    text_look.setVisibility(View.GONE);
                }

                text_look.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(SOMSchoolActivity.this, MoreTeachingEvaluationActivity.class);
                        intent.putExtra("dateStartTime", datestartTime);
                        startActivity(intent);
                    }
                });

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });


    }


    /**
     * Loads the first five teacher–student evaluations for one day. Each reply gets a new
     * EvaluationAdapter, and there is no "view more" logic here.
     */
    public void SetEvaluationAppraisal(String startTime) {//师生评价 appraising/date
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", startTime);
        map.put("page", 1);
        map.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/app/som/appraising/date", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                EvaluationData courseData = gson.fromJson(returnStr, EvaluationData.class);
                List<EvaluationItemData> courseItemDataList = courseData.getData();
                EvaluationAdapter pink = new EvaluationAdapter(SOMSchoolActivity.this, courseItemDataList);
                recycler_evaluation.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                recycler_evaluation.setAdapter(pink);

            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {

            }
        });
    }


    /**
     * Loads the first five comments for one day into a new RemarkAdapter with an empty type
     * string. setstudentsouce and setStudentRedBLACK reuse this adapter with types "1" and "2".
     */
    public void SetRemarkAppraisal(String startTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", startTime);
        map.put("page", 1);
        map.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/app/som/comment/date", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                CourseData courseData = gson.fromJson(returnStr, CourseData.class);
                List<CourseItemData> courseItemDataList = courseData.getData();
                RemarkAdapter pink = new RemarkAdapter(SOMSchoolActivity.this, courseItemDataList);
                pink.setType("");
                recycler_Reviews.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                recycler_Reviews.setAdapter(pink);
                pink.notifyDataSetChanged();

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });


    }

    /**
     * Loads the first five student credit scores for one day into RemarkAdapter type "1". "View
     * more" shows when the total is above 5.
     */
    public void setstudentsouce(String startime) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", startime);
        map.put("page", 1);
        map.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/app/som/people/score/date", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                CourseData courseData = gson.fromJson(returnStr, CourseData.class);
                if (courseData != null) {
                    List<CourseItemData> courseItemDataList = courseData.getData();
                    if (courseData.getTotal() <= 5) {
                        rlCreditSeeMore.setVisibility(View.GONE);
                    } else {
                        rlCreditSeeMore.setVisibility(View.VISIBLE);
                    }
                    RemarkAdapter remarkAdapter = new RemarkAdapter(SOMSchoolActivity.this, courseItemDataList);
                    remarkAdapter.setType("1");
                    recycler_Credit.setLayoutManager(new LinearLayoutManager(
                            SOMSchoolActivity.this));
                    recycler_Credit.setAdapter(remarkAdapter);
                    remarkAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });

    }


    // student 黑/红榜数据接口
    public void setStudentRedBLACK(final int noticetype, final String startTime) {
        // Loads the first five rows of the selected board, with notice 0 for honor and 1 for
        // improvement. The adapter is given the time and board type so its rows can refer to them.
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("notice", noticetype);
        map.put("page", 1);
        map.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/app/som/student/daily/redandblack", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                CourseData courseData = gson.fromJson(returnStr, CourseData.class);
                if (courseData.getData() != null) {
                    if (courseData.getTotal() <= 5) {
                        llShowRedBlackMore.setVisibility(View.GONE);
                    } else {
                        llShowRedBlackMore.setVisibility(View.VISIBLE);
                    }
                    RemarkAdapter remarkAdapter = new RemarkAdapter(SOMSchoolActivity.this, courseData.getData());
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
            public void onFailure(String err) {

            }
        });

    }


    //    职能管理报告
    public void setStatement(String startTime) {
        // Loads the functional-management statements for one day and caches the categories for the
        // statement tabs. Tab labels use each category's count, and the list opens on category 0.
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);

        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/app/som/functional/management/report", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                SomStatementData courseData = gson.fromJson(returnStr, SomStatementData.class);
                if (courseData.getData() != null && courseData.getData().size() > 0) {
                    somStatementItemDatas = courseData.getData();
                    List<SomStatementItemReport> somStatementItemReports = somStatementItemDatas.get(0).getReport();
                    if (somStatementItemDatas.size() > 1) {
                        somStatementItemDatas.get(1).getReport();
                    }
                    som_funation_statement_radiobutton_1.setText(somStatementItemDatas.get(0).getCount());
                    if (somStatementItemDatas.size() > 1) {
                        som_funation_statement_radiobutton_2.setText(somStatementItemDatas.get(1).getCount());
                    }


                    remarkAdapter1.setData(somStatementItemReports);
                    recycler_statement.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    recycler_statement.setAdapter(remarkAdapter1);

                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });
    }


    /**
     * Loads notices and minutes for one day. The tab labels start at zero counts and "view more"
     * starts visible, then the reply may relabel the tabs, hide the link and fill the list from
     * category 0.
     */
    public  void  setMetting(String startTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("start",startTime);
        map.put("end",startTime);
        map.put("page",1);
        map.put("size",5);
       ToolsUtil.needLogicIsLoginForPost(this, "https://campus-service.example:32070/app/som/functional/management/meeting", map, new IsLoginCallback() {
           @Override
           public void login(String returnStr) {
               radioButton_meeting_1.setText("会议通知0份");
               radioButton_meeting_2.setText("会议纪要0份");
               TextView  tv_more_metting = findViewById(R.id.tv_more_metting);
               tv_more_metting.setVisibility(View.VISIBLE);
               SomStatementData courseData = gson.fromJson(returnStr, SomStatementData.class);
               if (courseData.getData() != null) {
                   // The field is stored for the meeting tabs. The local with the same name
                   // shadows it for the rest of this callback.
                   reportListDataList = courseData.getData();
                   List<SomStatementItemData> reportListDataList = courseData.getData();
                  int size= reportListDataList.size();
                   //判断是否有更多

                   if (StringUtils.isNotNull(reportListDataList)){
                     if(size==1){
                         SomStatementItemData somStatementItemData =reportListDataList.get(0);
                         if (StringUtils.isNotNull(somStatementItemData)){
                             radioButton_meeting_1.setText(StringUtils.valueStr(somStatementItemData.getName()));
                             // With one category, the link hides if it has fewer than five
                             // meetings, or if the number in its name is 5 or less.
                             if(somStatementItemData.getMeeting().size()<5) {
                                 tv_more_metting.setVisibility(View.GONE);
                             }

                             try{
                                 // [^0-9] removes every non-digit and joins the remaining digits:
                                 // a name like "a2b12" gives "212". A name with no digits gives an
                                 // empty string, parseInt throws, and the catch leaves the
                                 // visibility as it was.
                                 Pattern p = Pattern.compile("[^0-9]");
                                 Matcher numStr = p.matcher(StringUtils.valueStr(somStatementItemData.getName()));
                                 String num = numStr.replaceAll("").trim();
                                 Log.d("====num==", num);
                                 int num1 = Integer.parseInt(num);
                                 if (num1<= 5) {
                                     tv_more_metting.setVisibility(View.GONE);
                                 }
                             }catch (Exception e){
                                 e.printStackTrace();
                             }

                         }
                     }else if(size==2){
                         final SomStatementItemData itemData0 =reportListDataList.get(0);
                         if (StringUtils.isNotNull(itemData0)){
                             radioButton_meeting_1.setText(StringUtils.valueStr(itemData0.getName()));
                         }
                       final  SomStatementItemData itemData1 =reportListDataList.get(1);
                         if (StringUtils.isNotNull(itemData1)){
                             radioButton_meeting_2.setText(StringUtils.valueStr(itemData1.getName()));
                         }
                       // With two categories, the link hides when both lists have fewer than five
                       // meetings, or when both numbers taken from the names are 5 or less.
                       if(itemData0.getMeeting().size()<5&&itemData1.getMeeting().size()<5) {
                           tv_more_metting.setVisibility(View.GONE);
                       }
                       try{
                           Pattern p1 = Pattern.compile("[^0-9]");
                           Matcher numStr1 = p1.matcher(StringUtils.valueStr(itemData0.getName()));
                           String num1= numStr1.replaceAll("").trim();
                           Log.d("====num1==",num1);

                           Pattern p2 = Pattern.compile("[^0-9]");
                           Matcher numStr2 = p2.matcher(StringUtils.valueStr(itemData1.getName()));
                           String num2= numStr2.replaceAll("").trim();
                           Log.d("====num2==",num2);
                           int num1Int=Integer.parseInt(num1);
                           int num2Int=Integer.parseInt(num2);
                           if(num1Int<=5&&num2Int<=5){
                               tv_more_metting.setVisibility(View.GONE);
                           }
                       }catch (Exception e){
                           e.printStackTrace();
                       }

                     }else {
                         // Zero categories, or more than two, hide the link.
                         tv_more_metting.setVisibility(View.GONE);
                     }
                   }
                   if (reportListDataList != null&&reportListDataList.size()>0){
                       remarkAdapter.setData(reportListDataList.get(0).getMeeting());  //把获取的会议列表数据设置为适配器数据源
                   }else {
                       remarkAdapter.setData(new ArrayList<SomStatementItemReport>());
                       tv_more_metting.setVisibility(View.GONE);
                   }
                   remarkAdapter.notifyDataSetChanged();
               }
           }
           @Override
           public void noLogin() { }
           @Override
           public void onFailure(String err) { }
       });
    }


    @OnClick(R.id.tv_more_metting)
    public void onMoreMettingClick() {
        Intent it=new Intent(this,MoreMettingActivity.class);
        it.putExtra("startTime", datestartTime);
        it.putExtra("endTime", datestartTime);
        startActivity(it);
    }


    /**
     * Loads organization-building items for one day. A null list only attaches an empty adapter.
     * Otherwise category 0 fills the list, tabs are built from the category names, and "view more"
     * shows when any category count is above 5.
     */
    public  void setorganizational(String startTime){
        Map<String, Object> map = new HashMap<>();
        map.put("start",startTime);
        map.put("page",1);
        map.put("size",5);
        map.put("end",startTime);
        ToolsUtil.needLogicIsLoginForPost(this, "https://campus-service.example:32070/app/som/functional/management/organization", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                SomStatementData courseData = gson.fromJson(returnStr, SomStatementData.class);
                int To= courseData.getTotal();
                final List<SomStatementItemData> reportListDataList = courseData.getData();
                if (courseData.getData() == null) {  //没有数据时只设置空的适配器
                    List<String> list = new ArrayList<String>();
                    list.add("");
                    list.add("");
                    list.add("");
                    list.set(0, "制度管理");
                    list.set(1, "通知通告");
                    list.set(2, "新闻快讯");
                      CustomMeetingAdapter customMeetingAdapter=new CustomMeetingAdapter(SOMSchoolActivity.this);
                     som_funation_recycler_organizational.setAdapter(customMeetingAdapter);
                     som_funation_recycler_organizational.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
               }else  if (courseData.getData() != null) {
                    final CustomMeetingAdapter customMeetingAdapter=new CustomMeetingAdapter(SOMSchoolActivity.this);
                    som_funation_recycler_organizational.setAdapter(customMeetingAdapter);
                    som_funation_recycler_organizational.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    if ( reportListDataList != null&&reportListDataList.size()>0){
                        customMeetingAdapter.setData(reportListDataList.get(0).getOrganizational());  //把获取的组织列表数据设置为适配器数据源
                    }

                    boolean falg=false;
                    for(int i=0;i<reportListDataList.size();i++){
                        SomStatementItemData statementItemData= reportListDataList.get(i);
                        // Each category count must be an integer string or parseInt throws inside
                        // the callback.
                        int smtCount=Integer.parseInt(statementItemData.getCount());
                         if(smtCount>5) {
                             falg=true;
                             break;
                           }
                     }
                    TextView  tvmore= findViewById(R.id.tv_more_organization);
                               tvmore.setVisibility(View.VISIBLE);
                                if(falg==false){
                                tvmore.setVisibility(View.GONE);
                                }

                    // Item type 1, 2 or 3 opens the web report with type 15, 16 or 17 and the
                    // item's rid as cid. Other types do nothing.
                    customMeetingAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport>() {
                        @Override
                        public void onItemClick(int position, SomStatementItemReport data) {
                            int type= data.getType();

                            if(type==1){
                                Bundle bundle = new Bundle();
                                bundle.putInt("type",15);
                                bundle.putString("cid",data.getRid());
                                NewIntentUtil.ParamtoNewActivity(mContext,WebSuperVisionExamReportAty.class,bundle);
                            }else  if(type==2){
                                Bundle bundle = new Bundle();
                                bundle.putInt("type",16);
                                bundle.putString("cid",data.getRid());
                                NewIntentUtil.ParamtoNewActivity(mContext,WebSuperVisionExamReportAty.class,bundle);
                            }else  if(type==3){

                                Bundle bundle = new Bundle();
                                bundle.putInt("type",17);
                                bundle.putString("cid",data.getRid());
                                NewIntentUtil.ParamtoNewActivity(mContext,WebSuperVisionExamReportAty.class,bundle);
                            }

                        }
                    });

                    List<String>  list=new ArrayList<String>();
                    for(int i=0;i<reportListDataList.size();i++){
                        SomStatementItemData som= reportListDataList.get(i);
                        list.add(som.getName());
                    }


                    final SchoolOrganizationAdapter  schoolO = new SchoolOrganizationAdapter(SOMSchoolActivity.this,list);

                    schoolO.notifyDataSetChanged();
                    headlistview_organizational.setAdapter(schoolO);
                    // Tapping tab i shows category i and moves the highlight.
                    headlistview_organizational.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            SomStatementItemData sompchangeritem=reportListDataList.get(i);
                            customMeetingAdapter.setData(sompchangeritem.getOrganizational());
                            customMeetingAdapter.notifyDataSetChanged();
                            schoolO.setCurrentPosition(i);
                            schoolO.notifyDataSetChanged();
                        }
                    });
                    customMeetingAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public void noLogin() { }
            @Override
            public void onFailure(String err) { }
        });
    }



    @OnClick(R.id.tv_more_organization)
    public void onOrganizationClick() {
        // The full organization list gets only the current day as its start.
        Bundle bundle = new Bundle();
        bundle.putString("startTime", datestartTime);
        NewIntentUtil.ParamtoNewActivity(mContext, MoreOrganizationActivity.class,bundle);
    }


    /**
     * Loads approvals for one day. When the data is non-null, it builds a new list adapter on
     * category 0 and a tab strip from the category names. Tab clicks also pass the category's show
     * value to the adapter.
     */
    public  void setExamine(String startTime){
        Map<String, Object> map = new HashMap<>();
        map.put("start",startTime);
        map.put("end",startTime);
        map.put("page",1);
        map.put("size",5);
        ToolsUtil.needLogicIsLoginForPost(this, "https://campus-service.example:32070/app/som/functional/management/approve", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                SomStatementData courseData = gson.fromJson(returnStr, SomStatementData.class);

                final List<SomStatementItemData> reportListDataList = courseData.getData();
                if (courseData.getData() != null) {
                     final   CustomMeetingAdapter customMeetingAdapter =new CustomMeetingAdapter(SOMSchoolActivity.this);
                    som_funation_recycler_examine.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    som_funation_recycler_examine.setAdapter(customMeetingAdapter);
                    if (reportListDataList.size() > 0) {
                        customMeetingAdapter.setData(reportListDataList.get(0).getMeeting());
                    }
                   List<String>  list=new ArrayList<String>();
                    for(int i=0;i<reportListDataList.size();i++){
                        SomStatementItemData som= reportListDataList.get(i);
                        if(reportListDataList.get(i).getMeeting().size()<=5){
                            llShowApprovalMore.setVisibility(View.GONE);
                        }else{
                            llShowApprovalMore.setVisibility(View.VISIBLE);
                        }
                        list.add(som.getName());
                    }

                    final  SchoolOrganizationAdapter schoolO = new SchoolOrganizationAdapter(SOMSchoolActivity.this,list);
                    headlistview_examine.setAdapter(schoolO);
                    headlistview_examine.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            SomStatementItemData sompchangeritem=reportListDataList.get(i);
                            customMeetingAdapter.setData(sompchangeritem.getMeeting());
                            customMeetingAdapter.getShowAuthority(sompchangeritem.getShow());
                            customMeetingAdapter.notifyDataSetChanged();
                            schoolO.setCurrentPosition(i);
                            schoolO.notifyDataSetChanged();
                        }
                    });
                    customMeetingAdapter.notifyDataSetChanged();

                }
            }
            @Override
            public void noLogin() { }
            @Override
            public void onFailure(String err) { }
        });
    }



    //招生统计
    public  void enrollment(String startTime) {
        // Loads the day's enrollment figures: target, count and finish rate as text, plus a
        // per-item list in a new SomEnrollmentAdapter.
        Map<String, Object> map = new HashMap<>();
        map.put("start",startTime);
        ToolsUtil.needLogicIsLoginForPost(this, "https://campus-service.example:32070/app/som/functional/management/recruit", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                EnrollmentData courseData = gson.fromJson(returnStr, EnrollmentData.class);
             if (courseData.getData() != null) {
                 EnrollmentItemData enrollmentItemData=courseData.getData();
                 one_sit_envation.setText(enrollmentItemData.getTarget());
                 two_sit_envation.setText(enrollmentItemData.getCount());
                 thress_sit_envation.setText(enrollmentItemData.getFinishRate());
                 final List<EnrollmentItemDataList> enrollmentItemDataLists = enrollmentItemData.getList();
               SomEnrollmentAdapter customMeetingAdapter=new SomEnrollmentAdapter(SOMSchoolActivity.this,enrollmentItemDataLists);
                 recycler_envation.setAdapter(customMeetingAdapter);
                 recycler_envation.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                 customMeetingAdapter.notifyDataSetChanged();
             }
            }
            @Override
            public void noLogin() { }
            @Override
            public void onFailure(String err) { }
        });
    }


    /**
     * Loads dormitory occupancy for one day. The overall block is drawn right away and cached. The
     * male and female blocks are only cached for the boys/girls tab, and each one is assigned only
     * when the reply contains it.
     */
    public void setDormitory(String startTime) {


        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", startTime);
        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, "https://school-api.example:32070/app/som/dormitory/management/entirety", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                LivingDormitoryData livingDormitoryData = SOMSchoolActivity.this.gson.fromJson(returnStr, LivingDormitoryData.class);
                if (livingDormitoryData.getData() != null) {
                    LivingDormitoryDataItem livingDormitoryDataItem = livingDormitoryData.getData();
                    if (livingDormitoryDataItem.getEntiretyMap() != null) {
                        entiretyMap = livingDormitoryDataItem.getEntiretyMap();

                        String checkinpobability = entiretyMap.getCheckingInPerson();
                        String emptypobability = entiretyMap.getNoCheckingIn();
                        float checkinpobabilityfloat = Float.parseFloat(checkinpobability);
                        float emptypobabilityfloat = Float.parseFloat(emptypobability);
                        prople_number.setText(entiretyMap.getCheckingInPerson());
                        baifenbi.setText("(" + entiretyMap.getCheckInProbability() + ")");
                        prople_number_1.setText(entiretyMap.getNoCheckingIn());
                        baifenbi_1.setText("(" + entiretyMap.getEmptyProbability() + ")");
                        // The same labels are later rewritten by the occupancy tab, using the same
                        // values from the cached entiretyMap.
                        text_bili.setText(entiretyMap.getBedTotal() + "/" + entiretyMap.getCheckingInPerson());
                        doraiton_num_sum.setText(entiretyMap.getDormitoryCount() + "/" + entiretyMap.getDormitoryCheckIn());


                        // Both percentage strings lose their last character before parsing, so
                        // they must be a number followed by a single suffix character.
                        String emptyCheckIn = entiretyMap.getCheckInProbability().substring(0, entiretyMap.getCheckInProbability().length() - 1);
                        String emptyproliity = entiretyMap.getEmptyProbability().substring(0, entiretyMap.getEmptyProbability().length() - 1);

                        showPieChart(Float.parseFloat(emptyCheckIn), Float.parseFloat(emptyproliity));


                    }
                    if (livingDormitoryDataItem.getMaleMap() != null) {
                        maleMap = livingDormitoryDataItem.getMaleMap();


                    }
                    if (livingDormitoryDataItem.getWomanMap() != null) {
                        womanMap = livingDormitoryDataItem.getWomanMap();

                    }


                }

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
            }
        });
    }


    /**
     * Clears the four labels first so the previous day's numbers are not shown while the request
     * runs. The flag sent is the responsibility mode set by teacherSom or studentsom.
     */
    public void setRresponsibility(String startTime, String endTime) {
        souce_title.setText("");
        text_total.setText("");
        text_souce_1.setText("");
        text_total_number.setText("");
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", endTime);
        map.put("flag", responsibility);
        map.put("uid", "");
        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, "https://school-api.example:32070/app/som/student/log/Liability/contribution", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                ResponsibilityData responsibitydata = SOMSchoolActivity.this.gson.fromJson(returnStr, ResponsibilityData.class);
                Log.e("aaaaaaaaaaa", returnStr);
                if (responsibitydata.getData() != null) {
                    ResponsibilityData.ResponsibilityItemData resitemdata = responsibitydata.getData();
                    // Each count gets the "今日" (today) prefix. The totals are shown as received.
                    souce_title.setText("今日" + resitemdata.getResponsibilityTimeCount());
                    text_total.setText(resitemdata.getResponsibilityTotal());

                    text_souce_1.setText("今日" + resitemdata.getContributiconcTimeCount());
                    text_total_number.setText(resitemdata.getContributiconcTotal());

                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                Log.e("setRresponsibility", err);
            }
        });
    }

    /**
     * Loads the per-building dormitory list for datestartTime and attaches a new LouDongAdapter
     * when the data is non-null.
     */
    public void setLouDong() {


        Map<String, Object> map = new HashMap<>();
        map.put("start", datestartTime);
        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, "https://school-api.example:32070/app/som/dormitory/management/floor", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                LouDongData louDongData = SOMSchoolActivity.this.gson.fromJson(returnStr, LouDongData.class);
                if (louDongData.getData() != null) {
                    LouDongAdapter pingkepingyouAdapter = new LouDongAdapter(SOMSchoolActivity.this, louDongData.getData());
                    recycler_building.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    recycler_building.setAdapter(pingkepingyouAdapter);
                }

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });

    }


    /**
     * Draws the overall pie with the check-in share first and the empty share second. The color
     * list follows the same order.
     */
    private void showPieChart(float checkInProbability, float emptyProbability) {
        List<PieEntry> yvals = new ArrayList<>();
        yvals.add(new PieEntry(checkInProbability, ""));      //按照百分比的数据来显示
        yvals.add(new PieEntry(emptyProbability, ""));
        List<Integer> colors = new ArrayList<>();             //设置每块的颜色
        colors.add(Color.parseColor("#00CCFF"));
        colors.add(Color.parseColor("#FFAB19"));

        PieChartManagger pieChartManagger = new PieChartManagger(mpiechart);
        pieChartManagger.showSolidPieChart(yvals, colors);
    }


    /**
     * Returns the index of the first item whose sid equals findNum as a string, or 0 for a null or
     * empty list or no match. For example, findNum 10 in the week list matches sid "10" at index
     * 9.
     */
    private int getNumFormList(List<GradeTarget> oneData, int findNum) {
        int dt = 0;
        if (oneData == null || oneData.size() <= 0) {
            return dt;
        }
        int size = oneData.size();
        for (int i = 0; i < size; i++) {
            GradeTarget item = oneData.get(i);
            if (item.getSid().equals("" + findNum)) {
                dt = i;
                break;
            }
        }

        return dt;
    }

    private void getYear() {

        // The year list runs from 2016 through the current year inclusive, so it holds year−2016+1
        // items, each with the year number as both sid and name.
        int yy = year + 1;
        for (int i = 2016; i < yy; i++) {
            GradeTarget gt = new GradeTarget("" + i, "" + i);
            oneData.add(gt);
        }
    }

    private void getWeek() {
        // Builds 52 weeks with sid "1" to "52" and names such as "第7周". A week number of 53 has no
        // item, so getNumFormList falls back to index 0.
        for (int i = 1; i < 53; i++) {
            GradeTarget gt = new GradeTarget("" + i, "第" + i + "周");
            twoData.add(gt);
        }
    }

    /**
     * Switches to staff mode. The mode fields are set before the loaders that read them:
     * jiandutype 2, typestaff 0, typechange 1, startunusual 2 and typeTeacher 1. It then shows the
     * staff sections and posts the "1" event.
     */
    public void teacherSom() {
        jiandutype = 2;
        // setjiandu runs after jiandutype becomes 2, so the reply is labelled with the staff
        // wording.
        setjiandu(jiandutype, datestartTime);
        typestaff = 0;
        types = 1;
        typechange = 1;
        startunusual = 2;
        responsibility = 2;
        // Clears the shared reward list so rows from the other mode do not appear before the new
        // reply arrives.
        strartPulishes_punishmen_honor.clear();
        //教职工
        typeTeacher = 1;


        getPeopleNumber(typeTeacher, datestartTime);


        getTeacherCheckChange(typechange, datestartTime);
        setWorkError(startunusual, datestartTime);
        setpunishmen_honor(startunusual, datestartTime);
        getCheckworking(datestartTime);

        // Staff mode hides the guest, board, credit, growth and management blocks, and shows the
        // staff-only sections and footer.
        guest_som_layout.setVisibility(View.GONE);
        linearlist_1.setVisibility(View.VISIBLE);
        studen_heibang_layout.setVisibility(View.GONE);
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
        som_day_footview.setVisibility(View.VISIBLE);
        som_day_text.setText("履职异常");
        som_day_ziwochengzhang.setText("教师自我成长");

        som_day_funacation_manager.setVisibility(View.GONE);
        student_growh_layout.setVisibility(View.GONE);
        // The search tip and the link caption switch to the staff wording.
        tv_tips.setText("可以搜索某一教职工的完成情况，弹跳出对话框");
        text_downmore.setText("查看今日未完成名单");
        setTeacherSelf(datestartTime, datestartTime);
        EventBus.getDefault().post(new MessageEvent("1"));
        jiandutypea = 1;
        jianzhi_gong.setText("教职工");

    }

    /**
     * Switches to student mode: typestaff 1, types 2, typechange 3, responsibility 1 and
     * typeTeacher 3. It loads the student sections, shows the student blocks and posts the "2"
     * event.
     */
    public void studentsom() {

        typestaff = 1;
        types = 2;
        typechange = 3;

        responsibility = 1;

     strartPulishes_punishmen_honor.clear();


        typeTeacher = 3;

        getPeopleNumber(typeTeacher, datestartTime);

        // The guest block is shown only when the selected date is a Friday. This method never
        // hides it on other days.
        if (getWeektime(datestartTime).equals("星期五")) {
            guest_som_layout.setVisibility(View.VISIBLE);
        }

        getCheckChange(typechange, datestartTime);
        // startunusual becomes 1 after the attendance request and before the work-error and reward
        // requests that send it.
        startunusual = 1;
        setWorkError(startunusual, datestartTime);
        setpunishmen_honor(startunusual, datestartTime);
        //获取访客
        setguest(datestartTime);
        //获取贡献值统计
        setstudentsouce(datestartTime);
        jiandutype = 1;
        setjiandu(jiandutype, datestartTime);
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
        // The board reloads with the board that is currently selected, so switching modes keeps
        // the honor/improvement choice.
        setStudentRedBLACK(typeredblack, datestartTime);

        setStudentSelf(datestartTime, datestartTime);

        jiandutypea = 2;
        EventBus.getDefault().post(new MessageEvent("2"));

        jianzhi_gong.setText("学生");
        text_day_2.setVisibility(View.GONE);
        // Selecting the first attendance button fires the listener when the selection changes, so
        // the list shows the cached group 3 and text_day_2 stays hidden.
        bar_chart_attendance_day.check(R.id.bar_chart_attendance_button);


    }

    /**
     * Parses a year-month-day string and returns the Chinese weekday name. DAY_OF_WEEK 1 is Sunday
     * and 7 is Saturday. If parsing fails, the calendar keeps the current time, so today's weekday
     * is returned.
     */
    public static String getWeektime(String time) {
        String Week = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            // SimpleDateFormat is lenient by default, so unpadded strings from getDataTime still
            // parse with the padded pattern.
            c.setTime(format.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int wek = c.get(Calendar.DAY_OF_WEEK);

        if (wek == 1) {
            Week += "星期日";
        }
        if (wek == 2) {
            Week += "星期一";
        }
        if (wek == 3) {
            Week += "星期二";
        }
        if (wek == 4) {
            Week += "星期三";
        }
        if (wek == 5) {
            Week += "星期四";
        }
        if (wek == 6) {
            Week += "星期五";
        }
        if (wek == 7) {
            Week += "星期六";
        }
        return Week;
    }

}
