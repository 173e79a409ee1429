/*
 * Draws a five-slice pie chart of value shares. initView configures the chart once the views are
 * bound. A caller then passes five numeric strings to the public setData, which parses them into
 * entries and hands them to the private setData to build the styled data set and redraw. The
 * public setData needs mPieChart bound, so it must come after onCreateView.
 */
package com.dalsarex.welvenia_student.mvp.quan_assess_report.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.ViewPagerFragment;
import com.welvenia.basic.Utils.ToolsUtil;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;

public class PieDataFrag extends ViewPagerFragment {

    //班级自治
    private String classSelfMng;
    //职能检查
    private  String fullTimeCheck;
    //流动巡查
    private  String flowCheck;
    //行政检查
    private  String adminCheck;

    @BindView(R.id.mPieChart)
    PieChart mPieChart;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frag_report_pie, container,false);
        }
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {

        //pie————————————————————————————————————————————
        mPieChart.setUsePercentValues(true);
        // Percent mode shows each slice as its share of the sum: inputs 1, 1, 2, 0 and 0 appear as
        // 25%, 25%, 50%, 0% and 0%.
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setDragDecelerationFrictionCoef(0.95f);
        mPieChart.setTransparentCircleAlpha(110);
        mPieChart.setTransparentCircleRadius(61f);
        mPieChart.setDrawHoleEnabled(false);
        // With the legend off, the data set label % given in setData is never drawn.
        Legend mChartLegend = mPieChart.getLegend();
        mChartLegend.setEnabled(false);
        //启用或禁用旋转切片
        mPieChart.setRotationEnabled(false);
        //禁止点击
        mPieChart.setHighlightPerTapEnabled(false);
        //设置颜色
        mPieChart.setEntryLabelColor(Color.WHITE);
        //设置字体大小
        mPieChart.setEntryLabelTextSize(12f);
        //显示label
        mPieChart.setDrawEntryLabels(true);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);

    }

    /**
     * Each string goes through Float.parseFloat with nothing caught, so null throws
     * NullPointerException and non-numeric text throws NumberFormatException, leaving the chart
     * unchanged. studentPerformance is used only for the chart and is not kept in a field.
     */
    public void setData(String classSelfMng,String fullTimeCheck,String flowCheck,String adminCheck,String studentPerformance) {
        this.classSelfMng=classSelfMng;
        this.fullTimeCheck=fullTimeCheck;
        this.flowCheck=flowCheck;
        this.adminCheck=adminCheck;



        // Entry order fixes both slice order and colour: entry i takes the i-th colour of the
        // array in the private setData.
        ArrayList<PieEntry> list =new ArrayList<>();
        list.add(new PieEntry(Float.parseFloat(classSelfMng), "班级自治"));
        list.add(new PieEntry(Float.parseFloat(fullTimeCheck), "职能检查"));
        list.add(new PieEntry(Float.parseFloat(flowCheck), "流动巡查"));
        list.add(new PieEntry(Float.parseFloat(adminCheck), "行政检查"));
        list.add(new PieEntry(Float.parseFloat(studentPerformance), "学生表现登记"));
        setData(list);

    }

    private void setData(ArrayList<PieEntry> list) {

        PieDataSet mPieDataSet = new PieDataSet(list, "%");
        // Labels and values sit outside the slices, joined by lines whose first part starts at 80
        // percent of the radius.
        mPieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        mPieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        mPieDataSet.setValueLinePart1OffsetPercentage(80.f);
        ArrayList<Integer> colors = new ArrayList<>();

        // One colour resource per entry in entry order, turned into colour ints by
        // ColorTemplate.createColors through the app's resources.
        int colos[]={R.color.red,R.color.main_color,R.color.pie_green,R.color.pie_yellow,R.color.orange};
        mPieDataSet.setColors(ColorTemplate.createColors(MyApp.getInstance().getResources(), colos));
        PieData pieData = new PieData(mPieDataSet);// 最终显示数据封装

        // Appends % to ToolsUtil's two-decimal form of each percentage value.
        pieData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return ToolsUtil.floatTwoDecimalFormat(value) + "%";
            }
        });

        pieData.setValueTextSize(11f);

        pieData.setValueTextColor(Color.WHITE);

        pieData.setDrawValues(true);
        mPieChart.setData(pieData);
        // Clears any highlight before invalidate redraws with the new data.
        mPieChart.highlightValues(null);
        mPieChart.invalidate();// 刷新界面
    }
}
