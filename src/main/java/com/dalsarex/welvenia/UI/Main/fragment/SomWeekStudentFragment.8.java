package com.dalsarex.welvenia.UI.Main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.activity.AttendanceReportInfoActivity;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.Main.Model.AbnormalItemData;
import com.dalsarex.welvenia.UI.Main.Model.CreditScoreData;
import com.dalsarex.welvenia.UI.Main.Model.CreditScoreItemData;
import com.dalsarex.welvenia.UI.Main.Model.Creditdata;
import com.dalsarex.welvenia.UI.Main.Model.Creditdatalist;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChangerItemChild;
import com.dalsarex.welvenia.UI.Main.activity.ExchangeClsDomDetailAty;
import com.dalsarex.welvenia.UI.Main.activity.NExchangeClsFDetailActivity;
import com.dalsarex.welvenia.UI.Main.activity.PeopleChangeAty;
import com.dalsarex.welvenia.UI.Main.activity.StuCheckAty;
import com.dalsarex.welvenia.UI.MainUser.fragment.ViewPagerFragment;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PieChartManagger;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*
 * Weekly student statistics: loads credit scores and grade counts, fills the pie and bar
 * charts, and handles clicks and navigation.
 */
public class SomWeekStudentFragment extends ViewPagerFragment {
    @BindView(R.id.bar_abnormal_student)
    BarChart bar_abnormal_student;
    @BindView(R.id.credit_scores_teacher)
    PieChart ciedit_scores_teacher;
    private String endtime;
    @BindView(R.id.mpiechart_class_subjects_grade)
    PieChart mpiechart_class_subjects_grade;
    @BindView(R.id.som_week_layout_1)
    LinearLayout som_week_layout_1;
    @BindView(R.id.som_week_layout_2)
    LinearLayout som_week_layout_2;
    @BindView(R.id.som_week_layout_3)
    LinearLayout som_week_layout_3;
    @BindView(R.id.som_week_score_subject_1)
    TextView som_week_score_subject_1;
    @BindView(R.id.som_week_score_subject_2)
    TextView som_week_score_subject_2;
    @BindView(R.id.som_week_score_subject_3)
    TextView som_week_score_subject_3;
    @BindView(R.id.som_week_score_subject_4)
    TextView som_week_score_subject_4;
    @BindView(R.id.som_week_score_subject_5)
    TextView som_week_score_subject_5;
    private String startTime;
    @BindView(R.id.text_absenteeism_som_week)
    TextView text_absenteeism_som_week;
    @BindView(R.id.text_absenteeism_som_week_1)
    TextView text_absenteeism_som_week_1;
    @BindView(R.id.text_leave_som_week)
    TextView text_leave_som_week;
    @BindView(R.id.text_other_som_week)
    TextView text_other_som_week;
    @BindView(R.id.text_other_som_week_1)
    TextView text_other_som_week_1;
    @BindView(R.id.text_overtime_som_week)
    TextView text_overtime_som_week;
    @BindView(R.id.text_overtime_som_week_1)
    TextView text_overtime_som_week_1;
    @BindView(R.id.text_s_1)
    TextView text_s_1;
    @BindView(R.id.text_sick_som_week)
    TextView text_sick_som_week;
    @BindView(R.id.text_sick_som_week_1)
    TextView text_sick_som_week_1;
    @BindView(R.id.text_som_week_Error_percentage)
    TextView text_som_week_Error_percentage;
    @BindView(R.id.text_som_week_Error_title_num)
    TextView text_som_week_Error_title_num;
    @BindView(R.id.text_som_week_Error_title_num_3)
    TextView text_som_week_Error_title_num_3;
    @BindView(R.id.text_som_week_complaint_percentage)
    TextView text_som_week_complaint_percentage;
    @BindView(R.id.text_som_week_complaint_title_num)
    TextView text_som_week_complaint_title_num;
    @BindView(R.id.text_som_week_complaint_title_num_3)
    TextView text_som_week_complaint_title_num_3;
    @BindView(R.id.text_som_week_complaint_title_num_5)
    TextView text_som_week_complaint_title_num_5;
    @BindView(R.id.text_source_subject)
    TextView text_source_subject;
    private int Personneltype = 4;

