/*
 * Shows five numeric values as a pie chart, with each slice labeled and its share printed as a
 * percentage. initView applies the chart's fixed appearance once the view is bound. The public
 * setData parses five strings into labeled entries and passes them to the private setData, which
 * builds the data set, colors and value formatter and then redraws. mPieChart is used without a
 * null check, so setData needs onCreateView to have run first.
 */
package com.dalsarex.welvenia.UI.QuanAssessReport.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.fragment.ViewPagerFragment;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.List;

public class PieDataFrag extends ViewPagerFragment {
    public PieDataFrag() {
        // Required empty public constructor
    }
    private String  classSelfMng;
    private String  fullTimeCheck;
    private String  flowCheck;
    private String  adminCheck;
    @BindView(R.id.mPieChart)   PieChart      mPieChart;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frag_report_pie, container, false);
        }
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }
    private void initView() {
        // With percent values on, the chart turns each slice into its share of the total before
        // formatting. For example, inputs 1, 1, 2, 0 and 0 reach the formatter as 25, 25, 50, 0
        // and 0.
        mPieChart.setUsePercentValues(true);
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setDragDecelerationFrictionCoef(0.95f);
        mPieChart.setTransparentCircleAlpha(110);
        mPieChart.setTransparentCircleRadius(61f);
        mPieChart.setDrawHoleEnabled(false);
        mPieChart.getLegend().setEnabled(false);
        mPieChart.setRotationEnabled(false);
        mPieChart.setHighlightPerTapEnabled(false);
        mPieChart.setEntryLabelColor(Color.WHITE);
        mPieChart.setEntryLabelTextSize(12f);
        mPieChart.setDrawEntryLabels(true);
    }
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    public void setData(String classSelfMng, String fullTimeCheck, String flowCheck, String adminCheck, String showCheck) {
        this.classSelfMng=classSelfMng;
        this.fullTimeCheck=fullTimeCheck;
        this.flowCheck=flowCheck;
        this.adminCheck=adminCheck;
        ArrayList<PieEntry> entries = new ArrayList<>();
        // Float.parseFloat throws NumberFormatException for non-numeric text and
        // NullPointerException for null, so all five arguments must be numeric strings. The order
        // of the entries decides which color each slice gets.
        entries.add( new PieEntry(Float.parseFloat(classSelfMng), "班级自治"));
        entries.add( new PieEntry(Float.parseFloat(fullTimeCheck), "职能检查"));
        entries.add( new PieEntry(Float.parseFloat(flowCheck), "流动巡查"));
        entries.add( new PieEntry(Float.parseFloat(adminCheck), "行政检查"));
        entries.add( new PieEntry(Float.parseFloat(showCheck), "学生表现登记"));
        setData(entries);
    }
    private void setData(ArrayList<PieEntry> entries) {
        PieDataSet dataSet = new PieDataSet(entries, "%");
        // Labels and values are drawn outside their slices, and the first segment of each value
        // line starts 80 percent out along the slice.
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        List<Integer>   colors   =   new ArrayList<>();
        // 加入颜色数据
        colors = ColorTemplate.createColors(MyApp.getInstance().getResources(),
                new int[]{R.color.red, R.color.main_color,R.color.pie_green,R.color.pie_yellow,R.color.orange});
        // The five color resources are resolved to color ints and applied to the entries in order,
        // so the first entry gets R.color.red and the fifth gets R.color.orange.
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // value is already a percentage because percent values are on. ToolsUtil formats
                // it and "%" is appended.
                return ToolsUtil.floatTwoDecimalFormat(value)+"%";
            }
        });
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        data.setDrawValues(true);
        mPieChart.setData(data);
        // Clears any highlighted slice so that invalidate redraws the new data without one.
        mPieChart.highlightValues(null);
        mPieChart.invalidate();
    }
}
