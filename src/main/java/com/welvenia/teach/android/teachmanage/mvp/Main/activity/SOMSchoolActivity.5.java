package com.welvenia.teach.android.teachmanage.mvp.Main.activity;
import android.content.Intent;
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
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.JianDuData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.JianDuItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.JianDuItemDatalist;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Mistakelist;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChanger;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChangerItem;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.StartedData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.StartedItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.AttendanceAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.StartedAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.SupervisionSomDayAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.utils.WorkExceptionUtils;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.StudentCadreAdapter;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity.NewTeacherReportedCcAty;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/teachManage/Main/SOMSchoolActivity",name = "SOM报告")
public class SOMSchoolActivity extends BaseRequActivity {

    @BindView(R.id.bar_chart_attendance_button)
    RadioButton bar_chart_attendance_button;
    @BindView(R.id.bar_chart_attendance_button_1)
    RadioButton bar_chart_attendance_button_1;
    @BindView(R.id.attendance_barchart)
    BarChart attendance_barchart;
    @BindView(R.id.teacher_radiobutton)
    RadioButton teacher_radiobutton;
    @BindView(R.id.ass_ranking_one_grade)
    RadioButton ass_ranking_one_grade;
    @BindView(R.id.ass_ranking_school_ra)
    RadioButton ass_ranking_school_ra;
    @BindView(R.id.ll_look_super_check)
    LinearLayout ll_look_super_check;
    @BindView(R.id.recyclerView_jiandu)
    RecyclerView recyclerView_jiandu;

    @BindView(R.id.college_houfen)
    RadioButton college_houfen;
    @BindView(R.id.student_houfen)
    RadioButton student_houfen;
    @BindView(R.id.headerListView_nuusal)
    HorizontalListView headerListView_nuusal;
    @BindView(R.id.recycler_unusual)
    RecyclerView recycler_unusual;
    @BindView(R.id.tv_more_workerror)
    TextView tv_more_workerror;
    @BindView(R.id.som_day_layout_6)
    LinearLayout som_day_layout_6;

    private AttendanceAdapter attendanceAdapter;
    private SupervisionSomDayAdapter jianDuAdapter;
    private SOMPeopleChangerItem somPeopleChangerItemChildren;
    private SOMPeopleChangerItem somPeopleChangerItemChildren4;
    private JianDuItemData jianDuItemData;

    private int queryFlag =1;
    private int type;
    private String datestartTime;
    int startunusual = 2;
    private int workFlag = 0;

    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
    private List<String> barChartrValueList = new ArrayList<>();

