/*
 * Shows four weekly summaries on one screen: three text figures, a bar chart, a line chart and a
 * two-tab meeting list. Each is filled by its own login-checked POST that carries a start and end
 * date. initView works out the current Monday-first week, sends all four requests and wires the
 * tab switch. Each callback parses its JSON with the shared Gson and writes into the bound views.
 * A GradeTarget posted on EventBus reruns the same four requests for the year and week it carries,
 * and reportListDataList keeps the last meeting reply so the tabs can swap groups without a new
 * request.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.CustomXAxisRenderer;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.WeekDateUtils;
import com.welvenia.basic.bean.GradeTarget;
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
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.EnrollmentData;
import com.dalsarex.welvenia_student.mvp.main.Model.EnrollmentItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.OrganizationalData;
import com.dalsarex.welvenia_student.mvp.main.Model.OrganizationalItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.SomStatementData;
import com.dalsarex.welvenia_student.mvp.main.Model.SomStatementItemData;
import com.dalsarex.welvenia_student.mvp.main.adapter.CustomMeetingAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompetencyManagementFragment extends Fragment {

    @BindView(R.id.one_sit_envation)
    TextView one_sit_envation;
    @BindView(R.id.two_sit_envation)
    TextView two_sit_envation;
    @BindView(R.id.thress_sit_envation)
    TextView thress_sit_envation;
    @BindView(R.id.bar_chart_organization_construction)
    BarChart mBarChart;


    @BindView(R.id.radio_group_meeting)
    RadioGroup radio_group_meeting;
    @BindView(R.id.radio_group_button_meeting_1)
    RadioButton radioButton_meeting_1;
    @BindView(R.id.radio_group_button_meeting_2)
    RadioButton radioButton_meeting_2;
    @BindView(R.id.som_funation_recycler_meeting)
    RecyclerView som_funation_recycler_meeting;

    /**
     * Shared by initView, the meeting callback and the tab listener; it is created before
     * setMetting is called, so the meeting reply finds it set on the RecyclerView.
     */
    private CustomMeetingAdapter remarkAdapter;

    /**
     * Groups from the last meeting reply that had data; null until then, which the tab listener
     * checks. Each later reply replaces it, including replies to requests started by onEvent.
     */
    private List<SomStatementItemData> reportListDataList;
    /**
     * Bar entries and axis labels are kept in fields and cleared at the start of
     * updataXBarChartNew, so the chart only ever reflects the latest organization reply.
     */
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
    private List<String> barChartrValueList = new ArrayList<>();
    @BindView(R.id.line_chart_approval_management)
    LineChart mLineChart;

    /**
     * Inflated once and kept, so a later onCreateView reuses the same view tree instead of
     * inflating it again.
     */
    View rootView;
    /**
     * Created in initView before any request goes out, and used by every callback to parse its
     * reply.
     */
    private Gson gson;
    /**
     * First and last day of the current week as strings from WeekDateUtils; onEvent uses its own
     * local bounds and leaves these unchanged.
     */
    private String startTime;
    private String endtime;
    private SimpleDateFormat simpdateformat;


    public CompetencyManagementFragment() {

    }

    /**
     * Rebinds the views and reruns initView every time the view is created, so each creation sends
     * the four requests for the current week again and installs a fresh adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Guarded because onCreateView runs again when the view is recreated, while the
        // unregister is only in onDestroy; registering an already-registered subscriber makes
        // EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (null == rootView) {
            // No parent is passed, so the view is not attached here; the fragment adds the
            // returned view itself.
            rootView = inflater.inflate(R.layout.fragment_competency_management, null);
        }
        // Binding has to come before initView, because initView and the callbacks it triggers all
        // write into the bound views.
        ButterKnife.bind(this, rootView);

        initView();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Order matters: gson exists before any request is sent, and the adapter is set on the
     * RecyclerView before setMetting runs, so every callback finds what it uses.
     */
    @SuppressLint("WrongConstant")
    private void initView() {

        gson = new Gson();

        //当前是今年第几周
        int currentyear = Calendar.getInstance().get(Calendar.YEAR);
        Calendar calendar = Calendar.getInstance();
        // With Monday as the first day, a Sunday falls in the week that began the Monday before
        // it.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(new Date());
        int currentweek = calendar.get(Calendar.WEEK_OF_YEAR);

        simpdateformat = new SimpleDateFormat("yyyy-MM-dd");
        // The year and week number are turned into that week's first and last day, and the same
        // pair goes to all four requests.
        startTime = WeekDateUtils.getStartDayOfWeekNo(currentyear, currentweek);
        endtime = WeekDateUtils.getEndDayOfWeekNo(currentyear, currentweek);

        // Three of the four requests go out here; the meeting request waits until the adapter
        // exists.
        enrollment(startTime, endtime);
        setorganizational(startTime, endtime);
        setExamine(startTime, endtime);

        remarkAdapter = new CustomMeetingAdapter(getActivity());

        som_funation_recycler_meeting.setLayoutManager(new LinearLayoutManager(getActivity()));
        som_funation_recycler_meeting.setAdapter(remarkAdapter);

        setMetting(startTime, endtime);

        radio_group_meeting.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        //获取新选中项的ID
                        int rb_id = group.getCheckedRadioButtonId();
                        // reportListDataList is set only after the meeting reply arrives, so
                        // switching tabs before that is ignored; a reply with fewer than two
                        // groups fails on get.
                        if (reportListDataList == null) {
                            return;
                        }
                        // Tab 1 shows the first group's meetings and tab 2 the second; any other
                        // id leaves the list as it is.
                        if (rb_id == R.id.radio_group_button_meeting_1){
                            remarkAdapter.setData(reportListDataList.get(0).getMeeting());
                            remarkAdapter.notifyDataSetChanged();
                        }else if (rb_id == R.id.radio_group_button_meeting_2){
                            remarkAdapter.setData(reportListDataList.get(1).getMeeting());
                            remarkAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     *       招生数据
     */
    public void enrollment(String start, String end) {
        // Sends the week's start and end as the body. A reply with data shows the target, count
        // and finish rate exactly as the server returns them.
        Map<String,Object> map = new HashMap<>();
        map.put("start", start);
        map.put("end", end);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_RECRUIT,map ,new IsLoginCallback() {
            @Override
            public void login(String resulet) {
                EnrollmentData enrollmentData = gson.fromJson(resulet,EnrollmentData.class);
                // A reply without a data object leaves the three text views unchanged.
                if (enrollmentData.getData() != null){
                    EnrollmentItemData enrollmentItemData = enrollmentData.getData();
                    one_sit_envation.setText(enrollmentItemData.getTarget());
                    two_sit_envation.setText(enrollmentItemData.getCount());
                    thress_sit_envation.setText(enrollmentItemData.getFinishRate());
                }
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            // Left empty: without a login, the text views keep whatever they showed before.
            @Override
            public void noLogin() {

            }
        });
    }

    /**
     *      会议列表
     */
    public void setMetting(String start, String end) {
        // Asks for page 1 with at most 4 items for the given week; the reply's groups feed both
        // radio button labels and the meeting list.
        Map<String,Object> map = new HashMap<>();
        map.put("start", start);
        map.put("end", end);
        map.put("page",1);
        map.put("size",4);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_MEETING,map ,new IsLoginCallback() {
            @Override
            public void login(String resulet) {
                SomStatementData somStatementData = gson.fromJson(resulet,SomStatementData.class);
                if (somStatementData.getData() != null){
                    // Stored before the views are updated so that later tab switches read from
                    // this same reply.
                    reportListDataList = somStatementData.getData();
                    List<SomStatementItemData> somStatementItemData = somStatementData.getData();
                    radioButton_meeting_1.setText(somStatementItemData.get(0).getName());
                    radioButton_meeting_2.setText(somStatementItemData.get(1).getName());
                    remarkAdapter.setData(somStatementItemData.get(0).getMeeting());//第一次默认加载第一个数据
                    remarkAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     *      组织建设
     */
    public void setorganizational(String start, String end) {
        // Uses the same page and size as the meeting request; a reply with data is drawn as the
        // bar chart.
        Map<String,Object> map = new HashMap<>();
        map.put("start", start);
        map.put("end", end);
        map.put("page",1);
        map.put("size",4);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_ORGANIZATION,map ,new IsLoginCallback() {
            @Override
            public void login(String resulet) {
                OrganizationalData organizationalData = gson.fromJson(resulet,OrganizationalData.class);
                if (organizationalData.getData() != null){
                    updataXBarChartNew(organizationalData);
                }
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     *       审批管理
     */
    public void setExamine(String start, String end) {
        // Reuses the meeting reply type for approvals; each item's name holds both a label and a
        // count, which setDataLinNew splits apart.
        Map<String,Object> map = new HashMap<>();
        map.put("start", start);
        map.put("end", end);
        map.put("page",1);
        map.put("size",4);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_APPROVE,map ,new IsLoginCallback() {
            @Override
            public void login(String resulet) {
                SomStatementData somStatementData = gson.fromJson(resulet,SomStatementData.class);
                if (somStatementData.getData() != null){
                    setDataLinNew(somStatementData);
                }
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    //组织建设
    public void updataXBarChartNew(OrganizationalData data) {

        // Clearing first keeps bars from an earlier week out of the new chart.
        barChartrEntries.clear();
        barChartrValueList.clear();

        List<OrganizationalItemData> datalist = data.getData();

        // The leading empty label shifts the labels so that bar x values match label indexes. For
        // example, two groups A and B give bars at x 1 and 2 and labels "", A, B, so x 1 reads A.
        barChartrValueList.add("");
        for (int i = 0; i < datalist.size(); i++) {
            // Bar height is the number of entries in that group's organizational list.
            barChartrEntries.add(new BarEntry(i + 1,datalist .get(i).getOrganizational().size()));
            barChartrValueList.add(datalist.get(i).getName());
        }

        BarDataSet barDataSet = new BarDataSet(barChartrEntries, "");
        // A single colour is given, so every bar is drawn in it.
        int colors[] = new int[]{getResources().getColor(R.color.main_color)};
        barDataSet.setColors(colors);
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.6f);

        mBarChart.getDescription().setEnabled(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setDrawBarShadow(false);

        mBarChart.setPinchZoom(false);//触控双指放大缩小
        mBarChart.setMaxVisibleValueCount(5);//最大值标签显示数量
        mBarChart.setTouchEnabled(false);

        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Starting at 0 leaves the empty slot left of the first bar. Granularity 1 keeps ticks on
        // whole x values that index straight into barChartrValueList.
        xAxis.setAxisMinimum(0);//设置起点
        xAxis.setGranularity(1f);
        xAxis.setTextSize(5f);
        xAxis.setTextColor(Color.BLACK);
        // One label per bar, so each group name can appear under its bar.
        xAxis.setLabelCount(barChartrEntries.size());
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));


        YAxis leftY = mBarChart.getAxisLeft();//左边y轴
        leftY.setSpaceTop(20f);//最大值距离顶部留20%空间
        leftY.setAxisMinimum(0);//最小值0
        leftY.setLabelCount(5, false);//标签数量
        YAxis rightY = mBarChart.getAxisRight();//右边y轴
        rightY.setEnabled(false);

        Legend mLegend = mBarChart.getLegend();
        mLegend.setDrawInside(false);
        mLegend.setFormSize(0);

        mBarChart.setScaleEnabled(false);
        mBarChart.setFitBars(true);
        mBarChart.setExtraBottomOffset(10);
        mBarChart.setExtraRightOffset(10);
        mBarChart.animateY(700);
        mBarChart.setData(barData);
        // invalidate redraws the chart with the data just set.
        mBarChart.invalidate();
    }

    //设置审批管理数据
    private void setDataLinNew(SomStatementData somStatementData) {

        List<SomStatementItemData> dataList = somStatementData.getData();

        // An empty list returns before the chart is touched, so the previous line stays on screen.
        if (dataList.size() == 0) {
            return;
        }

        List<Float> yValueList = new ArrayList<>();

        List<String> xValue = new ArrayList<>();

        for (int i =0;i<dataList.size();i++){
            String data = dataList.get(i).getName();
            // Each name is read as a label, a space and a number followed by the unit character
            // removed below; only the first two space-separated parts are used. For example, "Mon
            // 12" plus that character gives the label "Mon" and the value 12.0.
            String dataSplit[] = data.split(" ");
            xValue.add(dataSplit[0]);
            String dataF = dataSplit[1].replace("单","");
            float val = Float.parseFloat(dataF);
            yValueList.add(val);
        }

        mLineChart.getDescription().setEnabled(false);
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < yValueList.size(); i++) {
            float value = yValueList.get(i);
            // x is the item's index from 0, which IndexAxisValueFormatter maps back to the label
            // in the same position.
            values.add(new Entry(i, value));
        }

        // create a dataset and give it a type
        LineDataSet lineDataSet = new LineDataSet(values,"");
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillColor(Color.parseColor("#00CCFF"));
        lineDataSet.setColor(Color.parseColor("#00CCFF"));
        //设置曲线的圆点大小
        lineDataSet.setCircleRadius(4f);
        lineDataSet.setCircleHoleRadius(0f);
        lineDataSet.setLineWidth(2f);
        lineDataSet.setCircleColor(Color.parseColor("#00CCFF"));
        lineDataSet.setValueTextColor(Color.parseColor("#00CCFF"));
        lineDataSet.enableDashedLine(0f, 0f, 0f);

        mLineChart.getDescription().setEnabled(false);
        mLineChart.setDrawGridBackground(false);
        mLineChart.setExtraRightOffset(30f);

        XAxis xAxis1 = mLineChart.getXAxis();

        mLineChart.setXAxisRenderer(new CustomXAxisRenderer(mLineChart.getViewPortHandler(), mLineChart.getXAxis(),
                mLineChart.getTransformer(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT)));

        List<String> xValueList = new ArrayList<>();
        for (int i = 0;i<xValue.size();i++) {
            xValueList.add(xValue.get(i));
        }
        xAxis1.setValueFormatter(new IndexAxisValueFormatter(xValueList));

        xAxis1.setTextSize(10f);//设置字体大小
        xAxis1.setTextColor(Color.BLACK);//设置字体颜色
        xAxis1.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis1.setDrawGridLines(false);//不绘制格网线
        xAxis1.setDrawAxisLine(true);//绘制轴线
        xAxis1.setDrawLabels(true);//绘制标签
        xAxis1.setLabelCount(5, false);
        xAxis1.setGranularity(1f);
        xAxis1.setGranularityEnabled(true);
        xAxis1.setAxisLineColor(Color.WHITE);

        //获取左边的轴线
        com.github.mikephil.charting.components.YAxis leftAxis = mLineChart.getAxisLeft();

        leftAxis.setAxisLineColor(Color.parseColor("#00000000"));
        leftAxis.setTextColor(Color.parseColor("#ffffff"));
        leftAxis.setLabelCount(5,false);
        leftAxis.setAxisMinimum(0);

        com.github.mikephil.charting.components.YAxis axisRight = mLineChart.getAxisRight();
        axisRight.setAxisMaximum(100);
        axisRight.setEnabled(false);

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet); // add the datasets

        // create a data object with the datasets
        LineData lineData = new LineData(dataSets);

        mLineChart.setDragEnabled(true);
        mLineChart.setPinchZoom(false);
        mLineChart.setMaxVisibleValueCount(60);
        mLineChart.setScaleEnabled(false);
        mLineChart.setDragEnabled(true);

        //拖拽时高亮数据点
        mLineChart.setHighlightPerDragEnabled(true);
        mLineChart.setDrawGridBackground(false);

        mLineChart.setBorderColor(Color.WHITE);

        Legend mLegend1 = mLineChart.getLegend();
        mLegend1.setDrawInside(false);
        mLegend1.setFormSize(0);

        // The zoom factor is the item count divided by 4, so about four points fit across and the
        // rest are reached by dragging. For example, 8 items give a ratio of 2.0. fitScreen first
        // resets any earlier zoom, so repeated replies don't compound it.
        float ratio = (float) xValueList.size() / (float) 4;
        mLineChart.fitScreen();
        mLineChart.zoom(ratio, 1f, 0, 0);


        mLineChart.setExtraBottomOffset(10);
        mLineChart.animateX(750);
        // set data
        mLineChart.setData(lineData);
        mLineChart.invalidate();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(GradeTarget gradeTarget) {
        // sid and sname must hold the year and the week number as plain digits, since both go
        // through parseInt; for example, sname "5" asks for week 5 of the year in sid.
        String sid = gradeTarget.getSid();
        String sname = gradeTarget.getSname();

        int year = Integer.parseInt(sid);
        int week = Integer.parseInt(sname);

        // With POSTING mode, this runs on whichever thread posted the event, and the four requests
        // start from there.
        String selectStart = WeekDateUtils.getStartDayOfWeekNo(year, week);
        String selectEnd = WeekDateUtils.getEndDayOfWeekNo(year, week);
        enrollment(selectStart, selectEnd);
        setorganizational(selectStart, selectEnd);
        setExamine(selectStart, selectEnd);
        // Unlike initView, the meeting request goes out together with the others, because the
        // adapter already exists by now.
        setMetting(selectStart, selectEnd);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreateView; until this runs, events keep reaching
        // onEvent even while the fragment has no view.
        EventBus.getDefault().unregister(this);
    }
}
