package com.dalsarex.welvenia_student.mvp.main.view;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.CustomXAxisRenderer;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.Organizatiinbean;
import com.dalsarex.welvenia_student.mvp.main.Model.OrganizationalDataWeek;
import com.dalsarex.welvenia_student.mvp.main.Model.SomStatementData;
import com.dalsarex.welvenia_student.mvp.main.Model.SomStatementItemData;
import com.dalsarex.welvenia_student.mvp.main.adapter.CustomMeetingAdapter;
import com.dalsarex.welvenia_student.mvp.main.bean.SweekOrtainbean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 周报
 */
public class SomWeekFragment extends Fragment {

    @BindView(2131493104)
    RadioButton bar_chart_staff_0;
    @BindView(2131495365)
    LinearLayout layout_som_week_1;
    @BindView(2131495366)
    LinearLayout layout_som_week_2;
    @BindView(2131495367)
    LinearLayout layout_som_week_3;
    @BindView(2131495368)
    LinearLayout layout_som_week_4;
    @BindView(2131493090)
    BarChart mBarChart;
    @BindView(2131495540)
    LineChart mLineChart;
    @BindView(2131496694)
    RadioButton radioButton_meeting_1;
    @BindView(2131496695)
    RadioButton radioButton_meeting_2;
    @BindView(2131496696)
    RadioGroup radio_group_career;
    @BindView(2131496697)
    RadioGroup radio_group_cob_web;
    @BindView(2131496698)
    RadioGroup radio_group_cob_web_abnormal;
    @BindView(2131496706)
    RadioGroup radio_group_som_week_supervision;
    @BindView(2131496708)
    RadioGroup radio_group_student_1;
    @BindView(2131497775)
    TextView self_growth_id;
    @BindView(2131497853)
    LinearLayout som_week_career_development_points;
    @BindView(2131497854)
    LinearLayout som_week_cobweb;
    @BindView(2131497858)
    LinearLayout som_week_facultyrating;
    @BindView(2131497859)
    LinearLayout som_week_footview;
    @BindView(2131497860)
    LinearLayout som_week_functions;
    @BindView(2131497868)
    LinearLayout som_week_rewardss;
    @BindView(2131497874)
    LinearLayout som_week_since_abnormal;
    @BindView(2131497883)
    LinearLayout som_week_teacher;
    @BindView(2131498130)
    TextView text_facultyation;
    @BindView(2131498612)
    TextView tvDormHouse;
    @BindView(2131498862)
    TextView tvSiesta;
    @BindView(2131499799)
    TextView tv_more_metting;

    private Gson gson;
    private String startTime;// 开始时间
    private String endtime;// 结束时间

    int weekteacherstudentfunction = 2 ;// 1教师 2学生 3职能
    int punishments  =1;
    int typestaff  =2;

    private CustomMeetingAdapter remarkAdapter;
    private List<SomStatementItemData> reportListDataList;

