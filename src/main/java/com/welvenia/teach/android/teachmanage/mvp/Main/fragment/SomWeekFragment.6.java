package com.welvenia.teach.android.teachmanage.mvp.Main.fragment;
import android.annotation.SuppressLint;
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
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.AttendanceAnomal;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.EnrollmentData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.EnrollmentItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.GrowthDimensionDataitem;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Hiscomparlist;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.JianDuData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.JianDuItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.JianDuItemDatalist;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomCheckItemdata;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomCheckdata;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.WebTaskTeacherItem;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.JianDuAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.SomWeekCheckAdapter;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity.NewTeacherReportedCcAty;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SomWeekFragment extends Fragment {

    @BindView(R.id.self_growth__teacher)
    RadarChart self_growth__teacher;
    @BindView(R.id.self_growth_teacher_2)
    RadarChart self_growth_teacher_2;
    @BindView(R.id.one_som_week_1)
    TextView one_som_week_1;
    @BindView(R.id.one_som_week_2)
    TextView one_som_week_2;
    @BindView(R.id.recy_som_week_supervision)
    RecyclerView recy_som_week_supervision;
    @BindView(R.id.ll_look_more_chech)
    LinearLayout llLookMoreChech;
    @BindView(R.id.week_teacher_quantitative_radio_1)
    RadioButton week_teacher_quantitative_radio_1;
    @BindView(R.id.week_teacher_quantitative_radio_2)
    RadioButton week_teacher_quantitative_radio_2;
    @BindView(R.id.week_teacher_quantitative_radio_3)
    RadioButton week_teacher_quantitative_radio_3;
    @BindView(R.id.recycler_summary_week)
    RecyclerView recycler_summary_week;
    @BindView(R.id.radio_group_1_check)
    RadioGroup radio_group_1_check;
    @BindView(R.id.linear_chcek)
    LinearLayout linear_chcek;
    @BindView(R.id.rl_porgess_com)
    RelativeLayout relativeLayout;


    @BindView(R.id.tv_process)
    TextView tvProcess;//百分比

    @BindView(R.id.circleView)
    CircularProgressView cirCleView;

    @BindView(R.id.tv_dormhouse)
    TextView tvDormHouse;

    @BindView(R.id.tv_texts)
    TextView text1;
    @BindView(R.id.tv_texts1)
    TextView text2;
    @BindView(R.id.tv_texts2)
    TextView text3;
    @BindView(R.id.tv_texts3)
    TextView text4;
    @BindView(R.id.tv_texts4)
    TextView text5;
    @BindView(R.id.tv_texts5)
    TextView text6;
    @BindView(R.id.tv_texts6)
    TextView text7;
    @BindView(R.id.tv_texts7)
    TextView text8;


    @BindView(R.id.tv_textS)
    TextView textS1;
    @BindView(R.id.tv_textS0)
    TextView textS2;
    @BindView(R.id.tv_textS1)
    TextView textS3;
    @BindView(R.id.tv_textS2)
    TextView textS4;
    @BindView(R.id.tv_textS3)
    TextView textS5;
    @BindView(R.id.tv_textS4)
    TextView textS6;
    @BindView(R.id.tv_textS5)
    TextView textS7;
    @BindView(R.id.tv_textS6)
    TextView textS8;

    @BindView(R.id.tv_rest)
    TextView tvSiesta;
    /**
     * True while the plan tab is selected; the click handlers use it to skip reloading the tab
     * already shown.
     */
    private boolean isInitDormSiestSelLeft=true;





    @SuppressLint("LongLogTag")
    private void setgrowhweekdataitem(GrowthDimensionDataitem growthDimensionDataitem2) {
        self_growth_teacher_2.getDescription().setEnabled(false);
        self_growth_teacher_2.setWebLineWidth(1f);
        self_growth_teacher_2.setWebColor(Color.LTGRAY);
        self_growth_teacher_2.setWebLineWidthInner(1f);
        self_growth_teacher_2.setWebAlpha(100);
        // Data is set before the axes are styled and notifyDataSetChanged is called last, so the
        // chart recomputes its axis range from the entries already in place.
        setDataweekitemdata2(growthDimensionDataitem2);
        //  设置XAxis的位置信息，由于RadarChart里没有这个方法，所以只能通过get方式拿到XAXis对象之后再做setting
        XAxis xAxis = self_growth_teacher_2.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {

            private final String[] mActivities = new String[]{"忠于职守", "立己达人", "学生培育", "班级管理", "教学技能","视野情怀", "公益责任"};

            @Override
            public String getFormattedValue(float value){

                // The modulo keeps any x position inside the label array, so an axis value of 7
                // wraps to index 0 instead of throwing. With seven entries and seven labels the
                // wrap never triggers in normal drawing.
                return mActivities[(int) value % mActivities.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);
        //  设置Y轴相关参数
        YAxis yAxis = self_growth_teacher_2.getYAxis();
        // Five label steps with forced=false let the chart round the spacing; the labels are
        // hidden anyway, but the count shapes the web rings.
        yAxis.setLabelCount(5, false);
        yAxis.setTextSize(9f);
        yAxis.setDrawLabels(false);
        // 隐藏左下角的Legend（插图、图例）
        Legend l = self_growth_teacher_2.getLegend();
        l.setEnabled(false);
        self_growth_teacher_2.notifyDataSetChanged();




    }
    //图形填充,多边形
    @SuppressLint("ResourceType")
    private void setDataweekitemdata2(GrowthDimensionDataitem growthDimensionDataitem2) {
        ArrayList<RadarEntry> entries2 = new ArrayList<RadarEntry>();
        // Order fixes the axis: entry i is drawn under label i of the formatter in
        // setgrowhweekdataitem, so item1 must stay "忠于职守" and so on. Each item must parse as a
        // float; a null throws NullPointerException and a non-numeric string throws
        // NumberFormatException, both before setData runs.
        entries2.add(0,new RadarEntry(Float.parseFloat(growthDimensionDataitem2.getItem1())));
        entries2.add(1,new RadarEntry(Float.parseFloat(growthDimensionDataitem2.getItem2())));
        entries2.add(2,new RadarEntry(Float.parseFloat(growthDimensionDataitem2.getItem3())));
        entries2.add(3,new RadarEntry(Float.parseFloat(growthDimensionDataitem2.getItem4())));
        entries2.add(4,new RadarEntry(Float.parseFloat(growthDimensionDataitem2.getItem5())));
        entries2.add(5,new RadarEntry(Float.parseFloat(growthDimensionDataitem2.getItem6())));
        entries2.add(6,new RadarEntry(Float.parseFloat(growthDimensionDataitem2.getItem7())));
        RadarDataSet set2 = new RadarDataSet(entries2, "");
        set2.setColor(Color.rgb(0, 204, 255));
        set2.setFillColor(Color.rgb(204, 245, 255));
        set2.setDrawFilled(true);
        set2.setFillAlpha(180);
        set2.setLineWidth(2f);
        set2.setDrawHighlightCircleEnabled(true);
        set2.setDrawHighlightIndicators(false);
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set2);
        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        // Values are drawn on this chart only; the task chart turns them off. White text on the
        // light fill may be hard to read.
        data.setDrawValues(true);
        data.setValueTextColor(Color.WHITE);
        self_growth_teacher_2.setData(data);
        self_growth_teacher_2.invalidate();

    }

    /**
     * Styles the six-task radar and fills it from the teacher's task rates.
     */
    private void getTaskitemdata(WebTaskTeacherItem webTaskTeacherItem) {
        self_growth__teacher.getDescription().setEnabled(false);
        self_growth__teacher.setWebLineWidth(1f);
        self_growth__teacher.setWebColor(Color.LTGRAY);
        self_growth__teacher.setWebLineWidthInner(1f);
        self_growth__teacher.setWebAlpha(100);
        setDataweekitemdata(webTaskTeacherItem);
        // 隐藏左下角的Legend（插图、图例）
        Legend l = self_growth__teacher.getLegend();
        l.setEnabled(false);
        XAxis xAxis = self_growth__teacher.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {

            private final String[] mActivities = new String[]{"早起签到", "每日一听", "日行一善", "日行6000步", "每日三省","每日总结"};

            @Override
            public String getFormattedValue(float value) {
                // Six labels for six entries; the modulo only guards against an index past the
                // end, for example 6 wraps to "早起签到".
                return mActivities[(int) value % mActivities.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);
        //  设置Y轴相关参数
        YAxis yAxis = self_growth__teacher.getYAxis();
        // Six steps here against five on the other chart, so the two radar webs draw a different
        // number of inner rings.
        yAxis.setLabelCount(6, false);
        yAxis.setTextSize(9f);
        yAxis.setDrawLabels(false);
        self_growth__teacher.notifyDataSetChanged();
    }
    //图形填充,多边形
    @SuppressLint("ResourceType")
    private void setDataweekitemdata(WebTaskTeacherItem webTaskTeacherItem) {
        ArrayList<RadarEntry> entries2 = new ArrayList<RadarEntry>();
        // Same index-to-label pairing as the seven-axis chart, with six rates matching the six
        // labels in getTaskitemdata. Reordering these adds or the label array shifts every label.
        // A null or non-numeric rate throws and leaves the chart without data.
        entries2.add(0,new RadarEntry(Float.parseFloat(webTaskTeacherItem.getSignRate())));
        entries2.add(1,new RadarEntry(Float.parseFloat(webTaskTeacherItem.getListenRate())));
        entries2.add(2,new RadarEntry(Float.parseFloat(webTaskTeacherItem.getGoodDeedRate())));
        entries2.add(3,new RadarEntry(Float.parseFloat(webTaskTeacherItem.getFinishWalkRate())));
        entries2.add(4,new RadarEntry(Float.parseFloat(webTaskTeacherItem.getIntrospectionRate())));
        entries2.add(5,new RadarEntry(Float.parseFloat(webTaskTeacherItem.getDailySummaryRate())));
        RadarDataSet set2 = new RadarDataSet(entries2, "");
        set2.setColor(Color.rgb(0, 204, 255));
        set2.setFillColor(Color.rgb(204, 245, 255));
        set2.setDrawFilled(true);
        set2.setFillAlpha(180);
        set2.setLineWidth(2f);
        set2.setDrawHighlightCircleEnabled(true);
        set2.setDrawHighlightIndicators(false);
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set2);
        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);
        self_growth__teacher.setData(data);
        self_growth__teacher.invalidate();
    }

    private Gson gson;
    private String startTime;
    private String endtime;
    int typestaff = 2;
    private JianDuItemData jianDuItemData;
    private JianDuAdapter jianDuAdapter;
    private SomWeekCheckAdapter somweekchcek;
    /**
     * Loads the first five staff supervision records for the given range and binds scores, counts
     * and the list.
     */
    private void staff_week_som_supervision2(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endtime);
        // typestaff is 2, so this query asks for staff records, one page of five.
        map.put("type", typestaff);  //0其他 1学生 2教职工 3部门
        map.put("page", 1);
        map.put("size", 5);
        // queryFlag is sent as a fixed 3 on every call.
        map.put("queryFlag", 3);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_JIANDUJIANCHA, map, new IsLoginCallback() {

            @Override
            public void login(String json) {
                // gson and both adapters are used here without being set in this class, so they
                // must be assigned before any of these requests are sent, or the callback throws
                // NullPointerException.
                JianDuData jianDuData = gson.fromJson(json, JianDuData.class);
                // A null data block leaves the previous scores, counts and list on screen
                // unchanged.
                if (jianDuData.getData() != null) {
                    jianDuItemData = jianDuData.getData();
                    one_som_week_1.setText(jianDuItemData.getStuDecScore());
                    one_som_week_2.setText(jianDuItemData.getStuScore());
                    week_teacher_quantitative_radio_1.setText("教职工 "+jianDuItemData.getStListCount()+"人次");
                    week_teacher_quantitative_radio_2.setText("部门"+jianDuItemData.getCdListCount()+"人次");
                    week_teacher_quantitative_radio_3.setText("院系"+jianDuItemData.getDmListCount()+"人次");
                    llLookMoreChech.setVisibility(View.VISIBLE);
                    // The return value is discarded; this call has no effect on the views.
                    jianDuItemData.getStListCount();
                    // The "look more" row stays visible when any of the three groups may exceed
                    // one page of five. The staff side tests the loaded list size, which the
                    // request caps at five, while department and faculty test their counts, so a
                    // staff count above five alone still hides the row.
                    if (jianDuItemData.getStList().size() <=5&&jianDuItemData.getCdListCount()<=5&&jianDuItemData.getDmListCount()<=5) {
                        llLookMoreChech.setVisibility(View.GONE);
                    }
                    jianDuAdapter.setData(jianDuItemData.getStList());
                    // A new layout manager is attached on every successful response; the adapter
                    // is notified after its list is replaced so the rows redraw.
                    recy_som_week_supervision.setLayoutManager(new LinearLayoutManager(getActivity()));
                    jianDuAdapter.notifyDataSetChanged();
                    jianDuAdapter.setOnitemClickListener(new JianDuAdapter.OnitemClickListener() {
                        @Override
                        public void onItemClick(int position, JianDuItemDatalist jianDuItemDatalist) {
                            Bundle bundle = new Bundle();
                            // Type "1" opens the staff log; rid, cid and the teacher id come from
                            // the tapped row.
                            bundle.putString("type", "1");//1 教职工日志  2部门日志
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
            public void onFailure(String callbackJson) {

            }

        });
    }

    /**
     * Holds the active tab: 1 is the weekly plan, 2 the weekly summary.
     */
    int typeredblack = 1;//1 周工作计划  2 周工作总结
    int typestatistics = 1;
    /**
     * Sets up the plan and summary tabs; each tab click loads its list only when switching.
     */
    private void getWeekSummary() {
        tvDormHouse.setText("周工作计划");
        tvSiesta.setText("周工作总结");
        // Only the initial left selection is applied here; if the flag is already false the two
        // tabs keep whatever selected state they had.
        if (isInitDormSiestSelLeft) {
            tvDormHouse.setSelected(isInitDormSiestSelLeft);
            tvSiesta.setSelected(!isInitDormSiestSelLeft);
        }

        tvDormHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radio_group_1_check.setVisibility(View.GONE);
                // Clicking the tab that is already selected does nothing beyond hiding the radio
                // group, so no duplicate request is sent.
                if (!isInitDormSiestSelLeft) {
                    isInitDormSiestSelLeft = true;
                    tvDormHouse.setSelected(isInitDormSiestSelLeft);
                    tvSiesta.setSelected(!isInitDormSiestSelLeft);
                    typeredblack = 1;
                    recycler_summary_week.setVisibility(View.VISIBLE);
                    linear_chcek.setVisibility(View.VISIBLE);
                    // Plan and summary share one adapter, so the list always holds the result of
                    // the most recent tab request.
                    setWeekplan(typeredblack, startTime, endtime);
                }
            }
        });
        tvSiesta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The radio group is shown only for the summary tab and hidden for the plan tab.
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

    private SomCheckItemdata somCheckItemdata;
    /**
     * Loads up to five weekly plan rows for the range into the shared adapter.
     */
    private void setWeekplan(int type, String startime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("begin", startime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 5);
        map.put("searchKey", "");
        map.put("type", type);
        // subType comes from typestatistics, which stays 1 in this class.
        map.put("subType", typestatistics);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.WORK_PLAN_WEEK_WPRKPLAN, map, new IsLoginCallback() {

            @Override
            public void login(String json) {
                SomCheckdata somCheckdata = gson.fromJson(json, SomCheckdata.class);
                if (somCheckdata.getData() != null) {
                    // Only getWorkPlanList is read here; setWeekSummary reads getWorkSummaryList
                    // from the same endpoint with type 2.
                    List<Hiscomparlist> workplanlist = somCheckdata.getData().getWorkPlanList();
                    somweekchcek.setData(workplanlist);
                    somweekchcek.notifyDataSetChanged();
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String callbackJson) {

            }

        });
    }

    /**
     * Loads up to five weekly summary rows for the range into the shared adapter.
     */
    private void setWeekSummary(int type, String startime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("begin", startime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 5);
        map.put("searchKey", "");
        map.put("type", type);
        map.put("subType", typestatistics);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.WORK_PLAN_WEEK_WPRKPLAN, map, new IsLoginCallback() {

            @Override
            public void login(String json) {
                SomCheckdata somCheckdata = gson.fromJson(json, SomCheckdata.class);
                if (somCheckdata.getData() != null) {
                    // The summary response is kept in a field; the plan path does not store its
                    // response.
                    somCheckItemdata = somCheckdata.getData();
                    List<Hiscomparlist> worksummarylist = somCheckItemdata.getWorkSummaryList();
                    somweekchcek.setData(worksummarylist);
                    somweekchcek.notifyDataSetChanged();
                }

            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String callbackJson) {

            }

        });
    }
    /**
     * Sent as type; 1 selects the attendance rate.
     */
    int attendancetype = 1;//tab  attendancetype1代表出勤率
    /**
     * Loads the attendance rate and up to eight anomaly value/name pairs for the range.
     */
    private void SomWeekAttendance(String stattime, String endtime) {
        // The progress area is made visible before the request, so it shows even if the call
        // fails, with earlier or default values.
        relativeLayout.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        map.put("type", attendancetype);
        map.put("start", stattime);
        map.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WEEK_LEFT_ATTENDANCE, map, new IsLoginCallback() {

            @Override
            public void login(String json) {
                EnrollmentData enrollmentData = gson.fromJson(json, EnrollmentData.class);
                if (enrollmentData.getData() != null) {
                    EnrollmentItemData enrollmentItemData = enrollmentData.getData();
                    // A missing rate is shown as "0%" and animates the circle to zero.
                    if (enrollmentItemData.getRate() != null) {
                        tvProcess.setText(enrollmentItemData.getRate()+"%");
                        // Rate must be an integer string: "85" animates to 85 over 1200 ms, while
                        // "85.5" or "" throws NumberFormatException inside the callback. The label
                        // above shows the raw text with "%" added, so it can show a value the
                        // circle never reaches.
                        cirCleView.startAnimProgress(Integer.parseInt(enrollmentItemData.getRate()), 1200);
                    } else {
                        tvProcess.setText("0%");
                        cirCleView.startAnimProgress(0, 1200);
                    }
                    // This list is not null-checked; a response without it throws
                    // NullPointerException on size().
                    List<AttendanceAnomal> attendanceAnomalList = enrollmentItemData.getData();
                    // fills up to eight value/name pairs; missing entries are skipped
                    for (int i = 0; i < attendanceAnomalList.size(); i++) {
                        if (attendanceAnomalList.size() > 0 && attendanceAnomalList.get(0) != null) {
                            text1.setText(attendanceAnomalList.get(0).getValue());
                            textS1.setText(attendanceAnomalList.get(0).getName());
                        }
                        if (attendanceAnomalList.size() > 1 && attendanceAnomalList.get(1) != null) {
                            text2.setText(attendanceAnomalList.get(1).getValue());
                            textS2.setText(attendanceAnomalList.get(1).getName());
                        }
                        if (attendanceAnomalList.size() > 2 && attendanceAnomalList.get(2) != null) {
                            text3.setText(attendanceAnomalList.get(2).getValue());
                            textS3.setText(attendanceAnomalList.get(2).getName());
                        }
                        if (attendanceAnomalList.size() > 3 && attendanceAnomalList.get(3) != null) {
                            text4.setText(attendanceAnomalList.get(3).getValue());
                            textS4.setText(attendanceAnomalList.get(3).getName());
                        }
                        if (attendanceAnomalList.size() > 4 && attendanceAnomalList.get(4) != null) {
                            text5.setText(attendanceAnomalList.get(4).getValue());
                            textS5.setText(attendanceAnomalList.get(4).getName());
                        }
                        if (attendanceAnomalList.size() > 5 && attendanceAnomalList.get(5) != null) {
                            text6.setText(attendanceAnomalList.get(5).getValue());
                            textS6.setText(attendanceAnomalList.get(5).getName());
                        }
                        if (attendanceAnomalList.size() > 6 && attendanceAnomalList.get(6) != null) {
                            text7.setText(attendanceAnomalList.get(6).getValue());
                            textS7.setText(attendanceAnomalList.get(6).getName());
                        }
                        if (attendanceAnomalList.size() > 7 && attendanceAnomalList.get(7) != null) {
                            text8.setText(attendanceAnomalList.get(7).getValue());
                            textS8.setText(attendanceAnomalList.get(7).getName());
                        }
                    }
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String callbackJson) {

            }

        });
    }


}
