/*
 * Shows a functional check report for a class or a dormitory, split into three tabs chosen through
 * a radio group. The first tab fetches major and grade rankings and scores through setData. The
 * second fetches paged class or dormitory rankings and scores through setClassSouce. The third
 * fetches violation rows through setviolations. The launching intent's bundle supplies the report
 * id, the category and the detail rows for the second pager page. Shared fields (reportype,
 * typepace, isp, ascending, pageNum, classtypenum) decide which request a later pull-up, sort tap
 * or popup confirmation reissues, and each response is parsed with gson and pushed into
 * ExamineFragment_1, ExamListViewAdapter or violation_listadapter.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.ExamListViewAdapter;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.violation_listadapter;
import com.dalsarex.welvenia_student.mvp.main_tool.fragment.ExamineFragment_1;
import com.dalsarex.welvenia_student.mvp.main_tool.fragment.ExamineFragment_2;
import com.dalsarex.welvenia_student.mvp.main_tool.model.ClassSouceData;
import com.dalsarex.welvenia_student.mvp.main_tool.model.ClassSourcesonData;
import com.dalsarex.welvenia_student.mvp.main_tool.model.SupervisionChildSonData;
import com.dalsarex.welvenia_student.mvp.main_tool.model.SupervisionData;
import com.dalsarex.welvenia_student.mvp.main_tool.model.SupervisionchildData;
import com.dalsarex.welvenia_student.mvp.main_tool.model.TheViolationsData;
import com.dalsarex.welvenia_student.mvp.main_tool.model.TheViolationsSonListData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 职能检查报告
 */
public class FunctionalCheckActivity extends BaseRequActivity {


    /**
     * Set from the category in initView and again when a popup option is confirmed.
     */
    @BindView(R.id.title_name)
    TextView title_name;

    /**
     * Visible only for category 3, the case where the user can switch between class and dormitory
     * through the popup.
     */
    @BindView(R.id.title_cut)
    ImageView title_cut;

    /**
     * Hosts ExamineFragment_1 and ExamineFragment_2, and is hidden on the third tab.
     */
    @BindView(R.id.view_pager)
    ViewPager view_pager;//滑动界面

    @BindView(R.id.linears_1)
    LinearLayout linears_1;

    /**
     * Score list for the first two tabs; pulling up loads the next page.
     */
    @BindView(R.id.list_view)
    PullToRefreshListView listView;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;//默认的按钮组

    //点击事件
    /**
     *方案1
     */
    @BindView(R.id.text_ranking)
    TextView text_ranking;

    /**
     * Date sort header; it matches showType "2", which is the default, so it starts highlighted.
     */
    @BindView(R.id.text_number_1)    //日期
            TextView text_number;

    @BindView(R.id.image_view_2)
    ImageView image_view_2;

    //降序
    @BindView(R.id.text_number_2)
    TextView text_number_2;

    //升序
    @BindView(R.id.text_number_3)
    TextView text_number_3;

    /**
     * Its icon alternates between descending_order and ascending_order on each tap, and the
     * current tab's request is reissued.
     */
    @BindView(R.id.image_list_ascending)
    ImageView image_list_ascending;//排序
    //适配器
    private ExamListViewAdapter examlistAdapterlist;
    //专业/年级排名
    private SupervisionChildSonData supervisionChildSonData1;
    /**
     * 0 for class and 1 for dormitory, sent as "reportType"; category 3 leaves it at 0 until the
     * popup sets it.
     */
    int reportype;
    /**
     * Sent as "order" by setClassSouce; only the image_list_ascending handler changes it.
     */
    int ascending = 1;// 1 表示升序，0降序
    /**
     * One flag flipped by both image_view and image_list_ascending, so a tap on one decides which
     * branch the other takes next.
     */
    private boolean isdianji;

    /**
     * 方案2
     */

    @BindView(R.id.text_number_image)
    ImageView textView_number_image;

