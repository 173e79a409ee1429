/*
 * Shows a student attendance summary for one month, and a grouped bar chart that compares abnormal
 * and actual attendance across three months. initView wires the chart's radio group, reads the
 * current year and month, and sends two POST requests. getTopData fills the rate ring and the
 * three count labels. getBottomData caches its reply in attendContrast and draws the chart through
 * updataXBarChartNew and initdata. The radio buttons later redraw from that cached attendContrast
 * without sending a request, and confirming the time picker only re-runs getTopData for the chosen
 * year and month.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopPairTimeCallBack;
import com.dalsarex.welvenia.Model.AttRecord.AttendContrast;
import com.dalsarex.welvenia.Model.AttRecord.AttendContrastBean;
import com.dalsarex.welvenia.Model.AttRecord.DataStat;
import com.dalsarex.welvenia.Model.AttRecord.DataStatBean;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.CircularProgressView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopTermTimeWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonthWeekFragment extends BasicFragment {

    @BindView(R.id.cirCleView)
    CircularProgressView circle_progress;
    @BindView(R.id.tvProcess)
    TextView tvProcess;
    @BindView(R.id.bar_chart_one)
    BarChart mBarChart;

    @BindView(R.id.bar_chart_total_rg)
    RadioGroup barChartrTotalRG;

    @BindView(R.id.linDataTime)
    LinearLayout linDataTime;
    @BindView(R.id.tvDataTime)
    TextView tvDataTime;

    @BindView(R.id.tvCCount)
    TextView tvCCount;
    @BindView(R.id.tvKCount)
    TextView tvKCount;
    @BindView(R.id.tvQCount)
    TextView tvQCount;
    /**
     * Year choices filled once by getYear, from 2016 up to and including the current year.
     */
    private List<GradeTarget> oneData = new ArrayList<>();
    private List<GradeTarget> twoData = new ArrayList<>();
    private WheelBottomPopTermTimeWindow mPopupTimeWindow;

    private int year;
    private int month;
    /**
     * Last abnormal-attendance reply. It stays null until getBottomData succeeds, so the radio
     * buttons do nothing before then.
     */
    private AttendContrast attendContrast;
    /**
     * When empty, no classid parameter is sent. It is set through setClassId.
     */
    private String classId = "";

    @Override
    protected int setLayoutId() {
        return R.layout.frag_data_week;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this,view);
        // Each button pairs one abnormal series with the actual-attendance series. Switching only
        // redraws from the cached attendContrast and sends no request.
        barChartrTotalRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.bar_chart_rd_week_btn:
                        if (null != attendContrast) {
                            updataXBarChartNew(attendContrast.getLateLeaveEarly(), attendContrast.getAcutalattendance());
                        }
                        break;
                    case R.id.bar_chart_rd_month_btn:
                        if (null != attendContrast) {
                            updataXBarChartNew(attendContrast.getTruant(), attendContrast.getAcutalattendance());
                        }
                        break;
                    case R.id.bar_chart_rd_qj_btn:
                        if (null != attendContrast) {
                            updataXBarChartNew(attendContrast.getNormalLeave(), attendContrast.getAcutalattendance());
                        }
                        break;

                }
            }
        });

        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12; for example, MONTH 0 becomes 1.
        month = calendar.get(Calendar.MONTH) + 1;
        // Both requests read classId as they are built here, so setClassId has to be called before
        // initView for the class filter to apply to them.
        getTopData(year,month);
        getBottomData();
        // getYear reads the year field, so it has to run after year is assigned above.
        getYear();
        mPopupTimeWindow = new WheelBottomPopTermTimeWindow<>(getActivity(), false, new PopPairTimeCallBack() {
            @Override
            public void Confirm(Object objSta, Object objEnd) {
                String st = (String) objSta;
                String ed = (String) objEnd;
                // Label format is the year, "年  第", the month and "月", the same format as the
                // initial label below.
                tvDataTime.setText(st + "年  " + "第" + ed + "月");
                // Both picker values arrive as strings and are parsed with Integer.parseInt, which
                // throws on non-numeric text. Only the top summary is refreshed; the bar chart
                // keeps its data.
                getTopData(Integer.parseInt(st),Integer.parseInt(ed));
            }

            @Override
            public void Cancle() {

            }
        });
        tvDataTime.setText(year + "年  "+"第"+month+"月");
    }

    private void getYear() {
        // yy is year + 1 so that the exclusive loop bound still includes the current year. Each
        // entry passes the year string as both arguments.
        int yy = year + 1;
        for (int i = 2016; i < yy; i++) {            //查询年份范围
            GradeTarget gt = new GradeTarget(i + "", i + "");
            oneData.add(gt);
        }
    }

    private void getWeek() {
        // Adds 52 entries with values 1 to 52, each paired with a "第i月" label.
        for (int i = 1; i < 53; i++) {            //查询周数范围
            GradeTarget gt = new GradeTarget(i + "", "第" + i + "月");
            twoData.add(gt);
        }
    }

    /**
     * Posts timeType 2 with year and countNum. countNum is the weeks argument, which both callers
     * fill with a month number. The reply updates the ring and the three counts.
     */
    private void getTopData(int year,int weeks) {
        showProgDialog();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("timeType", 2);
        map.put("year", year);
        map.put("countNum", weeks);
        // classid is sent only when classId is non-empty.
        if(!TextUtils.isEmpty(classId)){
            map.put("classid", classId);
        }
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://school-api.example:32070/moral/target/tools/queryStudentAttendanceRate", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // Each of the three callback paths dismisses the dialog opened above.
                dissMissDialog();
                DataStatBean dataStatBean = gsonUtil.getRequestEntity(returnStr, DataStatBean.class);
                // If the wrapper or its data is null, nothing is updated and the previous values
                // stay on screen.
                if (null != dataStatBean && null != dataStatBean.getData()) {
                    // data is serialized back to JSON and parsed again so that it can be read as a
                    // DataStat.
                    DataStat dataStat = gsonUtil.getRequestEntity(gson.toJson(dataStatBean.getData()), DataStat.class);
                    if (null != dataStat) {
                        String rateNum = dataStat.getAttendanceRateNum();
                        tvProcess.setText(rateNum + "%");
                        // The rate is cast to int, which drops any fraction (87.9 becomes 87), and
                        // it is animated over 1200 ms.
                        circle_progress.startAnimProgress((int) dataStat.getAttendanceRate(), 1200);
                        tvCCount.setText(dataStat.getLateLeaveEarly() + "次");
                        tvKCount.setText(dataStat.getTruant() + "次");
                        tvQCount.setText(dataStat.getNormalLeave() + "次");
                    } else {
                        tvProcess.setText("0%");
                        circle_progress.startAnimProgress(0, 1200);
                        tvCCount.setText(0 + "次");
                        tvKCount.setText(0 + "次");
                        tvQCount.setText(0 + "次");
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
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Posts timeType 2 without a year or count to fetch the arrays for the chart. It caches them
     * in attendContrast and first draws the late/leave-early series against actual attendance.
     */
    private void getBottomData() {
        //请求数据
        showProgDialog();
        Map<String, Object> map = new HashMap<String, Object>();//月
        map.put("timeType", 2);
        if(!TextUtils.isEmpty(classId)){
            map.put("classid", classId);
        }
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://school-api.example:32070/moral/target/tools/queryStudentAbnormalAttendance", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                AttendContrastBean attendContrastBean = gsonUtil.getRequestEntity(returnStr, AttendContrastBean.class);
                if (null != attendContrastBean && null != attendContrastBean.getData()) {
                    // Stored in the field so that later radio changes can redraw without a new
                    // request.
                    attendContrast = gsonUtil.getRequestEntity(gson.toJson(attendContrastBean.getData()), AttendContrast.class);
                    if (null != attendContrast) {
                        updataXBarChartNew(attendContrast.getLateLeaveEarly(), attendContrast.getAcutalattendance());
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
                MyApp.getInstance().ShowToast(err);
            }
        });

    }

    /**
     * Applies the chart, legend and axis styling, then passes both arrays to initdata. moldData
     * becomes the red abnormal series and frequently becomes the attendance series.
     */
    public void updataXBarChartNew(int[] moldData, int[] frequently) {
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setPinchZoom(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawGridBackground(false);

        Legend l = mBarChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(true);
        l.setYOffset(0f);
        l.setXOffset(10f);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);

        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(true);
        // Integer labels for x values. initdata replaces this formatter with month names whenever
        // both arrays are non-null, so this one remains only when an array is null.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });

        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        // The left axis is hidden but still sets the value range: the minimum is 0, with 35%
        // headroom above the tallest bar for the value labels.
        leftAxis.setEnabled(false);
        leftAxis.setSpaceTop(35f);
        leftAxis.setAxisMinimum(0f);
        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);
        //设置数据
        initdata(moldData, frequently);
    }

    /**
     * Builds two three-entry series from indexes 0 to 2 of each array, so both arrays need at
     * least three elements. Index 0 is labeled 上上月, 1 is 上月 and 2 is 本月. Nothing happens when
     * either array is null.
     */
    private void initdata(int[] moldData, int[] frequently) {
        List<String> barChartrValueList = new ArrayList<>();
        barChartrValueList.add("上上月");
        barChartrValueList.add("上月");
        barChartrValueList.add("本月");

        // With two data sets, the group width is 2 × (0.4 + 0.06) + 0.08 = 1.0. So each group
        // spans exactly one x unit, and three groups fill the range 0 to 3.
        float groupSpace = 0.08f; //组间
        float barSpace = 0.06f;
        float barWidth = 0.4f;
        int groupCount = 3;
        int startYear = 0;
        int endYear = startYear + groupCount;
        ArrayList<BarEntry> values1 = new ArrayList<>();
        ArrayList<BarEntry> values2 = new ArrayList<>();

        if (moldData != null && frequently != null) {
            for (int i = startYear; i < endYear; i++) {
                values1.add(new BarEntry(i, moldData[i]));
                values2.add(new BarEntry(i, frequently[i]));
            }
            // When the chart already has data sets, their entries are replaced in place instead of
            // new sets being built.
            if (mBarChart.getData() != null &&
                    ((BarData) mBarChart.getData()).getDataSetCount() > 0) {

                // Index 0 holds the abnormal series and index 1 the attendance series, because the
                // sets are added below as BarData(set2, set1). This branch writes values1 and
                // values2 in that same order.
                BarDataSet set1 = (BarDataSet) ((BarData) mBarChart.getData()).getDataSetByIndex(0);
                BarDataSet set2 = (BarDataSet) ((BarData) mBarChart.getData()).getDataSetByIndex(1);
                set1.setValues(values1);
                set2.setValues(values2);

                ((BarData) mBarChart.getData()).notifyDataChanged();
                // Follows the BarData notification, which recomputes the data's min and max. This
                // call then lets the chart recompute its axes from the new values.
                mBarChart.notifyDataSetChanged();

            } else {
                BarDataSet set1;
                // In this branch, local set1 carries values2 (frequently, 正勤) and set2 carries
                // values1 (moldData, 异勤).
                set1 = new BarDataSet(values2, "正勤");
                set1.setColor(getResources().getColor(R.color.main_color));
                set1.setValueTextColor(getResources().getColor(R.color.main_color));
                set1.setValueTextSize(13f);
                BarDataSet set2 = new BarDataSet(values1, "    异勤");
                set2.setColor(getResources().getColor(R.color.main_text_red));
                set2.setValueTextColor(getResources().getColor(R.color.main_text_red));
                set2.setValueTextSize(13f);

                BarData data = new BarData(set2, set1);
                mBarChart.setData(data);

            }
            // The bar width has to be set before getGroupWidth and groupBars, which both use it to
            // lay out the groups.
            mBarChart.getBarData().setBarWidth(barWidth);
            mBarChart.getXAxis().setAxisMinimum(startYear);
            // The maximum is 0 + 1.0 × 3 = 3, so the three groups fill exactly the visible x
            // range.
            mBarChart.getXAxis().setAxisMaximum(startYear + mBarChart.getBarData().getGroupWidth(groupSpace, barSpace) * groupCount);
            // Moves the entries so that group i occupies x from i to i + 1. It runs on every call
            // because the reused sets get fresh entries at x = i.
            mBarChart.groupBars(startYear, groupSpace, barSpace);
            // The chart is static, with no zoom and no touch handling.
            mBarChart.setScaleEnabled(false);
            mBarChart.setTouchEnabled(false);

            mBarChart.invalidate();

            XAxis xAxis = mBarChart.getXAxis();
            xAxis.setDrawGridLines(false);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Replaces the integer formatter set in updataXBarChartNew with the three month
            // labels.
            xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));

            YAxis rightAxis = mBarChart.getAxisRight();
            rightAxis.setEnabled(false);


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind sets circle_progress to null, so it is checked before destroy() is called.
        if (null != circle_progress) {
            circle_progress.destroy();
        }

    }


    @OnClick({R.id.linDataTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linDataTime:
                if (mPopupTimeWindow != null)
                    mPopupTimeWindow.showPopWindow(view);
                break;
        }
    }

    /**
     * Affects only requests built after the call. The initial requests read classId in initView,
     * and later requests only come through the picker's getTopData.
     */
    public void setClassId(String classId){
        this.classId = classId;
    }
}
