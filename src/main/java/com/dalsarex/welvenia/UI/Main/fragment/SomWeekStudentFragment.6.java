package com.dalsarex.welvenia.UI.Main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.ExamDetailAty;
import com.dalsarex.welvenia.UI.Main.Model.HistoricalContrastData;
import com.dalsarex.welvenia.UI.Main.Model.JianDuData;
import com.dalsarex.welvenia.UI.Main.Model.JianDuItemData;
import com.dalsarex.welvenia.UI.Main.Model.JianDuItemDatalist;
import com.dalsarex.welvenia.UI.Main.Model.Mistakelist;
import com.dalsarex.welvenia.UI.Main.Model.StartedData;
import com.dalsarex.welvenia.UI.Main.Model.StartedItemData;
import com.dalsarex.welvenia.UI.Main.activity.MoreWorkErrorActivity;
import com.dalsarex.welvenia.UI.Main.adapter.JianDuAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.StartedAdapter;
import com.dalsarex.welvenia.UI.Main.utils.WorkExceptionUtils;
import com.dalsarex.welvenia.UI.MainTask.adapter.SchoolOrganizationAdapter;
import com.dalsarex.welvenia.UI.MainUser.fragment.ViewPagerFragment;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.BaseRecyclerAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * student weekly report data, work-error and supervision views, bar chart of historical contrast, and open detail on list click
 */
public class SomWeekStudentFragment extends ViewPagerFragment {

    private String startTime;
    private String endtime;


    @BindView(R.id.text_som_week_Error_title_num_abnormal)
    TextView text_som_week_Error_title_num_abnormal;

    @BindView(R.id.text_som_week_Error_percentage_abnormal)
        TextView text_som_week_Error_percentage_abnormal;

    @BindView(R.id.text_som_week_complaint_title_num_abnormal)
    TextView text_som_week_complaint_title_num_abnormal;

    @BindView(R.id.text_som_week_complaint_percentage_abnormal)
    TextView text_som_week_complaint_percentage_abnormal;

    @BindView(R.id.text_som_week_claim_title_num_abnormal)
    TextView text_som_week_claim_title_num_abnormal;

    @BindView(R.id.text_som_week_claim_percentage_abnormal)
    TextView text_som_week_claim_percentage_abnormal;

    @BindView(R.id.text_som_week_appeal_title_num_abnormal)
    TextView text_som_week_appeal_title_num_abnormal;

    @BindView(R.id.text_som_week_appeal_percentage_abnormal)
    TextView text_som_week_appeal_percentage_abnormal;

    @BindView(R.id.tv_more_work_error)
    TextView tv_more_work_error;

    @BindView(R.id.recyler_som_week_resumption)
    RecyclerView recyler_som_week_resumption;

    @BindView(R.id.som_week_resumption_horizontal)
    HorizontalListView som_week_resumption_horizontal;

    private SchoolOrganizationAdapter schoolO_day_1 = null;
    private int workFlag = 0;
    private JianDuAdapter studentJianDuAdapter;



