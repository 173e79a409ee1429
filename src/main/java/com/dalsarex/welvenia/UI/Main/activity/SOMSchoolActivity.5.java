package com.dalsarex.welvenia.UI.Main.activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopPairTimeCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.ExamDetailAty;
import com.dalsarex.welvenia.UI.Main.Model.JianDuData;
import com.dalsarex.welvenia.UI.Main.Model.JianDuItemData;
import com.dalsarex.welvenia.UI.Main.Model.JianDuItemDatalist;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChanger;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChangerItem;
import com.dalsarex.welvenia.UI.Main.Model.SomWeekData;
import com.dalsarex.welvenia.UI.Main.adapter.AttendanceAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.CustomAdapter3;
import com.dalsarex.welvenia.UI.Main.adapter.SupervisionSomDayAdapter;
import com.dalsarex.welvenia.UI.MainTask.adapter.SchoolOrganizationAdapter;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity.NewTeacherReportedCcAty;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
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

import org.greenrobot.eventbus.EventBus;

public class SOMSchoolActivity extends BaseRequActivity {


    @BindView(R.id.attendance_barchart)
    BarChart attendance_barchart;
    @BindView(R.id.headlistview_teacher)
    HorizontalListView headlistview_teacher;

    public Calendar calendar;
    private AttendanceAdapter attendanceAdapter;


    @BindView(R.id.bar_chart_attendance_button)
    RadioButton bar_chart_attendance_button;
    @BindView(R.id.bar_chart_attendance_button_1)
    RadioButton bar_chart_attendance_button_1;

    @BindView(R.id.recycler_jiandu)
    RecyclerView recyclerView_jiandu;
    @BindView(R.id.ass_ranking_one_grade_ra)
    RadioButton ass_ranking_one_grade; //今日扣分
    @BindView(R.id.ass_ranking_one_school_ra)
    RadioButton ass_ranking_school_ra;  //今日加分
    @BindView(R.id.ass_ranking_day_jiafen)
    RadioButton college_houfen;         //宿舍/院系次数
    @BindView(R.id.ass_ranking_two_week_rb)
    RadioButton teacher_radiobutton;       //学生/教职工人次
    @BindView(R.id.ass_ranking_day_koufen)
    RadioButton student_houfen;            //班级/部门次数
    @BindView(R.id.ll_look_super_check)
    LinearLayout ll_look_super_check;        //查看更多

    private WheelBottomPopWindow mPopupTypeWindow;     //选择年份周数
    private int weeks;                                 //周数
    private int year;                                  //年份
    private String weekSelectTime ;                   //选中的年份时间
    @BindView(R.id.date_week)
    TextView date_week;

    private CustomAdapter3 customAdapter3checkTeacher;
    private SOMPeopleChangerItem somPeopleChangerItemChildren;
    private SOMPeopleChangerItem somPeopleChangerItemChildren4;
    private JianDuItemData jianDuItemData;
    private SupervisionSomDayAdapter jianDuAdapter;
    private SchoolOrganizationAdapter som_day_teacher_statistics;
    private int queryFlag = 1;

    private List<GradeTarget> oneData=new ArrayList<>(); //一项：年份
    private List<GradeTarget> twoData=new ArrayList<>(); //两项：周数

    //柱状图
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
    private List<String>barChartrValueList = new ArrayList<>();


    List<String> som_teacher_list = new ArrayList<>();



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

                        weekSelectTime=one.getSname() + "年" + two.getSname();
                        date_week.setText(one.getSname() + "年" + two.getSname());

                        SomWeekData somWeekData = new SomWeekData(one.getSname(),two.getSid());

                        Calendar calendar = Calendar.getInstance();
                        calendar.setFirstDayOfWeek(Calendar.MONDAY);
                        calendar.setTime(new Date());

                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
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

        int dyp = getNumFormList(oneData, year);
        int dwp = getNumFormList(twoData, weeks);
        mPopupTypeWindow.setDefaultSel(dyp, dwp);
        mPopupTypeWindow.setData(oneData, twoData);
    }

    /**
     * 历史人次变化
     */
    private void getTeacherCheckChange(int typechage, String startTime) {

         som_day_teacher_statistics = new SchoolOrganizationAdapter(this, som_teacher_list);
        if(customAdapter3checkTeacher!=null&&(customAdapter3checkTeacher.getmData()!=null) ){

            customAdapter3checkTeacher.clearData();
            customAdapter3checkTeacher.notifyDataSetChanged();

        }
        if(som_day_teacher_statistics.getData().size()==0){
            som_day_teacher_statistics.removeall();
            som_day_teacher_statistics.notifyDataSetChanged();
            headlistview_teacher.setVisibility(View.GONE);
        }

        Map<String, Object> map = new HashMap<>();
        map.put("type", typechage);
        map.put("start", startTime);
        map.put("end", startTime);

        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, "http://api.campus.example:32070/app/som/people/attendance/date", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                SOMPeopleChanger sompeoplechanger = gson.fromJson(returnStr, SOMPeopleChanger.class);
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
        Map<String, Object> map = new HashMap<>();
        map.put("type", typechange);
        map.put("start", startTime);
        map.put("end", startTime);

        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, "http://api.campus.example:32070/app/som/people/attendance/date", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                SOMPeopleChanger sompeoplechanger = gson.fromJson(returnStr, SOMPeopleChanger.class);

                if (sompeoplechanger.getData() != null && sompeoplechanger.getData().size() > 0) {
                    List<SOMPeopleChangerItem> Sompchangeritem = sompeoplechanger.getData();
                    updateContrative(Sompchangeritem);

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
        barChartrEntries.clear();

        barChartrValueList.clear();

        try{

            barChartrEntries.add(new BarEntry(1, listweekcompdataitem.get(0).getCount()));
            barChartrEntries.add(new BarEntry(2, listweekcompdataitem.get(1).getCount()));
            barChartrEntries.add(new BarEntry(3, listweekcompdataitem.get(2).getCount()));

        }catch (Exception e){
            e.printStackTrace();
        }
        barChartrValueList.add("");

        for (int i = 0; i < listweekcompdataitem.size(); i++) {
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
        attendance_barchart.setData(mBarData);
    }

    /**
     * 督查评分查询接口
     */
    public void setjiandu(int typejiandu, String startendtime) {
        Map<String, Object> map = new HashMap<>();

        map.put("begin", startendtime);
        map.put("end", startendtime);
        map.put("page", 1);
        map.put("size", 5);
        map.put("type", typejiandu);
        map.put("queryFlag", queryFlag);


        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, "http://api.campus.example:32070/moral/target/reports/supervisionCheck", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                JianDuData jianDuData = gson.fromJson(returnStr, JianDuData.class);
                if(jianDuData.getData()!=null){

                    jianDuItemData = jianDuData.getData();

                    ass_ranking_one_grade.setText("今日扣分 " + jianDuItemData.getDecreaseTotal() + "分");
                    ass_ranking_school_ra.setText("今日加分" + jianDuItemData.getIncreaseTotal() + "分");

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

}
