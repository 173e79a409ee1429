/*
 * Shows one functional check report, whose id, category and child records come from the launching
 * intent's "bundle" extra. A RadioGroup switches between three tabs. The first is a major or grade
 * ranking (setData). The second is a paged class or dormitory score list (setClassSouce). The
 * third is a violations list (setviolations). Each loader posts to its own endpoint through
 * ToolsUtil and fills ExamineFragment_1, ExamListViewAdapter or violation_listadapter. The report
 * type (0 class, 1 dormitory), chosen from the category or from the bottom wheel picker, lives in
 * fields that the tabs, sort buttons, paging and picker all read and overwrite.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.Task.RecordChild;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.ExamListViewAdapter;
import com.dalsarex.welvenia.UI.MainTool.adapter.violation_listadapter;
import com.dalsarex.welvenia.UI.MainTool.fragment.ExamineFragment_1;
import com.dalsarex.welvenia.UI.MainTool.fragment.ExamineFragment_2;
import com.dalsarex.welvenia.UI.MainTool.model.ClassSouceData;
import com.dalsarex.welvenia.UI.MainTool.model.ClassSourcesonData;
import com.dalsarex.welvenia.UI.MainTool.model.SupervisionChildSonData;
import com.dalsarex.welvenia.UI.MainTool.model.SupervisionData;
import com.dalsarex.welvenia.UI.MainTool.model.SupervisionchildData;
import com.dalsarex.welvenia.UI.MainTool.model.TheViolationsData;
import com.dalsarex.welvenia.UI.MainTool.model.TheViolationsSonListData;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 职能检查
 **/
public class FunctionalCheckActivity extends BaseRequActivity {
    @BindView(R.id.title_cut)
    ImageView title_cut;
    @BindView(R.id.title_name)
    TextView title_name;

    @BindView(R.id.image_view)
    ImageView image_view;
    @BindView(R.id.image_view_2)
    ImageView image_view_2;
    @BindView(R.id.ass_ranking_two_month_rb)
    RadioButton TwoRadButton;
    /**
     * Holds the three tab buttons: ranking (ass_ranking_two_week_rb), score
     * (ass_ranking_two_month_rb) and violations (ass_ranking_thess_month_rb).
     */
    @BindView(R.id.ass_ranking_two_rg)
    RadioGroup radioGroup;
    /**
     * Report type last sent by setData; pull-up paging and the sort button reuse it on the ranking
     * tab.
     */
    public int reportType1;
    /**
     * Report type last sent by setClassSouce; pull-up paging on the score tab reuses it.
     */
    public int reportType2;
    private String reportId;
    /**
     * Read from the intent: 1 selects the class report, 2 the dormitory report, and 3 shows the
     * picker so the user can switch between them.
     */
    private int category;
    /*****************违规处理************************/
    @BindView(R.id.text_number_1)
    TextView text_number;
    @BindView(R.id.text_number_2)
    TextView text_number_2;
    @BindView(R.id.text_number_3)
    TextView text_number_3;

    @BindView(R.id.text_number_image)
    ImageView textView_number_image;
    @BindView(R.id.image_list_ascending)
    ImageView image_list_ascending;
    /**
     * Toggle shared by image_view and image_list_ascending, so pressing one flips the state the
     * other sees next.
     */
    private boolean isdianji;
    /**
     * Order toggle shared by all three violation columns; switching columns continues from the
     * previous column's state instead of starting again.
     */
    private boolean isupdown;
    /**
     * Selected tab for paging and sorting: 0 ranking, 1 score; it starts at 0 and only the first
     * two tab switches set it.
     */
    public int isp;
    /**
     * Marks the open tab as "class_1", "class_2" or "class_3"; the picker reads it to decide which
     * request to repeat with the new report type.
     */
    private String typepace = "class_1";
    @BindView(R.id.the_violations_list)
    ListView violations_list;

    private violation_listadapter violation_listadapter;
    /*********************************************************/
    private List<Fragment> mFragmentlist = new ArrayList<>();
    private FuncationViewpagerAdapter funcationViewpagerAdapter;

    private ExamineFragment_1 examineFragment_1;
    private ExamineFragment_2 examineFragment_2;

