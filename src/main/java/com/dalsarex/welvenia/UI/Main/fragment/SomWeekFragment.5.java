package com.dalsarex.welvenia.UI.Main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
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
import com.google.gson.Gson;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.Awardlist;
import com.dalsarex.welvenia.UI.Main.Model.GrowthDimensionData;
import com.dalsarex.welvenia.UI.Main.Model.GrowthDimensionDataitem;
import com.dalsarex.welvenia.UI.Main.Model.Honorlist;
import com.dalsarex.welvenia.UI.Main.Model.Punishlist;
import com.dalsarex.welvenia.UI.Main.Model.PunishmentsHonorData;
import com.dalsarex.welvenia.UI.Main.Model.PunishmentsHonorItemData;
import com.dalsarex.welvenia.UI.Main.Model.StrartPulish;
import com.dalsarex.welvenia.UI.Main.Model.WebTaskTeacher;
import com.dalsarex.welvenia.UI.Main.Model.WebTaskTeacherItem;
import com.dalsarex.welvenia.UI.Main.Model.WeekComparedata;
import com.dalsarex.welvenia.UI.Main.Model.WeekComparedataItem;
import com.dalsarex.welvenia.UI.Main.activity.MorePunishmenHonorActivity;
import com.dalsarex.welvenia.UI.Main.adapter.StartAdapter;
import com.dalsarex.welvenia.UI.MainTask.adapter.SchoolOrganizationAdapter;
import com.dalsarex.welvenia.UI.MainTool.activity.TypeParticularsAty;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.BaseRecyclerAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SomWeekFragment extends Fragment {

    @BindView(R.id.one_sit_cubwek_1)
    TextView one_sit_cubwek_1;
    @BindView(R.id.two_sit_cubwek_2)
    TextView two_sit_cubwek_2;
    @BindView(R.id.thress_sit_cubwek_3)
    TextView thress_sit_cubwek_3;

    @BindView(R.id.self_growth_teacher_5)
    BarChart self_growth_teacher_3;
    @BindView(R.id.self_growth_student_5)
    BarChart self_growth_student_5;
    @BindView(R.id.som_week_rewards)
    HorizontalListView som_week_rewards;
    @BindView(R.id.som_week_rewards_recycler)
    RecyclerView som_week_rewards_recycler;
    @BindView(R.id.view_more)
    LinearLayout view_more;
    private StartAdapter customAdapter_punishmen_honor;
    private List<StrartPulish> strartPulishes_punishmen_honor;

    int punishments = 1;
    private String endtime;
    private String startTime;

    //条形图
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
    private List<String> barChartrValueList = new ArrayList<>();
    private Gson gson;

    private int typeContrastive = 2;

    private void somweekrewardList(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 5);
        map.put("type", punishments);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://server.example:32070/moral/target/reports/rewardList", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                PunishmentsHonorData jianDuData = gson.fromJson(returnStr, PunishmentsHonorData.class);
                if (jianDuData.getData() != null) {
                    PunishmentsHonorItemData startedItemData = jianDuData.getData();
                    startedItemData.getTotal();
                    int punishListTotal = startedItemData.getPunishListTotal();
                    int awardListTotal = startedItemData.getAwardListTotal();
                    int honorListTotal = startedItemData.getHonorListTotal();
                    int itemCount = punishListTotal + awardListTotal + honorListTotal;
                    view_more.setVisibility(View.VISIBLE);
                    if (punishListTotal < 5 && awardListTotal < 5 && honorListTotal < 5) {
                        view_more.setVisibility(View.GONE);
                    }

                    //处理tab的个数
                    List<String> strartPulishes = new ArrayList<>();
                    if (awardListTotal != 0) {
                        strartPulishes.add("奖励" + awardListTotal + "项");
                    }
                    if (punishListTotal != 0) {
                        strartPulishes.add("惩戒" + punishListTotal + "项");
                    }
                    if (honorListTotal != 0) {
                        strartPulishes.add("荣誉" + honorListTotal + "项");
                    }
                    final List<String> tabDataList = strartPulishes;

                    //默认显示第一个tab的数据
                    strartPulishes_punishmen_honor.clear();
                    int size = strartPulishes.size();
                    if (size > 0) {
                        String s = strartPulishes.get(0);
                        if (s.contains("奖励")) {
                            for (int i = 0; i < startedItemData.getAwardList().size(); i++) {
                                StrartPulish strartPulish = new StrartPulish();
                                Awardlist mistakelist = startedItemData.getAwardList().get(i);
                                strartPulish.setName(mistakelist.getsName());
                                strartPulish.setScore(mistakelist.getsContent());
                                strartPulish.setId(mistakelist.getId());
                                strartPulish.setRid(mistakelist.getRid());
                                strartPulish.setType(mistakelist.getType());
                                strartPulishes_punishmen_honor.add(strartPulish);
                            }
                        } else if (s.contains("惩戒")) {
                            for (int i = 0; i < startedItemData.getPunishList().size(); i++) {
                                StrartPulish strartPulish = new StrartPulish();
                                Punishlist mistakelist = startedItemData.getPunishList().get(i);
                                strartPulish.setName(mistakelist.getsName());
                                strartPulish.setScore(mistakelist.getsContent());
                                strartPulish.setId(mistakelist.getId());
                                strartPulish.setRid(mistakelist.getRid());
                                strartPulish.setType(mistakelist.getType());
                                strartPulishes_punishmen_honor.add(strartPulish);
                            }
                        } else if (s.contains("荣誉")) {
                            for (int i = 0; i < startedItemData.getHonorList().size(); i++) {
                                StrartPulish strartPulish = new StrartPulish();
                                Honorlist mistakelist = startedItemData.getHonorList().get(i);
                                strartPulish.setName(mistakelist.getsName());
                                strartPulish.setScore(mistakelist.getsContent());
                                strartPulish.setId(mistakelist.getId());
                                strartPulish.setRid(mistakelist.getRid());
                                strartPulish.setType(mistakelist.getType());
                                strartPulishes_punishmen_honor.add(strartPulish);
                            }
                        }
                    }

                    som_week_rewards_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                    customAdapter_punishmen_honor.setData(strartPulishes_punishmen_honor);
                    customAdapter_punishmen_honor.notifyDataSetChanged();
                    customAdapter_punishmen_honor.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<StrartPulish>() {
                        @Override
                        public void onItemClick(int i, StrartPulish data) {
                            String mType = "3";//如果是个人的
                            if (data.getName().contains("集体") || data.getScore().contains("集体") || data.getType() == 4) {
                                mType = "4";
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("id", data.getRid());
                            bundle.putString("type", mType);
                            bundle.putInt("teacgertype", punishments);
                            NewIntentUtil.ParamtoNewActivity(getActivity(), TypeParticularsAty.class, bundle);
                        }
                    });

                    final SchoolOrganizationAdapter schoolO = new SchoolOrganizationAdapter(getActivity(), strartPulishes);
                    som_week_rewards.setAdapter(schoolO);
                    som_week_rewards.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            //处理点击item事件
                            strartPulishes_punishmen_honor.clear();
                            String s = tabDataList.get(position);
                            if (s.contains("奖励")) {
                                for (int i = 0; i < startedItemData.getAwardList().size(); i++) {
                                    StrartPulish strartPulish = new StrartPulish();
                                    Awardlist mistakelist = startedItemData.getAwardList().get(i);
                                    strartPulish.setName(mistakelist.getsName());
                                    strartPulish.setScore(mistakelist.getsContent());
                                    strartPulish.setId(mistakelist.getId());
                                    strartPulish.setRid(mistakelist.getRid());
                                    strartPulish.setType(mistakelist.getType());
                                    strartPulishes_punishmen_honor.add(strartPulish);
                                }
                            } else if (s.contains("惩戒")) {
                                for (int i = 0; i < startedItemData.getPunishList().size(); i++) {
                                    StrartPulish strartPulish = new StrartPulish();
                                    Punishlist mistakelist = startedItemData.getPunishList().get(i);
                                    strartPulish.setName(mistakelist.getsName());
                                    strartPulish.setScore(mistakelist.getsContent());
                                    strartPulish.setId(mistakelist.getId());
                                    strartPulish.setRid(mistakelist.getRid());
                                    strartPulish.setType(mistakelist.getType());
                                    strartPulishes_punishmen_honor.add(strartPulish);
                                }
                            } else if (s.contains("荣誉")) {
                                for (int i = 0; i < startedItemData.getHonorList().size(); i++) {
                                    StrartPulish strartPulish = new StrartPulish();
                                    Honorlist mistakelist = startedItemData.getHonorList().get(i);
                                    strartPulish.setName(mistakelist.getsName());
                                    strartPulish.setScore(mistakelist.getsContent());
                                    strartPulish.setId(mistakelist.getId());
                                    strartPulish.setRid(mistakelist.getRid());
                                    strartPulish.setType(mistakelist.getType());
                                    strartPulishes_punishmen_honor.add(strartPulish);
                                }
                            }
                            customAdapter_punishmen_honor.setData(strartPulishes_punishmen_honor);
                            customAdapter_punishmen_honor.notifyDataSetChanged();

                            schoolO.setCurrentPosition(position);
                            schoolO.notifyDataSetChanged();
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

    @OnClick(R.id.view_more)
    public void onMorePunishHonorClick() {
        Intent intent = new Intent(getActivity(), MorePunishmenHonorActivity.class);
        intent.putExtra("dateEndTimeTime", endtime);
        intent.putExtra("dateStartTime", startTime);
        intent.putExtra("loadtype", punishments);
        startActivity(intent);
    }

    private void getContrastivestudent(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();

        map.put("start", startTime);
        map.put("end", endtime);
        map.put("type", typeContrastive);
        try {
            ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://server.example:32070/appaction/app/som/teacherstudent/week/analysis", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    WeekComparedata weekcompdata = gson.fromJson(returnStr, WeekComparedata.class);
                    if (weekcompdata.getData() != null) {
                        List<WeekComparedataItem> listweekcompdataitem = weekcompdata.getData();
                        updateContrativestudent(listweekcompdataitem);
                    }
                }

                @Override
                public void noLogin() {

                }

                @Override
                public void onFailure(String err) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateContrativestudent(List<WeekComparedataItem> listweekcompdataitem) {
        ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
        List<String> barChartrValueList = new ArrayList<>();

        try {
            for (int i = 0; i < listweekcompdataitem.size(); i++) {
                //取比率字符串的第一个字符
                String eates = listweekcompdataitem.get(i).getRate().substring(0, 1);
                barChartrEntries.add(new BarEntry((i + 1), Float.parseFloat(eates)));
            }
            barChartrValueList.add(0, "");
            for (int i = 0; i < listweekcompdataitem.size(); i++) {
                barChartrValueList.add(listweekcompdataitem.get(i).getName());
            }
            // 每一个BarDataSet代表一类柱状图
            BarDataSet barDataSet = new BarDataSet(barChartrEntries, "");

            barDataSet.setColors(new int[]{getResources().getColor(R.color.main_color)});

            // 获取BarData
            BarData mBarData = new BarData(barDataSet);
            mBarData.setBarWidth(0.6f);
            //隐藏表格介绍
            self_growth_student_5.getDescription().setEnabled(false);


            //是否绘制条形背景
            self_growth_student_5.setDrawGridBackground(false);
            //绘制柱形阴影
            self_growth_student_5.setDrawBarShadow(false);
            //双指缩放
            self_growth_student_5.setPinchZoom(false);
            //最大显示个数
            self_growth_student_5.setMaxVisibleValueCount(5);
            //触摸
            self_growth_student_5.setTouchEnabled(false);
            XAxis xAxis = self_growth_student_5.getXAxis();
            //设置X轴的位置在底部
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            //设置最小的偏移量
            xAxis.setAxisMinimum(0f);
            //间隔
            xAxis.setGranularity(1f);
            //设置字体大小
            xAxis.setTextSize(12f);
            //设置字体颜色
            xAxis.setTextColor(Color.BLACK);
            //设置横坐标标签的数量
            xAxis.setLabelCount(barChartrEntries.size());
            //不绘制网格线
            xAxis.setDrawGridLines(false);
            //绘制x坐标
            xAxis.setDrawAxisLine(true);
            //绘制标签
            xAxis.setDrawLabels(true);
            //启用间隔
            xAxis.setGranularityEnabled(true);
            xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));

            YAxis leftAxis = self_growth_student_5.getAxisLeft();
            //纵坐标轴居最顶部的距离
            leftAxis.setSpaceTop(20);
            //设置坐标最小值 ，就是从y轴那个坐标开始
            leftAxis.setAxisMinimum(0);
            leftAxis.setAxisMaximum(100);
            leftAxis.setLabelCount(5, false);


            //对于右边的坐标轴，我们这里设置不绘制，默认情况下是绘制的
            self_growth_student_5.getAxisRight().setEnabled(false);

            Legend legend = self_growth_student_5.getLegend();
            //是否在内部
            legend.setDrawInside(false);
            //图例标示的大小
            legend.setFormSize(0f);


            //不允许缩放
            self_growth_student_5.setScaleEnabled(false);

            //设置够不够满一屏，如果不够显示，则居中显示
            self_growth_student_5.setFitBars(true);
            //扩展
            self_growth_student_5.setExtraBottomOffset(10f);
            self_growth_student_5.setExtraRightOffset(10f);


            self_growth_student_5.animateY(700);
            // 设置chart显示的数据，将BarData设置到chart中
            self_growth_student_5.setData(mBarData);

            self_growth_student_5.getBarData().notifyDataChanged();
            self_growth_student_5.notifyDataSetChanged();
            self_growth_student_5.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getContrastive(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();

        map.put("start", startTime);
        map.put("end", endtime);
        map.put("type", typeContrastive);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://server.example:32070/appaction/app/som/teacherstudent/week/analysis", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                WeekComparedata weekcompdata = gson.fromJson(returnStr, WeekComparedata.class);
                if (weekcompdata.getData() != null) {
                    List<WeekComparedataItem> listweekcompdataitem = weekcompdata.getData();
                    updateContrative(listweekcompdataitem);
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

    private void updateContrative(List<WeekComparedataItem> listweekcompdataitem) {
        ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
        List<String> barChartrValueList = new ArrayList<>();

        try {
            for (int i = 0; i < listweekcompdataitem.size(); i++) {
                //取比率字符串的第一个字符
                String eates = listweekcompdataitem.get(i).getRate().substring(0, 1);
                barChartrEntries.add(new BarEntry((i + 1), Float.parseFloat(eates)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        barChartrValueList.add(0, "");
        for (int i = 0; i < listweekcompdataitem.size(); i++) {
            barChartrValueList.add(listweekcompdataitem.get(i).getName());
        }
        // 每一个BarDataSet代表一类柱状图
        BarDataSet barDataSet = new BarDataSet(barChartrEntries, "");

        barDataSet.setColors(new int[]{getResources().getColor(R.color.main_color)});

        // 获取BarData
        BarData mBarData = new BarData(barDataSet);
        mBarData.setBarWidth(0.6f);
        //隐藏表格介绍
        self_growth_teacher_3.getDescription().setEnabled(false);


        //是否绘制条形背景
        self_growth_teacher_3.setDrawGridBackground(false);
        //绘制柱形阴影
        self_growth_teacher_3.setDrawBarShadow(false);
        //双指缩放
        self_growth_teacher_3.setPinchZoom(false);
        //最大显示个数
        self_growth_teacher_3.setMaxVisibleValueCount(5);
        //触摸
        self_growth_teacher_3.setTouchEnabled(false);
        XAxis xAxis = self_growth_teacher_3.getXAxis();
        //设置X轴的位置在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置最小的偏移量
        xAxis.setAxisMinimum(0f);
        //间隔
        xAxis.setGranularity(1f);
        //设置字体大小
        xAxis.setTextSize(12f);
        //设置字体颜色
        xAxis.setTextColor(Color.BLACK);
        //设置横坐标标签的数量
        xAxis.setLabelCount(barChartrEntries.size());
        //不绘制网格线
        xAxis.setDrawGridLines(false);
        //绘制x坐标
        xAxis.setDrawAxisLine(true);
        //绘制标签
        xAxis.setDrawLabels(true);
        //启用间隔
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));

        YAxis leftAxis = self_growth_teacher_3.getAxisLeft();
        //纵坐标轴居最顶部的距离
        leftAxis.setSpaceTop(20);
        //设置坐标最小值 ，就是从y轴那个坐标开始
        leftAxis.setAxisMinimum(0);
        leftAxis.setAxisMaximum(100);
        leftAxis.setLabelCount(5, false);


        //对于右边的坐标轴，我们这里设置不绘制，默认情况下是绘制的
        self_growth_teacher_3.getAxisRight().setEnabled(false);

        Legend legend = self_growth_teacher_3.getLegend();
        //是否在内部
        legend.setDrawInside(false);
        //图例标示的大小
        legend.setFormSize(0f);


        //不允许缩放
        self_growth_teacher_3.setScaleEnabled(false);

        //设置够不够满一屏，如果不够显示，则居中显示
        self_growth_teacher_3.setFitBars(true);
        //扩展
        self_growth_teacher_3.setExtraBottomOffset(10f);
        self_growth_teacher_3.setExtraRightOffset(10f);


        self_growth_teacher_3.animateY(700);
        // 设置chart显示的数据，将BarData设置到chart中
        self_growth_teacher_3.setData(mBarData);

        self_growth_teacher_3.getBarData().notifyDataChanged();
        self_growth_teacher_3.notifyDataSetChanged();
        self_growth_teacher_3.invalidate();
    }

    private void getGrowthDimension(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("teacherName", "");
        map.put("start", startTime);
        map.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://server.example:32070/appaction/teacherManagement/work/self/growth/getTeacherWorkDataGrowth", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                GrowthDimensionData growhdisments = gson.fromJson(returnStr, GrowthDimensionData.class);
                if (growhdisments != null) {
                    GrowthDimensionDataitem growhdismensiondataitem = growhdisments.getData();
                    one_sit_cubwek_1.setText(growhdismensiondataitem.getWorkTarget());
                    two_sit_cubwek_2.setText(growhdismensiondataitem.getRealFinishCount());
                    thress_sit_cubwek_3.setText(growhdismensiondataitem.getAchievingRate());
                    setgrowhweekdataitem(growhdismensiondataitem);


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

    private void getWebTaskTeacher(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("teacherName", "");
        map.put("start", startTime);
        map.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://server.example:32070/appaction/teacherManagement/work/self/growth/getTeacherWorkDataTask", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                WebTaskTeacher webtaskteacher = gson.fromJson(returnStr, WebTaskTeacher.class);
                if (webtaskteacher != null) {
                    WebTaskTeacherItem webtaskitem = webtaskteacher.getData();
                    one_sit_cubwek_1.setText(webtaskitem.getWorkTarget());
                    two_sit_cubwek_2.setText(webtaskitem.getRealFinishCount());
                    thress_sit_cubwek_3.setText(webtaskitem.getAchievingRate());
                    getTaskitemdata(webtaskitem);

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
