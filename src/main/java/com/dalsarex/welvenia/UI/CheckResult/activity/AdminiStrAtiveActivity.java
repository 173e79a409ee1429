/*
 * Shows an administrative inspection report for classes or dormitories, with three tabs: a ranked
 * score list under a two-page fragment pager, a score tab, and a violations list. Every load posts
 * the report id, a type code, a sort order, a page and a page size through
 * ToolsUtil.needLogicIsLoginForPost, then parses the JSON reply into Admidatas with gson. Mutable
 * fields carry the current view between calls: type1 and ascending shape the request, typep marks
 * class ("1") or dorm ("2"), typepace remembers the checked tab, and isp and Str record which
 * loader ran last. pageNum goes back to 1 on every tab, header or pop-up change and only grows on
 * pull-up.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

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
import com.dalsarex.welvenia.UI.CheckResult.model.Admidatas;
import com.dalsarex.welvenia.UI.CheckResult.model.AdminDatas;
import com.dalsarex.welvenia.UI.CheckResult.model.AdminStrData;
import com.dalsarex.welvenia.UI.CheckResult.model.AdminStrDataSon;
import com.dalsarex.welvenia.UI.MainTool.activity.AdministrativeActivityClass;
import com.dalsarex.welvenia.UI.MainTool.adapter.AdminStrListViewAdapter;
import com.dalsarex.welvenia.UI.MainTool.adapter.AdminStr_listAdapter;
import com.dalsarex.welvenia.UI.MainTool.fragment.AdminFragment1;
import com.dalsarex.welvenia.UI.MainTool.fragment.AdminStrFragment;
import com.dalsarex.welvenia.UI.MainTool.fragment.ExamineFragment_2;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdminiStrAtiveActivity extends BaseRequActivity {
    @BindView(R.id.text_ranking)            TextView text_ranking;
    @BindView(R.id.image_view)              ImageView image_view;
    @BindView(R.id.the_violations_list)     ListView violations_list;
    @BindView(R.id.listview)                PullToRefreshListView listView;
    @BindView(R.id.linetrs)                 LinearLayout liners;
    @BindView(R.id.liners_1)                LinearLayout linears_1;
    @BindView(R.id.view_pager)               ViewPager view_pager;
    @BindView(R.id.view_pager_1)               ViewPager view_pager_1;
    @BindView(R.id.liear_3)                 LinearLayout linear_3;
    @BindView(R.id.title_name)                 TextView title_name;
    @BindView(R.id.title_cut)                  ImageView title_cut;
    /**
     * Three tabs: the week button shows the ranking list, the month button shows scores, and the
     * third button swaps in the violations list.
     */
    @BindView(R.id.ass_ranking_two_rg)          RadioGroup radioGroup;
    /**
     * Its label switches between class score and dorm score when the pop-up changes the report
     * kind.
     */
    @BindView(R.id.ass_ranking_two_month_rb)          RadioButton TwoRadButton;
    /**
     * Read from the intent bundle. 1 gives the class report, 2 gives the dorm report, and 3 shows
     * the title arrow that opens the class/dorm pop-up.
     */
    private int category;
    @BindView(R.id.text_number_1)   TextView text_number;
    @BindView(R.id.text_number_2)   TextView text_number_2;
    @BindView(R.id.text_number_3)   TextView text_number_3;
    @BindView(R.id.image_list_ascending)   ImageView image_list_ascending;
    @BindView(R.id.text_number_image)      ImageView textView_number_image;
    @BindView(R.id.image_view_2)      ImageView image_view_2;
    @BindView(R.id.image_3)      ImageView image_3;

    private LinearLayoutManager linearLayout;
    private WheelBottomPopWindow wheelBottomPopWindow;

    /**
     * Sent as "idStr" in every request. The dorm row click also parses it as an int.
     */
    private String reportId,showType;
    /**
     * Top-three rows from the last class load. They are handed to adminStrFragment with a tag that
     * mirrors type1.
     */
    private List<AdminStrData> topThreeList;
    /**
     * Top-three rows from the last dorm load. Each value is kept until a reply carries a non-null
     * replacement.
     */
    private List<AdminStrData> topThreeListgrade;
    private AdminStrListViewAdapter adminStrListViewAdapter;
    /**
     * data holds class rows and datal holds dorm rows. Row-click listeners index into them by
     * adapter position at click time, so they must hold the rows the adapter is showing.
     */
    private List<AdminStrDataSon> data,datal;
    private String classid,updown;
    private AdminStrDataSon adminStrDataSon;
    private List<RecordChild> recordChildList;
    private FuncationViewpagerAdapter funcationViewpagerAdapter;
    private List<Fragment> mFragmentlists;
    private AdminStrFragment adminStrFragment;
    private ExamineFragment_2 examineFragment_2;
    /**
     * isdianji is read and flipped by both the ranking toggle and the sort toggle, so clicking one
     * changes the branch the other takes next. isupdown is shared by the three violation headers.
     */
    private boolean isdianji,isupdown;
    /**
     * Sent as "type" by setData and setMajorData. The loaders map 5, 6 and 7 to adapter type "1",
     * "3" and "2", and pass the same number as the fragment tag.
     */
    private int type1=5;
    /**
     * Sent as "order": 1 by default, 2 after the sort toggle flips.
     */
    int ascending=1;
    private int currentPage = 1;
    private static final int PAGE_START = 1;
    /**
     * The page index sent as "page". pageSize fixes the rows requested per page.
     */
    public  int  pageNum = 1;
    public  int  pageSize = 10;
    /**
     * Set to 0 by setData and to 1 by setMajorData, so a pull-up reloads whichever list was
     * fetched last.
     */
    public int isp;
    int reportype,result;
    /**
     * Holds "" until the first load, then "1" after setData or "2" after setMajorData. The ranking
     * toggle reads it to pick a loader.
     */
    private String Str="";
    /**
     * Mirrors the checked tab as "class_1", "class_2" or "class_3", so the pop-up can reload the
     * same tab for the other report kind.
     */
    private String typepace="class_1";
    /**
     * Filled by PopuWindow with the two pop-up choices, class ("0") and dorm ("1").
     */
    private List<GradeTarget> gradeTargets=new ArrayList<>();
    private AdminFragment1  adminFragment1 = new AdminFragment1();
    /**
     * Empty until category 1 or the pop-up sets it. The sort and header handlers compare it to "1"
     * and "2" to choose the class or dorm request.
     */
    private String typep="";

    @Override
    public int setContentView() {
        return R.layout.activity_admini_str_ative;
    }

    @Override
    public void initView() {
        view_pager_1.setVisibility(View.GONE);
        view_pager.setVisibility(View.VISIBLE);
        linears_1.setVisibility(View.VISIBLE);
        listView.setVisibility(View.VISIBLE);
        linear_3.setVisibility(View.GONE);
        image_list_ascending.setBackgroundResource(R.mipmap.ascending_order);
        textView_number_image.setBackgroundResource(R.mipmap.descending_order_x);
        image_view_2.setBackgroundResource(R.mipmap.descending_order_x);
        image_3.setBackgroundResource(R.mipmap.descending_order_x);
        text_number.setTextColor(this.getResources().getColor(R.color.main_text));
        text_number_2.setTextColor(this.getResources().getColor(R.color.grey_999999));
        text_number_3.setTextColor(this.getResources().getColor(R.color.grey_999999));
        // The caller must pass a Bundle under the key "bundle" holding "id", "category" and the
        // serializable "childs" list. Otherwise getBundleExtra yields null and this line throws.
        reportId =  getIntent().getBundleExtra("bundle").getString("id");
        category =  getIntent().getBundleExtra("bundle").getInt("category");
        recordChildList = (List<RecordChild>)getIntent().getBundleExtra("bundle").getSerializable("childs");
        mFragmentlists = new ArrayList<>();
        // The adapter keeps a reference to mFragmentlists. The two fragments are added afterwards
        // but before setAdapter, so the pager sees both pages.
        funcationViewpagerAdapter = new FuncationViewpagerAdapter(getSupportFragmentManager(), mFragmentlists);
        adminStrFragment =new AdminStrFragment();
        examineFragment_2 = new ExamineFragment_2();
        // The child records go to the second page before it joins the pager.
        examineFragment_2.setData(recordChildList);
        mFragmentlists.add(adminStrFragment);
        mFragmentlists.add(examineFragment_2);
        view_pager.setOffscreenPageLimit(mFragmentlists.size()); //注意预加载的坑 view pager  每页中有list的时候。
        view_pager.setAdapter(funcationViewpagerAdapter);
        view_pager.setCurrentItem(0);
        // One list adapter serves both class and dorm loads. Each loader swaps its rows and type
        // string in.
        adminStrListViewAdapter=new AdminStrListViewAdapter(this);
        listView.setAdapter(adminStrListViewAdapter);
        showType="2";
        updown="1";
        // The pop-up is built for every category, but only case 3 attaches a click that opens it.
        PopuWindow();
        // Only category 1 sets typep and reportype 0. Category 2 sets reportype 1 and leaves typep
        // empty. Category 3 only wires the pop-up.
        switch (category){
            case 1:
                reportype=0;
                typep="1";
                title_cut.setVisibility(View.GONE);
                title_name.setText("班级行政检查报告");
                TwoRadButton.setText("班级得分");
                break;
            case 2:
                reportype=1;
                title_cut.setVisibility(View.GONE);
                title_name.setText("宿舍行政检查报告");
                TwoRadButton.setText("宿舍得分");
                break;
            case 3:
                title_cut.setVisibility(View.VISIBLE);
                //弹出派窗口
                liners.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        if (wheelBottomPopWindow != null) {
                            wheelBottomPopWindow.showPopWindow(v);

                        }
                    }
                });
                break;
        }
        // The first load always goes through setData with type1 5, order 1 and page 1, whatever
        // the category.
        setData();
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any tab change restarts paging before the new request goes out.
                pageNum = 1;
                switch (group.getCheckedRadioButtonId()){
                    // Restores the list layout and the ranking label, then reloads with type1 5.
                    case R.id.ass_ranking_two_week_rb:
                        view_pager_1.setVisibility(View.GONE);
                        view_pager.setVisibility(View.VISIBLE);
                        linears_1.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.VISIBLE);
                        linear_3.setVisibility(View.GONE);
                        image_view.setVisibility(View.VISIBLE);
                        text_ranking.setText("专业排名");
                        typepace="class_1";
                        type1=5;
                        setData();
                        break;
                    // Keeps the list layout, hides the ranking arrow, and reloads with type1 7. At
                    // 7 the rows become clickable.
                    case R.id.ass_ranking_two_month_rb:
                        view_pager_1.setVisibility(View.GONE);
                        view_pager.setVisibility(View.VISIBLE);
                        linears_1.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.VISIBLE);
                        linear_3.setVisibility(View.GONE);
                        // Clears the click listener ButterKnife attached to text_ranking for the
                        // @OnClick handler, so the label stops toggling the ranking.
                        text_ranking.setOnClickListener(null);
                        image_view.setVisibility(View.GONE);
                        typepace="class_2";
                        type1=7;
                        setData();
                        break;
                    // Hides the pager and pull list and shows the violations block. It loads class
                    // violations with order 1 and type 1 regardless of typep, and leaves type1
                    // unchanged.
                    case R.id.ass_ranking_thess_month_rb:
                        view_pager_1.setVisibility(View.GONE);
                        view_pager.setVisibility(View.GONE);
                        linears_1.setVisibility(View.GONE);
                        listView.setVisibility(View.GONE);
                        linear_3.setVisibility(View.VISIBLE);
                        typepace="class_3";
                        setviolations(1,1);
                        break;
                }
            }
        });

        linearLayout = new LinearLayoutManager(this);
        // Only pulling from the bottom is enabled, so pull-up paging is the path that actually
        // triggers requests.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Only resets the page counter. No request is made here.
                pageNum = 1;
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Increments before the call, so the first pull-up asks for page 2. Example: after
                // the default load, isp is 0, so setData runs with page 2 and size 10.
                pageNum++;
                if(isp==0){
                    setData();
                }else if(isp==1){
                    setMajorData();
                }
            }
        });
    }
    @SuppressLint("ResourceAsColor")
    @OnClick({R.id.iv_back, R.id.text_ranking, R.id.image_view,R.id.image_list_ascending,R.id.text_number_1,R.id.text_number_2,R.id.text_number_3,R.id.text_number_image,R.id.image_view_2,R.id.image_3})
    public void onClick(View view) {
        pageNum = 1;
        switch (view.getId()) {
            case R.id.iv_back:                                                           //返回
                this.finish();
                break;
            // Flips isdianji and the label, then reloads the last-used loader, which it picks by
            // Str. Example: on the first click after the default load, isdianji is false and Str
            // is "1". The else branch runs, sets the label to 专业排名, and calls setData with type1
            // 6.
            case R.id.text_ranking:                                                     //1.班级排名
             if(isdianji){
                 isdianji=false;
                 text_ranking.setText("年级排名");
                 type1=6;
                 // Str is only ever assigned the literals "", "1" or "2". Equal literals are the
                 // same interned String, so == matches here just as equals would.
                 if(Str=="1"){
                     type1=6;
                     setData();
                 }else if(Str=="1"){
                     type1=5;
                     setData();
                 }
                 if(Str=="2"){
                     type1=6;
                     setMajorData();
                 }else if(Str=="2"){
                     type1=5;
                     setMajorData();
                 }
             }else{
                 isdianji=true;
                 text_ranking.setText("专业排名");
                 type1=5;
                 if(Str=="1"){
                     type1=6;
                     setData();
                 }else if(Str=="1"){
                     type1=5;
                     setData();
                 }
                 if(Str=="2"){
                     type1=5;
                     setMajorData();
                 }else if(Str=="2"){
                     type1=5;
                     setMajorData();
                 }
             }
              break;
            // The arrow image runs the same toggle as the ranking label, including the shared
            // isdianji flip.
            case R.id.image_view:                                                        //2.班级排名
                if(isdianji){
                    isdianji=false;
                    text_ranking.setText("年级排名");
                    type1=6;
                    if(Str=="1"){
                        type1=6;
                        setData();
                    }else if(Str=="1"){
                        type1=5;
                        setData();
                    }
                    if(Str=="2"){
                        type1=6;
                        setMajorData();
                    }else if(Str=="2"){
                        type1=5;
                        setMajorData();
                    }
                }else{
                    isdianji=true;
                    text_ranking.setText("专业排名");
                    type1=5;
                    if(Str=="1"){
                        type1=6;
                        setData();
                    }else if(Str=="1"){
                        type1=5;
                        setData();
                    }
                    if(Str=="2"){
                        type1=5;
                        setMajorData();
                    }else if(Str=="2"){
                        type1=5;
                        setMajorData();
                    }
                }
                break;
            // Flips the shared isdianji and sets ascending to 1 or 2. It forces type1 to 7 and
            // reloads by typep. If typep is still empty, only the flag and icon change.
            case R.id.image_list_ascending:                                               //3.列表降序和升序
                if(isdianji){
                    isdianji=false;
                    // Reverses the current class rows in place before the reload, which replaces
                    // them when the reply arrives.
                    Collections.reverse(data);
                    image_list_ascending.setBackgroundResource(R.mipmap.descending_order);
                    ascending=1;
                    type1=7;
                    if(typep.equals("1")){
                        setData();
                    }else if(typep.equals("2")){
                        setMajorData();
                    }
                }else{
                    isdianji=true;
                    ascending=2;
                    type1=7;
                    if(typep.equals("1")){
                        setData();
                    }else if(typep.equals("2")){
                        setMajorData();
                    }
                    image_list_ascending.setBackgroundResource(R.mipmap.ascending_order);
                }
                break;
            // Highlights the rank header and flips isupdown. It then requests violation type 1
            // with order 1 or 2, from the class endpoint when typep is "1" and from the dorm
            // endpoint otherwise, including when typep is empty.
            case R.id.text_number_1:                                                     //排名
                showType="2";
                text_number.setTextColor(this.getResources().getColor(R.color.main_text));
                text_number_2.setTextColor(this.getResources().getColor(R.color.grey_999999));
                text_number_3.setTextColor(this.getResources().getColor(R.color.grey_999999));
                if(isupdown){
                    isupdown=false;
                    textView_number_image.setBackgroundResource(R.mipmap.silver_award_x);
                    updown="1";
                    if(typep.equals("1")){
                        setviolations(1,1);
                    }else{
                        setMajicview(1,1);
                    }
                }else{
                    isupdown=true;
                    textView_number_image.setBackgroundResource(R.mipmap.descending_order_x);
                    updown="0";
                    if(typep.equals("1")){
                        setviolations(2,1);
                    }else{
                        setMajicview(2,1);
                    }
                }
                break;
            // The same toggle as the rank header, but it requests violation type 2 and highlights
            // the second header.
            case R.id.text_number_2:                                                     //违纪次数
                showType="1";
                text_number.setTextColor(this.getResources().getColor(R.color.grey_999999));
                text_number_2.setTextColor(this.getResources().getColor(R.color.main_text));
                text_number_3.setTextColor(this.getResources().getColor(R.color.grey_999999));
                if(isupdown){
                    isupdown=false;
                    image_view_2.setBackgroundResource(R.mipmap.silver_award_x);
                    updown="1";
                    if(typep.equals("1")){
                        setviolations(1,2);
                    }else{
                        setMajicview(1,2);
                    }
                }else{
                    isupdown=true;
                    image_view_2.setBackgroundResource(R.mipmap.descending_order_x);
                    updown="0";
                    if(typep.equals("1")){
                        setviolations(2,2);
                    }else{
                        setMajicview(2,2);
                    }
                }
                break;
            // The same toggle as the rank header, with violation type 3. It always calls the class
            // violations request, whatever typep holds.
            case R.id.text_number_3:                                                     //违纪次数
                showType="0";
                text_number.setTextColor(this.getResources().getColor(R.color.grey_999999));
                text_number_2.setTextColor(this.getResources().getColor(R.color.grey_999999));
                text_number_3.setTextColor(this.getResources().getColor(R.color.main_text));
                if(isupdown){
                    isupdown=false;
                    image_3.setBackgroundResource(R.mipmap.silver_award_x);
                    updown="1";
                    setviolations(1,3);
                }else{
                    isupdown=true;
                    image_3.setBackgroundResource(R.mipmap.descending_order_x);
                    updown="0";
                    setviolations(2,3);
                }
                break;
        }
    }

    /**
     * Posts to the dorm profile list with the caller's order and type and the current page. Each
     * reply builds a new AdminStr_listAdapter in mode 2 for violations_list. A null reply or null
     * data returns silently, and the pull list's refresh state is left alone.
     */
    private void setMajicview(int order,int type) {//宿舍违规
        Map<String,Object> map = new HashMap<>();
        map.put("idStr", reportId);
        map.put("type", type);
        map.put("order", order);
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(AdminiStrAtiveActivity.this,
                "https://school-api.example:32070/org/admin/report/dorm/profile/list", map, new IsLoginCallback(){
                    @Override
                    public void login(String returnStr) {
                        Admidatas admin = gson.fromJson(returnStr, Admidatas.class);
                        if(admin==null||admin.getData()==null){
                            return;
                        }
                        AdminDatas adminDatas=admin.getData();
                        List<AdminStrDataSon> data=adminDatas.getData();
                        AdminStr_listAdapter violation_listadapter=new AdminStr_listAdapter(AdminiStrAtiveActivity.this,2);
                        violation_listadapter.setData(data);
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



    /**
     * Like setMajicview but for the class profile list: the same keys, and a new adapter in mode 1
     * on violations_list. A failure only shows the error toast.
     */
    private void setviolations(int order,int type) {//班级违规
        Map<String,Object> map = new HashMap<>();
        map.put("idStr", reportId);
        map.put("type", type);
        map.put("order", order);
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(AdminiStrAtiveActivity.this,
                "https://school-api.example:32070/org/admin/report/class/profile/list", map, new IsLoginCallback(){
                    @Override
                    public void login(String returnStr) {
                        Admidatas admin = gson.fromJson(returnStr, Admidatas.class);
                        if(admin==null||admin.getData()==null){
                            return;
                        }
                        AdminDatas adminDatas=admin.getData();
                        List<AdminStrDataSon> data=adminDatas.getData();
                        AdminStr_listAdapter violation_listadapter=new AdminStr_listAdapter(AdminiStrAtiveActivity.this,1);
                        violation_listadapter.setData(data);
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


    //班级数据
    private void setData(){
        // Records the loader before the request is sent, so pull-up paging and the ranking toggle
        // return to setData even if this request fails.
        isp=0;
        Str="1";
        Map<String,Object> map = new HashMap<>();
        map.put("idStr", reportId);
        map.put("type", type1);
        map.put("order", ascending);
        map.put("page", pageNum);
        map.put("size", pageSize);
        // The request keys are idStr, type (type1), order (ascending), page and size, posted to
        // the class profile list.
        ToolsUtil.needLogicIsLoginForPost(AdminiStrAtiveActivity.this,
                "https://school-api.example:32070/org/admin/report/class/profile/list", map, new IsLoginCallback(){
                    @Override
                    public void login(String returnStr) {
                        Admidatas admin = gson.fromJson(returnStr, Admidatas.class);
                        if(admin!=null) {
                            AdminDatas adminDatas=admin.getData();
                            if(admin.getData()!=null) {

                                // An empty or null row list on page 1 shows an empty adapter. On a
                                // later page it shows a "no more data" toast and keeps the current
                                // rows.
                                if (adminDatas.getData() != null && adminDatas.getData().size()>0) {
                                    topThreeList = adminDatas.getTopThreeList();
                                    data = adminDatas.getData();
                                    // type1 picks the adapter type and the fragment tag: 7 gives
                                    // "2"/"7", 5 gives "1"/"5" and 6 gives "3"/"6". Any other
                                    // value sets the rows without changing the adapter type.
                                    if(type1==7) {
                                        adminStrListViewAdapter.setData(data);
                                        adminStrListViewAdapter.getType("2");
                                        adminStrFragment.setadddata(topThreeList, "7");
                                    }else if(type1==5){
                                        adminStrListViewAdapter.getType("1");
                                        adminStrFragment.setadddata(topThreeList, "5");
                                        adminStrListViewAdapter.setData(data);
                                    }else if(type1==6){
                                        adminStrListViewAdapter.setData(data);
                                        adminStrListViewAdapter.getType("3");
                                        adminStrFragment.setadddata(topThreeList, "6");
                                    }else{
                                        adminStrListViewAdapter.setData(data);
                                        adminStrFragment.setadddata(topThreeList, "7");
                                    }
                                } else {
                                    if (pageNum == 1) {
                                        data = new ArrayList<>();
                                        adminStrListViewAdapter.setData(data);
                                    } else {
                                        MyApp.getInstance().ShowToast("没有更多数据了");
                                    }
                                }
                            }else{
                                // The reply parsed but had no data object, so the adapter just
                                // redraws the rows it already has.
                                adminStrListViewAdapter.notifyDataSetChanged();
                            }
                        }
                        // Runs for every reply that reaches login, so the pull spinner stops even
                        // when nothing changed.
                        listView.onRefreshComplete();
                        // Rows become clickable only for type1 7. The listener reads the data
                        // field at click time and opens AdministrativeActivityClass with the class
                        // id, the report id, the names, the score, reportType 1 and admintype 3.
                        if (type1 == 7) {
                            adminStrListViewAdapter.setOnClick(new AdminStrListViewAdapter.OnClickLinstenter() {
                                @Override
                                public void OnClickListenter(int position) {
                                    classid = data.get(position).getClassIdStr();
                                    adminStrDataSon = data.get(position);
                                    Bundle bundle=new Bundle();
                                    bundle.putString("classid",classid);
                                    bundle.putString("isStr",reportId);
                                    bundle.putString("majornname", adminStrDataSon.getMajorName());
                                    bundle.putString("gradename", adminStrDataSon.getGradeName());
                                    bundle.putString("classname", adminStrDataSon.getClassName());
                                    bundle.putString("sorce", adminStrDataSon.getScore());
                                    bundle.putInt("reportType",1);
                                    bundle.putInt("admintype",3);
                                    NewIntentUtil.ParamtoNewActivity(AdminiStrAtiveActivity.this, AdministrativeActivityClass.class, bundle);
                                }
                            });
                        }
                    }
                    @Override
                    public void noLogin() {
                        // A logged-out reply only stops the pull spinner.
                        listView.onRefreshComplete();

                    }
                    @Override
                    public void onFailure(String err) {
                        MyApp.getInstance().ShowToast(err);
                        listView.onRefreshComplete();
                    }
                });
    }

    //宿舍数据
    private void setMajorData(){
        // The dorm counterpart of setData, posted to the dorm profile list. Null rows or top-three
        // lists keep the previous ones. An empty page produces no toast, and type1 7 leaves the
        // fragment untouched.
        isp=1;
        Str="2";
        Map<String,Object> map = new HashMap<>();
        map.put("idStr", reportId);
        map.put("type", type1);
        map.put("order", ascending);
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(AdminiStrAtiveActivity.this,
                "https://school-api.example:32070/org/admin/report/dorm/profile/list", map, new IsLoginCallback(){
                    // Holds the dorm id of the last clicked row. It lives inside this callback
                    // instance.
                    private String dormid;
                    @Override
                    public void login(String returnStr) {
                        Admidatas admin = gson.fromJson(returnStr, Admidatas.class);
                        if(admin!=null&&admin.getData()!=null) {
                            AdminDatas adminDatas=admin.getData();
                            if(adminDatas.getData()!=null) {
                                datal = adminDatas.getData();
                            }
                            if(adminDatas.getTopThreeList()!=null) {
                                topThreeListgrade = adminDatas.getTopThreeList();
                            }
                            // Uses the same type1 mapping as setData, but with datal and
                            // topThreeListgrade.
                            if(type1==7) {
                                adminStrListViewAdapter.setData(datal);
                                adminStrListViewAdapter.getType("2");
                            }else if(type1==5){
                                adminStrListViewAdapter.setData(datal);
                                adminStrListViewAdapter.getType("1");
                                adminStrFragment.setadddata(topThreeListgrade, "5");
                            }else if(type1==6){
                                adminStrListViewAdapter.setData(datal);
                                adminStrListViewAdapter.getType("3");
                                adminStrFragment.setadddata(topThreeListgrade, "6");
                            }else{
                                adminStrListViewAdapter.setData(datal);
                                adminStrFragment.setadddata(topThreeListgrade, "7");
                            }
                        }else{
                            // The reply or its data object was null, so the existing rows are
                            // redrawn as they are.
                            adminStrListViewAdapter.notifyDataSetChanged();
                        }
                        listView.onRefreshComplete();
                        // The click listener opens the dorm detail with dormIdStr, reportType 1
                        // and admintype 4. reportId is passed as an int, so it must parse as a
                        // number or the click throws NumberFormatException.
                        if(type1==7){
                        adminStrListViewAdapter.setOnClick(new AdminStrListViewAdapter.OnClickLinstenter() {
                            @Override
                            public void OnClickListenter(int position) {
                                dormid= datal.get(position).getDormIdStr();
                                Bundle bundle=new Bundle();
                                bundle.putString("dormIdStr",dormid);
                                bundle.putInt("isStr",Integer.parseInt(reportId));
                                bundle.putInt("reportType",1);
                                bundle.putInt("admintype",4);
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
                    public void onFailure(String err) {
                        MyApp.getInstance().ShowToast(err);
                        listView.onRefreshComplete();
                    }
                });
    }

    /**
     * Left empty. All loading starts from initView and the click and pop-up listeners.
     */
    @Override
    public void getData() {

    }


    /**
     * Fills the two choices and builds the bottom wheel pop-up. Each call appends both choices
     * again, and initView calls it once. On Confirm it resets pageNum, sets typep from the chosen
     * id, retitles the screen, and reloads the tab recorded in typepace for the chosen report
     * kind.
     */
    public void PopuWindow(){
        gradeTargets.add(new GradeTarget("0","班级"));
        gradeTargets.add(new GradeTarget("1","宿舍"));
        wheelBottomPopWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window,
                new PopActionCallBack() {
                    @Override
                    public void Confirm(Object o) {
                        GradeTarget gradeTarget=(GradeTarget)o;
                        pageNum = 1;
                        // This title is overwritten at once by the fixed class or dorm title
                        // below.
                        title_name.setText(gradeTarget.getSname());
                        // The sid is "0" or "1" from the entries above, so Integer.valueOf does
                        // not fail here. Example: choosing dorm gives type 1, so typep becomes "2"
                        // and a "class_1" tab reloads through setMajorData with type1 5.
                        int type=Integer.valueOf(gradeTarget.getSid());
                        if(type==0){
                            typep="1";
                            title_name.setText("班级行政检查报告");
                            if(typepace.equals("class_1")){
                                type1=5;
                                setData();
                            }else if(typepace.equals("class_2")){
                                TwoRadButton.setText("班级得分");
                                type1=7;
                                setData();
                            }else if(typepace.equals("class_3")){
                                // The violations tab keeps its first-header request, order 1 and
                                // type 1, but for the class report.
                                setviolations(1,1);
                            }
                        }else{
                            typep="2";
                            title_name.setText("宿舍行政检查报告");
                            if(typepace.equals("class_1")){
                                type1=5;
                                setMajorData();
                            }else if(typepace.equals("class_2")){
                                TwoRadButton.setText("宿舍得分");
                                type1=7;
                                setMajorData();
                            }else if(typepace.equals("class_3")){
                                // The same first-header request as above, made against the dorm
                                // endpoint.
                                setMajicview(1,1);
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
     * Serves the pager's fragments straight from the list it was given, by position. getCount
     * returns 0 when the list is null.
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
            return list != null ? list.size() : 0;
        }
    }
}
