/*
 * Shows a student's term-by-term results: a line chart with two averages per term, a headline
 * score and school rank, and below them a list that holds either subjects or exams for one term.
 * initData fetches the term list, draws the chart, fills the headline from the first term and then
 * loads that term's subjects. The start and end fields hold the selected term's range. The subject
 * loader, the exam loader, the tab switch and the search box all share that range. Tapping a chart
 * point picks a term by its x index, and the active radio tab decides whether subjects or exams
 * reload.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.ViewPagerFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.CustomXAxisRenderer;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MyItemDecoration;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.SImageText;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.dalsarex.welvenia_student.Model.MainUser.AcademicData;
import com.dalsarex.welvenia_student.Model.MainUser.AcademicDataList;
import com.dalsarex.welvenia_student.Model.MainUser.TeacherSubjectData;
import com.dalsarex.welvenia_student.Model.MainUser.TeacherSubjectDataList;
import com.dalsarex.welvenia_student.Model.MainUser.TeacherTimeData;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.view.ClassReportActivity;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.PerformTimeAdapter;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.SubjectAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself as the chart's value listener, so taps on chart points arrive at
 * onValueSelected.
 */
public class ClassPerformancetimeFragment extends ViewPagerFragment implements OnChartValueSelectedListener {

    private View rootView;

    @BindView(R.id.text_performance)
    TextView text_performance;
    @BindView(R.id.ranking)
    TextView ranking;
    @BindView(R.id.class_smt)
    SImageText class_smt;
    @BindView(R.id.whole_school_smt)
    SImageText whole_school_smt;
    @BindView(R.id.line_Chart_one)
    LineChart mLineChartOne;
    @BindView(R.id.radgoup_rp)
    RadioGroup radgoup_rp;
    @BindView(R.id.rp_radbu_one)
    Radio radioone;
    @BindView(R.id.rp_radbu_two)
    Radio radiotwo;
    @BindView(R.id.recyvler_xueqi)
    RecyclerView recyvler_xueqi;
    @BindView(R.id.ed_per)
    EditText ed_per;

    private String userid;//谁的成绩
    /**
     * Terms returned by initData; term i is drawn at chart x value i, so onValueSelected and
     * indexs look terms up by that index.
     */
    private List<AcademicDataList> acadelist;
    private List<TeacherSubjectDataList> teachersublsit;
    /**
     * Active list mode: "TAG_ONClick" for subjects (the default) or "TAG_ONClick_TIME" for exams.
     * The radio listener sets it and chart taps read it.
     */
    private String itemonClick = "TAG_ONClick";
    /**
     * Search text; null while the field is empty.
     */
    private String schar;
    /**
     * Range of the selected term, first taken from term 0 in initData and moved by chart taps;
     * both list loaders and the search box reuse it, and it stays null until the first term
     * response arrives.
     */
    private String start;
    private String end;

    public ClassPerformancetimeFragment() {
        // Required empty public constructor

    }

    /**
     * The userid argument decides whose results are requested; typeId is stored next to it.
     */
    public static ClassPerformancetimeFragment newFragment(String typeId,String userid) {
        ClassPerformancetimeFragment f = new ClassPerformancetimeFragment();
        Bundle b = new Bundle();
        b.putString("typeId", typeId);
        b.putString("userid", userid);
        f.setArguments(b);
        return f;
    }

    /**
     * Leaves userid out, so onCreateView falls back to "nodata", which the term and subject
     * requests send as "0".
     */
    public static ClassPerformancetimeFragment newFragment(String typeId) {
        ClassPerformancetimeFragment f = new ClassPerformancetimeFragment();
        Bundle b = new Bundle();
        b.putString("typeId", typeId);
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only once; on later calls the earlier view is reused and bound again, so the
        // fields point at the same widgets.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_class_performancetime, container, false);
        }
        ButterKnife.bind(this, rootView);
        ed_per.setFocusable(true);
        ed_per.setFocusableInTouchMode(true);
        ed_per.requestFocus();
        ed_per.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int len = s.length();
                // Every text change reloads the exam list for the current term: an empty box
                // clears the search filter, and any other text becomes the search parameter.
                if (s.length() <= 0) {
                    schar = null;
                    inittimeSubjectData(ClassPerformancetimeFragment.this.start, ClassPerformancetimeFragment.this.end);
                }
                if (s.length() > 0) {
                    schar = s.toString();
                    inittimeSubjectData(ClassPerformancetimeFragment.this.start, ClassPerformancetimeFragment.this.end);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Both factories set arguments, so getArguments is non-null here; "nodata" marks a userid
        // that was not given.
        userid=getArguments().getString("userid","nodata");
        initView();
        initData();
        return rootView;
    }

