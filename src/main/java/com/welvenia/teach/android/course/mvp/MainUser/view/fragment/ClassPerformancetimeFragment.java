/*
 * Shows a student's results per school term as a line chart of two score series, with a list below
 * that switches between subjects and exams. onCreateView inflates and binds the views, then
 * initData posts for the term list, draws the chart from it, and uses the first term's start and
 * end to fill the headline text and load the subject list. The start1 and end1 fields hold the
 * current term range: tapping a chart point moves them to that term, the radio group picks which
 * list request to send, and typing in the search box resends the exam request. itemonClick records
 * the active list mode so chart taps reload the matching list.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.fragment;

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
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**  时间段的成绩   */
public class ClassPerformancetimeFragment extends ViewPagerFragment implements OnChartValueSelectedListener {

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
    /**
     * Term results from the last initData response; chart point x = j stands for acadelist.get(j),
     * and onValueSelected and indexs index into it, so it must be loaded before a point can be
     * tapped.
     */
    private List<AcademicDataList>acadelist;
    /**
     * Kept so a second onCreateView on the same instance reuses the inflated layout instead of
     * inflating it again.
     */
    private View rootView;
    public ClassPerformancetimeFragment() {
        // Required empty public constructor
    }


    /**
     * Puts typeId and userid into the arguments bundle; onCreateView reads userid back from it.
     */
    public static ClassPerformancetimeFragment newFragment(String typeId, String userid) {
        ClassPerformancetimeFragment fragment = new ClassPerformancetimeFragment();
        Bundle b = new Bundle();
        b.putString("typeId", typeId);
        b.putString("userid", userid);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Omits userid, so onCreateView reads the default "nodata" instead.
     */
    public static ClassPerformancetimeFragment newFragment(String typeId){
        ClassPerformancetimeFragment fragment = new ClassPerformancetimeFragment();
        Bundle b = new Bundle();
        b.putString("typeId", typeId);
        fragment.setArguments(b);
        return fragment;
    }
    /**
     * Holds the arguments' userid or the "nodata" default; getArguments must be non-null, which
     * both newFragment factories ensure.
     */
    private String userid;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_class_performancetime, container, false);
        }
        // Binding runs on every call, so the view fields point at rootView even when the layout
        // was reused.
        ButterKnife.bind(this, rootView);
        ed_per.setFocusable(true);
        ed_per.setFocusableInTouchMode(true);
        ed_per.requestFocus();
     // s is the whole current text, not just the change, so schar always holds the full search
     // string.
     ed_per.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
             s.length();
        if (s.length() > 0) {
                         schar = s.toString();
                         // Every non-empty edit sends a new request for the current term range.
                         // Clearing the box drops the search and reloads the list unfiltered.
                         inittimeSubjectData(start1, end1);
             } else {
                         schar = null;
                         inittimeSubjectData(start1, end1);
             }
             }

         @Override
         public void afterTextChanged(Editable s) {

         }
     });
        // Read before initData, which sends it with the term request.
        userid=getArguments().getString("userid","nodata");
        initView();
        initData();
        return rootView;
    }

    /** 学期选择 */
    private void initData() {
        Map<String, Object> initmap = new HashMap<>();
        // This request sends the userid passed in the arguments, or "0" when none was given.
        if (userid != null) {
            initmap.put("userid", "nodata".equals(userid) ? "0" : userid);
        }
        // In the callback, login receives the response text, onFailure shows its message as a
        // toast, and noLogin does nothing.
        ToolsUtil.needLogicIsLoginForPost(getActivity(),HttpUrlUtil.RESPONS_STUDENT_ACH_RESULT, initmap, new IsLoginCallback() {
            @Override
            public void login(String resp) {
                // Parsed with the inherited gson; the list becomes the shared acadelist that later
                // chart taps index into.
                AcademicData academicdata = gson.fromJson(resp, AcademicData.class);
                acadelist = academicdata.getData();
                /** 绘制成绩折线 */
                setDataLinNew(acadelist);
                // The chart is drawn before this check; on an empty list start1 and end1 stay
                // unset, otherwise the first term (index 0) becomes the selected range.
                if (acadelist.isEmpty()) {
                    return;
                }
                start1 = acadelist.get(0).getStart();
                end1 = acadelist.get(0).getEnd();
                text_performance.setText(acadelist.get(0).getAvg2());
                ranking.setText(acadelist.get(0).getGrade() + acadelist.get(0).getTerm() + "·" + "全校" + acadelist.get(0).getRank() + "名");
                // Subjects are the first list shown, matching itemonClick's initial value.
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

    /** 课程 */
    private List<TeacherSubjectDataList>teachersublsit;
    /**
     * Loads the subject list for a term range and installs a new SubjectAdapter in the shared
     * RecyclerView, replacing whichever list mode was shown.
     */
    private void initsubjectData(String start, String end) {
        Map<String, Object> initmap = new HashMap<>();
        // As in initData, "0" is sent only when no userid was given.
        if (userid != null) {
            initmap.put("userid", "nodata".equals(userid) ? "0" : userid);
        }
        initmap.put("start", start);
        initmap.put("end", end);
        ToolsUtil.needLogicIsLoginForPost(getActivity(),HttpUrlUtil.RESPONS_STUDENT_SCOURSE, initmap, new IsLoginCallback() {
            @Override
            public void login(String resp) {
                TeacherSubjectData teachersubdata = gson.fromJson(resp, TeacherSubjectData.class);
                teachersublsit = teachersubdata.getData();
                SubjectAdapter subjectAdapter = new SubjectAdapter(getActivity(), teachersublsit);
                final MyItemDecoration mDivider = new MyItemDecoration(getActivity(), 0);
                mDivider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.xia1));
                mDivider.setOrientation(MyItemDecoration.VERTICAL);
                recyvler_xueqi.addItemDecoration(mDivider);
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
     * start1 and end1 are the term range used by the radio buttons and the search box; initData
     * sets them to the first term and indexs to a tapped term.
     */
    private String start1;
    private String end1;
    /**
     * Current search text, or null when the box is empty so no search key is sent.
     */
    private String schar;
    /** 时间段*/
    private void inittimeSubjectData(String start, String end) {
        Map<String, Object> initmap = new HashMap<>();
        if (userid != null) {
            // The exam request sends userid as it is, even "nodata", and it adds the search text
            // once any has been typed.
            initmap.put("userid", userid);
        }
        initmap.put("start", start);
        initmap.put("end", end);
        if(schar!=null){
            initmap.put("search", schar);
        }
        // The response replaces the list with a PerformTimeAdapter over the exam entries, in the
        // same RecyclerView the subject list uses.
        ToolsUtil.needLogicIsLoginForPost(getActivity(),HttpUrlUtil.RESPONS_STUDENT_EXAM, initmap, new IsLoginCallback() {
            @Override
            public void login(String resp) {
                TeacherTimeData teachertimedata = gson.fromJson(resp, TeacherTimeData.class);
                // Kept as a raw, effectively final local so the click listener below can capture
                // it.
                List teachertimedata_list = teachertimedata.getData();
                PerformTimeAdapter performTimeAdapter = new PerformTimeAdapter(getActivity(), teachertimedata_list);
                recyvler_xueqi.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyvler_xueqi.setAdapter(performTimeAdapter);
                performTimeAdapter.setOnCLickLinstenter(new PerformTimeAdapter.OnCLickLinstenter() {
                    @Override
                    public void onCLick(int position) {
                        Bundle bundle = new Bundle();
                        // The cast succeeds only if the list gson produced is Serializable at
                        // runtime; otherwise it throws ClassCastException.
                        bundle.putSerializable("TeacherTimeDataListstudent", (Serializable) teachertimedata_list);
                        bundle.putString("typeli", "1");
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
    /**  成绩波动 */
    private void setDataLinNew(List<AcademicDataList> acadelist) {
        // Builds two series over the same x indexes, getAvg2 and getAvg per term, each parsed with
        // Float.parseFloat, so a non-numeric value throws NumberFormatException.
        mLineChartOne.getDescription().setEnabled(false);
        List<Entry> yVals=new ArrayList<>();
        float val1 = 0;
        for (int j = 0; j < acadelist.size(); j++) {
            val1=Float.parseFloat(acadelist.get(j).getAvg2());
            // x is the list index j, which onValueSelected casts back to pick the term; the third
            // term, for example, sits at x = 2.
            yVals.add(new Entry(j, val1));
        }
        List<Entry> yValsavg=new ArrayList<>();
        float val2 = 0;
        for (int i = 0; i < acadelist.size(); i++) {
            val2=Float.parseFloat(acadelist.get(i).getAvg());
            yValsavg.add(new Entry(i, val2));
        }
        // With no terms nothing is configured or set, so the chart keeps whatever it showed
        // before.
        if(acadelist.size()==0){
            return;
        }
        // Empty labels plus the zero legend form size below leave the legend with no visible
        // entries.
        LineDataSet lineDataSet1 = new LineDataSet(yVals, "");
        lineDataSet1.setColor(Color.parseColor("#00CCFF"));
        lineDataSet1.setCircleRadius(4.0f);
        lineDataSet1.setCircleHoleRadius(0f);
        lineDataSet1.setLineWidth(2.0f);
        lineDataSet1.setCircleColor(Color.parseColor("#00CCFF"));
        lineDataSet1.enableDashedLine(0f, 0f, 0f);
        lineDataSet1.setValueTextColor(Color.parseColor("#00CCFF"));

        LineDataSet lineDataSet2 = new LineDataSet(yValsavg, "");
        lineDataSet2.setColor(Color.parseColor("#FFC600"));
        lineDataSet2.setCircleRadius(4.0f);
        lineDataSet2.setCircleHoleRadius(0f);
        lineDataSet2.setLineWidth(2.0f);
        lineDataSet2.setCircleColor(Color.parseColor("#FFC600"));
        lineDataSet2.enableDashedLine(0f, 0f, 0f);
        lineDataSet2.setValueTextColor(Color.parseColor("#FFC600"));

        mLineChartOne.getDescription().setEnabled(false);
        mLineChartOne.setDrawGridBackground(false);

        XAxis xAxis = mLineChartOne.getXAxis();
        // The renderer is given the left axis transformer, and the left Y axis is the only one
        // left enabled below.
        mLineChartOne.setXAxisRenderer(new CustomXAxisRenderer(mLineChartOne.getViewPortHandler(), mLineChartOne.getXAxis(), mLineChartOne.getTransformer(YAxis.AxisDependency.LEFT)));
        List<String>detailclass=new ArrayList<>();
        for (int i = 0; i < acadelist.size(); i++) {
            // int + String concatenates, so each label starts with its index: index 1 with grade G
            // and term T gives "1G\nT".
            detailclass.add(i+acadelist.get(i).getGrade() + "\n" + acadelist.get(i).getTerm());
        }
        // The formatter looks labels up by x value, so label i lines up with point i.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(detailclass));
        xAxis.setTextColor(getResources().getColor(R.color.white));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setLabelCount(5, false);
        // Granularity 1 keeps axis labels on whole x values, the only places a term label exists.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setAxisLineColor(Color.WHITE);
        YAxis leftAxis = mLineChartOne.getAxisLeft();
        leftAxis.setTextColor(getResources().getColor(R.color.white));
        // The range is fixed at 0 to 100, so scores outside it fall outside the plotted area.
        leftAxis.setLabelCount(5, false);
        leftAxis.setAxisMinimum(0);// 设置y轴的最小值
        leftAxis.setAxisMaximum(100);// 最大值
        mLineChartOne.getAxisRight().setEnabled(false);// 隐藏右侧的Y轴
        /** 刷新数据 */
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet1);
        dataSets.add(lineDataSet2);
        LineData lineDatas = new LineData(dataSets);
        mLineChartOne.setDragEnabled(true);
        mLineChartOne.setPinchZoom(false);
        // Point values are drawn only while fewer than 60 points are visible.
        mLineChartOne.setMaxVisibleValueCount(60);
        // Scaling is off, so the only movement left is horizontal dragging of the zoomed view.
        mLineChartOne.setScaleEnabled(false);
        mLineChartOne.setDragEnabled(true);
        /** 拖动时高亮数据点 */
        mLineChartOne.setHighlightPerDragEnabled(true);
        mLineChartOne.setDrawGridBackground(false);
        mLineChartOne.setBorderColor(Color.WHITE);
        Legend l = mLineChartOne.getLegend();
        l.setDrawInside(false);
        l.setFormSize(0f);
        /** 设置一屏显示的个数  */
        int labelCount=  detailclass.size();
        // Zooms so about four terms fill the width: 8 terms give zoomX 2.0, and 4 terms give 1.0.
        float zoomX = labelCount/4f;
        mLineChartOne.zoom(zoomX, 1f, 0f, 0f);
        mLineChartOne.setExtraBottomOffset(10f);
        mLineChartOne.animateX(750);
        // The data is set after all styling; the listener makes taps call onValueSelected on this
        // fragment.
        mLineChartOne.setData(lineDatas);
        mLineChartOne.invalidate();
        mLineChartOne.setOnChartValueSelectedListener(this);

    }

    /**
     * Reads two pixel sizes and wires the radio group so the checked button gets the larger size,
     * the other the smaller, and the list reloads for the current start1/end1 range.
     */
    private void initView() {
        ed_per.setFocusable(true);
        ed_per.setFocusableInTouchMode(true);
        ed_per.requestFocus();
        final int one_px= getResources().getDimensionPixelSize(R.dimen.dp14);
        final int two_px= getResources().getDimensionPixelSize(R.dimen.dp17);
        radgoup_rp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int fiPosition=group.getCheckedRadioButtonId();
                switch (fiPosition) {
                    case R.id.rp_radbu_one:
                        ed_per.setVisibility(View.GONE);
                        // Pixel units, matching the pixel sizes read
                        // above.
                        radioone.setTextSize(TypedValue.COMPLEX_UNIT_PX, two_px);
                        radiotwo.setTextSize(TypedValue.COMPLEX_UNIT_PX,one_px);
                        initsubjectData(start1, end1);
                        // Recorded so later chart taps reload the subject list.
                        itemonClick="TAG_ONClick";
                        break;
                    case R.id.rp_radbu_two:
                        ed_per.setVisibility(View.VISIBLE);
                        radioone.setTextSize(TypedValue.COMPLEX_UNIT_PX,one_px);
                        radiotwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, two_px);
                        inittimeSubjectData(start1, end1);
                        // Later chart taps reload the exam list, keeping any search text in schar.
                        itemonClick="TAG_ONClick_TIME";
                        break;}}});
    }
    /**
     * Starts in subject mode, matching the subject list initData loads first.
     */
    private String itemonClick="TAG_ONClick";
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // setDataLinNew set x to the term's list index, so casting it back picks the same
        // acadelist entry.
        int entry= (int)e.getX();
        // The list request is sent with the tapped term's range, then indexs makes that range
        // current for the radio buttons and the search box.
        if(itemonClick=="TAG_ONClick") {
            initsubjectData(acadelist.get(entry).getStart(), acadelist.get(entry).getEnd());
            indexs(entry);
        }else if(itemonClick=="TAG_ONClick_TIME"){
            inittimeSubjectData(acadelist.get(entry).getStart(), acadelist.get(entry).getEnd());
            indexs(entry);
        }
    }
    @Override
    public void onNothingSelected() {
    }
    /**
     * Makes the term at the given index current by storing its range and updating the headline and
     * ranking text; the index must lie within acadelist.
     */
    public void indexs(int indexs) {
        start1 = acadelist.get(indexs).getStart();
        end1 = acadelist.get(indexs).getEnd();
        text_performance.setText(acadelist.get(indexs).getAvg());
        ranking.setText(acadelist.get(indexs).getGrade()+acadelist.get(indexs).getTerm()+"·"+"全校"+ acadelist.get(indexs).getRank()+"名");
    }
}
