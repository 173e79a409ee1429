package com.dalsarex.welvenia.UI.Main.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.qqtheme.framework.picker.DatePicker;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChanger;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChangerItem;
import com.dalsarex.welvenia.UI.Main.Model.SOMTeacherStudent;
import com.dalsarex.welvenia.UI.Main.adapter.CustomAdapter3;
import com.dalsarex.welvenia.UI.Main.fragment.SomWeekFragment;
import com.dalsarex.welvenia.UI.MainTask.adapter.SchoolOrganizationAdapter;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.WeekDateUtils;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SOMSchoolActivity extends BaseRequActivity {

    public boolean isfasle ;
    public Calendar calendar;
    private long timestartT;
    private int year;
    private int weeks;
    @BindView(R.id.date_week)   TextView       date_week;
    @BindView(R.id.linear_som_day)    LinearLayout linear_som_day;
    @BindView(R.id.ll_people_change) LinearLayout ll_people_change;
    @BindView(R.id.headlistview_som_day_1)  HorizontalListView         headlistview_som_day_1;
    private CustomAdapter3 customAdapterday_1;            //一级列表数据源
    @BindView(R.id.title_layout)  TextView       title_layout;
    private int type;
    private String datestartTime;
    private String weekdaraTimeStr;  // 日期转换成周
    //选择日期
    private DatePicker picker;
    @BindView(R.id.student_num) TextView student_num;
    @BindView(R.id.teacher_num) TextView teacher_num;
    @BindView(R.id.layout_som_week)  LinearLayout     layout_som_week;  //周报选择
    private SomWeekFragment somWeekFragment;
    @BindView(R.id.tvTitle)  TextView            tvTitle;
    @BindView(R.id.bar_chart_staff)  RadioButton       bar_chart_staff;
    private WheelBottomPopWindow wheelBottomPopWindow;
    private int typestaff;
    int typechange = 1;
    int startunusual = 2;
    int typeredblack = 0;
    private List<GradeTarget> gradeTargets = new ArrayList<>();
    private int typeTeacher = 1 ;//老师的类型
    private int jiandutype = 1;
    private int types = 1;
    private int pingkeType = 1;
    private SchoolOrganizationAdapter schoolO_day_1 = null;

    public void PopuWindows() {
        // Entries are appended on every call, so calling this more than once repeats the options
        // in the wheel.
        gradeTargets.add(new GradeTarget("0", "学校SOM日志"));
        gradeTargets.add(new GradeTarget("1", "学校SOM周报"));
        wheelBottomPopWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new
                PopActionCallBack() {
            @Override
            public void Confirm(Object object) {
                GradeTarget gradeTarget = (GradeTarget) object;
                tvTitle.setText(gradeTarget.getSname());
                // The popup ids are "0" for the daily log and "1" for the weekly report, both
                // added in PopuWindows. Any other id also takes the weekly branch.
                type = Integer.valueOf(gradeTarget.getSid());
                // types chooses the teacher pair (typeTeacher 1 or 2) or the second pair (3 or 4).
                // Any other value changes only the title and type.
                if(types==1) {
                    if (type == 0) {
                        typeTeacher = 1;
                        linear_som_day.setVisibility(View.VISIBLE);
                        layout_som_week.setVisibility(View.GONE);
                        weekdaraTimeStr  = ToolsUtil.getWeek(datestartTime);
                        date_week.setText(datestartTime + " " + weekdaraTimeStr);
                        // The daily branch overwrites the date text and datestartTime with the
                        // date held in calendar, written as y-M-d with no zero padding, e.g.
                        // 2020-3-5. calendar must be set before this popup is confirmed.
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
                        bar_chart_staff.setChecked(true);
                        // This writes the year and weeks fields, not the locals declared below, so
                        // the header shows whatever those fields last held rather than the current
                        // week.
                        date_week.setText(year + "年  " + "第" + weeks + "周");
                        Calendar calendar1 = Calendar.getInstance();
                        int year = calendar1.get(Calendar.YEAR);
                        calendar1.setFirstDayOfWeek(Calendar.MONDAY);
                        calendar1.setTime(new Date());
                        // WEEK_OF_YEAR is read after the first day of the week is set to Monday,
                        // so the week number counts Monday-based weeks. The value depends on the
                        // order of these calls.
                        int weeks = calendar1.get(Calendar.WEEK_OF_YEAR);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        // Start and end dates cover the whole week found above and become the
                        // range for the head count request.
                        String startTime = WeekDateUtils.getStartDayOfWeekNo(year, weeks);
                        String endtime = WeekDateUtils.getEndDayOfWeekNo(year, weeks);
                        getTeacherStudentNumber(startTime, endtime);
                        setView();
                    }
                }else if(types==2){
                    if (type == 0) {
                        typeTeacher= 3;
                        linear_som_day.setVisibility(View.VISIBLE);
                        layout_som_week.setVisibility(View.GONE);
                        // Unlike the types == 1 branch, this one only redraws the date text from
                        // the current datestartTime and sends no request.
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
                        // setView runs twice. The first call adds somWeekFragment if it is
                        // missing; the second finds it present and builds a hide transaction that
                        // is never committed.
                        setView();
                    }
                }
            }
            @Override
            public void Cancle() {
            }
        });
        // The list is handed over after the callback is built. Confirm receives one of these
        // GradeTarget items.
        wheelBottomPopWindow.setData(gradeTargets);
    }

    public void setView() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The fragment is added and committed only once. On later calls the hide is placed on a
        // transaction that is never committed, so the fragment stays as it is.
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
        Map<String, Object> map = new HashMap<>();
        map.put("start", starttime);
        map.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(this, "http://som-api.example:32070/app/som/people", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // If the reply has no data, the counts keep their old values.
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
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        // Both start and end are set to the one day passed in, so the query covers a single day.
        // At most 5 groups are requested, from page 1.
        map.put("start",endtime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, "http://som-api.example:32070/app/som/people/change", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                SOMPeopleChanger sompeoplechanger =gson.fromJson(returnStr,SOMPeopleChanger.class);
                int total = sompeoplechanger.getTotal();
                // The section is shown again before the total is checked, so a later reply with
                // results brings back a section that an earlier empty reply had hidden.
                ll_people_change.setVisibility(View.VISIBLE);
                if(total == 0 ){
                    ll_people_change.setVisibility(View.GONE);
                }
                // The child list and the tab adapter are reset before the new data is read, so an
                // empty reply leaves both lists empty rather than stale.
                customAdapterday_1.clearData();
                customAdapterday_1.notifyDataSetChanged();
                List<String> list = new ArrayList<>();
                list.clear();
                // A new tab adapter is made on every reply and bound to the same list that is
                // filled below, so setImages gets that same list.
                schoolO_day_1 = new SchoolOrganizationAdapter(SOMSchoolActivity.this, list);
                headlistview_som_day_1.setAdapter(schoolO_day_1);
                if (null != sompeoplechanger.getData() && sompeoplechanger.getData().size() > 0) {
                    List<SOMPeopleChangerItem> Sompchangeritem = sompeoplechanger.getData();
                    // The first group's children are shown by default, matching the first tab.
                    customAdapterday_1.setData(Sompchangeritem.get(0).getChild());
                    customAdapterday_1.notifyDataSetChanged();
                    for (int i = 0;i< sompeoplechanger.getData().size();i++){
                        SOMPeopleChangerItem som = sompeoplechanger.getData().get(i);
                        list.add(som.getName());
                    }
                    schoolO_day_1.setImages(list);
                    schoolO_day_1.notifyDataSetChanged();
                    headlistview_som_day_1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The position indexes the list of this reply, which has the same
                            // order as the names added to the tabs.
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
        // The last selectable date is December of the current year on today's day number, not
        // today itself, so later months of this year can be picked.
        picker.setRangeEnd(mYear, 12, mDay);
        // The initial selection is fixed to the year 2020 with the current month and day.
        picker.setSelectedItem(2020, mMonth, mDay);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Joins the picked parts into a yyyyMMdd style number, e.g. "2020","03","05" gives
                // 20200305, so that date order matches numeric order. If the picker returned
                // unpadded parts the digits would shift and the comparison would stop holding.
                long endtimes = Long.parseLong(year + month + day);
                datestartTime = year + "-" + month + "-" + day;
                weekdaraTimeStr  = ToolsUtil.getWeek(datestartTime);
                date_week.setText(datestartTime + " " + weekdaraTimeStr);
                isfasle = true;
                // timestartT is only compared here and is 0 unless set elsewhere, so any picked
                // date passes. The date text and isfasle are updated before this check, so a
                // rejected date still changes what the header shows.
                if ((endtimes - timestartT) < 0) {
                    MyApp.getInstance().ShowToast("结束时间必须大于开始时间");
                } else {
                    getTeacherStudentNumber(datestartTime, datestartTime);
                    // typestaff picks the refresh set: 0 reloads the teacher panels, 1 the student
                    // panels, and any other value the organization panels. The head count request
                    // above runs for every value.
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


}
