package com.dalsarex.welvenia.UI.Main.fragment;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.Dimensiondata;
import com.dalsarex.welvenia.UI.Main.Model.GrowthDimensionData;
import com.dalsarex.welvenia.UI.Main.Model.GrowthDimensionDataitem;
import com.dalsarex.welvenia.UI.Main.Model.GrowthScoreData;
import com.dalsarex.welvenia.UI.Main.Model.Historicaldata;
import com.dalsarex.welvenia.UI.Main.Model.SomWeekTeacherStudnetData;
import com.dalsarex.welvenia.UI.Main.Model.SomWeekTeacherStudnetItemData;
import com.dalsarex.welvenia.UI.Main.Model.WebTaskTeacher;
import com.dalsarex.welvenia.UI.Main.Model.WebTaskTeacherItem;
import com.dalsarex.welvenia.UI.Main.adapter.GrowthScoreAdapter;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.ruffian.library.widget.RImageView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Weekly statistics screen: loads growth, task, history, score, dimension and
 * appraisal data and binds it to the charts, the list and the avatar views.
 */
public class SomWeekFragment extends Fragment {
    @BindView(R.id.one_sit_cubwek_1)
    TextView one_sit_cubwek_1;
    @BindView(R.id.two_sit_cubwek_2)
    TextView two_sit_cubwek_2;
    @BindView(R.id.thress_sit_cubwek_3)
    TextView thress_sit_cubwek_3;
    @BindView(R.id.raderchart_som_week_career)
    RadarChart raderchart_som_week_career;
    @BindView(R.id.raderchart_som_week_career_2)
    RecyclerView raderchart_som_week_career_2;
    @BindView(R.id.raderchart_som_week_career_3)
    BarChart raderchart_som_week_career_3;
    @BindView(R.id.rname_som_week_2_facultyrating)
    TextView rname_som_week_2_facultyrating;
    @BindView(R.id.first_rname_2_facultyrating)
    TextView first_rname_2_facultyrating;
    @BindView(R.id.third_name_3_facultyrating)
    TextView third_name_3_facultyrating;
    @BindView(R.id.first_im_1_facultyrating)
    RImageView first_im_1_facultyrating;
    @BindView(R.id.secord_som_week_image_2_facultyrating)
    RImageView secord_som_week_image_2_facultyrating;
    @BindView(R.id.third_rimage_3_facultyrating)
    RImageView third_rimage_3_facultyrating;

