/*
 * Shows a school organization screen with a horizontal row of selectable header labels and a
 * two-slice pie chart, all built from fixed values in code. initView uses the bound views
 * directly, so binding must already be in place when it is called. It fills the labels, attaches
 * the adapter and its click handler, and then draws the chart. getData requests nothing.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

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
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_task.adapter.SchoolOrganizationAdapter;

import java.util.ArrayList;
import java.util.List;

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
    PieChart mpiechart;
    @BindView(R.id.headlistview)
    HorizontalListView headerListView;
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
    PieChart mpiechart3;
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


    private int Type = 0;
    /**
     * Header labels in display order. A label's index is the position the header list reports on
     * click and hands to the adapter.
     */
    private List<String> titlelayout = new ArrayList<>();
    /**
     * Kept as a field so the click handler can move the adapter's selection and redraw the row.
     */
    private SchoolOrganizationAdapter provinceAdapter;
    private boolean isdianji1;

    @Override
    public int setContentView() {
        return R.layout.activity_school_organization;
    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);

        // Five fixed labels are appended to a field list. A second call to initView would append
        // them again and double the row.
        titlelayout.add("性别");
        titlelayout.add("年龄");
        titlelayout.add("学历");
        titlelayout.add("职称");
        titlelayout.add("籍贯");
        provinceAdapter = new SchoolOrganizationAdapter(this, titlelayout);
        headerListView.setAdapter(provinceAdapter);
        headerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The selection is stored in the adapter first, and then notifyDataSetChanged
                // redraws every header so the highlight follows the tap. The position is an index
                // into titlelayout, from 0 to 4.
                provinceAdapter.setCurrentPosition(position);
                provinceAdapter.notifyDataSetChanged();
            }
        });


        showPieChart();
    }


    /**
     * Left empty, so nothing is loaded. The screen shows only the fixed labels and chart data set
     * up in initView.
     */
    @Override
    public void getData() {
    }



    private void showPieChart() {
        //添加数据
        List<PieEntry> values = new ArrayList<>();
        // Values are shares, not percentages. MPAndroidChart sizes slices by value over the total,
        // so 2 and 8 out of 10 give slices of 20% and 80%.
        values.add(new PieEntry(2, "在校期间"));
        values.add(new PieEntry(8, "教职工"));

        // Colors follow the same order as the entries, so index 0 of colors lines up with index 0
        // of values.
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#00CCFF"));
        colors.add(Color.parseColor("#FFAB19"));

        new PieChartManagger(mpiechart).showSolidPieChart(values, colors);
    }


}
