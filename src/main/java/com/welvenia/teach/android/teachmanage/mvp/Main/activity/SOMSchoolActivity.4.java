package com.welvenia.teach.android.teachmanage.mvp.Main.activity;
import android.content.res.Resources;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.qqtheme.framework.picker.DatePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopPairTimeCallBack;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.WeekDateUtils;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChanger;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChangerItem;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMTeacherStudent;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomWeekData;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.CustomAdapter3;
import com.welvenia.teach.android.teachmanage.mvp.Main.fragment.SomWeekFragment;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.SchoolOrganizationAdapter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * SOM report screen: date and week switching, the teacher and student counts,
 * the people-change lists and the date picker that reloads the report data.
 */
@Route(path = "/teachManage/Main/SOMSchoolActivity", name = "SOM报告")
public class SOMSchoolActivity extends BaseRequActivity {
    public boolean isfasle;
    private long timestartT;
    @BindView(R.id.bar_chart_staff)
    RadioButton bar_chart_staff;
    @BindView(R.id.date_week)
    TextView date_week;
    @BindView(R.id.student_num)
    TextView student_num;
    @BindView(R.id.teacher_num)
    TextView teacher_num;
    private String datestartTime; //记录 开始时间
    private String weekdaraTimeStr; //拼接周几
    private CustomAdapter3 customAdapterday_1;
    private SchoolOrganizationAdapter schoolO_day_1 = null;
    int typechange = 1;
    int startunusual = 2;
    int typeredblack = 0;
    private WheelBottomPopWindow mPopupTypeWindow;
    private int year;
    private int weeks;
    private String weekSelectTime; //记录周 选择的周时间
    private List<GradeTarget> oneData = new ArrayList<>();
    private List<GradeTarget> twoData = new ArrayList<>();
    private int typestaff;
    public Calendar calendar;  //日期相关实体
    @BindView(R.id.linear_som_day)
    LinearLayout linear_som_day;
    @BindView(R.id.headlistview_som_day_1)
    HorizontalListView headlistview_som_day_1;
    @BindView(R.id.headlistview_teacher)
    HorizontalListView headlistview_teacher;
    private CustomAdapter3 customAdapter3checkTeacher;
    @BindView(R.id.layout_som_week)
    LinearLayout layout_som_week;
    private SomWeekFragment somWeekFragment;
    private int typeTeacher = 1;
    private int jiandutype = 1;
    private SchoolOrganizationAdapter som_day_teacher_statistics;
    private int type; //0 日期 其他 星期
    private int types = 1; //1老师 2学生
    private int pingkeType = 1;
    @BindView(R.id.title_layout)
    TextView title_layout;
    @BindView(R.id.ll_people_change)
    LinearLayout ll_people_change;  //人数异动
    private DatePicker picker;
    List<String> som_teacher_list = new ArrayList<>();

