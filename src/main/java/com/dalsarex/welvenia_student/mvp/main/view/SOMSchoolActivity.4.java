package com.dalsarex.welvenia_student.mvp.main.view;
import android.support.v4.app.FragmentManager;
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
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChanger;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChangerItem;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChangerItemChild;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMTeacherStudent;
import com.dalsarex.welvenia_student.mvp.main.Model.SomWeekData;
import com.dalsarex.welvenia_student.mvp.main.adapter.CustomAdapter3;
import com.dalsarex.welvenia_student.mvp.main_task.adapter.SchoolOrganizationAdapter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/studentModule/main/SOMSchoolActivity", name = "SOM报告")
public class SOMSchoolActivity extends BaseRequActivity {


    @BindView(R.id.bar_chart_staff)
    RadioButton bar_chart_staff;   //按周

    @BindView(R.id.headlistview_som_day_1)
    HorizontalListView headlistview_som_day_1;
    @BindView(R.id.headlistview_teacher)
    HorizontalListView headlistview_teacher;

    @BindView(R.id.linear_som_day)
    LinearLayout linear_som_day;

    @BindView(R.id.layout_som_week)
    LinearLayout layout_som_week;

    @BindView(R.id.date_week)
    TextView date_week;


    @BindView(R.id.title_layout)
    TextView title_layout;

    public Calendar calendar;//获取当前日历
    private WheelBottomPopWindow mPopupTypeWindow;
    int typechange = 1;
    int startunusual = 2;
    int typeredblack = 0;
    @BindView(R.id.llShowCareerDataMore)
    LinearLayout llShowCareerDataMore;
    @BindView(R.id.tvCareerNoData)//教职工异动
            TextView tvCareerNoData;
    @BindView(R.id.tvAttdanceNoData)//教职工考勤
            TextView tvAttdanceNoData;
    private int year;
    private int weeks;
    private String weekSelectTime;
    private List<GradeTarget> oneData = new ArrayList<>();
    private List<GradeTarget> twoData = new ArrayList<>();

    private SomWeekFragment somWeekFragment;

    private int typeTeacher = 1;

    private int typestaff;



    @BindView(R.id.student_num)
    TextView student_num;

    @BindView(R.id.teacher_num)
    TextView teacher_num;

    //时间
    public boolean isfasle;
    private DatePicker picker;
    private long timestartT;
    private String datestartTime;
    private String weekdaraTimeStr; //星期

    private int jiandutype = 1;

    /**
     * 当前是哪个type
     */
    private int type;

    private CustomAdapter3 customAdapterday_1;

    private CustomAdapter3 customAdapter3checkTeacher;

    private int types = 1;

    private int pingkeType = 1;

    private SchoolOrganizationAdapter schoolO_day_1 = null;
    List<String> som_teacher_list = new ArrayList<>();



    private SchoolOrganizationAdapter som_day_teacher_statistics;


