package com.welvenia.teach.android.teachmanage.mvp.Main.fragment;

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
import com.welvenia.basic.Utils.TransFragmentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.MessageEvent;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.OrganizationalData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.OrganizationalItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomStatementData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomStatementItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.activity.MoreMettingActivity;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.CustomMeetingAdapter;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SomWeekFragment extends Fragment {

    //我的日程
    @BindView(R.id.layout_som_week_1)
    LinearLayout layout_som_week_1;
    //我的日报
    @BindView(R.id.layout_som_week_2)
    LinearLayout layout_som_week_2;
    //会议通知
    @BindView(R.id.layout_som_week_3)
    LinearLayout layout_som_week_3;
    //我的签呈
    @BindView(R.id.layout_som_week_4)
    LinearLayout layout_som_week_4;


    //人员
    @BindView(R.id.radio_group_student_1)
    RadioGroup radio_group_student_1;

    @BindView(R.id.radio_group_cob_web)
    RadioGroup radio_group_cob_web;

    @BindView(R.id.radio_group_cob_web_abnormal)
    RadioGroup radio_group_cob_web_abnormal;

    @BindView(R.id.self_growth_id)
    TextView self_growth_id;

    @BindView(R.id.mLineChart)
    LineChart mLineChart;

    @BindView(R.id.mBarChart)
    BarChart mBarChart;

    //教师自我成长
    @BindView(R.id.som_week_teacher)
    LinearLayout som_week_teacher;


    //类型
    @BindView(R.id.radio_group_som_week_supervision)
    RadioGroup radio_group_som_week_supervision;

    //条件
    @BindView(R.id.tvDormHouse)
    TextView tvDormHouse; //宿舍

    @BindView(R.id.tvSiesta)
    TextView tvSiesta;  //午休

    @BindView(R.id.radio_group_career)
    RadioGroup radio_group_career;


    @BindView(R.id.bar_chart_staff_0)
    RadioButton bar_chart_staff_0;

    @BindView(R.id.text_facultyation)
    TextView text_facultyation;

    @BindView(R.id.som_week_facultyrating)
    LinearLayout som_week_facultyrating;

    @BindView(R.id.som_week_career_development_points)
    LinearLayout som_week_career_development_points;

    //今日动态
    @BindView(R.id.som_week_cobweb)
    LinearLayout som_week_cobweb;

    @BindView(R.id.som_week_since_abnormal)
    LinearLayout som_week_since_abnormal;

    @BindView(R.id.som_week_functions)
    LinearLayout som_week_functions;

    @BindView(R.id.radioButton_meeting_1)
    RadioButton radioButton_meeting_1;

    @BindView(R.id.radioButton_meeting_2)
    RadioButton radioButton_meeting_2;

    @BindView(R.id.som_week_rewardss)
    LinearLayout som_week_rewardss;

    @BindView(R.id.tv_more_metting)
    TextView tv_more_metting;

    @BindView(R.id.som_week_footview)
    LinearLayout som_week_footview;


    private String startTime,endtime;
    private Gson gson;
    private TransFragmentUtil tf;

    int Personneltype = 2; //默认类型

    int weekteacherstudentfunction = 2;  //默认功能

    int punishments = 1;  //默认类型

    int attendancetype = 1;
    int typestaff = 2;
    int typeredblack = 1;
    private int typeteachertopthress = 0;
    int typequantitative = 1;
    private int typelvzhijiandu = 2;
    private int typeContrastive = 2;
    private List<SomStatementItemData> reportListDataList;
    SomWeekStudentFragment studentFragment;
    private CustomMeetingAdapter remarkAdapter;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(MessageEvent event) {
        String message = event.getMessage();

        // The message selects the mode: "1" is the teacher view, "2" is the student view, and
        // anything else is the functions view. Each branch sets weekteacherstudentfunction before
        // showLayoutType reads it.
        if (message.equals("2")){
            weekteacherstudentfunction = 2;
            Personneltype = 3;
            attendancetype = 3;

            som_week_teacher.setVisibility(View.GONE);

            // The student fragment is created and added only once. Later switches just show or
            // hide that same instance.
            if (studentFragment == null) {
                studentFragment = new SomWeekStudentFragment();
                tf.addFragment(R.id.somweek_student, studentFragment);
                tf.showFragment(studentFragment);
            } else {
                tf.showFragment(studentFragment);
            }
        } else if (message.equals("1")){
            weekteacherstudentfunction = 1;
            Personneltype = 2;
            attendancetype = 1;

            som_week_teacher.setVisibility(View.VISIBLE);
            // In the teacher and functions modes the student fragment is hidden only if it already
            // exists. Otherwise there is nothing to hide.
            if (studentFragment == null) {
            } else {
                tf.hideFragment(studentFragment);
            }

        }else {
            weekteacherstudentfunction = 3;
            som_week_teacher.setVisibility(View.GONE);
            if (studentFragment == null) {
            } else {
                tf.hideFragment(studentFragment);
            }

        }
        // This must run after the mode fields are set, because it reads them to decide what is
        // visible and what is loaded.
        showLayoutType();
    }

    /**
     * 功能选中切换模块
     */
    private void showLayoutType() {

        if (weekteacherstudentfunction == 1) {

            //显示教师端
            layout_som_week_1.setVisibility(View.VISIBLE);
            layout_som_week_2.setVisibility(View.VISIBLE);
            layout_som_week_3.setVisibility(View.VISIBLE);
            layout_som_week_4.setVisibility(View.VISIBLE);

            som_week_since_abnormal.setVisibility(View.VISIBLE);
            self_growth_id.setText("教师自我成长");

            som_week_cobweb.setVisibility(View.VISIBLE);
            som_week_career_development_points.setVisibility(View.VISIBLE);
            som_week_rewardss.setVisibility(View.VISIBLE);

            som_week_facultyrating.setVisibility(View.VISIBLE);
            text_facultyation.setText("教职工评比");
            bar_chart_staff_0.setVisibility(View.VISIBLE);
            som_week_footview.setVisibility(View.VISIBLE);

            // Requests are sent with the current startTime and endtime fields. If these are still
            // unset, the values sent are null.
            SomWeekAttendance(startTime,endtime);
            som_week_functions.setVisibility(View.GONE);

            //考勤
            typeContrastive  = 2;
            //检查分
            typelvzhijiandu = 2;
            //计划
            typeredblack = 1;
            //检查扣分
            typestaff = 2;
            //奖惩评比
            punishments = 2;  //默认类型
            //教职工评比
            typeteachertopthress = 0;

            PersonnelSomWeek(startTime,endtime);
            //初始化教师工作计划选中
            radio_group_cob_web.check(R.id.bar_group_cob_web_task);
            // Only one of the two condition tabs is selected at a time.
            tvDormHouse.setSelected(true);
            tvSiesta.setSelected(false);    //先清空所有
            setWeekplan(typeredblack, startTime, endtime); //教师工作计划
            //初始化只做类型选中
            radio_group_som_week_supervision.check(R.id.bar_group_som_week_supervision_2);
            //初始化今日动态选中
            radio_group_cob_web_abnormal.check(R.id.bar_group_cob_web_task_abnormal);
            getWebTaskTeacher(startTime, endtime);  //今日动态
            //初始化职业发展选中
            radio_group_career.check(R.id.bar_chart_career_points_1);
            somweekrewardList(startTime, endtime); //奖惩排行榜
            //初始化教职工
            radio_group_student_1.check(R.id.bar_chart_staff_0);
            setWeekshowSinceAbnormal(startTime, endtime); //教职工评比
            //初始化职业发展
            setzhiyeweidu(startTime, endtime);   //职业发展
            //科室
            setWeekSomAppraisal(startTime, endtime); //科室


        } else if (weekteacherstudentfunction == 2) {

            //学生考勤
            typeredblack = 1;
            typelvzhijiandu = 1;
            typeContrastive = 1;
            typestaff = 1;
            //日自习1 可选班级
            typequantitative = 1;
            //自习课点名
            typeteachertopthress = 0;

            som_week_functions.setVisibility(View.GONE);

        } else if (weekteacherstudentfunction == 3) {
            // The functions mode hides every teacher section and shows only som_week_functions.
            som_week_teacher.setVisibility(View.GONE);
            layout_som_week_1.setVisibility(View.GONE);
            layout_som_week_2.setVisibility(View.GONE);
            layout_som_week_3.setVisibility(View.GONE);
            layout_som_week_4.setVisibility(View.GONE);

            som_week_since_abnormal.setVisibility(View.GONE);
            self_growth_id.setText("教师自我成长");

            som_week_cobweb.setVisibility(View.GONE);
            som_week_career_development_points.setVisibility(View.GONE);
            som_week_rewardss.setVisibility(View.GONE);

            som_week_facultyrating.setVisibility(View.GONE);
            text_facultyation.setText("教职工评比");
            som_week_footview.setVisibility(View.GONE);

            som_week_functions.setVisibility(View.VISIBLE);

        }
        //类型切换 清空界面所有数据
        updateDataByType(startTime, endtime);
    }


    /**
     * 会议通知
     */
    public void setMetting(String start, String end) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("end", end);
        // Ask for the first page of 5 meetings. The More-button logic below relies on that size.
        map.put("page", 1);
        map.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_MEETING, map, new IsLoginCallback() {

            @Override
            public void login(String data) {

                // Reset the labels and show the More button before parsing. That way a response
                // with fewer items does not leave the previous labels in place.
                radioButton_meeting_1.setText("会议通知0份");
                radioButton_meeting_2.setText("会议纪要0份");
                tv_more_metting.setVisibility(View.VISIBLE);

                SomStatementData somStatementData = gson.fromJson(data, SomStatementData.class);
                if (somStatementData.getData() != null) {
                    // The whole response list is kept for later use by this fragment.
                    reportListDataList = somStatementData.getData();
                    List<SomStatementItemData> statementlist = somStatementData.getData();

                    int metingTeacherSize = statementlist.size();
                    // Only lists of size 1 or 2 update the radio labels. A larger list keeps the
                    // default "0份" texts.
                    if (StringUtils.isNotNull(statementlist)) {
                        if (metingTeacherSize == 1) {
                            //1个的情况
                             SomStatementItemData statementItemData = statementlist.get(0);
                                //暴力保护
                            if(StringUtils.isNotNull(statementItemData)){
                                String name = StringUtils.valueStr(statementItemData.getName());
                                radioButton_meeting_1.setText(name);
                                //控制更多按钮的显示与隐藏
                                if (statementItemData.getMeeting().size() < 5 ) {
                                    tv_more_metting.setVisibility(View.GONE);
                                }
                                //控制更多按钮的显示与隐藏 end
                                try {
                                    //匹配所有非数字
                                    //Pattern 一个正则表达式，编译成内部格式，然后应用于输入字符序列，以生成一个Matcher实例。
                                    Pattern pt = Pattern.compile("[^0-9]");
                                    //Matcher在输入字符串上解释一个模式，执行匹配操作的引擎
                                    Matcher mt = pt.matcher(StringUtils.valueStr(statementItemData.getName()));
                                    //去掉所有非数字
                                    String num = mt.replaceAll("").trim();
                                    Log.d("====num==", num);

                                    // The More button is hidden when the count read from the name
                                    // is 5 or less. An empty digit string makes parseInt throw,
                                    // and the catch leaves the visibility set by the size check
                                    // above.
                                    if (Integer.parseInt(num) <= 5) {
                                        tv_more_metting.setVisibility(View.GONE);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }


                        } else if (metingTeacherSize == 2) {

                            //2个的情况
                            SomStatementItemData statementItemData = statementlist.get(0);
                                //暴力保护
                            if(StringUtils.isNotNull(statementItemData)){
                                radioButton_meeting_1.setText(StringUtils.valueStr(statementItemData.getName()));
                            }
                            statementItemData = statementlist.get(1);
                                //暴力保护
                            if(StringUtils.isNotNull(statementItemData)){
                                radioButton_meeting_2.setText(StringUtils.valueStr(statementItemData.getName()));
                            }

                            // With two items, the button is hidden only when both lists hold fewer
                            // than 5 meetings.
                            if (statementlist.get(0).getMeeting().size() < 5 && statementlist.get(1).getMeeting().size() < 5) {
                                tv_more_metting.setVisibility(View.GONE);
                            }
                            //控制更多按钮的显示与隐藏 end
                            try {
                                //匹配所有非数字
                                //Pattern 一个正则表达式，编译成内部格式，然后应用于输入字符序列，以生成一个Matcher实例。
                                Pattern pt = Pattern.compile("[^0-9]");
                                //Matcher在输入字符串上解释一个模式，执行匹配操作的引擎
                                Matcher mt = pt.matcher(StringUtils.valueStr(statementlist.get(0).getName()));
                                //去掉所有非数字
                                String num = mt.replaceAll("").trim();
                                Log.d("====num1==", num);

                                //匹配所有非数字
                                //Pattern 一个正则表达式，编译成内部格式，然后应用于输入字符序列，以生成一个Matcher实例。
                                Pattern pt2 = Pattern.compile("[^0-9]");
                                //Matcher在输入字符串上解释一个模式，执行匹配操作的引擎
                                Matcher mt2 = pt2.matcher(StringUtils.valueStr(statementlist.get(1).getName()));
                                //去掉所有非数字
                                String num2 = mt2.replaceAll("").trim();
                                Log.d("====num2==", num2);

                                // Both counts must be 5 or less to hide the button. If either name
                                // has no digits, parseInt throws and this check is skipped.
                                if (Integer.parseInt(num) <= 5 && Integer.parseInt(num2) <= 5) {
                                    tv_more_metting.setVisibility(View.GONE);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // The adapter always shows the meetings of the first item. An empty list
                    // clears the adapter and hides the More button.
                    if (statementlist != null && statementlist.size() > 0) {
                        remarkAdapter.setData(statementlist.get(0).getMeeting());
                    } else {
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
            public void onFailure(String error_message) {

            }
        });

    }

    /**
     * 审批统计，绘制折线图
     */
    public void setExamine(String start, String end) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("end", end);
        map.put("page",1);
        map.put("size",5);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_APPROVE, map, new IsLoginCallback() {

            @Override
            public void login(String data) {

                SomStatementData academicData = gson.fromJson(data, SomStatementData.class);
                // A response without data leaves the line chart unchanged.
                if (academicData.getData() != null) {
                    setDataLinNew(academicData);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String error_message) {

            }
        });
    }

    private void setDataLinNew(SomStatementData academicData) {

        List<SomStatementItemData> academicDataData = academicData.getData();

        if (academicDataData.size() == 0) {
            return;
        }

        List<Float> frequency1 = new ArrayList<>();
        List<String> time1 = new ArrayList<>();

        // 名称形如 "标签 数量单"，空格前为X轴标签，空格后为数值
        for (int i = 0; i < academicDataData.size(); i++) {
            // Each name is expected to look like "label count单". The part before the first space
            // becomes the X label, and the part after it, with 单 removed, becomes the value. A
            // name without a space adds a label but no value, so the labels and the values can end
            // up with different lengths.
            String[] strings = academicDataData.get(i).getName().split(" ");
            time1.add(strings[0]);
            if (strings.length > 1) {
                // Float.parseFloat throws NumberFormatException when the text after the space is
                // not numeric once 单 is removed. Nothing in this method catches that.
                frequency1.add(Float.parseFloat(strings[1].replace("单","")));
            }

        }

        mLineChart.getDescription().setEnabled(false);

        List<Entry> values = new ArrayList<>();

        // Points are placed at index i. IndexAxisValueFormatter maps the same index back to xVals,
        // so a label lines up with its value only while every name produced a value.
        for (int i = 0; i < frequency1.size(); i++) {
            values.add(new Entry(i, frequency1.get(i)));
        }

        LineDataSet d = new LineDataSet(values, "");
        //填充折线下方区域
        d.setDrawFilled(true);
        d.setFillColor(Color.parseColor("#002fa7"));
        d.setColor(Color.parseColor("#002fa7"));
        d.setCircleRadius(4);
        d.setCircleHoleRadius(0);
        d.setLineWidth(2);      //折线线条宽度
        d.setCircleColor(Color.parseColor("#002fa7"));
        d.setValueTextColor(Color.parseColor("#002fa7"));

        // 唯一一条线，虚线设置
        d.enableDashedLine(0f, 0f, 0f);

        mLineChart.getDescription().setEnabled(false);
        mLineChart.setDrawGridBackground(false);
        mLineChart.setExtraRightOffset(30);

        XAxis xAxis = mLineChart.getXAxis();

        // The custom renderer draws the X labels. It uses the left axis transformer so that labels
        // follow the plotted points.
        mLineChart.setXAxisRenderer(
                new CustomXAxisRenderer(mLineChart.getViewPortHandler(), mLineChart.getXAxis(), mLineChart.getTransformer(YAxis.AxisDependency.LEFT)));
        final ArrayList<String> xVals = new ArrayList<>();

        for (int i = 0; i < time1.size(); i++) {
            xVals.add(time1.get(i));
        }
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xVals));
        //X轴设置显示位置 轴线颜色
        xAxis.setTextSize(10);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        //X轴设置显示位置
        xAxis.setDrawAxisLine(true);
        //x轴刻度
        xAxis.setDrawLabels(true); // 绘制标签  指x轴上的对应数值
        xAxis.setLabelCount(5, false);
        // A granularity of 1 keeps labels on whole indices, so no label repeats between two
        // points.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setAxisLineColor(Color.WHITE);

        //Y轴  左侧
        YAxis leftAxis = mLineChart.getAxisLeft();
        // The left axis line is transparent and its labels are white, so the Y scale is
        // effectively hidden while still setting the minimum of 0.
        leftAxis.setAxisLineColor(Color.parseColor("#00000000"));
        leftAxis.setTextColor(Color.parseColor("#ffffff"));
        leftAxis.setLabelCount(5, false);
        leftAxis.setAxisMinimum(0);

        //Y轴  右侧
        YAxis rightAxis = mLineChart.getAxisRight();
        // The right axis is disabled, so its maximum of 100 does not limit the plotted data.
        rightAxis.setAxisMaximum(100);
        rightAxis.setEnabled(false);
        //初始化集合
        List<ILineDataSet> sets = new ArrayList<>();
        sets.add(d);

        LineData cd = new LineData(sets);

        mLineChart.setDragEnabled(true);
        mLineChart.setPinchZoom(false);
        // Point values are drawn only while no more than 60 are visible.
        mLineChart.setMaxVisibleValueCount(60);
        mLineChart.setScaleEnabled(false);
        mLineChart.setDragEnabled(true);
        mLineChart.setHighlightPerDragEnabled(true);
        mLineChart.setDrawGridBackground(false);
        mLineChart.setBorderColor(Color.WHITE);
        Legend l = mLineChart.getLegend();
        l.setDrawInside(false);
        // A legend form size of 0 hides the colour box. The data set label is already empty.
        l.setFormSize(0);

        // Zoom the X axis so that about four points fit on screen at once. With 8 labels the ratio
        // is 8 / 4 = 2, so the chart opens at double width and the rest is reached by dragging.
        // With fewer than four labels the ratio is below 1.
        float ratio = (float) xVals.size()/(float)4;
        mLineChart.zoom(ratio, 1, 0, 0);
        mLineChart.setExtraBottomOffset(10f);

        // 动画
        mLineChart.animateX(750);

        // 设置数据
        mLineChart.setData(cd);
        // 刷新
        mLineChart.invalidate();
    }

    /**
     * 组织活动
     */
    public void setorganizational(String start, String end) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("end", end);
        map.put("page",1);
        map.put("size",5);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_ORGANIZATION, map, new IsLoginCallback() {

            @Override
            public void login(String data) {

                OrganizationalData academicData = gson.fromJson(data, OrganizationalData.class);
                // A response without data leaves the bar chart unchanged.
                if (academicData.getData() != null) {

                    updataXBarChartNew(academicData);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String error_message) {

            }
        });
    }

    public void updataXBarChartNew(OrganizationalData academicData) {

        ArrayList<BarEntry> barEntries = new ArrayList<>();
        List<String> leale = new ArrayList<>();
        List<OrganizationalItemData> organizationalDataData = academicData.getData();

        // 第0个位置留空，柱子从1开始
        leale.add("");
        for (int i = 0; i < organizationalDataData.size(); i++) {
            // Bars start at x = 1, matching the empty label at index 0 and the axis minimum of 0.
            // The first bar therefore does not sit on the axis edge.
            barEntries.add(new BarEntry(i + 1, organizationalDataData.get(i).getCount()));
            leale.add(organizationalDataData.get(i).getName());
        }

        BarDataSet barDataSet = new BarDataSet(barEntries, "");

        // All bars take the one theme colour.
        int color = getResources().getColor(R.color.main_color);
        barDataSet.setColors(new int[]{color}); //设置柱子颜色
        barDataSet.setValueTextSize(10);

        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Counts are shown as whole numbers. The cast truncates, so 3.9 is shown as 3.
                return String.valueOf((int) value);
            }
        });
        BarData barData = new BarData(barDataSet);

        // A bar width of 0.6 leaves a 0.4 gap between bars spaced 1 apart on X.
        barData.setBarWidth(0.6f);

        mBarChart.getDescription().setEnabled(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setPinchZoom(false);   //按x,y轴是否一起控制缩放
        // Values are drawn above the bars only while 5 or fewer bars are visible.
        mBarChart.setMaxVisibleValueCount(5);
        // Touch is off, so the bar chart cannot be dragged or zoomed.
        mBarChart.setTouchEnabled(false);       //是否支持触控

        XAxis xAxis = mBarChart.getXAxis();
        //X轴坐标点的设置***************************
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0);
        xAxis.setGranularity(1f);
        xAxis.setTextSize(12);
        xAxis.setTextColor(Color.BLACK);
        // The label count equals the number of bars, so each bar gets its own label.
        xAxis.setLabelCount(barEntries.size());
        xAxis.setDrawGridLines(false);  //图表中x轴每个值所对应的竖线是否启用
        xAxis.setDrawAxisLine(true);    //设置图表中的x轴是否启用
        xAxis.setDrawLabels(true);      //设置X轴坐标点是否启用（每个刻度值）
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(leale));
        //        -----------------------------------------------
        //      Y轴参数设置
        //     ---------------------------------------------
        YAxis leftAxis = mBarChart.getAxisLeft(); // get left YAxis in YAxis class

        // Leave 20 percent headroom above the tallest bar so its value text fits.
        leftAxis.setSpaceTop(20);
        leftAxis.setAxisMinimum(0);                     //设置左侧轴的最小是0
        leftAxis.setLabelCount(5, false);

        YAxis rightAxis = mBarChart.getAxisRight(); // get secondary axis to the right of the chart
        rightAxis.setEnabled(false);   //设置图表右边的y轴禁用
        Legend legend = mBarChart.getLegend();          //图例
        legend.setDrawInside(false);                     //图例不绘制在图表内部
        legend.setFormSize(0);                          //设置为0大小不显示图例的小矩形

        mBarChart.setScaleEnabled(false);
        mBarChart.setFitBars(true);
        mBarChart.setExtraBottomOffset(10f);
        mBarChart.setExtraRightOffset(10f);
        mBarChart.animateY(700);                        //设置动画效果

        mBarChart.setData(barData);
        mBarChart.invalidate();
    }

    /**
     * 更多会议
     */
    @OnClick(R.id.tv_more_metting)
    public void onMoreMettingClick() {

        Intent homePageIntent = new Intent(getActivity(), MoreMettingActivity.class);
        // The activity receives the same time range that this fragment uses for its requests.
        homePageIntent.putExtra("startTime", startTime);
        homePageIntent.putExtra("endTime", endtime);
        startActivity(homePageIntent);
    }

}
