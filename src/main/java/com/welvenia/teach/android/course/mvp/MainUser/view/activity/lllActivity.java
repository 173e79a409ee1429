/*
 * Shows a full-screen grouped bar chart that compares two series across three week labels.
 * onCreate sets up the chart's legend, axes and styling, then calls initdata. initdata fills both
 * series with constant values and either updates existing datasets or creates two new ones. It
 * then sizes the x-axis from the group width and groups the bars. The x-axis formatter set in
 * onCreate is replaced in initdata by one that maps each group position to a week label.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.welvenia.teach.android.course.R;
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
        // The full-screen flag is set before setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_barchart);
        setTitle("BarChartActivityMultiDataset");

        chart = (BarChart)findViewById(R.id.chart1);
        chart.getDescription().setEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        // The legend is drawn inside the plot area at the top right, stacked vertically, rather
        // than beside the chart.
        l.setDrawInside(true);
        l.setYOffset(0f);
        l.setXOffset(10f);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);
        XAxis xAxis = chart.getXAxis();
        // Labels are kept at whole-unit steps and centered, so each label sits under the middle of
        // a bar group, not at its left edge.
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(true);
        // This integer formatter only applies until initdata installs the week-label formatter.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                return String.valueOf((int)value);
            }
        });
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        // 35 percent headroom is left above the tallest bar, and the axis starts at zero, so bars
        // of 20 and 10 are drawn in full.
        leftAxis.setSpaceTop(35f);
        leftAxis.setAxisMinimum(0f);

        chart.getAxisRight().setEnabled(false);
        initdata();
    }

    private void initdata() {
                List<String> weeks = new ArrayList<>();
                weeks.add("上上周");
                weeks.add("上周");
                weeks.add("本周");

                ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();

                ArrayList<BarEntry> yVals2 = new ArrayList<BarEntry>();

                float groupSpace = 0.08f;
                float barSpace = 0.06f;
                float barWidth = 0.4f;
                // (0.4 + 0.06) * 2 + 0.08 = 1.00 -> interval per "group"

                for (int i = 0; i < 3 ; i ++) {
                    // Every x position gets 20 in the first series and 10 in the second, so all
                    // three groups look the same.
                    float val1 = (float) 20;
                    yVals1.add(new BarEntry(i, val1));

                    float val2 = (float) 10;
                    yVals2.add(new BarEntry(i, val2));
                }

                BarDataSet set1, set2;

                // If data already exists, the first two datasets get the new values in place and
                // both notify calls make the chart recompute its ranges.
                if (chart.getData() != null &&
                        chart.getData().getDataSetCount() > 0) {
                    set1 = (BarDataSet)chart.getData().getDataSetByIndex(0);
                    set2 = (BarDataSet)chart.getData().getDataSetByIndex(1);
                    set1.setValues(yVals1);
                    set2.setValues(yVals2);
                    chart.getData().notifyDataChanged();
                    chart.notifyDataSetChanged();
                } else {
                    // create 2 DataSets
                    set1 = new BarDataSet(yVals1, "Company A");
                    set1.setColor(Color.rgb(104, 241, 175));
                    set2 = new BarDataSet(yVals2, "Company B");
                    set2.setColor(Color.rgb(164, 228, 251));

                    BarData data = new BarData(set1, set2);
                    chart.setData(data);
                }

                // The bar width must be set before getGroupWidth and groupBars run, because both
                // depend on it.
                chart.getBarData().setBarWidth(barWidth);

                chart.getXAxis().setAxisMinimum(0);

                // getGroupWidth(0.08, 0.06) gives 2 × (0.4 + 0.06) + 0.08 = 1.0, so the axis runs
                // from 0 to 3 and each group gets one unit.
                chart.getXAxis().setAxisMaximum(0 + chart.getBarData().getGroupWidth(groupSpace, barSpace) * 3);
                // Starting at x = 0, groupBars moves the entries so that group i fills the
                // interval from i to i + 1.
                chart.groupBars(0, groupSpace, barSpace);
                chart.invalidate();
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A centered label at 1.5 is cast to 1 and becomes the second week label; positions
        // outside the list get an empty label.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(weeks) {
            @Override
            public String getFormattedValue(float value) {
                return super.getFormattedValue((int) value);
            }
        });


    }
}
