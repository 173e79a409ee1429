/*
 * Shows a patrol inspection report on three tabs: major and grade rankings, paged class or dorm
 * scores, and a violations list. initView reads the report id, category and child records from the
 * intent's "bundle" extra, sets the title and class/dorm type, then loads the rankings. The radio
 * group picks the tab, records it in typepace and calls setData, setClassSouce or setviolations.
 * Each of these posts a parameter map through ToolsUtil.needLogicIsLoginForPost and fills the list
 * adapters from the callback, and the first two also feed ExamineFragment_1 in the ViewPager. For
 * category 3, a bottom wheel popup switches between class and dorm and reloads whichever tab is
 * open.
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
 * The shared fields below carry state across requests and clicks: class/dorm type, which loader
 * ran last, page number and sort order.
 */
public class FlowChecksActivity extends BaseRequActivity {

    @BindView(R.id.image_view)
    ImageView image_view;
    @BindView(R.id.image_view_2)
    ImageView image_view_2;
    @BindView(R.id.image_3)
    ImageView image_3;
    @BindView(R.id.text_ranking)
    TextView text_ranking;
    @BindView(R.id.image_list_ascending)
    ImageView image_list_ascending;
    @BindView(R.id.text_number_1)
    TextView text_number;
    @BindView(R.id.text_number_2)
    TextView text_number_2;
    @BindView(R.id.text_number_3)
    TextView text_number_3;
    @BindView(R.id.text_number_image)
    ImageView textView_number_image;
    @BindView(R.id.listview)
    PullToRefreshListView listView;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.the_violations_list)
    ListView violations_list;

    @BindView(R.id.liners_1)
    LinearLayout linears_1;

    @BindView(R.id.liear_3)
    LinearLayout linear_3; //违纪的线性布局

    @BindView(R.id.ass_ranking_two_rg)
    RadioGroup radioGroup;

    @BindView(R.id.linears)
    LinearLayout liners;

    @BindView(R.id.linrs_ss)
    LinearLayout linerss_ss; //点击的切换

    @BindView(R.id.title_cut)
    ImageView title_cut;

    @BindView(R.id.title_name)
    TextView title_name;

    @BindView(R.id.ass_ranking_two_month_rb)
    RadioButton TwoRadButton;

    /**
     * Class/dorm switch sent as reportType to all three endpoints: 0 for class, 1 for dorm. Set
     * from category in initView and from the popup's Confirm.
     */
    int reportype;

    private ExamListViewAdapter examlistAdapterlist;
    private LinearLayoutManager linearLayout;

    private List<Fragment> mFragmentlist;
    private FuncationViewpagerAdapter funcationViewpagerAdapter;
    private  ExamineFragment_1  examineFragment_1;
    private  ExamineFragment_2  examineFragment_2;
    private violation_listadapter violation_listadapter;
    private String reportId;
    /**
     * ascending is the order parameter for class scores. It starts at 1, and the sort button sets
     * it to 0 or 1 before refetching.
     */
    int result,ascending = 1;
    private int category;

    private List<RecordChild> recordChildList;
    private WheelBottomPopWindow wheelBottomPopWindow;

    private String showType;

    private String updown;
    /**
     * isupdown is shared by the three violation columns, so each click flips the order that the
     * next click on any column will request.
     */
    private boolean isupdown; //判断上升下降
    /**
     * isdianji is flipped by both the image_view click and the image_list_ascending click, so one
     * button changes the starting state of the other.
     */
    private boolean isdianji; //判断上升下降

    private static final int PAGE_START = 1;
    private int currentPage = PAGE_START;

    /**
     * reportType1 and reportType2 remember the last reportType passed to setData and
     * setClassSouce. isp is 0 after setData and 1 after setClassSouce, and the pull-up and sort
     * handlers use it to pick which loader to repeat.
     */
    public int reportType1,reportType2,isp;
    /**
     * Page parameters for the class score request; pull-down resets pageNum to 1 and pull-up
     * increments it.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    private List<SupervisionChildSonData> sourcesonScoreList ;
    /**
     * Initial backing list for examlistAdapterlist; it is cleared whenever the rankings or scores
     * tab is chosen.
     */
    private  List<SupervisionChildSonData> allCheckResults = new ArrayList<> ();
    /**
     * Marks the open tab as "class_1" (rankings), "class_2" (scores) or "class_3" (violations), so
     * the popup knows which request to repeat.
     */
    private String typepace = "class_1";

    private  List<GradeTarget> gradeTargets =  new ArrayList<>();

    /**
     * reportType that the sort button sends to setClassSouce: 0 for class, 1 for dorm, kept in
     * step with reportype.
     */
    private int  classtypenum=0;
    @Override
    public int setContentView() {
        // Layout resource that the base activity inflates for this screen.
        return R.layout.activity_flow_checks;
    }

    @Override
    public void initView() {


        // Default view state is the rankings tab: pager, ranking header and list visible,
        // violations panel hidden, first violation column highlighted.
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

        // All three values come from the "bundle" extra, so the caller must supply it;
        // getBundleExtra returns null without it and these calls would throw.
        reportId = getIntent().getBundleExtra("bundle").getString("id");
        category = getIntent().getBundleExtra("bundle").getInt("category");
        recordChildList = (List<RecordChild>) getIntent().getBundleExtra("bundle").getSerializable("childs");
        // These defaults match the first violation column ("2") and order 1, which is what the
        // violations tab first requests.
        showType = "2";
        updown = "1";

        // Builds the class/dorm popup before the switch, since the category 3 click listener below
        // shows it.
        PopuWindow();

        // Category 1 means class (reportype 0) and category 2 means dorm (reportype 1,
        // classtypenum 1). Category 3 keeps reportype 0 and shows the switch arrow. Any other
        // value keeps the defaults and leaves the title untouched.
        switch (category){
            case  1:
                title_cut.setVisibility(View.GONE);
                reportype = 0 ;
                title_name.setText("班级流动巡查检查报告");
                TwoRadButton.setText("班级得分");
                break;
            case  2:
                title_cut.setVisibility(View.GONE);
                reportype = 1 ;
                classtypenum = 1;
                title_name.setText("宿舍流动巡查检查报告");
                TwoRadButton.setText("宿舍得分");

                break;
            case  3:
                title_cut.setVisibility(View.VISIBLE);
                linerss_ss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(wheelBottomPopWindow!=null){
                            wheelBottomPopWindow.showPopWindow(v);
                        }
                    }
                });
                break;
        }

         // The callback uses examineFragment_1 and examlistAdapterlist, which are assigned further
         // down, so they must exist by the time the response is delivered.
         setData(reportype);


        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Week button gives rankings, month button gives class/dorm scores and the third
                // button gives violations. The first two clear allCheckResults before requesting.
                switch (group.getCheckedRadioButtonId()){
                    case  R.id.ass_ranking_two_week_rb :
                        view_pager.setVisibility(View.VISIBLE);
                        linears_1.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.VISIBLE);
                        linear_3.setVisibility(View.GONE); //违纪的线性布局
                        image_view.setVisibility(View.VISIBLE);
                        text_ranking.setText("专业排名");
                        typepace ="class_1";
                        allCheckResults.clear();
                        setData(reportype);

                        break;
                    case  R.id.ass_ranking_two_month_rb :
                        view_pager.setVisibility(View.VISIBLE);
                        linears_1.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.VISIBLE);
                        linear_3.setVisibility(View.GONE); //违纪的线性布局
                        text_ranking.setOnClickListener(null);
                        image_view.setVisibility(View.GONE);
                        typepace ="class_2";
                        text_ranking.setText("班级排名");
                        allCheckResults.clear();
                        setClassSouce(reportype);

                        break;
                    case  R.id.ass_ranking_thess_month_rb :
                        view_pager.setVisibility(View.GONE);
                        linears_1.setVisibility(View.GONE);
                        listView.setVisibility(View.GONE);
                        linear_3.setVisibility(View.VISIBLE); //违纪的线性布局
                        typepace ="class_3";
                        // Opening the violations tab always requests the first column (showType 2)
                        // with order 1, whatever column or order was chosen last.
                        setviolations("2",1,reportype);
                        break;
                }
            }
        });

        linearLayout = new LinearLayoutManager(this);
        listView.setMode( PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down only resets the page counter; no request is made here.
                pageNum = 1;
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up asks for the next page only when the last loader was setClassSouce (isp
                // == 1). The response replaces the list, so pageNum 1→2 requests page 2 of size 10
                // and shows just those rows. Otherwise the refresh indicator is closed at once.
                pageNum++;
                if(isp == 1){
                    setClassSouce(reportType2);
                }else{
                    listView.onRefreshComplete();
                }

            }
        });

        violation_listadapter = new violation_listadapter(this);
        mFragmentlist = new ArrayList<>();
        // The pager adapter reads mFragmentlist directly, so fragments added after construction
        // still appear.
        funcationViewpagerAdapter = new FuncationViewpagerAdapter(getSupportFragmentManager(), mFragmentlist);
         examineFragment_1 = new ExamineFragment_1();
         examineFragment_2 = new ExamineFragment_2();
        // ExamineFragment_2 receives the child records once, here; later requests never update it.
        examineFragment_2.setData(recordChildList);
        mFragmentlist.add(examineFragment_1);
        mFragmentlist.add(examineFragment_2);
        // The limit equals the fragment count (2), so both pages are kept in memory while the
        // activity shows.
        view_pager.setOffscreenPageLimit(mFragmentlist.size());
        view_pager.setCurrentItem(0);
        view_pager.setAdapter(funcationViewpagerAdapter);

        examlistAdapterlist = new ExamListViewAdapter(this);
        // The list starts on allCheckResults until the first response replaces its data.
        examlistAdapterlist.setData(allCheckResults);
        listView.setAdapter(examlistAdapterlist);

    }

    @Override
    public void getData() {

    }

    @SuppressLint("ResourceAsColor")
    @OnClick({R.id.iv_back, R.id.image_view, R.id.image_list_ascending, R.id.text_number_1, R.id.text_number_2, R.id.text_number_3,R.id.image_view_2,
            R.id.image_3,R.id.linrs_ss})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Toggles the ranking view between major and grade using the four lists cached by the
            // last setData response. Before that response arrives, those lists are still null.
            case R.id.image_view:
                 if(isdianji){
                     isdianji = false;
                     text_ranking.setText("专业排名");
                     examineFragment_1.setData(majorRanking,"1");//专业
                     examlistAdapterlist.setData(byMajor);
                     examlistAdapterlist.setType("1");
                 }else {
                     isdianji = true;
                     text_ranking.setText("年级排名");
                     examineFragment_1.setData(gradeRanding,"1");
                     examlistAdapterlist.setData(nosupervsiondata);
                     examlistAdapterlist.setType("1");
                 }
                break;
            // Flips isdianji and the sort icon. After setData (isp 0) it simply repeats setData
            // with reportType1, which sends no order. After setClassSouce (isp 1) it sends
            // ascending 1 or 0. Example: with isdianji false, the click sets it true, ascending
            // becomes 0, and setClassSouce(classtypenum) runs.
            case R.id.image_list_ascending:
                  if(isdianji){
                      isdianji = false;
                      image_list_ascending.setBackgroundResource(R.mipmap.descending_order);
                      if(isp == 0){
                          setData(reportType1);
                      }else if(isp == 1) {
                          ascending  = 1;
                        setClassSouce(classtypenum);
                      }
                  }else {
                      isdianji = true;
                      image_list_ascending.setBackgroundResource(R.mipmap.ascending_order);
                      if(isp == 0){
                          setData(reportType1);
                      }else if(isp == 1) {
                          ascending = 0;
                          setClassSouce(classtypenum);
                      }
                  }
                break;
            // Each violation column sets its showType ("2", "1" or "0"), highlights its own label
            // and tells the adapter which column to show (0, 1 or 2). It then toggles the order.
            // Starting from isupdown false, the first click requests order 0 with the descending
            // icon, and the next requests order 1.
            case R.id.text_number_1:
                 showType = "2";
                text_number.setTextColor(getResources().getColor(R.color.main_text));
                text_number_2.setTextColor(getResources().getColor(R.color.grey_999999));
                text_number_3.setTextColor(getResources().getColor(R.color.grey_999999));
                violation_listadapter.setType(0);

                if(isupdown){
                    isupdown = false;
                    textView_number_image.setBackgroundResource(R.mipmap.silver_award_x);
                    updown = "1";
                    setviolations("2",1,reportype);
                }else {
                    isupdown = true;
                    textView_number_image.setBackgroundResource(R.mipmap.descending_order_x);
                    updown = "0";
                    setviolations("2",0,reportype);
                }
                break;
            case R.id.text_number_2:
                  showType = "1";
                violation_listadapter.setType(1);
                text_number.setTextColor(getResources().getColor(R.color.grey_999999));
                text_number_2.setTextColor(getResources().getColor(R.color.main_text));
                text_number_3.setTextColor(getResources().getColor(R.color.grey_999999));
                if(isupdown){
                    isupdown = false;
                    image_view_2.setBackgroundResource(R.mipmap.silver_award_x);
                    updown = "1";
                    setviolations("1",1,reportype);
                }else {
                    isupdown = true;
                    image_view_2.setBackgroundResource(R.mipmap.descending_order_x);
                    updown = "0";
                    setviolations("1",0,reportype);
                }

                break;
            case R.id.text_number_3:
                  showType = "0";
                violation_listadapter.setType(2);
                text_number.setTextColor(getResources().getColor(R.color.grey_999999));
                text_number_2.setTextColor(getResources().getColor(R.color.grey_999999));
                text_number_3.setTextColor(getResources().getColor(R.color.main_text));

                if(isupdown){
                    isupdown = false;
                    image_3.setBackgroundResource(R.mipmap.silver_award_x);
                    updown = "1";
                    setviolations("0",1,reportype);
                }else {
                    isupdown = true;
                    image_3.setBackgroundResource(R.mipmap.descending_order_x);
                    updown = "0";
                    setviolations("0",0,reportype);
                }

                break;
        }
    }

    /**
     * Posts fcheckId, showType, reportType and order. type is parsed with Integer.parseInt, and
     * only "0", "1" or "2" are passed in this class. On success the adapter gets the new rows and
     * is reattached to violations_list. No login does nothing, and failure shows the error as a
     * toast.
     */
    private void setviolations(String type,int order ,int reportype) {
        Map<String, Object> map = new HashMap<String, Object>();
        int typeValue = Integer.parseInt(type);
        map.put("fcheckId", reportId);
        map.put("showType", typeValue);
        map.put("reportType", reportype);
        map.put("order", order);
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/report/flow/theMaxData", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                TheViolationsData theViolationsData = gson.fromJson(returnStr, TheViolationsData.class);
                List<TheViolationsSonListData> listData = theViolationsData.getData();
                violation_listadapter.setData(listData);
                violations_list.setAdapter(violation_listadapter);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }
