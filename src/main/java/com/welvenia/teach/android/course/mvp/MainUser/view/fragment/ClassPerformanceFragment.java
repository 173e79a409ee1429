/*
 * Shows a student's score history as a two-line chart, one point per term, with a header and a
 * list for the selected term below it. initData fetches the terms, draws the chart through
 * setDataLinNew and fills the header and the per-subject list from the first term. A chart tap, a
 * radio switch or a search keystroke then requests a list again for the term kept in start1 and
 * end1. The radio group toggles between a per-subject list and a time list with a search box, and
 * itemonClick records which one chart taps should reload. Every request goes through
 * ToolsUtil.needLogicIsLoginForPost and updates views only in its login callback.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.CustomXAxisRenderer;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MyItemDecoration;
import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Widget.SImageText;
import com.welvenia.teach.android.course.Model.MainUser.AcademicData;
import com.welvenia.teach.android.course.Model.MainUser.AcademicDataList;
import com.welvenia.teach.android.course.Model.MainUser.TeacherSubjectData;
import com.welvenia.teach.android.course.Model.MainUser.TeacherSubjectDataList;
import com.welvenia.teach.android.course.Model.MainUser.TeacherTimeData;
import com.welvenia.teach.android.course.Model.MainUser.TeacherTimeDataList;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.MainUser.adapter.PerformTimeAdapter;
import com.welvenia.teach.android.course.mvp.MainUser.adapter.SubjectAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself as the chart's selection listener, so tapping a point selects that term.
 */
public class ClassPerformanceFragment extends ViewPagerFragment implements OnChartValueSelectedListener {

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
    @BindView(R.id.list_view)
    ListView listView;

    private Context context;
    private String typeId;
    private String cid;
    /**
     * Terms from the grade request, in server order. A chart entry's x value is its index in this
     * list. Assigned only when the response holds at least one term.
     */
    private List<AcademicDataList> acadelist;
    private final String TAG_ONClick = "TAG_ONClick";
    private final String TAG_ONClick_TIME = "TAG_ONClick_TIME";
    /**
     * Starts in subject mode and is changed only by the radio group. It is compared by reference
     * in onValueSelected, which matches because only these two constant fields are ever assigned
     * to it.
     */
    private String  itemonClick = TAG_ONClick;
    private PerformTimeAdapter subjecttimeAdapter;
    private List<TeacherSubjectDataList> teachersublsit;
    /**
     * Start and end of the term currently shown, sent with every list request. Set from the first
     * term on load and from the tapped term in indexs, and null until the grade response arrives.
     */
    private String start1;
    private String end1;
    /**
     * Search text for the time list, or null when the box is empty so that no "search" key is
     * sent.
     */
    private String schar;
    /**
     * cid is stored with putSerializable, but as a String it is read back by getString in
     * onCreateView. A missing cid falls back to "".
     */
    public static ClassPerformanceFragment newFragment(String tid,String cid) {
        ClassPerformanceFragment subFragmen = new ClassPerformanceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId",tid);
        bundle.putSerializable("cid",cid);
        subFragmen.setArguments(bundle);
        return subFragmen;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout is kept across calls, while ButterKnife binds every time so the
        // fields point at the current views.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_class_performance2, container, false);
        }
        ButterKnife.bind(this, rootView);
        // Runs before cid is read, which works because its radio listener reads cid only on later
        // checks.
        initView();
        context = getContext();
        typeId = getArguments().getString("typeId");
        cid = getArguments().getString("cid","");
        ed_per.setFocusable(true);
        ed_per.setFocusableInTouchMode(true);
        ed_per.requestFocus();

        ed_per.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the box drops the search and reloads the list unfiltered.
                if (charSequence.length() > 0) {
                    schar = charSequence.toString();
                    // Every keystroke reloads the time list for the term shown.
                    inittimeSubjectData(cid, start1, end1);
                } else {
                    schar = null;
                    inittimeSubjectData(cid, start1, end1);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        initData();
        return rootView;
    }


