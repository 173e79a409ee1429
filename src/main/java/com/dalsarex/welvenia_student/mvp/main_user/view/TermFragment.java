/*
 * Loads and shows semester attendance statistics: a rate on a circular progress view and three
 * counts for the selected semester, plus a grouped bar chart comparing one abnormal category with
 * actual attendance over three semesters. initView starts the bar-chart request and the
 * semester-list request. The list reply selects the first semester, requests its statistics and
 * builds the picker popup, whose confirm callback requests the statistics again for the chosen
 * semester. The last bar-chart reply is kept in attendContrast, so the radio group redraws the
 * chart for late/early, truant or leave counts without a new request.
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
import com.welvenia.basic.Interface.PopActionCallBack;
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
import com.dalsarex.welvenia_student.Model.MainUser.AssSemesterMold;
import com.dalsarex.welvenia_student.Model.MainUser.AssSemesterMoldData;
import com.dalsarex.welvenia_student.R;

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
     * Set in initView from the inherited calendar; getYear uses it as the last year of its range.
     */
    private int year;
    private int month;
    private List<GradeTarget> oneData = new ArrayList<>();
    private List<GradeTarget> twoData = new ArrayList<>();
    /**
     * Semester options from the server reply, fed to the picker popup; stays empty if the reply
     * has no data.
     */
    private List<GradeTarget> termData = new ArrayList<>();
    /**
     * Null until the semester list arrives with at least one item, so clicks on the date row do
     * nothing before then.
     */
    private WheelBottomPopWindow mPopupRelationWindow;
    /**
     * Last bar-chart payload; null until getBottomData succeeds, and the radio listener skips
     * redrawing while it is null.
     */
    private AttendContrast attendContrast;
    /**
     * Empty means no classid key is sent; see setClassId.
     */
    private String classId = "";

    @Override
    protected int setLayoutId() {
        return R.layout.frag_data_week;
    }

    @Override
    protected void initView(View view) {

        // Binding must come first, since the listener and the request callbacks below use the
        // bound views.
        ButterKnife.bind(this, view);

        barChartrTotalRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each button picks one abnormal array to compare; the second series is always the
                // actual-attendance array.
                int id = radioGroup.getCheckedRadioButtonId();

                if (id == R.id.bar_chart_rd_week_btn) {
                    if (attendContrast != null)
                        updataXBarChartNew(attendContrast.getLateLeaveEarly(), attendContrast.getAcutalattendance());
                }   //迟到
                else if (id == R.id.bar_chart_rd_month_btn) {
                    if (attendContrast != null)
                        updataXBarChartNew(attendContrast.getTruant(), attendContrast.getAcutalattendance());
                }   //旷课
                else if (id == R.id.bar_chart_rd_qj_btn) {
                    if (attendContrast != null)
                        updataXBarChartNew(attendContrast.getNormalLeave(), attendContrast.getAcutalattendance());
                }   //请假
            }
        });

        // calendar is inherited; month adds 1 because Calendar.MONTH counts from 0.
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;


        // The selected-semester statistics are requested only from getTerm's reply, so the counts
        // stay unset until a semester list arrives.
        getBottomData();
        getYear();
        getTerm();
        tvDataTime.setHint("选择学期");
    }

    private void getYear() {
        // Adds one entry per year from 2016 up to and including year, with the same string as id
        // and name; a year two past 2016 gives three entries.
        int minYear = 2016;
        for (int i = minYear; i < year + 1; i++) {
            GradeTarget gradeTarget = new GradeTarget(i + "", i + "");
            oneData.add(gradeTarget);
        }

    }

    private void setTerm() {
        // Confirm shows the picked semester name and reloads the top statistics for its id; Cancle
        // leaves everything as it is.
        mPopupRelationWindow = new WheelBottomPopWindow<GradeTarget>(getActivity(),
                R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {
                GradeTarget info = (GradeTarget) object;
                tvDataTime.setText(info.getSname());
                // The year sent is the fixed value 2019, paired with the semester id as countNum.
                getTopData(2019, info.getSid());
            }


            @Override
            public void Cancle() {

            }
        });
        mPopupRelationWindow.setData(termData);
    }


    /**
     * describe:查询学期列表
     */
    private void getTerm() {
        showProgDialog();
        Map<String, Object> params = new HashMap<String, Object>();
        // The class filter is added only when set; an empty id means the request carries no
        // classid.
        if (!TextUtils.isEmpty(classId))
            params.put("classid", classId);     //班级id

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.QUA_ASS_SEMESTER, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                AssSemesterMoldData entity = gson.fromJson(result, AssSemesterMoldData.class);
                // A missing or empty list returns early: termData stays empty, no semester is
                // shown and the popup is never built.
                if (entity.getData() == null || entity.getData().size() == 0) {
                    return;
                }
                // Each call appends to termData, so the list holds each semester once only while
                // getTerm runs once per fragment.
                for (AssSemesterMold total : entity.getData()) {
                    GradeTarget bean = new GradeTarget(total.getId(), total.getNam());
                    termData.add(bean);
                }
                //默认选中第一项
                GradeTarget two = termData.get(0);
                tvDataTime.setText(two.getSname());
                getTopData(2019, two.getSid());

                // Built only after the list is complete, which is what makes the date row
                // clickable.
                setTerm();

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
     * describe:查询所选学期的出勤统计
     */

    private void getTopData(int year, String countNum) {
        showProgDialog();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("timeType", 3);      //学期
        params.put("year", year);
        params.put("countNum", countNum);
        if (!TextUtils.isEmpty(classId))
            params.put("classid", classId);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.QUERY_ST_ATT_RATE_COUNT, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();

                // Parsed in two steps: the outer bean first, then its data field is written back
                // to JSON and read as DataStat, giving a typed object whatever form getData
                // returns.
                DataStatBean dataStatBean = gsonUtil.getRequestEntity(result, DataStatBean.class);


                // A missing bean or data field returns without touching the views, so the previous
                // figures stay on screen.
                if (dataStatBean == null || dataStatBean.getData() == null)
                    return;

                DataStat dataStat = gsonUtil.getRequestEntity(gson.toJson(dataStatBean.getData()), DataStat.class);
                if (dataStat != null) {
                    String rat = dataStat.getAttendanceRateNum();
                    tvProcess.setText(rat + "%");
                    // The cast to int drops any fraction of the rate, while tvProcess shows the
                    // server's own rate text.
                    circle_progress.startAnimProgress((int) dataStat.getAttendanceRate(), 1200);

                    tvCCount.setText(dataStat.getLateLeaveEarly() + "次");
                    tvKCount.setText(dataStat.getTruant() + "次");
                    tvQCount.setText(dataStat.getNormalLeave() + "次");
                } else {
                    // A null DataStat resets the rate, the progress and all three counts to zero.
                    tvProcess.setText("0%");
                    circle_progress.startAnimProgress(0, 1200);

                    tvCCount.setText("0次");
                    tvKCount.setText("0次");
                    tvQCount.setText("0次");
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
     * describe:底部柱状图
     */

    private void getBottomData() {
        showProgDialog();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("timeType", 3);      //学期
        if (!TextUtils.isEmpty(classId))
            params.put("classid", classId);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.QUERY_ST_ABN_ATTENDANCE, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();

                // Same two-step parse as the statistics reply, with the typed result kept in
                // attendContrast for the radio buttons.
                AttendContrastBean attendContrastBean = gsonUtil.getRequestEntity(result, AttendContrastBean.class);

                if (attendContrastBean == null || attendContrastBean.getData() == null)
                    return;

                attendContrast = gsonUtil.getRequestEntity(gson.toJson(attendContrastBean.getData()), AttendContrast.class);

                // If parsing yields null, the chart is left as it was and the radio buttons stay
                // inert.
                if (attendContrast == null)
                    return;

                // The first draw compares late/early counts with actual attendance, whichever
                // radio button is checked.
                updataXBarChartNew(attendContrast.getLateLeaveEarly(), attendContrast.getAcutalattendance());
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
     * Applies styling and axis settings on every call, then fills the data through initdata; both
     * arrays must hold at least three values, one per semester, oldest first.
     */
    public void updataXBarChartNew(int[] num1, int[] num2) {
        mBarChart.getDescription().setEnabled(false);                   //不显示描述
        mBarChart.setPinchZoom(false);
        mBarChart.setDrawBarShadow(false);                             //不绘制柱状阴影
        mBarChart.setDrawGridBackground(false);                         //不绘制网格背景

        Legend l = mBarChart.getLegend();                               //图例
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);     //位置
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL); //垂直方向
        l.setDrawInside(true);                             //是否是图表的内部
        l.setYOffset(0f);
        l.setXOffset(10f);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);                                  //文字的大小

        XAxis xAxis = mBarChart.getXAxis();  //x轴
        xAxis.setGranularity(1f);  // 间隔为1
        xAxis.setCenterAxisLabels(true);

        // 此处对axis label 作更改
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // This integer formatter is replaced by semester names at the end of initdata, so
                // it stays in effect only when initdata returns early on a null array.
                return String.valueOf((int) value);
            }
        });

        YAxis leftAxis = mBarChart.getAxisLeft();   // y轴

        leftAxis.setDrawGridLines(false);           //不显示网格线

        // The axis is hidden, but its minimum of 0 and the 35% top space still set the bar scale.
        leftAxis.setEnabled(false);
        leftAxis.setSpaceTop(35f);                  //顶部留白
        leftAxis.setAxisMinimum(0f);

        mBarChart.getAxisRight().setEnabled(false);

        initdata(num1, num2);
    }

    /**
     * Builds one entry per semester at x 0 to 2 for each array; an array shorter than three
     * throws, and a null array returns before any data is set.
     */
    private void initdata(int num1[], int num2[]) {
        List<String> xLabelNames = new ArrayList<>();
        xLabelNames.add("上上学期");
        xLabelNames.add("上学期");
        xLabelNames.add("本学期");

        ArrayList<BarEntry> yValueLeft = new ArrayList<BarEntry>();
        ArrayList<BarEntry> yValueRight = new ArrayList<BarEntry>();

        if (num1 == null)
            return;
        if (num2 == null)
            return;

        for (int i = 0; i < 3; i++) {
            int value = num1[i];
            int value2 = num2[i];
            float x = i;
            yValueLeft.add(new BarEntry(x, value));
            yValueRight.add(new BarEntry(x, value2));
        }

        BarDataSet barleftDataSet;
        BarDataSet barrightDataSet;

        // The first call creates both datasets; later calls only swap in new values and notify the
        // chart, keeping colours and labels.
        if (mBarChart.getData() != null &&
                mBarChart.getData().getDataSetCount() > 0) {
            // Dataset 0 is the num1 series and dataset 1 the num2 series, as created below, so the
            // local names swap meaning between branches but values land in the same datasets.
            barleftDataSet = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            barrightDataSet = (BarDataSet) mBarChart.getData().getDataSetByIndex(1);
            barleftDataSet.setValues(yValueLeft);
            barrightDataSet.setValues(yValueRight);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {

            // barleftDataSet wraps num2, the actual attendance, while barrightDataSet wraps num1,
            // the chosen abnormal counts.
            barleftDataSet = new BarDataSet(yValueRight, "正勤");
            barleftDataSet.setColor(getResources().getColor(R.color.main_color));
            barleftDataSet.setValueTextColor(getResources().getColor(R.color.main_color));      //柱状图顶部数字
            barleftDataSet.setValueTextSize(13f);                                  //柱状图顶部数字大小

            barrightDataSet = new BarDataSet(yValueLeft, "异勤");
            barrightDataSet.setColor(getResources().getColor(R.color.main_text_red));
            barrightDataSet.setValueTextColor(getResources().getColor(R.color.main_text_red));
            barrightDataSet.setValueTextSize(13f);

            // This order fixes the indexes read back on later calls: the abnormal series is index
            // 0 and is drawn first in each group.
            BarData data = new BarData(barrightDataSet, barleftDataSet);

            mBarChart.setData(data);
        }
        float groupSpace = 0.08f;
        float barSpace = 0.06f;


        //柱图显示的宽度
        float barWidth = 0.40f; // x2 DataSet
        mBarChart.getBarData().setBarWidth(barWidth);
        mBarChart.getXAxis().setAxisMinimum(0);
        // Group width is groupSpace plus two times (barWidth + barSpace): 0.08 + 2 × (0.40 + 0.06)
        // = 1.0, so the three groups span x from 0 to 3.
        mBarChart.getXAxis().setAxisMaximum(0 + mBarChart.getBarData().getGroupWidth(groupSpace, barSpace) * 3);
        // Moves the two bars of each group side by side from x 0, using the bar width set above.
        mBarChart.groupBars(0, groupSpace, barSpace);
        mBarChart.setScaleEnabled(false);
        mBarChart.setTouchEnabled(false);

        mBarChart.invalidate(); // refresh

        XAxis xAxis1 = mBarChart.getXAxis();
        xAxis1.setDrawGridLines(false);
        xAxis1.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis1.setValueFormatter(new IndexAxisValueFormatter(xLabelNames));
        mBarChart.getAxisRight().setEnabled(false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked because the field is null until the view has been bound.
        if (circle_progress != null) {
            circle_progress.destroy();
        }
    }


    @OnClick({R.id.linDataTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linDataTime:
                if (mPopupRelationWindow != null)
                    mPopupRelationWindow.showPopWindow(view);

                break;
        }
    }

    /**
     * Read each time a request is built, so it must be set before initView to filter the first
     * loads; later calls affect only later requests such as a picker choice.
     */
    public void setClassId(String classId) {
        this.classId = classId;
    }
}
