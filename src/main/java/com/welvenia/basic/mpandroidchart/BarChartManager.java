/*
 * Configures an MPAndroidChart BarChart through a chained Builder whose methods return the
 * builder, so a caller can run init, then axis and style setters, then data, then invalidate in
 * one expression. init must come first, because it stores the chart and caches its left Y axis and
 * X axis, and the later setters read them. setBardata wraps the given entries in one BarDataSet
 * kept in the builder, and setGradientColors restyles that same set. setabovebottomDataSet instead
 * applies several prepared data sets to a chart passed in directly.
 */
package com.welvenia.basic.mpandroidchart;

import android.graphics.Color;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.TimerUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.welvenia.basic.bean.YearBean;

import java.util.ArrayList;
import java.util.List;

public class BarChartManager {

    public static class Builder {
        private BarChart mbarChart;
        private YAxis leftAxis;         //左侧Y轴
        private XAxis xAxis;            //X轴

        /**
         * Passed to setLabelCount in initXYChart as the X label count; the false there lets the
         * chart space labels instead of forcing exactly this many.
         */
        private int labelC = 5; //X轴预设坐标量
        /**
         * Duration in milliseconds of the X animation that initXYChart starts.
         */
        private int animateX = 1500; //动画

        private BarDataSet barDataSet;

        /**
         * Shared by setBardata and setabovebottomDataSet. Bar width is in X-axis units, so with
         * granularity 1 each bar fills 0.2 of the gap between neighbouring indices.
         */
        float valuetextsize = 10f;
        float barwidth = 0.2f;



        //初始化最基本的图表
        public BarChartManager.Builder init(BarChart mbarChart) {
            // Must run before the setters that read mbarChart, xAxis or leftAxis, all of which are
            // set here.
            this.mbarChart = mbarChart;

            this.mbarChart.getAxisRight().setEnabled(false);           //不显示右边的Y轴
            leftAxis = this.mbarChart.getAxisLeft();
            xAxis = this.mbarChart.getXAxis();
            this.mbarChart.getLegend().setEnabled(false);//隐藏掉图例
            this.mbarChart.getDescription().setEnabled(false); //隐藏掉描述
            return this;
        }


        //初始化XY轴的基本图表
        public BarChartManager.Builder initXYChart() {
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);            //X轴显示位置在底部
            xAxis.setDrawGridLines(false);                        //不显示网格线
            xAxis.setDrawAxisLine(true);                          //显示轴线
            xAxis.setDrawLabels(true);
            xAxis.setLabelCount(labelC, false);//设置顶部X轴显示个数
            // Granularity 1 keeps X labels on whole indices, which are the positions
            // IndexAxisValueFormatter looks labels up by.
            xAxis.setGranularity(1f);
            xAxis.setGranularityEnabled(true);
            xAxis.setAxisLineColor(Color.WHITE);
            // Bars start from zero, so their heights stay proportional to their values.
            leftAxis.setAxisMinimum(0f);

            mbarChart.setPinchZoom(false);  //设置图表能否同时在X轴和Y轴上进行缩放。false表示x轴和Y轴能够单独进行缩放，true反之。
            // Scaling is off but dragging is on, so after the zoom in setXValueDataFormatter the
            // user can pan across the bars but not rescale them.
            mbarChart.setScaleEnabled(false);//禁止缩放
            mbarChart.setDragEnabled (true);//图表是否可以拖拽的方法
            mbarChart.setExtraBottomOffset(10f); // 预设值底部其余距离
            mbarChart.setExtraTopOffset(30f); // 预设值顶部其余距离
            mbarChart.setFitBars(true);//使左右两侧的柱状图完整显示
            mbarChart.animateX(animateX); // 设置初始化动画



            return this;
        }


        /**
         * 设置X轴数据显示
         */
        public BarChartManager.Builder setXValueDataFormatter(List<String> xListValue) {
            // Labels are looked up by bar index. The X zoom factor is label count divided by 5,
            // about five bars per screen: 10 labels give 2, and 5 labels give 1.
            xAxis.setValueFormatter(new IndexAxisValueFormatter(xListValue));
            float size = xListValue.size() / 5f;
            mbarChart.zoom(size, 1, 0, 0);
            return this;
        }

        /**
         * 设置X轴数据显示颜色
         *
         * @param color
         */
        public BarChartManager.Builder setXTextColor(int color) {
            int ContextColor = mbarChart.getResources().getColor(color);

            return this;
        }