    int typeredblack = 1;
    private int typeteachertopthress = 0;
    int typequantitative  =1 ;
    private int typelvzhijiandu = 2 ;
    private int typeContrastive  =2;
    /**
     * Shows or hides the report sections for the current mode (1 teacher, 2 student, 3 functional
     * department) and resets the chart type flags for that mode. Every branch falls through to
     * updateDataByType, so the flags must be set before that final call.
     */
    private void showLayoutType(){

        if (weekteacherstudentfunction ==  1){  // 教师
            layout_som_week_1.setVisibility(View.VISIBLE);
            layout_som_week_2.setVisibility(View.VISIBLE);
            layout_som_week_3.setVisibility(View.VISIBLE);
            layout_som_week_4.setVisibility(View.VISIBLE);
            som_week_since_abnormal.setVisibility(View.VISIBLE);//任务完成情况

            self_growth_id.setText("教师自我成长");
            som_week_cobweb.setVisibility(View.VISIBLE);//自我成长 蜘蛛网
            som_week_career_development_points.setVisibility(View.VISIBLE);//自我成长 履职得分排名
            som_week_rewardss.setVisibility(View.VISIBLE);//自我成长 表彰奖励
            som_week_facultyrating.setVisibility(View.VISIBLE);//教师考核
            text_facultyation.setText("教职工评比");
            bar_chart_staff_0.setVisibility(View.VISIBLE);//教师考核
            som_week_footview.setVisibility(View.VISIBLE);//老师周报最后角标

            SomWeekAttendance(startTime,endtime);
            som_week_functions.setVisibility(View.GONE);

            // These flags are reset before the loaders below run, so every teacher load starts
            // from the same chart selection whatever was picked earlier.
            typeContrastive  =2;
            typelvzhijiandu = 2  ;
            typeredblack = 1;
            typestaff = 2 ;
            punishments=2;
            typeteachertopthress = 0;
            PersonnelSomWeek(startTime,endtime);// 人员评比

            // Checking these radio buttons here keeps the selected tab matching the data the calls
            // below request.
            radio_group_cob_web.check(R.id.bar_group_cob_web_task);
            tvDormHouse.setSelected(true);
            tvSiesta.setSelected(false);
            setWeekplan(typeredblack,startTime,endtime);
            radio_group_som_week_supervision.check(R.id.bar_group_som_week_supervision_2);//履职积分排名
            radio_group_cob_web_abnormal.check(R.id.bar_group_cob_web_task_abnormal);//任务完成情况
            getWebTaskTeacher(startTime,endtime);//任务完成情况
            radio_group_career.check(R.id.bar_chart_career_points_1);
            radio_group_student_1.check(R.id.bar_chart_staff_0);
            setWeekshowSinceAbnormal(startTime,endtime);
            setzhiyeweidu(startTime,endtime);
            setWeekSomAppraisal(startTime,endtime);//教师考评
        }else if (weekteacherstudentfunction ==  2) {// 学生
            // Only the flags are reset for students. Section visibility is left as the layout
            // defines it, apart from hiding the functional block.
            typeredblack  =1;
            typelvzhijiandu  = 1;
            typeContrastive  =1;
            typestaff  =1;
            typequantitative  =1 ;
            typeteachertopthress = 0;

            som_week_functions.setVisibility(View.GONE);

        }else if (weekteacherstudentfunction ==  3) {// 职能
            som_week_teacher.setVisibility(View.GONE);//教师
            layout_som_week_1.setVisibility(View.GONE);
            layout_som_week_2.setVisibility(View.GONE);
            layout_som_week_3.setVisibility(View.GONE);
            layout_som_week_4.setVisibility(View.GONE);
            som_week_since_abnormal.setVisibility(View.GONE);//任务完成情况

            self_growth_id.setText("教师自我成长");
            som_week_cobweb.setVisibility(View.GONE);//自我成长 蜘蛛网
            som_week_career_development_points.setVisibility(View.GONE);//自我成长 履职得分排名
            som_week_rewardss.setVisibility(View.GONE);//自我成长 表彰奖励
            som_week_facultyrating.setVisibility(View.GONE);//教师考核
            text_facultyation.setText("教职工评比");

            som_week_footview.setVisibility(View.GONE);//老师周报最后角标
            som_week_functions.setVisibility(View.VISIBLE);//职能部门自我成长

        }
        // Runs for every mode, including values outside 1 to 3, after the branch-specific flags
        // are in place.
        updateDataByType(startTime,endtime);
    }

