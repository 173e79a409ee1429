/*
 * Full-screen activity that draws a grouped bar chart of two fixed datasets over three weekly
 * labels. onCreate sets the chart's look, legend and axes, then initdata builds the entries.
 * initdata either updates the existing datasets or creates new ones, then sets bar width, x range
 * and grouping in that order. The x-axis label formatter set in onCreate is replaced by the index
 * formatter at the end of initdata.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.welvenia.teach.android.teachmanage.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class lllActivity extends AppCompatActivity {

    private BarChart chart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before setContentView so the layout is drawn full screen from the
        // start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_barchart);
        setTitle("BarChartActivityMultiDataset");
        chart = (BarChart) findViewById(R.id.chart1);

        chart.getDescription().setEnabled(false);
        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false);

        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        // Legend is drawn inside the chart area, stacked vertically in the top-right corner.
        l.setDrawInside(true);
        l.setYOffset(0f);
        l.setXOffset(10f);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);

        XAxis xAxis = chart.getXAxis();
        // Granularity 1 keeps labels on whole steps; centered labels sit in the middle of each bar
        // group rather than at its left edge.
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);

            }
        });


        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        // Leaves 35 percent headroom above the tallest bar; the minimum of 0 keeps bars rising
        // from the axis.
        leftAxis.setSpaceTop(35f);
        leftAxis.setAxisMinimum(0f);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        initdata();

    }

    private void initdata() {
        List<String> xValues= new ArrayList<>();
        xValues.add("上上周");
        xValues.add("上周");
        xValues.add("本周");
        ArrayList<BarEntry> values1 = new ArrayList<>();
        ArrayList<BarEntry> values2 = new ArrayList<>();

        float val1 ;
        float val2 ;

        // Three x positions 0, 1 and 2: the first dataset is 20 at each one, the second is 10.
        for (int i = 0; i < 3; i++) {
            val1 =  i;
            val2 = 20;
            values1.add(new BarEntry(val1, val2));
            val2 = 10;
            values2.add(new BarEntry(val1, val2));
        }

        // Reuse path: it reads datasets at index 0 and 1, so it relies on the two sets that the
        // else branch creates.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            BarDataSet  set1 = (BarDataSet)chart.getData().getDataSetByIndex(0);
            BarDataSet set2 = (BarDataSet)chart.getData().getDataSetByIndex(1);
            set1.setValues(values1);
            set2.setValues(values2);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();

        } else {
            // create 2 datasets
            BarDataSet set1 = new BarDataSet(values1, "Company A");
            set1.setColor(Color.rgb(104, 241, 175));
            BarDataSet set2 = new BarDataSet(values2, "Company B");
            set2.setColor(Color.rgb(164, 228, 251));

            BarData data = new BarData(set1, set2);

            chart.setData(data);
        }
        // 每组宽度 = (0.4 + 0.06) * 2 + 0.08 = 1
        chart.getBarData().setBarWidth(0.4f);

        // restrict the x-axis range
        chart.getXAxis().setAxisMinimum(0);
        // Group width = (0.4 + 0.06) * 2 + 0.08 = 1.0, so three groups make the x axis span 0 to
        // 3.
        chart.getXAxis().setAxisMaximum(0 + chart.getBarData().getGroupWidth(.08f, .06f) *3);
        // Must come after setBarWidth and setData; it moves the bars so group i covers [i, i+1]
        // with its label centre at i + 0.5.
        chart.groupBars(0, 0.08f, 0.06f);
        chart.invalidate();
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValues) {
            @Override
            public String getFormattedValue(float value) {
                // Truncating first turns a centered position such as 1.5 into index 1, so each
                // group gets its own week name.
                return super.getFormattedValue((int) value);
            }
        });
    }
}