        /**
         * 设置左Y轴轴线是否呈现
         *
         * @param showd 是否显示
         */
        public BarChartManager.Builder setDrawAxisLine(boolean showd) {
            if (showd) {
                leftAxis.setDrawAxisLine(true);
            }else {
                leftAxis.setDrawAxisLine(false);
            }
            return this;
        }

        /**
         * 设置y轴数据显示颜色
         *
         * @param color
         */
        public BarChartManager.Builder setYTextColor(int color) {
            // color is a resource id and is resolved through the chart's resources before use;
            // setGridColor does the same.
            int ytestColor = mbarChart.getResources().getColor(color);
            leftAxis.setTextColor(ytestColor);
            return this;
        }

        /**
         * 设置y轴网格线数据显示颜色
         *
         * @param color
         */
        public BarChartManager.Builder setGridColor(int color) {
            int gridcolor = mbarChart.getResources().getColor(color);
            leftAxis.setGridColor(gridcolor);
            return this;
        }


        //设置数值显示在柱的上面
        public BarChartManager.Builder setDrawValueAboveBar(boolean showabove) {
            if (showabove) {
                mbarChart.setDrawValueAboveBar(true); //显示在柱的上面

            } else {
                mbarChart.setDrawValueAboveBar(false);
            }
            return this;
        }


        //设置bar图标的柱显示数据,只是一组数据集
        public BarChartManager.Builder setBardata(ArrayList<BarEntry> values,int valuetestcolor) {
            // The set gets an empty label; init hides the legend that would show it. The builder
            // keeps the set so setGradientColors can restyle it later.
            barDataSet = new BarDataSet(values, "");

            List<YearBean> datayears = TimerUtil.getYearListByMinYear(2019);
            BarData barData = new BarData(barDataSet);
            // A value of 0 is taken as no colour resource and falls back to white; any other value
            // is resolved as a colour resource id.
            if (valuetestcolor == 0){
                barData.setValueTextColor(Color.parseColor("#ffffffff"));
            }else {
                barData.setValueTextColor(mbarChart.getResources().getColor(valuetestcolor));
            }
            barData.setValueTextSize(valuetextsize);
            barData.setBarWidth(barwidth); // set custom bar width

            // setData replaces any data the chart held; the chain ends with invalidate to redraw.
            mbarChart.setData(barData);




            return this;
        }

        /**
         * 设置柱图的渐变色。
         *
         * @param gradientColors 渐变颜色
         */
        public void setGradientColors(List<GradientColor> gradientColors) {
            // Only valid after setBardata, which creates barDataSet; before that the field is
            // null.
            barDataSet.setGradientColors(gradientColors);
        }


        public BarChartManager.Builder invalidate(){
            mbarChart.invalidate();
            return this;
        }


/*================================下面编辑多组数据的柱着色，显示，尚未完成==================================================*/

        /**
         * 没有Kpi线的柱状图，echarts那种，有两到三组堆积图，底组的柱是全长的底色，数据小会出现的两组数据重叠部分颜色问题，这种会先填充底组的数据和着色，再填充上组数据。
         * @param BarChartmbarChart  要显示的bar图
         * @param dataSets  数据组
         * @param labelbamboo 刻度尺上底部显示的字符串名字
         * @param endPointcolor1  柱图数据 末尾端点颜色
         * @param startPointcolor2  柱图数据 开始端点颜色

         */
        public BarChartManager.Builder setabovebottomDataSet(BarChart BarChartmbarChart, ArrayList<IBarDataSet> dataSets,String labelbamboo,int endPointcolor1,int startPointcolor2) {
            // Works on the chart passed in, not the one stored by init, so it does not need init;
            // it still uses this builder's text size and bar width.
            BarChartmbarChart.setNoDataText("暂无数据");//没有数据时的文字说明
            BarChartmbarChart.setNoDataTextColor(BarChartmbarChart.getResources().getColor(R.color.white)); // 没有数据时的文字说明颜色

            BarData data = new BarData(dataSets);
            data.setValueTextSize(valuetextsize);
            data.setBarWidth(barwidth); // set custom bar width
            // Value labels on these bars use the trans_parent colour resource, not the white
            // default of setBardata.
            data.setValueTextColor(BarChartmbarChart.getResources().getColor(R.color.trans_parent));
            BarChartmbarChart.setData(data);

            return this;
        }


        //下面是为了实现一个组数据的堆积柱图，上面颜色的柱显示bottom上面，底下颜色显示bottom底部，上段bottom底部与上面相同，尚未完成
        private void setabovebooomtest(){

        }


        private void setmoredata(){

        }


    }
}
