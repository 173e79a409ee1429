/*
 * Shows attendance statistics for one year and week. The top area has a rate ring and counts for
 * late/early, truant and leave, all from one POST query. The bottom area has a grouped bar chart
 * from a second query that compares abnormal and actual attendance over three weeks. initView
 * binds the views, works out the current year and week, fires both queries, and fills a year/week
 * wheel popup whose confirm re-runs only the top query. The bar-chart response is kept in
 * attendContrast, so the radio group can switch the abnormal series without a new request.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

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
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.dalsarex.welvenia_student.Model.AttRecord.AttendContrast;
import com.dalsarex.welvenia_student.Model.AttRecord.AttendContrastBean;
import com.dalsarex.welvenia_student.Model.AttRecord.DataStat;
import com.dalsarex.welvenia_student.Model.AttRecord.DataStatBean;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：考勤统计--数据统计--年周
 */
public class DataWeekFragment extends BasicFragment {

    /**
     * These fields are filled by DataWeekFragment_ViewBinding and set back to null by its unbind,
     * so they are only usable between bind and unbind.
     */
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
    private WheelBottomPopWindow mPopupTypeWindow;
    /**
     * year and weeks are computed once in initView. They seed the first top query and the popup's
     * default selection, and year is the upper bound of the year list.
     */
    private int year;
    private int weeks;
    /**
     * One entry for each year from 2016 up to and including year, with both sid and sname set to
     * the year digits.
     */
    private List<GradeTarget> oneData = new ArrayList<>(); //时间数据
    /**
     * Weeks 1 to 52, with sid set to the number and sname set to the 第N周 label.
     */
    private List<GradeTarget> twoData = new ArrayList<>(); //时间数据
    /**
     * Stays null until the bottom query returns, so radio changes made before that draw nothing.
     */
    private AttendContrast attendContrast;
    /**
     * When this is empty, no classid parameter is sent with either query.
     */
    private String classId = "";//班级id

