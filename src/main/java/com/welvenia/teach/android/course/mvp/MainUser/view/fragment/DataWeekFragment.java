/*
 * Shows one week's attendance summary for a chosen year and week, and a three-week bar chart that
 * compares one kind of abnormal attendance with actual attendance. initView works out the current
 * year and week, starts both requests, fills the year and week lists for the picker and sets its
 * default selection. Confirming the picker requests only the top summary again. The bottom
 * response is kept in attendContrast, so the radio buttons can redraw the chart without a new
 * request. The class id from setClassId is added to any request built after it is set.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.fragment;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopPairTimeCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.course.Model.AttRecord.AttendContrast;
import com.welvenia.teach.android.course.Model.AttRecord.AttendContrastBean;
import com.welvenia.teach.android.course.Model.AttRecord.DataStat;
import com.welvenia.teach.android.course.Model.AttRecord.DataStatBean;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataWeekFragment extends BasicFragment {

    @BindView(R.id.tvCCount)
    TextView tvCCount;
    @BindView(R.id.tvKCount)
    TextView tvKCount;
    @BindView(R.id.tvQCount)
    TextView tvQCount;
    @BindView(R.id.linDataTime)
    LinearLayout linDataTime;
    @BindView(R.id.tvDataTime)
    TextView tvDataTime;
    @BindView(R.id.cirCleView)
    CircularProgressView circle_progress;
    @BindView(R.id.tvProcess)
    TextView tvProcess;
    @BindView(R.id.bar_chart_one)
    BarChart mBarChart;
    @BindView(R.id.bar_chart_total_rg)
    RadioGroup barChartrTotalRG;

    /**
     * oneData holds the picker's years, where both the sid and the name are the year number.
     * twoData holds weeks 1 to 52, where the sid is the number and the name is "第N周". initView
     * fills both once.
     */
    private List<GradeTarget> oneData = new ArrayList<>();
    private List<GradeTarget> twoData = new ArrayList<>();

    private int year;  //当前的年份
    private int weeks; //当前的周数
    private AttendContrast attendContrast;  //异常考勤对比
    private WheelBottomPopWindow mPopupTypeWindow;  //日期选择
    /**
     * An empty string means no classid parameter is sent with either request.
     */
    private String classId = "";

    @Override
    protected int setLayoutId() {
        return R.layout.frag_data_week;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);

        // Each radio choice pairs one abnormal series with actual attendance. Until the bottom
        // response has arrived, attendContrast is null and a choice changes nothing.
        barChartrTotalRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                if (checkedRadioButtonId == R.id.bar_chart_rd_week_btn) {
                    //迟到早退
                    if (attendContrast != null) {
                        updataXBarChartNew(attendContrast.getLateLeaveEarly(), attendContrast.getAcutalattendance());
                    }
                } else if (checkedRadioButtonId == R.id.bar_chart_rd_month_btn) {
                    //旷课
                    if (attendContrast != null) {
                        updataXBarChartNew(attendContrast.getTruant(), attendContrast.getAcutalattendance());
                    }

                } else if (checkedRadioButtonId == R.id.bar_chart_rd_qj_btn) {
                    //请假
                    if (attendContrast != null) {
                        updataXBarChartNew(attendContrast.getNormalLeave(), attendContrast.getAcutalattendance());
                    }
                }
            }
        });

        // The week is computed with Monday-first weeks on today's date; a week 1 that starts in
        // December belongs to the next year.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(new Date());
        year = calendar.get(Calendar.YEAR);
        // With Monday-first weeks, the last days of December can fall in week 1. The year is then
        // raised so that the year and the week number refer to the same week 1.
        if (calendar.get(Calendar.MONTH) == Calendar.DECEMBER && calendar.get(Calendar.WEEK_OF_YEAR) == 1) {
            year++;
        }
        // The week is read from the same calendar state after the year check.
        weeks = calendar.get(Calendar.WEEK_OF_YEAR);
        getTopData(year, weeks);
        getBottomData();
        // The lists must be filled before getNumFormList below reads them, and getYear needs year
        // already set.
        getYear();
        getWeek();

        // Confirm receives the selected year and week entries. Their sids are numeric strings from
        // getYear and getWeek, so parseInt succeeds. Only the top summary is refreshed; the chart
        // and attendContrast are left as they are.
        mPopupTypeWindow = new WheelBottomPopWindow(getActivity(), R.layout.show_time_popup_window_two_lable, new PopPairTimeCallBack() {
            @Override
            public void Confirm(Object o, Object o1) {
                GradeTarget year = (GradeTarget) o;
                GradeTarget week = (GradeTarget) o1;
                tvDataTime.setText(year.getSname() + "年  " + week.getSname());
                getTopData(Integer.parseInt(year.getSid()), Integer.parseInt(week.getSid()));
            }

            @Override
            public void Cancle() {
            }
        });
        // These are the picker indexes of the current year and week. A week 53 has no entry, so it
        // falls back to index 0, which is week 1.
        int numFormList1 = getNumFormList(oneData, year);
        int numFormList2 = getNumFormList(twoData, weeks);
        tvDataTime.setText(year + "年  第" + weeks + "周");
        mPopupTypeWindow.setDefaultSel(numFormList1, numFormList2);
        mPopupTypeWindow.setData(oneData, twoData);
    }

    private void getYear() {
        // Builds years from 2016 through year inclusive. For example, year 2019 gives four
        // entries, and 2019 sits at index 3.
        for (int defaultYear = 2016; defaultYear < year + 1; defaultYear++) {
            GradeTarget gradeTarget = new GradeTarget(defaultYear + "", defaultYear + "");
            oneData.add(gradeTarget);
        }
    }


    private void getWeek() {
        // Builds 52 entries, for weeks 1 to 52.
        for (int defaultWeek = 1; defaultWeek < 53; defaultWeek++) {
            GradeTarget gradeTarget = new GradeTarget(defaultWeek + "", "第" + defaultWeek + "周");
            twoData.add(gradeTarget);
        }
    }

    /**
     * Searches the list in order, comparing each sid with the value's decimal string, and returns
     * the first matching index. It returns 0 when nothing matches or the list is null or empty, so
     * a missing value silently selects the first entry.
     */
    private int getNumFormList(List<GradeTarget> data, int value) {
        int listLocation = 0;
        if (null != data && data.size() > 0) {
            int size = data.size();
            for (int i = 0; i < size; i++) {
                GradeTarget gradeTarget = data.get(i);
                if (gradeTarget.getSid().equals(value + "")) {
                    listLocation = i;
                    break;
                }
            }
        }
        return listLocation;
    }

    /**
     * 顶部数据
     */
    private void getTopData(int year, int week) {
        // The dialog shown here is dismissed in each of the three callback branches.
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        // timeType is 1, and countNum carries the week number; classid is added only when it is
        // non-empty.
        map.put("timeType", 1);
        map.put("year", year);
        map.put("countNum", week);

        if (!TextUtils.isEmpty(classId)) {
            map.put("classid", classId);
        }

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.QUERY_ST_ATT_RATE_COUNT, map, new IsLoginCallback() {
            @Override
            public void login(String str) {
                dissMissDialog();
                try {
                    DataStatBean dataStatBean = gsonUtil.getRequestEntity(str, DataStatBean.class);
                    // Re-serialises the generic data object and parses it again to get a typed
                    // DataStat; an unparsable body or a missing data field resets the values to
                    // zero.
                    DataStat dataStat = dataStatBean == null || dataStatBean.getData() == null ? null : gsonUtil.getRequestEntity(gson.toJson(dataStatBean.getData()), DataStat.class);
                    // The text shows attendanceRateNum as given, while the circle gets
                    // attendanceRate truncated to an int.
                    if (dataStat != null) {
                        String attendanceRateNum = dataStat.getAttendanceRateNum();
                        tvProcess.setText(attendanceRateNum + "%");
                        circle_progress.startAnimProgress((int) dataStat.getAttendanceRate(), 1200);
                        tvCCount.setText(dataStat.getLateLeaveEarly() + "次");
                        tvKCount.setText(dataStat.getTruant() + "次");
                        tvQCount.setText(dataStat.getNormalLeave() + "次");
                    } else {
                        tvProcess.setText("0%");
                        circle_progress.startAnimProgress(0, 1200);
                        tvCCount.setText("0次");
                        tvKCount.setText("0次");
                        tvQCount.setText("0次");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MyApp.getInstance().ShowToast(getString(R.string.str_analyze_error));
                }
            }

            @Override
            public void noLogin() {
                // When not logged in, only the dialog is closed; the views are unchanged.
                dissMissDialog();
            }

            @Override
            public void onFailure(String ex) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(ex);
            }
        });
    }


    /**
     * 底部数据
     */
    private void getBottomData() {
        // This request carries no year or week, so the chart data does not follow the picker's
        // selection.
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("timeType", 1);

        if (!TextUtils.isEmpty(classId)) {
            map.put("classid", classId);
        }

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.QUERY_ST_ABN_ATTENDANCE, map, new IsLoginCallback() {
            @Override
            public void login(String str) {
                dissMissDialog();
                AttendContrastBean contrastBeanData = gsonUtil.getRequestEntity(str, AttendContrastBean.class);
                if (contrastBeanData != null && contrastBeanData.getData() != null) {
                    // Stored in a field so that the radio listener can redraw from it later.
                    attendContrast = gsonUtil.getRequestEntity(gson.toJson(contrastBeanData.getData()), AttendContrast.class);
                    if (attendContrast != null) {
                        // The first drawing always uses the late or leave-early series.
                        updataXBarChartNew(attendContrast.getLateLeaveEarly(), attendContrast.getAcutalattendance());
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String ex) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(ex);
            }
        });
    }

    //自定义XBarChart
    public void updataXBarChartNew(int[] lateTimes, int[] acutalTimes) {
        Description description = mBarChart.getDescription();
        description.setEnabled(false);
        mBarChart.setPinchZoom(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawGridBackground(false);
        Legend mlegend = mBarChart.getLegend();

        mlegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        mlegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        mlegend.setOrientation(Legend.LegendOrientation.VERTICAL);
        mlegend.setDrawInside(true);
        mlegend.setYOffset(0f);
        mlegend.setXOffset(10f);
        mlegend.setYEntrySpace(0f);
        mlegend.setTextSize(8f);

        //显示位置x轴
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                return String.valueOf(index);
            }
        });

        //Y-axis
        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        // The left axis is hidden, but its zero minimum and top spacing still set the bar scale.
        leftAxis.setEnabled(false);
        leftAxis.setSpaceTop(35f);  //留空间写字
        leftAxis.setAxisMinimum(0f);
        YAxis axisRight = mBarChart.getAxisRight();
        axisRight.setEnabled(false);

        initdata(lateTimes, acutalTimes);
    }

    /**
     * 设置条形图数据
     */
    private void initdata(int[] lateTimes, int[] acutalTimes) {

        // Labels for indexes 0 to 2: two weeks ago, last week and this week.
        final String cls[] = {"上上周", "上周", "本周"};
        int cls_count = 3;


        ArrayList<BarEntry> xVals1 = new ArrayList<>();    //值
        ArrayList<BarEntry> xVals2 = new ArrayList<>();    //值

        // Null arrays leave the chart as it was.
        if (lateTimes == null) {
            return;
        }

        if (acutalTimes == null) {
            return;
        }

        //筛选出数据源
        for (int i = 0; i < cls_count; i++) //一共3周
        {
            // Reads indexes 0 to 2 of both arrays, so each must have at least three elements.
            xVals1.add(new BarEntry(i, lateTimes[i]));
            xVals2.add(new BarEntry(i, acutalTimes[i]));
        }

        BarDataSet set1;
        // When reusing, dataset index 0 is the abnormal series (set2 is added first below), so it
        // receives xVals1. Index 1, the actual series, receives xVals2, whatever the local names
        // suggest.
        if (mBarChart.getData() != null && mBarChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            BarDataSet set2 = (BarDataSet) mBarChart.getData().getDataSetByIndex(1);

            set1.setValues(xVals1);
            set2.setValues(xVals2);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            // On the first call, set1 named 正勤 holds the actual values (xVals2) and set2 named 异勤
            // holds the abnormal values.
            set1 = new BarDataSet(xVals2, "正勤");
            set1.setColor(getResources().getColor(R.color.main_color));
            set1.setValueTextColor(getResources().getColor(R.color.main_color));
            set1.setValueTextSize(13f);


            BarDataSet set2 = new BarDataSet(xVals1, "异勤");
            set2.setColor(getResources().getColor(R.color.main_text_red));
            set2.setValueTextColor(getResources().getColor(R.color.main_text_red));
            set2.setValueTextSize(13f);


            // This order fixes the dataset indexes that the reuse path above relies on.
            BarData data = new BarData(set2, set1);
            mBarChart.setData(data);
        }

        // The bar width must be set before the group width is computed. That width is (0.4 + 0.06)
        // * 2 + 0.08 = 1.0 per group, so the axis maximum becomes 3.0, one unit per week.
        mBarChart.getBarData().setBarWidth(0.4f);  //柱子的宽度

        mBarChart.getXAxis().setAxisMinimum(0);
        mBarChart.getXAxis().setAxisMaximum(0 + mBarChart.getBarData().getGroupWidth(0.08f, 0.06f) * 3);
        // Groups start at x = 0, so group i spans i to i+1. With centred labels, each week label
        // falls in the middle of its group.
        mBarChart.groupBars(0, 0.08f, 0.06f);  //分组间距

        mBarChart.setScaleEnabled(false);
        mBarChart.setTouchEnabled(false);
        mBarChart.invalidate();


        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Maps each group index to its label in cls.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(Arrays.asList(cls)));

        YAxis axisRight = mBarChart.getAxisRight();
        axisRight.setEnabled(false);  //右边不显示
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is null when the views were never bound or have been unbound.
        if (circle_progress != null) {
            circle_progress.destroy();
        }
    }


    @OnClick(R.id.linDataTime)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.linDataTime:
                // The popup is created in initView, so a click before then does nothing.
                if (mPopupTypeWindow != null){
                    mPopupTypeWindow.showPopWindow(v);
                }
                break;
        }
    }

    /**
     * Read only when a request is built. A value set after initView affects only later
     * picker-driven top requests, not the chart.
     */
    public void setClassId(String classId) {
        this.classId = classId;
    }




}
