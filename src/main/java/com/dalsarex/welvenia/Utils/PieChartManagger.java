/*
 * Wraps an MPAndroidChart PieChart: the constructor applies shared styling, then one of three show
 * methods builds a PieDataSet from the caller's entries and colors, sets it on the chart and
 * requests a redraw. The two solid variants draw white value labels on a chart with no hole,
 * suffixed with "次" or "%". The ring variant opens a hole with the caller's text in its center and
 * draws no values. Every show method turns the legend off, so the legend styling applied at
 * construction takes effect only if a caller enables it again.
 */
package com.dalsarex.welvenia.Utils;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.dalsarex.welvenia.R;

import java.util.List;

/**
 * 统计用的工具类
 */

public class PieChartManagger {

    /**
     * Public, so callers can change the chart directly after the manager styles it.
     */
    public PieChart pieChart;


    public PieChartManagger(PieChart pieChart) {
        this.pieChart = pieChart;
        initPieChart();
    }

    public void initPieChart() {
        this.pieChart.setDrawHoleEnabled(false);
        this.pieChart.setTransparentCircleRadius(30f); // 半透明圈
        //设置半透明圈的颜色和透明度
        this.pieChart.setTransparentCircleColor(Color.WHITE);
        this.pieChart.setTransparentCircleAlpha(125);
        this.pieChart.setDrawCenterText(false);

        this.pieChart.setCenterTextColor(R.color.light_color);
        this.pieChart.setCenterTextSizePixels(25);


        //设置初始旋转角度
        this.pieChart.setRotationAngle(0);
        // Lets the user spin the chart by dragging; the friction set below controls how quickly a
        // spin slows.
        this.pieChart.setRotationEnabled(true);
        //设置数据是否显示百分数，默认为true
        this.pieChart.setUsePercentValues(true);

        this.pieChart.getDescription().setEnabled(false);

        this.pieChart.setDrawEntryLabels(false);
        this.pieChart.setEntryLabelColor(Color.RED);
        this.pieChart.setEntryLabelTextSize(14f);
        this.pieChart.setEntryLabelTypeface(Typeface.DEFAULT_BOLD);
        //设置pieChart图表背景
        this.pieChart.setBackgroundColor(Color.TRANSPARENT);
        //设置pieChart图表的转动阻力摩擦系数[0,1]
        this.pieChart.setDragDecelerationFrictionCoef(0.75f);

        //设置pieChart图表上侧的说明文本（label）的形
        Legend mLegend = this.pieChart.getLegend();
        //设置水平排列
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //设置显示在pieChart图表的上侧
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        //设置显示的位置靠右
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        //设置比例块之间的间距
        mLegend.setXEntrySpace(7f);

        //setYEntrySpace 设置上下两侧相邻label（或比例块）的垂直间距
        //setXOffset 设置倒数第二列比例块（或lablel）与倒数第一列比例块（或label） 之间的水平间距，要注意的是，
        //           这个设置只对水平设置( setOrientation(LINEAR) )有效
        //setYOffset 当与上面结合使用时，设置每行比例块所占的垂直高度
        mLegend.setYEntrySpace(10f);
        mLegend.setYOffset(10f);
        mLegend.setXOffset(10f);
        mLegend.setTextColor(Color.parseColor("#a1a1a1"));
        mLegend.setTextSize(13f);

    }


    public void showSolidPieChart1(final List<PieEntry> yvals, final List<Integer> colorcols) {
        // The empty label names the data set; with the legend off it is not displayed.
        PieDataSet pieDataSet = new PieDataSet(yvals, "");
        pieDataSet.setColors(colorcols);
        PieData pieData = new PieData(pieDataSet);
        // Percent mode is switched off below, so the formatter receives the raw entry value; an
        // entry of 3 shows as "3.0次".
        pieData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return value + "次";
            }
        });
        pieData.setValueTextColor(Color.WHITE);
        pieData.setDrawValues(true);
        pieData.setValueTextSize(12f);

        pieChart.getLegend().setEnabled(false);

        this.pieChart.setDrawEntryLabels(false);
        this.pieChart.setData(pieData);

        // invalidate only schedules a redraw, so the settings made after it still apply to the
        // next frame.
        pieChart.invalidate();

        this.pieChart.setUsePercentValues(false);
        Description description = new Description();
        description.setText("");
        this.pieChart.setDescription(description);

        // A zero hole radius together with a zero transparent circle gives a solid pie.
        this.pieChart.setHoleRadius(0f); //设置实心圆
        this.pieChart.setTransparentCircleRadius(0f); // 半透明圈

    }

    public void showSolidPieChart(final List<PieEntry> yvals, final List<Integer> colorcols) {
        PieDataSet pieDataSet = new PieDataSet(yvals, "");
        pieDataSet.setColors(colorcols);
        PieData pieData = new PieData(pieDataSet);
        pieData.setValueTextColor(Color.WHITE);
        pieData.setDrawValues(true);
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(12f);
        // With percent mode off, values are drawn as given plus "%", so an entry of 25 shows as
        // "25.0%".
        pieData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return value + "%";
            }
        });

        pieChart.getLegend().setEnabled(false);

        this.pieChart.setDrawEntryLabels(false);//是否绘制饼状图中的文字, 默认for true

        this.pieChart.setData(pieData);

        pieChart.invalidate();

        this.pieChart.setUsePercentValues(false);
        Description description = new Description();
        description.setText("");
        this.pieChart.setDescription(description);

        this.pieChart.setHoleRadius(0f); //设置实心圆
        this.pieChart.setTransparentCircleRadius(0f); // 半透明圈

    }


    public void showRingPieChart(final List<PieEntry> yvals, final List<Integer> colorCols, String totalScore) {
        pieChart.invalidate();
        // Turns on the hole that initPieChart disabled; the radius of 55 is a percentage of the
        // pie's radius.
        this.pieChart.setDrawHoleEnabled(true);
        this.pieChart.setHoleRadius(55);

        // The caller's total score text is drawn in the hole.
        this.pieChart.setCenterText(totalScore);
        pieChart.getLegend().setEnabled(false);

        this.pieChart.setDrawCenterText(true);
        this.pieChart.setCenterTextColor(Color.BLACK);
        this.pieChart.setCenterTextSizePixels(25);

        PieDataSet pieDataSet = new PieDataSet(yvals, "");
        pieDataSet.setColors(colorCols);
        // Values are not drawn for this set, so the ring shows colored slices and the center text
        // alone.
        pieDataSet.setDrawValues(false);
        pieDataSet.setValueTextSize(25f);
        pieDataSet.setValueTextColor(Color.TRANSPARENT);
        pieDataSet.setValueTypeface(Typeface.DEFAULT_BOLD);

        pieDataSet.setValueLinePart1OffsetPercentage(80f);
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);

        pieDataSet.setUsingSliceColorAsValueLineColor(false);
        //设置分离扇形之间的间隔---> 0的时候为实心扇形
        pieDataSet.setSliceSpace(0f);
        //选中态多出的长度
        pieDataSet.setSelectionShift(5f);

        // This data replaces whatever a previous show call set on the chart.
        PieData pieData1 = new PieData(pieDataSet);
        pieData1.setValueFormatter(new PercentFormatter());
        pieChart.setData(pieData1);
        pieChart.invalidate();
    }


}
