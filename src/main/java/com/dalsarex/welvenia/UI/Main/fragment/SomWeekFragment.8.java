package com.dalsarex.welvenia.UI.Main.fragment;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.MessageEvent;
import com.dalsarex.welvenia.UI.Main.Model.OrganizationalData;
import com.dalsarex.welvenia.UI.Main.Model.OrganizationalItemData;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChanger;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChangerItem;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementData;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementItemData;
import com.dalsarex.welvenia.UI.Main.adapter.CustomAdapter;
import com.dalsarex.welvenia.UI.MainTask.adapter.SchoolOrganizationAdapter;
import com.dalsarex.welvenia.Utils.CustomXAxisRenderer;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.TransFragmentUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SomWeekFragment extends Fragment {

    private Gson gson;

    //折线图定制
    @BindView(R.id.line_chart_approval_management)
    LineChart mLineChart;

    //堆积图定制
    @BindView(R.id.bar_chart_organization_construction)
    BarChart mBarChart;

    @BindView(R.id.bar_chart_staff_0)
    RadioButton bar_chart_staff_0;

    //隐藏和显示父布局
    @BindView(R.id.layout_som_week_1)
    LinearLayout layout_som_week_1;
    @BindView(R.id.layout_som_week_2)
    LinearLayout layout_som_week_2;
    @BindView(R.id.layout_som_week_3)
    LinearLayout layout_som_week_3;
    @BindView(R.id.layout_som_week_4)
    LinearLayout layout_som_week_4;


    //出勤率不正常提醒
    @BindView(R.id.som_week_since_abnormal)
    LinearLayout som_week_since_abnormal;
    //教师自我成长
    @BindView(R.id.self_growth_id)
    TextView self_growth_id;
    //蜘蛛网
    @BindView(R.id.som_week_cobweb)
    LinearLayout som_week_cobweb;


    @BindView(R.id.ll_people_change)
    LinearLayout ll_people_change;

    //切换条件
    @BindView(R.id.radio_group_career)
    RadioGroup radio_group_career;

    //职业发展
    @BindView(R.id.som_week_career_development_points)
    LinearLayout som_week_career_development_points;
    //教职工评比
    @BindView(R.id.som_week_facultyrating)
    LinearLayout som_week_facultyrating;
    //教职工
    @BindView(R.id.text_facultyation)
    TextView text_facultyation;

    @BindView(R.id.som_week_teacher)
    LinearLayout som_week_teacher;

    @BindView(R.id.som_week_footview)
    LinearLayout som_week_footview;

    @BindView(R.id.tvDormHouse_1s)
    TextView tvDormHouse;
    @BindView(R.id.tvSiesta_1s)
    TextView tvSiesta;

    @BindView(R.id.radio_group_cob_web)
    RadioGroup radio_group_cob_web;

    @BindView(R.id.radio_group_cob_web_abnormal)
    RadioGroup radio_group_cob_web_abnormal;

    @BindView(R.id.radio_group_som_week_supervision)
    RadioGroup radio_group_som_week_supervision;

    @BindView(R.id.radio_group_student_1)
    RadioGroup radio_group_student_1;

    //班级表扬
    @BindView(R.id.som_week_rewardss)
    LinearLayout som_week_rewardss;

    @BindView(R.id.som_week_functions)
    LinearLayout som_week_functions;

    @BindView(R.id.headlistview_som_day_1)
    HorizontalListView headlistview_som_day_1 ;

    @BindView(R.id.recycler_som_week_1)
    RecyclerView recycler_som_week_1 ;
    private CustomAdapter customAdapterday_1 ;

    int Personneltype = 2 ;
    private String startTime ;
    private String endtime ;
    SomWeekStudentFragment studentFragment ;

    int punishments = 1 ;
    int typeredblack = 1 ;
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
    private List<String> barChartrValueList = new ArrayList<>();
    private int typeteachertopthress = 0 ;
    int typequantitative = 1 ;
    private int typelvzhijiandu = 2 ;
    private int typeContrastive = 2 ;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(final MessageEvent messageEvent)
    {
        String message = messageEvent.getMessage();
        if(message.equals("2")){
            weekteacherstudentfunction = 2 ;
            Personneltype = 3 ;
            attendancetype = 3 ;
            som_week_teacher.setVisibility(View.GONE);
            if(studentFragment == null)
            {
                studentFragment = new SomWeekStudentFragment();
                tf.addFragment(R.id.somweek_student,studentFragment);
                tf.showFragment(studentFragment);
            }else{
                tf.showFragment(studentFragment) ;
            }

        }else if(message.equals("1")){
            weekteacherstudentfunction = 1 ;
            Personneltype = 2 ;
            attendancetype = 1 ;
            som_week_teacher.setVisibility(View.VISIBLE);
            if(studentFragment != null){
                tf.hideFragment(studentFragment) ;
            }
        }else{
            weekteacherstudentfunction = 3 ;
            som_week_teacher.setVisibility(View.GONE);
            if(studentFragment != null){
                tf.hideFragment(studentFragment) ;
            }
        }
        showLayoutType();
    }

    int weekteacherstudentfunction = 2 ;
    private void showLayoutType() {
        if(weekteacherstudentfunction == 1){
            layout_som_week_1.setVisibility(View.VISIBLE);
            layout_som_week_2.setVisibility(View.VISIBLE);
            layout_som_week_3.setVisibility(View.VISIBLE);
            layout_som_week_4.setVisibility(View.VISIBLE);
            som_week_since_abnormal.setVisibility(View.VISIBLE);
            self_growth_id.setText("教师自我成长");
            som_week_cobweb.setVisibility(View.VISIBLE);
            som_week_career_development_points.setVisibility(View.VISIBLE);
            som_week_rewardss.setVisibility(View.VISIBLE);
            som_week_facultyrating.setVisibility(View.VISIBLE);
            text_facultyation.setText("教职工评比");
            bar_chart_staff_0.setVisibility(View.VISIBLE);
            som_week_footview.setVisibility(View.VISIBLE);
            SomWeekAttendance(startTime,endtime);
            som_week_functions.setVisibility(View.GONE);

            //常量值数据初始化
            typeContrastive = 2;
            typelvzhijiandu = 2 ;
            typeredblack = 1 ;
            typestaff = 2 ;
            punishments = 2 ;
            typeteachertopthress = 0 ;
            //其他调用的方法
            PersonnelSomWeek(startTime,endtime);
            radio_group_cob_web.check(R.id.bar_group_cob_web_task);
            tvDormHouse.setSelected(true);
            tvSiesta.setSelected(false);
            setWeekplan(typeredblack,startTime,endtime);

            radio_group_som_week_supervision.check(R.id.bar_group_som_week_supervision_2);

            radio_group_cob_web_abnormal.check(R.id.bar_group_cob_web_task_abnormal);
            getWebTaskTeacher(startTime,endtime);

            radio_group_career.check(R.id.bar_chart_career_points_1);
            somweekrewardList(startTime,endtime);

            radio_group_student_1.check(R.id.bar_chart_staff_0);
            setWeekshowSinceAbnormal(startTime,endtime);
            //蜘蛛网
            setzhiyeweidu(startTime,endtime);
            //教职工评比
            setWeekSomAppraisal(startTime,endtime);

        }else if(weekteacherstudentfunction == 2 ) {
            typeredblack = 1 ;
            typelvzhijiandu = 1 ;
            typeContrastive = 1 ;
            typestaff = 1 ;
            typequantitative = 1 ;
            typeteachertopthress = 0 ;
            som_week_functions.setVisibility(View.GONE);
        }else if(weekteacherstudentfunction == 3){
            som_week_teacher.setVisibility(View.GONE);
            layout_som_week_1.setVisibility(View.GONE);
            layout_som_week_2.setVisibility(View.GONE);
            layout_som_week_3.setVisibility(View.GONE);
            layout_som_week_4.setVisibility(View.GONE);
            som_week_since_abnormal.setVisibility(View.GONE);
            self_growth_id.setText("教师自我成长");
            som_week_cobweb.setVisibility(View.GONE);
            som_week_career_development_points.setVisibility(View.GONE);
            som_week_rewardss.setVisibility(View.GONE);
            som_week_facultyrating.setVisibility(View.GONE);
            text_facultyation.setText("教职工评比");
            som_week_footview.setVisibility(View.GONE);
            som_week_functions.setVisibility(View.VISIBLE);
        }
        updateDataByType(startTime,endtime);
    }
    private TransFragmentUtil tf ;
    private void PersonnelSomWeek(String startweek, String endweek) {
        Map<String, Object> map = new HashMap<>();
        map.put("type",Personneltype);
        map.put("start",startweek);
        map.put("end",endweek);
        map.put("page",1);
        map.put("size",5);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://school-api.example:32070/app/som/people/change", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
              SOMPeopleChanger sompeoplechanger = gson.fromJson(returnStr, SOMPeopleChanger.class);
              int total = sompeoplechanger.getTotal();
              ll_people_change.setVisibility(View.VISIBLE);
              if(total == 0){
                  ll_people_change.setVisibility(View.GONE);
              }
                customAdapterday_1.clearData();
                customAdapterday_1.notifyDataSetChanged();
                List<String> list = new ArrayList<>() ;
                list.clear() ;
                schoolO_day_1 = new SchoolOrganizationAdapter(getActivity(),list) ;
                headlistview_som_day_1.setAdapter(schoolO_day_1);
              if(sompeoplechanger.getData() != null && sompeoplechanger.getData().size()>0){
                  final List<SOMPeopleChangerItem> Sompchangeritem = sompeoplechanger.getData() ;
                  recycler_som_week_1.setLayoutManager(new LinearLayoutManager(getActivity()));
                  customAdapterday_1.setData(Sompchangeritem.get(0).getChild());
                  customAdapterday_1.notifyDataSetChanged();

                  for(int i=0 ; i<sompeoplechanger.getData().size() ;  i++){
                      SOMPeopleChangerItem som = sompeoplechanger.getData().get(i) ;
                      list.add(som.getName());
                  }
                    schoolO_day_1.setImages(list);
                    schoolO_day_1.notifyDataSetChanged();
                  headlistview_som_day_1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                      @Override
                      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            SOMPeopleChangerItem sompchangeritem= Sompchangeritem.get(position) ;
                          schoolO_day_1.setCurrentPosition(position);
                          schoolO_day_1.notifyDataSetChanged();
                          customAdapterday_1.setData(sompchangeritem.getChild());
                          customAdapterday_1.notifyDataSetChanged();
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
    private SchoolOrganizationAdapter schoolO_day_1 = null ;
    int attendancetype = 1 ;

    int typestaff = 2 ;

    public void setExamine(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("start",startTime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://school-api.example:32070/app/som/functional/management/approve", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                final SomStatementData courseData = gson.fromJson(returnStr , SomStatementData.class) ;
                if(courseData.getData() != null ){
                    setDataLinNew(courseData);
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


    private void setDataLinNew(SomStatementData mData) {
        List<SomStatementItemData> data = mData.getData();
        if(data.size() == 0){
            return;
        }
        List<Float> yVaule = new ArrayList<>();
        List<String> xName = new ArrayList<>();
        for(int i=0 ; i<data.size() ; i++){
            String name = data.get(i).getName();
            String[] s = name.split(" ");
            xName.add(s[0]);
            if(s.length>1){
                yVaule.add(Float.parseFloat(s[1].replace("单","")));
            }
        }
        mLineChart.getDescription().setEnabled(false);
        List<Entry> schoolEntries = new ArrayList<Entry>();
        for (int i = 0; i < yVaule.size(); i++) {
            schoolEntries.add(new Entry(i, yVaule.get(i)));
        }
        LineDataSet schoolSet = new LineDataSet(schoolEntries, "");
        schoolSet.setDrawFilled(true);
        schoolSet.setFillColor(Color.parseColor("#00CCFF"));
        schoolSet.setColor(Color.parseColor("#00CCFF"));//线条的颜色
        schoolSet.setCircleRadius(4f);
        schoolSet.setCircleHoleRadius(0f);
        schoolSet.setLineWidth(2f);
        schoolSet.setCircleColor(Color.parseColor("#00CCFF"));//设置焦点圆心的颜色
        schoolSet.setValueTextColor(Color.parseColor("#00CCFF"));
        schoolSet.enableDashedLine(0f,0f,0f);

        mLineChart.getDescription().setEnabled(false);
        mLineChart.setDrawGridBackground(false);
        mLineChart.setExtraRightOffset(30f);

        XAxis xAxis = mLineChart.getXAxis();
        mLineChart.setXAxisRenderer(new CustomXAxisRenderer(mLineChart.getViewPortHandler(), mLineChart.getXAxis(), mLineChart.getTransformer(YAxis.AxisDependency.LEFT)));
        ArrayList<String> xValueList = new ArrayList<>();
        for (int i = 0; i <xName.size(); i++) {
            xValueList.add( xName.get(i));
        }
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValueList));
        xAxis.setTextSize(10f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setLabelCount(5, false);
        xAxis.setGranularity(1.0f);
        xAxis.setGranularityEnabled(true);
        xAxis.setAxisLineColor(Color.WHITE);

        YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.setAxisLineColor(Color.parseColor("#00000000"));
        leftAxis.setTextColor(Color.parseColor("#ffffff"));
        leftAxis.setLabelCount(5,false);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = mLineChart.getAxisRight();
        rightAxis.setAxisMaximum(100f);
        rightAxis.setEnabled(false);

        List<ILineDataSet> dataSetsTo = new ArrayList<>();
        dataSetsTo.add(schoolSet);
        LineData lineData = new LineData(dataSetsTo);
        mLineChart.setDragEnabled(true);
        mLineChart.setPinchZoom(false);
        mLineChart.setMaxVisibleValueCount(60);
        mLineChart.setScaleEnabled(false);
        mLineChart.setDragEnabled(true);
        mLineChart.setHighlightPerDragEnabled(true);
        mLineChart.setDrawGridBackground(false);
        mLineChart.setBorderColor(Color.WHITE);

        Legend legend = mLineChart.getLegend();
        legend.setDrawInside(false);
        legend.setFormSize(0);

        float ratio = (float) xValueList.size() / (float) 4;
        mLineChart.zoom(ratio, 1f, 0f, 0f);
        mLineChart.setExtraBottomOffset(10f);
        mLineChart.animateX(750);
        mLineChart.setData(lineData);
        mLineChart.invalidate();

    }


    public void setorganizational(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("start",startTime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://school-api.example:32070/app/som/functional/management/organization", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                OrganizationalData organizationalData = gson.fromJson(returnStr, OrganizationalData.class);
                if(organizationalData.getData() != null){
                    updataXBarChartNew(organizationalData);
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

    public void updataXBarChartNew(OrganizationalData moldData) {

        final ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
        List<String> barChartrValueList = new ArrayList<>();
        final List<OrganizationalItemData> data = moldData.getData();
        barChartrValueList.add("");
        for(int i=0 ; i<data.size() ; i++){
            barChartrEntries.add(new BarEntry(i+1,data.get(i).getCount()));
            barChartrValueList.add(data.get(i).getName());
        }
        BarDataSet barDataSet = new BarDataSet(barChartrEntries, "");
        barDataSet.setColors(new int[]{getResources().getColor(R.color.main_color)});
        barDataSet.setValueTextSize(10f);
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });

        BarData mBarData = new BarData(barDataSet);
        mBarData.setBarWidth(0.6f);
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setPinchZoom(false);
        mBarChart.setMaxVisibleValueCount(5);
        mBarChart.setTouchEnabled(false);

        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setLabelCount(barChartrEntries.size());
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));

        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setSpaceTop(20f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setLabelCount(5,false);

        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend legend = mBarChart.getLegend();
        legend.setDrawInside(false);
        legend.setFormSize(0);

        mBarChart.setScaleEnabled(false);
        mBarChart.setFitBars(true);
        mBarChart.setExtraBottomOffset(10f);
        mBarChart.setExtraRightOffset(10f);
        mBarChart.animateY(700);
        mBarChart.setData(mBarData);
        mBarChart.invalidate();
    }


}