    /**
     * Shows the violation rows of the third tab.
     */
    @BindView(R.id.violations_list)
    ListView violations_list;
    /**
     * Created in initView and reused for every violation response.
     */
    private violation_listadapter violation_listadapter;

    /**
     * Swaps the first tab between the major and grade datasets.
     */
    @BindView(R.id.image_view)
    ImageView image_view;

    @BindView(R.id.liners)
    LinearLayout liners;

    /**
     * 方案3
     */

    //检查次数
    @BindView(R.id.image_3)
    ImageView image_3;


    /**
     * In category 3, tapping it opens the class/dormitory popup.
     */
    @BindView(R.id.liners_ss)
    LinearLayout liners_ss;

    int result;

    //描述分数
    private ExamineFragment_1 examineFragment_1;
    /**
     * Receives recordChildList from the intent before it is added to the pager.
     */
    private ExamineFragment_2 examineFragment_2;

    /**
     * Index 0 holds ExamineFragment_1 and index 1 holds ExamineFragment_2, in the order they are
     * added.
     */
    private List<Fragment> mFragmentlist;

    private FuncationViewpagerAdapter funcationViewpagerAdapter;
    //线性布局
    @BindView(R.id.linear_3)
    LinearLayout linear_3;
    //但因是否点击
    private boolean isupdown;

    //PopuWindows
    private WheelBottomPopWindow wheelBottomPopWindow;

    //数据对象类
    List<SupervisionChildSonData> gradeRanding;//年级排名
    /**
     * This list and the two below stay null until the first successful setData response, and the
     * image_view toggle reads them.
     */
    List<SupervisionChildSonData> nosupervsiondata;//年级得分
    List<SupervisionChildSonData> majorRanking;//专业排名
    List<SupervisionChildSonData> byMajor;//专业得分

    /**
     * Its label changes between class and dormitory score text by category or popup choice.
     */
    @BindView(R.id.ass_ranking_two_week_rb)
    RadioButton TwoRadButton;  //默认选中的按钮

    /**
     * Read from the bundle key "childs" and handed to ExamineFragment_2 unchanged.
     */
    private List<RecordChild> recordChildList;//内容详情的

    //升序降序
    private String updown;
    //第二种检查类型
    private String showType;
    //获取ID的
    private String reportId;
    //获取职能检查报告类型
    private int category;
    //判断是哪种的
    public int isp;
    /**
     * Page numbering starts at 1, which is also the value setClassSouce sends for the first page.
     */
    private static final int PAGE_START = 1;
    //班级排名
    private List<SupervisionChildSonData> rankingList;
    //班级得分
    private List<SupervisionChildSonData> sourcesonScoreList;

    private LinearLayoutManager linearLayout;
    //默认从1开始的
    private int currentPage = PAGE_START;
    //当前第几页
    public int pageNum = 1;
    //每页数据显示数量
    public int pageSize = 10;
    //班级排名
    public int reportType1;
    //宿舍排名
    public int reportType2;

    //是班级排名还是宿舍排名
    private String typepace = "class_1";
    //PopuWindows弹窗的数据
    private List<GradeTarget> gradeTargets = new ArrayList<>();
    //点击接受的值
    private int classtypenum = 0;

    /**
     * The base activity inflates the layout returned here.
     */
    @Override
    public int setContentView() {
        return R.layout.activity_functional_check;
    }

