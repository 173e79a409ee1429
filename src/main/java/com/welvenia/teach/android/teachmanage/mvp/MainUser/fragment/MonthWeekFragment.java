/*
 * Shows a monthly attendance report: a circular attendance-rate gauge with late/early-leave,
 * truant and leave counts for a chosen year and month, and a grouped bar chart comparing abnormal
 * with normal attendance over three months. initView starts two separate POST requests. getTopData
 * fills the gauge and counters; getBottomData stores the three-month comparison in attendContrast
 * and draws it. The radio group redraws the chart from that stored attendContrast, and the
 * year/month popup re-runs only getTopData. Both requests read classId, so setClassId must be
 * called before initView for the first loads to be scoped to a class.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment;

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
import com.welvenia.basic.popwindows.WheelBottomPopTermTimeWindow;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 月周数据报表
 */
public class MonthWeekFragment extends BasicFragment {

    @BindView(R.id.cirCleView)
    CircularProgressView circle_progress;
    @BindView(R.id.tvProcess)
    TextView tvProcess;

    @BindView(R.id.bar_chart_one)
    BarChart mBarChart;
    //统计：
    @BindView(R.id.bar_chart_total_rg)
    RadioGroup barChartrTotalRG;
    /**
     * Current calendar year and month, set once in initView. The popup's Confirm declares its own
     * local year, so these fields keep today's values after a selection.
     */
    private int year;
    private int month;
    @BindView(R.id.linDataTime)
    LinearLayout linDataTime;
    @BindView(R.id.tvDataTime)
    TextView tvDataTime;
    @BindView(R.id.tvCCount)
    TextView tvCCount;//迟到早退次数
    @BindView(R.id.tvKCount)
    TextView tvKCount;//旷课次数
    @BindView(R.id.tvQCount)
    TextView tvQCount;//请假次数

