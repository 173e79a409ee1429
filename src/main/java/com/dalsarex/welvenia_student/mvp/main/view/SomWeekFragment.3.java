package com.dalsarex.welvenia_student.mvp.main.view;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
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
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.Dimensiondata;
import com.dalsarex.welvenia_student.mvp.main.Model.DimensiondataItem;
import com.dalsarex.welvenia_student.mvp.main.Model.GrowthDimensionData;
import com.dalsarex.welvenia_student.mvp.main.Model.GrowthDimensionDataitem;
import com.dalsarex.welvenia_student.mvp.main.Model.GrowthScoreData;
import com.dalsarex.welvenia_student.mvp.main.Model.Historicaldata;
import com.dalsarex.welvenia_student.mvp.main.Model.ScorchData;
import com.dalsarex.welvenia_student.mvp.main.Model.ScorchItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.SomWeekTeacherStudnetData;
import com.dalsarex.welvenia_student.mvp.main.Model.SomWeekTeacherStudnetItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.WebTaskTeacher;
import com.dalsarex.welvenia_student.mvp.main.Model.WebTaskTeacherItem;
import com.dalsarex.welvenia_student.mvp.main.adapter.GrowthScoreAdapter;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.SinceAbnormalBarManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SomWeekFragment extends Fragment  {

    private String endtime;
    private Gson gson;


    /**
     * typeteachertopthress is sent as "ranking" by all three review requests, and typelvzhijiandu
     * as "type" by setWeekComparison. Neither value changes anywhere in this class.
     */
    private int typeteachertopthress = 0,typelvzhijiandu=2;



    /**
     * 根据选择的日期获取学生成长信息
     */
    private void getGrowthStudent(String stime,String etime) {

        Map<String,Object> parms = new HashMap<>();
        parms.put("studentName","");
        parms.put("start",stime);
        parms.put("end",etime);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_TEACHERWOEKDATAGROWTH, parms, new IsLoginCallback() {
            @Override
            public void login(String result) {

                GrowthDimensionData dimensionData = gson.fromJson(result,GrowthDimensionData.class);

                // Only the parsed response is checked for null. A response without data makes
                // getData() return null, and the setText calls then throw.
                if(dimensionData != null) {
                    GrowthDimensionDataitem dataitem = dimensionData.getData();

                    // This method and getWebTaskStudent write to the same three text views.
                    // Whichever response arrives last sets what is shown.
                    one_sit_cubwek_1.setText(dataitem.getWorkTarget());
                    two_sit_cubwek_2.setText(dataitem.getRealFinishCount());
                    thress_sit_cubwek_3.setText(dataitem.getAchievingRate());
                    setgrowhweekdataitem(dataitem);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * 作业自评测
     */

    private void getWebTaskStudent(String begin,String end) {


        Map<String,Object> parms = new HashMap<>();
        parms.put("studentName","");
        parms.put("start",begin);
        parms.put("end",end);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_WEEK_STUDENTWORKDATA, parms, new IsLoginCallback() {
            @Override
            public void login(String result) {

                WebTaskTeacher teacherItem = gson.fromJson(result,WebTaskTeacher.class);

                if(teacherItem != null) {
                    WebTaskTeacherItem webTaskTeacherItem = teacherItem.getData();

                    one_sit_cubwek_1.setText(webTaskTeacherItem.getWorkTarget());
                    two_sit_cubwek_2.setText(webTaskTeacherItem.getRealFinishCount());
                    thress_sit_cubwek_3.setText(webTaskTeacherItem.getAchievingRate());

                    getTaskitemdata(webTaskTeacherItem);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * 历史对比  获取历史数据对比信息
     * @param begin
     * @param end
     */

    @BindView(R.id.raderchart_som_week_career_3)
    BarChart raderchart_som_week_career_3;

    private void setHistorica(String begin,String end) {

        Map<String,Object> parms = new HashMap<>();
        parms.put("start",begin);
        parms.put("end",end);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WEEK_COMPARE, parms, new IsLoginCallback() {
            @Override
            public void login(String result) {

                Historicaldata historical = gson.fromJson(result,Historicaldata.class);

                // The response is not checked for null before getData() is called, so an empty
                // result throws here. Only a null data list is caught.
                if(historical.getData() == null) {
                    return;
                }

               List<Historicaldata.HistoricalItemdata> itemdatas = historical.getData();

                setHiitemdata(itemdatas);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    private void setHiitemdata(List<Historicaldata.HistoricalItemdata> itemdatas) {


        ArrayList<BarEntry> radar_date = new ArrayList<>();
        List<String> radar_date_x_lables = new ArrayList<>();

        // One value that does not parse stops the whole loop and leaves only the bars already
        // added. The labels loop below still adds every name, so the labels can outnumber the
        // bars.
        try {
            for (int i = 0; i < itemdatas.size(); i++) {
                // Entries start at x=1, not 0, so bar i sits under label i+1; the blank label
                // added first fills slot 0. Two items give bars at x=1 and x=2 under labels one
                // and two.
                radar_date.add(new BarEntry(i+1,Float.parseFloat(itemdatas.get(i).getValue())));
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        // This empty label fills x=0, which the axis minimum of 0 keeps on screen to the left of
        // the first bar. Removing it shifts every name one bar to the left.
        radar_date_x_lables.add("");
        for(int i = 0 ;i < itemdatas.size();i++) {
            radar_date_x_lables.add(itemdatas.get(i).getName());
        }
        BarDataSet radar_dataSet_cedule1 = new BarDataSet(radar_date,"");
        radar_dataSet_cedule1.setColors(new int[]{getResources().getColor(R.color.main_color)});

        BarData data = new BarData(radar_dataSet_cedule1);
        data.setBarWidth(0.6f);

        raderchart_som_week_career_3.getDescription().setEnabled(false);
        raderchart_som_week_career_3.setDrawGridBackground(false);
        raderchart_som_week_career_3.setDrawBarShadow(false);
        raderchart_som_week_career_3.setPinchZoom(false);
        // Value labels are drawn only while no more than five entries are visible.
        raderchart_som_week_career_3.setMaxVisibleValueCount(5);
        raderchart_som_week_career_3.setTouchEnabled(false);
        XAxis rader = raderchart_som_week_career_3.getXAxis();
        rader.setPosition(XAxis.XAxisPosition.BOTTOM);
        rader.setAxisMinimum(0f);
        rader.setGranularity(1f);
        rader.setTextSize(12f);
        rader.setTextColor(0xff000000);
        // The label count is the number of bars that parsed, not the number of names. The blank
        // label at x=0 is not counted.
        rader.setLabelCount(radar_date.size());
        rader.setDrawGridLines(false);
        rader.setDrawAxisLine(true);
        rader.setDrawLabels(true);
        rader.setGranularityEnabled(true);
        rader.setValueFormatter(new IndexAxisValueFormatter(radar_date_x_lables));
        YAxis leftAxis = raderchart_som_week_career_3.getAxisLeft();
        leftAxis.setSpaceTop(20f);
        // The Y axis is pinned at 0, so bars grow from zero. Space is left above the tallest bar
        // for the value text.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setLabelCount(5,false);


        YAxis rightAxis = raderchart_som_week_career_3.getAxisRight();
        rightAxis.setEnabled(false);
        Legend l = raderchart_som_week_career_3.getLegend();
        l.setDrawInside(false);
        // A form size of 0 hides the colour square, since the data set's label is empty.
        l.setFormSize(0f);


        raderchart_som_week_career_3.setScaleEnabled(false);
        // Fit bars adds half a bar width at each end, so the 0.6-wide bars at x=1 and x=n are not
        // cut off.
        raderchart_som_week_career_3.setFitBars(true);
        raderchart_som_week_career_3.setExtraBottomOffset(10);
        raderchart_som_week_career_3.setExtraRightOffset(10);
        raderchart_som_week_career_3.animateY(700);

        // This refreshes whatever data the chart already holds. The new data replaces it on the
        // next line.
        if (raderchart_som_week_career_3.getBarData() != null) {
            raderchart_som_week_career_3.getBarData().notifyDataChanged();
        }
        raderchart_som_week_career_3.setData(data);
        raderchart_som_week_career_3.invalidate();
    }

    @BindView(R.id.raderchart_som_week_career_2)
    RecyclerView raderchart_som_week_career_2;
    /**
     * 一周成长得分明细
     */

    private void setscoredetails(String begin,String end) {

        Map<String,Object> parms = new HashMap<>();
        parms.put("start",begin);
        parms.put("end",end);
        // Only the first page of five rows is asked for. A new adapter and layout manager are
        // built on every response, which replaces the previous list.
        parms.put("page",1);
        parms.put("size",5);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WEEK_DETAILS, parms, new IsLoginCallback() {
            @Override
            public void login(String result) {

                GrowthScoreData scoreData = gson.fromJson(result,GrowthScoreData.class);

                if(scoreData == null) {
                    return;
                }

                GrowthScoreAdapter adapter = new GrowthScoreAdapter(getActivity(),scoreData.getData());
                raderchart_som_week_career_2.setLayoutManager(new LinearLayoutManager(getActivity()));
                raderchart_som_week_career_2.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    @BindView(R.id.raderchart_som_week_career)
    RadarChart raderchart_som_week_career;
    /**
     * 维度分析  雷达图
     * @param begin
     * @param end
     */
    private void setzhiyeweidu(String begin,String end) {

        Map<String,Object> parms = new HashMap<>();
        parms.put("start",begin);
        parms.put("end",end);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_ANALYSIS, parms, new IsLoginCallback() {
            @Override
            public void login(String result) {

                Dimensiondata dimensiondata = gson.fromJson(result,Dimensiondata.class);

                // As in the other callbacks, a null parsed response throws at this getData() call.
                // Only a null data item returns early.
                if(dimensiondata.getData() == null) {
                    return;
                }

                DimensiondataItem dataItem = dimensiondata.getData();
                setDimensiondta(dataItem);
            }

            @Override
            public void onFailure(String error) {
                YLWLog.d(error);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    private void setDimensiondta(DimensiondataItem dataItem) {
        raderchart_som_week_career.getDescription().setEnabled(false);

        raderchart_som_week_career.setWebLineWidth(1f);
        raderchart_som_week_career.setWebColor(Color.LTGRAY);
        raderchart_som_week_career.setWebLineWidthInner(1f);
        raderchart_som_week_career.setWebAlpha(100);

        // The data is set here before the axis and legend are configured. The invalidate call
        // inside setDimensiondtacareer is the only redraw, so the settings below take effect on
        // the next draw.
        setDimensiondtacareer(dataItem);

        Legend l = raderchart_som_week_career.getLegend();
        l.setEnabled(false);

        XAxis xAxis = raderchart_som_week_career.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {

            private final String[] mActivities = new String[]{"为人师表", "行为世范", "尽忠职守", "奉公守纪", "团队建设", "突出业绩", "社会责任","创造效益"};

            @Override
            public String getFormattedValue(float value) {
                // The index wraps with the modulo, so a value of 8 gets the first name again
                // instead of going out of range. The eight names match the eight entries c1 to c8,
                // in that order.
                return mActivities[(int) value % mActivities.length];
            }
        });
        xAxis.setTextColor(0xff000000);
        YAxis yAxis = raderchart_som_week_career.getYAxis();
        yAxis.setLabelCount(8, false);
        yAxis.setTextSize(9f);
        yAxis.setDrawLabels(false);

        // This is the same legend that is disabled above, so these settings show nothing while it
        // stays disabled.
        Legend l_radario = raderchart_som_week_career.getLegend();
        l_radario.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l_radario.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l_radario.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l_radario.setDrawInside(false);
        l_radario.setXEntrySpace(7f);
        l_radario.setYEntrySpace(12f);
        l_radario.setTextColor(0xffffffff);
    }

    private void setDimensiondtacareer(DimensiondataItem dataItem) {
        ArrayList<RadarEntry> entries = new ArrayList<>();

        // The order of c1..c8 sets each value's angle on the radar, and it must stay in step with
        // the label array in the formatter. A value that is null or not numeric makes parseFloat
        // throw here, inside the network callback.
        entries.add(new RadarEntry(Float.parseFloat(dataItem.getC1())));
        entries.add(new RadarEntry(Float.parseFloat(dataItem.getC2())));
        entries.add(new RadarEntry(Float.parseFloat(dataItem.getC3())));
        entries.add(new RadarEntry(Float.parseFloat(dataItem.getC4())));
        entries.add(new RadarEntry(Float.parseFloat(dataItem.getC5())));
        entries.add(new RadarEntry(Float.parseFloat(dataItem.getC6())));
        entries.add(new RadarEntry(Float.parseFloat(dataItem.getC7())));
        entries.add(new RadarEntry(Float.parseFloat(dataItem.getC8())));

        RadarDataSet set24 = new RadarDataSet(entries, "");
        set24.setColor(Color.rgb(0,204,255));
        set24.setFillColor(Color.rgb(204,245,255));
        set24.setDrawFilled(true);
        // 255 * 180 / 255 is 180 in integer math, so the fill alpha is about 70% opaque.
        set24.setFillAlpha(255 * 180/255);
        set24.setLineWidth(2f);
        set24.setDrawHighlightCircleEnabled(true);
        set24.setDrawHighlightIndicators(false);
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set24);
        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        data.setValueTextColor(getResources().getColor(R.color.stu_color_77ee4ff));
        raderchart_som_week_career.setData(data);
        raderchart_som_week_career.invalidate();
    }


    @BindView(R.id.one_sit_cubwek_1)
    TextView one_sit_cubwek_1;
    @BindView(R.id.two_sit_cubwek_2)
    TextView two_sit_cubwek_2;
    @BindView(R.id.thress_sit_cubwek_3)
    TextView thress_sit_cubwek_3;

    @BindView(R.id.bar_chart_one_anvinoal)
    BarChart bar_chart_one_anvinoal;
    @BindView(R.id.barchart_som_week_record__anvinoal)
    BarChart barchart_som_week_record__anvinoal;

    /**
     * 点评--点评
     * @param begin
     * @param end
     */

    private void setReviewsPingjia(String begin,String end) {
        Map<String,Object> parm = new HashMap<>();
        parm.put("startDate",begin);
        // The end date comes from the endtime field, not from the end parameter. The dates sent
        // are whatever that field holds when this is called.
        parm.put("endDate",endtime);
        parm.put("ranking",typeteachertopthress);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_APPRAISING, parm, new IsLoginCallback() {
            @Override
            public void login(String result) {

                SomWeekTeacherStudnetData data = gson.fromJson(result,SomWeekTeacherStudnetData.class);

                if(data.getData() == null) {
                    return;
                }

                SomWeekTeacherStudnetItemData itemData = data.getData();
                List<String> teacherheader = itemData.getName();
                List<String> teacherconnt = itemData.getImgs();

                // The three review requests all end in evaluationdata with a name list and an
                // image list. Whichever reply arrives last decides what is shown.
                evaluationdata(teacherheader,teacherconnt);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * 显性评
     * @param begin
     * @param end
     */
    private void setExplicitPingXian(String begin,String end) {

        Map<String,Object> parm = new HashMap<>();
        parm.put("startDate",begin);
        parm.put("endDate",end);
        parm.put("ranking",typeteachertopthress);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_EVALUATE, parm, new IsLoginCallback() {
            @Override
            public void login(String result) {

                SomWeekTeacherStudnetData data = gson.fromJson(result,SomWeekTeacherStudnetData.class);

                if(data.getData() == null) {
                    return;
                }

                SomWeekTeacherStudnetItemData itemData = data.getData();
                List<String> teacherheader = itemData.getName();
                List<String> teacherconnt = itemData.getImgs();

                evaluationdata(teacherheader,teacherconnt);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * 一周点评里评价
     * @param startDate
     * @param endDate
     */
    private void setWeekSomAppraisal(String startDate,String endDate) {
        Map<String,Object> parms = new HashMap<>();
        parms.put("startDate",startDate);
        parms.put("endDate",endDate);
        parms.put("ranking",typeteachertopthress);
        // This request is sent with the application context, while the sibling requests use the
        // activity.
        ToolsUtil.needLogicIsLoginForPost(MyApp.getInstance().getApplicationContext(), HttpUrlUtil.SEARCH_EVALUTAION_APPRAISAL, parms, new IsLoginCallback() {
            @Override
            public void login(String result) {
                SomWeekTeacherStudnetData data = gson.fromJson(result,SomWeekTeacherStudnetData.class);
                if(data.getData() == null) {
                    return;
                }

                SomWeekTeacherStudnetItemData itemData = data.getData();
                List<String> teacherheader = itemData.getName();
                List<String> teacherconnt = itemData.getImgs();

                evaluationdata(teacherheader,teacherconnt);
            }

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * 作息正常 柱状图
     * @param begin
     * @param end
     */
    private void setWeekComparison(String begin,String end) {


        Map<String,Object> parm = new HashMap<>();
        parm.put("begin",begin);
        parm.put("end",end);
        // typelvzhijiandu is fixed at 2 here. The server reads it as the "type" key, and the begin
        // and end keys differ from the startDate and endDate used by the review requests.
        parm.put("type",typelvzhijiandu);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_WORK_ERROR_COMP, parm, new IsLoginCallback() {
            @Override
            public void login(String result) {

                ScorchData scorchData = gson.fromJson(result,ScorchData.class);

                if(scorchData == null) {
                    return;
                }

                // If the response has no data, itemData is null and the next lines throw.
                ScorchItemData itemData = scorchData.getData();

                // Each manager is given a chart and its list. Two new managers are built on every
                // response, and no reference to them is kept.
                new SinceAbnormalBarManager(MyApp.getInstance().getApplicationContext(), barchart_som_week_record__anvinoal, itemData.getManTimeList());
                new SinceAbnormalBarManager(MyApp.getInstance().getApplicationContext(), bar_chart_one_anvinoal, itemData.getResponList());
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String error) {

            }



        });
    }


}
