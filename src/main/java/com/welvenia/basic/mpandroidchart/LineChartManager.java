/*
 * Configures an MPAndroidChart LineChart through a chained Builder whose methods return the
 * builder; init stores the chart and its axes and must come first. Lines come from two paths:
 * setDatasetone builds a complete line from a list of values, while setLineDataSet creates empty
 * named lines and addEntry then appends one value to each per call, scrolling the view to the
 * newest points. Every created LineDataSet is appended to the shared dataSetsTo list and the
 * chart's data is rebuilt from it. The lineDataSet field holds the most recently created set,
 * which the value formatter and text size setters style, and clearinvalidate empties both the list
 * and the chart.
 */
package com.welvenia.basic.mpandroidchart;

import android.graphics.Color;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.CustomXAxisRenderer;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChartManager {

    public static class Builder {
        private LineChart lineChart;
        private YAxis leftAxis;         //左侧Y轴
        private YAxis rightAxis;        //右侧Y轴
        private XAxis xAxis;            //X轴
        private LineDataSet lineDataSet; //添加折线的独立对象

        /**
         * Every set created by setDatasetone or setLineDataSet accumulates here until
         * clearinvalidate, so repeated calls add lines instead of replacing them.
         */
        List<ILineDataSet> dataSetsTo = new ArrayList<>();  //储存折线组对象
        /**
         * Circle radius, line width and value text size are applied to each new set; labelC is the
         * label count for both axes, animationtime the X animation in milliseconds, winbommoffest
         * the extra bottom offset.
         */
        private float insidecirclesize = 3f;   //内画圆的大小
        private float LineWidth = 2f;
        private float Textsize = 6f;
        private int labelC = 5;
        private int animationtime  = 750;
        private float winbommoffest = 30f;


        //初始化最基本的图表
        public Builder init(LineChart lineChart) {
            this.lineChart = lineChart;

            leftAxis = this.lineChart.getAxisLeft();
            rightAxis = this.lineChart.getAxisRight();
            xAxis = this.lineChart.getXAxis();
            rightAxis.setEnabled(false);           //不显示右边的Y轴

            return this;
        }


        //初始化XY轴的基本图表
        public Builder initXYChart() {
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);            //X轴显示位置在底部
            xAxis.setDrawGridLines(false);                        //不显示网格线
            xAxis.setDrawAxisLine(true);                          //显示轴线
            xAxis.setDrawLabels(true); //显示X轴标签
            xAxis.setLabelCount(labelC, false);//设置顶部X轴显示个数
            xAxis.setGranularity(1f);
            xAxis.setGranularityEnabled(true);
            xAxis.setAxisLineColor(Color.WHITE);
            leftAxis.setLabelCount(labelC,false);
            leftAxis.setAxisMinimum(0f);

            Description descriptions = lineChart.getDescription();


            descriptions.setEnabled(false);
            lineChart.setDrawGridBackground(false);//不显示网格
            lineChart.setExtraBottomOffset(winbommoffest); // 预设值其余距离

            // Values are drawn on the points only while fewer than 60 are visible.
            lineChart.setMaxVisibleValueCount(60);
            lineChart.setHighlightPerDragEnabled(true); //能否拖拽高亮线(数据点与坐标的提示线)，默认是true（限折线图）
            lineChart.setBorderColor(Color.WHITE);

            lineChart.zoom(0f, 1f, 0f, 0f);

            lineChart.animateX(animationtime); // 设置初始化动画

            // The default X-axis renderer is replaced by CustomXAxisRenderer, built from the
            // chart's viewport handler, its X axis and the left-axis transformer.
            lineChart.setXAxisRenderer(new CustomXAxisRenderer(lineChart.getViewPortHandler(),lineChart.getXAxis(),lineChart.getTransformer(YAxis.AxisDependency.LEFT)));

            return this;
        }

        //设置y轴的最大值
        public Builder setAxisMaximum(float Maximum) {
            // Fixes the top of the left Y axis; the bottom stays at 0 from initXYChart.
            leftAxis.setAxisMaximum(Maximum);
            return this;
        }


        public Builder setTouchEnabled(boolean TouchEnabled) {
            if (TouchEnabled){
                lineChart.setTouchEnabled(true);
            }else {
                lineChart.setTouchEnabled(false);
            }
            return this;
        }


        public Builder setScaleEnabled(boolean ScaleEnabled) {
            if (ScaleEnabled){
                lineChart.setScaleEnabled(true);
            }else {
                lineChart.setScaleEnabled(false);
            }
            return this;
        }

        public Builder setDragEnabled(boolean DragEnabled) {
            if (DragEnabled){
                lineChart.setDragEnabled(true);
            }else {
                lineChart.setDragEnabled(false);
            }
            return this;
        }

        /**
         * When show is false the legend is disabled and the method returns early; otherwise it
         * stays enabled, is drawn inside the chart area with form size 0 and wraps long rows.
         */
        public Builder setLengend(boolean show) {
            Legend legend = lineChart.getLegend();
            if (show){

            }else {
                legend.setEnabled(false);//例如设置折线名称这样的，不显示
                return this;
            }
            legend.setDrawInside(true);
            legend.setFormSize(0);

            legend.setWordWrapEnabled(true);

            return this;
        }


        //设置x轴字体大小
        public Builder XAxisTextsize(float XAxistextsize) {
            xAxis.setTextSize(XAxistextsize);
            return this;
        }

        //设置x轴的字体颜色
        public Builder XAxisTextColor(int XAxistextcolor) {
            // Takes a colour value directly, unlike XAisLineColor, which takes a resource id.
            xAxis.setTextColor(XAxistextcolor);
            return this;
        }

        //设置X轴坐标线的颜色
        public Builder XAisLineColor(int setXAisLineColor) {
            // setXAisLineColor is a colour resource id resolved through the chart's resources.
            xAxis.setAxisLineColor(lineChart.getResources().getColor(setXAisLineColor));
            return this;
        }

        //初始化折线的基础信息
        public Builder setDatasetone(List<Float> YData, int Linecolor, LineDataSet.Mode mode, boolean isdrawInside, int gettextColor, boolean forintbln, int lineType) {
            List<Entry> entries = new ArrayList<Entry>();
            // Each value becomes an Entry at x equal to its index. Double.intValue drops the
            // fraction toward zero, so 2.9 plots as 2 and -1.5 as -1.
            for (int i = 0; i < YData.size(); i++) {
                Float datait = YData.get(i);
                double yvalue = datait;
                int thedata = new Double(yvalue).intValue();
                Entry entry = new Entry(i, thedata);
                entries.add(entry);
            }
            // 折线图数据集，一个LineDataSet就是一条线
            lineDataSet = new LineDataSet(entries, "");
            // The X maximum is the last index plus 0.3, so five values (xMax 4) end the axis at
            // 4.3 and the last point sits off the edge.
            this.xAxis.setAxisMaximum(lineDataSet.getXMax()+0.3f);
            // The set is added by reference before styling, so the settings below still reach the
            // LineData built at the end.
            dataSetsTo.add(lineDataSet);

            // A null mode falls back to a horizontal Bezier curve; setLineDataSet uses the same
            // fallback.
            if (mode == null){
                lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//设置折线为圆滑曲线
            }else {
                lineDataSet.setMode(mode);
            }
            //用y轴的集合来设置参数
            if (isdrawInside){
                lineDataSet.setDrawCircleHole(true);
                lineDataSet.setCircleRadius(insidecirclesize);
                lineDataSet.setCircleHoleColor(lineChart.getResources().getColor(R.color.white)); //内核尺寸
            }else {
                lineDataSet.setDrawCircleHole(false);
            }
            lineDataSet.setColor(Linecolor);                                 //线颜色
            lineDataSet.setCircleColor(Linecolor);                        //点颜色
            lineDataSet.setLineWidth(LineWidth);                                   //设置线宽
            lineDataSet.setValueTextSize(Textsize);                                //折线各个值坐标的字体大小
            lineDataSet.setValueTextColor(gettextColor);                             //折线值的坐标颜色
            lineDataSet.setDrawFilled(false); //true数据点与原点构成的图形为块状的形式

            // forintbln decides whether each point's value is printed beside it.
            if (forintbln){
                lineDataSet.setDrawValues(true);
            }else {
                lineDataSet.setDrawValues(false);//设置所有图表数据是否进行显示在各自坐标点上，默认为true
            }


            lineDataSet.setFormLineWidth(1f);  //范例尺寸宽度，通常禁了没用
            lineDataSet.setFormSize(8f);  //范例尺寸，通常禁了没用
            // LineData is rebuilt from every set in dataSetsTo, so a second call shows both lines.
            LineData lineData = new LineData(dataSetsTo);
            lineChart.setData(lineData);

            return this;
        }


        /**
         * 添加多组折线
         * @param colorlist 各折线的颜色
         * @param name  各折线的名称
         * @param isfilldraw  能否将数据点与坐标形成图形块
         */
        public Builder setLineDataSet(List<Integer> colorlist, List<String> name,boolean isfilldraw,int HoleColor,boolean isShowCircle,LineDataSet.Mode Cubic,boolean yx){

            // One empty set is made per colour. name must have at least as many items as
            // colorlist, since name.get(i) is read for each index; HoleColor is a colour resource
            // id.
            for (int i = 0; i < colorlist.size(); i++) {
                lineDataSet = new LineDataSet(null,name.get(i));
                lineDataSet.setColor(colorlist.get(i)); //线颜色
                lineDataSet.setLineWidth(LineWidth);     //设置线宽
                lineDataSet.setCircleRadius(insidecirclesize); // 设置圆的大小 (点)
                lineDataSet.setColor(colorlist.get(i)); //设置有圆或者点的曲线的颜色
                if (isShowCircle){
                    lineDataSet.setDrawCircleHole(true);
                    lineDataSet.setCircleRadius(insidecirclesize);
                    lineDataSet.setCircleHoleColor(lineChart.getResources().getColor(HoleColor)); //内核尺寸
                }else {
                    lineDataSet.setDrawCircleHole(false);
                }

                if (yx){
                    lineDataSet.setDrawValues(true);  //y轴数据点显示在坐标上
                }else {
                    lineDataSet.setDrawValues(false);
                }

                lineDataSet.setDrawFilled(isfilldraw); //数据点与原点构成图形为块状
                lineDataSet.setCircleColor(colorlist.get(i)); //圆/点颜色,
                lineDataSet.setHighLightColor(colorlist.get(i));//十字交叉点颜色
                if (Cubic == null){
                    lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER); //线注册为圆滑曲线/直接折线
                }else {
                    lineDataSet.setMode(Cubic);
                }

                lineDataSet.setValueTextSize(Textsize); // 线条上数据点所显示数据的字体大小
                dataSetsTo.add(lineDataSet);
            }

            // The chart gets an empty LineData here; the sets are attached by the first addEntry,
            // which finds the first set still empty.
            LineData lineData = new LineData();
            lineChart.setData(lineData);
            return this;
        }

        //将新的数据展示出来
        public Builder addEntry(List<Float> seriesLineData) {
            int i = 0;
            LineData lineData = null;

            // dataSetsTo must hold at least one set, because get(0) throws on an empty list. While
            // the first set has no entries, the chart data is rebuilt from dataSetsTo; later calls
            // append to the data already on the chart.
            if (dataSetsTo.get(0).getEntryCount() == 0) {
                lineData = new LineData(dataSetsTo);
                lineChart.setData(lineData);
            } else {
                lineData = lineChart.getData();
            }
            for (; i < seriesLineData.size(); i++) {
                // Value i goes to data set i, so seriesLineData must not be longer than the number
                // of sets. Its x is the entry count of lineDataSet, the last set, which is filled
                // last in a batch: with three sets of 4 entries, all three new entries get x 4.
                Entry entry = new Entry(lineDataSet.getEntryCount(), seriesLineData.get(i));
                lineDataSet.setValueTextColor(Color.WHITE);
                lineData.addEntry(entry, i);
                // Both notify calls follow each add so the chart recomputes its bounds before the
                // window is moved.
                lineData.notifyDataChanged();  // 数据有变化，需要调用。
                lineChart.notifyDataSetChanged();  // 标记有数据集变化，需要调用
                // At most six X units are visible. moveViewToX uses lineData.getEntryCount(), the
                // total over all sets, so with three sets of 5 entries the view's left edge moves
                // to x 10.
                lineChart.setVisibleXRangeMaximum(6f);// 最多显示 6 个数据。
                lineChart.moveViewToX(lineData.getEntryCount() - 5);// 移动到Index为( count - 5) 的数据。
            }
            return this;
        }


        /**
         * 设置y轴目前折线各点的数据 格式化（带单位计算）
         *
         * @param name 设置y轴折线上的坐标显示单位
         * @param isshowpoint 数据是否显示带小数
         */
        public Builder linedatasetsetValueFormatter(String name, boolean isshowpoint) {

            // With isshowpoint, name is appended to the float as Java prints it, so 12.5 with "%"
            // gives 12.5%; otherwise Math.round rounds half up, so 12.5 gives 13% and -12.5 gives
            // -12%. Only the most recent set gets this formatter.
            lineDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    if (isshowpoint){
                        return value + name;
                    }else {
                        return Math.round(value)+name; //四舍五入，显示完整的格式
                    }
                }
            });

            return this;
        }


        /**
         * 设置y轴目前折线各点的数据 格式化（带单位计算）
         *
         * @param textSizeUpateIndexs 不同点位更新Text,要更新文字大小，点位是多少
         * @param defaultTextSize  默认的文字大小
         * @param isshowpoint  是否显示小数点
         * @param updateTextSize  更新后的文字大小
         * @param name  单位描述
         */
        public Builder linedatasetsetValueFormatter(String name,boolean isshowpoint,int [] textSizeUpateIndexs,float updateTextSize,float defaultTextSize) {
            // Values are formatted the same way as in the two-argument overload, from name and
            // isshowpoint.
            lineDataSet.setValueFormatter(new LineChartManager.Builder.MyValueFormatter(name,isshowpoint,textSizeUpateIndexs,updateTextSize,defaultTextSize));
            return this;
        }

        /**
         * 设置y轴目前折线各点的数据 格式化（带单位计算）
         * 只维护两种状态，即 set arr  和 不set arr
         */
        public class MyValueFormatter extends ValueFormatter {
            private int[] textSizeUpateIndexs;   //数据，将要更新文字的值集
            private float defaultTextSize; //默认文字大小
            private float updateTextSize; //更新后的文字大小
            private String name; //要显示的单位描述
            private boolean isshowpoint; //是否保留小数点
            private int index = 0;

            /**
             * @param name  单位描述
             * @param isshowpoint  是否显示小数点
             * @param textSizeUpateIndexs 不同点位更新Text
             * @param updateTextSize  更新后的文字大小
             * @param defaultTextSize 默认文字大小
             */
          public MyValueFormatter(String name, boolean isshowpoint,int[] textSizeUpateIndexs, float updateTextSize ,float defaultTextSize){
              this.name = name;
                this.isshowpoint = isshowpoint;
                this.textSizeUpateIndexs = textSizeUpateIndexs;
                this.updateTextSize = updateTextSize;
                this.defaultTextSize = defaultTextSize;
            }

            @Override
            public String getFormattedValue(float value) {
                if (isshowpoint){
                    return value + name;
                }else {
                    return Math.round(value)+name; //四舍五入，显示完整的格式
                }
            }
        }


        //设置折线数值的字体大小
        public Builder linedatasetTextsize(float textsize) {
            // Affects only the most recent set held in lineDataSet.
            lineDataSet.setValueTextSize(textsize); // 初始值字体
            return this;
        }

        /**
         * Call last in a chain so that data and style changes are drawn.
         */
        public Builder invalidate(){
            lineChart.invalidate();
            return this;
        }

        //设置x轴的数据，超过5个字符的换行显示
        public Builder addXdata(List<String> xValueData) {
            // Labels longer than five characters are split after the fifth with a newline, so
            // "ABCDEFGH" becomes "ABCDE\nFGH"; labels of five or fewer stay as they are. Each
            // label shows at the X index equal to its list position.
            List<String> values = new ArrayList<>();
            for (int i = 0; i < xValueData.size(); i++) {
                String x = xValueData.get(i);
                if (x.length()>5){
                    String one = x.substring(0, 5);
                    String two = x.substring(5, x.length());
                    values.add(one + "\n" + two);
                }else {
                    values.add(xValueData.get(i));
                }
            }
            xAxis.setValueFormatter(new IndexAxisValueFormatter(values));
            return this;
        }

        public Builder setNoDataText(String NoDataText) {
            // NoDataText must not be null, since equals is called on it; an empty string selects
            // the built-in default text.
            if (NoDataText.equals("")){
                lineChart.setNoDataText("无数据展示");//没有数据时的文字说明
            }else {
                lineChart.setNoDataText(NoDataText);//没有数据时的文字说明
            }
            lineChart.setNoDataTextColor(lineChart.getResources().getColor(R.color.white)); // 没有数据时的文字说明颜色
            return this;
        }


        public Builder clearinvalidate(){
            // Clearing removes the data and fitScreen resets zoom and pan, so the next data starts
            // unscrolled. dataSetsTo is emptied too, so sets added earlier are not attached on
            // the next addEntry or setDatasetone.
            dataSetsTo.clear();
            lineChart.clear();
            lineChart.fitScreen();
            lineChart.invalidate();
            return this;
        }

    }
}
