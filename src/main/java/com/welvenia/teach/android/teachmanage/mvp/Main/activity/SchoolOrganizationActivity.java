/*
 * Sets up a school organization screen. The layout id comes from setContentView, and initView
 * fills a horizontal strip with five fixed category labels and draws a two-slice pie chart from
 * constant values. Tapping a label only moves the adapter's current position and redraws the
 * strip; no chart or list changes with it. getData is empty, so nothing on this screen is loaded
 * from a request.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.PieChartManagger;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.SchoolOrganizationAdapter;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 学校组织
 */
public class SchoolOrganizationActivity extends BaseRequActivity {
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rel_layout)
    RelativeLayout relLayout;
    @BindView(R.id.administrative_layout)
    LinearLayout administrativeLayout;
    @BindView(R.id.teacher_layout)
    LinearLayout teacherLayout;
    @BindView(R.id.student_layout)
    LinearLayout studentLayout;
    @BindView(R.id.function_layout)
    LinearLayout functionLayout;
    @BindView(R.id.course_layout)
    LinearLayout courseLayout;
    @BindView(R.id.ass_ranking_two_week_rb)
    RadioButton assRankingTwoWeekRb;
    @BindView(R.id.ass_ranking_two_month_rb)
    RadioButton assRankingTwoMonthRb;
    @BindView(R.id.mpiechart)
    PieChart mpiechart;//饼图
    @BindView(R.id.blue_spot)
    ImageView blueSpot;
    @BindView(R.id.prople_number)
    TextView propleNumber;
    @BindView(R.id.baifenbi)
    TextView baifenbi;
    @BindView(R.id.orange_spot)
    ImageView orangeSpot;
    @BindView(R.id.prople_number_1)
    TextView propleNumber1;
    @BindView(R.id.baifenbi_1)
    TextView baifenbi1;
    @BindView(R.id.overview_spot)
    ImageView overviewSpot;
    @BindView(R.id.prople_number_2)
    TextView propleNumber2;
    @BindView(R.id.cengji)
    RadioButton cengji;
    @BindView(R.id.gangwei)
    RadioButton gangwei;
    @BindView(R.id.zhiji)
    RadioButton zhiji;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.listview_1)
    ListView listview1;
    @BindView(R.id.mpiechart_3)
    PieChart mpiechart3;//饼图
    @BindView(R.id.blue_spot_5)
    ImageView blueSpot5;
    @BindView(R.id.prople_number_6)
    TextView propleNumber6;
    @BindView(R.id.baifenbi_5)
    TextView baifenbi5;
    @BindView(R.id.orange_spot_5)
    ImageView orangeSpot5;
    @BindView(R.id.prople_number_7)
    TextView propleNumber7;
    @BindView(R.id.baifenbi_7)
    TextView baifenbi7;
    @BindView(R.id.overview_spot_5)
    ImageView overviewSpot5;
    @BindView(R.id.prople_number_8)
    TextView propleNumber8;

    private boolean isdianji1;
    @BindView(R.id.headlistview)
            HorizontalListView headerListView;
    private SchoolOrganizationAdapter provinceAdapter;
    private List<String> titlelayout = new ArrayList<>();


    private int Type = 0 ;
    @Override
    public int setContentView() {
        return R.layout.activity_school_organization;
    }

    @Override
    public void initView() {

        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);

        // The labels are appended in this order, and each one's index is the position the click
        // listener passes to the adapter, so reordering them changes which tab a position selects.
        // The list is created with the field and only appended to here, so a second initView call
        // would show each label twice.
        titlelayout.add("性别");
        titlelayout.add("年龄");
        titlelayout.add("学历");
        titlelayout.add("职称");
        titlelayout.add("籍贯");
        // The adapter is given titlelayout after it is filled, so all five labels exist when the
        // strip first lays out.
        provinceAdapter = new SchoolOrganizationAdapter(this, titlelayout);
        headerListView.setAdapter(provinceAdapter);

        headerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter records the tapped position, and notifyDataSetChanged makes the
                // strip rebind its rows so the new selection is drawn. Without the notify, the old
                // rows stay on screen until the next layout.
                provinceAdapter.setCurrentPosition(position);
                provinceAdapter.notifyDataSetChanged();
            }
        });

        // The chart is drawn once here with constant data, and nothing later updates it.
        showPieChart();

    }


    /**
     * 饼状图对象赋值
     */
    private void showPieChart() {
        // Slice sizes follow each value's share of the sum: 2 of 10 gives one slice a fifth of the
        // circle, and 8 of 10 gives the other four fifths.
        List<PieEntry> listpieentry = new ArrayList<>();//饼图中的对象
        listpieentry.add(new PieEntry(2, "在校期间"));
        listpieentry.add(new PieEntry(8, "教职工"));

        // Colors pair with entries by index, so the first color goes to the value-2 entry and the
        // second to the value-8 entry.
        List<Integer> colorlist = new ArrayList<Integer>();
        colorlist.add(Color.parseColor("#002fa7"));
        colorlist.add(Color.parseColor("#FFAB19"));
        // Only mpiechart is handed to the chart helper; mpiechart3 gets no data in this class.
        PieChartManagger pieChartManagger=new PieChartManagger(mpiechart);
        pieChartManagger.showSolidPieChart(listpieentry,colorlist);

    }

    @Override
    public void getData() {

    }
}
