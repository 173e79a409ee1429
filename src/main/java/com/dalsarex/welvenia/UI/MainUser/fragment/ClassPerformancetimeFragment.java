/*
 * Shows one student's results per term as a two-series line chart, with a list below that holds
 * either per-subject results or per-exam results for one chosen term. onCreateView binds the
 * views, reads the user id and wires the search box and the radio tabs. It then calls initData,
 * which fetches the term list, draws the chart, fills the headline from the first term and loads
 * that term's subjects. The start and end fields hold the current term range and are shared by the
 * chart-tap handler, the tab switch and the search box. The itemonClick field records which tab is
 * active, and so decides what a chart tap reloads.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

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
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.MainUser.AcademicData;
import com.dalsarex.welvenia.Model.MainUser.AcademicDataList;
import com.dalsarex.welvenia.Model.MainUser.TeacherSubjectData;
import com.dalsarex.welvenia.Model.MainUser.TeacherSubjectDataList;
import com.dalsarex.welvenia.Model.MainUser.TeacherTimeData;
import com.dalsarex.welvenia.Model.MainUser.TeacherTimeDataList;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.activity.ClassReportActivity;
import com.dalsarex.welvenia.UI.MainUser.adapter.PerformTimeAdapter;
import com.dalsarex.welvenia.UI.MainUser.adapter.SubjectAdapter;
import com.dalsarex.welvenia.Utils.CustomXAxisRenderer;
import com.dalsarex.welvenia.Utils.MyItemDecoration;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.Radio;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.SImageText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
    LineChart mLineChartOne; //坐标图
    @BindView(R.id.radgoup_rp)
    RadioGroup radgoup_rp;
    @BindView(R.id.rp_radbu_one)
    Radio radioone;
    @BindView(R.id.rp_radbu_two)
    Radio radiotwo;
    @BindView(R.id.ed_per)
    EditText ed_per;  //搜索获取焦点
    @BindView(R.id.recyvler_xueqi)
    RecyclerView recyvler_xueqi; //显示各个学期与具体的科目

    private String userid;
    private String start;
    private String end;
    /**
     * Holds "TAG_ONClick" while the subject tab is active and "TAG_ONClick_TIME" while the exam
     * tab is active; onValueSelected branches on it, and initView rewrites it on every tab change.
     */
    private String itemonClick = "TAG_ONClick";
    private View rootView;
    /**
     * Term list from the first request, in chart order: entry x value i maps to acadelist.get(i),
     * so this list must not be replaced without redrawing the chart.
     */
    private List<AcademicDataList> acadelist;
    private List<TeacherSubjectDataList> teachersublsit;
    /**
     * Current search text for the exam request; null means no "search" key is sent.
     */
    private String schar;

    /**
     * Stores the type id and user id in the arguments bundle, so they survive fragment re-creation
     * and onCreateView can read them back.
     */
    public static ClassPerformancetimeFragment newFragment(String typeid , String userid) {
        ClassPerformancetimeFragment fragment = new ClassPerformancetimeFragment();
        Bundle b = new Bundle();
        b.putString("typeId", typeid);
        b.putString("userid", userid);

        fragment.setArguments(b);
        return fragment;
    }

    /**
     * 班级表现成绩测验
     */
    public static ClassPerformancetimeFragment newFragment(String typeid) {
        ClassPerformancetimeFragment fragment = new ClassPerformancetimeFragment();
        Bundle b = new Bundle();
        b.putString("typeId", typeid);

        fragment.setArguments(b);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates only once and then reuses the same view tree if the fragment's view is created
        // again; binding still runs each time so the fields point at the current views.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_class_performancetime, container, false);
        }
        ButterKnife.bind(this, rootView);
        // Focusable in touch mode is needed before requestFocus can take effect on a touch device.
        ed_per.setFocusable(true);
        ed_per.setFocusableInTouchMode(true);
        ed_per.requestFocus();

        ed_per.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both branches refetch exams on every keystroke; clearing the box resets schar to
                // null, so the next request carries no search filter. For example, typing "ma"
                // sends two requests, with search "m" and then "ma".
                if (s.length() <= 0) {
                    schar = null;
                    // Uses the fragment's term range, not the start parameter of onTextChanged,
                    // which is why the outer instance is named explicitly.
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
        // "nodata" is the sentinel for a missing user id; the request methods that check for it
        // send "0" in its place.
        userid = getArguments().getString("userid", "nodata");
        // initView must run before initData so the tab listener is attached before any data
        // arrives.
        initView();
        initData();
        return rootView;
    }

    /**
     * Loads the list of terms, which drives both the chart and the first subject list.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<String, Object>();
        if (userid != null) {
            // A user id of "nodata" is sent as "0"; any other value is sent unchanged.
            map.put("userid", "nodata".equals(userid) ? "0" : userid);
        }
        ToolsUtil.needLogicIsLoginForPost(this.getActivity(), "https://api.example:32070/app/student/ach/result", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // The response JSON is parsed into AcademicData, and its data list becomes the
                // term list that the chart and tap handler index into.
                AcademicData acade = gson.fromJson(returnStr, AcademicData.class);
                acadelist = acade.getData();
                // The chart is drawn before the empty check; setDataLinNew adds no data sets when
                // the list is empty.
                setDataLinNew(acadelist);
                // With no terms there is no range to select, so the headline and the subject list
                // are left as they are.
                if (acadelist.isEmpty()) {
                    return;
                }
                // The first term becomes the current range, which the tab switch and the search
                // box later reuse.
                start = acadelist.get(0).getStart();
                end = acadelist.get(0).getEnd();
                text_performance.setText(acadelist.get(0).getAvg2());
                // The ranking text joins grade, term, the literal "·全校", the rank and "名", with no
                // separators between grade and term.
                ranking.setText(acadelist.get(0).getGrade() + acadelist.get(0).getTerm() + "·全校" + acadelist.get(0).getRank() + "名");
                initsubjectData(acadelist.get(0).getStart(), acadelist.get(0).getEnd());
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Fetches per-subject results for one term range and shows them in the shared RecyclerView,
     * replacing any adapter already there.
     */
    private void initsubjectData(String start, String end) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (userid != null) {
            map.put("userid", "nodata".equals(userid) ? "0" : userid);
        }
        map.put("start", start);
        map.put("end", end);
        ToolsUtil.needLogicIsLoginForPost(this.getActivity(), "https://api.example:32070/app/student/ach/result/course", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                TeacherSubjectData teachersubject = gson.fromJson(returnStr, TeacherSubjectData.class);
                teachersublsit = teachersubject.getData();
                SubjectAdapter subjectAdapter = new SubjectAdapter(getActivity(), teachersublsit);
                MyItemDecoration dividerItemDecoration = new MyItemDecoration(getActivity(), 0);
                // Each call builds a new divider from the xia1 drawable and adds it to the
                // RecyclerView.
                dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.xia1));
                dividerItemDecoration.setOrientation(LinearLayout.VERTICAL);
                recyvler_xueqi.addItemDecoration(dividerItemDecoration);
                recyvler_xueqi.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyvler_xueqi.setAdapter(subjectAdapter);
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Fetches per-exam results for the given range, adding the current search text when there is
     * one, and shows them in the same RecyclerView as the subject list.
     */
    private void inittimeSubjectData(String start, String end) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (userid != null) {
            // Unlike the other two requests, the id goes in unchanged here, so "nodata" is sent as
            // it is.
            map.put("userid", userid);
        }
        map.put("start", start);
        map.put("end", end);

        if (schar != null) {
            map.put("search", schar);
        }


        ToolsUtil.needLogicIsLoginForPost(this.getActivity(), "https://api.example:32070/app/student/ach/result/exam", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                TeacherTimeData teachertimesubject = gson.fromJson(returnStr, TeacherTimeData.class);
                // Declared final so the row click listener can capture it.
                final List<TeacherTimeDataList> teachertimedata = teachertimesubject.getData();
                PerformTimeAdapter subjecttimeAdapter = new PerformTimeAdapter(getActivity(), teachertimedata);
                recyvler_xueqi.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyvler_xueqi.setAdapter(subjecttimeAdapter);

                // A row tap opens ClassReportActivity with the full exam list (cast to
                // Serializable), the type flag "1" and the user id, with "nodata" sent as "0".
                subjecttimeAdapter.setOnCLickLinstenter(new PerformTimeAdapter.OnCLickLinstenter() {
                    @Override
                    public void onCLick(int position) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("TeacherTimeDataListstudent", (Serializable) teachertimedata);
                        bundle.putString("typeli", "1");
                        bundle.putString("userid", "nodata".equals(userid) ? "0" : userid);
                        NewIntentUtil.ParamtoNewActivity(ClassPerformancetimeFragment.this.getActivity(), ClassReportActivity.class, bundle);
                    }
                });

            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    //根据后台的数据设置统计图
    private void setDataLinNew(List<AcademicDataList> mData) {
        mLineChartOne.getDescription().setEnabled(false);
        List<Entry> schoolEntries = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            String dd = mData.get(i).getAvg2();
            // Each getAvg2 and getAvg value must parse as a float, or parseFloat throws
            // NumberFormatException.
            float d = Float.parseFloat(dd);
            schoolEntries.add(new Entry(i, d));
        }
        List<Entry> classEntries = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            float d = Float.parseFloat(mData.get(i).getAvg());
            classEntries.add(new Entry(i, d));
        }
        // An empty list skips all data-set and axis setup, so nothing is plotted.
        if (mData.size() != 0) {
            LineDataSet schoolSet = new LineDataSet(schoolEntries, "");
            schoolSet.setColor(Color.parseColor("#00CCFF")); // 折线的颜色
            schoolSet.setCircleRadius(4f);
            schoolSet.setCircleHoleRadius(0f);
            schoolSet.setLineWidth(2f); // 设置自定义线宽
            schoolSet.setCircleColor(Color.parseColor("#00CCFF"));
            // Zero dash and gap lengths keep the line drawn solid.
            schoolSet.enableDashedLine(0f, 0f, 0f); // 设置形状null
            schoolSet.setValueTextColor(Color.parseColor("#00CCFF"));
            LineDataSet classSet = new LineDataSet(classEntries, "");
            classSet.setColor(Color.parseColor("#FFC600")); // 折线的颜色
            classSet.setCircleRadius(4f);
            classSet.setCircleHoleRadius(0f);
            classSet.setLineWidth(2f);
            classSet.setCircleColor(Color.parseColor("#FFC600"));
            classSet.enableDashedLine(0f, 0f, 0f);
            classSet.setValueTextColor(Color.parseColor("#FFC600"));

            mLineChartOne.getDescription().setEnabled(false);
            mLineChartOne.setDrawGridBackground(false);
            XAxis xAxis = mLineChartOne.getXAxis();

            //用于绘制x轴的标签文字
            mLineChartOne.setXAxisRenderer(new CustomXAxisRenderer(mLineChartOne.getViewPortHandler(), mLineChartOne.getXAxis(),
                    mLineChartOne.getTransformer(YAxis.AxisDependency.LEFT)));

            // Labels are prefixed with the index and split over two lines. For example, index 0
            // with grade G and term T gives "0G" above "T", which the custom renderer then draws.
            ArrayList<String> xValueList = new ArrayList<>();
            for (int i = 0; i < mData.size(); i++) {
                xValueList.add(i + "" + mData.get(i).getGrade() + "\n" + mData.get(i).getTerm());
            }

            xAxis.setValueFormatter(new IndexAxisValueFormatter(xValueList));
            xAxis.setTextColor(getResources().getColor(R.color.white)); //设置字体颜色
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);  //数据表的x轴坐标，设置在统计下面显示
            xAxis.setDrawGridLines(false); //设置该时候没有表格线
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawLabels(true);
            // Asks for about five labels, and granularity 1 keeps labels on whole indices so each
            // label matches one term.
            xAxis.setLabelCount(5, false);

            xAxis.setGranularity(1f);
            xAxis.setGranularityEnabled(true);
            xAxis.setAxisLineColor(Color.WHITE); //x轴线的颜色
            YAxis leftAxis = mLineChartOne.getAxisLeft();
            leftAxis.setTextColor(getResources().getColor(R.color.white));
            leftAxis.setLabelCount(5, false);

            // The y range is fixed at 0 to 100 whatever the data, so both series share one stable
            // scale.
            leftAxis.setAxisMinimum(0f); //y轴的最小值为0
            leftAxis.setAxisMaximum(100f);

            YAxis rightAxis = mLineChartOne.getAxisRight();
            // Only the left axis is shown; both data sets keep their default dependency on it.
            rightAxis.setEnabled(false);
            List<ILineDataSet> dataSetsTo = new ArrayList<>();
            dataSetsTo.add(schoolSet);
            dataSetsTo.add(classSet);
            LineData lineData = new LineData(dataSetsTo);
            // enable touch gestures
            mLineChartOne.setDragEnabled(true);
            mLineChartOne.setPinchZoom(false);
            // Value labels are drawn only while no more than 60 values are visible.
            mLineChartOne.setMaxVisibleValueCount(60);
            mLineChartOne.setScaleEnabled(false);
            mLineChartOne.setDragEnabled(true);
            mLineChartOne.setHighlightPerDragEnabled(true);
            //表格是否画背景
            mLineChartOne.setDrawGridBackground(false);
            //栅格边框的颜色
            mLineChartOne.setBorderColor(Color.WHITE);

            Legend legend = mLineChartOne.getLegend(); //设置比例图
            legend.setDrawInside(false);
            // Both data sets have empty labels, and a zero form size draws no legend markers.
            legend.setFormSize(0f);
            //放大
            float ratio = xValueList.size() / (float) 4;
            mLineChartOne.zoom(ratio, 1f, 0, 0);
            //设置图表的边框空间
            mLineChartOne.setExtraBottomOffset(10f); // 额外添加一个底部的偏移量，这样标签就不会被遮挡
            //设置动画.默认时间轴从左到右
            mLineChartOne.animateX(750);
            mLineChartOne.setData(lineData);
            mLineChartOne.invalidate();
            // Registers this fragment so that tapping a point reloads the list for that term.
            mLineChartOne.setOnChartValueSelectedListener(this);
        }
    }

    //初始化控件

    private void initView() {
        ed_per.setFocusable(true);
        ed_per.setFocusableInTouchMode(true);
        ed_per.requestFocus();

        // Both sizes are in pixels, which is why the tabs set their text size with
        // COMPLEX_UNIT_PX. The selected tab gets the dp17 size and the other tab the dp14 size.
        final int dimen = this.getResources().getDimensionPixelSize(R.dimen.dp14);
        final int dimens = this.getResources().getDimensionPixelSize(R.dimen.dp17);

        // Switching tabs reloads the list for the current start/end range and sets itemonClick so
        // that later chart taps refill the matching list.
        radgoup_rp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rp_radbu_one:
                        // The search box is visible only on the exam tab.
                        ed_per.setVisibility(View.GONE);
                        radioone.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimens);
                        radiotwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen);
                        initsubjectData(start, end);
                        itemonClick = "TAG_ONClick";
                        break;
                    case R.id.rp_radbu_two:
                        ed_per.setVisibility(View.VISIBLE);
                        radioone.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen);
                        radiotwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimens);
                        inittimeSubjectData(start, end);
                        itemonClick = "TAG_ONClick_TIME";
                        break;
                }
            }
        });
    }

    //选中数据，使其有所变化
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The entry's x value is the term index set when the chart was built. For example, a tap
        // on x = 2.0 selects acadelist.get(2).
        float x = e.getX();
        int x1 = (int) x;
        int index = x1;
        // On the subject tab, a tap reloads the subjects for the tapped term and updates the
        // headline; on the exam tab it only moves the current range and reloads exams with the
        // current search text.
        if (itemonClick == "TAG_ONClick") {
            initsubjectData(acadelist.get(index).getStart(), acadelist.get(index).getEnd());
            indexs(index);
        } else if (itemonClick == "TAG_ONClick_TIME") {
            start = acadelist.get(index).getStart();
            end = acadelist.get(index).getEnd();
            inittimeSubjectData(start, end);
        }


    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Makes the given term current: it stores its range in start and end, then shows its getAvg
     * value and its ranking line in the headline.
     */
    public void indexs(int index) {
        start = acadelist.get(index).getStart();
        end = acadelist.get(index).getEnd();
        // The index must be within acadelist, which holds when it comes from a chart entry built
        // from that same list.
        text_performance.setText(acadelist.get(index).getAvg());
        ranking.setText(acadelist.get(index).getGrade() + acadelist.get(index).getTerm() + "·全校" + acadelist.get(index).getRank() + "名");
    }
}