    private Gson  gson;
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
    private List<String> barChartrValueList = new ArrayList<>();private String endtime;
    //排名
    private int typeteachertopthress = 0;
    private void getGrowthStudent(String startTime, String endtime) {

        //获取学生成长
        Map<String,Object> map = new HashMap<>();
        map.put("studentName","");
        map.put("start", startTime);
        map.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://api.school.example:32070/educiotaction/teacherManagement/work/self/growth/getTeacherWorkDataGrowth", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

            GrowthDimensionData  growhdisments = gson.fromJson(returnStr,GrowthDimensionData.class);
            if(growhdisments!=null) {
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

    private void getWebTaskStudent(String startTime, String endtime) { //任务获取学生

        Map<String,Object> map = new HashMap<>();
        map.put("studentName","");
        map.put("start", startTime);
        map.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://api.school.example:32070/educiotaction/studentManagement/work/self/growth/getStudentWorkDataTask", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                WebTaskTeacher  webtaskteacher = gson.fromJson(returnStr,WebTaskTeacher.class);
                if(webtaskteacher!=null) {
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


    private void setHistorica(String startTime, String endtime) {
        //历史对比
        Map<String,Object> map = new HashMap<>();

        map.put("start", startTime);
        map.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://api.school.example:32070/app/som/people/dev/week/compare", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                Historicaldata historical = gson.fromJson(returnStr,Historicaldata.class);
                if(historical.getData()!=null) {

                    List<Historicaldata.HistoricalItemdata> historitemdata = historical.getData();
                    setHiitemdata(historitemdata);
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

    private void setHiitemdata(List<Historicaldata.HistoricalItemdata> historitemdata) {
        //柱状图对比
        ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
        List<String> barChartrValueList = new ArrayList<>();
        try {
            for (int i = 0; i < historitemdata.size(); i++) {
                barChartrEntries.add(new BarEntry(i + 1, Float.parseFloat(historitemdata.get(i).getValue())));
            }
        }catch ( Exception e){
            e.printStackTrace();
        }
        barChartrValueList.add("");
        for (int i = 0; i < historitemdata.size(); i++) {
            barChartrValueList.add(historitemdata.get(i).getName());
        }
        BarDataSet barDataSet = new BarDataSet(barChartrEntries, "");
        barDataSet.setColors(new int[]{getResources().getColor(R.color.main_color)});
        BarData mBarData = new BarData(barDataSet);
        mBarData.setBarWidth(0.6f);
        raderchart_som_week_career_3.getDescription().setEnabled(false);
        raderchart_som_week_career_3.setDrawGridBackground(false);
        raderchart_som_week_career_3.setDrawBarShadow(false);
        raderchart_som_week_career_3.setPinchZoom(false);
        raderchart_som_week_career_3.setMaxVisibleValueCount(5);
        raderchart_som_week_career_3.setTouchEnabled(false);

        XAxis xAxis = raderchart_som_week_career_3.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setTextSize(12);
        xAxis.setTextColor(Color.BLACK);//设置交点字体颜色
        xAxis.setLabelCount(barChartrEntries.size());
        xAxis.setDrawGridLines(false);//设置竖线不显示
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));
        YAxis leftAxis = raderchart_som_week_career_3.getAxisLeft();
        leftAxis.setSpaceTop(20);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setLabelCount(5, false);
        raderchart_som_week_career_3.getAxisRight().setEnabled(false);// 右边的y轴不显示

        Legend legend = raderchart_som_week_career_3.getLegend();
        legend.setDrawInside(false);
        legend.setFormSize(0f);
        raderchart_som_week_career_3.setScaleEnabled(false);
        raderchart_som_week_career_3.setFitBars(true);
        raderchart_som_week_career_3.setExtraBottomOffset(10);
        raderchart_som_week_career_3.setExtraRightOffset(10);
        raderchart_som_week_career_3.animateY(700);

        if (raderchart_som_week_career_3.getBarData() != null) {
            raderchart_som_week_career_3.getBarData().notifyDataChanged();
        }
        raderchart_som_week_career_3.setData(mBarData);
        raderchart_som_week_career_3.invalidate();
    }

    private void setscoredetails(String startTime, String endtime) {
        //成长分数详情
        Map<String,Object> map = new HashMap<>();

        map.put("start", startTime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 5);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://api.school.example:32070/app/som/people/dev/week/details", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                GrowthScoreData growhscoredata = gson.fromJson(returnStr,GrowthScoreData.class);
                if(growhscoredata!=null) {
                    final GrowthScoreAdapter growthScoreAdapter = new GrowthScoreAdapter(getActivity(), growhscoredata.getData());
                    raderchart_som_week_career_2.setLayoutManager(new LinearLayoutManager(getActivity()));
                    raderchart_som_week_career_2.setAdapter(growthScoreAdapter);
                    growthScoreAdapter.notifyDataSetChanged();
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
    private void setzhiyeweidu(String startTime, String endtime) {
        //成长维度
        Map<String, Object> map = new HashMap<>();

        map.put("start", startTime);
        map.put("end", endtime);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://api.school.example:32070/app/som/people/dev/week/analysis", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                Dimensiondata dimensiondata = gson.fromJson(returnStr,Dimensiondata.class);
                if(dimensiondata.getData()!=null) {
                    Dimensiondata.DimensiondataItem dimensiondataItem = dimensiondata.getData();
                    setDimensiondta(dimensiondataItem);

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
    private void setDimensiondta(Dimensiondata.DimensiondataItem dimensiondataItem) {

        raderchart_som_week_career.getDescription().setEnabled(false);

        raderchart_som_week_career.setWebLineWidth(1f);
        raderchart_som_week_career.setWebColor(Color.LTGRAY);
        raderchart_som_week_career.setWebLineWidthInner(1f);
        raderchart_som_week_career.setWebAlpha(100);
        setDimensiondtacareer(dimensiondataItem);
        //Legend隐藏
        Legend l = raderchart_som_week_career.getLegend();
        l.setEnabled(false);

        XAxis xAxis = raderchart_som_week_career.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {

            private final String[] mActivities = new String[]{"为人师表", "行为世范", "尽忠职守", "奉公守纪", "团队建设", "突出业绩", "社会责任", "创造效益"};

            @Override
            public String getFormattedValue(float value) {
                return mActivities[(int) value % mActivities.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);

        YAxis yAxis = raderchart_som_week_career.getYAxis();
        yAxis.setLabelCount(8, false);
        yAxis.setTextSize(9f);
        yAxis.setDrawLabels(false);

        l = raderchart_som_week_career.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(12f);
        l.setTextColor(Color.WHITE);

    }

    private void setDimensiondtacareer(Dimensiondata.DimensiondataItem dimensiondataItem) {

        ArrayList<RadarEntry> entries2 = new ArrayList<>();

        entries2.add(new RadarEntry(0, dimensiondataItem.getC1()));
        entries2.add(new RadarEntry(1, dimensiondataItem.getC2()));
        entries2.add(new RadarEntry(2, dimensiondataItem.getC3()));
        entries2.add(new RadarEntry(3, dimensiondataItem.getC4()));
        entries2.add(new RadarEntry(4, dimensiondataItem.getC5()));
        entries2.add(new RadarEntry(5, dimensiondataItem.getC6()));
        entries2.add(new RadarEntry(6, dimensiondataItem.getC7()));
        entries2.add(new RadarEntry(7, dimensiondataItem.getC8()));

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
        data.setValueTextColor(Color.WHITE);

        raderchart_som_week_career.setData(data);
        raderchart_som_week_career.invalidate();
    }

    private void setReviewsPingjia(String startTime, String startTime1) {
        //评议考评
        Map<String, Object> map = new HashMap<>();

        map.put("startDate", startTime);
        map.put("endDate", endtime);
        map.put("ranking", typeteachertopthress);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://api.school.example:32070/app/som/staff/week/appraising", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                SomWeekTeacherStudnetData somweekteacherstudent = gson.fromJson(returnStr,SomWeekTeacherStudnetData.class);
                if(somweekteacherstudent.getData()!=null) {
                    SomWeekTeacherStudnetItemData somweekItemdata = somweekteacherstudent.getData();
                    List<String> namelist = somweekItemdata.getName();
                    List<String> imglist = somweekItemdata.getImgs();
                    for(int i =0;i<namelist.size();i++){
                        first_rname_2_facultyrating.setText(""+namelist.get(0));
                        rname_som_week_2_facultyrating.setText(""+namelist.get(1));
                        third_name_3_facultyrating.setText(""+namelist.get(2));
                    }
                    for(int i =0;i<imglist.size();i++){
                        ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),secord_som_week_image_2_facultyrating,""+imglist.get(1));
                        ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),first_im_1_facultyrating,""+imglist.get(0));
                        ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),third_rimage_3_facultyrating,""+imglist.get(2));
                    }
                }else {
                    first_rname_2_facultyrating.setText("");
                    rname_som_week_2_facultyrating.setText("");
                    third_name_3_facultyrating.setText("");
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),secord_som_week_image_2_facultyrating,R.mipmap.img_head_defaut);
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),first_im_1_facultyrating,R.mipmap.img_head_defaut);
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),third_rimage_3_facultyrating,R.mipmap.img_head_defaut);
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

