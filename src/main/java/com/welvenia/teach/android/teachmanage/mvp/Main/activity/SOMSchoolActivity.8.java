package com.welvenia.teach.android.teachmanage.mvp.Main.activity;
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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.EnrollmentData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.EnrollmentItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.EnrollmentItemDataList;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.LivingDormitoryData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.LivingDormitoryDataItem;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.LivingDormitoryDataItemitem;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.LouDongData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.MessageEvent;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.ResponsibilityData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.StrartPulish;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.LouDongAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.SomEnrollmentAdapter;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/teachManage/Main/SOMSchoolActivity", name = "SOM报告")
public class SOMSchoolActivity extends BaseRequActivity {
    private List<GradeTarget> oneData = new ArrayList<>();
    private List<GradeTarget> twoData = new ArrayList<>();

    /**
     * The mode fields below are overwritten by teacherSom and studentsom and then read by the
     * requests they start.
     */
    int typechange=1;
    private int typestaff;
    private String datestartTime;
    int startunusual=2;
    int responsibility=1;
    int typeredblack=0;

     @BindView(R.id.souce_title)
    TextView souce_title;
    @BindView(R.id.text_total)
    TextView text_total;
    @BindView(R.id.text_souce_1)
    TextView text_souce_1;
    @BindView(R.id.text_total_number)
    TextView text_total_number;

    @BindView(R.id.mpiechart)
    PieChart mpiechart;
    @BindView(R.id.linearlist_1)
    LinearLayout linearlist_1;
    @BindView(R.id.attendance_som_day_2)
    LinearLayout attendance_som_day_2;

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


    @BindView(R.id.jianzhi_gong)
    TextView jianzhi_gong;//兼职人员

    @BindView(R.id.student_growh_layout)
    LinearLayout student_growh_layout;//学生自我成长数据
    @BindView(R.id.student_creditscores_layout)
    LinearLayout student_creditscores_layout;//学生品德分数
    @BindView(R.id.som_day_layout_5)
    LinearLayout som_day_layout_5;//代办事宜
    @BindView(R.id.som_day_text)
    TextView som_day_text;//工作履历
    @BindView(R.id.text_downmore)
    TextView text_downmore;//查看未完成名单

    @BindView(R.id.tv_tips)
    TextView tv_tips;//提示

    @BindView(R.id.som_day_funacation_manager)
    LinearLayout som_day_funacation_manager;//教职工排行
    @BindView(R.id.studen_heibang_layout)
    LinearLayout studen_heibang_layout;//班级排行
    @BindView(R.id.guest_som_layout)
    LinearLayout guest_som_layout;//到校来宾
    @BindView(R.id.som_day_ziwochengzhang)
    TextView som_day_ziwochengzhang;//自我成长
    @BindView(R.id.som_day_layout_7)
    LinearLayout som_day_layout_7;//校长名言
    @BindView(R.id.som_day_footview)
    LinearLayout som_day_footview;//封面图片
    @BindView(R.id.som_day_layout_6)
    LinearLayout som_day_layout_6;//学校信息总览

    @BindView(R.id.bar_chart_attendance_day)
    RadioGroup bar_chart_attendance_day;
    @BindView(R.id.text_day_2)
    TextView text_day_2;

    private int typeTeacher=1;
    private int jiandutype=1;//学生或教师统计图

    private List<StrartPulish>  strartPulishes_punishmen_honor;
    private int year;
    private int types=1;
    private int jiandutypea=1;

