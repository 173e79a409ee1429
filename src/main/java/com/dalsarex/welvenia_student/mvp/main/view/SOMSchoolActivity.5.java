package com.dalsarex.welvenia_student.mvp.main.view;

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
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.activity.ExamDetailAty;
import com.dalsarex.welvenia_student.mvp.main.Model.JianDuData;
import com.dalsarex.welvenia_student.mvp.main.Model.JianDuItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.JianDuItemDatalist;
import com.dalsarex.welvenia_student.mvp.main.Model.Mistakelist;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChanger;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChangerItem;
import com.dalsarex.welvenia_student.mvp.main.Model.StartedData;
import com.dalsarex.welvenia_student.mvp.main.Model.StartedItemData;
import com.dalsarex.welvenia_student.mvp.main.adapter.AttendanceAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.StartedAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.SupervisionSomDayAdapter;
import com.dalsarex.welvenia_student.mvp.main.utils.WorkExceptionUtils;
import com.dalsarex.welvenia_student.mvp.main_task.adapter.StudentCadreAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path= "/studentModule/main/SOMSchoolActivity",name = "SOM报告")
public class SOMSchoolActivity extends BaseRequActivity {

    @BindView(R.id.college_houfen)
    RadioButton college_houfen;
    @BindView(R.id.student_houfen)
    RadioButton student_houfen;
    @BindView(R.id.teacher_radiobutton)
    RadioButton teacher_radiobutton;
    @BindView(R.id.ll_look_super_check)
    LinearLayout ll_look_super_check;
    @BindView(R.id.recyclerView_jiandu)
    RecyclerView recyclerView_jiandu;

    @BindView(R.id.som_day_layout_6)//工作异常层
            LinearLayout som_day_layout_6;

    @BindView(R.id.tv_more_workerror)//更多工作异常
            TextView tv_more_workerror;




    @BindView(R.id.headerListView_nuusal)//工作异常类型
            HorizontalListView headerListView_nuusal;
    @BindView(R.id.recycler_unusual)//工作异常列表
            RecyclerView recycler_unusual;



    @BindView(R.id.bar_chart_attendance_button)
    RadioButton bar_chart_attendance_button;
    @BindView(R.id.bar_chart_attendance_button_1)
    RadioButton bar_chart_attendance_button_1;
    @BindView(R.id.attendance_barchart)
    BarChart attendance_barchart;


    @BindView(R.id.ass_ranking_one_grade)
    RadioButton ass_ranking_one_grade;
    @BindView(R.id.ass_ranking_school_ra)
    RadioButton ass_ranking_school_ra;
    private String datestartTime;
    private JianDuItemData jianDuItemData;
    private SOMPeopleChangerItem somPeopleChangerItemChildren;
    private SOMPeopleChangerItem somPeopleChangerItemChildren4;






    private AttendanceAdapter attendanceAdapter;

    private int type;

