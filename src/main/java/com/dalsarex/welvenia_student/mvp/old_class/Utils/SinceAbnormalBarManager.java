/*
 * Draws a list of Mantimelist items as a bar chart on the given BarChart as soon as the object is
 * built. The constructor stores the context, chart and list, then calls initData once. initData
 * makes one bar per item at x = index + 1, with height getValue() and an x-axis label from
 * getWeek(). It then styles the axes, legend and offsets, hands the data to the chart and redraws
 * it. No public method refills the lists, so showing new data takes a new instance.
 */
package com.dalsarex.welvenia_student.mvp.old_class.Utils;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.Mantimelist;

import java.util.ArrayList;
import java.util.List;

public class SinceAbnormalBarManager {

    public Context context;
    BarChart bar_chart_one_anvinoal;
    /**
     * Filled only by initData; x values start at 1 so each bar lines up with its label in the list
     * below.
     */
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
    /**
     * Index 0 holds an empty label and index k holds the week of item k-1, matching the bar at x =
     * k.
     */
    private List<String> barChartrValueList = new ArrayList<>();

    List<Mantimelist> list;

    public SinceAbnormalBarManager(Context context, BarChart bar_chart,List<Mantimelist> list) {
        this.context = context;
        this.bar_chart_one_anvinoal = bar_chart;
        this.list = list;

        // initData reads the three fields just assigned, so it has to run after them.
        initData();
    }


    private void initData() {

        try {
            for (int i = 0; i < list.size(); i++) {
                // Item 0 becomes the bar at x = 1 and item 1 the bar at x = 2; with three items
                // the bars sit at 1, 2 and 3, and x = 0 stays empty.
                barChartrEntries.add(new BarEntry((i+1), list.get(i).getValue()));
            }
        }catch (Exception e){
            // An exception while reading an item stops adding bars, but the rest of the set-up
            // still runs; the stack trace is only printed.
            e.printStackTrace();
        }

        // IndexAxisValueFormatter maps x value k to list index k, so this blank entry takes index
        // 0. For weeks 10, 11 and 12 the list is "", "10", "11", "12", and the bar at x = 2 is
        // labelled "11".
        barChartrValueList.add("");
        for (int i = 0; i < list.size(); i++) {
            barChartrValueList.add(String.valueOf(list.get(i).getWeek()));
        }

        BarDataSet barDataSet = new BarDataSet(barChartrEntries, "");
        barDataSet.setColors(new int[]{context.getResources().getColor(R.color.main_color)});//颜色

        BarData mBarData = new BarData(barDataSet);
        // Width is in x-axis units, so with bars one unit apart, 0.6 leaves a gap of 0.4 between
        // neighbours.
        mBarData.setBarWidth(0.6f); // set custom bar width


        // 隐藏描述信息
        bar_chart_one_anvinoal.getDescription().setEnabled(false);

        bar_chart_one_anvinoal.setDrawGridBackground(false);
        bar_chart_one_anvinoal.setDrawBarShadow(false);
        bar_chart_one_anvinoal.setPinchZoom(false);
        // Values are drawn above the bars only while there are fewer than 5 entries, because
        // scaling is off and the scale stays 1.
        bar_chart_one_anvinoal.setMaxVisibleValueCount(5);
        bar_chart_one_anvinoal.setTouchEnabled(false);
        XAxis xAxis = bar_chart_one_anvinoal.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// 设置 X轴 显示在 下方
        // Starting at 0 keeps an empty slot to the left of the first bar at x = 1.
        xAxis.setAxisMinimum(0f);// 设置X轴的起始（左侧空出）
        // Whole-number steps keep every axis label on an integer x, which is an index into the
        // label list.
        xAxis.setGranularity(1f);//轴之间的间隔//轴最小间隔
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setLabelCount(barChartrEntries.size());// 设置 X轴 上 label 的个数。
        xAxis.setDrawGridLines(false);//表示有没有网格线
        xAxis.setDrawAxisLine(true);//绘画轴线
        xAxis.setDrawLabels(true);//标签数据和线
        xAxis.setGranularityEnabled(true);//启用轴最小间隔
        xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));

        // 设置 左方的 Y轴
        YAxis leftAxis = bar_chart_one_anvinoal.getAxisLeft();
        // Keeps 20 percent of the axis range free above the tallest bar.
        leftAxis.setSpaceTop(20f);
        leftAxis.setAxisMinimum(0);
        // false lets the chart choose rounded steps near five labels instead of forcing exactly
        // five.
        leftAxis.setLabelCount(5, false);

        // 隐藏右方 Y轴
        YAxis rightAxis = bar_chart_one_anvinoal.getAxisRight();
        rightAxis.setEnabled(false);

        Legend legend = bar_chart_one_anvinoal.getLegend();
        legend.setDrawInside(false);// 如果为false，title会被放到X轴之下
        // A form size of 0 hides the colour box, and the data set label is empty, so the legend
        // shows nothing.
        legend.setFormSize(0f);// 每个label的尺寸

        // 缩放
        bar_chart_one_anvinoal.setScaleEnabled(false);
        // Pads the x range by half a bar width at each end so the edge bars are not clipped.
        bar_chart_one_anvinoal.setFitBars(true);
        bar_chart_one_anvinoal.setExtraBottomOffset(10);
        bar_chart_one_anvinoal.setExtraRightOffset(10);
        bar_chart_one_anvinoal.animateY(700);// 从左下角向上添加数据

        bar_chart_one_anvinoal.setData(mBarData);
        bar_chart_one_anvinoal.invalidate(); // refresh

    }



}
