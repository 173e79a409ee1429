package com.dalsarex.welvenia.UI.Main.fragment;
import android.graphics.Color;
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
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.GrowthDimensionData;
import com.dalsarex.welvenia.UI.Main.Model.GrowthDimensionDataitem;
import com.dalsarex.welvenia.UI.Main.Model.WebTaskTeacher;
import com.dalsarex.welvenia.UI.Main.Model.WebTaskTeacherItem;
import com.dalsarex.welvenia.UI.Main.Model.WeekComparedata;
import com.dalsarex.welvenia.UI.Main.Model.WeekComparedataItem;
import com.dalsarex.welvenia.UI.MainUser.fragment.ViewPagerFragment;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SomWeekStudentFragment extends ViewPagerFragment {



    private List<String> barChartrValueList = new ArrayList<>();
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
    @BindView(R.id.self_growth_student)
    RadarChart self_growth__teacher;

    @BindView(R.id.one_sit_cubwek_1_student)
    TextView one_sit_cubwek_1;
    @BindView(R.id.two_sit_cubwek_2_student)
    TextView two_sit_cubwek_2;
    @BindView(R.id.thress_sit_cubwek_3_student)
    TextView thress_sit_cubwek_3;
    @BindView(R.id.self_growth_student_2)
    RadarChart self_growth_teacher_2;
    @BindView(R.id.self_growth_student_3)
    BarChart self_growth_teacher_3;


    /**
     * Requests the weekly comparison for the given range and, on success, redraws the bar chart;
     * not-logged-in and failure results are dropped silently.
     */
    private void getContrastivestudent(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", endtime);
        // Type 1 is sent as an integer, not a string, so the serialized form depends on how the
        // map is encoded.
        map.put("type", 1);

        try {
            // The callback parses into the class field gson; a response whose data list is null is
            // ignored and the bar chart keeps its previous content.
            ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://campus.example:32070/appaction/app/som/teacherstudent/week/analysis", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    WeekComparedata weekcompdata = gson.fromJson(returnStr, WeekComparedata.class);
                    // A null body from gson would make weekcompdata itself null and this check
                    // would throw, which the surrounding try then swallows.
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

    /**
     * Builds the bar chart from the comparison items, one bar per item, with the item names as
     * x-axis labels.
     */
    private void updateContrativestudent(final List<WeekComparedataItem> listweekcompdataitem) {

        // These locals shadow the fields of the same name, so each response builds a fresh entry
        // and label list and the fields stay empty.
        ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
        List<String> barChartrValueList = new ArrayList<>();

        try {

            for (int i = 0; i < listweekcompdataitem.size(); i++) {
                // Only the first character of the rate string is charted, so "85%" plots as 8 and
                // "100" as 1; an empty rate throws and the whole chart update is abandoned in the
                // catch below.
                String eates = listweekcompdataitem.get(i).getRate().substring(0, 1);
                // Bars start at x = 1 rather than 0 so each bar's x value matches its label's
                // index in the formatter list, which has an empty entry at index 0.
                barChartrEntries.add(new BarEntry(i + 1, Float.parseFloat(eates)));
            }
            // Empty label for index 0 so the names line up with bars starting at x = 1
            barChartrValueList.add(0, "");
            for (int x = 0; x < listweekcompdataitem.size(); x++) {
                barChartrValueList.add(listweekcompdataitem.get(x).getName());
            }

            BarDataSet barDataSet = new BarDataSet(barChartrEntries, "");

            barDataSet.setColors(new int[]{getResources().getColor(R.color.main_color)});
            BarData mBarData = new BarData(barDataSet);

            mBarData.setBarWidth(0.6f);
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
            // One label per bar; with granularity 1 this keeps labels on whole x values so the
            // index formatter maps each to one name.
            xAxis.setLabelCount(barChartrEntries.size());

            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawLabels(true);
            xAxis.setGranularityEnabled(true);

            xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));


            YAxis leftAxis = self_growth_teacher_3.getAxisLeft();

            leftAxis.setSpaceTop(20f);
            leftAxis.setAxisMinimum(0f);
            // The y range is fixed at 0 to 100 regardless of the data, so the small single-digit
            // values from the rate parsing sit near the bottom.
            leftAxis.setAxisMaximum(100f);
            leftAxis.setLabelCount(5, false);

            YAxis rightAxis = self_growth_teacher_3.getAxisRight();
            rightAxis.setEnabled(false);
            Legend legend = self_growth_teacher_3.getLegend();

            legend.setDrawInside(false);
            legend.setFormSize(0f);


            self_growth_teacher_3.setScaleEnabled(false);

            self_growth_teacher_3.setFitBars(true);
            self_growth_teacher_3.setExtraBottomOffset(10f);
            self_growth_teacher_3.setExtraRightOffset(10f);

            // The animation is started before the data is set; it runs on whatever data the chart
            // holds when drawing begins.
            self_growth_teacher_3.animateY(700);
            // setData comes after the axis and legend setup, and the notify calls follow it so the
            // chart recomputes its bounds from the new entries before redrawing.
            self_growth_teacher_3.setData(mBarData);
            self_growth_teacher_3.getBarData().notifyDataChanged();
            self_growth_teacher_3.notifyDataSetChanged();
            self_growth_teacher_3.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests growth figures for the range, fills the three summary texts and draws the
     * seven-point growth radar.
     */
    private void getGrowthStudent(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();

        // The empty student name is sent on every request, so the server receives the key with no
        // value.
        map.put("studentName", "");
        map.put("start", startTime);
        map.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://campus.example:32070/appaction/studentManagement/work/self/growth/getStudentWorkDataGrowth", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                GrowthDimensionData growhdisments = gson.fromJson(returnStr, GrowthDimensionData.class);
                // Only the wrapper is null-checked; a missing data object makes the text updates
                // below throw.
                if (growhdisments != null) {
                    GrowthDimensionDataitem growhdismensiondataitem = growhdisments.getData();
                    // These three text views are shared with the task request, so whichever of the
                    // two responses arrives last decides what they show.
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

    /**
     * Styles the growth radar and sets its data; the axis label count is five while the data has
     * seven points.
     */
    private void setgrowhweekdataitem(GrowthDimensionDataitem growhdismensiondataitem) {
        self_growth_teacher_2.getDescription().setEnabled(false);
        self_growth_teacher_2.setWebLineWidth(1f);
        self_growth_teacher_2.setWebColor(Color.LTGRAY);
        self_growth_teacher_2.setWebLineWidthInner(1f);
        self_growth_teacher_2.setWebAlpha(100);
        // The data is set before the axis formatter is configured; notifyDataSetChanged at the end
        // makes the chart pick up the axis settings applied afterwards.
        setDataweekitemdata2(growhdismensiondataitem);
        XAxis xAxis = self_growth_teacher_2.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {
            private final String[] mActivities = new String[]{"学习表现", "品德操守", "社会公德", "行为习惯", "感恩尽孝"};

            @Override
            public String getFormattedValue(float value) {
                // The modulo wraps any x index back into the five names, so indices 5 and 6 of the
                // seven-point radar show the first two names again.
                return mActivities[(int) value % mActivities.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);
        YAxis yAxis = self_growth_teacher_2.getYAxis();
        yAxis.setLabelCount(5, false);
        yAxis.setTextSize(9f);
        yAxis.setDrawLabels(false);
        Legend legendweek = self_growth_teacher_2.getLegend();
        legendweek.setEnabled(false);
        self_growth_teacher_2.notifyDataSetChanged();
    }

    private void setDataweekitemdata2(GrowthDimensionDataitem growhdismensiondataitem) {
        ArrayList<RadarEntry> entries1 = new ArrayList<>();
        // Seven items are plotted on a web labelled with five names; any item value that is not a
        // number makes parseFloat throw, and nothing here catches it.
        entries1.add(0, new RadarEntry(Float.parseFloat(growhdismensiondataitem.getItem1())));
        entries1.add(1, new RadarEntry(Float.parseFloat(growhdismensiondataitem.getItem2())));
        entries1.add(2, new RadarEntry(Float.parseFloat(growhdismensiondataitem.getItem3())));
        entries1.add(3, new RadarEntry(Float.parseFloat(growhdismensiondataitem.getItem4())));
        entries1.add(4, new RadarEntry(Float.parseFloat(growhdismensiondataitem.getItem5())));
        entries1.add(5, new RadarEntry(Float.parseFloat(growhdismensiondataitem.getItem6())));
        entries1.add(6, new RadarEntry(Float.parseFloat(growhdismensiondataitem.getItem7())));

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
        data.setDrawValues(true);
        data.setValueTextColor(Color.WHITE);
        self_growth_teacher_2.setData(data);
        self_growth_teacher_2.invalidate();
    }


    /**
     * Requests task figures for the range, fills the three summary texts and draws the six-point
     * task radar.
     */
    private void getWebTaskStudent(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();

        map.put("studentName", "");
        map.put("start", startTime);
        map.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://campus.example:32070/appaction/studentManagement/work/self/growth/getStudentWorkDataTask", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                WebTaskTeacher webtaskteacher = gson.fromJson(returnStr, WebTaskTeacher.class);
                if (webtaskteacher != null) {
                    final WebTaskTeacherItem webtaskitem = webtaskteacher.getData();

                    // Same three text views as the growth response; the display depends on which
                    // request finishes later.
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

    /**
     * Styles the task radar, with one axis name per task rate entry.
     */
    private void getTaskitemdata(WebTaskTeacherItem webtaskitem) {
        self_growth__teacher.getDescription().setEnabled(false);
        self_growth__teacher.setWebLineWidth(1f);
        self_growth__teacher.setWebColor(Color.LTGRAY);
        self_growth__teacher.setWebLineWidthInner(1f);
        self_growth__teacher.setWebAlpha(100);
        setDataweekitemdata(webtaskitem);

        Legend legendweek = self_growth__teacher.getLegend();
        legendweek.setEnabled(false);

        XAxis xAxis = self_growth__teacher.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {
            private final String[] mActivities = new String[]{"早起签到", "每日一听", "日行一善", "日行6000步", "每日三省", "每日总结"};

            @Override
            public String getFormattedValue(float value) {
                // Six names for six entries, so the modulo only matters if the chart asks for an
                // index outside 0 to 5.
                return mActivities[(int) value % mActivities.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);
        YAxis yAxis = self_growth__teacher.getYAxis();
        yAxis.setLabelCount(6, false);
        yAxis.setTextSize(9f);
        yAxis.setDrawLabels(false);
        self_growth__teacher.notifyDataSetChanged();
    }

    private void setDataweekitemdata(WebTaskTeacherItem webtaskitem) {
        ArrayList<RadarEntry> entries1 = new ArrayList<>();
        // Entry order fixes which label each value sits under: index 3 is the introspection rate
        // but is labelled with the fourth name, and index 4 is the walk rate but gets the fifth
        // name.
        entries1.add(0, new RadarEntry(Float.parseFloat(webtaskitem.getSignRate())));
        entries1.add(1, new RadarEntry(Float.parseFloat(webtaskitem.getListenRate())));
        entries1.add(2, new RadarEntry(Float.parseFloat(webtaskitem.getGoodDeedRate())));
        entries1.add(3, new RadarEntry(Float.parseFloat(webtaskitem.getIntrospectionRate())));
        entries1.add(4, new RadarEntry(Float.parseFloat(webtaskitem.getFinishWalkRate())));
        entries1.add(5, new RadarEntry(Float.parseFloat(webtaskitem.getDailySummaryRate())));

        RadarDataSet set2 = new RadarDataSet(entries1, "");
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
        // Values are hidden on this radar, so the text size and colour below have no visible
        // effect while drawing stays off.
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);
        self_growth__teacher.setData(data);
        self_growth__teacher.invalidate();
    }

}