    //获取异动曲线
    private void getCheckChange(final int useLastYear, String date) {
        Map<String,Object> map = new HashMap<>();
        map.put("type", useLastYear);
        map.put("start", date);
        map.put("end", date);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_PEOPLE_DATE, map, new IsLoginCallback() {
            @Override
            public void onFailure(String strJson) {

            }

            @Override
            public void login(String strJson) {
                SOMPeopleChanger somPeopleChanger = gson.fromJson(strJson, SOMPeopleChanger.class);
                // When data is null or empty, nothing on screen is touched, and the chart and
                // buttons keep whatever they showed before.
                if (somPeopleChanger.getData()==null || somPeopleChanger.getData().size()<=0){

                }else{
                    List<SOMPeopleChangerItem> listweekcompdataitem = somPeopleChanger.getData();
                    updateContrative(listweekcompdataitem);
                    // The loop only acts at indexes 3 and 4. It needs at least that many items to
                    // reach them, and item 3 is read directly without a bounds check.
                    for (int i=0;i<listweekcompdataitem.size();i++){
                        if (i==3){
                            bar_chart_attendance_button.setText(listweekcompdataitem.get(3).getName());
                            somPeopleChangerItemChildren = listweekcompdataitem.get(3);
                            attendanceAdapter.setdata(listweekcompdataitem.get(3).getChild());
                            attendanceAdapter.notifyDataSetChanged();
                        }
                        if (i==4){
                            bar_chart_attendance_button_1.setText(listweekcompdataitem.get(4).getName());
                            somPeopleChangerItemChildren4 = listweekcompdataitem.get(4);
                        }
                    }


                }
            }

            @Override
            public void noLogin() {

            }
        });


    }

    /**
     * Bar data is always built from items 0..2 only, at x = 1, 2, 3. If the list has fewer than
     * three items, the get() throws and the catch keeps the bars added so far, so the chart shows
     * only those.
     */
    private void updateContrative(final List<SOMPeopleChangerItem> listweekcompdataitem) {
        barChartrEntries.clear();
        barChartrValueList.clear();
        try {
            barChartrEntries.add(new BarEntry(1, listweekcompdataitem.get(0).getCount()));
            barChartrEntries.add(new BarEntry(2, listweekcompdataitem.get(1).getCount()));
            barChartrEntries.add(new BarEntry(3, listweekcompdataitem.get(2).getCount()));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The blank first label pairs with x = 0, because the axis minimum is 0 and the bars start
        // at x = 1. IndexAxisValueFormatter then maps x = 1 to the first item's name. Every item
        // gets a label, not just the three charted ones.
        barChartrValueList.add("");
        for (int i=0;i<listweekcompdataitem.size();i++){
            String name = listweekcompdataitem.get(i).getName();
            // Labels are cut to at most five characters so they fit under a bar. For example, a
            // seven-character name keeps its first five, and a three-character name stays whole.
            String x_big_string = name.substring(0,Math.min(5, name.length()));
            barChartrValueList.add(x_big_string);
        }

        BarDataSet barDataSet= new BarDataSet(barChartrEntries, "");
        barDataSet.setColors(new int[]{getResources().getColor(R.color.main_color)});
        // The formatter ignores the value passed in and returns item 0's count for every bar. All
        // three bars therefore carry the same "人次" text. An empty list gives an empty label.
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (listweekcompdataitem.size()>0){
                    String myval = String.valueOf(listweekcompdataitem.get(0).getCount() + "人次");
                    return myval;
                }else{
                    return "";
                }

            }
        });


        BarData barData = new BarData(barDataSet);
        barData.setValueTextColor(getResources().getColor(R.color.dark_color));
        barData.setValueTextSize(12f);
        barData.setBarWidth(.6f);//设置条形宽度

        attendance_barchart.getDescription().setEnabled(false); //不显示描述文本
        attendance_barchart.setDrawGridBackground(false);//不显示网格
        attendance_barchart.setDrawBarShadow(false);
        attendance_barchart.setPinchZoom(false);
        attendance_barchart.setMaxVisibleValueCount(5);
        attendance_barchart.setTouchEnabled(false);
        XAxis xAxis = attendance_barchart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //设置x轴位置 默认在顶部
        xAxis.setAxisMinimum(0f);//设置x轴的最小值
        xAxis.setGranularity(1f);//设置间隔尺寸
        xAxis.setTextSize(12f);//字体大小
        xAxis.setTextColor(Color.BLACK);
        // The label count follows the number of bars actually added, so it can be below three when
        // the try block stopped early.
        xAxis.setLabelCount(barChartrEntries.size());//设置x轴标签数量
        xAxis.setDrawGridLines(false);//不显示网格
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        //xAxis的自定义数值
        xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));

        YAxis left = attendance_barchart.getAxisLeft();
        left.setSpaceTop(20);
        left.setAxisMinimum(0);
        // The left axis is fixed to 0..100 and then hidden. Counts above 100 are drawn past the
        // top of the chart area instead of rescaling it.
        left.setAxisMaximum(100);
        left.setLabelCount(5,false);
        left.setEnabled(false);//不显示y轴

        YAxis rightAxis = attendance_barchart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = attendance_barchart.getLegend();
        l.setDrawInside(false);
        l.setFormSize(0);

        attendance_barchart.setScaleEnabled(false);//禁止缩放
        attendance_barchart.setFitBars(true);
        attendance_barchart.setExtraBottomOffset(10);
        attendance_barchart.setExtraRightOffset(10);
        attendance_barchart.animateY(700);
        attendance_barchart.setData(barData);

    }


    //获取校园监督
    public void setjiandu (final int typejiandu,String date ) {
        Map<String,Object> map = new HashMap<>();
        map.put("begin",date);
        map.put("end", date);
        map.put("page", 1);
        map.put("size", 5);
        map.put("type", typejiandu);
        map.put("queryFlag", queryFlag);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_JIANDUJIANCHA, map, new IsLoginCallback() {
            @Override
            public void onFailure(String strJson) {

            }

            @Override
            public void login(String strJson) {

                JianDuData jianDuDataq = gson.fromJson(strJson, JianDuData.class);
                if (jianDuDataq.getData()==null ){

                }else{
                    jianDuItemData = jianDuDataq.getData();
                    ass_ranking_one_grade.setText("今日扣分 "+jianDuItemData.getDecreaseTotal()+"分");
                    ass_ranking_school_ra.setText("今日加分"+jianDuItemData.getIncreaseTotal()+"分");
                    // The three counters are read from the same fields in both modes; only their
                    // captions change. Any other type value keeps the previous captions.
                    if (typejiandu== 1){
                        teacher_radiobutton.setText("学生 " + jianDuItemData.getStTotal() + "人次");
                        student_houfen.setText("班级"+jianDuItemData.getCdTotal()+"次");
                        college_houfen.setText("宿舍"+jianDuItemData.getDmTotal()+"次");
                    }else if(typejiandu==2){
                        teacher_radiobutton.setText("教职工 "+jianDuItemData.getStTotal() + "人次");
                        student_houfen.setText("部门 "+jianDuItemData.getCdTotal()+"次");
                        college_houfen.setText("院系 "+jianDuItemData.getDmTotal()+"次");
                    }

                    // "Look more" appears only when the total count exceeds the five rows
                    // requested.
                    if (jianDuItemData.getStListCount() <= 5){
                        ll_look_super_check.setVisibility(View.GONE);
                    }else{
                        ll_look_super_check.setVisibility(View.VISIBLE);
                    }
                    jianDuAdapter.setData(jianDuItemData.getStList());
                    // The layout manager and click listener are replaced on every response, so
                    // repeated calls do not stack listeners.
                    recyclerView_jiandu.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    jianDuAdapter.notifyDataSetChanged();
                    jianDuAdapter.setOnitemClickListener(new SupervisionSomDayAdapter.OnitemClickListener() {
                        @Override
                        public void onItemClick(int position, JianDuItemDatalist jianDuItemDatalist) {
                            if (typejiandu == 2){
                                Bundle bundle = new Bundle();
                                bundle.putString("type","1");
                                bundle.putString("rid",jianDuItemDatalist.getRid());
                                bundle.putString("cid",jianDuItemDatalist.getCid());
                                bundle.putString("teacherid",jianDuItemDatalist.getTid());
                                NewIntentUtil.ParamtoNewActivity(mContext, NewTeacherReportedCcAty.class,bundle);
                            }
                            else if (typejiandu ==1){

                                Bundle bundle =new Bundle();
                                bundle.putString("cid",jianDuItemDatalist.getCid());
                                bundle.putString("fid","0");
                                bundle.putString("classid",jianDuItemDatalist.getClassid());
                                bundle.putString("ruleid",jianDuItemDatalist.getRuleid());
                                // Integer.parseInt throws if childcheck is null or not numeric,
                                // which crashes on item click in student mode.
                                bundle.putInt("childcheck",Integer.parseInt(jianDuItemDatalist.getChildcheck()));
                                bundle.putString("source",jianDuItemDatalist.getSource());
                                bundle.putInt("type", 3);
                                // The final argument 1 is passed as the request code for the
                                // started activity.
                                ARouterHelper.getInstance().build(SOMSchoolActivity.this, "/studentModule/examine/ExamDetailAty",bundle,1);


                            }

                        }
                    });
                }
            }

            @Override
            public void noLogin() {

            }
        });

    }


    // 工作异常
    public void setWorkError (int type ,String date){
        Map<String,Object> map = new HashMap<>();

        map.put("begin", date);
        map.put("end", date);
        map.put("page", 1);
        map.put("size", 5);
        map.put("type", type);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_WOEKERROR, map, new IsLoginCallback() {
            @Override
            public void onFailure(String strJson) {

            }

            @Override
            public void login(String strJson) {
                StartedData startedData = gson.fromJson(strJson, StartedData.class);
                final StartedAdapter customAdapter = new StartedAdapter(mContext);
                recycler_unusual.setLayoutManager(new LinearLayoutManager(mContext));
                recycler_unusual.setAdapter(customAdapter);
                customAdapter.notifyDataSetChanged();
                if (startedData.getData()==null){
                }else{
                    final StartedItemData startedItemData = startedData.getData();
                    final List<Mistakelist> complainlists = startedItemData.getComplainList();
                    final List<Mistakelist> mistakelists = startedItemData.getMistakeList();
                    final List<Mistakelist> appeallists = startedItemData.getAppealList();
                    final List<Mistakelist> responlists = startedItemData.getResponList();
                    startedItemData.getTotal();
                    int complainListTotal = startedItemData.getComplainListTotal();
                    int appealListTotal = startedItemData.getAppealListTotal();
                    int responListTotal = startedItemData.getResponListTotal();
                    int mistakeListTotal = startedItemData.getMistakeListTotal();
                    // The whole section is hidden only when all four category totals are zero.
                    if (complainListTotal+appealListTotal+responListTotal+mistakeListTotal == 0){
                        som_day_layout_6.setVisibility(View.GONE);

                    }else{
                        som_day_layout_6.setVisibility(View.VISIBLE);
                    }
                    tv_more_workerror.setVisibility(View.VISIBLE);
                    // "More" stays visible if any one category has more than the five rows
                    // fetched.
                    if (complainListTotal<= 5 && appealListTotal <=5 && responListTotal<=5 && mistakeListTotal<=5){
                        tv_more_workerror.setVisibility(View.GONE);

                    }
                    // Tabs are added only for categories with a nonzero total, in the fixed order
                    // complaint, appeal, accountability, mistake. Tab positions therefore shift
                    // when a category is empty.
                    final List<String> mlist = new ArrayList<>();
                    if (complainListTotal != 0){
                        mlist.add("被投诉"+  complainListTotal+"人");
                    }
                    if(appealListTotal !=0){
                        mlist.add("被申诉"+ appealListTotal+"人");
                    }
                    if (responListTotal != 0){
                        mlist.add("被追责"+  responListTotal+"人");
                    }
                    if (mistakeListTotal != 0){
                        mlist.add("履职差错登记"+  startedItemData.getMistakeListTotal()+"人");
                    }

                    // The first tab present chooses the initial list. The check matches the label
                    // text, not the position, because positions vary with the empty categories
                    // skipped.
                    if (mlist.size()>0) {
                        String one = mlist.get(0);
                        // These substring checks must stay in step with the prefixes used when
                        // building mlist. If a prefix is renamed on one side, the tab stops
                        // switching lists.
                        if (one.contains("被投诉")) {
                            workFlag = 0;
                            customAdapter.setData(complainlists);
                            customAdapter.notifyDataSetChanged();
                        } else if (one.contains("被申诉")) {
                            workFlag = 1;
                            customAdapter.setData(appeallists);
                            customAdapter.notifyDataSetChanged();
                        } else if (one.contains("被追责")) {
                            workFlag = 2;
                            customAdapter.setData(responlists);
                            customAdapter.notifyDataSetChanged();
                        } else if (one.contains("履职差错登记")) {
                            workFlag = 3;
                            customAdapter.setData(mistakelists);
                            customAdapter.notifyDataSetChanged();
                        }
                    }
                    customAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {
                        @Override
                        public void onItemClick(int position, Mistakelist mistakeLis) {
                            // State 2 marks a record the user may not open. A toast is shown and
                            // no navigation happens.
                            if (mistakeLis.getState() == 2) {
                                ToastUtil.showLogToast(mContext, getResources().getString(R.string.no_permission_to_view_detail));
                                return;
                            }

                            // The route is chosen from the record's own type code, not from the
                            // selected tab. Unlisted codes do nothing on click.
                            int cIdType = mistakeLis.getType();
                            if (cIdType == 4) {
                                //查看被投诉信息
                                WorkExceptionUtils.toComplaintAcy(mContext, mistakeLis.getId(), mistakeLis.getsName());
                            } else if (cIdType == 3) {
                                //查看被申诉学生信息
                                WorkExceptionUtils.toAppealStuAcy(mContext, mistakeLis.getId());
                            } else if (cIdType == 6) {
                                //查看被申诉教师信息
                                WorkExceptionUtils.toAppealTeacherAcy(mContext, mistakeLis.getId());
                            } else if (cIdType == 2) {
                                //查看被追责信息
                                WorkExceptionUtils.toResponsAcy(mContext, startunusual, mistakeLis.getId());
                            } else if (cIdType == 1) {
                                //查看履职差错学生登记信息
                                WorkExceptionUtils.toMistakeStuAcy(mContext, mistakeLis.getId(), mistakeLis.getsName());
                            } else if (cIdType == 5) {
                                //查看履职差错教师登记信息
                                WorkExceptionUtils.toMistakeTeacherAcy(mContext, mistakeLis.getId());

                            }

                        }
                    });
                    final StudentCadreAdapter headerAdapter = new StudentCadreAdapter(mContext, mlist);
                    headerListView_nuusal.setAdapter(headerAdapter);
                    headerListView_nuusal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // position comes from the tab list itself, so it is always a valid
                            // index into mlist.
                            if (mlist.size() > 0) {
                                String one = mlist.get(position);
                                if (one.contains("被投诉")) {
                                    workFlag = 0;
                                    customAdapter.setData(complainlists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (one.contains("被申诉")) {
                                    workFlag = 1;
                                    customAdapter.setData(appeallists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (one.contains("被追责")) {
                                    workFlag = 2;
                                    customAdapter.setData(responlists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (one.contains("履职差错登记")) {
                                    workFlag = 3;
                                    customAdapter.setData(mistakelists);
                                    customAdapter.notifyDataSetChanged();
                                }
                            }
                            // The highlight moves even when no prefix matched, which keeps the
                            // selection in step with the tap.
                            headerAdapter.setCurrentPosition(position);
                            headerAdapter.notifyDataSetChanged();
                        }
                    });

                }
            }

            @Override
            public void noLogin() {

            }
        });

    }
    /**
     * Start and end are both datestartTime, so the full list covers the same single day as this
     * screen. They are null if datestartTime was never set in the shown code.
     */
    @OnClick({R.id.tv_more_workerror})
    public void onMoreWorkErrorClick(){
        Intent intent=new  Intent(SOMSchoolActivity.this,MoreWorkErrorActivity.class);
        intent.putExtra("startTime",datestartTime);
        intent.putExtra("endTime", datestartTime);
        intent.putExtra("type", startunusual);
        startActivity(intent);

    }

}
