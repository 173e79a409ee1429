/*
 * Shows a student's performance per term. initData posts for the term list, draws it as a two-line
 * chart, fills the score and rank header from the first term, and then loads that term's
 * per-subject rows. A radio group switches the shared RecyclerView between subject rows and period
 * rows, and the period rows are filtered by the search box. Tapping a chart point reloads the
 * active mode for that term and moves the header. start1 and end1 hold the current term's bounds
 * and are read by every loader, so they stay null until the first term list arrives.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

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
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.dalsarex.welvenia_student.Model.MainUser.AcademicData;
import com.dalsarex.welvenia_student.Model.MainUser.AcademicDataList;
import com.dalsarex.welvenia_student.Model.MainUser.TeacherSubjectData;
import com.dalsarex.welvenia_student.Model.MainUser.TeacherSubjectDataList;
import com.dalsarex.welvenia_student.Model.MainUser.TeacherTimeData;
import com.dalsarex.welvenia_student.Model.MainUser.TeacherTimeDataList;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.view.ClassReportActivity;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.PerformTimeAdapter;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.SubjectAdapter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * Implements OnChartValueSelectedListener so that taps on chart points come back through
 * onValueSelected.
 */
public class ClassPerformanceFragment extends ViewPagerFragment implements OnChartValueSelectedListener {

    @BindView(R.id.text_performance)
    TextView text_performance;   //成绩

    @BindView(R.id.ranking)
    TextView ranking; //排名

    @BindView(R.id.class_smt)
    SImageText class_smt; //班级

    @BindView(R.id.whole_school_smt)
    SImageText whole_school_smt; //全校

    /**
     * Two-line chart of the term averages; the x of each point is its index into acadelist.
     */
    @BindView(R.id.line_Chart_one)
    LineChart mLineChartOne;

    @BindView(R.id.radgoup_rp)
    RadioGroup radgoup_rp;

    @BindView(R.id.rp_radbu_one)
    Radio radioone;
    @BindView(R.id.rp_radbu_two)
    Radio radiotwo;

    /**
     * Shared by both modes; each load swaps in its own adapter and layout manager.
     */
    @BindView(R.id.recyvler_xueqi)
    RecyclerView recyvler_xueqi;

    /**
     * Search box, shown only in period mode; its text becomes schar.
     */
    @BindView(R.id.ed_per)
    EditText ed_per;

    @BindView(R.id.list_view)
    ListView listView;



    /**
     * start1 and end1 bound the term shown in the header and are sent by the period and subject
     * loaders. schar is the search text, or null when the box is empty, in which case the search
     * key is left out of the request.
     */
    private String  start1,end1,schar;

    /**
     * Mode tag set by the radio group: TAG_ONClick for subject rows (the default) and
     * TAG_ONClick_TIME for period rows. onValueSelected picks its loader by this tag.
     */
    private String itemonClick="TAG_ONClick";

    /**
     * Term rows from initData in chart order, so row i is the point at x = i.
     */
    private List<AcademicDataList> acadelist;

    private List<TeacherSubjectDataList> teachersublsit;

    private String typeId;
    private Context  context;
    private String cid;

