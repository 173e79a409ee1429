package com.dalsarex.welvenia_student.mvp.main.view;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.CustomXAxisRenderer;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.TransFragmentUtil;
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
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.AbnormalItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.Hiscomparprgobj;
import com.dalsarex.welvenia_student.mvp.main.Model.LineMarkdata;
import com.dalsarex.welvenia_student.mvp.main.Model.LineMarkdata1;
import com.dalsarex.welvenia_student.mvp.main.Model.LineMarkdata2;
import com.dalsarex.welvenia_student.mvp.main.Model.MessageEvent;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChanger;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChangerItem;
import com.dalsarex.welvenia_student.mvp.main.adapter.CustomAdapter;
import com.dalsarex.welvenia_student.mvp.main_task.adapter.SchoolOrganizationAdapter;
import com.dalsarex.welvenia_student.mvp.old_class.views.MyMarkerView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SomWeekFragment extends Fragment {

    @BindView(R.id.bar_chart_historical_comparison)
    LineChart bar_chart_historical_comparison;
    @BindView(R.id.recycler_som_week_1)
    RecyclerView recycler_som_week_1;
    @BindView(R.id.headlistview_som_day_1)
    HorizontalListView headlistview_som_day_1;

    @BindView(R.id.ll_people_change)
    LinearLayout ll_people_change;
    @BindView(R.id.bar_abnormal)
    BarChart bar_abnormal;

    //周考勤
    @BindView(R.id.text_leave_som_week)
    TextView text_leave_som_week;
    @BindView(R.id.text_s_1)
    TextView text_s_1;
    @BindView(R.id.text_sick_som_week)
    TextView text_sick_som_week;
    @BindView(R.id.text_sick_som_week_1)
    TextView text_sick_som_week_1;
    @BindView(R.id.text_other_som_week)
    TextView text_other_som_week;
    @BindView(R.id.text_other_som_week_1)
    TextView text_other_som_week_1;
    @BindView(R.id.text_overtime_som_week)
    TextView text_overtime_som_week;
    @BindView(R.id.text_overtime_som_week_1)
    TextView text_overtime_som_week_1;

    @BindView(R.id.text_absenteeism_som_week)
    TextView text_absenteeism_som_week;

    @BindView(R.id.text_absenteeism_som_week_1)
    TextView text_absenteeism_som_week_1;


    @BindView(R.id.som_week_teacher)
    LinearLayout som_week_teacher;


    /**
     * Request type for personnel changes: 2 for the "1" role, 3 for the "2" role.
     */
    int Personneltype = 2;
    int weekteacherstudentfunction  = 2;
    int attendancetype = 1;
    private TransFragmentUtil tf;
    private Gson gson;
    private SchoolOrganizationAdapter schoolO_day_1 = null;

    SomWeekStudentFragment studentFragment;

    /**
     * Draws the abnormal-attendance bar chart, one bar per item, and wires bar taps to fill the
     * weekly attendance count and label text views from the tapped item. A null list leaves the
     * chart unchanged.
     */
    private void upBarUpdate1(final List<AbnormalItemData> enrollmentItemData){
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        List<String> name = new ArrayList<>();
        if (enrollmentItemData == null){
            return;
        }
        // If any rate fails to parse, the loop stops there and only the bars before it are drawn,
        // while the label list below still gets every name.
        try {

            for (int i = 0; i < enrollmentItemData.size(); i++) {
                // An empty rate is read as zero; a non-numeric rate throws and is caught below.
                float val = Float.parseFloat( StringUtils.isEmtyReturnZero(enrollmentItemData.get(i).getRate()));
                // x starts at 1, not 0, to leave an empty slot at the left edge, since the x axis
                // minimum is fixed at 0.
                yVals1.add(new BarEntry(i+1, val));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty label is put at index 0 so that labels line up with bar x positions starting at
        // 1; without it every bar would show the next item's name.
        name.add(0,"");
        for (int i = 0; i < enrollmentItemData.size(); i++) {
            name.add(enrollmentItemData.get(i).getName());
        }
        BarDataSet set1 = new BarDataSet(yVals1, "");
        set1.setColors(new int[] {getResources().getColor(R.color.main_color)});
        BarData data = new BarData(set1);

        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                // Values are shown as whole percentages by truncation, so 42.9 is drawn as "42%".
                return String.valueOf((int)value) + "%";
            }
        });

        bar_abnormal.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                int postion = (int) e.getX();
                // The list is captured from the call that built this chart, so a tap always reads
                // the data that is currently drawn.
                if(enrollmentItemData==null||enrollmentItemData.size()==0){
                    return;
                }
                // Bars are placed at x = i+1 (slot 0 is left empty as padding), so the tapped
                // bar's x minus one is its index in the list; e.g. tapping the third bar gives x =
                // 3 and item 2.
                AbnormalItemData abnormalItemData = enrollmentItemData.get(postion - 1);

                text_leave_som_week.setText(abnormalItemData.getV1()+"次");
                text_s_1.setText(abnormalItemData.getK1());
                text_sick_som_week.setText(abnormalItemData.getV2()+"次");
                text_sick_som_week_1.setText(abnormalItemData.getK2());
                text_other_som_week.setText(abnormalItemData.getV3()+"次");
                text_other_som_week_1.setText(abnormalItemData.getK3());
                text_absenteeism_som_week.setText(abnormalItemData.getV4()+"次");
                text_absenteeism_som_week_1.setText(abnormalItemData.getK4());
                text_overtime_som_week.setText(abnormalItemData.getV5()+"次");
                text_overtime_som_week_1.setText(abnormalItemData.getK5());
            }
            @Override
            public void onNothingSelected() {
            }
        });
        data.setBarWidth(0.6f);
        bar_abnormal.getDescription().setEnabled(false);

        bar_abnormal.setDrawGridBackground(false);
        bar_abnormal.setDrawBarShadow(false);
        bar_abnormal.setPinchZoom(false);
        bar_abnormal.setMaxVisibleValueCount(5);
        bar_abnormal.setTouchEnabled(true);
        XAxis xAxis = bar_abnormal.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // With x fixed at 0 and bars starting at 1, the empty first slot keeps the first bar clear
        // of the y axis.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);//设置x轴坐标之间的最小间隔
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.BLACK);//设置x轴标签的颜色
        // One label per bar; the padding label at index 0 is not counted here.
        xAxis.setLabelCount(yVals1.size());//设置x轴标签的个数
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(name));


        //实例化y轴并设置y轴标签的个数
        YAxis leftAxis = bar_abnormal.getAxisLeft();
        leftAxis.setSpaceTop(20f);
        leftAxis.setAxisMinimum(0f);
        // The y axis is fixed at 0 to 100 because the bars are percentages; rates above 100 are
        // clipped.
        leftAxis.setAxisMaximum(100f);
        leftAxis.setLabelCount(5, false);
        bar_abnormal.getAxisRight().setEnabled(false);
        Legend mLegend = bar_abnormal.getLegend(); // 设置比例图标示
        mLegend.setDrawInside(false);
        mLegend.setFormSize(0f);// 设置比例图标大小
        bar_abnormal.setScaleEnabled(false);
        bar_abnormal.setFitBars(true);
        bar_abnormal.setExtraBottomOffset(10f);
        bar_abnormal.setExtraRightOffset(10f);
        bar_abnormal.animateY(700);//设置y轴动画
        bar_abnormal.setData(data);
        bar_abnormal.invalidate();

    }

    /**
     * Draws three line series on the history chart, one per list. Each series restarts its x at 0,
     * so they overlay the same x positions, while the labels of all three lists are appended one
     * after another.
     */
    private void upweek_histry(final List<Hiscomparprgobj> enrollmentItemData, final List<Hiscomparprgobj> enrollmentItemData2, final List<Hiscomparprgobj> enrollmentItemData3){
        bar_chart_historical_comparison.getDescription().setEnabled(false);
        List<Entry> yVals1 = new ArrayList<>();
        if (enrollmentItemData != null) {
            for (int i = 0; i < enrollmentItemData.size(); i++) {

                // The total is truncated to an int for both the point height and the marker text,
                // so 12.8 is shown as 12.
                double num = enrollmentItemData.get(i).getTotal();
                Double aDouble1 = new Double(num);
                int val = aDouble1.intValue();
                String Totle = String.valueOf(val);
                String result_mom = String.valueOf(enrollmentItemData.get(i).getChain());
                String result_yoy = String.valueOf(enrollmentItemData.get(i).getSamePeriodPre());
                LineMarkdata markerView= new LineMarkdata();
                markerView.setTotle(Totle);
                markerView.setText1(result_yoy);
                markerView.setText2(result_mom);
                // The marker data object rides on the entry so that the marker view can show the
                // total, year-on-year and period-on-period values for the touched point.
                Entry e = new Entry(i, val,markerView);
                yVals1.add(e);
            }
        }


        List<Entry> yVals3 = new ArrayList<>();
        if (enrollmentItemData2 != null && enrollmentItemData2 != null) {
            for (int i = 0; i < enrollmentItemData2.size(); i++) {
                double num = enrollmentItemData2.get(i).getTotal();

                Double aDouble1 = new Double(num);
                int val = aDouble1.intValue();

                String Totle = String.valueOf(val);
                String result_mom = String.valueOf(enrollmentItemData2.get(i).getChain());
                String result_yoy = String.valueOf(enrollmentItemData2.get(i).getSamePeriodPre());

                LineMarkdata1 markerView= new LineMarkdata1();
                markerView.setTotle(Totle);
                markerView.setText1(result_yoy);
                markerView.setText2(result_mom);

                Entry e3 = new Entry(i, val,markerView);
                yVals3.add(e3);

            }
        }

        List<Entry> yVals4 = new ArrayList<>();
        if (enrollmentItemData3 != null && enrollmentItemData3 != null) {
            for (int i = 0; i < enrollmentItemData3.size(); i++) {

                double a1 = enrollmentItemData3.get(i).getTotal();
                Double aDouble2 = new Double(a1);
                int val4 = aDouble2.intValue();

                String Totle = String.valueOf(val4);
                String result_mom = String.valueOf(enrollmentItemData3.get(i).getChain());
                String result_yoy = String.valueOf(enrollmentItemData3.get(i).getSamePeriodPre());

                LineMarkdata2 markerView= new LineMarkdata2();
                markerView.setTotle(Totle);
                markerView.setText1(result_yoy);
                markerView.setText2(result_mom);

                Entry e4 = new Entry(i, val4,markerView);
                yVals4.add(e4);
            }
        }
        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(yVals1, "");

        set1.setColor(Color.parseColor("#00CCFF"));
        set1.setCircleRadius(4f);//设置圆点半径
        set1.setCircleHoleRadius(0f);
        set1.setLineWidth(2f);
        set1.setCircleColor(Color.parseColor("#00CCFF"));
        set1.enableDashedLine(0f, 0f, 0f);//虚线
        set1.setValueTextColor(Color.parseColor("#00CCFF"));//设置显示值的颜色

        LineDataSet set3 = new LineDataSet(yVals4, "");
        set3.setColor(Color.parseColor("#FE713A"));
        set3.setCircleRadius(4f);//设置圆点半径
        set3.setCircleHoleRadius(0f);
        set3.setLineWidth(2f);
        set3.setCircleColor(Color.parseColor("#FE713A"));
        set3.enableDashedLine(0f, 0f, 0f);//虚线
        set3.setValueTextColor(Color.parseColor("#FE713A"));//设置显示值的颜色

        LineDataSet set4 = new LineDataSet(yVals3, "");
        set4.setColor(Color.parseColor("#FFC600"));
        set4.setCircleRadius(4f);//设置圆点半径
        set4.setCircleHoleRadius(0f);
        set4.setLineWidth(2f);
        set4.setCircleColor(Color.parseColor("#FFC600"));
        set4.enableDashedLine(0f, 0f, 0f);//虚线
        set4.setValueTextColor(Color.parseColor("#FFC600"));//设置显示值的颜色

        bar_chart_historical_comparison.getDescription().setEnabled(false);
        bar_chart_historical_comparison.setDrawGridBackground(false);
        bar_chart_historical_comparison.setExtraRightOffset(30f);

        XAxis xAxis = bar_chart_historical_comparison.getXAxis();

        // The custom renderer replaces the default x label drawing and is built from this chart's
        // own viewport, x axis and left-axis transformer, so it has to be set after the chart is
        // laid out with those parts.
        bar_chart_historical_comparison.setXAxisRenderer(new CustomXAxisRenderer(bar_chart_historical_comparison.getViewPortHandler(),
                bar_chart_historical_comparison.getXAxis(), bar_chart_historical_comparison.getTransformer(YAxis.AxisDependency.LEFT)));

        // The labels are indexed by x, and every series starts at x = 0, so only the first list's
        // labels fall under the points; the labels of the second and third lists sit at higher
        // indexes.
        List<String> xlab = new ArrayList<>();
        if (enrollmentItemData != null) {
            for (int i = 0; i < enrollmentItemData.size(); i++) {
                String week = enrollmentItemData.get(i).getWeek();
                xlab.add("第"+week);
            }
        }
        if (enrollmentItemData2 != null && enrollmentItemData2 != null) {
            for (int i = 0; i < enrollmentItemData2.size(); i++) {
                String week = enrollmentItemData2.get(i).getWeek();
                xlab.add("第"+week);
            }
        }
        if (enrollmentItemData3 != null && enrollmentItemData3 != null) {
            for (int i = 0; i < enrollmentItemData3.size(); i++) {
                String week = enrollmentItemData3.get(i).getWeek();
                xlab.add("第"+week);
            }
        }
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);

        mv.setChartView(bar_chart_historical_comparison);
        bar_chart_historical_comparison.setMarker(mv);

        xAxis.setValueFormatter(new IndexAxisValueFormatter(xlab));
        xAxis.setTextColor(getResources().getColor(R.color.main_text));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setLabelCount(5, false);//设置显示值的个数
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setAxisLineColor(Color.WHITE);//设置x轴线的颜色

        YAxis leftAxis = bar_chart_historical_comparison.getAxisLeft();
        leftAxis.setAxisLineColor(Color.parseColor("#00000000"));//设置y轴线的颜色
        leftAxis.setTextColor(getResources().getColor(R.color.main_text));
        leftAxis.setLabelCount(5, false);//设置y轴标签个数
        // The y axis is pinned at 0 so that small totals are not stretched to fill the chart.
        leftAxis.setAxisMinimum(0);//设置y轴最小值
        YAxis rightAxis = bar_chart_historical_comparison.getAxisRight();
        rightAxis.setEnabled(false);


        List<ILineDataSet> dataSets = new ArrayList<>();

        dataSets.add(set1); // add the datasets
        dataSets.add(set3);
        dataSets.add(set4);

        // create a data object with the datasets
        LineData data = new LineData(dataSets);

        bar_chart_historical_comparison.setDragEnabled(true);
        bar_chart_historical_comparison.setPinchZoom(false);
        bar_chart_historical_comparison.setMaxVisibleValueCount(60);
        bar_chart_historical_comparison.setScaleEnabled(true);
        bar_chart_historical_comparison.setDragEnabled(true);
        bar_chart_historical_comparison.setHighlightPerDragEnabled(true);
        bar_chart_historical_comparison.setDrawGridBackground(false);
        bar_chart_historical_comparison.setBorderColor(Color.WHITE);

        Legend mlegend = bar_chart_historical_comparison.getLegend(); // 设置比例图标示
        mlegend.setDrawInside(false);
        mlegend.setFormSize(0f);// 设置比例图标大小
        xlab.size();
        // The zoom is relative to the current scale; a scaleX of 0 is passed here together with a
        // scaleY of 1.
        bar_chart_historical_comparison.zoom(0f,1f,0f,0f);
        bar_chart_historical_comparison.setExtraBottomOffset(10f);
        bar_chart_historical_comparison.animateX(750);
        bar_chart_historical_comparison.setData(data);
        bar_chart_historical_comparison.invalidate();
    }


    /**
     * Loads the personnel changes for the given range and fills the header strip with item names
     * and the list with the children of the selected item. The request always asks for the first
     * page of five items, with the type taken from the current role.
     */
    private void PersonnelSomWeek(String start, String end){
        Map<String, Object> parms = new HashMap<>();
        parms.put("type", Personneltype);
        parms.put("start", start);
        parms.put("end", end);
        parms.put("page", 1);
        parms.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_PEOPLE, parms, new IsLoginCallback() {
            @Override
            public void login(String result) {
                // The gson field has to be set before this callback runs, or parsing throws.
                SOMPeopleChanger enrollmentItemDataResponse = gson.fromJson(result, SOMPeopleChanger.class);
                int total = enrollmentItemDataResponse.getTotal();

                // The section is shown first and then hidden again when the total is zero, so an
                // earlier GONE state never sticks when new data arrives.
                ll_people_change.setVisibility(View.VISIBLE);
                if (total == 0){
                    ll_people_change.setVisibility(View.GONE);
                }
                // The old list and header are cleared before the new data is checked, so an empty
                // reply leaves both empty instead of showing stale rows.
                customAdapterday_1.clearData();
                customAdapterday_1.notifyDataSetChanged();
                final List<String> images = new ArrayList<>();
                images.clear();
                // A new header adapter is made on every load, which also resets its selected
                // position.
                schoolO_day_1 = new SchoolOrganizationAdapter(getActivity(), images);
                headlistview_som_day_1.setAdapter(schoolO_day_1);

                if (enrollmentItemDataResponse.getData() != null && enrollmentItemDataResponse.getData().size() > 0) {
                    final List<SOMPeopleChangerItem> Sompchangeritem = enrollmentItemDataResponse.getData();
                    recycler_som_week_1.setLayoutManager(new LinearLayoutManager(getActivity()));
                    // The first item's children are shown by default, matching the first header
                    // entry.
                    customAdapterday_1.setData(Sompchangeritem.get(0).getChild());
                    customAdapterday_1.notifyDataSetChanged();
                    for (int j = 0; j < enrollmentItemDataResponse.getData().size(); j++) {
                        images.add(enrollmentItemDataResponse.getData().get(j).getName());
                    }
                    schoolO_day_1.setImages(images);
                    schoolO_day_1.notifyDataSetChanged();

                    headlistview_som_day_1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The header positions match the response order because the names were
                            // added in the same order as the items.
                            SOMPeopleChangerItem s = Sompchangeritem.get(position);

                            schoolO_day_1.setCurrentPosition(position);
                            schoolO_day_1.notifyDataSetChanged();
                            customAdapterday_1.setData(s.getChild());
                            customAdapterday_1.notifyDataSetChanged();
                        }
                    });
                }


            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void noLogin() {

            }
        });
    }


    /**
     * Used by the personnel list; it has to be set before PersonnelSomWeek gets a reply.
     */
    private CustomAdapter customAdapterday_1;



    /**
     * Switches the view by role message on the main thread. "2" shows the student sub-fragment and
     * hides the teacher section, "1" shows the teacher section and hides the sub-fragment, and any
     * other value hides both. The request types are changed only for "1" and "2".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(MessageEvent messageEvent) {
        String message = messageEvent.getMessage();
        // The message must not be null, or the equals call throws.
        if (message.equals("2")){
            weekteacherstudentfunction = 2;
            Personneltype = 3;
            attendancetype = 3;
            som_week_teacher.setVisibility(View.GONE);
            // The student fragment is added once and then only shown or hidden, so repeated "2"
            // messages do not stack copies.
            if (studentFragment==null){
                studentFragment = new SomWeekStudentFragment();
                tf.addFragment(R.id.somweek_student,studentFragment);
                tf.showFragment(studentFragment);
            }else {
                tf.showFragment(studentFragment);
            }
        }else if(message.equals("1")){
            weekteacherstudentfunction = 1;
            Personneltype = 2;
            attendancetype = 1;
            som_week_teacher.setVisibility(View.VISIBLE);
            if (studentFragment!=null){
                tf.hideFragment(studentFragment);
            }
        }else {
            weekteacherstudentfunction = 3;
            som_week_teacher.setVisibility(View.GONE);
            if (studentFragment!=null){
                tf.hideFragment(studentFragment);
            }
        }
        // Redraws the layout for the new role state after the flags are set.
        showLayoutType();
    }
}
