/*
 * Shows one patrol check report, picked by an id in the launching intent, as three tabs that each
 * fetch their own data with an authenticated POST. initView reads the intent and sets the class or
 * dorm report type from the category. It then wires the tab group, the pull-to-refresh list and a
 * two-page ViewPager, and makes the first request. The first tab shows major and grade rankings,
 * the second shows paged class or dorm scores, and the third shows a sortable violation list.
 * Fields such as reportype, isp, typepace and classtypenum record the report type and the last
 * request, so the sort buttons, pull-up paging and the class/dorm picker reload the right data.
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
 * 流动巡查检查报告
 * */
public class FlowChecksActivity extends BaseRequActivity {
    /**
     * Order value sent by setClassSouce; the list sort button sets it to 1 or 0 before reloading
     * scores.
     */
    int ascending = 1;
    /**
     * The four lists below are cached from the last ranking response, so the image_view toggle can
     * swap between the major and grade views without a new request.
     */
    List<SupervisionChildSonData> nosupervsiondata;
    List<SupervisionChildSonData> majorRanking;
    List<SupervisionChildSonData> byMajor;
    List<SupervisionChildSonData> gradeRanding;
    /**
     * Read from the intent bundle: 1 gives a class report and 2 a dorm report, while 3 lets the
     * user pick either; 0 and other values leave the defaults.
     */
    private int category;
    private LinearLayoutManager linearLayout;
    /**
     * One direction flag shared by all three violation columns, so the order a column asks for
     * depends on the last click on any of them, not only on that column.
     */
    private boolean isupdown;
    /**
     * Shared by the image_view ranking toggle and the list sort button; a click on either flips
     * the state the other reads next.
     */
    private boolean isdianji;
    private String reportId;
    /**
     * Score rows of the latest non-empty class score page; the row click handler indexes into this
     * list.
     */
    private List<SupervisionChildSonData> sourcesonScoreList;
    /**
     * Report type sent with most requests: 0 for class and 1 for dorm.
     */
    int reportype;
    int result;

    //分页加载
    private static final int PAGE_START = 1;
    private int currentPage = PAGE_START;

    //服务器分页
    public int pageNum = 1;
    /**
     * Current page for class scores. Pull-up raises it, and a failed or unauthenticated request
     * lowers it again when it is above 1.
     */
    public int pageSize = 10;
    /**
     * The score list shows this list at start and when the first page of class scores comes back
     * empty; switching to the rankings or scores tab clears it.
     */
    private List<SupervisionChildSonData> allCheckResults = new ArrayList<>();
    /**
     * fragment
     */
    private List<Fragment> mFragmentlist;
    private FuncationViewpagerAdapter funcationViewpagerAdapter;
    private ExamListViewAdapter examlistAdapterlist;
    private ExamineFragment_1 examineFragment_1;
    private ExamineFragment_2 examineFragment_2;
    private violation_listadapter violation_listadapter;