    public void enrollment(String start) {
        Map<String, Object> params = new HashMap<>();
        params.put("start", start);
        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, HttpUrlUtil.STUDENT_SOM_RECRUIT, params, new IsLoginCallback() {
            // Views are updated only when a response arrives. On no login or failure the earlier
            // contents stay.
            @Override
            public void login(String jsonData) {
                EnrollmentData enrollmentData = gson.fromJson(jsonData, EnrollmentData.class);
                // A response with no data leaves the enrollment views unchanged.
                if (enrollmentData.getData() == null) return;
                EnrollmentItemData enrollmentItemData = enrollmentData.getData();

                one_sit_envation.setText(enrollmentItemData.getTarget());
                two_sit_envation.setText(enrollmentItemData.getCount());
                thress_sit_envation.setText(enrollmentItemData.getFinishRate());

                List<EnrollmentItemDataList> list = enrollmentItemData.getList();
                // A new adapter is built on every response, so the list always shows only the
                // latest data.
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
     * These hold the last non-null maps from the dormitory response. A later response without a
     * map keeps the earlier value.
     */
    private LivingDormitoryDataItemitem entiretyMap;
    private LivingDormitoryDataItemitem maleMap;
    private LivingDormitoryDataItemitem womanMap;
    @BindView(R.id.doraiton_num_sum)
    TextView doraiton_num_sum;//宿舍
    @BindView(R.id.prople_number_1)
    TextView prople_number_1;
    @BindView(R.id.prople_number)
    TextView prople_number;

    @BindView(R.id.text_bili)
    TextView text_bili;
    @BindView(R.id.one_sit_envation)
    TextView one_sit_envation;
    @BindView(R.id.two_sit_envation)
    TextView two_sit_envation;
    @BindView(R.id.thress_sit_envation)
    TextView thress_sit_envation;
    @BindView(R.id.baifenbi)
    TextView baifenbi;
    @BindView(R.id.baifenbi_prople_number1_1)
    TextView baifenbi_1;
    public void setDormitory(String startTimes) {
        Map<String, Object> params = new HashMap<>();
        params.put("start", startTimes);
        // Start and end are the same date, so the figures cover that single day.
        params.put("end", startTimes);
        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, HttpUrlUtil.STUDENT_SOM_MENAGER_ENTIRETY, params, new IsLoginCallback() {
            @Override
            public void login(String jsonData) {
               LivingDormitoryData  livingDormitoryData= gson.fromJson(jsonData, LivingDormitoryData.class);
                 // A response with no data leaves every dormitory view and the pie chart as they
                 // were.
                 if(livingDormitoryData.getData()==null)return;
                 LivingDormitoryDataItem dormitoryDataItem=livingDormitoryData.getData();

                 // The text views and the pie chart are filled only from the entirety map. The
                 // male and female maps are only stored in fields.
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

                     // The bed text is shown as total beds over checked-in persons, e.g.
                     // "200/150".
                     text_bili.setText(entiretyMap.getBedTotal()+"/"+entiretyMap.getCheckingInPerson());//床位
                     // The dormitory text is shown as dormitory count over checked-in dormitories.
                     doraiton_num_sum.setText(entiretyMap.getDormitoryCount()+"/"+entiretyMap.getDormitoryCheckIn());

                     // Drops the last character of each rate string so it parses as a float, e.g.
                     // "85.5%" becomes 85.5. An empty rate string would make substring throw, and
                     // a non-numeric remainder makes parseFloat throw.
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
    public void setRresponsibility(String beginData,String endData) {
        // The four text views are cleared before the request, so a failed or empty response leaves
        // them blank rather than showing figures from an earlier date or mode.
        souce_title.setText("");
        text_total.setText("");
        text_souce_1.setText("");
        text_total_number.setText("");
        Map<String, Object> params = new HashMap<>();
        params.put("start", beginData);
        params.put("end", endData);
        // flag carries the current responsibility mode: 1 after studentsom and 2 after teacherSom.
        params.put("flag",responsibility);
        params.put("uid","");
        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, HttpUrlUtil.STUDENT_SOM_DUTY_CONSTRBUTION, params, new IsLoginCallback() {
            @Override
            public void login(String jsonData) {
                ResponsibilityData data = gson.fromJson(jsonData, ResponsibilityData.class);
                YLWLog.d(jsonData);
                if(data.getData()==null)return;
                ResponsibilityData.ResponsibilityItemData rid=data.getData();
                // The count values get the "今日" prefix, while the totals are shown without it.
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
    public void setLouDong() {
        Map<String, Object> params = new HashMap<>();
        // The floor request is sent for datestartTime, which must be set before this is called.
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

    @BindView(R.id.recycler_building)
    RecyclerView recycler_building;
    @BindView(R.id.recycler_envation)
    RecyclerView recycler_envation;

    /**
     * The two slices are drawn in the order checked-in, then empty, and the colors are matched to
     * them by index.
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
     * Returns the index of the entry whose sid equals num as text. It also returns 0 when nothing
     * matches or the list is empty, which is the same as a match at the first entry.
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
     * Appends one entry per year from 2016 through year inclusive, e.g. year 2020 gives five
     * entries, 2016 to 2020. If year is still 0, nothing is added. Each call appends again, so
     * calling it twice duplicates the entries.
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
     * Appends 52 entries with sid "1" to "52" and labels like "第1周". Each call appends again.
     */
    private void getWeek() {
        for (int i = 1; i < 53; i++) {
            GradeTarget dataNew = new GradeTarget(i + "", "第" + i + "周");
            twoData.add(dataNew);
        }
    }

    @Override
    public void getData() {
    }

    /**
     * Switches the report to the teacher view. It sets the mode fields before requesting each
     * section for datestartTime, and shows or hides the teacher-only layouts.
     */
    public void teacherSom() {
        jiandutype=2;
        setjiandu(jiandutype,datestartTime);
        typestaff=0;
        types = 1;
        typechange=1;
        startunusual=2;
        responsibility=2;
        // The shared punishment and honor list is cleared before the new requests refill it, so
        // entries from the other mode do not remain.
        strartPulishes_punishmen_honor.clear();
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
         setTeacherSelf(datestartTime, datestartTime);
        // The posted event carries "1" for the teacher view and "2" for the student view, so
        // receivers can tell which mode is shown.
        EventBus.getDefault().post(new MessageEvent("1"));
        jiandutypea = 1;
        jianzhi_gong.setText("教职工");
    }
    /**
     * Switches the report to the student view. The mode fields are set before the requests that
     * read them, e.g. startunusual becomes 1 before setWorkError and setpunishmen_honor.
     */
    public void studentsom() {
        typestaff=1;

        types=2;
        typechange=3;
        responsibility=1;
        // The list must be non-null here, because clear() on null throws.
        strartPulishes_punishmen_honor.clear();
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
        // Resets the attendance chart selection to its default button whenever the student view is
        // shown.
        bar_chart_attendance_day.check(R.id.bar_chart_attendance_button);
    }

    /**
     * Turns a "yyyy-MM-dd" date into its Chinese weekday name, e.g. "2021-01-01" gives "星期五".
     */
    public static  String  getWeektime(String datetime){
        String Week="";
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
        Calendar c=Calendar.getInstance();
        try{
            // If parsing fails, the Calendar keeps the current time, so the weekday of today is
            // returned instead of the weekday of the given date.
            c.setTime(format.parse(datetime));
        }catch (ParseException e){
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so one branch always matches and
        // the result is never empty.
        int   wek=c.get(Calendar.DAY_OF_WEEK);
        if(wek==1){
            Week+="星期日";
        }
        if(wek==2){
            Week+="星期一";
        }
        if(wek==3){
            Week+="星期二";
        }
        if(wek==4){
            Week+="星期三";
        }
        if(wek==5){
            Week+="星期四";
        }
        if(wek==6){
            Week+="星期五";
        }
        if(wek==7){
            Week+="星期六";
        }
        return Week;
    }

}
