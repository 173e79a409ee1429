/*
 * Shows a class's attendance over whole terms: a circular rate gauge with counts of
 * late/leave-early, truancy and normal leave for one chosen term, and a grouped bar chart
 * comparing abnormal with actual attendance across the last three terms. initView starts two
 * independent POST requests. The first fetches the bar-chart comparison and caches it in
 * attendContrast, so the radio group can redraw per category without refetching. The second
 * fetches the term list, whose first entry is selected and then drives the top-panel request. The
 * term picker exists only after a non-empty term list arrives, and classId must be set before
 * initView for those requests to carry it.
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
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Model.AttRecord.AttendContrast;
import com.dalsarex.welvenia.Model.AttRecord.AttendContrastBean;
import com.dalsarex.welvenia.Model.AttRecord.DataStat;
import com.dalsarex.welvenia.Model.AttRecord.DataStatBean;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.MainUser.AssSemesterMold;
import com.dalsarex.welvenia.Model.MainUser.AssSemesterMoldData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.CircularProgressView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TermFragment extends BasicFragment {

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
     * Created in setTerm only once term data has arrived; stays null when the term list is empty
     * or the request fails, so tapping the date row then does nothing.
     */
    private WheelBottomPopWindow mPopupRelationWindow;
    /**
     * Current calendar year, set in initView; getYear builds year options up to and including it.
     */
    private int year;
    private int month;
    /**
     * Last abnormal-attendance comparison from getBottomData; null until that request succeeds,
     * which the radio listener checks before redrawing.
     */
    private AttendContrast attendContrast;
    /**
     * Year options from 2016 through the current year, filled by getYear.
     */
    private List<GradeTarget> oneData = new ArrayList<>();
    private List<GradeTarget> twoData = new ArrayList<>();
    /**
     * Terms from the server as id/name pairs in response order; entry 0 is selected by default and
     * the whole list feeds the picker.
     */
    private List<GradeTarget> termData = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.frag_data_week;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);

        // Each button pairs one abnormal category with the same actual-attendance series, so
        // switching reuses the cached response and only swaps the first series.
        barChartrTotalRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.bar_chart_rd_week_btn:
                        if (attendContrast != null) {

                            updataXBarChartNew(attendContrast.getLateLeaveEarly(), attendContrast.getAcutalattendance());
                        }
                        break;
                    case R.id.bar_chart_rd_month_btn:
                        if (attendContrast != null) {

                            updataXBarChartNew(attendContrast.getTruant(), attendContrast.getAcutalattendance());
                        }
                        break;
                    case R.id.bar_chart_rd_qj_btn:
                        if (attendContrast != null) {

                            updataXBarChartNew(attendContrast.getNormalLeave(), attendContrast.getAcutalattendance());
                        }
                        break;
                }
            }
        });

        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based
        month = calendar.get(Calendar.MONTH) + 1;
        // getYear must run after year is assigned above; both network loaders open the progress
        // dialog and each of their callbacks dismisses it.
        getBottomData();
        getYear();
        getTerm();

        tvDataTime.setHint("选择学期");
    }

    private void getYear() {
        // The local year below shadows the field, so yy comes from the field: with a field value
        // of 2024, yy is 2025 and the loop adds 2016 through 2024, nine entries, each using the
        // same text for id and name.
        int yy = year + 1;
        int year = 2016;
        for (int i = year; i < yy; i++) {
            GradeTarget gt = new GradeTarget("" + i, "" + i);
            oneData.add(gt);
        }
    }

    /**
     * Builds the term picker over termData; it is called only after termData has been filled, so
     * the popup holds the full list.
     */
    private void setTerm() {
        mPopupRelationWindow = new WheelBottomPopWindow(getActivity(), R.layout
                .show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                // The chosen term updates the row text and reloads the top panel; the bar chart is
                // left as it is.
                GradeTarget gradeTarget = (GradeTarget) obj;
                tvDataTime.setText(gradeTarget.getSname());
                getTopData(2019, gradeTarget.getSid());
            }

            @Override
            public void Cancle() {

            }
        });
        mPopupRelationWindow.setData(termData);
    }

    private void getTerm() {
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        // An empty classId leaves the parameter out entirely rather than sending an empty value.
        if (!TextUtils.isEmpty(classId)) {
            map.put("classid", classId);
        }
        ToolsUtil.needLogicIsLoginForPost(getActivity(),
                "https://school-server.example:32070/moral/target/tools/findtermlist", map, new IsLoginCallback() {

            @Override
            public void login(String returnStr) {
                dissMissDialog();
                AssSemesterMoldData assSemesterMoldData = gson.fromJson(returnStr, AssSemesterMoldData.class);
                // The size check guards termData.get(0) below; on an empty list no term is shown,
                // no top data is loaded and no picker is created.
                if (assSemesterMoldData.getData() != null && assSemesterMoldData.getData().size() != 0) {

                    for (AssSemesterMold temp : assSemesterMoldData.getData()) {
                        // Terms are appended, so any second call would add to the earlier entries.
                        termData.add(new GradeTarget(temp.getId(), temp.getNam()));
                    }

                    GradeTarget item = termData.get(0);
                    tvDataTime.setText(item.getSname());
                    getTopData(2019, item.getSid());
                    setTerm();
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
     * Loads one term's attendance rate and category counts into the top panel; weeks is sent as
     * countNum, and both callers here pass a term id, together with timeType 3.
     */
    private void getTopData(int year, String weeks) {
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("timeType", 3);
        map.put("year", year);
        map.put("countNum", weeks);
        if (!TextUtils.isEmpty(classId)) {
            map.put("classid", classId);
        }
        ToolsUtil.needLogicIsLoginForPost(getActivity(),
                "https://school-server.example:32070/moral/target/tools/queryStudentAttendanceRate", map, new IsLoginCallback() {

            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // Parsing runs in two steps: the envelope, then its data re-serialized to JSON and
                // parsed as DataStat. If the envelope or its data is missing, the panel keeps its
                // previous values; only a null DataStat resets everything to zero.
                DataStatBean datastatbean = (DataStatBean) gsonUtil.getRequestEntity(returnStr, DataStatBean.class);
                if (datastatbean != null && datastatbean.getData() != null) {

                    DataStat dataStat = (DataStat) gsonUtil.getRequestEntity(gson.toJson
                            (datastatbean.getData()), DataStat.class);
                    if (dataStat != null) {
                        String rateNum = dataStat.getAttendanceRateNum();
                        tvProcess.setText(rateNum + "%");
                        // The gauge takes an int, so any fraction of the rate is dropped, e.g.
                        // 87.6 animates to 87, while the label shows the server's own rate text.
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
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Fetches the three-term comparison; the result is cached for the radio group, and the chart
     * first shows the late/leave-early series.
     */
    private void getBottomData() {
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("timeType", 3);
        if (!TextUtils.isEmpty(classId)) {
            map.put("classid", classId);
        }
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://school-server.example:32070/moral/target/tools/queryStudentAbnormalAttendance", map, new IsLoginCallback() {

            @Override
            public void login(String returnStr) {
                dissMissDialog();
                AttendContrastBean attendContrastBean = (AttendContrastBean) gsonUtil.getRequestEntity(returnStr, AttendContrastBean.class);
                if (attendContrastBean != null && attendContrastBean.getData() != null) {
                    attendContrast = (AttendContrast) gsonUtil.getRequestEntity(gson.toJson(attendContrastBean.getData()), AttendContrast.class);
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
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


    /**
     * Reapplies the chart styling on every call, then hands the arrays to initdata. moldData is
     * the abnormal series and frequently the actual-attendance series; both are read at indices 0
     * to 2.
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
        // This integer formatter is replaced by the term labels in initdata whenever both arrays
        // are non-null.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });

        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setEnabled(false);
        // Leaves 35 percent of the range as headroom above the tallest bar.
        leftAxis.setSpaceTop(35f);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);
        initdata(moldData, frequently);
    }

    /**
     * Fills or updates the two bar data sets and lays them out as three groups, one per term,
     * oldest first.
     */
    private void initdata(int[] moldData, int[] frequently) {
        List<String> barChartrValueList = new ArrayList<String>();
        barChartrValueList.add("上上学期");
        barChartrValueList.add("上学期");
        barChartrValueList.add("本学期");

        // With two data sets, group width is 2 × (0.4 + 0.06) + 0.08 = 1.0, so each group spans
        // exactly one x unit and the three groups cover 0 to 3; changing any of these three values
        // breaks that alignment with the index labels.
        float groupSpace = 0.08f;
        float barSpace = 0.06f;

        float barWidth = 0.4f;
        int groupCount = 3;
        int startYear = 0;
        int endYear = startYear + groupCount;


        ArrayList<BarEntry> values1 = new ArrayList<>();
        ArrayList<BarEntry> values2 = new ArrayList<>();

        // Null arrays return before the chart is touched, leaving whatever it showed; non-null
        // arrays shorter than three elements would throw in the loop below.
        if (moldData == null || frequently == null) {
            return;
        }
        for (int i = startYear; i < endYear; i++) {
            values1.add(new BarEntry(i, moldData[i]));
            values2.add(new BarEntry(i, frequently[i]));
        }

        BarDataSet set1, set2;

        // On later calls the existing sets are updated in place. Index 0 is the abnormal set and
        // index 1 the normal set, because BarData was built as (set2, set1); the local names are
        // swapped relative to the else branch, but each index still receives its matching series.
        if (mBarChart.getData() != null &&
                mBarChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            set2 = (BarDataSet) mBarChart.getData().getDataSetByIndex(1);
            set1.setValues(values1);
            set2.setValues(values2);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            // create 2 DataSets
            set1 = new BarDataSet(values2, "正勤");
            set1.setColor(getResources().getColor(R.color.main_color));
            set1.setValueTextColor(getResources().getColor(R.color.main_color));
            set1.setValueTextSize(13f);
            set2 = new BarDataSet(values1, "异勤");
            set2.setColor(getResources().getColor(R.color.main_text_red));
            set2.setValueTextColor(getResources().getColor(R.color.main_text_red));
            set2.setValueTextSize(13f);


            // This order fixes the data set indices that the update branch above relies on.
            BarData data = new BarData(set2, set1);
            mBarChart.setData(data);
        }

        // specify the width each bar should have
        mBarChart.getBarData().setBarWidth(barWidth);

        // restrict the x-axis range
        mBarChart.getXAxis().setAxisMinimum(startYear);

        // barData.getGroupWith(...) is a helper that calculates the width each group needs based on the provided parameters
        mBarChart.getXAxis().setAxisMaximum(startYear + mBarChart.getBarData().getGroupWidth(groupSpace, barSpace) * groupCount);
        // Runs after the bar width is set, because grouping positions the bars from that width;
        // each pair is placed starting at x = 0.
        mBarChart.groupBars(startYear, groupSpace, barSpace);
        mBarChart.setScaleEnabled(false);
        mBarChart.setTouchEnabled(false);
        mBarChart.invalidate();


        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // Maps x values 0, 1 and 2 to the labels for two terms ago, last term and this term.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));

        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind nulls this field, so it is checked before the widget is released.
        if (circle_progress != null) {
            circle_progress.destroy();
        }
    }

    @OnClick({R.id.linDataTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linDataTime:

                // The popup exists only after a non-empty term list has loaded.
                if (mPopupRelationWindow != null) {
                    mPopupRelationWindow.showPopWindow(view);
                }
                break;
        }
    }

    //classId  为空时请求不带班级参数
    private String classId = "";

    /**
     * Must be called before initView to affect the initial requests; a later change only applies
     * to requests made after it, such as picker selections.
     */
    public void setClassId(String classId) {
        this.classId = classId;
    }
}