    /**
     * 考核统计
     * @param startTime
     * @param endTime
     */
    public void setExamine(String startTime,String endTime){
        // The report is requested as the first page of at most 5 items for the given range.
        Map<String, Object> params = new HashMap<>();
        params.put("start", startTime);
        params.put("end",endTime);
        params.put("page",1);
        params.put("size",5);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_APPROVE, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                SomStatementData statementData = gson.fromJson(result,SomStatementData.class);
                // A null data list leaves the line chart as it was. No redraw happens.
                if (statementData.getData() != null){
                    setDataLinNew(statementData);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Each item name is expected as "label value", with an optional "单" suffix on the value. For
     * example, "周一 12单" gives the label "周一" and the point 12.0.
     */
    private  void  setDataLinNew(SomStatementData data){
        List<SomStatementItemData> datalist = data.getData();
        // An empty list returns early, so the chart keeps its previous contents.
        if (datalist.size() == 0){
            return;
        }
        List<Float> listx = new ArrayList<>();
        List<String> listy = new ArrayList<>();
        for (int i =0; i < datalist.size();i++){
            String listx_s = datalist.get(i).getName();
            String[] arr = listx_s.split(" ");
            listy.add(arr[0]);
            // A name without a space adds a label but no point. A second token that is not numeric
            // after removing "单" throws NumberFormatException.
            if (arr.length > 1)
                listx.add(Float.parseFloat(arr[1].replace("单","")));
        }
        mLineChart.getDescription().setEnabled(false);//是否展示描述
        List<Entry> values = new ArrayList<>();

        // Points use their list index as x, so IndexAxisValueFormatter maps x = i back to the i-th
        // label.
        for (int i = 0; i < listx.size(); i++) {
            Entry entry = new Entry(i, listx.get(i));
            values.add(entry);
        }

        LineDataSet set1;

        set1 = new LineDataSet(values, "");
        set1.setDrawFilled(true);
        set1.setFillColor(Color.parseColor("#00CCFF"));
        set1.setColor(Color.parseColor("#00CCFF"));
        set1.setCircleRadius(4f);
        set1.setCircleHoleRadius(0f);
        set1.setLineWidth(2);
        set1.setCircleColor(Color.parseColor("#00CCFF"));
        set1.setValueTextColor(Color.parseColor("#00CCFF"));
        set1.enableDashedLine(0,0,0);
        mLineChart.getDescription().setEnabled(false);//是否展示描述
        mLineChart.setDrawGridBackground(false);//是否展示网格线
        mLineChart.setExtraRightOffset(30);


        XAxis xAxis = mLineChart.getXAxis();
        // The custom renderer is built from the chart's own viewport, axis and left transformer,
        // so it must be installed after the chart exists and before drawing.
        mLineChart.setXAxisRenderer(new CustomXAxisRenderer(mLineChart.getViewPortHandler(), mLineChart.getXAxis(), mLineChart.getTransformer(YAxis.AxisDependency.LEFT)));
        ArrayList<String> xValues = new ArrayList<>();
        for (int i=0;i<listy.size();i++){
            xValues.add(listy.get(i));
        }
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValues));

        xAxis.setTextSize(10f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);//是否绘制刻度
        xAxis.setLabelCount(5,false);
        // Granularity 1 keeps one label per integer index, which avoids repeated or fractional
        // labels.
        xAxis.setGranularity(1f);//横坐标间距
        xAxis.setGranularityEnabled(true);

        xAxis.setAxisLineColor(Color.WHITE);

        YAxis yAxis = mLineChart.getAxisLeft();
        yAxis.setAxisLineColor(Color.parseColor("#00000000"));
        yAxis.setTextColor(Color.parseColor("#ffffff"));
        yAxis.setLabelCount(5,false);
        // The left axis starts at 0, so counts are never drawn below zero.
        yAxis.setAxisMinimum(0f);

        YAxis rightAxis = mLineChart.getAxisRight();
        rightAxis.setAxisMaximum(100f);
        // The right axis is disabled, so its maximum of 100 only applies to that hidden axis.
        rightAxis.setEnabled(false);

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data2 = new LineData(dataSets);


        mLineChart.setDragEnabled(true);// 是否可以拖动
        mLineChart.setPinchZoom(false);
        mLineChart.setMaxVisibleValueCount(60);//设置显示label最大个数
        mLineChart.setScaleEnabled(false);// 是否可以缩放

        mLineChart.setDragEnabled(true);// 是否可以拖动
        mLineChart.setHighlightPerDragEnabled(true);// 能否拖动高亮线(数据点与坐标的提示线)
        mLineChart.setDrawGridBackground(false);// 是否显示表格颜色
        mLineChart.setBorderColor(Color.WHITE); // 表格的的边框颜色

        Legend l = mLineChart.getLegend();
        l.setDrawInside(false);
        l.setFormSize(0f);
        // The horizontal zoom shows roughly 4 labels at a time. For example, 8 labels give a ratio
        // of 2.0 and half the points fit on screen. Fewer than 4 labels give a ratio below 1.
        float ratio = (xValues.size()/4f);
        // Dragging stays enabled while scaling is off, so the user can pan through the zoomed
        // range but cannot change the zoom.
        mLineChart.zoom(ratio,1f,0f,0f);//chart.zoom(x轴的缩放比例，纵轴缩放比例，0f,0f);

        mLineChart.setExtraBottomOffset(10);

        mLineChart.animateX(750);

        //为图表加载数据
        mLineChart.setData(data2);

        mLineChart.invalidate();
    }

    /**
     * 组织
     * @param startTime
     * @param endTime
     */

