/*
 * Shows monthly attendance statistics in two parts. A summary gives the attendance rate and the
 * late/leave-early, truant and leave counts for a chosen year and month. A grouped bar chart
 * compares an abnormal-attendance series with actual attendance across three months. initView
 * binds the views, starts both requests for the current year and month, and builds a year/month
 * picker whose confirm re-runs only the summary request. The comparison reply is kept in
 * attendContrast, and the radio group redraws the chart from it with the abnormal series that
 * matches the checked button. A classId given through setClassId is added to every request made
 * after it is set.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.fragment;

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
import com.welvenia.basic.popwindows.WheelBottomPopTermTimeWindow;
import com.welvenia.teach.android.course.Model.AttRecord.AttendContrast;
import com.welvenia.teach.android.course.Model.AttRecord.AttendContrastBean;
import com.welvenia.teach.android.course.Model.AttRecord.DataStat;
import com.welvenia.teach.android.course.Model.AttRecord.DataStatBean;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonthWeekFragment extends BasicFragment {

    @BindView(R.id.linDataTime)
    LinearLayout linDataTime;
    @BindView(R.id.tvDataTime)
    TextView tvDataTime;
    @BindView(R.id.tv_kcount)
    TextView tvKCount;
    @BindView(R.id.tvProcess)
    TextView tvProcess;
    @BindView(R.id.tv_CCount)
    TextView tvCCount;
    @BindView(R.id.circle_progress)
    CircularProgressView circle_progress;
    @BindView(R.id.mBarChart)
    BarChart mBarChart;
    @BindView(R.id.barChartrTotalRG)
    RadioGroup barChartrTotalRG;
    @BindView(R.id.tv_QCount)
    TextView tvQCount;

    /**
     * Holds the current year and a 1-based month (January is 1), set once in initView. A picker
     * selection passes its own values straight to getTopData and leaves these fields unchanged.
     */
    private int year, month;

    private List<GradeTarget> oneData = new ArrayList();
    private List<GradeTarget> twoData = new ArrayList();
    private WheelBottomPopTermTimeWindow mPopupTimeWindow;
    /**
     * An empty value means no class filter, since both requests add classid only when this is
     * non-empty.
     */
    private String classId = "";

    @Override
    protected int setLayoutId() {
        return R.layout.frag_data_week;
    }

    @Override
    protected void initView(View v) {
        ButterKnife.bind(this, v);

        // Each button pairs a different abnormal series with actual attendance: the week button
        // uses late/leave-early, the month button truant, and the qj button normal leave. Checking
        // a button before the comparison reply has arrived does nothing, because attendContrast is
        // still null.
        barChartrTotalRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.bar_chart_rd_week_btn) {
                    if (attendContrast != null)
                        updataXBarChartNew(attendContrast.getLateLeaveEarly(), attendContrast.getAcutalattendance());
                } else if (id == R.id.bar_chart_rd_month_btn) {
                    if (attendContrast != null)
                        updataXBarChartNew(attendContrast.getTruant(), attendContrast.getAcutalattendance());
                } else if (id == R.id.bar_chart_rd_qj_btn) {
                    if (attendContrast != null)
                        updataXBarChartNew(attendContrast.getNormalLeave(), attendContrast.getAcutalattendance());
                }
            }
        });

        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so adding 1 gives the 1 to 12 value that is sent as
        // countNum and shown in the label.
        month = calendar.get(Calendar.MONTH) + 1;

        // Both requests start here. The summary uses this year and month, while the comparison
        // request carries no date parameters.
        getTopData(year, month);
        getBottomData();

        getYear();

        mPopupTimeWindow = new WheelBottomPopTermTimeWindow(getActivity(), false,
                new PopPairTimeCallBack() {
                    @Override
                    public void Confirm(Object o1, Object o2) {
                        // The picker passes Objects that are cast to String and parsed, so they
                        // must be numeric strings or parseInt throws. Only the summary is
                        // refreshed and the bar chart keeps its data.
                        String year = (String) o1;
                        String month = (String) o2;
                        tvDataTime.setText(year + "年  第" + month + "月");
                        getTopData(Integer.parseInt(year), Integer.parseInt(month));
                    }

                    @Override
                    public void Cancle() {
                    }
                });


        tvDataTime.setText(year + "年  第" + month + "月");

    }


    /**
     * Appends one GradeTarget per year from 2016 through year inclusive, using the year text as
     * both id and label. year must already be set. oneData is never cleared, so a second call
     * would append the same years again.
     */
    private void getYear() {

        for (int i = 2016; i < year + 1; i++) {
            GradeTarget gradeTarget = new GradeTarget("" + i, "" + i);
            oneData.add(gradeTarget);
        }
    }

    private void getWeek() {

        for (int i = 1; i < 53; i++) {
            GradeTarget gradeTarget1 = new GradeTarget("" + i, "第" + i + "月");
            twoData.add(gradeTarget1);
        }
    }

    /**
     * Shows the progress dialog and posts timeType 2 with year and countNum (the month), plus
     * classid when set. Every callback path dismisses the dialog.
     */
    private void getTopData(int year, int month) {
        showProgDialog();
        Map<String, Object> maps = new HashMap<>();
        maps.put("timeType", 2);
        maps.put("year", year);
        maps.put("countNum", month);
        if (!TextUtils.isEmpty(classId)) {
            maps.put("classid", classId);
        }

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.QUERY_ST_ATT_RATE_COUNT, maps, new IsLoginCallback() {
            @Override
            public void login(String object) {
                dissMissDialog();
                // The data payload is serialised back to JSON and parsed a second time as
                // DataStat. If the envelope or its data is null, the views keep their previous
                // values. If only the second parse gives null, every figure is reset to zero.
                DataStatBean dataStatBean = gsonUtil.getRequestEntity(object, DataStatBean.class);
                if (dataStatBean != null && dataStatBean.getData() != null) {
                    String json = gson.toJson(dataStatBean.getData());
                    DataStat dataStat = gsonUtil.getRequestEntity(json, DataStat.class);
                    if (dataStat != null) {
                        String rateNum = dataStat.getAttendanceRateNum();
                        tvProcess.setText(rateNum + "%");
                        // The int cast drops any fractional part of the rate before it is animated
                        // with duration argument 1200. The percentage text uses the separate
                        // rateNum string.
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
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String errorMsg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errorMsg);
            }
        });
    }

    /**
     * Requests the comparison data with timeType 2 and an optional classid, but no year or month.
     * On success it replaces attendContrast, which the radio listener reads later, and draws the
     * same pair as the week button: late/leave-early against actual attendance.
     */
    private void getBottomData() {
        showProgDialog();
        Map<String, Object> maps = new HashMap<>();
        maps.put("timeType", 2);
        if (!TextUtils.isEmpty(classId)) {
            maps.put("classid", classId);
        }

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.QUERY_ST_ABN_ATTENDANCE, maps, new IsLoginCallback() {
            @Override
            public void login(String object) {
                dissMissDialog();
                AttendContrastBean attendContrastBean = gsonUtil.getRequestEntity(object, AttendContrastBean.class);
                if (attendContrastBean != null && attendContrastBean.getData() != null) {
                    String json = gson.toJson(attendContrastBean.getData());
                    attendContrast = gsonUtil.getRequestEntity(json, AttendContrast.class);
                    if (attendContrast != null) {
                        updataXBarChartNew(attendContrast.getLateLeaveEarly(), attendContrast.getAcutalattendance());
                    }

                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String errorMsg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errorMsg);
            }
        });
    }

    /**
     * Holds the last parsed comparison reply. It is null until getBottomData succeeds, and the
     * radio listener skips redrawing while it is null.
     */
    private AttendContrast attendContrast;

    /**
     * Applies the chart styling and then passes both series to initdata. The styling turns off the
     * description, pinch zoom, bar shadow and grid background, draws a vertical legend inside the
     * top right, and hides both Y axes. The left axis keeps a floor of 0 and 35 percent headroom.
     * The integer X formatter set here is replaced by an index formatter once initdata applies the
     * data.
     */
    public void updataXBarChartNew(int[] dataYCIXY, int[] dataZQKQDCS) {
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
        //X轴
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int lab = (int) value;
                return String.valueOf(lab);
            }
        });


        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setEnabled(false);
        leftAxis.setSpaceTop(35f);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);


        initdata(dataYCIXY, dataZQKQDCS);

    }

    private void initdata(int[] dataYCIXY, int[] dataZQKQDCS) {
        List<String> xVals = new ArrayList<String>();
        xVals.add("上上月");
        xVals.add("上月");
        xVals.add("本月");


        ArrayList<BarEntry> yVals2 = new ArrayList<>();
        ArrayList<BarEntry> yVals1 = new ArrayList<>();

        // Nothing is drawn when either array is null. Otherwise each array must hold at least
        // three values, one per month from the month before last to the current month, matching
        // the three X labels.
        if (dataYCIXY == null) return;
        if (dataZQKQDCS == null) return;
        for (int i = 0; i < 3; i++) {
            float xVal = i;
            // yVals1 carries the abnormal counts and yVals2 the actual attendance, each at X
            // positions 0, 1 and 2.
            yVals1.add(new BarEntry(xVal, (float) dataYCIXY[i]));
            yVals2.add(new BarEntry(xVal, (float) dataZQKQDCS[i]));
        }

        BarDataSet set1;
        BarDataSet set2;

        // An existing chart is updated in place. Index 0 is the abnormal set and index 1 the
        // normal set, because the BarData below is built as (set2, set1), so setValues keeps each
        // series' colour and legend label.
        if (mBarChart.getData() != null &&
                mBarChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            set2 = (BarDataSet) mBarChart.getData().getDataSetByIndex(1);
            set1.setValues(yVals1);
            set2.setValues(yVals2);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();

        } else {
            // On the first draw the normal-attendance set uses the main colour and takes yVals2.
            // The abnormal set is red and takes yVals1.
            set1 = new BarDataSet(yVals2, "正勤");
            set1.setColor((getResources().getColor(R.color.main_color)));

            set1.setValueTextColor((getResources().getColor(R.color.main_color)));
            set1.setValueTextSize(13);

            set2 = new BarDataSet(yVals1, "    异勤");
            set2.setColor((getResources().getColor(R.color.main_text_red)));
            set2.setValueTextColor((getResources().getColor(R.color.main_text_red)));
            set2.setValueTextSize(13);

            BarData data = new BarData(set2, set1);

            mBarChart.setData(data);
        }

        // With bar width 0.4, bar space 0.06 and group space 0.08, one group is 2 × (0.4 + 0.06) +
        // 0.08 = 1.0 wide. The axis therefore runs from 0 to 3.0, and groupBars places the three
        // months in the spans 0 to 1, 1 to 2 and 2 to 3. Grouping has to follow setting the data
        // and bar width, because it moves the existing entries.
        mBarChart.getBarData().setBarWidth(0.4f);
        mBarChart.getXAxis().setAxisMinimum(0);
        mBarChart.getXAxis().setAxisMaximum(0 + mBarChart.getBarData().getGroupWidth(0.08f, 0.06f) * 3);
        mBarChart.groupBars(0, 0.08f, 0.06f);


        // Touch and scaling are turned off so the fixed 0 to 3 range cannot be panned or zoomed.
        mBarChart.setScaleEnabled(false);
        mBarChart.setTouchEnabled(false);

        mBarChart.invalidate();

        XAxis xAxis1 = mBarChart.getXAxis();
        xAxis1.setDrawGridLines(false);//格子线 X轴
        xAxis1.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Maps X positions to the three month labels (month before last, last month, this month),
        // replacing the integer formatter set in updataXBarChartNew.
        xAxis1.setValueFormatter(new IndexAxisValueFormatter(xVals));

        YAxis rightAxis1 = mBarChart.getAxisRight();
        rightAxis1.setEnabled(false);


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The progress view is absent when initView never bound the layout, so destroy is called
        // only when it exists.
        if (circle_progress != null)
            circle_progress.destroy();
    }

    @OnClick({R.id.linDataTime})
    public void onViewClicked(View view) {
        // Opens the year/month picker anchored to the tapped row. The popup exists only after
        // initView, hence the null check.
        switch (view.getId()) {
            case R.id.linDataTime:
                if (mPopupTimeWindow != null)
                    mPopupTimeWindow.showPopWindow(view);
                break;
        }
    }

    /**
     * This only affects requests made after the call. To filter the initial requests it has to be
     * set before initView runs, for example right after creating the fragment.
     */
    public void setClassId(String classId) {
        this.classId = classId;
    }
}
