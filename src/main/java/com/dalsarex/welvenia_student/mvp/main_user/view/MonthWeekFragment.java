/*
 * Shows attendance statistics for a student or class: a top section with an attendance-rate ring
 * and three counts for a chosen year and month, and a bottom grouped bar chart that compares one
 * abnormal-attendance series with actual attendance over three months. initView wires the radio
 * group, loads the current month's top data and the bottom chart data, fills the year list, and
 * creates the year/month picker. Picking a year and month re-queries only the top section. The
 * bottom response is cached in attendContrast, so switching radio buttons redraws the chart from
 * memory without a new request. An optional class id from setClassId is added to both requests
 * when it is not empty.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonthWeekFragment extends BasicFragment {

    @BindView(R.id.tvDataTime)
    TextView tvDataTime;
    @BindView(R.id.linDataTime)
    LinearLayout linDataTime;
    @BindView(R.id.bar_chart_rd_total_btn)
    RadioGroup barChartrTotalRG;
    @BindView(R.id.dataChart)
    BarChart mBarChart;
    @BindView(R.id.circle_progress)
    CircularProgressView circle_progress;
    @BindView(R.id.tvProcess)
    TextView tvProcess;
    @BindView(R.id.tvCCount)
    TextView tvCCount;
    @BindView(R.id.tvKCount)
    TextView tvKCount;
    @BindView(R.id.tvQCount)
    TextView tvQCount;
    /**
     * month is 1-based here, unlike Calendar.MONTH. These fields hold the initial date only;
     * picker selections are passed straight to getTopData and never stored.
     */
    private int year, month;
    /**
     * oneData is filled by getYear with one entry per year from 2016 to the current year; twoData
     * is filled only by getWeek.
     */
    private List<GradeTarget> oneData=new ArrayList<>();
    private List<GradeTarget> twoData=new ArrayList<>();

    /**
     * Created in initView; the click handler checks for null because clicks could arrive before
     * initView has run.
     */
    private WheelBottomPopTermTimeWindow mPopupTimeWindow;
    /**
     * An empty value means the "classid" parameter is left out. Because initView sends both
     * requests, setClassId has to be called before then to affect the first load.
     */
    private String classId="";
    /**
     * Holds the last parsed bottom-chart data. It stays null until getBottomData succeeds, so
     * radio changes before that draw nothing.
     */
    private AttendContrast attendContrast;

    @Override
    protected int setLayoutId() {
        return R.layout.frag_data_week;
    }

    @Override
    protected void initView(View rootView) {
        ButterKnife.bind(this, rootView);

        // Each button selects a different abnormal series (late/early leave, truancy, or normal
        // leave), always paired with the same actual-attendance array.
        barChartrTotalRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                if (checkedRadioButtonId == R.id.bar_chart_rd_week_btn){
                    if(attendContrast!=null)
                    updataXBarChartNew(attendContrast.getLateLeaveEarly(),attendContrast.getAcutalattendance());
                }else if (checkedRadioButtonId == R.id.bar_chart_rd_month_btn){
                    if(attendContrast!=null)
                        updataXBarChartNew(attendContrast.getTruant(),attendContrast.getAcutalattendance());
                }else if (checkedRadioButtonId == R.id.bar_chart_rd_qj_btn){
                    if(attendContrast!=null)
                        updataXBarChartNew(attendContrast.getNormalLeave(),attendContrast.getAcutalattendance());
                }
            }
        });

        // calendar is not declared here; the code uses it to get the current year and month.
        year=calendar.get(Calendar.YEAR);
        month=calendar.get(Calendar.MONTH)+1;
        getTopData(year,month);
        // Both requests call showProgDialog, and every callback path of each one calls
        // dissMissDialog.
        getBottomData();

        getYear();
        mPopupTimeWindow = new WheelBottomPopTermTimeWindow(getActivity(), false, new PopPairTimeCallBack() {
            @Override
            public void Confirm(Object option1, Object option2) {
                String  stryear = (String) option1;
                String  strmonth = (String) option2;
                tvDataTime.setText(stryear+"年  第"+strmonth+"月");

              // The picker returns strings, so they are parsed back to ints. Only the top section
              // is refreshed; the bottom chart does not depend on the month.
              getTopData(Integer.parseInt(stryear),Integer.parseInt(strmonth));

            }

            @Override
            public void Cancle() {

            }
        });
        tvDataTime.setText(year+"年  第"+month+"月");
    }


    private void getYear() {

        // The loop runs year - 2016 + 1 times, so the current year is included.
        for (int i = 2016; i < year+1; i++) {
            GradeTarget gradeTarget=new GradeTarget(""+i,i+"");
            oneData.add(gradeTarget);
        }

    }

    private void getWeek() {
        // Produces 52 entries, numbered 1 through 52.
        for (int i = 1; i < 53; i++) {
            GradeTarget gradeTarget=new GradeTarget(""+i,"第"+i+"月");
            twoData.add(gradeTarget);
        }

    }

    private void getTopData(int year, int month) {
        showProgDialog();
        Map map=new HashMap();
        // timeType 2 together with countNum carries the month number; the same timeType is sent by
        // getBottomData.
        map.put("timeType",2);
        map.put("year",year);
        map.put("countNum",month);
        if (!TextUtils.isEmpty(classId)){
            map.put("classid",classId);
        }
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.QUERY_ST_ATT_RATE_COUNT, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                dissMissDialog();
                DataStatBean dataStatBean=gsonUtil.getRequestEntity(response,DataStatBean.class);
                // If the envelope or its data is null, nothing on screen is changed and earlier
                // values stay visible. The data is serialized back to JSON and parsed again as
                // DataStat.
                if (dataStatBean!=null&&dataStatBean.getData()!=null){
                    DataStat dataStat=gsonUtil.getRequestEntity(gson.toJson(dataStatBean.getData()),DataStat.class);

                    if(dataStat!=null){
                        String attendanceReferrence=dataStat.getAttendanceRateNum();
                        tvProcess.setText(attendanceReferrence+"%");
                        // The rate is truncated to an int for the ring (87.9 becomes 87) and
                        // animated over 1200 ms, while the label uses the separate
                        // attendanceRateNum string.
                        circle_progress.startAnimProgress((int) dataStat.getAttendanceRate(), 1200);

                        tvCCount.setText(dataStat.getLateLeaveEarly()+"次");
                        tvKCount.setText(dataStat.getTruant()+"次");
                        tvQCount.setText(dataStat.getNormalLeave()+"次");
                    }else {
                        // This zero fallback runs only when the data object exists but cannot be
                        // parsed as DataStat.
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
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    private void getBottomData() {
        showProgDialog();
        Map map=new HashMap();
        map.put("timeType",2);
        if (!TextUtils.isEmpty(classId)){
            map.put("classid",classId);
        }
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.QUERY_ST_ABN_ATTENDANCE, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                dissMissDialog();
                AttendContrastBean attendContrastBean=gsonUtil.getRequestEntity(response,AttendContrastBean.class);
                if (attendContrastBean!=null&&attendContrastBean.getData()!=null){
                    // Cached here so the radio listener can redraw without another request.
                    attendContrast=gsonUtil.getRequestEntity(gson.toJson(attendContrastBean.getData()),AttendContrast.class);
                    if(attendContrast!=null){
                        // The first draw uses the late/early-leave series.
                        updataXBarChartNew(attendContrast.getLateLeaveEarly(),attendContrast.getAcutalattendance());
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
     * k is the abnormal series and d is actual attendance. The chart, legend and axes are
     * configured again on every call before initdata loads the values.
     */
    public void updataXBarChartNew(int[] k, int[] d) {
        mBarChart.getDescription().setEnabled(false);//描述
        mBarChart.setPinchZoom(false);//设置按比例放缩柱状图
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawGridBackground(false);
        //图例
        Legend l = mBarChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP); //显示位置,顶部
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT); //显示位置,右边
        l.setOrientation(Legend.LegendOrientation.VERTICAL); //显示样式,横向还是竖向
        l.setDrawInside(true); //是否绘制在图表里面
        l.setYOffset(0f);
        l.setXOffset(10f);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);
        XAxis xAxis = mBarChart.getXAxis();
        //设置X轴之间的间隔，避免出现重复。
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(true);
        // Replaced in initdata by an IndexAxisValueFormatter that shows the three month labels.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });

        YAxis axisLeft = mBarChart.getAxisLeft();
        axisLeft.setDrawGridLines(false);
        axisLeft.setEnabled(false);
        axisLeft.setSpaceTop(35f);
        axisLeft.setAxisMinimum(0f);
        mBarChart.getAxisRight().setEnabled(false);
        initdata(k,d);
    }

    /**
     * Builds three grouped pairs, one per month, from index 0 to 2. List order gives index 0 the
     * label for the oldest month and index 2 the current month.
     */
    private void initdata(int[] k, int[] d) {
        List<String> list = new ArrayList<>();
        list.add("上上月"); //添加数据
        list.add("上月");
        list.add("本月");

        ArrayList<BarEntry> abNormalVals = new ArrayList<>();//异勤的数据源
        ArrayList<BarEntry> nomalVals = new ArrayList<>(); //正勤的数据源

        // A null array returns before the chart is touched, so the previous bars stay. Arrays
        // shorter than 3 would fail in the loop below.
        if(k==null)return;
        if(d==null)return;

        for (int i = 0; i < 3; i++) {
            abNormalVals.add(new BarEntry( i,k[i]));
            nomalVals.add(new BarEntry( i,d[i]));
        }

        // The first call creates both data sets; later calls only replace their values. BarData is
        // built as (set2, set1), so index 0 is the abnormal set and index 1 is the normal set,
        // which matches the update branch.
        if (mBarChart.getData() != null &&
                mBarChart.getData().getDataSetCount() > 0) {

            BarDataSet set1 = (BarDataSet) mBarChart.getData()
                    .getDataSetByIndex(0);
            BarDataSet set2 = (BarDataSet) mBarChart.getData()
                    .getDataSetByIndex(1);
            set1.setValues(abNormalVals);
            set2.setValues(nomalVals);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            BarDataSet set1,set2;
            set1 = new BarDataSet(nomalVals, "正勤");
            set1.setColor(getResources().getColor(R.color.main_color));
            set1.setValueTextColor(getResources().getColor(R.color.main_color));
            set1.setValueTextSize(13f);

            set2 = new BarDataSet(abNormalVals, "    异勤");
            set2.setColor(getResources().getColor(R.color.main_text_red));
            set2.setValueTextColor(getResources().getColor(R.color.main_text_red));
            set2.setValueTextSize(13f);

            BarData data = new BarData(set2, set1);
            mBarChart.setData(data);
        }
        // In MPAndroidChart, group width is dataSetCount × (barWidth + barSpace) + groupSpace = 2
        // × (0.4 + 0.08) + 0.06 = 1.02. The x axis therefore spans 0 to 3 × 1.02 = 3.06.
        float groupSpace = 0.06f;
        float barSpace = 0.08f;
        float barWidth = 0.4f;

        int groupCount = 3;
        float startX = 0;

        // The bar width must be set before getGroupWidth and groupBars use it, and groupBars needs
        // the data already in place, which is why this block follows setData.
        mBarChart.getBarData().setBarWidth(barWidth);
        //设置X轴的最小值
        mBarChart.getXAxis().setAxisMinimum(startX);
        //设置X轴的最大值
        mBarChart.getXAxis().setAxisMaximum(startX + mBarChart.getBarData().getGroupWidth(barSpace, groupSpace) * groupCount);
        //参数依次为起始点、组内柱间距、组间距
        mBarChart.groupBars(startX, barSpace, groupSpace); //设置起始点和组间距
        // Zoom and touch are turned off after grouping, which keeps the three groups fixed in the
        // computed axis range.
        mBarChart.setScaleEnabled(false);// 不可缩放
        mBarChart.setTouchEnabled(false);// 不可点击
        mBarChart.invalidate(); //刷新


        //x轴
        XAxis xAxis = mBarChart.getXAxis();
        //取消网格线
        xAxis.setDrawGridLines(false);
        //设置x轴的位置，这里为下方
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置格式化
        xAxis.setValueFormatter(new IndexAxisValueFormatter(list));
        //右侧的y轴不显示
        mBarChart.getAxisRight().setEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // circle_progress can be null when the view was never bound; destroy() is called on the
        // progress view here.
        if (circle_progress!=null){
            circle_progress.destroy();
        }
    }

    @OnClick(R.id.linDataTime)
    public void onViewClicked(View view) {
        // The view must still have been created through initView before the picker can be shown.
        if (view.getId() == R.id.linDataTime) {
            if(mPopupTimeWindow!=null)
                mPopupTimeWindow.showPopWindow(view);

        } 
    }

    public void setClassId(String classId) {
        // Only stores the id; no request is sent, so the next getTopData or getBottomData call is
        // the first to use it.
        this.classId=classId;

    }
}
