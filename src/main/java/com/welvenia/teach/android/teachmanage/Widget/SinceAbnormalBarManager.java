/*
 * Fills a supplied MPAndroidChart BarChart with one bar per Mantimelist item, all inside the
 * constructor. Each item's value sets the bar height at x = index + 1, and its week, as text,
 * becomes that bar's x-axis label. Touch, pinch and scale are turned off, the right axis and
 * description are hidden, and the Y axis starts at 0. The bars are drawn with a 700 ms rise
 * animation.
 */
package com.welvenia.teach.android.teachmanage.Widget;

import android.content.Context;
import android.graphics.Color;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Mantimelist;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class SinceAbnormalBarManager {
    public Context context;

    BarChart bar_chart_one_anvinoal;
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
    private List<String> barChartrValueList = new ArrayList<>();

    List<Mantimelist> list;

    public SinceAbnormalBarManager(Context context, BarChart bar_chart_one_anvinoal,List<Mantimelist> list) {
        this.context = context;
        this.bar_chart_one_anvinoal = bar_chart_one_anvinoal;
        this.list=list;
        initData();
    }

    private void initData() {
        //初始化数据
        try {


            for (int i = 0; i < list.size(); i++) {
                // Bars start at x = 1, so x = 0, the axis minimum, stays empty.
                barChartrEntries.add(new BarEntry(i + 1, list.get(i).getValue()));
            }
        }catch(Exception ex){
            // If the loop fails partway, the bars added before the failure are still drawn.
            ex.printStackTrace();
        }

        // The blank first label fills index 0, so IndexAxisValueFormatter lines label i up with
        // the bar at x = i. For weeks [12, 13] the labels are ["", "12", "13"], and the bar at x =
        // 1 reads "12".
        barChartrValueList.add("");
        for (int i = 0; i < list.size(); i++) {
            barChartrValueList.add(String.valueOf(list.get(i).getWeek()));
        }

        //处理数据
        BarDataSet barDataSet = new BarDataSet(barChartrEntries, "");
        // One colour is given, so every bar uses the main colour.
        barDataSet.setColors(new int[]{context.getResources().getColor(R.color.main_color)});

        BarData data = new BarData(barDataSet);
        // A width of 0.6 of one x unit leaves a gap between neighbouring bars.
        data.setBarWidth(0.6f);

        //1.bar的属性
        Description description = bar_chart_one_anvinoal.getDescription();
        description.setEnabled(false);

        //不绘制网格背景
        bar_chart_one_anvinoal.setDrawGridBackground(false);
        bar_chart_one_anvinoal.setDrawBarShadow(false);//不绘制柱的阴影
        bar_chart_one_anvinoal.setPinchZoom(false);//禁用双指缩放
        bar_chart_one_anvinoal.setMaxVisibleValueCount(5);//超过5个值时不绘制数值
        bar_chart_one_anvinoal.setTouchEnabled(false);//禁用触摸

        //2.x轴属性
        XAxis xAxis = bar_chart_one_anvinoal.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);//设置最小值
        xAxis.setGranularity(1f);//设置最小间隔，防止出现重复标签
        xAxis.setTextSize(12);
        xAxis.setTextColor(Color.BLACK);
        // Together with granularity 1, this gives one label per whole x value.
        xAxis.setLabelCount(barChartrEntries.size());//设置x轴标签数量和柱数量一致
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));

        //3.y轴和右侧y轴
        YAxis leftYAxis = bar_chart_one_anvinoal.getAxisLeft();
        leftYAxis.setSpaceTop(20f);//设置顶部的空格
        leftYAxis.setAxisMinimum(0f);//设置最小值
        // false means the count of about 5 is not forced.
        leftYAxis.setLabelCount(5, false);//设置y轴标签数量约为5个

        YAxis rightYAxis = bar_chart_one_anvinoal.getAxisRight();
        rightYAxis.setEnabled(false);
        //图例
        Legend legend = bar_chart_one_anvinoal.getLegend();
        legend.setDrawInside(false);//图例不绘制在图表内
        // A size of 0 hides the legend marker, and the data set label is already empty.
        legend.setFormSize(0f);//设置图例大小
        //放大能力
        bar_chart_one_anvinoal.setScaleEnabled(false);
        bar_chart_one_anvinoal.setFitBars(true); //使两侧的柱图显示完整
        bar_chart_one_anvinoal.setExtraBottomOffset(10);//可以防止图表里数据靠近底部
        bar_chart_one_anvinoal.setExtraRightOffset(10);//可以防止图表里数据靠近右侧
        //设置动画效果
        bar_chart_one_anvinoal.animateY(700);
        //最终把数据放入图标
        bar_chart_one_anvinoal.setData(data);
        // The chart is redrawn only after all settings and the data are in place.
        bar_chart_one_anvinoal.invalidate();
    }
}
