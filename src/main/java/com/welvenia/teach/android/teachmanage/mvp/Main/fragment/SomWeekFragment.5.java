package com.welvenia.teach.android.teachmanage.mvp.Main.fragment;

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
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Awardlist;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.GrowthDimensionData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.GrowthDimensionDataitem;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Honorlist;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Punishlist;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.PunishmentsHonorData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.PunishmentsHonorItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.StrartPulish;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.WebTaskTeacher;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.WebTaskTeacherItem;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.WeekComparedata;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.WeekComparedataItem;
import com.welvenia.teach.android.teachmanage.mvp.Main.activity.MorePunishmenHonorActivity;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.StartAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.activity.TypeParticularsAty;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.SchoolOrganizationAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SomWeekFragment extends Fragment {


    @BindView(R.id.som_week_rewards)
    HorizontalListView som_week_rewards;

    @BindView(R.id.view_more)
    LinearLayout view_more;

    @BindView(R.id.som_week_rewards_recycler)
    RecyclerView som_week_rewards_recycler;


    /** 成长维度 布局证*/


    @BindView(R.id.one_sit_cubwek_1)
    TextView one_sit_cubwek_1;

    @BindView(R.id.two_sit_cubwek_2)
    TextView two_sit_cubwek_2;

    @BindView(R.id.thress_sit_cubwek_3)
    TextView thress_sit_cubwek_3;

    @BindView(R.id.self_growth_student_5)
    BarChart self_growth_student_5;

    @BindView(R.id.self_growth_teacher_3)
    BarChart self_growth_teacher_3;


    private  StartAdapter customAdapter_punishmen_honor;

    private  List<StrartPulish>  strartPulishes_punishmen_honor;

    private Gson gson;
    private  String  endtime;
    private  String  startTime;
    private  int   typeContrastive=2;
    int  punishments=1;
    // 奖惩列表
    private  void  somweekrewardList(String dateStartTime,String dateEndTimeTime ) {

        Map<String, Object> params = new HashMap<>();
        params.put("begin", dateStartTime);
        params.put("end", dateEndTimeTime);
        params.put("page", 1);
        params.put("size", 5);
        params.put("type", punishments);

        // All three callback branches are empty, so a failed or logged-out request leaves the
        // previous list and tabs on screen.
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_REWARDLIST, params, new IsLoginCallback() {
            @Override
            public void onFailure(String msg) {

            }
            @Override
            public void login(String json) {
                // 成员奖惩 荣誉 Bean 类
                PunishmentsHonorData punishmentsHonorData = gson.fromJson(json, PunishmentsHonorData.class);

                // The three totals and the list getters below are read without null checks. A
                // missing list with a nonzero total throws inside its loop.
                if (punishmentsHonorData.getData() != null) {
                    PunishmentsHonorItemData startedItemData=punishmentsHonorData.getData();

                    startedItemData.getTotal();

                    int listPunishHonorTotal=   startedItemData.getPunishListTotal();
                    int listAwardHonorTotal=   startedItemData.getAwardListTotal();
                    int listHonorTotal=   startedItemData.getHonorListTotal();

                    view_more.setVisibility(View.VISIBLE);
                    // The "view more" entry hides only when all three totals are under 5. The
                    // request asks for size 5, so any one category at 5 or more may hold entries
                    // beyond those shown here.
                    if(listPunishHonorTotal<5&&listAwardHonorTotal<5&&listHonorTotal<5){
                        view_more.setVisibility(View.GONE);
                    }
                    /*****************  奖惩  荣誉  tab界面******************************** */
                    final List<String> tabDataList = new ArrayList<>();
                    // A tab is added only for a nonzero total. Tab order is always award,
                    // punishment, honor, and a tab's position depends on which totals are zero.
                    // Tabs are matched later by their text, not by their index.
                    if (listAwardHonorTotal != 0) {
                        tabDataList.add("奖励" + listAwardHonorTotal + "项");
                    }
                    if (listPunishHonorTotal != 0) {
                        tabDataList.add("惩戒" + listPunishHonorTotal + "项");
                    }
                    if (listHonorTotal != 0) {
                        tabDataList.add("荣誉" + listHonorTotal + "项");
                    }

                    /*****************  奖惩  荣誉  列表界面******************************** */
                    strartPulishes_punishmen_honor.clear();
                    // The first tab chooses which list fills the recycler at first. With no tabs
                    // at all, the list stays empty after the clear above.
                    if (tabDataList.size() > 0) {
                        String first_item = tabDataList.get(0);
                        // Matching uses the tab label text, so these keywords must stay the same
                        // as the prefixes used when the tabs were built.
                        if (first_item.contains("奖励")) {
                            for (int i = 0; i < startedItemData.getAwardList().size(); i++) {
                                StrartPulish startbean = new StrartPulish();
                                Awardlist awardlist = startedItemData.getAwardList().get(i);
                                startbean.setName(awardlist.getsName());
                                startbean.setScore(awardlist.getsContent());
                                startbean.setId(awardlist.getId());
                                startbean.setRid(awardlist.getRid());
                                startbean.setType(awardlist.getType());
                                strartPulishes_punishmen_honor.add(startbean);

                            }
                        } else if (first_item.contains("惩戒")) {
                            for (int i = 0; i < startedItemData.getPunishList().size(); i++) {
                                StrartPulish startbean = new StrartPulish();
                                Punishlist punishlist = startedItemData.getPunishList().get(i);
                                startbean.setName(punishlist.getsName());
                                startbean.setScore(punishlist.getsContent());
                                startbean.setId(punishlist.getId());
                                startbean.setRid(punishlist.getRid());
                                startbean.setType(punishlist.getType());
                                strartPulishes_punishmen_honor.add(startbean);
                            }
                        } else if (first_item.contains("荣誉")) {
                            for (int i = 0; i < startedItemData.getHonorList().size(); i++) {
                                StrartPulish startbean = new StrartPulish();
                                Honorlist honorlist = startedItemData.getHonorList().get(i);
                                startbean.setName(honorlist.getsName());
                                startbean.setScore(honorlist.getsContent());
                                startbean.setId(honorlist.getId());
                                startbean.setRid(honorlist.getRid());
                                startbean.setType(honorlist.getType());
                                strartPulishes_punishmen_honor.add(startbean);
                            }
                        }
                    }
                    /*****************奖惩 荣誉  列表的数据设置******************************** */
                    som_week_rewards_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                    customAdapter_punishmen_honor.setData(strartPulishes_punishmen_honor);
                    customAdapter_punishmen_honor.notifyDataSetChanged();
                    // The listener is registered again on every response. Each one replaces the
                    // last and reads the shared list, which is cleared and refilled in place.
                    customAdapter_punishmen_honor.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<StrartPulish>() {
                        @Override
                        public void onItemClick(int position, StrartPulish item) {
                            // This local variable hides the field with the same name. The field's
                            // value is passed separately through SomWeekFragment.this below.
                            String punishments = "3";


                            // The record counts as a collective item if the name or content
                            // contains "集体", or if its type is 4. A null name or content throws
                            // before the type is checked.
                            if (item.getName().contains("集体")||item.getScore().contains("集体")||item.getType()==4) {

                                punishments = "4";
                            } else {

                                punishments = "3";
                            }

                            Bundle bundle=new Bundle();
                            bundle.putString("id",item.getRid());
                            bundle.putString("type",punishments);
                            // This passes the request type field (starting at 1), not the local
                            // "3"/"4" string above.
                            bundle.putInt("teacgertype",SomWeekFragment.this.punishments);
                            NewIntentUtil.ParamtoNewActivity(getActivity(), TypeParticularsAty.class, bundle);
                        }
                    });

                    /*****************  顶部 奖惩   荣誉  tab  界面******************************** */
                    SchoolOrganizationAdapter schoolOrganizationAdapter = new SchoolOrganizationAdapter(getActivity(), tabDataList);

                    som_week_rewards.setAdapter(schoolOrganizationAdapter);


                    // This handler captures startedItemData and tabDataList from this response. A
                    // tab clicked later still reads that response's lists until a new response
                    // rebinds the listener.
                    som_week_rewards.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                            /*****************  底部 奖惩  荣誉列表界面******************************** */
                            strartPulishes_punishmen_honor.clear();
                            // The position indexes tabDataList, which leaves out zero-total
                            // categories. So the same position can mean a different category from
                            // one response to the next.
                            String item = tabDataList.get(position);

                            if (item.contains("奖励")) {
                                for (int i = 0; i < startedItemData.getAwardList().size(); i++) {
                                    StrartPulish startbean = new StrartPulish();
                                    Awardlist awardlist = startedItemData.getAwardList().get(i);
                                    startbean.setName(awardlist.getsName());
                                    startbean.setScore(awardlist.getsContent());
                                    startbean.setId(awardlist.getId());
                                    startbean.setRid(awardlist.getRid());
                                    startbean.setType(awardlist.getType());
                                    strartPulishes_punishmen_honor.add(startbean);

                                }
                            } else if (item.contains("惩戒")) {

                                for (int i = 0; i < startedItemData.getPunishList().size(); i++) {
                                    StrartPulish startbean = new StrartPulish();
                                    Punishlist punishlist = startedItemData.getPunishList().get(i);
                                    startbean.setName(punishlist.getsName());
                                    startbean.setScore(punishlist.getsContent());
                                    startbean.setId(punishlist.getId());
                                    startbean.setRid(punishlist.getRid());
                                    startbean.setType(punishlist.getType());

                                    strartPulishes_punishmen_honor.add(startbean);

                                }
                            } else if (item.contains("荣誉")) {

                                for (int i = 0; i < startedItemData.getHonorList().size(); i++) {
                                    StrartPulish startbean = new StrartPulish();
                                    Honorlist honorlist = startedItemData.getHonorList().get(i);
                                    startbean.setName(honorlist.getsName());
                                    startbean.setScore(honorlist.getsContent());
                                    startbean.setId(honorlist.getId());
                                    startbean.setRid(honorlist.getRid());
                                    startbean.setType(honorlist.getType());

                                    strartPulishes_punishmen_honor.add(startbean);
                                }
                            }
                            customAdapter_punishmen_honor.setData(strartPulishes_punishmen_honor);
                            customAdapter_punishmen_honor.notifyDataSetChanged();
                            // The highlighted tab is updated only after the list is refilled. The
                            // adapter is then notified so the tab backgrounds redraw.
                            schoolOrganizationAdapter.setCurrentPosition(position);
                            //更改标题背景
                            schoolOrganizationAdapter.notifyDataSetChanged();

                        }
                    });

                }
            }


            @Override
            public void noLogin() {

            }
        });

    }


    //跳转其个人奖惩荣誉页面
    @OnClick(R.id.view_more)
    public void onMorePunishHonorClick() {

            Intent intent = new Intent(getActivity(), MorePunishmenHonorActivity.class);
            intent.putExtra("dateEndTimeTime", endtime);
            intent.putExtra("dateStartTime", startTime);
            // The type field is forwarded, so the detail page loads the same category type as this
            // fragment's request. The date extras are whatever endtime and startTime hold when the
            // click happens.
            intent.putExtra("loadtype", punishments);

            startActivity(intent);
    }



    /****************************************学生 对比周数据******************************** */
    private  void  getContrastivestudent(String mStartime,String mEndTime){

        Map<String, Object> params = new HashMap<>();
        params.put("start", mStartime);
        params.put("end", mEndTime);
        // typeContrastive starts at 2. The student and teacher requests use the same endpoint and
        // differ only by this field's value at call time.
        params.put("type", typeContrastive);
        // This catch covers only building the request. Exceptions thrown later in the callback are
        // not caught by it.
        try {
            ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_WEEK_ANALYSIS, params, new IsLoginCallback() {
                @Override
                public void login(String json) {
                    WeekComparedata growthDimensionData = gson.fromJson(json, WeekComparedata.class);

                    if (growthDimensionData.getData() != null) {

                        List<WeekComparedataItem> weekComparedataItem = growthDimensionData.getData();
                        updateContrativestudent(weekComparedataItem);

                    }
                }

                @Override
                public void noLogin() {

                }

                @Override
                public void onFailure(String msg) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void  updateContrativestudent(List<WeekComparedataItem> list){

        List<BarEntry> values = new ArrayList<BarEntry>();
        List<String> xValues = new ArrayList<String>();

        try {

            for (int i = 0; i < list.size(); i++) {
                // Only the first character of the rate string is plotted, so "85%" becomes 8 and
                // "100%" becomes 1, on an axis fixed to 0..100. An empty rate string throws here,
                // and the catch below skips the whole chart update for this call.
                String nameB = list.get(i).getRate() .substring(0, 1);
                values.add(new BarEntry(i + 1, Float.parseFloat(nameB)));

            }
            // Bars start at x = 1, so index 0 of the label list gets a blank placeholder.
            // IndexAxisValueFormatter then maps bar x = i + 1 to item i's name. Dropping this line
            // shifts every label one bar to the left.
            xValues.add(0, "");
            for (int i = 0; i < list.size(); i++) {
                xValues.add( list.get(i).getName());
            }

            //显示的数据
            BarDataSet set = new BarDataSet(values, "");
            set.setColors(new int[]{getResources().getColor(R.color.main_color)});
            BarData data = new BarData(set);
            data.setBarWidth(0.6f);
            self_growth_student_5.getDescription().setEnabled(false);
            self_growth_student_5.setDrawGridBackground(false);
            self_growth_student_5.setDrawBarShadow(false);
            self_growth_student_5.setPinchZoom(false);
            self_growth_student_5.setMaxVisibleValueCount(5);
            self_growth_student_5.setTouchEnabled(false);

            // 设置x轴坐标内容
            XAxis xAxis = self_growth_student_5.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // The minimum of 0 leaves a free slot left of the first bar, which sits at x = 1. That
            // slot matches the blank label at index 0.
            xAxis.setAxisMinimum(0f);   // 设置xAxis的值轴的最小值
            xAxis.setGranularity(1f);      //设置轴标签的间隔
            xAxis.setTextSize(12);
            xAxis.setTextColor(Color.BLACK);
            // One label per bar. With three items this is 3, while the formatter holds 4 strings,
            // including the leading blank.
            xAxis.setLabelCount(values.size());
            xAxis.setDrawGridLines(false);    //设置是否显示网格
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawLabels(true);

            xAxis.setGranularityEnabled(true);
            xAxis.setValueFormatter(new IndexAxisValueFormatter(xValues));

            // 左侧y轴
            YAxis yAxis = self_growth_student_5.getAxisLeft();
            yAxis.setSpaceTop(20f);
            yAxis.setAxisMinimum(0f);
            // The scale is fixed at 0 to 100, so a value parsed from a single digit (0 to 9)
            // always draws as a very short bar.
            yAxis.setAxisMaximum(100f);
            yAxis.setLabelCount(5,false);
            YAxis rightAxis = self_growth_student_5.getAxisRight();
            rightAxis.setEnabled(false);
            Legend l = self_growth_student_5.getLegend();
            l.setDrawInside(false);
            l.setFormSize(0f);
            // 去缩放整个x轴y轴同时放大缩小
            self_growth_student_5.setScaleEnabled(false);
            /**设置间距 是指数据左右留点空隙空间，否则柱形图会占满竖线  假如显示一个数据，还占满整个图片 :**/
            self_growth_student_5.setFitBars(true);
            self_growth_student_5.setExtraBottomOffset(10f);
            self_growth_student_5.setExtraRightOffset(10f);
            self_growth_student_5.animateY(700);
            // The data is set after all axis and style settings. The two notify calls that follow
            // make the chart recompute its range from the new entries before it redraws.
            self_growth_student_5.setData(data);
            self_growth_student_5.getBarData().notifyDataChanged();
            self_growth_student_5.notifyDataSetChanged();
            self_growth_student_5.invalidate();
        }catch (Exception e){


            e.printStackTrace();
        }



    }

    /****************************************教师 对比周数据******************************** */
    private  void  getContrastive(String mStartime,String mEndTime){

        Map<String, Object> params = new HashMap<>();
        params.put("start", mStartime);
        params.put("end", mEndTime);
        // This sends the same endpoint and type field as the student request. Only the chart that
        // receives the result is different.
        params.put("type", typeContrastive);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_WEEK_ANALYSIS, params, new IsLoginCallback() {
            @Override
            public void login(String json) {
                WeekComparedata growthDimensionData = gson.fromJson(json, WeekComparedata.class);

                if (growthDimensionData.getData() != null) {

                    List<WeekComparedataItem> weekComparedataItem = growthDimensionData.getData();

                    updateContrative(weekComparedataItem);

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


    private void  updateContrative(List<WeekComparedataItem> list){

        List<BarEntry> values = new ArrayList<BarEntry>();
        List<String> xValues = new ArrayList<String>();

        try {

            for (int i = 0; i < list.size(); i++) {
                // Only the first character of the rate string is kept, so "85%" gives 8. An empty
                // or non-numeric rate throws; because this catch wraps only the loop, the chart
                // below is still drawn with whatever entries were added before the failure.
                String nameB = list.get(i).getRate() .substring(0, 1);
                values.add(new BarEntry(i + 1, Float.parseFloat(nameB)));

            }



        }catch (Exception e){


            e.printStackTrace();
        }



        // The blank label at index 0 lines up the labels with bars placed at x = i + 1 (the first
        // item is at x = 1). It must be added before the names.
        xValues.add(0, "");
        for (int i = 0; i < list.size(); i++) {
            xValues.add( list.get(i).getName());
        }

        //显示的数据
        BarDataSet set = new BarDataSet(values, "");
        set.setColors(new int[]{getResources().getColor(R.color.main_color)});
        BarData data = new BarData(set);
        data.setBarWidth(0.6f);
        self_growth_teacher_3.getDescription().setEnabled(false);
        self_growth_teacher_3.setDrawGridBackground(false);
        self_growth_teacher_3.setDrawBarShadow(false);
        self_growth_teacher_3.setPinchZoom(false);
        self_growth_teacher_3.setMaxVisibleValueCount(5);
        self_growth_teacher_3.setTouchEnabled(false);

        // 设置x轴坐标内容
        XAxis xAxis = self_growth_teacher_3.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The minimum of 0 keeps slot 0, the blank label, on screen left of the first bar at x =
        // 1.
        xAxis.setAxisMinimum(0f);   // 设置xAxis的值轴的最小值
        xAxis.setGranularity(1f);      //设置轴标签的间隔
        xAxis.setTextSize(12);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setLabelCount(values.size());
        xAxis.setDrawGridLines(false);    //设置是否显示网格
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);

        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValues));

        // 左侧y轴
        YAxis yAxis = self_growth_teacher_3.getAxisLeft();
        yAxis.setSpaceTop(20f);
        yAxis.setAxisMinimum(0f);
        // The maximum is fixed at 100, while the plotted values come from a single digit, so they
        // never go above 9.
        yAxis.setAxisMaximum(100f);
        yAxis.setLabelCount(5,false);
        YAxis rightAxis = self_growth_teacher_3.getAxisRight();
        rightAxis.setEnabled(false);
        Legend l = self_growth_teacher_3.getLegend();
        l.setDrawInside(false);
        l.setFormSize(0f);
        // 去缩放整个x轴y轴同时放大缩小
        self_growth_teacher_3.setScaleEnabled(false);
        /**设置间距 是指数据左右留点空隙空间，否则柱形图会占满竖线  假如显示一个数据，还占满整个图片 :**/
        self_growth_teacher_3.setFitBars(true);
        self_growth_teacher_3.setExtraBottomOffset(10f);
        self_growth_teacher_3.setExtraRightOffset(10f);
        self_growth_teacher_3.animateY(700);
        // The data is attached only after axis setup. The notify calls then make the chart
        // recompute its bounds before it is invalidated.
        self_growth_teacher_3.setData(data);
        self_growth_teacher_3.getBarData().notifyDataChanged();
        self_growth_teacher_3.notifyDataSetChanged();
        self_growth_teacher_3.invalidate();

    }


    /**************************************************老师成长维度数据*************************************************************************** */
    private  void getGrowthDimension(String dateStartTime,String dateEndTimeTime){

        Map<String, Object> params = new HashMap<>();
        // An empty teacherName is sent as-is with the date range.
        params.put("teacherName", "");
        params.put("start", dateStartTime);
        params.put("end", dateEndTimeTime);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_TEACHERWOEKDATAGROWTH, params, new IsLoginCallback() {
            @Override
            public void login(String json) {
                GrowthDimensionData growthDimensionData = gson.fromJson(json, GrowthDimensionData.class);

                // This checks only the parsed wrapper. A null data item would throw on the setText
                // calls below.
                if (growthDimensionData != null) {

                    GrowthDimensionDataitem growthDimensionDataitem = growthDimensionData.getData();

                    one_sit_cubwek_1.setText(growthDimensionDataitem.getWorkTarget());
                    // setText gets this getter's value directly, so the getter's return type
                    // decides which TextView overload runs.
                    two_sit_cubwek_2 .setText(growthDimensionDataitem.getRealFinishCount());
                    thress_sit_cubwek_3.setText(growthDimensionDataitem.getAchievingRate());
                    setgrowhweekdataitem(growthDimensionDataitem);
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


    /**************************************************  教师成长维度数据 （权重占比）***************************************************------*/
    private  void  getWebTaskTeacher(String dateStartTime,String dateEndTimeTime){
        Map<String, Object> params = new HashMap<>();
        params.put("teacherName", "");
        params.put("start", dateStartTime);
        params.put("end", dateEndTimeTime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_GETTEACHERWORKTASK, params, new IsLoginCallback() {
            @Override
            public void login(String json) {
                WebTaskTeacher mWebTaskTeacher = gson.fromJson(json, WebTaskTeacher.class);
                // A null data object inside a non-null wrapper throws on the first setText.
                if (mWebTaskTeacher != null) {
                    WebTaskTeacherItem  webTaskTeacherItem=  mWebTaskTeacher.getData();
                    // These fill the same three TextViews as the growth-dimension response.
                    // Whichever response arrives last is the one that is shown.
                    one_sit_cubwek_1.setText(webTaskTeacherItem.getWorkTarget());
                    two_sit_cubwek_2 .setText(webTaskTeacherItem.getRealFinishCount());
                    thress_sit_cubwek_3.setText(webTaskTeacherItem.getAchievingRate());
                    getTaskitemdata(webTaskTeacherItem);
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
