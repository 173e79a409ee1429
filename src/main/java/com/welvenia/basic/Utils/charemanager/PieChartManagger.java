/*
 * Wraps a single MPAndroidChart PieChart. The constructor applies shared defaults: no hole,
 * percent values, rotation, entry-label styling, a top-right legend and a Y animation. Each show
 * method then builds a PieDataSet from the given entries and colors, overwrites some of those
 * defaults and sets the data. showSolidPieChart and showSolidPieChart1 draw filled pies whose
 * value labels are formatted through DataUtil, while the two ring methods hide slice values and
 * show center text. showRingPieChart2 reads its center text from the spannable field, so
 * geterateYearTaskCenerTaskS has to be called before it.
 */
package com.welvenia.basic.Utils.charemanager;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.welvenia.basic.R;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * 饼状图
 */
public class PieChartManagger {
    /**
     * Public, so callers can reach the chart directly; every method here acts on this one
     * instance.
     */
    public PieChart pieChart;

    public PieChartManagger(PieChart pieChart) {
        this.pieChart = pieChart;
        // Defaults are applied only here. Later show calls change the hole, legend, labels and
        // center text without resetting them, so settings from one show call carry over into the
        // next on the same chart.
        initPieChart();
    }

    public void initPieChart() {
        pieChart.setNoDataText("暂无数据");
        pieChart.setDrawHoleEnabled(false);
        pieChart.setTransparentCircleRadius(30);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(125);
        pieChart.setDrawCenterText(false);
        pieChart.setCenterTextColor(R.color.color_333333);
        pieChart.setCenterTextSizePixels(11f);
        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(true);
        // With percent values on, value formatters receive each slice's share of the total (0 to
        // 100) rather than the raw entry value; the formatters in the solid-pie methods rely on
        // this.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setDrawEntryLabels(false);
        pieChart.setEntryLabelColor(Color.WHITE);//标签数据的颜色
        pieChart.setEntryLabelTextSize(10f);//标签尺寸
        pieChart.setEntryLabelTypeface(Typeface.DEFAULT_BOLD);
        pieChart.setBackgroundColor(Color.TRANSPARENT);
        pieChart.setDragDecelerationFrictionCoef(0.75f);
        // The animation is started here, at construction time, before any data is set.
        pieChart.animateY(1400, Easing.EaseInOutQuad);
        Legend legend = pieChart.getLegend();
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);    //设置显示位置
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT); //设置显示方向
        legend.setXEntrySpace(7f);
        legend.setYEntrySpace(10f);
        legend.setYOffset(10f);//设置距离饼状图距离
        legend.setXOffset(10f);//设置距离饼状图距离
        legend.setTextColor(Color.parseColor("#a1a1a1"));
        legend.setTextSize(9);
    }

    public void showSolidPieChart1(List<PieEntry> yVals1, List<Integer> colors) {
        // The dataset label is empty and the legend is switched off below, so no dataset name is
        // ever shown.
        PieDataSet dataSet = new PieDataSet(yVals1, "");
        // Slices take colors in entry order; MPAndroidChart cycles through the list when there are
        // fewer colors than entries.
        dataSet.setColors(colors);
        PieData pieData = new PieData(dataSet);
        pieData.setValueTextColor(Color.WHITE);
        pieData.setDrawValues(true);
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(12f);
        //设置data显示百分比数字
        pieData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return DataUtil.floatTwoDecimalFormat(value);//直接返回数值
            }
        });

        // With the legend and entry labels both off, only the value numbers appear on the slices.
        pieChart.getLegend().setEnabled(false);
        pieChart.setDrawEntryLabels(false);
        pieChart.setData(pieData);
        pieChart.invalidate();
        pieChart.setUsePercentValues(true);//显示百分比
        pieChart.setUsePercentValues(true);
        Description description = new Description();//描述
        description.setText("");//隐藏描述字符，设置为空
        pieChart.setDescription(description);
        // A hole radius of 0 makes the pie solid.
        pieChart.setHoleRadius(0);//镂空半径 = 0表示不镂空只是实体饼图
        pieChart.setTransparentCircleRadius(0);
    }

    public void showSolidPieChart(List<PieEntry> yVals1, List<Integer> colors) {
        PieDataSet dataSet = new PieDataSet(yVals1, "");
        dataSet.setColors(colors);
        PieData pieData = new PieData(dataSet);
        pieData.setValueTextColor(pieChart.getResources().getColor(R.color.white));
        pieData.setValueTextSize(8f);
        pieData.setDrawValues(true);//饼块上显示成数字
        // Rounds the slice percentage to a whole number with HALF_UP and appends '%': 33.5 shows
        // as "34%". Three equal slices each read "33%", so the labels need not add up to 100.
        pieData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return DataUtil.floatTwoDecimalFormat(DataUtil.BigDecimal(value, 0)) + "%";
            }
        });

        pieChart.getLegend().setEnabled(false);
        // Entry labels are turned on here and use the white, bold, 10f styling from initPieChart.
        pieChart.setDrawEntryLabels(true);
        pieChart.setData(pieData);
        pieChart.invalidate();
        pieChart.setUsePercentValues(true);//显示百分比
        pieChart.setUsePercentValues(true);
        Description description = new Description();//描述
        description.setText("");//隐藏描述字符，设置为空
        pieChart.setDescription(description);
        // setDrawHoleEnabled is not touched here, so a chart that earlier showed a ring still has
        // hole drawing on; the radius of 0 is what keeps this pie solid.
        pieChart.setHoleRadius(0);//镂空半径 = 0表示不镂空只是实体饼图
        pieChart.setTransparentCircleRadius(0);

    }

    /**
     * Center text for showRingPieChart2; it stays null until geterateYearTaskCenerTaskS stores a
     * value.
     */
    SpannableString spannable;

    /**
     * tatol is shown as plain black center text at 25 px, and the hole covers the inner 55% of the
     * radius.
     */
    public void showRingPieChart(List<PieEntry> yVals1, List<Integer> colors, String tatol) {
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(55f);//半径

        pieChart.setCenterText(tatol);
        pieChart.getLegend().setEnabled(false);//右上角的图例标志


        pieChart.setDrawCenterText(true);
        pieChart.setCenterTextColor(Color.BLACK);
        pieChart.setCenterTextSizePixels(25);



        PieDataSet dataSet = new PieDataSet(yVals1, "");
        dataSet.setColors(colors);
        // Slice values are off, so the value size, transparent color, typeface, line offset and
        // PercentFormatter set below only take effect if value drawing is turned back on.
        dataSet.setDrawValues(false);//饼块上不显示数字
        dataSet.setValueTextSize(25f);
        dataSet.setValueTextColor(0x00000000);
        dataSet.setValueTypeface(Typeface.DEFAULT_BOLD);

        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        dataSet.setUsingSliceColorAsValueLineColor(false);
        dataSet.setSliceSpace(0.0f);//每一块饼图的间隔
        // A selected slice is pushed outward by 5 dp.
        dataSet.setSelectionShift(5f);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());

        // setData replaces any data shown earlier on this chart.
        pieChart.setData(data);
    }

    /**
     * Same ring setup as showRingPieChart, but with a wider hole (80) and the stored spannable as
     * center text, so its spans control size and color.
     */
    public void showRingPieChart2(List<PieEntry> yVals1, List<Integer> colors) {
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(80);//半径
        pieChart.setCenterText(spannable);
        pieChart.getLegend().setEnabled(false);//右上角的图例标志


        pieChart.setDrawCenterText(true);
        // White applies only to center text not already colored by a span.
        pieChart.setCenterTextColor(Color.WHITE);


        PieDataSet dataSet = new PieDataSet(yVals1, "");
        dataSet.setColors(colors);
        dataSet.setDrawValues(false);//饼块上不显示数字
        dataSet.setValueTextSize(25f);
        dataSet.setValueTextColor(0x00000000);
        dataSet.setValueTypeface(Typeface.DEFAULT_BOLD);

        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        dataSet.setUsingSliceColorAsValueLineColor(false);
        dataSet.setSliceSpace(0.0f);//每一块饼图的间隔
        dataSet.setSelectionShift(5f);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());

        pieChart.setData(data);
    }


    /**
     * Builds two-line center text from content shaped like "<number><one char>\n<second line>".
     * For "75%\nTask": "75" (chars 0-2) is white at 4x size, "%" (2-3) is white at 1.5x, and
     * "Task" (4-8) is white at 2x. Content without a line break throws at lines[1], and an empty
     * first line throws in substring.
     */
    private SpannableString geterateYearTaskCenerTask(String content) {
        //Task
        //0%
        String[] lines = content.split("\n");//分割得到两段字符串
        String firstLine = lines[0];
        String secondLine = lines[1];
        // The last character of the first line is treated as the sign, whatever that character is.
        String number = firstLine.substring(0, firstLine.length() - 1);
        String percentSign = firstLine.substring(firstLine.length() - 1, firstLine.length());
        SpannableString spannableString = new SpannableString(content);
        //设置相对大小，参数是比例。
        spannableString.setSpan(new RelativeSizeSpan(4f), 0, number.length(), 0);
        //设置颜色
        spannableString.setSpan(new ForegroundColorSpan(pieChart.getResources().getColor(R.color.white)), 0, number.length(), 0);
        spannableString.setSpan(new RelativeSizeSpan(1.5f), number.length(), number.length() + 1, 0);
        spannableString.setSpan(new ForegroundColorSpan(pieChart.getResources().getColor(R.color.white)), number.length(), number.length() + 1, 0);
        // firstLine.length() + 1 skips the line break, so this span starts at the second line and
        // runs to the end of content, covering any further lines too.
        spannableString.setSpan(new RelativeSizeSpan(2f), firstLine.length() + 1, content.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(pieChart.getResources().getColor(R.color.white)), firstLine.length() + 1, content.length(), 0);
        return spannableString;
    }

    /**
     * 设置中间字体格式
     *
     * @param spannable
     */
    public void geterateYearTaskCenerTaskS(SpannableString spannable) {
        // Only stores the text; it reaches the chart on the next showRingPieChart2 call.
        this.spannable = spannable;
    }
}