    /**
     * 3个选择框  班级排名   日期。内容详情
     */
    @Override
    public void initView() {

        // The fragments must exist before any request, because the response callbacks and the
        // setData call below write into them.
        examineFragment_1 = new ExamineFragment_1();
        examineFragment_2 = new ExamineFragment_2();

        //默认
        view_pager.setVisibility(View.VISIBLE);
        linears_1.setVisibility(View.VISIBLE);
        listView.setVisibility(View.VISIBLE);
        // On start the first tab's views are shown and the third tab's container is hidden.
        linear_3.setVisibility(View.GONE);

        // Initial icons: the order icon shows ascending and the three violation sort headers show
        // the down triangle.
        image_list_ascending.setBackgroundResource(R.mipmap.ascending_order);//默认升序排序
        textView_number_image.setBackgroundResource(R.drawable.ic_sort_triangle_down_333333);    //日期
        image_view_2.setBackgroundResource(R.drawable.ic_sort_triangle_down_333333);        //降序
        image_3.setBackgroundResource(R.drawable.ic_sort_triangle_down_333333);


        // Only the active violation sort header uses main_text; the other two are greyed.
        text_number.setTextColor(this.getResources().getColor(R.color.main_text));     //日期
        text_number_2.setTextColor(this.getResources().getColor(R.color.grey_999999));        //降序
        text_number_3.setTextColor(this.getResources().getColor(R.color.grey_999999));        //升序

        // The intent must carry a Bundle under the key "bundle" holding "id", "category" and
        // "childs".
        reportId = this.getIntent().getBundleExtra("bundle").getString("id");
        category = this.getIntent().getBundleExtra("bundle").getInt("category");
        // Unchecked cast: whatever was stored under "childs" is used as the list of RecordChild.
        recordChildList= (List<RecordChild>) this.getIntent().getBundleExtra("bundle").getSerializable("childs");


        //默认第二种是降序的
        showType = "2";//更多
        // Combined with order 1, this is the default the third tab uses when it is first opened.
        updown = "1";   //方案2降序的
        // Builds the popup before case 3 below attaches a click listener that shows it.
        PopuWindow();
        // Category 1 selects class (reportype 0), category 2 selects dormitory (reportype 1,
        // classtypenum 1), and category 3 keeps reportype 0 but enables the popup; any other value
        // leaves the defaults and the layout title untouched.
        switch (category) {

            case 1:
                reportype = 0;
                title_name.setText("班级职能检查报告");
                TwoRadButton.setText("班级得分");//默认选择第一种方案
                title_cut.setVisibility(View.GONE);
                break;
            case 2:
                // classtypenum mirrors reportype so that the order icon requests dormitory scores
                // on the second tab.
                reportype = 1;
                classtypenum = 1;
                title_name.setText("宿舍职能检查报告");
                TwoRadButton.setText("宿舍得分");//默认选择第一种方案
                title_cut.setVisibility(View.GONE);
                break;

            case 3:
                // Unlike categories 1 and 2, the title and radio label keep their layout text
                // until a popup option is confirmed.
                title_cut.setVisibility(View.VISIBLE);
                //弹出界面
                liners_ss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wheelBottomPopWindow.showPopWindow(v);
                    }
                });
                break;

        }

        //请求服务器
        setData(reportype);

        // Each tab records its mode in isp and typepace, which later pull-ups, sort taps and popup
        // confirmations read.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            //radiobutton选择的事件
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                // First tab: isp 0 makes pull-up and the order icon repeat setData.
                if (checkedRadioButtonId == R.id.ass_ranking_two_week_rb) {
                    isp = 0;
                    //默认可见第一种方案
                    setData(reportype);
                    view_pager.setVisibility(View.VISIBLE);
                    linears_1.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    linear_3.setVisibility(View.GONE);

                    image_view.setVisibility(View.VISIBLE);
                    text_ranking.setText("专业排名"); //方案1
                    typepace = "class_1";
                } else if (checkedRadioButtonId == R.id.ass_ranking_two_month_rb) {
                    // Second tab: isp 1 makes pull-up and the order icon use the paged
                    // setClassSouce.
                    isp = 1;
                    //第二种方案
                    setClassSouce(reportype);
                    view_pager.setVisibility(View.VISIBLE);
                    linears_1.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    linear_3.setVisibility(View.GONE);
                    // Clears any plain click listener on the ranking label on the second tab.
                    text_ranking.setOnClickListener(null);
                    //图标不可见
                    image_view.setVisibility(View.GONE);
                    // typepace tells the popup confirmation which of the three requests to reissue
                    // for the new class/dormitory choice.
                    typepace = "class_2";
                    text_ranking.setText("班级排名"); //方案1
                } else if (checkedRadioButtonId == R.id.ass_ranking_thess_month_rb) {
                    // The third tab leaves isp unchanged; it hides the pager and score list and
                    // shows only the violation container.
                    view_pager.setVisibility(View.GONE);
                    linears_1.setVisibility(View.GONE);
                    listView.setVisibility(View.GONE);
                    linear_3.setVisibility(View.VISIBLE);
                    //info方案
                    typepace = "class_3";
                    //违章说明
                    setviolations("2", 1, reportype);

                }
            }
        });

        // Created but not attached to any view in this class.
        linearLayout = new LinearLayoutManager(this);

        //上拉刷新   //禁用下拉刷新功能。
        listView.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
        //刷新事件的监听
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Only resets the page counter; no request is issued on pull-down.
                pageNum = 1;//重置措施
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is raised before the request, and setClassSouce lowers it again on
                // noLogin or failure. For isp 0, setData sends no page, so each pull-up fetches
                // the same data again.
                pageNum = pageNum + 1;//页面加一
                //这边加入的东西  无论是 班级  还是宿舍  都需要班级/宿舍
                //更具不同的方案进行 排名，降序等不同的方式
                if (isp == 0) {
                    //第一种方案
                    setData(reportType1);
                } else if (isp == 1) {
                    //第二种方案
                    setClassSouce(reportType2);
                }
            }
        });
        /**-----------------------初始化  Activity------------------------*/
        //适配器
        violation_listadapter = new violation_listadapter(this);

        mFragmentlist = new ArrayList<>();
        // The adapter keeps a reference to mFragmentlist, which is filled below before the adapter
        // is attached.
        funcationViewpagerAdapter = new FuncationViewpagerAdapter(getSupportFragmentManager(), mFragmentlist);

        // The second fragment only ever receives the detail rows from the intent; no request here
        // updates it.
        examineFragment_2.setData(recordChildList);

        mFragmentlist.add(examineFragment_1);
        mFragmentlist.add(examineFragment_2);

        // A limit equal to the page count (2) keeps both fragments alive while swiping.
        view_pager.setOffscreenPageLimit(mFragmentlist.size());
        view_pager.setCurrentItem(0);
        view_pager.setAdapter(funcationViewpagerAdapter);

        //-----------------------------------------------------下面ListView-----------------------------
        examlistAdapterlist = new ExamListViewAdapter(this);
        // The list starts on allCheckResults, which is empty at this point and is extended by
        // setClassSouce.
        examlistAdapterlist.setData(allCheckResults);
        listView.setAdapter(examlistAdapterlist);


    }


    /**
     * Pages come straight from the supplied list, the same behaviour as FuncationViewpagerAdapter.
     */
    class FuncationViewpagerAdapter1 extends FragmentPagerAdapter {

        private List<Fragment> list;

        public FuncationViewpagerAdapter1(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            // A null list yields zero pages instead of an exception.
            return list != null ? list.size() : 0;
        }

    }

    /**
     * Each page from setClassSouce is appended here, so it grows across pull-ups and tab switches.
     */
    private List<SupervisionChildSonData> allCheckResults = new ArrayList<>();

    /**
     * The three violation sort headers share isupdown, so the order sent depends on the previous
     * tap on any header. For example, tapping the date header sends order 0 (isupdown false to
     * true), and then tapping text_number_2 sends order 1 (true to false).
     */
    @SuppressLint("ResourceAsColor")
    @OnClick({R.id.text_number_1, R.id.text_number_image, R.id.text_number_2, R.id.image_view_2, R.id.text_number_3, R.id.image_3, R.id.image_view, R.id.image_list_ascending, R.id.iv_back, R.id.liners_ss})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // showType "2" asks for date ordering, and adapter type 0 selects the matching row
            // layout in violation_listadapter.
            case R.id.text_number_1:
                //时间排序
                showType = "2";//更多
                violation_listadapter.setType(0);
                text_number.setTextColor(this.getResources().getColor(R.color.main_text));   //日期
                text_number_2.setTextColor(this.getResources().getColor(R.color.grey_999999));
                text_number_3.setTextColor(this.getResources().getColor(R.color.grey_999999));
                // A true flag means the last tap sent order 0, so this tap sends order 1 and shows
                // the up triangle.
                if (isupdown) {
                    isupdown = false;
                    textView_number_image.setBackgroundResource(R.drawable.ic_sort_triangle_up_333333);
                    updown = "1";   //方案2降序的
                    setviolations(showType, 1, reportype);

                } else {
                    isupdown = true;
                    //设置当前自己标志
                    textView_number_image.setBackgroundResource(R.drawable.ic_sort_triangle_down_333333);
                    updown = "0";
                    setviolations(showType, 0, reportype);

                }
                break;

            // The date icon falls through into the text_number_2 branch, so tapping it requests
            // showType "1", not date ordering.
            case R.id.text_number_image:
            case R.id.text_number_2:  //第二种方案降序
                showType = "1";//更多
                violation_listadapter.setType(1);
                text_number.setTextColor(this.getResources().getColor(R.color.grey_999999));
                text_number_2.setTextColor(this.getResources().getColor(R.color.main_text));
                text_number_3.setTextColor(this.getResources().getColor(R.color.grey_999999));

                if (isupdown) {
                    isupdown = false;
                    image_view_2.setBackgroundResource(R.drawable.ic_sort_triangle_up_333333);
                    updown = "1";  //方案2降序的
                    setviolations(showType, 1, reportype);
                } else {
                    isupdown = true;
                    //升序的操作 设置状态
                    image_view_2.setBackgroundResource(R.drawable.ic_sort_triangle_down_333333);
                    updown = "0";
                    setviolations(showType, 0, reportype);
                }
                break;

            // Tapping this icon does nothing; only the text header beside it reorders.
            case R.id.image_view_2://降序排列倒叙
                break;

            // showType "0" with adapter type 2 is the third violation ordering.
            case R.id.text_number_3://第二种方案 升序
                showType = "0";//更多
                violation_listadapter.setType(2);
                text_number.setTextColor(this.getResources().getColor(R.color.grey_999999));   //日期
                text_number_2.setTextColor(this.getResources().getColor(R.color.grey_999999));        //降序
                text_number_3.setTextColor(this.getResources().getColor(R.color.main_text));        //升序
                if (isupdown) {
                    isupdown = false;
                    image_3.setBackgroundResource(R.drawable.ic_sort_triangle_up_333333);
                    updown = "1"; //方案2降序的
                    setviolations(showType, 1, reportype);
                } else {
                    isupdown = true;
                    //升序的操作 设置状态
                    image_3.setBackgroundResource(R.drawable.ic_sort_triangle_down_333333);
                    updown = "0";
                    setviolations(showType, 0, reportype);
                }
                break;

            // Tapping this icon does nothing; only the text header beside it reorders.
            case R.id.image_3://升序排列倒叙
                break;

            // Switches the first tab between the major and grade datasets stored by the last
            // setData response, without a new request.
            case R.id.image_view://专业排名倒叙
                if (isdianji) {
                    isdianji = false;
                    text_ranking.setText("专业排名");
                    //设置数据
                    examineFragment_1.setData(majorRanking, "1");
                    examlistAdapterlist.setData(byMajor);
                    examlistAdapterlist.setType("1");
                } else {
                    isdianji = true;
                    text_ranking.setText("年级排名");
                    //设置数据
                    examineFragment_1.setData(gradeRanding, "1");
                    examlistAdapterlist.setData(nosupervsiondata);
                    examlistAdapterlist.setType("1");
                }
                break;
            // For isp 0, setData is reissued with reportType1 but sends no order, so only the icon
            // changes. For isp 1, the first tap (isdianji false) shows ascending_order and sends
            // order 0, and the next tap sends order 1, in both cases reusing the current pageNum.
            case R.id.image_list_ascending://降序升序
                if (isdianji) {
                    isdianji = false;
                    image_list_ascending.setBackgroundResource(R.mipmap.descending_order);
                    /**
                     * 这边区分是 方案1 还是 方案2 再说
                     */
                    if (isp == 0) {
                        setData(reportType1);
                    } else if (isp == 1) {
                        ascending = 1;
                        // classtypenum is 0 for class and 1 for dormitory. It is set by the category
                        // and then by the popup.
                        setClassSouce(classtypenum);
                    }
                } else {
                    isdianji = true;
                    image_list_ascending.setBackgroundResource(R.mipmap.ascending_order);
                    if (isp == 0) {
                        setData(reportType1);
                    } else if (isp == 1) {
                        ascending = 0;
                        setClassSouce(classtypenum);
                    }
                }
                break;
        }
    }

    /**
     * Nothing is fetched here; all requests start from initView and user actions.
     */
    @Override
    public void getData() {


    }

    /**
     * showType becomes "showType", type becomes "order", and typeb becomes "reportType". A
     * successful response replaces the adapter rows, while a null body or null list keeps the
     * previous rows.
     */
    private void setviolations(String showType, final int type, int typeb) {

        Map<String, Object> mTreeMap = new HashMap<>();
        // parseInt requires a numeric string; callers pass only "0", "1" or "2".
        int showTypeValue = Integer.parseInt(showType);
        mTreeMap.put("reportId", reportId);
        mTreeMap.put("showType", showTypeValue);
        mTreeMap.put("reportType", typeb);
        mTreeMap.put("order", type);
        // needLogicIsLoginForPost routes the outcome to login with the response body, to noLogin,
        // or to onFailure with a message.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.THEMAX_DATA, mTreeMap, new IsLoginCallback() {
            @Override
            public void login(String content) {
                // gson is not declared in this class; it comes from BaseRequActivity.
                TheViolationsData responsePerson = gson.fromJson(content, TheViolationsData.class);
                if (responsePerson != null) {

                    List<TheViolationsSonListData> theViolationsSonListData = responsePerson.getData();
                    if (theViolationsSonListData != null) {
                        //设置数据
                        violation_listadapter.setData(theViolationsSonListData);
                        // The adapter is set again after each load so the list shows the new rows.
                        violations_list.setAdapter(violation_listadapter);
                    }
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {
                // On failure only a toast is shown; the old rows stay.
                MyApp.getInstance().ShowToast(msg);
            }

        });
    }

    /**
     * 第一种方案的
     */
    private void setData(int reportType) {
        // Stored so that pull-up and the order icon can repeat the request with the same class or
        // dormitory type.
        this.reportType1 = reportType;
        Map<String, Object> mTreeMap = new HashMap<>();
        mTreeMap.put("reportId", reportId);
        mTreeMap.put("reportType", reportType1);
        // Only reportId and reportType are sent; this request takes no paging or order fields.
        ToolsUtil.needLogicIsLoginForPost(FunctionalCheckActivity.this, HttpUrlUtil.BYMAJORORGADE, mTreeMap, new IsLoginCallback() {
            @Override
            public void login(String content) {
                SupervisionData responsePerson = gson.fromJson(content, SupervisionData.class);
                // All four lists are taken together from one response, so the image_view toggle
                // always swaps between sets from the same report.
                if (responsePerson != null && responsePerson.getData() != null) {
                    SupervisionchildData data = responsePerson.getData();
                    //"byGrate":年级得分
                    //"gradeRanking":年级排名
                    //"byMajor":专业得分
                    //"majorRanking":专业排名
                    gradeRanding = data.getGradeRanking();
                    // The byGrade list backs the grade score view that image_view switches to.
                    nosupervsiondata = data.getByGrade();
                    majorRanking = data.getMajorRanking();
                    byMajor = data.getByMajor();

                    //fragment 设置年级排名
                    examineFragment_1.setData(majorRanking, "1");
                    // The first tab opens on major ranking and major scores, whatever the
                    // image_view label showed before.
                    examlistAdapterlist.setType("1");
                    examlistAdapterlist.setData(byMajor);
                } else {
                    // On an empty or unparsable body the current rows remain and are only redrawn.
                    examlistAdapterlist.notifyDataSetChanged();//不显示全部的成员
                }
                // Each of the three callback paths ends the refresh indicator, so a pull-up never
                // stays spinning.
                listView.onRefreshComplete();//刷新数据
            }

            @Override
            public void noLogin() {
                listView.onRefreshComplete();
            }
            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
                listView.onRefreshComplete();
            }
        });

    }

    /**
     * "order": 排序（1=升序，0=降序）
     * "page": 页码
     * "size": 每页数量
     */
    private void setClassSouce(final int reportType) {
        // Stored for pull-up, which repeats the request with this type.
        reportType2 = reportType;
        Map<String, Object> mTreeMap = new HashMap<>();
        mTreeMap.put("reportId", reportId);
        mTreeMap.put("reportType", reportType2);
        // The order comes from ascending, and page and size come from pageNum and pageSize (10
        // rows per page).
        mTreeMap.put("order", ascending);
        mTreeMap.put("page", pageNum);
        mTreeMap.put("size", pageSize);
        // The response's rankingList feeds the fragment and its scoreList feeds the list.
        ToolsUtil.needLogicIsLoginForPost(FunctionalCheckActivity.this, HttpUrlUtil.CLASS_ORDORM_SCORE, mTreeMap, new IsLoginCallback() {
            @Override
            public void login(String content) {
                //"rankingList":班级排名
                //"scoreList":班级得分
                ClassSouceData responsePerson = gson.fromJson(content, ClassSouceData.class);
                // A response counts as data only when scoreList is non-null and non-empty;
                // anything else falls to the outer else.
                if (responsePerson != null && responsePerson.getData() != null
                        && responsePerson.getData().getScoreList() != null
                        && responsePerson.getData().getScoreList().size() > 0) {
                    ClassSourcesonData data = responsePerson.getData();
                    // rankingList may be null here, and it is passed to the fragment as it is.
                    rankingList = data.getRankingList();
                    if (data.getScoreList() != null && data.getScoreList().size() > 0) {
                        sourcesonScoreList = data.getScoreList();
                        //班级排名
                        examineFragment_1.setData(rankingList, "1");
                        //班级得分
                        examlistAdapterlist.setData(sourcesonScoreList);
                        // The page is appended to allCheckResults, while the adapter is given this
                        // response's list directly.
                        allCheckResults.addAll(sourcesonScoreList);
                        // Type "2" tells ExamListViewAdapter these are class/dormitory rows,
                        // unlike the "1" used by setData.
                        examlistAdapterlist.setType("2");
                        examlistAdapterlist.notifyDataSetChanged();
                    } else {
                        if (pageNum == 1) {
                            examlistAdapterlist.setData(sourcesonScoreList);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多数据了！");
                        }
                    }
                } else {
                    // An empty page, for example past the last one, leaves the shown rows in place
                    // and only redraws them.
                    examlistAdapterlist.notifyDataSetChanged();//不显示全部的成员
                }
                listView.onRefreshComplete();//刷新数据

                //接口的回调方法的
                examlistAdapterlist.setOnClick(new ExamListViewAdapter.OnClickLinstenter() {
                    @Override
                    public void OnClickListenter(int pot) {
                        // pot indexes sourcesonScoreList, the list from the most recent page with
                        // data.
                        supervisionChildSonData1 = sourcesonScoreList.get(pot);

                        //传递信息
                        Bundle bundle = new Bundle();
                        //（1=班级，2=宿舍)
                        bundle.putInt("type", 1);
                        bundle.putString("reportId", reportId);
                        // reportType is the final argument of this call, captured when the
                        // listener was created.
                        bundle.putInt("reportType", reportType);    //0=班级（或级部、年级），1=宿舍
                        bundle.putString("typeValue", supervisionChildSonData1.getClassId());
                        bundle.putString("dormid", supervisionChildSonData1.getDormId());
                        bundle.putString("classname", supervisionChildSonData1.getClassName());
                        //专业名称、年级名称
                        bundle.putString("majornname", supervisionChildSonData1.getMajorName());
                        bundle.putString("gradename", supervisionChildSonData1.getGradeName());
                        bundle.putString("time", supervisionChildSonData1.getTime());
                        bundle.putString("sorce", supervisionChildSonData1.getScore());

                        // The bundle carries the selected row's ids, names, time and score to
                        // ExamtionParticularsActivity.
                        NewIntentUtil.ParamtoNewActivity(FunctionalCheckActivity.this, ExamtionParticularsActivity.class, bundle);


                    }
                });
            }

            @Override
            public void noLogin() {
                // Rolls back the pull-up increment so the same page is asked for next time. For
                // example, 2 goes back to 1, while 1 stays at 1.
                if (pageNum > 1) pageNum--;
                listView.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                // Same rollback as noLogin, but no toast is shown.
                if (pageNum > 1) pageNum--;
                listView.onRefreshComplete();
            }
        });

    }

    /**
     * PopuWindows
     */
    public void PopuWindow() {
        // Adds the two options, id "0" for class and "1" for dormitory; this runs once, from
        // initView.
        gradeTargets.add(new GradeTarget("0", "班级"));
        gradeTargets.add(new GradeTarget("1", "宿舍"));
        // The popup uses the show_time_popup_window layout, and only Confirm reacts to a choice.
        wheelBottomPopWindow = new WheelBottomPopWindow<GradeTarget>(FunctionalCheckActivity.this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {

                GradeTarget gradeTarget = ((GradeTarget) obj);
                // This title is replaced by the full report title in either branch below.
                title_name.setText(gradeTarget.getSname());
                // The option id string is turned into an int: 0 for class, 1 for dormitory.
                int i = Integer.valueOf(gradeTarget.getSid());   //获取id的类型
                // Updating reportype makes later tab switches request the chosen type.
                reportype = i == 0 ? 0 : 1;
                if (i == 0) {

                    title_name.setText("班级职能检查报告");
                    TwoRadButton.setText("班级得分");//默认选择第一种方案
                    text_ranking.setText("班级得分");

                    // typepace selects which tab's request is reissued with the new type.
                    if (typepace.equals("class_1")) {
                        setData(i);
                    } else if (typepace.equals("class_2")) {
                        // classtypenum follows the choice only on the second tab; on the other
                        // tabs it keeps its previous value.
                        classtypenum = 0; //第二种方案
                        setClassSouce(i);
                    } else if (typepace.equals("class_3")) {
                        // The violation view is reloaded with date ordering and order 1,
                        // regardless of the sort header currently highlighted.
                        setviolations("2", 1, i);
                    }
                } else {
                    title_name.setText("宿舍职能检查报告");
                    TwoRadButton.setText("宿舍得分");//默认选择第一种方案
                    text_ranking.setText("宿舍得分");
                    // Dormitory branch: the same dispatch as the class branch, with the type fixed
                    // at 1.
                    if (typepace.equals("class_1")) {
                        setData(1);
                    } else if (typepace.equals("class_2")) {
                        classtypenum = 1; //第二种方案
                        setClassSouce(1);
                    } else if (typepace.equals("class_3")) {
                        setviolations("2", 1, 1);
                    }
                }

            }

            // Cancelling keeps the current selection and data.
            @Override
            public void Cancle() {

            }
        });
        // The wheel shows the two options in the order they were added.
        wheelBottomPopWindow.setData(gradeTargets);
    }

    /**
     * Serves the pager pages from mFragmentlist in list order.
     */
    class FuncationViewpagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> list;

        //构造函数
        public FuncationViewpagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            // position matches the index in the list, so 0 is ExamineFragment_1 and 1 is
            // ExamineFragment_2.
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list != null ? list.size() : 0;
        }
    }

}
