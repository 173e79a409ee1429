package com.dalsarex.welvenia.UI.Main.fragment;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.AbnormalData;
import com.dalsarex.welvenia.UI.Main.Model.AbnormalItemData;
import com.dalsarex.welvenia.UI.Main.Model.Hiscomparprgobj;
import com.dalsarex.welvenia.UI.Main.Model.LineMarkdata;
import com.dalsarex.welvenia.UI.Main.Model.LineMarkdata1;
import com.dalsarex.welvenia.UI.Main.Model.LineMarkdata2;
import com.dalsarex.welvenia.Utils.CustomXAxisRenderer;
import com.dalsarex.welvenia.Utils.MyMarkerView;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SomWeekFragment extends Fragment {

    @BindView(R.id.bar_chart_historical_comparison)
    LineChart bar_chart_historical_comparison;
    @BindView(R.id.bar_abnormal)
    BarChart bar_abnormal;

    @BindView(R.id.text_leave_som_week)
    TextView text_leave_som_week;
    @BindView(R.id.text_sick_som_week)
    TextView text_sick_som_week;
    @BindView(R.id.text_absenteeism_som_week)
    TextView text_absenteeism_som_week;
    @BindView(R.id.text_other_som_week)
    TextView text_other_som_week;
    @BindView(R.id.text_overtime_som_week)
    TextView text_overtime_som_week;

    @BindView(R.id.text_s_1)
    TextView text_s_1;
    @BindView(R.id.text_sick_som_week_1)
    TextView text_sick_som_week_1;
    @BindView(R.id.text_absenteeism_som_week_1)
    TextView text_absenteeism_som_week_1;
    @BindView(R.id.text_other_som_week_1)
    TextView text_other_som_week_1;
    @BindView(R.id.text_overtime_som_week_1)
    TextView text_overtime_som_week_1;
    @BindView(R.id.view_doughnut_1)
    View view_doughnut_1;
    @BindView(R.id.view_doughnut_2)
    View view_doughnut_2;
    @BindView(R.id.text_ci_1)
    TextView text_ci_1;
    @BindView(R.id.text_ci_2)
    TextView text_ci_2;
    @BindView(R.id.text_ci_3)
    TextView text_ci_3;
    @BindView(R.id.text_ci_4)
    TextView text_ci_4;

    @BindView(R.id.linear_view_4)
    LinearLayout linear_view_4;
    @BindView(R.id.linear_view_5)
    LinearLayout linear_view_5;
    @BindView(R.id.text_ci_5)
    TextView text_ci_5;

    private Gson gson;

    int attendancetype = 1;
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
    private List<String> barChartrValueList = new ArrayList<>();

    private void SomWeekAttendanceContrast(String startweek,String endweek) {

        Map<String, Object> map = new HashMap<>();
        // The server reads attendancetype as the "type" field; the same field later decides
        // whether the type 3 layout is used, so it must not change between the request and its
        // callback.
        map.put("type", attendancetype);
        map.put("start",startweek);
        map.put("end", endweek);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://api.example:32070/app/som/people/attendance/week/right", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                // The response is parsed before any checks, and a body without a data array leaves
                // getData() null, in which case neither the chart nor the labels change.
                AbnormalData enrollmentData  = gson.fromJson(returnStr,AbnormalData.class);

                if(enrollmentData.getData()!=null){
                    List<AbnormalItemData> enrollmentItemData = enrollmentData.getData();
                    upBarUpdate1(enrollmentItemData);

                    // Type 3 hides the per-reason counters and doughnut views; nothing here makes
                    // them visible again, so after switching to type 3 they stay gone for later
                    // loads in this fragment.
                    if(attendancetype==3){
                        text_ci_1.setVisibility(View.GONE);
                        text_ci_2.setVisibility(View.GONE);
                        text_ci_3.setVisibility(View.GONE);
                        text_ci_4.setVisibility(View.GONE);
                        text_ci_5.setVisibility(View.GONE);
                        linear_view_4.setVisibility(View.GONE);
                        linear_view_5.setVisibility(View.GONE);
                        view_doughnut_1.setVisibility(View.GONE);
                        view_doughnut_2.setVisibility(View.GONE);
                    }

                    // 显示最后一项的数据
                    for (int i =0;i<enrollmentItemData.size();i++){
                        // Each pass reads the final element rather than element i, so the labels
                        // always end up showing the last week; an empty list skips the loop and
                        // leaves the previous texts in place.
                        AbnormalItemData cred = enrollmentItemData.get(enrollmentItemData.size()-1);
                        text_leave_som_week.setText(cred.getV1()+"次");//请假
                        text_s_1.setText(cred.getK1());
                        text_sick_som_week.setText(cred.getV2()+"次");//病假
                        text_sick_som_week_1.setText(cred.getK2());
                        text_other_som_week.setText(cred.getV3()+"次");//其他
                        text_other_som_week_1.setText(cred.getK3());
                        text_absenteeism_som_week.setText(cred.getV4()+"次");//旷工
                        text_absenteeism_som_week_1.setText(cred.getK4());
                        text_overtime_som_week.setText(cred.getV5()+"次");//加班
                        text_overtime_som_week_1.setText(cred.getK5());
                    }

                }
            }
            @Override
            public void noLogin() {
            }
            @Override
            public void onFailure(String err) {
            }
        });
    }


    /**
     * Draws one bar per item, using its rate as a percentage. Tapping a bar shows that item's
     * counts and names in the labels above.
     */
    private void upBarUpdate1(List<AbnormalItemData> enrollmentItemData) {
        // These locals hide the fields of the same name, so each call builds fresh lists and the
        // fields stay empty.
        ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
        List<String> barChartrValueList = new ArrayList<>();

        if(enrollmentItemData!=null){
            // One rate that fails to parse stops the loop and drops that entry and all later ones,
            // while the label list is still filled for every item. The bars and names can then
            // differ in count.
            try {
                for (int i=0;i<enrollmentItemData.size();i++){
                    // The X values start at 1 because slot 0 of the label list is the blank
                    // placeholder. IndexAxisValueFormatter maps x to label by index, so bar n sits
                    // under name n-1 of the source list.
                    float x = i+1;
                    String str1 = enrollmentItemData.get(i).getRate();
                    // A blank rate is turned into "0" first, so an empty value draws a zero-height
                    // bar instead of throwing in parseFloat.
                    String str =  StringUtils.isEmtyReturnZero(str1);
                    float y = Float.parseFloat(str);
                    barChartrEntries.add(new BarEntry( x, y));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The blank label at index 0 matches the empty slot before the first bar, which starts
            // at 1. If it is removed, every bar label shifts left by one.
            barChartrValueList.add(0, "");
            for (int i =0;i<enrollmentItemData.size();i++){
                barChartrValueList.add(enrollmentItemData.get(i).getName());
            }

            BarDataSet barDataSet = new BarDataSet(barChartrEntries, "");
            barDataSet.setColors(new int[]{getResources().getColor(R.color.main_color)});

            final BarData mBarData = new BarData(barDataSet);
            //设置每个柱状图上的文字
            mBarData.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // The value is cut down to an int and not rounded, so 12.9 is shown as "12%".
                    return String.valueOf((int) value) + "%";
                }
            });

            bar_abnormal.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    float x = e.getX();
                    int index = (int) x;
                    // The listener holds the list from this call. A later call sets a new listener
                    // that holds the newer list.
                    if(enrollmentItemData!=null&&enrollmentItemData.size()!=0){
                        // Bar x values start at 1 (x = i + 1 in upBarUpdate1), so subtracting 1
                        // gives back the list index. For example, tapping the third bar has x = 3
                        // and reads element 2.
                        AbnormalItemData cred = enrollmentItemData.get(index-1);
                        text_leave_som_week.setText(cred.getV1()+"次");//请假
                        text_s_1.setText(cred.getK1());
                        text_sick_som_week.setText(cred.getV2()+"次");//病假
                        text_sick_som_week_1.setText(cred.getK2());
                        text_other_som_week.setText(cred.getV3()+"次");//其他
                        text_other_som_week_1.setText(cred.getK3());
                        text_absenteeism_som_week.setText(cred.getV4()+"次");//旷工
                        text_absenteeism_som_week_1.setText(cred.getK4());
                        text_overtime_som_week.setText(cred.getV5()+"次");//加班
                        text_overtime_som_week_1.setText(cred.getK5());
                    }
                }

                @Override
                public void onNothingSelected() {

                }
            });

            mBarData.setBarWidth(0.6f);
            bar_abnormal.getDescription().setEnabled(false);
            bar_abnormal.setDrawGridBackground(false);
            bar_abnormal.setDrawBarShadow(false);
            bar_abnormal.setPinchZoom(false);
            bar_abnormal.setMaxVisibleValueCount(5);
            bar_abnormal.setTouchEnabled(true);

            //设置X轴
            XAxis xAxis = bar_abnormal.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // The axis starts at 0 to leave room for the blank slot 0, and with granularity 1 each
            // bar lines up with one label.
            xAxis.setAxisMinimum(0f);
            xAxis.setGranularity(1f);//设置间隔
            xAxis.setTextSize(12);
            xAxis.setTextColor(Color.BLACK);
            xAxis.setLabelCount(barChartrEntries.size());
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawLabels(true);
            xAxis.setGranularityEnabled(true);
            xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));

            // 设置左侧Y轴
            YAxis leftAxis = bar_abnormal.getAxisLeft();
            leftAxis.setSpaceTop(20f);
            leftAxis.setAxisMinimum(0);
            // The Y axis is fixed to 0..100 because the rates are percentages. A larger value
            // would be drawn past the top of the chart.
            leftAxis.setAxisMaximum(100);
            leftAxis.setLabelCount(5, false);

            //隐藏右侧y轴
            YAxis rightAxis = bar_abnormal.getAxisRight();
            rightAxis.setEnabled(false);

            Legend legend = bar_abnormal.getLegend();
            legend.setDrawInside(false);
            legend.setFormSize(0f);

            //禁止缩放
            bar_abnormal.setScaleEnabled(false);
            //设置适应
            bar_abnormal.setFitBars(true);
            //x轴偏移量
            bar_abnormal.setExtraBottomOffset(10f);
            bar_abnormal.setExtraRightOffset(10f);
            bar_abnormal.animateY(700);
            bar_abnormal.setData(mBarData);
            bar_abnormal.invalidate();
        }
    }

    /**
     * Draws three line series (the prg, qua and score lists) on one chart. Each point holds a
     * marker payload with its total, same-period value and chain value, which the marker view
     * shows.
     */
    private void upweek_histry(List<Hiscomparprgobj> HisComparPrgObj,List<Hiscomparprgobj> HisComparQuaObj,List<Hiscomparprgobj> HisComparScoreObj) {
        bar_chart_historical_comparison.getDescription().setEnabled(false);

        List<Entry> schoolEntries = new ArrayList<>();// 折线图1
        if(HisComparPrgObj!=null){
            for (int i = 0; i<HisComparPrgObj.size(); i++){
                double dd = HisComparPrgObj.get(i).getTotal();
                // The total is cut down to an int, so 7.9 is plotted as 7 and the marker shows "7"
                // too.
                int num = new Double(dd).intValue();

                String total = String.valueOf(num);
                String chain = String.valueOf(HisComparPrgObj.get(i).getChain());
                String sameperiodPre = String.valueOf(HisComparPrgObj.get(i).getSamePeriodPre());
                LineMarkdata lineMarkdata = new LineMarkdata();
                lineMarkdata.setTotle(total);
                lineMarkdata.setText1(sameperiodPre);
                lineMarkdata.setText2(chain);
                // These series use x from 0 with no blank slot, so point i matches xValueList
                // entry i.
                schoolEntries.add(new Entry(i, num,lineMarkdata ));
            }
        }

        List<Entry> classEntries = new ArrayList<>();
        if(HisComparQuaObj!=null){
            for (int i = 0; i<HisComparQuaObj.size(); i++){
                double dd = HisComparQuaObj.get(i).getTotal();
                int numclass = new Double(dd).intValue();

                String total = String.valueOf(numclass);
                String chain = String.valueOf(HisComparQuaObj.get(i).getChain());
                String sameperiodPre = String.valueOf(HisComparQuaObj.get(i).getSamePeriodPre());
                LineMarkdata1 lineMarkdata = new LineMarkdata1();
                lineMarkdata.setTotle(total);
                lineMarkdata.setText1(sameperiodPre);
                lineMarkdata.setText2(chain);
                classEntries.add(new Entry(i, numclass,lineMarkdata ));
            }
        }

        List<Entry> classsourceEntries = new ArrayList<>();
        if(HisComparScoreObj!=null){
            for (int i = 0; i<HisComparScoreObj.size(); i++){
                double dd = HisComparScoreObj.get(i).getTotal();
                int numclass = new Double(dd).intValue();

                String total = String.valueOf(numclass);
                String chain = String.valueOf(HisComparScoreObj.get(i).getChain());
                String sameperiodPre = String.valueOf(HisComparScoreObj.get(i).getSamePeriodPre());
                LineMarkdata2 lineMarkdata = new LineMarkdata2();
                lineMarkdata.setTotle(total);
                lineMarkdata.setText1(sameperiodPre);
                lineMarkdata.setText2(chain);
                classsourceEntries.add(new Entry(i, numclass,lineMarkdata ));
            }
        }

        LineDataSet  schoolSet = new LineDataSet(schoolEntries,"");
        schoolSet.setColor(Color.parseColor("#00CCFF"));
        schoolSet.setCircleRadius(4f);//数据点圆形的半径
        schoolSet.setCircleHoleRadius(0f);//空心的肚子，不设置成0就设置成其他颜色，数据限制不会明显
        schoolSet.setLineWidth(2f);//默认宽度是2.5f
        schoolSet.setCircleColor(Color.parseColor("#00CCFF"));
        schoolSet.enableDashedLine(0f,0f,0f);
        schoolSet.setValueTextColor(Color.parseColor("#00CCFF"));

        LineDataSet  mySet = new LineDataSet(classsourceEntries,"");
        mySet.setColor(Color.parseColor("#FE713A"));
        mySet.setCircleRadius(4f);//数据点圆形的半径
        mySet.setCircleHoleRadius(0f);//空心的肚子，不设置成0就设置成其他颜色，数据限制不会明显
        mySet.setLineWidth(2f);//默认宽度是2.5f
        mySet.setCircleColor(Color.parseColor("#FE713A"));
        mySet.enableDashedLine(0f,0f,0f);
        mySet.setValueTextColor(Color.parseColor("#FE713A"));

        LineDataSet classSet = new LineDataSet(classEntries,"");
        classSet.setColor(Color.parseColor("#FFC600"));
        classSet.setCircleRadius(4f);//数据点圆形的半径
        classSet.setCircleHoleRadius(0f);//空心的肚子，不设置成0就设置成其他颜色，数据限制不会明显
        classSet.setLineWidth(2f);//默认宽度是2.5f
        classSet.setCircleColor(Color.parseColor("#FFC600"));
        classSet.enableDashedLine(0f,0f,0f);
        classSet.setValueTextColor(Color.parseColor("#FFC600"));

        bar_chart_historical_comparison.getDescription().setEnabled(false);  //不显示描述
        bar_chart_historical_comparison.setDrawGridBackground(false);
        bar_chart_historical_comparison.setExtraRightOffset(30);

        //获得x轴
        XAxis xAxis = bar_chart_historical_comparison.getXAxis();
        bar_chart_historical_comparison.setXAxisRenderer(new CustomXAxisRenderer(bar_chart_historical_comparison.getViewPortHandler(),
                bar_chart_historical_comparison.getXAxis(), bar_chart_historical_comparison.getTransformer(YAxis.AxisDependency.LEFT)));

        final ArrayList<String> xValueList = new ArrayList<String>();
        if(HisComparPrgObj!=null){
            for (int i = 0; i < HisComparPrgObj.size(); i++) {
                // The week labels from all three lists are added one after another into a single
                // list. Because every series starts at x = 0, point i of each series uses label i,
                // and that label comes from the prg list whenever the prg list has one.
                xValueList.add("第"+HisComparPrgObj.get(i).getWeek());
            }
        }
        if(HisComparQuaObj!=null&&HisComparQuaObj!=null){
            for (int i = 0; i < HisComparQuaObj.size(); i++) {
                xValueList.add("第"+HisComparQuaObj.get(i).getWeek());
            }
        }

        if(HisComparScoreObj!=null&&HisComparScoreObj!=null){
            for (int i = 0; i < HisComparScoreObj.size(); i++) {
                xValueList.add("第"+HisComparScoreObj.get(i).getWeek());
            }
        }

        MyMarkerView myMarkerView = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        myMarkerView.setChartView(bar_chart_historical_comparison);      //绑定MPchart图表
        bar_chart_historical_comparison.setMarker(myMarkerView);

        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValueList));
        xAxis.setTextColor(getResources().getColor(R.color.main_text));
        //设置x轴的显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //x轴不绘制网格线
        xAxis.setDrawGridLines(false);
        //显示x轴轴线
        xAxis.setDrawAxisLine(true);
        //显示x轴的值
        xAxis.setDrawLabels(true);
        // With granularity 1 the axis never shows fractional positions, which would otherwise
        // index labels between weeks.
        xAxis.setLabelCount(5, false);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setAxisLineColor(Color.WHITE);

        //获取左边y轴的信息
        YAxis leftAxis = bar_chart_historical_comparison.getAxisLeft();
        leftAxis.setAxisLineColor(Color.parseColor("#00000000"));
        leftAxis.setTextColor(getResources().getColor(R.color.main_text));
        leftAxis.setLabelCount(5, false);
        // Only the minimum is fixed here, so the maximum grows to fit the largest total among the
        // three series.
        leftAxis.setAxisMinimum(0f);
        //设置右边的y轴禁用
        YAxis rightAxis = bar_chart_historical_comparison.getAxisRight();
        rightAxis.setEnabled(false);

        List<ILineDataSet> dataSetsTo = new ArrayList<>();
        // The order added sets the draw order: school, then score, then class on top. It also sets
        // the data set index the marker and highlight use.
        dataSetsTo.add(schoolSet);
        dataSetsTo.add(mySet);
        dataSetsTo.add(classSet);
        LineData lineData = new LineData(dataSetsTo);

        //设置可拖拽缩放
        bar_chart_historical_comparison.setDragEnabled(true);//是否可以拖动
        bar_chart_historical_comparison.setPinchZoom(false); //y轴和x轴是否同时压缩放大
        bar_chart_historical_comparison.setMaxVisibleValueCount(60); //超过60个数据点就不显示数值
        bar_chart_historical_comparison.setScaleEnabled(true);
        bar_chart_historical_comparison.setDragEnabled(true);
        bar_chart_historical_comparison.setHighlightPerDragEnabled(true);
        bar_chart_historical_comparison.setDrawGridBackground(false);// 设置背景是否为灰色，默认false
        bar_chart_historical_comparison.setBorderColor(Color.WHITE);// if disabled, does not take effect.设置外边框颜色
        Legend legend = bar_chart_historical_comparison.getLegend();
        legend.setDrawInside(false);
        legend.setFormSize(0f);
        float fff =xValueList.size()/4f;
        // A zoom factor of 0 on the X axis leaves the current scale as it is, because the chart
        // does not zoom out past its minimum. The value fff is computed but never passed to this
        // call.
        bar_chart_historical_comparison.zoom(0f, 1f, 0, 0);
        //x轴偏移量
        bar_chart_historical_comparison.setExtraBottomOffset(10f);
        bar_chart_historical_comparison.animateX(750);
        // The renderer, marker and formatter are all set before the data, so the first draw after
        // invalidate already uses them.
        bar_chart_historical_comparison.setData(lineData);
        bar_chart_historical_comparison.invalidate();
    }

}