    @BindView(R.id.liners_1)
    LinearLayout linears_1;
    @BindView(R.id.listview)
    PullToRefreshListView listView;
    private LinearLayoutManager linearLayout;
    private ExamListViewAdapter examlistAdapterlist;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    /**
     * Mirror, as strings, the showType ("2", "1" or "0") and the order ("1" or "0") of the
     * violations view last requested from a column button.
     */
    private String showType;
    private String updown;

    int result;

    //三
    @BindView(R.id.liear_3)
    LinearLayout linear_3;

    /**
     * Filled together by each setData response; image_view switches between the grade pair
     * (gradeRanding, nosupervsiondata) and the major pair (majorRanking, byMajor) without a new
     * request.
     */
    List<SupervisionChildSonData> gradeRanding;
    List<SupervisionChildSonData> nosupervsiondata;
    List<SupervisionChildSonData> majorRanking;
    List<SupervisionChildSonData> byMajor;
    /**
     * Report type used by the initial load, the tab switches and the violation columns; it is 0
     * unless category is 2 or the picker changes it.
     */
    int reportype;
    /**
     * Records passed in the intent under "childs" and handed to examineFragment_2 before the pager
     * is built.
     */
    private List<RecordChild> recordChildList;

    /**
     * Hold the ranking and score lists of the latest score-tab response; item clicks index into
     * sourcesonScoreList.
     */
    private List<SupervisionChildSonData> rankingList;
    private List<SupervisionChildSonData> sourcesonScoreList;
    int ascending = 1;//升序   0：降序   1：升序
    private int currentPage = 1;
    /**
     * Sent as "page" by setClassSouce; pull-down resets it to 1 and pull-up increments it before
     * reloading.
     */
    public int pageNum = 1;
    public int pageSize = 10;

    @Override
    public int setContentView() {
        return R.layout.activity_functional_check;
    }

