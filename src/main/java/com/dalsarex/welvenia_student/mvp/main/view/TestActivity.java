/*
 * Builds a radar chart of six random values when the screen is created and labels its six spokes
 * with fixed names. The chart's web lines and axes are styled in onCreate, and setData fills and
 * attaches the single data set. The y axis is fixed to the range 0 to 80 and its labels are
 * hidden. The legend is turned off, so the legend styling further down has no visible effect while
 * it stays disabled.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;

/**
 *  雷达图
 */
public class TestActivity extends AppCompatActivity {
    /**
     * The chart view from R.id.chartview_1; it is assigned in onCreate before setData uses it.
     */
    private RadarChart radarChart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        radarChart = findViewById(R.id.chartview_1);
        // Hides the chart's description text.
        radarChart.getDescription().setEnabled(false);

        // The outer and inner web lines are both 1 wide and light gray, at alpha 100 out of 255.
        radarChart.setWebLineWidth(1f);
        radarChart.setWebColor(Color.LTGRAY);
        radarChart.setWebLineWidthInner(1f);
        radarChart.setWebAlpha(100);
        // The data is attached here, before the axes are styled. invalidate only requests a
        // redraw, and that redraw runs after onCreate returns, so the axis settings below are
        // still in place for the first draw.
        setData();
        radarChart.getLegend().setEnabled(false);                   //隐藏图例
        XAxis xAxis = radarChart.getXAxis();
        xAxis.setTextSize(9f);                                                  //设置标签文字大小   默认是dp单位
        xAxis.setYOffset(0f);                                                   //设置y轴距离偏移量
        xAxis.setXOffset(0f);                                                   //设置x轴距离偏移量
        // Turns each spoke's x value into a label, so the six spokes show the six names below.
        xAxis.setValueFormatter(new ValueFormatter() {                                     //控制坐标轴上的标签
            private final String[] mActivities = new String[]{"Burger", "Steak", "Salad", "Pasta", "Pizza", "ssssss"};

            @Override
            public String getFormattedValue(float value) {
                // The value is cast to an int and wrapped by the array length. For example, 7.0
                // becomes 7 % 6 = 1 and shows the second name, so a larger index never runs past
                // the array.
                return mActivities[(int) value % mActivities.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);                                        //设置标签颜色
        YAxis yAxis = radarChart.getYAxis();                                    //获得y轴
        // Asks for about six y labels; false lets the library adjust the count instead of forcing
        // exactly six.
        yAxis.setLabelCount(6, false);                                   //设置y轴显示的标签数量
        yAxis.setTextSize(9f);                                                  //设置y轴标签文字大小
        yAxis.setAxisMinimum(0f);                                               //设置y轴的最小值、最大值，超出这个范围的不显示
        // Together with the minimum of 0, this fixes the radial scale at 0 to 80 whatever the data
        // holds.
        yAxis.setAxisMaximum(80f);
        yAxis.setDrawLabels(false);                                             //设置是否绘制y轴的标签

        //获得图例对象
        Legend l = radarChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);            //设置到chart顶部
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);     //居中
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);           //水平
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(5f);
        l.setTextColor(Color.WHITE);                                           //文字颜色
    }

    private void setData() {

        // mult scales the random values. cnt is the number of spokes and matches the six names in
        // the x-axis formatter.
        float mult = 80;
        int cnt = 6;

        //创建一个Entry的集合
        ArrayList<RadarEntry> entries1 = new ArrayList<>();

        //随机六个数字数据做为Entry的数据
        for (int i = 0; i < cnt; i++) {
            // Each value is random*80 + 20, so it lies from 20 up to just under 100. For example,
            // a random of 0.5 gives 40 + 20 = 60.
            float val1 = (float) (Math.random() * mult) + mult / 4;
            entries1.add(new RadarEntry(val1));
        }

        // The label "This Week" is the name the legend would show for this set.
        RadarDataSet radarDataSet = new RadarDataSet(entries1, "This Week");             //设置数据集合的图例名称
        radarDataSet.setColor(Color.rgb(0, 204, 255));                                      //设置区域线颜色
        radarDataSet.setFillColor(Color.rgb(204, 245, 255));                                //设置区域填充颜色
        radarDataSet.setDrawFilled(true);                                                   //打开区域填充属性
        // An alpha of 180 out of 255 keeps the fill partly see-through over the web.
        radarDataSet.setFillAlpha(180);                                                      //填充区域的透明度
        radarDataSet.setLineWidth(2f);                                                      //画线宽度
        radarDataSet.setDrawHighlightCircleEnabled(true);                                   //是否高亮圆圈绘制
        radarDataSet.setDrawHighlightIndicators(false);                                     //不绘制高亮指示线
        ArrayList<IRadarDataSet> sets = new ArrayList<>();                          //数据集列表
        sets.add(radarDataSet);
        RadarData data = new RadarData(sets);                                       //获得RadarData对象
        data.setValueTextSize(8f);                                                          //文字尺寸
        data.setDrawValues(true);                                                           //显示数据
        data.setValueTextColor(Color.WHITE);                                                //文字颜色
        // The chart takes the one-set RadarData, and invalidate requests a redraw with it.
        radarChart.setData(data);
        radarChart.invalidate();
    }
}