    @Override
    protected int setLayoutId() {
        return R.layout.frag_data_week;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void initView(View parentView) {
        ButterKnife.bind(this, parentView);

        // Every button pairs actual attendance (the normal series) with one abnormal series:
        // late/leave early, truant, or normal leave.
        barChartrTotalRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int rdId = group.getCheckedRadioButtonId();
                if (rdId == R.id.bar_chart_rd_week_btn) {
                    if (attendContrast != null)
                        updataXBarChartNew(attendContrast.getLateLeaveEarly(), attendContrast.getAcutalattendance());
                } else if (rdId == R.id.bar_chart_rd_month_btn) {
                    if (attendContrast != null)
                        updataXBarChartNew(attendContrast.getTruant(), attendContrast.getAcutalattendance());
                } else if (rdId == R.id.bar_chart_rd_qj_btn) {
                    if (attendContrast != null)
                        updataXBarChartNew(attendContrast.getNormalLeave(), attendContrast.getAcutalattendance());
                }
            }
        });

        year = calendar.get(Calendar.YEAR);
        // Weeks start on Monday, so on a Sunday WEEK_OF_YEAR still reports the week that began the
        // previous Monday.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(new Date());
        weeks = calendar.get(Calendar.WEEK_OF_YEAR);
        // A week 1 that starts in December belongs to the next year.
        if (calendar.get(Calendar.MONTH) == Calendar.DECEMBER && weeks == 1) {
            year++;
        }

        // The top query is bound to the current year and week, while the bottom query takes no
        // date, only timeType and the optional classid.
        getTopData(year, weeks);
        getBottomData();

        // The year list is built only after the December adjustment above, so a week 1 that rolls
        // into the next year still has its year in the wheel.
        getYear();
        getWeek();
        mPopupTypeWindow = new WheelBottomPopWindow<>(getActivity(), R.layout.show_time_popup_window_two_lable, new PopPairTimeCallBack() {
            @Override
            public void Confirm(Object o, Object o1) {
                GradeTarget yearTarget = (GradeTarget) o;
                GradeTarget weekTarget = (GradeTarget) o1;
                tvDataTime.setText(yearTarget.getSname() + "年  " + weekTarget.getSname());
                getTopData(Integer.parseInt(yearTarget.getSid()), Integer.parseInt(weekTarget.getSid()));
            }

            @Override
            public void Cancle() {
            }
        });

        // If weeks is 53, twoData has no match and getNumFormList returns 0, so the wheel defaults
        // to week 1 while the label still reads 第53周.
        int defyear = getNumFormList(oneData, year);
        int defmonth = getNumFormList(twoData, weeks);
        tvDataTime.setText(year + "年  第" + weeks + "周");

        mPopupTypeWindow.setDefaultSel(defyear, defmonth);
        mPopupTypeWindow.setData(oneData, twoData);
    }

    private void getYear() {
        // Using year + 1 makes the range inclusive, so the current year is always the last entry.
        for (int i = 2016; i < year + 1; i++) {
            GradeTarget gradeTarget = new GradeTarget(i + "", i + "");
            oneData.add(gradeTarget);
        }
    }

    private void getWeek() {
        for (int i = 1; i < 53; i++) {
            GradeTarget gradeTarget = new GradeTarget("" + i, "第" + i + "周");
            twoData.add(gradeTarget);
        }
    }

    /**
     * Searches linearly by comparing sid strings and returns the index of the first match. It
     * returns 0 when the list is null, empty or has no match, so a miss quietly selects the first
     * item.
     */
    private int getNumFormList(List<GradeTarget> stafflists, int numes) {
        if (stafflists != null && stafflists.size() > 0) {
            int loginnum = stafflists.size();
            for (int i = 0; i < loginnum; i++) {
                String cid = stafflists.get(i).getSid();
                if (cid.equals("" + numes)) {
                    return i;
                }
            }
        }
        return 0;
    }

    private void getTopData(int year, int countNum) {
        // Every callback branch below dismisses this dialog, including noLogin and onFailure.
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("timeType", 1);
        map.put("year", year);
        map.put("countNum", countNum);
        if (!TextUtils.isEmpty(classId)) {
            map.put("classid", classId);
        }
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.QUERY_ST_ATT_RATE_COUNT, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                dissMissDialog();
                // A parse exception is caught and shown as a toast, and the labels keep their
                // previous values.
                try {
                    DataStatBean content = gsonUtil.getRequestEntity(data, DataStatBean.class);
                    // When content, its data or the parsed DataStat is null, the labels reset to
                    // zero.
                    DataStat dataStat = content != null && content.getData() != null ? gsonUtil.getRequestEntity(gson.toJson(content.getData()), DataStat.class) : null;
                    if (dataStat != null) {
                        // The percentage text is the server-formatted string, but the ring is
                        // driven by the numeric rate, and the (int) cast drops any fraction.
                        String round = dataStat.getAttendanceRateNum();
                        tvProcess.setText(round + "%");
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

            // Not being logged in only closes the dialog and leaves the displayed values
            // untouched.
            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String failMsg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(failMsg);
            }
        });
    }

    private void getBottomData() {
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("timeType", 1);
        if (!TextUtils.isEmpty(classId)) {
            map.put("classid", classId);
        }
        // Whatever radio button is checked, a successful response always draws the
        // late/leave-early series first.
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.QUERY_ST_ABN_ATTENDANCE, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                dissMissDialog();
                AttendContrastBean content = gsonUtil.getRequestEntity(data, AttendContrastBean.class);
                if (content != null && content.getData() != null) {
                    attendContrast = gsonUtil.getRequestEntity(gson.toJson(content.getData()), AttendContrast.class);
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
            public void onFailure(String failMsg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(failMsg);
            }
        });

    }

    /**
     * 柱状图配置
     *
     * @param abNums     异勤数据
     * @param normalNums 正勤数据
     */
    public void updataXBarChartNew(final int[] abNums, int[] normalNums) {
        // 不显示图表的description
        mBarChart.getDescription().setEnabled(false);

        // Together with setScaleEnabled and setTouchEnabled in initdata, this makes the chart
        // static.
        mBarChart.setPinchZoom(false);

        // 不显示柱状图阴影
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawGridBackground(false);

        //设置图标的图例属性
        Legend mLegend = mBarChart.getLegend();
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);//设置显示在上方
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        mLegend.setOrientation(Legend.LegendOrientation.VERTICAL);
        mLegend.setDrawInside(true);
        mLegend.setYOffset(0f);
        mLegend.setXOffset(10f);

        mLegend.setYEntrySpace(0f);

        mLegend.setTextSize(8f);

        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setGranularity(1f);
        // With granularity 1, centred labels fall in the middle of each one-unit group instead of
        // on the bar edges.
        xAxis.setCenterAxisLabels(true);

        // 让其显示类型为int 类型 ，如1 2 3 4
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                return (int) value + "";
            }
        });

        YAxis leftAxis = mBarChart.getAxisLeft();//获取左边Y轴
        leftAxis.setDrawGridLines(false); // 隐藏其绘制的直线， 这条线为Y轴上 20, 40, 60 ... 的线
        leftAxis.setEnabled(false); //隐藏左边 Y轴 的值
        // Leaves 35 percent headroom above the tallest bar so the value text fits inside the
        // chart.
        leftAxis.setSpaceTop(35f);//让其顶出柱状图一段的距离
        // Anchoring at zero keeps small counts from being drawn as if they started at a raised
        // baseline.
        leftAxis.setAxisMinimum(0f);
        YAxis rightAxis = mBarChart.getAxisRight();//获取右边y轴
        rightAxis.setEnabled(false);//设置不显示

        //设置添加显示刻度信息
        initdata(abNums, normalNums);
    }

    /**
     * Both arrays need at least three elements. Indices 0, 1 and 2 map to 上上周, 上周 and 本周, and a
     * shorter array throws ArrayIndexOutOfBoundsException in the loop.
     */
    private void initdata(int[] abNums, int[] normalNums) {
        List<String> xAxisValues = new ArrayList<>();

        xAxisValues.add("上上周");
        xAxisValues.add("上周");
        xAxisValues.add("本周");

        ArrayList<BarEntry> yValues = new ArrayList<>();
        ArrayList<BarEntry> yValues2 = new ArrayList<>();

        // A null array returns before the chart is touched, so the chart keeps whatever it showed
        // last.
        if (abNums == null) return;
        if (normalNums == null) return;

        for (int i = 0; i < 3; i++) {
            yValues.add(new BarEntry(i, abNums[i]));
            yValues2.add(new BarEntry(i, normalNums[i]));
        }

        // When the chart already has data, it is reused: dataset 0 is abnormal and dataset 1 is
        // normal, matching the BarData order built below. The values are swapped in place, and
        // colours and labels are kept.
        if (mBarChart.getData() != null &&
                mBarChart.getData().getDataSetCount() > 0) {

            BarDataSet set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            BarDataSet set2 = (BarDataSet) mBarChart.getData().getDataSetByIndex(1);
            set1.setValues(yValues);
            set2.setValues(yValues2);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            BarDataSet barDataSet2 = new BarDataSet(yValues2, "正勤");
            barDataSet2.setColor(getResources().getColor(R.color.main_color));
            barDataSet2.setValueTextColor(getResources().getColor(R.color.main_color));
            barDataSet2.setValueTextSize(13f);

            BarDataSet barDataSet1 = new BarDataSet(yValues, "异勤");
            barDataSet1.setColor(getResources().getColor(R.color.main_text_red));
            barDataSet1.setValueTextColor(getResources().getColor(R.color.main_text_red));
            barDataSet1.setValueTextSize(13f);

            //在实例化了 BarData 之后，将其放入到 BarChart 中
            //指定 BarData 图表（柱形图）数据
            BarData barData = new BarData(barDataSet1, barDataSet2);
            mBarChart.setData(barData);
        }

        //调整柱子宽度
        mBarChart.getBarData().setBarWidth(0.4f);
        mBarChart.getXAxis().setAxisMinimum(0f);
        // The group width is 2 × (0.4 + 0.06) + 0.08 = 1.0, so the axis spans 0 to 3, one unit per
        // week. The bar width must therefore be set before this call.
        mBarChart.getXAxis().setAxisMaximum(0f + mBarChart.getBarData().getGroupWidth(0.08f, 0.06f) * 3);

        // 从 0 点开始按组排列柱子
        mBarChart.groupBars(0f, 0.08f, 0.06f);

        mBarChart.setScaleEnabled(false);//禁止缩放
        mBarChart.setTouchEnabled(false);//禁用所有触摸交互
        mBarChart.invalidate();

        // x轴设置
        XAxis xAxis2 = mBarChart.getXAxis();
        xAxis2.setDrawGridLines(false);
        // The IndexAxisValueFormatter below turns axis positions into the three week labels listed
        // in xAxisValues.
        xAxis2.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置X轴坐标值
        xAxis2.setValueFormatter(new IndexAxisValueFormatter(xAxisValues));

        mBarChart.getAxisRight().setEnabled(false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is guarded because the binding's unbind sets circle_progress to null.
        if (circle_progress != null) {
            circle_progress.destroy();
        }
    }

    @OnClick(R.id.linDataTime)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linDataTime:
                // mPopupTypeWindow stays null until initView has built it.
                if (mPopupTypeWindow != null) {
                    mPopupTypeWindow.showPopWindow(view);
                }
                break;
        }
    }

    /**
     * This only affects queries started after the call. getBottomData runs once, in initView, so a
     * later classId reaches only top queries made through the popup.
     */
    public void setClassId(String classId) {
        this.classId = classId;
    }
}
