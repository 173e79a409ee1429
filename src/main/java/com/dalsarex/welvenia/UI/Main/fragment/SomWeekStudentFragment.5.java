package com.dalsarex.welvenia.UI.Main.fragment;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.AttendanceAnomal;
import com.dalsarex.welvenia.UI.Main.Model.EnrollmentData;
import com.dalsarex.welvenia.UI.Main.Model.EnrollmentItemData;
import com.dalsarex.welvenia.UI.Main.Model.QuantitativeData;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChanger;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChangerItem;
import com.dalsarex.welvenia.UI.Main.adapter.CustomAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.QuanativeAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.QuantitativeRecyclerAdapter;
import com.dalsarex.welvenia.UI.MainTask.adapter.SchoolOrganizationAdapter;
import com.dalsarex.welvenia.UI.MainUser.fragment.ViewPagerFragment;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.CircularProgressView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SOM周报学生分析
 */
public class SomWeekStudentFragment extends ViewPagerFragment {

    @BindView(R.id.tvProcess)
    TextView tvProcess;
    @BindView(R.id.cirCleView)
    CircularProgressView cirCleView;
    @BindView(R.id.tvDormSubScore)
    TextView tvDormSubScore;
    @BindView(R.id.tvSameProcess)
    TextView tvSameProcess;
    @BindView(R.id.tvChainProcess)
    TextView tvChainProcess;  //环比
    @BindView(R.id.tvSiestSubScore)
    TextView tvSiestSubScore;
    @BindView(R.id.tvSiestSameProcess)
    TextView tvSiestSameProcess;
    @BindView(R.id.tvSiestChainProcess)
    TextView tvSiestChainProcess;


    @BindView(R.id.recycler_som_week_1)
    RecyclerView recycler_som_week_1;
    @BindView(R.id.headlistview_som_day_1)
    HorizontalListView headlistview_som_day_1;
    @BindView(R.id.ll_people_change)
    LinearLayout ll_people_change;

    @BindView(R.id.text_leave_som_week)
    TextView text_leave_som_week;
    @BindView(R.id.text_sick_som_week)
    TextView text_sick_som_week;
    @BindView(R.id.text_other_som_week)
    TextView text_other_som_week;

    @BindView(R.id.text_s_1)
    TextView text_s_1;
    @BindView(R.id.text_sick_som_week_1)
    TextView text_sick_som_week_1;
    @BindView(R.id.text_other_som_week_1)
    TextView text_other_som_week_1;

    @BindView(R.id.som_dougstudent)
    LinearLayout somDougstudent;
    @BindView(R.id.relCircle)
    RelativeLayout relativeLayout; //出勤率布局
    @BindView(R.id.lienar_doughbut)
    LinearLayout lienar_doughbut;


    @BindView(R.id.som_week_quantitative)
    RecyclerView som_week_quantitative;


    @BindView(R.id.lay_som_week_quantitative_circle)
    CircularProgressView lay_som_week_quantitative_circle;
    @BindView(R.id.tvProcess_quantitative_quantative)
    TextView tvProcess_quantitative_quantative;

    @BindView(R.id.text_quantitative_score_1)
    TextView text_quantitative_score_1;

    @BindView(R.id.text_quantitative_score_2)
    TextView text_quantitative_score_2;
    @BindView(R.id.text_quantitative_image_1)
    ImageView text_quantitative_image_1;
    @BindView(R.id.text_quantitative_image_2)
    ImageView text_quantitative_image_2;
    //柱形图
    @BindView(R.id.bar_chart_quantitative_histogram)
    BarChart bar_chart_quantitative_histogram;