    public void setorganizational(String startTime,String endTime){
        Map<String, Object> params = new HashMap<>();
        params.put("start", startTime);
        params.put("end",endTime);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_ORGANIZATION_WEEK, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                OrganizationalDataWeek statementData = gson.fromJson(result,OrganizationalDataWeek.class);
                // A null data object leaves the bar chart unchanged.
                if (statementData.getData() != null){
                    Organizatiinbean data = statementData.getData();
                    updataOrtainweek(data);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * 组织统计
     * @param organizatiinbeans
     */
    public void updataOrtainweek(Organizatiinbean  organizatiinbeans){
        // Builds three fixed bars, in the order news, notices and rules, from the three counts in
        // the bean.
        ArrayList<BarEntry> values = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        List<SweekOrtainbean> listnews = new ArrayList<>();
        int newsnum = organizatiinbeans.getNewsnum();
        int notifynum  =organizatiinbeans.getNotifynum();
        int rulesnum = organizatiinbeans.getRulesnum();
        for (int i = 0; i < 3; i++) {
           if (i == 0){
               SweekOrtainbean sweekOrtainbean = new SweekOrtainbean();
               sweekOrtainbean.setNums(newsnum);
               sweekOrtainbean.setName("要闻快讯");
               listnews.add(sweekOrtainbean);
           }else if (i == 1){
               SweekOrtainbean sweekOrtainbean = new SweekOrtainbean();
               sweekOrtainbean.setNums(notifynum);
               sweekOrtainbean.setName("通知公告");
               listnews.add(sweekOrtainbean);
           }else if (i == 2){
               SweekOrtainbean sweekOrtainbean = new SweekOrtainbean();
               sweekOrtainbean.setNums(rulesnum);
               sweekOrtainbean.setName("制度颁布");
               listnews.add(sweekOrtainbean);
           }
        }
        // Index 0 gets a blank label because the bars start at x = 1. Labels 1 to 3 then line up
        // with bars 1 to 3.
        labels.add("");
        for (int i = 0; i < listnews.size(); i++) {
            labels.add(listnews.get(i).getName());
            // Bar x runs from 1 to 3, matching the non-blank labels above. Axis minimum 0 leaves
            // an empty slot on the left.
            BarEntry entry = new BarEntry(i + 1,listnews.get(i).getNums());
            values.add(entry);
        }
        BarDataSet set1;
        set1 = new BarDataSet(values, "");
        set1.setColors(new int[]{getResources().getColor(R.color.main_color)});
        // The value text is coloured with the trans_parent resource, and the formatter below
        // truncates values to whole numbers. For example, 3.0 becomes "3".
        set1.setValueTextColor(getResources().getColor(R.color.trans_parent));
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int posi=(int)value;
                return posi+"";
            }
        });
        BarData data = new BarData(set1);
        // A bar width of 0.6 on unit spacing leaves a 0.4 gap between bars.
        data.setBarWidth(0.6f);