    /**
     * The start and end are the same date, so the request covers a single day.
     */
    private void getCheckChange( int type, String dateTime) {
        Map map = new HashMap();
        map.put("type", type);
        map.put("start", dateTime);   //时间
        map.put("end", dateTime);
        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, HttpUrlUtil.STUDENT_SOM_PEOPLE_DATE,map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                SOMPeopleChanger peopleChanger = gson.fromJson(data, SOMPeopleChanger.class);
                // An empty or missing list leaves the chart, toggles and adapter showing their
                // previous contents.
                if (peopleChanger.getData() == null || peopleChanger.getData().size() <= 0)
                {
                    return;
                }
                List<SOMPeopleChangerItem> listweekcompdataitem = peopleChanger.getData();

                // The chart is rebuilt before the toggles are set, so it reflects the new response
                // even when fewer than four items come back.
                updateContrative(listweekcompdataitem);

                // Items 3 and 4 are not charted. Item 3 fills the first toggle and the attendance
                // list, and item 4 only labels the second toggle and is kept for later. With four
                // or fewer items, the later branches never run and the earlier values stay in
                // place.
                for (int i = 0; i < listweekcompdataitem.size(); i++) { //填充人次异动条形图数据
                    if (i == 3) {
                        SOMPeopleChangerItem weekcompdataitem = listweekcompdataitem.get(3);
                        bar_chart_attendance_button.setText(listweekcompdataitem.get(3).getName());
                        somPeopleChangerItemChildren = weekcompdataitem;
                        attendanceAdapter.setdata(listweekcompdataitem.get(3).getChild());
                        attendanceAdapter.notifyDataSetChanged();
                    }
                    if (i == 4) //第二个
                    {
                        SOMPeopleChangerItem weekcompdataitem = listweekcompdataitem.get(4);
                        bar_chart_attendance_button_1.setText(listweekcompdataitem.get(4).getName());

                        somPeopleChangerItemChildren4 = weekcompdataitem;
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String data) {

            }
        });

    }




    private void updateContrative(List<SOMPeopleChangerItem> listweekcompdataitem) {
        barChartrEntries.clear();
        barChartrValueList.clear();
        // Only items 0 to 2 become bars, at x = 1, 2 and 3. If fewer than three items arrive,
        // get() throws, the catch swallows it, and the bars added before it stay, so a two-item
        // list draws two bars.
        try {
            barChartrEntries.add(new BarEntry(1, listweekcompdataitem.get(0).getCount()));
            barChartrEntries.add(new BarEntry(2, listweekcompdataitem.get(1).getCount()));
            barChartrEntries.add(new BarEntry(3, listweekcompdataitem.get(2).getCount()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The empty label fills slot 0 of IndexAxisValueFormatter, because the bars sit at x = 1,
        // 2 and 3. With names "ABCDEFG" and "HIJKLMN", the labels become ["", "ABCDE", "HIJKL"],
        // and bar 1 shows "ABCDE".
        barChartrValueList.add("");
        for (int i = 0; i < listweekcompdataitem.size(); i++) {
            // Every item's name must have at least five characters, since substring(0, 5) throws
            // on a shorter one. Labels are added for all items even though only the first three
            // get bars, so index 4 and later never line up with a bar.
            String mm = listweekcompdataitem.get(i).getName().substring(0, 5);
            barChartrValueList.add(mm);

        }




        BarDataSet setComp1 = new BarDataSet(barChartrEntries, "");

        int[] colorsss= {getResources().getColor(R.color.main_color)};
        setComp1.setColors(colorsss);
        // Every bar label shows item 0's count, plus "人次", read from the list captured here, not
        // the bar's own value. An empty list gives blank labels.
        setComp1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (listweekcompdataitem.size()>0){
                    return String.valueOf(listweekcompdataitem.get(0).getCount()+"人次");
                }else {
                    return "";

                }

            }
        });//点的数字
        BarData data = new BarData(setComp1);
        data.setValueTextColor(getResources().getColor(R.color.dark_color)); //点的数字颜色
        data.setValueTextSize(12);
        data.setBarWidth(0.60f);
        attendance_barchart.getDescription().setEnabled(false);//下面的label详情
        attendance_barchart.setDrawGridBackground(false);
        attendance_barchart.setDrawBarShadow(false);
        attendance_barchart.setPinchZoom(false);
        attendance_barchart.setMaxVisibleValueCount(5); // 最多显示5个上面的数值
        attendance_barchart.setTouchEnabled(false);

        XAxis xAxis = attendance_barchart.getXAxis(); // 横轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //轴对齐
        xAxis.setAxisMinimum(0f); // 设置轴最小值
        xAxis.setGranularity(1f); // 禁止放大后x轴标签重绘
        xAxis.setTextSize(12);

        xAxis.setTextColor(Color.BLACK); //数字颜色
        // The label count equals the number of bars, so one label is drawn per integer x, together
        // with granularity 1.
        xAxis.setLabelCount(barChartrEntries.size()); // 这样才能显示正确 --- 这个才是 index 个数，不是distance
        xAxis.setDrawGridLines(false); // 与格子线有关系
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));


        YAxis yAxis = attendance_barchart.getAxisLeft(); // 禁用左边纵轴
        yAxis.setSpaceTop(20f);
        yAxis.setAxisMinimum(0f);// 设置轴最小值
        // The axis is fixed to 0 to 100, so counts above 100 draw past the top. The axis itself is
        // hidden.
        yAxis.setAxisMaximum(100f);
        yAxis.setLabelCount(5, false);
        yAxis.setEnabled(false);

        YAxis rightYAxis = attendance_barchart.getAxisRight(); // 禁用右边纵轴
        rightYAxis.setEnabled(false);
        Legend l = attendance_barchart.getLegend();
        l.setDrawInside(false);
        l.setFormSize(0);
        attendance_barchart.setScaleEnabled(false);
        attendance_barchart.setFitBars(true);
        attendance_barchart.setExtraBottomOffset(10f);
        attendance_barchart.setExtraRightOffset(10f);

        attendance_barchart.animateY(700);
        // Data is set last, after the axis and formatter setup, so the first draw uses these
        // settings. animateY is called just before it.
        attendance_barchart.setData(data);
    }


    private SupervisionSomDayAdapter jianDuAdapter;
    private int queryFlag=1;
    /**
     * It requests one day, on page 1 with a page size of 5. queryFlag is sent as it stands and is
     * always 1 here.
     */
    public void setjiandu(final int typejiandu, String dateTime) {
        Map map = new HashMap();
        map.put("begin", dateTime);
        map.put("end", dateTime);
        map.put("page", 1);
        map.put("size", 5);
        map.put("type", typejiandu);  //1 学生 2 教职工
        map.put("queryFlag", queryFlag);
        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, HttpUrlUtil.STUDENT_SOM_JIANDUJIANCHA,map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                JianDuData jianDuData = gson.fromJson(data, JianDuData.class);
                if (jianDuData.getData() != null) {
                    //检查
                    jianDuItemData = jianDuData.getData();
                    ass_ranking_one_grade.setText("今日扣分 " + jianDuItemData.getDecreaseTotal() + "分");
                    ass_ranking_school_ra.setText("今日加分" + jianDuItemData.getIncreaseTotal() + "分");
                    // The same three counters are relabelled by audience: 1 means student, class
                    // and dormitory; 2 means staff, department and faculty. Any other type leaves
                    // the old labels unchanged.
                    if (typejiandu == 1) {
                        teacher_radiobutton.setText("学生 " + jianDuItemData.getStTotal() + "人次");
                        student_houfen.setText("班级" + jianDuItemData.getCdTotal() + "次");
                        college_houfen.setText("宿舍" + jianDuItemData.getDmTotal() + "次");
                    } else if (typejiandu == 2) {
                        teacher_radiobutton.setText("教职工 " + jianDuItemData.getStTotal() + "人次");
                        student_houfen.setText("部门 " + jianDuItemData.getCdTotal() + "次");
                        college_houfen.setText("院系 " + jianDuItemData.getDmTotal() + "次");
                    }
                    // The "view more" row appears only when the total count is over 5, the page
                    // size sent in this request.
                    if (jianDuItemData.getStListCount() <= 5) {
                        ll_look_super_check.setVisibility(View.GONE);
                    } else {
                        ll_look_super_check.setVisibility(View.VISIBLE);
                    }
                    jianDuAdapter.setData(jianDuItemData.getStList());
                    // A new layout manager is set on every response.
                    recyclerView_jiandu.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    jianDuAdapter.notifyDataSetChanged();
                    // The click listener is re-registered on every response so that it captures
                    // the current typejiandu.
                    jianDuAdapter.setOnitemClickListener(new SupervisionSomDayAdapter.OnitemClickListener() {
                        @Override
                        public void onItemClick(int position, JianDuItemDatalist jianDuItemDatalist) { ///studentModule/old_class/StuEduWebViewAty
                            // Type 2 items open the web view with type "1", and the item's rid,
                            // cid and teacher id. Type 1 items open ExamDetailAty.
                            if (typejiandu == 2){
                                Bundle bundle=new Bundle();
                                bundle.putString("type","1");
                                bundle.putString("rid",jianDuItemDatalist.getRid());
                                bundle.putString("cid",jianDuItemDatalist.getCid());
                                bundle.putString("teacherid",jianDuItemDatalist.getTid());
                                ARouterHelper.getInstance()
                                        .build(SOMSchoolActivity.this,"/studentModule/old_class/StuEduWebViewAty",bundle,1);
                            }else  if (typejiandu == 1){
                                // getChildcheck() must hold an integer string, or parseInt throws
                                // a NumberFormatException.
                                ExamDetailAty.startDetail(SOMSchoolActivity.this,
                                        jianDuItemDatalist.getCid(), "0",
                                        jianDuItemDatalist.getClassid(), jianDuItemDatalist.getRuleid(),
                                        Integer.parseInt(jianDuItemDatalist.getChildcheck()),jianDuItemDatalist.getSource(),3);
                            }


                        }
                    });

                }


            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String data) {

            }
        });

    }
    int startunusual=2;
    private int workFlag=0;
    /**
     * It requests one day of work errors for the given type, on page 1 with 5 per page. The
     * response fills the category headers and the list below them.
     */
    public void setWorkError(int type, String dateTime) {
        Map map = new HashMap();
        map.put("begin", dateTime);   //时间
        map.put("end", dateTime);
        map.put("page", 1);
        map.put("size", 5);
        map.put("type", type);
        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, HttpUrlUtil.STUDENT_SOM_WOEKERROR,map, new IsLoginCallback() {
            @Override
            public void login(String data) {

                final StartedData startedData = gson.fromJson(data, StartedData.class);
                // A new adapter is created on every response and replaces the old one. Item clicks
                // and header clicks act on this instance, captured in the closures.
                final StartedAdapter customAdapter = new StartedAdapter(mContext);
                recycler_unusual.setLayoutManager(new LinearLayoutManager(mContext));
                recycler_unusual.setAdapter(customAdapter);

                customAdapter.notifyDataSetChanged();


                if (startedData.getData() != null) {
                    StartedItemData startedItemData = startedData.getData();
                    final List<Mistakelist> complainlists = startedItemData.getComplainList();
                    final List<Mistakelist> mistakelists = startedItemData.getMistakeList();
                    final List<Mistakelist> appeallists = startedItemData.getAppealList();
                    final List<Mistakelist> responlists = startedItemData.getResponList();
                    startedItemData.getTotal();  //总共的数量
                    int complainTotal = startedItemData.getComplainListTotal();
                    int appealtotal = startedItemData.getAppealListTotal();
                    int responseTotal = startedItemData.getResponListTotal();
                    int mistakeListTotal = startedItemData.getMistakeListTotal();
                    // The whole work-error section is hidden only when all four totals are zero.
                    if (complainTotal + appealtotal + responseTotal + mistakeListTotal == 0) { //都等于0
                        som_day_layout_6.setVisibility(View.GONE);
                    } else {
                        som_day_layout_6.setVisibility(View.VISIBLE);
                    }
                    tv_more_workerror.setVisibility(View.VISIBLE); //跟多异常显示
                    // "More" stays visible when any one category has more than 5 entries. That
                    // matches the page size of 5 sent in the request.
                    if (complainTotal <= 5 && appealtotal <= 5 && responseTotal <= 5 && mistakeListTotal <= 5) { //说明都显示完了
                        tv_more_workerror.setVisibility(View.GONE);
                    }

                    // Header labels embed their category keyword. The matching below relies on
                    // contains() with these exact keywords, so renaming a label breaks the
                    // selection of its list.
                    final List<String> tempList = new ArrayList<>();
                    if (complainTotal != 0) {
                        tempList.add("被投诉" + complainTotal + "人");
                    }
                    if (appealtotal != 0) {
                        tempList.add("被申诉" + appealtotal + "人");
                    }

                    if (responseTotal != 0) {
                        tempList.add("被追责" + responseTotal + "人");
                    }
                    if (mistakeListTotal != 0) {
                        tempList.add("履职差错登记" + startedItemData.getMistakeListTotal() + "人");
                    }
                    // The first non-zero category in the fixed order complaint, appeal,
                    // responsibility, mistake is selected at first. Its list is shown without the
                    // user tapping a header.
                    if (tempList.size() > 0) {
                        String category = tempList.get(0);
                        if (category.contains("被投诉")) {
                            workFlag=0;

                            customAdapter.setData(complainlists);
                            customAdapter.notifyDataSetChanged();
                        } else if (category.contains("被申诉")) {
                            workFlag=1;

                            customAdapter.setData(appeallists);
                            customAdapter.notifyDataSetChanged();
                        } else if (category.contains("被追责")) {
                            workFlag=2;

                            customAdapter.setData(responlists);
                            customAdapter.notifyDataSetChanged();
                        } else if (category.contains("履职差错登记")) {
                            workFlag=3;

                            customAdapter.setData(mistakelists);

                            customAdapter.notifyDataSetChanged();
                        }
                    }
                    customAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {
                        @Override
                        public void onItemClick(int position, Mistakelist data) { //识别工作异常的类型 1是失误 2 责任  3 申诉
                            // Items with state 2 show a no-permission toast and do not open a
                            // detail screen.
                            if (data.getState() == 2) {
                                ToastUtil.showLogToast(mContext, getResources().getString(R.string.no_permission_to_view_detail));
                                return;
                            }

                            // The item type picks the detail screen: 4 complaint, 3 student
                            // appeal, 6 teacher appeal, 2 responsibility, 1 student mistake, 5
                            // teacher mistake. Any other type does nothing.
                            int type = data.getType();
                            if (type == 4) {
                                WorkExceptionUtils.toComplaintAcy(mContext, data.getId(), data.getsName());
                            } else if (type == 3) {
                                WorkExceptionUtils.toAppealStuAcy(mContext, data.getId());
                            } else if (type == 6) {
                                WorkExceptionUtils.toAppealTeacherAcy(mContext, data.getId());
                            } else if (type == 2) {
                                // startunusual is the same value sent as "type" to the "more"
                                // screen.
                                WorkExceptionUtils.toResponsAcy(mContext, startunusual, data.getId());
                            } else if (type == 1) {
                                WorkExceptionUtils.toMistakeStuAcy(mContext, data.getId(), data.getsName());
                            } else if (type == 5) {
                                WorkExceptionUtils.toMistakeTeacherAcy(mContext, data.getId());
                            }
                        }
                    });
                    final StudentCadreAdapter schoolO_day_0 = new StudentCadreAdapter(mContext, tempList);
                    headerListView_nuusal.setAdapter(schoolO_day_0);
                    headerListView_nuusal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // position indexes tempList. That list holds only the non-zero
                            // categories, so position 0 is not always complaints.
                            if (tempList.size() > 0) {
                                String ss = tempList.get(position);
                                if (ss.contains("被投诉")) {
                                    workFlag=0;

                                    customAdapter.setData(complainlists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (ss.contains("被申诉")) {
                                    workFlag=1;

                                    customAdapter.setData(appeallists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (ss.contains("被追责")) {
                                    workFlag=2;

                                    customAdapter.setData(responlists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (ss.contains("履职差错登记")) {
                                    workFlag=3;

                                    customAdapter.setData(mistakelists);
                                    customAdapter.notifyDataSetChanged();
                                }
                            }
                            schoolO_day_0.setCurrentPosition(position);
                            schoolO_day_0.notifyDataSetChanged();

                        }
                    });


                }


            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String data) {

            }
        });


    }






    private ArrayList<BarEntry> barChartrEntries =new ArrayList<>();
    private List<String> barChartrValueList=new ArrayList<>();

    /**
     * It opens the full work-error list for the same single day and the same type value sent by
     * setWorkError.
     */
    @OnClick(R.id.tv_more_workerror)
    public void onMoreWorkErrorClick(){
        Intent intent=new Intent(this,MoreWorkErrorActivity.class);
        intent.putExtra("startTime",datestartTime);
        intent.putExtra("endTime",datestartTime);
        intent.putExtra("type",startunusual);
        startActivity(intent);
    }

}