    private List<String> barChartrValueList = new ArrayList<>();
    private ArrayList<BarEntry> barChartrEntries = new ArrayList<>();

    /**
     * Loads the school-wide subject and exam counts for the given week range and fills the summary
     * text and the ring chart.
     */
    private void CreditScore2(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://school-api.example:32070/app/som/people/score/week/course", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                CreditScoreData creditScoreData = gson.fromJson(returnStr, CreditScoreData.class);
                if (creditScoreData.getData() != null) {
                    CreditScoreItemData creditScoreItemData = creditScoreData.getData();
                    int c1 = creditScoreItemData.getC1();
                    int c2 = creditScoreItemData.getC2();
                    int c3 = creditScoreItemData.getC3();
                    text_source_subject.setText("全校" + c1 + "个科目,本周组织了" + c2 + "次考试");
                    som_week_score_subject_1.setText("考试科目");
                    som_week_score_subject_2.setText("未考试科目");
                    text_som_week_Error_title_num.setText(c2 + "");
                    // The "##0.0" pattern keeps one decimal and at least one integer digit. For
                    // example, c2 = 3 and c1 = 12 give 0.25 * 100 = "25.0".
                    DecimalFormat decimalFormat = new DecimalFormat("##0.0");
                    // The counts are converted to float so the division keeps its fraction.
                    // Integer division would turn 3 / 12 into 0.
                    float s = c2;
                    float s1 = c1;
                    float cc = s / s1;
                    String dec1 = decimalFormat.format(cc * 100);
                    text_som_week_Error_percentage.setText("(" + dec1 + "%)");

                    // c3 is shown against the same base c1. For example, c3 = 9 and c1 = 12 give
                    // "(75.0%)".
                    float ss1 = c3;
                    float cc1 = ss1 / s1;
                    String dec2 = decimalFormat.format(cc1 * 100);
                    text_som_week_complaint_title_num.setText(c3 + "");
                    text_som_week_complaint_percentage.setText("(" + dec2 + "%)");
                    // The ring chart uses c2 and c3 as its slice sizes. The rate string from the
                    // response is shown as-is in the center.
                    credScore(creditScoreItemData.getC2(), creditScoreItemData.getC3(), creditScoreItemData.getRate());
                }

            }

            @Override
            public void onFailure(String err) {
            }

