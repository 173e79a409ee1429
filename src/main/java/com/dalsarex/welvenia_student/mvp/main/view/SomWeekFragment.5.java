package com.dalsarex.welvenia_student.mvp.main.view;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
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
import com.dalsarex.welvenia_student.mvp.main.Model.GrowthDimensionData;
import com.dalsarex.welvenia_student.mvp.main.Model.GrowthDimensionDataitem;
import com.dalsarex.welvenia_student.mvp.main.Model.WebTaskTeacher;
import com.dalsarex.welvenia_student.mvp.main.Model.WebTaskTeacherItem;
import com.dalsarex.welvenia_student.mvp.main.Model.WeekComparedata;
import com.dalsarex.welvenia_student.mvp.main.Model.WeekComparedataItem;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment that fills two bar charts, two radar charts and three summary text views from server
 * responses covering the range between startTime and endtime.
 */
public class SomWeekFragment extends Fragment {

    int punishments = 1;
    private String startTime;
    private Gson gson;
    @BindView(R.id.one_sit_cubwek_1)
    TextView one_sit_cubwek_1;
    @BindView(R.id.two_sit_cubwek_2)
    TextView two_sit_cubwek_2;
    @BindView(R.id.thress_sit_cubwek_3)
    TextView thress_sit_cubwek_3;
    private String endtime;
    @BindView(R.id.self_growth__teacher)
    RadarChart self_growth__teacher;

    private int typeContrastive = 2;
    @BindView(R.id.self_growth_student_5)
    BarChart self_growth_student_5;
    @BindView(R.id.self_growth_teacher_3)
    BarChart self_growth_teacher_3;
    @BindView(R.id.self_growth_teacher_2)
    RadarChart self_growth_teacher_2;
    /**
     * Opens the detail list for the same range this fragment shows; punishments is passed as
     * "loadtype" and is 1 unless changed elsewhere.
     */
    @OnClick(R.id.tv_morepunishmenst_honornull)
    public void onMorePunishHonorClick() {
        Intent intent = new Intent(getActivity(), MorePunishmenHonorActivity.class);
        intent.putExtra("dateEndTimeTime", endtime);
        intent.putExtra("dateStartTime", startTime);
        intent.putExtra("loadtype",punishments);
        startActivity(intent);
    }