    @BindView(R.id.text_ranking)
    TextView text_ranking;//排名
    @BindView(R.id.listView)
    PullToRefreshListView listView;
    @BindView(R.id.liners)
    LinearLayout liners;
    @BindView(R.id.image_list_ascending)
    ImageView image_list_ascending;
    @BindView(R.id.image_view)
    ImageView image_view;
    @BindView(R.id.linears_1)
    LinearLayout linears_1;
    @BindView(R.id.TwoRadButton)
    RadioButton TwoRadButton;
    @BindView(R.id.text_number_1)
    TextView text_number;
    @BindView(R.id.image_view_2)
    ImageView image_view_2;
    @BindView(R.id.text_number_2)
    TextView text_number_2;
    @BindView(R.id.image_3)
    ImageView image_3;
    @BindView(R.id.text_number_3)
    TextView text_number_3;
    @BindView(R.id.linerss_ss)
    LinearLayout linerss_ss;
    @BindView(R.id.text_number_image)
    ImageView textView_number_image;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.view_pager)
    ViewPager view_pager;

    @BindView(R.id.linear_3)
    LinearLayout linear_3;
    @BindView(R.id.violations_list)
    ListView violations_list;

    @BindView(R.id.title_cut)
    ImageView title_cut;//切换班级/宿舍

    /**
     * Built once in PopuWindow and reused; only the header click set up for category 3 opens it.
     */
    private WheelBottomPopWindow wheelBottomPopWindow;
    private List<GradeTarget> gradeTargets = new ArrayList<>();
    /**
     * Report type used when the sort button reloads class scores; category 2 and the picker set
     * it.
     */
    private int classtypenum = 0;

    private String showType;
    private String updown;
    /**
     * 两个值可以判断条件
     */
    public int isp;
    public int reportType1;
    public int reportType2;

    private List<RecordChild> recordChildList;
    /**
     * Marks the selected tab as class_1, class_2 or class_3, so a picker choice reloads the data
     * of the tab on screen.
     */
    private String typepace="class_1";
    @BindView(R.id.title_name)
    TextView title_name;

    @Override
    public int setContentView() {
        return R.layout.activity_flow_checks;
    }


    @Override
    public void initView() {
        view_pager.setVisibility(View.VISIBLE);
        linears_1.setVisibility(View.VISIBLE);
        listView.setVisibility(View.VISIBLE);
        linear_3.setVisibility(View.GONE);
        image_list_ascending.setBackgroundResource(R.mipmap.ascending_order);
        textView_number_image.setBackgroundResource(R.drawable.ic_sort_triangle_down_333333);
        image_view_2.setBackgroundResource(R.drawable.ic_sort_triangle_down_333333);
        image_3.setBackgroundResource(R.drawable.ic_sort_triangle_down_333333);
        text_number.setTextColor(getResources().getColor(R.color.main_text));
        text_number_2.setTextColor(getResources().getColor(R.color.grey_999999));
        text_number_3.setTextColor(getResources().getColor(R.color.grey_999999));

        // getBundleExtra returns null when the intent has no "bundle" extra, and calling getString
        // on it would then throw, so the launcher must always pass this bundle with id, category
        // and childs.
        reportId = getIntent().getBundleExtra("bundle").getString("id");
        category = getIntent().getBundleExtra("bundle").getInt("category");
        recordChildList = (List<RecordChild>) getIntent().getBundleExtra("bundle").getSerializable("childs");
        // The violation view starts on the first column, showType 2, which matches the highlight
        // and down arrow set above.
        showType = "2";
        updown = "1";
        // Builds the class/dorm picker before the category 3 header listener below can show it.
        PopuWindow();
        switch (category){
            case 1:
                title_cut.setVisibility(View.GONE);
                reportype=0;
                title_name.setText("班级流动巡查检查报告");
                TwoRadButton.setText("班级得分");
                break;
            case 2:
                title_cut.setVisibility(View.GONE);
                reportype=1;
                classtypenum=1;
                title_name.setText("宿舍流动巡查检查报告");
                TwoRadButton.setText("宿舍得分");
                break;
            // Category 3 shows the switch icon and keeps reportype at 0 (class) until the user
            // picks a type in the picker.
            case 3:
                title_cut.setVisibility(View.VISIBLE);
                linerss_ss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (wheelBottomPopWindow != null) {
                            wheelBottomPopWindow.showPopWindow(view);
                        }
                    }
                });
                break;
            case 0:
                break;
        }

        // The first load is the rankings tab with the report type the category chose.
        setData(reportype);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int id = radioGroup.getCheckedRadioButtonId();
                // Rankings tab: shows the pager and the list, restores the major ranking label and
                // reloads through setData.
                if (id == R.id.ass_ranking_two_week_rb) {
                    view_pager.setVisibility(View.VISIBLE);
                    linears_1.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    linear_3.setVisibility(View.GONE);
                    image_view.setVisibility(View.VISIBLE);
                    text_ranking.setText("专业排名");

                    typepace="class_1";
                    allCheckResults.clear();
                    setData(reportype);

                } else if (id == R.id.ass_ranking_two_month_rb) {
                    view_pager.setVisibility(View.VISIBLE);
                    linears_1.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    linear_3.setVisibility(View.GONE);

                    text_ranking.setOnClickListener(null);
                    image_view.setVisibility(View.GONE);//关闭专业排名按钮

                    typepace="class_2";
                    text_ranking.setText("班级排名");
                    allCheckResults.clear();
                    setClassSouce(reportype);
                } else if (id == R.id.ass_ranking_thess_month_rb) {

                    view_pager.setVisibility(View.GONE);
                    linears_1.setVisibility(View.GONE);
                    listView.setVisibility(View.GONE);
                    linear_3.setVisibility(View.VISIBLE);

                    typepace="class_3";
                    setviolations("2", 1, reportype);
                }
            }
        });
        linearLayout = new LinearLayoutManager(this);
        listView.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down only resets the page counter; it starts no request and does not end
                // the refresh.
                pageNum = 1;
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The counter grows even when no page request follows. The next page is fetched
                // only after a scores request (isp 1), using that request's report type.
                pageNum++;
                if (isp == 1) {
                    setClassSouce(reportType2);
                } else {
                    listView.onRefreshComplete();
                }
            }
        });

        violation_listadapter = new violation_listadapter(this);
        mFragmentlist = new ArrayList<>();
        // The adapter holds the same list object, so it sees the fragments added next.
        funcationViewpagerAdapter = new FuncationViewpagerAdapter(getSupportFragmentManager(), mFragmentlist);
        examineFragment_1 = new ExamineFragment_1();
        examineFragment_2 = new ExamineFragment_2();
        // The second page gets the child records passed in the intent.
        examineFragment_2.setData(recordChildList);
        mFragmentlist.add(examineFragment_1);
        mFragmentlist.add(examineFragment_2);
        // A limit equal to the page count, two, keeps both fragments alive while swiping.
        view_pager.setOffscreenPageLimit(mFragmentlist.size());
        view_pager.setCurrentItem(0);
        view_pager.setAdapter(funcationViewpagerAdapter);
        examlistAdapterlist = new ExamListViewAdapter(this);
        // The list adapter starts on the shared list; later responses swap in other lists.
        examlistAdapterlist.setData(allCheckResults);
        listView.setAdapter(examlistAdapterlist);
    }

    /**
     * Handles back, the three violation column headers, the ranking toggle and the list sort
     * button; the column arrow icons are bound but take no action.
     */
    @SuppressLint("ResourceAsColor")
    @OnClick({R.id.text_number_1, R.id.text_number_image, R.id.text_number_2, R.id.image_view_2,
            R.id.text_number_3, R.id.image_3,
            R.id.image_view, R.id.image_list_ascending, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Column 1 sends showType 2 and sets adapter type 0. Columns 2 and 3 follow the same
            // pattern with showType 1 and 0 and adapter types 1 and 2.
            case R.id.text_number_1:
                showType = "2";
                text_number.setTextColor(getResources().getColor(R.color.main_text));
                text_number_2.setTextColor(getResources().getColor(R.color.grey_999999));
                text_number_3.setTextColor(getResources().getColor(R.color.grey_999999));
                violation_listadapter.setType(0);
                // isupdown starts false, so the first click sets it true, shows the down arrow and
                // requests order 0; the next click shows the up arrow and requests order 1.
                if (isupdown) {
                    isupdown = false;
                    textView_number_image.setBackgroundResource(R.drawable.ic_sort_triangle_up_333333);
                    updown = "1";
                    setviolations(showType, 1, reportype);
                } else {
                    isupdown = true;
                    textView_number_image.setBackgroundResource(R.drawable.ic_sort_triangle_down_333333);
                    updown = "0";
                    setviolations(showType, 0, reportype);
                }
                break;
            case R.id.text_number_image:

                break;
            case R.id.text_number_2:
                showType = "1";
                violation_listadapter.setType(1);
                text_number.setTextColor(getResources().getColor(R.color.grey_999999));
                text_number_2.setTextColor(getResources().getColor(R.color.main_text));
                text_number_3.setTextColor(getResources().getColor(R.color.grey_999999));
                if (isupdown) {
                    isupdown = false;
                    image_view_2.setBackgroundResource(R.drawable.ic_sort_triangle_up_333333);
                    updown = "1";
                    setviolations(showType, 1, reportype);
                } else {
                    isupdown = true;
                    image_view_2.setBackgroundResource(R.drawable.ic_sort_triangle_down_333333);
                    updown = "0";
                    setviolations(showType, 0, reportype);
                }
                break;
            case R.id.image_view_2:

                break;
            case R.id.text_number_3:
                showType = "0";
                violation_listadapter.setType(2);
                text_number.setTextColor(getResources().getColor(R.color.grey_999999));
                text_number_2.setTextColor(getResources().getColor(R.color.grey_999999));
                text_number_3.setTextColor(getResources().getColor(R.color.main_text));
                if (isupdown) {
                    isupdown = false;
                    image_3.setBackgroundResource(R.drawable.ic_sort_triangle_up_333333);
                    updown = "1";
                    setviolations(showType, 1, reportype);
                } else {
                    isupdown = true;
                    image_3.setBackgroundResource(R.drawable.ic_sort_triangle_down_333333);
                    updown = "0";
                    setviolations(showType, 0, reportype);
                }
                break;
            case R.id.image_3:

                break;
            // Swaps cached lists only and makes no request. It moves from the major view
            // (majorRanking, byMajor) to the grade view (gradeRanding, nosupervsiondata) and back;
            // because isdianji starts false, the first click shows the grade view.
            case R.id.image_view:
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
                // The reload depends on the mode of the last request. In mode 0, setData sends no
                // order parameter, so only the icon changes. In mode 1, ascending becomes 1 or 0,
                // and classtypenum is the report type chosen in the picker (the category's until
                // one is chosen).
                if (isdianji) {
                    isdianji = false;
                    image_list_ascending.setBackgroundResource(R.mipmap.descending_order);
                    if (isp == 0) {
                        setData(reportType1);
                    } else if (isp == 1) {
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
        }
    }

    /**
     * Posts the report id, column, report type and order to the violation endpoint and shows the
     * rows returned. showType must be a numeric string or parseInt throws NumberFormatException.
     */
    private void setviolations(String showType, int order, int reportype) {
        HashMap<String, Object> params = new HashMap<>();
        int i1 = Integer.parseInt(showType);
        params.put("fcheckId", reportId);
        params.put("showType", i1);
        params.put("reportType", reportype);
        params.put("order", order);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.THE_MAX_DATA, params, new IsLoginCallback() {
            @Override
            public void noLogin() {

            }

            @Override
            public void login(String result) {
                TheViolationsData theViolationsData = gson.fromJson(result, TheViolationsData.class);
                List<TheViolationsSonListData> datalist = theViolationsData.getData();
                // The adapter is set on the ListView again after each response, so the list
                // redraws with the new rows.
                violation_listadapter.setData(datalist);
                violations_list.setAdapter(violation_listadapter);
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * Loads ranking data for one report type and shows the major view. Setting isp to 0 means
     * pull-up only ends the refresh and the sort button calls this again with reportType1.
     */
    private void setData(int type) {
        isp = 0;
        reportType1 = type;
        HashMap<String, Object> params = new HashMap<>();
        params.put("fcheckId", reportId);
        params.put("reportType", type);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.BY_MAJORGRADEEE, params, new IsLoginCallback() {
            @Override
            public void noLogin() {
                listView.onRefreshComplete();
            }

            @Override
            public void login(String result) {
                SupervisionData supervisionData = gson.fromJson(result, SupervisionData.class);
                // A null response or null data leaves the cached lists as they were, but the
                // refresh still ends.
                if (supervisionData != null) {
                    SupervisionchildData data = supervisionData.getData();
                    if (data != null) {
                        gradeRanding = data.getGradeRanking();
                        nosupervsiondata = data.getByGrade();
                        majorRanking = data.getMajorRanking();
                        byMajor = data.getByMajor();
                        // Always opens on the major view, whatever the toggle last showed.
                        examineFragment_1.setData(majorRanking, "1");
                        examlistAdapterlist.setType("1");
                        examlistAdapterlist.setData(byMajor);
                    }
                }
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
     * Loads one page of class or dorm scores with order, page and size. Setting isp to 1 makes
     * pull-up repeat this request with reportType2 and the sort button repeat it with
     * classtypenum.
     */
    private void setClassSouce(int type) {
        isp = 1;
        reportType2 = type;
        HashMap<String, Object> params = new HashMap<>();
        params.put("fcheckId", reportId);
        params.put("reportType", type);
        params.put("order", ascending);
        params.put("page", pageNum);
        params.put("size", pageSize);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.CLASS_OR_DORM_SCORE, params, new IsLoginCallback() {
            private SupervisionChildSonData supervisionChildSonData1;

            @Override
            public void noLogin() {
                // Rolls the page back so the next pull-up asks for it again; for example, a failed
                // page 3 returns pageNum to 2, and the next pull-up requests 3 again.
                if (pageNum > 1) pageNum--;
                listView.onRefreshComplete();
            }

            @Override
            public void login(String result) {
                ClassSouceData classSouceData = gson.fromJson(result, ClassSouceData.class);
                if (classSouceData.getData() != null) {
                    ClassSourcesonData data = classSouceData.getData();
                    List<SupervisionChildSonData> ranking = data.getRankingList();
                    // A non-empty page replaces the list shown rather than adding to it, and the
                    // same response updates the ranking fragment.
                    if (data.getScoreList() != null && data.getScoreList().size() > 0) {
                        sourcesonScoreList = data.getScoreList();
                        examineFragment_1.setData(ranking, "1");
                        examlistAdapterlist.setData(sourcesonScoreList);
                        examlistAdapterlist.setType("2");
                        examlistAdapterlist.notifyDataSetChanged();
                    } else {
                        // An empty first page shows the shared list. An empty later page only
                        // shows a no-more-data toast, and pageNum stays at the empty page.
                        if (pageNum == 1) {
                            examlistAdapterlist.setData(allCheckResults);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多数据了!");
                        }
                    }
                } else {
                    // With no data object, the list only redraws what it already holds.
                    examlistAdapterlist.notifyDataSetChanged();
                }
                listView.onRefreshComplete();
                // Set again on each response, so the type captured here is the report type of the
                // latest request.
                examlistAdapterlist.setOnClick(new ExamListViewAdapter.OnClickLinstenter() {
                    @Override
                    public void OnClickListenter(int i) {
                        // Index i refers to sourcesonScoreList, the latest non-empty page, which
                        // is what the adapter shows after such a page.
                        supervisionChildSonData1 = (sourcesonScoreList.get(i));
                        Bundle params = new Bundle();
                        // The detail screen gets type 3 plus the report id, the report type, and
                        // the row's class id, name, time and score.
                        params.putInt("type", 3);
                        params.putString("reportId", reportId);
                        params.putInt("reportType", type);
                        params.putString("typeValue", supervisionChildSonData1.getClassId());
                        params.putString("classname", supervisionChildSonData1.getClassName());
                        params.putString("time", supervisionChildSonData1.getTime());
                        params.putString("sorce", supervisionChildSonData1.getScore());
                        NewIntentUtil.ParamtoNewActivity(FlowChecksActivity.this, ExamtionParticularsActivity.class, params);
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                if (pageNum > 1) pageNum--;
                listView.onRefreshComplete();
            }
        });
    }

    /**
     * Builds the class/dorm picker with ids "0" and "1". Confirming sets reportype and
     * classtypenum from the id, updates the titles and reloads the tab given by typepace.
     */
    public void PopuWindow() {
        gradeTargets.add(new GradeTarget("0", "班级"));
        gradeTargets.add(new GradeTarget("1", "宿舍"));
        wheelBottomPopWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object tbject) {
                GradeTarget grades = (GradeTarget) tbject;
                // The picked name shows only briefly; both branches below replace it with the full
                // report title.
                title_name.setText(grades.getSname());

                int type = Integer.valueOf(grades.getSid());
                // Any id other than "0" counts as dorm, and Integer.valueOf throws on a
                // non-numeric id. For example, picking id "1" on the scores tab sets reportype and
                // classtypenum to 1 and calls setClassSouce(1).
                reportype = type == 0 ? 0 : 1;
                classtypenum = reportype;
                if (type == 0) {
                    title_name.setText("班级流动巡查检查报告");
                    TwoRadButton.setText("班级得分");
                    if (typepace.equals("class_1")) {
                        setData(type);
                    }else if (typepace.equals("class_2")){
                        classtypenum=0;
                        setClassSouce(type);
                    }else if (typepace.equals("class_3")){
                        // The violations tab reloads with the first column and order 1, not with
                        // the column chosen in the headers.
                        setviolations("2", 1, type);
                    }
                } else {
                    title_name.setText("宿舍流动巡查检查报告");
                    TwoRadButton.setText("宿舍得分");
                    if (typepace.equals("class_1")) {
                        setData(1);
                    }else if (typepace.equals("class_2")){
                        classtypenum=1;
                        setClassSouce(1);
                    }else if (typepace.equals("class_3")){
                        setviolations("2", 1, 1);
                    }
                }
            }

            @Override
            public void Cancle() {

            }
        });
        wheelBottomPopWindow.setData(gradeTargets);

    }

    /**
     * Left empty; all loading starts from initView and the listeners it installs.
     */
    @Override
    public void getData() {

    }

    /**
     * Pager adapter over a fixed fragment list: page n is the fragment at index n, and a null list
     * gives zero pages.
     */
    class FuncationViewpagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;

        public FuncationViewpagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int arg0) {

            //得到展示的fragment
            return list.get(arg0);
        }

        @Override
        public int getCount() {

            //返回滑动页面的数量
            return list != null ? list.size() : 0;
        }
    }

    /**
     * Behaves the same as FuncationViewpagerAdapter, over its own list.
     */
    class FuncationViewpagerAdapter1 extends FragmentPagerAdapter {
        private List<Fragment> list;

        public FuncationViewpagerAdapter1(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int arg0) {
            //得到展示的fragment
            return list.get(arg0);
        }

        @Override
        public int getCount() {
            //返回滑动页面的数量
            return list != null ? list.size() : 0;
        }
    }
}