            @Override
            public void noLogin() {
            }
        });
    }

    /**
     * Draws the two-slice ring chart. Colors pair with slices by index: the first slice (num1) is
     * light blue and the second (num2) is dark blue. The text from reat goes in the ring's center
     * above the label.
     */
    public void credScore(int num1, int num2, String reat) {
        List<PieEntry> yvals = new ArrayList<>();
        yvals.add(new PieEntry(num1));
        yvals.add(new PieEntry(num2));
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#00CCFF"));
        colors.add(Color.parseColor("#2485FE"));
        String totals = reat + "\n考核率";
        PieChartManagger pieChartManagger = new PieChartManagger(ciedit_scores_teacher);
        pieChartManagger.showRingPieChart(yvals, colors, totals);
    }

    /**
     * Loads per-grade counts for the week range. Up to three rows are shown, and all entries are
     * passed to the grade pie chart.
     */
    private void CreditScore3(String startweek, String endweek) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", startweek);
        map.put("end", endweek);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://school-api.example:32070/app/som/people/score/week/grade", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Creditdata creditdata = gson.fromJson(returnStr, Creditdata.class);
                if (creditdata.getData() != null) {
                    List<Creditdatalist> cieddatalist = creditdata.getData();
                    // Only list sizes 1 to 3 fill the rows, and each size makes that many row
                    // layouts visible. An empty list or a list of more than three shows no rows,
                    // but it still reaches the pie chart below.
                    if (cieddatalist.size() == 1) {
                        som_week_layout_1.setVisibility(View.VISIBLE);
                        som_week_score_subject_3.setText(cieddatalist.get(0).getName());
                        text_som_week_Error_title_num_3.setText(cieddatalist.get(0).getValue() + "次");
                    } else if (cieddatalist.size() == 2) {
                        som_week_layout_1.setVisibility(View.VISIBLE);
                        som_week_layout_2.setVisibility(View.VISIBLE);
                        som_week_score_subject_3.setText(cieddatalist.get(0).getName());
                        text_som_week_Error_title_num_3.setText(cieddatalist.get(0).getValue() + "次");
                        som_week_score_subject_4.setText(cieddatalist.get(1).getName());
                        text_som_week_complaint_title_num_3.setText(cieddatalist.get(1).getValue() + "次");
                    } else if (cieddatalist.size() == 3) {
                        som_week_layout_1.setVisibility(View.VISIBLE);
                        som_week_layout_2.setVisibility(View.VISIBLE);
                        som_week_layout_3.setVisibility(View.VISIBLE);
                        // Every pass writes the same three fixed positions, so the rows end up the
                        // same as after one pass.
                        for (int i = 0; i < cieddatalist.size(); i++) {
                            som_week_score_subject_3.setText(cieddatalist.get(0).getName());
                            text_som_week_Error_title_num_3.setText(cieddatalist.get(0).getValue() + "次");
                            som_week_score_subject_4.setText(cieddatalist.get(1).getName());
                            text_som_week_complaint_title_num_3.setText(cieddatalist.get(1).getValue() + "次");
                            som_week_score_subject_5.setText(cieddatalist.get(2).getName());
                            text_som_week_complaint_title_num_5.setText(cieddatalist.get(2).getValue() + "次");
                        }
                    }
                    // Runs for every list size, including empty, as long as getData() is not null.
                    creditdata(cieddatalist);
                }
            }

            @Override
            public void onFailure(String err) {
            }

            @Override
            public void noLogin() {
            }
        });
    }

    /**
     * Builds one slice per entry. Empty values count as 0 through checkEmpty, so they still take a
     * slot and a color.
     */
    private void creditdata(List<Creditdatalist> cieddatalist) {
        List<PieEntry> yvals = new ArrayList<>();
        for (int i = 0; i < cieddatalist.size(); i++) {
            yvals.add(new PieEntry(checkEmpty(cieddatalist.get(i).getValue())));
        }
        // Five colors are given and matched to slices by index.
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#00CCFF"));
        colors.add(Color.parseColor("#2485FE"));
        colors.add(Color.parseColor("#2E52EE"));
        colors.add(Color.parseColor("#FE713A"));
        colors.add(Color.parseColor("#FFAB19"));
        PieChartManagger pieChartManagger = new PieChartManagger(mpiechart_class_subjects_grade);
        pieChartManagger.showSolidPieChart1(yvals, colors);
    }

    /**
     * Builds the bar chart from each item's rate and wires bar taps to fill the five count and
     * label pairs. A null list leaves the chart untouched.
     */
    private void upBarUpdate2(List<AbnormalItemData> enrollmentItemData) {
        // These locals hide the fields with the same names. Each call builds its own entry and
        // label lists, and the fields stay untouched.
        ArrayList<BarEntry> barChartrEntries = new ArrayList<>();
        List<String> barChartrValueList = new ArrayList<>();
        if (enrollmentItemData != null) {
            // If any rate fails to parse, the catch ends the loop. Bars already added are kept,
            // and the label loop below still adds every name.
            try {
                for (int i = 0; i < enrollmentItemData.size(); i++) {
                    // X starts at 1, not 0. The blank label at index 0 and the index - 1 lookup in
                    // the selection listener both depend on this offset, so change all three
                    // together.
                    float x = i + 1;
                    // Rates are expected as percentages, because the left axis is fixed at 0 to
                    // 100 below.
                    float y = StringUtils.string2Float(enrollmentItemData.get(i).getRate());
                    barChartrEntries.add(new BarEntry(x, y));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The blank must be added before the names. Putting it anywhere else would shift every
            // bar's label.
            barChartrValueList.add(0, "");
            for (int i = 0; i < enrollmentItemData.size(); i++) {
                barChartrValueList.add(enrollmentItemData.get(i).getName());
            }
            BarDataSet barDataSet = new BarDataSet(barChartrEntries, "");
            barDataSet.setColors(new int[]{getResources().getColor(R.color.main_color)});
            BarData mBarData = new BarData(barDataSet);
            mBarData.setBarWidth(0.6f);
            mBarData.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Each bar's value is drawn with a percent sign appended, for example 42.5
                    // becomes "42.5%".
                    return String.valueOf(value) + "%";
                }
            });

            bar_abnormal_student.getDescription().setEnabled(false);
            bar_abnormal_student.setDrawGridBackground(false);
            bar_abnormal_student.setDrawBarShadow(false);
            bar_abnormal_student.setPinchZoom(false);
            // The chart stops drawing bar values when more than five entries are visible.
            bar_abnormal_student.setMaxVisibleValueCount(5);
            bar_abnormal_student.setTouchEnabled(true);
            bar_abnormal_student.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    // Bars are placed at x = i + 1, so x - 1 is the item's index in
                    // enrollmentItemData. The bar at x = 1 shows item 0.
                    float x = e.getX();
                    int x1 = (int) x;
                    int index =  x1;
                    // The listener captures the list passed to this call. Later calls attach a new
                    // listener with their own list.
                    if(enrollmentItemData != null && enrollmentItemData.size() != 0){
                        AbnormalItemData cred = enrollmentItemData.get(index - 1);
                        text_leave_som_week.setText(cred.getV1() + "次");
                        text_s_1.setText(cred.getK1());
                        text_sick_som_week.setText(cred.getV2() + "次");
                        text_sick_som_week_1.setText(cred.getK2());
                        text_other_som_week.setText(cred.getV3() + "次");
                        text_other_som_week_1.setText(cred.getK3());
                        text_absenteeism_som_week.setText(cred.getV4() + "次");
                        text_absenteeism_som_week_1.setText(cred.getK4());
                        text_overtime_som_week.setText(cred.getV5() + "次");
                        text_overtime_som_week_1.setText(cred.getK5());
                    }
                }

                @Override
                public void onNothingSelected() {

                }
            });
            XAxis xAxis = bar_abnormal_student.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setAxisMinimum(0f);
            xAxis.setGranularity(1f);
            xAxis.setTextSize(12f);
            xAxis.setTextColor(Color.BLACK);
            // One label per bar. Granularity 1 keeps labels on whole x positions that match the
            // bars.
            xAxis.setLabelCount(barChartrEntries.size());
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawLabels(true);
            xAxis.setGranularityEnabled(true);
            // The label list starts with a blank at index 0. This lines up the name at index i + 1
            // with the bar at x = i + 1, and leaves x = 0 (the axis minimum) without a label.
            xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartrValueList));
            YAxis leftAxis = bar_abnormal_student.getAxisLeft();
            leftAxis.setSpaceTop(20f);
            leftAxis.setAxisMinimum(0f);
            // The fixed top at 100 matches the percent values. A rate above 100 would extend past
            // the top of the axis.
            leftAxis.setAxisMaximum(100);
            leftAxis.setLabelCount(5, false);
            YAxis rightAxis = bar_abnormal_student.getAxisRight();
            rightAxis.setEnabled(false);
            Legend legend = bar_abnormal_student.getLegend();
            legend.setDrawInside(false);
            legend.setFormSize(0.0f);
            bar_abnormal_student.setScaleEnabled(false);
            bar_abnormal_student.setFitBars(true);// make the x-axis fit exactly all bars
            bar_abnormal_student.setExtraBottomOffset(10);
            bar_abnormal_student.setExtraRightOffset(10);
            bar_abnormal_student.animateY(700);
            // The data is set after all axis and listener settings. invalidate() then redraws the
            // chart with them.
            bar_abnormal_student.setData(mBarData);
            bar_abnormal_student.invalidate();
        }
    }

    // Parses the string as a float, treating an empty string as 0
    public Float checkEmpty(String str) {
        // An empty or null string becomes 0. Any other text that is not a number makes parseFloat
        // throw NumberFormatException.
        return Float.parseFloat(TextUtils.isEmpty(str) ? "0" : str);
    }


    public void showDialog() {
        // Shows the wait dialog only if it exists and is not already showing, so repeated calls
        // don't show it twice.
        if (waitRequestDialog != null && !waitRequestDialog.isShowing()) {
            waitRequestDialog.show();
        }
    }

    @Override
    public void dissMissDialog() {
        // Dismisses only a dialog that exists and is showing.
        if (waitRequestDialog != null && waitRequestDialog.isShowing()) {
            waitRequestDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the default EventBus after the parent's teardown, so events stop
        // reaching this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both targets receive the current startTime and endtime fields. People change also gets
     * Personneltype, which defaults to 4, and is started with request code 1.
     */
    @OnClick({R.id.ll_people_change, R.id.ll_look_more_check})
    public void onViewClicked(View view) {
        Bundle bundlePeopleChange;
        switch (view.getId()) {
            case R.id.ll_people_change:
                bundlePeopleChange = new Bundle();
                bundlePeopleChange.putString("startTime", startTime);
                bundlePeopleChange.putString("endtime", endtime);
                bundlePeopleChange.putInt("type", Personneltype);
                NewIntentUtil.haveResultNewActivity(getActivity(), PeopleChangeAty.class, 1, bundlePeopleChange);
                break;
            case R.id.ll_look_more_check:
                StuCheckAty.startSuperAndCheck(getActivity(), startTime, endtime, 1);
                break;

            default:
                break;
        }
    }

    /**
     * Opens a detail screen chosen by the item's flag. Flags 1 to 3 use type 2 and flags 4 and 5
     * use type 3, both on the web report screen. Flags 6 and 7 use jumpType 1 and 2 on the class
     * and dorm screen. Flag 8 uses jumpType 3 on the other detail screen. Flag 9 opens the
     * attendance report without a result request. Any other flag does nothing.
     */
    private void jumToDetail(SOMPeopleChangerItemChild somPeopleChangerItemChild) {
        Bundle bundle1 = new Bundle();
        switch (somPeopleChangerItemChild.getFlag()) {
            case 1:
            case 2:
            case 3:
                bundle1.putInt("type", 2);
                bundle1.putString("userId", somPeopleChangerItemChild.getRelationid());
                NewIntentUtil.haveResultNewActivity(getActivity(), WebSuperVisionExamReportAty.class,
                        1, bundle1);
                break;
            case 4:
            case 5:
                bundle1.putInt("type", 3);
                bundle1.putString("userId", somPeopleChangerItemChild.getRelationid());
                NewIntentUtil.haveResultNewActivity(getActivity(), WebSuperVisionExamReportAty.class,
                        1, bundle1);
                break;
            case 6:
                bundle1.putInt("ar", 0);
                bundle1.putString("id", somPeopleChangerItemChild.getRelationid());
                bundle1.putInt("jumpType", 1);
                NewIntentUtil.haveResultNewActivity(getActivity(), ExchangeClsDomDetailAty.class, 1, bundle1);
                break;
            case 7:
                bundle1.putInt("ar", 0);
                bundle1.putString("id", somPeopleChangerItemChild.getRelationid());
                bundle1.putInt("jumpType", 2);
                NewIntentUtil.haveResultNewActivity(getActivity(), ExchangeClsDomDetailAty.class, 1, bundle1);
                break;
            case 8:
                bundle1.putInt("ar", 0);
                bundle1.putString("id", somPeopleChangerItemChild.getRelationid());
                bundle1.putInt("jumpType", 3);
                NewIntentUtil.haveResultNewActivity(getActivity(), NExchangeClsFDetailActivity.class, 1, bundle1);
                break;
            case 9:
                // Here the relation id is stored with putSerializable, while the other cases use
                // putString under the "id" key.
                bundle1.putSerializable("id", somPeopleChangerItemChild.getRelationid());
                NewIntentUtil.ParamtoNewActivity(getActivity(), AttendanceReportInfoActivity.class, bundle1);
                break;

        }
    }
}