    /**
     * Switches between day view (type 0) and week view (any other type) for both modes of types (1
     * and 2), and sets typeTeacher to 1 through 4 for the four combinations. typeTeacher is later
     * sent as the "type" of the people-change request.
     */
    private void changeDateOrWeek() {
        if (types == 1) {
            if (type == 0) {

                //日
                typeTeacher = 1;
                linear_som_day.setVisibility(View.VISIBLE);
                layout_som_week.setVisibility(View.GONE);

                // This line and the next are overwritten right after: the label and datestartTime
                // are rebuilt from the shared calendar field, so a day picked earlier is replaced
                // by that calendar's date whenever the day view is re-entered.
                weekdaraTimeStr = ToolsUtil.getWeek(datestartTime);
                date_week.setText(datestartTime + " " + weekdaraTimeStr);
                int systemYear = calendar.get(Calendar.YEAR);
                int mouth = calendar.get(Calendar.MONTH) + 1;//第一个月从0开始 所以得到月份＋1
                int data = calendar.get(Calendar.DAY_OF_MONTH);
                // Month and day are not zero-padded, so for example 5 March 2024 becomes
                // "2024-3-5". Anything parsing datestartTime must accept that form.
                String systemTime = systemYear + "-" + mouth + "-" + data;
                String weekData = ToolsUtil.getWeek(systemTime);
                date_week.setText(systemTime + "  " + weekData);
                datestartTime = systemYear + "-" + mouth + "-" + data;

                // In day mode both request bounds are the same day.
                getTeacherStudentNumber(datestartTime, datestartTime);
            } else {
                //周
                typeTeacher = 2;
                linear_som_day.setVisibility(View.GONE);
                layout_som_week.setVisibility(View.VISIBLE);
                bar_chart_staff.setChecked(true);
                int endDay = getWeekEndDayFormYeay();
                // If the week's last day falls in the next year, that year is shown, so a week
                // that spans the new year is labelled with the later year.
                if (endDay > year) {
                    date_week.setText(endDay + "年" + "  第" + weeks + "周");
                } else {
                    date_week.setText(year + "年" + "  第" + weeks + "周");
                }

                Calendar c = Calendar.getInstance();
                int systemYear = c.get(Calendar.YEAR);
                // The first day of the week must be set before WEEK_OF_YEAR is read, because week
                // numbering depends on it. The week fetched here is always the current one,
                // whatever week the label shows.
                c.setFirstDayOfWeek(Calendar.MONDAY);
                c.setTime(new Date());

                int firstStartWeek = c.get(Calendar.WEEK_OF_YEAR);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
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
                // The week number read from this calendar is never used; the request below uses
                // cal instead, which keeps the default minimal-days setting, so its week number
                // can differ from this one near the start of a year.
                Calendar c = Calendar.getInstance();
                c.setFirstDayOfWeek(Calendar.MONDAY);
                // Once setTime is called below, this day-of-week change is replaced by the current
                // date.
                c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                c.setMinimalDaysInFirstWeek(7);//一年中的第一周至少包含7天
                c.setTime(new Date());
                int firstStartWeek = c.get(Calendar.WEEK_OF_YEAR);


                Calendar cal = Calendar.getInstance();
                int systemYear22 = cal.get(Calendar.YEAR);
                cal.setFirstDayOfWeek(Calendar.MONDAY);
                cal.setTime(new Date());

                int firstStartWeek22 = cal.get(Calendar.WEEK_OF_YEAR);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String startTime = WeekDateUtils.getStartDayOfWeekNo(systemYear22, firstStartWeek22);
                String endTime = WeekDateUtils.getEndDayOfWeekNo(systemYear22, firstStartWeek22);
                getTeacherStudentNumber(startTime, endTime);


                setView();


                // setView runs twice, so the second call sees an existing fragment and queues a
                // hide on a transaction that is never committed.
                setView();
            }


        }

    }

