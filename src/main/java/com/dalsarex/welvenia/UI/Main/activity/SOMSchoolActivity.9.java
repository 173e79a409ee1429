package com.dalsarex.welvenia.UI.Main.activity;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.LivingDormitoryData;
import com.dalsarex.welvenia.UI.Main.Model.LivingDormitoryDataItem;
import com.dalsarex.welvenia.UI.Main.Model.LivingDormitoryDataItemitem;
import com.dalsarex.welvenia.UI.Main.Model.LouDongData;
import com.dalsarex.welvenia.UI.Main.Model.MessageEvent;
import com.dalsarex.welvenia.UI.Main.Model.ResponsibilityData;
import com.dalsarex.welvenia.UI.Main.Model.StrartPulish;
import com.dalsarex.welvenia.UI.Main.adapter.LouDongAdapter;
import com.dalsarex.welvenia.Utils.PieChartManagger;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SOMSchoolActivity extends BaseRequActivity {


    @BindView(R.id.tv_tipssssss)
    TextView tv_tips;

    @BindView(R.id.prople_number)
    TextView prople_number;

    @BindView(R.id.prople_number_1)
    TextView prople_number_1;

    @BindView(R.id.baifenbi)
    TextView baifenbi;

    @BindView(R.id.baifenbi_1)
    TextView baifenbi_1;

    @BindView(R.id.text_bili)
    TextView text_bili;

    @BindView(R.id.doraiton_num_sum)
    TextView doraiton_num_sum;

    @BindView(R.id.recycler_building)
    RecyclerView recycler_building;

    @BindView(R.id.text_total)
    TextView text_total;

    @BindView(R.id.text_total_number)
    TextView text_total_number;


    //贡献值里面的

    @BindView(R.id.text_souce_1)
    TextView text_souce_1;
    @BindView(R.id.souce_title)
    TextView souce_title;
    @BindView(R.id.guest_som_layout)
    LinearLayout guest_som_layout;


    @BindView(R.id.bar_chart_attendance_day)
    RadioGroup bar_chart_attendance_day;


    @BindView(R.id.attendance_som_day_2)
    LinearLayout attendance_som_day_2;

    @BindView(R.id.linear_3)

    LinearLayout linear_3;
    @BindView(R.id.linear_4)

    LinearLayout linear_4;
    @BindView(R.id.studen_heibang_layout)

    LinearLayout studen_heibang_layout;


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


    @BindView(R.id.som_day_layout_5)
    LinearLayout som_day_layout_5;

    @BindView(R.id.som_day_layout_6)

    LinearLayout som_day_layout_6;

    @BindView(R.id.som_day_layout_7)

    LinearLayout som_day_layout_7;

    @BindView(R.id.som_day_footview)

    LinearLayout som_day_footview;

    @BindView(R.id.som_day_text)

    TextView som_day_text;

    @BindView(R.id.som_day_ziwochengzhang)

    TextView som_day_ziwochengzhang;


    @BindView(R.id.som_day_funcation_manager)

    LinearLayout som_day_funacation_manager;


    int typechange = 1;
    int startunusual = 2;

    int responsibility = 1;
    @BindView(R.id.liearlist_1)
    LinearLayout linearlist_1;


    @BindView(R.id.student_growh_layout)
    LinearLayout student_growh_layout;

    private List<StrartPulish> strartPulishes_punishmen_honor;

    @BindView(R.id.student_creditscores_layout)
    LinearLayout student_creditscores_layout;

    @BindView(R.id.text_downmore)
    TextView text_downmore;

    int typeredblack = 0;

    //柱形图的时间
    private String datestartTime;

    private List<GradeTarget> oneData = new ArrayList<>();

    private List<GradeTarget> twoData = new ArrayList<>();
    private int year;

    private LivingDormitoryDataItemitem entiretyMap;

    private LivingDormitoryDataItemitem maleMap;

    private LivingDormitoryDataItemitem womanMap;


    private int typestaff;

    @BindView(R.id.text_day_2)
    TextView text_day_2;

    private int jiandutype = 1;

    private int types = 1;

    private int jiandutypea = 1;


    public void setDormitory(String startTime) {


        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", startTime);
        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, "http://school-api.example:32070/app/som/dormitory/management/entirety", map, new IsLoginCallback() {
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
                        text_bili.setText(entiretyMap.getBedTotal() + "/" + entiretyMap.getCheckingInPerson());
                        doraiton_num_sum.setText(entiretyMap.getDormitoryCount() + "/" + entiretyMap.getDormitoryCheckIn());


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
        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, "http://school-api.example:32070/app/som/student/log/Liability/contribution", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                ResponsibilityData responsibitydata = SOMSchoolActivity.this.gson.fromJson(returnStr, ResponsibilityData.class);
                Log.e("aaaaaaaaaaa", returnStr);
                if (responsibitydata.getData() != null) {
                    ResponsibilityData.ResponsibilityItemData resitemdata = responsibitydata.getData();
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

    public void setLouDong() {


        Map<String, Object> map = new HashMap<>();
        map.put("start", datestartTime);
        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, "http://school-api.example:32070/app/som/dormitory/management/floor", map, new IsLoginCallback() {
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

    @BindView(R.id.mpiechart)
    PieChart mpiechart;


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

        int yy = year + 1;
        for (int i = 2016; i < yy; i++) {
            GradeTarget gt = new GradeTarget("" + i, "" + i);
            oneData.add(gt);
        }
    }

    private void getWeek() {
        for (int i = 1; i < 53; i++) {
            GradeTarget gt = new GradeTarget("" + i, "第" + i + "周");
            twoData.add(gt);
        }
    }


    private int typeTeacher = 1;

    @BindView(R.id.jiaozhi_gong)
    TextView jianzhi_gong;

    public void teacherSom() {
        jiandutype = 2;
        setjiandu(jiandutype, datestartTime);
        typestaff = 0;
        types = 1;
        typechange = 1;
        startunusual = 2;
        responsibility = 2;
        strartPulishes_punishmen_honor.clear();
        //教职工
        typeTeacher = 1;


        getPeopleNumber(typeTeacher, datestartTime);


        getTeacherCheckChange(typechange, datestartTime);
        setWorkError(startunusual, datestartTime);
        setpunishmen_honor(startunusual, datestartTime);
        getCheckworking(datestartTime);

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
        tv_tips.setText("可以搜索某一教职工的完成情况，弹跳出对话框");
        text_downmore.setText("查看今日未完成名单");
        setTeacherSelf(datestartTime, datestartTime);
        EventBus.getDefault().post(new MessageEvent("1"));
        jiandutypea = 1;
        jianzhi_gong.setText("教职工");

    }

    public void studentsom() {

        typestaff = 1;
        types = 2;
        typechange = 3;

        responsibility = 1;

     strartPulishes_punishmen_honor.clear();


        typeTeacher = 3;

        getPeopleNumber(typeTeacher, datestartTime);

        if (getWeektime(datestartTime).equals("星期五")) {
            guest_som_layout.setVisibility(View.VISIBLE);
        }

        getCheckChange(typechange, datestartTime);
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
        setStudentRedBLACK(typeredblack, datestartTime);

        setStudentSelf(datestartTime, datestartTime);

        jiandutypea = 2;
        EventBus.getDefault().post(new MessageEvent("2"));

        jianzhi_gong.setText("学生");
        text_day_2.setVisibility(View.GONE);
        bar_chart_attendance_day.check(R.id.bar_chart_attendance_button);


    }

    public static String getWeektime(String time) {
        String Week = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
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