    private void initData() {
        Map<String, Object> map = new HashMap<>();
        // userid is never null here after onCreateView; "0" is sent when no user was given.
        if (userid != null) {
           map.put("userid", "nodata".equals(userid) ? "0" : userid);
        }
        // Term list request; its callback runs the rest of the startup chain: chart, headline,
        // then the subject list for term 0.
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.RESPONS_STUDENT_ACH_RESULT, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                AcademicData academicData = gson.fromJson(json, AcademicData.class);
                acadelist = academicData.getData();
                // The chart is drawn from the whole list before the headline; start and end then
                // take term 0's range, the same range the subject list loads below.
                setDataLinNew(acadelist);
                start = acadelist.get(0).getStart();
                end = acadelist.get(0).getEnd();
                // The headline shows avg2 for term 0, the value on the cyan line, while indexs
                // shows avg for terms picked later.
                text_performance.setText(acadelist.get(0).getAvg2());
                // Rank text is grade + term + "·全校" + rank + "名", e.g. grade "G7", term "T1", rank
                // 5 gives "G7T1·全校5名".
                ranking.setText(acadelist.get(0).getGrade() + acadelist.get(0).getTerm() + "·全校" + acadelist.get(0).getRank() + "名");
                initsubjectData(acadelist.get(0).getStart(), acadelist.get(0).getEnd());


            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });

    }

    /**
     * Loads the subject list for one term range and installs a new SubjectAdapter, which replaces
     * whatever adapter the list held, the exam adapter included.
     */
    private void initsubjectData(String start, String end) {
        final Map<String, Object> map = new HashMap<>();
        if (userid != null) {
            map.put("userid", "nodata".equals(userid) ? "0" : userid);
        }
        map.put("start", start);
        map.put("end", end);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.RESPONS_STUDENT_SCOURSE, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                TeacherSubjectData subjectData = gson.fromJson(json, TeacherSubjectData.class);
                teachersublsit = subjectData.getData();
                SubjectAdapter subjectAdapter = new SubjectAdapter(getActivity(), teachersublsit);
                MyItemDecoration myItemDecoration = new MyItemDecoration(getActivity(), 0);
                myItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.xia1));
                myItemDecoration.setOrientation(LinearLayoutManager.VERTICAL);
                recyvler_xueqi.addItemDecoration(myItemDecoration);
                recyvler_xueqi.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyvler_xueqi.setAdapter(subjectAdapter);


            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });

    }

    /**
     * Loads the exam list for a term range; schar goes in as "search" only when the box has text,
     * so an empty box requests the unfiltered list.
     */
    private void inittimeSubjectData(String start, String end) {
        final Map<String, Object> map = new HashMap<>();
        if (userid != null) {
            map.put("userid", userid);
        }
        map.put("start", start);
        map.put("end", end);
        if(schar!=null){
            map.put("search", schar);
        }
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.RESPONS_STUDENT_EXAM, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                TeacherTimeData timeData = gson.fromJson(json, TeacherTimeData.class);
                // Final so the click listener below can hand this same list to the report screen.
                final List teachertimedata = timeData.getData();
                PerformTimeAdapter performTimeAdapter = new PerformTimeAdapter(getActivity(), teachertimedata);
                recyvler_xueqi.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyvler_xueqi.setAdapter(performTimeAdapter);
                performTimeAdapter.setOnCLickLinstenter(new PerformTimeAdapter.OnCLickLinstenter() {
                    @Override
                    public void onCLick(int post) {
                        // The report screen receives the whole exam list, "typeli" set to "1" and
                        // the userid with "nodata" mapped to "0".
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("TeacherTimeDataListstudent", (Serializable) teachertimedata);
                        bundle.putString("typeli", "1");
                        bundle.putString("userid", "nodata".equals(userid) ? "0" : userid);
                        NewIntentUtil.ParamtoNewActivity(getActivity(), ClassReportActivity.class, bundle);
                    }
                });

            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });

    }

    /**
     * Draws two series over the same x indexes: each term's avg2 as the cyan line and its avg as
     * the yellow line. Float.parseFloat throws NumberFormatException on a non-numeric value before
     * anything is drawn.
     */
    private void setDataLinNew(List<AcademicDataList> lists) {
        mLineChartOne.getDescription().setEnabled(false);
        ArrayList<Entry> entriestop = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            float datatop = Float.parseFloat(lists.get(i).getAvg2());
            Entry entry = new Entry(i, datatop);
            entriestop.add(entry);
        }
        ArrayList<Entry> entriesbottom = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            float datatpbottom = Float.parseFloat(lists.get(i).getAvg());
            Entry entry = new Entry(i, datatpbottom);
            entriesbottom.add(entry);
        }
        // With no terms the loops add nothing, and the chart is left without data or styling.
        if (lists.size() == 0) return;
        LineDataSet set1, set2;
        set1 = new LineDataSet(entriestop, "");
        set1.setColor(Color.parseColor("#00CCFF"));
        set1.setCircleRadius(4f);
        set1.setCircleHoleRadius(0f);
        set1.setLineWidth(2f);
        set1.setCircleColor(Color.parseColor("#00CCFF"));
        set1.enableDashedLine(0f, 0f, 0f);
        set1.setValueTextColor(Color.parseColor("#00CCFF"));
        set2 = new LineDataSet(entriesbottom, "");
        set2.setColor(Color.parseColor("#FFC600"));
        set2.setCircleRadius(4f);
        set2.setCircleHoleRadius(0f);
        set2.setLineWidth(2f);
        set2.setCircleColor(Color.parseColor("#FFC600"));
        set2.enableDashedLine(0f, 0f, 0f);
        set2.setValueTextColor(Color.parseColor("#FFC600"));

        mLineChartOne.getDescription().setEnabled(false);
        mLineChartOne.setDrawGridBackground(false);

        XAxis xAxis = mLineChartOne.getXAxis();
        //添加自定义新增
        mLineChartOne.setXAxisRenderer(new CustomXAxisRenderer(mLineChartOne.getViewPortHandler(), mLineChartOne.getXAxis(), mLineChartOne.getTransformer(YAxis.AxisDependency.LEFT)));

        ArrayList<String> labsx = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            // The label for index i is i followed by grade, a newline and term, e.g. i=2, grade
            // "G8", term "T1" gives "2G8\nT1".
            labsx.add(i + lists.get(i).getGrade() + "\n" + lists.get(i).getTerm());
        }
        // IndexAxisValueFormatter maps an x value to the label at that index, which is why the
        // entries use x = i.
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(labsx);
        xAxis.setValueFormatter(formatter);
        xAxis.setTextColor(getResources().getColor(R.color.white));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setLabelCount(5, false);//先展示5个
        // A step of 1 keeps axis labels on whole x values, so each label maps to exactly one term.
        xAxis.setGranularity(1f);//设置最小值
        xAxis.setGranularityEnabled(true);
        xAxis.setAxisLineColor(Color.WHITE);
        YAxis leftAxis = mLineChartOne.getAxisLeft();
        leftAxis.setTextColor(getResources().getColor(R.color.white));
        leftAxis.setLabelCount(5, false);//先展示5个
        // The y range is fixed at 0 to 100, whatever the data holds.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(100f);

        YAxis rightAxis = mLineChartOne.getAxisRight();
        rightAxis.setEnabled(false);

        List<ILineDataSet> sets = new ArrayList<>();
        sets.add(set1);
        sets.add(set2);
        LineData data = new LineData(sets);
        mLineChartOne.setDragEnabled(true);
        mLineChartOne.setPinchZoom(false);
        mLineChartOne.setMaxVisibleValueCount(60);
        mLineChartOne.setScaleEnabled(false);
        mLineChartOne.setDragEnabled(true);
        mLineChartOne.setHighlightPerDragEnabled(true);
        mLineChartOne.setDrawGridBackground(false);
        mLineChartOne.setBorderColor(Color.WHITE);
        Legend lineChartLegend = mLineChartOne.getLegend();
        lineChartLegend.setDrawInside(false);
        lineChartLegend.setFormSize(0);
        // Zoom factor is terms / 4: 8 terms give 2, which shows about half the x range at once and
        // leaves the rest reachable by drag, while 4 terms give 1, meaning no zoom.
        float ratio = (float) (labsx.size() / 4.0);
        mLineChartOne.zoom(ratio, 1f, 0f, 0f);//默认展示5个值

        mLineChartOne.setExtraBottomOffset(10f);
        mLineChartOne.animateX(750);
        // Data is set after the styling and zoom, and the listener is attached last, so taps reach
        // onValueSelected only once a chart has been built.
        mLineChartOne.setData(data);
        mLineChartOne.invalidate();
        mLineChartOne.setOnChartValueSelectedListener(this);

    }

    /**
     * Sets up the two tabs: min and max are the dp14 and dp17 sizes in pixels, and the checked tab
     * gets the larger text.
     */
    private void initView() {
        ed_per.setFocusable(true);
        ed_per.setFocusableInTouchMode(true);
        ed_per.requestFocus();
        final int min=getResources().getDimensionPixelSize(R.dimen.dp14);
        final int max=getResources().getDimensionPixelSize(R.dimen.dp17);
        radgoup_rp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int typeid = group.getCheckedRadioButtonId();
                // Subject tab: hides the search box and reloads subjects for the current term;
                // start and end are still null if the term response has not yet arrived.
                if (typeid == R.id.rp_radbu_one) {
                    ed_per.setVisibility(View.GONE);
                    radioone.setTextSize(TypedValue.COMPLEX_UNIT_PX,max);
                    radiotwo.setTextSize(TypedValue.COMPLEX_UNIT_PX,min);
                    initsubjectData(start, end);
                    itemonClick = "TAG_ONClick";

                } else if (typeid == R.id.rp_radbu_two) {
                    // Exam tab: shows the search box and loads exams for the current term,
                    // filtered by any search text already typed.
                    ed_per.setVisibility(View.VISIBLE);
                    radioone.setTextSize(TypedValue.COMPLEX_UNIT_PX,min);
                    radiotwo.setTextSize(TypedValue.COMPLEX_UNIT_PX,max);
                    inittimeSubjectData(start, end);
                    itemonClick = "TAG_ONClick_TIME";
                }

            }
        });

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Entries were placed at x = term index, so the cast recovers the acadelist index, e.g.
        // tapping the third point gives 2.
        int entry = (int) e.getX();
        // Subject mode reloads subjects for the tapped term and moves the headline and the shared
        // range to it through indexs.
        if(itemonClick=="TAG_ONClick"){
            initsubjectData(acadelist.get(entry).getStart(), acadelist.get(entry).getEnd());
            indexs(entry);
        }else if(itemonClick=="TAG_ONClick_TIME"){

            // Only subject mode calls indexs. In exam mode the headline stays on the earlier term,
            // but start and end follow the tapped one, so a later search queries its range.
            start = acadelist.get(entry).getStart();
            end = acadelist.get(entry).getEnd();
            inittimeSubjectData(start, end);
        }


    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Moves the shared range to the given term and shows its avg and rank; the index must lie
     * within acadelist.
     */
    public void indexs(int entry) {
        start = acadelist.get(entry).getStart();
        end = acadelist.get(entry).getEnd();
        text_performance.setText(acadelist.get(entry).getAvg());
        ranking.setText(acadelist.get(entry).getGrade() + acadelist.get(entry).getTerm() + "·全校" + acadelist.get(entry).getRank() + "名");

    }
}
