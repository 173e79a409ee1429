package com.dalsarex.welvenia_student.mvp.main.view;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.PieChartManagger;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.GradeTarget;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.EnrollmentData;
import com.dalsarex.welvenia_student.mvp.main.Model.EnrollmentItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.EnrollmentItemDataList;
import com.dalsarex.welvenia_student.mvp.main.Model.LivingDormitoryData;
import com.dalsarex.welvenia_student.mvp.main.Model.LivingDormitoryDataItem;
import com.dalsarex.welvenia_student.mvp.main.Model.LivingDormitoryDataItemitem;
import com.dalsarex.welvenia_student.mvp.main.Model.LouDongData;
import com.dalsarex.welvenia_student.mvp.main.Model.MessageEvent;
import com.dalsarex.welvenia_student.mvp.main.Model.ResponsibilityData;
import com.dalsarex.welvenia_student.mvp.main.Model.StrartPulish;
import com.dalsarex.welvenia_student.mvp.main.adapter.LouDongAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.SomEnrollmentAdapter;

import java.text.ParseException;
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


    @BindView(R.id.mpiechart)
    PieChart mpiechart;
    @BindView(R.id.guest_som_layout)
    LinearLayout guest_som_layout;
    @BindView(R.id.som_day_layout_6)
    LinearLayout som_day_layout_6;
    @BindView(R.id.som_day_footview)
    LinearLayout som_day_footview;
    @BindView(R.id.linear_3)
    LinearLayout linear_3;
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
    @BindView(R.id.linearlist_1)
    LinearLayout linearlist_1;
    @BindView(R.id.linear_4)
    LinearLayout linear_4;
    @BindView(R.id.bar_chart_attendance_day)
    RadioGroup bar_chart_attendance_day;
    @BindView(R.id.attendance_som_day_2)
    LinearLayout attendance_som_day_2;

    @BindView(R.id.som_day_text)
    TextView som_day_text;
    @BindView(R.id.text_total)
        //责任贡献度
    TextView text_total;
    @BindView(R.id.text_souce_1)
    TextView text_souce_1;
    @BindView(R.id.text_total_number)
        //贡献度
    TextView text_total_number;
    @BindView(R.id.studen_heibang_layout)
    LinearLayout studen_heibang_layout;
    @BindView(R.id.jianzhi_gong)
    TextView jianzhi_gong;
    @BindView(R.id.text_downmore)
    TextView text_downmore;
    @BindView(R.id.student_creditscores_layout)
    LinearLayout student_creditscores_layout;
    @BindView(R.id.souce_title)
        //贡献度责任
    TextView souce_title;
    @BindView(R.id.som_day_layout_5)
    LinearLayout som_day_layout_5;
    @BindView(R.id.student_growh_layout)
    LinearLayout student_growh_layout;

    @BindView(R.id.som_day_ziwochengzhang)
    TextView som_day_ziwochengzhang;
    //宿舍饼图数据
    @BindView(R.id.prople_number)
    TextView prople_number;
    @BindView(R.id.baifenbi)
    TextView baifenbi;
    @BindView(R.id.prople_number_1)
    TextView prople_number_1;
    @BindView(R.id.baifenbi_1)
    TextView baifenbi_1;
    @BindView(R.id.text_bili)
    TextView text_bili;
    @BindView(R.id.doraiton_num_sum)
    TextView doraiton_num_sum;
    @BindView(R.id.tv_tips)
    TextView tv_tips;//底部文字提示
    @BindView(R.id.text_day_2)
    TextView text_day_2;
    @BindView(R.id.som_day_funacation_manager)
    LinearLayout som_day_funacation_manager;
    @BindView(R.id.som_day_layout_7)
    LinearLayout som_day_layout_7;
    @BindView(R.id.recycler_building)
    RecyclerView recycler_building;
    @BindView(R.id.recycler_envation)
    RecyclerView recycler_envation;
    //招生数据
    @BindView(R.id.one_sit_envation)
    TextView one_sit_envation;
    @BindView(R.id.two_sit_envation)
    TextView two_sit_envation;
    @BindView(R.id.thress_sit_envation)
    TextView thress_sit_envation;
    int  typechange = 1;//异常
    int  startunusual = 2;//履职
    int responsibility =1;//责任贡献度的flag

    int typeredblack = 0;//是否传红黑榜
    private String datestartTime;
    private int year;
    private List<GradeTarget> oneData = new ArrayList<>();
    private List<GradeTarget> twoData = new ArrayList<>();
    private int typestaff;//-----0是教职工
    private int typeTeacher =1;
    private int types =1;
    private int jiandutype= 1;
    private int jiandutypea= 1;
    private List<StrartPulish> strartPulishes_punishmen_honor;

    /**
     * 招生
     */
    public void enrollment(String startTime) {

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
                    // A new adapter is built on every response, replacing the old list instead of
                    // merging into it.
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
        Map<String, Object> map = new HashMap<>();
        map.put("start", starTime);
        // Start and end are the same date, so the dormitory figures cover a single day.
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
                        // These two parses keep no result; they only throw NumberFormatException
                        // when either head count is not numeric, which stops the callback before
                        // any dormitory text or chart is updated.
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
                        // The server sends both rates with a trailing unit character (e.g.
                        // "87.5%"); dropping the last character leaves "87.5" for
                        // Float.parseFloat. An empty string here throws
                        // StringIndexOutOfBoundsException, and a rate without the suffix loses its
                        // last digit.
                        checkying =checkying.substring(0,checkying.length()-1);
                        checkying_cor=   checkying_cor.substring(0,checkying_cor.length()-1);
                        // The two parsed rates become the pie slices in this order: first the
                        // checked-in share, then the empty share, matching the first and second
                        // colours in showPieChart.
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
        // The four contribution labels are blanked first so values from an earlier date or mode
        // are not left on screen if the request fails or returns no data.
        souce_title.setText("");//贡献度责任
        text_total.setText("");//责任贡献度
        text_souce_1.setText("");//贡献度
        text_total_number.setText("");//贡献度数量
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", endTime);
        map.put("flag", responsibility);
        // uid is sent empty, so the request is not limited to a single duty id.
        map.put("uid", "");//职务id
        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, HttpUrlUtil.STUDENT_SOM_DUTY_CONSTRBUTION, map, new IsLoginCallback() {
            @Override
            public void login(String model) {
                ResponsibilityData  responsibilityData =gson.fromJson(model, ResponsibilityData.class);
                YLWLog.e(model);
                if (responsibilityData.getData() != null) {
                    ResponsibilityData.ResponsibilityItemData  responsibilityItemData = responsibilityData.getData();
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
        Map<String, Object> map = new HashMap<>();
        // Uses the date held by the activity instead of taking a parameter, so datestartTime must
        // be set before this is called.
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
    private LivingDormitoryDataItemitem  entiretyMap,  maleMap ,womanMap;
    /**
     * 设置饼状图的数据
     */
    private void showPieChart( float sumyed_people, float cheeked) {
        List<PieEntry> list = new ArrayList<>();
        list.add(new PieEntry(sumyed_people, ""));
        list.add(new PieEntry(cheeked, ""));
        // Colours are applied by position, so the first colour belongs to the first entry added
        // above; adding or reordering entries means reordering this list too.
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#00CCFF"));
        colors.add(Color.parseColor("#FFAB19"));
        new PieChartManagger(mpiechart).showSolidPieChart(list, colors);
    }

    /**
     * 返回sid等于cha的条目下标，找不到时返回0
     */
    private int getNumFormList(List<GradeTarget> datas, int cha) {
        if (datas != null && datas.size() > 0) {
            for (int i = 0, mun = datas.size(); i < mun; i++)
                if (datas.get(i).getSid().equals(cha + "")) {
                    return i;
                }
        }
        // Returning 0 for "not found" cannot be told apart from a match at index 0, so callers
        // selecting from this result fall back to the first item.
        return 0;
    }

    /**
     * 获取2016年到今年的数据，刷新到年份
     */
    private void getYear() {
        // Builds one entry per year from 2016 through the year field inclusive, e.g. year 2019
        // gives 2016, 2017, 2018, 2019. If year is below 2016 the list stays empty. Each call
        // appends again without clearing oneData.
        for (int i = 2016, l = year + 1; i < l; i++) {
            GradeTarget ge = new GradeTarget(i + "", i + "");
            oneData.add(ge);
        }
    }

    /**
     * 1-52 数据刷新
     */
    private void getWeek() {
        // Always 52 entries, sids "1" to "52"; a year with an ISO week 53 has no entry. Like
        // getYear, repeated calls append duplicates to twoData.
        for (int i = 1; i < 53; i++) {
            GradeTarget ge = new GradeTarget(i + "", "第" + i + "周");
            twoData.add(ge);
        }
    }

    /**
     * 0 教职工 切换
     */
    public void teacherSom() {
        // The supervision request is sent before the other flags are reset, using jiandutype 2 for
        // staff; the student switch sends it with 1.
        jiandutype =2;
        setjiandu(jiandutype, datestartTime);//今日监督情况
         typestaff = 0;//0 教工
         types=1;
         typechange =1;//今日异常
         startunusual=2;//履职
         // The flag sent with the responsibility contribution request: 2 when viewing staff, 1
         // when viewing students.
         responsibility = 2;
         // The shared punishment/honor list is emptied before requesting new data so entries from
         // the previous view do not mix in; this list has no initial value in this class, so it
         // must be assigned before either switch method runs.
         strartPulishes_punishmen_honor.clear();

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
        // Other listeners learn the view mode through this event: "1" for staff, "2" for students.
        EventBus.getDefault().post(new MessageEvent("1"));
        jiandutypea =1;
        jianzhi_gong.setText("教职工");
    }


    /**
     * 学生数据
     */
    public void studentsom() {
        typestaff = 1;//学生切换 1
        types=2;//监督 2
        typechange = 3;//到校时间
        responsibility = 1;
      strartPulishes_punishmen_honor.clear();
        typeTeacher=3;//3是到校时间
        getPeopleNumber(typeTeacher, datestartTime);//到校时间
        // The visitor section is only switched on when the selected date is a Friday; this method
        // never hides it, so it stays visible after switching to a non-Friday date until something
        // else hides it.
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
        // Resets the attendance chart to its first option each time the student view is shown.
        bar_chart_attendance_day.check(R.id.bar_chart_attendance_button);
    }

    /**
     * 获取指定日期是星期几
     */
    public static String getWeektime(String time) {
        String Week = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            // On a parse failure the calendar keeps the current time, so an unparseable date
            // yields today's weekday rather than an error.
            c.setTime(sdf.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Calendar.DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday), which is why 1 maps to 星期日 and 6
        // to 星期五.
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

    /**
     * 本周（以周一开始）最后一天所在的年份
     */
    public static int getWeekEndDayFormYeay() {
        Calendar c = Calendar.getInstance();
        // The first day of the week must be set before moving to the week's last day, so that the
        // target resolves within the Monday-started week. With firstDayOfWeek MONDAY (2), MONDAY +
        // 6 is 8, which Calendar.set normalises to the following Sunday. Near New Year that Sunday
        // can fall in the next year, which is the year returned.
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTime(new Date());
        c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek() + 6);
        return c.get(Calendar.YEAR);
    }

    @Override
    public void getData() {

    }
}
