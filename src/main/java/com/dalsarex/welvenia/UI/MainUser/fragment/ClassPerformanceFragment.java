/*
 * Shows a class's academic results by term: it fetches the term list, plots school and class
 * averages as two lines, and shows the selected term's average and school rank. A shared
 * RecyclerView then lists either per-course or per-exam results for that term. onCreateView wires
 * the radio group and the search box, then initData posts the term request. Its callback draws the
 * chart, stores the first term's start1/end1 range and loads the course list. Tapping a chart
 * point selects a term by its x index, and itemonClick decides which list is reloaded. start1 and
 * end1 stay null until the first term response arrives.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.content.Context;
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
import android.widget.ListView;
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
import com.github.mikephil.charting.formatter.ValueFormatter;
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
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    /**
     * Holds the adapter from the latest exam response; initdatas needs it set before it can attach
     * the row click listener.
     */
    private PerformTimeAdapter subjecttimeAdapter;
    @BindView(R.id.radgoup_rp)
    RadioGroup radgoup_rp;
    @BindView(R.id.rp_radbu_one)
    Radio radioone;
    @BindView(R.id.rp_radbu_two)
    Radio radiotwo;
    @BindView(R.id.recyvler_xueqi)
    RecyclerView recyvler_xueqi;
    private Context context;
    /**
     * Term rows in server order; index i here is also the x value of the i-th chart point, which
     * is how onValueSelected maps a tap back to a term.
     */
    private List<AcademicDataList> acadelist;
    private String typeId;
    private String cid;
    /**
     * Mode flag set by the radio group: "TAG_ONClick" means course list, "TAG_ONClick_TIME" means
     * exam list; onValueSelected compares against these exact literals.
     */
    private String itemonClick = "TAG_ONClick";
    /**
     * Date range of the currently selected term, sent as start/end with both list requests.
     */
    private String start1;
    private String end1;
    @BindView(R.id.ed_per)
    EditText ed_per;
    @BindView(R.id.list_view)
    ListView listView;

    private List<TeacherSubjectDataList> teachersublsit;
    /**
     * Current search text for the exam list, or null when the box is empty so no search parameter
     * is sent.
     */
    private String schar;

    public ClassPerformanceFragment() {
        // Required empty public constructor
    }

    /**
     * cid is stored with putSerializable but read back with getString; a String is Serializable,
     * so the same object comes back.
     */
    public static ClassPerformanceFragment newFragment(String typeId, String cid) {
        ClassPerformanceFragment fragment = new ClassPerformanceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        bundle.putSerializable("cid", cid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Reuses the inherited rootView when it already exists, so the layout is inflated only on
        // the first call.
        if(rootView==null){
            rootView = inflater.inflate(R.layout.fragment_class_performance2, container, false);
        }
        ButterKnife.bind(this, rootView);

        // Runs before context and the arguments are read; it only touches bound views, and cid,
        // start1 and end1 are read later, when a radio button changes.
        initView();
        context = getContext();
        typeId = getArguments().getString("typeId");
        // Defaults to an empty cid, which the term and exam requests send to the server as "0".
        cid = getArguments().getString("cid", "");

        ed_per.setFocusable(true);
        ed_per.setFocusableInTouchMode(true);
        ed_per.requestFocus();
        ed_per.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() <= 0) {
                    schar = null;
                    inittimeSubjectData(cid, start1, end1);
                }
                if (charSequence.length() > 0) {
                    schar = charSequence.toString();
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

    /**
     * Fetches all terms for the class, then fills the chart, the headline and the course list from
     * the first term.
     */
    private void initData() {

        Map<String, Object> map = new HashMap<>();
        if (cid.equals("")) {
            map.put("cid", "0");
        } else {
            map.put("cid", cid);
        }
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://api.campus.example:32070/app/class/ach/result", map,
                new IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {
                        AcademicData acade = gson.fromJson(returnStr, AcademicData.class);
                        acadelist = acade.getData();
                        // Called before the empty check; setDataLinNew does its own size check, so
                        // an empty list leaves the chart unset.
                        setDataLinNew(acadelist);
                        // nothing to show for the first term when there is no data
                        if (acadelist.isEmpty()) {
                            return;
                        }
                        // Index 0 becomes the default selection; its range is what later radio
                        // switches and searches use until a chart tap changes it.
                        start1 = acadelist.get(0).getStart();
                        end1 = acadelist.get(0).getEnd();
                        text_performance.setText(acadelist.get(0).getAvg() + "分");
                        ranking.setText(acadelist.get(0).getGrade() + acadelist.get(0).getTerm() + "·全校" + acadelist.get(0).getRank() + "名");
                        initsubjectData(cid, acadelist.get(0).getStart(), acadelist.get(0).getEnd());
                    }

                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void onFailure(String err) {
                        // Only this request reports failures to the user; the two list requests
                        // ignore them.
                        MyApp.getInstance().ShowToast(err);
                    }
                });


    }

    /**
     * Loads per-exam results for the given range, adding the search text when schar is set. On
     * success the list's layout manager and adapter are replaced, so earlier rows disappear.
     */
    private void inittimeSubjectData(String cid, String start, String end) {
        Map<String, Object> map1 = new HashMap<>();
        if (cid.equals("")) {
            map1.put("cid", "0");
        } else {
            map1.put("cid", cid);
        }
        map1.put("start", start);
        map1.put("end", end);
        if (schar != null) {
            map1.put("search", schar);
        }
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://api.campus.example:32070/app/class/ach/result/exam", map1,
                new IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {
                        TeacherTimeData teachertimesubject = gson.fromJson(returnStr, TeacherTimeData.class);
                        List<TeacherTimeDataList> teachertimedata = teachertimesubject.getData();
                        // A new adapter is built for each response, so initdatas must run after
                        // this assignment for the click listener to land on the adapter now shown.
                        subjecttimeAdapter = new PerformTimeAdapter(getActivity(), teachertimedata);
                        recyvler_xueqi.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyvler_xueqi.setAdapter(subjecttimeAdapter);
                        initdatas(teachertimedata);
                    }

                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void onFailure(String err) {

                    }
                });
    }

    private void initdatas(final List<TeacherTimeDataList> teachertimedata) {
        // Any row tap opens ClassReportActivity with the whole exam list and start1; the tapped
        // position is not passed on.
        subjecttimeAdapter.setOnCLickLinstenter(new PerformTimeAdapter.OnCLickLinstenter() {
            @Override
            public void onCLick(int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("TeacherTimeDataList", (Serializable) teachertimedata);
                bundle.putSerializable("starttime", start1);
                NewIntentUtil.ParamtoNewActivity(getActivity(), ClassReportActivity.class,bundle);
            }
        });

    }



    /**
     * Loads per-course results for the range. It uses the same RecyclerView as the exam list, so
     * whichever response arrives last decides what is shown.
     */
    private void initsubjectData(String cid, String start, String end) {
        Map<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        map.put("start", start);
        map.put("end", end);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://api.campus.example:32070/app/class/ach/result/course", map,
                new IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {
                        TeacherSubjectData teachersubject = gson.fromJson(returnStr, TeacherSubjectData.class);
                        teachersublsit = teachersubject.getData();
                        SubjectAdapter bsubjectAdapter = new SubjectAdapter(getActivity(), teachersublsit);
                        // A divider decoration is added with each response, on top of any already
                        // on the view.
                        MyItemDecoration dividerItemDecoration = new MyItemDecoration(getActivity(), 0);
                        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.xia1));
                        dividerItemDecoration.setOrientation(LinearLayoutManager.VERTICAL);
                        recyvler_xueqi.addItemDecoration(dividerItemDecoration);
                        recyvler_xueqi.setLayoutManager(new LinearLayoutManager(context));
                        recyvler_xueqi.setAdapter(bsubjectAdapter);
                    }

                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void onFailure(String err) {

                    }
                });
    }


    /**
     * Builds two line series from the term list: avg2 for the school line and avg for the class
     * line. Each point's x is the term index.
     */
    private void setDataLinNew(List<AcademicDataList> mData) {
        // no description text
        mLineChartOne.getDescription().setEnabled(false);

        List<Entry> schoolEntries = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            String dd = mData.get(i).getAvg2();
            // The string must be numeric, or the BigDecimal constructor throws
            // NumberFormatException. Rounding is half-up to one decimal, so "87.65" becomes 87.7
            // and "87.64" becomes 87.6.
            BigDecimal bigDecimal = new BigDecimal(dd);
            double num = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            schoolEntries.add(new Entry(i, (float) num));
        }
        List<Entry> classEntries = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            String dd = mData.get(i).getAvg();
            BigDecimal bigDecimal = new BigDecimal(dd);
            double numclass = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            classEntries.add(new Entry(i, (float) numclass));
        }
        // Skips all chart setup when there are no terms, so the chart keeps whatever state it had.
        if (mData.size() != 0) {

            LineDataSet schoolSet = new LineDataSet(schoolEntries, "");
            schoolSet.setColor(Color.parseColor("#00CCFF"));
            schoolSet.setCircleRadius(4f);
            schoolSet.setCircleHoleRadius(0f);
            schoolSet.setLineWidth(2f);
            schoolSet.setCircleColor(Color.parseColor("#00CCFF"));
            schoolSet.setValueTextColor(Color.parseColor("#00CCFF"));
            // Zero dash and space lengths, so the line still draws solid.
            schoolSet.enableDashedLine(0f, 0f, 0f);
            schoolSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Shows the already-rounded value as-is, e.g. 87.7 is shown as "87.7".
                    return String.valueOf(value);
                }
            });

            LineDataSet classSet = new LineDataSet(classEntries, "");
            classSet.setColor(Color.parseColor("#FFC600"));
            classSet.setCircleRadius(4f);
            classSet.setCircleHoleRadius(0f);
            classSet.setLineWidth(2f);
            classSet.setCircleColor(Color.parseColor("#FFC600"));
            classSet.enableDashedLine(0f, 0f, 0f);
            classSet.setValueTextColor(Color.parseColor("#FFC600"));
            classSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.valueOf(value);
                }
            });

            mLineChartOne.getDescription().setEnabled(false);
            mLineChartOne.setDrawGridBackground(false);

            XAxis xAxis = mLineChartOne.getXAxis();
            // Swaps in a custom renderer for the x-axis labels, built on the chart's own viewport
            // and left-axis transformer.
            mLineChartOne.setXAxisRenderer(new CustomXAxisRenderer(mLineChartOne.getViewPortHandler(), mLineChartOne.getXAxis(), mLineChartOne.getTransformer(YAxis.AxisDependency.LEFT)));
            ArrayList<String> xValueList = new ArrayList<>();
            for (int i = 0; i < mData.size(); i++) {
                // Each label is term followed by grade; IndexAxisValueFormatter maps x = i to the
                // i-th label.
                xValueList.add(mData.get(i).getTerm() + mData.get(i).getGrade() + "");
            }
            xAxis.setValueFormatter(new IndexAxisValueFormatter(xValueList));
            xAxis.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawLabels(true);
            xAxis.setLabelCount(5, false);
            xAxis.setTextSize(10f);
            // Granularity 1 keeps labels on whole indices, so no label falls between two terms.
            xAxis.setGranularity(1f);
            xAxis.setGranularityEnabled(true);
            xAxis.setAxisLineColor(Color.WHITE);

            YAxis leftAxis = mLineChartOne.getAxisLeft();
            leftAxis.setTextColor(getResources().getColor(R.color.white));
            leftAxis.setLabelCount(5, false);
            // The y range is fixed at 0 to 100 whatever the data; values outside it are drawn
            // beyond the visible area.
            leftAxis.setAxisMinimum(0f);
            leftAxis.setAxisMaximum(100f);

            //Y轴右边
            YAxis rightAxis = mLineChartOne.getAxisRight();
            rightAxis.setEnabled(false);

            List<ILineDataSet> dataSetsTo = new ArrayList<>();
            dataSetsTo.add(schoolSet);
            dataSetsTo.add(classSet);
            LineData lineData = new LineData(dataSetsTo);
            mLineChartOne.setDragEnabled(true);// 是否可以拖拽

            mLineChartOne.setPinchZoom(false);//这行代码决定图表的横坐标和纵坐标缩放比例是否一致
            mLineChartOne.setMaxVisibleValueCount(60);
            mLineChartOne.setScaleEnabled(true);
            mLineChartOne.setDragEnabled(true);
            mLineChartOne.setHighlightPerDragEnabled(true);
            mLineChartOne.setDrawGridBackground(false);
            mLineChartOne.setBorderColor(Color.WHITE);

            //图例不显示
            Legend legend = mLineChartOne.getLegend();
            legend.setDrawInside(false);
            // A form size of zero, together with the empty data set labels, leaves the legend with
            // nothing to draw.
            legend.setFormSize(0.f); // set the size of the legend forms/shapes
            // 默认显示4个
            float ratio = xValueList.size() / (float) (4);
            // 支持 X轴缩放
            mLineChartOne.fitScreen();
            mLineChartOne.zoom(ratio, 1f, 0f, 0f);

            mLineChartOne.setExtraBottomOffset(10f);
            mLineChartOne.animateX(750);//数据显示动画
            // 设置数据
            mLineChartOne.setData(lineData);
            mLineChartOne.invalidate();
            // Registers this fragment so that taps on points reach onValueSelected.
            mLineChartOne.setOnChartValueSelectedListener(this);
        }
    }

    private void initView() {
        ed_per.setFocusable(true);
        ed_per.setFocusableInTouchMode(true);
        ed_per.requestFocus();
        // The checked button uses the larger dp17 size and the other the dp14 size.
        final int dimen = getResources().getDimensionPixelSize(R.dimen.dp14);
        final int dimens = getResources().getDimensionPixelSize(R.dimen.dp17);
        radgoup_rp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    // Course mode hides the search box, since searching applies only to the exam
                    // request.
                    case R.id.rp_radbu_one:
                        ed_per.setVisibility(View.GONE);
                        radioone.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimens);
                        radiotwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen);
                        itemonClick = "TAG_ONClick";
                        initsubjectData(cid, start1, end1);
                        break;
                    case R.id.rp_radbu_two:
                        ed_per.setVisibility(View.VISIBLE);
                        radioone.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen);
                        radiotwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimens);
                        // The request is asynchronous, so setting the mode after it still takes
                        // effect before any chart tap is handled.
                        inittimeSubjectData(cid, start1, end1);
                        itemonClick = "TAG_ONClick_TIME";
                        break;
                }
            }
        });


    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The entry x is the term index set in setDataLinNew, so truncating the float gives the
        // acadelist position.
        float x = e.getX();
        int x1 = (int) x;
        int index = x1;
        if (itemonClick == "TAG_ONClick") {
            // In course mode a tap also moves the headline and start1/end1 to the tapped term
            // through indexs.
            initsubjectData(cid, acadelist.get(index).getStart(), acadelist.get(index).getEnd());
            indexs(index);
        } else if (itemonClick == "TAG_ONClick_TIME") {
            // In exam mode only the list reloads; start1/end1 keep the previous term, so a later
            // search uses that older range.
            inittimeSubjectData(cid, acadelist.get(index).getStart(), acadelist.get(index).getEnd());
        }
    }

    @Override
    public void onNothingSelected() {
    }

    /**
     * Makes the term at index the current selection. For example, avg "85.3" shows as "85.3分", and
     * the rank line joins grade, term, "·全校", rank and "名".
     */
    public void indexs(int index) {
        start1 = acadelist.get(index).getStart();
        end1 = acadelist.get(index).getEnd();
        text_performance.setText(acadelist.get(index).getAvg() + "分");
        ranking.setText(acadelist.get(index).getGrade() + acadelist.get(index).getTerm() + "·全校" + acadelist.get(index).getRank() + "名");
    }


}
