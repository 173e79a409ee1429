package com.welvenia.teach.android.teachmanage.mvp.Main.fragment;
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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.MyMarkerView;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.AbnormalData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.AbnormalItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Hiscomparprgobj;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.LineMarkdata;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.LineMarkdata1;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.LineMarkdata2;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChanger;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChangerItem;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.CustomAdapter;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.SchoolOrganizationAdapter;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SomWeekFragment extends Fragment {

    @BindView(R.id.headlistview_som_day_1)
    HorizontalListView headlistview_som_day_1;
    @BindView(R.id.recycler_som_week_1)
    RecyclerView recycler_som_week_1;

    //出勤
    @BindView(R.id.bar_abnormal)
    BarChart bar_abnormal;
    @BindView(R.id.text_leave_som_week)//事假
            TextView text_leave_som_week;
    @BindView(R.id.text_s_1)//事假小字
            TextView text_s_1;
    @BindView(R.id.text_sick_som_week)//病假
            TextView text_sick_som_week;
    @BindView(R.id.text_sick_som_week_1)//病假小字
            TextView text_sick_som_week_1;
    @BindView(R.id.text_other_som_week)//其他假
            TextView text_other_som_week;
    @BindView(R.id.text_other_som_week_1)//其他假小字
            TextView text_other_som_week_1;
    @BindView(R.id.text_overtime_som_week)
            TextView text_overtime_som_week;
    @BindView(R.id.text_overtime_som_week_1)
            TextView text_overtime_som_week_1;
    @BindView(R.id.text_absenteeism_som_week)//旷课
            TextView text_absenteeism_som_week;
    @BindView(R.id.text_absenteeism_som_week_1)//旷课小字
            TextView text_absenteeism_som_week_1;
    @BindView(R.id.view_doughnut_1)
    View view_doughnut_1;

    //折线
    @BindView(R.id.bar_chart_historical_comparison)
    LineChart bar_chart_historical_comparison;
    @BindView(R.id.view_doughnut_2)
    View view_doughnut_2;

    //事假 病假 其他假   缺课
    @BindView(R.id.text_ci_1)
    TextView text_ci_1;
    @BindView(R.id.text_ci_2)
    TextView text_ci_2;
    @BindView(R.id.text_ci_3)
    TextView text_ci_3;
    @BindView(R.id.text_ci_4)
    TextView text_ci_4;
    @BindView(R.id.text_ci_5)
    TextView text_ci_5;
    @BindView(R.id.linear_view_4)
    LinearLayout linear_view_4;
    @BindView(R.id.linear_view_5)
    LinearLayout linear_view_5;

    @BindView(R.id.ll_people_change)
    LinearLayout ll_people_change;

    /**
     * customAdapterday_1 must be set before PersonnelSomWeek gets a response, because login() uses
     * it without checking.
     */
    private CustomAdapter customAdapterday_1;
    private Gson gson;
    /**
     * Personneltype is sent as "type" in the personnel change request.
     */
    int Personneltype = 2;
    /**
     * attendancetype is sent as "type" in the attendance request. The value 3 also hides the leave
     * breakdown views.
     */
    int attendancetype = 1;
    private SchoolOrganizationAdapter schoolO_day_1 = null;


    /**
     * 获取某个固定周出勤统计
     */
    private void SomWeekAttendanceContrast(String start,String end) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", attendancetype);
        params.put("start", start);
        params.put("end", end);
        // The response is turned into AbnormalData. Each item gives one bar rate, a name, and five
        // count/label pairs (V1..V5, K1..K5).
        final String url= HttpUrlUtil.STUDENT_SOM_WEEK_RIGHT_ATTENDANCE;
        // The response callbacks change views directly. noLogin and onFailure do nothing, so on a
        // failed request the old values stay on screen.
        ToolsUtil.needLogicIsLoginForPost(getActivity(), url, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                // gson is used as is. It must be created before any request finishes, or this call
                // fails.
                AbnormalData abnormal = gson.fromJson(result, AbnormalData.class);
                // A null data list skips both the chart and the labels, and what was shown before
                // stays on screen.
                if (abnormal.getData() != null) {
                    List<AbnormalItemData> enrollmentItemData = abnormal.getData();
                    upBarUpdate1(enrollmentItemData);
                    // In attendance type 3 the count labels, two rows and both doughnut views are
                    // hidden. They are never made visible again here, so switching back to another
                    // type keeps them hidden.
                    if (attendancetype == 3){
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
                    for (int i = 0; i < enrollmentItemData.size(); i++) {
                        // Every pass reads the last element, not element i, so the labels always
                        // end up showing the final period; the loop only repeats that same
                        // assignment size() times. An empty list leaves the labels untouched.
                        AbnormalItemData abnormal1 = enrollmentItemData.get(enrollmentItemData.size() - 1);
                        text_leave_som_week.setText(abnormal1.getV1() + "次");
                        text_s_1.setText(abnormal1.getK1()); //事假

                        text_sick_som_week.setText(abnormal1.getV2() + "次");
                        text_sick_som_week_1.setText(abnormal1.getK2());  //病假

                        text_other_som_week.setText(abnormal1.getV3() + "次");
                        text_other_som_week_1.setText(abnormal1.getK3());//其他假

                        text_absenteeism_som_week.setText(abnormal1.getV4() + "次");
                        text_absenteeism_som_week_1.setText(abnormal1.getK4());//旷课

                        text_overtime_som_week.setText(abnormal1.getV5() + "次");
                        text_overtime_som_week_1.setText(abnormal1.getK5());


                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /*
    出勤点击数据
   */
    private void upBarUpdate1(final List<AbnormalItemData> enrollmentItemData) {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        List<String> mAxisvalue = new ArrayList<>();
        if (enrollmentItemData == null) {
            return;
        }
        try {
            for (int i = 0; i < enrollmentItemData.size(); i++) {
                // An empty rate string is parsed as zero. A value that Float.parseFloat rejects
                // throws, and the catch below drops that bar and every bar after it, while
                // mAxisvalue still gets all the names.
                float one = Float.parseFloat(StringUtils.isEmtyReturnZero(enrollmentItemData.get(i).getRate()));
                yVals1.add(new BarEntry(i + 1, one));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Slot 0 holds an empty label because bars start at x = 1 and the axis minimum is 0.
        // IndexAxisValueFormatter looks labels up by x, so the name for bar i + 1 must sit at
        // index i + 1.
        mAxisvalue.add(0, "");
        for (int i = 0; i < enrollmentItemData.size(); i++) {
            mAxisvalue.add(enrollmentItemData.get(i).getName());
        }

        BarDataSet set1 = new BarDataSet(yVals1, "");
        set1.setColors(new int[]{
                getResources().getColor(R.color.main_color),
        });

        BarData data = new BarData(set1);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The bar label cuts the rate down to a whole number and adds a percent sign, so
                // 87.9 shows as "87%". Rates are drawn against a fixed 0 to 100 left axis.
                return ((int) value) + "%";
            }
        });

        // The listener captures this call's list, so taps always read the data from the most
        // recent update.
        bar_abnormal.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                int mfl = (int) e.getX();
                if (enrollmentItemData != null && enrollmentItemData.size() != 0) {
                    // Bars are placed at x = index + 1 (see upBarUpdate1), so the tapped entry's x
                    // maps back to list position x - 1. Example: tapping the third bar gives x = 3
                    // and reads element 2.
                    AbnormalItemData abnormal = enrollmentItemData.get(mfl - 1);
                    text_leave_som_week.setText(abnormal.getV1() + "次");
                    text_s_1.setText(abnormal.getK1()); //事假

                    text_sick_som_week.setText(abnormal.getV2() + "次");
                    text_sick_som_week_1.setText(abnormal.getK2());  //病假

                    text_other_som_week.setText(abnormal.getV3() + "次");
                    text_other_som_week_1.setText(abnormal.getK3());//其他假

                    text_absenteeism_som_week.setText(abnormal.getV4() + "次");
                    text_absenteeism_som_week_1.setText(abnormal.getK4());//旷课

                    text_overtime_som_week.setText(abnormal.getV5() + "次");
                    text_overtime_som_week_1.setText(abnormal.getK5());

                }

            }

            @Override
            public void onNothingSelected() {

            }
        });

        data.setBarWidth(0.6f);

        //条形图
        bar_abnormal.getDescription().setEnabled(false);
        bar_abnormal.setDrawGridBackground(false);
        bar_abnormal.setDrawBarShadow(false);
        bar_abnormal.setPinchZoom(false);
        // The value labels are only drawn while five or fewer bars are visible.
        bar_abnormal.setMaxVisibleValueCount(5);
        bar_abnormal.setTouchEnabled(true);

        XAxis xAxis = bar_abnormal.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.BLACK);
        // There is one axis label for each parsed bar. If parsing stopped early, names past that
        // point have no bar.
        xAxis.setLabelCount(yVals1.size());
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(mAxisvalue));


        YAxis leftaxis = bar_abnormal.getAxisLeft();
        leftaxis.setSpaceTop(20f);
        leftaxis.setAxisMinimum(0f);
        leftaxis.setAxisMaximum(100f);
        //设置展现范围内,允许放几条横线
        leftaxis.setLabelCount(5, false);

        bar_abnormal.getAxisRight().setEnabled(false);
        //隐藏右边的线
        Legend l = bar_abnormal.getLegend();
        //设置显示类型，
        l.setDrawInside(false);
        // Legend form size 0 hides the colour square. The data set label is also empty.
        l.setFormSize(0f);
        //缩放
        bar_abnormal.setScaleEnabled(false);
        bar_abnormal.setFitBars(true);
        bar_abnormal.setExtraBottomOffset(10f);
        bar_abnormal.setExtraRightOffset(10f);
        //动画
        bar_abnormal.animateY(700);

        bar_abnormal.setData(data);
        bar_abnormal.invalidate();


    }

    /*
     历史对比
    */
    private void upweek_histry(List<Hiscomparprgobj> lists, List<Hiscomparprgobj> lists2, List<Hiscomparprgobj> lists3) {

        // no description text
        bar_chart_historical_comparison.getDescription().setEnabled(false);
        List<Entry> yVals1 = new ArrayList<>();
        if (lists != null) {
            for (int i = 0; i < lists.size(); i++) {
                // Totals are cut down to whole numbers. The same whole value is used both as the
                // point's y and as the total text in the marker.
                double total = (double) lists.get(i).getTotal();
                int yy = new Double(total).intValue();
                String totle = String.valueOf(yy);
                String huan = String.valueOf(lists.get(i).getChain());
                String tong = String.valueOf(lists.get(i).getSamePeriodPre());

                LineMarkdata mv = new LineMarkdata();
                mv.setTotle(totle);
                mv.setText1(tong);
                mv.setText2(huan);
                // Each point stores a marker model with the total, the same-period-previous value
                // (text1) and the chain value (text2). Which model class is used depends on the
                // list the point came from.
                yVals1.add(new Entry(i, yy, mv));

            }
        }

        List<Entry> yVals2 = new ArrayList<>();
        if (lists2 != null) {
            for (int i = 0; i < lists2.size(); i++) {
                double total = (double) lists2.get(i).getTotal();
                int yy = new Double(total).intValue();
                String totle = String.valueOf(yy);
                String huan = String.valueOf(lists2.get(i).getChain());
                String tong = String.valueOf(lists2.get(i).getSamePeriodPre());
                LineMarkdata1 mv = new LineMarkdata1();
                mv.setTotle(totle);
                mv.setText1(tong);
                mv.setText2(huan);
                yVals2.add(new Entry(i, yy, mv));

            }
        }

        List<Entry> yVals3 = new ArrayList<>();
        if (lists3 != null) {
            for (int i = 0; i < lists3.size(); i++) {
                double total = (double) lists3.get(i).getTotal();
                int yy = new Double(total).intValue();
                String totle = String.valueOf(yy);
                String huan = String.valueOf(lists3.get(i).getChain());
                String tong = String.valueOf(lists3.get(i).getSamePeriodPre());
                LineMarkdata2 mv = new LineMarkdata2();
                mv.setTotle(totle);
                mv.setText1(tong);
                mv.setText2(huan);
                yVals3.add(new Entry(i, yy, mv));

            }
        }

        // Orange (setBLine) draws lists3 and yellow (setcLINE) draws lists2. They are added to the
        // chart in the order A, B, C, which is lists, lists3, lists2.
        LineDataSet setALine = new LineDataSet(yVals1, "");
        //线条颜色
        setALine.setColor(Color.parseColor("#002fa7"));
        setALine.setCircleRadius(4f);
        setALine.setCircleHoleRadius(0f);
        setALine.setLineWidth(2f);
        setALine.setCircleColor(Color.parseColor("#002fa7"));
        // A dash length and gap of zero, with phase 0, passed here.
        setALine.enableDashedLine(0f, 0f, 0f);
        setALine.setValueTextColor(Color.parseColor("#002fa7"));

        LineDataSet setBLine = new LineDataSet(yVals3, "");
        setBLine.setColor(Color.parseColor("#FE713A"));
        setBLine.setCircleRadius(4f);
        setBLine.setCircleHoleRadius(0f);
        setBLine.setLineWidth(2f);
        setBLine.setCircleColor(Color.parseColor("#FE713A"));
        setBLine.enableDashedLine(0f, 0f, 0f);
        setBLine.setValueTextColor(Color.parseColor("#FE713A"));

        LineDataSet setcLINE = new LineDataSet(yVals2, "");
        setcLINE.setColor(Color.parseColor("#FFC600"));
        setcLINE.setCircleRadius(4f);
        setcLINE.setCircleHoleRadius(0f);
        setcLINE.setLineWidth(2f);
        setcLINE.setCircleColor(Color.parseColor("#FFC600"));
        setcLINE.enableDashedLine(0f, 0f, 0f);
        setcLINE.setValueTextColor(Color.parseColor("#FFC600"));

        bar_chart_historical_comparison.getDescription().setEnabled(false);
        bar_chart_historical_comparison.setDrawGridBackground(false);
        //设置右边的偏移量，使得x轴最后一个标签能显示完全
        bar_chart_historical_comparison.setExtraRightOffset(30f);

        //设置x轴
        XAxis xAxis = bar_chart_historical_comparison.getXAxis();
        // The x-axis renderer is replaced with CustomXAxisRenderer, built on the left-axis
        // transformer of this chart.
        bar_chart_historical_comparison.setXAxisRenderer(new CustomXAxisRenderer(bar_chart_historical_comparison.getViewPortHandler(),
                bar_chart_historical_comparison.getXAxis(), bar_chart_historical_comparison.getTransformer(YAxis.AxisDependency.LEFT)));
        //设置x轴的数据
        ArrayList<String> list = new ArrayList<String>();
        // X-axis labels from all three lists are joined one after another. The line entries in
        // each list start again at x = 0, so only the first list's entries line up with their own
        // week labels. A second or third list's point at x = i gets the label of lists.get(i).
        if (lists != null) {
            for (int i = 0; i < lists.size(); i++) {
                //循环添加数据
                list.add("第" + lists.get(i).getWeek());
            }
        }
        if (lists2 != null) {
            for (int i = 0; i < lists2.size(); i++) {
                //循环添加数据
                list.add("第" + lists2.get(i).getWeek());
            }
        }
        if (lists3 != null) {
            for (int i = 0; i < lists3.size(); i++) {
                //循环添加数据
                list.add("第" + lists3.get(i).getWeek());
            }
        }

        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        // Set the marker to the chart
        mv.setChartView(bar_chart_historical_comparison);
        bar_chart_historical_comparison.setMarker(mv);
        //把list集合内容赋值给x轴标签
        xAxis.setValueFormatter(new IndexAxisValueFormatter(list));
        xAxis.setTextColor(getResources().getColor(R.color.main_text));

        //设置x轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setDrawGridLines(false);

        //是否绘制轴线
        xAxis.setDrawAxisLine(true);

        //设置x轴的标签是否显示(轴线上的值)
        xAxis.setDrawLabels(true);

        xAxis.setLabelCount(5, false);

        xAxis.setGranularity(1f);

        xAxis.setGranularityEnabled(true);

        //轴线的颜色
        xAxis.setAxisLineColor(Color.WHITE);
        //实例化Y轴


        YAxis mLeft = bar_chart_historical_comparison.getAxisLeft();
        //设置轴线颜色
        mLeft.setAxisLineColor(Color.parseColor("#00000000"));
        //设置刻度的颜色
        mLeft.setTextColor(getResources().getColor(R.color.main_text));

        //设置展现范围内,允许放几条横线
        mLeft.setLabelCount(5, false);


        mLeft.setAxisMinimum(0f);

        //隐藏右边的刻度
        YAxis mRight = bar_chart_historical_comparison.getAxisRight();
        mRight.setEnabled(false);


        List<ILineDataSet> targetsets = new ArrayList<>();
        targetsets.add(setALine);
        targetsets.add(setBLine);
        targetsets.add(setcLINE);
        LineData data = new LineData(targetsets);
        bar_chart_historical_comparison.setDragEnabled(true);
        bar_chart_historical_comparison.setPinchZoom(false);
        bar_chart_historical_comparison.setMaxVisibleValueCount(60);

        bar_chart_historical_comparison.setScaleEnabled(true);
        //设置能否拖动
        bar_chart_historical_comparison.setDragEnabled(true);
        bar_chart_historical_comparison.setHighlightPerDragEnabled(true);
        bar_chart_historical_comparison.setDrawGridBackground(false);
        bar_chart_historical_comparison.setBorderColor(Color.WHITE);
        Legend mLegend = bar_chart_historical_comparison.getLegend();
        //设置显示类型，
        mLegend.setDrawInside(false);
        mLegend.setFormSize(0f);
        // ratio is worked out from the label count divided by 5, for example 10 labels give 2.0.
        // It is not passed to zoom below, which uses fixed factors.
        float ratio = (float) list.size() / (float) 5;

        //放大图表的时候，x轴的点的个数
        bar_chart_historical_comparison.zoom(0, 1f, 0, 0);
        bar_chart_historical_comparison.setExtraBottomOffset(10f);
        //动画
        bar_chart_historical_comparison.animateX(750);
        // don't forget to refresh the drawing
        bar_chart_historical_comparison.setData(data);
        bar_chart_historical_comparison.invalidate();


    }

    private void PersonnelSomWeek(String start ,String end) {
        //学校组织架构  人员变动

        Map<String, Object> params = new HashMap<>();
        // The request asks for page 1 with five rows. Only these top-level items are shown in the
        // horizontal header list.
        params.put("type", Personneltype);
        params.put("start", start);
        params.put("end", end);
        params.put("page", 1);
        params.put("size", 5);
        final String url = HttpUrlUtil.STUDENT_SOM_PEOPLE;
        ToolsUtil.needLogicIsLoginForPost(getActivity(), url, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                SOMPeopleChanger personnelchance = gson.fromJson(result, SOMPeopleChanger.class);
                int total = personnelchance.getTotal();
                // The section is shown first and then hidden when total is 0, so a new result
                // always replaces the visibility from the previous call.
                ll_people_change.setVisibility(View.VISIBLE);
                if (total == 0) {
                    ll_people_change.setVisibility(View.GONE);
                }
                // The old rows are cleared before parsing the data, so a response with no items
                // leaves an empty list and not stale rows.
                customAdapterday_1.clearData();
                customAdapterday_1.notifyDataSetChanged();

                List<String> listday_1 = new ArrayList<>();
                listday_1.clear();
                // A new header adapter is made on every response, which also drops the previous
                // selected position.
                schoolO_day_1 = new SchoolOrganizationAdapter(getActivity(), listday_1);
                headlistview_som_day_1.setAdapter(schoolO_day_1);
                if (personnelchance.getData() != null && personnelchance.getData().size() > 0) {
                    final List<SOMPeopleChangerItem> Sompchangeritem = personnelchance.getData();

                    recycler_som_week_1.setLayoutManager(new LinearLayoutManager(getActivity()));
                    // The first item's children fill the list at the start, to match the first
                    // header entry.
                    customAdapterday_1.setData(Sompchangeritem.get(0).getChild());
                    customAdapterday_1.notifyDataSetChanged();

                    for (int i = 0; i < personnelchance.getData().size(); i++) {
                        listday_1.add(personnelchance.getData().get(i).getName());
                    }
                    // The same list that was given to the adapter's constructor is filled and then
                    // passed to setImages.
                    schoolO_day_1.setImages(listday_1);
                    schoolO_day_1.notifyDataSetChanged();
                    headlistview_som_day_1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            // The position indexes Sompchangeritem, which is captured from this
                            // response. The header names were built in the same order, so header
                            // position n matches item n.
                            SOMPeopleChangerItem Classhour = Sompchangeritem.get(position);
                            schoolO_day_1.setCurrentPosition(position);
                            schoolO_day_1.notifyDataSetChanged();
                            customAdapterday_1.setData(Classhour.getChild());
                            customAdapterday_1.notifyDataSetChanged();

                        }
                    });
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }
}