    private void setWeekshowSinceAbnormal(String startTime,String endtime) {


        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 5);
        map.put("type", 1);


        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://reports.example:32070/moral/target/reports/workError", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                StartedData jianDuData = gson.fromJson(returnStr, StartedData.class);
                if (null != jianDuData.getData()) {
                    StartedItemData startedItemData = jianDuData.getData();

                    List<Mistakelist> complainlists = startedItemData.getComplainList();
                    List<Mistakelist> mistakelists = startedItemData.getMistakeList();
                    List<Mistakelist> appeallists = startedItemData.getAppealList();
                    List<Mistakelist> responlists = startedItemData.getResponList();
                    int mistakeListTotal = startedItemData.getMistakeListTotal();
                    int complainListTotal = startedItemData.getComplainListTotal();
                    int appealListTotal = startedItemData.getAppealListTotal();
                    int responListTotal = startedItemData.getResponListTotal();



                    int i = complainListTotal + appealListTotal + responListTotal + mistakeListTotal;
                    tv_more_work_error.setVisibility(View.VISIBLE);
                    if(!(complainListTotal>5)&&!(appealListTotal>5)&&!(responListTotal>5)&&!(mistakeListTotal>5)){
                        tv_more_work_error.setVisibility(View.GONE);
                    }
                    StartedAdapter customAdapter = new StartedAdapter(getActivity());
                    recyler_som_week_resumption.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyler_som_week_resumption.setAdapter(customAdapter);
                    customAdapter.notifyDataSetChanged();

                    List<String> list = new ArrayList<>();
                    if (complainListTotal != 0)
                        list.add("被投诉" + complainListTotal + "人次");
                    if (appealListTotal != 0)
                        list.add("被申诉" + appealListTotal + "人次");
                    if (responListTotal != 0)
                        list.add("被追责" + responListTotal + "人次");
                    if (mistakeListTotal != 0)
                        list.add("履职差错登记" + startedItemData.getMistakeListTotal() + "人次");


                    if (list.size()>0) {
                        String firstTabName = list.get(0);
                        if (firstTabName.contains("被投诉")) {
                            workFlag = 0;
                            customAdapter.setData(complainlists);
                            customAdapter.notifyDataSetChanged();
                        } else if (firstTabName.contains("被申诉")) {
                            workFlag = 1;
                            customAdapter.setData(appeallists);
                            customAdapter.notifyDataSetChanged();
                        } else if (firstTabName.contains("被追责")) {
                            workFlag = 2;
                            customAdapter.setData(responlists);
                            customAdapter.notifyDataSetChanged();
                        } else if (firstTabName.contains("履职差错登记")) {
                            workFlag = 3;
                            customAdapter.setData(mistakelists);
                            customAdapter.notifyDataSetChanged();
                        }
                    }
                    List<String>tempList = list;
                    customAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {
                        @Override
                        public void onItemClick(int position, Mistakelist data) {


                            int state = data.getState();
                            if (state == 2) {
                                ToastUtil.showLogToast(getActivity(), getResources().getString(R.string.no_permission_to_view_detail));
                            } else {
                                int type = data.getType();
                                if (type == 4) {
                                    WorkExceptionUtils.toComplaintAcy(getActivity(), data.getId(), data.getsName());

                                } else if (type == 3) {
                                    WorkExceptionUtils.toAppealStuAcy(getActivity(), data.getId());

                                } else if (type == 6) {
                                    WorkExceptionUtils.toAppealTeacherAcy(getActivity(), data.getId());

                                } else if (type == 2) {
                                    WorkExceptionUtils.toResponsAcy(getActivity(), 1, data.getId());

                                } else if (type == 1) {
                                    WorkExceptionUtils.toMistakeStuAcy(getActivity(), data.getId(), data.getsName());

                                } else if (type == 5) {
                                    WorkExceptionUtils.toMistakeTeacherAcy(getActivity(), data.getId());

                                }
                            }

                        }
                    });