//——————————————————————————————数据————————————————————————————————————————
 List<SupervisionChildSonData> gradeRanding,nosupervsiondata,majorRanking,byMajor;
    /**
     * Marks isp 0 and remembers reportType before posting fcheckId and reportType. A response with
     * data caches the four lists and shows the major view (adapter type "1"). Every callback path
     * ends the pull-to-refresh state.
     */
    private  void  setData(int reportType){
                isp = 0;
                reportType1 = reportType;
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("fcheckId", reportId);
                map.put("reportType",reportType);
                ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/report/flow/byMajorOrGrade", map, new IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {
                        SupervisionData supervisionData = gson.fromJson(returnStr, SupervisionData.class);
                        if (supervisionData != null) {
                            SupervisionchildData supervisionchildData = supervisionData.getData();
                            if (supervisionchildData != null) {
                                gradeRanding = supervisionchildData.getGradeRanking();
                                nosupervsiondata = supervisionchildData.getByGrade();
                                majorRanking = supervisionchildData.getMajorRanking();
                                byMajor = supervisionchildData.getByMajor();

                                     examineFragment_1.setData(majorRanking, "1");//专业
                                     examlistAdapterlist.setType("1");
                                     examlistAdapterlist.setData(byMajor);

                            }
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

//班级数据
     private  void setClassSouce(int reportType){
        // Posts fcheckId, reportType, order (ascending), page and size. When the response carries
        // a non-empty scoreList, its rankingList goes to ExamineFragment_1 and the scores replace
        // the list with adapter type "2". Otherwise the current list is only redrawn.
        isp =1;
        reportType2 = reportType;
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("fcheckId",reportId);
        map.put("reportType",reportType);
        map.put("order",ascending);
        map.put("page",pageNum);
        map.put("size",pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/report/flow/classOrDormScore", map,new IsLoginCallback() {
            // Holds the row most recently clicked, for building the detail bundle.
            private SupervisionChildSonData supervisionChildSonData1;

            @Override
            public void login(String returnStr) {

                ClassSouceData classSourcesonData = gson.fromJson(returnStr, ClassSouceData.class);
                if(classSourcesonData.getData()  !=  null && classSourcesonData.getData().getScoreList() != null &&  classSourcesonData.getData().getScoreList().size() >0){
                    ClassSourcesonData classSourcesonData1 = classSourcesonData.getData();
                    List<SupervisionChildSonData> rankingList = classSourcesonData1.getRankingList();
                    if(classSourcesonData1.getScoreList() == null || classSourcesonData1.getScoreList().size() <=0) {
                        if(pageNum == 1){
                            examlistAdapterlist.setData(allCheckResults);
                        }else {
                            MyApp.getInstance().ShowToast("没有更多数据了!");
                        }

                    }else {
                        sourcesonScoreList = classSourcesonData1.getScoreList();
                        examineFragment_1.setData(rankingList, "1");
                        examlistAdapterlist.setData(sourcesonScoreList);
                        examlistAdapterlist.setType("2");
                        examlistAdapterlist.notifyDataSetChanged();
                    }
                }else {
                    examlistAdapterlist.notifyDataSetChanged();

                }
                listView.onRefreshComplete();

                // The row listener is registered again on every response. It indexes
                // sourcesonScoreList, so positions refer to the last non-empty page received. It
                // opens ExamtionParticularsActivity with type 3 plus the report id, the reportType
                // of this request, and the row's class id, name, time and score.
                examlistAdapterlist.setOnClick(new ExamListViewAdapter.OnClickLinstenter() {
                    @Override
                    public void OnClickListenter(int positon) {
                        SupervisionChildSonData data = sourcesonScoreList.get(positon);
                        supervisionChildSonData1 = data;

                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 3);
                        bundle.putString("reportId", reportId);
                        bundle.putInt("reportType", reportType);
                        bundle.putString("typeValue", supervisionChildSonData1.getClassId());
                        bundle.putString("classname", supervisionChildSonData1.getClassName());
                        bundle.putString("time", supervisionChildSonData1.getTime());
                        bundle.putString("sorce", supervisionChildSonData1.getScore());
                        NewIntentUtil.ParamtoNewActivity(FlowChecksActivity.this, ExamtionParticularsActivity.class, bundle);
                    }

                });
            }
            @Override
            public void noLogin() {
                listView.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                listView.onRefreshComplete();
            }
        });
    }

    /**
     * Builds the class/dorm wheel popup with two options, sid "0" for class and "1" for dorm. Each
     * call appends two more entries to gradeTargets, and initView calls it once.
     */
    public  void  PopuWindow(){
        gradeTargets.add(new GradeTarget("0","班级"));
        gradeTargets.add(new GradeTarget("1","宿舍"));

        wheelBottomPopWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget gradeTarget =(GradeTarget)obj;
                // This title is overwritten just below by the full report title for the chosen
                // option.
                title_name.setText(gradeTarget.getSname());
                // Integer.valueOf parses the option's sid. reportype and classtypenum then follow
                // the choice, so later sort clicks and tab switches use the new type.
                int type  = Integer.valueOf(gradeTarget.getSid());
                reportype = type == 0 ? 0 : 1;
                classtypenum = reportype;
                if(type == 0){
                    title_name.setText("班级流动巡查检查报告");
                    TwoRadButton.setText("班级得分");
                    // Reloads the open tab with the new type. Choosing the violations tab restarts
                    // it at the first column with order 1.
                    if(typepace.equals("class_1")){
                        setData(type);
                    }else if(typepace.equals("class_2")){
                        classtypenum = 0;
                        setClassSouce(type);
                    }else  if(typepace.equals("class_3")){
                        setviolations("2",1,type);
                    }

                }else{
                    title_name.setText("宿舍流动巡查检查报告");
                    TwoRadButton.setText("宿舍得分");
                     type  = 1;
                    if(typepace.equals("class_1")){
                        setData(type);
                    }else if(typepace.equals("class_2")){
                        classtypenum = 1;
                        setClassSouce(type);
                    }else  if(typepace.equals("class_3")){
                        setviolations("2",1,type);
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
 * Serves fragments from the shared list by position and reports a count of 0 when the list is
 * null.
 */
class FuncationViewpagerAdapter extends FragmentPagerAdapter{
    private List<Fragment> list;
    public FuncationViewpagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list=list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list != null ?  list.size():0;
    }
   }

    /**
     * Same behaviour as FuncationViewpagerAdapter: fragments by position from the given list, and
     * a count of 0 for a null list.
     */
    class FuncationViewpagerAdapter1 extends FragmentPagerAdapter{
        private List<Fragment> list;
        public FuncationViewpagerAdapter1(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list=list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list != null ?  list.size():0;
        }
    }
}
