/*
 * Shows one administrative inspection report, identified by the id in the launch bundle, as a
 * class or dormitory ranking, with a paged list, a top-three pager and a violation list under a
 * third tab. The report category from the bundle sets the title and which endpoint loads first;
 * category 3 also lets a bottom wheel popup switch between class and dormitory. Tabs, sort
 * headers, the ranking toggle and the popup all share fields such as type1, ascending, pageNum and
 * typep, and each reloads through one of four request methods. setData and setMajorData fill the
 * paged list and the top-three fragment, while setviolations and setMajicview replace the
 * violation list's adapter. Rows of the type-7 list open a detail screen for the tapped class or
 * dormitory.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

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
import com.dalsarex.welvenia_student.mvp.check_result.model.Admidatas;
import com.dalsarex.welvenia_student.mvp.check_result.model.AdminDatas;
import com.dalsarex.welvenia_student.mvp.check_result.model.AdminStrData;
import com.dalsarex.welvenia_student.mvp.check_result.model.AdminStrDataSon;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.AdminStrListViewAdapter;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.AdminStr_listAdapter;
import com.dalsarex.welvenia_student.mvp.main_tool.fragment.AdminFragment1;
import com.dalsarex.welvenia_student.mvp.main_tool.fragment.AdminStrFragment;
import com.dalsarex.welvenia_student.mvp.main_tool.fragment.ExamineFragment_2;
import com.dalsarex.welvenia_student.mvp.main_tool.view.AdministrativeActivityClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every request here is a login-checked POST through ToolsUtil, and each response is parsed into
 * Admidatas with the gson instance used in the callbacks.
 */
public class AdminiStrAtiveActivity extends BaseRequActivity {

    @BindView(2131495650)
    LinearLayout liners;

    @BindView(R.id.linears_1)
    LinearLayout linears_1;

    @BindView(R.id.title_cut)
    ImageView  title_cut;

    @BindView(R.id.title_name)
    TextView title_name;

    @BindView(R.id.text_number_image)
    ImageView textView_number_image;//切换的图片

    @BindView(R.id.image_view)
    ImageView image_view;//排名的图片

    @BindView(2131492996)
    RadioButton TwoRadButton;

    @BindView(R.id.image_view_2)
    ImageView image_view_2;//违规次数图片

    @BindView(R.id.image_3)
    ImageView image_3;//违规记录图片

    @BindView(2131498281)
    ListView violations_list;

    @BindView(R.id.text_number_1)
    TextView text_number;

    @BindView(R.id.text_number_2)
    TextView  text_number_2;

    @BindView(R.id.text_number_3)
    TextView  text_number_3;//点击出现 违规记录

    @BindView(R.id.linear_3)
    LinearLayout linear_3;//点击出现违规的 的布局

    @BindView(R.id.text_ranking)
    TextView text_ranking;

    @BindView(R.id.image_list_ascending)
    ImageView image_list_ascending;

    @BindView(2131500775)
    ViewPager view_pager;

    @BindView(2131500776)
    ViewPager view_pager_1;

    @BindView(R.id.listview_2)
    PullToRefreshListView listView;

    @BindView(2131492997)
    RadioGroup radioGroup;

    /**
     * Filled only by a setData response that has a non-empty list; row taps on the class list read
     * this field when the tap happens.
     */
    private List<AdminStrData> topThreeList;
    private List<AdminStrDataSon> data;

    /**
     * Filled only by setMajorData; each is replaced only when the response carries a non-null
     * value, so a null keeps the previous list.
     */
    private List<AdminStrDataSon>datal;
    private List<AdminStrData>topThreeListgrade;

    /**
     * The same list object is handed to the pager adapter, so fragments added to it after
     * construction still appear in the pager.
     */
    private List<Fragment> mFragmentlists;
    private FuncationViewpagerAdapter funcationViewpagerAdapter;


    private LinearLayoutManager linearLayout;
    private AdminStrFragment adminStrFragment;
    private ExamineFragment_2 examineFragment_2;
    private List<RecordChild> recordChildList;