    //时间段适配器
    private PerformTimeAdapter  subjecttimeAdapter;
    /**
     * Stores both ids as arguments. cid goes in through putSerializable but is a String, so
     * getString in onCreateView reads it back.
     */
    public static ClassPerformanceFragment newFragment(String typeId,String cid){
        ClassPerformanceFragment fragment = new ClassPerformanceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId",typeId);
        bundle.putSerializable("cid",cid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept when the view is recreated, so inflation happens once, while binding,
        // listener setup and the first load run on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_class_performance2, container, false);
        }
        ButterKnife.bind(this, rootView);
        initView();
        context=getContext();
        typeId=getArguments().getString("typeId");
        // A missing cid falls back to the empty string, which initData and inittimeSubjectData
        // send as "0".
        cid=getArguments().getString("cid","");
        ed_per.setFocusable(true);
        ed_per.setFocusableInTouchMode(true);
        ed_per.requestFocus();

        ed_per.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke reloads the time list that shows the search box; clearing the
                // field drops the search.
                int leng=s.length();   //获取当前的长度
                if(s.length()<=0){
                    schar=null;
                    inittimeSubjectData(cid,start1,end1);
                }
                if(s.length()>0){
                    schar=s.toString();
                    inittimeSubjectData(cid,start1,end1);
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
     * Loads the term list and draws the chart. It then seeds start1, end1 and the header from the
     * first term and chains initsubjectData for that term. An empty list leaves all of these
     * unset.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        // An empty cid is sent as "0".
        if(cid.equals("")){
            map.put("cid","0");
        }else{
            map.put("cid",cid);
        }
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.RESPONS_STUDENT_TEACHER_GRADE, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                // Parses the response with the inherited gson. The chart is drawn before the empty
                // check, and setDataLinNew returns early when there are no rows.
                AcademicData enity = gson.fromJson(data, AcademicData.class);
                acadelist = enity.getData();
                setDataLinNew(acadelist);
                if (acadelist.isEmpty()) {
                    return;
                }
                start1=acadelist.get(0).getStart();
                end1=acadelist.get(0).getEnd();
                // Header shows the average with 分, then grade, term, 全校 and the rank with 名. For
                // example, an avg of 85.5 shows as 85.5分, and a rank of 3 ends the line with
                // ·全校3名.
                text_performance.setText(acadelist.get(0).getAvg()+"分");
                ranking.setText(acadelist.get(0).getGrade()+acadelist.get(0).getTerm()+"·全校"+acadelist.get(0).getRank()+"名");
                initsubjectData(cid,acadelist.get(0).getStart(),acadelist.get(0).getEnd());
            }
            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String message) {
                // This request reports its failure as a toast; the period and subject loaders
                // leave onFailure empty.
                MyApp.getInstance().ShowToast(message);
            }
        });
    }
    /** 按时间段加载成绩，可带搜索关键字 */
    private void inittimeSubjectData(String cid,String start,String end){
        // Same cid mapping as initData.
        Map<String, Object> map=new HashMap<>();
        if(cid.equals("")){
            map.put("cid","0");
        }else{
            map.put("cid",cid);
        }
        map.put("start",start);
        map.put("end",end);
        // search is only sent while the search box holds text.
        if(schar!=null){
            map.put("search",schar);
        }
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.RESPONS_STUDENT_TEACHER_TIME_GRADE, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                // Each response builds a fresh adapter and layout manager, which replaces the list
                // the RecyclerView showed before. It then wires the row click.
                TeacherTimeData enity = gson.fromJson(data, TeacherTimeData.class);
                 List<TeacherTimeDataList> teachertimedata = enity.getData();
                subjecttimeAdapter = new PerformTimeAdapter(getActivity(),teachertimedata);
                recyvler_xueqi.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyvler_xueqi.setAdapter(subjecttimeAdapter);
                initdatas(teachertimedata);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }
   /**
    * Row taps open ClassReportActivity with the whole period list and start1. The listener
    * captures this response's list, and each later response attaches its own listener.
    */
   private  void initdatas(List<TeacherTimeDataList> teachertimedata){
              subjecttimeAdapter.setOnCLickLinstenter(new PerformTimeAdapter.OnCLickLinstenter() {
                  @Override
                  public void onCLick(int Posi) {
                      Bundle bundle=new Bundle();
                      bundle.putSerializable("TeacherTimeDataList", (Serializable) teachertimedata);
                      bundle.putSerializable("starttime",start1);
                      NewIntentUtil.ParamtoNewActivity(getActivity(),ClassReportActivity.class,bundle);
                  }
              });
   }

    /**
     * 按科目加载成绩
     */
    private void initsubjectData(String cid,String start,String end) {
        Map<String, Object> map=new HashMap<>();
        map.put("cid",cid);
        map.put("start",start);
        map.put("end",end);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.RESPONS_STUDENT_TEACHER_COURSE, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                // Subject rows replace the period rows in the shared RecyclerView, with the xia1
                // drawable as the row divider.
                TeacherSubjectData enity = gson.fromJson(data, TeacherSubjectData.class);
                teachersublsit = enity.getData();
                //初始化Adapter
                SubjectAdapter mAdapter = new SubjectAdapter(getActivity(),teachersublsit);
                MyItemDecoration myDecoration = new MyItemDecoration(getActivity(),0);
                myDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.xia1));  //分割线
                myDecoration.setOrientation(MyItemDecoration.VERTICAL);
                recyvler_xueqi.addItemDecoration(myDecoration);
                recyvler_xueqi.setLayoutManager(new LinearLayoutManager(context));
                recyvler_xueqi.setAdapter(mAdapter);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String message) {

            }
        });

    }


    /**
     * Builds two lines from the term rows, one point per term at x = index. set1 comes from
     * getAvg2 and set2 from getAvg, and each value is rounded to one decimal.
     */
    private void setDataLinNew(List<AcademicDataList> registerEnitys) {
        mLineChartOne.getDescription().setEnabled(false);
        List<Entry> values1 = new ArrayList<>();
        for (int i = 0; i < registerEnitys.size(); i++) {
            String data=registerEnitys.get(i).getAvg2();
            // A string that is not a decimal number makes the BigDecimal constructor throw, which
            // stops the chart build. Example: "78.25" rounds half up to 78.3, and "78.24" rounds
            // to 78.2.
            BigDecimal b = new BigDecimal(data);
            double decimal = b.setScale(1,BigDecimal.ROUND_HALF_UP).doubleValue();//保留一位小数
            values1.add(new Entry(i, (float) (decimal)));
        }
        List<Entry> values2 = new ArrayList<>();
        for (int i = 0; i <registerEnitys.size(); i++) {
            String data=registerEnitys.get(i).getAvg();
            BigDecimal b = new BigDecimal(data);
            double decimal = b.setScale(1,BigDecimal.ROUND_HALF_UP).doubleValue();//保留一位小数
            values2.add(new Entry(i, (float) (decimal)));
        }

        // With no rows, only the description setting has been applied, so any earlier chart data
        // stays on screen.
        if (registerEnitys.size() == 0) {
            return;
        }
        LineDataSet set1, set2;  //每个Set是一条线
        set1 = new LineDataSet(values1, "");
        set1.setColor(Color.parseColor("#00CCFF"));
        set1.setCircleRadius(4f);
        set1.setCircleHoleRadius(0f);
        set1.setLineWidth(2f);
        set1.setCircleColor(Color.parseColor("#00CCFF"));
        set1.setValueTextColor(Color.parseColor("#00CCFF"));
        // draw dashed line
        set1.enableDashedLine(0f, 0f, 0f);
        // Point labels print the float as it is, e.g. 78.3.
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf(value);
            }
        });


        set2 = new LineDataSet(values2, "");
        set2.setColor(Color.parseColor("#FFC600"));
        set2.setCircleRadius(4f);
        set2.setCircleHoleRadius(0f);
        set2.setLineWidth(2f);
        set2.setCircleColor(Color.parseColor("#FFC600"));
        set2.enableDashedLine(0f, 0f, 0f);
        set2.setValueTextColor(Color.parseColor("#FFC600"));
        set2.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf(value);
            }
        });

        /**这里是x轴坐标的*/
        mLineChartOne.getDescription().setEnabled(false);
        mLineChartOne.setDrawGridBackground(false);
        XAxis xAxis = mLineChartOne.getXAxis();
        mLineChartOne.setXAxisRenderer(new CustomXAxisRenderer(
                mLineChartOne.getViewPortHandler(), mLineChartOne.getXAxis(),
                mLineChartOne.getTransformer(
                        YAxis.AxisDependency.LEFT)));
        //自定义X轴标签
        ArrayList<String> xValues = new ArrayList<String>();
        // Label i is the term followed by the grade, and IndexAxisValueFormatter returns
        // xValues[i] for x = i. Granularity 1 below keeps labels on whole indices, so labels are
        // not repeated and none fall between terms.
        for (int i = 0; i < registerEnitys.size(); i++) {
            xValues.add(registerEnitys.get(i).getTerm()+registerEnitys.get(i).getGrade());  //x轴第一类数据
        }
        ValueFormatter formatter = new IndexAxisValueFormatter(xValues);
        xAxis.setValueFormatter(formatter);
        xAxis.setTextColor((ContextCompat.getColor(getActivity(), R.color.white)));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setLabelCount(5, false); // 底部X参数轴
        xAxis.setTextSize(10);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setAxisLineColor(Color.WHITE);
        // 设置y轴
        YAxis leftAxis = mLineChartOne.getAxisLeft();
        leftAxis.setTextColor(getResources().getColor(R.color.white));
        leftAxis.setLabelCount(5, false); // Y轴左边坐标
        // The y range is fixed at 0 to 100 whatever the data.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(100);
        mLineChartOne.getAxisRight().setEnabled(false);
        List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(set1); // add the datasets
        dataSets.add(set2);

        // create a data object with the datasets
        LineData data = new LineData(dataSets);
        mLineChartOne.setDragEnabled(true);// 是否可以拖拽
        mLineChartOne.setPinchZoom(false);
        mLineChartOne.setMaxVisibleValueCount(60);// 最多显示条数据
        mLineChartOne.setScaleEnabled(true);// 是否可以缩放
        mLineChartOne.setDragEnabled(true);// 是否可以拖拽
        mLineChartOne.setHighlightPerDragEnabled(true);// 拖拽时是否高亮
        mLineChartOne.setDrawGridBackground(false);//设置是否显示表格背景颜色(false)
        mLineChartOne.setBorderColor(Color.WHITE);

        /** 这里是指标题列表 */
        Legend l = mLineChartOne.getLegend();
        l.setDrawInside(false);
        l.setFormSize(0f);
      //个数的适配
        float contion=xValues.size()/4f;
        mLineChartOne.fitScreen();
        mLineChartOne.zoom(contion,1,0,0);

        mLineChartOne.setExtraBottomOffset(10);
        mLineChartOne.animateX(750);
        // Data is set after all configuration, and invalidate then redraws. Registering the
        // listener lets taps reach onValueSelected.
        mLineChartOne.setData(data);
        mLineChartOne.invalidate();
        mLineChartOne.setOnChartValueSelectedListener(this);
    }

    /**
     * Sets up the mode switch. The chosen tab gets the dp17 text size and the other tab gets dp14.
     * cid, start1 and end1 are read when a tab is picked, so values assigned later in onCreateView
     * are seen.
     */
    private void initView() {
        ed_per.setFocusable(true);
        ed_per.setFocusableInTouchMode(true);
        ed_per.requestFocus();

        final int  dimen = getResources().getDimensionPixelSize(R.dimen.dp14);
        final int  dimens = getResources().getDimensionPixelSize(R.dimen.dp17);

        radgoup_rp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int ris = group.getCheckedRadioButtonId();
                switch (ris) {
                    // Subject mode hides the search box, sets the tag and reloads the subject rows
                    // for the current term.
                    case R.id.rp_radbu_one:
                        ed_per.setVisibility(View.GONE);
                        radioone.setTextSize(TypedValue.COMPLEX_UNIT_PX,dimens);
                        radiotwo.setTextSize(TypedValue.COMPLEX_UNIT_PX,dimen);
                         itemonClick="TAG_ONClick";
                         initsubjectData(cid,start1,end1);
                        break;
                    case R.id.rp_radbu_two:
                        // Period mode shows the search box, whose text inittimeSubjectData sends
                        // as search.
                        ed_per.setVisibility(View.VISIBLE);
                        radioone.setTextSize(TypedValue.COMPLEX_UNIT_PX,dimen);
                        radiotwo.setTextSize(TypedValue.COMPLEX_UNIT_PX,dimens);
                        //按时间段加载
                        inittimeSubjectData(cid,start1,end1);
                        itemonClick="TAG_ONClick_TIME";
                        break;

                        default:
                            break;
                }
            }
        });

    }
    /**
     * Called when a value has been selected inside the chart.
     *
     * @param e The selected Entry
     * @param h The corresponding highlight object that contains information
     *          about the highlighted position such as dataSetIndex, ...
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Entries were built with x = term index, so the cast gives the acadelist index for a tap
        // on either line.
        int  xs=(int)e.getX();   //点击折点点，回去的下标
        // The tag decides which loader reloads for the tapped term, and both branches then call
        // indexs.
        if(itemonClick=="TAG_ONClick"){
            initsubjectData(cid,acadelist.get(xs).getStart(),acadelist.get(xs).getEnd());
            indexs(xs);
        }else if(itemonClick=="TAG_ONClick_TIME"){
            inittimeSubjectData(cid,acadelist.get(xs).getStart(),acadelist.get(xs).getEnd());
            // Both modes move the shown term and its summary, so start1 and end1 follow the tap.
            indexs(xs);
        }
    }
    @Override
    public void onNothingSelected() {

    }

    /**
     * Makes term xs current. Its bounds feed later mode switches and searches, and the header
     * shows its average and rank. xs must be a valid acadelist index.
     */
    public void indexs(int xs){
        start1=acadelist.get(xs).getStart();
        end1=acadelist.get(xs).getEnd();
        text_performance.setText(acadelist.get(xs).getAvg()+"分");
        ranking.setText(acadelist.get(xs).getGrade()+acadelist.get(xs).getTerm()+"·全校"+acadelist.get(xs).getRank()+"名");
    }
}
