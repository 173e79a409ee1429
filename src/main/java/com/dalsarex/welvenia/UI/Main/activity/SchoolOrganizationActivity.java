/*
 * Shows a school organization screen. It gives its layout to the base activity, fills a horizontal
 * header strip with five category labels that highlight when tapped, and draws a fixed two-slice
 * pie chart. initView reads headerListView and mpiechart, so the view binding must have run before
 * it. getData is empty, so nothing on the screen comes from a request.
 */
package com.dalsarex.welvenia.UI.Main.activity;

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

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTask.adapter.SchoolOrganizationAdapter;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.PieChartManagger;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 学校组织结构
 */
public class SchoolOrganizationActivity extends BaseRequActivity {
    @BindView(R.id.headlistview)
    HorizontalListView headerListView;
    @BindView(R.id.administrative_layout)
    LinearLayout administrativeLayout;
    @BindView(R.id.teacher_layout)
    LinearLayout teacherLayout;
    @BindView(R.id.student_layout)
    LinearLayout studentLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;              //返回
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;         //背景
    @BindView(R.id.tv_title)
    TextView tvTitle;            //头部文字
    @BindView(R.id.rel_layout)
    RelativeLayout relLayout;      //头部
    @BindView(R.id.mpiechart)
    PieChart mpiechart;          //饼状图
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
    @BindView(R.id.ass_ranking_two_week_rb)
    RadioButton assRankingTwoWeekRb;
    @BindView(R.id.ass_ranking_two_month_rb)
    RadioButton assRankingTwoMonthRb;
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
    @BindView(R.id.function_layout)
    LinearLayout functionLayout;
    @BindView(R.id.course_layout)
    LinearLayout courseLayout;

    /**
     * Adapter for the header strip: it is built over titlelayout and is told the tapped position
     * through setCurrentPosition.
     */
    private SchoolOrganizationAdapter provinceAdapter;
    private boolean isdianji1 ;
    private int Type=0;

    /**
     * Header labels in display order; the adapter gets this same list, so positions 0 to 4 from a
     * tap refer to these entries.
     */
    private List<String> titlelayout= new ArrayList<>();
    @Override
    public int setContentView() {
        return R.layout.activity_school_organization;
    }
    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);

        // The list is a field and is never cleared, so a second initView call would add the five
        // labels again and the strip would show them twice.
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
                // Passes the tapped position to the adapter and then notifies it, so the rows are
                // redrawn with the new selection; without notifyDataSetChanged the old highlight
                // would stay until the list redraws for some other reason.
                provinceAdapter.setCurrentPosition(position);
                provinceAdapter.notifyDataSetChanged();
            }
        });



        // The chart is drawn only after the header strip is set up and uses the bound mpiechart
        // view, not mpiechart3.
        showPieChart();

    }


    @Override
    public void getData() {

    }

    /**
     * Builds fixed pie data in memory and hands it to PieChartManagger for the mpiechart view.
     * With values 2 and 8 the total is 10, so the slices take 2/10 and 8/10 of the circle, that is
     * 20% and 80%.
     */
    private void  showPieChart(){
        List<PieEntry> yvals = new ArrayList<>();
        yvals.add(new PieEntry(2,"在校期间"));
        yvals.add(new PieEntry(8,"教职工"));

        // Colors are parsed from hex strings and listed in the same order as the two entries
        // above.
        List< Integer > colors = new ArrayList<>();
        colors.add(Color.parseColor("#00CCFF"));
        colors.add(Color.parseColor("#FFAB19"));

        PieChartManagger pieChartManagger = new PieChartManagger(mpiechart);
        pieChartManagger.showSolidPieChart(yvals,colors);

    }


}