    @BindView(R.id.bar_chart_quantitative_serious)
    RecyclerView bar_chart_quantitative_serious;
    @BindView(R.id.text_great)
    TextView textGreat;
    private List<QuantitativeData.Aimprovekeypointlist> aimprovekeypointlistdata;
    private List<QuantitativeData.Aimprovekeypointlist> bimprovekeypointlistdata;
    private QuantitativeRecyclerAdapter quantitativeRecyclerAdapter;
    private List<QuantitativeData.ComprehensiveData> comprehensivedata;
    private int Personneltype = 4;

    private List<String> barChartrValueList = new ArrayList<>();
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
    int typequantitative = 1;
    private CustomAdapter customAdapterday_1;
    private SchoolOrganizationAdapter schoolO_day_1 = null;



    /**
     * Loads the weekly quantitative analysis for the given range and fills the score cards, trend
     * arrows, average-score ring, serious-discipline list and top-three bar chart. A dialog is
     * shown here, and every callback path (success, noLogin, onFailure) dismisses it.
     */
    private void setStudentQuantitative(String startTime, String endTime) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endTime);
        map.put("type", 1);
        // The request sends the fixed value 1 under "type", and typequantitative under
        // "rangeType".
        map.put("rangeType", typequantitative);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://report-server.example:32070/moral/target/reports/week/quantitativeAnalysis", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                QuantitativeData quanttativeData = gson.fromJson(returnStr, QuantitativeData.class);
                // When data is null, nothing on screen is touched, so the views keep whatever the
                // previous load left in them.
                if (quanttativeData.getData() != null) {
                    QuantitativeData.QuantitativeItemData quantitemdata = quanttativeData.getData();
                    aimprovekeypointlistdata = quantitemdata.getAimprovekeypointlist();
                    bimprovekeypointlistdata = quantitemdata.getBimproveKeyPointList();
                    // A new adapter is built on each successful load, so repeated loads replace
                    // the list instead of appending to it.
                    quantitativeRecyclerAdapter = new QuantitativeRecyclerAdapter(getActivity());
                    som_week_quantitative.setLayoutManager(new LinearLayoutManager(getActivity()));
                    som_week_quantitative.setAdapter(quantitativeRecyclerAdapter);
                    quantitativeRecyclerAdapter.setAimprovekeypointlistdata(aimprovekeypointlistdata);
                    if (quantitemdata.getComprehensiveAvgList() != null) {
                        comprehensivedata = quantitemdata.getComprehensiveAvgList();
                        // Only the first two entries are shown. Index 0 fills the first score row
                        // and index 1 fills the tvSiest* row. Extra entries are ignored, and with
                        // fewer entries the missing row keeps its old text.
                        for (int i = 0; i < comprehensivedata.size(); i++) {
                            if (i == 0) {
                                QuantitativeData.ComprehensiveData comdata1 = comprehensivedata.get(i);
                                tvDormSubScore.setText(comdata1.getAvgScore());
                                tvSameProcess.setText(comdata1.getSamePeriodPre() + "");
                                tvChainProcess.setText(comdata1.getChain());
                            } else if (i == 1) {
                                QuantitativeData.ComprehensiveData comdata2 = comprehensivedata.get(i);
                                tvSiestSubScore.setText(comdata2.getAvgScore());
                                tvSiestSameProcess.setText(comdata2.getSamePeriodPre() + "");
                                tvSiestChainProcess.setText(comdata2.getChain());
                            }
                        }
                    }

                    text_quantitative_score_1.setText(quantitemdata.getSamePeriodPre());
                    text_quantitative_score_2.setText(quantitemdata.getChain());
                    // For both the chain and same-period values, 2 selects the red arrow and 0 or
                    // 1 select the blue arrow. Any other value leaves the arrow as it was.
                    int chainup = quantitemdata.getChainUp();
                    int sameperiodup = quantitemdata.getSamePeriodUp();
                    //本期对上期
                    if (chainup == 0) {
                        text_quantitative_image_1.setVisibility(View.VISIBLE);
                        text_quantitative_image_1.setBackgroundResource(R.mipmap.blue_arrow);
                    } else if (chainup == 1) {
                        text_quantitative_image_1.setBackgroundResource(R.mipmap.blue_arrow);
                    } else if (chainup == 2) {
                        text_quantitative_image_1.setBackgroundResource(R.mipmap.red_arrow);
                    }
                    //本期对同期
                    if (sameperiodup == 0) {
                        text_quantitative_image_2.setVisibility(View.VISIBLE);
                        text_quantitative_image_2.setBackgroundResource(R.mipmap.blue_arrow);
                    } else if (sameperiodup == 1) {
                        text_quantitative_image_2.setVisibility(View.VISIBLE);
                        text_quantitative_image_2.setBackgroundResource(R.mipmap.blue_arrow);
                    } else if (sameperiodup == 2) {
                        text_quantitative_image_2.setVisibility(View.VISIBLE);
                        text_quantitative_image_2.setBackgroundResource(R.mipmap.red_arrow);
                    }

                    //平均分
                    if (quantitemdata.getAvgScore() != null) {
                        tvProcess_quantitative_quantative.setText(quantitemdata.getAvgScore() + "分");
                        float avgFloat = Float.parseFloat(quantitemdata.getAvgScore());
                        int avgscore = (int) avgFloat;
                        lay_som_week_quantitative_circle.startAnimProgress(avgscore, 1200);
                    } else {
                        tvProcess_quantitative_quantative.setText("0" + "分");
                        lay_som_week_quantitative_circle.startAnimProgress(0, 1200);
                    }

                    //严重不守纪律
                    if (quantitemdata.getGreaterDisciplineList() != null) {
                        bar_chart_quantitative_serious.setVisibility(View.VISIBLE);
                        List<QuantitativeData.Greaterdisciplinelist> greatesiaiplinelist = quantitemdata.getGreaterDisciplineList();
                        QuanativeAdapter quantadapter = new QuanativeAdapter(getActivity());
                        bar_chart_quantitative_serious.setLayoutManager(new LinearLayoutManager(getActivity()));
                        quantadapter.setData(greatesiaiplinelist);
                        bar_chart_quantitative_serious.setAdapter(quantadapter);
                    } else {
                        bar_chart_quantitative_serious.setVisibility(View.GONE);
                        textGreat.setVisibility(View.VISIBLE);
                    }


                    // The chart is only rebuilt when the list is non-null, so a null list leaves
                    // the previous chart in place.
                    if (quantitemdata.getTopThreeKeyPointList() != null) {
                        List<QuantitativeData.Topthreekeypointlist> topthresslist = quantitemdata.getTopThreeKeyPointList();
                        setquantaivetopthress(topthresslist);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
            }
        });
    }

    /**
     * Builds the top-three bar chart from fManTime (bar height) and fName (label). The local lists
     * shadow the same-named fields, which this method never touches.
     */
    private void setquantaivetopthress(List<QuantitativeData.Topthreekeypointlist> topthresslist) {
        ArrayList<BarEntry> barChartrEntries = new ArrayList<>();

        List<String> barChartrValueList = new ArrayList<>();
        // One try wraps the whole loop, so the first value that fails to parse stops it. Bars are
        // kept up to that item, while all names still become labels.
        try {
            for (int i = 0; i < topthresslist.size(); i++) {
                // Bars start at x = 1, not 0, to line up with the blank label added at index 0
                // below.
                barChartrEntries.add(new BarEntry(i + 1, Float.parseFloat(topthresslist.get(i).getfManTime())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // IndexAxisValueFormatter looks labels up by x index, and slot 0 is left blank because no
        // bar sits at x = 0. For example, with three items the bars sit at x = 1, 2, 3 and the
        // labels are ["", a, b, c].
        barChartrValueList.add("");
        for (int i = 0; i < topthresslist.size(); i++) {
            barChartrValueList.add(topthresslist.get(i).getfName());
        }
        BarDataSet barDataSet = new BarDataSet(barChartrEntries, "");
        barDataSet.setColors(new int[]{getResources().getColor(R.color.main_color)});
        BarData mBarData = new BarData(barDataSet);
        mBarData.setBarWidth(0.6f);

        bar_chart_quantitative_histogram.getDescription().setEnabled(false);
        bar_chart_quantitative_histogram.setDrawGridBackground(false);
        bar_chart_quantitative_histogram.setDrawBarShadow(false);
        bar_chart_quantitative_histogram.setPinchZoom(false);
        // Value labels above the bars are drawn only while the visible entry count stays below
        // this limit, so three bars always get value labels.
        bar_chart_quantitative_histogram.setMaxVisibleValueCount(5);
        bar_chart_quantitative_histogram.setTouchEnabled(false);


        XAxis xAxis = bar_chart_quantitative_histogram.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The axis is pinned at 0 with a granularity of 1 so that each integer x gets exactly one
        // label and the blank slot 0 is kept on screen.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setTextSize(12);  //设置字体大小
        xAxis.setTextColor(Color.BLACK);  //设置字体颜色
        // One label per bar. If parsing stopped early, this counts only the bars that were
        // actually built.
        xAxis.setLabelCount(barChartrEntries.size());
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));

        YAxis leftAxis = bar_chart_quantitative_histogram.getAxisLeft();
        leftAxis.setSpaceTop(20);
        // The Y axis starts at zero so that bar heights are comparable. setSpaceTop(20) adds 20
        // percent of headroom above the tallest bar.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setLabelCount(5, false);

        YAxis rightAxis = bar_chart_quantitative_histogram.getAxisRight();
        rightAxis.setEnabled(false);
        Legend legend = bar_chart_quantitative_histogram.getLegend();
        legend.setDrawInside(false);
        // A zero form size hides the legend's colour square. The data set label is also empty, so
        // no visible legend entry is drawn.
        legend.setFormSize(0f);
        bar_chart_quantitative_histogram.setScaleEnabled(false);
        bar_chart_quantitative_histogram.setFitBars(true);
        bar_chart_quantitative_histogram.setExtraBottomOffset(10f);
        bar_chart_quantitative_histogram.setExtraRightOffset(10f);
        // The animation is set up before setData, so it runs with the new data when the chart next
        // draws.
        bar_chart_quantitative_histogram.animateY(700);

        // Data is attached last, so every axis and formatter setting above applies on the first
        // draw.
        bar_chart_quantitative_histogram.setData(mBarData);

    }






    /**
     * Loads the people-change groups for the week. Only the first page of up to 5 groups is
     * requested. customAdapterday_1 must already be assigned, because this method only clears and
     * refills it. Both failure callbacks are empty, so an error leaves the current content on
     * screen.
     */
    private void PersonnelSomWeek(String startweek, String endweek) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", Personneltype);
        map.put("start", startweek);
        map.put("end", endweek);
        map.put("page", 1);
        map.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://report-server.example:32070/app/som/people/change", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                SOMPeopleChanger sompeoplechanger = gson.fromJson(returnStr, SOMPeopleChanger.class);
                int total = sompeoplechanger.getTotal();
                // A total of zero hides the whole section, but the adapters below are still reset.
                ll_people_change.setVisibility(View.VISIBLE);
                if (total == 0) {
                    ll_people_change.setVisibility(View.GONE);
                }
                // Both adapters are emptied before the data check, so a response without data
                // never leaves the previous week's rows on screen.
                customAdapterday_1.clearData();
                customAdapterday_1.notifyDataSetChanged();
                List<String> list = new ArrayList<>();
                list.clear();
                // The header adapter is given the same list instance that is filled below, and
                // setImages is then called with it again.
                schoolO_day_1 = new SchoolOrganizationAdapter(getActivity(), list);
                headlistview_som_day_1.setAdapter(schoolO_day_1);
                if (sompeoplechanger.getData() != null && sompeoplechanger.getData().size() > 0) {
                    List<SOMPeopleChangerItem> Sompchangeritem = sompeoplechanger.getData();
                    recycler_som_week_1.setLayoutManager(new LinearLayoutManager(getActivity()));
                    // The first group's children are shown by default, before any header is
                    // tapped.
                    customAdapterday_1.setData(Sompchangeritem.get(0).getChild());
                    customAdapterday_1.notifyDataSetChanged();
                    // Names are added in the same order as Sompchangeritem, so a header click at
                    // position p selects group p's children.
                    for (int i = 0; i < sompeoplechanger.getData().size(); i++) {
                        SOMPeopleChangerItem som = sompeoplechanger.getData().get(i);
                        list.add(som.getName());
                    }
                    schoolO_day_1.setImages(list);
                    schoolO_day_1.notifyDataSetChanged();
                    headlistview_som_day_1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            SOMPeopleChangerItem sompchangeritem = Sompchangeritem.get(position);
                            schoolO_day_1.setCurrentPosition(position);
                            schoolO_day_1.notifyDataSetChanged();
                            customAdapterday_1.setData(sompchangeritem.getChild());
                            recycler_som_week_1.setLayoutManager(new LinearLayoutManager(getActivity()));
                            customAdapterday_1.notifyDataSetChanged();

                        }
                    });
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
     * Loads the weekly attendance rate and up to three absence categories into the circle layout.
     * The layout is switched to the circle view before the request is sent. Failure and noLogin
     * leave the old values in place.
     */
    private void SomWeekAttendance(String startweek, String endweek) {
        relativeLayout.setVisibility(View.VISIBLE);
        somDougstudent.setVisibility(View.GONE);
        lienar_doughbut.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        map.put("type", 3);
        map.put("start", startweek);
        map.put("end", endweek);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://report-server.example:32070/app/som/people/attendance/week/left", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                EnrollmentData enrollmentData = gson.fromJson(returnStr, EnrollmentData.class);
                if (enrollmentData.getData() != null) {
                    EnrollmentItemData enrollmentItemData = enrollmentData.getData();
                    if (enrollmentItemData.getRate() != null) {
                        tvProcess.setText(enrollmentItemData.getRate() + "%");
                        // The rate must be an integer string, because Integer.parseInt throws on
                        // values like "95.5". The text, however, shows the raw string with "%"
                        // appended.
                        cirCleView.startAnimProgress(Integer.parseInt(enrollmentItemData.getRate()), 1200);
                    } else {
                        tvProcess.setText("0" + "%");
                        cirCleView.startAnimProgress(0, 1200);
                    }
                    List<AttendanceAnomal> list = enrollmentItemData.getData();
                    // Each pass rewrites all slots up to its index, so the final state fills the
                    // first min(size, 3) slots in list order. Entries beyond the third are
                    // ignored, and unfilled slots keep their previous text.
                    for (int i = 0; i < list.size(); i++) {
                        if (i == 0) {
                            text_leave_som_week.setText(list.get(0).getValue() + "次");
                            text_s_1.setText(list.get(0).getName());
                        }
                        if (i == 1) {
                            text_leave_som_week.setText(list.get(0).getValue() + "次");
                            text_s_1.setText(list.get(0).getName());
                            text_sick_som_week.setText(list.get(1).getValue() + "次");
                            text_sick_som_week_1.setText(list.get(1).getName());
                        }
                        if (i == 2) {
                            text_leave_som_week.setText(list.get(0).getValue() + "次");
                            text_s_1.setText(list.get(0).getName());
                            text_sick_som_week.setText(list.get(1).getValue() + "次");
                            text_sick_som_week_1.setText(list.get(1).getName());
                            text_other_som_week.setText(list.get(2).getValue() + "次");
                            text_other_som_week_1.setText(list.get(2).getName());
                        }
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
}
