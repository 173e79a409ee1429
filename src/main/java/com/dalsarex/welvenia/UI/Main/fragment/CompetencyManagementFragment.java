/*
 * Shows a weekly management dashboard: four POST requests, each sent with the same start and end
 * dates, fill enrollment figures into three text views, a bar chart of organization counts, a
 * two-tab meeting list and a scrollable line chart of approval counts. The dates come first from
 * the current week, worked out in initView, and later from any GradeTarget event received over
 * EventBus, which reruns all four requests for the chosen year and week. Each success callback
 * parses its JSON with the shared Gson and redraws only its own panel, so responses may arrive and
 * render in any order. The meeting tab listener reads the list stored by setMetting, so it does
 * nothing until that response has arrived.
 */
package com.dalsarex.welvenia.UI.Main.fragment;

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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.EnrollmentData;
import com.dalsarex.welvenia.UI.Main.Model.EnrollmentItemData;
import com.dalsarex.welvenia.UI.Main.Model.OrganizationalData;
import com.dalsarex.welvenia.UI.Main.Model.OrganizationalItemData;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementData;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementItemData;
import com.dalsarex.welvenia.UI.Main.adapter.CustomMeetingAdapter;
import com.dalsarex.welvenia.Utils.CustomXAxisRenderer;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.WeekDateUtils;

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

/**
 * Describe: 职能管理
 */

public class CompetencyManagementFragment extends Fragment {


    /**
     * Kept across view recreation so the same inflated layout is reused; see onCreateView.
     */
    View rootView;
    @BindView(R.id.one_sit_envation)
    TextView one_sit_envation;
    @BindView(R.id.two_sit_envation)
    TextView two_sit_envation;
    @BindView(R.id.thress_sit_envation)
    TextView thress_sit_envation;

    @BindView(R.id.bar_chart_organization_construction)
    BarChart mBarChart;
    //会议
    @BindView(R.id.radio_group_meeting)
    RadioGroup radio_group_meeting;
    @BindView(R.id.radio_group_button_meeting_1)
    RadioButton radioButton_meeting_1;
    @BindView(R.id.radio_group_button_meeting_2)
    RadioButton radioButton_meeting_2;
    @BindView(R.id.som_funation_recycler_meeting)
    RecyclerView som_funation_recycler_meeting;


    //审批管理
    @BindView(R.id.line_chart_approval_management)
    LineChart mLineChart;

    /**
     * Bar entries and their axis labels, cleared and refilled on each organization response; the
     * label list is one longer than the entry list because index 0 holds a blank placeholder.
     */
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
    private Gson gson;
    private List<String> barChartrValueList = new ArrayList<>();

    private SimpleDateFormat simpdateformat;
    private String startTime;
    private String endtime;
    /**
     * Meeting groups from the last meeting response; null until the first one arrives, which the
     * radio listener checks before indexing into it.
     */
    private List<SomStatementItemData> reportListDataList;
    private CustomMeetingAdapter remarkAdapter;//会议列表适配器

    /**
     * Registration is guarded because the view can be created more than once over the fragment's
     * life while unregistering happens only in onDestroy, and EventBus rejects registering the
     * same subscriber twice.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The layout is inflated only on the first call; later calls rebind ButterKnife to the
        // kept view and run initView again, which re-sends all four requests for the current week.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_competency_management, null);
        }
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Works out the current week, fires the four requests for it, then wires the meeting list and
     * its tab switcher; gson is created first because every request callback parses with it.
     */
    @SuppressLint("WrongConstant")
    private void initView() {
        gson = new Gson();
        Calendar ca = Calendar.getInstance();
        int yearOne;
        // 获得当前年份
        yearOne = ca.get(Calendar.YEAR);
        // Monday is set as the first day of the week before WEEK_OF_YEAR is read, so the week
        // number follows Monday-start weeks; the variable month holds that week number, not a
        // month.
        ca.setFirstDayOfWeek(Calendar.MONDAY);
        ca.setTime(new Date());
        int month = ca.get(Calendar.WEEK_OF_YEAR);
        simpdateformat = new SimpleDateFormat("yyyy-MM-dd");
        // Turns the year and week number into the week's first and last day strings; the same pair
        // is passed to every request below.
        startTime = WeekDateUtils.getStartDayOfWeekNo(yearOne, month);
        endtime = WeekDateUtils.getEndDayOfWeekNo(yearOne, month);
        enrollment(startTime, endtime);
        setorganizational(startTime, endtime);
        setExamine(startTime, endtime);


        // The adapter and layout manager are set up before setMetting runs, since its callback
        // pushes the first group straight into this adapter.
        remarkAdapter = new CustomMeetingAdapter(getActivity());
        som_funation_recycler_meeting.setLayoutManager(new LinearLayoutManager(getActivity()));
        som_funation_recycler_meeting.setAdapter(remarkAdapter);
        setMetting(startTime, endtime);
        radio_group_meeting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 会议数据尚未加载
                if (reportListDataList == null) {
                    return;
                }
                // Button 1 shows group 0 and button 2 shows group 1 of the stored meeting list.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.radio_group_button_meeting_1:
                        remarkAdapter.setData(reportListDataList.get(0).getMeeting());
                        remarkAdapter.notifyDataSetChanged();
                        break;
                    case R.id.radio_group_button_meeting_2:
                        remarkAdapter.setData(reportListDataList.get(1).getMeeting());
                        remarkAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

    }