                    final SchoolOrganizationAdapter schoolO_day_1 = new SchoolOrganizationAdapter(getActivity(), list);
                    som_week_resumption_horizontal.setAdapter(schoolO_day_1);
                    som_week_resumption_horizontal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (tempList.size()>0){
                                String tabName = tempList.get(position);
                                if (tabName.contains("被投诉")) {
                                    workFlag = 0;
                                    customAdapter.setData(complainlists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (tabName.contains("被申诉")) {
                                    workFlag = 1;
                                    customAdapter.setData(appeallists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (tabName.contains("被追责")) {
                                    workFlag = 2;
                                    customAdapter.setData(responlists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (tabName.contains("履职差错登记")) {
                                    workFlag = 3;
                                    customAdapter.setData(mistakelists);
                                    customAdapter.notifyDataSetChanged();
                                }
                            }
                            schoolO_day_1.setCurrentPosition(position);
                            schoolO_day_1.notifyDataSetChanged();
                        }
                    });


                    text_som_week_Error_title_num_abnormal.setText(startedItemData.getMistakeListTotal() + "");
                    text_som_week_complaint_title_num_abnormal.setText(startedItemData.getComplainListTotal() + "");
                    text_som_week_claim_title_num_abnormal.setText(startedItemData.getResponListTotal() + "");
                    text_som_week_appeal_title_num_abnormal.setText(startedItemData.getAppealListTotal() + "");

                    DecimalFormat decimalFormat = new DecimalFormat("##0.0");
                    int tousuitem = startedItemData.getTotal();
                    float total = tousuitem;
                    if (total != 0) {

                        float s = mistakeListTotal / total;
                        String decl = decimalFormat.format(100 * s);
                        text_som_week_Error_percentage_abnormal.setText("(" + decl +"%" +")");

                        int ss1 = startedItemData.getComplainListTotal();
                        float s1 = ss1 / total;
                        String dec2 = decimalFormat.format(100 * s1);
                        text_som_week_complaint_percentage_abnormal.setText("(" + dec2 +"%" +")");

                        float s2 = startedItemData.getResponListTotal() / total;
                        String dec3 = decimalFormat.format(100 * s2);
                        text_som_week_claim_percentage_abnormal.setText("(" + dec3  +"%" +")");

                        float s3 = startedItemData.getAppealListTotal() / total;
                        String dec4 = decimalFormat.format(100 * s3);
                        text_som_week_appeal_percentage_abnormal.setText("(" + dec4 +"%" +")");
                    }
                    showSupervision(mistakeListTotal,complainListTotal,responListTotal,appealListTotal,tousuitem);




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


    @OnClick(R.id.tv_more_work_error)
    public void onMoreworkErrorClick() {
        Intent intent = new Intent(getActivity(), MoreWorkErrorActivity.class);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endtime);
        intent.putExtra("type", 1);//区分学生和老师履职异常
        startActivity(intent);
    }


    private List<String> barChartrValueList = new ArrayList<>();
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
    @BindView(R.id.bar_chart_supervision_student)
    BarChart bar_chart_supervision_student;

    private void setStudentWeekshowHistoricalContrast(String startTime,String endtime) {
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endtime);
        map.put("type", "1");
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://reports.example:32070/moral/target/reports/week/his/supervisionCheck", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                HistoricalContrastData data = gson.fromJson(returnStr, HistoricalContrastData.class);

                if (null != data.getData()) {
                    List<HistoricalContrastData.ItemData> itemislist = data.getData();
                    updataXBarChartNew(data);
                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();

            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();


            }

        });


    }


    public void updataXBarChartNew(HistoricalContrastData moldData) {
        ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
        List<String> barChartrValueList = new ArrayList<>();
        List<HistoricalContrastData.ItemData> data = moldData.getData();
        barChartrValueList.add("");
        for (int i = 0; i < data.size(); i++) {
            barChartrEntries.add(new BarEntry(i+1, Float.parseFloat(data.get(i).getTotal())));
            barChartrValueList.add(data.get(i).getWeekName());
        }

        BarDataSet barDataSet = new BarDataSet(barChartrEntries, "");
        barDataSet.setColors(new int[]{getResources().getColor(R.color.main_color)});
        BarData mBarData = new BarData(barDataSet);
        mBarData.setBarWidth(0.6f);
        bar_chart_supervision_student.getDescription().setEnabled(false);// 设置描述
        bar_chart_supervision_student.setDrawGridBackground(false);// 设置表格背景绘制为false
        bar_chart_supervision_student.setDrawBarShadow(false);// 不显示阴影
        bar_chart_supervision_student.setPinchZoom(false);//设置按比例放缩柱状图
        bar_chart_supervision_student.setMaxVisibleValueCount(5);//设置最多显示X轴上数据的个数，如果数据大于这个值，则不显示数值
        bar_chart_supervision_student.setTouchEnabled(false); //去除点击柱状图的阴影
        XAxis xAxis = bar_chart_supervision_student.getXAxis();// 获取X轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// 设置X轴显示位置
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);   // 设置最小间隔，防止当放大时，出现重复标签
        xAxis.setTextSize(12f);//设置轴标签的大小
        xAxis.setTextColor(Color.BLACK);//设置轴标签的颜色
        xAxis.setLabelCount(barChartrEntries.size());//设置X轴上的标签个数
        xAxis.setDrawGridLines(false);//是否显示X轴上的刻度竖线，默认是true
        xAxis.setDrawAxisLine(true);//是否绘制坐标轴的线，即含有坐标的那条线，默认是true
        xAxis.setDrawLabels(true);//是否显示X坐标轴上的刻度，默认是true
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));
        YAxis leftAxis = bar_chart_supervision_student.getAxisLeft();   //获取左边的轴线
        leftAxis.setSpaceTop(20f); //设置Y轴上值的空间
        leftAxis.setAxisMinimum(0f);//设置Y轴的最小值
        leftAxis.setLabelCount(5, false);
        YAxis rightAxis = bar_chart_supervision_student.getAxisRight(); //获取右边的轴线
        rightAxis.setEnabled(false);//不绘制右边的轴线
        Legend legend = bar_chart_supervision_student.getLegend();
        legend.setDrawInside(false); //设置在图内部还是外部
        legend.setFormSize(0f);//设置标示尺寸
        bar_chart_supervision_student.setScaleEnabled(false); //禁止X，Y移动放缩
        bar_chart_supervision_student.setFitBars(true);//设置柱子足够
        bar_chart_supervision_student.setExtraBottomOffset(10);//设置距离
        bar_chart_supervision_student.setExtraRightOffset(10);
        bar_chart_supervision_student.animateY(700);
        bar_chart_supervision_student.setData(mBarData);
        bar_chart_supervision_student.invalidate();
    }


    //检查细则表格
    @BindView(R.id.rb_rg_som_week_1)
    RadioButton rb_rg_som_week_1;//学生
    @BindView(R.id.rb_rg_som_week_2)
    RadioButton rb_rg_som_week_2;//班级
    @BindView(R.id.rb_rg_som_week_3)
    RadioButton rb_rg_som_week_3;//宿舍

    @BindView(R.id.one_sit)
    TextView student_one_sit;//扣分

    @BindView(R.id.two_sit)
    TextView student_two_sit;//得分

    @BindView(R.id.text_suffix_one)
    TextView textsuffixOne;//扣分后缀
    @BindView(R.id.text_suffix_two)
    TextView textsuffixTwo;//得分后缀
    @BindView(R.id.ll_look_more_check)
    LinearLayout llLookMoreChech;
    @BindView(R.id.som_week_supvison_recyclerview)
    RecyclerView student_som_week_supvison_recyclerview;
    private JianDuItemData jianDuItemData;
    private void setStudentWeekshowInspectionDetails(String startTime,String endtime) {
        showDialog();


        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 5);
        map.put("type", 1);
        map.put("queryFlag", "3");


        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://reports.example:32070/moral/target/reports/supervisionCheck", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();

                JianDuData jianDuData = gson.fromJson(returnStr, JianDuData.class);
                if (null != jianDuData.getData()) {
                    jianDuItemData = jianDuData.getData();
                    student_one_sit.setText(jianDuItemData.getStuDecScore());
                    student_two_sit.setText(jianDuItemData.getStuScore());
                    textsuffixOne.setText("分");
                    textsuffixTwo.setText("分");

                    rb_rg_som_week_1.setText("学生 " + jianDuItemData.getStListCount() + "人次");
                    rb_rg_som_week_2.setText("班级 " + jianDuItemData.getCdListCount() + "次");
                    rb_rg_som_week_3.setText("宿舍 " + jianDuItemData.getDmListCount() + "次");
                    llLookMoreChech.setVisibility(View.VISIBLE);
                    int stListCount =jianDuItemData.getStListCount();
                    List<JianDuItemDatalist> stList =  jianDuItemData.getStList();

                    if (!(stList.size()>5)&&!(jianDuItemData.getCdListCount() >5)&&!(jianDuItemData.getDmListCount()>5)){
                        llLookMoreChech.setVisibility(View.GONE);
                    }
                    studentJianDuAdapter.setData(jianDuItemData.getStList());
                    student_som_week_supvison_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
                    studentJianDuAdapter.notifyDataSetChanged();
                    studentJianDuAdapter.setOnitemClickListener(new JianDuAdapter.OnitemClickListener() {
                        @Override
                        public void onItemClick(int position, JianDuItemDatalist jianDuItemDatalist) {
                            ExamDetailAty.startDetail(getActivity(), jianDuItemDatalist.getCid(), "0", jianDuItemDatalist.getClassid(),
                                    jianDuItemDatalist.getRuleid(), Integer.parseInt(jianDuItemDatalist.getChildcheck()), jianDuItemDatalist.getSource(),3);

                        }
                    });


                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
            }

        });


    }



}
