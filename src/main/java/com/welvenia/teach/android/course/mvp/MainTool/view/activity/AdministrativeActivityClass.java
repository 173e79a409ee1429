/*
 * Shows a paged list of administrative inspection records for a class (admintype 3) or a dorm
 * (admintype 4) that can be sorted. initView reads the launch bundle, fills the header, asks the
 * matching endpoint for the first page, and attaches an adapter backed by addcheckResultAdmin.
 * Each response adds its records to that list. The sort button empties the list, switches order
 * between 1 and 2, goes back to page 1 and asks again. The shared fields pageNum, pageSize and
 * order are read whenever a request map is built.
 */
package com.welvenia.teach.android.course.mvp.MainTool.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.CheckResult.bean.AdminStrDataSon;
import com.welvenia.teach.android.course.mvp.MainTool.adapter.AdminAdapter;
import com.welvenia.teach.android.course.mvp.MainTool.adapter.ClassScoresAdapter;
import com.welvenia.teach.android.course.mvp.MainTool.model.AdministrativeData;
import com.welvenia.teach.android.course.mvp.MainTool.model.ExamtionClassSon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdministrativeActivityClass extends BaseRequActivity {

    @BindView(R.id.listview_1)
    PullToRefreshListView listView;
    @BindView(R.id.text_class)
    TextView text_class;
    @BindView(R.id.time_text)
    TextView time_text;
    @BindView(R.id.text_sorce)
    TextView text_sorce;
    @BindView(R.id.imageview1)
    LinearLayout imageView1;
    @BindView(R.id.images)
    ImageView imags;
    @BindView(R.id.text_li)
    TextView text_li;
    @BindView(R.id.text_tiltle)
    TextView textView_title;

    private String sorce;
    private String typeValue;
    private int type;
    private String reportId;
    private int reportType;
    /**
     * classid is the class or dorm id and defaults to "1"; isStr is sent as "idStr" and defaults
     * to "0".
     */
    private String classid, isStr;
    private AdminAdapter adminadapter;
    private ClassScoresAdapter classScoresAdapter;
    /**
     * The page number starts at 1 and is sent as "page". Pull-up increases it, the sort button
     * resets it before reloading, and a pull-down resets it without loading.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    List<ExamtionClassSon> allCheckResults = new ArrayList<>();
    /**
     * This is the adapter's backing list: responses add cloned records to it and a sort click
     * clears it, and both changes become visible through notifyDataSetChanged.
     */
    List<AdminStrDataSon> addcheckResultAdmin = new ArrayList<>();

    // 排序方式：1 或 2，点击排序按钮切换
    private int order = 1;
    /**
     * Holds the sort state. While false, the next sort click picks order 2 and the up icon; while
     * true, it picks order 1 and the down icon. It starts false, so the first click switches to
     * order 2.
     */
    private boolean isfasle;
    private int kk;
    /**
     * Any value other than 3 or 4, including the default 0 when the key is missing, leaves the
     * title unset and sends no request.
     */
    private int admintype;

    @Override
    public int setContentView() {
        return R.layout.activity_administrative_class;
    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        //打开页面传过来数据
        Bundle mBundle = getIntent().getBundleExtra("bundle");
        reportId = mBundle.getString("reportId");
        reportType = mBundle.getInt("reportType");
        String time = mBundle.getString("time");
        sorce = mBundle.getString("sorce");
        typeValue = mBundle.getString("typeValue");
        type = mBundle.getInt("type");
        //班级或宿舍id
        classid = mBundle.getString("classid", "1");
        //班级
        String className = mBundle.getString("classname");

        //专业
        String majorName = mBundle.getString("majornname", "1");
        //年级
        String gradeName = mBundle.getString("gradename", "1");
        isStr = mBundle.getString("isStr", "0");
        //3是班级  4是宿舍
        admintype = mBundle.getInt("admintype", 0);

        // A score of "92", for example, is shown as "92分".
        text_sorce.setText(sorce + "分");
        text_class.setText(className);
        if (classid != null) {
            if (admintype == 3) {
                textView_title.setText("班级行政检查报告详情");
                setclassAdmin();
            } else if (admintype == 4) {

                textView_title.setText("宿舍行政检查报告详情");
                // With className "A", gradeName "G1" and majorName "M", the line reads
                // "宿舍归属:A/G1/M".
                text_li.setText("宿舍归属"+":"+className+"/"+gradeName+"/"+majorName);
                setdromAdmin();
            }
        }
        // Only pulling from the end of the list is enabled, and that pull drives the page
        // increment below.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        //刷新监听
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                pageNum++;
                // getData is empty, so a pull-up only increases pageNum; the next sort click resets
                // it to the first page.
                getData();
            }
        });
        adminadapter = new AdminAdapter(this);
        // The adapter is given addcheckResultAdmin itself, so adding to that list and notifying is
        // enough to show new rows.
        adminadapter.setData(addcheckResultAdmin);
        listView.setAdapter(adminadapter);


    }

    //如果是宿舍
    private void setdromAdmin() {
        // The map takes pageNum and order as they are at call time, so callers must set them
        // first, as onClick does.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("idStr", isStr);
        stringObjectMap.put("dormIdStr", classid);
        stringObjectMap.put("page", pageNum);
        stringObjectMap.put("size", pageSize);
        stringObjectMap.put("order", order);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.DORM_RECORD_LIST, stringObjectMap, new IsLoginCallback() {
            @Override
            public void login(String result) {
                AdministrativeData administrativeData = gson.fromJson(result, AdministrativeData.class);
                // A non-empty page is cloned with ToolsUtil.cloneTo and added to the list; an
                // empty or missing page leaves the list as it is and only notifies the adapter.
                if (administrativeData.getData() != null && administrativeData.getData().size() > 0) {
                    List<AdminStrDataSon> data = administrativeData.getData();
                    if (data != null && data.size() > 0) {
                        List<AdminStrDataSon> list1 = ToolsUtil.cloneTo(data);
                        addcheckResultAdmin.addAll(list1);
                        adminadapter.notifyDataSetChanged();
                    } else if (pageNum == 1) {
                        adminadapter.setData(data);
                    } else {
                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }
                } else {
                    adminadapter.notifyDataSetChanged();
                }
                // The pull indicator is ended for both filled and empty responses.
                listView.onRefreshComplete();
            }

            @Override
            public void noLogin() {

            }

            // Unlike the class request, a failed dorm request shows no toast.
            @Override
            public void onFailure(String message) {

            }

        });
    }

    //如果是班级
    private void setclassAdmin() {

        // Same request shape as the dorm request, except for the endpoint and the "classIdStr" key
        // in place of "dormIdStr".
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("idStr", isStr);
        stringObjectMap.put("classIdStr", classid);
        stringObjectMap.put("page", pageNum);
        stringObjectMap.put("size", pageSize);
        stringObjectMap.put("order", order);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.CLASS_RECORD_LIST, stringObjectMap, new IsLoginCallback() {
            @Override
            public void login(String result) {
                AdministrativeData administrativeData = gson.fromJson(result, AdministrativeData.class);
                if (administrativeData.getData() != null && administrativeData.getData().size() > 0) {
                    List<AdminStrDataSon> data = administrativeData.getData();
                    if (data != null && data.size() > 0) {
                        List<AdminStrDataSon> list1 = ToolsUtil.cloneTo(data);
                        addcheckResultAdmin.addAll(list1);
                        adminadapter.notifyDataSetChanged();
                    } else if (pageNum == 1) {
                        adminadapter.setData(data);
                    } else {
                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }
                } else {
                    adminadapter.notifyDataSetChanged();
                }
                listView.onRefreshComplete();


            }

            @Override
            public void onFailure(String message) {
                MyApp.getInstance().ShowToast(message);
            }

            @Override
            public void noLogin() {

            }
        });

    }

    @Override
    public void getData() {

    }


    @OnClick({R.id.imageview1, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageview1:
                //切换排序并重新加载数据
                if (isfasle) {
                    addcheckResultAdmin.clear();
                    adminadapter.notifyDataSetChanged();
                    kk = 1;
                    pageNum = 1;
                    isfasle = false;
                    imags.setImageResource(R.drawable.ic_sort_triangle_down_333333);
                    if (admintype == 3) {
                        order = 1;
                        setclassAdmin();
                    } else if (admintype == 4) {
                        order = 1;
                        setdromAdmin();
                    }
                } else {
                    addcheckResultAdmin.clear();
                    adminadapter.notifyDataSetChanged();
                    kk = 0;
                    pageNum = 1;
                    isfasle = true;
                    imags.setImageResource(R.drawable.ic_sort_triangle_up_333333);
                    if (admintype == 3) {
                        order = 2;
                        setclassAdmin();
                        addcheckResultAdmin.clear();
                    } else if (admintype == 4) {
                        order = 2;
                        setdromAdmin();
                    }
                }
                break;
            case R.id.iv_back:
                // Closes the screen and returns to the one that opened it.
                finish();
                break;
        }
    }
}