    /**
     * The week fragment is created and attached to layout_som_week only once. Later calls build a
     * hide transaction without committing it, so it has no effect.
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
     * Requests student and teacher counts for the inclusive range start..end. Both labels change
     * only when the response carries data.
     */
    public void getTeacherStudentNumber(String startTime, String endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("start", startTime);
        params.put("end", endTime);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_NUMBER, params, new IsLoginCallback() {
            @Override
            public void login(String json) {
                // A reply that parses to null would throw here before the data check.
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
     * Loads people changes for one day, first page of 5 entries. Each call replaces the tab strip
     * adapter and rebinds clicks to the new item list, so tab positions always match the latest
     * response.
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
                // Exactly one of the "more" row or the no-data text is visible, chosen by total.
                llShowCareerDataMore.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
                tvCareerNoData.setVisibility(total == 0 ? View.VISIBLE : View.GONE);

                // Clears the detail list before the new data arrives, so an empty response leaves
                // no stale rows.
                customAdapterday_1.clearData();
                customAdapterday_1.notifyDataSetChanged();


                List<String> labListdata = new ArrayList<>();
                labListdata.clear();
                schoolO_day_1 = new SchoolOrganizationAdapter(SOMSchoolActivity.this, labListdata);
                headlistview_som_day_1.setAdapter(schoolO_day_1);
                if (sompChanger.getData() != null && sompChanger.getData().size() > 0) {
                    List<SOMPeopleChangerItem> Sompchangeritem = sompChanger.getData();
                    // The first group's children are shown by default, to match the first tab.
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
                // When not logged in, or when the request fails, the section falls back to its
                // no-data state.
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





    public void getDatafour() {
        Calendar c = Calendar.getInstance();
        picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        MyApp myApp = MyApp.getInstance();
        int screenHeight = myApp.getScreenHeight();

        // The picker takes one third of the screen height.
        picker.setHeight(screenHeight / 3);
        picker.setCancelTextColor(myApp.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(myApp.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(myApp.getResources().getColor(R.color.date_pick_top_bg));

        int systemYear = c.get(Calendar.YEAR);
        int mouth = c.get(Calendar.MONTH) + 1;//第一个月从0开始 所以得到月份＋1
        int data = c.get(Calendar.DAY_OF_MONTH);

        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);

        picker.setRangeStart(1990, 1, 1);//开始时间
        // The range ends in December of the current year, on today's day of month, so the picker
        // can offer dates later than today.
        picker.setRangeEnd(systemYear, 12, data);//结束时间
        // The initial selection year is fixed at 2020 while month and day come from today.
        picker.setSelectedItem(2020, mouth, data);

        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picker passes year, month and day as strings; concatenated they form a
                // number such as 20240315 for 2024-03-15, so plain numeric subtraction orders two
                // dates correctly as long as month and day keep two digits.
                String dateStr = year + month + day;
                long dateInt = Long.parseLong(dateStr);
                // datestartTime is built from the picker strings, so it keeps whatever padding
                // they carry, unlike the unpadded "yyyy-M-d" form built in changeDateOrWeek.
                datestartTime = year + "-" + month + "-" + day;
                weekdaraTimeStr = ToolsUtil.getWeek(datestartTime);
                date_week.setText(datestartTime + " " + weekdaraTimeStr);
                isfasle = true;
                long timestartTime = timestartT;

                // Compares the picked date against timestartT, which is assigned nowhere in this
                // class, so unless it is set elsewhere the value is 0 and any picked date passes
                // this check.
                if (dateInt - timestartTime < 0) {
                    MyApp.getInstance().ShowToast("结束时间必须大于开始时间");
                    return;
                }
                getTeacherStudentNumber(datestartTime, datestartTime);

                // typestaff picks which panel set is refreshed: 0 reloads the staff panels, 1 the
                // student panels, and any other value the school overview panels. All of them
                // share the single picked day as both start and end.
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
        // year is read before setTime, so it comes from the calendar's earlier state, while weeks
        // comes from the current date; the two agree only while that calendar holds the current
        // year.
        year = calendar.get(Calendar.YEAR);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(new Date());
        weeks = calendar.get(Calendar.WEEK_OF_YEAR);
        getYear();
        getWeek();
        mPopupTypeWindow = new WheelBottomPopWindow<GradeTarget, GradeTarget>(this,
                R.layout.show_time_popup_window_two_lable,
                new PopPairTimeCallBack<GradeTarget, GradeTarget>() {
                    @Override
                    public void Confirm(GradeTarget gradeTarget1, GradeTarget gradeTarget2) {
                        // gradeTarget1 and gradeTarget2 carry a display name (sname) and a numeric
                        // id (sid). The year and week numbers for the request are parsed from the
                        // sid values, which must be integer strings or parseInt throws.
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
                        // Posts the selected year and week so subscribers such as the week
                        // fragment can reload.
                        EventBus.getDefault().post(data);
                    }

                    @Override
                    public void Cancle() {

                    }
                });
        // Default wheel positions are looked up from the current year and week in the lists filled
        // by getYear and getWeek, so those lists must be filled before this point.
        int firstSel = getNumFormList(oneData, year);
        int twoSel = getNumFormList(twoData, weeks);

        mPopupTypeWindow.setDefaultSel(firstSel, twoSel);
        mPopupTypeWindow.setData(oneData, twoData);
    }

    //监考班主任
    private void getTeacherCheckChange(int currentType, String startTime) {
        // A new adapter is made on every call, but som_teacher_list is shared and never cleared
        // here. Names from each response are appended to it, so repeated loads pile up tab labels.
        som_day_teacher_statistics = new SchoolOrganizationAdapter(this, som_teacher_list);


        if (null != customAdapter3checkTeacher) {
            if (customAdapter3checkTeacher.getmData() != null) {
                customAdapter3checkTeacher.clearData();
                customAdapter3checkTeacher.notifyDataSetChanged();
            }
        }
        // The adapter list is the shared som_teacher_list, so this only hides the tab strip when
        // nothing has been loaded yet. The strip is shown again in the response handler when data
        // arrives.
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
                    tvAttdanceNoData.setVisibility(ToolsUtil.isListNull(child) ? View.VISIBLE : View.GONE);
                    // customAdapter3checkTeacher is assigned nowhere in this class, so if it is
                    // still null here this call throws.
                    customAdapter3checkTeacher.setData(Sompchangeritem.get(0).getChild());
                    customAdapter3checkTeacher.notifyDataSetChanged();

                    for (int i = 0; i < sompChanger.getData().size(); i++) {
                        SOMPeopleChangerItem item = sompChanger.getData().get(i);
                        som_teacher_list.add(item.getName());
                    }
                    headlistview_teacher.setAdapter(som_day_teacher_statistics);

                    headlistview_teacher.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Tab position i indexes into the item list from this response, but
                            // the shared name list can hold labels from earlier responses, so the
                            // two lists can differ in length.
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
}
