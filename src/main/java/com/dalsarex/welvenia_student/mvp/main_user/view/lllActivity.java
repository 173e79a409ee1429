/*
 * Draws a two-set grouped bar chart in a full-screen activity. onCreate sets up the chart's
 * description, legend, axes and zoom, then calls initdata. initdata builds three fixed values per
 * set, either updates the existing data sets or creates new ones, sets bar width and grouping, and
 * labels the x-axis from a list of three strings.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a grouped bar chart with two data sets over three weeks.
 */

public class lllActivity extends AppCompatActivity {

    /**
     * Bound in onCreate before initdata runs, which reads and writes it throughout.
     */
    private BarChart chart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_barchart);

        setTitle("BarChartActivityMultiDataset");

        chart = findViewById(R.id.chart1);
        chart.getDescription().setEnabled(false);

        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false);

        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);

        // The legend is drawn inside the chart area, stacked vertically in the top-right corner
        // and shifted 10 units in from the right edge.
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(true);
        l.setYOffset(0f);
        l.setXOffset(10f);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);

        XAxis xAxis = chart.getXAxis();
        // Granularity 1 keeps x labels at whole-number steps, and centering puts each label in the
        // middle of a group instead of at its left edge.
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
        // Adds empty space above the tallest bar, as a percentage of the axis range; with the
        // minimum fixed at 0, bars start at the baseline.
        leftAxis.setSpaceTop(35f);
        leftAxis.setAxisMinimum(0f);

        chart.getAxisRight().setEnabled(false);

        initdata();
    }

    private void initdata() {
        List<String> X = new ArrayList<>();
        X.add("上上周");
        X.add("上周");
        X.add("本周");
        List<BarEntry> values1 = new ArrayList<BarEntry>();
        List<BarEntry> values2 = new ArrayList<BarEntry>();
        // y only copies the loop index, so entries sit at x = 0, 1 and 2; set1 gets 20 and set2
        // gets 10 at each position.
        int y = 0;

        for (int i = 0; i < X.size(); i++) {
            y = i;
            {
                values1.add(new BarEntry(y, 20));
                values2.add(new BarEntry(y, 10));
            }
        }

        BarDataSet set1, set2;

        // When the chart already holds data sets, their values are replaced and the chart is told
        // to recompute; otherwise two colored sets are created and attached.
        if (chart.getData() !=null && chart.getData().getDataSetCount() > 0) {

            set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set2 = (BarDataSet) chart.getData().getDataSetByIndex(1);

            set1.setValues(values1);
            set2.setValues(values2);

            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();

        } else {
            set1 = new BarDataSet(values1, "Company A");
            set1.setColor(Color.rgb(104, 241, 175));

            set2 = new BarDataSet(values2, "Company B");
            set2.setColor(Color.rgb(164, 228, 251));

            BarData data = new BarData(set1, set2);

            chart.setData(data);
        }


        // Runs after setData because getBarData returns the attached data, and before grouping
        // because the group width depends on the bar width.
        chart.getBarData().setBarWidth(0.4f);

        chart.getXAxis().setAxisMinimum(0);
        // Group width is (barWidth + barSpace) * sets + groupSpace = (0.4 + 0.06) * 2 + 0.08 =
        // 1.0, so three groups fill x from 0 to 3.
        chart.getXAxis().setAxisMaximum(0 + chart.getBarData().getGroupWidth(0.08f, 0.06f) * 3);
        // Arguments are fromX 0, groupSpace 0.08 and barSpace 0.06; they must match those passed
        // to getGroupWidth, or the groups drift off the axis range.
        chart.groupBars(0, 0.08f, 0.06f);

        chart.invalidate();

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Replaces the integer formatter set in onCreate: each axis value is cut to an int and
        // used as an index into the three label strings.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(X) {
            @Override
            public String getFormattedValue(float value) {
                return super.getFormattedValue((int) value);
            }
        });
    }
}