    private void initData() {
        //学生端成绩
        final Map<String, Object> map = new HashMap<>();
        // An empty cid is sent to the server as "0".
        if (cid.equals("")) {
            map.put("cid","0");
        }else {
            map.put("cid",cid);
        }

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.RESPONS_STUDENT_TEACHER_GRADE, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                AcademicData academicData = gson.fromJson(json, AcademicData.class);
                List<AcademicDataList> data = academicData.getData();
                // Called before the empty check; setDataLinNew returns on its own for an empty
                // list and leaves the chart as it was.
                setDataLinNew(data);
                if (data.isEmpty()) {
                    return;
                }
                acadelist = data;
                start1 = acadelist.get(0).getStart();
                end1 = acadelist.get(0).getEnd();
                // The first term fills the header, so an avg of "86.5" shows as "86.5分". The
                // subject list is then loaded for that term's start and end.
                text_performance.setText(acadelist.get(0).getAvg() + "分");
                ranking.setText(acadelist.get(0).getGrade() + acadelist.get(0).getTerm() + "·全校" + acadelist.get(0).getRank() + "名");
                initsubjectData(cid, acadelist.get(0).getStart(), acadelist.get(0).getEnd());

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
     * Sends cid (empty mapped to "0"), start, end and, when schar is set, "search". Each
     * successful response builds a new adapter and layout manager for recyvler_xueqi. That
     * RecyclerView is shared with the subject list, so whichever response arrives last is what is
     * shown.
     */
    private void inittimeSubjectData(String cid, String start, String end){
        Map<String, Object> map = new HashMap<>();
        if (cid.equals("")) {
            map.put("cid","0");
        }else {
            map.put("cid",cid);
        }
        map.put("start", start);
        map.put("end", end);
        if (schar != null){
            map.put("search",schar);
        }
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.RESPONS_STUDENT_TEACHER_TIME_GRADE, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                TeacherTimeData timeData = gson.fromJson(json, TeacherTimeData.class);
                List<TeacherTimeDataList> timelsit = timeData.getData();
                subjecttimeAdapter = new PerformTimeAdapter(getActivity(), timelsit);
                recyvler_xueqi.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyvler_xueqi.setAdapter(subjecttimeAdapter);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Unlike the other two requests, cid is sent exactly as given, an empty string included.
     */
    private void initsubjectData(String cid, String start, String end) {
        Map<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        map.put("start", start);
        map.put("end", end);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.RESPONS_STUDENT_TEACHER_COURSE, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                TeacherSubjectData teacherSubjectData = gson.fromJson(json, TeacherSubjectData.class);
                teachersublsit = teacherSubjectData.getData();
                SubjectAdapter subjectAdapter = new SubjectAdapter(getActivity(),teachersublsit);
                MyItemDecoration mDivider = new MyItemDecoration(getActivity(), LinearLayoutManager.HORIZONTAL);
                // A divider drawable is added as an item decoration before the subject adapter is
                // set on the shared RecyclerView.
                mDivider.setDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.xia1));
                mDivider.setOrientation(DividerItemDecoration.VERTICAL);
                recyvler_xueqi.addItemDecoration(mDivider);
                recyvler_xueqi.setLayoutManager(new LinearLayoutManager(context));
                recyvler_xueqi.setAdapter(subjectAdapter);

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }
    /**
     * Builds two series over the same term indices: values1 from getAvg2, drawn blue, and values2
     * from getAvg, drawn yellow and matching the header average. It also builds x labels from term
     * and grade, zooms so that about four terms fit on screen, and sets the data.
     */
    private void setDataLinNew(final List<AcademicDataList> list) {
        mLineChartOne.getDescription().setEnabled(false);
        List<Entry> values1 = new ArrayList<Entry>();
        for (int i = 0; i < list.size(); i++) {
            String str = list.get(i).getAvg2();
            // Rounds to one decimal half-up, so "78.25" becomes 78.3. A string that is not a
            // decimal number makes the BigDecimal constructor throw NumberFormatException.
            BigDecimal bg = new BigDecimal(str);
            double f1 = bg.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            values1.add(new Entry(i,(float) f1));
        }

        List<Entry> values2 = new ArrayList<Entry>();
        for (int i = 0; i < list.size(); i++) {
            String str = list.get(i).getAvg();
            BigDecimal bg = new BigDecimal(str);
            double f1 = bg.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            values2.add(new Entry(i,(float) f1));
        }
        // With an empty list both loops add nothing, and returning here leaves the chart's
        // previous data and settings untouched.
        if (list.size() ==0){
            return;
        }

        LineDataSet setl1 = new LineDataSet(values1, "");
        setl1.setColor(Color.parseColor("#00CCFF"));
        setl1.setCircleRadius(4f);
        setl1.setCircleHoleRadius(0f);
        setl1.setLineWidth(2f);
        setl1.setCircleColor(Color.parseColor("#00CCFF"));
        setl1.setValueTextColor(Color.parseColor("#00CCFF"));
        setl1.enableDashedLine(0f,0f,0f);
        // Prints the float as is, so a point at 78.3 is labelled "78.3".
        setl1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf(value);
            }
        });
        LineDataSet setl2 = new LineDataSet(values2, "");
        setl2.setColor(Color.parseColor("#FFC600"));
        setl2.setCircleRadius(4f);
        setl2.setCircleHoleRadius(0f);
        setl2.setLineWidth(2f);
        setl2.setCircleColor(Color.parseColor("#FFC600"));
        setl2.enableDashedLine(0f,0f,0f);
        setl2.setValueTextColor(Color.parseColor("#FFC600"));
        setl2.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf(value);
            }
        });

        mLineChartOne.getDescription().setEnabled(false);
        mLineChartOne.setDrawGridBackground(false);

        XAxis xAxis = mLineChartOne.getXAxis();
        // The custom renderer draws x labels and maps positions with the left axis transformer.
        mLineChartOne.setXAxisRenderer(new CustomXAxisRenderer(mLineChartOne.getViewPortHandler(),
                mLineChartOne.getXAxis(), mLineChartOne.getTransformer(YAxis.AxisDependency.LEFT)));

        ArrayList<String> axisValue = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            // A label is the term text followed by the grade text, indexed the same way as the
            // entries.
            axisValue.add(list.get(i).getTerm() + list.get(i).getGrade());
        }

        xAxis.setValueFormatter(new IndexAxisValueFormatter(axisValue));
        xAxis.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setLabelCount(5, false); //设置x轴显示几个数据
        xAxis.setTextSize(10f);
        // A granularity of 1 keeps labels at whole indices, so each label lines up with exactly
        // one term.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setAxisLineColor(-1);

        YAxis leftAxis = mLineChartOne.getAxisLeft();
        leftAxis.setTextColor(getResources().getColor(R.color.white));
        leftAxis.setLabelCount(5, false);
        // The y axis is fixed to 0–100 whatever the scores are.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(100f);

        YAxis rightAxis = mLineChartOne.getAxisRight();
        rightAxis.setEnabled(false);

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(setl1);
        dataSets.add(setl2);
        LineData lineData = new LineData(dataSets);
        mLineChartOne.setDragEnabled(true);// 是否可以拖拽
        mLineChartOne.setPinchZoom(false);  //同时缩放
        mLineChartOne.setMaxVisibleValueCount(60);
        mLineChartOne.setScaleEnabled(true);
        mLineChartOne.setDragEnabled(true);
        mLineChartOne.setHighlightPerDragEnabled(true);
        mLineChartOne.setDrawGridBackground(false);
        mLineChartOne.setBorderColor(-1);

        Legend l = mLineChartOne.getLegend();
        l.setDrawInside(false);
        l.setFormSize(0);

        // The zoom factor is the term count over four: 8 terms give 2, so about four terms fill
        // the width. fitScreen first clears earlier zoom so that reloads do not compound it. Fewer
        // than four terms give a factor below 1.
        float i = (float) list.size() / 4;
        mLineChartOne.fitScreen();
        mLineChartOne.zoom(i, 1, 0, 0);
        mLineChartOne.setExtraBottomOffset(10f);
        mLineChartOne.animateX(750);
        mLineChartOne.setData(lineData);
        mLineChartOne.invalidate();

        // Reached only for a non-empty list, so taps can always index acadelist.
        mLineChartOne.setOnChartValueSelectedListener(this);
    }


    /**
     * Wires the radio group that switches the list mode. The checked button gets the larger text
     * size red2, and the other gets red1.
     */
    private void initView() {
        ed_per.setFocusable(true);
        ed_per.setFocusableInTouchMode(true);
        ed_per.requestFocus();
        final int red1 = getResources().getDimensionPixelSize(R.dimen.dp14);
        final int red2 = getResources().getDimensionPixelSize(R.dimen.dp17);

        radgoup_rp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                int rgid = radioGroup.getCheckedRadioButtonId();
                switch (rgid) {
                    // Subject mode hides the search box but keeps schar, so a later switch to time
                    // mode still sends the old search text.
                    case R.id.rp_radbu_one:
                        ed_per.setVisibility(View.GONE);
                        radioone.setTextSize(TypedValue.COMPLEX_UNIT_PX, red2);
                        radiotwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, red1);
                        itemonClick = TAG_ONClick;
                        initsubjectData(cid, start1, end1);
                        break;
                    // Time mode shows the search box and loads the time list for the current term.
                    case R.id.rp_radbu_two:
                        ed_per.setVisibility(View.VISIBLE);
                        radioone.setTextSize(TypedValue.COMPLEX_UNIT_PX, red1);
                        radiotwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, red2);
                        inittimeSubjectData(cid, start1, end1);
                        itemonClick = TAG_ONClick_TIME;
                        break;
                }
            }
        });

    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {

        // Entries were created with x equal to the list index, so the cast recovers the tapped
        // term's position in acadelist.
        int index = (int) e.getX();
        if (itemonClick == TAG_ONClick){
            // Both modes update the header and the stored term.
            initsubjectData(cid, acadelist.get(index).getStart(), acadelist.get(index).getEnd());
            indexs(index);
        }else if (itemonClick == TAG_ONClick_TIME){
            inittimeSubjectData(cid, acadelist.get(index).getStart(), acadelist.get(index).getEnd());
            indexs(index);
        }


    }

    /**
     * Stores the tapped term's bounds so later radio switches and searches use it. Here the
     * average is shown without the "分" suffix that initData appends.
     */
    public void indexs(int i) {
        start1 = acadelist.get(i).getStart();
        end1 = acadelist.get(i).getEnd();
        text_performance.setText(acadelist.get(i).getAvg());
        ranking.setText(acadelist.get(i).getGrade() + acadelist.get(i).getTerm() + "·全校" + acadelist.get(i).getRank() + "名");
    }

    /**
     * Deselecting a point leaves the current term and list unchanged.
     */
    @Override
    public void onNothingSelected() {

    }
}
