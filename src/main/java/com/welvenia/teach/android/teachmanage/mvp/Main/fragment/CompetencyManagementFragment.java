/*
 * Shows one week of statistics in four panels: three enrollment text views, a bar chart, a line
 * chart and a meeting list switched by two radio buttons. initView works out the current week's
 * start and end strings and fires four POST requests; each success callback parses the JSON with
 * the shared Gson and fills its own panel. A GradeTarget event received over EventBus reruns the
 * same four requests for the year and week it carries. The fragment registers with EventBus when
 * it creates its view and unregisters in onDestroy. The meeting callback also stores the list that
 * the radio listener reads.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.fragment;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.EnrollmentData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.EnrollmentItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.OrganizationalData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.OrganizationalItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomStatementData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomStatementItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.CustomMeetingAdapter;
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

    /**
     * Kept after the first inflation, so a later onCreateView on the same instance reuses this
     * layout instead of inflating a new one.
     */
    View rootView;
    @BindView(R.id.one_sit_envation) TextView one_sit_envation;
    @BindView(R.id.two_sit_envation) TextView two_sit_envation;
    @BindView(R.id.thress_sit_envation) TextView thress_sit_envation;

    @BindView(R.id.bar_chart_organization_construction)
    BarChart mBarChart;
    //会议相关
    @BindView(R.id.radio_group_meeting)
    RadioGroup radio_group_meeting;
    @BindView(R.id.radio_group_button_meeting_1)
    RadioButton radioButton_meeting_1;
    @BindView(R.id.radio_group_button_meeting_2)
    RadioButton radioButton_meeting_2;
    @BindView(R.id.som_funation_recycler_meeting)
    RecyclerView som_funation_recycler_meeting;

    @BindView(R.id.line_chart_approval_management)
    LineChart mLineChart;

    /**
     * Assigned at the start of initView, before any request is sent, because every success
     * callback parses with it.
     */
    private Gson gson;
    /**
     * Both lists are reused across refreshes; updataXBarChartNew clears them first, so a new
     * response replaces the bars instead of adding to them.
     */
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
    private List<String> barChartrValueList = new ArrayList<>();

    /**
     * Set only by initView to the current week; onEvent passes its own local range and leaves
     * these fields unchanged.
     */
    private String endtime;
    private String startTime;
    private SimpleDateFormat simpdateformat;


    private CustomMeetingAdapter remarkAdapter;

    //会务数据
    private List<SomStatementItemData> reportListDataList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView can run again on the same instance while unregistering happens only in
        // onDestroy, and EventBus throws if one subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_competency_management, null);
        }
        // Rebinds on every call so the bound fields point into rootView again.
        ButterKnife.bind(this, rootView);
        // Runs on every view creation, so each recreation refetches all four panels and installs a
        // fresh meeting adapter.
        initView();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @SuppressLint("WrongConstant")
    private void initView() {
        gson = new Gson();
        Calendar calendarNow = Calendar.getInstance();
        // The year comes from the current date and is paired with the week number below when the
        // range is built.
        int year = calendarNow.get(Calendar.YEAR);

        //获取本周
        calendarNow.setFirstDayOfWeek(Calendar.MONDAY);
        calendarNow.setTime(new Date());

        // Week number counted with Monday as the first day of the week, set on the line above.
        int weekint = calendarNow.get(Calendar.WEEK_OF_YEAR);
        //数据请求使用当前周
        simpdateformat = new SimpleDateFormat("yyyy-MM-dd");
        // The start and end strings are sent unchanged as the "start" and "end" fields of all four
        // requests.
        startTime = WeekDateUtils.getStartDayOfWeekNo(year,  weekint);
        endtime = WeekDateUtils.getEndDayOfWeekNo(year,  weekint);
        //招生
        enrollment(startTime, endtime);
        //机构建设
        setorganizational(startTime, endtime);
        //审批管理
        setExamine(startTime, endtime);


        //会务活动
        remarkAdapter = new CustomMeetingAdapter(getActivity());
        som_funation_recycler_meeting.setLayoutManager(new LinearLayoutManager(getActivity()));
        som_funation_recycler_meeting.setAdapter(remarkAdapter);
        // Sent only after the adapter is attached, because its success callback writes straight
        // into remarkAdapter.
        setMetting(startTime, endtime);

        // Both branches index into reportListDataList, which stays null until the meeting request
        // returns; taps before then are ignored, and getting fewer than two items throws.
        radio_group_meeting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the group's current selection rather than the checkedId argument; both
                // name the same button.
                int radioButtonId = group.getCheckedRadioButtonId();
                if (reportListDataList == null) {
                    return;
                }
                // Item 0 feeds the first button and item 1 the second, matching the labels
                // setMetting gave those buttons.
                if (radioButtonId == R.id.radio_group_button_meeting_1) {
                    remarkAdapter.setData(reportListDataList.get(0).getMeeting());
                    remarkAdapter.notifyDataSetChanged();
                } else if (radioButtonId == R.id.radio_group_button_meeting_2) {
                    remarkAdapter.setData(reportListDataList.get(1).getMeeting());
                    remarkAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /***
     *            *招生数据
     * **/
    public void enrollment(String starttime, String endtime) {
        // Enrollment is the only request without paging fields; its body holds just the date
        // range.
        Map<String, Object> map = new HashMap<>();
        map.put("start", starttime);
        map.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_RECRUIT, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                EnrollmentData examineDateData = gson.fromJson(data, EnrollmentData.class);
                 // When the response has no data object, the three text views keep whatever they
                 // showed before.
                 if (examineDateData.getData() != null) {
                     EnrollmentItemData Item_getData = examineDateData.getData();
                     one_sit_envation.setText(Item_getData.getTarget());
                     two_sit_envation.setText(Item_getData.getCount());
                     thress_sit_envation.setText(Item_getData.getFinishRate());
                 }
            }

            @Override
            public void onFailure(String msg) {
                // A failed request only shows the message as a toast and leaves this panel
                // unchanged.
                MyApp.getInstance().ShowToast(msg);
            }

            // Left empty, so a not-logged-in result changes nothing on screen.
            @Override
            public void noLogin() {
            }
        });

    }

    /**
     * 会议数据
     */
    public void setMetting(String starttime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", starttime);
        map.put("end", endtime);
        // Page 1 with a size of 4, the same paging the organization and approval requests send.
        map.put("page", 1);
        map.put("size", 4);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_MEETING, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                SomStatementData somStatementData = gson.fromJson(data, SomStatementData.class);
                if (somStatementData.getData() != null) {
                    // Stored before the views are updated so the radio listener can switch between
                    // the items of this response.
                    reportListDataList = somStatementData.getData();
                    List<SomStatementItemData> dataList = somStatementData.getData();
                    // The two buttons take the names of the first two items, and the list starts
                    // on the first item's meetings.
                    radioButton_meeting_1.setText(dataList.get(0).getName());
                    radioButton_meeting_2.setText(dataList.get(1).getName());
                    remarkAdapter.setData(dataList.get(0).getMeeting());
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


    /***
     *            *机构建设
     * ****/
    public void setorganizational(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 4);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_ORGANIZATION, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                OrganizationalData examineDateData = gson.fromJson(data, OrganizationalData.class);
                if (examineDateData.getData() != null) {
                    // Only non-null data reaches the chart, so a null result leaves the previous
                    // bars on screen.
                    updataXBarChartNew(examineDateData);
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

    /***
     *            *数据统计-审批管理
     * **/
    public void setExamine(String starttime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", starttime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 4);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_APPROVE, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                SomStatementData examineDateData = gson.fromJson(data, SomStatementData.class);
                if (examineDateData.getData() != null) {
                    // The empty-list check happens inside setDataLinNew, so an empty result leaves
                    // the line chart untouched.
                    setDataLinNew(examineDateData);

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

    //柱状图的逻辑
    public void updataXBarChartNew(OrganizationalData examineDateData) {
        //XAxis
        barChartrEntries.clear();
        // The label list is cleared together with the entries, keeping the two in step with each
        // other.
        barChartrValueList.clear();
        List<OrganizationalItemData> resultItems = examineDateData.getData();
        // A blank label sits at index 0 because bars start at x = 1; with items A (3
        // organizations) and B (5) the entries become (1,3) and (2,5) and the labels become ["",
        // "A", "B"].
        barChartrValueList.add("");
        for (int i = 0; i < resultItems.size(); i++) {
            // Each bar's height is the size of that item's organizational list, not a value read
            // from the response.
            barChartrEntries.add(new BarEntry(i + 1, resultItems.get(i).getOrganizational().size()));
            barChartrValueList.add(resultItems.get(i).getName());
        }
        BarDataSet set1 = new BarDataSet(barChartrEntries, "");
        set1.setColors(new int[]{getResources().getColor(R.color.main_color)});
        BarData data = new BarData(set1);
        // A width of 0.6 x-units leaves a 0.4 gap between neighbouring bars.
        data.setBarWidth(0.6f); // set custom bar width
        //隐藏描述
        mBarChart.getDescription().setEnabled(false);
        //背景色
        mBarChart.setDrawGridBackground(false);
        //柱状图阴影
        mBarChart.setDrawBarShadow(false);
        //禁止双指缩放
        mBarChart.setPinchZoom(false);
        //最多显示数值的数量
        mBarChart.setMaxVisibleValueCount(5);
        //禁用触摸
        mBarChart.setTouchEnabled(false);
        XAxis xAxis = mBarChart.getXAxis();
        //设置X轴在下方
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Starting the axis at 0 keeps the empty slot that carries the blank label visible to the
        // left of the first bar.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setTextSize(5f);
        xAxis.setTextColor(Color.BLACK);
        // One label per bar; the formatter then turns each integer x value into the name at that
        // index.
        xAxis.setLabelCount(barChartrEntries.size());
        //设置轴线
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);

        //设置给每个条状数据后面标label值
        xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));
        //左边y轴
        YAxis leftAxis = mBarChart.getAxisLeft();
        //最高值距离顶部距离（防止最高数覆盖）
        leftAxis.setSpaceTop(20);
        leftAxis.setAxisMinimum(0f);
        // Caps the left axis at five labels.
        leftAxis.setLabelCount(5, false); // 限制Y轴数量
        //右边y轴
        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);
        //图例
        Legend l = mBarChart.getLegend();
        //影藏说明
        l.setDrawInside(false);
        // A zero form size hides the legend marker for the unnamed data set.
        l.setFormSize(0f);
        //禁止缩放
        mBarChart.setScaleEnabled(false);
        mBarChart.setFitBars(true);
        //设置数据距离底部高度
        mBarChart.setExtraBottomOffset(10f);
        //设置数据向右偏移 让表格的width有一定的宽度
        mBarChart.setExtraRightOffset(10f);
        //动画时间
        mBarChart.animateY(700);
        // Data is set after all the axis and legend settings, and invalidate triggers the redraw.
        mBarChart.setData(data);
        mBarChart.invalidate();
    }

    /**
     * 审批监控数据显示
     */
    private void setDataLinNew(SomStatementData examineDateData) {
      List<SomStatementItemData> dataList = examineDateData.getData();
       // An empty list returns before any chart call, so the previous line stays on screen.
       if (dataList.size() == 0) {
            return;
        }
        List<Float> yValues = new ArrayList<>();
        List<String> xValues = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            // Each name holds a label and a count separated by a space; "Mon 12单" gives the label
            // "Mon" and the value 12.
            String[] split = dataList.get(i).getName().split(" ");
            xValues.add(split[0]);
            // A name without a space throws ArrayIndexOutOfBoundsException, and a second token
            // that is not numeric after removing "单" throws NumberFormatException.
            yValues.add(Float.parseFloat(split[1].replace("单","")));
        }

        //隐藏描述
        mLineChart.getDescription().setEnabled(false);
        //处理数据点
        List<Entry> values = new ArrayList<Entry>();
        for (int i = 0; i < yValues.size(); i++) {
            // The x value is the list index, so IndexAxisValueFormatter maps point i back to label
            // i.
            values.add(new Entry(i, yValues.get(i)));
        }
        LineDataSet d = new LineDataSet(values, "");
        //绘制阴影
        d.setDrawFilled(true);
        //处理阴影
        d.setFillColor(Color.parseColor("#002fa7"));
        //线条颜色
        d.setColor(Color.parseColor("#002fa7"));
        //线条圆点半径
        d.setCircleRadius(4f);
        //实心取消
        d.setCircleHoleRadius(0f);
        //线条宽度
        d.setLineWidth(2f);
        //圆点颜色
        d.setCircleColor(Color.parseColor("#002fa7"));
        //线条顶点文字颜色
        d.setValueTextColor(Color.parseColor("#002fa7"));
        d.enableDashedLine(0, 0, 0);
        //底部描述影藏
        mLineChart.getDescription().setEnabled(false);
        //背景色
        mLineChart.setDrawGridBackground(false);
        //设置右边距
        mLineChart.setExtraRightOffset(30);
        //x轴样式 设置底部均匀
        XAxis xAxis = mLineChart.getXAxis();

        // The renderer is built from this chart's own viewport handler, x axis and left-axis
        // transformer.
        mLineChart.setXAxisRenderer(new CustomXAxisRenderer(mLineChart.getViewPortHandler(),
                mLineChart.getXAxis(), mLineChart.getTransformer(YAxis.AxisDependency.LEFT)));
        ArrayList<String> arrXVal = new ArrayList<String>();
        for (int i = 0; i < xValues.size(); i++) {
            arrXVal.add(xValues.get(i));
        }
        xAxis.setValueFormatter(new IndexAxisValueFormatter(arrXVal));

        xAxis.setTextSize(10f);
        xAxis.setTextColor(Color.BLACK);
        //设置轴线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置轴线
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        // Asks for five x labels; granularity 1 below stops labels from landing between points.
        xAxis.setLabelCount(5, false);
        xAxis.setGranularity(1);
        xAxis.setGranularityEnabled(true);
        xAxis.setAxisLineColor(Color.WHITE);
       //Y轴 设置左侧描述说明
        YAxis yAxisLeft = mLineChart.getAxisLeft();
        // The left axis line is drawn fully transparent and its labels in white.
        yAxisLeft.setAxisLineColor(Color.parseColor("#00000000"));
        yAxisLeft.setTextColor(Color.parseColor("#ffffff"));
        //设置Y轴标签数量
        yAxisLeft.setLabelCount(5, false);
        //设置Y轴最小值
        yAxisLeft.setAxisMinimum(0f);
        //右侧Y轴无样式
        YAxis yAxisRight = mLineChart.getAxisRight();
        // The right axis gets a maximum of 100 but is then disabled, so it is never drawn.
        yAxisRight.setAxisMaximum(100);
        yAxisRight.setEnabled(false);
        List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(d); // add the datasets
        LineData lineData = new LineData(dataSets);
        mLineChart.setDragEnabled(true);
        //禁止双指缩放
        mLineChart.setPinchZoom(false);
        //最多显示数值的数量
        mLineChart.setMaxVisibleValueCount(60);
        //触摸不可放大
        mLineChart.setScaleEnabled(false);
        mLineChart.setDragEnabled(true);
        mLineChart.setHighlightPerDragEnabled(true);
        //背景色
        mLineChart.setDrawGridBackground(false);
        //下方边线
        mLineChart.setBorderColor(Color.WHITE);
        Legend legend = mLineChart.getLegend();
        //影藏说明
        legend.setDrawInside(false);
        //线条的形状
        legend.setFormSize(0f);
        //默认最多显示4个
        float mTextSpace = ((float) arrXVal.size()) / 4;
        // Resets any zoom left by an earlier refresh so the new factor is applied from scale 1
        // instead of compounding.
        mLineChart.fitScreen();
        mLineChart.zoom(mTextSpace, 1f, 0f, 0f);
        mLineChart.setExtraBottomOffset(10f);
        //数据显示动画
        mLineChart.animateX(750);
        // The data is assigned after the zoom and animation calls, and invalidate then redraws.
        mLineChart.setData(lineData);
        mLineChart.invalidate();

    }


    /*****
     *   *订阅获取到时间
     *
     * *****/
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(GradeTarget event) {
        // The event's sid is read as the year and its sname as the week number; either one not
        // being an integer throws NumberFormatException here.
        String sid = event.getSid();
        String sname = event.getSname();
        int year = Integer.parseInt(sid);
        int weekNo = Integer.parseInt(sname);
        // Builds the range with the same helper initView uses, so both paths send the same kind of
        // start and end strings.
        String startDay = WeekDateUtils.getStartDayOfWeekNo(year, weekNo);
        String endDay = WeekDateUtils.getEndDayOfWeekNo(year, weekNo);
        //招生数据
        enrollment(startDay, endDay);
        //机构建设
        setorganizational(startDay, endDay);
        //数据统计-审批管理
        setExamine(startDay, endDay);


        //会议相关
        setMetting( startDay, endDay);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView; after this, GradeTarget events no longer
        // reach the fragment.
        EventBus.getDefault().unregister(this);
    }

}