    private AdminStrDataSon adminStrDataSon;
    private String reportId;
    /**
     * Sent as the "type" parameter of setData and setMajorData; 5 and 6 come from the ranking
     * toggle and the first tab, 7 from the second tab and the sort icon, and the response handlers
     * choose the adapter and fragment mode from it.
     */
    private int type1=5;

    /**
     * Sent as "order" by setData and setMajorData; the request maps mark 1 as descending and 2 as
     * ascending.
     */
    int ascending=1;
    private String updown;
    /**
     * One toggle shared by all three sort headers, so tapping a different header still flips the
     * order the last tap left. Starting false, the first tap sends order 2.
     */
    private boolean isupdown;
    private String  classid;
    private String showType;//0 违规记录1 违规次数2 得分

    /**
     * Shared by the ranking label, its image and the sort icon, so a tap on one changes the branch
     * the next tap on another takes.
     */
    private boolean isdianji;

    private WheelBottomPopWindow wheelBottomPopWindow;
    private AdminStrListViewAdapter adminStrListViewAdapter;
    private int currentPage = PAGE_START;//默认加载第一页
    private static final int PAGE_START = 1;
    /**
     * Reset to 1 by every tab change, click and popup choice; pull-up adds one, and a failed
     * setData or setMajorData takes it back when above 1.
     */
    public int pageNum = 1;  // 加载的初始页
    public int pageSize = 10; //每页加载多少条数
    /**
     * 0 after setData and 1 after setMajorData; pull-up uses it to request the next page from the
     * same loader.
     */
    public int isp;

    /**
     * setData stores the literal "1" and setMajorData the literal "2", and the ranking toggle
     * compares against these to reload with the same loader.
     */
    private String Str="";//判断是专班还是宿舍

    /**
     * Holds "class_1", "class_2" or "class_3" for the checked tab, so a popup choice reloads the
     * view the user is on.
     */
    private String  typepace="class_1";//当前选中的分类


    private AdminFragment1 adminFragment1 =new AdminFragment1();

    /**
     * "1" selects class endpoints and "2" dormitory endpoints. It stays empty for category 3 until
     * the popup is confirmed, and then the sort icon reloads nothing.
     */
    private String typep="";//判断类型

    int reportype;
    /**
     * Category 3 is also handled: it shows the switch icon and opens the class/dormitory popup.
     */
    private int category;  //分类类别1 班级  2 宿舍


    /*---------------------分类导航栏-----------------------*/
    private List<GradeTarget> gradeTargets = new ArrayList<>();
    @Override
    public int setContentView() {
        return R.layout.activity_admini_str_ative;
    }