    /**
     * Requests the weekly comparison with the same "type" value as getContrastive but draws the
     * result into self_growth_student_5 instead of self_growth_teacher_3.
     */
    private void getContrastiveteacher(String startTime, String endtime) {
        Map<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("start", startTime);
        stringObjectHashMap.put("end", endtime);
        stringObjectHashMap.put("type", typeContrastive);
        try {
            ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_WEEK_ANALYSIS, stringObjectHashMap, new IsLoginCallback() {
                @Override
                public void login(String json) {
                    WeekComparedata sentWebStatistics = gson.fromJson(json, WeekComparedata.class);
                    // The chart is only redrawn when the response carries a data list; in noLogin
                    // and onFailure it keeps whatever it showed before.
                    if (sentWebStatistics.getData() != null) {
                        List<WeekComparedataItem> data = sentWebStatistics.getData();
                        updateContrativestudent(data);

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

    /**
     * Any exception while building or drawing is caught for the whole method, so a bad item leaves
     * this chart as it was rather than partly updated.
     */
    private void updateContrativestudent(List<WeekComparedataItem> data) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        List<String> list = new ArrayList<>();

        try {
            for (int i = 0; i < data.size(); i++) {
                String rate = data.get(i).getRate().substring(0, 1);

                // Bars start at x = 1, not 0, so each bar lines up with the label list below,
                // whose slot 0 is empty.
                entries.add(new BarEntry(i + 1, Float.parseFloat(rate)));
            }

            // The blank first label pairs with the axis minimum of 0. With three items, bars sit
            // at x = 1, 2, 3 and the labels are "", name1, name2, name3, so
            // IndexAxisValueFormatter shows name1 under the first bar.
            list.add(0, "");
            for (int i = 0; i < data.size(); i++) {

                list.add(data.get(i).getName());

            }

            BarDataSet dataSet = new BarDataSet(entries, "");


            dataSet.setColors(new int[]{getResources().getColor(R.color.main_color)});
            BarData data2 = new BarData(dataSet);
            data2.setBarWidth(0.6f);
            self_growth_student_5.getDescription().setEnabled(false);
            self_growth_student_5.setDrawGridBackground(false);
            self_growth_student_5.setDrawBarShadow(false);
            self_growth_student_5.setPinchZoom(false);
            self_growth_student_5.setMaxVisibleValueCount(5);
            self_growth_student_5.setTouchEnabled(false);

            XAxis xAxis = self_growth_student_5.getXAxis();

            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setAxisMinimum(0f);
            xAxis.setGranularity(1f);
            xAxis.setTextSize(12f);
            xAxis.setTextColor(Color.BLACK);
            // One label per bar; together with granularity 1 this keeps labels on whole x values
            // only.
            xAxis.setLabelCount(entries.size());
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawLabels(true);
            xAxis.setGranularityEnabled(true);
            xAxis.setValueFormatter(new IndexAxisValueFormatter(list));

            YAxis leftAxis = self_growth_student_5.getAxisLeft();
            leftAxis.setSpaceTop(20f);
            leftAxis.setAxisMinimum(0f);
            // The value axis is fixed to 0..100 whatever the data holds, so bars from different
            // weeks are drawn on the same scale.
            leftAxis.setAxisMaximum(100);
            leftAxis.setLabelCount(5, false);

            YAxis rightAxis = self_growth_student_5.getAxisRight();
            rightAxis.setEnabled(false);

            Legend l = self_growth_student_5.getLegend();
            l.setDrawInside(false);
            // A form size of 0 hides the legend's color box; the data set label is empty as well.
            l.setFormSize(0f);

            // make the x-axis fit exactly all bars
            self_growth_student_5.setScaleEnabled(false);
            self_growth_student_5.setFitBars(true);
            self_growth_student_5.setExtraBottomOffset(10f);
            self_growth_student_5.setExtraRightOffset(10f);


            self_growth_student_5.animateY(700);
            // setData is called after animateY; the refresh calls below make the chart recompute
            // its bounds from the new entries before drawing.
            self_growth_student_5.setData(data2);


            self_growth_student_5.getBarData().notifyDataChanged();
            self_growth_student_5.notifyDataSetChanged();
            self_growth_student_5.invalidate();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Same request as getContrastiveteacher; the result goes into self_growth_teacher_3.
     */
    private void getContrastive(String startTime, String endtime) {
        Map<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("start", startTime);
        stringObjectHashMap.put("end", endtime);
        stringObjectHashMap.put("type", typeContrastive);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_WEEK_ANALYSIS, stringObjectHashMap, new IsLoginCallback() {
            @Override
            public void login(String json) {
                WeekComparedata sentWebStatistics = gson.fromJson(json, WeekComparedata.class);
                if (sentWebStatistics.getData() != null) {
                    List<WeekComparedataItem> data = sentWebStatistics.getData();
                    updateContrative(data);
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

    /**
     * Unlike updateContrativestudent, only the entry loop is guarded here: if an item throws
     * partway through, the entries parsed before it are still drawn and the chart setup below
     * still runs.
     */
    private void updateContrative(List<WeekComparedataItem> data) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        List<String> list = new ArrayList<>();
        try {
            for (int i = 0; i < data.size(); i++) {


                String rate = data.get(i).getRate().substring(0, 1);

                entries.add(new BarEntry(i + 1, Float.parseFloat(rate)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Slot 0 is left blank so label index i + 1 matches the bar at x = i + 1.
        list.add(0, "");

        for (int i = 0; i < data.size(); i++) {

            list.add(data.get(i).getName());

        }

        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setColors(new int[]{getResources().getColor(R.color.main_color)});
        BarData data2 = new BarData(dataSet);
        data2.setBarWidth(0.6f);
        self_growth_teacher_3.getDescription().setEnabled(false);
        self_growth_teacher_3.setDrawGridBackground(false);
        self_growth_teacher_3.setDrawBarShadow(false);
        self_growth_teacher_3.setPinchZoom(false);
        self_growth_teacher_3.setMaxVisibleValueCount(5);
        self_growth_teacher_3.setTouchEnabled(false);

        XAxis xAxis = self_growth_teacher_3.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setLabelCount(entries.size());
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(list));

        YAxis leftAxis = self_growth_teacher_3.getAxisLeft();
        leftAxis.setSpaceTop(20f);
        leftAxis.setAxisMinimum(0f);
        // Fixed 0..100 scale, as in the student chart.
        leftAxis.setAxisMaximum(100);
        leftAxis.setLabelCount(5, false);

        YAxis rightAxis = self_growth_teacher_3.getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = self_growth_teacher_3.getLegend();
        l.setDrawInside(false);
        l.setFormSize(0f);

        // make the x-axis fit exactly all bars
        self_growth_teacher_3.setScaleEnabled(false);
        self_growth_teacher_3.setFitBars(true);
        self_growth_teacher_3.setExtraBottomOffset(10f);
        self_growth_teacher_3.setExtraRightOffset(10f);


        self_growth_teacher_3.animateY(700);
        self_growth_teacher_3.setData(data2);


        self_growth_teacher_3.getBarData().notifyDataChanged();
        self_growth_teacher_3.notifyDataSetChanged();
        self_growth_teacher_3.invalidate();


    }

    //（我的成长）实施相关
    private void getGrowthDimension(String startTime, String endtime) {

        Map<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("teacherName", "");
        stringObjectHashMap.put("start", startTime);
        stringObjectHashMap.put("end", endtime);
        // Both this request and getWebTaskTeacher write the same three text views, so when both
        // run, the one whose response arrives last decides what they show.
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_TEACHERWOEKDATAGROWTH, stringObjectHashMap, new IsLoginCallback() {
            @Override
            public void login(String json) {

                GrowthDimensionData 实施相关 = gson.fromJson(json, GrowthDimensionData.class);
                if (实施相关 != null) {
                    // The response object is checked for null, but its data item is used without a
                    // check.
                    GrowthDimensionDataitem data = 实施相关.getData();
                    one_sit_cubwek_1.setText(data.getWorkTarget());
                    two_sit_cubwek_2.setText(data.getRealFinishCount());
                    thress_sit_cubwek_3.setText(data.getAchievingRate());
                    // The radar chart is filled from the same item that supplied the three text
                    // values.
                    setgrowhweekdataitem(data);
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

    private void getWebTaskTeacher(String startTime, String endtime) {
        Map<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("teacherName", "");
        stringObjectHashMap.put("start", startTime);
        stringObjectHashMap.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_GETTEACHERWORKTASK, stringObjectHashMap, new IsLoginCallback() {
            @Override
            public void login(String json) {
                WebTaskTeacher sentWebTeacherData = gson.fromJson(json, WebTaskTeacher.class);
                if (sentWebTeacherData != null) {
                    // The data item is used without a null check, as in getGrowthDimension.
                    WebTaskTeacherItem data = sentWebTeacherData.getData();
                    one_sit_cubwek_1.setText(data.getWorkTarget());
                    two_sit_cubwek_2.setText(data.getRealFinishCount());
                    thress_sit_cubwek_3.setText(data.getAchievingRate());
                    // Feeds the six daily task rates into self_growth__teacher.
                    getTaskitemdata(data);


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

    /*
   实施相关__item
    */
    private void setgrowhweekdataitem(GrowthDimensionDataitem data) {
        self_growth_teacher_2.getDescription().setEnabled(false);
        self_growth_teacher_2.setWebLineWidth(1f);
        self_growth_teacher_2.setWebColor(Color.LTGRAY);
        self_growth_teacher_2.setWebLineWidthInner(1f);
        self_growth_teacher_2.setWebAlpha(100);
        setDataweekitemdata2(data);
        XAxis xAxis = self_growth_teacher_2.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {
            // The order of these seven labels must match the order item1..item7 are added in
            // setDataweekitemdata2: entry index n is labelled with mActivities[n].
            private final String[] mActivities = new String[]{"忠于职守", "立己达人", "学生培育", "班级管理", "教学技能", "视野情怀", "公益责任"};

            @Override
            public String getFormattedValue(float value) {
                // The modulo keeps the index inside the array if the chart asks for a value at or
                // past the label count; with seven labels, value 7 shows the first label again.
                return mActivities[(int) value % mActivities.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);

        YAxis yAxis = self_growth_teacher_2.getYAxis();
        yAxis.setLabelCount(5, false);
        yAxis.setTextSize(9f);
        yAxis.setDrawLabels(false);
        Legend l = self_growth_teacher_2.getLegend();
        l.setEnabled(false);
        self_growth_teacher_2.notifyDataSetChanged();
    }

    /**
     * Each item string must parse as a float; a null or non-numeric item throws here, and nothing
     * in this call chain catches it.
     */
    private void setDataweekitemdata2(GrowthDimensionDataitem data212) {
        ArrayList<RadarEntry> entries1 = new ArrayList<>();

        entries1.add(0, new RadarEntry(Float.parseFloat(data212.getItem1())));
        entries1.add(1, new RadarEntry(Float.parseFloat(data212.getItem2())));
        entries1.add(2, new RadarEntry(Float.parseFloat(data212.getItem3())));
        entries1.add(3, new RadarEntry(Float.parseFloat(data212.getItem4())));
        entries1.add(4, new RadarEntry(Float.parseFloat(data212.getItem5())));
        entries1.add(5, new RadarEntry(Float.parseFloat(data212.getItem6())));
        entries1.add(6, new RadarEntry(Float.parseFloat(data212.getItem7())));

        RadarDataSet set1 = new RadarDataSet(entries1, "");
        set1.setColor(Color.rgb(0, 204, 255));
        set1.setFillColor(Color.rgb(204, 245, 255));
        set1.setDrawFilled(true);
        set1.setFillAlpha(180);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);

        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        // Values are drawn on this radar chart but not on self_growth__teacher.
        data.setDrawValues(true);
        data.setValueTextColor(Color.WHITE);

        self_growth_teacher_2.setData(data);

        self_growth_teacher_2.invalidate();

    }

    /**
     * Styles self_growth__teacher and fills it with six daily task rates; as with the other radar
     * chart, data is set first and notifyDataSetChanged applies the axis settings afterward.
     */
    private void getTaskitemdata(WebTaskTeacherItem data3) {
        self_growth__teacher.getDescription().setEnabled(false);

        self_growth__teacher.setWebLineWidth(1f);
        self_growth__teacher.setWebColor(Color.LTGRAY);
        self_growth__teacher.setWebLineWidthInner(1f);
        self_growth__teacher.setWebAlpha(100);
        setDataweekitemdata(data3);
        Legend l = self_growth__teacher.getLegend();
        l.setEnabled(false);


        XAxis xAxis = self_growth__teacher.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {
            // Six labels, in the same order as the rates are added in setDataweekitemdata: sign,
            // listen, good deed, walk, introspection, daily summary.
            private final String[] mActivities = new String[]{"早起签到", "每日一听", "日行一善", "日行6000步", "每日三省", "每日总结"};

            @Override
            public String getFormattedValue(float value) {
                // With six labels, value 6 wraps to the first label.
                return mActivities[(int) value % mActivities.length];
            }
        });

        xAxis.setTextColor(Color.BLACK);

        YAxis yAxis = self_growth__teacher.getYAxis();
        // Six label steps, one per task dimension, though the labels themselves are hidden below.
        yAxis.setLabelCount(6, false);
        yAxis.setTextSize(9f);
        yAxis.setDrawLabels(false);
        self_growth__teacher.notifyDataSetChanged();
    }

    /**
     * Every rate string must parse as a float; a null or non-numeric rate throws and nothing in
     * this call chain catches it.
     */
    private void setDataweekitemdata(WebTaskTeacherItem data13) {
        ArrayList<RadarEntry> entries1 = new ArrayList<>();

        entries1.add(0, new RadarEntry(Float.parseFloat(data13.getSignRate())));
        entries1.add(1, new RadarEntry(Float.parseFloat(data13.getListenRate())));
        entries1.add(2, new RadarEntry(Float.parseFloat(data13.getGoodDeedRate())));
        entries1.add(3, new RadarEntry(Float.parseFloat(data13.getFinishWalkRate())));
        entries1.add(4, new RadarEntry(Float.parseFloat(data13.getIntrospectionRate())));
        entries1.add(5, new RadarEntry(Float.parseFloat(data13.getDailySummaryRate())));

        RadarDataSet set1 = new RadarDataSet(entries1, "");
        set1.setColor(Color.rgb(0, 204, 255));
        set1.setFillColor(Color.rgb(204, 245, 255));
        set1.setDrawFilled(true);
        set1.setFillAlpha(180);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);
        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        // Values are hidden on this chart, so only the filled shape and axis labels are shown.
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);

        self_growth__teacher.setData(data);

        self_growth__teacher.invalidate();

    }


}