    //弹窗选择
    private WheelBottomPopTermTimeWindow mPopupTimeWindow;
    /**
     * oneData gets one entry per year from getYear; twoData gets the 52 entries produced by
     * getWeek.
     */
    private List<GradeTarget> oneData = new ArrayList<>();
    private List<GradeTarget> twoData = new ArrayList<>();
    /**
     * Null until getBottomData succeeds; the radio listener skips redraws while it is null, so
     * taps before the reply do nothing.
     */
    private AttendContrast attendContrast;
    /**
     * Empty means no classid parameter is sent; setClassId affects only requests made after it and
     * does not reload anything.
     */
    private String classId="";
    @Override
    protected int setLayoutId() {
        return R.layout.frag_data_week;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // Each radio button picks which abnormal series is drawn against actual attendance: the
        // week button shows late/early-leave counts, the month button truant counts and the leave
        // button leave counts.
        barChartrTotalRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                int radioTotalRGId = radioGroup.getCheckedRadioButtonId();
                if (radioTotalRGId == R.id.bar_chart_rd_week_btn) {

                    if (attendContrast != null) {
                        updataXBarChartNew(attendContrast.getLateLeaveEarly(), attendContrast.getAcutalattendance());
                    }
                } else if (radioTotalRGId == R.id.bar_chart_rd_month_btn) {
                    if (attendContrast != null) {
                        updataXBarChartNew(attendContrast.getTruant(), attendContrast.getAcutalattendance());
                    }
                } else if (radioTotalRGId == R.id.bar_chart_rd_qj_btn) {
                    if (attendContrast != null) {
                        updataXBarChartNew(attendContrast.getNormalLeave(), attendContrast.getAcutalattendance());
                    }
                }
            }
        });
        // Calendar.MONTH counts from 0, so adding 1 turns January into 1, matching the month
        // number shown in tvDataTime and sent as countNum.
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        // getTopData uses the current year and month; getBottomData takes no time arguments.
        getTopData(year, month);
        getBottomData();
        getYear();
        // On Confirm both selections arrive as strings and go through Integer.parseInt, which
        // throws NumberFormatException on a non-numeric value. Only the top section is reloaded;
        // the bar chart keeps its data.
        mPopupTimeWindow = new WheelBottomPopTermTimeWindow(getActivity(), false, new PopPairTimeCallBack() {
            @Override
            public void Confirm(Object objectOne, Object objectTwo) {
                String year = (String) objectOne;
                String week = (String) objectTwo;
                tvDataTime.setText(year + "年  第" + week + "月");
                getTopData(Integer.parseInt(year), Integer.parseInt(week));
            }

            @Override
            public void Cancle() {

            }
        });
        tvDataTime.setText(year+"年  第"+month+"月");
    }

    /**
     * Adds one option per year from 2016 up to and including the current year, because endYear is
     * year + 1 and the loop stops before it; for year Y that gives Y − 2015 entries. Calling it
     * again appends duplicates.
     */
    private void getYear() {
        int endYear = year + 1;
        for (int i = 2016; i < endYear; i++) {
            GradeTarget target = new GradeTarget("" + i, "" + i);
            oneData.add(target);
        }
    }

    /**
     * Appends 52 entries with values 1 to 52, each labelled with that number as a month.
     */
    private void getWeek() {
        for (int i = 1; i < 53; i++) {
            GradeTarget target = new GradeTarget("" + i, "第" + i + "月");
            twoData.add(target);
        }
    }

    /**
     * Requests the attendance rate for one month: timeType 2, the year and typeCount as countNum,
     * plus classid when one is set. The reply's data object is serialised again with gson and then
     * parsed as DataStat. If data is absent, the views keep their previous values; if DataStat
     * fails to parse, every view is reset to zero.
     */
    private void getTopData(int year, int typeCount) {
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("timeType", 2);//时间( 1 = 周排名   2=  月排名)
        map.put("year", year);//年份
        map.put("countNum", typeCount);//月
        if (!TextUtils.isEmpty(classId)) {
            map.put("classid", classId);
        }
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.QUERY_ST_ATT_RATE_COUNT, map, new IsLoginCallback() {
            @Override
            public void login(String resulet) {
                dissMissDialog();
                DataStatBean gradeTargets = gsonUtil.getRequestEntity(resulet, DataStatBean.class);
                if (gradeTargets != null) {
                    if (gradeTargets.getData() != null) {
                        DataStat dataStat = gsonUtil.getRequestEntity(gson.toJson(gradeTargets.getData()), DataStat.class);
                        if (dataStat != null) {
                            String rate = dataStat.getAttendanceRateNum();
                            tvProcess.setText(rate + "%");
                            // The gauge takes an int, so a fractional rate is truncated: 87.9
                            // animates to 87, while tvProcess still shows the server's text rate.
                            // 1200 is passed as the animation duration.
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
            }

            @Override
            public void noLogin() {

                // Every outcome dismisses the dialog; noLogin does nothing else.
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
     * Requests the three-month abnormal-attendance comparison, sending only timeType and the
     * optional classid. The parsed AttendContrast is kept in the field so that radio changes can
     * redraw without another request.
     */
    private void getBottomData() {
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("timeType", 2);//时间( 1 = 周排名   2=  月排名)
        if (!TextUtils.isEmpty(classId)) {
            map.put("classid", classId);
        }
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.QUERY_ST_ABN_ATTENDANCE, map, new IsLoginCallback() {
            @Override
            public void login(String resulet) {
                dissMissDialog();
                AttendContrastBean gradeTargets = gsonUtil.getRequestEntity(resulet, AttendContrastBean.class);
                if (gradeTargets != null) {
                    if (gradeTargets.getData() != null) {
                        attendContrast = gsonUtil.getRequestEntity(gson.toJson(gradeTargets.getData()), AttendContrast.class);
                        if (attendContrast != null) {
                            // The first draw always uses the late/early-leave series, whichever
                            // radio button is checked at that moment.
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
     * 更新柱状图
     */
    public void updataXBarChartNew(int[] lateLeaveEarly, int[] acutalattendance) {

        // Styling is reapplied on every call before initdata. The integer x formatter set below is
        // replaced by IndexAxisValueFormatter at the end of initdata.
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setPinchZoom(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawGridBackground(false);

        Legend l = mBarChart.getLegend(); //图例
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
        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                int val = (int) value;

                return String.valueOf(val);
            }
        });

        // The left axis is hidden, but its minimum of 0 and its 35% top space still set the bars'
        // vertical range, leaving room above the bars for the legend drawn inside the chart.
        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setEnabled(false);
        leftAxis.setSpaceTop(35f);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);

        initdata(lateLeaveEarly, acutalattendance);
    }

    //初始化数柱状图的数据
    private void initdata(int[] lateLeaveEarly, int[] acutalattendance) {


        // Labels for the three groups, oldest first: two months ago, last month, this month.
        List<String> xLables = new ArrayList<>();
        xLables.add("上上月");
        xLables.add("上月");
        xLables.add("本月");
        ArrayList<BarEntry> lateLeaveEarlyValues = new ArrayList<>();
        ArrayList<BarEntry> acutalattendanceValues = new ArrayList<>();//正常的值
        // A null array leaves the chart untouched.
        if (lateLeaveEarly == null) {
            return;
        }
        if (acutalattendance == null) {
            return;
        }
        // Reads indices 0 to 2, so each array needs at least three values; a shorter one throws
        // ArrayIndexOutOfBoundsException before the chart changes. Both entries of a pair share
        // the same x, and groupBars later shifts them apart.
        for (int i = 0; i < 3; i++) {
            float mul = i;
            BarEntry b1 = new BarEntry(mul, (float) lateLeaveEarly[i]);
            BarEntry b2 = new BarEntry(mul, (float) acutalattendance[i]);
            lateLeaveEarlyValues.add(b1);
            acutalattendanceValues.add(b2);
        }

        // acutalattendb ends up holding the abnormal values and lateLeaveEarlyb the normal values
        // in both branches.
        BarDataSet acutalattendb, lateLeaveEarlyb;
        //统计数据值
        if (mBarChart.getData() != null &&
                mBarChart.getData().getDataSetCount() > 0) {
            acutalattendb = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            lateLeaveEarlyb = (BarDataSet) mBarChart.getData().getDataSetByIndex(1);

            acutalattendb.setValues(lateLeaveEarlyValues);
            lateLeaveEarlyb.setValues(acutalattendanceValues);


            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();

        } else {
            lateLeaveEarlyb = new BarDataSet(acutalattendanceValues, "正勤");
            lateLeaveEarlyb.setColor(getResources().getColor(R.color.main_color));
            lateLeaveEarlyb.setValueTextColor(getResources().getColor(R.color.main_color));
            lateLeaveEarlyb.setValueTextSize(13f);

            acutalattendb = new BarDataSet(lateLeaveEarlyValues, "    异勤");
            acutalattendb.setColor(getResources().getColor(R.color.main_text_red));
            acutalattendb.setValueTextColor(getResources().getColor(R.color.main_text_red));
            acutalattendb.setValueTextSize(13f);

            // The order here decides which set is index 0 in the reuse branch above.
            BarData data = new BarData(acutalattendb, lateLeaveEarlyb);

            mBarChart.setData(data);
        }
        float groupSpace = 0.08f;
        float barSpace = 0.06f; // x2 dataset
        float barWidth = 0.4f; // x2 dataset
        // (0.4 + 0.06) * 2 + 0.08 = 1.00 -> interval per "group"

        int groupCount = 3;
        int startY = 0;

        // Bar width must be set first because getGroupWidth reads it. With 1.0 per group the x
        // axis spans 0 to 3, and groupBars places the three groups side by side starting at 0.
        mBarChart.getBarData().setBarWidth(barWidth);
        mBarChart.getXAxis().setAxisMinimum(startY);
        mBarChart.getXAxis().setAxisMaximum(startY + mBarChart.getBarData().getGroupWidth(groupSpace, barSpace) * groupCount);
        mBarChart.groupBars(startY, groupSpace, barSpace);


        // With touch disabled the chart is static, so the scale setting has no visible effect.
        mBarChart.setScaleEnabled(false);//是否可以缩放 仅x和y轴
        mBarChart.setTouchEnabled(false);//所有触摸事件的总开关
        mBarChart.invalidate();
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xLables));
        mBarChart.getAxisRight().setEnabled(false);//隐藏右侧y轴


    }

    /**
     * unbind in the binding class nulls circle_progress, so the check skips destroy when the view
     * is already released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(circle_progress!=null){
            circle_progress.destroy();
        }
    }



    /**
     * Opens the year/month picker anchored to the tapped row; the popup is created in initView.
     */
    @OnClick(R.id.linDataTime)
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.linDataTime://选择时间
                if (mPopupTimeWindow != null) {
                    mPopupTimeWindow.showPopWindow(view);
                }
                break;
        }
    }
    public void setClassId(String classId) {
        this.classId=classId;
    }
}
