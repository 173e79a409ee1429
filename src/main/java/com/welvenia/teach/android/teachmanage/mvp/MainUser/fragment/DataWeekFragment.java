/*
 * Shows weekly attendance figures for an optional class: a circular attendance-rate gauge with
 * three abnormal-count labels, and a grouped bar chart that compares one abnormal category with
 * actual attendance over the last three weeks. initView works out the current year and
 * Monday-first week number and starts two POST requests. It then builds the year and week lists
 * for a two-wheel picker. Confirming the picker reloads only the top figures. The radio group
 * redraws the chart from the cached attendContrast without a new request. setClassId must run
 * before initView for the class filter to reach either request.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment;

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
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.Model.AttRecord.AttendContrast;
import com.welvenia.teach.android.teachmanage.Model.AttRecord.AttendContrastBean;
import com.welvenia.teach.android.teachmanage.Model.AttRecord.DataStat;
import com.welvenia.teach.android.teachmanage.Model.AttRecord.DataStatBean;
import com.welvenia.teach.android.teachmanage.R;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataWeekFragment extends BasicFragment {

    @BindView(R.id.cirCleView)
    CircularProgressView circle_progress;
    @BindView(R.id.tvProcess)
    TextView tvProcess;
    @BindView(R.id.bar_chart_one)
    BarChart mBarChart;

    @BindView(R.id.bar_chart_total_rg)
    RadioGroup barChartrTotalRG;
    /**
     * year and weeks hold the period computed in initView and seed the picker's default selection;
     * later picker choices go straight to getTopData and do not update them.
     */
    private int year, weeks;

    /**
     * Wheel items for the picker: oneData holds years, with sid and label both the year, and
     * twoData holds week numbers with labels such as 第3周.
     */
    private List<GradeTarget> oneData = new ArrayList<>();
    private List<GradeTarget> twoData = new ArrayList<>();

    /**
     * Latest chart response, cached so switching radio buttons redraws without a request; it stays
     * null until getBottomData succeeds, so taps before then do nothing.
     */
    private AttendContrast attendContrast;
    @BindView(R.id.linDataTime)
    LinearLayout linDataTime;
    @BindView(R.id.tvDataTime)
    TextView tvDataTime;
    private WheelBottomPopWindow mPopupTypeWindow;
    /**
     * Empty means no class filter, and the classid parameter is then left out of both requests.
     */
    private String classId = "";
    @BindView(R.id.tvCCount)
    TextView tvCCount;
    @BindView(R.id.tvKCount)
    TextView tvKCount;
    @BindView(R.id.tvQCount)
    TextView tvQCount;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.frag_data_week;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // Each button pairs one abnormal series with actual attendance: the week button with
        // late/leave-early counts, the month button with truant counts, and the qj button with
        // normal-leave counts.
        barChartrTotalRG.setOnCheckedChangeListener((radioGroup, i) -> {
            int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
            if (checkedRadioButtonId == R.id.bar_chart_rd_week_btn) {
                if (attendContrast != null)
                    updataXBarChartNew(attendContrast.getLateLeaveEarly(), attendContrast.getAcutalattendance());
            } else if (checkedRadioButtonId == R.id.bar_chart_rd_month_btn) {
                if (attendContrast != null)
                    updataXBarChartNew(attendContrast.getTruant(), attendContrast.getAcutalattendance());
            } else if (checkedRadioButtonId == R.id.bar_chart_rd_qj_btn) {
                if (attendContrast != null)
                    updataXBarChartNew(attendContrast.getNormalLeave(), attendContrast.getAcutalattendance());
            }
        });
        year = calendar.get(Calendar.YEAR);
        //获取当前是第几周
        calendar.setFirstDayOfWeek(Calendar.MONDAY);//设置每周的第一天为星期一
        calendar.setTime(new Date());
        weeks = calendar.get(Calendar.WEEK_OF_YEAR);
        // A week 1 that starts in December belongs to the next year.
        if (calendar.get(Calendar.MONTH) == Calendar.DECEMBER && weeks == 1) {
            year++;
        }
        // Both requests start before the picker exists; each shows the progress dialog and each of
        // its callbacks dismisses it.
        getTopData(year, weeks);
        getBottomData();
        // getYear uses year after the December adjustment, so a late-December week 1 adds the next
        // year to the list.
        getYear();
        getWeek();
        //年份和周次选择
        mPopupTypeWindow = new WheelBottomPopWindow<GradeTarget>(getActivity(), R.layout.show_time_popup_window_two_lable, new PopPairTimeCallBack() {
            @Override
            public void Confirm(Object one, Object two) {
                GradeTarget start = (GradeTarget) one;
                GradeTarget end = (GradeTarget) two;
                tvDataTime.setText(start.getSname() + "年  " + end.getSname());
                // sid carries the numeric value and sname the display label, so the labels go to
                // the text view and the sids are parsed for the request; the bar chart keeps its
                // last data.
                getTopData(Integer.parseInt(start.getSid()), Integer.parseInt(end.getSid()));
            }

            @Override
            public void Cancle() {

            }
        });
        // The lookups rely on the lists filled just above; for example, year 2024 sits at index 8
        // because the list starts at 2016.
        int numOne = getNumFormList(oneData, year);
        int numTwo = getNumFormList(twoData, weeks);
        tvDataTime.setText(year + "年  第" + weeks + "周");
        mPopupTypeWindow.setDefaultSel(numOne, numTwo);
        mPopupTypeWindow.setData(oneData, twoData);
    }

    private void getYear() {
        // Years run from 2016 up to and including year; a year below 2016 would leave the list
        // empty.
        for (int i = 2016; i < year + 1; i++) {
            GradeTarget gradeTarget = new GradeTarget(i + "", i + "");
            oneData.add(gradeTarget);
        }
    }


    private void getWeek() {
        // Produces weeks 1 to 52.
        for (int i = 1; i < 53; i++) {
            GradeTarget gradeTarget = new GradeTarget(i + "", "第" + i + "周");
            twoData.add(gradeTarget);
        }
    }

    /**
     * Linear search by sid that returns 0 for a null or empty list or when no sid matches, so an
     * unmatched value selects the first item.
     */
    private int getNumFormList(List<GradeTarget> orgTree, int year) {
        if (null != orgTree && orgTree.size() > 0) {
            int size = orgTree.size();
            for (int i = 0; i < size; i++) {
                if (orgTree.get(i).getSid().equals(year + "")) {
                    return i;
                }
            }
        }

        return 0;
    }

    /**
     * timeType 1 together with year and countNum selects one week; the result fills the gauge and
     * the three count labels.
     */
    private void getTopData(int year, int week) {
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("timeType", 1);
        map.put("year", year);
        map.put("countNum", week);
        if (!TextUtils.isEmpty(classId)) {
            map.put("classid", classId);
        }

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.QUERY_ST_ATT_RATE_COUNT, map, new IsLoginCallback() {
            @Override
            public void login(String jsonstr) {
                dissMissDialog();
                try {
                    DataStatBean bean = gsonUtil.getRequestEntity(jsonstr, DataStatBean.class);
                    // When the bean, its data or the DataStat is null, the views reset to zero.
                    DataStat requestEntitySchoolInfo = (bean != null && bean.getData() != null) ? gsonUtil.getRequestEntity(gson.toJson(bean.getData()), DataStat.class) : null;
                    if (requestEntitySchoolInfo != null) {
                        String p = requestEntitySchoolInfo.getAttendanceRateNum();
                        tvProcess.setText(p + "%");
                        // The rate is cast to int before the 1200 ms animation, so any fractional
                        // part is dropped; the text label shows the separate formatted rate
                        // string.
                        circle_progress.startAnimProgress((int) requestEntitySchoolInfo.getAttendanceRate(), 1200);
                        tvCCount.setText(requestEntitySchoolInfo.getLateLeaveEarly() + "次");
                        tvKCount.setText(requestEntitySchoolInfo.getTruant() + "次");
                        tvQCount.setText(requestEntitySchoolInfo.getNormalLeave() + "次");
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
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * Sends only timeType 1 and the optional classid, with no year or week; the response carries
     * the three-week comparison arrays.
     */
    private void getBottomData() {
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("timeType", 1);
        if (!TextUtils.isEmpty(classId)) {
            map.put("classid", classId);
        }
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.QUERY_ST_ABN_ATTENDANCE, map, new IsLoginCallback() {
            @Override
            public void login(String jsonstr) {
                dissMissDialog();
                AttendContrastBean bean = gsonUtil.getRequestEntity(jsonstr, AttendContrastBean.class);
                if (bean != null) {
                    if (bean.getData() != null) {
                        // Turning data back into JSON and parsing it gives a typed AttendContrast;
                        // the late/leave-early series is drawn first, matching the first radio
                        // option.
                        attendContrast = gsonUtil.getRequestEntity(gson.toJson(bean.getData()), AttendContrast.class);
                        if (attendContrast != null) {
                            updataXBarChartNew(attendContrast.getLateLeaveEarly(), attendContrast.getAcutalattendance());
                        }
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * Restyles the chart on every call, then passes the arrays to initdata; each array needs at
     * least three values, ordered two weeks ago, last week, this week.
     */
    public void updataXBarChartNew(int anInt[], int bnInt[]) {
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
        // This integer formatter is replaced by the week-name formatter near the end of initdata,
        // so it remains only when initdata returns early on a null array.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });
        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setEnabled(false);
        // 35 percent extra space above the tallest bar leaves headroom at the top of the chart.
        leftAxis.setSpaceTop(35f);
        leftAxis.setAxisMinimum(0f);
        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);
        initdata(anInt, bnInt);
    }

    /**
     * 构建柱状图
     **/
    private void initdata(int[] anInt, int[] bnInt) {
        List<String> xValues = new ArrayList<>();
        xValues.add("上上周");
        xValues.add("上周");
        xValues.add("本周");
        ArrayList<BarEntry> yValues = new ArrayList<>();
        ArrayList<BarEntry> yasValues = new ArrayList<>();
        // A null array leaves the chart as it was; an array shorter than three entries would throw
        // in the loop below.
        if (anInt == null) return;
        if (bnInt == null) return;
        BarDataSet set = null;

        for (int i = 0; i < 3; i++) {
            float value = (i);
            yValues.add(new BarEntry(value, anInt[i]));
            yasValues.add(new BarEntry(value, bnInt[i]));
        }
        // On later calls the existing data sets are updated in place: index 0 is the abnormal
        // series and index 1 actual attendance, matching the order given to BarData below.
        if (mBarChart.getData() != null &&
                mBarChart.getData().getDataSetCount() > 0) {
            set = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            BarDataSet twoSet = (BarDataSet) mBarChart.getData().getDataSetByIndex(1);
            set.setValues(yValues);
            twoSet.setValues(yasValues);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set = new BarDataSet(yasValues, "正勤");
            set.setColor(getResources().getColor(R.color.main_color));
            set.setValueTextColor(getResources().getColor(R.color.main_color));
            set.setValueTextSize(13f);
            BarDataSet ts = new BarDataSet(yValues, "异勤");
            ts.setColor(getResources().getColor(R.color.main_text_red));
            ts.setValueTextColor(getResources().getColor(R.color.main_text_red));
            ts.setValueTextSize(13f);
            // ts comes first, so each group shows the abnormal bar to the left of the attendance
            // bar.
            BarData data = new BarData(ts, set);
            mBarChart.setData(data);
        }
        //设置柱状的宽度
        mBarChart.getBarData().setBarWidth(0.4f);
        mBarChart.getXAxis().setAxisMinimum(0);
        //设置组间控件宽度
        float groupWidth = mBarChart.getBarData().getGroupWidth(0.08f, 0.06f) * 3 + 0;
        //x轴设置坐标轴范围
        mBarChart.getXAxis().setAxisMaximum(groupWidth);
        // Bar width must be set before this call; groupBars places the groups from x 0, each 1.0
        // wide, so they line up with the centred labels.
        mBarChart.groupBars(0, 0.08f, 0.06f);
        mBarChart.setScaleEnabled(false);
        mBarChart.setTouchEnabled(false);
        mBarChart.invalidate();
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // With centred labels, indices 0, 1 and 2 map to 上上周, 上周 and 本周.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValues));
        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind sets this field to null, hence the check.
        if (null != circle_progress) {
            circle_progress.destroy();
        }
    }

    @OnClick({R.id.linDataTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linDataTime:
                // The picker is created later in initView than the view binding, so the check
                // covers a click before it exists.
                if (mPopupTypeWindow != null) {
                    mPopupTypeWindow.showPopWindow(view);
                }
                break;
            default:
                break;
        }
    }
}
