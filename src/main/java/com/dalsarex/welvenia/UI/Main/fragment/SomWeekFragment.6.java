package com.dalsarex.welvenia.UI.Main.fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.google.gson.Gson;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.AttendanceAnomal;
import com.dalsarex.welvenia.UI.Main.Model.EnrollmentData;
import com.dalsarex.welvenia.UI.Main.Model.EnrollmentItemData;
import com.dalsarex.welvenia.UI.Main.Model.GrowthDimensionDataitem;
import com.dalsarex.welvenia.UI.Main.Model.Hiscomparlist;
import com.dalsarex.welvenia.UI.Main.Model.JianDuData;
import com.dalsarex.welvenia.UI.Main.Model.JianDuItemData;
import com.dalsarex.welvenia.UI.Main.Model.JianDuItemDatalist;
import com.dalsarex.welvenia.UI.Main.Model.SomCheckItemdata;
import com.dalsarex.welvenia.UI.Main.Model.SomCheckdata;
import com.dalsarex.welvenia.UI.Main.Model.WebTaskTeacherItem;
import com.dalsarex.welvenia.UI.Main.adapter.JianDuAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.SomWeekCheckAdapter;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity.NewTeacherReportedCcAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.CircularProgressView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SomWeekFragment extends Fragment {

    @BindView(R.id.tvSiesta_1s)
    TextView tvSiesta;
    @BindView(R.id.tvProcess)
    TextView tvProcess;
    //周自我督导评分变量
     @BindView(R.id.week_teacher_quantitative_radio_1)
     RadioButton week_teacher_quantitative_radio_1;
     @BindView(R.id.week_teacher_quantitative_radio_2)
     RadioButton week_teacher_quantitative_radio_2;
     @BindView(R.id.week_teacher_quantitative_radio_3)
     RadioButton week_teacher_quantitative_radio_3;
     @BindView(R.id.recy_som_week_supervision)
     RecyclerView recy_som_week_supervision;
     @BindView(R.id.ll_look_more_check)
     LinearLayout llLookMoreChech;
     @BindView(R.id.one_som_week_1)
     TextView one_som_week_1;
     @BindView(R.id.one_som_week_2)
     TextView one_som_week_2;
     private JianDuAdapter jianDuAdapter;
    private JianDuItemData jianDuItemData;   //督导数据

    @BindView(R.id.radio_group_1_check)
    RadioGroup radio_group_1_check;
    @BindView(R.id.recycler_summary_week)
    RecyclerView recycler_summary_week;
    @BindView(R.id.linear_chcek)
    LinearLayout linear_chcek;
    private SomWeekCheckAdapter somweekchcek;
    private Gson gson;

    @BindView(R.id.relCircle)
    RelativeLayout relativeLayout;
    int attendancetype=1;
    int typestaff=2;

    //进度条
    @BindView(R.id.cirCleView)
    CircularProgressView cirCleView;


    @BindView(R.id.tvDormHouse_1s)
    TextView tvDormHouse;
    private boolean isInitDormSiestSelLeft = true;   //是否选中左侧（周工作计划）
    private String startTime;
    private String endtime;


    private SomCheckItemdata somCheckItemdata;
    int typeredblack = 1;  //1 计划  2 总结
    int typestatistics = 1;   // 判断默认全校是1 ，部门时2

    @BindView(R.id.self_growth__teacher)
    RadarChart self_growth__teacher;
    //德育数据
    @BindView(R.id.self_growth_teacher_2)
    RadarChart self_growth_teacher_2;

    private void setgrowhweekdataitem(GrowthDimensionDataitem growhdismensiondataitem) {

        self_growth_teacher_2.getDescription().setEnabled(false);

        self_growth_teacher_2.setWebLineWidth(1f);
        self_growth_teacher_2.setWebColor(Color.LTGRAY);
        self_growth_teacher_2.setWebLineWidthInner(1f);
        self_growth_teacher_2.setWebAlpha(100);
        setDataweekitemdata2(growhdismensiondataitem);

        XAxis xAxis = self_growth_teacher_2.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {

            private final String[] mActivities = new String[]{"忠于职守", "立己达人", "学生培育", "班级管理", "教学技能", "视野情怀", "公益责任"};

            @Override
            public String getFormattedValue(float value) {
                return mActivities[(int) value % mActivities.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);
        YAxis yAxis = self_growth_teacher_2.getYAxis();
        yAxis.setLabelCount(5, false);
        yAxis.setTextSize(9f);
        yAxis.setDrawLabels(false);

        self_growth_teacher_2.getLegend().setEnabled(false);

        self_growth_teacher_2.notifyDataSetChanged();

    }

    private void setDataweekitemdata2(GrowthDimensionDataitem growhdismensiondataitem) {

        ArrayList<RadarEntry> entries1 = new ArrayList<RadarEntry>();

        entries1.add(0, new RadarEntry(Float.parseFloat(growhdismensiondataitem.getItem1())));
        entries1.add(1, new RadarEntry(Float.parseFloat(growhdismensiondataitem.getItem2())));
        entries1.add(2, new RadarEntry(Float.parseFloat(growhdismensiondataitem.getItem3())));
        entries1.add(3, new RadarEntry(Float.parseFloat(growhdismensiondataitem.getItem4())));
        entries1.add(4, new RadarEntry(Float.parseFloat(growhdismensiondataitem.getItem5())));
        entries1.add(5, new RadarEntry(Float.parseFloat(growhdismensiondataitem.getItem6())));
        entries1.add(6, new RadarEntry(Float.parseFloat(growhdismensiondataitem.getItem7())));

        RadarDataSet set1 = new RadarDataSet(entries1, "");
        set1.setColor(Color.rgb(0, 204, 255));
        set1.setFillColor(Color.rgb(204, 245, 255));
        set1.setDrawFilled(true);
        set1.setFillAlpha(180);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<IRadarDataSet>();
        sets.add(set1);
        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        data.setDrawValues(true);
        data.setValueTextColor(Color.WHITE);

        self_growth_teacher_2.setData(data);
        self_growth_teacher_2.invalidate();
    }

    //周考勤统计
    @BindView(R.id.text_1)
    TextView text1;
    @BindView(R.id.text_2)
    TextView  text2;
    @BindView(R.id.text_3)
    TextView  text3;
    @BindView(R.id.text_4)
    TextView  text4;
    @BindView(R.id.text_5)
    TextView  text5;
    @BindView(R.id.text_6)
    TextView  text6;
    @BindView(R.id.text_7)
    TextView  text7;
    @BindView(R.id.text_8)
    TextView  text8;
    @BindView(R.id.text_ss_1)
    TextView   textS1;
    @BindView(R.id.text_s_2)
    TextView  textS2;
    @BindView(R.id.text_s_3)
    TextView  textS3;
    @BindView(R.id.text_s_4)
    TextView  textS4;
    @BindView(R.id.text_s_5)
    TextView   textS5;
    @BindView(R.id.text_s_6)
    TextView textS6;
    @BindView(R.id.text_s_7)
    TextView   textS7;
    @BindView(R.id.text_s_8)
    TextView   textS8;
    //周任务完成率雷达图
    private void getTaskitemdata(WebTaskTeacherItem webtaskitem) {
        self_growth__teacher.getDescription().setEnabled(false);

        self_growth__teacher.setWebLineWidth(1f);
        self_growth__teacher.setWebColor(Color.LTGRAY);
        self_growth__teacher.setWebLineWidthInner(1f);
        self_growth__teacher.setWebAlpha(100);
        setDataweekitemdata(webtaskitem);

        self_growth__teacher.getLegend().setEnabled(false);

        XAxis xAxis = self_growth__teacher.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {

            private final String[] mActivities = new String[]{"早起签到", "每日一听", "日行一善", "日行6000步", "每日三省", "每日总结"};

            @Override
            public String getFormattedValue(float value) {
                return mActivities[(int) value % mActivities.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);
        YAxis yAxis = self_growth__teacher.getYAxis();
        yAxis.setLabelCount(6, false);
        yAxis.setTextSize(9f);
        yAxis.setDrawLabels(false);
        self_growth__teacher.notifyDataSetChanged();

    }

    private void setDataweekitemdata(WebTaskTeacherItem webtaskitem) {
        ArrayList<RadarEntry> entries1 = new ArrayList<RadarEntry>();
        entries1.add(0, new RadarEntry(Float.parseFloat(webtaskitem.getSignRate())));
        entries1.add(1, new RadarEntry(Float.parseFloat(webtaskitem.getListenRate())));
        entries1.add(2, new RadarEntry(Float.parseFloat(webtaskitem.getGoodDeedRate())));
        entries1.add(3, new RadarEntry(Float.parseFloat(webtaskitem.getFinishWalkRate())));
        entries1.add(4, new RadarEntry(Float.parseFloat(webtaskitem.getIntrospectionRate())));
        entries1.add(5, new RadarEntry(Float.parseFloat(webtaskitem.getDailySummaryRate())));
        RadarDataSet set2 = new RadarDataSet(entries1, "");


        set2.setColor(Color.rgb(0, 204, 255));
        set2.setFillColor(Color.rgb(204, 245, 255));
        set2.setDrawFilled(true);
        set2.setFillAlpha(180);
        set2.setLineWidth(2f);
        set2.setDrawHighlightCircleEnabled(true);
        set2.setDrawHighlightIndicators(false);
        ArrayList<IRadarDataSet> sets = new ArrayList<IRadarDataSet>();


        sets.add(set2);


        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);

        self_growth__teacher.setData(data);
        self_growth__teacher.invalidate();

    }


    //周自我督导评分的请求数据
    private void staff_week_som_supervision2(String startTime, String endtime) {

        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endtime);
        map.put("type", typestaff);
        map.put("page", 1);
        map.put("size", 5);
        map.put("queryFlag", 3);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://campus-platform.example:32070/moral/target/reports/supervisionCheck", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                JianDuData jianDuData = gson.fromJson(returnStr, JianDuData.class);
                if (jianDuData.getData() != null) {

                    jianDuItemData = jianDuData.getData();
                    one_som_week_1.setText(jianDuItemData.getStuDecScore());
                    one_som_week_2.setText(jianDuItemData.getStuScore());
                    week_teacher_quantitative_radio_1.setText("教职工 " + jianDuItemData.getStListCount() + "人次");
                    week_teacher_quantitative_radio_2.setText("部门" + jianDuItemData.getCdListCount() + "人次");
                    week_teacher_quantitative_radio_3.setText("院系" + jianDuItemData.getDmListCount() + "人次");
                    llLookMoreChech.setVisibility(View.VISIBLE);
                    jianDuItemData.getStListCount();
                    if ((jianDuItemData.getStList().size() <= 5) && (jianDuItemData.getCdListCount() <= 5) && (jianDuItemData.getDmListCount()<=5)) {
                        llLookMoreChech.setVisibility(View.GONE);
                    }

                    jianDuAdapter.setData(jianDuItemData.getStList());
                    recy_som_week_supervision.setLayoutManager(new LinearLayoutManager(getActivity()));
                    jianDuAdapter.notifyDataSetChanged();

                    jianDuAdapter.setOnitemClickListener(new JianDuAdapter.OnitemClickListener() {
                        @Override
                        public void onItemClick(int position, JianDuItemDatalist jianDuItemDatalist) {
                            //教学周自我督导详情
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "1");
                            bundle.putString("rid", jianDuItemDatalist.getRid());
                            bundle.putString("cid", jianDuItemDatalist.getCid());
                            bundle.putString("teacherid", jianDuItemDatalist.getTid());
                            NewIntentUtil.ParamtoNewActivity(getActivity(), NewTeacherReportedCcAty.class, bundle);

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

    //周工作计划与总结切换
    private void getWeekSummary() {

        //最外层，常驻字眼
        tvDormHouse.setText("周工作计划");
        tvSiesta.setText("周工作总结");
        if (isInitDormSiestSelLeft) {
            tvDormHouse.setSelected(isInitDormSiestSelLeft);
            tvSiesta.setSelected(!isInitDormSiestSelLeft);
        }

        tvDormHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               radio_group_1_check.setVisibility(View.GONE);

                if (!isInitDormSiestSelLeft) {
                    isInitDormSiestSelLeft = true;
                    tvDormHouse.setSelected(isInitDormSiestSelLeft);
                    tvSiesta.setSelected(!isInitDormSiestSelLeft);
                    typeredblack = 1;
                    recycler_summary_week.setVisibility(View.VISIBLE);
                    linear_chcek.setVisibility(View.VISIBLE);
                    setWeekplan(typeredblack, startTime, endtime);
                }
            }
        });


        tvSiesta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radio_group_1_check.setVisibility(View.VISIBLE);
                if (isInitDormSiestSelLeft) {
                    isInitDormSiestSelLeft = false;
                    tvDormHouse.setSelected(isInitDormSiestSelLeft);
                    tvSiesta.setSelected(!isInitDormSiestSelLeft);
                    typeredblack = 2;
                    linear_chcek.setVisibility(View.VISIBLE);
                    setWeekSummary(typeredblack, startTime, endtime);
                }
            }
        });




    }

    private void setWeekplan(int typeredblack, String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 5);
        map.put("searchKey", "");
        map.put("type", typeredblack);    //1 代表计划  2 代表总结
        map.put("subType", typestatistics);   //1 全校  2 部门

        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://campus-platform.example:32070/moral/target//week/workPlan", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                SomCheckdata somcheckitemdata = gson.fromJson(returnStr, SomCheckdata.class);

                if (somcheckitemdata.getData() != null) {

                    SomCheckItemdata somCheckItemdata = somcheckitemdata.getData();

                    List<Hiscomparlist> hiscomparlists = somCheckItemdata.getWorkPlanList();

                    somweekchcek.setData(hiscomparlists);
                    somweekchcek.notifyDataSetChanged();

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
    private void setWeekSummary(int typeredblack, String startTime, String endTime){

        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endTime);
        map.put("page", 1);
        map.put("size", 5);
        map.put("searchKey", "");
        map.put("type", typeredblack);    //1 代表计划  2 代表总结
        map.put("subType", typestatistics);   //1 全校  2 部门

        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://campus-platform.example:32070/moral/target//week/workPlan", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                SomCheckdata somcheckitemdata = gson.fromJson(returnStr, SomCheckdata.class);
                if (somcheckitemdata.getData() != null) {

                    somCheckItemdata = somcheckitemdata.getData();

                    List<Hiscomparlist> hiscomparlists = somCheckItemdata.getWorkSummaryList();

                        somweekchcek.setData(hiscomparlists);
                        somweekchcek.notifyDataSetChanged();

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
    //周考勤
    private void SomWeekAttendance(String startweek, String endweek) {
        relativeLayout.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        map.put("type", attendancetype);
        map.put("start", startweek);
        map.put("end", endweek);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://campus-platform.example:32070/app/som/people/attendance/week/left", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                EnrollmentData enrollmentData = gson.fromJson(returnStr, EnrollmentData.class);
                if (enrollmentData.getData() != null) {
                    EnrollmentItemData enrollmentItemData = enrollmentData.getData();
                    if (enrollmentItemData.getRate() != null) { //当请求值不为null的时候
                        tvProcess.setText(enrollmentItemData.getRate() + "%");
                        cirCleView.startAnimProgress(Integer.parseInt(enrollmentItemData.getRate()), 1200);
                    } else {    //当请求值为null的时候
                        tvProcess.setText("0%");
                        cirCleView.startAnimProgress(0, 1200);
                    }
                    List<AttendanceAnomal> list = enrollmentItemData.getData();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(0) != null) {
                            text1.setText(list.get(0).getValue());
                            textS1.setText(list.get(0).getName());
                        }
                        if (list.get(1) != null) {
                            text2.setText(list.get(1).getValue());
                            textS2.setText(list.get(1).getName());
                        }
                        if (list.get(2) != null) {
                            text3.setText(list.get(2).getValue());
                            textS3.setText(list.get(2).getName());
                        }
                        if (list.get(3) != null) {
                            text4.setText(list.get(3).getValue());
                            textS4.setText(list.get(3).getName());
                        }
                        if (list.get(4) != null) {
                            text5.setText(list.get(4).getValue());
                            textS5.setText(list.get(4).getName());
                        }
                        if (list.get(5) != null) {
                            text6.setText(list.get(5).getValue());
                            textS6.setText(list.get(5).getName());
                        }
                        if (list.get(6) != null) {
                            text7.setText(list.get(6).getValue());
                            textS7.setText(list.get(6).getName());
                        }
                        if (list.get(7) != null) {
                            text8.setText(list.get(7).getValue());
                            textS8.setText(list.get(7).getName());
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


}