        mBarChart.getDescription().setEnabled(false);//是否展示描述
        mBarChart.setDrawGridBackground(false);//是否展示网格线和刻度
        mBarChart.setDrawBarShadow(false);//背景阴影
        mBarChart.setPinchZoom(false);//双指缩放
        mBarChart.setMaxVisibleValueCount(5);//设置显示label最大个数
        // Touch is off, so the bar chart is static. There is no drag, zoom or highlight.
        mBarChart.setTouchEnabled(false);//是否可以触摸
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.BLACK);
        // The label count equals the number of bars (3). The blank label at 0 comes from the axis
        // minimum.
        xAxis.setLabelCount(values.size());//设置显示label最大个数
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);//是否绘制刻度
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));

        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setSpaceTop(20f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setLabelCount(5,false);

        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);//设置false则右侧纵坐标消失
        //图例不显示
        Legend l = mBarChart.getLegend();
        l.setDrawInside(false);
        l.setFormSize(0f);

        mBarChart.setScaleEnabled(false);

        mBarChart.setFitBars(true);

        mBarChart.setExtraBottomOffset(10);
        mBarChart.setExtraRightOffset(10);
        mBarChart.animateY(700);
        mBarChart.setData(data);
        mBarChart.invalidate();
    }

    /**
     * 会议纪要
     * @param startTime
     * @param endTime
     */
    public void setMetting(String startTime,String endTime){
        // Requests the first page of up to 5 meetings. The "more" link leads to the full list.
        Map<String, Object> params = new HashMap<>();
        params.put("start", startTime);
        params.put("end",endTime);
        params.put("page",1);
        params.put("size",5);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_MEETING, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                // Texts and the "more" link are reset on every response, so an earlier result
                // never stays on screen.
                radioButton_meeting_1.setText("会议通知0份");
                radioButton_meeting_2.setText("会议纪要0份");
                tv_more_metting.setVisibility(View.VISIBLE);
                SomStatementData statementData = gson.fromJson(result,SomStatementData.class);
                if (statementData.getData() != null){
                    reportListDataList= statementData.getData();

                    List<SomStatementItemData> list = statementData.getData();
                    int size = list.size();
                    // List element 0 feeds the first button and element 1 the second. Lists of any
                    // other size keep the "0份" defaults.
                    if(StringUtils.isNotNull(list)){

                        if(size == 1){//如果只有一个会议通知或者会议纪要
                            SomStatementItemData itemData1 = list.get(0);
                            if(StringUtils.isNotNull(itemData1)){
                                radioButton_meeting_1.setText(StringUtils.valueStr(itemData1.getName()));
                                // The "more" link is hidden when fewer than 5 meetings came back.
                                if(itemData1.getMeeting().size()<5 ){
                                    tv_more_metting.setVisibility(View.GONE);
                                }
                                try {
                                    // All non-digits are stripped from the name to read the total
                                    // count. For example, "会议通知7份" gives "7", and 7 is above 5, so
                                    // the link stays visible.
                                    Pattern pattern = Pattern.compile("[^0-9]");
                                    Matcher matcher = pattern.matcher(StringUtils.valueStr(itemData1.getName()));
                                    String num1 = matcher.replaceAll("");
                                    num1 = num1.trim();
                                    Log.d("====num==",num1);


                                    // A name with no digits leaves an empty string, and parseInt
                                    // throws. The catch keeps whatever visibility the size check
                                    // set.
                                    if(Integer.parseInt(num1) <= 5){
                                        tv_more_metting.setVisibility(View.GONE);
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }else if(size == 2) {//两个类型都有
                            SomStatementItemData itemData1 = list.get(0);
                            if(StringUtils.isNotNull(itemData1)){
                                radioButton_meeting_1.setText(StringUtils.valueStr(itemData1.getName()));
                            }
                            SomStatementItemData itemData2 = list.get(1);
                            if(StringUtils.isNotNull(itemData2)){
                                radioButton_meeting_2.setText(StringUtils.valueStr(itemData2.getName()));
                            }
                            // The link is hidden only when both groups have fewer than 5 meetings.
                            if(itemData1.getMeeting().size()<5 && itemData2.getMeeting().size()<5 ){
                                tv_more_metting.setVisibility(View.GONE);
                            }

                            try {
                                Pattern pattern = Pattern.compile("[^0-9]");
                                Matcher matcher = pattern.matcher(StringUtils.valueStr(itemData1.getName()));
                                String num1 = matcher.replaceAll("");
                                num1 = num1.trim();
                                Log.d("====num1==",num1);

                                Pattern pattern2 = Pattern.compile("[^0-9]");
                                Matcher matcher2 = pattern2.matcher(StringUtils.valueStr(itemData2.getName()));
                                String num2 = matcher2.replaceAll("");
                                num2 = num2.trim();
                                Log.d("====num2==",num2);

                                // Both parsed totals must be at most 5 to hide the link. One
                                // failed parse skips this check entirely.
                                if(Integer.parseInt(num1) <= 5 && Integer.parseInt(num2) <= 5 ){
                                    tv_more_metting.setVisibility(View.GONE);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    }
                    // The adapter always shows the first group's meetings. An empty list clears it
                    // and hides the link.
                    if(list != null && list.size() > 0){
                        remarkAdapter.setData(list.get(0).getMeeting());
                    }else {
                        remarkAdapter.setData(new ArrayList<>());
                        tv_more_metting.setVisibility(View.GONE);
                    }
                    remarkAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    // 更多会议
    @OnClick({R.id.tv_more_metting})
    public void onMoreMettingClick(){
        // The more-meetings screen receives the same range this fragment loaded, under the keys
        // "startTime" and "endTime".
        Intent intent = new Intent(getActivity(), MoreMettingActivity.class);
        intent.putExtra("startTime",startTime);
        intent.putExtra("endTime",endtime);
        startActivity(intent);
    }
}