    /**
     * Builds the views and wires the listeners, then starts the first load. Both fragments must
     * exist before setData runs, because its response callback writes into examineFragment_1.
     */
    @Override
    public void initView() {
        examineFragment_1 = new ExamineFragment_1();
        examineFragment_2 = new ExamineFragment_2();
        // The initial visibility matches the ranking tab, which isp 0 and typepace "class_1" also
        // assume.
        view_pager.setVisibility(View.VISIBLE);
        linears_1.setVisibility(View.VISIBLE);
        listView.setVisibility(View.VISIBLE);
        linear_3.setVisibility(View.GONE);
        image_list_ascending.setBackgroundResource(R.mipmap.ascending_order);
        textView_number_image.setBackgroundResource(R.mipmap.descending_order_x);
        image_view_2.setBackgroundResource(R.mipmap.descending_order_x);
        image_3.setBackgroundResource(R.mipmap.descending_order_x);

        text_number.setTextColor(getResources().getColor(R.color.main_text));
        text_number_2.setTextColor(getResources().getColor(R.color.grey_999999));
        text_number_3.setTextColor(getResources().getColor(R.color.grey_999999));

        // The launching intent must carry a "bundle" extra; getBundleExtra returns null otherwise
        // and each of these three reads would throw.
        reportId = getIntent().getBundleExtra("bundle").getString("id");
        category = getIntent().getBundleExtra("bundle").getInt("category");
        recordChildList = (List<RecordChild>) getIntent().getBundleExtra("bundle").getSerializable("childs");
        // These match the first violations request, which uses showType 2 and order 1.
        showType = "2";
        updown = "1";
        // Builds wheelBottomPopWindow and its two options first, so the category-3 click listener
        // has a window to show.
        PopuWindow();
        // For category 1, reportype keeps its default 0. For 2, both reportype and classtypenum
        // become 1. For 3, or any other value, the load starts with the class type 0 until the
        // picker changes it.
        switch (category) {
            case 1:
                reportype = 0;
                title_name.setText("班级职能检查报告");
                TwoRadButton.setText("班级得分");
                title_cut.setVisibility(View.GONE);
                break;
            case 2:
                reportype = 1;
                classtypenum = 1;
                title_name.setText("宿舍职能检查报告");
                TwoRadButton.setText("宿舍得分");
                title_cut.setVisibility(View.GONE);
                break;
            case 3:
                title_cut.setVisibility(View.VISIBLE);
                liners_ss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wheelBottomPopWindow.showPopWindow(v);
                    }
                });
                break;
        }

        // Loads the ranking tab for the chosen type; for example, category 2 posts reportType 1 to
        // byMajorOrGrade.
        setData(reportype);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The layout of each tab is set here by hand, and typepace is updated so that a
                // later picker confirmation reloads the same tab.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.ass_ranking_two_week_rb:
                        isp = 0;
                        setData(reportype);
                        view_pager.setVisibility(View.VISIBLE);
                        linears_1.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.VISIBLE);
                        linear_3.setVisibility(View.GONE);
                        image_view.setVisibility(View.VISIBLE);
                        text_ranking.setText("专业排名");
                        typepace = "class_1";
                        break;
                    case R.id.ass_ranking_two_month_rb:
                        isp = 1;
                        setClassSouce(reportype);
                        view_pager.setVisibility(View.VISIBLE);
                        linears_1.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.VISIBLE);
                        linear_3.setVisibility(View.GONE);
                        // The score tab has no major/grade switch, so the ranking title's click
                        // listener is cleared and the toggle image is hidden.
                        text_ranking.setOnClickListener(null);
                        image_view.setVisibility(View.GONE);
                        typepace = "class_2";
                        text_ranking.setText("班级排名");

                        break;
                    case R.id.ass_ranking_thess_month_rb:
                        view_pager.setVisibility(View.GONE);
                        linears_1.setVisibility(View.GONE);
                        listView.setVisibility(View.GONE);
                        linear_3.setVisibility(View.VISIBLE);
                        typepace = "class_3";
                        // Opening the violations tab always asks for showType 2 in order 1,
                        // whatever column or order was chosen before.
                        setviolations("2", 1, reportype);
                        break;
                }
            }
        });

        linearLayout = new LinearLayoutManager(this);

        listView.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            // Pull-down only resets the page counter to 1 and sends no request; the next pull-up
            // then increments it and asks for page 2.
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 下拉刷新
                pageNum = 1;

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //上拉加载
                pageNum++;

                // setData sends no page number, so on the ranking tab a pull-up repeats the same
                // request. Only the score tab gets the next page, for example page 2 of 10 rows
                // after the first pull-up.
                if (isp == 0) {
                    setData(reportType1);

                } else if (isp == 1) {
                    setClassSouce(reportType2);
                }
            }
        });
        /*Violation*/
        violation_listadapter = new com.dalsarex.welvenia.UI.MainTool.adapter.violation_listadapter(this);

        funcationViewpagerAdapter = new FuncationViewpagerAdapter(getSupportFragmentManager(), mFragmentlist);

        // The fragments are added in this order, so the pager shows examineFragment_1 at position
        // 0 and examineFragment_2 at position 1.
        examineFragment_2.setData(recordChildList);
        mFragmentlist.add(examineFragment_1);
        mFragmentlist.add(examineFragment_2);
        // With a limit equal to the page count (2), both fragments stay alive, so a data push into
        // examineFragment_1 reaches it even while the other page is shown.
        view_pager.setOffscreenPageLimit(mFragmentlist.size());
        view_pager.setCurrentItem(0);
        view_pager.setAdapter(funcationViewpagerAdapter);

        examlistAdapterlist = new ExamListViewAdapter(this);
        // The adapter starts on allCheckResults, the list that every score response later appends
        // its page to.
        examlistAdapterlist.setData(allCheckResults);
        listView.setAdapter(examlistAdapterlist);
    }

    /**
     * Loads the violations list. s is the showType as a decimal string, i is the order (1 or 0)
     * and reportype is the report type, all sent with the current reportId.
     */
    private void setviolations(String s, int i, int reportype) {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();

        // Integer.parseInt throws NumberFormatException on a non-numeric string; the callers here
        // only pass "0", "1" or "2".
        int showtype = Integer.parseInt(s);

        hashMap.put("reportId", reportId);
        hashMap.put("showType", showtype);
        hashMap.put("reportType", reportype);
        hashMap.put("order", i);

        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/report/post/theMaxData", hashMap, new IsLoginCallback() {
            @Override
            public void login(String t) {
                TheViolationsData theViolationsData = gson.fromJson(t, TheViolationsData.class);
                if (theViolationsData != null) {
                    List<TheViolationsSonListData> listData = theViolationsData.getData();
                    if (listData != null) {
                        violation_listadapter.setData(listData);
                        // The adapter is attached again on every response, so the first successful
                        // request also links it to the list view.
                        violations_list.setAdapter(violation_listadapter);
                    }
                }
            }

            // When the user is not logged in, the violations list is left as it was.
            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


    @SuppressLint("ResourceAsColor")
    @OnClick({R.id.iv_back, R.id.image_view, R.id.image_view_2, R.id.image_list_ascending, R.id.text_number_1, R.id.text_number_2,
            R.id.text_number_3, R.id.text_number_image, R.id.image_3})
    public void onClick(View view) {
        // Each branch acts on shared state, so its effect depends on which tab and toggles were
        // used before.
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.image_view:
                // No request is sent here: the lists come from the last setData response. When
                // that response has not arrived, null lists are passed on.
                if (isdianji) {
                    isdianji = false;
                    text_ranking.setText("专业排名");
                    examineFragment_1.setData(majorRanking, "1");
                    examlistAdapterlist.setData(byMajor);
                    examlistAdapterlist.setType("1");
                } else {
                    isdianji = true;
                    text_ranking.setText("年级排名");
                    examineFragment_1.setData(gradeRanding, "1");
                    examlistAdapterlist.setData(nosupervsiondata);
                    examlistAdapterlist.setType("1");
                }

                break;
            case R.id.image_list_ascending:
                // Flips the same flag as image_view. For example, from false it becomes true,
                // shows the ascending icon and, on the score tab, reloads with order 0.
                if (isdianji) {
                    isdianji = false;
                    image_list_ascending.setBackgroundResource(R.mipmap.descending_order);
                    // On the ranking tab the request carries no order, so this only reloads the
                    // same ranking.
                    if (isp == 0) {
                        setData(reportType1);
                    } else if (isp == 1) {
                        // For the score tab, ascending maps to the request "order": 1 is ascending
                        // and 0 is descending. classtypenum holds the report type the picker last
                        // chose, set from the category by default.
                        ascending = 1;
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
            // Selects the first violation column: showType 2, adapter column 0 and a highlighted
            // label. The other two columns follow the same pattern with showType 1 and 0 and
            // adapter columns 1 and 2.
            case R.id.text_number_1:
                showType = "2";
                violation_listadapter.setType(0);
                text_number.setTextColor(getResources().getColor(R.color.main_text));
                text_number_2.setTextColor(getResources().getColor(R.color.grey_999999));
                text_number_3.setTextColor(getResources().getColor(R.color.grey_999999));
                // isupdown starts false, so the first press of any column sends order 0 with the
                // descending icon, and the next press sends order 1.
                if (isupdown) {
                    isupdown = false;
                    textView_number_image.setBackgroundResource(R.mipmap.silver_award_x);
                    updown = "1";
                    setviolations("2", 1, reportype);
                } else {
                    isupdown = true;
                    textView_number_image.setBackgroundResource(R.mipmap.descending_order_x);
                    updown = "0";
                    setviolations("2", 0, reportype);
                }
                break;
            case R.id.text_number_2:
                showType = "1";
                violation_listadapter.setType(1);
                text_number.setTextColor(getResources().getColor(R.color.grey_999999));
                text_number_2.setTextColor(getResources().getColor(R.color.main_text));
                text_number_3.setTextColor(getResources().getColor(R.color.grey_999999));
                if (isupdown) {
                    isupdown = false;
                    image_view_2.setBackgroundResource(R.mipmap.silver_award_x);
                    updown = "1";
                    setviolations("1", 1, reportype);

                } else {
                    isupdown = true;
                    image_view_2.setBackgroundResource(R.mipmap.descending_order_x);
                    updown = "0";
                    setviolations("1", 0, reportype);

                }
                break;
            case R.id.text_number_3:
                showType = "0";
                violation_listadapter.setType(2);
                text_number.setTextColor(getResources().getColor(R.color.grey_999999));
                text_number_2.setTextColor(getResources().getColor(R.color.grey_999999));
                text_number_3.setTextColor(getResources().getColor(R.color.main_text));
                if (isupdown) {
                    isupdown = false;
                    image_3.setBackgroundResource(R.mipmap.silver_award_x);
                    updown = "1";
                    setviolations("0", 1, reportype);
                } else {
                    isupdown = true;
                    image_3.setBackgroundResource(R.mipmap.descending_order_x);
                    updown = "0";
                    setviolations("0", 0, reportype);
                }
                break;
        }

    }

    /**
     * 排名查询
     *
     * @param reportType 0班级职能检查 1宿舍职能检查
     */
    private void setData(int reportType) {
        // Stored before the request so the pull-up and sort handlers can send the same type again.
        reportType1 = reportType;
        HashMap<String, Object> map = new HashMap<>();
        map.put("reportId", reportId);
        map.put("reportType", reportType1);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/report/post/byMajorOrGrade", map, new IsLoginCallback() {
            @Override
            public void login(String t) {
                SupervisionData supervisionData = gson.fromJson(t, SupervisionData.class);
                // Every branch in all three callbacks ends the refresh, so the pull indicator
                // stops whether the request succeeds, fails or needs a login.
                if (supervisionData != null && supervisionData.getData() != null) {
                    SupervisionchildData supervisionchildData = supervisionData.getData();
                    gradeRanding = supervisionchildData.getGradeRanking();
                    nosupervsiondata = supervisionchildData.getByGrade();
                    majorRanking = supervisionchildData.getMajorRanking();
                    byMajor = supervisionchildData.getByMajor();
                    // After each response the major lists are shown, whatever the image_view
                    // toggle currently shows.
                    examineFragment_1.setData(majorRanking, "1");
                    examlistAdapterlist.setType("1");
                    examlistAdapterlist.setData(byMajor);
                } else {
                    examlistAdapterlist.notifyDataSetChanged();
                }
                listView.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                listView.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
                listView.onRefreshComplete();
            }
        });
    }

    /**
     * Report type that the score-tab sort button sends. It is 0 for category 1 and 1 for category
     * 2. The picker changes it only while the score tab is open.
     */
    private int classtypenum = 0;
    /**
     * The picker's options as id/name pairs; the id string is parsed back into the report type on
     * confirm.
     */
    private List<GradeTarget> gradeTargets = new ArrayList<>();
    private WheelBottomPopWindow wheelBottomPopWindow;
    /**
     * Collects every score page received, in arrival order, while the adapter's setData gets only
     * the latest page.
     */
    private List<SupervisionChildSonData> allCheckResults = new ArrayList<>();
    private SupervisionChildSonData supervisionChildSonData1;
    @BindView(R.id.linears)
    LinearLayout liners;
    @BindView(R.id.liners_ss)
    LinearLayout liners_ss;

    /**
     * Loads one page of class or dormitory scores, sorted by ascending, and pushes the ranking
     * into examineFragment_1 and the page into the list adapter.
     */
    private void setClassSouce(int reportType) {
        reportType2 = reportType;
        Map<String, Object> m = new HashMap<>();
        m.put("reportId", reportId);
        m.put("reportType", reportType2);
        m.put("order", ascending);
        m.put("page", pageNum);
        m.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/report/post/classOrDormScore", m, new IsLoginCallback() {
            @Override
            public void login(String t) {
                ClassSouceData classSourcesonData = gson.fromJson(t, ClassSouceData.class);

                // The response counts only when its score list has at least one entry; an empty or
                // missing list just refreshes the adapter and keeps the previous rows.
                if (classSourcesonData != null && classSourcesonData.getData() != null && classSourcesonData.getData().getScoreList() != null && classSourcesonData.getData().getScoreList().size() > 0) {
                    ClassSourcesonData classSourcesonData1 = classSourcesonData.getData();
                    rankingList = classSourcesonData1.getRankingList();
                    if (classSourcesonData1.getScoreList() != null && classSourcesonData1.getScoreList().size() > 0) {
                        sourcesonScoreList = classSourcesonData1.getScoreList();
                        examineFragment_1.setData(rankingList, "1");
                        examlistAdapterlist.setData(sourcesonScoreList);
                        allCheckResults.addAll(sourcesonScoreList);
                        examlistAdapterlist.setType("2");
                        examlistAdapterlist.notifyDataSetChanged();
                    } else {
                        if (pageNum == 1)
                            examlistAdapterlist.setData(sourcesonScoreList);
                        else
                            MyApp.getInstance().ShowToast("没有更多数据了！");
                    }
                } else {
                    examlistAdapterlist.notifyDataSetChanged();
                }
                listView.onRefreshComplete();
                // The click handler is set again after every response, including empty ones. The
                // position it receives indexes the latest page in sourcesonScoreList.
                examlistAdapterlist.setOnClick(new ExamListViewAdapter.OnClickLinstenter() {
                    @Override
                    public void OnClickListenter(int positon) {

                        supervisionChildSonData1 = sourcesonScoreList.get(positon);
                        Bundle bundle_one = new Bundle();
                        bundle_one.putInt("type", 1);
                        bundle_one.putString("reportId", reportId);
                        // This is the reportType argument of the call that set the listener, so
                        // the detail screen gets the type of the most recent score request.
                        bundle_one.putInt("reportType", reportType);
                        bundle_one.putString("typeValue", supervisionChildSonData1.getClassId());//补充班级
                        //得到dormid
                        bundle_one.putString("dormid", supervisionChildSonData1.getDormId());
                        bundle_one.putString("classname", supervisionChildSonData1.getClassName());//班级名称
                        bundle_one.putString("majornname", supervisionChildSonData1.getMajorName());//专业名称
                        bundle_one.putString("gradename", supervisionChildSonData1.getGradeName());//年级名称
                        bundle_one.putString("time", supervisionChildSonData1.getTime());
                        bundle_one.putString("sorce", supervisionChildSonData1.getScore());
                        NewIntentUtil.ParamtoNewActivity(FunctionalCheckActivity.this, ExamtionParticularsActivity.class, bundle_one);
                    }
                });
            }

            @Override
            public void noLogin() {
                listView.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                // Unlike the other loaders, a failed score request shows no toast; it only ends
                // the refresh.
                listView.onRefreshComplete();
            }
        });
    }

    /**
     * Requests are issued from initView and the listeners rather than here.
     */
    @Override
    public void getData() {

    }

    @BindView(R.id.text_ranking)
    TextView text_ranking;
    @BindView(R.id.image_3)
    ImageView image_3;

    /**
     * Builds the bottom wheel picker with two options. On confirm it reloads the open tab for the
     * chosen report type and then stores that type in reportype.
     */
    public void PopuWindow() {


        gradeTargets.add(new GradeTarget("0", "班级"));
        gradeTargets.add(new GradeTarget("1", "宿舍"));

        wheelBottomPopWindow = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {

                int type;
                GradeTarget gradeTarget = (GradeTarget) obj;

                title_name.setText(gradeTarget.getSname());
                // Integer.valueOf throws on a non-numeric id; the two options built here use "0"
                // and "1".
                type = Integer.valueOf(gradeTarget.getSid());
                // Any id other than 0 is treated as dormitory and forced to 1.
                if (type == 0) {
                    title_name.setText("班级职能检查报告");
                    TwoRadButton.setText("班级得分");
                    text_ranking.setText("班级得分");
                    // typepace selects the request to repeat. For example, with "class_2" and the
                    // dormitory option, classtypenum becomes 1 and page pageNum of the dormitory
                    // scores is requested.
                    if (typepace.equals("class_1")) {
                        setData(type);
                    } else if (typepace.equals("class_2")) {
                        classtypenum = 0;
                        setClassSouce(type);
                    } else if (typepace.equals("class_3")) {
                        // Violations always reload with showType 2 and order 1, as when the tab is
                        // first opened. The field reportype is updated below, so the violation
                        // column buttons and tab switches send the chosen type.
                        setviolations("2", 1, type);
                    }

                } else {
                    title_name.setText("宿舍职能检查报告");
                    TwoRadButton.setText("宿舍得分");
                    text_ranking.setText("宿舍得分");
                    type = 1;
                    if (typepace.equals("class_1")) {
                        setData(type);
                    } else if (typepace.equals("class_2")) {
                        classtypenum = 1;
                        setClassSouce(type);
                    } else if (typepace.equals("class_3")) {
                        setviolations("2", 1, type);
                    }
                }
                // Stored after the reload, so later tab switches and violation column presses send
                // the chosen type.
                reportype = type;


            }

            @Override
            public void Cancle() {

            }
        });
        // The picker is given the list holding both options.
        wheelBottomPopWindow.setData(gradeTargets);

    }

    /**
     * Pager adapter that serves the fragments of the shared list by position; it does not copy the
     * list, so changes to mFragmentlist show through it.
     */
    class FuncationViewpagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;

        public FuncationViewpagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            // A null list gives zero pages instead of throwing.
            return list != null ? list.size() : 0;
        }
    }

    /**
     * Behaves the same as FuncationViewpagerAdapter: each position maps to the list's fragment,
     * and a null list gives zero pages.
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
            return list != null ? list.size() : 0;
        }
    }
}
