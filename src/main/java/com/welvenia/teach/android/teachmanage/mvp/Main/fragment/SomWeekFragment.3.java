package com.welvenia.teach.android.teachmanage.mvp.Main.fragment;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Dimensiondata;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.GrowthDimensionData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.GrowthDimensionDataitem;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.GrowthScoreData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Historicaldata;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomWeekTeacherStudnetData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomWeekTeacherStudnetItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.WebTaskTeacher;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.WebTaskTeacherItem;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.GrowthScoreAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.google.gson.Gson;
import com.ruffian.library.widget.RImageView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SomWeekFragment extends Fragment {

    @BindView(R.id.raderchart_som_week_career)
    RadarChart raderchart_som_week_career;
    @BindView(R.id.raderchart_som_week_career_2)
    RecyclerView raderchart_som_week_career_2;
    @BindView(R.id.raderchart_som_week_career_3)
    BarChart raderchart_som_week_career_3;

    private Gson gson;
    @BindView(R.id.rname_som_week_2_facultyrating)
    TextView rname_som_week_2_facultyrating;
    @BindView(R.id.first_rname_2_facultyrating)
    TextView first_rname_2_facultyrating;
    @BindView(R.id.third_name_3_facultyrating)
    TextView third_name_3_facultyrating;
    @BindView(R.id.first_im_1_facultyrating)
    RImageView first_im_1_facultyrating;
    @BindView(R.id.secord_som_week_image_2_facultyrating)
    RImageView secord_som_week_image_2_facultyrating;
    @BindView(R.id.third_rimage_3_facultyrating)
    RImageView third_rimage_3_facultyrating;
    @BindView(R.id.one_sit_cubwek_1)
    TextView one_sit_cubwek_1;
    @BindView(R.id.two_sit_cubwek_2)
    TextView two_sit_cubwek_2;
    @BindView(R.id.thress_sit_cubwek_3)
    TextView thress_sit_cubwek_3;

    private int typeteachertopthress = 0;
    private String endtime;

    /**
     * Loads the weekly student work summary. The target, finished count and achieving rate are
     * written into the three summary text views.
     */
    private void getWebTaskStudent(String startime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("studentName", "");
        map.put("start", startime);
        map.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_WEEK_STUDENTWORKDATA, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                // Gson returns null for an empty body. That case is skipped, but a response with
                // no data object still reaches getData and its getters.
                WebTaskTeacher webTaskTeacher = gson.fromJson(response, WebTaskTeacher.class);
                if (null != webTaskTeacher) {
                    WebTaskTeacherItem listBeans = webTaskTeacher.getData();
                    one_sit_cubwek_1.setText(listBeans.getWorkTarget());//目标
                    two_sit_cubwek_2.setText(listBeans.getRealFinishCount());//完成
                    thress_sit_cubwek_3.setText(listBeans.getAchievingRate());//达成率
                    getTaskitemdata(listBeans);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String errTode) {

            }
        });
    }

    /**
     * Fills the same three summary views as getWebTaskStudent. Whichever response arrives last
     * decides what they show.
     */
    private void getGrowthStudent(String startime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("studentName", "");
        map.put("start", startime);
        map.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_TEACHERWOEKDATAGROWTH, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                GrowthDimensionData webTaskTeacher = gson.fromJson(response, GrowthDimensionData.class);
                if (null != webTaskTeacher) {
                    GrowthDimensionDataitem listBeans = webTaskTeacher.getData();
                    one_sit_cubwek_1.setText(listBeans.getWorkTarget());//目标
                    two_sit_cubwek_2.setText(listBeans.getRealFinishCount());//完成
                    thress_sit_cubwek_3.setText(listBeans.getAchievingRate());//达成率
                    setgrowhweekdataitem(listBeans);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String errTode) {

            }
        });
    }


    /**
     * Loads the weekly comparison series and hands it to the bar chart. Nothing is drawn when data
     * is null.
     */
    private void setHistorica(String time, String time1) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", time);
        map.put("end", time1);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WEEK_COMPARE, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                Historicaldata historicaldata = gson.fromJson(response, Historicaldata.class);
                if (null != historicaldata.getData()) {
                    List<Historicaldata.HistoricalItemdata> historicalItemdatas = historicaldata.getData();
                    setHiitemdata(historicalItemdatas);
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String errTode) {
            }
        });

    }

    /**
     * Draws the weekly comparison bar chart. Each item becomes one bar at x = index + 1, so three
     * items sit at x = 1, 2 and 3, leaving x = 0 empty on the axis.
     */
    private void setHiitemdata(List<Historicaldata.HistoricalItemdata> y) {
        final List<BarEntry> entries = new ArrayList<>();//
        final List<String> labelString = new ArrayList<>(); // 设置x轴的文字信息
        // A value that does not parse as a float ends the loop at that item. Bars before it are
        // kept and later items get no bar, while their labels are still added below.
        try {
            for (int i = 0; i < y.size(); i++) {//x
                entries.add(new BarEntry(i + 1, Float.parseFloat(y.get(i).getValue())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The empty first label fills x = 0, so that label index i + 1 lines up with bar i. With
        // items A, B and C the labels are ["", A, B, C] and the bar at x = 2 reads B.
        labelString.add("");
        for (int i = 0; i < y.size(); i++) {
            labelString.add(y.get(i).getName());//x轴 信息
        }
        BarDataSet set1 = new BarDataSet(entries, "");//补色设置
        set1.setColors(new int[]{getResources().getColor(R.color.main_color)});//设置一个 显示一个颜色
        BarData data = new BarData(set1);
        data.setBarWidth(0.6f); // set custom bar width

        raderchart_som_week_career_3.getDescription().setEnabled(false);//不显示描述信息

        raderchart_som_week_career_3.setDrawGridBackground(false);
        raderchart_som_week_career_3.setDrawBarShadow(false);
        raderchart_som_week_career_3.setPinchZoom(false);//是否可以在x轴做放大或者铺满
        // Value text is drawn only while at most five values are visible.
        raderchart_som_week_career_3.setMaxVisibleValueCount(5);
        // Touch is off, so the chart cannot be highlighted, dragged or zoomed.
        raderchart_som_week_career_3.setTouchEnabled(false);//是否支持触摸


        /**================================ x轴  文字和样式  start================================**/
        XAxis xAxis = raderchart_som_week_career_3.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The axis starts at 0 so the empty label slot stays in range. Together with granularity
        // 1, each whole x value maps to exactly one label.
        xAxis.setAxisMinimum(0f);//0 开始
        xAxis.setGranularity(1f);//间隔
        xAxis.setTextSize(12);//大小
        xAxis.setTextColor(Color.BLACK);//字体颜色
        // One label per bar. The empty slot at 0 is not counted.
        xAxis.setLabelCount(entries.size());//labe的个数
        xAxis.setDrawGridLines(false);//设置x轴线  以x轴单位分
        xAxis.setDrawAxisLine(true);//绘制轴线
        xAxis.setDrawLabels(true);//是否绘制标签 自定义x 和 y
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labelString));//x轴 总单位Y 的 文字
        /**================================ x轴  文字和样式  end ================================**/


        /**================================ y轴  文字和样式  start ================================**/
        final YAxis leftAxis = raderchart_som_week_career_3.getAxisLeft();//左侧标签，标签在左侧控制
        leftAxis.setSpaceTop(20f);//顶部留白
        // Bar heights are measured from zero, so small differences between bars are not
        // exaggerated.
        leftAxis.setAxisMinimum(0f);//y轴以0 开始
        leftAxis.setLabelCount(5, false);//y轴标签个数
        final YAxis rightAxis = raderchart_som_week_career_3.getAxisRight();//右侧标签或者图例
        // Only the left axis carries value labels.
        rightAxis.setEnabled(false);
        /**================================ y轴  文字和样式  end ================================**/


        /** ================================Legend start 图标 颜色================================**/
        Legend legend = raderchart_som_week_career_3.getLegend();//图例颜色
        legend.setDrawInside(false);//是否绘制比重形状内
        // A form size of 0 hides the colour box. The data set label is also empty, so the legend
        // shows nothing visible.
        legend.setFormSize(0f);//图例形状的大小
        raderchart_som_week_career_3.setScaleEnabled(false);//是否可以缩放 x和y轴 左右滑动
        /** ================================Legend end 图标 颜色================================**/

        raderchart_som_week_career_3.setFitBars(true);// 将标签x轴坐标归位

        // The extra bottom space keeps the x labels from being clipped at the chart edge.
        raderchart_som_week_career_3.setExtraBottomOffset(10f);//可以影响到最大最小值距离末端间距
        raderchart_som_week_career_3.setExtraRightOffset(10f);
        // The animation replays every time this method runs.
        raderchart_som_week_career_3.animateY(700);//y轴动画

        if (raderchart_som_week_career_3.getBarData() != null) {
            raderchart_som_week_career_3.getBarData().notifyDataChanged();//动态改变数据
        }
        // The new data set replaces whatever the chart held before. The notify call above acts
        // only on the previous data, if there is any.
        raderchart_som_week_career_3.setData(data);
        raderchart_som_week_career_3.invalidate();
    }

    /**
     * Requests only the first page of score details, at most five rows. A new adapter and layout
     * manager are attached on every response.
     */
    private void setscoredetails(String time, String time1) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", time);
        map.put("end", time1);
        map.put("page", 1);
        // Page 1 with size 5 caps the list at five entries. Showing more needs paging here.
        map.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WEEK_DETAILS, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                GrowthScoreData evaluationTimesData = gson.fromJson(response, GrowthScoreData.class);
                if (null != evaluationTimesData) {
                    GrowthScoreAdapter homeworkAdapter = new GrowthScoreAdapter(getActivity(), evaluationTimesData.getData());
                    raderchart_som_week_career_2.setLayoutManager(new LinearLayoutManager(getActivity()));
                    raderchart_som_week_career_2.setAdapter(homeworkAdapter);
                    homeworkAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String errTode) {

            }
        });

    }


    /**
     * 本周 职业 维度
     **/

    private void setzhiyeweidu(String s, String s1) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", s);
        map.put("end", s1);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_ANALYSIS, map, new IsLoginCallback() {
            @Override
            public void login(String response) {

                Dimensiondata dimensiondata = gson.fromJson(response, Dimensiondata.class);

                if (null != dimensiondata.getData()) {
                    Dimensiondata.DimensiondataItem dimensiondataItems = dimensiondata.getData();
                    setDimensiondta(dimensiondataItems);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String errTode) {

            }
        });
    }

    /**
     * Styles the radar chart and fills it. The data is set before the axis formatter and legend
     * are configured, and invalidate is called only inside setDimensiondtacareer.
     */
    private void setDimensiondta(final Dimensiondata.DimensiondataItem dimensiondataItems) {
        raderchart_som_week_career.getDescription().setEnabled(false);
        raderchart_som_week_career.setWebLineWidth(1f);
        raderchart_som_week_career.setWebColor(Color.LTGRAY);
        raderchart_som_week_career.setWebLineWidthInner(1f);
        raderchart_som_week_career.setWebAlpha(100);
        setDimensiondtacareer(dimensiondataItems);
        Legend l = raderchart_som_week_career.getLegend();
        // The legend is turned off here. The alignment and colour settings made later in this
        // method therefore do not show.
        l.setEnabled(false);
        XAxis xAxis = raderchart_som_week_career.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {
            // The order must match the C1 to C8 entries built in setDimensiondtacareer: C1 is the
            // first name and C8 is the last.
            private final String[] mActivities = {"为人师表", "行为世范", "尽忠职守", "奉公守纪", "团队建设", "突出业绩", "社会责任", "创造效益"};

            @Override
            public String getFormattedValue(float value) {
                // Axis values are wrapped into the eight names, so value 8 shows the first name
                // again. The radar entries use x = 0 to 7, which gives each of the eight
                // dimensions its own name in this order.
                return mActivities[(int) value % mActivities.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);
        YAxis yAxis = raderchart_som_week_career.getYAxis();
        yAxis.setLabelCount(8, false);
        yAxis.setTextSize(9f);
        // Value labels on the radial axis are hidden. The label count still sets how many rings
        // the web is drawn with.
        yAxis.setDrawLabels(false);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(12f);
        l.setTextColor(Color.WHITE);
    }


    /**
     * Builds one filled radar series from the eight dimension scores, at indices 0 to 7. The index
     * of each entry selects its axis name in the formatter above.
     */
    private void setDimensiondtacareer(Dimensiondata.DimensiondataItem dimensiondataItems) {
        //雷达图
        ArrayList<RadarEntry> entries1 = new ArrayList<>();
        entries1.add(new RadarEntry(0, dimensiondataItems.getC1()));
        entries1.add(new RadarEntry(1, dimensiondataItems.getC2()));
        entries1.add(new RadarEntry(2, dimensiondataItems.getC3()));
        entries1.add(new RadarEntry(3, dimensiondataItems.getC4()));
        entries1.add(new RadarEntry(4, dimensiondataItems.getC5()));
        entries1.add(new RadarEntry(5, dimensiondataItems.getC6()));
        entries1.add(new RadarEntry(6, dimensiondataItems.getC7()));
        entries1.add(new RadarEntry(7, dimensiondataItems.getC8()));


        RadarDataSet set1 = new RadarDataSet(entries1, "");
        set1.setColor(Color.rgb(0, 204, 255));
        set1.setFillColor(Color.rgb(0xcc, 0xf5, 0xff));
        set1.setDrawFilled(true);
        // 180 of 255 alpha gives the fill partial transparency, so the web lines stay visible
        // through it.
        set1.setFillAlpha(180);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);
        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        data.setValueTextColor(Color.WHITE);
        raderchart_som_week_career.setData(data);
        // Redraw is requested here, after the data is in place. The callers add no further
        // invalidate.
        raderchart_som_week_career.invalidate();
    }

    /**
     * 本周 评价
     **/

    private void setReviewsPingjia(String s, String s1) {
        Map<String, Object> map = new HashMap<>();
        map.put("startDate", s);
        // The end date sent here is the field endtime, not the parameter s1.
        map.put("endDate", endtime);
        // typeteachertopthress is sent as the ranking type. It stays 0 unless some other code sets
        // it.
        map.put("ranking", typeteachertopthress);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_APPRAISING, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                SomWeekTeacherStudnetData somWeekTeacherStudnetData = gson.fromJson(response, SomWeekTeacherStudnetData.class);
                if (somWeekTeacherStudnetData.getData() != null) {
                    SomWeekTeacherStudnetItemData somWeekTeacherStudnetItemData = somWeekTeacherStudnetData.getData();
                    List<String> name = somWeekTeacherStudnetItemData.getName();
                    List<String> imgs = somWeekTeacherStudnetItemData.getImgs();
                    for (int i = 0; i < name.size(); i++) {
                        first_rname_2_facultyrating.setText("" + name.get(0));
                        // Size checks keep the second and third slots unchanged when fewer names
                        // arrive. They then keep whatever text they showed before.
                        if (name.size() > 1) rname_som_week_2_facultyrating.setText("" + name.get(1));
                        if (name.size() > 2) third_name_3_facultyrating.setText("" + name.get(2));
                    }

                    for (int i = 0; i < imgs.size(); i++) {
                        if (imgs.size() > 1) ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), secord_som_week_image_2_facultyrating, "" + imgs.get(1));
                        ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), first_im_1_facultyrating, "" + imgs.get(0));
                        if (imgs.size() > 2) ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), third_rimage_3_facultyrating, "" + imgs.get(2));

                    }
                } else {
                    first_rname_2_facultyrating.setText("");
                    rname_som_week_2_facultyrating.setText("");
                    third_name_3_facultyrating.setText("");

                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), secord_som_week_image_2_facultyrating, R.mipmap.img_head_defaut);
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), first_im_1_facultyrating, R.mipmap.img_head_defaut);
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), third_rimage_3_facultyrating, R.mipmap.img_head_defaut);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String errTode) {

            }
        });
    }


    /**
     * 本周 评价 显性表现
     **/

    private void setExplicitPingXian(String s, String s1) {
        Map<String, Object> map = new HashMap<>();
        map.put("startDate", s);
        map.put("endDate", s1);
        map.put("ranking", typeteachertopthress);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_EVALUATE, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                SomWeekTeacherStudnetData somWeekTeacherStudnetData = gson.fromJson(response, SomWeekTeacherStudnetData.class);
                if (somWeekTeacherStudnetData.getData() != null) {
                    SomWeekTeacherStudnetItemData somWeekTeacherStudnetItemData = somWeekTeacherStudnetData.getData();
                    List<String> name = somWeekTeacherStudnetItemData.getName();
                    List<String> imgs = somWeekTeacherStudnetItemData.getImgs();
                    for (int i = 0; i < name.size(); i++) {
                        first_rname_2_facultyrating.setText("" + name.get(0));
                        if (name.size() > 1) rname_som_week_2_facultyrating.setText("" + name.get(1));
                        if (name.size() > 2) third_name_3_facultyrating.setText("" + name.get(2));
                    }

                    for (int i = 0; i < imgs.size(); i++) {
                        if (imgs.size() > 1) ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), secord_som_week_image_2_facultyrating, "" + imgs.get(1));
                        ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), first_im_1_facultyrating, "" + imgs.get(0));
                        if (imgs.size() > 2) ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), third_rimage_3_facultyrating, "" + imgs.get(2));

                    }
                } else {
                    first_rname_2_facultyrating.setText("");
                    rname_som_week_2_facultyrating.setText("");
                    third_name_3_facultyrating.setText("");
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), secord_som_week_image_2_facultyrating, R.mipmap.img_head_defaut);
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), first_im_1_facultyrating, R.mipmap.img_head_defaut);
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), third_rimage_3_facultyrating, R.mipmap.img_head_defaut);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String errTode) {

            }
        });
    }


}