    /**
     * Sets up the first-tab layout, reads the launch bundle, builds the pager, list and popup,
     * applies the category and fires the first request before attaching the listeners.
     */
    @Override
    public void initView() {
        // These visibilities match the first tab, and the radio listener sets the same pattern
        // when that tab is checked again.
        view_pager_1.setVisibility(View.GONE);
        view_pager.setVisibility(View.VISIBLE);
        linears_1.setVisibility(View.VISIBLE);
        listView.setVisibility(View.VISIBLE);
        linear_3.setVisibility(View.GONE);

        image_list_ascending.setBackgroundResource(R.mipmap.ascending_order);
        textView_number_image.setBackgroundResource(R.drawable.ic_sort_triangle_down_333333);
        image_view_2.setBackgroundResource(R.drawable.ic_sort_triangle_down_333333);
        image_3.setBackgroundResource(R.drawable.ic_sort_triangle_down_333333);


        // The highlighted header matches showType "2" and updown "1" set below.
        text_number.setTextColor(getResources().getColor(R.color.main_text));
        text_number_2.setTextColor(getResources().getColor(R.color.grey_999999));
        text_number_3.setTextColor(getResources().getColor(R.color.grey_999999));


        // The launching intent must carry a bundle extra named "bundle" holding "id", "category"
        // and a serializable "childs" list; a missing bundle fails here.
        reportId = getIntent().getBundleExtra("bundle").getString("id");
        category = getIntent().getBundleExtra("bundle").getInt("category");
        recordChildList =(List<RecordChild>) getIntent().getBundleExtra("bundle").getSerializable("childs");



        //滚动
        mFragmentlists =new ArrayList<>();
        // The fragments are created here so the response handlers can push top-three data into
        // adminStrFragment, and the second page gets the record children from the bundle.
        funcationViewpagerAdapter = new FuncationViewpagerAdapter(getSupportFragmentManager(),mFragmentlists);
        adminStrFragment = new AdminStrFragment();
        examineFragment_2 =new ExamineFragment_2();
        examineFragment_2.setData(recordChildList);

        mFragmentlists.add(adminStrFragment);
        mFragmentlists.add(examineFragment_2);


        // With the limit equal to the page count, two here, neither fragment is torn down when the
        // other page shows, so adminStrFragment is alive to receive setadddata.
        view_pager.setOffscreenPageLimit(mFragmentlists.size());
        view_pager.setAdapter(funcationViewpagerAdapter);
        view_pager.setCurrentItem(0);

        // One adapter instance serves every page and every mode; handlers swap its data and call
        // getType instead of replacing it.
        adminStrListViewAdapter =new AdminStrListViewAdapter(AdminiStrAtiveActivity.this);
        listView.setAdapter(adminStrListViewAdapter);

        showType="2";
        updown="1";
        // Builds the popup for every category, though the click that shows it is only attached for
        // category 3.
        PopuWindow();


        // Categories 1 and 2 fix typep to "1" or "2" and set the titles. Category 3 leaves typep
        // empty and makes the header row open the popup.
        switch (category) {
            case 1:
                reportype=0;
                typep="1";
                title_cut.setVisibility(View.GONE);
                title_name.setText("班级行政检查报告");
                TwoRadButton.setText("班级得分");
                break;
            case 2:
                reportype=1;
                typep="2";
                title_cut.setVisibility(View.GONE);
                title_name.setText("宿舍行政检查报告");
                TwoRadButton.setText("宿舍得分");
                break;
            case 3:
                title_cut.setVisibility(View.VISIBLE);
                liners.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (wheelBottomPopWindow != null) {
                            wheelBottomPopWindow.showPopWindow(v);
                        }
                    }
                });
                break;
            default:
                break;
        }
        // The first load uses the dormitory endpoint for a dormitory report (category 2) and the
        // class endpoint otherwise, with type1 = 5, ascending = 1 and pageNum = 1.
        if (category == 2) {
            setMajorData();
        } else {
            setData();
        }

        // Each tab resets paging and sets the layout. The first two tabs always reload through
        // setData, whatever the category, while the third hides the ranking views and loads
        // violations of type 1 in order 1.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                pageNum = 1;
                int i = group.getCheckedRadioButtonId();
                // First tab: ranking with type1 5 and the ranking label restored to its
                // major-ranking text.
                if (i == R.id.ass_ranking_two_week_rb) {
                    view_pager_1.setVisibility(View.GONE);
                    view_pager.setVisibility(View.VISIBLE);
                    linears_1.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    linear_3.setVisibility(View.GONE);

                    image_view.setVisibility(View.VISIBLE);
                    text_ranking.setText("专业排名");
                    typepace = "class_1";
                    type1 = 5;
                    setData();

                }else if(i == R.id.ass_ranking_two_month_rb){
                    view_pager_1.setVisibility(View.GONE);
                    view_pager.setVisibility(View.VISIBLE);
                    linears_1.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    linear_3.setVisibility(View.GONE);

                    // Removing this listener does not cancel the @OnClick binding on text_ranking,
                    // which is a separate mechanism.
                    text_ranking.setOnClickListener(null);
                    image_view.setVisibility(View.GONE);
                    typepace = "class_2";
                    type1 = 7;
                    setData();

                }else if(i == R.id.ass_ranking_thess_month_rb){
                    view_pager_1.setVisibility(View.GONE);
                    view_pager.setVisibility(View.GONE);
                    linears_1.setVisibility(View.GONE);
                    listView.setVisibility(View.GONE);
                    linear_3.setVisibility(View.VISIBLE);
                    typepace = "class_3";
                    setviolations(1,1);

                }

            }
        });

        linearLayout=new LinearLayoutManager(this);


        // Only the pull-up gesture is enabled, so loading more pages goes through
        // onPullUpToRefresh.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                 // Only resets the counter; no request is made and onRefreshComplete is not called
                 // here.
                 pageNum=1;
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: after page 1 of the class list (isp 0), pulling up requests page 2 from
                // setData. If it fails, onFailure moves pageNum back to 1.
                pageNum++;
                if (isp==0){
                    setData();
                }else if (isp==1){
                    setMajorData();
                }
            }
        });
    }

    /**
     * Handles the three sort headers, the ranking toggle and its image, the list-order icon and
     * the back button. Each request starts again from page 1.
     */
    @SuppressLint("ResourceAsColor")
    @OnClick({R.id.text_number_1,R.id.text_number_image,R.id.text_number_2,R.id.image_view_2,R.id.text_number_3,R.id.image_3,R.id.text_ranking,R.id.image_view,R.id.image_list_ascending,R.id.iv_back})
    public void onClick(View view) {
          // Reset before the switch, so even the image ids that do nothing here still restart
          // paging.
          pageNum = 1;
          switch (view.getId()){
              // Score header, sent as type 1; class reports use setviolations and all others
              // setMajicview.
              case R.id.text_number_1:

                  showType="2";
                  text_number.setTextColor(getResources().getColor(R.color.main_text));
                  text_number_2.setTextColor(getResources().getColor(R.color.grey_999999));
                  text_number_3.setTextColor(getResources().getColor(R.color.grey_999999));

                  // Trace from the initial false: the first tap sets true, shows the down arrow
                  // and sends order 2; the second tap sets false, shows the up arrow and sends
                  // order 1.
                  if (isupdown){
                    isupdown=false;
                    textView_number_image.setBackgroundResource(R.drawable.ic_sort_triangle_up_333333);
                    updown="1";
                    // A typep of exactly "1" (a class report, or class chosen in the popup) uses
                    // the class endpoint.
                    // Any other value, including the initial empty string, goes to setMajicview.
                    if (typep.equals("1")){
                        setviolations(1,1);
                    }else {
                        setMajicview(1,1);
                    }
                  }else {
                      isupdown=true;
                      textView_number_image.setBackgroundResource(R.drawable.ic_sort_triangle_down_333333);
                      updown="0";
                      if (typep.equals("1")){
                          setviolations(2,1);
                      }else {
                          setMajicview(2,1);
                      }
                 }

                  break;
              // The arrow images are bound to this handler but only the text headers load data.
              case R.id.text_number_image:

                  break;
              // Count header, sent as type 2, with the same alternation as the score header.
              case R.id.text_number_2:

                  showType="1";
                  text_number.setTextColor(getResources().getColor(R.color.grey_999999));
                  text_number_2.setTextColor(getResources().getColor(R.color.main_text));
                  text_number_3.setTextColor(getResources().getColor(R.color.grey_999999));

                  if (isupdown){
                      isupdown = false;
                      image_view_2.setBackgroundResource(R.drawable.ic_sort_triangle_up_333333);
                      updown = "1";
                      if (typep.equals("1")) {
                          setviolations(1, 2);
                      } else {
                          setMajicview(1, 2);
                      }
                  }else {
                     isupdown=true;
                     image_view_2.setBackgroundResource(R.drawable.ic_sort_triangle_down_333333);
                     updown="0";
                      if (typep.equals("1")) {
                          setviolations(2, 2);
                      } else {
                          setMajicview(2, 2);
                      }
                  }
                  break;
              case R.id.image_view_2:
                  break;
              // Record header, sent as type 3. It always uses the class endpoint, whatever typep
              // holds.
              case R.id.text_number_3:

                  showType="0";
                  text_number.setTextColor(getResources().getColor(R.color.grey_999999));
                  text_number_2.setTextColor(getResources().getColor(R.color.grey_999999));
                  text_number_3.setTextColor(getResources().getColor(R.color.main_text));

                  if (isupdown){
                     isupdown=false;
                     image_3.setBackgroundResource(R.drawable.ic_sort_triangle_up_333333);
                     updown="1";
                     setviolations(1,3);
                  }else {
                     isupdown=true;
                     image_3.setBackgroundResource(R.drawable.ic_sort_triangle_down_333333);
                     updown="0";
                     setviolations(2,3);
                  }

                  break;
              case R.id.image_3:
                       break;
              // The label and its image run identical branches. From the initial false the first
              // tap shows the major ranking with type1 5, and the next shows the grade ranking
              // with type1 6; the reload follows Str, so the loader last used runs again.
              case R.id.text_ranking:
                  if (isdianji){
                      isdianji=false;
                      text_ranking.setText("年级排名");
                      type1=6;
                      //判断Str==1的时候是专班还是宿舍
                      if (Str=="1"){
                          type1=6;
                          setData();
                      }else if(Str=="1"){
                          type1=5;
                          setData();
                      }

                      if (Str=="2"){
                          type1=6;
                          setMajorData();
                      }else if(Str=="2"){
                          type1=5;
                          setMajorData();
                      }

                  }else {
                      isdianji=true;
                      text_ranking.setText("专业排名");
                      type1=5;
                      //判断Str==1的时候是专班还是宿舍
                      if (Str=="1"){
                          type1=5;
                          setData();
                      }else if(Str=="1"){
                          type1=5;
                          setData();
                      }

                      if (Str=="2"){
                          type1=5;
                          setMajorData();
                      }else if(Str=="2"){
                          type1=5;
                          setMajorData();
                      }
                  }
                  break;
              // Same branches as the ranking label, so a tap on the image and one on the text take
              // turns with the same toggle.
              case R.id.image_view:
                  if (isdianji){
                      isdianji=false;
                      text_ranking.setText("年级排名");
                      type1=6;
                      //判断Str==1的时候是专班还是宿舍
                      if (Str=="1"){
                          type1=6;
                          setData();
                      }else if(Str=="1"){
                          type1=5;
                          setData();
                      }

                      if (Str=="2"){
                          type1=6;
                          setMajorData();
                      }else if(Str=="2"){
                          type1=5;
                          setMajorData();
                      }

                  }else {
                      isdianji=true;
                      text_ranking.setText("专业排名");
                      type1=5;
                      //判断Str==1的时候是专班还是宿舍
                      if (Str=="1"){
                          type1=5;
                          setData();
                      }else if(Str=="1"){
                          type1=5;
                          setData();
                      }

                      if (Str=="2"){
                          type1=5;
                          setMajorData();
                      }else if(Str=="2"){
                          type1=5;
                          setMajorData();
                      }
                  }
                  break;
              // Switches list order and reloads with type1 7, choosing the endpoint from typep;
              // the icon shows descending after sending order 1 and ascending after sending order
              // 2.
              case R.id.image_list_ascending:

                       if (isdianji){
                           isdianji=false;
                           // This reverses the cached class list in place before the reload. data
                           // is only assigned after a successful setData response, so it is
                           // skipped while still null.
                           if (data != null) {
                               Collections.reverse(data);
                           }
                           image_list_ascending.setBackgroundResource(R.mipmap.descending_order);
                           ascending=1;
                           type1=7;
                           // A typep still empty (category 3 before a popup choice) matches
                           // neither branch, so only the icon and fields change.
                           if (typep.equals("1")){
                               setData();
                           }else if(typep.equals("2")){
                               setMajorData();
                           }
                       }else {
                           isdianji=true;
                           ascending=2;
                           type1=7;
                           if (typep.equals("1")){
                               setData();
                           }else if(typep.equals("2")){
                               setMajorData();
                           }
                           image_list_ascending.setBackgroundResource(R.mipmap.ascending_order);
                       }

                  break;
              // Closes only this screen; no result is returned.
              case R.id.iv_back:
                    finish();
                  break;
          }
    }

    /*违规数据*/
    private void setMajicview(final int order,final int type) {
        // Loads the dormitory-side violation list from PROFILE_LIST; order and type come from the
        // caller, paging from pageNum and pageSize.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("idStr",reportId);
        map.put("type",type);
        map.put("order",order); //1降序 2升序
        map.put("page",pageNum);
        map.put("size",pageSize);
        // The caller passes type 1 for score or 2 for count, and order 1 or 2 from the header
        // toggle.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.PROFILE_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                Admidatas admidatas = gson.fromJson(data, Admidatas.class);
                // A missing body or data block returns without touching the list, so the previous
                // violation rows stay.
                if (admidatas == null || admidatas.getData() == null) {
                    return;
                }
                AdminDatas data1 = admidatas.getData();
                List<AdminStrDataSon> data2 = data1.getData();
                // A fresh adapter in mode 2 replaces the old one on every response, so pages are
                // not appended.
                AdminStr_listAdapter adminStrListViewAdapter = new AdminStr_listAdapter(AdminiStrAtiveActivity.this,2);
                adminStrListViewAdapter.setData(data2);
                violations_list.setAdapter(adminStrListViewAdapter);
            }

            @Override
            public void onFailure(String msg) {
                // Failures only show the message; no state is rolled back here.
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });

    }


    //违规记录
    private void setviolations(final int order,final int type) {
        // Loads the class-side violation list from ClASS_PERFILE_LIST, the same endpoint setData
        // uses but with the header's type 1 to 3 and order, and shows it through a fresh adapter
        // in mode 1.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("idStr",reportId);
        map.put("type",type);
        map.put("order",order); //1降序 2升序
        map.put("page",pageNum);
        map.put("size",pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.ClASS_PERFILE_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                Admidatas admidatas = gson.fromJson(data, Admidatas.class);
                if (admidatas == null || admidatas.getData() == null) {
                    return;
                }
                AdminDatas data1 = admidatas.getData();
                List<AdminStrDataSon> data2 = data1.getData();
                AdminStr_listAdapter adminStrListViewAdapter = new AdminStr_listAdapter(AdminiStrAtiveActivity.this,1);
                adminStrListViewAdapter.setData(data2);
                violations_list.setAdapter(adminStrListViewAdapter);
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });

    }

    /*专班列表*/
    private void setData() {
        // Loads the class ranking page. isp and Str are set before the request, so pull-up and the
        // ranking toggle route to this loader even if the request fails.
        isp=0;
        Str="1";
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("idStr",reportId);
        map.put("type",type1);
        map.put("order",ascending); //1降序 2升序
        map.put("page",pageNum);
        map.put("size",pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.ClASS_PERFILE_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                // type1 is read when the response arrives, so the branch follows its value at that
                // moment rather than when the request was sent.
                Admidatas admidatas = gson.fromJson(json, Admidatas.class);
                if (admidatas!=null){
                    AdminDatas data1 = admidatas.getData();
                    if (admidatas.getData()!=null) {
                        // An empty or missing list leaves topThreeList in place. On pageNum 1 the
                        // adapter is reset with an empty list. On later pages the user only sees a
                        // toast.
                        if (data1.getData()!=null&&data1.getData().size()>0) {
                            topThreeList = data1.getTopThreeList();
                            data = data1.getData();

                            // type1 7 puts the adapter in mode "2", 5 in "1" and 6 in "3", and the
                            // fragment receives the top three tagged with the same number; any
                            // other value keeps the adapter mode and tags the fragment "7".
                            if (type1 == 7) {
                                adminStrListViewAdapter.setData(data);
                                adminStrListViewAdapter.getType("2");
                                adminStrFragment.setadddata(topThreeList,"7");
                            } else if (type1 == 5) {
                                adminStrListViewAdapter.getType("1");
                                adminStrFragment.setadddata(topThreeList,"5");
                                adminStrListViewAdapter.setData(data);
                            } else if (type1 == 6) {
                                adminStrListViewAdapter.setData(data);
                                adminStrListViewAdapter.getType("3");
                                adminStrFragment.setadddata(topThreeList,"6");
                            } else {
                                adminStrListViewAdapter.setData(data);
                                adminStrFragment.setadddata(topThreeList,"7");
                            }

                        }else {
                            if (pageNum == 1) {
                                data = new ArrayList<>();
                                adminStrListViewAdapter.setData(data);
                            } else
                                MyApp.getInstance().ShowToast("没有更多数据了");
                        }
                    }else {
                        // No data block: the adapter only redraws what it already holds.
                        adminStrListViewAdapter.notifyDataSetChanged();
                    }
                }

                // Called on every response path so the pull-up indicator stops.
                listView.onRefreshComplete();
                // The row click that opens details is registered only when a type-7 response
                // arrives.
                if (type1==7){
                    adminStrListViewAdapter.setOnClick(new AdminStrListViewAdapter.OnClickLinstenter() {
                        @Override
                        public void OnClickListenter(int position) {
                                // The tapped row's class is the one opened.
                                classid =data.get(position).getClassIdStr();
                                // The detail screen gets the class id, the report id as a string,
                                // the major, grade and class names, the score, reportType 1 and
                                // admintype 3.
                                adminStrDataSon = data.get(position);
                                Bundle bundle = new Bundle();
                                bundle.putString("classid", classid);
                                bundle.putString("isStr", reportId);
                                bundle.putString("majornname", adminStrDataSon.getMajorName());
                                bundle.putString("gradename", adminStrDataSon.getGradeName());
                                bundle.putString("classname",  adminStrDataSon.getClassName());
                                bundle.putString("sorce", adminStrDataSon.getScore());
                                bundle.putInt("reportType", 1);
                                bundle.putInt("admintype", 3);
                                NewIntentUtil.ParamtoNewActivity(AdminiStrAtiveActivity.this, AdministrativeActivityClass.class, bundle);
                        }
                    });
                }

            }

            @Override
            public void noLogin() {
                listView.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                // Undoing the increment keeps a retried pull-up on the page that failed; page 1 is
                // never decremented.
                MyApp.getInstance().ShowToast(msg);
                if (pageNum > 1) {
                    pageNum--;
                }
                listView.onRefreshComplete();
            }
        });

    }

    /*宿舍列表*/
    private   void  setMajorData(){
        // Loads the dormitory ranking page from PROFILE_LIST with the same parameters as setData,
        // marking isp 1 and Str "2" first.
        isp=1;
        Str="2";
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("idStr",reportId);
        map.put("type",type1);
        map.put("order",ascending); //1降序 2升序
        map.put("page",pageNum);
        map.put("size",pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.PROFILE_LIST, map, new IsLoginCallback() {
            // Kept on the callback object, so it holds the id of the last tapped dormitory for
            // this request's listener.
            private  String  dormid;
            @Override
            public void login(String json) {
                Admidatas admidatas = gson.fromJson(json, Admidatas.class);
                // Unlike setData there is no empty-list or last-page check; an empty list is shown
                // as is and pageNum is not reduced.
                if (admidatas!=null && admidatas.getData()!=null) {
                        AdminDatas data1 = admidatas.getData();
                        if (data1.getData() != null) {
                            datal = data1.getData();
                        }
                        if (data1.getTopThreeList() != null) {
                            topThreeListgrade = data1.getTopThreeList();
                        }
                        // For type1 7 the fragment is not updated, so it keeps the top three from
                        // an earlier response.
                        if (type1 == 7) {
                            adminStrListViewAdapter.setData(datal);
                            adminStrListViewAdapter.getType("2");
                        } else if (type1 == 5) {
                            adminStrListViewAdapter.setData(datal);
                            adminStrListViewAdapter.getType("1");
                            adminStrFragment.setadddata(topThreeListgrade, "5");
                        } else if (type1 == 6) {
                            adminStrListViewAdapter.setData(datal);
                            adminStrListViewAdapter.getType("3");
                            adminStrFragment.setadddata(topThreeListgrade, "6");
                        } else {
                            adminStrListViewAdapter.setData(datal);
                            adminStrFragment.setadddata(topThreeListgrade, "7");
                        }
                }else {
                    adminStrListViewAdapter.notifyDataSetChanged();
                }

                listView.onRefreshComplete();
                if (type1==7){
                    adminStrListViewAdapter.setOnClick(new AdminStrListViewAdapter.OnClickLinstenter() {
                        @Override
                        public void OnClickListenter(int position) {
                            // Reads datal at tap time, so the row index must fall within the
                            // latest dormitory list.
                            dormid = datal.get(position).getDormIdStr();

                            Bundle bundle = new Bundle();
                            bundle.putString("dormIdStr",dormid);
                            // Here the report id is sent as an int, so reportId must be a decimal
                            // integer string or Integer.parseInt throws.
                            bundle.putInt("isStr",Integer.parseInt(reportId));
                            bundle.putInt("reportType", 1);
                            bundle.putInt("admintype", 4);
                            NewIntentUtil.ParamtoNewActivity(AdminiStrAtiveActivity.this, AdministrativeActivityClass.class, bundle);
                        }
                    });
                }
            }

            @Override
            public void noLogin() {
                listView.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
                // Same rollback as setData: only pages above 1 are taken back.
                if (pageNum > 1) {
                    pageNum--;
                }
                listView.onRefreshComplete();
            }
        });
    }
    /**
     * 设置滚动
     */
    class FuncationViewpagerAdapter extends FragmentPagerAdapter {
        /**
         * Shares the activity's fragment list and never copies it, so the pages are exactly what
         * mFragmentlists holds.
         */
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
            // A null list yields zero pages instead of failing.
            return list != null ? list.size() : 0;
        }
    }

    /**
     * Builds the class/dormitory wheel. Each call appends two more choices to gradeTargets, and
     * here it runs once from initView.
     */
    public void PopuWindow(){
        // Sid "0" means class and any other sid means dormitory, as Confirm reads it below.
        gradeTargets.add(new GradeTarget("0","班级"));
        gradeTargets.add(new GradeTarget("1","宿舍"));
        wheelBottomPopWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {
                GradeTarget GradeTarget = (GradeTarget) object;
                // Every choice restarts from page 1 and reloads the view for the tab stored in
                // typepace.
                pageNum = 1;
                // The chosen name is shown first and then replaced by the fixed title of the
                // branch below.
                title_name.setText(GradeTarget.getSname());
                // Integer.valueOf needs a numeric sid; the two entries built above use "0" and
                // "1".
                if (Integer.valueOf(GradeTarget.getSid()) == 0) {
                    typep="1";
                    title_name.setText("班级行政检查报告");
                    // Class choice: the first tab reloads type 5 and the second type 7 through
                    // setData; the third tab loads class violations of type 1 in order 1.
                    if (typepace.equals("class_1")){
                         type1 = 5;
                         setData();
                    }else if (typepace.equals("class_2")){
                        TwoRadButton.setText("班级得分");
                        type1 = 7;
                        setData();
                    }else if (typepace.equals("class_3")){
                        setviolations(1,1);
                    }
                } else {
                    typep="2";
                    title_name.setText("宿舍行政检查报告");
                    // Dormitory choice mirrors the class branch through setMajorData, and for the
                    // third tab uses setMajicview.
                    if (typepace.equals("class_1")){
                        type1 = 5;
                        setMajorData();
                    }else if (typepace.equals("class_2")){
                        TwoRadButton.setText("宿舍得分");
                        type1 = 7;
                        setMajorData();
                    }else if (typepace.equals("class_3")){
                        setMajicview(1,1);
                    }
                }
            }

            @Override
            public void Cancle() { }
        });
        // The entries must be in place before the wheel can show choices.
        wheelBottomPopWindow.setData(gradeTargets);
    }
    /**
     * Left empty; initView sends the first request.
     */
    @Override
    public void getData() {

    }


}