    /**
     * 日期切换,分为日期和周
     */
    private void changeDateOrWeek() {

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
                // This text replaces the one set two lines above, so the label always shows the
                // date held in calendar rather than a date picked earlier.
                date_week.setText(curTime + "  " + week);
                // datestartTime is rebuilt from calendar without zero padding, so the 7th of May
                // is "2020-5-7", while the picker path stores whatever strings the picker returns.
                datestartTime = mYear + "-" + mMonth + "-" + mDay;
                getTeacherStudentNumber(datestartTime, datestartTime);

            } else {
                typeTeacher = 2;
                linear_som_day.setVisibility(View.GONE);
                layout_som_week.setVisibility(View.VISIBLE);
                bar_chart_staff.setChecked(true);
                date_week.setText(year + "年  第" + (weeks) + "周");

                // This local Calendar hides the calendar field, so the week range here always
                // comes from today's week and not from the year and weeks fields shown in the
                // label.
                Calendar calendar = Calendar.getInstance();
                int yearNum = calendar.get(Calendar.YEAR);  //获取制定 年 周 的开始日期和结束日期
                // The first day of the week is set before setTime so that WEEK_OF_YEAR is counted
                // with weeks starting on Monday.
                calendar.setFirstDayOfWeek(Calendar.MONDAY);
                calendar.setTime(new Date());
                int weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // The counts request gets the start and end days of the current week, in contrast
                // to the date branch, which sends one day twice.
                getTeacherStudentNumber(WeekDateUtils.getStartDayOfWeekNo(yearNum, weekOfYear), WeekDateUtils.getEndDayOfWeekNo(yearNum, weekOfYear));
                setView(); //替换fragment

            }
        } else if (types == 2) {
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
                // setView runs twice here. The first call adds and shows the fragment when none
                // exists yet; the second sees it exists and queues a hide on a transaction that is
                // never committed.
                setView(); //替换fragment

            }
        }
    }

    public void setView() {
        //开启事务
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The week fragment is created and committed only once. On later calls the hide is queued
        // on a transaction that is not committed, so it has no effect.
        if (somWeekFragment == null) {
            somWeekFragment = new SomWeekFragment();
            transaction.add(R.id.layout_som_week, somWeekFragment);
            transaction.show(somWeekFragment);
            transaction.commit();
        } else {
            if (somWeekFragment != null) transaction.hide(somWeekFragment);

        }
        // The title is set on every call, whether or not the fragment was just added.
        title_layout.setText("周而复始  砥砺前行");

    }

    private void hideFragments(FragmentTransaction transaction) {
        if (somWeekFragment != null) transaction.hide(somWeekFragment);
    }


    /**
     * 人员 数量
     */

    public void getTeacherStudentNumber(String start, String end) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("end", end);
        // Results come back through IsLoginCallback. On success the counts are written only when
        // data is present, so a null payload leaves the previous numbers on screen.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_NUMBER, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                SOMTeacherStudent cc = gson.fromJson(data, SOMTeacherStudent.class);
                if (cc.getData() != null) {
                    SOMTeacherStudent.SOMTeacherStudentItem tStudentItem = cc.getData();
                    // The empty string prefix turns the count into text, because a bare number
                    // passed to setText would be taken as a resource id.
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
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("start", date);
        map.put("end", date);
        // Only the first page of five records is requested, so at most five groups appear in the
        // horizontal list.
        map.put("page", 1);
        map.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, HttpUrlUtil.STUDENT_SOM_PEOPLE, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                SOMPeopleChanger cc = gson.fromJson(data, SOMPeopleChanger.class);
                int num = cc.getTotal();
                // The panel is shown first and hidden again when the total is zero, so a non-zero
                // total always leaves it visible even if the data list is null.
                ll_people_change.setVisibility(View.VISIBLE);
                if (num == 0) {
                    ll_people_change.setVisibility(View.GONE);
                }
                // The old child rows are cleared and a fresh, empty name adapter is installed
                // before parsing, so an empty reply leaves both lists blank instead of showing the
                // previous date.
                customAdapterday_1.clearData();
                customAdapterday_1.notifyDataSetChanged();
                List<String> horizon_list = new ArrayList<>();
                horizon_list.clear();
                schoolO_day_1 = new SchoolOrganizationAdapter(SOMSchoolActivity.this, horizon_list);
                headlistview_som_day_1.setAdapter(schoolO_day_1);
                if (cc.getData() != null && cc.getData().size() > 0) {

                    List<SOMPeopleChangerItem> Sompchangeritem = cc.getData();
                    // The first group is shown by default. Tapping a name swaps in that group's
                    // children and moves the highlight to it.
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
                            // The listener keeps the list from this reply, so positions always
                            // match the names built from the same reply.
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
        // Dates can be picked from 1990-01-01 up to December of the current year, with the current
        // day of the month as the last day.
        picker.setRangeStart(1990, 1, 1);
        picker.setRangeEnd(year, 12, day);
        // The initial selection uses a fixed year with the current month and day.
        picker.setSelectedItem(2020, month, day);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked parts are joined before parsing, so "2020", "05" and "07" become
                // 20200507. The comparison with timestartT only orders dates correctly while month
                // and day arrive at a fixed width of two digits.
                long test = Long.parseLong(year + month + day);
                // This uses the same "yyyy-MM-dd" style string as changeDateOrWeek, and every
                // loader below receives it as both start and end, so each request covers a single
                // day.
                datestartTime = year + "-" + month + "-" + day;
                weekdaraTimeStr = ToolsUtil.getWeek(datestartTime);
                date_week.setText(datestartTime + " " + weekdaraTimeStr);
                isfasle = true;
                // This check runs after the label and datestartTime are already updated, so an
                // early return leaves the new date shown with the old data still loaded.
                if (test - timestartT < 0) {
                    MyApp.getInstance().ShowToast("结束时间必须大于开始时间");
                    return;
                }
                getTeacherStudentNumber(datestartTime, datestartTime);
                // typestaff picks which family of report loaders runs: 0 the teacher sections, 1
                // the student sections, any other value the remaining arrangement sections.
                if (typestaff == 0) {//老师
                    getTeacherCheckChange(typechange, datestartTime);
                    // typeTeacher is set in changeDateOrWeek: 1 teacher by date, 2 teacher by
                    // week, 3 student by date, 4 student by week. It is sent as the "type" of the
                    // people-change request.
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


    public void weekYear() {
        // year is read from calendar before it is reset to now, so it is the year calendar held on
        // entry, while weeks comes from the current date.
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
                // The label and weekSelectTime use the display names of the chosen year and week,
                // while the request range and the SomWeekData sent to the fragment use their ids.
                weekSelectTime = leftGt.getSname() + "年" + rightGt.getSname();
                date_week.setText(leftGt.getSname() + "年" + rightGt.getSname());
                SomWeekData somWeek = new SomWeekData(leftGt.getSname(), rightGt.getSid());
                Calendar calendar = Calendar.getInstance();
                calendar.setFirstDayOfWeek(Calendar.MONDAY);
                calendar.setTime(new Date());
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // Both ids must parse as integers; a non-numeric id throws NumberFormatException
                // here before any request is sent.
                String start = WeekDateUtils.getStartDayOfWeekNo(Integer.parseInt(leftGt.getSid()), Integer.parseInt(rightGt.getSid()));
                String end = WeekDateUtils.getEndDayOfWeekNo(Integer.parseInt(leftGt.getSid()), Integer.parseInt(rightGt.getSid()));
                getTeacherStudentNumber(start, end);
                // The selected week is posted on the default EventBus, so subscribers such as the
                // week fragment can reload for it.
                EventBus.getDefault().post(somWeek);
            }

            @Override
            public void Cancle() {

            }
        });
        // Default wheel positions are looked up from the year and week values, so both lists must
        // be filled by getYear and getWeek before this point.
        int i = getNumFormList(oneData, year);
        int j = getNumFormList(twoData, weeks);
        mPopupTypeWindow.setDefaultSel(i, j);
        mPopupTypeWindow.setData(oneData, twoData);//二维数据   第一列第二列数据

    }



    /**
     * 教师检查
     */
    private void getTeacherCheckChange(int type, String date) {
        // A new name adapter is built on the shared som_teacher_list, which is appended to on each
        // reply and never cleared here, so names from earlier loads stay in it.
        som_day_teacher_statistics = new SchoolOrganizationAdapter(this, som_teacher_list);
        if (customAdapter3checkTeacher != null && customAdapter3checkTeacher.getmData() != null) {
            customAdapter3checkTeacher.clearData();
            customAdapter3checkTeacher.notifyDataSetChanged();
        }
        // When the shared list is empty, the row of names is hidden until a reply with data shows
        // it again.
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

                    // customAdapter3checkTeacher must already exist when data arrives, since it is
                    // used here without a null check.
                    customAdapter3checkTeacher.setData(Sompchangeritem.get(0).getChild());
                    customAdapter3checkTeacher.notifyDataSetChanged();

                    for (int i = 0; i < cc.getData().size(); i++) {
                        SOMPeopleChangerItem itemchange = cc.getData().get(i);
                        som_teacher_list.add(itemchange.getName());
                    }
                    // The adapter is attached after the names are appended, so it shows the whole
                    // list, including names from earlier calls.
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


}