    /**
     * 招生情况
     *
     * @param startTime
     * @param endtime
     */
    public void enrollment(String startTime, String endtime) {
        // Request body holds only the week's start and end dates; the other three requests add
        // page 1 and size 4.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("start", startTime);
        map.put("end", endtime);

        // On success the callback's login method receives the response body; noLogin is left empty
        // and onFailure shows the error text as a toast.
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://campus.example:32070/app/som/functional/management/recruit", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                EnrollmentData courseData = gson.fromJson(returnStr, EnrollmentData.class);
                // A response with no data object leaves the three text views with whatever they
                // showed before.
                if (courseData.getData() != null) {
                    EnrollmentItemData enrollmentItemData = courseData.getData();
                    // Enrollment target, count and finish rate go into the three text views in
                    // that order.
                    one_sit_envation.setText(enrollmentItemData.getTarget());
                    two_sit_envation.setText(enrollmentItemData.getCount());
                    thress_sit_envation.setText(enrollmentItemData.getFinishRate());

                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });

    }

    /**
     * 会议
     *
     * @param startTime
     * @param endtime
     */
    public void setMetting(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("start", startTime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 4);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://campus.example:32070/app/som/functional/management/meeting", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                SomStatementData courseData = gson.fromJson(returnStr, SomStatementData.class);
                if (courseData.getData() != null) {
                    // Stored in the field so the tab listener can switch groups later; the local
                    // variable below refers to the same list.
                    reportListDataList = courseData.getData();
                    List<SomStatementItemData> reportListDataList = courseData.getData();
                    // Expects at least two groups: their names label the two radio buttons, and
                    // group 0's meetings are shown first.
                    radioButton_meeting_1.setText(reportListDataList.get(0).getName());
                    radioButton_meeting_2.setText(reportListDataList.get(1).getName());

                    remarkAdapter.setData(reportListDataList.get(0).getMeeting());
                    remarkAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


    /**
     * 组织建设
     *
     * @param startTime
     * @param endtime
     */
    public void setorganizational(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("start", startTime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 4);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://campus.example:32070/app/som/functional/management/organization", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // Only a non-null data list reaches the bar chart; otherwise the chart keeps its
                // previous content.
                OrganizationalData organizationalData = gson.fromJson(returnStr, OrganizationalData.class);
                if (organizationalData.getData() != null) {
                    updataXBarChartNew(organizationalData);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * 审批管理
     *
     * @param startTime
     * @param endtime
     */
    public void setExamine(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("start", startTime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 4);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://campus.example:32070/app/som/functional/management/approve", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // Approval figures arrive in the same response shape as meetings; each item's name
                // carries both a label and a count, which setDataLinNew splits apart.
                SomStatementData courseData = gson.fromJson(returnStr, SomStatementData.class);
                if (courseData.getData() != null) {
                    setDataLinNew(courseData);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });

    }


    /**
     * 设置组织建设 新数据
     *
     * @param moldData
     */
    public void updataXBarChartNew(OrganizationalData moldData) {

        // Clearing first makes each response replace, not append to, the previous bars and labels.
        barChartrEntries.clear();
        barChartrValueList.clear();
        List<OrganizationalItemData> data = moldData.getData();
        // The blank label at index 0 lines labels up with bars at x = 1..n: for three items the
        // entries sit at x 1, 2, 3 and the labels are blank, A, B, C, so the formatter prints A
        // under x 1 and nothing at the axis minimum 0.
        barChartrValueList.add("");
        for (int i = 0; i < data.size(); i++) {
            // Bar height is the number of entries in that item's organizational list, not a value
            // read directly from the response.
            barChartrEntries.add(new BarEntry(i + 1, data.get(i).getOrganizational().size()));
            barChartrValueList.add(data.get(i).getName());
        }
        BarDataSet barDataSet = new BarDataSet(barChartrEntries, "");
        int[] colorArr = new int[]{getResources().getColor(R.color.main_color)};
        barDataSet.setColors(colorArr);
        final BarData mBarData = new BarData(barDataSet);
        mBarData.setBarWidth(.6f);//设置柱宽
        mBarChart.getDescription().setEnabled(false);//设置描述文本为空
        mBarChart.setDrawGridBackground(false);
        mBarChart.setDrawBarShadow(false); //.设置是否显示柱状图的阴影
        mBarChart.setPinchZoom(false);//X,Y轴不可同时缩放
        mBarChart.setMaxVisibleValueCount(5);//最大显示数值个数
        mBarChart.setTouchEnabled(false);//触摸事件

        //X轴常规配置
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);//设置x轴的最小值
        xAxis.setGranularity(1f);//设置x轴坐标之间的最小间隔
        xAxis.setTextSize(5);//x轴字体大小
        xAxis.setTextColor(Color.BLACK);
        // One label per bar; with granularity 1 the labels fall on whole x values, which index the
        // label list.
        xAxis.setLabelCount(barChartrEntries.size());//设置标签的个数
        xAxis.setDrawGridLines(false);//是否绘制网格线
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));//设置x轴的显示内容

        //Y轴常规配置
        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setSpaceTop(20f);//设置顶部留白百分比
        leftAxis.setAxisMinimum(0f);
        leftAxis.setLabelCount(5, false); //设置Y轴的Label数量

        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend legend = mBarChart.getLegend();
        legend.setDrawInside(false);// 是否绘制在图表里面
        legend.setFormSize(0f);
        mBarChart.setScaleEnabled(false);//禁止缩放
        // Pads the x range by half a bar on each side so the first and last bars are not clipped.
        mBarChart.setFitBars(true);// 使两侧的柱图完全显示
        mBarChart.setExtraBottomOffset(10);
        mBarChart.setExtraRightOffset(10);
        mBarChart.animateY(700);
        // Data is attached only after all configuration, and invalidate then forces the redraw.
        mBarChart.setData(mBarData);

        mBarChart.invalidate();

    }

    /**
     * 设置审批管理 新
     *
     * @param mData
     */
    private void setDataLinNew(final SomStatementData mData) {

        // Builds the approval line chart from item names made of a label, a space, then a number
        // followed by 单: the name "Mon 12单" gives the x label "Mon" and the y value 12.0. An empty
        // list returns at once and leaves the chart as it was.
        final List<SomStatementItemData> data = mData.getData();
        if (data.size() == 0) {
            return;
        }

        List<Float> yVaule = new ArrayList<>();
        List<String> xName = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            String name = data.get(i).getName();
            String number;
            // A name without a space yields a one-element array, so s[1] throws; a remainder that
            // is not a number makes parseFloat throw NumberFormatException.
            String[] s = name.split(" ");
            xName.add(s[0]);

            number = s[1].replace("单", "");
            yVaule.add(Float.parseFloat(number));
        }


        mLineChart.getDescription().setEnabled(false);//不显示图表的说明


        List<Entry> schoolEntries = new ArrayList<>();
        for (int i = 0; i < yVaule.size(); i++) {
            // Entry x is the item index, which the index formatter maps back to the label at the
            // same position.
            schoolEntries.add(new Entry(i, yVaule.get(i)));
        }
        LineDataSet schoolSet = new LineDataSet(schoolEntries, "");
        schoolSet.setDrawFilled(true);// 设置是否填充
        schoolSet.setFillColor(Color.parseColor("#00CCFF"));
        schoolSet.setColor(Color.parseColor("#00CCFF"));//折线颜色
        schoolSet.setCircleRadius(4f);//圆形点的大小
        schoolSet.setCircleHoleRadius(0f);
        schoolSet.setLineWidth(2f);//折线宽度
        schoolSet.setCircleColor(Color.parseColor("#00CCFF"));//圆形点的颜色
        schoolSet.setValueTextColor(Color.parseColor("#00CCFF"));
        schoolSet.enableDashedLine(0f, 0f, 0f);
        mLineChart.getDescription().setEnabled(false);//隐藏描述
        mLineChart.setDrawGridBackground(false);//设置是否显示表格颜色
        mLineChart.setExtraRightOffset(30f);// 右侧预留空间
        XAxis xAxis = mLineChart.getXAxis();
        // Replaces the default x-axis renderer with a custom one bound to this chart's viewport
        // and left-axis transformer.
        mLineChart.setXAxisRenderer(new CustomXAxisRenderer(mLineChart.getViewPortHandler(), mLineChart.getXAxis(), mLineChart.getTransformer(YAxis.AxisDependency.LEFT)));
        ArrayList<String> xValueList = new ArrayList<>();

        for (int i = 0; i < xName.size(); i++) {
            xValueList.add(xName.get(i));
        }
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValueList));//设置x轴的显示内容
        xAxis.setTextSize(10f);//x轴字体大小
        xAxis.setTextColor(Color.BLACK);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);//是否绘制网格线
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);

        // At most five labels are requested; with granularity 1 they never fall between two
        // points.
        xAxis.setLabelCount(5, false);//设置标签的个数
        xAxis.setGranularity(1f);//设置x轴坐标之间的最小间隔
        xAxis.setGranularityEnabled(true);//设置粒度
        xAxis.setAxisLineColor(Color.WHITE);
        // Y轴
        YAxis leftAxis = mLineChart.getAxisLeft();
        // The left axis line is fully transparent and its labels are white, and its minimum of 0
        // keeps the y range starting at zero.
        leftAxis.setAxisLineColor(Color.parseColor("#00000000"));//Y轴
        leftAxis.setTextColor(Color.parseColor("#ffffff"));
        leftAxis.setLabelCount(5, false);//设置标签的个数
        leftAxis.setAxisMinimum(0f);


        YAxis rightAxis = mLineChart.getAxisRight();

        rightAxis.setAxisMaximum(100);
        rightAxis.setEnabled(false);
        List<ILineDataSet> dataSetsTo = new ArrayList<>();
        dataSetsTo.add(schoolSet);
        LineData lineData = new LineData(dataSetsTo);

        mLineChart.setDragEnabled(true);
        mLineChart.setPinchZoom(false);
        mLineChart.setMaxVisibleValueCount(60);
        mLineChart.setScaleEnabled(false);//设置是否可以缩放
        mLineChart.setDragEnabled(true);
        mLineChart.setHighlightPerDragEnabled(true);
        mLineChart.setDrawGridBackground(false);
        mLineChart.setBorderColor(Color.WHITE);
        Legend legend = mLineChart.getLegend();
        legend.setDrawInside(false);// 是否绘制在图表里面
        legend.setFormSize(0f);
        // Horizontal zoom factor that fits about four points on screen: eight labels give 8 / 4 =
        // 2, so half the points show and the rest are reached by dragging; with four or fewer
        // labels the factor is 1 or less.
        float xChartCount = xValueList.size() / 4f;//每屏显示4个点的横向缩放比例
        // fitScreen resets any earlier zoom first, so a reload does not multiply the new factor
        // onto the previous one.
        mLineChart.fitScreen();
        mLineChart.zoom(xChartCount, 1, 0, 0);
        mLineChart.setExtraBottomOffset(10);
        mLineChart.animateX(750);
        mLineChart.setData(lineData);
        mLineChart.invalidate();
    }


    /**
     * Receives a chosen year and week: sid is parsed as the year and sname as the week number, in
     * the same order initView passes its year and week. Runs on the posting thread; a value that
     * is not a number throws NumberFormatException before any request is sent.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(GradeTarget gradeTarget) {
        String onesid = gradeTarget.getSid();
        String twosid = gradeTarget.getSname();
        int onesidint = Integer.parseInt(onesid);
        int twosidint = Integer.parseInt(twosid);
        String startTime = WeekDateUtils.getStartDayOfWeekNo(onesidint, twosidint);
        String endtime = WeekDateUtils.getEndDayOfWeekNo(onesidint, twosidint);
        //招生情况接口
        enrollment(startTime, endtime);
        //组织建设接口
        setorganizational(startTime, endtime);
        //审批管理接口
        setExamine(startTime, endtime);
        //会议接口
        setMetting(startTime, endtime);

    }


    /**
     * Unregisters only here, tied to the fragment's whole life rather than its view, since
     * onCreateView may run again on the same instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