    private void setExplicitPingXian(String startTime, String endtime) {
        //显性考评
        Map<String, Object> map = new HashMap<>();

        map.put("startDate", startTime);
        map.put("endDate", endtime);
        map.put("ranking", typeteachertopthress);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://api.school.example:32070/app/som/staff/week/evaluation/evaluate", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                SomWeekTeacherStudnetData somweekteacherstudent = gson.fromJson(returnStr,SomWeekTeacherStudnetData.class);
                if(somweekteacherstudent.getData()!=null) {
                    SomWeekTeacherStudnetItemData somweekItemdata = somweekteacherstudent.getData();
                    List<String> namelist = somweekItemdata.getName();
                    List<String> imglist = somweekItemdata.getImgs();
                    for(int i =0;i<namelist.size();i++){
                        first_rname_2_facultyrating.setText(""+namelist.get(0));
                        rname_som_week_2_facultyrating.setText(""+namelist.get(1));
                        third_name_3_facultyrating.setText(""+namelist.get(2));
                    }
                    for(int i =0;i<imglist.size();i++){
                        ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),secord_som_week_image_2_facultyrating,""+imglist.get(1));
                        ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),first_im_1_facultyrating,""+imglist.get(0));
                        ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),third_rimage_3_facultyrating,""+imglist.get(2));
                    }
                }else {
                    first_rname_2_facultyrating.setText("");
                    rname_som_week_2_facultyrating.setText("");
                    third_name_3_facultyrating.setText("");
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),secord_som_week_image_2_facultyrating,R.mipmap.img_head_defaut);
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),first_im_1_facultyrating,R.mipmap.img_head_defaut);
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),third_rimage_3_facultyrating,R.mipmap.img_head_defaut);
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
