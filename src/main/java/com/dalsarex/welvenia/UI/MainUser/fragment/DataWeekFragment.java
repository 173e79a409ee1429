/*
 * Shows a weekly attendance summary: a rate ring with three incident counters for a chosen year
 * and week, and a grouped bar chart that compares abnormal attendance with actual attendance over
 * the last three weeks. initView fills the year and week wheel lists, requests both sections from
 * the server, and wires up the radio group and the picker popup. getTopData fills the ring and the
 * counters. getBottomData keeps its response in attendContrast, which the radio buttons later
 * re-read to redraw the chart through updataXBarChartNew and initdata without a new request.
 * classId is read each time a request is built, so setClassId must run before initView to filter
 * the first load.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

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
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;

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

    @BindView(R.id.linDataTime)
    LinearLayout linDataTime;
    @BindView(R.id.tvDataTime)
    TextView tvDataTime;   //开始 - 结束时间

    @BindView(R.id.tvCCount)
    TextView tvCCount;   //次数总和
    @BindView(R.id.tvKCount)
    TextView tvKCount;   //次数总和
    @BindView(R.id.tvQCount)
    TextView tvQCount;   //次数总和

    /**
     * Year and week picker built in initView; it stays null until then, which is why the click
     * handler checks it.
     */
    private WheelBottomPopWindow mPopupTypeWindow;

    /**
     * Last abnormal-attendance response; it is null until getBottomData succeeds, so radio changes
     * before that do nothing.
     */
    private AttendContrast attendContrast; //出勤对比统计

    /**
     * Wheel items: oneData holds one entry per year from 2016 to the current year, twoData holds
     * weeks 1 to 52; each sid is the plain number used for matching and for requests.
     */
    private List<GradeTarget> oneData = new ArrayList<>();
    private List<GradeTarget> twoData = new ArrayList<>();
    private int year;
    private int weeks;

    /**
     * Optional class filter; while it is empty, the classid parameter is left out of both
     * requests.
     */
    private String classId ="";

    @Override
    protected int setLayoutId() {
        return R.layout.frag_data_week;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);

        // Each button redraws from the cached response, pairing a different abnormal series with
        // the same actual-attendance series.
        barChartrTotalRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()){
                    case R.id.bar_chart_rd_week_btn:
                        if (attendContrast != null)
                        updataXBarChartNew(attendContrast.getLateLeaveEarly(),attendContrast.getAcutalattendance());
                        break;
                    case R.id.bar_chart_rd_month_btn:
                        if (attendContrast != null)
                        updataXBarChartNew(attendContrast.getTruant(),attendContrast.getAcutalattendance());
                        break;
                    case R.id.bar_chart_rd_qj_btn:
                        if (attendContrast != null)
                        updataXBarChartNew(attendContrast.getNormalLeave(),attendContrast.getAcutalattendance());
                        break;
                }
            }
        });

        year = calendar.get(Calendar.YEAR);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);// 设置周一为一周中的第一天
        calendar.setTime(new Date());
        // The week is read after setTime, so it reflects today's date counted with Monday-start
        // weeks.
        weeks = calendar.get(Calendar.WEEK_OF_YEAR);
        getTopData(year,weeks);

        // The chart data is loaded only here, so later picker choices refresh only the top
        // section.
        getBottomData();
        // Both lists must be filled before the index lookups and setData below read them.
        getYear();
        getWeek();

        // Confirm gets the two selected items: the year label is shown as it is, the week label
        // already has its own wording, and both sids are parsed back to ints for a new top
        // request.
        mPopupTypeWindow = new WheelBottomPopWindow<>(getActivity(), R.layout.show_time_popup_window_two_lable, new PopPairTimeCallBack() {
            @Override
            public void Confirm(Object objSta, Object objEnd) {
                GradeTarget one = (GradeTarget) objSta;
                GradeTarget two = (GradeTarget) objEnd;
                tvDataTime.setText(one.getSname() + "年  " +two.getSname());
                getTopData(Integer.parseInt(one.getSid()),Integer.parseInt(two.getSid()));
            }

            @Override
            public void Cancle() {
            }
        });

        // Turns the current year and week into wheel positions; for example, in 2018 the year list
        // is 2016, 2017, 2018, so dyp is 2, and week 12 gives dwp 11.
        int dyp = getNumFormList(oneData,year);
        int dwp = getNumFormList(twoData,weeks);

        tvDataTime.setText(year + "年  " + "第"+weeks+"周");

        mPopupTypeWindow.setDefaultSel(dyp,dwp);
        mPopupTypeWindow.setData(oneData,twoData);
    }

    /**
     * Adds one item per year from 2016 through the current year inclusive; the sid and the label
     * are both the year text.
     */
    private void getYear() {
        for (int i = 2016; i < year+1; i++) {
            GradeTarget gt = new GradeTarget(i+"",i+"");
            oneData.add(gt);
        }
    }

    /**
     * Adds weeks 1 to 52 only; a current week of 53 has no item, so getNumFormList falls back to
     * position 0 for it.
     */
    private void getWeek() {
        for (int i = 1; i < 53; i++) {
            GradeTarget gt = new GradeTarget(i+"","第"+i+"周");
            twoData.add(gt);
        }
    }

    /**
     * Compares each sid with the number as text and returns the first matching index, or 0 when
     * the list is null, empty or has no match, so the wheel then starts on its first item.
     */
    private int getNumFormList(List<GradeTarget> oneData,int findNum) {
        if (oneData != null && oneData.size() > 0) {
            int size = oneData.size();
            for (int i = 0; i < size; i++) {
                GradeTarget item = oneData.get(i);
                if (item.getSid().equals(findNum+"")) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * 上层
     * @param year
     * @param countNum
     */
    private void getTopData(int year,int countNum) {
        // Each of the three callbacks below dismisses this dialog.
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        // timeType 1 together with year and countNum picks the week to aggregate; classid is added
        // only when a filter was set.
        map.put("timeType",1);
        map.put("year",year);
        map.put("countNum",countNum);

        if (!TextUtils.isEmpty(classId))
            map.put("classid",classId);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://school-api.example:32070/moral/target/tools/queryStudentAttendanceRate", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();

                // The payload is parsed twice: first the envelope, then its data object is turned
                // back into JSON and read as DataStat.
                DataStatBean datastatbean = gsonUtil.getRequestEntity(returnStr, DataStatBean.class);

                // If the envelope or its data is null, the ring and the counters keep their
                // earlier values; only a null DataStat resets them to zero.
                if (datastatbean != null) {
                    if (datastatbean.getData() != null) {
                        DataStat dataStat = gsonUtil.getRequestEntity(gson.toJson(datastatbean.getData()), DataStat.class);
                        if (dataStat != null) {
                            String rateNum = dataStat.getAttendanceRateNum();
                            tvProcess.setText(rateNum + "%");
                            // The ring gets the rate cast to int, which drops any fraction (87.6
                            // becomes 87), while the label above shows the server's own rate text.
                            circle_progress.startAnimProgress((int) dataStat.getAttendanceRate(),1200);
                            tvCCount.setText(dataStat.getLateLeaveEarly() + "次");
                            tvKCount.setText(dataStat.getTruant() + "次");
                            tvQCount.setText(dataStat.getNormalLeave() + "次");
                        } else {
                            tvProcess.setText("0%");
                            circle_progress.startAnimProgress(0,1200);
                            tvCCount.setText("0次");
                            tvKCount.setText("0次");
                            tvQCount.setText("0次");
                        }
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

    private void getBottomData() {
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        // Only timeType and the optional filter are sent, so the three-week comparison does not
        // depend on the picker's year and week.
        map.put("timeType",1);
        if (!TextUtils.isEmpty(classId))
            map.put("classid",classId);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://school-api.example:32070/moral/target/tools/queryStudentAbnormalAttendance", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();

                AttendContrastBean attendContrastBean = gsonUtil.getRequestEntity(returnStr, AttendContrastBean.class);

                if (attendContrastBean != null) {
                    if (attendContrastBean.getData() != null) {
                        // Kept in the field so the radio buttons can redraw from it; this first
                        // draw always uses the late/leave-early series, whichever button is
                        // checked.
                        attendContrast = gsonUtil.getRequestEntity(gson.toJson(attendContrastBean.getData()), AttendContrast.class);
                        if (attendContrast != null) {
                            updataXBarChartNew(attendContrast.getLateLeaveEarly(),attendContrast.getAcutalattendance());
                        }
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
     * Applies the fixed chart styling on every call, then passes both series to initdata; moldData
     * holds the abnormal counts and frequently the actual attendance, each read at indexes 0 to 2.
     */
    public void updataXBarChartNew(int[] moldData,int[] frequently) {
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setPinchZoom(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawGridBackground(false);//不绘制表格背景

        Legend l = mBarChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);//垂直依靠
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);//水平依靠
        l.setOrientation(Legend.LegendOrientation.VERTICAL);////设置图例排列方向(排列顺序)
        l.setDrawInside(true);  //设置是否在图表内绘制图例
        l.setYOffset(0f);
        l.setXOffset(10f);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);

        //X轴
        XAxis xAxis = mBarChart.getXAxis();
        // Granularity 1 with centred labels puts one label in the middle of each grouped pair of
        // bars.
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(true);

        //将x轴上数字转换成字符串
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int)value);
            }
        });

        //左侧Y轴
        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setDrawGridLines(false); //设置网格线
        // The hidden left axis still sets the scale: bars start at 0, and 35 percent headroom is
        // left above the tallest one.
        leftAxis.setEnabled(false);
        leftAxis.setSpaceTop(35f);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);

        initdata(moldData,frequently);
    }


    /**
     * Builds three points per series, one per week from two weeks ago to this week; each array
     * needs at least three values or the loop throws ArrayIndexOutOfBoundsException, and if either
     * array is null the chart is left as it was.
     */
    private void initdata(int[] moldData,int[] frequently) {
        List<String> barChartrValueList = new ArrayList<>();
        barChartrValueList.add("上上周");
        barChartrValueList.add("上周");
        barChartrValueList.add("本周");

        // These sizes make each group exactly one x unit wide: 0.08 + 2 × (0.06 + 0.4) = 1.0, so
        // three groups span x from 0 to 3.
        float groupSpace = 0.08f;
        float barSpace = 0.06f;
        float barWidth = 0.4f;

        int groupCount = 3;
        int startYear = 0;
        int endYear =startYear + groupCount;

        ArrayList<BarEntry> values1 = new ArrayList<>();
        ArrayList<BarEntry> values2 = new ArrayList<>();

        if (moldData != null && frequently != null) {
         //   BarEntry(float x, float y)  x轴上位置，y轴 上的值
            for (int i = startYear; i < endYear; i++) {
                values1.add(new BarEntry(i, moldData[i]));
                values2.add(new BarEntry(i, frequently[i]));
            }


            BarDataSet set1, set2;

            // On reuse, index 0 is the abnormal set and index 1 the attendance set, because the
            // first call passes set2, built from values1, ahead of set1; so here set1 takes index
            // 0 and gets values1, matching that layout.
            if (mBarChart.getData() != null &&
                    ((BarData) mBarChart.getData()).getDataSetCount() > 0) {
                set1 = (BarDataSet) ((BarData) mBarChart.getData()).getDataSetByIndex(0);
                set2 = (BarDataSet) ((BarData) mBarChart.getData()).getDataSetByIndex(1);
                set1.setValues(values1);
                set2.setValues(values2);
                ((BarData) mBarChart.getData()).notifyDataChanged();
                // Both the data and the chart are notified so that the later invalidate draws the
                // new values.
                mBarChart.notifyDataSetChanged();
            } else {
                // create 2 DataSets
                set1 = new BarDataSet(values2, "正勤");
                set1.setColor(getResources().getColor(R.color.main_color));
                set1.setValueTextColor(getResources().getColor(R.color.main_color));
                set1.setValueTextSize(13);

                set2 = new BarDataSet(values1, "异勤");
                set2.setColor(getResources().getColor(R.color.main_text_red));
                set2.setValueTextColor(getResources().getColor(R.color.main_text_red));
                set2.setValueTextSize(13);

                BarData data = new BarData(set2,set1);  //此处可更换颜色顺序

                mBarChart.setData(data);
            }

            // specify the width each bar should have
            mBarChart.getBarData().setBarWidth(barWidth);

            // restrict the x-axis range
            mBarChart.getXAxis().setAxisMinimum(startYear);

            // barData.getGroupWith(...) 是一组 bars（一个 x postition）所要占的空间。
            mBarChart.getXAxis().setAxisMaximum(startYear + mBarChart.getBarData().getGroupWidth(groupSpace, barSpace) * groupCount);
            // Starting at x 0, each pair is laid out inside its one-unit slot using the group and
            // bar spaces.
            mBarChart.groupBars(startYear, groupSpace, barSpace);

            mBarChart.setScaleEnabled(false);//禁止缩放
            mBarChart.setTouchEnabled(false);//禁止点击事件
            mBarChart.invalidate();

            XAxis xAxis = mBarChart.getXAxis();
            xAxis.setDrawGridLines(false); //设置网格线
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // 你可以将像 “hello” 之类的字符串传递给  chart
            xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));

            YAxis rightAxis = mBarChart.getAxisRight();
            rightAxis.setEnabled(false);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bound view may already be null after unbinding, so destroy runs only while it still
        // exists.
        if (circle_progress != null)
            circle_progress.destroy();
    }

    @OnClick({R.id.linDataTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linDataTime:
                // The popup exists only after initView, so a click before then is ignored.
                if (mPopupTypeWindow != null) {
                    mPopupTypeWindow.showPopWindow(view);
                }
                break;
        }
    }


    /**
     * Only requests built after this call use the new id; since getBottomData runs only in
     * initView, a later change affects only the top refreshes triggered by the picker.
     */
    public void setClassId(String classId) {
        this.classId = classId;
    }
}
